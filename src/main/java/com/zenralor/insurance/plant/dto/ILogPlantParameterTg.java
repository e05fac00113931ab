/*
 * Builds PlantProposalDTO request objects for a plant-insurance interface, from proposal records
 * (preTParameter) and from endorsement records (preEParameter). Each entry point reads the
 * TGYWRISK configuration rule and tests whether it contains characters 1 to 4 of the business
 * number. A match makes it read the Tg tables and call the Tg helper methods; otherwise it reads
 * the ordinary tables and helpers. Both fill header fields by translating codes and parsing date
 * strings with the shared sdf field, then attach sub-objects built by the ILogPlant*ParPre helpers
 * and a request header from dealPlantRequest. preEParameter also attaches a CorrectProposalDTO
 * built by dealECorrectProposal or dealECorrectProposalTg with the flag "before".
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainAgri;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLiab;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLoan;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainLiabTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainLoanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPheadTg;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPmainTg;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPtextTg;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTrenewalTg;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schematg.PrpCPrenewalTgSchema;
import com.sylarix.prpall.schematg.PrpPtextTgSchema;
import com.sylarix.prpall.schematg.PrpTmainAgriTgSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * The only state kept between calls is the two formatter fields. Every DAO, BL object and helper
 * is created inside the method that uses it, so each public call reads its records afresh and
 * returns a new DTO. Because SimpleDateFormat and DecimalFormat are not synchronized, one instance
 * of this class should serve one thread at a time.
 */
public class ILogPlantParameterTg {

  /**
   * Every date in this class is parsed by appending a time of day to a yyyy-MM-dd string read from
   * a record, for example start date plus " 00:00:00". The parser is lenient by default, so the "
   * 24:00:00" suffix used for end dates does not fail: it rolls over to 00:00 of the following
   * day. A null or malformed string throws ParseException out of the calling method.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Rounds commission amounts to two decimals before they are parsed back into a double. For
   * example, 150 formats as "150.00" and 12.346 as "12.35". Because the pattern has no mandatory
   * integer digit, 0.5 formats as ".50", which Double.parseDouble still reads. The pattern has no
   * grouping separator, so large values print without thousands separators and parse back
   * unchanged.
   */
  private DecimalFormat df = new DecimalFormat("###.00");

  /**
   * Id00 方法说明：投保案件录入节点时的接口参数组装
   * 
   * @param strCertiType 单证类型
   * @param strProposalNo 投保单号
   * @param strDLComCode 当前用户机构
   * @param strUserCode 修改人员
   */
  public PlantProposalDTO preTParameter(String strCertiType, String strProposalNo,
      String strDLComCode, String strUserCode) throws Exception {
    // Each setter in whichever branch runs writes into this object, and it is returned as is. A
    // field the branch never reaches, for example a loan field when no loan row exists, stays at
    // whatever PlantProposalDTO gives it on construction.
    PlantProposalDTO plantProposalDto = new PlantProposalDTO();
    BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade=new BLUtiPlatConfigRuleFacade();
    String tgywRisk="";
    // The rule text is only searched with String.contains on the line below, so it acts as a pool
    // of characters rather than a parsed list. The branch is chosen by whether the four-character
    // slice of the proposal number appears anywhere in it.
    tgywRisk=blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK",1).getRule();//判断是否是委托业务的险种
    DBPrpTmain dbPrpTmain = new DBPrpTmain();
    DBPrpTmainTg dbPrpTmainTg = new DBPrpTmainTg();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
    DBPrpTrenewalTg dbPrpTrenewalTg = new DBPrpTrenewalTg();
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    BLPrpDclass blPrpDclass = new BLPrpDclass();
    BLPrpDagent blPrpDagent = new BLPrpDagent();
    BLPrpTengage blPrpTengage = new BLPrpTengage();
    BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
    DBPrpTmainAgriTg blPrpTmainAgriTg = new DBPrpTmainAgriTg();
    BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
    // The code values below are copied out of the main record once, so the same string can feed
    // both a raw-code setter and the matching CN setter that translates it. They start as empty
    // strings and are overwritten at the top of whichever branch runs.
    String strClassCode = "";
    String strRiskCode = "";
    String strLanguage = "";
    String strBusinessType = "";
    String strBusinessType1 = "";
    String strBusinessNature = "";
    String strPaymentType = "";
    String strPaymentTypeCN = "";
    String strComCode = "";
    String strPolicyNo = "";
    String strBusinessProvinceName = "";
    String strBusinessTownName = "";
    String strBusinessCountyName = "";
    String strBusinessAreaName = "";
    String strPrpDagentCon = "";
    String strPrpTmainLoanCon = "";
    String strPrpTmainLiabCon = "";
    String strPrpTengageCon = "";
    String strPrpTmainAgriCon = "";


    // This helper builds the proposal sub-objects in both branches. The Tg branch calls its
    // methods whose names end in Tg, and the ordinary branch calls the same methods without the
    // suffix.
    ILogPlantTParPreTg iLogPlantTParPre = new ILogPlantTParPreTg();
    // Only dealImageInformation is used from this general helper. Both branches call it with the
    // proposal number.
    ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();

    ApplicantDTO applicantDto = new ApplicantDTO();
    InsuredDTO insuredDto = new InsuredDTO();
    List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
    CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
        new ArrayList<ChargeScheduleEOForServiceDTO>();
    List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
    OutlayDTO outlayDto = new OutlayDTO();
    
    // These locals receive main-record fields at the start of each branch, from DBPrpTmainTg or
    // from DBPrpTmain. The setters that follow then read the same local names in both branches.
    // Each local keeps its empty-string start value only until that branch assigns it.
    String GroupNo="";//团单号
    String Handler1Code="";//经办人代码以人为单位
    String WXChannelCode="";//互联网电商渠道
    String IsOnline="";//是否通过第三方网站出单
    String AgentCode="";//代理人代码
    String AgreementNo="";//代理协议编码
    String ThirdKnow="";//是否通过第三方出单
    String StatQuantity="";//经营草莓数量
    
    //人工判断数据为空字符串
   
    String	SumInsured="";
    // The three business-zone codes are kept raw here. They are translated under code type
    // BusinessZone only when OperatorPlace is assembled.
    String  BusinessProvince="";
    String  BusinessTow="";
    String  BusinessCounty="";
    
    
    // Characters at index 1 through 4 of the proposal number choose the branch. For a number such
    // as "P3101xxxx" the slice is "3101", and the Tg branch runs when that text occurs in the
    // rule. The number must be non-null and at least five characters long, or substring throws
    // before any record is read.
    if(tgywRisk.contains(strProposalNo.substring(1,5))){
    	  // getInfo loads the Tg main row into this DAO. Every getter called on dbPrpTmainTg in
    	  // the branch reads that loaded row, so this call must come before the field copies
    	  // below.
    	  dbPrpTmainTg.getInfo(strProposalNo);
      // This first renewal load has no effect on the flag. The renewal test further down calls
      // getInfo again and decides on that call's return value.
      dbPrpTrenewalTg.getInfo(strProposalNo);

      strBusinessAreaName = dbPrpTmainTg.getBusinessAreaName();
      BusinessCounty=dbPrpTmainTg.getBusinessCounty();
      BusinessTow=dbPrpTmainTg.getBusinessTown();
      BusinessProvince=dbPrpTmainTg.getBusinessProvince();
      // This value travels only to HouseholdNum further down. The money total of the proposal
      // comes separately from getSumAmount and is sent as SumInsured.
      SumInsured=dbPrpTmainTg.getSumInsured();//承保户数
      //经营草莓数量
      StatQuantity=dbPrpTmainTg.getStatQuantity();
      ThirdKnow=dbPrpTmainTg.getThirdKnow();
      AgreementNo=dbPrpTmainTg.getAgreementNo();
      AgentCode=dbPrpTmainTg.getAgentCode();
      IsOnline=dbPrpTmainTg.getIsOnline();
      WXChannelCode=dbPrpTmainTg.getWXChannelCode();
      Handler1Code=dbPrpTmainTg.getHandler1Code();
      
      //接口数据组装
      strClassCode = dbPrpTmainTg.getClassCode();
      strRiskCode = dbPrpTmainTg.getRiskCode();
      GroupNo=dbPrpTmainTg.getGroupNo();//团单号
      strComCode = dbPrpTmainTg.getComCode();
      strBusinessType = dbPrpTmainTg.getBusinessType();
      strBusinessType1 = dbPrpTmainTg.getBusinessType1();
      strBusinessNature = dbPrpTmainTg.getBusinessNature();
      plantProposalDto.setInsuranceClass(strClassCode);
      // translateCode turns each code into its display text for the CN field that follows the raw
      // code. Class and risk use their own BL objects; the other codes go through BLPrpDcode with
      // a code-type name such as BusinessType0.
      plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
      plantProposalDto.setInsuranceType(strRiskCode);
      plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
      // OrgCode, OrgName and OrgLevel describe strDLComCode, the company passed in by the caller.
      // DeptCode and DeptCN further down come from the record's own ComCode, so the two company
      // pairs can differ.
      plantProposalDto.setOrgCode(strDLComCode);
      plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
      // getInfo fills the company DAO first so that getComLevel on the next line returns the level
      // of strDLComCode.
      dbPrpDcompany.getInfo(strDLComCode);
      plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
      plantProposalDto.setProposalCode(strProposalNo);
      // The contract number of the main row is sent as AgreementCode. The agent agreement number
      // is a different record field and goes to AgencyDealCode further down.
      plantProposalDto.setAgreementCode(dbPrpTmainTg.getContractNo()); //属于接口字段,非系统字段
      plantProposalDto.setBusinessType(strBusinessType);
      plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
          true));
      plantProposalDto.setPolicyType(strBusinessType1);
      plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1,
          true));
      // The flag depends only on the return value of this getInfo call. A return of 0 marks the
      // proposal 续保 and copies the old policy number loaded by that same call. Any other return
      // marks it 非续保 and leaves RenewalProposalCode unset.
      if (dbPrpTrenewalTg.getInfo(strProposalNo) == 0) {
        plantProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
        plantProposalDto.setRenewalProposalCode(dbPrpTrenewalTg.getOldPolicyNo()); //关联的历史保单号

      } else {
        plantProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG

      }
      plantProposalDto.setGroupTreatyCode(GroupNo); //团单编码
      plantProposalDto.setDeptCode(strComCode);
      plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
      // Three similarly named DTO fields are fed by three different record fields. OperatorCode
      // takes Handler1Code, RealityOperatorCode below takes HandlerCode, and Operator further on
      // takes OperatorCode.
      plantProposalDto.setOperatorCode(Handler1Code); //承办人名称（导入）
      
      plantProposalDto.setWXChannelCode(WXChannelCode);//"互联网电商渠道” 字段
      plantProposalDto.setIsOnline(IsOnline);//"是否通过第三方网站出单”字段
      
      plantProposalDto.setBusinessNature(strBusinessNature);
      plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
          strBusinessNature, true));
      plantProposalDto.setBrokerCode(AgentCode); //代理人/中介机构代码
      plantProposalDto.setAgencyDealCode(AgreementNo); //代理合同号
      plantProposalDto.setIsPassThirdParty(ThirdKnow);
      // ThirdKnow codes map to labels as follows: "1" to 是, "2" to 否, "0" to 请选择. Any other value,
      // null included, still sets IsPassThirdParty but leaves the CN label unset. equals is called
      // on the literal, so a null code does not throw.
      if ("1".equals(ThirdKnow)) {
        plantProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
      } else if ("2".equals(ThirdKnow)) {
        plantProposalDto.setIsPassThirdPartyCN("否");
      } else if ("0".equals(ThirdKnow)) {
        plantProposalDto.setIsPassThirdPartyCN("请选择");
      }

      // The underwriter fields are filled only when a non-empty user code is passed in. The user
      // row is read by primary key so that its underwriting authority can be copied.
      if (strUserCode != null && !"".equals(strUserCode)) {
        plantProposalDto.setUnderWritingCode(strUserCode); //核保人编码
        PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
        plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限
      }
      if (StatQuantity != null && !"".equals(StatQuantity)) {
        // StatQuantity is parsed as a double and truncated toward zero by the int cast, so "12.7"
        // gives 12. The same number is sent as both InsuredAmount and StrawberryPlantArea. A
        // non-numeric string throws NumberFormatException out of the method.
        plantProposalDto.setInsuredAmount((int)Double.parseDouble(StatQuantity)); //被投保人数量/农户数量
        plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(StatQuantity)); //草莓种植面积
      }
      //新增Field
      plantProposalDto.setHouseholdNum(SumInsured); //承保户数
      
      //承办地点数据拼装
      strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",  BusinessProvince, true);
      strBusinessTownName = blPrpDcode.translateCode("BusinessZone",  BusinessTow, true);
      strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", BusinessCounty, true);
      // OperatorPlace is the translated province, town and county names followed by the raw area
      // name, joined without separators. Translated names A, B and C with area name D give "ABCD".
      plantProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
          strBusinessCountyName + strBusinessAreaName);

      
      // AttributeC takes the record's GroupFlag. It is separate from GroupTreatyCode, which was
      // filled from GroupNo above.
      plantProposalDto.setAttributeC(dbPrpTmainTg.getGroupFlag()); //团单号
      
      plantProposalDto.setRealityOperatorCode(dbPrpTmainTg.getHandlerCode()); //承办人名称

      // Unlike the optional dates further on, start and end dates are parsed with no presence
      // check, so both must be valid yyyy-MM-dd strings. A null value becomes the text "null
      // 00:00:00" and throws ParseException.
      plantProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmainTg.getStartDate() + " 00:00:00"));
      // The " 24:00:00" suffix is rolled by the lenient parser to midnight at the start of the day
      // after the end date, so the stored end instant covers the whole last day.
      plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmainTg.getEndDate() + " 24:00:00"));

      // The optional dates in this method share one pattern. Each is parsed only when non-null and
      // non-empty, always at midnight; when absent, its setter is not called at all.
      if (dbPrpTmainTg.getOperateDate() != null && !"".equals(dbPrpTmainTg.getOperateDate())) {
        plantProposalDto.setProposalDate(sdf.parse(dbPrpTmainTg.getOperateDate() + " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
      }
      // PolicyType of the main row is sent as ProposalType with its PolicyType translation. The
      // record's BusinessType1 went to the DTO's PolicyType above, so the similar names carry
      // different values.
      plantProposalDto.setProposalType(dbPrpTmainTg.getPolicyType()); //承保类型 PRPT:承保
      plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpTmainTg.getPolicyType(), true));
      // Amount and premium are stored as strings and parsed only when present. Values that are
      // present but not numeric throw NumberFormatException.
      if (dbPrpTmainTg.getSumAmount() != null && !"".equals(dbPrpTmainTg.getSumAmount())) {
        plantProposalDto.setSumInsured(Double.parseDouble(dbPrpTmainTg.getSumAmount())); //总保险金额
      }
      if (dbPrpTmainTg.getSumPremium() != null && !"".equals(dbPrpTmainTg.getSumPremium())) {
        plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmainTg.getSumPremium())); //总保费
      }
      plantProposalDto.setJudicialAdminister(dbPrpTmainTg.getJudicalScope()); //司法管辖
      plantProposalDto.setDisputeResolve(dbPrpTmainTg.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION
      // ArgueSolution "1" labels the dispute method 诉讼 and "2" labels it 仲裁. Other values leave
      // DisputeResolveCN unset while DisputeResolve still carries the raw code.
      if ("1".equals(dbPrpTmainTg.getArgueSolution())) {
        plantProposalDto.setDisputeResolveCN("诉讼");
      } else if ("2".equals(dbPrpTmainTg.getArgueSolution())) {
        plantProposalDto.setDisputeResolveCN("仲裁");
      }
      // Agent validity dates come from the first PrpDagent row whose AGENTCODE equals the record's
      // agent code. When no row matches, both agency-organ dates stay unset.
      if (dbPrpTmainTg.getAgentCode() != null && !"".equals(dbPrpTmainTg.getAgentCode())) {
        strPrpDagentCon = " AGENTCODE = '" + dbPrpTmainTg.getAgentCode() + "'";
        blPrpDagent.query(strPrpDagentCon);
        // Each date of the agent row is skipped when it is null, empty or the literal text "null".
        // That three-way check treats the string "null" as a missing value.
        if (blPrpDagent.getSize() > 0) {
          PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
          prpDagentSchema = blPrpDagent.getArr(0);
          //代理机构有效开始时间
          if (prpDagentSchema.getCreStartDate() != null &&
              !"".equals(prpDagentSchema.getCreStartDate()) &&
              !"null".equals(prpDagentSchema.getCreStartDate())) {
            plantProposalDto.setAgencyOrganStartTime(sdf
                .parse(prpDagentSchema.getCreStartDate() + " 00:00:00")); //DataType.AGENCYORGANSTARTTIME
          }
          //代理机构有效结束时间
          if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) &&
              !"null".equals(prpDagentSchema.getCreEndDate())) {
            plantProposalDto.setAgencyOrganEndTime(sdf
                .parse(prpDagentSchema.getCreEndDate() + " 00:00:00")); //代理机构有效结束时间
          }
        }
      }
      //代理协议起止日期
      if (dbPrpTmainTg.getAgreementNo() != null && !"".equals(dbPrpTmainTg.getAgreementNo())) {
        // The agreement is read by primary key. Its start and end dates are checked and set
        // independently, so one can be filled while the other stays unset.
        PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
        prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmainTg.getAgreementNo());
        if (prpDagreementDto.getStartDate() != null &&
            !"".equals(prpDagreementDto.getStartDate())) {
          plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
              " 00:00:00")); //代理协议起止起始时间 ; //DataType.AGENCYSTARTTIME

        }
        if (prpDagreementDto.getEndDate() != null &&
            !"".equals(prpDagreementDto.getEndDate())) {
          plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() +
              " 00:00:00")); //代理协议起止结束时间

        }
      }

      // SignDate becomes CreateBillDate only when present, parsed at midnight like the other
      // optional dates.
      if (dbPrpTmainTg.getSignDate() != null && !"".equals(dbPrpTmainTg.getSignDate())) {
        plantProposalDto.setCreateBillDate(sdf.parse(dbPrpTmainTg.getSignDate() + " 00:00:00")); //开单时间

      }
      //开户银行
      strPrpTmainLoanCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ";
      // Loan data comes from the first PrpTmainLoan row for this proposal, looked up with single
      // quotes in the number doubled by escapeSqlLiteral. When there is no row, every loan field
      // stays unset. There is no separate Tg loan table in this branch.
      blPrpTmainLoan.query(strPrpTmainLoanCon);
      if (blPrpTmainLoan.getSize() > 0) {
        PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
        prpTmainLoanSchema = blPrpTmainLoan.getArr(0);
        plantProposalDto.setLoanBankCode(prpTmainLoanSchema.getLoanBankCode()); //贷款银行编码
        if (prpTmainLoanSchema.getLoanAmount() != null &&
            !"".equals(prpTmainLoanSchema.getLoanAmount())) {
          // Only LoanAmount is parsed, and only when present. The other loan values are copied as
          // strings, null included.
          plantProposalDto.setLoanAmount(Double.parseDouble(prpTmainLoanSchema.getLoanAmount())); //贷款金额

        }
        plantProposalDto.setLoanContractID(prpTmainLoanSchema.getLoanContractNo()); //贷款合同编码
        plantProposalDto.setCreditPurpose(prpTmainLoanSchema.getLoanUsage()); //贷款用途
        plantProposalDto.setGuaranteer(prpTmainLoanSchema.getWarrantorName()); //担保人姓名:prptmainloan|warrantorName
      }
      //气象工业部门名称

      strPrpTmainAgriCon=" select * from PrpTmainAgriTg where  PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ";
      // The Tg DAO's findByConditions takes a complete SELECT statement, whereas the ordinary
      // branch passes a bare WHERE fragment to query. Only the first row of the returned Vector is
      // used.
      Vector<PrpTmainAgriTgSchema> vector = blPrpTmainAgriTg.findByConditions(strPrpTmainAgriCon);
      if (vector.size() > 0) {
    	  PrpTmainAgriTgSchema prpTmainAgriSchema = new PrpTmainAgriTgSchema();
        prpTmainAgriSchema = vector.get(0);
        plantProposalDto.setWeatherIndicesDept(prpTmainAgriSchema.getDeptName());
        //气象工业部门地址
        plantProposalDto.setWeatherDeptAdd(prpTmainAgriSchema.getDeptAddress());
        //距气象站距离
        if (prpTmainAgriSchema.getAreaflag() != null &&
            !"".equals(prpTmainAgriSchema.getAreaflag().trim())) {
          // The emptiness test trims the value, but Integer.parseInt receives it as stored. So "1"
          // gives 1, and any text that is not a plain integer throws NumberFormatException.
          plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpTmainAgriSchema.getAreaflag()));
        }
        plantProposalDto.setInsureCategory(prpTmainAgriSchema.getRaiseType()); //投保品种
        //确定保险金额依据
        if ("1".equals(prpTmainAgriSchema.getRemark())) {
          // Remark of the agri row chooses the text for how the sum insured was set: "1" is
          // production cost and "2" is yield and price. Other values leave ConfirmInsureMoneyBy
          // unset.
          plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
        } else if ("2".equals(prpTmainAgriSchema.getRemark())) {
          plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
        }
        // RaiseDate is sent as PlantTime at midnight only when present.
        if (prpTmainAgriSchema.getRaiseDate() != null &&
            !"".equals(prpTmainAgriSchema.getRaiseDate())) {
          plantProposalDto.setPlantTime(sdf.parse(prpTmainAgriSchema.getRaiseDate() +
              " 00:00:00")); //种植时间	plantTime	日期
        }
      }
      //经办人
      plantProposalDto.setOperator(dbPrpTmainTg.getOperatorCode());
      //经办日期
      if (dbPrpTmainTg.getInputDate() != null && !"".equals(dbPrpTmainTg.getInputDate())) {
        // InputDate of the main row becomes OperateDate, while OperateDate of the row went to
        // ProposalDate above, so the field names cross over.
        plantProposalDto.setOperateDate(sdf.parse(dbPrpTmainTg.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期
      }
      //最后变更日期
      if (dbPrpTmainTg.getUpdateDate() != null && !"".equals(dbPrpTmainTg.getUpdateDate())) {
        plantProposalDto.setLastChangeDate(sdf.parse(dbPrpTmainTg.getUpdateDate() + " 00:00:00")); //最后变更日期	lastChangeDate	日期

      }
      //最后变更人
      plantProposalDto.setLastChangePeople(dbPrpTmainTg.getUpdaterCode()); //最后变更人	lastChangePeople	字符串
      // Remark of the main row is sent as Describe. It is unrelated to the agri row's Remark,
      // which chose the sum-insured basis text above.
      plantProposalDto.setDescribe(dbPrpTmainTg.getRemark()); //描述	describe	字符串
      plantProposalDto.setUniteInsuredFlag(dbPrpTmainTg.getCoinsFlag()); //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
      // getCoinsFlag() is the receiver of equals, so it must not be null here, or a
      // NullPointerException ends the method. Codes 0 through 4 map to the labels listed in the
      // comment above; any other value leaves UniteInsuredFlagCN unset.
      if (dbPrpTmainTg.getCoinsFlag().equals("0")) {
        plantProposalDto.setUniteInsuredFlagCN("非联/共保");        
      } else if (dbPrpTmainTg.getCoinsFlag().equals("1")) {
        plantProposalDto.setUniteInsuredFlagCN("主共保");
      } else if (dbPrpTmainTg.getCoinsFlag().equals("2")) {
        plantProposalDto.setUniteInsuredFlagCN("从共保");
      } else if (dbPrpTmainTg.getCoinsFlag().equals("3")) {
        plantProposalDto.setUniteInsuredFlagCN("主联保");
      } else if (dbPrpTmainTg.getCoinsFlag().equals("4")) {
        plantProposalDto.setUniteInsuredFlagCN("从联保");
      }

      //投保人信息
      applicantDto = iLogPlantTParPre.dealApplicantTg(strRiskCode, strProposalNo);
      // From here on, sub-objects come from helper methods keyed by the proposal number. Each
      // result replaces the placeholder created just before it, and that placeholder is never
      // used.
      plantProposalDto.setApplicantOBJ(applicantDto);
      //被保险人信息
      insuredDto = iLogPlantTParPre.dealInsuredTg(strProposalNo);
      // Insured data is looked up with the proposal number alone. The applicant call above also
      // passed the risk code.
      plantProposalDto.setInsuredOBJ(insuredDto);
      //承保标的地址信息
      InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
      insureAssetsAddressDto = iLogPlantTParPre.dealInsureAssetsAddressTg(strProposalNo);
      plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);
      //栽培/种植所在地信息
      List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
      // Cultivation places come back as a list that is attached as returned.
      listCultivationPlace = iLogPlantTParPre.dealCultivationPlaceTg(strProposalNo);
      plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);
      //获得补贴信息
      List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
      // In the Tg branch no subsidy lookup is made: an empty list is attached. The ordinary branch
      // calls dealSubsidy instead.
      plantProposalDto
          .setSubsidyOBJLIST(listSubsidy);//为空值
          
      //案件相关影像件清单
     listImageInformation = iLogPlantGParPre.dealImageInformation(strProposalNo);
     // Image information comes from the general helper rather than the Tg helper. The call is the
     // same in both branches.
     plantProposalDto.setImageInformationOBJLIST(listImageInformation);
     
     //基本保险方案信息
      List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
      // Plans are built from the proposal number and the risk code copied at the top of the
      // branch.
      listPlans = iLogPlantTParPre.dealPlansTg(strProposalNo, strRiskCode);
      plantProposalDto.setPlansOBJLIST(listPlans);

      //备用金信息
      currencyTypeDto = iLogPlantTParPre.dealCurrencyTypeTg(strProposalNo);
      // The currency-type object is keyed by the proposal number only.
      plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

      //增值服务缴费信息
      listChargeScheduleEOForService =
          iLogPlantTParPre.dealChargeScheduleEOForServiceTg(strProposalNo, dbPrpTmainTg.getPayTimes());
      // The charge schedule helper also received PayTimes from the main row loaded at the start of
      // the branch, so that row must already be in the DAO.
      plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

      //特别约定信息
      listSpecialConvention = iLogPlantTParPre.dealSpecialConventionTg(strRiskCode, strProposalNo);
      // Special conventions take the risk code first and the proposal number second. Several
      // helper calls here use that order, unlike dealPlansTg.
      plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

      //开支信息
      outlayDto = iLogPlantTParPre.dealOutlayTg(strProposalNo, strRiskCode);
      // The outlay object takes the proposal number first and the risk code second.
      plantProposalDto.setOutlayOBJ(outlayDto);
      
      //频率费率调整信息
      List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();

      // Frequency adjustments take the risk code and proposal number in that order.
      listFrequencyInfo = iLogPlantTParPre.dealFrequencyInfoTg(strRiskCode, strProposalNo);
      plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);
      
      //获得平台信息
      PlantRequestDTO plantRequestDto = new PlantRequestDTO();
      //自定义方法
      plantRequestDto = dealPlantRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
      // An empty endorsement type is passed because, for certificate type T, the page-code lookup
      // in dealPlantRequest uses the class and risk codes only. The proposal number becomes the
      // message id.
      plantProposalDto.setPlantRequestOBJ(plantRequestDto);

    }else{
    	  // Ordinary branch: the same steps as the Tg branch, reading DBPrpTmain and DBPrpTrenewal
    	  // and calling the helper methods without the Tg suffix.
    	  dbPrpTmain.getInfo(strProposalNo);
      dbPrpTrenewal.getInfo(strProposalNo);
      strBusinessAreaName = dbPrpTmain.getBusinessAreaName();
      BusinessCounty=dbPrpTmain.getBusinessCounty();
      BusinessTow=dbPrpTmain.getBusinessTown();
      BusinessProvince=dbPrpTmain.getBusinessProvince();
      SumInsured=dbPrpTmain.getSumInsured();
      StatQuantity=dbPrpTmain.getStatQuantity();
      ThirdKnow=dbPrpTmain.getThirdKnow();
      AgreementNo=dbPrpTmain.getAgreementNo();
      AgentCode=dbPrpTmain.getAgentCode();
      IsOnline=dbPrpTmain.getIsOnline();
      WXChannelCode=dbPrpTmain.getWXChannelCode();
      Handler1Code=dbPrpTmain.getHandler1Code();
      
  	// As in the Tg branch, every code copied here comes from the row that getInfo loaded just
  	// above.
  	strClassCode = dbPrpTmain.getClassCode();
    strRiskCode = dbPrpTmain.getRiskCode();
    GroupNo=dbPrpTmain.getGroupNo();
    strComCode = dbPrpTmain.getComCode();
    strBusinessType = dbPrpTmain.getBusinessType();
    strBusinessType1 = dbPrpTmain.getBusinessType1();
    strBusinessNature = dbPrpTmain.getBusinessNature();
    plantProposalDto.setInsuranceClass(strClassCode);
    plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
    plantProposalDto.setInsuranceType(strRiskCode);
    plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
    plantProposalDto.setOrgCode(strDLComCode);
    plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
    // The company DAO is loaded again for strDLComCode so that getComLevel reads its level.
    dbPrpDcompany.getInfo(strDLComCode);
    plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
    plantProposalDto.setProposalCode(strProposalNo);
    plantProposalDto.setAgreementCode(dbPrpTmain.getContractNo()); //属于接口字段,非系统字段
    plantProposalDto.setBusinessType(strBusinessType);
    plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
        true));
    plantProposalDto.setPolicyType(strBusinessType1);
    plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1,
        true));
    // Here renewal is decided by counting PrpTrenewal rows for the escaped proposal number, not by
    // the return of getInfo. When at least one row exists, the old policy number comes from the
    // row loaded at the top of this branch.
    if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ") > 0) {
      plantProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
      plantProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo()); //关联的历史保单号
    } else {
      plantProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG
    }
    plantProposalDto.setGroupTreatyCode(GroupNo); //团单编码
    plantProposalDto.setDeptCode(strComCode);
    plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
    // OperatorCode takes Handler1Code here too, matching the Tg branch.
    plantProposalDto.setOperatorCode(Handler1Code); //承办人名称（导入）
    
    plantProposalDto.setWXChannelCode(WXChannelCode);//"互联网电商渠道” 字段
    plantProposalDto.setIsOnline(IsOnline);//"是否通过第三方网站出单”字段
    
    plantProposalDto.setBusinessNature(strBusinessNature);
    plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
        strBusinessNature, true));
    plantProposalDto.setBrokerCode(AgentCode); //代理人/中介机构代码
    plantProposalDto.setAgencyDealCode(AgreementNo); //代理合同号
    // The ThirdKnow mapping that follows is the same as in the Tg branch; unknown codes leave the
    // CN label unset.
    plantProposalDto.setIsPassThirdParty(ThirdKnow);//是否通过第三方出单
    if ("1".equals(ThirdKnow)) {
      plantProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
    } else if ("2".equals(ThirdKnow)) {
      plantProposalDto.setIsPassThirdPartyCN("否");
    } else if ("0".equals(ThirdKnow)) {
      plantProposalDto.setIsPassThirdPartyCN("请选择");
    }

    // The user lookup runs only for a non-empty user code, as in the Tg branch.
    if (strUserCode != null && !"".equals(strUserCode)) {
      plantProposalDto.setUnderWritingCode(strUserCode); //核保人编码
      PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
      plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限
    }
    // The truncating int cast applies here as well: "3.9" gives 3 for both the insured amount and
    // the planted area.
    if (StatQuantity != null && !"".equals(StatQuantity)) {
      plantProposalDto.setInsuredAmount((int)Double.parseDouble(StatQuantity)); //被投保人数量/农户数量
      plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(StatQuantity)); //草莓种植面积
    }
    //新增Field
    plantProposalDto.setHouseholdNum(SumInsured); //承保户数

    strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",  BusinessProvince, true);
    strBusinessTownName = blPrpDcode.translateCode("BusinessZone",  BusinessTow, true);
    strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", BusinessCounty, true);
    // Province, town and county names are translated under BusinessZone and joined with the raw
    // area name without separators.
    plantProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
        strBusinessCountyName + strBusinessAreaName); //承办地点（复核商）:DEST

    // GroupFlag goes to AttributeC here as well; GroupNo went to GroupTreatyCode.
    plantProposalDto.setAttributeC(dbPrpTmain.getGroupFlag()); //团单号
    //执行核保人
    plantProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode()); //承办人名称

    // Start and end dates are parsed without a presence check, so DBPrpTmain must hold valid
    // yyyy-MM-dd values for both.
    plantProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
    plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));

    // ProposalDate is set only when OperateDate is present.
    if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
      plantProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
    }
    // The policy type is translated under the code type PolicyType.
    plantProposalDto.setProposalType(dbPrpTmain.getPolicyType()); //承保类型 PRPT:承保
    plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType", dbPrpTmain.getPolicyType(), true));
    if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
      plantProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount())); //总保险金额
    }
    if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
      plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium())); //总保费
    }
    // Jurisdiction and the dispute code are copied as raw strings; only the dispute code gets a
    // label.
    plantProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope()); //司法管辖
    plantProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION

    // Dispute labels: "1" gives 诉讼 and "2" gives 仲裁; other codes leave the label unset.
    if ("1".equals(dbPrpTmain.getArgueSolution())) {
      plantProposalDto.setDisputeResolveCN("诉讼");
    } else if ("2".equals(dbPrpTmain.getArgueSolution())) {
      plantProposalDto.setDisputeResolveCN("仲裁");
    }
    // The agent row is looked up only when the record names an agent. The first match supplies the
    // organ validity dates, each skipped when null, empty or the text "null".
    if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
      strPrpDagentCon = " AGENTCODE = '" + dbPrpTmain.getAgentCode() + "'";
      blPrpDagent.query(strPrpDagentCon);
      if (blPrpDagent.getSize() > 0) {
        PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
        prpDagentSchema = blPrpDagent.getArr(0);
        //代理机构有效开始时间
        if (prpDagentSchema.getCreStartDate() != null &&
            !"".equals(prpDagentSchema.getCreStartDate()) &&
            !"null".equals(prpDagentSchema.getCreStartDate())) {
          plantProposalDto.setAgencyOrganStartTime(sdf
              .parse(prpDagentSchema.getCreStartDate() + " 00:00:00")); //DataType.AGENCYORGANSTARTTIME
        }
        //代理机构有效结束时间
        if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) &&
            !"null".equals(prpDagentSchema.getCreEndDate())) {
          plantProposalDto.setAgencyOrganEndTime(sdf
              .parse(prpDagentSchema.getCreEndDate() + " 00:00:00")); //代理机构有效结束时间
        }
      }
    }
    //代理协议起止日期
    if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
      // The agreement start and end dates are each set only when present on the agreement found by
      // primary key.
      PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
      prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
      if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
        plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
            " 00:00:00")); //代理协议起止起始时间 ; //DataType.AGENCYSTARTTIME
      }
      if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
        plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00")); //代理协议起止结束时间
      }
    }

    // CreateBillDate is taken from SignDate only when present.
    if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
      plantProposalDto.setCreateBillDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00")); //开单时间
    }
    //开户银行
    strPrpTmainLoanCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ";
    // The loan lookup is the same as in the Tg branch: the first PrpTmainLoan row for the escaped
    // proposal number, with all loan fields unset when none exists.
    blPrpTmainLoan.query(strPrpTmainLoanCon);
    if (blPrpTmainLoan.getSize() > 0) {
      PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
      prpTmainLoanSchema = blPrpTmainLoan.getArr(0);
      plantProposalDto.setLoanBankCode(prpTmainLoanSchema.getLoanBankCode()); //贷款银行编码
      if (prpTmainLoanSchema.getLoanAmount() != null &&
          !"".equals(prpTmainLoanSchema.getLoanAmount())) {
        plantProposalDto.setLoanAmount(Double.parseDouble(prpTmainLoanSchema.getLoanAmount())); //贷款金额
      }
      plantProposalDto.setLoanContractID(prpTmainLoanSchema.getLoanContractNo()); //贷款合同编码
      plantProposalDto.setCreditPurpose(prpTmainLoanSchema.getLoanUsage()); //贷款用途
     
      plantProposalDto.setGuaranteer(prpTmainLoanSchema.getWarrantorName()); //担保人姓名:prptmainloan|warrantorName
    }
    //气象工业部门名称   

    strPrpTmainAgriCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ";
    // The ordinary agri row is read through the BL object's query with a WHERE fragment, and
    // getArr(0) gives its first match. No match leaves the weather and planting fields unset.
    blPrpTmainAgri.query(strPrpTmainAgriCon);
    if (blPrpTmainAgri.getSize() > 0) {
      PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
      prpTmainAgriSchema = blPrpTmainAgri.getArr(0);
      plantProposalDto.setWeatherIndicesDept(prpTmainAgriSchema.getDeptName());
      //气象工业部门地址
      plantProposalDto.setWeatherDeptAdd(prpTmainAgriSchema.getDeptAddress());
      //距气象站距离
      if (prpTmainAgriSchema.getAreaflag() != null &&
          !"".equals(prpTmainAgriSchema.getAreaflag().trim())) {
        // Areaflag must be a plain integer string here as well, or parseInt throws.
        plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpTmainAgriSchema.getAreaflag()));
      }
      plantProposalDto.setInsureCategory(prpTmainAgriSchema.getRaiseType()); //投保品种
      //确定保险金额依据       
      if ("1".equals(prpTmainAgriSchema.getRemark())) {
        // The sum-insured basis text depends on the agri row's Remark: "1" is production cost and
        // "2" is yield and price.
        plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
      } else if ("2".equals(prpTmainAgriSchema.getRemark())) {
        plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
      }
      // PlantTime is set only when RaiseDate is present.
      if (prpTmainAgriSchema.getRaiseDate() != null &&
          !"".equals(prpTmainAgriSchema.getRaiseDate())) {
        plantProposalDto.setPlantTime(sdf.parse(prpTmainAgriSchema.getRaiseDate() + " 00:00:00")); //种植时间	plantTime	日期
      }
    }
    //经办人
    plantProposalDto.setOperator(dbPrpTmain.getOperatorCode());
    //经办日期
    if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
      plantProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期
    }
    //最后变更日期
    if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
      plantProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00")); //最后变更日期	lastChangeDate	日期
    }
    //最后变更人
    plantProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode()); //最后变更人	lastChangePeople	字符串
    plantProposalDto.setDescribe(dbPrpTmain.getRemark()); //描述	describe	字符串
    // The co-insurance flag is sent raw and then labelled below; the raw flag must be non-null
    // because equals is called on it.
    plantProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag()); //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
    if (dbPrpTmain.getCoinsFlag().equals("0")) {
      plantProposalDto.setUniteInsuredFlagCN("非联/共保");
    } else if (dbPrpTmain.getCoinsFlag().equals("1")) {
      plantProposalDto.setUniteInsuredFlagCN("主共保");
    } else if (dbPrpTmain.getCoinsFlag().equals("2")) {
      plantProposalDto.setUniteInsuredFlagCN("从共保");
    } else if (dbPrpTmain.getCoinsFlag().equals("3")) {
      plantProposalDto.setUniteInsuredFlagCN("主联保");
    } else if (dbPrpTmain.getCoinsFlag().equals("4")) {
      plantProposalDto.setUniteInsuredFlagCN("从联保");
    }    

    //投保人信息
    applicantDto = iLogPlantTParPre.dealApplicant(strRiskCode, strProposalNo);
    // The helper methods without the Tg suffix build the same sub-objects from the ordinary
    // proposal tables.
    plantProposalDto.setApplicantOBJ(applicantDto);
    //被保险人信息
    insuredDto = iLogPlantTParPre.dealInsured(strProposalNo);
    plantProposalDto.setInsuredOBJ(insuredDto);
    //承保标的地址信息
    InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
    insureAssetsAddressDto = iLogPlantTParPre.dealInsureAssetsAddress(strProposalNo);
    plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);
    //栽培/种植所在地信息
    List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
    listCultivationPlace = iLogPlantTParPre.dealCultivationPlace(strProposalNo);
    plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);

    //获得补贴信息
    List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
    // Unlike the Tg branch, subsidies are loaded by dealSubsidy here.
    listSubsidy = iLogPlantTParPre.dealSubsidy(strProposalNo);
    plantProposalDto
        .setSubsidyOBJLIST(listSubsidy);
        
    //案件相关影像件清单
    listImageInformation = iLogPlantGParPre.dealImageInformation(strProposalNo);
    // Images are read by proposal number from the general helper.
    plantProposalDto.setImageInformationOBJLIST(listImageInformation);

    //基本保险方案信息
    List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
    // Plans take the proposal number and then the risk code.
    listPlans = iLogPlantTParPre.dealPlans(strProposalNo, strRiskCode);
    plantProposalDto.setPlansOBJLIST(listPlans);

    //备用金信息
    currencyTypeDto = iLogPlantTParPre.dealCurrencyType(strProposalNo);
    plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
    
    //增值服务缴费信息
    listChargeScheduleEOForService =
        iLogPlantTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
    // PayTimes comes from DBPrpTmain, loaded at the start of this branch.
    plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

    //特别约定信息
    listSpecialConvention = iLogPlantTParPre.dealSpecialConvention(strRiskCode, strProposalNo);
    plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

    //开支信息
    outlayDto = iLogPlantTParPre.dealOutlay(strProposalNo, strRiskCode);
    plantProposalDto.setOutlayOBJ(outlayDto);
    
    //频率费率调整信息
    List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
    // Frequency adjustments take the risk code and then the proposal number.
    listFrequencyInfo = iLogPlantTParPre.dealFrequencyInfo(strRiskCode, strProposalNo);
    plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);
    
    //获得平台信息
    PlantRequestDTO plantRequestDto = new PlantRequestDTO();
    //自定义方法
    plantRequestDto = dealPlantRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
    // The request header is built with an empty endorsement type, as in the Tg branch.
    plantProposalDto.setPlantRequestOBJ(plantRequestDto);
    
    }

    // Both branches end here with the same DTO object; only the fields of the branch that ran have
    // been set.
    return plantProposalDto;
  }

  /**
   * plant接口共用平台信息组装
   */
  private PlantRequestDTO dealPlantRequest(String strCertiType, String strClassCode,
      String strRiskCode, String strBusinessNo, String strEndorType) throws Exception {
    // Builds the header attached to every plant message. The business number becomes the message
    // id, the timestamp is the current time, and the page code comes from active PrpWebSource
    // configuration, with a fixed fallback.
    PlantRequestDTO plantRequestDto = new PlantRequestDTO();
    BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
    String strPrpWebSourceCon = "";
    String strPageCode = "";

    plantRequestDto.setMessageId(strBusinessNo); //业务号
    // Formatting the current time with sdf and parsing it back drops the milliseconds, so the
    // request time is in whole seconds.
    plantRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date()))); //请求时间
    // Request origin and system id are the same fixed constants for every message this class
    // builds.
    plantRequestDto.setRequestOrigin("PLAO01"); //请求来源
    plantRequestDto.setSystemId("VEST01"); //系统标识

    // Type T looks up the page by class and risk code, and type E by class and endorsement type,
    // both limited to rows whose VALIDSTATUS is '1'. strCertiType enters the SQL unescaped, but
    // inside these branches it can only be "T" or "E". Any other type leaves the condition as the
    // empty string.
    if ("T".equals(strCertiType)) {
      strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlLiteral(strClassCode) + "' AND RISKCODE = '" +
          escapeSqlLiteral(strRiskCode) + "' AND CERTITYPE = '" + strCertiType + "' AND VALIDSTATUS = '1'";
    } else if ("E".equals(strCertiType)) {
      strPrpWebSourceCon = " CLASSCODE = '" + escapeSqlLiteral(strClassCode) + "' AND ENDORTYPE = '" +
          escapeSqlLiteral(strEndorType) + "' AND CERTITYPE = '" + strCertiType + "' AND VALIDSTATUS = '1'";
    }

    // findPageCode runs with whatever condition was built; for a certificate type other than T or
    // E, that is the empty string.
    strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
    // A null or empty configured page code falls back to the fixed code PLPN36, so the header
    // always carries a page code.
    if (strPageCode != null && !"".equals(strPageCode)) {
      plantRequestDto.setPageCode(strPageCode);
    } else {
      plantRequestDto.setPageCode("PLPN36");
    }

    // The header is a new object on every call; preEParameter and the correction builders each get
    // their own.
    return plantRequestDto;
  }

  /**
   * SQL字符串字面量中的单引号转义
   */
  private static String escapeSqlLiteral(String value) {
    // Doubles every single quote so the value can sit inside a '...' SQL literal: ab'c becomes
    // ab''c. A null input is returned as null, and concatenating it into a condition yields the
    // text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Id00 方法说明：批改(保全)录入节点时的接口参数组装
   * 
   * @param strCertiType 单证类型
   * @param strEndorType 批单类型
   * @param strEndorseNo 批单号
   * @param strDLComCode 当前用户机构
   * @param strUserCode 修改人员
   */
  public PlantProposalDTO preEParameter(String strCertiType, String strEndorType,
      String strEndorseNo, String strDLComCode, String strUserCode) throws Exception {
    // Filled from three records: the endorsement head, the endorsement main row and the policy
    // main row. The request header is appended after whichever branch ran, just before the return.
    PlantProposalDTO plantProposalDto = new PlantProposalDTO();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    DBPrpPmain dbPrpPmain = new DBPrpPmain();
    DBPrpPheadTg dbPrpPheadTg = new DBPrpPheadTg();
    DBPrpPmainTg dbPrpPmainTg = new DBPrpPmainTg();
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    DBPrpCPmainTg dbPrpCPmainTg= new DBPrpCPmainTg();
    BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
    BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
    BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
    BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
    DBPrpCPengageTg blPrpCPengageTg = new DBPrpCPengageTg();
    DBPrpCPrenewalTg blPrpCPrenewalTg = new DBPrpCPrenewalTg();
    DBPrpCPmainAgriTg blPrpCPmainAgriTg = new DBPrpCPmainAgriTg();
    DBPrpCPmainLiabTg blPrpCPmainLiabTg = new DBPrpCPmainLiabTg();
    DBPrpCPmainLoanTg blPrpCPmainLoanTg = new DBPrpCPmainLoanTg();
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    DBPrpPtextTg blPrpPtextTg =new DBPrpPtextTg();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    BLPrpDclass blPrpDclass = new BLPrpDclass();
    BLPrpDagent blPrpDagent = new BLPrpDagent();
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpCommission blPrpCommission = new BLPrpCommission();
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
    String strClassCode = "";
    String strRiskCode = "";
    String strLanguage = "";
    String strBusinessType = "";
    String strBusinessType1 = "";
    String strBusinessNature = "";
    String strPaymentType = "";
    String strPaymentTypeCN = "";
    String strComCode = "";
    String strPolicyNo = "";
    String strBusinessProvinceName = "";
    String strBusinessTownName = "";
    String strBusinessCountyName = "";
    String strBusinessAreaName = "";
    String strEndorseType = "";
    double douPremiumB = 0.0;
    double douPremiumE = 0.0;
    double douDisRate = 0.0;
    double douDisValue = 0.0;
    double douDisFee = 0.0;
    String strPrpPtextCon = "";
    String strPrpDagentCon = "";
    String strPrpMainLoanCon = "";
    String strPrpMainLiabCon = "";
    String strPrpEngageCon = "";
    String strPrpMainAgriCon = "";
    String strPrpCommissionCon = "";
    BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade=new BLUtiPlatConfigRuleFacade();
    String tgywRisk="";
    // The same rule is read as in preTParameter, but here the four-character slice is taken from
    // the endorsement number.
    tgywRisk=blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK",1).getRule();
    // Characters 1 through 4 of the endorsement number choose the Tg tables. The number must be
    // non-null and at least five characters long, or substring throws.
    if(tgywRisk.contains(strEndorseNo.substring(1,5))){//判断是否为委托业务数据;
    	// The endorsement head must be read first. It supplies the policy number that keys the
    	// policy main row, the renewal rows, the agri row and every helper call below.
    	dbPrpPheadTg.getInfo(strEndorseNo);
    	strPolicyNo = dbPrpPheadTg.getPolicyNo();

        // Policy fields such as class, risk, dates, amounts, agent and flags are read from
        // PrpCPmainTg by policy number. PrpPmainTg, loaded next by endorsement number, is used
        // only for its premium.
        dbPrpCPmainTg.getInfo(strPolicyNo);
        dbPrpPmainTg.getInfo(strEndorseNo);
        // Renewal rows come back as a Vector from a full SELECT on the escaped policy number. A
        // non-empty result marks 续保, and its first row supplies the old policy number.
        Vector<PrpCPrenewalTgSchema> vecRenewalTg = blPrpCPrenewalTg.findByConditions(" select * from PrpCPrenewalTg where POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ");

        //接口数据组装“批改案件基本信息节点接口”
        strClassCode = dbPrpCPmainTg.getClassCode();
        // Class and risk codes come from the policy row. They are reused for the CN translations,
        // the helper calls and the final request header.
        strRiskCode = dbPrpCPmainTg.getRiskCode();
        plantProposalDto.setInsuranceClass(strClassCode);
        plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
        plantProposalDto.setInsuranceType(strRiskCode);
        plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
        plantProposalDto.setOrgCode(strDLComCode);
        plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
        dbPrpDcompany.getInfo(strDLComCode);
        plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

        // Endorsement messages carry PolicyCode; preTParameter sets ProposalCode instead.
        plantProposalDto.setPolicyCode(strPolicyNo); //保单号
        plantProposalDto.setAgreementCode(dbPrpCPmainTg.getContractNo()); //协议号
        strBusinessType = dbPrpCPmainTg.getBusinessType();
        plantProposalDto.setBusinessType(strBusinessType);
        plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",
            strBusinessType, true));
        strBusinessType1 = dbPrpCPmainTg.getBusinessType1();
        plantProposalDto.setPolicyType(strBusinessType1); //险种子类型,属于接口title不同的字段
        plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",
            strBusinessType1, true));

        // The renewal test uses the Vector size here, not a getCount call or a getInfo return as
        // in the other branches.
        if (vecRenewalTg.size() > 0) {
          plantProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
          plantProposalDto.setRenewalProposalCode(vecRenewalTg.get(0).getOldPolicyNo()); //关联的历史保单号
        } else {
          plantProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG
        }
        plantProposalDto.setGroupTreatyCode(dbPrpCPmainTg.getGroupNo()); //团单编码
        strComCode = dbPrpCPmainTg.getComCode();
        plantProposalDto.setDeptCode(strComCode); //归属部门
        plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
        // Handler1Code of the policy row is sent as OperatorCode; HandlerCode goes to
        // RealityOperatorCode below.
        plantProposalDto.setOperatorCode(dbPrpCPmainTg.getHandler1Code()); //承办人:prpcmain|handler1code
        strBusinessNature = dbPrpCPmainTg.getBusinessNature();
        plantProposalDto.setBusinessNature(strBusinessNature);
        plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
            strBusinessNature, true));
        plantProposalDto.setBrokerCode(dbPrpCPmainTg.getAgentCode()); //代理人/中介机构代码
        plantProposalDto.setAgencyDealCode(dbPrpCPmainTg.getAgreementNo()); //代理合同号
        plantProposalDto.setIsPassThirdParty(dbPrpCPmainTg.getThirdKnow());
        if ("1".equals(dbPrpCPmainTg.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
        } else if ("2".equals(dbPrpCPmainTg.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("否");
        } else if ("0".equals(dbPrpCPmainTg.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("请选择");
        }

        // Underwriter fields are filled only when a user code is passed in, from the user row read
        // by primary key.
        if (strUserCode != null && !"".equals(strUserCode)) {
          plantProposalDto.setUnderWritingCode(strUserCode); //核保人编码
          PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
          plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限

        }
        // StatQuantity is truncated by the int cast, so "20.5" gives 20 for both the insured
        // amount and the planted area.
        if (dbPrpCPmainTg.getStatQuantity() != null && !"".equals(dbPrpCPmainTg.getStatQuantity())) {
          //新增field
          plantProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCPmainTg.getStatQuantity())); //被投保人数量/农户数量
          plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCPmainTg
              .getStatQuantity())); //草莓种植面积
        }
        //新增field
        plantProposalDto.setHouseholdNum(dbPrpCPmainTg.getSumInsured()); //承包户数

        // Province, town and county are translated under BusinessZone and joined with the raw area
        // name, without separators, into OperatorPlace below.
        strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmainTg
            .getBusinessProvince(), true);
        strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmainTg
            .getBusinessTown(), true);
        strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmainTg
            .getBusinessCounty(), true);
        strBusinessAreaName = dbPrpCPmainTg.getBusinessAreaName();
        plantProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
            strBusinessCountyName + strBusinessAreaName); //承办地点（复核商）:DEST

        // GroupFlag is sent as AttributeC, and GroupNo was sent as GroupTreatyCode above.
        plantProposalDto.setAttributeC(dbPrpCPmainTg.getGroupFlag()); //团单号
        plantProposalDto.setRealityOperatorCode(dbPrpCPmainTg.getHandlerCode()); //执行核保人

        // The policy row's start and end dates are parsed unguarded, so both must be valid. The
        // end date's " 24:00:00" rolls to midnight of the next day.
        plantProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmainTg.getStartDate() +
            " 00:00:00"));
        plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmainTg.getEndDate() + " 24:00:00"));

        // The optional policy dates follow: each is parsed at midnight only when present.
        if (dbPrpCPmainTg.getOperateDate() != null && !"".equals(dbPrpCPmainTg.getOperateDate())) {
          plantProposalDto.setProposalDate(sdf.parse(dbPrpCPmainTg.getOperateDate() +
              " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
        }
        plantProposalDto.setProposalType(dbPrpCPmainTg.getPolicyType()); //承保类型 PRPT:承保
        plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType",
            dbPrpCPmainTg.getPolicyType(), true));
        if (dbPrpCPmainTg.getSumAmount() != null && !"".equals(dbPrpCPmainTg.getSumAmount())) {
          plantProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmainTg.getSumAmount())); //总保险金额
        }
        if (dbPrpCPmainTg.getSumPremium() != null && !"".equals(dbPrpCPmainTg.getSumPremium())) {
          plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmainTg.getSumPremium())); //总保费

        }
        plantProposalDto.setJudicialAdminister(dbPrpCPmainTg.getJudicalScope()); //司法管辖
        plantProposalDto.setDisputeResolve(dbPrpCPmainTg.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION

        if ("1".equals(dbPrpCPmainTg.getArgueSolution())) {
          plantProposalDto.setDisputeResolveCN("诉讼");
        } else if ("2".equals(dbPrpCPmainTg.getArgueSolution())) {
          plantProposalDto.setDisputeResolveCN("仲裁");
        }
        // Agent validity dates come from the first PrpDagent row for the policy's agent code. Each
        // date is skipped when null, empty or the text "null".
        if (dbPrpCPmainTg.getAgentCode() != null && !"".equals(dbPrpCPmainTg.getAgentCode())) {
          strPrpDagentCon = " AGENTCODE = '" + dbPrpCPmainTg.getAgentCode() + "'";
          blPrpDagent.query(strPrpDagentCon);
          if (blPrpDagent.getSize() > 0) {
            PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
            prpDagentSchema = blPrpDagent.getArr(0);
            //代理机构有效开始时间
            if (prpDagentSchema.getCreStartDate() != null &&
                !"".equals(prpDagentSchema.getCreStartDate()) &&
                !"null".equals(prpDagentSchema.getCreStartDate())) {
              plantProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema
                  .getCreStartDate() + " 00:00:00")); //代理机构有效开始时间
            }
            //代理机构有效结束时间
            if (prpDagentSchema.getCreEndDate() != null &&
                !"".equals(prpDagentSchema.getCreEndDate()) &&
                !"null".equals(prpDagentSchema.getCreEndDate())) {
              plantProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema
                  .getCreEndDate() +
                  " 00:00:00")); //代理机构有效结束时间           
            }
          }
        }

        //代理协议起止日期
        if (dbPrpCPmainTg.getAgreementNo() != null && !"".equals(dbPrpCPmainTg.getAgreementNo())) {
          // The agreement is read by primary key, and each of its dates is set only when present.
          PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
          prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmainTg
              .getAgreementNo());
          if (prpDagreementDto.getStartDate() != null &&
              !"".equals(prpDagreementDto.getStartDate())) {
            plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
                " 00:00:00")); //代理协议起止起始时间   
          }
          if (prpDagreementDto.getEndDate() != null &&
              !"".equals(prpDagreementDto.getEndDate())) {
            plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() +
                " 00:00:00")); //代理协议起止结束时间
          }
        }

        // CreateBillDate is taken from the policy row's SignDate when present.
        if (dbPrpCPmainTg.getSignDate() != null && !"".equals(dbPrpCPmainTg.getSignDate())) {
          plantProposalDto.setCreateBillDate(sdf.parse(dbPrpCPmainTg.getSignDate() + " 00:00:00")); //开单时间

        }
        //开户银行
        strPrpMainLoanCon = " POLICYNO = '" + strPolicyNo + "' ";
      
        //气象工业部门名称
        strPrpMainAgriCon = " select * from PrpCPmainAgriTg where  POLICYNO = '" + strPolicyNo + "' ";
        // Agri data for a Tg policy is read from PrpCPmainAgriTg with a full SELECT, and only the
        // first row is used. No loan lookup is made in this branch, so the loan fields stay unset.
        Vector<PrpCPmainAgriSchema> vector = blPrpCPmainAgriTg.findByConditions(strPrpMainAgriCon);
        if (vector.size() > 0) {
        	PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();
          prpCPmainAgriSchema = vector.get(0);
          plantProposalDto.setWeatherIndicesDept(prpCPmainAgriSchema.getDeptName());
          //气象工业部门地址
          plantProposalDto.setWeatherDeptAdd(prpCPmainAgriSchema.getDeptAddress());
          //距气象站距离
          if (prpCPmainAgriSchema.getAreaflag() != null &&
              !"".equals(prpCPmainAgriSchema.getAreaflag().trim())) {
            // parseInt gets Areaflag as stored, so it must be a plain integer string.
            plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpCPmainAgriSchema.getAreaflag()));
          }
          plantProposalDto.setInsureCategory(prpCPmainAgriSchema.getRaiseType()); //投保品种
          //确定保险金额依据
          if ("1".equals(prpCPmainAgriSchema.getRemark())) {
            plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
          } else if ("2".equals(prpCPmainAgriSchema.getRemark())) {
            plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
          }
          if (prpCPmainAgriSchema.getRaiseDate() != null &&
              !"".equals(prpCPmainAgriSchema.getRaiseDate())) {
            plantProposalDto.setPlantTime(sdf.parse(prpCPmainAgriSchema.getRaiseDate() +
                " 00:00:00")); //种植时间	plantTime	日期
          }
        }

        //经办人
        plantProposalDto.setOperator(dbPrpCPmainTg.getOperatorCode());
        //经办日期
        if (dbPrpCPmainTg.getInputDate() != null && !"".equals(dbPrpCPmainTg.getInputDate())) {
          plantProposalDto.setOperateDate(sdf.parse(dbPrpCPmainTg.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期

        }
        //最后变更日期
        if (dbPrpCPmainTg.getUpdateDate() != null && !"".equals(dbPrpCPmainTg.getUpdateDate())) {
          plantProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmainTg.getUpdateDate() +
              " 00:00:00")); //最后变更日期	lastChangeDate	日期
        }
        //最后变更人
        plantProposalDto.setLastChangePeople(dbPrpCPmainTg.getUpdaterCode()); //最后变更人	lastChangePeople	字符串

        plantProposalDto.setDescribe(dbPrpCPmainTg.getRemark()); //描述	describe	字符串      
        // The raw co-insurance flag is sent first. getCoinsFlag() must be non-null, because the
        // label chain below calls equals on it.
        plantProposalDto.setUniteInsuredFlag(dbPrpCPmainTg.getCoinsFlag()); 
           
        //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
       
        if (dbPrpCPmainTg.getCoinsFlag().equals("0")) {
          plantProposalDto.setUniteInsuredFlagCN("非联/共保");
        } else if (dbPrpCPmainTg.getCoinsFlag().equals("1")) {
          plantProposalDto.setUniteInsuredFlagCN("主共保");
        } else if (dbPrpCPmainTg.getCoinsFlag().equals("2")) {
          plantProposalDto.setUniteInsuredFlagCN("从共保");
        } else if (dbPrpCPmainTg.getCoinsFlag().equals("3")) {
          plantProposalDto.setUniteInsuredFlagCN("主联保");
        } else if (dbPrpCPmainTg.getCoinsFlag().equals("4")) {
          plantProposalDto.setUniteInsuredFlagCN("从联保");
        }   
        //批改案件基本信息节点接口
        plantProposalDto.setCorrectDeptCode(dbPrpPheadTg.getComCode()); //批改归属机构代码	correctDeptCode	字符串

        // The correct* fields describe the endorsement itself and come from the head row rather
        // than the policy row. The head's ComCode is translated into the endorsing company name.
        plantProposalDto.setCorrectDeptName(blPrpDcompany
            .translateCode(dbPrpPheadTg.getComCode(), true)); //批改归属机构名称	correctDeptName	字符串

        // EndorDate and ValidDate are each parsed at midnight only when present on the head row.
        if (dbPrpPheadTg.getEndorDate() != null && !"".equals(dbPrpPheadTg.getEndorDate())) {
          plantProposalDto.setCorrectDate(sdf.parse(dbPrpPheadTg.getEndorDate() + " 00:00:00")); //批改日期	correctDate	日期
        }
        //批改申请人
        plantProposalDto.setCorrectMan(dbPrpPheadTg.getAppliName()); //批改申请人	correctMan	字符串
        //批改生效日期
        if (dbPrpPheadTg.getValidDate() != null && !"".equals(dbPrpPheadTg.getValidDate())) {
          plantProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPheadTg.getValidDate() +
              " 00:00:00")); //批改生效日期	correctEffectiveDate	日期
        }
        //批改方式
        strEndorseType =
            dbPrpPheadTg.getEndorseType() == null ? "" : dbPrpPheadTg.getEndorseType();
        // A null endorse type is sent as an empty string, so CorrectWay is never null.
        plantProposalDto.setCorrectWay(strEndorseType); //批改方式	correctWay	字符串
        //批改原因
        plantProposalDto
            .setCorrectReason(dbPrpPheadTg.getEndorseMessage()); //批改原因	correctReason	字符串

        //批改内容
        strPrpPtextCon = " select * from PrpPtextTg  where  ENDORSENO = '" + escapeSqlLiteral(strEndorseNo) +
            "' AND POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ORDER BY LINENO";
         // Text lines are fetched in LINENO order for the escaped endorsement and policy numbers.
         Vector<PrpPtextTgSchema> vector1 = blPrpPtextTg.findByConditions(strPrpPtextCon);
        String strCorrectText = "";
        // The lines are joined with no separator. With no rows, CorrectText is the empty string.
        for (int i = 0; i < vector1.size(); i++) {
          strCorrectText += vector1.get(i).getEndorseText();
        }
        plantProposalDto.setCorrectText(strCorrectText); //批改内容	correctText	字符串

        //批单号
        plantProposalDto.setCorrectCode(strEndorseNo); //批改编号	correctCode	字符串
        //保单保费
        douPremiumB = Double.parseDouble(dbPrpPmainTg.getSumPremium());
        douPremiumE = Double.parseDouble(dbPrpCPmainTg.getSumPremium());
        plantProposalDto.setExpirePremium(douPremiumE); //批单已满期保费expirePremium	双精度
        // NotExpirePremium is the policy-row premium minus the endorsement-row premium, while
        // ExpirePremium is the policy-row premium alone. For example, 1200 and 1000 give
        // ExpirePremium 1200 and NotExpirePremium 200.
        plantProposalDto.setNotExpirePremium(douPremiumE - douPremiumB); //保单未满期保费notExpirePremium	双精度
        // HandlerCode and OperatorCode of the head row describe who handled and who checked the
        // endorsement.
        plantProposalDto.setCorrectManagerCode(dbPrpPheadTg.getHandlerCode()); //批改业务经办人

        plantProposalDto.setCorrectOperatorCode(dbPrpPheadTg.getOperatorCode()); //批改业务审核人:PRPPHEAD|OPERATORCODE|VARCHAR2(20)|
        //批单状态
        if ("0".equals(dbPrpPheadTg.getUnderWriteFlag())) {
          // UnderWriteFlag "0" gives 初始值 and "2" gives 不通过; any other value leaves ExamineFlag
          // unset.
          plantProposalDto.setExamineFlag("初始值");
        } else if ("2".equals(dbPrpPheadTg.getUnderWriteFlag())) {
          plantProposalDto.setExamineFlag("不通过");
        }
        //批改业务缴退费类型
        if ("21".equals(dbPrpPheadTg.getEndorType()) || "03".equals(dbPrpPheadTg.getEndorType()) ||
            "19".equals(dbPrpPheadTg.getEndorType()) || "14".equals(dbPrpPheadTg.getEndorType())) {
          // SpecialCorrectType is set, as the EndorType display name, only when the head's endorse
          // type is 21, 03, 19 or 14. This test reads the head's value, not the strEndorType
          // argument.
          plantProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType",
              dbPrpPheadTg.getEndorType(), true));
        }
        
        // PrintNo of the head row is passed straight to CorrectPrintCode.
        plantProposalDto.setCorrectPrintCode(dbPrpPheadTg.getPrintNo()); //打印次数	correctPrintCode	整数型
        //计算手续费比例及手续费
        if (dbPrpCPmainTg.getDisRate() != null && !"".equals(dbPrpCPmainTg.getDisRate())) {
          // When DisRate is absent, douDisRate stays 0.0 and ProcedureRatio is not set, so the
          // amount computed below is zero.
          douDisRate = Double.parseDouble(dbPrpCPmainTg.getDisRate());
          plantProposalDto.setProcedureRatio(douDisRate); //手续费比例procedureRatio	双精度
        }
        if (dbPrpCPmainTg.getSumPremium() != null && !"".equals(dbPrpCPmainTg.getSumPremium())) {
          // The commission amount is the premium times the percentage rate divided by 100, rounded
          // to two decimals through df. Premium 1000 at rate 15 gives 150.0, formatted as "150.00"
          // and parsed back to 150.0. With no rate it gives 0.0, formatted as ".00" and parsed
          // back to 0.0.
          douDisValue = Double.parseDouble(dbPrpCPmainTg.getSumPremium()) * douDisRate / 100;
          plantProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //手续费金额procedureAmount	双精度
        }

        // ProcedureChange is the sum of DisFee over every commission row whose CERTINO equals the
        // escaped endorsement number.
        strPrpCommissionCon = " CERTINO = '" + escapeSqlLiteral(strEndorseNo) + "' ";
        blPrpCommission.query(strPrpCommissionCon);
        for (int i = 0; i < blPrpCommission.getSize(); i++) {
          PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
          prpCommissionSchema = blPrpCommission.getArr(i);
          if (prpCommissionSchema.getDisFee() != null &&
              !"".equals(prpCommissionSchema.getDisFee())) {
            // Rows with a null or empty fee are skipped, so fees of 10.5, empty and -3 sum to 7.5.
            // When there are no rows, the total stays 0.0.
            douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
          }
        }
        plantProposalDto.setProcedureChange(douDisFee); //手续费变化procedureChange	双精度
        //处理批单类型
        plantProposalDto.setAttributeB(strEndorType);

        
        // The sub-objects below are built by the Tg endorsement helper with the flag "end" and
        // keyed by policy number. The images come from the general helper, also by policy number.
        ILogPlantEParPreTg iLogPlantEParPre = new ILogPlantEParPreTg();
        ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
        //投保人信息
        ApplicantDTO applicantDto = new ApplicantDTO();
        // The applicant call takes the risk code and the policy number; the insured call below
        // takes only the policy number.
        applicantDto = iLogPlantEParPre.dealEApplicantTg(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setApplicantOBJ(applicantDto);

        //被保险人信息
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogPlantEParPre.dealEInsuredTg(strPolicyNo, "end");
        plantProposalDto.setInsuredOBJ(insuredDto);

        //承保标的地址信息
        InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
        insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddressTg(strPolicyNo, "end");
       
        plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);

        //栽培/种植所在地信息
        List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
        listCultivationPlace = iLogPlantEParPre.dealECultivationPlaceTg(strPolicyNo, "end");
        
        plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);

        //获得补贴信息
        List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
        listSubsidy = iLogPlantEParPre.dealESubsidyTg(strPolicyNo, "end");
        plantProposalDto.setSubsidyOBJLIST(listSubsidy);

        //案件相关影像件清单
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // Image information is keyed by the policy number, not the endorsement number.
        listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
        plantProposalDto.setImageInformationOBJLIST(listImageInformation);

        //基本保险方案信息
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        // Plans take the policy number, the risk code and the flag "end".
        listPlans = iLogPlantEParPre.dealEPlansTg(strPolicyNo, strRiskCode, "end");
        plantProposalDto.setPlansOBJLIST(listPlans);

        //备用金信息
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        currencyTypeDto = iLogPlantEParPre.dealECurrencyTypeTg(strPolicyNo, "end");
        plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        //增值服务缴费信息
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
            new ArrayList<ChargeScheduleEOForServiceDTO>();
        // PayTimes comes from the Tg policy row loaded at the start of this branch.
        listChargeScheduleEOForService =
            iLogPlantEParPre.dealEChargeScheduleEOForServiceTg(strPolicyNo, dbPrpCPmainTg.getPayTimes(),
                "end");
        plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        //特别约定信息
        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        listSpecialConvention =
            iLogPlantEParPre.dealESpecialConventionTg(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

        //开支信息
        
        OutlayDTO outlayDto = new OutlayDTO();
        outlayDto = iLogPlantEParPre.dealEOutlayTg(strPolicyNo, strRiskCode, "end");
        plantProposalDto.setOutlayOBJ(outlayDto);

        //频率费率调整信息
        List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
        listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfoTg(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);

        //批改案件信息
        //险种信息
        if ("21".equals(strEndorType)) {
          // Repeal plans are added only when the caller's endorsement type is "21"; for any other
          // type the repeal list is not set.
          List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
          listRepealPlans = iLogPlantEParPre.dealERepealPlansTg(strPolicyNo, strEndorseNo, "end"); 
          plantProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }

        //批单终止前的批改案件信息
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        // The before-endorsement data is a separate CorrectProposalDTO built from the Tg C tables
        // with the flag "before". It carries its own request header.
        correctProposalDto = dealECorrectProposalTg(strCertiType, strPolicyNo, strEndorType,
            strEndorseNo, strDLComCode); 
        plantProposalDto.setCorrectProposalOBJ(correctProposalDto);
      }else{
    	    // Ordinary branch: the same steps, reading PrpPhead, PrpPmain, PrpCPmain and
    	    // PrpCPrenewal.
    	    dbPrpPhead.getInfo(strEndorseNo);
        // The head row supplies the policy number that every later read in this branch is keyed
        // by.
        strPolicyNo = dbPrpPhead.getPolicyNo();

        dbPrpCPmain.getInfo(strPolicyNo);
        dbPrpPmain.getInfo(strEndorseNo);
        // The renewal row is loaded here so that getOldPolicyNo below has data. Whether the policy
        // counts as a renewal is decided separately by getCount.
        dbPrpCPrenewal.getInfo(strPolicyNo);

        //接口数据组装“批改案件基本信息节点接口”
        strClassCode = dbPrpCPmain.getClassCode();
        strRiskCode = dbPrpCPmain.getRiskCode();
        plantProposalDto.setInsuranceClass(strClassCode);
        plantProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
        plantProposalDto.setInsuranceType(strRiskCode);
        plantProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
        plantProposalDto.setOrgCode(strDLComCode);
        plantProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
        dbPrpDcompany.getInfo(strDLComCode);
        plantProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

        plantProposalDto.setPolicyCode(strPolicyNo); //保单号
        plantProposalDto.setAgreementCode(dbPrpCPmain.getContractNo()); //协议号
        strBusinessType = dbPrpCPmain.getBusinessType();
        plantProposalDto.setBusinessType(strBusinessType);
        plantProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",
            strBusinessType, true));
        strBusinessType1 = dbPrpCPmain.getBusinessType1();
        plantProposalDto.setPolicyType(strBusinessType1); //险种子类型,属于接口title不同的字段
        plantProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",
            strBusinessType1, true));

        // The renewal test counts PrpCPrenewal rows for the policy number, and the old policy
        // number comes from the row loaded above.
        if (dbPrpCPrenewal.getCount(" POLICYNO = '" + strPolicyNo + "' ") > 0) {
          plantProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
          plantProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo()); //关联的历史保单号
        } else {
          plantProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG
        }
        plantProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo()); //团单编码
        strComCode = dbPrpCPmain.getComCode();
        plantProposalDto.setDeptCode(strComCode); //归属部门
        plantProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
        plantProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code()); //承办人:prpcmain|handler1code
        strBusinessNature = dbPrpCPmain.getBusinessNature();
        plantProposalDto.setBusinessNature(strBusinessNature);
        plantProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
            strBusinessNature, true));
        plantProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode()); //代理人/中介机构代码
        plantProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo()); //代理合同号
        plantProposalDto.setIsPassThirdParty(dbPrpCPmain.getThirdKnow());
        if ("1".equals(dbPrpCPmain.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
        } else if ("2".equals(dbPrpCPmain.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("否");
        } else if ("0".equals(dbPrpCPmain.getThirdKnow())) {
          plantProposalDto.setIsPassThirdPartyCN("请选择");
        }

        if (strUserCode != null && !"".equals(strUserCode)) {
          plantProposalDto.setUnderWritingCode(strUserCode); //核保人编码
          PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
          plantProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority()); //核保权限

        }
        // The truncating cast applies to StatQuantity here as well.
        if (dbPrpCPmain.getStatQuantity() != null && !"".equals(dbPrpCPmain.getStatQuantity())) {
          //新增field
          plantProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCPmain.getStatQuantity())); //被投保人数量/农户数量
          plantProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCPmain
              .getStatQuantity())); //草莓种植面积
        }
        //新增field
        plantProposalDto.setHouseholdNum(dbPrpCPmain.getSumInsured()); //承包户数

        strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain
            .getBusinessProvince(), true);
        strBusinessTownName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain
            .getBusinessTown(), true);
        strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCPmain
            .getBusinessCounty(), true);
        strBusinessAreaName = dbPrpCPmain.getBusinessAreaName();
        // OperatorPlace joins the translated zone names and the raw area name with no separators.
        plantProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
            strBusinessCountyName + strBusinessAreaName); //承办地点（复核商）:DEST

        plantProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag()); //团单号
        plantProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode()); //执行核保人

        // The policy row's start and end dates must be valid, since they are parsed without a
        // presence check.
        plantProposalDto.setInsuranceStartDate(sdf
            .parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
        plantProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));

        if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
          plantProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
        }
        plantProposalDto.setProposalType(dbPrpCPmain.getPolicyType()); //承保类型 PRPT:承保
        plantProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType",
            dbPrpCPmain.getPolicyType(), true));
        if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())) {
          plantProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount())); //总保险金额
        }
        if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
          plantProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium())); //总保费

        }
        plantProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope()); //司法管辖
        plantProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION

        if ("1".equals(dbPrpCPmain.getArgueSolution())) {
          plantProposalDto.setDisputeResolveCN("诉讼");
        } else if ("2".equals(dbPrpCPmain.getArgueSolution())) {
          plantProposalDto.setDisputeResolveCN("仲裁");
        }
        // Agent dates come from the first matching PrpDagent row. Null, empty or "null" text
        // leaves a date unset.
        if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
          strPrpDagentCon = " AGENTCODE = '" + dbPrpCPmain.getAgentCode() + "'";
          blPrpDagent.query(strPrpDagentCon);
          if (blPrpDagent.getSize() > 0) {
            PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
            prpDagentSchema = blPrpDagent.getArr(0);
            //代理机构有效开始时间
            if (prpDagentSchema.getCreStartDate() != null &&
                !"".equals(prpDagentSchema.getCreStartDate()) &&
                !"null".equals(prpDagentSchema.getCreStartDate())) {
              plantProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema
                  .getCreStartDate() + " 00:00:00")); //代理机构有效开始时间
            }
            //代理机构有效结束时间
            if (prpDagentSchema.getCreEndDate() != null &&
                !"".equals(prpDagentSchema.getCreEndDate()) &&
                !"null".equals(prpDagentSchema.getCreEndDate())) {
              plantProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema
                  .getCreEndDate() +
                  " 00:00:00")); //代理机构有效结束时间           
            }
          }
        }

        //代理协议起止日期
        if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
          PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
          prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
          if (prpDagreementDto.getStartDate() != null &&
              !"".equals(prpDagreementDto.getStartDate())) {
            plantProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
                " 00:00:00")); //代理协议起止起始时间   
          }
          if (prpDagreementDto.getEndDate() != null &&
              !"".equals(prpDagreementDto.getEndDate())) {
            plantProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() +
                " 00:00:00")); //代理协议起止结束时间
          }
        }

        if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
          plantProposalDto.setCreateBillDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00")); //开单时间

        }
        //开户银行
        strPrpMainLoanCon = " POLICYNO = '" + strPolicyNo + "' ";
        // Unlike the Tg endorsement branch, the loan fields are filled here from the first
        // PrpCPmainLoan row of the policy; no row leaves them unset.
        blPrpCPmainLoan.query(strPrpMainLoanCon);
        if (blPrpCPmainLoan.getSize() > 0) {
          PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
          prpCPmainLoanSchema = blPrpCPmainLoan.getArr(0);
          plantProposalDto.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode()); //贷款银行编码
          if (prpCPmainLoanSchema.getLoanAmount() != null &&
              !"".equals(prpCPmainLoanSchema.getLoanAmount())) {
            plantProposalDto.setLoanAmount(Double.parseDouble(prpCPmainLoanSchema.getLoanAmount())); //贷款金额

          }
          plantProposalDto.setLoanContractID(prpCPmainLoanSchema.getLoanContractNo()); //贷款合同编码
          plantProposalDto.setCreditPurpose(prpCPmainLoanSchema.getLoanUsage()); //贷款用途
          plantProposalDto.setGuaranteer(prpCPmainLoanSchema.getWarrantorName()); //担保人姓名:prptmainloan|warrantorName
        }
        //气象工业部门名称
        strPrpMainAgriCon = " POLICYNO = '" + strPolicyNo + "' ";
        // Agri data comes from the first PrpCPmainAgri row found by the BL query with a WHERE
        // fragment.
        blPrpCPmainAgri.query(strPrpMainAgriCon);
        if (blPrpCPmainAgri.getSize() > 0) {
          PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();
          prpCPmainAgriSchema = blPrpCPmainAgri.getArr(0);
          plantProposalDto.setWeatherIndicesDept(prpCPmainAgriSchema.getDeptName());
          //气象工业部门地址
          plantProposalDto.setWeatherDeptAdd(prpCPmainAgriSchema.getDeptAddress());
          //距气象站距离
          if (prpCPmainAgriSchema.getAreaflag() != null &&
              !"".equals(prpCPmainAgriSchema.getAreaflag().trim())) {
            // Areaflag must parse as an int, or NumberFormatException ends the method.
            plantProposalDto.setWithin20Kilometer(Integer.parseInt(prpCPmainAgriSchema.getAreaflag()));
          }
          plantProposalDto.setInsureCategory(prpCPmainAgriSchema.getRaiseType()); //投保品种
          //确定保险金额依据
          if ("1".equals(prpCPmainAgriSchema.getRemark())) {
            plantProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
          } else if ("2".equals(prpCPmainAgriSchema.getRemark())) {
            plantProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
          }
          if (prpCPmainAgriSchema.getRaiseDate() != null &&
              !"".equals(prpCPmainAgriSchema.getRaiseDate())) {
            plantProposalDto.setPlantTime(sdf.parse(prpCPmainAgriSchema.getRaiseDate() +
                " 00:00:00")); //种植时间	plantTime	日期
          }
        }

        //经办人
        plantProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
        //经办日期
        if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
          plantProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期

        }
        //最后变更日期
        if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
          plantProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate() +
              " 00:00:00")); //最后变更日期	lastChangeDate	日期
        }
        //最后变更人
        plantProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode()); //最后变更人	lastChangePeople	字符串

        plantProposalDto.setDescribe(dbPrpCPmain.getRemark()); //描述	describe	字符串
        //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
        plantProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
        // getCoinsFlag() must be non-null for this chain of equals calls; codes outside 0 through
        // 4 leave the label unset.
        if (dbPrpCPmain.getCoinsFlag().equals("0")) {
          plantProposalDto.setUniteInsuredFlagCN("非联/共保");
        } else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
          plantProposalDto.setUniteInsuredFlagCN("主共保");
        } else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
          plantProposalDto.setUniteInsuredFlagCN("从共保");
        } else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
          plantProposalDto.setUniteInsuredFlagCN("主联保");
        } else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
          plantProposalDto.setUniteInsuredFlagCN("从联保");
        }   
       
        //批改案件基本信息节点接口
        plantProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode()); //批改归属机构代码	correctDeptCode	字符串

        // The endorsing company name is the translation of the head row's ComCode.
        plantProposalDto.setCorrectDeptName(blPrpDcompany
            .translateCode(dbPrpPhead.getComCode(), true)); //批改归属机构名称	correctDeptName	字符串

        if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
          plantProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00")); //批改日期	correctDate	日期
        }
        //批改申请人
        plantProposalDto.setCorrectMan(dbPrpPhead.getAppliName()); //批改申请人	correctMan	字符串
        //批改生效日期
        if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
          plantProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() +
              " 00:00:00")); //批改生效日期	correctEffectiveDate	日期
        }
        //批改方式
        strEndorseType =
            dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
        // A null endorse type on the head is sent as an empty string.
        plantProposalDto.setCorrectWay(strEndorseType); //批改方式	correctWay	字符串
        //批改原因
        plantProposalDto
            .setCorrectReason(dbPrpPhead.getEndorseMessage()); //批改原因	correctReason	字符串

        //批改内容
        strPrpPtextCon = " ENDORSENO = '" + escapeSqlLiteral(strEndorseNo) + "' AND POLICYNO = '" +
            escapeSqlLiteral(strPolicyNo) + "' ORDER BY LINENO";
        // ORDER BY LINENO is part of the condition string, so the lines arrive in order for
        // concatenation.
        blPrpPtext.query(strPrpPtextCon);
        // The text is built by plain concatenation with no separator, and it is empty when there
        // are no lines.
        String strCorrectText = "";
        for (int i = 0; i < blPrpPtext.getSize(); i++) {
          strCorrectText += blPrpPtext.getArr(i).getEndorseText();
        }
        plantProposalDto.setCorrectText(strCorrectText); //批改内容	correctText	字符串

        //批单号
        plantProposalDto.setCorrectCode(strEndorseNo); //批改编号	correctCode	字符串
        //保单保费
        douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
        // Both SumPremium values are parsed unguarded and must be numeric. NotExpirePremium is the
        // PrpCPmain premium minus the PrpPmain premium: 900 and 1000 give -100.
        douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
        plantProposalDto.setExpirePremium(douPremiumE); //批单已满期保费expirePremium	双精度
        plantProposalDto.setNotExpirePremium(douPremiumE - douPremiumB); //保单未满期保费notExpirePremium	双精度
        plantProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode()); //批改业务经办人

        plantProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode()); //批改业务审核人:PRPPHEAD|OPERATORCODE|VARCHAR2(20)|
        //批单状态
        if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
          plantProposalDto.setExamineFlag("初始值");
        } else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
          plantProposalDto.setExamineFlag("不通过");
        }
        //批改业务缴退费类型
        if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) ||
            "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType())) {
          // The translation runs only for the head's endorse types 21, 03, 19 and 14.
          plantProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType",
              dbPrpPhead.getEndorType(), true));
        }
        plantProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo()); //打印次数	correctPrintCode	整数型

        //计算手续费比例及手续费
        if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
          // The rate stays 0.0 when DisRate is absent, so ProcedureAmount becomes 0.0.
          douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
          plantProposalDto.setProcedureRatio(douDisRate); //手续费比例procedureRatio	双精度
        }
        if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())) {
          // The premium times the rate over 100 is rounded to two decimals via df: 2000 at 7.5
          // gives 150.0.
          douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
          plantProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //手续费金额procedureAmount	双精度
        }

        // The commission fee change sums DisFee across the endorsement's commission rows, skipping
        // empty fees.
        strPrpCommissionCon = " CERTINO = '" + escapeSqlLiteral(strEndorseNo) + "' ";
        blPrpCommission.query(strPrpCommissionCon);
        for (int i = 0; i < blPrpCommission.getSize(); i++) {
          PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
          prpCommissionSchema = blPrpCommission.getArr(i);
          if (prpCommissionSchema.getDisFee() != null &&
              !"".equals(prpCommissionSchema.getDisFee())) {
            douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
          }
        }
        // ProcedureChange is 0.0 when no commission row has a fee.
        plantProposalDto.setProcedureChange(douDisFee); //手续费变化procedureChange	双精度
        //处理批单类型
        plantProposalDto.setAttributeB(strEndorType);


        // The ordinary endorsement helper builds the sub-objects with the flag "end", keyed by
        // policy number.
        ILogPlantEParPre iLogPlantEParPre = new ILogPlantEParPre();
        ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
        //投保人信息
        ApplicantDTO applicantDto = new ApplicantDTO();
        // The applicant is built from the risk code and the policy number; the other calls below
        // follow the same keys as the Tg branch.
        applicantDto = iLogPlantEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setApplicantOBJ(applicantDto);

        //被保险人信息
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogPlantEParPre.dealEInsured(strPolicyNo, "end");
        plantProposalDto.setInsuredOBJ(insuredDto);

        //承保标的地址信息
        InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
        insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddress(strPolicyNo, "end");
       
        plantProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);

        //栽培/种植所在地信息
        List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
        listCultivationPlace = iLogPlantEParPre.dealECultivationPlace(strPolicyNo, "end");
        
        plantProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);

        //获得补贴信息
        List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
        listSubsidy = iLogPlantEParPre.dealESubsidy(strPolicyNo, "end");
        plantProposalDto.setSubsidyOBJLIST(listSubsidy);

        //案件相关影像件清单
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // Images are keyed by the policy number.
        listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
        plantProposalDto.setImageInformationOBJLIST(listImageInformation);

        //基本保险方案信息
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogPlantEParPre.dealEPlans(strPolicyNo, strRiskCode, "end");
        plantProposalDto.setPlansOBJLIST(listPlans);

        //备用金信息
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        currencyTypeDto = iLogPlantEParPre.dealECurrencyType(strPolicyNo, "end");
        plantProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        //增值服务缴费信息
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
            new ArrayList<ChargeScheduleEOForServiceDTO>();
        // PayTimes comes from the PrpCPmain row loaded at the top of this branch.
        listChargeScheduleEOForService =
            iLogPlantEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCPmain.getPayTimes(),
                "end");
        plantProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        //特别约定信息
        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        listSpecialConvention =
            iLogPlantEParPre.dealESpecialConvention(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

        //开支信息
        
        OutlayDTO outlayDto = new OutlayDTO();
        outlayDto = iLogPlantEParPre.dealEOutlay(strPolicyNo, strRiskCode, "end");
        plantProposalDto.setOutlayOBJ(outlayDto);

        //频率费率调整信息
        List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
        listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfo(strRiskCode, strPolicyNo, "end");
        plantProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);

        //批改案件信息
        //险种信息
        if ("21".equals(strEndorType)) {
          List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
          // The repeal-plan list is filled only when the caller's endorsement type is "21".
          listRepealPlans = iLogPlantEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end"); 
          plantProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }

        //批单终止前的批改案件信息
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        // The before-endorsement data comes from the C tables through dealECorrectProposal.
        correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType,
            strEndorseNo, strDLComCode); 
        plantProposalDto.setCorrectProposalOBJ(correctProposalDto);
      }
    

    //获得平台信息
    PlantRequestDTO plantRequestDto = new PlantRequestDTO();
    //自定义方法
    plantRequestDto = dealPlantRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
    // The header is added after either branch. It uses the endorsement number as message id and
    // strEndorType for the type E page-code lookup; the class and risk codes are those the branch
    // copied from the policy row.
    plantProposalDto.setPlantRequestOBJ(plantRequestDto);

    // The returned DTO holds the after-endorsement data at top level and the before-endorsement
    // data in CorrectProposalOBJ.
    return plantProposalDto;
  }

  /**
   * plant接口批改前保单信息组装
   * 
   * @param strCertiType 单证类型（"T"-保单;"E"-批单）
   * @param strPolicyNo 保单号
   * @param strEndorType 批改类型
   * @param strEndorseNo 批单号
   * @param strDLComCode 当前用户机构
   */
  private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo,
      String strEndorType, String strEndorseNo, String strDLComCode) throws Exception {
    // Follows the policy part of preEParameter but reads PrpCmain, PrpCrenewal, PrpCmainLoan and
    // PrpCmainAgri by policy number instead of the CP tables. It fills no endorsement-head fields,
    // premium difference or ProcedureChange.
    CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
    DBPrpCmain dbPrpCmain = new DBPrpCmain();
    BLPrpCengage blPrpCengage = new BLPrpCengage();
    DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
    BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
    BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
    BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    BLPrpDclass blPrpDclass = new BLPrpDclass();
    BLPrpDagent blPrpDagent = new BLPrpDagent();
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpCommission blPrpCommission = new BLPrpCommission();
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

    String strClassCode = "";
    String strRiskCode = "";
    String strLanguage = "";
    String strBusinessType = "";
    String strBusinessType1 = "";
    String strBusinessNature = "";
    String strPaymentType = "";
    String strPaymentTypeCN = "";
    String strComCode = "";
    String strBusinessProvinceName = "";
    String strBusinessTownName = "";
    String strBusinessCountyName = "";
    String strBusinessAreaName = "";
    String strEndorseType = "";
    double douPremiumB = 0.0; //保单保费
    double douPremiumE = 0.0; //批单保费
    double douDisRate = 0.0; //手续费比例
    double douDisValue = 0.0; //手续费金额
    double douDisFee = 0.0; //手续费变化
    String strPrpPtextCon = "";
    String strPrpDagentCon = "";
    String strPrpMainLoanCon = "";
    String strPrpMainLiabCon = "";
    String strPrpEngageCon = "";
    String strPrpMainAgriCon = "";

    // Both records are loaded up front; every later getter on dbPrpCmain reads this row.
    dbPrpCmain.getInfo(strPolicyNo);
    dbPrpCrenewal.getInfo(strPolicyNo);

    // Class and risk codes from PrpCmain drive the translations, the helper calls and the nested
    // request header.
    strClassCode = dbPrpCmain.getClassCode();
    correctProposalDto.setInsuranceClass(strClassCode);
    correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
    strRiskCode = dbPrpCmain.getRiskCode();
    correctProposalDto.setInsuranceType(strRiskCode);
    correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
    // OrgCode still describes the caller's company strDLComCode, and DeptCode below comes from the
    // policy row.
    correctProposalDto.setOrgCode(strDLComCode);
    correctProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
    dbPrpDcompany.getInfo(strDLComCode);
    correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

    correctProposalDto.setPolicyCode(strPolicyNo); //保单号
    correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo()); //协议号
    strBusinessType = dbPrpCmain.getBusinessType();
    correctProposalDto.setBusinessType(strBusinessType);
    correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
        true));
    strBusinessType1 = dbPrpCmain.getBusinessType1();
    correctProposalDto.setPolicyType(strBusinessType1); //险种子类型,属于接口title不同的字段
    correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1,
        true));

    // Renewal is decided by counting PrpCrenewal rows for the policy. When there are any, the old
    // policy number comes from the row loaded above.
    if (dbPrpCrenewal.getCount(" POLICYNO = '" + strPolicyNo + "' ") > 0) {
      correctProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
      correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo()); //关联的历史保单号

    } else {
      correctProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG
    }
    correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo()); //团单编码
    strComCode = dbPrpCmain.getComCode();
    correctProposalDto.setDeptCode(strComCode); //归属部门
    correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
    correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code()); //承办人:prpcmain|handler1code
    strBusinessNature = dbPrpCmain.getBusinessNature();
    correctProposalDto.setBusinessNature(strBusinessNature);
    correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
        strBusinessNature, true));
    correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode()); //代理人/中介机构代码
    correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo()); //代理合同号
    correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());
    if ("1".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
    } else if ("2".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("否");
    } else if ("0".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("请选择");
    }

    // StatQuantity is truncated by the int cast, so "8.9" gives 8 for both fields.
    if (dbPrpCmain.getStatQuantity() != null && !"".equals(dbPrpCmain.getStatQuantity())) {
      correctProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCmain.getStatQuantity())); //被投保人数量/农户数量
      correctProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCmain
          .getStatQuantity())); //草莓种植面积
    }
    //新增field
    correctProposalDto.setHouseholdNum(dbPrpCmain.getSumInsured()); //承包户数

    strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain
        .getBusinessProvince(), true);
    strBusinessTownName = blPrpDcode.translateCode("BusinessZone",
        dbPrpCmain.getBusinessTown(), true);
    strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain
        .getBusinessCounty(), true);
    strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
    // OperatorPlace is the three translated zone names followed by the raw area name, with no
    // separators.
    correctProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
        strBusinessCountyName + strBusinessAreaName); //承办地点（复核商）:DEST
    correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag()); //团单号
    correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode()); //执行核保人

    // Start and end dates must be present and valid, since they are parsed unguarded; the end date
    // rolls to the next midnight.
    correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
    correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));

    if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
      correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
    }
    correctProposalDto.setProposalType(dbPrpCmain.getPolicyType()); //承保类型 PRPT:承保
    correctProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType",
        dbPrpCmain.getPolicyType(), true));
    if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
      correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount())); //总保险金额
    }
    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
      correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium())); //总保费

    }
    correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope()); //司法管辖
    correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION

    if ("1".equals(dbPrpCmain.getArgueSolution())) {
      correctProposalDto.setDisputeResolveCN("诉讼");
    } else if ("2".equals(dbPrpCmain.getArgueSolution())) {
      correctProposalDto.setDisputeResolveCN("仲裁");
    }
    // The agent dates come from the first matching PrpDagent row, each skipped when null, empty or
    // "null".
    if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
      strPrpDagentCon = " AGENTCODE = '" + dbPrpCmain.getAgentCode() + "'";
      blPrpDagent.query(strPrpDagentCon);
      if (blPrpDagent.getSize() > 0) {
        PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
        prpDagentSchema = blPrpDagent.getArr(0);
        //代理机构有效开始时间
        if (prpDagentSchema.getCreStartDate() != null &&
            !"".equals(prpDagentSchema.getCreStartDate()) &&
            !"null".equals(prpDagentSchema.getCreStartDate())) {
          correctProposalDto.setAgencyOrganStartTime(sdf
              .parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
        }
        //代理机构有效结束时间
        if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) &&
            !"null".equals(prpDagentSchema.getCreEndDate())) {
          correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() +
              " 00:00:00")); //代理机构有效结束时间           
        }
      }
    }

    //代理协议起止日期
    if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
      PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
      prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
      if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
        correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
            " 00:00:00")); //代理协议起止起始时间    
      }
      if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
        correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() +
            " 00:00:00")); //代理协议起止结束时间
      }
    }

    if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
      correctProposalDto.setCreateBillDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00")); //开单时间

    }
    //开户银行
    strPrpMainLoanCon = " POLICYNO = '" + strPolicyNo + "' ";
    // Loan fields come from the first PrpCmainLoan row of the policy, or stay unset when none
    // exists.
    blPrpCmainLoan.query(strPrpMainLoanCon);
    if (blPrpCmainLoan.getSize() > 0) {
      PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
      prpCmainLoanSchema = blPrpCmainLoan.getArr(0);
      correctProposalDto.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode()); //贷款银行编码
      if (prpCmainLoanSchema.getLoanAmount() != null &&
          !"".equals(prpCmainLoanSchema.getLoanAmount())) {
        correctProposalDto.setLoanAmount(Double
            .parseDouble(prpCmainLoanSchema.getLoanAmount())); //贷款金额

      }
      correctProposalDto.setLoanContractID(prpCmainLoanSchema.getLoanContractNo()); //贷款合同编码
      correctProposalDto.setCreditPurpose(prpCmainLoanSchema.getLoanUsage()); //贷款用途
      correctProposalDto.setGuaranteer(prpCmainLoanSchema.getWarrantorName()); //担保人姓名:prptmainloan|warrantorName
    }
    //气象工业部门名称
    strPrpMainAgriCon = " POLICYNO = '" + strPolicyNo + "' ";
    // Agri fields come from the first PrpCmainAgri row of the policy.
    blPrpCmainAgri.query(strPrpMainAgriCon);
    if (blPrpCmainAgri.getSize() > 0) {
      PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
      prpCmainAgriSchema = blPrpCmainAgri.getArr(0);
      correctProposalDto.setWeatherIndicesDept(prpCmainAgriSchema.getDeptName());
      //气象工业部门地址
      correctProposalDto.setWeatherDeptAdd(prpCmainAgriSchema.getDeptAddress());
      //距气象站距离
      if (prpCmainAgriSchema.getAreaflag() != null &&
          !"".equals(prpCmainAgriSchema.getAreaflag().trim())) {
        // parseInt requires Areaflag to be a plain integer string.
        correctProposalDto.setWithin20Kilometer(Integer.parseInt(prpCmainAgriSchema.getAreaflag()));
      }
      correctProposalDto.setInsureCategory(prpCmainAgriSchema.getRaiseType()); //投保品种
      //确定保险金额依据
      if ("1".equals(prpCmainAgriSchema.getRemark())) {
        correctProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
      } else if ("2".equals(prpCmainAgriSchema.getRemark())) {
        correctProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
      }
      if (prpCmainAgriSchema.getRaiseDate() != null && !"".equals(prpCmainAgriSchema.getRaiseDate())) {
        correctProposalDto.setPlantTime(sdf.parse(prpCmainAgriSchema.getRaiseDate() +
            " 00:00:00")); //种植时间	plantTime	日期
      }
    }

    //经办人
    correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
    //经办日期
    if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
      correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期
    }
    //最后变更日期
    if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
      correctProposalDto.setLastChangeDate(sdf
          .parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
    }
    //最后变更人
    correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode()); //最后变更人	lastChangePeople	字符串

    correctProposalDto.setDescribe(dbPrpCmain.getRemark()); //描述	describe	字符串
    //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
    correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
    // getCoinsFlag() must be non-null here; unknown codes leave the label unset.
    if (dbPrpCmain.getCoinsFlag().equals("0")) {
      correctProposalDto.setUniteInsuredFlagCN("非联/共保");      
    } else if (dbPrpCmain.getCoinsFlag().equals("1")) {
      correctProposalDto.setUniteInsuredFlagCN("主共保");
    } else if (dbPrpCmain.getCoinsFlag().equals("2")) {
      correctProposalDto.setUniteInsuredFlagCN("从共保");
    } else if (dbPrpCmain.getCoinsFlag().equals("3")) {
      correctProposalDto.setUniteInsuredFlagCN("主联保");
    } else if (dbPrpCmain.getCoinsFlag().equals("4")) {
      correctProposalDto.setUniteInsuredFlagCN("从联保");
    }     

    //计算手续费比例及手续费
    if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
      // The same commission computation as preEParameter, using the rate and premium of PrpCmain;
      // with no rate the amount is 0.0.
      douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
      correctProposalDto.setProcedureRatio(douDisRate); //手续费比例procedureRatio	双精度
    }
    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
      // Rounding through df keeps two decimals: a premium of 333.33 at rate 10 gives 33.333,
      // formatted as "33.33".
      douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
      correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //手续费金额procedureAmount	双精度
    }
    //处理批单类型
    correctProposalDto.setAttributeB(strEndorType);

    
    // The helper calls pass "before" where preEParameter passes "end", so each sub-object is built
    // for the other state of the same policy number.
    ILogPlantEParPre iLogPlantEParPre = new ILogPlantEParPre();
    ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
    //投保人信息
    ApplicantDTO applicantDto = new ApplicantDTO();
    // The applicant takes the risk code and the policy number, as in the caller.
    applicantDto = iLogPlantEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setApplicantOBJ(applicantDto);

    //被保险人信息
    InsuredDTO insuredDto = new InsuredDTO();
    insuredDto = iLogPlantEParPre.dealEInsured(strPolicyNo, "before");
    correctProposalDto.setInsuredOBJ(insuredDto);

    //承保标的地址信息
    InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
    insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddress(strPolicyNo, "before");
    correctProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);

    //栽培/种植所在地信息
    List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
    listCultivationPlace = iLogPlantEParPre.dealECultivationPlace(strPolicyNo, "before");
    correctProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);

    //获得补贴信息
    List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
    listSubsidy = iLogPlantEParPre.dealESubsidy(strPolicyNo, "before");
    correctProposalDto.setSubsidyOBJLIST(listSubsidy);

    //案件相关影像件清单
    List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
    // Images are keyed by the policy number, so they match the images on the outer DTO.
    listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
    correctProposalDto.setImageInformationOBJLIST(listImageInformation);

	
    //基本保险方案信息
    List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
    listPlans = iLogPlantEParPre.dealEPlans(strPolicyNo, strRiskCode, "before");
    correctProposalDto.setPlansOBJLIST(listPlans);
    
    
    //备用金信息
    CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
    currencyTypeDto = iLogPlantEParPre.dealECurrencyType(strPolicyNo, "before");
    correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

    
    //增值服务缴费信息
    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
        new ArrayList<ChargeScheduleEOForServiceDTO>();
    // PayTimes comes from PrpCmain, not from the PrpCPmain row the caller used.
    listChargeScheduleEOForService =
        iLogPlantEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(),
            "before");
    correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

    //特别约定信息
    List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
    listSpecialConvention =
        iLogPlantEParPre.dealESpecialConvention(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

    //开支信息
    
    OutlayDTO outlayDto = new OutlayDTO();
    outlayDto = iLogPlantEParPre.dealEOutlay(strPolicyNo, strRiskCode, "before");
    correctProposalDto.setOutlayOBJ(outlayDto);
    
    //频率费率调整信息
    List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
    listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfo(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);

    //批改案件信息
    //险种信息
    if ("21".equals(strEndorType)) {
      List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
      // Before-endorsement repeal plans are added only for endorsement type "21".
      listRepealPlans = iLogPlantEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
      correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
    }
    //获得平台信息
    PlantRequestDTO plantRequestDto = new PlantRequestDTO();
    //自定义方法
    plantRequestDto = dealPlantRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
    // This nested header repeats the arguments of the outer call, so it has the same message id
    // and page code.
    correctProposalDto.setPlantRequestOBJ(plantRequestDto);

    // Returned to preEParameter, which attaches it as CorrectProposalOBJ.
    return correctProposalDto;
  }
  
  /**
   * plant接口批改前保单信息组装（委托业务）
   * 
   * @param strCertiType 单证类型（"T"-保单;"E"-批单）
   * @param strPolicyNo 保单号
   * @param strEndorType 批改类型
   * @param strEndorseNo 批单号
   * @param strDLComCode 当前用户机构
   */
  private CorrectProposalDTO dealECorrectProposalTg(String strCertiType, String strPolicyNo,
      String strEndorType, String strEndorseNo, String strDLComCode) throws Exception {
    // Tg version of the correction builder. It reads PrpCmainTg and PrpCrenewalTg by policy number
    // and takes agri data from PrpCmainAgriTg through a full SELECT. No loan row is read, so the
    // loan fields stay unset.
    CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
    DBPrpCmainTg dbPrpCmain = new DBPrpCmainTg();
    DBPrpCengageTg dbPrpCengageTg = new DBPrpCengageTg();;
    DBPrpCrenewalTg dbPrpCrenewal = new DBPrpCrenewalTg();
    DBPrpCmainAgriTg blPrpCmainAgri = new DBPrpCmainAgriTg();
    BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
    BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    BLPrpDclass blPrpDclass = new BLPrpDclass();
    BLPrpDagent blPrpDagent = new BLPrpDagent();
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpCommission blPrpCommission = new BLPrpCommission();
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

    String strClassCode = "";
    String strRiskCode = "";
    String strLanguage = "";
    String strBusinessType = "";
    String strBusinessType1 = "";
    String strBusinessNature = "";
    String strPaymentType = "";
    String strPaymentTypeCN = "";
    String strComCode = "";
    String strBusinessProvinceName = "";
    String strBusinessTownName = "";
    String strBusinessCountyName = "";
    String strBusinessAreaName = "";
    String strEndorseType = "";
    double douPremiumB = 0.0; //保单保费
    double douPremiumE = 0.0; //批单保费
    double douDisRate = 0.0; //手续费比例
    double douDisValue = 0.0; //手续费金额
    double douDisFee = 0.0; //手续费变化
    String strPrpPtextCon = "";
    String strPrpDagentCon = "";
    String strPrpMainLoanCon = "";
    String strPrpMainLiabCon = "";
    String strPrpEngageCon = "";
    String strPrpMainAgriCon = "";

    // Both Tg records are loaded before any getter on them is used.
    dbPrpCmain.getInfo(strPolicyNo);
    dbPrpCrenewal.getInfo(strPolicyNo);

    strClassCode = dbPrpCmain.getClassCode();
    correctProposalDto.setInsuranceClass(strClassCode);
    correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
    strRiskCode = dbPrpCmain.getRiskCode();
    correctProposalDto.setInsuranceType(strRiskCode);
    correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, true));
    correctProposalDto.setOrgCode(strDLComCode);
    correctProposalDto.setOrgName(blPrpDcompany.translateCode(strDLComCode, true));
    dbPrpDcompany.getInfo(strDLComCode);
    correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());

    correctProposalDto.setPolicyCode(strPolicyNo); //保单号
    correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo()); //协议号
    strBusinessType = dbPrpCmain.getBusinessType();
    correctProposalDto.setBusinessType(strBusinessType);
    correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType,
        true));
    strBusinessType1 = dbPrpCmain.getBusinessType1();
    correctProposalDto.setPolicyType(strBusinessType1); //险种子类型,属于接口title不同的字段
    correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1,
        true));

    // Renewal is tested with getCount on the Tg renewal DAO for the policy; the old policy number
    // comes from the row loaded above.
    if (dbPrpCrenewal.getCount(" POLICYNO = '" + strPolicyNo + "' ") > 0) {
      correctProposalDto.setRenewalFlag("续保"); //DataType.RENEWALFLAG
      correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo()); //关联的历史保单号

    } else {
      correctProposalDto.setRenewalFlag("非续保"); //DataType.RENEWALFLAG
    }
    correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo()); //团单编码
    strComCode = dbPrpCmain.getComCode();
    correctProposalDto.setDeptCode(strComCode); //归属部门
    correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode, true));
    correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code()); //承办人:prpcmain|handler1code
    strBusinessNature = dbPrpCmain.getBusinessNature();
    correctProposalDto.setBusinessNature(strBusinessNature);
    correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",
        strBusinessNature, true));
    correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode()); //代理人/中介机构代码
    correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo()); //代理合同号
    correctProposalDto.setIsPassThirdParty(dbPrpCmain.getThirdKnow());
    if ("1".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("是"); //是否通过第三方网站出单
    } else if ("2".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("否");
    } else if ("0".equals(dbPrpCmain.getThirdKnow())) {
      correctProposalDto.setIsPassThirdPartyCN("请选择");
    }

    // StatQuantity is truncated by the int cast for both the insured amount and the planted area.
    if (dbPrpCmain.getStatQuantity() != null && !"".equals(dbPrpCmain.getStatQuantity())) {
      correctProposalDto.setInsuredAmount((int)Double.parseDouble(dbPrpCmain.getStatQuantity())); //被投保人数量/农户数量
      correctProposalDto.setStrawberryPlantArea((int)Double.parseDouble(dbPrpCmain
          .getStatQuantity())); //草莓种植面积
    }
    //新增field
    correctProposalDto.setHouseholdNum(dbPrpCmain.getSumInsured()); //承包户数

    strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain
        .getBusinessProvince(), true);
    strBusinessTownName = blPrpDcode.translateCode("BusinessZone",
        dbPrpCmain.getBusinessTown(), true);
    strBusinessCountyName = blPrpDcode.translateCode("BusinessZone", dbPrpCmain
        .getBusinessCounty(), true);
    strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
    correctProposalDto.setOperatorPlace(strBusinessProvinceName + strBusinessTownName +
        strBusinessCountyName + strBusinessAreaName); //承办地点（复核商）:DEST
    correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag()); //团单号
    correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode()); //执行核保人

    // The Tg policy row must hold valid start and end dates, since they are parsed without a
    // check.
    correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
    correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));

    if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
      correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00")); //投保单填写日期:DFIL|PrpTmain|OperateDate
    }
    correctProposalDto.setProposalType(dbPrpCmain.getPolicyType()); //承保类型 PRPT:承保
    correctProposalDto.setProposalTypeCN(blPrpDcode.translateCode("PolicyType",
        dbPrpCmain.getPolicyType(), true));
    if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())) {
      correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount())); //总保险金额
    }
    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
      correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium())); //总保费

    }
    correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope()); //司法管辖
    correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution()); //争议解决:PRPPTMAIN|ARGUESOLUTION

    if ("1".equals(dbPrpCmain.getArgueSolution())) {
      correctProposalDto.setDisputeResolveCN("诉讼");
    } else if ("2".equals(dbPrpCmain.getArgueSolution())) {
      correctProposalDto.setDisputeResolveCN("仲裁");
    }
    // The agent dates come from the first matching PrpDagent row, with null, empty or "null" text
    // skipped.
    if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
      strPrpDagentCon = " AGENTCODE = '" + dbPrpCmain.getAgentCode() + "'";
      blPrpDagent.query(strPrpDagentCon);
      if (blPrpDagent.getSize() > 0) {
        PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
        prpDagentSchema = blPrpDagent.getArr(0);
        //代理机构有效开始时间
        if (prpDagentSchema.getCreStartDate() != null &&
            !"".equals(prpDagentSchema.getCreStartDate()) &&
            !"null".equals(prpDagentSchema.getCreStartDate())) {
          correctProposalDto.setAgencyOrganStartTime(sdf
              .parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
        }
        //代理机构有效结束时间
        if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) &&
            !"null".equals(prpDagentSchema.getCreEndDate())) {
          correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() +
              " 00:00:00")); //代理机构有效结束时间           
        }
      }
    }

    //代理协议起止日期
    if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
      PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
      prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
      if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
        correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() +
            " 00:00:00")); //代理协议起止起始时间    
      }
      if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
        correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() +
            " 00:00:00")); //代理协议起止结束时间
      }
    }

    // CreateBillDate is set from SignDate when present.
    if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
      correctProposalDto.setCreateBillDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00")); //开单时间

    }
    //开户银行
    strPrpMainLoanCon = " POLICYNO = '" + strPolicyNo + "' ";
    
    //气象工业部门名称
    strPrpMainAgriCon = " select * from PrpCmainAgriTg where POLICYNO = '" + strPolicyNo + "' ";
    // Only the first row of the agri Vector is used; an empty Vector leaves the weather and
    // planting fields unset.
    Vector<PrpCmainAgriSchema> vector = blPrpCmainAgri.findByConditions(strPrpMainAgriCon);
    if (vector.size() > 0) {
    	  PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
      prpCmainAgriSchema = vector.get(0);
      correctProposalDto.setWeatherIndicesDept(prpCmainAgriSchema.getDeptName());
      //气象工业部门地址
      correctProposalDto.setWeatherDeptAdd(prpCmainAgriSchema.getDeptAddress());
      //距气象站距离
      if (prpCmainAgriSchema.getAreaflag() != null &&
          !"".equals(prpCmainAgriSchema.getAreaflag().trim())) {
        // Areaflag must be a plain integer string for parseInt.
        correctProposalDto.setWithin20Kilometer(Integer.parseInt(prpCmainAgriSchema.getAreaflag()));
      }
      correctProposalDto.setInsureCategory(prpCmainAgriSchema.getRaiseType()); //投保品种
      //确定保险金额依据
      if ("1".equals(prpCmainAgriSchema.getRemark())) {
        correctProposalDto.setConfirmInsureMoneyBy("参照生产成本确定");
      } else if ("2".equals(prpCmainAgriSchema.getRemark())) {
        correctProposalDto.setConfirmInsureMoneyBy("按一定的产量和价格确定");
      }
      if (prpCmainAgriSchema.getRaiseDate() != null &&
          !"".equals(prpCmainAgriSchema.getRaiseDate())) {
        correctProposalDto.setPlantTime(sdf.parse(prpCmainAgriSchema.getRaiseDate() +
            " 00:00:00")); //种植时间	plantTime	日期
      }
    }

    //经办人
    correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
    //经办日期
    if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
      correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00")); //经办日期	operateDate	日期
    }
    //最后变更日期
    if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
      correctProposalDto.setLastChangeDate(sdf
          .parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
    }
    //最后变更人
    correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode()); //最后变更人	lastChangePeople	字符串

    correctProposalDto.setDescribe(dbPrpCmain.getRemark()); //描述	describe	字符串
    //联共保标志 ：0非联/共保，1主共保，2从共保，3主联保，4从联保	uniteInsuredFlag	字符串
    correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
    // getCoinsFlag() must be non-null for these equals calls.
    if (dbPrpCmain.getCoinsFlag().equals("0")) {
      correctProposalDto.setUniteInsuredFlagCN("非联/共保");      
    } else if (dbPrpCmain.getCoinsFlag().equals("1")) {
      correctProposalDto.setUniteInsuredFlagCN("主共保");
    } else if (dbPrpCmain.getCoinsFlag().equals("2")) {
      correctProposalDto.setUniteInsuredFlagCN("从共保");
    } else if (dbPrpCmain.getCoinsFlag().equals("3")) {
      correctProposalDto.setUniteInsuredFlagCN("主联保");
    } else if (dbPrpCmain.getCoinsFlag().equals("4")) {
      correctProposalDto.setUniteInsuredFlagCN("从联保");
    }     

    //计算手续费比例及手续费
    if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
      douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
      correctProposalDto.setProcedureRatio(douDisRate); //手续费比例procedureRatio	双精度
    }
    if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())) {
      // The commission amount is the premium times the rate over 100, rounded to two decimals by
      // df, and 0.0 when there is no rate.
      douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
      correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue))); //手续费金额procedureAmount	双精度
    }
    //处理批单类型
    correctProposalDto.setAttributeB(strEndorType);

    // The sub-objects come from the Tg endorsement helper with the flag "before". The applicant is
    // built by its dealEApplicant method, and the others by its Tg-named methods.
    ILogPlantEParPreTg iLogPlantEParPre = new ILogPlantEParPreTg();
    ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();
    //投保人信息
    ApplicantDTO applicantDto = new ApplicantDTO();
    // The applicant takes the risk code and the policy number.
    applicantDto = iLogPlantEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setApplicantOBJ(applicantDto);

    //被保险人信息
    InsuredDTO insuredDto = new InsuredDTO();
    insuredDto = iLogPlantEParPre.dealEInsuredTg(strPolicyNo, "before");
    correctProposalDto.setInsuredOBJ(insuredDto);

    //承保标的地址信息
    InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
    insureAssetsAddressDto = iLogPlantEParPre.dealEInsureAssetsAddressTg(strPolicyNo, "before");
    correctProposalDto.setInsureAssetsAddressOBJ(insureAssetsAddressDto);

    //栽培/种植所在地信息
    List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();
    listCultivationPlace = iLogPlantEParPre.dealECultivationPlaceTg(strPolicyNo, "before");
    correctProposalDto.setCultivationPlaceOBJLIST(listCultivationPlace);

    //获得补贴信息
    List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
    listSubsidy = iLogPlantEParPre.dealESubsidyTg(strPolicyNo, "before");
    correctProposalDto.setSubsidyOBJLIST(listSubsidy);

    //案件相关影像件清单
    List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
    // Images are keyed by the policy number through the general helper.
    listImageInformation = iLogPlantGParPre.dealImageInformation(strPolicyNo);
    correctProposalDto.setImageInformationOBJLIST(listImageInformation);

	
    //基本保险方案信息
    List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
    listPlans = iLogPlantEParPre.dealEPlansTg(strPolicyNo, strRiskCode, "before");
    correctProposalDto.setPlansOBJLIST(listPlans);
    
    //备用金信息
    CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
    currencyTypeDto = iLogPlantEParPre.dealECurrencyTypeTg(strPolicyNo, "before");
    correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

    
    //增值服务缴费信息
    List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
        new ArrayList<ChargeScheduleEOForServiceDTO>();
    // PayTimes comes from the PrpCmainTg row loaded at the start of this method.
    listChargeScheduleEOForService =
        iLogPlantEParPre.dealEChargeScheduleEOForServiceTg(strPolicyNo, dbPrpCmain.getPayTimes(),
            "before");
    correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

    //特别约定信息
    List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
    listSpecialConvention =
        iLogPlantEParPre.dealESpecialConventionTg(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

    //开支信息
    
    OutlayDTO outlayDto = new OutlayDTO();
    outlayDto = iLogPlantEParPre.dealEOutlayTg(strPolicyNo, strRiskCode, "before");
    correctProposalDto.setOutlayOBJ(outlayDto);
    
    //频率费率调整信息
    List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
    listFrequencyInfo = iLogPlantEParPre.dealEFrequencyInfoTg(strRiskCode, strPolicyNo, "before");
    correctProposalDto.setFrequencyInfoOBJLIST(listFrequencyInfo);

    //批改案件信息
    //险种信息
    if ("21".equals(strEndorType)) {
      List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
      // Repeal plans are added only when the endorsement type is "21".
      listRepealPlans = iLogPlantEParPre.dealERepealPlansTg(strPolicyNo, strEndorseNo, "before");
      correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
    }
    //获得平台信息
    PlantRequestDTO plantRequestDto = new PlantRequestDTO();
    //自定义方法
    plantRequestDto = dealPlantRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
    // The nested header uses the same arguments as the outer header in preEParameter.
    correctProposalDto.setPlantRequestOBJ(plantRequestDto);

    // Returned to the Tg branch of preEParameter as the before-endorsement object.
    return correctProposalDto;
  }
}
