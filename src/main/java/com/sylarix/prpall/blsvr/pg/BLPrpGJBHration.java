/*
 * Loads, holds and writes PrpGJBHration records through a DBPrpGJBHration helper, keeping them in
 * one in-memory list. query and getData replace that list with the rows a WHERE clause or an
 * endorseNo selects, and setArr, getArr and remove edit it by index. save inserts the held records
 * and cancel deletes all rows of one endorseNo. The save, cancel and getData overloads without a
 * DbPool open one from the DDCCDATASOURCE property and close it themselves; those taking a pool
 * leave the transaction to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHration;
import com.sylarix.prpall.schema.PrpGJBHrationSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHration {
	/**
	 * Filled by query or setArr and read by save; query swaps in a new list rather than adding to
	 * the old one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHrationSchema iPrpGJBHrationSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHrationSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0 to getSize()-1 raises the Vector's index exception, which is rethrown
	 * unchanged.
	 */
	public PrpGJBHrationSchema getArr(int index) throws Exception {
		PrpGJBHrationSchema prpGJBHrationSchema = null;
		try {
			prpGJBHrationSchema = (PrpGJBHrationSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHrationSchema;
	}

	/**
	 * Later records shift down one place, so an index read before the call may now point at a
	 * different record.
	 */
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
	 * The limit comes from the QUERY_LIMIT_COUNT property, trimmed so " 1000 " parses as 1000; a
	 * non-numeric value throws NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpGJBHration dbPrpGJBHration = new DBPrpGJBHration();

		// A limit of zero or below skips the count; with a limit of 500, a count of 501 throws and
		// a count of 500 goes on to load.
		if (iLimitCount > 0) {
			if (dbPrpGJBHration.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHration.query");
		}
		// Emptied first so that if the select throws, the list holds nothing rather than the
		// previous results.
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpGJBHration WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpGJBHration.findByConditions(strSqlStatement);
	}

	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpGJBHration dbPrpGJBHration = new DBPrpGJBHration();

		if (iLimitCount > 0) {
			if (dbPrpGJBHration.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpGJBHration.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpGJBHration WHERE ").append(iWherePart)
				.toString();
		schemas = dbPrpGJBHration.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts in list order with one reused helper and opens no transaction, so the caller commits
	 * or rolls back; an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHration dbPrpGJBHration = new DBPrpGJBHration();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHration.setSchema((PrpGJBHrationSchema) schemas.get(i));
			dbPrpGJBHration.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// A failure on any insert rolls back all inserts of this call, and the pool is closed
			// whatever the outcome.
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
	 * Removes every row with this endorseNo; a null endorseNo is appended as the text null, giving
	 * endorseNo= 'null'.
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes are doubled so the value stays inside the SQL literal
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpGJBHration WHERE endorseNo= '")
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
		// quotes are doubled so the value stays inside the SQL literal
		strWherePart = new StringBuilder("endorseNo= '")
				.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
				.append("'").toString();
		// Passing 0 skips the row-count check, so all rows for the endorseNo are loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
