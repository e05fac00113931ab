/*
 * Holds an in-memory list of PrpPitemCarExt rows and moves it between the PrpPitemCarExt table and
 * a policy's BLPrpCitemCarExt list. Loading replaces the list, saving inserts every entry, and
 * cancelling deletes by EndorseNo. The variants without a pool manage their own DbPool. The settle
 * methods merge by item number and flag, except that settleBeforeSave does nothing when the risk
 * code is 0505.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCarExt;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemCarExt;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemCarExt {
	/**
	 * Every method reads this list: setArr and the filter in settleBeforeSave append to it, remove
	 * shrinks it, and query and getData swap in a new Vector.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPitemCarExtSchema iPrpPitemCarExtSchema)
			throws Exception {
		try {
			schemas.add(iPrpPitemCarExtSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPitemCarExtSchema getArr(int index) throws Exception {
		PrpPitemCarExtSchema prpPitemCarExtSchema = null;
		try {
			prpPitemCarExtSchema = (PrpPitemCarExtSchema) schemas.get(index);
			return prpPitemCarExtSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		int mSize = 0;
		mSize = schemas.size();
		return mSize;
	}

	public BLPrpPitemCarExt() {
	}

	/**
	 * Reads QUERY_LIMIT_COUNT from SysConfig, then trims and parses it; a non-numeric value makes
	 * parseInt throw before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPitemCarExt dbPrpPitemCarExt = new DBPrpPitemCarExt();
		if (iLimitCount > 0
				&& dbPrpPitemCarExt.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPitemCarExt.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCarExt"
				+ " WHERE " + iWherePart;
		schemas = dbPrpPitemCarExt.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same limit rule as the form without a pool: exceeding the limit throws UserException(-98,
	 * -1003) and keeps the current list. Otherwise the list is cleared and replaced by the rows
	 * read through the given pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemCarExt dbPrpPitemCarExt = new DBPrpPitemCarExt();
		if (iLimitCount > 0
				&& dbPrpPitemCarExt.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPitemCarExt.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCarExt"
				+ " WHERE " + iWherePart;
		schemas = dbPrpPitemCarExt.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemCarExt dbPrpPitemCarExt = new DBPrpPitemCarExt();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemCarExt
					.setSchema((PrpPitemCarExtSchema) schemas.get(i));
			dbPrpPitemCarExt.insert(dbpool);
		}
	}

	/**
	 * Opens its own pool and transaction and commits once all inserts succeed. On failure it rolls
	 * back and rethrows, and it closes the pool in every case.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row for the endorsement in one statement through the caller's pool; committing
	 * is left to the caller, as cancel(String) does.
	 */
	public void cancel(DbPool dbpool, String iTransaction) throws Exception {
		String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the SQL literal
		String endorseNo = iTransaction == null ? null : iTransaction
				.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpPitemCarExt WHERE EndorseNo= '"
				+ endorseNo + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iTransaction) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iTransaction);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Reads without a transaction and closes the pool even when the lookup throws.
	 */
	public void getData(String iTransaction) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iTransaction);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iTransaction) throws Exception {
		DBPrpPitemCarExt dbPrpPitemCarExt = new DBPrpPitemCarExt();
		schemas = dbPrpPitemCarExt.findByEndorseNo(dbpool, iTransaction);
	}

	/**
	 * Only the first own entry is used: it is converted with PEvaluateC and added after the
	 * target's first entry is removed. An empty list leaves the target untouched.
	 */
	public BLPrpCitemCarExt backWard(BLPrpCitemCarExt blPrpCitemCarExt)
			throws Exception {
		PrpPitemCarExtSchema prpPitemCarExtSchema = new PrpPitemCarExtSchema();
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		if (this.getSize() > 0) {
			prpPitemCarExtSchema = this.getArr(0);
			prpCitemCarExtSchema = blPrpCitemCarExt
					.PEvaluateC(prpPitemCarExtSchema);
			blPrpCitemCarExt.remove(0);
			blPrpCitemCarExt.setArr(prpCitemCarExtSchema);
		}
		return blPrpCitemCarExt;
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// The risk code is taken from the first entry of the policy's main list, so that list must
		// hold at least one entry.
		if("0505".equals(iPolicy.getBLPrpCmain().getArr(0).getRiskCode())){
			return;
		}
		// From here on, both lists are filtered by re-adding kept entries and then calling
		// remove(0) once per original entry. Sizes are captured first so the re-added entries are
		// not revisited.
		int lv_size = this.getSize();
		PrpPitemCarExtSchema prpPitemCarExtSchema = null;
		for (int i = 0; i < lv_size; i++) {

			prpPitemCarExtSchema = this.getArr(i);
			if ((prpPitemCarExtSchema.getFlag().length() != 0)
					&& (prpPitemCarExtSchema.getFlag().substring(0, 1).equals(
							"U"))) {
				this.setArr(prpPitemCarExtSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}
		lv_size = iPolicy.getBLPrpCitemCarExt().getSize();
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;
		for (int i = 0; i < lv_size; i++) {

			prpCitemCarExtSchema = iPolicy.getBLPrpCitemCarExt().getArr(i);
			if ((!(prpCitemCarExtSchema.getFlag().length() > 0))
					|| (!prpCitemCarExtSchema.getFlag().substring(0, 1).equals(
							"D"))) {
				prpCitemCarExtSchema.setFlag("");
				iPolicy.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCitemCarExt().remove(0);
		}

	}

	/**
	 * Copies each own entry's flag onto the policy entry with the same item number. Entries that
	 * search cannot find, signalled by a negative index, are left alone.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0, icurr = 0;
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBLPrpCitemCarExt().search(
					this.getArr(i).getItemNo());
			if (icurr >= 0) {
				prpCitemCarExtSchema = iPolicy.getBLPrpCitemCarExt().getArr(
						icurr);
				prpCitemCarExtSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCitemCarExt().setArr(icurr,
						prpCitemCarExtSchema);
			}
		}
	}

	/**
	 * Matched entries take this entry's flag as in settle; unmatched ones are converted with
	 * PEvaluateC and added to the policy list at a position ordered by item number.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		int index = 0, i = 0, j = 0;
		for (i = 0; i < this.getSize(); i++) {
			index = iBLPolicy.getBLPrpCitemCarExt().search(
					this.getArr(i).getItemNo());
			if (index < 0) {
				// size + 1 is a sentinel meaning no larger item number was found. Because index
				// starts above every j, the first larger entry sets it, and later ones fail the
				// index > j test. Example: item numbers 2, 6, 8 with a new 5 give 1; a new 9 keeps
				// the sentinel, which is replaced by the size 3 below.
				index = iBLPolicy.getBLPrpCitemCarExt().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCitemCarExt().getSize(); j++) {
					if (Integer.parseInt(this.getArr(i).getItemNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCitemCarExt().getArr(j)
									.getItemNo())
							&& index > j) {
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCitemCarExt().getSize() + 1) {
					index = iBLPolicy.getBLPrpCitemCarExt().getSize();
				}
				prpCitemCarExtSchema = iBLPolicy.getBLPrpCitemCarExt()
						.PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCitemCarExt().append(index,
						prpCitemCarExtSchema);
			} else {
				prpCitemCarExtSchema = iBLPolicy.getBLPrpCitemCarExt().getArr(
						index);
				prpCitemCarExtSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemCarExt().setArr(index,
						prpCitemCarExtSchema);
			}
		}
	}

	public static void main(String args[]) {
	}
}
