/*
 * Turns the stored records of one insurance proposal into transfer objects for an outgoing
 * message, one method per message section. Each public method builds a SQL condition string keyed
 * by the proposal number, runs it through a BL query object and maps the returned schema rows onto
 * a new DTO or list of DTOs. Code values are turned into display labels along the way through the
 * BLPrpDcode, BLPrpDcurrency and BLPrpDitem translateCode helpers. The methods share no data, so
 * they can be called in any order. The only state kept between calls is the date and number
 * formatter held by the instance.
 */
package com.zenralor.insurance.zh.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every public method creates its own query objects on each call, so results never carry over
 * between calls or between proposals.
 */
public class ILogZhTParPre {
    private SimpleDateFormat sdf;
    private DecimalFormat df;
    public ILogZhTParPre() {
        // Used only when parsing plan dates in dealChargeScheduleEOForService, which adds "
        // 00:00:00" to each date-only value so that it fits this pattern. SimpleDateFormat keeps
        // internal state while parsing, so one instance must not be used by two threads at the
        // same time.
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // Used in dealCostInfo to round a fee to two decimals through a format-and-parse round
        // trip. For example, 1851.756 formats as "1851.76", while zero formats as ".00", which
        // still parses back to 0.0.
        df = new DecimalFormat("###.00");
    }
    
    /**
     * Maps short-rate flag codes "1" to "4" to their Chinese labels, and any other code to an
     * empty string. A null flag throws NullPointerException, because equals is called on the
     * argument itself.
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

    /**
     * Doubles every single quote so that a value can sit inside a quoted SQL literal; for example,
     * O'Neil becomes O''Neil. A null value comes back as null, and string concatenation then
     * writes the text null into the condition.
     */
    private String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
      * 处理被保险资产总座数及分布信息
      * @throws Exception
      */
     public List<InsuredAssetsReposeAddressDTO> dealInsuredAssetsReposeAddress(String strProposalNo) throws Exception {
         // Returns one DTO per address row of the proposal, and an empty list when there are none.
         List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO> ();
         BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
         PrpTaddressSchema prpTaddressSchema;
         String strPrpTaddressCon = "";
         InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto;
         strPrpTaddressCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "'";
         blPrpTaddress.query(strPrpTaddressCon);
         // No ORDER BY is given, so the list follows whatever order the query returns the rows in.
         for (int i = 0; i < blPrpTaddress.getSize(); i++) {
             insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
             prpTaddressSchema = new PrpTaddressSchema();
             prpTaddressSchema = blPrpTaddress.getArr(i);
             // The row's address code is stored in the DTO's postal-code field, and its address
             // name in the address field.
             insuredAssetsReposeAddressDto.setPostalcode(prpTaddressSchema.getAddressCode());
             insuredAssetsReposeAddressDto.setAddress(prpTaddressSchema.getAddressName());

             listInsuredAssetsReposeAddress.add(insuredAssetsReposeAddressDto);
         }
         return listInsuredAssetsReposeAddress;
     }

     /**
      * 投保人公共部分信息
      * @throws Exception
      */
     public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
         // strRiskCode is not read here; the applicant is found from the proposal number alone.
         BLPrpDcode blPrpDcode = new BLPrpDcode();
         ApplicantDTO applicantDto = new ApplicantDTO();
         BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
         PrpTinsuredSchema prpTinsuredSchema;
         DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
         String strRiskLevel = "";
         String strPrpTinsuredCon = "";
         // INSUREDFLAG '2' selects the applicant rows of the proposal, whereas dealInsured uses
         // '1' for the insured party.
         strPrpTinsuredCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' AND INSUREDFLAG = '2' ";
         blPrpTinsured.query(strPrpTinsuredCon);
         // With no matching row, the method returns an empty ApplicantDTO whose fields are all
         // left unset. With several rows, only the first one is used.
         if (blPrpTinsured.getSize() > 0) {
             prpTinsuredSchema = new PrpTinsuredSchema();
             prpTinsuredSchema = blPrpTinsured.getArr(0);
             applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
             applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
             applicantDto.setAppliKind(prpTinsuredSchema.getInsuredType());
             applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType",
                     prpTinsuredSchema.getInsuredType(), true));
             applicantDto.setAppliIdentifyType(prpTinsuredSchema.getIdentifyType());
             applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",
                     prpTinsuredSchema.getIdentifyType(), true));
             applicantDto.setAppliIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
             applicantDto.setAppliLanguageType(prpTinsuredSchema.getLanguage());
             applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode("Language",
                     prpTinsuredSchema.getLanguage(), true));
             applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
             applicantDto.setAppliOpenBank(prpTinsuredSchema.getBank());
             applicantDto.setAppliAccount(prpTinsuredSchema.getAccount());
             applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
             applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
             applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
             applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
             applicantDto.setLinkerMobile(prpTinsuredSchema.getMobile());
             // The risk level is looked up by the applicant's customer code. The raw level and its
             // translated "RiskLevel" label are then both stored.
             strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
             applicantDto.setAppliRiskLevel(strRiskLevel);
             applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
         }
         return applicantDto;
     }

     /**
      * 被保人公共部分信息
      * @throws Exception
      */
     public InsuredDTO dealInsured(String strProposalNo) throws Exception {
         // Mirrors dealApplicant but reads the row with INSUREDFLAG '1'. Only the first matching
         // row is used, and an empty DTO is returned when there is none.
         InsuredDTO insuredDto = new InsuredDTO();
         BLPrpDcode blPrpDcode = new BLPrpDcode();
         BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
         PrpTinsuredSchema prpTinsuredSchema;
         DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
         String strRiskLevel = "";
         String strPrpTinsuredCon = "";
         strPrpTinsuredCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' AND INSUREDFLAG = '1' ";
         blPrpTinsured.query(strPrpTinsuredCon);
         if (blPrpTinsured.getSize() > 0) {
             prpTinsuredSchema = new PrpTinsuredSchema();
             prpTinsuredSchema = blPrpTinsured.getArr(0);
             insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
             insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
             insuredDto.setInsuredKind(prpTinsuredSchema.getInsuredType());
             insuredDto.setInsuredKindCN(blPrpDcode.translateCode("InsuredType",
                     prpTinsuredSchema.getInsuredType(), true));
             // The identification field holds the translated label of the row's insured flag code,
             // not an identity number; the number is set separately further down.
             insuredDto.setInsuredIdentification(blPrpDcode.translateCode("InsuredFlag",
                     prpTinsuredSchema.getInsuredFlag(), true));
             insuredDto.setInsuredLanguageType(prpTinsuredSchema.getLanguage());
             insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode("Language",
                     prpTinsuredSchema.getLanguage(), true));
             insuredDto.setInsuredIdentifyType(prpTinsuredSchema.getIdentifyType());
             insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",
                     prpTinsuredSchema.getIdentifyType(), true));
             insuredDto.setInsuredIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
             insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
             insuredDto.setInsuredOpenBank(prpTinsuredSchema.getBank());
             insuredDto.setInsuredAccount(prpTinsuredSchema.getAccount());
             insuredDto.setInsuredLinkerName(prpTinsuredSchema.getLinkerName());
             insuredDto.setInsuredLinkerAddress(prpTinsuredSchema.getPostAddress());
             insuredDto.setInsuredLinkerPostCode(prpTinsuredSchema.getPostCode());
             insuredDto.setInsuredLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
           // Same two-step risk-level handling as for the applicant: a lookup by customer code,
           // then translation of the code that comes back.
           strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
           insuredDto.setInsuredRiskLevel(strRiskLevel);
           insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
         }
         return insuredDto;
     }
     
     /**
       * 投保资产信息
       * @throws Exception
       */
      public List<MainInsureDTO> dealMainInsure(String strProposalNo,String strRiskCode ) throws Exception {
          // Builds one MainInsureDTO per item-kind row of the proposal. Each row fills either the
          // main-coverage fields or the "append" (rider) fields, depending on the calculate flag
          // of its kind definition.
          List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO> ();
          BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
          BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
          BLPrpTengage blPrpTengage = new BLPrpTengage();
          BLPrpDitem blPrpDitem = new BLPrpDitem();
          BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
          BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
          DBPrpDkind dbPrpDkind = new DBPrpDkind();
          String strPrpTitemKindCon = "";
          String strPrpTengageCon = "";
          String strPrpTitemPropCon = "";
          String strPrpTlimitCon = "";
          String itemDetailName = "";//明细项目名称
          StringBuffer sbClause;
          strPrpTitemKindCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "'";
          blPrpTitemKind.query(strPrpTitemKindCon);
          // Every row produces a DTO that is added at the end of the loop. A row whose flag
          // matches neither branch still adds a DTO with no fields set.
          for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
        	  PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			  MainInsureDTO mainInsureDto = new MainInsureDTO();
			  String strFlag="";
			  int intResult=0;
              prpTitemKindSchema = blPrpTitemKind.getArr(i);
              // getInfo returns 100 when the kind code has no definition under this risk code. In
              // that case the definition is looked up again under the shared "PUB" risk code, and
              // the result of that second call is not checked.
              intResult=dbPrpDkind.getInfo(strRiskCode, prpTitemKindSchema.getKindCode());//先找到这个险种（这个险种是连接险种信息和险种计算表的）
  				if (intResult == 100){//没找到，到公共险种找
  					dbPrpDkind.getInfo("PUB", prpTitemKindSchema.getKindCode());      		
  				}
  				// Only the third character of the calculate flag decides the branch. A flag such
  				// as "001" selects the main branch, "002" selects the append branch, and a flag
  				// shorter than three characters selects neither.
  				if(dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)=='1'){
  					strFlag="1";
  				}else if(dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)=='2'){
  					strFlag="2";
  				}
  				if("1".equals(strFlag)){
  				mainInsureDto.setSignSerialNumber(prpTitemKindSchema.getItemKindNo());//签单-序号
                mainInsureDto.setProvisionName(prpTitemKindSchema.getKindName());//险种名称
                mainInsureDto.setScheme(prpTitemKindSchema.getRationType());//保险方案
                // Ration types A to D map to the labels 方案A to 方案D. Any other value leaves
                // SchemeCN unset, while Scheme still keeps the raw code.
                if ("A".equals(prpTitemKindSchema.getRationType())) {
                    mainInsureDto.setSchemeCN("方案A");
                }
                else if ("B".equals(prpTitemKindSchema.getRationType())) {
                    mainInsureDto.setSchemeCN("方案B");
                }
                else if ("C".equals(prpTitemKindSchema.getRationType())) {
                    mainInsureDto.setSchemeCN("方案C");
                }
                else if ("D".equals(prpTitemKindSchema.getRationType())) {
                    mainInsureDto.setSchemeCN("方案D");
                }
 
                mainInsureDto.setCoinType(prpTitemKindSchema.getCurrency());//币种
                mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
 
                mainInsureDto.setShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());//短险费率类型
                mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));

                // Each numeric column is parsed only when it is neither null nor empty, so a
                // missing value leaves the DTO's default. Text that is not a number throws
                // NumberFormatException out of the whole method.
                if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
                    mainInsureDto.setShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));//短期费率比例
                }
                if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
                    mainInsureDto.setSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));//每人投保金额
                }
                if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
                    mainInsureDto.setPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));//人数
                }
                if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
                    mainInsureDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));//投保金额
                }
                if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
                    mainInsureDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));//保费费率
                }
                if (prpTitemKindSchema.getDiscount() != null && !"".equals(prpTitemKindSchema.getDiscount())) {
                    mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpTitemKindSchema.getDiscount()));//优惠比例
                }

                if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
                    mainInsureDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));//保费
                }
                // Deductible text comes from the TX001 engagement clause, and only for risk codes
                // ZH01 and ZH02, in line order.
                if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
                    strPrpTengageCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) +
                        "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
                }
                else {
                    // "1 = 0" matches no rows, so for other risk codes the query still runs but
                    // returns nothing, and the deductible explanation becomes an empty string.
                    strPrpTengageCon = " 1 = 0 ";
                }

                blPrpTengage.query(strPrpTengageCon);
                sbClause = new StringBuffer();
                // Concatenation starts at index 1, so the row at index 0 of the ordered result is
                // not part of the text.
                for (int j = 1; j < blPrpTengage.getSize(); j++) {
                    sbClause.append(blPrpTengage.getArr(j).getClauses());
                }
                mainInsureDto.setAvoidPayExplain(sbClause.toString());//免赔说明
                mainInsureDto.setSignType(prpTitemKindSchema.getItemCode());//签单类型
                mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));
                mainInsureDto.setSignItemCN(prpTitemKindSchema.getItemDetailName());//明细项目
                // The trimmed detail name is matched against six fixed item names, which map to
                // codes "0001" to "0006". Any other name leaves SignItem unset, and a null detail
                // name throws NullPointerException at trim.
                if("房屋及其附属设备".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0001");//明细代码
                }else if("室内装潢".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0002");//明细代码
                }else if("室内财产-家具及其他生活用品".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0003");//明细代码
                }else if("室内财产-衣物和床上用品".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0004");//明细代码
                }else if("室内财产-家用电器".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0005");//明细代码
                }else if("室内财产-文体娱乐用品".equals(prpTitemKindSchema.getItemDetailName().trim())){
                	mainInsureDto.setSignItem("0006");//明细代码
                }
                mainInsureDto.setAddresSerialNumber(prpTitemKindSchema.getAddressNo());//编号，关联被保险资产分布信息序号
                mainInsureDto.setInsuranceCode(prpTitemKindSchema.getKindCode());//险别代码
                mainInsureDto.setInsuranceName(prpTitemKindSchema.getKindName());//险别名称
                // Both the sign type and the coverage duty are translated from the same item code
                // under the risk code, so SignTypeCN and InsuranceTypeDutyCN end up with the same
                // label.
                mainInsureDto.setInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));//险别责任
                mainInsureDto.setInsuranceTypeDuty(prpTitemKindSchema.getItemCode());//险别责任代码
                }
                // Rider rows fill only the Append* fields. A DTO therefore carries either main
                // data or rider data, never both, because strFlag has only one value per row.
                if("2".equals(strFlag)){//附加信息
                	mainInsureDto.setAppendSignSerialNumber(prpTitemKindSchema.getItemKindNo());//附加-签单-序号
                	mainInsureDto.setAppendProvisionCode(prpTitemKindSchema.getKindCode());//附加-险种代码
                	
                	mainInsureDto.setAppendProvisionName(prpTitemKindSchema.getKindName());//附加-险种名称
                	mainInsureDto.setAppendCoinType(prpTitemKindSchema.getCurrency());//附加-币种
                    mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
                    
                    mainInsureDto.setAppendShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());//附加-短险费率类型
                    mainInsureDto.setAppendShortTermPremiumRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));

                    if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
                        mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));//附加-短期费率比例
                    }
                    if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
                        mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));//附加-每人投保金额
                    }
                    if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
                        mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));//附加-人数
                    }
                    if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
                        mainInsureDto.setAppendInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));//附加-投保金额
                    }
                    if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
                        mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));//附加-保费费率
                    }
                    if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
                        mainInsureDto.setAppendPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));//附加-保费
                    }
                    // LIKE '%' plus the kind code matches every clause code that ends with the
                    // kind code; for example, kind code K01 matches clause code TK01. The results
                    // are ordered by line number so that the text is assembled in sequence.
                    strPrpTengageCon = " PROPOSALNO = '"+sqlLiteral(strProposalNo)+"'AND CLAUSECODE LIKE '%"+sqlLiteral(prpTitemKindSchema.getKindCode())+"' ORDER BY LINENO ";
                    blPrpTengage.query(strPrpTengageCon);
                    sbClause = new StringBuffer();
                    // As in the main branch, concatenation starts at index 1 and leaves out the
                    // first row of the result.
                    for (int j = 1; j < blPrpTengage.getSize(); j++) {
                    	sbClause.append(blPrpTengage.getArr(j).getClauses());
                    }
                    mainInsureDto.setAppendProvisionContent(sbClause.toString());//附加-险种条款
                    
                    // Here the label 方案A to 方案D goes into AppendScheme itself, and the raw ration
                    // code is not stored.
                    if ("A".equals(prpTitemKindSchema.getRationType())) {
                    	mainInsureDto.setAppendScheme("方案A");
                    }
                    else if ("B".equals(prpTitemKindSchema.getRationType())) {
                    	mainInsureDto.setAppendScheme("方案B");
                    }
                    else if ("C".equals(prpTitemKindSchema.getRationType())) {
                    	mainInsureDto.setAppendScheme("方案C");
                    }
                    else if ("D".equals(prpTitemKindSchema.getRationType())) {
                    	mainInsureDto.setAppendScheme("方案D");
                    }
                    
                    mainInsureDto.setAppendInsuranceCode(prpTitemKindSchema.getKindCode());//附加-险别代码
                    mainInsureDto.setAppendInsuranceName(prpTitemKindSchema.getKindName());//附加-险别名称
                    mainInsureDto.setAppendInsuranceTypeDutyCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));//附加-险别责任
                    mainInsureDto.setAppendInsuranceTypeDuty(prpTitemKindSchema.getItemCode());//附加-险别责任代码
                }
                // Added unconditionally, so the list always has exactly one entry per item-kind
                // row, in query order.
                listMainInsure.add(mainInsureDto);
          }
         return listMainInsure;
      }


      /**
       * 保费币种信息
       * @throws Exception
       */
      public CoinTypeInfoDTO dealCoinTypeInfo(String strProposalNo) throws Exception {
          // Reads only the first fee row of the proposal. With no fee rows, an empty
          // CoinTypeInfoDTO is returned.
          CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
          BLPrpTfee blPrpTfee = new BLPrpTfee();
          PrpTfeeSchema prpTfeeSchema;
          BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
          String strPrpTfeeCon = "";
          strPrpTfeeCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "'";
          blPrpTfee.query(strPrpTfeeCon);
          if (blPrpTfee.getSize() > 0) {
        	  prpTfeeSchema = new PrpTfeeSchema();
              prpTfeeSchema = blPrpTfee.getArr(0);
              // Three currency columns are copied: currency2 is the collection currency, which
              // also gets a translated name; currency1 is the payment currency; and the plain
              // currency column is the original currency.
              coinTypeInfoDto.setCollectCoinCode(prpTfeeSchema.getCurrency2());
              coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(),true));

              // The exchange rate is parsed only when present, so a missing rate leaves the DTO's
              // default value.
              if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
                  coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
              }
              coinTypeInfoDto.setPayCoinType(prpTfeeSchema.getCurrency1());
              coinTypeInfoDto.setOriginalCoin(prpTfeeSchema.getCurrency());
          }
          return coinTypeInfoDto;
      }

      
      /**
       * 服务收费计划单信息
       * @throws Exception
       */
      public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws
          Exception {
          // Builds one entry per payment-plan row, ordered by SERIALNO. Each entry carries the
          // plan dates, the amounts due, unpaid and paid, and the given total number of payments.
          List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO> ();

          BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
          BLPrpTplan blPrpTplan = new BLPrpTplan();
          PrpTplanSchema prpTplanSchema;
          String strPrpTplanCon = "";
          strPrpTplanCon = " PROPOSALNO = '" + sqlLiteral(strProposalNo) + "' ORDER BY SERIALNO ";
          blPrpTplan.query(strPrpTplanCon);
          for (int i = 0; i < blPrpTplan.getSize(); i++) {
              ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new
                  ChargeScheduleEOForServiceDTO();
              prpTplanSchema = new PrpTplanSchema();
              prpTplanSchema = blPrpTplan.getArr(i);
              chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
              if (prpTplanSchema.getPlanStartDate()!=null&&!"".equals(prpTplanSchema.getPlanStartDate())){
            	  // Plan dates are stored as dates without a time, so midnight is added to fit the
            	  // formatter's pattern. Text that does not parse throws ParseException out of the
            	  // method.
            	  chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpTplanSchema.getPlanStartDate()+" 00:00:00"));
              }
              if (prpTplanSchema.getPlanDate()!=null&&!"".equals(prpTplanSchema.getPlanDate())){
                  chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpTplanSchema.getPlanDate()+" 00:00:00"));
              }
              chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
              
              // Both fees default to zero, so a missing column counts as nothing due or nothing
              // unpaid in the paid-amount calculation below.
              double douDelinquentFee = 0;
              double douPlanFee = 0;
              if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
            	  douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
            	  chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
              };
              if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
            	  douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
            	  chargeScheduleEOForServiceDto.setUnpaidAmounts(douDelinquentFee);
              }

              // Paid is derived rather than read from a column: a plan fee of 1000 with 300 unpaid
              // gives 700 paid. With no unpaid value, paid equals the plan fee. With no plan fee
              // but 200 unpaid, paid is -200.
              chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
              
              // The same payment count is set on every entry and is parsed again for each row. A
              // non-integer or null strPayTimes throws NumberFormatException, but only when at
              // least one plan row exists.
              chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
              listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
          }
          return listChargeScheduleEOForService;
      }
      
      
      /**
       * 特约条款
       * @throws Exception
       */
      public List<SpecialTermItemListDTO> dealSpecialTermItemList(String strRiskCode,
                                                                  String strProposalNo) throws Exception {
          // Groups engagement rows into special terms: consecutive rows with the same SERIALNO
          // form one term, and their clause texts are joined in line order.
          List<SpecialTermItemListDTO> listSpecialTermItem = new
              ArrayList<SpecialTermItemListDTO> ();

          BLPrpTengage blPrpTengage = new BLPrpTengage();
          BLPrpDclause blPrpDclause = new BLPrpDclause();
          //公式：L---免责，S---附加费率，G---个性化评述，T---特约
          String strPrpTengageCon = "";
          String strPrpDclauseCon = "";
          String strClauseCode = "";
          String strSerialno = "1";
          String strClauseName = "";
          String strText = "";

          // Keeps clause codes starting with T, L, S or G. It leaves out codes starting with LF001
          // and the exact codes TX001 to TX004, which dealMainInsure reads separately. The
          // ordering by SERIALNO and then LINENO is what keeps each group's rows together.
          strPrpTengageCon =
              " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '" +
              sqlLiteral(strProposalNo)
              + "' AND CLAUSECODE " +
              "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' " +
              "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
          blPrpTengage.query(strPrpTengageCon);
          // Starting from the first row's serial number means the first row never counts as a
          // group boundary. An empty result skips the loop and returns an empty list.
          strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
          int j = 1;
          for (int i = 0; i < blPrpTengage.getSize(); i++) {
              // A change of serial number closes the group that just ended. That group's DTO is
              // built before the current row's text is added.
              if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
                  SpecialTermItemListDTO specialTermItemListDto = new
                      SpecialTermItemListDTO();
                  PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
                  strSerialno = blPrpTengage.getArr(i).getSerialNo();
                  // The clause code of a closed group is taken from the row before the boundary,
                  // which is the last row of that group.
                  prpTengageSchema = blPrpTengage.getArr(i - 1);
                  specialTermItemListDto.setSpecialTermCode(j + "");
                  strClauseCode = prpTengageSchema.getClauseCode();
                  specialTermItemListDto.setSpecialTermCode(strClauseCode);

                  //通过ClauseCode在表PrpDClause中的ClauseName查出对应
                  strPrpDclauseCon = " CLAUSECODE = '" +
                      sqlLiteral(strClauseCode) + "' ";
                  // The term name comes from the first PrpDclause row with the same clause code.
                  blPrpDclause.query(strPrpDclauseCon);
                  if (blPrpDclause.getSize() > 0) {
                      strClauseName = blPrpDclause.getArr(0).getClauseName();
                  }
                  specialTermItemListDto.setSpecialTermName(strClauseName);
                  specialTermItemListDto.setSpecialTermText(strText);
                  listSpecialTermItem.add(specialTermItemListDto);
                  // The text buffer is cleared, so the current row starts the new group with its
                  // own text.
                  strText = "";
                  ++j;
              }
              // Every row adds its clause text to the open group. This must happen after the
              // boundary check so that the text is not attributed to the previous group.
              strText = strText + blPrpTengage.getArr(i).getClauses();
              // The last row closes the final group. Trace with serials 1, 1, 2: at i=2 group 1 is
              // emitted with the text of rows 0 and 1; then row 2's text starts group 2, which is
              // emitted right away because i is the last index.
              if (i == blPrpTengage.getSize() - 1) {
                  SpecialTermItemListDTO specialTermItemListDto = new
                      SpecialTermItemListDTO();
                  PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
                  prpTengageSchema = blPrpTengage.getArr(i);
                  specialTermItemListDto.setSpecialTermCode(j + "");
                  strClauseCode = prpTengageSchema.getClauseCode();
                  specialTermItemListDto.setSpecialTermCode(strClauseCode);

                  strPrpDclauseCon = " CLAUSECODE = '" +
                      sqlLiteral(strClauseCode) + "' ";
                  blPrpDclause.query(strPrpDclauseCon);
                  if (blPrpDclause.getSize() > 0) {
                      strClauseName = blPrpDclause.getArr(0).getClauseName();
                  }
                  specialTermItemListDto.setSpecialTermName(strClauseName);
                  specialTermItemListDto.setSpecialTermText(strText);
                  listSpecialTermItem.add(specialTermItemListDto);

              }
          }

          return listSpecialTermItem;
      }

      /**
       * 工本费或手续费
       * @throws Exception
       */
      public CostInfoDTO dealCostInfo(String strProposalNo, String strRiskCode) throws
          Exception {
          // Derives the handling or management fee from the proposal's main record and sets the
          // reserve-A ratio and amount.
          CostInfoDTO costInfoDto = new CostInfoDTO();
          DBPrpTmain dbPrpTmain = new DBPrpTmain();
          ILogZhGParPre iLogZhGParPre = new ILogZhGParPre();
          double douFee = 0;
          double douRate = 0;

          // Loads the main record of the proposal. All the getters below read from that loaded
          // record.
          dbPrpTmain.getInfo(strProposalNo);
          if (dbPrpTmain.getDisRate()!=null&&!"".equals(dbPrpTmain.getDisRate())) {
              douRate = Double.parseDouble(dbPrpTmain.getDisRate());
          }
          if (dbPrpTmain.getSumPremium()!=null&&!("".equals(dbPrpTmain.getSumPremium()))) {
              // The fee is the total premium times the rate as a percentage; for example, 12345 ×
              // 15 / 100 = 1851.75. Without a total premium the fee stays 0, and without a rate it
              // is 0 as well.
              douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
          }
          // Rounding to two decimals through df; for example, 33.3333 becomes 33.33 before it is
          // stored.
          douFee = Double.parseDouble(df.format(douFee));
          costInfoDto.setProcedureOrManagerRatio(douRate);
          costInfoDto.setProcedureOrManagerAmounts(douFee);
          if (dbPrpTmain.getBasePerformanceRate()!=null&&!"".equals(dbPrpTmain.getBasePerformanceRate())) {
              // The reserve-A ratio is the base performance rate plus the encourage performance
              // rate; for example, 2 + 3 = 5. Only the base rate is checked for null or empty
              // before parsing.
              costInfoDto.setReserveARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()) +
                                           Double.parseDouble(dbPrpTmain.
                  getEncouragePerformanceRate()));
          }
          // The reserve-A amount comes from ILogZhGParPre.dealsales, using the handler code of the
          // main record.
          costInfoDto.setReserveAAmounts(iLogZhGParPre.dealsales(dbPrpTmain.getHandlerCode()));

          return costInfoDto;
      }
}
