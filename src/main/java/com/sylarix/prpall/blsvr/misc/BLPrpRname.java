/*
 * Manages an in-memory list of PrpRname rows and syncs it with that table. A query counts the
 * matches against a limit and, if the count passes, replaces the list with rows from DBPrpRname.
 * save inserts each listed row and cancel removes rows by renewalNo. DbPool overloads use the
 * caller's connection and do not commit, while save, cancel and getData without one manage a pool
 * on DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRname;
import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRname {
	/**
	 * Rows shared across calls; setArr appends, query swaps in a new list, save inserts them in
	 * order.
	 */
	private Vector schemas = new Vector();

	public BLPrpRname() {
	}

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpRnameSchema iPrpRnameSchema) throws Exception {
		try {
			this.schemas.add(iPrpRnameSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, passed on as
	 * is.
	 */
	public PrpRnameSchema getArr(int index) throws Exception {
		PrpRnameSchema prpRnameSchema = null;
		try {
			prpRnameSchema = (PrpRnameSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpRnameSchema;
	}

	/**
	 * Every later row's index drops by one.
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
	 * Reads the QUERY_LIMIT_COUNT setting, trims it and parses it as the row limit.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpRname dbPrpRname = new DBPrpRname();

		// A positive limit triggers a count first. With a limit of 200 and 201 rows the
		// UserException is thrown before initArr, so the previous list stays.
		if (iLimitCount > 0
				&& dbPrpRname.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpRname.query");
		}

		this.initArr();

		// The condition string goes straight after WHERE and must be valid SQL on its own.
		strSqlStatement = " SELECT * FROM PrpRname WHERE " + iWherePart;
		this.schemas = dbPrpRname.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpRname dbPrpRname = new DBPrpRname();

		if (iLimitCount > 0
				&& dbPrpRname.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpRname.query");
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpRname WHERE " + iWherePart;
		this.schemas = dbPrpRname.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts each row through one reused DBPrpRname in list order; the caller owns the commit.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpRname dbPrpRname = new DBPrpRname();
		int i = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpRname.setSchema((PrpRnameSchema) this.schemas.get(i));
			dbPrpRname.insert(dbpool);
		}
	}

	/**
	 * Failures roll back inserts already done and are rethrown, and the pool is closed either way.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every PrpRname row with this renewalNo through the caller's pool, e.g. N'2 as
	 * 'N''2'.
	 */
	public void cancel(DbPool dbpool, String renewalNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the value are doubled so it stays a single SQL literal
		strSqlStatement = " DELETE FROM PrpRname WHERE renewalNo= "
				+ "'" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, renewalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens its own pool for the read and closes it afterwards.
	 */
	public void getData(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, renewalNo);
		dbpool.close();
	}

	/**
	 * Passes a limit of 0 so no count is taken and all matching rows are loaded.
	 */
	public void getData(DbPool dbpool, String renewalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "renewalNo= " + "'" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		this.query(dbpool, strWherePart, 0);
	}
	
	public static void main(String[] args) {
	}
}
