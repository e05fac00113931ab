/*
 * Loads, stores and deletes PRPRITEMACCIBENEFIT rows through an in-memory list. query fills the
 * list from a WHERE fragment after an optional row-count check, save inserts each listed row
 * inside a transaction, and cancel deletes every row with a given renewalNo. getData is the keyed
 * form of query, and it always skips the count check. The overloads without a DbPool open one from
 * the DDCCDATASOURCE property and always close it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPRITEMACCIBENEFIT;
import com.sylarix.prpall.schema.PRPRITEMACCIBENEFITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business Service - PRPRITEMACCIBENEFIT
 * 
 */

public class BLPRPRITEMACCIBENEFIT {
  /**
   * The list that query replaces and save writes out; callers add rows through setArr and read
   * them with getArr by index.
   */
  private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPRITEMACCIBENEFITSchema iPRPRITEMACCIBENEFITSchema) throws Exception {
		try {
			schemas.add(iPRPRITEMACCIBENEFITSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPRITEMACCIBENEFITSchema getArr(int index) throws Exception {
		PRPRITEMACCIBENEFITSchema pRPRITEMACCIBENEFITSchema = null;
		try {
			pRPRITEMACCIBENEFITSchema = (PRPRITEMACCIBENEFITSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPRITEMACCIBENEFITSchema;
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
		// The limit comes from the QUERY_LIMIT_COUNT property and is trimmed before parsing; a
		// non-numeric value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRITEMACCIBENEFIT dbPRPRITEMACCIBENEFIT = new DBPRPRITEMACCIBENEFIT();
		// Only a positive limit triggers the count. For example, a limit of 100 with 120 matches
		// throws before any row is fetched.
		if (iLimitCount > 0) {
			int iCount = dbPRPRITEMACCIBENEFIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003,	"BLPRPRITEMACCIBENEFIT.query");
			}
		}

		// Resetting first means a failed fetch leaves the list empty, not holding rows from an
		// earlier query.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPRITEMACCIBENEFIT WHERE ").append(iWherePart).toString();
		schemas = dbPRPRITEMACCIBENEFIT.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPRITEMACCIBENEFIT dbPRPRITEMACCIBENEFIT = new DBPRPRITEMACCIBENEFIT();
		if (iLimitCount > 0) {
			int iCount = dbPRPRITEMACCIBENEFIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPRITEMACCIBENEFIT.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPRITEMACCIBENEFIT WHERE ").append(iWherePart).toString();
		// The fetch uses the passed pool, but the count above is run without it.
		schemas = dbPRPRITEMACCIBENEFIT.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Does not begin or commit a transaction; the caller decides whether these inserts are kept.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPRITEMACCIBENEFIT dbPRPRITEMACCIBENEFIT = new DBPRPRITEMACCIBENEFIT();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPRITEMACCIBENEFIT.setSchema((PRPRITEMACCIBENEFITSchema) schemas.get(i));
			dbPRPRITEMACCIBENEFIT.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// If any insert fails, the rollback undoes all inserts made so far before the
			// exception is rethrown.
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

	public void cancel(DbPool dbpool,String renewalNo ) throws Exception {
		String strSqlStatement = "";
		// Quotes in the key are doubled, so A'B matches as 'A''B'; a null key is appended as the
		// text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PRPRITEMACCIBENEFIT WHERE renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,renewalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String renewalNo ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// The try block ensures the pool is closed even when the query throws.
		try {
			getData(dbpool,renewalNo );
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String renewalNo  ) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the count query, so all rows for the key are loaded.
		query(dbpool, strWherePart,0);
	}

	public static void main(String[] args) {
	}
}
