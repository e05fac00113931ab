/*
 * Holds a list of PrpRmainProp rows in memory and copies it to or from that table. Each query
 * first counts the matches against a limit and only then swaps in the rows that DBPrpRmainProp
 * finds. save inserts the list row by row, and cancel deletes by renewalNo. Methods given a DbPool
 * use that connection and do not commit, while the parameterless save, cancel and getData forms
 * open a pool on DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRmainProp;
import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRmainProp {
	/**
	 * Shared by every method: filled by setArr or query, read by getArr and save.
	 */
	private Vector schemas = new Vector();

	public BLPrpRmainProp() {
	}

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpRmainPropSchema iPrpRmainPropSchema) throws Exception {
		try {
			this.schemas.add(iPrpRmainPropSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * A bad index raises ArrayIndexOutOfBoundsException from Vector.get; the catch only rethrows
	 * it.
	 */
	public PrpRmainPropSchema getArr(int index) throws Exception {
		PrpRmainPropSchema prpRmainPropSchema = null;
		try {
			prpRmainPropSchema = (PrpRmainPropSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpRmainPropSchema;
	}

	/**
	 * Removing shifts every later row one index lower.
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
	 * QUERY_LIMIT_COUNT is read and parsed on every call, so a non-numeric setting fails here with
	 * NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpRmainProp dbPrpRmainProp = new DBPrpRmainProp();

		// The count runs only when the limit is positive. For a limit of 50 and 51 matches the
		// UserException is thrown and the existing list is left untouched, since initArr comes
		// after this check.
		if (iLimitCount > 0
				&& dbPrpRmainProp.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpRmainProp.query");
		}

		this.initArr();

		// The caller's condition is appended as raw SQL after WHERE.
		strSqlStatement = " SELECT * FROM PrpRmainProp WHERE " + iWherePart;
		this.schemas = dbPrpRmainProp.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpRmainProp dbPrpRmainProp = new DBPrpRmainProp();

		if (iLimitCount > 0
				&& dbPrpRmainProp.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpRmainProp.query");
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpRmainProp WHERE " + iWherePart;
		this.schemas = dbPrpRmainProp.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Rows are inserted one at a time in index order through a single reused DBPrpRmainProp;
	 * nothing is committed here.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpRmainProp dbPrpRmainProp = new DBPrpRmainProp();
		int i = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpRmainProp.setSchema((PrpRmainPropSchema) this.schemas.get(i));
			dbPrpRmainProp.insert(dbpool);
		}
	}

	/**
	 * Opens, begins, saves and commits. On an exception the transaction is rolled back and the
	 * exception rethrown, and the finally block always closes the pool.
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
	 * Deletes all PrpRmainProp rows for renewalNo inside the caller's transaction; a value like
	 * A'1 is written as 'A''1'.
	 */
	public void cancel(DbPool dbpool, String renewalNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the value are doubled so it stays a single SQL literal
		strSqlStatement = " DELETE FROM PrpRmainProp WHERE renewalNo= "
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
	 * Opens a pool just for this read and closes it once the query returns.
	 */
	public void getData(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, renewalNo);
		dbpool.close();
	}

	/**
	 * Passing 0 as the limit bypasses the row-count guard, loading all rows for the renewalNo.
	 */
	public void getData(DbPool dbpool, String renewalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "renewalNo= " + "'" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		this.query(dbpool, strWherePart, 0);
	}
	
	public static void main(String[] args) {
	}
}
