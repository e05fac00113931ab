/*
 * Loads, stores and deletes PrpCPbatch rows for a policy through DBPrpCPbatch, keeping loaded or
 * added records in an in-memory list. Queries replace the list after an optional count check
 * against a limit, save inserts each record, and cancel deletes by policy number. The forms
 * without a pool open one on the DDCCDATASOURCE property, and save and cancel commit or roll back
 * their own transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPbatch;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPbatch {
	/**
	 * Reassigned by each query, so earlier additions are lost.
	 */
	private Vector schemas;

	public BLPrpCPbatch() {
		schemas = new Vector();
	}

	/**
	 * init array 
	 **/
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	/**
	 * add one record
	 **/
	public void setArr(PrpCPbatchSchema iPrpCPbatchSchema) throws Exception {
		try {
			schemas.add(iPrpCPbatchSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * get one record
	 **/
	public PrpCPbatchSchema getArr(int index) throws Exception {
		PrpCPbatchSchema prpCbatchSchema = null;
		try {
			prpCbatchSchema = (PrpCPbatchSchema)schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCbatchSchema;
	}

	/**
	 * remove one record
	 **/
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
	 * Query
	 **/
	public void query(String iWherePart) throws UserException,
			Exception {
		// A QUERY_LIMIT_COUNT value that is not a whole number makes this throw
		// NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query
	 **/
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();

		// A limit of 0 or less skips the count; for example, limit 100 with 101 matching rows
		// throws UserException and leaves the list as it was.
		if (iLimitCount > 0
				&& dbPrpCPbatch.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPbatch.query");
		}

		// Emptied before the select, so a failure there does not leave the old rows in place.
		initArr();

		// iWherePart is inserted verbatim; callers escape literal values themselves.
		strSqlStatement = " SELECT * FROM PrpCPbatch WHERE "
				+ iWherePart;

		schemas = dbPrpCPbatch.findByConditions(strSqlStatement);
	}

	/**
	 * Query
	 **/
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query by dbpool
	 **/

	public void query(DbPool dbpool, String iWherePart,
			int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();

		if (iLimitCount > 0
				&& dbPrpCPbatch.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCPbatch.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpCPbatch WHERE "
				+ iWherePart;

		schemas = dbPrpCPbatch.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * save by dbpool
	 **/
	public void save(DbPool dbpool) throws Exception {
		DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();
		int i = 0;
		// One insert per record; there is no commit here, so the caller's transaction decides the
		// outcome.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCPbatch
					.setSchema((PrpCPbatchSchema) schemas
							.get(i));
			dbPrpCPbatch.insert(dbpool);
		}
	}

	/**
	 * save
	 **/
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rollback discards any rows inserted before the failure, then the exception
			// propagates.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Cancel
	 **/
	public void cancel(DbPool dbpool, String iPolicyNo)
			throws Exception {
		String strSqlStatement = "";
		// Removes all rows of the policy regardless of what the list holds.
		strSqlStatement = " DELETE FROM PrpCPbatch WHERE PolicyNo= '"
				+ escapeSql(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Cancel
	 **/
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getData
	 **/
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			// Closed in finally, so the pool is released even when the read fails.
			dbpool.close();
		}
	}

	/**
	 * getData by dbpool
	 **/
	public void getData(DbPool dbpool, String iPolicyNo)
			throws Exception {
		String strWherePart = "";
		strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";
		// Passing limit 0 loads every row of the policy with no count check.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * doubles single quotes so the value stays one SQL string literal
	 **/
	private static String escapeSql(String value) {
		// For example a'b becomes a''b; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
