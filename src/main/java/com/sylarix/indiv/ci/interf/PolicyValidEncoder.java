/*
 * Builds a motor insurance confirmation request as an XML string from a proposal and its related
 * records. Each encode for a proposal first loads the CIInsureDemand row matching the proposal
 * number and attaches it to the proposal. This step must come first, because addBasePart reads the
 * demand time, proposal number and demand number from it. The add methods then each append one
 * section in a fixed order: credentials in the head, then base part, check item, vehicle, owner,
 * policy holder, insured, business cover, commission agent and commission in the body. The policy
 * overload hands all work to PolicyValidOtherEncoder.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.BZCommon;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.ciplatform.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utility.PrpallUtility;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

/**
 * 保单核保信息报文编码器
 */
public class PolicyValidEncoder {

  /**
   * Used only by the pool-owning getCIInsureDemand, to record a failed demand lookup that is then
   * swallowed.
   */
  private static final Log logger = LogFactory.getLog(PolicyValidEncoder.class);

  /**
   * @param flag
   *            决定InsureConformFlag的值
   */
  public String encode(BLProposal blProposal, String flag) throws Exception {
    // This overload opens and closes its own pool. A failed lookup is logged, not thrown, so
    // encoding goes on with whatever demand data the proposal already holds.
    getCIInsureDemand(blProposal);
    XmlHelper xmlHelper = new XmlHelper();
    xmlHelper.createDocument("02");
    // Sections are appended in this order. addCheckVehcle also adds the driver and coverage lists
    // inside its own CHECK_ITEM node.
    addHead(xmlHelper, blProposal);
    addBasePart(xmlHelper, blProposal, flag);
    addCheckVehcle(xmlHelper, blProposal);
    addVehicle(xmlHelper, blProposal);
    addOwnerData(xmlHelper, blProposal);
    addPhData(xmlHelper, blProposal);
    addInsuredData(xmlHelper, blProposal);
    addBusiCoverData(xmlHelper, blProposal);
    addCommissionAgentData(xmlHelper, blProposal);
    addCommissionData(xmlHelper, blProposal);
    return xmlHelper.xmlToString();

  }

  /**
   * 保单的投保确认请求 (请求类型 02, 投保确认标志 1): 报文同 PolicyValidOtherEncoder。
   */
  public String encode(BLPolicy blPolicy) throws Exception {
    // Nothing else in this class runs for a policy: no demand lookup and none of the add methods.
    return new PolicyValidOtherEncoder().encode(blPolicy);
  }

  /**
   * @param flag 决定InsureConformFlag
   */
  public String encode(DbPool dbpool, BLProposal blProposal, String flag)
      throws Exception {
    // Runs the same pipeline as the two-argument encode, but the lookup uses the caller's pool. A
    // lookup failure, including finding no demand row, is thrown to the caller instead of being
    // logged.
    getCIInsureDemand(dbpool, blProposal);
    XmlHelper xmlHelper = new XmlHelper();
    xmlHelper.createDocument("02");
    addHead(xmlHelper, blProposal);
    addBasePart(xmlHelper, blProposal, flag);
    addCheckVehcle(xmlHelper, blProposal);
    addVehicle(xmlHelper, blProposal);
    addOwnerData(xmlHelper, blProposal);
    addPhData(xmlHelper, blProposal);
    addInsuredData(xmlHelper, blProposal);
    addBusiCoverData(xmlHelper, blProposal);
    addCommissionAgentData(xmlHelper, blProposal);
    addCommissionData(xmlHelper, blProposal);
    return xmlHelper.xmlToString();
  }

  /**
   * Writes USER and PASSWORD from BZAppConfig, keyed by the company code of the proposal's main
   * record.
   */
  protected void addHead(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    // Only index 0 of the main, car and item-kind records is ever read in this class. Every
    // getBLPrpTmain, getBLPrpTitemCar and getBLPrpTitemKind access uses getArr(0).
    String strComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
    String strUser = BZAppConfig.getProperty(strComCode, "USER");
    String strPassword = BZAppConfig.getProperty(strComCode, "PASSWORD");

    xmlHelper.addNode("USER", strUser, xmlHelper.head);
    xmlHelper.addNode("PASSWORD", strPassword, xmlHelper.head);
  }

  /**
   * Fills BASE_PART from the main record and the attached demand record. flag is sent unchanged as
   * INSURE_CONFORM_FLAG, and a null flag throws NullPointerException at the equals check.
   */
  protected void addBasePart(XmlHelper xmlHelper, BLProposal blProposal,
      String flag) throws Exception {
    String querySequenceNo = "";
    String salesChannel = "";
    String sumPremium = "";
    String billDate = "";
    String currency = "";
    String policyno = "";
    String proposalNo = "";
    String conformFlag = "";

    BLPrpTmain bLPrpTmain = null;

    bLPrpTmain = blProposal.getBLPrpTmain();

    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    // Parsing and reformatting with the same pattern keeps only the date. DateFormat.parse stops
    // once the pattern is matched, so any trailing time text is dropped.
    String demandTime = sf.format(sf.parse(blProposal.getBLCIInsureDemand()
        .getArr(0).getDemandTime()));

    billDate = BZCommon.removeDateSplit(demandTime);
    currency = bLPrpTmain.getArr(0).getCurrency();
    policyno = blProposal.getBLPrpTmain().getArr(0).getPolicyNo();
    proposalNo = blProposal.getBLCIInsureDemand().getArr(0).getProposalNo();
    querySequenceNo = blProposal.getBLCIInsureDemand().getArr(0).getDemandNo();

    if (flag.equals("1"))
       salesChannel =TransCodeCI.convertSalesChannelPf(bLPrpTmain.getArr(0).getBusinessNature());
    else
      salesChannel =TransCodeCI.convertSalesChannelPf(bLPrpTmain.getArr(0).getBusinessNature());
    // ACTUAL_PREMIUM is the main record's sum premium as stored; it is not reformatted.
    sumPremium = blProposal.getBLPrpTmain().getArr(0).getSumPremium();

    String ComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();

    // 投保确认标识
    conformFlag = flag;
    // 传给平台，根据地区来分区域标示
    String strAreaFlag = "";
    PrpallUtility util = new PrpallUtility();
    // AREA_FLAG is looked up by the centre code that PrpallUtility derives from the company code,
    // not by the company code itself.
    ComCode = util.getCenterCode(ComCode);

    strAreaFlag = TransCodeCI.transGetCode("AREA_FLAG", ComCode);
    // Elements with no source in this method are still written with empty text, so every element
    // of the section is always present.
    Element base_part = xmlHelper.addNode("BASE_PART", xmlHelper.body);

    xmlHelper.addNode("QUERY_SEQUENCE_NO",
        querySequenceNo, base_part);
    xmlHelper.addNode("CONFIRM_SEQUENCE_NO", "", base_part);
    xmlHelper.addNode("PROPOSAL_NO", proposalNo, base_part);
    xmlHelper.addNode("POLICY_NO", policyno, base_part);
    xmlHelper.addNode("TP_MARK", "", base_part);
    xmlHelper.addNode("SALES_CHANNEL", salesChannel, base_part);
    xmlHelper.addNode("BILL_DATE", billDate, base_part);
    xmlHelper.addNode("ASSUMPTION", "", base_part);
    xmlHelper.addNode("AGENT", "", base_part);
    xmlHelper.addNode("OPERATOR", "", base_part);
    xmlHelper.addNode("CURRENCY", currency, base_part);
    xmlHelper.addNode("ACTUAL_PREMIUM", sumPremium, base_part);
    xmlHelper.addNode("CHANGE_REASON_CODE", "", base_part);
    xmlHelper.addNode("CHANGE_RENSON_DESC", "", base_part);
    xmlHelper.addNode("INSURE_CONFORM_FLAG", conformFlag, base_part);
    xmlHelper.addNode("TAX_CHANGE_REASON_CODE", "", base_part);
    xmlHelper.addNode("TAX_CHANGE_RENSON_DESC", "", base_part);
    xmlHelper.addNode("AREA_FLAG", strAreaFlag, base_part);

  }

  /**
   * Builds CHECK_ITEM, which holds CHECK_VEHICLE and then the driver and coverage lists. Several
   * vehicle elements (last policy, district, factory, brand, driver count, no-damage years,
   * ecdemic flag) are always empty.
   */
  protected void addCheckVehcle(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String lastPolicyNo = "";
    String districtCode = "";
    String carMark = "";
    String VehcleType = "";
    String useType = "";
    String engineNo = "";
    String rackNo = "";
    String useAges = "";
    String mileages = "";
    String newVehicleFlag = "";
    String ecdemicVehicleFlag = "";
    String madeFactory = "";
    String vehicleBrand = "";
    String driverNo = "";
    String specialCarFlag = "";
    String vehicleRegisterDate = "";
    String noDamageYears = "";
    String vehicleStyle = "";
    String power = "";
    String rackNoFlag = "";
    String byBusinessAgent = "";
    String subOrdinateCode = "";

    // 从bll取数

    useAges = blProposal.getBLPrpTitemCar().getArr(0).getUseYears();
    specialCarFlag = blProposal.getBLPrpTitemCar().getArr(0)
        .getSpecialCarFlag();
    // A special-car flag of "0" is sent as empty; any other value passes through unchanged.
    if ("0".equals(specialCarFlag)) {
      specialCarFlag = "";
    }
    VehcleType = blProposal.getBLPrpTitemCar().getArr(0).getLicenseKindCode(); // 号牌种类
    carMark = blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo(); // 车牌号

    // A blank or non-numeric exhaust scale makes parseDouble throw NumberFormatException, which
    // aborts the whole encode.
    power = Str.round(Double.parseDouble(blProposal.getBLPrpTitemCar().getArr(0)
        .getExhaustScale()), 1)
        + "";

    engineNo = blProposal.getBLPrpTitemCar().getArr(0).getEngineNo(); // car
                                                                      // engine
                                                                      // no

    useType = TransCodeCI.tranPfUseNature(blProposal.getBLPrpTitemCar()
        .getArr(0).getUseNatureCode(), blProposal.getBLPrpTitemCar().getArr(0)
        .getCarKindCode());

    rackNo = blProposal.getBLPrpTitemCar().getArr(0).getFrameNo(); // car
                                                                   // frameNo

    // 如果输入的是新车 VIN唯一性校验时，送车牌号为空，NewVehicleFlag=’1’。 只在NewVehicleFlag=’1’时有效
    newVehicleFlag = blProposal.getBLPrpTitemCar().getArr(0).getOtherNature();

    // 新车标志取自OtherNature的第10位
    newVehicleFlag = TransCodeCI.convertNewVehicleFlagPf(newVehicleFlag
        .substring(9, 10));

    // 新车时车牌号和号牌种类送空
    if(newVehicleFlag.equals("1")){
      // The new-vehicle flag comes from the tenth character of OtherNature, so that string must be
      // at least ten characters long or substring throws first. For a new vehicle, the plate
      // number and plate kind are cleared after being read.
      carMark="";
      VehcleType="";
    }

    vehicleRegisterDate = blProposal.getBLPrpTitemCar().getArr(0)
        .getEnrollDate();
    // The enroll date must be in yyyy-MM-dd form. It is rewritten as eight digits with no
    // separators, and an unparseable value throws ParseException.
    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(vehicleRegisterDate);
    vehicleRegisterDate = new SimpleDateFormat("yyyyMMdd").format(date);

    // 车型固定送K33（轿车）
    vehicleStyle = "K33";

    // 出厂车架号是否从车身上已人为磨掉等原因
    rackNoFlag = blProposal.getBLPrpTitemCar().getArr(0).getIsRightFrameNo();
    // Null, empty and any value other than "1" all become "0", so RACK_NO_FLAG is always "0" or
    // "1".
    if (rackNoFlag == null || !"1".equals(rackNoFlag)) {
      rackNoFlag = "0";
    }
    // SUBORDINATE_CODE carries the raw company code, while the base part's AREA_FLAG uses the
    // derived centre code.
    subOrdinateCode = blProposal.getBLPrpTmain().getArr(0).getComCode();

    // 车辆累计行驶里程
    mileages = blProposal.getBLPrpTitemCar().getArr(0).getRunMiles();
    // A null or empty mileage counts as zero. The int cast when the value is written truncates the
    // fraction, so "12345.8" is sent as 12345.
    if (mileages == null || "".equals(mileages)) {
      mileages = "0";
    }
     double mileages1 = Double.valueOf(mileages).doubleValue();

    // 代理人类别
    BLPrpDagent bLPrpDagent = new BLPrpDagent();
    String AgentCode = blProposal.getBLPrpTmain().getArr(0).getAgentCode();
    // The agent code is quoted after escapeSql doubles any single quotes. addCommissionAgentData
    // runs the same query again.
    bLPrpDagent.query("AgentCode = '" + escapeSql(AgentCode) + "'");

    // 根据业务类型返回平台的业务来源编码
    String strSalesChannel = "";
    // This channel code comes from PubTools.encodeSalesChannelNew, which is a different conversion
    // from the TransCodeCI one used for SALES_CHANNEL in the base part.
    strSalesChannel = (PubTools.encodeSalesChannelNew(blProposal
        .getBLPrpTmain().getArr(0).getBusinessNature()));
    // Only the first agent row is used. A null or empty agent kind becomes "0" before encoding,
    // and with no matching row byBusinessAgent stays empty.
    if (bLPrpDagent.getSize() > 0) {
      byBusinessAgent = bLPrpDagent.getArr(0).getAgentKindCode();
      if (byBusinessAgent == null || "".equals(byBusinessAgent)) {
        byBusinessAgent = "0";
      }
      byBusinessAgent = PubTools.encodeBusinessAgent(byBusinessAgent);
    }
    // 业务来源不是52时不送代理人类别
    if (!"52".equals(strSalesChannel)) {
      // This runs even when an agent kind was found, so BY_BUSINESS_AGENT has a value only when
      // the channel code equals "52".
      byBusinessAgent = "";
    }

    // The driver and coverage methods called at the end receive this node as their parent, so they
    // must run after it exists.
    Element check_item = xmlHelper.addNode("CHECK_ITEM", xmlHelper.body);

    Element check_vehicle = xmlHelper.addNode("CHECK_VEHICLE", check_item);
    xmlHelper.addNode("LASTPOLICYNO", lastPolicyNo, check_vehicle);
    xmlHelper.addNode("DISTRICT_CODE", districtCode, check_vehicle);
    xmlHelper.addNode("CAR_MARK", carMark, check_vehicle);
    xmlHelper.addNode("VEHICLE_TYPE", VehcleType, check_vehicle);
    xmlHelper.addNode("USE_TYPE", useType, check_vehicle);
    xmlHelper.addNode("ENGINE_NO", engineNo, check_vehicle);
    xmlHelper.addNode("RACK_NO", rackNo, check_vehicle);
    xmlHelper.addNode("USE_AGES", useAges, check_vehicle);
    xmlHelper.addNode("MILEAGES", (int) mileages1 + "", check_vehicle);
    xmlHelper.addNode("NEW_VEHICLE_FLAG", newVehicleFlag, check_vehicle);
    xmlHelper.addNode("ECDEMIC_VEHICLE_FLAG", ecdemicVehicleFlag, check_vehicle);
    xmlHelper.addNode("MADE_FACTORY", madeFactory, check_vehicle);
    xmlHelper.addNode("VEHICLE_BRAND", vehicleBrand, check_vehicle);
    xmlHelper.addNode("DRIVER_NUM", driverNo, check_vehicle);
    xmlHelper.addNode("SPECIAL_CAR_FLAG", specialCarFlag, check_vehicle);
    xmlHelper.addNode("VEHICLE_REGISTER_DATE", vehicleRegisterDate,
        check_vehicle);
    xmlHelper.addNode("NO_DAMAGE_YEARS", noDamageYears, check_vehicle);

    xmlHelper.addNode("VEHICLE_STYLE", vehicleStyle, check_vehicle);
    xmlHelper.addNode("POWER", power, check_vehicle);

    xmlHelper.addNode("RACK_NO_FLAG", rackNoFlag, check_vehicle);
    xmlHelper.addNode("BY_BUSINESS_AGENT", byBusinessAgent, check_vehicle);
    xmlHelper.addNode("SUBORDINATE_CODE", subOrdinateCode, check_vehicle);

    // Both calls nest their lists under CHECK_ITEM rather than under the body.
    addCheckDriver(xmlHelper, blProposal, check_item);
    addCheckCoverage(xmlHelper, blProposal, check_item);
  }

  /**
   * Emits one CHECK_DRIVER entry in which every element is empty; the proposal is not read.
   */
  protected void addCheckDriver(XmlHelper xmlHelper, BLProposal blProposal,
      Element Item) throws Exception {
    String license = "";
    String certiType = "";
    String idMaster = "";
    String area = "";
    String gender = "";
    String driverPeriod = "";
    String age = "";
    String driverType = "";

    Element check_driver_list = xmlHelper.addNode("CHECK_DRIVER_LIST", Item);
    Element check_driver = xmlHelper
        .addNode("CHECK_DRIVER", check_driver_list);
    xmlHelper.addNode("LICENSE_NO", license, check_driver);
    xmlHelper.addNode("CERTI_TYPE", certiType, check_driver);
    xmlHelper.addNode("IS_MASTER", idMaster, check_driver);
    xmlHelper.addNode("AREA", area, check_driver);
    xmlHelper.addNode("GENDER", gender, check_driver);
    xmlHelper.addNode("DRIVER_PERIOD", driverPeriod, check_driver);
    xmlHelper.addNode("AGE", age, check_driver);
    xmlHelper.addNode("DRIVER_TYPE", driverType, check_driver);
  }

  /**
   * Emits one CHECK_COVERAGE entry. Its start and end values are an eight-digit date followed by a
   * two-digit hour, built from the first item-kind record.
   */
  protected void addCheckCoverage(XmlHelper xmlHelper, BLProposal blProposal,
      Element Item) throws Exception {
    String CoverageType = "";
    String CoverageCode = "";
    String limitAmount = "";
    String startDate = "";
    String endDate = "";
    String startHour = "";
    String endHour = "";
    String billDate = "";

    // 险别类型
    CoverageType = "1";
    // LIMIT_AMOUNT is the main record's total sum amount, passed through as stored.
    limitAmount = blProposal.getBLPrpTmain().getArr(0).getSumAmount();

    startDate = blProposal.getBLPrpTitemKind().getArr(0).getStartDate();

    startHour = blProposal.getBLPrpTitemKind().getArr(0).getStartHour();

    endDate = blProposal.getBLPrpTitemKind().getArr(0).getEndDate();

    endHour = blProposal.getBLPrpTitemKind().getArr(0).getEndHour();
    billDate = blProposal.getBLPrpTmain().getArr(0).getInputDate(); // 录入日期

    // The start, end and input dates must all be in yyyy-MM-dd form, or parse throws
    // ParseException.
    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(startDate);
    startDate = new SimpleDateFormat("yyyyMMdd").format(date);

    date = new SimpleDateFormat("yyyy-MM-dd").parse(endDate);
    endDate = new SimpleDateFormat("yyyyMMdd").format(date);

    date = new SimpleDateFormat("yyyy-MM-dd").parse(billDate);
    billDate = new SimpleDateFormat("yyyyMMdd").format(date);

    // 小时补足两位
    if (Integer.parseInt(startHour) > 9) {
      // Hours above 9 are used as stored, and others get a leading zero. A start hour of "0"
      // becomes "00" and "18" stays "18". Integer.parseInt throws on a blank or non-numeric hour.
      startHour = blProposal.getBLPrpTitemKind().getArr(0).getStartHour();
    } else {
      startHour = "0" + blProposal.getBLPrpTitemKind().getArr(0).getStartHour();
    }

    if (Integer.parseInt(endHour) > 9) {
      endHour = blProposal.getBLPrpTitemKind().getArr(0).getEndHour();
    } else {
      endHour = "0" + blProposal.getBLPrpTitemKind().getArr(0).getEndHour();
    }

    Element check_coverage_list = xmlHelper.addNode(
        "CHECK_COVERAGE_LIST", Item);
    Element check_coverage = xmlHelper.addNode("CHECK_COVERAGE",
        check_coverage_list);
    xmlHelper.addNode("COVERAGE_TYPE", CoverageType, check_coverage); // 险别类型
    xmlHelper.addNode("COVERAGE_CODE", CoverageCode, check_coverage); // 险别代码，送空值
    xmlHelper.addNode("LIMIT_AMOUNT", limitAmount, check_coverage); // 基本责任保额
    // Each value is date digits plus hour digits, ten characters in all. For a start hour of "0",
    // START_DATE ends in "00".
    xmlHelper.addNode("START_DATE", startDate + startHour, check_coverage); // start
                                                                            // date
    xmlHelper.addNode("END_DATE", endDate + endHour, check_coverage); // end
                                                                      // date
    xmlHelper.addNode("BILL_DATE", billDate, check_coverage);

  }

  /**
   * Writes the Vehicle section. The category comes from TransCodeCI using seat count, ton count
   * and car kind code, and VEHICLE_MODEL is always empty.
   */
  protected void addVehicle(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String VehicleCategory = ""; // 车辆类别
    String VehicleModel = ""; // 车辆型号
    double LimitLoadPerson = 0;// 限乘人数
    double LimitLoad = 0; // 限载吨位
    double wholeWeight = 0; // 整备质量
    double displaceMent = 0d; // 排量

    // Seat count is parsed as an int here, so a value such as "5.0" throws NumberFormatException,
    // although it is parsed again as a double below.
    int seatCount = Integer.parseInt(blProposal.getBLPrpTitemCar().getArr(0)
        .getSeatCount());
    double tonCount = Double.parseDouble(blProposal.getBLPrpTitemCar()
        .getArr(0).getTonCount());
    VehicleCategory = TransCodeCI.tranPfCarKind(seatCount, tonCount,
        blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());
    LimitLoadPerson = Double.parseDouble(blProposal.getBLPrpTitemCar()
        .getArr(0).getSeatCount());
    LimitLoad = Double.parseDouble(blProposal.getBLPrpTitemCar().getArr(0)
        .getTonCount());
    // Displacement is the rounded exhaust scale times 1000. The int cast when it is written drops
    // any fraction, so a rounded scale of 1.5 is sent as 1500.
    displaceMent = Str.round(Double.parseDouble(blProposal.getBLPrpTitemCar()
        .getArr(0).getExhaustScale()), 1) * 1000;
    wholeWeight = Double.parseDouble(blProposal.getBLPrpTitemCar().getArr(0)
        .getTonCount());

    Element vehicle = xmlHelper.addNode("Vehicle", xmlHelper.body);
    xmlHelper.addNode("VEHICLE_CATEGORY", VehicleCategory, vehicle);
    xmlHelper.addNode("VEHICLE_MODEL", VehicleModel, vehicle);
    // The int cast truncates, so a ton count of 1.5 is sent as LIMIT_LOAD "1".
    xmlHelper.addNode("LIMIT_LOAD_PERSON", (int) LimitLoadPerson + "",
        vehicle);
    xmlHelper.addNode("LIMIT_LOAD", (int) LimitLoad + "", vehicle);
    xmlHelper.addNode("WHOLE_WEIGHT", "0", vehicle);
    xmlHelper.addNode("DISPLACEMENT", (int) displaceMent + "", vehicle);
  }

  /**
   * Only OWNER_NAME has a value, taken from the car record's owner. The other owner elements are
   * always empty.
   */
  protected void addOwnerData(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String ownerName = "";
    String ownerType = "";
    String ownerCertiType = "";
    String ownerCertiCode = "";
    String ownerAddress = "";
    String ownerMailAddress = "";
    String ownerPostCode = "";
    String ownerTelephone = "";
    String ownerCompanyType = "";

    ownerName = blProposal.getBLPrpTitemCar().getArr(0).getCarOwner();

    Element owner_list = xmlHelper.addNode("OWNER_LIST", xmlHelper.body);
    Element owner_data = xmlHelper.addNode("OWNER_DATA", owner_list);
    xmlHelper.addNode("OWNER_NAME", ownerName, owner_data);
    xmlHelper.addNode("OWNER_TYPE", ownerType, owner_data);
    xmlHelper.addNode("CERTI_TYPE", ownerCertiType, owner_data);
    xmlHelper.addNode("CERTI_CODE", ownerCertiCode, owner_data);
    xmlHelper.addNode("ADDRESS", ownerAddress, owner_data);
    xmlHelper.addNode("MAIL_ADDRESS", ownerMailAddress, owner_data);
    xmlHelper.addNode("ZIP", ownerPostCode, owner_data);
    xmlHelper.addNode("TELEPHONE", ownerTelephone, owner_data);
    xmlHelper.addNode("COMPANY_TYPE", ownerCompanyType, owner_data);
  }

  /**
   * Scans every relation row; each row whose flag is "2" overwrites the values, so the last such
   * row wins. With no match, every element is empty, and a row with a null flag throws
   * NullPointerException.
   */
  protected void addPhData(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String appName = "";
    String appType = "";
    String appCertiType = "";
    String appCertiCode = "";
    String appAddress = "";
    String appMailAddress = "";
    String appPostCode = "";
    String appTelephone = "";
    String appCompanyType = "";

    // 投保人取InsuredFlag为2的关系人
    for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
      if (blProposal.getBLPrpTinsured().getArr(i).getInsuredFlag().equals("2")) {
        appName = blProposal.getBLPrpTinsured().getArr(i).getInsuredName();
        appType = blProposal.getBLPrpTinsured().getArr(i).getInsuredType();
        // The identity type is turned into a platform certificate code by TransCodeCI. ADDRESS and
        // MAIL_ADDRESS both use the postal address.
        appCertiType = TransCodeCI.convertCertiTypePf(blProposal
            .getBLPrpTinsured().getArr(i).getIdentifyType());
        appCertiCode = blProposal.getBLPrpTinsured().getArr(i)
            .getIdentifyNumber();
        appAddress = blProposal.getBLPrpTinsured().getArr(i).getPostAddress();
        appMailAddress = blProposal.getBLPrpTinsured().getArr(i)
            .getPostAddress();
        appPostCode = blProposal.getBLPrpTinsured().getArr(i).getPostCode();
        appTelephone = blProposal.getBLPrpTinsured().getArr(i).getPhoneNumber();
      }
    }
    Element ph_list = xmlHelper.addNode("PH_LIST", xmlHelper.body);
    Element ph_data = xmlHelper.addNode("PH_DATA", ph_list);
    xmlHelper.addNode("POLICY_HOLDER", appName, ph_data);
    xmlHelper.addNode("PH_TYPE", appType, ph_data);
    xmlHelper.addNode("CERTI_TYPE", appCertiType, ph_data);
    xmlHelper.addNode("CERTI_CODE", appCertiCode, ph_data);
    xmlHelper.addNode("ADDRESS", appAddress, ph_data);
    xmlHelper.addNode("MAIL_ADDRESS", appMailAddress, ph_data);
    xmlHelper.addNode("ZIP", appPostCode, ph_data);
    xmlHelper.addNode("TELEPHONE", appTelephone, ph_data);
    xmlHelper.addNode("COMPANY_TYPE", appCompanyType, ph_data);
  }

  /**
   * Works like addPhData but selects rows whose flag is "1", and the last matching row wins.
   * COMPANY_TYPE is always empty.
   */
  protected void addInsuredData(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String insuredName = "";
    String insuredType = "";
    String insuredCertiType = "";
    String insuredCertiCode = "";
    String insuredAddress = "";
    String insuredMailAddress = "";
    String insuredPostCode = "";
    String insuredTelephone = "";
    String insuredCompanyType = "";

    // 被保险人取InsuredFlag为1的关系人
    for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
      if (blProposal.getBLPrpTinsured().getArr(i).getInsuredFlag()
          .equals("1")) {
        insuredName = blProposal.getBLPrpTinsured().getArr(i).getInsuredName();
        insuredType = blProposal.getBLPrpTinsured().getArr(i).getInsuredType();
        insuredCertiType = TransCodeCI.convertCertiTypePf(blProposal
            .getBLPrpTinsured().getArr(i).getIdentifyType());
        insuredCertiCode = blProposal.getBLPrpTinsured().getArr(i)
            .getIdentifyNumber();
        insuredAddress = blProposal.getBLPrpTinsured().getArr(i)
            .getPostAddress();
        insuredMailAddress = blProposal.getBLPrpTinsured().getArr(i)
            .getPostAddress();
        insuredPostCode = blProposal.getBLPrpTinsured().getArr(i).getPostCode();
        insuredTelephone = blProposal.getBLPrpTinsured().getArr(i)
            .getPhoneNumber();
      }
    }
    Element insured_list = xmlHelper.addNode("INSURED_LIST", xmlHelper.body);
    Element insured_data = xmlHelper.addNode("INSURED_DATA", insured_list);
    xmlHelper.addNode("INSURED_NAME", insuredName, insured_data);
    xmlHelper.addNode("INSURED_TYPE", insuredType, insured_data);
    xmlHelper.addNode("CERTI_TYPE", insuredCertiType, insured_data);
    xmlHelper.addNode("CERTI_CODE", insuredCertiCode, insured_data);
    xmlHelper.addNode("ADDRESS", insuredAddress, insured_data);
    xmlHelper.addNode("MAIL_ADDRESS", insuredMailAddress, insured_data);
    xmlHelper.addNode("ZIP", insuredPostCode, insured_data);
    xmlHelper.addNode("TELEPHONE", insuredTelephone, insured_data);
    xmlHelper.addNode("COMPANY_TYPE", insuredCompanyType, insured_data);
  }

  /**
   * Always emits one BUSI_COVER_DATA entry with every element empty; the proposal is not read.
   */
  protected void addBusiCoverData(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String coverageCode = "";
    String policyNo = "";
    String startDate = "";
    String endDate = "";
    String limitAmout = "";
    String premium = "";

    // 字段没有对应，送空值
    coverageCode = "";
    policyNo = "";
    startDate = "";
    endDate = "";
    limitAmout = "";
    premium = "";

    Element busi_cover_list = xmlHelper.addNode("BUSI_COVER_LIST",
        xmlHelper.body);
    Element busi_cover_data = xmlHelper.addNode("BUSI_COVER_DATA",
        busi_cover_list);
    xmlHelper.addNode("COVERAGE_CODE", coverageCode, busi_cover_data);
    xmlHelper.addNode("POLICY_NO", policyNo, busi_cover_data);
    xmlHelper.addNode("START_DATE", startDate, busi_cover_data);
    xmlHelper.addNode("END_DATE", endDate, busi_cover_data);
    xmlHelper.addNode("LIMIT_AMOUT", limitAmout, busi_cover_data);
    xmlHelper.addNode("PREMIUM", premium, busi_cover_data);
  }

  /**
   * CERTIFICATE_NO is the permit number of the first agent row matching the main record's agent
   * code, or empty when none matches. INDIVIDUAL_PRODUCER_CODE is always the agent code itself.
   */
  protected void addCommissionAgentData(XmlHelper xmlHelper,
      BLProposal blProposal) throws Exception {
    BLPrpDagent bLPrpDagent = new BLPrpDagent();
    String certificateNo = "";
    String individualProducerCode = "";
    Element commission_agent = xmlHelper.addNode("COMMISSION_AGENT", xmlHelper.body);

    PrpTmainSchema mainSchema = blProposal.getBLPrpTmain().getArr(0);

    String AgentCode = mainSchema.getAgentCode();
    bLPrpDagent.query("AgentCode = '" + escapeSql(AgentCode) + "'");
    if (bLPrpDagent.getSize() > 0) {
      certificateNo = bLPrpDagent.getArr(0).getPermitNo();
    }

    // This is set from the main record whether or not the agent lookup found a row.
    individualProducerCode = mainSchema.getAgentCode();

    xmlHelper.addNode("CERTIFICATE_NO", certificateNo, commission_agent);
    xmlHelper.addNode("INDIVIDUAL_PRODUCER_CODE", individualProducerCode,
        commission_agent);
  }

  /**
   * Treats DisRate as a percentage and sends it as a fraction with four decimals. A DisRate of
   * "15" gives 0.15, formatted as "0.1500", and "12.5" gives "0.1250".
   */
  protected void addCommissionData(XmlHelper xmlHelper, BLProposal blProposal)
      throws Exception {
    String commissionRate = "";
    PrpTmainSchema mainSchema = null;

    mainSchema = blProposal.getBLPrpTmain().getArr(0);
    commissionRate = mainSchema.getDisRate();
    Element commission = xmlHelper.addNode("COMMISSION", xmlHelper.body);
    DecimalFormat df = new DecimalFormat("#,##0.0000"); // 数字格式，保留四位小数
    // DecimalFormat rounds half-even, and the grouping in the pattern would insert commas only for
    // results of 1,000 or more.
    commissionRate = df.format(Double.valueOf(ChgData.chgStrZero(commissionRate))/100)+"";// 百分数换算为小数
    xmlHelper.addNode("COMMISSION_RATE", commissionRate, commission);
  }

  /**
   * Opens a pool on the DDCCDATASOURCE data source and runs the lookup on it. Any exception,
   * including finding no demand row, triggers a rollback and is logged but not rethrown. The
   * finally block always closes the pool.
   */
  private void getCIInsureDemand(BLProposal blProposal) throws Exception {
    DbPool dbPool = new DbPool();
    try {
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      getCIInsureDemand(dbPool, blProposal);
    }
    catch (Exception ex) {
      dbPool.rollbackTransaction();
      logger.error("getCIInsureDemand(BLProposal)", ex);
    }
    finally {
      dbPool.close();
    }
  }

  /**
   * Selects the demand rows for the proposal number and uses only the first one returned. It is
   * wrapped in a new BLCIInsureDemand that replaces the proposal's current demand record.
   */
  private void getCIInsureDemand(DbPool dbpool, BLProposal blProposal)
      throws Exception {
    String ProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
    // 查询数据库获得投保单号对应的流水号
    String sqlWhere = " Select * from CIInsureDemand " + "WHERE "
        + " ProposalNo = '" + escapeSql(ProposalNo) + "'";
    DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
    Vector vector = dbCIInsureDemand.findByConditions(dbpool, sqlWhere);
    // An empty result makes Vector.get(0) throw ArrayIndexOutOfBoundsException. With several
    // matches, the first is whichever the query returns first, since no order is given.
    CIInsureDemandSchema cIInsureDemandSchema = (CIInsureDemandSchema) vector
        .get(0);
    BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    blCIInsureDemand.setArr(cIInsureDemandSchema);
    blProposal.setBLCIInsureDemand(blCIInsureDemand);
  }

  // 单引号转义，用于拼接SQL字符串常量
  private static String escapeSql(String value) {
    // Doubles each single quote so the value stays inside one SQL string literal, e.g. a'b becomes
    // a''b. A null input returns null, which the callers' concatenation turns into the text null
    // inside the quotes.
    return value == null ? null : value.replace("'", "''");
  }
}
