/*
 * Assembles the report DTOs of one policy. Each public method takes a business number and a flag:
 * it reads the policy tables (PrpC* classes) for "before" and the endorsement tables (PrpCP*) for
 * "end", and returns an empty list or an unfilled DTO for any other flag. Each branch wraps the
 * escapeSql-escaped number in a condition string, runs query on a BL object, walks the rows with
 * getSize and getArr, and copies fields into DTOs. Numeric strings are parsed only when non-null
 * and non-empty, and codes are translated through BLPrpDcode or BLPrpDcurrency. Calls share only
 * the two formatter fields, so their order is free. SimpleDateFormat is not thread-safe, so one
 * instance should not serve several threads at once.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogSpecialPenatesEParPre {
  /**
   * Parses the plan start and due days of the charge schedule. Callers append " 00:00:00" to the
   * stored day so that the whole pattern has input. Each stored day must therefore begin with
   * year, month and day separated by hyphens, or parse throws ParseException.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");// 时间类型转换
  /**
   * Rounds the handling fee in dealEOutlay to two decimals by formatting and parsing back: 5000 *
   * 15 / 100 = 750.0 becomes "750.00" and then 750.0. A zero fee formats as ".00", which still
   * parses to 0.0.
   */
  private DecimalFormat df = new DecimalFormat("###.00");

  // 短期费率方式
  private String getShortRateTypeCN(String strShortRateType) {
    // Any code other than "1" to "4" yields the empty string. A null code throws
    // NullPointerException at the first equals, because equals is called on the argument.
    // dealEPlans passes each item kind's short-rate flag here to fill ShortTermRateModeCN.
    String strShortRateTypeCN = "";

    if (strShortRateType.equals("1")) {
      strShortRateTypeCN = "短期费率表";
    } else if (strShortRateType.equals("2")) {
      strShortRateTypeCN = "日比例";
    } else if (strShortRateType.equals("3")) {
      strShortRateTypeCN = "不计";
    } else if (strShortRateType.equals("4")) {
      strShortRateTypeCN = "月比例";
    }

    return strShortRateTypeCN;
  }

  // 转义SQL字符串常量中的单引号
  private String escapeSql(String value) {
    // Doubles each single quote so that a value placed between the quotes of the condition strings
    // below stays one literal, e.g. A'B becomes A''B. Null is returned unchanged, and string
    // concatenation then writes it as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 获取投保财产地址信息
   * 
   * @param strBusinessNo	保单号
   * @param flag		是否保单标志
   * @return
   * @throws Exception
   */
  public List<InsureAssetsAddressDTO> dealEInsureAssetsAddress(String strBusinessNo, String flag) throws Exception {
	  // Adds one InsureAssetsAddressDTO per address row of the policy. The condition has no ORDER
	  // BY, so the list follows whatever order the BL query returns. The DTO's Number is the
	  // AddressNo that dealEPlans copies into each plan's ObjectAddress, so plans and addresses
	  // can be joined on that value.
	  List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
	  String strPrpAddressCon = "";
	    
	  // 投保数据
	  if ("before".equals(flag)) {
		  BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	    	
		  // The policy number is the only filter, so every address row of the policy is read.
		  strPrpAddressCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
		  blPrpCaddress.query(strPrpAddressCon);
		
		  for (int i = 0; i < blPrpCaddress.getSize(); i ++) {
			  InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();		
			  PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
			  
			  prpCaddressSchema = blPrpCaddress.getArr(i);
			  
			  insureAssetsAddressDto.setNumber(prpCaddressSchema.getAddressNo());
			  insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
			  insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
			  listInsureAssetsAddress.add(insureAssetsAddressDto);
		  }
		return listInsureAssetsAddress;
	  }
	    
	  // 批改数据
	  else if ("end".equals(flag)) {
		  BLPrpCPaddress blPrpCPaddress = new  BLPrpCPaddress();
	    	
		  strPrpAddressCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
		  blPrpCPaddress.query(strPrpAddressCon);
		
		  for (int i = 0; i < blPrpCPaddress.getSize(); i ++) {
			  InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();		
			  PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
			  
			  prpCPaddressSchema = blPrpCPaddress.getArr(i);
			  
			  insureAssetsAddressDto.setNumber(prpCPaddressSchema.getAddressNo());
			  insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
			  insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
			  listInsureAssetsAddress.add(insureAssetsAddressDto);
		  }
		  return listInsureAssetsAddress;
	   }
	  // Reached only when the flag is neither "before" nor "end", and then the list is empty.
	  return listInsureAssetsAddress;
  }
    	
  /**
   * 获取投保人信息及风险等级
   * 
   * @param strRiskCode	险别代码
   * @param strBusinessNo	保单号
   * @param flag 	是否保单标志
   * @return
   * @throws Exception
   */
  public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo,
    String flag) throws Exception {
	    // The applicant is the first insured row whose INSUREDFLAG is '2'. If no such row exists,
	    // the DTO comes back with no field set. BLPrpDcode translates each code using the code
	    // type named in its first argument. The risk level comes from DBPrpDcustomLevelTrace by
	    // insured code and is translated the same way.
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    ApplicantDTO applicantDto = new ApplicantDTO();
	    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
	    String strRiskLevel = "";
	    String strPrpInsuredCon = "";
	    
		// 投保数据
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		
			// The quotes around the escaped number and the literal '2' are part of the condition
			// text handed to query.
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
			
				// Only the first matching row is used; any further rows with the same flag are
				// ignored.
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
				applicantDto.setAppliTypeCN(
					blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(
					blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				applicantDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN(
					blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				applicantDto.setInsuredMobile(prpCinsuredSchema.getMobile());
				// The risk level is looked up by the applicant's insured code, not by policy
				// number, so it is whatever the trace table holds for that code.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// 批改数据
		else if ("end".equals(flag)) {
			// Same field mapping as the branch above, read from PrpCPinsured rows.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
			
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
				applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
				applicantDto.setAppliTypeCN(
					blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(
					blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				applicantDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN(
					blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
				applicantDto.setInsuredMobile(prpCPinsuredSchema.getMobile());
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// The DTO is unfilled when no row matched or when the flag matched neither branch.
		return applicantDto;
  }

  /**
   * 获取被保险人信息及风险等级
   * 
   * @param strBusinessNo
   * @param flag
   * @return
   * @throws Exception
   */ 
  public InsuredDTO dealEInsured(String strBusinessNo, String flag)
    throws Exception {
	  	// Follows the same shape as dealEApplicant, but filters rows with INSUREDFLAG '1'. The DTO
	  	// also carries an insured flag and an identify address.
	  	InsuredDTO insuredDto = new InsuredDTO();
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
	    String strRiskLevel = "";
	    String strPrpInsuredCon = "";
	    
		// 投保数据
		if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
			
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
				insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
				insuredDto.setInsuredTypeCN(
					blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				// InsuredFlag receives the translated text of the flag. The other fields keep
				// their raw code beside a separate CN field.
				insuredDto.setInsuredFlag(
					blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				insuredDto.setInsuredLanguage(prpCinsuredSchema.getLanguage());
				insuredDto.setInsuredLanguageCN(
					blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(
					blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				// IdentifyAddress is filled from the insured address column.
				insuredDto.setIdentifyAddress(prpCinsuredSchema.getInsuredAddress());
				insuredDto.setOpenBank(prpCinsuredSchema.getBank());
				insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());
				insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
				insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
				insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
				insuredDto.setInsuredMobile(prpCinsuredSchema.getMobile());
				// As for the applicant, the risk level is fetched by insured code and translated
				// with the "RiskLevel" code type.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}
		// 批改数据
		else if ("end".equals(flag)) {
			// Mirrors the branch above using PrpCPinsured rows.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			
			strPrpInsuredCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
			
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
				insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
				insuredDto.setInsuredTypeCN(
					blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				insuredDto.setInsuredFlag(
					blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));
				insuredDto.setInsuredLanguage(prpCPinsuredSchema.getLanguage());
				insuredDto.setInsuredLanguageCN(
					blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(
					blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				insuredDto.setIdentifyAddress(prpCPinsuredSchema.getInsuredAddress());
				insuredDto.setOpenBank(prpCPinsuredSchema.getBank());
				insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
				insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
				insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
				insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
				insuredDto.setInsuredMobile(prpCPinsuredSchema.getMobile());
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}	    
		// Unfilled when no insured row matches or when the flag is unknown.
		return insuredDto;
  }
    	
  /**
   * 计划明细
   * @param strBusinessNo
   * @param strRiskCode
   * @param flag
   * @exception Exception 
   * @return List<PlansDTO>
   */ 
  public List<PlansDTO>  dealEPlans(String strBusinessNo, String strRiskCode, String flag) 
    throws Exception {
	  // Builds one PlansDTO per item kind row of the policy, in query order. The amount,
	  // short-rate factor, rate and premium strings are parsed only when non-empty, so a blank
	  // column leaves the DTO field at its default. Any other non-numeric text makes
	  // Double.parseDouble throw NumberFormatException, which leaves the method.
	  List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
	    BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		
		// 投保数据
		if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCitemKind.query(strPrpItemKindCon);
			
			for (int i = 0; i < blPrpCitemKind.getSize(); i ++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				// ObjectNumber holds the item kind number. ObjectAddress holds the address number
				// that matches Number in the address DTOs.
				plansDto.setObjectNumber(prpCitemKindSchema.getItemKindNo());
				plansDto.setObjectAddress(prpCitemKindSchema.getAddressNo());
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
				// The currency code is kept and its display name is looked up through
				// BLPrpDcurrency.
				plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));
				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				// Both the raw flag and its label from getShortRateTypeCN are kept; a flag outside
				// "1" to "4" gets an empty label.
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					// The ShortRate column goes to ShortTermfactor, while the Rate column below
					// goes to ShortTermRate.
					plansDto.setShortTermfactor(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				// The kind name travels in AttributeA.
				plansDto.setAttributeA(prpCitemKindSchema.getKindName());
				listPlans.add(plansDto);
			}
			return listPlans;
		}
		
		// 批改数据
		else if ("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
		
			strPrpItemKindCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
			blPrpCPitemKind.query(strPrpItemKindCon);
			for (int i = 0; i < blPrpCPitemKind.getSize(); i ++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				plansDto.setObjectNumber(prpCPitemKindSchema.getItemKindNo());
				plansDto.setObjectAddress(prpCPitemKindSchema.getAddressNo());
				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
				plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));
				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermfactor(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				plansDto.setAttributeA(prpCPitemKindSchema.getKindName());
				listPlans.add(plansDto);
			}
			return listPlans;
		}
		// Empty when the flag is neither "before" nor "end".
		return listPlans;
  }

  /**
   * 币种信息
   * @param strBusinessNo
   * @param flag
   * @throws Exception
   */
  public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) 
    throws Exception {
	  // Reads only the first fee row of the policy. If there is none, every DTO field stays at its
	  // default.
	  CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
	  
	  BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
	  String strPrpFeeCon = "";
	  
	// 投保数据
	  if ("before".equals(flag)) {
		  BLPrpCfee blPrpCfee = new BLPrpCfee();
		  
		  strPrpFeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
		  blPrpCfee.query(strPrpFeeCon);
		  if (blPrpCfee.getSize() > 0) {
			  PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
			  
			  prpCfeeSchema = blPrpCfee.getArr(0);
			  // The three currency columns are spread over the DTO: Currency2 becomes the sum
			  // currency, Currency1 the pay currency and Currency the original currency.
			  // ExchangeRate2 is kept as the exchange rate.
			  currencyTypeDto.setSumCurrency(prpCfeeSchema.getCurrency2());
			  if (prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())) {
				  currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
			  }
			  if (prpCfeeSchema.getAmount() != null && !"".equals(prpCfeeSchema.getAmount())) {
				  // Amount and Premium are parsed to doubles only when present, as elsewhere in
				  // this class.
				  currencyTypeDto.setInsured(Double.parseDouble(prpCfeeSchema.getAmount()));
			  }
			  if (prpCfeeSchema.getPremium() != null && !"".equals(prpCfeeSchema.getPremium())) {
				  currencyTypeDto.setPremium(Double.parseDouble(prpCfeeSchema.getPremium()));
			  }
			  currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
			  currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());  
		  }
	}	  
	  // 批改数据
	  else if ("end".equals(flag)) {	  
		  BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
		  
		  strPrpFeeCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "'";
		  blPrpCPfee.query(strPrpFeeCon);
		  if (blPrpCPfee.getSize() > 0) {
			  PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
			  
			  prpCPfeeSchema = blPrpCPfee.getArr(0);
			  currencyTypeDto.setSumCurrency(prpCPfeeSchema.getCurrency2());
			  if (prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())) {
				  currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
			  }
			  if (prpCPfeeSchema.getAmount() != null && !"".equals(prpCPfeeSchema.getAmount())) {
				  currencyTypeDto.setInsured(Double.parseDouble(prpCPfeeSchema.getAmount()));
			  }
			  if (prpCPfeeSchema.getPremium() != null && !"".equals(prpCPfeeSchema.getPremium())) {
				  currencyTypeDto.setPremium(Double.parseDouble(prpCPfeeSchema.getPremium()));
			  }
			  currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
			  currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());  
		  }
	  }
	  // Unfilled when no fee row exists or when the flag is unknown.
	  return currencyTypeDto;
  }

  /**
   * ChargeScheduleE
   * @param strBusinessNo
   * @param strPayTimes
   * @param flag
   * @throws Exception
   */
  public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,
    String strPayTimes, String flag) throws Exception {
	  // Builds one schedule entry per payment plan row. Each entry gets its PayNo, start and due
	  // dates, currency, payable amount and a paid amount derived as plan fee minus delinquent
	  // fee. PayNumber is set to strPayTimes parsed as an integer.
	  List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
	  BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
	  String strPrpPlanCon = "";
	  
	  // 投保数据
	  if ("before".equals(flag)) {		
		  BLPrpCplan blPrpCplan = new BLPrpCplan();
		  
		  // ORDER BY is placed after the filter, so rows come back in SERIALNO order and the list
		  // keeps that order.
		  strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' ORDER BY SERIALNO ";
		  blPrpCplan.query(strPrpPlanCon);
		  for (int i = 0; i < blPrpCplan.getSize(); i ++) {
			  ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new  ChargeScheduleEOForServiceDTO();			  
			  PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
			  
			  prpCplanSchema = blPrpCplan.getArr(i);
			  // PayTimes holds this row's PayNo, while PayNumber below holds the caller's
			  // strPayTimes for every row.
			  chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
			  if (prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())) {
				  // The day string gets a midnight time appended before sdf parses it. A non-empty
				  // value that sdf cannot read throws ParseException out of the method.
				  chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));
			  }
			  if (prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())) {
				  chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));
			  }
			  chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
			  chargeScheduleEOForServiceDto.setCurrencyTypeCN(
			      blPrpDcurrency.translateCode(prpCplanSchema.getCurrency(), true));
			  // Both fees start at zero so that a missing column counts as zero in the subtraction
			  // below.
			  double douDelinquentFee = 0;
			  double douPlanFee = 0;
			  if (prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())) {
				  douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
				  chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			  }
			  
			  if (prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())) {
				  douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
			  }
			  // The paid amount is plan fee minus delinquent fee: 1000 and 300 give 700. With no
			  // delinquent fee it equals the plan fee. With no plan fee it is 0 minus the
			  // delinquent fee, and PayableAmounts stays unset.
			  chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			  // strPayTimes is parsed inside the loop. A null or non-numeric value therefore
			  // throws NumberFormatException only when the policy has at least one plan row.
			  chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));
			  listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		  }
		  return listChargeScheduleEOForService;
	  }

	  // 批改数据
	  else if ("end".equals(flag)) {		
		  BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
	    
		  strPrpPlanCon = " POLICYNO = '" + escapeSql(strBusinessNo) + "' ORDER BY SERIALNO ";
		  blPrpCPplan.query(strPrpPlanCon);
		  for (int i = 0; i < blPrpCPplan.getSize(); i ++) {
			  ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new  ChargeScheduleEOForServiceDTO();
			  PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
			  
			  prpCPplanSchema = blPrpCPplan.getArr(i);			  
			  chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
			  if (prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())) {
				  chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00"));
			  }
			  if (prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())) {
				  chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));
			  }
			  chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
			  chargeScheduleEOForServiceDto.setCurrencyTypeCN(
			      blPrpDcurrency.translateCode(prpCPplanSchema.getCurrency(), true));
			  double douDelinquentFee = 0;
			  double douPlanFee = 0;
			  if (prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())) {
				  douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
				  chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			  }
			  if (prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())) {
				  douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
			  }
			  chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			  chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));
			  listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);  
		  }
		return listChargeScheduleEOForService;
	  }
	// Empty when the flag is neither "before" nor "end".
	return listChargeScheduleEOForService;
  }

  /**
   * SpecialConventionE
   * @param strRiskCode
   * @param strBusinessNo
   * @param flag
   * @throws Exception
   */
  public List<SpecialConventionDTO>
    dealESpecialConvention(String strRiskCode, String strBusinessNo,
      String flag) throws Exception {
	  // Rebuilds special clauses from engage rows, where one clause is stored as several lines
	  // that share a SERIALNO. Lines are concatenated in LINENO order, and each finished group
	  // becomes one DTO numbered from 1. Each DTO carries the clause code, the clause name looked
	  // up in BLPrpDclause, and the joined text.
	  List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
	  BLPrpDclause blPrpDclause = new BLPrpDclause();
	  String strPrpEngageCon = "";
	  String strPrpDclauseCon = "";
	  String strClauseCode = "";
	  // strSerialno tracks the serial number of the group being collected, and strText holds that
	  // group's text so far. Both carry across loop turns.
	  String strSerialno = "1";
	  String strClauseName = "";
	  String strText = "";
	  
	  // 投保数据
	  if ("before".equals(flag)) {
		  BLPrpCengage blPrpCengage = new BLPrpCengage();
		  // 查询保单下的特约条款，按序号、行号排序。
		  
		  strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' " 
			  			  + "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') "
			  			  + "AND POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE "
			  			  + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
			  			  + "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		  blPrpCengage.query(strPrpEngageCon);
		  // Seeding with the first row's serial keeps row 0 from closing an empty group. With no
		  // rows the loop does not run and the list stays empty.
		  strSerialno = (blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1");
		  // j counts the clauses stored so far plus one and gives each DTO its number.
		  for(int i = 0, j = 1; i < blPrpCengage.getSize(); i ++) {
			  // 该投保数据与上一含有条款的序号不相同，则需要视为新的条款。
			  if (!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
				  SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				  PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
				  
				  strSerialno = blPrpCengage.getArr(i).getSerialNo();
				  // The group that just ended is described by the previous row, so its code comes
				  // from row i-1. Here i is at least 1, because row 0 always matches the seed.
				  prpCengageSchema = blPrpCengage.getArr(i - 1);
				  
				  specialConventionDto.setSpecialTermNumber(j + "");
				  strClauseCode = prpCengageSchema.getClauseCode();
				  specialConventionDto.setSpecialTermCode(strClauseCode);
				  // The clause name is found by code; if several catalog rows match, the first
				  // one's name is used.
				  strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  if (blPrpDclause.getSize() > 0) {
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  specialConventionDto.setSpecialTermName(strClauseName);
				  specialConventionDto.setSpecialTermContent(strText);
				  listSpecialConvention.add(specialConventionDto);
				  
				  // Text and counter are reset only after the finished group is stored. The
				  // current row's line is then added below as the first line of the new group.
				  strText = "";
				  j ++;
			  }
			  // Trace for serials 1, 1, 2 with lines "a", "b", "c": rows 0 and 1 build "ab". Row 2
			  // differs, so clause 1 is stored with "ab" and row 1's code, the text resets and j
			  // becomes 2. "c" is then added and, as the last row, stored as clause 2.
			  strText += blPrpCengage.getArr(i).getClauses();
			  
			  // 条款末行。
			  if(i == blPrpCengage.getSize() - 1) {
				  // The last row has no successor to trigger the serial change test, so its group
				  // is stored here, taking its code from the current row.
				  SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				  PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
				  
				  prpCengageSchema = blPrpCengage.getArr(i);
				  
				  specialConventionDto.setSpecialTermNumber(j + "");
				  strClauseCode = prpCengageSchema.getClauseCode();
				  specialConventionDto.setSpecialTermCode(strClauseCode);
				  strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  if (blPrpDclause.getSize() > 0) {
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  specialConventionDto.setSpecialTermName(strClauseName);
				  specialConventionDto.setSpecialTermContent(strText);
				  listSpecialConvention.add(specialConventionDto);
			  }
		  }
		return listSpecialConvention;
	  }
	  
	  // 批改数据
	  else if ("end".equals(flag)) {	  
		  // Runs the same filter and grouping as the branch above over PrpCPengage rows.
		  BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		  // 查询保单下的特约条款，按序号、行号排序。
		  
		  strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' " 
			  			  + "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') "
			  			  + "AND POLICYNO = '" + escapeSql(strBusinessNo) + "' AND CLAUSECODE "
			  			  + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
			  			  + "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		  blPrpCPengage.query(strPrpEngageCon);
		  // Same seeding as above, so an empty result leaves the list empty.
		  strSerialno = (blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1");
		  for(int i = 0, j = 1; i < blPrpCPengage.getSize(); i ++) {
			  // 该批改数据与上一含有条款的序号不相同，则需要视为新的条款。
			  if (!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
				  SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				  PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
				  
				  strSerialno = blPrpCPengage.getArr(i).getSerialNo();
				  prpCPengageSchema = blPrpCPengage.getArr(i - 1);
				  
				  specialConventionDto.setSpecialTermNumber(j + "");
				  strClauseCode = prpCPengageSchema.getClauseCode();
				  specialConventionDto.setSpecialTermCode(strClauseCode);
				  strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  if (blPrpDclause.getSize() > 0) {
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  specialConventionDto.setSpecialTermName(strClauseName);
				  specialConventionDto.setSpecialTermContent(strText);
				  listSpecialConvention.add(specialConventionDto);
				  
				  strText = "";
				  j ++;
			  }
			  strText += blPrpCPengage.getArr(i).getClauses();
			  
			  // 条款末行
			  if(i == blPrpCPengage.getSize() - 1) {
				  SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				  PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
				  
				  prpCPengageSchema = blPrpCPengage.getArr(i);
				  
				  specialConventionDto.setSpecialTermNumber(j + "");
				  strClauseCode = prpCPengageSchema.getClauseCode();
				  specialConventionDto.setSpecialTermCode(strClauseCode);
				  strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  if (blPrpDclause.getSize() > 0) {
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  specialConventionDto.setSpecialTermName(strClauseName);
				  specialConventionDto.setSpecialTermContent(strText);
				  listSpecialConvention.add(specialConventionDto);
			  }
		  }
		return listSpecialConvention;
	  }
	// Empty when the flag is neither "before" nor "end".
	return listSpecialConvention;
  }

  /**
   * OutlayE
   * @param strBusinessNo
   * @param strRiskCode
   * @param flag
   * @throws Exception
   */
  public OutlayDTO dealEOutlay(
    String strBusinessNo, String strRiskCode, String flag) throws Exception {
	  // Fills the handling charge and the AttributeA ratio and amount from the main record of the
	  // policy or endorsement. The handling charge ratio is DisRate read as a percentage, and the
	  // amount is SumPremium times that ratio over 100, rounded to two decimals with df.
	  OutlayDTO outlayDto = new OutlayDTO();		
	  ILogSpecialPenatesGParPre iLogSpecialPenatesGParPre = new ILogSpecialPenatesGParPre();
	  
	  double douFee = 0;
	  double douRate = 0;
	  
	  // 投保数据
	  if ("before".equals(flag)) {
		  DBPrpCmain dbPrpCmain = new DBPrpCmain();
		  
		  // getInfo loads the main record for the business number; its getters are read only after
		  // this call.
		  dbPrpCmain.getInfo(strBusinessNo);
		  if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
			  douRate = Double.parseDouble(dbPrpCmain.getDisRate());
		  }
		  if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
			  // For example, SumPremium 5000 and DisRate 15 give 750.0. A missing DisRate leaves
			  // the rate at 0, and a missing SumPremium leaves the fee at 0.
			  douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100.0;
		  }
		  // Rounding runs whether or not a fee was computed, so the stored amount is always the
		  // two-decimal form.
		  douFee = Double.parseDouble(df.format(douFee));
		  
		  outlayDto.setHandlingChargeRatio(douRate);
		  outlayDto.setHandlingChargeAmounts(douFee);
		  // AttributeARatio is the base rate plus the encourage rate. It is set only when the base
		  // rate column is non-empty.
		  if (dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())) {
			  outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) 
				  	                       + Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));
		  }
		  // AttributeAAmounts comes from ILogSpecialPenatesGParPre.dealsales, called with the
		  // handler code of the main record.
		  outlayDto.setAttributeAAmounts(iLogSpecialPenatesGParPre.dealsales(dbPrpCmain.getHandlerCode()));
	  }
	      
	  // 批改数据
	  else if ("end".equals(flag)) {	  	      
		  // Mirrors the branch above using DBPrpCPmain, with the same rate, fee and rounding
		  // steps.
		  DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		  
		  dbPrpCPmain.getInfo(strBusinessNo);
			  
		  if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
			  douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
		  }
		  if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
			  douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100.0;
		  }
		  douFee = Double.parseDouble(df.format(douFee));
		  
		  outlayDto.setHandlingChargeRatio(douRate);
		  outlayDto.setHandlingChargeAmounts(douFee);
		  if (dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
			  outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) 
			                               + Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));
		  }
		  outlayDto.setAttributeAAmounts(iLogSpecialPenatesGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
	  }
	  // All amounts stay at their defaults when the flag matches neither branch.
	  return outlayDto;
  }
  
  /**
   * RepealPlansE 
   * @param strPolicyNo
   * @param strEndorseNo
   * @param flag
   * @throws Exception
   */
  public List<RepealPlansDTO>  dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) 
    throws Exception {
	  // Lists one RepealPlansDTO per item kind, ordered by ITEMKINDNO. For "before", the policy
	  // item kinds alone fill each DTO, premium included. For "end", the current item kinds supply
	  // amount, rates and expense premium, while the endorsement item kinds found by strEndorseNo
	  // supply premium and returned premium.
	  List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
	  
	  // 投保数据
	  if ("before".equals(flag)) {
		  BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		  String strPrpCitemKindCon = "";
		  
		  // Only strPolicyNo filters in this branch; strEndorseNo is read only in the endorsement
		  // branch.
		  strPrpCitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
		  blPrpCitemKind.query(strPrpCitemKindCon);		  
		  for (int i = 0; i < blPrpCitemKind.getSize(); i ++) {
			  RepealPlansDTO repealPlansDto  = new RepealPlansDTO();		  
			  PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
			  
			  prpCitemKindSchema = blPrpCitemKind.getArr(i);
			  repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
			  repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
			  if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
				  repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
			  }
			  if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
				  repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
			  }
			  if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
				  repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
			  }
			  if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
				  // In this branch Premium comes straight from the policy item kind row.
				  repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
			  }
			  listRepealPlans.add(repealPlansDto);
		  }
		return listRepealPlans;
	  }
	  	      
	  // 批改数据
	  else if ("end".equals(flag)) {
		  BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
		  BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		  String strPrpCPitemKindCon = "";
		  String strPrpPitemKindCon = "";
		  
		  strPrpCPitemKindCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
		  // The endorsement item kinds are keyed by endorsement number rather than policy number.
		  strPrpPitemKindCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' ORDER BY ITEMKINDNO ";
		  blPrpCPitemKind.query(strPrpCPitemKindCon);
		  blPrpPitemKind.query(strPrpPitemKindCon);
		  // Endorsement rows are matched by index against the current item kinds, and both lists
		  // are ordered by ITEMKINDNO. Past the end of the endorsement list an empty row is used.
		  for (int i = 0; i < blPrpCPitemKind.getSize(); i ++) {
			  RepealPlansDTO repealPlansDto = new RepealPlansDTO();
			  PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
			  PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
			  
			  prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
			  // Reading past the end of the endorsement list would fail, so an empty schema stands
			  // in and leads to the kind-code lookup below.
			  prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : new PrpPitemKindSchema();
			  repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
			  repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
			  if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
				  repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
			  }
			  if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
				  repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
			  }
			  if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
				  repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
			  }
			  // PrpCPitemKind的Premium是费用保费
			  if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
				  repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
			  }
			  
			  // When the endorsement row at the same index has the same kind code, its values are
			  // used directly. Example: with current kinds A, B, C and endorsement kinds A, C, A
			  // matches at index 0. B meets C, and C meets the empty row, so both fall to the
			  // lookup below.
			  if (prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
				  // When the endorsement row has a premium, Premium is set from it and
				  // ReturnPremium from its ChgPremium.
				  if (prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
					  repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
				  }
				  if (prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())) {
					  repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
				  }
			  } else {
				  // The lookup searches by endorsement number and kind code. The first matching
				  // row supplies premium and returned premium; with no match, both stay unset.
				  BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
				  String strPrpPitemKindInCon = "";
				  
				  // The kind code is escaped like the numbers, since it is also placed inside
				  // quotes.
				  strPrpPitemKindInCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND KINDCODE = '"
				                     + escapeSql(prpCPitemKindSchema.getKindCode()) + "' ";
				  blPrpPitemKindIn.query(strPrpPitemKindInCon);
				  if (blPrpPitemKindIn.getSize() > 0) {
					  PrpPitemKindSchema prpPitemKindInSchema = new  PrpPitemKindSchema();
					  
					  prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
					  if (prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())) {
						  repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
					  }
					  if (prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())) {
						  repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
					  }
				  }
			  }
			  // Each current item kind yields exactly one DTO, whether or not an endorsement row
			  // was found for it.
			  listRepealPlans.add(repealPlansDto);
		  }
		  return listRepealPlans;
	  }
	// Empty when the flag is neither "before" nor "end".
	return listRepealPlans;
  }
}
