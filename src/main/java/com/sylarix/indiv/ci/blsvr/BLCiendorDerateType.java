/*
 * Holds a list of CiendorDerateType rows and moves it to and from that table through
 * DBCiendorDerateType. query swaps in the rows matching a caller-written WHERE clause and throws
 * first when the count exceeds a positive cap. save inserts all held rows, cancel deletes every
 * row for a demondno, and getData loads that demondno's rows uncapped. Variants taking a DbPool
 * run inside the caller's transaction, while the others open and close their own pool on
 * DDCCDATASOURCE.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCiendorDerateType;
import com.sylarix.indiv.ci.schema.CiendorDerateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCiendorDerateType {
	
	/**
	 * Shared state for all methods: query and getData overwrite it, setArr and remove change it,
	 * and save reads it.
	 */
	private Vector schemas = new Vector();
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(CiendorDerateTypeSchema iCiendorDerateTypeSchema) throws Exception {
		try {
			schemas.add(iCiendorDerateTypeSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public CiendorDerateTypeSchema getArr(int index) throws Exception {
		CiendorDerateTypeSchema ciendorDerateTypeSchema = null;
		
		try {
			ciendorDerateTypeSchema = (CiendorDerateTypeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		
		return ciendorDerateTypeSchema;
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
		// The default cap is the trimmed QUERY_LIMIT_COUNT property; parseInt throws if it is not
		// numeric.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception{
		String strSqlStatement = "";
		
		DBCiendorDerateType dbCiendorDerateType = new DBCiendorDerateType();
		
		// The count runs only for a positive cap. With a cap of 100, a count of 101 throws and
		// keeps the old list, while 100 goes on to load.
		if (iLimitCount > 0 && dbCiendorDerateType.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,
			        -1003,
			        "BLCiendorDerateType.query");
		}
		// Emptied first, so if the select fails, getSize returns 0 instead of the previous count.
		initArr();
		// The WHERE text is appended exactly as given.
		strSqlStatement = new StringBuilder(" SELECT * FROM CiendorDerateType WHERE ").append(iWherePart).toString();
		schemas = dbCiendorDerateType.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		
		DBCiendorDerateType dbCiendorDerateType = new DBCiendorDerateType();
		
		if (iLimitCount > 0
		        && dbCiendorDerateType.getCount(iWherePart) > iLimitCount) {
			
			throw new UserException(-98,
			        -1003,
			        "BLCiendorDerateType.query");			
		}
		
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CiendorDerateType WHERE ").append(iWherePart).toString();
		// Only the select goes through dbpool; getCount above is called without it.
		schemas = dbCiendorDerateType.findByConditions(dbpool, strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception {
		
		DBCiendorDerateType dbCiendorDerateType = new DBCiendorDerateType();
		int i = 0;
		
		// One DBCiendorDerateType is reused for each row, inserted in list order. This method
		// opens no transaction, so the caller handles a failure partway through.
		for (i = 0; i < schemas.size(); i++) {
			dbCiendorDerateType.setSchema((CiendorDerateTypeSchema) schemas.get(i));
			dbCiendorDerateType.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			dbpool.beginTransaction();
			// All inserts commit together; any exception rolls them back and is rethrown.
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void cancel(DbPool dbpool, String demondno)
	throws Exception{
		String strSqlStatement = "";
		
		strSqlStatement = new StringBuilder(" DELETE FROM CiendorDerateType WHERE demondno= '").append(quoteLiteral(demondno)).append("'")
				.toString();
		
		// Deletes all rows for the demondno on the caller's connection, without committing.
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String demondno) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			dbpool.beginTransaction();
			cancel(dbpool, demondno);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(String demondno) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, demondno);
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool, String demondno)
	throws Exception{
		String strWherePart = "";
		
		strWherePart = new StringBuilder("demondno= '").append(quoteLiteral(demondno)).append("'").toString();
		// Passing 0 as the cap means getData never counts and never raises the over-limit error.
		query(dbpool, strWherePart, 0);
	}
	
	/**
	 * Doubles each single quote to keep the value a single SQL literal, for example A'B becomes
	 * A''B; null becomes the text null.
	 */
	private static String quoteLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
}
