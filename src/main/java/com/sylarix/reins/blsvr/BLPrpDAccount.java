/*
 * Holds PrpDAccount schema objects in memory and moves them to and from the PrpDAccount table
 * through DBPrpDAccount. Queries replace the held list with rows matching a WHERE fragment after
 * an optional count check, and save inserts every held schema. Rows are also looked up or deleted
 * by the pair reinsCode and serialNo. Each operation has a form that takes the caller's DbPool and
 * a form that opens its own on the DDCCDATASOURCE setting read through SysConst.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpDAccount;
import com.sylarix.reins.schema.PrpDAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDAccount {

	/**
	 * Shared list: setArr appends, getArr and remove index into it, query and getData replace it,
	 * save reads it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpDAccountSchema iPrpDAccountSchema) throws Exception {
		try {
			schemas.add(iPrpDAccountSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, rethrown as is.
	 */
	public PrpDAccountSchema getArr(int índice) throws Exception {
		PrpDAccountSchema lPrpDAccountSchema = null;
		try {
			lPrpDAccountSchema = (PrpDAccountSchema) schemas.get(índice);
		} catch (Exception e) {
			throw e;
		}
		return lPrpDAccountSchema;
	}

	public void remove(int índice) throws Exception {
		try {
			schemas.remove(índice);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDAccount db = new DBPrpDAccount();
		// A limit of zero or less skips the count; with limit 500, 501 matching rows throw before
		// initArr runs, so the old list survives.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDAccount.query");
		}

		initArr();

		// iWherePart is appended as raw SQL text and must form a complete condition.
		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDAccount WHERE ").append(iWherePart)
				.toString();
		schemas = db.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDAccount db = new DBPrpDAccount();
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDAccount.query");
		}

		initArr();

		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDAccount WHERE ").append(iWherePart)
				.toString();
		schemas = db.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		int i;
		DBPrpDAccount db = new DBPrpDAccount();
		// Inserts in list order with one reused DB object; no transaction is begun or ended here.
		for (i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpDAccountSchema) schemas.get(i));
			db.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failed insert rolls back every earlier one before the exception is rethrown; the
			// pool is closed in all cases.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row matching both keys, for example code O'B and serial 3 give reinsCode=
	 * 'O''B' AND serialNo =3; a null code is appended as the text null inside the quotes.
	 */
	public void cancel(DbPool dbpool, String reinsCode, int serialNo)
			throws Exception {
		String strSqlStatement = "";
		// quotes in the code are doubled so it stays inside the SQL literal
		strSqlStatement = (new StringBuilder())
				.append(" DELETE FROM PrpDAccount WHERE reinsCode= '").append(
						reinsCode == null ? null : reinsCode.replace("'", "''"))
				.append("' AND serialNo =").append(serialNo)
				.toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String reinsCode, int serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The delete is committed only if it finishes; otherwise it is rolled back and the
			// exception rethrown.
			this.cancel(dbpool, reinsCode, serialNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens a pool, delegates to the pool-taking form and closes it; no transaction is begun
	 * around the select.
	 */
	public void getData(String reinsCode, int serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, reinsCode, serialNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String reinsCode, int serialNo)
			throws Exception {
		String strWherePart = "";
		// quotes in the code are doubled so it stays inside the SQL literal
		strWherePart = (new StringBuilder()).append(" reinsCode= '").append(
				reinsCode == null ? null : reinsCode.replace("'", "''"))
				.append("' AND serialNo =").append(serialNo)
				.toString();
		// A limit of 0 skips the count check, so a keyed lookup is never refused; matching rows
		// replace the held list and are read back through getArr.
		this.query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}
}
