/*
 * Loads, edits and stores a list of PrpGJmainInvestSchema rows for the PrpGJmainInvest table,
 * using DBPrpGJmainInvest for each SQL call. A read through query or getData replaces the list
 * with the matching rows, setArr appends, remove drops one by position, save inserts them all in
 * order and cancel deletes by endorseNo. Versions without a DbPool open their own pool on
 * DDCCDATASOURCE, wrap writes in a transaction and always close the pool.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmainInvest;
import com.sylarix.prpall.schema.PrpGJmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmainInvest {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJmainInvestSchema iPrpGJmainInvestSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJmainInvestSchema);
		} catch (Exception e) {
			throw e;

		}
	}

	/**
	 * A ClassCastException is thrown if the element at index is not a PrpGJmainInvestSchema, and
	 * an out-of-range index throws from Vector.get; both are rethrown as is.
	 */
	public PrpGJmainInvestSchema getArr(int index) throws Exception {
		PrpGJmainInvestSchema prpGJmainInvestSchema = null;
		try {
			prpGJmainInvestSchema = (PrpGJmainInvestSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpGJmainInvestSchema;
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
	 * QUERY_LIMIT_COUNT must hold an integer, surrounding spaces allowed because of trim.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(
				iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpGJmainInvest dbPrpGJmainInvest = new DBPrpGJmainInvest();
		// Refuses the query when the row count exceeds a positive limit; a count equal to the
		// limit still loads.
		if (iLimitCount > 0
				&& dbPrpGJmainInvest.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpGJmainInvest.query");
		}
		initArr();
		strSqlStatement =
				new StringBuilder(" SELECT * FROM PrpGJmainInvest WHERE ")
						.append(iWherePart).toString();
		schemas = dbPrpGJmainInvest.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(
				dbpool,
				iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJmainInvest dbPrpGJmainInvest = new DBPrpGJmainInvest();
		if (iLimitCount > 0
				&& dbPrpGJmainInvest.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpGJmainInvest.query");
		}
		initArr();
		strSqlStatement =
				new StringBuilder(" SELECT * FROM PrpGJmainInvest WHERE ")
						.append(iWherePart).toString();
		schemas = dbPrpGJmainInvest.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {

		// Does not clear the list after inserting, so calling save twice inserts the same rows
		// twice.
		DBPrpGJmainInvest dbPrpGJmainInvest = new DBPrpGJmainInvest();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJmainInvest.setSchema((PrpGJmainInvestSchema) schemas.get(i));
			dbPrpGJmainInvest.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// The exception is rethrown after rollback so the caller sees the original failure.
			dbpool.rollbackTransaction();
			throw e;

		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String endorseNo)
			throws Exception {
		// The value is written inside quotes, so the delete matches endorseNo as text.
		String strSqlStatement = "";
		// single quotes are doubled so the value stays one SQL literal
		strSqlStatement =
				new StringBuilder(
						" DELETE FROM PrpGJmainInvest WHERE endorseNo= '")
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
	 * Reads need no transaction here; the pool is closed in finally whether or not the query
	 * succeeds.
	 */
	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		strWherePart =
				new StringBuilder("endorseNo= '")
						.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
						.append("'").toString();
		// Limit 0 means no count check, so all rows for endorseNo are loaded into the list.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}

}
