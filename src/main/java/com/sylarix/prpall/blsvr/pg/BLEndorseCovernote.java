/*
 * Builds, stores, reverses and replays covernote endorsements, each kept as a set of P-table
 * components (head, main, customer, risk kind, risk item, cost, project, agreement, text) that
 * share one endorsement number. generate compares the stored policy with an edited copy and fills
 * those components with the stored values plus the computed changes. save then writes them,
 * together with a BLCPolicyCovernote built from the policy, in one transaction. The backWard
 * methods load one endorsement and roll the shared blPolicy back by it, and the query methods call
 * them newest first to rebuild the policy as it stood earlier. The generators for the other tables
 * stamp each row with the endorsement number of head row 0, and save and undoBack read that row
 * too, so it must exist before any of them runs.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLCPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCcost;
import com.sylarix.prpall.blsvr.cb.BLPrpCproject;
import com.sylarix.prpall.dbsvr.pg.DBPrpPheadCovernote;
import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.prpall.schema.PrpPagreementSchema;
import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.prpall.schema.PrpPcustomerSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpPprojectSchema;
import com.sylarix.prpall.schema.PrpPriskItemSchema;
import com.sylarix.prpall.schema.PrpPriskKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.util.Hashtable;
import java.util.Vector;



/**
 * Holds one endorsement's P components and the working policy blPolicy. getData, the generators
 * and every backWard call load into these same field objects, so after a backWard loop the fields
 * hold data from the endorsements loaded last, not necessarily the one the caller started from.
 */
public class BLEndorseCovernote {

	/**
	 * P-side main rows; generatePrpPmainCovernote adds one row for each main row of the edited
	 * policy.
	 */
	private BLPrpPmainCovernote blPrpPmainCovernote = new BLPrpPmainCovernote();

	private BLPrpPagreement blPrpPagreement = new BLPrpPagreement();

	private BLPrpPcost blPrpPcost = new BLPrpPcost();

	/**
	 * Row 0 supplies the endorsement number, type, class code and valid date that the generators,
	 * save, undoBack and webAfterCal read, so it must be filled before those are called.
	 */
	private BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();

	private BLPrpPcustomer blPrpPcustomer = new BLPrpPcustomer();

	private BLPrpPriskItem blPrpPriskItem = new BLPrpPriskItem();

	private BLPrpPriskKind blPrpPriskKind = new BLPrpPriskKind();

	private BLPrpPproject blPrpPproject = new BLPrpPproject();

	private BLPrpPtextCovernote blPrpPtextCovernote = new BLPrpPtextCovernote();

	/**
	 * Saved only by undoSave; getData does not load it and cancel does not cancel it.
	 */
	private BLPrpPundo blPrpPundo = new BLPrpPundo();

	/**
	 * Working policy: the query methods load the current policy into it, each backWard call rolls
	 * it back by one endorsement, undoSave writes it, and the query methods return this same
	 * instance.
	 */
	private BLPolicyCovernote blPolicy = new BLPolicyCovernote();
	
	private BLPrpCproject blPrpCproject = new BLPrpCproject();
	

	public BLPrpPagreement getBLPrpPagreement() {

		return blPrpPagreement;
	}

	public BLPrpPcost getBLPrpPcost() {

		return blPrpPcost;
	}

	public BLPrpPheadCovernote getBLPrpPheadCovernote() {

		return blPrpPheadCovernote;
	}

	public BLPrpPcustomer getBLPrpPcustomer() {

		return blPrpPcustomer;
	}

	public BLPrpPriskKind getBLPrpPriskKind() {

		return blPrpPriskKind;
	}

	public BLPrpPriskItem getBLPrpPriskItem() {

		return blPrpPriskItem;
	}

	public BLPrpPmainCovernote getBLPrpPmainCovernote() {

		return blPrpPmainCovernote;
	}

	public BLPrpPproject getBLPrpPproject() {

		return blPrpPproject;
	}

	public BLPrpPtextCovernote getBLPrpPtextCovernote() {

		return blPrpPtextCovernote;
	}

	public BLPrpPundo getBLPrpPundo() {

		return blPrpPundo;
	}

	public void setBLPrpPagreement(
			BLPrpPagreement iBLPrpPagreement) {

		blPrpPagreement = iBLPrpPagreement;
	}

	public void setBLPrpPcost(BLPrpPcost iBLPrpPcost) {

		blPrpPcost = iBLPrpPcost;
	}

	public void setBLPrpPheadCovernote(
			BLPrpPheadCovernote iBLPrpPheadCovernote) {

		blPrpPheadCovernote = iBLPrpPheadCovernote;
	}

	public void setBLPrpPcustomer(
			BLPrpPcustomer iBLPrpPcustomer) {

		blPrpPcustomer = iBLPrpPcustomer;
	}

	public void setBLPrpPriskKind(
			BLPrpPriskKind iBLPrpPriskKind) {

		blPrpPriskKind = iBLPrpPriskKind;
	}

	public void setBLPrpPriskItem(
			BLPrpPriskItem iBLPrpPriskItem) {

		blPrpPriskItem = iBLPrpPriskItem;
	}

	public void setBLPrpPmainCovernote(
			BLPrpPmainCovernote iBLPrpPmainCovernote) {

		blPrpPmainCovernote = iBLPrpPmainCovernote;
	}

	public void setBLPrpPproject(BLPrpPproject iBLPrpPproject) {

		blPrpPproject = iBLPrpPproject;
	}

	public void setBLPrpPtextCovernote(
			BLPrpPtextCovernote iBLPrpPtextCovernote) {

		blPrpPtextCovernote = iBLPrpPtextCovernote;
	}

	public void setBLPrpPundo(BLPrpPundo iBLPrpPundo) {

		blPrpPundo = iBLPrpPundo;
	}

	/**
	 * Opens its own pool on the DDCCDATASOURCE property and delegates to the pool-based overload.
	 */
	public void getData(String iEndorseNo) throws UserException,
			Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iEndorseNo);
		} catch (Exception e) {

			// An exception from the load is not rethrown: the pool is closed and the method
			// returns normally. The components keep whatever they had loaded before the failure.
			dbpool.close();
			return;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * Loads seven components by endorsement number on the caller's pool. Risk kind, risk item and
	 * undo are not loaded here, so they keep what they held before. It starts no transaction and
	 * leaves the pool open for the caller to close.
	 */
	public void getData(DbPool dbpool, String iEndorseNo)
			throws UserException, Exception {

		try {

			blPrpPheadCovernote.getData(dbpool,
					iEndorseNo);
			blPrpPmainCovernote.getData(dbpool,
					iEndorseNo);
			blPrpPcustomer.getData(dbpool, iEndorseNo);
			blPrpPagreement.getData(dbpool, iEndorseNo);
			blPrpPcost.getData(dbpool, iEndorseNo);
			blPrpPproject.getData(dbpool, iEndorseNo);
			blPrpPtextCovernote.getData(dbpool,
					iEndorseNo);
			
		} catch (Exception e) {

			throw e;
		}
	}	

	/**
	 * Writes the endorsement held in this object, together with a C-side record built from
	 * iPolicy, in one transaction on a pool of its own.
	 */
	public void save(BLPolicyCovernote iPolicy)
			throws UserException, Exception {

		BLCPolicyCovernote blCPolicyCovernote = new BLCPolicyCovernote();
		DbPool dbpool = new DbPool();
		// Both numbers come from head row 0, so generate or getData must have filled the head
		// before save is called.
		String strEndorseNo = blPrpPheadCovernote.getArr(0)
				.getEndorseNo();
		String strPolicyNo = blPrpPheadCovernote.getArr(0)
				.getPolicyNo();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// cancel runs inside the same transaction before anything is written, so if a later
			// save throws, the rollback also undoes what cancel did.
			cancel(dbpool, strEndorseNo);
			// The C-side record is built from the caller's policy argument, not from the field
			// blPolicy.
			blCPolicyCovernote.evaluateFromCToCP(iPolicy);
			blCPolicyCovernote.save(dbpool);


			blPrpPheadCovernote.save(dbpool);

			blPrpPmainCovernote.save(dbpool);

			blPrpPcustomer.save(dbpool);

			blPrpPriskKind.save(dbpool);
			blPrpPriskItem.save(dbpool);

			blPrpPcost.save(dbpool);

			blPrpPproject.save(dbpool);

			blPrpPagreement.save(dbpool);

			blPrpPtextCovernote.save(dbpool);
			
			// The commit comes only after all ten saves. Any exception rolls the whole set back
			// and is rethrown after the pool is closed in finally.
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Calls cancel on nine components, ending with main and head, the two that save writes first.
	 * It uses the caller's pool and leaves commit and rollback to the caller; save and undoSave
	 * both call it inside their transaction. blPrpPundo is not included.
	 */
	public void cancel(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {

		blPrpPriskKind.cancel(dbpool, strEndorseNo);
		blPrpPriskItem.cancel(dbpool, strEndorseNo);
		blPrpPcustomer.cancel(dbpool, strEndorseNo);
		blPrpPagreement.cancel(dbpool, strEndorseNo);
		blPrpPtextCovernote.cancel(dbpool, strEndorseNo);
		blPrpPproject.cancel(dbpool, strEndorseNo);
		blPrpPcost.cancel(dbpool, strEndorseNo);
		blPrpPmainCovernote.cancel(dbpool, strEndorseNo);
		blPrpPheadCovernote.cancel(dbpool, strEndorseNo);
	}

	/**
	 * Lets six components adjust themselves from the policy before saving; main, head and text are
	 * not called.
	 */
	public void settleBeforeSave(BLPolicyCovernote iPolicy)
			throws UserException, Exception {

		blPrpPcustomer.settleBeforeSave(iPolicy);
		blPrpPriskKind.settleBeforeSave(iPolicy);
		blPrpPriskItem.settleBeforeSave(iPolicy);
		blPrpPcost.settleBeforeSave(iPolicy);

		blPrpPproject.settleBeforeSave(iPolicy);
		blPrpPagreement.settleBeforeSave(iPolicy);


	}

	/**
	 * Reverts the endorsement in head row 0. backWard reloads it and rolls blPolicy back one step,
	 * then undoSave cancels the endorsement rows and writes the rolled-back policy. blPolicy must
	 * already hold the current policy, because backWard applies the rollback to whatever it
	 * contains.
	 */
	public void undoBack() throws UserException, Exception {

		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		prpPheadCovernoteSchema = getBLPrpPheadCovernote()
				.getArr(0);
		backWard(prpPheadCovernoteSchema.getEndorseNo());
		undoSave();
	}

	/**
	 * Loads the endorsement on a pool of its own. It then replaces blPolicy's main, cost and
	 * project with what the matching P component's backWard returns for the policy's current C
	 * object. The pool-based overload below skips the project step.
	 */
	public void backWard(String strEndorseNo)
			throws UserException, Exception {

		getData(strEndorseNo);
		blPolicy.setBLPrpCmainCovernote(getBLPrpPmainCovernote()
				.backWard(blPolicy.getBLPrpCmainCovernote()));
		blPolicy.setBLPrpCcost(getBLPrpPcost().backWard(
				blPolicy.getBLPrpCcost()));
		blPolicy.setBLPrpCproject(getBLPrpPproject().backWard(
				blPolicy.getBLPrpCproject()));

	}

	/**
	 * Writes the undo in one transaction: the cancels, the rolled-back policy and the undo record
	 * either all commit or all roll back.
	 */
	public void undoSave() throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
			try {
			dbpool.beginTransaction();
			// Every loaded head row is cancelled, not only row 0, so if several endorsements were
			// loaded into the head, all of them are cancelled in this transaction.
			for (int i = 0; i < getBLPrpPheadCovernote().getSize(); i++) {
				String strEndorseNo = getBLPrpPheadCovernote()
						.getArr(i).getEndorseNo();
				cancel(dbpool, strEndorseNo);
			}
			// saveForEndor writes blPolicy as backWard left it; if it or the undo record fails,
			// the cancels above are rolled back as well.
			blPolicy.saveForEndor(dbpool);
			blPrpPundo.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rebuilds the policy as of strBackWardDate by unwinding every approved endorsement
	 * (UnderWriteFlag 1 or 3) whose ValidDate is later, latest input first. Example: endorsements
	 * A, B and C, each input and valid after the one before, with the date between A's and B's.
	 * The query returns C then B, both are unwound, and blPolicy is left as it stood after A.
	 */
	public BLPolicyCovernote getBackWardPolicy(String strPolicyNo,String strBackWardDate) throws UserException,Exception {

		// A local head object runs the query, so the field blPrpPheadCovernote is not replaced by
		// the query result; each backWard call still loads into the field components.
		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		// Values are quote-doubled by escapeLiteral before being placed inside the SQL string
		// literals.
		String iWherePart = "PolicyNo = '" + escapeLiteral(strPolicyNo) + "'"
					 + " AND ValidDate >'" + escapeLiteral(strBackWardDate) + "'"
					 + " AND UnderWriteFlag in ('1', '3')"
					+ " ORDER BY InputDate DESC,EndorseTimes DESC ";
		int i = 0;
		
		// blPolicy must start from the current stored policy, because each backWard call below
		// rolls back whatever it holds.
		blPolicy.getData(strPolicyNo);

		blPrpPheadCovernote.query(iWherePart, 0);
		for (i = 0; i < blPrpPheadCovernote.getSize(); i++){			
			prpPheadCovernoteSchema = blPrpPheadCovernote
				.getArr(i);
			backWard(prpPheadCovernoteSchema.getEndorseNo());
		}
		return blPolicy;
	}
	
	/**
	 * Unwinds every endorsement with UnderWriteFlag 1 or 3, newest EndorDate first and then
	 * highest EndorseNo, so blPolicy ends as the policy stood before all of them. Endorsements
	 * with any other flag, such as the "0" that generatePrpPheadCovernote sets, are not unwound.
	 */
	public BLPolicyCovernote getOriginalPolicy(String strPolicyNo)
			throws UserException, Exception {

		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		String iWherePart = "PolicyNo='" + escapeLiteral(strPolicyNo) + "'"
					+ " AND UnderWriteFlag IN ('1','3')"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";
		int i = 0;
		blPolicy.getData(strPolicyNo);
		blPrpPheadCovernote.query(iWherePart, 0);
		for (i = 0; i < blPrpPheadCovernote.getSize(); i++) {
			prpPheadCovernoteSchema = blPrpPheadCovernote
					.getArr(i);
			backWard(prpPheadCovernoteSchema.getEndorseNo());
		}
		return blPolicy;

	}

	/**
	 * Returns the policy as it stood just after strEndorseNo, together with this object loaded
	 * with that endorsement's P rows and settled against it.
	 */
	public Vector find(String strEndorseNo) throws UserException,
			Exception {

		Vector vecReturn = new Vector();
		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
		PrpCriskItemSchema prpCriskItemSchema = new PrpCriskItemSchema();
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		String strWherePart = "";
		int icurr = 0;
		int i = 0;
		// getInfo fetches the head of the given endorsement; its policy number, date and number
		// bound the query below.
		dbPrpPheadCovernote.getInfo(strEndorseNo);
		blPolicy.getData(dbPrpPheadCovernote.getPolicyNo());
		// Matches the given endorsement and every one with an equal or later date and an equal or
		// higher number, with no UnderWriteFlag filter. Because of the descending order, the given
		// endorsement is the last row whenever it matches.
		strWherePart = "PolicyNo='" + escapeLiteral(dbPrpPheadCovernote.getPolicyNo().trim())
				+ "'" + " AND EndorDate>='"
				+ escapeLiteral(dbPrpPheadCovernote.getEndorDate().trim()) + "'"
				+ " AND EndorseNo>='"
				+ escapeLiteral(dbPrpPheadCovernote.getEndorseNo().trim()) + "'"
				+ " ORDER BY EndorDate DESC,EndorseNo DESC";
		blPrpPheadCovernote.query(strWherePart, 0);
		// A single row means only the given endorsement matched, so nothing is unwound; its rows
		// are loaded and settled against the current policy.
		if (blPrpPheadCovernote.getSize() == 1) {
			getData(strEndorseNo);
			settle(blPolicy);
			vecReturn.add(blPolicy);
			vecReturn.add(this);
			return vecReturn;
		}
		// Example with rows N3, N2, N1, where N1 is the given endorsement: i=0 unwinds N3; i=1
		// unwinds N2 and, since 1 equals size-2, takes N1 from row i+1 and stops. N1 itself is
		// loaded but not unwound. With no rows the loop is skipped and the given number is loaded
		// unchanged.
		for (i = 0; i < blPrpPheadCovernote.getSize(); i++) {
			prpPheadCovernoteSchema = blPrpPheadCovernote
					.getArr(i);
			backWard(prpPheadCovernoteSchema.getEndorseNo());
			if (i == blPrpPheadCovernote.getSize() - 2) {
				strEndorseNo = blPrpPheadCovernote
						.getArr(i + 1).getEndorseNo();
				break;
			}
		}
		getData(strEndorseNo);
		settle(blPolicy);
		// Element 0 is the rebuilt policy and element 1 is this endorsement object.
		vecReturn.add(blPolicy);
		vecReturn.add(this);
		return vecReturn;
	}

	/**
	 * Lets cost, risk item and project reconcile themselves with the policy, in that order; find
	 * calls it after the endorsement rows are loaded.
	 */
	public void settle(BLPolicyCovernote iPolicy)
			throws UserException, Exception {

		blPrpPcost.settle(iPolicy);
		blPrpPriskItem.settle(iPolicy);
		blPrpPproject.settle(iPolicy);
	}

	/**
	 * Works like getBackWardPolicy but orders only by EndorseTimes descending and returns the
	 * policy and this object in a Vector. It unwinds approved endorsements valid after
	 * strDamageDate, so the result is the policy as of that date.
	 */
	public Vector findForEndorBefore(String strPolicyNo, String strDamageDate)
			throws UserException, Exception {

		Vector vecReturn = new Vector();

		int icurr = 0;
		int i = 0;
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();

		blPolicy.getData(strPolicyNo);

		String iWherePart = "PolicyNo = '" + escapeLiteral(strPolicyNo) + "' AND ValidDate >'"
				+ escapeLiteral(strDamageDate) + "'" + " AND UnderWriteFlag in ('1','3') "
				+ " ORDER BY EndorseTimes DESC ";
		blPrpPheadCovernote.query(iWherePart, 0);
		// With no rows the early return yields the same pair the loop would produce, the current
		// policy and this object.
		if (blPrpPheadCovernote.getSize() == 0) {

			vecReturn.add(blPolicy);
			vecReturn.add(this);
			return vecReturn;
		}

		for (i = 0; i < blPrpPheadCovernote.getSize(); i++) {

			prpPheadCovernoteSchema = blPrpPheadCovernote
					.getArr(i);
			backWard(prpPheadCovernoteSchema.getEndorseNo());
		}

		vecReturn.add(blPolicy);
		vecReturn.add(this);
		return vecReturn;
	}

	/**
	 * Hands both the policy and this endorsement object to a new BLPrpPtextCovernoteUsual, whose
	 * generateUsual builds the endorsement text.
	 */
	public void generatePtext(BLPolicyCovernote iPolicy)
			throws UserException, Exception {

		BLPrpPtextCovernoteUsual blPrpPtextCovernoteUsual = new BLPrpPtextCovernoteUsual();
		
		{
			blPrpPtextCovernoteUsual.generateUsual(iPolicy, this);
		}
	}

	/**
	 * Reloads the stored policy by the edited policy's number, fills the P components from the
	 * stored-versus-edited comparison, then lets webAfterCal extend the payment plan. The
	 * parameter shadows the field blPolicy, so the field is not touched. The edited policy is also
	 * changed in place by the main and agreement generators, and the same instance is returned.
	 */
	public BLPolicyCovernote generate(BLPolicyCovernote blPolicy)
			throws UserException, Exception {
		BLPolicyCovernote PolicyOld = new BLPolicyCovernote();
		int intReturn = -1;

		PolicyOld.getData(blPolicy.getBLPrpCmainCovernote().getArr(0).getPolicyNo());
		evaluateFromPolicyToEndor(PolicyOld, blPolicy);
		blPolicy = webAfterCal(blPolicy);

		return blPolicy;
	}

	/**
	 * Reads the endorsement type from head row 0, which generatePrpPheadCovernote does not set, so
	 * the type must be on the head before generate runs.
	 */
	public BLPolicyCovernote webAfterCal(BLPolicyCovernote blPolicy)
			throws UserException, Exception {
		PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
		String strClassCode = "";
		String strEndorType = "";
		String strValidDate = "";

		strClassCode = blPrpPheadCovernote.getArr(0).getClassCode();
		strEndorType = blPrpPheadCovernote.getArr(0).getEndorType();

		// only these endorsement types append the payment plan
		if (strEndorType.equals("01") || strEndorType.equals("19")
				|| strEndorType.equals("21") || strEndorType.equals("62")) {
			for (int i = 0; i < blPrpPcost.getSize(); i++) {
				prpPcostSchema = blPrpPcost.getArr(i);
				if (Double.parseDouble(ChgData.chgStrZero(prpPcostSchema
						.getChgPremium1())) != 0.0) {
					break;
				}
			}
			// The valid date passed to Append also comes from head row 0 and is not set by the
			// head generator. The P cost rows that Append receives are those just built by
			// generatePrpPcost.
			strValidDate = blPrpPheadCovernote.getArr(0).getValidDate();
			blPolicy.getBLPrpCproject().Append(blPrpPcost, strValidDate);
			return blPolicy;
		}

		return blPolicy;
	}

	/**
	 * The head is filled first. The other seven generators each stamp their rows with head row 0's
	 * endorsement number, which the head step leaves unchanged. If the edited policy has fewer
	 * rows than the stored one for a table, that generator only prints to stderr and returns, so
	 * that table gets no P rows while the others are still built.
	 */
	public void evaluateFromPolicyToEndor(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		generatePrpPheadCovernote(iPolicyOld, iPolicyNew);
		generatePrpPmainCovernote(iPolicyOld, iPolicyNew);
		generatePrpPcustomer(iPolicyOld, iPolicyNew);
		generatePrpPriskKind(iPolicyOld, iPolicyNew);
		generatePrpPriskItem(iPolicyOld, iPolicyNew);
		generatePrpPcost(iPolicyOld, iPolicyNew);
		generatePrpPproject(iPolicyOld, iPolicyNew);
		generatePrpPagreement(iPolicyOld, iPolicyNew);
	}

	/**
	 * Pairs edited agreement rows with stored ones by position rather than by key.
	 */
	private void generatePrpPagreement(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew)
			throws UserException, Exception {

		int i = 0;
		int intOld = 0;
		int intflag = 0;
		int agreementcounter = iPolicyNew.getBLPrpCagreement().getSize();
		PrpPagreementSchema prpPagreementSchema = null;
		PrpCagreementSchema prpCagreementOldSchema = null;
		PrpCagreementSchema prpCagreementNewSchema = null;
		PrpCagreementSchema[] arrCagreementSchema = null;
		// The edited list is ungrouped into an array, emptied by removing row 0 as many times as
		// it had rows, and refilled from the array. This leaves the edited policy itself in
		// ungrouped form, and the comparison below runs on that form.
		arrCagreementSchema = iPolicyNew.getBLPrpCagreement().ungroup();

		for (int j = 0; j < agreementcounter; j++) {

			iPolicyNew.getBLPrpCagreement().remove(0);
		}

		for (int j = 0; j < arrCagreementSchema.length; j++) {
			iPolicyNew.getBLPrpCagreement().setArr(
					arrCagreementSchema[j]);
		}

		// When the edited table is shorter, no exception reaches the caller; the only sign is the
		// stderr line.
		if (iPolicyNew.getBLPrpCagreement().getSize() < iPolicyOld
				.getBLPrpCagreement().getSize()) {

			System.err
					.println("BLEndorseCovernote.generatePrpPagreement: new.size<old.size !!!");
			return;
		}

		// Example with stored rows O0, O1 and edited rows N0 (empty flag), N1 (flag starting 'I'),
		// N2, N3. N0 pairs with O0, N1 serves as its own base, N2 pairs with O1, and N3 finds no
		// stored row left and is skipped.
		for (i = 0; i < iPolicyNew.getBLPrpCagreement().getSize(); i++) {

			prpCagreementNewSchema = iPolicyNew
					.getBLPrpCagreement().getArr(i);
			if (prpCagreementNewSchema.getFlag().length() > 0
					&& prpCagreementNewSchema.getFlag().charAt(0) == 'I') {
				prpCagreementOldSchema = prpCagreementNewSchema;
			} else if (intOld < iPolicyOld.getBLPrpCagreement().getSize()) {
				prpCagreementOldSchema = iPolicyOld
						.getBLPrpCagreement().getArr(intOld);
				intOld++;

			} else {
				// No stored row is left to pair with, so this row is skipped; intflag is cleared
				// at the end of the iteration for the next row.
				intflag = 1;
			}

			if (intflag == 0) {
				// The P row carries the base row's clause data; only the flag comes from the
				// edited row.
				prpPagreementSchema = new PrpPagreementSchema();
				prpPagreementSchema
						.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
								.getEndorseNo());
				prpPagreementSchema.setPolicyNo(prpCagreementOldSchema
						.getPolicyNo());
				prpPagreementSchema
						.setRiskCode(prpCagreementOldSchema
								.getRiskCode());
				prpPagreementSchema.setSerialNo(prpCagreementOldSchema
						.getSerialNo());
				prpPagreementSchema.setLineNo(prpCagreementOldSchema
						.getLineNo());
				prpPagreementSchema
						.setClauseCode(prpCagreementOldSchema
								.getClauseCode());
				prpPagreementSchema.setClauses(prpCagreementOldSchema
						.getClauses());
				prpPagreementSchema
						.setTitleFlag(prpCagreementOldSchema
								.getTitleFlag());
				prpPagreementSchema.setFlag(prpCagreementNewSchema
						.getFlag());
				getBLPrpPagreement().setArr(prpPagreementSchema);
			}

			intflag = 0;
		}
		return;
	}

	/**
	 * Builds one P cost row per edited cost row. Each P row holds the stored amounts and premiums
	 * in all three currency sets plus the change from stored to edited.
	 */
	private void generatePrpPcost(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		PrpPcostSchema prpPcostSchema = null;
		PrpCcostSchema prpCcostOldSchema = null;
		PrpCcostSchema prpCcostNewSchema = null;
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
		if (iPolicyNew.getBLPrpCcost().getSize() < iPolicyOld
				.getBLPrpCcost().getSize()) {

			System.err
					.println("BLEndorseCovernote.generatePrpPcost: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCcost().getSize(); i++) {

			prpCcostNewSchema = iPolicyNew
					.getBLPrpCcost().getArr(i);
			// A row whose flag starts with 'I' has no stored counterpart, so it becomes its own
			// base and its full amounts and premiums become the changes.
			if (prpCcostNewSchema.getFlag().length() > 0
					&& prpCcostNewSchema.getFlag().charAt(0) == 'I') {
				prpCcostOldSchema = prpCcostNewSchema;
				dbChgAmount = Double.parseDouble(ChgData.chgStrZero(prpCcostNewSchema.getAmount()));
				dbChgPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCcostNewSchema.getPremium()));
				dbChgAmount1 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostNewSchema.getAmount1()));
				dbChgPremium1 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostNewSchema.getPremium1()));
				dbChgAmount2 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostNewSchema.getAmount2()));
				dbChgPremium2 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostNewSchema.getPremium2()));

			} else {
				// Other rows are matched by currency through search, which returns -1 when no
				// stored row has that currency.
				icurr = iPolicyOld.getBLPrpCcost().search(prpCcostNewSchema.getCurrency());
				if (icurr > -1) {
					prpCcostOldSchema = iPolicyOld.getBLPrpCcost().getArr(
							icurr);

					dbAmountOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema.getAmount()));
					dbPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema
							.getPremium()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getAmount()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getPremium()));
					// Example: stored amount 100000 and premium 500, edited amount 150000 and
					// premium 700. The changes are 50000 and 200, and the P row keeps 100000 and
					// 500 as its amount and premium. Sets 1 and 2 are handled the same way below.
					dbChgAmount = dbAmountNew - dbAmountOld;
					dbChgPremium = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema
							.getAmount1()));
					dbPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema
							.getPremium1()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getAmount1()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getPremium1()));
					dbChgAmount1 = dbAmountNew - dbAmountOld;
					dbChgPremium1 = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema
							.getAmount2()));
					dbPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCcostOldSchema
							.getPremium2()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getAmount2()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCcostNewSchema.getPremium2()));
					dbChgAmount2 = dbAmountNew - dbAmountOld;
					dbChgPremium2 = dbPremiumNew - dbPremiumOld;

				} else {
					// An edited row whose currency has no stored match gets zero for all six
					// changes.
					dbChgAmount = dbChgPremium = dbChgAmount1 = dbChgPremium1 = dbChgAmount2 = dbChgPremium2 = 0;
				}
			}
			// Amounts, premiums, currencies and exchange rates are taken from the base row, so for
			// a matched row the P row records the values before the endorsement.
			prpPcostSchema = new PrpPcostSchema();
			prpPcostSchema.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
					.getEndorseNo());
			prpPcostSchema.setPolicyNo(prpCcostOldSchema.getPolicyNo());
			prpPcostSchema.setRiskCode(prpCcostOldSchema.getRiskCode());
			prpPcostSchema.setCurrency(prpCcostOldSchema.getCurrency());
			prpPcostSchema.setAmount(prpCcostOldSchema.getAmount());
			prpPcostSchema.setPremium(prpCcostOldSchema.getPremium());

			prpPcostSchema.setCurrency1(prpCcostOldSchema.getCurrency1());
			prpPcostSchema
					.setExchangeRate1(prpCcostOldSchema.getExchangeRate1());
			prpPcostSchema.setAmount1(prpCcostOldSchema.getAmount1());
			prpPcostSchema.setPremium1(prpCcostOldSchema.getPremium1());

			prpPcostSchema.setCurrency2(prpCcostOldSchema.getCurrency2());
			prpPcostSchema
					.setExchangeRate2(prpCcostOldSchema.getExchangeRate2());
			prpPcostSchema.setAmount2(prpCcostOldSchema.getAmount2());
			prpPcostSchema.setPremium2(prpCcostOldSchema.getPremium2());

			prpPcostSchema.setFlag(prpCcostNewSchema.getFlag());
			// The differences are doubles, so for example 0.3 - 0.1 gives 0.19999999999999998.
			// Each change goes through Str.round twice, with 8 and then 2 as the second argument,
			// before being stored as a string.
			prpPcostSchema.setChgAmount(String.valueOf(Str.round(Str.round(
			dbChgAmount, 8), 2)));
			prpPcostSchema.setChgPremium(String.valueOf(Str.round(Str.round(
			dbChgPremium, 8), 2)));

			prpPcostSchema.setChgAmount1(String.valueOf(Str.round(Str.round(
			dbChgAmount1, 8), 2)));
			prpPcostSchema.setChgPremium1(String.valueOf(Str.round(Str.round(
			dbChgPremium1, 8), 2)));

			prpPcostSchema.setChgAmount2(String.valueOf(Str.round(Str.round(
			dbChgAmount2, 8), 2)));
			prpPcostSchema.setChgPremium2(String.valueOf(Str.round(Str.round(
			dbChgPremium2, 8), 2)));

			getBLPrpPcost().setArr(prpPcostSchema);
		}

		return;
	}

	/**
	 * Fills the existing head row 0 from the edited policy's first main row. It does not set the
	 * endorsement number, type or valid date, which must already be on the row.
	 */
	private void generatePrpPheadCovernote(BLPolicyCovernote blPolicyOld,
			BLPolicyCovernote blPolicyNew) throws UserException,
			Exception {
		
		blPrpPheadCovernote.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getPolicyNo());
		blPrpPheadCovernote.getArr(0).setPrintNo("");
		blPrpPheadCovernote.getArr(0).setClassCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getClassCode());
		blPrpPheadCovernote.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getRiskCode());
		// EndorseTimes comes from the stored policy rather than the edited one.
		blPrpPheadCovernote.getArr(0).setEndorseTimes(blPolicyOld.getBLPrpCmainCovernote().getArr(0).getEndorseTimes());
		blPrpPheadCovernote.getArr(0).setInsuredCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getInsuredCode());
		blPrpPheadCovernote.getArr(0).setInsuredName(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getInsuredName());
		blPrpPheadCovernote.getArr(0).setLanguage(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getLanguage());
		blPrpPheadCovernote.getArr(0).setPolicyType(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getPolicyType());
		blPrpPheadCovernote.getArr(0).setHandlerCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getHandlerCode());
		blPrpPheadCovernote.getArr(0).setHandler1Code(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getHandler1Code());
		// Print number, approver and underwriting fields are cleared so the new endorsement
		// carries none from the policy.
		blPrpPheadCovernote.getArr(0).setApproverCode("");
		blPrpPheadCovernote.getArr(0).setUnderWriteCode("");
		blPrpPheadCovernote.getArr(0).setUnderWriteName("");
		blPrpPheadCovernote.getArr(0).setComCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getComCode());
		blPrpPheadCovernote.getArr(0).setAgentCode(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getAgentCode());	
		blPrpPheadCovernote.getArr(0).setStatisticsYM(blPolicyNew.getBLPrpCmainCovernote().getArr(0).getStatisticsYM());
		blPrpPheadCovernote.getArr(0).setUnderWriteEndDate("");
		// "0" keeps the endorsement out of the unwinding queries above, which select only
		// UnderWriteFlag 1 or 3.
		blPrpPheadCovernote.getArr(0).setUnderWriteFlag("0");
		blPrpPheadCovernote.getArr(0).setFlag("");
		
		
		
	}

	/**
	 * Matches customers by SerialNo instead of by position and copies every field of the base row.
	 * Only the flag comes from the edited row, and no change values are computed.
	 */
	private void generatePrpPcustomer(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		int i = 0;
		PrpPcustomerSchema prpPcustomerSchema = null;
		PrpCcustomerSchema prpCcustomerOldSchema = null;
		PrpCcustomerSchema prpCcustomerNewSchema = null;
		Hashtable oldInsuredHash = new Hashtable();

		for (i = 0; i < iPolicyOld.getBLPrpCcustomer().getSize(); i++) {
			prpCcustomerOldSchema = iPolicyOld
					.getBLPrpCcustomer().getArr(i);
			// Stored customers are indexed by SerialNo; if two share a serial number, the later
			// one replaces the earlier in the table.
			oldInsuredHash.put(prpCcustomerOldSchema.getSerialNo(),
					prpCcustomerOldSchema);
		}

		if (iPolicyNew.getBLPrpCcustomer().getSize() < iPolicyOld
				.getBLPrpCcustomer().getSize()) {
			System.err
					.println("BLEndorseCovernote.generatePrpPcustomer: new.size<old.size !!!");
			return;
		}

		// Edited rows whose flag starts with 'I' are their own base; all others look up the stored
		// row with the same serial number.
		for (i = 0; i < iPolicyNew.getBLPrpCcustomer().getSize(); i++) {
			prpCcustomerNewSchema = iPolicyNew
					.getBLPrpCcustomer().getArr(i);
			if (prpCcustomerNewSchema.getFlag().length() > 0
					&& prpCcustomerNewSchema.getFlag().charAt(0) == 'I') {
				prpCcustomerOldSchema = prpCcustomerNewSchema;
			} else {
				prpCcustomerOldSchema = (PrpCcustomerSchema) oldInsuredHash
						.get(prpCcustomerNewSchema.getSerialNo());
			}

			prpPcustomerSchema = new PrpPcustomerSchema();
			prpPcustomerSchema.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
					.getEndorseNo());
			prpPcustomerSchema.setPolicyNo(prpCcustomerOldSchema
					.getPolicyNo());

			prpPcustomerSchema.setRiskCode(prpCcustomerOldSchema
					.getRiskCode());
			prpPcustomerSchema.setRelateSerialNo(prpCcustomerOldSchema
					.getRelateSerialNo());
			prpPcustomerSchema.setSerialNo(prpCcustomerOldSchema.getSerialNo());
			prpPcustomerSchema.setLanguage(prpCcustomerOldSchema
					.getLanguage());
			prpPcustomerSchema.setInsuredType(prpCcustomerOldSchema
					.getInsuredType());
			prpPcustomerSchema.setInsuredCode(prpCcustomerOldSchema
					.getInsuredCode());
			prpPcustomerSchema.setInsuredName(prpCcustomerOldSchema
					.getInsuredName());
			prpPcustomerSchema
					.setInsuredAddress(prpCcustomerOldSchema
							.getInsuredAddress());
			prpPcustomerSchema
					.setInsuredNature(prpCcustomerOldSchema
							.getInsuredNature());
			prpPcustomerSchema.setInsuredFlag(prpCcustomerOldSchema
					.getInsuredFlag());
			prpPcustomerSchema
					.setInsuredIdentity(prpCcustomerOldSchema
							.getInsuredIdentity());
			prpPcustomerSchema
					.setIdentifyType(prpCcustomerOldSchema
							.getIdentifyType());
			prpPcustomerSchema.setIdentifyNumber(prpCcustomerOldSchema
					.getIdentifyNumber());
			prpPcustomerSchema
					.setCreditLevel(prpCcustomerOldSchema
							.getCreditLevel());
			prpPcustomerSchema
					.setPossessNature(prpCcustomerOldSchema
							.getPossessNature());
			prpPcustomerSchema
					.setBusinessSource(prpCcustomerOldSchema
							.getBusinessSource());
			prpPcustomerSchema
					.setBusinessSort(prpCcustomerOldSchema
							.getBusinessSort());
			prpPcustomerSchema
					.setOccupationCode(prpCcustomerOldSchema
							.getOccupationCode());
			prpPcustomerSchema
					.setEducationCode(prpCcustomerOldSchema
							.getEducationCode());
			prpPcustomerSchema.setBank(prpCcustomerOldSchema.getBank());
			prpPcustomerSchema.setAccount(prpCcustomerOldSchema
					.getAccount());
			prpPcustomerSchema.setLinkerName(prpCcustomerOldSchema
					.getLinkerName());
			prpPcustomerSchema
					.setPostAddress(prpCcustomerOldSchema
							.getPostAddress());
			prpPcustomerSchema
					.setPostCode(prpCcustomerOldSchema.getPostCode());
			prpPcustomerSchema
					.setPhoneNumber(prpCcustomerOldSchema
							.getPhoneNumber());
			prpPcustomerSchema.setMobile(prpCcustomerOldSchema
					.getMobile());
			prpPcustomerSchema.setEmail(prpCcustomerOldSchema
					.getEmail());
			prpPcustomerSchema
					.setBenefitRate(prpCcustomerOldSchema
							.getBenefitRate());
			prpPcustomerSchema
					.setBenefitFlag(prpCcustomerOldSchema
							.getBenefitFlag());
			prpPcustomerSchema.setFlag(prpCcustomerNewSchema.getFlag());
			getBLPrpPcustomer().setArr(prpPcustomerSchema);
		}

		return;
	}

	/**
	 * Matches risk items by ItemKindNo and skips any edited row that has no base row, instead of
	 * failing.
	 */
	private void generatePrpPriskItem(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		int j = 0;
		PrpPriskItemSchema prpPriskItemSchema = null;
		PrpCriskItemSchema prpCriskItemOldSchema = null;
		PrpCriskItemSchema prpCriskItemNewSchema = null;
		PrpCriskItemSchema prpCriskItemSchemaTmp = null;
		String strFlag = "";
		Hashtable hashItemKind = new Hashtable();

		// Here the size check runs before the index is built, unlike the customer generator.
		if (iPolicyNew.getBLPrpCriskItem().getSize() < iPolicyOld
				.getBLPrpCriskItem().getSize()) {
			System.err
					.println("BLEndorseCovernote.generatePrpPriskItem: new.size<old.size !!!");
			return;
		}

		for (int i = 0; i < iPolicyOld.getBLPrpCriskItem().getSize(); i++) {
			prpCriskItemSchemaTmp = iPolicyOld
					.getBLPrpCriskItem().getArr(i);
			// Appending "" turns the ItemKindNo into a string, so the later lookups use the same
			// key form whatever type the getter returns.
			hashItemKind.put(prpCriskItemSchemaTmp.getItemKindNo() + "",
					prpCriskItemSchemaTmp);
		}

		for (int i = 0; i < iPolicyNew.getBLPrpCriskItem().getSize(); i++) {
			prpCriskItemNewSchema = iPolicyNew
					.getBLPrpCriskItem().getArr(i);
			// A non-empty flag starting with 'I' makes the edited row its own base; any other
			// flag, or an empty one, looks up the stored row. A failed lookup skips the row with
			// continue, so an unmatched edited item produces no P row.
			if (prpCriskItemNewSchema.getFlag().length() > 0) {
				if (prpCriskItemNewSchema.getFlag().charAt(0) == 'I') {
					prpCriskItemOldSchema = prpCriskItemNewSchema;
				} else {
					prpCriskItemOldSchema = (PrpCriskItemSchema) hashItemKind
							.get(prpCriskItemNewSchema.getItemKindNo() + "");
				}
				if (prpCriskItemOldSchema == null) {
					continue;
				}
			} else {
				prpCriskItemOldSchema = (PrpCriskItemSchema) hashItemKind
						.get(prpCriskItemNewSchema.getItemKindNo() + "");
				if (prpCriskItemOldSchema == null) {
					continue;
				}
			}

			prpPriskItemSchema = new PrpPriskItemSchema();
			prpPriskItemSchema.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
					.getEndorseNo());
			prpPriskItemSchema.setPolicyNo(prpCriskItemOldSchema
					.getPolicyNo());
			prpPriskItemSchema.setRiskCode(prpCriskItemOldSchema
					.getRiskCode());
			prpPriskItemSchema.setItemKindNo(prpCriskItemOldSchema
					.getItemKindNo());
			prpPriskItemSchema.setFamilyNo(prpCriskItemOldSchema.getFamilyNo());
			prpPriskItemSchema.setFamilyName(prpCriskItemOldSchema
					.getFamilyName());
			prpPriskItemSchema.setKindCode(prpCriskItemOldSchema
					.getKindCode());
			prpPriskItemSchema.setKindName(prpCriskItemOldSchema
					.getKindName());
			prpPriskItemSchema.setItemNo(prpCriskItemOldSchema.getItemNo());
			prpPriskItemSchema.setItemCode(prpCriskItemOldSchema
					.getItemCode());
			prpPriskItemSchema
					.setItemDetailName(prpCriskItemOldSchema
							.getItemDetailName());
			prpPriskItemSchema.setModeCode(prpCriskItemOldSchema
					.getModeCode());
			prpPriskItemSchema.setModeName(prpCriskItemOldSchema
					.getModeName());
			prpPriskItemSchema.setStartDate(prpCriskItemOldSchema
					.getStartDate());
			prpPriskItemSchema
					.setStartHour(prpCriskItemOldSchema.getStartHour());
			prpPriskItemSchema.setEndDate(prpCriskItemOldSchema
					.getEndDate());
			prpPriskItemSchema.setEndHour(prpCriskItemOldSchema
					.getEndHour());
			prpPriskItemSchema.setModel(prpCriskItemOldSchema
					.getModel());
			prpPriskItemSchema.setBuyDate(prpCriskItemOldSchema
					.getBuyDate());
			prpPriskItemSchema.setAddressNo(prpCriskItemOldSchema.getAddressNo());
			prpPriskItemSchema.setCalculateFlag(prpCriskItemOldSchema
					.getCalculateFlag());
			prpPriskItemSchema.setCurrency(prpCriskItemOldSchema
					.getCurrency());
			prpPriskItemSchema.setUnitAmount(prpCriskItemOldSchema.getUnitAmount());
			prpPriskItemSchema.setQuantity(prpCriskItemOldSchema.getQuantity());
			prpPriskItemSchema.setUnit(prpCriskItemOldSchema.getUnit());
			prpPriskItemSchema.setValue(prpCriskItemOldSchema.getValue());
			prpPriskItemSchema.setAmount(prpCriskItemOldSchema.getAmount());
			prpPriskItemSchema.setRatePeriod(prpCriskItemOldSchema.getRatePeriod());
			prpPriskItemSchema.setRate(prpCriskItemOldSchema.getRate());
			prpPriskItemSchema.setShortRateFlag(prpCriskItemOldSchema
					.getShortRateFlag());
			prpPriskItemSchema
					.setShortRate(prpCriskItemOldSchema.getShortRate());
			prpPriskItemSchema.setBasePremium(prpCriskItemOldSchema.getBasePremium());
			prpPriskItemSchema.setBenchMarkPremium(prpCriskItemOldSchema
					.getBenchMarkPremium());
			prpPriskItemSchema.setDiscount(prpCriskItemOldSchema.getDiscount());
			prpPriskItemSchema.setAdjustRate(prpCriskItemOldSchema.getAdjustRate());
			prpPriskItemSchema.setPremium(prpCriskItemOldSchema.getPremium());
			prpPriskItemSchema.setDeductibleRate(prpCriskItemOldSchema
					.getDeductibleRate());
			prpPriskItemSchema.setDeductible(prpCriskItemOldSchema
					.getDeductible());

			// The P flag keeps the base flag from its second character on, prefixed with the
			// edited row's first character, or a space if the edited flag is empty. Example: base
			// "A9" and edited "U" give "U9"; base "A9" and edited "" give " 9". For an 'I' row the
			// base is the edited row, so the flag is kept as it is.
			strFlag = prpCriskItemOldSchema.getFlag();
			if (strFlag.length() > 0) {
				strFlag = strFlag.substring(1);
			}
			if (prpCriskItemNewSchema.getFlag().length() > 0) {
				strFlag = prpCriskItemNewSchema.getFlag().charAt(0) + strFlag;
			} else {
				strFlag = " " + strFlag;
			}
			prpPriskItemSchema.setFlag(strFlag);
			// Change values are set only when the edited flag is non-empty. An 'I' row records its
			// full quantity, amount and premium; any other flagged row records edited minus
			// stored.
			if (prpCriskItemNewSchema.getFlag().length() > 0) {
				if (prpPriskItemSchema.getFlag().charAt(0) == 'I') {
					prpPriskItemSchema.setChgQuantity(prpCriskItemNewSchema
							.getQuantity());
					prpPriskItemSchema.setChgAmount(prpCriskItemNewSchema
							.getAmount());
					prpPriskItemSchema.setChgPremium(prpCriskItemNewSchema
							.getPremium());
				} else {
					// Example: stored quantity 2 and edited 5 give ChgQuantity "3.0". These
					// differences are stored without the rounding used for cost.
					double dblQuantityNew = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemNewSchema.getQuantity()));
					double dblQuantityOld = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemOldSchema.getQuantity()));
					double dblQuantity = dblQuantityNew - dblQuantityOld;
					prpPriskItemSchema.setChgQuantity(String
							.valueOf(dblQuantity));

					double dblAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemNewSchema.getAmount()));
					double dblAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemOldSchema.getAmount()));
					double dblAmount = dblAmountNew - dblAmountOld;
					prpPriskItemSchema.setChgAmount(String.valueOf(dblAmount));

					double dblPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemNewSchema.getPremium()));
					double dblPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCriskItemOldSchema.getPremium()));
					double dblPremium = dblPremiumNew - dblPremiumOld;
					prpPriskItemSchema.setChgPremium(String.valueOf(dblPremium));
				}
			}
			getBLPrpPriskItem().setArr(prpPriskItemSchema);
		}

		return;
	}

	/**
	 * Uses the same matching, skipping and flag rules as the risk item generator, but keyed by
	 * SubRiskCode and with no quantity change.
	 */
	private void generatePrpPriskKind(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		int j = 0;
		PrpPriskKindSchema prpPriskKindSchema = null;
		PrpCriskKindSchema prpCriskKindOldSchema = null;
		PrpCriskKindSchema prpCriskKindNewSchema = null;
		PrpCriskKindSchema prpCriskKindSchemaTmp = null;
		String strFlag = "";
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getBLPrpCriskKind().getSize() < iPolicyOld
				.getBLPrpCriskKind().getSize()) {
			System.err
					.println("BLEndorseCovernote.generatePrpPriskKind: new.size<old.size !!!");
			return;
		}

		for (int i = 0; i < iPolicyOld.getBLPrpCriskKind().getSize(); i++) {
			prpCriskKindSchemaTmp = iPolicyOld
					.getBLPrpCriskKind().getArr(i);
			// Stored kinds are indexed by SubRiskCode; a duplicate code keeps only the later row.
			hashItemKind.put(prpCriskKindSchemaTmp.getSubRiskCode() + "",
					prpCriskKindSchemaTmp);
		}

		for (int i = 0; i < iPolicyNew.getBLPrpCriskKind().getSize(); i++) {
			prpCriskKindNewSchema = iPolicyNew
					.getBLPrpCriskKind().getArr(i);
			if (prpCriskKindNewSchema.getFlag().length() > 0) {
				if (prpCriskKindNewSchema.getFlag().charAt(0) == 'I') {
					prpCriskKindOldSchema = prpCriskKindNewSchema;
				} else {
					prpCriskKindOldSchema = (PrpCriskKindSchema) hashItemKind
							.get(prpCriskKindNewSchema.getSubRiskCode() + "");
				}
				if (prpCriskKindOldSchema == null) {
					continue;
				}
			} else {
				prpCriskKindOldSchema = (PrpCriskKindSchema) hashItemKind
						.get(prpCriskKindNewSchema.getSubRiskCode() + "");
				if (prpCriskKindOldSchema == null) {
					continue;
				}
			}

			prpPriskKindSchema = new PrpPriskKindSchema();
			prpPriskKindSchema.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
					.getEndorseNo());
			prpPriskKindSchema.setPolicyNo(prpCriskKindOldSchema
					.getPolicyNo());
			prpPriskKindSchema.setClassCode(prpCriskKindOldSchema
					.getClassCode());
			prpPriskKindSchema.setSubRiskCode(prpCriskKindOldSchema
					.getSubRiskCode());
			prpPriskKindSchema.setCurrency(prpCriskKindOldSchema
					.getCurrency());
			prpPriskKindSchema.setAmount(prpCriskKindOldSchema.getAmount());
			prpPriskKindSchema.setDiscount(prpCriskKindOldSchema
					.getDiscount());
			prpPriskKindSchema.setRate(prpCriskKindOldSchema.getRate());
			prpPriskKindSchema.setPremium(prpCriskKindOldSchema.getPremium());
			prpPriskKindSchema.setDeductibleRate(prpCriskKindOldSchema
					.getDeductibleRate());
			prpPriskKindSchema.setDeductible(prpCriskKindOldSchema
					.getDeductible());
			prpPriskKindSchema.setDisRate(prpCriskKindOldSchema.getDisRate());
			prpPriskKindSchema.setBalanceAmount(prpCriskKindOldSchema.getBalanceAmount());
			prpPriskKindSchema.setBalancePremium(prpCriskKindOldSchema.getBalancePremium());
			prpPriskKindSchema.setItemDesc(prpCriskKindOldSchema.getItemDesc());
			prpPriskKindSchema.setRemark(prpCriskKindOldSchema.getRemark());
			// The flag is built as for risk items: the edited row's first character, or a space,
			// followed by the base flag from its second character on.
			strFlag = prpCriskKindOldSchema.getFlag();
			if (strFlag.length() > 0) {
				strFlag = strFlag.substring(1);
			}
			if (prpCriskKindNewSchema.getFlag().length() > 0) {
				strFlag = prpCriskKindNewSchema.getFlag().charAt(0) + strFlag;
			} else {
				strFlag = " " + strFlag;
			}
			prpPriskKindSchema.setFlag(strFlag);


			// Rows with an empty edited flag get no ChgAmount or ChgPremium at all.
			if (prpCriskKindNewSchema.getFlag().length() > 0) {
				if (prpPriskKindSchema.getFlag().charAt(0) == 'I') {
					prpPriskKindSchema.setChgAmount(prpCriskKindNewSchema.getAmount());
					prpPriskKindSchema.setChgPremium(prpCriskKindNewSchema.getPremium());
				} else {
					double dblAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCriskKindNewSchema.getAmount()));
					double dblAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCriskKindOldSchema.getAmount()));
					double dblAmount = dblAmountNew - dblAmountOld;
					prpPriskKindSchema.setChgAmount(String.valueOf(dblAmount));

					double dblPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCriskKindNewSchema.getPremium()));
					double dblPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCriskKindOldSchema.getPremium()));
					double dblPremium = dblPremiumNew - dblPremiumOld;
					prpPriskKindSchema.setChgPremium(String.valueOf(dblPremium));
				}
			}
			getBLPrpPriskKind().setArr(prpPriskKindSchema);
		}

		return;
	}

	/**
	 * Pairs main rows by position, like the agreement and project generators. Besides building P
	 * rows, it writes stored values back into the edited policy's main rows.
	 */
	private void generatePrpPmainCovernote(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		PrpPmainCovernoteSchema prpPmainCovernoteSchema = null;
		PrpCmainCovernoteSchema prpCmainSchemaOld = null;
		PrpCmainCovernoteSchema prpCmainSchemaNew = null;
		double dbSumAmountOld = 0, dbSumPremiumOld = 0;
		double dbSumAmountNew = 0, dbSumPremiumNew = 0;
		double dbChgAmount = 0, dbChgPremium = 0;
		int intOld = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCmainCovernote().getSize() < iPolicyOld
				.getBLPrpCmainCovernote().getSize()) {

			System.err
					.println("BLEndorseCovernote.generatePrpPmainCovernote: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCmainCovernote().getSize(); i++) {

			prpCmainSchemaNew = iPolicyNew.getBLPrpCmainCovernote().getArr(
					i);
			// An 'I' row is its own base, and its whole SumAmount and SumPremium become the
			// changes.
			if (prpCmainSchemaNew.getFlag().length() > 0
					&& prpCmainSchemaNew.getFlag().charAt(0) == 'I') {
				prpCmainSchemaOld = prpCmainSchemaNew;
				dbChgAmount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew
						.getSumAmount()));
				dbChgPremium = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew
						.getSumPremium()));

			} else {
				// Other rows take the next stored row in order. Example: stored SumPremium 800 and
				// edited 1000 give ChgPremium "200.0".
				prpCmainSchemaOld = iPolicyOld.getBLPrpCmainCovernote().getArr(
						intOld);

				dbSumAmountOld = Double.parseDouble(ChgData
						.chgStrZero(prpCmainSchemaOld.getSumAmount()));
				dbSumPremiumOld = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld
						.getSumPremium()));
				dbSumAmountNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew
						.getSumAmount()));
				dbSumPremiumNew = Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew
						.getSumPremium()));
				dbChgAmount = dbSumAmountNew - dbSumAmountOld;
				dbChgPremium = dbSumPremiumNew - dbSumPremiumOld;
				intOld++;
			}

			// These copies overwrite the edited row in place, so after generate the edited policy
			// keeps the stored proposal number, endorse and claim counts, underwriting data and
			// input stamp, whatever the edit held.
			prpCmainSchemaNew.setProposalNo(prpCmainSchemaOld.getProposalNo());
			prpCmainSchemaNew.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
			prpCmainSchemaNew.setPayTimes(prpCmainSchemaOld.getPayTimes());
			prpCmainSchemaNew.setApproverCode(prpCmainSchemaOld.getApproverCode());
			prpCmainSchemaNew.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
			prpCmainSchemaNew.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
			prpCmainSchemaNew.setUnderWriteCode(prpCmainSchemaOld
					.getUnderWriteCode());
			prpCmainSchemaNew.setUnderWriteName(prpCmainSchemaOld
					.getUnderWriteName());
			prpCmainSchemaNew.setOperatorCode(prpCmainSchemaOld
					.getOperatorCode());
			prpCmainSchemaNew.setInputDate(prpCmainSchemaOld
					.getInputDate());
			prpCmainSchemaNew.setInputHour(prpCmainSchemaOld
					.getInputHour());
			prpCmainSchemaNew.setUnderWriteEndDate(prpCmainSchemaOld
					.getUnderWriteEndDate());
			prpCmainSchemaNew.setUnderWriteFlag(prpCmainSchemaOld
					.getUnderWriteFlag());

			// The P main row is built from the base row, so it records the policy as it was before
			// the change.
			prpPmainCovernoteSchema = new PrpPmainCovernoteSchema();
			prpPmainCovernoteSchema.setEndorseNo(getBLPrpPheadCovernote()
					.getArr(0).getEndorseNo());
			prpPmainCovernoteSchema.setPolicyNo(prpCmainSchemaOld
					.getPolicyNo());
			prpPmainCovernoteSchema.setClassCode(prpCmainSchemaOld.getClassCode());
			prpPmainCovernoteSchema.setRiskCode(prpCmainSchemaOld.getRiskCode());
			prpPmainCovernoteSchema.setProposalNo(prpCmainSchemaOld.getProposalNo());
			prpPmainCovernoteSchema.setContractNo(prpCmainSchemaOld.getContractNo());
			prpPmainCovernoteSchema.setPolicySort(prpCmainSchemaOld.getPolicySort());
			prpPmainCovernoteSchema.setPrintNo(prpCmainSchemaOld.getPrintNo());
			prpPmainCovernoteSchema.setBusinessNature(prpCmainSchemaOld.getBusinessNature());
			prpPmainCovernoteSchema.setLanguage(prpCmainSchemaOld.getLanguage());
			prpPmainCovernoteSchema.setPolicyType(prpCmainSchemaOld.getPolicyType());
			prpPmainCovernoteSchema.setAppliCode(prpCmainSchemaOld.getAppliCode());
			prpPmainCovernoteSchema.setAppliName(prpCmainSchemaOld.getAppliName());
			prpPmainCovernoteSchema.setAppliAddress(prpCmainSchemaOld.getAppliAddress());
			prpPmainCovernoteSchema.setInsuredCode(prpCmainSchemaOld.getInsuredCode());
			prpPmainCovernoteSchema.setInsuredName(prpCmainSchemaOld.getInsuredName());
			prpPmainCovernoteSchema.setInsuredAddress(prpCmainSchemaOld.getInsuredAddress());
			prpPmainCovernoteSchema.setOperateDate(prpCmainSchemaOld.getOperateDate());
			prpPmainCovernoteSchema.setStartDate(prpCmainSchemaOld.getStartDate());
			prpPmainCovernoteSchema.setStartHour(prpCmainSchemaOld.getStartHour());
			prpPmainCovernoteSchema.setEndDate(prpCmainSchemaOld.getEndDate());
			prpPmainCovernoteSchema.setEndHour(prpCmainSchemaOld.getEndHour());
			prpPmainCovernoteSchema.setPureRate(prpCmainSchemaOld.getPureRate());
			prpPmainCovernoteSchema.setDisRate(prpCmainSchemaOld.getDisRate());
			prpPmainCovernoteSchema.setDiscount(prpCmainSchemaOld.getDiscount());
			prpPmainCovernoteSchema.setCurrency(prpCmainSchemaOld.getCurrency());
			prpPmainCovernoteSchema.setSumValue(prpCmainSchemaOld.getSumValue());
			prpPmainCovernoteSchema.setSumAmount(prpCmainSchemaOld.getSumAmount());
			prpPmainCovernoteSchema.setSumDiscount(prpCmainSchemaOld.getSumDiscount());
			prpPmainCovernoteSchema.setSumPremium(prpCmainSchemaOld.getSumPremium());
			prpPmainCovernoteSchema.setSumSubPrem(prpCmainSchemaOld.getSumSubPrem());
			prpPmainCovernoteSchema.setSumQuantity(prpCmainSchemaOld.getSumQuantity());
			
			prpPmainCovernoteSchema.setJudicalScope(prpCmainSchemaOld.getJudicalScope());
			prpPmainCovernoteSchema.setJudicalCode(prpCmainSchemaOld.getJudicalCode());
			prpPmainCovernoteSchema.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
			prpPmainCovernoteSchema.setArgueSolution(prpCmainSchemaOld.getArgueSolution());
			prpPmainCovernoteSchema.setArbitBoardName(prpCmainSchemaOld.getArbitBoardName());
			prpPmainCovernoteSchema.setPayTimes(prpCmainSchemaOld.getPayTimes());

			prpPmainCovernoteSchema.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());

			
			prpPmainCovernoteSchema.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
			prpPmainCovernoteSchema.setMakeCom(prpCmainSchemaOld.getMakeCom());
			prpPmainCovernoteSchema.setOperateSite(prpCmainSchemaOld
					.getOperateSite());
			prpPmainCovernoteSchema.setComCode(prpCmainSchemaOld.getComCode());
			prpPmainCovernoteSchema.setHandlerCode(prpCmainSchemaOld
					.getHandlerCode());
			prpPmainCovernoteSchema.setHandler1Code(prpCmainSchemaOld
					.getHandler1Code());
			prpPmainCovernoteSchema.setApproverCode(prpCmainSchemaOld
					.getApproverCode());
			prpPmainCovernoteSchema.setUnderWriteCode(prpCmainSchemaOld
					.getUnderWriteCode());
			prpPmainCovernoteSchema.setUnderWriteName(prpCmainSchemaOld
					.getUnderWriteName());
			prpPmainCovernoteSchema.setOperatorCode(prpCmainSchemaOld
					.getOperatorCode());
			prpPmainCovernoteSchema.setInputDate(prpCmainSchemaOld
					.getInputDate());
			prpPmainCovernoteSchema.setInputHour(prpCmainSchemaOld
					.getInputHour());
			prpPmainCovernoteSchema.setUnderWriteEndDate(prpCmainSchemaOld
					.getUnderWriteEndDate());
			prpPmainCovernoteSchema.setStatisticsYM(prpCmainSchemaOld
					.getStatisticsYM());
			prpPmainCovernoteSchema.setAgentCode(prpCmainSchemaOld
					.getAgentCode());
			prpPmainCovernoteSchema.setCoinsFlag(prpCmainSchemaOld
					.getCoinsFlag());
			prpPmainCovernoteSchema.setReinsFlag(prpCmainSchemaOld
					.getReinsFlag());
			prpPmainCovernoteSchema.setAllinsFlag(prpCmainSchemaOld
					.getAllinsFlag());
			prpPmainCovernoteSchema.setUnderWriteFlag(prpCmainSchemaOld
					.getUnderWriteFlag());
			prpPmainCovernoteSchema.setOthFlag(prpCmainSchemaOld
					.getOthFlag());
			prpPmainCovernoteSchema.setFlag(prpCmainSchemaNew.getFlag());
			// The changes are stored unrounded; ChgSubPrem and ChgQuantity are always "0" here.
			prpPmainCovernoteSchema.setChgAmount(String.valueOf(dbChgAmount));
			prpPmainCovernoteSchema.setChgPremium(String.valueOf(dbChgPremium));
			prpPmainCovernoteSchema.setChgSubPrem("0");
			prpPmainCovernoteSchema.setChgQuantity("0");
			
			prpPmainCovernoteSchema.setDisRate1(prpCmainSchemaOld.getDisRate1());
			prpPmainCovernoteSchema.setBusinessFlag(prpCmainSchemaOld.getBusinessFlag());
			prpPmainCovernoteSchema.setPayMode(prpCmainSchemaOld.getPayMode());
			prpPmainCovernoteSchema.setUpdaterCode(prpCmainSchemaOld.getUpdaterCode());
			prpPmainCovernoteSchema.setUpdateDate(prpCmainSchemaOld.getUpdateDate());
			prpPmainCovernoteSchema.setUpdateHour(prpCmainSchemaOld.getUpdateHour());
			prpPmainCovernoteSchema.setSignDate(prpCmainSchemaOld.getSignDate());
			prpPmainCovernoteSchema.setShareHolderFlag(prpCmainSchemaOld.getShareHolderFlag());
			prpPmainCovernoteSchema.setAgreementNo(prpCmainSchemaOld.getAgreementNo());
			prpPmainCovernoteSchema.setInquiryNo(prpCmainSchemaOld.getInquiryNo());
			prpPmainCovernoteSchema.setRemark(prpCmainSchemaOld.getRemark());
			prpPmainCovernoteSchema.setManualType(prpCmainSchemaOld.getManualType());
			prpPmainCovernoteSchema.setVisaCode(prpCmainSchemaOld.getVisaCode());
			

			getBLPrpPmainCovernote().setArr(prpPmainCovernoteSchema);
		}

		return;
	}

	/**
	 * Pairs project (payment plan) rows by position: an 'I' row is its own base, and any other row
	 * takes the next stored row.
	 */
	private void generatePrpPproject(BLPolicyCovernote iPolicyOld,
			BLPolicyCovernote iPolicyNew) throws UserException,
			Exception {

		PrpPprojectSchema prpPprojectSchema = null;
		PrpCprojectSchema prpCprojectOldSchema = null;
		PrpCprojectSchema prpCprojectNewSchema = null;
		int i = 0;
		int intOld = 0;
		if (iPolicyNew.getBLPrpCproject().getSize() < iPolicyOld
				.getBLPrpCproject().getSize()) {

			System.err
					.println("BLEndorseCovernote.generatePrpPproject: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCproject().getSize(); i++) {

			prpCprojectNewSchema = iPolicyNew
					.getBLPrpCproject().getArr(i);
			if (prpCprojectNewSchema.getFlag().length() > 0
					&& prpCprojectNewSchema.getFlag().charAt(0) == 'I') {
				prpCprojectOldSchema = prpCprojectNewSchema;

			} else {
				prpCprojectOldSchema = iPolicyOld
						.getBLPrpCproject().getArr(intOld);
				intOld++;

			}
			prpPprojectSchema = new PrpPprojectSchema();
			prpPprojectSchema.setEndorseNo(getBLPrpPheadCovernote().getArr(0)
					.getEndorseNo());
			// EndorseNo1 keeps the base row's own endorsement number, while EndorseNo is set to
			// the current endorsement's.
			prpPprojectSchema.setEndorseNo1(prpCprojectOldSchema
					.getEndorseNo());
			prpPprojectSchema
					.setPolicyNo(prpCprojectOldSchema
							.getPolicyNo());
			prpPprojectSchema.setSerialNo(prpCprojectOldSchema
					.getSerialNo());
			prpPprojectSchema.setPayNo(prpCprojectOldSchema.getPayNo());
			prpPprojectSchema.setPayReason(prpCprojectOldSchema
					.getPayReason());
			prpPprojectSchema.setPlanDate(prpCprojectOldSchema
					.getPlanDate());
			prpPprojectSchema.setCurrency(prpCprojectOldSchema
					.getCurrency());
			prpPprojectSchema.setPlanFee(prpCprojectOldSchema.getPlanFee());
			prpPprojectSchema.setDelinquentFee(prpCprojectOldSchema
					.getDelinquentFee());
			prpPprojectSchema.setPlanStartDate(prpCprojectOldSchema
					.getPlanStartDate());

			
			prpPprojectSchema.setFlag(prpCprojectNewSchema
					.getFlag());
			getBLPrpPproject().setArr(prpPprojectSchema);
		}

		return;
	}


	public void settleAll(BLPolicyCovernote iPolicy)
			throws UserException, Exception {
	}

	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal; for example AB'C
	 * becomes AB''C. A null input is returned as null, and string concatenation then writes it as
	 * the text null. The pattern and the replacement contain no regex or group characters, so
	 * replaceAll does a plain substitution.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replaceAll("'", "''");
	}

	/**
	 * Loads the endorsement and rolls back only the main rows of the given policy, not its cost or
	 * project. It returns the same policy object it was given.
	 */
	public BLPolicyCovernote resumeEndorse(String strEndorseNo, BLPolicyCovernote iBLPolicyCovernote)
			throws UserException, Exception {
		getData(strEndorseNo);
		iBLPolicyCovernote.setBLPrpCmainCovernote(getBLPrpPmainCovernote().backWard(iBLPolicyCovernote.getBLPrpCmainCovernote()));
		return iBLPolicyCovernote;
	}

	/**
	 * Starts from the current policy on the caller's pool and unwinds every endorsement numbered
	 * above strEndorseNo, latest first. The endorsement given by strEndorseNo is therefore not
	 * unwound.
	 */
	public BLPolicyCovernote forWard(DbPool dbpool, String strEndorseNo,
			String strPolicyNo) throws UserException, Exception {

		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		int i = 0;
		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		blPolicy.getData(dbpool, strPolicyNo);

		// Unlike the approved-only queries, this one has no UnderWriteFlag filter, so endorsements
		// with any flag value are unwound.
		String iWherePart = "PolicyNo = '" + escapeLiteral(strPolicyNo) + "'" + " AND EndorseNo>'"+ escapeLiteral(strEndorseNo) + "'"
				   + " ORDER BY EndorDate DESC,EndorseNo DESC";
		blPrpPheadCovernote.query(dbpool, iWherePart, 0);
		for (i = 0; i < blPrpPheadCovernote.getSize(); i++) {
			prpPheadCovernoteSchema = blPrpPheadCovernote
					.getArr(i);
			backWard(dbpool, prpPheadCovernoteSchema.getEndorseNo());
		}
		return blPolicy;
	}

	/**
	 * Pool-based twin of getOriginalPolicy: the same approved-only, newest-first unwinding, but
	 * every load runs on the caller's pool.
	 */
	public BLPolicyCovernote getOriginalPolicy(DbPool dbpool, String strPolicyNo)
			throws UserException, Exception {

		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		String iWherePart = "PolicyNo = '"
				+ escapeLiteral(strPolicyNo)
				+ "'"
				+ " AND UnderWriteFlag IN ('1','3')"
				+ " ORDER BY EndorDate DESC,EndorseNo DESC";
		int i = 0;
		blPolicy.getData(dbpool, strPolicyNo);

		blPrpPheadCovernote.query(dbpool, iWherePart, 0);
		for (i = 0; i < blPrpPheadCovernote.getSize(); i++) {
			prpPheadCovernoteSchema = blPrpPheadCovernote
					.getArr(i);
			backWard(dbpool, prpPheadCovernoteSchema.getEndorseNo());
		}
		return blPolicy;
	}

	/**
	 * Loads on the caller's pool and rolls back only main and cost; unlike the pool-less overload,
	 * the project is not rolled back.
	 */
	public void backWard(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {

		getData(dbpool, strEndorseNo);
		blPolicy.setBLPrpCmainCovernote(getBLPrpPmainCovernote().backWard(
				blPolicy.getBLPrpCmainCovernote()));
		blPolicy.setBLPrpCcost(getBLPrpPcost().backWard(
				blPolicy.getBLPrpCcost()));
	}


	/**
	 * Rebuilds the edited policy's cost rows, one per currency, by summing its risk items and
	 * converting them with the exchange rates of the matching stored cost row. It then sets the
	 * first main row's SumPremium to the total of the premium2 values.
	 */
	private BLPolicyCovernote updateCForWithDraw(BLPolicyCovernote blPolicyNew,
			BLPrpCcost blPrpCcostOld) throws UserException,
			Exception {
		PrpCriskItemSchema prpCriskItemSchema = null;
		PrpCcostSchema prpCcostSchemaOld = null;
		PrpCcostSchema prpCcostSchema = null;
		Hashtable feeHashtable = new Hashtable();
		String strFlag1 = "";
		String strCurrency2 = "";
		String strCurrency1 = "";
		double dblExchangeRate2 = 0;
		double dblExchangeRate1 = 0;
		double dblAmount = 0;
		double dblPremium = 0;
		double dblAmount2 = 0;
		double dblPremium2 = 0;
		double dblAmount1 = 0;
		double dblPremium1 = 0;
		double dblSumPremium = 0;
		int index = 0;
		int indexOld = 0;

		// rebuild the cost rows per currency from the risk items, using the old exchange rates
		for (index = 0; index < blPolicyNew.getBLPrpCriskItem().getSize(); index++) {
			prpCriskItemSchema = blPolicyNew.getBLPrpCriskItem().getArr(index);
			if (prpCriskItemSchema.getFlag().length() > 0) {
				strFlag1 = prpCriskItemSchema.getFlag().substring(0, 1);
			} else {
				strFlag1 = "";
			}
			// Item flags starting with B or D are recorded as U on the cost row they feed.
			if (strFlag1.equals("B") || strFlag1.equals("D")) {
				strFlag1 = "U";
			}
			indexOld = 0;
			// The first stored cost row with the item's currency supplies the secondary currencies
			// and rates. An item whose currency has no stored row adds nothing to any cost row.
			while (indexOld < blPrpCcostOld.getSize()) {
				prpCcostSchemaOld = blPrpCcostOld.getArr(indexOld);
				if (!prpCcostSchemaOld.getCurrency().equals(
						prpCriskItemSchema.getCurrency())) {
					indexOld++;
					continue;
				}
				prpCcostSchema = (PrpCcostSchema) feeHashtable
						.get(prpCriskItemSchema.getCurrency());
				if (prpCcostSchema == null) {
					prpCcostSchema = new PrpCcostSchema();
				}
				strCurrency2 = prpCcostSchemaOld.getCurrency2();
				strCurrency1 = prpCcostSchemaOld.getCurrency1();
				dblExchangeRate2 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostSchemaOld.getExchangeRate2()));
				dblExchangeRate1 = Double.parseDouble(ChgData
						.chgStrZero(prpCcostSchemaOld.getExchangeRate1()));
				prpCcostSchema.setPolicyNo(prpCriskItemSchema.getPolicyNo());
				prpCcostSchema.setRiskCode(prpCriskItemSchema.getRiskCode());
				prpCcostSchema.setCurrency(prpCriskItemSchema.getCurrency());
				// Amounts count only for items whose trimmed CalculateFlag is "Y"; premiums are
				// summed for every item.
				if (prpCriskItemSchema.getCalculateFlag().trim().equals("Y")) {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCcostSchema
							.getAmount()))
							+ Double.parseDouble(ChgData
									.chgStrZero(prpCriskItemSchema.getAmount()));
					prpCcostSchema.setAmount(String.valueOf(dblAmount));
				} else {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCcostSchema
							.getAmount()));
					prpCcostSchema.setAmount(String.valueOf(dblAmount));
				}
				dblPremium = Str.round(Str.round(Double.parseDouble(ChgData
						.chgStrZero(prpCcostSchema.getPremium()))
						+ Double.parseDouble(ChgData.chgStrZero(prpCriskItemSchema
								.getPremium())), 8), 2);
				prpCcostSchema.setPremium(String.valueOf(dblPremium));

				// Example: two items in currency A with amounts 1000 ("Y") and 500 (not "Y"),
				// premiums 10 and 5, and a stored rate2 of 7. The cost row gets amount 1000,
				// premium 15, amount2 7000.0 and premium2 105.0.
				dblAmount2 = dblAmount * dblExchangeRate2;
				dblPremium2 = dblPremium * dblExchangeRate2;
				prpCcostSchema.setCurrency2(strCurrency2);
				prpCcostSchema.setExchangeRate2(String.valueOf(dblExchangeRate2));
				prpCcostSchema.setAmount2(String.valueOf(dblAmount2));
				prpCcostSchema.setPremium2(String.valueOf(dblPremium2));

				dblAmount1 = dblAmount * dblExchangeRate1;
				dblPremium1 = dblPremium * dblExchangeRate1;
				prpCcostSchema.setCurrency1(strCurrency1);
				prpCcostSchema.setExchangeRate1(String.valueOf(dblExchangeRate1));
				prpCcostSchema.setAmount1(String.valueOf(dblAmount1));
				prpCcostSchema.setPremium1(String.valueOf(dblPremium1));

				// The first item's flag for a currency sets the cost row's flag; later items of
				// that currency leave it as it is.
				if (prpCcostSchema.getFlag().length() == 0) {
					prpCcostSchema.setFlag(strFlag1);
				}
				feeHashtable.put(prpCriskItemSchema.getCurrency(), prpCcostSchema);
				break;
			}
		}

		// The rows are written back in the Hashtable's iteration order, which need not follow the
		// order of the risk items or of the old cost rows.
		Object[] arrObject = feeHashtable.values().toArray();
		for (index = 0; index < arrObject.length; index++) {
			blPolicyNew.getBLPrpCcost().setArr(index,
					(PrpCcostSchema) arrObject[index]);
			dblSumPremium += Double.parseDouble(ChgData
					.chgStrZero(((PrpCcostSchema) arrObject[index]).getPremium2()));
		}
		// SumPremium is the sum of premium2 over all rebuilt cost rows, that is, premiums
		// converted with each row's rate2.
		blPolicyNew.getBLPrpCmainCovernote().getArr(0)
				.setSumPremium(String.valueOf(dblSumPremium));
		return blPolicyNew;
	}

	private void generatePrpPexpense(BLPolicyCovernote blPolicyOld, BLPolicyCovernote blPolicyNew)
			throws UserException,Exception {
		PrpCexpenseSchema prpCexpenseOldSchema = null;
		PrpCexpenseSchema prpCexpenseNewSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		String strFlag = "";
		double dblManageFeeRateOld = 0;
		double dblManageFeeRateNew = 0;
		double dblChgManageFeeRate = 0;
		int intCurr = 0;
		
		int i = 0;
	}
		
}
