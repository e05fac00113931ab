/*
 * Holds PrpDreinsSchema records in a list and moves them to and from the PrpDReins table through
 * DBPrpDreins, with settings read from SysConst. query replaces the list after an optional
 * row-count limit, save inserts each record, cancel deletes by reinsCode, and getData loads by
 * reinsCode. translateCode looks up the long name for one code. No-pool overloads open the
 * DDCCDATASOURCE pool and close it in finally.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpDreins;
import com.sylarix.reins.schema.PrpDreinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDreins {

	/**
	 * Used only by query(String, int); the isDebugEnabled guards skip building the message strings
	 * when debug is off.
	 */
	private static final Log logger = LogFactory.getLog(BLPrpDreins.class);
	
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDreinsSchema iPrpDreinsSchema) throws Exception {
		try {
			schemas.add(iPrpDreinsSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PrpDreinsSchema getArr(int index) throws Exception {
		PrpDreinsSchema prpDreinsSchema = null;
		try {
			prpDreinsSchema = (PrpDreinsSchema) schemas.get(index);
			return prpDreinsSchema;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
	    if(logger.isDebugEnabled()) logger.debug("query(String, int) - query--------------");
		String strSqlStatement = "";
		DBPrpDreins dbPrpDreins = new DBPrpDreins();
		// With a limit of zero or less no count is run. Otherwise, more matching rows than the
		// limit throws UserException.
		if (iLimitCount > 0) {
			if (dbPrpDreins.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDReins.query");
			}
		}
		
		// initArr runs only after the count check passes, so a rejected query leaves the previous
		// list in place.
		initArr();

		// iWherePart goes in as it stands; callers must escape any values in it themselves.
		strSqlStatement = " SELECT * FROM PrpDReins WHERE " 
			+ iWherePart;
		if(logger.isDebugEnabled()) logger.debug("query(String, int) - "+strSqlStatement);
		schemas = dbPrpDreins.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDreins dbPrpDreins = new DBPrpDreins();
		if (iLimitCount > 0) {
			if (dbPrpDreins.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDReins.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDReins WHERE " 
			+ iWherePart;
		schemas = dbPrpDreins.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Reuses one DBPrpDreins and calls setSchema before each insert, in list order, with no
	 * commit, so the caller controls the transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpDreins dbPrpDreins = new DBPrpDreins();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpDreins.setSchema((PrpDreinsSchema) schemas.get(i));
			dbPrpDreins.insert(dbpool);			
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
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row with this reinsCode on the caller's pool, without committing.
	 */
	public void cancel(DbPool dbpool, String reinsCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpDReins WHERE reinsCode= " + "'"
				+ quoteValue(reinsCode) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Owns its transaction: the delete commits, or any exception rolls it back and is rethrown.
	 */
	public void cancel(String reinsCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, reinsCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String reinsCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, reinsCode);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * replaceAll treats "'" as a pattern that matches a literal quote, so each quote is doubled.
	 */
	private static String quoteValue(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public void getData(DbPool dbpool, String reinsCode) throws Exception {
		String strWherePart = "";

		strWherePart = "reinsCode= " + "'" + quoteValue(reinsCode) + "'";

		// A limit of 0 loads every matching row with no count check.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	/**
	 * An empty code returns "" without any database access. Otherwise a fresh DBPrpDreins is
	 * loaded with getInfo for that code, and its getLongName result is returned.
	 */
	public String translateCode(String iReinsCode) throws UserException,
			Exception {
		if (iReinsCode.equals("")) {
			return "";
		}
		DBPrpDreins dbPrpDreins = new DBPrpDreins();
		dbPrpDreins.getInfo(iReinsCode);
		return dbPrpDreins.getLongName();
	}
}
