package com.sylarix.prpall.blsvr.pg;

import com.sylarix.daaplatform.client.CIJQInsureClient;
import com.sylarix.daaplatform.client.CISYInsureClient;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.vat.service.VatCommonService;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.utiall.blsvr.BLEndorCheck;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

/**
 * 批改业务处理：退保计算及批改数据保存。
 */
public class BLEndorse {

  private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();
  private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
  private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
  private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
  private BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
  private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
  private BLPrpPengage blPrpPengage = new BLPrpPengage();
  private BLPrpPfee blPrpPfee = new BLPrpPfee();
  private BLPrpPhead blPrpPhead = new BLPrpPhead();
  private BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
  private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
  private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
  private BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri();
  private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
  private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
  //车船税信息
  private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();

  private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
  private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
  private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
  private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
  private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
  private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
  private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
  private BLPrpPmain blPrpPmain = new BLPrpPmain();
  private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
  private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
  private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
  private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
  private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
  private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
  private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
  private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
  private BLPrpPname blPrpPname = new BLPrpPname();
  private BLPrpPplan blPrpPplan = new BLPrpPplan();
  private BLPrpPplanCoins blPrpPplanCoins = new BLPrpPplanCoins();
  private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver();
  private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();
  private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
  private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
  private BLPrpPtext blPrpPtext = new BLPrpPtext();
  private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid();
  //再保险交换信息、汇率信息
  private BLPrpPexchange blPrpPexchange = new BLPrpPexchange();
  //责任保险信息
  private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
  //打印中汇率相关信息表。
  private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange();
  private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
  private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
  private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
  //commission信息
  private BLPrpCommission blPrpCommission = new BLPrpCommission();
  //middlecost信息
  private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
  //commissiondetail信息
  private BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();
  //middlecostDetail信息
  private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();
  //ＰＲＰＰＲＩＳＫＦＡＣＴＯＲ信息
  private BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
  private BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();

  /**
   * 退保计算，按各险别重算短期费率及保费
   *
   * @param strPolicyNo String
   * @param strShortRateFlag String
   * @param iRate String
   * @return BLPrpCitemKind
   * @throws UserException
   * @throws Exception
   */
  public BLPrpCitemKind endorReturn(String strPolicyNo,
                    String strShortRateFlag,
                    String iRate) throws UserException, Exception {

    BLPolicy blPolicyOld = new BLPolicy();
    BLPolicy blPolicyNew = new BLPolicy();
    BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();

    PrpCitemKindSchema prpCitemKindSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;

    PubTools pubTools = new PubTools();
    Premium premium = new Premium();

    Date startDate       = null;
    Date validDate       = null;
    Date endDate         = null;
    Date finishDate      = null;

    String strRiskCode   = "";
    String strValidDate  = "";

    double dblShortRate  = 0.00d;

    int intStartHour     = 0;
    int intValidHour     = 0;
    int intEndHour       = 0;
    int index            = 0;
    int intFinishHour    =0;

    blprpCitemKind.getData(strPolicyNo);

    blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
    blPolicyNew.setBLPrpCitemKind(blprpCitemKind);
    strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
    strValidDate = getBLPrpPhead().getArr(0).getValidDate();
    validDate = new Date(strValidDate);
    intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

    generatePrpPitemKind(blPolicyOld,blPolicyNew);

    for(int i = 0;i<blprpCitemKind.getSize();i++){
      prpCitemKindSchema = blprpCitemKind.getArr(i);
      index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
      prpPitemKindSchema = blPrpPitemKind.getArr(index);

      startDate = new Date(prpPitemKindSchema.getStartDate());
      intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
      
      endDate = new Date(prpPitemKindSchema.getEndDate());
      intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
      
      finishDate = new Date(blprpCitemKind.getArr(0).getEndDate());
      intFinishHour = Integer.parseInt(blprpCitemKind.getArr(0).getEndHour());

      if("0401".equals(strRiskCode)){
          dblShortRate  = pubTools.getCommerceShortRate(strRiskCode,startDate,intStartHour,validDate,intValidHour,endDate,intEndHour,strShortRateFlag);
      }else{
          dblShortRate  = pubTools.getCommerceShortRate(strRiskCode,startDate,intStartHour,validDate,intValidHour,finishDate,intFinishHour,strShortRateFlag);
      }
     
      prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

      if("0401".equals(strRiskCode)){
          prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,prpPitemKindSchema,strValidDate,intValidHour,"21",iRate);
      }else{
          prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,prpPitemKindSchema,strValidDate,"21",iRate);
      }
      
      blprpCitemKind.setArr(i,prpCitemKindSchema);
    }

    return blprpCitemKind ;
  }
  /**
   * 主要用于单项退费
   * 单险种退保计算
   * @param strPolicyNo String
   * @param itemKindNo String
   * @param strShortRateFlag String
   * @param iRate String
   * @throws UserException
   * @throws Exception
   * @return PrpCitemKindSchema
   */
  public PrpCitemKindSchema endorReturn(String strPolicyNo,
                    String itemKindNo,
                    String strShortRateFlag,
                    String iRate) throws UserException, Exception {

    BLPolicy blPolicyOld = new BLPolicy();
    BLPolicy blPolicyNew = new BLPolicy();
    BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();

    PrpCitemKindSchema prpCitemKindSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;

    PubTools pubTools = new PubTools();
    Premium premium = new Premium();

    Date startDate = null;
    Date validDate = null;
    String strRiskCode = "";
    String strValidDate = "";
    double dblShortRate = 0.00d;
    int intStartHour = 0;
    int intValidHour = 0;
    int index = 0;

    blprpCitemKind.getData(strPolicyNo);

    blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
    blPolicyNew.setBLPrpCitemKind(blprpCitemKind);
    strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
    strValidDate = getBLPrpPhead().getArr(0).getValidDate();
    validDate = new Date(strValidDate);
    intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

    generatePrpPitemKind(blPolicyOld, blPolicyNew);

    for (int i = 0; i < blprpCitemKind.getSize(); i++) {
      prpCitemKindSchema = blprpCitemKind.getArr(i);

      if (!prpCitemKindSchema.getItemKindNo().equals(itemKindNo)) {
        continue;
      }

      index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
      prpPitemKindSchema = blPrpPitemKind.getArr(index);

      startDate = new Date(prpPitemKindSchema.getStartDate());
      intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
      dblShortRate =
        pubTools.getShortRate(strRiskCode, startDate, intStartHour, validDate,
                   intValidHour, strShortRateFlag);
      prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

      prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                             prpPitemKindSchema, strValidDate,
                             "21", iRate);
      break;
    }
    return prpCitemKindSchema;
  }

  public void save(BLPolicy iPolicy) throws UserException, Exception {

    BLCPolicy blCPolicy = new BLCPolicy();
    BLEndorCheck blEndorCheck = null;
  DbPool dbpool = new DbPool();
  String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
  blPrpPhead.getArr(0).getPolicyNo();
  String carKindCode = "";
  if (iPolicy.getBLPrpCitemCar().getSize() > 0) {
   carKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
  }
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try {
   dbpool.beginTransaction();

    cancel( dbpool, strEndorseNo );
    blCPolicy.evaluateFromCToCP(iPolicy);
    //增值税处理
    VatCommonService service = new VatCommonService();
    service.dealPMainForYGZ(blCPolicy, iPolicy,this);

    blEndorCheck = new BLEndorCheck();
    blEndorCheck.checkData(blCPolicy);
   blCPolicy.save(dbpool);
   blPrpPolicyAgentInfoTraceFacade.save(dbpool);
   blPrpPhead.save(dbpool);
   blPrpPheadSub.save(dbpool);
   blPrpPmain.save(dbpool);
   blPrpPmainInvest.save(dbpool);
   blPrpPmainProp.save(dbpool);
   blPrpPmainLiab.save(dbpool);
   blPrpPmainCargo.save(dbpool);
   blPrpPmainLoan.save(dbpool);
   blPrpPmainCredit.save(dbpool);
   blPrpPmainConstruct.save(dbpool);
   blPrpPmainInvest.save(dbpool);
   blPrpPmainAgri.save(dbpool);
   blPrpPmainCoeff.save(dbpool);
   blPrpPinsured.save(dbpool);
   blPrpPinsuredNature.save(dbpool);
   blPrpPinsuredArtif.save(dbpool);
   blPrpPaddress.save(dbpool);
   blPrpPname.save(dbpool);
   blPrpPitemKind.save(dbpool);
   blPrpPcarDriver.save(dbpool);
   blPrpPcarDevice.save(dbpool);
   blPrpPitemCar.save(dbpool);
   blPrpPitemCarExt.save(dbpool);
   blPrpPitemShip.save(dbpool);
   blPrpPshipDriver.save(dbpool);
   blPrpPitemProp.save(dbpool);
   blPrpPitemAgri.save(dbpool);
   blPrpPitemDevice.save(dbpool);
   blPrpPitemHouse.save(dbpool);
   blPrpPitemCargo.save(dbpool);
   blPrpPengage.save(dbpool);
   blPrpPlimit.save(dbpool);
   blPrpPfee.save(dbpool);
   blPrpPplan.save(dbpool);
   blPrpPplanCoins.save(dbpool);
   blPrpPtext.save(dbpool);
   blPrpPprofit.save(dbpool);
   blPrpPprofitDetail.save(dbpool);
   blPrpPcarshipTax.save(dbpool);

   //保存无须核保而生效时间延期的保单信息
   blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

   UtiPower utiPower = new UtiPower();
   if (iPolicy.getBLPrpCitemCar().getSize() > 0 &&
     utiPower.checkCIInsureByBZApp(blPrpPmain.getArr(0).getRiskCode(),
                      blPrpPmain.getArr(0).getComCode(),
                      carKindCode)) {
    blCIEndorValid.cancel(blPrpPmain.getArr(0).getEndorseNo());
    blCIEndorValid.save(dbpool);
    if (iPolicy.getBLCIInsureDemandLoss().getSize() > 0) {
     iPolicy.getBLCIInsureDemandLoss().save(dbpool);
    }
    if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
     iPolicy.getBLCIInsureDemandPay().save(dbpool);
    }
    boolean daaFlag=false;//默认落地送地市平台
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(
      0).getComCode());
    //判断是否是安徽数据中台
    daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);

    // 增加保监会送检
    if (!daaFlag){
     CIJQInsureService service2 = CIJQInsureClient.
       getInstance();
     service2.updateCertiNo(strEndorseNo,iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(),"3");
    }
   }

   if (blPrpPmain.getArr(0).getRiskCode().equals("0506")) {
    boolean daaFlag=false;//默认落地送地市平台
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(
      0).getComCode());

    //判断是否是安徽数据中台
    daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);


    if (!daaFlag){
     blCIEndorValid.cancel(blPrpPmain.getArr(0).getEndorseNo());
     blCIEndorValid.save(dbpool);
    if (iPolicy.getBLCIProfitDetail().getSize() > 0) {
     iPolicy.getBLCIProfitDetail().save(dbpool);
    }
    if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
     iPolicy.getBLCIInsureDemandPay().save(dbpool);
    }}

    // 增加保监会送检
    if (!daaFlag){
     CISYInsureService service2 = CISYInsureClient.
       getInstance();
     service2.updateCertiNo(strEndorseNo,
       iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(),
       "3");
    }
   }
   blPrpPexchange.save(dbpool);
   blPrpPprintExchange.save(dbpool);
   blPrpPcoins.save(dbpool);
   blPrpPcoinsDetail.save(dbpool);
   blPrpPmainCasualty.save(dbpool);
   blPrpPriskProfit.save(dbpool);
   blPrpPexpense.save(dbpool);
   blPrpPreinsCeded.save(dbpool);
   //暂收佣金信息表、中介成本表
   blPrpMiddleCost.save(dbpool);
   blPrpMiddleCostDetail.save(dbpool);
   blPrpCommission.save(dbpool);
   blPrpCommissionDetail.save(dbpool);
   blPrpPbatch.save(dbpool);
   blPrpPitemKindAgri.save(dbpool);
   blPrpPsubsidy.save(dbpool);
   blPrpPfeild.save(dbpool);

   bLPrpDciCommission.update(dbpool);

   //提交危险评估因子表
   blPrpPRiskFactor.save(dbpool);

   //提交业绩折算表
   if (blAdjustPerformRate.getSize() > 0) {
    blAdjustPerformRate.save(dbpool);
   }

   blPrpPmedCompenStandard.save(dbpool);
   //提交投保人的风险评估信息
   if (iPolicy.getBlPrpdcustomerrisklevelsub().getSize() > 0) {
    iPolicy.getBlPrpdcustomerrisklevelsub().save(dbpool);
   }
   dbpool.commitTransaction();
  }

  catch (Exception ex) {
   dbpool.rollbackTransaction();
   throw ex;
  }
  finally {
   dbpool.close();
  }
 }

/**
 * 提交数据
 *
 * @param dbpool DbPool
 * @param iPolicy BLPolicy
 * @throws UserException
 * @throws Exception
 */
public void saveReduceAmount(DbPool dbpool, BLPolicy iPolicy) throws UserException,
   Exception {

  BLCPolicy blCPolicy = new BLCPolicy();
  BLEndorCheck blEndorCheck = null;

  String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
  blPrpPhead.getArr(0).getPolicyNo();
  String carKindCode = "";
  if (iPolicy.getBLPrpCitemCar().getSize() > 0) {
   carKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
  }

  cancel(dbpool, strEndorseNo);
  blCPolicy.evaluateFromCToCP(iPolicy);
  //增值税处理
  new VatCommonService().dealPMainForYGZ(blCPolicy, iPolicy, this);
  blEndorCheck = new BLEndorCheck();
  blEndorCheck.checkData(blCPolicy);
  blCPolicy.save(dbpool);
  blPrpPolicyAgentInfoTraceFacade.save(dbpool);
  blPrpPhead.save(dbpool);
  blPrpPheadSub.save(dbpool);
  blPrpPmain.save(dbpool);
  blPrpPmainInvest.save(dbpool);
  blPrpPmainProp.save(dbpool);
  blPrpPmainLiab.save(dbpool);
  blPrpPmainCargo.save(dbpool);
  blPrpPmainLoan.save(dbpool);
  blPrpPmainCredit.save(dbpool);
  blPrpPmainConstruct.save(dbpool);
  blPrpPmainInvest.save(dbpool);
  blPrpPmainAgri.save(dbpool);
  blPrpPmainCoeff.save(dbpool);
  blPrpPinsured.save(dbpool);
  blPrpPinsuredNature.save(dbpool);
  blPrpPinsuredArtif.save(dbpool);
  blPrpPaddress.save(dbpool);
  blPrpPname.save(dbpool);
  blPrpPitemKind.save(dbpool);
  blPrpPcarDriver.save(dbpool);
  blPrpPcarDevice.save(dbpool);
  blPrpPitemCar.save(dbpool);
  blPrpPitemCarExt.save(dbpool);
  blPrpPitemShip.save(dbpool);
  blPrpPshipDriver.save(dbpool);
  blPrpPitemProp.save(dbpool);
  blPrpPitemAgri.save(dbpool);
  blPrpPitemDevice.save(dbpool);
  blPrpPitemHouse.save(dbpool);
  blPrpPitemCargo.save(dbpool);
  blPrpPengage.save(dbpool);
  blPrpPlimit.save(dbpool);
  blPrpPfee.save(dbpool);
  blPrpPplan.save(dbpool);
  blPrpPtext.save(dbpool);

  //提交利润分享信息
  blPrpPprofit.save(dbpool);
  blPrpPprofitDetail.save(dbpool);

  //提交车船税信息
  blPrpPcarshipTax.save(dbpool);
  
  //保存无须核保而生效时间延期的保单信息
  blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

  UtiPower utiPower = new UtiPower();
  if (iPolicy.getBLPrpCitemCar().getSize() > 0 &&
    utiPower.checkCIInsureByBZApp(blPrpPmain.getArr(0).getRiskCode(),
                     blPrpPmain.getArr(0).getComCode(),
                     carKindCode)) {
   blCIEndorValid.save(dbpool);
  }

    blPrpPexchange.save(dbpool);
    blPrpPprintExchange.save(dbpool);
    blPrpPcoins.save(dbpool);
    blPrpPcoinsDetail.save(dbpool);
    blPrpPmainCasualty.save(dbpool);
    
    blPrpPriskProfit.save(dbpool);

    blPrpPexpense.save(dbpool);
    blPrpPreinsCeded.save(dbpool);
    //暂收佣金信息表、中介成本表
    blPrpMiddleCost.save(dbpool);
    blPrpMiddleCostDetail.save(dbpool);
    blPrpCommission.save(dbpool);
    blPrpCommissionDetail.save(dbpool);
    blPrpPbatch.save(dbpool);
    blPrpPitemKindAgri.save(dbpool);
    blPrpPsubsidy.save(dbpool);
    blPrpPfeild.save(dbpool);
    //提交危险评估因子信息
    blPrpPRiskFactor.save(dbpool);
    blPrpPmedCompenStandard.save(dbpool);
  }
}
