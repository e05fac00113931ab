/*
 * Keeps an in-memory list of PRPRMAINACCIHOSPITALSchema rows and moves it to and from the
 * PRPRMAINACCIHOSPITAL table through DBPRPRMAINACCIHOSPITAL. setArr grows the list, and query
 * replaces it with the rows a condition matches. save inserts each listed row, cancel deletes the
 * rows for a renewalNo, and getData loads the rows for a renewalNo through query with no row
 * limit. The DbPool overloads run in the caller's transaction. The save and cancel overloads
 * without a pool open one on DDCCDATASOURCE, commit on success, roll back on failure, and close
 * it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPRMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPRMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPRMAINACCIHOSPITAL {

	/**
	 * The shared row list: it is appended to by setArr, replaced by query and getData, and read
	 * but not cleared by save.
	 */
	private Vector schemas = new Vector();

	public BLPRPRMAINACCIHOSPITAL() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
		return;
	}

	public void setArr(PRPRMAINACCIHOSPITALSchema iPRPRMAINACCIHOSPITALSchema)
			throws Exception {
		try {
			schemas.add(iPRPRMAINACCIHOSPITALSchema);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for a negative index or one at or beyond
	 * getSize(), and that exception propagates.
	 */
	public PRPRMAINACCIHOSPITALSchema getArr(int index) throws Exception {
		PRPRMAINACCIHOSPITALSchema pRPRMAINACCIHOSPITALSchema = null;
		try {
			pRPRMAINACCIHOSPITALSchema = (PRPRMAINACCIHOSPITALSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPRMAINACCIHOSPITALSchema;
	}

	/**
	 * Each row after the index moves down one position, shrinking getSize() by one.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * The limit is the QUERY_LIMIT_COUNT setting after trim and Integer.parseInt; a non-numeric
	 * value throws NumberFormatException before any database call.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRMAINACCIHOSPITAL dbPRPRMAINACCIHOSPITAL = new DBPRPRMAINACCIHOSPITAL();

		// The count runs only for a positive limit: a limit of 300 with 301 matching rows throws
		// UserException -98/-1003 and leaves the list unchanged.
		if (iLimitCount > 0
				&& dbPRPRMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRMAINACCIHOSPITAL.query");
		}
		// The old rows are dropped before fetching, so a failing fetch leaves the list empty
		// rather than stale.
		initArr();
		// iWherePart is inserted verbatim after WHERE and must form a full SQL condition.
		strSqlStatement = " SELECT * FROM PRPRMAINACCIHOSPITAL WHERE "
				+ iWherePart;
		schemas = dbPRPRMAINACCIHOSPITAL.findByConditions(strSqlStatement);

		return;
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRMAINACCIHOSPITAL dbPRPRMAINACCIHOSPITAL = new DBPRPRMAINACCIHOSPITAL();

		if (iLimitCount > 0
				&& dbPRPRMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPRMAINACCIHOSPITAL.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPRMAINACCIHOSPITAL WHERE "
				+ iWherePart;
		schemas = dbPRPRMAINACCIHOSPITAL.findByConditions(dbpool,
				strSqlStatement);

		return;
	}

	/**
	 * Reuses one DBPRPRMAINACCIHOSPITAL for every row, calling setSchema and then insert; a
	 * failing insert stops the loop, and earlier inserts remain in the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPRMAINACCIHOSPITAL dbPRPRMAINACCIHOSPITAL = new DBPRPRMAINACCIHOSPITAL();

		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPRMAINACCIHOSPITAL
					.setSchema((PRPRMAINACCIHOSPITALSchema) schemas.get(i));
			dbPRPRMAINACCIHOSPITAL.insert(dbpool);
		}
		return;
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// The rollback removes any rows this call inserted before the error.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	/**
	 * Deletes every row for this renewalNo; a null renewalNo is concatenated as the text null, so
	 * the condition reads renewalNo= 'null'.
	 */
	public void cancel(DbPool dbpool, String renewalNo) throws Exception {
		String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the literal
		strSqlStatement = " DELETE FROM PRPRMAINACCIHOSPITAL WHERE "
				+ "renewalNo= '" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
		return;
	}

	/**
	 * contion is passed through as the renewalNo, not as a WHERE clause.
	 */
	public void cancel(String contion) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, contion);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	public void getData(String contion) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, contion);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String renewalNo) throws Exception {
		String strWherePart = "";
		// single quotes are doubled so the value stays inside the literal
		strWherePart = "renewalNo= '" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		// Limit 0 bypasses the count check, so every matching row is loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

}
