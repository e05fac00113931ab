/*
 * Holds an in-memory list of PrpDcheckUndwrtSchema records and moves them between that list and
 * the prpdcheckUndwrt table through DBPrpdCheckUndwrt. The query methods replace the list with
 * rows that match a WHERE fragment from the caller, which is appended as-is after WHERE. They can
 * refuse when the matching count passes a limit, or fetch one page. save inserts every listed
 * record. save() and cancel(String) open their own pool from DDCCDATASOURCE, run in one
 * transaction that rolls back on failure, and close the pool in finally. The DbPool overloads
 * leave transaction control and closing to the caller.
 */
package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utiall.schema.PrpDcheckUndwrtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBPrpdCheckUndwrt;

import java.util.Vector;

/**
 * 功		  能：PrpdCheckUndwrt
 */

public class BLPrpdCheckUndwrt {

	/**
	 * Record list shared by setArr, getArr, remove and save; each query replaces it with the
	 * Vector that findByConditions returns.
	 */
	private Vector schemas = new Vector();

	public BLPrpdCheckUndwrt() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDcheckUndwrtSchema prpDcheckUndwrtSchema)
			throws Exception {
		try {
			schemas.add(prpDcheckUndwrtSchema);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Vector.get throws for an index outside 0..size-1, and the cast fails if a non-schema object
	 * was added through getSchemas.
	 */
	public PrpDcheckUndwrtSchema getArr(int index) throws Exception {
		PrpDcheckUndwrtSchema prpDcheckUndwrtSchema = null;
		try {
			prpDcheckUndwrtSchema = (PrpDcheckUndwrtSchema) schemas.get(index);
			return prpDcheckUndwrtSchema;
		} catch (Exception exception) {
			throw exception;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Returns the live list, so changes made through it are what save later inserts.
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * The limit comes from QUERY_LIMIT_COUNT, trimmed and parsed; a non-numeric value makes
	 * parseInt throw before any database call.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpdCheckUndwrt dbPrpdCheckUndwrt = new DBPrpdCheckUndwrt();

		// A limit of zero or less skips the count. With a limit of 500 and 501 matching rows,
		// UserException is thrown before initArr, so the previous list stays as it was.
		if (iLimitCount > 0) {
			if (dbPrpdCheckUndwrt.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003, "BLPrpdCheckUndwrt.query");
			}
		}
		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM prpdCheckUndwrt WHERE ").append(iWherePart).toString();
		schemas = dbPrpdCheckUndwrt.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpdCheckUndwrt dbPrpdCheckUndwrt = new DBPrpdCheckUndwrt();

		if (iLimitCount > 0) {
			if (dbPrpdCheckUndwrt.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003, "BLCIHealthDemand.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM prpdcheckUndwrt WHERE ").append(iWherePart).toString();
		schemas = dbPrpdCheckUndwrt.findByConditions(dbpool, strSqlStatement);
	}

	public void query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			query(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception exception) {
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Pages are 1-based: page 3 with 20 per page gives start 40 and end 60, which selects
		// RowNum 41 through 60.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBPrpdCheckUndwrt dbPrpdCheckUndwrt = new DBPrpdCheckUndwrt();

		initArr();

		String strDBType = SysConfig.getProperty("DBTYPE");
		// ROWNUM is assigned after the inner ORDER BY proposalNo, so page boundaries follow
		// proposal number order.
		if (strDBType.equals("ORACLE")) {
			strSqlStatement
					

                    = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From prpdcheckUndwrt Where ").append(iWherePart).append(" Order By proposalNo) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By LineNum").toString()

			;
		}

		schemas = dbPrpdCheckUndwrt.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts records in list order on the caller's pool without transaction control of its own,
	 * so a failure partway leaves earlier inserts to the caller's commit or rollback.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpdCheckUndwrt dbPrpdCheckUndwrt = new DBPrpdCheckUndwrt();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpdCheckUndwrt.setSchema((PrpDcheckUndwrtSchema) schemas.get(i));
			dbPrpdCheckUndwrt.insert(dbpool);
		}

	}

	/**
	 * Either all records are committed together or the whole batch is rolled back.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	public void update(String strSql) throws Exception {
		DbPool dbpool = new DbPool();
		DBPrpdCheckUndwrt dbPrpdCheckUndwrt = new DBPrpdCheckUndwrt();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			dbPrpdCheckUndwrt.update(strSql);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, strSQL);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String strSQL) throws Exception {
		String strSqlStatement = "";

		// strSQL is only the condition text; every row matching it is deleted.
		strSqlStatement = new StringBuilder(" DELETE FROM prpdcheckundwrt WHERE ").append(strSQL).toString();
		dbpool.delete(strSqlStatement);
	}

	public static void main(String[] args) {
	}
}
