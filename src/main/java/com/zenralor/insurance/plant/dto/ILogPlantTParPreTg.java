/*
 * Reads the stored records of one agricultural insurance proposal and maps them onto interface
 * DTOs: applicant, insured, cultivation and insure addresses, subsidies, plans with their clause
 * text, currency, payment schedule, special conventions, handling fees and frequency data. Most
 * areas have a pair of readers. One reads the regular tables, mostly through BL objects that take
 * a WHERE fragment and hold the rows. The Tg one reads the matching *Tg table, mostly by sending a
 * full SELECT to a DB object that returns a Vector. Every method builds its own helpers, runs its
 * queries and returns a fresh DTO or list, so calls need no set order. The only state they share
 * is the instance's date parser and two-decimal formatter.
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKindAgri;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTaddressTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTengageTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTfeeTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTinsuredTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTplanTg;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.prpall.schematg.PrpTaddressTgSchema;
import com.sylarix.prpall.schematg.PrpTengageTgSchema;
import com.sylarix.prpall.schematg.PrpTfeeTgSchema;
import com.sylarix.prpall.schematg.PrpTinsuredTgSchema;
import com.sylarix.prpall.schematg.PrpTitemKindAgriTgSchema;
import com.sylarix.prpall.schematg.PrpTitemKindTgSchema;
import com.sylarix.prpall.schematg.PrpTplanTgSchema;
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
import java.util.Vector;

/**
 * 农险投保单信息转换为接口DTO，带Tg后缀的方法读取共用表(*Tg).
 */
public class ILogPlantTParPreTg {
    /**
     * Shared by every date conversion below; date-only column values get " 00:00:00" appended so
     * they match this pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Rounds a double to two decimals before it is parsed back, e.g. 12.345 is written as 12.34 or
     * 12.35 by DecimalFormat's half-even rule.
     */
    private DecimalFormat df = new DecimalFormat("###.00");

  /**
   * 根据短期费率标记转换成相应的中文描述.
   * @param strShortRateType
   * @return String
   */
  private String getShortRateTypeCN(String strShortRateType) {
    // Starts empty, so a flag outside 1 to 4, or a null flag, comes back as the empty string
    // rather than null; e.g. "4" gives 月比例 and "5" gives "".
    String strShortRateTypeCN = "";

    // The literal is the receiver of equals in each test, so a null flag simply fails all four
    // tests instead of throwing NullPointerException.
    if ("1".equals(strShortRateType)) strShortRateTypeCN = "短期费率表";
    else if ("2".equals(strShortRateType)) strShortRateTypeCN = "日比例";
    else if ("3".equals(strShortRateType)) strShortRateTypeCN = "不计";
    else if ("4".equals(strShortRateType)) strShortRateTypeCN = "月比例";

    // dealPlans and dealPlansTg use this result to fill the short-term rate mode label beside the
    // raw flag.
    return strShortRateTypeCN;
  }

  /**
   * 转义SQL字符串常量中的单引号.
   * @param strValue String
   * @return String
   */
  private String escapeSql(String strValue) {
    // Doubles each single quote so the value stays inside its quoted SQL literal, e.g. a'b becomes
    // a''b. Null stays null, and string concatenation then writes the four letters null into the
    // condition. Every proposal number placed in a condition in this class passes through here.
    return strValue == null ? null : strValue.replace("'", "''");
  }

  /**
   * 取得投保人及联系人信息.
   *
   * @param strProposalNo String
   * @return ApplicantDTO
   * @throws Exception
   */
  public ApplicantDTO dealApplicant(String strRiskCode,
                                    String strProposalNo) throws Exception {
    // Each helper is built per call, so repeated calls share nothing, and a DTO is returned even
    // when no row matches.
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    ApplicantDTO applicantDto = new ApplicantDTO();
    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

    String strRiskLevel = "";
    // Replaced on the next statement by a WHERE fragment without the WHERE keyword, which is the
    // form BLPrpTinsured.query receives here.
    String strPrpTinsuredCon = "";

    // INSUREDFLAG '2' selects the applicant row; only the first match is used and with none every
    // DTO field stays unset.
    strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                      + " AND INSUREDFLAG = '2' ";

    // query keeps the matching rows inside blPrpTinsured; getSize and getArr read them back by
    // position below.
    blPrpTinsured.query(strPrpTinsuredCon);

    if (blPrpTinsured.getSize() > 0) {
      PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
      // The empty schema built on the line above is discarded at once. Only index 0 is read, so
      // further applicant rows for the same proposal never reach the DTO.
      prpTinsuredSchema = blPrpTinsured.getArr(0);

      // Raw codes are copied as stored and their labels set beside them, so the DTO carries both
      // the code and its text for insured type and identify type.
      applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // String 投保人编码 R
      applicantDto.setAppliName(prpTinsuredSchema.getInsuredName()); // String 投保人名称 R
      applicantDto.setAppliType(prpTinsuredSchema.getInsuredType()); // String 投保人类型 R
      // Translates the insured type through the InsuredType code list; the same true flag is
      // passed to every translateCode call in this class.
      applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType",
              prpTinsuredSchema.getInsuredType(), true)); // String 投保人类型说明 R, 可空
      applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // String 证件类型 R
      applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",
          prpTinsuredSchema.getIdentifyType(), true)); // String 证件类型说明 R, 可空
      applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // String 证件号码 R
      applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // String 投保人地址 R
      applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName()); // String 联系人姓名 R
      // Linker address and post code come from the row's post columns, while InsuredAddress has
      // already gone into the applicant address.
      applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress()); // String 联系人地址 R
      applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode()); // String 联系人邮编 R
      applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // String 联系电话号码(手机/固定电话) R

      // The risk level is looked up by the insured code and then translated in the RiskLevel code
      // list.
      strRiskLevel =
          dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.
          getInsuredCode());
      // The looked-up level is stored as returned and then translated, so the RiskLevel label
      // always derives from what findRiskLevelByCode gave for this insured code.
      applicantDto.setAppliInsuredRiskLevel(strRiskLevel); // String 投保人风险等级 R
      applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
          "RiskLevel", strRiskLevel, true)); // String 投保人风险等级说明 R, 可空

    }

    // Returned whether or not a row matched; with no applicant row every field keeps the DTO's
    // default.
    return applicantDto;
  }


  /**
   * 从共用表PrpTinsuredTg取得投保人及联系人信息.
   *
   * @param strProposalNo String
   * @return ApplicantDTO
   * @throws Exception
   */
  public ApplicantDTO dealApplicantTg(String strRiskCode,
      String strProposalNo) throws Exception {

      // Maps the same applicant fields as dealApplicant, but reads rows from PrpTinsuredTg through
      // a DB object that runs a whole SELECT statement.
      BLPrpDcode blPrpDcode = new BLPrpDcode();
      ApplicantDTO applicantDto = new ApplicantDTO();
      // The variable blPrpTinsured here holds a DBPrpTinsuredTg, which returns rows from
      // findByConditions instead of keeping them for getArr.
      DBPrpTinsuredTg blPrpTinsured = new DBPrpTinsuredTg();
      DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

      String strRiskLevel = "";
      // Unlike dealApplicant's WHERE fragment, this string carries select * and the table name,
      // because findByConditions is handed the complete SQL.
      String strPrpTinsuredCon = "";
      // Applicant row (flag '2') from PrpTinsuredTg; the first row wins and none leaves the DTO
      // empty.
      strPrpTinsuredCon = "select * from  PrpTinsuredTg where   PROPOSALNO = '" +
          escapeSql(strProposalNo) + "' AND INSUREDFLAG = '2' ";

      // Rows come back as a Vector of PrpTinsuredTgSchema, and size is called on it directly with
      // no null check.
      Vector<PrpTinsuredTgSchema> vector = blPrpTinsured.findByConditions(
          strPrpTinsuredCon);
      if (vector.size()>0){
       PrpTinsuredTgSchema prpTinsuredSchema = new PrpTinsuredTgSchema();
       // Only index 0 is read; it replaces the placeholder schema created on the line before.
       prpTinsuredSchema = vector.get(0);

        applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // String 投保人编码 R
        applicantDto.setAppliName(prpTinsuredSchema.getInsuredName()); // String 投保人名称R
        applicantDto.setAppliType(prpTinsuredSchema.getInsuredType()); // String 投保人类型 R
        applicantDto.
            setAppliTypeCN(blPrpDcode.translateCode("InsuredType",
                                                    prpTinsuredSchema.
                                                    getInsuredType(),
                                                    true)); // String 投保人类型说明 R, 可空
        applicantDto.
            setIdentifyType(prpTinsuredSchema.getIdentifyType()); // String 证件类型R
        applicantDto.
            setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType",
            prpTinsuredSchema.getIdentifyType(), true)); // String 证件类型说明 R, 可空
        applicantDto.
            setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); //  String 证件号码 R
        applicantDto.
            setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // String 投保人地址R
        applicantDto.
            setLinkerName(prpTinsuredSchema.getLinkerName()); // String 联系人姓名R
        applicantDto.
            setLinkerAddress(prpTinsuredSchema.getPostAddress()); // String 联系人地址R
        // Post code and phone come from the same row as the linker name, so all contact fields
        // describe one applicant record.
        applicantDto.
            setLinkerPostCode(prpTinsuredSchema.getPostCode()); // String 联系人邮编 R，可空
        applicantDto.
            setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // String 联系电话号码(手机/固定电话) R

        // Same risk-level lookup as in dealApplicant, keyed by the Tg row's insured code.
        strRiskLevel =
            dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.
            getInsuredCode());
        applicantDto.setAppliInsuredRiskLevel(strRiskLevel); // String 投保人风险等级 R
        applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
            "RiskLevel", strRiskLevel, true)); // String 投保人风险等级说明 R, 可空
      }
      // With no Tg applicant row the DTO comes back with default fields.
      return applicantDto;
    }
    /**
     * 取得被保人信息.
     *
     * @param strProposalNo String
     * @return InsuredDTO
     * @throws Exception
     */
    public InsuredDTO dealInsured(String strProposalNo) throws Exception {
        // Follows the dealApplicant pattern for the insured row, adding the insured flag and the
        // relation to the applicant.
        InsuredDTO insuredDto = new InsuredDTO();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
        DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

        String strRiskLevel = "";
        String strPrpTinsuredCon = "";

        // INSUREDFLAG '1' selects the insured row; only the first match is mapped.
        strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                          + " AND INSUREDFLAG = '1' ";

        // Fills blPrpTinsured with every row that matches the proposal and flag '1'.
        blPrpTinsured.query(strPrpTinsuredCon);

        if (blPrpTinsured.getSize() > 0) {
            PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
            // Only row 0 is mapped; any further insured rows of the proposal are ignored.
            prpTinsuredSchema = blPrpTinsured.getArr(0);

            insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode()); // String 被保人编码R
            insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName()); //  String 被保人名称R
            insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType()); // String 被保人类型R
            insuredDto.
                setInsuredTypeCN(blPrpDcode.translateCode("InsuredType",
                                                          prpTinsuredSchema.
                                                          getInsuredType(),
                                                          true)); // String 被保人类型说明 R, 可空
            // The flag field receives the InsuredFlag label, not the raw flag, and because the
            // query admits only flag '1', it is always the label translated from '1'.
            insuredDto.setInsuredFlag(blPrpDcode.
                                      translateCode("InsuredFlag",
                                                    prpTinsuredSchema.
                                                    getInsuredFlag(), true)); // String 被保人标记 R

            // Raw identify type here; its IdentifyType label is set on the next statement.
            insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // String 证件类型R

            insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
                "IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // String
                                                                             // 证件类型说明
                                                                             // R, 可空

            insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // String
                                                                                  // 证件号码R
            insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress()); // String
                                                                                  // 被保人地址R
            insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName()); // String
                                                                          // 被保人联系人姓名R

            insuredDto.setWithApplicantRelation(prpTinsuredSchema.getInsuredIdentity()); // String
                                                                                         // 被保人与投保人的关系R
            insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode(
                "InsuredIdentity", prpTinsuredSchema.getInsuredIdentity(),
                true)); // String 被保人与投保人的关系说明 R, 可空

            // The linker address uses PostAddress, while the insured's own address was taken from
            // InsuredAddress above.
            insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress()); // String
                                                                              // 联系人地址R
            insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode()); // String
                                                                            // 联系人邮编 R，可空
            insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // String
                                                                                  // 联系人电话号码(手机/固定电话) R

            strRiskLevel = dbPrpDcustomLevelTrace.
                findRiskLevelByCode(prpTinsuredSchema.
                                    getInsuredCode());
            // The level is looked up by insured code and stored raw; the RiskLevel translation
            // follows on the next statement.
            insuredDto.setInsuredRiskLevel(strRiskLevel); // String
                                                           // 被保人风险等级
                                                           // R
            insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
                "RiskLevel", strRiskLevel, true)); // String 被保人风险等级说明 R,
                                                   // 可空

        }

        // A DTO with default fields comes back when the proposal has no insured row.
        return insuredDto;
    }

  /**
   * 从共用表PrpTinsuredTg取得被保人信息.
   *
   * @param strProposalNo String
   * @return InsuredDTO
   * @throws Exception
   */
  public InsuredDTO dealInsuredTg(String strProposalNo) throws Exception {
    // Mirrors dealInsured field for field, reading PrpTinsuredTg through DBPrpTinsuredTg instead
    // of BLPrpTinsured.
    InsuredDTO insuredDto = new InsuredDTO();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    // This DB object hands rows back from findByConditions rather than holding them.
    DBPrpTinsuredTg blPrpTinsured = new DBPrpTinsuredTg();
    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

    String strRiskLevel = "";
    String strPrpTinsuredCon = "";
    // Insured row (flag '1') from PrpTinsuredTg; first match only, none leaves the DTO empty.
    strPrpTinsuredCon = " select * from  PrpTinsuredTg where  PROPOSALNO = '" +
        escapeSql(strProposalNo) + "' AND INSUREDFLAG = '1' ";

    // Every flag '1' row of the proposal is returned; only the first one is used below.
    Vector<PrpTinsuredTgSchema> vector = blPrpTinsured.findByConditions(
        strPrpTinsuredCon);

    if (vector.size()>0) {
      PrpTinsuredTgSchema prpTinsuredSchema = new PrpTinsuredTgSchema();
      // Index 0 replaces the placeholder schema built just before.
      prpTinsuredSchema = vector.get(0);

      insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode()); // String 被保人编码R
        insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName()); //  String 被保人名称R
        insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType()); // String 被保人类型R
        insuredDto.
            setInsuredTypeCN(blPrpDcode.translateCode("InsuredType",
                                                      prpTinsuredSchema.
                                                      getInsuredType(),
                                                      true)); // String 被保人类型说明 R, 可空
        // Holds the translated InsuredFlag label rather than the raw flag value.
        insuredDto.setInsuredFlag(blPrpDcode.
                                  translateCode("InsuredFlag",
                                                prpTinsuredSchema.
                                                getInsuredFlag(), true)); // String 被保人标记 R

        insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // String 证件类型R

        insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
            "IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // String
        // 证件类型说明
        // R, 可空

        insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // String
                                                                              // 证件号码R
        insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress()); // String
                                                                              // 被保人地址R
        insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName()); // String
                                                                      // 被保人联系人姓名R

        insuredDto.setWithApplicantRelation(prpTinsuredSchema.getInsuredIdentity()); // String
                                                                                     // 被保人与投保人的关系R
        insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode(
            "InsuredIdentity", prpTinsuredSchema.getInsuredIdentity(),
            true)); // String 被保人与投保人的关系说明 R, 可空

        // The contact fields again come from the post address, post code and phone number columns.
        insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress()); // String
                                                                          // 联系人地址R
        insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode()); // String
                                                                        // 联系人邮编 R，可空
        insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber()); // String
                                                                              // 联系人电话号码(手机/固定电话) R

        strRiskLevel = dbPrpDcustomLevelTrace.
            findRiskLevelByCode(prpTinsuredSchema.
                                getInsuredCode());
        // Stores the raw level; the RiskLevel translation is set on the next statement.
        insuredDto.setInsuredRiskLevel(strRiskLevel); // String
                                                       // 被保人风险等级
                                                       // R
        insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
            "RiskLevel", strRiskLevel, true)); // String 被保人风险等级说明 R,
      // 可空

    }

    // Empty DTO when the Tg table holds no insured row for the proposal.
    return insuredDto;
  }

    /**
     * 取得投保标的种植地点信息.
     *
     * @param strProposalNo String
     * @return List<CultivationPlaceDTO>
     * @throws Exception
     */
    public List<CultivationPlaceDTO> dealCultivationPlace(String strProposalNo) throws
        Exception {
        // The list is created before the query, so a proposal without address rows returns an
        // empty list rather than null.
        List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<
            CultivationPlaceDTO> ();
        BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

        String strPrpTaddressCon = "";

        // Matches every address row of the proposal. With no ORDER BY, the list keeps whatever
        // order query returns the rows in.
        strPrpTaddressCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

        // Rows stay inside blPrpTaddress and are read by index in the loop.
        blPrpTaddress.query(strPrpTaddressCon);

        // One DTO per address row, so a proposal may list several cultivation places.
        for (int i = 0; i < blPrpTaddress.getSize(); i++) {
            CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
            PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
            // Row i replaces the placeholder schema created on the line above.
            prpTaddressSchema = blPrpTaddress.getArr(i);

            // The address code column fills the post code field and the address name fills the
            // address.
            cultivationPlaceDto.setPostCode(prpTaddressSchema.getAddressCode()); // String
                                                                                  // 种植地邮编R
            cultivationPlaceDto.setAddress(prpTaddressSchema.getAddressName()); // String
                                                                                 // 种植地址R

            listCultivationPlace.add(cultivationPlaceDto);
        }

        // One entry per row, e.g. three address rows give a list of three DTOs.
        return listCultivationPlace;
    }

 /**
  * 从共用表PrpTaddressTg取得投保标的种植地点信息.
  *
  * @param strProposalNo String
  * @return List<CultivationPlaceDTO>
  * @throws Exception
  */
 public List<CultivationPlaceDTO> dealCultivationPlaceTg(String strProposalNo) throws
      Exception {
     // Builds the same list as dealCultivationPlace, but from PrpTaddressTg.
     List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<
         CultivationPlaceDTO>();
     DBPrpTaddressTg blPrpTaddress = new DBPrpTaddressTg();

 String strPrpTaddressCon;

     // A full SELECT with no ORDER BY, so the list keeps the order of the returned Vector.
     strPrpTaddressCon = " select * from  PrpTaddressTg where  PROPOSALNO = '" +
                            escapeSql(strProposalNo) + "' ";

 // The Vector's size bounds the loop below.
 Vector<PrpTaddressTgSchema> vector = blPrpTaddress.findByConditions(strPrpTaddressCon);
 // One DTO per PrpTaddressTg row; no rows gives an empty list.
 for (int i = 0; i < vector.size(); i++) {
     CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
     PrpTaddressTgSchema prpTaddressSchema = new PrpTaddressTgSchema();
     // vector.get(i) replaces the placeholder schema.
     prpTaddressSchema = vector.get(i);

     // Address code goes to post code and address name to address, as in the non-Tg version.
     cultivationPlaceDto.setPostCode(prpTaddressSchema.getAddressCode()); // String
     // 种植地邮编R
     cultivationPlaceDto.setAddress(prpTaddressSchema.getAddressName()); // String
     // 种植地址R

     listCultivationPlace.add(cultivationPlaceDto);
 }

 // An empty list, not null, when no rows match.
 return listCultivationPlace;
 }

 /**
  * 取得投保标的投保地点信息<p>
  * 与dealCultivationPlace的区别在于标的可以有多个种植地点<br>
  * 但投保地点只有一个
  *
  * @param strProposalNo String
  * @return InsureAssetsAddressDTO
  * @throws Exception
  */
 public InsureAssetsAddressDTO dealInsureAssetsAddress(String strProposalNo) throws
     Exception {
 // Built up front so a DTO is returned even when there is no address row.
 InsureAssetsAddressDTO insureAssetsAddressDto = new
     InsureAssetsAddressDTO();
 BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

 String strPrpTaddressCon = "";

 // Uses the same condition as dealCultivationPlace, so it reads the same address rows but keeps
 // only one.
 strPrpTaddressCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

 // No ORDER BY is given, so which row lands at index 0 depends on the order query returns.
 blPrpTaddress.query(strPrpTaddressCon);

 // Only the first address row is used as the single insure location.
 if (blPrpTaddress.getSize() > 0) {
     PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
     // The first row replaces the placeholder schema.
     prpTaddressSchema = blPrpTaddress.getArr(0);

     // The address code goes into the post code field and the address name into the address.
     insureAssetsAddressDto.setPostCode(prpTaddressSchema.
                                        getAddressCode()); // String 投保地点邮编R
     insureAssetsAddressDto.setAddress(prpTaddressSchema.getAddressName()); // String
     // 投保地点地址R
 }

 // Fields keep their defaults when the proposal has no address row.
 return insureAssetsAddressDto;
}

 /**
  * dealInsureAssetsAddressTg(String strProposalNo).
  * 从共用表PrpTaddressTg取得投保标的投保地点信息
  * @param strProposalNo String
  * @return InsureAssetsAddressDTO
  * @throws Exception
  */
 public InsureAssetsAddressDTO dealInsureAssetsAddressTg(String strProposalNo) throws
      Exception {
 // Single-address counterpart of dealCultivationPlaceTg.
 InsureAssetsAddressDTO insureAssetsAddressDto = new
     InsureAssetsAddressDTO();
 // DBPrpTaddressTg returns rows rather than holding them.
 DBPrpTaddressTg blPrpTaddress = new DBPrpTaddressTg();
 String strPrpTaddressCon = "";

 // Full SELECT on PrpTaddressTg without ORDER BY, so the first row is whichever the database
 // returns first.
 strPrpTaddressCon = " select * from  PrpTaddressTg where  PROPOSALNO = '" +
																escapeSql(strProposalNo) + "'" ;

 // Holds every matching row; only index 0 is read below.
 Vector<PrpTaddressTgSchema> vector = blPrpTaddress.findByConditions(strPrpTaddressCon);

 // First PrpTaddressTg row only; no rows leaves the DTO empty.
 if (vector.size()>0) {
     PrpTaddressTgSchema prpTaddressSchema = new PrpTaddressTgSchema();
     // Row 0 replaces the placeholder.
     prpTaddressSchema = vector.get(0);

     // Same code-to-postcode and name-to-address mapping as the non-Tg method.
     insureAssetsAddressDto.setPostCode(prpTaddressSchema.
                                        getAddressCode()); // String 投保地点邮编R
     insureAssetsAddressDto.setAddress(prpTaddressSchema.getAddressName()); // String
     // 投保地点地址R
 }

 // Default fields when no row matched.
 return insureAssetsAddressDto;
}

    /**
     * 取得投保标的补贴信息.
     *
     * @param strProposalNo String
     * @return List<SubsidyDTO>
     * @throws Exception
     */
    public List<SubsidyDTO> dealSubsidy(String strProposalNo) throws Exception {
        // One SubsidyDTO per subsidy row; a proposal without subsidy rows yields an empty list.
        List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO> ();
        BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();

        String strPrpTsubsidyCon = "";

        // Filters on the proposal number alone, with no ORDER BY.
        strPrpTsubsidyCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

        // Rows stay in blPrpTsubsidy and are read back by index.
        blPrpTsubsidy.query(strPrpTsubsidyCon);

        for (int i = 0; i < blPrpTsubsidy.getSize(); i++) {
            PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
            SubsidyDTO subsidyDto = new SubsidyDTO();
            // Row i replaces the placeholder schema.
            prpTsubsidySchema = blPrpTsubsidy.getArr(i);

            // Subsidy codes 03 to 07 map to RS3 to RS7; any other code leaves type and label
            // unset.
            if ("03".equals(prpTsubsidySchema.getSubsidyCode())) {
                // e.g. code "03" gives type RS3 labelled 中央财政; across all five branches the digit
                // after RS equals the last digit of the subsidy code.
                subsidyDto.setSubsidyType("RS3");
                subsidyDto.setSubsidyTypeCN("中央财政");
            }
            else if ("04".equals(prpTsubsidySchema.getSubsidyCode())) {
                subsidyDto.setSubsidyType("RS4");
                subsidyDto.setSubsidyTypeCN("省级财政");
            }
            else if ("05".equals(prpTsubsidySchema.getSubsidyCode())) {
                subsidyDto.setSubsidyType("RS5");
                subsidyDto.setSubsidyTypeCN("地市财政");
            }
            else if ("06".equals(prpTsubsidySchema.getSubsidyCode())) {
                subsidyDto.setSubsidyType("RS6");
                subsidyDto.setSubsidyTypeCN("其他来源");
            }
            else if ("07".equals(prpTsubsidySchema.getSubsidyCode())) {
                subsidyDto.setSubsidyType("RS7");
                subsidyDto.setSubsidyTypeCN("县(区)财政");
            }

            // The way code is copied whatever its value, even when no label below matches it.
            subsidyDto.setSubsidyWay(prpTsubsidySchema.getSubsidytype()); // String 补贴方式

            // Way labels cover 01 to 03 only; the raw way is still set above for any value.
            if ("01".equals(prpTsubsidySchema.getSubsidytype())) {
                // e.g. way "01" is labelled 比例补贴; the literal-first equals keeps a null way from
                // throwing.
                subsidyDto.setSubsidyWayCN("比例补贴");
            }
            else if ("02".equals(prpTsubsidySchema.getSubsidytype())) {
                subsidyDto.setSubsidyWayCN("非比例补贴");
            }
            else if ("03".equals(prpTsubsidySchema.getSubsidytype())) {
                subsidyDto.setSubsidyWayCN("补发补贴");
            }

            // The subsidy department column fills the subsidy unit field.
            subsidyDto.setSubsidyUnit(prpTsubsidySchema.getSubsidyDepartment()); // String
                                                                                  // 补贴单位

            if ( (prpTsubsidySchema.getSubsidyRate() != null) &&
                ! ("".equals(prpTsubsidySchema.getSubsidyRate()))) {
                // Parsed as a plain double, e.g. "40" gives 40.0; other non-numeric text throws
                // NumberFormatException out of the method.
                subsidyDto.setSubsidyRatio(Double.parseDouble(prpTsubsidySchema.
                    getSubsidyRate()));
            }

            if ( (prpTsubsidySchema.getSubsidyPremium() != null) &&
                ! ("".equals(prpTsubsidySchema.getSubsidyPremium()))) {
                // SubsidyPremium becomes the subsidy amount, parsed the same way; null or empty
                // leaves it at its default.
                subsidyDto.setSubsidyAmounts(Double.parseDouble(prpTsubsidySchema.
                    getSubsidyPremium()));
            }

            // Added even when neither a type branch nor a way branch matched.
            listSubsidy.add(subsidyDto);
        }

        // Order follows the rows as query returned them.
        return listSubsidy;
    }

    /**
     * 取得投保标的方案信息.
     *
     * @param strProposalNo String
     * @param strRiskCode String
     * @return List<PlansDTO>
     * @throws Exception
     */
    public List<PlansDTO> dealPlans(String strProposalNo,
                                    String strRiskCode) throws Exception {
        // Builds one PlansDTO per item-kind row. Each DTO is filled from PrpTitemKind, from the
        // first matching PrpTitemKindAgri row, and from PrpTengage clause text chosen by
        // strRiskCode.
        List<PlansDTO> listPlans = new ArrayList<PlansDTO> ();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        BLPrpTengage blPrpTengage = new BLPrpTengage();
        BLPrpDitem blPrpDitem = new BLPrpDitem();
        BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
        BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
        BLInsuranceList blInsuranceList = new BLInsuranceList();
        BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();

        String strPrpTitemKindCon = "";
        String strPrpTengageCon = "";
        String strPrpTlimitCon = "";
        String strPrpTitemKindAgriCon = "";
        String strInsuranceListCon = "";

        // Selects every item-kind row of the proposal, with no ORDER BY.
        strPrpTitemKindCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

        // Item-kind rows stay in blPrpTitemKind; the loop reads them by index.
        blPrpTitemKind.query(strPrpTitemKindCon);

        // One PlansDTO per item-kind row; the agricultural and clause lookups below run once per
        // row.
        for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
            PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
            PlansDTO plansDto = new PlansDTO();
            // Row i replaces the placeholder schema.
            prpTitemKindSchema = blPrpTitemKind.getArr(i);

            // Kind code is copied as stored. With the item-kind number it also keys the
            // agricultural lookup further down.
            plansDto.setKindCode(prpTitemKindSchema.getKindCode()); // String 险类R
            plansDto.setKindName(prpTitemKindSchema.getKindName()); // String 险类名称R
            // The Model column fills the object project field.
            plansDto.setObjectProject(prpTitemKindSchema.getModel()); // String 标的项目(品种)R
            // ItemDetailName fills the object type. The type label set next is translated from
            // ItemCode in the code list named by strRiskCode, so code and label come from
            // different columns.
            plansDto.setObjectType(prpTitemKindSchema.getItemDetailName()); // String
                                                                             // 标的类型R, 可空
            plansDto.setObjectTypeCN(blPrpDitem.
                                     translateCode(strRiskCode,
                                                   prpTitemKindSchema.
                                                   getItemCode(), true)); // String
                                                                           // 标的类型说明R, 可空
            plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo()); // String
                                                                                 // 地址序号R, 可空
            plansDto.setCurrencyType(prpTitemKindSchema.getCurrency()); // String
                                                                         // 币别R

            plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag()); // String
                                                                                   // 短期费率模式(标记)R, 可空
            plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.
                getShortRateFlag())); // String 短期费率模式(标记)说明R, 可空
            // Numeric columns arrive as strings; null or empty leaves the DTO field at its
            // default, and any other non-numeric text makes parseDouble throw
            // NumberFormatException out of the method.
            if ( (prpTitemKindSchema.getShortRate() != null) &&
                ! ("".equals(prpTitemKindSchema.getShortRate())))
                plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.
                                                             getShortRate())); // double
                                                                                // 短期费率R
            if ( (prpTitemKindSchema.getDeductibleRate() != null) &&
                ! ("".equals(prpTitemKindSchema.getDeductibleRate())))
                plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(
                    prpTitemKindSchema.getDeductibleRate())); // double 每次事故免赔率R
            // TriggerPoint fills the pay point, e.g. "0.3" gives 0.3.
            if ( (prpTitemKindSchema.getTriggerPoint() != null) &&
                ! ("".equals(prpTitemKindSchema.getTriggerPoint())))
                plansDto.setPayPoint(Double.parseDouble(prpTitemKindSchema.
                                                        getTriggerPoint())); // double
                                                                              // 赔付点R
            if ( (prpTitemKindSchema.getTotalLossRatio() != null) &&
                ! ("".equals(prpTitemKindSchema.getTotalLossRatio())))
                plansDto.setAllLoseProportion(Double.parseDouble(
                    prpTitemKindSchema.getTotalLossRatio())); // double 全损比例R

            // UnitAmount fills the united proposal amounts field.
            if ( (prpTitemKindSchema.getUnitAmount() != null) &&
                ! ("".equals(prpTitemKindSchema.getUnitAmount())))
                plansDto.setUnitedrPoposalAmounts(Double.parseDouble(
                    prpTitemKindSchema.getUnitAmount())); // double
                                                           // 折合承保份数R

            strPrpTitemKindAgriCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                     + " AND ITEMKINDNO = '" + prpTitemKindSchema.
                getItemKindNo() + "'"
                                     + " AND KINDCODE = '" + prpTitemKindSchema.
                getKindCode() + "'";

            // The same blPrpTitemKindAgri object is queried once per item-kind row, and getSize
            // and getArr are read right after each query.
            blPrpTitemKindAgri.query(strPrpTitemKindAgriCon);

            // 处理农业险种方案表
            if (blPrpTitemKindAgri.getSize() > 0) {
                PrpTitemKindAgriSchema prpTitemKindAgriSchema = new
                    PrpTitemKindAgriSchema();
                // Only the first agricultural row is used for this item kind.
                prpTitemKindAgriSchema = blPrpTitemKindAgri.getArr(0);

                // GrossQuantity fills the insure area; the agricultural InsureArea column goes to
                // the tobacco effective number further down.
                if ( (prpTitemKindAgriSchema.getGrossQuantity() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getGrossQuantity())))
                    plansDto.setInsureArea(Double.parseDouble(
                        prpTitemKindAgriSchema.getGrossQuantity())); // double
                                                                      // 承保面积R
                if ( (prpTitemKindAgriSchema.getTimesAmount() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getTimesAmount())))
                    plansDto.setConventionUnitPrice(Double.parseDouble(
                        prpTitemKindAgriSchema.getTimesAmount())); // double
                                                                    // 约定单价R
                if ( (prpTitemKindAgriSchema.getUnitOutput() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getUnitOutput())))
                    plansDto.setDensity(Double.parseDouble(prpTitemKindAgriSchema.
                        getUnitOutput())); // double 密度R
                // UnitOutput fills both density and tobacco quantity with the same value.
                if ( (prpTitemKindAgriSchema.getUnitOutput() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getUnitOutput())))
                    plansDto.setTobaccoQuantity(Double.parseDouble(
                        prpTitemKindAgriSchema.getUnitOutput())); // double 烟叶数量R
                // DepreciationRate is the source of the tree age field.
                if ( (prpTitemKindAgriSchema.getDepreciationRate() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getDepreciationRate())))
                    plansDto.setTreeAge(Double.parseDouble(prpTitemKindAgriSchema.
                        getDepreciationRate())); // double 树龄R

                // The unit cost feeds both the unit production cost and the proposal amount.
                if ( (prpTitemKindAgriSchema.getUnitCost() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getUnitCost()))) {
                    // One parse per setter, so both fields carry the same number, e.g. "800" gives
                    // 800.0 in each.
                    plansDto.setUnitProductionCost(Double.parseDouble(
                        prpTitemKindAgriSchema.getUnitCost())); // double
                                                                 // 单位生产成本R
                    plansDto.setProposalAmounts(Double.parseDouble(
                        prpTitemKindAgriSchema.getUnitCost())); // double
                                                                 // 投保金额R
                }

                // Fills the tobacco effective number from the agricultural InsureArea column, not
                // the DTO's insure area.
                if ( (prpTitemKindAgriSchema.getInsureArea() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getInsureArea())))
                    plansDto.setTobaccoEffectiveNumber(Double.parseDouble(
                        prpTitemKindAgriSchema.getInsureArea())); // double
                                                                   // 烟叶有效数量R
                if ( (prpTitemKindAgriSchema.getProportion() != null) &&
                    ! ("".equals(prpTitemKindAgriSchema.getProportion())))
                    plansDto.setProposalDiscount(Double.parseDouble(
                        prpTitemKindAgriSchema.getProportion())); // double
                                                                   // 投保折扣R

            }

            // These three numeric fields come from the item-kind row again, and they are set
            // whether or not an agricultural row existed.
            if ( (prpTitemKindSchema.getAmount() != null) &&
                ! ("".equals(prpTitemKindSchema.getAmount()))) {
                plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.
                                                       getAmount())); // double
                                                                      // 保险金额R
            }

            // The Rate column becomes the premium rate.
            if ( (prpTitemKindSchema.getRate() != null) &&
                ! ("".equals(prpTitemKindSchema.getRate()))) {
                plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.
                                                           getRate())); // double
                                                                        // 保费费率R
            }

            // Premium is parsed as a double, e.g. "120.5" gives 120.5.
            if ( (prpTitemKindSchema.getPremium() != null) &&
                ! ("".equals(prpTitemKindSchema.getPremium()))) {
                plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.
                                                       getPremium())); // double
                                                                       // 保费R
            }

            // The ModeName column fills the value insure designation field.
            plansDto.setValueInsureDesignation(prpTitemKindSchema.getModeName()); // String
                                                                                   // 净价投保指定R


            if ( ("3101".equals(strRiskCode)) || ("3102".equals(strRiskCode)) ||
                ("3107".equals(strRiskCode)) || ("3108".equals(strRiskCode)) ||
                ("3114".equals(strRiskCode)) || ("3122".equals(strRiskCode)) ||
                ("3124".equals(strRiskCode)) || ("3125".equals(strRiskCode)) ||
                ("3126".equals(strRiskCode)) || ("3127".equals(strRiskCode)) ||
                ("3131".equals(strRiskCode)) || ("3132".equals(strRiskCode)) ||
                ("3133".equals(strRiskCode)) || ("3134".equals(strRiskCode)) ||
                ("3137".equals(strRiskCode)) || ("3138".equals(strRiskCode)) ||
                ("3139".equals(strRiskCode)) || ("3141".equals(strRiskCode)) ||
                ("3142".equals(strRiskCode)) || ("3143".equals(strRiskCode)) ||
                ("3144".equals(strRiskCode)) || ("3145".equals(strRiskCode)) ||
                ("3146".equals(strRiskCode)) || ("3171".equals(strRiskCode)) ||
                ("3186".equals(strRiskCode)) || ("3151".equals(strRiskCode)) ||
                ("3152".equals(strRiskCode)) || ("3153".equals(strRiskCode)) ||
                ("3154".equals(strRiskCode)) || ("3155".equals(strRiskCode)) ||
                ("3156".equals(strRiskCode)) || ("3187".equals(strRiskCode)) ||
                ("3172".equals(strRiskCode)) || ("3193".equals(strRiskCode)) ||
                ("3194".equals(strRiskCode)) || ("3167".equals(strRiskCode)) || ("3140".equals(strRiskCode))) {
                // This risk-code list reads clause TX001 ordered by line; 3105, 3129 and 3130 read
                // TX004 instead.
                strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                   + " AND CLAUSECODE = 'TX001' " +
                    "ORDER BY LINENO ";
            }
            else {
                // Reached only for codes outside the first list; these three read the TX004
                // clause.
                if ( ("3105".equals(strRiskCode)) ||
                    ("3129".equals(strRiskCode)) ||
                    ("3130".equals(strRiskCode))) {
                    strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                       + " AND CLAUSECODE = 'TX004' " +
                        "ORDER BY LINENO ";
                }
                else {
                    // A condition that matches no rows, so other risk codes build an empty clause
                    // text.
                    strPrpTengageCon = " 1 = 0 ";
                }
            }

            // The condition depends only on strRiskCode and strProposalNo, so each item-kind row
            // of one call queries the same clause rows and gets the same text. A null risk code
            // matches neither list and gets the 1 = 0 condition.
            blPrpTengage.query(strPrpTengageCon);

            // Created per item kind, so clause text from one kind never carries into the next.
            StringBuffer sbClause = new StringBuffer();
            int j = 1;

            // Appends the clause text of rows 1 to size minus 1, leaving row 0 out; e.g. rows A,
            // B, C give BC, and one row or none gives "".
            for (j = 1; j < blPrpTengage.getSize(); j++) {
                sbClause.append(blPrpTengage.getArr(j).getClauses());
            }


            // Seven risk codes put the clause text into the avoid-pay description; the codes in
            // the next list put it into the absolute avoid-pay percent; any other code sets
            // neither field.
            if ( ("3102".equals(strRiskCode)) || ("3105".equals(strRiskCode)) ||
                ("3129".equals(strRiskCode)) || ("3130".equals(strRiskCode)) ||
                ("3134".equals(strRiskCode)) || ("3141".equals(strRiskCode)) ||
                ("3140".equals(strRiskCode))) {
                // For these seven codes only the avoid-pay description is set; the absolute
                // avoid-pay percent stays at its default.
                plansDto.setAvoidPayDescribe(sbClause.toString()); // String   R
            }
            else {
                // 3167 is in this list but not in the query list above, so for it the query
                // matches no rows and an empty string is stored.
                if ( ("3101".equals(strRiskCode)) ||
                    ("3107".equals(strRiskCode)) ||
                    ("3108".equals(strRiskCode)) ||
                    ("3114".equals(strRiskCode)) ||
                    ("3122".equals(strRiskCode)) ||
                    ("3124".equals(strRiskCode)) ||
                    ("3125".equals(strRiskCode)) ||
                    ("3126".equals(strRiskCode)) ||
                    ("3127".equals(strRiskCode)) ||
                    ("3131".equals(strRiskCode)) ||
                    ("3132".equals(strRiskCode)) ||
                    ("3133".equals(strRiskCode)) ||
                    ("3137".equals(strRiskCode)) ||
                    ("3138".equals(strRiskCode)) ||
                    ("3139".equals(strRiskCode)) ||
                    ("3142".equals(strRiskCode)) ||
                    ("3143".equals(strRiskCode)) ||
                    ("3144".equals(strRiskCode)) ||
                    ("3145".equals(strRiskCode)) ||
                    ("3146".equals(strRiskCode)) ||
                    ("3171".equals(strRiskCode)) ||
                    ("3186".equals(strRiskCode)) ||
                    ("3151".equals(strRiskCode)) ||
                    ("3152".equals(strRiskCode)) ||
                    ("3153".equals(strRiskCode)) ||
                    ("3154".equals(strRiskCode)) ||
                    ("3155".equals(strRiskCode)) ||
                    ("3156".equals(strRiskCode)) ||
                    ("3187".equals(strRiskCode)) ||
                    ("3172".equals(strRiskCode)) ||
                    ("3193".equals(strRiskCode)) ||
                    ("3194".equals(strRiskCode)) ||
                    ("3167".equals(strRiskCode))) {
                    // Every code in this list, 3167 included, is also in the TX001 query list
                    // above, so the text stored here is TX001 clause text from row 1 onward.
                    plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString()); // String   R
                }
            }

            // Added after both optional parts, so an item kind without agricultural data still
            // appears.
            listPlans.add(plansDto);
        }

        // One entry per item-kind row, in the order query returned them.
        return listPlans;
    }

/**
 * 从共用表取得投保标的方案信息.
 * @param strProposalNo String
 * @param strRiskCode String
 * @return List<PlansDTO>
 * @throws Exception
 */
       public List<PlansDTO> dealPlansTg(String strProposalNo, String strRiskCode) throws Exception {
	   	// Maps the same fields as dealPlans, but reads item-kind and agricultural rows from
	   	// PrpTitemKindTg and PrpTitemKindAgriTg.
	   	List<PlansDTO> listPlans = new ArrayList<PlansDTO> ();
	   	BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
	   	// DBPrpTitemKindTg returns item-kind rows as a Vector instead of holding them.
	   	DBPrpTitemKindTg blPrpTitemKind = new DBPrpTitemKindTg();
	   	BLPrpTengage blPrpTengage = new BLPrpTengage();
	   	BLPrpDitem blPrpDitem = new BLPrpDitem();
	   	BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
	    BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
	    BLInsuranceList blInsuranceList = new BLInsuranceList();
	    // Agricultural rows come from PrpTitemKindAgriTg through this DB object, queried once per
	    // item kind.
	    DBPrpTitemKindAgriTg blPrpTitemKindAgri = new DBPrpTitemKindAgriTg();

	    String strPrpTitemKindCon = "";
	    String strPrpTengageCon = "";
	    String strPrpTlimitCon = "";
	    String strPrpTitemKindAgriCon = "";
	    String strInsuranceListCon = "";

	      // Full SELECT on PrpTitemKindTg with no ORDER BY, so the list keeps the Vector's order.
	      strPrpTitemKindCon = " select * from PrpTitemKindTg where   PROPOSALNO = '" +
	      escapeSql(strProposalNo) + "'";

	      // The size of this Vector drives the loop; no rows give an empty list.
	      Vector<PrpTitemKindTgSchema> vector = blPrpTitemKind.findByConditions(strPrpTitemKindCon);

	      for (int i = 0; i < vector.size(); i++) {
	          PrpTitemKindTgSchema prpTitemKindSchema = new PrpTitemKindTgSchema();
	          PlansDTO plansDto = new PlansDTO();
	          // vector.get(i) replaces the placeholder.
	          prpTitemKindSchema = vector.get(i);


            plansDto.setKindCode(prpTitemKindSchema.getKindCode()); // String   险类R
            plansDto.setKindName(prpTitemKindSchema.getKindName()); // String   险类名称R
            plansDto.setObjectProject(prpTitemKindSchema.getModel()); // String   标的项目(品种)R
            // ObjectType comes from ItemDetailName, while the label on the next statement is
            // translated from ItemCode.
            plansDto.setObjectType(prpTitemKindSchema.getItemDetailName()); // String   标的类型R, 可空
            // The code list named by strRiskCode translates the item code.
            plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true)); // String   标的类型说明R, 可空
            plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo()); // String   地址序号R, 可空
            plansDto.setCurrencyType(prpTitemKindSchema.getCurrency()); // String   币别R

             plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag()); // String   短期费率模式(标记)R, 可空
             // e.g. flag "1" is labelled 短期费率表, and an unknown flag gives "".
             plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag())); // String   短期费率模式(标记)说明R, 可空
             // A null or empty short rate leaves the field at its default; other non-numeric text
             // throws NumberFormatException.
             if ( (prpTitemKindSchema.getShortRate() != null) &&!("".equals(prpTitemKindSchema.getShortRate())))
             plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getShortRate())); // double   短期费率R
             if ( (prpTitemKindSchema.getDeductibleRate() != null) &&
                 ! ("".equals(prpTitemKindSchema.getDeductibleRate())))
                 plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(
                     prpTitemKindSchema.getDeductibleRate())); // double 每次事故免赔率R
             if ( (prpTitemKindSchema.getTriggerPoint() != null) &&
                 ! ("".equals(prpTitemKindSchema.getTriggerPoint())))
                 plansDto.setPayPoint(Double.parseDouble(prpTitemKindSchema.
                                                         getTriggerPoint())); // double
                                                                               // 赔付点R
             if ( (prpTitemKindSchema.getTotalLossRatio() != null) &&
                 ! ("".equals(prpTitemKindSchema.getTotalLossRatio())))
                 plansDto.setAllLoseProportion(Double.parseDouble(
                     prpTitemKindSchema.getTotalLossRatio())); // double 全损比例R

             // UnitAmount fills the united proposal amounts, as in dealPlans.
             if ( (prpTitemKindSchema.getUnitAmount() != null) &&
                 ! ("".equals(prpTitemKindSchema.getUnitAmount())))
                 plansDto.setUnitedrPoposalAmounts(Double.parseDouble(
                     prpTitemKindSchema.getUnitAmount())); // double
                                                            // 折合承保份数R

             strPrpTitemKindAgriCon = " select * from PrpTitemKindAgriTg where  PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                      + " AND ITEMKINDNO = '" + prpTitemKindSchema.
                 getItemKindNo() + "'"
                                      + " AND KINDCODE = '" + prpTitemKindSchema.
                 getKindCode() + "'";

              // Full SELECT on PrpTitemKindAgriTg for this proposal, item-kind number and kind
              // code; vector1 holds every match.
              Vector<PrpTitemKindAgriTgSchema> vector1 = blPrpTitemKindAgri.findByConditions(strPrpTitemKindAgriCon);
             // 处理农业险种方案表
               if (vector1.size()>0) {
                        PrpTitemKindAgriTgSchema prpTitemKindAgriSchema = new PrpTitemKindAgriTgSchema();
                        // Only index 0 feeds the DTO.
                        prpTitemKindAgriSchema = vector1.get(0);
                       // GrossQuantity feeds the insure area here too.
                       if ( (prpTitemKindAgriSchema.getGrossQuantity() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getGrossQuantity())))
                           plansDto.setInsureArea(Double.parseDouble(
                               prpTitemKindAgriSchema.getGrossQuantity())); // double
                                                                             // 承保面积R
                       if ( (prpTitemKindAgriSchema.getTimesAmount() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getTimesAmount())))
                           plansDto.setConventionUnitPrice(Double.parseDouble(
                               prpTitemKindAgriSchema.getTimesAmount())); // double
                                                                           // 约定单价R
                       if ( (prpTitemKindAgriSchema.getUnitOutput() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getUnitOutput())))
                           plansDto.setDensity(Double.parseDouble(prpTitemKindAgriSchema.
                               getUnitOutput())); // double 密度R
                       // The UnitOutput value just set as density also becomes the tobacco
                       // quantity.
                       if ( (prpTitemKindAgriSchema.getUnitOutput() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getUnitOutput())))
                           plansDto.setTobaccoQuantity(Double.parseDouble(
                               prpTitemKindAgriSchema.getUnitOutput())); // double 烟叶数量R
                       // DepreciationRate feeds the tree age.
                       if ( (prpTitemKindAgriSchema.getDepreciationRate() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getDepreciationRate())))
                           plansDto.setTreeAge(Double.parseDouble(prpTitemKindAgriSchema.
                               getDepreciationRate())); // double 树龄R
                       // UnitCost is parsed twice, giving unit production cost and proposal
                       // amounts the same number.
                       if ( (prpTitemKindAgriSchema.getUnitCost() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getUnitCost()))) {
                           plansDto.setUnitProductionCost(Double.parseDouble(
                               prpTitemKindAgriSchema.getUnitCost())); // double
                                                                        // 单位生产成本R
                           plansDto.setProposalAmounts(Double.parseDouble(
                               prpTitemKindAgriSchema.getUnitCost())); // double
                                                                        // 投保金额R
                       }

                       // The agricultural InsureArea column fills the tobacco effective number,
                       // not the insure area.
                       if ( (prpTitemKindAgriSchema.getInsureArea() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getInsureArea())))
                           plansDto.setTobaccoEffectiveNumber(Double.parseDouble(
                               prpTitemKindAgriSchema.getInsureArea())); // double
                                                                          // 烟叶有效数量R
                       if ( (prpTitemKindAgriSchema.getProportion() != null) &&
                           ! ("".equals(prpTitemKindAgriSchema.getProportion())))
                           plansDto.setProposalDiscount(Double.parseDouble(
                               prpTitemKindAgriSchema.getProportion())); // double
                                                                          // 投保折扣R

                         }

             // Amount, rate and premium are read from the Tg item-kind row after the agricultural
             // block and are set regardless of it.
             if ( (prpTitemKindSchema.getAmount() != null) &&
                 ! ("".equals(prpTitemKindSchema.getAmount()))) {
                 plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.
                                                        getAmount())); // double
                                                                       // 保险金额R
             }

             if ( (prpTitemKindSchema.getRate() != null) &&
                 ! ("".equals(prpTitemKindSchema.getRate()))) {
                 plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.
                                                            getRate())); // double
                                                                         // 保费费率R
             }

             if ( (prpTitemKindSchema.getPremium() != null) &&
                 ! ("".equals(prpTitemKindSchema.getPremium()))) {
                 plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.
                                                        getPremium())); // double
                                                                        // 保费R
             }

             plansDto.setValueInsureDesignation(prpTitemKindSchema.getModeName()); // String
                                                                                    // 净价投保指定R


             if ( ("3101".equals(strRiskCode)) || ("3102".equals(strRiskCode)) ||
                 ("3107".equals(strRiskCode)) || ("3108".equals(strRiskCode)) ||
                 ("3114".equals(strRiskCode)) || ("3122".equals(strRiskCode)) ||
                 ("3124".equals(strRiskCode)) || ("3125".equals(strRiskCode)) ||
                 ("3126".equals(strRiskCode)) || ("3127".equals(strRiskCode)) ||
                 ("3131".equals(strRiskCode)) || ("3132".equals(strRiskCode)) ||
                 ("3133".equals(strRiskCode)) || ("3134".equals(strRiskCode)) ||
                 ("3137".equals(strRiskCode)) || ("3138".equals(strRiskCode)) ||
                 ("3139".equals(strRiskCode)) || ("3141".equals(strRiskCode)) ||
                 ("3142".equals(strRiskCode)) || ("3143".equals(strRiskCode)) ||
                 ("3144".equals(strRiskCode)) || ("3145".equals(strRiskCode)) ||
                 ("3146".equals(strRiskCode)) || ("3171".equals(strRiskCode)) ||
                 ("3186".equals(strRiskCode)) || ("3151".equals(strRiskCode)) ||
                 ("3152".equals(strRiskCode)) || ("3153".equals(strRiskCode)) ||
                 ("3154".equals(strRiskCode)) || ("3155".equals(strRiskCode)) ||
                 ("3156".equals(strRiskCode)) || ("3187".equals(strRiskCode)) ||
                 ("3172".equals(strRiskCode)) || ("3193".equals(strRiskCode)) ||
                 ("3194".equals(strRiskCode)) || ("3167".equals(strRiskCode)) || ("3140".equals(strRiskCode))) {
                 // The clause text still comes from PrpTengage, not a Tg table, with the same
                 // risk-code split as dealPlans.
                 strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                    + " AND CLAUSECODE = 'TX001' " +
                     "ORDER BY LINENO ";
             }
             else {
                 // Reached only for codes outside the TX001 list; these three read TX004.
                 if ( ("3105".equals(strRiskCode)) ||
                     ("3129".equals(strRiskCode)) ||
                     ("3130".equals(strRiskCode))) {
                     strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'"
                                        + " AND CLAUSECODE = 'TX004' " +
                         "ORDER BY LINENO ";
                 }
                 else {
                     // Matches no rows, leaving the clause text empty for other risk codes.
                     strPrpTengageCon = " 1 = 0 ";
                 }
             }

             // The same BLPrpTengage object is queried for each item kind with a condition that
             // does not depend on the row. All PlansDTOs of one call therefore get identical
             // clause text.
             blPrpTengage.query(strPrpTengageCon);

             StringBuffer sbClause = new StringBuffer();
             int j = 1;

             // Starts at index 1, so row 0's clauses are left out; e.g. two rows give only the
             // second row's text.
             for (j = 1; j < blPrpTengage.getSize(); j++) {
                 sbClause.append(blPrpTengage.getArr(j).getClauses());
             }


             // Same two-way routing of the clause text as dealPlans; codes in neither list leave
             // both fields unset.
             if ( ("3102".equals(strRiskCode)) || ("3105".equals(strRiskCode)) ||
                 ("3129".equals(strRiskCode)) || ("3130".equals(strRiskCode)) ||
                 ("3134".equals(strRiskCode)) || ("3141".equals(strRiskCode)) ||
                 ("3140".equals(strRiskCode))) {
                 // The avoid-pay description is set only for these seven codes.
                 plansDto.setAvoidPayDescribe(sbClause.toString()); // String   R
             }
             else {
                 if ( ("3101".equals(strRiskCode)) ||
                     ("3107".equals(strRiskCode)) ||
                     ("3108".equals(strRiskCode)) ||
                     ("3114".equals(strRiskCode)) ||
                     ("3122".equals(strRiskCode)) ||
                     ("3124".equals(strRiskCode)) ||
                     ("3125".equals(strRiskCode)) ||
                     ("3126".equals(strRiskCode)) ||
                     ("3127".equals(strRiskCode)) ||
                     ("3131".equals(strRiskCode)) ||
                     ("3132".equals(strRiskCode)) ||
                     ("3133".equals(strRiskCode)) ||
                     ("3137".equals(strRiskCode)) ||
                     ("3138".equals(strRiskCode)) ||
                     ("3139".equals(strRiskCode)) ||
                     ("3142".equals(strRiskCode)) ||
                     ("3143".equals(strRiskCode)) ||
                     ("3144".equals(strRiskCode)) ||
                     ("3145".equals(strRiskCode)) ||
                     ("3146".equals(strRiskCode)) ||
                     ("3171".equals(strRiskCode)) ||
                     ("3186".equals(strRiskCode)) ||
                     ("3151".equals(strRiskCode)) ||
                     ("3152".equals(strRiskCode)) ||
                     ("3153".equals(strRiskCode)) ||
                     ("3154".equals(strRiskCode)) ||
                     ("3155".equals(strRiskCode)) ||
                     ("3156".equals(strRiskCode)) ||
                     ("3187".equals(strRiskCode)) ||
                     ("3172".equals(strRiskCode)) ||
                     ("3193".equals(strRiskCode)) ||
                     ("3194".equals(strRiskCode)) ||
                      ("3167".equals(strRiskCode))) {
                     // Every code here is also in the TX001 query list, so it receives that
                     // clause's text from row 1 onward.
                     plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString()); // String   R
                 }
             }

             // Added even when no agricultural row or clause text exists.
             listPlans.add(plansDto);
         }

         // One DTO per PrpTitemKindTg row.
         return listPlans;
  }

  /**
   * 取得投保标的币别信息.
   *
   * @param strProposalNo String
   * @return CurrencyTypeDTO
   * @throws Exception
   */
  public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
      // Reads the currency data from one fee row of the proposal.
      CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
      BLPrpTfee blPrpTfee = new BLPrpTfee();
      BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

      String strPrpTfeeCon = "";

      // Selects the fee rows of the proposal with no ORDER BY, so index 0 is whichever row query
      // returns first.
      strPrpTfeeCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

      // Rows stay in blPrpTfee for getSize and getArr.
      blPrpTfee.query(strPrpTfeeCon);

      // Only the first fee row supplies the currency data.
      if (blPrpTfee.getSize() > 0) {
          PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
          // Row 0 replaces the placeholder schema.
          prpTfeeSchema = blPrpTfee.getArr(0);

          // Currency2 supplies the sum currency code here and, through
          // BLPrpDcurrency.translateCode, its name on the next statement.
          currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2()); // String
                                                                             // 合计币别编码R
          currencyTypeDto.setSumCurrencyName(blPrpDcurrency.
                                             translateCode(prpTfeeSchema.
              getCurrency2(), true)); // String 合计币别名称R

          // The exchange rate is parsed only when present; Currency2 is the sum currency,
          // Currency1 the settlement currency.
          if ( (prpTfeeSchema.getExchangeRate2() != null) &&
              ! ("".equals(prpTfeeSchema.getExchangeRate2())))
              currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.
                  getExchangeRate2())); // double 当前汇率R

          // Currency1 becomes the pay currency, and the plain Currency column becomes the original
          // currency.
          currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1()); // String
                                                                         // 结算币别R

          currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency()); // String
                                                                             // 原币R
      }

      // Fields keep their defaults when the proposal has no fee row.
      return currencyTypeDto;
  }

 /**
  * 从共用表PrpTfeeTg取得投保标的币别信息
  * dealCurrencyTypeTg(String strProposalNo).
  * @param strProposalNo String
  * @return CurrencyTypeDTO
  * @throws Exception
  */
 public CurrencyTypeDTO dealCurrencyTypeTg(String strProposalNo) throws Exception {
     // Maps the same currency data as dealCurrencyType, but from PrpTfeeTg.
     CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
     DBPrpTfeeTg blPrpTfee = new DBPrpTfeeTg();
     BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

     String strPrpTfeeCon = "";

     // Full SELECT with no ORDER BY, so the first row is whichever the database returns first.
     strPrpTfeeCon = " select * from PrpTfeeTg where  PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

     Vector<PrpTfeeTgSchema> vector = blPrpTfee.findByConditions(strPrpTfeeCon);

     // First PrpTfeeTg row only; none leaves the DTO empty.
     if (vector.size()>0) {
         PrpTfeeTgSchema prpTfeeSchema = new PrpTfeeTgSchema();
         // Index 0 replaces the placeholder.
         prpTfeeSchema = vector.get(0);

         // Currency2 fills the sum code and, once translated, the sum name.
         currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2()); // String
         // 合计币别编码R
         currencyTypeDto.setSumCurrencyName(blPrpDcurrency.
                                            translateCode(prpTfeeSchema.
             getCurrency2(), true)); // String 合计币别名称R

         // ExchangeRate2 is parsed only when present, e.g. "1.5" gives 1.5.
         if ( (prpTfeeSchema.getExchangeRate2() != null) &&
             ! ("".equals(prpTfeeSchema.getExchangeRate2())))
             currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.
                 getExchangeRate2())); // double 当前汇率R

         // Currency1 goes to the pay currency and Currency to the original currency.
         currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1()); // String
         // 结算币别R

         currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency()); // String
         // 原币R
     }

     // Default fields when no Tg fee row exists.
     return currencyTypeDto;
  }

    /**
     * 取得服务型收费表信息.
     *
     * @param strProposalNo String
     * @param strPayTimes String
     * @return List<ChargeScheduleEOForServiceDTO>
     * @throws Exception
     */
    public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo,
        String strPayTimes) throws Exception {
        // One DTO per payment-plan row, and strPayTimes is parsed again for each row.
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new
            ArrayList<ChargeScheduleEOForServiceDTO> ();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        // BLPrpTplan keeps the rows after query.
        BLPrpTplan blPrpTplan = new BLPrpTplan();

        String strPrpTplanCon = "";

        // Ordered by serial number so the list follows the payment plan order.
        strPrpTplanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' " +
            "ORDER BY SERIALNO ";

        // Runs the query ordered by SERIALNO on the plan table.
        blPrpTplan.query(strPrpTplanCon);

        for (int i = 0; i < blPrpTplan.getSize(); i++) {
            ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new
                ChargeScheduleEOForServiceDTO();
            PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
            // Row i replaces the placeholder.
            prpTplanSchema = blPrpTplan.getArr(i);

            // PayNo is copied as text into the pay times field.
            chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo()); // String
                                                                                   // 第几次缴费R

            if ( (prpTplanSchema.getPlanStartDate() != null) &&
                ! ("".equals(prpTplanSchema.getPlanStartDate())))
chargeScheduleEOForServiceDto.setStartTime(sdf.
 parse(prpTplanSchema.getPlanStartDate() + " 00:00:00")); // timestamp 开始时间
            // Date columns must read yyyy-MM-dd so that, with " 00:00:00" appended, they fit the
            // shared pattern; text that does not fit makes parse throw ParseException out of the
            // method.
            if ( (prpTplanSchema.getPlanDate() != null) &&
                ! ("".equals(prpTplanSchema.getPlanDate())))
                chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema.
                    getPlanDate() + " 00:00:00")); // timestamp 结束时间

            chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.
                getCurrency()); // String 币别R

            // Both start at 0 for each row, so an empty fee column never reuses the previous row's
            // number.
            double douDelinquentFee = 0;
            double douPlanFee = 0;

            if ( (prpTplanSchema.getPlanFee() != null) &&
                ! ("".equals(prpTplanSchema.getPlanFee()))) {
                // Kept in douPlanFee for the paid-up subtraction and also set as the payable
                // amount. A null or empty plan fee leaves payable unset but still counts as 0 in
                // the subtraction.
                douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
                chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // double
                                                                              // 应缴金额R
            }

            // The delinquent fee is only read into the local for the subtraction; it is not set on
            // the DTO.
            if ( (prpTplanSchema.getDelinquentFee() != null) &&
                ! ("".equals(prpTplanSchema.getDelinquentFee())))
                douDelinquentFee = Double.parseDouble(prpTplanSchema.
                    getDelinquentFee());

            // Paid-up amount is plan fee minus delinquent fee, e.g. 300 - 100 = 200; an empty
            // column counts as 0.
            chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee -
                douDelinquentFee); // double 实缴金额R

            // Every row gets the same count from the argument; a null or non-numeric strPayTimes
            // throws NumberFormatException.
            chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes)); // 应缴次数R

            // Added after all fields, one entry per row in SERIALNO order.
            listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
        }

        // Empty list when the proposal has no plan rows; with rows, a bad strPayTimes throws on
        // the first one.
        return listChargeScheduleEOForService;
    }

  /**
   * 从共用表PrpTplanTg取得服务型收费表信息
   * dealChargeScheduleEOForServiceTg(String strProposalNo, String strPayTimes).
   * @param strProposalNo String
   * @param strPayTimes String
   * @return List<ChargeScheduleEOForServiceDTO>
   * @throws Exception
   */
  public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForServiceTg(String strProposalNo,
                                                                      String strPayTimes) throws Exception {
     // Maps the same schedule as dealChargeScheduleEOForService, but from PrpTplanTg.
     List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new
         ArrayList<ChargeScheduleEOForServiceDTO> ();
     BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
     // DBPrpTplanTg hands rows back as a Vector.
     DBPrpTplanTg blPrpTplan = new DBPrpTplanTg();
     String strPrpTplanCon = "";

     // Same ordering by serial number as the non-Tg version.
     strPrpTplanCon = "  select * from PrpTplanTg where   PROPOSALNO = '" + escapeSql(strProposalNo) + "' " +
               "ORDER BY SERIALNO ";

	 // The Vector is in SERIALNO order, as the statement asks.
	 Vector<PrpTplanTgSchema> vector = blPrpTplan.findByConditions(strPrpTplanCon);
     for (int i = 0; i < vector.size(); i++) {
         ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new
             ChargeScheduleEOForServiceDTO();
         PrpTplanTgSchema prpTplanSchema = new PrpTplanTgSchema();
         // vector.get(i) replaces the placeholder.
         prpTplanSchema = vector.get(i);

         chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo()); // String
         // 第几次缴费R

         if ( (prpTplanSchema.getPlanStartDate() != null) &&
             ! ("".equals(prpTplanSchema.getPlanStartDate())))
         chargeScheduleEOForServiceDto.setStartTime(sdf.
                       parse(prpTplanSchema.getPlanStartDate() + " 00:00:00")); // timestamp 开始时间
         // Dates are parsed with midnight appended; a value not in yyyy-MM-dd form makes parse
         // throw ParseException.
         if ( (prpTplanSchema.getPlanDate() != null) &&
          ! ("".equals(prpTplanSchema.getPlanDate())))
               chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema.
                   getPlanDate() + " 00:00:00")); // timestamp 结束时间

         chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.
             getCurrency()); // String 币别R

         // Locals start at 0 for each row.
         double douDelinquentFee = 0;
         double douPlanFee = 0;

         if ( (prpTplanSchema.getPlanFee() != null) &&
             ! ("".equals(prpTplanSchema.getPlanFee()))) {
             // The plan fee is kept for the subtraction and also set as the payable amount.
             douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
             chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee); // double
             // 应缴金额R
         }

         // The delinquent fee only feeds the subtraction.
         if ( (prpTplanSchema.getDelinquentFee() != null) &&
             ! ("".equals(prpTplanSchema.getDelinquentFee())))
             douDelinquentFee = Double.parseDouble(prpTplanSchema.
                 getDelinquentFee());

         // Paid-up = plan fee - delinquent fee, e.g. 500 - 0 = 500; an empty column counts as 0.
         chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee -
             douDelinquentFee); // double 实缴金额R

         // The same caller-supplied count is put on every row; parseInt throws on null or
         // non-numeric input.
         chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes)); // 应缴次数R

         // One entry per plan row.
         listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
     }

     // Empty list when no rows match.
     return listChargeScheduleEOForService;
  }


    /**
     * 取得特别约定信息.
     *
     * @param strProposalNo String
     * @return List<SpecialConventionDTO>
     * @throws Exception
     */
    public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode,
        String strProposalNo) throws Exception {
        // Groups the proposal's special-convention clause rows by serial number into one DTO each.
        // Each DTO holds the clause code of its group's last row and that code's name from
        // PrpDclause.
        List<SpecialConventionDTO> listSpecialConvention = new
            ArrayList<SpecialConventionDTO> ();
        // Clause rows come through BLPrpTengage, which holds them after query.
        BLPrpTengage blPrpTengage = new BLPrpTengage();
        // Reused for a clause-name lookup on every group flush.
        BLPrpDclause blPrpDclause = new BLPrpDclause();

        String strPrpTengageCon = "";
        String strPrpDclauseCon = "";
        String strClauseCode = "";
        // Replaced right after the query; "1" remains only when there are no rows.
        String strSerialno = "1";
        String strClauseName = "";
        // Running text of the group being built; it is reset after each flush.
        String strText = "";

        // Takes only clause codes starting with T, L, S or G, drops the LF001 family and the four
        // TX codes read by dealPlans, and orders by serial then line so the rows of one convention
        // sit next to each other.
        strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' " +
                           "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') " +
                           "AND PROPOSALNO = '" + escapeSql(strProposalNo) + "' "
                           + "AND CLAUSECODE " + "NOT LIKE 'LF001%' "
                           + "AND CLAUSECODE <> 'TX001' "
                           + "AND CLAUSECODE <> 'TX002' "
                           + "AND CLAUSECODE <> 'TX003' "
                           + "AND CLAUSECODE <> 'TX004' "
                           + "ORDER BY SERIALNO, LINENO";

        // query runs once; all grouping below reads the rows it holds.
        blPrpTengage.query(strPrpTengageCon);

        // Seeds the running serial from the first row so that row does not count as a serial
        // change; with no rows the loop never runs and the list stays empty.
        strSerialno = (blPrpTengage.getSize() > 0 ?
                       blPrpTengage.getArr(0).getSerialNo() : "1");

        // Counts flushed groups, though each DTO's code field is overwritten by the clause code.
        int j = 1;

        // 同一序号的多行条款内容合并为一条特别约定
        for (int i = 0; i < blPrpTengage.getSize(); i++) {

            // A changed serial closes the previous group, so the code and name come from row i -
            // 1; i is never 0 here because the seeded serial equals row 0's.
            if (! (blPrpTengage.getArr(i).getSerialNo().equals(strSerialno))) {
                // e.g. serials 1, 1, 2 with texts a, b, c: rows 0 and 1 build ab. Row 2 differs,
                // so ab is flushed with row 1's code, and c then starts a new group flushed as the
                // last row, giving two DTOs.
                SpecialConventionDTO specialConventionDto = new
                    SpecialConventionDTO();
                PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

                // The new serial becomes the comparison value for the rows that follow; a null
                // serial on any row makes equals throw NullPointerException.
                strSerialno = blPrpTengage.getArr(i).getSerialNo();
                // Row i - 1 is the last row of the closing group because the rows are ordered by
                // SERIALNO, LINENO.
                prpTengageSchema = blPrpTengage.getArr(i - 1);

                // Immediately replaced by the clause code two statements down.
                specialConventionDto.setSpecialTermCode(j + "");

                strClauseCode = prpTengageSchema.getClauseCode();

                specialConventionDto.setSpecialTermCode(strClauseCode);
                // Looks up the clause name by exact code.
                strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";

                blPrpDclause.query(strPrpDclauseCon);

                // When the lookup finds nothing, strClauseName keeps the previous group's name, or
                // "" for the first group.
                if (blPrpDclause.getSize() > 0) {
                    strClauseName = blPrpDclause.getArr(0).getClauseName();
                }

                specialConventionDto.setSpecialTermName(strClauseName); // String
                                                                         // 特别约定名称R

                specialConventionDto.setSpecialTermContent(strText); // String
                                                                      // 特别约定内容R

                listSpecialConvention.add(specialConventionDto);

                // Resets the buffer before row i's text is appended below, so row i opens the new
                // group.
                strText = "";
                // j rises once per flushed group.
                j++;
            }

            // Appended after the flush above, so the current row always belongs to the group still
            // open.
            strText = strText + blPrpTengage.getArr(i).getClauses();

            // The last row has no following serial change, so its group is flushed here; a
            // single-row result goes only through this branch.
            if (i == blPrpTengage.getSize() - 1) {
                SpecialConventionDTO specialConventionDto = new
                    SpecialConventionDTO();
                PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

                // The last row's own clause code names the final group, since that row is also the
                // group's last.
                prpTengageSchema = blPrpTengage.getArr(i);

                // Overwritten two lines below by the clause code, so the DTO ends up holding the
                // clause code, not the running counter.
                specialConventionDto.setSpecialTermCode(j + "");

                strClauseCode = prpTengageSchema.getClauseCode();

                specialConventionDto.setSpecialTermCode(strClauseCode);
                strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";

                // Same name lookup as in the change branch; a miss keeps the earlier name.
                blPrpDclause.query(strPrpDclauseCon);

                if (blPrpDclause.getSize() > 0) {
                    strClauseName = blPrpDclause.getArr(0).getClauseName();
                }

                specialConventionDto.setSpecialTermName(strClauseName); // String
                                                                         // 特别约定名称R

                specialConventionDto.setSpecialTermContent(strText); // String
                                                                      // 特别约定内容R

                listSpecialConvention.add(specialConventionDto);
            }
        }

        // Empty list when no clause rows match; otherwise one DTO per run of equal serial numbers.
        return listSpecialConvention;
    }

    /**
     * 从共用表PrpTengageTg取得特别约定信息.
     *
     * @param strProposalNo String
     * @return List<SpecialConventionDTO>
     * @throws Exception
     */
    public List<SpecialConventionDTO> dealSpecialConventionTg(String strRiskCode,
        String strProposalNo) throws Exception {
        // Builds the same grouping as dealSpecialConvention, but from PrpTengageTg.
        List<SpecialConventionDTO> listSpecialConvention = new
            ArrayList<SpecialConventionDTO> ();
        // DBPrpTengageTg returns the rows as a Vector.
        DBPrpTengageTg blPrpTengage = new DBPrpTengageTg();
        // Clause names are still looked up through BLPrpDclause.
        BLPrpDclause blPrpDclause = new BLPrpDclause();

        String strPrpTengageCon = "";
        String strPrpDclauseCon = "";
        String strClauseCode = "";
        // This initial value survives only when the Vector is empty.
        String strSerialno = "1";
        String strClauseName = "";
        String strText = "";

        // Same filter and ordering as dealSpecialConvention, applied to PrpTengageTg through a
        // full select statement.
        strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' " +
                           "OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') " +
                           "AND PROPOSALNO = '" + escapeSql(strProposalNo) + "' "
                           + "AND CLAUSECODE " + "NOT LIKE 'LF001%' "
                           + "AND CLAUSECODE <> 'TX001' "
                           + "AND CLAUSECODE <> 'TX002' "
                           + "AND CLAUSECODE <> 'TX003' "
                           + "AND CLAUSECODE <> 'TX004' "
                           + "ORDER BY SERIALNO, LINENO";
				// Here the WHERE fragment is prefixed with a select on PrpTengageTg, so the filter
				// text matches the non-Tg reader's.
				Vector<PrpTengageTgSchema> vector = blPrpTengage.findByConditions(" select * from PrpTengageTg where  " +
																																					strPrpTengageCon);

				// Seeds the running serial from the first row; with no rows the loop does not run
				// and an empty list is returned.
				strSerialno = (vector.size() > 0 ? vector.get(0).getSerialNo() : "1");
        // Counts flushed groups; each DTO's code field ends up holding the clause code instead.
        int j = 1;

        // Consecutive rows with the same serial are merged into one DTO; a serial change flushes
        // the group built so far, and the last row flushes the final group.
        for (int i = 0; i < vector.size(); i++) {

            // Compares each row's serial with the open group's; a null serial makes equals throw
            // NullPointerException.
            if (! (vector.get(i).getSerialNo().equals(strSerialno))) {
                SpecialConventionDTO specialConventionDto = new
                    SpecialConventionDTO();
                PrpTengageTgSchema prpTengageSchema = new PrpTengageTgSchema();

                // Becomes the serial of the newly opened group.
                strSerialno = vector.get(i).getSerialNo();
                // The closing group's code comes from row i - 1, the last row of that group; i is
                // at least 1 here because row 0 matches the seeded serial.
                prpTengageSchema = vector.get(i - 1);

                // Overwritten by the clause code two statements later.
                specialConventionDto.setSpecialTermCode(j + "");

                strClauseCode = prpTengageSchema.getClauseCode();

                specialConventionDto.setSpecialTermCode(strClauseCode);
                strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";

                // Looks up the clause name for the closing group's code.
                blPrpDclause.query(strPrpDclauseCon);

                // A miss leaves the previous group's name in strClauseName.
                if (blPrpDclause.getSize() > 0) {
                    strClauseName = blPrpDclause.getArr(0).getClauseName();
                }

                specialConventionDto.setSpecialTermName(strClauseName); // String
                                                                         // 特别约定名称R

                specialConventionDto.setSpecialTermContent(strText); // String
                                                                      // 特别约定内容R

                listSpecialConvention.add(specialConventionDto);

                // Cleared so that row i's text, appended next, opens the new group.
                strText = "";
                j++;
            }

            // Added after any flush so the current row starts or continues the open group.
            strText = strText + vector.get(i).getClauses();

            // Flushes the final group, which never sees a following serial change.
            if (i == vector.size() - 1) {
                SpecialConventionDTO specialConventionDto = new
                    SpecialConventionDTO();
                PrpTengageTgSchema prpTengageSchema = new PrpTengageTgSchema();

                // Row i is the last row, and its clause code names the final group.
                prpTengageSchema = vector.get(i);

                specialConventionDto.setSpecialTermCode(j + "");

                strClauseCode = prpTengageSchema.getClauseCode();

                specialConventionDto.setSpecialTermCode(strClauseCode);
                strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";

                // Same name lookup; on a miss the earlier name is reused.
                blPrpDclause.query(strPrpDclauseCon);

                if (blPrpDclause.getSize() > 0) {
                    strClauseName = blPrpDclause.getArr(0).getClauseName();
                }

                specialConventionDto.setSpecialTermName(strClauseName); // String
                                                                         // 特别约定名称R

                specialConventionDto.setSpecialTermContent(strText); // String
                                                                      // 特别约定内容R

                listSpecialConvention.add(specialConventionDto);
            }
        }
        // One DTO per run of equal serials, e.g. serials 1, 2, 2 give two DTOs, one from row 0 and
        // one from rows 1 and 2.
        return listSpecialConvention;
    }

     /**
     * 取得支出相关信息.
     *
     * @param strProposalNo String
     * @return OutlayDTO
     * @throws Exception
     */
    public OutlayDTO dealOutlay(String strProposalNo,
                                String strRiskCode) throws Exception {
        // Builds handling-fee and performance-reward data from the proposal's main record.
        OutlayDTO outlayDto = new OutlayDTO();
        // getInfo is called with the proposal number before any getter, and the getters below then
        // read the values it loaded.
        DBPrpTmain dbPrpTmain=new DBPrpTmain();
        // Used only for the performance reward amount at the end.
        ILogPlantGParPre ilogPlantGParPre=new ILogPlantGParPre();
        double douFee = 0;
        double douRate = 0;
        // Loads the record before DisRate, SumPremium, BasePerformanceRate and HandlerCode are
        // read.
        dbPrpTmain.getInfo(strProposalNo);
        // DisRate is parsed as a percentage, e.g. "5" gives 5.0; non-numeric text throws
        // NumberFormatException.
        if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) douRate = Double.parseDouble(dbPrpTmain.getDisRate());
        // Handling fee is SumPremium times DisRate percent, e.g. 1000 * 5 / 100 = 50.00; with no
        // DisRate the rate stays 0 and so does the fee.
        if (dbPrpTmain.getSumPremium() !=  null && !"".equals(dbPrpTmain.getSumPremium()))  douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
        // Rounds the fee to two decimals by formatting and parsing back; 0 formats as .00 and
        // parses to 0.0.
        douFee = Double.parseDouble(df.format(douFee));
        // The rate is stored as the percentage given, e.g. 5.0, not divided by 100.
        outlayDto.setHandlingChargeRatio(douRate); // double 代收(保单)手续费比例R
        outlayDto.setHandlingChargeAmounts(douFee); // double 代收(保单)手续费金额R
        // BasePerformanceRate fills the reward ratio only when the column has text.
        if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())); // double 基本绩效奖励金比例R
        // The amount comes from ILogPlantGParPre.dealsales for the handler, not from the ratio set
        // above.
        outlayDto.setAttributeAAmounts(ilogPlantGParPre.dealsales(dbPrpTmain.getHandlerCode())); // double 基本绩效奖励金金额R
        // Returned with defaults for any field whose column was empty.
        return outlayDto;
    }
    /**
      * 从共用表PrpTmainTg取得支出相关信息.
      *
      * @param strProposalNo String
      * @param strRiskCode String
      * @return OutlayDTO
      * @throws Exception
      */
     public OutlayDTO dealOutlayTg(String strProposalNo,
                                 String strRiskCode) throws Exception {
         // Builds the same outlay data as dealOutlay, with the main record loaded from PrpTmainTg.
         OutlayDTO outlayDto = new OutlayDTO();
         // getInfo on DBPrpTmainTg fills this object from the Tg main row.
         DBPrpTmainTg dbPrpTmain=new DBPrpTmainTg();
         ILogPlantGParPre ilogPlantGParPre=new ILogPlantGParPre();
         double douFee = 0;
         double douRate = 0;
         // Must run before the getters below read DisRate and SumPremium.
         dbPrpTmain.getInfo(strProposalNo);
         // The DisRate percentage is parsed, and stays 0 when absent.
         if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) douRate = Double.parseDouble(dbPrpTmain.getDisRate());
         // Same formula as dealOutlay, on PrpTmainTg: fee = SumPremium * DisRate / 100, e.g. 2000
         // * 3 / 100 = 60.00.
         if (dbPrpTmain.getSumPremium() !=  null && !"".equals(dbPrpTmain.getSumPremium()))  douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
	       	 // Two-decimal rounding through the shared DecimalFormat, then parsed back to double.
	       	 douFee = Double.parseDouble(df.format(douFee));
           // The rate is stored as a percentage, as in dealOutlay.
           outlayDto.setHandlingChargeRatio(douRate); // double 代收(保单)手续费比例R
           outlayDto.setHandlingChargeAmounts(douFee); // double 代收(保单)手续费金额R
           // Sets the reward ratio only when BasePerformanceRate has text.
           if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())); // double 基本绩效奖励金比例R
           // The handler code of the Tg main record is what gets passed to dealsales.
           outlayDto.setAttributeAAmounts(ilogPlantGParPre.dealsales(dbPrpTmain.getHandlerCode())); // double 基本绩效奖励金金额R


         // Defaults remain for empty columns.
         return outlayDto;
     }

    /**
     * 取得标的投保频次信息.
     *
     * @param strProposalNo String
     * @return List<FrequencyInfoDTO>
     * @throws Exception
     */
    public List<FrequencyInfoDTO> dealFrequencyInfo(String strRiskCode,
        String strProposalNo) throws Exception {
        // One FrequencyInfoDTO per agricultural item row of the proposal, across all item kinds.
        List<FrequencyInfoDTO> listFrequencyInfo = new
            ArrayList<FrequencyInfoDTO> ();
        BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();

        String strPrpTitemKindAgriCon = "";

        // Filters on the proposal number only, unlike dealPlans, which adds the item-kind number
        // and kind code; there is no ORDER BY.
        strPrpTitemKindAgriCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";

        // Rows stay in blPrpTitemKindAgri.
        blPrpTitemKindAgri.query(strPrpTitemKindAgriCon);

        for (int i = 0; i < blPrpTitemKindAgri.getSize(); i++) {
            FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
            PrpTitemKindAgriSchema prpTitemKindAgriSchema = new
                PrpTitemKindAgriSchema();
            // Row i replaces the placeholder.
            prpTitemKindAgriSchema = blPrpTitemKindAgri.getArr(i);

            // One frequency DTO per agricultural item row; empty columns stay unset and dates get
            // a midnight time before parsing.
            if ( (prpTitemKindAgriSchema.getTimes() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getTimes())))
                frequencyInfoDto.setFrequency(Double.parseDouble(
                    prpTitemKindAgriSchema.getTimes())); // double 频次R

            // StartDate with midnight appended becomes the begin date; a value not in yyyy-MM-dd
            // form throws ParseException.
            if ( (prpTitemKindAgriSchema.getStartDate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getStartDate())))
frequencyInfoDto.setBeginDate(sdf.
parse(prpTitemKindAgriSchema.getStartDate() + " 00:00:00")); // timestamp 开始日期R
            // EndDate is parsed the same way.
            if ( (prpTitemKindAgriSchema.getEndDate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getEndDate())))
                frequencyInfoDto.setEndDate(sdf.parse(prpTitemKindAgriSchema.
                    getEndDate() + " 00:00:00")); // timestamp 结束日期R

            // DistributingRate becomes the sum-insured distribution proportion, e.g. "0.5" gives
            // 0.5.
            if ( (prpTitemKindAgriSchema.getDistributingRate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getDistributingRate())))
                frequencyInfoDto.setInsureFiguredistributionProportion(Double.
                    parseDouble(prpTitemKindAgriSchema.getDistributingRate())); // double
                                                                                 // 保额分配比例R

            if ( (prpTitemKindAgriSchema.getTimesAmount() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getTimesAmount())))
                frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(
                    prpTitemKindAgriSchema.getTimesAmount())); // double
                                                                // 频次保额R

            listFrequencyInfo.add(frequencyInfoDto);
        }

        // Empty list when there are no agricultural rows.
        return listFrequencyInfo;
    }

    /**
     * 从共用表PrpTitemKindAgriTg取得标的投保频次信息.
     *
     * @param strProposalNo String
     * @return List<FrequencyInfoDTO>
     * @throws Exception
     */
    public List<FrequencyInfoDTO> dealFrequencyInfoTg(String strRiskCode,
        String strProposalNo) throws Exception {
        // Builds the same frequency list as dealFrequencyInfo, but from PrpTitemKindAgriTg.
        List<FrequencyInfoDTO> listFrequencyInfo = new
            ArrayList<FrequencyInfoDTO> ();
				// This DB object returns rows as a Vector.
				DBPrpTitemKindAgriTg  blPrpTitemKindAgri = new  DBPrpTitemKindAgriTg();
        String strPrpTitemKindAgriCon = "";
        // Full SELECT keyed only by proposal number, with no ORDER BY.
        strPrpTitemKindAgriCon = " select * from PrpTitemKindAgriTg where  PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
				// Holds every row of the proposal, across item kinds.
				Vector<PrpTitemKindAgriTgSchema> vector = blPrpTitemKindAgri.findByConditions(strPrpTitemKindAgriCon);
        // One DTO per PrpTitemKindAgriTg row of the proposal; no rows gives an empty list.
        for (int i = 0; i < vector.size(); i++) {
            FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
            PrpTitemKindAgriTgSchema prpTitemKindAgriSchema = new PrpTitemKindAgriTgSchema();
						// vector.get(i) replaces the placeholder.
						prpTitemKindAgriSchema = vector.get(i);

            // Times is parsed as the frequency, e.g. "2" gives 2.0.
            if ( (prpTitemKindAgriSchema.getTimes() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getTimes())))
                frequencyInfoDto.setFrequency(Double.parseDouble(
                    prpTitemKindAgriSchema.getTimes())); // double 频次R

            // The start date is parsed with midnight appended; text not in yyyy-MM-dd form throws
            // ParseException.
            if ( (prpTitemKindAgriSchema.getStartDate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getStartDate())))
 frequencyInfoDto.setBeginDate(sdf.
 parse(prpTitemKindAgriSchema.getStartDate() + " 00:00:00")); // timestamp 开始日期R
            // The end date is parsed the same way.
            if ( (prpTitemKindAgriSchema.getEndDate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getEndDate())))
                frequencyInfoDto.setEndDate(sdf.parse(prpTitemKindAgriSchema.
                                                      getEndDate() +
                                                      " 00:00:00")); // timestamp
                                                                     // 结束日期R

            if ( (prpTitemKindAgriSchema.getDistributingRate() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getDistributingRate())))
                frequencyInfoDto.setInsureFiguredistributionProportion(Double.
                    parseDouble(prpTitemKindAgriSchema.getDistributingRate())); // double
                                                                                 // 保额分配比例R

            if ( (prpTitemKindAgriSchema.getTimesAmount() != null) &&
                ! ("".equals(prpTitemKindAgriSchema.getTimesAmount())))
                frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(
                    prpTitemKindAgriSchema.getTimesAmount())); // double
                                                                // 频次保额R

            listFrequencyInfo.add(frequencyInfoDto);
        }

        // One entry per row, in returned order.
        return listFrequencyInfo;
    }
}
