/*
 * Holds PrpGJBHrenewal records in memory and reads, inserts or deletes them in the database
 * through a DBPrpGJBHrenewal helper. Reading goes through query, which builds a SELECT from a
 * caller's WHERE fragment, can stop early when a count exceeds a limit, and replaces the held
 * list. Writing inserts each held record in order, while cancel removes all rows for an endorseNo.
 * The save and cancel overloads without a pool manage their own transaction on a pool opened from
 * DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHrenewal;
import com.sylarix.prpall.schema.PrpGJBHrenewalSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHrenewal {
	/**
	 * The records a save will insert; a query throws away whatever was here before.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHrenewalSchema iPrpGJBHrenewalSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHrenewalSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Casts the stored element to PrpGJBHrenewalSchema; a bad index raises the Vector's exception,
	 * rethrown as is.
	 */
	public PrpGJBHrenewalSchema getArr(int index) throws Exception {
		PrpGJBHrenewalSchema prpGJBHrenewalSchema = null;
		try {
			prpGJBHrenewalSchema = (PrpGJBHrenewalSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHrenewalSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Valid indexes for getArr and remove run from 0 to this value minus one.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Delegates with the limit read from the QUERY_LIMIT_COUNT property, so callers get the
	 * configured cap by default.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpGJBHrenewal dbPrpGJBHrenewal = new DBPrpGJBHrenewal();

		// Example: with a limit of 300, a where clause matching 301 rows throws UserException
		// before any rows are read, and the held list keeps its earlier contents.
		if (iLimitCount > 0) {
			if (dbPrpGJBHrenewal.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHrenewal.query");
		}
		// Reset before the select so a failed select leaves the list empty.
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpGJBHrenewal WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpGJBHrenewal.findByConditions(strSqlStatement);
	}

	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpGJBHrenewal dbPrpGJBHrenewal = new DBPrpGJBHrenewal();

		if (iLimitCount > 0) {
			if (dbPrpGJBHrenewal.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHrenewal.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpGJBHrenewal WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpGJBHrenewal.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Each record becomes one insert on the given pool; with an empty list no statement runs.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHrenewal dbPrpGJBHrenewal = new DBPrpGJBHrenewal();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHrenewal.setSchema((PrpGJBHrenewalSchema) schemas.get(i));
			dbPrpGJBHrenewal.insert(dbpool);
		}
	}

	/**
	 * All inserts share one transaction: if the third of five fails, the first two are rolled back
	 * too.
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
	 * Builds a DELETE for every row with that endorseNo; a null argument yields endorseNo= 'null'.
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes are doubled so the value stays inside the SQL literal
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpGJBHrenewal WHERE endorseNo= '")
				.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Uses a fresh pool without a transaction just for reading, closing it after the load.
	 */
	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, endorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		// quotes are doubled so the value stays inside the SQL literal
		strWherePart = new StringBuilder("endorseNo= '")
				.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
				.append("'").toString();
		// The zero limit disables the row-count guard for this lookup.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
