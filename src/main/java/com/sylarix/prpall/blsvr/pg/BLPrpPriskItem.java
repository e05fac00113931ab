/*
 * Keeps an in-memory list of PrpPriskItem rows and moves it between the database and a
 * BLPolicyCovernote. The query, getData and querySumBy* methods replace the list with rows fetched
 * through DBPrpPriskItem, save inserts every held row, and cancel deletes rows by endorsement
 * number. Most database operations have one variant that runs on a caller's DbPool and another
 * that opens its own pool from the DDCCDATASOURCE setting. settleBeforeSave and settle reconcile
 * the one-character change flags held here with the matching PrpCriskItem rows on the policy.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPriskItem;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.prpall.schema.PrpPriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPriskItem {

	public BLPrpPriskItem() {
	}

	/**
	 * Current row list; the query and fetch methods replace it wholesale rather than add to it, so
	 * earlier contents are lost.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPriskItemSchema iPrpPriskItemSchema) throws Exception {
		try {
			schemas.add(iPrpPriskItemSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	public PrpPriskItemSchema getArr(int index) throws Exception {
		PrpPriskItemSchema prpPriskItemSchema = null;
		try {
			prpPriskItemSchema = (PrpPriskItemSchema) schemas.get(index);
			return prpPriskItemSchema;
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

	/**
	 * Reads the row cap from the QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt
	 * throw before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
					"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Counts the matching rows first and throws UserException (-98, -1003) when they exceed
	 * iLimitCount, so an oversized result is never loaded; a limit of zero or less skips the
	 * count. iWherePart is placed after WHERE as written, so it must be a complete SQL condition.
	 */
	public void query(String iWherePart, int iLimitCount)
		throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		if (iLimitCount > 0 &&
			(dbPrpPriskItem.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003, "BLPrpPriskItem.query");

		}
		initArr();
		
		strSqlStatement = " SELECT * FROM PrpPriskItem WHERE " + iWherePart;
		schemas = dbPrpPriskItem.findByConditions(strSqlStatement);

	}


	public void query(DbPool dbpool, String iWherePart) throws UserException,
		Exception {
		query(dbpool, iWherePart,
			  Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Works like the pool-less query, but only the fetch runs on the caller's pool; the count
	 * check still calls getCount without it.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
		UserException,
		Exception {
		String strSqlStatement = "";
		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		if (iLimitCount > 0 &&
			(dbPrpPriskItem.getCount(iWherePart) > iLimitCount)) {
			throw new UserException( -98, -1003, "BLPrpPriskItem.query");

		}
		initArr();
		
		strSqlStatement = " SELECT * FROM PrpPriskItem WHERE " + iWherePart;
		schemas = dbPrpPriskItem.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Inserts each held row in list order on the caller's pool and leaves commit or rollback to
	 * the caller; one failed insert stops the loop.
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPriskItem.setSchema( (PrpPriskItemSchema) schemas.get(i));
			dbPrpPriskItem.insert(dbpool);
		}

	}

	/**
	 * Wraps the inserts in its own transaction: a failure rolls back every row inserted so far and
	 * rethrows, and the pool is closed in every case.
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
	 * Removes every row with this endorsement number; the value is quote-escaped before it goes
	 * into the literal.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpPriskItem WHERE EndorseNo= '" +
			escapeQuote(iEndorseNo) + "'";
		dbpool.delete(strSqlStatement);

	}


	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

	/**
	 * Opens its own pool just for the read; no transaction is started.
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iEndorseNo);
		dbpool.close();
		
	}

	public void getData(DbPool dbpool,String iEndorseNo) throws Exception {
		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		schemas = dbPrpPriskItem.findByEndorseNo(dbpool ,iEndorseNo);
	}

	/**
	 * Returns the index of the last row whose trimmed ItemKindNo equals iItemKindNo, or -1 if
	 * none; the loop does not stop at the first hit. Only the stored value is trimmed, so an
	 * argument with surrounding spaces never matches.
	 */
	public int search(String iItemKindNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}

		return icurr;
	}

	public void settleBeforeSave(BLPolicyCovernote iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPriskItemSchema prpPriskItemSchema = null;
		// re-append the flagged entries, then drop the original leading ones
		for (int i = 0; i < lv_size; i++) {
			prpPriskItemSchema = this.getArr(i);
			if (prpPriskItemSchema.getFlag().length() == 0) {
				continue;
			}
			// Only flags starting with I, U, D or B are re-appended; rows with other or empty
			// flags disappear once the originals are removed. Example: flags I01, X02, U03 leave
			// I01 and U03.
			if (prpPriskItemSchema.getFlag().substring(0, 1).equals("I") ||
				prpPriskItemSchema.getFlag().substring(0, 1).equals("U") ||
				prpPriskItemSchema.getFlag().substring(0, 1).equals("D") ||
				prpPriskItemSchema.getFlag().substring(0, 1).equals("B")) {
				setArr(prpPriskItemSchema);
			}
		}

		// The first lv_size entries are the originals, so removing index 0 that many times leaves
		// only the copies appended above.
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}

		String strFlag = "";
		lv_size = iPolicy.getBLPrpCriskItem().getSize();
		PrpCriskItemSchema prpCriskItemSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCriskItemSchema = iPolicy.getBLPrpCriskItem().getArr(i);
			if (prpCriskItemSchema.getFlag().length() <= 0) {
				iPolicy.getBLPrpCriskItem().setArr(prpCriskItemSchema);
				continue;
			}

			strFlag = " " +
				prpCriskItemSchema.getFlag().substring(1,
					prpCriskItemSchema.getFlag().length());
			prpCriskItemSchema.setFlag(strFlag);
			iPolicy.getBLPrpCriskItem().setArr(prpCriskItemSchema);
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCriskItem().remove(0);
		}

	}

	/**
	 * For each held row that has a policy risk item with the same ItemKindNo, copies this row's
	 * flag onto that item. When both flags are longer than one character, only the first character
	 * is taken from here and the rest is kept from the policy item, so IA with policy flag " B"
	 * gives IB. Otherwise the policy item gets this row's whole flag. Rows with no match are
	 * skipped.
	 */
	public void settle(BLPolicyCovernote blPolicy) throws Exception {

		PrpCriskItemSchema prpCriskItemSchema = new PrpCriskItemSchema();
		String strFlag = "";
		int icurr = 0;
		for (int i = 0; i < this.getSize(); i++) {
			icurr = blPolicy.getBLPrpCriskItem().search(this.getArr(i).
				getItemKindNo());
			if (icurr < 0) {
				continue;
			}
			prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(icurr);

			strFlag = this.getArr(i).getFlag();

			if (prpCriskItemSchema.getFlag().length() > 1 &&
				strFlag.length() > 1) {
				strFlag = strFlag.substring(0, 1) +
					prpCriskItemSchema.getFlag().substring(1);
			}

			prpCriskItemSchema.setFlag(strFlag);
			blPolicy.getBLPrpCriskItem().setArr(icurr,
				prpCriskItemSchema);

		}

	}

	public void querySumBySQL(String iSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumBySQL(dbpool, iSQL);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Replaces the list with the rows findSumBySQL returns for the caller's complete SQL
	 * statement.
	 */
	public void querySumBySQL(DbPool dbpool, String iSQL) throws Exception {
		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		try {
			schemas = dbPrpPriskItem.findSumBySQL(dbpool, iSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	public void querySumByFamilyNo(String iWherePart, int intPageNum,
								   int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumByFamilyNo(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Pages the family totals: rows are grouped and summed by FamilyNo, FamilyName and Currency,
	 * numbered by RowNum, and only numbers above (page-1)*size up to page*size are kept. Example:
	 * page 3 with size 20 returns LineNum 41 to 60. Pages start at 1.
	 */
	public void querySumByFamilyNo(DbPool dbpool, String iWherePart,
								   int intPageNum, int intPageCount) throws
		Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		DBPrpPriskItem dbPrpPriskItem = new DBPrpPriskItem();
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement =
			" SELECT * FROM ( Select RowNum As LineNum,T.* From (  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpPriskItem Where " +
			iWherePart + " Group By FamilyNo,FamilyName,Currency Order By FamilyNo,FamilyName,Currency) T " +
			" Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum +
			" ORDER BY LineNum";
		try {
			schemas = dbPrpPriskItem.querySumByFamilyNo(dbpool,
				strSqlStatement);
		} catch (Exception e) {
			throw e;
		}
	}

	// doubles single quotes so a value cannot break out of a SQL string literal
	private static String escapeQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
