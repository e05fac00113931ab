/*
 * Builds the sub-schedule DTOs for one accident-insurance proposal: applicant, insured, cover
 * plans, currency, payment schedule, special terms, expenses and beneficiaries. Each public method
 * creates its own query helpers. It builds WHERE-clause strings keyed by the proposal number,
 * passed through escapeSql, and copies columns into a new DTO or list, translating codes to
 * Chinese labels along the way. Methods share no state apart from the date and decimal formatters,
 * so they can be called in any order. Single-record sections read only the first row and leave the
 * DTO at its defaults when nothing matches; list sections emit one entry per row or per group.
 * Numeric and date text is parsed only when it is neither null nor empty.
 */
package com.zenralor.insurance.accident.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredArtif;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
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
 * Keeps no per-proposal data between calls; the only fields are the two formatters shared by every
 * method.
 */
public class ILogAccidentTParPre {
  /**
   * Stored values are day-only strings, so callers append " 00:00:00" to them before parsing so
   * the text fits this full date-time pattern.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
  /**
   * Rounds to two decimals and always prints both fraction digits, e.g. 1234.5 becomes "1234.50";
   * zero prints as ".00", which Double.parseDouble reads back as 0.0.
   */
  private DecimalFormat df = new DecimalFormat("###.00");

  /**
   * 告知信息附表-申请人信息数据处理
   */
  public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
    // One code-translation helper serves every label lookup below, and it is also reused later as
    // the query object for the occupation entry.
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    ApplicantDTO applicantDto = new ApplicantDTO();
    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
    BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
    BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
    // 风险等级
    String strRiskLevel = "";
    String strInsuredNature = "";
    String strPrpTinsuredCon = "";
    String strPrpTmainCasualtyCon = "";
    String strPrpTinsuredArtifCon = "";

    // 投保人
    strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '2' ";
    // The same condition string drives both the insured and the insured-nature queries, so the
    // nature row is matched only by proposal and flag '2', not by serial number.
    blPrpTinsured.query(strPrpTinsuredCon);
    blPrpTinsuredNature.query(strPrpTinsuredCon);
    // When the proposal has no flag-'2' row, every applicant field from this block stays unset,
    // but the corporate lookup further down still runs.
    if (blPrpTinsured.getSize() > 0) {
      PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
      // Only the first returned row is used; any further flag-'2' rows are ignored.
      prpTinsuredSchema = blPrpTinsured.getArr(0);

      // 申请人-投保人代码
      applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
      // 申请人-投保人名称
      applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
      // 申请人—投保人类型
      applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
      // 申请人-投保人类型类型中文
      applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
      // 客户性质
      strInsuredNature = prpTinsuredSchema.getInsuredNature();
      // The raw nature code is kept in strInsuredNature because the corporate block below copies
      // legal-representative data only when it equals "4".
      applicantDto.setAppliProperties(strInsuredNature);
      applicantDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true));
      // 申请人-证件类型
      applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
      // 申请人-证件类型中文
      applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
      // 申请人-证件号码
      applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
      // 行业类别
      applicantDto.setIndustryCategory(prpTinsuredSchema.getBusinessSource());
      // 投保人地址
      applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
      // 联系人
      applicantDto.setLinkman(prpTinsuredSchema.getLinkerName());
      // 职位
      applicantDto.setPosition(prpTinsuredSchema.getPostAddress());
      // 联系电话
      applicantDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber());
      // 联系传真
      applicantDto.setLinkmanFax(prpTinsuredSchema.getEmail());
      // 开户银行
      applicantDto.setOpenBank(prpTinsuredSchema.getBank());
      // 银行账号
      applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());
      // 投保人是否是被保人
      applicantDto.setIsInsured(prpTinsuredSchema.getInsuredIdentity());
      // Personal details such as age, birthday, nationality, occupation and health are filled only
      // when a matching nature row exists; otherwise those DTO fields keep their defaults.
      if (blPrpTinsuredNature.getSize() > 0) {
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        prpTinsuredNatureSchema = blPrpTinsuredNature.getArr(0);

        // 年龄
        if (prpTinsuredNatureSchema.getAge() != null && !"".equals(prpTinsuredNatureSchema.getAge())) {
          // Integer.parseInt throws NumberFormatException on non-numeric text, and that exception
          // leaves the method through its throws clause.
          applicantDto.setAge(Integer.parseInt(prpTinsuredNatureSchema.getAge()));
        }
        // 出生年月日
        if (prpTinsuredNatureSchema.getBirthday() != null && !"".equals(prpTinsuredNatureSchema.getBirthday())) {
          // The birthday text gets a midnight suffix so it matches the full pattern of sdf; a
          // ParseException here also aborts the whole method.
          applicantDto.setBirthday(sdf.parse(prpTinsuredNatureSchema.getBirthday() + " 00:00:00"));
        }
        // 国籍
        applicantDto.setNationality(prpTinsuredNatureSchema.getLocalPoliceStation());
        // 职业类别
        String strOccupation = prpTinsuredSchema.getOccupationCode();
        // After this query, blPrpDcode holds the matching OccupationCode rows. The next three
        // lines read row 0 of that result, and each guards with getSize so no match yields "".
        blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + escapeSql(strOccupation) + "'");
        applicantDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
        applicantDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
        // 职业
        applicantDto.setProfession(prpTinsuredSchema.getOccupationCode());
        // The occupation name is the CodeCName of the first matching OccupationCode row, and the
        // raw code stays in the profession field.
        applicantDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : "");
        // 健康状况
        applicantDto.setHealthCondition(prpTinsuredNatureSchema.getHealth());
        applicantDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpTinsuredNatureSchema.getHealth(), true));
      }
      // 投保人风险等级
      strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
      // The risk level is looked up by the applicant's insured code and then translated under code
      // type "RiskLevel".
      applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
      applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
    }

    // The corporate row is picked by proposal and SERIALNO = 1 alone, with no insured-flag filter.
    strPrpTinsuredArtifCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND SERIALNO = 1";
    
    blPrpTinsuredArtif.query(strPrpTinsuredArtifCon);
    if (blPrpTinsuredArtif.getSize() > 0) {
      PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
      prpTinsuredArtifSchema = blPrpTinsuredArtif.getArr(0);

      //经营范围
      applicantDto.setOperate(prpTinsuredArtifSchema.getCarType());
      // Legal representative, phone and postcode are copied only for nature "4". If no applicant
      // row was found, strInsuredNature is still "", so these fields stay unset while the business
      // scope above is still copied.
      if("4".equals(strInsuredNature)){
          //法定代表人
          applicantDto.setLegalDelegate(prpTinsuredArtifSchema.getLeaderName());
          //电话
          applicantDto.setPhone(prpTinsuredArtifSchema.getPhoneNumber());
          //邮编
          applicantDto.setAppliPostCode(prpTinsuredArtifSchema.getPostCode());
      }
      
    }
    // Always returns a DTO, never null; fields with no matching data keep their defaults.
    return applicantDto;
  }

  /**
   * 投保信息附表-被保人信息数据处理
   */
  public InsuredDTO dealInsured(String strProposalNo) throws Exception {
    // Follows the same shape as dealApplicant, but for the insured party (flag '1') and with more
    // personal fields.
    InsuredDTO insuredDto = new InsuredDTO();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
    String strRiskLevel = "";
    String strPrpTinsuredCon = "";

    // Flag '1' selects the insured party. Both the insured and nature queries share this
    // condition, so the first row of each is taken without any serial-number pairing.
    strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '1' ";
    blPrpTinsured.query(strPrpTinsuredCon);
    blPrpTinsuredNature.query(strPrpTinsuredCon);
    // With no insured row the method returns an empty DTO.
    if (blPrpTinsured.getSize() > 0) {
      PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
      prpTinsuredSchema = blPrpTinsured.getArr(0);
      // 投保人/被保人代码
      insuredDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
      // 投保人/被保人名称
      insuredDto.setAppliName(prpTinsuredSchema.getInsuredName());
      // 投保人/被保人类型
      insuredDto.setAppliType(prpTinsuredSchema.getInsuredType());
      // translateCode is called with the raw type code and true; its result is stored only as the
      // Chinese label next to the raw code.
      insuredDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
      // 投保人/被保人属性
      insuredDto.setAppliProperties(prpTinsuredSchema.getInsuredNature());
      insuredDto.setAppliPropertiesCN(blPrpDcode.translateCode("InsuredNature", prpTinsuredSchema.getInsuredNature(), true));

      // 投保人是否是被保人
      insuredDto.setIsInsured(prpTinsuredSchema.getInsuredIdentity());
      // 被保人证件类型
      insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
      insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
      // 被保人证件号码
      insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
      // 被保人email
      insuredDto.setMail(prpTinsuredSchema.getEmail());
      // 被保人居住地址
      insuredDto.setLiveAddress(prpTinsuredSchema.getInsuredAddress());
      // 被保人联系电话
      insuredDto.setLinkmanPhone(prpTinsuredSchema.getPhoneNumber());
      // 被保人地址
      insuredDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
      // 行业类别
      insuredDto.setIndustryCategory(prpTinsuredSchema.getBusinessSource());
      // 联系人
      insuredDto.setLinkmanName(prpTinsuredSchema.getLinkerName());

      // Every field from here down to the health status needs a nature row, including the
      // social-security, occupation and health fields even though some of them come from the
      // insured row.
      if (blPrpTinsuredNature.getSize() > 0) {
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        prpTinsuredNatureSchema = blPrpTinsuredNature.getArr(0);
        // 被保人性别
        insuredDto.setSex(prpTinsuredNatureSchema.getSex());
        // 被保人年龄
        if (prpTinsuredNatureSchema.getAge() != null && !"".equals(prpTinsuredNatureSchema.getAge())) {
          // Age is parsed only from non-empty text, so an absent age leaves the DTO's default
          // value.
          insuredDto.setAge(Integer.parseInt(prpTinsuredNatureSchema.getAge()));
        }
        // 被保人出生年月日
        if (prpTinsuredNatureSchema.getBirthday() != null && !"".equals(prpTinsuredNatureSchema.getBirthday())) {
          // Birthday text gets a midnight suffix before parsing, as in dealApplicant.
          insuredDto.setBirthday(sdf.parse(prpTinsuredNatureSchema.getBirthday() + " 00:00:00"));
        }
        // 被保人国籍
        insuredDto.setNationality(prpTinsuredNatureSchema.getLocalPoliceStation());
        // 被保人单位名称
        insuredDto.setUnit(prpTinsuredNatureSchema.getUnit());
        // 被保人职务
        insuredDto.setPosition(prpTinsuredNatureSchema.getDutyType());
        // 被保人职务描述
        insuredDto.setPositionContent(prpTinsuredNatureSchema.getDutyLevel());
        // 被保人职业
        insuredDto.setAvocation(prpTinsuredNatureSchema.getOccupationCode());
        // The occupation here uses the nature row's code and the "OccupationCodeN" code type,
        // unlike the profession fields below, which use the insured row's code and
        // "OccupationCode".
        insuredDto.setAvocationCN(blPrpDcode.translateCode("OccupationCodeN", prpTinsuredNatureSchema.getOccupationCode(),
            true));
        // 社会保险
        insuredDto.setSocialSecurity(prpTinsuredSchema.getCreditLevel());
        // Social security is taken from the insured row's credit-level column and translated under
        // "CreditLevel".
        insuredDto.setSocialSecurityCN(blPrpDcode.translateCode("CreditLevel", prpTinsuredSchema.getCreditLevel(), true));
        // 单位地址
        insuredDto.setUnitAddress(prpTinsuredNatureSchema.getUnitAddress());
        // 住宅邮编
        insuredDto.setAppliPostCode(prpTinsuredNatureSchema.getRoomPostCode());
        // 住宅电话
        insuredDto.setPhone(prpTinsuredNatureSchema.getRoomPhone());
        // 移动电话
        insuredDto.setTelephone(prpTinsuredNatureSchema.getMobile());
        // 主要交通工具
        insuredDto.setMainVehicle(prpTinsuredNatureSchema.getVehicle());
        insuredDto.setMainVehicleCN(blPrpDcode.translateCode("Vehicle", prpTinsuredNatureSchema.getVehicle(), true));
        // 婚姻状况
        insuredDto.setMaritalStatus(prpTinsuredNatureSchema.getMarriage());
        insuredDto.setMaritalStatusCN(blPrpDcode.translateCode("Marriage", prpTinsuredNatureSchema.getMarriage(), true));
        // 子女情况
        insuredDto.setChildrenStatus(prpTinsuredNatureSchema.getChildrenCondition());
        insuredDto.setChildrenStatusCN(blPrpDcode.translateCode("ChildrenCondition",
            prpTinsuredNatureSchema.getChildrenCondition(), true));
        // 驾龄
        insuredDto.setDriveAge(prpTinsuredNatureSchema.getTotalWorkYears());
        // 个人月收入
        if (prpTinsuredNatureSchema.getSelfMonthIncome() != null && !"".equals(prpTinsuredNatureSchema.getSelfMonthIncome())) {
          // Monthly income, height and weight each parse with Double.parseDouble only when
          // non-empty; malformed text throws and aborts the method.
          insuredDto.setIncome(Double.parseDouble(prpTinsuredNatureSchema.getSelfMonthIncome()));
        }
        // 国籍所在地
        insuredDto.setNationalityLocation(prpTinsuredNatureSchema.getLocalPoliceStation());
        // 身高
        if (prpTinsuredNatureSchema.getStature() != null && !"".equals(prpTinsuredNatureSchema.getStature())) {
          insuredDto.setHeight(Double.parseDouble(prpTinsuredNatureSchema.getStature()));
        }
        // 体重
        if (prpTinsuredNatureSchema.getWeight() != null && !"".equals(prpTinsuredNatureSchema.getWeight())) {
          insuredDto.setWeight(Double.parseDouble(prpTinsuredNatureSchema.getWeight()));
        }

        // 职业类别
        String strOccupation = prpTinsuredSchema.getOccupationCode();
        // blPrpDcode is requeried for the insured's occupation code. The profession fields read
        // row 0 of this result, and the health translation follows on the same helper.
        blPrpDcode.query("CodeType='OccupationCode' AND CodeCode='" + escapeSql(strOccupation) + "'");
        insuredDto.setProfessionType(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
        insuredDto.setProfessionTypeCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getFlag() : "");
        // 职业
        insuredDto.setProfession(prpTinsuredSchema.getOccupationCode());
        // The profession name is "" when no OccupationCode row matches the code.
        insuredDto.setProfessionCN(blPrpDcode.getSize() > 0 ? blPrpDcode.getArr(0).getCodeCName() : "");
        // 健康状况
        insuredDto.setHealthCondition(prpTinsuredNatureSchema.getHealth());
        insuredDto.setHealthConditionCN(blPrpDcode.translateCode("Health", prpTinsuredNatureSchema.getHealth(), true));
      }
    }

    // Always returns a DTO, never null.
    return insuredDto;
  }

  /**
   * 投保方案附表-投保方案数据处理
   */
  public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {
    // Builds one PlansDTO per item-kind row of the proposal, in the order the query returns them,
    // since no ORDER BY is given.
    List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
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
    String itemDetailName = "";

    strPrpTitemKindCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
    // Loads every item-kind row for the proposal. An empty result gives an empty list, not null.
    blPrpTitemKind.query(strPrpTitemKindCon);
    // Each iteration builds an independent DTO, so no values carry from one row to the next.
    for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
      PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
      PlansDTO plansDto = new PlansDTO();
      String strFlag = "";
      int intResult = 0;

      prpTitemKindSchema = blPrpTitemKind.getArr(i);
      // 方案序号
      plansDto.setSequenceNumber(prpTitemKindSchema.getItemKindNo());
      // 分险别编号
      plansDto.setPartAccountNumber(prpTitemKindSchema.getFamilyNo());
      // 分险别名称
      plansDto.setPartAccountName(prpTitemKindSchema.getFamilyName());
      // 险别代码
      plansDto.setKindCode(prpTitemKindSchema.getKindCode());
      // 险别名称
      plansDto.setKindName(prpTitemKindSchema.getKindName());
      // 投保币种
      plansDto.setCurrency(prpTitemKindSchema.getCurrency());
      // The currency label comes from the currency table's translateCode, not from the general
      // code table.
      plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
      // 短期费率类型
      plansDto.setShortRateType(prpTitemKindSchema.getShortRateFlag());
      // getShortRateTypeCN maps "1" to "4" onto fixed labels, and any other value yields "".
      plansDto.setShortRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
      // 短期费率系数
      if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
        // Every numeric column in this loop is parsed only when non-empty; malformed text throws
        // NumberFormatException out of the method.
        plansDto.setShortFactor(Double.parseDouble(prpTitemKindSchema.getShortRate()));
      }
      // 每次事故免赔率
      if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
        // The UnitAmount column feeds both the per-accident deductible rate here and the unit sum
        // insured further down.
        plansDto.setEachpremiumRate(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));
      }
      // 保费限额
      if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
        // The Amount column is stored as the premium limit.
        plansDto.setPremiumLimit(Double.parseDouble(prpTitemKindSchema.getAmount()));
      }
      // 施工资质系数
      if (prpTitemKindSchema.getAdjustRate() != null && !"".equals(prpTitemKindSchema.getAdjustRate())) {
        plansDto.setConstructionAptitudeFactor(Double.parseDouble(prpTitemKindSchema.getAdjustRate()));
      }
      // 免赔金额
      if (prpTitemKindSchema.getDeductibleRate() != null && !"".equals(prpTitemKindSchema.getDeductibleRate())) {
        plansDto.setNumberPrivilegeFactor(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));
      }
      // 浮动费率编码
      plansDto.setFloatingRateCode(prpTitemKindSchema.getDiscount());
      // 保险费率
      if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
        plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
      }
      // 保险费
      if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
        // The same premium text fills both the premium and sumPremiumRate, so a row with premium
        // 1200 sets both to 1200.0.
        plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
        //总保费，同样取保险费
        plansDto.setSumPremiumRate(Double.parseDouble(prpTitemKindSchema.getPremium()));
      }

      // 第一部分险别方案
      // 保险标的
      plansDto.setInsuranceBlame(prpTitemKindSchema.getItemCode());
      // 被保险人编号
      plansDto.setInsured(prpTitemKindSchema.getFamilyNo());
      // 被保险人名称
      plansDto.setInsuredName(prpTitemKindSchema.getFamilyName());
      // 方案
      plansDto.setProject(prpTitemKindSchema.getRationType());
      // Only ration types A, B and C get a Chinese label; any other value leaves projectCN unset
      // while project keeps the raw code.
      if ("A".equals(prpTitemKindSchema.getRationType())) {
        plansDto.setProjectCN("方案A");
      } else if ("B".equals(prpTitemKindSchema.getRationType())) {
        plansDto.setProjectCN("方案B");
      } else if ("C".equals(prpTitemKindSchema.getRationType())) {
        plansDto.setProjectCN("方案C");
      }
      // 险别名称
      plansDto.setInsuredProject(prpTitemKindSchema.getKindName());

      // 第二部分险别方案
      // 物品名称
      plansDto.setArticleName(prpTitemKindSchema.getKindName());
      // 单位保额
      if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
        plansDto.setInsuredAmounts(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));
      }
      // 投保数量
      if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
        plansDto.setInsuredNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));
      }
      // 免赔设定
      plansDto.setFranchiseState(prpTitemKindSchema.getModel());

      // The DTO is appended only after all of its fields are set.
      listPlans.add(plansDto);
    }

    return listPlans;
  }

  /**
   * 投保币种附表数据处理
   */
  public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
    // Only the first fee row of the proposal is used.
    CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
    BLPrpTfee blPrpTfee = new BLPrpTfee();
    BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    String strPrpTfeeCon = "";

    strPrpTfeeCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "'";
    // All fee rows for the proposal are loaded, but only row 0 is read.
    blPrpTfee.query(strPrpTfeeCon);
    // With no fee row, an empty DTO is returned.
    if (blPrpTfee.getSize() > 0) {
      PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
      // Currency2 supplies both the listed-currency code and its translated name, Currency1 the
      // payment currency, and Currency the original currency.
      prpTfeeSchema = blPrpTfee.getArr(0);
      // 列明币种编码
      currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
      // 列明币种名称
      currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
      // 交费币种
      currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
      // 原币币种
      currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
      // 汇率
      if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
        // The exchange rate comes from ExchangeRate2, parsed only when non-empty.
        currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
      }
    }

    return currencyTypeDto;
  }

  /**
   * 保费缴费日程信息附表-缴费计划数据处理
   */
  public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes,
      String strPayMode) throws Exception {
    // Returns one schedule entry per plan row of the proposal.
    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
    BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    BLPrpTplan blPrpTplan = new BLPrpTplan();
    String strPrpTplanCon = "";

    // The ORDER BY is appended after the condition so that instalments come back in serial order.
    strPrpTplanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ORDER BY SERIALNO ";
    blPrpTplan.query(strPrpTplanCon);
    // strPayTimes and strPayMode are the same for every instalment, so the derived pay-sort and
    // pay-type fields are identical across the list.
    for (int i = 0; i < blPrpTplan.getSize(); i++) {
      ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
      PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
      prpTplanSchema = blPrpTplan.getArr(i);
      // 缴费次数
      chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
      // 缴费起始时间
      if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
        // Both schedule dates are day strings that get a midnight suffix before parsing.
        chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpTplanSchema.getPlanStartDate() + " 00:00:00"));
      }
      // 缴费截至时间
      if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
        chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpTplanSchema.getPlanDate() + " 00:00:00"));
      }
      // 计费币种
      chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
      // The currency label is translated through the currency table.
      chargeScheduleEOForServiceDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpTplanSchema.getCurrency(), true));
      // 应缴金额
      double douDelinquentFee = 0.00;
      double douPlanFee = 0.00;
      // The payable amount is set only when plan-fee text exists; otherwise douPlanFee stays 0.00
      // for the paid-amount subtraction below.
      if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
        douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
        chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
      }

      // A missing delinquent fee counts as 0.00, so the paid amount then equals the planned fee.
      if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
        douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
      }
      // 已缴金额
      chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
      // 缴费期次
      chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));
      // 缴费形式
      if (strPayTimes.equals("1")) {
        // The instalment count decides the pay form: "1" becomes sort "1" (single payment) and
        // "12" becomes sort "2" (monthly).
        chargeScheduleEOForServiceDto.setPaySort("1");
        chargeScheduleEOForServiceDto.setPaySortCN("趸缴");
      }
      else if (strPayTimes.equals("12")) {
        chargeScheduleEOForServiceDto.setPaySort("2");
        chargeScheduleEOForServiceDto.setPaySortCN("月缴");
      }
      else if (strPayTimes.equals("4")) {
      }
      else {
        // Any count other than "1", "12" and "4" becomes sort "5"; for example "6" gets "5" and
        // its matching label.
        chargeScheduleEOForServiceDto.setPaySort("5");
        chargeScheduleEOForServiceDto.setPaySortCN("无定期");
      }
      // 交费类型
      chargeScheduleEOForServiceDto.setPayType(strPayMode);
      // Pay mode "1" and "2" get their own labels, and every other mode gets the third label.
      if (strPayMode.equals("1")) {
        chargeScheduleEOForServiceDto.setPayTypeCN("个人缴费");
      }
      else if (strPayMode.equals("2")) {
        chargeScheduleEOForServiceDto.setPayTypeCN("单位缴费");
      }
      else {
        chargeScheduleEOForServiceDto.setPayTypeCN("单位代缴");
      }

      // Each instalment's DTO is added in serial order.
      listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
    }

    return listChargeScheduleEOForService;
  }

  /**
   * 特约告知单信息附表-特约子项目数据处理
   */
  public List<SpecialTermItemDTO> dealSpecialTermItem(String strRiskCode, String strProposalNo) throws Exception {
    // Groups special-term text lines into one item per clause serial number.
    List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
    BLPrpTengage blPrpTengage = new BLPrpTengage();
    BLPrpDclause blPrpDclause = new BLPrpDclause();
    String strPrpTengageCon = "";
    String strPrpDclauseCon = "";
    String strClauseCode = "";
    // Tracks the serial number of the group currently being collected.
    String strSerialno = "1";
    String strClauseName = "";
    String strText = "";

    // 特约信息，排除 LF001% 及 TX001～TX004 条款
    strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '"
        + escapeSql(strProposalNo) + "' AND CLAUSECODE " + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
        + "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
    // The rows are ordered by SERIALNO and then LINENO, so each clause's lines are contiguous and
    // in line order. Grouping by serial change relies on that order.
    blPrpTengage.query(strPrpTengageCon);
    // Seeding with row 0's serial means the first row never triggers a flush; with no rows the
    // loop does not run and an empty list is returned.
    strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
    for (int i = 0; i < blPrpTengage.getSize(); i++) {
      // 对于不同的特约栏目序号，需要单独生成新的特约条款代码
      if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
        SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
        strSerialno = blPrpTengage.getArr(i).getSerialNo();

        // Row i-1 is the last line of the finished group, and its clause code names that group.
        prpTengageSchema = blPrpTengage.getArr((i - 1));
        // 特约子项目代码
        strClauseCode = prpTengageSchema.getClauseCode();
        specialTermItemDto.setTermItemCode(strClauseCode);
        // 特约子项目名称
        strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
        // The clause name is read from the first clause-definition row whose code matches.
        blPrpDclause.query(strPrpDclauseCon);
        if (blPrpDclause.getSize() > 0) {
          strClauseName = blPrpDclause.getArr(0).getClauseName();
        }
        specialTermItemDto.setTermItemName(strClauseName);
        // 特约内容具体描述
        specialTermItemDto.setTermItemDetails(strText);

        listSpecialTermItem.add(specialTermItemDto);

        // The text buffer is cleared so that row i starts the new group.
        strText = "";
      }
      // The line is appended after any flush, so it always lands in the group of its own serial.
      strText = strText + blPrpTengage.getArr(i).getClauses();
      // The last row also flushes the open group. For serials 1, 1, 2, row 2 first flushes group 1
      // with rows 0 and 1, then starts group 2 with its own text, then flushes that group, giving
      // one item per distinct serial.
      if (i == blPrpTengage.getSize() - 1) {
        SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
        prpTengageSchema = blPrpTengage.getArr(i);
        // 特约子项目代码
        strClauseCode = prpTengageSchema.getClauseCode();
        specialTermItemDto.setTermItemCode(strClauseCode);
        // 特约子项目名称
        strPrpDclauseCon = " CLAUSECODE = '" + escapeSql(strClauseCode) + "' ";
        blPrpDclause.query(strPrpDclauseCon);
        if (blPrpDclause.getSize() > 0) {
          strClauseName = blPrpDclause.getArr(0).getClauseName();
        }
        specialTermItemDto.setTermItemName(strClauseName);
        // 特约内容具体描述
        specialTermItemDto.setTermItemDetails(strText);

        listSpecialTermItem.add(specialTermItemDto);
      }

    }

    // Items appear in serial order, one per distinct serial number.
    return listSpecialTermItem;
  }

  /**
   * 费用附表-费用数据处理
   */
  public ExpensesDTO dealExpenses(String strProposalNo, String strRiskCode) throws Exception {
    // Derives commission figures from the proposal's main record.
    ExpensesDTO expensesDto = new ExpensesDTO();
    DBPrpTmain dbPrpTmain = new DBPrpTmain();
    // The total attribute-A amount is delegated to dealsales of this helper, keyed by the handler
    // code.
    ILogAccidentGParPre iLogAccidentGParPre = new ILogAccidentGParPre();
    double douFee = 0.00d;
    double douRate = 0.00d;

    // Loads the main record for this proposal into dbPrpTmain; the getters below read that loaded
    // record.
    dbPrpTmain.getInfo(strProposalNo);

    // DisRate is a percentage; when empty, the rate stays 0.00 and the fee becomes zero.
    if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
      douRate = Double.parseDouble(dbPrpTmain.getDisRate());
    }

    if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
      // The fee is the sum premium times the rate percent, e.g. 5000 × 15 / 100 = 750.
      douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
    }
    //douFee保留两个小数点
    douFee = Double.parseDouble(df.format(douFee));
    
    // Before these values are stored, the fee is passed through df and parsed back, so it carries
    // two-decimal rounding; 750 becomes "750.00" and then 750.0.
    expensesDto.setProcedureAgentRatio(douRate);
    expensesDto.setProcedureAgentAmount(douFee);
    // 属性A手续费比率
    if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
      // The ratio adds the base and the encouragement performance rates, e.g. 10 + 5 = 15. The
      // second rate is parsed only when the base rate is present.
      expensesDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
    }
    // 属性A手续费总金额
    expensesDto.setAttributeAAmounts(iLogAccidentGParPre.dealsales(dbPrpTmain.getHandlerCode()));

    // Always returns a DTO, even when the main record has no rates.
    return expensesDto;
  }

  /**
   * 意外伤害保险保证内容附表-保险金数据处理
   */
  public List<BenefitDTO> dealBenefit(String strProposalNo) throws Exception {
    // Builds one BenefitDTO per beneficiary row (flag '9').
    List<BenefitDTO> listBenefit = new ArrayList<BenefitDTO>();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
    DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
    String strRiskLevel = "";
    String strPrpTinsuredCon = "";
    String strPrpTinsuredNatureCon = "";

    // Flag '9' selects beneficiaries; unlike the applicant and insured methods, every matching row
    // is used.
    strPrpTinsuredCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '9' ";
    blPrpTinsured.query(strPrpTinsuredCon);
    // An empty result yields an empty list.
    for (int i = 0; i < blPrpTinsured.getSize(); i++) {
      PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
      BenefitDTO benefitDto = new BenefitDTO();
      prpTinsuredSchema = blPrpTinsured.getArr(i);

      // 受益人编号
      benefitDto.setBenefitCode(prpTinsuredSchema.getInsuredCode());
      // 受益人姓名
      benefitDto.setBenefitName(prpTinsuredSchema.getInsuredName());
      // 受益部位
      benefitDto.setObeySite(prpTinsuredSchema.getBenefitFlag());
      // 受益份额
      benefitDto.setBenefitShare(prpTinsuredSchema.getBenefitRate());

      // 与被保人关系
      benefitDto.setWithInsuredRelation(prpTinsuredSchema.getInsuredIdentity());
      benefitDto.setWithInsuredRelationCN(blPrpDcode.translateCode("InsuredIdentity", prpTinsuredSchema.getInsuredIdentity(),
          true));

      // Here the nature row is paired with this beneficiary through its serial number, so each
      // beneficiary gets its own sex, nationality and mobile data.
      strPrpTinsuredNatureCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND INSUREDFLAG = '9' AND SERIALNO = "
          + prpTinsuredSchema.getSerialNo();
      // The same nature helper is requeried on every iteration, replacing the previous
      // beneficiary's result.
      blPrpTinsuredNature.query(strPrpTinsuredNatureCon);
      // Without a nature row, the sex, nationality and phone fields stay unset, while identity and
      // risk level are still filled.
      if (blPrpTinsuredNature.getSize() > 0) {
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        prpTinsuredNatureSchema = blPrpTinsuredNature.getArr(0);

        // 性别
        benefitDto.setSex(prpTinsuredNatureSchema.getSex());
        // Sex is translated under the "SexCode" code type.
        benefitDto.setSexCN(blPrpDcode.translateCode("SexCode", prpTinsuredNatureSchema.getSex(), true));
        // 国籍
        benefitDto.setNationality(prpTinsuredNatureSchema.getLocalPoliceStation());
        // 联系电话
        benefitDto.setRelationType(prpTinsuredNatureSchema.getMobile());
      }

      // 证件类型
      benefitDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
      benefitDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
      // 证件号码
      benefitDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
      // 风险等级
      strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
      // The risk level comes from the customer level trace keyed by the beneficiary's insured
      // code, as for the applicant.
      benefitDto.setBenefitRiskLevel(strRiskLevel);
      benefitDto.setBenefitRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));

      // The DTO is added after all of its lookups finish, so list order follows query order.
      listBenefit.add(benefitDto);
    }

    return listBenefit;
  }

  /**
   * 取短期费率类型中文
   */
  private String getShortRateTypeCN(String strShortRateType) {
    // The result stays "" for any code other than "1" to "4".
    String strShortRateTypeCN = "";

    // Comparison starts from the argument, so the passed code must be non-null.
    if (strShortRateType.equals("1")) {
      strShortRateTypeCN = "短期费率表";
    }
    else if (strShortRateType.equals("2")) {
      strShortRateTypeCN = "日比例";
    }
    else if (strShortRateType.equals("3")) {
      strShortRateTypeCN = "不计";
    }
    else if (strShortRateType.equals("4")) {
      strShortRateTypeCN = "月比例";
    }

    return strShortRateTypeCN;
  }

  /**
   * 转义拼接到查询条件中的单引号，null 原样返回
   */
  private String escapeSql(String value) {
    // Each single quote is doubled so a value keeps its text inside a quoted SQL literal, e.g. a'b
    // becomes a''b. A null input comes back as null, and string concatenation then writes the text
    // "null" into the condition.
    return value == null ? null : value.replace("'", "''");
  }
}
