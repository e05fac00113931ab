/*
 * Keeps an in-memory list of PrpJallocMid rows, loads it with a SELECT built from a caller's where
 * clause, inserts it back, and deletes rows by certificate number. The pool-free methods open a
 * pool on the DDCCDATASOURCE property and delegate to the pool overloads. save and cancel wrap
 * that call in a transaction that rolls back and rethrows on failure and always closes the pool.
 * getData fetches the rows for one certino with the size limit turned off.
 */
package com.sylarix.prpall.blsvr.jf;

import com.sylarix.prpall.dbsvr.jf.DBPrpJallocMid;
import com.sylarix.prpall.schema.PrpJallocMidSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJallocMid {
	/**
	 * Replaced, not cleared, by initArr and by each query.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpJallocMidSchema iPrpJallocMidSchema) throws Exception {
		try {
			schemas.add(iPrpJallocMidSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	

	public PrpJallocMidSchema getArr(int i) throws Exception {
		PrpJallocMidSchema prpJallocMidSchema = null;
		try {
			prpJallocMidSchema = (PrpJallocMidSchema) schemas.get(i);
			return prpJallocMidSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpJallocMid dbPrpJallocMid = new DBPrpJallocMid();

		// A limit of zero or below skips the count; a positive limit throws UserException only
		// when the row count strictly exceeds it.
		if (iLimitCount > 0) {
			if (dbPrpJallocMid.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpJallocMid.query");
			}
		}
		initArr();
		
		// iWherePart is appended after WHERE as raw SQL, so it must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpJallocMid WHERE " + iWherePart;
		schemas = dbPrpJallocMid.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpJallocMid dbPrpJallocMid = new DBPrpJallocMid();

		if (iLimitCount > 0) {
			if (dbPrpJallocMid.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpJallocMid.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpJallocMid WHERE " + iWherePart;

		schemas = dbPrpJallocMid.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Each row is inserted in list order through one reused DB object; no transaction is begun
	 * here.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpJallocMid dbPrpJallocMid = new DBPrpJallocMid();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpJallocMid.setSchema((PrpJallocMidSchema) schemas.get(i));
			dbPrpJallocMid.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	
	public void cancel(DbPool dbpool,String strcertino) throws Exception {
		String strSqlStatement="";
		// escape single quotes so the value stays inside the literal
		String safeCertiNo = strcertino == null ? null : strcertino.replace("'", "''");
		// A null certino concatenates as the text null, so the delete targets certino = 'null'.
		strSqlStatement =  " DELETE FROM PrpJallocMid WHERE "+
						  "certino= '" + safeCertiNo + "'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String strcertino) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,strcertino);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(String strcertino) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,strcertino);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String strcertino) throws Exception {
		String strWherePart="";
		// Quotes are doubled as in cancel, so A'1 becomes A''1 and the value stays inside the
		// literal.
		String safeCertiNo = strcertino == null ? null : strcertino.replace("'", "''");
		strWherePart="certino= '"+safeCertiNo+"'";
		// A limit of 0 disables the row-count check, so every matching row is loaded.
		query(dbpool,strWherePart,0);
	}

	public static void main(String[] args) {

	}
}
