package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

/**
 * Endorsement business object. It holds one helper per endorsement sub-table and uses them to
 * settle data before saving and to roll a policy back through its endorsements.
 */
public class BLEndorse {
	/**
	 * Created with the instance, so none of these helpers is ever null.
	 */
	private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
	private BLPrpPriskValuat blPrpPRiskValuat = new BLPrpPriskValuat();
	private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
	private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
	private BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
	private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
	private BLPrpPengage blPrpPengage = new BLPrpPengage();
	private BLPrpPfee blPrpPfee = new BLPrpPfee();
	private BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
	private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
	private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
	private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
	private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
	private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
	private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
	private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
	private BLPrpPitemPlane blPrpPitemPlane = new BLPrpPitemPlane();
	private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
	private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
	private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
	private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
	private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
	private BLPrpPdeductible blPrpPdeductible = new BLPrpPdeductible();
	private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
	private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
	private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
	private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
	private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
	private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit = new BLPRPPMAINTRADECREDIT();
	private BLPRPPBUYER blPrpPbuyer = new BLPRPPBUYER();
	private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
	private BLPRPPCARINFO blPrpPcarInfo = new BLPRPPCARINFO();
	private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
	private BLPrpPname blPrpPname = new BLPrpPname();
	private BLPrpPplan blPrpPplan = new BLPrpPplan();
	private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver();
	private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();
	private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
	private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
	private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
	private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
	private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
	private BLPrpPAgent blPrpPAgent = new BLPrpPAgent();
	private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();
	private BLPrpPitemCredit blPrpPitemCredit = new BLPrpPitemCredit();
	private BLPrpPHandler blPrpPHandler = new BLPrpPHandler();
	private BLPrpPmainCargoSub blPrpPmainCargoSub = new BLPrpPmainCargoSub();
	private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
	private BLPrpPmainAcci blPrpPmainAcci = new BLPrpPmainAcci();
	private BLPrpPitemAcciDetail blPrpPitemAcciDetail = new BLPrpPitemAcciDetail();
	private BLPrpPitemAcciList blPrpPitemAcciList = new BLPrpPitemAcciList();
	private BLPrpPitemAcciBenefit blPrpPitemAcciBenefit = new BLPrpPitemAcciBenefit();
	private BLPrpPkindDeductible blPrpPkindDeductible = new BLPrpPkindDeductible();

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

}
