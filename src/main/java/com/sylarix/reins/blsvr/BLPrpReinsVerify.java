/*
 * Holds PrpReinsVerifySchema records in an in-memory list and moves them to and from the
 * PrpReinsVerify table through DBPrpReinsVerify. The query methods replace the list with rows that
 * match a WHERE fragment, after an optional check against a row-count limit. save inserts each
 * held record, and cancel deletes rows by certino. Overloads that take a DbPool run on the
 * caller's connection and transaction; the others open the DDCCDATASOURCE pool themselves.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpReinsVerify;
import com.sylarix.reins.schema.PrpReinsVerifySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpReinsVerify {

	/**
	 * query replaces this list and save reads it; initArr resets it to empty.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpReinsVerifySchema iPrpReinsVerifySchema)
			throws Exception {
		try {
			schemas.add(iPrpReinsVerifySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PrpReinsVerifySchema getArr(int index) throws Exception {
		PrpReinsVerifySchema prpReinsVerifySchema = null;
		try {
			prpReinsVerifySchema = (PrpReinsVerifySchema) schemas.get(index);
			return prpReinsVerifySchema;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Replaces the element at icurr and never appends, so Vector.set throws when icurr is not
	 * below getSize.
	 */
	public void setArr(int icurr, PrpReinsVerifySchema iprpReinsVerifySchema)
			throws Exception {
		try {

			schemas.set(icurr, iprpReinsVerifySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * The limit comes from QUERY_LIMIT_COUNT after trimming; a value that is not a number throws
	 * NumberFormatException before any database access.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpReinsVerify dbPrpReinsVerify = new DBPrpReinsVerify();
		// A limit of zero or less skips the count. For example, a limit of 500 with 600 matching
		// rows throws UserException before initArr, so the previous list is kept.
		if (iLimitCount > 0) {
			if (dbPrpReinsVerify.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpReinsVerify.query");
			}
		}
		initArr();

		// iWherePart is appended as it stands, so callers must quote and escape any values inside
		// it; getData does this with escapeSql.
		strSqlStatement = " SELECT * FROM PrpReinsVerify WHERE " + iWherePart;

		schemas = dbPrpReinsVerify.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpReinsVerify dbPrpReinsVerify = new DBPrpReinsVerify();
		if (iLimitCount > 0) {
			if (dbPrpReinsVerify.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpReinsVerify.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpReinsVerify WHERE " + iWherePart;
		schemas = dbPrpReinsVerify.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * One DBPrpReinsVerify is reused, and setSchema runs before each insert, in list order. No
	 * commit happens here, so the caller owns the transaction. A failing insert stops the loop.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpReinsVerify dbPrpReinsVerify = new DBPrpReinsVerify();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpReinsVerify.setSchema((PrpReinsVerifySchema) schemas.get(i));
			dbPrpReinsVerify.insert(dbpool);
		}
	}

	/**
	 * All inserts run in one transaction: either every row commits, or the first failure rolls
	 * them all back. The pool closes in finally.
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
	 * Deletes every row whose certino equals iEndorseNo, on the caller's pool and without
	 * committing.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpReinsVerify WHERE certino= " + "'"
				+ escapeSql(iEndorseNo) + "'";
		dbpool.delete(strSqlStatement);

	}

	public void getData(String iCertiNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iCertiNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iCertiNo) throws Exception {
		String strWherePart = "";
		strWherePart = "CertiNo= " + "'" + escapeSql(iCertiNo) + "'";
		// A limit of 0 turns off the count check, so every row for the certificate loads whatever
		// QUERY_LIMIT_COUNT is.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Doubling single quotes keeps the value inside one SQL string literal, so O'Brien becomes
	 * O''Brien; null is returned as null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
