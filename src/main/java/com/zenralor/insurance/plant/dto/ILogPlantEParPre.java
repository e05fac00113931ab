/*
 * Reads one policy's data from the database and maps it into transfer objects, once for the state
 * before an endorsement and once for the state after it. Every public method takes a policy number
 * and a flag. "before" reads the BLPrpC* policy tables, "end" reads the matching BLPrpCP* tables,
 * and dealERepealPlans also reads the endorsement's item kinds. Any other flag returns an empty
 * list or a DTO with nothing set. Query conditions are built as SQL text around sqlValue, and
 * stored codes are turned into display names through code-table lookups. The methods share only
 * the date parser and the two-decimal formatter, so they can be called in any order.
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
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
 * Keeps no policy data between calls. The two formatter fields are its only state, and every
 * method creates its own query helper objects, so one call leaves nothing behind that changes the
 * next.
 */
public class ILogPlantEParPre {
    /**
     * Parses stored date strings after the methods append a midnight time to them, so a stored
     * value must be a hyphenated year-month-day string. Text that does not fit makes parse throw
     * ParseException, which leaves the method through its throws clause and ends the whole call.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * dealEOutlay uses this to round the handling fee to two decimals by formatting it and parsing
     * it back. Worked example: 33.333 formats as "33.33" and parses to 33.33. Zero formats as
     * ".00", because the pattern requires no integer digit, and it parses back to 0.0.
     */
    private DecimalFormat df = new DecimalFormat("###.00");
    
    /**
     * Turns a short-rate flag into its display label: "1" is the short-rate table, "2" daily
     * proportion, "3" not counted and "4" monthly proportion. Any other flag, including the empty
     * string, yields an empty label. equals is called on the argument itself, so the argument must
     * not be null. dealEPlans passes each item kind's ShortRateFlag straight in.
     */
    private String getShortRateTypeCN(String strShortRateType){
        String strShortRateTypeCN = "";
        if(strShortRateType.equals("1")){
            strShortRateTypeCN = "短期费率表";
        }else if(strShortRateType.equals("2")){
            strShortRateTypeCN = "日比例";
        }else if(strShortRateType.equals("3")){
            strShortRateTypeCN = "不计";
        }else if(strShortRateType.equals("4")){
            strShortRateTypeCN = "月比例";
        }
        return strShortRateTypeCN;
    }
    
    //将条件值中的单引号转义后用于拼接查询条件
    private String sqlValue(String strValue){
        return strValue == null ? null : strValue.replace("'", "''");
    }
    
    /**
     * 整理投保人信息
     * @param strRiskCode 险种代码
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return applicantDto 投保人信息类
     * @throws Exception
     */
    public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo,
            String flag) throws Exception {
        // translateCode is called with a code-type name, the stored code and true. Its result
        // fills the ...CN field that sits next to each raw code. The same helper serves the
        // applicant type, the identity type and the risk level below.
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        ApplicantDTO applicantDto = new ApplicantDTO();
        DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
        String strRiskLevel = "";
        String strPrpInsuredCon = "";
        // Comparing the literal against flag means a null flag does not throw. A null flag, like
        // any value other than "before" or "end", skips both branches and returns a DTO with no
        // fields set. Both branches build the same condition and copy the same fields; only the
        // table differs. A field added to one branch must therefore be added to the other, or
        // before and after will not match.
        if("before".equals(flag)){
            BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
            //批改前
            //获得申请人信息列表 INSUREDFLAG = 2为投保人
            strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' AND INSUREDFLAG = '2' ").toString();
            // Rows whose INSUREDFLAG is '2' are the applicants. The condition has no ORDER BY, so
            // when a policy has several applicant rows, the one copied is whichever the query
            // returns first and the rest are ignored. With no row at all, nothing is copied and
            // the empty DTO is returned.
            blPrpCinsured.query(strPrpInsuredCon);
            if(blPrpCinsured.getSize() > 0){
                //申请人信息
                PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
                prpCinsuredSchema = blPrpCinsured.getArr(0);
                // The code, name and type are copied raw. The type and the identity type are also
                // translated, so each display field matches the raw value stored beside it.
                applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
                applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
                applicantDto.setAppliType(prpCinsuredSchema.getInsuredType());
                applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", 
                        prpCinsuredSchema.getInsuredType(),true));
                applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
                applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
                        prpCinsuredSchema.getIdentifyType(),true));
                applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
                applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());
                //联系人信息
                applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
                // The linker's address, postcode and phone are taken from the applicant row's own
                // postal fields, not from a separate contact record.
                applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
                applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
                applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
                //通过客户编码查询得到客户的风险等级
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(
                        prpCinsuredSchema.getInsuredCode());
                // The risk level is looked up by the applicant's customer code, stored raw, and
                // then translated under the "RiskLevel" code type. The raw value and the display
                // value therefore always come from the same lookup result.
                applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
                applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
                        "RiskLevel", strRiskLevel,true));
            }
        }else if("end".equals(flag)){
            // Reads the same fields from the endorsed copy of the insured table. Any change to the
            // mapping above must be repeated here, or the before and after DTOs will differ in
            // shape, not just in data.
            BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
            //批改后
            //获得申请人信息列表 INSUREDFLAG = 2为投保人
            strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' AND INSUREDFLAG = '2' ").toString();
            // Same INSUREDFLAG '2' condition, with the same first-row rule, applied to the
            // endorsed table.
            blPrpCPinsured.query(strPrpInsuredCon);
            if(blPrpCPinsured.getSize() > 0){
              //申请人信息
                PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
                prpCPinsuredSchema = blPrpCPinsured.getArr(0);
                applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
                applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());
                applicantDto.setAppliType(prpCPinsuredSchema.getInsuredType());
                applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", 
                        prpCPinsuredSchema.getInsuredType(),true));
                applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
                applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
                        prpCPinsuredSchema.getIdentifyType(),true));
                applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
                applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());
                //联系人信息
                applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
                applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
                applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
                applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
                //通过客户编码查询得到客户的风险等级
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(
                        prpCPinsuredSchema.getInsuredCode());
                applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
                applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
                        "RiskLevel", strRiskLevel,true));
            }
        }
        // Reached for both branches and for an unknown flag. Callers receive a DTO that may have
        // no fields set, but never null.
        return applicantDto;
    }
    
    /**
     * 整理被保险人信息
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return insuredDto 被保险人信息类
     * @throws Exception
     */
    public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception {
        // Follows the same steps as dealEApplicant but selects the insured row. It additionally
        // fills the insured flag and the relation to the applicant.
        InsuredDTO insuredDto = new InsuredDTO();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
        String strRiskLevel = "";
        String strPrpInsuredCon = "";
        if("before".equals(flag)){
            BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
            //批改前
            //获得被保险人信息列表 INSUREDFLAG = 1为被保险人
            strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' AND INSUREDFLAG = '1' ").toString();
            // INSUREDFLAG '1' selects the insured rows. As for the applicant, only the first
            // returned row is copied, there is no ordering, and an empty result leaves every DTO
            // field unset.
            blPrpCinsured.query(strPrpInsuredCon);
            if(blPrpCinsured.getSize() > 0){
                //被保险人信息
                PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
                prpCinsuredSchema = blPrpCinsured.getArr(0);
                insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
                insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
                insuredDto.setInsuredType(prpCinsuredSchema.getInsuredType());
                insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
                        "InsuredType", prpCinsuredSchema.getInsuredType(),true));
                // The insured type keeps both its raw code and its display name. The insured-flag
                // field instead receives only the name translated under the "InsuredFlag" code
                // type, and the raw flag itself is not copied.
                insuredDto.setInsuredFlag(blPrpDcode.translateCode(
                        "InsuredFlag", prpCinsuredSchema.getInsuredFlag(),true));
                insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
                insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
                        prpCinsuredSchema.getIdentifyType(),true));
                insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
                insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
                //联系人信息
                insuredDto.setLinkerName(prpCinsuredSchema.getLinkerName());
                // The relation to the applicant is read from the InsuredIdentity column and
                // translated under the "InsuredIdentity" code type. The raw value is stored
                // alongside its name.
                insuredDto.setWithApplicantRelation(prpCinsuredSchema.getInsuredIdentity());
                insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity",
                        prpCinsuredSchema.getInsuredIdentity(),true));
                insuredDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());
                insuredDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());
                insuredDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());
                //通过客户编码查询得到客户的风险等级
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(
                        prpCinsuredSchema.getInsuredCode());
                // The risk level is resolved from the insured's customer code in the same way as
                // for the applicant, so both parties are rated by the same lookup.
                insuredDto.setInsuredRiskLevel(strRiskLevel);
                insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
                        "RiskLevel", strRiskLevel,true));
            }
        }else if("end".equals(flag)){
            // Same selection and mapping against the endorsed insured table. Keep the two branches
            // in step when fields change.
            BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
            //批改后
            //获得被保险人信息列表 INSUREDFLAG = 1为被保险人
            strPrpInsuredCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' AND INSUREDFLAG = '1' ").toString();
            blPrpCPinsured.query(strPrpInsuredCon);
            if(blPrpCPinsured.getSize() > 0){
                //被保险人信息
                PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
                prpCPinsuredSchema = blPrpCPinsured.getArr(0);
                insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
                insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
                insuredDto.setInsuredType(prpCPinsuredSchema.getInsuredType());
                insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
                        "InsuredType", prpCPinsuredSchema.getInsuredType(),true));
                insuredDto.setInsuredFlag(blPrpDcode.translateCode(
                        "InsuredFlag", prpCPinsuredSchema.getInsuredFlag(),true));
                insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
                insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", 
                        prpCPinsuredSchema.getIdentifyType(),true));
                insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
                insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
                //联系人信息
                insuredDto.setLinkerName(prpCPinsuredSchema.getLinkerName());
                insuredDto.setWithApplicantRelation(prpCPinsuredSchema.getInsuredIdentity());
                insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode("InsuredIdentity",
                        prpCPinsuredSchema.getInsuredIdentity(),true));
                insuredDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());
                insuredDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());
                insuredDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
                //通过客户编码查询得到客户的风险等级
                strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(
                        prpCPinsuredSchema.getInsuredCode());
                insuredDto.setInsuredRiskLevel(strRiskLevel);
                insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
                        "RiskLevel", strRiskLevel,true));
            }
        }
        // An unknown flag, or a policy without an insured row, yields this DTO with no fields set.
        return insuredDto;
    }
    
    /**
     * 整理种植地信息
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return List<CultivationPlaceDTO> listCultivationPlace 种植地信息类
     * @throws Exception
     */
    public List<CultivationPlaceDTO> dealECultivationPlace(String strBusinessNo, 
            String flag) throws Exception {
        // Builds one DTO per address row of the policy. The list stays empty for an unknown flag
        // or when the policy has no address rows, and null is never returned.
        List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
        String strPrpAddressCon = "";
        if("before".equals(flag)){
            //批改前
            BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
            //获取种植地信息列表
            strPrpAddressCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Reads every address row of the policy with no ORDER BY, so the list keeps whatever
            // row order the query returns.
            blPrpCaddress.query(strPrpAddressCon);
            for(int i = 0;i < blPrpCaddress.getSize();i++){
                CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
                PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
                prpCaddressSchema = blPrpCaddress.getArr(i);
                // The AddressCode column goes into the DTO's postCode field and AddressName into
                // its address field. dealEInsureAssetsAddress uses the same mapping for its single
                // address.
                cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode());
                cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName());
                //循环添加到集合末端
                listCultivationPlace.add(cultivationPlaceDto);
            }
            // Each branch returns its own list. The final else returns the still-empty list, so an
            // unknown flag is not an error.
            return listCultivationPlace;
        }else if("end".equals(flag)){
            //批改后
            BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
            //获取种植地信息列表
            strPrpAddressCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Same query and mapping on the endorsed address table.
            blPrpCPaddress.query(strPrpAddressCon);
            for(int i = 0;i < blPrpCPaddress.getSize();i++){
                CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
                PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
                prpCPaddressSchema = blPrpCPaddress.getArr(i);
                cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode());
                cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName());
                //循环添加到集合末端
                listCultivationPlace.add(cultivationPlaceDto);
            }
            return listCultivationPlace;
        }else {
            return listCultivationPlace;
        }
    }
    
    /**
     * 整理保险标的地址，取第一条地址信息
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return insureAssetsAddressDto 保险标的地址信息类
     * @throws Exception
     */
    public InsureAssetsAddressDTO dealEInsureAssetsAddress(String strBusinessNo, 
            String flag) throws Exception {
        // Uses the same condition as dealECultivationPlace but keeps only the first returned row.
        // With several addresses the others are left out; with none, the DTO's fields stay unset.
        InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
        String strPrpTaddressCon = "";
        if("before".equals(flag)){
            BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
            //批改前
            //取第一组数据
            strPrpTaddressCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            blPrpCaddress.query(strPrpTaddressCon);
            if(blPrpCaddress.getSize() > 0){
                PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
                prpCaddressSchema = blPrpCaddress.getArr(0);
                insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
                insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
            }
        }else if("end".equals(flag)){
            BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
            //批改后
            //取第一组数据
            strPrpTaddressCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Endorsed address table, same first-row rule.
            blPrpCPaddress.query(strPrpTaddressCon);
            if(blPrpCPaddress.getSize() > 0){
                PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
                prpCPaddressSchema = blPrpCPaddress.getArr(0);
                insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
                insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
            }
        }
        return insureAssetsAddressDto;
    }
    
    /**
     * 整理财政补贴信息
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return List<SubsidyDTO> listSubsidy 财政补贴信息类
     * @throws Exception
     */
    public List<SubsidyDTO> dealESubsidy(String strBusinessNo, String flag) throws Exception {
        // Creates one SubsidyDTO per subsidy row of the policy. Code fields whose value matches
        // none of the known codes are left unset, and the row is still added.
        List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
        String strPrpSubsidyCon = "";
        if("before".equals(flag)){
            BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
            //批改前
            strPrpSubsidyCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Reads every subsidy row of the policy without ordering, so the list follows the
            // order the query returns.
            blPrpCsubsidy.query(strPrpSubsidyCon);
            for(int i = 0;i < blPrpCsubsidy.getSize();i++){
                PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
                SubsidyDTO subsidyDto = new SubsidyDTO();
                prpCsubsidySchema = blPrpCsubsidy.getArr(i);
                
                // Maps the stored subsidy source code to a type code and a label: "03" to RS3
                // central finance, "04" to RS4 provincial, "05" to RS5 prefecture-level city, "06"
                // to RS6 other sources, and "07" to RS7 county or district. Any other code,
                // including null, sets neither field.
                if("03".equals(prpCsubsidySchema.getSubsidyCode())){
                    subsidyDto.setSubsidyType("RS3");
                    subsidyDto.setSubsidyTypeCN("中央财政");
                }else if("04".equals(prpCsubsidySchema.getSubsidyCode())){
                    subsidyDto.setSubsidyType("RS4");
                    subsidyDto.setSubsidyTypeCN("省级财政");
                }else if("05".equals(prpCsubsidySchema.getSubsidyCode())){
                    subsidyDto.setSubsidyType("RS5");
                    subsidyDto.setSubsidyTypeCN("地市财政");
                }else if("06".equals(prpCsubsidySchema.getSubsidyCode())){
                    subsidyDto.setSubsidyType("RS6");
                    subsidyDto.setSubsidyTypeCN("其他来源");
                }else if("07".equals(prpCsubsidySchema.getSubsidyCode())){
                    subsidyDto.setSubsidyType("RS7");
                    subsidyDto.setSubsidyTypeCN("县(区)财政");
                }
                
                // The subsidy method code is copied raw whatever its value. Its label is filled
                // only for "01" proportional, "02" non-proportional and "03" reissued subsidy;
                // other codes leave the label unset.
                subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
                if("01".equals(prpCsubsidySchema.getSubsidytype())){
                    subsidyDto.setSubsidyWayCN("比例补贴");
                }else if("02".equals(prpCsubsidySchema.getSubsidytype())){
                    subsidyDto.setSubsidyWayCN("非比例补贴");
                }else if("03".equals(prpCsubsidySchema.getSubsidytype())){
                    subsidyDto.setSubsidyWayCN("补发补贴");
                }
                subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
                // The rate and premium text are parsed only when present. A non-numeric value
                // makes Double.parseDouble throw NumberFormatException, which ends the whole call
                // instead of skipping that row.
                if(prpCsubsidySchema.getSubsidyRate() != null 
                        && !"".equals(prpCsubsidySchema.getSubsidyRate())){
                    subsidyDto.setSubsidyRatio(Double.parseDouble(
                            prpCsubsidySchema.getSubsidyRate()));
                }
                if(prpCsubsidySchema.getSubsidyPremium() != null 
                        && !"".equals(prpCsubsidySchema.getSubsidyPremium())){
                    subsidyDto.setSubsidyAmounts(Double.parseDouble(
                            prpCsubsidySchema.getSubsidyPremium()));
                }
                //循环添加到集合末端
                listSubsidy.add(subsidyDto);
            }
            return listSubsidy;
        }else if("end".equals(flag)){
            BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
            //批改后
            strPrpSubsidyCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Endorsed subsidy rows pass through the same code tables below. A change to the code
            // mapping must be made in both branches.
            blPrpCPsubsidy.query(strPrpSubsidyCon);
            for(int i = 0;i < blPrpCPsubsidy.getSize();i++){
                PrpCPsubsidySchema prpCPsubsidySchema = new PrpCPsubsidySchema();
                SubsidyDTO subsidyDto = new SubsidyDTO();
                prpCPsubsidySchema = blPrpCPsubsidy.getArr(i);
              
              if("03".equals(prpCPsubsidySchema.getSubsidyCode())){
                  subsidyDto.setSubsidyType("RS3");
                  subsidyDto.setSubsidyTypeCN("中央财政");
              }else if("04".equals(prpCPsubsidySchema.getSubsidyCode())){
                  subsidyDto.setSubsidyType("RS4");
                  subsidyDto.setSubsidyTypeCN("省级财政");
              }else if("05".equals(prpCPsubsidySchema.getSubsidyCode())){
                  subsidyDto.setSubsidyType("RS5");
                  subsidyDto.setSubsidyTypeCN("地市财政");
              }else if("06".equals(prpCPsubsidySchema.getSubsidyCode())){
                  subsidyDto.setSubsidyType("RS6");
                  subsidyDto.setSubsidyTypeCN("其他来源");
              }else if("07".equals(prpCPsubsidySchema.getSubsidyCode())){
                  subsidyDto.setSubsidyType("RS7");
                  subsidyDto.setSubsidyTypeCN("县(区)财政");
              }
              
              subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
              if("01".equals(prpCPsubsidySchema.getSubsidytype())){
                  subsidyDto.setSubsidyWayCN("比例补贴");
              }else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
                  subsidyDto.setSubsidyWayCN("非比例补贴");
              }else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
                  subsidyDto.setSubsidyWayCN("补发补贴");
              }
              subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
              if(prpCPsubsidySchema.getSubsidyRate() != null 
                      && !"".equals(prpCPsubsidySchema.getSubsidyRate())){
                  subsidyDto.setSubsidyRatio(Double.parseDouble(
                          prpCPsubsidySchema.getSubsidyRate()));
              }
              if(prpCPsubsidySchema.getSubsidyPremium() != null 
                      && !"".equals(prpCPsubsidySchema.getSubsidyPremium())){
                  subsidyDto.setSubsidyAmounts(Double.parseDouble(
                          prpCPsubsidySchema.getSubsidyPremium()));
              }
                //循环添加到集合末端
                listSubsidy.add(subsidyDto);
            }
            return listSubsidy;
        }else {
            return listSubsidy;
        }
    }
    
    /**
     * 整理险种方案信息
     * @param strBusinessNo 保单号
     * @param strRiskCode 险种代码
     * @param flag ：before代表批改前，end代表批改后
     * @return listPlans 险种方案信息类
     * @throws Exception
     */
    public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, 
            String flag) throws Exception {
        // Produces one PlansDTO per item kind row of the policy. Each DTO combines the item kind
        // itself, its agricultural extension row and a clause text chosen by risk code.
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        //货币转码BL类对象
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        //标的转码BL类对象
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        //赔偿限额转码BL类对象
        BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
        //保险内容详情list BL类对象
        BLInsuranceList blInsuranceList = new BLInsuranceList();
        String strPrpItemKindCon = "";
        String strPrpEngageCon = "";
        String strPrpLimitCon = "";
        String strPrpItemKindAgriCon = "";
        String strInsuranceListCon = "";
        if("before".equals(flag)){
            BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
            BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            BLPrpCengage blPrpCengage = new BLPrpCengage();
            BLPrpClimit blPrpClimit = new BLPrpClimit();
            //批改前
            //获取险别列表
            strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Reads every item kind of the policy, main and additional coverages alike, with no
            // ORDER BY.
            blPrpCitemKind.query(strPrpItemKindCon);
            //险别（附加险、主险共用）转码
            for(int i = 0;i < blPrpCitemKind.getSize();i++){
                // A fresh schema and DTO are made for each item kind. The extension and clause
                // helpers created before the loop are queried again on every pass.
                PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
                PlansDTO plansDto = new PlansDTO();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                plansDto.setKindCode(prpCitemKindSchema.getKindCode());
                plansDto.setKindName(prpCitemKindSchema.getKindName());
                plansDto.setObjectProject(prpCitemKindSchema.getModel());
                plansDto.setObjectType(prpCitemKindSchema.getItemDetailName());
                // The object type's display name comes from the item dictionary, keyed by the risk
                // code passed in and the row's item code. The raw ItemDetailName is kept
                // separately as the object type.
                plansDto.setObjectTypeCN(blPrpDitem.translateCode(
                        strRiskCode, prpCitemKindSchema.getItemCode(),true));
                plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
                plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());
                plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
                // The short-rate flag is kept raw and also translated through getShortRateTypeCN.
                // A flag outside "1" to "4" gets an empty label.
                plansDto.setShortTermRateModeCN(getShortRateTypeCN(
                        prpCitemKindSchema.getShortRateFlag()));
                // Each numeric column below is parsed only when it is neither null nor empty, so a
                // missing value leaves the DTO field at its default. Non-numeric text throws
                // NumberFormatException and ends the call.
                if(prpCitemKindSchema.getShortRate() != null 
                        && !"".equals(prpCitemKindSchema.getShortRate())){
                    plansDto.setShortTermRate(Double.parseDouble(
                            prpCitemKindSchema.getShortRate()));
                }
                if(prpCitemKindSchema.getDeductibleRate() != null 
                        && !"".equals(prpCitemKindSchema.getDeductibleRate())){
                    plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(
                            prpCitemKindSchema.getDeductibleRate()));
                }
                if(prpCitemKindSchema.getTriggerPoint() != null 
                        && !"".equals(prpCitemKindSchema.getTriggerPoint())){
                    plansDto.setPayPoint(Double.parseDouble(
                            prpCitemKindSchema.getTriggerPoint()));
                }
                if(prpCitemKindSchema.getTotalLossRatio() != null 
                        && !"".equals(prpCitemKindSchema.getTotalLossRatio())){
                    plansDto.setAllLoseProportion(Double.parseDouble(
                            prpCitemKindSchema.getTotalLossRatio()));
                }
                if(prpCitemKindSchema.getUnitAmount() != null 
                        && !"".equals(prpCitemKindSchema.getUnitAmount())){
                    plansDto.setUnitedrPoposalAmounts(Double.parseDouble(
                            prpCitemKindSchema.getUnitAmount()));
                }
                
                //按保单号、险别序号、险别代码查询农险险别附加信息
                strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                        .append("' AND ITEMKINDNO = '").append(sqlValue(prpCitemKindSchema.getItemKindNo()))
                        .append("' AND KINDCODE = '").append(sqlValue(prpCitemKindSchema.getKindCode()))
                        .append("'").toString();
                // The extension row is matched by policy number, item kind number and kind code,
                // and only its first row is used. Without a match, the area, price and cost fields
                // below stay unset while the item kind's own fields are still filled.
                blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
                if(blPrpCitemKindAgri.getSize() > 0){
                    PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
                    prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(0);
                    // GrossQuantity fills the insured area. The extension's own InsureArea column
                    // goes to the effective tobacco count further down. Keep this cross-mapping in
                    // mind when adding or renaming fields.
                    if(prpCitemKindAgriSchema.getGrossQuantity() != null 
                            && !"".equals(prpCitemKindAgriSchema.getGrossQuantity())){
                        plansDto.setInsureArea(Double.parseDouble(
                                prpCitemKindAgriSchema.getGrossQuantity()));
                    }
                    if(prpCitemKindAgriSchema.getTimesAmount() != null 
                            && !"".equals(prpCitemKindAgriSchema.getTimesAmount())){
                        plansDto.setConventionUnitPrice(Double.parseDouble(
                                prpCitemKindAgriSchema.getTimesAmount()));
                    }
                    // UnitOutput is written to two DTO fields, density and tobacco quantity, so
                    // when it is present both hold the same number.
                    if(prpCitemKindAgriSchema.getUnitOutput() != null 
                            && !"".equals(prpCitemKindAgriSchema.getUnitOutput())){
                        plansDto.setDensity(Double.parseDouble(
                                prpCitemKindAgriSchema.getUnitOutput()));
                        plansDto.setTobaccoQuantity(Double.parseDouble(
                                prpCitemKindAgriSchema.getUnitOutput()));
                    }
                    // DepreciationRate is the source of the tree-age field.
                    if(prpCitemKindAgriSchema.getDepreciationRate() != null 
                            && !"".equals(prpCitemKindAgriSchema.getDepreciationRate())){
                        plansDto.setTreeAge(Double.parseDouble(
                                prpCitemKindAgriSchema.getDepreciationRate()));
                    }
                    // UnitCost likewise fills two fields, the unit production cost and the
                    // proposal amount.
                    if(prpCitemKindAgriSchema.getUnitCost() != null 
                            && !"".equals(prpCitemKindAgriSchema.getUnitCost())){
                      plansDto.setUnitProductionCost(Double.parseDouble(
                              prpCitemKindAgriSchema.getUnitCost()));
                      plansDto.setProposalAmounts(Double.parseDouble(
                              prpCitemKindAgriSchema.getUnitCost()));
                    }
                    if(prpCitemKindAgriSchema.getInsureArea() != null
                            && !"".equals(prpCitemKindAgriSchema.getInsureArea())){
                      plansDto.setTobaccoEffectiveNumber(Double.parseDouble(
                              prpCitemKindAgriSchema.getInsureArea()));
                    }
                    if(prpCitemKindAgriSchema.getProportion() != null
                            && !"".equals(prpCitemKindAgriSchema.getProportion())){
                      plansDto.setProposalDiscount(Double.parseDouble(
                              prpCitemKindAgriSchema.getProportion()));
                    }
                }
                
                // The sum insured, rate and premium come from the item kind row itself, not from
                // the extension.
                if(prpCitemKindSchema.getAmount() != null 
                        && !"".equals(prpCitemKindSchema.getAmount())){
                    plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
                }
                if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
                    plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
                }
                if(prpCitemKindSchema.getPremium() != null 
                        && !"".equals(prpCitemKindSchema.getPremium())){
                    plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
                }
                
                // ModeName fills the value-insured designation field.
                plansDto.setValueInsureDesignation(prpCitemKindSchema.getModeName());
                
              //险种方案
                //险别，不同的险种对应不同险别的文本
                if("3101".equals(strRiskCode) || "3102".equals(strRiskCode) 
                        || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) 
                        || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) 
                        || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) 
                        || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) 
                        || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) 
                        || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) 
                        || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) 
                        || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) 
                        || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) 
                        || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) 
                        || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) 
                        || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) 
                        || "3152".equals(strRiskCode) || "3153".equals(strRiskCode) 
                        || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) 
                        || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) 
                        || "3172".equals(strRiskCode) || "3194".equals(strRiskCode) 
                        || "3193".equals(strRiskCode) || "3167".equals(strRiskCode) 
                        || "3140".equals(strRiskCode)){
                  //险种方案TX001表中的险种，对应E框架索赔原则中的绝对免赔率（%）文本
                  strPrpEngageCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                          .append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ").toString();
                }else if("3105".equals(strRiskCode) || "3129".equals(strRiskCode) 
                        || "3130".equals(strRiskCode)){
                  //险种方案TX004表中的险种，对应E框架索赔原则中的不扣免赔的情形文本
                  strPrpEngageCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                          .append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ").toString();
                }else {
                  // This condition matches no row. For a risk code outside both lists the clause
                  // query returns nothing and the clause text stays empty. Neither setter further
                  // down is called either, because both of their code lists are taken from the two
                  // lists above.
                  strPrpEngageCon = " 1 = 0 ";
                }
                // The condition depends only on the policy and the risk code, not on the current
                // item kind. This identical query therefore runs once per item kind, and every
                // PlansDTO of the policy receives the same clause text.
                blPrpCengage.query(strPrpEngageCon);
                //绝对免赔率或免赔金额对应险别文本
                StringBuffer sbClause = new StringBuffer();
                // Starting at index 1 skips the first clause line. Worked example: lines ordered
                // by LINENO with texts a, b and c give "bc"; a single line gives the empty string.
                for(int j = 1;j < blPrpCengage.getSize();j++){
                    //从第二行起将条款文本拼接成一个字符串
                    sbClause.append(blPrpCengage.getArr(j).getClauses());
                }
                // Each TX001 risk code reaches exactly one of these two setters. 3102, 3134, 3141
                // and 3140 store the text as the deductible description; the others store it as
                // the absolute deductible percentage. The TX004 codes 3105, 3129 and 3130 are also
                // in this first test, so their text goes to the deductible description.
                if("3102".equals(strRiskCode) || "3105".equals(strRiskCode) 
                        || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) 
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) 
                        || "3140".equals(strRiskCode)){
                    //这些险种的条款文本作为免赔描述
                    plansDto.setAvoidPayDescribe(sbClause.toString());
                }else if("3101".equals(strRiskCode) || "3107".equals(strRiskCode) 
                        || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) 
                        || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) 
                        || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) 
                        || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) 
                        || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) 
                        || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) 
                        || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) 
                        || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) 
                        || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) 
                        || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) 
                        || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) 
                        || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) 
                        || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) 
                        || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) 
                        || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) 
                        || "3167".equals(strRiskCode)){
                  //这些险种的绝对免赔率（%）取CLAUSECODE = 'TX001'的文本
                  plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
                }
                //循环添加到集合末端
                listPlans.add(plansDto);
            }
            // Returned inside the branch. The final else returns the same empty list for an
            // unknown flag.
            return listPlans;
        }else if("end".equals(flag)){
            // The after-endorsement branch repeats the whole mapping against the CP tables, with
            // the same risk-code lists. Edits to the lists or to the field mapping must be copied
            // here.
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
            BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
            //批改后
            //获取险别列表
            strPrpItemKindCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            blPrpCPitemKind.query(strPrpItemKindCon);
            //险别（附加险、主险共用）转码
            for(int i = 0;i < blPrpCPitemKind.getSize();i++){
                PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
                PlansDTO plansDto = new PlansDTO();
                prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
                plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
                plansDto.setKindName(prpCPitemKindSchema.getKindName());
                plansDto.setObjectProject(prpCPitemKindSchema.getModel());
                plansDto.setObjectType(prpCPitemKindSchema.getItemDetailName());
                plansDto.setObjectTypeCN(blPrpDitem.translateCode(
                        strRiskCode, prpCPitemKindSchema.getItemCode(),true));
                plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
                plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());
                plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
                // Same short-rate translation as in the before branch. The label is empty for
                // flags outside "1" to "4".
                plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));
                if(prpCPitemKindSchema.getShortRate() != null 
                        && !"".equals(prpCPitemKindSchema.getShortRate())){
                    plansDto.setShortTermRate(Double.parseDouble(
                            prpCPitemKindSchema.getShortRate()));
                }
                if(prpCPitemKindSchema.getDeductibleRate() != null 
                        && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
                    plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(
                            prpCPitemKindSchema.getDeductibleRate()));
                }
                if(prpCPitemKindSchema.getTriggerPoint() != null 
                        && !"".equals(prpCPitemKindSchema.getTriggerPoint())){
                    plansDto.setPayPoint(Double.parseDouble(
                            prpCPitemKindSchema.getTriggerPoint()));
                }
                if(prpCPitemKindSchema.getTotalLossRatio() != null 
                        && !"".equals(prpCPitemKindSchema.getTotalLossRatio())){
                    plansDto.setAllLoseProportion(Double.parseDouble(
                            prpCPitemKindSchema.getTotalLossRatio()));
                }
                if(prpCPitemKindSchema.getUnitAmount() != null 
                        && !"".equals(prpCPitemKindSchema.getUnitAmount())){
                    plansDto.setUnitedrPoposalAmounts(Double.parseDouble(
                            prpCPitemKindSchema.getUnitAmount()));
                }
                
                //按保单号、险别序号、险别代码查询农险险别附加信息
                strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                        .append("' AND ITEMKINDNO = '").append(sqlValue(prpCPitemKindSchema.getItemKindNo()))
                        .append("' AND KINDCODE = '").append(sqlValue(prpCPitemKindSchema.getKindCode()))
                        .append("'").toString();
                // Same per-item-kind extension match as in the before branch, on the endorsed
                // extension table. Only the first matching row is used.
                blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
                if(blPrpCPitemKindAgri.getSize() > 0){
                    PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
                    prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(0);
                    if(prpCPitemKindAgriSchema.getGrossQuantity() != null 
                            && !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())){
                        plansDto.setInsureArea(Double.parseDouble(
                                prpCPitemKindAgriSchema.getGrossQuantity()));
                    }
                    if(prpCPitemKindAgriSchema.getTimesAmount() != null 
                            && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())){
                        plansDto.setConventionUnitPrice(Double.parseDouble(
                                prpCPitemKindAgriSchema.getTimesAmount()));
                    }
                    if(prpCPitemKindAgriSchema.getUnitOutput() != null 
                            && !"".equals(prpCPitemKindAgriSchema.getUnitOutput())){
                        plansDto.setDensity(Double.parseDouble(
                                prpCPitemKindAgriSchema.getUnitOutput()));
                        // As before, UnitOutput feeds both density and tobacco quantity, and
                        // UnitCost below feeds two fields.
                        plansDto.setTobaccoQuantity(Double.parseDouble(
                                prpCPitemKindAgriSchema.getUnitOutput()));
                    }
                    if(prpCPitemKindAgriSchema.getDepreciationRate() != null 
                            && !"".equals(prpCPitemKindAgriSchema.getDepreciationRate())){
                        plansDto.setTreeAge(Double.parseDouble(
                                prpCPitemKindAgriSchema.getDepreciationRate()));
                    }
                    if(prpCPitemKindAgriSchema.getUnitCost() != null 
                            && !"".equals(prpCPitemKindAgriSchema.getUnitCost())){
                      plansDto.setUnitProductionCost(Double.parseDouble(
                              prpCPitemKindAgriSchema.getUnitCost()));
                      plansDto.setProposalAmounts(Double.parseDouble(
                              prpCPitemKindAgriSchema.getUnitCost()));
                    }
                    if(prpCPitemKindAgriSchema.getInsureArea() != null
                            && !"".equals(prpCPitemKindAgriSchema.getInsureArea())){
                      plansDto.setTobaccoEffectiveNumber(Double.parseDouble(
                              prpCPitemKindAgriSchema.getInsureArea()));
                    }
                    if(prpCPitemKindAgriSchema.getProportion() != null
                            && !"".equals(prpCPitemKindAgriSchema.getProportion())){
                      plansDto.setProposalDiscount(Double.parseDouble(
                              prpCPitemKindAgriSchema.getProportion()));
                    }
                }
                
                if(prpCPitemKindSchema.getAmount() != null 
                        && !"".equals(prpCPitemKindSchema.getAmount())){
                    plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
                }
                if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
                    plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
                }
                if(prpCPitemKindSchema.getPremium() != null 
                        && !"".equals(prpCPitemKindSchema.getPremium())){
                    plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
                }
                
                plansDto.setValueInsureDesignation(prpCPitemKindSchema.getModeName());
                
              //险种方案
                //险别，不同的险种对应不同险别的文本
              if("3101".equals(strRiskCode) || "3102".equals(strRiskCode) 
                      || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) 
                      || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) 
                      || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) 
                      || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) 
                      || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) 
                      || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) 
                      || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) 
                      || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) 
                      || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) 
                      || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) 
                      || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) 
                      || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) 
                      || "3152".equals(strRiskCode) || "3153".equals(strRiskCode) 
                      || "3154".equals(strRiskCode) || "3155".equals(strRiskCode) 
                      || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) 
                      || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) 
                      || "3194".equals(strRiskCode) || "3167".equals(strRiskCode) 
                      || "3140".equals(strRiskCode)){
                //险种方案TX001表中的险种，对应E框架索赔原则中的绝对免赔率（%）文本
                strPrpEngageCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                        .append("' AND CLAUSECODE = 'TX001' ORDER BY LINENO ").toString();
            }else if("3105".equals(strRiskCode) || "3129".equals(strRiskCode) 
                    || "3130".equals(strRiskCode)){
                //险种方案TX004表中的险种，对应E框架索赔原则中的不扣免赔的情形文本
                strPrpEngageCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                        .append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ").toString();
            }else {
                // Matches no row, which leaves the clause text empty for risk codes outside both
                // lists.
                strPrpEngageCon = " 1 = 0 ";
            }
                // Runs once per item kind with a condition that ignores the item kind, so every
                // endorsed PlansDTO gets the same text.
                blPrpCPengage.query(strPrpEngageCon);
                //绝对免赔率或免赔金额对应险别文本
                StringBuffer sbClause = new StringBuffer();
                // Skips the first clause line as before. With lines a, b and c the text is "bc".
                for(int j = 1;j < blPrpCPengage.getSize();j++){
                    //从第二行起将条款文本拼接成一个字符串
                    sbClause.append(blPrpCPengage.getArr(j).getClauses());
                }
                if("3102".equals(strRiskCode) || "3105".equals(strRiskCode) 
                        || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) 
                        || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) 
                        || "3140".equals(strRiskCode)){
                  //这些险种的条款文本作为免赔描述
                  plansDto.setAvoidPayDescribe(sbClause.toString());
              }else if("3101".equals(strRiskCode) || "3107".equals(strRiskCode) 
                      || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) 
                      || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) 
                      || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) 
                      || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) 
                      || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) 
                      || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) 
                      || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) 
                      || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) 
                      || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) 
                      || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) 
                      || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) 
                      || "3153".equals(strRiskCode) || "3154".equals(strRiskCode) 
                      || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) 
                      || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) 
                      || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) 
                      || "3167".equals(strRiskCode)){
                  //这些险种的绝对免赔率（%）取CLAUSECODE = 'TX001'的文本
                  plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
              }
                //循环添加到集合末端
                listPlans.add(plansDto);
            }
            return listPlans;
        }else {
            return listPlans;
        }
    }
    
    /**
     * 整理币种信息
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return currencyTypeDto 币种信息类
     * @throws Exception
     */
    public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, 
            String flag) throws Exception {
        // Fills the currency DTO from the first fee row of the policy. With no fee row, or with an
        // unknown flag, the DTO comes back with no fields set.
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        String strPrpFeeCon = "";
        if("before".equals(flag)){
            BLPrpCfee blPrpCfee = new BLPrpCfee();
            //批改前
            strPrpFeeCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // The fee rows are not ordered, so when a policy has several rows, the one copied is
            // whichever the query returns first.
            blPrpCfee.query(strPrpFeeCon);
            if(blPrpCfee.getSize() > 0){
                //币种信息
                PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
                prpCfeeSchema = blPrpCfee.getArr(0);
                //折算货币
                currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
                // The code in Currency2 is copied, and its name is looked up in the currency
                // table.
                currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(
                        prpCfeeSchema.getCurrency2(),true));
                //折算汇率
                if(prpCfeeSchema.getExchangeRate2() != null 
                    && !"".equals(prpCfeeSchema.getExchangeRate2())){
                    // Only the ExchangeRate2 column is read. An empty value leaves the exchange
                    // rate at the DTO's default.
                    currencyTypeDto.setExchangeRate(Double.parseDouble(
                            prpCfeeSchema.getExchangeRate2()));
                }
                //缴费货币
                currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
                //保险货币
                currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
            }
        }else if("end".equals(flag)){
            BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
            //批改后
            strPrpFeeCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Same first-row rule on the endorsed fee table.
            blPrpCPfee.query(strPrpFeeCon);
            if(blPrpCPfee.getSize() > 0){
                //币种信息
                PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
                prpCPfeeSchema = blPrpCPfee.getArr(0);
                //折算货币
                currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
                currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(
                        prpCPfeeSchema.getCurrency2(),true));
                //折算汇率
                if(prpCPfeeSchema.getExchangeRate2() != null 
                    && !"".equals(prpCPfeeSchema.getExchangeRate2())){
                    currencyTypeDto.setExchangeRate(Double.parseDouble(
                            prpCPfeeSchema.getExchangeRate2()));
                }
                //缴费货币
                currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
                //保险货币
                currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
            }
        }
        return currencyTypeDto;
    }
    
    /**
     * 整理缴费分期信息
     * @param strBusinessNo 保单号
     * @param strPayTimes 缴费次数
     * @param flag ：before代表批改前，end代表批改后
     * @return listChargeScheduleEOForService 缴费分期类
     * @throws Exception
     */
    public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
            String strBusinessNo, String strPayTimes, String flag) throws Exception {
        // Returns one DTO per payment plan row in SERIALNO order, so the list follows the
        // installment sequence.
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = 
                new ArrayList<ChargeScheduleEOForServiceDTO>();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        String strPrpTplanCon = "";
        if("before".equals(flag)){
            BLPrpCplan blPrpCplan = new BLPrpCplan();
          //批改前
            strPrpTplanCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' ORDER BY SERIALNO ").toString();
            blPrpCplan.query(strPrpTplanCon);
            //缴费分期循环遍历
            for(int i = 0;i < blPrpCplan.getSize();i++){
                ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = 
                        new ChargeScheduleEOForServiceDTO();
                PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
                // strPayTimes is parsed with Integer.parseInt for each row, and the same count is
                // stored on every installment. It must be a decimal integer whenever the policy
                // has plan rows, or NumberFormatException ends the call. When there are no rows it
                // is not parsed at all.
                prpCplanSchema = blPrpCplan.getArr(i);
                //缴费次数
                chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
                //缴费开始时间
                if(prpCplanSchema.getPlanStartDate() != null 
                        && !"".equals(prpCplanSchema.getPlanStartDate())){
                    // A midnight time is appended to the stored plan start date so that it fits
                    // the class date pattern. The end date below is handled the same way.
                    chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));
                }
                //缴费结束时间
                if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())){
                    chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));
                }
                //货币种类
                chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
                //应缴金额
                double douDelinquentFee = 0;
                // Worked example: a plan fee of 1000 and a delinquent fee of 250 give a paid
                // amount of 750. An empty plan fee leaves the payable amount unset and counts as
                // zero here, so the paid amount becomes the negative of any delinquent fee. An
                // empty delinquent fee counts as zero, which makes the paid amount equal to the
                // payable amount.
                double douPlanFee = 0;
                if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())){
                    douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
                    chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
                }
                if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())){
                    douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
                }
                //已缴金额 = 应缴金额 - 欠缴金额
                chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
                //缴费期数
                chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
                //循环添加到集合末端
                listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
            }
            return  listChargeScheduleEOForService;
        }else if("end".equals(flag)){
            BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
          //批改后
            strPrpTplanCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("' ORDER BY SERIALNO ").toString();
            // Same ordering, date handling and paid-amount arithmetic on the endorsed plan table.
            blPrpCPplan.query(strPrpTplanCon);
            //缴费分期循环遍历
            for(int i = 0;i < blPrpCPplan.getSize();i++){
                ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = 
                        new ChargeScheduleEOForServiceDTO();
                PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
                prpCPplanSchema = blPrpCPplan.getArr(i);
                //缴费次数
                chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
                //缴费开始时间
                if(prpCPplanSchema.getPlanStartDate() != null 
                        && !"".equals(prpCPplanSchema.getPlanStartDate())){
                    chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00"));
                }
                //缴费结束时间
                if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())){
                    chargeScheduleEOForServiceDto.setEndTime(
                            sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));
                }
                //货币种类
                chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
                //应缴金额
                double douDelinquentFee = 0;
                double douPlanFee = 0;
                if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())){
                    douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
                    chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
                }
                if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())){
                    douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
                }
                //已缴金额 = 应缴金额 - 欠缴金额
                chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
                //缴费期数
                chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
                //循环添加到集合末端
                listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
            }
          return  listChargeScheduleEOForService;
        }else{
            return listChargeScheduleEOForService;
        }
    }
    
    /**
     * 整理特别约定信息
     * 取CLAUSECODE以T、L、S、G开头的条款，排除LF001开头及TX001-TX004，
     * 按序号分组拼接条款文本
     * @param strRiskCode 险种代码
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return List<SpecialConventionDTO> listSpecialConvention 特别约定信息
     * @throws Exception
     */
    public List<SpecialConventionDTO> dealESpecialConvention(
            String strRiskCode,String strBusinessNo, String flag) throws Exception {
        // Groups clause lines into one DTO per SERIALNO. Consecutive lines with the same serial
        // number are concatenated into one text, and each group is named after the
        // clause-dictionary entry for its clause code.
        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        BLPrpDclause blPrpDclause = new BLPrpDclause();
        String strPrpEngageCon = "";
        String strPrpDclauseCon = "";
        String strClauseCode = "";
        // Holds the serial number of the group being collected. It is reassigned from the first
        // row before the loop, so this initial value does not decide any grouping.
        String strSerialno = "1";
        String strClauseName = "";
        // Accumulates the clause text of the current group. It is cleared after each group is
        // emitted at a serial change; the last group is emitted at the end of the loop.
        String strText = "";
        if("before".equals(flag)){
            BLPrpCengage blPrpCengage = new BLPrpCengage();
            //批改前
            strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR ")
            .append("CLAUSECODE LIKE 'L%' OR ")
            .append("CLAUSECODE LIKE 'S%' OR ")
            .append("CLAUSECODE LIKE 'G%') ")
            .append("AND POLICYNO = '").append(sqlValue(strBusinessNo))
            .append("' AND CLAUSECODE ").append("NOT LIKE 'LF001%' ")
            .append("AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
            .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
            .append("ORDER BY SERIALNO, LINENO").toString();
            // Keeps clause codes starting with T, L, S or G. It drops those starting with LF001
            // and the codes TX001 to TX004, and sorts by SERIALNO then LINENO. Each group's lines
            // are therefore contiguous and in line order, which the control break below depends
            // on.
            blPrpCengage.query(strPrpEngageCon);
            // Seeding with the first row's serial number stops row 0 from counting as a group
            // change. This guarantees that i is at least 1 whenever row i - 1 is read below.
            strSerialno = (blPrpCengage.getSize() > 0) ? blPrpCengage.getArr(0).getSerialNo() : "1";
            int j = 1;
            // Worked example: rows with serial numbers 1, 1 and 2 and texts a, b and c. Rows 0 and
            // 1 build "ab". Row 2 differs, so a DTO is emitted from row 1 with "ab", the text is
            // cleared and "c" is appended. Because row 2 is last, a second DTO is emitted with
            // "c". One row gives one DTO; no rows give an empty list.
            for(int i = 0;i < blPrpCengage.getSize();i ++){
                if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
                    strSerialno = blPrpCengage.getArr(i).getSerialNo();
                    // The group that just ended belongs to the previous row, so its clause code is
                    // taken from row i - 1, not from the row that starts the new group.
                    prpCengageSchema = blPrpCengage.getArr(i - 1);
                    //序号
                    specialConventionDto.setSpecialTermCode(j + "");
                    strClauseCode = prpCengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
                            .append(sqlValue(strClauseCode)).append("' ").toString();
                    // The clause name comes from the first dictionary row with that clause code.
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0){
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    }
                    specialConventionDto.setSpecialTermName(strClauseName);
                    // The DTO receives the text collected for the finished group before that text
                    // is cleared two lines below.
                    specialConventionDto.setSpecialTermContent(strText);
                    //循环添加到集合末端
                    listSpecialConvention.add(specialConventionDto);
                    strText = "";
                    j++;
                }
                // Appending after the flush puts the current row into the new group rather than
                // into the one just emitted.
                strText += blPrpCengage.getArr(i).getClauses();
                // The last row closes the final group here, because no later serial change would
                // emit it.
                if(i == blPrpCengage.getSize() - 1){
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
                    prpCengageSchema = blPrpCengage.getArr(i);
                    //序号
                    specialConventionDto.setSpecialTermCode(j + "");
                    strClauseCode = prpCengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
                            .append(sqlValue(strClauseCode)).append("' ").toString();
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0){
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    }
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    //循环添加到集合末端
                    listSpecialConvention.add(specialConventionDto);
                }
            }
            return listSpecialConvention;
        }else if("end".equals(flag)){
            // The endorsed branch groups the CP clause lines with the same query and the same
            // control break.
            BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
            //批改后
            strPrpEngageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR ")
            .append("CLAUSECODE LIKE 'L%' OR ")
            .append("CLAUSECODE LIKE 'S%' OR ")
            .append("CLAUSECODE LIKE 'G%') ")
            .append("AND POLICYNO = '").append(sqlValue(strBusinessNo))
            .append("' AND CLAUSECODE ").append("NOT LIKE 'LF001%' ")
            .append("AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
            .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
            .append("ORDER BY SERIALNO, LINENO").toString();
            blPrpCPengage.query(strPrpEngageCon);
            strSerialno = (blPrpCPengage.getSize() > 0) ? blPrpCPengage.getArr(0).getSerialNo() : "1";
            int j = 1;
            for(int i = 0;i < blPrpCPengage.getSize();i ++){
                if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
                    strSerialno = blPrpCPengage.getArr(i).getSerialNo();
                    // As in the before branch, the finished group's clause code comes from the
                    // previous row.
                    prpCPengageSchema = blPrpCPengage.getArr(i - 1);
                    //序号
                    specialConventionDto.setSpecialTermCode(j + "");
                    strClauseCode = prpCPengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
                            .append(sqlValue(strClauseCode)).append("' ").toString();
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0){
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    }
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    //循环添加到集合末端
                    listSpecialConvention.add(specialConventionDto);
                    strText = "";
                    j++;
                }
                strText += blPrpCPengage.getArr(i).getClauses();
                // Closes the final endorsed group on the last row.
                if(i == blPrpCPengage.getSize() - 1){
                    SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
                    PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
                    prpCPengageSchema = blPrpCPengage.getArr(i);
                    //序号
                    specialConventionDto.setSpecialTermCode(j + "");
                    strClauseCode = prpCPengageSchema.getClauseCode();
                    specialConventionDto.setSpecialTermCode(strClauseCode);
                    strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
                            .append(sqlValue(strClauseCode)).append("' ").toString();
                    blPrpDclause.query(strPrpDclauseCon);
                    if(blPrpDclause.getSize() > 0){
                        strClauseName = blPrpDclause.getArr(0).getClauseName();
                    }
                    specialConventionDto.setSpecialTermName(strClauseName);
                    specialConventionDto.setSpecialTermContent(strText);
                    //循环添加到集合末端
                    listSpecialConvention.add(specialConventionDto);
                }
            }
            return listSpecialConvention;
        }else {
            return listSpecialConvention;
        }
    }
    
    /**
     * 整理费用信息
     * @param strBusinessNo 保单号
     * @param strRiskCode 险种代码
     * @param flag ：before代表批改前，end代表批改后
     * @return outlayDto 费用
     * @throws Exception
     */
    public OutlayDTO dealEOutlay(String strBusinessNo, 
            String strRiskCode, String flag) throws Exception {
        // Reads one main policy record and derives the handling fee and the A-level performance
        // values from it. An unknown flag returns the DTO with nothing set.
        OutlayDTO outlayDto = new OutlayDTO();
        // dealsales on this object supplies the A-level amount from the handler code, and its
        // result is stored unchanged.
        ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
        double douFee = 0;
        double douRate = 0;
        if("before".equals(flag)){
            DBPrpCmain dbPrpCmain = new DBPrpCmain();
            // getInfo loads the main record by policy number. The getters below then read its
            // columns as text and parse them only when present.
            dbPrpCmain.getInfo(strBusinessNo);
            //手续费比例
            if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
                // DisRate is a percentage. When it is empty it stays 0, which makes the fee 0 as
                // well.
                douRate = Double.parseDouble(dbPrpCmain.getDisRate());
            }
            //手续费金额
            if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
                // Worked example: a sum premium of 333.33 at rate 10 gives 333.33 * 10 / 100 =
                // 33.333, which the next line rounds to 33.33.
                douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100;
            }
            // Rounding goes through the two-decimal formatter and back to a double. A zero fee
            // formats as ".00" and parses back to 0.0.
            douFee = Double.parseDouble(df.format(douFee));
            outlayDto.setHandlingChargeRatio(douRate);
            outlayDto.setHandlingChargeAmounts(douFee);
            
            //a级总绩效
            //基本绩效+鼓励绩效
            if(dbPrpCmain.getBasePerformanceRate() != null 
                    && !"".equals(dbPrpCmain.getBasePerformanceRate())){
                // The A ratio is set only when the base rate is present. Worked example: a base of
                // 5 plus an encourage rate of 2 gives 7, and an empty encourage rate adds 0. If
                // the base rate is empty, the encourage rate is ignored and the ratio stays unset.
                double douEncourageRate = 0;
                if(dbPrpCmain.getEncouragePerformanceRate() != null 
                        && !"".equals(dbPrpCmain.getEncouragePerformanceRate())){
                    douEncourageRate = Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate());
                }
                outlayDto.setAttributeARatio(Double.parseDouble(
                        dbPrpCmain.getBasePerformanceRate())
                      + douEncourageRate);
            }
            // Called whether or not the rates above were present.
            outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(
                    dbPrpCmain.getHandlerCode()));
        }else if("end".equals(flag)){
            // Same derivation from the endorsed main record, including the percentage fee, the
            // two-decimal rounding and the A-level sum.
            DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
            dbPrpCPmain.getInfo(strBusinessNo);
            //手续费比例
            if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
                douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
            }
            //手续费金额
            if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
                douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100;
            }
            douFee = Double.parseDouble(df.format(douFee));
            outlayDto.setHandlingChargeRatio(douRate);
            outlayDto.setHandlingChargeAmounts(douFee);
            
            //a级总绩效
            //基本绩效+鼓励绩效
            if(dbPrpCPmain.getBasePerformanceRate() != null 
                    && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
                double douEncourageRate = 0;
                if(dbPrpCPmain.getEncouragePerformanceRate() != null 
                        && !"".equals(dbPrpCPmain.getEncouragePerformanceRate())){
                    douEncourageRate = Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate());
                }
                outlayDto.setAttributeARatio(Double.parseDouble(
                        dbPrpCPmain.getBasePerformanceRate())
                      + douEncourageRate);
            }
            outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(
                    dbPrpCPmain.getHandlerCode()));
        }
        return outlayDto;
    }
    
    /**
     * 整理频率信息，取农险险别附加表中的频率字段
     * @param strRiskCode 险种代码
     * @param strBusinessNo 保单号
     * @param flag ：before代表批改前，end代表批改后
     * @return listFrequencyInfo 频率信息
     * @throws Exception
     */
    public List<FrequencyInfoDTO> dealEFrequencyInfo(
            String strRiskCode, String strBusinessNo, String flag) throws Exception{
        // Returns one FrequencyInfoDTO per agricultural extension row of the policy, across all
        // item kinds. dealEPlans, by contrast, reads one extension row per item kind.
        List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
        String strPrpItemKindAgriCon = "";
        if("before".equals(flag)){
            //批改前
            BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
            //频率信息对应险种方案表PrpCitemKindAgri中的频率字段
            strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Unordered, so the list follows whatever row order the query returns.
            blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
            for(int i =0;i < blPrpCitemKindAgri.getSize();i++){
                FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
                PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
                prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(i);
                // Times is the frequency. The start and end dates get a midnight time appended
                // before parsing, as elsewhere in the class.
                if(prpCitemKindAgriSchema.getTimes() != null 
                        && !"".equals(prpCitemKindAgriSchema.getTimes())){
                    frequencyInfoDto.setFrequency(Double.parseDouble(
                            prpCitemKindAgriSchema.getTimes()));
                }
                if(prpCitemKindAgriSchema.getStartDate() != null 
                        && !"".equals(prpCitemKindAgriSchema.getStartDate())){
                    frequencyInfoDto.setBeginDate(sdf.parse(
                            prpCitemKindAgriSchema.getStartDate() + " 00:00:00"));
                }
                if(prpCitemKindAgriSchema.getEndDate() != null 
                        && !"".equals(prpCitemKindAgriSchema.getEndDate())){
                    frequencyInfoDto.setEndDate(sdf.parse(prpCitemKindAgriSchema.getEndDate() + " 00:00:00"));
                }
                if(prpCitemKindAgriSchema.getDistributingRate() != null 
                        && !"".equals(prpCitemKindAgriSchema.getDistributingRate())){
                    frequencyInfoDto.setInsureFiguredistributionProportion(
                            Double.parseDouble(prpCitemKindAgriSchema.getDistributingRate()));
                }
                // TimesAmount is the same column that dealEPlans stores as the convention unit
                // price.
                if(prpCitemKindAgriSchema.getTimesAmount() != null 
                        && !"".equals(prpCitemKindAgriSchema.getTimesAmount())){
                    frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(
                            prpCitemKindAgriSchema.getTimesAmount()));
                }
                //循环添加到集合末端
                listFrequencyInfo.add(frequencyInfoDto);
            }
            return listFrequencyInfo;
        }else if("end".equals(flag)){
            //批改后
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            //频率信息对应险种方案表PrpCPitemKindAgri中的频率字段
            strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strBusinessNo))
                    .append("'").toString();
            // Same mapping on the endorsed extension table.
            blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
            for(int i =0;i < blPrpCPitemKindAgri.getSize();i++){
                FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
                PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
                prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(i);
                if(prpCPitemKindAgriSchema.getTimes() != null 
                        && !"".equals(prpCPitemKindAgriSchema.getTimes())){
                    frequencyInfoDto.setFrequency(Double.parseDouble(
                            prpCPitemKindAgriSchema.getTimes()));
                }
                if(prpCPitemKindAgriSchema.getStartDate() != null 
                        && !"".equals(prpCPitemKindAgriSchema.getStartDate())){
                    frequencyInfoDto.setBeginDate(sdf.parse(
                            prpCPitemKindAgriSchema.getStartDate() + " 00:00:00"));
                }
                if(prpCPitemKindAgriSchema.getEndDate() != null 
                        && !"".equals(prpCPitemKindAgriSchema.getEndDate())){
                    frequencyInfoDto.setEndDate(sdf.parse(prpCPitemKindAgriSchema.getEndDate() + " 00:00:00"));
                }
                if(prpCPitemKindAgriSchema.getDistributingRate() != null 
                        && !"".equals(prpCPitemKindAgriSchema.getDistributingRate())){
                    frequencyInfoDto.setInsureFiguredistributionProportion(
                            Double.parseDouble(prpCPitemKindAgriSchema.getDistributingRate()));
                }
                if(prpCPitemKindAgriSchema.getTimesAmount() != null 
                        && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())){
                    frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(
                            prpCPitemKindAgriSchema.getTimesAmount()));
                }
                //循环添加到集合末端
                listFrequencyInfo.add(frequencyInfoDto);
            }
            return listFrequencyInfo;
        }else {
            return listFrequencyInfo;
        }
    }
    
    /**
     * 整理退保的险种方案信息
     * @param strPolicyNo 保险单号
     * @param strEndorseNo 保险批单号
     * @param flag ：before代表批改前，end代表批改后
     * @return listRepealPlans 险种方案信息类
     * @throws Exception
     */
    public List<RepealPlansDTO> dealERepealPlans(
            String strPolicyNo, String strEndorseNo, String flag) throws Exception {
        // Lists the item kinds of a policy. For "before" it copies only the policy's own amounts.
        // For "end" it also adds the endorsement's annual premium and returned premium for the
        // same kind.
        List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
        if("before".equals(flag)){
            BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            String strPrpCitemKindCon = "";
            // Ordered by ITEMKINDNO. The before branch puts the policy premium into the premium
            // field. The after branch moves it to the expense premium and fills the premium field
            // from the endorsement.
            strPrpCitemKindCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strPolicyNo))
                    .append("' ORDER BY ITEMKINDNO ").toString();
            blPrpCitemKind.query(strPrpCitemKindCon);
            for(int i = 0;i < blPrpCitemKind.getSize();i ++){
                RepealPlansDTO repealPlansDto = new RepealPlansDTO();
                //险别
                PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
                repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
                // Each numeric column is parsed only when present; a missing one leaves the DTO
                // field at its default.
                if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
                    repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
                }
                if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
                    repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
                }
                if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
                    repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
                }
                if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
                    repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
                }
                //循环添加到集合末端
                listRepealPlans.add(repealPlansDto);
            }
            return listRepealPlans;
        }else if("end".equals(flag)){
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
            String strPrpCPitemKindCon = "";
            String strPrpPitemKindCon = "";
            strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '").append(sqlValue(strPolicyNo))
                    .append("' ORDER BY ITEMKINDNO ").toString();
            // The endorsement's item kinds are read in the same ITEMKINDNO order, so the loop can
            // first try to pair rows by position.
            strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '").append(sqlValue(strEndorseNo))
                    .append("' ORDER BY ITEMKINDNO ").toString();
            blPrpCPitemKind.query(strPrpCPitemKindCon);
            blPrpPitemKind.query(strPrpPitemKindCon);
            // Worked example: policy kinds A, B and C, endorsement kinds A and C. Row 0 pairs A
            // with A directly. Row 1 pairs B with C; the codes differ, so a lookup by kind code
            // runs for B, and if it finds nothing both endorsement premiums stay unset. Row 2 has
            // no positional partner and keeps the blank schema, so unless that schema's kind code
            // equals C, the lookup runs and finds C.
            for(int i = 0;i < blPrpCPitemKind.getSize();i ++){
                RepealPlansDTO repealPlansDto = new RepealPlansDTO();
                PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
                PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
                prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
                // When the endorsement has fewer item kinds than the policy, later rows keep the
                // freshly created schema instead of reading past the end of the endorsement list.
                if(i < blPrpPitemKind.getSize()){
                    prpPitemKindSchema = blPrpPitemKind.getArr(i);
                }
                repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
                repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
                //保险金额
                if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
                    repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
                }
                //费率
                if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
                    repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
                }
                //短期费率
                if(prpCPitemKindSchema.getShortRate() != null 
                        && !"".equals(prpCPitemKindSchema.getShortRate())){
                    repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
                }
                //原保费
                if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
                    // The policy item kind's premium is stored as the expense premium, leaving the
                    // premium field for the endorsement's figure.
                    repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
                }
                // Positional pairing is accepted only when both rows carry the same kind code. The
                // endorsement row then supplies the annual premium and, from ChgPremium, the
                // returned premium.
                if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
                    //批单年度保费
                    if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
                        repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
                    }
                    //批单退保费
                    if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
                        repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
                    }
                }else {
                    //险别序号对不上时按险别代码单独查询批单险别
                    BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
                    String strPrpPitemKindInCon = "";
                    strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '").append(sqlValue(strEndorseNo))
                            .append("' AND KINDCODE = '").append(sqlValue(prpCPitemKindSchema.getKindCode()))
                            .append("' ").toString();
                    // Only the first endorsement row with this endorsement number and kind code is
                    // used. With none, the two endorsement premiums stay unset, but the row is
                    // still added to the list.
                    blPrpPitemKindIn.query(strPrpPitemKindInCon);
                    if(blPrpPitemKindIn.getSize() > 0){
                        PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
                        prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
                        //批单年度保费
                        if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
                            repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
                        }
                        //批单退保费
                        if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
                            repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
                        }
                    }
                }
                //循环添加到集合末端
                listRepealPlans.add(repealPlansDto);
            }
            return listRepealPlans;
        }else {
            return listRepealPlans;
        }
    }
}
