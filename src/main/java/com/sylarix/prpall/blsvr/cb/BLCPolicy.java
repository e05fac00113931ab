/*
 * Holds one policy's endorsement-side record blocks, one BL object per table, and moves them
 * between the database and memory as a unit. getData fills every block by policy number. save
 * clears the stored rows through cancel and then writes each block that holds rows. saveForEndor
 * keeps the main row and a few blocks, and updates main in place instead. evaluateFromCToCP builds
 * the blocks from a BLPolicy by copying its rows field by field through the private generate
 * methods, while PolicyCal totals item kinds onto the main row and checkPeriod looks for
 * overlapping policies on the same vehicle.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.blsvr.BLNyxCpEndorChgDetail;
import com.sylarix.temblor.blsvr.misc.BLTemblorCPEndorChgDetail;
import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.prpall.schema.*;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPRPCPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.xy.BLPRPCPLIMITREQUEST;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCPAgentSchema;
import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import java.util.Hashtable;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpCPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPdeductibleSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCPmainAcciSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacadeBase;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;

/**
 * <p>Title: 保单管理</p>
 *
 * <p>Description:完整保单、保单单证用</p>
 * 管理整类保单下的业务层对象
 */
public class BLCPolicy implements Cloneable
{
    /**
     * Switches cancel into endorsement mode: while true, cancel keeps the stored PrpCPmainSub
     * rows, field rows, agent-info rows and coinsurer plan rows. saveForEndor is the only code in
     * this class that assigns it, setting it to true before it calls cancel. Nothing here sets it
     * back to false, so once saveForEndor has run on an instance, a later save or cancel on that
     * same instance also keeps those four kinds of rows.
     */
    private boolean saveForEndorFlag = false;
    /**
     * Address rows of the policy. getData fills them by policy number, save and saveForEndor write
     * them only when the block holds at least one row, and generatePrpCPaddress fills them from a
     * BLPolicy. cancel clears the stored rows through its own local instance, not through this
     * field, so the rows held here survive a cancel.
     */
    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    /**
     * Risk-valuation rows, handled like the address block: loaded by getData, written by save and
     * saveForEndor when non-empty, and copied in by generatePrpCPriskValuat. cancel clears the
     * stored rows through a local instance.
     */
    private BLPrpCPriskValuat blPrpCPriskValuat = new BLPrpCPriskValuat();
    /**
     * Batch rows. save writes them late in its sequence, after the reinsurance-ceded rows, while
     * saveForEndor writes them early, straight after the risk-valuation rows. cancel clears them
     * through a local that shadows this field.
     */
    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
    /**
     * Car device rows: loaded by getData, written after the car drivers in both save and
     * saveForEndor, and filled by generatePrpCPcarDevice.
     */
    private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
    /**
     * Car driver rows, one per named driver of a vehicle item, filled by generatePrpCPcarDriver
     * and written just before the car device rows in both save paths.
     */
    private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
    /**
     * Coinsurer rows. cancel clears the coinsurer detail rows just before these, while save writes
     * these rows well before the detail rows; in saveForEndor they come after the name rows
     * instead of after engage.
     */
    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
    /**
     * Engagement clause rows: loaded by getData, written after fee in both save paths, filled by
     * generatePrpCPengage with serial and line numbers kept from the source.
     */
    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    /**
     * Fee rows, one per currency line copied by generatePrpCPfee. PolicyCal treats more than one
     * row here as a multi-currency policy and then converts every item kind to CNY. getDataNew
     * loads this block together with main and item kind only.
     */
    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    /**
     * Guaranty rows: loaded by getData, written by both save paths when non-empty, filled by
     * generatePrpCPguaranty. cancel deletes them first of all its tables.
     */
    private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();
    /**
     * Insured party rows, written third in save, right after main and renewal, and filled by
     * generatePrpCPinsured.
     */
    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
	// 获取保单数据类
	private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
    /**
     * Insured-person detail rows. generatePrpCPinsuredNature keeps only the first source row per
     * serial number. Unlike most blocks, cancel calls cancel on this field itself rather than on a
     * fresh local instance.
     */
    private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
    /**
     * Agricultural item rows: loaded by getData, written by both save paths when non-empty, filled
     * by generatePrpCPitemAgri.
     */
    private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
    /**
     * Vehicle item rows. checkPeriod reads the licence number, licence colour code and car kind
     * code of row 0 to find other policies on the same vehicle, so that row must be present before
     * checkPeriod runs. generatePrpCPitemCar copies those three fields from the source.
     */
    private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
    /**
     * Car-ship tax rows: loaded by getData, written straight after the vehicle item rows in both
     * save paths, filled by generatePrpCPcarshipTax.
     */
    private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
    /**
     * Car-ship tax pre-detail rows. Only generatePrpCPcarshipTaxPreDetail fills it in this class;
     * getData, save, saveForEndor and cancel do not reach it, so callers handle its persistence
     * through the getter.
     */
    private BLPrpCPcarshipTaxPreDetail blPrpCPcarshipTaxPreDetail = new BLPrpCPcarshipTaxPreDetail();
    /**
     * Car extension rows, written after the car-ship tax rows in both save paths and copied
     * through BLRenewal.copyRow in generatePrpCPitemCarExt.
     */
    private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();
    /**
     * Cargo item rows: loaded by getData, written by both save paths when non-empty, filled
     * through BLRenewal.copyRow.
     */
    private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
    /**
     * Device item rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPitemDevice.
     */
    private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
    /**
     * Plane item rows; cancel clears them through a local instance named in upper case, and
     * generatePrpCPitemPlane fills them.
     */
    private BLPrpCPitemPlane blPrpCPitemPlane = new BLPrpCPitemPlane();
    /**
     * House item rows, handled like the plane rows: loaded, written when non-empty, cleared
     * through a local instance, filled by generatePrpCPitemHouse.
     */
    private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
    /**
     * Coverage (item kind) rows. PolicyCal walks every row to total amount and premium, and
     * getDataNew loads this block with main and fee only. generatePrpCPitemKind copies
     * CalculateFlag, Amount, Premium and Currency, the four fields PolicyCal reads.
     */
    private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    /**
     * Property item rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPitemProp.
     */
    private BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
    /**
     * Ship item rows, written just before the ship drivers in both save paths and filled by
     * generatePrpCPitemShip.
     */
    private BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
    /**
     * Limit rows: loaded by getData, written after the ship drivers in both save paths, filled by
     * generatePrpCPlimit.
     */
    private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
    /**
     * Deductible rows, written right after the limit rows in both save paths and filled by
     * generatePrpCPdeductible.
     */
    private BLPrpCPdeductible blPrpCPdeductible = new BLPrpCPdeductible();
    /**
     * Main policy rows; code here reads only row 0. save and saveForEndor take the policy number
     * from it, PolicyCal overwrites its currency, sum amount and sum premium, and checkPeriod
     * compares its start date, end date and proposal number against other policies. saveForEndor
     * updates this row instead of writing it anew, because its cancel call passes N and leaves the
     * stored main row in place.
     */
    private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
    /**
     * Agricultural main rows: loaded by getData, written by both save paths when non-empty, filled
     * by generatePrpCPmainAgri.
     */
    private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
    /**
     * Cargo main rows, copied through BLRenewal.copyRow and written after the main property rows
     * in both save paths.
     */
    private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
    /**
     * Coefficient rows holding six coefficients per risk, loaded by getData, written by both save
     * paths and filled by generatePrpCPmainCoeff.
     */
    private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
    /**
     * Construction main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainConstruct.
     */
    private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
    /**
     * Credit main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainCredit.
     */
    private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
    /**
     * Investment main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainInvest.
     */
    private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
    /**
     * Liability main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainLiab.
     */
    private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
    /**
     * Loan main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainLoan.
     */
    private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
    /**
     * Car info rows, held in a BLPRPCPCARINFO object and reached through getBLPRPCPCARINFO; cancel
     * clears the stored rows through a local of type BLPRPCPCARINFO.
     */
    private BLPRPCPCARINFO blPrpCPcarInfo = new BLPRPCPCARINFO();
    /**
     * Property main rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPmainProp.
     */
    private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
    /**
     * Main-sub rows. save writes them, saveForEndor does not, and cancel keeps the stored rows
     * while saveForEndorFlag is true, so an endorsement save leaves the stored rows as they were.
     */
    private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
    /**
     * Name list rows. cancel calls cancel on this field directly, not on a local, and
     * generatePrpCPname fills it.
     */
    private BLPrpCPname blPrpCPname = new BLPrpCPname();
    /**
     * Payment plan rows: loaded by getData, written after item kind in both save paths, filled by
     * generatePrpCPplan.
     */
    private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    /**
     * Profit rows, written before the profit detail rows in both save paths and filled by
     * generatePrpCPprofit.
     */
    private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
    /**
     * Profit detail rows, written straight after the profit rows and filled by
     * generatePrpCPprofitDetail.
     */
    private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    /**
     * Renewal rows linking the policy to an old policy number; save writes them second, right
     * after main.
     */
    private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
    /**
     * Ship driver rows, written after the ship item rows; cancel clears them through a local that
     * shadows this field.
     */
    private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
    /**
     * Reinsurance-received rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPreinsReceive.
     */
    private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();
    /**
     * Exchange rows. getData does not load this block; save and saveForEndor write it when
     * non-empty, and generatePrpCPexchange can fill it from a BLPolicy.
     */
    private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
    /**
     * Print-exchange rows, handled like the exchange rows: written when non-empty, not loaded by
     * getData, filled by generatePrpCPprintExchange.
     */
    private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    /**
     * Ration rows: loaded by getData, written by both save paths, filled by generatePrpCPration;
     * cancel clears them third.
     */
    private BLPrpCPration blPrpCPration = new BLPrpCPration();
    /**
     * Coinsurer detail rows; cancel clears them right before the coinsurer rows, and
     * generatePrpCPcoinsDetail fills them.
     */
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
    /**
     * Risk profit rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPriskProfit.
     */
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    /**
     * Casualty main rows; generatePrpCPmainCasualty passes the flag through ChgData.chgStrZero
     * while copying.
     */
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
    /**
     * Expense rows: loaded by getData, written by both save paths, filled by generatePrpCPexpense.
     */
    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
    /**
     * Reinsurance-ceded rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPreinsCeded.
     */
    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
    /**
     * Agent rows. cancel calls cancel on this field directly, and generatePrpCPAgent fills it from
     * the source agent rows.
     */
    private BLPrpCPAgent blPrpCPAgent = new BLPrpCPAgent();
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    /**
     * Cargo sub rows. save writes them only when non-empty, while saveForEndor calls save on the
     * block without a size check.
     */
    private BLPrpCPmainCargoSub blPrpCPmainCargoSub = new BLPrpCPmainCargoSub();
    /**
     * Whole-policy object loaded by getData with the same policy number; no method here saves or
     * cancels it.
     */
    private BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
    /**
     * Item credit rows: loaded by getData, written by both save paths, filled by
     * generatePrpCPitemCredit.
     */
    private BLPrpCPitemCredit blPrpCPitemCredit = new BLPrpCPitemCredit();
    /**
     * Handler rows: loaded by getData, written by both save paths, filled by generatePrpCPHandler.
     */
    private BLPrpCPHandler blPrpCPHandler = new BLPrpCPHandler();
    /**
     * Subsidy rows, reachable through two getters, getBlPrpCPsubsidy and getBLPrpCPsubsidy, which
     * return this same object.
     */
    private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
    /**
     * Accident main rows. cancel clears the accident detail tables first and this main accident
     * table last within that group.
     */
    private BLPrpCPmainAcci blPrpCPmainAcci = new BLPrpCPmainAcci();
    /**
     * Accident detail rows: loaded, written when non-empty, filled by generatePrpCPitemAcciDetail.
     */
    private BLPrpCPitemAcciDetail blPrpCPitemAcciDetail = new BLPrpCPitemAcciDetail();
    /**
     * Kind limit rows, copied through BLRenewal.copyRow in generatePrpCPkindLimit.
     */
    private BLPrpCPkindLimit blPrpCPkindLimit = new BLPrpCPkindLimit();
    /**
     * Kind deductible rows, copied through BLRenewal.copyRow in generatePrpCPkindDeductible.
     */
    private BLPrpCPkindDeductible blPrpCPkindDeductible = new BLPrpCPkindDeductible();
    /**
     * Accident member list rows, filled by generatePrpCPitemAcciList.
     */
    private BLPrpCPitemAcciList blPrpCPitemAcciList = new BLPrpCPitemAcciList();
    /**
     * Accident benefit rows, copied through BLRenewal.copyRow.
     */
    private BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit = new BLPrpCPitemAcciBenefit();
    /**
     * Accident hospital rows, held in a BLPRPCPMAINACCIHOSPITAL object and written after the
     * benefit rows in both save paths.
     */
    private BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital = new BLPRPCPMAINACCIHOSPITAL();
    /**
     * Limit request rows. save writes them last; cancel deletes their stored rows with a direct
     * DELETE on PRPCPLIMITREQUEST instead of through a block.
     */
    private BLPRPCPLIMITREQUEST blPRPCPLIMITREQUEST = new BLPRPCPLIMITREQUEST();
    /**
     * Traffic record rows, filled by generatePrpCPtrafficRecord through the getter below.
     */
    private BLPrpCPTrafficRecord bLPrpCPTrafficRecord = new BLPrpCPTrafficRecord();
    /**
     * Target of generatePrpCPtrafficRecord, which stores each traffic-record copy through this
     * getter.
     */
    public BLPrpCPTrafficRecord getBLPrpCPTrafficRecord() {
        return bLPrpCPTrafficRecord;
    }
    /**
     * Trade credit rows: loaded by getData, written by both save paths after the hospital rows,
     * cleared in cancel through a local.
     */
    private BLPRPCPMAINTRADECREDIT blPrpCPMaintradecredit = new BLPRPCPMAINTRADECREDIT();
    /**
     * Buyer rows, written straight after the trade credit rows and cleared through a local in
     * cancel.
     */
    private BLPRPCPBUYER blPrpCPBuyer = new BLPRPCPBUYER();
    /**
     * Inquiry object loaded last by getData; it has a setter, so a caller can swap in another
     * instance before loading.
     */
    private BLPrpInquire blPrpInquire = new BLPrpInquire();

    public BLPrpInquire getBLPrpInquire() {
        return blPrpInquire;
    }

    public void setBLPrpInquire(BLPrpInquire blPrpInquire) {
        this.blPrpInquire = blPrpInquire;
    }

    public BLPRPCPLIMITREQUEST getBlPRPCPLIMITREQUEST() {
        return blPRPCPLIMITREQUEST;
    }

    public void setBlPRPCPLIMITREQUEST(BLPRPCPLIMITREQUEST blPRPCPLIMITREQUEST) {
        this.blPRPCPLIMITREQUEST = blPRPCPLIMITREQUEST;
    }

    public BLPRPCPMAINACCIHOSPITAL getBlPrpcpmainaccihospital() {
        return blPrpcpmainaccihospital;
    }

    public void setBlPrpcpmainaccihospital(BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital) {
        this.blPrpcpmainaccihospital = blPrpcpmainaccihospital;
    }

    public BLPrpCPitemCredit getBlPrpCPitemCredit() {
        return blPrpCPitemCredit;
    }

    public void setBlPrpCPitemCredit(BLPrpCPitemCredit blPrpCPitemCredit) {
        this.blPrpCPitemCredit = blPrpCPitemCredit;
    }

    public BLPrpCPHandler getBLPrpCPHandler() {
        return blPrpCPHandler;
    }

    public void setBLPrpCPHandler(BLPrpCPHandler blPrpCPHandler) {
        this.blPrpCPHandler = blPrpCPHandler;
    }

    public BLPrpCPaddress getBLPrpCPaddress() {
        return blPrpCPaddress;
    }

    public BLPrpCPriskValuat getBlPrpCPriskValuat() {
        return blPrpCPriskValuat;
    }

    public BLPrpCPbatch getBLPrpCPbatch() {
        return blPrpCPbatch;
    }

    public BLPrpCPcarDevice getBLPrpCPcarDevice() {
        return blPrpCPcarDevice;
    }

    public BLPrpCPcarDriver getBLPrpCPcarDriver() {
        return blPrpCPcarDriver;
    }

    public BLPrpCPcoins getBLPrpCPcoins() {
        return blPrpCPcoins;
    }

    public BLPrpCPengage getBLPrpCPengage() {
        return blPrpCPengage;
    }

    public BLPrpCPfee getBLPrpCPfee() {
        return blPrpCPfee;
    }

    public BLPrpCPguaranty getBLPrpCPguaranty() {
        return blPrpCPguaranty;
    }

    public BLPrpCPinsured getBLPrpCPinsured() {
        return blPrpCPinsured;
    }

    public BLPrpCPinsuredArtif getBLPrpCPinsuredArtif() {
        return blPrpCPinsuredArtif;
    }

    public BLPrpCPinsuredNature getBLPrpCPinsuredNature() {
        return blPrpCPinsuredNature;
    }

    public BLPrpCPitemAgri getBLPrpCPitemAgri() {
        return blPrpCPitemAgri;
    }

    public BLPrpCPitemCar getBLPrpCPitemCar() {
        return blPrpCPitemCar;
    }

    public BLPrpCPcarshipTax getBLPrpCPcarshipTax() {
        return blPrpCPcarshipTax;
    }

    public BLPrpCPcarshipTaxPreDetail getBLPrpCPcarshipTaxPreDetail() {
        return blPrpCPcarshipTaxPreDetail;
    }

    public BLPrpCPitemCarExt getBLPrpCPitemCarExt() {
        return blPrpCPitemCarExt;
    }

    public BLPrpCPitemCargo getBLPrpCPitemCargo() {
        return blPrpCPitemCargo;
    }

    public BLPrpCPitemDevice getBLPrpCPitemDevice() {
        return blPrpCPitemDevice;
    }

    public BLPrpCPitemPlane getBLPrpCPitemPlane() {
        return blPrpCPitemPlane;
    }

    public BLPrpCPitemHouse getBLPrpCPitemHouse() {
        return blPrpCPitemHouse;
    }

    public BLPrpCPitemKind getBLPrpCPitemKind() {
        return blPrpCPitemKind;
    }

    public BLPrpCPitemProp getBLPrpCPitemProp() {
        return blPrpCPitemProp;
    }

    public BLPrpCPitemShip getBLPrpCPitemShip() {
        return blPrpCPitemShip;
    }

    public BLPrpCPlimit getBLPrpCPlimit() {
        return blPrpCPlimit;
    }

    public BLPrpCPdeductible getBLPrpCPdeductible() {
        return blPrpCPdeductible;
    }

    public BLPrpCPmain getBLPrpCPmain() {
        return blPrpCPmain;
    }

    public BLPrpCPmainAgri getBLPrpCPmainAgri() {
        return blPrpCPmainAgri;
    }

    public BLPrpCPmainCargo getBLPrpCPmainCargo() {
        return blPrpCPmainCargo;
    }

    public BLPrpCPmainCoeff getBLPrpCPmainCoeff() {
        return blPrpCPmainCoeff;
    }

    public BLPrpCPmainConstruct getBLPrpCPmainConstruct() {
        return blPrpCPmainConstruct;
    }

    public BLPrpCPmainCredit getBLPrpCPmainCredit() {
        return blPrpCPmainCredit;
    }

    public BLPrpCPmainInvest getBLPrpCPmainInvest() {
        return blPrpCPmainInvest;
    }

    public BLPrpCPmainLiab getBLPrpCPmainLiab() {
        return blPrpCPmainLiab;
    }

    public BLPrpCPmainLoan getBLPrpCPmainLoan() {
        return blPrpCPmainLoan;
    }

    public BLPRPCPCARINFO getBLPRPCPCARINFO() {
        return blPrpCPcarInfo;
    }

    public BLPrpCPmainProp getBLPrpCPmainProp() {
        return blPrpCPmainProp;
    }

    public BLPrpCPmainSub getBLPrpCPmainSub() {
        return blPrpCPmainSub;
    }

    public BLPrpCPname getBLPrpCPname() {
        return blPrpCPname;
    }

    public BLPrpCPplan getBLPrpCPplan() {
        return blPrpCPplan;
    }

	public BLPRPCPMAINTRADECREDIT getBLPRPCPMAINTRADECREDIT() {
		return blPrpCPMaintradecredit;
	}
	
	public BLPRPCPBUYER getBLPRPCPBUYER() {
		return blPrpCPBuyer;
	}

    public BLPrpCPprofit getBLPrpCPprofit() {
        return blPrpCPprofit;
    }

    public BLPrpCPprofitDetail getBLPrpCPprofitDetail() {
        return blPrpCPprofitDetail;
    }

    public BLPrpCPrenewal getBLPrpCPrenewal() {
        return blPrpCPrenewal;
    }

    public BLPrpCPshipDriver getBLPrpCPshipDriver() {
        return blPrpCPshipDriver;
    }

    public BLPrpCPreinsReceive getBLPrpCPreinsReceive() {
        return blPrpCPreinsReceive;
    }

    public BLPrpCPexchange getBLPrpCPexchange() {
        return blPrpCPexchange;
    }

    public BLPrpCPprintExchange getBLPrpCPprintExchange() {
        return blPrpCPprintExchange;
    }

    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return blPrpExtraBValid;
    }

    public BLPrpCPration getBLPrpCPration() {
        return blPrpCPration;
    }

    public BLPrpCPcoinsDetail getBLPrpCPcoinsDetail() {
        return blPrpCPcoinsDetail;
    }

    public BLPrpCPriskProfit getBLPrpCPriskProfit() {
        return blPrpCPriskProfit;
    }

    public BLPrpCPmainCasualty getBLPrpCPmainCasualty() {
        return blPrpCPmainCasualty;
    }

    public BLPrpCPexpense getBLPrpCPexpense() {
        return blPrpCPexpense;
    }

    public BLPrpCPreinsCeded getBLPrpCPreinsCeded() {
        return blPrpCPreinsCeded;
    }

    public BLPrpCPAgent getBLPrpCPAgent() {
        return blPrpCPAgent;
    }

    public BLPrpallPolicy getBLPrpallPolicy() {
        return blPrpallPolicy;
    }

    public void setBLPrpCPaddress(BLPrpCPaddress iBLPrpCPaddress) {
        blPrpCPaddress = iBLPrpCPaddress;
    }

    public void setBlPrpCPriskValuat(BLPrpCPriskValuat blPrpCPRiskValuat) {
        this.blPrpCPriskValuat = blPrpCPRiskValuat;
    }

    public void setBLPrpCPbatch(BLPrpCPbatch iBLPrpCPbatch) {
        blPrpCPbatch = iBLPrpCPbatch;
    }

    public void setBLPrpCPcarDevice(BLPrpCPcarDevice iBLPrpCPcarDevice) {
        blPrpCPcarDevice = iBLPrpCPcarDevice;
    }

    public void setBLPrpCPcarDriver(BLPrpCPcarDriver iBLPrpCPcarDriver) {
        blPrpCPcarDriver = iBLPrpCPcarDriver;
    }

    public void setBLPrpCPcoins(BLPrpCPcoins iBLPrpCPcoins) {
        blPrpCPcoins = iBLPrpCPcoins;
    }

    public void setBLPrpCPengage(BLPrpCPengage iBLPrpCPengage) {
        blPrpCPengage = iBLPrpCPengage;
    }

    public void setBLPrpCPfee(BLPrpCPfee iBLPrpCPfee) {
        blPrpCPfee = iBLPrpCPfee;
    }

    public void setBLPrpCPguaranty(BLPrpCPguaranty iBLPrpCPguaranty) {
        blPrpCPguaranty = iBLPrpCPguaranty;
    }

    public void setBLPrpCPinsured(BLPrpCPinsured iBLPrpCPinsured) {
        blPrpCPinsured = iBLPrpCPinsured;
    }

    public void setBLPrpCPinsuredArtif(BLPrpCPinsuredArtif iBLPrpCPinsuredArtif) {
        blPrpCPinsuredArtif = iBLPrpCPinsuredArtif;
    }

    public void setBLPrpCPinsuredNature(BLPrpCPinsuredNature iBLPrpCPinsuredNature) {
        blPrpCPinsuredNature = iBLPrpCPinsuredNature;
    }

    public void setBLPrpCPitemAgri(BLPrpCPitemAgri iBLPrpCPitemAgri) {
        blPrpCPitemAgri = iBLPrpCPitemAgri;
    }

    public void setBLPrpCPitemCar(BLPrpCPitemCar iBLPrpCPitemCar) {
        blPrpCPitemCar = iBLPrpCPitemCar;
    }

    public void setBLPrpCPcarshipTax(BLPrpCPcarshipTax iBLPrpCPcarshipTax) {
        blPrpCPcarshipTax = iBLPrpCPcarshipTax;
    }

    public void setBLPrpCPcarshipTaxPreDetail(BLPrpCPcarshipTaxPreDetail iBLPrpCPcarshipTaxPreDetail) {
        blPrpCPcarshipTaxPreDetail = iBLPrpCPcarshipTaxPreDetail;
    }

    public void setBLPrpCPitemCarExt(BLPrpCPitemCarExt iBLPrpCPitemCarExt) {
        blPrpCPitemCarExt = iBLPrpCPitemCarExt;
    }

    public void setBLPrpCPitemCargo(BLPrpCPitemCargo iBLPrpCPitemCargo) {
        blPrpCPitemCargo = iBLPrpCPitemCargo;
    }

    public void setBLPrpCPitemDevice(BLPrpCPitemDevice iBLPrpCPitemDevice) {
        blPrpCPitemDevice = iBLPrpCPitemDevice;
    }

    public void setBLPrpCPitemPlane(BLPrpCPitemPlane iBLPrpCPitemPlane) {
        blPrpCPitemPlane = iBLPrpCPitemPlane;
    }

    public void setBLPrpCPitemHouse(BLPrpCPitemHouse iBLPrpCPitemHouse) {
        blPrpCPitemHouse = iBLPrpCPitemHouse;
    }

    public void setBLPrpCPitemKind(BLPrpCPitemKind iBLPrpCPitemKind) {
        blPrpCPitemKind = iBLPrpCPitemKind;
    }

    public void setBLPrpCPitemProp(BLPrpCPitemProp iBLPrpCPitemProp) {
        blPrpCPitemProp = iBLPrpCPitemProp;
    }

    public void setBLPrpCPitemShip(BLPrpCPitemShip iBLPrpCPitemShip) {
        blPrpCPitemShip = iBLPrpCPitemShip;
    }

    public void setBLPrpCPlimit(BLPrpCPlimit iBLPrpCPlimit) {
        blPrpCPlimit = iBLPrpCPlimit;
    }

    public void setBLPrpCPdeductible(BLPrpCPdeductible iBLPrpCPdeductible) {
        blPrpCPdeductible = iBLPrpCPdeductible;
    }

    /**
     * Replacing main also replaces the row 0 that save and saveForEndor read for the policy number
     * and the row that PolicyCal rewrites.
     */
    public void setBLPrpCPmain(BLPrpCPmain iBLPrpCPmain) {
        blPrpCPmain = iBLPrpCPmain;
    }

    public void setBLPrpCPmainAgri(BLPrpCPmainAgri iBLPrpCPmainAgri) {
        blPrpCPmainAgri = iBLPrpCPmainAgri;
    }

    public void setBLPrpCPmainCargo(BLPrpCPmainCargo iBLPrpCPmainCargo) {
        blPrpCPmainCargo = iBLPrpCPmainCargo;
    }

    public void setBLPrpCPmainCoeff(BLPrpCPmainCoeff iBLPrpCPmainCoeff) {
        blPrpCPmainCoeff = iBLPrpCPmainCoeff;
    }

    public void setBLPrpCPmainConstruct(BLPrpCPmainConstruct iBLPrpCPmainConstruct) {
        blPrpCPmainConstruct = iBLPrpCPmainConstruct;
    }

    public void setBLPrpCPmainCredit(BLPrpCPmainCredit iBLPrpCPmainCredit) {
        blPrpCPmainCredit = iBLPrpCPmainCredit;
    }

  
  /**
   * Rewrites the whole policy: cancel with option Y first clears every table, main included, for
   * the policy number in main row 0, then each block that holds rows is written in a fixed order,
   * main first. It neither begins nor commits a transaction, so the caller decides on the same
   * dbpool whether a failure part-way is rolled back; blocks left empty simply get no new rows.
   */
  public void save(DbPool dbpool) throws UserException, Exception{
    // Main row 0 is read before any size check, so save requires at least one main row; its policy
    // number keys every delete in cancel.
    String strpolicyno = this.blPrpCPmain.getArr(0).getPolicyNo();
    // remove the stored policy data before writing the current blocks
    this.cancel(dbpool, strpolicyno, "Y");        
    // From here each block is written only when getSize is above zero, so an empty block adds
    // nothing after the cancel call above. Main goes first, then renewal and the insured blocks.
    if(this.blPrpCPmain.getSize() > 0)
      this.blPrpCPmain.save(dbpool);
    if(this.blPrpCPrenewal.getSize() > 0)
      this.blPrpCPrenewal.save(dbpool);
    if(this.blPrpCPinsured.getSize() > 0)
      this.blPrpCPinsured.save(dbpool);
    if(this.blPrpCPinsuredNature.getSize() > 0) 
    	this.blPrpCPinsuredNature.save(dbpool);
    if(this.blPrpCPinsuredArtif.getSize() > 0)
       this.blPrpCPinsuredArtif.save(dbpool);
    if(this.blPrpCPaddress.getSize() > 0)
      this.blPrpCPaddress.save(dbpool);
    if(this.blPrpCPriskValuat.getSize() > 0)
      this.blPrpCPriskValuat.save(dbpool);
    // Vehicle blocks follow in the same order saveForEndor uses: item car, car-ship tax, car
    // extension, drivers, devices.
    if(this.blPrpCPitemCar.getSize() > 0)
      this.blPrpCPitemCar.save(dbpool);
    if(this.blPrpCPcarshipTax.getSize() > 0)
      this.blPrpCPcarshipTax.save(dbpool);
    if(this.blPrpCPitemCarExt.getSize() > 0)
      this.blPrpCPitemCarExt.save(dbpool);
    if(this.blPrpCPcarDriver.getSize() > 0)
      this.blPrpCPcarDriver.save(dbpool);
    if(this.blPrpCPcarDevice.getSize() > 0)
      this.blPrpCPcarDevice.save(dbpool);
    // save does not call PolicyCal, so main has already been written with whatever totals it held;
    // item kind, plan and fee follow.
    if(this.blPrpCPitemKind.getSize() > 0)
      this.blPrpCPitemKind.save(dbpool);
    if(this.blPrpCPplan.getSize() > 0)
      this.blPrpCPplan.save(dbpool);
    if(this.blPrpCPfee.getSize() > 0)
      this.blPrpCPfee.save(dbpool);
    if(this.blPrpCPengage.getSize() > 0)
      this.blPrpCPengage.save(dbpool);
    // Coinsurer rows are written here while their detail rows come much later; in saveForEndor the
    // coinsurer rows follow the name rows instead.
    if(this.blPrpCPcoins.getSize() > 0)
      this.blPrpCPcoins.save(dbpool);
    if(this.blPrpCPprofit.getSize() > 0)
      this.blPrpCPprofit.save(dbpool);
    if(this.blPrpCPprofitDetail.getSize() > 0)
      this.blPrpCPprofitDetail.save(dbpool);
    if(this.blPrpCPreinsReceive.getSize() > 0)
      this.blPrpCPreinsReceive.save(dbpool);
    if(this.blPrpCPitemShip.getSize() > 0)
      this.blPrpCPitemShip.save(dbpool);
    if(this.blPrpCPshipDriver.getSize() > 0)
      this.blPrpCPshipDriver.save(dbpool);
    if(this.blPrpCPlimit.getSize() > 0)
      this.blPrpCPlimit.save(dbpool);
    if(this.blPrpCPdeductible.getSize() > 0)
      this.blPrpCPdeductible.save(dbpool);
    // Name rows, then the property and cargo main rows and the item tables for agriculture, cargo,
    // device, plane, house and property.
    if(this.blPrpCPname.getSize() > 0)
      this.blPrpCPname.save(dbpool);
    if(this.blPrpCPmainProp.getSize() > 0)
      this.blPrpCPmainProp.save(dbpool);    
    if(this.blPrpCPmainCargo.getSize() > 0)
      this.blPrpCPmainCargo.save(dbpool);    
    if(this.blPrpCPitemAgri.getSize() > 0)
      this.blPrpCPitemAgri.save(dbpool);
    if(this.blPrpCPitemCargo.getSize() > 0)
      this.blPrpCPitemCargo.save(dbpool);
    if(this.blPrpCPitemDevice.getSize() > 0)
      this.blPrpCPitemDevice.save(dbpool);
    if(this.blPrpCPitemPlane.getSize() > 0)
      this.blPrpCPitemPlane.save(dbpool);
    if(this.blPrpCPitemHouse.getSize() > 0)
      this.blPrpCPitemHouse.save(dbpool);
    if(this.blPrpCPitemProp.getSize() > 0)
      this.blPrpCPitemProp.save(dbpool);           
    if(this.blPrpCPmainAgri.getSize() > 0)
      this.blPrpCPmainAgri.save(dbpool);  
    if(this.blPrpCPmainCoeff.getSize() > 0)
      this.blPrpCPmainCoeff.save(dbpool);  
    if(this.blPrpCPmainConstruct.getSize() > 0)
      this.blPrpCPmainConstruct.save(dbpool);
    if(this.blPrpCPmainCredit.getSize() > 0)
      this.blPrpCPmainCredit.save(dbpool);
    if(this.blPrpCPmainInvest.getSize() > 0)
      this.blPrpCPmainInvest.save(dbpool);
    if(this.blPrpCPmainLiab.getSize() > 0)
      this.blPrpCPmainLiab.save(dbpool);
    if(this.blPrpCPmainLoan.getSize() > 0)
      this.blPrpCPmainLoan.save(dbpool);
    if(this.blPrpCPcarInfo.getSize() > 0)
      this.blPrpCPcarInfo.save(dbpool);            
    // Main-sub rows are written in a normal save only; saveForEndor has no such step, and cancel
    // keeps the stored rows while saveForEndorFlag is true.
    if(this.blPrpCPmainSub.getSize() > 0)
      this.blPrpCPmainSub.save(dbpool); 
    if(this.blPrpCPexchange.getSize() > 0)
      this.blPrpCPexchange.save(dbpool);
    if(this.blPrpCPprintExchange.getSize() > 0)
      this.blPrpCPprintExchange.save(dbpool);
    if(this.blPrpCPration.getSize() > 0)
      this.blPrpCPration.save(dbpool);
    if(this.blPrpCPguaranty.getSize() > 0)
      this.blPrpCPguaranty.save(dbpool);
    if(this.blPrpCPcoinsDetail.getSize() > 0)
      this.blPrpCPcoinsDetail.save(dbpool);
    if(this.blPrpCPriskProfit.getSize() > 0)
      this.blPrpCPriskProfit.save(dbpool);
    if(this.blPrpCPmainCasualty.getSize() > 0)
        this.blPrpCPmainCasualty.save(dbpool);
    if(this.blPrpCPexpense.getSize() > 0)
        this.blPrpCPexpense.save(dbpool);
    if(this.blPrpCPreinsCeded.getSize() > 0)
        this.blPrpCPreinsCeded.save(dbpool);
    // Batch rows go here near the end, whereas saveForEndor writes them right after the
    // risk-valuation rows.
    if(this.blPrpCPbatch.getSize() > 0)
        this.blPrpCPbatch.save(dbpool);
    // Cargo sub rows get a size check here; saveForEndor calls save on them without one.
    if(this.blPrpCPmainCargoSub.getSize() > 0)
        this.blPrpCPmainCargoSub.save(dbpool);
    if(this.blPrpCPitemCredit.getSize() > 0)
        this.blPrpCPitemCredit.save(dbpool);
    if(this.blPrpCPHandler.getSize() > 0)
        this.blPrpCPHandler.save(dbpool);
    if(this.blPrpCPAgent.getSize() > 0)
        this.blPrpCPAgent.save(dbpool);
    if(this.blPrpCPsubsidy.getSize() > 0)
        this.blPrpCPsubsidy.save(dbpool);
    // These six blocks are fields declared further down and are reached without this.: item-kind
    // agri, field, agent info, coinsurer plan, risk factor and medical compensation standard. Of
    // them, saveForEndor writes only item-kind agri, risk factor and the medical standard.
    if(blPrpCPitemkindAgri.getSize()>0){
      blPrpCPitemkindAgri.save(dbpool);
    }
    if(blPrpCPfeild.getSize()>0){
      blPrpCPfeild.save(dbpool);
    }
    // Agent-info rows, including those generatePrpPolicyAgentInfo made with BusinessType C, are
    // written through the facade.
    if(blPrpPolicyAgentInfoFacade.getSize()>0){
      blPrpPolicyAgentInfoFacade.save(dbpool);
    }
    if(blPrpCPplanCoins.getSize()>0){
      blPrpCPplanCoins.save(dbpool);
    }
    if(blPrpCPRiskFactor.getSize()>0){
      blPrpCPRiskFactor.save(dbpool);
    }
    if(blPrpCPmedCompenStandard.getSize()>0){
      blPrpCPmedCompenStandard.save(dbpool);
    }
    // Accident blocks are written main first, then detail, limits, deductibles, member list,
    // benefits and hospitals, the reverse of the order cancel clears them in.
    if(this.blPrpCPmainAcci.getSize() > 0)
        this.blPrpCPmainAcci.save(dbpool);
    if(this.blPrpCPitemAcciDetail.getSize() > 0)
        this.blPrpCPitemAcciDetail.save(dbpool);
    if(this.blPrpCPkindLimit.getSize() > 0)
        this.blPrpCPkindLimit.save(dbpool);
    if(this.blPrpCPkindDeductible.getSize() > 0)
        this.blPrpCPkindDeductible.save(dbpool);
    if(this.blPrpCPitemAcciList.getSize() > 0)
        this.blPrpCPitemAcciList.save(dbpool);
    if(this.blPrpCPitemAcciBenefit.getSize() > 0)
        this.blPrpCPitemAcciBenefit.save(dbpool);
    if(this.blPrpcpmainaccihospital.getSize() > 0)
        this.blPrpcpmainaccihospital.save(dbpool);
    if(this.blPrpCPMaintradecredit.getSize() > 0)
        this.blPrpCPMaintradecredit.save(dbpool);
    if(this.blPrpCPBuyer.getSize() > 0)
        this.blPrpCPBuyer.save(dbpool);
    // Limit request rows go last; cancel clears their stored rows with a direct DELETE rather than
    // through this block.
    if(this.blPRPCPLIMITREQUEST.getSize() > 0)
        this.blPRPCPLIMITREQUEST.save(dbpool);
  }
  public void getData(String iPolicyNo) throws com.sylarix.utility.error.UserException, Exception {
    // Opens its own pool on the data source named by the DDCCDATASOURCE property and closes it
    // when done, so the loaded blocks stay usable after the connection is gone; no transaction is
    // begun here.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Any exception from a block aborts the rest of the load and is rethrown; blocks loaded
      // before the failure keep their rows.
      getData(dbpool, iPolicyNo);
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }
  public void getData(DbPool dbpool, String iPolicyNo) throws com.sylarix.utility.error.UserException, Exception {
    // Fills every block on the caller's pool by policy number, in the order below; nothing clears
    // the blocks first, so what a second call leaves depends on each block's own getData. Main is
    // loaded midway, so no block here can rely on main being loaded first.
    this.blPrpCPaddress.getData(dbpool, iPolicyNo);
    this.blPrpCPriskValuat.getData(dbpool, iPolicyNo);
    this.blPrpCPbatch.getData(dbpool, iPolicyNo);
    this.blPrpCPcarDevice.getData(dbpool, iPolicyNo);
    this.blPrpCPcarDriver.getData(dbpool, iPolicyNo);
    this.blPrpCPcoins.getData(dbpool, iPolicyNo);
    this.blPrpCPcoinsDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPengage.getData(dbpool, iPolicyNo);
    this.blPrpCPexpense.getData(dbpool, iPolicyNo);
    this.blPrpCPreinsCeded.getData(dbpool, iPolicyNo);
    this.blPrpCPfee.getData(dbpool, iPolicyNo);
    this.blPrpCPguaranty.getData(dbpool, iPolicyNo);
    this.blPrpCPinsured.getData(dbpool, iPolicyNo);
    this.blPrpCPinsuredArtif.getData(dbpool, iPolicyNo);
    this.blPrpCPinsuredNature.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAgri.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCar.getData(dbpool, iPolicyNo);
    this.blPrpCPcarshipTax.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCarExt.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCargo.getData(dbpool, iPolicyNo);
    this.blPrpCPitemDevice.getData(dbpool, iPolicyNo);
    this.blPrpCPitemPlane.getData(dbpool, iPolicyNo);
    this.blPrpCPitemHouse.getData(dbpool, iPolicyNo);
    this.blPrpCPitemKind.getData(dbpool, iPolicyNo);
    this.blPrpCPitemProp.getData(dbpool, iPolicyNo);
    this.blPrpCPitemShip.getData(dbpool, iPolicyNo);
    this.blPrpCPlimit.getData(dbpool, iPolicyNo);
    this.blPrpCPdeductible.getData(dbpool, iPolicyNo);
    // Main is loaded here, after the item blocks; save later reads its row 0 for the policy
    // number.
    this.blPrpCPmain.getData(dbpool, iPolicyNo);
    this.blPrpCPmainAgri.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCargo.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCasualty.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCoeff.getData(dbpool, iPolicyNo);
    this.blPrpCPmainConstruct.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCredit.getData(dbpool, iPolicyNo);
    this.blPrpCPmainInvest.getData(dbpool, iPolicyNo);
    this.blPrpCPmainLiab.getData(dbpool, iPolicyNo);
    this.blPrpCPmainLoan.getData(dbpool, iPolicyNo);
    this.blPrpCPcarInfo.getData(dbpool, iPolicyNo);
    this.blPrpCPmainProp.getData(dbpool, iPolicyNo);
    this.blPrpCPmainSub.getData(dbpool, iPolicyNo);
    this.blPrpCPname.getData(dbpool, iPolicyNo);
    this.blPrpCPplan.getData(dbpool, iPolicyNo);
    this.blPrpCPprofit.getData(dbpool, iPolicyNo);
    this.blPrpCPprofitDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPrenewal.getData(dbpool, iPolicyNo);
    this.blPrpCPshipDriver.getData(dbpool, iPolicyNo);
    this.blPrpCPration.getData(dbpool, iPolicyNo);
    this.blPrpCPreinsReceive.getData(dbpool, iPolicyNo);
    this.blPrpCPriskProfit.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCargoSub.getData(dbpool, iPolicyNo);
    // The whole-policy object is loaded by the same number, though no save or cancel method here
    // touches it.
    this.blPrpallPolicy.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCredit.getData(dbpool, iPolicyNo);
    this.blPrpCPHandler.getData(dbpool, iPolicyNo);
    this.blPrpCPAgent.getData(dbpool, iPolicyNo);
    this.blPrpCPsubsidy.getData(dbpool, iPolicyNo);
    // Fields declared further down are loaded without this.; agent info and its trace use getData1
    // rather than getData.
    blPrpCPitemkindAgri.getData(dbpool, iPolicyNo);
    blPrpCPfeild.getData(dbpool, iPolicyNo);
	// Agent-info rows and their trace rows are both loaded; only the agent-info facade is written
	// back by save.
	blPrpPolicyAgentInfoFacade.getData1(dbpool, iPolicyNo);
	blPrpPolicyAgentInfoTraceFacade.getData1(dbpool, iPolicyNo);
    blPrpCPRiskFactor.getData(dbpool, iPolicyNo);
    blPrpCPplanCoins.getData(dbpool,iPolicyNo);
    blPrpCPmedCompenStandard.getData(dbpool, iPolicyNo);
    // Accident blocks load in the same order save writes them.
    this.blPrpCPmainAcci.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPkindLimit.getData(dbpool, iPolicyNo);
    this.blPrpCPkindDeductible.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciList.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciBenefit.getData(dbpool, iPolicyNo);
    this.blPrpcpmainaccihospital.getData(dbpool,iPolicyNo);
    this.blPrpCPMaintradecredit.getData(dbpool, iPolicyNo);
    this.blPrpCPBuyer.getData(dbpool, iPolicyNo);
    // Limit request rows load through the block, though cancel deletes them with direct SQL.
    this.blPRPCPLIMITREQUEST.getData(dbpool, iPolicyNo);
    // Inquiry data loads last; no save step here writes it back.
    this.blPrpInquire.getData(dbpool, iPolicyNo);
    
  }
	
	/**
	 * Deletes a policy's rows table by table for iPolicyNo on the caller's pool, without a
	 * transaction of its own. Most tables are cleared through fresh local BL objects, so the
	 * blocks held in this object keep their in-memory rows; a few calls go through the fields
	 * themselves. Main is cleared last and only when strOption is Y; any other value, such as
	 * saveForEndor's N, keeps the main row so it can be updated. A null strOption throws
	 * NullPointerException at the final equals, after every other delete has run.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
			throws UserException, Exception {
		// This local shadows the blPrpCPmain field for the whole method, so the final main delete
		// runs on a fresh object and the field's rows stay untouched.
		BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
		BLPrpCPrenewal m_blPrpCPrenewal = new BLPrpCPrenewal();
		BLPrpCPinsured m_blPrpCPinsured = new BLPrpCPinsured();
		BLPrpCPaddress m_blPrpCPaddress = new BLPrpCPaddress();// 地址信息
		BLPrpCPriskValuat m_blPrpCPRiskValuat = new BLPrpCPriskValuat();// 险别信息
		BLPrpCPitemCar m_blPrpCPitemCar = new BLPrpCPitemCar();
		BLPrpCPcarshipTax m_blPrpCPcarshipTax = new BLPrpCPcarshipTax();
		BLPrpCPitemCarExt m_blPrpCPitemCarExt = new BLPrpCPitemCarExt();
		BLPrpCPcarDriver m_blPrpCPcarDriver = new BLPrpCPcarDriver();
		BLPrpCPcarDevice m_blPrpCPcarDevice = new BLPrpCPcarDevice();
		BLPrpCPitemKind m_blPrpCPitemKind = new BLPrpCPitemKind();
		BLPrpCPplan m_blPrpCPplan = new BLPrpCPplan();
		BLPrpCPfee m_blPrpCPfee = new BLPrpCPfee();
		BLPrpCPengage m_blPrpCPengage = new BLPrpCPengage();// 特约信息
		BLPrpCPprofit m_blPrpCPprofit = new BLPrpCPprofit();
		BLPrpCPprofitDetail m_blPrpCPprofitDetail = new BLPrpCPprofitDetail();
		BLPrpCPreinsReceive m_blPrpCPreinsReceive = new BLPrpCPreinsReceive();
        BLPrpCPitemShip m_blPrpCPitemShip = new BLPrpCPitemShip();
        // Same shadowing for the ship driver block here, and later for main-sub, batch, risk
        // profit, casualty, expense, reinsurance ceded, trade credit, buyer, cargo sub, item
        // credit, handler, subsidy, risk factor, medical standard and the accident blocks.
        BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
        BLPrpCPlimit m_blPrpCPlimit = new BLPrpCPlimit();
        BLPrpCPdeductible m_blPrpCPdeductible = new BLPrpCPdeductible();
        BLPrpCPmainProp m_blPrpCPmainProp = new BLPrpCPmainProp();
        BLPrpCPmainCargo m_blPrpCPmainCargo = new BLPrpCPmainCargo();
        BLPrpCPitemAgri m_blPrpCPitemAgri = new BLPrpCPitemAgri();
        BLPrpCPitemCargo m_blPrpCPitemCargo = new BLPrpCPitemCargo();
        BLPrpCPitemDevice m_blPrpCPitemDevice = new BLPrpCPitemDevice();
        BLPrpCPitemPlane bLPRPCPITEMPLANE = new BLPrpCPitemPlane();
        BLPrpCPitemHouse bLPRPCPITEMHOUSE = new BLPrpCPitemHouse();  
        BLPrpCPitemProp m_blPrpCPitemProp = new BLPrpCPitemProp();
        BLPrpCPmainAgri m_blPrpCPmainAgri = new BLPrpCPmainAgri();
        
        BLPrpCPmainCoeff bLPRPCPMAINCOEFF = new BLPrpCPmainCoeff();
  		BLPrpCPmainConstruct bLPRPCPMAINCONSTRUCT = new BLPrpCPmainConstruct();
     	BLPrpCPmainCredit bLPRPCPMAINCREDIT = new BLPrpCPmainCredit();
 		BLPrpCPmainInvest bLPRPCPMAININVEST = new BLPrpCPmainInvest();
 		BLPrpCPmainLiab bLPRPCPMAINLIAB = new BLPrpCPmainLiab();
 		BLPrpCPmainLoan bLPRPCPMAINLOAN = new BLPrpCPmainLoan();
 		BLPRPCPCARINFO BLPRPCPCARINFO = new BLPRPCPCARINFO();
        
 		BLPrpCPcoins m_blPrpCPcoins = new BLPrpCPcoins();
		BLPrpCPexchange m_blPrpCPexchange= new BLPrpCPexchange();	
		BLPrpCPprintExchange m_blPrpCPprintExchange= new BLPrpCPprintExchange();
		BLPrpCPration bLPRPCPRATION = new BLPrpCPration();
		BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub(); 
		BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
		BLPrpCPguaranty bLPRPCPGUARANTY = new BLPrpCPguaranty();
 		BLPrpCPcoinsDetail m_blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();		
 		BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
 		//责任险主表
 		BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
 		//费用信息
 	    BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
 	   //分保数据
 	    BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
 	   //保单出口信用险表
 	    BLPRPCPMAINTRADECREDIT blPrpCPMaintradecredit = new BLPRPCPMAINTRADECREDIT();
 	    BLPRPCPBUYER blPrpCPBuyer = new BLPRPCPBUYER();
		// Deletes start here: guaranty, batch and ration first, then renewal and insured. Detail
		// rows are cleared before their parent: coinsurer detail before coinsurer, the accident
		// detail tables before the accident main, and main last of all.
		bLPRPCPGUARANTY.cancel(dbpool, iPolicyNo);
		blPrpCPbatch.cancel(dbpool,iPolicyNo);
		bLPRPCPRATION.cancel(dbpool, iPolicyNo);
		m_blPrpCPrenewal.cancel(dbpool, iPolicyNo);
		m_blPrpCPinsured.cancel(dbpool, iPolicyNo); 
		// Insured nature and insured artif are cleared through the fields rather than locals; the
		// same holds for name, agent, field and coinsurer plan below.
		blPrpCPinsuredNature.cancel(dbpool, iPolicyNo); 
		blPrpCPinsuredArtif.cancel(dbpool, iPolicyNo); 
		m_blPrpCPaddress.cancel(dbpool, iPolicyNo);// 地址
		m_blPrpCPRiskValuat.cancel(dbpool, iPolicyNo);// 险别
		m_blPrpCPitemCar.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarshipTax.cancel(dbpool, iPolicyNo);
		// Trade credit and buyer rows are cleared here, between the car-ship tax and car extension
		// tables.
		blPrpCPMaintradecredit.cancel(dbpool, iPolicyNo);
		blPrpCPBuyer.cancel(dbpool, iPolicyNo);
		m_blPrpCPitemCarExt.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarDriver.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarDevice.cancel(dbpool, iPolicyNo);
		m_blPrpCPitemKind.cancel(dbpool, iPolicyNo);
		m_blPrpCPplan.cancel(dbpool, iPolicyNo);
		// Coinsurer detail rows go before the coinsurer rows they belong to.
		m_blPrpCPcoinsDetail.cancel(dbpool,iPolicyNo);
		m_blPrpCPcoins.cancel(dbpool, iPolicyNo);
		m_blPrpCPfee.cancel(dbpool, iPolicyNo);
		m_blPrpCPengage.cancel(dbpool, iPolicyNo);// 特约
		m_blPrpCPprofit.cancel(dbpool, iPolicyNo);
		m_blPrpCPprofitDetail.cancel(dbpool, iPolicyNo);
		m_blPrpCPreinsReceive.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemShip.cancel(dbpool, iPolicyNo);
        blPrpCPshipDriver.cancel(dbpool, iPolicyNo);
        m_blPrpCPlimit.cancel(dbpool, iPolicyNo); 
        m_blPrpCPdeductible.cancel(dbpool, iPolicyNo); 
        // Name rows are cleared through the field, not a local instance.
        blPrpCPname.cancel(dbpool, iPolicyNo); 
        m_blPrpCPmainProp.cancel(dbpool, iPolicyNo);
        m_blPrpCPmainCargo.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemAgri.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemCargo.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemDevice.cancel(dbpool, iPolicyNo);
        bLPRPCPITEMPLANE.cancel(dbpool, iPolicyNo);
        bLPRPCPITEMHOUSE.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemProp.cancel(dbpool, iPolicyNo);
        m_blPrpCPmainAgri.cancel(dbpool, iPolicyNo);
        bLPRPCPMAINCOEFF.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINCONSTRUCT.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINCREDIT.cancel(dbpool,iPolicyNo);
        bLPRPCPMAININVEST.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINLIAB.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINLOAN.cancel(dbpool,iPolicyNo);
        BLPRPCPCARINFO.cancel(dbpool,iPolicyNo);
        // 批改保存时保留附属主表信息
        if(!saveForEndorFlag)
        blPrpCPmainSub.cancel(dbpool,iPolicyNo);
		//保单签单信息
		m_blPrpCPexchange.cancel(dbpool, iPolicyNo);
		m_blPrpCPprintExchange.cancel(dbpool, iPolicyNo);
		// Risk profit, casualty, expense and reinsurance-ceded rows are cleared through locals
		// that shadow the fields of the same names.
		blPrpCPriskProfit.cancel(dbpool,iPolicyNo);
		blPrpCPmainCasualty.cancel(dbpool,iPolicyNo);
		blPrpCPexpense.cancel(dbpool,iPolicyNo);
		blPrpCPreinsCeded.cancel(dbpool,iPolicyNo);
		// Agent rows are cleared through the field; no local of this name exists in the method.
		blPrpCPAgent.cancel(dbpool,iPolicyNo);
		//货运险信息子表
		BLPrpCPmainCargoSub blPrpCPmainCargoSub = new BLPrpCPmainCargoSub();
		// Cargo sub, item credit, handler and subsidy rows are each cleared through a fresh local
		// declared just above its call.
		blPrpCPmainCargoSub.cancel(dbpool,iPolicyNo);
		//分险别信用等级表
		BLPrpCPitemCredit blPrpCPitemCredit = new BLPrpCPitemCredit();
		blPrpCPitemCredit.cancel(dbpool,iPolicyNo);
		//经办人信息表
		BLPrpCPHandler blPrpCPHandler = new BLPrpCPHandler();
		blPrpCPHandler.cancel(dbpool,iPolicyNo);
		//补贴信息表
		BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
		blPrpCPsubsidy.cancel(dbpool,iPolicyNo);
        BLPrpCPitemKindAgri blPrpCPitemKindAgri=new BLPrpCPitemKindAgri();
        // Item-kind agri rows are cleared in both modes, unlike the field rows right after.
        blPrpCPitemKindAgri.cancel(dbpool, iPolicyNo);
        // saveForEndor writes no fields again: keep them, as PrpCPmainSub
        if(!saveForEndorFlag)
        blPrpCPfeild.cancel(dbpool, iPolicyNo);
        // Agent-info rows are cleared with cancel1 on a fresh BLPrpPolicyAgentInfoFacadeBase, and
        // only while saveForEndorFlag is false.
        BLPrpPolicyAgentInfoFacadeBase blPrpPolicyAgentInfoFacadeBase=new BLPrpPolicyAgentInfoFacadeBase();
        BLPrpCPRiskFactor blPrpCPRiskFactor=new BLPrpCPRiskFactor();
        BLPrpCPmedCompenStandard blPrpCPmedCompenStandard=new BLPrpCPmedCompenStandard();
        // saveForEndor writes no agents nor coinsurers' plan again: keep them, as the fields
        if(!saveForEndorFlag)
        blPrpPolicyAgentInfoFacadeBase.cancel1(dbpool,iPolicyNo);
        // Risk factor and medical standard rows are cleared in both modes; coinsurer plan rows
        // only outside endorsement mode.
        blPrpCPRiskFactor.cancel(dbpool, iPolicyNo);
        if(!saveForEndorFlag)
        blPrpCPplanCoins.cancel(dbpool, iPolicyNo);
        blPrpCPmedCompenStandard.cancel(dbpool, iPolicyNo);
		//-------意外险主表等
		BLPrpCPmainAcci blPrpCPmainAcci = new BLPrpCPmainAcci();
		BLPrpCPitemAcciDetail blPrpCPitemAcciDetail = new BLPrpCPitemAcciDetail();
		BLPrpCPkindLimit blPrpCPkindLimit = new BLPrpCPkindLimit();
		BLPrpCPkindDeductible blPrpCPkindDeductible = new BLPrpCPkindDeductible();
		BLPrpCPitemAcciList blPrpCPitemAcciList = new BLPrpCPitemAcciList();
		BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit = new BLPrpCPitemAcciBenefit();
		BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital = new BLPRPCPMAINACCIHOSPITAL();
		
		// Accident detail tables go first: detail, kind limits, kind deductibles, member list,
		// benefits and hospitals.
		blPrpCPitemAcciDetail.cancel(dbpool,iPolicyNo);
		blPrpCPkindLimit.cancel(dbpool,iPolicyNo);
		blPrpCPkindDeductible.cancel(dbpool,iPolicyNo);
		blPrpCPitemAcciList.cancel(dbpool,iPolicyNo);
		blPrpCPitemAcciBenefit.cancel(dbpool,iPolicyNo);
		blPrpcpmainaccihospital.cancel(dbpool,iPolicyNo);
		// Accident main goes last within the accident group.
		blPrpCPmainAcci.cancel(dbpool,iPolicyNo);
		// Limit request rows are deleted with a direct parameterised statement; setString binds
		// the policy number to the one placeholder, so its text needs no escaping.
		dbpool.prepareInnerStatement("DELETE FROM PRPCPLIMITREQUEST WHERE PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		dbpool.executePreparedUpdate();
		// The statement is closed before the optional main delete below reuses dbpool.
		dbpool.closePreparedStatement();
		// Only the exact upper-case text Y deletes the main row; lower-case y or any other value
		// keeps it.
		if(strOption.equals("Y"))
			blPrpCPmain.cancel(dbpool, iPolicyNo);
		
		
	}
	
	
	/**
	 * Runs cancel with option Y in its own pool and transaction: commits after every delete has
	 * run, or rolls back and rethrows on any exception. Unlike save, this path does not rely on
	 * the caller for the transaction.
	 */
	public void cancel(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// The transaction spans all deletes of cancel, main included.
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo,"Y");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exx){
			// Rollback comes before close so the partial deletes are undone on the same
			// connection.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exx;
		}
		finally{
			dbpool.close();
		}
		
	}

	/**
	 * Endorsement variant of save: sets saveForEndorFlag, clears with option N so the stored main
	 * row survives, updates main in place and then writes the other non-empty blocks. Main-sub,
	 * field, agent-info and coinsurer-plan rows are neither cleared nor written, so their stored
	 * rows stay as they were. Like save, it needs main row 0 and runs on the caller's pool without
	 * a transaction of its own.
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception{
			// Main row 0 is read before any check, so at least one main row must be present.
			String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
			// The flag must be set before cancel runs, since cancel reads it to keep the four
			// blocks named above; nothing here resets it.
			saveForEndorFlag=true;
			// N keeps the main row in the table, which is why main is written with update just
			// below rather than save.
			cancel(dbpool,strpolicyno,"N");
			if (this.blPrpCPmain.getSize() > 0) {
				// update changes the stored main row that cancel left in place.
				this.blPrpCPmain.update(dbpool);
			}
				if (this.blPrpCPrenewal.getSize() > 0) {
					this.blPrpCPrenewal.save(dbpool);
				}
				if (this.blPrpCPinsured.getSize() > 0) {
					this.blPrpCPinsured.save(dbpool);
				}
				if (this.blPrpCPinsuredNature.getSize() > 0) {
					this.blPrpCPinsuredNature.save(dbpool);
				}
				if (this.blPrpCPinsuredArtif.getSize() > 0) {
					this.blPrpCPinsuredArtif.save(dbpool);
				}
				if (this.blPrpCPaddress.getSize() > 0) {
					this.blPrpCPaddress.save(dbpool);
				}
				if (this.blPrpCPriskValuat.getSize() > 0) {
					this.blPrpCPriskValuat.save(dbpool);
				}
				// Batch rows come early here, right after risk valuation, unlike in save.
				if (this.blPrpCPbatch.getSize() > 0) {
					this.blPrpCPbatch.save(dbpool);
				}
				// Vehicle blocks in the same order as save: item car, car-ship tax, car extension,
				// drivers, devices.
				if (this.blPrpCPitemCar.getSize() > 0) {
					this.blPrpCPitemCar.save(dbpool);
				}
				if (this.blPrpCPcarshipTax.getSize() > 0) {
					this.blPrpCPcarshipTax.save(dbpool);
				}
				if (this.blPrpCPitemCarExt.getSize() > 0) {
					this.blPrpCPitemCarExt.save(dbpool);
				}
				if (this.blPrpCPcarDriver.getSize() > 0) {
					this.blPrpCPcarDriver.save(dbpool);
				}
				if (this.blPrpCPcarDevice.getSize() > 0) {
					this.blPrpCPcarDevice.save(dbpool);
				}
				if (this.blPrpCPitemKind.getSize() > 0) {
					this.blPrpCPitemKind.save(dbpool);
				}
				if (this.blPrpCPplan.getSize() > 0) {
					this.blPrpCPplan.save(dbpool);
				}
				if (this.blPrpCPfee.getSize() > 0) {
					this.blPrpCPfee.save(dbpool);
				}
				if (this.blPrpCPengage.getSize() > 0) {
					this.blPrpCPengage.save(dbpool);
				}
				if (this.blPrpCPprofit.getSize() > 0) {
					this.blPrpCPprofit.save(dbpool);
				}
				if (this.blPrpCPprofitDetail.getSize() > 0) {
					this.blPrpCPprofitDetail.save(dbpool);
				}
				if (this.blPrpCPreinsReceive.getSize() > 0) {
					this.blPrpCPreinsReceive.save(dbpool);
				}
				if (this.blPrpCPitemShip.getSize() > 0) {
					this.blPrpCPitemShip.save(dbpool);
				}
				if (this.blPrpCPshipDriver.getSize() > 0) {
					this.blPrpCPshipDriver.save(dbpool);
				}
				if (this.blPrpCPlimit.getSize() > 0) {
					this.blPrpCPlimit.save(dbpool);
				}
				if (this.blPrpCPdeductible.getSize() > 0) {
					this.blPrpCPdeductible.save(dbpool);
				}
				if (this.blPrpCPname.getSize() > 0) {
					this.blPrpCPname.save(dbpool);
				}
				// Coinsurer rows follow the name rows here, while save writes them after engage.
				if (this.blPrpCPcoins.getSize() > 0) {
					this.blPrpCPcoins.save(dbpool);
				}
				if (this.blPrpCPmainProp.getSize() > 0) {
					this.blPrpCPmainProp.save(dbpool);
				}
				if (this.blPrpCPmainCargo.getSize() > 0) {
					this.blPrpCPmainCargo.save(dbpool);
				}
				if (this.blPrpCPitemAgri.getSize() > 0) {
					this.blPrpCPitemAgri.save(dbpool);
				}
				if (this.blPrpCPitemCargo.getSize() > 0) {
					this.blPrpCPitemCargo.save(dbpool);
				}
				if (this.blPrpCPitemDevice.getSize() > 0) {
					this.blPrpCPitemDevice.save(dbpool);
				}
				if (this.blPrpCPitemPlane.getSize() > 0) {
					this.blPrpCPitemPlane.save(dbpool);
				}
				if (this.blPrpCPitemHouse.getSize() > 0) {
					this.blPrpCPitemHouse.save(dbpool);
				}
				if (this.blPrpCPitemProp.getSize() > 0) {
					this.blPrpCPitemProp.save(dbpool);
				}
				if (this.blPrpCPmainAgri.getSize() > 0) {
					this.blPrpCPmainAgri.save(dbpool);
				}
				if (this.blPrpCPmainCoeff.getSize() > 0) {
					this.blPrpCPmainCoeff.save(dbpool);
				}
				if (this.blPrpCPmainConstruct.getSize() > 0) {
					this.blPrpCPmainConstruct.save(dbpool);
				}
				if (this.blPrpCPmainCredit.getSize() > 0) {
					this.blPrpCPmainCredit.save(dbpool);
				}
				if (this.blPrpCPmainInvest.getSize() > 0) {
					this.blPrpCPmainInvest.save(dbpool);
				}
				if (this.blPrpCPmainLiab.getSize() > 0) {
					this.blPrpCPmainLiab.save(dbpool);
				}
				if (this.blPrpCPmainLoan.getSize() > 0) {
					this.blPrpCPmainLoan.save(dbpool);
				}
				if (this.blPrpCPcarInfo.getSize() > 0) {
					this.blPrpCPcarInfo.save(dbpool);
				}
				if (this.blPrpCPexchange.getSize() > 0) {
					this.blPrpCPexchange.save(dbpool);
				}
				if (this.blPrpCPprintExchange.getSize() > 0) {
					this.blPrpCPprintExchange.save(dbpool);
				}
				if (this.blPrpCPration.getSize() > 0) {
					this.blPrpCPration.save(dbpool);
				}
				if (this.blPrpCPguaranty.getSize() > 0) {
					this.blPrpCPguaranty.save(dbpool);
				}
				if (this.blPrpCPcoinsDetail.getSize() > 0) {
					this.blPrpCPcoinsDetail.save(dbpool);
				}
				if (this.blPrpCPriskProfit.getSize() > 0) {
					this.blPrpCPriskProfit.save(dbpool);
				}
				if (this.blPrpCPmainCasualty.getSize() > 0) {
					this.blPrpCPmainCasualty.save(dbpool);
				}
				if (this.blPrpCPexpense.getSize() > 0) {
					this.blPrpCPexpense.save(dbpool);
				}
				if (this.blPrpCPreinsCeded.getSize() > 0) {
					this.blPrpCPreinsCeded.save(dbpool);
				}
				// Cargo sub rows are passed to save without a getSize check, unlike in
				// save(dbpool).
				blPrpCPmainCargoSub.save(dbpool);
				if (blPrpCPitemCredit.getSize() > 0) {
					blPrpCPitemCredit.save(dbpool);
				}
				if (this.blPrpCPHandler.getSize() > 0) {
					this.blPrpCPHandler.save(dbpool);
				}
				if (this.blPrpCPAgent.getSize() > 0) {
					this.blPrpCPAgent.save(dbpool);
				}
				if (blPrpCPsubsidy.getSize() > 0) {
					blPrpCPsubsidy.save(dbpool);
				}
        // Item-kind agri, risk factor and medical standard are written; no steps follow for field,
        // agent-info or coinsurer-plan rows, matching what cancel kept under saveForEndorFlag.
        if (blPrpCPitemkindAgri.getSize() > 0) {
            this.blPrpCPitemkindAgri.save(dbpool);
        }
        if (blPrpCPRiskFactor.getSize() > 0) {
            this.blPrpCPRiskFactor.save(dbpool);
        }
        if (blPrpCPmedCompenStandard.getSize() > 0) {
            this.blPrpCPmedCompenStandard.save(dbpool);
        }
				// Accident blocks in the same order as save, main first.
				if(blPrpCPmainAcci.getSize() > 0){
					blPrpCPmainAcci.save(dbpool);
				}
				if(blPrpCPitemAcciDetail.getSize() > 0){
					blPrpCPitemAcciDetail.save(dbpool);
				}
				if(blPrpCPkindLimit.getSize() > 0){
					blPrpCPkindLimit.save(dbpool);
				}
				if(blPrpCPkindDeductible.getSize() > 0){
					blPrpCPkindDeductible.save(dbpool);
				}
				if(blPrpCPitemAcciList.getSize() > 0){
					blPrpCPitemAcciList.save(dbpool);
				}
				if(blPrpCPitemAcciBenefit.getSize() > 0){
					blPrpCPitemAcciBenefit.save(dbpool);
				}
				if(blPrpcpmainaccihospital.getSize() > 0){
					blPrpcpmainaccihospital.save(dbpool);
				}
				if (this.blPrpCPMaintradecredit.getSize() > 0) {
					this.blPrpCPMaintradecredit.save(dbpool);
				}
				if (this.blPrpCPBuyer.getSize() > 0) {
					this.blPrpCPBuyer.save(dbpool);
				}
				// Limit request rows go last, as in save.
				if(this.blPRPCPLIMITREQUEST.getSize()>0){
					this.blPRPCPLIMITREQUEST.save(dbpool);
				}
			  
		
	}
	/**
	 * Recomputes main row 0's sum amount, sum premium and currency from the item kind rows and
	 * returns this object. An amount counts only when the row's CalculateFlag is Y, while every
	 * premium counts; with more than one fee row both are converted to CNY at main's start date.
	 * Example with one fee row: kinds with amount 1000 flag Y premium 30 and amount 500 flag N
	 * premium 10 give sum amount 1000.0 and sum premium 40.0.
	 */
	public BLCPolicy PolicyCal() throws UserException , Exception {
		double sumAmount = 0d ;
		double sumItemAmount = 0d;
		double sumItemPremium = 0d;
		// Starts as an empty schema and ends as the last item kind read; with no item kinds, the
		// single-currency branch takes the currency of this empty schema.
		PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
		PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();
		int i = 0;
		PubTools pubfun = new PubTools();
		// The same object as main row 0, so the setters below change that row directly; the remove
		// and setArr at the end store the same object again.
		prpCmainSchema=this.getBLPrpCPmain().getArr(0);
		boolean iFlag=false;//是否有多币别险别
		// More than one fee row marks the policy as multi-currency; one fee row or none keeps the
		// item kind currency.
		if(getBLPrpCPfee().getSize()>1){
			iFlag=true;
		}

		for(i=0;i<getBLPrpCPitemKind().getSize();i++){
	    	// Reset per row so a kind whose CalculateFlag is not Y adds zero amount instead of the
	    	// previous row's amount.
	    	sumAmount =0d;
	    	prpCitemKindSchema=this.getBLPrpCPitemKind().getArr(i);
	    	// equals is called on getCalculateFlag, so it must not be null; only the exact text Y
	    	// counts the amount.
	    	if (prpCitemKindSchema.getCalculateFlag().equals("Y")) {
					// chgStrZero runs before parseDouble; text that is still not numeric makes
					// parseDouble throw NumberFormatException, ending the calculation with main
					// unchanged, since main is only written after the loop.
					sumAmount = Double.parseDouble(ChgData
							.chgStrZero(prpCitemKindSchema.getAmount()));
				}
				// 当投保币别不唯一时，按照人民币折算
				if (iFlag) {
					// Multi-currency path: amount and premium are each multiplied by the rate from
					// the row currency to CNY on main's start date. Example: amount 100 and
					// premium 2 at a rate of 7.0 add 700.0 and 14.0.
					sumItemAmount = sumItemAmount
							+ sumAmount
							* pubfun.getExchangeRate(prpCitemKindSchema
									.getCurrency(), "CNY", getBLPrpCPmain()
									.getArr(0).getStartDate());
					sumItemPremium = sumItemPremium
							+ Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getPremium()))
							* pubfun.getExchangeRate(prpCitemKindSchema
									.getCurrency(), "CNY", getBLPrpCPmain()
									.getArr(0).getStartDate());
				} else {
					// Single-currency path: values are added unconverted, so every item kind is
					// summed in one currency.
					sumItemAmount = sumItemAmount + sumAmount;
					sumItemPremium = sumItemPremium
							+ Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getPremium()));
				}
	   }
		// 当主险出现多币别，视同为人民币使用。	
		if (iFlag) {
			// The totals above were already converted, so CNY matches them.
			prpCmainSchema.setCurrency("CNY");
		} else {
			// Takes the currency of the last item kind read; with one fee row the kinds were
			// summed under that currency.
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		// Totals are stored as String.valueOf of a double, giving text such as 1000.0 rather than
		// 1000.
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		// Row 0 is removed and the same schema stored again with setArr.
		this.getBLPrpCPmain().remove(0);
		this.getBLPrpCPmain().setArr(prpCmainSchema);
		// Returns this, so a caller can chain PolicyCal with save.
		return this;

	}

	
    public void calculate(){}
    
    /**
     * Returns true when another stored policy on the same vehicle, matched on licence number,
     * licence colour code and car kind code of item car row 0, has a period overlapping main row
     * 0's and a different proposal number. Vehicles whose licence number is one of two placeholder
     * texts are not checked and return false. Each lookup runs through the blocks' own query
     * methods with values quoted after escapeSqlLiteral.
     */
    public boolean checkPeriod() throws UserException, Exception {
		String strPrpCPitemCarWherePart = "";
		String strPrpCPmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		BLPrpCPitemCar blPrpCPitemCarTemp = new BLPrpCPitemCar();
		BLPrpCPmain blPrpCPmainTemp = new BLPrpCPmain();
		DBPrpCPmain dbPrpCPmainTemp = new DBPrpCPmain();
		
		// Item car row 0 is required and its licence number must not be null, since equals is
		// called on it; the two placeholder plate texts skip the check.
		if(blPrpCPitemCar.getArr(0).getLicenseNo().equals("暂未上牌")||blPrpCPitemCar.getArr(0).getLicenseNo().equals("工地车"))
		{
			return false;
		}
			try{
				// Builds a WHERE fragment on licence number, colour code and car kind code; each
				// value sits in single quotes after escapeSqlLiteral doubles any quote inside it.
				// A null value becomes the text null inside quotes through string concatenation.
				strPrpCPitemCarWherePart = "LicenseNo='"
		                + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getLicenseNo()) + "'"
		
		                + "AND LicenseColorCode="
		                + "'" + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getLicenseColorCode()) + "'"
		                
		                + "AND CarKindCode="
		                + "'" + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getCarKindCode()) + "'";
		                
		           // The rows returned are candidate item cars across stored policies and may
		           // include this policy's own row; the proposal number test below leaves it out.
		           blPrpCPitemCarTemp.query(strPrpCPitemCarWherePart,0);
		         
		           // One main lookup per candidate item car row.
		           for (intCount = 0; intCount < blPrpCPitemCarTemp.getSize(); intCount++){
						// Looks up the candidate's main row, leaving out any whose OthFlag holds 1
						// at character 2, 3 or 4. A NULL from subStr fails != in SQL as well, so a
						// main row with a short or null OthFlag is left out too.
						strPrpCPmainWherePart = "PolicyNo = "
				 			   	      + "'"
						 			   	 + escapeSqlLiteral(blPrpCPitemCarTemp.getArr(intCount).getPolicyNo()) + "'"
				 			   	      + " AND subStr(PrpCPmain.OthFlag,4,1)!="
				 			   	      + "'1'"
				 			   	     + " AND subStr(PrpCPmain.OthFlag,3,1)!="
				 			   	      + "'1'"
				 			   	      + " AND subStr(PrpCPmain.OthFlag,2,1)!="
				 			   	      + "'1'"
				 			   	     ;
						
						// The temp block is reused for every candidate, and only its row 0 is
						// examined.
						blPrpCPmainTemp .query(strPrpCPmainWherePart);
						// Overlap test on date strings: other start <= this end and other end >=
						// this start, compared with String.compareTo, which orders correctly only
						// when both sides share one fixed-width format. Example: this period runs
						// from A to B; another from C to D overlaps when C <= B and D >= A, so
						// periods touching on a single day count.
						if ((blPrpCPmainTemp.getSize() > 0)
								&& (blPrpCPmainTemp.getArr(0).getStartDate()
										.compareTo(blPrpCPmain.getArr(0).getEndDate()) <= 0)
								&& (blPrpCPmainTemp.getArr(0).getEndDate()
										.compareTo(blPrpCPmain.getArr(0).getStartDate()) >= 0)
								&& (!blPrpCPmainTemp.getArr(0).getProposalNo().equals(blPrpCPmain.getArr(0).getProposalNo()))) {
							
							// Proposal numbers are joined with no separator; only whether the
							// result is empty decides the return value.
							strProposalTemp = strProposalTemp
									+ blPrpCPmainTemp.getArr(0).getProposalNo();
						}
		           }	
		           // Any overlapping candidate makes the result non-empty and the method true.
		           if((strProposalTemp.length()>0)&&(strProposalTemp!=null))
					{
		           	strMessage = "本车与以下投保单号存在保期重复:"
								+ strProposalTemp;
						return true;
					}
					return false;
		
			}catch(Exception e){
				// Prints the stack trace and rethrows the same exception to the caller.
				e.printStackTrace();
				throw e;
			}
	}
		
	/**
	 * Doubles each single quote so the value stays inside one SQL string literal, as it's becomes
	 * it''s; null comes back as null, which the callers then concatenate as the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	 /**
	  * Shallow copy from Object.clone: the copy shares every block object with this one, so
	  * loading or editing a block through either instance is seen by both, while saveForEndorFlag
	  * is copied by value.
	  */
	 public Object clone() throws CloneNotSupportedException{
 	    return super.clone();
 	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception {
		// Lighter load with its own pool, covering only main, item kind and fee, the three blocks
		// PolicyCal reads.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			getDataNew(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public void getDataNew(DbPool dbpool ,String iPolicyNo) throws UserException, Exception {
		// Loads just these three blocks on the caller's pool; every other block stays as it was.
		blPrpCPmain.getData(dbpool, iPolicyNo);
		blPrpCPitemKind.getData(dbpool, iPolicyNo);
		blPrpCPfee.getData(dbpool, iPolicyNo);		
	}
	/**
	 * Builds every block of this object from a BLPolicy by calling one generator per table in the
	 * order below. Each generator reads the matching block of blPolicy, makes a fresh target
	 * schema per row and stores it with setArr, without clearing the target first. Nothing is
	 * written to the database here; save or saveForEndor must run afterwards to persist the
	 * copies.
	 */
	public void evaluateFromCToCP(BLPolicy blPolicy) throws UserException , Exception{
		generatePrpCPaddress(blPolicy);
		generatePrpCPriskValuat(blPolicy);
		generatePrpCPbatch(blPolicy);
		generatePrpCPcarDriver(blPolicy);
		generatePrpCPcoins(blPolicy);
		generatePrpCPcoinsDetail(blPolicy);
		generatePrpCPengage(blPolicy);
		generatePrpCPfee(blPolicy);
		generatePrpCPinsured(blPolicy);
		generatePrpCPinsuredNature(blPolicy);
		generatePrpCPinsuredArtif(blPolicy);
		generatePrpCPinsuredExt(blPolicy);
		generatePrpCPitemAgri(blPolicy);
		generatePrpCPitemCar(blPolicy);
		generatePrpCPcarshipTax(blPolicy);
		generatePrpCPcarshipTaxPreDetail(blPolicy);
		generatePrpCPitemCarExt(blPolicy);
		generatePrpCPitemCargo(blPolicy);
		generatePrpCPitemDevice(blPolicy);
		generatePrpCPitemPlane(blPolicy);
		generatePrpCPitemHouse(blPolicy);
		generatePrpCPitemProp(blPolicy);
		generatePrpCPitemShip(blPolicy);
		generatePrpCPitemKind(blPolicy);
		generatePrpCPlimit(blPolicy);
		generatePrpCPdeductible(blPolicy);
		// Main is copied midway; generators that need main, such as generatePrpCPRiskFactor, read
		// blPolicy's main, not this object's, so the position of this call does not affect them.
		generatePrpCPmain(blPolicy);
		generatePrpCPmainAgri(blPolicy);
		generatePrpCPmainCargo(blPolicy);
		generatePrpCPmainConstruct(blPolicy);
		generatePrpCPmainCredit(blPolicy);
		generatePrpCPmainInvest(blPolicy);
		generatePrpCPmainLiab(blPolicy);
		generatePrpCPmainLoan(blPolicy);
		generatePrpCPcarInfo(blPolicy);
		generatePrpCPmainProp(blPolicy);
		generatePrpCPname(blPolicy);
		generatePrpCPplan(blPolicy);
		generatePrpCPshipDriver(blPolicy);
		generatePrpCPmainCoeff(blPolicy);
		generatePrpCPprofit(blPolicy);
		generatePrpCPprofitDetail(blPolicy);
		generatePrpCPration(blPolicy);
		generatePrpCPrenewal(blPolicy);
		generatePrpCPmainSub(blPolicy);
		generatePrpCPcarDevice(blPolicy);
		generatePrpCPguaranty(blPolicy);
		generatePrpCPreinsReceive(blPolicy);
		generatePrpCPriskProfit(blPolicy);
		generatePrpCPmainCasualty(blPolicy);
		generatePrpCPexpense(blPolicy);
		generatePrpCPreinsCeded(blPolicy);
		generatePrpCPmainCargoSub(blPolicy);
		generatePrpCPitemCredit(blPolicy);
		generatePrpCPAgent(blPolicy);
		generatePrpCPHandler(blPolicy);
		generatePrpCPsubsidy(blPolicy);
        generatePrpCPitemkindAgri(blPolicy);
        generatePrpCPfeild(blPolicy);
        // Agent-info copies get BusinessType C here.
        generatePrpPolicyAgentInfo(blPolicy);
        generatePrpCPRiskFactor(blPolicy);
        generatePrpCPplanCoins(blPolicy);
        generatePrpCPmedCompenStandard(blPolicy);
		generatePrpCPmainAcci(blPolicy);
		generatePrpCPitemAcciDetail(blPolicy);
		generatePrpCPkindLimit(blPolicy);
		generatePrpCPkindDeductible(blPolicy);
		generatePrpCPitemAcciList(blPolicy);
		generatePrpCPitemAcciBenefit(blPolicy);
		generatePrpCPmainAcciHospital(blPolicy);
		generatePrpCPlimitRequest(blPolicy);
		// Traffic records go into the block reached through getBLPrpCPTrafficRecord.
		generatePrpCPtrafficRecord(blPolicy);
		// Trade credit and buyer rows are copied last, through BLRenewal.copyRow.
		this.generatePrpCPMaintradecredit(blPolicy);
		this.generatePrpCPBuyer(blPolicy);
	}

	/**
	 * 
	 * generatePrpPolicyAgentInfo(生成经办人信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpPolicyAgentInfo(BLPolicy blPolicy) throws UserException, Exception {
		// Copies each agent-info row of blPolicy into a new PrpPolicyAgentInfoDto: identity number
		// and type, mobile, name, agent type, identity start and end, policy number and serial
		// number. Each copy is stored in this object's facade, which save writes.
		int i = 0;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoC = null;
		for (i = 0; i < blPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoC = blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);

			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setAgentIdNo(prpPolicyAgentInfoDtoC.getAgentIdNo());
			prpPolicyAgentInfoDto.setAgentIdType(prpPolicyAgentInfoDtoC.getAgentIdType());
			prpPolicyAgentInfoDto.setAgentMobile(prpPolicyAgentInfoDtoC.getAgentMobile());
			prpPolicyAgentInfoDto.setAgentName(prpPolicyAgentInfoDtoC.getAgentName());
			prpPolicyAgentInfoDto.setAgentType(prpPolicyAgentInfoDtoC.getAgentType());
			prpPolicyAgentInfoDto.setIdEndDate(prpPolicyAgentInfoDtoC.getIdEndDate());
			prpPolicyAgentInfoDto.setIdStartDate(prpPolicyAgentInfoDtoC.getIdStartDate());
			// BusinessType is set to C whatever the source row holds.
			prpPolicyAgentInfoDto.setBusinessType("C");
			prpPolicyAgentInfoDto.setPolicyNo(prpPolicyAgentInfoDtoC.getPolicyNo());
			prpPolicyAgentInfoDto.setSerialNo(prpPolicyAgentInfoDtoC.getSerialNo());

			this.getBlPrpPolicyAgentInfoFacade().setArr(prpPolicyAgentInfoDto);
		}
	}

	/**
	 * 风险系数
	 */
	private void generatePrpCPRiskFactor(BLPolicy blPolicy) throws UserException, Exception {		
		PrpCRiskFactorSchema prpCRiskFactorSchema = null;
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = null;
		// Main row 0 of the source policy is read before the loop, even when there are no risk
		// factors to copy.
		PrpCmainSchema prpCPMainSchema = blPolicy.getBLPrpCmain().getArr(0);
		
		int i = 0;
		for(i = 0;i < blPolicy.getBLPrpCRiskFactor().getSize();i++){
			// One new target schema per source row, so target rows never share an object with each
			// other.
			prpCPRiskFactorSchema = new PrpCPRiskFactorSchema();
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);
			
		    prpCPRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
		    prpCPRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
		    prpCPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
		    prpCPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
		    prpCPRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());
		    prpCPRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());
		    prpCPRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
		    prpCPRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
		    prpCPRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema.getTotalProfit());
		    prpCPRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());
		    // Handler, approver, operator and input date come from the source main row, not the
		    // risk-factor row; the other fields, RiskFactorKey included, come from the row itself.
		    prpCPRiskFactorSchema.setHandlerCode(prpCPMainSchema.getHandlerCode());
		    prpCPRiskFactorSchema.setApproverCode(prpCPMainSchema.getApproverCode());
		    prpCPRiskFactorSchema.setOperatorCode(prpCPMainSchema.getOperatorCode());
		    prpCPRiskFactorSchema.setInputDate(prpCPMainSchema.getInputDate());
		    prpCPRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
		    prpCPRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
		    prpCPRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());
		    
		    getBLPrpCPRiskFactor().setArr(prpCPRiskFactorSchema);
		    
		}			
	}

	/**
	 * 医疗补偿标准
	 */
	private void generatePrpCPmedCompenStandard(BLPolicy blPolicy) throws UserException, Exception {	
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
		
		// Copies each medical compensation standard row: policy number, serial number, amount fee,
		// the two pro rates and the flag.
		for(int i = 0;i < blPolicy.getBLPrpCmedCompenStandard().getSize();i++){
			prpCPmedCompenStandardSchema = new PrpCPmedCompenStandardSchema();
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().getArr(i); 
		    prpCPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
		    prpCPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
		    prpCPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
		    prpCPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
		    prpCPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
		    prpCPmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());		    		    
		    
			getBLPrpCPmedCompenStandard().setArr(prpCPmedCompenStandardSchema);
		}			
	}

    /**
     * 生成 PrpCPfeild 的个数
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPfeild(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPfeildSchema prpCPfeildSchema = null;
        PrpCfeildSchema prpCfeildSchema = null;
        // Copies each field row, proposal number and operation flag included, into this object's
        // field block, which save writes but saveForEndor does not.
        for (i = 0; i < blPolicy.getBLPrpCfeild().getSize(); i++) {
            prpCfeildSchema = blPolicy.getBLPrpCfeild().getArr(i);
            prpCPfeildSchema = new PrpCPfeildSchema();
            prpCPfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
            prpCPfeildSchema.setProposalNo(prpCfeildSchema.getProposalNo());
            prpCPfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
            prpCPfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
            prpCPfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
            prpCPfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
            prpCPfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
            prpCPfeildSchema.setOperationFlag(prpCfeildSchema.getOperationFlag());
            this.getBLPrpCPfeild().setArr(prpCPfeildSchema);

        }
    }

    /**
     * 生成PrpCPitemKindAgri
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPitemkindAgri(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
        // Copies each item-kind agri row, including the start and end dates, insured area,
        // distributing rate and times amount added beside the unit values.
        for (i = 0; i < blPolicy.getBlPrpCitemKindAgri().getSize(); i++) {
            prpCitemKindAgriSchema = blPolicy.getBlPrpCitemKindAgri().getArr(i);
            prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();

            prpCPitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.
                    getDepreciationRate());
            prpCPitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.
                                                    getDiscountType());
            prpCPitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.
                    getGrossQuantity());
            prpCPitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.
                                                  getItemKindNo());
            prpCPitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.
                                                getKindCode());
            prpCPitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.
                                                getPolicyNo());
            prpCPitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.
                                                  getProportion());
            prpCPitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.
                                                getRiskCode());
            prpCPitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.
                    getUnitAmount());
            prpCPitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.
                                                getUnitCost());
            prpCPitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.
                    getUnitOutput());
            prpCPitemKindAgriSchema.setFlag(prpCitemKindAgriSchema.getFlag());
            prpCPitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
            prpCPitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
            
            prpCPitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
            prpCPitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
            prpCPitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
            prpCPitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
            prpCPitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
            
            this.getBlPrpCPitemkindAgri().setArr(prpCPitemKindAgriSchema);

        }
    }


    /**
     * 负责生成补贴信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPsubsidy(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPsubsidySchema prpCPsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;
        // Copies each subsidy row, keeping its serial number, sort, rate and subsidy premium.
        for (i = 0; i < blPolicy.getBlPrpCsubsidy().getSize(); i++) {
            prpCsubsidySchema = blPolicy.getBlPrpCsubsidy().getArr(i);
            prpCPsubsidySchema = new PrpCPsubsidySchema();
            prpCPsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
            prpCPsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
            prpCPsubsidySchema.setSerialNo(prpCsubsidySchema.getSerialNo());
            prpCPsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
            prpCPsubsidySchema
                    .setSubsidySort(prpCsubsidySchema.getSubsidySort());
            prpCPsubsidySchema.setSubsidySortName(prpCsubsidySchema
                    .getSubsidySortName());
            prpCPsubsidySchema
                    .setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
            prpCPsubsidySchema.setSubsidyPremium(prpCsubsidySchema
                    .getSubsidyPremium());
            prpCPsubsidySchema.setRemark(prpCsubsidySchema.getRemark());
            prpCPsubsidySchema.setFlag(prpCsubsidySchema.getFlag());
            this.getBlPrpCPsubsidy().setArr(prpCPsubsidySchema);
        }
    }

    /**
     * 负责生成信用卡信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPitemCredit(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPitemCreditSchema prpCPitemCreditSchema = null;
        PrpCitemCreditSchema prpCitemCreditSchema = null;
        // Copies each item credit row into a new schema; the policy number is read with
        // getPolicyno.
        for (i = 0; i < blPolicy.getBLPrpCitemCredit().getSize(); i++) {
            prpCitemCreditSchema = blPolicy.getBLPrpCitemCredit().getArr(i);
            prpCPitemCreditSchema = new PrpCPitemCreditSchema();
            prpCPitemCreditSchema.setPolicyNo(prpCitemCreditSchema
                    .getPolicyno());// 保单号码
            prpCPitemCreditSchema.setRiskCode(prpCitemCreditSchema
                    .getRiskCode());// 险种代码
            prpCPitemCreditSchema.setBankName(prpCitemCreditSchema
                    .getBankName());// 发卡行名称
            prpCPitemCreditSchema.setCreditCardName(prpCitemCreditSchema
                    .getCreditCardName());// 持卡人姓名
            prpCPitemCreditSchema.setCreditCardNo(prpCitemCreditSchema
                    .getCreditCardNo());// 信用卡号码
            prpCPitemCreditSchema.setCreditCardType(prpCitemCreditSchema
                    .getCreditCardType());// 信用卡种类
            prpCPitemCreditSchema.setCreditLine(prpCitemCreditSchema
                    .getCreditLine());// 授信额度
            prpCPitemCreditSchema
                    .setCurrency((prpCitemCreditSchema.getCurrency()));// 授信额度币别
            prpCPitemCreditSchema.setExpirationDate(prpCitemCreditSchema
                    .getExpirationDate());// 失效期
            prpCPitemCreditSchema.setLimitFee(prpCitemCreditSchema
                    .getLimitFee());
            prpCPitemCreditSchema.setQuantity(prpCitemCreditSchema
                    .getQuantity());
            prpCPitemCreditSchema.setRelInsured(prpCitemCreditSchema
                    .getRelInsured());// 关系人代码
            prpCPitemCreditSchema.setItemNo(prpCitemCreditSchema.getItemNo());
            prpCPitemCreditSchema.setRemark(prpCitemCreditSchema.getRemark());
            prpCPitemCreditSchema.setFlag(prpCitemCreditSchema.getFlag());
            this.getBlPrpCPitemCredit().setArr(prpCPitemCreditSchema);
        }
    }

    /**
     * 生成委托信息
     *
     */
    private void generatePrpCPHandler(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPHandlerSchema prpCPHandlerSchema = null;
        PrpCHandlerSchema prpCHandlerSchema = null;

        // Copies each handler row: company, handler code and name, performance percentage, remark
        // and flag.
        for (i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
            prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
            prpCPHandlerSchema = new PrpCPHandlerSchema();
            prpCPHandlerSchema.setPolicyNo(prpCHandlerSchema.getPolicyNo());// 保单号
            prpCPHandlerSchema.setComCode(prpCHandlerSchema.getComCode());// 归属机构
            prpCPHandlerSchema.setComName(prpCHandlerSchema.getComName());// 机构名称
            prpCPHandlerSchema
                    .setHandlerCode(prpCHandlerSchema.getHandlerCode());// 委托代码
            prpCPHandlerSchema
                    .setHandlerName(prpCHandlerSchema.getHandlerName());// 受托人名称
            prpCPHandlerSchema.setPerforPercentage(prpCHandlerSchema
                    .getPerforPercentage());// 履约比例
            prpCPHandlerSchema.setRemark(prpCHandlerSchema.getRemark());// 备注
            prpCPHandlerSchema.setFlag(prpCHandlerSchema.getFlag());// 状态
            this.getBLPrpCPHandler().setArr(prpCPHandlerSchema);
        }
    }

    /**
     * 生成代理人信息
     *
     */
    private void generatePrpCPAgent(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPAgentSchema prpCPAgentSchema = null;
        PrpCAgentSchema prpCAgentSchema = null;

        // Copies each agent row with its commission amount, percent, currency and type.
        for (i = 0; i < blPolicy.getBLPrpCAgent().getSize(); i++) {
            prpCAgentSchema = blPolicy.getBLPrpCAgent().getArr(i);
            prpCPAgentSchema = new PrpCPAgentSchema();
            prpCPAgentSchema.setPolicyNo(prpCAgentSchema.getPolicyNo());// 保单号码
            prpCPAgentSchema.setAgentCode(prpCAgentSchema.getAgentCode());// 代理人代码
            prpCPAgentSchema.setAgentName(prpCAgentSchema.getAgentName());// 代理人姓名
            prpCPAgentSchema.setCommissionAmount(prpCAgentSchema
                    .getCommissionAmount());// 佣金金额
            prpCPAgentSchema.setCommissionPercent(prpCAgentSchema
                    .getCommissionPercent());// 佣金比例
            prpCPAgentSchema.setCurrency(prpCAgentSchema.getCurrency());// 币别
            prpCPAgentSchema.setCommissionType(prpCAgentSchema
                    .getCommissionType());// 佣金类型
            prpCPAgentSchema.setFlag(prpCAgentSchema.getFlag());
            this.getBLPrpCPAgent().setArr(prpCPAgentSchema);
        }
    }

    /**
     * 负责生成评估信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPriskValuat(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPriskValuatSchema PrpCPRiskValuatSchema = null;
        PrpCriskValuatSchema PrpCRiskValuatSchema = null;
        // Copies each risk-valuation row; the local variables use the type-like names
        // PrpCPRiskValuatSchema and PrpCRiskValuatSchema.
        for (i = 0; i < blPolicy.getBlPrpCriskValuat().getSize(); i++) {
            PrpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().getArr(i);
            PrpCPRiskValuatSchema = new PrpCPriskValuatSchema();
            PrpCPRiskValuatSchema.setPolicyNo(PrpCRiskValuatSchema
                    .getPolicyNo());// 保单号
            PrpCPRiskValuatSchema.setRiskCode(PrpCRiskValuatSchema
                    .getRiskCode());// 险种代码
            PrpCPRiskValuatSchema.setRiskValuatCode(PrpCRiskValuatSchema
                    .getRiskValuatCode());// 评估项代码
            PrpCPRiskValuatSchema.setRiskValuatValue(PrpCRiskValuatSchema
                    .getRiskValuatValue());// 评估项值
            PrpCPRiskValuatSchema.setSerialNo(PrpCRiskValuatSchema
                    .getSerialNo());// 序号
            PrpCPRiskValuatSchema.setValuatDesc(PrpCRiskValuatSchema
                    .getValuatDesc());// 评估项描述
            PrpCPRiskValuatSchema.setRemark(PrpCRiskValuatSchema.getRemark());// 备注
            PrpCPRiskValuatSchema.setFlag(PrpCRiskValuatSchema.getFlag());// 状态
            this.getBlPrpCPriskValuat().setArr(PrpCPRiskValuatSchema);
        }
    }

    /**
     * 负责生成地址数据表
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPaddress(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPaddressSchema prpCPaddressSchema = null;
        PrpCaddressSchema prpCaddressSchema = null;
        // Copies each address row, including project name and post code.
        for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
            prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
            prpCPaddressSchema = new PrpCPaddressSchema();
            prpCPaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
            prpCPaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
            prpCPaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
            prpCPaddressSchema
                    .setAddressCode(prpCaddressSchema.getAddressCode());
            prpCPaddressSchema
                    .setAddressName(prpCaddressSchema.getAddressName());
            prpCPaddressSchema.setFlag(prpCaddressSchema.getFlag());
            prpCPaddressSchema.setProjectName(prpCaddressSchema
                    .getProjectName());
            prpCPaddressSchema.setPostCode(prpCaddressSchema.getPostCode());
            this.getBLPrpCPaddress().setArr(prpCPaddressSchema);
        }
    }

    /**
     * 负责生成驾驶员数据
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPcarDriver(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;
        // Copies each car driver row field by field, keeping item and serial numbers so drivers
        // stay attached to their vehicle item.
        for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);
            prpCPcarDriverSchema = new PrpCPcarDriverSchema();
            prpCPcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());// 保单号码
            prpCPcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());// 险种代码
            prpCPcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());// 标的序号
            prpCPcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());// 驾驶员序号
            prpCPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema
                    .getDrivingLicenseNo());// 驾驶证号码
            prpCPcarDriverSchema.setChangelessFlag(prpCcarDriverSchema
                    .getChangelessFlag());// 冻结标志
            prpCPcarDriverSchema.setDriverName(prpCcarDriverSchema
                    .getDriverName());// 驾驶人姓名
            prpCPcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema
                    .getIdentifyNumber());// 证件号码
            prpCPcarDriverSchema.setSex(prpCcarDriverSchema.getSex());// 性别
            prpCPcarDriverSchema.setAge(prpCcarDriverSchema.getAge());// 年龄
            prpCPcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());// 婚姻状态
            prpCPcarDriverSchema.setDriverAddress(prpCcarDriverSchema
                    .getDriverAddress());// 居住地址
            prpCPcarDriverSchema.setPossessNature(prpCcarDriverSchema
                    .getPossessNature());// 所有性质
            prpCPcarDriverSchema.setBusinessSource(prpCcarDriverSchema
                    .getBusinessSource());// 业务来源
            prpCPcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());// 累计违章次数
            prpCPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema
                    .getAcceptLicenseDate());// 持本驾驶证时间
            prpCPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema
                    .getReceiveLicenseYear());// 领证年份
            prpCPcarDriverSchema.setDrivingYears(prpCcarDriverSchema
                    .getDrivingYears());// 驾龄
            prpCPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema
                    .getCauseTroubleTimes());// 肇事次数
            prpCPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema
                    .getAwardLicenseOrgan());// 发证机关
            prpCPcarDriverSchema.setDrivingCarType(prpCcarDriverSchema
                    .getDrivingCarType());// 准驾车型
            prpCPcarDriverSchema.setAppliYearType(prpCcarDriverSchema
                    .getAppliYearType());// 使用年度
            prpCPcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
            this.getBLPrpCPcarDriver().setArr(prpCPcarDriverSchema);
        }
    }

    /**
     * 共保信息
     *
     */
    private void generatePrpCPcoins(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        int i = 0;
        // Copies each coinsurer row, keeping its serial number, main policy number, rate and chief
        // flag.
        for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
            prpCPcoinsSchema = new PrpCPcoinsSchema();
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
            prpCPcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpCPcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo()); // 序列号
            prpCPcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo()); // 主共保单号
            prpCPcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode()); // 共保人代码
            prpCPcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName()); // 共保人名称
            prpCPcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType()); // 共保人类型
            prpCPcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate()); // 共保人出单比例
            prpCPcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag()); // 出单人标志
            prpCPcoinsSchema.setProportionFlag(prpCcoinsSchema
                    .getProportionFlag());
            prpCPcoinsSchema.setFlag(prpCcoinsSchema.getFlag());
            prpCPcoinsSchema.setReinsCiFlag(prpCcoinsSchema.getReinsCiFlag());
            prpCPcoinsSchema.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
            this.getBLPrpCPcoins().setArr(prpCPcoinsSchema);
        }
    }

    /**
     * 共保明细信息
     *
     */
    private void generatePrpCPcoinsDetail(BLPolicy blPolicy)
            throws UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        int i = 0;
        // Copies each coinsurer detail row with its amount, premium and fee columns.
        for (i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
            prpCPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema
                    .getPolicyNo());
            prpCPcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema
                    .getSerialNo()); // 序列号
            prpCPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema
                    .getCoinsCode()); // 共保人代码
            prpCPcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema
                    .getCoinsName()); // 共保人名称
            prpCPcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema
                    .getCurrency()); // 币别
            prpCPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema
                    .getCoinsAmount()); // 共保人保额
            prpCPcoinsDetailSchema
                    .setCoinsPremium(prpCcoinsDetailSchema.getCoinsPremium()); // 共保人保费
            prpCPcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema
                    .getAgentFee()); // 首席代理费
            prpCPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema
                    .getMiddleCostFee()); // 中间人费用
            prpCPcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema
                    .getOperateFee()); // 经营管理费
            prpCPcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());
            this.getBLPrpCPcoinsDetail().setArr(prpCPcoinsDetailSchema);
        }
    }

    /**
     * 负责生成告知
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPengage(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;
        // Copies each engagement clause row, keeping serial and line numbers so the clause text
        // stays in order.
        for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
            prpCPengageSchema = new PrpCPengageSchema();
            prpCPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpCPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpCPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpCPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpCPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpCPengageSchema.setClauseCodeType(prpCengageSchema
                    .getClauseCodeType());
            prpCPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpCPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpCPengageSchema.setFlag(prpCengageSchema.getFlag());
            prpCPengageSchema.setTitleName(prpCengageSchema.getTitleName());
            this.getBLPrpCPengage().setArr(prpCPengageSchema);
        }
    }

    /**
     * 负责生成保额保费信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPfee(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPfeeSchema prpCPfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        // Copies each fee row with the main currency and both converted currency sets; the number
        // of rows copied here is what PolicyCal checks.
        for (i = 0; i < blPolicy.getBLPrpCfee().getSize(); i++) {
            prpCfeeSchema = blPolicy.getBLPrpCfee().getArr(i);
            prpCPfeeSchema = new PrpCPfeeSchema();
            prpCPfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo()); // 保单号码
            prpCPfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode()); // 险种代码
            prpCPfeeSchema.setCurrency(prpCfeeSchema.getCurrency()); // 币别
            prpCPfeeSchema.setAmount(prpCfeeSchema.getAmount()); // 保额
            prpCPfeeSchema.setPremium(prpCfeeSchema.getPremium()); // 保费
            prpCPfeeSchema.setFlag(prpCfeeSchema.getFlag());
            prpCPfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1()); // 币别
            prpCPfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());// 参考汇率
            prpCPfeeSchema.setAmount1(prpCfeeSchema.getAmount1()); // 保额
            prpCPfeeSchema.setPremium1(prpCfeeSchema.getPremium1()); // 保费
            prpCPfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2()); // 币别
            prpCPfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());// 参考汇率
            prpCPfeeSchema.setAmount2(prpCfeeSchema.getAmount2()); // 保额
            prpCPfeeSchema.setPremium2(prpCfeeSchema.getPremium2()); // 保费
            this.getBLPrpCPfee().setArr(prpCPfeeSchema);
        }
    }

    // Routines that copy insured, insured-nature, insured-artifact, agriculture item
    // and car item records from a policy's source tables into the matching P-table
    // schemas held by this class.

    private void generatePrpCPinsured(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        // Copies each insured row field by field, contact and account details included.
        for (i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
            prpCPinsuredSchema = new PrpCPinsuredSchema();

            prpCPinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
            prpCPinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
            prpCPinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
            prpCPinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
            prpCPinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
            prpCPinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
            prpCPinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
            prpCPinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
            prpCPinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
            prpCPinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
            prpCPinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
            prpCPinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
            prpCPinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
            prpCPinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
            prpCPinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
            prpCPinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
            prpCPinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
            prpCPinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
            prpCPinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
            prpCPinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
            prpCPinsuredSchema.setBank(prpCinsuredSchema.getBank());
            prpCPinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
            prpCPinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
            prpCPinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());

            prpCPinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
            prpCPinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
            prpCPinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());

            prpCPinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
            prpCPinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
            prpCPinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
            prpCPinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
            prpCPinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
            prpCPinsuredSchema.setJourneyEnd(prpCinsuredSchema.getJourneyEnd());
            prpCPinsuredSchema.setOccupationGrade(prpCinsuredSchema.getOccupationGrade());

            prpCPinsuredSchema.setFaxNumber(prpCinsuredSchema.getFaxNumber());

            this.getBLPrpCPinsured().setArr(prpCPinsuredSchema);
        }
    }

    private void generatePrpCPinsuredNature(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
        // Remembers serial numbers already copied; Hashtable rejects null keys, so a row with a
        // null serial number makes containsKey throw NullPointerException.
        Hashtable hashInsuredNature = new Hashtable(blPolicy.getBLPrpCinsuredNature()
                .getSize());

        // Example: source serial numbers 1, 1 and 2 yield two target rows, from the first 1 and
        // from 2; the second 1 is skipped whatever it holds.
        for (i = 0; i < blPolicy.getBLPrpCinsuredNature().getSize(); i++) {
            prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(i);
            // Only the first record per serial number is copied
            if (!hashInsuredNature.containsKey(prpCinsuredNatureSchema.getSerialNo())) {
                hashInsuredNature.put(prpCinsuredNatureSchema.getSerialNo(),
                        prpCinsuredNatureSchema);
                prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
                prpCPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
                prpCPinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
                prpCPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
                prpCPinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
                prpCPinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
                prpCPinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
                prpCPinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
                prpCPinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
                prpCPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema
                        .getLoacalWorkYears());
                prpCPinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
                prpCPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema
                        .getTotalWorkYears());
                prpCPinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
                prpCPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema
                        .getUnitPhoneNumber());
                prpCPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
                prpCPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
                prpCPinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
                prpCPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
                prpCPinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
                prpCPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema
                        .getOccupationCode());

                prpCPinsuredNatureSchema
                        .setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
                prpCPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema
                        .getLocalPoliceStation());
                prpCPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
                prpCPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());

                prpCPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema
                        .getSelfMonthIncome());
                prpCPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema
                        .getFamilyMonthIncome());
                prpCPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
                prpCPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
                prpCPinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
                prpCPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema
                        .getFamilySumQuantity());
                prpCPinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
                prpCPinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
                prpCPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema
                        .getSpouseBornDate());
                prpCPinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
                prpCPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
                prpCPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema
                        .getSpouseJobTitle());
                prpCPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema
                        .getSpouseUnitPhone());
                prpCPinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
                prpCPinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
                prpCPinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
                this.getBLPrpCPinsuredNature().setArr(prpCPinsuredNatureSchema);
            }
        }
    }

    private void generatePrpCPinsuredArtif(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPinsuredArtifSchema prpCPinsuredArtifSchema = null;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;

        // Copies each insured artif row, including business code, revenue registration number and
        // car type.
        for (i = 0; i < blPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
            prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().getArr(i);
            prpCPinsuredArtifSchema = new PrpCPinsuredArtifSchema();

            prpCPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifSchema.getPolicyNo());
            prpCPinsuredArtifSchema.setSerialNo(prpCinsuredArtifSchema.getSerialNo());
            prpCPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifSchema.getInsuredFlag());
            prpCPinsuredArtifSchema.setLeaderName(prpCinsuredArtifSchema.getLeaderName());
            prpCPinsuredArtifSchema.setLeaderID(prpCinsuredArtifSchema.getLeaderID());
            prpCPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
            prpCPinsuredArtifSchema.setPostCode(prpCinsuredArtifSchema.getPostCode());
            prpCPinsuredArtifSchema.setBusinessCode(prpCinsuredArtifSchema.getBusinessCode());
            prpCPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifSchema.getRevenueRegistNo());
            prpCPinsuredArtifSchema.setCarType(prpCinsuredArtifSchema.getCarType());
            prpCPinsuredArtifSchema.setFlag(prpCinsuredArtifSchema.getFlag());

            this.getBLPrpCPinsuredArtif().setArr(prpCPinsuredArtifSchema);
        }
    }

    private void generatePrpCPinsuredExt(BLPolicy blPolicy) throws UserException, Exception {
    }

    private void generatePrpCPitemAgri(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPitemAgriSchema prpCPitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;

        // Copies each agricultural item row with its coordinates, unit values, age and density.
        for (i = 0; i < blPolicy.getBLPrpCitemAgri().getSize(); i++) {
            prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().getArr(i);
            prpCPitemAgriSchema = new PrpCPitemAgriSchema();
            prpCPitemAgriSchema.setPolicyNo(prpCitemAgriSchema.getPolicyNo());
            prpCPitemAgriSchema.setRiskCode(prpCitemAgriSchema.getRiskCode());
            prpCPitemAgriSchema.setItemNo(prpCitemAgriSchema.getItemNo());
            prpCPitemAgriSchema.setLongitudeStart(prpCitemAgriSchema.getLongitudeStart());
            prpCPitemAgriSchema.setLongitudeEnd(prpCitemAgriSchema.getLongitudeEnd());
            prpCPitemAgriSchema.setLatitudeStart(prpCitemAgriSchema.getLatitudeStart());
            prpCPitemAgriSchema.setLatitudeEnd(prpCitemAgriSchema.getLatitudeEnd());
            prpCPitemAgriSchema.setUnitCost(prpCitemAgriSchema.getUnitCost());
            prpCPitemAgriSchema.setUnitPrice(prpCitemAgriSchema.getUnitPrice());
            prpCPitemAgriSchema.setUnitProduct(prpCitemAgriSchema.getUnitProduct());
            prpCPitemAgriSchema.setItemAge(prpCitemAgriSchema.getItemAge());
            prpCPitemAgriSchema.setDensity(prpCitemAgriSchema.getDensity());
            prpCPitemAgriSchema.setRemark(prpCitemAgriSchema.getRemark());
            prpCPitemAgriSchema.setFlag(prpCitemAgriSchema.getFlag());
            this.getBLPrpCPitemAgri().setArr(prpCPitemAgriSchema);
        }
    }

    private void generatePrpCPitemCar(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPitemCarSchema prpCPitemCarSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null;

        // Copies each vehicle item row field by field; licence number, licence colour code and car
        // kind code copied here are what checkPeriod later matches on.
        for (i = 0; i < blPolicy.getBLPrpCitemCar().getSize(); i++) {
            prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(i);
            prpCPitemCarSchema = new PrpCPitemCarSchema();
            prpCPitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
            prpCPitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
            prpCPitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
            prpCPitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
            prpCPitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
            prpCPitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
            prpCPitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
            prpCPitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
            prpCPitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
            prpCPitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
            prpCPitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
            prpCPitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
            prpCPitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
            prpCPitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
            prpCPitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
            prpCPitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
            prpCPitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
            prpCPitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
            prpCPitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
            prpCPitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
            prpCPitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
            prpCPitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
            prpCPitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
            prpCPitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
            prpCPitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
            prpCPitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
            prpCPitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
            prpCPitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
            prpCPitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
            prpCPitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
            prpCPitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
            prpCPitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
            prpCPitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
            prpCPitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
            prpCPitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
            prpCPitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
            prpCPitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
            prpCPitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
            prpCPitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
            prpCPitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
            prpCPitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
            prpCPitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
            prpCPitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
            prpCPitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
            prpCPitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());

            prpCPitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
            prpCPitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
            prpCPitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
            prpCPitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
            prpCPitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
            prpCPitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());

            prpCPitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());

            prpCPitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
            prpCPitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
            prpCPitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
            prpCPitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
            prpCPitemCarSchema.setFlag(prpCitemCarSchema.getFlag());

            prpCPitemCarSchema.setCarCheckReason(prpCitemCarSchema.getCarCheckReason());
            prpCPitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
            prpCPitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
            prpCPitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
            prpCPitemCarSchema.setRegistModelCode(prpCitemCarSchema.getRegistModelCode());

            prpCPitemCarSchema.setSecondHandCarFlag(prpCitemCarSchema.getSecondHandCarFlag()); // 二手车标志
            prpCPitemCarSchema.setSecondHandCarPrice(prpCitemCarSchema.getSecondHandCarPrice()); // 二手车价格

            prpCPitemCarSchema.setRunAreaDesc(prpCitemCarSchema.getRunAreaDesc());
            prpCPitemCarSchema.setVisaCode(prpCitemCarSchema.getVisaCode());
            prpCPitemCarSchema.setOriginCarPrice(prpCitemCarSchema.getOriginCarPrice());
            prpCPitemCarSchema.setCarLossTypeFlag(prpCitemCarSchema.getCarLossTypeFlag());
            prpCPitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
            prpCPitemCarSchema.setSearchSequenceNo(prpCitemCarSchema.getSearchSequenceNo());

            prpCPitemCarSchema.setVehicleStyleDesc(prpCitemCarSchema.getVehicleStyleDesc());
            prpCPitemCarSchema.setExtendChar1(prpCitemCarSchema.getExtendChar1());
            prpCPitemCarSchema.setExtendChar2(prpCitemCarSchema.getExtendChar2());
            prpCPitemCarSchema.setExtendChar3(prpCitemCarSchema.getExtendChar3());
            this.getBLPrpCPitemCar().setArr(prpCPitemCarSchema);
        }
    }

    private void generatePrpCPitemDevice(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemDeviceSchema prpCPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        // Copies each device item row with its model, maker, operating values, capacity and use
        // date.
        for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
            prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().getArr(i);
            prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
            // 复制
            prpCPitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
            prpCPitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
            prpCPitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());
            prpCPitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
            prpCPitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
            prpCPitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
            prpCPitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
            prpCPitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
            prpCPitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema
                    .getPreUseTemperature());
            prpCPitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema
                    .getRealUseTemperature());
            prpCPitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema
                    .getPreUsePressure());
            prpCPitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema
                    .getRealUsePressure());
            prpCPitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
            prpCPitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
            prpCPitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
            prpCPitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
            prpCPitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());
            prpCPitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
            prpCPitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
            this.getBLPrpCPitemDevice().setArr(prpCPitemDeviceSchema);
        }
    }

    private void generatePrpCPitemPlane(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemPlaneSchema prpCPitemPlaneSchema = null;
        PrpCitemPlaneSchema prpCitemPlaneSchema = null;
        // Copies each plane item row with its licence, model, airline names and the two currency
        // amounts.
        for (i = 0; i < blPolicy.getBLPrpCitemPlane().getSize(); i++) {
            prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().getArr(i);
            prpCPitemPlaneSchema = new PrpCPitemPlaneSchema();
            // 复制
            prpCPitemPlaneSchema.setPolicyNo(prpCitemPlaneSchema.getPolicyNo());
            prpCPitemPlaneSchema.setRiskCode(prpCitemPlaneSchema.getRiskCode());
            prpCPitemPlaneSchema.setItemNo(prpCitemPlaneSchema.getItemNo());
            prpCPitemPlaneSchema.setRiskKind(prpCitemPlaneSchema.getRiskKind());
            prpCPitemPlaneSchema.setLicenceNo(prpCitemPlaneSchema.getLicenceNo());
            prpCPitemPlaneSchema.setItemStatus(prpCitemPlaneSchema.getItemStatus());
            prpCPitemPlaneSchema.setPlaneType(prpCitemPlaneSchema.getPlaneType());
            prpCPitemPlaneSchema.setModel(prpCitemPlaneSchema.getModel());
            prpCPitemPlaneSchema.setFactoryNo(prpCitemPlaneSchema.getFactoryNo());
            prpCPitemPlaneSchema.setFactoryDate(prpCitemPlaneSchema.getFactoryDate());
            prpCPitemPlaneSchema.setMakeYear(prpCitemPlaneSchema.getMakeYear());
            prpCPitemPlaneSchema.setAirLineCName(prpCitemPlaneSchema.getAirLineCName());
            prpCPitemPlaneSchema.setAirLineEName(prpCitemPlaneSchema.getAirLineEName());
            prpCPitemPlaneSchema.setRange(prpCitemPlaneSchema.getRange());
            prpCPitemPlaneSchema.setSeatCount(prpCitemPlaneSchema.getSeatCount());
            prpCPitemPlaneSchema.setLoanStatus(prpCitemPlaneSchema.getLoanStatus());
            prpCPitemPlaneSchema.setPlaneUsage(prpCitemPlaneSchema.getPlaneUsage());
            prpCPitemPlaneSchema.setStopDays(prpCitemPlaneSchema.getStopDays());
            prpCPitemPlaneSchema.setEndDate(prpCitemPlaneSchema.getEndDate());
            prpCPitemPlaneSchema.setImportDate(prpCitemPlaneSchema.getImportDate());
            prpCPitemPlaneSchema.setUSDAmount(prpCitemPlaneSchema.getUSDAmount());
            prpCPitemPlaneSchema.setJPYAmount(prpCitemPlaneSchema.getJPYAmount());
            prpCPitemPlaneSchema.setRemark(prpCitemPlaneSchema.getRemark());
            prpCPitemPlaneSchema.setFlag(prpCitemPlaneSchema.getFlag());
            this.getBLPrpCPitemPlane().setArr(prpCPitemPlaneSchema);
        }
    }

    private void generatePrpCPitemHouse(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemHouseSchema prpCPitemHouseSchema = null;
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        // Copies each house item row with structure, area, values, build time and use.
        for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
            prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
            prpCPitemHouseSchema = new PrpCPitemHouseSchema();
            // 复制
            prpCPitemHouseSchema.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
            prpCPitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
            prpCPitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
            prpCPitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
            prpCPitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
            prpCPitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
            prpCPitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
            prpCPitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
            prpCPitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
            prpCPitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
            prpCPitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
            this.getBLPrpCPitemHouse().setArr(prpCPitemHouseSchema);
        }
    }

    private void generatePrpCPitemProp(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCPitemPropSchema prpCPitemPropSchema = null;
        PrpCitemPropSchema prpCitemPropSchema = null;
        int i = 0;
        // Copies each property item row with risk grade and the gross profit and wage periods.
        for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
            prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
            prpCPitemPropSchema = new PrpCPitemPropSchema();
            // 复制
            prpCPitemPropSchema.setPolicyNo(prpCitemPropSchema.getPolicyNo());
            prpCPitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
            prpCPitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
            prpCPitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
            prpCPitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
            prpCPitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
            prpCPitemPropSchema.setGrossProfitMonths(prpCitemPropSchema
                    .getGrossProfitMonths());
            prpCPitemPropSchema.setWageMonths(prpCitemPropSchema.getWageMonths());
            prpCPitemPropSchema.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());
            this.getBLPrpCPitemProp().setArr(prpCPitemPropSchema);
        }
    }

    private void generatePrpCPitemShip(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPitemShipSchema prpCPitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipSchema = null;
        // Copies each ship item row field by field, from identity and build data to route sites.
        for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
            prpCPitemShipSchema = new PrpCPitemShipSchema();
            // 复制
            prpCPitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
            prpCPitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
            prpCPitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
            prpCPitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
            prpCPitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
            prpCPitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
            prpCPitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
            prpCPitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
            prpCPitemShipSchema.setOldShipName(prpCitemShipSchema.getOldShipName());
            prpCPitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
            prpCPitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
            prpCPitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
            prpCPitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
            prpCPitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
            prpCPitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
            prpCPitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
            prpCPitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
            prpCPitemShipSchema
                    .setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
            prpCPitemShipSchema
                    .setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
            prpCPitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
            prpCPitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
            prpCPitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
            prpCPitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
            prpCPitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
            prpCPitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
            prpCPitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
            prpCPitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
            prpCPitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
            prpCPitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
            prpCPitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
            prpCPitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
            prpCPitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
            prpCPitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
            prpCPitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
            prpCPitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
            prpCPitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
            prpCPitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
            prpCPitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
            prpCPitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
            prpCPitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
            prpCPitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
            prpCPitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
            prpCPitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
            prpCPitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
            prpCPitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
            prpCPitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
            prpCPitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
            prpCPitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
            prpCPitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
            prpCPitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
            prpCPitemShipSchema.setIncrementValue(prpCitemShipSchema
                    .getIncrementValue());
            prpCPitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
            prpCPitemShipSchema.setSuspendStartDate(prpCitemShipSchema
                    .getSuspendStartDate());
            prpCPitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
            prpCPitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
            prpCPitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
            prpCPitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
            prpCPitemShipSchema.setOldShipEName(prpCitemShipSchema.getOldShipEName());
            prpCPitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
            prpCPitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
            prpCPitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
            prpCPitemShipSchema.setRebuildCountryCode(prpCitemShipSchema
                    .getRebuildCountryCode());
            prpCPitemShipSchema.setRebuildArea(prpCitemShipSchema.getRebuildArea());
            prpCPitemShipSchema.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());
            prpCPitemShipSchema.setRebuildStartDate(prpCitemShipSchema
                    .getRebuildStartDate());
            prpCPitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
            prpCPitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
            prpCPitemShipSchema
                    .setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
            prpCPitemShipSchema.setShipNo(prpCitemShipSchema.getShipNo());
            prpCPitemShipSchema.setOldShipNo(prpCitemShipSchema.getOldShipNo());
            prpCPitemShipSchema.setOldShipPort(prpCitemShipSchema.getOldShipPort());
            prpCPitemShipSchema.setCertificateOwner(prpCitemShipSchema
                    .getCertificateOwner());
            prpCPitemShipSchema.setManageType(prpCitemShipSchema.getManageType());
            prpCPitemShipSchema
                    .setManageStartDate(prpCitemShipSchema.getManageStartDate());
            prpCPitemShipSchema.setManageEndDate(prpCitemShipSchema.getManageEndDate());
            prpCPitemShipSchema
                    .setCheckStartDate(prpCitemShipSchema.getCheckStartDate());
            prpCPitemShipSchema.setCheckEndDate(prpCitemShipSchema.getCheckEndDate());
            prpCPitemShipSchema.setDebtAmount(prpCitemShipSchema.getDebtAmount());
            prpCPitemShipSchema.setPledge(prpCitemShipSchema.getPledge());
            prpCPitemShipSchema.setDockLastRepearDate(prpCitemShipSchema
                    .getDockLastRepearDate());
            prpCPitemShipSchema.setMakeDateFlag(prpCitemShipSchema.getMakeDateFlag());
            prpCPitemShipSchema.setRebuildFlag(prpCitemShipSchema.getRebuildFlag());

            prpCPitemShipSchema.setFunctionarySailor(prpCitemShipSchema
                    .getFunctionarySailor());
            prpCPitemShipSchema
                    .setUnderwriterEquip(prpCitemShipSchema.getUnderwriterEquip());
            prpCPitemShipSchema.setTemporaryStaff(prpCitemShipSchema.getTemporaryStaff());
            prpCPitemShipSchema.setStartSiteCode(prpCitemShipSchema.getStartSiteCode());
            prpCPitemShipSchema.setStartSiteName(prpCitemShipSchema.getStartSiteName());
            prpCPitemShipSchema.setViaSiteCode(prpCitemShipSchema.getViaSiteCode());
            prpCPitemShipSchema.setViaSiteName(prpCitemShipSchema.getViaSiteName());
            prpCPitemShipSchema.setEndSiteCode(prpCitemShipSchema.getEndSiteCode());
            prpCPitemShipSchema.setEndSiteName(prpCitemShipSchema.getEndSiteName());
            this.getBLPrpCPitemShip().setArr(prpCPitemShipSchema);
        }
    }

    private void generatePrpCPitemKind(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;

        // Copies each item kind row; CalculateFlag, Currency, Amount and Premium set here are the
        // fields PolicyCal totals.
        for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
            prpCPitemKindSchema = new PrpCPitemKindSchema();
            prpCPitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
            prpCPitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            prpCPitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
            prpCPitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
            prpCPitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
            prpCPitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
            prpCPitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpCPitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
            prpCPitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
            prpCPitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpCPitemKindSchema.setItemDetailName(prpCitemKindSchema.
                                                  getItemDetailName());
            prpCPitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
            prpCPitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
            prpCPitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
            prpCPitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
            prpCPitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
            prpCPitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
            prpCPitemKindSchema.setModel(prpCitemKindSchema.getModel());
            prpCPitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
            prpCPitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
            prpCPitemKindSchema.setCalculateFlag(prpCitemKindSchema.
                                                 getCalculateFlag());
            prpCPitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpCPitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
            prpCPitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
            prpCPitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
            prpCPitemKindSchema.setValue(prpCitemKindSchema.getValue());
            prpCPitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
            prpCPitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
            prpCPitemKindSchema.setRate(prpCitemKindSchema.getRate());
            prpCPitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
            prpCPitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
            prpCPitemKindSchema.setBasePremium(prpCitemKindSchema.
                                               getBasePremium());
            prpCPitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.
                    getBenchMarkPremium());
            prpCPitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
            prpCPitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
            prpCPitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
            prpCPitemKindSchema.setDeductibleRate(prpCitemKindSchema.
                                                  getDeductibleRate());
            prpCPitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
            prpCPitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
            prpCPitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
            this.getBLPrpCPitemKind().setArr(prpCPitemKindSchema);
        }

    }

    private void generatePrpCPtrafficRecord(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPTrafficRecordSchema prpCPtrafficRecordSchema = null;
        PrpCtrafficRecordSchema prpCtrafficRecordSchema = null;

        // Copies each traffic record; source getters use mixed case while several target setters
        // are upper case, for example getAccidentFloat to setACCIDENTFLOAT.
        for (i = 0; i < blPolicy.getBLPrpCtrafficRecord().getSize(); i++) {
            prpCtrafficRecordSchema = blPolicy.getBLPrpCtrafficRecord().getArr(
                    i);
            prpCPtrafficRecordSchema = new PrpCPTrafficRecordSchema();
            prpCPtrafficRecordSchema.setPolicyNo(prpCtrafficRecordSchema.
                                                 getPolicyNo());
            prpCPtrafficRecordSchema.setAccidentDate(prpCtrafficRecordSchema.
                    getAccidentDate());
            prpCPtrafficRecordSchema.setACCIDENTFLOAT(prpCtrafficRecordSchema.
                    getAccidentFloat());
            prpCPtrafficRecordSchema.setACCIDENTTYPE(prpCtrafficRecordSchema.
                    getAccidentType());
            prpCPtrafficRecordSchema.setClaimDate(prpCtrafficRecordSchema.
                                                  getClaimDate());
            prpCPtrafficRecordSchema.setDeathFlag(prpCtrafficRecordSchema.
                                                  getDeathFlag());
            prpCPtrafficRecordSchema.setFLOATFLAG(prpCtrafficRecordSchema.
                                                  getFloatFlag());
            prpCPtrafficRecordSchema.setLicenseNo(prpCtrafficRecordSchema.
                                                  getLicenseNo());
            prpCPtrafficRecordSchema.setNOACCIDENTYEARS(prpCtrafficRecordSchema.
                    getNoAccidentYears());
            prpCPtrafficRecordSchema.setNOOFFENSYEARS(prpCtrafficRecordSchema.
                    getNoOffensYears());
            prpCPtrafficRecordSchema.setNOWOPERATEDATE(prpCtrafficRecordSchema.
                    getNowOperateDate());
            prpCPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordSchema.
                    getOffensFloat());
            prpCPtrafficRecordSchema.setPreInsuredComCode(
                    prpCtrafficRecordSchema.getPreInsuredComCode());
            prpCPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordSchema.
                    getPreOperateDate());
            prpCPtrafficRecordSchema.setPrePolicyNo(prpCtrafficRecordSchema.
                                                    getPrePolicyNo());
            prpCPtrafficRecordSchema.setPrePreYestInsuredComCode(
                    prpCtrafficRecordSchema.getPrePreYestInsuredComCode());
            prpCPtrafficRecordSchema.setPrePreYestOperateDate(
                    prpCtrafficRecordSchema.getPrePreYestOperateDate());
            prpCPtrafficRecordSchema.setPrePreYestPolicyNo(prpCtrafficRecordSchema.
                    getPrePreYestPolicyNo());
            prpCPtrafficRecordSchema.setRECORDTYPE(prpCtrafficRecordSchema.
                    getRecordType());
            prpCPtrafficRecordSchema.setRiskCode(prpCtrafficRecordSchema.
                    getRiskCode());
            prpCPtrafficRecordSchema.setSerialNo(prpCtrafficRecordSchema.
                    getSerialNo());
            prpCPtrafficRecordSchema.setFlag(prpCtrafficRecordSchema.getFlag());
            prpCPtrafficRecordSchema.setRemark(prpCtrafficRecordSchema.
                                               getRemark());

            this.getBLPrpCPTrafficRecord().setArr(prpCPtrafficRecordSchema);
        }

    }

    private void generatePrpCPlimit(BLPolicy blPolicy) throws
            UserException, Exception {
        PrpClimitSchema prpClimitSchema = null;
        PrpCPlimitSchema prpCPlimitSchema = null;

        int i = 0;

        // Copies each limit row with its grade, number, type, currency, fee and flags.
        for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
            prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
            prpCPlimitSchema = new PrpCPlimitSchema();
            prpCPlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
            prpCPlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
            prpCPlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
            prpCPlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
            prpCPlimitSchema.setLimitType(prpClimitSchema.getLimitType());
            prpCPlimitSchema.setCurrency(prpClimitSchema.getCurrency());
            prpCPlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
            prpCPlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
            prpCPlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
            prpCPlimitSchema.setFlag(prpClimitSchema.getFlag());
            this.getBLPrpCPlimit().setArr(prpCPlimitSchema);

        }

    }

    private void generatePrpCPdeductible(BLPolicy blPolicy) throws
            UserException, Exception {
        PrpCdeductibleSchema prpCdeductibleSchema = null;
        PrpCPdeductibleSchema prpCPdeductibleSchema = null;

        int i = 0;
        // Copies each deductible row with its period, item, damage, currency and amount.
        for (i = 0; i < blPolicy.getBLPrpCdeductible().getSize(); i++) {
            prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().getArr(i);
            prpCPdeductibleSchema = new PrpCPdeductibleSchema();
            prpCPdeductibleSchema.setPolicyNo(prpCdeductibleSchema.getPolicyNo());
            prpCPdeductibleSchema.setRiskCode(prpCdeductibleSchema.getRiskCode());
            prpCPdeductibleSchema.setDeductibleNo(prpCdeductibleSchema.
                                                  getDeductibleNo());
            prpCPdeductibleSchema.setDeductiblePeriodCode(
                    prpCdeductibleSchema.getDeductiblePeriodCode());
            prpCPdeductibleSchema.setDeductiblePeriodName(
                    prpCdeductibleSchema.getDeductiblePeriodName());
            prpCPdeductibleSchema.setItemCode(prpCdeductibleSchema.getItemCode());
            prpCPdeductibleSchema.setItemDetailName(prpCdeductibleSchema.
                    getItemDetailName());
            prpCPdeductibleSchema.setDamageCode(prpCdeductibleSchema.getDamageCode());
            prpCPdeductibleSchema.setDamageName(prpCdeductibleSchema.getDamageName());
            prpCPdeductibleSchema.setCurrency(prpCdeductibleSchema.getCurrency());
            prpCPdeductibleSchema.setDeductible(prpCdeductibleSchema.getDeductible());
            prpCPdeductibleSchema.setRemark(prpCdeductibleSchema.getRemark());
            prpCPdeductibleSchema.setFlag(prpCdeductibleSchema.getFlag());
            this.getBLPrpCPdeductible().setArr(prpCPdeductibleSchema);
        }
    }

    private void generatePrpCPmain(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpCmainSchema prpCmainSchema = null;

        // Copies every main row field by field, though save and checkPeriod read only row 0
        // afterwards.
        for (i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            prpCPmainSchema = new PrpCPmainSchema();
            prpCPmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
            prpCPmainSchema.setClassCode(prpCmainSchema.getClassCode());
            prpCPmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
            prpCPmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
            prpCPmainSchema.setContractNo(prpCmainSchema.getContractNo());
            prpCPmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
            prpCPmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
            prpCPmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
            prpCPmainSchema.setLanguage(prpCmainSchema.getLanguage());
            prpCPmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
            prpCPmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
            prpCPmainSchema.setAppliName(prpCmainSchema.getAppliName());
            prpCPmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
            prpCPmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
            prpCPmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
            prpCPmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
            prpCPmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
            prpCPmainSchema.setStartDate(prpCmainSchema.getStartDate());
            prpCPmainSchema.setStartHour(prpCmainSchema.getStartHour());
            prpCPmainSchema.setEndDate(prpCmainSchema.getEndDate());
            prpCPmainSchema.setEndHour(prpCmainSchema.getEndHour());
            prpCPmainSchema.setPureRate(prpCmainSchema.getPureRate());
            prpCPmainSchema.setDisRate(prpCmainSchema.getDisRate());
            prpCPmainSchema.setDiscount(prpCmainSchema.getDiscount());
            prpCPmainSchema.setCurrency(prpCmainSchema.getCurrency());
            prpCPmainSchema.setSumValue(prpCmainSchema.getSumValue());
            prpCPmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
            prpCPmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
            prpCPmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
            prpCPmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
            prpCPmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
            prpCPmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
            prpCPmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
            prpCPmainSchema.setAutoTransRenewFlag(prpCmainSchema.
                    getAutoTransRenewFlag());
            prpCPmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
            prpCPmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
            prpCPmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
            prpCPmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
            prpCPmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
            prpCPmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
            prpCPmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
            prpCPmainSchema.setComCode(prpCmainSchema.getComCode());
            prpCPmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
            prpCPmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
            prpCPmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
            prpCPmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
            prpCPmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
            prpCPmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
            prpCPmainSchema.setInputDate(prpCmainSchema.getInputDate());
            prpCPmainSchema.setInputHour(prpCmainSchema.getInputHour());
            prpCPmainSchema.setUnderWriteEndDate(prpCmainSchema.
                                                 getUnderWriteEndDate());
            prpCPmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
            prpCPmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
            prpCPmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
            prpCPmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
            prpCPmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
            prpCPmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
            // OthFlag is copied as is; checkPeriod filters stored main rows on characters 2 to 4
            // of this field.
            prpCPmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
            prpCPmainSchema.setFlag(prpCmainSchema.getFlag());
            prpCPmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
            prpCPmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
            prpCPmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
            prpCPmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
            prpCPmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
            prpCPmainSchema.setSignDate(prpCmainSchema.getSignDate());
            prpCPmainSchema.setShareHolderFlag(prpCmainSchema.
                                               getShareHolderFlag());
            prpCPmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
            prpCPmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
            prpCPmainSchema.setRemark(prpCmainSchema.getRemark());
            prpCPmainSchema.setPayMode(prpCmainSchema.getPayMode());
            prpCPmainSchema.setNationFlag(prpCmainSchema.getNationFlag());
            prpCPmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
            prpCPmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
            prpCPmainSchema.setJFeeFlag(prpCmainSchema.getJFeeFlag());
            prpCPmainSchema.setPreCheckDate(prpCmainSchema.getPreCheckDate());
            prpCPmainSchema.setHandlerName(prpCmainSchema.getHandlerName());
            prpCPmainSchema.setHandler1Name(prpCmainSchema.getHandler1Name());
            prpCPmainSchema.setPayRefCode(prpCmainSchema.getPayRefCode());
            prpCPmainSchema.setPayRefName(prpCmainSchema.getPayRefName());
            prpCPmainSchema.setPayRefTime(prpCmainSchema.getPayRefTime());
            prpCPmainSchema.setPrintTime(prpCmainSchema.getPrintTime());
            prpCPmainSchema.setAgriType(prpCmainSchema.getAgriType());
            prpCPmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
            prpCPmainSchema.setSubBusinessNature(prpCmainSchema.
                                                 getSubBusinessNature());
            prpCPmainSchema.setServiceProviders(prpCmainSchema.
                                                getServiceProviders());
            prpCPmainSchema.setServiceType(prpCmainSchema.getServiceType());
            prpCPmainSchema.setServices(prpCmainSchema.getServices());
            prpCPmainSchema.setBillingWay(prpCmainSchema.getBillingWay());
            prpCPmainSchema.setBusinessChannel(prpCmainSchema.
                                               getBusinessChannel());
            prpCPmainSchema.setBusinessAgentType(prpCmainSchema.
                                                 getBusinessAgentType());
            prpCPmainSchema.setUniteAgentChannel(prpCmainSchema.
                                                 getUniteAgentChannel());
            prpCPmainSchema.setBusinessKind(prpCmainSchema.getBusinessKind());
            prpCPmainSchema.setInvoiceMan(prpCmainSchema.getInvoiceMan());
            prpCPmainSchema.setAgriNature(prpCmainSchema.getAgriNature());
            prpCPmainSchema.setManualType(prpCmainSchema.getManualType());
            prpCPmainSchema.setManualType(prpCmainSchema.getManualType());
            prpCPmainSchema.setCardCName(prpCmainSchema.getCardCName());
            prpCPmainSchema.setQuotationNo(prpCmainSchema.getQuotationNo());
            this.getBLPrpCPmain().setArr(prpCPmainSchema);

        }
    }

    private void generatePrpCPmainAgri(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPmainAgriSchema prpCPmainAgriSchema = null;
        PrpCmainAgriSchema prpCmainAgriSchema = null;

        // Copies each agricultural main row with raise date, site and insured area.
        for (i = 0; i < blPolicy.getBLPrpCmainAgri().getSize(); i++) {
            prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
            prpCPmainAgriSchema = new PrpCPmainAgriSchema();
            prpCPmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
            prpCPmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
            prpCPmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
            prpCPmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
            prpCPmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
            prpCPmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
            prpCPmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
            this.getBLPrpCPmainAgri().setArr(prpCPmainAgriSchema);

        }
    }

	/**
	 * Copies each property main row of baseObj into a new PrpCPmainPropSchema, business and
	 * building data included, and stores it in this object's property block.
	 */
	private void generatePrpCPmainProp(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainPropSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainPropSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainProp().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainProp().getArr(i);
	        schemaChild=new PrpCPmainPropSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setPossessNature(schemaBase.getPossessNature());
	          schemaChild.setBusinessSource(schemaBase.getBusinessSource());
	          schemaChild.setBusinessSort(schemaBase.getBusinessSort());
	          schemaChild.setBusinessCode(schemaBase.getBusinessCode());
	          schemaChild.setBusinessDetail(schemaBase.getBusinessDetail());
	          schemaChild.setBusinessSite(schemaBase.getBusinessSite());
	          schemaChild.setInsureArea(schemaBase.getInsureArea());
	          schemaChild.setStructure(schemaBase.getStructure());
	          schemaChild.setBuildArea(schemaBase.getBuildArea());
	          schemaChild.setHouseCertificate(schemaBase.getHouseCertificate());
	          schemaChild.setRiskKind(schemaBase.getRiskKind());
	          schemaChild.setQuakeFlag(schemaBase.getQuakeFlag());
	          schemaChild.setRemark(schemaBase.getRemark());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainProp().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each name list row, employee, job, identity, wage and period data included, into this
	 * object's name block.
	 */
	private void generatePrpCPname(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPnameSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCnameSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCname().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCname().getArr(i);
	        schemaChild=new PrpCPnameSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setEmployeeCode(schemaBase.getEmployeeCode());
	          schemaChild.setEmployeeName(schemaBase.getEmployeeName());
	          schemaChild.setSex(schemaBase.getSex());
	          schemaChild.setAge(schemaBase.getAge());
	          schemaChild.setHealth(schemaBase.getHealth());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setKindName(schemaBase.getKindName());
	          schemaChild.setItemCode(schemaBase.getItemCode());
	          schemaChild.setItemDetailName(schemaBase.getItemDetailName());
	          schemaChild.setJobCode(schemaBase.getJobCode());
	          schemaChild.setJobName(schemaBase.getJobName());
	          schemaChild.setIdentifyNumber(schemaBase.getIdentifyNumber());
	          schemaChild.setIdentifyType(schemaBase.getIdentifyType());
	          schemaChild.setJobUnit(schemaBase.getJobUnit());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setMonthWage(schemaBase.getMonthWage());
	          schemaChild.setCurrency1(schemaBase.getCurrency1());
	          schemaChild.setSumLimit(schemaBase.getSumLimit());
	          schemaChild.setStartDate(schemaBase.getStartDate());
	          schemaChild.setStartHour(schemaBase.getStartHour());
	          schemaChild.setEndDate(schemaBase.getEndDate());
	          schemaChild.setEndHour(schemaBase.getEndHour());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPname().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each payment plan row, endorse number, pay number, planned fee and delinquent fee
	 * included.
	 */
	private void generatePrpCPplan(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPplanSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCplanSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCplan().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCplan().getArr(i);
	        schemaChild=new PrpCPplanSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setEndorseNo(schemaBase.getEndorseNo());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setPayNo(schemaBase.getPayNo());
	          schemaChild.setPayReason(schemaBase.getPayReason());
	          schemaChild.setPlanDate(schemaBase.getPlanDate());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setPlanFee(schemaBase.getPlanFee());
	          schemaChild.setDelinquentFee(schemaBase.getDelinquentFee());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setPlanStartDate(schemaBase.getPlanStartDate());
	        //向子对象中加入单个schema
	        getBLPrpCPplan().setArr(schemaChild);
	      }
	  }

	// the coinsurers' payment plan, as generatePrpCPplan (the other copy called this method and had no body for it)
	private void generatePrpCPplanCoins(BLPolicy baseObj)throws UserException,Exception
	{
	// Beyond the plan fields, each copy also carries the coinsurer code, plan rate, no-tax premium
	// and tax fee.
	PrpCPplanCoinsSchema schemaChild=null;
	PrpCplanCoinsSchema schemaBase = null;
	for (int i=0;i<baseObj.getBlPrpCplanCoins().getSize();i++)
	      {
	        schemaBase=baseObj.getBlPrpCplanCoins().getArr(i);
	        schemaChild=new PrpCPplanCoinsSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setEndorseNo(schemaBase.getEndorseNo());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setCoinsCode(schemaBase.getCoinsCode());
	          schemaChild.setPayNo(schemaBase.getPayNo());
	          schemaChild.setPayReason(schemaBase.getPayReason());
	          schemaChild.setPlanDate(schemaBase.getPlanDate());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setPlanFee(schemaBase.getPlanFee());
	          schemaChild.setPlanRate(schemaBase.getPlanRate());
	          schemaChild.setDelinquentFee(schemaBase.getDelinquentFee());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setPlanStartDate(schemaBase.getPlanStartDate());
	          schemaChild.setNoTaxPremium(schemaBase.getNoTaxPremium());
	          schemaChild.setTaxFee(schemaBase.getTaxFee());
	        getBLPrpCPplanCoins().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each ship driver row with grade, sea route, licence and origin data.
	 */
	private void generatePrpCPshipDriver(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPshipDriverSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCshipDriverSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCshipDriver().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCshipDriver().getArr(i);
	        schemaChild=new PrpCPshipDriverSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setItemNo(schemaBase.getItemNo());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setDriverName(schemaBase.getDriverName());
	          schemaChild.setDriverSex(schemaBase.getDriverSex());
	          schemaChild.setDriverTypeCode(schemaBase.getDriverTypeCode());
	          schemaChild.setBirthday(schemaBase.getBirthday());
	          schemaChild.setDriverGrade(schemaBase.getDriverGrade());
	          schemaChild.setDriverSeaRoute(schemaBase.getDriverSeaRoute());
	          schemaChild.setDrivingLicenseNo(schemaBase.getDrivingLicenseNo());
	          schemaChild.setReceiveLicenseDate(schemaBase.getReceiveLicenseDate());
	          schemaChild.setDrivingShipType(schemaBase.getDrivingShipType());
	          schemaChild.setDrivingYear(schemaBase.getDrivingYear());
	          schemaChild.setChangelessFlag(schemaBase.getChangelessFlag());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setQuantity(schemaBase.getQuantity());
	          schemaChild.setSeniorDriverOrigin(schemaBase.getSeniorDriverOrigin());
	          schemaChild.setMinorDriverOrigin(schemaBase.getMinorDriverOrigin());
	        //向子对象中加入单个schema
	        getBLPrpCPshipDriver().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each coefficient row with its six coefficients.
	 */
	private void generatePrpCPmainCoeff(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainCoeffSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainCoeffSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainCoeff().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainCoeff().getArr(i);
	        schemaChild=new PrpCPmainCoeffSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setCoefficient1(schemaBase.getCoefficient1());
	          schemaChild.setCoefficient2(schemaBase.getCoefficient2());
	          schemaChild.setCoefficient3(schemaBase.getCoefficient3());
	          schemaChild.setCoefficient4(schemaBase.getCoefficient4());
	          schemaChild.setCoefficient5(schemaBase.getCoefficient5());
	          schemaChild.setCoefficient6(schemaBase.getCoefficient6());
	          schemaChild.setRemark(schemaBase.getRemark());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainCoeff().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each profit row; unlike generatePrpCPRiskFactor, the handler, approver, operator and
	 * input date come from the source row itself.
	 */
	private void generatePrpCPprofit(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPprofitSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCprofitSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCprofit().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCprofit().getArr(i);
	        schemaChild=new PrpCPprofitSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setProfitType(schemaBase.getProfitType());
	          schemaChild.setItemKindNo(schemaBase.getItemKindNo());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setDiscount(schemaBase.getDiscount());
	          schemaChild.setTotalProfit(schemaBase.getTotalProfit());
	          schemaChild.setMinusFlag(schemaBase.getMinusFlag());
	          schemaChild.setHandlerCode(schemaBase.getHandlerCode());
	          schemaChild.setApproverCode(schemaBase.getApproverCode());
	          schemaChild.setOperatorCode(schemaBase.getOperatorCode());
	          schemaChild.setInputDate(schemaBase.getInputDate());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPprofit().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each profit detail row with its condition, field value, rate and choose flag.
	 */
	private void generatePrpCPprofitDetail(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPprofitDetailSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCprofitDetailSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCprofitDetail().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCprofitDetail().getArr(i);
	        schemaChild=new PrpCPprofitDetailSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setProfitType(schemaBase.getProfitType());
	          schemaChild.setProfitPeriod(schemaBase.getProfitPeriod());
	          schemaChild.setItemKindNo(schemaBase.getItemKindNo());
	          schemaChild.setKindCode(schemaBase.getKindCode());
	          schemaChild.setKindName(schemaBase.getKindName());
	          schemaChild.setProfitCode(schemaBase.getProfitCode());
	          schemaChild.setProfitName(schemaBase.getProfitName());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setCondition(schemaBase.getCondition());
	          schemaChild.setFieldValue(schemaBase.getFieldValue());
	          schemaChild.setProfitRate(schemaBase.getProfitRate());
	          schemaChild.setChooseFlag(schemaBase.getChooseFlag());
	          schemaChild.setFlag(schemaBase.getFlag());
	          schemaChild.setConditionCode(schemaBase.getConditionCode());
	        //向子对象中加入单个schema
	        getBLPrpCPprofitDetail().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each ration row with family, type, currency, amount, investment and premium.
	 */
	private void generatePrpCPration(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPrationSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCrationSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCration().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCration().getArr(i);
	        schemaChild=new PrpCPrationSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setFamilyNo(schemaBase.getFamilyNo());
	          schemaChild.setFamilyName(schemaBase.getFamilyName());
	          schemaChild.setRationType(schemaBase.getRationType());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setAmount(schemaBase.getAmount());
	          schemaChild.setInvest(schemaBase.getInvest());
	          schemaChild.setPremium(schemaBase.getPremium());
	        //向子对象中加入单个schema
	        getBLPrpCPration().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each renewal row, keeping the old policy number that links the renewal.
	 */
	private void generatePrpCPrenewal(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPrenewalSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCrenewalSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCrenewal().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCrenewal().getArr(i);
	        schemaChild=new PrpCPrenewalSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setOldPolicyNo(schemaBase.getOldPolicyNo());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPrenewal().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each main-sub row with main policy and endorse numbers.
	 */
	private void generatePrpCPmainSub(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPmainSubSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCmainSubSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCmainSub().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCmainSub().getArr(i);
	        schemaChild=new PrpCPmainSubSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setMainPolicyNo(schemaBase.getMainPolicyNo());
	          schemaChild.setEndorseNo(schemaBase.getEndorseNo());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPmainSub().setArr(schemaChild);
	      }
	  }

	/**
	 * Copies each batch row with its bill range, count, visa status and sums.
	 */
	private void generatePrpCPbatch(BLPolicy baseObj)throws UserException,Exception
	{ int i=0;

	//实例话子对象中继类对象
	PrpCPbatchSchema schemaChild=null;
	//用于返回传入对象的Schema
	PrpCbatchSchema schemaBase = null;
	for (i=0;i<baseObj.getBLPrpCbatch().getSize();i++)
	      {
	        schemaBase=baseObj.getBLPrpCbatch().getArr(i);
	        schemaChild=new PrpCPbatchSchema();
	          schemaChild.setPolicyNo(schemaBase.getPolicyNo());
	          schemaChild.setRiskCode(schemaBase.getRiskCode());
	          schemaChild.setSerialNo(schemaBase.getSerialNo());
	          schemaChild.setVisaCode(schemaBase.getVisaCode());
	          schemaChild.setBillStartNo(schemaBase.getBillStartNo());
	          schemaChild.setBillEndNo(schemaBase.getBillEndNo());
	          schemaChild.setBillCount(schemaBase.getBillCount());
	          schemaChild.setVisaStatus(schemaBase.getVisaStatus());
	          schemaChild.setCurrency(schemaBase.getCurrency());
	          schemaChild.setSumAmount(schemaBase.getSumAmount());
	          schemaChild.setSumPremium(schemaBase.getSumPremium());
	          schemaChild.setFlag(schemaBase.getFlag());
	        //向子对象中加入单个schema
	        getBLPrpCPbatch().setArr(schemaChild);
	      }
	  }


  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPcarDevice()中去
   *
   */
  private void generatePrpCPcarDevice(BLPolicy tBLPolicy) throws UserException,Exception
  {
    // Copies each car device row with quantity, prices and buy date.
    int i=0;
    PrpCPcarDeviceSchema tPrpCPcarDeviceSchema = null;
    PrpCcarDeviceSchema tPrpCcarDeviceSchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCcarDevice().getSize() ;i++)
    {
      tPrpCcarDeviceSchema = tBLPolicy.getBLPrpCcarDevice().getArr(i);
      tPrpCPcarDeviceSchema = new PrpCPcarDeviceSchema();
      tPrpCPcarDeviceSchema.setPolicyNo(tPrpCcarDeviceSchema.getPolicyNo());
      tPrpCPcarDeviceSchema.setRiskCode(tPrpCcarDeviceSchema.getRiskCode());
      tPrpCPcarDeviceSchema.setItemNo(tPrpCcarDeviceSchema.getItemNo());
      tPrpCPcarDeviceSchema.setSerialNo(tPrpCcarDeviceSchema.getSerialNo());
      tPrpCPcarDeviceSchema.setDeviceName(tPrpCcarDeviceSchema.getDeviceName());
      tPrpCPcarDeviceSchema.setCurrency(tPrpCcarDeviceSchema.getCurrency());
      tPrpCPcarDeviceSchema.setQuantity(tPrpCcarDeviceSchema.getQuantity());
      tPrpCPcarDeviceSchema.setPurchasePrice(tPrpCcarDeviceSchema.getPurchasePrice());
      tPrpCPcarDeviceSchema.setActualValue(tPrpCcarDeviceSchema.getActualValue());
      tPrpCPcarDeviceSchema.setBuyDate(tPrpCcarDeviceSchema.getBuyDate());
      tPrpCPcarDeviceSchema.setRemark(tPrpCcarDeviceSchema.getRemark());
      tPrpCPcarDeviceSchema.setFlag(tPrpCcarDeviceSchema.getFlag());

      getBLPrpCPcarDevice().setArr(tPrpCPcarDeviceSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPguaranty()中去
   *
   */
  private void generatePrpCPguaranty(BLPolicy tBLPolicy) throws UserException,Exception
  {
    // Copies each guaranty row with its guarantee, pledge and valuation data.
    int i=0;
    PrpCPguarantySchema tPrpCPguarantySchema = null;
    PrpCguarantySchema tPrpCguarantySchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCguaranty().getSize() ;i++)
    {
      tPrpCguarantySchema = tBLPolicy.getBLPrpCguaranty().getArr(i);
      tPrpCPguarantySchema = new PrpCPguarantySchema();
      tPrpCPguarantySchema.setPolicyNo(tPrpCguarantySchema.getPolicyNo());
      tPrpCPguarantySchema.setSerialNo(tPrpCguarantySchema.getSerialNo());
      tPrpCPguarantySchema.setRiskCode(tPrpCguarantySchema.getRiskCode());
      tPrpCPguarantySchema.setGuaranteeType(tPrpCguarantySchema.getGuaranteeType());
      tPrpCPguarantySchema.setInpawnType(tPrpCguarantySchema.getInpawnType());
      tPrpCPguarantySchema.setMortgageNo(tPrpCguarantySchema.getMortgageNo());
      tPrpCPguarantySchema.setObligeeType(tPrpCguarantySchema.getObligeeType());
      tPrpCPguarantySchema.setWarrantorName(tPrpCguarantySchema.getWarrantorName());
      tPrpCPguarantySchema.setGuarantyObligee(tPrpCguarantySchema.getGuarantyObligee());
      tPrpCPguarantySchema.setGuarantyName(tPrpCguarantySchema.getGuarantyName());
      tPrpCPguarantySchema.setModel(tPrpCguarantySchema.getModel());
      tPrpCPguarantySchema.setUnit(tPrpCguarantySchema.getUnit());
      tPrpCPguarantySchema.setQuantity(tPrpCguarantySchema.getQuantity());
      tPrpCPguarantySchema.setPossessor(tPrpCguarantySchema.getPossessor());
      tPrpCPguarantySchema.setGuarantyAddress(tPrpCguarantySchema.getGuarantyAddress());
      tPrpCPguarantySchema.setGuarantyKeeper(tPrpCguarantySchema.getGuarantyKeeper());
      tPrpCPguarantySchema.setPropCertifNo(tPrpCguarantySchema.getPropCertifNo());
      tPrpCPguarantySchema.setGuarantyAssessment(tPrpCguarantySchema.getGuarantyAssessment());
      tPrpCPguarantySchema.setOtherRating(tPrpCguarantySchema.getOtherRating());
      tPrpCPguarantySchema.setInpawnQuality(tPrpCguarantySchema.getInpawnQuality());
      tPrpCPguarantySchema.setOriginalValue(tPrpCguarantySchema.getOriginalValue());
      tPrpCPguarantySchema.setNetValue(tPrpCguarantySchema.getNetValue());
      tPrpCPguarantySchema.setValuator(tPrpCguarantySchema.getValuator());
      tPrpCPguarantySchema.setRightValidPeriod(tPrpCguarantySchema.getRightValidPeriod());
      tPrpCPguarantySchema.setEncashDate(tPrpCguarantySchema.getEncashDate());
      tPrpCPguarantySchema.setFlag(tPrpCguarantySchema.getFlag());

      getBLPrpCPguaranty().setArr(tPrpCPguarantySchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPreinsReceive()中去
   *
   */
  private void generatePrpCPreinsReceive(BLPolicy tBLPolicy) throws UserException,Exception
  {
    // Copies each reinsurance-received row with its shares and rates.
    int i=0;
    PrpCPreinsReceiveSchema tPrpCPreinsReceiveSchema = null;
    PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCreinsReceive().getSize() ;i++)
    {
      tPrpCreinsReceiveSchema = tBLPolicy.getBLPrpCreinsReceive().getArr(i);
      tPrpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
      tPrpCPreinsReceiveSchema.setPolicyNo(tPrpCreinsReceiveSchema.getPolicyNo());
      tPrpCPreinsReceiveSchema.setRiskCode(tPrpCreinsReceiveSchema.getRiskCode());
      tPrpCPreinsReceiveSchema.setSerialNo(tPrpCreinsReceiveSchema.getSerialNo());
      tPrpCPreinsReceiveSchema.setReinsCode(tPrpCreinsReceiveSchema.getReinsCode());
      tPrpCPreinsReceiveSchema.setReinsName(tPrpCreinsReceiveSchema.getReinsName());
      tPrpCPreinsReceiveSchema.setFinalReinsCode(tPrpCreinsReceiveSchema.getFinalReinsCode());
      tPrpCPreinsReceiveSchema.setFinalReinsName(tPrpCreinsReceiveSchema.getFinalReinsName());
      tPrpCPreinsReceiveSchema.setPayCode(tPrpCreinsReceiveSchema.getPayCode());
      tPrpCPreinsReceiveSchema.setPayName(tPrpCreinsReceiveSchema.getPayName());
      tPrpCPreinsReceiveSchema.setShareRate(tPrpCreinsReceiveSchema.getShareRate());
      tPrpCPreinsReceiveSchema.setCommRate(tPrpCreinsReceiveSchema.getCommRate());
      tPrpCPreinsReceiveSchema.setTaxRate(tPrpCreinsReceiveSchema.getTaxRate());
      tPrpCPreinsReceiveSchema.setOthRate(tPrpCreinsReceiveSchema.getOthRate());
      tPrpCPreinsReceiveSchema.setFlag(tPrpCreinsReceiveSchema.getFlag());

      getBLPrpCPreinsReceive().setArr(tPrpCPreinsReceiveSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPexchange()中去
   *
   */
  private void generatePrpCPexchange(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    // The schema made here is replaced by a new one per row before use, so with no source rows
    // nothing is stored.
    PrpCPexchangeSchema tPrpCPexchangeSchema = new PrpCPexchangeSchema();
    PrpCexchangeSchema tPrpCexchangeSchema =null;

    for (i=0 ; i< tBLPolicy.getBLPrpCexchange().getSize() ;i++)
    {
      tPrpCexchangeSchema = tBLPolicy.getBLPrpCexchange().getArr(i);
      tPrpCPexchangeSchema = new PrpCPexchangeSchema();
    tPrpCPexchangeSchema.setPolicyNo(tPrpCexchangeSchema.getPolicyNo());
    tPrpCPexchangeSchema.setCurrency(tPrpCexchangeSchema.getCurrency());
    tPrpCPexchangeSchema.setCurrency2(tPrpCexchangeSchema.getCurrency2());
    tPrpCPexchangeSchema.setExchangeRate(tPrpCexchangeSchema.getExchangeRate());
    tPrpCPexchangeSchema.setFlag(tPrpCexchangeSchema.getFlag());
    tPrpCPexchangeSchema.setAmount(tPrpCexchangeSchema.getAmount());
    tPrpCPexchangeSchema.setPremium(tPrpCexchangeSchema.getPremium());

      getBLPrpCPexchange().setArr(tPrpCPexchangeSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPprintExchange()中去
   *
   */
  private void generatePrpCPprintExchange(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPprintExchangeSchema tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
    PrpCprintExchangeSchema tPrpCprintExchangeSchema = null;

  	//尚无打印汇率数据时按保单号查询
  	String strPolicyNo="";
  	// With no print-exchange rows in blPolicy, they are loaded by blPolicy's main row 0 policy
  	// number, which then must exist; the rows loaded stay in blPolicy afterwards.
  	if(tBLPolicy.getBLPrpCprintExchange().getSize()<1){
  	strPolicyNo=tBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
  	tBLPolicy.getBLPrpCprintExchange().getData(strPolicyNo);
  	}



    for (i=0 ; i< tBLPolicy.getBLPrpCprintExchange().getSize() ;i++)
    {
    	tPrpCprintExchangeSchema = tBLPolicy.getBLPrpCprintExchange().getArr(i);
      tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
      tPrpCPprintExchangeSchema.setPolicyNo(tPrpCprintExchangeSchema.getPolicyNo());
      tPrpCPprintExchangeSchema.setCurrency(tPrpCprintExchangeSchema.getCurrency());
      tPrpCPprintExchangeSchema.setCurrencyPrint(tPrpCprintExchangeSchema.getCurrencyPrint());
      tPrpCPprintExchangeSchema.setExchangeRate(tPrpCprintExchangeSchema.getExchangeRate());
      tPrpCPprintExchangeSchema.setFlag(tPrpCprintExchangeSchema.getFlag());

      getBLPrpCPprintExchange().setArr(tPrpCPprintExchangeSchema);
    }
  }
  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPriskProfit()中去
   *
   */
  private void generatePrpCPriskProfit(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPriskProfitSchema tPrpCPriskProfitSchema=null;
    PrpCriskProfitSchema tPrpCriskProfitSchema = null;

    // Copies each risk profit row with grade, item, kind, amounts and premium.
    for (i=0 ; i< tBLPolicy.getBLPrpCriskProfit().getSize() ;i++)
    {
    	tPrpCriskProfitSchema = tBLPolicy.getBLPrpCriskProfit().getArr(i);
    	tPrpCPriskProfitSchema = new PrpCPriskProfitSchema();
    	tPrpCPriskProfitSchema.setAmount(tPrpCriskProfitSchema.getAmount());
    	tPrpCPriskProfitSchema.setCurrency(tPrpCriskProfitSchema.getCurrency());
    	tPrpCPriskProfitSchema.setFlag(tPrpCriskProfitSchema.getFlag());
    	tPrpCPriskProfitSchema.setGrade(tPrpCriskProfitSchema.getGrade());
    	tPrpCPriskProfitSchema.setGradeDesc(tPrpCriskProfitSchema.getGradeDesc());
    	tPrpCPriskProfitSchema.setItemCode(tPrpCriskProfitSchema.getItemCode());
    	tPrpCPriskProfitSchema.setKindCode(tPrpCriskProfitSchema.getKindCode());
    	tPrpCPriskProfitSchema.setPolicyNo(tPrpCriskProfitSchema.getPolicyNo());
    	tPrpCPriskProfitSchema.setPremium(tPrpCriskProfitSchema.getPremium());
    	tPrpCPriskProfitSchema.setQuantity(tPrpCriskProfitSchema.getQuantity());
    	tPrpCPriskProfitSchema.setRemark(tPrpCriskProfitSchema.getRemark());
    	tPrpCPriskProfitSchema.setRiskCode(tPrpCriskProfitSchema.getRiskCode());
    	tPrpCPriskProfitSchema.setSerialNo(tPrpCriskProfitSchema.getSerialNo());
    	tPrpCPriskProfitSchema.setUnitAmount(tPrpCriskProfitSchema.getUnitAmount());

      getBLPrpCPriskProfit().setArr(tPrpCPriskProfitSchema);
    }
  }
  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPmainCasualty()中去
   *
   */
  private void generatePrpCPmainCasualty(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCmainCasualtySchema tPrpCmainCasualtySchema=null;
    PrpCPmainCasualtySchema tPrpCPmainCasualtySchema = null;

    // Copies each casualty main row; only the flag goes through ChgData.chgStrZero.
    for (i=0 ; i< tBLPolicy.getBLPrpCmainCasualty().getSize() ;i++)
    {
    	tPrpCmainCasualtySchema = tBLPolicy.getBLPrpCmainCasualty().getArr(i);
    	tPrpCPmainCasualtySchema = new PrpCPmainCasualtySchema();

    	tPrpCPmainCasualtySchema.setPolicyNo(tPrpCmainCasualtySchema.getPolicyNo());
    	tPrpCPmainCasualtySchema.setRiskCode(tPrpCmainCasualtySchema.getRiskCode());
    	tPrpCPmainCasualtySchema.setUnitCount(tPrpCmainCasualtySchema.getUnitCount());
    	tPrpCPmainCasualtySchema.setMainInsuredCount(tPrpCmainCasualtySchema.getMainInsuredCount());
    	tPrpCPmainCasualtySchema.setSubInsuredCount(tPrpCmainCasualtySchema.getSubInsuredCount());
    	tPrpCPmainCasualtySchema.setBusinessGrade(tPrpCmainCasualtySchema.getBusinessGrade());
    	tPrpCPmainCasualtySchema.setBusinessGradeDesc(tPrpCmainCasualtySchema.getBusinessGradeDesc());
    	tPrpCPmainCasualtySchema.setOfficeType(tPrpCmainCasualtySchema.getOfficeType());
    	tPrpCPmainCasualtySchema.setFlag(ChgData.chgStrZero(tPrpCmainCasualtySchema.getFlag()));
      tPrpCPmainCasualtySchema.setRemark(tPrpCmainCasualtySchema.getRemark());
      getBLPrpCPmainCasualty().setArr(tPrpCPmainCasualtySchema);
    }
  }

	/******************************************************************************
   * 负责从BLPolicy 插入到getBLPrpCPexpense()中去
   */
	private void generatePrpCPexpense(BLPolicy tBLPolicy) throws UserException,
			Exception {

		PrpCexpenseSchema tPrpCexpenseSchema = null;
		PrpCPexpenseSchema tPrpCPexpenseSchema = null;

		int i = 0;

		// Copies each expense row with management fee rates and salvation rate and fee.
		for (i = 0; i < tBLPolicy.getBLPrpCexpense().getSize(); i++) {
			tPrpCexpenseSchema = tBLPolicy.getBLPrpCexpense().getArr(i);
			tPrpCPexpenseSchema = new PrpCPexpenseSchema();

			tPrpCPexpenseSchema.setPolicyNo(tPrpCexpenseSchema.getPolicyNo());
			tPrpCPexpenseSchema.setRiskCode(tPrpCexpenseSchema.getRiskCode());
			tPrpCPexpenseSchema.setManageFeeRate(tPrpCexpenseSchema.getManageFeeRate());
			tPrpCPexpenseSchema.setMaxManageFeeRate(tPrpCexpenseSchema.getMaxManageFeeRate());
			tPrpCPexpenseSchema.setSalvationRate(tPrpCexpenseSchema.getSalvationRate());
			tPrpCPexpenseSchema.setSalvationFee(tPrpCexpenseSchema.getSalvationFee());
			tPrpCPexpenseSchema.setCurrency(tPrpCexpenseSchema.getCurrency());
			tPrpCPexpenseSchema.setFlag(tPrpCexpenseSchema.getFlag());

			getBLPrpCPexpense().setArr(tPrpCPexpenseSchema);

		}

	}

	/*****************************************************************************
	 * 负责从BLPolicy 插入到getBLPrpCPreinsCeded()中去
	 *
	 */
	private void generatePrpCPreinsCeded(BLPolicy tBLPolicy)
			throws UserException, Exception {

		PrpCreinsCededSchema tPrpCreinsCededSchema = null;
		PrpCPreinsCededSchema tPrpCPreinsCededSchema = null;
		int i = 0;

		// Copies each reinsurance-ceded row field by field, from the original terms to the rates
		// and fees.
		for (i = 0; i < tBLPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			tPrpCreinsCededSchema = tBLPolicy.getBLPrpCreinsCeded().getArr(i);
			tPrpCPreinsCededSchema = new PrpCPreinsCededSchema();

			tPrpCPreinsCededSchema.setPolicyNo(tPrpCreinsCededSchema
					.getPolicyNo());
			tPrpCPreinsCededSchema.setRiskCode(tPrpCreinsCededSchema
					.getRiskCode());
			tPrpCPreinsCededSchema.setOutPolicyNo(tPrpCreinsCededSchema
					.getOutPolicyNo());
			tPrpCPreinsCededSchema.setOriStartDate(tPrpCreinsCededSchema
					.getOriStartDate());
			tPrpCPreinsCededSchema.setOriEndDate(tPrpCreinsCededSchema
					.getOriEndDate());
			tPrpCPreinsCededSchema.setOriAmount(tPrpCreinsCededSchema
					.getOriAmount());
			tPrpCPreinsCededSchema.setOriPremium(tPrpCreinsCededSchema
					.getOriPremium());
			tPrpCPreinsCededSchema.setBusinessNature(tPrpCreinsCededSchema
					.getBusinessNature());
			tPrpCPreinsCededSchema.setOutReinsCode(tPrpCreinsCededSchema
					.getOutReinsCode());
			tPrpCPreinsCededSchema.setOutShareRate(tPrpCreinsCededSchema
					.getOutShareRate());
			tPrpCPreinsCededSchema.setOutLinkerName(tPrpCreinsCededSchema
					.getOutLinkerName());
			tPrpCPreinsCededSchema.setReinsCededType(tPrpCreinsCededSchema
					.getReinsCededType());
			tPrpCPreinsCededSchema.setOriOutReinsCode(tPrpCreinsCededSchema
					.getOriOutReinsCode());
			tPrpCPreinsCededSchema.setOriOutReinsName(tPrpCreinsCededSchema
					.getOriOutReinsName());
			tPrpCPreinsCededSchema.setBrokerCode(tPrpCreinsCededSchema
					.getBrokerCode());
			tPrpCPreinsCededSchema.setBrokerName(tPrpCreinsCededSchema
					.getBrokerName());
			tPrpCPreinsCededSchema.setChiefReinsCode(tPrpCreinsCededSchema
					.getChiefReinsCode());
			tPrpCPreinsCededSchema.setOfferedLine(tPrpCreinsCededSchema
					.getOfferedLine());
			tPrpCPreinsCededSchema.setSignedLine(tPrpCreinsCededSchema
					.getSignedLine());
			tPrpCPreinsCededSchema.setCreditFlag(tPrpCreinsCededSchema
					.getCreditFlag());
			tPrpCPreinsCededSchema.setExchangeFlag(tPrpCreinsCededSchema
					.getExchangeFlag());
			tPrpCPreinsCededSchema.setEXLFlag(tPrpCreinsCededSchema
					.getEXLFlag());
			tPrpCPreinsCededSchema.setReinsMode(tPrpCreinsCededSchema
					.getReinsMode());
			tPrpCPreinsCededSchema.setReinsLiabBase(tPrpCreinsCededSchema
					.getReinsLiabBase());
			tPrpCPreinsCededSchema
					.setPMLRate(tPrpCreinsCededSchema.getPMLRate());
			tPrpCPreinsCededSchema.setPMLAmount(tPrpCreinsCededSchema
					.getPMLAmount());
			tPrpCPreinsCededSchema
					.setNetFlag(tPrpCreinsCededSchema.getNetFlag());
			tPrpCPreinsCededSchema.setOriCurrency(tPrpCreinsCededSchema
					.getOriCurrency());
			tPrpCPreinsCededSchema.setDiscount(tPrpCreinsCededSchema
					.getDiscount());
			tPrpCPreinsCededSchema.setRate(tPrpCreinsCededSchema.getRate());
			tPrpCPreinsCededSchema
					.setInAmount(tPrpCreinsCededSchema.getInAmount());
			tPrpCPreinsCededSchema.setInPremium(tPrpCreinsCededSchema
					.getInPremium());
			tPrpCPreinsCededSchema.setInDisPremium(tPrpCreinsCededSchema
					.getInDisPremium());
			tPrpCPreinsCededSchema.setDeductibleRate(tPrpCreinsCededSchema
					.getDeductibleRate());
			tPrpCPreinsCededSchema.setDeductible(tPrpCreinsCededSchema
					.getDeductible());
			tPrpCPreinsCededSchema.setBillsFeeRate(tPrpCreinsCededSchema
					.getBillsFeeRate());
			tPrpCPreinsCededSchema.setBillsFee(tPrpCreinsCededSchema
					.getBillsFee());
			tPrpCPreinsCededSchema.setCommOfferedLine(tPrpCreinsCededSchema
					.getCommOfferedLine());
			tPrpCPreinsCededSchema.setCommSignedLine(tPrpCreinsCededSchema
					.getCommSignedLine());
			tPrpCPreinsCededSchema.setReinsCiCharges(tPrpCreinsCededSchema
					.getReinsCiCharges());
			tPrpCPreinsCededSchema.setTaxRate(tPrpCreinsCededSchema
					.getTaxRate());
			tPrpCPreinsCededSchema.setTax(tPrpCreinsCededSchema.getTax());
			tPrpCPreinsCededSchema
					.setOthRate(tPrpCreinsCededSchema.getOthRate());
			tPrpCPreinsCededSchema
					.setOthFee(tPrpCreinsCededSchema.getOthFee());
			tPrpCPreinsCededSchema.setBrokerageRate(tPrpCreinsCededSchema
					.getBrokerageRate());
			tPrpCPreinsCededSchema.setDrawingRate(tPrpCreinsCededSchema
					.getDrawingRate());
			tPrpCPreinsCededSchema.setInterestRate(tPrpCreinsCededSchema
					.getInterestRate());
			tPrpCPreinsCededSchema.setReturnCycle(tPrpCreinsCededSchema
					.getReturnCycle());
			tPrpCPreinsCededSchema.setTransferFlag(tPrpCreinsCededSchema
					.getTransferFlag());
			tPrpCPreinsCededSchema.setCoSumClaim(tPrpCreinsCededSchema
					.getCoSumClaim());
			tPrpCPreinsCededSchema.setDICDesc(tPrpCreinsCededSchema
					.getDICDesc());
			tPrpCPreinsCededSchema.setFlag(tPrpCreinsCededSchema.getFlag());

			getBLPrpCPreinsCeded().setArr(tPrpCPreinsCededSchema);

		}

	}

  /**
   * 获取案件要求对象
   */
  public BLCICaseDemand getBLCICaseDemand()
  {
    return blCICaseDemand;
  }

    /*
     * Holds the accessors for the policy's sub-blocks and the routines that copy
     * accident-insurance records from a policy into their matching sub-block records.
     */
	
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand){
		this.blCICaseDemand = blCICaseDemand;
	}
	
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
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
	
	public BLPrpCPmainCargoSub getBLPrpCPmainCargoSub() {
		return blPrpCPmainCargoSub;
	}
	
	public void setBLPrpCPmainCargoSub(BLPrpCPmainCargoSub blPrpCPmainCargoSub) {
		this.blPrpCPmainCargoSub = blPrpCPmainCargoSub;
	}
	
	public BLPrpCPsubsidy getBlPrpCPsubsidy() {
		return blPrpCPsubsidy;
	}
	
	public void setBlPrpCPsubsidy(BLPrpCPsubsidy blPrpCPsubsidy) {
		this.blPrpCPsubsidy = blPrpCPsubsidy;
	}

	public BLPrpCPmainAcci getBlPrpCPmainAcci() {
		return blPrpCPmainAcci;
	}

	public void setBlPrpCPmainAcci(BLPrpCPmainAcci blPrpCPmainAcci) {
		this.blPrpCPmainAcci = blPrpCPmainAcci;
	}

	public BLPrpCPitemAcciDetail getBlPrpCPitemAcciDetail() {
		return blPrpCPitemAcciDetail;
	}

	public void setBlPrpCPitemAcciDetail(BLPrpCPitemAcciDetail blPrpCPitemAcciDetail) {
		this.blPrpCPitemAcciDetail = blPrpCPitemAcciDetail;
	}

	public BLPrpCPkindLimit getBlPrpCPkindLimit() {
		return blPrpCPkindLimit;
	}

	public void setBlPrpCPkindLimit(BLPrpCPkindLimit blPrpCPkindLimit) {
		this.blPrpCPkindLimit = blPrpCPkindLimit;
	}

	public BLPrpCPkindDeductible getBlPrpCPkindDeductible() {
		return blPrpCPkindDeductible;
	}

	public void setBlPrpCPkindDeductible(BLPrpCPkindDeductible blPrpCPkindDeductible) {
		this.blPrpCPkindDeductible = blPrpCPkindDeductible;
	}

	public BLPrpCPitemAcciList getBlPrpCPitemAcciList() {
		return blPrpCPitemAcciList;
	}

	public void setBlPrpCPitemAcciList(BLPrpCPitemAcciList blPrpCPitemAcciList) {
		this.blPrpCPitemAcciList = blPrpCPitemAcciList;
	}

	public BLPrpCPitemAcciBenefit getBlPrpCPitemAcciBenefit() {
		return blPrpCPitemAcciBenefit;
	}

	public void setBlPrpCPitemAcciBenefit(BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit) {
		this.blPrpCPitemAcciBenefit = blPrpCPitemAcciBenefit;
	}

	/** 
	 * 生成PrpCPmainAcci
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPmainAcci(BLPolicy blPolicy) throws Exception {
		PrpCmainAcciSchema prpCmainAcciSchema = null;
		PrpCPmainAcciSchema prpCPmainAcciSchema = null;
		// Copies each accident main row; the schema accessors here are all upper case, such as
		// setPOLICYNO.
		for(int i=0; i<blPolicy.getBlPrpCmainAcci().getSize(); i++){
			prpCmainAcciSchema = blPolicy.getBlPrpCmainAcci().getArr(i);
			prpCPmainAcciSchema = new PrpCPmainAcciSchema();
			prpCPmainAcciSchema.setPOLICYNO(prpCmainAcciSchema.getPOLICYNO());
			prpCPmainAcciSchema.setPROPOSALNO(prpCmainAcciSchema.getPROPOSALNO());
			prpCPmainAcciSchema.setOCCUPATIONTYPE(prpCmainAcciSchema.getOCCUPATIONTYPE());
			prpCPmainAcciSchema.setUNITCOUNT(prpCmainAcciSchema.getUNITCOUNT());
			prpCPmainAcciSchema.setDISCOUNT(prpCmainAcciSchema.getDISCOUNT());
			prpCPmainAcciSchema.setCURRENCY(prpCmainAcciSchema.getCURRENCY());
			prpCPmainAcciSchema.setAOKA(prpCmainAcciSchema.getAOKA());
			prpCPmainAcciSchema.setAOP(prpCmainAcciSchema.getAOP());
			prpCPmainAcciSchema.setNOMINATIVEIND(prpCmainAcciSchema.getNOMINATIVEIND());
			prpCPmainAcciSchema.setUPLOADIND(prpCmainAcciSchema.getUPLOADIND());
			prpCPmainAcciSchema.setUPLOADSTATUSIND(prpCmainAcciSchema.getUPLOADSTATUSIND());
			prpCPmainAcciSchema.setTRAVELMODE(prpCmainAcciSchema.getTRAVELMODE());
			prpCPmainAcciSchema.setSORTIND(prpCmainAcciSchema.getSORTIND());
			prpCPmainAcciSchema.setREMARK(prpCmainAcciSchema.getREMARK());
            prpCPmainAcciSchema.setFLAG(prpCmainAcciSchema.getFLAG());
			getBlPrpCPmainAcci().setArr(prpCPmainAcciSchema);
		}
	}
	
	/** 
	 * 生成PrpCPitemAcciDetail
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPitemAcciDetail(BLPolicy blPolicy) throws Exception {
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
		PrpCPitemAcciDetailSchema prpCPitemAcciDetailSchema = null;
		// Copies each accident detail row, project premium and amount included.
		for(int i=0; i<blPolicy.getBlPrpCitemAcciDetail().getSize(); i++){
			prpCitemAcciDetailSchema = blPolicy.getBlPrpCitemAcciDetail().getArr(i);
			prpCPitemAcciDetailSchema = new PrpCPitemAcciDetailSchema();
			prpCPitemAcciDetailSchema.setPOLICYNO(prpCitemAcciDetailSchema.getPOLICYNO());
			prpCPitemAcciDetailSchema.setPROPOSALNO(prpCitemAcciDetailSchema.getPROPOSALNO());
			prpCPitemAcciDetailSchema.setITEMNO(prpCitemAcciDetailSchema.getITEMNO());
			prpCPitemAcciDetailSchema.setPROJECTCODE(prpCitemAcciDetailSchema.getPROJECTCODE());
			prpCPitemAcciDetailSchema.setPROJECTNAME(prpCitemAcciDetailSchema.getPROJECTNAME());
			prpCPitemAcciDetailSchema.setGROUPNO(prpCitemAcciDetailSchema.getGROUPNO());
			prpCPitemAcciDetailSchema.setITINERARY(prpCitemAcciDetailSchema.getITINERARY());
			prpCPitemAcciDetailSchema.setSEX(prpCitemAcciDetailSchema.getSEX());
			prpCPitemAcciDetailSchema.setAGE(prpCitemAcciDetailSchema.getAGE());
			prpCPitemAcciDetailSchema.setOCCUPATION(prpCitemAcciDetailSchema.getOCCUPATION());
			prpCPitemAcciDetailSchema.setJOBTITLE(prpCitemAcciDetailSchema.getJOBTITLE());
			prpCPitemAcciDetailSchema.setQUANTITY(prpCitemAcciDetailSchema.getQUANTITY());
			prpCPitemAcciDetailSchema.setPREMIUMTYPE(prpCitemAcciDetailSchema.getPREMIUMTYPE());
			prpCPitemAcciDetailSchema.setGROUPDISCOUNT(prpCitemAcciDetailSchema.getGROUPDISCOUNT());
			prpCPitemAcciDetailSchema.setRATIONTYPE(prpCitemAcciDetailSchema.getRATIONTYPE());
			prpCPitemAcciDetailSchema.setUWCOUNT(prpCitemAcciDetailSchema.getUWCOUNT());
			prpCPitemAcciDetailSchema.setREMARK(prpCitemAcciDetailSchema.getREMARK());
            prpCPitemAcciDetailSchema.setFLAG(prpCitemAcciDetailSchema.getFLAG());
            prpCPitemAcciDetailSchema.setPROJECTPERMIUM(prpCitemAcciDetailSchema.getPROJECTPERMIUM());
            prpCPitemAcciDetailSchema.setPROJECTAMOUNT(prpCitemAcciDetailSchema.getPROJECTAMOUNT());
			getBlPrpCPitemAcciDetail().setArr(prpCPitemAcciDetailSchema);
		}
	}
	
	/** 
	 * 生成PrpCPitemAcciList
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPitemAcciList(BLPolicy blPolicy) throws Exception  {
		PrpCitemAcciListSchema prpCitemAcciListSchema = null;
		PrpCPitemAcciListSchema prpCPitemAcciListSchema = null;
		// Copies each accident member row with identity, banking, job and premium data.
		for(int i=0; i<blPolicy.getBlPrpCitemAcciList().getSize(); i++){
			prpCitemAcciListSchema = blPolicy.getBlPrpCitemAcciList().getArr(i);
			prpCPitemAcciListSchema = new PrpCPitemAcciListSchema();
			prpCPitemAcciListSchema.setPOLICYNO(prpCitemAcciListSchema.getPOLICYNO());
			prpCPitemAcciListSchema.setPROPOSALNO(prpCitemAcciListSchema.getPROPOSALNO());
			prpCPitemAcciListSchema.setITEMNO(prpCitemAcciListSchema.getITEMNO());
			prpCPitemAcciListSchema.setCLIENTNO(prpCitemAcciListSchema.getCLIENTNO());
			prpCPitemAcciListSchema.setPROJECTCODE(prpCitemAcciListSchema.getPROJECTCODE());
			prpCPitemAcciListSchema.setCLIENTCODE(prpCitemAcciListSchema.getCLIENTCODE());
			prpCPitemAcciListSchema.setMEMBERNO(prpCitemAcciListSchema.getMEMBERNO());
			prpCPitemAcciListSchema.setCLIENTCNAME(prpCitemAcciListSchema.getCLIENTCNAME());
			prpCPitemAcciListSchema.setCLIENTENAME(prpCitemAcciListSchema.getCLIENTENAME());
			prpCPitemAcciListSchema.setSEX(prpCitemAcciListSchema.getSEX());
			prpCPitemAcciListSchema.setBIRTHDAY(prpCitemAcciListSchema.getBIRTHDAY());
			prpCPitemAcciListSchema.setAGE(prpCitemAcciListSchema.getAGE());
			prpCPitemAcciListSchema.setIDENTIFYTYPEA(prpCitemAcciListSchema.getIDENTIFYTYPEA());
			prpCPitemAcciListSchema.setIDENTIFYNOA(prpCitemAcciListSchema.getIDENTIFYNOA());
			prpCPitemAcciListSchema.setIDENTIFYTYPEB(prpCitemAcciListSchema.getIDENTIFYTYPEB());
			prpCPitemAcciListSchema.setIDENTIFYNOB(prpCitemAcciListSchema.getIDENTIFYNOB());
			prpCPitemAcciListSchema.setENROLLMENTDATE(prpCitemAcciListSchema.getENROLLMENTDATE());
			prpCPitemAcciListSchema.setSTARTDATE(prpCitemAcciListSchema.getSTARTDATE());
			prpCPitemAcciListSchema.setENDDATE(prpCitemAcciListSchema.getENDDATE());
			prpCPitemAcciListSchema.setBANKNAME(prpCitemAcciListSchema.getBANKNAME());
			prpCPitemAcciListSchema.setBANKACCOUNTNO(prpCitemAcciListSchema.getBANKACCOUNTNO());
			prpCPitemAcciListSchema.setCREDITNO(prpCitemAcciListSchema.getCREDITNO());
			prpCPitemAcciListSchema.setCREDITEXPIRY(prpCitemAcciListSchema.getCREDITEXPIRY());
			prpCPitemAcciListSchema.setOCCUPATIONTYPE(prpCitemAcciListSchema.getOCCUPATIONTYPE());
			prpCPitemAcciListSchema.setOCCUPATION(prpCitemAcciListSchema.getOCCUPATION());
			prpCPitemAcciListSchema.setOCCUPATIONCODE(prpCitemAcciListSchema.getOCCUPATIONCODE());
			prpCPitemAcciListSchema.setJOBTITLE(prpCitemAcciListSchema.getJOBTITLE());
			prpCPitemAcciListSchema.setHOMEADDRESS(prpCitemAcciListSchema.getHOMEADDRESS());
			prpCPitemAcciListSchema.setHOMETEL(prpCitemAcciListSchema.getHOMETEL());
			prpCPitemAcciListSchema.setBUSINESSNATURE(prpCitemAcciListSchema.getBUSINESSNATURE());
			prpCPitemAcciListSchema.setJOBUNITCODE(prpCitemAcciListSchema.getJOBUNITCODE());
			prpCPitemAcciListSchema.setJOBUNITNAME(prpCitemAcciListSchema.getJOBUNITNAME());
			prpCPitemAcciListSchema.setOFFICETEL(prpCitemAcciListSchema.getOFFICETEL());
			prpCPitemAcciListSchema.setEMPLOYERNAME(prpCitemAcciListSchema.getEMPLOYERNAME());
			prpCPitemAcciListSchema.setEMPLOYEEIND(prpCitemAcciListSchema.getEMPLOYEEIND());
			prpCPitemAcciListSchema.setMATERNITYIND(prpCitemAcciListSchema.getMATERNITYIND());
			prpCPitemAcciListSchema.setAUTOPAYIND(prpCitemAcciListSchema.getAUTOPAYIND());
			prpCPitemAcciListSchema.setRELATIONCODE(prpCitemAcciListSchema.getRELATIONCODE());
			prpCPitemAcciListSchema.setRELATIONSHIP(prpCitemAcciListSchema.getRELATIONSHIP());
			prpCPitemAcciListSchema.setUWCOUNT(prpCitemAcciListSchema.getUWCOUNT());
			prpCPitemAcciListSchema.setSUMINSURED(prpCitemAcciListSchema.getSUMINSURED());
			prpCPitemAcciListSchema.setBASEPREMIUM(prpCitemAcciListSchema.getBASEPREMIUM());
			prpCPitemAcciListSchema.setPRORATAPREMIUM(prpCitemAcciListSchema.getPRORATAPREMIUM());

			prpCPitemAcciListSchema.setEXPRIREFUND(prpCitemAcciListSchema.getEXPRIREFUND());
			prpCPitemAcciListSchema.setPREEXISTIND(prpCitemAcciListSchema.getPREEXISTIND());
			prpCPitemAcciListSchema.setACTIVEIND(prpCitemAcciListSchema.getACTIVEIND());
			prpCPitemAcciListSchema.setCOMMENCEDATE(prpCitemAcciListSchema.getCOMMENCEDATE());
			prpCPitemAcciListSchema.setEMAIL(prpCitemAcciListSchema.getEMAIL());
			prpCPitemAcciListSchema.setDISTRICT(prpCitemAcciListSchema.getDISTRICT());
			prpCPitemAcciListSchema.setIPASERVICE(prpCitemAcciListSchema.getIPASERVICE());
			prpCPitemAcciListSchema.setCOUNTRYCODE(prpCitemAcciListSchema.getCOUNTRYCODE());
			prpCPitemAcciListSchema.setREGISTADDRESS(prpCitemAcciListSchema.getREGISTADDRESS());
			prpCPitemAcciListSchema.setMEMBERREFRENCE(prpCitemAcciListSchema.getMEMBERREFRENCE());
			prpCPitemAcciListSchema.setDISCOUNT(prpCitemAcciListSchema.getDISCOUNT());
			prpCPitemAcciListSchema.setSPECIALCLAUSE(prpCitemAcciListSchema.getSPECIALCLAUSE());
			prpCPitemAcciListSchema.setREMARK(prpCitemAcciListSchema.getREMARK());
            prpCPitemAcciListSchema.setFLAG(prpCitemAcciListSchema.getFLAG());
			
			getBlPrpCPitemAcciList().setArr(prpCPitemAcciListSchema);
			
		}
	}

    //农险投保险(标的)
    private BLPrpCPitemKindAgri blPrpCPitemkindAgri = new BLPrpCPitemKindAgri();

    /**
     * Coinsurer plan rows: loaded by getData, written by save, filled by generatePrpCPplanCoins;
     * cancel clears them through this field only outside endorsement mode, and saveForEndor does
     * not write them.
     */
    private BLPrpCPplanCoins blPrpCPplanCoins = new BLPrpCPplanCoins();

	//保单关联终端设备绑定信息
	private BLPrpCPfeild blPrpCPfeild = new BLPrpCPfeild();

     /**
      * 险种因子,主险下因子信息
      */
     private BLPrpCPRiskFactor blPrpCPRiskFactor=new BLPrpCPRiskFactor();

     /**
      * 医疗赔偿标准
      */
     private BLPrpCPmedCompenStandard blPrpCPmedCompenStandard=new BLPrpCPmedCompenStandard();
	/**
	 * Agent-info rows: loaded with getData1, written by save, filled by
	 * generatePrpPolicyAgentInfo; cleared in cancel through a separate facade base object only
	 * outside endorsement mode.
	 */
	private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade=new BLPrpPolicyAgentInfoFacade();
	/**
	 * Agent-info trace rows loaded with getData1 by getData; no save or cancel step here touches
	 * them.
	 */
	private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade=new BLPrpPolicyAgentInfoTraceFacade();
	public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

    public BLPrpCPplanCoins getBLPrpCPplanCoins() {
        return blPrpCPplanCoins;
    }

    /**
     * Returns the same subsidy field as getBlPrpCPsubsidy; both spellings reach one object.
     */
    public BLPrpCPsubsidy getBLPrpCPsubsidy(){
        return blPrpCPsubsidy;
    }

    public BLPrpCPfeild getBLPrpCPfeild(){
        return blPrpCPfeild;
    }

    public BLPrpCPRiskFactor getBLPrpCPRiskFactor() {
		return blPrpCPRiskFactor;
	}

    public BLPrpCPmedCompenStandard getBLPrpCPmedCompenStandard() {
    	return blPrpCPmedCompenStandard;
    }

	public BLPrpCPitemKindAgri getBlPrpCPitemkindAgri() {
		return blPrpCPitemkindAgri;
	}

    /**
     * 根据保单的PrpCmainConstruct记录逐条生成PrpCPmainConstruct记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainConstruct(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainConstructSchema prpcPmainConstructSchema = null;
        PrpCmainConstructSchema prpcmainConstructSchema = null;
        // Copies each construction main row with its build, test, fix and addition periods and
        // premium per square.
        for (i = 0; i < policy.getBLPrpCmainConstruct().getSize();
             i++) {
            prpcmainConstructSchema = policy
                    .
                    getBLPrpCmainConstruct().getArr(i);
            prpcPmainConstructSchema = new PrpCPmainConstructSchema();

            prpcPmainConstructSchema.setPolicyNo(prpcmainConstructSchema
                    .getPolicyNo());
            prpcPmainConstructSchema.setRiskCode(prpcmainConstructSchema
                    .getRiskCode());
            prpcPmainConstructSchema.setConstructName(prpcmainConstructSchema
                    .getConstructName());
            prpcPmainConstructSchema.setConstructType(prpcmainConstructSchema
                    .getConstructType());
            prpcPmainConstructSchema.setConstructAddress(prpcmainConstructSchema
                    .getConstructAddress());
            prpcPmainConstructSchema.setConstructStruct(prpcmainConstructSchema
                    .getConstructStruct());
            prpcPmainConstructSchema.setConstructAge(prpcmainConstructSchema
                    .getConstructAge());
            prpcPmainConstructSchema.setQuakeGrade(prpcmainConstructSchema
                    .getQuakeGrade());
            prpcPmainConstructSchema.setRiskKind(prpcmainConstructSchema
                    .getRiskKind());
            prpcPmainConstructSchema.setPurpose(prpcmainConstructSchema
                    .getPurpose());
            prpcPmainConstructSchema.setQuantity(prpcmainConstructSchema
                    .getQuantity());
            prpcPmainConstructSchema.setTestStartDate(prpcmainConstructSchema
                    .getTestStartDate());
            prpcPmainConstructSchema.setTestEndDate(prpcmainConstructSchema
                    .getTestEndDate());
            prpcPmainConstructSchema.setTestPeriod(prpcmainConstructSchema
                    .getTestPeriod());
            prpcPmainConstructSchema.setSetDate(prpcmainConstructSchema
                    .getSetDate());
            prpcPmainConstructSchema.setStartFixDate(prpcmainConstructSchema
                    .getStartFixDate());
            prpcPmainConstructSchema.setEndFixDate(prpcmainConstructSchema
                    .getEndFixDate());
            prpcPmainConstructSchema.setStartAddDate(prpcmainConstructSchema
                    .getStartAddDate());
            prpcPmainConstructSchema.setEndAddDate(prpcmainConstructSchema
                    .getEndAddDate());
            prpcPmainConstructSchema.setAddAssureMonth(prpcmainConstructSchema
                    .getAddAssureMonth());
            prpcPmainConstructSchema
                    .setPremiumPerSquare(prpcmainConstructSchema
                            .getPremiumPerSquare());
            prpcPmainConstructSchema.setRemark(prpcmainConstructSchema
                    .getRemark());
            prpcPmainConstructSchema.setFlag(prpcmainConstructSchema.getFlag());

            getBLPrpCPmainConstruct().setArr(prpcPmainConstructSchema);

        }
    }

    /**
     * 根据保单的PrpCmainCredit记录逐条生成PrpCPmainCredit记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainCredit(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainCreditSchema prpcPmainCreditSchema = null;
        PrpCmainCreditSchema prpcmainCreditSchema = null;
        // Copies each credit main row with card type, name, number, bank and use area.
        for (i = 0; i < policy.getBLPrpCmainCredit().getSize();
             i++) {
            prpcmainCreditSchema = policy
                    .
                    getBLPrpCmainCredit().getArr(i);
            prpcPmainCreditSchema = new
                    PrpCPmainCreditSchema();

            prpcPmainCreditSchema
                    .setPolicyNo(prpcmainCreditSchema.getPolicyNo());
            prpcPmainCreditSchema.setRiskCode(prpcmainCreditSchema
                    .getRiskCode());
            prpcPmainCreditSchema.setCreditCardType(prpcmainCreditSchema
                    .getCreditCardType());
            prpcPmainCreditSchema
                    .setCreditCardName(prpcmainCreditSchema
                            .getCreditCardName());
            prpcPmainCreditSchema.setCreditCardNo(prpcmainCreditSchema
                    .getCreditCardNo());
            prpcPmainCreditSchema.setCurrency(prpcmainCreditSchema
                    .getCurrency());
            prpcPmainCreditSchema.setBankName(prpcmainCreditSchema
                    .getBankName());
            prpcPmainCreditSchema.setUseArea(prpcmainCreditSchema
                    .getUseArea());
            prpcPmainCreditSchema.setRemark(prpcmainCreditSchema
                    .getRemark());
            prpcPmainCreditSchema.setFlag(prpcmainCreditSchema.getFlag());

            getBLPrpCPmainCredit().setArr(prpcPmainCreditSchema);

        }
    }

    /**
     * 根据保单的PrpCmainInvest记录逐条生成PrpCPmainInvest记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainInvest(BLPolicy policy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainInvestSchema prpcPmainInvestSchema = null;
        PrpCmainInvestSchema prpcmainInvestSchema = null;
        // Copies each investment main row with year, unit amount, quantity, rate, interest and
        // back amount.
        for (i = 0; i < policy.getBLPrpCmainInvest().getSize();
             i++) {
            prpcmainInvestSchema = policy
                    .
                    getBLPrpCmainInvest().getArr(i);
            prpcPmainInvestSchema = new
                    PrpCPmainInvestSchema();

            prpcPmainInvestSchema.setPolicyNo(prpcmainInvestSchema.
                    getPolicyNo());
            prpcPmainInvestSchema.setRiskCode(prpcmainInvestSchema
                    .getRiskCode());
            prpcPmainInvestSchema.setInsuredYear(prpcmainInvestSchema
                    .getInsuredYear());
            prpcPmainInvestSchema
                    .setCurrency(prpcmainInvestSchema.getCurrency());
            prpcPmainInvestSchema
                    .setUnitAmount(prpcmainInvestSchema
                            .getUnitAmount());
            prpcPmainInvestSchema
                    .setQuantity(prpcmainInvestSchema.getQuantity());
            prpcPmainInvestSchema.setInvestment(prpcmainInvestSchema
                    .getInvestment());
            prpcPmainInvestSchema.setIncomeRate(prpcmainInvestSchema
                    .getIncomeRate());
            prpcPmainInvestSchema.setInterest(prpcmainInvestSchema
                    .getInterest());
            prpcPmainInvestSchema.setBackAmount(prpcmainInvestSchema
                    .getBackAmount());
            prpcPmainInvestSchema.setFlag(prpcmainInvestSchema.getFlag());

            getBLPrpCPmainInvest().setArr(prpcPmainInvestSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLiab记录逐条生成PrpCPmainLiab记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLiab(BLPolicy policy)
            throws UserException, Exception {
        PrpCPmainLiabSchema prpcPmainLiabSchema = null;
        PrpCmainLiabSchema prpcmainLiabSchema = null;
        int i = 0;
        // Copies each liability main row, certificate, business, staff, turnover and rate fields
        // included.
        for (i = 0; i < policy.getBLPrpCmainLiab().getSize();
             i++) {
            prpcmainLiabSchema = policy.
                                                       getBLPrpCmainLiab()
                                                       .getArr(i);
            prpcPmainLiabSchema = new PrpCPmainLiabSchema();

            prpcPmainLiabSchema.setPolicyNo(prpcmainLiabSchema.getPolicyNo());
            prpcPmainLiabSchema.setRiskCode(prpcmainLiabSchema.getRiskCode());
            prpcPmainLiabSchema.setCertificateNo(prpcmainLiabSchema
                                                 .getCertificateNo());
            prpcPmainLiabSchema.setCertificateDate(prpcmainLiabSchema
                    .getCertificateDate());
            prpcPmainLiabSchema.setCertificateDepart(prpcmainLiabSchema
                    .getCertificateDepart());
            prpcPmainLiabSchema.setPracticeDate(prpcmainLiabSchema
                                                .getPracticeDate());
            prpcPmainLiabSchema.setBusinessCode(prpcmainLiabSchema
                                                .getBusinessCode());
            prpcPmainLiabSchema.setBusinessDetail(prpcmainLiabSchema
                                                  .getBusinessDetail());
            prpcPmainLiabSchema.setBusinessSite(prpcmainLiabSchema
                                                .getBusinessSite());
            prpcPmainLiabSchema.setInsureArea(prpcmainLiabSchema
                                              .getInsureArea());
            prpcPmainLiabSchema.setSaleArea(prpcmainLiabSchema.getSaleArea());
            prpcPmainLiabSchema.setOfficeType(prpcmainLiabSchema
                                              .getOfficeType());
            prpcPmainLiabSchema.setOfficeGrade(prpcmainLiabSchema
                                               .getOfficeGrade());
            prpcPmainLiabSchema.setBkWardStartDate(prpcmainLiabSchema
                    .getBkWardStartDate());
            prpcPmainLiabSchema.setClaimFlag(prpcmainLiabSchema.getClaimFlag());
            prpcPmainLiabSchema.setBkWardEndDate(prpcmainLiabSchema
                    .getBkWardEndDate());
            prpcPmainLiabSchema.setStaffCount(prpcmainLiabSchema
                                              .getStaffCount());
            prpcPmainLiabSchema.setPreTurnOver(prpcmainLiabSchema
                                               .getPreTurnOver());
            prpcPmainLiabSchema.setNowTurnOver(prpcmainLiabSchema
                                               .getNowTurnOver());
            prpcPmainLiabSchema.setElectricPower(prpcmainLiabSchema
                                                 .getElectricPower());
            prpcPmainLiabSchema.setRemark(prpcmainLiabSchema.getRemark());
            prpcPmainLiabSchema.setRiskKind(prpcmainLiabSchema.getRiskKind());
            prpcPmainLiabSchema.setFlag(prpcmainLiabSchema.getFlag());

            prpcPmainLiabSchema
                    .setBusinessSource(prpcmainLiabSchema.getBusinessSource());
            prpcPmainLiabSchema
                    .setLimitedStaffCount(prpcmainLiabSchema.getLimitedStaffCount());
            prpcPmainLiabSchema
                    .setPersonLimitRate(prpcmainLiabSchema.getPersonLimitRate());
            prpcPmainLiabSchema
                    .setMedicalLimitRate(prpcmainLiabSchema.getMedicalLimitRate());
            prpcPmainLiabSchema
                    .setReduceRate(prpcmainLiabSchema.getReduceRate());
            prpcPmainLiabSchema
                    .setGoveRate(prpcmainLiabSchema.getGoveRate());
            prpcPmainLiabSchema
                    .setReneRate(prpcmainLiabSchema.getReneRate());
            prpcPmainLiabSchema
                    .setTransportAreaCode(prpcmainLiabSchema.getTransportAreaCode());

            getBLPrpCPmainLiab().setArr(prpcPmainLiabSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLoan记录逐条生成PrpCPmainLoan记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLoan(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainLoanSchema prpcPmainLoanSchema = null;
        PrpCmainLoanSchema prpcmainLoanSchema = null;
        // Copies each loan main row, guarantee, loan terms, repayment and contact fields included.
        for (i = 0; i < policy.getBLPrpCmainLoan().getSize();
             i++) {
            prpcmainLoanSchema = policy.
                                                       getBLPrpCmainLoan()
                    .getArr(i);
            prpcPmainLoanSchema = new PrpCPmainLoanSchema();

            prpcPmainLoanSchema.setPolicyNo(prpcmainLoanSchema.getPolicyNo());
            prpcPmainLoanSchema.setRiskCode(prpcmainLoanSchema.getRiskCode());
            prpcPmainLoanSchema.setRiskKind(prpcmainLoanSchema.getRiskKind());
            prpcPmainLoanSchema.setGuaranteeType(prpcmainLoanSchema.
                                                 getGuaranteeType());
            prpcPmainLoanSchema.setGuaranteeName(prpcmainLoanSchema.
                                                 getGuaranteeName());
            prpcPmainLoanSchema.setMortgageNo(prpcmainLoanSchema.getMortgageNo());
            prpcPmainLoanSchema.setWarrantorCode(prpcmainLoanSchema.
                                                 getWarrantorCode());
            prpcPmainLoanSchema.setWarrantorName(prpcmainLoanSchema.
                                                 getWarrantorName());
            prpcPmainLoanSchema.setLoanNo1(prpcmainLoanSchema.getLoanNo1());
            prpcPmainLoanSchema.setLoanNo2(prpcmainLoanSchema.getLoanNo2());
            prpcPmainLoanSchema.setInstallmentFlag(prpcmainLoanSchema.
                    getInstallmentFlag());
            prpcPmainLoanSchema.setDeliverDate(prpcmainLoanSchema.
                                               getDeliverDate());
            prpcPmainLoanSchema.setLoanContractNo(prpcmainLoanSchema.
                    getLoanContractNo());
            prpcPmainLoanSchema.setLoanWay(prpcmainLoanSchema.getLoanWay());
            prpcPmainLoanSchema.setLoanNature(prpcmainLoanSchema.getLoanNature());
            prpcPmainLoanSchema.setLoanBankCode(prpcmainLoanSchema.
                                                getLoanBankCode());
            prpcPmainLoanSchema.setLoanBankName(prpcmainLoanSchema.
                                                getLoanBankName());
            prpcPmainLoanSchema.setLoanUsage(prpcmainLoanSchema.getLoanUsage());
            prpcPmainLoanSchema.setLoanStartDate(prpcmainLoanSchema.
                                                 getLoanStartDate());
            prpcPmainLoanSchema.setLoanEndDate(prpcmainLoanSchema.
                                               getLoanEndDate());
            prpcPmainLoanSchema.setLoanYear(prpcmainLoanSchema.getLoanYear());
            prpcPmainLoanSchema.setPlanAmount(prpcmainLoanSchema.
                                              getPlanAmount());
            prpcPmainLoanSchema.setFirstRate(prpcmainLoanSchema.getFirstRate());
            prpcPmainLoanSchema.setFirstPaid(prpcmainLoanSchema.getFirstPaid());
            prpcPmainLoanSchema.setCurrency(prpcmainLoanSchema.getCurrency());
            prpcPmainLoanSchema
                    .setLoanAmount(prpcmainLoanSchema.getLoanAmount());
            prpcPmainLoanSchema.setLoanRate(prpcmainLoanSchema.getLoanRate());
            prpcPmainLoanSchema
                    .setRepaidType(prpcmainLoanSchema.getRepaidType());
            prpcPmainLoanSchema
                    .setPaidTimes(prpcmainLoanSchema.getPaidTimes());
            prpcPmainLoanSchema.setPerRepaidAmount(prpcmainLoanSchema.
                                                   getPerRepaidAmount());
            prpcPmainLoanSchema.setRemark(prpcmainLoanSchema
                                          .getRemark());
            prpcPmainLoanSchema.setFlag(prpcmainLoanSchema.getFlag());
            prpcPmainLoanSchema.setWarrantorAddress(prpcmainLoanSchema.getWarrantorAddress());
            prpcPmainLoanSchema.setLoanAddress(prpcmainLoanSchema.getLoanAddress());
            prpcPmainLoanSchema.setLoanInterest(prpcmainLoanSchema.getLoanInterest());
            prpcPmainLoanSchema.setInitialCreditorName(prpcmainLoanSchema.getInitialCreditorName());
            prpcPmainLoanSchema.setContactAddress(prpcmainLoanSchema.getContactAddress());
            prpcPmainLoanSchema.setLinkMan(prpcmainLoanSchema.getLinkMan());
            prpcPmainLoanSchema.setContactNumber(prpcmainLoanSchema.getContactNumber());
            prpcPmainLoanSchema.setAccReceiveAmount(prpcmainLoanSchema.getAccReceiveAmount());
            prpcPmainLoanSchema.setRepurchaseDate(prpcmainLoanSchema.getRepurchaseDate());
            prpcPmainLoanSchema.setBondAmount(prpcmainLoanSchema.getBondAmount());
            prpcPmainLoanSchema.setEffectiveProperty(prpcmainLoanSchema.getEffectiveProperty());

            getBLPrpCPmainLoan().setArr(prpcPmainLoanSchema);

        }
    }

	/**
	 * 车船税信息
	 */
	private void generatePrpCPcarshipTax(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		// Copies each car-ship tax row field by field, tax item, relief, late fee, sum and
		// extension fields included.
		for (i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();

			prpCPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
			prpCPcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
			prpCPcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema.getRiskCode());	
			prpCPcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
			prpCPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema.getLicenseNo());
			prpCPcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema.getLicenseType());
			prpCPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema.getCarKindCode());	
			prpCPcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema.getTaxItemCode());
			prpCPcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema.getTaxItemName());
			prpCPcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema.getTaxItemDetailCode());
			prpCPcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema.getTaxItemDetailName());
			prpCPcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema.getBaseTaxation());	
			prpCPcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema.getTaxpayerCode());
			prpCPcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
			prpCPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema.getIdentifyNumber());		
			prpCPcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema.getTaxpayerIdentifier());
			prpCPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema.getTaxRelifFlag());
			prpCPcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema.getRelifReason());
			prpCPcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema.getFreeRate());	
			prpCPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema.getFreeRateText());
			prpCPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
			prpCPcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchema.getTaxComName());	
			prpCPcarshipTaxSchema.setFuelType(prpCcarshipTaxSchema.getFuelType());
			prpCPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema.getPaidFreeCertificate());
			prpCPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
			prpCPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema.getTaxUnitText());	
			prpCPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema.getCompleteKerbMass());
			prpCPcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema.getCompleteSeatCount());
			prpCPcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema.getCompleteExHaustScale());		
			prpCPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema.getCalculateMode());
			prpCPcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema.getCalculateFlag());
			prpCPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());
			prpCPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema.getHisPolicyEndDate());
			prpCPcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());		
			prpCPcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema.getTaxActual());
			prpCPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
			prpCPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema.getPayStartDate());
			prpCPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema.getPayEndDate());
			prpCPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());		
			prpCPcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
			prpCPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema.getLateFeeStartDate());
			prpCPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema.getLateFeeEndDate());
			prpCPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
			prpCPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());		
			prpCPcarshipTaxSchema.setVehicleStyle(prpCcarshipTaxSchema.getVehicleStyle());
			prpCPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema.getPayTaxTimes());
			prpCPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
			prpCPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
			prpCPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());		
			prpCPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());
			prpCPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());
			prpCPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema.getExtendDate1());
			prpCPcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2());
			prpCPcarshipTaxSchema.setTotalAmount(prpCcarshipTaxSchema.getTotalAmount());	
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setAnnualTaxAmount(prpCcarshipTaxSchema.getAnnualTaxAmount());
			prpCPcarshipTaxSchema.setOverDueYear(prpCcarshipTaxSchema.getOverDueYear());
			prpCPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxSchema.getDeductionDueType());
			prpCPcarshipTaxSchema.setExceedDate(prpCcarshipTaxSchema.getExceedDate());
			prpCPcarshipTaxSchema.setExceedDaysCount(prpCcarshipTaxSchema.getExceedDaysCount());		
			prpCPcarshipTaxSchema.setAnnualTaxDue(prpCcarshipTaxSchema.getAnnualTaxDue());
			prpCPcarshipTaxSchema.setSumTaxDefault(prpCcarshipTaxSchema.getSumTaxDefault());
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setTaxPrintNo(prpCcarshipTaxSchema.getTaxPrintNo());
			prpCPcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
			prpCPcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
			prpCPcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
			prpCPcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());														
			
			getBLPrpCPcarshipTax().setArr(prpCPcarshipTaxSchema);
		}
	}

    // The endorsement copies of the tables below, made from the policy rows (evaluate).
    private void generatePrpCPcarshipTaxPreDetail(BLPolicy blPolicy) throws UserException, Exception {
        // Each row is copied with BLRenewal.copyRow, passing the source row, a fresh target
        // schema, the name PolicyNo and null; the same pattern serves every generator down to
        // generatePrpCPBuyer.
        for (int i = 0; i < blPolicy.getBLPrpCcarshipTaxPreDetail().getSize(); i++) {
            PrpCPcarshipTaxPreDetailSchema schema = new PrpCPcarshipTaxPreDetailSchema();
            BLRenewal.copyRow(blPolicy.getBLPrpCcarshipTaxPreDetail().getArr(i), schema, "PolicyNo", null);
            getBLPrpCPcarshipTaxPreDetail().setArr(schema);
        }
    }
    private void generatePrpCPitemCarExt(BLPolicy blPolicy) throws UserException, Exception {
        // Car extension rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
            PrpCPitemCarExtSchema schema = new PrpCPitemCarExtSchema();
            BLRenewal.copyRow(blPolicy.getBLPrpCitemCarExt().getArr(i), schema, "PolicyNo", null);
            getBLPrpCPitemCarExt().setArr(schema);
        }
    }
    private void generatePrpCPitemCargo(BLPolicy blPolicy) throws UserException, Exception {
        // Cargo item rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
            PrpCPitemCargoSchema schema = new PrpCPitemCargoSchema();
            BLRenewal.copyRow(blPolicy.getBLPrpCitemCargo().getArr(i), schema, "PolicyNo", null);
            getBLPrpCPitemCargo().setArr(schema);
        }
    }
    private void generatePrpCPmainCargo(BLPolicy blPolicy) throws UserException, Exception {
        // Cargo main rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPrpCmainCargo().getSize(); i++) {
            PrpCPmainCargoSchema schema = new PrpCPmainCargoSchema();
            BLRenewal.copyRow(blPolicy.getBLPrpCmainCargo().getArr(i), schema, "PolicyNo", null);
            getBLPrpCPmainCargo().setArr(schema);
        }
    }
    private void generatePrpCPcarInfo(BLPolicy blPolicy) throws UserException, Exception {
        // Car info rows, read through getBLPRPCCARINFO and stored through getBLPRPCPCARINFO.
        for (int i = 0; i < blPolicy.getBLPRPCCARINFO().getSize(); i++) {
            PRPCPCARINFOSchema schema = new PRPCPCARINFOSchema();
            BLRenewal.copyRow(blPolicy.getBLPRPCCARINFO().getArr(i), schema, "PolicyNo", null);
            getBLPRPCPCARINFO().setArr(schema);
        }
    }
    private void generatePrpCPmainCargoSub(BLPolicy blPolicy) throws UserException, Exception {
        // Cargo sub rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
            PrpCPmainCargoSubSchema schema = new PrpCPmainCargoSubSchema();
            BLRenewal.copyRow(blPolicy.getBLPrpCmainCargoSub().getArr(i), schema, "PolicyNo", null);
            getBLPrpCPmainCargoSub().setArr(schema);
        }
    }
    private void generatePrpCPkindLimit(BLPolicy blPolicy) throws UserException, Exception {
        // Kind limit rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBlPrpCkindLimit().getSize(); i++) {
            PrpCPkindLimitSchema schema = new PrpCPkindLimitSchema();
            BLRenewal.copyRow(blPolicy.getBlPrpCkindLimit().getArr(i), schema, "PolicyNo", null);
            getBlPrpCPkindLimit().setArr(schema);
        }
    }
    private void generatePrpCPkindDeductible(BLPolicy blPolicy) throws UserException, Exception {
        // Kind deductible rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBlPrpCkindDeductible().getSize(); i++) {
            PrpCPkindDeductibleSchema schema = new PrpCPkindDeductibleSchema();
            BLRenewal.copyRow(blPolicy.getBlPrpCkindDeductible().getArr(i), schema, "PolicyNo", null);
            getBlPrpCPkindDeductible().setArr(schema);
        }
    }
    private void generatePrpCPitemAcciBenefit(BLPolicy blPolicy) throws UserException, Exception {
        // Accident benefit rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBlPrpCitemAcciBenefit().getSize(); i++) {
            PrpCPitemAcciBenefitSchema schema = new PrpCPitemAcciBenefitSchema();
            BLRenewal.copyRow(blPolicy.getBlPrpCitemAcciBenefit().getArr(i), schema, "PolicyNo", null);
            getBlPrpCPitemAcciBenefit().setArr(schema);
        }
    }
    private void generatePrpCPmainAcciHospital(BLPolicy blPolicy) throws UserException, Exception {
        // Accident hospital rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBlPrpcmainaccihospital().getSize(); i++) {
            PRPCPMAINACCIHOSPITALSchema schema = new PRPCPMAINACCIHOSPITALSchema();
            BLRenewal.copyRow(blPolicy.getBlPrpcmainaccihospital().getArr(i), schema, "PolicyNo", null);
            getBlPrpcpmainaccihospital().setArr(schema);
        }
    }
    private void generatePrpCPlimitRequest(BLPolicy blPolicy) throws UserException, Exception {
        // Limit request rows, by the same copyRow pattern; save writes them last.
        for (int i = 0; i < blPolicy.getBlPRPCLIMITREQUEST().getSize(); i++) {
            PRPCPLIMITREQUESTSchema schema = new PRPCPLIMITREQUESTSchema();
            BLRenewal.copyRow(blPolicy.getBlPRPCLIMITREQUEST().getArr(i), schema, "PolicyNo", null);
            getBlPRPCPLIMITREQUEST().setArr(schema);
        }
    }
    private void generatePrpCPMaintradecredit(BLPolicy blPolicy) throws UserException, Exception {
        // Trade credit rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPRPCMAINTRADECREDIT().getSize(); i++) {
            PRPCPMAINTRADECREDITSchema schema = new PRPCPMAINTRADECREDITSchema();
            BLRenewal.copyRow(blPolicy.getBLPRPCMAINTRADECREDIT().getArr(i), schema, "PolicyNo", null);
            getBLPRPCPMAINTRADECREDIT().setArr(schema);
        }
    }
    private void generatePrpCPBuyer(BLPolicy blPolicy) throws UserException, Exception {
        // Buyer rows, by the same copyRow pattern.
        for (int i = 0; i < blPolicy.getBLPRPCBUYER().getSize(); i++) {
            PRPCPBUYERSchema schema = new PRPCPBUYERSchema();
            BLRenewal.copyRow(blPolicy.getBLPRPCBUYER().getArr(i), schema, "PolicyNo", null);
            getBLPRPCPBUYER().setArr(schema);
        }
    }

    /**
     * 地震险批改信息
     */
    private BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
          
    /**
      * 农业  农业保险之家批改要素信息
      */
     private BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
       public BLNyxCpEndorChgDetail getBLNyxCpEndorChgDetail() {
           return bLNyxCpEndorChgDetail;
       }
        public BLTemblorCPEndorChgDetail getBLTemblorCPEndorChgDetail() {
           return bLTemblorCPEndorChgDetail;
       }

  // 主要用于业务中的农险清单保存
  public void saveNyxInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
	if (getBLNyxCpEndorChgDetail().getSize() > 0) {
		// Stored rows for this list code are deleted only when there is something to write, so an
		// empty block leaves the stored list untouched.
		cancelNyxInsurList(dbpool, inusreListCode);
	}
	if (bLNyxCpEndorChgDetail.getSize() > 0) {
		// Writes the change-detail rows on the caller's pool without a transaction of its own.
		bLNyxCpEndorChgDetail.save(dbpool);
	}
  }

  // 主要用于业务中的地震险清单保存
  public void saveTemblorInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLTemblorCPEndorChgDetail().getSize() > 0) {
		// Same pattern for the earthquake list: delete by list code only when rows are held, then
		// save.
		cancelTemblorInsurList(dbpool, inusreListCode);
	}
    if (bLTemblorCPEndorChgDetail.getSize() > 0) {
		// Writes the earthquake change-detail rows on the caller's pool.
		bLTemblorCPEndorChgDetail.save(dbpool);
	}
  }
  
    /**
     * Deletes stored Nyx change-detail rows for one list code through a fresh block, leaving the
     * rows held in bLNyxCpEndorChgDetail for the save that follows.
     */
    public void cancelNyxInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
        bLNyxCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //地震
    public void cancelTemblorInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // A fresh earthquake block does the delete, so the rows held in the field stay for the
        // save that follows.
        BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
        bLTemblorCPEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }

    /**
     * 对象消息复制
     */
    public void nyxInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills the Nyx change-detail block from blPolicy's Nyx policy list; nothing is written to
        // the database here.
        generatePrpCPNyxInsureList(blPolicy);
    }

    /**
     * 地震险
     * 对象消息复制
     * @param   blPolicy
     * @throws  UserException
     * @throws  Exception
     */
    public void TemblorInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills the earthquake change-detail block from blPolicy's earthquake list; nothing is
        // written to the database here.
        generatePrpCPTemblorInsureList(blPolicy);
    }


    /**
     * 生成Nyx清单数据
     *
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPNyxInsureList(BLPolicy blPolicy) throws UserException, Exception {
        // Copies each Nyx policy list row into a new change-detail schema, list code, farmer,
        // breeding, area, rate, premium split and temp fields included, without clearing the
        // target block first.
        int i = 0;
        NyxCpEndorChgDetailSchema nyxCPEndorChgDetailSchema = null;
        NyxPolicyListSchema nyxPolicyListSchema = null;
        for (i = 0; i < blPolicy.getbLNyxPolicyList().getSize(); i++) {
            nyxPolicyListSchema = blPolicy.getbLNyxPolicyList().getArr(i);
            nyxCPEndorChgDetailSchema = new NyxCpEndorChgDetailSchema();
            nyxCPEndorChgDetailSchema.setInusreListCode(nyxPolicyListSchema.getInusreListCode());
            nyxCPEndorChgDetailSchema.setBusinessNo(nyxPolicyListSchema.getBusinessNo());
            nyxCPEndorChgDetailSchema.setKindCode(nyxPolicyListSchema.getKindCode());
            nyxCPEndorChgDetailSchema.setItemCode(nyxPolicyListSchema.getItemCode());
            nyxCPEndorChgDetailSchema.setIndexCode(nyxPolicyListSchema.getIndexCode());
            nyxCPEndorChgDetailSchema.setFcode(nyxPolicyListSchema.getFcode());
            nyxCPEndorChgDetailSchema.setFname(nyxPolicyListSchema.getFname());
            nyxCPEndorChgDetailSchema.setZhiBuKa(nyxPolicyListSchema.getZhiBuKa());
            nyxCPEndorChgDetailSchema.setPhone(nyxPolicyListSchema.getPhone());
            nyxCPEndorChgDetailSchema.setBank(nyxPolicyListSchema.getBank());
            nyxCPEndorChgDetailSchema.setBankCard(nyxPolicyListSchema.getBankCard());
            nyxCPEndorChgDetailSchema.setInsureNumber(nyxPolicyListSchema.getInsureNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListSchema.getBreedingAreaCode());
            nyxCPEndorChgDetailSchema.setSpecies(nyxPolicyListSchema.getSpecies());
            nyxCPEndorChgDetailSchema.setBreedingKind(nyxPolicyListSchema.getBreedingKind());
            nyxCPEndorChgDetailSchema.setBreedingNumber(nyxPolicyListSchema.getBreedingNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListSchema.getBreedingAreaName());
            nyxCPEndorChgDetailSchema.setSettleNumber(nyxPolicyListSchema.getSettleNumber());
            nyxCPEndorChgDetailSchema.setClassCode(nyxPolicyListSchema.getClassCode());
            nyxCPEndorChgDetailSchema.setRiskCode(nyxPolicyListSchema.getRiskCode());
            nyxCPEndorChgDetailSchema.setFareaCode(nyxPolicyListSchema.getFareaCode());
            nyxCPEndorChgDetailSchema.setTaxArea(nyxPolicyListSchema.getTaxArea());
            nyxCPEndorChgDetailSchema.setInsureArea(nyxPolicyListSchema.getInsureArea());
            nyxCPEndorChgDetailSchema.setAmount(nyxPolicyListSchema.getAmount());
            nyxCPEndorChgDetailSchema.setRate(nyxPolicyListSchema.getRate());
            nyxCPEndorChgDetailSchema.setShortRateFlag(nyxPolicyListSchema.getShortRateFlag());
            nyxCPEndorChgDetailSchema.setShortRate(nyxPolicyListSchema.getShortRate());
            nyxCPEndorChgDetailSchema.setSumAmount(nyxPolicyListSchema.getSumAmount());
            nyxCPEndorChgDetailSchema.setSumPremium(nyxPolicyListSchema.getSumPremium());
            nyxCPEndorChgDetailSchema.setStartDate(nyxPolicyListSchema.getStartDate());
            nyxCPEndorChgDetailSchema.setEndDate(nyxPolicyListSchema.getEndDate());
            nyxCPEndorChgDetailSchema.setStartTime(nyxPolicyListSchema.getStartTime());
            nyxCPEndorChgDetailSchema.setEndTime(nyxPolicyListSchema.getEndTime());
            nyxCPEndorChgDetailSchema.setCalculateFlag(nyxPolicyListSchema.getCalculateFlag());
            nyxCPEndorChgDetailSchema.setOpCode(nyxPolicyListSchema.getOpCode());
            nyxCPEndorChgDetailSchema.setValidity(nyxPolicyListSchema.getValidity());
            nyxCPEndorChgDetailSchema.setRemark(nyxPolicyListSchema.getRemark());
            nyxCPEndorChgDetailSchema.setFpremium(nyxPolicyListSchema.getFpremium());
            nyxCPEndorChgDetailSchema.setTeamName(nyxPolicyListSchema.getTeamName());
            nyxCPEndorChgDetailSchema.setCentralPremium(nyxPolicyListSchema.getCentralPremium());
            nyxCPEndorChgDetailSchema.setProvincePremium(nyxPolicyListSchema.getProvincePremium());
            nyxCPEndorChgDetailSchema.setCityPremium(nyxPolicyListSchema.getCityPremium());
            nyxCPEndorChgDetailSchema.setTownPremium(nyxPolicyListSchema.getTownPremium());
            nyxCPEndorChgDetailSchema.setOtherPremium(nyxPolicyListSchema.getOtherPremium());
            nyxCPEndorChgDetailSchema.setAreaNumber(nyxPolicyListSchema.getAreaNumber());
            nyxCPEndorChgDetailSchema.setFieldSource(nyxPolicyListSchema.getFieldSource());
            nyxCPEndorChgDetailSchema.setLitterArea(nyxPolicyListSchema.getLitterArea());
            nyxCPEndorChgDetailSchema.setAtArea(nyxPolicyListSchema.getAtArea());
            nyxCPEndorChgDetailSchema.setMulchDate(nyxPolicyListSchema.getMulchDate());
            nyxCPEndorChgDetailSchema.setMulchType(nyxPolicyListSchema.getMulchType());
            nyxCPEndorChgDetailSchema.setWARRANT(nyxPolicyListSchema.getWARRANT());
            nyxCPEndorChgDetailSchema.setTemp1(nyxPolicyListSchema.getTemp1());
            nyxCPEndorChgDetailSchema.setTemp2(nyxPolicyListSchema.getTemp2());
            nyxCPEndorChgDetailSchema.setTemp3(nyxPolicyListSchema.getTemp3());
            nyxCPEndorChgDetailSchema.setTemp4(nyxPolicyListSchema.getTemp4());
            nyxCPEndorChgDetailSchema.setTemp5(nyxPolicyListSchema.getTemp5());
            nyxCPEndorChgDetailSchema.setFIdCard(nyxPolicyListSchema.getFIdCard());
            this.getBLNyxCpEndorChgDetail().setArr(nyxCPEndorChgDetailSchema);// 纳入集合
            // Writes each copied row's Fname and Fpremium to standard error.
            System.err.println("写chg表schema----" + nyxCPEndorChgDetailSchema.getFname() + "----" + nyxCPEndorChgDetailSchema.getFpremium());
        }
    }

    /**
     * 生成地震清单数据
     *
     * @throws Exception
     */
    private void generatePrpCPTemblorInsureList(BLPolicy blPolicy) throws UserException, Exception {
        // Copies each earthquake list row into a new change-detail schema, address, building,
        // premium split, identity and rate adjustment fields included, without clearing the target
        // block first.
        int i = 0;
        TemblorCPEndorChgDetailSchema temblorCPEndorChgDetailSchema = null;
        TemblorPolicylistSchema temblorPolicylistSchema = null;
        for (i = 0; i < blPolicy.getbLTemblorPolicylist().getSize(); i++) {
            temblorPolicylistSchema = blPolicy.getbLTemblorPolicylist().getArr(i);
            temblorCPEndorChgDetailSchema = new TemblorCPEndorChgDetailSchema();
            temblorCPEndorChgDetailSchema.setInusrelistCode(temblorPolicylistSchema.getInusrelistCode());
            temblorCPEndorChgDetailSchema.setBusinessNo(temblorPolicylistSchema.getBusinessNo());
            temblorCPEndorChgDetailSchema.setKindCode(temblorPolicylistSchema.getKindCode());
            temblorCPEndorChgDetailSchema.setItemCode(temblorPolicylistSchema.getItemCode());
            temblorCPEndorChgDetailSchema.setIndexCode(temblorPolicylistSchema.getIndexCode());
            temblorCPEndorChgDetailSchema.setCountryCode(temblorPolicylistSchema.getCountryCode());
            temblorCPEndorChgDetailSchema.setCityCode(temblorPolicylistSchema.getCityCode());
            temblorCPEndorChgDetailSchema.setAddress(temblorPolicylistSchema.getAddress());
            temblorCPEndorChgDetailSchema.setZipCode(temblorPolicylistSchema.getZipCode());
            temblorCPEndorChgDetailSchema.setLongitude(temblorPolicylistSchema.getLongitude());
            temblorCPEndorChgDetailSchema.setLatitude(temblorPolicylistSchema.getLatitude());
            temblorCPEndorChgDetailSchema.setItemType(temblorPolicylistSchema.getItemType());
            temblorCPEndorChgDetailSchema.setBuilding(temblorPolicylistSchema.getBuilding());
            temblorCPEndorChgDetailSchema.setFloor(temblorPolicylistSchema.getFloor());
            temblorCPEndorChgDetailSchema.setArchitecture(temblorPolicylistSchema.getArchitecture());
            temblorCPEndorChgDetailSchema.setRemark(temblorPolicylistSchema.getRemark());
            temblorCPEndorChgDetailSchema.setArea(temblorPolicylistSchema.getArea());
            temblorCPEndorChgDetailSchema.setBuildTime(temblorPolicylistSchema.getBuildTime());
            temblorCPEndorChgDetailSchema.setRepair(temblorPolicylistSchema.getRepair());
            temblorCPEndorChgDetailSchema.setRepairTime(temblorPolicylistSchema.getRepairTime());
            temblorCPEndorChgDetailSchema.setPropcertType(temblorPolicylistSchema.getPropcertType());
            temblorCPEndorChgDetailSchema.setPropcertNo(temblorPolicylistSchema.getPropcertNo());
            temblorCPEndorChgDetailSchema.setClassCode(temblorPolicylistSchema.getClassCode());
            temblorCPEndorChgDetailSchema.setRiskCode(temblorPolicylistSchema.getRiskCode());
            temblorCPEndorChgDetailSchema.setAmount(temblorPolicylistSchema.getAmount());
            temblorCPEndorChgDetailSchema.setRate(temblorPolicylistSchema.getRate());
            temblorCPEndorChgDetailSchema.setPremium(temblorPolicylistSchema.getPremium());
            temblorCPEndorChgDetailSchema.setShortrateFlag(temblorPolicylistSchema.getShortrateFlag());
            temblorCPEndorChgDetailSchema.setShortRate(temblorPolicylistSchema.getShortRate());
            temblorCPEndorChgDetailSchema.setSumAmount(temblorPolicylistSchema.getSumAmount());
            temblorCPEndorChgDetailSchema.setSumPremium(temblorPolicylistSchema.getSumPremium());
            temblorCPEndorChgDetailSchema.setStartDate(temblorPolicylistSchema.getStartDate());
            temblorCPEndorChgDetailSchema.setEndDate(temblorPolicylistSchema.getEndDate());
            temblorCPEndorChgDetailSchema.setStartTime(temblorPolicylistSchema.getStartTime());
            temblorCPEndorChgDetailSchema.setEndTime(temblorPolicylistSchema.getEndTime());
            temblorCPEndorChgDetailSchema.setCalculateFlag(temblorPolicylistSchema.getCalculateFlag());
            temblorCPEndorChgDetailSchema.setOpcode(temblorPolicylistSchema.getOpcode());
            temblorCPEndorChgDetailSchema.setValidity(temblorPolicylistSchema.getValidity());
            temblorCPEndorChgDetailSchema.setFPremium(temblorPolicylistSchema.getFPremium());
            temblorCPEndorChgDetailSchema.setCentralPremium(temblorPolicylistSchema.getCentralPremium());
            temblorCPEndorChgDetailSchema.setProvincePremium(temblorPolicylistSchema.getProvincePremium());
            temblorCPEndorChgDetailSchema.setCityPremium(temblorPolicylistSchema.getCityPremium());
            temblorCPEndorChgDetailSchema.setTownPremium(temblorPolicylistSchema.getTownPremium());
            temblorCPEndorChgDetailSchema.setOtherPremium(temblorPolicylistSchema.getOtherPremium());
            temblorCPEndorChgDetailSchema.setTemp1(temblorPolicylistSchema.getTemp1());
            temblorCPEndorChgDetailSchema.setTemp2(temblorPolicylistSchema.getTemp2());
            temblorCPEndorChgDetailSchema.setTemp3(temblorPolicylistSchema.getTemp3());
            temblorCPEndorChgDetailSchema.setTemp4(temblorPolicylistSchema.getTemp4());
            temblorCPEndorChgDetailSchema.setTemp5(temblorPolicylistSchema.getTemp5());
            temblorCPEndorChgDetailSchema.setIdcard(temblorPolicylistSchema.getIdcard());
            temblorCPEndorChgDetailSchema.setCardType(temblorPolicylistSchema.getCardType());
            temblorCPEndorChgDetailSchema.setName(temblorPolicylistSchema.getName());
            temblorCPEndorChgDetailSchema.setRateAdjust1(temblorPolicylistSchema.getRateAdjust1());
            temblorCPEndorChgDetailSchema.setRateAdjust2(temblorPolicylistSchema.getRateAdjust2());
            // 纳入集合
            this.getBLTemblorCPEndorChgDetail().setArr(temblorCPEndorChgDetailSchema);
        }
    }
}
