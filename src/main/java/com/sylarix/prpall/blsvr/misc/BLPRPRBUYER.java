/*
 * Keeps an in-memory list of PRPRBUYER rows. The query and getData methods replace the list with
 * rows from the database, the save methods insert every listed row, and the cancel methods delete
 * all rows for a RENEWALNO. Each method without a DbPool argument opens its own pool from the
 * DDCCDATASOURCE property and closes it when done.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPRBUYER;
import com.sylarix.prpall.schema.PRPRBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business Service - PRPRBUYER
 * 
 */

public class BLPRPRBUYER {
  /**
   * Holds the rows loaded by query or added by setArr; save writes exactly these rows.
   */
  private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPRBUYERSchema iPRPRBUYERSchema) throws Exception {
		try {
			schemas.add(iPRPRBUYERSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPRBUYERSchema getArr(int index) throws Exception {
		PRPRBUYERSchema pRPRBUYERSchema = null;
		try {
			pRPRBUYERSchema = (PRPRBUYERSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPRBUYERSchema;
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

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRBUYER dbPRPRBUYER = new DBPRPRBUYER();
		// The count check runs only for a positive limit. Any count above the limit throws
		// UserException and leaves the list as it was.
		if (iLimitCount > 0) {
			int iCount = dbPRPRBUYER.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003,	"BLPRPRBUYER.query");
			}
		}

		// Cleared before the fetch, so a failed findByConditions leaves an empty list instead of
		// stale rows.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPRBUYER WHERE ").append(iWherePart).toString();
		schemas = dbPRPRBUYER.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRBUYER dbPRPRBUYER = new DBPRPRBUYER();
		if (iLimitCount > 0) {
			int iCount = dbPRPRBUYER.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPRBUYER.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPRBUYER WHERE ").append(iWherePart).toString();
		schemas = dbPRPRBUYER.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts each row on the caller's pool in list order; the caller owns the transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPRBUYER dbPRPRBUYER = new DBPRPRBUYER();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPRBUYER.setSchema((PRPRBUYERSchema) schemas.get(i));
			dbPRPRBUYER.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Wraps all inserts in one transaction: any failure rolls back every earlier insert
			// and rethrows, and the pool is always closed.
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

	public void cancel(DbPool dbpool,String RENEWALNO ) throws Exception {
		String strSqlStatement = "";
		// A quote in the key is doubled, so A'B becomes 'A''B'; a null key is appended as the text
		// null.
		strSqlStatement = new StringBuilder(" DELETE FROM PRPRBUYER WHERE RENEWALNO= '").append(RENEWALNO == null ? null : RENEWALNO.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String RENEWALNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,RENEWALNO);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String RENEWALNO ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// The finally block closes the pool even when the query throws.
		try {
			getData(dbpool,RENEWALNO );
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String RENEWALNO  ) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("RENEWALNO= '").append(RENEWALNO == null ? null : RENEWALNO.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the count, so every row for the RENEWALNO is loaded however many
		// there are.
		query(dbpool, strWherePart,0);
	}

	public static void main(String[] args) {
	}
}
