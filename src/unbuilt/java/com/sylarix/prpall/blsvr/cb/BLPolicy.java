/*
 * Holds the lists that make up one issued policy, one field per table: the main record, insured
 * parties, subject-matter items, coverage kinds, payment plans, coinsurance, fees, and the
 * agricultural, medical, house, earthquake and ZH03 insured lists. It moves these lists to and
 * from the database together. The getData variants fill the fields from a policy number over a
 * DbPool. The save and cancel variants either open their own DDCCDATASOURCE transaction or work
 * inside one the caller passes in. saveForEndor rewrites a policy by deleting its detail rows and
 * re-inserting the in-memory lists, and each saveFor...InsureListEndor method does the same for
 * one insured list keyed by an insure-list code. Other members total premiums, look for
 * overlapping car policies, cancel a policy together with its renewal, commission and payment
 * records, mark a policy effective, and rescale amounts under coinsurance; the private generate
 * methods copy rows from a BLCPolicy into the matching lists field by field.
 */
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
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.ciplatform.bl.facade.BLCIPlatformConfigFacade;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONORIGINFacade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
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
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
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
import java.util.List;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLTdangerToCdangerAction;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * clone() returns super.clone(), so it inherits Object's shallow copy. A clone therefore shares
 * every list object with the original, and changes made to a list through one are seen through the
 * other. Replacing a list with a setter on the clone does not affect the original, because only
 * the field reference changes.
 */
public class BLPolicy implements Cloneable {
    private static final Log logger = LogFactory.getLog(BLPolicy.class);

    /**
     * saveForEndor sets this flag to true, and nothing in this class sets it back. While it is
     * true, cancel(DbPool, String, String) leaves the PrpCmainSub rows in place. Any later cancel
     * call on the same instance therefore keeps those rows too, even one made through
     * cancel(String) or cancellation.
     */
    private boolean saveForEndorFlag = false;

    /**
     * Holds the agent-info rows for the policy. getData loads it through getData1, saveForEndor
     * re-inserts it when it has rows, and generatePrpPolicyAgentInfo fills it from a BLCPolicy
     * with the business type fixed to C. cancel does not delete through this field; it deletes
     * with its own facade via cancel1.
     */
    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
    /**
     * getData loads this trace facade by policy number through getData1. No save, cancel or
     * generate method in this class writes it, so it only reflects what was loaded.
     */
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();
    private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
    private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
    private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
    private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
    private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
    private BLPrpCengage blPrpCengage = new BLPrpCengage();
    private BLPrpCfee blPrpCfee = new BLPrpCfee();
    private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
    private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
    private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
    private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
    private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
  /** 车险信息 */
  private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
    private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
    private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
    private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
    private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    /**
     * Unlike the other lists, this one is keyed by proposal number. getData loads it with the
     * ProposalNo of the first main record, and getPrpTItemKindData takes a proposal number
     * directly. It is not deleted by cancel and not saved by saveForEndor.
     */
    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
    private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
    private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
    private BLPrpClimit blPrpClimit = new BLPrpClimit();
  /** 保单主信息 */
  private BLPrpCmain blPrpCmain = new BLPrpCmain();
    private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
    private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
    private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
    private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
    private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
    private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
    private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
    private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
    private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
    private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
    private BLPrpCname blPrpCname = new BLPrpCname();
    private BLPrpCplan blPrpCplan = new BLPrpCplan();
    private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();
    private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
    private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
    private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
    private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
    private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	/*专门保存BPrpCexchange信息的*/
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
    private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();// 兑换记录

	/*专门保存附加保办信息*/
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();

	/*专门保存共保比例信息*/
	private BLPrpCration blPrpCration = new BLPrpCration();

	/*专门保存共保明细*/
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();

    /* 查询表 */
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();// 车船税信息表

	/*专门保存意外伤害险累计责任限额*/
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();

	/* 险种利润信息 */
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
    private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();

	/*专门保存费用明细*/
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
    private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
    private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();

    private BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
    private BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
    private BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();// 产品31
    private BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
    /**
     * getTemblorPolicyData, getTemblorInsureListData and generateTemblor0311InsureList fill this
     * earthquake list, and saveForTemblorInsureListEndor saves it. It is reached through
     * getbLTemblorPolicylist, and it is a different instance from bLTemblorPolicyList further
     * down.
     */
    private BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
    // 产品zh03
    private BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
    private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
    private double comissionRate = 0.0d;
    private BLEndorse blEndorse = new BLEndorse();

    private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();
    private BLCIItemCar blCIItemCar = new BLCIItemCar();
    private BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();

    /**
     * Shared by the herd, house, planting, planting-31, Nyx, earthquake and ZH03 lookups and by
     * cancellation. Each of them loads into this one object by policy number or by condition. Read
     * its rows right after the call that filled them, because the next lookup works on the same
     * object.
     */
    private BLInsureMainList bLInsureMainList = new BLInsureMainList();
    private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
    private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();

    private BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();
    private BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
    /**
     * This second earthquake list is exposed through getBLTemblorPolicyList and
     * setBLTemblorPolicyList. The earthquake load, generate and save methods all work on
     * bLTemblorPolicylist instead, so rows placed here are not what saveForTemblorInsureListEndor
     * writes.
     */
    private BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();
    private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();
    private BLMedicalInsureMainList bLMedicalInsureMainList = new BLMedicalInsureMainList();
    /**
     * saveForEndor inserts this customer risk-level list when it has rows. None of the getData
     * variants loads it, and cancel does not delete it.
     */
    private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();

    /**
     * Holds the sub-items of a product-combination policy. getData and getDataZBX load it by
     * policy number.
     */
    private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();

    public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	public void setBlPrpPolicyAgentInfoFacade(BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade) {
		this.blPrpPolicyAgentInfoFacade = blPrpPolicyAgentInfoFacade;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public void setBlPrpPolicyAgentInfoTraceFacade(
			BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade) {
		this.blPrpPolicyAgentInfoTraceFacade = blPrpPolicyAgentInfoTraceFacade;
	}

	/**
	 * getBLEndorse and setBLEndorse only hold the endorsement object for callers; no method in
	 * this class reads it.
	 */
	public BLEndorse getBLEndorse() {
        return blEndorse;
    }

    /**
     * The field rows come from the getData variants, except getData(DbPool, String, boolean), or
     * from generatePrpCfeild. saveForEndor writes them back.
     */
    public BLPrpCfeild getBLPrpCfeild() {
        return blPrpCfeild;
    }

    public void setBlPrpCfeild(BLPrpCfeild iBLPrpCfeild) {
        this.blPrpCfeild = iBLPrpCfeild;
    }

    public void setBLEndorse(BLEndorse blEndorse) {
        this.blEndorse = blEndorse;
    }

    /**
     * getData fills this CI reinsurance list only when a CI demand and a CI item-car row exist for
     * the proposal.
     */
    public BLCIReInsureItem getBLCIReInsureItem() {
        return blCIReInsureItem;
    }

    public void setBLCIReInsureItem(BLCIReInsureItem blCIReInsureItem) {
        this.blCIReInsureItem = blCIReInsureItem;
    }

    /**
     * generatePlantInsureList, getPlantingPolicyData and the planting list queries all fill the
     * list returned here, and saveForPlantInsureListEndor saves it.
     */
    public BLPlantingPolicyList getBLPlantingPolicyList() {
        return bLPlantingPolicyList;
    }

    public void setBLPlantingPolicyList(BLPlantingPolicyList plantingPolicyList) {
        bLPlantingPolicyList = plantingPolicyList;
    }

    /**
     * generatePlant3141InsureList and generatePlant3140InsureList both add their copies through
     * this getter, so the returned list collects the output of both.
     */
    public BLPlanting31PolicyList getbLPlanting31PolicyList() {
        return bLPlanting31PolicyList;
    }

    public void setbLPlanting31PolicyList(BLPlanting31PolicyList planting31PolicyList) {
        bLPlanting31PolicyList = planting31PolicyList;
    }

    /**
     * Returns the earthquake list that the load, generate and save methods share. It is not the
     * object returned by getBLTemblorPolicyList.
     */
    public BLTemblorPolicylist getbLTemblorPolicylist() {
        return bLTemblorPolicylist;
    }

    public void setbLTemblorPolicylist(BLTemblorPolicylist temblorPolicylist) {
        bLTemblorPolicylist = temblorPolicylist;
    }

    /**
     * Holds the Nyx insured rows filled by getNyxPolicyData, the Nyx list queries and
     * generateNyx3224InsureList, and saved by saveForNyxInsureListEndor.
     */
    public BLNyxPolicyList getbLNyxPolicyList() {
        return bLNyxPolicyList;
    }

    public void setbLNyxPolicyList(BLNyxPolicyList nyxPolicyList) {
        bLNyxPolicyList = nyxPolicyList;
    }

    /**
     * generateZH03InsureList adds its rows here, getZH03PolicyData loads into it, and
     * saveForZH03InsureListEndor saves it.
     */
    public BLZH03PolicyList getbLZH03PolicyList() {
        return bLZH03PolicyList;
    }

    public void setbLZH03PolicyList(BLZH03PolicyList bLZH03PolicyList) {
        this.bLZH03PolicyList = bLZH03PolicyList;
    }

    /**
     * Holds the herd insured rows that getHerdPolicyData and getInsureListData load and that
     * saveForInsureListEndor saves.
     */
    public BLHerdPolicyList getBlHerdPolicyList() {
        return blHerdPolicyList;
    }

    public void setBlHerdPolicyList(BLHerdPolicyList blHerdPolicyList) {
        this.blHerdPolicyList = blHerdPolicyList;
    }

    /**
     * Loaded by CI demand number in getData, under the same condition as the other CI detail
     * lists.
     */
    public BLCIProfitDetail getBLCIProfitDetail() {
        return blCIProfitDetail;
    }

    public void setBLCIProfitDetail(BLCIProfitDetail blCIProfitDetail) {
        this.blCIProfitDetail = blCIProfitDetail;
    }

    /**
     * getData fills the CI car information by demand number, and only after the CI item-car lookup
     * has found a row.
     */
    public BLCIRTACarInfo getBLCIRTACarInfo() {
        return this.blCIRTACarInfo;
    }

    public void setBLCIRTACarInfo(BLCIRTACarInfo blCIRTACarInfo) {
        this.blCIRTACarInfo = blCIRTACarInfo;
    }

    /**
     * getData loads this by proposal number, without passing the caller's pool. Its first row's
     * demand number then keys the CI detail lists.
     */
    public BLCIItemCar getBLCIItemCar() {
        return this.blCIItemCar;
    }

    public void setBLCIItemCar(BLCIItemCar blCIItemCar) {
        this.blCIItemCar = blCIItemCar;
    }

    // 地址信息表
    public BLPrpCaddress getBLPrpCaddress() {
        return blPrpCaddress;
    }

    // 批次
    public BLPrpCbatch getBLPrpCbatch() {
        return blPrpCbatch;
    }

    // 车辆设备
    public BLPrpCcarDevice getBLPrpCcarDevice() {
        return blPrpCcarDevice;
    }

    // 驾驶人信息表
    public BLPrpCcarDriver getBLPrpCcarDriver() {
        return blPrpCcarDriver;
    }

    // 共保信息
    public BLPrpCcoins getBLPrpCcoins() {
        return blPrpCcoins;
    }

    public BLPrpCengage getBLPrpCengage() {
        return blPrpCengage;
    }

    // 保单费用明细
    public BLPrpCfee getBLPrpCfee() {
        return blPrpCfee;
    }

    // 保证信息
    public BLPrpCguaranty getBLPrpCguaranty() {
        return blPrpCguaranty;
    }

    // 被保险人信息
    public BLPrpCinsured getBLPrpCinsured() {
        return blPrpCinsured;
    }

    public BLPrpCinsuredArtif getBLPrpCinsuredArtif() {
        return blPrpCinsuredArtif;
    }

    // 被保险人性质
    public BLPrpCinsuredNature getBLPrpCinsuredNature() {
        return blPrpCinsuredNature;
    }

    // 农险标的
    public BLPrpCitemAgri getBLPrpCitemAgri() {
        return blPrpCitemAgri;
    }

    // 车辆标的信息
    public BLPrpCitemCar getBLPrpCitemCar() {
        return blPrpCitemCar;
    }

    // 车辆标的扩展信息
    public BLPrpCitemCarExt getBLPrpCitemCarExt() {
        return blPrpCitemCarExt;
    }

    // 险种标的信息
    public BLPrpCitemKind getBLPrpCitemKind() {
        return blPrpCitemKind;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
        return blPrpTitemKind;
    }

    // 货物标的
    public BLPrpCitemCargo getBLPrpCitemCargo() {
        return blPrpCitemCargo;
    }

    // 设备标的
    public BLPrpCitemDevice getBLPrpCitemDevice() {
        return blPrpCitemDevice;
    }

    // 住房标的
    public BLPrpCitemHouse getBLPrpCitemHouse() {
        return blPrpCitemHouse;
    }

    public BLPrpCitemProp getBLPrpCitemProp() {
        return blPrpCitemProp;
    }

    public BLPrpCcarshipTax getBLPrpCcarshipTax() {
        return blPrpCcarshipTax;
    }

    // 船舶标的
    public BLPrpCitemShip getBLPrpCitemShip() {
        return blPrpCitemShip;
    }

    // 保险金额/赔偿限额
    public BLPrpClimit getBLPrpClimit() {
        return blPrpClimit;
    }

    // 主表主要信息
    public BLPrpCmain getBLPrpCmain() {
        return blPrpCmain;
    }

    // 农险主表信息
    public BLPrpCmainAgri getBLPrpCmainAgri() {
        return blPrpCmainAgri;
    }

    // 货物主表信息
    public BLPrpCmainCargo getBLPrpCmainCargo() {
        return blPrpCmainCargo;
    }

    // 系数表
    public BLPrpCmainCoeff getBLPrpCmainCoeff() {
        return blPrpCmainCoeff;
    }

    // 建工险工程信息
    public BLPrpCmainConstruct getBLPrpCmainConstruct() {
        return blPrpCmainConstruct;
    }

    // 信用保证保险
    public BLPrpCmainCredit getBLPrpCmainCredit() {
        return blPrpCmainCredit;
    }

    // 投资型险种信息
    public BLPrpCmainInvest getBLPrpCmainInvest() {
        return blPrpCmainInvest;
    }

    // 责任保险--主表
    public BLPrpCmainLiab getBLPrpCmainLiab() {
        return blPrpCmainLiab;
    }

    // 贷款保证保险
    public BLPrpCmainLoan getBLPrpCmainLoan() {
        return blPrpCmainLoan;
    }

    // 家财信息
    public BLPrpCmainProp getBLPrpCmainProp() {
        return blPrpCmainProp;
    }

    // 主表明细表
    public BLPrpCmainSub getBLPrpCmainSub() {
        return blPrpCmainSub;
    }

    public BLPrpCmainCasualty getBLPrpCmainCasualty() {
        return blPrpCmainCasualty;
    }

    public BLPrpCname getBLPrpCname() {
        return blPrpCname;
    }

    // 缴费计划
    public BLPrpCplan getBLPrpCplan() {
        return blPrpCplan;
    }

    public BLPrpCprofit getBLPrpCprofit() {
        return blPrpCprofit;
    }

    public BLPrpCprofitDetail getBLPrpCprofitDetail() {
        return blPrpCprofitDetail;
    }

    // 续保信息表
    public BLPrpCrenewal getBLPrpCrenewal() {
        return blPrpCrenewal;
    }

    // 船舶驾驶人信息表
    public BLPrpCshipDriver getBLPrpCshipDriver() {
        return blPrpCshipDriver;
    }

    // 再保收据明细表
    public BLPrpCreinsReceive getBLPrpCreinsReceive() {
        return blPrpCreinsReceive;
    }

    // 兑换信息表
    public BLPrpCexchange getBLPrpCexchange() {
        return blPrpCexchange;
    }

    public BLPrpCprintExchange getBLPrpCprintExchange() {
        return blPrpCprintExchange;
    }

    // 商户约定
    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return blPrpExtraBValid;
    }

    public BLPrpCration getBLPrpCration() {
        return blPrpCration;
    }

    public BLPrpCcoinsDetail getBLPrpCcoinsDetail() {
        return blPrpCcoinsDetail;
    }

    public BLPrpInquire getBLPrpInquire() {
        return blPrpInquire;
    }

    public BLPrpCriskProfit getBLPrpCriskProfit() {
        return blPrpCriskProfit;
    }

    public BLPrpCexpense getBLPrpCexpense() {
        return blPrpCexpense;
    }

    public BLPrpCreinsCeded getBLPrpCreinsCeded() {
        return blPrpCreinsCeded;
    }

    public BLPrpCvirturlItem getBLPrpCvirturlItem() {
        return blPrpCvirturlItem;
    }

    /**
     * The setters swap the whole list object. The getData variants and saveForEndor work on
     * whatever instance is set here. cancel(DbPool, String, String), however, builds its own fresh
     * instances for most tables, so a list replaced here does not change what cancel deletes,
     * except for the few tables cancel removes through the fields.
     */
    public void setBLPrpCvirturlItem(BLPrpCvirturlItem iblPrpCvirturlItem) {
        this.blPrpCvirturlItem = iblPrpCvirturlItem;
    }

    public void setBLPrpCaddress(BLPrpCaddress iBLPrpCaddress) {
        this.blPrpCaddress = iBLPrpCaddress;
    }

    public void setBLPrpCbatch(BLPrpCbatch iBLPrpCbatch) {
        this.blPrpCbatch = iBLPrpCbatch;
    }

    public void setBLPrpCcarDevice(BLPrpCcarDevice iBLPrpCcarDevice) {
        this.blPrpCcarDevice = iBLPrpCcarDevice;
    }

    public void setBLPrpCcarDriver(BLPrpCcarDriver iBLPrpCcarDriver) {
        this.blPrpCcarDriver = iBLPrpCcarDriver;
    }

    public void setBLPrpCcoins(BLPrpCcoins iBLPrpCcoins) {
        this.blPrpCcoins = iBLPrpCcoins;
    }

    public void setBLPrpCengage(BLPrpCengage iBLPrpCengage) {
        this.blPrpCengage = iBLPrpCengage;
    }

    public void setBLPrpCfee(BLPrpCfee iBLPrpCfee) {
        this.blPrpCfee = iBLPrpCfee;
    }

    public void setBLPrpCguaranty(BLPrpCguaranty iBLPrpCguaranty) {
        this.blPrpCguaranty = iBLPrpCguaranty;
    }

    public void setBLPrpCinsured(BLPrpCinsured iBLPrpCinsured) {
        this.blPrpCinsured = iBLPrpCinsured;
    }

    public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif iBLPrpCinsuredArtif) {
        this.blPrpCinsuredArtif = iBLPrpCinsuredArtif;
    }


	public void setBLPrpCinsuredNature(BLPrpCinsuredNature iBLPrpCinsuredNature) {
		blPrpCinsuredNature = iBLPrpCinsuredNature;
	}

	public void setBLPrpCitemAgri(BLPrpCitemAgri iBLPrpCitemAgri) {
		blPrpCitemAgri = iBLPrpCitemAgri;
	}

	public void setBLPrpCitemCar(BLPrpCitemCar iBLPrpCitemCar) {
		blPrpCitemCar = iBLPrpCitemCar;
	}

	public void setBLPrpCitemCarExt(BLPrpCitemCarExt iBLPrpCitemCarExt) {
		blPrpCitemCarExt = iBLPrpCitemCarExt;
	}

	public void setBLPrpCitemCargo(BLPrpCitemCargo iBLPrpCitemCargo) {
		blPrpCitemCargo = iBLPrpCitemCargo;
	}

	public void setBLPrpCitemDevice(BLPrpCitemDevice iBLPrpCitemDevice) {
		blPrpCitemDevice = iBLPrpCitemDevice;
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

	/**
	 * A main list set here should hold the policy's main record as its first row, because getData,
	 * saveForEndor, PolicyCal, checkPeriod, check and becomeEffective read getArr(0).
	 */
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

	public void setBLPrpCmainConstruct(
			BLPrpCmainConstruct iBLPrpCmainConstruct) {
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

	public void setBLPrpCprofitDetail(
			BLPrpCprofitDetail iBLPrpCprofitDetail) {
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

	/* 保存意外伤害险累计责任限额 */
	public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
		blPrpCmainCasualty = iBLPrpCmainCasualty;
	}

	public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
		blPrpCriskProfit = iBLPrpCriskProfit;
	}
	
    public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
        blPrpCprintExchange = iBLPrpCprintExchange;
    }
    
    /* 保存费用明细BLPrpCexpense */
    public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
    	blPrpCexpense = iBLPrpCexpense;
    }
    
    public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded) {
    	blPrpCreinsCeded = iBLPrpCreinsCeded;
    }
    
    /**
     * The commission rate is a plain value that defaults to 0.0. Only its getter and setter touch
     * it in this class.
     */
    public double getComissionRate() {
        return comissionRate;
    }

       /**
     * @param comissionRate the comissionRate to set
     */
    public void setComissionRate(double comissionRate) {
        this.comissionRate = comissionRate;
    }

    /**
     * Returns the shared main-list object, so its contents are whatever the last lookup or
     * cancellation loaded into it.
     */
    public BLInsureMainList getBLInsureMainList(){
    	return this.bLInsureMainList;
    }

    public void setBLInsureMainList(BLInsureMainList insureMainList){
    	this.bLInsureMainList=insureMainList;
    }
    
    public BLMedicalPolicyList getBLMedicalPolicyList(){
    	return this.bLMedicalPolicyList;
    }

    public void setBLMedicalPolicyList(BLMedicalPolicyList medicalPolicyList){
    	this.bLMedicalPolicyList=medicalPolicyList;
    }
    
    public BLMedicalInsureMainList getBLMedicalInsureMainList(){
    	return this.bLMedicalInsureMainList;
    }

    public void setBLMedicalInsureMainList(BLMedicalInsureMainList medicalinsureMainList){
    	this.bLMedicalInsureMainList=medicalinsureMainList;
    }
    
    public BLHousePolicyList getBLHousePolicyList(){
    	return this.bLHousePolicyList;
    }

    public void setBLHousePolicyList(BLHousePolicyList housePolicyList){
    	this.bLHousePolicyList=housePolicyList;
    }
    
    /**
     * Returns the second earthquake list. Use getbLTemblorPolicylist to reach the rows that the
     * earthquake load and save methods handle.
     */
    public BLTemblorPolicylist getBLTemblorPolicyList(){
    	return this.bLTemblorPolicyList;
    }

    public void setBLTemblorPolicyList(BLTemblorPolicylist temblorPolicyList){
    	this.bLTemblorPolicyList=temblorPolicyList;
    }
    

    /**
	 * 保存整个单证
	 * @param iFlag
	 * @throws Exception
	 */
	public void save(String iFlag) throws UserException, Exception {
		// Delegates to save(String, boolean) with iLocal set to false, which opens its own
		// connection and transaction.
		save(iFlag, false);
	}

	/**
	 * Opens the DDCCDATASOURCE pool, runs save(DbPool) in one transaction and commits. On any
	 * exception it logs, rolls back and rethrows the same exception, and the finally block closes
	 * the pool in both cases. Because iFlag is trimmed first, a null iFlag throws
	 * NullPointerException before any connection is opened.
	 */
	public void save(String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
            save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			logger.error("save(String, boolean)", e);

			// Rolling back before the rethrow means none of the rows written by save(DbPool)
			// before the failure are committed.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * @param blPolicy
	 * @param iFlag
	 * @throws Exception
	 */
	public void save(BLPolicy blPolicy, String iFlag) throws UserException, Exception {
		// Delegates to the three-argument form with iLocal set to false, so both policies are
		// written in one transaction that this call opens.
		save(blPolicy, iFlag, false);
	}

	/**
	 * 一次性调用： 两个单证拼在一起保存.
	 * @param blPolicy 另外一张单证
	 * @param iFlag    标示单证
	 * @param iLocal
	 * @throws UserException
	 * @throws Exception
	 */
	public void save(BLPolicy blPolicy, String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		// The pool is opened before the try block, so a failure to open it propagates directly,
		// with no rollback or close attempt. Once the pool is open, both policies are written in
		// one transaction, and they either both commit or both roll back.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The delegate writes this policy first and the other one second, both on the same
			// pool.
			save(dbpool, blPolicy, iFlag, iLocal);
			dbpool.commitTransaction();
		} catch (Exception e) {
			logger.error("save(BLPolicy, String, boolean)",
					e);

			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Writes this policy and then the other one on the caller's pool without beginning, committing
	 * or rolling back. The caller therefore decides whether both writes take effect. If writing
	 * this policy throws, the other policy is not attempted.
	 */
	public void save(DbPool dbPool, BLPolicy blPolicy, String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();

		this.save(dbPool);
		blPolicy.save(dbPool);
	}

/**
 * Policy business class: it loads policy data for the policy number and its
 * related lists, and offers paged and unpaged insure-list queries.
 */

    // 针对单个保单进行查询
    public void getData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Loads the main record first, because the risk code, com code and proposal number read
        // next come from its first row. The remaining lists are then loaded by the same policy
        // number on the caller's pool, except the title item kinds, which use the proposal number,
        // and the CI lists, which use proposal and demand numbers.
        blPrpCmain.getData(serpro, iPolicyNo);
        String strRiskCode = blPrpCmain.getArr(0).getRiskCode();
        String comCode = blPrpCmain.getArr(0).getComCode();
        String proposalNo = blPrpCmain.getArr(0).getProposalNo();
        // 查询代理人相关的保单信息
        blPrpPolicyAgentInfoFacade.getData1(serpro, iPolicyNo);
        blPrpPolicyAgentInfoTraceFacade.getData1(serpro, iPolicyNo);
        // Each list from here on is loaded with the same pool and policy number. A policy with no
        // rows in a table leaves that list without rows.
        blPrpCbatch.getData(serpro, iPolicyNo);
        blPrpCcarDevice.getData(serpro, iPolicyNo);
        blPrpCcarDriver.getData(serpro, iPolicyNo);
        blPrpCshipDriver.getData(serpro, iPolicyNo);
        blPrpCcoins.getData(serpro, iPolicyNo);
        blPrpCcoinsDetail.getData(serpro, iPolicyNo);
        blPrpCengage.getData(serpro, iPolicyNo);
        blPrpCfee.getData(serpro, iPolicyNo);
        blPrpCguaranty.getData(serpro, iPolicyNo);
        blPrpCitemKindAgri.getData(serpro, iPolicyNo);
        blPrpCinsured.getData(serpro, iPolicyNo);
        // 产品组合投保单对应的子险
        blPrpCvirturlItem.getData(serpro, iPolicyNo);
        blPrpCinsuredArtif.getData(serpro, iPolicyNo);
        blPrpCinsuredNature.getData(serpro, iPolicyNo);
        blPrpCitemAgri.getData(serpro, iPolicyNo);
        blPrpCitemCar.getData(serpro, iPolicyNo);
        // 查询车险车船税
        blPrpCcarshipTax.getData(serpro, iPolicyNo);
        blPrpCitemCarExt.getData(serpro, iPolicyNo);
        blPrpCitemCargo.getData(serpro, iPolicyNo);
        blPrpCitemDevice.getData(serpro, iPolicyNo);
        blPrpCitemHouse.getData(serpro, iPolicyNo);
        blPrpCitemKind.getData(serpro, iPolicyNo);
        // Uses the proposal number taken from the main record above. A policy whose main record
        // carries no proposal number therefore loads title kinds for that missing value.
        blPrpTitemKind.getData(serpro, proposalNo);
        blPrpCitemProp.getData(serpro, iPolicyNo);
        blPrpCitemShip.getData(serpro, iPolicyNo);
        blPrpClimit.getData(serpro, iPolicyNo);
        blPrpCmain.getData(serpro, iPolicyNo);
        blPrpCmainAgri.getData(serpro, iPolicyNo);
        blPrpCmainCargo.getData(serpro, iPolicyNo);
        blPrpCmainCoeff.getData(serpro, iPolicyNo);
        blPrpCmainConstruct.getData(serpro, iPolicyNo);
        blPrpCmainCredit.getData(serpro, iPolicyNo);
        blPrpCmainInvest.getData(serpro, iPolicyNo);
        blPrpCmainLiab.getData(serpro, iPolicyNo);
        blPrpCmainLoan.getData(serpro, iPolicyNo);
        blPrpCmainProp.getData(serpro, iPolicyNo);
        blPrpCmainSub.getData(serpro, iPolicyNo);
        blPrpCname.getData(serpro, iPolicyNo);
        blPrpCplan.getData(serpro, iPolicyNo);
        blPrpCplanCoins.getData(serpro, iPolicyNo);
        blPrpCprofit.getData(serpro, iPolicyNo);
        blPrpCprofitDetail.getData(serpro, iPolicyNo);
        blPrpCrenewal.getData(serpro, iPolicyNo);
        blPrpCshipDriver.getData(serpro, iPolicyNo);
        blPrpCreinsReceive.getData(serpro, iPolicyNo);
        blPrpCmainSub.getData(serpro, iPolicyNo);
        blPrpCmainCargo.getData(serpro, iPolicyNo);
        blPrpCexchange.getData(serpro, iPolicyNo);
        blPrpCprintExchange.getData(serpro, iPolicyNo);
        blPrpCration.getData(serpro, iPolicyNo);
        blPrpInquire.getData(serpro, iPolicyNo);
        blPrpCmainCasualty.getData(serpro, iPolicyNo);
        blPrpCriskProfit.getData(serpro, iPolicyNo);
        blPrpCexpense.getData(serpro, iPolicyNo);
        blPrpCreinsCeded.getData(serpro, iPolicyNo);
        blPrpCsubsidy.getData(serpro, iPolicyNo);//补贴险信息查询
        BLCIPlatformConfigFacade blCIPlatformConfigFacade = new BLCIPlatformConfigFacade();

        PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
        iPrpParaListSchema.setComCode(comCode);
        iPrpParaListSchema.setRiskCode(strRiskCode);
        // The address rows are loaded late, after the platform parameter schema is set up, and by
        // the same policy number as the rest.
        blPrpCaddress.getData(serpro,iPolicyNo);

        // 团车个性化字段
        blPrpCfeild.getData(serpro, iPolicyNo);
        // 定制化险别
        blPrpCRiskFactor.getData(serpro, iPolicyNo);
        // 医责赔偿比例
        blPrpCmedCompenStandard.getData(serpro, iPolicyNo);

        // The CI demand is looked up by the proposal number from the main record, not by policy
        // number. The validity rows are then queried by policy number, with single quotes doubled
        // so that the number can sit inside the quoted condition.
        blCIInsureDemand.getData(serpro, blPrpCmain.getArr(0).getProposalNo());
        blCIInsureValid.query(serpro, "PolicyNo = '" + String.valueOf(iPolicyNo).replace("'", "''") + "'");

        String strDemandNo = "";

        // The CI item-car row is fetched only when a demand exists, again by proposal number. The
        // demand number from that row then replaces the one from the demand record and keys the
        // five CI detail loads below. With no demand, or no item-car row, those detail lists are
        // not reloaded.
        if (blCIInsureDemand.getSize() > 0) {
            strDemandNo = blCIInsureDemand.getArr(0).getDemandNo();
            blCIItemCar.getData(blPrpCmain.getArr(0).getProposalNo());
            if (blCIItemCar.getSize() > 0) {
                strDemandNo = blCIItemCar.getArr(0).getDemandNo();
                // itemcar表查询demandno
                blCIProfitDetail.getData(serpro, strDemandNo);
                blCIRTACarInfo.getData(serpro, strDemandNo);
                blCIReInsureItem.getData(serpro, strDemandNo);
                bLCIInsureCommission.getData(serpro, strDemandNo);
                bLCIInsureCommiCertificate.getData(serpro, strDemandNo);
            }
        }
    }

    //提供查询相关险别的方法
    public void getPrpItemKindData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Reloads only the coverage kinds for the policy and leaves the other lists as they are,
        // for example before a recalculation.
        blPrpCitemKind.getData(serpro, iPolicyNo);
    }

    public void getPrpTItemKindData(DbPool serpro, String proposalNo) throws UserException, Exception {
        // Loads title item kinds by proposal number on the caller's pool. Nothing else is
        // refreshed.
        blPrpTitemKind.getData(serpro, proposalNo);
    }

    //提供查询畜牧清单批量承保信息(主险保单)的方法
    public void getHerdPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Takes the insure-list code from the first main-list row for the policy and loads herd
        // rows for that code. When the policy has no main-list row, or its code is null or empty,
        // the herd list is not touched.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                blHerdPolicyList.getHerdPolicyData(serpro, inusreListCode);
        }
    }

    //提供查询健康险清单批量承保信息(主险保单)的方法
    public void getMedicalPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Same first-row lookup as the herd case, but through the medical main list, which is a
        // separate object from bLInsureMainList. Medical rows are loaded only for a non-empty
        // code.
        bLMedicalInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLMedicalInsureMainList.getSize() > 0) {
            inusreListCode = bLMedicalInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLMedicalPolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询家险清单批量承保信息(主险保单)的方法
    public void getHousePolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Uses the shared bLInsureMainList to find the code and then loads house rows for it. With
        // no row or an empty code, the house list keeps its previous contents.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLHousePolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询农险清单批量承保信息(主险保单)的方法
    public void getPlantingPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // existAgri records whether the agricultural main list already held rows before this call.
        // If it was empty, it is loaded here by policy number through getData(String), which is
        // not given the caller's pool.
        boolean existAgri = true;
        if (blPrpCmainAgri.getSize() == 0) {
            blPrpCmainAgri.getData(iPolicyNo);
            existAgri = false;
        }
        // Proceeds only when exactly one agricultural main row is present. With none, or with two
        // or more, nothing is queried and nothing is removed.
        if (blPrpCmainAgri.getSize() > 0 && blPrpCmainAgri.getSize() == 1) {
            String insureListCode = getBLPrpCmainAgri().getArr(0).getRelationListNo();
            if (insureListCode != null && !"".equals(insureListCode)) {
                // Matches on the relation list number stored in the agricultural main row, with
                // quotes doubled. The same condition string is used for both queries below.
                String sqlCondition = " inusreListCode = '" + insureListCode.replace("'", "''") + "' ";
                bLInsureMainList.query(serpro, sqlCondition);
                // Planting rows are queried only when exactly one main-list row matches the code.
                // Zero or several matches throw with the fixed message, which rolls back nothing
                // here because this method does no writes.
                if (bLInsureMainList.getSize() > 0 && bLInsureMainList.getSize() == 1)
                    bLPlantingPolicyList.query(serpro, sqlCondition);
                else
                    throw new Exception("\u4fdd\u5355\u5173\u8054\u6e05\u4e3b\u5355\u67e5\u8be2\u9519\u8bef\uff01");
            }
            // 原本没有农险主信息时，查询后移除临时加载的记录
            if (!existAgri)
                blPrpCmainAgri.remove(0);
        }
    }

    //提供查询第31类各险种清单批量承保信息(主险保单)的方法
    public void getPlanting31PolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Finds the planting-31 code through the first main-list row for the policy, then loads
        // the detail rows for it. A null or empty code skips the load.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLPlanting31PolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询能繁育雌猪(母猪)保险主险保单的方法
    public void getNyxPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Same first-row code lookup as the herd case, feeding the Nyx list.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        // Prints the main-list size to standard error before the code is read.
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLNyxPolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询地震主险保单的方法
    public void getTemblorPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Loads into bLTemblorPolicylist, the instance returned by getbLTemblorPolicylist, after
        // printing the main-list size to standard error.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLTemblorPolicylist.getData(serpro, inusreListCode);
        }
    }

    //提供查询ZH03清单批量承保信息(主险保单)的方法
    public void getZH03PolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        // Loads ZH03 rows for the code found on the policy's first main-list row, and only for a
        // non-empty code.
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLZH03PolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询畜牧清单批量承保信息(分中保单)的方法
    public void getInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Passes the caller's condition straight through together with the page number and page
        // size. Any value placed inside conditions must already be quoted by the caller.
        blHerdPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询农险清单批量承保信息(分中保单)的方法
    public void getPlantInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Paged query over planting rows. The condition text and paging values go to
        // bLPlantingPolicyList unchanged.
        bLPlantingPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询第31类各险种清单批量承保信息(分中保单)的方法
    public void getPlant31InsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Paged query over planting-31 rows, with the condition used as given.
        bLPlanting31PolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询能繁育雌猪(母猪)保险清单批量承保信息(分中保单)的方法
    public void getNyxInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Paged query over Nyx rows. The result replaces what getNyxPolicyData may have loaded
        // into the same list.
        bLNyxPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询健康险险清单批量承保信息(分中保单)的方法
    public void getMedicalInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Paged query over medical rows, filling the same list as getMedicalPolicyData.
        bLMedicalPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询家险险清单批量承保信息(分中保单)的方法
    public void getHouseInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        // Paged query over house rows, with the condition text passed unchanged.
        bLHousePolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询农险清单批量承保信息(分中保单)的方法
    public void getPlantInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged form of the planting query, which returns every matching row into the same list.
        bLPlantingPolicyList.query(serpro, conditions);
    }

    //提供查询健康险险清单批量承保信息(分中保单)的方法
    public void getMedicalInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged medical query. The condition string is passed as is.
        bLMedicalPolicyList.query(serpro, conditions);
    }

    //提供查询家险险清单批量承保信息(分中保单)的方法
    public void getHouseInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged house query into bLHousePolicyList.
        bLHousePolicyList.query(serpro, conditions);
    }

    //提供查询第31类各险种清单批量承保信息(分中保单)的方法
    public void getPlant31InsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged planting-31 query.
        bLPlanting31PolicyList.query(serpro, conditions);
    }

    //提供查询能繁育雌猪(母猪)保险清单批量承保信息(分中保单)的方法
    public void getNyxInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged Nyx query.
        bLNyxPolicyList.query(serpro, conditions);
    }

    //提供查询地震清单批量承保信息(分中保单)的方法
    public void getTemblorInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged earthquake query into bLTemblorPolicylist, not into the second earthquake list.
        bLTemblorPolicylist.query(serpro, conditions);
    }

    //提供查询畜牧清单批量承保信息(分中保单)的方法
    public void getInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        // Unpaged herd query, the counterpart of the paged getInsureListData.
        blHerdPolicyList.query(serpro, conditions);
    }

	/**
	 * Loads a policy much like getData(DbPool, String), but keeps only the insured,
	 * insured-artificial and insured-nature rows whose SerialNo is in the given set and only the
	 * coverage kinds whose FamilyNo is in it. 1 is always added to that set. The agent,
	 * virtual-item, title-kind, plan-coins and CI lists are not loaded here.
	 */
	public void getData(DbPool dbpool, String iPolicyNo, String[] familyNos)
	throws UserException, Exception {
		// 拼出分户号列表，并总是带上1
		StringBuffer buffer=new StringBuffer();
		// Each entry is trimmed and parsed as an int, so only numeric text reaches the IN list,
		// and a non-numeric entry throws NumberFormatException before any query runs. For example,
		// {" 2", "3"} builds "2,3". Leading zeros disappear, so "02" becomes 2.
		for (int i = 0; i < familyNos.length; i++) {
			buffer.append(Integer.parseInt(familyNos[i].trim()));

			if (i < familyNos.length - 1) {
				buffer.append(",");
			}
		}
		// The trailing 1 is preceded by a comma only when something comes before it: {"2","3"}
		// gives "2,3,1", and an empty array gives just "1". A 1 already in the input appears
		// twice, which the IN test accepts.
		if (buffer.length() > 0) {
			buffer.append(",");
		}
		buffer.append("1");
		// The policy number is escaped once here, for the four condition strings below. The plain
		// getData calls take the raw value.
		String quotedPolicyNo = quoteSqlLiteral(iPolicyNo);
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
		// The insured tables are filtered by SerialNo and the coverage kinds by FamilyNo, both
		// against the same number list built above.
		blPrpCinsured.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCinsuredArtif.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCinsuredNature.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND FamilyNo in (" + buffer.toString() + ") ");
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		// The main record is loaded after the item tables here, so nothing in this method reads it
		// before it is loaded.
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
		blPrpCration.getData(dbpool,iPolicyNo);
		blPrpInquire.getData(dbpool,iPolicyNo);
		blPrpCmainCasualty.getData(dbpool,iPolicyNo);
		blPrpCriskProfit.getData(dbpool,iPolicyNo);
		blPrpCexpense.getData(dbpool,iPolicyNo);
		blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool,iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
	}

	/**
	 * 删除保单
	 * @param iPolicyNo String 保单单号
	 * @param strOption String 是否删除主表
	 * (Y: 删除， N：不需删除)
	 */
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
	throws UserException, Exception {
		// Works on fresh local list objects for most tables, so the data loaded into this
		// instance's fields is not changed by the deletes. The insured-nature, insured-artificial,
		// name, plan-coins, risk-factor and medical-standard rows are removed through the instance
		// fields instead, because no local of those types is declared.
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
		BLPrpCguaranty blPrpCguaranty=new BLPrpCguaranty();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
		BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
		BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
		BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
		BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
        BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
        BLPRPCCOMMISSIONFacade blPRPCCOMMISSIONFacade = new BLPRPCCOMMISSIONFacade();
        BLPRPCCOMMISSIONORIGINFacade blPRPCCOMMISSIONORIGINFacade = new BLPRPCCOMMISSIONORIGINFacade();
        BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
        // The two commission tables are cleared by condition without being handed the pool.
        // Whether those deletes join the caller's transaction therefore depends on the facades
        // themselves. The policy number is trimmed and its quotes doubled before it is embedded.
        blPRPCCOMMISSIONFacade.deleteByConditions(" policyNO ='"+quoteSqlLiteral(iPolicyNo.trim())+"'");
        blPRPCCOMMISSIONORIGINFacade.deleteByConditions(" policyNO ='"+quoteSqlLiteral(iPolicyNo.trim())+"'");
        // The detail tables are cleared one by one on the caller's pool. No commit happens here,
        // so the caller's transaction decides whether all the deletes take effect together.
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
		blPrpCplanCoins.cancel(dbpool,iPolicyNo);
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
		// While saveForEndorFlag is set, the PrpCmainSub rows survive the delete. saveForEndor
		// depends on this, because it does not re-insert that list.
		if (!(saveForEndorFlag))
			blPrpCmainSub.cancel(dbpool, iPolicyNo);
		blPrpCexchange.cancel(dbpool, iPolicyNo);
		blPrpCprintExchange.cancel(dbpool, iPolicyNo);
		blPrpInquire.cancel(dbpool,iPolicyNo);
		blPrpCmainCasualty.cancel(dbpool,iPolicyNo);
		blPrpCexpense.cancel(dbpool, iPolicyNo);
		blPrpCreinsCeded.cancel(dbpool, iPolicyNo);
		blPrpCbatch.cancel(dbpool, iPolicyNo);
		blPrpCRiskFactor.cancel(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.cancel(dbpool, iPolicyNo);
        // Agent-info rows are removed through a local facade with cancel1, so the agent rows held
        // in the field stay available for saveForEndor to insert again.
        blPrpPolicyAgentInfoFacade.cancel1(dbpool,iPolicyNo);
		// The main row is deleted last, and only for option "Y". Any other value, including
		// lower-case "y", keeps it, and a null option throws NullPointerException after every
		// detail delete has already run.
		if (strOption.equals("Y")) {
			blPrpCmain.cancel(dbpool, iPolicyNo);
		}
	}
	
	public void cancelInsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		// Deletes the herd rows for the insure-list code through a new object, so the herd rows
		// held in blHerdPolicyList stay in memory for a save that follows.
		BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
		blHerdPolicyList.cancel(dbpool, inusreListCode);
	}

	public void cancelPlantInsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		// Deletes planting rows by code through a throwaway object. The in-memory planting list is
		// untouched.
		BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
		bLPlantingPolicyList.cancel(dbpool, inusreListCode);
	}

	public void cancelPlant31InsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		// Same delete-by-code pattern for the planting-31 rows.
		BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
		bLPlanting31PolicyList.cancel(dbpool, inusreListCode);
	}

	public void cancelNyxInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		// Deletes the Nyx rows for the code on the caller's pool. The field's rows remain in
		// memory.
		BLNyxPolicyList bLNyxPolicyList=new BLNyxPolicyList();
		bLNyxPolicyList.cancel(dbpool,inusreListCode);
	}

	public void cancelTemblorInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		// Deletes the earthquake rows for the code through a new list object, leaving
		// bLTemblorPolicylist as it is.
		BLTemblorPolicylist bLTemblorPolicylist=new BLTemblorPolicylist();
		bLTemblorPolicylist.cancel(dbpool,inusreListCode);
	}

	public void cancelMedicalInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		// Deletes the medical rows for the code. The caller's pool carries the delete.
		BLMedicalPolicyList bLMedicalPolicyList=new BLMedicalPolicyList();
		bLMedicalPolicyList.cancel(dbpool,inusreListCode);
	}

	public void cancelHouseInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		// Deletes the house rows for the code on the given pool.
		BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool,inusreListCode);
	}

	public void cancelZH03InsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		// Deletes the ZH03 rows for the code using a fresh object.
		BLZH03PolicyList bLZH03PolicyList=new BLZH03PolicyList();
		bLZH03PolicyList.cancel(dbpool,inusreListCode);
	}

	/**
	 * Doubles each single quote so the value can be embedded between quotes in SQL text; for
	 * example AB'C becomes AB''C. replaceAll reads the first argument as a regular expression, but
	 * a lone quote matches itself and the replacement holds no special characters. null is
	 * returned as null.
	 */
	private static String quoteSqlLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

    /**
     * 在自己开启的事务中注销该保单的全部记录
     *
     * @param iPolicyNo
     * @throws UserException
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws UserException, Exception {
        // Cancels every table for the policy, including the main row, by calling cancel with
        // option Y inside a transaction on a new DDCCDATASOURCE pool. A failure rolls back and
        // rethrows.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo, "Y");
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 生成批单,先删除保单数据库中的数据然后再将新的保单来的数据全部重新插入
     *
     * @param dbpool
     * @throws Exception
     */
    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        //当批改单没有保单信息时，表明只是特约的变动，此时调用本函数，会报错
        String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
        // The flag is set before cancel so that the PrpCmainSub rows are kept. The delete runs
        // with option N, so the main row also stays, and it is updated below rather than inserted.
        saveForEndorFlag = true;
        cancel(dbpool, strpolicyno, "N");

        // Each list is re-inserted only when it holds rows. A list that is empty in memory leaves
        // its table with no rows for this policy, since cancel has just deleted them.
        if (blPrpCmain.getSize() > 0)
            blPrpCmain.update(dbpool);

        if (blPrpCrenewal.getSize() > 0)
            blPrpCrenewal.save(dbpool);

        // The insured parties go back in before the item tables. All the inserts share the
        // caller's pool and commit or roll back with the deletes above.
        if (blPrpCinsured.getSize() > 0)
            blPrpCinsured.save(dbpool); //被保险人

        if (blPrpCinsuredNature.getSize() > 0)
            blPrpCinsuredNature.save(dbpool);

        if (blPrpCinsuredArtif.getSize() > 0)
            blPrpCinsuredArtif.save(dbpool);

        if (blPrpCcarshipTax.getSize() > 0)
            blPrpCcarshipTax.save(dbpool);

        if (blPrpCaddress.getSize() > 0)
            blPrpCaddress.save(dbpool);

        if (blPrpCitemCar.getSize() > 0)
            blPrpCitemCar.save(dbpool);

        if (blPrpCitemCarExt.getSize() > 0)
            blPrpCitemCarExt.save(dbpool);

        if (blPrpCcarDriver.getSize() > 0)
            blPrpCcarDriver.save(dbpool);

        if (blPrpCcarDevice.getSize() > 0)
            blPrpCcarDevice.save(dbpool);

        // The coverage kinds inserted here are the rows in memory, so any rescaling done earlier,
        // for example by evaluateCoinsFromSelfToAll, is what gets stored.
        if (blPrpCitemKind.getSize() > 0)
            blPrpCitemKind.save(dbpool);

        if (blPrpCplan.getSize() > 0)
            blPrpCplan.save(dbpool);

        // Plan-coinsurance rows are saved from the field, the same object whose rows cancel
        // removed through the field.
        if (blPrpCplanCoins.getSize() > 0)
            blPrpCplanCoins.save(dbpool);

        if (blPrpCfee.getSize() > 0)
            blPrpCfee.save(dbpool);

        if (blPrpCengage.getSize() > 0)
            blPrpCengage.save(dbpool);

        if (blPrpCprofit.getSize() > 0)
            blPrpCprofit.save(dbpool);

        if (blPrpCprofitDetail.getSize() > 0)
            blPrpCprofitDetail.save(dbpool);

        if (blPrpCreinsReceive.getSize() > 0)
            blPrpCreinsReceive.save(dbpool);

        if (blPrpCitemShip.getSize() > 0)
            blPrpCitemShip.save(dbpool);

        if (blPrpCshipDriver.getSize() > 0)
            blPrpCshipDriver.save(dbpool);

        if (blPrpClimit.getSize() > 0)
            blPrpClimit.save(dbpool);

        if (blPrpCname.getSize() > 0)
            blPrpCname.save(dbpool);

        // The coinsurance header rows are saved after the plan and limit rows. Their detail rows
        // are saved further down.
        if (blPrpCcoins.getSize() > 0)
            blPrpCcoins.save(dbpool); //共保

        if (blPrpCmainProp.getSize() > 0)
            blPrpCmainProp.save(dbpool);

        if (blPrpCmainCargo.getSize() > 0)
            blPrpCmainCargo.save(dbpool);

        if (blPrpCitemAgri.getSize() > 0)
            blPrpCitemAgri.save(dbpool);

        if (blPrpCitemCargo.getSize() > 0)
            blPrpCitemCargo.save(dbpool);

        if (blPrpCitemDevice.getSize() > 0)
            blPrpCitemDevice.save(dbpool);

        if (blPrpCitemHouse.getSize() > 0)
            blPrpCitemHouse.save(dbpool);

        if (blPrpCitemProp.getSize() > 0)
            blPrpCitemProp.save(dbpool);

        if (blPrpCmainAgri.getSize() > 0)
            blPrpCmainAgri.save(dbpool);

        if (blPrpCmainCoeff.getSize() > 0)
            blPrpCmainCoeff.save(dbpool);

        if (blPrpCmainConstruct.getSize() > 0)
            blPrpCmainConstruct.save(dbpool);

        if (blPrpCmainCredit.getSize() > 0)
            blPrpCmainCredit.save(dbpool);

        if (blPrpCmainInvest.getSize() > 0)
            blPrpCmainInvest.save(dbpool);

        if (blPrpCmainLiab.getSize() > 0)
            blPrpCmainLiab.save(dbpool);

        if (blPrpCmainLoan.getSize() > 0)
            blPrpCmainLoan.save(dbpool);

        // The agricultural coverage kinds are re-inserted here, after the agricultural main and
        // item rows.
        if (blPrpCitemKindAgri.getSize() > 0)
            blPrpCitemKindAgri.save(dbpool);

        if (blPrpCexchange.getSize() > 0)
        {
            blPrpCexchange.save(dbpool);
        }
        if (blPrpCprintExchange.getSize() > 0) //汇率
        {
            blPrpCprintExchange.save(dbpool);
        }
        if (blPrpCration.getSize() > 0)
        {
            blPrpCration.save(dbpool);
        }
        if (blPrpCbatch.getSize() > 0)
        {
            blPrpCbatch.save(dbpool);
        }
        if (blPrpCguaranty.getSize() > 0)
        {
            blPrpCguaranty.save(dbpool);
        }
        if (blPrpCcoinsDetail.getSize() > 0)
        {
            blPrpCcoinsDetail.save(dbpool);
        }
        if (blPrpInquire.getSize() > 0)
        {
            blPrpInquire.save(dbpool);
        }
        if (blPrpCmainCasualty.getSize() > 0)
        {
            blPrpCmainCasualty.save(dbpool);
        }
        if (blPrpCriskProfit.getSize() > 0)
        {
            blPrpCriskProfit.save(dbpool);
        }
        if (blPrpCexpense.getSize() > 0)
        {
            blPrpCexpense.save(dbpool);
        }
        if (blPrpCreinsCeded.getSize() > 0)
        {
            blPrpCreinsCeded.save(dbpool);
        }
        if (blPrpCsubsidy.getSize() > 0)
        {
            blPrpCsubsidy.save(dbpool);
        }
        if (blPrpCfeild.getSize() > 0)
        {
            blPrpCfeild.save(dbpool);
        }
        //农险信息
        if (blPrpCRiskFactor.getSize() > 0)
        {
            blPrpCRiskFactor.save(dbpool);
        }
        if (blPrpCmedCompenStandard.getSize() > 0)
        {
            blPrpCmedCompenStandard.save(dbpool);
        }
        if (blPrpdcustomerrisklevelsub.getSize() > 0)
        {
            blPrpdcustomerrisklevelsub.save(dbpool);
        }
        // The agent-info rows that cancel deleted through cancel1 are inserted again from the
        // field.
        if (blPrpPolicyAgentInfoFacade.getSize() > 0)
        {
            blPrpPolicyAgentInfoFacade.save(dbpool);
        }
    }

    /**
     * 生成批单,先删除原有清单明细数据然后再将新的清单数据重新插入
     *
     * @param dbpool
     * @param inusreListCode
     * @throws Exception
     */
    public void saveForInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelInsureList(dbpool, inusreListCode);
        // Deletes by the given code first, then inserts the in-memory herd rows only if there are
        // any. An empty list therefore leaves the code with no herd rows. Both steps run on the
        // caller's pool.
        if (blHerdPolicyList.getSize() > 0)
            blHerdPolicyList.save(dbpool);
    }

    //种植险批改保存
    public void saveForPlantInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelPlantInsureList(dbpool, inusreListCode);
        // Same delete-then-insert pattern for the planting rows: existing rows for the code go,
        // and the rows held in bLPlantingPolicyList replace them.
        if (bLPlantingPolicyList.getSize() > 0)
            bLPlantingPolicyList.save(dbpool);
    }

    //种植险（31）批单保存
    public void saveForPlant31InsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelPlant31InsureList(dbpool, inusreListCode);
        // Replaces the planting-31 rows for the code with those in bLPlanting31PolicyList, or
        // leaves none when that list is empty.
        if (bLPlanting31PolicyList.getSize() > 0)
            bLPlanting31PolicyList.save(dbpool);
    }

    //牛羊险保存
    public void saveForNyxInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelNyxInsureList(dbpool, inusreListCode);
        // Replaces the Nyx rows for the code with the list in memory.
        if (bLNyxPolicyList.getSize() > 0)
            bLNyxPolicyList.save(dbpool);
    }

    //地震
    public void saveForTemblorInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelTemblorInsureList(dbpool, inusreListCode);
        // Replaces the earthquake rows for the code with bLTemblorPolicylist. Rows placed only in
        // the second earthquake list are not written.
        if (bLTemblorPolicylist.getSize() > 0)
            bLTemblorPolicylist.save(dbpool);
    }

    public void saveForMedicalInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelMedicalInsureList(dbpool, inusreListCode);
        // Replaces the medical rows for the code with bLMedicalPolicyList.
        if (bLMedicalPolicyList.getSize() > 0)
            bLMedicalPolicyList.save(dbpool);
    }

    public void saveForHouseInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelHouseInsureList(dbpool, inusreListCode);
        // Replaces the house rows for the code with bLHousePolicyList.
        if (bLHousePolicyList.getSize() > 0)
            bLHousePolicyList.save(dbpool);
    }

    public void saveForZH03InsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelZH03InsureList(dbpool, inusreListCode);
        // Replaces the ZH03 rows for the code with bLZH03PolicyList.
        if (bLZH03PolicyList.getSize() > 0)
            bLZH03PolicyList.save(dbpool);
    }

    /**
     * 总保费的计算
     *
     * @return
     * @throws Exception
     */
    public BLPolicy PolicyCal() throws UserException, Exception {
        // Totals the coverage kinds into the main record. Amounts count only for kinds whose
        // CalculateFlag is Y, while premiums count for every kind. For example, kind A with amount
        // 100, premium 10 and flag Y plus kind B with amount 50, premium 5 and flag N gives
        // SumAmount 100 and SumPremium 15.
        double sumAmount = 0.0, sumItemAmount = 0.0, sumItemPremium = 0.0;
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        prpCmainSchema = getBLPrpCmain().getArr(0);
        boolean iFlag = false;

        // More than one fee row switches on currency conversion. Each kind is then converted to
        // CNY at the rate for the policy start date, and the main currency is set to CNY.
        if (getBLPrpCfee().getSize() > 1)
            iFlag = true;

        for (int i = 0; i < getBLPrpCitemKind().getSize(); i++) {
            sumAmount = 0.0;
            prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
            // equals is called on the flag itself, so a kind whose CalculateFlag is null throws
            // NullPointerException. sumAmount is reset for each kind, so a kind without flag Y
            // adds zero amount.
            if (prpCitemKindSchema.getCalculateFlag().equals("Y"))
                sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
            if (iFlag) {
                //做币种转换
                sumItemAmount += sumAmount * pubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                        "CNY", getBLPrpCmain().getArr(0).getStartDate());
                // The premium is converted with the same rate lookup as the amount, keyed by the
                // kind's own currency and the main record's start date.
                sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())) *
                        pubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                                "CNY", getBLPrpCmain().getArr(0).getStartDate());
            }
            else {
                sumItemAmount += sumAmount;
                sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
            }
        }

        // Without conversion, the main currency is taken from the last kind in the loop. With no
        // kinds at all, it comes from the freshly created schema declared at the top.
        if (iFlag)
            prpCmainSchema.setCurrency("CNY");
        else
            prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());

        // Totals are stored as String.valueOf of the double, so a total of 15 is stored as "15.0".
        prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
        prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        // The record is removed and the same schema object is handed back to setArr. The totals
        // already set on that object therefore stay in the main list.
        getBLPrpCmain().remove(0);
        getBLPrpCmain().setArr(prpCmainSchema);

        // Returns this object, so a call can be chained straight into a save.
        return this;
    }

    public void calculate() {
    }

    /**
     * 检查保期是否重复
     */
    public boolean checkPeriod() throws UserException, Exception {
        String strPrpCitemCarWherePart = "";
        String strPrpCmainWherePart = "";
        String strProposalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;

        BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
        BLPrpCmain blPrpCmainTemp = new BLPrpCmain();

        DBPrpCmain dbPrpCmain = new DBPrpCmain();

        // When the licence number equals either of the two fixed texts, the method returns false
        // at once without querying. A null licence number throws NullPointerException here.
        if (blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") ||
                blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车"))
            return false;

        try {
            //1.根据车牌号码和车牌颜色和车辆类型查询所有险别(包括作废的)
            strPrpCitemCarWherePart = "LicenseNo=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'" +
                    "AND LicenseColorCode=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" +
                    "AND CarKindCode=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
            blPrpCitemCarTemp.query(strPrpCitemCarWherePart, 0);

            for (intCount = 0; intCount < blPrpCitemCarTemp.getSize(); intCount++) {
                //2.根据1查询出的所有险别的保单号查询保单信息表从而得到起保时间和终保时间
                strPrpCmainWherePart = "PolicyNo = '" + String.valueOf(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''") + "'" +
                        " AND subStr(PrpCmain.OthFlag,4,1)!=" + "'1'" + " AND subStr(PrpCmain.OthFlag,3,1)!=" +
                        "'1'" + " AND subStr(PrpCmain.OthFlag,2,1)!=" + "'1'";
                blPrpCmainTemp.query(strPrpCmainWherePart);
                if (blPrpCmainTemp.getSize() > 0) {
                    //根据时间判断保期
                    if (blPrpCmainTemp.getArr(0).getStartDate().compareTo(blPrpCmain.getArr(
                            0).getEndDate()) <= 0 &&
                            blPrpCmainTemp.getArr(0).getEndDate().compareTo(blPrpCmain.getArr(
                                    0).getStartDate()) >=
                                    0) {
                        // Matches from this policy's own proposal are ignored. The proposal
                        // numbers of the others are appended with no separator between them.
                        if (!blPrpCmainTemp.getArr(0).getProposalNo().equals(blPrpCmain.getArr(
                                0).getProposalNo()))
                            strProposalTemp = strProposalTemp + blPrpCmainTemp.getArr(0).
                                    getProposalNo();
                    }
                }
            }
            // Returns true when at least one other overlapping proposal was found, and false
            // otherwise.
            if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                strMessage = ("本车与以下投保单号存在保期重复:" + strProposalTemp);
            }
            else
                return false;
        }
        catch (Exception e) {
            // Any failure is logged under the method name and rethrown unchanged.
            logger.error("checkPeriod()",e);
            throw e;
        }
        return true;
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /*
    * 获取保单的明细信息
    */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        // Opens its own DDCCDATASOURCE pool, delegates, and closes the pool whether loading
        // succeeds or fails.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getDataNew(dbpool, iPolicyNo);
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取保单的明细信息
     *
     * @param dbpool
     * @param iPolicyNo
     */
    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        // Loads only the main, coverage-kind and fee lists, which are the three lists PolicyCal
        // reads.
        blPrpCmain.getData(dbpool, iPolicyNo);
        blPrpCitemKind.getData(dbpool, iPolicyNo);
        blPrpCfee.getData(dbpool, iPolicyNo);
    }


  /**
   * 新增种植险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generatePlantInsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    // Turns each planting endorsement-change detail of the source into a new planting policy-list
    // row and passes it to setArr of bLPlantingPolicyList. The source list is only read. A source
    // with no detail rows adds nothing, and this method does not clear the target first.
    int m = 0;
    PlantingCpEndorChgDetailSchema tPlantingCpEndorChgDetailSchema = null;
    PlantingPolicyListSchema tPlantingPolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLPlantingCpEndorChgDetail().getSize(); m++) {
      tPlantingCpEndorChgDetailSchema = pBlCPolicy.getBLPlantingCpEndorChgDetail().getArr(m);
      tPlantingPolicyListSchema = new PlantingPolicyListSchema();
      tPlantingPolicyListSchema.setInusreListCode(tPlantingCpEndorChgDetailSchema.getInusreListCode());
      tPlantingPolicyListSchema.setFCode(tPlantingCpEndorChgDetailSchema.getFCode());
      tPlantingPolicyListSchema.setKindCode(tPlantingCpEndorChgDetailSchema.getKindCode());
      tPlantingPolicyListSchema.setIndexCode(tPlantingCpEndorChgDetailSchema.getIndexCode());
      tPlantingPolicyListSchema.setPhone(tPlantingCpEndorChgDetailSchema.getPhone());
      tPlantingPolicyListSchema.setBank(tPlantingCpEndorChgDetailSchema.getBank());
      tPlantingPolicyListSchema.setZhiBuKa(tPlantingCpEndorChgDetailSchema.getZhiBuKa());
      tPlantingPolicyListSchema.setFName(tPlantingCpEndorChgDetailSchema.getFName());
      tPlantingPolicyListSchema.setFidCard(tPlantingCpEndorChgDetailSchema.getFidCard());
      tPlantingPolicyListSchema.setClassCode(tPlantingCpEndorChgDetailSchema.getClassCode());
      tPlantingPolicyListSchema.setRiskCode(tPlantingCpEndorChgDetailSchema.getRiskCode());
      tPlantingPolicyListSchema.setFAreaCode(tPlantingCpEndorChgDetailSchema.getFAreaCode());
      tPlantingPolicyListSchema.setTaxArea(tPlantingCpEndorChgDetailSchema.getTaxArea());
      tPlantingPolicyListSchema.setInsureArea(tPlantingCpEndorChgDetailSchema.getInsureArea());
      tPlantingPolicyListSchema.setAmount(tPlantingCpEndorChgDetailSchema.getAmount());
      tPlantingPolicyListSchema.setRate(tPlantingCpEndorChgDetailSchema.getRate());
      tPlantingPolicyListSchema.setShortRateFlag(tPlantingCpEndorChgDetailSchema.getShortRateFlag());
      tPlantingPolicyListSchema.setShortRate(tPlantingCpEndorChgDetailSchema.getShortRate());
      tPlantingPolicyListSchema.setSumAmount(tPlantingCpEndorChgDetailSchema.getSumAmount());
      tPlantingPolicyListSchema.setSumPremium(tPlantingCpEndorChgDetailSchema.getSumPremium());
      tPlantingPolicyListSchema.setStartDate(tPlantingCpEndorChgDetailSchema.getStartDate());
      tPlantingPolicyListSchema.setEndDate(tPlantingCpEndorChgDetailSchema.getEndDate());
      tPlantingPolicyListSchema.setCalculateFlag(tPlantingCpEndorChgDetailSchema.getCalculateFlag());
      // The operator time is copied here. The planting-31 copies below set the operator code but
      // not the time.
      tPlantingPolicyListSchema.setOpCode(tPlantingCpEndorChgDetailSchema.getOpCode());
      tPlantingPolicyListSchema.setOpTime(tPlantingCpEndorChgDetailSchema.getOpTime());
      tPlantingPolicyListSchema.setValidity(tPlantingCpEndorChgDetailSchema.getValidity());
      tPlantingPolicyListSchema.setRemark(tPlantingCpEndorChgDetailSchema.getRemark());
      tPlantingPolicyListSchema.setFPremium(tPlantingCpEndorChgDetailSchema.getFPremium());
      tPlantingPolicyListSchema.setTeamName(tPlantingCpEndorChgDetailSchema.getTeamName());
      tPlantingPolicyListSchema.setCentralPremium(tPlantingCpEndorChgDetailSchema.getCentralPremium());
      tPlantingPolicyListSchema.setProvincePremium(tPlantingCpEndorChgDetailSchema.getProvincePremium());
      tPlantingPolicyListSchema.setCityPremium(tPlantingCpEndorChgDetailSchema.getCityPremium());
      tPlantingPolicyListSchema.setTownPremium(tPlantingCpEndorChgDetailSchema.getTownPremium());
      tPlantingPolicyListSchema.setOtherPremium(tPlantingCpEndorChgDetailSchema.getOtherPremium());
      tPlantingPolicyListSchema.setFieldSource(tPlantingCpEndorChgDetailSchema.getFieldSource());
      // The area, small-area, warrant and woodland fields are copied only in this planting
      // variant. The planting-31 rows carry item code and mulch fields instead.
      tPlantingPolicyListSchema.setAtArea(tPlantingCpEndorChgDetailSchema.getAtArea());
      tPlantingPolicyListSchema.setLittleAreaName(tPlantingCpEndorChgDetailSchema.getLittleAreaName());
      tPlantingPolicyListSchema.setWarrant(tPlantingCpEndorChgDetailSchema.getWarrant());
      tPlantingPolicyListSchema.setWoodlandArea(tPlantingCpEndorChgDetailSchema.getWoodlandArea());
      this.getBLPlantingPolicyList().setArr(tPlantingPolicyListSchema);
    }
  }

  /**
   * 新增健康险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generateMedicalInsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    // Copies each medical endorsement-change detail into a new medical policy-list row and adds it
    // to bLMedicalPolicyList. One output row is made per input row, and the input is left as it
    // was.
    int m = 0;
    MedicalCpEndorChgDetailSchema tMedicalCpEndorChgDetailSchema = null;
    MedicalPolicyListSchema tMedicalPolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLMedicalCpEndorChgDetail().getSize(); m++) {
      tMedicalCpEndorChgDetailSchema = pBlCPolicy.getBLMedicalCpEndorChgDetail().getArr(m);
      tMedicalPolicyListSchema = new MedicalPolicyListSchema();
      tMedicalPolicyListSchema.setInusreListCode(tMedicalCpEndorChgDetailSchema.getInusreListCode());
      tMedicalPolicyListSchema.setKindCode(tMedicalCpEndorChgDetailSchema.getKindCode());
      tMedicalPolicyListSchema.setIndexCode(tMedicalCpEndorChgDetailSchema.getIndexCode());
      tMedicalPolicyListSchema.setPhone(tMedicalCpEndorChgDetailSchema.getPhone());
      tMedicalPolicyListSchema.setName(tMedicalCpEndorChgDetailSchema.getName());
      tMedicalPolicyListSchema.setIdCard(tMedicalCpEndorChgDetailSchema.getIdCard());
      tMedicalPolicyListSchema.setAge(tMedicalCpEndorChgDetailSchema.getAge());
      // The basic and optional amounts are copied separately, next to the combined SumAmount
      // below.
      tMedicalPolicyListSchema.setBscAmount(tMedicalCpEndorChgDetailSchema.getBscAmount());
      tMedicalPolicyListSchema.setOptAmount(tMedicalCpEndorChgDetailSchema.getOptAmount());
      tMedicalPolicyListSchema.setRate(tMedicalCpEndorChgDetailSchema.getRate());
      tMedicalPolicyListSchema.setShortRateFlag(tMedicalCpEndorChgDetailSchema.getShortRateFlag());
      tMedicalPolicyListSchema.setShortRate(tMedicalCpEndorChgDetailSchema.getShortRate());
      tMedicalPolicyListSchema.setSumAmount(tMedicalCpEndorChgDetailSchema.getSumAmount());
      tMedicalPolicyListSchema.setSumPremium(tMedicalCpEndorChgDetailSchema.getSumPremium());
      tMedicalPolicyListSchema.setStartDate(tMedicalCpEndorChgDetailSchema.getStartDate());
      tMedicalPolicyListSchema.setEndDate(tMedicalCpEndorChgDetailSchema.getEndDate());
      tMedicalPolicyListSchema.setCalculateFlag(tMedicalCpEndorChgDetailSchema.getCalculateFlag());
      tMedicalPolicyListSchema.setOpCode(tMedicalCpEndorChgDetailSchema.getOpCode());
      tMedicalPolicyListSchema.setOpTime(tMedicalCpEndorChgDetailSchema.getOpTime());
      tMedicalPolicyListSchema.setValidity(tMedicalCpEndorChgDetailSchema.getValidity());
      tMedicalPolicyListSchema.setReMark(tMedicalCpEndorChgDetailSchema.getReMark());
      // The settle flag is the last field copied. It has no counterpart in the planting or house
      // copies.
      tMedicalPolicyListSchema.setSettleFlag(tMedicalCpEndorChgDetailSchema.getSettleFlag());
      this.getBLMedicalPolicyList().setArr(tMedicalPolicyListSchema);
    }
  }

  /**
   * 新增家财险保险标的信息
   * @throws UserException
   * @throws Exception
   */
   private void generateHouseInsureList(BLCPolicy pBlCPolicy)  throws UserException, Exception {
	 // Copies each house endorsement-change detail into a new house policy-list row for
	 // bLHousePolicyList. The getters and setters of this schema pair use lower-case names, so a
	 // field added later must follow that spelling.
	 int m = 0;
	 HousecpendorchgdetailSchema tHouseCpEndorChgDetailSchema = null;
	 HousepolicylistSchema tHousePolicyListSchema = null;
	 for (m = 0; m < pBlCPolicy.getBLHouseCpEndorChgDetail().getSize(); m++) {
		 tHouseCpEndorChgDetailSchema = pBlCPolicy.getBLHouseCpEndorChgDetail().getArr(m);
		 tHousePolicyListSchema = new HousepolicylistSchema();
		 tHousePolicyListSchema.setInusrelistcode(tHouseCpEndorChgDetailSchema.getInusrelistcode());
		 tHousePolicyListSchema.setKindcode(tHouseCpEndorChgDetailSchema.getKindcode());
		 tHousePolicyListSchema.setIndexcode(tHouseCpEndorChgDetailSchema.getIndexcode());
		 tHousePolicyListSchema.setName(tHouseCpEndorChgDetailSchema.getName());
		 tHousePolicyListSchema.setIdcard(tHouseCpEndorChgDetailSchema.getIdcard());
		 tHousePolicyListSchema.setAddress(tHouseCpEndorChgDetailSchema.getAddress());
		 tHousePolicyListSchema.setAreacode(tHouseCpEndorChgDetailSchema.getAreacode());
		 tHousePolicyListSchema.setRate(tHouseCpEndorChgDetailSchema.getRate());
		 tHousePolicyListSchema.setRiskcode(tHouseCpEndorChgDetailSchema.getRiskcode());
		 tHousePolicyListSchema.setClasscode(tHouseCpEndorChgDetailSchema.getClasscode());
		 tHousePolicyListSchema.setShortrateflag(tHouseCpEndorChgDetailSchema.getShortrateflag());
		 tHousePolicyListSchema.setShortrate(tHouseCpEndorChgDetailSchema.getShortrate());
		 tHousePolicyListSchema.setSumamount(tHouseCpEndorChgDetailSchema.getSumamount());
		 tHousePolicyListSchema.setSumpremium(tHouseCpEndorChgDetailSchema.getSumpremium());
		 tHousePolicyListSchema.setFpremium(tHouseCpEndorChgDetailSchema.getFpremium());
		 tHousePolicyListSchema.setCentralpremium(tHouseCpEndorChgDetailSchema.getCentralpremium());
		 tHousePolicyListSchema.setProvincepremium(tHouseCpEndorChgDetailSchema.getProvincepremium());
		 tHousePolicyListSchema.setCitypremium(tHouseCpEndorChgDetailSchema.getCitypremium());
		 tHousePolicyListSchema.setTownpremium(tHouseCpEndorChgDetailSchema.getTownpremium());
		 tHousePolicyListSchema.setOtherpremium(tHouseCpEndorChgDetailSchema.getOtherpremium());
		 tHousePolicyListSchema.setStartdate(tHouseCpEndorChgDetailSchema.getStartdate());
		 tHousePolicyListSchema.setEnddate(tHouseCpEndorChgDetailSchema.getEnddate());
		 tHousePolicyListSchema.setOpcode(tHouseCpEndorChgDetailSchema.getOpcode());
		 tHousePolicyListSchema.setOptime(tHouseCpEndorChgDetailSchema.getOptime());
		 tHousePolicyListSchema.setCalculateflag(tHouseCpEndorChgDetailSchema.getCalculateflag());
		 tHousePolicyListSchema.setValidity(tHouseCpEndorChgDetailSchema.getValidity());
		 // The household-type and group flags copied from here on exist only in the house list,
		 // not in the planting or medical ones.
		 tHousePolicyListSchema.setHukoubu(tHouseCpEndorChgDetailSchema.getHukoubu());
		 tHousePolicyListSchema.setFloor(tHouseCpEndorChgDetailSchema.getFloor());
		 tHousePolicyListSchema.setBuildingnumber(tHouseCpEndorChgDetailSchema.getBuildingnumber());
		 tHousePolicyListSchema.setZhuannumber(tHouseCpEndorChgDetailSchema.getZhuannumber());
		 tHousePolicyListSchema.setWanumber(tHouseCpEndorChgDetailSchema.getWanumber());
		 tHousePolicyListSchema.setKitchennumber(tHouseCpEndorChgDetailSchema.getKitchennumber());
		 tHousePolicyListSchema.setOthernumber(tHouseCpEndorChgDetailSchema.getOthernumber());
		 tHousePolicyListSchema.setPhone(tHouseCpEndorChgDetailSchema.getPhone());
		 tHousePolicyListSchema.setRemark(tHouseCpEndorChgDetailSchema.getRemark());
		 tHousePolicyListSchema.setWubaohu(tHouseCpEndorChgDetailSchema.getWubaohu());
		 tHousePolicyListSchema.setDibaohu(tHouseCpEndorChgDetailSchema.getDibaohu());
		 tHousePolicyListSchema.setPinkunhu(tHouseCpEndorChgDetailSchema.getPinkunhu());
		 tHousePolicyListSchema.setYibanhu(tHouseCpEndorChgDetailSchema.getYibanhu());
		 tHousePolicyListSchema.setIsdanhousegroup(tHouseCpEndorChgDetailSchema.getIsdanhousegroup());
		 tHousePolicyListSchema.setNotdanhousegroup(tHouseCpEndorChgDetailSchema.getNotdanhousegroup());
		 tHousePolicyListSchema.setIskeyentitledgroup(tHouseCpEndorChgDetailSchema.getIskeyentitledgroup());
		 tHousePolicyListSchema.setNotkeyentitledgroup(tHouseCpEndorChgDetailSchema.getNotkeyentitledgroup());
		 this.getBLHousePolicyList().setArr(tHousePolicyListSchema);
	 }
   }


  /**
   * 新增3.1种植险保险标的信息
   * @throws UserException
   * @throws Exception
   */
  private void generatePlant3141InsureList(BLCPolicy pBlCPolicy)
      throws UserException, Exception {
    // Builds planting-31 policy-list rows from the planting-31 endorsement-change details, one new
    // row per detail, added through getbLPlanting31PolicyList.
    int m = 0;
    Planting31CpEndorChgDetailSchema tPlanting31CpEndorChgDetailSchema = null;
    Planting31PolicyListSchema tPlanting31PolicyListSchema = null;
    for (m = 0; m < pBlCPolicy.getBLPlanting31CpEndorChgDetail().getSize(); m++) {
     tPlanting31CpEndorChgDetailSchema = pBlCPolicy.getBLPlanting31CpEndorChgDetail().getArr(m);
     tPlanting31PolicyListSchema = new Planting31PolicyListSchema();
     tPlanting31PolicyListSchema.setInusreListCode(tPlanting31CpEndorChgDetailSchema.getInusreListCode());
     tPlanting31PolicyListSchema.setFCode(tPlanting31CpEndorChgDetailSchema.getFCode());
     tPlanting31PolicyListSchema.setKindCode(tPlanting31CpEndorChgDetailSchema.getKindCode());
     tPlanting31PolicyListSchema.setItemCode(tPlanting31CpEndorChgDetailSchema.getItemCode());
     tPlanting31PolicyListSchema.setIndexCode(tPlanting31CpEndorChgDetailSchema.getIndexCode());
     tPlanting31PolicyListSchema.setPhone(tPlanting31CpEndorChgDetailSchema.getPhone());
     tPlanting31PolicyListSchema.setBank(tPlanting31CpEndorChgDetailSchema.getBank());
     tPlanting31PolicyListSchema.setZhiBuKa(tPlanting31CpEndorChgDetailSchema.getZhiBuKa());
     tPlanting31PolicyListSchema.setFName(tPlanting31CpEndorChgDetailSchema.getFName());
     tPlanting31PolicyListSchema.setFidCard(tPlanting31CpEndorChgDetailSchema.getFidCard());
     tPlanting31PolicyListSchema.setClassCode(tPlanting31CpEndorChgDetailSchema.getClassCode());
     tPlanting31PolicyListSchema.setRiskCode(tPlanting31CpEndorChgDetailSchema.getRiskCode());
     tPlanting31PolicyListSchema.setFAreaCode(tPlanting31CpEndorChgDetailSchema.getFAreaCode());
     tPlanting31PolicyListSchema.setTaxArea(tPlanting31CpEndorChgDetailSchema.getTaxArea());
     tPlanting31PolicyListSchema.setInsureArea(tPlanting31CpEndorChgDetailSchema.getInsureArea());
     tPlanting31PolicyListSchema.setAmount(tPlanting31CpEndorChgDetailSchema.getAmount());
     tPlanting31PolicyListSchema.setRate(tPlanting31CpEndorChgDetailSchema.getRate());
     tPlanting31PolicyListSchema.setShortRateFlag(tPlanting31CpEndorChgDetailSchema.getShortRateFlag());
     tPlanting31PolicyListSchema.setShortRate(tPlanting31CpEndorChgDetailSchema.getShortRate());
     tPlanting31PolicyListSchema.setSumAmount(tPlanting31CpEndorChgDetailSchema.getSumAmount());
     tPlanting31PolicyListSchema.setSumPremium(tPlanting31CpEndorChgDetailSchema.getSumPremium());
     tPlanting31PolicyListSchema.setStartDate(tPlanting31CpEndorChgDetailSchema.getStartDate());
     tPlanting31PolicyListSchema.setEndDate(tPlanting31CpEndorChgDetailSchema.getEndDate());
     tPlanting31PolicyListSchema.setCalculateFlag(tPlanting31CpEndorChgDetailSchema.getCalculateFlag());
     tPlanting31PolicyListSchema.setOpCode(tPlanting31CpEndorChgDetailSchema.getOpCode());
     tPlanting31PolicyListSchema.setValidity(tPlanting31CpEndorChgDetailSchema.getValidity());
     tPlanting31PolicyListSchema.setRemark(tPlanting31CpEndorChgDetailSchema.getRemark());
     tPlanting31PolicyListSchema.setFPremium(tPlanting31CpEndorChgDetailSchema.getFPremium());
     tPlanting31PolicyListSchema.setTeamName(tPlanting31CpEndorChgDetailSchema.getTeamName());
     tPlanting31PolicyListSchema.setCentralPremium(tPlanting31CpEndorChgDetailSchema.getCentralPremium());
     tPlanting31PolicyListSchema.setProvincePremium(tPlanting31CpEndorChgDetailSchema.getProvincePremium());
     tPlanting31PolicyListSchema.setCityPremium(tPlanting31CpEndorChgDetailSchema.getCityPremium());
     tPlanting31PolicyListSchema.setTownPremium(tPlanting31CpEndorChgDetailSchema.getTownPremium());
     tPlanting31PolicyListSchema.setOtherPremium(tPlanting31CpEndorChgDetailSchema.getOtherPremium());
     tPlanting31PolicyListSchema.setFieldSource(tPlanting31CpEndorChgDetailSchema.getFieldSource());
     // The mulch date and type are specific to the planting-31 rows and are copied in both
     // planting-31 generators.
     tPlanting31PolicyListSchema.setMulchDate(tPlanting31CpEndorChgDetailSchema.getMulchDate());
     tPlanting31PolicyListSchema.setMulchType(tPlanting31CpEndorChgDetailSchema.getMulchType());
     this.getbLPlanting31PolicyList().setArr(tPlanting31PolicyListSchema);
    }
  }

// Builds the insured-list records of a policy by copying each endorsement detail row
// into the matching policy-list schema for the Planting31, Nyx, Temblor and ZH03 product lines.

    private void generatePlant3140InsureList(BLCPolicy cb) throws UserException, Exception {
        // Copies the same fields as generatePlant3141InsureList from the same source into the same
        // planting-31 list, using shorter local names.
        int i = 0;
        Planting31CpEndorChgDetailSchema temp = null;
        Planting31PolicyListSchema list = null;
        for (i = 0; i < cb.getBLPlanting31CpEndorChgDetail().getSize(); i++) {
            temp = cb.getBLPlanting31CpEndorChgDetail().getArr(i);
            list = new Planting31PolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setFCode(temp.getFCode());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setPhone(temp.getPhone());
            list.setBank(temp.getBank());
            list.setZhiBuKa(temp.getZhiBuKa());
            list.setFName(temp.getFName());
            list.setFidCard(temp.getFidCard());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setFAreaCode(temp.getFAreaCode());
            list.setTaxArea(temp.getTaxArea());
            list.setInsureArea(temp.getInsureArea());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setShortRateFlag(temp.getShortRateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpCode(temp.getOpCode());
            list.setValidity(temp.getValidity());
            list.setRemark(temp.getRemark());
            list.setFPremium(temp.getFPremium());
            list.setTeamName(temp.getTeamName());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setFieldSource(temp.getFieldSource());
            list.setMulchDate(temp.getMulchDate());
            list.setMulchType(temp.getMulchType());
            this.getbLPlanting31PolicyList().setArr(list);
        }
    }


    /**
     * Builds Nyx policy-list rows from the Nyx endorsement-change details of the source, one new
     * row per detail, added to the list returned by getbLNyxPolicyList.
     */
    private void generateNyx3224InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;
        NyxCpEndorChgDetailSchema temp = null;
        NyxPolicyListSchema list = null;
        for (i = 0; i < cb.getBLNyxCpEndorChgDetail().getSize(); i++) {
            temp = cb.getBLNyxCpEndorChgDetail().getArr(i);
            list = new NyxPolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setBusinessNo(temp.getBusinessNo());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setFcode(temp.getFcode());
            list.setFname(temp.getFname());
            list.setZhiBuKa(temp.getZhiBuKa());
            list.setPhone(temp.getPhone());
            list.setBank(temp.getBank());
            list.setBankCard(temp.getBankCard());
            // The breeding count, area and species fields copied here describe the insured animals
            // and exist only in the Nyx rows.
            list.setInsureNumber(temp.getInsureNumber());
            list.setBreedingAreaCode(temp.getBreedingAreaCode());
            list.setSpecies(temp.getSpecies());
            list.setBreedingKind(temp.getBreedingKind());
            list.setBreedingNumber(temp.getBreedingNumber());
            list.setBreedingAreaName(temp.getBreedingAreaName());
            list.setSettleNumber(temp.getSettleNumber());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setFareaCode(temp.getFareaCode());
            list.setTaxArea(temp.getTaxArea());
            list.setInsureArea(temp.getInsureArea());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setShortRateFlag(temp.getShortRateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setStartTime(temp.getStartTime());
            list.setEndTime(temp.getEndTime());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpCode(temp.getOpCode());
            list.setValidity(temp.getValidity());
            list.setRemark(temp.getRemark());
            list.setFpremium(temp.getFpremium());
            list.setTeamName(temp.getTeamName());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setAreaNumber(temp.getAreaNumber());
            list.setFieldSource(temp.getFieldSource());
            list.setLitterArea(temp.getLitterArea());
            list.setAtArea(temp.getAtArea());
            list.setMulchDate(temp.getMulchDate());
            list.setMulchType(temp.getMulchType());
            list.setWARRANT(temp.getWARRANT());
            // The five generic temp fields are copied as they are, with no interpretation.
            list.setTemp1(temp.getTemp1());
            list.setTemp2(temp.getTemp2());
            list.setTemp3(temp.getTemp3());
            list.setTemp4(temp.getTemp4());
            list.setTemp5(temp.getTemp5());
            // The farmer ID card is copied last, under the getter and setter name FIdCard.
            list.setFIdCard(temp.getFIdCard());
            this.getbLNyxPolicyList().setArr(list);
        }
    }

    /**
     * Builds earthquake policy-list rows from the earthquake endorsement-change details and adds
     * each one to bLTemblorPolicylist through getbLTemblorPolicylist.
     */
    private void generateTemblor0311InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;

        TemblorCPEndorChgDetailSchema temp = null;
        TemblorPolicylistSchema list = null;
        for (i = 0; i < cb.getBLTemblorCPEndorChgDetail().getSize(); i++) {
            temp = cb.getBLTemblorCPEndorChgDetail().getArr(i);
            list = new TemblorPolicylistSchema();
            list.setInusrelistCode(temp.getInusrelistCode());
            list.setBusinessNo(temp.getBusinessNo());
            list.setKindCode(temp.getKindCode());
            list.setItemCode(temp.getItemCode());
            list.setIndexCode(temp.getIndexCode());
            list.setCountryCode(temp.getCountryCode());
            list.setCityCode(temp.getCityCode());
            list.setAddress(temp.getAddress());
            list.setZipCode(temp.getZipCode());
            // Longitude, latitude and the building fields describe the insured property location,
            // and they are copied without any conversion.
            list.setLongitude(temp.getLongitude());
            list.setLatitude(temp.getLatitude());
            list.setItemType(temp.getItemType());
            list.setBuilding(temp.getBuilding());
            list.setFloor(temp.getFloor());
            list.setArchitecture(temp.getArchitecture());
            list.setRemark(temp.getRemark());
            list.setArea(temp.getArea());
            list.setBuildTime(temp.getBuildTime());
            list.setRepair(temp.getRepair());
            list.setRepairTime(temp.getRepairTime());
            list.setPropcertType(temp.getPropcertType());
            list.setPropcertNo(temp.getPropcertNo());
            list.setClassCode(temp.getClassCode());
            list.setRiskCode(temp.getRiskCode());
            list.setAmount(temp.getAmount());
            list.setRate(temp.getRate());
            list.setPremium(temp.getPremium());
            list.setShortrateFlag(temp.getShortrateFlag());
            list.setShortRate(temp.getShortRate());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setStartTime(temp.getStartTime());
            list.setEndTime(temp.getEndTime());
            list.setCalculateFlag(temp.getCalculateFlag());
            list.setOpcode(temp.getOpcode());
            list.setValidity(temp.getValidity());
            list.setFPremium(temp.getFPremium());
            list.setCentralPremium(temp.getCentralPremium());
            list.setProvincePremium(temp.getProvincePremium());
            list.setCityPremium(temp.getCityPremium());
            list.setTownPremium(temp.getTownPremium());
            list.setOtherPremium(temp.getOtherPremium());
            list.setTemp1(temp.getTemp1());
            list.setTemp2(temp.getTemp2());
            list.setTemp3(temp.getTemp3());
            list.setTemp4(temp.getTemp4());
            list.setTemp5(temp.getTemp5());
            list.setIdcard(temp.getIdcard());
            list.setCardType(temp.getCardType());
            list.setName(temp.getName());
            // Both rate adjustment values are copied unchanged, after the identity fields.
            list.setRateAdjust1(temp.getRateAdjust1());
            list.setRateAdjust2(temp.getRateAdjust2());
            this.getbLTemblorPolicylist().setArr(list);
        }
    }

    /**
     * Builds ZH03 policy-list rows from the source's ZH03 policy list rather than from an
     * endorsement-change detail, and adds them to bLZH03PolicyList.
     */
    private void generateZH03InsureList(BLCPolicy cb) throws UserException, Exception {
        int i = 0;

        ZH03CpPolicyListSchema temp = null;
        ZH03PolicyListSchema list = null;
        for (i = 0; i < cb.getbLZH03CpPolicyList().getSize(); i++) {
            temp = cb.getbLZH03CpPolicyList().getArr(i);
            list = new ZH03PolicyListSchema();
            list.setInusreListCode(temp.getInusreListCode());
            list.setIndexNo(temp.getIndexNo());
            list.setRiskCode(temp.getRiskCode());
            list.setKindCode(temp.getKindCode());
            // Family number, name, sex and ID are copied next to the individual's name, so each
            // row keeps both the family and the person data.
            list.setFamilyNo(temp.getFamilyNo());
            list.setFamilyName(temp.getFamilyName());
            list.setFamilySex(temp.getFamilySex());
            list.setFamilyFIdCard(temp.getFamilyFIdCard());
            list.setName(temp.getName());
            list.setAddress(temp.getAddress());
            list.setCount(temp.getCount());
            list.setUnitAmount(temp.getUnitAmount());
            list.setSumAmount(temp.getSumAmount());
            list.setSumPremium(temp.getSumPremium());
            list.setHandlerCode(temp.getHandlerCode());
            list.setInputDate(temp.getInputDate());
            list.setStartDate(temp.getStartDate());
            list.setEndDate(temp.getEndDate());
            list.setFlag(temp.getFlag());
            list.setRemark(temp.getRemark());
            list.setItemCode(temp.getItemCode());
            list.setRate(temp.getRate());
            list.setFamilyFlag(temp.getFamilyFlag());
            list.setPersonNo(temp.getPersonNo());
            list.setExportIndex(temp.getExportIndex());
            this.getbLZH03PolicyList().setArr(list);
        }
    }

    /**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredArtif(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each insured-artificial row of the source into a new row of blPrpCinsuredArtif.
        // SerialNo is copied too, which is the key the family-filtered getData uses.
        int i = 0;
        PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = null;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPinsuredArtif().getSize(); i++) {
            prpCPinsuredArtifSchema = blCPolicy.getBLPrpCPinsuredArtif().getArr(i);
            prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            prpCinsuredArtifSchema.setPolicyNo(prpCPinsuredArtifSchema.getPolicyNo());            
    	    prpCinsuredArtifSchema.setSerialNo(prpCPinsuredArtifSchema.getSerialNo());
    	    prpCinsuredArtifSchema.setInsuredFlag(prpCPinsuredArtifSchema.getInsuredFlag());
    	    prpCinsuredArtifSchema.setLeaderName(prpCPinsuredArtifSchema.getLeaderName());
    	    prpCinsuredArtifSchema.setLeaderID(prpCPinsuredArtifSchema.getLeaderID());
    	    prpCinsuredArtifSchema.setPhoneNumber(prpCPinsuredArtifSchema.getPhoneNumber());
    	    prpCinsuredArtifSchema.setPostCode(prpCPinsuredArtifSchema.getPostCode());
    	    prpCinsuredArtifSchema.setBusinessCode(prpCPinsuredArtifSchema.getBusinessCode());
    	    prpCinsuredArtifSchema.setRevenueRegistNo(prpCPinsuredArtifSchema.getRevenueRegistNo());
    	    prpCinsuredArtifSchema.setCarType(prpCPinsuredArtifSchema.getCarType());
    	    prpCinsuredArtifSchema.setFlag(prpCPinsuredArtifSchema.getFlag());
    	    this.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
        }
    }
    
	/**
	 * 暂不产生数据对象，方法体为空
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredExt(BLCPolicy blCPolicy) throws UserException,Exception{
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemAgri(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each agricultural item row, including its coordinate range and unit cost, price
        // and product, into a new row of blPrpCitemAgri.
        int i = 0;
        PrpCPitemAgriSchema prpCPitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemAgri().getSize(); i++) {
            prpCPitemAgriSchema = blCPolicy.getBLPrpCPitemAgri().getArr(i);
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

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCar(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each car item row of the source into a new PrpCitemCar row. The licence, colour,
        // car kind, engine, frame, VIN, clause and risk code copied here are the values
        // checkPeriod and check later match against other policies.
        int i = 0;
        PrpCPitemCarSchema prpCPitemCarSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCar().getSize(); i++) {
            prpCPitemCarSchema = blCPolicy.getBLPrpCPitemCar().getArr(i);
            prpCitemCarSchema = new PrpCitemCarSchema();
            prpCitemCarSchema.setPolicyNo(prpCPitemCarSchema.getPolicyNo());
            prpCitemCarSchema.setRiskCode(prpCPitemCarSchema.getRiskCode());
            prpCitemCarSchema.setItemNo(prpCPitemCarSchema.getItemNo());
            prpCitemCarSchema.setInsuredTypeCode(prpCPitemCarSchema.getInsuredTypeCode());
            prpCitemCarSchema.setCarInsuredRelation(prpCPitemCarSchema.getCarInsuredRelation());
            prpCitemCarSchema.setCarOwner(prpCPitemCarSchema.getCarOwner());
            prpCitemCarSchema.setClauseType(prpCPitemCarSchema.getClauseType());
            prpCitemCarSchema.setAgreeDriverFlag(prpCPitemCarSchema.getAgreeDriverFlag());
            prpCitemCarSchema.setNewDeviceFlag(prpCPitemCarSchema.getNewDeviceFlag());
            prpCitemCarSchema.setCarPolicyno(prpCPitemCarSchema.getCarPolicyno());
            // The licence number, licence colour and car kind copied in these lines are the three
            // keys checkPeriod queries by.
            prpCitemCarSchema.setLicenseNo(prpCPitemCarSchema.getLicenseNo());
            prpCitemCarSchema.setLicenseColorCode(prpCPitemCarSchema.getLicenseColorCode());
            prpCitemCarSchema.setCarKindCode(prpCPitemCarSchema.getCarKindCode());
            prpCitemCarSchema.setHKFlag(prpCPitemCarSchema.getHKFlag());
            prpCitemCarSchema.setHKLicenseNo(prpCPitemCarSchema.getHKLicenseNo());
            // The engine number, VIN and frame number are the identifiers check combines with the
            // risk code and clause type.
            prpCitemCarSchema.setEngineNo(prpCPitemCarSchema.getEngineNo());
            prpCitemCarSchema.setVINNo(prpCPitemCarSchema.getVINNo());
            prpCitemCarSchema.setFrameNo(prpCPitemCarSchema.getFrameNo());
            prpCitemCarSchema.setIsRightFrameNo(prpCPitemCarSchema.getIsRightFrameNo());
            prpCitemCarSchema.setRunAreaCode(prpCPitemCarSchema.getRunAreaCode());
            prpCitemCarSchema.setRunAreaName(prpCPitemCarSchema.getRunAreaName());
            prpCitemCarSchema.setRunMiles(prpCPitemCarSchema.getRunMiles());
            prpCitemCarSchema.setEnrollDate(prpCPitemCarSchema.getEnrollDate());
            prpCitemCarSchema.setUseYears(prpCPitemCarSchema.getUseYears());
            prpCitemCarSchema.setModelCode(prpCPitemCarSchema.getModelCode());
            prpCitemCarSchema.setBrandName(prpCPitemCarSchema.getBrandName());
            prpCitemCarSchema.setCountryNature(prpCPitemCarSchema.getCountryNature());
            prpCitemCarSchema.setCountryCode(prpCPitemCarSchema.getCountryCode());
            prpCitemCarSchema.setUseNatureCode(prpCPitemCarSchema.getUseNatureCode());
            prpCitemCarSchema.setBusinessClassCode(prpCPitemCarSchema.getBusinessClassCode());
            prpCitemCarSchema.setSeatCount(prpCPitemCarSchema.getSeatCount());
            prpCitemCarSchema.setTonCount(prpCPitemCarSchema.getTonCount());
            prpCitemCarSchema.setExhaustScale(prpCPitemCarSchema.getExhaustScale());
            prpCitemCarSchema.setColorCode(prpCPitemCarSchema.getColorCode());
            prpCitemCarSchema.setSafeDevice(prpCPitemCarSchema.getSafeDevice());
            prpCitemCarSchema.setParkSite(prpCPitemCarSchema.getParkSite());
            prpCitemCarSchema.setOwnerAddress(prpCPitemCarSchema.getOwnerAddress());
            prpCitemCarSchema.setOtherNature(prpCPitemCarSchema.getOtherNature());
            prpCitemCarSchema.setRateCode(prpCPitemCarSchema.getRateCode());
            prpCitemCarSchema.setMakeDate(prpCPitemCarSchema.getMakeDate());
            prpCitemCarSchema.setCarUsage(prpCPitemCarSchema.getCarUsage());
            prpCitemCarSchema.setCurrency(prpCPitemCarSchema.getCurrency());
            prpCitemCarSchema.setPurchasePrice(prpCPitemCarSchema.getPurchasePrice());
            prpCitemCarSchema.setActualValue(prpCPitemCarSchema.getActualValue());
            prpCitemCarSchema.setInvoiceNo(prpCPitemCarSchema.getInvoiceNo());
            prpCitemCarSchema.setCarLoanFlag(prpCPitemCarSchema.getCarLoanFlag());
            prpCitemCarSchema.setInsurerCode(prpCPitemCarSchema.getInsurerCode());
            prpCitemCarSchema.setLastInsurer(prpCPitemCarSchema.getLastInsurer());
            prpCitemCarSchema.setCarCheckStatus(prpCPitemCarSchema.getCarCheckStatus());
            prpCitemCarSchema.setCarChecker(prpCPitemCarSchema.getCarChecker());
            prpCitemCarSchema.setCarCheckTime(prpCPitemCarSchema.getCarCheckTime());
            prpCitemCarSchema.setSpecialTreat(prpCPitemCarSchema.getSpecialTreat());
            prpCitemCarSchema.setRelievingAreaCode(prpCPitemCarSchema.getRelievingAreaCode());
            prpCitemCarSchema.setAddonCount(prpCPitemCarSchema.getAddonCount());
            prpCitemCarSchema.setCarDealerCode(prpCPitemCarSchema.getCarDealerCode());
            prpCitemCarSchema.setCarDealerName(prpCPitemCarSchema.getCarDealerName());
            prpCitemCarSchema.setRemark(prpCPitemCarSchema.getRemark());
            prpCitemCarSchema.setFlag(prpCPitemCarSchema.getFlag());
            prpCitemCarSchema.setCarmodelRecord(prpCPitemCarSchema.getCarmodelRecord());
            prpCitemCarSchema.setMultiRiskRate(prpCPitemCarSchema.getMultiRiskRate());
            prpCitemCarSchema.setLViolatedTimes(prpCPitemCarSchema.getLViolatedTimes());
            prpCitemCarSchema.setSViolatedTimes(prpCPitemCarSchema.getSViolatedTimes());
            prpCitemCarSchema.setLicenseKindCode(prpCPitemCarSchema.getLicenseKindCode());
            prpCitemCarSchema.setStopFlag(prpCPitemCarSchema.getStopFlag());
            prpCitemCarSchema.setInsuranceSignNo(prpCPitemCarSchema.getInsuranceSignNo());
            prpCitemCarSchema.setInsuranceSignType(prpCPitemCarSchema.getInsuranceSignType());
            prpCitemCarSchema.setSpecialCarFlag(prpCPitemCarSchema.getSpecialCarFlag());
            prpCitemCarSchema.setTractorType(prpCPitemCarSchema.getTractorType());
            prpCitemCarSchema.setVehicleOwnerNature(prpCPitemCarSchema.getVehicleOwnerNature());
            prpCitemCarSchema.setOwnerCredentialCode(prpCPitemCarSchema.getOwnerCredentialCode());
            prpCitemCarSchema.setOwnerCredentialNo(prpCPitemCarSchema.getOwnerCredentialNo());
            // The new-vehicle, owner-change, transfer-date and loan flags close the list of copied
            // car fields.
            prpCitemCarSchema.setNewVehicleFlag(prpCPitemCarSchema.getNewVehicleFlag());
            prpCitemCarSchema.setChgOwnerFlag(prpCPitemCarSchema.getChgOwnerFlag());
            prpCitemCarSchema.setTransferDate(prpCPitemCarSchema.getTransferDate());
            prpCitemCarSchema.setLoanVehicleFlag(prpCPitemCarSchema.getLoanVehicleFlag());
            this.getBLPrpCitemCar().setArr(prpCitemCarSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCarExt(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each car extension row, including the damage counts, the claim and loyalty
        // adjustment values, and the start and end dates, into blPrpCitemCarExt.
        int i = 0;
        PrpCPitemCarExtSchema prpCPitemCarExtSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCarExt().getSize(); i++) {
            prpCPitemCarExtSchema = blCPolicy.getBLPrpCPitemCarExt().getArr(i);
            prpCitemCarExtSchema = new PrpCitemCarExtSchema();
            prpCitemCarExtSchema.setPolicyNo(prpCPitemCarExtSchema.getPolicyNo());
            prpCitemCarExtSchema.setRiskCode(prpCPitemCarExtSchema.getRiskCode());
            prpCitemCarExtSchema.setItemNo(prpCPitemCarExtSchema.getItemNo());
            prpCitemCarExtSchema.setLastDamagedA(prpCPitemCarExtSchema.getLastDamagedA());
            prpCitemCarExtSchema.setLastDamagedB(prpCPitemCarExtSchema.getLastDamagedB());
            prpCitemCarExtSchema.setThisDamagedA(prpCPitemCarExtSchema.getThisDamagedA());
            prpCitemCarExtSchema.setThisDamagedB(prpCPitemCarExtSchema.getThisDamagedB());
            prpCitemCarExtSchema.setCarGoodsType(prpCPitemCarExtSchema.getCarGoodsType());
            prpCitemCarExtSchema.setNoClaimFavorType(prpCPitemCarExtSchema.getNoClaimFavorType());
            prpCitemCarExtSchema.setLastDamagedTimes(prpCPitemCarExtSchema.getLastDamagedTimes());
            prpCitemCarExtSchema.setThisDamagedTimes(prpCPitemCarExtSchema.getThisDamagedTimes());
            prpCitemCarExtSchema.setDamagedFactorGrade(prpCPitemCarExtSchema.getDamagedFactorGrade());
            prpCitemCarExtSchema.setFlag(prpCPitemCarExtSchema.getFlag());
            prpCitemCarExtSchema.setCarKindFlag(prpCPitemCarExtSchema.getCarKindFlag());
            prpCitemCarExtSchema.setImmediateValidFlag(prpCPitemCarExtSchema.getImmediateValidFlag());
            prpCitemCarExtSchema.setStartDate(prpCPitemCarExtSchema.getStartDate());
            prpCitemCarExtSchema.setEndDate(prpCPitemCarExtSchema.getEndDate());
            prpCitemCarExtSchema.setClaimAdjustValue(prpCPitemCarExtSchema.getClaimAdjustValue());
            prpCitemCarExtSchema.setLoyaltyAdjustValue(prpCPitemCarExtSchema.getLoyaltyAdjustValue());
            this.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCargo(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each cargo item row into a new PrpCitemCargo row: line number, marks, quantity,
        // description and flag.
        int i = 0;
        PrpCPitemCargoSchema prpCPitemCargoSchema = null;
        PrpCitemCargoSchema prpCitemCargoSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemCargo().getSize(); i++) {
            prpCPitemCargoSchema = blCPolicy.getBLPrpCPitemCargo().getArr(i);
            prpCitemCargoSchema = new PrpCitemCargoSchema();
            prpCitemCargoSchema.setPolicyNo(prpCPitemCargoSchema.getPolicyNo());
            prpCitemCargoSchema.setRiskCode(prpCPitemCargoSchema.getRiskCode());
            prpCitemCargoSchema.setItemNo(prpCPitemCargoSchema.getItemNo());
            prpCitemCargoSchema.setLineNo(prpCPitemCargoSchema.getLineNo());
            prpCitemCargoSchema.setMarks(prpCPitemCargoSchema.getMarks());
            prpCitemCargoSchema.setQuantity(prpCPitemCargoSchema.getQuantity());
            prpCitemCargoSchema.setItemDescription(prpCPitemCargoSchema.getItemDescription());
            prpCitemCargoSchema.setFlag(prpCPitemCargoSchema.getFlag());
            this.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
        }
    }

	/**
	 * 根据条件对象，产生数据对象
	 * @param blCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemDevice(BLCPolicy blCPolicy) throws UserException,Exception{
        // Copies each device item row into blPrpCitemDevice, including the operating temperatures
        // and pressures, chassis and frame numbers and the policy-number generation fields.
        int i = 0;
        PrpCPitemDeviceSchema prpCPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        for(i=0; i<blCPolicy.getBLPrpCPitemDevice().getSize(); i++) {
            prpCPitemDeviceSchema = blCPolicy.getBLPrpCPitemDevice().getArr(i);
            prpCitemDeviceSchema = new PrpCitemDeviceSchema();
            prpCitemDeviceSchema.setPolicyNo(prpCPitemDeviceSchema.getPolicyNo());
            prpCitemDeviceSchema.setRiskCode(prpCPitemDeviceSchema.getRiskCode());
            prpCitemDeviceSchema.setItemNo(prpCPitemDeviceSchema.getItemNo());
            prpCitemDeviceSchema.setDeviceNo(prpCPitemDeviceSchema.getDeviceNo());
            prpCitemDeviceSchema.setModel(prpCPitemDeviceSchema.getModel());
            prpCitemDeviceSchema.setMakeFactory(prpCPitemDeviceSchema.getMakeFactory());
            prpCitemDeviceSchema.setMakeYear(prpCPitemDeviceSchema.getMakeYear());
            prpCitemDeviceSchema.setFuelName(prpCPitemDeviceSchema.getFuelName());
            prpCitemDeviceSchema.setPreUseTemperature(prpCPitemDeviceSchema.getPreUseTemperature());
            prpCitemDeviceSchema.setRealUseTemperature(prpCPitemDeviceSchema.getRealUseTemperature());
            prpCitemDeviceSchema.setPreUsePressure(prpCPitemDeviceSchema.getPreUsePressure());
            prpCitemDeviceSchema.setRealUsePressure(prpCPitemDeviceSchema.getRealUsePressure());
            prpCitemDeviceSchema.setCapacity(prpCPitemDeviceSchema.getCapacity());
            prpCitemDeviceSchema.setUseDate(prpCPitemDeviceSchema.getUseDate());
            prpCitemDeviceSchema.setUsage(prpCPitemDeviceSchema.getUsage());
            prpCitemDeviceSchema.setRemark(prpCPitemDeviceSchema.getRemark());
            prpCitemDeviceSchema.setFlag(prpCPitemDeviceSchema.getFlag());
            prpCitemDeviceSchema.setDeviceName(prpCPitemDeviceSchema.getDeviceName());
            prpCitemDeviceSchema.setMakeDate(prpCPitemDeviceSchema.getMakeDate());
            prpCitemDeviceSchema.setHolder(prpCPitemDeviceSchema.getHolder());
            prpCitemDeviceSchema.setPawner(prpCPitemDeviceSchema.getPawner());
            prpCitemDeviceSchema.setEngineNo(prpCPitemDeviceSchema.getEngineNo());
            prpCitemDeviceSchema.setUnderpanNo(prpCPitemDeviceSchema.getUnderpanNo());
            prpCitemDeviceSchema.setFrameNo(prpCPitemDeviceSchema.getFrameNo());
            prpCitemDeviceSchema.setYearoldRate(prpCPitemDeviceSchema.getYearoldRate());
            prpCitemDeviceSchema.setGPS(prpCPitemDeviceSchema.getGPS());
            prpCitemDeviceSchema.setDeviceType(prpCPitemDeviceSchema.getDeviceType());
            prpCitemDeviceSchema.setProductType(prpCPitemDeviceSchema.getProductType());
            prpCitemDeviceSchema.setPolicyNumber(prpCPitemDeviceSchema.getPolicyNumber());
            prpCitemDeviceSchema.setPolicyNumberGene(prpCPitemDeviceSchema.getPolicyNumberGene());
            prpCitemDeviceSchema.setPolicyProductGene(prpCPitemDeviceSchema.getPolicyProductGene());
            prpCitemDeviceSchema.setFuelCode(prpCPitemDeviceSchema.getFuelCode());
            this.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
        }
    }

    private void generatePrpCitemHouse(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        // Copies each house item row into a new PrpCitemHouse row, including the structure, area,
        // value, boundary and room-count fields.
        int i=0;
        PrpCPitemHouseSchema tPrpCitemHouseSchema = null;
        PrpCitemHouseSchema  tPrpCitemHouse = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemHouse().getSize();i++){                
        	tPrpCitemHouseSchema =  blCPolicy.getBLPrpCPitemHouse().getArr(i);
        	tPrpCitemHouse = new PrpCitemHouseSchema();
        	tPrpCitemHouse.setPolicyNo(tPrpCitemHouseSchema.getPolicyNo());
        	tPrpCitemHouse.setRiskCode(tPrpCitemHouseSchema.getRiskCode());
        	tPrpCitemHouse.setItemNo(tPrpCitemHouseSchema.getItemNo());
        	tPrpCitemHouse.setStructure(tPrpCitemHouseSchema.getStructure());
        	tPrpCitemHouse.setBuildArea(tPrpCitemHouseSchema.getBuildArea());
        	tPrpCitemHouse.setRemark(tPrpCitemHouseSchema.getRemark());
        	tPrpCitemHouse.setFlag(tPrpCitemHouseSchema.getFlag());
        	tPrpCitemHouse.setUnitValue(tPrpCitemHouseSchema.getUnitValue());
        	tPrpCitemHouse.setSumValue(tPrpCitemHouseSchema.getSumValue());
        	tPrpCitemHouse.setBuildTime(tPrpCitemHouseSchema.getBuildTime());
        	tPrpCitemHouse.setUseage(tPrpCitemHouseSchema.getUseage());
        	tPrpCitemHouse.setAddress(tPrpCitemHouseSchema.getAddress());
        	tPrpCitemHouse.setEast(tPrpCitemHouseSchema.getEast());
        	tPrpCitemHouse.setWest(tPrpCitemHouseSchema.getWest());
        	tPrpCitemHouse.setSouth(tPrpCitemHouseSchema.getSouth());
        	tPrpCitemHouse.setNorth(tPrpCitemHouseSchema.getNorth());
        	tPrpCitemHouse.setRoomQuantity(tPrpCitemHouseSchema.getRoomQuantity());
        	this.getBLPrpCitemHouse().setArr(tPrpCitemHouse);
        }
    }

    private void generatePrpCitemProp(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        // Copies each property item row into blPrpCitemProp, including the risk grade and the
        // gross-profit and wage period fields.
        int i=0;
        PrpCPitemPropSchema tPrpCitemPropSchema = null;
        PrpCitemPropSchema  tPrpCitemProp = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemProp().getSize();i++){                
        	tPrpCitemPropSchema =  blCPolicy.getBLPrpCPitemProp().getArr(i);
        	tPrpCitemProp = new PrpCitemPropSchema();
        	tPrpCitemProp.setPolicyNo(tPrpCitemPropSchema.getPolicyNo());
        	tPrpCitemProp.setRiskCode(tPrpCitemPropSchema.getRiskCode());
        	tPrpCitemProp.setItemNo(tPrpCitemPropSchema.getItemNo());
        	tPrpCitemProp.setRiskGrade(tPrpCitemPropSchema.getRiskGrade());
        	tPrpCitemProp.setRemark(tPrpCitemPropSchema.getRemark());
        	tPrpCitemProp.setFlag(tPrpCitemPropSchema.getFlag());
        	tPrpCitemProp.setGrossProfitMonths(tPrpCitemPropSchema.getGrossProfitMonths());
        	tPrpCitemProp.setWageMonths(tPrpCitemPropSchema.getWageMonths());
        	tPrpCitemProp.setWageHeadWeeks(tPrpCitemPropSchema.getWageHeadWeeks());
        	this.getBLPrpCitemProp().setArr(tPrpCitemProp);
        }
    
    }

    private void generatePrpCitemShip(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        // Copies each ship item row of the source, including its identity, build, size,
        // sailing-area, value and rebuild fields, into a new PrpCitemShip row.
        int i=0;
        PrpCPitemShipSchema tPrpCitemShipSchema = null;
        PrpCitemShipSchema tPrpCitemShip = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemShip().getSize();i++){                
        	tPrpCitemShipSchema =  blCPolicy.getBLPrpCPitemShip().getArr(i);
        	tPrpCitemShip = new PrpCitemShipSchema();
        	tPrpCitemShip.setPolicyNo(tPrpCitemShipSchema.getPolicyNo());
        	tPrpCitemShip.setRiskCode(tPrpCitemShipSchema.getRiskCode());
        	tPrpCitemShip.setItemNo(tPrpCitemShipSchema.getItemNo());
        	tPrpCitemShip.setRiskKind(tPrpCitemShipSchema.getRiskKind());
        	tPrpCitemShip.setFleetNo(tPrpCitemShipSchema.getFleetNo());
        	tPrpCitemShip.setShipCode(tPrpCitemShipSchema.getShipCode());
        	tPrpCitemShip.setShipCName(tPrpCitemShipSchema.getShipCName());
        	tPrpCitemShip.setShipEName(tPrpCitemShipSchema.getShipEName());
        	tPrpCitemShip.setOldShipName(tPrpCitemShipSchema.getOldShipName());
        	tPrpCitemShip.setShipOwner(tPrpCitemShipSchema.getShipOwner());
        	tPrpCitemShip.setOldShipOwner(tPrpCitemShipSchema.getOldShipOwner());
        	tPrpCitemShip.setAssociate(tPrpCitemShipSchema.getAssociate());
        	tPrpCitemShip.setMakeYearMonth(tPrpCitemShipSchema.getMakeYearMonth());
        	tPrpCitemShip.setCountryCode(tPrpCitemShipSchema.getCountryCode());
        	tPrpCitemShip.setMakeFactory(tPrpCitemShipSchema.getMakeFactory());
        	tPrpCitemShip.setMakeDock(tPrpCitemShipSchema.getMakeDock());
        	tPrpCitemShip.setShipWayType(tPrpCitemShipSchema.getShipWayType());
        	tPrpCitemShip.setApplyCriterion(tPrpCitemShipSchema.getApplyCriterion());
        	tPrpCitemShip.setMakeContractNo(tPrpCitemShipSchema.getMakeContractNo());
        	tPrpCitemShip.setMakeStartDate(tPrpCitemShipSchema.getMakeStartDate());
        	tPrpCitemShip.setMakeEndDate(tPrpCitemShipSchema.getMakeEndDate());
        	tPrpCitemShip.setPreBuildCyc(tPrpCitemShipSchema.getPreBuildCyc());
        	tPrpCitemShip.setStepHull(tPrpCitemShipSchema.getStepHull());
        	tPrpCitemShip.setOldStepHull(tPrpCitemShipSchema.getOldStepHull());
        	tPrpCitemShip.setShipFlag(tPrpCitemShipSchema.getShipFlag());
        	tPrpCitemShip.setShipTypeCode(tPrpCitemShipSchema.getShipTypeCode());
        	tPrpCitemShip.setUseNatureCode(tPrpCitemShipSchema.getUseNatureCode());
        	tPrpCitemShip.setShipUsage(tPrpCitemShipSchema.getShipUsage());
        	tPrpCitemShip.setShipStruct(tPrpCitemShipSchema.getShipStruct());
        	tPrpCitemShip.setRegistrySite(tPrpCitemShipSchema.getRegistrySite());
        	tPrpCitemShip.setTonCount(tPrpCitemShipSchema.getTonCount());
        	tPrpCitemShip.setNetTonCount(tPrpCitemShipSchema.getNetTonCount());
        	tPrpCitemShip.setHorsePower(tPrpCitemShipSchema.getHorsePower());
        	tPrpCitemShip.setPowerUnit(tPrpCitemShipSchema.getPowerUnit());
        	tPrpCitemShip.setSeatCount(tPrpCitemShipSchema.getSeatCount());
        	tPrpCitemShip.setLoadTon(tPrpCitemShipSchema.getLoadTon());
        	tPrpCitemShip.setShipLength(tPrpCitemShipSchema.getShipLength());
        	tPrpCitemShip.setShipWidth(tPrpCitemShipSchema.getShipWidth());
        	tPrpCitemShip.setShipDepth(tPrpCitemShipSchema.getShipDepth());
        	tPrpCitemShip.setTrySailPeriod(tPrpCitemShipSchema.getTrySailPeriod());
        	tPrpCitemShip.setTrySailArea(tPrpCitemShipSchema.getTrySailArea());
        	tPrpCitemShip.setShipPort(tPrpCitemShipSchema.getShipPort());
        	tPrpCitemShip.setLaunchDate(tPrpCitemShipSchema.getLaunchDate());
        	tPrpCitemShip.setSailAreaCode(tPrpCitemShipSchema.getSailAreaCode());
        	tPrpCitemShip.setSailAreaName(tPrpCitemShipSchema.getSailAreaName());
        	tPrpCitemShip.setSailScope(tPrpCitemShipSchema.getSailScope());
        	tPrpCitemShip.setSailModeCode(tPrpCitemShipSchema.getSailModeCode());
        	tPrpCitemShip.setVoyage(tPrpCitemShipSchema.getVoyage());
        	tPrpCitemShip.setShipValue(tPrpCitemShipSchema.getShipValue());
        	tPrpCitemShip.setIncrementRate(tPrpCitemShipSchema.getIncrementRate());
        	tPrpCitemShip.setIncrementValue(tPrpCitemShipSchema.getIncrementValue());
        	tPrpCitemShip.setCurrency(tPrpCitemShipSchema.getCurrency());
        	tPrpCitemShip.setSuspendStartDate(tPrpCitemShipSchema.getSuspendStartDate());
        	tPrpCitemShip.setSuspendEndDate(tPrpCitemShipSchema.getSuspendEndDate());
        	tPrpCitemShip.setMortgageName(tPrpCitemShipSchema.getMortgageName());
        	tPrpCitemShip.setRemark(tPrpCitemShipSchema.getRemark());
        	tPrpCitemShip.setFlag(tPrpCitemShipSchema.getFlag());
        	tPrpCitemShip.setOldShipEName(tPrpCitemShipSchema.getOldShipEName());
        	tPrpCitemShip.setShipOperator(tPrpCitemShipSchema.getShipOperator());
        	tPrpCitemShip.setShipManager(tPrpCitemShipSchema.getShipManager());
        	tPrpCitemShip.setMakeArea(tPrpCitemShipSchema.getMakeArea());
        	tPrpCitemShip.setRebuildCountryCode(tPrpCitemShipSchema.getRebuildCountryCode());
        	tPrpCitemShip.setRebuildArea(tPrpCitemShipSchema.getRebuildArea());
        	tPrpCitemShip.setRebuildFactory(tPrpCitemShipSchema.getRebuildFactory());
        	tPrpCitemShip.setRebuildStartDate(tPrpCitemShipSchema.getRebuildStartDate());
        	tPrpCitemShip.setMachineModel(tPrpCitemShipSchema.getMachineModel());
        	tPrpCitemShip.setProductDate(tPrpCitemShipSchema.getProductDate());
        	tPrpCitemShip.setMachineQuantity(tPrpCitemShipSchema.getMachineQuantity());
        	this.getBLPrpCitemShip().setArr(tPrpCitemShip);
        }
    }

    private void generatePrpCitemKind(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        // Copies each coverage kind of the source into a new PrpCitemKind row. The CalculateFlag,
        // Amount, Premium and Currency copied here are what PolicyCal totals and
        // evaluateCoinsFromSelfToAll rescales.
        int i=0;
        PrpCPitemKindSchema tPrpCitemKindSchema = null;
        PrpCitemKindSchema  tPrpCitemKind = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPitemKind().getSize();i++){                
        	tPrpCitemKindSchema =  blCPolicy.getBLPrpCPitemKind().getArr(i);
        	tPrpCitemKind = new PrpCitemKindSchema();
        	tPrpCitemKind.setPolicyNo(tPrpCitemKindSchema.getPolicyNo());
        	tPrpCitemKind.setRiskCode(tPrpCitemKindSchema.getRiskCode());
        	tPrpCitemKind.setItemKindNo(tPrpCitemKindSchema.getItemKindNo());
        	// FamilyNo is copied here, which is the value the family-filtered getData matches in
        	// its IN list.
        	tPrpCitemKind.setFamilyNo(tPrpCitemKindSchema.getFamilyNo());
        	tPrpCitemKind.setFamilyName(tPrpCitemKindSchema.getFamilyName());
        	tPrpCitemKind.setRationType(tPrpCitemKindSchema.getRationType());
        	tPrpCitemKind.setKindCode(tPrpCitemKindSchema.getKindCode());
        	tPrpCitemKind.setKindName(tPrpCitemKindSchema.getKindName());
        	tPrpCitemKind.setItemNo(tPrpCitemKindSchema.getItemNo());
        	tPrpCitemKind.setItemCode(tPrpCitemKindSchema.getItemCode());
        	tPrpCitemKind.setItemDetailName(tPrpCitemKindSchema.getItemDetailName());
        	tPrpCitemKind.setModeCode(tPrpCitemKindSchema.getModeCode());
        	tPrpCitemKind.setModeName(tPrpCitemKindSchema.getModeName());
        	tPrpCitemKind.setStartDate(tPrpCitemKindSchema.getStartDate());
        	tPrpCitemKind.setStartHour(tPrpCitemKindSchema.getStartHour());
        	tPrpCitemKind.setEndDate(tPrpCitemKindSchema.getEndDate());
        	tPrpCitemKind.setEndHour(tPrpCitemKindSchema.getEndHour());
        	tPrpCitemKind.setModel(tPrpCitemKindSchema.getModel());
        	tPrpCitemKind.setBuyDate(tPrpCitemKindSchema.getBuyDate());
        	tPrpCitemKind.setAddressNo(tPrpCitemKindSchema.getAddressNo());
        	tPrpCitemKind.setCalculateFlag(tPrpCitemKindSchema.getCalculateFlag());
        	tPrpCitemKind.setCurrency(tPrpCitemKindSchema.getCurrency());
        	tPrpCitemKind.setUnitAmount(tPrpCitemKindSchema.getUnitAmount());
        	tPrpCitemKind.setQuantity(tPrpCitemKindSchema.getQuantity());
        	tPrpCitemKind.setUnit(tPrpCitemKindSchema.getUnit());
        	tPrpCitemKind.setValue(tPrpCitemKindSchema.getValue());
        	tPrpCitemKind.setAmount(tPrpCitemKindSchema.getAmount());
        	tPrpCitemKind.setRatePeriod(tPrpCitemKindSchema.getRatePeriod());
        	tPrpCitemKind.setRate(tPrpCitemKindSchema.getRate());
        	tPrpCitemKind.setShortRateFlag(tPrpCitemKindSchema.getShortRateFlag());
        	tPrpCitemKind.setShortRate(tPrpCitemKindSchema.getShortRate());
        	// The base, benchmark, discount, adjust-rate and premium fields are copied together,
        	// and none of them is recalculated during the copy.
        	tPrpCitemKind.setBasePremium(tPrpCitemKindSchema.getBasePremium());
        	tPrpCitemKind.setBenchMarkPremium(tPrpCitemKindSchema.getBenchMarkPremium());
        	tPrpCitemKind.setDiscount(tPrpCitemKindSchema.getDiscount());
        	tPrpCitemKind.setAdjustRate(tPrpCitemKindSchema.getAdjustRate());
        	tPrpCitemKind.setPremium(tPrpCitemKindSchema.getPremium());
        	tPrpCitemKind.setTriggerPoint(tPrpCitemKindSchema.getTriggerPoint());
        	tPrpCitemKind.setTotalLossRatio(tPrpCitemKindSchema.getTotalLossRatio());
        	tPrpCitemKind.setDeductibleRate(tPrpCitemKindSchema.getDeductibleRate());
        	tPrpCitemKind.setDeductible(tPrpCitemKindSchema.getDeductible());
        	tPrpCitemKind.setFlag(tPrpCitemKindSchema.getFlag());
        	tPrpCitemKind.setRegionRate(tPrpCitemKindSchema.getRegionRate());
        	tPrpCitemKind.setDrinkRate(tPrpCitemKindSchema.getDrinkRate());
        	tPrpCitemKind.setDrunkRate(tPrpCitemKindSchema.getDrunkRate());
        	// From here on the medical, staff, bed, room and tax fields are copied.
        	// evaluateCoinsFromSelfToAll scales several of these separately.
        	tPrpCitemKind.setUnitDayAmountSub(tPrpCitemKindSchema.getUnitDayAmountSub());
        	tPrpCitemKind.setDaySub(tPrpCitemKindSchema.getDaySub());
        	tPrpCitemKind.setCattleType(tPrpCitemKindSchema.getCattleType());
        	tPrpCitemKind.setUnitPersonLimitAmount(tPrpCitemKindSchema.getUnitPersonLimitAmount());
        	tPrpCitemKind.setUnitPersonAmount(tPrpCitemKindSchema.getUnitPersonAmount());
        	tPrpCitemKind.setPersonType(tPrpCitemKindSchema.getPersonType());
        	tPrpCitemKind.setLawSuitAmount(tPrpCitemKindSchema.getLawSuitAmount());
        	tPrpCitemKind.setBedNum(tPrpCitemKindSchema.getBedNum());
        	tPrpCitemKind.setBedPremium(tPrpCitemKindSchema.getBedPremium());
        	tPrpCitemKind.setHospitalPremium(tPrpCitemKindSchema.getHospitalPremium());
        	tPrpCitemKind.setKindWorkerNum(tPrpCitemKindSchema.getKindWorkerNum());
        	tPrpCitemKind.setKindWorkerPremium(tPrpCitemKindSchema.getKindWorkerPremium());
        	tPrpCitemKind.setClinicNum(tPrpCitemKindSchema.getClinicNum());
        	tPrpCitemKind.setClinicPremium(tPrpCitemKindSchema.getClinicPremium());
        	tPrpCitemKind.setNClinicNum(tPrpCitemKindSchema.getNClinicNum());
        	tPrpCitemKind.setNClinicPremium(tPrpCitemKindSchema.getNClinicPremium());
        	tPrpCitemKind.setRoomNum(tPrpCitemKindSchema.getRoomNum());
        	tPrpCitemKind.setRoomPremium(tPrpCitemKindSchema.getRoomPremium());
        	tPrpCitemKind.setNurseNum(tPrpCitemKindSchema.getNurseNum());
        	tPrpCitemKind.setNursePremium(tPrpCitemKindSchema.getNursePremium());
        	tPrpCitemKind.setWorkerPremium(tPrpCitemKindSchema.getWorkerPremium());
        	tPrpCitemKind.setWorkerNum(tPrpCitemKindSchema.getWorkerNum());
        	tPrpCitemKind.setQuantityNewBorn(tPrpCitemKindSchema.getQuantityNewBorn());
        	tPrpCitemKind.setChargeNewBornFlag(tPrpCitemKindSchema.getChargeNewBornFlag());
        	tPrpCitemKind.setUnitPremium(tPrpCitemKindSchema.getUnitPremium());
        	tPrpCitemKind.setOperationNum(tPrpCitemKindSchema.getOperationNum());
        	tPrpCitemKind.setOperationpremium(tPrpCitemKindSchema.getOperationpremium());
        	tPrpCitemKind.setMedicalRate(tPrpCitemKindSchema.getMedicalRate());
        	tPrpCitemKind.setPostRate(tPrpCitemKindSchema.getPostRate());
        	tPrpCitemKind.setNoTaxPremium(tPrpCitemKindSchema.getNoTaxPremium());
        	tPrpCitemKind.setTaxFlag(tPrpCitemKindSchema.getTaxFlag());
        	tPrpCitemKind.setTaxRate(tPrpCitemKindSchema.getTaxRate());
        	tPrpCitemKind.setTaxFee(tPrpCitemKindSchema.getTaxFee());
        	tPrpCitemKind.setPremiumCalMethod(tPrpCitemKindSchema.getPremiumCalMethod());
        	tPrpCitemKind.setForestUse(tPrpCitemKindSchema.getForestUse());
        	tPrpCitemKind.setReplyNo(tPrpCitemKindSchema.getReplyNo());
        	tPrpCitemKind.setREMARK(tPrpCitemKindSchema.getREMARK());
        	this.getBLPrpCitemKind().setArr(tPrpCitemKind);
        }
    
    }
    
   
    private void generatePrpClimit(BLCPolicy blCPolicy) 
                                 throws UserException,Exception{
        // Copies each limit row into a new PrpClimit row, including the limit fee that
        // evaluateCoinsFromSelfToAll rescales.
        int i=0;
        PrpCPlimitSchema tPrpCPlimitSchema = null;
        PrpClimitSchema tPrpClimit = null;
        
        for(i=0;i<blCPolicy.getBLPrpCPlimit().getSize();i++){                
        	tPrpCPlimitSchema =  blCPolicy.getBLPrpCPlimit().getArr(i);
        	tPrpClimit = new PrpClimitSchema();
        	tPrpClimit.setPolicyNo(tPrpCPlimitSchema.getPolicyNo());
        	tPrpClimit.setRiskCode(tPrpCPlimitSchema.getRiskCode());
        	tPrpClimit.setLimitGrade(tPrpCPlimitSchema.getLimitGrade());
        	tPrpClimit.setLimitNo(tPrpCPlimitSchema.getLimitNo());
        	tPrpClimit.setLimitType(tPrpCPlimitSchema.getLimitType());
        	tPrpClimit.setCurrency(tPrpCPlimitSchema.getCurrency());
        	tPrpClimit.setLimitFee(tPrpCPlimitSchema.getLimitFee());
        	tPrpClimit.setCalculateFlag(tPrpCPlimitSchema.getCalculateFlag());
        	tPrpClimit.setLimitFlag(tPrpCPlimitSchema.getLimitFlag());
        	tPrpClimit.setFlag(tPrpCPlimitSchema.getFlag());
        	this.getBLPrpClimit().setArr(tPrpClimit);
        }
    }

/**
 * Copies policy main data from the source policy into the main, agriculture and cargo lists.
 */

    /*
     * Copies every PrpCPmain record of the source policy into a new PrpCmain record.
     */
    private void generatePrpCmain(BLCPolicy blCPolicy)
            throws UserException, Exception {

        // Builds one PrpCmain row for each PrpCPmain row of the source. Later code reads only the
        // first row of the target as the policy's main record.
        int i = 0;
        PrpCPmainSchema prpCPmainTmp = null;
        PrpCmainSchema prpCmainTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmain().getSize(); i++) {
            prpCPmainTmp = blCPolicy.getBLPrpCPmain().getArr(i);
            prpCmainTmp = new PrpCmainSchema();
            prpCmainTmp.setPolicyNo(prpCPmainTmp.getPolicyNo());
            prpCmainTmp.setClassCode(prpCPmainTmp.getClassCode());
            prpCmainTmp.setRiskCode(prpCPmainTmp.getRiskCode());
            prpCmainTmp.setProposalNo(prpCPmainTmp.getProposalNo());
            prpCmainTmp.setContractNo(prpCPmainTmp.getContractNo());
            prpCmainTmp.setPolicySort(prpCPmainTmp.getPolicySort());
            prpCmainTmp.setPrintNo(prpCPmainTmp.getPrintNo());
            prpCmainTmp.setBusinessNature(prpCPmainTmp.getBusinessNature());
            prpCmainTmp.setLanguage(prpCPmainTmp.getLanguage());
            prpCmainTmp.setPolicyType(prpCPmainTmp.getPolicyType());
            prpCmainTmp.setPolicyBizType(prpCPmainTmp.getPolicyBizType());
            prpCmainTmp.setAppliCode(prpCPmainTmp.getAppliCode());
            prpCmainTmp.setAppliName(prpCPmainTmp.getAppliName());
            prpCmainTmp.setAppliAddress(prpCPmainTmp.getAppliAddress());
            prpCmainTmp.setInsuredCode(prpCPmainTmp.getInsuredCode());
            prpCmainTmp.setInsuredName(prpCPmainTmp.getInsuredName());
            prpCmainTmp.setInsuredAddress(prpCPmainTmp.getInsuredAddress());
            prpCmainTmp.setOperateDate(prpCPmainTmp.getOperateDate());
            // The start and end dates copied here are what checkPeriod and check compare as text.
            // They are copied as they are, without reformatting.
            prpCmainTmp.setStartDate(prpCPmainTmp.getStartDate());
            prpCmainTmp.setStartHour(prpCPmainTmp.getStartHour());
            prpCmainTmp.setEndDate(prpCPmainTmp.getEndDate());
            prpCmainTmp.setEndHour(prpCPmainTmp.getEndHour());
            prpCmainTmp.setPureRate(prpCPmainTmp.getPureRate());
            prpCmainTmp.setDisRate(prpCPmainTmp.getDisRate());
            prpCmainTmp.setDiscount(prpCPmainTmp.getDiscount());
            prpCmainTmp.setCurrency(prpCPmainTmp.getCurrency());
            prpCmainTmp.setSumValue(prpCPmainTmp.getSumValue());
            prpCmainTmp.setSumAmount(prpCPmainTmp.getSumAmount());
            prpCmainTmp.setSumDiscount(prpCPmainTmp.getSumDiscount());
            prpCmainTmp.setSumPremium(prpCPmainTmp.getSumPremium());
            prpCmainTmp.setSumSubPrem(prpCPmainTmp.getSumSubPrem());
            prpCmainTmp.setSumQuantity(prpCPmainTmp.getSumQuantity());
            prpCmainTmp.setJudicalCode(prpCPmainTmp.getJudicalCode());
            prpCmainTmp.setJudicalScope(prpCPmainTmp.getJudicalScope());
            prpCmainTmp.setAutoTransRenewFlag(prpCPmainTmp
                    .getAutoTransRenewFlag());
            prpCmainTmp.setArgueSolution(prpCPmainTmp.getArgueSolution());
            prpCmainTmp.setArbitBoardName(prpCPmainTmp.getArbitBoardName());
            prpCmainTmp.setPayTimes(prpCPmainTmp.getPayTimes());
            prpCmainTmp.setEndorseTimes(prpCPmainTmp.getEndorseTimes());
            prpCmainTmp.setClaimTimes(prpCPmainTmp.getClaimTimes());
            prpCmainTmp.setMakeCom(prpCPmainTmp.getMakeCom());
            prpCmainTmp.setOperateSite(prpCPmainTmp.getOperateSite());
            prpCmainTmp.setComCode(prpCPmainTmp.getComCode());
            prpCmainTmp.setHandlerCode(prpCPmainTmp.getHandlerCode());
            prpCmainTmp.setHandler1Code(prpCPmainTmp.getHandler1Code());
            prpCmainTmp.setApproverCode(prpCPmainTmp.getApproverCode());
            prpCmainTmp.setUnderWriteCode(prpCPmainTmp.getUnderWriteCode());
            prpCmainTmp.setUnderWriteName(prpCPmainTmp.getUnderWriteName());
            prpCmainTmp.setOperatorCode(prpCPmainTmp.getOperatorCode());
            prpCmainTmp.setInputDate(prpCPmainTmp.getInputDate());
            prpCmainTmp.setInputHour(prpCPmainTmp.getInputHour());
            prpCmainTmp.setUnderWriteEndDate(prpCPmainTmp
                    .getUnderWriteEndDate());
            prpCmainTmp.setUnderwritestartdate(prpCPmainTmp
                    .getUnderwritestartdate());
            prpCmainTmp.setStatisticsYM(prpCPmainTmp.getStatisticsYM());
            prpCmainTmp.setAgentCode(prpCPmainTmp.getAgentCode());
            prpCmainTmp.setCoinsFlag(prpCPmainTmp.getCoinsFlag());
            prpCmainTmp.setReinsFlag(prpCPmainTmp.getReinsFlag());
            prpCmainTmp.setAllinsFlag(prpCPmainTmp.getAllinsFlag());
            prpCmainTmp.setUnderWriteFlag(prpCPmainTmp.getUnderWriteFlag());
            // OthFlag is copied as it is. checkPeriod, check and cancellation read single
            // positions of it.
            prpCmainTmp.setOthFlag(prpCPmainTmp.getOthFlag());
            prpCmainTmp.setFlag(prpCPmainTmp.getFlag());
            prpCmainTmp.setDisRate1(prpCPmainTmp.getDisRate1());
            prpCmainTmp.setBusinessFlag(prpCPmainTmp.getBusinessFlag());
            prpCmainTmp.setUpdaterCode(prpCPmainTmp.getUpdaterCode());
            prpCmainTmp.setUpdateDate(prpCPmainTmp.getUpdateDate());
            prpCmainTmp.setUpdateHour(prpCPmainTmp.getUpdateHour());
            prpCmainTmp.setSignDate(prpCPmainTmp.getSignDate());
            prpCmainTmp.setShareHolderFlag(prpCPmainTmp.getShareHolderFlag());
            prpCmainTmp.setAgreementNo(prpCPmainTmp.getAgreementNo());
            prpCmainTmp.setInquiryNo(prpCPmainTmp.getInquiryNo());
            prpCmainTmp.setRemark(prpCPmainTmp.getRemark());
            prpCmainTmp.setPayMode(prpCPmainTmp.getPayMode());
            prpCmainTmp.setVisaCode(prpCPmainTmp.getVisaCode());
            prpCmainTmp.setSystemFlag(prpCPmainTmp.getSystemFlag());
            prpCmainTmp.setBusinessType(prpCPmainTmp.getBusinessType());
            prpCmainTmp.setBusinessType1(prpCPmainTmp.getBusinessType1());
            prpCmainTmp.setUnitCode(prpCPmainTmp.getUnitCode());
            prpCmainTmp.setStatQuantity(prpCPmainTmp.getStatQuantity());
            prpCmainTmp.setStatUnitCode(prpCPmainTmp.getStatUnitCode());
            prpCmainTmp.setSumInsured(prpCPmainTmp.getSumInsured());
            prpCmainTmp.setArticleType(prpCPmainTmp.getArticleType());
            prpCmainTmp.setBusinessProvince(prpCPmainTmp.getBusinessProvince());
            prpCmainTmp.setBusinessTown(prpCPmainTmp.getBusinessTown());
            prpCmainTmp.setBusinessCounty(prpCPmainTmp.getBusinessCounty());
            prpCmainTmp.setBusinessAreaName(prpCPmainTmp.getBusinessAreaName());
            prpCmainTmp.setStartMinute(prpCPmainTmp.getStartMinute());
            prpCmainTmp.setEndMinute(prpCPmainTmp.getEndMinute());
            prpCmainTmp.setThirdKnow(prpCPmainTmp.getThirdKnow());
            prpCmainTmp.setNCarPerPflag(prpCPmainTmp.getNCarPerPflag());
            prpCmainTmp.setAgentRemark(prpCPmainTmp.getAgentRemark());
            prpCmainTmp.setLimitAmount(prpCPmainTmp.getLimitAmount());
            prpCmainTmp.setRichFlyAreasCode(prpCPmainTmp.getRichFlyAreasCode());
            prpCmainTmp.setRichFlyAreasCName(prpCPmainTmp
                    .getRichFlyAreasCName());
            prpCmainTmp.setRichFlyCode(prpCPmainTmp.getRichFlyCode());
            prpCmainTmp.setRichFlyCName(prpCPmainTmp.getRichFlyCName());
            prpCmainTmp.setGroupNo(prpCPmainTmp.getGroupNo());
            prpCmainTmp.setGroupFlag(prpCPmainTmp.getGroupFlag());
            prpCmainTmp.setBasePerformanceRate(prpCPmainTmp
                    .getBasePerformanceRate());
            prpCmainTmp.setEncouragePerformanceRate(prpCPmainTmp
                    .getEncouragePerformanceRate());
            prpCmainTmp.setSumRate(prpCPmainTmp.getSumRate());
            prpCmainTmp.setStandardRate(prpCPmainTmp.getStandardRate());
            // The agricultural flag is copied with the other main flags. The agricultural detail
            // itself comes from generatePrpCmainAgri.
            prpCmainTmp.setAgriFlag(prpCPmainTmp.getAgriFlag());
            prpCmainTmp.setValidCountDate(prpCPmainTmp.getValidCountDate());
            prpCmainTmp.setIsSeeFeeFlag(prpCPmainTmp.getIsSeeFeeFlag());
            prpCmainTmp.setVersionNo(prpCPmainTmp.getVersionNo());
            prpCmainTmp.setBigMedicalType(prpCPmainTmp.getBigMedicalType());
            prpCmainTmp.setEarningsRate(prpCPmainTmp.getEarningsRate());
            prpCmainTmp
                    .setCoinsPremiumType(prpCPmainTmp.getCoinsPremiumType());
            prpCmainTmp.setBusinessCity(prpCPmainTmp.getBusinessCity());
            prpCmainTmp.setAllianceRate(prpCPmainTmp.getAllianceRate());
            prpCmainTmp.setBusinessArea(prpCPmainTmp.getBusinessArea());
            prpCmainTmp.setEccFlag(prpCPmainTmp.getEccFlag());
            prpCmainTmp.setSsproposalNo(prpCPmainTmp.getSsproposalNo());
            prpCmainTmp.setBusinessYear(prpCPmainTmp.getBusinessYear());
            prpCmainTmp.setMakeArea(prpCPmainTmp.getMakeArea());
            prpCmainTmp
                    .setTopCommissionRate(prpCPmainTmp.getTopCommissionRate());
            prpCmainTmp
                    .setIntCommissionRate(prpCPmainTmp.getIntCommissionRate());
            prpCmainTmp.setSumNoTaxPremium(prpCPmainTmp.getSumNoTaxPremium());
            prpCmainTmp.setSumTaxFee(prpCPmainTmp.getSumTaxFee());
            prpCmainTmp
                    .setNotificationFlag(prpCPmainTmp.getNotificationFlag());
            prpCmainTmp.setInceptionFlag(prpCPmainTmp.getInceptionFlag());
            prpCmainTmp.setWxChannelCode(prpCPmainTmp.getWxChannelCode());
            prpCmainTmp.setIsCustomer(prpCPmainTmp.getIsCustomer());
            prpCmainTmp.setIsOnline(prpCPmainTmp.getIsOnline());
            prpCmainTmp.setSummaryCode(prpCPmainTmp.getSummaryCode());
            getBLPrpCmain().setArr(prpCmainTmp);
        }
    }

    /*
    *	Copies every PrpCPmainAgri record of the source policy into a new PrpCmainAgri record.
    */
    private void generatePrpCmainAgri(BLCPolicy blCPolicy)
            throws UserException, Exception {

        // Copies each agricultural main row into blPrpCmainAgri, including the observation period
        // and the relation list fields.
        int i = 0;
        PrpCPmainAgriSchema prpCPmainAgriTmp = null;
        PrpCmainAgriSchema prpCmainAgriTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainAgri().getSize(); i++) {
            prpCPmainAgriTmp = blCPolicy.getBLPrpCPmainAgri().getArr(i);
            prpCmainAgriTmp = new PrpCmainAgriSchema();
            prpCmainAgriTmp.setPolicyNo(prpCPmainAgriTmp.getPolicyNo());
            prpCmainAgriTmp.setRiskCode(prpCPmainAgriTmp.getRiskCode());
            prpCmainAgriTmp.setRaiseDate(prpCPmainAgriTmp.getRaiseDate());
            prpCmainAgriTmp.setRaiseSite(prpCPmainAgriTmp.getRaiseSite());
            prpCmainAgriTmp.setInsureArea(prpCPmainAgriTmp.getInsureArea());
            prpCmainAgriTmp.setRemark(prpCPmainAgriTmp.getRemark());
            prpCmainAgriTmp.setFlag(prpCPmainAgriTmp.getFlag());
            prpCmainAgriTmp
                    .setObserveEndDate(prpCPmainAgriTmp.getObserveEndDate());
            prpCmainAgriTmp
                    .setObserveEndHour(prpCPmainAgriTmp.getObserveEndHour());
            prpCmainAgriTmp.setDeptName(prpCPmainAgriTmp.getDeptName());
            prpCmainAgriTmp.setDeptAddress(prpCPmainAgriTmp.getDeptAddress());
            prpCmainAgriTmp.setAreaflag(prpCPmainAgriTmp.getAreaflag());
            prpCmainAgriTmp
                    .setObservePeriod(prpCPmainAgriTmp.getObservePeriod());
            prpCmainAgriTmp
                    .setObserveStartDate(prpCPmainAgriTmp
                            .getObserveStartDate());
            prpCmainAgriTmp
                    .setObserveStartHour(prpCPmainAgriTmp
                            .getObserveStartHour());
            prpCmainAgriTmp.setValueRate(prpCPmainAgriTmp.getValueRate());
            prpCmainAgriTmp.setSelfPremium(prpCPmainAgriTmp.getSelfPremium());
            prpCmainAgriTmp.setRaiseType(prpCPmainAgriTmp.getRaiseType());
            // The relation list number copied here is the value getPlantingPolicyData uses to find
            // the planting insure list.
            prpCmainAgriTmp.setRelationListNo(prpCPmainAgriTmp
                    .getRelationListNo());
            prpCmainAgriTmp.setRelationListNoRemark(prpCPmainAgriTmp
                    .getRelationListNoRemark());
            getBLPrpCmainAgri().setArr(prpCmainAgriTmp);
        }
    }

    /*
    *	Copies every PrpCPmainCargo record of the source policy into a new PrpCmainCargo record.
    */
    private void generatePrpCmainCargo(BLCPolicy blCPolicy)
            throws UserException, Exception {

        // Copies each cargo main row into blPrpCmainCargo: the shipping documents, route sites,
        // claim site and each rate/value pair used for cargo pricing.
        int i = 0;
        PrpCPmainCargoSchema prpCPmainCargoTmp = null;
        PrpCmainCargoSchema prpCmainCargoTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCargo().getSize(); i++) {
            prpCPmainCargoTmp = blCPolicy.getBLPrpCPmainCargo().getArr(i);
            prpCmainCargoTmp = new PrpCmainCargoSchema();
            prpCmainCargoTmp.setPolicyNo(prpCPmainCargoTmp.getPolicyNo());
            prpCmainCargoTmp.setRiskCode(prpCPmainCargoTmp.getRiskCode());
            prpCmainCargoTmp
                    .setConveyDateDesc(prpCPmainCargoTmp.getConveyDateDesc());
            prpCmainCargoTmp
                    .setPriceCondition(prpCPmainCargoTmp.getPriceCondition());
            prpCmainCargoTmp.setLadingNo(prpCPmainCargoTmp.getLadingNo());
            prpCmainCargoTmp.setInvoiceNo(prpCPmainCargoTmp.getInvoiceNo());
            prpCmainCargoTmp
                    .setInvoiceCurrency(prpCPmainCargoTmp.getInvoiceCurrency());
            prpCmainCargoTmp
                    .setInvoiceAmount(prpCPmainCargoTmp.getInvoiceAmount());
            prpCmainCargoTmp.setPlusRate(prpCPmainCargoTmp.getPlusRate());
            prpCmainCargoTmp.setCreditNo(prpCPmainCargoTmp.getCreditNo());
            prpCmainCargoTmp.setShipNoteNo(prpCPmainCargoTmp.getShipNoteNo());
            prpCmainCargoTmp.setBargainNo(prpCPmainCargoTmp.getBargainNo());
            prpCmainCargoTmp.setConveyance(prpCPmainCargoTmp.getConveyance());
            prpCmainCargoTmp.setBLName(prpCPmainCargoTmp.getBLName());
            prpCmainCargoTmp
                    .setCarryBillNo(prpCPmainCargoTmp.getCarryBillNo());
            prpCmainCargoTmp
                    .setTransferConveyance(prpCPmainCargoTmp
                            .getTransferConveyance());
            prpCmainCargoTmp.setBLNo(prpCPmainCargoTmp.getBLNo());
            prpCmainCargoTmp.setVoyageNo(prpCPmainCargoTmp.getVoyageNo());
            prpCmainCargoTmp.setPreserveInfo(prpCPmainCargoTmp
                    .getPreserveInfo());
            prpCmainCargoTmp.setTonCount(prpCPmainCargoTmp.getTonCount());
            prpCmainCargoTmp.setStartSiteCode(prpCPmainCargoTmp
                    .getStartSiteCode());
            prpCmainCargoTmp.setStartSiteName(prpCPmainCargoTmp
                    .getStartSiteName());
            prpCmainCargoTmp.setViaSiteCode(prpCPmainCargoTmp.getViaSiteCode());
            prpCmainCargoTmp.setViaSiteName(prpCPmainCargoTmp.getViaSiteName());
            prpCmainCargoTmp.setReshipSiteName(prpCPmainCargoTmp
                    .getReshipSiteName());
            prpCmainCargoTmp.setEndSiteCode(prpCPmainCargoTmp.getEndSiteCode());
            prpCmainCargoTmp.setEndSiteName(prpCPmainCargoTmp.getEndSiteName());
            prpCmainCargoTmp
                    .setEndDetailName(prpCPmainCargoTmp.getEndDetailName());
            prpCmainCargoTmp.setCheckAgentCode(prpCPmainCargoTmp
                    .getCheckAgentCode());
            prpCmainCargoTmp.setClaimSite(prpCPmainCargoTmp.getClaimSite());
            prpCmainCargoTmp.setTransferBank(prpCPmainCargoTmp
                    .getTransferBank());
            prpCmainCargoTmp
                    .setOriginalCount(prpCPmainCargoTmp.getOriginalCount());
            prpCmainCargoTmp.setRemark(prpCPmainCargoTmp.getRemark());
            prpCmainCargoTmp.setRiskKind(prpCPmainCargoTmp.getRiskKind());
            prpCmainCargoTmp.setFlag(prpCPmainCargoTmp.getFlag());
            prpCmainCargoTmp
                    .setCargoTypeRate(prpCPmainCargoTmp.getCargoTypeRate());
            prpCmainCargoTmp
                    .setPackTypeRate(prpCPmainCargoTmp.getPackTypeRate());
            prpCmainCargoTmp
                    .setDeckGoodsRate(prpCPmainCargoTmp.getDeckGoodsRate());
            prpCmainCargoTmp
                    .setScaleTypeRate(prpCPmainCargoTmp.getScaleTypeRate());
            prpCmainCargoTmp.setShippingTypeRate(prpCPmainCargoTmp
                    .getShippingTypeRate());
            prpCmainCargoTmp.setInternalAreaRate(prpCPmainCargoTmp
                    .getInternalAreaRate());
            prpCmainCargoTmp.setTransportTypeRate(prpCPmainCargoTmp
                    .getTransportTypeRate());
            prpCmainCargoTmp.setFreightTypeRate(prpCPmainCargoTmp
                    .getFreightTypeRate());
            prpCmainCargoTmp
                    .setExpectLossRate1(prpCPmainCargoTmp.getExpectLossRate1());
            prpCmainCargoTmp
                    .setSpecialRiskRate(prpCPmainCargoTmp.getSpecialRiskRate());
            prpCmainCargoTmp.setCargoTypeValue(prpCPmainCargoTmp
                    .getCargoTypeValue());
            prpCmainCargoTmp
                    .setPackTypeValue(prpCPmainCargoTmp.getPackTypeValue());
            prpCmainCargoTmp.setDeckGoodsValue(prpCPmainCargoTmp
                    .getDeckGoodsValue());
            prpCmainCargoTmp.setScaleTypeValue(prpCPmainCargoTmp
                    .getScaleTypeValue());
            prpCmainCargoTmp.setShippingTypeValue(prpCPmainCargoTmp
                    .getShippingTypeValue());
            prpCmainCargoTmp.setInternalAreaValue(prpCPmainCargoTmp
                    .getInternalAreaValue());
            prpCmainCargoTmp.setTransportTypeValue(prpCPmainCargoTmp
                    .getTransportTypeValue());
            prpCmainCargoTmp.setFreightTypeValue(prpCPmainCargoTmp
                    .getFreightTypeValue());
            prpCmainCargoTmp
                    .setExpectLossValue(prpCPmainCargoTmp.getExpectLossValue());

            getBLPrpCmainCargo().setArr(prpCmainCargoTmp);
        }
    }

    //**********************************************************************************************************
    // 私有函数

    /**
	 * 产生CMainConstruct中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainConstruct(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each construction main row into blPrpCmainConstruct, one new row per source row,
        // with the test, setup, maintenance and exhibition periods.
        int i = 0;
        PrpCPmainConstructSchema pcms = null;
        PrpCmainConstructSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainConstruct().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainConstruct().getArr(i);
        	mcms = new PrpCmainConstructSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setConstructName(pcms.getConstructName());//工程名称
            mcms.setConstructType(pcms.getConstructType());//工程类型
            mcms.setConstructAddress(pcms.getConstructAddress());//工地地址
            mcms.setConstructStruct(pcms.getConstructStruct());//工程结构
            mcms.setConstructAge(pcms.getConstructAge());//楼龄
            mcms.setQuakeGrade(pcms.getQuakeGrade());//烈度
            mcms.setRiskKind(pcms.getRiskKind());//险别
            mcms.setPurpose(pcms.getPurpose());//工程用途
            mcms.setQuantity(pcms.getQuantity());//层数
            mcms.setTestStartDate(pcms.getTestStartDate());//试车开始期
            mcms.setTestEndDate(pcms.getTestEndDate());//试车结束期
            mcms.setTestPeriod(pcms.getTestPeriod());//试车天数
            mcms.setSetDate(pcms.getSetDate());//安装期
            mcms.setStartFixDate(pcms.getStartFixDate());//维护开始期
            mcms.setEndFixDate(pcms.getEndFixDate());//维护结束期
            mcms.setStartAddDate(pcms.getStartAddDate());//展览开始期
            mcms.setEndAddDate(pcms.getEndAddDate());//展览结束期
            mcms.setAddAssureMonth(pcms.getAddAssureMonth());//总保期限（月）
            mcms.setPremiumPerSquare(pcms.getPremiumPerSquare());//每平方米面积保险费
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainConstruct().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainCredit中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainCredit(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each credit main row, with the card type, holder, number, currency, bank and use
        // area, into blPrpCmainCredit.
        int i = 0;
        PrpCPmainCreditSchema pcms = null;
        PrpCmainCreditSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainCredit().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainCredit().getArr(i);
        	mcms = new PrpCmainCreditSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setCreditCardType(pcms.getCreditCardType());//信用卡种类
            mcms.setCreditCardName(pcms.getCreditCardName());//持卡人名称
            mcms.setCreditCardNo(pcms.getCreditCardNo());//信用卡号
            mcms.setCurrency(pcms.getCurrency());//币种
            mcms.setBankName(pcms.getBankName());//发卡行名称
            mcms.setUseArea(pcms.getUseArea());//使用地区代码
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainCredit().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainInvest中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainInvest(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each investment main row into blPrpCmainInvest, with the unit investment,
        // quantity, return rate and return amounts as stored.
        int i = 0;
        PrpCPmainInvestSchema pcms = null;
        PrpCmainInvestSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainInvest().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainInvest().getArr(i);
        	mcms = new PrpCmainInvestSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setInvestYear(pcms.getInvestYear());//起息年度
            mcms.setCurrency(pcms.getCurrency());//币别代码
            mcms.setUnitInvestment(pcms.getUnitInvestment());//每单位投资额
            mcms.setQuantity(pcms.getQuantity());//投资单位数
            mcms.setInvestment(pcms.getInvestment());//投资额
            mcms.setInterestRate(pcms.getInterestRate());//收益率
            mcms.setInterest(pcms.getInterest());//收益额
            mcms.setBackAmount(pcms.getBackAmount());//投资+收益
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainInvest().setArr(mcms);
        }
    }
    
    
    /**
	 * 产生CmainLiab中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainLiab(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each liability main row into blPrpCmainLiab, including the licence details, the
        // business data and the limit rates.
        int i = 0;
        PrpCPmainLiabSchema pcms = null;
        PrpCmainLiabSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainLiab().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainLiab().getArr(i);
        	mcms = new PrpCmainLiabSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setCertificateNo(pcms.getCertificateNo());//营业执照号
            mcms.setCertificateDate(pcms.getCertificateDate());//营业执照有效期
            mcms.setCertificateDepart(pcms.getCertificateDepart());//营业执照发证机关
            mcms.setPracticeDate(pcms.getPracticeDate());//执业日期
            mcms.setBusinessCode(pcms.getBusinessCode());//行业代码
            mcms.setBusinessDetail(pcms.getBusinessDetail());//营业范围
            mcms.setBusinessSite(pcms.getBusinessSite());//营业地址
            mcms.setBusinessSource(pcms.getBusinessSource());//业务来源代码
            mcms.setInsureArea(pcms.getInsureArea());//承保地区代码
            mcms.setSaleArea(pcms.getSaleArea());//销售地区代码
            mcms.setOfficeType(pcms.getOfficeType());//一级机构代码
            mcms.setOfficeGrade(pcms.getOfficeGrade());//二级机构代码
            mcms.setBkWardStartDate(pcms.getBkWardStartDate());//追溯起期
            mcms.setClaimFlag(pcms.getClaimFlag());//价格/简易理赔标志
            mcms.setBkWardEndDate(pcms.getBkWardEndDate());//追溯止期
            mcms.setStaffCount(pcms.getStaffCount());//员工数量
            mcms.setPreTurnOver(pcms.getPreTurnOver());//上年度营业额
            mcms.setNowTurnOver(pcms.getNowTurnOver());//本年度营业额估算
            mcms.setElectricPower(pcms.getElectricPower());//用电负荷
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setRiskKind(pcms.getRiskKind());//险别
            mcms.setFlag(pcms.getFlag());//标志
            
            mcms.setLimitedStaffCount(pcms.getLimitedStaffCount());// 国外员工限额
            mcms.setPersonLimitRate(pcms.getPersonLimitRate());	//人身伤亡赔偿限额
            mcms.setMedicalLimitRate(pcms.getMedicalLimitRate());//伤者人均医疗费
            mcms.setReduceRate(pcms.getReduceRate());//死亡残疾减少幅度
            mcms.setGoveRate(pcms.getGoveRate());//政府限额
            mcms.setReneRate(pcms.getReneRate());//商业限额
            mcms.setTransportAreaCode(pcms.getTransportAreaCode());// 运输区域代码
            this.getBLPrpCmainLiab().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainLoan中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainLoan(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each loan main row into blPrpCmainLoan, including the guarantee, loan contract
        // and repayment fields and the factoring fields.
        int i = 0;
        PrpCPmainLoanSchema pcms = null;
        PrpCmainLoanSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainLoan().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainLoan().getArr(i);
        	mcms = new PrpCmainLoanSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());	//保单号码
            mcms.setRiskCode(pcms.getRiskCode());	//险种代码
            mcms.setRiskKind(pcms.getRiskKind());	//险种类型
            mcms.setGuaranteeType(pcms.getGuaranteeType());	//担保方式
            mcms.setGuaranteeName(pcms.getGuaranteeName());	//抵押物名称
            mcms.setMortgageNo(pcms.getMortgageNo());	//抵押物编号
            mcms.setWarrantorCode(pcms.getWarrantorCode());	//担保人代码
            mcms.setWarrantorName(pcms.getWarrantorName());	//担保人名称
            mcms.setLoanNo1(pcms.getLoanNo1());	//放款次别/借款次别
            mcms.setLoanNo2(pcms.getLoanNo2());	//放款笔数/借款笔数
            mcms.setInstallmentFlag(pcms.getInstallmentFlag());	//是否分期赔付
            mcms.setDeliverDate(pcms.getDeliverDate());	//放款承保日期
            mcms.setLoanContractNo(pcms.getLoanContractNo());	//借款合同号
            mcms.setLoanWay(pcms.getLoanWay());	//借款方式
            mcms.setLoanNature(pcms.getLoanNature());	//借款性质
            mcms.setLoanBankCode(pcms.getLoanBankCode());	//贷款银行代码
            mcms.setLoanBankName(pcms.getLoanBankName());	//贷款银行名称
            mcms.setLoanUsage(pcms.getLoanUsage());	//借款用途
            mcms.setLoanStartDate(pcms.getLoanStartDate());	//借款起期
            mcms.setLoanEndDate(pcms.getLoanEndDate());	//借款止期
            mcms.setLoanYear(pcms.getLoanYear());	//贷款期限
            mcms.setPlanAmount(pcms.getPlanAmount());	//借款额度
            mcms.setFirstRate(pcms.getFirstRate());	//首付比例
            mcms.setFirstPaid(pcms.getFirstPaid());	//首付款
            mcms.setCurrency(pcms.getCurrency());	//币种代码
            mcms.setLoanAmount(pcms.getLoanAmount());	//借款金额
            mcms.setLoanRate(pcms.getLoanRate());	//借款利率
            mcms.setRepaidType(pcms.getRepaidType());	//还款方式
            mcms.setPaidTimes(pcms.getPaidTimes());	//还款次数
            mcms.setPerRepaidAmount(pcms.getPerRepaidAmount());	//每次还款额
            mcms.setRemark(pcms.getRemark());	//备注
            mcms.setFlag(pcms.getFlag());	//标志
            
            mcms.setWarrantorAddress(pcms.getWarrantorAddress());//担保人地址
            mcms.setLoanAddress(pcms.getLoanAddress());//借款人住址
            mcms.setLoanInterest(pcms.getLoanInterest());//贷款利息
            mcms.setInitialCreditorName(pcms.getInitialCreditorName());// 原债权人名称
            mcms.setContactAddress(pcms.getContactAddress());//通讯地址
            mcms.setLinkMan(pcms.getLinkMan());//联系人
            mcms.setContactNumber(pcms.getContactNumber());//联系电话
            mcms.setAccReceiveAmount(pcms.getAccReceiveAmount());//累计保理融资额度
            mcms.setRepurchaseDate(pcms.getRepurchaseDate());//约定回购期限
            mcms.setBondAmount(pcms.getBondAmount());//信用证金额
            mcms.setEffectiveProperty(pcms.getEffectiveProperty());//有效财产
            
            
            this.getBLPrpCmainLoan().setArr(mcms);
        }
    }
    
    /**
	 * 产生CmainProp中的数据
	 * 
	 * @param bl
	 *            BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
    private void generatePrpCmainProp(BLCPolicy bl) throws UserException, Exception {
    	
        // Copies each property main row into blPrpCmainProp, including the address, coordinates
        // and building fields.
        int i = 0;
        PrpCPmainPropSchema pcms = null;
        PrpCmainPropSchema mcms = null;
        for (i = 0; i < bl.getBLPrpCPmainProp().getSize(); i++) {
        	pcms = bl.getBLPrpCPmainProp().getArr(i);
        	mcms = new PrpCmainPropSchema();
            mcms.setPolicyNo(pcms.getPolicyNo());//保单号码
            mcms.setRiskCode(pcms.getRiskCode());//险种代码
            mcms.setPossessNature(pcms.getPossessNature());//企业性质代码
            mcms.setBusinessSource(pcms.getBusinessSource());//业务来源
            mcms.setBusinessSort(pcms.getBusinessSort());//业务性质
            mcms.setBusinessCode(pcms.getBusinessCode());//行业代码
            mcms.setBusinessDetail(pcms.getBusinessDetail());//业务详情
            mcms.setBusinessSite(pcms.getBusinessSite());//业务现场
            mcms.setInsureArea(pcms.getInsureArea());//国内承保地区
            mcms.setStructure(pcms.getStructure());//建筑结构代码
            mcms.setBuildArea(pcms.getBuildArea());//建筑面积
            mcms.setHouseCertificate(pcms.getHouseCertificate());//房产证书号码
            mcms.setRiskKind(pcms.getRiskKind());//险种类别代码
            mcms.setQuakeFlag(pcms.getQuakeFlag());//地震标志
            mcms.setProvince(pcms.getProvince());//省份
            mcms.setCity(pcms.getCity());//城市
            mcms.setCounty(pcms.getCounty());//区县
            mcms.setOtherAdd(pcms.getOtherAdd());//详细地址
            mcms.setLongitude(pcms.getLongitude());//经度
            mcms.setLatitude(pcms.getLatitude());//纬度
            mcms.setBuilding(pcms.getBuilding());//楼龄
            mcms.setFloor(pcms.getFloor());//楼层数
            mcms.setArea(pcms.getArea());//占地面积
            mcms.setBuildTime(pcms.getBuildTime());//建造年份
            mcms.setArchitecture(pcms.getArchitecture());//抗震墙类型
            mcms.setArchremark(pcms.getArchremark());//建筑其他状况
            mcms.setItemType(pcms.getItemType());//标的类型
            mcms.setRepair(pcms.getRepair());//改(扩)建程度
            mcms.setRepairTime(pcms.getRepairTime());//改(扩)建时间
            mcms.setRemark(pcms.getRemark());//备注
            mcms.setFlag(pcms.getFlag());//标志
            
            this.getBLPrpCmainProp().setArr(mcms);
        }
    }

private void generatePrpCname(BLCPolicy mBLCPolicy)throws UserException,Exception
{
	// Copies each employee-name row of the source into a new PrpCname row, with its coverage kind,
	// job, wage, limit and period fields.
	int i = 0;
	PrpCPnameSchema aPrpCPnameSchema = null;
	PrpCnameSchema aPrpCnameSchema = null;
	for (i = 0; i < mBLCPolicy.getBLPrpCPname().getSize(); i++ )
	{
		aPrpCPnameSchema = mBLCPolicy.getBLPrpCPname().getArr(i);
		aPrpCnameSchema = new PrpCnameSchema();
		aPrpCnameSchema.setPolicyNo(aPrpCPnameSchema.getPolicyNo());
		aPrpCnameSchema.setRiskCode(aPrpCPnameSchema.getRiskCode());
		aPrpCnameSchema.setSerialNo(aPrpCPnameSchema.getSerialNo());
		aPrpCnameSchema.setEmployeeCode(aPrpCPnameSchema.getEmployeeCode());
		aPrpCnameSchema.setEmployeeName(aPrpCPnameSchema.getEmployeeName());
		aPrpCnameSchema.setSex(aPrpCPnameSchema.getSex());
		aPrpCnameSchema.setAge(aPrpCPnameSchema.getAge());
		aPrpCnameSchema.setHealth(aPrpCPnameSchema.getHealth());
		aPrpCnameSchema.setKindCode(aPrpCPnameSchema.getKindCode());
		aPrpCnameSchema.setKindName(aPrpCPnameSchema.getKindName());
		aPrpCnameSchema.setItemCode(aPrpCPnameSchema.getItemCode());
		aPrpCnameSchema.setItemDetailName(aPrpCPnameSchema.getItemDetailName());
		aPrpCnameSchema.setJobCode(aPrpCPnameSchema.getJobCode());
		aPrpCnameSchema.setJobName(aPrpCPnameSchema.getJobName());
		aPrpCnameSchema.setIdentifyNumber(aPrpCPnameSchema.getIdentifyNumber());
		aPrpCnameSchema.setJobUnit(aPrpCPnameSchema.getJobUnit());
		aPrpCnameSchema.setCurrency(aPrpCPnameSchema.getCurrency());
		aPrpCnameSchema.setMonthWage(aPrpCPnameSchema.getMonthWage());
		aPrpCnameSchema.setCurrency1(aPrpCPnameSchema.getCurrency1());
		aPrpCnameSchema.setSumLimit(aPrpCPnameSchema.getSumLimit());
		aPrpCnameSchema.setStartDate(aPrpCPnameSchema.getStartDate());
		aPrpCnameSchema.setStartHour(aPrpCPnameSchema.getStartHour());
		aPrpCnameSchema.setEndDate(aPrpCPnameSchema.getEndDate());
		aPrpCnameSchema.setEndHour(aPrpCPnameSchema.getEndHour());
		aPrpCnameSchema.setFlag(aPrpCPnameSchema.getFlag());
		getBLPrpCname().setArr(aPrpCnameSchema);
	}
}

    private void generatePrpCplan(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each payment plan into a new PrpCplan row. The plan fee copied here is the value
    	// evaluateCoinsFromSelfToAll later rescales.
    	int i = 0;
		PrpCPplanSchema aPrpCPplanSchema = null;
		PrpCplanSchema aPrpCplanSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPplan().getSize(); i++ )
		{
			aPrpCPplanSchema = mBLCPolicy.getBLPrpCPplan().getArr(i);
			aPrpCplanSchema = new PrpCplanSchema();
			aPrpCplanSchema.setPolicyNo(aPrpCPplanSchema.getPolicyNo());
			aPrpCplanSchema.setEndorseNo(aPrpCPplanSchema.getEndorseNo());
			aPrpCplanSchema.setSerialNo(aPrpCPplanSchema.getSerialNo());
			aPrpCplanSchema.setPayNo(aPrpCPplanSchema.getPayNo());
			aPrpCplanSchema.setPayReason(aPrpCPplanSchema.getPayReason());
			aPrpCplanSchema.setPlanDate(aPrpCPplanSchema.getPlanDate());
			aPrpCplanSchema.setCurrency(aPrpCPplanSchema.getCurrency());
			aPrpCplanSchema.setPlanFee(aPrpCPplanSchema.getPlanFee());
			aPrpCplanSchema.setPlanRate(aPrpCPplanSchema.getPlanRate());
			aPrpCplanSchema.setDelinquentFee(aPrpCPplanSchema.getDelinquentFee());
			aPrpCplanSchema.setFlag(aPrpCPplanSchema.getFlag());
			aPrpCplanSchema.setPlanStartDate(aPrpCPplanSchema.getPlanStartDate());
			aPrpCplanSchema.setNoTaxPremium(aPrpCPplanSchema.getNoTaxPremium());
			aPrpCplanSchema.setTaxFee(aPrpCPplanSchema.getTaxFee());
			getBLPrpCplan().setArr(aPrpCplanSchema);
		}
    }  
    
    private void generatePrpCplanCoins(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
        // Copies each plan-coinsurance row into the field returned by getBlPrpCplanCoins. It uses
        // the same schema fields as the plan copy plus CoinsCode.
        int i = 0;
    		PrpCPplanCoinsSchema aPrpCPplanSchema = null;
    		PrpCplanCoinsSchema aPrpCplanSchema = null;
    		for (i = 0; i < mBLCPolicy.getBLPrpCPplanCoins().getSize(); i++ )
    		{
    			aPrpCPplanSchema = mBLCPolicy.getBLPrpCPplanCoins().getArr(i);
    			aPrpCplanSchema = new PrpCplanCoinsSchema();
    			aPrpCplanSchema.setPolicyNo(aPrpCPplanSchema.getPolicyNo());
    			aPrpCplanSchema.setEndorseNo(aPrpCPplanSchema.getEndorseNo());
    			aPrpCplanSchema.setCoinsCode(aPrpCPplanSchema.getCoinsCode());
    			aPrpCplanSchema.setSerialNo(aPrpCPplanSchema.getSerialNo());
    			aPrpCplanSchema.setPayNo(aPrpCPplanSchema.getPayNo());
    			aPrpCplanSchema.setPayReason(aPrpCPplanSchema.getPayReason());
    			aPrpCplanSchema.setPlanDate(aPrpCPplanSchema.getPlanDate());
    			aPrpCplanSchema.setCurrency(aPrpCPplanSchema.getCurrency());
    			aPrpCplanSchema.setPlanFee(aPrpCPplanSchema.getPlanFee());
    			aPrpCplanSchema.setPlanRate(aPrpCPplanSchema.getPlanRate());
    			aPrpCplanSchema.setDelinquentFee(aPrpCPplanSchema.getDelinquentFee());
    			aPrpCplanSchema.setFlag(aPrpCPplanSchema.getFlag());
    			aPrpCplanSchema.setPlanStartDate(aPrpCPplanSchema.getPlanStartDate());
    			aPrpCplanSchema.setNoTaxPremium(aPrpCPplanSchema.getNoTaxPremium());
    			aPrpCplanSchema.setTaxFee(aPrpCPplanSchema.getTaxFee());
    			getBlPrpCplanCoins().setArr(aPrpCplanSchema);
    		}
    }
    
    private void generatePrpCshipDriver(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each ship-driver row into blPrpCshipDriver. Flag is assigned twice from the same
    	// source value, with the same result.
    	int i = 0;
		PrpCPshipDriverSchema aPrpCPshipDriverSchema = null;
		PrpCshipDriverSchema aPrpCshipDriverSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPshipDriver().getSize(); i++ )
		{
			aPrpCPshipDriverSchema = mBLCPolicy.getBLPrpCPshipDriver().getArr(i);
			aPrpCshipDriverSchema = new PrpCshipDriverSchema();
			aPrpCshipDriverSchema.setPolicyNo(aPrpCPshipDriverSchema.getPolicyNo());
			aPrpCshipDriverSchema.setRiskCode(aPrpCPshipDriverSchema.getRiskCode());
			aPrpCshipDriverSchema.setItemNo(aPrpCPshipDriverSchema.getItemNo());
			aPrpCshipDriverSchema.setSerialNo(aPrpCPshipDriverSchema.getSerialNo());
			aPrpCshipDriverSchema.setDriverName(aPrpCPshipDriverSchema.getDriverName());
			aPrpCshipDriverSchema.setDriverSex(aPrpCPshipDriverSchema.getDriverSex());
			aPrpCshipDriverSchema.setDriverTypeCode(aPrpCPshipDriverSchema.getDriverTypeCode());
			aPrpCshipDriverSchema.setBirthday(aPrpCPshipDriverSchema.getBirthday());
			aPrpCshipDriverSchema.setDriverGrade(aPrpCPshipDriverSchema.getDriverGrade());
			aPrpCshipDriverSchema.setDriverSeaRoute(aPrpCPshipDriverSchema.getDriverSeaRoute());
			aPrpCshipDriverSchema.setDrivingLicenseNo(aPrpCPshipDriverSchema.getDrivingLicenseNo());
			aPrpCshipDriverSchema.setReceiveLicenseDate(aPrpCPshipDriverSchema.getReceiveLicenseDate());
			aPrpCshipDriverSchema.setDrivingShipType(aPrpCPshipDriverSchema.getDrivingShipType());
			aPrpCshipDriverSchema.setDrivingYear(aPrpCPshipDriverSchema.getDrivingYear());
			aPrpCshipDriverSchema.setChangelessFlag(aPrpCPshipDriverSchema.getChangelessFlag());
			aPrpCshipDriverSchema.setFlag(aPrpCPshipDriverSchema.getFlag());
			aPrpCshipDriverSchema.setFlag(aPrpCPshipDriverSchema.getFlag());
			aPrpCshipDriverSchema.setQuantity(aPrpCPshipDriverSchema.getQuantity());
			aPrpCshipDriverSchema.setSeniorDriverOrigin(aPrpCPshipDriverSchema.getSeniorDriverOrigin());
			aPrpCshipDriverSchema.setMinorDriverOrigin(aPrpCPshipDriverSchema.getMinorDriverOrigin());
			getBLPrpCshipDriver().setArr(aPrpCshipDriverSchema);
		}
    } 
    
    
    private void generatePrpCmainCoeff(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each coefficient row, with its six coefficients, remark and flag, into
    	// blPrpCmainCoeff.
    	int i = 0;
		PrpCPmainCoeffSchema aPrpCPmainCoeffSchema = null;
		PrpCmainCoeffSchema aPrpCmainCoeffSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPmainCoeff().getSize(); i++ )
		{
			aPrpCPmainCoeffSchema = mBLCPolicy.getBLPrpCPmainCoeff().getArr(i);
			aPrpCmainCoeffSchema = new PrpCmainCoeffSchema();
			aPrpCmainCoeffSchema.setPolicyNo(aPrpCPmainCoeffSchema.getPolicyNo());
			aPrpCmainCoeffSchema.setRiskCode(aPrpCPmainCoeffSchema.getRiskCode());
			aPrpCmainCoeffSchema.setCoefficient1(aPrpCPmainCoeffSchema.getCoefficient1());
			aPrpCmainCoeffSchema.setCoefficient2(aPrpCPmainCoeffSchema.getCoefficient2());
			aPrpCmainCoeffSchema.setCoefficient3(aPrpCPmainCoeffSchema.getCoefficient3());
			aPrpCmainCoeffSchema.setCoefficient4(aPrpCPmainCoeffSchema.getCoefficient4());
			aPrpCmainCoeffSchema.setCoefficient5(aPrpCPmainCoeffSchema.getCoefficient5());
			aPrpCmainCoeffSchema.setCoefficient6(aPrpCPmainCoeffSchema.getCoefficient6());
			aPrpCmainCoeffSchema.setRemark(aPrpCPmainCoeffSchema.getRemark());
			aPrpCmainCoeffSchema.setFlag(aPrpCPmainCoeffSchema.getFlag());
			getBLPrpCmainCoeff().setArr(aPrpCmainCoeffSchema);
		}
    } 
    
    private void generatePrpCprofit(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each profit row, with the discount, total profit and minus flag, into
    	// blPrpCprofit.
    	int i = 0;
		PrpCPprofitSchema aPrpCPprofitSchema = null;
		PrpCprofitSchema aPrpCprofitSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPprofit().getSize(); i++ )
		{
			aPrpCPprofitSchema = mBLCPolicy.getBLPrpCPprofit().getArr(i);
			aPrpCprofitSchema = new PrpCprofitSchema();
			aPrpCprofitSchema.setPolicyNo(aPrpCPprofitSchema.getPolicyNo());
			aPrpCprofitSchema.setRiskCode(aPrpCPprofitSchema.getRiskCode());
			aPrpCprofitSchema.setProfitType(aPrpCPprofitSchema.getProfitType());
			aPrpCprofitSchema.setItemKindNo(aPrpCPprofitSchema.getItemKindNo());
			aPrpCprofitSchema.setKindCode(aPrpCPprofitSchema.getKindCode());
			aPrpCprofitSchema.setCurrency(aPrpCPprofitSchema.getCurrency());
			aPrpCprofitSchema.setDiscount(aPrpCPprofitSchema.getDiscount());
			aPrpCprofitSchema.setTotalProfit(aPrpCPprofitSchema.getTotalProfit());
			aPrpCprofitSchema.setMinusFlag(aPrpCPprofitSchema.getMinusFlag());
			aPrpCprofitSchema.setHandlerCode(aPrpCPprofitSchema.getHandlerCode());
			aPrpCprofitSchema.setApproverCode(aPrpCPprofitSchema.getApproverCode());
			aPrpCprofitSchema.setOperatorCode(aPrpCPprofitSchema.getOperatorCode());
			aPrpCprofitSchema.setInputDate(aPrpCPprofitSchema.getInputDate());
			aPrpCprofitSchema.setFlag(aPrpCPprofitSchema.getFlag());
			getBLPrpCprofit().setArr(aPrpCprofitSchema);
		}
    }
    
    private void generatePrpCprofitDetail(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each profit-detail row, with its period, condition, value, rate and choose flag,
    	// into blPrpCprofitDetail.
    	int i = 0;
		PrpCPprofitDetailSchema aPrpCPprofitDetailSchema = null;
		PrpCprofitDetailSchema aPrpCprofitDetailSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPprofitDetail().getSize(); i++ )
		{
			aPrpCPprofitDetailSchema = mBLCPolicy.getBLPrpCPprofitDetail().getArr(i);
			aPrpCprofitDetailSchema = new PrpCprofitDetailSchema();
			aPrpCprofitDetailSchema.setPolicyNo(aPrpCPprofitDetailSchema.getPolicyNo());
			aPrpCprofitDetailSchema.setRiskCode(aPrpCPprofitDetailSchema.getRiskCode());
			aPrpCprofitDetailSchema.setProfitType(aPrpCPprofitDetailSchema.getProfitType());
			aPrpCprofitDetailSchema.setProfitPeriod(aPrpCPprofitDetailSchema.getProfitPeriod());
			aPrpCprofitDetailSchema.setItemKindNo(aPrpCPprofitDetailSchema.getItemKindNo());
			aPrpCprofitDetailSchema.setKindCode(aPrpCPprofitDetailSchema.getKindCode());
			aPrpCprofitDetailSchema.setKindName(aPrpCPprofitDetailSchema.getKindName());
			aPrpCprofitDetailSchema.setProfitCode(aPrpCPprofitDetailSchema.getProfitCode());
			aPrpCprofitDetailSchema.setProfitName(aPrpCPprofitDetailSchema.getProfitName());
			aPrpCprofitDetailSchema.setSerialNo(aPrpCPprofitDetailSchema.getSerialNo());
			aPrpCprofitDetailSchema.setCondition(aPrpCPprofitDetailSchema.getCondition());
			aPrpCprofitDetailSchema.setFieldValue(aPrpCPprofitDetailSchema.getFieldValue());
			aPrpCprofitDetailSchema.setProfitRate(aPrpCPprofitDetailSchema.getProfitRate());
			aPrpCprofitDetailSchema.setChooseFlag(aPrpCPprofitDetailSchema.getChooseFlag());
			aPrpCprofitDetailSchema.setFlag(aPrpCPprofitDetailSchema.getFlag());
			getBLPrpCprofitDetail().setArr(aPrpCprofitDetailSchema);
		}
    }
    
    private void generatePrpCration(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each ration row, with the family, type, currency, amount, invest and premium
    	// fields, into blPrpCration.
    	int i = 0;
		PrpCPrationSchema aPrpCPrationSchema = null;
		PrpCrationSchema aPrpCrationSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPration().getSize(); i++ )
		{
			aPrpCPrationSchema = mBLCPolicy.getBLPrpCPration().getArr(i);
			aPrpCrationSchema = new PrpCrationSchema();
			aPrpCrationSchema.setPolicyNo(aPrpCPrationSchema.getPolicyNo());
			aPrpCrationSchema.setFamilyNo(aPrpCPrationSchema.getFamilyNo());
			aPrpCrationSchema.setFamilyName(aPrpCPrationSchema.getFamilyName());
			aPrpCrationSchema.setRationType(aPrpCPrationSchema.getRationType());
			aPrpCrationSchema.setCurrency(aPrpCPrationSchema.getCurrency());
			aPrpCrationSchema.setAmount(aPrpCPrationSchema.getAmount());
			aPrpCrationSchema.setInvest(aPrpCPrationSchema.getInvest());
			aPrpCrationSchema.setPremium(aPrpCPrationSchema.getPremium());
			getBLPrpCration().setArr(aPrpCrationSchema);
		}
    }
    
    private void generatePrpCrenewal(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each renewal row into blPrpCrenewal. The old policy number copied here is what
    	// cancellation later looks up.
    	int i = 0;
		PrpCPrenewalSchema aPrpCPrenewalSchema = null;
		PrpCrenewalSchema aPrpCrenewalSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPrenewal().getSize(); i++ )
		{
			aPrpCPrenewalSchema = mBLCPolicy.getBLPrpCPrenewal().getArr(i);
			aPrpCrenewalSchema = new PrpCrenewalSchema();
			aPrpCrenewalSchema.setPolicyNo(aPrpCPrenewalSchema.getPolicyNo());
			aPrpCrenewalSchema.setOldPolicyNo(aPrpCPrenewalSchema.getOldPolicyNo());
			aPrpCrenewalSchema.setFlag(aPrpCPrenewalSchema.getFlag());
			getBLPrpCrenewal().setArr(aPrpCrenewalSchema);
		}
    }
    
    private void generatePrpCmainSub(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each sub-main row, linking the policy to its main policy and endorsement, into
    	// blPrpCmainSub.
    	int i = 0;
		PrpCPmainSubSchema aPrpCPmainSubSchema = null;
		PrpCmainSubSchema aPrpCmainSubSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPmainSub().getSize(); i++ )
		{
			aPrpCPmainSubSchema = mBLCPolicy.getBLPrpCPmainSub().getArr(i);
			aPrpCmainSubSchema = new PrpCmainSubSchema();
			aPrpCmainSubSchema.setPolicyNo(aPrpCPmainSubSchema.getPolicyNo());
			aPrpCmainSubSchema.setMainPolicyNo(aPrpCPmainSubSchema.getMainPolicyNo());
			aPrpCmainSubSchema.setEndorseNo(aPrpCPmainSubSchema.getEndorseNo());
			aPrpCmainSubSchema.setFlag(aPrpCPmainSubSchema.getFlag());
			getBLPrpCmainSub().setArr(aPrpCmainSubSchema);
		}
    }
    
    private void generatePrpCbatch(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	// Copies each batch row, with the visa code, bill range, count, status and totals, into
    	// blPrpCbatch.
    	int i = 0;
		PrpCPbatchSchema aPrpCPbatchSchema = null;
		PrpCbatchSchema aPrpCbatchSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPbatch().getSize(); i++ )
		{
			aPrpCPbatchSchema = mBLCPolicy.getBLPrpCPbatch().getArr(i);
			aPrpCbatchSchema = new PrpCbatchSchema();
			aPrpCbatchSchema.setPolicyNo(aPrpCPbatchSchema.getPolicyNo());
			aPrpCbatchSchema.setRiskCode(aPrpCPbatchSchema.getRiskCode());
			aPrpCbatchSchema.setSerialNo(aPrpCPbatchSchema.getSerialNo());
			aPrpCbatchSchema.setVisaCode(aPrpCPbatchSchema.getVisaCode());
			aPrpCbatchSchema.setBillStartNo(aPrpCPbatchSchema.getBillStartNo());
			aPrpCbatchSchema.setBillEndNo(aPrpCPbatchSchema.getBillEndNo());
			aPrpCbatchSchema.setBillCount(aPrpCPbatchSchema.getBillCount());
			aPrpCbatchSchema.setVisaStatus(aPrpCPbatchSchema.getVisaStatus());
			aPrpCbatchSchema.setCurrency(aPrpCPbatchSchema.getCurrency());
			aPrpCbatchSchema.setSumAmount(aPrpCPbatchSchema.getSumAmount());
			aPrpCbatchSchema.setSumPremium(aPrpCPbatchSchema.getSumPremium());
			aPrpCbatchSchema.setFlag(aPrpCPbatchSchema.getFlag());
			getBLPrpCbatch().setArr(aPrpCbatchSchema);
		}
    }

  /**
   * 农险险别分项信息
   */
  private void generatePrpCitemKindAgri(BLCPolicy blCPolicy) throws UserException, Exception {
    // Copies each agricultural coverage-kind row into the field returned by getBlPrpCitemKindAgri.
    // Times is copied too, which evaluateCoinsFromSelfToAll checks for 0.
    int i = 0;
    PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
    PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
    for (i = 0; i < blCPolicy.getBlPrpCPitemkindAgri().getSize(); i++) {
      prpCPitemKindAgriSchema = blCPolicy.getBlPrpCPitemkindAgri().getArr(i);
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


  private void generatePrpCsubsidy(BLCPolicy blCPolicy) throws UserException, Exception {
    // Copies each subsidy row, with its department, rate and premium, into blPrpCsubsidy.
    int i = 0;
    PrpCsubsidySchema prpCsubsidySchema = null;
    PrpCPsubsidySchema prpCPsubsidySchema = null;
    for (i = 0; i < blCPolicy.getBLPrpCPsubsidy().getSize(); i++) {
      prpCPsubsidySchema = blCPolicy.getBLPrpCPsubsidy().getArr(i);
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


  private void generatePrpCfeild(BLCPolicy blCPolicy) throws UserException, Exception {
    // The proposal number is taken once from the first PrpCPmain row of the source and stamped on
    // every field row, instead of being copied from each row. The source therefore needs at least
    // one main row.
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
      prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());
      getBLPrpCfeild().setArr(prpCfeildSchema);
    }
  }


  private void generatePrpCriskFactor(BLCPolicy blCPolicy) throws UserException, Exception {
    // Creates each risk-factor row before reading its source row. Only the order of the two
    // statements differs from the other copies, and the result is the same.
    PrpCPRiskFactorSchema prpCPriskFactorSchema = null;
    PrpCRiskFactorSchema prpCriskFactorSchema = null;
    int i = 0;
    for (i = 0; i < blCPolicy.getBLPrpCPRiskFactor().getSize(); i++) {
      prpCriskFactorSchema = new PrpCRiskFactorSchema();
      prpCPriskFactorSchema = blCPolicy.getBLPrpCPRiskFactor().getArr(i);
      prpCriskFactorSchema.setApproverCode(prpCPriskFactorSchema.getApproverCode());
      prpCriskFactorSchema.setCurrency(prpCPriskFactorSchema.getCurrency());
      prpCriskFactorSchema.setDiscount(prpCPriskFactorSchema.getDiscount());
      prpCriskFactorSchema.setFlag(prpCPriskFactorSchema.getFlag());
      prpCriskFactorSchema.setHandlerCode(prpCPriskFactorSchema.getHandlerCode());
      prpCriskFactorSchema.setInputDate(prpCPriskFactorSchema.getInputDate());
      prpCriskFactorSchema.setItemKindNo(prpCPriskFactorSchema.getItemKindNo());
      prpCriskFactorSchema.setKindCode(prpCPriskFactorSchema.getKindCode());
      prpCriskFactorSchema.setMinusFlag(prpCPriskFactorSchema.getMinusFlag());
      prpCriskFactorSchema.setOperatorCode(prpCPriskFactorSchema.getOperatorCode());
      prpCriskFactorSchema.setPolicyNo(prpCPriskFactorSchema.getPolicyNo());
      prpCriskFactorSchema.setProposalNo(prpCPriskFactorSchema.getProposalNo());
      prpCriskFactorSchema.setRemark(prpCPriskFactorSchema.getRemark());
      prpCriskFactorSchema.setRiskCode(prpCPriskFactorSchema.getRiskCode());
      prpCriskFactorSchema.setRiskFactorCode(prpCPriskFactorSchema.getRiskFactorCode());
      prpCriskFactorSchema.setRiskFactorKey(prpCPriskFactorSchema.getRiskFactorKey());
      prpCriskFactorSchema.setRiskFactorType(prpCPriskFactorSchema.getRiskFactorType());
      getBLPrpCRiskFactor().setArr(prpCriskFactorSchema);
    }
  }


  private void generatePrpCmedCompenStandard(BLCPolicy blCPolicy) throws UserException, Exception {
    // Copies each medical compensation standard, with its amount fee and both pro-rate values,
    // into blPrpCmedCompenStandard.
    PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
    PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
    int i = 0;
    for (i = 0; i < blCPolicy.getBLPrpCPmedCompenStandard().getSize(); i++) {
      prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
      prpCPmedCompenStandardSchema = blCPolicy.getBLPrpCPmedCompenStandard().getArr(i);
      prpCmedCompenStandardSchema.setPolicyNo(prpCPmedCompenStandardSchema.getPolicyNo());
      prpCmedCompenStandardSchema.setSerialNo(prpCPmedCompenStandardSchema.getSerialNo());
      prpCmedCompenStandardSchema.setAmountFee(prpCPmedCompenStandardSchema.getAmountFee());
      prpCmedCompenStandardSchema.setProRate(prpCPmedCompenStandardSchema.getProRate());
      prpCmedCompenStandardSchema.setOutProRate(prpCPmedCompenStandardSchema.getOutProRate());
      prpCmedCompenStandardSchema.setFlag(prpCPmedCompenStandardSchema.getFlag());
      getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);
    }
  }


  private void generatePrpPolicyAgentInfo(BLCPolicy blCPolicy) throws UserException, Exception {
    // Reads agent rows from the source's facade and writes new DTOs into this object's facade. The
    // business type is set to C on each copy instead of being taken from the source.
    int i = 0;
    PrpPolicyAgentInfoDto PrpPolicyAgentInfoDtoCP = null;
    PrpPolicyAgentInfoDto PrpPolicyAgentInfoDtoC = null;
    for (i = 0; i < blCPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
      PrpPolicyAgentInfoDtoCP = blCPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);
      PrpPolicyAgentInfoDtoC = new PrpPolicyAgentInfoDto();
      PrpPolicyAgentInfoDtoC.setAgentIdNo(PrpPolicyAgentInfoDtoCP.getAgentIdNo());
      PrpPolicyAgentInfoDtoC.setAgentIdType(PrpPolicyAgentInfoDtoCP.getAgentIdType());
      PrpPolicyAgentInfoDtoC.setAgentMobile(PrpPolicyAgentInfoDtoCP.getAgentMobile());
      PrpPolicyAgentInfoDtoC.setAgentName(PrpPolicyAgentInfoDtoCP.getAgentName());
      PrpPolicyAgentInfoDtoC.setAgentType(PrpPolicyAgentInfoDtoCP.getAgentType());
      PrpPolicyAgentInfoDtoC.setIdEndDate(PrpPolicyAgentInfoDtoCP.getIdEndDate());
      PrpPolicyAgentInfoDtoC.setIdStartDate(PrpPolicyAgentInfoDtoCP.getIdStartDate());
      PrpPolicyAgentInfoDtoC.setBusinessType("C");
      PrpPolicyAgentInfoDtoC.setPolicyNo(PrpPolicyAgentInfoDtoCP.getPolicyNo());
      PrpPolicyAgentInfoDtoC.setSerialNo(PrpPolicyAgentInfoDtoCP.getSerialNo());
      getBlPrpPolicyAgentInfoFacade().setArr(PrpPolicyAgentInfoDtoC);
    }
  }


  /** 检查同一车辆在保险期间内是否已有重复保单 */
  public boolean check() throws SQLException, Exception {
    String strSql = "";
    String strEngineNo = "";
    String strFrameNo = "";
    String strVINNo = "";
    String strStartDate = "";
    String strEndDate = "";
    String strClauseType = "";
    int intCount = 0;
    // The keys come from the first car item and the first main record, so both lists must hold at
    // least one row before this method runs.
    strEngineNo = blPrpCitemCar.getArr(0).getEngineNo(); // 发动机号
    strFrameNo = blPrpCitemCar.getArr(0).getFrameNo(); // 车架号
    strVINNo = blPrpCitemCar.getArr(0).getVINNo(); // VIN码
    strStartDate = blPrpCmain.getArr(0).getStartDate(); // 保单起期
    strEndDate = blPrpCmain.getArr(0).getEndDate(); // 保单终期
    strClauseType = blPrpCitemCar.getArr(0).getClauseType();// 条款类型
    String strRiskCode = "";// 险种编码
    strRiskCode = blPrpCitemCar.getArr(0).getRiskCode();
    // 统计同一发动机号、车架号（或VIN码）、险种的保单数
    strSql = "select count(*) from PrpCitemCar a, PrpCmain b where a.PolicyNo=b.PolicyNo and a.EngineNo='" + escapeSql(strEngineNo)
        + "' and a.riskcode='" + escapeSql(strRiskCode) + "'";
    // The frame number narrows the match when it is present. Otherwise the VIN is used instead, so
    // the two identifiers are never matched together.
    if (strFrameNo != null && !strFrameNo.equals("")) {
      strSql += " and a.FrameNo='" + escapeSql(strFrameNo) + "'";
    } else {
      strSql += " and a.VINNo='" + escapeSql(strVINNo) + "'";
    }

    // a.保险期间与已有保单的保险期间重叠
    strSql += " and ((b.EndDate >=sylarix_to_date('" + escapeSql(strStartDate) + "','yyyy-mm-dd')" + " and b.EndDate <=sylarix_to_date('"
        + escapeSql(strEndDate) + "','yyyy-mm-dd'))" + " or (b.StartDate<=sylarix_to_date('" + escapeSql(strEndDate)
        + "','yyyy-mm-dd') and b.StartDate>=sylarix_to_date('" + escapeSql(strStartDate) + "','yyyy-mm-dd')" + ")"
        + " or (b.StartDate<sylarix_to_date('" + escapeSql(strStartDate) + "','yyyy-mm-dd') and b.EndDate>sylarix_to_date('"
        + escapeSql(strEndDate) + "','yyyy-mm-dd')" + ")))"
        // b.正式生成有效保单
        + " and substr(b.OthFlag,3,1)!='1'" + " and (substr(b.OthFlag,4,1)!='1' and substr(b.OthFlag,4,1)!='2') "
        // c.同一条款下
        + " and a.ClauseType ='" + escapeSql(strClauseType) + "' ";
    // The condition built above counts an existing policy when its end falls inside this period,
    // its start falls inside it, or it starts before and ends after it. With this policy running
    // day 10 to 20, others running days 5 to 12, 15 to 25 and 1 to 30 are counted, while one
    // running day 21 to 30 is not.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    ResultSet resultSet = null;
    try {
      // The count runs on its own DDCCDATASOURCE pool, not on a caller's, so it sees only
      // committed data. The pool is closed on every path.
      resultSet = dbpool.query(strSql);
      if (resultSet.next()) {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
      dbpool.close();

    } catch (SQLException sqlException) {
      dbpool.close();
      throw sqlException;
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    // One match or more, counted across the three forms of overlap, makes the result true.
    if (intCount >= 1) {
      return true;
    } else {
      return false;
    }
  }

  /** 转义SQL字符串常量中的单引号 */
  private static String escapeSql(String value) {
    // Performs the same quote doubling as quoteSqlLiteral, but through String.replace, which
    // treats the quote literally. A null value is passed through as null.
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }


  private void generatePrpCcoinsDetail(BLCPolicy blCPolicy) throws UserException, Exception {
    // The schema created here is replaced by the source row inside the loop before it is read.
    PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
    PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
    int i = 0;
    for (i = 0; i < blCPolicy.getBLPrpCPcoinsDetail().getSize(); i++) {
      prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
      prpCPcoinsDetailSchema = blCPolicy.getBLPrpCPcoinsDetail().getArr(i);
      // Each coinsurance detail is copied with its amounts, fees and tax splits into a new
      // PrpCcoinsDetail row. The SerialNo copied here is what evaluateCoinsFromSelfToAll matches
      // against the coinsurance header.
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
      prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema.getCoinsNoTaxPremium());
      prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
      prpCcoinsDetailSchema.setOperateNoTaxPremium(prpCPcoinsDetailSchema.getOperateNoTaxPremium());
      prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
      prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
      prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema.getAgentNoTaxPremium());
      prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());

      getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
    }

  }

  /**
   * Copies each casualty main row, with the unit and insured counts, grade and travel or flight
   * fields, into blPrpCmainCasualty.
   */
  private void generatePrpCmainCasualty(BLCPolicy blCPolicy) throws UserException, Exception {
    int i = 0;
    PrpCmainCasualtySchema prpCmainCasualtySchema = null;
    PrpCPmainCasualtySchema prpCPmainCasualtySchema = null;
    for (i = 0; i < blCPolicy.getBLPrpCPmainCasualty().getSize(); i++) {
      prpCPmainCasualtySchema = blCPolicy.getBLPrpCPmainCasualty().getArr(i);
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
      // The flag is passed through ChgData.chgStrZero before being stored, unlike the other copied
      // fields.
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

    /**
     * The CI accessors from here down only hold the objects. getData fills some of them by
     * proposal or demand number.
     */
    public BLCICaseDemand getBLCICaseDemand() {
        return blCICaseDemand;
    }

    public void setBLCICaseDemand(BLCICaseDemand cDemand) {
        blCICaseDemand = cDemand;
    }

    public BLCIEndorValid getBLCIEndorValid() {
        return blCIEndorValid;
    }

    public void setBLCIEndorValid(BLCIEndorValid cEndorValid) {
        blCIEndorValid = cEndorValid;
    }


    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return blCIInsureDQuery;
    }

    public void setBLCIInsureDQuery(BLCIInsureDQuery insureDQuery) {
        blCIInsureDQuery = insureDQuery;
    }

    public BLCIInsureDemand getBLCIInsureDemand() {
        return blCIInsureDemand;
    }

    public void setBLCIInsureDemand(BLCIInsureDemand insureDemand) {
        blCIInsureDemand = insureDemand;
    }

    public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
        return blCIInsureDemandLoss;
    }

    public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss insureDemandLoss) {
        blCIInsureDemandLoss = insureDemandLoss;
    }

    public BLCIInsureDemandPay getBLCIInsureDemandPay() {
        return blCIInsureDemandPay;
    }

    public void setBLCIInsureDemandPay(BLCIInsureDemandPay insureDemandPay) {
        blCIInsureDemandPay = insureDemandPay;
    }

    public BLCIInsureValid getBLCIInsureValid() {
        return blCIInsureValid;
    }

    public void setBLCIInsureValid(BLCIInsureValid insureValid) {
        blCIInsureValid = insureValid;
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

    /**
     * The agricultural coverage-kind list is rescaled by evaluateCoinsFromSelfToAll for class
     * codes 31 and 32.
     */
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

    /**
     * Opens a DDCCDATASOURCE pool, delegates to the pool version, and closes the pool on both
     * success and failure.
     */
    public void getData(String iPolicyNo, boolean Emass)
        throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            getData(dbpool, iPolicyNo, Emass);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo, boolean Emass)
        throws UserException, Exception {
        // Loads most of the tables that getData(DbPool, String) loads, but it skips the coverage
        // kinds, title kinds, agricultural kinds, plan coinsurance, car-ship tax, field, agent,
        // virtual-item and CI lists.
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
        blPrpCshipDriver.getData(dbpool, iPolicyNo); //获取表PrpCshipDriver相关数据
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
        blPrpCRiskFactor.getData(dbpool,iPolicyNo);
        blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
    }

    public void cancellation(String policyNo) throws Exception    {
        // Every step below runs in one transaction on a DDCCDATASOURCE pool. The pool is opened
        // before the try block, so a failure to open it propagates without a rollback.
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        String certiType="P";
        try{
            dbpool.beginTransaction();
              // 查询该保单是否有续保记录,有则将原保单的续保标志更改为0
              blPrpCmain.getData(dbpool,policyNo);
              BLPrpCrenewal blPrpCrenewalTemp=new BLPrpCrenewal();
              blPrpCrenewalTemp.getData(dbpool,policyNo);
              String oldPolicyNo ="";
              if (blPrpCrenewalTemp.getSize() > 0) {
                  PrpCrenewalSchema prpCrenewalSchemaTemp = null;
                  prpCrenewalSchemaTemp = blPrpCrenewalTemp.getArr(0);
                  oldPolicyNo=prpCrenewalSchemaTemp.getOldPolicyNo();
                  BLPrpCrenewal blPrpCrenewal=new BLPrpCrenewal();
                  StringBuffer strWhereTemp=new StringBuffer();
                  // Looks for other policies renewed from the same old policy, excluding this one,
                  // with quotes doubled in both numbers.
                  strWhereTemp.append(" PolicyNo <> ").append("'").append(quoteLiteral(policyNo)).append("' and ");
                  strWhereTemp.append(" OldPolicyNo = ").append("'").append(quoteLiteral(oldPolicyNo)).append("' ") ;

                  blPrpCrenewal.query(dbpool,strWhereTemp.toString());
                  BLPrpCmain blPrpCmainTemp=new BLPrpCmain();
                  blPrpCmainTemp.getData(dbpool,oldPolicyNo);
                  if (blPrpCmainTemp.getSize()>0){
                      String othFlagTemp = blPrpCmainTemp.getArr(0).getOthFlag();
                      // Position 1 of the old policy's OthFlag is set to 0 only when no other
                      // renewal of it remains and the flag is longer than two characters; for
                      // example "1100" becomes "1000". The old main row is written back in either
                      // case.
                      if (othFlagTemp.length() > 2 && blPrpCrenewal.getSize() == 0) {
                          othFlagTemp = othFlagTemp.substring(0, 1) + "0" +
                                        othFlagTemp.substring(2);
                      }
                      blPrpCmainTemp.getArr(0).setOthFlag(othFlagTemp);
                      blPrpCmainTemp.update(dbpool);
                  }
              }

            // Deletes this policy's own rows, including the main row. The main record loaded into
            // the field earlier is still in memory and supplies the proposal number below.
            cancel(dbpool,policyNo,"Y");
            // 注销续保数据
            BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
            // Renewal trace rows are removed through a separate renewal object, in addition to the
            // renewal rows cancel already deleted.
            blPrpCrenewal.cancelPrpdrenewaltrace(dbpool,policyNo);
            //注销手续费及中间费用数据
            BLPrpCommissionDetail blPrpCommissionDetail =new BLPrpCommissionDetail();
            BLPrpCommission blPrpCommission = new BLPrpCommission();
            BLPrpMiddleCostDetail blPrpMiddleCostDetail=new BLPrpMiddleCostDetail();
            BLPrpMiddleCost blPrpMiddleCost=new BLPrpMiddleCost();
            // The commission and middle-cost details are deleted before their headers, all on the
            // same pool.
            blPrpCommissionDetail.cancel(dbpool,policyNo);
            blPrpCommission.cancel(dbpool,policyNo);
            blPrpMiddleCostDetail.cancel(dbpool,policyNo);
            blPrpMiddleCost.cancel(dbpool,policyNo);
            BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
            // The origin copy of the policy is cancelled with option Y, which includes its main
            // row.
            blPolicyOrigin.cancel(dbpool,policyNo,"Y");

            String proposalNo=blPrpCmain.getArr(0).getProposalNo();
            DBPrpTmain dbPrpTmain=new DBPrpTmain();
            // The proposal is loaded with getInfo without the transaction's pool, while the update
            // of its OthFlag goes through the pool.
            dbPrpTmain.getInfo(proposalNo);
            dbPrpTmain.setOthFlag("000200YY000000000000");//改为核保通过状态
            dbPrpTmain.update(dbpool);

            //在注销保单的时候将收付中间表数据删除
            //首先是 收费项表
            String strSql = "delete prpjplanfee where certiNo = '"+quoteLiteral(policyNo)+"'";
            dbpool.executeUpdate(strSql);
            //删除应收
            Bill bill = new Bill();
            bill.putNo("prpcmain", policyNo);

            String strExchangeNo="";
            DBPrpJPayExchSub dbPrpJPayExchSub = new DBPrpJPayExchSub();
            DBPrpJPayExch dbPrpJPayExch = new DBPrpJPayExch();
            DBPrpJPosRecord dbPrpJPosRecord = new DBPrpJPosRecord();
            // Only the first exchange sub-row found for the policy with certificate type P is
            // followed. Its exchange number drives the deletion of all sub-rows and the exchange
            // row with that number, and then of the POS record the exchange names.
            List dbPrpJPayExchSubList = dbPrpJPayExchSub.findByConditions("select * from PrpJPayExchSub where certitype='P' AND certino='"+quoteLiteral(policyNo)+"'");
            if( dbPrpJPayExchSubList.size()>0) {
                PrpJPayExchSubSchema prpJPayExchSubSchema = (PrpJPayExchSubSchema)dbPrpJPayExchSubList.get(0);
                strExchangeNo=prpJPayExchSubSchema.getExchangeNo();
                dbPrpJPayExch.getInfo(dbpool,strExchangeNo);
                String strPosRecordNo=dbPrpJPayExch.getPosRecordNo();
                dbPrpJPayExchSub.deleteAll(dbpool,"exchangeno = '"+quoteLiteral(strExchangeNo)+"'");
                dbPrpJPayExch.deleteAll(dbpool,"exchangeno = '"+quoteLiteral(strExchangeNo)+"'");

                dbPrpJPosRecord.delete(dbpool,strPosRecordNo);
            }

            //注销NXDA数据源中的清单主表数据,失败时不影响保单注销
            DbPool dbpoolnyx = new DbPool();
            // The insure-list cleanup uses a separate pool on NXDADataSource. An exception there
            // is caught and only closes that pool, so the policy cancellation still commits.
            dbpoolnyx.open("NXDADataSource");
            try {
	            bLInsureMainList.getDatabyPolicyNo(dbpoolnyx,policyNo);
	            String inusreListCode ="";
	            if(bLInsureMainList.getSize()>0){
	            	inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
	            	if (inusreListCode!=null&&!inusreListCode.equals("")){
	            		bLInsureMainList.cancel(inusreListCode);
	            		System.err.println("删除清单主表数据---------"+inusreListCode);
	            	}
	            }
            }catch (Exception e){
            	dbpoolnyx.close();
            }finally{
            	dbpoolnyx.close();
            }
            // The commit covers everything done on the DDCCDATASOURCE pool. The NXDA deletion
            // above is outside this transaction.
            dbpool.commitTransaction();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            throw (exception);
        } finally {
            dbpool.close();
        }

    }

    public void becomeEffective(String policyNo,String payDate)
    throws Exception {
    	// Delegates with usePlat set to false.
    	becomeEffective(policyNo,payDate,false);
    }

    /**
     * Doubles single quotes for the SQL text built in cancellation. A null value stays null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 使保单生效
     * @param policyNo 保单号
     * @param payDate 缴费确认日期
     * @param usePlat 是否使用平台
     * @throws Exception
     * @throws UserException
     * @throws SQLException
     */

    public void becomeEffective( String policyNo,String payDate,boolean usePlat) throws Exception{
        // Runs on a DBManager opened on the underwriting data source and attached to a DbPool, so
        // the list calls share its transaction.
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
            // 见费出单的保单只能生效一次
            if(!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())){
            	throw new Exception("见费出单的保单已生效,不能重复操作!");
            }
            // Sets the flag to 1, records the pay date, and stamps both underwrite dates with the
            // current time through DateTime. The two stamps come from separate Date objects.
            blPrpCmain.getArr(0).setUnderWriteFlag("1");
            blPrpCmain.getArr(0).setPayDate(payDate);
            blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // If either the start date or the pay date does not parse as yyyy-MM-dd, the whole
            // operation aborts with the write-back failure message. A start date later than the
            // pay date is only printed.
            try {// 比较保单开始日期与支付日期;
            	Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                System.err.println("paydate1---"+payDate);
                System.err.println("blPrpCmain.getArr(0).getStartDate()1---"+blPrpCmain.getArr(0).getStartDate());
                
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                	System.err.println("----------需要回写1");
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            	            
            blPrpCmain.update(dbpool);

            // The origin copy of the main record gets the same flag, pay date and time stamps, and
            // it is updated in the same transaction.
            BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
            blPrpCmainOrigin.getData(dbpool, policyNo);
            blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
            blPrpCmainOrigin.getArr(0).setPayDate(payDate);
            blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.update(dbpool);

            BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
            // Called with the proposal number, the policy number and the same DBManager, so its
            // writes commit or roll back together with the updates above.
            blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
            dbManager.commitTransaction();
            dbManager.close();

        } catch(UserException ue) {
            dbManager.rollbackTransaction();
            ue.printStackTrace();
            throw ue;
        } catch(SQLException e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } finally{
            dbManager.close();
        }
    }

    /**
     * Follows the same steps as becomeEffective(String, String, boolean), but on a DBManager from
     * the caller, which is still opened, committed or rolled back, and closed here. It also checks
     * that the origin record's start date parses.
     */
    public void becomeEffective(DBManager dbManager, String policyNo,String payDate,boolean usePlat) throws Exception{
        String strProposalNo = "";
        DbPool dbpool = new DbPool();
        try {
            dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
            dbManager.beginTransaction();
            dbpool.setDBManager(dbManager);
            blPrpCmain.getData(dbpool, policyNo);
            blPrpCitemCar.getData(dbpool, policyNo);
            strProposalNo = blPrpCmain.getArr(0).getProposalNo();
            // 见费出单的保单只能生效一次
            if(!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())){
            	throw new Exception("见费出单的保单已生效,不能重复操作!");
            }
            blPrpCmain.getArr(0).setUnderWriteFlag("1");
            blPrpCmain.getArr(0).setPayDate(payDate);
            blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {// 校验保单开始日期与支付日期;
            	Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            blPrpCmain.update(dbpool);

            BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
            blPrpCmainOrigin.getData(dbpool, policyNo);
            blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
            blPrpCmainOrigin.getArr(0).setPayDate(payDate);
            blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            // Parses the origin record's start date against the same pay date. A value that does
            // not parse aborts with the same message before the origin update.
            try {// 校验BLPrpCmainOrigin的保险起期与支付日期;
            	Date startDate = df.parse(blPrpCmainOrigin.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            blPrpCmainOrigin.update(dbpool);

            BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
            blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
            dbManager.commitTransaction();
            dbManager.close();

        } catch(UserException ue) {
            dbManager.rollbackTransaction();
            ue.printStackTrace();
            throw ue;
        } catch(SQLException e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } finally{
            dbManager.close();
        }
    }


    /**
     * 保单信息分摊,分出->全单
     * 涉及保单所有金额字段
     * @param coinsPremiumType  0-已分摊 1-未分摊
     * @throws Exception
     */
    public void evaluateCoinsFromSelfToAll(String coinsPremiumType) throws Exception{
		double coinsRate = 0;                                              //共保比例

    	double sumAmount = 0;                                              //共保分出总保额
    	double sumPremium = 0 ;                                            //共保总保费
    	
        // Amounts are rescaled only for type "1". For "0", null or any other value, nothing
        // changes.
        if("1".equals(coinsPremiumType)){//未分摊状态的才有必要去改变；
            PrpCcoinsSchema prpCcoinsSchema = null;
            PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
            
        	// From the coinsurance rows, the row with CoinsType 1 supplies coinsRate, and the row
        	// with CoinsType 0 is matched by SerialNo to its detail row, whose amount and premium
        	// become sumAmount and sumPremium. When several rows share a type, the last one in the
        	// list wins.
        	for(int i=0;i<getBLPrpCcoins().getSize();i++){
        		prpCcoinsSchema = getBLPrpCcoins().getArr(i);
        		if("1".equals(prpCcoinsSchema.getCoinsType())){//分出公司
					coinsRate = Double.parseDouble(prpCcoinsSchema.getCoinsRate());
				}
        		if("0".equals(prpCcoinsSchema.getCoinsType())){//自留(0)
					for(int j=0;j<getBLPrpCcoinsDetail().getSize();j++){
						prpCcoinsDetailSchema = getBLPrpCcoinsDetail().getArr(j);
						if(prpCcoinsSchema.getSerialNo().equals(prpCcoinsDetailSchema.getSerialNo())){
							sumAmount = Double.parseDouble(prpCcoinsDetailSchema.getCoinsAmount());
							sumPremium = Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium());
							break;
						}
					}
				}
        	}
        	// A zero rate, including the case where no type-1 row exists, becomes 100. Every later
        	// value / rate * 100 then leaves the amounts unchanged, and the main totals are not
        	// overwritten. Otherwise SumAmount and SumPremium take the detail values as text.
        	if(coinsRate == 0){
				coinsRate = 100;
			}else{//回写保单金额信息(即可用金额信息)
				getBLPrpCmain().getArr(0).setSumAmount(sumAmount + "");
				getBLPrpCmain().getArr(0).setSumPremium(sumPremium + "");
			}
        	double sumItemAmount = 0;   //共保总保额
        	double sumItemPremium = 0;  //共保总保费
        	double itemAmount = 0;      //险别赔偿限额
        	double itemPremium = 0;     //险别保费
        	
    		// Every scaled value is rounded to two decimals through this format, using its default
    		// half-even mode, and then parsed back to a double.
    		DecimalFormat decimalFormat = new DecimalFormat("0.00");
        	// Each coverage kind is scaled by 100 / coinsRate; with coinsRate 40, amount 1000
        	// becomes 1000 / 40 * 100 = 2500.00. When the last kind has CalculateFlag Y, it
        	// instead gets sumAmount and sumPremium minus what earlier kinds received, so the
        	// rounding remainder lands on it.
        	for(int i=0;i<getBLPrpCitemKind().getSize();i++){
        		//计算险别保费和保额
        		if("Y".equals(getBLPrpCitemKind().getArr(i).getCalculateFlag())){
        			if(i + 1 == getBLPrpCitemKind().getSize()){
            			itemAmount = sumAmount - sumItemAmount;
            			itemPremium = sumPremium - sumItemPremium;
            		}
            		else{
            			itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getAmount())/coinsRate * 100)));
            			itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getPremium())/coinsRate * 100)));
            			sumItemAmount += itemAmount;
            			sumItemPremium += itemPremium;
            		}
            		getBLPrpCitemKind().getArr(i).setAmount(itemAmount+"");
        			getBLPrpCitemKind().getArr(i).setPremium(itemPremium+"");
        		}else{
            		itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getAmount())/coinsRate * 100)));
            		itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getPremium())/coinsRate * 100)));
            		getBLPrpCitemKind().getArr(i).setAmount(itemAmount+"");
        			getBLPrpCitemKind().getArr(i).setPremium(itemPremium+"");
        			sumItemPremium += itemPremium;
        		}
                
        	}
            double bedPremium = 0;
            double hospitalPremium = 0;
            double kindWorkerPremium = 0;
            double workerPremium = 0;
            double nursePremium = 0;
            double roomPremium = 0;
            double nClinicPremium = 0;
            double clinicPremium = 0;
            double unitAmount = 0;
            double lawSuitAmount =0;
            double benchMarkPremium =0;
            double deductible = 0;
            double limitAmount = 0;
            //险别
            for(int i=0;i<getBLPrpCitemKind().getSize();i++){
                bedPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getBedPremium())/coinsRate * 100)));
                hospitalPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getHospitalPremium())/coinsRate * 100)));
                kindWorkerPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getKindWorkerPremium())/coinsRate * 100)));
                workerPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getWorkerPremium())/coinsRate * 100)));
                nursePremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getNursePremium())/coinsRate * 100)));
                roomPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getRoomPremium())/coinsRate * 100)));
                nClinicPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getNClinicPremium())/coinsRate * 100)));
                clinicPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getClinicPremium())/coinsRate * 100)));
                unitAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getUnitAmount())/coinsRate * 100)));
                lawSuitAmount =Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getLawSuitAmount())/coinsRate * 100)));
                deductible =Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getDeductible())/coinsRate * 100)));
                getBLPrpCitemKind().getArr(i).setBedPremium(bedPremium+"");
                getBLPrpCitemKind().getArr(i).setHospitalPremium(hospitalPremium+"");
                getBLPrpCitemKind().getArr(i).setKindWorkerPremium(kindWorkerPremium+"");
                getBLPrpCitemKind().getArr(i).setWorkerPremium(workerPremium+"");
                getBLPrpCitemKind().getArr(i).setNursePremium(nursePremium+"");
                getBLPrpCitemKind().getArr(i).setRoomPremium(roomPremium+"");
                getBLPrpCitemKind().getArr(i).setNClinicPremium(nClinicPremium+"");
                getBLPrpCitemKind().getArr(i).setClinicPremium(clinicPremium+"");
                getBLPrpCitemKind().getArr(i).setUnitAmount(unitAmount+"");
                getBLPrpCitemKind().getArr(i).setLawSuitAmount(lawSuitAmount+"");
                getBLPrpCitemKind().getArr(i).setDeductible(deductible+"");
                //基准保费
                benchMarkPremium=Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getBenchMarkPremium())/coinsRate * 100)));
                getBLPrpCitemKind().getArr(i).setBenchMarkPremium(benchMarkPremium+"");
            }

            //保户赔款限额
            for(int i=0;i<getBLPrpCmain().getSize();i++){
                limitAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCmain().getArr(i).getLimitAmount())/coinsRate * 100)));
                getBLPrpCmain().getArr(i).setLimitAmount(limitAmount+"");
            }


            //农险
            if("31".equals(getBLPrpCmain().getArr(0).getClassCode())||
            		"32".equals(getBLPrpCmain().getArr(0).getClassCode())){
                sumItemAmount = 0;   //共保总保额
                sumItemPremium = 0;  //共保总保费
                itemAmount = 0;      //险别赔偿限额
                itemPremium = 0;     //险别保费
                for(int i=0;i<getBlPrpCitemKindAgri().getSize();i++){
                    //计算农险
                	// "0"表示基准赔偿限额，只有基准赔偿限额需要共保分摊，否则会出现超出最大值的现象；
                    if("0".equals(getBlPrpCitemKindAgri().getArr(i).getTimes())){
                		itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBlPrpCitemKindAgri().getArr(i).getUnitAmount())/coinsRate * 100)));
                		getBlPrpCitemKindAgri().getArr(i).setUnitAmount(itemAmount+"");
                    }
                }
            }

            //赔款计划
            sumItemAmount = 0;   //已保总保险金额
            sumItemPremium = 0;  //已保总保费
            itemAmount = 0;      //赔款计划保额
            itemPremium = 0;     //赔款计划保费
            // Payment plans follow the coverage-kind pattern. Each fee is scaled except the last
            // plan's, which takes sumPremium minus the scaled earlier fees. With sumPremium 500
            // and plans of 80 and 120 at rate 40, the first becomes 200 and the second 500 - 200 =
            // 300.
            for(int i=0;i<getBLPrpCplan().getSize();i++){
                //计算赔款计划
            	if(i + 1 == getBLPrpCplan().getSize()){
        			itemPremium = sumPremium - sumItemPremium;
        		}
        		else{
        			itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCplan().getArr(i).getPlanFee())/coinsRate * 100)));
        			sumItemPremium += itemPremium;
        		}
        		getBLPrpCplan().getArr(i).setPlanFee(itemPremium+"");
            }
            //保户赔款计划
            sumItemAmount = 0;   //已保总保险金额
            sumItemPremium = 0;  //已保总保费
            itemAmount = 0;      //保户赔款计划保险金额
            itemPremium = 0;     //保户赔款计划保费
            // Every limit fee is scaled by the same factor, with no remainder assigned to the last
            // row.
            for(int i=0;i<getBLPrpClimit().getSize();i++){
        		itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpClimit().getArr(i).getLimitFee())/coinsRate * 100)));
        		getBLPrpClimit().getArr(i).setLimitFee(itemPremium+"");
            }
        }
    }

   public BLCIInsureRiskWarning getBlCIInsureRiskWarning() {
       return blCIInsureRiskWarning;
}

public void setBlCIInsureRiskWarning(BLCIInsureRiskWarning blCIInsureRiskWarning) {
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

    public void setBlPrpdcustomerrisklevelsub(BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub) {
        this.blPrpdcustomerrisklevelsub = blPrpdcustomerrisklevelsub;
    }

    /**
     * Returns null for an empty main list instead of throwing. Any exception from the list is
     * printed and rethrown wrapped in an unchecked RuntimeException.
     */
    public PrpCmainSchema getPrpCmainSchema(){

        try{
            if(blPrpCmain.getSize()<=0) return null;
            else return blPrpCmain.getArr(0);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    /**
     * Loads only the main, insured, car item, plan, coverage-kind and virtual-item lists on the
     * caller's pool. The other lists keep whatever they held before.
     */
    public void getDataZBX(DbPool dbpool, String iPolicyNo) throws UserException,Exception{
        blPrpCmain.getData(dbpool, iPolicyNo);
        blPrpCinsured.getData(dbpool, iPolicyNo);
        blPrpCitemCar.getData(dbpool, iPolicyNo);
        blPrpCplan.getData(dbpool, iPolicyNo);
        blPrpCitemKind.getData(dbpool, iPolicyNo);
        blPrpCvirturlItem.getData(dbpool, iPolicyNo);
    }

    /**
     * Opens a DDCCDATASOURCE pool for the reduced load and closes it on success and on failure.
     */
    public void getDataZBX(String iPolicyNo) throws UserException,Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            this.getDataZBX(dbpool, iPolicyNo);
        }catch(Exception e){
           dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }

    }
}
