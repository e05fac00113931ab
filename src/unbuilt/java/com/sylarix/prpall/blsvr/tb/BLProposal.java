/*
 * Keeps one in-memory collection per proposal table and moves a whole proposal between those
 * collections and the database. The save methods write the main row first and the child tables
 * after it in one transaction. On an update they first remove the stored rows through the
 * caller-connection cancel. getData fills the collections, choosing tables by class code or by
 * insured family numbers. Row 0 of the main collection is shared state: it feeds the proposal
 * number, dates, codes and JFee flag into saving, the period checks and the JFee rules. Other
 * methods build a proposal from a policy, total amounts and premiums, check car rows for
 * overlapping periods and replace one insured family's rows.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCITaxDeclareQurey;
import com.sylarix.indiv.ci.blsvr.BLCITaxEndorseList;
import com.sylarix.indiv.ci.blsvr.BLCITaxPolicyList;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.ci.blsvr.BLCiinsureAnnualTaxType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureDerateType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureTaxRateType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureTaxType;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigAction;
import com.sylarix.prpall.blsvr.cb.BLPRPCMAINACCIHOSPITAL;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCAgent;
import com.sylarix.prpall.blsvr.cb.BLPrpCHandler;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCbatch;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTaxPreDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCdeductible;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciBenefit;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciList;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCredit;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemHouse;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemPlane;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemShip;
import com.sylarix.prpall.blsvr.cb.BLPrpCkindDeductible;
import com.sylarix.prpall.blsvr.cb.BLPrpCkindLimit;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAcci;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCoeff;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCredit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainInvest;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.blsvr.cb.BLPrpCname;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCrenewal;
import com.sylarix.prpall.blsvr.cb.BLPrpCriskProfit;
import com.sylarix.prpall.blsvr.cb.BLPrpCriskValuat;
import com.sylarix.prpall.blsvr.cb.BLPrpCshipDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCtrafficRecord;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.prpall.blsvr.misc.BLPRPCBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPRPTBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPTMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.misc.BLTMotorcade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dwrpub.CheckNonCarJfee;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PRPTBUYERSchema;
import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPTMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.prpall.schema.PrpTHandlerSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpTkindLimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds every proposal (PrpT) table collection for one proposal and coordinates reading, saving,
 * deleting and checking them as a unit. Most methods assume blPrpTmain holds the main row at index
 * 0.
 */
public class BLProposal
{
	/**
	 * Starts empty. getData, convert (on a new instance) or the setter fill it. The getter hands
	 * out this same object, so rows edited through it are the rows the next save writes. The type
	 * is written fully qualified, but it names the same class as the short form used elsewhere in
	 * this package.
	 */
	private com.sylarix.prpall.blsvr.tb.BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
	
	/**
	 * Saved unconditionally by both saves and read by the family-filtered getData. In the
	 * single-number getData it is read only on the non-car branch. Its accessors are
	 * getBlPrpTriskValuat and setBlPrpTriskValuat, with a lower-case Bl prefix, and convert fills
	 * it through that setter.
	 */
	private BLPrpTriskValuat blPrpTriskValuat = new BLPrpTriskValuat();
	//	 投保询问信息表
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    
	/**
	 * Saved unconditionally. In the single-number getData it is loaded only when ClassCode is not
	 * "05". convert copies no casualty rows, so a proposal built from a policy starts with none
	 * here.
	 */
	private BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
	
	/**
	 * Saved only when it holds rows. convert fills it from the policy's batch rows, each stamped
	 * with the new proposal number.
	 */
	private BLPrpTbatch blPrpTbatch = new BLPrpTbatch();
    
    /**
     * Read only on the car branch of the single-number getData and saved unconditionally by both
     * saves. convert does not fill it, so a proposal built from a policy has no device rows.
     */
    private BLPrpTcarDevice blPrpTcarDevice = new BLPrpTcarDevice();
    
    private BLPrpTcarDriver blPrpTcarDriver = new BLPrpTcarDriver();
    
    private BLPrpTcoins blPrpTcoins = new BLPrpTcoins();
    
    private BLPrpTengage blPrpTengage = new BLPrpTengage();
    
    /**
     * Its row count steers ProposalCal. With more than one fee row, the item totals are converted
     * to CNY. With zero or one fee row, they are summed as they stand.
     */
    private BLPrpTfee blPrpTfee = new BLPrpTfee();
    
    private BLPrpTguaranty blPrpTguaranty = new BLPrpTguaranty();
    
    /**
     * Rows here are picked by SerialNo. The family-filtered getData matches SerialNo against the
     * family number list. getHugeItemKindData and saveHugeItemKindData select them by SerialNo or
     * RelateSerialNo.
     */
    private BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    
    private BLPrpTitemAgri blPrpTitemAgri = new BLPrpTitemAgri();
    
    /**
     * Row 0 supplies the plate, plate colour, car kind, engine, frame, VIN, clause type, risk code
     * and OtherNature used by checkPeriod, check, checkT and Reproposalcheck. Those methods read
     * row 0 without testing the size first. checkJFeeConfig reads the use nature only when a row
     * exists.
     */
    private BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
    
    /**
     * In the caller-transaction save, the Flag of this collection's first row decides whether the
     * log collection is written. convert does not fill this collection, so a proposal built from a
     * policy has no extension rows.
     */
    private BLPrpTitemCarExt blPrpTitemCarExt = new BLPrpTitemCarExt();
    
    //PrpTcarshipTax 车船税
    private BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
    
    //PrpTcarshipTaxPreDetail 车船税明细
    private BLPrpTcarshipTaxPreDetail blPrpTcarshipTaxPreDetail = new BLPrpTcarshipTaxPreDetail();
    
    //PrpTtrafficRecord 交通违规记录
    private BLPrpTtrafficRecord blPrpTtrafficRecord = new BLPrpTtrafficRecord();
    
    private BLPrpTitemCargo blprpTitemCargo2 = new BLPrpTitemCargo();
    
    private BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
    
    private BLPrpTitemCargo blPrpTitemCargo = new BLPrpTitemCargo();
    
    private BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
    
    private BLPrpTitemPlane blPrpTitemPlane = new BLPrpTitemPlane();
    
    private BLPrpTitemHouse blPrpTitemHouse = new BLPrpTitemHouse();
    
    private BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
    
    private BLPrpTitemShip blPrpTitemShip = new BLPrpTitemShip();
    
    /**
     * ProposalCal sums these rows into the main row's SumAmount and SumPremium. The
     * family-filtered getData selects them by familyno. saveHugeItemKindData deletes one family's
     * stored rows by FamilyNo and then writes this collection back.
     */
    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
    
    /**
     * This accident group (main, detail, list, benefit, kind deductible and kind limit) is saved
     * only when each part holds rows. In the single-number getData it is loaded only for non-car
     * proposals. cancel deletes the detail, list, benefit and kind-level rows before the main
     * accident rows.
     */
    private BLPrpTmainAcci     blPrpTmainAcci	= new BLPrpTmainAcci();
    private BLPrpTitemAcciDetail blPrpTitemAcciDetail	= new BLPrpTitemAcciDetail();
    private BLPrpTitemAcciList	blPrpTitemAcciList = new BLPrpTitemAcciList();
    private BLPrpTitemAcciBenefit  blPrpTitemAcciBenefit	= new BLPrpTitemAcciBenefit();
    private BLPrpTkindDeductible blPrpTkindDeductible	= new BLPrpTkindDeductible();
    private BLPrpTkindLimit   blPrpTkindLimit	= new BLPrpTkindLimit();
    
    private BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
    
    /**
     * The type comes from the misc package, and its accessors are getBlPrpTbuyer and
     * setBlPrpTbuyer with a lower-case Bl. convert stamps the new proposal number through the
     * schema's upper-case setPROPOSALNO.
     */
    private BLPRPTBUYER blPrpTbuyer = new BLPRPTBUYER();
    
    private BLPrpTdeductible blPrpTdeductible = new BLPrpTdeductible();
    
    /**
     * Row 0 is the row this class reads everywhere. The saves take its proposal number, the period
     * checks take its dates and number, both JFee methods take its codes, and ProposalCal rewrites
     * its currency and totals.
     */
    private BLPrpTmain blPrpTmain = new BLPrpTmain();
    
    private BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
    private BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
    
    private BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
    
    private BLPrpTmainCredit blPrpTmainCredit = new BLPrpTmainCredit();
    
    private BLPrpTmainInvest blPrpTmainInvest = new BLPrpTmainInvest();
    
    private BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
    
    private BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
    
    /**
     * Read only on the non-car branch of the single-number getData and saved only when it holds
     * rows. Its accessors are the all-capitals getBLPRPTCARINFO and setBLPRPTCARINFO.
     */
    private BLPRPTCARINFO blPrpTcarInfo = new BLPRPTCARINFO();
    
    private BLPrpTmainProp blPrpTmainProp = new BLPrpTmainProp();
    
    private BLPrpTmainCoeff blPrpTmainCoeff = new BLPrpTmainCoeff();
    
    private BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
    
    /**
     * Saved unconditionally by both saves but read only on the car branch of the single-number
     * getData. A freshly created BLProposal loaded there for a non-car proposal therefore holds no
     * profit rows.
     */
    private BLPrpTprofit blPrpTprofit = new BLPrpTprofit();
    
    private BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
    
    private BLPrpTname blPrpTname = new BLPrpTname();
    
    private BLPrpTplan blPrpTplan = new BLPrpTplan();
    
    /**
     * Saved unconditionally straight after the main row, and removed by the caller-connection
     * cancel. convert copies the policy's renewal rows into it.
     */
    private BLPrpTrenewal blPrpTrenewal = new BLPrpTrenewal();
    
    private BLPrpTshipDriver blPrpTshipDriver = new BLPrpTshipDriver();
    
    private BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
    
    private BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
    
    private BLPrpTdangerItem blPrpTdangerItem = new BLPrpTdangerItem();
    
    private BLPrpTdangerPlan blPrpTdangerPlan = new BLPrpTdangerPlan();
    
    private BLPrpTdangerTot blPrpTdangerTot = new BLPrpTdangerTot();
    
    private BLPrpTdangerUnit blPrpTdangerUnit = new BLPrpTdangerUnit();
    
    private BLPrpTreinsTrial blPrpTreinsTrial = new BLPrpTreinsTrial();
    
    private BLPrpTreinsReceive blPrpTreinsReceive = new BLPrpTreinsReceive();
    
    private BLPrpTexchange blPrpTexchange = new BLPrpTexchange();
    
    private BLPrpTprintExchange blPrpTprintExchange = new BLPrpTprintExchange();
    
    /**
     * This class inserts no rows for it. save stamps the proposal number through setProposalNo,
     * getData reads through getDataByPropoalNo and cancel clears through cancelProposalNo, all on
     * the pool passed in.
     */
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    
    private BLTMotorcade blTMotorcade = new BLTMotorcade();
    
    private BLPrpTcoinsDetail blPrpTcoinsDetail = new BLPrpTcoinsDetail();
    
    private BLPrpTriskProfit blPrpTriskProfit = new BLPrpTriskProfit();
    
    private BLPrpTreinsShare blPrpTreinsShare = new BLPrpTreinsShare();
    
    private BLPrpTexpense blPrpTexpense = new BLPrpTexpense();
    
    /**
     * Saved only when it holds rows and read only for non-car proposals in the single-number
     * getData. convert does not fill it.
     */
    private BLPrpTreinsCeded blPrpTreinsCeded = new BLPrpTreinsCeded();
   
    private BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
    
  
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    
    
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    
    /**
     * Filled by the car branch of the single-number getData through that method's pool. No save or
     * cancel in this class touches it, so this class only reads its rows.
     */
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    
    private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();
    
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
      
    /**
     * Read only for non-car proposals in the single-number getData and saved only when it holds
     * rows. cancel deletes it right after the main cargo rows.
     */
    private BLPrpTmainCargoSub blPrpTmainCargoSub = new BLPrpTmainCargoSub();
    
    private BLPrpTitemCredit blPrpTitemCredit = new BLPrpTitemCredit();
    
    private BLPrpTHandler   blPrpTHandler   = new BLPrpTHandler();
    
    private BLPrpTsubsidy   blPrpTsubsidy   = new BLPrpTsubsidy();

    /**
     * The two saves write it under different rules. The self-opening save writes it whenever it
     * holds rows. The caller-transaction save writes it only when the first car-extension row's
     * Flag is "1". Only the car branch of getData reads it, and convert does not fill it.
     */
    private BLPrpJLog blPrpJLog  = new BLPrpJLog();
    
    /**
     * Saved when it holds rows, read only for non-car proposals, and copied from the policy's
     * hospital collection by convert. Its accessor pair uses the lower-case Bl prefix.
     */
    private BLPRPTMAINACCIHOSPITAL blPrptmainaccihospital = new BLPRPTMAINACCIHOSPITAL();
    
    /**
     * Saved unconditionally by both saves, read in both getData forms and deleted by cancel. Its
     * accessors use the all-capitals names getBLPRPTMAINTRADECREDIT and setBLPRPTMAINTRADECREDIT.
     */
    private BLPRPTMAINTRADECREDIT blPrptmaintradecredit = new BLPRPTMAINTRADECREDIT();
    
    //车船税相关
    private BLCiinsureTaxType blCiinsureTaxType=new BLCiinsureTaxType();
    
    private BLCiinsureAnnualTaxType blCiinsureAnnualTaxType=new BLCiinsureAnnualTaxType();
    
    private BLCiinsureDerateType blCiinsureDerateType=new BLCiinsureDerateType();
    
    private BLCiinsureTaxRateType blCiinsureTaxRateType=new BLCiinsureTaxRateType();
    
    private BLCITaxDeclareQurey blciTaxDeclareQurey=new  BLCITaxDeclareQurey();
    
    private BLCITaxEndorseList blciTaxEndorseList=new  BLCITaxEndorseList();
    
    private BLCITaxPolicyList blciTaxPolicyList=new  BLCITaxPolicyList();
    
    public BLPRPTMAINTRADECREDIT getBLPRPTMAINTRADECREDIT() {
      return blPrptmaintradecredit;
    }
    /**
     * @return the blPrptmainaccihospital
     */
    public BLPRPTMAINACCIHOSPITAL getBlPrptmainaccihospital() {
      return blPrptmainaccihospital;
    }

    /**
     * @param blPrptmainaccihospital the blPrptmainaccihospital to set
     */
    public void setBlPrptmainaccihospital(BLPRPTMAINACCIHOSPITAL blPrptmainaccihospital) {
      this.blPrptmainaccihospital = blPrptmainaccihospital;
    }

	/**
	 * Like every getter in this class, it returns the held collection itself rather than a copy.
	 * Rows a caller adds or edits through it are exactly the rows the next save writes.
	 */
	public BLPrpTdangerItem getBLPrpTdangerItem() {
		return blPrpTdangerItem;
	}
	public BLPrpTdangerPlan getBLPrpTdangerPlan() {
		return blPrpTdangerPlan;
	}
	public BLPrpTdangerTot getBLPrpTdangerTot() {
		return blPrpTdangerTot;
	}
	public BLPrpTdangerUnit getBLPrpTdangerUnit() {
		return blPrpTdangerUnit;
	}
	public BLPrpTreinsTrial getBLPrpTreinsTrial() {
		return blPrpTreinsTrial;
	}
	
	public BLPrpTaddress getBLPrpTaddress()
	{
		return blPrpTaddress;
	}
	public BLPrpTmainCasualty getBLPrpTmainCasualty()
	{
		return blPrpTmainCasualty;
	}
	
	public BLPrpInquire getBLPrpInquire()
	{
		return blPrpInquire;
	}
	public BLPrpTbatch getBLPrpTbatch()
	{
		return blPrpTbatch;
	}
	public BLPrpTcarDevice getBLPrpTcarDevice()
	{
		return blPrpTcarDevice;
	}
	
	public BLPrpTcarDriver getBLPrpTcarDriver()
	{
		return blPrpTcarDriver;
	}
	
	public BLPrpTcoins getBLPrpTcoins()
	{
		return blPrpTcoins;
	}
	
	public BLPrpTengage getBLPrpTengage()
	{
		return blPrpTengage;
	}
	
	public BLPrpTfee getBLPrpTfee()
	{
		return blPrpTfee;
	}
	
	public BLPrpTguaranty getBLPrpTguaranty()
	{
		return blPrpTguaranty;
	}
	
	public BLPrpTinsured getBLPrpTinsured()
	{
		return blPrpTinsured;
	}
	
	public BLPrpTitemAgri getBLPrpTitemAgri()
	{
		return blPrpTitemAgri;
	}
	
	public BLPrpTitemCar getBLPrpTitemCar()
	{
		return blPrpTitemCar;
	}	
	
	public BLPrpTitemCarExt getBLPrpTitemCarExt() 
    {
        return blPrpTitemCarExt;
    }
	
	public BLPrpTcarshipTax getBLPrpTcarshipTax() 
    {
        return blPrpTcarshipTax;
    }
	
	public BLPrpTcarshipTaxPreDetail getBLPrpTcarshipTaxPreDetail() 
    {
        return blPrpTcarshipTaxPreDetail;
    }
	
	public BLPrpTtrafficRecord getBLPrpTtrafficRecord() 
    {
        return blPrpTtrafficRecord;
    }
	
	public BLPrpTitemCargo getBLPrpTitemCargo()
	{
		return blPrpTitemCargo;
	}
	
	public BLPrpTitemDevice getBLPrpTitemDevice()
	{
		return blPrpTitemDevice;
	}
	
	public BLPrpTitemPlane getBLPrpTitemPlane(){
		return blPrpTitemPlane;
	}
	
	public BLPrpTitemHouse getBLPrpTitemHouse()
	{
		return blPrpTitemHouse;
	}
	
	public BLPrpTitemProp getBLPrpTitemProp()
	{
		return blPrpTitemProp;
	}
	
	public BLPrpTitemShip getBLPrpTitemShip()
	{
		return blPrpTitemShip;
	}
	
	 public BLPrpTitemKind getBLPrpTitemKind()
     {
		 return blPrpTitemKind;
	 }
	
	 public BLPrpTlimit getBLPrpTlimit()
	 {
		 return blPrpTlimit;
	 }
	 
	 public BLPRPTBUYER getBlPrpTbuyer()
     {
		 return blPrpTbuyer;
	 }
	 
	 public BLPrpTdeductible getBLPrpTdeductible()
	 {
		 return blPrpTdeductible;
	 }
	 
	 public BLPrpTmain getBLPrpTmain()
	 {
		 return blPrpTmain;
	 }
	 
	 public BLPrpTmainAgri getBLPrpTmainAgri()
     {
		 return blPrpTmainAgri;
	 }
	 
	 public BLPrpTmainCargo getBLPrpTmainCargo()
     {
		 return blPrpTmainCargo;
	 }
	 
	 public BLPrpTmainConstruct getBLPrpTmainConstruct()
	 {
		 return blPrpTmainConstruct;
	 }
	 
	 public BLPrpTmainCredit getBLPrpTmainCredit()
	 {
		 return blPrpTmainCredit;
	 }
	 
	 public BLPrpTmainInvest getBLPrpTmainInvest()
     {
		 return blPrpTmainInvest;
	 }
	 
	 public BLPrpTmainLiab getBLPrpTmainLiab()
	 {
		 return blPrpTmainLiab;
	 }
	 
	 public BLPrpTmainLoan getBLPrpTmainLoan()
	 {
		 return blPrpTmainLoan;
	 }
	 
	 public BLPRPTCARINFO getBLPRPTCARINFO()
     {
		 return blPrpTcarInfo;
	 }
	 
	 public BLPrpTmainProp getBLPrpTmainProp()
     {
		 return blPrpTmainProp;
	 }
	 
	 public BLPrpTmainCoeff getBLPrpTmainCoeff()
	 {
		 return blPrpTmainCoeff;
	 }
	 
	 public BLPrpTmainSub getBLPrpTmainSub()
     {
		 return blPrpTmainSub;
	 }
	 
	 public BLPrpTprofit getBLPrpTprofit()
	 {
		 return blPrpTprofit;
	 }
	 
	 public BLPrpTprofitDetail getBLPrpTprofitDetail()
     {
		 return blPrpTprofitDetail;
	 }
	 
	 public BLPrpTname getBLPrpTname()
	 {
		 return blPrpTname;
	 }
	 
	 public BLPrpTplan getBLPrpTplan()
     {
		 return blPrpTplan;
	 }
	 
	 public BLPrpTrenewal getBLPrpTrenewal()
     {
		 return blPrpTrenewal;
	 }
	 
	 public BLPrpTshipDriver getBLPrpTshipDriver()
	 {
		 return blPrpTshipDriver;
	 }
	 
	 public BLPrpTinsuredArtif getBLPrpTinsuredArtif()
     {
		 return blPrpTinsuredArtif;
	 }
	 
	 public BLPrpTinsuredNature getBLPrpTinsuredNature()
     {
		 return blPrpTinsuredNature;
	 }
	 
	 public BLPrpTreinsReceive getBLPrpTreinsReceive()
	 {
		 return blPrpTreinsReceive;
	 }
	 
	 public BLPrpTexchange getBLPrpTexchange()
     {
		 return blPrpTexchange;
	 }
	 
	 public BLPrpTprintExchange getBLPrpTprintExchange()
     {
		 return blPrpTprintExchange;
	 }
	 
	 public BLPrpExtraBValid getBLPrpExtraBValid()
	 {
		 return blPrpExtraBValid;
	 }
	 
	 public BLTMotorcade getBLTMotorcade(){
		 return blTMotorcade;
	 }
	 
	 public BLPrpTcoinsDetail getBLPrpTcoinsDetail()
	 {
		 return blPrpTcoinsDetail;
	 }
	 
	 public BLPrpTriskProfit getBLPrpTriskProfit()
	 {
		 return blPrpTriskProfit;
	 }
	 
	 public BLPrpTexpense getBLPrpTexpense()
     {
		 return blPrpTexpense;
	 }
	 
	 public BLPrpTreinsCeded getBLPrpTreinsCeded()
	 {
		 return blPrpTreinsCeded;
	 }
	 
	 public BLPrpTAgent getBLPrpTAgent()
	 {
		 return blPrpTAgent;
	 }
	 /**
	  * Like each setter here, it swaps the held reference and drops the previous collection
	  * without merging rows. Passing null makes the next save or cancel throw NullPointerException
	  * where it reaches this field, because neither tests for null.
	  */
	 public void setBLPRPTMAINTRADECREDIT(BLPRPTMAINTRADECREDIT iBLPRPTMAINTRADECREDIT)
     {
        this.blPrptmaintradecredit=iBLPRPTMAINTRADECREDIT;
     }
	 public void setBLPrpTdangerItem(BLPrpTdangerItem iBLPrpTdangerItem)
     {
        this.blPrpTdangerItem=iBLPrpTdangerItem;
     }
     public void setBLPrpTdangerPlan(BLPrpTdangerPlan iBLPrpTdangerPlan)
     {
        this.blPrpTdangerPlan=iBLPrpTdangerPlan;
     }
     public void setBLPrpTdangerTot(BLPrpTdangerTot iBLPrpTdangerTot)
     {
        this.blPrpTdangerTot=iBLPrpTdangerTot;
     }
     public void setBLPrpTdangerUnit(BLPrpTdangerUnit iBLPrpTdangerUnit)
     {
        this.blPrpTdangerUnit=iBLPrpTdangerUnit;
     }
     public void setBLPrpTreinsTrial(BLPrpTreinsTrial iBLPrpTreinsTrial)
     {
        this.blPrpTreinsTrial=iBLPrpTreinsTrial;
     }
     public void setBLPrpTaddress(BLPrpTaddress iBLPrpTaddress)
	 {
		 this.blPrpTaddress=iBLPrpTaddress;
	 }
	 public void setBLPrpInquire(BLPrpInquire iBLPrpInquire)
     {
		this.blPrpInquire=iBLPrpInquire;
	 }
	 public void setBLPrpTmainCasualty(BLPrpTmainCasualty iBLPrpTmainCasualty)
	 {
		 this.blPrpTmainCasualty=iBLPrpTmainCasualty;
	 }
	 public void setBLPrpTbatch(BLPrpTbatch iBLPrpTbatch)
     {
		this.blPrpTbatch=iBLPrpTbatch;
	}
	 public void setBLPrpTcarDevice(BLPrpTcarDevice iBLPrpTcarDevice)
     {
		this.blPrpTcarDevice=iBLPrpTcarDevice;
	}
	 public void setBLPrpTcarDriver(BLPrpTcarDriver iBLPrpTcarDriver)
     {
		this.blPrpTcarDriver=iBLPrpTcarDriver;
	}
	 public void setBLPrpTcoins(BLPrpTcoins iBLPrpTcoins)
     {
		this.blPrpTcoins=iBLPrpTcoins;
	}
	 public void setBLPrpTengage(BLPrpTengage iBLPrpTengage)
     {
		this.blPrpTengage=iBLPrpTengage;
	}
	 public void setBLPrpTfee(BLPrpTfee iBLPrpTfee)
     {
		this.blPrpTfee=iBLPrpTfee;
	}
	 public void setBLPrpTguaranty(BLPrpTguaranty iBLPrpTguaranty)
     {
		this.blPrpTguaranty=iBLPrpTguaranty;
	}
	 public void setBLPrpTinsured(BLPrpTinsured iBLPrpTinsured)
     {
		this.blPrpTinsured=iBLPrpTinsured;
	}
	 public void setBLPrpTitemAgri(BLPrpTitemAgri iBLPrpTitemAgri)
     {
		this.blPrpTitemAgri=iBLPrpTitemAgri;
	}
	 public void setBLPrpTitemCar(BLPrpTitemCar iBLPrpTitemCar)
     {
		this.blPrpTitemCar=iBLPrpTitemCar;
	}	
	 public void setBLPrpTitemCarExt(BLPrpTitemCarExt iBLPrpTitemCarExt)
     {
		this.blPrpTitemCarExt = iBLPrpTitemCarExt;
	}
	 public void setBLPrpTcarshipTax(BLPrpTcarshipTax iBLPrpTcarshipTax)
     {
		this.blPrpTcarshipTax = iBLPrpTcarshipTax;
	}
	 public void setBLPrpTcarshipTaxPreDetail(BLPrpTcarshipTaxPreDetail iBLPrpTcarshipTaxPreDetail)
     {
		this.blPrpTcarshipTaxPreDetail = iBLPrpTcarshipTaxPreDetail;
	}
	 public void setBLPrpTtrafficRecord(BLPrpTtrafficRecord iBLPrpTtrafficRecord)
     {
		this.blPrpTtrafficRecord = iBLPrpTtrafficRecord;
	}
	 public void setBLPrpTitemCargo(BLPrpTitemCargo iBLPrpTitemCargo)
     {
		this.blPrpTitemCargo = iBLPrpTitemCargo;
	}
	 public void setBLPrpTitemDevice(BLPrpTitemDevice iBLPrpTitemDevice)
     {
		this.blPrpTitemDevice = iBLPrpTitemDevice;
	}
	 public void setBLPrpTitemPlane(BLPrpTitemPlane iBLPrpTitemPlane)
     {
		this.blPrpTitemPlane = iBLPrpTitemPlane;
	}
	 public void setBLPrpTitemHouse(BLPrpTitemHouse iBLPrpTitemHouse)
     {
		this.blPrpTitemHouse = iBLPrpTitemHouse;
	}
	 public void setBLPrpTitemProp(BLPrpTitemProp iBLPrpTitemProp)
	{
		this.blPrpTitemProp = iBLPrpTitemProp;
	}
	 public void setBLPrpTitemShip(BLPrpTitemShip iBLPrpTitemShip)
     {
		this.blPrpTitemShip = iBLPrpTitemShip;
	}
	 public void setBLPrpTitemKind(BLPrpTitemKind iBLPrpTitemKind)
     {
		this.blPrpTitemKind = iBLPrpTitemKind;
	}	
	 public void setBLPrpTlimit(BLPrpTlimit iBLPrpTlimit)
     {
		this.blPrpTlimit = iBLPrpTlimit;
	}	

	 public void setBlPrpTbuyer(BLPRPTBUYER blPrpTbuyer)
   {
       this.blPrpTbuyer = blPrpTbuyer;
   }
	
	 public void setBLPrpTdeductible(BLPrpTdeductible iBLPrpTdeductible)
    {
		this.blPrpTdeductible = iBLPrpTdeductible;
	}	
	
	 /**
	  * convert passes in a fresh collection holding the policy's main rows, already stamped with
	  * the new proposal number. Row 0 of whatever is set here becomes the row every later save and
	  * check reads.
	  */
	 public void setBLPrpTmain(BLPrpTmain iBLPrpTmain)
    {
		this.blPrpTmain = iBLPrpTmain;
	}	
	 public void setBLPrpTmainAgri(BLPrpTmainAgri iBLPrpTmainAgri)
     {
		this.blPrpTmainAgri =iBLPrpTmainAgri;
	}
     public void setBLPrpTmainCargo(BLPrpTmainCargo iBLPrpTmainCargo)
     {
		this.blPrpTmainCargo = iBLPrpTmainCargo;
	}
     public void setBLPrpTmainConstruct(BLPrpTmainConstruct iBLPrpTmainConstruct)
    {
		this.blPrpTmainConstruct = iBLPrpTmainConstruct;
	}
     public void setBLPrpTmainCredit(BLPrpTmainCredit iBLPrpTmainCredit)
    {
		this.blPrpTmainCredit = iBLPrpTmainCredit;
	}
     public void setBLPrpTmainInvest(BLPrpTmainInvest iBLPrpTmainInvest)
    {
		this.blPrpTmainInvest = iBLPrpTmainInvest;
	}
     public void setBLPrpTmainLiab(BLPrpTmainLiab iBLPrpTmainLiab)
    {
		this.blPrpTmainLiab = iBLPrpTmainLiab;
	}
     public void setBLPrpTmainLoan(BLPrpTmainLoan iBLPrpTmainLoan)
    {
		this.blPrpTmainLoan = iBLPrpTmainLoan;
	}
     public void setBLPRPTCARINFO(BLPRPTCARINFO iBLPrpTcarInfo)
     {
		this.blPrpTcarInfo = iBLPrpTcarInfo;
	}
     public void setBLPrpTmainProp(BLPrpTmainProp iBLPrpTmainProp)
    {
		this.blPrpTmainProp = iBLPrpTmainProp;
	}
     public void setBLPrpTmainCoeff(BLPrpTmainCoeff iBLPrpTmainCoeff)
    {
		this.blPrpTmainCoeff = iBLPrpTmainCoeff;
	}
     public void setBLPrpTmainSub(BLPrpTmainSub iBLPrpTmainSub)
    {
		this.blPrpTmainSub = iBLPrpTmainSub;
	}
     public void setBLPrpTprofit(BLPrpTprofit iBLPrpTprofit)
    {
		this.blPrpTprofit = iBLPrpTprofit;
	}
     public void setBLPrpTprofitDetail(BLPrpTprofitDetail iBLPrpTprofitDetail)
	{
		this.blPrpTprofitDetail = iBLPrpTprofitDetail;
	}
	 public void setBLPrpTname(BLPrpTname iBLPrpTname)
	{
		this.blPrpTname = iBLPrpTname;
	}
	 public void setBLPrpTplan(BLPrpTplan iBLPrpTplan)
	{
		this.blPrpTplan = iBLPrpTplan;
	}
	 public void setBLPrpTrenewal(BLPrpTrenewal iBLPrpTrenewal)
	{
		this.blPrpTrenewal = iBLPrpTrenewal;
	}
	 public void setBLPrpTshipDriver(BLPrpTshipDriver iBLPrpTshipDriver)
	{
		this.blPrpTshipDriver = iBLPrpTshipDriver;
	}
	 public void setBLPrpTinsuredArtif(BLPrpTinsuredArtif iBLPrpTinsuredArtif)
	{
		this.blPrpTinsuredArtif = iBLPrpTinsuredArtif;
	}
	 public void setBLPrpTinsuredNature(BLPrpTinsuredNature iBLPrpTinsuredNature)
	{
		this.blPrpTinsuredNature = iBLPrpTinsuredNature;
	}
	 public void setBLPrpTreinsReceive(BLPrpTreinsReceive iBLPrpTreinsReceive)
	{
		this.blPrpTreinsReceive = iBLPrpTreinsReceive;
	}
	 public void setBLPrpTexchange(BLPrpTexchange iBLPrpTexchange)
	{
		this.blPrpTexchange = iBLPrpTexchange;
	}
	 public void setBLPrpTprintExchange(BLPrpTprintExchange iBLPrpTprintExchange)
	{
		this.blPrpTprintExchange = iBLPrpTprintExchange;
	}
	 public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid)
	{
		this.blPrpExtraBValid = iBLPrpExtraBValid;
	}
	 public void setBLTMotorcade(BLTMotorcade iBLTMotorcade){
		 this.blTMotorcade = iBLTMotorcade;
	 }
     public void setBLPrpTcoinsDetail(BLPrpTcoinsDetail iBLPrpTcoinsDetail)
	 {
		 this.blPrpTcoinsDetail = iBLPrpTcoinsDetail;
	 }
	 public void setBLPrpTriskProfit(BLPrpTriskProfit iBLPrpTriskProfit)
	 {
		 this.blPrpTriskProfit = iBLPrpTriskProfit;
	 }
     public void setBLPrpTexpense(BLPrpTexpense iBLPrpTexpense){
    	 this.blPrpTexpense=iBLPrpTexpense;
     }
     public void setBLPrpTreinsCeded(BLPrpTreinsCeded iBLPrpTreinsCeded){
    	 this.blPrpTreinsCeded=iBLPrpTreinsCeded;
     }
     public void setBLPrpTAgent(BLPrpTAgent iBLPrpTAgent){
    	 this.blPrpTAgent=iBLPrpTAgent;
     }
	
	 
/**
 * Saves the whole proposal in one transaction on a connection it opens itself. iFlag is "I", "U"
 * or "R" after trimming, and anything else throws UserException. With iLocal true, nothing is
 * written at all. The main collection must hold a row at index 0, because its proposal number is
 * read before the flag is checked.
 */
public void save(String iFlag,boolean iLocal) throws UserException,SQLException,Exception
    {
		
        // Read before the flag check and before any connection exists. On "U", this number chooses
        // the stored rows cancel deletes before the re-insert, so the in-memory main row decides
        // which stored proposal is replaced.
        String tProposalNo=blPrpTmain.getArr(0).getProposalNo();
		String tRiskCode=blPrpTmain.getArr(0).getRiskCode();
		
		//保存投保单信息
		iFlag=iFlag.trim();
        // A null iFlag throws NullPointerException at the trim above, before this check.
        if(!iFlag.equals("I") && !iFlag.equals("U") && !iFlag.equals("R"))
        {
            throw new UserException(-98,-1005,"BLProposal.Save","投保单保存标志无效");
        }
             
        // updateJFeeFlag runs before the connection is opened. A rule failure, such as instalments
        // on a car proposal, aborts the save before any database work starts. It also sets the
        // JFee flag on the main row that is written below.
        if(iLocal==false)
        {
        	//处理见费出单标志
        	updateJFeeFlag();
            //查询数据库操作对象
        	DbPool dbpool=new DbPool();
    		// Each method here that opens its own pool uses the data source named by the
    		// DDCCDATASOURCE property, so all of them reach the same database. If open fails, the
    		// exception leaves before the try, and there is nothing to roll back or close.
    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));    		
            try
            {
                //启动事务
            	dbpool.beginTransaction();
                // For "U", the existing rows are deleted first, inside the same transaction, so
                // the saves below re-insert the full set. A failure anywhere rolls back the delete
                // too. "I" and "R" insert without deleting.
                if(iFlag.equals("U"))
                {
                    //将原有数据删除
                    cancel(dbpool,tProposalNo);
                }    
                // The main row is written first and child tables after it. cancel reverses this
                // order, deleting children first and main last.
                blPrpTmain.save(dbpool);
                blPrpTrenewal.save(dbpool);

                blPrpTinsured.save(dbpool);
                blPrpTinsuredNature.save(dbpool);
                blPrpTinsuredArtif.save(dbpool);
                blPrpTaddress.save(dbpool);
                blPrpTriskValuat.save(dbpool);
    		    blPrpInquire.save(dbpool);//投保询问信息表
                blPrpTmainCasualty.save(dbpool);
                blPrpTitemCar.save(dbpool);
                blPrpTitemCarExt.save(dbpool);
                // The self-opening save writes the tax, tax-detail and traffic rows before the
                // drivers and devices. The caller-transaction save writes drivers and devices
                // first. Both orders run inside one transaction.
                blPrpTcarshipTax.save(dbpool);
                blPrpTcarshipTaxPreDetail.save(dbpool);
                blPrpTtrafficRecord.save(dbpool);
                blPrpTcarDriver.save(dbpool);
                blPrpTcarDevice.save(dbpool);
                blPrpTitemKind.save(dbpool);
                blPrpTplan.save(dbpool);
                blPrpTfee.save(dbpool);
               
                blPrpTengage.save(dbpool);
                blPrpTcoins.save(dbpool);
                blPrpTcoinsDetail.save(dbpool);
                blPrpTprofit.save(dbpool);
                blPrpTprofitDetail.save(dbpool);
                blPrpTreinsReceive.save(dbpool);
                blPrptmaintradecredit.save(dbpool);
                
                // From here, collections are saved only when non-empty. The group above is saved
                // unconditionally, so their save methods are reached even with zero rows.
                if(blPrpTitemShip.getSize()>0) blPrpTitemShip.save(dbpool);
                if(blPrpTshipDriver.getSize()>0) blPrpTshipDriver.save(dbpool);
           
                
                if(blPrpTlimit.getSize()>0) blPrpTlimit.save(dbpool);
                
                if(blPrpTbuyer.getSize()>0) blPrpTbuyer.save(dbpool);
                
                // Here the log is written whenever it holds rows. The caller-transaction save
                // writes it only when the first car-extension Flag is "1". The same in-memory
                // proposal can therefore store log rows through one entry point and not the other.
                if(blPrpJLog.getSize()>0){
                	blPrpJLog.save(dbpool);
                }

                if(blPrpTdeductible.getSize()>0) blPrpTdeductible.save(dbpool);
               
                if(blPrpTmainProp.getSize()>0) blPrpTmainProp.save(dbpool);
              
                if(blPrpTmainCargo.getSize()>0) blPrpTmainCargo.save(dbpool);
                
                if(blPrpTitemAgri.getSize()>0) blPrpTitemAgri.save(dbpool);
               
                if(blPrpTitemCargo.getSize()>0) blPrpTitemCargo.save(dbpool);
                
                if(blPrpTitemDevice.getSize()>0) blPrpTitemDevice.save(dbpool);
                if(blPrpTitemPlane.getSize()>0) blPrpTitemPlane.save(dbpool);
                if(blPrpTitemHouse.getSize()>0) blPrpTitemHouse.save(dbpool);
                  
                if(blPrpTitemProp.getSize()>0) blPrpTitemProp.save(dbpool);
                
                if(blPrpTmainAgri.getSize()>0) blPrpTmainAgri.save(dbpool);
                
                if(blPrpTname.getSize()>0) blPrpTname.save(dbpool);
                
                if(blPrpTmainCoeff.getSize()>0) blPrpTmainCoeff.save(dbpool);
                
                if(blPrpTmainConstruct.getSize()>0) blPrpTmainConstruct.save(dbpool);
                
                if(blPrpTmainCredit.getSize()>0) blPrpTmainCredit.save(dbpool);
                       
                if(blPrpTmainInvest.getSize()>0) blPrpTmainInvest.save(dbpool);
               
                if(blPrpTmainLiab.getSize()>0) blPrpTmainLiab.save(dbpool);
      
                if(blPrpTmainLoan.getSize()>0) blPrpTmainLoan.save(dbpool);
                   
                if(blPrpTcarInfo.getSize()>0) blPrpTcarInfo.save(dbpool);
                
                if(blPrpTmainSub.getSize()>0) blPrpTmainSub.save(dbpool);
                   
                if(blPrpTexchange.getSize() > 0) blPrpTexchange.save(dbpool);
                
                if(blPrpTprintExchange.getSize() > 0) blPrpTprintExchange.save(dbpool);
                
                // The extra validation rows are not saved as rows here. Their proposal number is
                // set in the database through the pool, using the main row's number.
                if(blPrpExtraBValid.getSize() > 0) blPrpExtraBValid.setProposalNo(
                		dbpool, blPrpTmain.getArr(0).getProposalNo());
                
                if(blPrpTriskProfit.getSize()>0) blPrpTriskProfit.save(dbpool);
               
                if(blPrpTexpense.getSize()>0) blPrpTexpense.save(dbpool);
                
                if(blPrpTreinsCeded.getSize()>0) blPrpTreinsCeded.save(dbpool);
                
                // In this variant the agent collection is saved even when empty. The dbpool-owning
                // save checks the size first.
                blPrpTAgent.save(dbpool);
                
                if(blPrpTbatch.getSize() > 0)
                {
                	blPrpTbatch.save(dbpool);
                }
                
                if(blPrpTmainCargoSub.getSize()>0) blPrpTmainCargoSub.save(dbpool);                
                if(blPrpTitemCredit.getSize()>0) blPrpTitemCredit.save(dbpool);
                if(blPrpTHandler.getSize()>0) blPrpTHandler.save(dbpool);
                if(blPrpTsubsidy.getSize()>0) blPrpTsubsidy.save(dbpool);
                
    		    // The accident group is written last, after handlers and subsidies. cancel removes
    		    // these tables with the main accident rows last among them, after their detail,
    		    // list, benefit and kind-level rows.
    		    if(blPrpTmainAcci.getSize() >0)           blPrpTmainAcci.save(dbpool);
    		    if(blPrpTitemAcciDetail.getSize() >0)   blPrpTitemAcciDetail.save(dbpool);
    		    if(blPrpTitemAcciList.getSize()>0)       blPrpTitemAcciList.save(dbpool);
    		    if(blPrpTitemAcciBenefit.getSize()>0) blPrpTitemAcciBenefit.save(dbpool);
    		    if(blPrpTkindDeductible.getSize() >0)  blPrpTkindDeductible.save(dbpool);
    		    if(blPrpTkindLimit.getSize() >0)   blPrpTkindLimit.save(dbpool);
    		    if(blPrptmainaccihospital.getSize() >0)   blPrptmainaccihospital.save(dbpool);
                
                //提交事务
                dbpool.commitTransaction();
            }
            catch(Exception e)
            {
                // The exception is printed and rethrown after rollback, so callers still see the
                // original exception.
                e.printStackTrace();
                dbpool.rollbackTransaction();      //回滚事务！回滚对数据库的修改
                throw e;
            }
            finally
            {
                //释放数据库对象
                dbpool.close();
            }
		}
	}

	/**
	 * Opens its own connection and transaction, then saves this proposal and blProposalCI together
	 * through the four-argument save. Both commit or both roll back. With iLocal true, nothing is
	 * written.
	 */
	public void save(BLProposal blProposalCI, String iFlag,boolean iLocal) throws UserException, SQLException, Exception {
		//保存投保单信息
					iFlag=iFlag.trim();
			        // No JFee work happens before the connection opens in this form. The JFee
			        // rules run inside each inner caller-transaction save, and so inside this
			        // transaction. A failing rule there rolls back both proposals.
			        if(!iFlag.equals("I") && !iFlag.equals("U") && !iFlag.equals("R"))
			        {
			            throw new UserException(-98,-1005,"BLProposal.Save","投保单保存标志无效");
			        }
			             
			        // iLocal has an effect only here. The inner caller-transaction saves do not
			        // read it. With iLocal false, both proposals are written unless an exception
			        // rolls them back.
			        if(iLocal==false)
			        {
   		            //查询数据库操作对象
			        	DbPool dbpool=new DbPool();
			    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				            
				            try
				            {
				                //启动事务
				            	dbpool.beginTransaction();
				            	// This proposal is written before blProposalCI. A failure in
				            	// either, including a JFee rule exception, reaches the catch
				            	// below, where the rollback undoes the rows of both.
				            	save(dbpool,blProposalCI,iFlag, iLocal);
				                //提交事务
				                dbpool.commitTransaction();
				            }
				            catch(Exception e)
				            {
				                e.printStackTrace();
				                dbpool.rollbackTransaction();      //回滚事务！回滚对数据库的修改
				                throw e;
				            }
				            finally
				            {
				                //释放数据库对象
				                dbpool.close();
				            }
						}
		}
    
    /**
     * Saves into a transaction owned by the caller. This method never commits, rolls back or
     * closes. Unlike the self-opening save, it runs updateJFeeFlag after the "U" delete and inside
     * the caller's transaction, so its exception reaches the caller's rollback.
     */
    public void save(DbPool dbpool,String iFlag,boolean iLocal) throws UserException, SQLException, Exception
    {    	
		//保存投保单信息
		String tProposalNo=blPrpTmain.getArr(0).getProposalNo();
		
		// A null iFlag fails at this trim with NullPointerException, and the main row's proposal
		// number has already been read by then.
		iFlag=iFlag.trim();
        if(!iFlag.equals("I") && !iFlag.equals("U") && !iFlag.equals("R"))
        {
            throw new UserException(-98,-1005,"BLProposal.Save","投保单保存标志无效");
        }
        // The delete uses the number read from the in-memory main row, so "U" replaces the stored
        // rows of that same number. The caller owns the transaction, so the delete becomes
        // permanent only when the caller commits.
        if(iFlag.equals("U"))
        {
            //将原有数据删除
            cancel(dbpool,tProposalNo);
        }
        // The JFee flag must be set before blPrpTmain.save below, or the main row is written
        // without it.
        updateJFeeFlag();
        //保存投保单主纪录
        blPrpTmain.save(dbpool);
        blPrpTrenewal.save(dbpool);
        //保存投保单人员信息
        blPrpTinsured.save(dbpool);
        blPrpTinsuredNature.save(dbpool);
        blPrpTinsuredArtif.save(dbpool);
        blPrpTaddress.save(dbpool);
        blPrpTriskValuat.save(dbpool);
		blPrpInquire.save(dbpool);
        blPrpTmainCasualty.save(dbpool);
        blPrpTitemCar.save(dbpool);
        blPrpTitemCarExt.save(dbpool);
        blPrpTcarDriver.save(dbpool);
        blPrpTcarDevice.save(dbpool);
        blPrpTcarshipTax.save(dbpool);
        blPrpTcarshipTaxPreDetail.save(dbpool);
        blPrpTtrafficRecord.save(dbpool);
        blPrpTitemKind.save(dbpool);
        blPrpTplan.save(dbpool);
        blPrpTfee.save(dbpool);
        blPrpTengage.save(dbpool);
        //共保信息
        blPrpTcoins.save(dbpool);
        //共保份额
        blPrpTcoinsDetail.save(dbpool);
        blPrpTprofit.save(dbpool);
        blPrpTprofitDetail.save(dbpool);            
        //再保收入
        blPrpTreinsReceive.save(dbpool);
        blPrptmaintradecredit.save(dbpool);
        if(blPrpTitemShip.getSize()>0) blPrpTitemShip.save(dbpool);
        if(blPrpTshipDriver.getSize()>0) blPrpTshipDriver.save(dbpool);
       
        if(blPrpTlimit.getSize()>0) blPrpTlimit.save(dbpool);
        
        // The log rows are written only when the first car-extension row has Flag "1". With no
        // car-extension row, no log rows are written.
        if(blPrpTitemCarExt.getSize()>0 && "1".equals(blPrpTitemCarExt.getArr(0).getFlag()))
        {
        	blPrpJLog.save(dbpool);
        }
        
        if(blPrpTbuyer.getSize()>0) blPrpTbuyer.save(dbpool);
       
        if(blPrpTdeductible.getSize()>0) blPrpTdeductible.save(dbpool);
     
        if(blPrpTmainProp.getSize()>0) blPrpTmainProp.save(dbpool);
     
        if(blPrpTmainCargo.getSize()>0) blPrpTmainCargo.save(dbpool);
        
        if(blPrpTitemAgri.getSize()>0) blPrpTitemAgri.save(dbpool);
        if(blPrpTitemCargo.getSize()>0) blPrpTitemCargo.save(dbpool);
        if(blPrpTitemDevice.getSize()>0) blPrpTitemDevice.save(dbpool);
        if(blPrpTitemPlane.getSize()>0) blPrpTitemPlane.save(dbpool);
        if(blPrpTitemHouse.getSize()>0) blPrpTitemHouse.save(dbpool);
        if(blPrpTitemProp.getSize()>0) blPrpTitemProp.save(dbpool);
        
        if(blPrpTmainAgri.getSize()>0) blPrpTmainAgri.save(dbpool);
            
        if(blPrpTname.getSize()>0) blPrpTname.save(dbpool);

        if(blPrpTmainCoeff.getSize()>0) blPrpTmainCoeff.save(dbpool);
    
        if(blPrpTmainConstruct.getSize()>0) blPrpTmainConstruct.save(dbpool);
     
        if(blPrpTmainCredit.getSize()>0) blPrpTmainCredit.save(dbpool);
       
        if(blPrpTmainInvest.getSize()>0) blPrpTmainInvest.save(dbpool);
     
        if(blPrpTmainLiab.getSize()>0) blPrpTmainLiab.save(dbpool);
     
        if(blPrpTmainLoan.getSize()>0) blPrpTmainLoan.save(dbpool);
      
        if(blPrpTcarInfo.getSize()>0) blPrpTcarInfo.save(dbpool);
        
        if(blPrpTmainSub.getSize()>0) blPrpTmainSub.save(dbpool);

        if(blPrpTexchange.getSize() > 0) blPrpTexchange.save(dbpool);
        
        if(blPrpTprintExchange.getSize() > 0) blPrpTprintExchange.save(dbpool);
        
        if(blPrpExtraBValid.getSize() > 0) blPrpExtraBValid.setProposalNo(
        		dbpool, blPrpTmain.getArr(0).getProposalNo());
        
        if(blPrpTriskProfit.getSize()>0) blPrpTriskProfit.save(dbpool);
       
        if(blPrpTexpense.getSize()>0) blPrpTexpense.save(dbpool);
                
        if(blPrpTbatch.getSize() > 0)
        {
        	blPrpTbatch.save(dbpool);
        }
         
        if(blPrpTmainCargoSub.getSize()>0) blPrpTmainCargoSub.save(dbpool);
        
        if(blPrpTitemCredit.getSize()>0) blPrpTitemCredit.save(dbpool);
        if(blPrpTHandler.getSize()>0) blPrpTHandler.save(dbpool);
        if(blPrpTsubsidy.getSize()>0) blPrpTsubsidy.save(dbpool);
        // Here the agent rows are saved only when present. The self-opening save calls the agent
        // save even when the collection is empty.
        if(blPrpTAgent.getSize()>0) blPrpTAgent.save(dbpool);

	    if(blPrpTmainAcci.getSize() >0)           blPrpTmainAcci.save(dbpool);
	    if(blPrpTitemAcciDetail.getSize() >0)   blPrpTitemAcciDetail.save(dbpool);
	    if(blPrpTitemAcciList.getSize()>0)       blPrpTitemAcciList.save(dbpool);
	    if(blPrpTitemAcciBenefit.getSize()>0) blPrpTitemAcciBenefit.save(dbpool);
	    if(blPrpTkindDeductible.getSize() >0)  blPrpTkindDeductible.save(dbpool);
	    if(blPrpTkindLimit.getSize() >0)   blPrpTkindLimit.save(dbpool);
	    if(blPrptmainaccihospital.getSize() >0)   blPrptmainaccihospital.save(dbpool);
	}

	
	/**
	 * Writes this proposal and then blProposalCI into the same caller-owned transaction. The flag
	 * is checked here and again inside each inner save. Both are written with the same flag, so
	 * "U" deletes and rewrites each by its own main proposal number.
	 */
	public void save(DbPool dbpool,BLProposal blProposalCI,String iFlag,boolean iLocal) throws UserException, SQLException, Exception
    {
		//保存投保单信息
					iFlag=iFlag.trim();
			        if(!iFlag.equals("I") && !iFlag.equals("U") && !iFlag.equals("R"))
			        {
			            throw new UserException(-98,-1005,"BLProposal.Save","投保单保存标志无效");
			        }
			        // iLocal is passed through, but the caller-transaction save never reads it.
			        // Writing therefore happens even when a caller passes true to this
			        // four-argument form directly.
			        save(dbpool,iFlag,iLocal);
			        // Any exception from blProposalCI's save arrives after this proposal's rows
			        // were already written on the same pool. Only the caller's rollback undoes
			        // them, since this method neither commits nor rolls back.
			        blProposalCI.save(dbpool,iFlag,iLocal);
	}
	
/**
 * Convenience form that always writes, with iLocal false, saving this proposal together with
 * blProposalCI.
 */
public void save(BLProposal blProposalCI,String iFlag) throws UserException,Exception
    {
        // Delegates to the self-opening three-argument form, so both proposals get one new
        // connection and one transaction of their own.
        save(blProposalCI,iFlag,false);
        
    }
	/**
	 * Deletes every row of one proposal in its own transaction. Any failure rolls back the whole
	 * delete and rethrows.
	 */
	public void cancel(String iProposalNo) throws Exception
    {
        //查询数据库操作对象
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
        try
        {
            //启动事务
        	dbpool.beginTransaction();
            // All deletes run inside this transaction through the caller-connection cancel, which
            // removes the main row last.
            cancel(dbpool,iProposalNo);
            //提交事务
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            // Unlike the save methods, no stack trace is printed here. The original exception
            // reaches the caller unchanged after the rollback.
            dbpool.rollbackTransaction();      //回滚事务！回滚对数据库的修改
            throw e;
        }
        finally
        {
            //释放数据库对象
            dbpool.close();
        }
    }
	
	/**
	 * Convenience form that always writes, with iLocal false.
	 */
	public void save(String iFlag) throws UserException,Exception
    {
        // Delegates with iLocal false. The self-opening save therefore runs updateJFeeFlag before
        // connecting and then writes everything in its own transaction.
        save(iFlag,false);
        
    }
	
    /**
     * Reads one proposal on its own connection. Any exception is swallowed and the method returns
     * normally. Callers cannot tell "not found" from "query failed", so check the main
     * collection's size afterwards.
     */
    public void getData(String iProposalNo) throws UserException, Exception
    {
        //查询数据库操作对象
		DbPool dbpool=new DbPool();
		// Opening the pool happens before the try. A failure to connect is thrown to the caller,
		// unlike a failure during the reads, which is swallowed.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            getData(dbpool,iProposalNo);
        }
        catch(Exception e)
        {
            //查询异常直接退出
            dbpool.close();
            // Returns instead of rethrowing, so a failed read leaves the collections partly
            // filled. The finally block still runs close.
            return;
        }
        finally
        {
            //释放数据库对象
            dbpool.close();
        }
    }
    
    /**
     * Same swallow-and-return behaviour as the single-argument getData, applied to the
     * family-filtered load.
     */
    public void getData(String iProposalNo,String[] familyNos) throws UserException, Exception
    {
        //查询数据库操作对象
		DbPool dbpool=new DbPool();
		// As in the single-number form, a failure to open the pool escapes before the try and is
		// not swallowed.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // Every failure of the family-filtered load is swallowed here, including a
            // NumberFormatException from a non-numeric family number. The caller then sees
            // whatever collections were filled before the failure.
            getData(dbpool,iProposalNo,familyNos);
        }
        catch(Exception e)
        {
            //查询异常直接退出
            dbpool.close();
            return;
        }
        finally
        {
            //释放数据库对象
            dbpool.close();
        }
    }
    
    /**
     * Loads one proposal limited to the insured family numbers given plus number 1. Main, fee, car
     * and similar tables load in full. Item kinds are filtered by familyno; insured, insured-artif
     * and insured-nature rows by serialno; address rows by ProjectName, all against the same list.
     */
    public void getData(DbPool dbpool, String iProposalNo,String[] familyNos) throws UserException,Exception
    {
    	//拼接序号列表，始终包含序号1
    	StringBuffer flags = new StringBuffer();
    	// Each entry goes through Integer.parseInt, so the list can only hold integers. A
    	// non-numeric entry throws NumberFormatException before any query runs. Leading and
    	// trailing blanks are trimmed first, and a leading zero is dropped: {" 3", "05"} builds
    	// 3,5.
    	for(int i=0; i<familyNos.length; i++){
    		flags.append(Integer.parseInt(familyNos[i].trim()));
    		if(i<familyNos.length-1){
    			flags.append(",");
    		}
    	}
    	// Number 1 is always appended. Example: {"3","5"} gives 3,5,1, and an empty array gives 1
    	// alone. A null array throws NullPointerException at the loop.
    	if(flags.length() > 0)
    		flags.append(",");
    	flags.append("1");
    	
    	// This form reads the main row but never tests whether one was found. It goes on to read
    	// car and non-car tables alike instead of branching on ClassCode.
    	blPrpTmain.getData(dbpool, iProposalNo);
    	blPrpTrenewal.getData(dbpool, iProposalNo);
    	blPrpTfee.getData(dbpool, iProposalNo);
        blPrpTitemCar.getData(dbpool, iProposalNo);
        blPrpTitemCarExt.getData(dbpool, iProposalNo);
        blPrpTcarDriver.getData(dbpool, iProposalNo);
        blPrpTcarDevice.getData(dbpool, iProposalNo);
        blPrpTcarshipTax.getData(dbpool, iProposalNo);
        blPrpTcarshipTaxPreDetail.getData(dbpool, iProposalNo);
        blPrpTtrafficRecord.getData(dbpool, iProposalNo);
        // The proposal number is quoted and escaped, and the family list goes in unquoted because
        // it holds only parsed integers.
        String where = "ProposalNo='"+sqlValue(iProposalNo)+"' AND familyno in ("+flags.toString()+") ";
        // Worked case: proposal P1 with familyNos {"3"} builds the filter ProposalNo='P1' AND
        // familyno in (3,1), so item kinds of families 3 and 1 load.
        blPrpTitemKind.query(dbpool, where);
        where = "ProposalNo='"+sqlValue(iProposalNo)+"' AND serialno in ("+flags.toString()+") ";
        // The same number list picks insured rows by serialno, so family number n brings in the
        // insured whose serial number is n. With {"3"}, serials 3 and 1 load.
        blPrpTinsured.query(dbpool, where);
        where = "ProposalNo='"+sqlValue(iProposalNo)+"' AND serialno in ("+flags.toString()+") ";
        blPrpTinsuredArtif.query(dbpool, where);
        where = "ProposalNo='"+sqlValue(iProposalNo)+"' AND serialno in ("+flags.toString()+") ";
        blPrpTinsuredNature.query(dbpool, where);
        where = "ProposalNo='"+sqlValue(iProposalNo)+"' AND ProjectName in ("+flags.toString()+") ";
        // Address rows are matched by ProjectName against the same numeric family list, so an
        // address is found only if its ProjectName holds one of those numbers.
        blPrpTaddress.query(dbpool, where);
        blPrpTriskValuat.getData(dbpool, iProposalNo);
		blPrpInquire.getData(dbpool, iProposalNo);
        blPrpTmainCasualty.getData(dbpool, iProposalNo);
        blPrpTengage.getData(dbpool, iProposalNo);
        blPrpTplan.getData(dbpool, iProposalNo);
        blPrpTcoins.getData(dbpool, iProposalNo);
        blPrpTcoinsDetail.getData(dbpool, iProposalNo);
        blPrpTprofit.getData(dbpool, iProposalNo);
        blPrpTprofitDetail.getData(dbpool, iProposalNo);
        blPrpTlimit.getData(dbpool, iProposalNo);
        blPrpTbuyer.getData(dbpool, iProposalNo);
        blPrpTdeductible.getData(dbpool, iProposalNo);
        blPrpTreinsReceive.getData(dbpool, iProposalNo);
        blPrptmaintradecredit.getData(dbpool, iProposalNo);
        blPrpTitemShip.getData(dbpool, iProposalNo);
        blPrpTshipDriver.getData(dbpool, iProposalNo);
        blPrpTmainProp.getData(dbpool, iProposalNo);
        blPrpTmainCargo.getData(dbpool, iProposalNo);
        blPrpTitemAgri.getData(dbpool, iProposalNo);
        blPrpTitemCargo.getData(dbpool, iProposalNo);
        blPrpTitemDevice.getData(dbpool, iProposalNo);
        blPrpTitemPlane.getData(dbpool, iProposalNo);
        blPrpTitemHouse.getData(dbpool, iProposalNo);
        blPrpTitemProp.getData(dbpool, iProposalNo);
        blPrpTmainAgri.getData(dbpool, iProposalNo);
        blPrpTname.getData(dbpool, iProposalNo);
        blPrpTmainCoeff.getData(dbpool, iProposalNo);
        blPrpTmainConstruct.getData(dbpool, iProposalNo);
        blPrpTmainCredit.getData(dbpool, iProposalNo);
        blPrpTmainInvest.getData(dbpool, iProposalNo);
        blPrpTmainLiab.getData(dbpool, iProposalNo);
        blPrpTmainLoan.getData(dbpool, iProposalNo);
        blPrpTcarInfo.getData(dbpool, iProposalNo);
        blPrpTmainAgri.getData(dbpool, iProposalNo);
        blPrpTmainSub.getData(dbpool, iProposalNo);
        blPrpExtraBValid.getDataByPropoalNo(dbpool, iProposalNo);
        blPrpTexchange.getData(dbpool, iProposalNo);
        blPrpTprintExchange.getData(dbpool, iProposalNo);
        blPrpTriskProfit.getData(dbpool, iProposalNo);
        blPrpTexpense.getData(dbpool, iProposalNo);
        blPrpTreinsCeded.getData(dbpool, iProposalNo);
        blPrpTAgent.getData(dbpool, iProposalNo);
        blPrpTbatch.getData(dbpool, iProposalNo);
        blPrpTmainCargoSub.getData(dbpool, iProposalNo);
        blPrpTitemCredit.getData(dbpool, iProposalNo);
        blPrpTHandler.getData(dbpool, iProposalNo);
        blPrpTsubsidy.getData(dbpool, iProposalNo);
        
        blPrpTmainAcci.getData(dbpool, iProposalNo);
        blPrpTitemAcciDetail.getData(dbpool, iProposalNo);
        blPrpTitemAcciList.getData(dbpool, iProposalNo);
        blPrpTitemAcciBenefit.getData(dbpool, iProposalNo);
        blPrpTkindDeductible.getData(dbpool, iProposalNo);
        blPrpTkindLimit.getData(dbpool, iProposalNo);
        // This form calls neither blPrpJLog nor the CI lookups, so the log and CI collections keep
        // whatever they held before the call.
        blPrptmainaccihospital.getData(dbpool, iProposalNo);

    }

    /**
     * Loads a whole proposal within the caller's connection. If no main row is found, nothing else
     * is loaded and every other collection keeps its earlier content. Which child tables are read
     * depends on the main row's ClassCode.
     */
    public void getData(DbPool dbpool, String iProposalNo) throws UserException,Exception
    {
        //得到投保单主表数据
        blPrpTmain.getData(dbpool, iProposalNo);
        if(blPrpTmain.getSize()>0)
        {
        	// These tables are read for every class code once a main row exists. Only the tables
        	// after the ClassCode test depend on the branch.
        	blPrpTrenewal.getData(dbpool, iProposalNo);
        	blPrpTfee.getData(dbpool, iProposalNo);
            blPrpTitemKind.getData(dbpool, iProposalNo);
            blPrpTinsured.getData(dbpool, iProposalNo);
            blPrpTinsuredArtif.getData(dbpool, iProposalNo);
            blPrpTinsuredNature.getData(dbpool, iProposalNo);
            blPrpTaddress.getData(dbpool, iProposalNo);
            blPrpTengage.getData(dbpool, iProposalNo);
            blPrpTplan.getData(dbpool, iProposalNo);
            blPrpTcoins.getData(dbpool, iProposalNo);
            blPrpTcoinsDetail.getData(dbpool, iProposalNo);
            blPrpTlimit.getData(dbpool, iProposalNo);
            blPrpTbuyer.getData(dbpool, iProposalNo);  
            blPrpTmainSub.getData(dbpool, iProposalNo);
            blPrpTexchange.getData(dbpool, iProposalNo);
            blPrpTprintExchange.getData(dbpool, iProposalNo);
            blPrpTriskProfit.getData(dbpool, iProposalNo);   
            blPrpTexpense.getData(dbpool, iProposalNo);
            blPrpTbatch.getData(dbpool, iProposalNo);
            blPrptmaintradecredit.getData(dbpool,iProposalNo);
            blPrpExtraBValid.getDataByPropoalNo(dbpool, iProposalNo);
            // A null ClassCode would throw on the next line. Only "05" takes the car branch, and
            // every other value takes the non-car branch.
            String tClassCode = blPrpTmain.getArr(0).getClassCode();
            
            //车险的特殊处理
            if( tClassCode.equals("05") )
            {
                //得到投保单车辆信息数据
                blPrpTitemCar.getData(dbpool, iProposalNo);
                blPrpTitemCarExt.getData(dbpool, iProposalNo);
                blPrpTcarDriver.getData(dbpool, iProposalNo);
                blPrpTcarDevice.getData(dbpool, iProposalNo);
                blPrpTcarshipTax.getData(dbpool, iProposalNo);
                // The log collection is read only here, on the car branch. A non-car proposal
                // loaded through this method keeps the log collection it had before.
                blPrpJLog.getData(dbpool,iProposalNo);
                blPrpTcarshipTaxPreDetail.getData(dbpool, iProposalNo);
                blPrpTtrafficRecord.getData(dbpool, iProposalNo);
                
                // Profit rows are read only on this car branch. A freshly created BLProposal
                // loaded here for a non-car proposal holds no profit rows, although both saves
                // write that collection unconditionally.
                blPrpTprofit.getData(dbpool, iProposalNo); 
                blPrpTprofitDetail.getData(dbpool, iProposalNo);
                // Handler, agent and subsidy rows are read in both branches, which is why these
                // three calls appear again in the non-car branch below.
                blPrpTHandler.getData(dbpool, iProposalNo);
                blPrpTAgent.getData(dbpool, iProposalNo);
                blPrpTsubsidy.getData(dbpool, iProposalNo);
                
                // This filter is shared by both CI lookups. The vehicle price lookup is called
                // without the pooled connection, so it does not run on this method's connection.
                String wherePart = " proposalno = '"+sqlValue(iProposalNo)+"'";               
                
                // Worked filter: a proposal number AB'1 is written as proposalno = 'AB''1',
                // because sqlValue doubles the quote inside the literal.
                blCIInsureDemand.query(dbpool, wherePart);
                // This lookup takes only the filter, so it does not join this method's connection.
                blCIVehiclePrice.query(wherePart);
                
            }
            else //非车险的特殊处理
            {   
            	// Every ClassCode other than "05" lands here. This branch reads the casualty,
            	// property, cargo, item, valuation, inquiry, deductible, reinsurance and accident
            	// tables that the car branch leaves alone.
            	blPrpTmainCasualty.getData(dbpool, iProposalNo);
            	//得到投保单财产信息数据      	
                blPrpTmainProp.getData(dbpool, iProposalNo);
                //得到投保单货运信息数据
                blPrpTmainCargo.getData(dbpool, iProposalNo);
                blPrpTmainCargoSub.getData(dbpool, iProposalNo);
                blPrpTmainAgri.getData(dbpool, iProposalNo);
                blPrpTmainCoeff.getData(dbpool, iProposalNo);
                blPrpTmainConstruct.getData(dbpool, iProposalNo);
                //得到投保单信用险信息
                blPrpTmainCredit.getData(dbpool, iProposalNo);
                //得到投保单投资险信息
                blPrpTmainInvest.getData(dbpool, iProposalNo);
                // 得到投保单责任险信息
                blPrpTmainLiab.getData(dbpool, iProposalNo);
                // The car-info collection is read on this non-car branch only. The car branch
                // never reads it.
                blPrpTcarInfo.getData(dbpool, iProposalNo);
                //得到投保单贷款险信息
                blPrpTmainLoan.getData(dbpool, iProposalNo);
                //得到投保单船舶信息数据
                blPrpTitemShip.getData(dbpool, iProposalNo);
                blPrpTitemAgri.getData(dbpool, iProposalNo);
                blPrpTitemCargo.getData(dbpool, iProposalNo);
                blPrpTitemDevice.getData(dbpool, iProposalNo);
                blPrpTitemPlane.getData(dbpool, iProposalNo);
                blPrpTitemHouse.getData(dbpool, iProposalNo);
                blPrpTitemProp.getData(dbpool, iProposalNo);
                
                blPrpTriskValuat.getData(dbpool, iProposalNo);
				blPrpInquire.getData(dbpool, iProposalNo);
                blPrpTdeductible.getData(dbpool, iProposalNo);
                blPrpTreinsReceive.getData(dbpool, iProposalNo);
                blPrpTreinsCeded.getData(dbpool, iProposalNo);
                blPrpTshipDriver.getData(dbpool, iProposalNo);
                blPrpTname.getData(dbpool, iProposalNo);
                blPrpTAgent.getData(dbpool, iProposalNo);
                blPrpTitemCredit.getData(dbpool, iProposalNo);
                blPrpTHandler.getData(dbpool, iProposalNo);
                blPrpTsubsidy.getData(dbpool, iProposalNo);
                
                blPrpTmainAcci.getData(dbpool, iProposalNo);
                blPrpTitemAcciDetail.getData(dbpool, iProposalNo);
                blPrpTitemAcciList.getData(dbpool, iProposalNo);
                blPrpTitemAcciBenefit.getData(dbpool, iProposalNo);
                blPrpTkindDeductible.getData(dbpool, iProposalNo);
                blPrpTkindLimit.getData(dbpool, iProposalNo);
                blPrptmainaccihospital.getData(dbpool, iProposalNo);
                
                
            }
        }
     
    }   

    /**
     * Deletes all child tables of the proposal and the main row last, on the caller's connection
     * and transaction. Danger, reinsurance-trial and reinsurance-share rows are deleted here but
     * are not written by any save in this class.
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws UserException, Exception
    {
        // Each delete runs on the given pool, and nothing here commits. Under save's "U" path the
        // deletes share that transaction, so the inserts that follow run against a proposal
        // already cleared of its old rows.
        blPrpTriskProfit.cancel(dbpool,iProposalNo);
        blPrpTbuyer.cancel(dbpool,iProposalNo);
        blPrpTitemKind.cancel(dbpool,iProposalNo);
        blPrpTcarDriver.cancel(dbpool,iProposalNo);
        blPrpTcarDevice.cancel(dbpool,iProposalNo);
        blPrpTitemCar.cancel(dbpool,iProposalNo);
        blPrpTitemCarExt.cancel(dbpool,iProposalNo);
        blPrpTcarshipTax.cancel(dbpool,iProposalNo);
        blPrpTcarshipTaxPreDetail.cancel(dbpool,iProposalNo);
        blPrpTtrafficRecord.cancel(dbpool,iProposalNo);
        blPrpTplan.cancel(dbpool,iProposalNo);
        blPrptmaintradecredit.cancel(dbpool,iProposalNo);
        blPrpTfee.cancel(dbpool,iProposalNo);
        blPrpTengage.cancel(dbpool,iProposalNo);
        blPrpTrenewal.cancel(dbpool,iProposalNo);
        blPrpTinsured.cancel(dbpool,iProposalNo);
        blPrpTinsuredNature.cancel(dbpool,iProposalNo);
        blPrpTinsuredArtif.cancel(dbpool,iProposalNo);
        blPrpTaddress.cancel(dbpool,iProposalNo);
        blPrpTriskValuat.cancel(dbpool,iProposalNo);
		blPrpInquire.cancel(dbpool,iProposalNo);//投保询问信息表
        blPrpTmainCasualty.cancel(dbpool,iProposalNo);
        // Coinsurance detail rows are deleted before the coinsurance rows, and profit detail
        // before profit, so within each pair the detail goes first.
        blPrpTcoinsDetail.cancel(dbpool,iProposalNo);
        blPrpTcoins.cancel(dbpool,iProposalNo);
        blPrpTprofitDetail.cancel(dbpool,iProposalNo);
        blPrpTprofit.cancel(dbpool,iProposalNo);
        blPrpTreinsReceive.cancel(dbpool,iProposalNo);
        blPrpTitemShip.cancel(dbpool,iProposalNo);
        blPrpTshipDriver.cancel(dbpool,iProposalNo);
        
        blPrpTlimit.cancel(dbpool,iProposalNo);
        // Log rows are deleted whatever the class code, although only the car branch of getData
        // loads them.
        blPrpJLog.cancel(dbpool,iProposalNo);
        
        blPrpTdeductible.cancel(dbpool,iProposalNo);
        blPrpTname.cancel(dbpool,iProposalNo);
        
        blPrpTmainProp.cancel(dbpool,iProposalNo);
        blPrpTmainCargo.cancel(dbpool,iProposalNo);
        blPrpTmainCargoSub.cancel(dbpool,iProposalNo);
        blPrpTrenewal.cancel(dbpool, iProposalNo);        
        
        blPrpTitemAgri.cancel(dbpool,iProposalNo);
        blPrpTitemCargo.cancel(dbpool,iProposalNo);
        blPrpTitemDevice.cancel(dbpool,iProposalNo);
        blPrpTitemPlane.cancel(dbpool,iProposalNo);
        blPrpTitemHouse.cancel(dbpool,iProposalNo);
        blPrpTitemProp.cancel(dbpool,iProposalNo);
        
        blPrpTmainAgri.cancel(dbpool,iProposalNo);
        blPrpTmainCoeff.cancel(dbpool,iProposalNo);
        blPrpTmainConstruct.cancel(dbpool,iProposalNo);
        blPrpTmainCredit.cancel(dbpool,iProposalNo);
        blPrpTmainInvest.cancel(dbpool,iProposalNo);
        blPrpTmainLiab.cancel(dbpool,iProposalNo);
        blPrpTmainLoan.cancel(dbpool,iProposalNo);
        
        blPrpTcarInfo.cancel(dbpool,iProposalNo);
        blPrpTmainAgri.cancel(dbpool,iProposalNo);
        blPrpTmainSub.cancel(dbpool,iProposalNo);
        
        blPrpTexchange.cancel(dbpool,iProposalNo);
        blPrpTprintExchange.cancel(dbpool,iProposalNo);
        blPrpExtraBValid.cancelProposalNo(dbpool,iProposalNo);
		blPrpTdangerItem.cancel(dbpool,iProposalNo);
		blPrpTdangerTot.cancel(dbpool,iProposalNo);
		blPrpTdangerPlan.cancel(dbpool,iProposalNo);
		blPrpTdangerUnit.cancel(dbpool,iProposalNo);
		blPrpTreinsTrial.cancel(dbpool,iProposalNo);
		blPrpTreinsShare.cancel(dbpool,iProposalNo);
		
        blPrpTexpense.cancel(dbpool,iProposalNo);
        
        blPrpTreinsCeded.cancel(dbpool, iProposalNo);
        
        blPrpTAgent.cancel(dbpool,iProposalNo);
        
        blPrpTbatch.cancel(dbpool,iProposalNo);
        
        blPrpTitemCredit.cancel(dbpool,iProposalNo);
        blPrpTHandler.cancel(dbpool,iProposalNo);
        blPrpTsubsidy.cancel(dbpool,iProposalNo);
        
        blPrpTitemAcciDetail.cancel(dbpool,iProposalNo);
        blPrpTitemAcciList.cancel(dbpool,iProposalNo);
        blPrpTitemAcciBenefit.cancel(dbpool,iProposalNo);
        blPrpTkindDeductible.cancel(dbpool,iProposalNo);
        blPrptmainaccihospital.cancel(dbpool,iProposalNo);
        blPrpTkindLimit.cancel(dbpool,iProposalNo);
        blPrpTmainAcci.cancel(dbpool,iProposalNo);
        // The main row goes last so no child row outlives it at any point within the transaction.
        blPrpTmain.cancel(dbpool,iProposalNo);
    }

    public void calculate()
    {
    }
    //投保单总保额保费计算
    public BLProposal ProposalCal() throws UserException, Exception
    {
        // tAmount is reset on each pass. An item whose CalculateFlag is not "Y" then adds zero
        // amount instead of repeating the previous item's amount.
        double tAmount=0;                        //险别保额
        double sumItemAmount=0;
        double sumItemPremium=0;
        // These locals reuse the names of the fields blPrpTitemKind and blPrpTmain but hold single
        // rows. Inside this method the field collections are reached only through
        // getBLPrpTitemKind() and getBLPrpTmain().
        PrpTitemKindSchema blPrpTitemKind=new PrpTitemKindSchema();
        PrpTmainSchema blPrpTmain=new PrpTmainSchema();
        PubTools tPubTools=new PubTools();
        
        // The currency and totals set below go to this row object. It is then put back into the
        // collection through remove and setArr.
        blPrpTmain = getBLPrpTmain().getArr(0);
        //多条费用信息时按人民币折算
        boolean  onlineRate=false;
        // With more than one fee row, every item amount and premium is converted to CNY at the
        // rate for the proposal start date, and the main currency becomes CNY.
        if(getBLPrpTfee().getSize()>1)
             onlineRate=true;
        
        // With no item rows, both sums stay 0.0. Without conversion, the currency then comes from
        // the schema newly built above, not from any item.
        for(int i=0;i<getBLPrpTitemKind().getSize();i++)
        {
            tAmount=0;
            blPrpTitemKind=getBLPrpTitemKind().getArr(i);
            // Only items with CalculateFlag "Y" add to the amount, but every item adds its
            // premium. Blank values count as zero through chgStrZero. Example without conversion:
            // items {Y, 1000, 50} and {N, 500, 20} give SumAmount 1000 and SumPremium 70.
            if(blPrpTitemKind.getCalculateFlag().equals("Y"))
                 tAmount=Double.parseDouble(ChgData.chgStrZero(blPrpTitemKind.getAmount()));        
            if(onlineRate)  
            {
               // Example with conversion: a USD item of 1000 at rate 7 plus a CNY item of 500 at
               // rate 1 gives SumAmount 7500.
               sumItemAmount+=tAmount*tPubTools.getExchangeRate(blPrpTitemKind.getCurrency(),"CNY",getBLPrpTmain().getArr(0).getStartDate());     
               // Every item's premium, whatever its CalculateFlag, is converted with the same
               // currency and start date as its amount. Example: a USD premium of 50 at rate 7
               // adds 350.
               sumItemPremium+=Double.parseDouble(ChgData.chgStrZero(blPrpTitemKind.getPremium()))*tPubTools.getExchangeRate(blPrpTitemKind.getCurrency(),"CNY",getBLPrpTmain().getArr(0).getStartDate());
            }
            else
            {
                sumItemAmount+=tAmount;
                sumItemPremium+=Double.parseDouble(ChgData.chgStrZero(blPrpTitemKind.getPremium()));
            } 
        }
        // Without conversion, the main currency is taken from the last item the loop visited.
        // Items in USD then CNY give CNY, even when the USD item carried the larger amount.
        if(onlineRate)
            blPrpTmain.setCurrency("CNY");
        else
            blPrpTmain.setCurrency(blPrpTitemKind.getCurrency());
        // String.valueOf on a double writes forms like 1000.0, and very large or small values in
        // exponent form.
        blPrpTmain.setSumAmount(String.valueOf(sumItemAmount));
        blPrpTmain.setSumPremium(String.valueOf(sumItemPremium));
        // Removes index 0 and appends the updated row. With several main rows, the row's position
        // changes.
        getBLPrpTmain().remove(0);
        // Worked case: with main rows A and B, removing index 0 and appending the updated A leaves
        // B at index 0 and A at index 1. The saves and checks would then read B.
        getBLPrpTmain().setArr(blPrpTmain);
        // Returns this same object, so the result can be chained or ignored with the same effect.
        return this;
    }

    //时间段校验(车险)
    public boolean checkPeriod() throws UserException,Exception
    {
        // Returns true when another stored proposal for the same plate, plate colour and car kind
        // passes the OthFlag filter and has a getInfo result of 0 or 100. No date columns enter
        // these filters.
        String   strSql="";
        String  strProposalTemp="";
        String  strMessage="";
        
        int mSize=0;
        //创建数据库查询对象
        BLPrpTitemCar tPrpTitemCarBL=new BLPrpTitemCar();
        BLPrpTmain blPrpTmainTempBL=new BLPrpTmain();
        DBPrpCmain tDBPrpCmain = new DBPrpCmain();
        //暂未上牌或工地车不做校验
        if((blPrpTitemCar.getArr(0).getLicenseNo().equals("暂未上牌"))||(blPrpTitemCar.getArr(0).getLicenseNo().equals("工地车"))){
        	// The two placeholder plate values tested just above skip the search and report no
        	// clash, whatever other proposals hold.
        	return false;
        	}
        // There is no space before AND, so the pieces join as ...'AND. This relies on the closing
        // quote separating the tokens.
        strSql="LicenseNo='"+sqlValue(blPrpTitemCar.getArr(0).getLicenseNo())+"'"
                  +"AND LicenseColorCode="+"'"+sqlValue(blPrpTitemCar.getArr(0).getLicenseColorCode())+"'"
                  +"AND CarKindCode="+"'"+sqlValue(blPrpTitemCar.getArr(0).getCarKindCode())+"'";                  
      // The matches can include this proposal's own car row once it is stored. The proposal-number
      // comparison below leaves that row out.
      tPrpTitemCarBL.query(strSql,0);
      for(int m=0;m<tPrpTitemCarBL.getSize();m++){
    	  strSql="";
    	  // A proposal is skipped when the 2nd, 3rd or 4th character of its OthFlag is '1'.
    	  strSql="ProposalNo = '"+sqlValue(tPrpTitemCarBL.getArr(m).getProposalNo())+"'"
                  +" AND subStr(PrpTmain.OthFlag,4,1)!="+"'1'"
                  +" AND subStr(PrpTmain.OthFlag,3,1)!="+"'1'"
                  +" AND subStr(PrpTmain.OthFlag,2,1)!="+"'1'";
            // For each matched car row, blPrpTmainTempBL is reloaded with the main row of that
            // row's proposal, limited to OthFlag values without '1' in positions 2 to 4.
            blPrpTmainTempBL.query(strSql); 
                 // The current proposal itself is excluded by comparing proposal numbers, so a
                 // saved proposal does not clash with itself.
                 if(!blPrpTmainTempBL.getArr(0).getProposalNo().equals(blPrpTmain.getArr(0).getProposalNo()))
                 {
                    	 mSize=tDBPrpCmain.getInfo(blPrpTmainTempBL.getArr(0).getProposalNo());
                    	  // Only the getInfo results 0 and 100 add the proposal number to the
                    	  // clash list. Numbers are concatenated without a separator.
                    	  if(((mSize==0)||(mSize==100)))
                    	  {	
                    		strProposalTemp=strProposalTemp+blPrpTmainTempBL.getArr(0).getProposalNo();                    
                    	    }                        	 
       
                 }
      }
      // One collected number is enough for true. Example: matches P1 and P2 both qualifying give
      // P1P2 and true. No qualifying match gives an empty string and false.
      if((strProposalTemp.length()>0)&&(strProposalTemp!=null))
          {
            strMessage="本车与以下投保单号存在保期重复:"+strProposalTemp;
            return true;
           }
        else
            return false; 
    }


	/**
     * 功能：车辆保期重复校验（保单）
     * @return boolean
     * @throws SQLException 
     * @throws Exception 
     */
    public boolean check() throws SQLException,Exception
    {

        // Counts stored policy rows, PrpCitemCar joined to PrpCmain, that describe the same
        // vehicle under the same risk code and clause type and overlap this proposal's period.
        // Policies whose OthFlag has '1' at position 3 or 4 are skipped. A count of one or more
        // returns true.
        String strSql="";

        String strEngineNo="";
        String strFrameNo="";
        String strVINNo="";
        String strStartDate="";
        String strEndDate="";
        String   strClauseType="";
        String strOtherNature="";
        String strOtherNature7="";
        String  strLicenseColorCode="";
        String  strLicenseNo="";
        String  strCarKindCode="";
        int k=0;
        
        // Values that go inside quoted literals in the counting query pass through sqlValue, so a
        // quote inside an engine number such as AB'9 becomes AB''9.
        strEngineNo=sqlValue(blPrpTitemCar.getArr(0).getEngineNo());
		strFrameNo=sqlValue(blPrpTitemCar.getArr(0).getFrameNo());
		strVINNo=sqlValue(blPrpTitemCar.getArr(0).getVINNo());        
		strStartDate=sqlValue(blPrpTmain.getArr(0).getStartDate());
		strEndDate=sqlValue(blPrpTmain.getArr(0).getEndDate());
        strClauseType=sqlValue(blPrpTitemCar.getArr(0).getClauseType());
        // OtherNature is read raw. Only its seventh character is used, and only to choose a
        // branch, never as text inside the SQL.
        strOtherNature=blPrpTitemCar.getArr(0).getOtherNature();
        // The 7th character of the car's OtherNature picks the matching rule: '0' matches by
        // engine plus frame or VIN, '1' matches by plate, car kind and optional plate colour. Any
        // other value runs no query and returns false. OtherNature must be at least 7 characters
        // long, or substring throws.
        strOtherNature7=strOtherNature.substring(6,7);
        strLicenseColorCode=sqlValue(blPrpTitemCar.getArr(0).getLicenseColorCode());
        strLicenseNo=sqlValue(blPrpTitemCar.getArr(0).getLicenseNo());
        strCarKindCode=sqlValue(blPrpTitemCar.getArr(0).getCarKindCode());
        String  strRiskCode="";
        // The risk code used in both branches comes from the car row, not from the main row.
        strRiskCode=sqlValue(blPrpTitemCar.getArr(0).getRiskCode());
        if(strOtherNature7.equals("0"))
         {
            strSql="select count(*) from PrpCitemCar a, PrpCmain b "
                      +" where a.PolicyNo=b.PolicyNo and a.EngineNo='"+strEngineNo+"'"
                      + " and a.riskcode='"+strRiskCode+"' ";
            // The frame number is preferred. The VIN is used only when the frame number is empty.
            if((strFrameNo!=null)&&(!strFrameNo.equals("")))
                  strSql=strSql+" and a.FrameNo="+"'"+strFrameNo+"'";
            else
                  strSql=strSql+" and a.VINNo="+"'"+strVINNo+"'";
            // The three OR branches together catch any overlap: the stored period ends inside the
            // new one, starts inside it, or strictly encloses it. With new dates 0101..1231, a
            // stored period 0601..0531 of the next year matches by the second branch. Dates
            // compare as strings, so their stored format must sort chronologically.
            strSql=strSql+" and ((b.EndDate >='"+strStartDate+"' and b.EndDate <='"+strEndDate+"')"//保期重叠
                              +" or (b.StartDate<='"+strEndDate+"' and b.StartDate>='"+strStartDate+"')"
                              +" or (b.StartDate<'"+strStartDate+"' and b.EndDate>'"+strEndDate+"'))"
                              +" and substr(b.OthFlag,3,1)!="+"'1' and substr(b.OthFlag,4,1)!="+"'1' "
                              +" and a.ClauseType ="+"'"+strClauseType+"' ";          
            // Each branch opens and closes its own pool, and at most one of the two branches runs.
            DbPool dbpool=new DbPool();
    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try
            {
                ResultSet rs=dbpool.query(strSql);
                // count(*) yields one row, so k normally takes the count. k stays 0 only if no row
                // comes back.
                if(rs.next())
                {
                    k=rs.getInt(1);
                    rs.close();
                }
                //释放数据库对象
                dbpool.close();
            }
            catch(SQLException e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            catch(Exception e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            finally
            {
                //释放数据库对象
                dbpool.close();
            }
        
        }
        else if(strOtherNature7.equals("1"))
          {
            // This branch matches on plate, risk code and car kind instead of engine and frame
            // numbers, and it adds the plate colour below only when that colour is non-empty.
            strSql="select count(*) from PrpCitemCar a, PrpCmain b "
                      +" where a.PolicyNo=b.PolicyNo and a.LicenseNo="+"'"+strLicenseNo+"'"
                      + " and a.riskcode='"+strRiskCode+"' "
                      +" and a.CarKindCode="+"'"+strCarKindCode+"' ";  
            // The plate colour narrows the match only when it is non-empty.
            if((strLicenseColorCode!=null)&&(!strLicenseColorCode.equals("")))
                  strSql=strSql+"and a.LicenseColorCode="+"'"+strLicenseColorCode+"' ";
            strSql=strSql+" and ((b.EndDate >='"+strStartDate+"' and b.EndDate <='"+strEndDate+"')"
                              +" or (b.StartDate<='"+strEndDate+"' and b.StartDate>='"+strStartDate+"')"
                              +" or (b.StartDate<'"+strStartDate+"' and b.EndDate>'"+strEndDate+"'))"
                              +" and substr(b.OthFlag,3,1)!="+"'1' and substr(b.OthFlag,4,1)!="+"'1' "
                              +" and a.ClauseType ="+"'"+strClauseType+"' ";                              
            DbPool dbpool=new DbPool();
    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try
            {
                ResultSet rs=dbpool.query(strSql);
                if(rs.next())
                {
                    k=rs.getInt(1);
                    rs.close();
                }
                //释放数据库对象
                dbpool.close();
            }
            catch(SQLException e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            catch(Exception e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            finally
            {
                //释放数据库对象
                dbpool.close();
            }
        }
        
        // k counts overlapping policy rows, so counts of 1 and 3 both return true. With neither
        // branch taken, k is still 0 and the answer is false.
        if(k>=1)
            return true;
        else
            return false;
    }
	/*
	 * 车辆保期重复校验（投保单）
	 * */
    public boolean checkT() throws SQLException,Exception
    {

        // Runs the same two vehicle-matching rules as check, but over stored proposals,
        // PrpTitemCar joined to PrpTmain. It leaves out this proposal's own number, proposals with
        // underwriteflag '1', and proposals whose OthFlag has '1' at position 3 or '1' or '2' at
        // position 4. Unlike check, it does not filter on ClauseType.
        String strSql="";

        String strEngineNo="";
        String strFrameNo="";
        String strVINNo="";
        String strStartDate="";
        String strEndDate="";
        String   strClauseType="";
        String strOtherNature="";
        String strOtherNature7="";
        String  strLicenseColorCode="";
        String  strLicenseNo="";
        String  strCarKindCode="";
        String  strUnderWriteFlag="9";
        String strProposalno="";
        int k=0;
        
        strEngineNo=sqlValue(blPrpTitemCar.getArr(0).getEngineNo());
		strFrameNo=sqlValue(blPrpTitemCar.getArr(0).getFrameNo());
		strVINNo=sqlValue(blPrpTitemCar.getArr(0).getVINNo());        
		strStartDate=sqlValue(blPrpTmain.getArr(0).getStartDate());
		strEndDate=sqlValue(blPrpTmain.getArr(0).getEndDate());
        strClauseType=sqlValue(blPrpTitemCar.getArr(0).getClauseType());
        strOtherNature=blPrpTitemCar.getArr(0).getOtherNature();
        strOtherNature7=strOtherNature.substring(6,7);
        strLicenseColorCode=sqlValue(blPrpTitemCar.getArr(0).getLicenseColorCode());
        strLicenseNo=sqlValue(blPrpTitemCar.getArr(0).getLicenseNo());
        strCarKindCode=sqlValue(blPrpTitemCar.getArr(0).getCarKindCode());
        // The number excluded from the count is taken from the car row's ProposalNo, not the main
        // row's. When it is empty, no exclusion is added.
        strProposalno=sqlValue(blPrpTitemCar.getArr(0).getProposalNo());
        String  strRiskCode="";
        strRiskCode=sqlValue(blPrpTitemCar.getArr(0).getRiskCode());
        if(strOtherNature7.equals("0"))
         {
            strSql="select count(*) from PrpTitemCar a, PrpTmain b "
                      +" where a.ProposalNo=b.ProposalNo and a.EngineNo='"+strEngineNo+"'"
                      + " and a.riskcode='"+strRiskCode+"' ";
            // Without its own proposal number, the current proposal could match itself once it is
            // stored.
            if((strProposalno!=null)&&(!strProposalno.equals("")))
                  strSql=strSql+"and b.Proposalno not in "+"('"+strProposalno+"') ";
            if((strFrameNo!=null)&&(!strFrameNo.equals("")))
                  strSql=strSql+" and a.FrameNo="+"'"+strFrameNo+"'";
            else
                  strSql=strSql+" and a.VINNo="+"'"+strVINNo+"'";
            // Worked case: a stored period from 0301 to 0630 inside a new period from 0101 to 1231
            // matches the first branch, because its end date falls within the new period.
            strSql=strSql+" and ((b.EndDate >='"+strStartDate+"' and b.EndDate <='"+strEndDate+"')"//保期重叠
                              +" or (b.StartDate<='"+strEndDate+"' and b.StartDate>='"+strStartDate+"')"
                              +" or (b.StartDate<'"+strStartDate+"' and b.EndDate>'"+strEndDate+"'))"
                              +" and substr(b.OthFlag,3,1)!="+"'1' and substr(b.OthFlag,4,1) not in ('1','2') and b.underwriteflag !='1' ";
            DbPool dbpool=new DbPool();
    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try
            {
                ResultSet rs=dbpool.query(strSql);
                if(rs.next())
                {
                    k=rs.getInt(1);
                    rs.close();
                }
                //释放数据库对象
                dbpool.close();
            }
            catch(SQLException e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            catch(Exception e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            finally
            {
                //释放数据库对象
                dbpool.close();
            }
        
        }
        else if(strOtherNature7.equals("1"))
          {
            strSql="select count(*) from PrpTitemCar a, PrpTmain b "
        	      +" where a.ProposalNo=b.ProposalNo and a.LicenseNo="+"'"+strLicenseNo+"'"
                      + " and a.riskcode='"+strRiskCode+"' "
                      +" and a.CarKindCode="+"'"+strCarKindCode+"' ";  
            // Here the plate-colour filter comes before the own-number filter, the reverse of the
            // engine branch. Both are joined with AND, so the order leaves the count unchanged.
            if((strLicenseColorCode!=null)&&(!strLicenseColorCode.equals("")))
                  strSql=strSql+"and a.LicenseColorCode="+"'"+strLicenseColorCode+"' ";
            if((strProposalno!=null)&&(!strProposalno.equals("")))
                  strSql=strSql+"and b.Proposalno not in "+"('"+strProposalno+"') ";
            strSql=strSql+" and ((b.EndDate >='"+strStartDate+"' and b.EndDate <='"+strEndDate+"')"//保期重叠
                          +" or (b.StartDate<='"+strEndDate+"' and b.StartDate>='"+strStartDate+"')"
                          +" or (b.StartDate<'"+strStartDate+"' and b.EndDate>'"+strEndDate+"'))"
                          +" and substr(b.OthFlag,3,1)!="+"'1' and substr(b.OthFlag,4,1) not in ('1','2') and b.underwriteflag !='1' ";
            DbPool dbpool=new DbPool();
    		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try
            {
                ResultSet rs=dbpool.query(strSql);
                if(rs.next())
                {
                    k=rs.getInt(1);
                    rs.close();
                }
                //释放数据库对象
                dbpool.close();
            }
            catch(SQLException e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            catch(Exception e)
            {
                //释放数据库对象,抛出异常
                dbpool.close();
                throw e;
            }
            finally
            {
                //释放数据库对象
                dbpool.close();
            }
        }
        
        if(k>=1)
            return true;
        else
            return false;
    }
    
    
    /**
     * Returns false when the plate already appears in PrpReproposal and true when it does not.
     * True therefore means "no record".
     */
    public boolean Reproposalcheck() throws SQLException,Exception
    {

        String strSql="";
        String strLicenseNo="";
        String   strOperateDate="";
        int k=0;
        
        strLicenseNo=sqlValue(blPrpTitemCar.getArr(0).getLicenseNo());
		strOperateDate=blPrpTmain.getArr(0).getOperateDate();
        // Only the plate number filters this count. Any record for the plate, whatever its dates
        // or other codes, turns the result to false.
        strSql="select count(*) from PrpReproposal  where LicenseNo='"+strLicenseNo+"' ";
                        
        DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            ResultSet rs=dbpool.query(strSql);
            if(rs.next())
            {
                k=rs.getInt(1);
                rs.close();
            }
            //释放数据库对象
            dbpool.close();
        }
        catch(SQLException e)
        {
            //释放数据库对象,抛出异常
            dbpool.close();
            throw e;
        }
        catch(Exception e)
        {
            //释放数据库对象,抛出异常
            dbpool.close();
            throw e;
        }
        finally
        {
            //释放数据库对象
            dbpool.close();
        }
        // The inversion is the contract callers depend on. Swapping the branches changes the
        // meaning of every caller's check.
        if (k >= 1) {
			return false;
		} else {
			return true;
		}
    }
    
    //根据保单生成投保单对象
    public BLProposal convert(BLPolicy blPolicy, String proposalNo) throws Exception
    {
        // Builds and returns a separate BLProposal. This object's own collections are neither read
        // nor changed, and the copied rows come from blPolicy's collections.
        BLProposal blProposal = new BLProposal();
        int    i=0;

        BLPrpTaddress blPrpTaddress=new BLPrpTaddress();
        BLPrpTAgent  blPrpTAgent = new BLPrpTAgent();
        BLPrpTriskValuat blPrpTRiskValuat = new BLPrpTriskValuat();
        BLPrpInquire blPrpInquire = new BLPrpInquire();
        BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
 
		BLPrpTbatch blPrpTbatch = new BLPrpTbatch();
		
        BLPrpTcarDriver blPrpTcarDriver=new BLPrpTcarDriver();
    
        BLPrpTcoins blPrpTcoins=new BLPrpTcoins();
    
        BLPrpTcoinsDetail blPrpTcoinsDetail=new BLPrpTcoinsDetail();
    
        BLPrpTengage blPrpTengage=new BLPrpTengage();
    
        BLPrpTfee blPrpTfee=new BLPrpTfee();
    
        BLPrpTinsured blPrpTinsured=new BLPrpTinsured();
       
		BLPrpTinsuredArtif blPrpTinsuredArtif	= new BLPrpTinsuredArtif();
		
		BLPrpTinsuredNature blPrpTinsuredNature	= new BLPrpTinsuredNature();
		
        BLPrpTitemAgri blPrpTitemAgri=new BLPrpTitemAgri();
    
        BLPrpTitemCar blPrpTitemCar=new BLPrpTitemCar();
        
        BLPrpTitemCarExt blPrpTitemCarExt=new BLPrpTitemCarExt();
        
        BLPrpTtrafficRecord blPrpTtrafficRecord=new BLPrpTtrafficRecord();
        
        BLPrpTitemCargo blPrpTitemCargo=new BLPrpTitemCargo();
    
        BLPrpTitemDevice blPrpTitemDevice=new BLPrpTitemDevice();
              
        //PrpTcarshipTax 车船税
        BLPrpTcarshipTax blPrpTcarshipTax=new BLPrpTcarshipTax();
        
        //PrpTcarshipTaxPreDetail 车船税明细
        BLPrpTcarshipTaxPreDetail blPrpTcarshipTaxPreDetail=new BLPrpTcarshipTaxPreDetail();
        
        BLPrpTitemPlane blPrpTitemPlane=new BLPrpTitemPlane();
    
        BLPrpTitemHouse blPrpTitemHouse=new BLPrpTitemHouse();
    
        BLPrpTitemProp  blPrpTitemProp=new BLPrpTitemProp();
    
        BLPrpTitemShip  blPrpTitemShip=new BLPrpTitemShip();
    
        BLPrpTitemKind  blPrpTitemKind=new BLPrpTitemKind();
        
        BLPrpTlimit     blPrpTlimit=new BLPrpTlimit();
        
        BLPRPTBUYER     blPrpTbuyer=new BLPRPTBUYER();
    
        BLPrpTdeductible   blPrpTdeductible=new BLPrpTdeductible();
       
        BLPrpTmain      blPrpTmain=new BLPrpTmain();
   
        BLPrpTmainAgri      blPrpTmainAgri=new BLPrpTmainAgri();
        
        BLPrpTmainCargo   blPrpTmainCargo=new BLPrpTmainCargo();
    
        BLPrpTmainConstruct   blPrpTmainConstruct=new BLPrpTmainConstruct();
    
        BLPrpTmainCredit    blPrpTmainCredit=new BLPrpTmainCredit();
    
        BLPrpTmainInvest    blPrpTmainInvest=new BLPrpTmainInvest();
    
        BLPrpTmainLiab      blPrpTmainLiab=new BLPrpTmainLiab();
    
        BLPrpTmainLoan      blPrpTmainLoan=new BLPrpTmainLoan();
    
        BLPRPTCARINFO     blPrpTcarInfo=new BLPRPTCARINFO();
    
        BLPrpTmainProp      blPrpTmainProp=new BLPrpTmainProp();
    
        BLPrpTmainCoeff      blPrpTmainCoeff=new BLPrpTmainCoeff();
    
        BLPrpTmainSub      blPrpTmainSub=new BLPrpTmainSub();
    
        BLPrpTname      blPrpTname=new BLPrpTname();
    
        BLPrpTplan      blPrpTplan=new BLPrpTplan();
        
        BLPRPTMAINTRADECREDIT blPrptmaintradecredit=new BLPRPTMAINTRADECREDIT();

        BLPrpTrenewal   blPrpTrenewal=new BLPrpTrenewal();
    
        BLPrpTshipDriver   blPrpTshipDriver=new BLPrpTshipDriver();
        
        BLPrpTitemCredit   blPrpTitemCredit=new BLPrpTitemCredit();
        
    
        BLPrpTHandler   blPrpTHandler=new BLPrpTHandler();
        
        BLPrpTsubsidy   blPrpTsubsidy=new BLPrpTsubsidy();
        
        BLPrpTmainAcci     blPrpTmainAcci=new BLPrpTmainAcci();
        
        BLPrpTitemAcciDetail   blPrpTitemAcciDetail=new BLPrpTitemAcciDetail();
        
        BLPrpTitemAcciList      blPrpTitemAcciList=new BLPrpTitemAcciList();
        
        BLPrpTitemAcciBenefit   blPrpTitemAcciBenefit=new BLPrpTitemAcciBenefit();
        
        BLPrpTkindDeductible    blPrpTkindDeductible=new BLPrpTkindDeductible();	
        
    	BLPrpTkindLimit			blPrpTkindLimit=new BLPrpTkindLimit();
		
    	BLPRPTMAINACCIHOSPITAL blPrptmainaccihospital=new BLPRPTMAINACCIHOSPITAL();

        // Each source collection is fetched once here and walked below. Every copy loop tests its
        // source for null first, so a missing policy collection yields an empty proposal
        // collection instead of an exception.
        BLPrpCaddress blPrpCaddress=blPolicy.getBLPrpCaddress();
        BLPrpCAgent blPrpCAgent=new BLPrpCAgent();
        BLPrpCriskValuat blPrpCRiskValuat =blPolicy.getBlPrpCriskValuat();
        BLPrpCbatch blPrpCbatch = blPolicy.getBLPrpCbatch();
        BLPrpCcarDriver blPrpCcarDriver=blPolicy.getBLPrpCcarDriver();
        BLPrpCcoins blPrpCcoins=blPolicy.getBLPrpCcoins();
        BLPrpCcoinsDetail blPrpCcoinsDetail=blPolicy.getBLPrpCcoinsDetail();
        BLPrpCengage  blPrpCengage=blPolicy.getBLPrpCengage();
        BLPrpCfee     blPrpCfee=blPolicy.getBLPrpCfee();
        BLPrpCinsured blPrpCinsured=blPolicy.getBLPrpCinsured();
       
		BLPrpCinsuredArtif blPrpCinsuredArtif=blPolicy.getBLPrpCinsuredArtif();
		BLPrpCinsuredNature blPrpCinsuredNature=blPolicy.getBLPrpCinsuredNature();
        BLPrpCitemAgri blPrpCitemAgri=blPolicy.getBLPrpCitemAgri();
        BLPrpCitemCar blPrpCitemCar=blPolicy.getBLPrpCitemCar();
        // The new proposal's car-extension collection is not filled from the policy and keeps its
        // starting content.
        blPolicy.getBLPrpCitemCarExt();
        BLPrpCtrafficRecord blPrpCtrafficRecord=blPolicy.getBLPrpCtrafficRecord();
        BLPrpCitemCargo blPrpCitemCargo=blPolicy.getBLPrpCitemCargo();
        BLPrpCitemDevice blPrpCitemDevice=blPolicy.getBLPrpCitemDevice();
        BLPrpCcarshipTax blPrpCcarshipTax=blPolicy.getBLPrpCcarshipTax();
        BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail=blPolicy.getBLPrpCcarshipTaxPreDetail();
        BLPrpCitemPlane blPrpCitemPlane=blPolicy.getBLPrpCitemPlane();
        BLPrpCitemHouse blPrpCitemHouse=blPolicy.getBLPrpCitemHouse();
        BLPrpCitemProp  blPrpCitemProp=blPolicy.getBLPrpCitemProp();
        BLPrpCitemShip  blPrpCitemShip=blPolicy.getBLPrpCitemShip();
        BLPrpCitemKind  blPrpCitemKind=blPolicy.getBLPrpCitemKind();
        BLPRPCBUYER     blPrpCbuyer=blPolicy.getBLPRPCBUYER();
        BLPrpClimit     blPrpClimit=blPolicy.getBLPrpClimit();
        BLPrpCdeductible   blPrpCdeductible=blPolicy.getBLPrpCdeductible();
        BLPrpCmain      blPrpCmain=blPolicy.getBLPrpCmain();
        BLPrpCmainAgri      blPrpCmainAgri=blPolicy.getBLPrpCmainAgri();
        BLPrpCmainCargo   blPrpCmainCargo=blPolicy.getBLPrpCmainCargo();
        BLPrpCmainConstruct   blPrpCmainConstruct=blPolicy.getBLPrpCmainConstruct();
        BLPrpCmainCredit    blPrpCmainCredit=blPolicy.getBLPrpCmainCredit();
        BLPrpCmainInvest    blPrpCmainInvest=blPolicy.getBLPrpCmainInvest();
        BLPrpCmainLiab      blPrpCmainLiab=blPolicy.getBLPrpCmainLiab();
        BLPrpCmainLoan      blPrpCmainLoan=blPolicy.getBLPrpCmainLoan();
        BLPrpCmainProp      blPrpCmainProp=blPolicy.getBLPrpCmainProp();
        BLPrpCmainCoeff      blPrpCmainCoeff=blPolicy.getBLPrpCmainCoeff();
        BLPrpCmainSub      blPrpCmainSub=blPolicy.getBLPrpCmainSub();
        BLPrpCname      blPrpCname=blPolicy.getBLPrpCname();
        BLPrpCplan      blPrpCplan=blPolicy.getBLPrpCplan();
        BLPrpCrenewal   blPrpCrenewal=blPolicy.getBLPrpCrenewal();
        BLPrpCshipDriver   blPrpCshipDriver=blPolicy.getBLPrpCshipDriver();
        BLPrpCriskProfit   blPrpCriskProfit=blPolicy.getBLPrpCriskProfit();
        BLPrpCitemCredit   blPrpCitemCredit=blPolicy.getBLPrpCitemCredit();
        BLPrpCHandler   blPrpCHandler=blPolicy.getBLPrpCHandler();
        BLPrpCsubsidy   blPrpCsubsidy=new BLPrpCsubsidy();
        
        BLPrpCmainAcci       blPrpCmainAcci=blPolicy.getBlPrpCmainAcci();
        BLPrpCitemAcciDetail blPrpCitemAcciDetail=blPolicy.getBlPrpCitemAcciDetail();
        BLPrpCitemAcciList   blPrpCitemAcciList=blPolicy.getBlPrpCitemAcciList();
        BLPrpCitemAcciBenefit  blPrpCitemAcciBenefit=blPolicy.getBlPrpCitemAcciBenefit();
        BLPrpCkindDeductible   blPrpCkindDeductible=blPolicy.getBlPrpCkindDeductible();	
        BLPrpCkindLimit			blPrpCkindLimit=blPolicy.getBlPrpCkindLimit();
        BLPRPCMAINACCIHOSPITAL  blPrpcmainaccihospital = blPolicy.getBlPrpcmainaccihospital();
        BLPRPCMAINTRADECREDIT   blPrpcmaintradecredit = blPolicy.getBLPRPCMAINTRADECREDIT();
		
        //============================  PrpTaddress --> PrpCaddress ====================================//
        PrpTaddressSchema prpTaddressSchema=new PrpTaddressSchema();
        for(i=0;blPrpCaddress!=null&&i<blPrpCaddress.getSize();i++)
        {
            prpTaddressSchema=blPrpCaddress.getArr(i);
            // setProposalNo is applied to the row object returned by getArr before it is added.
            // Each row placed in the new proposal therefore carries the new proposal number, not
            // the policy's.
            prpTaddressSchema.setProposalNo(proposalNo);
            blPrpTaddress.setArr(prpTaddressSchema);
        }
        blProposal.setBLPrpTaddress(blPrpTaddress);
      //============================  PrpTriskValuat --> PrpCriskValuat ====================================//
        PrpTriskValuatSchema PrpTRiskValuatSchema=new PrpTriskValuatSchema();
        for(i=0;blPrpCRiskValuat!=null&&i<blPrpCRiskValuat.getSize();i++)
        {
        	PrpTRiskValuatSchema=blPrpCRiskValuat.getArr(i);
        	PrpTRiskValuatSchema.setProposalNo(proposalNo);
        	blPrpTRiskValuat.setArr(PrpTRiskValuatSchema);
        }
        // Set through setBlPrpTriskValuat, the lower-case setter that is the only setter for this
        // field.
        blProposal.setBlPrpTriskValuat(blPrpTRiskValuat);
		//============================ PrpTbatch --> PrpCbatch =========================//	
        PrpTbatchSchema prpTbatchSchema = new PrpTbatchSchema();
		for(i = 0; blPrpCbatch != null && i < blPrpCbatch.getSize(); i++)
		{
			prpTbatchSchema = blPrpCbatch.getArr(i);
			prpTbatchSchema.setProposalNo(proposalNo);
			blPrpTbatch.setArr(prpTbatchSchema);
		}
		blProposal.setBLPrpTbatch(blPrpTbatch);
        //============================ PrpTcarDriver --> PrpCcarDriver=========================//	
        PrpTcarDriverSchema prpTcarDriverSchema=new PrpTcarDriverSchema();
        for(i=0;blPrpCcarDriver!=null&&i<blPrpCcarDriver.getSize();i++)
        {
            prpTcarDriverSchema=blPrpCcarDriver.getArr(i);
            prpTcarDriverSchema.setProposalNo(proposalNo);
            blPrpTcarDriver.setArr(prpTcarDriverSchema);
        }
        blProposal.setBLPrpTcarDriver(blPrpTcarDriver);
        //============================ PrpTcoins --> PrpCcoins ==========================//	
        PrpTcoinsSchema prpTcoinsSchema=new PrpTcoinsSchema();
        for(i=0;blPrpCcoins!=null&&i<blPrpCcoins.getSize();i++)
        {
            prpTcoinsSchema=blPrpCcoins.getArr(i);
            prpTcoinsSchema.setProposalNo(proposalNo);
            // Coinsurance rows also get MainProposalNo set to the new proposal number.
            prpTcoinsSchema.setMainProposalNo(proposalNo);
            blPrpTcoins.setArr(prpTcoinsSchema);
        }
        blProposal.setBLPrpTcoins(blPrpTcoins);		
        //============================ PrpTcoinsDatail --> PrpCcoinsDatail ==========================//	
        PrpTcoinsDetailSchema prpTcoinsDetailSchema=new PrpTcoinsDetailSchema();
        for(i=0;blPrpCcoinsDetail!=null&&i<blPrpCcoinsDetail.getSize();i++)
        {
            prpTcoinsDetailSchema=blPrpCcoinsDetail.getArr(i);
            prpTcoinsDetailSchema.setProposalNo(proposalNo);
            blPrpTcoinsDetail.setArr(prpTcoinsDetailSchema);
        }
        blProposal.setBLPrpTcoinsDetail(blPrpTcoinsDetail);
        //============================ PrpTengage --> PrpCengage ======================//	
        PrpTengageSchema prpTengageSchema=new PrpTengageSchema();
        for(i=0;blPrpCengage!=null&&i<blPrpCengage.getSize();i++)
        {
            prpTengageSchema=blPrpCengage.getArr(i);
            prpTengageSchema.setProposalNo(proposalNo);
            blPrpTengage.setArr(prpTengageSchema);
        }
        blProposal.setBLPrpTengage(blPrpTengage);
        //============================ PrpTfee --> PrpCfee ========================//	
        PrpTfeeSchema prpTfeeSchema=new PrpTfeeSchema();
        for(i=0;blPrpCfee!=null&&i<blPrpCfee.getSize();i++)
        {
            prpTfeeSchema=blPrpCfee.getArr(i);
            prpTfeeSchema.setProposalNo(proposalNo);
            blPrpTfee.setArr(prpTfeeSchema);
        }
        blProposal.setBLPrpTfee(blPrpTfee);
        //============================ PrpTinsured --> PrpCinsured =============================//	
        PrpTinsuredSchema prpTinsuredSchema=new PrpTinsuredSchema();
        for(i=0;blPrpCinsured!=null&&i<blPrpCinsured.getSize();i++)
        {
            prpTinsuredSchema=blPrpCinsured.getArr(i);
            prpTinsuredSchema.setProposalNo(proposalNo);
            blPrpTinsured.setArr(prpTinsuredSchema);
        }
        blProposal.setBLPrpTinsured(blPrpTinsured);
		
		//============================ PrpTinsuredArtif --> PrpCinsuredArtif ===============//	
		PrpTinsuredArtifSchema prpTinsuredArtifSchema=new PrpTinsuredArtifSchema();
		for(i=0;blPrpCinsuredArtif!=null&&i<blPrpCinsuredArtif.getSize();i++)
		{
			prpTinsuredArtifSchema=blPrpCinsuredArtif.getArr(i);
			prpTinsuredArtifSchema.setProposalNo(proposalNo);
			blPrpTinsuredArtif.setArr(prpTinsuredArtifSchema);
		}
		blProposal.setBLPrpTinsuredArtif(blPrpTinsuredArtif);
		
		 //============================ PrpTinsuredNature--> PrpCinsuredNature =============================//	
        PrpTinsuredNatureSchema prpTinsuredNatureSchema=new PrpTinsuredNatureSchema();
		for(i=0;blPrpCinsuredNature!=null&&i<blPrpCinsuredNature.getSize();i++)
		{
			prpTinsuredNatureSchema=blPrpCinsuredNature.getArr(i);
			prpTinsuredNatureSchema.setProposalNo(proposalNo);
			blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
		}
		blProposal.setBLPrpTinsuredNature(blPrpTinsuredNature);
        
        //============================ PrpTitemAgri --> PrpCitemAgri =================================//	
        PrpTitemAgriSchema prpTitemAgriSchema=new PrpTitemAgriSchema();
        for(i=0;blPrpCitemAgri!=null&&i<blPrpCitemAgri.getSize();i++)
        {
            prpTitemAgriSchema=blPrpCitemAgri.getArr(i);
            prpTitemAgriSchema.setProposalNo(proposalNo);
            blPrpTitemAgri.setArr(prpTitemAgriSchema);
        }
        blProposal.setBLPrpTitemAgri(blPrpTitemAgri);						
        //============================ PrpTitemCar --> PrpCitemCar ==================================//	
        PrpTitemCarSchema prpTitemCarSchema=new PrpTitemCarSchema();
        // Car, vehicle-and-vessel tax, tax detail and traffic record rows also take the new
        // proposal number.
        for(i=0;blPrpCitemCar!=null&&i<blPrpCitemCar.getSize();i++)
        {
            prpTitemCarSchema=blPrpCitemCar.getArr(i);
            prpTitemCarSchema.setProposalNo(proposalNo);
            blPrpTitemCar.setArr(prpTitemCarSchema);
        }
            blProposal.setBLPrpTitemCar(blPrpTitemCar);
        
            ////PrpTcarshipTax --> PrpCcarshipTax 
            PrpTcarshipTaxSchema prpTcarshipTaxSchema=new PrpTcarshipTaxSchema();
            for(i=0;blPrpCcarshipTax!=null&&i<blPrpCcarshipTax.getSize();i++)
            {
                prpTcarshipTaxSchema=blPrpCcarshipTax.getArr(i);
                prpTcarshipTaxSchema.setProposalNo(proposalNo);
                blPrpTcarshipTax.setArr(prpTcarshipTaxSchema);
            }
                blProposal.setBLPrpTcarshipTax(blPrpTcarshipTax);
                
                ////PrpTcarshipTaxPreDetail --> PrpCcarshipTaxPreDetail
                PrpTcarshipTaxPreDetailSchema prpTcarshipTaxPreDetailSchema=new PrpTcarshipTaxPreDetailSchema();
                for(i=0;blPrpCcarshipTaxPreDetail!=null&&i<blPrpCcarshipTaxPreDetail.getSize();i++)
                {
                	prpTcarshipTaxPreDetailSchema=blPrpCcarshipTaxPreDetail.getArr(i);
                    prpTcarshipTaxPreDetailSchema.setProposalNo(proposalNo);
                    blPrpTcarshipTaxPreDetail.setArr(prpTcarshipTaxPreDetailSchema);
                }
                    blProposal.setBLPrpTcarshipTaxPreDetail(blPrpTcarshipTaxPreDetail);
                    
                    PrpTtrafficRecordSchema prpTtrafficRecordSchema=new PrpTtrafficRecordSchema();
                    for(i=0;blPrpCtrafficRecord!=null&&i<blPrpCtrafficRecord.getSize();i++)
                    {
                        prpTtrafficRecordSchema=blPrpCtrafficRecord.getArr(i);
                        prpTtrafficRecordSchema.setProposalNo(proposalNo);
                        blPrpTtrafficRecord.setArr(prpTtrafficRecordSchema);
                    }
                        blProposal.setBLPrpTtrafficRecord(blPrpTtrafficRecord);
        
        
        //============================ PrpTitemCargo --> PrpCitemCargo =================================//	
        PrpTitemCargoSchema prpTitemCargoSchema=new PrpTitemCargoSchema();
        for(i=0;blPrpCitemCargo!=null&&i<blPrpCitemCargo.getSize();i++)
        {
            prpTitemCargoSchema=blPrpCitemCargo.getArr(i);
            prpTitemCargoSchema.setProposalNo(proposalNo);
            blPrpTitemCargo.setArr(prpTitemCargoSchema);
        }
        blProposal.setBLPrpTitemCargo(blPrpTitemCargo);
        
        //============================ PrpTitemDevice --> PrpCitemDevice =================================//	
        PrpTitemDeviceSchema prpTitemDeviceSchema=new PrpTitemDeviceSchema();
        for(i=0;blPrpCitemDevice!=null&&i<blPrpCitemDevice.getSize();i++)
        {
            prpTitemDeviceSchema=blPrpCitemDevice.getArr(i);
            prpTitemDeviceSchema.setProposalNo(proposalNo);
            blPrpTitemDevice.setArr(prpTitemDeviceSchema);
        }
        blProposal.setBLPrpTitemDevice(blPrpTitemDevice);
        //============================ PrpTitemPlane --> PrpCitemPlane =================================//
        PrpTitemPlaneSchema prpTitemPlaneSchema=new PrpTitemPlaneSchema();
        for(i=0;blPrpCitemPlane!=null&&i<blPrpCitemPlane.getSize();i++){
        	prpTitemPlaneSchema=blPrpCitemPlane.getArr(i);
        	prpTitemPlaneSchema.setProposalNo(proposalNo);
        	blPrpTitemPlane.setArr(prpTitemPlaneSchema);
        }
        blProposal.setBLPrpTitemPlane(blPrpTitemPlane);
        //============================ PrpTitemHouse --> PrpCitemHouse =================================//	
        PrpTitemHouseSchema prpTitemHouseSchema=new PrpTitemHouseSchema();
        for(i=0;blPrpCitemHouse!=null&&i<blPrpCitemHouse.getSize();i++)
        {
            prpTitemHouseSchema=blPrpCitemHouse.getArr(i);
            prpTitemHouseSchema.setProposalNo(proposalNo);
            blPrpTitemHouse.setArr(prpTitemHouseSchema);
        }
        blProposal.setBLPrpTitemHouse(blPrpTitemHouse);
        //============================ PrpTitemProp --> PrpCitemProp =================================//	
        PrpTitemPropSchema prpTitemPropSchema=new PrpTitemPropSchema();
        for(i=0;blPrpCitemProp!=null&&i<blPrpCitemProp.getSize();i++)
        {
            prpTitemPropSchema=blPrpCitemProp.getArr(i);
            prpTitemPropSchema.setProposalNo(proposalNo);
            blPrpTitemProp.setArr(prpTitemPropSchema);
        }
        blProposal.setBLPrpTitemProp(blPrpTitemProp); 
        //============================ PrpTitemShip --> PrpCitemShip ==================================//	
        PrpTitemShipSchema prpTitemShipSchema=new PrpTitemShipSchema();
        for(i=0;blPrpCitemShip!=null&&i<blPrpCitemShip.getSize();i++)
        {
            prpTitemShipSchema=blPrpCitemShip.getArr(i);
            prpTitemShipSchema.setProposalNo(proposalNo);
            blPrpTitemShip.setArr(prpTitemShipSchema);
        }
        blProposal.setBLPrpTitemShip(blPrpTitemShip);
        //============================ PrpTitemKind --> PrpCitemKind ==================================//	
        PrpTitemKindSchema prpTitemKindSchema=new PrpTitemKindSchema();
        for(i=0;blPrpCitemKind!=null&&i<blPrpCitemKind.getSize();i++)
        {
            prpTitemKindSchema=blPrpCitemKind.getArr(i);
            prpTitemKindSchema.setProposalNo(proposalNo);
            blPrpTitemKind.setArr(prpTitemKindSchema);
        }
        blProposal.setBLPrpTitemKind(blPrpTitemKind);        
        //============================ PrpTlimit --> PrpClimit ================================//
        PrpTlimitSchema prpTlimitSchema=new PrpTlimitSchema();
        for(i=0;blPrpClimit!=null&&i<blPrpClimit.getSize();i++)
        {
            prpTlimitSchema=blPrpClimit.getArr(i);
            prpTlimitSchema.setProposalNo(proposalNo);
            blPrpTlimit.setArr(prpTlimitSchema);
        }
        blProposal.setBLPrpTlimit(blPrpTlimit);
        
        //============================ PrpTbuyer --> PrpCbuyer ================================//
        PRPTBUYERSchema prpTbuyerSchema=new PRPTBUYERSchema();
        for(i=0;blPrpCbuyer!=null&&i<blPrpCbuyer.getSize();i++)
        {
          prpTbuyerSchema=blPrpCbuyer.getArr(i);
          // The buyer schema takes the number through the upper-case setPROPOSALNO, as the
          // accident, hospital and trade-credit schemas further down do.
          prpTbuyerSchema.setPROPOSALNO(proposalNo);
          blPrpTbuyer.setArr(prpTbuyerSchema);
        }
        blProposal.setBlPrpTbuyer(blPrpTbuyer);
        
        //============================ PrpTdeductible --> PrpCdeductible =============================//	
        PrpTdeductibleSchema prpTdeductibleSchema=new PrpTdeductibleSchema();
        for(i=0;blPrpCdeductible!=null&&i<blPrpCdeductible.getSize();i++)
        {
           prpTdeductibleSchema=blPrpCdeductible.getArr(i);
           prpTdeductibleSchema.setProposalNo(proposalNo);
           blPrpTdeductible.setArr(prpTdeductibleSchema);
        }
        blProposal.setBLPrpTdeductible(blPrpTdeductible); 
        //============================ PrpTmain --> PrpCmain ================================//	
        PrpTmainSchema prpTmainSchema=new PrpTmainSchema();
        for(i=0;blPrpCmain!=null&&i<blPrpCmain.getSize();i++)
        {
            prpTmainSchema=blPrpCmain.getArr(i);
            prpTmainSchema.setProposalNo(proposalNo);
            // This loop changes only the proposal number of each main row. The dates, codes and
            // flags stay as the policy's main row gave them.
            blPrpTmain.setArr(prpTmainSchema);
        }
        blProposal.setBLPrpTmain(blPrpTmain);
        //============================ PrpTmainAgri --> PrpCmainAgri ================================//	
        PrpTmainAgriSchema prpTmainAgriSchema=new PrpTmainAgriSchema();
        for(i=0;blPrpCmainAgri!=null&&i<blPrpCmainAgri.getSize();i++)
        {
            prpTmainAgriSchema=blPrpCmainAgri.getArr(i);
            prpTmainAgriSchema.setProposalNo(proposalNo);
            blPrpTmainAgri.setArr(prpTmainAgriSchema);
        }
        blProposal.setBLPrpTmainAgri(blPrpTmainAgri);   					
        //============================ PrpTmainCargo --> PrpCmainCargo ==============================//	
        PrpTmainCargoSchema prpTmainCargoSchema=new PrpTmainCargoSchema();
        for(i=0;blPrpCmainCargo!=null&&i<blPrpCmainCargo.getSize();i++)
        {
            prpTmainCargoSchema=blPrpCmainCargo.getArr(i);
            prpTmainCargoSchema.setProposalNo(proposalNo);
            blPrpTmainCargo.setArr(prpTmainCargoSchema);
        }
        blProposal.setBLPrpTmainCargo(blPrpTmainCargo);       
        //============================ PrpTmainConstruct --> PrpCmainConstruct ======================//
        PrpTmainConstructSchema prpTmainConstructSchema=new PrpTmainConstructSchema();
        for(i=0;blPrpCmainConstruct!=null&&i<blPrpCmainConstruct.getSize();i++)
        {
            prpTmainConstructSchema=blPrpCmainConstruct.getArr(i);
            prpTmainConstructSchema.setProposalNo(proposalNo);
            blPrpTmainConstruct.setArr(prpTmainConstructSchema);
        }
        blProposal.setBLPrpTmainConstruct(blPrpTmainConstruct);         
        //============================ PrpTmainCredit --> PrpCmainCredit ============================//	
        PrpTmainCreditSchema prpTmainCreditSchema=new PrpTmainCreditSchema();
        for(i=0;blPrpCmainCredit!=null&&i<blPrpCmainCredit.getSize();i++)
        {
            prpTmainCreditSchema=blPrpCmainCredit.getArr(i);
            prpTmainCreditSchema.setProposalNo(proposalNo);
            blPrpTmainCredit.setArr(prpTmainCreditSchema);
        }
        blProposal.setBLPrpTmainCredit(blPrpTmainCredit);        
        //============================ PrpTmainInvest --> PrpCmainInvest ============================//	
        PrpTmainInvestSchema prpTmainInvestSchema=new PrpTmainInvestSchema();
        for(i=0;blPrpCmainInvest!=null&&i<blPrpCmainInvest.getSize();i++)
        {
            prpTmainInvestSchema=blPrpCmainInvest.getArr(i);
            prpTmainInvestSchema.setProposalNo(proposalNo);
            blPrpTmainInvest.setArr(prpTmainInvestSchema);
        }
        blProposal.setBLPrpTmainInvest(blPrpTmainInvest);        
        //============================ PrpTmainLiab --> PrpCmainLiab ============================//	
        PrpTmainLiabSchema prpTmainLiabSchema=new PrpTmainLiabSchema();
        for(i=0;blPrpCmainLiab!=null&&i<blPrpCmainLiab.getSize();i++)
        {
            prpTmainLiabSchema=blPrpCmainLiab.getArr(i);
            prpTmainLiabSchema.setProposalNo(proposalNo);
            blPrpTmainLiab.setArr(prpTmainLiabSchema);
        }
        blProposal.setBLPrpTmainLiab(blPrpTmainLiab);        
        //============================ PrpTmainLoan --> PrpCmainLoan ============================//	
        PrpTmainLoanSchema prpTmainLoanSchema=new PrpTmainLoanSchema();
        for(i=0;blPrpCmainLoan!=null&&i<blPrpCmainLoan.getSize();i++)
        {
            prpTmainLoanSchema=blPrpCmainLoan.getArr(i);
            prpTmainLoanSchema.setProposalNo(proposalNo);
            blPrpTmainLoan.setArr(prpTmainLoanSchema);
        }
        blProposal.setBLPrpTmainLoan(blPrpTmainLoan);
        //============================ PrpTmainProp --> PrpCmainProp ================================//	
        PrpTmainPropSchema prpTmainPropSchema=new PrpTmainPropSchema();
        for(i=0;blPrpCmainProp!=null&&i<blPrpCmainProp.getSize();i++)
        {
            prpTmainPropSchema=blPrpCmainProp.getArr(i);
            prpTmainPropSchema.setProposalNo(proposalNo);
            blPrpTmainProp.setArr(prpTmainPropSchema);
        }
        blProposal.setBLPrpTmainProp(blPrpTmainProp);   							
        //============================ PrpTmainCoeff --> PrpCmainCoeff ==============================//	
        PrpTmainCoeffSchema prpTmainCoeffSchema=new PrpTmainCoeffSchema();
        for(i=0;blPrpCmainCoeff!=null&&i<blPrpCmainCoeff.getSize();i++)
        {
            prpTmainCoeffSchema=blPrpCmainCoeff.getArr(i);
            prpTmainCoeffSchema.setProposalNo(proposalNo);
            blPrpTmainCoeff.setArr(prpTmainCoeffSchema);
        }
        blProposal.setBLPrpTmainCoeff(blPrpTmainCoeff); 
        //============================ PrpTmainSub --> PrpCmainSub ================================//	
        PrpTmainSubSchema prpTmainSubSchema=new PrpTmainSubSchema();
        for(i=0;blPrpCmainSub!=null&&i<blPrpCmainSub.getSize();i++)
        {
            prpTmainSubSchema=blPrpCmainSub.getArr(i);
            prpTmainSubSchema.setProposalNo(proposalNo);
            blPrpTmainSub.setArr(prpTmainSubSchema);
        }
        blProposal.setBLPrpTmainSub(blPrpTmainSub);  					
        //============================ PrpTname --> PrpCname ================================//	
        PrpTnameSchema prpTnameSchema=new PrpTnameSchema();
        for(i=0;blPrpCname!=null&&i<blPrpCname.getSize();i++)
        {
            prpTnameSchema=blPrpCname.getArr(i);
            prpTnameSchema.setProposalNo(proposalNo);
            blPrpTname.setArr(prpTnameSchema);
        }
        blProposal.setBLPrpTname(blPrpTname);       
        //============================ PrpTplan --> PrpCplan ========================//	
        PrpTplanSchema prpTplanSchema=new PrpTplanSchema();
        for(i=0;blPrpCplan!=null&&i<blPrpCplan.getSize();i++)
        {
            prpTplanSchema=blPrpCplan.getArr(i);
            prpTplanSchema.setProposalNo(proposalNo);
            blPrpTplan.setArr(prpTplanSchema);
        }
        blProposal.setBLPrpTplan(blPrpTplan);        
        //============================ PrpTrenewal --> PrpCrenewal ======================//	
        PrpTrenewalSchema prpTrenewalSchema=new PrpTrenewalSchema();
        for(i=0;blPrpCrenewal!=null&&i<blPrpCrenewal.getSize();i++)
        {
            prpTrenewalSchema=blPrpCrenewal.getArr(i);
            prpTrenewalSchema.setProposalNo(proposalNo);
            blPrpTrenewal.setArr(prpTrenewalSchema);
        }
        blProposal.setBLPrpTrenewal(blPrpTrenewal);        
        //============================ PrpTshipDriver --> PrpCshipDriver ======================//	
        PrpTshipDriverSchema prpTshipDriverSchema=new PrpTshipDriverSchema();
        for(i=0;blPrpCshipDriver!=null&&i<blPrpCshipDriver.getSize();i++)
        {
            prpTshipDriverSchema=blPrpCshipDriver.getArr(i);
            prpTshipDriverSchema.setProposalNo(proposalNo);
            blPrpTshipDriver.setArr(prpTshipDriverSchema);
        }
        blProposal.setBLPrpTshipDriver(blPrpTshipDriver);      
        //============================ PrpTriskProfit --> PrpCriskProfit ======================//	
        PrpTriskProfitSchema prpTriskProfitSchema=new PrpTriskProfitSchema();
        for(i=0;blPrpCriskProfit!=null&&i<blPrpCriskProfit.getSize();i++)
        {
            prpTriskProfitSchema=blPrpCriskProfit.getArr(i);
            prpTriskProfitSchema.setProposalNo(proposalNo);
            blPrpTriskProfit.setArr(prpTriskProfitSchema);
        }
        blProposal.setBLPrpTriskProfit(blPrpTriskProfit);
        
        
        //============================ PrpTmainCargoSub ======================//	
        BLPrpTmainCargoSub blPrpTmainCargoSub=new BLPrpTmainCargoSub();
        PrpTmainCargoSubSchema prpTmainCargoSubSchema=new PrpTmainCargoSubSchema();
        for(i=0;blPrpTmainCargoSub!=null&&i<blPrpTmainCargoSub.getSize();i++)
        {
        	prpTmainCargoSubSchema=blPrpTmainCargoSub.getArr(i);
        	prpTmainCargoSubSchema.setProposalNo(proposalNo);
            blPrpTmainCargoSub.setArr(prpTmainCargoSubSchema);
        }
        blProposal.setBLPrpTmainCargoSub(blPrpTmainCargoSub);        
//      ============================ PrpTitemCredit-> PrpCitemCredit   ======================//	
        PrpTitemCreditSchema prpTitemCreditSchema=new PrpTitemCreditSchema();
        for(i=0;blPrpCitemCredit!=null&&i<blPrpCitemCredit.getSize();i++)
        {
        	prpTitemCreditSchema=blPrpCitemCredit.getArr(i);
        	prpTitemCreditSchema.setProposalNo(proposalNo);
            blPrpTitemCredit.setArr(prpTitemCreditSchema);
        }
        blProposal.setBlPrpTitemCredit(blPrpTitemCredit);
        //============================ PrpTHandler -> PrpCHandler   ======================//	
        PrpTHandlerSchema prpTHandlerSchema=new PrpTHandlerSchema();
        for(i=0;blPrpCHandler!=null&&i<blPrpCHandler.getSize();i++)
        {
        	prpTHandlerSchema = blPrpCHandler.getArr(i);
        	prpTHandlerSchema.setProposalNo(proposalNo);
            blPrpTHandler.setArr(prpTHandlerSchema);
        }
        blProposal.setBLPrpTHandler(blPrpTHandler);
        //============================ PrpTsubsidy -> PrpCsubsidy   ======================//	
        PrpTsubsidySchema prpTsubsidySchema=new PrpTsubsidySchema();
        for(i=0;blPrpCsubsidy!=null&&i<blPrpCsubsidy.getSize();i++)
        {
        	prpTsubsidySchema = blPrpCsubsidy.getArr(i);
        	prpTsubsidySchema.setProposalNo(proposalNo);
            blPrpTsubsidy.setArr(prpTsubsidySchema);
        }
        blProposal.setBlPrpTsubsidy(blPrpTsubsidy);
        //============================ PrpTAgent --> PrpCAgent   ======================//	
        PrpTAgentSchema prpTAgentSchema=new  PrpTAgentSchema();
        for(i=0;blPrpCAgent!=null&&i<blPrpCAgent.getSize();i++)
        {
        	prpTAgentSchema = blPrpTAgent.getArr(i);
        	prpTAgentSchema.setProposalNo(proposalNo);
            blPrpTAgent.setArr(prpTAgentSchema);
        }
        blProposal.setBLPrpTAgent(blPrpTAgent);
       
        //============================ PrpTmainAcci --> PrpCmainAcci ======================//	
        PrpTmainAcciSchema prpTmainAcciSchema=new PrpTmainAcciSchema();
        for(i=0;blPrpCmainAcci!=null&&i<blPrpCmainAcci.getSize();i++)
        {
        	prpTmainAcciSchema=blPrpCmainAcci.getArr(i);
        	prpTmainAcciSchema.setPROPOSALNO(proposalNo);
        	blPrpTmainAcci.setArr(prpTmainAcciSchema);
        }
        blProposal.setBlPrpTmainAcci(blPrpTmainAcci);
        
        //============================ PRPTITEMACCIDETAIL--> PRPCITEMACCIDETAIL   ======================//	
        PrpTitemAcciDetailSchema prpTitemAcciDetailSchema=new PrpTitemAcciDetailSchema();
        for(i=0;blPrpCitemAcciDetail!=null&&i<blPrpCitemAcciDetail.getSize();i++)
        {
        	prpTitemAcciDetailSchema=blPrpCitemAcciDetail.getArr(i);
        	prpTitemAcciDetailSchema.setPROPOSALNO(proposalNo);
        	blPrpTitemAcciDetail.setArr(prpTitemAcciDetailSchema);
        }
        blProposal.setBlPrpTitemAcciDetail(blPrpTitemAcciDetail);
        
        //============================ PRPTITEMACCILIST--> PRPCITEMACCILIST   ======================//	
        PrpTitemAcciListSchema prpTitemAcciListSchema=new PrpTitemAcciListSchema();
        for(i=0;blPrpCitemAcciList!=null&&i<blPrpCitemAcciList.getSize();i++)
        {
        	prpTitemAcciListSchema=blPrpCitemAcciList.getArr(i);
        	prpTitemAcciListSchema.setPROPOSALNO(proposalNo);
        	blPrpTitemAcciList.setArr(prpTitemAcciListSchema);
        }
        blProposal.setBlPrpTitemAcciList(blPrpTitemAcciList);
        
        
        //============================ PRPTITEMACCIBENEFIT--> PRPCITEMACCIBENEFIT   ======================//	
        PrpTitemAcciBenefitSchema prpTitemAcciBenefitSchema=new PrpTitemAcciBenefitSchema();
        for(i=0;blPrpCitemAcciBenefit!=null&&i<blPrpCitemAcciBenefit.getSize();i++)
        {
        	prpTitemAcciBenefitSchema=blPrpCitemAcciBenefit.getArr(i);
        	prpTitemAcciBenefitSchema.setPROPOSALNO(proposalNo);
        	blPrpTitemAcciBenefit.setArr(prpTitemAcciBenefitSchema);
        }
        blProposal.setBlPrpTitemAcciBenefit(blPrpTitemAcciBenefit);
        
        
        //============================ PRPTKINDDEDUCTIBLE--> PRPCKINDDEDUCTIBLE   ======================//	
        PrpTkindDeductibleSchema prpTkindDeductibleSchema=new PrpTkindDeductibleSchema();
        for(i=0;blPrpCkindDeductible!=null&&i<blPrpCkindDeductible.getSize();i++)
        {
        	prpTkindDeductibleSchema=blPrpCkindDeductible.getArr(i);
        	prpTkindDeductibleSchema.setPROPOSALNO(proposalNo);
        	blPrpTkindDeductible.setArr(prpTkindDeductibleSchema);
        }
        blProposal.setBlPrpTkindDeductible(blPrpTkindDeductible);
        
        
        
        //============================ PRPTKINDLIMIT--> PRPCKINDLIMIT   ======================//	
        PrpTkindLimitSchema prpTkindLimitSchema=new PrpTkindLimitSchema();
        for(i=0;blPrpCkindLimit!=null&&i<blPrpCkindLimit.getSize();i++)
        {
        	prpTkindLimitSchema=blPrpCkindLimit.getArr(i);
        	prpTkindLimitSchema.setPROPOSALNO(proposalNo);
        	blPrpTkindLimit.setArr(prpTkindLimitSchema);
        }
        blProposal.setBlPrpTkindLimit(blPrpTkindLimit);
                //============================ PRPTMAINACCIHOSPITAL--> PRPCMAINACCIHOSPITAL   ======================//	
            PRPTMAINACCIHOSPITALSchema prpThospitalSchema=new PRPTMAINACCIHOSPITALSchema();
            for(i=0;blPrpcmainaccihospital!=null&&i<blPrpcmainaccihospital.getSize();i++)
            {
            	prpThospitalSchema=blPrpcmainaccihospital.getArr(i);
            	prpThospitalSchema.setPROPOSALNO(proposalNo);
                blPrptmainaccihospital.setArr(prpThospitalSchema);
            }
            blProposal.setBlPrptmainaccihospital(blPrptmainaccihospital);
        //============================ PRPTMAINTRADECREDIT--> PRPCMAINTRADECREDIT   ======================//	
            PRPTMAINTRADECREDITSchema prptmaintradecreditSchema=new PRPTMAINTRADECREDITSchema();
            for(i=0;blPrpcmaintradecredit!=null&&i<blPrpcmaintradecredit.getSize();i++)
            {
            	prptmaintradecreditSchema=blPrpcmaintradecredit.getArr(i);
            	prptmaintradecreditSchema.setPROPOSALNO(proposalNo);
            	blPrptmaintradecredit.setArr(prptmaintradecreditSchema);
               
            }
            blProposal.setBLPRPTMAINTRADECREDIT(blPrptmaintradecredit);
        
        
        // The returned proposal has never been written. Saving it with flag "I" writes its
        // collections without the delete step that "U" performs.
        return blProposal;
    }

	
    /**
     * 功能：根据被保险人序号查询被保险人及险别数据
     * @param strProposalNo
     * @param familyNo
     * @throws UserException
     * @throws Exception
     */
    public void getHugeItemKindData(String strProposalNo,String familyNo)
	throws UserException,Exception
    {
        // Loads the main row and, for a non-blank familyNo, the insured rows whose SerialNo or
        // RelateSerialNo equals it, that family's item kinds, and the artif and nature rows of the
        // insured just loaded. All of it runs on one pool that is closed in finally.
        String strWhere="";

        //查询数据库操作对象
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try
        {
            //得到投保单主表数据
            blPrpTmain.getData(dbpool, strProposalNo);           
            
            // A null or blank familyNo loads only the main row and leaves the insured, item-kind,
            // artif and nature collections untouched.
            if(familyNo != null && familyNo.trim().length()>0)
            {            	    
            	// With familyNo 3, this picks the insured whose serial is 3 together with every
            	// insured whose RelateSerialNo is 3.
            	strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND (SerialNo = '"+sqlValue(familyNo)+"' OR RelateSerialNo = '"+sqlValue(familyNo)+"')";
            	blPrpTinsured.query(dbpool,strWhere,0);     
            
            	    strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND FamilyNo = '"+sqlValue(familyNo)+"'";
                blPrpTitemKind.query(dbpool, strWhere, 0);
                
                // Builds a quoted, escaped list of the loaded insured serial numbers, for example
                // '2','7', for the artif and nature queries that follow.
                StringBuffer strSerialNo = new StringBuffer();
                for(int i=0;i<blPrpTinsured.getSize();i++){
                	 strSerialNo.append("'");
                	   strSerialNo.append(sqlValue(blPrpTinsured.getArr(i).getSerialNo()));
                	   strSerialNo.append("'");
                	   if(i<blPrpTinsured.getSize()-1){
                		     strSerialNo.append(",");
                	   }
                }
                // With no insured loaded, the list falls back to NULL. The filter then reads
                // SerialNo In (NULL), which is valid SQL and matches no rows, so the artif and
                // nature collections load nothing.
                strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND SerialNo In ("+(strSerialNo.length()>0?strSerialNo.toString():"NULL")+")";
                blPrpTinsuredArtif.query(dbpool, strWhere,0);
                blPrpTinsuredNature.query(dbpool, strWhere,0);
            }
        }
        catch(Exception e)
        {
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    
    /**
     * 功能：保存被保险人序号下的被保险人及险别数据
     * @param familyNo
     */
    public void saveHugeItemKindData(String familyNo) throws UserException, Exception{
        
    	// Replaces one insured family's rows in a single transaction. It reads which insured
    	// serials belong to the family and deletes their artif, nature and insured rows and the
    	// family's item kinds. It then updates the main row in place and writes back the in-memory
    	// insured, nature, artif and item-kind collections.
    	String strProposalNo = this.blPrpTmain.getArr(0).getProposalNo();
    	
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try
        {
        	dbpool.beginTransaction();
        	// Uses the same SerialNo or RelateSerialNo filter as getHugeItemKindData, so both
        	// methods address the same set of insured rows.
        	String strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND (SerialNo = '"+sqlValue(familyNo)+"' OR RelateSerialNo = '"+sqlValue(familyNo)+"')";
        	BLPrpTinsured clBlPrpTinsured = new BLPrpTinsured();
        	// The serial numbers to delete are read from the database, not from memory, so stale
        	// related rows are removed even when they are absent from the new data.
        	clBlPrpTinsured.query(dbpool,strWhere,0);
        	
        	StringBuffer strSerialNo = new StringBuffer();
            for(int i=0;i<clBlPrpTinsured.getSize();i++){
            	 strSerialNo.append("'");
            	   strSerialNo.append(sqlValue(clBlPrpTinsured.getArr(i).getSerialNo()));
            	   strSerialNo.append("'");
            	   if(i<clBlPrpTinsured.getSize()-1){
            		     strSerialNo.append(",");
            	   }
            }
            
            String strSqlStatement = "";
            //删除被保险人信息
            strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND SerialNo In ("+(strSerialNo.length()>0?strSerialNo.toString():"NULL")+")";
            // Artif and nature rows are deleted before the insured rows they refer to.
            strSqlStatement = " DELETE FROM PrpTinsuredArtif WHERE "+strWhere;
            // With no matching insured, the list is NULL and these three deletes remove nothing.
            // The item-kind delete by FamilyNo below still runs.
            dbpool.delete(strSqlStatement);
            
            strSqlStatement = " DELETE FROM PrpTinsuredNature WHERE "+strWhere;
            dbpool.delete(strSqlStatement);
            
            strSqlStatement = " DELETE FROM PrpTinsured WHERE "+strWhere;
            dbpool.delete(strSqlStatement);
                
            strWhere="ProposalNo = '"+sqlValue(strProposalNo)+"' AND FamilyNo = '"+sqlValue(familyNo)+"'";
            strSqlStatement = " DELETE FROM PrpTitemkind WHERE "+strWhere;
            dbpool.delete(strSqlStatement);
            
            //保存被保险人信息
            this.blPrpTmain.getArr(0).setFlag("1");
            // The main row's Flag is set to "1" before the update below, so the stored main row
            // carries that value after the commit.
            this.blPrpTmain.getArr(0).setFlag("1");
            
            DBPrpTmain dbPrpTmain = new DBPrpTmain();
            // The main row is updated in place, not deleted and re-inserted, so its other child
            // rows stay untouched.
            dbPrpTmain.setSchema(this.blPrpTmain.getArr(0));
            dbPrpTmain.update(dbpool);
            
            // These saves write whatever the in-memory collections hold. getHugeItemKindData loads
            // exactly the rows this method deletes, so the two methods form a load, edit and
            // replace cycle for one family.
            this.blPrpTinsured.save(dbpool);
            this.blPrpTinsuredNature.save(dbpool);
            this.blPrpTinsuredArtif.save(dbpool);
            this.blPrpTitemKind.save(dbpool);

            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    /**
     * Returns max(serialNo) for the proposal. The aggregate always returns one row. With no
     * insured rows it is SQL NULL, which getInt reads as 0, so the starting value 1 is returned
     * only if no row comes back at all.
     */
    public int getMaxInsuredSerialNo(String strProposalNo) 
    						throws UserException, Exception
    {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        int maxSerialNo = 1;
        try{
        	ResultSet rs = dbpool.executeQuery("Select max(serialNo) from " +
					"PrpTinsured Where ProposalNo = '"+sqlValue(strProposalNo)+"'");
        	if(rs.next()){
        		// With serials 1, 2 and 5 stored for the proposal, the query returns 5.
        		maxSerialNo = rs.getInt(1);
        	}
        	rs.close();
        }catch(Exception e){
        	e.printStackTrace();
        	throw e;
        }finally{
        	dbpool.close();
        }
        
        return maxSerialNo;
    }

	/**
	 * @return Returns the blCICaseDemand.
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}
	/**
	 * @param blCICaseDemand The blCICaseDemand to set.
	 */
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}
	/**
	 * @return Returns the blCIEndorValid.
	 */
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	/**
	 * @param blCIEndorValid The blCIEndorValid to set.
	 */
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}
	/**
	 * @return Returns the blCIInsureDemand.
	 */
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}
	/**
	 * @param blCIInsureDemand The blCIInsureDemand to set.
	 */
	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}
	/**
	 * @return Returns the blCIVehiclePrice.
	 */
	public BLCIVehiclePrice getBLCIVehiclePrice() {
		return blCIVehiclePrice;
	}
	/**
	 * @param blCIVehiclePrice The blCIVehiclePrice to set.
	 */
	public void setBLCIVehiclePrice(BLCIVehiclePrice blCIVehiclePrice) {
		this.blCIVehiclePrice = blCIVehiclePrice;
	}
	/**
	 * @return Returns the blCIInsureDemandLoss.
	 */
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}
	/**
	 * @param blCIInsureDemandLoss The blCIInsureDemandLoss to set.
	 */
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	/**
	 * @return Returns the blCIInsureDemandPay.
	 */
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}
	/**
	 * @param blCIInsureDemandPay The blCIInsureDemandPay to set.
	 */
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
	/**
	 * @return Returns the blCIInsureValid.
	 */
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}
	/**
	 * @param blCIInsureValid The blCIInsureValid to set.
	 */
	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	/**
	 * The only getter for the risk-valuation field. It uses the lower-case Bl prefix, unlike most
	 * getters here.
	 */
	public BLPrpTriskValuat getBlPrpTriskValuat() {
		return blPrpTriskValuat;
	}
	public void setBlPrpTriskValuat(BLPrpTriskValuat blPrpTRiskValuat) {
		this.blPrpTriskValuat = blPrpTRiskValuat;
	}
	public BLPrpTmainCargoSub getBLPrpTmainCargoSub() {
		return blPrpTmainCargoSub;
	}
	public void setBLPrpTmainCargoSub(BLPrpTmainCargoSub blPrpTmainCargoSub) {
		this.blPrpTmainCargoSub = blPrpTmainCargoSub;
	}
	public BLPrpTitemCredit getBlPrpTitemCredit() {
		return blPrpTitemCredit;
	}
	public void setBlPrpTitemCredit(BLPrpTitemCredit blPrpTitemCredit) {
		this.blPrpTitemCredit = blPrpTitemCredit;
	}
	public BLPrpTHandler getBLPrpTHandler() {
		return blPrpTHandler;
	}
	public void setBLPrpTHandler(BLPrpTHandler blPrpTHandler) {
		this.blPrpTHandler = blPrpTHandler;
	}
	public BLPrpTsubsidy getBlPrpTsubsidy() {
		return blPrpTsubsidy;
	}
	public void setBlPrpTsubsidy(BLPrpTsubsidy blPrpTsubsidy) {
		this.blPrpTsubsidy = blPrpTsubsidy;
	}
	public BLPrpTmainAcci getBlPrpTmainAcci() {
		return blPrpTmainAcci;
	}
	public void setBlPrpTmainAcci(BLPrpTmainAcci blPrpTmainAcci) {
		this.blPrpTmainAcci = blPrpTmainAcci;
	}
	public BLPrpTitemAcciDetail getBlPrpTitemAcciDetail() {
		return blPrpTitemAcciDetail;
	}
	public void setBlPrpTitemAcciDetail(BLPrpTitemAcciDetail blPrpTitemAcciDetail) {
		this.blPrpTitemAcciDetail = blPrpTitemAcciDetail;
	}
	public BLPrpTitemAcciList getBlPrpTitemAcciList() {
		return blPrpTitemAcciList;
	}
	public void setBlPrpTitemAcciList(BLPrpTitemAcciList blPrpTitemAcciList) {
		this.blPrpTitemAcciList = blPrpTitemAcciList;
	}
	public BLPrpTitemAcciBenefit getBlPrpTitemAcciBenefit() {
		return blPrpTitemAcciBenefit;
	}
	public void setBlPrpTitemAcciBenefit(BLPrpTitemAcciBenefit blPrpTitemAcciBenefit) {
		this.blPrpTitemAcciBenefit = blPrpTitemAcciBenefit;
	}
	public BLPrpTkindDeductible getBlPrpTkindDeductible() {
		return blPrpTkindDeductible;
	}
	public void setBlPrpTkindDeductible(BLPrpTkindDeductible blPrpTkindDeductible) {
		this.blPrpTkindDeductible = blPrpTkindDeductible;
	}
	public BLPrpTkindLimit getBlPrpTkindLimit() {
		return blPrpTkindLimit;
	}
	public void setBlPrpTkindLimit(BLPrpTkindLimit blPrpTkindLimit) {
		this.blPrpTkindLimit = blPrpTkindLimit;
	}
	
	/**
	 * @return the blPrpTmainCargo
	 */
	public BLPrpTmainCargo getBlPrpTmainCargo() {
		// Reads the same field as getBLPrpTmainCargo, and its setter writes the same field as
		// setBLPrpTmainCargo. Either name reaches one collection.
		return blPrpTmainCargo;
	}
	/**
	 * @param blPrpTmainCargo the blPrpTmainCargo to set
	 */
	public void setBlPrpTmainCargo(BLPrpTmainCargo blPrpTmainCargo) {
		this.blPrpTmainCargo = blPrpTmainCargo;
	}
	/**
	 * @return the blCICarShipTaxTransaction
	 */
	public BLCICarShipTaxTransaction getBlCICarShipTaxTransaction() {
		return blCICarShipTaxTransaction;
	}
	/**
	 * @param blCICarShipTaxTransaction the blCICarShipTaxTransaction to set
	 */
	public void setBlCICarShipTaxTransaction(
			BLCICarShipTaxTransaction blCICarShipTaxTransaction) {
		this.blCICarShipTaxTransaction = blCICarShipTaxTransaction;
	}
	
	/**
	 * 根据见费出单配置设置见费出单标志；车险见费出单不允许分期
	 * @throws Exception 
	 */
	public void updateJFeeFlag() throws Exception{
		   boolean checJfeeFlag = false;
		   // checkJFeeConfig runs for every proposal, car or not, before the risk code is
		   // examined.
		   checJfeeFlag = checkJFeeConfig();
		   String riskCode = "";
		   // Reads row 0 of the main collection, the same row the saves write afterwards, so the
		   // flag set below lands in the stored main row.
		   PrpTmainSchema mainSchema = this.getBLPrpTmain().getArr(0);
		   riskCode = mainSchema.getRiskCode();
		   // index counts the plan rows and is compared only in the car test below.
		   int index = this.getBLPrpTplan().getSize();
		   // Throws before any flag is set, so a car proposal with instalments fails the whole
		   // save.
		   if(index>=2 && "05".equals(riskCode.substring(0,2))){
			   // Worked case: a risk code starting with "05" and two plan rows throws here, while
			   // one plan row continues. A risk code shorter than two characters would fail
			   // earlier, at substring.
			   throw new Exception("见费出单业务不能分期！");
		   }
		   //非车险使用非车险的配置
		   if(!"05".equals(riskCode.substring(0,2))){
			   // For non-car risks, the car result computed above is discarded and replaced by
			   // this result.
			   checJfeeFlag = nonCarcheckJFeeConfig();
		   }
		   // Only sets "1". A flag already "1" from an earlier call or an earlier load stays "1"
		   // when the check now fails, because nothing in this class clears it.
		   if(checJfeeFlag){
			   this.getBLPrpTmain().getArr(0).setJFeeFlag("1");  
		   }
	}

	/**
	 * 按见费出单配置校验车险投保单
	 * @throws Exception
	 */
	public boolean checkJFeeConfig() throws Exception{
		// Takes the use nature from the first car row, or leaves it blank without one, and reads
		// the codes from the main row. It returns the verdict of JFCheckResults for the risk code,
		// handler code, company code, agent code and use nature.
		boolean result = false;
		String comCode = "";
		String classCode = "";
		String riskCode = "";
		String useNautre = "";
		String operatorCode = "";
		String agentCode = "";
		String insuredType = "";
		String usercode = "";
		PrpTmainSchema mainSchema = this.getBLPrpTmain().getArr(0);
		PrpTitemCarSchema itemCarSchema = null;
		PrpTAgentSchema iagentSchema = null;
		// Without car rows, useNautre stays empty, and that empty text is what the configuration
		// check receives.
		if(this.getBLPrpTitemCar().getSize()>0){
			itemCarSchema = this.getBLPrpTitemCar().getArr(0);
			useNautre = itemCarSchema.getUseNatureCode();
		}
		if(this.getBLPrpTAgent().getSize()>0){
			iagentSchema = this.getBLPrpTAgent().getArr(0);
			agentCode = iagentSchema.getAgentCode();
		}
		UIUtiJfeeConfigAction uiUtiJfeeConfigAction = new UIUtiJfeeConfigAction();
		comCode = mainSchema.getComCode();
		classCode = mainSchema.getClassCode();
		riskCode = mainSchema.getRiskCode();
		operatorCode = mainSchema.getOperatorCode();
		// The main row's agent code replaces the one read from the agent collection above, so the
		// agent collection never affects the result.
		agentCode = mainSchema.getAgentCode();
		// The handler code is what is passed as the user code.
		usercode = mainSchema.getHandlerCode();
		// The literal "UserNature" is passed just before useNautre, as the fifth and sixth
		// arguments.
		result = uiUtiJfeeConfigAction.JFCheckResults(riskCode, usercode, comCode, agentCode, "UserNature", useNautre);
		return result;
	}

	public BLPrpJLog getBlPrpJLog() {
		return blPrpJLog;
	}

	public void setBlPrpJLog(BLPrpJLog blPrpJLog) {
		this.blPrpJLog = blPrpJLog;
	}
	
//车船税相关
public BLCiinsureAnnualTaxType getBlCiinsureAnnualTaxType() {
		return blCiinsureAnnualTaxType;
	}

	public void setBlCiinsureAnnualTaxType(
			BLCiinsureAnnualTaxType blCiinsureAnnualTaxType) {
		this.blCiinsureAnnualTaxType = blCiinsureAnnualTaxType;
	}

	public BLCiinsureDerateType getBlCiinsureDerateType() {
		return blCiinsureDerateType;
	}

	public void setBlCiinsureDerateType(BLCiinsureDerateType blCiinsureDerateType) {
		this.blCiinsureDerateType = blCiinsureDerateType;
	}

	public BLCiinsureTaxRateType getBlCiinsureTaxRateType() {
		return blCiinsureTaxRateType;
	}

	public void setBlCiinsureTaxRateType(BLCiinsureTaxRateType blCiinsureTaxRateType) {
		this.blCiinsureTaxRateType = blCiinsureTaxRateType;
	}

	public BLCiinsureTaxType getBlCiinsureTaxType() {
		return blCiinsureTaxType;
	}

	public void setBlCiinsureTaxType(BLCiinsureTaxType blCiinsureTaxType) {
		this.blCiinsureTaxType = blCiinsureTaxType;
	}

	public BLCITaxDeclareQurey getBlciTaxDeclareQurey() {
		return blciTaxDeclareQurey;
	}

	public void setBlciTaxDeclareQurey(BLCITaxDeclareQurey blciTaxDeclareQurey) {
		this.blciTaxDeclareQurey = blciTaxDeclareQurey;
	}

	public BLCITaxEndorseList getBlciTaxEndorseList() {
		return blciTaxEndorseList;
	}

	public void setBlciTaxEndorseList(BLCITaxEndorseList blciTaxEndorseList) {
		this.blciTaxEndorseList = blciTaxEndorseList;
	}

	public BLCITaxPolicyList getBlciTaxPolicyList() {
		return blciTaxPolicyList;
	}

	public void setBlciTaxPolicyList(BLCITaxPolicyList blciTaxPolicyList) {
		this.blciTaxPolicyList = blciTaxPolicyList;
	}

	/**
	 * 按见费出单配置校验非车险投保单
	 * @throws Exception
	 */
	public boolean nonCarcheckJFeeConfig() throws Exception{
		// Hands this whole proposal to CheckNonCarJfee.checkProposal and returns its result
		// unchanged. That result replaces the car check's result in updateJFeeFlag.
		boolean result = false;
		CheckNonCarJfee checkNonCarJfee = new CheckNonCarJfee();
		result = checkNonCarJfee.checkProposal(this);
		return result;
	}

	/**
	 * 将字符串中的单引号转义后用于SQL字符串常量
	 */
	private static String sqlValue(String value) {
		// Doubles every single quote so the value can sit inside a quoted SQL string literal, for
		// example a'b becomes a''b. A null input returns null, and concatenating that into SQL
		// gives the text null. Only values wrapped in quotes are covered. Numbers spliced into SQL
		// unquoted get no protection here.
		return value == null ? null : value.replace("'", "''");
	}

}
