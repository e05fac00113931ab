package com.sylarix.prpall.blsvr.cb;

import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIItemCar;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIRTACarInfo;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIReInsureItem;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommiCertificate;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDQuery;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureRiskWarning;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCexpenseTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeildTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredArtifTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import java.util.Vector;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPcoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPexpenseTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeildTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPinsuredArtifTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPsubsidyTg;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.ciplatform.bl.facade.BLCIPlatformConfigFacade;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONORIGINFacade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import java.sql.ResultSet;
import java.sql.SQLException;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.sff.dbsvr.DBPrpJPayExch;
import com.sylarix.sff.dbsvr.DBPrpJPayExchSub;
import com.sylarix.sff.dbsvr.DBPrpJPosRecord;
import com.sylarix.sff.schema.PrpJPayExchSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLTdangerToCdangerAction;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.text.DecimalFormat;

/**
 * PRPALL 保单相关之BL类
 *
 * <p>Title:保单主子信息 </p>
 *
 * <p>Description:保单主子信息</p>
 */
public class BLPolicyTg implements Cloneable {
	/**
	 * Holds one in-memory set per policy table for a single policy. The getData methods fill the
	 * sets, save rewrites the stored rows from them, and cancel deletes the stored rows. Most
	 * methods take the policy number and dates from main row 0, so blPrpCmain must hold the policy
	 * first. clone is shallow, so a clone shares every set with the original, and changes made
	 * through one are seen by the other.
	 */
	private static final Log logger = LogFactory.getLog(BLPolicy.class);

	/**
	 * Set by saveForEndor and read by cancel. Once true, it stays true for the life of this
	 * object.
	 */
	private boolean saveForEndorFlag = false;
	// 投保人地址信息
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	// 批处理信息
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
	// 车辆装潢设备投保单
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	// 机动车辆驾驶人员
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
	// 共保信息
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
	private BLPrpCengage blPrpCengage = new BLPrpCengage();
	// 收付费信息
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
	// 保证信息
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
	// 被保险人信息
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	// 保险标的被保险人分割补充信息表
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
	// 农险标的被保险人三级分割信息表
	private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
	// 被保险人三级分割信息表
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
	// 农险投保标的子表
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
	// 车辆信息子表
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	// 机动车辆投保标的专用子表
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
	// 货运险标的
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
	// 保险机器设备信息表
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
	// 保险房屋信息表
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
	// 投保险别
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	/**
	 * Proposal-side item kinds. getData loads them by proposal number and save writes them, but
	 * cancel does not delete them.
	 */
	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
	// 投保标的信息
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
	// 船舶信息子表
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
	// 赔款限制表
	private BLPrpClimit blPrpClimit = new BLPrpClimit();
	// 保险单基本信息主表
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	// 投保标的特约明细表(农业险使用)
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
	// 货运险保单表
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
	// 车辆交强险费率系统参数子表
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	// 建安险保单表
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
	// 信用险保单表
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
	// 投资险保单表
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
	// 责任险保单表
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
	// 贷款保单表
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
	// 家财险保单表
	private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
	// 特约明细表
	private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
	// 投保标的副表
	private BLPrpCname blPrpCname = new BLPrpCname();
	// 保险方案
	private BLPrpCplan blPrpCplan = new BLPrpCplan();
	private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins(); // 二结共保
	// 收益人信息
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	// 收益人险别表
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	/**
	 * Links this policy to the policy it renews. cancellation reads the stored link to reset the
	 * old policy's flag.
	 */
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	// 船舶驾驶员信息
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	// 合约保单信息表
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	// 再保折算汇率表
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
	private BLPrpCration blPrpCration = new BLPrpCration();//费率调整
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
	// 询价公式
	private BLPrpInquire blPrpInquire = new BLPrpInquire();
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax(); // 车船税单证
	// 意外险保单表
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	// 分项险别免赔表
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();
	//计算费用的基础表
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	// 分保层次分类信息表
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

	//------已报未决报案信息业务对象------
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	//------批改信息业务对象-----
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	//------以往险担保险人信息业务对象------
	private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
	//------赔案历史信息业务对象------
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
//------赔款历史信息业务对象------
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	//------风险警示信息业务对象------
	private BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
	//------投保人信息业务对象------
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	//------代理人信息
	private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
	//------代理人资格证信息
	private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
	//------保单信息业务对象------
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid(); //强制险---保单信息
	private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();
	private BLHerdPolicyList blHerdPolicyList= new  BLHerdPolicyList();
	private BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
	private BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
	private BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
	/**
	 * Two fields of this type exist. This one is filled by getTemblorPolicyData, queried by
	 * getTemblorInsureListData and saved by saveForTemblorInsureListEndor. getBLTemblorPolicyList
	 * returns the other one.
	 */
	private BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
	private BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();//补贴金额  补贴比例
	private  double comissionRate=0.0;
	private BLEndorse blEndorse = new BLEndorse();
	private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();
	private BLCIItemCar blCIItemCar = new BLCIItemCar();
    private BLCIProfitDetail blCIProfitDetail =new BLCIProfitDetail();
    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();
    
	//------个人险财产险主表信息------CRM
	private BLInsureMainList bLInsureMainList = new BLInsureMainList();
	// 农险标的子表
	private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	//------健康险主表信息------CRM
	private BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();
//农险
	private BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
	/**
	 * This field is separate from bLTemblorPolicylist; in this class only its own getter and
	 * setter use it.
	 */
	private BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();
	
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();//医疗保险条款特约责任
	private BLMedicalInsureMainList bLMedicalInsureMainList = new BLMedicalInsureMainList();//显示主被保人
	private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub=new BLPrpdcustomerrisklevelsub();//客户信息子节点
	
	private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
	
	public BLEndorse getBLEndorse() {
		return blEndorse;
	}

	public BLPrpCfeild getBLPrpCfeild() {
		return blPrpCfeild;
	}

	public void setBlPrpCfeild(BLPrpCfeild blPrpCfeild) {
		this.blPrpCfeild = blPrpCfeild;
	}

	public void setBLEndorse(BLEndorse blEndorse) {
		this.blEndorse = blEndorse;
	}

	public BLCIReInsureItem getBLCIReInsureItem() {
		return blCIReInsureItem;
	}

	public void setBLCIReInsureItem(BLCIReInsureItem itemInfo) {
		this.blCIReInsureItem = itemInfo;
	}

	public BLPlantingPolicyList getBLPlantingPolicyList() {
		return bLPlantingPolicyList;
	}

	public void setBLPlantingPolicyList(BLPlantingPolicyList plantingPolicyList) {
		bLPlantingPolicyList = plantingPolicyList;
	}

	public BLPlanting31PolicyList getbLPlanting31PolicyList() {
		return bLPlanting31PolicyList;
	}

	public void setbLPlanting31PolicyList(
			BLPlanting31PolicyList planting31PolicyList) {
		bLPlanting31PolicyList = planting31PolicyList;
	}

	public BLTemblorPolicylist getbLTemblorPolicylist() {
		return bLTemblorPolicylist;
	}

	public void setbLTemblorPolicylist(BLTemblorPolicylist temblorPolicy) {
		bLTemblorPolicylist = temblorPolicy;
	}


	public BLNyxPolicyList getbLNyxPolicyList() {
		return bLNyxPolicyList;
	}

	public void setbLNyxPolicyList(BLNyxPolicyList nyxPolicyList) {
		bLNyxPolicyList = nyxPolicyList;
	}
	
	public BLZH03PolicyList getbLZH03PolicyList() {
		return bLZH03PolicyList;
	}

	public void setbLZH03PolicyList(BLZH03PolicyList bLZH03PolicyList) {
		this.bLZH03PolicyList = bLZH03PolicyList;
	}

	public BLHerdPolicyList getBlHerdPolicyList() {
		return blHerdPolicyList;
	}

	public void setBlHerdPolicyList(BLHerdPolicyList blHerdPolicyList) {
		this.blHerdPolicyList = blHerdPolicyList;
	}

	
	public BLCIProfitDetail getBLCIProfitDetail() {
		return blCIProfitDetail;
	}

	public void setBLCIProfitDetail(BLCIProfitDetail blCIProfitDetail) {
		this.blCIProfitDetail = blCIProfitDetail;
	}

	public BLCIRTACarInfo getBLCIRTACarInfo() {
		return blCIRTACarInfo;
	}

	public void setBLCIRTACarInfo(BLCIRTACarInfo blCIRTACarInfo) {
		this.blCIRTACarInfo = blCIRTACarInfo;
	}

	public BLCIItemCar getBLCIItemCar() {
		return blCIItemCar;
	}

	public void setBLCIItemCar(BLCIItemCar blCIItemCar) {
		this.blCIItemCar = blCIItemCar;
	}

	public BLPrpCaddress getBLPrpCaddress() {
    	return blPrpCaddress;
    }

    public BLPrpCbatch getBLPrpCbatch() {
    	return blPrpCbatch;
    }

    public BLPrpCcarDevice getBLPrpCcarDevice() {
    	return blPrpCcarDevice;
    }

    public BLPrpCcarDriver getBLPrpCcarDriver() {
    	return blPrpCcarDriver;
    }

    public BLPrpCcoins getBLPrpCcoins() {
    	return blPrpCcoins;
    }

    public BLPrpCengage getBLPrpCengage() {
    	return blPrpCengage;
    }

    public BLPrpCfee getBLPrpCfee() {
    	return blPrpCfee;
    }

    public BLPrpCguaranty getBLPrpCguaranty() {
    	return blPrpCguaranty;
    }

    public BLPrpCinsured getBLPrpCinsured() {
    	return blPrpCinsured;
    }
    
    public BLPrpCinsuredArtif getBLPrpCinsuredArtif(){
		return blPrpCinsuredArtif;
	}

    public BLPrpCinsuredNature getBLPrpCinsuredNature() {
    	return blPrpCinsuredNature;
    }

    public BLPrpCitemAgri getBLPrpCitemAgri() {
    	return blPrpCitemAgri;
    }

    public BLPrpCitemCar getBLPrpCitemCar() {
    	return blPrpCitemCar;
    }

    public BLPrpCitemCarExt getBLPrpCitemCarExt() {
    	return blPrpCitemCarExt;
    }

    public BLPrpCitemCargo getBLPrpCitemCargo() {
    	return blPrpCitemCargo;
    }

    public BLPrpCitemDevice getBLPrpCitemDevice() {
    	return blPrpCitemDevice;
    }

    public BLPrpCitemHouse getBLPrpCitemHouse() {
    	return blPrpCitemHouse;
    }

    public BLPrpCitemKind getBLPrpCitemKind() {
    	return blPrpCitemKind;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
    	return blPrpTitemKind;
    }

    public BLPrpCitemProp getBLPrpCitemProp() {
    	return blPrpCitemProp;
    }

    //车船税
    public BLPrpCcarshipTax getBLPrpCcarshipTax() {
    	return blPrpCcarshipTax;
    }

    public BLPrpCitemShip getBLPrpCitemShip() {
    	return blPrpCitemShip;
    }

    public BLPrpClimit getBLPrpClimit() {
    	return blPrpClimit;
    }

    public BLPrpCmain getBLPrpCmain() {
    	return blPrpCmain;
    }

    public BLPrpCmainAgri getBLPrpCmainAgri() {
    	return blPrpCmainAgri;
    }

    public BLPrpCmainCargo getBLPrpCmainCargo() {
    	return blPrpCmainCargo;
    }

    public BLPrpCmainCoeff getBLPrpCmainCoeff() {
    	return blPrpCmainCoeff;
    }

    public BLPrpCmainConstruct getBLPrpCmainConstruct() {
    	return blPrpCmainConstruct;
    }

    public BLPrpCmainCredit getBLPrpCmainCredit() {
    	return blPrpCmainCredit;
    }

    public BLPrpCmainInvest getBLPrpCmainInvest() {
    	return blPrpCmainInvest;
    }

    public BLPrpCmainLiab getBLPrpCmainLiab() {
    	return blPrpCmainLiab;
    }

    public BLPrpCmainLoan getBLPrpCmainLoan() {
    	return blPrpCmainLoan;
    }

    public BLPrpCmainProp getBLPrpCmainProp() {
    	return blPrpCmainProp;
    }

    public BLPrpCmainSub getBLPrpCmainSub() {
    	return blPrpCmainSub;
    }

    public BLPrpCname getBLPrpCname() {
    	return blPrpCname;
    }

    public BLPrpCplan getBLPrpCplan() {
    	return blPrpCplan;
    }

    public BLPrpCprofit getBLPrpCprofit() {
    	return blPrpCprofit;
    }

    public BLPrpCprofitDetail getBLPrpCprofitDetail() {
    	return blPrpCprofitDetail;
    }

    public BLPrpCrenewal getBLPrpCrenewal() {
    	return blPrpCrenewal;
    }

    public BLPrpCshipDriver getBLPrpCshipDriver() {
    	return blPrpCshipDriver;
    }

    public BLPrpCreinsReceive getBLPrpCreinsReceive() {
    	return blPrpCreinsReceive;
    }

    public BLPrpCexchange getBLPrpCexchange() {
    	return blPrpCexchange;
    }

    public BLPrpCprintExchange getBLPrpCprintExchange() {
    	return blPrpCprintExchange;
    }

    // 准承保信息
    public BLPrpExtraBValid getBLPrpExtraBValid() {
    	return blPrpExtraBValid;
    }

    //费率调整
    public BLPrpCration getBLPrpCration() {
    	return blPrpCration;
    }

    public BLPrpCcoinsDetail getBLPrpCcoinsDetail() {
    	return blPrpCcoinsDetail;
    }

    public BLPrpInquire getBLPrpInquire() {
    	return blPrpInquire;
    }

    public BLPrpCmainCasualty getBLPrpCmainCasualty(){
    	return blPrpCmainCasualty;
    }
    
    public BLPrpCriskProfit getBLPrpCriskProfit(){
    	return blPrpCriskProfit;
    }
    
    public BLPrpCexpense getBLPrpCexpense(){
    	return blPrpCexpense;
    }
    
    public BLPrpCreinsCeded getBLPrpCreinsCeded(){
    	return blPrpCreinsCeded;
    }


		public BLPrpCvirturlItem getBLPrpCvirturlItem() {
			return blPrpCvirturlItem;
		}

		public void setBLPrpCvirturlItem(BLPrpCvirturlItem blPrpCvirturlItem) {
			this.blPrpCvirturlItem = blPrpCvirturlItem;
		}

    public void setBLPrpCaddress(BLPrpCaddress blPrpCaddress) {
		this.blPrpCaddress = blPrpCaddress;
	}

	public void setBLPrpCbatch(BLPrpCbatch blPrpCbatch) {
		this.blPrpCbatch = blPrpCbatch;
	}

	public void setBLPrpCcarDevice(BLPrpCcarDevice blPrpCcarDevice) {
		this.blPrpCcarDevice = blPrpCcarDevice;
	}

	public void setBLPrpCcarDriver(BLPrpCcarDriver blPrpCcarDriver) {
		this.blPrpCcarDriver = blPrpCcarDriver;
	}

	public void setBLPrpCcoins(BLPrpCcoins blPrpCcoins) {
		this.blPrpCcoins = blPrpCcoins;
	}

	public void setBLPrpCengage(BLPrpCengage blPrpCengage) {
		this.blPrpCengage = blPrpCengage;
	}

	public void setBLPrpCfee(BLPrpCfee blPrpCfee) {
		this.blPrpCfee = blPrpCfee;
	}

	public void setBLPrpCguaranty(BLPrpCguaranty blPrpCguaranty) {
		this.blPrpCguaranty = blPrpCguaranty;
	}

	public void setBLPrpCinsured(BLPrpCinsured blPrpCinsured) {
		this.blPrpCinsured = blPrpCinsured;
	}
	
	public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif blPrpCinsuredArtif) {
		this.blPrpCinsuredArtif = blPrpCinsuredArtif;
	}

	public void setBLPrpCinsuredNature(BLPrpCinsuredNature blPrpCinsuredNature) {
		this.blPrpCinsuredNature = blPrpCinsuredNature;
	}

	public void setBLPrpCitemAgri(BLPrpCitemAgri blPrpCitemAgri) {
		this.blPrpCitemAgri = blPrpCitemAgri;
	}

	public void setBLPrpCitemCar(BLPrpCitemCar blPrpCitemCar) {
		this.blPrpCitemCar = blPrpCitemCar;
	}

	public void setBLPrpCitemCarExt(BLPrpCitemCarExt blPrpCitemCarExt) {
		this.blPrpCitemCarExt = blPrpCitemCarExt;
	}

	public void setBLPrpCitemCargo(BLPrpCitemCargo blPrpCitemCargo) {
		this.blPrpCitemCargo = blPrpCitemCargo;
	}

	public void setBLPrpCitemDevice(BLPrpCitemDevice blPrpCitemDevice) {
		this.blPrpCitemDevice = blPrpCitemDevice;
	}


	public void setBLPrpCitemHouse(BLPrpCitemHouse iBLPrpCitemHouse) {
		blPrpCitemHouse = iBLPrpCitemHouse;
	}

	public void setBLPrpCitemKind(BLPrpCitemKind iBLPrpCitemKind) {
		blPrpCitemKind = iBLPrpCitemKind;
	}

	public void setBLPrpTitemKind(BLPrpTitemKind iBLPrpTitemKind) {
		blPrpTitemKind = iBLPrpTitemKind;
	}

	public void setBLPrpCcarshipTax(BLPrpCcarshipTax iBLPrpCcarshipTax) {
		blPrpCcarshipTax = iBLPrpCcarshipTax;
	}

	public void setBLPrpCitemProp(BLPrpCitemProp iBLPrpCitemProp) {
		blPrpCitemProp = iBLPrpCitemProp;
	}

	public void setBLPrpCitemShip(BLPrpCitemShip iBLPrpCitemShip) {
		blPrpCitemShip = iBLPrpCitemShip;
	}

	public void setBLPrpClimit(BLPrpClimit iBLPrpClimit) {
		blPrpClimit = iBLPrpClimit;
	}

	public void setBLPrpCmain(BLPrpCmain iBLPrpCmain) {
		blPrpCmain = iBLPrpCmain;
	}

	public void setBLPrpCmainAgri(BLPrpCmainAgri iBLPrpCmainAgri) {
		blPrpCmainAgri = iBLPrpCmainAgri;
	}

	public void setBLPrpCmainCargo(BLPrpCmainCargo iBLPrpCmainCargo) {
		blPrpCmainCargo = iBLPrpCmainCargo;
	}

	public void setBLPrpCmainCoeff(BLPrpCmainCoeff iBLPrpCmainCoeff) {
		blPrpCmainCoeff = iBLPrpCmainCoeff;
	}

	public void setBLPrpCmainConstruct(BLPrpCmainConstruct iBLPrpCmainConstruct) {
		blPrpCmainConstruct = iBLPrpCmainConstruct;
	}

	public void setBLPrpCmainCredit(BLPrpCmainCredit iBLPrpCmainCredit) {
		blPrpCmainCredit = iBLPrpCmainCredit;
	}

	public void setBLPrpCmainInvest(BLPrpCmainInvest iBLPrpCmainInvest) {
		blPrpCmainInvest = iBLPrpCmainInvest;
	}

	public void setBLPrpCmainLiab(BLPrpCmainLiab iBLPrpCmainLiab) {
		blPrpCmainLiab = iBLPrpCmainLiab;
	}

	public void setBLPrpCmainLoan(BLPrpCmainLoan iBLPrpCmainLoan) {
		blPrpCmainLoan = iBLPrpCmainLoan;
	}

	public void setBLPrpCmainProp(BLPrpCmainProp iBLPrpCmainProp) {
		blPrpCmainProp = iBLPrpCmainProp;
	}

	public void setBLPrpCmainSub(BLPrpCmainSub iBLPrpCmainSub) {
		blPrpCmainSub = iBLPrpCmainSub;
	}

	public void setBLPrpCname(BLPrpCname iBLPrpCname) {
		blPrpCname = iBLPrpCname;
	}

	public void setBLPrpCplan(BLPrpCplan iBLPrpCplan) {
		blPrpCplan = iBLPrpCplan;
	}

	public void setBLPrpCprofit(BLPrpCprofit iBLPrpCprofit) {
		blPrpCprofit = iBLPrpCprofit;
	}

	public void setBLPrpCprofitDetail(BLPrpCprofitDetail iBLPrpCprofitDetail) {
		blPrpCprofitDetail = iBLPrpCprofitDetail;
	}

	public void setBLPrpCrenewal(BLPrpCrenewal iBLPrpCrenewal) {
		blPrpCrenewal = iBLPrpCrenewal;
	}

	public void setBLPrpCshipDriver(BLPrpCshipDriver iBLPrpCshipDriver) {
		blPrpCshipDriver = iBLPrpCshipDriver;
	}

	public void setBLPrpCreinsReceive(BLPrpCreinsReceive iBLPrpCreinsReceive) {
		blPrpCreinsReceive = iBLPrpCreinsReceive;
	}

	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
		blPrpExtraBValid = iBLPrpExtraBValid;
	}

	public void setBLPrpCration(BLPrpCration iBLPrpCration) {
		blPrpCration = iBLPrpCration;
	}

	public void setBLPrpCexchange(BLPrpCexchange iBLPrpCexchange) {
		blPrpCexchange = iBLPrpCexchange;
	}

	public void setBLPrpCcoinsDetail(BLPrpCcoinsDetail iBLPrpCcoinsDetail) {
		blPrpCcoinsDetail = iBLPrpCcoinsDetail;
	}

	public void setBLPrpInquire(BLPrpInquire iBLPrpInquire) {
		blPrpInquire = iBLPrpInquire;
	}

	public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
		blPrpCmainCasualty = iBLPrpCmainCasualty;
	}

	public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
		blPrpCriskProfit = iBLPrpCriskProfit;
	}

	public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
		blPrpCprintExchange = iBLPrpCprintExchange;
	}

	public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
		blPrpCexpense = iBLPrpCexpense;
	}

	public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded) {
		blPrpCreinsCeded = iBLPrpCreinsCeded;
	}

	public double getComissionRate() {
		return comissionRate;
	}

	public void setComissionRate(double iComissionRate) {
		this.comissionRate = iComissionRate;
	}

	public BLInsureMainList getBLInsureMainList(){		
		return bLInsureMainList;
	}
	
	public void setBLInsureMainList(BLInsureMainList iBLInsureMainList){
		bLInsureMainList = iBLInsureMainList;
	}

	public BLMedicalPolicyList getBLMedicalPolicyList(){
		return bLMedicalPolicyList;
	}

	public void setBLMedicalPolicyList(BLMedicalPolicyList iBLMedicalPolicyList){
		
		bLMedicalPolicyList=iBLMedicalPolicyList;
		
	}
	
	public BLMedicalInsureMainList getBLMedicalInsureMainList(){
		return bLMedicalInsureMainList;
	}

	public void setBLMedicalInsureMainList(BLMedicalInsureMainList iBLMedicalInsureMainList){
		
		bLMedicalInsureMainList=iBLMedicalInsureMainList;
		
	}
	
	public BLHousePolicyList getBLHousePolicyList(){
		return bLHousePolicyList;
	}
	
	public void setBLHousePolicyList(BLHousePolicyList iBLHousePolicyList){
		bLHousePolicyList=iBLHousePolicyList;
	}

	public BLTemblorPolicylist getBLTemblorPolicyList(){
		return bLTemblorPolicyList;
	}

	public void setBLTemblorPolicyList(BLTemblorPolicylist iBLTemblorPolicyList){
		bLTemblorPolicyList=iBLTemblorPolicyList;
	}
	
	public void save(String iFlag) throws UserException, Exception {
 		this.save(iFlag,false);
	}
	
	/**
	 * Saves this policy in its own transaction; errors are logged, rolled back and rethrown.
	 * @param iFlag
	 * @param iLocal
	 */
	public void save(String iFlag,boolean iLocal) throws UserException, Exception {
		
		// iFlag must not be null; it is trimmed before the pool is opened. The pool is opened
		// inside the try, so it is closed even when opening fails.
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			this.logger.error("save(String, boolean)", exception);
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}
	
	public void save(BLPolicyTg blPolicy ,String iFlag) throws UserException, Exception {

		this.save(blPolicy,iFlag,false);
	}
	
	/**
	 * Saves this policy and the given one in one transaction; errors are logged, rolled back and rethrown.
	 * @param blPolicy second policy to save
	 * @param iFlag
	 */
	public void save(BLPolicyTg blPolicy,String iFlag,boolean iLocal) throws UserException, Exception {
		
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		// Here the pool is opened before the try, so a failure to open propagates without rollback
		// or close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			
			dbpool.beginTransaction();
			save(dbpool,blPolicy,iFlag,iLocal);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			this.logger.error("save(BLPolicy, String, boolean)", exception);
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Saves this policy and then the given one on the same pool. Each save first deletes all rows
	 * of its own policy number. If both objects carry the same policy number, the second save
	 * replaces what the first one wrote. iFlag must not be null, since it is trimmed.
	 */
	public void save(DbPool dbPool,BLPolicyTg blPolicy,String iFlag,boolean iLocal) throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		save(dbPool);
		blPolicy.save(dbPool);
	}
	
	/**
	 * Writes every non-empty set on the caller's pool; it neither begins nor commits a
	 * transaction. It first deletes all stored rows of the policy, main row included, so
	 * afterwards the tables hold exactly what these sets hold. A set left empty ends with no rows
	 * for the policy. The policy number comes from main row 0.
	 */
	public void save( DbPool dbpool) throws UserException, Exception {
		String strPolicyNo=blPrpCmain.getArr(0).getPolicyNo();
		// remove the stored records of this policy before writing them again
		cancel(dbpool, strPolicyNo,"Y");
		// The main row is written before any child row of the same policy.
		if (this.blPrpCmain.getSize()>0) {
			blPrpCmain.save(dbpool);
		}
		if (this.blPrpCrenewal.getSize()>0) {
			blPrpCrenewal.save(dbpool);
		}
		if (this.blPrpCinsured.getSize()>0) {
			blPrpCinsured.save(dbpool);
		}
		if (this.blPrpCinsuredNature.getSize()>0) {
			blPrpCinsuredNature.save(dbpool);
		}
		if (this.blPrpCinsuredArtif.getSize()>0) {
			blPrpCinsuredArtif.save(dbpool);
		}
		if (this.blPrpCaddress.getSize()>0) {
			blPrpCaddress.save(dbpool);
		}
		if (this.blPrpCmainProp.getSize()>0) {
			blPrpCmainProp.save(dbpool);
		}
		if (this.blPrpCmainCargo.getSize()>0) {
			blPrpCmainCargo.save(dbpool);
		}
		if (this.blPrpCcarshipTax.getSize()>0) {
			blPrpCcarshipTax.save(dbpool);
		}
		if (this.blPrpCmainAgri.getSize()>0) {
			blPrpCmainAgri.save(dbpool);
		}
		if (this.blPrpCmainConstruct.getSize()>0) {
			blPrpCmainConstruct.save(dbpool);
		}
		if (this.blPrpCmainCredit.getSize()>0) {
			blPrpCmainCredit.save(dbpool);
		}
		if (this.blPrpCmainInvest.getSize()>0) {
			blPrpCmainInvest.save(dbpool);
		}
		if (this.blPrpCmainLiab.getSize()>0) {
			blPrpCmainLiab.save(dbpool);
		}
		if (this.blPrpCmainLoan.getSize()>0) {
			blPrpCmainLoan.save(dbpool);
		}
		if (this.blPrpCmainCoeff.getSize()>0) {
			blPrpCmainCoeff.save(dbpool);
		}
		if (this.blPrpCmainCasualty.getSize()>0) {
			blPrpCmainCasualty.save(dbpool);
		}
		if (this.blPrpCriskProfit.getSize()>0) {
			blPrpCriskProfit.save(dbpool);
		}
		if (this.blPrpCmainSub.getSize()>0) {
			blPrpCmainSub.save(dbpool);
		}
		if (this.blPrpCitemAgri.getSize()>0) {
			blPrpCitemAgri.save(dbpool);
		}
		if (this.blPrpCitemCargo.getSize()>0) {
			blPrpCitemCargo.save(dbpool);
		}
		if (this.blPrpCitemDevice.getSize()>0) {
			blPrpCitemDevice.save(dbpool);
		}
		if (this.blPrpCitemHouse.getSize()>0) {
			blPrpCitemHouse.save(dbpool);
		}
		if (this.blPrpCitemProp.getSize()>0) {
			blPrpCitemProp.save(dbpool);
		}
		if (this.blPrpCitemShip.getSize()>0) {
			blPrpCitemShip.save(dbpool);
		}
		if (this.blPrpCshipDriver.getSize()>0) {
			blPrpCshipDriver.save(dbpool);
		}
		if (this.blPrpCitemCar.getSize()>0) {
			blPrpCitemCar.save(dbpool);
		}
		if (this.blPrpCitemCarExt.getSize()>0) {
			blPrpCitemCarExt.save(dbpool);
		}
		if (this.blPrpCcarDriver.getSize()>0) {
			blPrpCcarDriver.save(dbpool);
		}
		if (this.blPrpCcarDevice.getSize()>0) {
			blPrpCcarDevice.save(dbpool);
		}
		if (this.blPrpCitemKind.getSize()>0) {
			blPrpCitemKind.save(dbpool);
		}
		// PrpTitemKind rows are saved here, but cancel does not delete them before this save.
		if (this.blPrpTitemKind.getSize()>0) {
			blPrpTitemKind.save(dbpool);
		}
		if (this.blPrpCitemKindAgri.getSize()>0) {
			blPrpCitemKindAgri.save(dbpool);
		}
		if (this.blPrpCplan.getSize()>0) {
			blPrpCplan.save(dbpool);
		}
		if (this.blPrpCplanCoins.getSize()>0) {
			blPrpCplanCoins.save(dbpool);
		}
		if (this.blPrpCfee.getSize()>0) {
			blPrpCfee.save(dbpool);
		}
		if (this.blPrpCengage.getSize()>0) {
			blPrpCengage.save(dbpool);
		}
		if (this.blPrpCcoins.getSize()>0) {
			blPrpCcoins.save(dbpool);
		}
		if (this.blPrpCcoinsDetail.getSize()>0) {
			blPrpCcoinsDetail.save(dbpool);
		}
		if (this.blPrpCprofit.getSize()>0) {
			blPrpCprofit.save(dbpool);
		}
		if (this.blPrpCprofitDetail.getSize()>0) {
			blPrpCprofitDetail.save(dbpool);
		}
		if (this.blPrpCreinsReceive.getSize()>0) {
			blPrpCreinsReceive.save(dbpool);
		}
		if (this.blPrpClimit.getSize()>0) {
			blPrpClimit.save(dbpool);
		}
		if (this.blPrpCname.getSize()>0) {
			blPrpCname.save(dbpool);
		}
		// This set is not saved like the others: setPolicyNo is called with the pool and the
		// policy number, and cancel does not delete its rows.
		if (this.blPrpExtraBValid.getSize()>0) {
			blPrpExtraBValid.setPolicyNo(dbpool, strPolicyNo);
		}
		// saved on the shared connection
		if( this.blPrpCration.getSize()>0){
			this.blPrpCration.save(dbpool);
		}
		if( this.blPrpCguaranty.getSize()>0){
			this.blPrpCguaranty.save(dbpool);
		}
		if (this.blPrpCexchange.getSize()>0) {
			blPrpCexchange.save(dbpool);
		}
		if (this.blPrpCprintExchange.getSize()>0) {
			blPrpCprintExchange.save(dbpool);
		}
		
		if(this.blPrpInquire.getSize()>0){
			blPrpInquire.save(dbpool);
		}
		if(this.blPrpCexpense.getSize()>0){
			this.blPrpCexpense.save(dbpool);
		}
		if(this.blPrpCreinsCeded.getSize()>0){
			this.blPrpCreinsCeded.save(dbpool);
		}
		if(this.blPrpCbatch.getSize()>0){
			this.blPrpCbatch.save(dbpool);
		}
		if(this.blPrpCsubsidy.getSize()>0){
			this.blPrpCsubsidy.save(dbpool);
		}
		if(this.blPrpCfeild.getSize()>0){
			this.blPrpCfeild.save(dbpool);
		}
		if (this.blPrpCRiskFactor.getSize()>0) {
			blPrpCRiskFactor.save(dbpool);
		}
		if (this.blPrpCmedCompenStandard.getSize()>0) {
			blPrpCmedCompenStandard.save(dbpool);
		}
		// These rows are also saved without cancel having deleted them first.
		if (this.blPrpdcustomerrisklevelsub.getSize()>0) {
			blPrpdcustomerrisklevelsub.save(dbpool);
		}
	}

	public void getData(String iPolicyNo) throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo);
		} catch (Exception exception1) {
			dbpool.close();
			throw exception1;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取险种信息
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getHerdPolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");
		try {
			// 获取险种明细信息
			getHerdPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}
	}

	public void getPlantingPolicyData(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getPlantingPolicyData(dbpool,iPolicyNo);
		}catch (Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void getMedicalPolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
		try{
			getMedicalPolicyData(dbpool,iPolicyNo);
		}catch (Exception e){
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}

	public void getHousePolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getHousePolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getPlanting31PolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getPlanting31PolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getNyxPolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getNyxPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getTemblorPolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getTemblorPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getZH03PolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getZH03PolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}

    /**
     * 获取保单的险别数据
     *
     * @param iPolicyNo 被查询的保单号
     *
     * @throws UserException 用户错误时抛出异常
     * @throws Exception     系统错误时抛出异常
     */
    public void getPrpItemKindData(String iPolicyNo) throws UserException,
                                                            Exception
    {
        //声明一个数据库连接池
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            //获取险种明细信息
            getPrpItemKindData(dbpool, iPolicyNo);
        }
        catch (Exception e)
        {
            dbpool.close();
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
    }

	/**
	 * 获取投保单的险别数据
	 *
	 * @param proposalNo 投保单号
	 *
	 * @throws UserException 用户错误时抛出异常
	 * @throws Exception 系统错误时抛出异常
	 */
	public void getPrpTItemKindData(String proposalNo) throws UserException,Exception
	{
		//声明一个数据库连接池
		DbPool dbpool = new DbPool();
		//打开数据库连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			//获取险种明细信息
			getPrpTItemKindData(dbpool, proposalNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

    /**
     * 分页显示被查询到的数据
     *
     * @param  conditions 被查询的条件(如：comcname like '%as%'... )
     * @param  strPageNum 前台页面传递过来的当前页数
     *
     * @throws UserException 用户错误时抛出异常
     * @throws Exception     系统错误时抛出异常
     */
    public void getInsureListData(String conditions,int strPageNum,int pageCount)
                                  throws UserException,Exception
    {
        //声明一个数据库连接池
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open("NXDADataSource");

        try
        {
            //根据等条件分页获取数据,每页显示20条记录
            getInsureListData(dbpool, conditions,strPageNum,20);
        }
        catch (Exception e)
        {
            dbpool.close();
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * 保单额外信息的数据调用信息对外接口。
     * <br>调用本接口将会从库中填充PrpCmainTg等表的信息
     * @param strPolicyNo 保单号
     * @throws UserException
     * @throws Exception
     */
    public void getDataTg(String strPolicyNo)throws UserException,
                                                Exception{
        // Fills the in-memory sets from the Tg copies of the policy tables; nothing is written.
        // The sets are not cleared first, so rows already held stay and the Tg rows are added to
        // them. Addresses are converted from PrpCaddressTgSchema. The coins, engage, fee, insured,
        // insured artif, item agri, item kind, main and main agri sets receive the very schema
        // objects the queries returned.
        try{
            Vector<PrpCaddressTgSchema> prpCaddress=new Vector<PrpCaddressTgSchema>();
            Vector<PrpCcoinsSchema> prpCcoins=new Vector<PrpCcoinsSchema>();
            Vector<PrpCcoinsDetailSchema> prpCcoinsDetail=new Vector<PrpCcoinsDetailSchema>();
            Vector<PrpCengageSchema> prpCengage=new Vector<PrpCengageSchema>();
            Vector<PrpCexpenseSchema> prpCexpense=new Vector<PrpCexpenseSchema>();
            Vector<PrpCfeeSchema> prpCfee=new Vector<PrpCfeeSchema>();
            Vector<PrpCinsuredSchema> prpCinsured=new Vector<PrpCinsuredSchema>();
            Vector<PrpCinsuredArtifSchema> prpCinsuredArtif=new Vector<PrpCinsuredArtifSchema>();
            Vector<PrpCitemAgriSchema> prpCitemAgri=new Vector<PrpCitemAgriSchema>();
            Vector<PrpCitemKindSchema> prpCitemKind=new Vector<PrpCitemKindSchema>();
            Vector<PrpCmainSchema> prpCmain=new Vector<PrpCmainSchema>();
            Vector<PrpCmainAgriSchema> prpCmainAgri=new Vector<PrpCmainAgriSchema>();
            Vector<PrpCplanSchema> prpCplan=new Vector<PrpCplanSchema>();
            Vector<PrpCplanCoinsSchema> prpCplanCoins=new Vector<PrpCplanCoinsSchema>();
            Vector<PrpCitemKindAgriSchema> prpCitemKindAgri=new Vector<PrpCitemKindAgriSchema>();
            Vector<PrpCrenewalSchema> prpCrenewal=new Vector<PrpCrenewalSchema>();
            Vector<PrpCsubsidySchema> prpCsubsidy=new Vector<PrpCsubsidySchema>();
            Vector<PrpCfeildSchema> prpCfeild=new Vector<PrpCfeildSchema>();

            //单引号转义，防止SQL注入
            String safePolicyNo=strPolicyNo==null?null:strPolicyNo.replace("'","''");

            // A null policy number stays null and is concatenated as the text null inside the
            // quotes.
            DBPrpCaddressTg dbPrpCaddressTg=new DBPrpCaddressTg();
            prpCaddress=dbPrpCaddressTg.findByConditions(" select * from PrpCaddressTg where policyNo='"+safePolicyNo+"'");
            DBPrpCcoinsTg dbPrpCcoinsTg=new DBPrpCcoinsTg();
            prpCcoins=dbPrpCcoinsTg.findByConditions(" select * from PrpCcoinsTg where policyNo='"+safePolicyNo+"'");
            DBPrpCcoinsDetailTg dbPrpCcoinsDetailTg=new DBPrpCcoinsDetailTg();
            prpCcoinsDetail=dbPrpCcoinsDetailTg.findByConditions(" select * from PrpCcoinsDetailTg where policyNo='"+safePolicyNo+"'");
            DBPrpCengageTg dbPrpCengageTg=new DBPrpCengageTg();
            prpCengage=dbPrpCengageTg.findByConditions(" select * from PrpCengageTg where policyNo='"+safePolicyNo+"'");
            DBPrpCexpenseTg dbPrpCexpenseTg=new DBPrpCexpenseTg();
            prpCexpense=dbPrpCexpenseTg.findByConditions(" select * from PrpCexpenseTg where policyNo='"+safePolicyNo+"'");
            DBPrpCfeeTg dbPrpCfeeTg=new DBPrpCfeeTg();
            prpCfee=dbPrpCfeeTg.findByConditions(" select * from PrpCfeeTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCinsuredTg dbPrpCinsuredTg=new DBPrpCinsuredTg();
            prpCinsured=dbPrpCinsuredTg.findByConditions(" select * from PrpCinsuredTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCinsuredArtifTg dbPrpCPinsuredArtifTg=new DBPrpCinsuredArtifTg();
            prpCinsuredArtif=dbPrpCPinsuredArtifTg.findByConditions(" select * from PrpCinsuredArtifTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemAgriTg dbPrpCPitemAgriTg=new DBPrpCitemAgriTg();
            prpCitemAgri=dbPrpCPitemAgriTg.findByConditions(" select * from PrpCitemAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemKindTg dbPrpCitemKindTg=new DBPrpCitemKindTg();
            prpCitemKind=dbPrpCitemKindTg.findByConditions(" select * from PrpCitemKindTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCmainTg dbPrpCPmainTg=new DBPrpCmainTg();
            prpCmain=dbPrpCPmainTg.findByConditions(" select * from PrpCmainTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCmainAgriTg dbPrpCmainAgriTg=new DBPrpCmainAgriTg();
            prpCmainAgri=dbPrpCmainAgriTg.findByConditions(" select * from PrpCmainAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCplanTg dbPrpCplanTg=new DBPrpCplanTg();
            prpCplan=dbPrpCplanTg.findByConditions(" select * from PrpCplanTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCplanCoinsTg dbPrpCplanCoinsTg=new DBPrpCplanCoinsTg();
            prpCplanCoins=dbPrpCplanCoinsTg.findByConditions(" select * from PrpCplanCoinsTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCrenewalTg dbPrpCrenewalTg=new DBPrpCrenewalTg();
            prpCrenewal=dbPrpCrenewalTg.findByConditions(" select * from PrpCrenewalTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemKindAgriTg dbPrpCitemkindAgriTg=new DBPrpCitemKindAgriTg();
            prpCitemKindAgri=dbPrpCitemkindAgriTg.findByConditions(" select * from PrpCitemkindAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCsubsidyTg dbPrpCPsubsidyTg=new DBPrpCsubsidyTg();
            prpCsubsidy=dbPrpCPsubsidyTg.findByConditions(" select * from PrpCsubsidyTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCfeildTg dbPrpCfeildTg=new DBPrpCfeildTg();
            prpCfeild=dbPrpCfeildTg.findByConditions(" select * from PrpCfeildTg  where policyNo='"+safePolicyNo+"'");

            generatePrpCaddressTg1(prpCaddress);
            generatePrpCcoinsTg1(prpCcoins);
            generatePrpCcoinsDetailTg1(prpCcoinsDetail);
            generatePrpCengageTg1(prpCengage);
            generatePrpCexpenseTg1(prpCexpense);
            generatePrpCfeeTg1(prpCfee);
            generatePrpCinsuredTg1(prpCinsured);
            generatePrpCinsuredArtifTg1(prpCinsuredArtif);
            generatePrpCitemAgriTg1(prpCitemAgri);
            generatePrpCitemKindTg1(prpCitemKind);
            generatePrpCmainTg1(prpCmain);
            generatePrpCmainAgriTg1(prpCmainAgri);
            generatePrpCplanTg1(prpCplan);
            generatePrpCplanCoinsTg1(prpCplanCoins);
            generatePrpCrenewalTg1(prpCrenewal);
            generatePrpCitemKindAgriTg1(prpCitemKindAgri);
            generatePrpCsubsidyTg1(prpCsubsidy);
            // This runs last because get(0) needs at least one PrpCmainTg row. The feild rows take
            // their proposal number from that main row, not from their own column.
            generatePrpCfeildTg1(prpCfeild,prpCmain.get(0).getProposalNo());
        }catch(Exception e){

        }
    }

  /**
   * Copies the PrpCP*Tg rows of a policy into the PrpC*Tg tables on the caller's pool and into
   * this object's sets. Each child row is written by deleting the stored row with the same key and
   * inserting the new values. The main row is only updated, so a PrpCmainTg row for the policy
   * must already exist to be changed.
   */
  public void evaluateFromCPToCTg(BLCPolicy blCPolicy,String strPolicyNo,DbPool dbPool) throws UserException, Exception{
    Vector<PrpCPaddressSchema> prpCPaddress = new Vector<PrpCPaddressSchema>();
    Vector<PrpCPcoinsSchema> prpCPcoins =  new Vector<PrpCPcoinsSchema>();
    Vector<PrpCPcoinsDetailSchema> prpCPcoinsDetail = new Vector<PrpCPcoinsDetailSchema>();
    Vector<PrpCPengageSchema> prpCPengage = new Vector<PrpCPengageSchema>();
    Vector<PrpCPexpenseSchema> prpCPexpense = new Vector<PrpCPexpenseSchema>();
    Vector<PrpCPfeeSchema> prpCPfee = new Vector<PrpCPfeeSchema>();
    Vector<PrpCPinsuredSchema> prpCPinsured =  new Vector<PrpCPinsuredSchema>();
    Vector<PrpCPinsuredArtifSchema> prpCPinsuredArtif =  new Vector<PrpCPinsuredArtifSchema>();
    Vector<PrpCPitemAgriSchema> prpCPitemAgri =  new Vector<PrpCPitemAgriSchema>();
    Vector<PrpCPitemKindSchema> prpCPitemKind = new Vector<PrpCPitemKindSchema>();
    Vector<PrpCPmainSchema> prpCPmain = new Vector<PrpCPmainSchema>();
    Vector<PrpCPmainAgriSchema> prpCPmainAgri = new Vector<PrpCPmainAgriSchema>();
    Vector<PrpCPplanSchema> prpCPplan =  new Vector<PrpCPplanSchema>();
    Vector<PrpCPplanCoinsSchema> prpCPplanCoins = new Vector<PrpCPplanCoinsSchema>();
    Vector<PrpCPitemKindAgriSchema> prpCPitemKindAgri =  new Vector<PrpCPitemKindAgriSchema>();
    Vector<PrpCPrenewalSchema> prpCPrenewal =  new Vector<PrpCPrenewalSchema>();
    Vector<PrpCPsubsidySchema> prpCPsubsidy = new Vector<PrpCPsubsidySchema>();
    Vector<PrpCPfeildSchema> prpCPfeild = new Vector<PrpCPfeildSchema>();

    // single quotes doubled so the policy number stays inside the SQL literals below
    String safePolicyNo = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
    
    DBPrpCPaddressTg dbPrpCPaddressTg = new DBPrpCPaddressTg();
    prpCPaddress = dbPrpCPaddressTg.findByConditions(" select * from PrpCPaddressTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPcoinsTg dbPrpCPcoinsTg = new DBPrpCPcoinsTg();
    prpCPcoins = dbPrpCPcoinsTg.findByConditions(" select * from PrpCPcoinsTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPcoinsDetailTg dbPrpCPcoinsDetailTg = new DBPrpCPcoinsDetailTg();
    prpCPcoinsDetail = dbPrpCPcoinsDetailTg.findByConditions(" select * from PrpCPcoinsDetailTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPengageTg dbPrpCPengageTg = new DBPrpCPengageTg();
    prpCPengage = dbPrpCPengageTg.findByConditions(" select * from PrpCPengageTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPexpenseTg dbPrpCPexpenseTg = new DBPrpCPexpenseTg();
    prpCPexpense = dbPrpCPexpenseTg.findByConditions(" select * from PrpCPexpenseTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPfeeTg dbPrpCPfeeTg = new DBPrpCPfeeTg();
    prpCPfee = dbPrpCPfeeTg.findByConditions(" select * from PrpCPfeeTg  where policyNo='"+safePolicyNo+"'");

    DBPrpCPinsuredTg dbPrpCPinsuredTg = new DBPrpCPinsuredTg();
    prpCPinsured = dbPrpCPinsuredTg.findByConditions(" select * from PrpCPinsuredTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPinsuredArtifTg dbPrpCPinsuredArtifTg = new DBPrpCPinsuredArtifTg();
    prpCPinsuredArtif = dbPrpCPinsuredArtifTg.findByConditions(" select * from PrpCPinsuredArtifTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPitemAgriTg dbPrpCPitemAgriTg = new DBPrpCPitemAgriTg();
    prpCPitemAgri = dbPrpCPitemAgriTg.findByConditions(" select * from PrpCPitemAgriTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPitemKindTg dbPrpCPitemKindTg = new DBPrpCPitemKindTg();
    prpCPitemKind = dbPrpCPitemKindTg.findByConditions(" select * from PrpCPitemKindTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPmainTg dbPrpCPmainTg = new DBPrpCPmainTg();
    prpCPmain = dbPrpCPmainTg.findByConditions(" select * from PrpCPmainTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPmainAgriTg dbPrpCPmainAgriTg = new DBPrpCPmainAgriTg();
    prpCPmainAgri = dbPrpCPmainAgriTg.findByConditions(" select * from PrpCPmainAgriTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPplanTg dbPrpCPplanTg = new DBPrpCPplanTg();
    prpCPplan = dbPrpCPplanTg.findByConditions(" select * from PrpCPplanTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPplanCoinsTg dbPrpCPplanCoinsTg = new DBPrpCPplanCoinsTg();
    prpCPplanCoins = dbPrpCPplanCoinsTg.findByConditions(" select * from PrpCPplanCoinsTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPrenewalTg dbPrpCPrenewalTg = new DBPrpCPrenewalTg();
    prpCPrenewal = dbPrpCPrenewalTg.findByConditions(" select * from PrpCPrenewalTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPitemKindAgriTg dbPrpCPitemkindAgriTg = new DBPrpCPitemKindAgriTg();
    prpCPitemKindAgri = dbPrpCPitemkindAgriTg.findByConditions(" select * from PrpCPitemkindAgriTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPsubsidyTg dbPrpCPsubsidyTg = new DBPrpCPsubsidyTg();
    prpCPsubsidy = dbPrpCPsubsidyTg.findByConditions(" select * from PrpCPsubsidyTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPfeildTg dbPrpCPfeildTg = new DBPrpCPfeildTg();
    prpCPfeild = dbPrpCPfeildTg.findByConditions(" select * from PrpCPfeildTg  where policyNo='"+safePolicyNo+"'");
    
    generatePrpCmainTg(prpCPmain,dbPool);
    dbPool.commitTransaction();
 
    generatePrpCitemKindTg(prpCPitemKind,dbPool);
    generatePrpCfeeTg(prpCPfee,dbPool);
    generatePrpCaddressTg(prpCPaddress, dbPool);
    generatePrpCplanTg(prpCPplan,dbPool);
    generatePrpCcoinsTg(prpCPcoins,dbPool);
    generatePrpCcoinsDetailTg(prpCPcoinsDetail, dbPool);
    generatePrpCengageTg(prpCPengage,dbPool);
    generatePrpCexpenseTg(prpCPexpense,dbPool);
    generatePrpCinsuredTg(prpCPinsured,dbPool);
    generatePrpCitemAgriTg(prpCPitemAgri,dbPool);
    generatePrpCmainAgriTg(prpCPmainAgri,dbPool);
    generatePrpCplanCoinsTg(prpCPplanCoins,dbPool);
    generatePrpCrenewalTg(prpCPrenewal,dbPool);
    generatePrpCitemKindAgriTg(prpCPitemKindAgri,dbPool);
    generatePrpCsubsidyTg(prpCPsubsidy,dbPool);
    // prpCPmain.get(0) needs at least one PrpCPmainTg row. By this point every other table has
    // already been written.
    generatePrpCfeildTg(prpCPfeild,prpCPmain.get(0).getProposalNo(), dbPool);
  }
  
  private void generatePrpCitemKindAgriTg(
		Vector<PrpCPitemKindAgriSchema> prpCPitemKindAgri, DbPool dbPool) throws UserException,Exception {

		int i = 0;
		DBPrpCitemKindAgriTg db = null;
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
		PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;

		for (i = 0; i < prpCPitemKindAgri.size(); i++) {
			prpCPitemKindAgriSchema = prpCPitemKindAgri.get(i);
			db = new DBPrpCitemKindAgriTg();
			prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
			
			// The delete key is policy, item kind number, kind code and times, so stored rows
			// differing in any of these are kept.
			db.delete(dbPool,prpCPitemKindAgriSchema.getPolicyNo(),prpCPitemKindAgriSchema.getItemKindNo(),prpCPitemKindAgriSchema.getKindCode(),prpCPitemKindAgriSchema.getTimes());
			db.setDepreciationRate(prpCPitemKindAgriSchema
					.getDepreciationRate());
			db.setDiscountType(prpCPitemKindAgriSchema.getDiscountType());
			db.setGrossQuantity(prpCPitemKindAgriSchema.getGrossQuantity());
			db.setItemKindNo(prpCPitemKindAgriSchema.getItemKindNo());
			db.setKindCode(prpCPitemKindAgriSchema.getKindCode());
			db.setPolicyNo(prpCPitemKindAgriSchema.getPolicyNo());
			db.setProportion(prpCPitemKindAgriSchema.getProportion());
			db.setRiskCode(prpCPitemKindAgriSchema.getRiskCode());
			db.setUnitAmount(prpCPitemKindAgriSchema.getUnitAmount());
			db.setUnitCost(prpCPitemKindAgriSchema.getUnitCost());
			db.setUnitOutput(prpCPitemKindAgriSchema.getUnitOutput());
			db.setFlag(prpCPitemKindAgriSchema.getFlag());
			db.setRemark(prpCPitemKindAgriSchema.getRemark());
			db.setTimes(prpCPitemKindAgriSchema.getTimes());
			db.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			db.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			db.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			db.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			db.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			db.insert(dbPool);

			prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema
					.getDepreciationRate());
			prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema
					.getDiscountType());
			prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema
					.getGrossQuantity());
			prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema
					.getItemKindNo());
			prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema
					.getKindCode());
			prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema
					.getPolicyNo());
			prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema
					.getProportion());
			prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema
					.getRiskCode());
			prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema
					.getUnitAmount());
			prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema
					.getUnitCost());
			prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema
					.getUnitOutput());
			prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
			prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema.getRemark());
			prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
			prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			prpCitemKindAgriSchema.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
		}
	}
  
  /**
   * Builds a fresh schema for each row read from the Tg table and hands it to the set, with no
   * database work. The target set is not cleared first.
   */
  private void generatePrpCitemKindAgriTg1(
			Vector<PrpCitemKindAgriSchema> prpCPitemKindAgri) throws UserException,Exception {

		int i = 0;
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
		PrpCitemKindAgriSchema prpCPitemKindAgriSchema = null;

		for (i = 0; i < prpCPitemKindAgri.size(); i++) {
			prpCPitemKindAgriSchema = prpCPitemKindAgri.get(i);
			prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
			
			prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema.getDepreciationRate());
			prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema.getDiscountType());
			prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema.getGrossQuantity());
			prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema.getItemKindNo());
			prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema.getKindCode());
			prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema.getPolicyNo());
			prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema.getProportion());
			prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema.getRiskCode());
			prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema.getUnitAmount());
			prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema.getUnitCost());
			prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema.getUnitOutput());
			prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
			prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema.getRemark());
			prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
			prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			prpCitemKindAgriSchema.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
		}
	}

  private void generatePrpCaddressTg(
			Vector<PrpCPaddressSchema> prpCPaddress, DbPool dbPool) throws UserException,Exception {

		int i = 0;
		PrpCPaddressSchema prpCPaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema = null;

		for (i = 0; i < prpCPaddress.size(); i++) {
			DBPrpCaddressTg db = new DBPrpCaddressTg();
			prpCPaddressSchema = prpCPaddress.get(i);
			// The delete key is policy number and address number.
			db.delete(dbPool,prpCPaddressSchema.getPolicyNo(),prpCPaddressSchema.getAddressNo());
			prpCaddressSchema = new PrpCaddressSchema();
			prpCaddressSchema.setPolicyNo(prpCPaddressSchema.getPolicyNo());
			prpCaddressSchema.setRiskCode(prpCPaddressSchema.getRiskCode());
			prpCaddressSchema.setAddressNo(prpCPaddressSchema.getAddressNo());
			prpCaddressSchema.setAddressCode(prpCPaddressSchema.getAddressCode());
			prpCaddressSchema.setAddressName(prpCPaddressSchema.getAddressName());
			prpCaddressSchema.setFlag(prpCPaddressSchema.getFlag());
			prpCaddressSchema.setProjectName(prpCPaddressSchema.getProjectName());
			db.setPolicyNo(prpCPaddressSchema.getPolicyNo());
			db.setRiskCode(prpCPaddressSchema.getRiskCode());
			db.setAddressNo(prpCPaddressSchema.getAddressNo());
			db.setAddressCode(prpCPaddressSchema.getAddressCode());
			db.setAddressName(prpCPaddressSchema.getAddressName());
			db.setFlag(prpCPaddressSchema.getFlag());
			db.setProjectName(prpCPaddressSchema.getProjectName());
			db.insert(dbPool);
			getBLPrpCaddress().setArr(prpCaddressSchema);
		}
	}

	/**
	 * 生成tg main无修改信息
	 * @param prpCPmains
	 * @param dbPool
	 * @throws Exception
	 */
	private void generatePrpCmainTg(Vector<PrpCPmainSchema> prpCPmains,
			DbPool dbPool) throws UserException, Exception {
		int i = 0;
		PrpCPmainSchema prpCPmain = null;
		PrpCmainSchema  prpCmain = null;
		for(i=0;i<prpCPmains.size();i++){
			prpCPmain = prpCPmains.get(i);
			prpCmain = new PrpCmainSchema();
			DBPrpCmainTg db = new DBPrpCmainTg();
			db.setPolicyNo(prpCPmain.getPolicyNo());
			db.setClassCode(prpCPmain.getClassCode());
			db.setRiskCode(prpCPmain.getRiskCode());
			db.setProposalNo(prpCPmain.getProposalNo());
			db.setContractNo(prpCPmain.getContractNo());
			db.setPolicySort(prpCPmain.getPolicySort());
			db.setPrintNo(prpCPmain.getPrintNo());
			db.setBusinessNature(prpCPmain.getBusinessNature());
			db.setLanguage(prpCPmain.getLanguage());
			db.setPolicyType(prpCPmain.getPolicyType());
			db.setPolicyBizType(prpCPmain.getPolicyBizType());
			db.setAppliCode(prpCPmain.getAppliCode());
			db.setAppliName(prpCPmain.getAppliName());
			db.setAppliAddress(prpCPmain.getAppliAddress());
			db.setInsuredCode(prpCPmain.getInsuredCode());
			db.setInsuredName(prpCPmain.getInsuredName());
			db.setInsuredAddress(prpCPmain.getInsuredAddress());
			db.setOperateDate(prpCPmain.getOperateDate());
			db.setStartDate(prpCPmain.getStartDate());
			db.setStartHour(prpCPmain.getStartHour());
			db.setEndDate(prpCPmain.getEndDate());
			db.setEndHour(prpCPmain.getEndHour());
			db.setPureRate(prpCPmain.getPureRate());
			db.setDisRate(prpCPmain.getDisRate());
			db.setDiscount(prpCPmain.getDiscount());
			db.setCurrency(prpCPmain.getCurrency());
			db.setSumValue(prpCPmain.getSumValue());
			db.setSumAmount(prpCPmain.getSumAmount());
			db.setSumDiscount(prpCPmain.getSumDiscount());
			db.setSumPremium(prpCPmain.getSumPremium());
			db.setSumSubPrem(prpCPmain.getSumSubPrem());
			db.setSumQuantity(prpCPmain.getSumQuantity());
			db.setJudicalCode(prpCPmain.getJudicalCode());
			db.setJudicalScope(prpCPmain.getJudicalScope());
			db.setAutoTransRenewFlag(prpCPmain.getAutoTransRenewFlag());
			db.setArgueSolution(prpCPmain.getArgueSolution());
			db.setArbitBoardName(prpCPmain.getArbitBoardName());
			db.setPayTimes(prpCPmain.getPayTimes());
			db.setEndorseTimes(prpCPmain.getEndorseTimes());
			db.setClaimTimes(prpCPmain.getClaimTimes());
			db.setMakeCom(prpCPmain.getMakeCom());
			db.setOperateSite(prpCPmain.getOperateSite());
			db.setComCode(prpCPmain.getComCode());
			db.setHandlerCode(prpCPmain.getHandlerCode());
			db.setHandler1Code(prpCPmain.getHandler1Code());
			db.setApproverCode(prpCPmain.getApproverCode());
			db.setUnderWriteCode(prpCPmain.getUnderWriteCode());
			db.setUnderWriteName(prpCPmain.getUnderWriteName());
			db.setOperatorCode(prpCPmain.getOperatorCode());
			db.setInputDate(prpCPmain.getInputDate());
			db.setInputHour(prpCPmain.getInputHour());
			db.setUnderWriteEndDate(prpCPmain.getUnderWriteEndDate());
			db.setUnderwritestartdate(prpCPmain.getUnderwritestartdate());
			db.setStatisticsYM(prpCPmain.getStatisticsYM());
			db.setAgentCode(prpCPmain.getAgentCode());
			db.setCoinsFlag(prpCPmain.getCoinsFlag());
			db.setReinsFlag(prpCPmain.getReinsFlag());
			db.setAllinsFlag(prpCPmain.getAllinsFlag());
			db.setUnderWriteFlag(prpCPmain.getUnderWriteFlag());
			db.setOthFlag(prpCPmain.getOthFlag());
			db.setFlag(prpCPmain.getFlag());
			db.setDisRate1(prpCPmain.getDisRate1());
			db.setBusinessFlag(prpCPmain.getBusinessFlag());
			db.setUpdaterCode(prpCPmain.getUpdaterCode());
			db.setUpdateDate(prpCPmain.getUpdateDate());
			db.setUpdateHour(prpCPmain.getUpdateHour());
			db.setSignDate(prpCPmain.getSignDate());
			db.setShareHolderFlag(prpCPmain.getShareHolderFlag());
			db.setAgreementNo(prpCPmain.getAgreementNo());
			db.setInquiryNo(prpCPmain.getInquiryNo());
			db.setRemark(prpCPmain.getRemark());
			db.setPayMode(prpCPmain.getPayMode());
			db.setVisaCode(prpCPmain.getVisaCode());
			db.setSystemFlag(prpCPmain.getSystemFlag());
			db.setBusinessType(prpCPmain.getBusinessType());
			db.setBusinessType1(prpCPmain.getBusinessType1());
			db.setUnitCode(prpCPmain.getUnitCode());
			db.setStatQuantity(prpCPmain.getStatQuantity());
			db.setStatUnitCode(prpCPmain.getStatUnitCode());
			db.setSumInsured(prpCPmain.getSumInsured());
			db.setArticleType(prpCPmain.getArticleType());
			db.setBusinessProvince(prpCPmain.getBusinessProvince());
			db.setBusinessTown(prpCPmain.getBusinessTown());
			db.setBusinessCounty(prpCPmain.getBusinessCounty());
			db.setBusinessAreaName(prpCPmain.getBusinessAreaName());
			db.setStartMinute(prpCPmain.getStartMinute());
			db.setEndMinute(prpCPmain.getEndMinute());
			db.setThirdKnow(prpCPmain.getThirdKnow());
			db.setNCarPerPflag(prpCPmain.getNCarPerPflag());
			db.setAgentRemark(prpCPmain.getAgentRemark());
			db.setLimitAmount(prpCPmain.getLimitAmount());
			db.setRichFlyAreasCode(prpCPmain.getRichFlyAreasCode());
			db.setRichFlyAreasCName(prpCPmain.getRichFlyAreasCName());
			db.setRichFlyCode(prpCPmain.getRichFlyCode());
			db.setRichFlyCName(prpCPmain.getRichFlyCName());
			db.setGroupNo(prpCPmain.getGroupNo()); 
			db.setGroupFlag(prpCPmain.getGroupFlag()); 
			db.setBasePerformanceRate(prpCPmain.getBasePerformanceRate()); 
			db.setEncouragePerformanceRate(prpCPmain.getEncouragePerformanceRate()); 
			db.setSumRate(prpCPmain.getSumRate());
			db.setStandardRate(prpCPmain.getStandardRate()); 
			db.setAgriFlag(prpCPmain.getAgriFlag());
			db.setValidCountDate(prpCPmain.getValidCountDate());
			db.setIsSeeFeeFlag(prpCPmain.getIsSeeFeeFlag());
			db.setVersionNo(prpCPmain.getVersionNo());
			db.setBigMedicalType(prpCPmain.getBigMedicalType());
			db.setEarningsRate(prpCPmain.getEarningsRate());
			db.setCoinsPremiumType(prpCPmain.getCoinsPremiumType());
			db.setBusinessCity(prpCPmain.getBusinessCity());
			db.setAllianceRate(prpCPmain.getAllianceRate());
			db.setBusinessArea(prpCPmain.getBusinessArea());
			db.setEccFlag(prpCPmain.getEccFlag());
			db.setSsproposalNo(prpCPmain.getSsproposalNo());
			db.setBusinessYear(prpCPmain.getBusinessYear());
			db.setMakeArea(prpCPmain.getMakeArea());
			db.setTopCommissionRate(prpCPmain.getTopCommissionRate());
			db.setIntCommissionRate(prpCPmain.getIntCommissionRate());
			db.setSumNoTaxPremium(prpCPmain.getSumNoTaxPremium());
			db.setSumTaxFee(prpCPmain.getSumTaxFee());
			db.setNotificationFlag(prpCPmain.getNotificationFlag());
			db.setInceptionFlag(prpCPmain.getInceptionFlag());
			
			// Only an update: unlike the child tables, there is no delete and insert here.
			db.update(dbPool);
			//copy into the main schema
			prpCmain.setPolicyNo(prpCPmain.getPolicyNo());
			prpCmain.setClassCode(prpCPmain.getClassCode());
			prpCmain.setRiskCode(prpCPmain.getRiskCode());
			prpCmain.setProposalNo(prpCPmain.getProposalNo());
			prpCmain.setContractNo(prpCPmain.getContractNo());
			prpCmain.setPolicySort(prpCPmain.getPolicySort());
			prpCmain.setPrintNo(prpCPmain.getPrintNo());
			prpCmain.setBusinessNature(prpCPmain.getBusinessNature());
			prpCmain.setLanguage(prpCPmain.getLanguage());
			prpCmain.setPolicyType(prpCPmain.getPolicyType());
			prpCmain.setPolicyBizType(prpCPmain.getPolicyBizType());
			prpCmain.setAppliCode(prpCPmain.getAppliCode());
			prpCmain.setAppliName(prpCPmain.getAppliName());
			prpCmain.setAppliAddress(prpCPmain.getAppliAddress());
			prpCmain.setInsuredCode(prpCPmain.getInsuredCode());
			prpCmain.setInsuredName(prpCPmain.getInsuredName());
			prpCmain.setInsuredAddress(prpCPmain.getInsuredAddress());
			prpCmain.setOperateDate(prpCPmain.getOperateDate());
			prpCmain.setStartDate(prpCPmain.getStartDate());
			prpCmain.setStartHour(prpCPmain.getStartHour());
			prpCmain.setEndDate(prpCPmain.getEndDate());
			prpCmain.setEndHour(prpCPmain.getEndHour());
			prpCmain.setPureRate(prpCPmain.getPureRate());
			prpCmain.setDisRate(prpCPmain.getDisRate());
			prpCmain.setDiscount(prpCPmain.getDiscount());
			prpCmain.setCurrency(prpCPmain.getCurrency());
			prpCmain.setSumValue(prpCPmain.getSumValue());
			prpCmain.setSumAmount(prpCPmain.getSumAmount());
			prpCmain.setSumDiscount(prpCPmain.getSumDiscount());
			prpCmain.setSumPremium(prpCPmain.getSumPremium());
			prpCmain.setSumSubPrem(prpCPmain.getSumSubPrem());
			prpCmain.setSumQuantity(prpCPmain.getSumQuantity());
			prpCmain.setJudicalCode(prpCPmain.getJudicalCode());
			prpCmain.setJudicalScope(prpCPmain.getJudicalScope());
			prpCmain.setAutoTransRenewFlag(prpCPmain.getAutoTransRenewFlag());
			prpCmain.setArgueSolution(prpCPmain.getArgueSolution());
			prpCmain.setArbitBoardName(prpCPmain.getArbitBoardName());
			prpCmain.setPayTimes(prpCPmain.getPayTimes());
			prpCmain.setEndorseTimes(prpCPmain.getEndorseTimes());
			prpCmain.setClaimTimes(prpCPmain.getClaimTimes());
			prpCmain.setMakeCom(prpCPmain.getMakeCom());
			prpCmain.setOperateSite(prpCPmain.getOperateSite());
			prpCmain.setComCode(prpCPmain.getComCode());
			prpCmain.setHandlerCode(prpCPmain.getHandlerCode());
			prpCmain.setHandler1Code(prpCPmain.getHandler1Code());
			prpCmain.setApproverCode(prpCPmain.getApproverCode());
			prpCmain.setUnderWriteCode(prpCPmain.getUnderWriteCode());
			prpCmain.setUnderWriteName(prpCPmain.getUnderWriteName());
			prpCmain.setOperatorCode(prpCPmain.getOperatorCode());
			prpCmain.setInputDate(prpCPmain.getInputDate());
			prpCmain.setInputHour(prpCPmain.getInputHour());
			prpCmain.setUnderWriteEndDate(prpCPmain.getUnderWriteEndDate());
			prpCmain.setUnderwritestartdate(prpCPmain.getUnderwritestartdate());
			prpCmain.setStatisticsYM(prpCPmain.getStatisticsYM());
			prpCmain.setAgentCode(prpCPmain.getAgentCode());
			prpCmain.setCoinsFlag(prpCPmain.getCoinsFlag());
			prpCmain.setReinsFlag(prpCPmain.getReinsFlag());
			prpCmain.setAllinsFlag(prpCPmain.getAllinsFlag());
			prpCmain.setUnderWriteFlag(prpCPmain.getUnderWriteFlag());
			prpCmain.setOthFlag(prpCPmain.getOthFlag());
			prpCmain.setFlag(prpCPmain.getFlag());
			prpCmain.setDisRate1(prpCPmain.getDisRate1());
			prpCmain.setBusinessFlag(prpCPmain.getBusinessFlag());
			prpCmain.setUpdaterCode(prpCPmain.getUpdaterCode());
			prpCmain.setUpdateDate(prpCPmain.getUpdateDate());
			prpCmain.setUpdateHour(prpCPmain.getUpdateHour());
			prpCmain.setSignDate(prpCPmain.getSignDate());
			prpCmain.setShareHolderFlag(prpCPmain.getShareHolderFlag());
			prpCmain.setAgreementNo(prpCPmain.getAgreementNo());
			prpCmain.setInquiryNo(prpCPmain.getInquiryNo());
			prpCmain.setRemark(prpCPmain.getRemark());
			prpCmain.setPayMode(prpCPmain.getPayMode());
			prpCmain.setVisaCode(prpCPmain.getVisaCode());
			prpCmain.setSystemFlag(prpCPmain.getSystemFlag());
			prpCmain.setBusinessType(prpCPmain.getBusinessType());
			prpCmain.setBusinessType1(prpCPmain.getBusinessType1());
			prpCmain.setUnitCode(prpCPmain.getUnitCode());
			prpCmain.setStatQuantity(prpCPmain.getStatQuantity());
			prpCmain.setStatUnitCode(prpCPmain.getStatUnitCode());
			prpCmain.setSumInsured(prpCPmain.getSumInsured());
			prpCmain.setArticleType(prpCPmain.getArticleType());
			prpCmain.setBusinessProvince(prpCPmain.getBusinessProvince());
			prpCmain.setBusinessTown(prpCPmain.getBusinessTown());
			prpCmain.setBusinessCounty(prpCPmain.getBusinessCounty());
			prpCmain.setBusinessAreaName(prpCPmain.getBusinessAreaName());
			prpCmain.setStartMinute(prpCPmain.getStartMinute());
			prpCmain.setEndMinute(prpCPmain.getEndMinute());
			prpCmain.setThirdKnow(prpCPmain.getThirdKnow());
			prpCmain.setNCarPerPflag(prpCPmain.getNCarPerPflag());
			prpCmain.setAgentRemark(prpCPmain.getAgentRemark());
			prpCmain.setLimitAmount(prpCPmain.getLimitAmount());
			prpCmain.setRichFlyAreasCode(prpCPmain.getRichFlyAreasCode());
			prpCmain.setRichFlyAreasCName(prpCPmain.getRichFlyAreasCName());
			prpCmain.setRichFlyCode(prpCPmain.getRichFlyCode());
			prpCmain.setRichFlyCName(prpCPmain.getRichFlyCName());
			prpCmain.setGroupNo(prpCPmain.getGroupNo()); 
			prpCmain.setGroupFlag(prpCPmain.getGroupFlag()); 
			prpCmain.setBasePerformanceRate(prpCPmain.getBasePerformanceRate()); 
			prpCmain.setEncouragePerformanceRate(prpCPmain.getEncouragePerformanceRate()); 
			prpCmain.setSumRate(prpCPmain.getSumRate());
			prpCmain.setStandardRate(prpCPmain.getStandardRate()); 
			prpCmain.setAgriFlag(prpCPmain.getAgriFlag());
			prpCmain.setValidCountDate(prpCPmain.getValidCountDate());
			prpCmain.setIsSeeFeeFlag(prpCPmain.getIsSeeFeeFlag());
			prpCmain.setVersionNo(prpCPmain.getVersionNo());
			prpCmain.setBigMedicalType(prpCPmain.getBigMedicalType());
			prpCmain.setEarningsRate(prpCPmain.getEarningsRate());
			prpCmain.setCoinsPremiumType(prpCPmain.getCoinsPremiumType());
			prpCmain.setBusinessCity(prpCPmain.getBusinessCity());
			prpCmain.setAllianceRate(prpCPmain.getAllianceRate());
			prpCmain.setBusinessArea(prpCPmain.getBusinessArea());
			prpCmain.setEccFlag(prpCPmain.getEccFlag());
			prpCmain.setSsproposalNo(prpCPmain.getSsproposalNo());
			prpCmain.setBusinessYear(prpCPmain.getBusinessYear());
			prpCmain.setMakeArea(prpCPmain.getMakeArea());
			prpCmain.setTopCommissionRate(prpCPmain.getTopCommissionRate());
			prpCmain.setIntCommissionRate(prpCPmain.getIntCommissionRate());
			prpCmain.setSumNoTaxPremium(prpCPmain.getSumNoTaxPremium());
			prpCmain.setSumTaxFee(prpCPmain.getSumTaxFee());
			prpCmain.setNotificationFlag(prpCPmain.getNotificationFlag());
			prpCmain.setInceptionFlag(prpCPmain.getInceptionFlag());
			
			getBLPrpCmain().setArr(prpCmain);
		}
	}

    private void generatePrpCplanTg(Vector<PrpCPplanSchema> prpCPplan,
                                    DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPplanSchema prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplan.size(); i++) {
            prpCPplanSchema = prpCPplan.get(i);
            prpCplanSchema = new PrpCplanSchema();

            DBPrpCplanTg db = new DBPrpCplanTg();
            // The delete key is policy number and serial number.
            db.delete(dbPool, prpCPplanSchema.getPolicyNo(),
                      prpCPplanSchema.getSerialNo());

            db.setPolicyNo(prpCPplanSchema.getPolicyNo());
            db.setEndorseNo(prpCPplanSchema.getEndorseNo());
            db.setSerialNo(prpCPplanSchema.getSerialNo());
            db.setPayNo(prpCPplanSchema.getPayNo());
            db.setPayReason(prpCPplanSchema.getPayReason());
            db.setPlanDate(prpCPplanSchema.getPlanDate());
            db.setCurrency(prpCPplanSchema.getCurrency());
            db.setPlanFee(prpCPplanSchema.getPlanFee());
            db.setPlanRate(prpCPplanSchema.getPlanRate());
            db.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            db.setFlag(prpCPplanSchema.getFlag());
            db.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            db.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            db.setTaxFee(prpCPplanSchema.getTaxFee());
            db.insert(dbPool);

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());

            this.getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanTg1(Vector<PrpCplanSchema> prpCPplan) throws
            UserException, Exception {
        int i = 0;
        PrpCplanSchema prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplan.size(); i++) {
            prpCPplanSchema = prpCPplan.get(i);
            prpCplanSchema = new PrpCplanSchema();

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());

            this.getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanCoinsTg(Vector<PrpCPplanCoinsSchema> prpCPplanCoins,
                                         DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPplanCoinsSchema prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplanCoins.size(); i++) {
            prpCPplanSchema = prpCPplanCoins.get(i);
            prpCplanSchema = new PrpCplanCoinsSchema();

            DBPrpCplanCoinsTg db = new DBPrpCplanCoinsTg();
            // The delete key is policy, serial number, coinsurer code and pay reason.
            db.delete(dbPool, prpCPplanSchema.getPolicyNo(),
                      prpCPplanSchema.getSerialNo(),
                      prpCPplanSchema.getCoinsCode(),
                      prpCPplanSchema.getPayReason());

            db.setPolicyNo(prpCPplanSchema.getPolicyNo());
            db.setEndorseNo(prpCPplanSchema.getEndorseNo());
            db.setCoinsCode(prpCPplanSchema.getCoinsCode());
            db.setSerialNo(prpCPplanSchema.getSerialNo());
            db.setPayNo(prpCPplanSchema.getPayNo());
            db.setPayReason(prpCPplanSchema.getPayReason());
            db.setPlanDate(prpCPplanSchema.getPlanDate());
            db.setCurrency(prpCPplanSchema.getCurrency());
            db.setPlanFee(prpCPplanSchema.getPlanFee());
            db.setPlanRate(prpCPplanSchema.getPlanRate());
            db.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            db.setFlag(prpCPplanSchema.getFlag());
            db.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            db.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            db.setTaxFee(prpCPplanSchema.getTaxFee());
            db.insert(dbPool);

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            this.getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanCoinsTg1(Vector<PrpCplanCoinsSchema> prpCPplanCoins) throws
            UserException, Exception {
        int i = 0;
        PrpCplanCoinsSchema prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplanCoins.size(); i++) {
            prpCPplanSchema = prpCPplanCoins.get(i);
            prpCplanSchema = new PrpCplanCoinsSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            this.getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCrenewalTg(Vector<PrpCPrenewalSchema> prpCPrenewal,
                                       DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPrenewalSchema prpCPrenewalSchema = null;
        PrpCrenewalSchema prpCrenewalSchema = null;
        for (i = 0; i < prpCPrenewal.size(); i++) {
            prpCPrenewalSchema = prpCPrenewal.get(i);
            DBPrpCrenewalTg db = new DBPrpCrenewalTg();
            // Deletes every renewal Tg row of the policy before this insert.
            db.delete(dbPool, prpCPrenewalSchema.getPolicyNo());

            prpCrenewalSchema = new PrpCrenewalSchema();
            db.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            db.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
            db.setFlag(prpCPrenewalSchema.getFlag());
            db.insert(dbPool);

            prpCrenewalSchema = new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.
                                             getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
    }

    private void generatePrpCrenewalTg1(Vector<PrpCrenewalSchema> prpCPrenewal) throws
            UserException, Exception {
        int i = 0;
        PrpCrenewalSchema prpCPrenewalSchema = null;
        PrpCrenewalSchema prpCrenewalSchema = null;
        for (i = 0; i < prpCPrenewal.size(); i++) {
            prpCPrenewalSchema = prpCPrenewal.get(i);
            prpCrenewalSchema = new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.
                                             getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
    }

    private void generatePrpCexpenseTg(Vector<PrpCPexpenseSchema> prpCPexpense,
                                       DbPool dbPool) throws
            UserException, Exception {
        PrpCPexpenseSchema prpCPexpenseSchema = null;
        PrpCexpenseSchema prpCexpenseSchema = null;
        int i = 0;
        for (i = 0; i < prpCPexpense.size(); i++) {
            prpCPexpenseSchema = prpCPexpense.get(i);
            prpCexpenseSchema = new PrpCexpenseSchema();

            DBPrpCexpenseTg db = new DBPrpCexpenseTg();
            // Deletes every expense Tg row of the policy before this insert.
            db.delete(dbPool, prpCPexpenseSchema.getPolicyNo());
            db.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            db.setRiskCode(prpCPexpenseSchema.getRiskCode());
            db.setManageFeeRate(prpCPexpenseSchema.getManageFeeRate());
            db.setMaxManageFeeRate(prpCPexpenseSchema.getMaxManageFeeRate());
            db.setSalvationFee(prpCPexpenseSchema.getSalvationFee());
            db.setSalvationRate(prpCPexpenseSchema.getSalvationRate());
            db.setCurrency(prpCPexpenseSchema.getCurrency());
            db.setFlag(prpCPexpenseSchema.getFlag());
            db.setBasePerformanceRate(prpCPexpenseSchema.
                                      getBasePerformanceRate());
            db.setBasePerformance(prpCPexpenseSchema.getBasePerformance());
            db.setEncouragePerformanceRate(prpCPexpenseSchema.
                                           getEncouragePerformanceRate());
            db.setEncouragePerformance(prpCPexpenseSchema.
                                       getEncouragePerformance());
            db.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            db.setTaxRate(prpCPexpenseSchema.getTaxRate());
            db.setTaxFee(prpCPexpenseSchema.getTaxFee());
            db.insert(dbPool);

            prpCexpenseSchema.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            prpCexpenseSchema.setRiskCode(prpCPexpenseSchema.getRiskCode());
            prpCexpenseSchema.setManageFeeRate(prpCPexpenseSchema.
                                               getManageFeeRate());
            prpCexpenseSchema.setMaxManageFeeRate(prpCPexpenseSchema.
                                                  getMaxManageFeeRate());
            prpCexpenseSchema.setSalvationFee(prpCPexpenseSchema.
                                              getSalvationFee());
            prpCexpenseSchema.setSalvationRate(prpCPexpenseSchema.
                                               getSalvationRate());
            prpCexpenseSchema.setCurrency(prpCPexpenseSchema.getCurrency());
            prpCexpenseSchema.setFlag(prpCPexpenseSchema.getFlag());
            prpCexpenseSchema.setBasePerformanceRate(prpCPexpenseSchema.
                    getBasePerformanceRate());
            prpCexpenseSchema.setBasePerformance(prpCPexpenseSchema.
                                                 getBasePerformance());
            prpCexpenseSchema.setEncouragePerformanceRate(prpCPexpenseSchema.
                    getEncouragePerformanceRate());
            prpCexpenseSchema.setEncouragePerformance(prpCPexpenseSchema.
                    getEncouragePerformance());
            prpCexpenseSchema.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            prpCexpenseSchema.setTaxRate(prpCPexpenseSchema.getTaxRate());
            prpCexpenseSchema.setTaxFee(prpCPexpenseSchema.getTaxFee());
            this.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }
    }

    private void generatePrpCexpenseTg1(Vector<PrpCexpenseSchema> prpCPexpense) throws
            UserException, Exception {
        PrpCexpenseSchema prpCPexpenseSchema = null;
        PrpCexpenseSchema prpCexpenseSchema = null;
        int i = 0;
        for (i = 0; i < prpCPexpense.size(); i++) {
            prpCPexpenseSchema = prpCPexpense.get(i);
            prpCexpenseSchema = new PrpCexpenseSchema();
            prpCexpenseSchema.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            prpCexpenseSchema.setRiskCode(prpCPexpenseSchema.getRiskCode());
            prpCexpenseSchema.setManageFeeRate(prpCPexpenseSchema.
                                               getManageFeeRate());
            prpCexpenseSchema.setMaxManageFeeRate(prpCPexpenseSchema.
                                                  getMaxManageFeeRate());
            prpCexpenseSchema.setSalvationFee(prpCPexpenseSchema.
                                              getSalvationFee());
            prpCexpenseSchema.setSalvationRate(prpCPexpenseSchema.
                                               getSalvationRate());
            prpCexpenseSchema.setCurrency(prpCPexpenseSchema.getCurrency());
            prpCexpenseSchema.setFlag(prpCPexpenseSchema.getFlag());
            prpCexpenseSchema.setBasePerformanceRate(prpCPexpenseSchema.
                    getBasePerformanceRate());
            prpCexpenseSchema.setBasePerformance(prpCPexpenseSchema.
                                                 getBasePerformance());
            prpCexpenseSchema.setEncouragePerformanceRate(prpCPexpenseSchema.
                    getEncouragePerformanceRate());
            prpCexpenseSchema.setEncouragePerformance(prpCPexpenseSchema.
                    getEncouragePerformance());
            prpCexpenseSchema.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            prpCexpenseSchema.setTaxRate(prpCPexpenseSchema.getTaxRate());
            prpCexpenseSchema.setTaxFee(prpCPexpenseSchema.getTaxFee());
            this.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }
    }

    private void generatePrpCsubsidyTg(Vector<PrpCPsubsidySchema> prpCPsubsidy, DbPool dbPool)
                    throws UserException, Exception {
        int i = 0;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCPsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < prpCPsubsidy.size(); i++) {
            prpCPsubsidySchema = prpCPsubsidy.get(i);
            DBPrpCsubsidyTg db = new DBPrpCsubsidyTg();
            // The delete key is policy number and subsidy code.
            db.delete(dbPool, prpCPsubsidySchema.getPolicyNo(), prpCPsubsidySchema
                            .getSubsidyCode());
            db.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            db.setProposalNo(prpCPsubsidySchema.getProposalNo());
            db.setContractNo(prpCPsubsidySchema.getContractNo());
            db.setRiskCode(prpCPsubsidySchema.getRiskCode());
            db.setClassCode(prpCPsubsidySchema.getClassCode());
            db.setComCode(prpCPsubsidySchema.getComCode());
            db.setCurrency(prpCPsubsidySchema.getCurrency());
            db.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            db.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            db.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            db.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            db.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            db.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            db.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            db.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            db.setOperationFlag(prpCPsubsidySchema.getOperationFlag());
            db.insert(dbPool);

            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema.setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            prpCsubsidySchema.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            prpCsubsidySchema.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema.getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);

        }

    }

    private void generatePrpCsubsidyTg1(Vector<PrpCsubsidySchema> prpCPsubsidy)
                    throws UserException, Exception {
        int i = 0;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < prpCPsubsidy.size(); i++) {
            prpCPsubsidySchema = prpCPsubsidy.get(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema.setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            prpCsubsidySchema.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            prpCsubsidySchema.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema.getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);

        }

    }

    private void generatePrpCfeildTg(Vector<PrpCPfeildSchema> prpCPfeild, String strProposalNo,
                    DbPool dbPool) throws UserException, Exception {
        int i = 0;
        PrpCfeildSchema prpCfeildSchema = null;
        PrpCPfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < prpCPfeild.size(); i++) {
            prpCPfeildSchema = prpCPfeild.get(i);
            DBPrpCfeildTg db = new DBPrpCfeildTg();
            // Deletes every feild Tg row of the policy, whatever its feild number, before each
            // insert.
            db.delete(dbPool, prpCPfeildSchema.getPolicyNo());
            db.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            // The proposal number comes from the caller, taken from the CP main row, not from this
            // feild row.
            db.setProposalNo(strProposalNo);
            db.setFeildNo(prpCPfeildSchema.getFeildNo());
            db.setFeildName(prpCPfeildSchema.getFeildName());
            db.setFeildArea(prpCPfeildSchema.getFeildArea());
            db.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            db.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            db.setOperationFlag(prpCPfeildSchema.getOperationFlag());
            db.insert(dbPool);

            prpCfeildSchema = new PrpCfeildSchema();
            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());

            getBLPrpCfeild().setArr(prpCfeildSchema);

        }

    }

    private void generatePrpCfeildTg1(Vector<PrpCfeildSchema> prpCPfeild, String strProposalNo)
                    throws UserException, Exception {
        int i = 0;
        PrpCfeildSchema prpCfeildSchema = null;
        PrpCfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < prpCPfeild.size(); i++) {
            prpCPfeildSchema = prpCPfeild.get(i);
            prpCfeildSchema = new PrpCfeildSchema();
            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());

            getBLPrpCfeild().setArr(prpCfeildSchema);

        }

    }

    private void generatePrpCcoinsDetailTg(Vector<PrpCPcoinsDetailSchema> prpCPcoinsDetail,
                    DbPool dbPool) throws UserException, Exception {
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < prpCPcoinsDetail.size(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            DBPrpCcoinsDetailTg db = new DBPrpCcoinsDetailTg();
            prpCPcoinsDetailSchema = prpCPcoinsDetail.get(i);
            // The delete key is policy, serial number and currency.
            db.delete(dbPool, prpCPcoinsDetailSchema.getPolicyNo(), prpCPcoinsDetailSchema
                            .getSerialNo(), prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());
            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                            .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            prpCcoinsDetailSchema.setOperateNoTaxPremium(prpCPcoinsDetailSchema
                            .getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                            .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());

            db.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            db.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            db.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            db.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            db.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            db.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            db.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            db.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            db.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            db.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            db.setFlag(prpCPcoinsDetailSchema.getFlag());
            db.setCoinsNoTaxPremium(prpCPcoinsDetailSchema.getCoinsNoTaxPremium());
            db.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            db.setOperateNoTaxPremium(prpCPcoinsDetailSchema.getOperateNoTaxPremium());
            db.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            db.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            db.setAgentNoTaxPremium(prpCPcoinsDetailSchema.getAgentNoTaxPremium());
            db.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());
            db.insert(dbPool);

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    private void generatePrpCcoinsDetailTg1(Vector<PrpCcoinsDetailSchema> prpCPcoinsDetail)
                    throws UserException, Exception {
        PrpCcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < prpCPcoinsDetail.size(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCPcoinsDetailSchema = prpCPcoinsDetail.get(i);
            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());
            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                            .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            prpCcoinsDetailSchema.setOperateNoTaxPremium(prpCPcoinsDetailSchema
                            .getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                            .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    private void generatePrpCcoinsTg(Vector<PrpCPcoinsSchema> prpCPcoins, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        PrpCcoinsSchema prpCcoinsSchema = null;
        for (i = 0; i < prpCPcoins.size(); i++) {
            prpCPcoinsSchema = prpCPcoins.get(i);
            DBPrpCcoinsTg db = new DBPrpCcoinsTg();
            // The delete key is policy number and serial number.
            db.delete(dbPool, prpCPcoinsSchema.getPolicyNo(), prpCPcoinsSchema.getSerialNo());
            db.setPolicyNo(prpCPcoinsSchema.getPolicyNo());
            db.setSerialNo(prpCPcoinsSchema.getSerialNo());
            db.setMainPolicyNo(prpCPcoinsSchema.getMainPolicyNo());
            db.setCoinsCode(prpCPcoinsSchema.getCoinsCode());
            db.setCoinsName(prpCPcoinsSchema.getCoinsName());
            db.setCoinsType(prpCPcoinsSchema.getCoinsType());
            db.setCoinsRate(prpCPcoinsSchema.getCoinsRate());
            db.setFlag(prpCPcoinsSchema.getFlag());
            db.setChiefFlag(prpCPcoinsSchema.getChiefFlag());
            db.setProportionFlag(prpCPcoinsSchema.getProportionFlag());
            db.setCoinsTreatyNo(prpCPcoinsSchema.getCoinsTreatyNo());
            db.insert(dbPool);

            prpCcoinsSchema = new PrpCcoinsSchema();
            prpCcoinsSchema.setPolicyNo(prpCPcoinsSchema.getPolicyNo());
            prpCcoinsSchema.setSerialNo(prpCPcoinsSchema.getSerialNo());
            prpCcoinsSchema.setMainPolicyNo(prpCPcoinsSchema.getMainPolicyNo());
            prpCcoinsSchema.setCoinsCode(prpCPcoinsSchema.getCoinsCode());
            prpCcoinsSchema.setCoinsName(prpCPcoinsSchema.getCoinsName());
            prpCcoinsSchema.setCoinsType(prpCPcoinsSchema.getCoinsType());
            prpCcoinsSchema.setCoinsRate(prpCPcoinsSchema.getCoinsRate());
            prpCcoinsSchema.setFlag(prpCPcoinsSchema.getFlag());
            prpCcoinsSchema.setChiefFlag(prpCPcoinsSchema.getChiefFlag());
            prpCcoinsSchema.setProportionFlag(prpCPcoinsSchema.getProportionFlag());
            prpCcoinsSchema.setCoinsTreatyNo(prpCPcoinsSchema.getCoinsTreatyNo());
            this.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }
    }

    private void generatePrpCengageTg(Vector<PrpCPengageSchema> prpCPengage, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;
        for (i = 0; i < prpCPengage.size(); i++) {
            prpCPengageSchema = prpCPengage.get(i);
            DBPrpCengageTg db = new DBPrpCengageTg();
            // The delete key is policy, serial number and line number.
            db.delete(dbPool, prpCPengageSchema.getPolicyNo(), prpCPengageSchema.getSerialNo(), prpCPengageSchema.getLineNo());
            db.setClauses(prpCPengageSchema.getClauses());
            db.setPolicyNo(prpCPengageSchema.getPolicyNo());
            db.setRiskCode(prpCPengageSchema.getRiskCode());
            db.setSerialNo(prpCPengageSchema.getSerialNo());
            db.setLineNo(prpCPengageSchema.getLineNo());
            db.setClauseCode(prpCPengageSchema.getClauseCode());
            db.setTitleFlag(prpCPengageSchema.getTitleFlag());
            db.setFlag(prpCPengageSchema.getFlag());
            db.insert(dbPool);

            prpCengageSchema = new PrpCengageSchema();
            prpCengageSchema.setClauses(prpCPengageSchema.getClauses());
            prpCengageSchema.setPolicyNo(prpCPengageSchema.getPolicyNo());
            prpCengageSchema.setRiskCode(prpCPengageSchema.getRiskCode());
            prpCengageSchema.setSerialNo(prpCPengageSchema.getSerialNo());
            prpCengageSchema.setLineNo(prpCPengageSchema.getLineNo());
            prpCengageSchema.setClauseCode(prpCPengageSchema.getClauseCode());
            prpCengageSchema.setTitleFlag(prpCPengageSchema.getTitleFlag());
            prpCengageSchema.setFlag(prpCPengageSchema.getFlag());
            this.getBLPrpCengage().setArr(prpCengageSchema);
        }
    }

    private void generatePrpCfeeTg(Vector<PrpCPfeeSchema> prpCPfee, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPfeeSchema prpCPfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        for (i = 0; i < prpCPfee.size(); i++) {
            prpCPfeeSchema = prpCPfee.get(i);
            DBPrpCfeeTg db = new DBPrpCfeeTg();
            // The delete key is policy number and currency.
            db.delete(dbPool, prpCPfeeSchema.getPolicyNo(), prpCPfeeSchema.getCurrency());
            db.setPolicyNo(prpCPfeeSchema.getPolicyNo());
            db.setRiskCode(prpCPfeeSchema.getRiskCode());
            db.setCurrency(prpCPfeeSchema.getCurrency());
            db.setAmount(prpCPfeeSchema.getAmount());
            db.setPremium(prpCPfeeSchema.getPremium());
            db.setFlag(prpCPfeeSchema.getFlag());
            db.setCurrency1(prpCPfeeSchema.getCurrency1());
            db.setExchangeRate1(prpCPfeeSchema.getExchangeRate1());
            db.setAmount1(prpCPfeeSchema.getAmount1());
            db.setPremium1(prpCPfeeSchema.getPremium1());
            db.setCurrency2(prpCPfeeSchema.getCurrency2());
            db.setExchangeRate2(prpCPfeeSchema.getExchangeRate2());
            db.setAmount2(prpCPfeeSchema.getAmount2());
            db.setPremium2(prpCPfeeSchema.getPremium2());
            db.setNoTaxPremium(prpCPfeeSchema.getNoTaxPremium());
            db.setTaxFee(prpCPfeeSchema.getTaxFee());
            db.setNoTaxPremium1(prpCPfeeSchema.getNoTaxPremium1());
            db.setTaxFee1(prpCPfeeSchema.getTaxFee1());
            db.setNoTaxPremium2(prpCPfeeSchema.getNoTaxPremium2());
            db.setTaxFee2(prpCPfeeSchema.getTaxFee2());
            db.insert(dbPool);

            prpCfeeSchema = new PrpCfeeSchema();
            prpCfeeSchema.setPolicyNo(prpCPfeeSchema.getPolicyNo());
            prpCfeeSchema.setRiskCode(prpCPfeeSchema.getRiskCode());
            prpCfeeSchema.setCurrency(prpCPfeeSchema.getCurrency());
            prpCfeeSchema.setAmount(prpCPfeeSchema.getAmount());
            prpCfeeSchema.setPremium(prpCPfeeSchema.getPremium());
            prpCfeeSchema.setFlag(prpCPfeeSchema.getFlag());
            prpCfeeSchema.setCurrency1(prpCPfeeSchema.getCurrency1());
            prpCfeeSchema.setExchangeRate1(prpCPfeeSchema.getExchangeRate1());
            prpCfeeSchema.setAmount1(prpCPfeeSchema.getAmount1());
            prpCfeeSchema.setPremium1(prpCPfeeSchema.getPremium1());
            prpCfeeSchema.setCurrency2(prpCPfeeSchema.getCurrency2());
            prpCfeeSchema.setExchangeRate2(prpCPfeeSchema.getExchangeRate2());
            prpCfeeSchema.setAmount2(prpCPfeeSchema.getAmount2());
            prpCfeeSchema.setPremium2(prpCPfeeSchema.getPremium2());
            prpCfeeSchema.setNoTaxPremium(prpCPfeeSchema.getNoTaxPremium());
            prpCfeeSchema.setTaxFee(prpCPfeeSchema.getTaxFee());
            prpCfeeSchema.setNoTaxPremium1(prpCPfeeSchema.getNoTaxPremium1());
            prpCfeeSchema.setTaxFee1(prpCPfeeSchema.getTaxFee1());
            prpCfeeSchema.setNoTaxPremium2(prpCPfeeSchema.getNoTaxPremium2());
            prpCfeeSchema.setTaxFee2(prpCPfeeSchema.getTaxFee2());
            this.getBLPrpCfee().setArr(prpCfeeSchema);
        }
    }

    private void generatePrpCinsuredTg(Vector<PrpCPinsuredSchema> prpCPinsured, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;
        for (i = 0; i < prpCPinsured.size(); i++) {
            prpCPinsuredSchema = prpCPinsured.get(i);
            DBPrpCinsuredTg db = new DBPrpCinsuredTg();
            // The delete key is policy number and serial number.
            db.delete(dbPool, prpCPinsuredSchema.getPolicyNo(), prpCPinsuredSchema.getSerialNo());
            db.setInsuredName(prpCPinsuredSchema.getInsuredName());
            db.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
            db.setPostAddress(prpCPinsuredSchema.getPostAddress());
            db.setPolicyNo(prpCPinsuredSchema.getPolicyNo());
            db.setRiskCode(prpCPinsuredSchema.getRiskCode());
            db.setSerialNo(prpCPinsuredSchema.getSerialNo());
            db.setLanguage(prpCPinsuredSchema.getLanguage());
            db.setInsuredType(prpCPinsuredSchema.getInsuredType());
            db.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
            db.setInsuredNature(prpCPinsuredSchema.getInsuredNature());
            db.setInsuredFlag(prpCPinsuredSchema.getInsuredFlag());
            db.setInsuredIdentity(prpCPinsuredSchema.getInsuredIdentity());
            db.setRelateSerialNo(prpCPinsuredSchema.getRelateSerialNo());
            db.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
            db.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
            db.setCreditLevel(prpCPinsuredSchema.getCreditLevel());
            db.setPossessNature(prpCPinsuredSchema.getPossessNature());
            db.setBusinessSource(prpCPinsuredSchema.getBusinessSource());
            db.setBusinessSort(prpCPinsuredSchema.getBusinessSort());
            db.setOccupationCode(prpCPinsuredSchema.getOccupationCode());
            db.setEducationCode(prpCPinsuredSchema.getEducationCode());
            db.setBank(prpCPinsuredSchema.getBank());
            db.setAccountName(prpCPinsuredSchema.getAccountName());
            db.setAccount(prpCPinsuredSchema.getAccount());
            db.setLinkerName(prpCPinsuredSchema.getLinkerName());
            db.setPostCode(prpCPinsuredSchema.getPostCode());
            db.setPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
            db.setMobile(prpCPinsuredSchema.getMobile());
            db.setEmail(prpCPinsuredSchema.getEmail());
            db.setBenefitRate(prpCPinsuredSchema.getBenefitRate());
            db.setBenefitFlag(prpCPinsuredSchema.getBenefitFlag());
            db.setOccupationGrade(prpCPinsuredSchema.getOccupationGrade());
            db.setIscareclaim(prpCPinsuredSchema.getIscareclaim());
            db.setCashfocus(prpCPinsuredSchema.getCashfocus());
            db.setValidperiod3(prpCPinsuredSchema.getValidperiod3());
            db.setJobtitle(prpCPinsuredSchema.getJobtitle());
            db.setNationality(prpCPinsuredSchema.getNationality());
            db.setBusinesscode(prpCPinsuredSchema.getBusinesscode());
            db.setRevenueregistno(prpCPinsuredSchema.getRevenueregistno());
            db.setBusinessvalidperiod(prpCPinsuredSchema.getBusinessvalidperiod());
            db.setRevenueregistvalidperiod(prpCPinsuredSchema.getRevenueregistvalidperiod());
            db.setOthercodeno(prpCPinsuredSchema.getOthercodeno());
            db.setOthercodevalidperiod(prpCPinsuredSchema.getOthercodevalidperiod());
            db.setSex(prpCPinsuredSchema.getSex());
            db.setRiskLevel(prpCPinsuredSchema.getRiskLevel());
            db.setCustomerSequenceNo(prpCPinsuredSchema.getCustomerSequenceNo());
            db.setFlag(prpCPinsuredSchema.getFlag());
            db.insert(dbPool);

            prpCinsuredSchema = new PrpCinsuredSchema();
            prpCinsuredSchema.setInsuredName(prpCPinsuredSchema.getInsuredName());
            prpCinsuredSchema.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
            prpCinsuredSchema.setPostAddress(prpCPinsuredSchema.getPostAddress());
            prpCinsuredSchema.setPolicyNo(prpCPinsuredSchema.getPolicyNo());
            prpCinsuredSchema.setRiskCode(prpCPinsuredSchema.getRiskCode());
            prpCinsuredSchema.setSerialNo(prpCPinsuredSchema.getSerialNo());
            prpCinsuredSchema.setLanguage(prpCPinsuredSchema.getLanguage());
            prpCinsuredSchema.setInsuredType(prpCPinsuredSchema.getInsuredType());
            prpCinsuredSchema.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
            prpCinsuredSchema.setInsuredNature(prpCPinsuredSchema.getInsuredNature());
            prpCinsuredSchema.setInsuredFlag(prpCPinsuredSchema.getInsuredFlag());
            prpCinsuredSchema.setInsuredIdentity(prpCPinsuredSchema.getInsuredIdentity());
            prpCinsuredSchema.setRelateSerialNo(prpCPinsuredSchema.getRelateSerialNo());
            prpCinsuredSchema.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
            prpCinsuredSchema.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
            prpCinsuredSchema.setCreditLevel(prpCPinsuredSchema.getCreditLevel());
            prpCinsuredSchema.setPossessNature(prpCPinsuredSchema.getPossessNature());
            prpCinsuredSchema.setBusinessSource(prpCPinsuredSchema.getBusinessSource());
            prpCinsuredSchema.setBusinessSort(prpCPinsuredSchema.getBusinessSort());
            prpCinsuredSchema.setOccupationCode(prpCPinsuredSchema.getOccupationCode());
            prpCinsuredSchema.setEducationCode(prpCPinsuredSchema.getEducationCode());
            prpCinsuredSchema.setBank(prpCPinsuredSchema.getBank());
            prpCinsuredSchema.setAccountName(prpCPinsuredSchema.getAccountName());
            prpCinsuredSchema.setAccount(prpCPinsuredSchema.getAccount());
            prpCinsuredSchema.setLinkerName(prpCPinsuredSchema.getLinkerName());
            prpCinsuredSchema.setPostCode(prpCPinsuredSchema.getPostCode());
            prpCinsuredSchema.setPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
            prpCinsuredSchema.setMobile(prpCPinsuredSchema.getMobile());
            prpCinsuredSchema.setEmail(prpCPinsuredSchema.getEmail());
            prpCinsuredSchema.setBenefitRate(prpCPinsuredSchema.getBenefitRate());
            prpCinsuredSchema.setBenefitFlag(prpCPinsuredSchema.getBenefitFlag());
            prpCinsuredSchema.setOccupationGrade(prpCPinsuredSchema.getOccupationGrade());
            prpCinsuredSchema.setIscareclaim(prpCPinsuredSchema.getIscareclaim());
            prpCinsuredSchema.setCashfocus(prpCPinsuredSchema.getCashfocus());
            prpCinsuredSchema.setValidperiod3(prpCPinsuredSchema.getValidperiod3());
            prpCinsuredSchema.setJobtitle(prpCPinsuredSchema.getJobtitle());
            prpCinsuredSchema.setNationality(prpCPinsuredSchema.getNationality());
            prpCinsuredSchema.setBusinesscode(prpCPinsuredSchema.getBusinesscode());
            prpCinsuredSchema.setRevenueregistno(prpCPinsuredSchema.getRevenueregistno());
            prpCinsuredSchema.setBusinessvalidperiod(prpCPinsuredSchema.getBusinessvalidperiod());
            prpCinsuredSchema.setRevenueregistvalidperiod(prpCPinsuredSchema.getRevenueregistvalidperiod());
            prpCinsuredSchema.setOthercodeno(prpCPinsuredSchema.getOthercodeno());
            prpCinsuredSchema.setOthercodevalidperiod(prpCPinsuredSchema.getOthercodevalidperiod());
            prpCinsuredSchema.setSex(prpCPinsuredSchema.getSex());
            prpCinsuredSchema.setRiskLevel(prpCPinsuredSchema.getRiskLevel());
            prpCinsuredSchema.setCustomerSequenceNo(prpCPinsuredSchema.getCustomerSequenceNo());
            prpCinsuredSchema.setFlag(prpCPinsuredSchema.getFlag());
            this.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
    }

    private void generatePrpCitemAgriTg(Vector<PrpCPitemAgriSchema> prpCPitemAgri, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPitemAgriSchema prpCPitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;
        for (i = 0; i < prpCPitemAgri.size(); i++) {
            prpCPitemAgriSchema = prpCPitemAgri.get(i);
            DBPrpCitemAgriTg db = new DBPrpCitemAgriTg();
            // The delete key is policy number and item number.
            db.delete(dbPool, prpCPitemAgriSchema.getPolicyNo(), prpCPitemAgriSchema.getItemNo());
            db.setPolicyNo(prpCPitemAgriSchema.getPolicyNo());
            db.setRiskCode(prpCPitemAgriSchema.getRiskCode());
            db.setItemNo(prpCPitemAgriSchema.getItemNo());
            db.setLongitudeStart(prpCPitemAgriSchema.getLongitudeStart());
            db.setLongitudeEnd(prpCPitemAgriSchema.getLongitudeEnd());
            db.setLatitudeStart(prpCPitemAgriSchema.getLatitudeStart());
            db.setLatitudeEnd(prpCPitemAgriSchema.getLatitudeEnd());
            db.setUnitCost(prpCPitemAgriSchema.getUnitCost());
            db.setUnitPrice(prpCPitemAgriSchema.getUnitPrice());
            db.setUnitProduct(prpCPitemAgriSchema.getUnitProduct());
            db.setItemAge(prpCPitemAgriSchema.getItemAge());
            db.setDensity(prpCPitemAgriSchema.getDensity());
            db.setRemark(prpCPitemAgriSchema.getRemark());
            db.setFlag(prpCPitemAgriSchema.getFlag());
            db.insert(dbPool);

            prpCitemAgriSchema = new PrpCitemAgriSchema();
            prpCitemAgriSchema.setPolicyNo(prpCPitemAgriSchema.getPolicyNo());
            prpCitemAgriSchema.setRiskCode(prpCPitemAgriSchema.getRiskCode());
            prpCitemAgriSchema.setItemNo(prpCPitemAgriSchema.getItemNo());
            prpCitemAgriSchema.setLongitudeStart(prpCPitemAgriSchema.getLongitudeStart());
            prpCitemAgriSchema.setLongitudeEnd(prpCPitemAgriSchema.getLongitudeEnd());
            prpCitemAgriSchema.setLatitudeStart(prpCPitemAgriSchema.getLatitudeStart());
            prpCitemAgriSchema.setLatitudeEnd(prpCPitemAgriSchema.getLatitudeEnd());
            prpCitemAgriSchema.setUnitCost(prpCPitemAgriSchema.getUnitCost());
            prpCitemAgriSchema.setUnitPrice(prpCPitemAgriSchema.getUnitPrice());
            prpCitemAgriSchema.setUnitProduct(prpCPitemAgriSchema.getUnitProduct());
            prpCitemAgriSchema.setItemAge(prpCPitemAgriSchema.getItemAge());
            prpCitemAgriSchema.setDensity(prpCPitemAgriSchema.getDensity());
            prpCitemAgriSchema.setRemark(prpCPitemAgriSchema.getRemark());
            prpCitemAgriSchema.setFlag(prpCPitemAgriSchema.getFlag());
            this.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
        }
    }

    private void generatePrpCitemKindTg(Vector<PrpCPitemKindSchema> prpCPitemKind, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        for (i = 0; i < prpCPitemKind.size(); i++) {
            prpCPitemKindSchema = prpCPitemKind.get(i);
            DBPrpCitemKindTg db = new DBPrpCitemKindTg();
            // The delete key is policy number and item kind number.
            db.delete(dbPool, prpCPitemKindSchema.getPolicyNo(), prpCPitemKindSchema.getItemKindNo());
            db.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
            db.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
            db.setRiskCode(prpCPitemKindSchema.getRiskCode());
            db.setItemKindNo(prpCPitemKindSchema.getItemKindNo());
            db.setFamilyNo(prpCPitemKindSchema.getFamilyNo());
            db.setFamilyName(prpCPitemKindSchema.getFamilyName());
            db.setRationType(prpCPitemKindSchema.getRationType());
            db.setKindCode(prpCPitemKindSchema.getKindCode());
            db.setKindName(prpCPitemKindSchema.getKindName());
            db.setItemNo(prpCPitemKindSchema.getItemNo());
            db.setItemCode(prpCPitemKindSchema.getItemCode());
            db.setModeCode(prpCPitemKindSchema.getModeCode());
            db.setModeName(prpCPitemKindSchema.getModeName());
            db.setStartDate(prpCPitemKindSchema.getStartDate());
            db.setStartHour(prpCPitemKindSchema.getStartHour());
            db.setEndDate(prpCPitemKindSchema.getEndDate());
            db.setEndHour(prpCPitemKindSchema.getEndHour());
            db.setModel(prpCPitemKindSchema.getModel());
            db.setBuyDate(prpCPitemKindSchema.getBuyDate());
            db.setAddressNo(prpCPitemKindSchema.getAddressNo());
            db.setCalculateFlag(prpCPitemKindSchema.getCalculateFlag());
            db.setCurrency(prpCPitemKindSchema.getCurrency());
            db.setUnitAmount(prpCPitemKindSchema.getUnitAmount());
            db.setQuantity(prpCPitemKindSchema.getQuantity());
            db.setUnit(prpCPitemKindSchema.getUnit());
            db.setValue(prpCPitemKindSchema.getValue());
            db.setAmount(prpCPitemKindSchema.getAmount());
            db.setRatePeriod(prpCPitemKindSchema.getRatePeriod());
            db.setRate(prpCPitemKindSchema.getRate());
            db.setShortRateFlag(prpCPitemKindSchema.getShortRateFlag());
            db.setShortRate(prpCPitemKindSchema.getShortRate());
            db.setBasePremium(prpCPitemKindSchema.getBasePremium());
            db.setBenchMarkPremium(prpCPitemKindSchema.getBenchMarkPremium());
            db.setDiscount(prpCPitemKindSchema.getDiscount());
            db.setAdjustRate(prpCPitemKindSchema.getAdjustRate());
            db.setPremium(prpCPitemKindSchema.getPremium());
            db.setTriggerPoint(prpCPitemKindSchema.getTriggerPoint());
            db.setTotalLossRatio(prpCPitemKindSchema.getTotalLossRatio());
            db.setDeductibleRate(prpCPitemKindSchema.getDeductibleRate());
            db.setDeductible(prpCPitemKindSchema.getDeductible());
            db.setFlag(prpCPitemKindSchema.getFlag());
            db.setRegionRate(prpCPitemKindSchema.getRegionRate());
            db.setDrinkRate(prpCPitemKindSchema.getDrinkRate());
            db.setDrunkRate(prpCPitemKindSchema.getDrunkRate());
            db.setUnitDayAmountSub(prpCPitemKindSchema.getUnitDayAmountSub());
            db.setDaySub(prpCPitemKindSchema.getDaySub());
            db.setCattleType(prpCPitemKindSchema.getCattleType());
            db.setUnitPersonLimitAmount(prpCPitemKindSchema.getUnitPersonLimitAmount());
            db.setUnitPersonAmount(prpCPitemKindSchema.getUnitPersonAmount());
            db.setPersonType(prpCPitemKindSchema.getPersonType());
            db.setLawSuitAmount(prpCPitemKindSchema.getLawSuitAmount());
            db.setBedNum(prpCPitemKindSchema.getBedNum());
            db.setBedPremium(prpCPitemKindSchema.getBedPremium());
            db.setHospitalPremium(prpCPitemKindSchema.getHospitalPremium());
            db.setKindWorkerNum(prpCPitemKindSchema.getKindWorkerNum());
            db.setKindWorkerPremium(prpCPitemKindSchema.getKindWorkerPremium());
            db.setClinicNum(prpCPitemKindSchema.getClinicNum());
            db.setClinicPremium(prpCPitemKindSchema.getClinicPremium());
            db.setNClinicNum(prpCPitemKindSchema.getNClinicNum());
            db.setNClinicPremium(prpCPitemKindSchema.getNClinicPremium());
            db.setRoomNum(prpCPitemKindSchema.getRoomNum());
            db.setRoomPremium(prpCPitemKindSchema.getRoomPremium());
            db.setNurseNum(prpCPitemKindSchema.getNurseNum());
            db.setNursePremium(prpCPitemKindSchema.getNursePremium());
            db.setWorkerPremium(prpCPitemKindSchema.getWorkerPremium());
            db.setWorkerNum(prpCPitemKindSchema.getWorkerNum());
            db.setUnitPremium(prpCPitemKindSchema.getUnitPremium());
            db.setQuantityNewBorn(prpCPitemKindSchema.getQuantityNewBorn());
            db.setChargeNewBornFlag(prpCPitemKindSchema.getChargeNewBornFlag());
            db.setOperationNum(prpCPitemKindSchema.getOperationNum());
            db.setOperationpremium(prpCPitemKindSchema.getOperationpremium());
            db.setMedicalRate(prpCPitemKindSchema.getMedicalRate());
            db.setPostRate(prpCPitemKindSchema.getPostRate());
            db.setNoTaxPremium(prpCPitemKindSchema.getNoTaxPremium());
            db.setTaxFlag(prpCPitemKindSchema.getTaxFlag());
            db.setTaxRate(prpCPitemKindSchema.getTaxRate());
            db.setTaxFee(prpCPitemKindSchema.getTaxFee());
            db.setPremiumCalMethod(prpCPitemKindSchema.getPremiumCalMethod());
            db.setForestUse(prpCPitemKindSchema.getForestUse());
            db.setReplyNo(prpCPitemKindSchema.getReplyNo());
            db.insert(dbPool);

            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
            prpCitemKindSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
            prpCitemKindSchema.setRiskCode(prpCPitemKindSchema.getRiskCode());
            prpCitemKindSchema.setItemKindNo(prpCPitemKindSchema.getItemKindNo());
            prpCitemKindSchema.setFamilyNo(prpCPitemKindSchema.getFamilyNo());
            prpCitemKindSchema.setFamilyName(prpCPitemKindSchema.getFamilyName());
            prpCitemKindSchema.setRationType(prpCPitemKindSchema.getRationType());
            prpCitemKindSchema.setKindCode(prpCPitemKindSchema.getKindCode());
            prpCitemKindSchema.setKindName(prpCPitemKindSchema.getKindName());
            prpCitemKindSchema.setItemNo(prpCPitemKindSchema.getItemNo());
            prpCitemKindSchema.setItemCode(prpCPitemKindSchema.getItemCode());
            prpCitemKindSchema.setModeCode(prpCPitemKindSchema.getModeCode());
            prpCitemKindSchema.setModeName(prpCPitemKindSchema.getModeName());
            prpCitemKindSchema.setStartDate(prpCPitemKindSchema.getStartDate());
            prpCitemKindSchema.setStartHour(prpCPitemKindSchema.getStartHour());
            prpCitemKindSchema.setEndDate(prpCPitemKindSchema.getEndDate());
            prpCitemKindSchema.setEndHour(prpCPitemKindSchema.getEndHour());
            prpCitemKindSchema.setModel(prpCPitemKindSchema.getModel());
            prpCitemKindSchema.setBuyDate(prpCPitemKindSchema.getBuyDate());
            prpCitemKindSchema.setAddressNo(prpCPitemKindSchema.getAddressNo());
            prpCitemKindSchema.setCalculateFlag(prpCPitemKindSchema.getCalculateFlag());
            prpCitemKindSchema.setCurrency(prpCPitemKindSchema.getCurrency());
            prpCitemKindSchema.setUnitAmount(prpCPitemKindSchema.getUnitAmount());
            prpCitemKindSchema.setQuantity(prpCPitemKindSchema.getQuantity());
            prpCitemKindSchema.setUnit(prpCPitemKindSchema.getUnit());
            prpCitemKindSchema.setValue(prpCPitemKindSchema.getValue());
            prpCitemKindSchema.setAmount(prpCPitemKindSchema.getAmount());
            prpCitemKindSchema.setRatePeriod(prpCPitemKindSchema.getRatePeriod());
            prpCitemKindSchema.setRate(prpCPitemKindSchema.getRate());
            prpCitemKindSchema.setShortRateFlag(prpCPitemKindSchema.getShortRateFlag());
            prpCitemKindSchema.setShortRate(prpCPitemKindSchema.getShortRate());
            prpCitemKindSchema.setBasePremium(prpCPitemKindSchema.getBasePremium());
            prpCitemKindSchema.setBenchMarkPremium(prpCPitemKindSchema.getBenchMarkPremium());
            prpCitemKindSchema.setDiscount(prpCPitemKindSchema.getDiscount());
            prpCitemKindSchema.setAdjustRate(prpCPitemKindSchema.getAdjustRate());
            prpCitemKindSchema.setPremium(prpCPitemKindSchema.getPremium());
            prpCitemKindSchema.setTriggerPoint(prpCPitemKindSchema.getTriggerPoint());
            prpCitemKindSchema.setTotalLossRatio(prpCPitemKindSchema.getTotalLossRatio());
            prpCitemKindSchema.setDeductibleRate(prpCPitemKindSchema.getDeductibleRate());
            prpCitemKindSchema.setDeductible(prpCPitemKindSchema.getDeductible());
            prpCitemKindSchema.setFlag(prpCPitemKindSchema.getFlag());
            prpCitemKindSchema.setRegionRate(prpCPitemKindSchema.getRegionRate());
            prpCitemKindSchema.setDrinkRate(prpCPitemKindSchema.getDrinkRate());
            prpCitemKindSchema.setDrunkRate(prpCPitemKindSchema.getDrunkRate());
            prpCitemKindSchema.setUnitDayAmountSub(prpCPitemKindSchema.getUnitDayAmountSub());
            prpCitemKindSchema.setDaySub(prpCPitemKindSchema.getDaySub());
            prpCitemKindSchema.setCattleType(prpCPitemKindSchema.getCattleType());
            prpCitemKindSchema.setUnitPersonLimitAmount(prpCPitemKindSchema.getUnitPersonLimitAmount());
            prpCitemKindSchema.setUnitPersonAmount(prpCPitemKindSchema.getUnitPersonAmount());
            prpCitemKindSchema.setPersonType(prpCPitemKindSchema.getPersonType());
            prpCitemKindSchema.setLawSuitAmount(prpCPitemKindSchema.getLawSuitAmount());
            prpCitemKindSchema.setBedNum(prpCPitemKindSchema.getBedNum());
            prpCitemKindSchema.setBedPremium(prpCPitemKindSchema.getBedPremium());
            prpCitemKindSchema.setHospitalPremium(prpCPitemKindSchema.getHospitalPremium());
            prpCitemKindSchema.setKindWorkerNum(prpCPitemKindSchema.getKindWorkerNum());
            prpCitemKindSchema.setKindWorkerPremium(prpCPitemKindSchema.getKindWorkerPremium());
            prpCitemKindSchema.setClinicNum(prpCPitemKindSchema.getClinicNum());
            prpCitemKindSchema.setClinicPremium(prpCPitemKindSchema.getClinicPremium());
            prpCitemKindSchema.setNClinicNum(prpCPitemKindSchema.getNClinicNum());
            prpCitemKindSchema.setNClinicPremium(prpCPitemKindSchema.getNClinicPremium());
            prpCitemKindSchema.setRoomNum(prpCPitemKindSchema.getRoomNum());
            prpCitemKindSchema.setRoomPremium(prpCPitemKindSchema.getRoomPremium());
            prpCitemKindSchema.setNurseNum(prpCPitemKindSchema.getNurseNum());
            prpCitemKindSchema.setNursePremium(prpCPitemKindSchema.getNursePremium());
            prpCitemKindSchema.setWorkerPremium(prpCPitemKindSchema.getWorkerPremium());
            prpCitemKindSchema.setWorkerNum(prpCPitemKindSchema.getWorkerNum());
            prpCitemKindSchema.setUnitPremium(prpCPitemKindSchema.getUnitPremium());
            prpCitemKindSchema.setQuantityNewBorn(prpCPitemKindSchema.getQuantityNewBorn());
            prpCitemKindSchema.setChargeNewBornFlag(prpCPitemKindSchema.getChargeNewBornFlag());
            prpCitemKindSchema.setOperationNum(prpCPitemKindSchema.getOperationNum());
            prpCitemKindSchema.setOperationpremium(prpCPitemKindSchema.getOperationpremium());
            prpCitemKindSchema.setMedicalRate(prpCPitemKindSchema.getMedicalRate());
            prpCitemKindSchema.setPostRate(prpCPitemKindSchema.getPostRate());
            prpCitemKindSchema.setNoTaxPremium(prpCPitemKindSchema.getNoTaxPremium());
            prpCitemKindSchema.setTaxFlag(prpCPitemKindSchema.getTaxFlag());
            prpCitemKindSchema.setTaxRate(prpCPitemKindSchema.getTaxRate());
            prpCitemKindSchema.setTaxFee(prpCPitemKindSchema.getTaxFee());
            prpCitemKindSchema.setPremiumCalMethod(prpCPitemKindSchema.getPremiumCalMethod());
            prpCitemKindSchema.setForestUse(prpCPitemKindSchema.getForestUse());
            prpCitemKindSchema.setReplyNo(prpCPitemKindSchema.getReplyNo());
            this.getBLPrpCitemKind().setArr(prpCitemKindSchema);
        }
    }

    private void generatePrpCmainAgriTg(Vector<PrpCPmainAgriSchema> prpCPmainAgri, DbPool dbPool)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainAgriSchema prpCPmainAgriSchema = null;
        PrpCmainAgriSchema prpCmainAgriSchema = null;
        for (i = 0; i < prpCPmainAgri.size(); i++) {
            prpCPmainAgriSchema = prpCPmainAgri.get(i);
            DBPrpCmainAgriTg db = new DBPrpCmainAgriTg();
            // Deletes every main agri Tg row of the policy before this insert.
            db.delete(dbPool, prpCPmainAgriSchema.getPolicyNo());
            db.setPolicyNo(prpCPmainAgriSchema.getPolicyNo());
            db.setRiskCode(prpCPmainAgriSchema.getRiskCode());
            db.setRaiseDate(prpCPmainAgriSchema.getRaiseDate());
            db.setRaiseSite(prpCPmainAgriSchema.getRaiseSite());
            db.setInsureArea(prpCPmainAgriSchema.getInsureArea());
            db.setRemark(prpCPmainAgriSchema.getRemark());
            db.setFlag(prpCPmainAgriSchema.getFlag());
            db.setSelfPremium(prpCPmainAgriSchema.getSelfPremium());
            db.setObservePeriod(prpCPmainAgriSchema.getObservePeriod());
            db.setObserveStartDate(prpCPmainAgriSchema.getObserveStartDate());
            db.setObserveStartHour(prpCPmainAgriSchema.getObserveStartHour());
            db.setObserveEndDate(prpCPmainAgriSchema.getObserveEndDate());
            db.setObserveEndHour(prpCPmainAgriSchema.getObserveEndHour());
            db.setDeptName(prpCPmainAgriSchema.getDeptName());
            db.setDeptAddress(prpCPmainAgriSchema.getDeptAddress());
            db.setAreaflag(prpCPmainAgriSchema.getAreaflag());
            db.setValueRate(prpCPmainAgriSchema.getValueRate());
            db.setRaiseType(prpCPmainAgriSchema.getRaiseType());
            db.setRelationListNo(prpCPmainAgriSchema.getRelationListNo());
            db.setRelationListNoRemark(prpCPmainAgriSchema.getRelationListNoRemark());
            db.setReclamationArea(prpCPmainAgriSchema.getReclamationArea());
            db.setCirculationArea(prpCPmainAgriSchema.getCirculationArea());
            db.setCirculationCode(prpCPmainAgriSchema.getCirculationCode());
            db.insert(dbPool);

            prpCmainAgriSchema = new PrpCmainAgriSchema();
            prpCmainAgriSchema.setPolicyNo(prpCPmainAgriSchema.getPolicyNo());
            prpCmainAgriSchema.setRiskCode(prpCPmainAgriSchema.getRiskCode());
            prpCmainAgriSchema.setRaiseDate(prpCPmainAgriSchema.getRaiseDate());
            prpCmainAgriSchema.setRaiseSite(prpCPmainAgriSchema.getRaiseSite());
            prpCmainAgriSchema.setInsureArea(prpCPmainAgriSchema.getInsureArea());
            prpCmainAgriSchema.setRemark(prpCPmainAgriSchema.getRemark());
            prpCmainAgriSchema.setFlag(prpCPmainAgriSchema.getFlag());
            prpCmainAgriSchema.setSelfPremium(prpCPmainAgriSchema.getSelfPremium());
            prpCmainAgriSchema.setObservePeriod(prpCPmainAgriSchema.getObservePeriod());
            prpCmainAgriSchema.setObserveStartDate(prpCPmainAgriSchema.getObserveStartDate());
            prpCmainAgriSchema.setObserveStartHour(prpCPmainAgriSchema.getObserveStartHour());
            prpCmainAgriSchema.setObserveEndDate(prpCPmainAgriSchema.getObserveEndDate());
            prpCmainAgriSchema.setObserveEndHour(prpCPmainAgriSchema.getObserveEndHour());
            prpCmainAgriSchema.setDeptName(prpCPmainAgriSchema.getDeptName());
            prpCmainAgriSchema.setDeptAddress(prpCPmainAgriSchema.getDeptAddress());
            prpCmainAgriSchema.setAreaflag(prpCPmainAgriSchema.getAreaflag());
            prpCmainAgriSchema.setValueRate(prpCPmainAgriSchema.getValueRate());
            prpCmainAgriSchema.setRaiseType(prpCPmainAgriSchema.getRaiseType());
            prpCmainAgriSchema.setRelationListNo(prpCPmainAgriSchema.getRelationListNo());
            prpCmainAgriSchema.setRelationListNoRemark(prpCPmainAgriSchema.getRelationListNoRemark());
            prpCmainAgriSchema.setReclamationArea(prpCPmainAgriSchema.getReclamationArea());
            prpCmainAgriSchema.setCirculationArea(prpCPmainAgriSchema.getCirculationArea());
            prpCmainAgriSchema.setCirculationCode(prpCPmainAgriSchema.getCirculationCode());
            this.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
        }
    }

    /**
     * Unlike the field-by-field copies, these helpers hand over the queried schema objects
     * themselves, so the set and the query result share them.
     */
    private void generatePrpCcoinsTg1(Vector<PrpCcoinsSchema> prpCcoins) throws UserException, Exception {
        for (int i = 0; i < prpCcoins.size(); i++) {
            this.getBLPrpCcoins().setArr(prpCcoins.get(i));
        }
    }

    private void generatePrpCengageTg1(Vector<PrpCengageSchema> prpCengage) throws UserException, Exception {
        for (int i = 0; i < prpCengage.size(); i++) {
            this.getBLPrpCengage().setArr(prpCengage.get(i));
        }
    }

    private void generatePrpCfeeTg1(Vector<PrpCfeeSchema> prpCfee) throws UserException, Exception {
        for (int i = 0; i < prpCfee.size(); i++) {
            this.getBLPrpCfee().setArr(prpCfee.get(i));
        }
    }

    private void generatePrpCinsuredTg1(Vector<PrpCinsuredSchema> prpCinsured) throws UserException, Exception {
        for (int i = 0; i < prpCinsured.size(); i++) {
            this.getBLPrpCinsured().setArr(prpCinsured.get(i));
        }
    }

    private void generatePrpCinsuredArtifTg1(Vector<PrpCinsuredArtifSchema> prpCinsuredArtif) throws UserException, Exception {
        for (int i = 0; i < prpCinsuredArtif.size(); i++) {
            this.getBLPrpCinsuredArtif().setArr(prpCinsuredArtif.get(i));
        }
    }

    private void generatePrpCitemAgriTg1(Vector<PrpCitemAgriSchema> prpCitemAgri) throws UserException, Exception {
        for (int i = 0; i < prpCitemAgri.size(); i++) {
            this.getBLPrpCitemAgri().setArr(prpCitemAgri.get(i));
        }
    }

    private void generatePrpCitemKindTg1(Vector<PrpCitemKindSchema> prpCitemKind) throws UserException, Exception {
        for (int i = 0; i < prpCitemKind.size(); i++) {
            this.getBLPrpCitemKind().setArr(prpCitemKind.get(i));
        }
    }

    private void generatePrpCmainTg1(Vector<PrpCmainSchema> prpCmain) throws UserException, Exception {
        for (int i = 0; i < prpCmain.size(); i++) {
            this.getBLPrpCmain().setArr(prpCmain.get(i));
        }
    }

    private void generatePrpCmainAgriTg1(Vector<PrpCmainAgriSchema> prpCmainAgri) throws UserException, Exception {
        for (int i = 0; i < prpCmainAgri.size(); i++) {
            this.getBLPrpCmainAgri().setArr(prpCmainAgri.get(i));
        }
    }

    private void generatePrpCaddressTg1(Vector<PrpCaddressTgSchema> prpCaddressTg) throws UserException, Exception {
        int i = 0;
        PrpCaddressTgSchema prpCaddressTgSchema = null;
        PrpCaddressSchema prpCaddressSchema = null;
        for (i = 0; i < prpCaddressTg.size(); i++) {
            prpCaddressTgSchema = prpCaddressTg.get(i);
            prpCaddressSchema = new PrpCaddressSchema();
            prpCaddressSchema.setPolicyNo(prpCaddressTgSchema.getPolicyNo());
            prpCaddressSchema.setRiskCode(prpCaddressTgSchema.getRiskCode());
            prpCaddressSchema.setAddressNo(prpCaddressTgSchema.getAddressNo());
            prpCaddressSchema.setAddressCode(prpCaddressTgSchema.getAddressCode());
            prpCaddressSchema.setAddressName(prpCaddressTgSchema.getAddressName());
            prpCaddressSchema.setFlag(prpCaddressTgSchema.getFlag());
            prpCaddressSchema.setProjectName(prpCaddressTgSchema.getProjectName());
            getBLPrpCaddress().setArr(prpCaddressSchema);
        }
    }

    /**
     * Runs on its own NXDADataSource pool. The page size is fixed at 20 whatever pageCount says;
     * the same holds for the other paged list loaders.
     */
    public void getPlantInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlantInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlant31InsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlant31InsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getNyxInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getNyxInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getMedicalInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");// 连接数据库，设置项目参数
        try {
            getMedicalInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getHouseInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getHouseInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlantInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlantInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlant31InsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlant31InsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getMedicalInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");// 连接数据库，设置项目参数
        try {
            getMedicalInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getHouseInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getHouseInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getTemblorInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getTemblorInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

	public void getInsureListData(String conditions) throws UserException, Exception {
		DbPool dbpool = new DbPool() ;
		// 处理打开连接池问题
		dbpool.open("NXDADataSource");
		try {
			this.getInsureListData(dbpool, conditions);
		}
		catch (Exception e) {
			dbpool.close();
			return;
		}
		finally{
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo, String[] familyNos) throws UserException, Exception {
		DbPool dbpool = new DbPool() ;
		// 处理打开连接池问题
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo, familyNos);
		}
		catch (Exception e) {
			dbpool.close();
			return;
		}
		finally{
			dbpool.close();
		}
	}


	/**
	 * 加载保单表
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
		// The main row is loaded first because its risk code, company code and proposal number are
		// read at once. PrpTitemKind is then read by proposal number, not by policy number.
		blPrpCmain.getData(dbpool, iPolicyNo);

		String strRiskCode = blPrpCmain.getArr(0).getRiskCode();
		String comCode = blPrpCmain.getArr(0).getComCode();
		String proposalNo = blPrpCmain.getArr(0).getProposalNo();

		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCinsured.getData(dbpool, iPolicyNo);
		blPrpCvirturlItem.getData(dbpool, iPolicyNo);
		blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
		blPrpCinsuredNature.getData(dbpool, iPolicyNo);
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCcarshipTax.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.getData(dbpool, iPolicyNo);
		blPrpTitemKind.getData(dbpool, proposalNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCplanCoins.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCreinsReceive.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool,iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCexchange.getData(dbpool, iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		blPrpInquire.getData(dbpool, iPolicyNo);
		blPrpCmainCasualty.getData(dbpool, iPolicyNo);
		blPrpCriskProfit.getData(dbpool, iPolicyNo);
		blPrpCexpense.getData(dbpool,iPolicyNo);
		blPrpCreinsCeded.getData(dbpool,iPolicyNo);

		//农险补贴数据
		blPrpCsubsidy.getData(dbpool , iPolicyNo);

		BLCIPlatformConfigFacade blCIPlatformConfigFacade = new BLCIPlatformConfigFacade();

		PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();

		iPrpParaListSchema.setComCode(comCode);
		iPrpParaListSchema.setRiskCode(strRiskCode);

		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool, iPolicyNo);
		// 加载投保单数据
		blCIInsureDemand.getData(dbpool, blPrpCmain.getArr(0).getProposalNo());
		blCIInsureValid.query(dbpool, "PolicyNo = '"+quoteSqlLiteral(iPolicyNo)+"'");
		// With a demand for the proposal, the car item is read by proposal number. For risk code
		// "0506" with a car item, the demand number is replaced by the car item's own. The profit,
		// car info, reinsurance item, commission and certificate data are then loaded with that
		// number. Other risk codes load none of these.
		if (blCIInsureDemand.getSize()>0){
			String strDemandNo ="";
			strDemandNo = blCIInsureDemand.getArr(0).getDemandNo();
			blCIItemCar.getData(blPrpCmain.getArr(0).getProposalNo());
			if (strRiskCode.equals("0506") && blCIItemCar.getSize()>0){
				strDemandNo = blCIItemCar.getArr(0).getDemandNo();
				blCIProfitDetail.getData(dbpool, strDemandNo);
				blCIRTACarInfo.getData(dbpool, strDemandNo);
				blCIReInsureItem.getData(dbpool, strDemandNo);
				bLCIInsureCommission.getData(dbpool,strDemandNo);
				bLCIInsureCommiCertificate.getData(dbpool,strDemandNo);
			}
		}
	}

	/*
	 * 加载标的险别信息
	 */
	public void getPrpItemKindData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
		blPrpCitemKind.getData(dbpool, iPolicyNo);
	}

	/*
	 * 加载投保标的险别信息
	 */
	public void getPrpTItemKindData(DbPool dbpool, String proposalNo) throws UserException, Exception {
		blPrpTitemKind.getData(dbpool, proposalNo);
	}

	/*
	 * 加载畜禽理赔信息
	 */
	public void getHerdPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		// bLInsureMainList is shared by the herd, house, planting 31, Nyx, Temblor and ZH03
		// loaders; each reloads it by policy number. The list code comes from its first row. With
		// no row, or with a null or empty code, the target list is left as it was.
		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				blHerdPolicyList.getHerdPolicyData(dbpool,inusreListCode);
			}
		}
	}

	public void getMedicalPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLMedicalInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLMedicalInsureMainList.getSize()>0){
			inusreListCode = bLMedicalInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLMedicalPolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	public void getHousePolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLHousePolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	/*
	 * 加载种植险理赔信息
	 */
	public void getPlantingPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		// Loads the planting list through the RelationListNo of the main agri row. If no main agri
		// rows were held, they are loaded here, without the given pool. When exactly one such row
		// was loaded, it is removed again afterwards. The list is read only when exactly one main
		// agri row exists.
		boolean existAgri = true;
		if(blPrpCmainAgri.getSize()==0){
			blPrpCmainAgri.getData(iPolicyNo);
			existAgri = false;
		}
		if(blPrpCmainAgri.getSize()>0&& blPrpCmainAgri.getSize()==1){
			String insureListCode = this.getBLPrpCmainAgri().getArr(0).getRelationListNo();
			if(insureListCode !=null && !"".equals(insureListCode)){
				// The same condition is used for both queries. A list code that matches no insure
				// main list row, or more than one, throws.
				String sqlCondition=" inusreListCode = '"+quoteSqlLiteral(insureListCode)+"' ";
				bLInsureMainList.query(dbpool,sqlCondition);
				if(bLInsureMainList.getSize()> 0 && bLInsureMainList.getSize()==1){
					bLPlantingPolicyList.query(dbpool,sqlCondition);
				}else {
					throw new Exception("保单关联清主单查询错误！");
				}
			}
			if(!existAgri)
				blPrpCmainAgri.remove(0);
		}
	}

	/*
	 * 加载农险31号文理赔信息
	 */
	public void getPlanting31PolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLPlanting31PolicyList.getData(dbpool,inusreListCode);
			}
		}
	}
	
	/*
	 * 加载牛险理赔信息
	 */
	public void getNyxPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		System.err.println("size2:"+bLInsureMainList.getSize());
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLNyxPolicyList.getData(dbpool,inusreListCode);
			}
		}
	}
	
	/*
	 * 加载地震理赔信息
	 */
	public void getTemblorPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		System.err.println("size2:"+bLInsureMainList.getSize());
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLTemblorPolicylist.getData(dbpool,inusreListCode);
			}
		}
	}
	
	
	/*
	 * 加载个人意外险理赔信息
	 */
	public void getZH03PolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLZH03PolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	/*
	 * 加载畜禽清单信息
	 */
	public void getInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		blHerdPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}

	/**
	 * 加载种植险保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getPlantInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLPlantingPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	

	/**
	 * 加载农险31号文保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getPlant31InsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLPlanting31PolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载牛险保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getNyxInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLNyxPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载医疗理赔信息
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getMedicalInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLMedicalPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载家财险理赔信息
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getHouseInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLHousePolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}

	public void getPlantInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLPlantingPolicyList.query(dbpool,conditions);
	}
	
	public void getMedicalInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLMedicalPolicyList.query(dbpool,conditions);
	}
	
	public void getHouseInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLHousePolicyList.query(dbpool,conditions);
	}
	
	public void getPlant31InsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLPlanting31PolicyList.query(dbpool,conditions);
	}

	public void getNyxInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLNyxPolicyList.query(dbpool,conditions);
	}
	
	public void getTemblorInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLTemblorPolicylist.query(dbpool,conditions);
	}

	/*
	 * 加载畜禽清单信息
	 */
	public void getInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		blHerdPolicyList.query(dbpool,conditions);
	}

	/**
	 * Doubles single quotes so the value stays one SQL string literal: AB'C becomes AB''C. A null
	 * stays null and appears as the text null when concatenated.
	 */
	private static String quoteSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Loads the policy but narrows four sets. Insured, insured artif and insured nature rows are
	 * limited to the given serial numbers, and item kinds to the given family numbers. Every other
	 * set is loaded whole. A null array throws NullPointerException.
	 */
	public void getData(DbPool dbpool, String iPolicyNo, String[] familyNos)
			throws UserException, Exception {
		String strFamilyNos = null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < familyNos.length; i++) {
			sb.append(Long.parseLong(familyNos[i].trim()));
			if (i < familyNos.length - 1) {
				sb.append(",");
			}
		}
		// 始终包含序号 1
		if (sb.length() > 0) {
			sb.append(",");
		}
		// Each entry was trimmed and parsed as a long, so a non-numeric entry throws
		// NumberFormatException and only digits reach the unquoted IN list. Family 1 is always
		// added: {" 3", "5"} gives "3,5,1", and an empty array gives "1", so family 1 is loaded
		// even when nothing was asked for.
		sb.append("1");
		strFamilyNos = sb.toString();
		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);

 		// The policy number is quoted here, but the IN list is inserted as built above. Only
 		// numbers can be in it because of the parse step.
 		blPrpCinsured.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");
 		blPrpCinsuredArtif.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");
 		blPrpCinsuredNature.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");

		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND FamilyNo in (" + strFamilyNos + ") ");
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo); 
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCcarshipTax.getData(dbpool, iPolicyNo);

		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCreinsReceive.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCexchange.getData(dbpool, iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		blPrpInquire.getData(dbpool, iPolicyNo);
		blPrpCmainCasualty.getData(dbpool, iPolicyNo);
		blPrpCriskProfit.getData(dbpool, iPolicyNo);
		blPrpCexpense.getData(dbpool, iPolicyNo);
		blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool, iPolicyNo);
	}
	

	/**
	 * Deletes the stored rows of one policy from the tables this class saves. The main row and
	 * most child objects are fresh locals, so the sets held by this object keep their contents.
	 * The insured nature, insured artif, plan coins, name, risk factor and medical standard calls
	 * use this object's own fields. Only the policy number decides what is deleted.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption) throws UserException, Exception {
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
		BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
		BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
		BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		BLPrpCplan blPrpCplan = new BLPrpCplan();
		BLPrpCfee blPrpCfee = new BLPrpCfee();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
		BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
		BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
		BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
		BLPrpClimit blPrpClimit = new BLPrpClimit();
		BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
		BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
		BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
		BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
		BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
		BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
		BLPrpCcarshipTax bLPrpCcarshipTax = new BLPrpCcarshipTax();
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
		BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
		BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
		BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
		BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
		BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
		BLPrpCration blPrpCration = new BLPrpCration();
		BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
		BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
		BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
		BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
		BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
		BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
		BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
		BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

		// Unlike every cancel call below, these two commission deletions receive no DbPool, and
		// they use the trimmed policy number.
		BLPRPCCOMMISSIONFacade blPRPCCOMMISSIONFacade = new BLPRPCCOMMISSIONFacade();
		BLPRPCCOMMISSIONORIGINFacade blPRPCCOMMISSIONORIGINFacade = new BLPRPCCOMMISSIONORIGINFacade();
		blPRPCCOMMISSIONFacade.deleteByConditions(" policyNO ='"
				+ quoteLiteral(iPolicyNo.trim()) + "'");
		blPRPCCOMMISSIONORIGINFacade.deleteByConditions(" policyNO ='"
				+ quoteLiteral(iPolicyNo.trim()) + "'");
		
		blPrpCitemKindAgri.cancel(dbpool, iPolicyNo);
		blPrpCsubsidy.cancel(dbpool, iPolicyNo);
		blPrpCfeild.cancel(dbpool, iPolicyNo);
		blPrpCriskProfit.cancel(dbpool, iPolicyNo);
		blPrpCguaranty.cancel(dbpool, iPolicyNo);  
		blPrpCbatch.cancel(dbpool, iPolicyNo);
		blPrpCration.cancel(dbpool, iPolicyNo);
		blPrpCrenewal.cancel(dbpool, iPolicyNo);
		bLPrpCcarshipTax.cancel(dbpool, iPolicyNo);
		blPrpCinsured.cancel(dbpool, iPolicyNo);  
		blPrpCinsuredNature.cancel(dbpool, iPolicyNo);  
		blPrpCinsuredArtif.cancel(dbpool, iPolicyNo);  
		blPrpCaddress.cancel(dbpool, iPolicyNo);
		blPrpCitemCar.cancel(dbpool, iPolicyNo);
		blPrpCitemCarExt.cancel(dbpool, iPolicyNo);  
		blPrpCcarDriver.cancel(dbpool, iPolicyNo);
		blPrpCcarDevice.cancel(dbpool, iPolicyNo);
		blPrpCitemKind.cancel(dbpool, iPolicyNo);
		blPrpCplan.cancel(dbpool, iPolicyNo);
		blPrpCplanCoins.cancel(dbpool, iPolicyNo);
		blPrpCcoinsDetail.cancel(dbpool, iPolicyNo);
		blPrpCcoins.cancel(dbpool, iPolicyNo);  
		blPrpCfee.cancel(dbpool, iPolicyNo);
		blPrpCengage.cancel(dbpool, iPolicyNo);
		blPrpCprofit.cancel(dbpool, iPolicyNo);
		blPrpCprofitDetail.cancel(dbpool, iPolicyNo);
		blPrpCreinsReceive.cancel(dbpool, iPolicyNo);
		blPrpCitemShip.cancel(dbpool, iPolicyNo);  
		blPrpCshipDriver.cancel(dbpool, iPolicyNo);
		blPrpClimit.cancel(dbpool, iPolicyNo);
		blPrpCname.cancel(dbpool, iPolicyNo);
		blPrpCmainProp.cancel(dbpool, iPolicyNo);
		blPrpCmainCargo.cancel(dbpool, iPolicyNo);
		blPrpCitemAgri.cancel(dbpool, iPolicyNo);  
		blPrpCitemCargo.cancel(dbpool, iPolicyNo);  
		blPrpCitemDevice.cancel(dbpool, iPolicyNo);
		blPrpCitemHouse.cancel(dbpool, iPolicyNo);
		blPrpCitemProp.cancel(dbpool, iPolicyNo);  
		blPrpCmainAgri.cancel(dbpool, iPolicyNo);
		blPrpCmainCoeff.cancel(dbpool, iPolicyNo);  
		blPrpCmainConstruct.cancel(dbpool, iPolicyNo);  
		blPrpCmainCredit.cancel(dbpool, iPolicyNo);  
		blPrpCmainInvest.cancel(dbpool, iPolicyNo);  
		blPrpCmainLiab.cancel(dbpool, iPolicyNo);  
		blPrpCmainLoan.cancel(dbpool, iPolicyNo);
		// When saveForEndor has set the flag, PrpCmainSub rows are kept. The flag is never reset
		// in this class, so once saveForEndor has run, every later cancel or save on the same
		// object also leaves PrpCmainSub in place.
		if (!saveForEndorFlag) {
			blPrpCmainSub.cancel(dbpool, iPolicyNo);
		}
		blPrpCexchange.cancel(dbpool, iPolicyNo);
		blPrpCprintExchange.cancel(dbpool, iPolicyNo);
		blPrpInquire.cancel(dbpool, iPolicyNo);
		blPrpCmainCasualty.cancel(dbpool, iPolicyNo);
		blPrpCexpense.cancel(dbpool, iPolicyNo);
		blPrpCreinsCeded.cancel(dbpool, iPolicyNo);
		blPrpCbatch.cancel(dbpool, iPolicyNo);	
		blPrpCRiskFactor.cancel(dbpool, iPolicyNo);	
		blPrpCmedCompenStandard.cancel(dbpool, iPolicyNo);	

		// Only the exact string "Y" removes the main row, and it goes last. Any other value keeps
		// the main row, which saveForEndor relies on. strOption must not be null, since equals is
		// called on it.
		if (strOption.equals("Y")) {
			blPrpCmain.cancel(dbpool, iPolicyNo);
		}
	}

	public void cancelInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
		blHerdPolicyList.cancel(dbpool, inusreListCode);
	}

	// CA
	public void cancelPlantInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
		bLPlantingPolicyList.cancel(dbpool, inusreListCode);
	}

	// 3.1
	public void cancelPlant31InsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
		bLPlanting31PolicyList.cancel(dbpool, inusreListCode);
	}

	// DG
	public void cancelNyxInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
		bLNyxPolicyList.cancel(dbpool, inusreListCode);
	}
	
	// TL
	public void cancelTemblorInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
		bLTemblorPolicylist.cancel(dbpool, inusreListCode);
	}
	
	//门诊清单表 DF
	public void cancelMedicalInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
		BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool, inusreListCode);
	}
	
	//传统农险清单表 该表共用
	public void cancelHouseInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
		BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool, inusreListCode);
	}

	/**
	 * Same quoting as quoteSqlLiteral: single quotes are doubled and null is returned unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 注销ZH03清单数据
	 */
	public void cancelZH03InsureList(DbPool dbpool,String inusreListCode)throws UserException,Exception{
		BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
		bLZH03PolicyList.cancel(dbpool, inusreListCode);
	}

	/**
	 * 删除保单数据，自行开启并提交事务
	 */
	public void cancel(String iPolicyNo) throws UserException,Exception{
		DbPool dbpool = new DbPool();
		try{
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo,"Y");
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Endorsement save on the caller's pool. It deletes the child rows of the policy but keeps the
	 * main row and PrpCmainSub, updates the main row instead of inserting it, and then saves each
	 * non-empty child set. The flag must be set before cancel runs, or PrpCmainSub would be
	 * deleted.
	 */
	public void saveForEndor(DbPool dbpool) throws UserException,Exception{
		
		String strpolicyno;
		strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
		
		saveForEndorFlag = true;
		//先调自己的删除，只删除成功才进行保存。
		cancel(dbpool,strpolicyno,"N");
		
		// This is an update, not an insert, because cancel ran with "N" and the stored main row
		// still exists.
		if (blPrpCmain.getSize() > 0 )
			blPrpCmain.update(dbpool);
		if (blPrpCrenewal.getSize()>0)
		{
			blPrpCrenewal.save(dbpool);
		}
		
        
		if (blPrpCinsured.getSize()>0)
		{
			blPrpCinsured.save(dbpool);
		}
		if (blPrpCinsuredNature.getSize()>0)
		{
			blPrpCinsuredNature.save(dbpool);
		}
		if (blPrpCinsuredArtif.getSize()>0){
			blPrpCinsuredArtif.save(dbpool);
		}
		if (blPrpCcarshipTax.getSize()>0)
		{
			blPrpCcarshipTax.save(dbpool);
		}
		
		if (blPrpCaddress.getSize()>0)
		{
			blPrpCaddress.save(dbpool);
		}
		
		
		if (blPrpCitemCar.getSize()>0)
		{
			blPrpCitemCar.save(dbpool);
		}
		if (blPrpCitemCarExt.getSize()>0)
		{
			blPrpCitemCarExt.save(dbpool);
		}
		if (blPrpCcarDriver.getSize() > 0){
			blPrpCcarDriver.save(dbpool);
		}
		if (blPrpCcarDevice.getSize() > 0){
			blPrpCcarDevice.save(dbpool);
		}
		
		
		if (blPrpCitemKind.getSize()>0)
		{
			blPrpCitemKind.save(dbpool);
		}
		if (blPrpCplan.getSize()>0) {
			
			blPrpCplan.save(dbpool);
		}
		if (blPrpCplanCoins.getSize()>0)
		{
			blPrpCplanCoins.save(dbpool);
		}

		if (blPrpCfee.getSize() > 0)
		{
			blPrpCfee.save(dbpool);
		}
		
		if (blPrpCengage.getSize()>0)
		{
			blPrpCengage.save(dbpool);
		}
		if (blPrpCprofit.getSize() > 0){
			blPrpCprofit.save(dbpool);
		}
		if (blPrpCprofitDetail.getSize() > 0){
			blPrpCprofitDetail.save(dbpool);
		}
		
		if (blPrpCreinsReceive.getSize()>0)
		{
			blPrpCreinsReceive.save(dbpool);
		}

		
		if (blPrpCitemShip.getSize() > 0)
		{
			blPrpCitemShip.save(dbpool);
		}
		if (blPrpCshipDriver.getSize() > 0)
		{
			blPrpCshipDriver.save(dbpool);
		}
		if (blPrpClimit.getSize() > 0)
		{
			blPrpClimit.save(dbpool);
		}
		
		if (blPrpCname.getSize() > 0)
		{
			blPrpCname.save(dbpool);
		}
		
		//共保信息
		if (blPrpCcoins.getSize() > 0)
		{
			blPrpCcoins.save(dbpool);
		}
		
		//以下为分险种信息
		if (blPrpCmainProp.getSize() > 0)
		{
			blPrpCmainProp.save(dbpool);
		}
		if (blPrpCmainCargo.getSize() > 0)
		{
			blPrpCmainCargo.save(dbpool);
		}
		
		if (blPrpCitemAgri.getSize()>0)
		{
			blPrpCitemAgri.save(dbpool);
		}
		if (blPrpCitemCargo.getSize()>0)
		{
			blPrpCitemCargo.save(dbpool);
		}
		if (blPrpCitemDevice.getSize()>0)
		{
			blPrpCitemDevice.save(dbpool);
		}
		if (blPrpCitemHouse.getSize()>0)
		{
			blPrpCitemHouse.save(dbpool);
		}
		if (blPrpCitemProp.getSize()>0)
		{
			blPrpCitemProp.save(dbpool);
		}
		if (blPrpCmainAgri.getSize()>0)
		{
			blPrpCmainAgri.save(dbpool);
		}
		if (blPrpCmainCoeff.getSize()>0)
		{
			blPrpCmainCoeff.save(dbpool);
		}
		if (blPrpCmainConstruct.getSize()>0)
		{
			blPrpCmainConstruct.save(dbpool);
		}
		if (blPrpCmainCredit.getSize()>0)
		{
			blPrpCmainCredit.save(dbpool);
		}
		if (blPrpCmainInvest.getSize()>0)
		{
			blPrpCmainInvest.save(dbpool);
		}
		if (blPrpCmainLiab.getSize()>0)
		{
			blPrpCmainLiab.save(dbpool);
		}
		if (blPrpCmainLoan.getSize()>0)
		{
			blPrpCmainLoan.save(dbpool);
		}
		if (blPrpCitemKindAgri.getSize() > 0)
		{
			blPrpCitemKindAgri.save(dbpool);
		}
		if (blPrpCexchange.getSize() > 0){
			blPrpCexchange.save(dbpool);
		}
		if (blPrpCprintExchange.getSize() > 0){
			blPrpCprintExchange.save(dbpool);
		}
		if (blPrpCration.getSize() > 0){
			blPrpCration.save(dbpool);
		}
		if(blPrpCbatch.getSize() > 0){
			blPrpCbatch.save(dbpool);
		}
		if(blPrpCguaranty.getSize() > 0){
			blPrpCguaranty.save(dbpool);
		}
		if (blPrpCcoinsDetail.getSize() > 0) {
			blPrpCcoinsDetail.save(dbpool);
		}
		if (blPrpInquire.getSize() > 0) {
			blPrpInquire.save(dbpool);
		}
		
		if (blPrpCmainCasualty.getSize() > 0){
			blPrpCmainCasualty.save(dbpool);
		}
		if (blPrpCriskProfit.getSize() > 0){
			blPrpCriskProfit.save(dbpool);
		}
		if (blPrpCexpense.getSize() > 0){
			blPrpCexpense.save(dbpool);
		}
		if (blPrpCreinsCeded.getSize() > 0){
			blPrpCreinsCeded.save(dbpool);
		}
		if (blPrpCsubsidy.getSize() > 0){
			blPrpCsubsidy.save(dbpool);
		}
		if (blPrpCfeild.getSize() > 0){
			blPrpCfeild.save(dbpool);
		}
		if (blPrpCRiskFactor.getSize() > 0){
			blPrpCRiskFactor.save(dbpool);
		}
		if (blPrpCmedCompenStandard.getSize() > 0) {
			blPrpCmedCompenStandard.save(dbpool);
		}
		if (blPrpdcustomerrisklevelsub.getSize()>0)
		{
		  blPrpdcustomerrisklevelsub.save(dbpool);
		}
	}
	

	
	/**
	 * Deletes the stored herd list rows for the list code, then saves the held list if it has
	 * rows, on the caller's pool. An empty held list leaves the code with no rows.
	 */
	public void saveForInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelInsureList(dbpool,inusreListCode);
		if(blHerdPolicyList.getSize() >0){
			blHerdPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 种植险批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForPlantInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelPlantInsureList(dbpool,inusreListCode);
		if(bLPlantingPolicyList.getSize() >0){
			bLPlantingPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 种植险31清单批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForPlant31InsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelPlant31InsureList(dbpool,inusreListCode);
		if(bLPlanting31PolicyList.getSize() >0){
			bLPlanting31PolicyList.save(dbpool);
		}
	}
	
	/**
	 * Nyx清单批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForNyxInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelNyxInsureList(dbpool,inusreListCode);
		if(bLNyxPolicyList.getSize() >0){
			bLNyxPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 地震批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForTemblorInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelTemblorInsureList(dbpool,inusreListCode);
		if(bLTemblorPolicylist.getSize() >0){
			bLTemblorPolicylist.save(dbpool);
		}
	}
	
	/**
	 * 医疗清单批改
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForMedicalInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelMedicalInsureList(dbpool,inusreListCode);
		if(bLMedicalPolicyList.getSize() >0){
			bLMedicalPolicyList.save(dbpool);
		}
	}

		/**
	 * 房屋清单批改
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForHouseInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelHouseInsureList(dbpool,inusreListCode);
		if(bLHousePolicyList.getSize() >0){
			bLHousePolicyList.save(dbpool);
		}
	}
	
		/**
	 * ZH03清单批改用的保存
	 */
	public void saveForZH03InsureListEndor(DbPool dbpool,String inusreListCode)throws UserException,Exception{
		cancelZH03InsureList(dbpool,inusreListCode);
		if(bLZH03PolicyList.getSize()>0){
			bLZH03PolicyList.save(dbpool);
		}
	}
	
	/**
	 * 汇总险别保额保费到保单主信息；多币种时按起保日期折算为人民币
	 */
	public BLPolicyTg PolicyCal() throws UserException,Exception {
		// Recomputes SumAmount and SumPremium of main row 0 from the item kinds. An item's amount
		// counts only when its CalculateFlag is "Y"; its premium always counts. Example with two
		// fee rows: kind A has flag Y, amount 1000, premium 50 and rate 7.0; kind B has flag N,
		// amount 500, premium 20 and rate 1.0. The results are SumAmount 7000.0 and SumPremium
		// 370.0, stored through String.valueOf, so 7000 is written as "7000.0".
		double sumAmount = 0.0;
		double sumItemAmount = 0.0;
		double sumItemPremium = 0.0;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		new PubTools();
		prpCmainSchema = getBLPrpCmain().getArr(0);
		boolean iFlag = false;
		// More than one fee row switches on conversion: every value is converted to CNY at the
		// policy start date, and the main currency is set to CNY.
		if(getBLPrpCfee().getSize() > 1){
			iFlag = true;
		}
		for(int i=0;i<getBLPrpCitemKind().getSize();i++){
			sumAmount = 0.0;
			prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
			// CalculateFlag must not be null, since equals is called on it.
			if(prpCitemKindSchema.getCalculateFlag().equals("Y")){
				sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
			}
			if(iFlag){
				sumItemAmount += sumAmount * PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY",
						getBLPrpCmain().getArr(0).getStartDate());
				sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()))
						* PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY",
						getBLPrpCmain().getArr(0).getStartDate());
			}else{
				sumItemAmount += sumAmount;
				sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
			}
		}
		if(iFlag){
			prpCmainSchema.setCurrency("CNY");
		}else{
			// With a single fee row or none, the main currency is copied from the last item kind
			// the loop visited. With no item kinds, it comes from the empty schema created above.
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		// The edited schema is the same object as row 0, already changed in place; it is removed
		// and passed back to setArr.
		getBLPrpCmain().remove(0);
		getBLPrpCmain().setArr(prpCmainSchema);
		return this;
	}
	
	public void calculate(){}
	
	/**
	 * Returns true when another stored policy for the same licence number, licence colour and car
	 * kind overlaps this policy's period. Car row 0 and main row 0 must be loaded. The two licence
	 * values tested first skip the check and return false. A candidate counts when its start date
	 * is on or before this end date, its end date is on or after this start date, and its proposal
	 * number differs. Candidates with '1' at OthFlag character 2, 3 or 4 are left out. Dates are
	 * compared as strings, so both sides need the same fixed-width format for the order to hold.
	 * Example: this policy runs from day 10 to day 20 and another from day 20 to day 30; they
	 * share day 20, so true is returned.
	 */
	public boolean checkPeriod() throws UserException,Exception {
		String strPrpCitemCarWherePart ="";
		String strPrpCmainWherePart ="";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0 ;
		int iCount = 0 ;
		BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
		BLPrpCmain blPrpCmainTemp = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		if(blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") || blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车")){
			return false;
		}else{
			try{
			// String.valueOf turns a null colour or kind code into the text null, which is then
			// matched literally.
			strPrpCitemCarWherePart =  new StringBuilder().append("LicenseNo='").append(blPrpCitemCar.getArr(0).getLicenseNo().replace("'", "''")).append("'")
					.append("AND LicenseColorCode=").append("'").append(String.valueOf(blPrpCitemCar.getArr(0).getLicenseColorCode()).replace("'", "''")).append("'")
					.append("AND CarKindCode=").append("'").append(String.valueOf(blPrpCitemCar.getArr(0).getCarKindCode()).replace("'", "''")).append("'").toString();
			blPrpCitemCarTemp.query(strPrpCitemCarWherePart, 0);
			for(intCount=0;intCount<blPrpCitemCarTemp.getSize();intCount++){
				strPrpCmainWherePart = new StringBuilder().append("PolicyNo = '")
						.append(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()).append("'")
						.append(" AND subStr(PrpCmain.OthFlag,4,1)!=").append("'1'")
						.append(" AND subStr(PrpCmain.OthFlag,3,1)!=").append("'1'")
						.append(" AND subStr(PrpCmain.OthFlag,2,1)!=").append("'1'").toString();
				blPrpCmainTemp.query(strPrpCmainWherePart);
				if(blPrpCmainTemp.getSize()>0&&blPrpCmainTemp.getArr(0).getStartDate().compareTo(blPrpCmain.getArr(0).getEndDate())<=0
						&& blPrpCmainTemp.getArr(0).getEndDate().compareTo(blPrpCmain.getArr(0).getStartDate())>=0 &&
						!(blPrpCmainTemp.getArr(0).getProposalNo().equals(blPrpCmain.getArr(0).getProposalNo())) ){
					// Matching proposal numbers are joined with no separator. The only use is the
					// length test below.
					strProposalTemp += blPrpCmainTemp.getArr(0).getProposalNo();
				}
			}
			if(strProposalTemp.length() > 0 && strProposalTemp != null ){
				strMessage = "本车与以下投保单号存在保期重复:"+strProposalTemp;
				return true;
			}else{
				return false;
			}
			}catch(Exception e){
				this.logger.error("checkPeriod()", e);
				throw e;
			}
		}
		
	}
	
	/**
	 * 说明：浅拷贝当前对象
	 * 方法：super.clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
	
	/**
	 * 取业务数据，存入PrpCmain，PrpCitemKind，PrpCfee中
	 * @throws Exception
	 */
	public void getDataNew(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getDataNew(dbpool,iPolicyNo);
		}catch(Exception e){
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}
	
	public void getDataNew(DbPool dbpool,String iPolicyNo) throws UserException,Exception {
		// 取保单主信息、险别信息、保费信息
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCitemKind.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
	}

    /**
     * The generate methods that take a BLCPolicy copy its proposal-side CP sets, field by field,
     * into this object's policy sets. They touch no database and do not clear the target sets
     * first.
     */
    private void generatePrpCcarDriver(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPcarDriver().getSize(); i++) {
            prpCPcarDriverSchema = blCPolicy.getBLPrpCPcarDriver().getArr(i);
            prpCcarDriverSchema = new PrpCcarDriverSchema();
            prpCcarDriverSchema.setPolicyNo(prpCPcarDriverSchema.getPolicyNo());
            prpCcarDriverSchema.setRiskCode(prpCPcarDriverSchema.getRiskCode());
            prpCcarDriverSchema.setItemNo(prpCPcarDriverSchema.getItemNo());
            prpCcarDriverSchema.setSerialNo(prpCPcarDriverSchema.getSerialNo());
            prpCcarDriverSchema.setDrivingLicenseNo(prpCPcarDriverSchema.getDrivingLicenseNo());
            prpCcarDriverSchema.setChangelessFlag(prpCPcarDriverSchema.getChangelessFlag());
            prpCcarDriverSchema.setDriverName(prpCPcarDriverSchema.getDriverName());
            prpCcarDriverSchema.setIdentifyNumber(prpCPcarDriverSchema.getIdentifyNumber());
            prpCcarDriverSchema.setSex(prpCPcarDriverSchema.getSex());
            prpCcarDriverSchema.setAge(prpCPcarDriverSchema.getAge());
            prpCcarDriverSchema.setMarriage(prpCPcarDriverSchema.getMarriage());
            prpCcarDriverSchema.setDriverAddress(prpCPcarDriverSchema.getDriverAddress());
            prpCcarDriverSchema.setPossessNature(prpCPcarDriverSchema.getPossessNature());
            prpCcarDriverSchema.setBusinessSource(prpCPcarDriverSchema.getBusinessSource());
            prpCcarDriverSchema.setPeccancy(prpCPcarDriverSchema.getPeccancy());
            prpCcarDriverSchema.setAcceptLicenseDate(prpCPcarDriverSchema.getAcceptLicenseDate());
            prpCcarDriverSchema.setReceiveLicenseYear(prpCPcarDriverSchema.getReceiveLicenseYear());
            prpCcarDriverSchema.setDrivingYears(prpCPcarDriverSchema.getDrivingYears());
            prpCcarDriverSchema.setCauseTroubleTimes(prpCPcarDriverSchema.getCauseTroubleTimes());
            prpCcarDriverSchema.setAwardLicenseOrgan(prpCPcarDriverSchema.getAwardLicenseOrgan());
            prpCcarDriverSchema.setDrivingCarType(prpCPcarDriverSchema.getDrivingCarType());
            prpCcarDriverSchema.setAppliYearType(prpCPcarDriverSchema.getAppliYearType());
            prpCcarDriverSchema.setFlag(prpCPcarDriverSchema.getFlag());
            this.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
        }
    }

    private void generatePrpCcoins(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        PrpCcoinsSchema prpCcoinsSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPcoins().getSize(); i++) {
            prpCPcoinsSchema = blCPolicy.getBLPrpCPcoins().getArr(i);
            prpCcoinsSchema = new PrpCcoinsSchema();
            prpCcoinsSchema.setPolicyNo(prpCPcoinsSchema.getPolicyNo());
            prpCcoinsSchema.setSerialNo(prpCPcoinsSchema.getSerialNo());
            prpCcoinsSchema.setMainPolicyNo(prpCPcoinsSchema.getMainPolicyNo());
            prpCcoinsSchema.setCoinsCode(prpCPcoinsSchema.getCoinsCode());
            prpCcoinsSchema.setCoinsName(prpCPcoinsSchema.getCoinsName());
            prpCcoinsSchema.setCoinsType(prpCPcoinsSchema.getCoinsType());
            prpCcoinsSchema.setChiefFlag(prpCPcoinsSchema.getChiefFlag());
            prpCcoinsSchema.setCoinsRate(prpCPcoinsSchema.getCoinsRate());
            prpCcoinsSchema.setProportionFlag(prpCPcoinsSchema.getProportionFlag());
            prpCcoinsSchema.setCoinsTreatyNo(prpCPcoinsSchema.getCoinsTreatyNo());
            prpCcoinsSchema.setFlag(prpCPcoinsSchema.getFlag());
            this.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }
    }

    private void generatePrpCengage(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPengage().getSize(); i++) {
            prpCPengageSchema = blCPolicy.getBLPrpCPengage().getArr(i);
            prpCengageSchema = new PrpCengageSchema();
            prpCengageSchema.setPolicyNo(prpCPengageSchema.getPolicyNo());
            prpCengageSchema.setRiskCode(prpCPengageSchema.getRiskCode());
            prpCengageSchema.setSerialNo(prpCPengageSchema.getSerialNo());
            prpCengageSchema.setLineNo(prpCPengageSchema.getLineNo());
            prpCengageSchema.setClauseCode(prpCPengageSchema.getClauseCode());
            prpCengageSchema.setClauses(prpCPengageSchema.getClauses());
            prpCengageSchema.setTitleFlag(prpCPengageSchema.getTitleFlag());
            prpCengageSchema.setFlag(prpCPengageSchema.getFlag());
            this.getBLPrpCengage().setArr(prpCengageSchema);
        }
    }

    private void generatePrpCfee(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPfeeSchema prpCPfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPfee().getSize(); i++) {
            prpCPfeeSchema = blCPolicy.getBLPrpCPfee().getArr(i);
            prpCfeeSchema = new PrpCfeeSchema();
            prpCfeeSchema.setPolicyNo(prpCPfeeSchema.getPolicyNo());
            prpCfeeSchema.setRiskCode(prpCPfeeSchema.getRiskCode());
            prpCfeeSchema.setCurrency(prpCPfeeSchema.getCurrency());
            prpCfeeSchema.setAmount(prpCPfeeSchema.getAmount());
            prpCfeeSchema.setPremium(prpCPfeeSchema.getPremium());
            prpCfeeSchema.setFlag(prpCPfeeSchema.getFlag());
            prpCfeeSchema.setCurrency1(prpCPfeeSchema.getCurrency1());
            prpCfeeSchema.setExchangeRate1(prpCPfeeSchema.getExchangeRate1());
            prpCfeeSchema.setAmount1(prpCPfeeSchema.getAmount1());
            prpCfeeSchema.setPremium1(prpCPfeeSchema.getPremium1());
            prpCfeeSchema.setCurrency2(prpCPfeeSchema.getCurrency2());
            prpCfeeSchema.setExchangeRate2(prpCPfeeSchema.getExchangeRate2());
            prpCfeeSchema.setAmount2(prpCPfeeSchema.getAmount2());
            prpCfeeSchema.setPremium2(prpCPfeeSchema.getPremium2());

            prpCfeeSchema.setNoTaxPremium(prpCPfeeSchema.getNoTaxPremium());
            prpCfeeSchema.setNoTaxPremium1(prpCPfeeSchema.getNoTaxPremium1());
            prpCfeeSchema.setNoTaxPremium2(prpCPfeeSchema.getNoTaxPremium2());
            prpCfeeSchema.setTaxFee(prpCPfeeSchema.getTaxFee());
            prpCfeeSchema.setTaxFee1(prpCPfeeSchema.getTaxFee1());
            prpCfeeSchema.setTaxFee2(prpCPfeeSchema.getTaxFee2());

            this.getBLPrpCfee().setArr(prpCfeeSchema);
        }
    }

    private void generatePrpCinsured(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPinsured().getSize(); i++) {
            prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(i);
            prpCinsuredSchema = new PrpCinsuredSchema();
            prpCinsuredSchema.setPolicyNo(prpCPinsuredSchema.getPolicyNo());
            prpCinsuredSchema.setRiskCode(prpCPinsuredSchema.getRiskCode());
            prpCinsuredSchema.setSerialNo(prpCPinsuredSchema.getSerialNo());
            prpCinsuredSchema.setLanguage(prpCPinsuredSchema.getLanguage());
            prpCinsuredSchema.setInsuredType(prpCPinsuredSchema.getInsuredType());
            prpCinsuredSchema.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
            prpCinsuredSchema.setInsuredName(prpCPinsuredSchema.getInsuredName());
            prpCinsuredSchema.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());
            prpCinsuredSchema.setInsuredNature(prpCPinsuredSchema.getInsuredNature());
            prpCinsuredSchema.setInsuredFlag(prpCPinsuredSchema.getInsuredFlag());
            prpCinsuredSchema.setInsuredIdentity(prpCPinsuredSchema.getInsuredIdentity());
            prpCinsuredSchema.setRelateSerialNo(prpCPinsuredSchema.getRelateSerialNo());
            prpCinsuredSchema.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
            prpCinsuredSchema.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
            prpCinsuredSchema.setCreditLevel(prpCPinsuredSchema.getCreditLevel());
            prpCinsuredSchema.setPossessNature(prpCPinsuredSchema.getPossessNature());
            prpCinsuredSchema.setBusinessSource(prpCPinsuredSchema.getBusinessSource());
            prpCinsuredSchema.setBusinessSort(prpCPinsuredSchema.getBusinessSort());
            prpCinsuredSchema.setOccupationCode(prpCPinsuredSchema.getOccupationCode());
            prpCinsuredSchema.setEducationCode(prpCPinsuredSchema.getEducationCode());
            prpCinsuredSchema.setBank(prpCPinsuredSchema.getBank());
            prpCinsuredSchema.setAccountName(prpCPinsuredSchema.getAccountName());
            prpCinsuredSchema.setAccount(prpCPinsuredSchema.getAccount());
            prpCinsuredSchema.setLinkerName(prpCPinsuredSchema.getLinkerName());
            prpCinsuredSchema.setPostAddress(prpCPinsuredSchema.getPostAddress());
            prpCinsuredSchema.setPostCode(prpCPinsuredSchema.getPostCode());
            prpCinsuredSchema.setPhoneNumber(prpCPinsuredSchema.getPhoneNumber());
            prpCinsuredSchema.setMobile(prpCPinsuredSchema.getMobile());
            prpCinsuredSchema.setEmail(prpCPinsuredSchema.getEmail());
            prpCinsuredSchema.setBenefitRate(prpCPinsuredSchema.getBenefitRate());
            prpCinsuredSchema.setBenefitFlag(prpCPinsuredSchema.getBenefitFlag());
            prpCinsuredSchema.setFlag(prpCPinsuredSchema.getFlag());
            prpCinsuredSchema.setRiskLevel(prpCPinsuredSchema.getRiskLevel());
            prpCinsuredSchema.setIscareclaim(prpCPinsuredSchema.getIscareclaim());
            prpCinsuredSchema.setCashfocus(prpCPinsuredSchema.getCashfocus());
            prpCinsuredSchema.setValidperiod3(prpCPinsuredSchema.getValidperiod3());
            prpCinsuredSchema.setJobtitle(prpCPinsuredSchema.getJobtitle());
            prpCinsuredSchema.setSex(prpCPinsuredSchema.getSex());
            prpCinsuredSchema.setNationality(prpCPinsuredSchema.getNationality());
            prpCinsuredSchema.setBusinesscode(prpCPinsuredSchema.getBusinesscode());
            prpCinsuredSchema.setBusinessvalidperiod(prpCPinsuredSchema.getBusinessvalidperiod());
            prpCinsuredSchema.setRevenueregistno(prpCPinsuredSchema.getRevenueregistno());
            prpCinsuredSchema.setRevenueregistvalidperiod(prpCPinsuredSchema.getRevenueregistvalidperiod());
            prpCinsuredSchema.setOthercodeno(prpCPinsuredSchema.getOthercodeno());
            prpCinsuredSchema.setOthercodevalidperiod(prpCPinsuredSchema.getOthercodevalidperiod());
            prpCinsuredSchema.setCustomerSequenceNo(prpCPinsuredSchema.getCustomerSequenceNo());
            prpCinsuredSchema.setCertificateName(prpCPinsuredSchema.getCertificateName());
            this.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
    }

    private void generatePrpCinsuredNature(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPinsuredNature().getSize(); i++) {
            prpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(i);
            prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            prpCinsuredNatureSchema.setPolicyNo(prpCPinsuredNatureSchema.getPolicyNo());
            prpCinsuredNatureSchema.setSerialNo(prpCPinsuredNatureSchema.getSerialNo());
            prpCinsuredNatureSchema.setInsuredFlag(prpCPinsuredNatureSchema.getInsuredFlag());
            prpCinsuredNatureSchema.setSex(prpCPinsuredNatureSchema.getSex());
            prpCinsuredNatureSchema.setAge(prpCPinsuredNatureSchema.getAge());
            prpCinsuredNatureSchema.setBirthday(prpCPinsuredNatureSchema.getBirthday());
            prpCinsuredNatureSchema.setHealth(prpCPinsuredNatureSchema.getHealth());
            prpCinsuredNatureSchema.setJobTitle(prpCPinsuredNatureSchema.getJobTitle());
            prpCinsuredNatureSchema.setLoacalWorkYears(prpCPinsuredNatureSchema.getLoacalWorkYears());
            prpCinsuredNatureSchema.setEducation(prpCPinsuredNatureSchema.getEducation());
            prpCinsuredNatureSchema.setTotalWorkYears(prpCPinsuredNatureSchema.getTotalWorkYears());
            prpCinsuredNatureSchema.setUnit(prpCPinsuredNatureSchema.getUnit());
            prpCinsuredNatureSchema.setUnitPhoneNumber(prpCPinsuredNatureSchema.getUnitPhoneNumber());
            prpCinsuredNatureSchema.setUnitAddress(prpCPinsuredNatureSchema.getUnitAddress());
            prpCinsuredNatureSchema.setUnitPostCode(prpCPinsuredNatureSchema.getUnitPostCode());
            prpCinsuredNatureSchema.setUnitType(prpCPinsuredNatureSchema.getUnitType());
            prpCinsuredNatureSchema.setDutyLevel(prpCPinsuredNatureSchema.getDutyLevel());
            prpCinsuredNatureSchema.setDutyType(prpCPinsuredNatureSchema.getDutyType());
            prpCinsuredNatureSchema.setOccupationCode(prpCPinsuredNatureSchema.getOccupationCode());
            prpCinsuredNatureSchema.setHouseProperty(prpCPinsuredNatureSchema.getHouseProperty());
            prpCinsuredNatureSchema.setLocalPoliceStation(prpCPinsuredNatureSchema.getLocalPoliceStation());
            prpCinsuredNatureSchema.setRoomAddress(prpCPinsuredNatureSchema.getRoomAddress());
            prpCinsuredNatureSchema.setRoomPostCode(prpCPinsuredNatureSchema.getRoomPostCode());
            prpCinsuredNatureSchema.setSelfMonthIncome(prpCPinsuredNatureSchema.getSelfMonthIncome());
            prpCinsuredNatureSchema.setFamilyMonthIncome(prpCPinsuredNatureSchema.getFamilyMonthIncome());
            prpCinsuredNatureSchema.setIncomeSource(prpCPinsuredNatureSchema.getIncomeSource());
            prpCinsuredNatureSchema.setRoomPhone(prpCPinsuredNatureSchema.getRoomPhone());
            prpCinsuredNatureSchema.setMobile(prpCPinsuredNatureSchema.getMobile());
            prpCinsuredNatureSchema.setFamilySumQuantity(prpCPinsuredNatureSchema.getFamilySumQuantity());
            prpCinsuredNatureSchema.setMarriage(prpCPinsuredNatureSchema.getMarriage());
            prpCinsuredNatureSchema.setSpouseName(prpCPinsuredNatureSchema.getSpouseName());
            prpCinsuredNatureSchema.setSpouseBornDate(prpCPinsuredNatureSchema.getSpouseBornDate());
            prpCinsuredNatureSchema.setSpouseID(prpCPinsuredNatureSchema.getSpouseID());
            prpCinsuredNatureSchema.setSpouseUnit(prpCPinsuredNatureSchema.getSpouseUnit());
            prpCinsuredNatureSchema.setSpouseJobTitle(prpCPinsuredNatureSchema.getSpouseJobTitle());
            prpCinsuredNatureSchema.setSpouseUnitPhone(prpCPinsuredNatureSchema.getSpouseUnitPhone());
            prpCinsuredNatureSchema.setFlag(prpCPinsuredNatureSchema.getFlag());
            prpCinsuredNatureSchema.setStature(prpCPinsuredNatureSchema.getStature());
            prpCinsuredNatureSchema.setWeight(prpCPinsuredNatureSchema.getWeight());
            prpCinsuredNatureSchema.setChildrenCondition(prpCPinsuredNatureSchema.getChildrenCondition());
            prpCinsuredNatureSchema.setVehicle(prpCPinsuredNatureSchema.getVehicle());
            this.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
        }
    }

	private void generatePrpCitemHouse(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemHouseSchema tPrpCPitemHouseSchema = null;
		PrpCitemHouseSchema tPrpCitemHouseSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemHouse().getSize();i++) {
			tPrpCPitemHouseSchema = mBLCPolicy.getBLPrpCPitemHouse().getArr(i);
			tPrpCitemHouseSchema = new PrpCitemHouseSchema();

			tPrpCitemHouseSchema.setPolicyNo(tPrpCPitemHouseSchema.getPolicyNo());
			tPrpCitemHouseSchema.setRiskCode(tPrpCPitemHouseSchema.getRiskCode());
			tPrpCitemHouseSchema.setItemNo(tPrpCPitemHouseSchema.getItemNo());
			tPrpCitemHouseSchema.setStructure(tPrpCPitemHouseSchema.getStructure());
			tPrpCitemHouseSchema.setBuildArea(tPrpCPitemHouseSchema.getBuildArea());

			tPrpCitemHouseSchema.setRemark(tPrpCPitemHouseSchema.getRemark());
			tPrpCitemHouseSchema.setFlag(tPrpCPitemHouseSchema.getFlag());
			tPrpCitemHouseSchema.setUnitValue(tPrpCPitemHouseSchema.getUnitValue());
			tPrpCitemHouseSchema.setSumValue(tPrpCPitemHouseSchema.getSumValue());
			tPrpCitemHouseSchema.setBuildTime(tPrpCPitemHouseSchema.getBuildTime());
			tPrpCitemHouseSchema.setUseage(tPrpCPitemHouseSchema.getUseage());
			tPrpCitemHouseSchema.setAddress(tPrpCPitemHouseSchema.getAddress());
			tPrpCitemHouseSchema.setEast(tPrpCPitemHouseSchema.getEast());
			tPrpCitemHouseSchema.setWest(tPrpCPitemHouseSchema.getWest());

			tPrpCitemHouseSchema.setSouth(tPrpCPitemHouseSchema.getSouth());
			tPrpCitemHouseSchema.setNorth(tPrpCPitemHouseSchema.getNorth());
			tPrpCitemHouseSchema.setRoomQuantity(tPrpCPitemHouseSchema.getRoomQuantity());

			getBLPrpCitemHouse().setArr(tPrpCitemHouseSchema);
		}
	}//END Function

	private void generatePrpCitemProp(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemPropSchema tPrpCPitemPropSchema = null;
		PrpCitemPropSchema tPrpCitemPropSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemProp().getSize();i++) {
			tPrpCPitemPropSchema = mBLCPolicy.getBLPrpCPitemProp().getArr(i);
			tPrpCitemPropSchema = new PrpCitemPropSchema();

			tPrpCitemPropSchema.setPolicyNo(tPrpCPitemPropSchema.getPolicyNo());
			tPrpCitemPropSchema.setRiskCode(tPrpCPitemPropSchema.getRiskCode());
			tPrpCitemPropSchema.setItemNo(tPrpCPitemPropSchema.getItemNo());
			tPrpCitemPropSchema.setRiskGrade(tPrpCPitemPropSchema.getRiskGrade());
			tPrpCitemPropSchema.setRemark(tPrpCPitemPropSchema.getRemark());

			tPrpCitemPropSchema.setFlag(tPrpCPitemPropSchema.getFlag());
			tPrpCitemPropSchema.setGrossProfitMonths(tPrpCPitemPropSchema.getGrossProfitMonths());
			tPrpCitemPropSchema.setWageMonths(tPrpCPitemPropSchema.getWageMonths());
			tPrpCitemPropSchema.setWageHeadWeeks(tPrpCPitemPropSchema.getWageHeadWeeks());

			getBLPrpCitemProp().setArr(tPrpCitemPropSchema);
		}
	}//END Function

	private void generatePrpCitemShip(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemShipSchema tPrpCPitemShipSchema = null;
		PrpCitemShipSchema tPrpCitemShipSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemShip().getSize();i++) {
			tPrpCPitemShipSchema = mBLCPolicy.getBLPrpCPitemShip().getArr(i);
			tPrpCitemShipSchema = new PrpCitemShipSchema();

			tPrpCitemShipSchema.setPolicyNo(tPrpCPitemShipSchema.getPolicyNo());
			tPrpCitemShipSchema.setRiskCode(tPrpCPitemShipSchema.getRiskCode());
			tPrpCitemShipSchema.setItemNo(tPrpCPitemShipSchema.getItemNo());
			tPrpCitemShipSchema.setRiskKind(tPrpCPitemShipSchema.getRiskKind());
			tPrpCitemShipSchema.setFleetNo(tPrpCPitemShipSchema.getFleetNo());

			tPrpCitemShipSchema.setShipCode(tPrpCPitemShipSchema.getShipCode());
			tPrpCitemShipSchema.setShipCName(tPrpCPitemShipSchema.getShipCName());
			tPrpCitemShipSchema.setShipEName(tPrpCPitemShipSchema.getShipEName());
			tPrpCitemShipSchema.setOldShipName(tPrpCPitemShipSchema.getOldShipName());
			tPrpCitemShipSchema.setShipOwner(tPrpCPitemShipSchema.getShipOwner());

			tPrpCitemShipSchema.setOldShipOwner(tPrpCPitemShipSchema.getOldShipOwner());
			tPrpCitemShipSchema.setAssociate(tPrpCPitemShipSchema.getAssociate());
			tPrpCitemShipSchema.setMakeYearMonth(tPrpCPitemShipSchema.getMakeYearMonth());
			tPrpCitemShipSchema.setCountryCode(tPrpCPitemShipSchema.getCountryCode());
			tPrpCitemShipSchema.setMakeFactory(tPrpCPitemShipSchema.getMakeFactory());

			tPrpCitemShipSchema.setMakeDock(tPrpCPitemShipSchema.getMakeDock());
			tPrpCitemShipSchema.setShipWayType(tPrpCPitemShipSchema.getShipWayType());
			tPrpCitemShipSchema.setApplyCriterion(tPrpCPitemShipSchema.getApplyCriterion());
			tPrpCitemShipSchema.setMakeContractNo(tPrpCPitemShipSchema.getMakeContractNo());
			tPrpCitemShipSchema.setMakeStartDate(tPrpCPitemShipSchema.getMakeStartDate());

			tPrpCitemShipSchema.setMakeEndDate(tPrpCPitemShipSchema.getMakeEndDate());
			tPrpCitemShipSchema.setPreBuildCyc(tPrpCPitemShipSchema.getPreBuildCyc());
			tPrpCitemShipSchema.setStepHull(tPrpCPitemShipSchema.getStepHull());
			tPrpCitemShipSchema.setOldStepHull(tPrpCPitemShipSchema.getOldStepHull());
			tPrpCitemShipSchema.setShipFlag(tPrpCPitemShipSchema.getShipFlag());

			tPrpCitemShipSchema.setShipTypeCode(tPrpCPitemShipSchema.getShipTypeCode());
			tPrpCitemShipSchema.setUseNatureCode(tPrpCPitemShipSchema.getUseNatureCode());
			tPrpCitemShipSchema.setShipUsage(tPrpCPitemShipSchema.getShipUsage());
			tPrpCitemShipSchema.setShipStruct(tPrpCPitemShipSchema.getShipStruct());
			tPrpCitemShipSchema.setRegistrySite(tPrpCPitemShipSchema.getRegistrySite());

			tPrpCitemShipSchema.setTonCount(tPrpCPitemShipSchema.getTonCount());
			tPrpCitemShipSchema.setNetTonCount(tPrpCPitemShipSchema.getNetTonCount());
			tPrpCitemShipSchema.setHorsePower(tPrpCPitemShipSchema.getHorsePower());
			tPrpCitemShipSchema.setPowerUnit(tPrpCPitemShipSchema.getPowerUnit());
			tPrpCitemShipSchema.setSeatCount(tPrpCPitemShipSchema.getSeatCount());

			tPrpCitemShipSchema.setLoadTon(tPrpCPitemShipSchema.getLoadTon());
			tPrpCitemShipSchema.setShipLength(tPrpCPitemShipSchema.getShipLength());
			tPrpCitemShipSchema.setShipWidth(tPrpCPitemShipSchema.getShipWidth());
			tPrpCitemShipSchema.setShipDepth(tPrpCPitemShipSchema.getShipDepth());
			tPrpCitemShipSchema.setTrySailPeriod(tPrpCPitemShipSchema.getTrySailPeriod());

			tPrpCitemShipSchema.setTrySailArea(tPrpCPitemShipSchema.getTrySailArea());
			tPrpCitemShipSchema.setShipPort(tPrpCPitemShipSchema.getShipPort());
			tPrpCitemShipSchema.setLaunchDate(tPrpCPitemShipSchema.getLaunchDate());
			tPrpCitemShipSchema.setSailAreaCode(tPrpCPitemShipSchema.getSailAreaCode());
			tPrpCitemShipSchema.setSailAreaName(tPrpCPitemShipSchema.getSailAreaName());

			tPrpCitemShipSchema.setSailScope(tPrpCPitemShipSchema.getSailScope());
			tPrpCitemShipSchema.setSailModeCode(tPrpCPitemShipSchema.getSailModeCode());
			tPrpCitemShipSchema.setVoyage(tPrpCPitemShipSchema.getVoyage());
			tPrpCitemShipSchema.setShipValue(tPrpCPitemShipSchema.getShipValue());
			tPrpCitemShipSchema.setIncrementRate(tPrpCPitemShipSchema.getIncrementRate());

			tPrpCitemShipSchema.setIncrementValue(tPrpCPitemShipSchema.getIncrementValue());
			tPrpCitemShipSchema.setCurrency(tPrpCPitemShipSchema.getCurrency());
			tPrpCitemShipSchema.setSuspendStartDate(tPrpCPitemShipSchema.getSuspendStartDate());
			tPrpCitemShipSchema.setSuspendEndDate(tPrpCPitemShipSchema.getSuspendEndDate());
			tPrpCitemShipSchema.setMortgageName(tPrpCPitemShipSchema.getMortgageName());

			tPrpCitemShipSchema.setRemark(tPrpCPitemShipSchema.getRemark());
			tPrpCitemShipSchema.setFlag(tPrpCPitemShipSchema.getFlag());
			tPrpCitemShipSchema.setOldShipEName(tPrpCPitemShipSchema.getOldShipEName());
			tPrpCitemShipSchema.setShipOperator(tPrpCPitemShipSchema.getShipOperator());
			tPrpCitemShipSchema.setShipManager(tPrpCPitemShipSchema.getShipManager());

			tPrpCitemShipSchema.setMakeArea(tPrpCPitemShipSchema.getMakeArea());
			tPrpCitemShipSchema.setRebuildCountryCode(tPrpCPitemShipSchema.getRebuildCountryCode());
			tPrpCitemShipSchema.setRebuildArea(tPrpCPitemShipSchema.getRebuildArea());
			tPrpCitemShipSchema.setRebuildFactory(tPrpCPitemShipSchema.getRebuildFactory());
			tPrpCitemShipSchema.setRebuildStartDate(tPrpCPitemShipSchema.getRebuildStartDate());

			tPrpCitemShipSchema.setMachineModel(tPrpCPitemShipSchema.getMachineModel());
			tPrpCitemShipSchema.setProductDate(tPrpCPitemShipSchema.getProductDate());
			tPrpCitemShipSchema.setMachineQuantity(tPrpCPitemShipSchema.getMachineQuantity());

			getBLPrpCitemShip().setArr(tPrpCitemShipSchema);
		}
	}//END Function

	private void generatePrpCitemKind(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemKindSchema tPrpCPitemKindSchema = null;
		PrpCitemKindSchema tPrpCitemKindSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPitemKind().getSize();i++) {
			tPrpCPitemKindSchema = mBLCPolicy.getBLPrpCPitemKind().getArr(i);
			tPrpCitemKindSchema = new PrpCitemKindSchema();

			tPrpCitemKindSchema.setPolicyNo(tPrpCPitemKindSchema.getPolicyNo());
			tPrpCitemKindSchema.setRiskCode(tPrpCPitemKindSchema.getRiskCode());
			tPrpCitemKindSchema.setItemKindNo(tPrpCPitemKindSchema.getItemKindNo());
			tPrpCitemKindSchema.setFamilyNo(tPrpCPitemKindSchema.getFamilyNo());
			tPrpCitemKindSchema.setFamilyName(tPrpCPitemKindSchema.getFamilyName());

			tPrpCitemKindSchema.setRationType(tPrpCPitemKindSchema.getRationType());
			tPrpCitemKindSchema.setKindCode(tPrpCPitemKindSchema.getKindCode());
			tPrpCitemKindSchema.setKindName(tPrpCPitemKindSchema.getKindName());
			tPrpCitemKindSchema.setItemNo(tPrpCPitemKindSchema.getItemNo());
			tPrpCitemKindSchema.setItemCode(tPrpCPitemKindSchema.getItemCode());

			tPrpCitemKindSchema.setItemDetailName(tPrpCPitemKindSchema.getItemDetailName());
			tPrpCitemKindSchema.setModeCode(tPrpCPitemKindSchema.getModeCode());
			tPrpCitemKindSchema.setModeName(tPrpCPitemKindSchema.getModeName());
			tPrpCitemKindSchema.setStartDate(tPrpCPitemKindSchema.getStartDate());
			tPrpCitemKindSchema.setStartHour(tPrpCPitemKindSchema.getStartHour());

			tPrpCitemKindSchema.setEndDate(tPrpCPitemKindSchema.getEndDate());
			tPrpCitemKindSchema.setEndHour(tPrpCPitemKindSchema.getEndHour());

			tPrpCitemKindSchema.setModel(tPrpCPitemKindSchema.getModel());
			tPrpCitemKindSchema.setBuyDate(tPrpCPitemKindSchema.getBuyDate());
			tPrpCitemKindSchema.setAddressNo(tPrpCPitemKindSchema.getAddressNo());
			tPrpCitemKindSchema.setCalculateFlag(tPrpCPitemKindSchema.getCalculateFlag());
			tPrpCitemKindSchema.setCurrency(tPrpCPitemKindSchema.getCurrency());
			tPrpCitemKindSchema.setUnitAmount(tPrpCPitemKindSchema.getUnitAmount());
			tPrpCitemKindSchema.setQuantity(tPrpCPitemKindSchema.getQuantity());
			tPrpCitemKindSchema.setUnit(tPrpCPitemKindSchema.getUnit());
			tPrpCitemKindSchema.setValue(tPrpCPitemKindSchema.getValue());
			tPrpCitemKindSchema.setAmount(tPrpCPitemKindSchema.getAmount());
			tPrpCitemKindSchema.setRatePeriod(tPrpCPitemKindSchema.getRatePeriod());
			tPrpCitemKindSchema.setRate(tPrpCPitemKindSchema.getRate());
			tPrpCitemKindSchema.setShortRateFlag(tPrpCPitemKindSchema.getShortRateFlag());
			tPrpCitemKindSchema.setShortRate(tPrpCPitemKindSchema.getShortRate());
			tPrpCitemKindSchema.setBasePremium(tPrpCPitemKindSchema.getBasePremium());
			tPrpCitemKindSchema.setBenchMarkPremium(tPrpCPitemKindSchema.getBenchMarkPremium());
			tPrpCitemKindSchema.setDiscount(tPrpCPitemKindSchema.getDiscount());
			tPrpCitemKindSchema.setAdjustRate(tPrpCPitemKindSchema.getAdjustRate());
			tPrpCitemKindSchema.setPremium(tPrpCPitemKindSchema.getPremium());
			tPrpCitemKindSchema.setTriggerPoint(tPrpCPitemKindSchema.getTriggerPoint());
			tPrpCitemKindSchema.setTotalLossRatio(tPrpCPitemKindSchema.getTotalLossRatio());
			tPrpCitemKindSchema.setDeductibleRate(tPrpCPitemKindSchema.getDeductibleRate());
			tPrpCitemKindSchema.setDeductible(tPrpCPitemKindSchema.getDeductible());
			tPrpCitemKindSchema.setFlag(tPrpCPitemKindSchema.getFlag());
			tPrpCitemKindSchema.setRegionRate(tPrpCPitemKindSchema.getRegionRate());
			tPrpCitemKindSchema.setDrinkRate(tPrpCPitemKindSchema.getDrinkRate());
			tPrpCitemKindSchema.setDrunkRate(tPrpCPitemKindSchema.getDrunkRate());
			tPrpCitemKindSchema.setUnitDayAmountSub(tPrpCPitemKindSchema.getUnitDayAmountSub());
			tPrpCitemKindSchema.setDaySub(tPrpCPitemKindSchema.getDaySub());
			tPrpCitemKindSchema.setCattleType(tPrpCPitemKindSchema.getCattleType());
			tPrpCitemKindSchema.setUnitPersonLimitAmount(tPrpCPitemKindSchema.getUnitPersonLimitAmount());
			tPrpCitemKindSchema.setUnitPersonAmount(tPrpCPitemKindSchema.getUnitPersonAmount());
			tPrpCitemKindSchema.setPersonType(tPrpCPitemKindSchema.getPersonType());
			tPrpCitemKindSchema.setLawSuitAmount(tPrpCPitemKindSchema.getLawSuitAmount());
			tPrpCitemKindSchema.setBedNum(tPrpCPitemKindSchema.getBedNum());
			tPrpCitemKindSchema.setBedPremium(tPrpCPitemKindSchema.getBedPremium());
			tPrpCitemKindSchema.setHospitalPremium(tPrpCPitemKindSchema.getHospitalPremium());
			tPrpCitemKindSchema.setKindWorkerNum(tPrpCPitemKindSchema.getKindWorkerNum());
			tPrpCitemKindSchema.setKindWorkerPremium(tPrpCPitemKindSchema.getKindWorkerPremium());
			tPrpCitemKindSchema.setClinicNum(tPrpCPitemKindSchema.getClinicNum());

			tPrpCitemKindSchema.setClinicPremium(tPrpCPitemKindSchema.getClinicPremium());
			tPrpCitemKindSchema.setNClinicNum(tPrpCPitemKindSchema.getNClinicNum());
			tPrpCitemKindSchema.setNClinicPremium(tPrpCPitemKindSchema.getNClinicPremium());
			tPrpCitemKindSchema.setRoomNum(tPrpCPitemKindSchema.getRoomNum());
			tPrpCitemKindSchema.setRoomPremium(tPrpCPitemKindSchema.getRoomPremium());
			tPrpCitemKindSchema.setNurseNum(tPrpCPitemKindSchema.getNurseNum());
			tPrpCitemKindSchema.setNursePremium(tPrpCPitemKindSchema.getNursePremium());
			tPrpCitemKindSchema.setWorkerPremium(tPrpCPitemKindSchema.getWorkerPremium());
			tPrpCitemKindSchema.setWorkerNum(tPrpCPitemKindSchema.getWorkerNum());
			tPrpCitemKindSchema.setQuantityNewBorn(tPrpCPitemKindSchema.getQuantityNewBorn());
			tPrpCitemKindSchema.setChargeNewBornFlag(tPrpCPitemKindSchema.getChargeNewBornFlag());
			tPrpCitemKindSchema.setUnitPremium(tPrpCPitemKindSchema.getUnitPremium());
			tPrpCitemKindSchema.setOperationNum(tPrpCPitemKindSchema.getOperationNum());
			tPrpCitemKindSchema.setOperationpremium(tPrpCPitemKindSchema.getOperationpremium());
			tPrpCitemKindSchema.setMedicalRate(tPrpCPitemKindSchema.getMedicalRate());
			tPrpCitemKindSchema.setPostRate(tPrpCPitemKindSchema.getPostRate());
			tPrpCitemKindSchema.setNoTaxPremium(tPrpCPitemKindSchema.getNoTaxPremium());
			tPrpCitemKindSchema.setTaxFlag(tPrpCPitemKindSchema.getTaxFlag());
			tPrpCitemKindSchema.setTaxRate(tPrpCPitemKindSchema.getTaxRate());
			tPrpCitemKindSchema.setTaxFee(tPrpCPitemKindSchema.getTaxFee());
			tPrpCitemKindSchema.setPremiumCalMethod(tPrpCPitemKindSchema.getPremiumCalMethod());
			tPrpCitemKindSchema.setForestUse(tPrpCPitemKindSchema.getForestUse());
			tPrpCitemKindSchema.setReplyNo(tPrpCPitemKindSchema.getReplyNo());

			getBLPrpCitemKind().setArr(tPrpCitemKindSchema);
		}
	}//END Function

	private void generatePrpClimit(BLCPolicy mBLCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPlimitSchema tPrpCPlimitSchema = null;
		PrpClimitSchema tPrpClimitSchema = null;

		for (i=0;i<mBLCPolicy.getBLPrpCPlimit().getSize();i++) {
			tPrpCPlimitSchema = mBLCPolicy.getBLPrpCPlimit().getArr(i);
			tPrpClimitSchema = new PrpClimitSchema();

			tPrpClimitSchema.setPolicyNo(tPrpCPlimitSchema.getPolicyNo());
			tPrpClimitSchema.setRiskCode(tPrpCPlimitSchema.getRiskCode());
			tPrpClimitSchema.setLimitGrade(tPrpCPlimitSchema.getLimitGrade());
			tPrpClimitSchema.setLimitNo(tPrpCPlimitSchema.getLimitNo());
			tPrpClimitSchema.setLimitType(tPrpCPlimitSchema.getLimitType());

			tPrpClimitSchema.setCurrency(tPrpCPlimitSchema.getCurrency());
			tPrpClimitSchema.setLimitFee(tPrpCPlimitSchema.getLimitFee());
			tPrpClimitSchema.setCalculateFlag(tPrpCPlimitSchema.getCalculateFlag());
			tPrpClimitSchema.setLimitFlag(tPrpCPlimitSchema.getLimitFlag());
			tPrpClimitSchema.setFlag(tPrpCPlimitSchema.getFlag());

			getBLPrpClimit().setArr(tPrpClimitSchema);
		}
	}//END Function

	private void generatePrpCmainConstruct(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainConstructSchema prpCPmainConstructSchema = null;

		PrpCmainConstructSchema prpCmainConstructSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainConstruct().getSize(); i++) {
			prpCPmainConstructSchema = blCPolicy.getBLPrpCPmainConstruct().getArr(i);

			prpCmainConstructSchema = new PrpCmainConstructSchema();

			prpCmainConstructSchema.setPolicyNo(prpCPmainConstructSchema.getPolicyNo());
			prpCmainConstructSchema.setRiskCode(prpCPmainConstructSchema.getRiskCode());
			prpCmainConstructSchema.setConstructName(prpCPmainConstructSchema.getConstructName());
			prpCmainConstructSchema.setConstructType(prpCPmainConstructSchema.getConstructType());
			prpCmainConstructSchema.setConstructAddress(prpCPmainConstructSchema.getConstructAddress());
			prpCmainConstructSchema.setConstructStruct(prpCPmainConstructSchema.getConstructStruct());
			prpCmainConstructSchema.setConstructAge(prpCPmainConstructSchema.getConstructAge());
			prpCmainConstructSchema.setQuakeGrade(prpCPmainConstructSchema.getQuakeGrade());
			prpCmainConstructSchema.setRiskKind(prpCPmainConstructSchema.getRiskKind());
			prpCmainConstructSchema.setPurpose(prpCPmainConstructSchema.getPurpose());
			prpCmainConstructSchema.setQuantity(prpCPmainConstructSchema.getQuantity());
			prpCmainConstructSchema.setTestStartDate(prpCPmainConstructSchema.getTestStartDate());
			prpCmainConstructSchema.setTestEndDate(prpCPmainConstructSchema.getTestEndDate());
			prpCmainConstructSchema.setTestPeriod(prpCPmainConstructSchema.getTestPeriod());
			prpCmainConstructSchema.setSetDate(prpCPmainConstructSchema.getSetDate());
			prpCmainConstructSchema.setStartFixDate(prpCPmainConstructSchema.getStartFixDate());
			prpCmainConstructSchema.setEndFixDate(prpCPmainConstructSchema.getEndFixDate());
			prpCmainConstructSchema.setStartAddDate(prpCPmainConstructSchema.getStartAddDate());
			prpCmainConstructSchema.setEndAddDate(prpCPmainConstructSchema.getEndAddDate());
			prpCmainConstructSchema.setAddAssureMonth(prpCPmainConstructSchema.getAddAssureMonth());
			prpCmainConstructSchema.setPremiumPerSquare(prpCPmainConstructSchema.getPremiumPerSquare());
			prpCmainConstructSchema.setRemark(prpCPmainConstructSchema.getRemark());
			prpCmainConstructSchema.setFlag(prpCPmainConstructSchema.getFlag());
			this.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		
		}

	}
	
	
	
	

	private void generatePrpCmainCredit(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainCreditSchema prpCPmainCreditSchema = null;
		PrpCmainCreditSchema prpCmainCreditSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainCredit().getSize(); i++) {
			prpCPmainCreditSchema = blCPolicy.getBLPrpCPmainCredit().getArr(i);

			prpCmainCreditSchema = new PrpCmainCreditSchema();

			prpCmainCreditSchema.setPolicyNo(prpCPmainCreditSchema.getPolicyNo());
			prpCmainCreditSchema.setRiskCode(prpCPmainCreditSchema.getRiskCode());
			prpCmainCreditSchema.setCreditCardType(prpCPmainCreditSchema.getCreditCardType());
			prpCmainCreditSchema.setCreditCardName(prpCPmainCreditSchema.getCreditCardName());
			prpCmainCreditSchema.setCreditCardNo(prpCPmainCreditSchema.getCreditCardNo());
			prpCmainCreditSchema.setCurrency(prpCPmainCreditSchema.getCurrency());
			prpCmainCreditSchema.setBankName(prpCPmainCreditSchema.getBankName());
			prpCmainCreditSchema.setUseArea(prpCPmainCreditSchema.getUseArea());
			prpCmainCreditSchema.setRemark(prpCPmainCreditSchema.getRemark());
			prpCmainCreditSchema.setFlag(prpCPmainCreditSchema.getFlag());

			this.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}

	}
	
	
	private void generatePrpCmainInvest(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainInvestSchema prpCPmainInvestSchema = null;
		PrpCmainInvestSchema prpCmainInvestSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainInvest().getSize(); i++) {
			prpCPmainInvestSchema = blCPolicy.getBLPrpCPmainInvest().getArr(i);

			prpCmainInvestSchema = new PrpCmainInvestSchema();

			prpCmainInvestSchema.setPolicyNo(prpCPmainInvestSchema.getPolicyNo());
			prpCmainInvestSchema.setRiskCode(prpCPmainInvestSchema.getRiskCode());
			prpCmainInvestSchema.setInvestYear(prpCPmainInvestSchema.getInvestYear());
			prpCmainInvestSchema.setCurrency(prpCPmainInvestSchema.getCurrency());
			prpCmainInvestSchema.setUnitInvestment(prpCPmainInvestSchema.getUnitInvestment());
			prpCmainInvestSchema.setQuantity(prpCPmainInvestSchema.getQuantity());
			prpCmainInvestSchema.setInvestment(prpCPmainInvestSchema.getInvestment());
			prpCmainInvestSchema.setInterestRate(prpCPmainInvestSchema.getInterestRate());
			prpCmainInvestSchema.setInterest(prpCPmainInvestSchema.getInterest());
			prpCmainInvestSchema.setBackAmount(prpCPmainInvestSchema.getBackAmount());
			prpCmainInvestSchema.setFlag(prpCPmainInvestSchema.getFlag());
			this.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}

	}

	private void generatePrpCmainLiab(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainLiabSchema prpCPmainLiabSchema = null;
		PrpCmainLiabSchema prpCmainLiabSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainLiab().getSize(); i++) {
			prpCPmainLiabSchema = blCPolicy.getBLPrpCPmainLiab().getArr(i);

			prpCmainLiabSchema = new PrpCmainLiabSchema();

			prpCmainLiabSchema.setPolicyNo(prpCPmainLiabSchema.getPolicyNo());
			prpCmainLiabSchema.setRiskCode(prpCPmainLiabSchema.getRiskCode());
			prpCmainLiabSchema.setCertificateNo(prpCPmainLiabSchema.getCertificateNo());
			prpCmainLiabSchema.setCertificateDate(prpCPmainLiabSchema.getCertificateDate());
			prpCmainLiabSchema.setCertificateDepart(prpCPmainLiabSchema.getCertificateDepart());
			prpCmainLiabSchema.setPracticeDate(prpCPmainLiabSchema.getPracticeDate());
			prpCmainLiabSchema.setBusinessCode(prpCPmainLiabSchema.getBusinessCode());
			prpCmainLiabSchema.setBusinessDetail(prpCPmainLiabSchema.getBusinessDetail());
			prpCmainLiabSchema.setBusinessSite(prpCPmainLiabSchema.getBusinessSite());
			prpCmainLiabSchema.setBusinessSource(prpCPmainLiabSchema.getBusinessSource());
			prpCmainLiabSchema.setInsureArea(prpCPmainLiabSchema.getInsureArea());
			prpCmainLiabSchema.setSaleArea(prpCPmainLiabSchema.getSaleArea());
			prpCmainLiabSchema.setOfficeType(prpCPmainLiabSchema.getOfficeType());
			prpCmainLiabSchema.setOfficeGrade(prpCPmainLiabSchema.getOfficeGrade());
			prpCmainLiabSchema.setBkWardStartDate(prpCPmainLiabSchema.getBkWardStartDate());
			prpCmainLiabSchema.setClaimFlag(prpCPmainLiabSchema.getClaimFlag());
			prpCmainLiabSchema.setBkWardEndDate(prpCPmainLiabSchema.getBkWardEndDate());
			prpCmainLiabSchema.setStaffCount(prpCPmainLiabSchema.getStaffCount());
			prpCmainLiabSchema.setPreTurnOver(prpCPmainLiabSchema.getPreTurnOver());
			prpCmainLiabSchema.setNowTurnOver(prpCPmainLiabSchema.getNowTurnOver());
			prpCmainLiabSchema.setElectricPower(prpCPmainLiabSchema.getElectricPower());
			prpCmainLiabSchema.setRemark(prpCPmainLiabSchema.getRemark());
			prpCmainLiabSchema.setRiskKind(prpCPmainLiabSchema.getRiskKind());
			prpCmainLiabSchema.setFlag(prpCPmainLiabSchema.getFlag());
			prpCmainLiabSchema.setLimitedStaffCount(prpCPmainLiabSchema.getLimitedStaffCount());
			prpCmainLiabSchema.setPersonLimitRate(prpCPmainLiabSchema.getPersonLimitRate());
			prpCmainLiabSchema.setMedicalLimitRate(prpCPmainLiabSchema.getMedicalLimitRate());
			prpCmainLiabSchema.setReduceRate(prpCPmainLiabSchema.getReduceRate());
			prpCmainLiabSchema.setGoveRate(prpCPmainLiabSchema.getGoveRate());
			prpCmainLiabSchema.setReneRate(prpCPmainLiabSchema.getReneRate());
			this.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);

		}

	}

	
	private void generatePrpCmainLoan(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainLoanSchema prpCPmainLoanSchema = null;
		PrpCmainLoanSchema prpCmainLoanSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainLoan().getSize(); i++) {
			prpCPmainLoanSchema = blCPolicy.getBLPrpCPmainLoan().getArr(i);

			prpCmainLoanSchema = new PrpCmainLoanSchema();

			prpCmainLoanSchema.setPolicyNo(prpCPmainLoanSchema.getPolicyNo());
			prpCmainLoanSchema.setRiskCode(prpCPmainLoanSchema.getRiskCode());
			prpCmainLoanSchema.setRiskKind(prpCPmainLoanSchema.getRiskKind());
			prpCmainLoanSchema.setGuaranteeType(prpCPmainLoanSchema.getGuaranteeType());
			prpCmainLoanSchema.setGuaranteeName(prpCPmainLoanSchema.getGuaranteeName());
			prpCmainLoanSchema.setMortgageNo(prpCPmainLoanSchema.getMortgageNo());
			prpCmainLoanSchema.setWarrantorCode(prpCPmainLoanSchema.getWarrantorCode());
			prpCmainLoanSchema.setWarrantorName(prpCPmainLoanSchema.getWarrantorName());
			prpCmainLoanSchema.setLoanNo1(prpCPmainLoanSchema.getLoanNo1());
			prpCmainLoanSchema.setLoanNo2(prpCPmainLoanSchema.getLoanNo2());
			prpCmainLoanSchema.setInstallmentFlag(prpCPmainLoanSchema.getInstallmentFlag());
			prpCmainLoanSchema.setDeliverDate(prpCPmainLoanSchema.getDeliverDate());
			prpCmainLoanSchema.setLoanContractNo(prpCPmainLoanSchema.getLoanContractNo());
			prpCmainLoanSchema.setLoanWay(prpCPmainLoanSchema.getLoanWay());
			prpCmainLoanSchema.setLoanNature(prpCPmainLoanSchema.getLoanNature());
			prpCmainLoanSchema.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode());
			prpCmainLoanSchema.setLoanBankName(prpCPmainLoanSchema.getLoanBankName());
			prpCmainLoanSchema.setLoanUsage(prpCPmainLoanSchema.getLoanUsage());
			prpCmainLoanSchema.setLoanStartDate(prpCPmainLoanSchema.getLoanStartDate());
			prpCmainLoanSchema.setLoanEndDate(prpCPmainLoanSchema.getLoanEndDate());
			prpCmainLoanSchema.setLoanYear(prpCPmainLoanSchema.getLoanYear());
			prpCmainLoanSchema.setPlanAmount(prpCPmainLoanSchema.getPlanAmount());
			prpCmainLoanSchema.setFirstRate(prpCPmainLoanSchema.getFirstRate());
			prpCmainLoanSchema.setFirstPaid(prpCPmainLoanSchema.getFirstPaid());
			prpCmainLoanSchema.setCurrency(prpCPmainLoanSchema.getCurrency());
			prpCmainLoanSchema.setLoanAmount(prpCPmainLoanSchema.getLoanAmount());
			prpCmainLoanSchema.setLoanRate(prpCPmainLoanSchema.getLoanRate());
			prpCmainLoanSchema.setRepaidType(prpCPmainLoanSchema.getRepaidType());
			prpCmainLoanSchema.setPaidTimes(prpCPmainLoanSchema.getPaidTimes());
			prpCmainLoanSchema.setPerRepaidAmount(prpCPmainLoanSchema.getPerRepaidAmount());
			prpCmainLoanSchema.setRemark(prpCPmainLoanSchema.getRemark());
			prpCmainLoanSchema.setFlag(prpCPmainLoanSchema.getFlag());
			prpCmainLoanSchema.setWarrantorAddress(prpCPmainLoanSchema.getWarrantorAddress());
			prpCmainLoanSchema.setLoanAddress(prpCPmainLoanSchema.getLoanAddress());
			prpCmainLoanSchema.setLoanInterest(prpCPmainLoanSchema.getLoanInterest());
			prpCmainLoanSchema.setInitialCreditorName(prpCPmainLoanSchema.getInitialCreditorName());
			prpCmainLoanSchema.setContactAddress(prpCPmainLoanSchema.getContactAddress());
			prpCmainLoanSchema.setLinkMan(prpCPmainLoanSchema.getLinkMan());
			prpCmainLoanSchema.setContactNumber(prpCPmainLoanSchema.getContactNumber());
			prpCmainLoanSchema.setAccReceiveAmount(prpCPmainLoanSchema.getAccReceiveAmount());
			prpCmainLoanSchema.setRepurchaseDate(prpCPmainLoanSchema.getRepurchaseDate());
			prpCmainLoanSchema.setBondAmount(prpCPmainLoanSchema.getBondAmount());
			prpCmainLoanSchema.setEffectiveProperty(prpCPmainLoanSchema.getEffectiveProperty());
			this.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}

	}
	
	private void generatePrpCmainProp(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainPropSchema prpCPmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainProp().getSize(); i++) {
			prpCPmainPropSchema = blCPolicy.getBLPrpCPmainProp().getArr(i);

			prpCmainPropSchema = new PrpCmainPropSchema();

			prpCmainPropSchema.setPolicyNo(prpCPmainPropSchema.getPolicyNo());
			prpCmainPropSchema.setRiskCode(prpCPmainPropSchema.getRiskCode());
			prpCmainPropSchema.setPossessNature(prpCPmainPropSchema.getPossessNature());
			prpCmainPropSchema.setBusinessSource(prpCPmainPropSchema.getBusinessSource());
			prpCmainPropSchema.setBusinessSort(prpCPmainPropSchema.getBusinessSort());
			prpCmainPropSchema.setBusinessCode(prpCPmainPropSchema.getBusinessCode());
			prpCmainPropSchema.setBusinessDetail(prpCPmainPropSchema.getBusinessDetail());
			prpCmainPropSchema.setBusinessSite(prpCPmainPropSchema.getBusinessSite());
			prpCmainPropSchema.setInsureArea(prpCPmainPropSchema.getInsureArea());
			prpCmainPropSchema.setStructure(prpCPmainPropSchema.getStructure());
			prpCmainPropSchema.setBuildArea(prpCPmainPropSchema.getBuildArea());
			prpCmainPropSchema.setHouseCertificate(prpCPmainPropSchema.getHouseCertificate());
			prpCmainPropSchema.setRiskKind(prpCPmainPropSchema.getRiskKind());
			prpCmainPropSchema.setQuakeFlag(prpCPmainPropSchema.getQuakeFlag());
			prpCmainPropSchema.setProvince(prpCPmainPropSchema.getProvince());
			prpCmainPropSchema.setCity(prpCPmainPropSchema.getCity());
			prpCmainPropSchema.setCounty(prpCPmainPropSchema.getCounty());
			prpCmainPropSchema.setOtherAdd(prpCPmainPropSchema.getOtherAdd());
			prpCmainPropSchema.setLongitude(prpCPmainPropSchema.getLongitude());
			prpCmainPropSchema.setLatitude(prpCPmainPropSchema.getLatitude());
			prpCmainPropSchema.setBuilding(prpCPmainPropSchema.getBuilding());
			prpCmainPropSchema.setFloor(prpCPmainPropSchema.getFloor());
			prpCmainPropSchema.setArea(prpCPmainPropSchema.getArea());
			prpCmainPropSchema.setBuildTime(prpCPmainPropSchema.getBuildTime());
			prpCmainPropSchema.setArchitecture(prpCPmainPropSchema.getArchitecture());
			prpCmainPropSchema.setArchremark(prpCPmainPropSchema.getArchremark());
			prpCmainPropSchema.setItemType(prpCPmainPropSchema.getItemType());
			prpCmainPropSchema.setRepair(prpCPmainPropSchema.getRepair());
			prpCmainPropSchema.setRepairTime(prpCPmainPropSchema.getRepairTime());
			prpCmainPropSchema.setRemark(prpCPmainPropSchema.getRemark());
			prpCmainPropSchema.setFlag(prpCPmainPropSchema.getFlag());

			this.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		
		}

	}


    /** 生成 prpCname 表数据 */
    private void generatePrpCname(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPnameSchema  prpCPnameSchema = null;
        PrpCnameSchema prpCnameSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPname().getSize() ; i++ ){
            prpCPnameSchema = blCPolicy.getBLPrpCPname().getArr(i);
            prpCnameSchema = new PrpCnameSchema();
            prpCnameSchema.setPolicyNo(prpCPnameSchema.getPolicyNo());
            prpCnameSchema.setRiskCode(prpCPnameSchema.getRiskCode());
            prpCnameSchema.setSerialNo(prpCPnameSchema.getSerialNo());
            prpCnameSchema.setEmployeeCode(prpCPnameSchema.getEmployeeCode());
            prpCnameSchema.setEmployeeName(prpCPnameSchema.getEmployeeName());
            prpCnameSchema.setSex(prpCPnameSchema.getSex());
            prpCnameSchema.setAge(prpCPnameSchema.getAge());
            prpCnameSchema.setHealth(prpCPnameSchema.getHealth());
            prpCnameSchema.setKindCode(prpCPnameSchema.getKindCode());
            prpCnameSchema.setKindName(prpCPnameSchema.getKindName());
            prpCnameSchema.setItemCode(prpCPnameSchema.getItemCode());
            prpCnameSchema.setItemDetailName(prpCPnameSchema.getItemDetailName());
            prpCnameSchema.setJobCode(prpCPnameSchema.getJobCode());
            prpCnameSchema.setJobName(prpCPnameSchema.getJobName());
            prpCnameSchema.setIdentifyNumber(prpCPnameSchema.getIdentifyNumber());
            prpCnameSchema.setJobUnit(prpCPnameSchema.getJobUnit());
            prpCnameSchema.setCurrency(prpCPnameSchema.getCurrency());
            prpCnameSchema.setMonthWage(prpCPnameSchema.getMonthWage());
            prpCnameSchema.setCurrency1(prpCPnameSchema.getCurrency1());
            prpCnameSchema.setSumLimit(prpCPnameSchema.getSumLimit());
            prpCnameSchema.setStartDate(prpCPnameSchema.getStartDate());
            prpCnameSchema.setStartHour(prpCPnameSchema.getStartHour());
            prpCnameSchema.setEndDate(prpCPnameSchema.getEndDate());
            prpCnameSchema.setEndHour(prpCPnameSchema.getEndHour());
            prpCnameSchema.setFlag(prpCPnameSchema.getFlag());
            getBLPrpCname().setArr(prpCnameSchema);
        }
    }

    /** 生成 prpCplan 表数据 */
    private void generatePrpCplan(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPplanSchema  prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPplan().getSize() ; i++ ){
            prpCPplanSchema = blCPolicy.getBLPrpCPplan().getArr(i);
            prpCplanSchema = new PrpCplanSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    /** 生成 PrpCplanCoins 表数据 */
    private void generatePrpCplanCoins(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPplanCoinsSchema  prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPplanCoins().getSize() ; i++ ){
            prpCPplanSchema = blCPolicy.getBLPrpCPplanCoins().getArr(i);
            prpCplanSchema = new PrpCplanCoinsSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    /** 生成 PrpCshipDriver 表数据 */
    private void generatePrpCshipDriver(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPshipDriverSchema  prpCPshipDriverSchema = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPshipDriver().getSize() ; i++ ){
            prpCPshipDriverSchema = blCPolicy.getBLPrpCPshipDriver().getArr(i);
            prpCshipDriverSchema = new PrpCshipDriverSchema();
            prpCshipDriverSchema.setPolicyNo(prpCPshipDriverSchema.getPolicyNo());
            prpCshipDriverSchema.setRiskCode(prpCPshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpCPshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpCPshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpCPshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpCPshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpCPshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpCPshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpCPshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpCPshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpCPshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpCPshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpCPshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpCPshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpCPshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpCPshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpCPshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpCPshipDriverSchema.getMinorDriverOrigin());
            getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
    }

    /** 生成 PrpCmainCoeff 表数据 */
    private void generatePrpCmainCoeff(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPmainCoeffSchema  prpCPmainCoeffSchema = null;
        PrpCmainCoeffSchema prpCmainCoeffSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPmainCoeff().getSize() ; i++ ){
            prpCPmainCoeffSchema = blCPolicy.getBLPrpCPmainCoeff().getArr(i);
            prpCmainCoeffSchema = new PrpCmainCoeffSchema();
            prpCmainCoeffSchema.setPolicyNo(prpCPmainCoeffSchema.getPolicyNo());
            prpCmainCoeffSchema.setRiskCode(prpCPmainCoeffSchema.getRiskCode());
            prpCmainCoeffSchema.setCoefficient1(prpCPmainCoeffSchema.getCoefficient1());
            prpCmainCoeffSchema.setCoefficient2(prpCPmainCoeffSchema.getCoefficient2());
            prpCmainCoeffSchema.setCoefficient3(prpCPmainCoeffSchema.getCoefficient3());
            prpCmainCoeffSchema.setCoefficient4(prpCPmainCoeffSchema.getCoefficient4());
            prpCmainCoeffSchema.setCoefficient5(prpCPmainCoeffSchema.getCoefficient5());
            prpCmainCoeffSchema.setCoefficient6(prpCPmainCoeffSchema.getCoefficient6());
            prpCmainCoeffSchema.setRemark(prpCPmainCoeffSchema.getRemark());
            prpCmainCoeffSchema.setFlag(prpCPmainCoeffSchema.getFlag());
            getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
        }
    }

    /** 生成 PrpCprofit 表数据 */
    private void generatePrpCprofit(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPprofitSchema  prpCPprofitSchema = null;
        PrpCprofitSchema prpCprofitSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPprofit().getSize() ; i++ ){
            prpCPprofitSchema = blCPolicy.getBLPrpCPprofit().getArr(i);
            prpCprofitSchema = new PrpCprofitSchema();
            prpCprofitSchema.setPolicyNo(prpCPprofitSchema.getPolicyNo());
            prpCprofitSchema.setRiskCode(prpCPprofitSchema.getRiskCode());
            prpCprofitSchema.setProfitType(prpCPprofitSchema.getProfitType());
            prpCprofitSchema.setItemKindNo(prpCPprofitSchema.getItemKindNo());
            prpCprofitSchema.setKindCode(prpCPprofitSchema.getKindCode());
            prpCprofitSchema.setCurrency(prpCPprofitSchema.getCurrency());
            prpCprofitSchema.setDiscount(prpCPprofitSchema.getDiscount());
            prpCprofitSchema.setTotalProfit(prpCPprofitSchema.getTotalProfit());
            prpCprofitSchema.setMinusFlag(prpCPprofitSchema.getMinusFlag());
            prpCprofitSchema.setHandlerCode(prpCPprofitSchema.getHandlerCode());
            prpCprofitSchema.setApproverCode(prpCPprofitSchema.getApproverCode());
            prpCprofitSchema.setOperatorCode(prpCPprofitSchema.getOperatorCode());
            prpCprofitSchema.setInputDate(prpCPprofitSchema.getInputDate());
            prpCprofitSchema.setFlag(prpCPprofitSchema.getFlag());
            getBLPrpCprofit().setArr(prpCprofitSchema);
        }
    }

    /** 生成 PrpCprofitDetail 表数据 */
    private void generatePrpCprofitDetail(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPprofitDetailSchema  prpCPprofitDetailSchema = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPprofitDetail().getSize() ; i++ ){
            prpCPprofitDetailSchema = blCPolicy.getBLPrpCPprofitDetail().getArr(i);
            prpCprofitDetailSchema = new PrpCprofitDetailSchema();
            prpCprofitDetailSchema.setPolicyNo(prpCPprofitDetailSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(prpCPprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpCPprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpCPprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpCPprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpCPprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpCPprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpCPprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpCPprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpCPprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpCPprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpCPprofitDetailSchema.getFieldValue());
            prpCprofitDetailSchema.setProfitRate(prpCPprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpCPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpCPprofitDetailSchema.getFlag());
            getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }
    }

    /** 生成 PrpCration 表数据 */
    private void generatePrpCration(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPrationSchema  prpCPrationSchema = null;
        PrpCrationSchema prpCrationSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPration().getSize() ; i++ ){
            prpCPrationSchema = blCPolicy.getBLPrpCPration().getArr(i);
            prpCrationSchema = new PrpCrationSchema();
            prpCrationSchema.setPolicyNo(prpCPrationSchema.getPolicyNo());
            prpCrationSchema.setFamilyNo(prpCPrationSchema.getFamilyNo());
            prpCrationSchema.setFamilyName(prpCPrationSchema.getFamilyName());
            prpCrationSchema.setRationType(prpCPrationSchema.getRationType());
            prpCrationSchema.setCurrency(prpCPrationSchema.getCurrency());
            prpCrationSchema.setAmount(prpCPrationSchema.getAmount());
            prpCrationSchema.setInvest(prpCPrationSchema.getInvest());
            prpCrationSchema.setPremium(prpCPrationSchema.getPremium());
            getBLPrpCration().setArr(prpCrationSchema);
        }
    }

    /**生成PrpCrenewal表的信息*/
    private  void  generatePrpCrenewal(BLCPolicy blcPolicy)throws UserException,Exception{
        int i=0;
        PrpCPrenewalSchema prpCPrenewalSchema =null;
        PrpCrenewalSchema  prpCrenewalSchema =null;
        for(i=0;i<blcPolicy.getBLPrpCPrenewal().getSize();i++){
            prpCPrenewalSchema=blcPolicy.getBLPrpCPrenewal().getArr(i);
            prpCrenewalSchema=new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            getBLPrpCrenewal().setArr(prpCrenewalSchema);
            
        }
    }
    
    /**
     * 生成PrpCmainSub表数据
     */
    private void generatePrpCmainSub(BLCPolicy blcPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainSubSchema prpCPmainSubSchema = null;
        PrpCmainSubSchema prpCmainSubSchema = null;
        for (i = 0; i < blcPolicy.getBLPrpCPmainSub().getSize(); i++) {
            prpCPmainSubSchema = blcPolicy.getBLPrpCPmainSub().getArr(i);
            prpCmainSubSchema = new PrpCmainSubSchema();
            prpCmainSubSchema.setPolicyNo(prpCPmainSubSchema.getPolicyNo());
            prpCmainSubSchema.setMainPolicyNo(prpCPmainSubSchema.getMainPolicyNo());
            prpCmainSubSchema.setEndorseNo(prpCPmainSubSchema.getEndorseNo());
            prpCmainSubSchema.setFlag(prpCPmainSubSchema.getFlag());
            getBLPrpCmainSub().setArr(prpCmainSubSchema);
        }
    }

    /**
     * 生成PrpCbatch表数据
     */
    private void generatePrpCbatch(BLCPolicy blcPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPbatchSchema prpCPbatchSchema = null;
        PrpCbatchSchema prpCbatchSchema = null;
        for (i = 0; i < blcPolicy.getBLPrpCPbatch().getSize(); i++) {
            prpCPbatchSchema = blcPolicy.getBLPrpCPbatch().getArr(i);
            prpCbatchSchema = new PrpCbatchSchema();
            prpCbatchSchema.setPolicyNo(prpCPbatchSchema.getPolicyNo());
            prpCbatchSchema.setRiskCode(prpCPbatchSchema.getRiskCode());
            prpCbatchSchema.setSerialNo(prpCPbatchSchema.getSerialNo());
            prpCbatchSchema.setVisaCode(prpCPbatchSchema.getVisaCode());
            prpCbatchSchema.setBillStartNo(prpCPbatchSchema.getBillStartNo());
            prpCbatchSchema.setBillEndNo(prpCPbatchSchema.getBillEndNo());
            prpCbatchSchema.setBillCount(prpCPbatchSchema.getBillCount());
            prpCbatchSchema.setVisaStatus(prpCPbatchSchema.getVisaStatus());
            prpCbatchSchema.setCurrency(prpCPbatchSchema.getCurrency());
            prpCbatchSchema.setSumAmount(prpCPbatchSchema.getSumAmount());
            prpCbatchSchema.setSumPremium(prpCPbatchSchema.getSumPremium());
            prpCbatchSchema.setFlag(prpCPbatchSchema.getFlag());
            getBLPrpCbatch().setArr(prpCbatchSchema);
        }
    }

	private void generatePrpCcarDevice(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPcarDeviceSchema aPrpCPcarDeviceSchema = null;
		PrpCcarDeviceSchema aPrpCcarDeviceSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPcarDevice().getSize(); i++) {
			aPrpCPcarDeviceSchema = aBLCPolicy.getBLPrpCPcarDevice().getArr(i);
			aPrpCcarDeviceSchema = new PrpCcarDeviceSchema();
			aPrpCcarDeviceSchema.setPolicyNo(aPrpCPcarDeviceSchema.getPolicyNo());
			aPrpCcarDeviceSchema.setRiskCode(aPrpCPcarDeviceSchema.getRiskCode());
			aPrpCcarDeviceSchema.setItemNo(aPrpCPcarDeviceSchema.getItemNo());
			aPrpCcarDeviceSchema.setSerialNo(aPrpCPcarDeviceSchema.getSerialNo());
			aPrpCcarDeviceSchema.setDeviceName(aPrpCPcarDeviceSchema.getDeviceName());
			aPrpCcarDeviceSchema.setCurrency(aPrpCPcarDeviceSchema.getCurrency());
			aPrpCcarDeviceSchema.setQuantity(aPrpCPcarDeviceSchema.getQuantity());
			aPrpCcarDeviceSchema.setPurchasePrice(aPrpCPcarDeviceSchema.
					getPurchasePrice());
			aPrpCcarDeviceSchema.setActualValue(aPrpCPcarDeviceSchema.getActualValue());
			aPrpCcarDeviceSchema.setRemark(aPrpCPcarDeviceSchema.getRemark());
			aPrpCcarDeviceSchema.setFlag(aPrpCPcarDeviceSchema.getFlag());
			aPrpCcarDeviceSchema.setBuyDate(aPrpCPcarDeviceSchema.getBuyDate());
			getBLPrpCcarDevice().setArr(aPrpCcarDeviceSchema);
		}
	}

	private void generatePrpCguaranty(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPguarantySchema aPrpCPguarantySchema = null;
		PrpCguarantySchema aPrpCguarantySchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPguaranty().getSize(); i++) {
			aPrpCPguarantySchema = aBLCPolicy.getBLPrpCPguaranty().getArr(i);
			aPrpCguarantySchema = new PrpCguarantySchema();
			aPrpCguarantySchema.setPolicyNo(aPrpCPguarantySchema.getPolicyNo());
			aPrpCguarantySchema.setSerialNo(aPrpCPguarantySchema.getSerialNo());
			aPrpCguarantySchema.setRiskCode(aPrpCPguarantySchema.getRiskCode());
			aPrpCguarantySchema.setGuaranteeType(aPrpCPguarantySchema.getGuaranteeType());
			aPrpCguarantySchema.setInpawnType(aPrpCPguarantySchema.getInpawnType());
			aPrpCguarantySchema.setMortgageNo(aPrpCPguarantySchema.getMortgageNo());
			aPrpCguarantySchema.setObligeeType(aPrpCPguarantySchema.getObligeeType());
			aPrpCguarantySchema.setWarrantorName(aPrpCPguarantySchema.getWarrantorName());
			aPrpCguarantySchema.setGuarantyObligee(aPrpCPguarantySchema.getGuarantyObligee());
			aPrpCguarantySchema.setGuarantyName(aPrpCPguarantySchema.getGuarantyName());
			aPrpCguarantySchema.setModel(aPrpCPguarantySchema.getModel());
			aPrpCguarantySchema.setUnit(aPrpCPguarantySchema.getUnit());
			aPrpCguarantySchema.setQuantity(aPrpCPguarantySchema.getQuantity());
			aPrpCguarantySchema.setPossessor(aPrpCPguarantySchema.getPossessor());
			aPrpCguarantySchema.setGuarantyAddress(aPrpCPguarantySchema.getGuarantyAddress());
			aPrpCguarantySchema.setGuarantyKeeper(aPrpCPguarantySchema.getGuarantyKeeper());
			aPrpCguarantySchema.setPropCertifNo(aPrpCPguarantySchema.getPropCertifNo());
			aPrpCguarantySchema.setGuarantyAssessment(aPrpCPguarantySchema.
					getGuarantyAssessment());
			aPrpCguarantySchema.setOtherRating(aPrpCPguarantySchema.getOtherRating());
			aPrpCguarantySchema.setInpawnQuality(aPrpCPguarantySchema.getInpawnQuality());
			aPrpCguarantySchema.setOriginalValue(aPrpCPguarantySchema.getOriginalValue());
			aPrpCguarantySchema.setNetValue(aPrpCPguarantySchema.getNetValue());
			aPrpCguarantySchema.setValuator(aPrpCPguarantySchema.getValuator());
			aPrpCguarantySchema.setRightValidPeriod(aPrpCPguarantySchema.
					getRightValidPeriod());
			aPrpCguarantySchema.setEncashDate(aPrpCPguarantySchema.getEncashDate());
			aPrpCguarantySchema.setFlag(aPrpCPguarantySchema.getFlag());
			getBLPrpCguaranty().setArr(aPrpCguarantySchema);
		}
	}

	private void generatePrpCreinsReceive(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPreinsReceiveSchema aPrpCPreinsReceiveSchema = null;
		PrpCreinsReceiveSchema aPrpCreinsReceiveSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPreinsReceive().getSize(); i++) {
			aPrpCPreinsReceiveSchema = aBLCPolicy.getBLPrpCPreinsReceive().getArr(i);
			aPrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
			aPrpCreinsReceiveSchema.setPolicyNo(aPrpCPreinsReceiveSchema.getPolicyNo());
			aPrpCreinsReceiveSchema.setRiskCode(aPrpCPreinsReceiveSchema.getRiskCode());
			aPrpCreinsReceiveSchema.setSerialNo(aPrpCPreinsReceiveSchema.getSerialNo());
			aPrpCreinsReceiveSchema.setReinsCode(aPrpCPreinsReceiveSchema.getReinsCode());
			aPrpCreinsReceiveSchema.setReinsName(aPrpCPreinsReceiveSchema.getReinsName());
			aPrpCreinsReceiveSchema.setFinalReinsCode(aPrpCPreinsReceiveSchema.
					getFinalReinsCode());
			aPrpCreinsReceiveSchema.setFinalReinsName(aPrpCPreinsReceiveSchema.
					getFinalReinsName());
			aPrpCreinsReceiveSchema.setPayCode(aPrpCPreinsReceiveSchema.getPayCode());
			aPrpCreinsReceiveSchema.setPayName(aPrpCPreinsReceiveSchema.getPayName());
			aPrpCreinsReceiveSchema.setShareRate(aPrpCPreinsReceiveSchema.getShareRate());
			aPrpCreinsReceiveSchema.setCommRate(aPrpCPreinsReceiveSchema.getCommRate());
			aPrpCreinsReceiveSchema.setTaxRate(aPrpCPreinsReceiveSchema.getTaxRate());
			aPrpCreinsReceiveSchema.setOthRate(aPrpCPreinsReceiveSchema.getOthRate());
			aPrpCreinsReceiveSchema.setFlag(aPrpCPreinsReceiveSchema.getFlag());
			getBLPrpCreinsReceive().setArr(aPrpCreinsReceiveSchema);
		}
	}

	private void generatePrpCexchange(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPexchangeSchema aPrpCPexchangeSchema = null;
		PrpCexchangeSchema aPrpCexchangeSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPexchange().getSize(); i++) {
			aPrpCPexchangeSchema = aBLCPolicy.getBLPrpCPexchange().getArr(i);
			aPrpCexchangeSchema = new PrpCexchangeSchema();
			aPrpCexchangeSchema.setPolicyNo(aPrpCPexchangeSchema.getPolicyNo());
			aPrpCexchangeSchema.setCurrency(aPrpCPexchangeSchema.getCurrency());
			aPrpCexchangeSchema.setCurrency2(aPrpCPexchangeSchema.getCurrency2());
			aPrpCexchangeSchema.setExchangeRate(aPrpCPexchangeSchema.getExchangeRate());
			aPrpCexchangeSchema.setFlag(aPrpCPexchangeSchema.getFlag());
			aPrpCexchangeSchema.setAmount(aPrpCPexchangeSchema.getAmount());
			aPrpCexchangeSchema.setPremium(aPrpCPexchangeSchema.getPremium());
			getBLPrpCexchange().setArr(aPrpCexchangeSchema);
		}
	}

	private void generatePrpCprintExchange(BLCPolicy aBLCPolicy) throws
	UserException, Exception {

		int i = 0;
		PrpCPprintExchangeSchema aPrpCPprintExchangeSchema = null;
		PrpCprintExchangeSchema aPrpCprintExchangeSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPprintExchange().getSize(); i++) {
			aPrpCPprintExchangeSchema = aBLCPolicy.getBLPrpCPprintExchange().getArr(i);
			aPrpCprintExchangeSchema = new PrpCprintExchangeSchema();
			aPrpCprintExchangeSchema.setPolicyNo(aPrpCPprintExchangeSchema.getPolicyNo());
			aPrpCprintExchangeSchema.setCurrency(aPrpCPprintExchangeSchema.getCurrency());
			aPrpCprintExchangeSchema.setCurrencyPrint(aPrpCPprintExchangeSchema.
					getCurrencyPrint());
			aPrpCprintExchangeSchema.setExchangeRate(aPrpCPprintExchangeSchema.
					getExchangeRate());
			aPrpCprintExchangeSchema.setFlag(aPrpCPprintExchangeSchema.getFlag());
			getBLPrpCprintExchange().setArr(aPrpCprintExchangeSchema);
		}
	}

	private void generatePrpCriskProfit(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPriskProfitSchema aPrpCPriskProfitSchema = null;
		PrpCriskProfitSchema aPrpCriskProfitSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPriskProfit().getSize(); i++) {
			aPrpCPriskProfitSchema = aBLCPolicy.getBLPrpCPriskProfit().getArr(i);
			aPrpCriskProfitSchema = new PrpCriskProfitSchema();
			aPrpCriskProfitSchema.setAmount(aPrpCPriskProfitSchema.getAmount());
			aPrpCriskProfitSchema.setCurrency(aPrpCPriskProfitSchema.getCurrency());
			aPrpCriskProfitSchema.setFlag(aPrpCPriskProfitSchema.getFlag());
			aPrpCriskProfitSchema.setGrade(aPrpCPriskProfitSchema.getGrade());
			aPrpCriskProfitSchema.setGradeDesc(aPrpCPriskProfitSchema.getGradeDesc());
			aPrpCriskProfitSchema.setItemCode(aPrpCPriskProfitSchema.getItemCode());
			aPrpCriskProfitSchema.setKindCode(aPrpCPriskProfitSchema.getKindCode());
			aPrpCriskProfitSchema.setPolicyNo(aPrpCPriskProfitSchema.getPolicyNo());
			aPrpCriskProfitSchema.setPremium(aPrpCPriskProfitSchema.getPremium());
			aPrpCriskProfitSchema.setQuantity(aPrpCPriskProfitSchema.getQuantity());
			aPrpCriskProfitSchema.setRemark(aPrpCPriskProfitSchema.getRemark());
			aPrpCriskProfitSchema.setRiskCode(aPrpCPriskProfitSchema.getRiskCode());
			aPrpCriskProfitSchema.setSerialNo(aPrpCPriskProfitSchema.getSerialNo());
			aPrpCriskProfitSchema.setUnitAmount(aPrpCPriskProfitSchema.getUnitAmount());
			getBLPrpCriskProfit().setArr(aPrpCriskProfitSchema);
		}
	}

	// 费用信息
	private void generatePrpCexpense(BLCPolicy aBLCPolicy) throws UserException,
	Exception {
		PrpCPexpenseSchema aPrpCPexpenseSchema = null;
		PrpCexpenseSchema aPrpCexpenseSchema = null;
		int i = 0;
		for (i = 0; i < aBLCPolicy.getBLPrpCPexpense().getSize(); i++) {
			aPrpCPexpenseSchema = aBLCPolicy.getBLPrpCPexpense().getArr(i);
			aPrpCexpenseSchema = new PrpCexpenseSchema();
			aPrpCexpenseSchema.setPolicyNo(aPrpCPexpenseSchema.getPolicyNo());
			aPrpCexpenseSchema.setRiskCode(aPrpCPexpenseSchema.getRiskCode());
			aPrpCexpenseSchema.setManageFeeRate(aPrpCPexpenseSchema.getManageFeeRate());
			aPrpCexpenseSchema.setMaxManageFeeRate(aPrpCPexpenseSchema.
					getMaxManageFeeRate());
			aPrpCexpenseSchema.setSalvationFee(aPrpCPexpenseSchema.getSalvationFee());
			aPrpCexpenseSchema.setSalvationRate(aPrpCPexpenseSchema.getSalvationRate());
			aPrpCexpenseSchema.setCurrency(aPrpCPexpenseSchema.getCurrency());
			aPrpCexpenseSchema.setFlag(aPrpCPexpenseSchema.getFlag());
			aPrpCexpenseSchema.setBasePerformanceRate(aPrpCPexpenseSchema.
					getBasePerformanceRate());
			aPrpCexpenseSchema.setBasePerformance(aPrpCPexpenseSchema.getBasePerformance());
			aPrpCexpenseSchema.setEncouragePerformanceRate(aPrpCPexpenseSchema.
					getEncouragePerformanceRate());
			aPrpCexpenseSchema.setEncouragePerformance(aPrpCPexpenseSchema.
					getEncouragePerformance());
			aPrpCexpenseSchema.setNoTaxFee(aPrpCPexpenseSchema.getNoTaxFee());
			aPrpCexpenseSchema.setTaxRate(aPrpCPexpenseSchema.getTaxRate());
			aPrpCexpenseSchema.setTaxFee(aPrpCPexpenseSchema.getTaxFee());
			getBLPrpCexpense().setArr(aPrpCexpenseSchema);
		}
	}

	// 接受分保合同的分出机构
	private void generatePrpCreinsCeded(BLCPolicy aBLCPolicy) throws
	UserException, Exception {
		PrpCPreinsCededSchema aPrpCPreinsCededSchema = null;
		PrpCreinsCededSchema aPrpCreinsCededSchema = null;
		int i = 0;
		for (i = 0; i < aBLCPolicy.getBLPrpCPreinsCeded().getSize(); i++) {
			aPrpCPreinsCededSchema = aBLCPolicy.getBLPrpCPreinsCeded().getArr(i);
			aPrpCreinsCededSchema = new PrpCreinsCededSchema();
			aPrpCreinsCededSchema.setPolicyNo(aPrpCPreinsCededSchema.getPolicyNo());
			aPrpCreinsCededSchema.setRiskCode(aPrpCPreinsCededSchema.getRiskCode());
			aPrpCreinsCededSchema.setOutPolicyNo(aPrpCPreinsCededSchema.getOutPolicyNo());
			aPrpCreinsCededSchema.setOriStartDate(aPrpCPreinsCededSchema.
					getOriStartDate());
			aPrpCreinsCededSchema.setOriEndDate(aPrpCPreinsCededSchema.getOriEndDate());
			aPrpCreinsCededSchema.setOutReinsCode(aPrpCPreinsCededSchema.
					getOutReinsCode());
			aPrpCreinsCededSchema.setOutShareRate(aPrpCPreinsCededSchema.
					getOutShareRate());
			aPrpCreinsCededSchema.setOriOutReinsCode(aPrpCPreinsCededSchema.
					getOriOutReinsCode());
			aPrpCreinsCededSchema.setBrokerCode(aPrpCPreinsCededSchema.getBrokerCode());
			aPrpCreinsCededSchema.setChiefReinsCode(aPrpCPreinsCededSchema.
					getChiefReinsCode());
			aPrpCreinsCededSchema.setCreditFlag(aPrpCPreinsCededSchema.getCreditFlag());
			aPrpCreinsCededSchema.setExchangeFlag(aPrpCPreinsCededSchema.
					getExchangeFlag());
			aPrpCreinsCededSchema.setEXLFlag(aPrpCPreinsCededSchema.getEXLFlag());
			aPrpCreinsCededSchema.setReinsMode(aPrpCPreinsCededSchema.getReinsMode());
			aPrpCreinsCededSchema.setOfferedLine(aPrpCPreinsCededSchema.getOfferedLine());
			aPrpCreinsCededSchema.setSignedLine(aPrpCPreinsCededSchema.getSignedLine());
			aPrpCreinsCededSchema.setOriCurrency(aPrpCPreinsCededSchema.getOriCurrency());
			aPrpCreinsCededSchema.setOriAmount(aPrpCPreinsCededSchema.getOriAmount());
			aPrpCreinsCededSchema.setOriPremium(aPrpCPreinsCededSchema.getOriPremium());
			aPrpCreinsCededSchema.setReinsLiabBase(aPrpCPreinsCededSchema.
					getReinsLiabBase());
			aPrpCreinsCededSchema.setPMLRate(aPrpCPreinsCededSchema.getPMLRate());
			aPrpCreinsCededSchema.setPMLAmount(aPrpCPreinsCededSchema.getPMLAmount());
			aPrpCreinsCededSchema.setNetFlag(aPrpCPreinsCededSchema.getNetFlag());
			aPrpCreinsCededSchema.setCommOfferedLine(aPrpCPreinsCededSchema.
					getCommOfferedLine());
			aPrpCreinsCededSchema.setCommSignedLine(aPrpCPreinsCededSchema.
					getCommSignedLine());
			aPrpCreinsCededSchema.setBrokerageRate(aPrpCPreinsCededSchema.
					getBrokerageRate());
			aPrpCreinsCededSchema.setTaxRate(aPrpCPreinsCededSchema.getTaxRate());
			aPrpCreinsCededSchema.setOthRate(aPrpCPreinsCededSchema.getOthRate());
			aPrpCreinsCededSchema.setDrawingRate(aPrpCPreinsCededSchema.getDrawingRate());
			aPrpCreinsCededSchema.setInterestRate(aPrpCPreinsCededSchema.getInterestRate());
			aPrpCreinsCededSchema.setReturnCycle(aPrpCPreinsCededSchema.getReturnCycle());
			aPrpCreinsCededSchema.setCoSumClaim(aPrpCPreinsCededSchema.getCoSumClaim());
			aPrpCreinsCededSchema.setTransferFlag(aPrpCPreinsCededSchema.
					getTransferFlag());
			aPrpCreinsCededSchema.setDICDesc(aPrpCPreinsCededSchema.getDICDesc());
			aPrpCreinsCededSchema.setOutLinkerName(aPrpCPreinsCededSchema.getOutLinkerName());
			aPrpCreinsCededSchema.setReinsCededType(aPrpCPreinsCededSchema.
					getReinsCededType());
			aPrpCreinsCededSchema.setFlag(aPrpCPreinsCededSchema.getFlag());
			aPrpCreinsCededSchema.setTax(aPrpCPreinsCededSchema.getTax());
			aPrpCreinsCededSchema.setCommission(aPrpCPreinsCededSchema.getCommission());
			aPrpCreinsCededSchema.setBalance(aPrpCPreinsCededSchema.getBalance());
			getBLPrpCreinsCeded().setArr(aPrpCreinsCededSchema);
		}

	}


    /**
     * 根据BLCPolicy插入数据到PrpCitemKindAgri中
     *
     * @param blCPolicy
     *            PRPALL 能承保方案 业务逻辑类
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemKindAgri(BLCPolicy blCPolicy)
            throws UserException, Exception {
        int i = 0;

        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemkindAgri().getSize(); i++) {
            prpCPitemKindAgriSchema = blCPolicy.getBlPrpCPitemkindAgri()
                    .getArr(i);
            prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
            prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema
                    .getDepreciationRate());
            prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema
                    .getDiscountType());
            prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema
                    .getGrossQuantity());
            prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema
                    .getItemKindNo());
            prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema
                    .getKindCode());
            prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema
                    .getPolicyNo());
            prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema
                    .getProportion());
            prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema
                    .getRiskCode());
            prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema
                    .getUnitAmount());
            prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema
                    .getUnitCost());
            prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema
                    .getUnitOutput());
            prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
            prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema
                    .getRemark());
            prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
            prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema
                    .getStartDate());
            prpCitemKindAgriSchema
                    .setEndDate(prpCPitemKindAgriSchema.getEndDate());
            prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema
                    .getDistributingRate());
            prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema
                    .getTimesAmount());
            prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema
                    .getInsureArea());

            getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
        }
    }

    /**
     * 根据blCPolicy值生成PrpCsubsidy
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCsubsidy(BLCPolicy blCPolicy) throws UserException,
            Exception {
        int i = 0;

        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCPsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPsubsidy().getSize(); i++) {
            prpCPsubsidySchema = blCPolicy.getBLPrpCPsubsidy().getArr(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema
                    .setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema
                    .getBenchMarkPremium());
            prpCsubsidySchema
                    .setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema
                    .setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema
                    .setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema
                    .getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema
                    .getSubsidyDepartment());
            prpCsubsidySchema
                    .setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema
                    .getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema
                    .getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);
        }
    }

    /**
     * 根据blCPolicy的数据生成PrpCfeild
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCfeild(BLCPolicy blCPolicy) throws UserException,
            Exception {
        // The proposal number comes from CP main row 0 and is written to every feild row, so the
        // CP main set must not be empty.
        BLPrpCPmain blPrpCPmain = blCPolicy.getBLPrpCPmain();

        String strProposalNo = blPrpCPmain.getArr(0).getProposalNo();

        int i = 0;

        PrpCfeildSchema prpCfeildSchema = null;
        PrpCPfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPfeild().getSize(); i++) {
            prpCPfeildSchema = blCPolicy.getBLPrpCPfeild().getArr(i);
            prpCfeildSchema = new PrpCfeildSchema();

            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema
                    .getOperationFlag());
            getBLPrpCfeild().setArr(prpCfeildSchema);
        }
    }

    /**
     * 根据Blcpolicy的数据生成PrpCriskFactor
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCriskFactor(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPRiskFactorSchema prpCPriskFactorSchema = null;
        PrpCRiskFactorSchema prpCriskFactorSchema = null;
        int i = 0;
        for (i = 0; i < blCPolicy.getBLPrpCPRiskFactor().getSize(); i++) {
            prpCriskFactorSchema = new PrpCRiskFactorSchema();
            prpCPriskFactorSchema = blCPolicy.getBLPrpCPRiskFactor().getArr(i);

            prpCriskFactorSchema.setApproverCode(prpCPriskFactorSchema
                    .getApproverCode());
            prpCriskFactorSchema.setCurrency(prpCPriskFactorSchema
                    .getCurrency());
            prpCriskFactorSchema
                    .setDiscount(prpCPriskFactorSchema.getDiscount());
            prpCriskFactorSchema.setFlag(prpCPriskFactorSchema.getFlag());
            prpCriskFactorSchema.setHandlerCode(prpCPriskFactorSchema
                    .getHandlerCode());
            prpCriskFactorSchema
                    .setInputDate(prpCPriskFactorSchema.getInputDate());
            prpCriskFactorSchema.setItemKindNo(prpCPriskFactorSchema
                    .getItemKindNo());
            prpCriskFactorSchema.setKindCode(prpCPriskFactorSchema
                    .getKindCode());
            prpCriskFactorSchema.setMinusFlag(prpCPriskFactorSchema
                    .getMinusFlag());
            prpCriskFactorSchema.setOperatorCode(prpCPriskFactorSchema
                    .getOperatorCode());
            prpCriskFactorSchema.setPolicyNo(prpCPriskFactorSchema
                    .getPolicyNo());
            prpCriskFactorSchema.setProposalNo(prpCPriskFactorSchema
                    .getProposalNo());
            prpCriskFactorSchema.setRemark(prpCPriskFactorSchema.getRemark());
            prpCriskFactorSchema
                    .setRiskCode(prpCPriskFactorSchema.getRiskCode());
            prpCriskFactorSchema.setRiskFactorCode(prpCPriskFactorSchema
                    .getRiskFactorCode());
            prpCriskFactorSchema.setRiskFactorKey(prpCPriskFactorSchema
                    .getRiskFactorKey());
            prpCriskFactorSchema.setRiskFactorType(prpCPriskFactorSchema
                    .getRiskFactorType());
            getBLPrpCRiskFactor().setArr(prpCriskFactorSchema);

        }
    }

    /**
     * 将blCPolicy的数据生成PrpCmedCompenStandard
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCmedCompenStandard(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
        PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
        int i = 0;
        for (i = 0; i < blCPolicy.getBLPrpCPmedCompenStandard().getSize(); i++) {
            prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
            prpCPmedCompenStandardSchema = blCPolicy
                    .getBLPrpCPmedCompenStandard().getArr(i);

            prpCmedCompenStandardSchema.setPolicyNo(prpCPmedCompenStandardSchema
                    .getPolicyNo());
            prpCmedCompenStandardSchema
                    .setSerialNo(prpCPmedCompenStandardSchema.getSerialNo());
            prpCmedCompenStandardSchema
                    .setAmountFee(prpCPmedCompenStandardSchema.getAmountFee());
            prpCmedCompenStandardSchema
                    .setProRate(prpCPmedCompenStandardSchema.getProRate());
            prpCmedCompenStandardSchema
                    .setOutProRate(prpCPmedCompenStandardSchema.getOutProRate());
            prpCmedCompenStandardSchema
                    .setFlag(prpCPmedCompenStandardSchema.getFlag());

            getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);

        }
    }

    /**
     * 保单查重
     */
    public boolean check() throws SQLException, Exception {
        // Counts stored car policies with the same engine number, risk code and clause type whose
        // period overlaps this one, and returns true when there is at least one. Matching is on
        // VIN when this frame number is null or empty, and on frame number otherwise. Policies
        // with '1' at OthFlag character 3, or with '1' or '2' at character 4, are left out. Car
        // row 0 and main row 0 must be loaded.
        String strSql = "";
        String strEngineNo = "";
        String strFrameNo = "";
        String strVINNo = "";
        String strStartDate = "";
        String strEndDate = "";
        String strClauseType = "";
        int intCount = 0;

        strEngineNo = blPrpCitemCar.getArr(0).getEngineNo();
        strFrameNo = blPrpCitemCar.getArr(0).getFrameNo();
        strVINNo = blPrpCitemCar.getArr(0).getVINNo();
        strStartDate = blPrpCmain.getArr(0).getStartDate();
        strEndDate = blPrpCmain.getArr(0).getEndDate();
        strClauseType = blPrpCitemCar.getArr(0).getClauseType();

        String strRiskCode = "";
        strRiskCode = blPrpCitemCar.getArr(0).getRiskCode();

        // 转义单引号，防止SQL注入
        strEngineNo = String.valueOf(strEngineNo).replace("'", "''");
        // String.valueOf on the other fields turns a null into the text null, which is then
        // matched literally. The frame number alone keeps its null, so the test below can choose
        // the VIN branch.
        if (strFrameNo != null) {
            strFrameNo = strFrameNo.replace("'", "''");
        }
        strVINNo = String.valueOf(strVINNo).replace("'", "''");
        strStartDate = String.valueOf(strStartDate).replace("'", "''");
        strEndDate = String.valueOf(strEndDate).replace("'", "''");
        strClauseType = String.valueOf(strClauseType).replace("'", "''");
        strRiskCode = String.valueOf(strRiskCode).replace("'", "''");

        //车险。 车架号为空的逻辑。
        strSql = "select count(*) from PrpCitemCar a, PrpCmain b where a.PolicyNo=b.PolicyNo and a.EngineNo='"
                + strEngineNo + "' and a.riskcode='" + strRiskCode + "'";
        if (strFrameNo == null || strFrameNo.equals("")) {
            strSql = strSql + " and a.VINNo='" + strVINNo + "'";
        } else {
            strSql = strSql + " and a.FrameNo='" + strFrameNo + "'";
        }

        // 日期判断
        strSql += " and ((b.EndDate >=sylarix_to_date('" + strStartDate
                + "','yyyy-mm-dd') and b.EndDate <=sylarix_to_date('"
                + strEndDate + "','yyyy-mm-dd'))"
                + " or (b.StartDate<=sylarix_to_date('" + strEndDate
                + "','yyyy-mm-dd') and b.StartDate>=sylarix_to_date('"
                + strStartDate + "','yyyy-mm-dd'))"
                + " or (b.StartDate<sylarix_to_date('" + strStartDate
                + "','yyyy-mm-dd') and b.EndDate>sylarix_to_date('" + strEndDate
                + "','yyyy-mm-dd')))";
        // 排除被注销的保单
        strSql += " and substr(b.OthFlag,3,1)!='1' and (substr(b.OthFlag,4,1)!='1' and substr(b.OthFlag,4,1)!='2') ";
        // 排除条款类型不同
        strSql += " and a.ClauseType ='" + strClauseType + "' ";

        // The date clause covers three cases: a stored policy ending inside this period, one
        // starting inside it, and one starting before and ending after it. The first two cases
        // include their bounds. Example: for this period of days 10 to 20, a stored period of days
        // 5 to 10 matches the first case, and one of days 5 to 25 matches the third.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet resultSet = dbpool.query(strSql);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw (sqlException);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        if (intCount >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将blCPolicy转换成blPrpCcoinsDetail
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCcoinsDetail(BLCPolicy blCPolicy)
            throws UserException, Exception {

        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < blCPolicy.getBLPrpCPcoinsDetail().getSize(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCPcoinsDetailSchema = blCPolicy.getBLPrpCPcoinsDetail()
                    .getArr(i);

            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema
                    .getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema
                    .getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema
                    .getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema
                    .getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema
                    .getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema
                    .getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema
                    .getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema
                    .getAgentFee());
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema
                    .getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema
                    .getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());

            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                    .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema
                    .getCoinsTaxfee());
            prpCcoinsDetailSchema
                    .setOperateNoTaxPremium(prpCPcoinsDetailSchema.getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema
                    .getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema
                    .getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                    .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema
                    .getAgentTaxFee());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
        }
    }

    /**
     * 根据BLCPolicy得到BLPrpCmainCasualty信息
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCmainCasualty(BLCPolicy blCPolicy)
            throws UserException, Exception {
        int i = 0;

        PrpCmainCasualtySchema prpCmainCasualtySchema = null;
        PrpCPmainCasualtySchema prpCPmainCasualtySchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCasualty().getSize(); i++) {
            prpCPmainCasualtySchema = blCPolicy.getBLPrpCPmainCasualty()
                    .getArr(i);
            prpCmainCasualtySchema = new PrpCmainCasualtySchema();

            prpCmainCasualtySchema.setPolicyNo(prpCPmainCasualtySchema.getPolicyNo());
            prpCmainCasualtySchema.setRiskCode(prpCPmainCasualtySchema.getRiskCode());
            prpCmainCasualtySchema.setUnitCount(prpCPmainCasualtySchema.getUnitCount());
            prpCmainCasualtySchema.setMainInsuredCount(prpCPmainCasualtySchema.getMainInsuredCount());
            prpCmainCasualtySchema.setSubInsuredCount(prpCPmainCasualtySchema.getSubInsuredCount());
            prpCmainCasualtySchema.setBusinessGrade(prpCPmainCasualtySchema.getBusinessGrade());
            prpCmainCasualtySchema.setBusinessGradeDesc(prpCPmainCasualtySchema.getBusinessGradeDesc());
            prpCmainCasualtySchema.setOfficeType(prpCPmainCasualtySchema.getOfficeType());
            prpCmainCasualtySchema.setRemark(prpCPmainCasualtySchema.getRemark());
            prpCmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCPmainCasualtySchema.getFlag()));
            prpCmainCasualtySchema.setTravelEnd(prpCPmainCasualtySchema.getTravelEnd());
            prpCmainCasualtySchema.setTravelGroupNo(prpCPmainCasualtySchema.getTravelGroupNo());
            prpCmainCasualtySchema.setPolicyMode(prpCPmainCasualtySchema.getPolicyMode());
            prpCmainCasualtySchema.setFlight(prpCPmainCasualtySchema.getFlight());
            prpCmainCasualtySchema.setAirLine(prpCPmainCasualtySchema.getAirLine());
            prpCmainCasualtySchema.setOutSet(prpCPmainCasualtySchema.getOutSet());
            prpCmainCasualtySchema.setDestination(prpCPmainCasualtySchema.getDestination());
            getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        }
    }

    public BLCICaseDemand getBLCICaseDemand() {
        return this.blCICaseDemand;
    }

    public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
        this.blCICaseDemand = blCICaseDemand;
    }

    public BLCIEndorValid getBLCIEndorValid() {
        return this.blCIEndorValid;
    }

    public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
        this.blCIEndorValid = blCIEndorValid;
    }

    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return this.blCIInsureDQuery;
    }

    public void setBLCIInsureDQuery(BLCIInsureDQuery blCIInsureDQuery) {
        this.blCIInsureDQuery = blCIInsureDQuery;
    }

    public BLCIInsureDemand getBLCIInsureDemand() {
        return this.blCIInsureDemand;
    }

    public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
        this.blCIInsureDemand = blCIInsureDemand;
    }

	
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	public BLCIInsureCommission getBLCIInsureCommission() {
		return bLCIInsureCommission;
	}

	public void setBLCIInsureCommission(BLCIInsureCommission insureCommission) {
		bLCIInsureCommission = insureCommission;
	}

	public BLCIInsureCommiCertificate getBLCIInsureCommiCertificate() {
		return bLCIInsureCommiCertificate;
	}

	public void setBLCIInsureCommiCertificate(
			BLCIInsureCommiCertificate insureCommiCertificate) {
		bLCIInsureCommiCertificate = insureCommiCertificate;
	}

	public BLPrpDciCommission getBLPrpDciCommission() {
		return bLPrpDciCommission;
	}

	public void setBLPrpDciCommission(BLPrpDciCommission prpDciCommission) {
		bLPrpDciCommission = prpDciCommission;
	}

	public BLPrpCitemKindAgri getBlPrpCitemKindAgri() {
		return blPrpCitemKindAgri;
	}

	public void setBlPrpCitemKindAgri(BLPrpCitemKindAgri blPrpCitemKindAgri) {
		this.blPrpCitemKindAgri = blPrpCitemKindAgri;
	}

	public BLPrpCsubsidy getBLPrpCsubsidy() {
		return blPrpCsubsidy;
	}

	public void setBLPrpCsubsidy(BLPrpCsubsidy blPrpCsubsidy) {
		this.blPrpCsubsidy = blPrpCsubsidy;
	}
	
	public void getData(String iPolicyNo,boolean Emass) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo,Emass);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String iPolicyNo,boolean Emass) throws UserException, Exception{
		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool,iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);
		blPrpCinsured.getData(dbpool, iPolicyNo);
		blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
		blPrpCinsuredNature.getData(dbpool, iPolicyNo);
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool,iPolicyNo);
		blPrpCreinsReceive.getData(dbpool,iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);

		
		blPrpCexchange.getData(dbpool,iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		
        blPrpInquire.getData(dbpool, iPolicyNo);
        blPrpCmainCasualty.getData(dbpool, iPolicyNo);
        blPrpCriskProfit.getData(dbpool, iPolicyNo);
        blPrpCexpense.getData(dbpool, iPolicyNo);
        blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
		
	}
	
	
	/**
	 * Cancels a policy in one transaction on its own pool. Steps in order: clear the renewal mark
	 * on the old policy when no other policy renews it; delete the policy rows, main included;
	 * delete its renewal trace, commission, middle-cost and origin rows; reset the proposal's
	 * OthFlag; delete its planned fee rows; call Bill.putNo with the policy number; remove the
	 * matching payment exchange. Any exception rolls back all of it and is rethrown.
	 */
	public void cancellation(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String certiType = "P";

		try {
			
			
			dbpool.beginTransaction();
            blPrpCmain.getData(dbpool, policyNo);
			BLPrpCrenewal blPrpCrenewalTemp=new BLPrpCrenewal();
			blPrpCrenewalTemp.getData(dbpool,policyNo);
			String oldPolicyNo="";
			if (blPrpCrenewalTemp.getSize()>0){
				 PrpCrenewalSchema prpCrenewalSchemaTemp=null;
				 prpCrenewalSchemaTemp=blPrpCrenewalTemp.getArr(0);
				oldPolicyNo=prpCrenewalSchemaTemp.getOldPolicyNo();
				BLPrpCrenewal blPrpCrenewal=new BLPrpCrenewal();
				String strWhere=" PolicyNo <> '" + escapeLiteral(policyNo) + "' and " +
				" OldPolicyNo = '" + escapeLiteral(oldPolicyNo) + "' ";
	            // These are the other policies that renew the same old policy. The old policy's
	            // flag is reset only when there are none.
	            blPrpCrenewal.query(dbpool,strWhere);
				BLPrpCmain blPrpCmainTemp=new BLPrpCmain();
				blPrpCmainTemp.getData(dbpool,oldPolicyNo);
				if (blPrpCmainTemp.getSize()>0){
					String othFlagTemp=blPrpCmainTemp.getArr(0).getOthFlag();
				   // Character 2 of the old policy's OthFlag becomes '0' and the rest is kept:
				   // "X1YZ" becomes "X0YZ". A flag of two characters or fewer is left as it is,
				   // but the row is still updated.
				   if (othFlagTemp.length()>2&&blPrpCrenewal.getSize()==0){
					   othFlagTemp=othFlagTemp.substring(0,1)+"0"+othFlagTemp.substring(2);
					}
				   blPrpCmainTemp.getArr(0).setOthFlag(othFlagTemp);
				   blPrpCmainTemp.update(dbpool);
				}
			}
		
			// After this the main row is gone from the database. blPrpCmain still holds it in
			// memory, and the proposal number below is read from there.
			cancel(dbpool, policyNo , "Y");

			BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
			blPrpCrenewal.cancelPrpdrenewaltrace(dbpool,policyNo);
			
			
			BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();
			BLPrpCommission blPrpCommission = new BLPrpCommission();
			BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();
			BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();

			blPrpCommissionDetail.cancel(dbpool, policyNo);
			blPrpCommission.cancel(dbpool, policyNo);
			blPrpMiddleCostDetail.cancel(dbpool, policyNo);
			blPrpMiddleCost.cancel(dbpool, policyNo);
			
			
			BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
			blPolicyOrigin.cancel(dbpool,policyNo , "Y");
			
			String proposalNo=blPrpCmain.getArr(0).getProposalNo();

			DBPrpTmain dbPrpTmain=new DBPrpTmain();
			dbPrpTmain.getInfo(proposalNo);
			dbPrpTmain.setOthFlag("000200YY000000000000");
			dbPrpTmain.update(dbpool);
			
			String strSql = "delete prpjplanfee where certiNo = '" + escapeLiteral(policyNo) + "'" ;
	        dbpool.executeUpdate(strSql);
			
			Bill bill = new Bill();
			bill.putNo("prpcmain", policyNo);
			String strExchangeNo = "";
			
			DBPrpJPayExchSub dbPrpJPayExchSub = new DBPrpJPayExchSub();
			DBPrpJPayExch dbPrpJPayExch = new DBPrpJPayExch();
			DBPrpJPosRecord dbPrpJPosRecord = new DBPrpJPosRecord();
			// Only the first exchange sub-row found for the policy is followed. Its exchange
			// header, every sub-row of that exchange and its POS record are deleted.
			List dbPrpJPayExchSubList = dbPrpJPayExchSub.findByConditions("select * from PrpJPayExchSub where certitype='P' AND certino='" + escapeLiteral(policyNo) + "'" );
	        if(dbPrpJPayExchSubList.size() > 0) {
	        	PrpJPayExchSubSchema prpJPayExchSubSchema = (PrpJPayExchSubSchema) dbPrpJPayExchSubList.get(0);
	        	strExchangeNo = prpJPayExchSubSchema.getExchangeNo();
	        	dbPrpJPayExch.getInfo(dbpool,strExchangeNo);
	        	String strPosRecordNo = dbPrpJPayExch.getPosRecordNo();
	        	dbPrpJPayExchSub.deleteAll(dbpool, "exchangeno = '" + escapeLiteral(strExchangeNo) + "'");
	        	dbPrpJPayExch.deleteAll(dbpool, "exchangeno = '" + escapeLiteral(strExchangeNo) + "'");
	            dbPrpJPosRecord.delete(dbpool,strPosRecordNo);
	        }
	        
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void becomeEffective(String policyNo, String payDate) throws Exception {
        becomeEffective(policyNo, payDate, false);
	}

	/**
	 * replaceAll reads "'" as a regular expression, but the apostrophe has no special meaning
	 * there, so the result matches the plain replace used by the other helpers.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	/**
	 * Marks the policy effective in one transaction on the underwriting data source. It proceeds
	 * only when UnderWriteFlag is "4"; any other value throws, so a second call for the same
	 * policy fails. It then sets the flag to "1", stores the pay date and stamps both underwriting
	 * dates with the current time. The origin main row gets the same changes, and the danger units
	 * are moved from the proposal to the policy.
	 */
	public void becomeEffective(String policyNo, String payDate, boolean usePlat) throws Exception {
		String strProposalNo = "";
		DBManager dbManager = new DBManager();
		DbPool dbpool = new DbPool();
		try {
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			blPrpCmain.getData(dbpool, policyNo);
			blPrpCitemCar.getData(dbpool, policyNo);
			strProposalNo = blPrpCmain.getArr(0).getProposalNo();
			if (!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag()))
				throw new Exception("\u89c1\u8d39\u51fa\u5355\u7684\u4fdd\u5355\u5df2\u751f\u6548,\u4e0d\u80fd\u91cd\u590d\u64cd\u4f5c!");
			blPrpCmain.getArr(0).setUnderWriteFlag("1");
			blPrpCmain.getArr(0).setPayDate(payDate);
			blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
			
			
			// Both dates must parse as yyyy-MM-dd, or the whole operation rolls back. The
			// comparison that follows only prints to stderr.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			try {
				java.util.Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());
				java.util.Date paydate = df.parse(payDate);
				System.err.println("paydate1---"+payDate);
				System.err.println("blPrpCmain.getArr(0).getStartDate()1---"+blPrpCmain.getArr(0).getStartDate());
				if (startDate.getTime()>paydate.getTime())
					System.err.println("----------\u9700\u8981\u56de\u51991");
			} catch (Exception e) {
				throw new Exception("\u7f34\u8d39\u786e\u8ba4\u65e5\u671f\u56de\u5199\u5931\u8d25!");
			}
			
			blPrpCmain.update(dbpool);
			
			BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
			blPrpCmainOrigin.getData(dbpool,policyNo);
			blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
			blPrpCmainOrigin.getArr(0).setPayDate(payDate);
			blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmainOrigin.update(dbpool);

			BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
			blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
			
			dbManager.commitTransaction();
			dbManager.close();
			
		} catch (UserException ue) {
			dbManager.rollbackTransaction();
			ue.printStackTrace();
			throw ue;
		}
		catch (SQLException e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} 
		catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		}
		finally{
        	dbManager.close();
		}
		
	}

	/**
	 * Does the same work on the caller's DBManager. That manager is opened, begun, committed and
	 * closed inside this method, so the caller does not hold the transaction. Here a
	 * UnderWriteFlag other than "4" reaches the else branch and throws.
	 */
	public void becomeEffective(DBManager dbManager,String policyNo,String payDate,boolean usePlat) throws Exception {
		String strProposalNo ="";
		DbPool dbpool = new DbPool();
		try {
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);

			blPrpCmain.getData(dbpool,policyNo);
			blPrpCitemCar.getData(dbpool,policyNo);
			strProposalNo=blPrpCmain.getArr(0).getProposalNo();

			if ("4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())) 
			{
				blPrpCmain.getArr(0).setUnderWriteFlag("1");
				blPrpCmain.getArr(0).setPayDate(payDate);
				blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
				blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
				
				//校验起保日期与缴费日期能否解析
        DateFormat df = new SimpleDateFormat("yyyy-mm-dd");
        try {
          Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());
          Date paydate = df.parse(payDate);
          startDate.getTime();
          paydate.getTime();
        } catch (Exception e) {
          throw new Exception("缴费确认日期回写失败!");
        }

				blPrpCmain.update(dbpool);
				BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
				blPrpCmainOrigin.getData(dbpool,policyNo);
				blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
				blPrpCmainOrigin.getArr(0).setPayDate(payDate);
				blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
				blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
				 try {
          Date startDate = df.parse(blPrpCmainOrigin.getArr(0).getStartDate());
          Date paydate = df.parse(payDate);
          startDate.getTime();
          paydate.getTime();
        } catch (Exception e) {
          throw new Exception("缴费确认日期回写失败!");
        }

				blPrpCmainOrigin.update(dbpool);
				//保单生效时将投保单的危险单位信息转到保单
				BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
				blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo,policyNo,dbManager);
			} else {
				throw new Exception("见费出单的保单已生效,不能重复操作!");
			}
			dbManager.commitTransaction();
			dbManager.close();

		} catch (UserException ue) {
			dbManager.rollbackTransaction();
			ue.printStackTrace();
			throw ue;
		} catch (SQLException e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbManager.close();
		}

	}

	
	//按共保比例将金额、保费换算为全部份额
	public void evaluateCoinsFromSelfToAll(String coinsPremiumType)
			throws Exception {
		
		// Scales in-memory values from this insurer's share to the whole: value / coinsRate * 100,
		// rounded to two decimals. Example: a rate of 40 and an item amount of 1000 give 2500.00.
		// coinsRate comes from the coins row with CoinsType "1". The main totals come from the
		// coins detail whose serial number matches the CoinsType "0" row; if none matches, both
		// totals stay 0. Nothing is written to the database, and any value other than "1" leaves
		// everything unchanged.
		double coinsRate= 0;
		double Amount = 0;
		double Premium = 0;
		
		//coinsPremiumType为"1"时才换算，否则不处理
		if("1".equals(coinsPremiumType)){
			PrpCcoinsSchema prpCcoinsSchema = null;
			PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
			for(int i=0; i<this.getBLPrpCcoins().getSize();i++){
				prpCcoinsSchema = this.getBLPrpCcoins().getArr(i);
				if("1".equals(prpCcoinsSchema.getCoinsType())){
					// If the rate is 0, or no CoinsType "1" row exists, the divisions below give
					// Infinity or NaN. DecimalFormat renders those as symbols that
					// Double.parseDouble rejects, so a NumberFormatException is thrown. Every
					// amount and premium string parsed below must be non-null and numeric.
					coinsRate = Double.parseDouble(prpCcoinsSchema.getCoinsRate());
				}
				
				//共保类型为0时取对应明细中的保额和保费
				if("0".equals(prpCcoinsSchema.getCoinsType())){
					for(int j=0; j <this.getBLPrpCcoinsDetail().getSize(); j++){
						prpCcoinsDetailSchema = this.getBLPrpCcoinsDetail().getArr(j);
						if(prpCcoinsSchema.getSerialNo().equals(prpCcoinsDetailSchema.getSerialNo())){
							Amount = Double.parseDouble(prpCcoinsDetailSchema.getCoinsAmount());
							Premium = Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium());
							break;
						}
					}
				}
			}
			
			this.getBLPrpCmain().getArr(0).setSumAmount(Amount + "");//保额
			this.getBLPrpCmain().getArr(0).setSumPremium(Premium + "");//总保费
			
			double sumItemAmount = 0;
			double sumItemPremium = 0;
			double itemAmount = 0;
			double itemPremium = 0;
			//每个险种换算及保费赋值
			DecimalFormat decimalFormat =new DecimalFormat("0.00"); 
			// DecimalFormat rounds half-even by default and uses the default locale's decimal
			// separator. Under a locale that writes a comma, Double.parseDouble cannot read its
			// output.
			for(int i=0; i<getBLPrpCitemKind().getSize(); i++){
				if("Y".equals(this.getBLPrpCitemKind().getArr(i).getCalculateFlag())){
					// The last item kind takes the remainder only when its CalculateFlag is "Y":
					// Amount and Premium minus the rounded sums already taken. This puts the
					// rounding residue on it. Example: a total of 100.00 over three flagged items
					// that each scale to 33.33 leaves 100.00 - 66.66 = 33.34 for the last. The
					// remainder itself is not rounded. Items without the flag are scaled directly;
					// their premium is added to the running premium sum, but their amount is not.
					if((i+1) == this.getBLPrpCitemKind().getSize()){
						//最后一项用总额减去已换算之和
						itemAmount = Amount - sumItemAmount;
						itemPremium = Premium - sumItemPremium;
					}else{
						itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getAmount())/coinsRate*100));
						itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getPremium())/coinsRate*100));
						sumItemAmount = sumItemAmount + itemAmount;
						sumItemPremium = sumItemPremium + itemPremium;
					}	
					
					this.getBLPrpCitemKind().getArr(i).setAmount(itemAmount + "");
					this.getBLPrpCitemKind().getArr(i).setPremium(itemPremium + "");
				}else{
					itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getAmount())/coinsRate*100));
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getPremium())/coinsRate*100));
					this.getBLPrpCitemKind().getArr(i).setAmount(itemAmount + "");
					this.getBLPrpCitemKind().getArr(i).setPremium(itemPremium + "");
					sumItemPremium = sumItemPremium + itemPremium;
				} 
			}
			
			//各险种中的费用项换算
			double bedPremium = 0; 
			double hospitalPremium = 0;
			double kindWorkerPremium = 0;
			double workerPremium = 0;
			double nursePremium = 0;
			double roomPremium = 0;
			double nClinicPremium = 0;
			double clinicPremium = 0;
			double unitAmount = 0;
			double lawSuitAmount = 0;
			double benchMarkPremium = 0;
			for (int i = 0; i < this.getBLPrpCitemKind().getSize(); i++) {
				// These per-item fee fields and the benchmark premium are scaled for every item
				// kind, whatever its CalculateFlag, with no remainder step.
				bedPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getBedPremium()) /coinsRate * 100));
				hospitalPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getHospitalPremium()) /coinsRate * 100));
				kindWorkerPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getKindWorkerPremium()) /coinsRate * 100));
				workerPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getWorkerPremium()) /coinsRate * 100));
				nursePremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getNursePremium()) /coinsRate * 100));
				roomPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getRoomPremium()) /coinsRate * 100));
				nClinicPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getNClinicPremium()) /coinsRate * 100));
				clinicPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getClinicPremium()) /coinsRate * 100));
				unitAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getUnitAmount()) /coinsRate * 100));
				lawSuitAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getLawSuitAmount()) /coinsRate * 100));
				
				this.getBLPrpCitemKind().getArr(i).setBedPremium(bedPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setHospitalPremium(hospitalPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setKindWorkerPremium(kindWorkerPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setWorkerPremium(workerPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setNursePremium(nursePremium+ "");
				this.getBLPrpCitemKind().getArr(i).setRoomPremium(roomPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setNClinicPremium(nClinicPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setClinicPremium(clinicPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setUnitAmount(unitAmount+ "");
				this.getBLPrpCitemKind().getArr(i).setLawSuitAmount(lawSuitAmount+ "");
				
				//基准保费处理
				benchMarkPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()) /coinsRate * 100));
				this.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(benchMarkPremium+ "");
				
				}
			
			//险类31、32时换算PrpCitemKindAgri
			if("31".equals(this.getBLPrpCmain().getArr(0).getClassCode()) ||"32".equals(this.getBLPrpCmain().getArr(0).getClassCode())){
					sumItemAmount = 0;
					sumItemPremium = 0;
					itemAmount = 0;
					itemPremium = 0;
					
					// Reached only for class codes 31 and 32. Only the UnitAmount of rows whose
					// Times is "0" is scaled.
					for(int i=0; i<this.getBlPrpCitemKindAgri().getSize(); i++){
						//times为0的单位保额换算
						if("0".equals(this.getBlPrpCitemKindAgri().getArr(i).getTimes())){
							itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBlPrpCitemKindAgri().getArr(i).getUnitAmount())/coinsRate*100));
							this.getBlPrpCitemKindAgri().getArr(i).setUnitAmount(itemAmount + "");
						}
					}
			}
			
			sumItemAmount = 0;
			sumItemPremium = 0;
			itemAmount = 0;
			itemPremium = 0;
			
			//PrpCplan换算，最后一项用总保费减去已换算之和
			for(int i=0; i<this.getBLPrpCplan().getSize(); i++){
				// The last plan instalment takes the main premium minus the scaled earlier
				// instalments, so the instalments add up to Premium. Example: Premium 1000.00 with
				// two earlier instalments scaling to 333.33 each leaves 333.34 for the last.
				if((i+1) == this.getBLPrpCplan().getSize()){
					itemPremium = Premium - sumItemPremium;
				}else{
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCplan().getArr(i).getPlanFee())/coinsRate*100));
					sumItemPremium = sumItemPremium + itemPremium;
				}
				this.getBLPrpCplan().getArr(i).setPlanFee(itemPremium + "");
			}
				
			sumItemAmount = 0;
			sumItemPremium = 0;
			itemAmount = 0;
			itemPremium = 0;
			
			//PrpClimit换算
			for(int i=0; i<this.getBLPrpClimit().getSize(); i++){
					// Limits are scaled directly, with no remainder step.
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpClimit().getArr(i).getLimitFee())/coinsRate*100));
				this.getBLPrpClimit().getArr(i).setLimitFee(itemPremium + "");
			}
		}
	}
	
	
		public BLCIInsureRiskWarning getBlCIInsureRiskWarning() {
			return blCIInsureRiskWarning;
		}
		
		public void setBlCIInsureRiskWarning(
				BLCIInsureRiskWarning blCIInsureRiskWarning) {
			this.blCIInsureRiskWarning = blCIInsureRiskWarning;
		}
	
		public BLPrpCRiskFactor getBLPrpCRiskFactor() {
			return blPrpCRiskFactor;
		}

		public void setBLPrpCRiskFactor(BLPrpCRiskFactor blPrpCRiskFactor) {
			this.blPrpCRiskFactor = blPrpCRiskFactor;
		}

		public BLPrpCmedCompenStandard getBLPrpCmedCompenStandard() {
			return blPrpCmedCompenStandard;
		}

		public void setBLPrpCmedCompenStandard(BLPrpCmedCompenStandard blPrpCmedCompenStandard) {
			this.blPrpCmedCompenStandard = blPrpCmedCompenStandard;
		}

		public BLPrpCplanCoins getBlPrpCplanCoins() {
			return blPrpCplanCoins;
		}
		
		public void setBlPrpCplanCoins(BLPrpCplanCoins blPrpCplanCoins) {
			this.blPrpCplanCoins = blPrpCplanCoins;
		}

		public BLPrpdcustomerrisklevelsub getBlPrpdcustomerrisklevelsub() {
			return blPrpdcustomerrisklevelsub;
		}

		public void setBlPrpdcustomerrisklevelsub(
				BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub) {
			this.blPrpdcustomerrisklevelsub = blPrpdcustomerrisklevelsub;
		}
		
		/**
		 * Returns main row 0, or null when no main row is loaded. Any exception from the set is
		 * rethrown unchecked as a RuntimeException.
		 */
		public PrpCmainSchema getPrpCmainSchema() {
			try {
				if (blPrpCmain.getSize() <= 0) {
					return null;
				}
				return blPrpCmain.getArr(0);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		   /**
		    * Loads only the main, insured, car item, plan, item kind and virtual item sets; the
		    * other sets keep their contents.
		    */
		   public void getDataZBX(DbPool dbpool, String iPolicyNo)
			        throws UserException, Exception {
			        blPrpCmain.getData(dbpool, iPolicyNo);
			        blPrpCinsured.getData(dbpool, iPolicyNo);
			        blPrpCitemCar.getData(dbpool, iPolicyNo);
			        blPrpCplan.getData(dbpool, iPolicyNo);
			        blPrpCitemKind.getData(dbpool, iPolicyNo);
			        blPrpCvirturlItem.getData(dbpool, iPolicyNo);
			    }
		   
		   public void getDataZBX(String iPolicyNo)
			        throws UserException, Exception {
			        DbPool dbpool = new DbPool();
			        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			        try {
			            getDataZBX(dbpool, iPolicyNo);
			        } catch (Exception ex) {
			            dbpool.close();
			            return;
			        } finally {
			            dbpool.close();
			        }
			    }
}
