/*
 * Reads one policy's rows through the BL* query objects and copies them into DTOs: address,
 * applicant, insured, float rates, insured items, currency, charge schedule, special conventions,
 * expenses and cancellation plans. Most public methods work the same way. They build a SQL
 * condition string with the business number passed through escapeSqlLiteral, run query on a fresh
 * BL object, read rows with getArr, and parse text columns to numbers only when they are non-null
 * and non-empty. Stored codes become display text through translateCode on the code-table classes.
 * The methods share only the sdf and df formatters and build a new DTO or list on every call, so
 * they can be called in any order.
 */
package com.zenralor.insurance.ensure.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPprofitDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the DTOs for one policy. With flag "before" each method reads the PrpC* tables, and with
 * "end" it reads the PrpCP* tables. Any other flag returns an empty DTO or an empty list.
 */
public class ILogEnsureEParPre {

	/**
	 * Plan dates are stored without a time, so callers append " 00:00:00" to match this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Two fixed decimals. A value below 1 has no leading digit, for example 0.5 gives ".50".
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	// 短期费率表类型转换成中文
	private String getShortRateTypeCN(String strShortRateType){
		
		String strShortRateTypeCN = "";
		// A null code throws NullPointerException. Codes other than 1 to 4 give an empty string.
		if(strShortRateType.equals("1")){
			strShortRateTypeCN = "短期费率表";
		}else if (strShortRateType.equals("2")){
			strShortRateTypeCN = "日比例";
		}else if (strShortRateType.equals("3")){
			strShortRateTypeCN = "不计";
		}else if (strShortRateType.equals("4")){
			strShortRateTypeCN = "月比例";
		}
		
		return strShortRateTypeCN;
	}
	
	// 条件中的字符串值：单引号按SQL规则转义
	private String escapeSqlLiteral(String value){
		// Doubles each single quote so the value can sit inside a quoted literal, for example A'B
		// becomes A''B. null is returned as null, and StringBuilder then appends the text "null".
		return value == null ? null : value.replace("'", "''");
	}
	
	// 地址信息
    public InsuredAddressDTO dealEInsuredAddress(
		    String strBusinessNo, 
		    String flag) throws Exception {
	    
    	// The DTO is created before any lookup and returned as is when no row matches or the flag
    	// is unknown, so callers always get an object whose fields may be unset, never null.
    	InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
    	String strPrpAddressCon = "";
    	
    	// Putting the literal first means a null flag matches neither branch and falls through to
    	// the empty result instead of throwing.
    	if("before".equals(flag)){
    		
    		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
    		// Builds the condition text POLICYNO = '<number>' that query receives. The number is
    		// escaped because it sits between single quotes, so 12'3 becomes POLICYNO = '12''3'.
    		strPrpAddressCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("'").toString();
    		blPrpCaddress.query(strPrpAddressCon);
    		if (blPrpCaddress.getSize() > 0) {
    			
    			PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				// Only the first address row is used. With no row, both fields stay unset.
				prpCaddressSchema = blPrpCaddress.getArr(0);
				// The postal code is filled from the address code column and the address from the
				// address name column of that first row.
				insuredAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				insuredAddressDto.setAddress(prpCaddressSchema.getAddressName());
    			
    		}
    		
    	}else if("end".equals(flag)){
    		
    		// Same lookup and same first-row rule, against the PrpCP address table instead of the
    		// PrpC one.
    		BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    		strPrpAddressCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("'").toString();
    		blPrpCPaddress.query(strPrpAddressCon);
    		if (blPrpCPaddress.getSize() > 0) {
    			
    			PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
    			prpCPaddressSchema = blPrpCPaddress.getArr(0);
				insuredAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				insuredAddressDto.setAddress(prpCPaddressSchema.getAddressName());
				
    		}
    		
    	}
    	
    	return insuredAddressDto;
    	
    }
    
    // 投保人信息
    public ApplicantDTO dealEApplicant(
    		String strRiskCode,
    		String strBusinessNo, 
		    String flag) throws Exception{
	    
    	// One code translator serves the insured type, identity type and risk level lookups of the
    	// selected row.
    	BLPrpDcode blPrpDcode = new BLPrpDcode();
    	ApplicantDTO applicantDto = new ApplicantDTO();
    	// Risk levels are not stored on the insured row. They come from a separate customer trace
    	// lookup keyed by customer code.
    	DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
    	String strRiskLevel = "";
    	
    	String strPrpInsuredCon = "";
    	if("before".equals(flag)){
    		
    		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    		// This method filters on INSUREDFLAG = '2', while dealEInsured runs the same query
    		// with '1', so the two DTOs are filled from different rows of the same table.
    		strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("' AND INSUREDFLAG = '2' ").toString();
    		blPrpCinsured.query(strPrpInsuredCon);
    		
    		// With no matching row, every field, the risk level included, stays unset, and
    		// findRiskLevelByCode is never called.
    		if (blPrpCinsured.getSize() > 0) {
    			
    			PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
    			prpCinsuredSchema = blPrpCinsured.getArr(0);
    			applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
    			applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
    			applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
    			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", 
    					                                             prpCinsuredSchema.getInsuredType(), 
    					                                             true));
    			applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
    			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
    					                                                prpCinsuredSchema.getIdentifyType(), 
    					                                                true));
    			applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
    			// The applicant address comes from the insured address column, while the linker
    			// address is taken from the separate postal address column.
    			applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
    			applicantDto.setOpenAnAccount(prpCinsuredSchema.getBank());
    			applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
    			applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
    			applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
    			applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
    			applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
    			// The risk level is looked up by customer code, then translated with the RiskLevel
    			// code table.
    			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
    			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
    			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", 
    					                                                         strRiskLevel, 
			                                                                     true));
    		}
    		
    	} else if ("end".equals(flag)){
    		
    		// Mirror of the before branch against the PrpCP insured table. The field mapping is
    		// identical, so a change to one branch has to be repeated in the other.
    		BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    		strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
			   .append(escapeSqlLiteral(strBusinessNo))
			   .append("' AND INSUREDFLAG = '2' ").toString();
    		blPrpCPinsured.query(strPrpInsuredCon);
    		
    		if (blPrpCPinsured.getSize() > 0) {
    			
    			PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
    			prpCPinsuredSchema = blPrpCPinsured.getArr(0);
    			applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
    			applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
    			applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
    			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", 
    					                                             prpCPinsuredSchema.getInsuredType(), 
                                                                     true));
    			applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
    			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
    					                                                prpCPinsuredSchema.getIdentifyType(), 
                                                                        true));
    			applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
    			applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
    			applicantDto.setOpenAnAccount(prpCPinsuredSchema.getBank());
    			applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
    			applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
    			applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
    			applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
    			applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
    			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
    			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
    			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", 
                                                                                 strRiskLevel, 
			                                                                     true));
    		}
    		
    	}
    	
    	return applicantDto;
    	
    }
    
    // 被保人信息
    public InsuredDTO dealEInsured(
		    String strBusinessNo, 
		    String flag) throws Exception {
	    
    	// Returned even when no row matches, with all fields left unset.
    	InsuredDTO insuredDto = new InsuredDTO();
    	BLPrpDcode blPrpDcode = new BLPrpDcode();
    	DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
    	String strRiskLevel = "";
    	
    	String strPrpInsuredCon = "";
    	if("before".equals(flag)){
    		
    		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    		// INSUREDFLAG = '1' selects the rows for this DTO. If several rows match, only the
    		// first one returned is mapped.
    		strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("' AND INSUREDFLAG = '1' ").toString();
    		blPrpCinsured.query(strPrpInsuredCon);
    		if (blPrpCinsured.getSize() > 0) {
    			PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
    			prpCinsuredSchema = blPrpCinsured.getArr(0);
    			insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
    			insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
    			insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
    			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", 
    					                                             prpCinsuredSchema.getInsuredType(), 
                                                                     true));
    			// Unlike the applicant DTO, the insured DTO also gets the translated insured flag
    			// and the client language column.
    			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", 
			                                                        prpCinsuredSchema.getInsuredFlag(), 
			                                                        true));    			
    			insuredDto.setClientLanguage(prpCinsuredSchema.getLanguage());
    			insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
    			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
                                                                      prpCinsuredSchema.getIdentifyType(), 
                                                                      true));  
    			insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
    			insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
    			insuredDto.setOpenAnAccount(prpCinsuredSchema.getBank());
    			insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());
    			insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
    			insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
    			insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
    			insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
    			// The risk level is found by the insured code of the row just read, then stored
    			// both raw and translated.
    			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
	    		insuredDto.setInsuredRiskLevel(strRiskLevel);
	    		insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", 
                                                                       strRiskLevel, 
			                                                           true));	
    		}
    	}else if ("end".equals(flag)){
    		
    		// Same mapping from the PrpCP insured table, with the same INSUREDFLAG = '1' filter
    		// and first-row rule.
    		BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    		strPrpInsuredCon = new StringBuilder(" POLICYNO = '")
			   .append(escapeSqlLiteral(strBusinessNo))
			   .append("' AND INSUREDFLAG = '1' ").toString();
    		blPrpCPinsured.query(strPrpInsuredCon);
    		if (blPrpCPinsured.getSize() > 0) {
    			PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
    			prpCPinsuredSchema = blPrpCPinsured.getArr(0);
    			insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
    			insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
    			insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
    			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", 
    					                                             prpCPinsuredSchema.getInsuredType(), 
    					                                             true));
    			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", 
			                                                        prpCPinsuredSchema.getInsuredFlag(), 
			                                                        true));    			
    			insuredDto.setClientLanguage(prpCPinsuredSchema.getLanguage());
    			insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
    			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
    					                                                prpCPinsuredSchema.getIdentifyType(), 
    					                                                true));
    			insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
    			insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
    			insuredDto.setOpenAnAccount(prpCPinsuredSchema.getBank());
    			insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());
    			insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
    			insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
    			insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
    			insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
    			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
	    		insuredDto.setInsuredRiskLevel(strRiskLevel);
	    		insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", 
                                                                       strRiskLevel, 
			                                                           true));	
    		}
    	}
    	
    	return insuredDto;
    }
    
    // 浮动信息
    public FloatDTO dealEFloat(
		    String strBusinessNo, 
		    String flag) throws Exception {
	    
    	// Every field that no profit row sets keeps the FloatDTO default, including the numeric
    	// standard rate.
    	FloatDTO floatDto = new FloatDTO();
    	String strPrpProfitDetailCon = "";
    	
    	if("before".equals(flag)){
    		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
    		// Reads only profit rows of item kind 1. ITEMKINDNO is compared without quotes, as a
    		// number.
    		strPrpProfitDetailCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("' AND ITEMKINDNO = 1").toString();
    		blPrpCprofitDetail.query(strPrpProfitDetailCon);
    		// Every matching row is visited, since each profit code sits in its own row of the
    		// profit table.
    		for(int i = 0; i < blPrpCprofitDetail.getSize(); i++){
    			
    			PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
    			prpCprofitDetailSchema = blPrpCprofitDetail.getArr(i);

				// Codes N1 to N5 are kept as strings, and only N6 is parsed into the numeric
				// standard rate. Other codes are ignored, and a later row with the same code
				// overwrites an earlier one.
				if ("N1".equals(prpCprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN1(prpCprofitDetailSchema.getProfitRate());
				} else if ("N2".equals(prpCprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN2(prpCprofitDetailSchema.getProfitRate());
				} else if ("N3".equals(prpCprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN3(prpCprofitDetailSchema.getProfitRate());
				} else if ("N4".equals(prpCprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN4(prpCprofitDetailSchema.getProfitRate());
				} else if ("N5".equals(prpCprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN5(prpCprofitDetailSchema.getProfitRate());
				} else if ("N6".equals(prpCprofitDetailSchema.getProfitCode())) {
					// An empty N6 rate leaves the standard rate at its default instead of failing
					// the parse.
					if(prpCprofitDetailSchema.getProfitRate() != null && !"".equals(prpCprofitDetailSchema.getProfitRate())){
						// Double.parseDouble throws NumberFormatException on non-numeric text such
						// as "1,5", and that exception leaves the method. For "1.2" the standard
						// rate becomes 1.2.
						floatDto.setStandardRate(Double.parseDouble(prpCprofitDetailSchema.getProfitRate()));  
					}					
				}
    			
    		}
    		
    	}else if ("end".equals(flag)){
    		
    		// Same code-by-code mapping against the PrpCP profit table, with the same item kind 1
    		// filter.
    		BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    		strPrpProfitDetailCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("' AND ITEMKINDNO = 1").toString();
    		blPrpCPprofitDetail.query(strPrpProfitDetailCon);
    		for(int i = 0; i < blPrpCPprofitDetail.getSize(); i++){
    			
    			PrpCPprofitDetailSchema prpCPprofitDetailSchema = new PrpCPprofitDetailSchema();
    			prpCPprofitDetailSchema = blPrpCPprofitDetail.getArr(i);
				if ("N1".equals(prpCPprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN1(prpCPprofitDetailSchema.getProfitRate());
				} else if ("N2".equals(prpCPprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN2(prpCPprofitDetailSchema.getProfitRate());
				} else if ("N3".equals(prpCPprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN3(prpCPprofitDetailSchema.getProfitRate());
				} else if ("N4".equals(prpCPprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN4(prpCPprofitDetailSchema.getProfitRate());
				} else if ("N5".equals(prpCPprofitDetailSchema.getProfitCode())) {
					floatDto.setProductQualityAwardN5(prpCPprofitDetailSchema.getProfitRate());
				} else if ("N6".equals(prpCPprofitDetailSchema.getProfitCode())) {
					if(prpCPprofitDetailSchema.getProfitRate() != null && !"".equals(prpCPprofitDetailSchema.getProfitRate())){
						// As in the before branch, N1 to N5 stay strings, while the N6 text is
						// parsed only when it is neither null nor empty.
						floatDto.setStandardRate(Double.parseDouble(prpCPprofitDetailSchema.getProfitRate()));
					} 
				}
    			
    		}
    		
    	}
    	
    	return floatDto;
    	
    }

    // 承保标的信息
    public List<EnsureDTO> dealEEnsure(
		    String strBusinessNo, 
		    String strRiskCode, 
		    String flag) throws Exception {
	    
    	// One EnsureDTO is added per item kind row, in the order query returns them. A policy with
    	// no item rows gives an empty list.
    	List<EnsureDTO> listEnsure = new ArrayList<EnsureDTO>();
    	BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    	// Item and limit codes are translated together with the risk code the caller passes in,
    	// not a risk code read from the rows.
    	BLPrpDitem blPrpDitem = new BLPrpDitem();
    	BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
    	
    	String strPrpItemKindCon = "";
    	String strPrpEngageCon = "";
    	String strPrpLimitCon = "";
    	
    	if("before".equals(flag)){
    		
    		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    		// The engage and limit objects are created once and reused for every item, with a new
    		// query on each pass of the loop.
    		BLPrpCengage blPrpCengage = new BLPrpCengage();
    		BLPrpClimit blPrpClimit = new BLPrpClimit();
    		
    		strPrpItemKindCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("'").toString();
    		blPrpCitemKind.query(strPrpItemKindCon);
    		for(int i = 0; i < blPrpCitemKind.getSize(); i++){
    			
    			PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    			EnsureDTO ensureDto = new EnsureDTO();
    			prpCitemKindSchema = blPrpCitemKind.getArr(i);
    			
    			// The item kind number is used twice, as the label serial here and as the LIMITNO
    			// key of the limit lookup below.
    			ensureDto.setLabelserialNumber(prpCitemKindSchema.getItemKindNo());
    			ensureDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, 
    					                                                    prpCitemKindSchema.getItemCode(), 
    					                                                    true));
    			ensureDto.setProductCategory(prpCitemKindSchema.getModeName());
    			ensureDto.setProductName(prpCitemKindSchema.getItemDetailName());
    			ensureDto.setStandardModel(prpCitemKindSchema.getModel());
    			ensureDto.setCurrencyType(prpCitemKindSchema.getCurrency());
    			// Unit price and the prior-year quantity fields are copied as stored text. Only
    			// rate, premium and amount are parsed to doubles.
    			ensureDto.setUnitPrice(prpCitemKindSchema.getUnitAmount());
    			ensureDto.setYesteryearProductQuantity(prpCitemKindSchema.getValue());
    			ensureDto.setYesteryearMarketQuantity(prpCitemKindSchema.getQuantity());
    			// Amount feeds two fields: the raw text for the prior-year insured sale here, and
    			// the parsed insured value further down.
    			ensureDto.setYesteryearInsureSale(prpCitemKindSchema.getAmount());
    			// null and empty rates are skipped, but any other non-numeric text makes
    			// parseDouble throw.
    			if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
    				// The rate is parsed twice, into the reality rate here and the premium rate
    				// below, so both fields carry the same number.
    				ensureDto.setRealityRate(Double.parseDouble(prpCitemKindSchema.getRate()));
    			}
    			if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
    				ensureDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
    			}
    			
    			// A limit is matched to the item by LIMITNO equal to the item kind number, and
    			// only the first limit row is used.
    			strPrpLimitCon = new StringBuilder(" POLICYNO = '")
	    					   .append(escapeSqlLiteral(strBusinessNo))
	    					   .append("' AND LIMITNO = ")
	    					   .append(prpCitemKindSchema.getItemKindNo()).toString();
    			// The item kind number is appended without quotes, so it has to be numeric text
    			// for the condition to be valid SQL.
    			blPrpClimit.query(strPrpLimitCon);
    			if(blPrpClimit.getSize() > 0){
    				PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
    				prpClimitSchema = blPrpClimit.getArr(0);
    				ensureDto.setLimit(blPrpDlimit.translateCode(strRiskCode, 
    						                                     prpClimitSchema.getLimitType(), 
    						                                     true));
    				// The limit type is translated through the limit code table, while the limit
    				// fee is copied as stored text.
    				ensureDto.setCompensateForLimit(prpClimitSchema.getLimitFee());
    			}
    			
    			ensureDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
    			// Expects a non-null flag. getShortRateTypeCN calls equals on it.
    			ensureDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
    			// The short-rate coefficient is kept as text here, whereas dealERepealPlans parses
    			// the same column to a double.
    			ensureDto.setShort_termCoefficient(prpCitemKindSchema.getShortRate());
    			
    			if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
    				// Example: an amount of "50000" gives an insured value of 50000.0. An empty
    				// amount leaves the insured value unset.
    				ensureDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
    			}
    			if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
    				ensureDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
    			}
    			
    			// Exclusion text is read only for risk code 2201. Any other risk code uses "1 =
    			// 0", which matches no rows, so the text stays empty.
    			if("2201".equals(strRiskCode)){
    				strPrpEngageCon = new StringBuilder(" POLICYNO = '")
    								  .append(escapeSqlLiteral(strBusinessNo))
    								  .append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ").toString();
    			}else{
    				strPrpEngageCon = " 1 = 0 ";
    			}
    			
    			// The engage condition depends only on the business number and risk code, never on
    			// the item, so every item of a 2201 policy gets the same exclusion text.
    			blPrpCengage.query(strPrpEngageCon);
    			// The clause lines are joined with no separator, in the LINENO order the condition
    			// requests.
    			StringBuffer sbClause = new StringBuffer();
    			for(int j = 1; j < blPrpCengage.getSize(); j++){
    				sbClause.append(blPrpCengage.getArr(j).getClauses());
    			}
    			
    			ensureDto.setAvoidPayExplain(sbClause.toString());
    			
    			listEnsure.add(ensureDto);
    		}

    	
    	}else if ("end".equals(flag)){
    		
    		// Mirror of the before branch against the PrpCP item, engage and limit tables. Both
    		// branches need to stay in step.
    		BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    		BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
    		
    		strPrpItemKindCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("'").toString();
    		blPrpCPitemKind.query(strPrpItemKindCon);
    		for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
    			
    			PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
    			EnsureDTO ensureDto = new EnsureDTO();
    			prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
    			
    			ensureDto.setLabelserialNumber(prpCPitemKindSchema.getItemKindNo());
    			ensureDto.setProductBroadHeading(blPrpDitem.translateCode(strRiskCode, 
    					                                                    prpCPitemKindSchema.getItemCode(), 
    					                                                    true));
    			ensureDto.setProductCategory(prpCPitemKindSchema.getModeName());
    			ensureDto.setProductName(prpCPitemKindSchema.getItemDetailName());
    			ensureDto.setStandardModel(prpCPitemKindSchema.getModel());
    			ensureDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
    			ensureDto.setUnitPrice(prpCPitemKindSchema.getUnitAmount());
    			ensureDto.setYesteryearProductQuantity(prpCPitemKindSchema.getValue());   			
    			ensureDto.setYesteryearMarketQuantity(prpCPitemKindSchema.getQuantity());   		
    			ensureDto.setYesteryearInsureSale(prpCPitemKindSchema.getAmount());
    			
    			if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
    				ensureDto.setRealityRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
    			}
    			if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
    				ensureDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
    			}

    			// Limit matched by LIMITNO equal to this row's item kind number, first row only,
    			// as in the before branch.
    			strPrpLimitCon = new StringBuilder(" POLICYNO = '")
    							 .append(escapeSqlLiteral(strBusinessNo))
    							 .append("' AND LIMITNO = ")
    							 .append(prpCPitemKindSchema.getItemKindNo()).toString();
    			blPrpCPlimit.query(strPrpLimitCon);
    			if(blPrpCPlimit.getSize() > 0){
    				PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
    				prpCPlimitSchema = blPrpCPlimit.getArr(0);
    				ensureDto.setLimit(blPrpDlimit.translateCode(strRiskCode, 
    						                                     prpCPlimitSchema.getLimitType(), 
    						                                     true));
    				ensureDto.setCompensateForLimit(prpCPlimitSchema.getLimitFee());
    			}
    			
    			ensureDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
    			// As in the before branch, the short-rate flag has to be non-null for
    			// getShortRateTypeCN.
    			ensureDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
    			ensureDto.setShort_termCoefficient(prpCPitemKindSchema.getShortRate());
    			
    			if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
    				ensureDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
    			}
    			if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
    				ensureDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
    			}
    			
    			if("2201".equals(strRiskCode)){
    				strPrpEngageCon = new StringBuilder(" POLICYNO = '")
    		  						  .append(escapeSqlLiteral(strBusinessNo))
    		  						  .append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ").toString();
    			}else{
    				strPrpEngageCon = " 1 = 0 ";
    			}
    			
    			// As above, the exclusion text is identical for every item of the policy and empty
    			// for any risk code other than 2201.
    			blPrpCPengage.query(strPrpEngageCon);
    			StringBuffer sbClause = new StringBuffer();
    			for(int j = 1; j < blPrpCPengage.getSize(); j++){
    				sbClause.append(blPrpCPengage.getArr(j).getClauses());
    			}
    			
    			ensureDto.setAvoidPayExplain(sbClause.toString());
    			
    			listEnsure.add(ensureDto);
    		}
    		
    	}

    	// Empty for an unknown flag or for a policy with no item rows.
    	return listEnsure;
    }
    
    // 币种等信息
    public CurrencyTypeDTO dealECurrencyType(
		    String strBusinessNo, String flag) throws Exception {
	    
    	// A DTO with all fields unset comes back when no fee row exists or the flag matches
    	// neither branch.
    	CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
    	BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    	String strPrpFeeCon = "";
    	
    	if("before".equals(flag)){
    		
    		BLPrpCfee blPrpCfee = new BLPrpCfee();
    		strPrpFeeCon = new StringBuilder(" POLICYNO = '")
    								  .append(escapeSqlLiteral(strBusinessNo))
    								  .append("'").toString();
    		
    		blPrpCfee.query(strPrpFeeCon);
    		// Only the first fee row is read. The exchange rate is parsed only when it is present.
    		if(blPrpCfee.getSize() > 0){
    			
    			PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
    			prpCfeeSchema = blPrpCfee.getArr(0);
    			
    			currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
    			// The sum currency is stored as a code and also translated to its name through the
    			// currency code table.
    			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), 
    					                                                        true));
    			if(prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())){
    				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
    			}
    			// Three currency columns map to three DTO fields: Currency2 to the sum currency,
    			// Currency1 to the pay currency and Currency to the original currency.
    			currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
    			currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
    			
    		}
    		
    	}else if ("end".equals(flag)){
    		
    		// Same first-row mapping from the PrpCP fee table.
    		BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    		strPrpFeeCon = new StringBuilder(" POLICYNO = '")
			  				  .append(escapeSqlLiteral(strBusinessNo))
			  				  .append("'").toString();
		
    		blPrpCPfee.query(strPrpFeeCon);
    		if(blPrpCPfee.getSize() > 0){
    			
    			PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
    			prpCPfeeSchema = blPrpCPfee.getArr(0);
    			
    			currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
    			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), 
    						                                                                true));
    			if(prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())){
    				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
    			}
    			currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
    			currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
    			
    		}
    	}
    	
    	return currencyTypeDto;
    	
    }
    
    // 收费表
    public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
		    String strBusinessNo, 
		    String strPayTimes, 
		    String flag) throws Exception {
	    
    	// One DTO per plan row. No rows or an unknown flag give an empty list.
    	List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
    	BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    	
    	String strPrpPlanCon = "";
    	if("before".equals(flag)){
    		
    		BLPrpCplan blPrpCplan = new BLPrpCplan();
    		// ORDER BY SERIALNO is appended to the condition, so the list follows serial number
    		// order.
    		strPrpPlanCon = new StringBuilder(" POLICYNO = '")
							   .append(escapeSqlLiteral(strBusinessNo))
							   .append("' ORDER BY SERIALNO ").toString();
    		blPrpCplan.query(strPrpPlanCon);
    		for(int i = 0; i < blPrpCplan.getSize(); i++){
    			
    			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
    			PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
    			prpCplanSchema = blPrpCplan.getArr(i);
    			// The pay number of this instalment is copied unparsed. The payment count set
    			// below comes from the caller instead.
    			chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
    			if(prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())){
    				// The date string is suffixed with midnight so it fits the pattern of sdf. A
    				// missing or empty date leaves the field unset.
    				chargeScheduleEOForServiceDto.setStartDate(sdf.parse(new StringBuilder(String.valueOf(prpCplanSchema.getPlanStartDate()))
														     .append(" 00:00:00").toString()));
    			}
    			if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())){
    				// The end date is the plan date with the same midnight suffix. sdf.parse
    				// throws ParseException when the stored text is not in dash-separated
    				// year-month-day form.
    				chargeScheduleEOForServiceDto.setEndDate(sdf.parse(new StringBuilder(String.valueOf(prpCplanSchema.getPlanDate()))
										   		     .append(" 00:00:00").toString()));
    			}
    			chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
    			
    			// Both fees start at 0 so the subtraction below still works when either column is
    			// missing.
    			double douDelinquentFee = 0;
    			double douPlanFee = 0;
    			if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())){
    				douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
    				// The payable amount is set only when a plan fee exists, while the paid-up
    				// amount is always set.
    				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
    			}
    			if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())){
    				douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
    			}
    			// Paid = planned fee − delinquent fee, for example 1000 − 300 = 700. Either value
    			// that is missing counts as 0, so an empty plan fee with a delinquent fee of 300
    			// gives −300.
    			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
    			
    			// strPayTimes must be an integer string. null, empty or non-numeric text makes
    			// parseInt throw and aborts the whole list.
    			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
    			
    			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
    		}
    		
    	}else if ("end".equals(flag)){
    		
    		// Same schedule rules for the PrpCP plan table, including the payment count taken from
    		// strPayTimes.
    		BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    		strPrpPlanCon = new StringBuilder(" POLICYNO = '")
				   .append(escapeSqlLiteral(strBusinessNo))
				   .append("' ORDER BY SERIALNO ").toString();
    		blPrpCPplan.query(strPrpPlanCon);
    		for(int i = 0; i < blPrpCPplan.getSize(); i++){
    			
    			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
    			PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
    			prpCPplanSchema = blPrpCPplan.getArr(i);
    			chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
    			if(prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())){
    				chargeScheduleEOForServiceDto.setStartDate(sdf.parse(new StringBuilder(String.valueOf(prpCPplanSchema.getPlanStartDate()))
		   							 .append(" 00:00:00").toString()));
    			}
    			if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())){
    				chargeScheduleEOForServiceDto.setEndDate(sdf.parse(new StringBuilder(String.valueOf(prpCPplanSchema.getPlanDate()))
   					  		     .append(" 00:00:00").toString()));
    			}
    			chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
    			
    			double douDelinquentFee = 0;
    			double douPlanFee = 0;
    			if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())){
    				douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
    				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
    			}
    			if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())){
    				douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
    			}
    			// Example: a plan fee of 500 and no delinquent fee give a paid-up amount of 500.
    			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
    			
    			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
    			
    			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
    		}
    		
    	}
    	
    	return listChargeScheduleEOForService;
    	
    }
    
    // Special convention
    public List<SpecialConventionDTO> dealESpecialConvention(
		    String strRiskCode, 
		    String strBusinessNo, 
		    String flag) throws Exception {
	    
    	// One DTO per serial-number group of engage rows, in serial order.
    	List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
    	// Clause names come from the clause dictionary, which is queried once for each group
    	// emitted.
    	BLPrpDclause blPrpDclause = new BLPrpDclause();
    	
    	String strPrpEngageCon = "";
    	String strPrpDclauseCon = "";
    	
    	String strClauseCode = "";
    	// strSerialno, strClauseName and strText carry state across loop passes: the current group
    	// key, the last name found, and the text gathered for the open group.
    	String strSerialno = "1";
    	String strClauseName = "";
    	String strText = "";
    	
    	if("before".equals(flag)){
    		
    		BLPrpCengage blPrpCengage = new BLPrpCengage();
    		// Keeps clause codes starting with T, L, S or G. It leaves out codes starting with
    		// LF001 and TX001 to TX004, which are handled elsewhere or not shown.
    		strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' ")
    										   .append("OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') ")
    										   .append("AND POLICYNO = '")
    								  		   .append(escapeSqlLiteral(strBusinessNo))
    								  		   .append("' AND CLAUSECODE ")
    								  		   .append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
    								  		   .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
    								  		   .append("ORDER BY SERIALNO, LINENO").toString();
    		blPrpCengage.query(strPrpEngageCon);
    		// Rows come ordered by SERIALNO, then LINENO, and each serial number forms one group.
    		// The group key starts at the first row's serial, so the first row never triggers a
    		// flush.
    		strSerialno = (blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1");
    		
    		int j = 1;
    		// With no rows the loop body never runs and the list stays empty. With one row, only
    		// the last-row block runs and emits a single DTO.
    		for(int i = 0; i < blPrpCengage.getSize(); i++){
    			
    			// A change of serial number closes the previous group. It is emitted with the
    			// clause code of row i - 1 and the text gathered so far. For serials 1, 1, 2 this
    			// gives one DTO holding rows 0 and 1, and row 2 is emitted at the end.
    			if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
    				
    				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
    				PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
    				// The new serial is stored first, so later rows are compared with the group
    				// that begins at row i.
    				strSerialno = blPrpCengage.getArr(i).getSerialNo();
    				// i is at least 1 here, because row 0 always matches the starting key, so i -
    				// 1 is a valid index.
    				prpCengageSchema = blPrpCengage.getArr(i - 1);
    				specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
    				// The closed group takes its clause code from its last row, row i - 1.
    				strClauseCode = prpCengageSchema.getClauseCode();
    				specialConventionDto.setSpecialTermCode(strClauseCode);
    				
    				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
										.append(strClauseCode)
										.append("' ").toString();
    				// Looks up the clause dictionary by that code. Only the first returned row
    				// supplies the name.
    				blPrpDclause.query(strPrpDclauseCon);
    				if(blPrpDclause.getSize() > 0){
    					strClauseName = blPrpDclause.getArr(0).getClauseName();
    				}
    				// If the clause lookup returns no row, the name from the previous group is
    				// carried over.
    				specialConventionDto.setSpecialTermName(strClauseName);
    				specialConventionDto.setSpecialTermContent(strText);
    				
    				listSpecialConvention.add(specialConventionDto);
    				// Text is reset only after a flush, so lines of the same serial are joined
    				// without a separator.
    				strText = "";
    				j++;
    			}
    			
    			// Appends the current row after any flush, so this row's text goes to its own
    			// group, not the one just closed.
    			strText = new StringBuilder(String.valueOf(strText))
    						          .append(blPrpCengage.getArr(i).getClauses()).toString();
    			
    			// The last row always closes the final group, because no later serial change would
    			// flush it.
    			if(i == (blPrpCengage.getSize() - 1)){
    				
    				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
    				PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
    				// The final group's code and name come from the last row overall.
    				prpCengageSchema = blPrpCengage.getArr(i);
    				specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
    				strClauseCode = prpCengageSchema.getClauseCode();
    				specialConventionDto.setSpecialTermCode(strClauseCode);
    				
    				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
									   	.append(strClauseCode)
									   	.append("' ").toString();
    				// Same name lookup as for a mid-list flush. With no dictionary row, the last
    				// name found earlier in the loop is reused.
    				blPrpDclause.query(strPrpDclauseCon);
    				if(blPrpDclause.getSize() > 0){
    					strClauseName = blPrpDclause.getArr(0).getClauseName();
    				}
    				specialConventionDto.setSpecialTermName(strClauseName);
    				specialConventionDto.setSpecialTermContent(strText);
    				
    				listSpecialConvention.add(specialConventionDto);
    			}
    		}
    		
    	}else if ("end".equals(flag)){
    		
    		// Same clause code selection and ordering, applied to the PrpCP engage table.
    		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    		strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' ")
											   .append("OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') ")
											   .append("AND POLICYNO = '")
									  		   .append(escapeSqlLiteral(strBusinessNo))
									  		   .append("' AND CLAUSECODE ")
									  		   .append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
									  		   .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
									  		   .append("ORDER BY SERIALNO, LINENO").toString();
			blPrpCPengage.query(strPrpEngageCon);
			// The group key starts at the first row's serial, or "1" for an empty result, as in
			// the before branch.
			strSerialno = (blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1");
			
			int j = 1;
			for(int i = 0; i < blPrpCPengage.getSize(); i++){
			
				// Same grouping as the "before" branch: rows ordered by SERIALNO, LINENO, flushed
				// with row i - 1's clause code when the serial changes.
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
					
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Rows i - 1 and i exist here for the same reason as in the before branch: row
					// 0 never differs from the starting key.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
										.append(strClauseCode)
										.append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					
					listSpecialConvention.add(specialConventionDto);
					strText = "";
					j++;
				}
			
				// Text is appended after any flush, so row i opens the new group rather than
				// extending the one just emitted.
				strText = new StringBuilder(String.valueOf(strText))
					          .append(blPrpCPengage.getArr(i).getClauses()).toString();
			
				// The final row closes the last group.
				if(i == (blPrpCPengage.getSize() - 1)){
					
					SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialConventionDto.setSpecialTermCode(new StringBuilder(String.valueOf(j)).toString());
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialConventionDto.setSpecialTermCode(strClauseCode);
					
					strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
									   	.append(strClauseCode)
									   	.append("' ").toString();
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialConventionDto.setSpecialTermName(strClauseName);
					specialConventionDto.setSpecialTermContent(strText);
					
					listSpecialConvention.add(specialConventionDto);
				}
			}
    		
    	}
    	
    	return listSpecialConvention;
    }
    
    // Expenses
    public OutlayDTO dealEOutlay(
		    String strBusinessNo, 
		    String strRiskCode, 
		    String flag) throws Exception {
	    
    	// The rate and fee start at 0, and an unknown flag returns the DTO with its defaults and
    	// runs no query.
    	OutlayDTO outlayDto = new OutlayDTO();
    	// ILogEnsureGParPre.dealsales turns the policy's handler code into the amount stored for
    	// attribute A.
    	ILogEnsureGParPre iLogEnsureGParPre = new ILogEnsureGParPre();
    	double douFee = 0;
    	double douRate = 0;
    	
    	if ("before".equals(flag)){
    		
    		DBPrpCmain dbPrpCmain = new DBPrpCmain();
    		// Loads the main policy row by business number, and all figures below come from it.
    		dbPrpCmain.getInfo(strBusinessNo);
    		
    		if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
    			// DisRate is used both as the handling charge ratio and as the percentage in the
    			// fee formula below.
    			douRate = Double.parseDouble(dbPrpCmain.getDisRate());
    		}
    		
    		if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
    			// Fee = total premium × rate / 100, for example 20000 × 5 / 100 = 1000. If either
    			// value is missing, the fee stays 0.
    			douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100;
    		}
    		// Rounds to two decimals through df. A fee of 0 formats as ".00", which still parses
    		// back to 0.0.
    		douFee = Double.parseDouble(df.format(douFee));
    		
    		// The ratio is stored as the raw percentage, for example 5 rather than 0.05.
    		outlayDto.setHandlingChargeRatio(douRate);
    		outlayDto.setHandlingChargeAmounts(douFee);
    		if(dbPrpCmain.getBasePerformanceRate() !=null && !"".equals(dbPrpCmain.getBasePerformanceRate())){
    			// Only the base rate is checked. The encourage rate must be numeric whenever the
    			// base rate is set, otherwise parseDouble throws.
    			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + 
    					 Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
    		}
    		// dealsales runs whatever the rates are, with the handler code of the main row just
    		// loaded.
    		outlayDto.setAttributeAAmounts(iLogEnsureGParPre.dealsales(dbPrpCmain.getHandlerCode()));
    		
    	}else if ("end".equals(flag)){
    		
    		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    		// Loads the PrpCP main row by the same business number, and every figure in this
    		// branch comes from it.
    		dbPrpCPmain.getInfo(strBusinessNo);
    		
    		if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
    			douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
    		}
    		
    		if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
    			// Same fee rule as the "before" branch: premium × rate / 100, rounded to two
    			// decimals.
    			douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100;
    		}
    		// df gives two decimals. For example, 1234.567 formats as "1234.57" and parses back to
    		// 1234.57.
    		douFee = Double.parseDouble(df.format(douFee));
    		
    		outlayDto.setHandlingChargeRatio(douRate);
    		outlayDto.setHandlingChargeAmounts(douFee);
    		if(dbPrpCPmain.getBasePerformanceRate() !=null && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
    			// The attribute A ratio is the sum of the base and encourage rates, for example 3
    			// + 2 = 5.
    			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + 
    					 Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
    		}
    		// As in the before branch, the attribute A amount comes from dealsales with this row's
    		// handler code.
    		outlayDto.setAttributeAAmounts(iLogEnsureGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
    		
    	}
    	
    	return outlayDto;
    	
    }
    
    // 注销计划
    public List<RepealPlansDTO> dealERepealPlans(
		    String strPolicyNo,
		    String strEndorseNo,
		    String flag) throws Exception {
	    
    	// One DTO per item kind row of the policy, in ITEMKINDNO order. No rows or an unknown flag
    	// give an empty list.
    	List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
    	if("before".equals(flag)){
    		
    		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    		String strPrpCitemKindCon = "";
    		
    		// This branch uses only the policy number. The endorsement number is read only in the
    		// end branch.
    		strPrpCitemKindCon = new StringBuilder(" POLICYNO = '")
							     .append(escapeSqlLiteral(strPolicyNo))
							     .append("' ORDER BY ITEMKINDNO ").toString();
    		blPrpCitemKind.query(strPrpCitemKindCon);
    		for(int i = 0; i < blPrpCitemKind.getSize(); i++){
    			
    			RepealPlansDTO repealPlansDto = new RepealPlansDTO();
    			PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    			prpCitemKindSchema = blPrpCitemKind.getArr(i);
    			
    			// The policy number and kind code are copied from each row without parsing.
    			repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
    			repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
    			// Each numeric field is set only when present and otherwise keeps the DTO default.
    			if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
    				repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
    			}
    			if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
    				repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
    			}
    			if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
    				repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
    			}
    			/*
    			 * 险别保费 
    			 */
    			if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
    				// In this branch the item premium fills the premium field itself, and the
    				// expense and return premiums stay unset.
    				repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
    			}
    			
    			listRepealPlans.add(repealPlansDto);
    		}

    	}else if("end".equals(flag)){
    		
    		BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    		// Two result sets are read side by side: the policy's PrpCP item kinds and the
    		// endorsement's item kinds.
    		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
    		String strPrpCPitemKindCon = "";
    		String strPrpPitemKindCon = "";
    		
    		strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '")
							     .append(escapeSqlLiteral(strPolicyNo))
							     .append("' ORDER BY ITEMKINDNO ").toString();
    		// Endorsement item kinds are keyed by endorsement number rather than policy number,
    		// and are ordered by ITEMKINDNO to line up with the policy rows.
    		strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '")
				     .append(escapeSqlLiteral(strEndorseNo))
				     .append("' ORDER BY ITEMKINDNO ").toString();
    		blPrpCPitemKind.query(strPrpCPitemKindCon);
    		// Both queries run before the loop. The positional pairing below depends on both being
    		// sorted by ITEMKINDNO.
    		blPrpPitemKind.query(strPrpPitemKindCon);
    		for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
    			
    			RepealPlansDTO repealPlansDto = new RepealPlansDTO();
    			PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
    			PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
    			prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
    			// Row i has a positional partner only while i is below the endorsement row count.
    			// Past the end the partner is null, which sends the row to the kind code lookup in
    			// the else branch.
    			prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : null;
    			
    			// These four fields are filled from the policy row exactly as in the before
    			// branch.
    			repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
    			repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
    			if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
    				repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
    			}
    			if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
    				repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
    			}
    			if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
    				repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
    			}
    			if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
    				// In the "end" branch the policy row's premium goes to the expense premium,
    				// while the premium field comes from the endorsement row.
    				repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
    			}
    			// Item kinds are paired with endorsement rows by position. If the kind codes at
    			// the same index agree, that endorsement row supplies premium and returned
    			// premium.
    			if(prpPitemKindSchema != null && prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
    				
    				// The premium and the returned premium are each parsed only when the
    				// endorsement text is present, otherwise they keep the DTO default.
    				if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
        				repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
        			}
    				if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
        				repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
        			}
    				
    			}else{
    				
    				// On a mismatch, the endorsement row is looked up by kind code instead, and
    				// its first match is used. If none is found, premium and returned premium stay
    				// unset.
    				BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
    				String strPrpPitemKindInCon = "";
    				// The kind code is escaped as well, because it also sits between single quotes
    				// in this condition.
    				strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '")
    										   .append(escapeSqlLiteral(strEndorseNo))
    										   .append("' AND KINDCODE = '")
    										   .append(escapeSqlLiteral(prpCPitemKindSchema.getKindCode()))
    										   .append("' ").toString();
    				// A new query object is made for each row that fails to pair by position, so
    				// every mismatch costs one extra query.
    				blPrpPitemKindIn.query(strPrpPitemKindInCon);
    				if(blPrpPitemKindIn.getSize() > 0){
    					
    					PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
    					prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
    					
    					if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
            				repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
            			}
        				if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
            				repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
            			}
    					
    				}
    			}
    			
    			// Every policy row yields a DTO, whether or not an endorsement row was found for
    			// it.
    			listRepealPlans.add(repealPlansDto);
    		}
    	}
    	
    	return listRepealPlans;
    	
    }
    
}
