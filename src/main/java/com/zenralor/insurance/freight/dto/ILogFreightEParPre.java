/*
 * Reads a cargo policy's stored records through the BL and DB query classes and copies them into
 * transfer DTOs: applicant, insured, coverage plans, currency, payment schedule, special terms,
 * fees and repeal plans. Every public method takes a flag. "before" reads the PrpC tables and
 * "end" reads the PrpCP tables; any other value skips both branches and returns an empty DTO or
 * list. Most methods double single quotes in the business number, build a WHERE clause string from
 * it, run query, and map the first or every returned row field by field. The methods share no
 * state beyond the sdf and df formatters, so they can be called in any order.
 */
package com.zenralor.insurance.freight.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries no per-policy state; the only fields are the two formatters, so one instance can be
 * reused for many business numbers in turn.
 */
public class ILogFreightEParPre {
    
    /**
     * Used by dealEChargeScheduleEOForService to turn stored yyyy-MM-dd plan dates into Date
     * values after " 00:00:00" is appended. SimpleDateFormat keeps internal state and is not
     * synchronized, so one object of this class should not serve concurrent calls.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    
    /**
     * Pattern with two fixed fraction digits. dealEOutlay formats the handling fee with it and
     * parses the text back, which rounds the fee to two decimals: 37.0368 becomes "37.04" and then
     * 37.04. Below 1 the pattern prints no integer digit, so 0 formats as ".00", which
     * Double.parseDouble still reads as 0.0.
     */
    private DecimalFormat df = new DecimalFormat("###.00");
    
    /**
     * @category 短期费率类型的中文描述
     * @param strShortRateType    1:短期费率表 2：日比例  3:不计  4：月比例  其他返回空串
     * @return        String 返回相应的类型值 
     */
    private String getShortRateTypeCN(String strShortRateType) {
        // Starts empty, so any code outside 1 to 4 falls through every branch and the empty string
        // is returned.
        String strShortRateTypeCN = "";
        // equals is called on the argument, so a null code throws NullPointerException instead of
        // returning the empty string.
        if(strShortRateType.equals("1"))
            strShortRateTypeCN = "短期费率表";
        else
        if(strShortRateType.equals("2"))
            strShortRateTypeCN = "日比例";
        else
        if(strShortRateType.equals("3"))
            strShortRateTypeCN = "不计";
        else
        if(strShortRateType.equals("4"))
            strShortRateTypeCN = "月比例";
        return strShortRateTypeCN;
    }

    /**
     * @category 将字符串中的单引号转义，用于拼接SQL字符串常量
     * @param value    原始值
     * @return        String 转义后的值
     */
    private String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, so ab'c
        // becomes ab''c. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @category 描述：获取起运预投保的投保人相关信息
     * @param strRiskCode: 险种代码
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception {
        // The business number is spliced into the WHERE strings below, so its quotes are doubled
        // first. A null number stays null, and StringBuilder then appends the text null into the
        // condition.
        strBusinessNo = escapeSql(strBusinessNo);
        
        // One code translator serves the insured type, identify type and risk level descriptions
        // of whichever branch runs.
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        
        ApplicantDTO applicantDto = new ApplicantDTO();
        DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
        String strRiskLevel = "";
        
        String strPrpInsuredCon = "";
        
        // Only "before" and "end" are handled. Any other flag returns the DTO with no fields set.
        if("before".equals(flag)) {
        	BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
        	
            // Matches this policy's party rows whose INSUREDFLAG is '2'. dealEInsured builds the
            // same condition with '1'.
            strPrpInsuredCon = new StringBuilder()
						            .append(" POLICYNO = '")
						            .append(strBusinessNo)
						            .append("' AND INSUREDFLAG = '2' ")
						            .toString();
            
            blPrpCinsured.query(strPrpInsuredCon);
            
            // When several rows match, only the first is mapped. With none, the DTO keeps its
            // defaults.
            if(blPrpCinsured.getSize() > 0) {
                PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
                prpCinsuredSchema = blPrpCinsured.getArr(0);
                
                applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
                applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
                applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
                
                //分为投保人、联系人由于进行该项操作，以便获取对应的描述信息
                applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
                applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
                applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
                applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());

                // Contact fields come from the same row: PostAddress becomes the linker address,
                // and PostCode and PhoneNumber become the linker's post code and phone.
                applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
                applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
                applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
                applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
                applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
                
                // The risk level is looked up by the row's insured code. Both the raw level and
                // its RiskLevel description are stored, and the translator receives whatever
                // findRiskLevelByCode returned.
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
                applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
                applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
                
            }
            
        }else if("end".equals(flag)) {
        	// Same mapping as the before branch, read from the PrpCPinsured table through
        	// BLPrpCPinsured.
        	BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
        	
            strPrpInsuredCon = new StringBuilder()
		                            .append(" POLICYNO = '")
		                            .append(strBusinessNo)
		                            .append("' AND INSUREDFLAG = '2' ")
		                            .toString();
	        
	        blPrpCPinsured.query(strPrpInsuredCon);
	        
	        // Again only row 0 is used; no match leaves every field unset.
	        if(blPrpCPinsured.getSize() > 0) {
	            PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
	            prpCPinsuredSchema = blPrpCPinsured.getArr(0);
	            
	            applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
	            applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
	            applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
	            
	            //分为投保人、联系人由于进行该项操作，以便获取对应的描述信息
	            applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
	            applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
	            applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
	            applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
	
	            applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
	            applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
	            applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
	            applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
	            applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());

                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
                applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
                applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
	        }
        }
        // A DTO is returned rather than null even when no row matched, so callers see unset fields
        // in that case.
        return applicantDto;
    }
    
    /**
     * @category 描述：获取起运预投保的被保险人信息
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public InsuredDTO dealEInsured( String strBusinessNo, String flag) throws Exception {
        // Quotes are doubled before the number enters the INSUREDFLAG = '1' conditions below.
        strBusinessNo = escapeSql(strBusinessNo);
        
        // Filled only from the first matching row. It stays empty when no row matches or the flag
        // is unknown.
        InsuredDTO insuredDto = new InsuredDTO();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
        String strRiskLevel = "";
        
        String strPrpInsuredCon = "";
                
        if("before".equals(flag)) {
            BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
            
	        // Selects this policy's party rows with INSUREDFLAG '1', in contrast to the '2' used
	        // by dealEApplicant.
	        strPrpInsuredCon = new StringBuilder()
	                                .append(" POLICYNO = '")
	                                .append(strBusinessNo)
	                                .append("' AND INSUREDFLAG = '1' ")
	                                .toString();
	        
	        blPrpCinsured.query(strPrpInsuredCon);
	        
	        // Only row 0 of the result is mapped.
	        if(blPrpCinsured.getSize() > 0) {
	            PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
	            prpCinsuredSchema = blPrpCinsured.getArr(0);
	            
	            insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
	            insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
	            insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
	            //分为投保人、联系人由于进行该项操作，以便获取对应的描述信息
	            insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
	            // Unlike dealEApplicant, the insured flag is also copied. It is stored as its
	            // InsuredFlag description from translateCode, not as the raw code.
	            insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
	            insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
	            insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
	            insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
	
	            insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
	            insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
	            insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
	            insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
	            insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
	            
                // Risk level lookup and translation match dealEApplicant and are keyed by this
                // row's insured code.
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
                insuredDto.setInsuredRiskLevel(strRiskLevel);
                insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
	            
	        }
        }else if("end".equals(flag)) {
        	// Mirror of the before branch over the PrpCPinsured table.
        	BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
        	
            strPrpInsuredCon = new StringBuilder()
	                                .append(" POLICYNO = '")
	                                .append(strBusinessNo)
	                                .append("' AND INSUREDFLAG = '1' ")
	                                .toString();
	        
	        blPrpCPinsured.query(strPrpInsuredCon);
	        
	        // Only row 0 is read, as in the before branch.
	        if(blPrpCPinsured.getSize() > 0) {
	            PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
	            prpCPinsuredSchema = blPrpCPinsured.getArr(0);
	            
	            insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
	            insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
	            insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
	            //分为投保人、联系人由于进行该项操作，以便获取对应的描述信息
	            insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
	            insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));
	            insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
	            insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
	            insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
	
	            insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
	            insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
	            insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
	            insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
	            insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());

	            strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
                insuredDto.setInsuredRiskLevel(strRiskLevel);
                insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
	        }
        }
        // Never null; unset fields mean no insured row was found or the flag was unknown.
        return insuredDto;
    }
    
    /**
     * @category 描述：获取起运预投保的险别信息
     * @param strRiskCode: 险种代码
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
        // Quotes are doubled because the number goes into the item kind, cargo and engage
        // conditions.
        strBusinessNo = escapeSql(strBusinessNo);
        
        // Receives one PlansDTO per item kind row, in the order query returns them.
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        BLPrpDclause blPrpDclause = new BLPrpDclause();
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        DBPrpDkind dbPrpDkind = new DBPrpDkind();
        BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
        
        String strPrpItemKindCon = "";
        String strPrpDclauseCon = "";
        String strPrpEngageCon = "";
        String strPrpLimitCon = "";
        String strPrpItemCargoCon = "";
        
        // The before branch reads PrpCitemKind, PrpCitemCargo and PrpCengage, and the end branch
        // reads their PrpCP counterparts. Clause text in both branches comes from PrpDclause.
        if("before".equals(flag)) {
        	BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
        	BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        	BLPrpCengage blPrpCengage = new BLPrpCengage();
        	BLPrpClimit blPrpCLimit = new BLPrpClimit();
        	
            // Selects every item kind row of the policy. There is no ORDER BY, so the list order
            // is whatever query yields.
            strPrpItemKindCon = new StringBuilder()
                                    .append(" POLICYNO = '")
                                    .append(strBusinessNo)
                                    .append("'")
                                    .toString();
            
            blPrpCitemKind.query(strPrpItemKindCon);
            
            // Each iteration runs one cargo query and one or two kind lookups. Depending on the
            // kind's calculate flag, it may also run one clause query or one engage query.
            for(int i = 0; i < blPrpCitemKind.getSize(); i ++) {
                PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
                PlansDTO plansDto = new PlansDTO();
                String strFlag = "";
                int intResult = 0;
                
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                // ItemKindNo also serves as the cargo line number in the next condition.
                plansDto.setObjectProject(prpCitemKindSchema.getItemKindNo());
                
                // LINENO is compared without quotes. For example, item kind number 3 on policy P1
                // gives " POLICYNO = 'P1' AND LINENO = 3".
                strPrpItemCargoCon = new StringBuilder()
			                            .append(" POLICYNO = '")
			                            .append(strBusinessNo)
			                            .append("' AND LINENO = ")
			                            .append(prpCitemKindSchema.getItemKindNo())
			                            .toString();
                
                blPrpCitemCargo.query(strPrpItemCargoCon);
                
                // Cargo details are optional. Only the first cargo row for the line is used; with
                // none, ObjectType, PackageAmount and InsureGoodsItem stay unset.
                if(blPrpCitemCargo.getSize() > 0) {
                    PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
                    prpCitemCargoSchema = blPrpCitemCargo.getArr(0);
                    plansDto.setObjectType(prpCitemCargoSchema.getMarks());
                    // Quantity is passed through as text and only when it is non-empty.
                    if(null != prpCitemCargoSchema.getQuantity() && !"".equals(prpCitemCargoSchema.getQuantity())) {
                        plansDto.setPackageAmount(prpCitemCargoSchema.getQuantity());
                	}
                    plansDto.setInsureGoodsItem(prpCitemCargoSchema.getItemDescription());
                }
                
                //投保币种
                plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
                // Amount, rate and premium are stored as text. Each is parsed only when non-empty,
                // and a non-numeric value throws NumberFormatException out of the method.
                if(null != prpCitemKindSchema.getAmount() && !"".equals(prpCitemKindSchema.getAmount()))
                	plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
                
                if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate()))
                    plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
                
                if(null != prpCitemKindSchema.getPremium() && !"".equals(prpCitemKindSchema.getPremium()))
                    plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
                
                // The kind code and kind name become the provision code and main provision name.
                plansDto.setProvisionCode(prpCitemKindSchema.getKindCode());
                plansDto.setMainProvision(prpCitemKindSchema.getKindName());
                
                //保障形式：1-可选项条款，2-习惯做法，3-其他业务形式
                //保障形式只取1 传条款信息；2 传特别约定该接口
                
                intResult = dbPrpDkind.getInfo(strRiskCode, prpCitemKindSchema.getKindCode());
                // The kind is first looked up under this policy's risk code. When getInfo returns
                // 100, the lookup is retried under risk code PUB for the same kind code.
                if(100 == intResult) {
                    intResult = dbPrpDkind.getInfo("PUB", prpCitemKindSchema.getKindCode());
                }
                
                // The third character of CalculateFlag picks the provision source. '1' loads
                // clause text and '2' loads engage text. Any other character, or a flag shorter
                // than three characters, leaves strFlag empty and ProvisionInfo unset. For
                // example, a flag reading xx2 sets strFlag to "2".
                if(dbPrpDkind.getCalculateFlag().length() >= 3 && '1' == dbPrpDkind.getCalculateFlag().charAt(2)) {
                    strFlag = "1";
                }else if(dbPrpDkind.getCalculateFlag().length() >= 3 && '2' == dbPrpDkind.getCalculateFlag().charAt(2)) {
                    strFlag = "2";
                }

                // Clause text is gathered from PrpDclause by a suffix match on risk code plus kind
                // code.
                if("1".equals(strFlag)) {   
                    //处理条款信息
                    strPrpDclauseCon = new StringBuilder()
			                            .append(" CLAUSECODE LIKE '%")
			                            .append(prpCitemKindSchema.getRiskCode())
			                            .append(prpCitemKindSchema.getKindCode())
			                            .append("' ORDER BY LINENO ")
			                            .toString();
                    
                    // The pattern '%' followed by risk and kind code matches clause codes ending
                    // in that pair. For example, risk code AB and kind code 001 match any code
                    // ending in AB001. Rows come back in LINENO order.
                    blPrpDclause.query(strPrpDclauseCon);
                    StringBuffer sbClause = new StringBuffer();
                    // The loop starts at index 1, so the first returned clause row is not
                    // appended. With one row or none, ProvisionInfo becomes the empty string.
                    for(int j = 1; j < blPrpDclause.getSize(); j++) {
                        sbClause.append(blPrpDclause.getArr(j).getContext());
                    }
                    plansDto.setProvisionInfo(sbClause.toString());
                
                }else if("2".equals(strFlag)) { 
                    //特别约定
                    strPrpEngageCon = new StringBuilder()
			                            .append(" POLICYNO = '")
			                            .append(strBusinessNo)
			                            .append("' AND CLAUSECODE LIKE '%")
			                            .append(prpCitemKindSchema.getKindCode())
			                            .append("' ORDER BY LINENO ")
			                            .toString();
                    
                    // Selects this policy's engage rows whose clause code ends with the kind code,
                    // in LINENO order.
                    blPrpCengage.query(strPrpEngageCon);
                    StringBuffer sbClause = new StringBuffer();
                    // As with clauses, row 0 is skipped and the remaining fragments are joined
                    // with no separator.
                    for(int j = 1; j < blPrpCengage.getSize(); j++) {
                        sbClause.append(blPrpCengage.getArr(j).getClauses());
                    }
                    plansDto.setProvisionInfo(sbClause.toString());
                }
                
                // Added whether or not cargo or provision text was found.
                listPlans.add(plansDto);
			}
        }else if("end".equals(flag)) {
        	// Same steps as the before branch over PrpCPitemKind, PrpCPitemCargo and PrpCPengage.
        	// The PrpDclause query and the dbPrpDkind lookup are shared with it.
        	BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
        	BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
        	BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
        	BLPrpCPlimit blPrpCPLimit = new BLPrpCPlimit();
        	
        	strPrpItemKindCon = new StringBuilder()
                                    .append(" POLICYNO = '")
                                    .append(strBusinessNo)
                                    .append("'")
                                    .toString();
            
            blPrpCPitemKind.query(strPrpItemKindCon);
            
            // One PlansDTO per PrpCPitemKind row.
            for(int i = 0; i < blPrpCPitemKind.getSize(); i ++) {
                PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
                PlansDTO plansDto = new PlansDTO();
                String strFlag = "";
                int intResult = 0;
                
                prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
                plansDto.setObjectProject(prpCPitemKindSchema.getItemKindNo());
                
                // The cargo line is keyed by the item kind number, unquoted, as above.
                strPrpItemCargoCon = new StringBuilder()
			                            .append(" POLICYNO = '")
			                            .append(strBusinessNo)
			                            .append("' AND LINENO = ")
			                            .append(prpCPitemKindSchema.getItemKindNo())
			                            .toString();
                
                blPrpCPitemCargo.query(strPrpItemCargoCon);
                
                // Only the first cargo row is used; missing cargo leaves those fields unset.
                if(blPrpCPitemCargo.getSize() > 0) {
                    PrpCPitemCargoSchema prpCPitemCargoSchema = new PrpCPitemCargoSchema();
                    prpCPitemCargoSchema = blPrpCPitemCargo.getArr(0);
                    plansDto.setObjectType(prpCPitemCargoSchema.getMarks());
                    if(null != prpCPitemCargoSchema.getQuantity() && !"".equals(prpCPitemCargoSchema.getQuantity())) {
                        plansDto.setPackageAmount(prpCPitemCargoSchema.getQuantity());
                	}
                    plansDto.setInsureGoodsItem(prpCPitemCargoSchema.getItemDescription());
                }
                
                //投保币种
                plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
                // Numeric text fields are parsed only when present, and non-numeric text throws
                // NumberFormatException.
                if(null != prpCPitemKindSchema.getAmount() && !"".equals(prpCPitemKindSchema.getAmount()))
                	plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
                
                if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate()))
                    plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
                
                if(null != prpCPitemKindSchema.getPremium() && !"".equals(prpCPitemKindSchema.getPremium()))
                    plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
                
                plansDto.setProvisionCode(prpCPitemKindSchema.getKindCode());
                plansDto.setMainProvision(prpCPitemKindSchema.getKindName());
                
                //保障形式：1-可选项条款，2-习惯做法，3-其他业务形式
                //保障形式只取1 传条款信息；2 传特别约定该接口
                
                intResult = dbPrpDkind.getInfo(strRiskCode, prpCPitemKindSchema.getKindCode());
                // Falls back to the PUB risk code when the first lookup returns 100, as in the
                // before branch.
                if(100 == intResult) {
                    intResult = dbPrpDkind.getInfo("PUB", prpCPitemKindSchema.getKindCode());
                }
                
                // The third character of CalculateFlag selects clause text ('1') or engage text
                // ('2'). Flags shorter than three characters select neither.
                if(dbPrpDkind.getCalculateFlag().length() >= 3 && '1' == dbPrpDkind.getCalculateFlag().charAt(2)) {
                    strFlag = "1";
                }else if(dbPrpDkind.getCalculateFlag().length() >= 3 && '2' == dbPrpDkind.getCalculateFlag().charAt(2)) {
                    strFlag = "2";
                }

                if("1".equals(strFlag)) {   
                    //处理条款信息
                    strPrpDclauseCon = new StringBuilder()
			                            .append(" CLAUSECODE LIKE '%")
			                            .append(prpCPitemKindSchema.getRiskCode())
			                            .append(prpCPitemKindSchema.getKindCode())
			                            .append("' ORDER BY LINENO ")
			                            .toString();
                    
                    // Clause lookup by suffix risk code plus kind code, using the same pattern as
                    // the before branch.
                    blPrpDclause.query(strPrpDclauseCon);
                    StringBuffer sbClause = new StringBuffer();
                    // Starting at index 1 again drops the first clause row from the joined text.
                    for(int j = 1; j < blPrpDclause.getSize(); j++) {
                        sbClause.append(blPrpDclause.getArr(j).getContext());
                    }
                    plansDto.setProvisionInfo(sbClause.toString());
                
                }else if("2".equals(strFlag)) { 
                    //特别约定
                    strPrpEngageCon = new StringBuilder()
			                            .append(" POLICYNO = '")
			                            .append(strBusinessNo)
			                            .append("' AND CLAUSECODE LIKE '%")
			                            .append(prpCPitemKindSchema.getKindCode())
			                            .append("' ORDER BY LINENO ")
			                            .toString();
                    
                    // Selects this policy's PrpCPengage rows whose clause code ends in the kind
                    // code, in LINENO order.
                    blPrpCPengage.query(strPrpEngageCon);
                    StringBuffer sbClause = new StringBuffer();
                    for(int j = 1; j < blPrpCPengage.getSize(); j++) {
                        sbClause.append(blPrpCPengage.getArr(j).getClauses());
                    }
                    plansDto.setProvisionInfo(sbClause.toString());
                }
                // One entry per item kind row, appended in query order.
                listPlans.add(plansDto);
			}
        }
        
        // Empty when the flag is unknown or the policy has no item kind rows.
        return listPlans;
    }
    
    /**
     * @category 描述：获取起运预投保的币种及汇率信息
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public CurrencyTypeDTO dealECurrencyType( String strBusinessNo, String flag) throws Exception {
        // Quotes are doubled before the number enters the fee condition.
        strBusinessNo = escapeSql(strBusinessNo);
        
        // Stays unset when no fee row exists or the flag is unknown.
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        
        String strPrpFeeCon = "";
        
        if("before".equals(flag)) {
        	BLPrpCfee blPrpCfee = new BLPrpCfee();
        	
            // Selects every fee row of the policy; only the first is read below.
            strPrpFeeCon = new StringBuilder()
		                        .append(" POLICYNO = '")
		                        .append(strBusinessNo)
		                        .append("'")
		                        .toString();
            
            blPrpCfee.query(strPrpFeeCon);
            
            if(blPrpCfee.getSize() > 0) {
                PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
                prpCfeeSchema = blPrpCfee.getArr(0);
                
                // Currency2 is the sum currency and is stored both as a code and as a name from
                // BLPrpDcurrency. Currency1 becomes the pay currency and Currency becomes the
                // original currency.
                currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
                currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
                currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
                currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
                
                // Only ExchangeRate2 is carried over, parsed when non-empty. A non-numeric value
                // throws NumberFormatException.
                if(null != prpCfeeSchema.getExchangeRate2() && !"".equals(prpCfeeSchema.getExchangeRate2()))
                	currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
            }
        }else if("end".equals(flag)) {
        	// Same mapping over BLPrpCPfee.
        	BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
        	
            strPrpFeeCon = new StringBuilder()
		                        .append(" POLICYNO = '")
		                        .append(strBusinessNo)
		                        .append("'")
		                        .toString();
            
            blPrpCPfee.query(strPrpFeeCon);
            // First fee row only; with none, the DTO stays empty.
            if(blPrpCPfee.getSize() > 0) {
                PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
                prpCPfeeSchema = blPrpCPfee.getArr(0);
                
                currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
                currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
                currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
                currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
                
                if(null != prpCPfeeSchema.getExchangeRate2() && !"".equals(prpCPfeeSchema.getExchangeRate2()))
                	currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
            }
        }
        
        // Returned even when nothing was found.
        return currencyTypeDto;
    }
    
    /**
     * @category 描述：获取起运预投保的支付信息记录
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes, String flag) throws Exception {
        // The number is quote-escaped because it goes into the plan condition. strPayTimes is not
        // used in SQL.
        strBusinessNo = escapeSql(strBusinessNo);
        // One entry per plan row, in SERIALNO order.
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        
        String strPrpPlanCon = "";
        
        if("before".equals(flag)) {
        	BLPrpCplan blPrpCplan = new BLPrpCplan();
        	
            // ORDER BY SERIALNO keeps the instalments in serial order in the returned list.
            strPrpPlanCon = new StringBuilder()
		                        .append(" POLICYNO = '")
		                        .append(strBusinessNo)
		                        .append("' ORDER BY SERIALNO ")
		                        .toString();
            
            blPrpCplan.query(strPrpPlanCon);
            
            // Each plan row becomes one schedule entry.
            for(int i = 0; i < blPrpCplan.getSize(); i ++) {
                ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
                PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
                
                prpCplanSchema = blPrpCplan.getArr(i);
                // PayNo becomes the entry's pay times value, while the caller's strPayTimes fills
                // Paycounts below.
                chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
                
                // Start and end dates are optional. When present, the stored text plus " 00:00:00"
                // is parsed by sdf, so it must begin in yyyy-MM-dd form or a ParseException leaves
                // the method.
                if(null != prpCplanSchema.getPlanStartDate() && !"".equals(prpCplanSchema.getPlanStartDate())) {
                    chargeScheduleEOForServiceDto.setStartTime(sdf.parse(new StringBuilder()
                    																.append(prpCplanSchema.getPlanStartDate())
                    																.append(" 00:00:00")
                    																.toString()
                    																));
                }
                
                // PlanDate supplies the end time by the same rule.
                if(null != prpCplanSchema.getPlanDate() && !"".equals(prpCplanSchema.getPlanDate())) {
                    chargeScheduleEOForServiceDto.setEndTime(sdf.parse(new StringBuilder()
                    														.append(prpCplanSchema.getPlanDate())
                    														.append(" 00:00:00")
                    														.toString()
                    														));
                }
                chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
                
                // Both amounts default to 0, so a missing fee counts as zero in the difference
                // below.
                double douDelinquentFee = 0;
                double douPlanFee = 0;
                
                // PayableAmounts is set only when PlanFee is present.
                if(null != prpCplanSchema.getPlanFee() && !"".equals(prpCplanSchema.getPlanFee())) {
                    douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
                	chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
                }
                
                if(null != prpCplanSchema.getDelinquentFee() && !"".equals(prpCplanSchema.getDelinquentFee()))
                		douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
                
                // The paid-up amount is plan fee minus delinquent fee, so 500 and 200 give 300.
                // With no delinquent fee it equals the plan fee, and with neither fee it is 0.
                chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
                // strPayTimes is parsed on every row, and a null or non-numeric value throws
                // NumberFormatException. With no plan rows it is never parsed.
                chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
                
                listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
            }
        }else if("end".equals(flag)) {
        	// Mirror of the before branch over BLPrpCPplan.
        	BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
        	
            strPrpPlanCon = new StringBuilder()
		                        .append(" POLICYNO = '")
		                        .append(strBusinessNo)
		                        .append("' ORDER BY SERIALNO ")
		                        .toString();
            
            blPrpCPplan.query(strPrpPlanCon);
            
            for(int i = 0; i < blPrpCPplan.getSize(); i ++) {
                ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
                PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
                
                prpCPplanSchema = blPrpCPplan.getArr(i);
                chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
                
                // Same date rule: the stored text must begin in yyyy-MM-dd form.
                if(null != prpCPplanSchema.getPlanStartDate() && !"".equals(prpCPplanSchema.getPlanStartDate())) {
                    chargeScheduleEOForServiceDto.setStartTime(sdf.parse(new StringBuilder()
		                                                                .append(prpCPplanSchema.getPlanStartDate())
		                                                                .append(" 00:00:00")
		                                                                .toString()));
                }
                
                if(null != prpCPplanSchema.getPlanDate() && !"".equals(prpCPplanSchema.getPlanDate())) {
                    chargeScheduleEOForServiceDto.setEndTime(sdf.parse(new StringBuilder()
			                                                            .append(prpCPplanSchema.getPlanDate())
			                                                            .append(" 00:00:00")
			                                                            .toString()));
                }
                chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
                
                double douDelinquentFee = 0;
                double douPlanFee = 0;
                
                // PayableAmounts is set only for a present PlanFee; the local stays 0 otherwise.
                if(null != prpCPplanSchema.getPlanFee() && !"".equals(prpCPplanSchema.getPlanFee())) {
                    douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
                	chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
                }
                
                if(null != prpCPplanSchema.getDelinquentFee() && !"".equals(prpCPplanSchema.getDelinquentFee()))
                		douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
                
                // Same subtraction as the before branch: plan fee less delinquent fee.
                chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
                chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
                
                listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
            }
        }
        
        // Empty when the flag is unknown or no plan rows match.
        return listChargeScheduleEOForService;
    }
    
    /**
     * @category 描述：获取起运预投保的特别约定、条款记录
     * @param strRiskCode: 险种代码
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public List<SpecialConventionDTO> dealESpecialConvention(String strRiskCode, String strBusinessNo, String flag) throws Exception {
        // Quotes are doubled before the number goes into the engage condition.
        strBusinessNo = escapeSql(strBusinessNo);
        // One entry per group of consecutive engage rows that share a SERIALNO.
        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        
        BLPrpDclause blPrpDclause = new BLPrpDclause();
        
        String strPrpEngageCon = "";
        String strPrpDclauseCon = "";
        String strClauseCode = "";
        // Holds the serial of the group being collected; it is reseeded from the first row below.
        String strSerialno = "1";
        String strClauseName = "";
        // Accumulates the clause text of the current group.
        String strText = "";
        
        if("before".equals(flag)) {
        	BLPrpCengage blPrpCengage = new BLPrpCengage();
        	
            // Keeps engage rows whose clause code starts with T, L, S or G. It drops codes
            // starting with LF001 and the four listed TX codes, and orders by SERIALNO then LINENO
            // so each serial's rows are contiguous and in line order.
            strPrpEngageCon = new StringBuilder()
                                    .append(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
                                    .append(strBusinessNo)
                                    .append("' AND CLAUSECODE ")
                                    .append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
                                    .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO")
                                    .toString();
            blPrpCengage.query(strPrpEngageCon);
            
            // Seeding from row 0 keeps the first row from closing an empty group. With no rows the
            // loop never runs and the list stays empty.
            strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1";
            
            // Worked case with serials 1, 1, 2 and texts A, B, C. Rows 0 and 1 append to give AB.
            // Row 2 has a new serial, so an entry is emitted with row 1's clause code and AB, and
            // the text resets. C is then appended, and because row 2 is last it emits a second
            // entry with C.
            for(int i = 0; i < blPrpCengage.getSize(); i ++) {         
                                
                // A serial change closes the previous group before this row's text is added.
                if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)) {
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
                    
                    strSerialno = blPrpCengage.getArr(i).getSerialNo();
                    // Row i-1 is the last row of the closed group, so its clause code names the
                    // entry. i is never 0 here because row 0 carries the seed serial.
                    prpCengageSchema = blPrpCengage.getArr(i - 1);
                    
                    strClauseCode = prpCengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    
                    strPrpDclauseCon = new StringBuilder()
								            .append(" CLAUSECODE = '")
								            .append(strClauseCode)
								            .append("' ")
								            .toString();
                    
                    // The clause name comes from the first PrpDclause row with exactly this code.
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0) 
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    
                    specialConventionDto.setSpecialTermName(strClauseName);
                    // strText still holds only the closed group's text, since this row has not
                    // been appended yet.
                    specialConventionDto.setSpecialTermContent(strText);
                    
                    listSpecialConvention.add(specialConventionDto);
                    
                    // Cleared so the new group starts empty.
                    strText = "";
                }
                
                // Clause fragments are joined with no separator.
                strText = new StringBuilder()
                                .append(strText)
                                .append(blPrpCengage.getArr(i).getClauses())
                                .toString();
                
                // The last row always emits its group, which also covers a single-row result.
                if(i == blPrpCengage.getSize() - 1) {
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
                    
                    // The final group is named by its own last row.
                    prpCengageSchema = blPrpCengage.getArr(i);
                    
                    strClauseCode = prpCengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    
                    strPrpDclauseCon = new StringBuilder()
                                            .append(" CLAUSECODE = '")
                                            .append(strClauseCode)
                                            .append("' ")
                                            .toString();
                    
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0) 
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    
                    listSpecialConvention.add(specialConventionDto);
                }
            }
        }else if("end".equals(flag)) {
        	// Same grouping over BLPrpCPengage.
        	BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
        	
            // Identical filter and ordering, applied to the PrpCPengage table.
            strPrpEngageCon = new StringBuilder()
                                    .append(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
                                    .append(strBusinessNo)
                                    .append("' AND CLAUSECODE ")
                                    .append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
                                    .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO")
                                    .toString();
            blPrpCPengage.query(strPrpEngageCon);
            
            // Seeds the serial from row 0, as in the before branch.
            strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";
            
            for(int i = 0; i < blPrpCPengage.getSize(); i ++) {         
                                
                // A serial change closes the previous group before this row is appended.
                if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)) {
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
                    
                    strSerialno = blPrpCPengage.getArr(i).getSerialNo();
                    // i - 1 is at least 0 because row 0 never differs from the seed.
                    prpCPengageSchema = blPrpCPengage.getArr(i - 1);
                    
                    strClauseCode = prpCPengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    
                    strPrpDclauseCon = new StringBuilder()
		                                    .append(" CLAUSECODE = '")
		                                    .append(strClauseCode)
		                                    .append("' ")
		                                    .toString();
                    
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0) 
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    
                    listSpecialConvention.add(specialConventionDto);
                    
                    // Reset so the next group's text starts empty.
                    strText = "";
                }
                
                // Appends this row's fragment to the open group.
                strText = new StringBuilder()
			                    .append(strText)
			                    .append(blPrpCPengage.getArr(i).getClauses())
			                    .toString();
                
                // The last row emits the remaining group under its own clause code.
                if(i == blPrpCPengage.getSize() - 1) {
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
                    
                    prpCPengageSchema = blPrpCPengage.getArr(i);
                    
                    strClauseCode = prpCPengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    
                    strPrpDclauseCon = new StringBuilder()
                                            .append(" CLAUSECODE = '")
                                            .append(strClauseCode)
                                            .append("' ")
                                            .toString();
                    
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0) 
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    
                    listSpecialConvention.add(specialConventionDto);
                }
            }
        }
        
        // Empty when the flag is unknown or no engage rows pass the filter.
        return listSpecialConvention;
    }
    
    /**
     * @category 描述：获取起运预投保的费用信息
     * @param strRiskCode: 险种代码
     * @param strBusinessNo: 保单号；流水号
     * @return
     * @throws Exception
     */
    public OutlayDTO dealEOutlay( String strBusinessNo, String strRiskCode, String flag) throws Exception {
        
        // Stays unset when the flag is unknown.
        OutlayDTO outlayDto = new OutlayDTO();
        // Supplies the share amount through dealsales, given the main record's handler code.
        ILogFreightGParPre iLogFreightGParPre = new ILogFreightGParPre();
        // Both default to 0, so a missing DisRate or SumPremium yields a fee of 0.
        double douFee = 0;
        double douRate = 0;
        
        // The before branch reads the PrpCmain record. The share ratio is BasePerformanceRate plus
        // EncouragePerformanceRate, so 5 and 3 give 8; it is set only when BasePerformanceRate is
        // present.
        if("before".equals(flag)) {
        	DBPrpCmain dbPrpCmain = new DBPrpCmain();
            // Loads the main record by business number; every field below is read from it.
            dbPrpCmain.getInfo(strBusinessNo);
           
            if(null != dbPrpCmain.getDisRate() && !"".equals(dbPrpCmain.getDisRate()))
            	douRate = Double.parseDouble(dbPrpCmain.getDisRate());
            // The handling fee is SumPremium times DisRate divided by 100, so 1234.56 and 3 give
            // 37.0368.
            if(null != dbPrpCmain.getSumPremium() && !"".equals(dbPrpCmain.getSumPremium()))
            	douFee = (Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate)/100; 
            
            // Rounding through df turns 37.0368 into 37.04. The ratio itself is stored unrounded.
            douFee = Double.parseDouble(df.format(douFee));
            //经手费比例
            outlayDto.setHandlingChargeRatio(douRate);
            //经手费金额
            outlayDto.setHandlingChargeAmounts(douFee);

            //类A业务员的比例 /分担比例
            if(null != dbPrpCmain.getBasePerformanceRate() && !"".equals(dbPrpCmain.getBasePerformanceRate()))
                outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + 
                		Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate())); 
            //分担金额
            
            outlayDto.setAttributeAAmounts(iLogFreightGParPre.dealsales(dbPrpCmain.getHandlerCode()));
            
        }else if("end".equals(flag)) {
        	// Same calculation over the PrpCPmain record.
        	DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        	dbPrpCPmain.getInfo(strBusinessNo);
        	
            if(null != dbPrpCPmain.getDisRate() && !"".equals(dbPrpCPmain.getDisRate()))
            	douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
            // The fee is SumPremium times DisRate divided by 100, as in the before branch.
            if(null != dbPrpCPmain.getSumPremium() && !"".equals(dbPrpCPmain.getSumPremium()))
            	douFee = (Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate)/100; 
            
            // Rounded to two decimals through df.
            douFee = Double.parseDouble(df.format(douFee));
            //经手费比例
            outlayDto.setHandlingChargeRatio(douRate);
            //经手费金额
            outlayDto.setHandlingChargeAmounts(douFee);
            
            //类A业务员的比例 /分担比例
            if(null != dbPrpCPmain.getBasePerformanceRate() && !"".equals(dbPrpCPmain.getBasePerformanceRate()))
                outlayDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + 
                		Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate())); 
            //分担金额
            
            outlayDto.setAttributeAAmounts(iLogFreightGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
        }
        // Fields stay unset when the flag is unknown.
        return outlayDto;
    }
    
    /*
     * 销项退单参保计划
     */
    public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception {
        // Both numbers are quote-escaped; the endorsement number is used only in the end branch.
        strPolicyNo = escapeSql(strPolicyNo);
        strEndorseNo = escapeSql(strEndorseNo);
    
        // One entry per policy item kind row.
        List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
        
        // The before branch reports the policy's item kinds only, with no endorsement data.
        if("before".equals(flag)) {
        	BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            
            String strPrpCitemKindCon = "";
            // ITEMKINDNO order fixes the order of the returned list.
            strPrpCitemKindCon = new StringBuilder()
		                            .append(" POLICYNO = '")
		                            .append(strPolicyNo)
		                            .append("' ORDER BY ITEMKINDNO ")
		                            .toString();
        
        	blPrpCitemKind.query(strPrpCitemKindCon);
        
        	for(int i = 0; i < blPrpCitemKind.getSize(); i++) {
        		RepealPlansDTO repealPlansDto = new RepealPlansDTO();
        		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        		prpCitemKindSchema = blPrpCitemKind.getArr(i);
        		repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
        		repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
        		
        		// Amount, rate, short rate and premium are parsed when non-empty. The premium goes
        		// to Premium here, whereas the end branch puts it in ExpensePremium.
        		if(null != prpCitemKindSchema.getAmount() && !"".equals(prpCitemKindSchema.getAmount()))
        			repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
        		if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate()))
        			repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
        		if(null != prpCitemKindSchema.getShortRate() && !"".equals(prpCitemKindSchema.getShortRate()))
        			repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
        		if(null != prpCitemKindSchema.getPremium() && !"".equals(prpCitemKindSchema.getPremium()))
        			repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
        		
        		listRepealPlans.add(repealPlansDto);
        	}
                              
        }else if("end".equals(flag)) {
        	// The end branch reads policy item kinds from PrpCPitemKind and endorsement item kinds
        	// from PrpPitemKind, both ordered by ITEMKINDNO.
        	BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
        	BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
            
            String strPrpCPitemKindCon = "";
            String strPrpPitemKindCon = "";
            
            strPrpCPitemKindCon = new StringBuilder()
		                            .append(" POLICYNO = '")
		                            .append(strPolicyNo)
		                            .append("' ORDER BY ITEMKINDNO ")
		                            .toString();
            
            // Endorsement rows are selected by ENDORSENO alone.
            strPrpPitemKindCon = new StringBuilder()
                                    .append(" ENDORSENO = '")
                                    .append(strEndorseNo)
                                    .append("' ORDER BY ITEMKINDNO ")
                                    .toString();
            
        	// Both lists are loaded once, before the loop pairs them.
        	blPrpCPitemKind.query(strPrpCPitemKindCon);
        	blPrpPitemKind.query(strPrpPitemKindCon);
        
        	// Each policy row yields one entry whether or not a matching endorsement row is found.
        	for(int i = 0; i < blPrpCPitemKind.getSize(); i++) {
        		RepealPlansDTO repealPlansDto = new RepealPlansDTO();
        		PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
                PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

        		prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
        		// The endorsement row is taken by the same index as the policy row, when one exists
        		// there, so the two result sets are paired by position.
        		prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr(i) : new PrpPitemKindSchema();
        		//保单号
        		repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
        		//险别代码
        		repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
        		

        		// Amount, rate and short rate are parsed as in the before branch.
        		if(null != prpCPitemKindSchema.getAmount() && !"".equals(prpCPitemKindSchema.getAmount()))
        			repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
        		if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate()))
        			repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
        		if(null != prpCPitemKindSchema.getShortRate() && !"".equals(prpCPitemKindSchema.getShortRate()))
        			repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
        		
        		// The policy's own premium is kept as ExpensePremium, so Premium can hold the
        		// endorsement's premium.
        		if(null != prpCPitemKindSchema.getPremium() && !"".equals(prpCPitemKindSchema.getPremium()))
        			repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
        		
        		
        		// When the positional endorsement row has the same kind code, its Premium and
        		// ChgPremium fill Premium and ReturnPremium directly. Example with policy kinds A,
        		// B, C and endorsement kinds A, C: row 0 pairs A with A. Row 1 pairs B with C and
        		// falls to the lookup below. Row 2 has no endorsement row at index 2, gets a fresh
        		// schema, and uses the lookup too when that does not match C.
        		if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
	        		if(null != prpPitemKindSchema.getPremium() && !"".equals(prpPitemKindSchema.getPremium()))
	        			repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
	        		if(null != prpPitemKindSchema.getChgPremium() && !"".equals(prpPitemKindSchema.getChgPremium()))
	        			repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
        		} else {
        			// Mismatch fallback that queries the endorsement's item kinds for this exact
        			// kind code.
        			BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
        			String strPrpPitemKindInCon = "";
        			
        			// The condition restricts the query to this endorsement and to the policy
        			// row's kind code.
        			strPrpPitemKindInCon = new StringBuilder()
						                        .append(" ENDORSENO = '")
						                        .append(strEndorseNo)
						                        .append("' AND KINDCODE = '")
						                        .append(prpCPitemKindSchema.getKindCode())
						                        .append("' ")
						                        .toString();
        			
        			blPrpPitemKindIn.query(strPrpPitemKindInCon);
        			
        			// Only the first matching endorsement row is used. With none, Premium and
        			// ReturnPremium stay unset for this entry.
        			if(blPrpPitemKindIn.getSize() > 0) {
        			    PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
        			    prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
        			    if(null != prpPitemKindInSchema.getPremium() && !"".equals(prpPitemKindInSchema.getPremium()))
        			        repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
        			    if(null != prpPitemKindInSchema.getChgPremium() && !"".equals(prpPitemKindInSchema.getChgPremium()))
        			        repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
        			}
        		}
        		
        		// Added even when neither the positional pairing nor the lookup supplied
        		// endorsement figures.
        		listRepealPlans.add(repealPlansDto);
        	}
        }
        
        // Empty when the flag is unknown or the policy has no item kind rows.
        return listRepealPlans;
    }
}
