/*
 * Holds the business-table rows of one cover note in seven collections: main, customer, risk kind,
 * risk item, project, cost and agreement. It loads, saves, cancels and totals those rows by policy
 * number. Overloads without a DbPool open their own pool on the data source named by the
 * DDCCDATASOURCE property, and the writing ones wrap the work in one transaction; each delegates
 * to a DbPool overload so several steps can share one pool. Saving runs cancel for the policy
 * number first and then inserts each non-empty collection. evaluateFromCPToC fills the collections
 * from a BLCPolicyCovernote, and PolicyCal rewrites the main row's currency and totals from the
 * risk-kind rows.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPagreementSchema;
import com.sylarix.prpall.schema.PrpCPcostSchema;
import com.sylarix.prpall.schema.PrpCPcustomerSchema;
import com.sylarix.prpall.schema.PrpCPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCPprojectSchema;
import com.sylarix.prpall.schema.PrpCPriskItemSchema;
import com.sylarix.prpall.schema.PrpCPriskKindSchema;
import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Cloneable through Object.clone, which copies only the field references, so a clone shares the
 * same seven collection objects and the same flag value with the original.
 */
public class BLPolicyCovernote implements java.lang.Cloneable {

	/**
	 * Set to true by saveForEndor and never reset in this class, so it stays true on this instance
	 * after any endorsement save.
	 */
	private boolean saveForEndorFlag = false;

	/**
	 * Each collection starts empty. Its setter replaces the whole object, and its getter returns
	 * the live object, so rows a caller adds through a getter are the ones save writes.
	 */
	private BLPrpCcost blPrpCcost = new BLPrpCcost();

	private BLPrpCproject blPrpCproject = new BLPrpCproject();

	private BLPrpCcustomer blPrpCcustomer = new BLPrpCcustomer();

	private BLPrpCriskKind blPrpCriskKind = new BLPrpCriskKind();

	private BLPrpCriskItem blPrpCriskItem = new BLPrpCriskItem();

	private BLPrpCagreement blPrpCagreement = new BLPrpCagreement();

	private BLPrpCmainCovernote blPrpCmainCovernote = new BLPrpCmainCovernote();

	public BLPrpCcost getBLPrpCcost() {
		return blPrpCcost;
	}

	public BLPrpCproject getBLPrpCproject() {
		return blPrpCproject;
	}

	public BLPrpCcustomer getBLPrpCcustomer() {
		return blPrpCcustomer;
	}

	public BLPrpCriskKind getBLPrpCriskKind() {
		return blPrpCriskKind;
	}

	public BLPrpCriskItem getBLPrpCriskItem() {
		return blPrpCriskItem;
	}

	public BLPrpCagreement getBLPrpCagreement() {
		return blPrpCagreement;
	}

	public BLPrpCmainCovernote getBLPrpCmainCovernote() {
		return blPrpCmainCovernote;
	}

	public void setBLPrpCcost(BLPrpCcost iBLPrpCcost) {
		this.blPrpCcost = iBLPrpCcost;

	}

	public void setBLPrpCproject(BLPrpCproject iBLPrpCproject) {
		this.blPrpCproject = iBLPrpCproject;

	}

	public void setBLPrpCcustomer(BLPrpCcustomer iBLPrpCcustomer) {
		this.blPrpCcustomer = iBLPrpCcustomer;

	}

	public void setBLPrpCriskKind(BLPrpCriskKind iBLPrpCriskKind) {
		this.blPrpCriskKind = iBLPrpCriskKind;

	}

	public void setBLPrpCriskItem(BLPrpCriskItem iBLPrpCriskItem) {
		this.blPrpCriskItem = iBLPrpCriskItem;

	}

	public void setBLPrpCagreement(BLPrpCagreement iBLPrpCagreement) {
		this.blPrpCagreement = iBLPrpCagreement;

	}

	public void setBLPrpCmainCovernote(BLPrpCmainCovernote iBLPrpCmainCovernote) {
		this.blPrpCmainCovernote = iBLPrpCmainCovernote;

	}

	/**
	 * Shortcut for save(iFlag, false).
	 */
	public void save(String iFlag) throws UserException, Exception {
		save(iFlag, false);
	}

	/**
	 * iFlag must not be null because it is trimmed. The main collection needs a row at index 0,
	 * because the policy number is read from it before the pool is opened. Neither iFlag nor
	 * iLocal changes what save(DbPool) writes.
	 */
	public void save(String iFlag, boolean iLocal) throws UserException,
			Exception {
		String strpolicyno = blPrpCmainCovernote.getArr(0).getPolicyNo();

		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();

		try {

			// The open is inside the try here, so a failed open also reaches the
			// rollback-and-rethrow path. Either way the finally block closes the pool.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			// Runs inside the transaction, so if any table's insert throws, the earlier cancel and
			// inserts are rolled back together.
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Shortcut for save(blPolicy, iFlag, false).
	 */
	public void save(BLPolicyCovernote blPolicy, String iFlag)
			throws UserException, Exception {

		save(blPolicy, iFlag, false);
	}

	/**
	 * Writes this cover note and blPolicy in a single transaction on a new pool. On any exception
	 * both are rolled back, the stack trace is printed and the exception is rethrown.
	 */
	public void save(BLPolicyCovernote blPolicy, String iFlag, boolean iLocal)
			throws UserException, Exception {
		String strpolicyno = blPrpCmainCovernote.getArr(0).getPolicyNo();

		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();

		// Unlike the single-policy overload, the open sits before the try. An exception from open
		// therefore propagates without a rollback or close attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool, blPolicy, iFlag, iLocal);
			dbpool.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Uses the caller's pool and starts no transaction of its own, so the caller must commit or
	 * roll back. This object is saved first, then blPolicy; each runs its own cancel-then-insert
	 * keyed on its own first main row.
	 */
	public void save(DbPool dbPool, BLPolicyCovernote blPolicy, String iFlag,
			boolean iLocal) throws UserException, Exception {
		String strpolicyno = blPrpCmainCovernote.getArr(0).getPolicyNo();

		// Throws NullPointerException on a null iFlag. The trimmed value is otherwise not passed
		// on.
		iFlag = iFlag.trim();

		save(dbPool);
		blPolicy.save(dbPool);

	}

	/**
	 * Runs on the caller's pool without opening or committing a transaction. It needs a row at
	 * index 0 of the main collection to obtain the policy number.
	 */
	public void save(DbPool dbpool) throws UserException, Exception {

		String strpolicyno = blPrpCmainCovernote.getArr(0).getPolicyNo();

		// Option "Y" makes cancel include the main collection type as well as the six child types.
		// The cancel runs before any insert, so all seven table types are cancelled for this
		// policy number before anything is written.
		cancel(dbpool, strpolicyno, "Y");
		// The main rows go in first, then the children. A collection with no rows is skipped, so
		// that table gets nothing for the policy after the cancel above.
		if (blPrpCmainCovernote.getSize() > 0)
			blPrpCmainCovernote.save(dbpool);
		if (blPrpCcustomer.getSize() > 0)
			blPrpCcustomer.save(dbpool);
		if (blPrpCriskKind.getSize() > 0)
			blPrpCriskKind.save(dbpool);
		if (blPrpCriskItem.getSize() > 0)
			blPrpCriskItem.save(dbpool);
		if (blPrpCproject.getSize() > 0)
			blPrpCproject.save(dbpool);
		if (blPrpCcost.getSize() > 0)
			blPrpCcost.save(dbpool);
		if (blPrpCagreement.getSize() > 0)
			blPrpCagreement.save(dbpool);

	}

	/**
	 * Read-only load on a pool of its own, with no transaction. The pool is closed on both the
	 * success and the failure paths, and any exception is rethrown unchanged.
	 */
	public void getData(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Fills all seven collections for iPolicyNo on the given pool, in this fixed order. If one
	 * load throws, the loads after it are not attempted, but the collections already loaded keep
	 * their rows.
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws UserException,
			Exception {

		blPrpCagreement.getData(dbpool, iPolicyNo);
		blPrpCcost.getData(dbpool, iPolicyNo);
		blPrpCproject.getData(dbpool, iPolicyNo);
		blPrpCcustomer.getData(dbpool, iPolicyNo);
		blPrpCriskKind.getData(dbpool, iPolicyNo);
		blPrpCriskItem.getData(dbpool, iPolicyNo);
		blPrpCmainCovernote.getData(dbpool, iPolicyNo);

	}

	/**
	 * Acts only through fresh local BL instances, so the rows held in this object's fields are
	 * left untouched. This is what lets save and saveForEndor call cancel and then write those
	 * same fields. A null strOption throws, but only after the six child cancels have run.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
			throws UserException, Exception {
		// These locals shadow the fields of the same names. Every reference in this method goes to
		// the new empty instances, not to the loaded rows.
		BLPrpCmainCovernote blPrpCmainCovernote = new BLPrpCmainCovernote();
		BLPrpCcustomer blPrpCcustomer = new BLPrpCcustomer();
		BLPrpCriskKind blPrpCriskKind = new BLPrpCriskKind();
		BLPrpCriskItem blPrpCriskItem = new BLPrpCriskItem();
		BLPrpCproject blPrpCproject = new BLPrpCproject();
		BLPrpCcost blPrpCcost = new BLPrpCcost();
		BLPrpCagreement blPrpCagreement = new BLPrpCagreement();

		blPrpCcustomer.cancel(dbpool, iPolicyNo);
		blPrpCriskKind.cancel(dbpool, iPolicyNo);
		blPrpCriskItem.cancel(dbpool, iPolicyNo);
		blPrpCproject.cancel(dbpool, iPolicyNo);
		blPrpCcost.cancel(dbpool, iPolicyNo);
		blPrpCagreement.cancel(dbpool, iPolicyNo);
		// Case-sensitive and untrimmed, so only exactly "Y" includes the main collection. "N", "y"
		// or " Y" leave it out.
		if (strOption.equals("Y")) {
			blPrpCmainCovernote.cancel(dbpool, iPolicyNo);
		}

	}

	/**
	 * Standalone cancel of all seven table types, including the main one, in its own transaction.
	 * On any exception it rolls back, closes and rethrows; the finally block closes again on every
	 * path.
	 */
	public void cancel(String iPolicyNo) throws UserException, Exception {

		DbPool dbpool = new DbPool();

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo, "Y");
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Endorsement save on the caller's pool with no transaction of its own. The main collection is
	 * updated rather than inserted, while the six child collections are cancelled and inserted
	 * again as in save(DbPool).
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception {

		String strpolicyno = blPrpCmainCovernote.getArr(0).getPolicyNo();

		saveForEndorFlag = true;
		// 主表保留并更新，其余子表先删后存
		cancel(dbpool, strpolicyno, "N");
		if (blPrpCmainCovernote.getSize() > 0)
			blPrpCmainCovernote.update(dbpool);
		if (blPrpCcustomer.getSize() > 0)
			blPrpCcustomer.save(dbpool);
		if (blPrpCriskKind.getSize() > 0)
			blPrpCriskKind.save(dbpool);
		if (blPrpCriskItem.getSize() > 0)
			blPrpCriskItem.save(dbpool);
		if (blPrpCproject.getSize() > 0)
			blPrpCproject.save(dbpool);
		if (blPrpCcost.getSize() > 0)
			blPrpCcost.save(dbpool);
		if (blPrpCagreement.getSize() > 0)
			blPrpCagreement.save(dbpool);

	}

	/**
	 * Recomputes the main row's SumAmount, SumPremium and Currency from every risk-kind row and
	 * returns this for chaining. It needs a row at index 0 of the main collection.
	 */
	public BLPolicyCovernote PolicyCal() throws UserException, Exception {
		double sumAmount = 0;
		double sumItemAmount = 0;
		double sumItemPremium = 0;
		// This initial schema is used only when the risk-kind collection is empty. In that case
		// both totals stay 0.0, and in the single-currency branch the currency comes from this
		// freshly built schema.
		PrpCriskKindSchema prpCriskKindSchema = new PrpCriskKindSchema();
		PrpCmainCovernoteSchema prpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
		PubTools midtool = new PubTools();
		// Edits the very object stored at index 0. The remove and setArr at the end put that same
		// object back into the collection.
		prpCmainCovernoteSchema = getBLPrpCmainCovernote().getArr(0);
		boolean boolFlag = false;
		// The branch depends only on how many cost rows there are, not on the currencies the risk
		// kinds carry. Two cost rows in the same currency still take the conversion path.
		if (getBLPrpCcost().getSize() > 1)
			boolFlag = true;

		for (int i = 0; i < getBLPrpCriskKind().getSize(); i++) {
			//以下对主套别循环计算
			sumAmount = 0;
			prpCriskKindSchema = getBLPrpCriskKind().getArr(i);
			// Amount and premium text pass through ChgData.chgStrZero before Double.parseDouble.
			// Text that parseDouble still rejects throws NumberFormatException and stops the whole
			// calculation.
			sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCriskKindSchema
					.getAmount()));

			// Each row's amount and premium are multiplied by PubTools.getExchangeRate(row
			// currency, "CNY", main start date). For example, take two cost rows and kinds (USD,
			// 1000, premium 10) and (CNY, 500, premium 5), with rates 7 and 1. The totals become
			// 1000*7+500 = 7500 and 10*7+5 = 75.
			if (boolFlag) {
				sumItemAmount = sumItemAmount
						+ (sumAmount * (midtool.getExchangeRate(
								prpCriskKindSchema.getCurrency(), "CNY",
								getBLPrpCmainCovernote().getArr(0)
										.getStartDate())));
				sumItemPremium = sumItemPremium
						+ (Double
								.parseDouble(ChgData
										.chgStrZero(prpCriskKindSchema
												.getPremium())) * (midtool
								.getExchangeRate(prpCriskKindSchema
										.getCurrency(), "CNY",
										getBLPrpCmainCovernote().getArr(0)
												.getStartDate())));
			} else {
				// Without conversion the raw figures are simply added. Kinds (USD, 1000) and (EUR,
				// 500) would sum to 1500 even though their currencies differ.
				sumItemAmount = sumItemAmount + sumAmount;
				sumItemPremium = sumItemPremium
						+ (Double
								.parseDouble(ChgData
										.chgStrZero(prpCriskKindSchema
												.getPremium())));
			}
		}

		// In the converted case every figure is in CNY. Otherwise the currency is taken from the
		// last risk-kind row visited by the loop.
		if (boolFlag)
			prpCmainCovernoteSchema.setCurrency("CNY");
		else {
			prpCmainCovernoteSchema.setCurrency(prpCriskKindSchema
					.getCurrency());
		}
		// String.valueOf(double) produces text such as "7500.0", and switches to scientific form
		// such as "1.5E7" for magnitudes of 10^7 and above.
		prpCmainCovernoteSchema.setSumAmount(String.valueOf(sumItemAmount));

		prpCmainCovernoteSchema.setSumPremium(String.valueOf(sumItemPremium));

		// Removes the edited schema from index 0 and adds it back through setArr, so the stored
		// totals are what the collection holds for later saving.
		getBLPrpCmainCovernote().remove(0);
		getBLPrpCmainCovernote().setArr(prpCmainCovernoteSchema);

		return this;
	}

	public void calculate() {
	}

	/**
	 * Shallow copy; see the class comment.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * 只取保单主表、险别表和费用表的数据
	 * */
	public void getDataNew(String iPolicyNo) throws UserException, Exception {
		// Same pool handling as getData(String): own pool, no transaction, closed on every path,
		// any exception rethrown.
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

	/**
	 * Only these three collections are loaded, main first; customer, risk item, project and
	 * agreement keep whatever rows they already held. This subset is enough for PolicyCal, which
	 * reads only main, risk kind and cost.
	 */
	public void getDataNew(DbPool dbpool, String iPolicyNo)
			throws UserException, Exception {

		blPrpCmainCovernote.getData(dbpool, iPolicyNo);
		blPrpCriskKind.getData(dbpool, iPolicyNo);
		blPrpCcost.getData(dbpool, iPolicyNo);

	}

	/**
	 * 由中间表映射到业务表
	 */
	public void evaluateFromCPToC(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		// Copies the main rows first and the agreement rows last. Nothing here empties the
		// business collections beforehand, so rows already held stay in them alongside the copied
		// ones.
		generatePrpCmainCovernote(blCPolicy);

		generatePrpCcustomer(blCPolicy);

		generatePrpCriskKind(blCPolicy);

		generatePrpCriskItem(blCPolicy);
		generatePrpCcost(blCPolicy);
		generatePrpCproject(blCPolicy);

		generatePrpCagreement(blCPolicy);
	}

	/**
	 * Builds one new agreement schema for each agreement row of blCPolicy and adds it with setArr.
	 * Fields not set here keep the new schema's defaults, and an empty source adds nothing.
	 */
	private void generatePrpCagreement(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPagreementSchema tPrpCPagreementSchema = null;
		PrpCagreementSchema tPrpCagreementSchema = null;
		// The source size is read again on every pass, so the loop follows the source collection's
		// current getSize.
		for (i = 0; i < blCPolicy.getBLPrpCPagreement().getSize(); i++) {

			tPrpCPagreementSchema = blCPolicy.getBLPrpCPagreement().getArr(i);

			//插入到业务表
			tPrpCagreementSchema = new PrpCagreementSchema();
			tPrpCagreementSchema.setPolicyNo(tPrpCPagreementSchema.getPolicyNo());
			tPrpCagreementSchema.setRiskCode(tPrpCPagreementSchema.getRiskCode());
			tPrpCagreementSchema.setSerialNo(tPrpCPagreementSchema.getSerialNo());
			tPrpCagreementSchema.setLineNo(tPrpCPagreementSchema.getLineNo());
			tPrpCagreementSchema.setClauseCode(tPrpCPagreementSchema
					.getClauseCode());
			tPrpCagreementSchema.setClauses(tPrpCPagreementSchema.getClauses());
			tPrpCagreementSchema.setTitleFlag(tPrpCPagreementSchema
					.getTitleFlag());
			tPrpCagreementSchema.setFlag(tPrpCPagreementSchema.getFlag());

			this.getBLPrpCagreement().setArr(tPrpCagreementSchema);
		}

	}

	/**
	 * Copies each cost row's base amounts and both sets of secondary currency, exchange rate,
	 * amount and premium as given, with no conversion. The number of rows copied here later
	 * decides whether PolicyCal converts to CNY.
	 */
	private void generatePrpCcost(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPcostSchema tPrpCPcostSchema = null;
		PrpCcostSchema tPrpCcostSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPcost().getSize(); i++) {

			tPrpCPcostSchema = blCPolicy.getBLPrpCPcost().getArr(i);

			//插入到业务表
			tPrpCcostSchema = new PrpCcostSchema();

			tPrpCcostSchema.setPolicyNo(tPrpCPcostSchema.getPolicyNo());
			tPrpCcostSchema.setRiskCode(tPrpCPcostSchema.getRiskCode());
			tPrpCcostSchema.setCurrency(tPrpCPcostSchema.getCurrency());
			tPrpCcostSchema.setAmount(tPrpCPcostSchema.getAmount());
			tPrpCcostSchema.setPremium(tPrpCPcostSchema.getPremium());
			tPrpCcostSchema.setFlag(tPrpCPcostSchema.getFlag());
			tPrpCcostSchema.setCurrency1(tPrpCPcostSchema.getCurrency1());
			tPrpCcostSchema
					.setExchangeRate1(tPrpCPcostSchema.getExchangeRate1());
			tPrpCcostSchema.setAmount1(tPrpCPcostSchema.getAmount1());
			tPrpCcostSchema.setPremium1(tPrpCPcostSchema.getPremium1());
			tPrpCcostSchema.setCurrency2(tPrpCPcostSchema.getCurrency2());
			tPrpCcostSchema
					.setExchangeRate2(tPrpCPcostSchema.getExchangeRate2());
			tPrpCcostSchema.setAmount2(tPrpCPcostSchema.getAmount2());
			tPrpCcostSchema.setPremium2(tPrpCPcostSchema.getPremium2());

			this.getBLPrpCcost().setArr(tPrpCcostSchema);
		}

	}

	/**
	 * Copies identity, document, bank, contact and benefit fields row by row without validation or
	 * reformatting. Values such as BenefitRate stay whatever text or value the source schema
	 * holds.
	 */
	private void generatePrpCcustomer(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPcustomerSchema tPrpCPcustomerSchema = null;
		PrpCcustomerSchema tPrpCcustomerSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPcustomer().getSize(); i++) {

			tPrpCPcustomerSchema = blCPolicy.getBLPrpCPcustomer().getArr(i);

			//插入到业务表
			tPrpCcustomerSchema = new PrpCcustomerSchema();
			tPrpCcustomerSchema.setPolicyNo(tPrpCPcustomerSchema.getPolicyNo());
			tPrpCcustomerSchema.setRiskCode(tPrpCPcustomerSchema.getRiskCode());
			tPrpCcustomerSchema.setSerialNo(tPrpCPcustomerSchema.getSerialNo());
			tPrpCcustomerSchema.setLanguage(tPrpCPcustomerSchema.getLanguage());

			tPrpCcustomerSchema.setInsuredType(tPrpCPcustomerSchema
					.getInsuredType());
			tPrpCcustomerSchema.setInsuredCode(tPrpCPcustomerSchema
					.getInsuredCode());
			tPrpCcustomerSchema.setInsuredName(tPrpCPcustomerSchema
					.getInsuredName());
			tPrpCcustomerSchema.setInsuredAddress(tPrpCPcustomerSchema
					.getInsuredAddress());
			tPrpCcustomerSchema.setInsuredNature(tPrpCPcustomerSchema
					.getInsuredNature());
			tPrpCcustomerSchema.setInsuredFlag(tPrpCPcustomerSchema
					.getInsuredFlag());
			tPrpCcustomerSchema.setInsuredIdentity(tPrpCPcustomerSchema
					.getInsuredIdentity());
			tPrpCcustomerSchema.setRelateSerialNo(tPrpCPcustomerSchema
					.getRelateSerialNo());
			tPrpCcustomerSchema.setIdentifyType(tPrpCPcustomerSchema
					.getIdentifyType());
			tPrpCcustomerSchema.setIdentifyNumber(tPrpCPcustomerSchema
					.getIdentifyNumber());
			tPrpCcustomerSchema.setCreditLevel(tPrpCPcustomerSchema
					.getCreditLevel());
			tPrpCcustomerSchema.setPossessNature(tPrpCPcustomerSchema
					.getPossessNature());
			tPrpCcustomerSchema.setBusinessSource(tPrpCPcustomerSchema
					.getBusinessSource());
			tPrpCcustomerSchema.setBusinessSort(tPrpCPcustomerSchema
					.getBusinessSort());
			tPrpCcustomerSchema.setOccupationCode(tPrpCPcustomerSchema
					.getOccupationCode());
			tPrpCcustomerSchema.setEducationCode(tPrpCPcustomerSchema
					.getEducationCode());
			tPrpCcustomerSchema.setBank(tPrpCPcustomerSchema.getBank());
			tPrpCcustomerSchema.setAccountName(tPrpCPcustomerSchema
					.getAccountName());
			tPrpCcustomerSchema.setAccount(tPrpCPcustomerSchema.getAccount());

			tPrpCcustomerSchema.setLinkerName(tPrpCPcustomerSchema
					.getLinkerName());
			tPrpCcustomerSchema
					.setPostAddress(tPrpCPcustomerSchema.getPostAddress());
			tPrpCcustomerSchema.setPostCode(tPrpCPcustomerSchema.getPostCode());
			tPrpCcustomerSchema.setPhoneNumber(tPrpCPcustomerSchema
					.getPhoneNumber());
			tPrpCcustomerSchema.setMobile(tPrpCPcustomerSchema.getMobile());
			tPrpCcustomerSchema.setEmail(tPrpCPcustomerSchema.getEmail());

			tPrpCcustomerSchema.setBenefitRate(tPrpCPcustomerSchema
					.getBenefitRate());
			tPrpCcustomerSchema.setBenefitFlag(tPrpCPcustomerSchema
					.getBenefitFlag());

			tPrpCcustomerSchema.setFlag(tPrpCPcustomerSchema.getFlag());

			this.getBLPrpCcustomer().setArr(tPrpCcustomerSchema);
		}

	}

	/**
	 * Copies rating inputs such as Rate, ShortRate, Discount and AdjustRate together with the
	 * stored Premium as they are. No premium is recalculated from the rate here.
	 */
	private void generatePrpCriskItem(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPriskItemSchema tPrpCPriskItemSchema = null;
		PrpCriskItemSchema tPrpCriskItemSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPriskItem().getSize(); i++) {

			tPrpCPriskItemSchema = blCPolicy.getBLPrpCPriskItem().getArr(i);

			//插入到业务表
			tPrpCriskItemSchema = new PrpCriskItemSchema();

			tPrpCriskItemSchema.setPolicyNo(tPrpCPriskItemSchema.getPolicyNo());
			tPrpCriskItemSchema.setRiskCode(tPrpCPriskItemSchema.getRiskCode());
			tPrpCriskItemSchema.setItemKindNo(tPrpCPriskItemSchema
					.getItemKindNo());

			tPrpCriskItemSchema.setFamilyNo(tPrpCPriskItemSchema.getFamilyNo());
			tPrpCriskItemSchema
					.setFamilyName(tPrpCPriskItemSchema.getFamilyName());
			tPrpCriskItemSchema
					.setRationType(tPrpCPriskItemSchema.getRationType());
			tPrpCriskItemSchema.setKindCode(tPrpCPriskItemSchema.getKindCode());
			tPrpCriskItemSchema.setKindName(tPrpCPriskItemSchema.getKindName());
			tPrpCriskItemSchema.setItemNo(tPrpCPriskItemSchema.getItemNo());
			tPrpCriskItemSchema.setItemCode(tPrpCPriskItemSchema.getItemCode());
			tPrpCriskItemSchema
					.setItemDetailName(tPrpCPriskItemSchema.getItemDetailName());
			tPrpCriskItemSchema.setModeCode(tPrpCPriskItemSchema.getModeCode());
			tPrpCriskItemSchema.setModeName(tPrpCPriskItemSchema.getModeName());
			tPrpCriskItemSchema
					.setStartDate(tPrpCPriskItemSchema.getStartDate());
			tPrpCriskItemSchema
					.setStartHour(tPrpCPriskItemSchema.getStartHour());
			tPrpCriskItemSchema.setEndDate(tPrpCPriskItemSchema.getEndDate());
			tPrpCriskItemSchema.setEndHour(tPrpCPriskItemSchema.getEndHour());
			tPrpCriskItemSchema.setModel(tPrpCPriskItemSchema.getModel());
			tPrpCriskItemSchema.setBuyDate(tPrpCPriskItemSchema.getBuyDate());
			tPrpCriskItemSchema.setAddressNo(tPrpCPriskItemSchema
					.getAddressNo());
			tPrpCriskItemSchema.setCalculateFlag(tPrpCPriskItemSchema
					.getCalculateFlag());
			tPrpCriskItemSchema.setCurrency(tPrpCPriskItemSchema.getCurrency());
			tPrpCriskItemSchema.setUnitAmount(tPrpCPriskItemSchema
					.getUnitAmount());
			tPrpCriskItemSchema.setQuantity(tPrpCPriskItemSchema.getQuantity());
			tPrpCriskItemSchema.setUnit(tPrpCPriskItemSchema.getUnit());
			tPrpCriskItemSchema.setValue(tPrpCPriskItemSchema.getValue());
			tPrpCriskItemSchema.setAmount(tPrpCPriskItemSchema.getAmount());
			tPrpCriskItemSchema.setRatePeriod(tPrpCPriskItemSchema
					.getRatePeriod());
			tPrpCriskItemSchema.setRate(tPrpCPriskItemSchema.getRate());
			tPrpCriskItemSchema.setShortRateFlag(tPrpCPriskItemSchema
					.getShortRateFlag());
			tPrpCriskItemSchema.setShortRate(tPrpCPriskItemSchema
					.getShortRate());
			tPrpCriskItemSchema.setBasePremium(tPrpCPriskItemSchema
					.getBasePremium());
			tPrpCriskItemSchema.setBenchMarkPremium(tPrpCPriskItemSchema
					.getBenchMarkPremium());
			tPrpCriskItemSchema.setDiscount(tPrpCPriskItemSchema.getDiscount());
			tPrpCriskItemSchema.setAdjustRate(tPrpCPriskItemSchema
					.getAdjustRate());
			tPrpCriskItemSchema.setPremium(tPrpCPriskItemSchema.getPremium());
			tPrpCriskItemSchema.setDeductibleRate(tPrpCPriskItemSchema
					.getDeductibleRate());
			tPrpCriskItemSchema.setDeductible(tPrpCPriskItemSchema
					.getDeductible());

			tPrpCriskItemSchema.setFlag(tPrpCPriskItemSchema.getFlag());

			this.getBLPrpCriskItem().setArr(tPrpCriskItemSchema);
		}

	}

	/**
	 * Prints the source row count to standard output on every call before copying.
	 */
	private void generatePrpCriskKind(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPriskKindSchema tPrpCPriskKindSchema = null;
		PrpCriskKindSchema tPrpCriskKindSchema = null;
		System.out.println("blCPolicy.getBLPrpCPriskKind()========"
				+ blCPolicy.getBLPrpCPriskKind().getSize());
		for (i = 0; i < blCPolicy.getBLPrpCPriskKind().getSize(); i++) {

			tPrpCPriskKindSchema = blCPolicy.getBLPrpCPriskKind().getArr(i);

			//插入到业务表
			tPrpCriskKindSchema = new PrpCriskKindSchema();

			// Currency, Amount and Premium copied in this method are the values PolicyCal later
			// sums into the main row.
			tPrpCriskKindSchema
					.setPolicyNo(tPrpCPriskKindSchema.getPolicyNo());
			tPrpCriskKindSchema.setClassCode(tPrpCPriskKindSchema
					.getClassCode());
			tPrpCriskKindSchema.setSubRiskCode(tPrpCPriskKindSchema
					.getSubRiskCode());
			tPrpCriskKindSchema.setCurrency(tPrpCPriskKindSchema.getCurrency());
			tPrpCriskKindSchema.setAmount(tPrpCPriskKindSchema.getAmount());
			tPrpCriskKindSchema.setDiscount(tPrpCPriskKindSchema.getDiscount());
			tPrpCriskKindSchema.setRate(tPrpCPriskKindSchema.getRate());
			tPrpCriskKindSchema.setPremium(tPrpCPriskKindSchema.getPremium());
			tPrpCriskKindSchema.setDeductibleRate(tPrpCPriskKindSchema
					.getDeductibleRate());
			tPrpCriskKindSchema.setDeductible(tPrpCPriskKindSchema
					.getDeductible());
			tPrpCriskKindSchema.setDisRate(tPrpCPriskKindSchema.getDisRate());
			tPrpCriskKindSchema.setBalanceAmount(tPrpCPriskKindSchema.getBalanceAmount());
			tPrpCriskKindSchema.setBalancePremium(tPrpCPriskKindSchema.getBalancePremium());
			tPrpCriskKindSchema.setItemDesc(tPrpCPriskKindSchema.getItemDesc());
			tPrpCriskKindSchema.setRemark(tPrpCPriskKindSchema.getRemark());
			tPrpCriskKindSchema.setFlag(tPrpCPriskKindSchema.getFlag());

			this.getBLPrpCriskKind().setArr(tPrpCriskKindSchema);
		}

	}

	/**
	 * Copies every main row of blCPolicy, including the stored Currency, SumAmount and SumPremium.
	 * A later PolicyCal overwrites those three on the row at index 0, and save keys the cancel on
	 * that row's policy number.
	 */
	private void generatePrpCmainCovernote(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPmainCovernoteSchema tPrpCPmainCovernoteSchema = null;
		PrpCmainCovernoteSchema tPrpCmainCovernoteSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPmainCovernote().getSize(); i++) {

			tPrpCPmainCovernoteSchema = blCPolicy.getBLPrpCPmainCovernote()
					.getArr(i);

			//插入到业务表
			tPrpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
			tPrpCmainCovernoteSchema.setPolicyNo(tPrpCPmainCovernoteSchema
					.getPolicyNo());
			tPrpCmainCovernoteSchema.setClassCode(tPrpCPmainCovernoteSchema
					.getClassCode());
			tPrpCmainCovernoteSchema.setRiskCode(tPrpCPmainCovernoteSchema
					.getRiskCode());
			tPrpCmainCovernoteSchema.setProposalNo(tPrpCPmainCovernoteSchema
					.getProposalNo());
			tPrpCmainCovernoteSchema.setContractNo(tPrpCPmainCovernoteSchema
					.getContractNo());
			tPrpCmainCovernoteSchema.setPolicySort(tPrpCPmainCovernoteSchema
					.getPolicySort());
			tPrpCmainCovernoteSchema.setPrintNo(tPrpCPmainCovernoteSchema
					.getPrintNo());
			tPrpCmainCovernoteSchema
					.setBusinessNature(tPrpCPmainCovernoteSchema
							.getBusinessNature());
			tPrpCmainCovernoteSchema
					.setLanguage(tPrpCPmainCovernoteSchema.getLanguage());
			tPrpCmainCovernoteSchema.setPolicyType(tPrpCPmainCovernoteSchema
					.getPolicyType());
			tPrpCmainCovernoteSchema
					.setAppliCode(tPrpCPmainCovernoteSchema.getAppliCode());
			tPrpCmainCovernoteSchema
					.setAppliName(tPrpCPmainCovernoteSchema.getAppliName());
			tPrpCmainCovernoteSchema
					.setAppliAddress(tPrpCPmainCovernoteSchema
							.getAppliAddress());
			tPrpCmainCovernoteSchema.setInsuredCode(tPrpCPmainCovernoteSchema
					.getInsuredCode());
			tPrpCmainCovernoteSchema.setInsuredName(tPrpCPmainCovernoteSchema
					.getInsuredName());
			tPrpCmainCovernoteSchema
					.setInsuredAddress(tPrpCPmainCovernoteSchema
							.getInsuredAddress());
			tPrpCmainCovernoteSchema
					.setOperateDate(tPrpCPmainCovernoteSchema.getOperateDate());
			tPrpCmainCovernoteSchema.setStartDate(tPrpCPmainCovernoteSchema
					.getStartDate());
			tPrpCmainCovernoteSchema.setStartHour(tPrpCPmainCovernoteSchema
					.getStartHour());
			tPrpCmainCovernoteSchema
					.setEndDate(tPrpCPmainCovernoteSchema.getEndDate());
			tPrpCmainCovernoteSchema
					.setEndHour(tPrpCPmainCovernoteSchema.getEndHour());
			tPrpCmainCovernoteSchema
					.setPureRate(tPrpCPmainCovernoteSchema.getPureRate());
			tPrpCmainCovernoteSchema.setDisRate(tPrpCPmainCovernoteSchema
					.getDisRate());
			tPrpCmainCovernoteSchema.setDiscount(tPrpCPmainCovernoteSchema
					.getDiscount());
			tPrpCmainCovernoteSchema.setCurrency(tPrpCPmainCovernoteSchema
					.getCurrency());
			tPrpCmainCovernoteSchema.setSumValue(tPrpCPmainCovernoteSchema
					.getSumValue());
			tPrpCmainCovernoteSchema.setSumAmount(tPrpCPmainCovernoteSchema
					.getSumAmount());
			tPrpCmainCovernoteSchema.setSumDiscount(tPrpCPmainCovernoteSchema
					.getSumDiscount());
			tPrpCmainCovernoteSchema.setSumPremium(tPrpCPmainCovernoteSchema
					.getSumPremium());
			tPrpCmainCovernoteSchema.setSumSubPrem(tPrpCPmainCovernoteSchema
					.getSumSubPrem());
			tPrpCmainCovernoteSchema
					.setSumQuantity(tPrpCPmainCovernoteSchema.getSumQuantity());
			tPrpCmainCovernoteSchema.setJudicalCode(tPrpCPmainCovernoteSchema
					.getJudicalCode());
			tPrpCmainCovernoteSchema.setJudicalScope(tPrpCPmainCovernoteSchema
					.getJudicalScope());
			tPrpCmainCovernoteSchema
					.setAutoTransRenewFlag(tPrpCPmainCovernoteSchema
							.getAutoTransRenewFlag());
			tPrpCmainCovernoteSchema
					.setArgueSolution(tPrpCPmainCovernoteSchema
							.getArgueSolution());
			tPrpCmainCovernoteSchema.setArbitBoardName(tPrpCPmainCovernoteSchema
					.getArbitBoardName());
			tPrpCmainCovernoteSchema.setPayTimes(tPrpCPmainCovernoteSchema
					.getPayTimes());
			tPrpCmainCovernoteSchema.setEndorseTimes(tPrpCPmainCovernoteSchema
					.getEndorseTimes());
			tPrpCmainCovernoteSchema.setClaimTimes(tPrpCPmainCovernoteSchema
					.getClaimTimes());
			tPrpCmainCovernoteSchema.setMakeCom(tPrpCPmainCovernoteSchema
					.getMakeCom());
			tPrpCmainCovernoteSchema
					.setOperateSite(tPrpCPmainCovernoteSchema.getOperateSite());
			tPrpCmainCovernoteSchema.setComCode(tPrpCPmainCovernoteSchema
					.getComCode());
			tPrpCmainCovernoteSchema.setHandlerCode(tPrpCPmainCovernoteSchema
					.getHandlerCode());
			tPrpCmainCovernoteSchema
					.setHandler1Code(tPrpCPmainCovernoteSchema.getHandler1Code());
			tPrpCmainCovernoteSchema.setApproverCode(tPrpCPmainCovernoteSchema
					.getApproverCode());
			tPrpCmainCovernoteSchema
					.setUnderWriteCode(tPrpCPmainCovernoteSchema
							.getUnderWriteCode());
			tPrpCmainCovernoteSchema
					.setUnderWriteName(tPrpCPmainCovernoteSchema
							.getUnderWriteName());
			tPrpCmainCovernoteSchema
					.setOperatorCode(tPrpCPmainCovernoteSchema.getOperatorCode());
			tPrpCmainCovernoteSchema
					.setInputDate(tPrpCPmainCovernoteSchema.getInputDate());
			tPrpCmainCovernoteSchema
					.setInputHour(tPrpCPmainCovernoteSchema.getInputHour());
			tPrpCmainCovernoteSchema
					.setUnderWriteEndDate(tPrpCPmainCovernoteSchema
							.getUnderWriteEndDate());
			tPrpCmainCovernoteSchema
					.setStatisticsYM(tPrpCPmainCovernoteSchema.getStatisticsYM());
			tPrpCmainCovernoteSchema
					.setAgentCode(tPrpCPmainCovernoteSchema.getAgentCode());
			tPrpCmainCovernoteSchema.setCoinsFlag(tPrpCPmainCovernoteSchema
					.getCoinsFlag());
			tPrpCmainCovernoteSchema
					.setReinsFlag(tPrpCPmainCovernoteSchema.getReinsFlag());
			tPrpCmainCovernoteSchema.setAllinsFlag(tPrpCPmainCovernoteSchema
					.getAllinsFlag());
			tPrpCmainCovernoteSchema
					.setUnderWriteFlag(tPrpCPmainCovernoteSchema
							.getUnderWriteFlag());
			tPrpCmainCovernoteSchema.setOthFlag(tPrpCPmainCovernoteSchema
					.getOthFlag());
			tPrpCmainCovernoteSchema.setFlag(tPrpCPmainCovernoteSchema.getFlag());
			tPrpCmainCovernoteSchema
					.setDisRate1(tPrpCPmainCovernoteSchema.getDisRate1());
			tPrpCmainCovernoteSchema
					.setBusinessFlag(tPrpCPmainCovernoteSchema.getBusinessFlag());
			tPrpCmainCovernoteSchema.setUpdaterCode(tPrpCPmainCovernoteSchema
					.getUpdaterCode());
			tPrpCmainCovernoteSchema.setUpdateDate(tPrpCPmainCovernoteSchema
					.getUpdateDate());
			tPrpCmainCovernoteSchema.setUpdateHour(tPrpCPmainCovernoteSchema
					.getUpdateHour());
			tPrpCmainCovernoteSchema.setSignDate(tPrpCPmainCovernoteSchema
					.getSignDate());
			tPrpCmainCovernoteSchema.setShareHolderFlag(tPrpCPmainCovernoteSchema
					.getShareHolderFlag());
			tPrpCmainCovernoteSchema.setAgreementNo(tPrpCPmainCovernoteSchema
					.getAgreementNo());
			tPrpCmainCovernoteSchema.setInquiryNo(tPrpCPmainCovernoteSchema
					.getInquiryNo());
			tPrpCmainCovernoteSchema.setRemark(tPrpCPmainCovernoteSchema.getRemark());
			tPrpCmainCovernoteSchema.setPayMode(tPrpCPmainCovernoteSchema.getPayMode());

			this.getBLPrpCmainCovernote().setArr(tPrpCmainCovernoteSchema);
		}
	}

	/**
	 * Copies payment-plan rows, including EndorseNo and PlanStartDate, without changing any value.
	 * The plan fees stay in each row's own Currency.
	 */
	private void generatePrpCproject(BLCPolicyCovernote blCPolicy)
			throws UserException, Exception {

		int i = 0;
		PrpCPprojectSchema tPrpCPprojectSchema = null;
		PrpCprojectSchema tPrpCprojectSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPproject().getSize(); i++) {

			tPrpCPprojectSchema = blCPolicy.getBLPrpCPproject().getArr(i);

			//插入到业务表
			tPrpCprojectSchema = new PrpCprojectSchema();
			tPrpCprojectSchema.setPolicyNo(tPrpCPprojectSchema.getPolicyNo());
			tPrpCprojectSchema.setEndorseNo(tPrpCPprojectSchema.getEndorseNo());
			tPrpCprojectSchema.setSerialNo(tPrpCPprojectSchema.getSerialNo());
			tPrpCprojectSchema.setPayNo(tPrpCPprojectSchema.getPayNo());
			tPrpCprojectSchema.setPayReason(tPrpCPprojectSchema.getPayReason());
			tPrpCprojectSchema.setPlanDate(tPrpCPprojectSchema.getPlanDate());
			tPrpCprojectSchema.setCurrency(tPrpCPprojectSchema.getCurrency());
			tPrpCprojectSchema.setPlanFee(tPrpCPprojectSchema.getPlanFee());
			tPrpCprojectSchema.setDelinquentFee(tPrpCPprojectSchema
					.getDelinquentFee());
			tPrpCprojectSchema.setFlag(tPrpCPprojectSchema.getFlag());
			tPrpCprojectSchema.setPlanStartDate(tPrpCPprojectSchema.getPlanStartDate());
			this.getBLPrpCproject().setArr(tPrpCprojectSchema);

		}

	}

}
