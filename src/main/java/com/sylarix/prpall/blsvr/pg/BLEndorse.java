package com.sylarix.prpall.blsvr.pg;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import java.math.BigDecimal;
import com.sylarix.temblor.schema.TemblorEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.daaplatform.client.CIJQInsureClient;
import com.sylarix.daaplatform.client.CISYInsureClient;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLEndorCheck;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpPheadSchema;
import java.util.Vector;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.pubfun.PremiumCalCar;
import com.sylarix.prpall.pubfun.PremiumCalCarCI;
import com.sylarix.prpall.pubfun.PremiumCalCarNew;
import com.sylarix.prpall.pubfun.PremiumCalCarSZ;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.string.ChgData;
import java.text.DecimalFormat;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import java.util.Hashtable;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.utility.string.Str;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemPlaneSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utiall.blsvr.BLPrpDgiveBack;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPPBUYERSchema;
import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.prpall.schema.PRPPMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigAction;
import com.sylarix.prpall.dwrpub.CheckNonCarJfee;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.prpall.schema.PrpPitemCreditSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.prpall.blsvr.cb.BLAdjustPerformRate;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpDRiskFactor;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpDRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPmainAcciSchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPkindLimitSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;

/**
 * Holds one business-logic object per endorsement-related table, from the head and main data down
 * to risk units, fees, agents and accounts. Every field is created when this object is built, so a
 * getter returns a usable empty object until a setter replaces it. A getter returns null only
 * after null is passed to the matching setter.
 */
public class  BLEndorse
{
    /**
     * Each field below gets its own new instance per BLEndorse. Two fields share an object only if
     * a caller passes the same one to two setters.
     */
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress ();     //地址信息
    /**
     * The field spells "PRisk" with a capital R, while its accessors are getBlPrpPriskValuat and
     * setBlPrpPriskValuat, so search by the accessor names when looking for callers.
     */
    private BLPrpPriskValuat blPrpPRiskValuat = new BLPrpPriskValuat ();    //承保风险清单
    private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver ();       //驾驶员信息
    private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice ();       //车箱、防盗装置投保信息
    private BLPrpPcoins blPrpPcoins = new BLPrpPcoins ();           //共保信息
    private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail (); //共保机构明细
    private BLPrpPengage blPrpPengage = new BLPrpPengage ();        //特约信息
    private BLPrpPfee blPrpPfee = new BLPrpPfee ();                 //费用计算
    /**
     * Endorsement header. Its first record is filled by generatePrpPhead, and its endorsement
     * number is read when building the insured rows.
     */
    private BLPrpPhead blPrpPhead = new BLPrpPhead();
    private BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
    private BLPrpPinsured blPrpPinsured = new BLPrpPinsured ();     //投保人、被保人信息
    private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif (); //投保人、被保人额外信息
    private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature (); //投保人、被保人性质信息
    private BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri ();  //农险承保标的明细
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar ();     //车辆信息
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax (); //车船税下账主表信息
    private BLPrpPcarshipTaxPreDetail blPrpPcarshipTaxPreDetail = new BLPrpPcarshipTaxPreDetail (); //车船税新预留表信息
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt ();    //车辆扩展信息
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo ();         //货运上扩展信息
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice ();    //承保标的的设备明细
    private BLPrpPitemPlane blPrpPitemPlane = new BLPrpPitemPlane ();       //航空行业
    private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse ();       //企财险房屋标的承保明细
    private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp ();  //承保标的其它信息
    private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip ();  //承保船舶标的的明细
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind (); //承保标的险别明细
    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit ();   //限额
    private BLPrpPdeductible blPrpPdeductible = new BLPrpPdeductible (); //免赔
    private BLPrpPmain blPrpPmain = new BLPrpPmain (); //主险数据
    private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri ();  //农险信息
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo ();  //货运险信息
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct (); //工程险信息
    private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit ();  //信用保证险
    private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest ();  //投资险
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab ();    //责任险
    /**
     * These two trade-credit holders come from the misc package rather than this one, as do the
     * commission and middle-cost holders further down.
     */
    private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit = new BLPRPPMAINTRADECREDIT ();   //贸易信用险
    private BLPRPPBUYER blPrpPbuyer = new BLPRPPBUYER ();   //贸易信用险买方
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade =new BLPrpPolicyAgentInfoTraceFacade();//代理人信息
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan ();  //贷款险
    /**
     * The field is named blPrpPcarInfo, but its getter keeps the upper-case class name,
     * getBLPRPPCARINFO.
     */
    private BLPRPPCARINFO blPrpPcarInfo = new BLPRPPCARINFO ();     //机动车保证保险
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp ();  //企财险
    private BLPrpPname blPrpPname = new BLPrpPname ();              //总公司附加资料表信息
    private BLPrpPplan blPrpPplan = new BLPrpPplan ();              //按方案承保
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver (); //船舶驾驶员信息
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff ();// 保单系数因子
    private BLPrpPprofit blPrpPprofit = new BLPrpPprofit ();//利润险
    private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail ();//利润险明细
    private BLPrpPtext blPrpPtext = new BLPrpPtext ();              //批改要求信息/延长天数
    private BLPrpPundo blPrpPundo = new BLPrpPundo ();              //赔案注销信息
    /**
     * The policy that the roll-back methods load and then rewrite in place. Both methods call
     * getData on this same object, so a second call on the same instance starts by reloading it.
     */
    private BLPolicy blPolicy = new BLPolicy(); // 保单
    private BLPrpCplan blPrpCplan = new BLPrpCplan ();
    private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid ();//批改额外校验信息
    private BLPrpPexchange blPrpPexchange = new BLPrpPexchange ();//币别兑换率
    private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty ();//意外险主险信息
    private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange ();//币别兑换率（打印用）
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit ();//标的利润险信息
    private BLPrpPdangerItem blPrpPdangerItem = new BLPrpPdangerItem ();//核保危险单位关联表
    private BLPrpPdangerPlan blPrpPdangerPlan = new BLPrpPdangerPlan ();//核保风险区域方案表
    private BLPrpPdangerTot blPrpPdangerTot = new BLPrpPdangerTot ();//核保危险单位关联表汇总表
    private BLPrpPdangerUnit blPrpPdangerUnit = new BLPrpPdangerUnit ();//核保风险单位信息
    private BLPrpPreinsTrial blPrpPreinsTrial = new BLPrpPreinsTrial ();//核保试算信息表
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense ();//费用信息关联表
    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded ();//核保分保信息表
    private BLPrpPAgent blPrpPAgent =new BLPrpPAgent();//代理人信息表
    private BLPrpCommission blPrpCommission = new BLPrpCommission();//手续费
    private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();//中间手续费
    private BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();//手续费明细
    private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();//中间手续费明细
    private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();// 保单批次基本表
    /**
     * The CI holders come from the indiv.ci package. They sit here beside the endorsement tables
     * so one BLEndorse carries both sets.
     */
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();// 案件处理信息表
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();// 批改核保信息表
    private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();// 车型价格信息表（字典表）
    private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();// 批改请求信息表
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();// 承保请求信息_理赔模块表
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();// 承保请求信息_核算模块表
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();// 承保请求信息_渠道模块表
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();// 承保核保信息表
    private BLPrpPitemCredit blPrpPitemCredit = new BLPrpPitemCredit();// 车险信用等级原始表
    private BLPrpPHandler blPrpPHandler = new BLPrpPHandler();// 经办信息实体类
    private BLPrpPmainCargoSub blPrpPmainCargoSub = new BLPrpPmainCargoSub();
    private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();//省市级管理费比例
  private BLPrpPfeild blPrpPfeild = new BLPrpPfeild();
    private BLPrpPitemKindAgri blPrpPitemKindAgri = new BLPrpPitemKindAgri();
  private BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
  //ＰＲＰＰＲＩＳＫＦＡＣＴＯＲ信息
  private BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
	private BLAdjustPerformRate blAdjustPerformRate = new BLAdjustPerformRate();
    private BLPrpPmainAcci blPrpPmainAcci = new BLPrpPmainAcci();//意外险主险保险详细
    private BLPrpPitemAcciDetail blPrpPitemAcciDetail = new BLPrpPitemAcciDetail();//意外险标的人员明细
    private BLPrpPitemAcciList blPrpPitemAcciList = new BLPrpPitemAcciList();//意外险标的职业信息
    private BLPrpPitemAcciBenefit blPrpPitemAcciBenefit = new BLPrpPitemAcciBenefit();//意外险受益人信息
    private BLPrpPkindDeductible blPrpPkindDeductible = new BLPrpPkindDeductible();//险别免赔
    private BLPrpPkindLimit blPrpPkindLimit = new BLPrpPkindLimit();//险别限额
    private BLPRPPMAINACCIHOSPITAL blPrppmainaccihospital = new BLPRPPMAINACCIHOSPITAL();//意外险医院信息
    /**
     * This field name starts with a lowercase b and a capital L, unlike the other fields. Its
     * accessors are getBLPrpPTrafficRecord and setBLPrpPTrafficRecord.
     */
    private BLPrpPTrafficRecord bLPrpPTrafficRecord = new BLPrpPTrafficRecord();//交通方式方案表
    private BLPrpPAccount blPrpPAccount = new BLPrpPAccount();//账户信息表

    /**
     * Getters return the held object itself, not a copy. Changes a caller makes through the
     * returned reference are seen by every later caller of the same getter.
     */
    public BLPrpPTrafficRecord getBLPrpPTrafficRecord () {
        return bLPrpPTrafficRecord;
    }

    /**
     * Setters swap in the caller's object as is. The previous object, and everything it held, is
     * no longer reachable from this BLEndorse.
     */
    public void setBLPrpPTrafficRecord (BLPrpPTrafficRecord prpPTrafficRecord) {
        bLPrpPTrafficRecord = prpPTrafficRecord;
    }

    /**
     * The accessors for this field use the mixed-case "Bl" prefix, unlike the "BL" prefix most
     * accessors here use.
     */
    public BLPRPPMAINACCIHOSPITAL getBlPrppmainaccihospital () {
        return blPrppmainaccihospital;
    }

    public void setBlPrppmainaccihospital (BLPRPPMAINACCIHOSPITAL blPrppmainaccihospital) {
        this.blPrppmainaccihospital = blPrppmainaccihospital;
    }

    public BLPrpPsubsidy getBlPrpPsubsidy() {
		return blPrpPsubsidy;
	}

	public void setBlPrpPsubsidy(BLPrpPsubsidy blPrpPsubsidy) {
		this.blPrpPsubsidy = blPrpPsubsidy;
	}
  public BLPrpPfeild getBLPrpPfeild(){
  	return blPrpPfeild;
  }
	/**
	 * @return the blPrpPitemKindAgri
	 */
	public BLPrpPitemKindAgri getBlPrpPitemKindAgri() {
		return blPrpPitemKindAgri;
	}
	/**
	 * @return the blPrpPmedCompenStandard
	 */
	public BLPrpPmedCompenStandard getBLPrpPmedCompenStandard() {
		return blPrpPmedCompenStandard;
	}
	/**
	 * @return the blPrpPRiskFactor
	 */
	public BLPrpPRiskFactor getBLPrpPRiskFactor() {
		return blPrpPRiskFactor;
	}

    public BLPrpPdangerItem getBLPrpPdangerItem() {
        return this.blPrpPdangerItem;
    }
    
    public BLPrpPdangerPlan getBLPrpPdangerPlan() {
        return this.blPrpPdangerPlan;
    }

    public BLPrpPdangerTot getBLPrpPdangerTot() {
        return this.blPrpPdangerTot;
    }

    public BLPrpPdangerUnit getBLPrpPdangerUnit() {
        return this.blPrpPdangerUnit;
    }
    
    public BLPrpPreinsTrial getBLPrpPreinsTrial() {
        return this.blPrpPreinsTrial;
    }
    
    public BLPrpPaddress getBLPrpPaddress () {
        return blPrpPaddress;
    }
    /**
     * The getter uses the lowercase-R spelling, while the field it returns is blPrpPRiskValuat.
     */
    public BLPrpPriskValuat getBlPrpPriskValuat() {
        return blPrpPRiskValuat;
    }

    public BLPrpPcarDriver getBLPrpPcarDriver () {
        return blPrpPcarDriver;
    }

    public BLPrpPcarDevice getBLPrpPcarDevice () {
        return blPrpPcarDevice;
    }

    public BLPrpPcoins getBLPrpPcoins () {
        return blPrpPcoins;
    }

    public BLPrpPcoinsDetail getBLPrpPcoinsDetail () {
        return blPrpPcoinsDetail;
    }

    public BLPrpPengage getBLPrpPengage () {
        return blPrpPengage;
    }

    public BLPrpPfee getBLPrpPfee () {
        return blPrpPfee;
    }

    public BLPrpPhead getBLPrpPhead () {
        return blPrpPhead;
    }

    public BLPrpPheadSub getBLPrpPheadSub () {
        return blPrpPheadSub;
    }

    public BLPrpPinsured getBLPrpPinsured () {
        return blPrpPinsured;
    }

    public BLPrpPinsuredArtif getBLPrpPinsuredArtif () {
        return blPrpPinsuredArtif;
    }

    public BLPrpPinsuredNature getBLPrpPinsuredNature () {
        return blPrpPinsuredNature;
    }

    public BLPrpPitemAgri getBLPrpPitemAgri () {
        return blPrpPitemAgri;
    }

    public BLPrpPitemCar getBLPrpPitemCar () {
        return blPrpPitemCar;
    }

    public BLPrpPcarshipTax getBLPrpPcarshipTax () {
        return blPrpPcarshipTax;
    }

    public BLPrpPcarshipTaxPreDetail getBLPrpPcarshipTaxPreDetail () {
        return blPrpPcarshipTaxPreDetail;
    }

    public BLPrpPitemCarExt getBLPrpPitemCarExt () {
        return blPrpPitemCarExt;
    }

    public BLPrpPitemCargo getBLPrpPitemCargo () {
        return blPrpPitemCargo;
    }

    public BLPrpPitemDevice getBLPrpPitemDevice () {
        return blPrpPitemDevice;
    }

    public BLPrpPitemPlane getBLPrpPitemPlane () {
        return blPrpPitemPlane;
    }

    public BLPrpPitemHouse getBLPrpPitemHouse () {
        return blPrpPitemHouse;
    }

    public BLPrpPitemProp getBLPrpPitemProp () {
        return blPrpPitemProp;
    }

    public BLPrpPitemShip getBLPrpPitemShip () {
        return blPrpPitemShip;
    }

    public BLPrpPitemKind getBLPrpPitemKind () {
        return blPrpPitemKind;
    }

    public BLPrpPlimit getBLPrpPlimit () {
        return blPrpPlimit;
    }

    public BLPrpPdeductible getBLPrpPdeductible () {
        return blPrpPdeductible;
    }

    public BLPrpPmain getBLPrpPmain () {
        return blPrpPmain;
    }

    public BLPrpPmainAgri getBLPrpPmainAgri () {
        return blPrpPmainAgri;
    }

    public BLPrpPmainCargo getBLPrpPmainCargo () {
        return blPrpPmainCargo;
    }

    public BLPrpPmainConstruct getBLPrpPmainConstruct () {
        return blPrpPmainConstruct;
    }

    public BLPrpPmainCredit getBLPrpPmainCredit () {
        return blPrpPmainCredit;
    }
    public BLPrpPmainInvest getBLPrpPmainInvest () {
        return blPrpPmainInvest;
    }

    public BLPrpPmainLiab getBLPrpPmainLiab () {
        return blPrpPmainLiab;
    }

    /**
     * The getter uses the "Bl" prefix and mixed case, while the returned class name stays upper
     * case.
     */
    public BLPRPPMAINTRADECREDIT getBlPrpPmainTradeCredit () {
        return blPrpPmainTradeCredit;
    }

    /**
     * This returns the field blPrpPbuyer. The getter capitalises the B in Buyer, so a name search
     * on "Pbuyer" finds only the field.
     */
    public BLPRPPBUYER getBlPrpPBuyer () {
        return blPrpPbuyer;
    }

    public BLPrpPmainLoan getBLPrpPmainLoan () {
        return blPrpPmainLoan;
    }

    /**
     * The getter takes the class name in upper case, while the field it returns is blPrpPcarInfo.
     */
    public BLPRPPCARINFO getBLPRPPCARINFO () {
        return blPrpPcarInfo;
    }

    public BLPrpPmainProp getBLPrpPmainProp () {
        return blPrpPmainProp;
    }

    public BLPrpPname getBLPrpPname () {
        return blPrpPname;
    }
    public BLPrpPplan getBLPrpPplan () {
        return blPrpPplan;
    }

    public BLPrpPshipDriver getBLPrpPshipDriver () {
        return blPrpPshipDriver;
    }

    public BLPrpPmainCoeff getBLPrpPmainCoeff () {
        return blPrpPmainCoeff;
    }

    public BLPrpPprofit getBLPrpPprofit () {
        return blPrpPprofit ;
    }

    public BLPrpPprofitDetail getBLPrpPprofitDetail () {
        return blPrpPprofitDetail ;
    }
    public BLPrpPtext getBLPrpPtext () {
        return blPrpPtext;
    }

    public BLPrpPundo getBLPrpPundo () {
        return blPrpPundo;
    }

    public BLPrpExtraBEndorValid getBLPrpExtraBEndorValid () {
        return blPrpExtraBEndorValid;
    }

    public BLPrpPexchange getBLPrpPexchange () {
        return blPrpPexchange;
    }
    public BLPrpPmainCasualty getBLPrpPmainCasualty () {
        return blPrpPmainCasualty;
    }
    public BLPrpPprintExchange getBLPrpPprintExchange () {
        return blPrpPprintExchange;
    }
    
    public BLPrpPriskProfit getBLPrpPriskProfit () {
        return blPrpPriskProfit;
    }
    
    public BLPrpPexpense getBLPrpPexpense() {
        return blPrpPexpense;
    }
    
    public BLPrpPreinsCeded getBLPrpPreinsCeded() {
        return blPrpPreinsCeded;
    }
    
    public BLPrpPAgent getBLPrpPAgent(){
		return this.blPrpPAgent;
	}
    
    public BLPrpCommission getBLPrpCommission(){
		return this.blPrpCommission;
	}
    
    public BLPrpMiddleCost getBLPrpMiddleCost(){
		return this.blPrpMiddleCost;
	}
    
    public BLPrpCommissionDetail getBLPrpCommissionDetail(){
		return this.blPrpCommissionDetail;
	}
    
    public BLPrpMiddleCostDetail getBLPrpMiddleCostDetail(){
		return this.blPrpMiddleCostDetail;
	}
    public BLPrpPbatch getBLPrpPbatch() {
        return blPrpPbatch;
    }
    /**
     * The setters below replace the held object with no null check. Storing null makes the
     * matching getter return null, and any earlier object stops being reachable from this holder.
     */
    public void setBLPrpPdangerItem(BLPrpPdangerItem iBLPrpPdangerItem) {
        this.blPrpPdangerItem = iBLPrpPdangerItem;
    }
    public void setBLPrpPdangerPlan(BLPrpPdangerPlan iBLPrpPdangerPlan) {
        this.blPrpPdangerPlan = iBLPrpPdangerPlan;
    }
    public void setBLPrpPdangerTot(BLPrpPdangerTot iBLPrpPdangerTot) {
        this.blPrpPdangerTot = iBLPrpPdangerTot;
    }
    public void setBLPrpPdangerUnit(BLPrpPdangerUnit iBLPrpPdangerUnit) {
        this.blPrpPdangerUnit = iBLPrpPdangerUnit;
    }
    public void setBLPrpPreinsTrial(BLPrpPreinsTrial iBLPrpPreinsTrial) {
        this.blPrpPreinsTrial = iBLPrpPreinsTrial;
    }
    public void setBLPrpPaddress (BLPrpPaddress iBLPrpPaddress) {
        this.blPrpPaddress = iBLPrpPaddress;
    }
    /**
     * The parameter shares the field's capital-R spelling, so "this." is what makes the assignment
     * reach the field.
     */
    public void setBlPrpPriskValuat(BLPrpPriskValuat blPrpPRiskValuat) {
        this.blPrpPRiskValuat = blPrpPRiskValuat;
    }
    public void setBLPrpPcarDriver (BLPrpPcarDriver iBLPrpPcarDriver) {
        this.blPrpPcarDriver = iBLPrpPcarDriver;
    }
    public void setBLPrpPcarDevice (BLPrpPcarDevice iBLPrpPcarDevice) {
        this.blPrpPcarDevice = iBLPrpPcarDevice;
    }
    public void setBLPrpPcoins (BLPrpPcoins iBLPrpPcoins) {
        this.blPrpPcoins = iBLPrpPcoins;
    }
    public void setBLPrpPcoinsDetail (BLPrpPcoinsDetail iBLPrpPcoinsDetail) {
        this.blPrpPcoinsDetail = iBLPrpPcoinsDetail;
    }
    public void setBLPrpPengage (BLPrpPengage iBLPrpPengage) {
        this.blPrpPengage = iBLPrpPengage;
    }
    public void setBLPrpPfee (BLPrpPfee iBLPrpPfee) {
        this.blPrpPfee = iBLPrpPfee;
    }
    public void setBLPrpPhead (BLPrpPhead iBLPrpPhead) {
        this.blPrpPhead = iBLPrpPhead;
    }
    public void setBLPrpPinsured (BLPrpPinsured iBLPrpPinsured) {
        this.blPrpPinsured = iBLPrpPinsured;
    }
    public void setBLPrpPinsuredArtif (BLPrpPinsuredArtif iBLPrpPinsuredArtif) {
        this.blPrpPinsuredArtif = iBLPrpPinsuredArtif;
    }
    public void setBLPrpPinsuredNature (BLPrpPinsuredNature iBLPrpPinsuredNature) {
        this.blPrpPinsuredNature = iBLPrpPinsuredNature;
    }
    public void setBLPrpPitemAgri (BLPrpPitemAgri iBLPrpPitemAgri) {
        this.blPrpPitemAgri = iBLPrpPitemAgri;
    }
    public void setBLPrpPitemCar (BLPrpPitemCar iBLPrpPitemCar) {
        this.blPrpPitemCar = iBLPrpPitemCar;
    }
    public void setBLPrpPcarshipTax(BLPrpPcarshipTax iBLPrpPcarshipTax) {
        this.blPrpPcarshipTax = iBLPrpPcarshipTax;
    }
    public void setBLPrpPcarshipTaxPreDetail(BLPrpPcarshipTaxPreDetail iBLPrpPcarshipTaxPreDetail) {
        this.blPrpPcarshipTaxPreDetail = iBLPrpPcarshipTaxPreDetail;
    }
    public void setBLPrpPitemCarExt (BLPrpPitemCarExt iBLPrpPitemCarExt) {
        this.blPrpPitemCarExt = iBLPrpPitemCarExt;
    }
    public void setBLPrpPitemCargo (BLPrpPitemCargo iBLPrpPitemCargo) {
        this.blPrpPitemCargo = iBLPrpPitemCargo;
    }
    public void setBLPrpPitemDevice (BLPrpPitemDevice iBLPrpPitemDevice) {
        this.blPrpPitemDevice = iBLPrpPitemDevice;
    }
    public void setBLPrpPitemPlane (BLPrpPitemPlane iBLPrpPitemPlane) {
        this.blPrpPitemPlane = iBLPrpPitemPlane;
    }

    /*
     * Holds one loader per endorsement table. getData fills them all from a single endorsement number,
     * and endorReturn reprices policy item kinds against the loaded endorsement.
     */

	/**
	 * These setters replace a loader outright, and the next getData call loads into whatever
	 * instance is set at that time.
	 */
	public void setBLPrpPitemHouse(BLPrpPitemHouse iBLPrpPitemHouse)
	{
		blPrpPitemHouse = iBLPrpPitemHouse;
	}

	public void setBLPrpPitemProp(BLPrpPitemProp iBLPrpPitemProp)
	{
		blPrpPitemProp = iBLPrpPitemProp;
	}

	public void setBLPrpPitemShip(BLPrpPitemShip iBLPrpPitemShip)
	{
		blPrpPitemShip = iBLPrpPitemShip;
	}

	public void setBLPrpPitemKind(BLPrpPitemKind iBLPrpPitemKind)
	{
		blPrpPitemKind = iBLPrpPitemKind;
	}

	public void setBLPrpPlimit(BLPrpPlimit iBLPrpPlimit)
	{
		blPrpPlimit = iBLPrpPlimit;
	}

	public void setBLPrpPdeductible(BLPrpPdeductible iBLPrpPdeductible)
	{
		blPrpPdeductible = iBLPrpPdeductible;
	}

	public void setBLPrpPmain(BLPrpPmain iBLPrpPmain)
	{
		blPrpPmain = iBLPrpPmain;
	}

	public void setBLPrpPmainAgri(BLPrpPmainAgri iBLPrpPmainAgri)
	{
		blPrpPmainAgri = iBLPrpPmainAgri;
	}

	public void setBLPrpPmainCargo(BLPrpPmainCargo iBLPrpPmainCargo)
	{
		blPrpPmainCargo = iBLPrpPmainCargo;
	}

	public void setBLPrpPmainConstruct(BLPrpPmainConstruct iBLPrpPmainConstruct)
	{
		blPrpPmainConstruct = iBLPrpPmainConstruct;
	}

	public void setBLPrpPmainCredit(BLPrpPmainCredit iBLPrpPmainCredit)
	{
		blPrpPmainCredit = iBLPrpPmainCredit;
	}

	public void setBLPrpPmainInvest(BLPrpPmainInvest iBLPrpPmainInvest)
	{
		blPrpPmainInvest = iBLPrpPmainInvest;
	}

	public void setBLPrpPmainLiab(BLPrpPmainLiab iBLPrpPmainLiab)
	{
		blPrpPmainLiab = iBLPrpPmainLiab;
	}

	public void setBlPrpPmainTradeCredit(BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit)
	{
		this.blPrpPmainTradeCredit = blPrpPmainTradeCredit;
	}

	public void setBlPrpPBuyer(BLPRPPBUYER blPrpPBuyer)
	{
		blPrpPbuyer = blPrpPBuyer;
	}

	public void setBLPrpPmainLoan(BLPrpPmainLoan iBLPrpPmainLoan)
	{
		blPrpPmainLoan = iBLPrpPmainLoan;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public void setBLPRPCARINFO(BLPRPPCARINFO iBLPrpPcarInfo)
	{
		blPrpPcarInfo = iBLPrpPcarInfo;
	}

	public void setBLPrpPmainProp(BLPrpPmainProp iBLPrpPmainProp)
	{
		blPrpPmainProp = iBLPrpPmainProp;
	}

	public void setBLPrpPname(BLPrpPname iBLPrpPname)
	{
		blPrpPname = iBLPrpPname;
	}

	public void setBLPrpPplan(BLPrpPplan iBLPrpPplan)
	{
		blPrpPplan = iBLPrpPplan;
	}

	public void setBLPrpPshipDriver(BLPrpPshipDriver iBLPrpPshipDriver)
	{
		blPrpPshipDriver = iBLPrpPshipDriver;
	}

	public void setBLPrpPmainCoeff(BLPrpPmainCoeff iBLPrpPmainCoeff)
	{
		blPrpPmainCoeff = iBLPrpPmainCoeff;
	}

	public void setBLPrpPprofit(BLPrpPprofit iBLPrpPprofit)
	{
		blPrpPprofit = iBLPrpPprofit;
	}

	public void setBLPrpPprofitDetail(BLPrpPprofitDetail iBLPrpPprofitDetail)
	{
		blPrpPprofitDetail = iBLPrpPprofitDetail;
	}

	public void setBLPrpPtext(BLPrpPtext iBLPrpPtext)
	{
		blPrpPtext = iBLPrpPtext;
	}

	public void setBLPrpPundo(BLPrpPundo iBLPrpPundo)
	{
		blPrpPundo = iBLPrpPundo;
	}

	public void setBLPrpExtraBEndorValid(BLPrpExtraBEndorValid iBLPrpExtraBEndorValid)
	{
		blPrpExtraBEndorValid = iBLPrpExtraBEndorValid;
	}

	public void setBLPrpPexchange(BLPrpPexchange iBLPrpPexchange)
	{
		blPrpPexchange = iBLPrpPexchange;
	}

	public void setBLPrpPmainCasualty(BLPrpPmainCasualty iBLPrpPmainCasualty)
	{
		blPrpPmainCasualty = iBLPrpPmainCasualty;
	}

	public void setBLPrpPprintExchange(BLPrpPprintExchange iBLPrpPprintExchange)
	{
		blPrpPprintExchange = iBLPrpPprintExchange;
	}

	public void setBLPrpPriskProfit(BLPrpPriskProfit iBLPrpPriskProfit)
	{
		blPrpPriskProfit = iBLPrpPriskProfit;
	}

	public void setBLPrpPexpense(BLPrpPexpense iBLPrpPexpense)
	{
		blPrpPexpense = iBLPrpPexpense;
	}

	public void setBLPrpPreinsCeded(BLPrpPreinsCeded iBLPrpPreinsCeded)
	{
		blPrpPreinsCeded = iBLPrpPreinsCeded;
	}

	public void setBLPrpPAgent(BLPrpPAgent iBLPrpPAgent)
	{
		blPrpPAgent = iBLPrpPAgent;
	}

	public void setBLPrpCommission(BLPrpCommission iBLPrpCommission)
	{
		blPrpCommission = iBLPrpCommission;
	}

	public void setBLPrpCommissionDetail(BLPrpCommissionDetail iBLPrpCommissionDetail)
	{
		blPrpCommissionDetail = iBLPrpCommissionDetail;
	}

	public void setBLPrpMiddleCostDetail(BLPrpMiddleCostDetail iBLPrpMiddleCostDetail)
	{
		blPrpMiddleCostDetail = iBLPrpMiddleCostDetail;
	}

	public void setBLPrpMiddleCost(BLPrpMiddleCost iBLPrpMiddleCost)
	{
		blPrpMiddleCost = iBLPrpMiddleCost;
	}

	public void setBLPrpPbatch(BLPrpPbatch iBLPrpPbatch)
	{
		blPrpPbatch = iBLPrpPbatch;
	}

	public BLPrpPAccount getBlPrpPAccount()
	{
		return blPrpPAccount;
	}

	public void setBlPrpPAccount(BLPrpPAccount blPrpPAccount)
	{
		this.blPrpPAccount = blPrpPAccount;
	}

	/**
	 * 获取信息数据
	 *
	 */
	public void getData(String iEndorseNo) throws UserException, Exception
	{
		//系统数据源
		DbPool dbpool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE configuration key on every call.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Any exception from loading is swallowed here, so the caller gets no signal of
			// failure and may find the loaders partly filled.
			getData(dbpool, iEndorseNo);
		} catch (Exception e)
		{
			// 读取失败时不抛出异常
			dbpool.close();
			return;
		} finally
		{
			// The finally block closes the pool on every path, including the early return from the
			// catch block.
			dbpool.close();
		}
	}

	/**
	 * 获取信息数据
	 *
	 * @exception UserException
	 */
	public void getData(DbPool dbpool, String iEndorseNo)
	throws UserException, Exception
	{
		try
		{
			// The head table is read first because its row count and class code decide which other
			// tables get loaded.
			blPrpPhead.getData(dbpool, iEndorseNo);

			// With no head row for this number, nothing else is loaded and every other loader
			// keeps its previous contents.
			if (blPrpPhead.getSize() > 0) {
				blPrpPmain.getData(dbpool, iEndorseNo);
				blPrpPheadSub.getData(dbpool, iEndorseNo);
				// 被保人表
				blPrpPinsured.getData(dbpool, iEndorseNo);
				// 被保人性质表
				blPrpPinsuredNature.getData(dbpool, iEndorseNo);
				// 被保人法定代表人信息
				blPrpPinsuredArtif.getData(dbpool, iEndorseNo);
				// 客户地址表
				blPrpPaddress.getData(dbpool, iEndorseNo);
				// 险别表
				blPrpPitemKind.getData(dbpool, iEndorseNo);
				blPrpPengage.getData(dbpool, iEndorseNo);
				blPrpPlimit.getData(dbpool, iEndorseNo);
				// 费用表
				blPrpPfee.getData(dbpool, iEndorseNo);
				blPrpPplan.getData(dbpool, iEndorseNo);
				// 特约备注信息表
				blPrpPtext.getData(dbpool, iEndorseNo);
				blPrpPexchange.getData(dbpool, iEndorseNo);
				blPrpPcoins.getData(dbpool, iEndorseNo);
				blPrpPcoinsDetail.getData(dbpool, iEndorseNo);
				// 打印时汇率表
				blPrpPprintExchange.getData(dbpool, iEndorseNo);
				blPrpPriskProfit.getData(dbpool, iEndorseNo);
				blPrpPexpense.getData(dbpool, iEndorseNo);
				blPrpPbatch.getData(dbpool, iEndorseNo);
            blPrpPitemKindAgri.getData(dbpool, iEndorseNo);
            blPrpPfeild.getData(dbpool, iEndorseNo); //地块管理
            blPrpPmedCompenStandard.getData(dbpool, iEndorseNo);
            blPrpPolicyAgentInfoTraceFacade.getData2(dbpool, iEndorseNo);
            bLPrpDciCommission.getData(dbpool, iEndorseNo);
            blPrpPRiskFactor.getData(dbpool, iEndorseNo);
            blPrpPplanCoins.getData(dbpool, iEndorseNo);
				blPrpCommission.getData(dbpool, iEndorseNo);
				blPrpCommissionDetail.getData(dbpool, iEndorseNo);
				blPrpMiddleCost.getData(dbpool, iEndorseNo);
				blPrpMiddleCostDetail.getData(dbpool, iEndorseNo);
				blPrpPAgent.getData(dbpool, iEndorseNo);

				// The class code is taken only from the first head row. A null code throws
				// NullPointerException on the equals call below.
				String strClassCode = blPrpPhead.getArr(0).getClassCode();

				// 车险
				if (strClassCode.equals("05")) {
					blPrpPcarDriver.getData(dbpool, iEndorseNo); //车驾证表
					blPrpPcarDevice.getData(dbpool, iEndorseNo); // 车上装置表
					// 标的车辆表
					blPrpPitemCar.getData(dbpool, iEndorseNo);
					// 车船税务信息
					blPrpPcarshipTax.getData(dbpool, iEndorseNo);
					// 标的车辆
					blPrpPitemCarExt.getData(dbpool, iEndorseNo);
					// 利润返还协议表
					blPrpPprofit.getData(dbpool, iEndorseNo);
					// 利润返还协议明细表
					blPrpPprofitDetail.getData(dbpool, iEndorseNo);
					blPrpPsubsidy.getData(dbpool, iEndorseNo);
					bLPrpPTrafficRecord.getData(dbpool, iEndorseNo);
					blPrpPAccount.getData(dbpool, iEndorseNo);
				} else {
					blPrpPmainInvest.getData(dbpool, iEndorseNo);
					blPrpPmainProp.getData(dbpool, iEndorseNo);
					blPrpPmainCargo.getData(dbpool, iEndorseNo);
					blPrpPmainCargoSub.getData(dbpool, iEndorseNo);
					blPrpPmainLiab.getData(dbpool, iEndorseNo);
					// 出口信用保险主表
					blPrpPmainTradeCredit.getData(dbpool, iEndorseNo);
					// 出口信用保险买方表
					blPrpPbuyer.getData(dbpool, iEndorseNo);
					// 抵押贷款保证保险主表
					blPrpPmainLoan.getData(dbpool, iEndorseNo);
					blPrpPcarInfo.getData(dbpool, iEndorseNo);
					blPrpPmainConstruct.getData(dbpool, iEndorseNo);
					// 农险保单被保险明细表
					blPrpPmainAgri.getData(dbpool, iEndorseNo);
					// 条款系数定义表
					blPrpPmainCoeff.getData(dbpool, iEndorseNo);
					// 意外险表
					blPrpPmainCasualty.getData(dbpool, iEndorseNo);
					blPrpPmainCredit.getData(dbpool, iEndorseNo);
					blPrpPitemShip.getData(dbpool, iEndorseNo);
					blPrpPitemProp.getData(dbpool, iEndorseNo);
					blPrpPitemDevice.getData(dbpool, iEndorseNo);
					blPrpPitemPlane.getData(dbpool, iEndorseNo);
					blPrpPitemHouse.getData(dbpool, iEndorseNo);
					// 货运险标的货物明细表
					blPrpPitemCargo.getData(dbpool, iEndorseNo);
					// 定险物价明细表
					blPrpPRiskValuat.getData(dbpool, iEndorseNo);
					// 船名表
					blPrpPname.getData(dbpool, iEndorseNo);
					blPrpPshipDriver.getData(dbpool, iEndorseNo);
					// 免赔表
					blPrpPdeductible.getData(dbpool, iEndorseNo);
					blPrpPreinsCeded.getData(dbpool, iEndorseNo);
					blPrpPitemCredit.getData(dbpool, iEndorseNo);
					blPrpPHandler.getData(dbpool, iEndorseNo);
					blPrpPsubsidy.getData(dbpool, iEndorseNo);
					// 个险
					if (strClassCode.equals("29")) {
						blPrpPmainAcci.getData(dbpool, iEndorseNo);
						blPrpPitemAcciDetail.getData(dbpool, iEndorseNo);
						blPrpPkindDeductible.getData(dbpool, iEndorseNo);
						blPrpPkindLimit.getData(dbpool, iEndorseNo);
						blPrpPitemAcciList.getData(dbpool, iEndorseNo);
						blPrpPitemAcciBenefit.getData(dbpool, iEndorseNo);
						blPrppmainaccihospital.getData(dbpool, iEndorseNo);
					}
				}
			}
			return;
		} catch (Exception e) {
			// Exceptions are passed on unchanged so that a caller holding its own pool decides how
			// to handle them.
			throw e;
		}
	}

	/**
	 * 获取批改信息数据
	 *
	 * @exception UserException
	 */
	public BLPrpCitemKind endorReturn (String strPolicyNo,String strShortRateFlag,double shortRate)
	throws UserException, Exception
	{
		BLPolicy blPolicy = new BLPolicy();
		BLPolicy blpolicynew = new BLPolicy();
		BLPrpCitemKind blPrpCitemkind=new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemkindschema=null;
		PrpPitemKindSchema prpPitemkindschema=null;
		PubTools pubtools=new PubTools();
		Premium premium=new Premium();
		  Date        startdate=null;
		  Date        validdate=null;
		  Date        enddate=null;
		  String      StrRiskCode="";
		  String      StrValidDate="";
		  double      dblShortRate=0.0;
		  int         IntStartHour=0;
		  int         IntValidHour=0;
		  int         i=0;
		  int         IntEndHour=0;
		// Policy item kinds are read by policy number, while the endorsement data must already
		// have been loaded through getData.
		blPrpCitemkind.getData(strPolicyNo);
		blPolicy.setBLPrpCitemKind(blPrpCitemkind);
		// Both policy objects share the same item kind instance, so generatePrpPitemKind sees, and
		// any change it makes lands in, the rows repriced below.
		blpolicynew.setBLPrpCitemKind(blPrpCitemkind);
        // The risk code comes from the first item kind row and applies to every row in the loop.
        StrRiskCode=blPrpCitemkind.getArr(0).getRiskCode();
		// Valid date and hour come from the first endorsement head row, so the head must be loaded
		// before this call.
		StrValidDate=this.getBLPrpPhead().getArr(0).getValidDate();
		validdate=new Date(StrValidDate);
		// parseInt throws NumberFormatException when the hour is empty or not numeric.
		IntValidHour=Integer.parseInt(this.getBLPrpPhead().getArr(0).getValidHour());
		// The endorsement item kinds are regenerated here, before the loop searches them by item
		// kind number.
		this.generatePrpPitemKind(blPolicy,blpolicynew);
		for (i=0;i<blPrpCitemkind.getSize();i++)
		{

			// Rows whose amount parses to zero, such as "0" or "0.00", are skipped and returned
			// unchanged.
			if (Double.parseDouble(blPrpCitemkind.getArr(i).getAmount())==0)
				continue;
			prpCitemkindschema=blPrpCitemkind.getArr(i);
			// Each policy row is matched to its endorsement row by item kind number.
			int intPrp=blPrpPitemKind.search(prpCitemkindschema.getItemKindNo());

			prpPitemkindschema=blPrpPitemKind.getArr(intPrp);
			// Start date, end date and end hour come from the endorsement row, while the start
			// hour comes from the policy row.
			startdate=new Date(prpPitemkindschema.getStartDate());
			IntStartHour=Integer.parseInt(prpCitemkindschema.getStartHour());
			enddate=new Date(prpPitemkindschema.getEndDate());
			IntEndHour=Integer.parseInt(prpPitemkindschema.getEndHour());
			// Flag 5 applies the caller's shortRate to every row and ignores the dates.
			if (strShortRateFlag.equals("5"))//指定费率折算
			{
				dblShortRate=shortRate;
			}
			else
				if (StrRiskCode.equals("0401")||(StrRiskCode.equals("0402")))
				{
					// Risk codes 0401 and 0402 use a rate that also depends on the end date and
					// the kind code, with the policy number passed in as well.
					dblShortRate=pubtools.getShortRateFor04(StrRiskCode, startdate,IntStartHour,enddate,IntEndHour,validdate,IntValidHour,strPolicyNo,prpCitemkindschema.getKindCode(),strShortRateFlag);
				}else if(StrRiskCode.equals("2901")){
					// 2901 沿用已有的费率

				}else{
					// All other risk codes compute the rate from the start and valid dates only.
					dblShortRate=pubtools.getShortRate(StrRiskCode, startdate,IntStartHour,validdate,IntValidHour,strShortRateFlag);

				}

			// The rate is stored as text by string concatenation, so 0.5 becomes "0.5" and 1
			// becomes "1.0".
			prpCitemkindschema.setShortRate(dblShortRate+"");
			prpCitemkindschema.setShortRateFlag(strShortRateFlag);
			// The premium is recalculated from the policy row and the matching endorsement row as
			// of the valid date, and the returned schema replaces row i.
			prpCitemkindschema=premium.endorPremiumCal(prpCitemkindschema, prpPitemkindschema, StrValidDate,"21");
			blPrpCitemkind.setArr(i, prpCitemkindschema);
		}
		return blPrpCitemkind;
	}

    /*
     * Holds the business objects for every endorsement table. save writes them all in one transaction,
     * and cancel clears them by endorsement number.
     */

    /**
     * 单保单的所有险别保费计算
     *
     * @param strPolicyNo     保单号
     * @param strShortRateFlag 短期费率标志
     * @param iRate
     * @return BLPrpCitemKind
     * @throws UserException
     * @throws Exception
     */
    public BLPrpCitemKind endorReturn(String strPolicyNo, String strShortRateFlag, String iRate)
             throws UserException, Exception {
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
        double dblShortRate = 0;
        int intStartHour = 0;
        int intValidHour = 0;
        int index = 0;

        // 读取数据库中险别信息
        blprpCitemKind.getData(strPolicyNo);

        // 将库中值装入新旧保单对象中
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        // Both policy objects are given the same item-kind list that was just read from the
        // database.
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        // The risk code is taken from the first item-kind row and used for every row, so the
        // policy must have at least one item-kind row.
        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
        // The valid date and hour come from the first endorsement header row, so the header must
        // be loaded before this method is called.
        strValidDate = getBLPrpPhead().getArr(0).getValidDate();
        validDate = new Date(strValidDate);
        // Integer.parseInt throws NumberFormatException if the valid hour is empty or not numeric.
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        // 产生批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        // 险别计算
        for (int i = 0; i < blprpCitemKind.getSize(); i++) {
            prpCitemKindSchema = blprpCitemKind.getArr(i);
            // 查找该险别在ITEM_KIND中的行
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);

            // 计算短期费率
            startDate = new Date(prpPitemKindSchema.getStartDate());
            // The start date comes from the endorsement item-kind row, but the start hour comes
            // from the policy row.
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());

            // The short rate covers the period from the item-kind start to the endorsement valid
            // date, and strShortRateFlag is passed through unchanged.
            dblShortRate = PubTools.getShortRate(strRiskCode, startDate,
                                                 intStartHour, validDate, intValidHour,strShortRateFlag);
            // The rate is stored as its decimal text, so 0.5 becomes "0.5".
            prpCitemKindSchema.setShortRate(dblShortRate + "");
            // 计算保费
            prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                    prpPitemKindSchema, strValidDate, "21", iRate);

            // The recalculated row is written back so the returned list holds the new premiums.
            blprpCitemKind.setArr(i, prpCitemKindSchema);

        }

        return blprpCitemKind;
    }


    /**
     * 批单费用计算，返回一条险别信息
     *
     * @param strPolicyNo
     * @param itemKindNo
     * @param strShortRateFlag
     * @param iRate
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PrpCitemKindSchema endorReturn(String strPolicyNo, String itemKindNo,String strShortRateFlag, String iRate)
             throws UserException, Exception {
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
        double dblShortRate = 0;
        int intStartHour = 0;
        int intValidHour = 0;
        int index = 0;

        // 读取数据库中险别信息
        blprpCitemKind.getData(strPolicyNo);

        // 将库中值装入新旧保单对象中
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        // The risk code comes from the first row, as in the all-rows version, even when itemKindNo
        // names another row.
        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
        strValidDate = getBLPrpPhead().getArr(0).getValidDate();
        validDate = new Date(strValidDate);
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        // 产生批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        // 险别计算
        for (int i = 0; i < blprpCitemKind.getSize(); i++) {

            prpCitemKindSchema = blprpCitemKind.getArr(i);
            // Rows whose item kind number differs are skipped. A null item kind number on a row
            // would throw here.
            if (!prpCitemKindSchema.getItemKindNo().equals(itemKindNo))
                continue;

            // 查找该险别在ITEM_KIND中的行
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);

            // 计算短期费率
            startDate = new Date(prpPitemKindSchema.getStartDate());
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());

            dblShortRate = PubTools.getShortRate(strRiskCode, startDate,
                                                 intStartHour, validDate, intValidHour,strShortRateFlag);
            prpCitemKindSchema.setShortRate(dblShortRate + "");
            // 计算保费
            prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                    prpPitemKindSchema, strValidDate, "21", iRate);
            // Only the first matching row is calculated.
            break;
        }

        // With no match, the last row read is returned without recalculation, and the result is
        // null only when the policy has no item-kind rows.
        return prpCitemKindSchema;
    }

    /**
     *  保存批单数据
     */
    public void save(BLPolicy iPolicy) throws UserException, Exception {
        BLCPolicy blCPolicy = new BLCPolicy();
        DbPool dbpool = new DbPool();
        BLEndorCheck blEndorCheck = null;
        // The endorsement number from the first header row keys both the clearing and the saving
        // below.
        String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
        blPrpPhead.getArr(0).getPolicyNo();

        // connection
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The two deduction flag updates run before beginTransaction, so they sit outside the
        // transaction opened here.
        try {
            // 更新明细扣款标志
            updateJFeeFlag();
            // 更新非车险明细扣款标志
            updateNonCarJFeeFlag(iPolicy);
            // start transaction
            dbpool.beginTransaction();

            // 清空要保存批单的数据
            cancel(dbpool, strEndorseNo);

            // 由保单数据生成CP表数据
            blCPolicy.evaluateFromCToCP(iPolicy);
            blEndorCheck = new BLEndorCheck();
            blEndorCheck.checkData(blCPolicy);
            // cancel runs first inside the same transaction, so saving an endorsement again
            // replaces its earlier rows instead of adding duplicates.
            blCPolicy.save(dbpool);

   blPrpPolicyAgentInfoTraceFacade.save(dbpool);
            // 批单H表（Header）
            blPrpPhead.save(dbpool);
   blPrpPheadSub.save(dbpool);

            // 批单M表
            blPrpPmain.save(dbpool);
            blPrpPmainInvest.save(dbpool);
            blPrpPmainProp.save(dbpool);
            blPrpPmainLiab.save(dbpool);
            blPrpPmainTradeCredit.save(dbpool);
            blPrpPmainCargo.save(dbpool);      //主险 货运险P表
            blPrpPmainLoan.save(dbpool);       //主险 借款责任险P表
            blPrpPcarInfo.save(dbpool);

            blPrpPmainCredit.save(dbpool);
            blPrpPmainConstruct.save(dbpool);
            blPrpPmainAgri.save(dbpool);
            blPrpPmainCoeff.save(dbpool); //主险系数表

            // 批单非车险其他P表
            blPrpPinsured.save(dbpool);
            blPrpPinsuredNature.save(dbpool);
            blPrpPinsuredArtif.save(dbpool);
            blPrpPaddress.save(dbpool);
            blPrpPRiskValuat.save(dbpool);
            blPrpPname.save(dbpool);
            blPrpPitemKind.save(dbpool);
            blPrpPbuyer.save(dbpool);

            // 批单车险其他P表
            blPrpPcarDriver.save(dbpool);
            blPrpPcarDevice.save(dbpool);
            blPrpPitemCar.save(dbpool);
            blPrpPcarshipTax.save(dbpool);
            blPrpPitemCarExt.save(dbpool);
            blPrpPitemShip.save(dbpool);
            blPrpPshipDriver.save(dbpool);

            // 批单标的非车P表
            blPrpPitemProp.save(dbpool);
            blPrpPitemAgri.save(dbpool);
            blPrpPitemDevice.save(dbpool);
            blPrpPitemPlane.save(dbpool);
            blPrpPitemHouse.save(dbpool);
            blPrpPitemCargo.save(dbpool);
            
            // 批单P表
            blPrpPengage.save(dbpool);
            blPrpPlimit.save(dbpool);
            blPrpPdeductible.save(dbpool);
            blPrpPfee.save(dbpool);
            blPrpPplan.save(dbpool);
   blPrpPplanCoins.save(dbpool);
            blPrpPtext.save(dbpool);
            blPrpPprofit.save(dbpool);
            blPrpPprofitDetail.save(dbpool);
            // This table is linked through setEndorseNo rather than save, and cancel undoes it
            // with cancelEndorseNo.
            blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

            // 车险平台：批改生效信息与送检（earlier rows of this endorsement were removed by cancel above）
            String carKindCode = "";
            if (iPolicy.getBLPrpCitemCar().getSize() > 0) {
                carKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
            }
            UtiPower utiPower = new UtiPower();
            if (iPolicy.getBLPrpCitemCar().getSize() > 0 &&
                    utiPower.checkCIInsureByBZApp(blPrpPmain.getArr(0).getRiskCode(),
                            blPrpPmain.getArr(0).getComCode(), carKindCode)) {
                blCIEndorValid.save(dbpool);
                if (iPolicy.getBLCIInsureDemandLoss().getSize() > 0) {
                    iPolicy.getBLCIInsureDemandLoss().save(dbpool);
                }
                if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
                    iPolicy.getBLCIInsureDemandPay().save(dbpool);
                }
                BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
                // 判断是否是安徽数据中台，否则增加保监会送检
                if (!blPrpDcompany.isAnhuiDaaPlatformComCode(
                        blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(0).getComCode()))) {
                    CIJQInsureService service2 = CIJQInsureClient.getInstance();
                    service2.updateCertiNo(strEndorseNo, iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(), "3");
                }
            }
            // a 0501 policy of a 31 branch: its platform row, which BLPrpFeedBackCI confirms (the surrender's withdrawal query)
            if (blPrpPmain.getArr(0).getRiskCode().equals("0501") && blPrpPmain.getArr(0).getComCode().startsWith("31")) {
                blCIEndorValid.save(dbpool);
            }
            if (blPrpPmain.getArr(0).getRiskCode().equals("0506")) {
                BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
                if (!blPrpDcompany.isAnhuiDaaPlatformComCode(
                        blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(0).getComCode()))) {
                    blCIEndorValid.save(dbpool);
                    if (iPolicy.getBLCIProfitDetail().getSize() > 0) {
                        iPolicy.getBLCIProfitDetail().save(dbpool);
                    }
                    if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
                        iPolicy.getBLCIInsureDemandPay().save(dbpool);
                    }
                    // 增加保监会送检
                    CISYInsureService service2 = CISYInsureClient.getInstance();
                    service2.updateCertiNo(strEndorseNo, iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(), "3");
                }
            }

            // 费用明细表
            blPrpPexchange.save(dbpool);
            blPrpPprintExchange.save(dbpool);

            // 保存共保数据
            blPrpPcoins.save(dbpool);
            blPrpPcoinsDetail.save(dbpool);

            // 新增责任险表P表
            blPrpPmainCasualty.save(dbpool);
            blPrpPriskProfit.save(dbpool);

            // 增加手续费表P表
            blPrpPexpense.save(dbpool);
            
            // 保存分保信息表
            blPrpPreinsCeded.save(dbpool);
            // 保存总代信息表
            blPrpPAgent.save(dbpool);
            
            
            //保存中间表成本分摊核算详细信息
            blPrpMiddleCost.save(dbpool);
            // Cost rows are saved before their detail rows, and cancel clears them in the reverse
            // order.
            blPrpMiddleCostDetail.save(dbpool);

            // 保存批量数据信息
            blPrpPbatch.save(dbpool);

            // 保存货物信息
            blPrpPmainCargoSub.save(dbpool);

            blPrpPitemCredit.save(dbpool);
             
            //保存操作历史表P表数据
            blPrpPHandler.save(dbpool);
            
            //保存政策性补贴P表
            blPrpPsubsidy.save(dbpool);
   blPrpPitemKindAgri.save(dbpool);
   blPrpPfeild.save(dbpool);
   blPrpPmedCompenStandard.save(dbpool);
   blPrpCommission.save(dbpool);
   blPrpCommissionDetail.save(dbpool);

   bLPrpDciCommission.update(dbpool);

   //提交危险评估因子表
   blPrpPRiskFactor.save(dbpool);

   //提交业绩折算表
   if (blAdjustPerformRate.getSize() > 0) {
    blAdjustPerformRate.save(dbpool);
   }

   //提交投保人的风险评估信息
   if (iPolicy.getBlPrpdcustomerrisklevelsub().getSize() > 0) {
    iPolicy.getBlPrpdcustomerrisklevelsub().save(dbpool);
   }
             
            //新增个人意外险P表
            blPrpPmainAcci.save(dbpool);
            blPrpPitemAcciDetail.save(dbpool);
            blPrpPitemAcciList.save(dbpool);
            blPrpPitemAcciBenefit.save(dbpool);
            blPrpPkindDeductible.save(dbpool);
            blPrpPkindLimit.save(dbpool);
            blPrppmainaccihospital.save(dbpool);
            bLPrpPTrafficRecord.save(dbpool);

            blPrpPAccount.save(dbpool);
            
            // 提交事务
            dbpool.commitTransaction();
        } catch (Exception ex) {

            // Everything written after beginTransaction is undone, and the original exception is
            // rethrown to the caller.
            dbpool.rollbackTransaction();

            throw ex;
        } finally {
            // The connection is closed on both paths, after commit or after rollback.
            dbpool.close();
        }
    }

    /**
     * 按批单号清除数据
     *
     * @param dbpool DbPool
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String strEndorseNo)
            throws UserException, Exception {
        // This uses the caller's connection and never commits, so inside save it belongs to save's
        // transaction. It also clears tables that save does not write.
        blPrpPinsured.cancel(dbpool, strEndorseNo);
        blPrpPinsuredNature.cancel(dbpool, strEndorseNo);
        blPrpPinsuredArtif.cancel(dbpool, strEndorseNo);
        blPrpPaddress.cancel(dbpool, strEndorseNo);
        blPrpPRiskValuat.cancel(dbpool, strEndorseNo);
        blPrpPname.cancel(dbpool, strEndorseNo);
        blPrpPbuyer.cancel(dbpool, strEndorseNo);
        blPrpPitemKind.cancel(dbpool, strEndorseNo);
        blPrpPitemCar.cancel(dbpool, strEndorseNo);
        blPrpPcarshipTax.cancel(dbpool, strEndorseNo);
        blPrpPitemCarExt.cancel(dbpool, strEndorseNo);
        blPrpPitemShip.cancel(dbpool, strEndorseNo);
        blPrpPshipDriver.cancel(dbpool, strEndorseNo);
        blPrpPcarDriver.cancel(dbpool, strEndorseNo);
        blPrpPcarDevice.cancel(dbpool, strEndorseNo);
        bLPrpPTrafficRecord.cancel(dbpool, strEndorseNo);
        blPrpPengage.cancel(dbpool, strEndorseNo);
        blPrpPlimit.cancel(dbpool, strEndorseNo);
        blPrpPdeductible.cancel(dbpool, strEndorseNo);
        blPrpPfee.cancel(dbpool, strEndorseNo);
        blPrpPplan.cancel(dbpool, strEndorseNo);
		blPrpPplanCoins.cancel(dbpool, strEndorseNo);
        blPrpPmainInvest.cancel(dbpool, strEndorseNo);
        blPrpPmainProp.cancel(dbpool, strEndorseNo);
        blPrpPmainLiab.cancel(dbpool, strEndorseNo);
        blPrpPmainTradeCredit.cancel(dbpool, strEndorseNo);
        blPrpPmainCargo.cancel(dbpool, strEndorseNo);
        blPrpPmainCargoSub.cancel(dbpool, strEndorseNo);	//主险 货运险标的表P表
        blPrpPmainCredit.cancel(dbpool, strEndorseNo);
        blPrpPmainCoeff.cancel(dbpool, strEndorseNo);
        blPrpPmainConstruct.cancel(dbpool, strEndorseNo);
        blPrpPmainAgri.cancel(dbpool, strEndorseNo);
        blPrpPmainLoan.cancel(dbpool, strEndorseNo);
        blPrpPcarInfo.cancel(dbpool, strEndorseNo);
        blPrpPprofit.cancel(dbpool, strEndorseNo);
        blPrpPprofitDetail.cancel(dbpool, strEndorseNo);
        blPrpPitemCargo.cancel(dbpool, strEndorseNo);
        blPrpPitemAgri.cancel(dbpool, strEndorseNo);
        blPrpPitemDevice.cancel(dbpool, strEndorseNo);
        blPrpPitemPlane.cancel(dbpool, strEndorseNo);
        blPrpPitemHouse.cancel(dbpool, strEndorseNo);
        blPrpPitemProp.cancel(dbpool, strEndorseNo);
        // Coinsurance detail rows are cleared before the coinsurance rows, the reverse of the save
        // order.
        blPrpPcoinsDetail.cancel(dbpool, strEndorseNo);
        blPrpPcoins.cancel(dbpool, strEndorseNo);
        blPrpPexchange.cancel(dbpool, strEndorseNo);
        blPrpPprintExchange.cancel(dbpool, strEndorseNo);
        blPrpPdangerItem.cancel(dbpool, strEndorseNo);
        blPrpPdangerTot.cancel(dbpool, strEndorseNo);
        blPrpPdangerPlan.cancel(dbpool, strEndorseNo);
        blPrpPdangerUnit.cancel(dbpool, strEndorseNo);
        blPrpPreinsTrial.cancel(dbpool, strEndorseNo);
        blPrpPexpense.cancel(dbpool, strEndorseNo);
        
        blPrpPreinsCeded.cancel(dbpool, strEndorseNo);
        blPrpPAgent.cancel(dbpool, strEndorseNo);		
        
        blPrpExtraBEndorValid.cancelEndorseNo(dbpool, strEndorseNo);
        blCIEndorValid.cancel(dbpool, strEndorseNo);
        blCIVehiclePrice.cancel(dbpool, strEndorseNo);
        blCIEndorDemand.cancel(dbpool, strEndorseNo);

        // This calls cancelForUndo on the policy plan table rather than a plain cancel, so it
        // touches plan rows on the policy side.
        blPrpCplan.cancelForUndo(dbpool, strEndorseNo);

        // 清空新加入责任险表数据
        blPrpPmainCasualty.cancel(dbpool, strEndorseNo);
        blPrpPriskProfit.cancel(dbpool, strEndorseNo);

        // 中间成本数据清空
        blPrpMiddleCostDetail.cancel(dbpool, strEndorseNo);
        // Detail rows are cleared before their parent cost rows.
        blPrpMiddleCost.cancel(dbpool, strEndorseNo);

        // 批量数据清空
        blPrpPbatch.cancel(dbpool, strEndorseNo);
        
        blPrpPtext.cancel(dbpool, strEndorseNo);
        // 补贴数据清除
        blPrpPsubsidy.cancel(dbpool, strEndorseNo);
		blPrpPitemKindAgri.cancel(dbpool, strEndorseNo);
		blPrpPfeild.cancel(dbpool, strEndorseNo);
		blPrpPmedCompenStandard.cancel(dbpool, strEndorseNo);
        blPrpPolicyAgentInfoTraceFacade.cancel(dbpool, strEndorseNo);
		blPrpCommissionDetail.cancel(dbpool,strEndorseNo);
		blPrpCommission.cancel(dbpool,strEndorseNo);
		blPrpPheadSub.cancel(dbpool,strEndorseNo);
		blPrpPRiskFactor.cancel(dbpool, strEndorseNo);
		blAdjustPerformRate.cancel(dbpool,strEndorseNo);
        blPrpPitemCredit.cancel(dbpool, strEndorseNo);
        //清除操作历史
        blPrpPHandler.cancel(dbpool, strEndorseNo);
        
        blPrpPitemAcciDetail.cancel(dbpool, strEndorseNo);
        blPrpPitemAcciList.cancel(dbpool, strEndorseNo);
        blPrpPitemAcciBenefit.cancel(dbpool, strEndorseNo);
        blPrpPkindDeductible.cancel(dbpool, strEndorseNo);
        blPrpPkindLimit.cancel(dbpool, strEndorseNo);
        blPrppmainaccihospital.cancel(dbpool, strEndorseNo);
        blPrpPmainAcci.cancel(dbpool, strEndorseNo);
        
        // Main and header rows are cleared after the tables keyed by the same endorsement number.
        blPrpPmain.cancel(dbpool, strEndorseNo);
        blPrpPhead.cancel(dbpool, strEndorseNo);
        
        blPrpPmain.cancel(dbpool, strEndorseNo);
        blPrpPhead.cancel(dbpool, strEndorseNo);
        
        blPrpPAccount.cancel(dbpool, strEndorseNo);
    }

    /*
     * Endorsement business object. It holds one helper per endorsement sub-table and uses them to
     * settle data before saving and to roll a policy back through its endorsements.
     */

	/**
	 * 保存前，依次调用各批改子表的保存前结算
	 * 
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws UserException, Exception {
		// Every sub-table receives the same policy. Nothing is caught here, so the first call that
		// throws stops the remaining ones and the exception propagates.
		blPrpPaddress.settleBeforeSave(iPolicy);
		blPrpPRiskValuat.settleBeforeSave(iPolicy);
		blPrpPbatch.settleBeforeSave(iPolicy);
		blPrpPcoins.settleBeforeSave(iPolicy);
		blPrpPcoinsDetail.settleBeforeSave(iPolicy);
		blPrpPcarDevice.settleBeforeSave(iPolicy);
		blPrpPcarDriver.settleBeforeSave(iPolicy);
		blPrpPengage.settleBeforeSave(iPolicy);
		blPrpPexpense.settleBeforeSave(iPolicy);
		blPrpPreinsCeded.settleBeforeSave(iPolicy);
		blPrpPAgent.settleBeforeSave(iPolicy);
		blPrpPfee.settleBeforeSave(iPolicy);
		blPrpPinsured.settleBeforeSave(iPolicy);
		blPrpPinsuredArtif.settleBeforeSave(iPolicy);
		blPrpPinsuredNature.settleBeforeSave(iPolicy);
		blPrpPitemCar.settleBeforeSave(iPolicy);
		blPrpPcarshipTax.settleBeforeSave(iPolicy);
		blPrpPitemCarExt.settleBeforeSave(iPolicy);
		blPrpPitemCargo.settleBeforeSave(iPolicy);
		blPrpPitemDevice.settleBeforeSave(iPolicy);
		blPrpPitemPlane.settleBeforeSave(iPolicy);
		blPrpPitemHouse.settleBeforeSave(iPolicy);
		blPrpPitemKind.settleBeforeSave(iPolicy);
		blPrpPitemProp.settleBeforeSave(iPolicy);
		blPrpPitemShip.settleBeforeSave(iPolicy);
		blPrpPlimit.settleBeforeSave(iPolicy);
		blPrpPdeductible.settleBeforeSave(iPolicy);
		blPrpPmainCargo.settleBeforeSave(iPolicy);
		blPrpPmainCoeff.settleBeforeSave(iPolicy);
		blPrpPmainConstruct.settleBeforeSave(iPolicy);
		blPrpPmainCredit.settleBeforeSave(iPolicy);
		blPrpPmainLiab.settleBeforeSave(iPolicy);
		blPrpPmainTradeCredit.settleBeforeSave(iPolicy);
		blPrpPbuyer.settleBeforeSave(iPolicy);
		blPrpPmainLoan.settleBeforeSave(iPolicy);
		blPrpPcarInfo.settleBeforeSave(iPolicy);
		blPrpPmainProp.settleBeforeSave(iPolicy);
		blPrpPname.settleBeforeSave(iPolicy);
		blPrpPplan.settleBeforeSave(iPolicy);
		blPrpPprofit.settleBeforeSave(iPolicy);
		blPrpPprofitDetail.settleBeforeSave(iPolicy);
		blPrpPriskProfit.settleBeforeSave(iPolicy);
		blPrpPshipDriver.settleBeforeSave(iPolicy);
		blPrpPmainCargoSub.settleBeforeSave(iPolicy);
		blPrpPmainInvest.settleBeforeSave(iPolicy);
		blPrpPitemCredit.settleBeforeSave(iPolicy);
		blPrpPHandler.settleBeforeSave(iPolicy);
		blPrpPsubsidy.settleBeforeSave(iPolicy);
		blPrpPitemKindAgri.settleBeforeSave(iPolicy);
		blPrpPfeild.settleBeforeSave(iPolicy);
		blPrpPmedCompenStandard.settleBeforeSave(iPolicy);
		blPrpPmainAcci.settleBeforeSave(iPolicy);
		blPrpPitemAcciDetail.settleBeforeSave(iPolicy);
		blPrpPitemAcciList.settleBeforeSave(iPolicy);
		blPrpPitemAcciBenefit.settleBeforeSave(iPolicy);
		blPrpPkindDeductible.settleBeforeSave(iPolicy);
		blPrpPkindLimit.settleBeforeSave(iPolicy);
		blPrppmainaccihospital.settleBeforeSave(iPolicy);
	}
   
	/**
	 * 退回审核结算方法，根据head表里的数据，将存放于足迹表里的历史数据读出来，生成一个BLPolicy vo类
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void undoBack() throws UserException, Exception {
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// Only the first head row drives the rollback, while undoSave cancels every loaded row.
		// The head list must not be empty.
		prpPheadSchema = getBLPrpPhead().getArr(0);// 取head表的第一条批单
		String endorseNo = prpPheadSchema.getEndorseNo();
		// The rollback is finished in memory before undoSave writes anything.
		backWard(endorseNo);
		undoSave();

	}

	/**
	 * 根据结束的批单号，履行退回审核的方法
	 * 
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */

	public void backWard(String strEndorseNo) throws UserException, Exception {
		// Loads this endorsement's change records into the P-side helpers. Each step below then
		// replaces one of the policy's sub-tables with the version from before this endorsement.
		// Call it on the latest remaining endorsement first.
		getData(strEndorseNo);
		blPolicy.setBLPrpCmain(getBLPrpPmain()
				.backWard(blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(
				blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(
				blPolicy.getBLPrpCmainAgri()));
		blPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(
				blPolicy.getBLPrpCmainLoan()));
        
		blPolicy.setBLPRPCCARINFO(getBLPRPPCARINFO().backWard(
				blPolicy.getBLPRPCCARINFO()));

		blPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(
				blPolicy.getBLPrpCmainConstruct()));

		blPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(
				blPolicy.getBLPrpCmainLiab()));

		blPolicy.setBLPRPCMAINTRADECREDIT(getBlPrpPmainTradeCredit()
				.backWard(blPolicy.getBLPRPCMAINTRADECREDIT()));

		blPolicy.setBLPRPCBUYER(getBlPrpPBuyer().backWard(
				blPolicy.getBLPRPCBUYER()));

		blPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(
				blPolicy.getBLPrpCmainCargo()));

		blPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(
				blPolicy.getBLPrpCmainInvest()));

		blPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(
				blPolicy.getBLPrpCmainCoeff()));

		blPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(
				blPolicy.getBLPrpCmainCredit()));

		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(
				blPolicy.getBLPrpCitemCar()));

		blPolicy.setBLPrpCcarshipTax(getBLPrpPcarshipTax().backWard(
				blPolicy.getBLPrpCcarshipTax()));

		blPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(
				blPolicy.getBLPrpCitemCarExt()));

		blPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWard(
				blPolicy.getBLPrpCitemShip()));

		blPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWard(
				blPolicy.getBLPrpCitemHouse()));

		blPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWard(
				blPolicy.getBLPrpCitemCargo()));
		// 驾驶员
		blPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWard(
				blPolicy.getBLPrpCcarDriver()));
		// 营运记录及车辆附著设备
		blPolicy.setBLPrpCcarDevice(getBLPrpPcarDevice().backWard(
				blPolicy.getBLPrpCcarDevice()));

		blPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWard(
				blPolicy.getBLPrpCshipDriver()));

		blPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWard(
				blPolicy.getBLPrpCprofitDetail()));

		blPolicy.setBLPrpCprofit(getBLPrpPprofit().backWard(
				blPolicy.getBLPrpCprofit()));
        
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(
				blPolicy.getBLPrpCaddress()));
        
		blPolicy.setBlPrpCriskValuat(getBlPrpPriskValuat().backWard(
				blPolicy.getBlPrpCriskValuat()));
		
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));

		blPolicy.setBLPrpCname(getBLPrpPname().backWard(
				blPolicy.getBLPrpCname()));

		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(
				blPolicy.getBLPrpCinsured()));

		blPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWard(
				blPolicy.getBLPrpCinsuredNature()));

		blPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWard(
				blPolicy.getBLPrpCinsuredArtif()));

		blPolicy.setBLPrpClimit(getBLPrpPlimit()
				.backWard(blPolicy.getBLPrpClimit()));

		blPolicy.setBLPrpCdeductible(getBLPrpPdeductible().backWard(
				blPolicy.getBLPrpCdeductible()));

		blPolicy.setBLPrpCengage(getBLPrpPengage().backWard(
				blPolicy.getBLPrpCengage()));

		blPolicy.setBLPrpCplan(getBLPrpPplan()
				.backWard(blPolicy.getBLPrpCplan()));

		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWard(
				blPolicy.getBLPrpCitemKind()));

		blPolicy.setBLPrpCexchange(getBLPrpPexchange().backWard(
				blPolicy.getBLPrpCexchange()));

		blPolicy.setBLPrpCprintExchange(getBLPrpPprintExchange().backWard(
				blPolicy.getBLPrpCprintExchange()));

		blPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWard(
				blPolicy.getBLPrpCriskProfit()));

		blPolicy.setBLPrpCexpense(getBLPrpPexpense().backWard(
				blPolicy.getBLPrpCexpense()));
       
		blPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWard(
				blPolicy.getBLPrpCreinsCeded()));

		blPolicy.setBLPrpCAgent(getBLPrpPAgent().backWard(
				blPolicy.getBLPrpCAgent()));

		blPolicy.setBLPrpCbatch(getBLPrpPbatch()
				.backWard(blPolicy.getBLPrpCbatch()));

		blPolicy.setBLPrpCmainCargoSub(getBLPrpPmainCargoSub().backWard(
				blPolicy.getBLPrpCmainCargoSub()));

		blPolicy.setBLPrpCitemCredit(getBlPrpPitemCredit().backWard(
				blPolicy.getBLPrpCitemCredit()));

		blPolicy.setBLPrpCHandler(getBLPrpPHandler().backWard(
				blPolicy.getBLPrpCHandler()));

		blPolicy.setBlPrpCsubsidy(getBlPrpPsubsidy().backWard(
				blPolicy.getBlPrpCsubsidy()));

		blPolicy.setBlPrpCitemAcciDetail(getBlPrpPitemAcciDetail().backWard(
				blPolicy.getBlPrpCitemAcciDetail()));

		blPolicy.setBlPrpCitemAcciList(getBlPrpPitemAcciList().backWard(
				blPolicy.getBlPrpCitemAcciList()));

		blPolicy.setBlPrpCitemAcciBenefit(getBlPrpPitemAcciBenefit()
				.backWard(blPolicy.getBlPrpCitemAcciBenefit()));

		blPolicy.setBLPrpCcoins(getBLPrpPcoins().backWard(
				blPolicy.getBLPrpCcoins()));

	}

	/**
	 * 将BlPolicy vo类存放退回审核后的vo 将vo类存放于ddcc
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void undoSave() throws UserException, Exception {
		String strEndorseNo = "";
		// Writes go to the DDCCDATASOURCE data source.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Cancelling the endorsements, saving the rolled-back policy and saving the undo
			// record share one transaction. Any failure rolls all of it back and rethrows, and the
			// connection is closed either way.
			dbpool.beginTransaction();
			for (int i = 0; i < getBLPrpPhead().getSize(); i++) {
				strEndorseNo = getBLPrpPhead().getArr(i).getEndorseNo();
				cancel(dbpool, strEndorseNo);
			}
			blPolicy.saveForEndor(dbpool);
			blPrpPundo.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据回溯日期,逆推出该日期之后各次有效批改之前的数据
	 * 
	 * @param strPolicyNo
	 * @param strBackWardDate
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */

	public BLPolicy getBackWardPolicy(String strPolicyNo, String strBackWardDate)
			throws UserException, Exception {
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// Selects only approved endorsements (flag 1 or 3) whose ValidDate is strictly after the
		// given date. They are ordered newest first, so each backWard call starts from the state
		// the later endorsements left behind.
		String iWherePart = "PolicyNo = '" + escapeLiteral(strPolicyNo) + "'"
				+ " AND ValidDate >'" + escapeLiteral(strBackWardDate) + "'"
				+ " AND UnderWriteFlag in ('1', '3')"
				+ " ORDER BY InputDate DESC," + "EndorseTimes DESC ";

		int i = 0;
		// Loads the current policy into blPolicy. backWard then replaces its sub-tables in place,
		// and this same object is returned.
		blPolicy.getData(strPolicyNo);
		blPrpPhead.query(iWherePart, 0);
		for (i = 0; i < blPrpPhead.getSize(); i++) {
			prpPheadSchema = blPrpPhead.getArr(i);
			String strEndorseNo = prpPheadSchema.getEndorseNo();
			backWard(strEndorseNo);

		}
		return blPolicy;
	}

	/**
	 * 根据保单号的全部有效批改,逆推出最开始出单时的数据
	 * 
	 * @param strPolicyNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */

	public BLPolicy getOriginalPolicy(String strPolicyNo)
			throws UserException, Exception {
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();

		// Same approach without a date bound: undoing every approved endorsement, newest first,
		// leaves the data as it was when the policy was first issued.
		String iWherePart = "PolicyNo='" + escapeLiteral(strPolicyNo) + "'"
				+ " AND UnderWriteFlag IN ('1','3')"
				+ " ORDER BY EndorDate DESC,EndorseNo DESC";

		int i = 0;
		blPolicy.getData(strPolicyNo);
		blPrpPhead.query(iWherePart, 0);
		for (i = 0; i < blPrpPhead.getSize(); i++) {
			prpPheadSchema = blPrpPhead.getArr(i);
			String strEndorseNo = prpPheadSchema.getEndorseNo();
			backWard(strEndorseNo);
		}
		return blPolicy;

	}

	/**
	 * Rebuilds the policy as it stood right after the given endorsement. Element 0 of the returned
	 * Vector is the rolled-back policy. Element 1 is this object, which holds the endorsement data
	 * loaded by getData.
	 */
	public Vector find(String strEndorseNo) throws UserException, Exception {
		Vector vecReturn = new Vector();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();

		String strWherePart = "";

		int icurr = 0;

		int i = 0;

		dbPrpPhead.getInfo(strEndorseNo);
		blPolicy.getData(dbPrpPhead.getPolicyNo());
		// Selects the given endorsement and every later one on the same policy, newest first, so
		// the given endorsement is expected to come last. Unlike the two methods above, this query
		// does not filter on the underwrite flag.
		strWherePart = "PolicyNo='" + escapeLiteral(dbPrpPhead.getPolicyNo().trim()) + "'"
				+ " AND EndorDate>='" + escapeLiteral(dbPrpPhead.getEndorDate().trim())
				+ "'" + " AND EndorseNo>='"
				+ escapeLiteral(dbPrpPhead.getEndorseNo().trim()) + "'"
				+ " ORDER BY EndorDate DESC,EndorseNo DESC";
		blPrpPhead.query(strWherePart, 0);
		// A single row means no later endorsement exists. The current policy is then already the
		// state after this endorsement, so no rollback is applied.
		if (blPrpPhead.getSize() == 1) {
			getData(strEndorseNo);
			settle(blPolicy);
			vecReturn.add(blPolicy);
			vecReturn.add(this);
			return vecReturn;
		} else {
			// Rolls back every row except the last. With rows E3, E2, E1 (size 3), E3 is rolled
			// back at i=0 and E2 at i=1. Because 1 == size-2, the loop then stores E1 and stops,
			// leaving E1 applied.
			for (i = 0; i < blPrpPhead.getSize(); i++) {
				prpPheadSchema = blPrpPhead.getArr(i);
				backWard(prpPheadSchema.getEndorseNo());
				if (i == blPrpPhead.getSize() - 2) {
					strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
					break;
				}
			}
			// If the query returned no rows, the loop does nothing and the caller's endorsement
			// number is used unchanged.
			getData(strEndorseNo);
			settle(blPolicy);
			vecReturn.add(blPolicy);
			vecReturn.add(this);
			return vecReturn;

		}
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, for example a'b
	 * becomes a''b. A null value is returned unchanged.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return value;
		}
		return value.replace("'", "''");
	}

    /*
     * Holds one endorsement's data, one object per endorsement table. It builds those tables from a
     * stored policy and an edited one, and can roll a policy back to its state at an earlier date by
     * undoing later endorsements.
     */

    /**
     * 依次对各批单数据对象调用 settle
     */
    public void settle(BLPolicy iPolicy) throws UserException, Exception {
        //按批保存的数据
        blPrpPaddress.settle(iPolicy);
        // Each table settles against the same policy in this fixed order. An exception stops the
        // sequence, so the tables after the failing one are left unsettled.
        blPrpPRiskValuat.settle(iPolicy);
        blPrpPbatch.settle(iPolicy);
        blPrpPcarDevice.settle(iPolicy);
        blPrpPcarDriver.settle(iPolicy);
        blPrpPengage.settle(iPolicy);
        blPrpPexpense.settle(iPolicy);
        blPrpPreinsCeded.settle(iPolicy);
        blPrpPAgent.settle(iPolicy);
        blPrpPfee.settle(iPolicy);
        blPrpPinsured.settle(iPolicy);
        blPrpPinsuredArtif.settle(iPolicy);
        blPrpPinsuredNature.settle(iPolicy);
        blPrpPitemCar.settle(iPolicy);
        blPrpPcarshipTax.settle(iPolicy);
        blPrpPitemCarExt.settle(iPolicy);
        blPrpPitemCargo.settle(iPolicy);
        blPrpPitemDevice.settle(iPolicy);
        blPrpPitemPlane.settle(iPolicy);
        blPrpPitemHouse.settle(iPolicy);
        blPrpPitemKind.settle(iPolicy);
        blPrpPitemProp.settle(iPolicy);
        blPrpPitemShip.settle(iPolicy);
        blPrpPlimit.settle(iPolicy);
        blPrpPdeductible.settle(iPolicy);
        blPrpPmainCargo.settle(iPolicy);
        blPrpPmainCoeff.settle(iPolicy);
        blPrpPmainConstruct.settle(iPolicy);
        blPrpPmainCredit.settle(iPolicy);
        blPrpPmainLiab.settle(iPolicy);
        blPrpPmainTradeCredit.settle(iPolicy);
        blPrpPbuyer.settle(iPolicy);
        blPrpPmainLoan.settle(iPolicy);
        blPrpPcarInfo.settle(iPolicy);
        blPrpPmainProp.settle(iPolicy);
        blPrpPname.settle(iPolicy);
        blPrpPplan.settle(iPolicy);
        blPrpPriskProfit.settle(iPolicy);
        blPrpPshipDriver.settle(iPolicy);
        blPrpPmainCargoSub.settle(iPolicy);
        blPrpPitemCredit.settle(iPolicy);
        blPrpPHandler.settle(iPolicy);
        blPrpPsubsidy.settle(iPolicy);
        blPrpPmainAcci.settle(iPolicy);
        blPrpPitemAcciDetail.settle(iPolicy);
        blPrpPitemAcciList.settle(iPolicy);
        blPrpPitemAcciBenefit.settle(iPolicy);
        blPrpPkindLimit.settle(iPolicy);
        blPrpPkindDeductible.settle(iPolicy);
        blPrppmainaccihospital.settle(iPolicy);//意健险医院信息
    }

    /**
     * 回退出险日期之后生效的批单，还原出险时的保单
     */
    public Vector findForEndorBefore(String strPolicyNo,String strDamageDate) throws UserException, Exception {
         Vector vecReturn = new Vector();
         int icurr = 0;
         int i = 0;
         PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
         // This local shadows the field of the same name, so the query below never replaces the
         // endorsement head held by this object.
         BLPrpPhead blPrpPhead = new BLPrpPhead();
         blPolicy.getData(strPolicyNo);
         // Quotes are doubled so both values stay inside their SQL string literals. Only approved
         // endorsements (flag 1 or 3) that take effect after the damage date are selected.
         String iWherePart = "PolicyNo = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' AND ValidDate >'"
                             +String.valueOf(strDamageDate).replace("'", "''")+"' AND UnderWriteFlag in ('1','3') "
                             +" ORDER BY EndorseTimes DESC ";
         blPrpPhead.query(iWherePart,0);
         // With no later endorsements, the stored policy is already the policy as it stood on the
         // damage date.
         if (blPrpPhead.getSize() == 0){
            vecReturn.add(blPolicy);
            vecReturn.add(this);
            return vecReturn;
         } else {
            for  (i = 0;i < blPrpPhead.getSize();i++) {
                prpPheadSchema = blPrpPhead.getArr(i);
                // Each call undoes one endorsement against the loaded policy, working back from
                // the highest EndorseTimes.
                this.backWard(prpPheadSchema.getEndorseNo());
            }
         // The result always holds two elements in this order: the rolled-back policy at index 0
         // and this object at index 1.
         vecReturn.add(blPolicy);
         vecReturn.add(this);
         return vecReturn;
        }
    }

    /**
     * Car-only roll-back. It uses the same selection and newest-first order as findForEndorBefore
     * but returns just the policy. Only the tables reset below are rolled back; all others keep
     * their current values.
     */
    public BLPolicy findForEndorBeforeCar(String strPolicyNo,String strDamageDate) throws UserException, Exception {
        int i = 0;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        blPolicy.getData(strPolicyNo);
        String iWherePart = "PolicyNo = '"+String.valueOf(strPolicyNo).replace("'", "''")+"' AND ValidDate >'"
                +String.valueOf(strDamageDate).replace("'", "''")+"' AND UnderWriteFlag in ('1','3') "
                +" ORDER BY EndorseTimes DESC ";
        blPrpPhead.query(iWherePart,0);
        if (blPrpPhead.getSize() == 0){
            // No qualifying endorsements leaves the policy exactly as loaded.
            return blPolicy;
        }
        for  (i = 0;i < blPrpPhead.getSize();i++) {
            prpPheadSchema = blPrpPhead.getArr(i);
            // Loading the endorsement replaces this object's data each time round, so after the
            // loop it holds the oldest endorsement that was undone.
            this.getData(prpPheadSchema.getEndorseNo());
            // Every setter takes the result of undoing this endorsement from the current table.
            // The next endorsement then works from the rolled-back value, not from the stored one.
            blPolicy.setBLPrpCmain(this.getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
            blPolicy.setBLPrpCitemCar(this.getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
            blPolicy.setBLPrpCcarshipTax(this.getBLPrpPcarshipTax().backWard(blPolicy.getBLPrpCcarshipTax()));
            blPolicy.setBLPrpCitemCarExt(this.getBLPrpPitemCarExt().backWard(blPolicy.getBLPrpCitemCarExt()));
            blPolicy.setBLPrpCcarDriver(this.getBLPrpPcarDriver().backWard(blPolicy.getBLPrpCcarDriver()));
            blPolicy.setBLPrpCengage(this.getBLPrpPengage().backWard(blPolicy.getBLPrpCengage()));
            blPolicy.setBLPrpCitemKind(this.getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));
            blPolicy.setBLPrpCplan(this.getBLPrpPplan().backWard(blPolicy.getBLPrpCplan()));
            blPolicy.setBLPrpCfee(this.getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
        }
        return blPolicy;
    }

    /**
     * Picks the text generator from the first main row, which must exist. Class 05 uses the car
     * text. Casualty text is used for class 26, for class 27 when the risk code is absent from
     * ONE_INSURED, and for class 03 with policy type 02. Class 29 uses the health text, and
     * everything else uses the usual text.
     */
    public void generatePtext(BLPolicy iPolicy) throws UserException, Exception {
        // 按险类生成批文
          if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")) {
                new BLPrpPtextCar().generatePtextCar(iPolicy, this);
          } else if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("26")
                || ((iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("27") &&
                      SysConfig.getProperty("ONE_INSURED").indexOf(iPolicy.
                      getBLPrpCmain().getArr(0).getRiskCode()) == -1))
                 ||(iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("03")&& iPolicy.getBLPrpCmain().getArr(0).getPolicyType().equals("02")) ) {
               new BLPrpPtextCasualty().generatePtext(iPolicy, this);
          } else if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("29")) {
                new BLPrpPtextCasualtyHealth().generatePtext(iPolicy, this);
            }else {
                new BLPrpPtextUsual().generateUsual(iPolicy, this);
            }
    }

    /**
     * 批单保存后针对个别险种计算的代码
     */
    public BLPolicy generateSpecial(BLPolicy blPolicy) throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        DecimalFormat df2 = new DecimalFormat("0.00");
        BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
        BLPrpCfee blPrpCfeeOld = new BLPrpCfee();
        PremiumCalCar premiumCalCar = new PremiumCalCar();
        PremiumCalCarSZ premiumCalCarSZ = new PremiumCalCarSZ();
        PremiumCalCarCI premiumCalCarCI = new PremiumCalCarCI();
        PremiumCalCarNew premiumCalCarNew = new PremiumCalCarNew();
        String strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        String strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
        UtiPower utiPower = new UtiPower();
        // The stored copy under the same policy number serves as the old side of the comparison.
        // The argument is the edited policy.
        blPolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        // The endorsement tables are rebuilt from the old and new policies before the endorsement
        // head is read in the check below.
        this.evaluateFromPolicyToEndor(blPolicyOld, blPolicy);
        // The configured withdraw type is trimmed before the comparison, so stray spaces in the
        // configuration do not stop the match. Only class 05 endorsements take this branch.
        if (this.getBLPrpPhead().getArr(0).getEndorType().equals(SysConfig.getProperty("EDITTYPE_WITHDRAW").trim())
                && this.getBLPrpPhead().getArr(0).getClassCode().equals("05")) {
            blPrpCitemKindOld = blPolicyOld.getBLPrpCitemKind();
            blPrpCfeeOld = blPolicyOld.getBLPrpCfee();
            // The withdrawal's premium is worked out again by the car calculator of its risk, unless the
            // risk and car kind are set up for the compulsory-motor application (BZAppConfig).
            String carKindCode = blPolicy.getBLPrpCitemCar().getSize() > 0 ? blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode() : "";
            if (!utiPower.checkCIInsureByBZApp(strRiskCode, strComCode, carKindCode)) {
                if ("0505".equals(strRiskCode)) {
                    blPolicy = premiumCalCarSZ.premiumCalShell(blPolicy, this, blPrpCitemKindOld);
                }
                if ("0501".equals(strRiskCode) || "0520".equals(strRiskCode)) {
                    blPolicy = premiumCalCar.premiumCalShell(blPolicy, this, blPrpCitemKindOld);
                } else if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode)) {
                    blPolicy = premiumCalCarCI.premiumCalShell(blPolicy, this, blPrpCitemKindOld);
                } else {
                    blPolicy = premiumCalCarNew.premiumCalShell(blPolicy, this, blPrpCitemKindOld);
                }
            }
            blPolicy = updateCForWithDraw(blPolicy, blPrpCfeeOld);
            this.setBLPrpPmain(new BLPrpPmain());
            generatePrpPmain(blPolicyOld, blPolicy);
            this.setBLPrpPitemKind(new BLPrpPitemKind());
            generatePrpPitemKind(blPolicyOld, blPolicy);
            this.setBLPrpPfee(new BLPrpPfee());
            generatePrpPfee(blPolicyOld, blPolicy);
            this.setBLPrpPengage(new BLPrpPengage());
            generatePrpPengage(blPolicyOld, blPolicy);

            //退车船税
            if (blPolicyOld.getBLPrpCcarshipTax().getSize() > 0) {
                // The vehicle and vessel tax endorsement data is replaced with an empty object
                // before it is regenerated. This only happens when the stored policy had tax rows.
                this.setBLPrpPcarshipTax(new BLPrpPcarshipTax());
                generatePrpPcarshipTax(blPolicyOld, blPolicy);
            }
        }
        // As in generate, the payment plan is extended from the fee changes, and the possibly
        // updated policy is returned.
        blPolicy = webAfterCal(blPolicy); //加减保费时追加缴费计划
        return blPolicy;
    }

    /**
     * 批单保存后统一生成数据的代码
     */
    public BLPolicy generate(BLPolicy blPolicy) throws UserException, Exception {
        // Same flow as generateSpecial without the class-specific step: compare the stored policy
        // with the edited one, then extend the payment plan.
        BLPolicy PolicyOld = new BLPolicy();
        int intReturn = -1;
        PolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        evaluateFromPolicyToEndor(PolicyOld, blPolicy);
        blPolicy = webAfterCal(blPolicy); //加减保费时追加缴费计划
        return blPolicy;
    }

    /**
     * 批单保存后Web的处理：加减保费类批改追加缴费计划
     */
    public BLPolicy webAfterCal(BLPolicy blPolicy) throws UserException, Exception {
        PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
        String strClassCode = "", strEndorType = "", strValidDate = "";
        strClassCode = this.blPrpPhead.getArr(0).getClassCode();
        strEndorType = this.blPrpPhead.getArr(0).getEndorType();
        // Only these endorsement types add an entry to the policy's payment plan. All other types
        // return the policy unchanged.
        if (strEndorType.equals("01") || strEndorType.equals("19") || strEndorType.equals("21")
                || strEndorType.equals("62") || strEndorType.equals("31")) {
            for (int i = 0; i < this.blPrpPfee.getSize(); i++) {
                prpPfeeSchema = this.blPrpPfee.getArr(i);
                if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0.00) {
                   break;
                }
            }
            // The new plan entries are built from this endorsement's fee rows and use the
            // endorsement's effective date.
            strValidDate = this.blPrpPhead.getArr(0).getValidDate();
            blPolicy.getBLPrpCplan().Append(this.blPrpPfee, strValidDate);
        }
        return blPolicy;
    }

    /**
     * Fills every endorsement table by comparing the old policy with the new one. Every table is
     * regenerated on each call, so earlier contents of this object are overwritten.
     */
    public void evaluateFromPolicyToEndor(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
       // 由新旧保单生成各批单表数据
       this.generatePrpPaddress(iPolicyOld, iPolicyNew);
       this.generatePrpPRiskValuat(iPolicyOld, iPolicyNew);
       this.generatePrpPcarDriver(iPolicyOld, iPolicyNew);
       this.generatePrpPcarDevice(iPolicyOld, iPolicyNew);
       this.generatePrpPcoins(iPolicyOld, iPolicyNew);
       this.generatePrpPcoinsDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPengage(iPolicyOld, iPolicyNew);
       this.generatePrpPfee(iPolicyOld, iPolicyNew);
       this.generatePrpPhead(iPolicyOld, iPolicyNew);
       this.generatePrpPinsured(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredNature(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredArtif(iPolicyOld, iPolicyNew);
       this.generatePrpPinsuredExt(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAgri(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCar(iPolicyOld, iPolicyNew);
       this.generatePrpPcarshipTax(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCarExt(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCargo(iPolicyOld, iPolicyNew);
       this.generatePrpPitemDevice(iPolicyOld, iPolicyNew);
       this.generatePrpPitemPlane(iPolicyOld, iPolicyNew);
       this.generatePrpPitemHouse(iPolicyOld, iPolicyNew);
       this.generatePrpPitemProp(iPolicyOld, iPolicyNew);
       this.generatePrpPitemShip(iPolicyOld, iPolicyNew);
       this.generatePrpPitemKind(iPolicyOld, iPolicyNew);
       this.generateCIEndorValid(iPolicyNew);
       this.generatePrpPlimit(iPolicyOld, iPolicyNew);
       this.generatePrpPdeductible(iPolicyOld, iPolicyNew);
       this.generatePrpPmain(iPolicyOld, iPolicyNew);
       this.generatePrpPmainAgri(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCargo(iPolicyOld, iPolicyNew);
       this.generatePrpPmainConstruct(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPmainInvest(iPolicyOld, iPolicyNew);
       this.generatePrpPmainLiab(iPolicyOld, iPolicyNew);
       this.generatePrpPmainTradeCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPBuyer(iPolicyOld, iPolicyNew);
       this.generatePrpPmainLoan(iPolicyOld, iPolicyNew);
       this.generatePrpPcarInfo(iPolicyOld, iPolicyNew);
       this.generatePrpPmainProp(iPolicyOld, iPolicyNew);
       this.generatePrpPname(iPolicyOld, iPolicyNew);
       this.generatePrpPplan(iPolicyOld, iPolicyNew);
       this.generatePrpPshipDriver(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCoeff(iPolicyOld, iPolicyNew);
       this.generatePrpPprofit(iPolicyOld, iPolicyNew);
       this.generatePrpPprofitDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPriskProfit(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCasualty(iPolicyOld, iPolicyNew);
       this.generatePrpPexpense(iPolicyOld, iPolicyNew);
       this.generatePrpPreinsCeded(iPolicyOld, iPolicyNew);
       this.generatePrpPAgent(iPolicyOld, iPolicyNew);
       this.generatePrpPbatch(iPolicyOld, iPolicyNew);
       this.generatePrpPmainCargoSub(iPolicyOld, iPolicyNew);
       this.generatePrpPitemCredit(iPolicyOld, iPolicyNew);
       this.generatePrpPHandler(iPolicyOld, iPolicyNew);
       this.generatePrpPsubsidy(iPolicyOld, iPolicyNew);
    generatePrpPitemKindAgri(iPolicyOld,iPolicyNew);
    generatePrpPfeild(iPolicyOld, iPolicyNew);
    generatePrpPmedCompenStandard(iPolicyOld, iPolicyNew);
		generatePrpPolicyAgentInfoTrace(iPolicyOld,iPolicyNew);
    generatePrpPRiskFactor(iPolicyOld, iPolicyNew);
		generatePrpPplanCoins(iPolicyOld,iPolicyNew);
       this.generatePrpPmainAcci(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAcciDetail(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAccilist(iPolicyOld, iPolicyNew);
       this.generatePrpPitemAcciBenefit(iPolicyOld, iPolicyNew);
       this.generatePrpPkindDeductible(iPolicyOld, iPolicyNew);
       this.generatePrpPkindLimit(iPolicyOld, iPolicyNew);
    }

	private void generatePrpPitemKindAgri(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPitemKindAgriSchema prpPitemKindAgriSchema = null;
		PrpCitemKindAgriSchema prpPitemKindAgriOldSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriNewSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		for (i = 0; i < iPolicyOld.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriSchemaTmp = iPolicyOld.getBlPrpCitemKindAgri()
					.getArr(i);
			hashItemKind.put(prpCitemKindAgriSchemaTmp.getItemKindNo()
					+ prpCitemKindAgriSchemaTmp.getTimes(),
					prpCitemKindAgriSchemaTmp);
		}
		if (iPolicyNew.getBlPrpCitemKindAgri().getSize() < iPolicyOld
				.getBlPrpCitemKindAgri().getSize()) {
			System.err.println("generatePrpPitemKindAgri(BLPolicy, BLPolicy) - BLEndorse.generatePrpPbatch: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriNewSchema = iPolicyNew.getBlPrpCitemKindAgri()
					.getArr(i);
			if (prpCitemKindAgriNewSchema.getFlag().length() > 0
					&& prpCitemKindAgriNewSchema.getFlag().charAt(0) == 'I') {
				prpPitemKindAgriOldSchema = prpCitemKindAgriNewSchema;
			} else {
				prpPitemKindAgriOldSchema = (PrpCitemKindAgriSchema) hashItemKind
						.get(prpCitemKindAgriNewSchema.getItemKindNo()
								+ prpCitemKindAgriNewSchema.getTimes());
			}
			prpPitemKindAgriSchema = new PrpPitemKindAgriSchema();
			prpPitemKindAgriSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPitemKindAgriSchema
					.setDepreciationRate(prpPitemKindAgriOldSchema
							.getDepreciationRate());
			prpPitemKindAgriSchema.setDiscountType(prpPitemKindAgriOldSchema
					.getDiscountType());
			prpPitemKindAgriSchema.setFlag(prpCitemKindAgriNewSchema.getFlag());
			prpPitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriOldSchema
					.getGrossQuantity());
			prpPitemKindAgriSchema.setItemKindNo(prpPitemKindAgriOldSchema
					.getItemKindNo());
			prpPitemKindAgriSchema.setKindCode(prpPitemKindAgriOldSchema
					.getKindCode());
			prpPitemKindAgriSchema.setPolicyNo(prpPitemKindAgriOldSchema
					.getPolicyNo());
			prpPitemKindAgriSchema.setProportion(prpPitemKindAgriOldSchema
					.getProportion());
			prpPitemKindAgriSchema.setRemark(prpPitemKindAgriOldSchema
					.getRemark());
			prpPitemKindAgriSchema.setRiskCode(prpPitemKindAgriOldSchema
					.getRiskCode());
			prpPitemKindAgriSchema.setUnitAmount(prpPitemKindAgriOldSchema
					.getUnitAmount());
			prpPitemKindAgriSchema.setUnitCost(prpPitemKindAgriOldSchema
					.getUnitCost());
			prpPitemKindAgriSchema.setUnitOutput(prpPitemKindAgriOldSchema
					.getUnitOutput());
			prpPitemKindAgriSchema
					.setTimes(prpPitemKindAgriOldSchema.getTimes());
			prpPitemKindAgriSchema.setStartDate(prpPitemKindAgriOldSchema
					.getStartDate());
			prpPitemKindAgriSchema.setEndDate(prpPitemKindAgriOldSchema
					.getEndDate());
			prpPitemKindAgriSchema
					.setDistributingRate(prpPitemKindAgriOldSchema
							.getDistributingRate());
			prpPitemKindAgriSchema
					.setInsureArea(prpPitemKindAgriOldSchema.getInsureArea());
			prpPitemKindAgriSchema.setTimesAmount(prpPitemKindAgriOldSchema
					.getTimesAmount());
			getBlPrpPitemKindAgri().setArr(prpPitemKindAgriSchema);
		}
	}

	private void generatePrpPfeild(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPfeildSchema prpPfeildSchema = null;
		PrpCfeildSchema prppfeildOldSchema = null;
		PrpCfeildSchema prpCfeildNewSchema = null;
		if (iPolicyNew.getBLPrpCfeild().getSize() < iPolicyOld.getBLPrpCfeild()
				.getSize()) {
			System.err.println("generatePrpPfeild(BLPolicy, BLPolicy) - BLEndorse.getBLPrpCfeild: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCfeild().getSize(); i++) {
			prpCfeildNewSchema = iPolicyNew.getBLPrpCfeild().getArr(i);
			if (prpCfeildNewSchema.getOperationFlag().length() > 0
					&& prpCfeildNewSchema.getOperationFlag().charAt(0) == 'I') {
				prppfeildOldSchema = prpCfeildNewSchema;
			} else {
				prppfeildOldSchema = iPolicyOld.getBLPrpCfeild().getArr(intOld);
				intOld++;
			}
			prpPfeildSchema = new PrpPfeildSchema();
			prpPfeildSchema
					.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPfeildSchema.setPolicyNo(prppfeildOldSchema.getPolicyNo());
			prpPfeildSchema.setFeildNo(prppfeildOldSchema.getFeildNo());
			prpPfeildSchema.setFeildName(prppfeildOldSchema.getFeildName());
			prpPfeildSchema.setFeildArea(prppfeildOldSchema.getFeildArea());
			prpPfeildSchema
					.setRichFlyCode(prppfeildOldSchema.getRichFlyCode());
			prpPfeildSchema
					.setRichFlyCName(prppfeildOldSchema.getRichFlyCName());
			prpPfeildSchema.setOperationFlag(prpCfeildNewSchema
					.getOperationFlag());
			getBLPrpPfeild().setArr(prpPfeildSchema);
		}
	}

	private void generatePrpPolicyAgentInfoTrace(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoOld  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoNew  = null;
		if (iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize() < iPolicyOld.getBlPrpPolicyAgentInfoFacade().getSize()) {
			System.err.println("generatePrpPolicyAgentInfoTrace(BLPolicy, BLPolicy) - BLEndorse.generatePrpPaddress: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoNew = iPolicyNew.getBlPrpPolicyAgentInfoFacade().getArr(i);
			if (prpPolicyAgentInfoDtoNew.getFlag().length() > 0 && prpPolicyAgentInfoDtoNew.getFlag().charAt(0) == 'I') {
				prpPolicyAgentInfoDtoOld = prpPolicyAgentInfoDtoNew;
			} else {
				prpPolicyAgentInfoDtoOld = iPolicyOld.getBlPrpPolicyAgentInfoFacade().getArr(intOld);
				intOld++;
			}
			prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
			prpPolicyAgentInfoTraceDto.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPolicyAgentInfoTraceDto.setPolicyNo(prpPolicyAgentInfoDtoOld.getPolicyNo());
			prpPolicyAgentInfoTraceDto.setAgentIdNo(prpPolicyAgentInfoDtoOld.getAgentIdNo());
			prpPolicyAgentInfoTraceDto.setAgentIdType(prpPolicyAgentInfoDtoOld.getAgentIdType());
			prpPolicyAgentInfoTraceDto.setAgentMobile(prpPolicyAgentInfoDtoOld.getAgentMobile());
			prpPolicyAgentInfoTraceDto.setAgentName(prpPolicyAgentInfoDtoOld.getAgentName());
			prpPolicyAgentInfoTraceDto.setAgentType(prpPolicyAgentInfoDtoOld.getAgentType());
			prpPolicyAgentInfoTraceDto.setIdEndDate(prpPolicyAgentInfoDtoOld.getIdEndDate());
			prpPolicyAgentInfoTraceDto.setIdStartDate(prpPolicyAgentInfoDtoOld.getIdStartDate());
			prpPolicyAgentInfoTraceDto.setBusinessType("P");
			prpPolicyAgentInfoTraceDto.setProposalNo(prpPolicyAgentInfoDtoOld.getProposalNo());
			prpPolicyAgentInfoTraceDto.setSerialNo(prpPolicyAgentInfoDtoOld.getSerialNo());
			prpPolicyAgentInfoTraceDto.setFlag(prpPolicyAgentInfoDtoNew.getFlag());
			getBlPrpPolicyAgentInfoTraceFacade().setArr(prpPolicyAgentInfoTraceDto);
		}
	}

    /**
     * 创建批改表PrpPRiskFactor信息
     * @param iPolicyOld:操作前的保单
     * @param iPolicyNew:操作后的保单
     * @throws UserException, Exception
     */
    private void generatePrpPRiskFactor(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int j;
        PrpPRiskFactorSchema prpPRiskFactorSchema = null;//批改要素
        PrpCRiskFactorSchema prpCRiskFactorOldSchema =  null;
        PrpCRiskFactorSchema prpCRiskFactorNewSchema =  null;
        PrpDRiskFactorSchema prpDRiskFactorNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
        String strFlag = ""; //批改类别标志
		//要素代码
		String dRiskFactorCode = "";
        int intCurrRiskFactorOld = 0; //要素在旧保单中的位置
        int intCurrRiskFactorNew = 0; //要素在新保单中的位置
        int oldSize = 0;
        int newSize = 0;
        
        oldSize = iPolicyOld.getBLPrpCitemKind().getSize();
        newSize = iPolicyNew.getBLPrpCitemKind().getSize();
        
        String riskCode = iPolicyOld.getBLPrpCitemKind().getArr(0).getRiskCode();//险种代码
        
        //根据险种代码从险种要素类别表中选出对应的不同条记录
        BLPrpDRiskFactor blPrpDRiskFactor = new BLPrpDRiskFactor();
        blPrpDRiskFactor.getDataByRiskFactorCodeDistinct(riskCode);
        
        if(blPrpDRiskFactor.getSize() > 0 ){
			for(int indexDRiskFactor = 0;indexDRiskFactor < blPrpDRiskFactor.getSize();indexDRiskFactor++){
				prpDRiskFactorNewSchema = blPrpDRiskFactor.getArr(indexDRiskFactor);
				dRiskFactorCode = prpDRiskFactorNewSchema.getRiskFactorCode();
								
				//判断Old，New中是否有这条记录
				intCurrRiskFactorOld = iPolicyOld.getBLPrpCRiskFactor().search(dRiskFactorCode);
				intCurrRiskFactorNew = iPolicyNew.getBLPrpCRiskFactor().search(dRiskFactorCode);
				
				// 只有在旧保单中有这一项在保存批改时将它设为D减法
				if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew == -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), null,"D");// 对旧要素取反
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 只有在新保单中有的是在保存批改时设为I加法
				}else if(intCurrRiskFactorOld == -1 && intCurrRiskFactorNew > -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(null,iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"I");
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 新，旧保单都有的记录，在保存批改时设为U
				}else if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew > -1){
					String riskFactorKeyOld = iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld).getRiskFactorKey();
					String riskFactorKeyNew = iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew).getRiskFactorKey();
					if(riskFactorKeyOld == null || "".equals(riskFactorKeyOld) || riskFactorKeyNew == null || "".equals(riskFactorKeyNew)){
						//do nothing
					}else{
						// 生成批改要素表的记录
						prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"U");
						prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
						// 保存
						getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					}
				}
			}	
		}

    }

    private void generatePrpPplanCoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPplanCoinsSchema prpPplanCoinsSchema = null;
        PrpCplanCoinsSchema prpCplanCoinsOldSchema = null,
                prpCplanCoinsNewSchema = null;

        int i = 0, intOld = 0;

        if(iPolicyNew.getBlPrpCplanCoins().getSize() <
                iPolicyOld.getBlPrpCplanCoins().getSize()){
            System.err.println(
                    "generatePrpPplan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPplan: new.size<old.size !!!");
            return;
        }
        for(i = 0; i < iPolicyNew.getBlPrpCplanCoins().getSize(); i++) {
            prpCplanCoinsNewSchema = iPolicyNew.getBlPrpCplanCoins().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCplanCoinsNewSchema.getFlag().length() > 0 &&
               prpCplanCoinsNewSchema.getFlag().charAt(0) == 'I') {
                prpCplanCoinsOldSchema = prpCplanCoinsNewSchema;
            }
            else {
                prpCplanCoinsOldSchema = iPolicyOld.getBlPrpCplanCoins().
                                         getArr(intOld);
                intOld++;
            }
            prpCplanCoinsNewSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                   getNoTaxPremium());
            prpCplanCoinsNewSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            prpPplanCoinsSchema = new PrpPplanCoinsSchema();
            prpPplanCoinsSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                             getEndorseNo());
            prpPplanCoinsSchema.setEndorseNo1(prpCplanCoinsOldSchema.getEndorseNo());
            prpPplanCoinsSchema.setPolicyNo(prpCplanCoinsOldSchema.getPolicyNo());
            prpPplanCoinsSchema.setCoinsCode(prpCplanCoinsOldSchema.getCoinsCode());
            prpPplanCoinsSchema.setSerialNo(prpCplanCoinsOldSchema.getSerialNo());
            prpPplanCoinsSchema.setPayNo(prpCplanCoinsOldSchema.getPayNo());
            prpPplanCoinsSchema.setPayReason(prpCplanCoinsOldSchema.getPayReason());
            prpPplanCoinsSchema.setPlanDate(prpCplanCoinsOldSchema.getPlanDate());
            prpPplanCoinsSchema.setCurrency(prpCplanCoinsOldSchema.getCurrency());
            prpPplanCoinsSchema.setPlanFee(prpCplanCoinsOldSchema.getPlanFee());
            prpPplanCoinsSchema.setPlanRate(prpCplanCoinsOldSchema.getPlanRate());
            prpPplanCoinsSchema.setDelinquentFee(prpCplanCoinsOldSchema.
                                                 getDelinquentFee());
            prpPplanCoinsSchema.setPlanStartDate(prpCplanCoinsOldSchema.
                                                 getPlanStartDate());
            prpPplanCoinsSchema.setFlag(prpCplanCoinsNewSchema.getFlag());
            prpPplanCoinsSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                getNoTaxPremium());
            prpPplanCoinsSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            this.getBlPrpPplanCoins().setArr(prpPplanCoinsSchema);
        }

    }

    /**
     * 创建批改表PmedCompenStandard信息
     * @param blPolicyOld : Policy对象, 批单作用前保单
     * @param blPolicyNew : Policy对象, 批单作用后保单
     * @throws UserException, Exception
     */
    private void generatePrpPmedCompenStandard(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
        // 旧保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardOldSchema = null;
        // 新保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardNewSchema = null;

        BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
        int intCounter = 0;
        int intOld = 0;
        int i = 0;
        int intCurrNew = 0;

        // 新保单记录数不能少于旧保单
        if (blPolicyNew.getBLPrpCmedCompenStandard().getSize()
                < blPolicyOld.getBLPrpCmedCompenStandard().getSize()) {
            System.err.println("generatePrpPmedCompenStandard(BLPolicy, BLPolicy) - "
                    + "BLEndorse.generatePrpPmedCompenStandard: new.size<old.size !!!");
            return;
        }

        // 填充批改表Pmedcompenstandard
        for (i = 0; i < blPolicyNew.getBLPrpCmedCompenStandard().getSize(); i++) {
            prpCmedCompenStandardNewSchema = blPolicyNew.getBLPrpCmedCompenStandard().getArr(i);
            System.out.println(prpCmedCompenStandardNewSchema.getFlag()+"end");
            // 新增的记录取新保单，其余依次取旧保单
            if(prpCmedCompenStandardNewSchema.getFlag() != null && prpCmedCompenStandardNewSchema.getFlag().length() > 0
            		&& prpCmedCompenStandardNewSchema.getFlag().charAt(0) == 'I'){
                prpCmedCompenStandardOldSchema = prpCmedCompenStandardNewSchema;
            } else {
                prpCmedCompenStandardOldSchema = blPolicyOld.getBLPrpCmedCompenStandard().getArr(intOld);
                intOld++;
            }

            prpPmedCompenStandardSchema = new PrpPmedCompenStandardSchema();
            prpPmedCompenStandardSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());

            // 保单号
            prpPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardOldSchema.getPolicyNo());
            // 序号
            prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardOldSchema.getSerialNo());
            // 限额费类型
            prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardOldSchema.getAmountFee());
            // 赔款比例
            prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardOldSchema.getProRate());
            // 境外赔款比例
            prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardOldSchema.getOutProRate());

            // 标志
            prpPmedCompenStandardSchema.setFlag(prpCmedCompenStandardNewSchema.getFlag());
            // 保存
            getBLPrpPmedCompenStandard().setArr(prpPmedCompenStandardSchema);
        }
    }

    /** 生成批改生效信息 */
    private void generateCIEndorValid(BLPolicy iPolicyNew) throws UserException, Exception {
        for (int i = 0; i < iPolicyNew.getBLCIEndorValid().getSize(); i++) {
            CIEndorValidSchema ciEndorValidSchema = iPolicyNew.getBLCIEndorValid().getArr(i);
            ciEndorValidSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
            ciEndorValidSchema.setValidStatus("0");
            getBLCIEndorValid().setArr(ciEndorValidSchema);
        }
    }

    // Private helpers that build the endorsement-level "P" records (batch, address, risk valuation,
    // car driver and traffic record) from the old and new policy data.

    /**
     * Builds one batch P row per new batch row. A new row whose flag starts with 'I' has no old
     * counterpart and supplies its own key fields. Every other new row is paired with the next
     * unused old row, so non-'I' rows must appear in the same order as in the old list.
     */
    private void generatePrpPbatch(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPbatchSchema prpPbatchSchema = null;
      PrpCbatchSchema prpCbatchOldSchema = null;
      PrpCbatchSchema prpCbatchNewSchema = null;
      // Fewer new rows than old means rows were removed. This case is only logged: no batch P rows
      // are built and no exception reaches the caller.
      if(iPolicyNew.getBLPrpCbatch().getSize()<iPolicyOld.getBLPrpCbatch().getSize()){
          System.err.println("BLEndorse.generatePrpPbatch: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCbatch().getSize();i++){
          prpCbatchNewSchema = iPolicyNew.getBLPrpCbatch().getArr(i);
          if(prpCbatchNewSchema.getFlag().length()>0&&prpCbatchNewSchema.getFlag().charAt(0) == 'I'){
              prpCbatchOldSchema = prpCbatchNewSchema;
          }else{
              // intOld advances only on non-'I' rows. For example, new flags I,U,I,U pair the two
              // U rows with old rows 0 and 1.
              prpCbatchOldSchema = iPolicyOld.getBLPrpCbatch().getArr(intOld);
              intOld++;
          }
          prpPbatchSchema = new PrpPbatchSchema();
          // The endorsement number is taken from the first head row, so the head must already hold
          // a row before this runs.
          prpPbatchSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // Key fields (policy, risk, serial, visa, bill start) come from the old row. Bill end,
          // count, status, currency, sums and flag come from the new row.
          prpPbatchSchema.setPolicyNo(prpCbatchOldSchema.getPolicyNo());
          prpPbatchSchema.setRiskCode(prpCbatchOldSchema.getRiskCode());
          prpPbatchSchema.setSerialNo(prpCbatchOldSchema.getSerialNo());
          prpPbatchSchema.setVisaCode(prpCbatchOldSchema.getVisaCode());
          prpPbatchSchema.setBillStartNo(prpCbatchOldSchema.getBillStartNo());
          prpPbatchSchema.setBillEndNo(prpCbatchNewSchema.getBillEndNo());
          prpPbatchSchema.setBillCount(prpCbatchNewSchema.getBillCount());
          prpPbatchSchema.setVisaStatus(prpCbatchNewSchema.getVisaStatus());
          prpPbatchSchema.setCurrency(prpCbatchNewSchema.getCurrency());
          prpPbatchSchema.setSumAmount(prpCbatchNewSchema.getSumAmount());
          prpPbatchSchema.setSumPremium(prpCbatchNewSchema.getSumPremium());
          prpPbatchSchema.setFlag(prpCbatchNewSchema.getFlag());
          getBLPrpPbatch().setArr(prpPbatchSchema);
      }
    }

    /**
     * Builds address P rows, pairing each new row with an old one by AddressNo rather than by
     * position.
     */
    private void generatePrpPaddress(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPaddressSchema prpPaddressSchema = null;
      PrpCaddressSchema prpCaddressOldSchema = null;
      PrpCaddressSchema prpCaddressNewSchema = null;
      PrpCaddressSchema prpCaddressSchemaTmp = null;
      String strFlag = "";
      Hashtable hashAddress = new Hashtable();
      if(iPolicyNew.getBLPrpCaddress().getSize()<iPolicyOld.getBLPrpCaddress().getSize()){
          System.err.println("BLEndorse.generatePrpPaddress: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyOld.getBLPrpCaddress().getSize();i++){
          prpCaddressSchemaTmp = iPolicyOld.getBLPrpCaddress().getArr(i);
          // Keys are the string form of AddressNo. If two old rows share a number, the later one
          // wins.
          hashAddress.put(""+prpCaddressSchemaTmp.getAddressNo(),prpCaddressSchemaTmp);
      }
      for(i=0;i < iPolicyNew.getBLPrpCaddress().getSize();i++){
          prpCaddressNewSchema = iPolicyNew.getBLPrpCaddress().getArr(i);
          if(prpCaddressNewSchema.getFlag().length()>0){
              if(prpCaddressNewSchema.getFlag().charAt(0) == 'I'){
                  prpCaddressOldSchema = prpCaddressNewSchema;
              }else{
                  prpCaddressOldSchema = (PrpCaddressSchema)hashAddress.get(""+prpCaddressNewSchema.getAddressNo());
              }
              // Only a non-'I' row can get null here. A new row with no old address of the same
              // number produces no P row.
              if(prpCaddressOldSchema==null)continue;
          }else{
              prpCaddressOldSchema = (PrpCaddressSchema)hashAddress.get(""+prpCaddressNewSchema.getAddressNo());
              if(prpCaddressOldSchema==null)continue;
          }
          prpPaddressSchema = new PrpPaddressSchema();
          prpPaddressSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          prpPaddressSchema.setPolicyNo(prpCaddressOldSchema.getPolicyNo());
          prpPaddressSchema.setRiskCode(prpCaddressOldSchema.getRiskCode());
          // All address fields are copied from the old row. The new row contributes only the first
          // flag character.
          prpPaddressSchema.setAddressNo(prpCaddressOldSchema.getAddressNo());
          prpPaddressSchema.setAddressCode(prpCaddressOldSchema.getAddressCode());
          prpPaddressSchema.setAddressName(prpCaddressOldSchema.getAddressName());
          prpPaddressSchema.setProjectName(prpCaddressOldSchema.getProjectName());
          prpPaddressSchema.setPostCode(prpCaddressOldSchema.getPostCode());
          // First flag character comes from the new record, the rest from the old one
          strFlag = prpCaddressOldSchema.getFlag();
          // For example, old flag "A12" with new flag "U" gives "U12". An empty new flag gives "
          // 12", and an empty old flag with new flag "U" gives "U".
          if(strFlag.length()>0) strFlag = strFlag.substring(1);
          if(prpCaddressNewSchema.getFlag().length()>0){
              strFlag = prpCaddressNewSchema.getFlag().charAt(0)+strFlag;
          }else{
              strFlag = " "+strFlag;
          }
          prpPaddressSchema.setFlag(strFlag);
          getBLPrpPaddress().setArr(prpPaddressSchema);
      }
    }

    /**
     * Builds risk valuation P rows. An 'I' row is copied from itself. Any other new row is matched
     * against the old rows by RiskValuatCode plus SerialNo.
     */
    private void generatePrpPRiskValuat(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      PrpPriskValuatSchema prpPRiskValuatSchema = null;
      PrpCriskValuatSchema prpCRiskValuatOldSchema = null;
      PrpCriskValuatSchema prpCRiskValuatNewSchema = null;
      if (iPolicyNew.getBlPrpCriskValuat().getSize()<iPolicyOld.getBlPrpCriskValuat().getSize()){
          System.err.println("BLEndorse.generatePrpPRiskValuat: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBlPrpCriskValuat().getSize();i++){
          prpCRiskValuatNewSchema = iPolicyNew.getBlPrpCriskValuat().getArr(i);
          if (prpCRiskValuatNewSchema.getFlag().length()>0&&prpCRiskValuatNewSchema.getFlag().charAt(0) == 'I'){
              prpCRiskValuatOldSchema = prpCRiskValuatNewSchema;
              prpPRiskValuatSchema = new PrpPriskValuatSchema();
              prpPRiskValuatSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
              prpPRiskValuatSchema.setPolicyNo(prpCRiskValuatOldSchema.getPolicyNo());
              prpPRiskValuatSchema.setRiskCode(prpCRiskValuatOldSchema.getRiskCode());
              prpPRiskValuatSchema.setRiskValuatCode(prpCRiskValuatOldSchema.getRiskValuatCode());
              prpPRiskValuatSchema.setRiskValuatValue(prpCRiskValuatOldSchema.getRiskValuatValue());
              prpPRiskValuatSchema.setSerialNo(prpCRiskValuatOldSchema.getSerialNo());
              prpPRiskValuatSchema.setValuatDesc(prpCRiskValuatOldSchema.getValuatDesc());
              prpPRiskValuatSchema.setRemark(prpCRiskValuatOldSchema.getRemark());
              prpPRiskValuatSchema.setFlag(prpCRiskValuatNewSchema.getFlag());
              getBlPrpPriskValuat().setArr(prpPRiskValuatSchema);
          }else{
              // Every matching old row emits a P row. Duplicate keys in the old list therefore
              // give several rows, and no match gives none.
              for (int j=0;j < iPolicyOld.getBlPrpCriskValuat().getSize();j++){
                  prpCRiskValuatOldSchema = iPolicyOld.getBlPrpCriskValuat().getArr(j);
                  // equals is called on the old row's values, so its RiskValuatCode and SerialNo
                  // must be non-null.
                  if(prpCRiskValuatOldSchema.getRiskValuatCode().equals(prpCRiskValuatNewSchema.getRiskValuatCode())&&prpCRiskValuatOldSchema.getSerialNo().equals(prpCRiskValuatNewSchema.getSerialNo())){
                      prpPRiskValuatSchema = new PrpPriskValuatSchema();
                      prpPRiskValuatSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
                      prpPRiskValuatSchema.setPolicyNo(prpCRiskValuatOldSchema.getPolicyNo());
                      prpPRiskValuatSchema.setRiskCode(prpCRiskValuatOldSchema.getRiskCode());
                      prpPRiskValuatSchema.setRiskValuatCode(prpCRiskValuatOldSchema.getRiskValuatCode());
                      // Value, description and remark come from the old row. Only the flag
                      // reflects the new row.
                      prpPRiskValuatSchema.setRiskValuatValue(prpCRiskValuatOldSchema.getRiskValuatValue());
                      prpPRiskValuatSchema.setSerialNo(prpCRiskValuatOldSchema.getSerialNo());
                      prpPRiskValuatSchema.setValuatDesc(prpCRiskValuatOldSchema.getValuatDesc());
                      prpPRiskValuatSchema.setRemark(prpCRiskValuatOldSchema.getRemark());
                      prpPRiskValuatSchema.setFlag(prpCRiskValuatNewSchema.getFlag());
                      getBlPrpPriskValuat().setArr(prpPRiskValuatSchema);
                  }
              }
          }
      }
    }

    /**
     * Builds car driver P rows using the same positional pairing as the batch rows. 'I' rows stand
     * alone, and the others take the next old row in order.
     */
    private void generatePrpPcarDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPcarDriverSchema prpPcarDriverSchema = null;
      PrpCcarDriverSchema prpCcarDriverOldSchema = null;
      PrpCcarDriverSchema prpCcarDriverNewSchema = null;
      if(iPolicyNew.getBLPrpCcarDriver().getSize()<iPolicyOld.getBLPrpCcarDriver().getSize()){
          System.err.println("BLEndorse.generatePrpPcarDriver: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCcarDriver().getSize();i++){
          prpCcarDriverNewSchema = iPolicyNew.getBLPrpCcarDriver().getArr(i);
          if(prpCcarDriverNewSchema.getFlag().length()>0&&prpCcarDriverNewSchema.getFlag().charAt(0) == 'I'){
              prpCcarDriverOldSchema = prpCcarDriverNewSchema;
          }else{
              prpCcarDriverOldSchema = iPolicyOld.getBLPrpCcarDriver().getArr(intOld);
              intOld++;
          }
          prpPcarDriverSchema = new PrpPcarDriverSchema();
          prpPcarDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // All driver details are copied from the old row, or from the new row itself when it is
          // flagged 'I'. Otherwise the new row's values matter only through its flag.
          prpPcarDriverSchema.setPolicyNo(prpCcarDriverOldSchema.getPolicyNo());
          prpPcarDriverSchema.setRiskCode(prpCcarDriverOldSchema.getRiskCode());
          prpPcarDriverSchema.setItemNo(prpCcarDriverOldSchema.getItemNo());
          prpPcarDriverSchema.setSerialNo(prpCcarDriverOldSchema.getSerialNo());
          prpPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverOldSchema.getDrivingLicenseNo());
          prpPcarDriverSchema.setChangelessFlag(prpCcarDriverOldSchema.getChangelessFlag());
          prpPcarDriverSchema.setDriverName(prpCcarDriverOldSchema.getDriverName());
          prpPcarDriverSchema.setIdentifyNumber(prpCcarDriverOldSchema.getIdentifyNumber());
          prpPcarDriverSchema.setSex(prpCcarDriverOldSchema.getSex());
          prpPcarDriverSchema.setAge(prpCcarDriverOldSchema.getAge());
          prpPcarDriverSchema.setMarriage(prpCcarDriverOldSchema.getMarriage());
          prpPcarDriverSchema.setDriverAddress(prpCcarDriverOldSchema.getDriverAddress());
          prpPcarDriverSchema.setPossessNature(prpCcarDriverOldSchema.getPossessNature());
          prpPcarDriverSchema.setBusinessSource(prpCcarDriverOldSchema.getBusinessSource());
          prpPcarDriverSchema.setPeccancy(prpCcarDriverOldSchema.getPeccancy());
          prpPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverOldSchema.getAcceptLicenseDate());
          prpPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverOldSchema.getReceiveLicenseYear());
          prpPcarDriverSchema.setDrivingYears(prpCcarDriverOldSchema.getDrivingYears());
          prpPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverOldSchema.getCauseTroubleTimes());
          prpPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverOldSchema.getAwardLicenseOrgan());
          prpPcarDriverSchema.setDrivingCarType(prpCcarDriverOldSchema.getDrivingCarType());
          prpPcarDriverSchema.setAppliYearType(prpCcarDriverOldSchema.getAppliYearType());
          prpPcarDriverSchema.setFlag(prpCcarDriverNewSchema.getFlag());
          getBLPrpPcarDriver().setArr(prpPcarDriverSchema);
      }
    }

    /**
     * Builds traffic record P rows using the same positional pairing as the batch and driver rows.
     */
    private void generatePrpPtrafficRecord(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException,Exception {
      int i = 0;
      int intOld = 0;
      PrpPTrafficRecordSchema prpPtrafficRecordSchema = null;
      PrpCtrafficRecordSchema prpCtrafficRecordOldSchema = null;
      PrpCtrafficRecordSchema prpCtrafficRecordNewSchema = null;
      if(iPolicyNew.getBLPrpCtrafficRecord().getSize()<iPolicyOld.getBLPrpCtrafficRecord().getSize()){
          System.err.println("BLEndorse.generatePrpPtrafficRecord: new.size<old.size !!!");
          return;
      }
      for(i=0;i < iPolicyNew.getBLPrpCtrafficRecord().getSize();i++){
          prpCtrafficRecordNewSchema = iPolicyNew.getBLPrpCtrafficRecord().getArr(i);
          if(prpCtrafficRecordNewSchema.getFlag().length()>0&&prpCtrafficRecordNewSchema.getFlag().charAt(0) == 'I'){
              prpCtrafficRecordOldSchema = prpCtrafficRecordNewSchema;
          }else{
              prpCtrafficRecordOldSchema = iPolicyOld.getBLPrpCtrafficRecord().getArr(intOld);
              intOld++;
          }
          prpPtrafficRecordSchema = new PrpPTrafficRecordSchema();
          prpPtrafficRecordSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
          // Apart from the flag, every field comes from the old row, or from the new row itself
          // when it is flagged 'I'.
          prpPtrafficRecordSchema.setPolicyNo(prpCtrafficRecordOldSchema.getPolicyNo());
          prpPtrafficRecordSchema.setRiskCode(prpCtrafficRecordOldSchema.getRiskCode());
          prpPtrafficRecordSchema.setLicenseNo(prpCtrafficRecordOldSchema.getLicenseNo());
          prpPtrafficRecordSchema.setSerialNo(prpCtrafficRecordOldSchema.getSerialNo());
          prpPtrafficRecordSchema.setRECORDTYPE(prpCtrafficRecordOldSchema.getRecordType());
          prpPtrafficRecordSchema.setACCIDENTTYPE(prpCtrafficRecordOldSchema.getAccidentType());
          prpPtrafficRecordSchema.setAccidentDate(prpCtrafficRecordOldSchema.getAccidentDate());
          prpPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordOldSchema.getPreOperateDate());
          prpPtrafficRecordSchema.setNOWOPERATEDATE(prpCtrafficRecordOldSchema.getNowOperateDate());
          prpPtrafficRecordSchema.setDeathFlag(prpCtrafficRecordOldSchema.getDeathFlag());
          prpPtrafficRecordSchema.setFLOATFLAG(prpCtrafficRecordOldSchema.getFloatFlag());
          prpPtrafficRecordSchema.setNOACCIDENTYEARS(prpCtrafficRecordOldSchema.getNoAccidentYears());
          prpPtrafficRecordSchema.setNOOFFENSYEARS(prpCtrafficRecordOldSchema.getNoOffensYears());
          prpPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordOldSchema.getAccidentFloat());
          prpPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordOldSchema.getOffensFloat());
          prpPtrafficRecordSchema.setClaimDate(prpCtrafficRecordOldSchema.getClaimDate());
          prpPtrafficRecordSchema.setPreInsuredComCode(prpCtrafficRecordOldSchema.getPreInsuredComCode());
          prpPtrafficRecordSchema.setPrePolicyNo(prpCtrafficRecordOldSchema.getPrePolicyNo());
          prpPtrafficRecordSchema.setPrePreYestInsuredComCode(prpCtrafficRecordOldSchema.getPrePreYestInsuredComCode());
          prpPtrafficRecordSchema.setPrePreYestOperateDate(prpCtrafficRecordOldSchema.getPrePreYestOperateDate());
          prpPtrafficRecordSchema.setPrePreYestPolicyNo(prpCtrafficRecordOldSchema.getPrePreYestPolicyNo());
          prpPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordOldSchema.getPreOperateDate());
          prpPtrafficRecordSchema.setPreYestInsuredComCode(prpCtrafficRecordOldSchema.getPreYestInsuredComCode());
          prpPtrafficRecordSchema.setPreYestOperateDate(prpCtrafficRecordOldSchema.getPreYestOperateDate());
          prpPtrafficRecordSchema.setPreYestPolicyNo(prpCtrafficRecordOldSchema.getPreYestPolicyNo());
          prpPtrafficRecordSchema.setFlag(prpCtrafficRecordNewSchema.getFlag());
          prpPtrafficRecordSchema.setRemark(prpCtrafficRecordOldSchema.getRemark());
          getBLPrpPTrafficRecord().setArr(prpPtrafficRecordSchema);

      }
    }

    /*
     * Builds the endorsement rows (PrpP*) by pairing each row of the new policy with its row in the
     * old policy. Every method stamps its rows with the EndorseNo of the first head row, so
     * getBLPrpPhead() must hold at least one row before any of them runs.
     */

	/**
	 * Copies every car device row of the new policy into the endorsement list, taking each field
	 * from the paired old row.
	 */
	private void generatePrpPcarDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		int i = 0;
		int intOld = 0;
		PrpPcarDeviceSchema prpPcarDeviceSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceOldSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceNewSchema = null;

		// A new list shorter than the old one adds no rows at all and only logs to stderr, so
		// removed rows are never paired by position.
		if (iPolicyNew.getBLPrpCcarDevice().getSize() < iPolicyOld.getBLPrpCcarDevice().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPcarDevice: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcarDevice().getSize(); i++) {
			prpCcarDeviceNewSchema = iPolicyNew.getBLPrpCcarDevice().getArr(i);
			// A row whose flag starts with 'I' has no old counterpart and pairs with itself. Every
			// other row takes the next unused old row, so pairing depends on both lists keeping
			// the same order.
			if (prpCcarDeviceNewSchema.getFlag().length() > 0
					&& prpCcarDeviceNewSchema.getFlag().charAt(0) == 'I') {
				prpCcarDeviceOldSchema = prpCcarDeviceNewSchema;
			} else {
				prpCcarDeviceOldSchema = iPolicyOld.getBLPrpCcarDevice().getArr(intOld);
				intOld++;
			}
			prpPcarDeviceSchema = new PrpPcarDeviceSchema();
			prpPcarDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcarDeviceSchema.setPolicyNo(prpCcarDeviceOldSchema.getPolicyNo());
			prpPcarDeviceSchema.setRiskCode(prpCcarDeviceOldSchema.getRiskCode());
			prpPcarDeviceSchema.setItemNo(prpCcarDeviceOldSchema.getItemNo());
			prpPcarDeviceSchema.setSerialNo(prpCcarDeviceOldSchema.getSerialNo());
			prpPcarDeviceSchema.setDeviceName(prpCcarDeviceOldSchema.getDeviceName());
			prpPcarDeviceSchema.setCurrency(prpCcarDeviceOldSchema.getCurrency());
			prpPcarDeviceSchema.setQuantity(prpCcarDeviceOldSchema.getQuantity());
			prpPcarDeviceSchema.setPurchasePrice(prpCcarDeviceOldSchema.getPurchasePrice());
			prpPcarDeviceSchema.setActualValue(prpCcarDeviceOldSchema.getActualValue());
			prpPcarDeviceSchema.setRemark(prpCcarDeviceOldSchema.getRemark());
			// The flag is copied from the old row here, while the coinsurance, clause and fee
			// methods take it from the new row.
			prpPcarDeviceSchema.setFlag(prpCcarDeviceOldSchema.getFlag());
			prpPcarDeviceSchema.setBuyDate(prpCcarDeviceOldSchema.getBuyDate());
			getBLPrpPcarDevice().setArr(prpPcarDeviceSchema);
		}

	}
	
	//共保信息
	private void generatePrpPcoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpCcoinsSchema prpCcoinsOldSchema = null;
		PrpCcoinsSchema prpCcoinsNewSchema = null;
		PrpPcoinsSchema prpPcoinsSchema = null;
		int intOld = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCcoins().getSize() < iPolicyOld.getBLPrpCcoins().getSize()) {
			System.err.println("BLEndorse.generatePrpPcoins: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcoins().getSize(); i++) {
			prpCcoinsNewSchema = iPolicyNew.getBLPrpCcoins().getArr(i);
			// An empty flag also falls to the else branch, so such a row pairs with itself. Once
			// the old rows run out, the remaining rows pair with themselves as well rather than
			// failing.
			if (prpCcoinsNewSchema.getFlag().length() > 0 && !prpCcoinsNewSchema.getFlag().substring(0,1).equals("I") && iPolicyOld.getBLPrpCcoins().getSize() > intOld) {
				prpCcoinsOldSchema = iPolicyOld.getBLPrpCcoins().getArr(intOld);
				intOld++;
			} else {
				prpCcoinsOldSchema = prpCcoinsNewSchema;
			} 
			prpPcoinsSchema = new PrpPcoinsSchema();
			prpPcoinsSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcoinsSchema.setPolicyNo(prpCcoinsOldSchema.getPolicyNo());
			prpPcoinsSchema.setSerialNo(prpCcoinsOldSchema.getSerialNo());
			prpPcoinsSchema.setMainPolicyNo(prpCcoinsOldSchema.getMainPolicyNo());
			prpPcoinsSchema.setCoinsCode(prpCcoinsOldSchema.getCoinsCode());
			prpPcoinsSchema.setCoinsName(prpCcoinsOldSchema.getCoinsName());
			prpPcoinsSchema.setCoinsType(prpCcoinsOldSchema.getCoinsType());
			// ChiefFlag, ProportionFlag and Flag come from the new row, and all other fields come
			// from the paired old row.
			prpPcoinsSchema.setChiefFlag(prpCcoinsNewSchema.getChiefFlag());
			prpPcoinsSchema.setCoinsRate(prpCcoinsOldSchema.getCoinsRate());
			prpPcoinsSchema.setProportionFlag(prpCcoinsNewSchema.getProportionFlag());
			prpPcoinsSchema.setFlag(prpCcoinsNewSchema.getFlag());
			this.getBLPrpPcoins().setArr(prpPcoinsSchema);
		}

	}

	//分共保险人
	private void generatePrpPcoinsDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpCcoinsDetailSchema prpCcoinsDetailOldSchema = null;
		PrpCcoinsDetailSchema prpCcoinsDetailNewSchema = null;
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;

		double dbCoinsAmountOld = 0;
		double dbCoinsPremiumOld = 0;
		double dbAgentFeeOld = 0;
		double dbMiddleCostFeeOld = 0;
		double dbOperateFeeOld = 0;

		double dbCoinsAmountNew = 0;
		double dbCoinsPremiumNew = 0;
		double dbAgentFeeNew = 0;
		double dbMiddleCostFeeNew = 0;
		double dbOperateFeeNew = 0;
		int intOld = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCcoinsDetail().getSize() < iPolicyOld.getBLPrpCcoinsDetail().getSize()) {
			System.err.println("BLEndorse.generatePrpPcoinsDetail: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcoinsDetail().getSize() && iPolicyNew.getBLPrpCcoinsDetail().getSize() > 0; i++) {
			prpCcoinsDetailNewSchema = iPolicyNew.getBLPrpCcoinsDetail().getArr(i);
			// Pairing follows the same rules as generatePrpPcoins: a flag starting with 'I', an
			// empty flag, or running out of old rows makes the row pair with itself.
			if (prpCcoinsDetailNewSchema.getFlag().length() > 0 && !prpCcoinsDetailNewSchema.getFlag().substring(0,1).equals("I") 
			&& iPolicyOld.getBLPrpCcoinsDetail().getSize() > intOld) {
				prpCcoinsDetailOldSchema = iPolicyOld.getBLPrpCcoinsDetail().getArr(intOld);
				intOld++;
			} else {
				prpCcoinsDetailOldSchema = prpCcoinsDetailNewSchema;
			}
			prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
			prpPcoinsDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailOldSchema.getPolicyNo());
			prpPcoinsDetailSchema.setSerialNo(prpCcoinsDetailOldSchema.getSerialNo()); 
			prpPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailOldSchema.getCoinsCode());
			prpPcoinsDetailSchema.setCoinsName(prpCcoinsDetailOldSchema.getCoinsName());
			prpPcoinsDetailSchema.setCurrency(prpCcoinsDetailOldSchema.getCurrency());
			prpPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailOldSchema.getCoinsAmount());
			prpPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailOldSchema.getCoinsPremium());
			prpPcoinsDetailSchema.setAgentFee(prpCcoinsDetailOldSchema.getAgentFee());
			prpPcoinsDetailSchema.setOperateFee(prpCcoinsDetailOldSchema.getOperateFee());
			prpPcoinsDetailSchema.setFlag(prpCcoinsDetailNewSchema.getFlag());
			prpPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailOldSchema.getMiddleCostFee());

			// Double.parseDouble throws NumberFormatException for any text that ChgData.chgStrZero
			// leaves non-numeric, which aborts the whole method.
			dbCoinsAmountOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getCoinsAmount()));
			dbCoinsPremiumOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getCoinsPremium()));
			dbAgentFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getAgentFee()));
			dbMiddleCostFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getMiddleCostFee()));
			dbOperateFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getOperateFee()));
			
			dbCoinsAmountNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getCoinsAmount()));
			dbCoinsPremiumNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getCoinsPremium()));
			dbAgentFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getAgentFee()));
			dbMiddleCostFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getMiddleCostFee()));
			dbOperateFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getOperateFee()));
			
			// Each Chg field holds new minus old for the paired row. For example, an old premium
			// of 1200 and a new one of 1500 give a ChgCoinsPremium of 300.0.
			prpPcoinsDetailSchema.setChgCoinsAmount(String.valueOf(dbCoinsAmountNew - dbCoinsAmountOld));
			prpPcoinsDetailSchema.setChgCoinsPremium(String.valueOf(dbCoinsPremiumNew-dbCoinsPremiumOld));
			prpPcoinsDetailSchema.setChgAgentFee(String.valueOf(dbAgentFeeNew-dbAgentFeeOld));
			prpPcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(dbMiddleCostFeeNew-dbMiddleCostFeeOld));
			prpPcoinsDetailSchema.setChgOperateFee(String.valueOf(dbOperateFeeNew-dbOperateFeeOld));
			
			getBLPrpPcoinsDetail().setArr(prpPcoinsDetailSchema);
		}

	}

	//保险条款
	private void generatePrpPengage(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		int i = 0;
		int intOld = 0;
		int intflag = 0;
		PrpPengageSchema prpPengageSchema = null;
		PrpCengageSchema prpCengageOldSchema = null;
		PrpCengageSchema prpCengageNewSchema = null;

		if (iPolicyNew.getBLPrpCengage().getSize() < iPolicyOld.getBLPrpCengage()
						.getSize()) {
			System.err
					.println("BLEndorse.generatePrpPengage: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCengage().getSize(); i++) {
			prpCengageNewSchema = iPolicyNew.getBLPrpCengage().getArr(i);
			// A row flagged 'I' pairs with itself, and other rows consume old rows in order while
			// any are left.
			if (prpCengageNewSchema.getFlag().length() > 0
					&& prpCengageNewSchema.getFlag().charAt(0) == 'I') {
				prpCengageOldSchema = prpCengageNewSchema;
			} else if (intOld < iPolicyOld.getBLPrpCengage().getSize()) {
				prpCengageOldSchema = iPolicyOld.getBLPrpCengage().getArr(intOld);
				intOld++;
			} else {
				// intflag marks a non-'I' row that comes after all old rows are used up. Such a
				// row produces no endorsement clause.
				intflag = 1;
			}
			// 原有条款已取完的非新增条款不生成批改条款
			if (intflag == 0) {
				prpPengageSchema = new PrpPengageSchema();
				prpPengageSchema.setEndorseNo(getBLPrpPhead()
								.getArr(0).getEndorseNo());
				prpPengageSchema.setPolicyNo(prpCengageOldSchema.getPolicyNo());
				prpPengageSchema.setRiskCode(prpCengageOldSchema.getRiskCode());
				prpPengageSchema.setSerialNo(prpCengageOldSchema.getSerialNo());
				prpPengageSchema.setLineNo(prpCengageOldSchema.getLineNo());
				prpPengageSchema.setClauseCode(prpCengageOldSchema
						.getClauseCode());
				prpPengageSchema.setClauseCodeType(prpCengageOldSchema
						.getClauseCodeType());
				prpPengageSchema.setClauses(prpCengageOldSchema.getClauses());
				prpPengageSchema.setTitleName(prpCengageOldSchema.getTitleName());
				prpPengageSchema.setTitleFlag(prpCengageOldSchema.getTitleFlag());
				prpPengageSchema.setFlag(prpCengageNewSchema.getFlag());

				getBLPrpPengage().setArr(prpPengageSchema);
			}
			// The flag is reset on every pass so that a skipped row does not suppress the rows
			// after it.
			intflag = 0;
		}

	}

	//保额保费
	private void generatePrpPfee(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpPfeeSchema prpPfeeSchema = null;
		PrpCfeeSchema prpCfeeOldSchema = null;
		PrpCfeeSchema prpCfeeNewSchema = null;

		double dbAmountOld = 0;
		double dbPremiumOld = 0;
		double dbAmountNew = 0;
		double dbPremiumNew = 0;
		double dbChgAmount = 0;
		double dbChgPremium = 0;

		double dbChgAmount1 = 0;
		double dbChgPremium1 = 0;

		double dbChgAmount2 = 0;
		double dbChgPremium2 = 0;
		int intOld = 0;
		int icurr = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCfee().getSize() < iPolicyOld.getBLPrpCfee()
				.getSize()) {
			System.err.println("BLEndorse.generatePrpPfee: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
			// Inserted ('I') rows count their full new amounts and premiums as the change, because
			// there is no old value to subtract.
			prpCfeeNewSchema = iPolicyNew.getBLPrpCfee().getArr(i);
			if (prpCfeeNewSchema.getFlag().length() > 0
					&& prpCfeeNewSchema.getFlag().charAt(0) == 'I') {
				prpCfeeOldSchema = prpCfeeNewSchema;
				dbChgAmount = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount()));
				dbChgPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium()));
				dbChgAmount1 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount1()));
				dbChgPremium1 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium1()));
				dbChgAmount2 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount2()));
				dbChgPremium2 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium2()));
			} else {
				// Other rows are matched to an old fee row by currency through search, not by
				// position, so the order of the fee rows does not matter. The branch treats any
				// negative result as no match.
				icurr = iPolicyOld.getBLPrpCfee().search(
						prpCfeeNewSchema.getCurrency());
				if (icurr > -1) {
					prpCfeeOldSchema = iPolicyOld.getBLPrpCfee().getArr(icurr);
					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium()));

					// The change is computed separately for the base currency and for the 1 and 2
					// converted figures. For example, an old Amount of 50000 and a new one of
					// 80000 give a ChgAmount of 30000.
					dbChgAmount = dbAmountNew - dbAmountOld;
					dbChgPremium = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount1()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium1()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount1()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium1()));

					dbChgAmount1 = dbAmountNew - dbAmountOld;
					dbChgPremium1 = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount2()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium2()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount2()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium2()));

					dbChgAmount2 = dbAmountNew - dbAmountOld;
					dbChgPremium2 = dbPremiumNew - dbPremiumOld;

				} else {
					// When no old fee row has this currency, all six changes are zero.
					dbChgAmount = 0;
					dbChgPremium = 0;

					dbChgAmount1 = 0;
					dbChgPremium1 = 0;

					dbChgAmount2 = 0;
					dbChgPremium2 = 0;

				}
			}
			prpPfeeSchema = new PrpPfeeSchema();
			prpPfeeSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPfeeSchema.setPolicyNo(prpCfeeOldSchema.getPolicyNo());
			prpPfeeSchema.setRiskCode(prpCfeeOldSchema.getRiskCode());
			prpPfeeSchema.setCurrency(prpCfeeOldSchema.getCurrency());
			// The Amount, Premium and exchange-rate fields are copied from the paired row. Only
			// the Chg fields carry the difference.
			prpPfeeSchema.setAmount(prpCfeeOldSchema.getAmount());
			prpPfeeSchema.setPremium(prpCfeeOldSchema.getPremium());
			prpPfeeSchema.setCurrency1(prpCfeeOldSchema.getCurrency1());
			prpPfeeSchema.setExchangeRate1(prpCfeeOldSchema.getExchangeRate1());
			prpPfeeSchema.setAmount1(prpCfeeOldSchema.getAmount1());
			prpPfeeSchema.setPremium1(prpCfeeOldSchema.getPremium1());
			prpPfeeSchema.setCurrency2(prpCfeeOldSchema.getCurrency2());
			prpPfeeSchema.setExchangeRate2(prpCfeeOldSchema.getExchangeRate2());
			prpPfeeSchema.setAmount2(prpCfeeOldSchema.getAmount2());
			prpPfeeSchema.setPremium2(prpCfeeOldSchema.getPremium2());
			prpPfeeSchema.setFlag(prpCfeeNewSchema.getFlag());

			// Rounding to 8 places first strips binary noise from the subtraction before the final
			// rounding to 2 places. For example, 300.0 - 299.99 yields 0.010000000000019327, which
			// ends up as 0.01.
			prpPfeeSchema
					.setChgAmount(String.valueOf(Str
							.round(Str.round(dbChgAmount, 8), 2)));
			prpPfeeSchema.setChgPremium(String.valueOf(Str.round(Str.round(
					dbChgPremium, 8), 2)));

			prpPfeeSchema.setChgAmount1(String.valueOf(Str.round(Str.round(
					dbChgAmount1, 8), 2)));
			prpPfeeSchema.setChgPremium1(String.valueOf(Str.round(Str.round(
					dbChgPremium1, 8), 2)));

			prpPfeeSchema.setChgAmount2(String.valueOf(Str.round(Str.round(
					dbChgAmount2, 8), 2)));
			prpPfeeSchema.setChgPremium2(String.valueOf(Str.round(Str.round(
					dbChgPremium2, 8), 2)));

			getBLPrpPfee().setArr(prpPfeeSchema);
		}
	}

    /*
     * Builds the endorsement header and the insured records for a policy endorsement.
     */

    /**
     * Fills header record 0 from the new policy's main record, then resets the print, approval and
     * underwriting fields so the endorsement starts unapproved. Record 0 must already exist.
     */
    private void generatePrpPhead(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
    throws UserException,Exception
    {
        blPrpPhead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blPrpPhead.getArr(0).setPrintNo("");
        blPrpPhead.getArr(0).setClassCode(blPolicyNew.getBLPrpCmain().getArr(0).getClassCode());
        blPrpPhead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
        // The endorse count comes from the old policy, while every other copied value comes from
        // the new one.
        blPrpPhead.getArr(0).setEndorseTimes(blPolicyOld.getBLPrpCmain().getArr(0).getEndorseTimes());
        blPrpPhead.getArr(0).setInsuredCode(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredCode());
        blPrpPhead.getArr(0).setInsuredName(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredName());
        blPrpPhead.getArr(0).setLanguage(blPolicyNew.getBLPrpCmain().getArr(0).getLanguage());
        blPrpPhead.getArr(0).setPolicyType(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyType());
        blPrpPhead.getArr(0).setHandlerCode(blPolicyNew.getBLPrpCmain().getArr(0).getHandlerCode());
        blPrpPhead.getArr(0).setHandler1Code(blPolicyNew.getBLPrpCmain().getArr(0).getHandler1Code());
        // Approver and underwriting data are cleared here and are not carried over from the
        // policy.
        blPrpPhead.getArr(0).setApproverCode("");
        blPrpPhead.getArr(0).setUnderWriteCode("");
        blPrpPhead.getArr(0).setUnderWriteName("");
        blPrpPhead.getArr(0).setComCode(blPolicyNew.getBLPrpCmain().getArr(0).getComCode());
        blPrpPhead.getArr(0).setAgentCode(blPolicyNew.getBLPrpCmain().getArr(0).getAgentCode());
        blPrpPhead.getArr(0).setStatisticsYM(blPolicyNew.getBLPrpCmain().getArr(0).getStatisticsYM());
        blPrpPhead.getArr(0).setUnderWriteEndDate("");
        // Underwriting flag "0" is set together with the cleared underwriting fields above.
        blPrpPhead.getArr(0).setUnderWriteFlag("0");
        blPrpPhead.getArr(0).setFlag("");
    }

    /**
     * Appends one endorsement insured row per insured in the new policy, matched to the old policy
     * by serial number. Rows that exist only in the old policy produce no endorsement row.
     */
    private void generatePrpPinsured(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException,Exception
    {
        int i=0;
        PrpPinsuredSchema prpPinsuredSchema=null;
        PrpCinsuredSchema prpCinsuredOldSchema=null;
        PrpCinsuredSchema prpCinsuredNewSchema=null;
        Hashtable oldInsuredHash = new Hashtable();

        // Index the old insured rows by serial number. Hashtable rejects a null key, and a
        // repeated serial number keeps only the later row.
        for (i=0; i<iPolicyOld.getBLPrpCinsured().getSize(); i++)
        {
            prpCinsuredOldSchema = iPolicyOld.getBLPrpCinsured().getArr(i);
            oldInsuredHash.put(prpCinsuredOldSchema.getSerialNo(),prpCinsuredOldSchema);
        }

        // A new list shorter than the old one is only reported on standard error. The method
        // returns with no insured rows written and no exception thrown.
        if (iPolicyNew.getBLPrpCinsured().getSize() < iPolicyOld.getBLPrpCinsured().getSize())
        {
            System.err.println("BLEndorse.generatePrpPinsured: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCinsured().getSize(); i++)
        {
            prpCinsuredNewSchema = iPolicyNew.getBLPrpCinsured().getArr(i);
            // The length test comes before charAt(0), so an empty flag is treated as not inserted
            // rather than throwing.
            if (prpCinsuredNewSchema.getFlag().length() > 0 && prpCinsuredNewSchema.getFlag().charAt(0) == 'I')
            {
                // A row flagged 'I' has no counterpart in the old policy, so the new record serves
                // as its own source. The variable named "Old" then holds new data.
                prpCinsuredOldSchema = prpCinsuredNewSchema;
            }
            else
            {
                prpCinsuredOldSchema = (PrpCinsuredSchema)oldInsuredHash.get(prpCinsuredNewSchema.getSerialNo());
            }

            prpPinsuredSchema = new PrpPinsuredSchema();
            // The endorsement number is read from header record 0, so it must be set there before
            // this runs. generatePrpPhead does not set it.
            prpPinsuredSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPinsuredSchema.setPolicyNo(prpCinsuredOldSchema.getPolicyNo());
            prpPinsuredSchema.setRiskCode(prpCinsuredOldSchema.getRiskCode());
            prpPinsuredSchema.setRelateSerialNo(prpCinsuredOldSchema.getRelateSerialNo());
            prpPinsuredSchema.setSerialNo(prpCinsuredOldSchema.getSerialNo());
            prpPinsuredSchema.setLanguage(prpCinsuredOldSchema.getLanguage());
            prpPinsuredSchema.setInsuredType(prpCinsuredOldSchema.getInsuredType());
            prpPinsuredSchema.setInsuredCode(prpCinsuredOldSchema.getInsuredCode());
            prpPinsuredSchema.setInsuredName(prpCinsuredOldSchema.getInsuredName());
            prpPinsuredSchema.setInsuredAddress(prpCinsuredOldSchema.getInsuredAddress());
            prpPinsuredSchema.setInsuredNature(prpCinsuredOldSchema.getInsuredNature());
            prpPinsuredSchema.setInsuredFlag(prpCinsuredOldSchema.getInsuredFlag());
            prpPinsuredSchema.setInsuredIdentity(prpCinsuredOldSchema.getInsuredIdentity());
            prpPinsuredSchema.setIdentifyType(prpCinsuredOldSchema.getIdentifyType());
            prpPinsuredSchema.setIdentifyNumber(prpCinsuredOldSchema.getIdentifyNumber());
            prpPinsuredSchema.setCreditLevel(prpCinsuredOldSchema.getCreditLevel());
            prpPinsuredSchema.setPossessNature(prpCinsuredOldSchema.getPossessNature());
            prpPinsuredSchema.setBusinessSource(prpCinsuredOldSchema.getBusinessSource());
            prpPinsuredSchema.setBusinessSort(prpCinsuredOldSchema.getBusinessSort());
            prpPinsuredSchema.setOccupationCode(prpCinsuredOldSchema.getOccupationCode());
            prpPinsuredSchema.setEducationCode(prpCinsuredOldSchema.getEducationCode());
            prpPinsuredSchema.setBank(prpCinsuredOldSchema.getBank());
            prpPinsuredSchema.setAccount(prpCinsuredOldSchema.getAccount());
            prpPinsuredSchema.setLinkerName(prpCinsuredOldSchema.getLinkerName());
            prpPinsuredSchema.setPostAddress(prpCinsuredOldSchema.getPostAddress());
            prpPinsuredSchema.setPostCode(prpCinsuredOldSchema.getPostCode());
            prpPinsuredSchema.setPhoneNumber(prpCinsuredOldSchema.getPhoneNumber());
            prpPinsuredSchema.setMobile(prpCinsuredOldSchema.getMobile());
            prpPinsuredSchema.setEmail(prpCinsuredOldSchema.getEmail());
            prpPinsuredSchema.setBenefitRate(prpCinsuredOldSchema.getBenefitRate());
            prpPinsuredSchema.setBenefitFlag(prpCinsuredOldSchema.getBenefitFlag());
            // Only the flag comes from the new record. All other fields are copied from the
            // matched old row, or from the new row itself when it is an insertion.
            prpPinsuredSchema.setFlag(prpCinsuredNewSchema.getFlag());
            prpPinsuredSchema.setJourneyEnd(prpCinsuredOldSchema.getJourneyEnd());
            prpPinsuredSchema.setAccountName(prpCinsuredOldSchema.getAccountName());
            prpPinsuredSchema.setFaxNumber(prpCinsuredOldSchema.getFaxNumber());

            getBLPrpPinsured().setArr(prpPinsuredSchema);
        }
    }

    /**
     * Appends one endorsement insured-nature row per nature row in the new policy. A matched row
     * copies the old values, and an unmatched row copies the new values and is marked as inserted.
     */
    private void generatePrpPinsuredNature(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException,Exception
    {
        int i=0,intOld=0,icurr=0;
        PrpPinsuredNatureSchema prpPinsuredNatureSchema=null;
        PrpCinsuredNatureSchema prpCinsuredNatureOldSchema=null;
        PrpCinsuredNatureSchema prpCinsuredNatureNewSchema=null;

        // Same guard as for the insured list: if the new list is shorter, no nature rows are
        // written and the caller is not told.
        if (iPolicyNew.getBLPrpCinsuredNature().getSize() < iPolicyOld.getBLPrpCinsuredNature().getSize())
        {
            System.err.println("BLEndorse.generatePrpPinsuredNature: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCinsuredNature().getSize(); i++)
        {
            prpCinsuredNatureNewSchema = iPolicyNew.getBLPrpCinsuredNature().getArr(i);
            // Rows already flagged 'I' skip the search entirely, even if an old row has the same
            // serial number.
            if (prpCinsuredNatureNewSchema.getFlag().length() > 0 &&
                prpCinsuredNatureNewSchema.getFlag().charAt(0) == 'I')
            {
                prpCinsuredNatureOldSchema = prpCinsuredNatureNewSchema;
            }
            else
            {
                // search returns a negative index when no old row has this serial number. That
                // case is written as an insertion below.
                icurr = iPolicyOld.getBLPrpCinsuredNature().search(prpCinsuredNatureNewSchema.getSerialNo());
                if (icurr >= 0)
                {
                    prpCinsuredNatureOldSchema = iPolicyOld.getBLPrpCinsuredNature().getArr(icurr);
                }
                else
                {
                    // not in the old policy: record it as inserted
                    prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
                    // Same header endorsement number as the shared copy below, so inserted and
                    // matched rows carry the same number.
                    prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
                    prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureNewSchema.getPolicyNo());
                    prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureNewSchema.getSerialNo());
                    prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureNewSchema.getInsuredFlag());
                    prpPinsuredNatureSchema.setSex(prpCinsuredNatureNewSchema.getSex());
                    prpPinsuredNatureSchema.setAge(prpCinsuredNatureNewSchema.getAge());
                    prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureNewSchema.getBirthday());
                    prpPinsuredNatureSchema.setHealth(prpCinsuredNatureNewSchema.getHealth());
                    prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureNewSchema.getJobTitle());
                    prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureNewSchema.getLoacalWorkYears());
                    prpPinsuredNatureSchema.setEducation(prpCinsuredNatureNewSchema.getEducation());
                    prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureNewSchema.getTotalWorkYears());
                    prpPinsuredNatureSchema.setUnit(prpCinsuredNatureNewSchema.getUnit());
                    prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureNewSchema.getUnitPhoneNumber());
                    prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureNewSchema.getUnitAddress());
                    prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureNewSchema.getUnitPostCode());
                    prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureNewSchema.getUnitType());
                    prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureNewSchema.getDutyLevel());
                    prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureNewSchema.getDutyType());
                    prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureNewSchema.getOccupationCode());
                    prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureNewSchema.getHouseProperty());
                    prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureNewSchema.getLocalPoliceStation());
                    prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureNewSchema.getRoomAddress());
                    prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureNewSchema.getRoomPostCode());
                    prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureNewSchema.getSelfMonthIncome());
                    prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureNewSchema.getFamilyMonthIncome());
                    prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureNewSchema.getIncomeSource());
                    prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureNewSchema.getRoomPhone());
                    prpPinsuredNatureSchema.setMobile(prpCinsuredNatureNewSchema.getMobile());
                    prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureNewSchema.getFamilySumQuantity());
                    prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureNewSchema.getMarriage());
                    prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureNewSchema.getSpouseName());
                    prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureNewSchema.getSpouseBornDate());
                    prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureNewSchema.getSpouseID());
                    prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureNewSchema.getSpouseUnit());
                    prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureNewSchema.getSpouseJobTitle());
                    prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureNewSchema.getSpouseUnitPhone());
                    prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
                    prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());

                    if (prpCinsuredNatureNewSchema.getFlag().length() > 1)
                    {
                        // Keep every character of the new flag after the first and force the first
                        // to "I", so this row is written as an insertion. For example, "U7"
                        // becomes "I7", while "" or a single character becomes "I".
                        prpPinsuredNatureSchema.setFlag("I"+prpCinsuredNatureNewSchema.getFlag().substring(
                            1,prpCinsuredNatureNewSchema.getFlag().length()));
                    }
                    else
                        prpPinsuredNatureSchema.setFlag("I");
                    getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);

                    // Skips the shared copy after the if/else. That copy would read from a source
                    // row that was not found in the old policy.
                    continue;
                }
            }

            prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureOldSchema.getPolicyNo());
            prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureOldSchema.getSerialNo());
            prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureOldSchema.getInsuredFlag());
            prpPinsuredNatureSchema.setSex(prpCinsuredNatureOldSchema.getSex());
            prpPinsuredNatureSchema.setAge(prpCinsuredNatureOldSchema.getAge());
            prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureOldSchema.getBirthday());
            prpPinsuredNatureSchema.setHealth(prpCinsuredNatureOldSchema.getHealth());
            prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureOldSchema.getJobTitle());
            prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureOldSchema.getLoacalWorkYears());
            prpPinsuredNatureSchema.setEducation(prpCinsuredNatureOldSchema.getEducation());
            prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureOldSchema.getTotalWorkYears());
            prpPinsuredNatureSchema.setUnit(prpCinsuredNatureOldSchema.getUnit());
            prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureOldSchema.getUnitPhoneNumber());
            prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureOldSchema.getUnitAddress());
            prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureOldSchema.getUnitPostCode());
            prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureOldSchema.getUnitType());
            prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureOldSchema.getDutyLevel());
            prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureOldSchema.getDutyType());
            prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureOldSchema.getOccupationCode());
            prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureOldSchema.getHouseProperty());
            prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureOldSchema.getLocalPoliceStation());
            prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureOldSchema.getRoomAddress());
            prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureOldSchema.getRoomPostCode());
            prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureOldSchema.getSelfMonthIncome());
            prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureOldSchema.getFamilyMonthIncome());
            prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureOldSchema.getIncomeSource());
            prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureOldSchema.getRoomPhone());
            prpPinsuredNatureSchema.setMobile(prpCinsuredNatureOldSchema.getMobile());
            prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureOldSchema.getFamilySumQuantity());
            prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureOldSchema.getMarriage());
            prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureOldSchema.getSpouseName());
            prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureOldSchema.getSpouseBornDate());
            prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureOldSchema.getSpouseID());
            prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureOldSchema.getSpouseUnit());
            prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureOldSchema.getSpouseJobTitle());
            prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureOldSchema.getSpouseUnitPhone());
            // Stature and weight are the only data fields taken from the new record on this path.
            // Every other field keeps the old policy's value.
            prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
            prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());

            // For matched and pre-flagged rows the flag is passed through unchanged. Only
            // unmatched rows have their flag rewritten.
            prpPinsuredNatureSchema.setFlag(prpCinsuredNatureNewSchema.getFlag());
            getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
        }
    }

    /*
     * Builds endorsement records (PrpP*) by comparing the C* records of a policy before and after the
     * change.
     */

	//生成PrpPinsuredArtif
	private void generatePrpPinsuredArtif(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{

		// Builds one endorsement row per insured row of the new policy and appends it to
		// getBLPrpPinsuredArtif(). The output keeps the new policy's order and count.
		int i=0,intOld=0,icurr=0;
		PrpPinsuredArtifSchema prpPinsuredArtifSchema=null;
		PrpCinsuredArtifSchema prpCinsuredArtifOldSchema=null;
		PrpCinsuredArtifSchema prpCinsuredArtifNewSchema=null;

		//新保单的记录数不能少于原保单
		if ( iPolicyNew.getBLPrpCinsuredArtif().getSize()  < iPolicyOld.getBLPrpCinsuredArtif().getSize() ){
			System.err.println("BLEndorse.generatePrpPinsuredArtif: new.size<old.size !!!");
			return;
		}

		for (  i=0; i < iPolicyNew.getBLPrpCinsuredArtif().getSize(); i++ ){
			prpCinsuredArtifNewSchema = iPolicyNew.getBLPrpCinsuredArtif().getArr(i);
			// An empty flag counts as "not inserted", so the row goes to the serial-number lookup.
			if ( prpCinsuredArtifNewSchema.getFlag().length()>0 && prpCinsuredArtifNewSchema.getFlag().charAt(0)=='I' ){
				// A row flagged 'I' is an insert with no counterpart in the old policy, so the new
				// record also serves as the source of the copied fields.
				prpCinsuredArtifOldSchema = prpCinsuredArtifNewSchema;
			}else{
				// Other rows are matched to the old policy by serial number, not by position.
				icurr = iPolicyOld.getBLPrpCinsuredArtif().search(
					prpCinsuredArtifNewSchema.getSerialNo()
				);
				if( icurr>=0 )//按序号在原保单中找到对应记录
					prpCinsuredArtifOldSchema = iPolicyOld.getBLPrpCinsuredArtif().getArr(icurr);
				else{//没有找到 产生一条
					prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
					// The endorsement number is read from the first head record, so that list must
					// not be empty before this runs.
					prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
					prpPinsuredArtifSchema.setPolicyNo( prpCinsuredArtifNewSchema.getPolicyNo());
					prpPinsuredArtifSchema.setSerialNo( prpCinsuredArtifNewSchema.getSerialNo());
					prpPinsuredArtifSchema.setInsuredFlag( prpCinsuredArtifNewSchema.getInsuredFlag());
					prpPinsuredArtifSchema.setLeaderName( prpCinsuredArtifNewSchema.getLeaderName());
					prpPinsuredArtifSchema.setLeaderID( prpCinsuredArtifNewSchema.getLeaderID());
					prpPinsuredArtifSchema.setPhoneNumber( prpCinsuredArtifNewSchema.getPhoneNumber());
					prpPinsuredArtifSchema.setPostCode( prpCinsuredArtifNewSchema.getPostCode());
					prpPinsuredArtifSchema.setBusinessCode( prpCinsuredArtifNewSchema.getBusinessCode());
					prpPinsuredArtifSchema.setRevenueRegistNo( prpCinsuredArtifNewSchema.getRevenueRegistNo());
					prpPinsuredArtifSchema.setCarType( prpCinsuredArtifNewSchema.getCarType());
					if ( prpCinsuredArtifNewSchema.getFlag().length()>1 )
						prpPinsuredArtifSchema.setFlag( new StringBuilder().append("I").append(prpCinsuredArtifNewSchema.getFlag().substring(1,prpCinsuredArtifNewSchema.getFlag().length())).toString());
					else
						prpPinsuredArtifSchema.setFlag("I");
					getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
					continue;
				}
			}
			prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
			prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifOldSchema.getPolicyNo());
			prpPinsuredArtifSchema.setSerialNo(prpCinsuredArtifOldSchema.getSerialNo());
			prpPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifOldSchema.getInsuredFlag());
			prpPinsuredArtifSchema.setLeaderName(prpCinsuredArtifOldSchema.getLeaderName());
			prpPinsuredArtifSchema.setLeaderID(prpCinsuredArtifOldSchema.getLeaderID());
			prpPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifOldSchema.getPhoneNumber());
			prpPinsuredArtifSchema.setPostCode(prpCinsuredArtifOldSchema.getPostCode());
			prpPinsuredArtifSchema.setBusinessCode(prpCinsuredArtifOldSchema.getBusinessCode());
			prpPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifOldSchema.getRevenueRegistNo());
			prpPinsuredArtifSchema.setCarType(prpCinsuredArtifOldSchema.getCarType());
			// Only the flag comes from the new record; every other field keeps the old policy's
			// value.
			prpPinsuredArtifSchema.setFlag(prpCinsuredArtifNewSchema.getFlag());
			getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
		}
	}

	//生成PrpPitemAgri
	private void generatePrpPitemAgri(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{
	}

	//生成PrpPinsuredExt
	private void generatePrpPinsuredExt(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{
	}

	//生成PrpPitemCar
	private void generatePrpPitemCar(BLPolicy iPolicyOld,BLPolicy iPolicyNew)  throws UserException,Exception{

		// Builds one endorsement car row per car of the new policy and appends it to
		// getBLPrpPitemCar(). The output keeps the new policy's order and count.
		int i = 0;
		int intOld = 0 ;
		PrpPitemCarSchema prpPitemCarSchema = null ;
		PrpCitemCarSchema prpCitemCarOldSchema = null;
		PrpCitemCarSchema prpCitemCarNewSchema = null ;

		// If the new policy has fewer cars than the old one, nothing is generated and the method
		// returns with only a message on standard error.
		if ( iPolicyNew.getBLPrpCitemCar().getSize()  < iPolicyOld.getBLPrpCitemCar().getSize() ){
			System.err.println("BLEndorse.generatePrpPitemCar: new.size<old.size !!!");
			return;
		}

		for ( i = 0 ;i < iPolicyNew.getBLPrpCitemCar().getSize(); i++ ){
			prpCitemCarNewSchema = iPolicyNew.getBLPrpCitemCar().getArr(i);
			// An empty flag counts as "not inserted", so this row consumes an old row.
			if ( prpCitemCarNewSchema.getFlag().length()>0 && prpCitemCarNewSchema.getFlag().charAt(0)=='I' ){
				prpCitemCarOldSchema = prpCitemCarNewSchema ;
			}else{
				// Each row not flagged 'I' takes the next unused old row in order, so the retained
				// rows must appear in the same order in both policies and must not outnumber the
				// old rows.
				prpCitemCarOldSchema = iPolicyOld.getBLPrpCitemCar().getArr(intOld);
				intOld++;
			}

			prpPitemCarSchema = new PrpPitemCarSchema();
			prpPitemCarSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPitemCarSchema.setPolicyNo(prpCitemCarOldSchema.getPolicyNo());
			prpPitemCarSchema.setRiskCode(prpCitemCarOldSchema.getRiskCode());
			prpPitemCarSchema.setItemNo(prpCitemCarOldSchema.getItemNo());
			prpPitemCarSchema.setInsuredTypeCode(prpCitemCarOldSchema.getInsuredTypeCode());
			prpPitemCarSchema.setCarInsuredRelation(prpCitemCarOldSchema.getCarInsuredRelation());
			prpPitemCarSchema.setCarOwner(prpCitemCarOldSchema.getCarOwner());
			prpPitemCarSchema.setClauseType(prpCitemCarOldSchema.getClauseType());
			prpPitemCarSchema.setAgreeDriverFlag(prpCitemCarOldSchema.getAgreeDriverFlag());
			prpPitemCarSchema.setNewDeviceFlag(prpCitemCarOldSchema.getNewDeviceFlag());
			prpPitemCarSchema.setCarPolicyno(prpCitemCarOldSchema.getCarPolicyno());
			prpPitemCarSchema.setLicenseNo(prpCitemCarOldSchema.getLicenseNo());
			prpPitemCarSchema.setLicenseColorCode(prpCitemCarOldSchema.getLicenseColorCode());
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarOldSchema.getLicenseKindCode());
			prpPitemCarSchema.setCarKindCode(prpCitemCarOldSchema.getCarKindCode());
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());
			prpPitemCarSchema.setHKLicenseNo(prpCitemCarOldSchema.getHKLicenseNo());

			prpPitemCarSchema.setEngineNo(prpCitemCarOldSchema.getEngineNo());
			prpPitemCarSchema.setVINNo(prpCitemCarOldSchema.getVINNo());
			prpPitemCarSchema.setFrameNo(prpCitemCarOldSchema.getFrameNo());
			prpPitemCarSchema.setRunAreaCode(prpCitemCarOldSchema.getRunAreaCode());
			prpPitemCarSchema.setRunAreaName(prpCitemCarOldSchema.getRunAreaName());
			prpPitemCarSchema.setRunMiles(prpCitemCarOldSchema.getRunMiles());
			prpPitemCarSchema.setEnrollDate(prpCitemCarOldSchema.getEnrollDate());
			prpPitemCarSchema.setUseYears(prpCitemCarOldSchema.getUseYears());
			prpPitemCarSchema.setModelCode(prpCitemCarOldSchema.getModelCode());
			prpPitemCarSchema.setBrandName(prpCitemCarOldSchema.getBrandName());
			prpPitemCarSchema.setCountryNature(prpCitemCarOldSchema.getCountryNature());
			prpPitemCarSchema.setCountryCode(prpCitemCarOldSchema.getCountryCode());

			prpPitemCarSchema.setUseNatureCode(prpCitemCarOldSchema.getUseNatureCode());
			prpPitemCarSchema.setBusinessClassCode(prpCitemCarOldSchema.getBusinessClassCode());
			prpPitemCarSchema.setSeatCount(prpCitemCarOldSchema.getSeatCount());
			prpPitemCarSchema.setTonCount(prpCitemCarOldSchema.getTonCount());
			prpPitemCarSchema.setExhaustScale(prpCitemCarOldSchema.getExhaustScale());
			prpPitemCarSchema.setColorCode(prpCitemCarOldSchema.getColorCode());
			prpPitemCarSchema.setSafeDevice(prpCitemCarOldSchema.getSafeDevice());
			prpPitemCarSchema.setParkSite(prpCitemCarOldSchema.getParkSite());
			prpPitemCarSchema.setOwnerAddress(prpCitemCarOldSchema.getOwnerAddress());
			prpPitemCarSchema.setOtherNature(prpCitemCarOldSchema.getOtherNature());
			prpPitemCarSchema.setRateCode(prpCitemCarOldSchema.getRateCode());
			prpPitemCarSchema.setMakeDate(prpCitemCarOldSchema.getMakeDate());

			prpPitemCarSchema.setCarUsage(prpCitemCarOldSchema.getCarUsage());
			prpPitemCarSchema.setCurrency(prpCitemCarOldSchema.getCurrency());
			prpPitemCarSchema.setPurchasePrice(prpCitemCarOldSchema.getPurchasePrice());
			prpPitemCarSchema.setActualValue(prpCitemCarOldSchema.getActualValue());
			prpPitemCarSchema.setInvoiceNo(prpCitemCarOldSchema.getInvoiceNo());
			prpPitemCarSchema.setCarLoanFlag(prpCitemCarOldSchema.getCarLoanFlag());

			prpPitemCarSchema.setInsurerCode(prpCitemCarOldSchema.getInsurerCode());
			prpPitemCarSchema.setLastInsurer(prpCitemCarOldSchema.getLastInsurer());
			prpPitemCarSchema.setCarCheckStatus(prpCitemCarOldSchema.getCarCheckStatus());
			prpPitemCarSchema.setCarChecker(prpCitemCarOldSchema.getCarChecker());
			prpPitemCarSchema.setCarCheckTime(prpCitemCarOldSchema.getCarCheckTime());
			prpPitemCarSchema.setSpecialTreat(prpCitemCarOldSchema.getSpecialTreat());
			prpPitemCarSchema.setRelievingAreaCode(prpCitemCarOldSchema.getRelievingAreaCode());
			prpPitemCarSchema.setAddonCount(prpCitemCarOldSchema.getAddonCount());
			prpPitemCarSchema.setCarDealerCode(prpCitemCarOldSchema.getCarDealerCode());
			prpPitemCarSchema.setCarDealerName(prpCitemCarOldSchema.getCarDealerName());
			prpPitemCarSchema.setRemark(prpCitemCarOldSchema.getRemark());

			// The flag and LViolatedTimes come from the new record; all other fields keep the old
			// policy's value.
			prpPitemCarSchema.setFlag(prpCitemCarNewSchema.getFlag());
			prpPitemCarSchema.setLViolatedTimes(prpCitemCarNewSchema.getLViolatedTimes());

			prpPitemCarSchema.setRegistModelCode(prpCitemCarOldSchema.getRegistModelCode());
			prpPitemCarSchema.setSecondHandCarFlag(prpCitemCarOldSchema.getSecondHandCarFlag());
			prpPitemCarSchema.setSecondHandCarPrice(prpCitemCarOldSchema.getSecondHandCarPrice());
			prpPitemCarSchema.setRunAreaDesc(prpCitemCarOldSchema.getRunAreaDesc());
			prpPitemCarSchema.setVisaCode(prpCitemCarOldSchema.getVisaCode());
			prpPitemCarSchema.setOriginCarPrice(prpCitemCarOldSchema.getOriginCarPrice());
			prpPitemCarSchema.setCarLossTypeFlag(prpCitemCarOldSchema.getCarLossTypeFlag());
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());
			prpPitemCarSchema.setSearchSequenceNo(prpCitemCarOldSchema.getSearchSequenceNo());
			prpPitemCarSchema.setVehicleStyleDesc(prpCitemCarOldSchema.getVehicleStyleDesc());
			prpPitemCarSchema.setExtendChar1(prpCitemCarOldSchema.getExtendChar1());
			prpPitemCarSchema.setExtendChar2(prpCitemCarOldSchema.getExtendChar2());
			prpPitemCarSchema.setExtendChar3(prpCitemCarOldSchema.getExtendChar3());
			getBLPrpPitemCar().setArr(prpPitemCarSchema);
		}

	}

    /*
     * Builds endorsement rows by comparing an old and a new version of the same policy. Rows are
     * matched by position, and the first flag character marks inserts with 'I'.
     */

    /**
     * Builds one endorsement car/ship tax row for each tax row of the new policy. Unchanged fields
     * are copied from the matching old row. The flag and the four change amounts are derived from
     * comparing the old and new rows.
     */
    private void generatePrpPcarshipTax(
            BLPolicy iPolicyOld, BLPolicy iPolicyNew)
        throws UserException, Exception
    {
        int i = 0;
        int intOld = 0;
        String strFlag = "";
        PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxOldSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxNewSchema = null;

        // The new policy must have at least as many tax rows as the old one. Otherwise a message
        // goes to stderr and nothing is generated. No exception is thrown, so the caller carries
        // on with no tax endorsement rows.
        if(iPolicyNew.getBLPrpCcarshipTax().getSize() <
           iPolicyOld.getBLPrpCcarshipTax().getSize()){
            System.err.println("BLEndorse.generatePrpPcarshipTax: new.size<old.size !!!");
            return;
        }

        for(i=0;i<iPolicyNew.getBLPrpCcarshipTax().getSize();i++) {
            prpCcarshipTaxNewSchema =
                iPolicyNew.getBLPrpCcarshipTax().getArr(i);
            // A new row flagged 'I' is an insert and has no counterpart in the old policy, so the
            // new row itself is the source for every copied field. Such a row does not advance the
            // old-row cursor.
            if(prpCcarshipTaxNewSchema.getFlag().length()>0 &&
               prpCcarshipTaxNewSchema.getFlag().charAt(0)=='I'){
                prpCcarshipTaxOldSchema = prpCcarshipTaxNewSchema;
            } else {
                // Every new row not flagged 'I' is paired with the next unused old row, by
                // position. The non-'I' rows of the new policy must therefore appear in the same
                // order as the old rows, and there must be no more of them than old rows. If the
                // order differs, fields are copied from the wrong vehicle.
                prpCcarshipTaxOldSchema =
                    iPolicyOld.getBLPrpCcarshipTax().getArr(intOld);
                intOld++;
            }

            // The endorsement number comes from the first header row. The header list must already
            // hold that row before this method runs.
            prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
            //001 BL$P_PHEAD:ENDORSENO ENDORSENO
            //002 BL$P_PHEAD:ENDORSENO ENDORSENO
            prpPcarshipTaxSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            //003 POLICYNO POLICYNO 保单号码
            prpPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxOldSchema.getPolicyNo());
            //004 SERIALNO SERIALNO 序号
            prpPcarshipTaxSchema.setSerialNo(prpCcarshipTaxOldSchema.getSerialNo());
            //005 RISKCODE RISKCODE 险种代码
            prpPcarshipTaxSchema.setRiskCode(prpCcarshipTaxOldSchema.getRiskCode());
            //006 AREACODE AREACODE 地区代码
            prpPcarshipTaxSchema.setAreaCode(prpCcarshipTaxOldSchema.getAreaCode());
            //007 COMCODE   COMCODE 机构代码
            prpPcarshipTaxSchema.setComCode(prpCcarshipTaxOldSchema.getComCode());
            //008 LICENSENO LICENSENO 车牌号码
            prpPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxOldSchema.getLicenseNo());
            //009 LICENSETYPE LICENSETYPE 号牌种类
            prpPcarshipTaxSchema.setLicenseType(prpCcarshipTaxOldSchema.getLicenseType());
            //010 CARKINDCODE CARKINDCODE 车辆种类代码
            prpPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxOldSchema.getCarKindCode());
            //011 CARKINDJG CARKINDJG 本部车辆种类定价
            prpPcarshipTaxSchema.setCarKindJG(prpCcarshipTaxOldSchema.getCarKindJG());
            //012 TAXITEMCODE TAXITEMCODE 税费种类代码
            prpPcarshipTaxSchema.setTaxitemCode(prpCcarshipTaxOldSchema.getTaxItemCode());
            //013 TAXITEMNAME TAXITEMNAME 税费名称
            prpPcarshipTaxSchema.setTaxitemName(prpCcarshipTaxOldSchema.getTaxItemName());
            //014 TAXITEMDETAILCODE TAXITEMDETAILCODE 车船税明细种类代码
            prpPcarshipTaxSchema.setTaxitemDetailCode(prpCcarshipTaxOldSchema.getTaxItemDetailCode());
            //015 TAXITEMDETAILNAME TAXITEMDETAILNAME 车船税明细种类名称
            prpPcarshipTaxSchema.setTaxitemDetailName(prpCcarshipTaxOldSchema.getTaxItemDetailName());
            //016 BASETAXATION BASETAXATION 基准税额／标准税额
            prpPcarshipTaxSchema.setBaseTaxAtion(prpCcarshipTaxOldSchema.getBaseTaxAtion());
            //017 TAXPAYERCODE TAXPAYERCODE 纳税人身份证号码
            prpPcarshipTaxSchema.setTaxPayerCode(prpCcarshipTaxOldSchema.getTaxPayerCode());
            //018 TAXPAYERNAME TAXPAYERNAME 车险车船纳税人名称
            prpPcarshipTaxSchema.setTaxPayerName(prpCcarshipTaxOldSchema.getTaxPayerName());
            //019 IDENTIFYNUMBER   IDENTIFYNUMBER 纳税人纳税识别号
            prpPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxOldSchema.getIdentifyNumber());
            //020 TAXPAYERIDENTIFIER   TAXPAYERIDENTIFIER 车辆所有人纳税人识别号
            prpPcarshipTaxSchema.setTaxPayerIdentifier(prpCcarshipTaxOldSchema.getTaxPayerIdentifier());
            //021 TAXRELIFFLAG TAXRELIFFLAG 税款减免税标志
            prpPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxOldSchema.getTaxRelifFlag());
            //022 RELIFREASON RELIFREASON 减免税原因
            prpPcarshipTaxSchema.setRelifReason(prpCcarshipTaxOldSchema.getRelifReason());
            //023 FREERATE FREERATE 减免税比例
            prpPcarshipTaxSchema.setFreeRate(prpCcarshipTaxOldSchema.getFreeRate());
            //024 FREERATETEXT FREERATETEXT 免税原因说明
            prpPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxOldSchema.getFreeRateText());
            //025 TAXCOMCODE TAXCOMCODE 税费属地机构代码
            prpPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxOldSchema.getTaxComCode());
            //026 TAXCOMNAME TAXCOMNAME 税费属地机构名称
            prpPcarshipTaxSchema.setTaxComName(prpCcarshipTaxOldSchema.getTaxComName());
            //027 REGISTERAREA REGISTERAREA 车辆登记地
            prpPcarshipTaxSchema.setRegisterArea(prpCcarshipTaxOldSchema.getRegisterArea());
            //028 PAIDFREECERTIFICATE  PAIDFREECERTIFICATE 免税证号
            prpPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxOldSchema.getPaidFreeCertificate());
            //029 TAXUNIT TAXUNIT 车辆计税基期（按年缴纳）或份（按月/季缴纳）
            prpPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxOldSchema.getTaxUnit());
            //030 TAXUNITTEXT  TAXUNITTEXT
            prpPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxOldSchema.getTaxUnitText());
            //031 ALLMASS  ALLMASS 整备质量（净吨位）
            prpPcarshipTaxSchema.setAllMass(prpCcarshipTaxOldSchema.getAllMass());
            //032 COMPLETEKERBMASS COMPLETEKERBMASS 整备质量（毛吨位）
            prpPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxOldSchema.getCompleteKerbMass());
            //033 CALCULATEMODE    CALCULATEMODE 计算方式
            prpPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxOldSchema.getCalculateMode());
            //034 FUNTYPE  FUNTYPE 车辆使用性质
            prpPcarshipTaxSchema.setFunType(prpCcarshipTaxOldSchema.getFunType());
            //035 PAYLASTYEAR PAYLASTYEAR 前一保单缴费期间是否欠税
            prpPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxOldSchema.getPayLastYear());
            //036 HISPOLICYENDDATE HISPOLICYENDDATE 历史保险截至日期
            prpPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxOldSchema.getHisPolicyEndDate());
            //037 TAXDUE   TAXDUE
            prpPcarshipTaxSchema.setTaxDue(prpCcarshipTaxOldSchema.getTaxDue());
            //038 TAXACTUAL    TAXACTUAL 当期应收税额 
            prpPcarshipTaxSchema.setTaxActual(prpCcarshipTaxOldSchema.getTaxActual());
            //039 TAXRELIEF    TAXRELIEF 当期减免税额
            prpPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxOldSchema.getTaxRelief());
            //040 PAYTHISYEAR  PAYTHISYEAR 当期已缴应收金额
            prpPcarshipTaxSchema.setPayThisYear(prpCcarshipTaxOldSchema.getPayThisYear());
            //041 PAYSTARTDATE PAYSTARTDATE 缴费开始日期
            prpPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxOldSchema.getPayStartDate());
            //042 PAYENDDATE   PAYENDDATE 缴费结束日期
            prpPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxOldSchema.getPayEndDate());
            //043 PREVIOUSPAY  PREVIOUSPAY 前期少征税额（欠税）
            prpPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxOldSchema.getPreviousPay());
            //044 LATEFEE  LATEFEE 滞纳金
            prpPcarshipTaxSchema.setLateFee(prpCcarshipTaxOldSchema.getLateFee());
            //045 LATEFEESTARTDATE LATEFEESTARTDATE 欠缴日期
            prpPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxOldSchema.getLateFeeStartDate());
            //046 LATEFEEENDDATE   LATEFEEENDDATE 缴纳日期
            prpPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxOldSchema.getLateFeeEndDate());
            //047 SUMPAYTAX    SUMPAYTAX 合计本次应缴税额
            prpPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxOldSchema.getSumPayTax());
            //048 COMMISSIONRATE COMMISSIONRATE 手续费率
            prpPcarshipTaxSchema.setCommissionRate(prpCcarshipTaxOldSchema.getCommissionRate());
            //049 COMMISSIONTAX    COMMISSIONTAX 手续费金额
            prpPcarshipTaxSchema.setCommissionTax(prpCcarshipTaxOldSchema.getCommissionTax());
            //050 LEVIEDDATE   LEVIEDDATE 开票日期
            prpPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxOldSchema.getLeviedDate());
            //051 PAYTAXTIMES  PAYTAXTIMES 缴纳月份或季度
            prpPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxOldSchema.getPayTaxTimes());
            //052 FINALFLAG    FINALFLAG 是否最终征收标志
            prpPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxOldSchema.getFinalFlag());
            //053 CLOSINGDATE  CLOSINGDATE 清算日期
            prpPcarshipTaxSchema.setClosingDate(prpCcarshipTaxOldSchema.getClosingDate());
            //054 EXTENDCHAR1  EXTENDCHAR1
            prpPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxOldSchema.getExtendChar1());
            //055 EXTENDCHAR2  EXTENDCHAR2
            prpPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxOldSchema.getExtendChar2());
            //056 EXTENDNUM1 EXTENDNUM1
            prpPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxOldSchema.getExtendNum1());
            //057 EXTENDNUM2   EXTENDNUM2
            prpPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxOldSchema.getExtendNum2());
            //058 EXTENDDATE1 EXTENDDATE1
            prpPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxOldSchema.getExtendDate1());
            //059 TAXTYPE  TAXTYPE 车船税税种
            prpPcarshipTaxSchema.setTaxType(prpCcarshipTaxOldSchema.getTaxType());
            //060 CAROWNERNATURE   CAROWNERNATURE 车辆所有人是企业或个人
            prpPcarshipTaxSchema.setCarOwnerNature(prpCcarshipTaxOldSchema.getCarOwnerNature());
            //061 RELIEFFLAG   RELIEFFLAG 车船税减免性质代码
            prpPcarshipTaxSchema.setReliefFlag(prpCcarshipTaxOldSchema.getReliefFlag());
            //062 ENTAXNO   ENTAXNO 免税证序号
            prpPcarshipTaxSchema.setEnTaxNo(prpCcarshipTaxOldSchema.getEnTaxNo());
            //063 TAXACTUAL2 TAXACTUAL2
            prpPcarshipTaxSchema.setTaxActual2(prpCcarshipTaxOldSchema.getTaxActual2());
            //064 PREVIOUSPAY2 PREVIOUSPAY2
            prpPcarshipTaxSchema.setPreviousPay2(prpCcarshipTaxOldSchema.getPreviousPay2());
            //065 IDENTIFYTYPE IDENTIFYTYPE 投保人证件类型
            prpPcarshipTaxSchema.setIdentifyType(prpCcarshipTaxOldSchema.getIdentifyType());
            //066 ADDRESSNAME ADDRESSNAME 投保人地址
            prpPcarshipTaxSchema.setAddressName(prpCcarshipTaxOldSchema.getAddressName());
            //067 POSTADDRESS POSTADDRESS 投保人通讯地址
            prpPcarshipTaxSchema.setPostAddress(prpCcarshipTaxOldSchema.getPostAddress());
            //068 POSTCODE    POSTCODE 投保人邮编
            prpPcarshipTaxSchema.setPostCode(prpCcarshipTaxOldSchema.getPostCode());
            //069 PHONENUMBER PHONENUMBER 投保人联系电话
            prpPcarshipTaxSchema.setPhoneNumber(prpCcarshipTaxOldSchema.getPhoneNumber());
            //070 COUNTRYCODE COUNTRYCODE 投保人国籍
            prpPcarshipTaxSchema.setCountryCode(prpCcarshipTaxOldSchema.getCountryCode());
            //071 COMPANYNAME COMPANYNAME 单位名称
            prpPcarshipTaxSchema.setCompanyName(prpCcarshipTaxOldSchema.getCompanyName());
            //072 UNITCERTINO UNITCERTINO 单位证件号码
            prpPcarshipTaxSchema.setUnitCertiNo(prpCcarshipTaxOldSchema.getUnitCertiNo());
            //073 REGISTEREDADDRESS REGISTEREDADDRESS 单位注册地址
            prpPcarshipTaxSchema.setRegisteredAddress(prpCcarshipTaxOldSchema.getRegisteredAddress());
            //074 TRANSACTIONDate TRANSACTIONDate 转保日期
            prpPcarshipTaxSchema.setTransactionDate(prpCcarshipTaxOldSchema.getTransactionDate());
            //075 PRELICENSENO    PRELICENSENO    原车牌号码
            prpPcarshipTaxSchema.setPreLicenseNo(prpCcarshipTaxOldSchema.getPreLicenseNo());
            //076 PAYTAXFLAG    PAYTAXFLAG    是否已纳税而不能签单标志
            prpPcarshipTaxSchema.setPayTaxFlag(prpCcarshipTaxOldSchema.getPayTaxFlag());
            //077 CERTIFICATEDATE    CERTIFICATEDATE
            prpPcarshipTaxSchema.setCertificateDate(prpCcarshipTaxOldSchema.getCertificateDate());
            //078 VEHICLENUMBER    VEHICLENUMBER    车架号
            prpPcarshipTaxSchema.setVehicleNumber(prpCcarshipTaxOldSchema.getVehicleNumber());
            //079 PAYTAXDATE    PAYTAXDATE    税费缴纳日期
            prpPcarshipTaxSchema.setPayTaxDate(prpCcarshipTaxOldSchema.getPayTaxDate());
            //080 TAXNUM    TAXNUM    纳税号
            prpPcarshipTaxSchema.setTaxNum(prpCcarshipTaxOldSchema.getTaxNum());
            //081 TAXNUMTYPE    TAXNUMTYPE    纳税识别号码类型
            prpPcarshipTaxSchema.setTaxNumType(prpCcarshipTaxOldSchema.getTaxNumType());
            //082 ISCOMMISSIONTAX    ISCOMMISSIONTAX    手续费类型
            prpPcarshipTaxSchema.setIsCommissionTax(prpCcarshipTaxOldSchema.getIsCommissionTax());
            //083 DEDUCTIONDOCUMENTNUMBER    DEDUCTIONDOCUMENTNUMBER
            prpPcarshipTaxSchema.setDeductionDocumentNumber(prpCcarshipTaxOldSchema.getDeductionDocumentNumber());
            //084 DEDUCTIONDUECODE    DEDUCTIONDUECODE
            prpPcarshipTaxSchema.setDeductionDueCode(prpCcarshipTaxOldSchema.getDeductionDueCode());
            //085 DEDUCTIONDUETYPE    DEDUCTIONDUETYPE
            prpPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxOldSchema.getDeductionDueType());
            //086 TAXDEPARTMENTCODE    TAXDEPARTMENTCODE    征收机关代码
            prpPcarshipTaxSchema.setTaxDepartmentCode(prpCcarshipTaxOldSchema.getTaxDepartmentCode());
            //087 TAXDEPARTMENT    TAXDEPARTMENT    征收机关名称
            prpPcarshipTaxSchema.setTaxDepartment(prpCcarshipTaxOldSchema.getTaxDepartment());
            //0180 BL$P_CTAX(FLAG):FLAG FLAG
            strFlag = prpCcarshipTaxOldSchema.getFlag();
            // The first character of a flag is the action code and the rest is carried along. The
            // old flag loses its first character here, and the new row's first character is put in
            // front below. For example, old flag "X5" with new flag "U" gives "U5". An empty old
            // flag leaves only the action code.
            if(strFlag.length()>0) {
                strFlag = strFlag.substring(1);
            }
            if(prpCcarshipTaxNewSchema.getFlag().length() > 0) {
                strFlag = prpCcarshipTaxNewSchema.getFlag().charAt(0) + strFlag;
            } else { //空格
                // An empty new flag becomes a leading space, so the merged flag always has at
                // least one character. That keeps the charAt(0) read further down in range.
                strFlag = " " + strFlag;
            }
            prpPcarshipTaxSchema.setFlag(strFlag);

            //0181 BL$P_CTAX:TAXACTUAL:D(F=I):FTAXEND:046 CHGTAXACTUAL CHGTAXACTUAL
            //0182 BL$P_CTAX:TAXACTUAL:D(F=O):NEW.TAXACTUAL-OLD.TAXACTUAL:046   CHGTAXACTUAL    当期增减税额-增加时是正数-减少是负数    
            //0183 BL$P_CTAX:PREVIOUSPAY:D(F=I):FTAXEND:047 CHGPREVIOUSPAY CHGPREVIOUSPAY
            //0184 BL$P_CTAX:PREVIOUSPAY:D(F=O):NEW.PREVIOUSPAY-OLD.PREVIOUSPAY:047    CHGPREVIOUSPAY    当期前期少征增减金额-增加时是正数-减少是负数    
            //0185 BL$P_CTAX:LATEFEE:D(F=I):FTAXEND:048 CHGLATEFEE CHGLATEFEE
            //0186 BL$P_CTAX:LATEFEE:D(F=O):NEW.LATEFEE-OLD.LATEFEE:048    CHGLATEFEE    当期滞纳金增减金额-增加时是正数-减少是负数    
            //0187 BL$P_CTAX:SUMPAYTAX:D(F=I):FTAXEND:049 CHGSUMPAYTAX CHGSUMPAYTAX
            //0188 BL$P_CTAX:SUMPAYTAX:D(F=O):NEW.SUMPAYTAX-OLD.SUMPAYTAX:049  CHGSUMPAYTAX    合计本次应缴税额增减额-增加时是正数-减少是负数     
            if(prpCcarshipTaxNewSchema.getFlag().length() > 0) {
                // When the new flag is non-empty, the merged flag's first character equals the new
                // flag's first character, so this tests the new row's action. When the new flag is
                // empty, none of the four change amounts is set on the row.
                if(prpPcarshipTaxSchema.getFlag().charAt(0) == 'I') {
                    // For an inserted row there is nothing to subtract, so each change amount is
                    // the new row's full value. Example: a new SumPayTax of 480 gives ChgSumPayTax
                    // 480.
                    prpPcarshipTaxSchema.setChgTaxActual(
                        String.valueOf(prpCcarshipTaxNewSchema.getTaxActual()));
                    prpPcarshipTaxSchema.setChgPreviousPay(
                        String.valueOf(prpCcarshipTaxNewSchema.getPreviousPay()));
                    prpPcarshipTaxSchema.setChgLateFee(
                        String.valueOf(prpCcarshipTaxNewSchema.getLateFee()));
                    prpPcarshipTaxSchema.setChgSumPayTax(
                        String.valueOf(prpCcarshipTaxNewSchema.getSumPayTax()));
                } else {//更改或注销
                    // For changed or cancelled rows, each change amount is new minus old. It is
                    // positive on an increase and negative on a decrease. ChgData.chgStrZero runs
                    // before parsing on both sides.
                    double dblTaxActualNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getTaxActual()));
                    double dblTaxActualOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getTaxActual()));
                    double dblTaxActual = dblTaxActualNew - dblTaxActualOld;
                    // String.valueOf(double) always yields a decimal form. For example, new 300
                    // and old 450 give "-150.0", and 420.5 minus 360 gives "60.5". Double
                    // subtraction can also leave binary rounding digits in the text.
                    prpPcarshipTaxSchema.setChgTaxActual(String.valueOf(dblTaxActual));

                    double dblChgPreviousPayNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getPreviousPay()));
                    double dblChgPreviousPayOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getPreviousPay()));
                    double dblChgPreviousPay = dblChgPreviousPayNew - dblChgPreviousPayOld;
                    prpPcarshipTaxSchema.setChgPreviousPay(String.valueOf(dblChgPreviousPay));

                    double dblLateFeeNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getLateFee()));
                    double dblLateFeeOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getLateFee()));
                    double dblLateFee = dblLateFeeNew - dblLateFeeOld;
                    prpPcarshipTaxSchema.setChgLateFee(String.valueOf(dblLateFee));

                    double dblSumPayTaxNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getSumPayTax()));
                    double dblSumPayTaxOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getSumPayTax()));
                    double dblSumPayTax = dblSumPayTaxNew - dblSumPayTaxOld;
                    prpPcarshipTaxSchema.setChgSumPayTax(String.valueOf(dblSumPayTax));
                }
            }

            // One endorsement tax row is added for each row of the new policy, in new-list order.
            // Inserted rows are included.
            getBLPrpPcarshipTax().setArr(prpPcarshipTaxSchema);
        }
    }
    
    /**
     * Copies each old-policy tax pre-detail row into the endorsement, stamped with the endorsement
     * number.
     */
    private void generatePrpPcarshipTaxPreDetail(
    		BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException, Exception
    {
    	int i = 0;
    	int intOld = 0;
    	String strFlag = "";
    	PrpPcarshipTaxPreDetailSchema prpPcarshipTaxPreDetailSchema = null;
    	PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailOldSchema = null;

    	// Only the old policy's pre-detail rows are walked, and iPolicyNew is never read. Rows
    	// that exist only in the new policy do not appear in the endorsement, and each copied row
    	// keeps its old values.
    	for(i=0;i<iPolicyOld.getBLPrpCcarshipTaxPreDetail().getSize();i++) {
    		// A fresh schema is created per iteration. The appended rows therefore never share one
    		// object.
    		prpPcarshipTaxPreDetailSchema = 
    			new PrpPcarshipTaxPreDetailSchema();
    		prpCcarshipTaxPreDetailOldSchema = 
    			iPolicyOld.getBLPrpCcarshipTaxPreDetail().getArr(i);
    		
    		//001 BL$P_PHEAD:ENDORSENO ENDORSENO
    		prpPcarshipTaxPreDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
    		//002 POLICYNO POLICYNO 保单号码
    		prpPcarshipTaxPreDetailSchema.setPolicyNo(prpCcarshipTaxPreDetailOldSchema.getPolicyNo());
    		//003 SERIALNO SERIALNO 序号
    		prpPcarshipTaxPreDetailSchema.setSerialNo(prpCcarshipTaxPreDetailOldSchema.getSerialNo());
    		//004 PREPAYTAX PREPAYTAX 当期预缴车船税金额
    		prpPcarshipTaxPreDetailSchema.setPrePayTax(prpCcarshipTaxPreDetailOldSchema.getPrePayTax());
    		//005 PREPAYSTARTDATE  PREPAYSTARTDATE 预交日期起
    		prpPcarshipTaxPreDetailSchema.setPrePayStartDate(prpCcarshipTaxPreDetailOldSchema.getPrePayStartDate());
    		//006 PREPAYENDDATE  PREPAYENDDATE 预交日期止
    		prpPcarshipTaxPreDetailSchema.setPrePayEndDate(prpCcarshipTaxPreDetailOldSchema.getPrePayEndDate());
    		//013 EXTENDCHAR1 EXTENDCHAR1
    		prpPcarshipTaxPreDetailSchema.setExtendChar1(prpCcarshipTaxPreDetailOldSchema.getExtendChar1());
    		//014 EXTENDCHAR2 EXTENDCHAR2 备用2
    		prpPcarshipTaxPreDetailSchema.setExtendChar2(prpCcarshipTaxPreDetailOldSchema.getExtendChar2());

    		//0180 BL$P_CTAX:PREPAYTAX:D(F=I):FTAXEND:033 CHGPREPAYTAX             CHAR(10)               
    		//0181 BL$P_CTAX:PREPAYTAX:D(F=O):NEW.PREPAYTAX-OLD.PREPAYTAX:033 增减预交金额
    		prpPcarshipTaxPreDetailSchema.setChgPrePayTax("");
    		
    		// The row goes in with ChgPrePayTax set to an empty string for every row, not to a
    		// new-minus-old difference.
    		getBLPrpPcarshipTaxPreDetail().setArr(prpPcarshipTaxPreDetailSchema);
    	}
    }
    
    /**
     * Builds one endorsement car-extension row for each new-policy row. Most fields come from the
     * matching old row, with the flag and floating type taken from the new row.
     */
    private void generatePrpPitemCarExt(
            BLPolicy iPolicyOld, BLPolicy iPolicyNew)
        throws UserException, Exception
    {
        int i = 0;
        int intOld = 0;
        PrpPitemCarExtSchema prpPitemCarExtSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtOldSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtNewSchema = null;

        // The same size rule as the tax rows applies. A shorter new list prints to stderr and
        // returns with no rows added.
        if(iPolicyNew.getBLPrpCitemCarExt().getSize() <
           iPolicyOld.getBLPrpCitemCarExt().getSize()){
            System.err.println("BLEndorse.generatePrpPitemCarExt: new.size<old.size !!!");
            return;
        }

        for(i=0;i<iPolicyNew.getBLPrpCitemCarExt().getSize();i++) {
            prpCitemCarExtNewSchema =
                iPolicyNew.getBLPrpCitemCarExt().getArr(i);
            // The same insert rule as the tax rows applies. An 'I' row is its own source, and any
            // other row consumes the next old row in order.
            if(prpCitemCarExtNewSchema.getFlag().length()>0 &&
               prpCitemCarExtNewSchema.getFlag().charAt(0)=='I'){
                prpCitemCarExtOldSchema = prpCitemCarExtNewSchema;
            } else {
                prpCitemCarExtOldSchema =
                    iPolicyOld.getBLPrpCitemCarExt().getArr(intOld);
                intOld++;
            }

            // The endorsement number is read from the first header row, as for the tax rows. The
            // header must be filled first.
            prpPitemCarExtSchema = new PrpPitemCarExtSchema();
            //001 BL$P_PHEAD:ENDORSENO ENDORSENO
            //002 ENDORSENO
            prpPitemCarExtSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            //003 POLICYNO POLICYNO 保单号码
            prpPitemCarExtSchema.setPolicyNo(prpCitemCarExtOldSchema.getPolicyNo());
            //004 RISKCODE RISKCODE 险种
            prpPitemCarExtSchema.setRiskCode(prpCitemCarExtOldSchema.getRiskCode());
            //005 ITEMNO   ITEMNO 序号
            prpPitemCarExtSchema.setItemNo(prpCitemCarExtOldSchema.getItemNo());
            //006 LASTDAMAGEDA LASTDAMAGEDA 上年赔款折A
            prpPitemCarExtSchema.setLastDamagedA(prpCitemCarExtOldSchema.getLastDamagedA());
            //007 LASTDAMAGEDB LASTDAMAGEDB 上年赔款折B
            prpPitemCarExtSchema.setLastDamagedB(prpCitemCarExtOldSchema.getLastDamagedB());
            //008 THISDAMAGEDA THISDAMAGEDA 本年赔款折A
            prpPitemCarExtSchema.setThisDamagedA(prpCitemCarExtOldSchema.getThisDamagedA());
            //009 THISDAMAGEDB THISDAMAGEDB 本年赔款折B
            prpPitemCarExtSchema.setThisDamagedB(prpCitemCarExtOldSchema.getThisDamagedB());
            //010 NOCLAIMFAVORTYPE NOCLAIMFAVORTYPE 无赔款优待类型
            prpPitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtOldSchema.getNoClaimFavorType());
            //011 CARGOODSTYPE CARGOODSTYPE 车辆类别
            prpPitemCarExtSchema.setCarGoodsType(prpCitemCarExtOldSchema.getCarGoodsType());
            //012 LASTDAMAGEDTIMES LASTDAMAGEDTIMES 上年报案次数
            prpPitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtOldSchema.getLastDamagedTimes());
            //013 THISDAMAGEDTIMES THISDAMAGEDTIMES 本年报案次数
            prpPitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtOldSchema.getThisDamagedTimes());
            //014 DAMAGEDFACTORGRADE DAMAGEDFACTORGRADE 赔款系数等级
            prpPitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtOldSchema.getDamagedFactorGrade());
            //0150 BL$P_ITEM_CAR(ITEM_CAR_EXT)
            //0151 BL$P_ITEM_CAR(ITEM_CAR_EXT):FLAG FLAG
            //0152 BL$P_ITEM_CAR(ITEM_CAR_EXT):FLOATINGTYPE FLOATINGTYPE
            prpPitemCarExtSchema.setFlag(prpCitemCarExtNewSchema.getFlag());
            // Unlike the tax table, Flag and FloatingType are taken unchanged from the new row.
            // Every other field comes from the paired old row, or from the new row when it is an
            // insert.
            prpPitemCarExtSchema.setFloatingType(prpCitemCarExtNewSchema.getFloatingType());

            // One row is added per new-policy item row, in new-list order.
            getBLPrpPitemCarExt().setArr(prpPitemCarExtSchema);
        }
    }

    /*
     * Builds the P-table item rows of an endorsement by pairing each item row of the new policy with
     * its matching row in the old policy. The results are appended to this object's P-table lists.
     */
  
  //创建P表货运险的标的信息
  private void generatePrpPitemCargo(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    // Example: new flags "", "I", "" against old rows A and B. Row 0 pairs with A, row 1 pairs
    // with itself, and row 2 pairs with B.
    int i=0;
    int intOld=0;
    // Set to 1 when an unflagged new row has no old row left. That row then produces no P-table
    // entry.
    int intflag=0;
    PrpPitemCargoSchema prpPitemCargoSchema=null;
    PrpCitemCargoSchema prpCitemCargoOldSchema=null;
    PrpCitemCargoSchema prpCitemCargoNewSchema=null;
    for(i=0;i<iPolicyNew.getBLPrpCitemCargo().getSize();i++){
      prpCitemCargoNewSchema=iPolicyNew.getBLPrpCitemCargo().getArr(i);
      // A flag starting with 'I' marks an inserted item, which has no old counterpart. An empty
      // flag counts as an existing item. The flag must not be null.
      if(
        prpCitemCargoNewSchema.getFlag().length()>0
        &&prpCitemCargoNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        // Inserted rows take their field values from themselves and do not advance the old-row
        // cursor.
        prpCitemCargoOldSchema=prpCitemCargoNewSchema;
      }else if(intOld<iPolicyOld.getBLPrpCitemCargo().getSize()){
        // Existing rows consume old rows strictly in order, so unflagged new rows must appear in
        // the same order as the old policy's rows.
        prpCitemCargoOldSchema=iPolicyOld.getBLPrpCitemCargo().getArr(intOld);
        intOld++;
      }else{
        // Unlike the other item types, cargo has no size check. Surplus unflagged rows are skipped
        // one by one instead of aborting the whole list.
        intflag=1;
      }
      if(intflag==0){
      prpPitemCargoSchema=new PrpPitemCargoSchema();
      //字段赋值
      prpPitemCargoSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemCargoSchema.setPolicyNo(prpCitemCargoOldSchema.getPolicyNo());
      prpPitemCargoSchema.setRiskCode(prpCitemCargoOldSchema.getRiskCode());
      prpPitemCargoSchema.setItemNo(prpCitemCargoOldSchema.getItemNo());
      prpPitemCargoSchema.setLineNo(prpCitemCargoOldSchema.getLineNo());
      prpPitemCargoSchema.setMarks(prpCitemCargoOldSchema.getMarks());
      prpPitemCargoSchema.setQuantity(prpCitemCargoOldSchema.getQuantity());
      prpPitemCargoSchema.setItemDescription(prpCitemCargoOldSchema.getItemDescription());
      // Only the flag comes from the new row. Every other field keeps the old value, or the
      // inserted row's own value.
      prpPitemCargoSchema.setFlag(prpCitemCargoNewSchema.getFlag());
      //add
      this.getBLPrpPitemCargo().setArr(prpPitemCargoSchema);
      }
      // The skip marker is cleared for every row, so one missing old row does not suppress the
      // rows after it.
      intflag=0;
    }
  }
  
  //创建P表设备标的信息
  private void generatePrpPitemDevice(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemDeviceSchema prpPitemDeviceSchema=null;
    PrpCitemDeviceSchema prpCitemDeviceOldSchema=null;
    PrpCitemDeviceSchema prpCitemDeviceNewSchema=null;
    // If the new policy has fewer device rows than the old one, nothing is generated for devices.
    // The method only logs a message and returns, without throwing.
    if(iPolicyNew.getBLPrpCitemDevice().getSize()
        <iPolicyOld.getBLPrpCitemDevice().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemDevice: new.size<old.size !!!");
      return;
    }

    for(i=0;i<iPolicyNew.getBLPrpCitemDevice().getSize();i++){
      prpCitemDeviceNewSchema=iPolicyNew.getBLPrpCitemDevice().getArr(i);
      // Same pairing as cargo: 'I' rows pair with themselves, and other rows take the next old row
      // in order.
      if(  prpCitemDeviceNewSchema.getFlag().length()>0
          &&prpCitemDeviceNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemDeviceOldSchema=prpCitemDeviceNewSchema;
      }else{
        prpCitemDeviceOldSchema=iPolicyOld.getBLPrpCitemDevice().getArr(intOld);
        intOld++;
      }
      prpPitemDeviceSchema=new PrpPitemDeviceSchema();
      //字段赋值
      prpPitemDeviceSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemDeviceSchema.setPolicyNo(prpCitemDeviceOldSchema.getPolicyNo());
      prpPitemDeviceSchema.setRiskCode(prpCitemDeviceOldSchema.getRiskCode());
      prpPitemDeviceSchema.setItemNo(prpCitemDeviceOldSchema.getItemNo());

      prpPitemDeviceSchema.setDeviceNo(prpCitemDeviceOldSchema.getDeviceNo());
      prpPitemDeviceSchema.setModel(prpCitemDeviceOldSchema.getModel());
      prpPitemDeviceSchema.setMakeFactory(prpCitemDeviceOldSchema.getMakeFactory());
      prpPitemDeviceSchema.setMakeYear(prpCitemDeviceOldSchema.getMakeYear());
      prpPitemDeviceSchema.setFuelName(prpCitemDeviceOldSchema.getFuelName());
      prpPitemDeviceSchema.setPreUseTemperature(
                                  prpCitemDeviceOldSchema.getPreUseTemperature());
      prpPitemDeviceSchema.setRealUseTemperature(
                                  prpCitemDeviceOldSchema.getRealUseTemperature());
      prpPitemDeviceSchema.setPreUsePressure(
                                  prpCitemDeviceOldSchema.getPreUsePressure());
      prpPitemDeviceSchema.setRealUsePressure(
                                  prpCitemDeviceOldSchema.getRealUsePressure());
      prpPitemDeviceSchema.setCapacity(prpCitemDeviceOldSchema.getCapacity());
      prpPitemDeviceSchema.setUseDate(prpCitemDeviceOldSchema.getUseDate());
      prpPitemDeviceSchema.setUsage(prpCitemDeviceOldSchema.getUsage());
      prpPitemDeviceSchema.setRemark(prpCitemDeviceOldSchema.getRemark());
      // Flag, device name and make date come from the new row. All other device fields come from
      // the paired old row.
      prpPitemDeviceSchema.setFlag(prpCitemDeviceNewSchema.getFlag());
      prpPitemDeviceSchema.setDeviceName(prpCitemDeviceNewSchema.getDeviceName());
      prpPitemDeviceSchema.setMakeDate(prpCitemDeviceNewSchema.getMakeDate());
      //add
      this.getBLPrpPitemDevice().setArr(prpPitemDeviceSchema);
    }

  }

  //创建P表飞机标的信息
  private void generatePrpPitemPlane(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemPlaneSchema prpPitemPlaneSchema=null;
    PrpCitemPlaneSchema prpCitemPlaneOldSchema=null;
    PrpCitemPlaneSchema prpCitemPlaneNewSchema=null;
    // A shorter new plane list aborts plane generation after logging, with no exception raised.
    if(iPolicyNew.getBLPrpCitemPlane().getSize()
        <iPolicyOld.getBLPrpCitemPlane().getSize()
        ){
      System.err.println("BLEndorse.generatePrpPitemPlane: new.size<old.size !!!");
      return;
    }
    for(i=0;i<iPolicyNew.getBLPrpCitemPlane().getSize();i++){
      prpCitemPlaneNewSchema=iPolicyNew.getBLPrpCitemPlane().getArr(i);
      if(  prpCitemPlaneNewSchema.getFlag().length()>0
          &&prpCitemPlaneNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemPlaneOldSchema=prpCitemPlaneNewSchema;
      }else{
        prpCitemPlaneOldSchema=iPolicyOld.getBLPrpCitemPlane().getArr(intOld);
        intOld++;
      }
      prpPitemPlaneSchema=new PrpPitemPlaneSchema();
      //字段赋值
      prpPitemPlaneSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemPlaneSchema.setPolicyNo(prpCitemPlaneOldSchema.getPolicyNo());
      prpPitemPlaneSchema.setRiskCode(prpCitemPlaneOldSchema.getRiskCode());
      prpPitemPlaneSchema.setItemNo(prpCitemPlaneOldSchema.getItemNo());

      prpPitemPlaneSchema.setRiskKind(prpCitemPlaneOldSchema.getRiskKind());
      prpPitemPlaneSchema.setLicenceNo(prpCitemPlaneOldSchema.getLicenceNo());
      prpPitemPlaneSchema.setItemStatus(prpCitemPlaneOldSchema.getItemStatus());
      prpPitemPlaneSchema.setPlaneType(prpCitemPlaneOldSchema.getPlaneType());
      prpPitemPlaneSchema.setModel(prpCitemPlaneOldSchema.getModel());
      prpPitemPlaneSchema.setFactoryNo(prpCitemPlaneOldSchema.getFactoryNo());
      prpPitemPlaneSchema.setFactoryDate(prpCitemPlaneOldSchema.getFactoryDate());
      prpPitemPlaneSchema.setMakeYear(prpCitemPlaneOldSchema.getMakeYear());
      prpPitemPlaneSchema.setAirLineCName(prpCitemPlaneOldSchema.getAirLineCName());
      prpPitemPlaneSchema.setAirLineEName(prpCitemPlaneOldSchema.getAirLineEName());
      prpPitemPlaneSchema.setRange(prpCitemPlaneOldSchema.getRange());
      prpPitemPlaneSchema.setSeatCount(prpCitemPlaneOldSchema.getSeatCount());
      prpPitemPlaneSchema.setLoanStatus(prpCitemPlaneOldSchema.getLoanStatus());
      prpPitemPlaneSchema.setPlaneUsage(prpCitemPlaneOldSchema.getPlaneUsage());
      prpPitemPlaneSchema.setStopDays(prpCitemPlaneOldSchema.getStopDays());
      prpPitemPlaneSchema.setStartDate(prpCitemPlaneOldSchema.getStartDate());
      prpPitemPlaneSchema.setEndDate(prpCitemPlaneOldSchema.getEndDate());
      prpPitemPlaneSchema.setImportDate(prpCitemPlaneOldSchema.getImportDate());
      prpPitemPlaneSchema.setUSDAmount(prpCitemPlaneOldSchema.getUSDAmount());
      prpPitemPlaneSchema.setJPYAmount(prpCitemPlaneOldSchema.getJPYAmount());
      prpPitemPlaneSchema.setRemark(prpCitemPlaneOldSchema.getRemark());
      // For planes, only the flag is taken from the new row.
      prpPitemPlaneSchema.setFlag(prpCitemPlaneNewSchema.getFlag());
      //add
      this.getBLPrpPitemPlane().setArr(prpPitemPlaneSchema);
    }

  }

  //创建P表房屋标的信息
  private void generatePrpPitemHouse(BLPolicy iPolicyOld,BLPolicy iPolicyNew)throws UserException,Exception{
    int i=0;
    int intOld=0;
    PrpPitemHouseSchema prpPitemHouseSchema=null;
    PrpCitemHouseSchema prpCitemHouseOldSchema=null;
    PrpCitemHouseSchema prpCitemHouseNewSchema=null;
    // A shorter new house list aborts house generation after logging, with no exception raised.
    if(iPolicyNew.getBLPrpCitemHouse().getSize()
        <iPolicyOld.getBLPrpCitemHouse().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemHouse: new.size<old.size !!!");
      return;
    }

    for(i=0;i<iPolicyNew.getBLPrpCitemHouse().getSize();i++){
      prpCitemHouseNewSchema=iPolicyNew.getBLPrpCitemHouse().getArr(i);
      if(  prpCitemHouseNewSchema.getFlag().length()>0
          &&prpCitemHouseNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemHouseOldSchema=prpCitemHouseNewSchema;
      }else{
        prpCitemHouseOldSchema=iPolicyOld.getBLPrpCitemHouse().getArr(intOld);
        intOld++;
      }
      prpPitemHouseSchema=new PrpPitemHouseSchema();
      //字段赋值
      prpPitemHouseSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemHouseSchema.setPolicyNo(prpCitemHouseOldSchema.getPolicyNo());
      prpPitemHouseSchema.setRiskCode(prpCitemHouseOldSchema.getRiskCode());
      prpPitemHouseSchema.setItemNo(prpCitemHouseOldSchema.getItemNo());

      prpPitemHouseSchema.setStructure(prpCitemHouseOldSchema.getStructure());
      prpPitemHouseSchema.setBuildArea(prpCitemHouseOldSchema.getBuildArea());
      prpPitemHouseSchema.setRemark(prpCitemHouseOldSchema.getRemark());
      // For houses, only the flag is taken from the new row.
      prpPitemHouseSchema.setFlag(prpCitemHouseNewSchema.getFlag());
      //add
      this.getBLPrpPitemHouse().setArr(prpPitemHouseSchema);
    }

  }

  //创建P表财产标的信息
  private void generatePrpPitemProp(BLPolicy blPolicyOld,BLPolicy blPolicyNew)
      throws UserException,Exception{
    PrpPitemPropSchema prpPitemPropSchema=null;
    PrpCitemPropSchema prpCitemPropOldSchema=null;
    PrpCitemPropSchema prpCitemPropNewSchema=null;
    int intCounter=0;
    int i=0;
    // A shorter new property list aborts property generation after logging, with no exception
    // raised.
    if(blPolicyNew.getBLPrpCitemProp().getSize()
       < blPolicyOld.getBLPrpCitemProp().getSize()
    ){
      System.err.println("BLEndorse.generatePrpPitemProp: new.size<old.size !!!");
      return;
    }

    for(i=0;i<blPolicyNew.getBLPrpCitemProp().getSize();i++){
      prpCitemPropNewSchema=blPolicyNew.getBLPrpCitemProp().getArr(i);
      if(  prpCitemPropNewSchema.getFlag().length()>0
          &&prpCitemPropNewSchema.getFlag().charAt(0)=='I'
      ){//新增的险别
        prpCitemPropOldSchema=prpCitemPropNewSchema;
      }else{
        // The cursor intCounter advances only for non-inserted rows, so it always indexes the next
        // unused old row.
        prpCitemPropOldSchema=blPolicyOld.getBLPrpCitemProp().getArr(intCounter);
        intCounter++;
      }
      prpPitemPropSchema=new PrpPitemPropSchema();
      prpPitemPropSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPitemPropSchema.setPolicyNo(prpCitemPropOldSchema.getPolicyNo());
      prpPitemPropSchema.setRiskCode(prpCitemPropOldSchema.getRiskCode());
      prpPitemPropSchema.setItemNo(prpCitemPropOldSchema.getItemNo());
      prpPitemPropSchema.setRiskGrade(prpCitemPropOldSchema.getRiskGrade());
      prpPitemPropSchema.setRemark(prpCitemPropOldSchema.getRemark());
      // The flag is the only property field read from the new row. Risk grade, remark and the
      // month and week counts keep their old values.
      prpPitemPropSchema.setFlag(prpCitemPropNewSchema.getFlag());
      prpPitemPropSchema.setGrossProfitMonths(prpCitemPropOldSchema.getGrossProfitMonths());
      prpPitemPropSchema.setWageMonths(prpCitemPropOldSchema.getWageMonths());
      prpPitemPropSchema.setWageHeadWeeks(prpCitemPropOldSchema.getWageHeadWeeks());
      this.getBLPrpPitemProp().setArr(prpPitemPropSchema);
    }//end for i

  }

    /*
     * Builds endorsement rows by comparing a policy before and after the change, and appends them to
     * this object's endorsement lists.
     */

    /**
     * 生成批改船舶标的信息
     * 
     * @throws UserException,Exception
     */
    private void generatePrpPitemShip(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException, Exception {
        int i = 0;
        // Index into the old ship list. It advances only for rows not flagged 'I', so old ships
        // are matched to new ones by position, not by key. This only lines up if the new list
        // keeps the old ships in their original order, with inserted ships placed anywhere among
        // them.
        int intOld = 0;

        PrpPitemShipSchema prpPitemShipSchema = null;

        PrpCitemShipSchema prpCitemShipOldSchema = null;
        PrpCitemShipSchema prpCitemShipNewSchema = null;

        // 新保单的标的数不应少于原保单.
        if (iPolicyNew.getBLPrpCitemShip().getSize() < iPolicyOld
                .getBLPrpCitemShip().getSize()) {
            // When the new policy has fewer ships, only a message on stderr is written. No rows
            // are added and no exception reaches the caller.
            System.err
                    .println("BLEndorse.generatePrpPitemShip: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipNewSchema = iPolicyNew.getBLPrpCitemShip().getArr(i);
            // A flag starting with 'I' marks a ship added by this endorsement. It has no old
            // counterpart, so the new record supplies the values. An empty flag is handled as an
            // existing ship.
            if (prpCitemShipNewSchema.getFlag().length()>0 && prpCitemShipNewSchema.getFlag().charAt(0) == 'I') {
                // 新增标的.
                prpCitemShipOldSchema = prpCitemShipNewSchema;
            } else {
                // 原有标的.
                prpCitemShipOldSchema = iPolicyOld.getBLPrpCitemShip().getArr(
                        intOld);
                intOld++;
            }

            prpPitemShipSchema=new PrpPitemShipSchema();
			
			// The endorsement number is read from the first header row, so the header must hold at
			// least one row before this runs.
			prpPitemShipSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());//批单号码
			// Every field except the flag comes from the old record, or from the new one for an
			// inserted ship. Edits to these fields in the new policy are therefore not carried
			// into this row.
			prpPitemShipSchema.setPolicyNo(prpCitemShipOldSchema.getPolicyNo());//保单号码
			prpPitemShipSchema.setRiskCode(prpCitemShipOldSchema.getRiskCode());//险种代码
			prpPitemShipSchema.setItemNo(prpCitemShipOldSchema.getItemNo());//标的序号
			prpPitemShipSchema.setRiskKind(prpCitemShipOldSchema.getRiskKind());//标的种类代码            
			prpPitemShipSchema.setFleetNo(prpCitemShipOldSchema.getFleetNo());//船队编号
			prpPitemShipSchema.setShipCode(prpCitemShipOldSchema.getShipCode());//船舶代码
			prpPitemShipSchema.setShipCName(prpCitemShipOldSchema.getShipCName());//中文船名
			prpPitemShipSchema.setShipEName(prpCitemShipOldSchema.getShipEName());//英文船名
			prpPitemShipSchema.setOldShipName(prpCitemShipOldSchema.getOldShipName());//原船名
			prpPitemShipSchema.setShipOwner(prpCitemShipOldSchema.getShipOwner());//船舶所有人
			prpPitemShipSchema.setOldShipOwner(prpCitemShipOldSchema.getOldShipOwner());//曾用船舶所有人
			prpPitemShipSchema.setAssociate(prpCitemShipOldSchema.getAssociate());//联合所有人
			prpPitemShipSchema.setMakeYearMonth(prpCitemShipOldSchema.getMakeYearMonth());//建造年月
			prpPitemShipSchema.setCountryCode(prpCitemShipOldSchema.getCountryCode());//建造国家代码
			prpPitemShipSchema.setMakeFactory(prpCitemShipOldSchema.getMakeFactory());//建造地点及船厂
			prpPitemShipSchema.setMakeDock(prpCitemShipOldSchema.getMakeDock());//坞修记录
			prpPitemShipSchema.setShipWayType(prpCitemShipOldSchema.getShipWayType());//船舶船级
			prpPitemShipSchema.setApplyCriterion(prpCitemShipOldSchema.getApplyCriterion());//使用规范
			prpPitemShipSchema.setMakeContractNo(prpCitemShipOldSchema.getMakeContractNo());//建造合同生效序号
			prpPitemShipSchema.setMakeStartDate(prpCitemShipOldSchema.getMakeStartDate());//建造开工日
			prpPitemShipSchema.setMakeEndDate(prpCitemShipOldSchema.getMakeEndDate());//建造完工日
			prpPitemShipSchema.setPreBuildCyc(prpCitemShipOldSchema.getPreBuildCyc());//初造周期
			prpPitemShipSchema.setStepHull(prpCitemShipOldSchema.getStepHull());//当前的标准总吨
			prpPitemShipSchema.setOldStepHull(prpCitemShipOldSchema.getOldStepHull());//原标准总吨
			prpPitemShipSchema.setShipFlag(prpCitemShipOldSchema.getShipFlag());//船籍
			prpPitemShipSchema.setShipTypeCode(prpCitemShipOldSchema.getShipTypeCode());//船舶种类
			prpPitemShipSchema.setUseNatureCode(prpCitemShipOldSchema.getUseNatureCode());//使用性质
			prpPitemShipSchema.setShipUsage(prpCitemShipOldSchema.getShipUsage());//船舶用途
			prpPitemShipSchema.setShipStruct(prpCitemShipOldSchema.getShipStruct());//船体结构
			prpPitemShipSchema.setRegistrySite(prpCitemShipOldSchema.getRegistrySite());//登记地
			prpPitemShipSchema.setTonCount(prpCitemShipOldSchema.getTonCount());//总吨位
			prpPitemShipSchema.setNetTonCount(prpCitemShipOldSchema.getNetTonCount());//净吨位
			prpPitemShipSchema.setHorsePower(prpCitemShipOldSchema.getHorsePower());//功率
			prpPitemShipSchema.setPowerUnit(prpCitemShipOldSchema.getPowerUnit());//功率单位
			prpPitemShipSchema.setSeatCount(prpCitemShipOldSchema.getSeatCount());//座位数
			prpPitemShipSchema.setLoadTon(prpCitemShipOldSchema.getLoadTon());//载重吨位
			prpPitemShipSchema.setShipLength(prpCitemShipOldSchema.getShipLength());//船长
			prpPitemShipSchema.setShipWidth(prpCitemShipOldSchema.getShipWidth());//船宽
			prpPitemShipSchema.setShipDepth(prpCitemShipOldSchema.getShipDepth());//吃水
			prpPitemShipSchema.setTrySailPeriod(prpCitemShipOldSchema.getTrySailPeriod());//试航期间
			prpPitemShipSchema.setTrySailArea(prpCitemShipOldSchema.getTrySailArea());//试航区域
			prpPitemShipSchema.setShipPort(prpCitemShipOldSchema.getShipPort());//船舶船籍港
			prpPitemShipSchema.setLaunchDate(prpCitemShipOldSchema.getLaunchDate());//船舶下水日期
			prpPitemShipSchema.setSailAreaCode(prpCitemShipOldSchema.getSailAreaCode());//航行区域代码
			prpPitemShipSchema.setSailAreaName(prpCitemShipOldSchema.getSailAreaName());//航行区域
			prpPitemShipSchema.setSailScope(prpCitemShipOldSchema.getSailScope());//航行范围
			prpPitemShipSchema.setSailModeCode(prpCitemShipOldSchema.getSailModeCode());//航行选项
			prpPitemShipSchema.setVoyage(prpCitemShipOldSchema.getVoyage());//指定航程
			prpPitemShipSchema.setShipValue(prpCitemShipOldSchema.getShipValue());//船价
			prpPitemShipSchema.setIncrementRate(prpCitemShipOldSchema.getIncrementRate());//附加保额比例
			prpPitemShipSchema.setIncrementValue(prpCitemShipOldSchema.getIncrementValue());//附加保额
			prpPitemShipSchema.setCurrency(prpCitemShipOldSchema.getCurrency());//币别
			prpPitemShipSchema.setSuspendStartDate(prpCitemShipOldSchema.getSuspendStartDate());//停泊期间起期
			prpPitemShipSchema.setSuspendEndDate(prpCitemShipOldSchema.getSuspendEndDate());//停泊期间止期
			prpPitemShipSchema.setMortgageName(prpCitemShipOldSchema.getMortgageName());//抵押银行/人
			prpPitemShipSchema.setRemark(prpCitemShipOldSchema.getRemark());//其他
			// For existing ships, the modification flag is the only value taken from the new
			// record.
			prpPitemShipSchema.setFlag(prpCitemShipNewSchema.getFlag());//修改标志

			prpPitemShipSchema.setOldShipEName(prpCitemShipOldSchema.getOldShipEName());//英文曾用船名
			prpPitemShipSchema.setShipOperator(prpCitemShipOldSchema.getShipOperator());//船舶经营人
			prpPitemShipSchema.setShipManager(prpCitemShipOldSchema.getShipManager());//船舶管理人
			prpPitemShipSchema.setMakeArea(prpCitemShipOldSchema.getMakeArea());//建造地
			
			prpPitemShipSchema.setRebuildCountryCode(prpCitemShipOldSchema.getRebuildCountryCode());//重造国家或地区
			prpPitemShipSchema.setRebuildArea(prpCitemShipOldSchema.getRebuildArea());//重造地点
			prpPitemShipSchema.setRebuildFactory(prpCitemShipOldSchema.getRebuildFactory());//重造船厂
			prpPitemShipSchema.setRebuildStartDate(prpCitemShipOldSchema.getRebuildStartDate());//重造日期
			
			prpPitemShipSchema.setMachineModel(prpCitemShipOldSchema.getMachineModel());//主机型号
			prpPitemShipSchema.setProductDate(prpCitemShipOldSchema.getProductDate());//出厂日期
			prpPitemShipSchema.setMachineQuantity(prpCitemShipOldSchema.getMachineQuantity());//主机数量
			
			prpPitemShipSchema.setShipNo(prpCitemShipOldSchema.getShipNo());//船籍号
			prpPitemShipSchema.setOldShipNo(prpCitemShipOldSchema.getOldShipEName());//原船籍号
			prpPitemShipSchema.setOldShipPort(prpCitemShipOldSchema.getOldShipPort());//原船籍港
			prpPitemShipSchema.setCertificateOwner(prpCitemShipOldSchema.getCertificateOwner());//证书所有人
			prpPitemShipSchema.setManageType(prpCitemShipOldSchema.getManageType());//管理方式
			
			prpPitemShipSchema.setManageStartDate(prpCitemShipOldSchema.getManageStartDate());//管理起期
			prpPitemShipSchema.setManageEndDate(prpCitemShipOldSchema.getManageEndDate());//管理止期
			prpPitemShipSchema.setCheckStartDate(prpCitemShipOldSchema.getCheckStartDate());//入级检验起期
			prpPitemShipSchema.setCheckEndDate(prpCitemShipOldSchema.getCheckEndDate());//入级检验止期
			
			prpPitemShipSchema.setDebtAmount(prpCitemShipOldSchema.getDebtAmount());//债务金额
			prpPitemShipSchema.setPledge(prpCitemShipOldSchema.getPledge());//抵押
			prpPitemShipSchema.setDockLastRepearDate(prpCitemShipOldSchema.getDockLastRepearDate());//最后坞修日期
			prpPitemShipSchema.setMakeDateFlag(prpCitemShipOldSchema.getMakeDateFlag());//建造日期标识
			prpPitemShipSchema.setRebuildFlag(prpCitemShipOldSchema.getRebuildFlag());//重造标志
			
			prpPitemShipSchema.setFunctionarySailor(prpCitemShipOldSchema.getFunctionarySailor());//高级船员
			prpPitemShipSchema.setUnderwriterEquip(prpCitemShipOldSchema.getUnderwriterEquip());//承保设备
			prpPitemShipSchema.setTemporaryStaff(prpCitemShipOldSchema.getTemporaryStaff());//临时人员
			prpPitemShipSchema.setStartSiteCode(prpCitemShipOldSchema.getStartSiteCode());//起始港口代码
			prpPitemShipSchema.setStartSiteName(prpCitemShipOldSchema.getStartSiteName());//起始港口名称
			prpPitemShipSchema.setViaSiteCode(prpCitemShipOldSchema.getViaSiteCode());//途经港口代码
			prpPitemShipSchema.setViaSiteName(prpCitemShipOldSchema.getViaSiteName());//途经港口名称
			prpPitemShipSchema.setEndSiteCode(prpCitemShipOldSchema.getEndSiteCode());//目的港口代码
			prpPitemShipSchema.setEndSiteName(prpCitemShipOldSchema.getEndSiteName());//目的港口名称     
			
            // Rows are appended in the order of the new policy's ship list, one per new ship.
            getBLPrpPitemShip().setArr(prpPitemShipSchema);
        }
    }

    /**
     * 生成批改险别信息及险别变化量
     * 
     * @throws UserException,Exception
     */
    private void generatePrpPitemKind(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int j = 0;

        PrpPitemKindSchema prpPitemKindSchema = null;

        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;

        String strFlag = "";

        // Keyed by ItemKindNo turned into a string. If two old kinds share a number, the later one
        // overwrites the earlier, and only that one can be matched.
        Hashtable hashItemKind = new Hashtable();

        // 新保单的险别数不应少于原保单.
        if (iPolicyNew.getBLPrpCitemKind().getSize() < iPolicyOld
                .getBLPrpCitemKind().getSize()) {
            // Same silent early return as for ships: no kind rows are produced when the new policy
            // has fewer kinds.
            System.err
                    .println("BLEndorse.generatePrpPitemKind: new.size<old.size !!!");
            return;
        }

        // 把原保单所有险别信息放到哈希表中
        for (int i = 0; i < iPolicyOld.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchemaTmp = iPolicyOld.getBLPrpCitemKind().getArr(i);
            hashItemKind.put(prpCitemKindSchemaTmp.getItemKindNo() + "",
                    prpCitemKindSchemaTmp);
        }

        // Unlike ships, existing kinds are matched by ItemKindNo, so their order in the new list
        // does not matter.
        for (int i = 0; i < iPolicyNew.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindNewSchema = iPolicyNew.getBLPrpCitemKind().getArr(i);
            if(prpCitemKindNewSchema.getFlag().length()>0){
            	if ( prpCitemKindNewSchema.getFlag().charAt(0) == 'I') {
            		// 新增标的.
            		prpCitemKindOldSchema = prpCitemKindNewSchema;
            	} else {
            		// ==原有标的==
            		prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
            		// 原保单中无此险别.
            		if (prpCitemKindOldSchema == null) {
            			continue;
            		}
            	}
            }else{
        		// ==原有标的==
            	prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
        		// 原保单中无此险别.
        		if (prpCitemKindOldSchema == null) {
        			continue;
        		}
            }

            prpPitemKindSchema = new PrpPitemKindSchema();
            
			// Same header precondition as for ships: the first header row must already exist.
			prpPitemKindSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());//批单号码
			// Base fields describe the old kind. What changed is recorded only in the Chg fields
			// set below.
			prpPitemKindSchema.setPolicyNo(prpCitemKindOldSchema.getPolicyNo());//保单号码
			prpPitemKindSchema.setRiskCode(prpCitemKindOldSchema.getRiskCode());//险种代码
			prpPitemKindSchema.setItemKindNo(prpCitemKindOldSchema.getItemKindNo());//险别序号
			prpPitemKindSchema.setFamilyNo(prpCitemKindOldSchema.getFamilyNo());//险段类别代码
			prpPitemKindSchema.setFamilyName(prpCitemKindOldSchema.getFamilyName());//险段类别名称
			prpPitemKindSchema.setKindCode(prpCitemKindOldSchema.getKindCode());//险别代码
			prpPitemKindSchema.setKindName(prpCitemKindOldSchema.getKindName());//险别名称			
			prpPitemKindSchema.setItemNo(prpCitemKindOldSchema.getItemNo());//标的序号            
			prpPitemKindSchema.setItemCode(prpCitemKindOldSchema.getItemCode());//标的代码
			prpPitemKindSchema.setItemDetailName(prpCitemKindOldSchema.getItemDetailName());//标的描述
			prpPitemKindSchema.setModeCode(prpCitemKindOldSchema.getModeCode());//标的类别代码
			prpPitemKindSchema.setModeName(prpCitemKindOldSchema.getModeName());//标的类别名称
			prpPitemKindSchema.setStartDate(prpCitemKindOldSchema.getStartDate());//起保日期
			prpPitemKindSchema.setStartHour(prpCitemKindOldSchema.getStartHour());//起保时间
			prpPitemKindSchema.setEndDate(prpCitemKindOldSchema.getEndDate());//终保日期
			prpPitemKindSchema.setEndHour(prpCitemKindOldSchema.getEndHour());//终保时间
			prpPitemKindSchema.setModel(prpCitemKindOldSchema.getModel());//标的型号
			prpPitemKindSchema.setBuyDate(prpCitemKindOldSchema.getBuyDate());//购置日期
			prpPitemKindSchema.setAddressNo(prpCitemKindOldSchema.getAddressNo());//场所序号
			prpPitemKindSchema.setCalculateFlag(prpCitemKindOldSchema.getCalculateFlag());//计算公式
			prpPitemKindSchema.setCurrency(prpCitemKindOldSchema.getCurrency());//币别
			prpPitemKindSchema.setUnitAmount(prpCitemKindOldSchema.getUnitAmount());//单位保险金额
			prpPitemKindSchema.setQuantity(prpCitemKindOldSchema.getQuantity());//数量
			prpPitemKindSchema.setUnit(prpCitemKindOldSchema.getUnit());//单位
			prpPitemKindSchema.setValue(prpCitemKindOldSchema.getValue());//价值
			prpPitemKindSchema.setAmount(prpCitemKindOldSchema.getAmount());//保险金额
			prpPitemKindSchema.setRatePeriod(prpCitemKindOldSchema.getRatePeriod());//费率适用期
			prpPitemKindSchema.setRate(prpCitemKindOldSchema.getRate());//基别费率
			prpPitemKindSchema.setShortRateFlag(prpCitemKindOldSchema.getShortRateFlag());//短期标识
			prpPitemKindSchema.setShortRate(prpCitemKindOldSchema.getShortRate());//短期费率
			prpPitemKindSchema.setBasePremium(prpCitemKindOldSchema.getBasePremium());//基别保费
			prpPitemKindSchema.setBenchMarkPremium(prpCitemKindOldSchema.getBenchMarkPremium());//基准费率基准保费
			prpPitemKindSchema.setDiscount(prpCitemKindOldSchema.getDiscount());//折扣
			prpPitemKindSchema.setAdjustRate(prpCitemKindOldSchema.getAdjustRate());//险别费率调整系数
			prpPitemKindSchema.setPremium(prpCitemKindOldSchema.getPremium());//保费
			prpPitemKindSchema.setDeductibleRate(prpCitemKindOldSchema.getDeductibleRate());//免赔率
			prpPitemKindSchema.setDeductible(prpCitemKindOldSchema.getDeductible());//免赔额
			prpPitemKindSchema.setRationType(prpCitemKindOldSchema.getRationType());//计价类型
			prpPitemKindSchema.setREMARK(prpCitemKindOldSchema.getREMARK());//备注说明

            // Flag assembly keeps the old flag minus its first character, then prefixes the new
            // flag's first character, or a space when the new flag is empty. For example, old
            // "U05" with new "D" gives "D05", and old "105" with new "" gives " 05". For an
            // inserted kind both records are the same object, so the new flag comes out unchanged.
            strFlag = prpCitemKindOldSchema.getFlag();
            if (strFlag.length()>0) {
                strFlag = strFlag.substring(1);
            }
            // 有批改.
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                strFlag = prpCitemKindNewSchema.getFlag().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }

            prpPitemKindSchema.setFlag(strFlag);
            // Change quantity, amount and premium are set only when the new flag is non-empty. An
            // unflagged kind keeps whatever a fresh schema holds in those fields.
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                // Inserted kind: it had no prior value, so the whole new quantity, amount and
                // premium count as the change.
                if (prpPitemKindSchema.getFlag().charAt(0) == 'I') {
                    prpPitemKindSchema.setChgQuantity(prpCitemKindNewSchema
                            .getQuantity());
                    prpPitemKindSchema.setChgAmount(prpCitemKindNewSchema
                            .getAmount());
                    prpPitemKindSchema.setChgPremium(prpCitemKindNewSchema
                            .getPremium());
                } else {
                    // Existing kind: each change is new minus old and is negative for a decrease.
                    // For example, premium 1200 before and 1500 after gives ChgPremium "300.0",
                    // because String.valueOf on a double always writes a decimal part. Values of
                    // 10000000 or more come out in exponent form, e.g. "1.0E7". Text that does not
                    // parse as a number throws NumberFormatException out of this method.
                    double dblQuantityNew, dblQuantityOld, dblQuantity=0;
                    double dblAmountNew, dblAmountOld, dblAmount=0;
                    double dblPremiumNew, dblPremiumOld, dblPremium=0;

                    dblQuantityNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getQuantity()));
                    dblQuantityOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getQuantity()));
                    dblQuantity=dblQuantityNew-dblQuantityOld;
                    prpPitemKindSchema.setChgQuantity(String.valueOf(dblQuantity));

                    dblAmountNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getAmount()));
                    dblAmountOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAmount()));
                    dblAmount=dblAmountNew-dblAmountOld;
                    prpPitemKindSchema.setChgAmount(String.valueOf(dblAmount));

                    dblPremiumNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getPremium()));
                    dblPremiumOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getPremium()));
                    dblPremium=dblPremiumNew - dblPremiumOld;
                    prpPitemKindSchema.setChgPremium(String.valueOf(dblPremium));

                }
            }

            // Only inserted kinds and kinds matched in the old policy reach this point, so the row
            // count can be lower than the new list's size.
            getBLPrpPitemKind().setArr(prpPitemKindSchema);

        }
    }

    /*
     * Builds endorsement rows by comparing a policy's old and new data.
     */
    /**
     * 生成批单分项赔付限额表
     * 
     * @param blPolicyOld 保险单旧数据
     * @param blPolicyNew 保险单新数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpPlimit(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        // 分项保险金额 旧
        PrpClimitSchema prpClimitOldSchema = null;
        // 分项保险金额 新
        PrpClimitSchema prpClimitNewSchema = null;
        // 批单分项保险金额
        PrpPlimitSchema prpPlimitSchema = null;
        // 数据状态
        String strFlag = "";
        // 保险金额
        double dblLimitFeeOld = 0d, dblLimitFeeNew = 0d, dblChgLimitFee = 0d;
        // 中间变量
        int intCurr = 0;
        // 中间变量
        int i, j = 0;

        // 旧的多, 报错
        if (blPolicyNew.getBLPrpClimit().getSize() < blPolicyOld.getBLPrpClimit().getSize()) {
            System.err.println("BLEndorse.generatePrpPlimit: new.size<old.size !!!");
            return;
        }
        // Each new row gives at most one endorsement row, and unmatched rows outside class "07"
        // give none.
        for (i = 0; i < blPolicyNew.getBLPrpClimit().getSize(); i++) {
            prpClimitNewSchema = blPolicyNew.getBLPrpClimit().getArr(i);
            // 新增
            if (prpClimitNewSchema.getFlag().length() > 0 && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) {
                // An inserted row has no old counterpart, so the new record stands in as the
                // source of the copied fields, and its whole amount counts as the change.
                prpClimitOldSchema = prpClimitNewSchema;
            } else {
                // Old rows are matched first by limit number, type and currency. If that fails,
                // they are matched by grade, number and type.
                intCurr = blPolicyOld.getBLPrpClimit().search(prpClimitNewSchema.getLimitNo(), prpClimitNewSchema.getLimitType(), prpClimitNewSchema.getCurrency()); // 定位条件
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpClimit().searchOne(prpClimitNewSchema.getLimitGrade(), prpClimitNewSchema.getLimitNo(), prpClimitNewSchema.getLimitType());
                }
                if (intCurr < 0) {
                    System.err.println("BLEndorse.generatePrpPlimit==========2831，第二次search仍然没有找到数据");
                    // 类别07按顺序取旧数据，其他类别跳过
                    if (blPolicyNew.getBLPrpCmain().getArr(0).getClassCode().equals("07")) {
                        prpClimitOldSchema = blPolicyOld.getBLPrpClimit().getArr(j);
                        j++;
                    } else {
                        continue;
                    }
                } else {
                    prpClimitOldSchema = blPolicyOld.getBLPrpClimit().getArr(intCurr); // 获取旧数据
                }
            }

            prpPlimitSchema = new PrpPlimitSchema();
            // Every row takes its endorsement number from the first header row, so the header must
            // hold at least one row.
            prpPlimitSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo()); // 批单号
            prpPlimitSchema.setPolicyNo(prpClimitOldSchema.getPolicyNo()); // 保险单号码
            prpPlimitSchema.setRiskCode(prpClimitOldSchema.getRiskCode()); // 险别代码
            prpPlimitSchema.setLimitGrade(prpClimitOldSchema.getLimitGrade()); // 限额等次
            prpPlimitSchema.setLimitNo(prpClimitOldSchema.getLimitNo()); // 限额序号
            prpPlimitSchema.setLimitType(prpClimitOldSchema.getLimitType()); // 限额类别
            prpPlimitSchema.setCurrency(prpClimitOldSchema.getCurrency()); // 币别
            prpPlimitSchema.setLimitFee(prpClimitOldSchema.getLimitFee()); // 分项赔付限额金额
            prpPlimitSchema.setCalculateFlag(prpClimitOldSchema.getCalculateFlag());
            prpPlimitSchema.setLimitFlag(prpClimitOldSchema.getLimitFlag());

            // The data status is copied whole from the new record. The deductible method builds
            // its flag differently.
            prpPlimitSchema.setFlag(prpClimitNewSchema.getFlag()); // 数据状态
            if (prpClimitNewSchema.getFlag().length() > 0 && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) {
                // 字符串转换为double
                dblChgLimitFee = Double.parseDouble(ChgData.chgStrZero(prpClimitNewSchema.getLimitFee()));
            } else {
                dblLimitFeeNew = Double.parseDouble(ChgData.chgStrZero(prpClimitNewSchema.getLimitFee()));
                dblLimitFeeOld = Double.parseDouble(ChgData.chgStrZero(prpClimitOldSchema.getLimitFee()));
                // The change is new minus old. For example, 50000 new and 30000 old give 20000,
                // and a cut gives a negative value.
                dblChgLimitFee = dblLimitFeeNew - dblLimitFeeOld; // 赔付限额变化金额
            }
            // The change is stored as the double's string form, for example "20000.0".
            prpPlimitSchema.setChgLimitFee(String.valueOf(dblChgLimitFee));

            getBLPrpPlimit().setArr(prpPlimitSchema);
        } /*
           * end for
           */
    }

    /**
     * 生成 批单免赔额表
     * 
     * @param blPolicyOld 保险单旧数据
     * @param blPolicyNew 保险单新数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpPdeductible(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        // 免赔额 旧
        PrpCdeductibleSchema prpCdeductibleOldSchema = null;
        // 免赔额 新
        PrpCdeductibleSchema prpCdeductibleNewSchema = null;
        // 批单免赔额
        PrpPdeductibleSchema prpPdeductibleSchema = null;
        // 数据状态
        String strFlag = "";
        // 免赔额
        double dblDeductibleOld = 0d, dblDeductibleNew = 0d, dblChgDeductible = 0d;
        // 中间变量
        int intCurr = 0;
        int i;

        // 旧的多, 报错
        if (blPolicyNew.getBLPrpCdeductible().getSize() < blPolicyOld.getBLPrpCdeductible().getSize()) {
            System.err.println("BLEndorse.generatePrpPdeductible: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < blPolicyNew.getBLPrpCdeductible().getSize(); i++) {
            prpCdeductibleNewSchema = blPolicyNew.getBLPrpCdeductible().getArr(i);

            // 新增
            if (prpCdeductibleNewSchema.getFlag().length() > 0 && prpCdeductibleNewSchema.getFlag().substring(0, 1).equals("I")) {
                prpCdeductibleOldSchema = prpCdeductibleNewSchema;
            } else {
                intCurr = blPolicyOld.getBLPrpCdeductible().search(prpCdeductibleNewSchema.getDeductibleNo()); // 定位条件
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpCdeductible().search(prpCdeductibleNewSchema.getDeductibleNo()); // 定位条件
                }

                if (intCurr >= 0) {
                    prpCdeductibleOldSchema = blPolicyOld.getBLPrpCdeductible().getArr(intCurr); // 获取旧数据
                }
            }

            prpPdeductibleSchema = new PrpPdeductibleSchema();
            prpPdeductibleSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo()); // 批单号
            prpPdeductibleSchema.setPolicyNo(prpCdeductibleOldSchema.getPolicyNo()); // 保险单号码
            prpPdeductibleSchema.setRiskCode(prpCdeductibleOldSchema.getRiskCode()); // 险别代码
            prpPdeductibleSchema.setDeductibleNo(prpCdeductibleOldSchema.getDeductibleNo()); // 赔偿限额序号
            prpPdeductibleSchema.setDeductiblePeriodCode(prpCdeductibleOldSchema.getDeductiblePeriodCode()); // 赔偿限额时段代码
            prpPdeductibleSchema.setDeductiblePeriodName(prpCdeductibleOldSchema.getDeductiblePeriodName()); // 赔偿限额时段名称
            prpPdeductibleSchema.setItemCode(prpCdeductibleOldSchema.getItemCode()); // 赔偿限额项目代码
            prpPdeductibleSchema.setItemDetailName(prpCdeductibleOldSchema.getItemDetailName()); // 赔偿限额详细项目名称
            prpPdeductibleSchema.setDamageCode(prpCdeductibleOldSchema.getDamageCode()); // 损失程度代码
            prpPdeductibleSchema.setDamageName(prpCdeductibleOldSchema.getDamageName()); // 损失程度名称
            prpPdeductibleSchema.setCurrency(prpCdeductibleOldSchema.getCurrency()); // 币别
            prpPdeductibleSchema.setDeductible(prpCdeductibleOldSchema.getDeductible()); // 免赔额
            prpPdeductibleSchema.setRemark(prpCdeductibleOldSchema.getRemark()); // 备注
            // 数据状态
            strFlag = prpCdeductibleOldSchema.getFlag();
            // The stored flag joins the first character of the new record's flag with the old flag
            // minus its first character. For example, an old flag "U5" and a new flag "D" give
            // "D5". An empty new flag puts a space in front instead.
            if (strFlag.length() > 0) {
                strFlag = strFlag.substring(1);
            }
            if (prpCdeductibleNewSchema.getFlag().length() > 0) {
                strFlag = prpCdeductibleNewSchema.getFlag().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }
            prpPdeductibleSchema.setFlag(strFlag);
            if (prpCdeductibleNewSchema.getFlag().length() > 0 && prpCdeductibleNewSchema.getFlag().substring(0, 1).equals("I")) {
                dblChgDeductible = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleNewSchema.getDeductible())); // 字符串转换为double
            } else {
                dblDeductibleNew = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleNewSchema.getDeductible()));
                dblDeductibleOld = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleOldSchema.getDeductible()));
                dblChgDeductible = dblDeductibleNew - dblDeductibleOld; // 免赔额变化金额
            }

            getBLPrpPdeductible().setArr(prpPdeductibleSchema);
        }

    }

	/**
	 * Builds one PrpPmain row for each main row of the new policy. Each row records the
	 * pre-endorsement values, plus the new row's flag and the amount and premium changes. New rows
	 * are paired with old rows by position, counting only rows not marked as inserted.
	 */
	private void generatePrpPmain(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpPmainSchema prpPmainSchema = null;
        PrpCmainSchema prpCmainSchemaOld=null, prpCmainSchemaNew=null;
        double dbSumAmountOld=0.0, dbSumPremiumOld=0.0, dbSumAmountNew=0.0, dbSumPremiumNew=0.0, dbChgAmount=0.0, dbChgPremium=0.0;
        double OPremium=0.0;
        int intOld=0, i=0;

        // Pairing needs at least as many new rows as old ones. If there are fewer, nothing is
        // added to PrpPmain and the method returns quietly.
        if (iPolicyNew.getBLPrpCmain().getSize()<iPolicyOld.getBLPrpCmain().getSize()) {
            System.err.println("BLEndorse.generatePrpPmain: new.size<old.size !!!");
            return;
        }

    	for (i=0; i<iPolicyNew.getBLPrpCmain().getSize(); i++) {
            prpCmainSchemaNew = iPolicyNew.getBLPrpCmain().getArr(i);
            // A flag starting with 'I' marks a row added by this endorsement. An empty flag counts
            // as an existing row. The flag must not be null, since length() is called on it.
            if (prpCmainSchemaNew.getFlag().length()>0 && prpCmainSchemaNew.getFlag().charAt(0)=='I') { // new
            	// An inserted row has no old counterpart, so it is compared with itself. Its full
            	// sum amount and sum premium become the change.
            	prpCmainSchemaOld = prpCmainSchemaNew;
            	dbChgAmount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount()));
            	dbChgPremium = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium()));
            }
            else {
            	// intOld moves forward only for rows not marked 'I'. For new rows [existing, I,
            	// existing], the old rows used are 0, none, 1. Both lists must keep the same order
            	// for this to hold.
            	prpCmainSchemaOld = iPolicyOld.getBLPrpCmain().getArr(intOld);
            	dbSumAmountOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumAmount()));
            	// 去掉“O-综合特约类”的保费
                if(prpCmainSchemaOld.getComCode().startsWith("11") && hasO(prpCmainSchemaOld.getPolicyNo())) {
                	BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
        			// Quotes in the policy number are doubled so the literal stays intact: O'K
        			// becomes O''K. A null policy number would become the text 'null' in the
        			// condition.
        			String iWherePart = " policyno = '"+escapeSqlLiteral(prpCmainSchemaOld.getPolicyNo())+"' and kindcode ='O'";
        			try {
        				bLPrpCitemKind.query(iWherePart);
        				if(bLPrpCitemKind.getSize()>0){
        					// Only the first kind 'O' row found is used. Its premium is subtracted
        					// from the old sum premium below.
        					OPremium = Double.parseDouble(ChgData.chgStrZero(bLPrpCitemKind.getArr(0).getPremium()));
        				}
        			} catch (UserException e) {
        				e.printStackTrace();
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
                	dbSumPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium()))-OPremium;
                }else{
                	dbSumPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium()));
                }

            	dbSumAmountNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount()));
            	dbSumPremiumNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium()));

            	// The change is new minus old. Old amount 1000 and new 1500 give 500. Old premium
            	// 120, less an O premium of 20, is 100; with a new premium of 130 the change is
            	// 30.
            	dbChgAmount = dbSumAmountNew - dbSumAmountOld;
            	dbChgPremium = dbSumPremiumNew - dbSumPremiumOld;

            	intOld ++;
            }

            // Proposal, underwriting and counter fields are copied back onto the new row, so the
            // endorsed policy keeps the old values. For an inserted row, old and new are the same
            // object, so these copies change nothing.
            prpCmainSchemaNew.setProposalNo (prpCmainSchemaOld.getProposalNo());
            prpCmainSchemaNew.setAutoTransRenewFlag (prpCmainSchemaOld.getAutoTransRenewFlag());
            prpCmainSchemaNew.setPayTimes (prpCmainSchemaOld.getPayTimes());
            prpCmainSchemaNew.setApproverCode (prpCmainSchemaOld.getApproverCode());
            prpCmainSchemaNew.setEndorseTimes (prpCmainSchemaOld.getEndorseTimes());
            prpCmainSchemaNew.setClaimTimes (prpCmainSchemaOld.getClaimTimes());
            prpCmainSchemaNew.setUnderWriteCode (prpCmainSchemaOld.getUnderWriteCode());
            prpCmainSchemaNew.setUnderWriteName (prpCmainSchemaOld.getUnderWriteName());
            prpCmainSchemaNew.setOperatorCode (prpCmainSchemaOld.getOperatorCode());
            prpCmainSchemaNew.setInputDate (prpCmainSchemaOld.getInputDate());
            prpCmainSchemaNew.setInputHour (prpCmainSchemaOld.getInputHour());
            prpCmainSchemaNew.setUnderWriteEndDate (prpCmainSchemaOld.getUnderWriteEndDate());
            prpCmainSchemaNew.setUnderWriteFlag (prpCmainSchemaOld.getUnderWriteFlag());

        	// Apart from Flag and the change fields, every field comes from the old row. The
        	// stored record is the state before the endorsement.
        	prpPmainSchema = new PrpPmainSchema();

        	// The endorsement number is read from the first PrpPhead row, so that head must
        	// already be filled when this runs.
        	prpPmainSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
        	prpPmainSchema.setPolicyNo(prpCmainSchemaOld.getPolicyNo());
        	prpPmainSchema.setClassCode(prpCmainSchemaOld.getClassCode());
        	prpPmainSchema.setRiskCode(prpCmainSchemaOld.getRiskCode());
        	prpPmainSchema.setProposalNo(prpCmainSchemaOld.getProposalNo());
        	prpPmainSchema.setContractNo(prpCmainSchemaOld.getContractNo());
        	prpPmainSchema.setPolicySort(prpCmainSchemaOld.getPolicySort());
        	prpPmainSchema.setPrintNo(prpCmainSchemaOld.getPrintNo());
        	prpPmainSchema.setBusinessNature(prpCmainSchemaOld.getBusinessNature());
        	prpPmainSchema.setLanguage(prpCmainSchemaOld.getLanguage());
        	prpPmainSchema.setPolicyType(prpCmainSchemaOld.getPolicyType());
        	prpPmainSchema.setAppliCode(prpCmainSchemaOld.getAppliCode());
        	prpPmainSchema.setAppliName(prpCmainSchemaOld.getAppliName());
        	prpPmainSchema.setAppliAddress(prpCmainSchemaOld.getAppliAddress());
        	prpPmainSchema.setInsuredCode(prpCmainSchemaOld.getInsuredCode());
        	prpPmainSchema.setInsuredName(prpCmainSchemaOld.getInsuredName());
        	prpPmainSchema.setInsuredAddress(prpCmainSchemaOld.getInsuredAddress());
        	prpPmainSchema.setOperateDate(prpCmainSchemaOld.getOperateDate());
        	prpPmainSchema.setStartDate(prpCmainSchemaOld.getStartDate());
        	prpPmainSchema.setStartHour(prpCmainSchemaOld.getStartHour());
        	prpPmainSchema.setEndDate(prpCmainSchemaOld.getEndDate());
        	prpPmainSchema.setEndHour(prpCmainSchemaOld.getEndHour());
        	prpPmainSchema.setPureRate(prpCmainSchemaOld.getPureRate());
        	prpPmainSchema.setDisRate(prpCmainSchemaOld.getDisRate());
        	prpPmainSchema.setDiscount(prpCmainSchemaOld.getDiscount());
        	prpPmainSchema.setCurrency(prpCmainSchemaOld.getCurrency());
        	prpPmainSchema.setSumValue(prpCmainSchemaOld.getSumValue());
        	prpPmainSchema.setSumAmount(prpCmainSchemaOld.getSumAmount());
        	prpPmainSchema.setSumDiscount(prpCmainSchemaOld.getSumDiscount());
        	prpPmainSchema.setSumPremium(prpCmainSchemaOld.getSumPremium());
        	prpPmainSchema.setSumSubPrem(prpCmainSchemaOld.getSumSubPrem());
        	prpPmainSchema.setSumQuantity(prpCmainSchemaOld.getSumQuantity());
        	prpPmainSchema.setJudicalScope(prpCmainSchemaOld.getJudicalScope());
        	prpPmainSchema.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
        	prpPmainSchema.setArgueSolution(prpCmainSchemaOld.getArgueSolution());
        	prpPmainSchema.setArbitBoardName(prpCmainSchemaOld.getArbitBoardName());
        	prpPmainSchema.setPayTimes(prpCmainSchemaOld.getPayTimes());
        	prpPmainSchema.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
        	prpPmainSchema.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
        	prpPmainSchema.setMakeCom(prpCmainSchemaOld.getMakeCom());
        	prpPmainSchema.setOperateSite(prpCmainSchemaOld.getOperateSite());
        	prpPmainSchema.setComCode(prpCmainSchemaOld.getComCode());
        	prpPmainSchema.setHandlerCode(prpCmainSchemaOld.getHandlerCode());
        	prpPmainSchema.setHandler1Code(prpCmainSchemaOld.getHandler1Code());
        	prpPmainSchema.setApproverCode(prpCmainSchemaOld.getApproverCode());
        	prpPmainSchema.setUnderWriteCode(prpCmainSchemaOld.getUnderWriteCode());
        	prpPmainSchema.setUnderWriteName(prpCmainSchemaOld.getUnderWriteName());
        	prpPmainSchema.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
        	prpPmainSchema.setInputDate(prpCmainSchemaOld.getInputDate());
        	prpPmainSchema.setInputHour(prpCmainSchemaOld.getInputHour());
        	prpPmainSchema.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
        	prpPmainSchema.setStatisticsYM(prpCmainSchemaOld.getStatisticsYM());
        	prpPmainSchema.setAgentCode(prpCmainSchemaOld.getAgentCode());
        	prpPmainSchema.setCoinsFlag(prpCmainSchemaOld.getCoinsFlag());
        	prpPmainSchema.setReinsFlag(prpCmainSchemaOld.getReinsFlag());
        	prpPmainSchema.setAllinsFlag(prpCmainSchemaOld.getAllinsFlag());
        	prpPmainSchema.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
        	prpPmainSchema.setOthFlag(prpCmainSchemaOld.getOthFlag());
        	// The flag comes from the new row so the 'I' marking carries into PrpPmain.
        	prpPmainSchema.setFlag(prpCmainSchemaNew.getFlag());
        	// String.valueOf gives forms like "500.0". It switches to "1.0E7" style from ten
        	// million upward.
        	prpPmainSchema.setChgAmount(String.valueOf(dbChgAmount));
        	prpPmainSchema.setChgPremium(String.valueOf(dbChgPremium));
        	// Sub-premium and quantity changes are not derived and are always stored as "0".
        	prpPmainSchema.setChgSubPrem("0");
        	prpPmainSchema.setChgQuantity("0");

        	prpPmainSchema.setDisRate1(prpCmainSchemaOld.getDisRate1());
           	prpPmainSchema.setBusinessFlag(prpCmainSchemaOld.getBusinessFlag());
           	prpPmainSchema.setPayMode(prpCmainSchemaOld.getPayMode());
           	prpPmainSchema.setUpdaterCode(prpCmainSchemaOld.getUpdaterCode());
           	prpPmainSchema.setUpdateDate(prpCmainSchemaOld.getUpdateDate());
           	prpPmainSchema.setUpdateHour(prpCmainSchemaOld.getUpdateHour());
           	prpPmainSchema.setSignDate(prpCmainSchemaOld.getSignDate());
           	prpPmainSchema.setShareHolderFlag(prpCmainSchemaOld.getShareHolderFlag());
           	prpPmainSchema.setAgreementNo(prpCmainSchemaOld.getAgreementNo());
           	prpPmainSchema.setInquiryNo(prpCmainSchemaOld.getInquiryNo());
           	prpPmainSchema.setRemark(prpCmainSchemaOld.getRemark());

           	prpPmainSchema.setManualType(prpCmainSchemaOld.getManualType());
           	prpPmainSchema.setVisaCode(prpCmainSchemaOld.getVisaCode());
           	prpPmainSchema.setNationFlag(prpCmainSchemaOld.getNationFlag());
           	prpPmainSchema.setStartMinute(prpCmainSchemaOld.getStartMinute());
           	prpPmainSchema.setEndMinute(prpCmainSchemaOld.getEndMinute());
           	prpPmainSchema.setJFeeFlag(prpCmainSchemaOld.getJFeeFlag());
           	prpPmainSchema.setPreCheckDate(prpCmainSchemaOld.getPreCheckDate());


        	prpPmainSchema.setHandlerName(prpCmainSchemaOld.getHandlerName());
        	prpPmainSchema.setHandler1Name(prpCmainSchemaOld.getHandler1Name());
        	prpPmainSchema.setPayRefCode(prpCmainSchemaOld.getPayRefCode());
        	prpPmainSchema.setPayRefName(prpCmainSchemaOld.getPayRefName());
        	prpPmainSchema.setPayRefTime(prpCmainSchemaOld.getPayRefTime());
        	prpPmainSchema.setPrintTime(prpCmainSchemaOld.getPrintTime());


        	prpPmainSchema.setAgriType(prpCmainSchemaOld.getAgriType());
        	prpPmainSchema.setSubBusinessNature(prpCmainSchemaOld.getSubBusinessNature());
        	prpPmainSchema.setAgriNature(prpCmainSchemaOld.getAgriNature());
        	prpPmainSchema.setServiceProviders(prpCmainSchemaOld.getServiceProviders());
        	prpPmainSchema.setServiceType(prpCmainSchemaOld.getServiceType());
        	prpPmainSchema.setServices(prpCmainSchemaOld.getServices());
        	prpPmainSchema.setBillingWay(prpCmainSchemaOld.getBillingWay());
        	prpPmainSchema.setBusinessChannel(prpCmainSchemaOld.getBusinessChannel());
        	prpPmainSchema.setBusinessAgentType(prpCmainSchemaOld.getBusinessAgentType());
        	prpPmainSchema.setUniteAgentChannel(prpCmainSchemaOld.getUniteAgentChannel());
        	prpPmainSchema.setBusinessKind(prpCmainSchemaOld.getBusinessKind());
        	prpPmainSchema.setInvoiceMan(prpCmainSchemaOld.getInvoiceMan());
        	prpPmainSchema.setCardCName(prpCmainSchemaOld.getCardCName());
        	prpPmainSchema.setQuotationNo(prpCmainSchemaOld.getQuotationNo());
        	prpPmainSchema.setAdditionalFlag(prpCmainSchemaOld.getAdditionalFlag());
        	prpPmainSchema.setAgentOperateFlag(prpCmainSchemaOld.getAgentOperateFlag());

        	// One row is appended for each new main row, in the new policy's order.
        	getBLPrpPmain().setArr(prpPmainSchema);

        }
    }

    private void generatePrpPmainAgri(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal. Null is returned as
     * null.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * Builds one PrpPmainCargo row for each cargo row of the new policy, using the same positional
     * pairing as the main rows. No amounts are derived; every field but Flag comes from the old
     * row.
     */
    private void generatePrpPmainCargo(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i=0, intOld=0;
        PrpPmainCargoSchema prpPmainCargoSchema = null;
        PrpCmainCargoSchema prpCmainCargoOldSchema=null, prpCmainCargoNewSchema=null;

        // A shorter new cargo list would break the positional pairing, so nothing is added to
        // PrpPmainCargo.
        if (iPolicyNew.getBLPrpCmainCargo().getSize()<iPolicyOld.getBLPrpCmainCargo().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCargo: new.size<old.size !!!");
            return;
        }

        for (i=0; i<iPolicyNew.getBLPrpCmainCargo().getSize(); i++) {
            prpCmainCargoNewSchema = iPolicyNew.getBLPrpCmainCargo().getArr(i);
            // An inserted cargo row is compared with itself, since it has no old counterpart.
            if (prpCmainCargoNewSchema.getFlag().length()>0 && prpCmainCargoNewSchema.getFlag().charAt(0)=='I') {
                prpCmainCargoOldSchema = prpCmainCargoNewSchema;
            } else {
                prpCmainCargoOldSchema = iPolicyOld.getBLPrpCmainCargo().getArr(intOld);
                // Only non-inserted rows use up an old cargo row.
                intOld ++;
            }

            prpPmainCargoSchema = new PrpPmainCargoSchema();

            prpPmainCargoSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainCargoSchema.setPolicyNo(prpCmainCargoOldSchema.getPolicyNo());
            prpPmainCargoSchema.setRiskKind(prpCmainCargoOldSchema.getRiskKind());
            prpPmainCargoSchema.setRiskCode(prpCmainCargoOldSchema.getRiskCode());
            prpPmainCargoSchema.setConveyDateDesc(prpCmainCargoOldSchema.getConveyDateDesc());
            prpPmainCargoSchema.setPriceCondition(prpCmainCargoOldSchema.getPriceCondition());
            prpPmainCargoSchema.setLadingNo(prpCmainCargoOldSchema.getLadingNo());
            prpPmainCargoSchema.setInvoiceNo(prpCmainCargoOldSchema.getInvoiceNo());
            prpPmainCargoSchema.setInvoiceCurrency(prpCmainCargoOldSchema.getInvoiceCurrency());
            prpPmainCargoSchema.setInvoiceAmount(prpCmainCargoOldSchema.getInvoiceAmount());
            prpPmainCargoSchema.setPlusRate(prpCmainCargoOldSchema.getPlusRate());
            prpPmainCargoSchema.setCreditNo(prpCmainCargoOldSchema.getCreditNo());
            prpPmainCargoSchema.setShipNoteNo(prpCmainCargoOldSchema.getShipNoteNo());
            prpPmainCargoSchema.setBargainNo(prpCmainCargoOldSchema.getBargainNo());
            prpPmainCargoSchema.setConveyance(prpCmainCargoOldSchema.getConveyance());
            prpPmainCargoSchema.setBLName(prpCmainCargoOldSchema.getBLName());
            prpPmainCargoSchema.setCarryBillNo(prpCmainCargoOldSchema.getCarryBillNo());
            prpPmainCargoSchema.setTransferConveyance(prpCmainCargoOldSchema.getTransferConveyance());
            prpPmainCargoSchema.setBLNo(prpCmainCargoOldSchema.getBLNo());
            prpPmainCargoSchema.setVoyageNo(prpCmainCargoOldSchema.getVoyageNo());
            prpPmainCargoSchema.setPreserveInfo(prpCmainCargoOldSchema.getPreserveInfo());
            prpPmainCargoSchema.setTonCount(prpCmainCargoOldSchema.getTonCount());
            prpPmainCargoSchema.setStartSiteCode(prpCmainCargoOldSchema.getStartSiteCode());
            prpPmainCargoSchema.setStartSiteName(prpCmainCargoOldSchema.getStartSiteName());
            prpPmainCargoSchema.setViaSiteCode(prpCmainCargoOldSchema.getViaSiteCode());
            prpPmainCargoSchema.setViaSiteName(prpCmainCargoOldSchema.getViaSiteName());
            prpPmainCargoSchema.setReshipSiteName(prpCmainCargoOldSchema.getReshipSiteName());
            prpPmainCargoSchema.setEndSiteCode(prpCmainCargoOldSchema.getEndSiteCode());
            prpPmainCargoSchema.setEndSiteName(prpCmainCargoOldSchema.getEndSiteName());
            prpPmainCargoSchema.setEndDetailName(prpCmainCargoOldSchema.getEndDetailName());
            prpPmainCargoSchema.setCheckAgentCode(prpCmainCargoOldSchema.getCheckAgentCode());
            prpPmainCargoSchema.setClaimSite(prpCmainCargoOldSchema.getClaimSite());
            prpPmainCargoSchema.setTransferBank(prpCmainCargoOldSchema.getTransferBank());
            prpPmainCargoSchema.setOriginalCount(prpCmainCargoOldSchema.getOriginalCount());
            prpPmainCargoSchema.setRemark(prpCmainCargoOldSchema.getRemark());
            // The flag comes from the new row so inserted rows keep their 'I' marking.
            prpPmainCargoSchema.setFlag(prpCmainCargoNewSchema.getFlag());

			prpPmainCargoSchema.setLargeBulkTransport(prpCmainCargoOldSchema.getLargeBulkTransport());
			

			getBLPrpPmainCargo().setArr(prpPmainCargoSchema);
        }
    }

    /*
     * Builds the endorsement difference rows for individual sub tables by pairing the old policy's
     * rows with the new policy's rows. Each private method adds one difference row per new-policy row,
     * except the investment table, which uses row 0 only.
     */

    //---private---
    /**
     * 针对个别表的赋值
     */
    private void generatePrpPmainCargoSub(BLPolicy iPolicyOld,
                                                                BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        // Cursor into the old policy's rows. It moves on only for new rows not flagged 'I', so the
        // non-inserted new rows must keep the old rows' order. Example: old [A, B] and new [A', X
        // flagged I, B'] pair A' with A, X with itself and B' with B.
        int intOld=0;
        PrpPmainCargoSubSchema prpPmainCargoSubSchema = null;
        PrpCmainCargoSubSchema prpCmainCargoSubOldSchema = null;
        PrpCmainCargoSubSchema prpCmainCargoSubNewSchema = null;
        // This only rejects a new list that is shorter than the old one. In that case it logs and
        // returns without adding any row for this table. Each non-'I' new row takes the next old
        // row, so the new list may outgrow the old one only by rows flagged 'I'.
        if (iPolicyNew.getBLPrpCmainCargoSub().getSize() < iPolicyOld.getBLPrpCmainCargoSub().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCargoSub: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCmainCargoSub().getSize(); i++) {
            // A new row whose flag starts with 'I' is an insertion with no old counterpart. An
            // empty flag counts as an existing row and takes an old row. The flag must not be
            // null, since length() is called on it.
            prpCmainCargoSubNewSchema = iPolicyNew.getBLPrpCmainCargoSub().
                                       getArr(i);

            //新增的记录在旧保单中没有对应行，直接取新记录
            if (prpCmainCargoSubNewSchema.getFlag().length() > 0 &&
                prpCmainCargoSubNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainCargoSubOldSchema = prpCmainCargoSubNewSchema;
            } else {
                prpCmainCargoSubOldSchema = iPolicyOld.getBLPrpCmainCargoSub().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
            // PolicyNo comes from the endorsement header here, while the other tables take it from
            // the old row. Header row 0 must be loaded before any of these methods run.
            prpPmainCargoSubSchema.setPolicyNo(getBLPrpPhead()
                                              .getArr(0).getPolicyNo());
            prpPmainCargoSubSchema.setEndorseNo(getBLPrpPhead()
                                               .getArr(0).getEndorseNo());
            // Every field but Flag is copied from the paired old row, so the difference row keeps
            // the pre-endorsement values. Only an inserted row carries new values, because it is
            // its own source.
            prpPmainCargoSubSchema.setRiskCode(prpCmainCargoSubOldSchema.
                                              getRiskCode());

            prpPmainCargoSubSchema.setSerialNo(prpCmainCargoSubOldSchema.
                                              getSerialNo());
            prpPmainCargoSubSchema.setConveyance(prpCmainCargoSubOldSchema.
                                              getConveyance());
            prpPmainCargoSubSchema.setLicenseNo(prpCmainCargoSubOldSchema.
                                              getLicenseNo());
            prpPmainCargoSubSchema.setBrandName(prpCmainCargoSubOldSchema.
                                              getBrandName());
            prpPmainCargoSubSchema.setTonCount(prpCmainCargoSubOldSchema.
                                              getTonCount());
            prpPmainCargoSubSchema.setRunMiles(prpCmainCargoSubOldSchema.
                                              getRunMiles());
            prpPmainCargoSubSchema.setTrainNo(prpCmainCargoSubOldSchema.
                                              getTrainNo());
            prpPmainCargoSubSchema.setTrainName(prpCmainCargoSubOldSchema.
                                              getTrainName());
            prpPmainCargoSubSchema.setVoyageNo(prpCmainCargoSubOldSchema.
                                              getVoyageNo());
            prpPmainCargoSubSchema.setShipName(prpCmainCargoSubOldSchema.
                                              getShipName());
            prpPmainCargoSubSchema.setShipAge(prpCmainCargoSubOldSchema.
                                              getShipAge());
            prpPmainCargoSubSchema.setFlightNo(prpCmainCargoSubOldSchema.
                                              getFlightNo());
            prpPmainCargoSubSchema.setPlaneModel(prpCmainCargoSubOldSchema.
                                              getPlaneModel());
            prpPmainCargoSubSchema.setSiteName(prpCmainCargoSubOldSchema.
                                              getSiteName());
            prpPmainCargoSubSchema.setRemark(prpCmainCargoSubOldSchema.
                                              getRemark());
            prpPmainCargoSubSchema.setShipCode(prpCmainCargoSubOldSchema.
                                              getShipCode());
            
            //这里FLAG取差单的flag
            prpPmainCargoSubSchema.setFlag(prpCmainCargoSubNewSchema.
                                             getFlag());
            this.getBLPrpPmainCargoSub().setArr(prpPmainCargoSubSchema);
        }
    }
    
    private void generatePrpPmainConstruct(BLPolicy iPolicyOld,
                                                                BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainConstructSchema prpPmainConstructSchema = null;
        PrpCmainConstructSchema prpCmainConstructOldSchema = null;
        PrpCmainConstructSchema prpCmainConstructNewSchema = null;
        if (iPolicyNew.getBLPrpCmainConstruct().getSize() < iPolicyOld.getBLPrpCmainConstruct().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainConstruct: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table: rows flagged 'I' stand alone and all others consume old
        // rows in order.
        for (i = 0; i < iPolicyNew.getBLPrpCmainConstruct().getSize(); i++) {
            prpCmainConstructNewSchema = iPolicyNew.getBLPrpCmainConstruct().
                                       getArr(i);

            if (prpCmainConstructNewSchema.getFlag().length() > 0 &&
                prpCmainConstructNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainConstructOldSchema = prpCmainConstructNewSchema;
            } else {
                prpCmainConstructOldSchema = iPolicyOld.getBLPrpCmainConstruct().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainConstructSchema = new PrpPmainConstructSchema();
            prpPmainConstructSchema.setEndorseNo(getBLPrpPhead()
                                               .getArr(0).getEndorseNo());
            // PolicyNo is taken from the old row here. Inserted rows therefore supply their own.
            prpPmainConstructSchema.setPolicyNo(prpCmainConstructOldSchema.
                                              getPolicyNo());
            prpPmainConstructSchema.setRiskCode(prpCmainConstructOldSchema.
                                              getRiskCode());

            prpPmainConstructSchema.setConstructName(prpCmainConstructOldSchema.
                    getConstructName());
            prpPmainConstructSchema.setConstructType(prpCmainConstructOldSchema.
                    getConstructType());
            prpPmainConstructSchema.setConstructAddress(prpCmainConstructOldSchema.
                    getConstructAddress());
            prpPmainConstructSchema.setConstructAge(prpCmainConstructOldSchema.
                    getConstructAge());
            prpPmainConstructSchema.setConstructStruct(prpCmainConstructOldSchema.
                    getConstructStruct());
            prpPmainConstructSchema.setQuakeGrade(prpCmainConstructOldSchema.
                    getQuakeGrade());
            prpPmainConstructSchema.setRiskKind(prpCmainConstructOldSchema.
                                              getRiskKind());
            prpPmainConstructSchema.setPurpose(prpCmainConstructOldSchema.
                                              getPurpose());
            prpPmainConstructSchema.setQuantity(prpCmainConstructOldSchema.
                                              getQuantity());
            prpPmainConstructSchema.setTestStartDate(prpCmainConstructOldSchema.
                    getTestStartDate());
            prpPmainConstructSchema.setTestEndDate(prpCmainConstructOldSchema.
                                              getTestEndDate());
            prpPmainConstructSchema.setTestPeriod(prpCmainConstructOldSchema.
                                              getTestPeriod());
            prpPmainConstructSchema.setSetDate(prpCmainConstructOldSchema.
                                              getSetDate());
            prpPmainConstructSchema.setStartFixDate(prpCmainConstructOldSchema.
                                              getStartFixDate());
            prpPmainConstructSchema.setEndFixDate(prpCmainConstructOldSchema.
                                              getEndFixDate());
            prpPmainConstructSchema.setStartAddDate(prpCmainConstructOldSchema.
                                              getStartAddDate());
            prpPmainConstructSchema.setEndAddDate(prpCmainConstructOldSchema.
                                              getEndAddDate());
            prpPmainConstructSchema.setAddAssureMonth(prpCmainConstructOldSchema.
                                              getAddAssureMonth());
            prpPmainConstructSchema.setRemark(prpCmainConstructOldSchema.
                                              getRemark());
            //这里FLAG取差单的flag
            prpPmainConstructSchema.setFlag(prpCmainConstructNewSchema.getFlag());
            // Both units come from the old row, so they stay consistent with the copied test and
            // add dates.
            prpPmainConstructSchema.setTestTimeUnit(prpCmainConstructOldSchema.getTestTimeUnit());
            prpPmainConstructSchema.setAddTimeUnit(prpCmainConstructOldSchema.getAddTimeUnit());
            this.getBLPrpPmainConstruct().setArr(prpPmainConstructSchema);
        }
    }
    
    private void generatePrpPmainCredit(BLPolicy iPolicyOld,
                                        BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainCreditSchema prpPmainCreditSchema = null;
        PrpCmainCreditSchema prpCmainCreditOldSchema = null;
        PrpCmainCreditSchema prpCmainCreditNewSchema = null;

        if (iPolicyNew.getBLPrpCmainCredit().getSize() < iPolicyOld.getBLPrpCmainCredit().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCredit: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table. Non-'I' rows must line up with the old rows in order,
        // or fields land on the wrong difference row.
        for (i = 0; i < iPolicyNew.getBLPrpCmainCredit().getSize(); i++) {
            prpCmainCreditNewSchema = iPolicyNew.getBLPrpCmainCredit().
                                       getArr(i);

            if (prpCmainCreditNewSchema.getFlag().length() > 0 &&
                    prpCmainCreditNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainCreditOldSchema = prpCmainCreditNewSchema;
            } else {
                prpCmainCreditOldSchema = iPolicyOld.getBLPrpCmainCredit().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainCreditSchema = new PrpPmainCreditSchema();
            prpPmainCreditSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainCreditSchema.setPolicyNo(prpCmainCreditOldSchema.getPolicyNo());
            prpPmainCreditSchema.setRiskCode(prpCmainCreditOldSchema.getRiskCode());

            prpPmainCreditSchema.setCreditCardType(prpCmainCreditOldSchema.getCreditCardType());
            prpPmainCreditSchema.setCreditCardName(prpCmainCreditOldSchema.getCreditCardName());
            prpPmainCreditSchema.setCreditCardNo(prpCmainCreditOldSchema.getCreditCardNo());
            prpPmainCreditSchema.setCurrency(prpCmainCreditOldSchema.getCurrency());
            prpPmainCreditSchema.setBankName(prpCmainCreditOldSchema.getBankName());
            prpPmainCreditSchema.setUseArea(prpCmainCreditOldSchema.getUseArea());
            prpPmainCreditSchema.setRemark(prpCmainCreditOldSchema.getRemark());
            prpPmainCreditSchema.setCreditCardID(prpCmainCreditOldSchema.getCreditCardID());
            prpPmainCreditSchema.setCreditCardDamage(prpCmainCreditOldSchema.getCreditCardDamage());
            prpPmainCreditSchema.setCreditCardMaxQuantum(prpCmainCreditOldSchema.getCreditCardMaxQuantum());
            prpPmainCreditSchema.setCreditCardNumber(prpCmainCreditOldSchema.getCreditCardNumber());
            prpPmainCreditSchema.setUsefulLife(prpCmainCreditOldSchema.getUsefulLife());
            prpPmainCreditSchema.setRelInsured(prpCmainCreditOldSchema.getRelInsured());
            
            //这里FLAG取差单的flag
            prpPmainCreditSchema.setFlag(prpCmainCreditNewSchema.getFlag());
            this.getBLPrpPmainCredit().setArr(prpPmainCreditSchema);
        }
    }
    
    private void generatePrpPmainInvest(BLPolicy iPolicyOld,
            BLPolicy iPolicyNew) throws
    UserException, Exception {
        BLPrpDgiveBack blPrpDgiveBack=new BLPrpDgiveBack();
        
        String strUnitBackFee="";  //单位返还保费
        // Holds the new quantity minus the old one. Both quantities must parse as numbers, because
        // that parse sits outside the try and a NumberFormatException leaves the method.
        double douChgQuantity=0;   //数量增减额
        
        double backFee=0;
        // Only the first investment row is handled. When the new policy has one, the old policy
        // must also have a row 0.
        if (iPolicyNew.getBLPrpCmainInvest().getSize() > 0) {
            PrpCmainInvestSchema prpCmainInvestSchemaOld = new PrpCmainInvestSchema();
            PrpCmainInvestSchema prpCmainInvestSchemaNew =
                    iPolicyNew.getBLPrpCmainInvest()
                                    .getArr(0);
            PrpPmainInvestSchema prpPmainInvestSchema = new PrpPmainInvestSchema();
            prpCmainInvestSchemaOld = iPolicyOld
                    .getBLPrpCmainInvest().getArr(0);
     
            prpPmainInvestSchema
                    .setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainInvestSchema.setPolicyNo(getBLPrpPhead().getArr(0)
                    .getPolicyNo());
            prpPmainInvestSchema.setRiskCode(getBLPrpPhead().getArr(0)
                    .getRiskCode());

            // The base figures are the old policy's. The Chg fields set below hold the
            // differences.
            prpPmainInvestSchema.setUnitAmount(prpCmainInvestSchemaOld.getUnitAmount());
            prpPmainInvestSchema.setQuantity(prpCmainInvestSchemaOld.getQuantity());
            prpPmainInvestSchema.setCurrency(prpCmainInvestSchemaOld.getCurrency());
            prpPmainInvestSchema.setInvestment(prpCmainInvestSchemaOld.getInvestment());
            prpPmainInvestSchema.setInsuredYear(prpCmainInvestSchemaOld.getInsuredYear());
            prpPmainInvestSchema.setIncomeRate(prpCmainInvestSchemaOld.getIncomeRate());
            prpPmainInvestSchema.setInterest(prpCmainInvestSchemaOld.getInterest());
            prpPmainInvestSchema.setBackAmount(prpCmainInvestSchemaOld.getBackAmount());

            // Flag is always "U" here, unlike the other tables, which take the new row's flag.
            prpPmainInvestSchema.setFlag("U");
//1。先计算差单的返还增减额
//  a.增减数量
            douChgQuantity=Double.parseDouble(prpCmainInvestSchemaNew.getQuantity())-Double.parseDouble(prpCmainInvestSchemaOld.getQuantity());
      
//  b.计算单位返还保费
            strUnitBackFee = blPrpDgiveBack.getUnitBackFee(
                    getBLPrpPhead().getArr(0).getRiskCode(),
                    getBLPrpPhead().getArr(0).getValidDate(),
                    getBLPrpPmain().getArr(0).getStartDate()
                    );
//  c.返还增减额 = 数量增减额*单位返还保费
            try{
                // Example: old quantity 10, new 15 and unit fee 2.5 give a change of 5.0 and a
                // back fee of 12.5. A drop to 8 gives -2.0 and -5.0, so a decrease yields a
                // negative amount.
                backFee=douChgQuantity * Double.parseDouble(strUnitBackFee);
            }catch(Exception e){
                // Any failure turning the unit fee into a number leaves the amount at 0.0 instead
                // of aborting, while the quantity change is still stored.
                backFee = 0.0;
            }
            prpPmainInvestSchema.setChgQuantity(douChgQuantity + "");   //差附表应该存增数
            // Stored as new minus old, for example "5.0" after string concatenation. The
            // investments are parsed outside the try, so they must be numeric.
            prpPmainInvestSchema.setChgInvestment(Double.parseDouble(prpCmainInvestSchemaNew.getInvestment()) - Double.parseDouble(prpCmainInvestSchemaOld.getInvestment()) + ""); //差附表应该存增数
            prpPmainInvestSchema.setChgBackAmount(backFee + "");
            
            //OthFlag第3位为1时，返还增减额取新保单的返还金额
            if (iPolicyNew.getBLPrpCmain().getArr(0).getOthFlag().substring(2,3).equals("1")) {
                // When the third character of OthFlag is 1, ChgBackAmount is overwritten with the
                // new policy's whole BackAmount rather than the change times the unit fee. OthFlag
                // must have at least three characters or substring throws.
                prpPmainInvestSchema.setChgBackAmount(Double.parseDouble(prpCmainInvestSchemaNew.getBackAmount()) + "");
            }
            
            this.getBLPrpPmainInvest().setArr(prpPmainInvestSchema);
        }
    }
    
    
    private void generatePrpPmainLiab(BLPolicy iPolicyOld,
                                        BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainLiabSchema prpPmainLiabSchema = null;
        PrpCmainLiabSchema prpCmainLiabOldSchema = null;
        PrpCmainLiabSchema prpCmainLiabNewSchema = null;

        if (iPolicyNew.getBLPrpCmainLiab().getSize() < iPolicyOld.getBLPrpCmainLiab().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainLiab: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table: rows flagged 'I' are their own source, and the rest
        // take old rows one after another.
        for (i = 0; i < iPolicyNew.getBLPrpCmainLiab().getSize(); i++) {
            prpCmainLiabNewSchema = iPolicyNew.getBLPrpCmainLiab().
                                       getArr(i);

            if (prpCmainLiabNewSchema.getFlag().length() > 0 &&
                    prpCmainLiabNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainLiabOldSchema = prpCmainLiabNewSchema;
            } else {
                prpCmainLiabOldSchema = iPolicyOld.getBLPrpCmainLiab().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainLiabSchema = new PrpPmainLiabSchema();
            prpPmainLiabSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainLiabSchema.setPolicyNo(prpCmainLiabOldSchema.getPolicyNo());
            prpPmainLiabSchema.setRiskCode(prpCmainLiabOldSchema.getRiskCode());

            prpPmainLiabSchema.setCertificateNo(prpCmainLiabOldSchema.getCertificateNo());//营业执照号码
            prpPmainLiabSchema.setCertificateDate(prpCmainLiabOldSchema.getCertificateDate());//营业执照登记日期
            prpPmainLiabSchema.setCertificateDepart(prpCmainLiabOldSchema.getCertificateDepart());//营业执照发证机关
            prpPmainLiabSchema.setPracticeDate(prpCmainLiabOldSchema.getPracticeDate());
            prpPmainLiabSchema.setBusinessCode(prpCmainLiabOldSchema.getBusinessCode());
            prpPmainLiabSchema.setBusinessDetail(prpCmainLiabOldSchema.getBusinessDetail());
            prpPmainLiabSchema.setBusinessSite(prpCmainLiabOldSchema.getBusinessSite());//业务经营场所
            prpPmainLiabSchema.setInsureArea(prpCmainLiabOldSchema.getInsureArea());//承保覆盖区域
            prpPmainLiabSchema.setSaleArea(prpCmainLiabOldSchema.getSaleArea());//销售区域
            prpPmainLiabSchema.setOfficeType(prpCmainLiabOldSchema.getOfficeType());//机构类型
            prpPmainLiabSchema.setOfficeGrade(prpCmainLiabOldSchema.getOfficeGrade());//机构等级
            prpPmainLiabSchema.setBkWardStartDate(prpCmainLiabOldSchema.getBkWardStartDate());
            prpPmainLiabSchema.setBkWardEndDate(prpCmainLiabOldSchema.getBkWardEndDate());
            prpPmainLiabSchema.setStaffCount(prpCmainLiabOldSchema.getStaffCount());//雇员人数
            prpPmainLiabSchema.setPreTurnOver(prpCmainLiabOldSchema.getPreTurnOver());
            prpPmainLiabSchema.setNowTurnOver(prpCmainLiabOldSchema.getNowTurnOver());
            prpPmainLiabSchema.setElectricPower(prpCmainLiabOldSchema.getElectricPower());//本年度用电功率（千瓦）
            prpPmainLiabSchema.setRemark(prpCmainLiabOldSchema.getRemark());//备注
            
            //这里FLAG取差单的flag
            prpPmainLiabSchema.setFlag(prpCmainLiabNewSchema.getFlag());
            // Like the fields above, these come from the old row. Only Flag reflects the new row.
            prpPmainLiabSchema.setRiskKind(prpCmainLiabOldSchema.getRiskKind());
            prpPmainLiabSchema.setBusinessSource(prpCmainLiabOldSchema.getBusinessSource());
            prpPmainLiabSchema.setLimitedStaffCount(prpCmainLiabOldSchema.getLimitedStaffCount());
            prpPmainLiabSchema.setListedCompanyFlag(prpCmainLiabOldSchema.getListedCompanyFlag());
            prpPmainLiabSchema.setFinancingMode(prpCmainLiabOldSchema.getFinancingMode());
            prpPmainLiabSchema.setInsuredCount(prpCmainLiabOldSchema.getInsuredCount());
            
            this.getBLPrpPmainLiab().setArr(prpPmainLiabSchema);
        }
    }

    /*
     * Builds endorsement records from an old and a new policy. Each generate method walks one list of
     * the new policy and pairs its entries with the old policy's list.
     */

	/**
	 * new TradeCredit by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainTradeCredit(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException,Exception {
		// intOld points into the old list and only advances on records not flagged 'I'. So the new
		// list's records not flagged 'I' must follow the old list's order, one for each old
		// record. Example: old A,B and new A',X(flag I),B' give three rows with data from A, X and
		// B and flags from A', X and B'.
		int i=0,intOld=0;
		PRPPMAINTRADECREDITSchema prpPmainTradeCreditSchema = new PRPPMAINTRADECREDITSchema();
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditOldSchema = null;
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCMAINTRADECREDIT().getSize() < iPolicyOld.getBLPRPCMAINTRADECREDIT().getSize()){
			// When the new list is shorter, this is reported on stderr and the method returns
			// without adding any record and without throwing.
			System.err.println("BLEndorse.generatePrpPmainTradeCredit: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCMAINTRADECREDIT().getSize();i++){
			prpCmainTradeCreditNewSchema = iPolicyNew.getBLPRPCMAINTRADECREDIT().getArr(i);

			// An empty flag counts as not 'I'. Only the first character is tested, so any flag
			// starting with 'I' takes this branch.
			if (prpCmainTradeCreditNewSchema.getFLAG().length()>0 && prpCmainTradeCreditNewSchema.getFLAG().charAt(0)=='I'){
				// A record flagged 'I' has no old counterpart, so its own values fill the row and
				// the old cursor does not move.
				prpCmainTradeCreditOldSchema = prpCmainTradeCreditNewSchema;
			}else{
				prpCmainTradeCreditOldSchema = iPolicyOld.getBLPRPCMAINTRADECREDIT().getArr(intOld);
				intOld++;
			}

			// A fresh schema each pass, so every record handed to setArr is a separate object.
			prpPmainTradeCreditSchema = new PRPPMAINTRADECREDITSchema();
			// The head list must hold at least one record, since every row takes the endorsement
			// number of the first one.
			prpPmainTradeCreditSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			// Data fields come from the old record; only the flag, set last, comes from the new
			// record.
			prpPmainTradeCreditSchema.setPOLICYNO(prpCmainTradeCreditOldSchema.getPOLICYNO());
			prpPmainTradeCreditSchema.setRISKCODE(prpCmainTradeCreditOldSchema.getRISKCODE());
			prpPmainTradeCreditSchema.setCREDITLIMITREFNO(prpCmainTradeCreditOldSchema.getCREDITLIMITREFNO());
			prpPmainTradeCreditSchema.setBUSINESSSOURCE(prpCmainTradeCreditOldSchema.getBUSINESSSOURCE());
			prpPmainTradeCreditSchema.setBANK(prpCmainTradeCreditOldSchema.getBANK());
			prpPmainTradeCreditSchema.setACCOUNTNO(prpCmainTradeCreditOldSchema.getACCOUNTNO());
			prpPmainTradeCreditSchema.setMAXEXTPERIOD(prpCmainTradeCreditOldSchema.getMAXEXTPERIOD());
			prpPmainTradeCreditSchema.setDEFAULTOCCURS(prpCmainTradeCreditOldSchema.getDEFAULTOCCURS());
			prpPmainTradeCreditSchema.setLATESTTIME(prpCmainTradeCreditOldSchema.getLATESTTIME());
			prpPmainTradeCreditSchema.setMAXPERIOD(prpCmainTradeCreditOldSchema.getMAXPERIOD());
			prpPmainTradeCreditSchema.setDISCRETIONARYLIMIT(prpCmainTradeCreditOldSchema.getDISCRETIONARYLIMIT());
			prpPmainTradeCreditSchema.setREMARK(prpCmainTradeCreditOldSchema.getREMARK());
			prpPmainTradeCreditSchema.setFLAG(prpCmainTradeCreditNewSchema.getFLAG());

			this.getBlPrpPmainTradeCredit().setArr(prpPmainTradeCreditSchema);
		}
	}

	/**
	 * new ProPBuyer by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPBuyer(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException,Exception {
		// Pairs records the same way as the trade credit method: records flagged 'I' stand alone,
		// and the others take the old buyers in order.
		int i=0,intOld=0;
		PRPPBUYERSchema prpPBuyerSchema = new PRPPBUYERSchema();
		PRPCBUYERSchema prpCBuyerOldSchema = null;
		PRPCBUYERSchema prpCBuyerNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCBUYER().getSize() < iPolicyOld.getBLPRPCBUYER().getSize()){
			System.err.println("BLEndorse.generatePrpPBuyer: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCBUYER().getSize();i++){
			prpCBuyerNewSchema = iPolicyNew.getBLPRPCBUYER().getArr(i);

			if (prpCBuyerNewSchema.getFLAG().length()>0 && prpCBuyerNewSchema.getFLAG().charAt(0)=='I'){
				prpCBuyerOldSchema = prpCBuyerNewSchema;
			}else{
				prpCBuyerOldSchema = iPolicyOld.getBLPRPCBUYER().getArr(intOld);
				intOld++;
			}

			prpPBuyerSchema = new PRPPBUYERSchema();
			// Needs at least one head record here as well.
			prpPBuyerSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPBuyerSchema.setPOLICYNO(prpCBuyerOldSchema.getPOLICYNO());
			prpPBuyerSchema.setITEMKINDNO(prpCBuyerOldSchema.getITEMKINDNO());
			prpPBuyerSchema.setSERIALNO(prpCBuyerOldSchema.getSERIALNO());
			prpPBuyerSchema.setBUYERCODE(prpCBuyerOldSchema.getBUYERCODE());
			prpPBuyerSchema.setBUYERNAME(prpCBuyerOldSchema.getBUYERNAME());
			prpPBuyerSchema.setBUYERADDRESS(prpCBuyerOldSchema.getBUYERADDRESS());
			prpPBuyerSchema.setREMARK(prpCBuyerOldSchema.getREMARK());
			prpPBuyerSchema.setFLAG(prpCBuyerNewSchema.getFLAG());

			this.getBlPrpPBuyer().setArr(prpPBuyerSchema);
		}
	}


	/**
	 * new ProPMainLoan by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainLoan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception {
		// Pairs records the same way as the trade credit method, so the loan records not flagged
		// 'I' must match the old loans in order.
		int i=0,intOld=0;
		PrpPmainLoanSchema prpPmainLoanSchema = null;
		PrpCmainLoanSchema prpCmainLoanOldSchema = null;
		PrpCmainLoanSchema prpCmainLoanNewSchema = null;
		//check param
		if (iPolicyNew.getBLPrpCmainLoan().getSize() < iPolicyOld.getBLPrpCmainLoan().getSize()){
			System.err.println("BLEndorse.generatePrpPmainLoan: new.size<old.size !!!");
			return;
		}
		for(i=0;i<iPolicyNew.getBLPrpCmainLoan().getSize();i++){
			prpCmainLoanNewSchema = iPolicyNew.getBLPrpCmainLoan().getArr(i);

			if (prpCmainLoanNewSchema.getFlag().length()>0 && prpCmainLoanNewSchema.getFlag().charAt(0)=='I'){
				prpCmainLoanOldSchema = prpCmainLoanNewSchema;
			}else{
				prpCmainLoanOldSchema = iPolicyOld.getBLPrpCmainLoan().getArr(intOld);
				intOld++;
			}

			prpPmainLoanSchema = new PrpPmainLoanSchema();
			prpPmainLoanSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			// All loan fields are copied from the old record; only the flag comes from the new
			// one.
			prpPmainLoanSchema.setPolicyNo(prpCmainLoanOldSchema.getPolicyNo());
			prpPmainLoanSchema.setSerialNo(prpCmainLoanOldSchema.getSerialNo());
			prpPmainLoanSchema.setRiskCode(prpCmainLoanOldSchema.getRiskCode());
			prpPmainLoanSchema.setRiskKind(prpCmainLoanOldSchema.getRiskKind());
			prpPmainLoanSchema.setGuaranteeType(prpCmainLoanOldSchema.getGuaranteeType());
			prpPmainLoanSchema.setGuaranteeName(prpCmainLoanOldSchema.getGuaranteeName());
			prpPmainLoanSchema.setMortgageNo(prpCmainLoanOldSchema.getMortgageNo());
			prpPmainLoanSchema.setWarrantorCode(prpCmainLoanOldSchema.getWarrantorCode());
			prpPmainLoanSchema.setWarrantorName(prpCmainLoanOldSchema.getWarrantorName());
			prpPmainLoanSchema.setLoanNo1(prpCmainLoanOldSchema.getLoanNo1());
			prpPmainLoanSchema.setLoanNo2(prpCmainLoanOldSchema.getLoanNo2());
			prpPmainLoanSchema.setInstallmentFlag(prpCmainLoanOldSchema.getInstallmentFlag());
			prpPmainLoanSchema.setDeliverDate(prpCmainLoanOldSchema.getDeliverDate());
			prpPmainLoanSchema.setLoanContractNo(prpCmainLoanOldSchema.getLoanContractNo());
			prpPmainLoanSchema.setLoanWay(prpCmainLoanOldSchema.getLoanWay());
			prpPmainLoanSchema.setLoanNature(prpCmainLoanOldSchema.getLoanNature());
			prpPmainLoanSchema.setLoanBankCode(prpCmainLoanOldSchema.getLoanBankCode());
			prpPmainLoanSchema.setLoanBankName(prpCmainLoanOldSchema.getLoanBankName());
			prpPmainLoanSchema.setLoanUsage(prpCmainLoanOldSchema.getLoanUsage());
			prpPmainLoanSchema.setLoanStartDate(prpCmainLoanOldSchema.getLoanStartDate());
			prpPmainLoanSchema.setLoanEndDate(prpCmainLoanOldSchema.getLoanEndDate());
			prpPmainLoanSchema.setLoanYear(prpCmainLoanOldSchema.getLoanYear());
			prpPmainLoanSchema.setPlanAmount(prpCmainLoanOldSchema.getPlanAmount());
			prpPmainLoanSchema.setFirstRate(prpCmainLoanOldSchema.getFirstRate());
			prpPmainLoanSchema.setFirstPaid(prpCmainLoanOldSchema.getFirstPaid());
			prpPmainLoanSchema.setCurrency(prpCmainLoanOldSchema.getCurrency());
			prpPmainLoanSchema.setLoanAmount(prpCmainLoanOldSchema.getLoanAmount());
			prpPmainLoanSchema.setLoanRate(prpCmainLoanOldSchema.getLoanRate());
			prpPmainLoanSchema.setRepaidType(prpCmainLoanOldSchema.getRepaidType());
			prpPmainLoanSchema.setPaidTimes(prpCmainLoanOldSchema.getPaidTimes());
			prpPmainLoanSchema.setPerRepaidAmount(prpCmainLoanOldSchema.getPerRepaidAmount());
			prpPmainLoanSchema.setRemark(prpCmainLoanOldSchema.getRemark());
			prpPmainLoanSchema.setFlag(prpCmainLoanNewSchema.getFlag());

			this.getBLPrpPmainLoan().setArr(prpPmainLoanSchema);
		}
	}

	/**
	 * new ProPCarInfo by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPcarInfo(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception{
		// Pairs records like the other methods, except that for records not flagged 'I' the flag
		// source is looked up by car owner name instead of taken from position i.
		int i=0,intOld=0;
		PRPPCARINFOSchema prpPcarInfoSchema = null;
		PRPCCARINFOSchema prpCcarInfoOldSchema = null;
		PRPCCARINFOSchema prpCcarInfoNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCCARINFO().getSize() < iPolicyOld.getBLPRPCCARINFO().getSize()){
			System.err.println("BLEndorse.generatePrpPcarInfo: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCCARINFO().getSize();i++){
			prpCcarInfoNewSchema = iPolicyNew.getBLPRPCCARINFO().getArr(i);

			if (prpCcarInfoNewSchema.getFLAG().length()>0 && prpCcarInfoNewSchema.getFLAG().charAt(0)=='I'){
				prpCcarInfoOldSchema = prpCcarInfoNewSchema;
			}else{
				prpCcarInfoOldSchema = iPolicyOld.getBLPRPCCARINFO().getArr(intOld);
				//take the flag from the new record with the same car owner name
				for(int j=0;j<iPolicyNew.getBLPRPCCARINFO().getSize();j++){
					// Scans the whole new list for a record with the old record's owner name. The
					// loop has no break, so the last match wins. With no match the flag still
					// comes from record i. New records with a null owner name are skipped.
					if(iPolicyNew.getBLPRPCCARINFO().getArr(j).getCAROWNERNAME()!=null)
					{
						// equals is called on the new record's name, so an old record with a null
						// owner name matches nothing.
						if(iPolicyNew.getBLPRPCCARINFO().getArr(j).getCAROWNERNAME().equals(prpCcarInfoOldSchema.getCAROWNERNAME()))
							prpCcarInfoNewSchema = iPolicyNew.getBLPRPCCARINFO().getArr(j);
					}
				}
				// The cursor moves only after the name lookup, which needs the current old record.
				intOld++;
			}

			prpPcarInfoSchema = new PRPPCARINFOSchema();
			prpPcarInfoSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcarInfoSchema.setPOLICYNO(prpCcarInfoOldSchema.getPOLICYNO());
			prpPcarInfoSchema.setBRANDNAME(prpCcarInfoOldSchema.getBRANDNAME());
			prpPcarInfoSchema.setCAROWNERNAME(prpCcarInfoOldSchema.getCAROWNERNAME());
			prpPcarInfoSchema.setRISKCODE(prpCcarInfoOldSchema.getRISKCODE());
			prpPcarInfoSchema.setCARTYPENAME(prpCcarInfoOldSchema.getCARTYPENAME());
			prpPcarInfoSchema.setDRIVERSEATNUM(prpCcarInfoOldSchema.getDRIVERSEATNUM());
			prpPcarInfoSchema.setENGINENO(prpCcarInfoOldSchema.getENGINENO());
			prpPcarInfoSchema.setFRAMENO(prpCcarInfoOldSchema.getFRAMENO());
			prpPcarInfoSchema.setLICENSENO(prpCcarInfoOldSchema.getLICENSENO());
			prpPcarInfoSchema.setPASSENGERSEATNUM(prpCcarInfoOldSchema.getPASSENGERSEATNUM());
			// The flag comes from the record found by owner name, which may not be the one at
			// position i.
			prpPcarInfoSchema.setFLAG(prpCcarInfoNewSchema.getFLAG());

			this.getBLPRPPCARINFO().setArr(prpPcarInfoSchema);
		}
	}

	/**
	 * new ProPMainProp by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainProp(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception {
		// Pairs records the same way as the trade credit method: records flagged 'I' stand alone,
		// and the others take the old property records in order.
		int i=0,intOld=0;
		PrpPmainPropSchema prpPmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropOldSchema = null;
		PrpCmainPropSchema prpCmainPropNewSchema = null;
		//check param
		if (iPolicyNew.getBLPrpCmainProp().getSize() < iPolicyOld.getBLPrpCmainProp().getSize()){
			System.err.println("BLEndorse.generatePrpPmainProp: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPrpCmainProp().getSize();i++){
			prpCmainPropNewSchema = iPolicyNew.getBLPrpCmainProp().getArr(i);

			if (prpCmainPropNewSchema.getFlag().length()>0 && prpCmainPropNewSchema.getFlag().charAt(0)=='I'){
				prpCmainPropOldSchema = prpCmainPropNewSchema;
			}else{
				prpCmainPropOldSchema = iPolicyOld.getBLPrpCmainProp().getArr(intOld);
				intOld++;
			}
			prpPmainPropSchema = new PrpPmainPropSchema();
			// Needs at least one head record, like the other methods.
			prpPmainPropSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPmainPropSchema.setPolicyNo(prpCmainPropOldSchema.getPolicyNo());
			prpPmainPropSchema.setRiskKind(prpCmainPropOldSchema.getRiskKind());
			prpPmainPropSchema.setRiskCode(prpCmainPropOldSchema.getRiskCode());
			prpPmainPropSchema.setPossessNature(prpCmainPropOldSchema.getPossessNature());
			prpPmainPropSchema.setBusinessSort(prpCmainPropOldSchema.getBusinessSort());
			prpPmainPropSchema.setBusinessDetail(prpCmainPropOldSchema.getBusinessDetail());
			prpPmainPropSchema.setBusinessCode(prpCmainPropOldSchema.getBusinessCode());
			prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.getBusinessSite());
			prpPmainPropSchema.setBusinessSource(prpCmainPropOldSchema.getBusinessSource());
			prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.getBusinessSite());
			prpPmainPropSchema.setInsureArea(prpCmainPropOldSchema.getInsureArea());
			prpPmainPropSchema.setStructure(prpCmainPropOldSchema.getStructure());
			prpPmainPropSchema.setBuildArea(prpCmainPropOldSchema.getBuildArea());
			prpPmainPropSchema.setHouseCertificate(prpCmainPropOldSchema.getHouseCertificate());
			prpPmainPropSchema.setQuakeFlag(prpCmainPropOldSchema.getQuakeFlag());
			prpPmainPropSchema.setRemark(prpCmainPropOldSchema.getRemark());
			prpPmainPropSchema.setFlag(prpCmainPropNewSchema.getFlag());

			this.getBLPrpPmainProp().setArr(prpPmainPropSchema);
		}
	}

    // Routines that build the endorsement-level P-table records from the old and new policy
    // snapshots, covering names, plans, ship drivers, main coefficients, profits and profit details.

  /**
	 * 生成被保险人清单记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPname(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPnameSchema prpPnameSchema = null;
    PrpCnameSchema prpCnameOldSchema = null;
    PrpCnameSchema prpCnameNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCname().getSize() < iPolicyOld.getBLPrpCname().getSize()) {
      // When the new list is shorter, no P records are produced for this table. Only a message
      // goes to standard error, and the caller gets no exception.
      System.err.println("BLEndorse.generatePrpPname: new.size<old.size !!!");
      return;
    }

    // 生成被保险人清单记录
    for (i = 0; i < iPolicyNew.getBLPrpCname().getSize(); i++) {
      // 被保险人信息
      prpCnameNewSchema = iPolicyNew.getBLPrpCname().getArr(i);
      // 新增记录(I标志)没有对应的旧记录，取新记录本身
      if ( (prpCnameNewSchema.getFlag().length() > 0) && (prpCnameNewSchema.getFlag().charAt(0) == 'I')) {
        // length() is tested first, so an empty flag counts as an existing row instead of throwing
        // on charAt(0).
        prpCnameOldSchema = prpCnameNewSchema;
      }
      else {
        // Old rows are consumed in order and skipped only for new rows flagged 'I', so both lists
        // must hold the matching records in the same order. Example: new flags " ", "I", " " with
        // two old rows pair new 0 with old 0, new 1 with itself, and new 2 with old 1.
        prpCnameOldSchema = iPolicyOld.getBLPrpCname().getArr(intOld);
        intOld++;
      }

      // Every column is copied from the old row except Flag, which keeps the new row's change
      // mark. For an inserted row, old and new are the same object, so all columns carry the new
      // values.
      prpPnameSchema = new PrpPnameSchema();
      // The endorse number comes from the first head record, so the head list must already hold a
      // record when this runs.
      prpPnameSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPnameSchema.setPolicyNo(prpCnameOldSchema.getPolicyNo());
      prpPnameSchema.setRiskCode(prpCnameOldSchema.getRiskCode());
      prpPnameSchema.setSerialNo(prpCnameOldSchema.getSerialNo());
      prpPnameSchema.setEmployeeCode(prpCnameOldSchema.getEmployeeCode());
      prpPnameSchema.setEmployeeName(prpCnameOldSchema.getEmployeeName());
      prpPnameSchema.setSex(prpCnameOldSchema.getSex());
      prpPnameSchema.setAge(prpCnameOldSchema.getAge());
      prpPnameSchema.setHealth(prpCnameOldSchema.getHealth());
      prpPnameSchema.setKindCode(prpCnameOldSchema.getKindCode());
      prpPnameSchema.setKindName(prpCnameOldSchema.getKindName());
      prpPnameSchema.setItemCode(prpCnameOldSchema.getItemCode());
      prpPnameSchema.setItemDetailName(prpCnameOldSchema.getItemDetailName());
      prpPnameSchema.setJobCode(prpCnameOldSchema.getJobCode());
      prpPnameSchema.setJobName(prpCnameOldSchema.getJobName());
      prpPnameSchema.setIdentifyNumber(prpCnameOldSchema.getIdentifyNumber());
      prpPnameSchema.setIdentifyType(prpCnameOldSchema.getIdentifyType());
      prpPnameSchema.setJobUnit(prpCnameOldSchema.getJobUnit());
      prpPnameSchema.setCurrency(prpCnameOldSchema.getCurrency());
      prpPnameSchema.setMonthWage(prpCnameOldSchema.getMonthWage());
      prpPnameSchema.setCurrency1(prpCnameOldSchema.getCurrency1());
      prpPnameSchema.setSumLimit(prpCnameOldSchema.getSumLimit());
      prpPnameSchema.setStartDate(prpCnameOldSchema.getStartDate());
      prpPnameSchema.setStartHour(prpCnameOldSchema.getStartHour());
      prpPnameSchema.setEndDate(prpCnameOldSchema.getEndDate());
      prpPnameSchema.setEndHour(prpCnameOldSchema.getEndHour());
      prpPnameSchema.setFlag(prpCnameNewSchema.getFlag());
      //调用函数填表
      getBLPrpPname().setArr(prpPnameSchema);
    }
  }

  /**
	 * 生成缴费计划
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPplan(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    //定义变量
    PrpPplanSchema prpPplanSchema = null;
    PrpCplanSchema prpCplanOldSchema = null;
    PrpCplanSchema prpCplanNewSchema = null;

    int i = 0, intOld = 0;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCplan().getSize() < iPolicyOld.getBLPrpCplan().getSize()) {
      // A shorter new plan list leaves the P plan table without rows from this call.
      System.err.println("BLEndorse.generatePrpPplan: new.size<old.size !!!");
      return;
    }
    //生成缴费计划
    for (i = 0; i < iPolicyNew.getBLPrpCplan().getSize(); i++) {
      // 缴费计划层
      prpCplanNewSchema = iPolicyNew.getBLPrpCplan().getArr(i);

      // An empty flag counts as an existing row, so it consumes the next old plan.
      if ( (prpCplanNewSchema.getFlag().length() > 0) && (prpCplanNewSchema.getFlag().charAt(0) == 'I')) {
        // 新增记录没有对应的旧记录，取新记录本身
        prpCplanOldSchema = prpCplanNewSchema;
      }
      else {
        // 取对应的旧缴费计划层
        prpCplanOldSchema = iPolicyOld.getBLPrpCplan().getArr(intOld);
        intOld++;
      }

      prpPplanSchema = new PrpPplanSchema();
      prpPplanSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      // EndorseNo1 keeps the endorse number stored on the old plan row, separate from the current
      // endorse number set above.
      prpPplanSchema.setEndorseNo1(prpCplanOldSchema.getEndorseNo());
      prpPplanSchema.setPolicyNo(prpCplanOldSchema.getPolicyNo());
      prpPplanSchema.setSerialNo(prpCplanOldSchema.getSerialNo());
      prpPplanSchema.setPayNo(prpCplanOldSchema.getPayNo());
      prpPplanSchema.setPayReason(prpCplanOldSchema.getPayReason());
      prpPplanSchema.setPlanDate(prpCplanOldSchema.getPlanDate());
      prpPplanSchema.setCurrency(prpCplanOldSchema.getCurrency());
      prpPplanSchema.setPlanFee(prpCplanOldSchema.getPlanFee());
      prpPplanSchema.setDelinquentFee(prpCplanOldSchema.getDelinquentFee());
      prpPplanSchema.setPlanStartDate(prpCplanOldSchema.getPlanStartDate());
      prpPplanSchema.setFlag(prpCplanNewSchema.getFlag());
      //调用函数填表
      getBLPrpPplan().setArr(prpPplanSchema);
    }
  }

  /**
	 * 生成驾驶人记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPshipDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPshipDriverSchema prpPshipDriverSchema = null;
    PrpCshipDriverSchema prpCshipDriverOldSchema = null;
    PrpCshipDriverSchema prpCshipDriverNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCshipDriver().getSize() < iPolicyOld.getBLPrpCshipDriver().getSize()) {
      System.err.println("BLEndorse.generatePrpPshipDriver: new.size<old.size !!!");
      return;
    }
    //生成驾驶人记录
    for (i = 0; i < iPolicyNew.getBLPrpCshipDriver().getSize(); i++) {
      // 驾驶人层
      prpCshipDriverNewSchema = iPolicyNew.getBLPrpCshipDriver().getArr(i);

      // 新增驾驶人没有对应的旧记录，取新记录本身
      if ( (prpCshipDriverNewSchema.getFlag().length() > 0) && (prpCshipDriverNewSchema.getFlag().charAt(0) == 'I')) {
        prpCshipDriverOldSchema = prpCshipDriverNewSchema;
      }
      else {
        // Drivers use the same positional pairing, so the old and new driver lists must keep the
        // same order.
        prpCshipDriverOldSchema = iPolicyOld.getBLPrpCshipDriver().getArr(intOld);
        intOld++;
      }

      prpPshipDriverSchema = new PrpPshipDriverSchema();
      prpPshipDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPshipDriverSchema.setPolicyNo(prpCshipDriverOldSchema.getPolicyNo());
      prpPshipDriverSchema.setRiskCode(prpCshipDriverOldSchema.getRiskCode());
      prpPshipDriverSchema.setItemNo(prpCshipDriverOldSchema.getItemNo());
      prpPshipDriverSchema.setSerialNo(prpCshipDriverOldSchema.getSerialNo());
      prpPshipDriverSchema.setDriverName(prpCshipDriverOldSchema.getDriverName());
      prpPshipDriverSchema.setDriverSex(prpCshipDriverOldSchema.getDriverSex());
      prpPshipDriverSchema.setDriverTypeCode(prpCshipDriverOldSchema.getDriverTypeCode());
      prpPshipDriverSchema.setBirthday(prpCshipDriverOldSchema.getBirthday());
      prpPshipDriverSchema.setDriverGrade(prpCshipDriverOldSchema.getDriverGrade());
      prpPshipDriverSchema.setDriverSeaRoute(prpCshipDriverOldSchema.getDriverSeaRoute());
      prpPshipDriverSchema.setDrivingLicenseNo(prpCshipDriverOldSchema.getDrivingLicenseNo());
      prpPshipDriverSchema.setReceiveLicenseDate(prpCshipDriverOldSchema.
                                                 getReceiveLicenseDate());
      prpPshipDriverSchema.setDrivingShipType(prpCshipDriverOldSchema.
                                              getDrivingShipType());
      prpPshipDriverSchema.setDrivingYear(prpCshipDriverOldSchema.getDrivingYear());
      prpPshipDriverSchema.setChangelessFlag(prpCshipDriverOldSchema.getChangelessFlag());
      // 标记状态
      prpPshipDriverSchema.setFlag(prpCshipDriverNewSchema.getFlag());
      // 数量
      prpPshipDriverSchema.setQuantity(prpCshipDriverOldSchema.getQuantity());
      // 高级驾驶人归属
      prpPshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverOldSchema.getSeniorDriverOrigin());
      // 次级驾驶人归属
      prpPshipDriverSchema.setMinorDriverOrigin(prpCshipDriverOldSchema.getMinorDriverOrigin());

      //调用函数填表
      getBLPrpPshipDriver().setArr(prpPshipDriverSchema);
    }
  }

  /**
	 * 产生险种关联系数记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPmainCoeff(BLPolicy iPolicyOld,
                                     BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPmainCoeffSchema prpPmainCoeffSchema = null;
    PrpCmainCoeffSchema prpCmainCoeffOldSchema = null;
    PrpCmainCoeffSchema prpCmainCoeffNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCmainCoeff().getSize() <
        iPolicyOld.getBLPrpCmainCoeff().getSize()) {
      // A shorter new coefficient list produces no P coefficient rows.
      System.err.println("BLEndorse.generatePrpPmainCoeff: new.size<old.size !!!");
      return;
    }

    // 生成险种关联系数记录
    for (i = 0; i < iPolicyNew.getBLPrpCmainCoeff().getSize(); i++) {
      // 险种关联系数表信息
      prpCmainCoeffNewSchema = iPolicyNew.getBLPrpCmainCoeff().getArr(i);

      // 新增记录没有对应的旧记录，取新记录本身
      if ( (prpCmainCoeffNewSchema.getFlag().length() > 0) &&
          (prpCmainCoeffNewSchema.getFlag().charAt(0) == 'I')) {
        prpCmainCoeffOldSchema = prpCmainCoeffNewSchema;
      }
      else {
        // Coefficient rows use the same positional pairing as the other lists.
        prpCmainCoeffOldSchema = iPolicyOld.getBLPrpCmainCoeff().getArr(intOld);
        intOld++;
      }

      prpPmainCoeffSchema = new PrpPmainCoeffSchema();
      prpPmainCoeffSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPmainCoeffSchema.setPolicyNo(prpCmainCoeffOldSchema.getPolicyNo());
      prpPmainCoeffSchema.setRiskCode(prpCmainCoeffOldSchema.getRiskCode());
      prpPmainCoeffSchema.setCoefficient1(prpCmainCoeffOldSchema.getCoefficient1());
      prpPmainCoeffSchema.setCoefficient2(prpCmainCoeffOldSchema.getCoefficient2());
      prpPmainCoeffSchema.setCoefficient3(prpCmainCoeffOldSchema.getCoefficient3());
      prpPmainCoeffSchema.setCoefficient4(prpCmainCoeffOldSchema.getCoefficient4());
      prpPmainCoeffSchema.setCoefficient5(prpCmainCoeffOldSchema.getCoefficient5());
      prpPmainCoeffSchema.setCoefficient6(prpCmainCoeffOldSchema.getCoefficient6());
      // Unlike the coefficients, Remark is taken from the new row, so an edited remark shows in
      // the P record while the coefficients keep their old values.
      prpPmainCoeffSchema.setRemark(prpCmainCoeffNewSchema.getRemark());
      prpPmainCoeffSchema.setFlag(prpCmainCoeffNewSchema.getFlag());

      //调用函数填表
      getBLPrpPmainCoeff().setArr(prpPmainCoeffSchema);
    }
  }

  /**
	 * 产生费用优惠信息记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPprofit(BLPolicy iPolicyOld,
                                  BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0;
    // 定义变量
    PrpPprofitSchema prpPprofitSchema = null;
    PrpCprofitSchema prpCprofitOldSchema = null;
    PrpCprofitSchema prpCprofitNewSchema = null;
    PrpCprofitSchema prpCprofitSchemaTmp = null;

    // key为 优惠类型,险别序号
    Hashtable hashProfit = new Hashtable();

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCprofit().getSize() < iPolicyOld.getBLPrpCprofit().getSize()) {
      // A shorter new profit list produces no P profit rows, even though later matching does not
      // depend on position.
      System.err.println("BLEndorse.generatePrpPprofit: new.size<old.size !!!");
      return;
    }

    // Profits are matched by key, but the count check above still skips the whole method when the
    // new policy has fewer profit rows.
    for (i = 0; i < iPolicyOld.getBLPrpCprofit().getSize(); i++) {
      // 费用优惠信息
      prpCprofitSchemaTmp = iPolicyOld.getBLPrpCprofit().getArr(i);
      // The key joins ProfitType and ItemKindNo with a comma; type "1" and item 3 give "1,3". If
      // two old rows share a key, the later one replaces the earlier, and only the later one can
      // be matched. A null part becomes "null" in the string, so the key is never null.
      hashProfit.put(prpCprofitSchemaTmp.getProfitType() + ","
                       + prpCprofitSchemaTmp.getItemKindNo(),
                       prpCprofitSchemaTmp);
    }

    // 生成费用优惠记录
    for (i = 0; i < iPolicyNew.getBLPrpCprofit().getSize(); i++) {
      // 费用优惠信息
      prpCprofitNewSchema = iPolicyNew.getBLPrpCprofit().getArr(i);

      // 新增记录没有对应的旧记录，取新记录本身
      if ( (prpCprofitNewSchema.getFlag().length() > 0) &&
          (prpCprofitNewSchema.getFlag().charAt(0) == 'I')) {
        prpCprofitOldSchema = prpCprofitNewSchema;
      }
      else {
        // The lookup key is built from the new row in the same way as the old-row key above, so
        // the two only match when both parts are equal.
        prpCprofitOldSchema = (PrpCprofitSchema) hashProfit.get(
            prpCprofitNewSchema.getProfitType() + ","
            + prpCprofitNewSchema.getItemKindNo());
        if (prpCprofitOldSchema == null) {
          // An unmatched key is treated as an insert. setFlag changes the row inside iPolicyNew
          // itself, so the 'I' mark stays on the new policy after this method returns, and it is
          // also copied into the P record below.
          System.err.println("BLEndorse.generatePrpPprofit: hashProfit.get() return null !!!");
          // 找不到旧记录时按新增处理
          prpCprofitNewSchema.setFlag("I");
          prpCprofitOldSchema = prpCprofitNewSchema;
        }
      }

      prpPprofitSchema = new PrpPprofitSchema();
      prpPprofitSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPprofitSchema.setPolicyNo(prpCprofitOldSchema.getPolicyNo());
      prpPprofitSchema.setRiskCode(prpCprofitOldSchema.getRiskCode());
      prpPprofitSchema.setProfitType(prpCprofitOldSchema.getProfitType());
      prpPprofitSchema.setItemKindNo(prpCprofitOldSchema.getItemKindNo());
      prpPprofitSchema.setKindCode(prpCprofitOldSchema.getKindCode());
      prpPprofitSchema.setCurrency(prpCprofitOldSchema.getCurrency());
      prpPprofitSchema.setDiscount(prpCprofitOldSchema.getDiscount());
      prpPprofitSchema.setTotalProfit(prpCprofitOldSchema.getTotalProfit());
      prpPprofitSchema.setMinusFlag(prpCprofitOldSchema.getMinusFlag());
      prpPprofitSchema.setHandlerCode(prpCprofitOldSchema.getHandlerCode());
      prpPprofitSchema.setApproverCode(prpCprofitOldSchema.getApproverCode());
      prpPprofitSchema.setOperatorCode(prpCprofitOldSchema.getOperatorCode());
      prpPprofitSchema.setInputDate(prpCprofitOldSchema.getInputDate());
      prpPprofitSchema.setFlag(prpCprofitNewSchema.getFlag());

      //调用函数填表
      getBLPrpPprofit().setArr(prpPprofitSchema);
    }
  }

  /**
	 * 产生费用优惠子表记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPprofitDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0;
    // 定义变量
    PrpPprofitDetailSchema prpPprofitDetailSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailNewSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailSchemaTmp = null;

    // key为 优惠类型,险别序号,优惠代码,序号
    Hashtable hashProfitDetail = new Hashtable();

    // Details are matched by key, not position, so there is no count check and the new list may be
    // shorter or longer than the old one.
    for (i = 0; i < iPolicyOld.getBLPrpCprofitDetail().getSize(); i++) {
      // 费用优惠子表信息
      prpCprofitDetailSchemaTmp = iPolicyOld.getBLPrpCprofitDetail().getArr(i);
      // This key has four parts joined by commas. When old details share a key, the last one put
      // wins here too.
      hashProfitDetail.put(prpCprofitDetailSchemaTmp.getProfitType() + ","
                        + prpCprofitDetailSchemaTmp.getItemKindNo() + ","
                        + prpCprofitDetailSchemaTmp.getProfitCode() + ","
                        + prpCprofitDetailSchemaTmp.getSerialNo(),
                        prpCprofitDetailSchemaTmp);
    }

    // 生成费用优惠子表记录
    for (i = 0; i < iPolicyNew.getBLPrpCprofitDetail().getSize(); i++) {
      //费用优惠子表信息
      prpCprofitDetailNewSchema = iPolicyNew.getBLPrpCprofitDetail().getArr(i);

      if ( (prpCprofitDetailNewSchema.getFlag().length() > 0) &&
          (prpCprofitDetailNewSchema.getFlag().charAt(0) == 'I')) {
        prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
      }
      else {
        prpCprofitDetailOldSchema = (PrpCprofitDetailSchema) hashProfitDetail.
            get(prpCprofitDetailNewSchema.getProfitType() + ","
                + prpCprofitDetailNewSchema.getItemKindNo() + ","
                + prpCprofitDetailNewSchema.getProfitCode() + ","
                + prpCprofitDetailNewSchema.getSerialNo());
        // A detail with no old match becomes an insert in the same way, and the new policy's row
        // is changed to 'I'. No message is printed on this path.
        if (prpCprofitDetailOldSchema == null) {
          // 找不到旧记录时按新增处理
          prpCprofitDetailNewSchema.setFlag("I");
          prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
        }
      }

      prpPprofitDetailSchema = new PrpPprofitDetailSchema();
      prpPprofitDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPprofitDetailSchema.setPolicyNo(prpCprofitDetailOldSchema.getPolicyNo());
      prpPprofitDetailSchema.setRiskCode(prpCprofitDetailOldSchema.getRiskCode());
      prpPprofitDetailSchema.setProfitType(prpCprofitDetailOldSchema.getProfitType());
      prpPprofitDetailSchema.setProfitPeriod(prpCprofitDetailOldSchema.getProfitPeriod());
      prpPprofitDetailSchema.setItemKindNo(prpCprofitDetailOldSchema.getItemKindNo());
      prpPprofitDetailSchema.setKindCode(prpCprofitDetailOldSchema.getKindCode());
      prpPprofitDetailSchema.setKindName(prpCprofitDetailOldSchema.getKindName());
      prpPprofitDetailSchema.setProfitCode(prpCprofitDetailOldSchema.getProfitCode());
      prpPprofitDetailSchema.setProfitName(prpCprofitDetailOldSchema.getProfitName());
      prpPprofitDetailSchema.setSerialNo(prpCprofitDetailOldSchema.getSerialNo());
      prpPprofitDetailSchema.setCondition(prpCprofitDetailOldSchema.getCondition());
      prpPprofitDetailSchema.setFieldValue(prpCprofitDetailOldSchema.getFieldValue());
      prpPprofitDetailSchema.setProfitRate(prpCprofitDetailOldSchema.getProfitRate());
      prpPprofitDetailSchema.setChooseFlag(prpCprofitDetailOldSchema.getChooseFlag());
      prpPprofitDetailSchema.setFlag(prpCprofitDetailNewSchema.getFlag());
      // ConditionCode comes from the new row, like Flag. All other detail columns keep the old
      // values.
      prpPprofitDetailSchema.setConditionCode(prpCprofitDetailNewSchema.getConditionCode());

      //调用函数填表
      getBLPrpPprofitDetail().setArr(prpPprofitDetailSchema);
    }
  }

    /*
     * Builds endorsement (P-table) records from policy (C-table) data and rolls policy data back
     * through endorsements. The methods that return blPolicy reload and return this one shared
     * instance, so a second call overwrites what an earlier caller holds.
     */
	
	/**
	 * 根据新旧保单的风险等级数据生成批改表记录，按序号匹配旧记录
	 */
	private void generatePrpPriskProfit(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i=0;
		PrpPriskProfitSchema prpPriskProfitSchema=null;
		PrpCriskProfitSchema prpCriskProfitOldSchema=null;
		PrpCriskProfitSchema prpCriskProfitNewSchema=null;
		PrpCriskProfitSchema prpCriskProfitSchemaTmp=null;
		Hashtable hashriskProfit = new Hashtable();
		
		// When the new policy has fewer rows than the old, nothing is generated at all; the only
		// trace is the stderr line.
		if (iPolicyNew.getBLPrpCriskProfit().getSize()<iPolicyOld.getBLPrpCriskProfit().getSize()){
			System.err.println("BLEndorse.generatePrpPriskProfit: new.size<old.size !!!");
			return;
		}
		
		// Indexes old rows by serial number. If two old rows share a serial number, the later one
		// replaces the earlier in the table.
		for (i=0;i<iPolicyOld.getBLPrpCriskProfit().getSize();i++){
			prpCriskProfitSchemaTmp=iPolicyOld.getBLPrpCriskProfit().getArr(i);
			hashriskProfit.put(prpCriskProfitSchemaTmp.getSerialNo(), prpCriskProfitSchemaTmp);
		}
		
		for (i=0;i<iPolicyNew.getBLPrpCriskProfit().getSize();i++){
			prpCriskProfitNewSchema=iPolicyNew.getBLPrpCriskProfit().getArr(i);
			//新增记录直接取新数据；旧数据中找不到的也按新增处理
			if (prpCriskProfitNewSchema.getFlag().length()>0 && prpCriskProfitNewSchema.getFlag().charAt(0)=='I') { 	prpCriskProfitOldSchema=prpCriskProfitNewSchema;}
			else {
				// Rows not flagged 'I' are matched to an old row by serial number, not by
				// position, so their order in the new policy does not matter.
				prpCriskProfitOldSchema=(PrpCriskProfitSchema)hashriskProfit.get(prpCriskProfitNewSchema.getSerialNo());
				if (prpCriskProfitOldSchema==null) { 
					// This changes the flag on the new policy's own row, not just on the generated
					// record.
					prpCriskProfitNewSchema.setFlag("I");
					prpCriskProfitOldSchema=prpCriskProfitNewSchema;
				}
			}
			prpPriskProfitSchema=new PrpPriskProfitSchema();	
			// Requires the endorsement head to be loaded already, since the endorsement number
			// always comes from its first record.
			prpPriskProfitSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPriskProfitSchema.setPolicyNo(prpCriskProfitOldSchema.getPolicyNo());
			prpPriskProfitSchema.setCurrency(prpCriskProfitOldSchema.getCurrency());
			prpPriskProfitSchema.setAmount(prpCriskProfitOldSchema.getAmount());
			prpPriskProfitSchema.setGrade(prpCriskProfitOldSchema.getGrade());
			prpPriskProfitSchema.setGradeDesc(prpCriskProfitOldSchema.getGradeDesc());
			prpPriskProfitSchema.setItemCode(prpCriskProfitOldSchema.getItemCode());
			prpPriskProfitSchema.setKindCode(prpCriskProfitOldSchema.getKindCode());
			prpPriskProfitSchema.setPremium(prpCriskProfitOldSchema.getPremium());
			prpPriskProfitSchema.setQuantity(prpCriskProfitOldSchema.getQuantity());
			prpPriskProfitSchema.setRiskCode(prpCriskProfitOldSchema.getRiskCode());
			prpPriskProfitSchema.setSerialNo(prpCriskProfitOldSchema.getSerialNo());
			prpPriskProfitSchema.setUnitAmount(prpCriskProfitOldSchema.getUnitAmount());
			//flag取自新数据
			prpPriskProfitSchema.setFlag(prpCriskProfitNewSchema.getFlag());
			getBLPrpPriskProfit().setArr(prpPriskProfitSchema);
		}
	}

	/**
	 * 根据新旧保单的意健险主信息生成批改表记录，按顺序匹配旧记录
	 */
	private void generatePrpPmainCasualty(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i=0,intOld=0;
		PrpPmainCasualtySchema prpPmainCasualtySchema=null;
		PrpCmainCasualtySchema prpCmainCasualtyOldSchema=null;
		PrpCmainCasualtySchema prpCmainCasualtyNewSchema=null;
		
		if (iPolicyNew.getBLPrpCmainCasualty().getSize()<iPolicyOld.getBLPrpCmainCasualty().getSize()){
			System.err.println("BLEndorse.generatePrpPmainCasualty: new.size<old.size !!!");
			return;
		}		
		for (i=0;i<iPolicyNew.getBLPrpCmainCasualty().getSize();i++){
			// Old rows are matched by position here. Each new row not flagged 'I' takes the next
			// old row in order, so those rows must keep the old order, and there must be no more
			// of them than old rows.
			prpCmainCasualtyNewSchema=iPolicyNew.getBLPrpCmainCasualty().getArr(i);
			//新增记录直接取新数据，否则依次取旧数据
			if (prpCmainCasualtyNewSchema.getFlag().length()>0 && prpCmainCasualtyNewSchema.getFlag().charAt(0)=='I'){ 	prpCmainCasualtyOldSchema=prpCmainCasualtyNewSchema;}
            else { prpCmainCasualtyOldSchema=iPolicyOld.getBLPrpCmainCasualty().getArr(intOld++); }
			prpPmainCasualtySchema=new PrpPmainCasualtySchema();	
			prpPmainCasualtySchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPmainCasualtySchema.setPolicyNo(prpCmainCasualtyOldSchema.getPolicyNo());
			prpPmainCasualtySchema.setRiskCode(prpCmainCasualtyOldSchema.getRiskCode());
			prpPmainCasualtySchema.setBusinessGrade(prpCmainCasualtyOldSchema.getBusinessGrade());
			prpPmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtyOldSchema.getBusinessGradeDesc());
			prpPmainCasualtySchema.setMainInsuredCount(prpCmainCasualtyOldSchema.getMainInsuredCount());
			prpPmainCasualtySchema.setSubInsuredCount(prpCmainCasualtyOldSchema.getSubInsuredCount());
			prpPmainCasualtySchema.setUnitCount(prpCmainCasualtyOldSchema.getUnitCount());		
			prpPmainCasualtySchema.setOfficeType(prpCmainCasualtyOldSchema.getOfficeType());
			prpPmainCasualtySchema.setRemark(prpCmainCasualtyOldSchema.getRemark());
			//flag取自新数据
			prpPmainCasualtySchema.setFlag(prpCmainCasualtyNewSchema.getFlag());
			// Every generated field except the flag comes from the matched old row. For an 'I'
			// row, that row is the new one itself.
			getBLPrpPmainCasualty().setArr(prpPmainCasualtySchema);
		}
	}

	/**用于按某特定批单恢复保单数据
	 */
	public BLPolicy resumeEndorse(String strEndorseNo,BLPolicy iBLPolicy) throws UserException, Exception {
		// Loads this endorsement's data before any table is reversed, because every backWard call
		// below reads it.
		getData(strEndorseNo);
		// Reverses the endorsement table by table into the caller's policy. The same object is
		// changed in place and returned.
		iBLPolicy.setBLPrpCmain(getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain()));
		iBLPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(iBLPolicy.getBLPrpCmainProp()));
		iBLPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(iBLPolicy.getBLPrpCmainAgri()));
		iBLPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(iBLPolicy.getBLPrpCmainLoan()));
		iBLPolicy.setBLPRPCCARINFO(getBLPRPPCARINFO().backWard(iBLPolicy.getBLPRPCCARINFO()));
		iBLPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(iBLPolicy.getBLPrpCmainConstruct()));
		iBLPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(iBLPolicy.getBLPrpCmainLiab()));
		iBLPolicy.setBLPRPCMAINTRADECREDIT(getBlPrpPmainTradeCredit().backWard(iBLPolicy.getBLPRPCMAINTRADECREDIT()));
		iBLPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(iBLPolicy.getBLPrpCmainCargo()));
		iBLPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(iBLPolicy.getBLPrpCmainInvest()));
		iBLPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(iBLPolicy.getBLPrpCmainCoeff()));
		iBLPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(iBLPolicy.getBLPrpCmainCredit()));
		iBLPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(iBLPolicy.getBLPrpCitemCar()));
		iBLPolicy.setBLPrpCcarshipTax(getBLPrpPcarshipTax().backWard(iBLPolicy.getBLPrpCcarshipTax()));
		iBLPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(iBLPolicy.getBLPrpCitemCarExt()));
		// From here on, the tables are reversed with backWardForResume; the tables above use
		// backWard.
		iBLPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWardForResume(iBLPolicy.getBLPrpCitemShip()));
		iBLPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWardForResume(iBLPolicy.getBLPrpCitemHouse()));
		iBLPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWardForResume(iBLPolicy.getBLPrpCitemCargo()));
		iBLPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWardForResume(iBLPolicy.getBLPrpCcarDriver()));
		iBLPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWardForResume(iBLPolicy.getBLPrpCshipDriver()));
		iBLPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWardForResume(iBLPolicy.getBLPrpCprofitDetail()));
		iBLPolicy.setBLPrpCprofit(getBLPrpPprofit().backWardForResume(iBLPolicy.getBLPrpCprofit()));
		iBLPolicy.setBLPrpCaddress(getBLPrpPaddress().backWardForResume(iBLPolicy.getBLPrpCaddress()));
		iBLPolicy.setBlPrpCriskValuat(getBlPrpPriskValuat().backWardForResume(iBLPolicy.getBlPrpCriskValuat()));
		iBLPolicy.setBLPrpCname(getBLPrpPname().backWardForResume(iBLPolicy.getBLPrpCname()));
		iBLPolicy.setBLPrpCinsured(getBLPrpPinsured().backWardForResume(iBLPolicy.getBLPrpCinsured()));
		iBLPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWardForResume(iBLPolicy.getBLPrpCinsuredNature()));
		iBLPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWardForResume(iBLPolicy.getBLPrpCinsuredArtif()));
		iBLPolicy.setBLPrpClimit(getBLPrpPlimit().backWardForResume(iBLPolicy.getBLPrpClimit()));
		iBLPolicy.setBLPrpCdeductible(getBLPrpPdeductible().backWardForResume(iBLPolicy.getBLPrpCdeductible()));
		iBLPolicy.setBLPrpCengage(getBLPrpPengage().backWardForResume(iBLPolicy.getBLPrpCengage()));
		iBLPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForResume(iBLPolicy.getBLPrpCitemKind()));
		iBLPolicy.setBLPrpCexchange(getBLPrpPexchange().backWardForResume(iBLPolicy.getBLPrpCexchange()));
		iBLPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWardForResume(iBLPolicy.getBLPrpCriskProfit()));
		iBLPolicy.setBLPrpCexpense(getBLPrpPexpense().backWardForResume(iBLPolicy.getBLPrpCexpense()));
		iBLPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWardForResume(iBLPolicy.getBLPrpCreinsCeded()));
		iBLPolicy.setBLPrpCmainCargoSub(getBLPrpPmainCargoSub().backWardForResume(iBLPolicy.getBLPrpCmainCargoSub()));
		iBLPolicy.setBLPrpCitemCredit(getBlPrpPitemCredit().backWardForResume(iBLPolicy.getBLPrpCitemCredit()));
		iBLPolicy.setBLPrpCHandler(getBLPrpPHandler().backWardForResume(iBLPolicy.getBLPrpCHandler()));	
		iBLPolicy.setBlPrpCsubsidy(getBlPrpPsubsidy().backWardForResume(iBLPolicy.getBlPrpCsubsidy()));
		
		return iBLPolicy;
		
	}
	/**用于取得某特定批单所属保单在该批单时的保单整体信息，并返回BLPolicy
	 */
	public BLPolicy forWard(DbPool dbpool,String strEndorseNo, String strPolicyNo) throws UserException, Exception {		
		PrpPheadSchema prpPheadSchema 	= new PrpPheadSchema();
		int i=0;
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// 取保单最新信息
		blPolicy.getData(dbpool,strPolicyNo);
		// 单引号转义，防止SQL注入
		String strPolicyNoSql = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
		String strEndorseNoSql = strEndorseNo == null ? null : strEndorseNo.replace("'", "''");
		// 取出该批单之后的所有批单
		String iWherePart = "PolicyNo = '" + strPolicyNoSql + "' AND "
			+ "EndorseNo>'"+strEndorseNoSql+"'" + 
			" ORDER BY EndorDate DESC,EndorseNo DESC";
		// Only endorsements with a larger number than the given one are fetched, so the given
		// endorsement itself is not undone. The result is the policy as it stood right after it.
		// The comparison is on the endorsement-number strings.
		blPrpPhead.query(dbpool,iWherePart,0);
		// 逐个批单回滚
		for(i=0;i<blPrpPhead.getSize();i++){
			prpPheadSchema  = blPrpPhead.getArr(i);
			// Rolls back newest first, matching the query order. Each step starts from the state
			// the later endorsements left behind, so the order must not change.
			backWard(dbpool,prpPheadSchema.getEndorseNo());	
		}
		return blPolicy;		
	}
	
	
	/**用于取得此保单的原始保单信息	 
	 */
	public BLPolicy getOriginalPolicy(DbPool dbpool,String strPolicyNo) throws UserException, Exception {	
		
		BLPrpPhead blPrpPhead=new BLPrpPhead();
		PrpPheadSchema prpPheadSchema=new PrpPheadSchema();
		// 单引号转义，防止SQL注入
		String strPolicyNoSql = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
		// 取出该保单所有的批单
		String iWherePart = "PolicyNo = '" + strPolicyNoSql + "' AND "+ 
							"UnderWriteFlag IN ('1','3')" + 
							" ORDER BY EndorDate DESC,EndorseNo DESC";
		int i=0;

		// 取保单最新信息
		blPolicy.getData(dbpool,strPolicyNo);

		// Any endorsement number qualifies here. Every endorsement whose UnderWriteFlag is '1' or
		// '3' is undone, newest first, and endorsements with other flags are left applied.
		blPrpPhead.query(dbpool,iWherePart,0);

		// 逐个批单回滚
		for(i=0;i<blPrpPhead.getSize();i++){
			prpPheadSchema  = blPrpPhead.getArr(i);
			backWard(dbpool,prpPheadSchema.getEndorseNo());	
		}
		return blPolicy;		
	}	
	/**
	 * 按指定批单回滚保单数据
	 */
	
	public void backWard(DbPool dbpool,String strEndorseNo) throws UserException, Exception {
		// Replaces this object's endorsement data, then rolls the shared blPolicy back through it.
		// This reverses fewer tables than resumeEndorse, but it also reverses the fee table, which
		// resumeEndorse does not.
		getData(dbpool,strEndorseNo);
		blPolicy.setBLPrpCmain(getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(blPolicy.getBLPrpCaddress()));
		blPolicy.setBlPrpCriskValuat(getBlPrpPriskValuat().backWard(blPolicy.getBlPrpCriskValuat()));
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(blPolicy.getBLPrpCinsured()));
		blPolicy.setBLPrpClimit(getBLPrpPlimit().backWard(blPolicy.getBLPrpClimit()));
		blPolicy.setBLPrpCdeductible(getBLPrpPdeductible().backWard(blPolicy.getBLPrpCdeductible()));
		// Item kinds are reversed with backWardForStat, unlike the other tables in this method.
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForStat(blPolicy.getBLPrpCitemKind()));
		blPolicy.setBLPrpCitemCredit(getBlPrpPitemCredit().backWard(blPolicy.getBLPrpCitemCredit()));
		blPolicy.setBLPrpCHandler(getBLPrpPHandler().backWard(blPolicy.getBLPrpCHandler()));
		blPolicy.setBlPrpCsubsidy(getBlPrpPsubsidy().backWard(blPolicy.getBlPrpCsubsidy()));
	}

	/**
	 * Rebuilds the new policy's fee rows, one per currency, from its item kinds. Exchange rates
	 * and second currencies come from the old fee rows. The main row's SumPremium becomes the
	 * total of the rebuilt Premium2 values.
	 */
	public BLPolicy updateCForWithDraw(BLPolicy blPolicyNew, BLPrpCfee blPrpCfeeOld) throws UserException, Exception {

		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpCfeeSchema prpCfeeSchemaOld = null, prpCfeeSchema = null;
		Hashtable feeHashtable = new Hashtable();

		String strFlag1 = "", strCurrency2 = "", strCurrency1 = "";
		double dblExchangeRate2 = 0, dblExchangeRate1 = 0, dblAmount = 0, dblPremium = 0, dblAmount2 = 0, dblPremium2 = 0, dblAmount1 = 0, dblPremium1 = 0,
				dblSumPremium = 0;
		int i = 0, j = 0;

		for (i = 0; i < blPolicyNew.getBLPrpCitemKind().getSize(); i++) {
			prpCitemKindSchema = blPolicyNew.getBLPrpCitemKind().getArr(i);

			if (prpCitemKindSchema.getFlag().length() > 0)
				strFlag1 = prpCitemKindSchema.getFlag().substring(0, 1);
			else
				strFlag1 = "";
			if (strFlag1.equals("B") || strFlag1.equals("D")) // 批改新增险别,或退保后又增加险别的,删除险别的,标识就改为"U"
				strFlag1 = "U";

			// Only the first old fee row whose currency matches is used, because of the break
			// below. An item kind whose currency has no old fee row adds nothing to any fee row.
			for (j = 0; j < blPrpCfeeOld.getSize(); j++) {
				prpCfeeSchemaOld = blPrpCfeeOld.getArr(j);

				if (!prpCfeeSchemaOld.getCurrency().equals(prpCitemKindSchema.getCurrency()))
					continue;

				// The table keeps one running row per currency, so several item kinds in the same
				// currency add into the same row.
				prpCfeeSchema = (PrpCfeeSchema) feeHashtable.get(prpCitemKindSchema.getCurrency());
				if (prpCfeeSchema == null)
					prpCfeeSchema = new PrpCfeeSchema();

				strCurrency2 = prpCfeeSchemaOld.getCurrency2();
				strCurrency1 = prpCfeeSchemaOld.getCurrency1();
				dblExchangeRate2 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate2()));
				dblExchangeRate1 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate1()));

				prpCfeeSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
				prpCfeeSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
				prpCfeeSchema.setCurrency(prpCitemKindSchema.getCurrency());
				// 计算标志为Y的险别才累加保额
				if (prpCitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount()))
							+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				} else {
					// When CalculateFlag is not "Y", the running amount is written back unchanged.
					// Exchange amounts below still use it.
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				}
				// Two-step rounding: 8 places first, then 2. For example, 0.1 + 0.2 gives
				// 0.30000000000000004 in binary floating point. Rounding to 8 places first leaves
				// 0.3, so the 2-place rounding works on a clean sum.
				dblPremium = Str.round(
						Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getPremium()))
								+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())), 8), 2);
				prpCfeeSchema.setPremium(String.valueOf(dblPremium));
				// These use the running total, so each matching item kind recomputes them. They
				// are not rounded. For example, premium 100 at rate 6.5 gives Premium2 650.
				dblAmount2 = dblAmount * dblExchangeRate2;
				dblPremium2 = dblPremium * dblExchangeRate2;
				prpCfeeSchema.setCurrency2(strCurrency2);
				prpCfeeSchema.setExchangeRate2(String.valueOf(dblExchangeRate2));
				prpCfeeSchema.setAmount2(String.valueOf(dblAmount2));
				prpCfeeSchema.setPremium2(String.valueOf(dblPremium2));

				dblAmount1 = dblAmount * dblExchangeRate1;
				dblPremium1 = dblPremium * dblExchangeRate1;
				prpCfeeSchema.setCurrency1(strCurrency1);
				prpCfeeSchema.setExchangeRate1(String.valueOf(dblExchangeRate1));
				prpCfeeSchema.setAmount1(String.valueOf(dblAmount1));
				prpCfeeSchema.setPremium1(String.valueOf(dblPremium1));

				// The first item kind of a currency sets the row flag. Later ones in that currency
				// never overwrite it.
				if (prpCfeeSchema.getFlag().length() == 0)
					prpCfeeSchema.setFlag(strFlag1);

				feeHashtable.put(prpCitemKindSchema.getCurrency(), prpCfeeSchema);

				break;
			}
		}

		// Hashtable iteration order is not defined, so the order of the fee rows can change
		// between runs.
		Object[] arrObject = feeHashtable.values().toArray();
		for (i = 0; i < arrObject.length; i++) {
			blPolicyNew.getBLPrpCfee().setArr(i, (PrpCfeeSchema) arrObject[i]);
			// The sum is taken in currency-2 terms. For example, 100 at rate 1 plus 10 at rate 7
			// gives SumPremium 170.
			dblSumPremium += Double.parseDouble(ChgData.chgStrZero(((PrpCfeeSchema) arrObject[i]).getPremium2()));
		}

		// Only the first main row receives the total.
		blPolicyNew.getBLPrpCmain().getArr(0).setSumPremium(String.valueOf(dblSumPremium));

		return blPolicyNew;
	}

	/**
	 * 
	 * 生成Pexpense
	 * 
	 */

	private void generatePrpPexpense(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCexpenseSchema prpCexpenseOldSchema = null, prpCexpenseNewSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		String strFlag = "";
		double dblManageFeeRateOld = 0, dblManageFeeRateNew = 0, dblChgManageFeeRate = 0;
		int intCurr = 0, i = 0;

		// The method leaves without writing anything when the new policy has fewer expense rows
		// than the old one.
		if (blPolicyNew.getBLPrpCexpense().getSize() < blPolicyOld.getBLPrpCexpense().getSize()) {
			System.err.println("BLEndorse.generatePrpPexpense: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCexpense().getSize(); i++) {
			prpCexpenseNewSchema = blPolicyNew.getBLPrpCexpense().getArr(i);
			// Rows flagged "I" have no old counterpart, so the new row also serves as the source
			// of the copied values.
			if ((prpCexpenseNewSchema.getFlag().length() > 0) && (prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I"))) {
				prpCexpenseOldSchema = prpCexpenseNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCexpense().search(prpCexpenseNewSchema.getPolicyNo());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPexpense==========4244，search没有找到数据");
				} else {
					prpCexpenseOldSchema = blPolicyOld.getBLPrpCexpense().getArr(intCurr);
				}
			}

			prpPexpenseSchema = new PrpPexpenseSchema();
			// The endorsement number always comes from the first head row.
			prpPexpenseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPexpenseSchema.setPolicyNo(prpCexpenseOldSchema.getPolicyNo());
			prpPexpenseSchema.setRiskCode(prpCexpenseOldSchema.getRiskCode());
			prpPexpenseSchema.setManageFeeRate(prpCexpenseOldSchema.getManageFeeRate());
			prpPexpenseSchema.setMaxManageFeeRate(prpCexpenseOldSchema.getMaxManageFeeRate());
			prpPexpenseSchema.setSalvationFee(prpCexpenseOldSchema.getSalvationFee());
			prpPexpenseSchema.setSalvationRate(prpCexpenseOldSchema.getSalvationRate());
			prpPexpenseSchema.setCurrency(prpCexpenseOldSchema.getCurrency());
			// The flag is taken from the new row, while every other field comes from the old or
			// source row.
			prpPexpenseSchema.setFlag(prpCexpenseNewSchema.getFlag());

			if ((prpCexpenseNewSchema.getFlag().length() > 0) && (prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I"))) {
				// For "I" rows the whole new rate counts as the change. For other rows it is new
				// minus old, for example 0.05 - 0.03 = 0.02.
				dblChgManageFeeRate = Double.parseDouble(ChgData.chgStrZero(prpCexpenseNewSchema.getManageFeeRate()));
			} else {
				dblManageFeeRateNew = Double.parseDouble(ChgData.chgStrZero(prpCexpenseNewSchema.getManageFeeRate()));
				dblManageFeeRateOld = Double.parseDouble(ChgData.chgStrZero(prpCexpenseOldSchema.getManageFeeRate()));

				dblChgManageFeeRate = dblManageFeeRateNew - dblManageFeeRateOld;
			}

			getBLPrpPexpense().setArr(prpPexpenseSchema);
		}

	}

	/**
	 * 批改保单结算
	 */
	public void settleAll(BLPolicy iPolicy) throws UserException, Exception {

	}

	/**
	 * 
	 * 生成精算分保差量表PrpPreinsCeded
	 * 
	 */

	private void generatePrpPreinsCeded(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCreinsCededSchema prpCreinsCededOldSchema = null, prpCreinsCededNewSchema = null;
		PrpPreinsCededSchema prpPreinsCededSchema = null;
		String strFlag = "";
		double dblChgAmountOld = 0, dblChgAmountNew = 0, dblChgAmount = 0, dblChgPremiumOld = 0, dblChgPremiumNew = 0, dblChgPremium = 0;
		int intCurr = 0, i = 0;

		// The method returns early, as the expense method does, when the new list is shorter than
		// the old one.
		if (blPolicyNew.getBLPrpCreinsCeded().getSize() < blPolicyOld.getBLPrpCreinsCeded().getSize()) {
			System.err.println("BLEndorse.generatePrpPreinsCeded: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededNewSchema = blPolicyNew.getBLPrpCreinsCeded().getArr(i);
			// Here both "I" and "U" rows use the new row as their own old row, so their ChgAmount
			// and ChgPremium come out as 0.
			if ((prpCreinsCededNewSchema.getFlag().length() > 0)
					&& ((prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("I") || (prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("U"))))) {
				prpCreinsCededOldSchema = prpCreinsCededNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCreinsCeded().search(prpCreinsCededNewSchema.getPolicyNo());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPreinsCeded==========4244，search没有找到数据");
				} else {
					prpCreinsCededOldSchema = blPolicyOld.getBLPrpCreinsCeded().getArr(intCurr);
				}
			}

			// 通过新旧两账表来取得对应的参数值，以便计算差量表中的参数
			prpPreinsCededSchema = new PrpPreinsCededSchema();
			prpPreinsCededSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPreinsCededSchema.setPolicyNo(prpCreinsCededOldSchema.getPolicyNo());
			prpPreinsCededSchema.setRiskCode(prpCreinsCededOldSchema.getRiskCode());
			prpPreinsCededSchema.setOutPolicyNo(prpCreinsCededOldSchema.getOutPolicyNo());
			prpPreinsCededSchema.setOriStartDate(prpCreinsCededOldSchema.getOriStartDate());
			prpPreinsCededSchema.setOriEndDate(prpCreinsCededOldSchema.getOriEndDate());
			prpPreinsCededSchema.setOriAmount(prpCreinsCededOldSchema.getOriAmount());
			prpPreinsCededSchema.setOriPremium(prpCreinsCededOldSchema.getOriPremium());
			prpPreinsCededSchema.setBusinessNature(prpCreinsCededOldSchema.getBusinessNature());
			prpPreinsCededSchema.setOutReinsCode(prpCreinsCededOldSchema.getOutReinsCode());
			prpPreinsCededSchema.setOutShareRate(prpCreinsCededOldSchema.getOutShareRate());
			prpPreinsCededSchema.setOutLinkerName(prpCreinsCededOldSchema.getOutLinkerName());
			prpPreinsCededSchema.setReinsCededType(prpCreinsCededOldSchema.getReinsCededType());
			prpPreinsCededSchema.setOriOutReinsCode(prpCreinsCededOldSchema.getOriOutReinsCode());
			prpPreinsCededSchema.setOriOutReinsName(prpCreinsCededOldSchema.getOriOutReinsName());
			prpPreinsCededSchema.setBrokerCode(prpCreinsCededOldSchema.getBrokerCode());
			prpPreinsCededSchema.setBrokerName(prpCreinsCededOldSchema.getBrokerName());
			prpPreinsCededSchema.setChiefReinsCode(prpCreinsCededOldSchema.getChiefReinsCode());
			prpPreinsCededSchema.setOfferedLine(prpCreinsCededOldSchema.getOfferedLine());
			prpPreinsCededSchema.setSignedLine(prpCreinsCededOldSchema.getSignedLine());
			prpPreinsCededSchema.setCreditFlag(prpCreinsCededOldSchema.getCreditFlag());
			prpPreinsCededSchema.setExchangeFlag(prpCreinsCededOldSchema.getExchangeFlag());
			prpPreinsCededSchema.setEXLFlag(prpCreinsCededOldSchema.getEXLFlag());
			prpPreinsCededSchema.setReinsMode(prpCreinsCededOldSchema.getReinsMode());
			prpPreinsCededSchema.setReinsLiabBase(prpCreinsCededOldSchema.getReinsLiabBase());
			prpPreinsCededSchema.setPMLRate(prpCreinsCededOldSchema.getPMLRate());
			prpPreinsCededSchema.setPMLAmount(prpCreinsCededOldSchema.getPMLAmount());
			prpPreinsCededSchema.setNetFlag(prpCreinsCededOldSchema.getNetFlag());
			prpPreinsCededSchema.setOriCurrency(prpCreinsCededOldSchema.getOriCurrency());
			prpPreinsCededSchema.setDiscount(prpCreinsCededOldSchema.getDiscount());
			prpPreinsCededSchema.setRate(prpCreinsCededOldSchema.getRate());
			prpPreinsCededSchema.setInAmount(prpCreinsCededOldSchema.getInAmount());
			prpPreinsCededSchema.setInPremium(prpCreinsCededOldSchema.getInPremium());
			prpPreinsCededSchema.setInDisPremium(prpCreinsCededOldSchema.getInDisPremium());
			prpPreinsCededSchema.setDeductibleRate(prpCreinsCededOldSchema.getDeductibleRate());
			prpPreinsCededSchema.setDeductible(prpCreinsCededOldSchema.getDeductible());
			prpPreinsCededSchema.setBillsFeeRate(prpCreinsCededOldSchema.getBillsFeeRate());
			prpPreinsCededSchema.setBillsFee(prpCreinsCededOldSchema.getBillsFee());
			prpPreinsCededSchema.setCommOfferedLine(prpCreinsCededOldSchema.getCommOfferedLine());
			prpPreinsCededSchema.setCommSignedLine(prpCreinsCededOldSchema.getCommSignedLine());
			prpPreinsCededSchema.setReinsCiCharges(prpCreinsCededOldSchema.getReinsCiCharges());
			prpPreinsCededSchema.setTaxRate(prpCreinsCededOldSchema.getTaxRate());
			prpPreinsCededSchema.setTax(prpCreinsCededOldSchema.getTax());
			prpPreinsCededSchema.setOthRate(prpCreinsCededOldSchema.getOthRate());
			prpPreinsCededSchema.setOthFee(prpCreinsCededOldSchema.getOthFee());
			prpPreinsCededSchema.setBrokerageRate(prpCreinsCededOldSchema.getBrokerageRate());
			prpPreinsCededSchema.setDrawingRate(prpCreinsCededOldSchema.getDrawingRate());
			prpPreinsCededSchema.setInterestRate(prpCreinsCededOldSchema.getInterestRate());
			prpPreinsCededSchema.setReturnCycle(prpCreinsCededOldSchema.getReturnCycle());
			prpPreinsCededSchema.setTransferFlag(prpCreinsCededOldSchema.getTransferFlag());
			prpPreinsCededSchema.setCoSumClaim(prpCreinsCededOldSchema.getCoSumClaim());
			prpPreinsCededSchema.setDICDesc(prpCreinsCededOldSchema.getDICDesc());
			prpPreinsCededSchema.setFlag(prpCreinsCededNewSchema.getFlag());

			// 计算差量值
			dblChgAmountNew = Double.parseDouble(prpCreinsCededNewSchema.getInAmount());
			dblChgAmountOld = Double.parseDouble(prpCreinsCededOldSchema.getInAmount());
			// The change is new minus old, for example 500000 - 300000 = 200000. A reduction gives
			// a negative value.
			dblChgAmount = dblChgAmountNew - dblChgAmountOld;

			dblChgPremiumNew = Double.parseDouble(prpCreinsCededNewSchema.getInPremium());
			dblChgPremiumOld = Double.parseDouble(prpCreinsCededOldSchema.getInPremium());
			dblChgPremium = dblChgPremiumNew - dblChgPremiumOld;

			prpPreinsCededSchema.setChgAmount(String.valueOf(dblChgAmount));
			prpPreinsCededSchema.setChgPremium(String.valueOf(dblChgPremium));

			getBLPrpPreinsCeded().setArr(prpPreinsCededSchema);
		}

	}

	/**
	 * 
	 * 生成PAgent
	 * 
	 */
	private void generatePrpPAgent(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCAgentSchema prpCAgentOldSchema = null, prpCAgentNewSchema = null;
		PrpPAgentSchema prpPAgentSchema = null;

		String strFlag = "";
		int intCurr = 0, i = 0;

		// The method returns early when the new agent list is shorter than the old one.
		if (blPolicyNew.getBLPrpCAgent().getSize() < blPolicyOld.getBLPrpCAgent().getSize()) {
			System.err.println("BLEndorse.generatePrpPAgent: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCAgent().getSize(); i++) {
			prpCAgentNewSchema = blPolicyNew.getBLPrpCAgent().getArr(i);
			if ((prpCAgentNewSchema.getFlag().length() > 0) && (prpCAgentNewSchema.getFlag().substring(0, 1).equals("I"))) {
				prpCAgentOldSchema = prpCAgentNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCAgent().search(prpCAgentNewSchema.getAgentCode());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPAgent=========，search没有找到数据");
				} else {
					prpCAgentOldSchema = blPolicyOld.getBLPrpCAgent().getArr(intCurr);
				}
			}

			prpPAgentSchema = new PrpPAgentSchema();
			prpPAgentSchema.setAgentCode(prpCAgentOldSchema.getAgentCode());
			prpPAgentSchema.setAgentName(prpCAgentOldSchema.getAgentName());
			prpPAgentSchema.setCommissionAmount(prpCAgentOldSchema.getCommissionAmount());
			prpPAgentSchema.setCommissionPercent(prpCAgentOldSchema.getCommissionPercent());
			prpPAgentSchema.setCommissionType(prpCAgentOldSchema.getCommissionType());
			prpPAgentSchema.setCurrency(prpCAgentOldSchema.getCurrency());
			prpPAgentSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPAgentSchema.setPolicyNo(prpCAgentOldSchema.getPolicyNo());
			prpPAgentSchema.setRemark(prpCAgentOldSchema.getRemark());

			// The result flag takes its first character from the new row's flag, or a space if
			// that flag is empty. The remaining characters come from the old row's flag after its
			// first character. For example, old "U12" with new "I" gives "I12", and with an empty
			// new flag it gives " 12". For "I" rows the old row is the new row itself, so "I5"
			// stays "I5".
			strFlag = prpCAgentOldSchema.getFlag();
			if (strFlag.length() > 0)
				strFlag = strFlag.substring(1);
			if (prpCAgentNewSchema.getFlag().length() > 0)
				strFlag = prpCAgentNewSchema.getFlag().charAt(0) + strFlag;
			else
				strFlag = " " + strFlag;

			prpPAgentSchema.setFlag(strFlag);

			getBLPrpPAgent().setArr(prpPAgentSchema);
		}
	}

	/**
	 * 当做批改项时，生成PRPPITEMCREDIT
	 */
	private void generatePrpPitemCredit(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPitemCreditSchema prpPitemCreditSchema = null;
		PrpCitemCreditSchema prpCitemCreditOldSchema = null;
		PrpCitemCreditSchema prpCitemCreditNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBLPrpCitemCredit().getSize() < iPolicyOld
				.getBLPrpCitemCredit().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPitemCredit: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCitemCredit().getSize(); i++) {
			prpCitemCreditNewSchema = iPolicyNew.getBLPrpCitemCredit().getArr(
					i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCitemCreditNewSchema.getFlag().length() > 0
					&& prpCitemCreditNewSchema.getFlag().charAt(0) == 'I') {
				prpCitemCreditOldSchema = prpCitemCreditNewSchema;
			} else {
				prpCitemCreditOldSchema = iPolicyOld.getBLPrpCitemCredit()
						.getArr(intOld);
				intOld++;
			}

			prpPitemCreditSchema = new PrpPitemCreditSchema();
			//批单号
			prpPitemCreditSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPitemCreditSchema.setPolicyNo(prpCitemCreditOldSchema
					.getPolicyno());
			//险种代码
			prpPitemCreditSchema.setRiskCode(prpCitemCreditOldSchema
					.getRiskCode());
			//标的序号
			prpPitemCreditSchema.setItemNo(prpCitemCreditOldSchema.getItemNo());
			//信用卡类别
			prpPitemCreditSchema.setCreditCardType(prpCitemCreditOldSchema
					.getCreditCardType());
			//信用卡名称
			prpPitemCreditSchema.setCreditCardName(prpCitemCreditOldSchema
					.getCreditCardName());
			//信用卡号码
			prpPitemCreditSchema.setCreditCardNo(prpCitemCreditOldSchema
					.getCreditCardNo());
			//承保份数
			prpPitemCreditSchema.setQuantity(prpCitemCreditOldSchema
					.getQuantity());
			//信用额度
			prpPitemCreditSchema.setCreditLine(prpCitemCreditOldSchema
					.getCreditLine());
			//最高责任限额
			prpPitemCreditSchema.setLimitFee(prpCitemCreditOldSchema
					.getLimitFee());
			//终止日期
			prpPitemCreditSchema.setExpirationDate(prpCitemCreditOldSchema
					.getExpirationDate());
			//关系被保险人
			prpPitemCreditSchema.setRelInsured(prpCitemCreditOldSchema
					.getRelInsured());
			//币别
			prpPitemCreditSchema.setCurrency(prpCitemCreditOldSchema
					.getCurrency());
			//银行名称
			prpPitemCreditSchema.setBankName(prpCitemCreditOldSchema
					.getBankName());
			//备注
			prpPitemCreditSchema.setRemark(prpCitemCreditOldSchema.getRemark());
			// Every field except the flag comes from the old record; the flag comes from the new
			// one, so the endorsement row carries the new record's change mark.
			prpPitemCreditSchema.setFlag(prpCitemCreditNewSchema.getFlag());

			getBlPrpPitemCredit().setArr(prpPitemCreditSchema);
		}
	}

	/**
	 * 当做批改项时，生成PRPPHANDLER
	 */
	private void generatePrpPHandler(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPHandlerSchema prpPHandlerSchema = null;
		PrpCHandlerSchema prpCHandlerOldSchema = null;
		PrpCHandlerSchema prpCHandlerNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBLPrpCHandler().getSize() < iPolicyOld
				.getBLPrpCHandler().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPHandler: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCHandler().getSize(); i++) {
			prpCHandlerNewSchema = iPolicyNew.getBLPrpCHandler().getArr(i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCHandlerNewSchema.getFlag().length() > 0
					&& prpCHandlerNewSchema.getFlag().charAt(0) == 'I') {
				prpCHandlerOldSchema = prpCHandlerNewSchema;
			} else {
				prpCHandlerOldSchema = iPolicyOld.getBLPrpCHandler()
						.getArr(intOld);
				intOld++;
			}

			prpPHandlerSchema = new PrpPHandlerSchema();
			//批单号
			prpPHandlerSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPHandlerSchema.setPolicyNo(prpCHandlerOldSchema.getPolicyNo());
			//机构代码
			prpPHandlerSchema.setComCode(prpCHandlerOldSchema.getComCode());
			//机构名称
			prpPHandlerSchema.setComName(prpCHandlerOldSchema.getComName());
			//业务员代码
			prpPHandlerSchema.setHandlerCode(prpCHandlerOldSchema
					.getHandlerCode());
			//业务员姓名
			prpPHandlerSchema.setHandlerName(prpCHandlerOldSchema
					.getHandlerName());
			//业绩比例
			prpPHandlerSchema.setPerforPercentage(prpCHandlerOldSchema
					.getPerforPercentage());
			//备注
			prpPHandlerSchema.setRemark(prpCHandlerOldSchema.getRemark());
			prpPHandlerSchema.setFlag(prpCHandlerNewSchema.getFlag());

			getBLPrpPHandler().setArr(prpPHandlerSchema);
		}
	}

	/**
	 * 当做批改项时，生成PRPPSUBSIDY
	 */
	private void generatePrpPsubsidy(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPsubsidySchema prpPsubsidySchema = null;
		PrpCsubsidySchema prpCsubsidyOldSchema = null;
		PrpCsubsidySchema prpCsubsidyNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBlPrpCsubsidy().getSize() < iPolicyOld
				.getBlPrpCsubsidy().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPsubsidy: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBlPrpCsubsidy().getSize(); i++) {
			prpCsubsidyNewSchema = iPolicyNew.getBlPrpCsubsidy().getArr(i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCsubsidyNewSchema.getFlag().length() > 0
					&& prpCsubsidyNewSchema.getFlag().charAt(0) == 'I') {
				prpCsubsidyOldSchema = prpCsubsidyNewSchema;
			} else {
				prpCsubsidyOldSchema = iPolicyOld.getBlPrpCsubsidy().getArr(
						intOld);
				intOld++;
			}

			prpPsubsidySchema = new PrpPsubsidySchema();
			//批单号
			prpPsubsidySchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPsubsidySchema.setPolicyNo(prpCsubsidyOldSchema.getPolicyNo());
			//险种代码
			prpPsubsidySchema.setRiskCode(prpCsubsidyOldSchema.getRiskCode());
			//补贴序号
			prpPsubsidySchema.setSerialNo(prpCsubsidyOldSchema.getSerialNo());
			//币别
			prpPsubsidySchema.setCurrency(prpCsubsidyOldSchema.getCurrency());
			//补贴类别
			prpPsubsidySchema.setSubsidySort(prpCsubsidyOldSchema
					.getSubsidySort());
			//补贴类别名称
			prpPsubsidySchema.setSubsidySortName(prpCsubsidyOldSchema
					.getSubsidySortName());
			//补贴比例
			prpPsubsidySchema.setSubsidyRate(prpCsubsidyOldSchema
					.getSubsidyRate());
			//补贴金额
			prpPsubsidySchema.setSubsidyPremium(prpCsubsidyOldSchema
					.getSubsidyPremium());
			//变化的补贴比例
			prpPsubsidySchema.setChgSubsidyRate(String
					.valueOf(Double.parseDouble(prpCsubsidyNewSchema
							.getSubsidyRate())
							- Double.parseDouble(prpCsubsidyOldSchema
									.getSubsidyRate())));
			//变化的补贴金额
			prpPsubsidySchema.setChgSubsidyPremium(String
					.valueOf(Double.parseDouble(prpCsubsidyNewSchema
							.getSubsidyPremium())
							- Double.parseDouble(prpCsubsidyOldSchema
									.getSubsidyPremium())));
			//补贴备注
			prpPsubsidySchema.setRemark(prpCsubsidyOldSchema.getRemark());
			prpPsubsidySchema.setFlag(prpCsubsidyNewSchema.getFlag());

			getBlPrpPsubsidy().setArr(prpPsubsidySchema);
		}
	}

	public BLCICaseDemand getBLCICaseDemand() {
		return this.blCICaseDemand;
	}

	public void setBLCICaseDemand(BLCICaseDemand bLCICaseDemand) {
		this.blCICaseDemand = bLCICaseDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return this.blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid bLCIEndorValid) {
		this.blCIEndorValid = bLCIEndorValid;
	}

	public BLCIEndorDemand getBLCIEndorDemand() {
		return this.blCIEndorDemand;
	}

	public void setBLCIEndorDemand(BLCIEndorDemand bLCIEndorDemand) {
		this.blCIEndorDemand = bLCIEndorDemand;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return this.blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand bLCIInsureDemand) {
		this.blCIInsureDemand = bLCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return this.blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(
			BLCIInsureDemandLoss bLCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = bLCIInsureDemandLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return this.blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay bLCIInsureDemandPay) {
		this.blCIInsureDemandPay = bLCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return this.blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid bLCIInsureValid) {
		this.blCIInsureValid = bLCIInsureValid;
	}

	/**
	 * 获得PrpPmainCargoSub辅单信息类
	 * 
	 * @return BLPrpPmainCargoSub
	 */
	public BLPrpPmainCargoSub getBLPrpPmainCargoSub() {
		return blPrpPmainCargoSub;
	}

	/**
	 * 设置PrpPmainCargoSub辅单信息类
	 * 
	 * @param tBLPrpPmainCargoSub
	 *            BLPrpPmainCargoSub
	 */
	public void setBLPrpPmainCargoSub(BLPrpPmainCargoSub tBLPrpPmainCargoSub) {
		this.blPrpPmainCargoSub = tBLPrpPmainCargoSub;
	}

	/**
	 * 获得 险种信用卡信息
	 * 
	 * @return BLPrpPitemCredit
	 */
	public BLPrpPitemCredit getBlPrpPitemCredit() {
		return blPrpPitemCredit;
	}

	/**
	 * 设置'险种信用卡信息'
	 * 
	 * @param tBlPrpPitemCredit
	 */
	public void setBlPrpPitemCredit(BLPrpPitemCredit tBlPrpPitemCredit) {
		this.blPrpPitemCredit = tBlPrpPitemCredit;
	}

	public BLPrpPHandler getBLPrpPHandler() {
		return blPrpPHandler;
	}

	public void setBLPrpPHandler(BLPrpPHandler tBlPrpPHandler) {
		this.blPrpPHandler = tBlPrpPHandler;
	}

	/**
	 * 符合车船税条件时，将批改头表和主表中的JFEEFLAG值置为1
	 * 
	 * @throws Exception
	 */
	public void updateJFeeFlag() throws Exception {
		boolean checJfeeFlag = false;
		//校验是否符合车船税条件
		checJfeeFlag = checkJFeeConfig();
		// The flag is only ever set to "1" here, never cleared. Head and main are set together so
		// both tables carry the same value.
		if (checJfeeFlag) {
			getBLPrpPhead().getArr(0).setJFeeFlag("1");
			getBLPrpPmain().getArr(0).setJFeeFlag("1");
		}
	}

	/**
	 * 校验是否符合车船税的条件约束
	 * 
	 * @return true表示符合配置且车船税与保费变化合计大于0
	 */
	public boolean checkJFeeConfig() throws Exception {
		boolean result = false;//车船税配置校验结果
		String comCode = "";//机构代码
		String classCode = "";//险类代码
		String riskCode = "";//险种代码
		String useNautre = "";//使用性质
		String operatorCode = ""; //操作员代码
		String agentCode = ""; //代理人代码
		String policyno = ""; //保单号
		String insuredType = "";//投保人类型
		String usercode = "";
		PrpPitemCarSchema itemCarSchema = null;//标的车信息
		PrpPAgentSchema iagentSchema = null; //PrpPAgent类变量
		//从车险标的信息中取使用性质
		if (getBLPrpPitemCar().getSize() > 0) {
			itemCarSchema = getBLPrpPitemCar().getArr(0);
			useNautre = itemCarSchema.getUseNatureCode(); //使用性质
		}
		PrpPmainSchema mainSchema = getBLPrpPmain().getArr(0);

		if (getBLPrpPAgent().getSize() > 0) {
			iagentSchema = getBLPrpPAgent().getArr(0);
			agentCode = iagentSchema.getAgentCode();//代理人代码
		}
		UIUtiJfeeConfigAction uiUtiJfeeConfigAction = new UIUtiJfeeConfigAction();
		comCode = mainSchema.getComCode(); //机构代码
		classCode = mainSchema.getClassCode();
		riskCode = mainSchema.getRiskCode(); //险种代码
		operatorCode = mainSchema.getOperatorCode(); //操作员代码
		agentCode = mainSchema.getAgentCode(); //代理人代码
		// The handler code is passed in the user position of the configuration check.
		usercode = mainSchema.getHandlerCode(); //业务员代码
		// The remaining checks run only when the configuration check passes; otherwise the result
		// is false whatever the fee amounts are.
		result = uiUtiJfeeConfigAction.JFCheckResults(riskCode, usercode,
				comCode, agentCode, "UserNature", useNautre);
		if (result) {
			double chgsumFee = 0.0;
			if (getBLPrpPcarshipTax().getSize() > 0) {
				// The amounts are parsed from text, so non-numeric values throw
				// NumberFormatException out of this method.
				double chgTaxActual = new Double(getBLPrpPcarshipTax()
						.getArr(0).getChgTaxActual()).doubleValue(); //车船税补税
				double chgPreviousPay = new Double(getBLPrpPcarshipTax()
						.getArr(0).getChgPreviousPay()).doubleValue(); //往年欠费
				double chgLateFee = new Double(getBLPrpPcarshipTax().getArr(0)
						.getChgLateFee()).doubleValue(); //滞纳金
				chgsumFee = chgTaxActual + chgPreviousPay + chgLateFee;
			}
			if (getBLPrpPfee().getSize() > 0) {
				double chgPremium = new Double(getBLPrpPfee().getArr(0)
						.getChgPremium()).doubleValue(); //保费变化量
				// With fee rows present, the flag applies only if the tax changes plus the premium
				// change exceed zero. Tax changes of 100 with a premium change of -150 give -50,
				// so the result is false.
				if (chgsumFee + chgPremium > 0) {
					return true;
				}
			}
			// Without fee rows only the tax changes count. With no tax row either, chgsumFee stays
			// 0 and the result is false.
			if (getBLPrpPfee().getSize() == 0) {

				if (chgsumFee > 0) {
					return true;
				}

			}
		}
		return false;
	}

	//非车险校验车船税是否符合条件
	private void updateNonCarJFeeFlag(BLPolicy policy) throws Exception {
		boolean checJfeeFlag = false;
		String riskCode = "";//险种代码
		PrpPmainSchema mainSchema = getBLPrpPmain().getArr(0);
		riskCode = mainSchema.getRiskCode(); //险种代码
		CheckNonCarJfee checkNonCarJfee = new CheckNonCarJfee();
		//如果不是车险则进行非车险的车船税校验
		if (!"05".equals(riskCode.substring(0, 2))) {
			checJfeeFlag = checkNonCarJfee.checkEndorse(policy);
		}
		if (checJfeeFlag) {
			//校验通过时将JFeeFlag置为1
			getBLPrpPhead().getArr(0).setJFeeFlag("1");
			getBLPrpPmain().getArr(0).setJFeeFlag("1");
		}
	}

	public BLPrpPitemAcciBenefit getBlPrpPitemAcciBenefit() {
		return blPrpPitemAcciBenefit;
	}

	public void setBlPrpPitemAcciBenefit(
			BLPrpPitemAcciBenefit blPrpPitemAcciBenefit) {
		this.blPrpPitemAcciBenefit = blPrpPitemAcciBenefit;
	}

	public BLPrpPitemAcciDetail getBlPrpPitemAcciDetail() {
		return blPrpPitemAcciDetail;
	}

	public void setBlPrpPitemAcciDetail(
			BLPrpPitemAcciDetail blPrpPitemAcciDetail) {
		this.blPrpPitemAcciDetail = blPrpPitemAcciDetail;
	}

	public BLPrpPitemAcciList getBlPrpPitemAcciList() {
		return blPrpPitemAcciList;
	}

	public void setBlPrpPitemAcciList(BLPrpPitemAcciList blPrpPitemAcciList) {
		this.blPrpPitemAcciList = blPrpPitemAcciList;
	}

	public BLPrpPkindDeductible getBlPrpPkindDeductible() {
		return blPrpPkindDeductible;
	}

	public void setBlPrpPkindDeductible(
			BLPrpPkindDeductible blPrpPkindDeductible) {
		this.blPrpPkindDeductible = blPrpPkindDeductible;
	}

	public BLPrpPkindLimit getBlPrpPkindLimit() {
		return blPrpPkindLimit;
	}

	public void setBlPrpPkindLimit(BLPrpPkindLimit blPrpPkindLimit) {
		this.blPrpPkindLimit = blPrpPkindLimit;
	}

	public BLPrpPmainAcci getBlPrpPmainAcci() {
		return blPrpPmainAcci;
	}

	public void setBlPrpPmainAcci(BLPrpPmainAcci blPrpPmainAcci) {
		this.blPrpPmainAcci = blPrpPmainAcci;
	}

    /*
     * Builds personal accident endorsement tables by comparing a policy before and after change. Each
     * endorsement row copies its business fields from the matched old record, and its flag combines
     * both records.
     */
  /**
   * 生成人意险批单主表(acci)：BLPrpPmainAcci
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPmainAcci(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
      throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPmainAcciSchema schePrpPmainAcci = null;
    PrpCmainAcciSchema scheOld = null;
    PrpCmainAcciSchema scheNew = null;

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCmainAcci().getSize() < iPolicyOld.getBlPrpCmainAcci()
        .getSize())
    {
      System.err
          .println("BLEndorse.generatePrpPmainAcci: new.size<old.size !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCmainAcci().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCmainAcci().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        // A record flagged 'I' has no old counterpart, so every field, including the flag tail, is
        // taken from the new record itself.
        scheOld = scheNew;
      }
      else
      {
        // Records not flagged 'I' are paired with old records by position. The new list must
        // therefore keep the old records in the same relative order, and it must not hold more
        // non-'I' records than the old list has.
        scheOld = iPolicyOld.getBlPrpCmainAcci().getArr(iOld);
        iOld++;// 非新增项依次取旧单记录
      }

      schePrpPmainAcci = new PrpPmainAcciSchema();
      // Every generated row takes the endorsement number from the first header record, so the
      // header must be filled before this runs.
      schePrpPmainAcci.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
      schePrpPmainAcci.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPmainAcci.setOCCUPATIONTYPE(scheOld.getOCCUPATIONTYPE());
      schePrpPmainAcci.setUNITCOUNT(scheOld.getUNITCOUNT());
      schePrpPmainAcci.setDISCOUNT(scheOld.getDISCOUNT());
      schePrpPmainAcci.setCURRENCY(scheOld.getCURRENCY());
      schePrpPmainAcci.setAOKA(scheOld.getAOKA());
      schePrpPmainAcci.setAOP(scheOld.getAOP());
      schePrpPmainAcci.setNOMINATIVEIND(scheOld.getNOMINATIVEIND());
      schePrpPmainAcci.setUPLOADIND(scheOld.getUPLOADIND());
      schePrpPmainAcci.setUPLOADSTATUSIND(scheOld.getUPLOADSTATUSIND());
      schePrpPmainAcci.setTRAVELMODE(scheOld.getTRAVELMODE());
      schePrpPmainAcci.setSORTIND(scheOld.getSORTIND());
      schePrpPmainAcci.setREMARK(scheOld.getREMARK());

      schePrpPmainAcci.setFLAG(scheOld.getFLAG());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        // Drop the old record's first character, because it is replaced by the new record's first
        // character below. An empty old flag adds nothing, so old "" and new "I" give "I".
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        // The first character of the resulting flag always comes from the new record, and the
        // remaining characters come from the old one. For example, old "U12" and new "D" give
        // "D12".
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        // An empty new flag still takes up the first position as a space, so characters from the
        // second position onward keep their place. For example, old "U12" and new "" give " 12".
        gsFlag = " " + gsFlag;
      }
      schePrpPmainAcci.setFLAG(gsFlag);
      // One endorsement row is appended per new-policy record, in the order of the new list. The
      // endorsement therefore has exactly as many rows as the new policy.
      getBlPrpPmainAcci().setArr(schePrpPmainAcci);
    }
  }

  /**
   * 生成人意险批单保险项明细(acci)BLPrpPitemAcciDetail.
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPitemAcciDetail(BLPolicy iPolicyOld,
      BLPolicy iPolicyNew) throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPitemAcciDetailSchema schePrpPitemAcciDetail = null;
    PrpCitemAcciDetailSchema scheOld = null;
    PrpCitemAcciDetailSchema scheNew = null;

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCitemAcciDetail().getSize() < iPolicyOld
        .getBlPrpCitemAcciDetail().getSize())
    {
      System.err.println("BLEndorse.generatePrpPAcciDetail: new.size<old.size"
          + " !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCitemAcciDetail().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCitemAcciDetail().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        scheOld = scheNew;
      }
      else
      {
        scheOld = iPolicyOld.getBlPrpCitemAcciDetail().getArr(iOld);
        iOld++;// 非新增项依次取旧单记录
      }

      schePrpPitemAcciDetail = new PrpPitemAcciDetailSchema();
      schePrpPitemAcciDetail.setENDORSENO(getBLPrpPhead().getArr(0)
          .getEndorseNo());
      schePrpPitemAcciDetail.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPitemAcciDetail.setITEMNO(scheOld.getITEMNO());
      schePrpPitemAcciDetail.setPROJECTCODE(scheOld.getPROJECTCODE());
      schePrpPitemAcciDetail.setPROJECTNAME(scheOld.getPROJECTNAME());
      schePrpPitemAcciDetail.setGROUPNO(scheOld.getGROUPNO());
      schePrpPitemAcciDetail.setITINERARY(scheOld.getITINERARY());
      schePrpPitemAcciDetail.setSEX(scheOld.getSEX());
      schePrpPitemAcciDetail.setAGE(scheOld.getAGE());
      schePrpPitemAcciDetail.setOCCUPATION(scheOld.getOCCUPATION());
      schePrpPitemAcciDetail.setJOBTITLE(scheOld.getJOBTITLE());
      schePrpPitemAcciDetail.setQUANTITY(scheOld.getQUANTITY());
      schePrpPitemAcciDetail.setPREMIUMTYPE(scheOld.getPREMIUMTYPE());
      schePrpPitemAcciDetail.setGROUPDISCOUNT(scheOld.getGROUPDISCOUNT());
      schePrpPitemAcciDetail.setRATIONTYPE(scheOld.getRATIONTYPE());
      schePrpPitemAcciDetail.setUWCOUNT(scheOld.getUWCOUNT());
      schePrpPitemAcciDetail.setREMARK(scheOld.getREMARK());
      schePrpPitemAcciDetail.setPROJECTPERMIUM(scheOld.getPROJECTPERMIUM());
      schePrpPitemAcciDetail.setPROJECTAMOUNT(scheOld.getPROJECTAMOUNT());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        gsFlag = " " + gsFlag;
      }
      schePrpPitemAcciDetail.setFLAG(gsFlag);
      getBlPrpPitemAcciDetail().setArr(schePrpPitemAcciDetail);
    }
  }

  /**
   * 生成人意险批单保险项被保人清单(acci)BLPrpPitemAcciList.
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPitemAccilist(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
      throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPitemAcciListSchema schePrpPitemAcciList = null;
    PrpCitemAcciListSchema scheOld = null;
    PrpCitemAcciListSchema scheNew = null;

    // 旧单被保人按CLIENTNO索引
    Hashtable oldAccilistHash = new Hashtable();
    for (i = 0; i < iPolicyOld.getBlPrpCitemAcciList().getSize(); i++)
    {
      scheOld = iPolicyOld.getBlPrpCitemAcciList().getArr(i);
      // If two old records share a CLIENTNO, the later one replaces the earlier, and only that one
      // can be paired.
      oldAccilistHash.put(scheOld.getCLIENTNO(), scheOld);
    }

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCitemAcciList().getSize() < iPolicyOld
        .getBlPrpCitemAcciList().getSize())
    {
      System.err.println("BLEndorse.generatePrpPitemAcciList: new.size<old.size"
          + " !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCitemAcciList().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCitemAcciList().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        scheOld = scheNew;
      }
      else
      {
        // Unlike the main and detail tables, insured persons are paired by CLIENTNO rather than by
        // position, so reordering the new list does not mispair them. Every non-'I' new record
        // needs a CLIENTNO that exists in the old list, otherwise scheOld is null here.
        scheOld = (PrpCitemAcciListSchema)oldAccilistHash
            .get(scheNew.getCLIENTNO());
      }

      schePrpPitemAcciList = new PrpPitemAcciListSchema();
      schePrpPitemAcciList.setENDORSENO(getBLPrpPhead().getArr(0)
          .getEndorseNo());
      schePrpPitemAcciList.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPitemAcciList.setITEMNO(scheOld.getITEMNO());
      schePrpPitemAcciList.setCLIENTNO(scheOld.getCLIENTNO());
      schePrpPitemAcciList.setPROJECTCODE(scheOld.getPROJECTCODE());
      schePrpPitemAcciList.setCLIENTCODE(scheOld.getCLIENTCODE());
      schePrpPitemAcciList.setMEMBERNO(scheOld.getMEMBERNO());
      schePrpPitemAcciList.setCLIENTCNAME(scheOld.getCLIENTCNAME());
      schePrpPitemAcciList.setCLIENTENAME(scheOld.getCLIENTENAME());
      schePrpPitemAcciList.setSEX(scheOld.getSEX());
      schePrpPitemAcciList.setBIRTHDAY("" + scheOld.getBIRTHDAY());
      schePrpPitemAcciList.setAGE(scheOld.getAGE());
      schePrpPitemAcciList.setIDENTIFYTYPEA(scheOld.getIDENTIFYTYPEA());
      schePrpPitemAcciList.setIDENTIFYNOA(scheOld.getIDENTIFYNOA());
      schePrpPitemAcciList.setIDENTIFYTYPEB(scheOld.getIDENTIFYTYPEB());
      schePrpPitemAcciList.setIDENTIFYNOB(scheOld.getIDENTIFYNOB());
      schePrpPitemAcciList.setENROLLMENTDATE("" + scheOld.getENROLLMENTDATE());
      schePrpPitemAcciList.setSTARTDATE("" + scheOld.getSTARTDATE());
      schePrpPitemAcciList.setENDDATE("" + scheOld.getENDDATE());
      schePrpPitemAcciList.setBANKNAME(scheOld.getBANKNAME());
      schePrpPitemAcciList.setBANKACCOUNTNO(scheOld.getBANKACCOUNTNO());
      schePrpPitemAcciList.setCREDITNO(scheOld.getCREDITNO());
      schePrpPitemAcciList.setCREDITEXPIRY("" + scheOld.getCREDITEXPIRY());
      schePrpPitemAcciList.setOCCUPATIONTYPE(scheOld.getOCCUPATIONTYPE());
      schePrpPitemAcciList.setOCCUPATION(scheOld.getOCCUPATION());
      schePrpPitemAcciList.setOCCUPATIONCODE(scheOld.getOCCUPATIONCODE());
      schePrpPitemAcciList.setJOBTITLE(scheOld.getJOBTITLE());
      schePrpPitemAcciList.setHOMEADDRESS(scheOld.getHOMEADDRESS());
      schePrpPitemAcciList.setHOMETEL(scheOld.getHOMETEL());
      schePrpPitemAcciList.setBUSINESSNATURE(scheOld.getBUSINESSNATURE());
      schePrpPitemAcciList.setJOBUNITCODE(scheOld.getJOBUNITCODE());
      schePrpPitemAcciList.setJOBUNITNAME(scheOld.getJOBUNITNAME());
      schePrpPitemAcciList.setOFFICETEL(scheOld.getOFFICETEL());
      schePrpPitemAcciList.setEMPLOYERNAME(scheOld.getEMPLOYERNAME());
      schePrpPitemAcciList.setEMPLOYEEIND(scheOld.getEMPLOYEEIND());
      schePrpPitemAcciList.setMATERNITYIND(scheOld.getMATERNITYIND());
      schePrpPitemAcciList.setAUTOPAYIND(scheOld.getAUTOPAYIND());
      schePrpPitemAcciList.setRELATIONCODE(scheOld.getRELATIONCODE());
      schePrpPitemAcciList.setRELATIONSHIP(scheOld.getRELATIONSHIP());
      schePrpPitemAcciList.setUWCOUNT(scheOld.getUWCOUNT());
      schePrpPitemAcciList.setSUMINSURED(scheOld.getSUMINSURED());
      schePrpPitemAcciList.setBASEPREMIUM(scheOld.getBASEPREMIUM());
      schePrpPitemAcciList.setPRORATAPREMIUM(scheOld.getPRORATAPREMIUM());
      schePrpPitemAcciList.setEXPRIREFUND(scheOld.getEXPRIREFUND());
      schePrpPitemAcciList.setPREEXISTIND(scheOld.getPREEXISTIND());
      schePrpPitemAcciList.setACTIVEIND(scheOld.getACTIVEIND());
      schePrpPitemAcciList.setCOMMENCEDATE("" + scheOld.getCOMMENCEDATE());
      schePrpPitemAcciList.setEMAIL(scheOld.getEMAIL());
      schePrpPitemAcciList.setDISTRICT(scheOld.getDISTRICT());
      schePrpPitemAcciList.setIPASERVICE(scheOld.getIPASERVICE());
      schePrpPitemAcciList.setCOUNTRYCODE(scheOld.getCOUNTRYCODE());
      schePrpPitemAcciList.setREGISTADDRESS(scheOld.getREGISTADDRESS());
      schePrpPitemAcciList.setMEMBERREFRENCE(scheOld.getMEMBERREFRENCE());
      schePrpPitemAcciList.setDISCOUNT(scheOld.getDISCOUNT());
      schePrpPitemAcciList.setSPECIALCLAUSE(scheOld.getSPECIALCLAUSE());
      schePrpPitemAcciList.setREMARK(scheOld.getREMARK());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        gsFlag = " " + gsFlag;
      }
      schePrpPitemAcciList.setFLAG(gsFlag);
      getBlPrpPitemAcciList().setArr(schePrpPitemAcciList);
    }
  }

    /*
     * Builds endorsement rows by comparing the rows of an old and a new policy, one list type per
     * method.
     */

    //对PrpCitemAcciBenefit分析后得到的值赋给PrpPitemAcciBenefit
    private void generatePrpPitemAcciBenefit(BLPolicy iPolicyOld,
                                             BLPolicy iPolicyNew)
            throws UserException, Exception {
        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitOldSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitNewSchema = null;
        // The new policy must hold at least as many rows as the old one. Otherwise nothing is
        // written, a message goes to stderr, and the method returns without throwing.
        if (iPolicyNew.getBlPrpCitemAcciBenefit().getSize() < iPolicyOld.getBlPrpCitemAcciBenefit().getSize()) {
            System.err.println("BLEndorse.generatePrpPitemAcciBenefit: new.size<old.size !!!");
            return;
        }
        Hashtable hashbenef = new Hashtable(iPolicyOld.getBlPrpCitemAcciBenefit().getSize());
        for (i = 0; i < iPolicyOld.getBlPrpCitemAcciBenefit().getSize(); i++) {
            // Only the first old row for each serial number is kept, and later duplicates are
            // ignored. Hashtable rejects null keys, so a row with a null serial number throws
            // here.
            if (!hashbenef.containsKey(iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i).getSERIALNO())) {
                hashbenef.put(iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i).getSERIALNO(), iPolicyOld.getBlPrpCitemAcciBenefit().getArr(i));
            }
        }
        for (i = 0; i < iPolicyNew.getBlPrpCitemAcciBenefit().getSize(); i++) {
            prpCitemAcciBenefitNewSchema = iPolicyNew.getBlPrpCitemAcciBenefit().getArr(i);
            // An empty flag counts as not added. The length check keeps charAt from failing on it.
            if (prpCitemAcciBenefitNewSchema.getFLAG().length() > 0 && prpCitemAcciBenefitNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCitemAcciBenefitOldSchema = prpCitemAcciBenefitNewSchema;
            } else {
                //按序号从Old中取对应的受益人
                prpCitemAcciBenefitOldSchema = (PrpCitemAcciBenefitSchema) hashbenef.get(prpCitemAcciBenefitNewSchema.getSERIALNO());
            }
            // Every field except the flag's first character comes from the matched row. For an 'I'
            // row that is the new row itself; otherwise it is the old row with the same serial
            // number. The endorsement number is read from the first head row, so the head must
            // already hold a row.
            prpPitemAcciBenefitSchema = new PrpPitemAcciBenefitSchema();
            prpPitemAcciBenefitSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemAcciBenefitSchema.setPOLICYNO(prpCitemAcciBenefitOldSchema.getPOLICYNO());
            prpPitemAcciBenefitSchema.setCLIENTNO(prpCitemAcciBenefitOldSchema.getCLIENTNO());
            prpPitemAcciBenefitSchema.setSERIALNO(prpCitemAcciBenefitOldSchema.getSERIALNO());
            prpPitemAcciBenefitSchema.setITEMNO(prpCitemAcciBenefitOldSchema.getITEMNO());
            prpPitemAcciBenefitSchema.setCLIENTCNAME(prpCitemAcciBenefitOldSchema.getCLIENTCNAME());
            prpPitemAcciBenefitSchema.setCLIENTENAME(prpCitemAcciBenefitOldSchema.getCLIENTENAME());
            prpPitemAcciBenefitSchema.setIDENTIFYTYPE(prpCitemAcciBenefitOldSchema.getIDENTIFYTYPE());
            prpPitemAcciBenefitSchema.setIDENTIFYNO(prpCitemAcciBenefitOldSchema.getIDENTIFYNO());
            prpPitemAcciBenefitSchema.setRELATIONCODE(prpCitemAcciBenefitOldSchema.getRELATIONCODE());
            prpPitemAcciBenefitSchema.setRELATIONSHIP(prpCitemAcciBenefitOldSchema.getRELATIONSHIP());
            prpPitemAcciBenefitSchema.setREMARK(prpCitemAcciBenefitOldSchema.getREMARK());
            prpPitemAcciBenefitSchema.setBENIFITPERCENT(prpCitemAcciBenefitOldSchema.getBENIFITPERCENT());
            prpPitemAcciBenefitSchema.setSEX(prpCitemAcciBenefitOldSchema.getSEX());
            // String concatenation turns the birthday into text before it is stored.
            prpPitemAcciBenefitSchema.setBIRTHDAY(prpCitemAcciBenefitOldSchema.getBIRTHDAY() + "");
            prpPitemAcciBenefitSchema.setREGISTADDRESS(prpCitemAcciBenefitOldSchema.getREGISTADDRESS());
            prpPitemAcciBenefitSchema.setCLIENTCODE(prpCitemAcciBenefitOldSchema.getCLIENTCODE());
            prpPitemAcciBenefitSchema.setADDRESS(prpCitemAcciBenefitOldSchema.getADDRESS());
            prpPitemAcciBenefitSchema.setPHONE(prpCitemAcciBenefitOldSchema.getPHONE());
            // Flag rule: the first character comes from the new row's flag (a space if that flag
            // is empty), and the rest comes from the matched row's flag minus its first character.
            // Example: old "U01", new "I" gives "I01"; old "", new "D" gives "D".
            String strFlag = prpCitemAcciBenefitOldSchema.getFLAG();
            if (strFlag.length() > 0) {
                strFlag = strFlag.substring(1);
            }
            if (prpCitemAcciBenefitNewSchema.getFLAG().length() > 0) {
                strFlag = prpCitemAcciBenefitNewSchema.getFLAG().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }
            prpPitemAcciBenefitSchema.setFLAG(strFlag);
            //strFlag为批改操作后的Flag:首位取New的Flag首位,其余取Old的Flag
            getBlPrpPitemAcciBenefit().setArr(prpPitemAcciBenefitSchema);
        }
    }

    //对PrpCkindDeductible分析后得到的值赋给PrpPkindDeductible
    private void generatePrpPkindDeductible(BLPolicy iPolicyOld,
                                            BLPolicy iPolicyNew)
            throws UserException, Exception {
        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPkindDeductibleSchema prpPkindDeductibleSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleOldSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleNewSchema = null;
        if (iPolicyNew.getBlPrpCkindDeductible().getSize() < iPolicyOld.getBlPrpCkindDeductible().getSize()) {
            System.err.println("BLEndorse.generatePrpPkindDeductible: new.size<old.size !!!");
            return;
        }
        for (i = 0; i < iPolicyNew.getBlPrpCkindDeductible().getSize(); i++) {
            prpCkindDeductibleNewSchema = iPolicyNew.getBlPrpCkindDeductible().getArr(i);
            if (prpCkindDeductibleNewSchema.getFLAG().length() > 0 && prpCkindDeductibleNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCkindDeductibleOldSchema = prpCkindDeductibleNewSchema;
            } else {
                // Rows are matched by position. Each new row not flagged 'I' takes the next old
                // row in order, and 'I' rows do not advance intOld. So unchanged rows must keep
                // the same order in both policies.
                prpCkindDeductibleOldSchema = iPolicyOld.getBlPrpCkindDeductible().getArr(intOld);
                intOld++;
            }
            prpPkindDeductibleSchema = new PrpPkindDeductibleSchema();
            prpPkindDeductibleSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPkindDeductibleSchema.setPOLICYNO(prpCkindDeductibleOldSchema.getPOLICYNO());
            prpPkindDeductibleSchema.setRISKCODE(prpCkindDeductibleOldSchema.getRISKCODE());
            prpPkindDeductibleSchema.setPROJECTCODE(prpCkindDeductibleOldSchema.getPROJECTCODE());
            prpPkindDeductibleSchema.setITEMNO(prpCkindDeductibleOldSchema.getITEMNO());
            prpPkindDeductibleSchema.setITEMDETAILNO(prpCkindDeductibleOldSchema.getITEMDETAILNO());
            prpPkindDeductibleSchema.setITEMKINDNO(prpCkindDeductibleOldSchema.getITEMKINDNO());
            prpPkindDeductibleSchema.setKINDCODE(prpCkindDeductibleOldSchema.getKINDCODE());
            prpPkindDeductibleSchema.setLIABCODE(prpCkindDeductibleOldSchema.getLIABCODE());
            prpPkindDeductibleSchema.setDEDUCTIBLENO(prpCkindDeductibleOldSchema.getDEDUCTIBLENO());
            prpPkindDeductibleSchema.setDEDUCTIBLELEVEL(prpCkindDeductibleOldSchema.getDEDUCTIBLELEVEL());
            prpPkindDeductibleSchema.setDEDUCTIBLECODE(prpCkindDeductibleOldSchema.getDEDUCTIBLECODE());
            prpPkindDeductibleSchema.setDEDUCTIBLENAME(prpCkindDeductibleOldSchema.getDEDUCTIBLENAME());
            prpPkindDeductibleSchema.setDEDUCTIBLETYPE(prpCkindDeductibleOldSchema.getDEDUCTIBLETYPE());
            prpPkindDeductibleSchema.setCURRENCY(prpCkindDeductibleOldSchema.getCURRENCY());
            prpPkindDeductibleSchema.setDEDUCTIBLE(prpCkindDeductibleOldSchema.getDEDUCTIBLE());
            prpPkindDeductibleSchema.setDEDUCTIBLEUPEDGE(prpCkindDeductibleOldSchema.getDEDUCTIBLEUPEDGE());
            prpPkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(prpCkindDeductibleOldSchema.getDEDUCTIBLEDOWNEDGE());
            prpPkindDeductibleSchema.setREMARK(prpCkindDeductibleOldSchema.getREMARK());
            // Unlike beneficiaries, the flag is copied whole from the matched row and is not
            // merged with the new row's flag.
            prpPkindDeductibleSchema.setFLAG(prpCkindDeductibleOldSchema.getFLAG());
            getBlPrpPkindDeductible().setArr(prpPkindDeductibleSchema);
        }
    }

    //对PrpCkindLimit分析后得到的值赋给PrpPkindLimit
    private void generatePrpPkindLimit(BLPolicy iPolicyOld,
                                       BLPolicy iPolicyNew)
            throws UserException, Exception {

        // 变更后的批单
        int i = 0, intOld = 0;
        PrpPkindLimitSchema prpPkindLimitSchema = null;
        PrpCkindLimitSchema prpCkindLimitOldSchema = null;
        PrpCkindLimitSchema prpCkindLimitNewSchema = null;
        if (iPolicyNew.getBlPrpCkindLimit().getSize() < iPolicyOld.getBlPrpCkindLimit().getSize()) {
            System.err.println("BLEndorse.generatePrpPkindLimit: new.size<old.size !!!");
            return;
        }
        for (i = 0; i < iPolicyNew.getBlPrpCkindLimit().getSize(); i++) {
            prpCkindLimitNewSchema = iPolicyNew.getBlPrpCkindLimit().getArr(i);
            if (prpCkindLimitNewSchema.getFLAG().length() > 0 && prpCkindLimitNewSchema.getFLAG().charAt(0) == 'I') {
                //如果此种别的Flag==新增,则使用New中的值,否则使用Old中的值
                prpCkindLimitOldSchema = prpCkindLimitNewSchema;
            } else {
                // Same positional matching as for deductibles: only new rows not flagged 'I'
                // consume old rows, in order.
                prpCkindLimitOldSchema = iPolicyOld.getBlPrpCkindLimit().getArr(intOld);
                intOld++;
            }
            prpPkindLimitSchema = new PrpPkindLimitSchema();
            prpPkindLimitSchema.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPkindLimitSchema.setPOLICYNO(prpCkindLimitOldSchema.getPOLICYNO());
            prpPkindLimitSchema.setSERIALNO(prpCkindLimitOldSchema.getSERIALNO());
            prpPkindLimitSchema.setRISKCODE(prpCkindLimitOldSchema.getRISKCODE());
            prpPkindLimitSchema.setPROJECTCODE(prpCkindLimitOldSchema.getPROJECTCODE());
            prpPkindLimitSchema.setITEMNO(prpCkindLimitOldSchema.getITEMNO());
            prpPkindLimitSchema.setITEMDETAILNO(prpCkindLimitOldSchema.getITEMDETAILNO());
            prpPkindLimitSchema.setITEMKINDNO(prpCkindLimitOldSchema.getITEMKINDNO());
            prpPkindLimitSchema.setKINDCODE(prpCkindLimitOldSchema.getKINDCODE());
            prpPkindLimitSchema.setLIABCODE(prpCkindLimitOldSchema.getLIABCODE());
            prpPkindLimitSchema.setLIMITLEVEL(prpCkindLimitOldSchema.getLIMITLEVEL());
            prpPkindLimitSchema.setLIMITCODE(prpCkindLimitOldSchema.getLIMITCODE());
            prpPkindLimitSchema.setLIMITNAME(prpCkindLimitOldSchema.getLIMITNAME());
            prpPkindLimitSchema.setLIMITTYPE(prpCkindLimitOldSchema.getLIMITTYPE());
            prpPkindLimitSchema.setCURRENCY(prpCkindLimitOldSchema.getCURRENCY());
            prpPkindLimitSchema.setPRIORITY(prpCkindLimitOldSchema.getPRIORITY());
            prpPkindLimitSchema.setLIMIT(prpCkindLimitOldSchema.getLIMIT());
            prpPkindLimitSchema.setREMARK(prpCkindLimitOldSchema.getREMARK());
            // The flag is copied whole from the matched row, as for deductibles.
            prpPkindLimitSchema.setFLAG(prpCkindLimitOldSchema.getFLAG());
            getBlPrpPkindLimit().setArr(prpPkindLimitSchema);
        }
    }

    //判断保单中是否包含O险种
    private boolean hasO(String PolicyNo) {
        boolean hasO = false;
        BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
        //单引号转义,防止SQL注入
        String safePolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
        // String concatenation writes a null policy number into the clause as the text null.
        String iWherePart = " policyno = '" + safePolicyNo + "' and kindcode ='O'";
        // Any failure in the query is printed and swallowed, so the caller gets false. That is the
        // same answer as a policy with no kind code 'O'.
        try {
            bLPrpCitemKind.query(iWherePart);
            if (bLPrpCitemKind.getSize() > 0) {
                hasO = true;
            }
        } catch (UserException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasO;
    }

    // Declared here for the getter below (the 001 copy of BLEndorse used the field without declaring it); as in BLPolicy.
    private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();

	/**
	 * @return the bLPrpDciCommission
	 */
	public BLPrpDciCommission getBLPrpDciCommission() {
		return bLPrpDciCommission;
	}

	private BLPrpPplanCoins blPrpPplanCoins =new BLPrpPplanCoins();//共保批改缴费计划表

	public BLPrpPplanCoins getBlPrpPplanCoins() {
		return blPrpPplanCoins;
	}

  private static final Log logger = LogFactory.getLog(BLEndorse.class);

    /**
     * 农险附表
     */
    private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();

    /**
     * 地震附表
     */
    private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();

  /**
   * 批单类
   */
  private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();

    private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();//地震

	public void saveNyxInsureList(BLPolicy iPolicy) throws UserException,
			Exception {

		System.err.println("6666");
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelNyxInsureList(dbpool, strEndorseNo);
			blCPolicy.nyxInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveNyxInsureList(dbpool, iPolicy.getbLNyxPolicyList()
					.getArr(0).getInusreListCode());
			bLNyxEndorChgDetail.save(dbpool);
			bLNyxEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存农业险地震险保单信息
	 * 
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveTemblorInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			cancelTemblorInsureList(dbpool, strEndorseNo);
			blCPolicy.TemblorInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveTemblorInsureList(dbpool, iPolicy
					.getbLTemblorPolicylist().getArr(0).getInusrelistCode());
			bLTemblorEndorChgDetail.save(dbpool);
			bLTemblorEndorHead.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	public void cancelNyxInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLNyxEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLNyxEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelTemblorInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLTemblorEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLTemblorEndorHead.cancel(dbpool, strEndorseNo);
	}

    public void evaluateNyxFromPolicyToEndor(BLPolicy iPolicyOld,
				BLPolicy iPolicyNew) throws UserException, Exception {
    	generateNyxEndorChgDetail(iPolicyOld,iPolicyNew);
    	generateNyxEndorHead(iPolicyOld,iPolicyNew);
	}
    
	public void evaluateTemblorFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateTemblorEndorChgDetail(iPolicyOld,iPolicyNew);
		generateTemblorEndorHead(iPolicyOld,iPolicyNew);
	}

	private void generateNyxEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		NyxEndorChgDetailSchema nyxEndorChgDetailSchema = null;
		NyxPolicyListSchema nyxPolicyListOldSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		System.err.println("new--"+iPolicyNew.getbLNyxPolicyList().getSize()+"---old---"+iPolicyOld.getbLNyxPolicyList().getSize());
		if (iPolicyNew.getbLNyxPolicyList().getSize() < iPolicyOld.getbLNyxPolicyList().getSize()) {
			 logger.error(
					"generateNYXEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateNYXEndorChgDetail: new.size<old.size !!!", null);
			return;
		}

		//Old
		for (i = 0; i < iPolicyOld.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchemaTmp = iPolicyOld.getbLNyxPolicyList().getArr(i);

			//BusinessNo + KindCode + ItemCode
			hashItemKind.put(nyxPolicyListNewSchemaTmp.getBusinessNo() + nyxPolicyListNewSchemaTmp.getKindCode() + nyxPolicyListNewSchemaTmp.getItemCode(),	nyxPolicyListNewSchemaTmp);
		}

		//New
		for (i = 0; i < iPolicyNew.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchema = iPolicyNew.getbLNyxPolicyList().getArr(i);
			System.err.println("sum-amount:"+nyxPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"+nyxPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"+nyxPolicyListNewSchema.getProvincePremium());
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//if(new.flag="I")
				if (nyxPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					nyxPolicyListOldSchema = nyxPolicyListNewSchema;
				} else //else
				{
					nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());
					if (nyxPolicyListOldSchema == null) {
						continue;
					}
				}//end if(new.flag="I")
			} else // else if(new.Flag="")
			{
				nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());

				if (nyxPolicyListOldSchema == null) {
					continue;
				}
			}//end if(new.Flag="")

			//Detail
			nyxEndorChgDetailSchema = new NyxEndorChgDetailSchema();

			nyxEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());

			nyxEndorChgDetailSchema.setFcode(nyxPolicyListOldSchema.getFcode());
			nyxEndorChgDetailSchema.setFname(nyxPolicyListOldSchema.getFname());
			nyxEndorChgDetailSchema.setFidcard(nyxPolicyListOldSchema.getFIdCard());
			nyxEndorChgDetailSchema.setBank(nyxPolicyListOldSchema.getBank());
			nyxEndorChgDetailSchema.setBankCard(nyxPolicyListOldSchema.getBankCard());
			nyxEndorChgDetailSchema.setFlag(nyxPolicyListNewSchema.getFlag());
			nyxEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListOldSchema.getBreedingAreaCode());
			nyxEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListOldSchema.getBreedingAreaName());
			nyxEndorChgDetailSchema.setBreedingKind(nyxPolicyListOldSchema.getBreedingKind());
			nyxEndorChgDetailSchema.setBusinessNo(nyxPolicyListOldSchema.getBusinessNo());
			nyxEndorChgDetailSchema.setInsureNumber(nyxPolicyListOldSchema.getInsureNumber());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setFpremium(nyxPolicyListOldSchema.getFpremium());
			nyxEndorChgDetailSchema.setInusreListCode(nyxPolicyListOldSchema.getInusreListCode());
			nyxEndorChgDetailSchema.setKindCode(nyxPolicyListOldSchema.getKindCode());
			nyxEndorChgDetailSchema.setAmount(nyxPolicyListOldSchema.getAmount());
			nyxEndorChgDetailSchema.setEndDate(nyxPolicyListOldSchema.getEndDate());
			nyxEndorChgDetailSchema.setStartDate(nyxPolicyListOldSchema.getStartDate());
			nyxEndorChgDetailSchema.setIndexCode(nyxPolicyListOldSchema.getIndexCode());
			nyxEndorChgDetailSchema.setShortRateFlag(nyxPolicyListOldSchema.getShortRateFlag());
			nyxEndorChgDetailSchema.setShortRate(nyxPolicyListOldSchema.getShortRate());
			nyxEndorChgDetailSchema.setValidity(nyxPolicyListOldSchema.getValidity());
			nyxEndorChgDetailSchema.setSumAmount(nyxPolicyListOldSchema.getSumAmount());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setSpecies(nyxPolicyListOldSchema.getSpecies());
			nyxEndorChgDetailSchema.setRate(nyxPolicyListOldSchema.getRate());
			nyxEndorChgDetailSchema.setOpCode(nyxPolicyListOldSchema.getOpCode());
			nyxEndorChgDetailSchema.setOpTime(nyxPolicyListOldSchema.getOpTime());
			nyxEndorChgDetailSchema.setCalculateFlag(nyxPolicyListOldSchema.getCalculateFlag());
			nyxEndorChgDetailSchema.setPhone(nyxPolicyListOldSchema.getPhone());
			nyxEndorChgDetailSchema.setAreaNumber(nyxPolicyListOldSchema.getAreaNumber());
			nyxEndorChgDetailSchema.setLitterArea(nyxPolicyListOldSchema.getLitterArea());
			nyxEndorChgDetailSchema.setItemCode(nyxPolicyListOldSchema.getItemCode());
			
			nyxEndorChgDetailSchema.setZhiBuKa(nyxPolicyListOldSchema.getZhiBuKa());
			nyxEndorChgDetailSchema.setBreedingNumber(nyxPolicyListOldSchema.getBreedingNumber());
			nyxEndorChgDetailSchema.setSettleNumber(nyxPolicyListOldSchema.getSettleNumber());
			nyxEndorChgDetailSchema.setClassCode(nyxPolicyListOldSchema.getClassCode());
			nyxEndorChgDetailSchema.setRiskCode(nyxPolicyListOldSchema.getRiskCode());
			nyxEndorChgDetailSchema.setFareaCode(nyxPolicyListOldSchema.getFareaCode());
			nyxEndorChgDetailSchema.setTaxArea(nyxPolicyListOldSchema.getTaxArea());
			nyxEndorChgDetailSchema.setInsureArea(nyxPolicyListOldSchema.getInsureArea());
			nyxEndorChgDetailSchema.setRemark(nyxPolicyListOldSchema.getRemark());
			nyxEndorChgDetailSchema.setTeamName(nyxPolicyListOldSchema.getTeamName());
			nyxEndorChgDetailSchema.setCentralPremium(nyxPolicyListOldSchema.getCentralPremium());
			nyxEndorChgDetailSchema.setProvincePremium(nyxPolicyListOldSchema.getProvincePremium());
			nyxEndorChgDetailSchema.setCityPremium(nyxPolicyListOldSchema.getCityPremium());
			nyxEndorChgDetailSchema.setTownPremium(nyxPolicyListOldSchema.getTownPremium());
			nyxEndorChgDetailSchema.setOtherPremium(nyxPolicyListOldSchema.getOtherPremium());
			nyxEndorChgDetailSchema.setFieldSource(nyxPolicyListOldSchema.getFieldSource());
			nyxEndorChgDetailSchema.setAtArea(nyxPolicyListOldSchema.getAtArea());
			nyxEndorChgDetailSchema.setMulchDate(nyxPolicyListOldSchema.getMulchDate());
			nyxEndorChgDetailSchema.setMulchType(nyxPolicyListOldSchema.getMulchType());
			nyxEndorChgDetailSchema.setTemp1(nyxPolicyListOldSchema.getTemp1());
			nyxEndorChgDetailSchema.setTemp2(nyxPolicyListOldSchema.getTemp2());
			// flag != ""
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//Detail.flag=I
				if (nyxEndorChgDetailSchema.getFlag().charAt(0) == 'I') {
					nyxEndorChgDetailSchema.setChgInsureNumber(new BigDecimal(1));
					nyxEndorChgDetailSchema.setChgSumAmount(nyxPolicyListNewSchema.getSumAmount());
					nyxEndorChgDetailSchema.setChgSumPremium(nyxPolicyListNewSchema.getSumPremium());
					nyxEndorChgDetailSchema.setChgAreaNumber(nyxPolicyListNewSchema.getAreaNumber());
				} else // else Detail.flag=I
				{

					//ChgInsureNumber
					BigDecimal dblQuantityNew = nyxPolicyListNewSchema.getInsureNumber();
					BigDecimal dblQuantityOld = nyxPolicyListOldSchema.getInsureNumber();
					BigDecimal dblQuantity = dblQuantityNew.subtract(dblQuantityOld);
					dblQuantity = dblQuantity.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgInsureNumber(dblQuantity);

					//set ChgSumAmount
					BigDecimal dblAmountNew = nyxPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = nyxPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumAmount(dblAmount);

					//set ChgSumPremium
					BigDecimal dblPremiumNew = nyxPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = nyxPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					dblPremium = dblPremium.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumPremium(dblPremium);

					//set ChgAreaNumber
					BigDecimal dblAreaNumberNew = nyxPolicyListNewSchema.getAreaNumber();
					BigDecimal dblAreaNumberOld = nyxPolicyListOldSchema.getAreaNumber();
					BigDecimal dblAreaNumber = dblAreaNumberNew.subtract(dblAreaNumberOld);
					dblAreaNumber = dblAreaNumber.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgAreaNumber(dblAreaNumber);

				}//end Detail.flag=I
			}//end flag!=""

			//SaveToBO
			bLNyxEndorChgDetail.setArr(nyxEndorChgDetailSchema);
		}//end for all New Detail
	} //end generateNyxEndorChgDetail

	/**
	 * 地震险批改
	 */
	private void generateTemblorEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		TemblorEndorChgDetailSchema temblorEndorChgDetailSchema = null;
		TemblorPolicylistSchema temblorPolicyListOldSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getbLTemblorPolicylist().getSize() < iPolicyOld.getbLTemblorPolicylist().getSize()) {
			logger.error("generateTemblorEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatetemblorEndorChgDetail: new.size<old.size !!!",
							null);
			return;
		}
		// 把旧保单明细存入hashItemKind中
		for (i = 0; i < iPolicyOld.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchemaTmp = iPolicyOld.getbLTemblorPolicylist().getArr(i);
			hashItemKind.put(
					temblorPolicyListNewSchemaTmp.getIndexCode()
							+ temblorPolicyListNewSchemaTmp.getKindCode()
							+ temblorPolicyListNewSchemaTmp.getItemCode(),
					temblorPolicyListNewSchemaTmp);// Index, Kind and Item
		}

		for (i = 0; i < iPolicyNew.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchema = iPolicyNew.getbLTemblorPolicylist().getArr(i);
			System.err
					.println("sum-amount:" + temblorPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"
					+ temblorPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"
					+ temblorPolicyListNewSchema.getProvincePremium());
			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					// 保存新加保单明细信息
					temblorPolicyListOldSchema = temblorPolicyListNewSchema;
				} else {
					temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
							.get(temblorPolicyListNewSchema.getIndexCode()
									+ temblorPolicyListNewSchema.getKindCode()
									+ temblorPolicyListNewSchema.getItemCode());
					if (temblorPolicyListOldSchema == null) {
						continue;
					}
				}
			} else {
				temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
						.get(temblorPolicyListNewSchema.getIndexCode()
								+ temblorPolicyListNewSchema.getKindCode()
								+ temblorPolicyListNewSchema.getItemCode());
				if (temblorPolicyListOldSchema == null) {
					continue;
				}
			}
			temblorEndorChgDetailSchema = new TemblorEndorChgDetailSchema();
			temblorEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			temblorEndorChgDetailSchema.setInusrelistCode(temblorPolicyListOldSchema.getInusrelistCode());
			temblorEndorChgDetailSchema.setBusinessNo(temblorPolicyListOldSchema.getBusinessNo());
			temblorEndorChgDetailSchema.setKindCode(temblorPolicyListOldSchema.getKindCode());
			temblorEndorChgDetailSchema.setItemCode(temblorPolicyListOldSchema.getItemCode());
			temblorEndorChgDetailSchema.setIndexCode(temblorPolicyListOldSchema.getIndexCode());
			temblorEndorChgDetailSchema.setCountryCode(temblorPolicyListOldSchema.getCountryCode());
			temblorEndorChgDetailSchema.setCityCode(temblorPolicyListOldSchema.getCityCode());
			temblorEndorChgDetailSchema.setAddress(temblorPolicyListOldSchema.getAddress());
			temblorEndorChgDetailSchema.setZipCode(temblorPolicyListOldSchema.getZipCode());
			temblorEndorChgDetailSchema.setLongitude(temblorPolicyListOldSchema.getLongitude());
			temblorEndorChgDetailSchema.setLatitude(temblorPolicyListOldSchema.getLatitude());
			temblorEndorChgDetailSchema.setItemType(temblorPolicyListOldSchema.getItemType());
			temblorEndorChgDetailSchema.setBuilding(temblorPolicyListOldSchema.getBuilding());
			temblorEndorChgDetailSchema.setFloor(temblorPolicyListOldSchema.getFloor());
			temblorEndorChgDetailSchema.setArchitecture(temblorPolicyListOldSchema.getArchitecture());
			temblorEndorChgDetailSchema.setRemark(temblorPolicyListOldSchema.getRemark());
			temblorEndorChgDetailSchema.setArea(temblorPolicyListOldSchema.getArea());
			
			temblorEndorChgDetailSchema.setBuildTime(temblorPolicyListOldSchema.getBuildTime());
			temblorEndorChgDetailSchema.setRepair(temblorPolicyListOldSchema.getRepair());
			temblorEndorChgDetailSchema.setRepairTime(temblorPolicyListOldSchema.getRepairTime());
			temblorEndorChgDetailSchema.setPropcertType(temblorPolicyListOldSchema.getPropcertType());
			temblorEndorChgDetailSchema.setPropcertNo(temblorPolicyListOldSchema.getPropcertNo());
			temblorEndorChgDetailSchema.setClassCode(temblorPolicyListOldSchema.getClassCode());
			temblorEndorChgDetailSchema.setRiskCode(temblorPolicyListOldSchema.getRiskCode());
			temblorEndorChgDetailSchema.setAmount(temblorPolicyListOldSchema.getAmount());
			temblorEndorChgDetailSchema.setRate(temblorPolicyListOldSchema.getRate());
			temblorEndorChgDetailSchema.setPremium(temblorPolicyListOldSchema.getPremium());
			temblorEndorChgDetailSchema.setShortrateFlag(temblorPolicyListOldSchema.getShortrateFlag());
			temblorEndorChgDetailSchema.setShortRate(temblorPolicyListOldSchema.getShortRate());
			temblorEndorChgDetailSchema.setSumAmount(temblorPolicyListOldSchema.getSumAmount());
			temblorEndorChgDetailSchema.setSumPremium(temblorPolicyListOldSchema.getSumPremium());
			temblorEndorChgDetailSchema.setStartDate(temblorPolicyListOldSchema.getStartDate());
			temblorEndorChgDetailSchema.setEndDate(temblorPolicyListOldSchema.getEndDate());
			temblorEndorChgDetailSchema.setStartTime(temblorPolicyListOldSchema.getStartTime());
			temblorEndorChgDetailSchema.setEndTime(temblorPolicyListOldSchema.getEndTime());
			temblorEndorChgDetailSchema.setCalculateFlag(temblorPolicyListOldSchema.getCalculateFlag());
			temblorEndorChgDetailSchema.setOpcode(temblorPolicyListOldSchema.getOpcode());
			temblorEndorChgDetailSchema.setValidity(temblorPolicyListOldSchema.getValidity());
			temblorEndorChgDetailSchema.setFPremium(temblorPolicyListOldSchema.getFPremium());
			temblorEndorChgDetailSchema.setCentralPremium(temblorPolicyListOldSchema.getCentralPremium());
			temblorEndorChgDetailSchema.setProvincePremium(temblorPolicyListOldSchema.getProvincePremium());
			temblorEndorChgDetailSchema.setCityPremium(temblorPolicyListOldSchema.getCityPremium());
			temblorEndorChgDetailSchema.setTownPremium(temblorPolicyListOldSchema.getTownPremium());
			temblorEndorChgDetailSchema.setOtherPremium(temblorPolicyListOldSchema.getOtherPremium());
			temblorEndorChgDetailSchema.setTemp1(temblorPolicyListOldSchema.getTemp1());
			temblorEndorChgDetailSchema.setTemp2(temblorPolicyListOldSchema.getTemp2());
			temblorEndorChgDetailSchema.setTemp3(temblorPolicyListOldSchema.getTemp3());
			temblorEndorChgDetailSchema.setTemp4(temblorPolicyListOldSchema.getTemp4());
			temblorEndorChgDetailSchema.setTemp5(temblorPolicyListOldSchema.getTemp5());
			
			temblorEndorChgDetailSchema.setIdcard(temblorPolicyListOldSchema.getIdcard());
			temblorEndorChgDetailSchema.setCardType(temblorPolicyListOldSchema.getCardType());
			temblorEndorChgDetailSchema.setName(temblorPolicyListOldSchema.getName());
			
			temblorEndorChgDetailSchema.setRateAdjust1(temblorPolicyListOldSchema.getRateAdjust1());
			temblorEndorChgDetailSchema.setRateAdjust2(temblorPolicyListOldSchema.getRateAdjust2());

			// 批改状态取新标的的状态
			temblorEndorChgDetailSchema.setFlag(temblorPolicyListNewSchema.getFlag());

			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorEndorChgDetailSchema.getFlag().charAt(0) == 'I') { // 新加标的
					temblorEndorChgDetailSchema.setChgSumamount(temblorPolicyListNewSchema.getSumAmount());
					temblorEndorChgDetailSchema.setChgSumpremium(temblorPolicyListNewSchema.getSumPremium());
				} else {// 变化标的
					BigDecimal dblAmountNew = temblorPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = temblorPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

					temblorEndorChgDetailSchema.setChgSumamount(dblAmount);

					BigDecimal dblPremiumNew = temblorPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = temblorPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					// 保留两位小数
					dblPremium = dblPremium.setScale(2, BigDecimal.ROUND_HALF_UP);
					temblorEndorChgDetailSchema.setChgSumpremium(dblPremium);
				}
			}

		System.err.println("存一个新的schema进去chg表--------------:" + temblorEndorChgDetailSchema.getName());
		bLTemblorEndorChgDetail.setArr(temblorEndorChgDetailSchema);
		}
	}

    /**
     * 生成Nyx批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateNyxEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLNyxEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLNyxEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /**
     * 生成地震批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateTemblorEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLTemblorEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLTemblorEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

	public BLNyxEndorHead getBLNyxEndorHead() {
		return bLNyxEndorHead;
	}

	public BLTemblorEndorHead getBLTemblorEndorHead() {
		return bLTemblorEndorHead;
	}
}
