/*
 * Keeps an in-memory list of PrpPriskKind rows and syncs it with the database through
 * DBPrpPriskKind. query and getData replace the list with fetched rows, save inserts every held
 * row and cancel deletes by endorsement number, each either on a caller's DbPool or on one opened
 * from the DDCCDATASOURCE setting read through SysConst. settleBeforeSave trims this list to rows
 * flagged I, U, D or B and blanks the first flag character of the policy's PrpCriskKind rows.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPriskKind;
import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.prpall.schema.PrpPriskKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPriskKind {

	public BLPrpPriskKind() {
	}

	/**
	 * Current rows; each query or getData replaces the list, so it holds only the latest result.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPriskKindSchema iPrpPriskKindSchema) throws
		Exception {
		try {
			schemas.add(iPrpPriskKindSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	public PrpPriskKindSchema getArr(int index) throws Exception {
		PrpPriskKindSchema prpPriskKindSchema = null;
		try {
			prpPriskKindSchema = (PrpPriskKindSchema) schemas.get(index);
			return prpPriskKindSchema;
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
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart,
			  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Throws UserException (-98, -1003) when getCount reports more rows than iLimitCount, before
	 * anything is loaded; a limit of zero or less skips the count. iWherePart must be a complete
	 * SQL condition.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
		Exception {
		String strSqlStatement = "";
		DBPrpPriskKind dbPrpPriskKind = new DBPrpPriskKind();
		if (iLimitCount > 0 &&
			(dbPrpPriskKind.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003, "BLPrpPriskKind.query");

		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPriskKind WHERE " + iWherePart;
		schemas = dbPrpPriskKind.findByConditions(strSqlStatement);

	}


	public void query(DbPool dbpool, String iWherePart) throws UserException,
		Exception {
		query(dbpool, iWherePart,
			  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same cap check as above; only the fetch uses the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
		UserException,
		Exception {
		String strSqlStatement = "";
		DBPrpPriskKind dbPrpPriskKind = new DBPrpPriskKind();
		if (iLimitCount > 0 &&
			(dbPrpPriskKind.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003, "BLPrpPriskKind.query");

		}
		initArr();
		
		strSqlStatement = " SELECT * FROM PrpPriskKind WHERE " + iWherePart;
		schemas = dbPrpPriskKind.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Inserts in list order without committing; the transaction belongs to the caller.
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPriskKind dbPrpPriskKind = new DBPrpPriskKind();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPriskKind.setSchema( (
				PrpPriskKindSchema) schemas.get(i));
			dbPrpPriskKind.insert(dbpool);
		}

	}

	/**
	 * Any insert failure rolls back the whole batch and rethrows; the pool is closed in every
	 * case.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Deletes all rows of the endorsement; the number is quote-escaped first.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpPriskKind WHERE EndorseNo= '" +
			escapeQuote(iEndorseNo) + "'";
		dbpool.delete(strSqlStatement);

	}


	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();

	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = "EndorseNo= '" + escapeQuote(iEndorseNo) + "'";
		// Passes limit 0, so all of one endorsement's rows load however many there are.
		query(dbpool, strWherePart, 0);

	}

	public void settleBeforeSave(BLPolicyCovernote iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPriskKindSchema prpPriskKindSchema = null;
		// re-append the flagged entries, then drop the original leading ones
		for (int i = 0; i < lv_size; i++) {
			prpPriskKindSchema = this.getArr(i);
			if (prpPriskKindSchema.getFlag().length() == 0) {
				continue;
			}
			// Rows whose flag is empty or starts with another letter are not re-appended, so they
			// vanish along with the originals.
			if (prpPriskKindSchema.getFlag().substring(0, 1).equals("I") ||
				prpPriskKindSchema.getFlag().substring(0, 1).equals("U") ||
				prpPriskKindSchema.getFlag().substring(0, 1).equals("D") ||
				prpPriskKindSchema.getFlag().substring(0, 1).equals("B")) {
				setArr(prpPriskKindSchema);
			}
		}

		// Removing index 0 lv_size times drops exactly the original entries, leaving the copies.
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}

		String strFlag = "";
		lv_size = iPolicy.getBLPrpCriskKind().getSize();
		PrpCriskKindSchema prpCriskKindSchema = null;
		// The policy's kind rows go through the same pass: a flag such as UC becomes " C", and
		// empty flags are kept as they are.
		for (int i = 0; i < lv_size; i++) {
			prpCriskKindSchema = iPolicy.getBLPrpCriskKind().getArr(i);
			if (prpCriskKindSchema.getFlag().length() <= 0) {
				iPolicy.getBLPrpCriskKind().setArr(prpCriskKindSchema);
				continue;
			}

			strFlag = " " +
				prpCriskKindSchema.getFlag().substring(1,
					prpCriskKindSchema.getFlag().length());
			prpCriskKindSchema.setFlag(strFlag);
			iPolicy.getBLPrpCriskKind().setArr(prpCriskKindSchema);
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCriskKind().remove(0);
		}
	}

	// doubles single quotes so a value cannot break out of a SQL string literal
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
