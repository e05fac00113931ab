/*
 * Holds an in-memory list of CITaxPolicyList rows and moves it to and from that table through
 * DBCITaxPolicyList. The query methods replace the list with the rows matching a caller-supplied
 * WHERE clause, and refuse when the match count exceeds a cap. save inserts every held row, cancel
 * deletes all rows for one TaxdeclareQueryNo, and getData loads those rows with no cap. Overloads
 * taking a DbPool run on the caller's connection and leave the commit to the caller, while the
 * others open a pool on the DDCCDATASOURCE data source and close it in finally.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCITaxPolicyList;
import com.sylarix.indiv.ci.schema.CITaxPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCITaxPolicyList {
	
	/**
	 * Shared by every method: query and getData replace it, setArr and remove edit it, and save
	 * inserts from it.
	 */
	private Vector schemas = new Vector();
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(CITaxPolicyListSchema iCITaxPolicyListSchema) throws Exception {
		try {
			schemas.add(iCITaxPolicyListSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public CITaxPolicyListSchema getArr(int index) throws Exception {
		CITaxPolicyListSchema cITaxPolicyListSchema = null;
		
		try {
			cITaxPolicyListSchema = (CITaxPolicyListSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		
		return cITaxPolicyListSchema;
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
		// The cap comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
		// value throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception{
		String strSqlStatement = "";
		
		DBCITaxPolicyList dbCITaxPolicyList = new DBCITaxPolicyList();
		
		// A cap of zero or less skips the count. With a cap of 500, a count of 501 throws and
		// leaves the list untouched, while a count of 500 passes.
		if (iLimitCount > 0 && dbCITaxPolicyList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,
			        -1003,
			        "BLCITaxPolicyList.query");
		}
		// The list is cleared before loading, so if findByConditions throws, the list is left
		// empty rather than holding the old result.
		initArr();
		// iWherePart is appended verbatim, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM CITaxPolicyList WHERE ").append(iWherePart).toString();
		schemas = dbCITaxPolicyList.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		
		DBCITaxPolicyList dbCITaxPolicyList = new DBCITaxPolicyList();
		
		if (iLimitCount > 0
		        && dbCITaxPolicyList.getCount(iWherePart) > iLimitCount) {
			
			throw new UserException(-98,
			        -1003,
			        "BLCITaxPolicyList.query");			
		}
		
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CITaxPolicyList WHERE ").append(iWherePart).toString();
		schemas = dbCITaxPolicyList.findByConditions(dbpool, strSqlStatement);
	}
	
	/**
	 * Inserts the rows in list order, reusing one DBCITaxPolicyList with a new schema for each
	 * row. It opens no transaction, so a failure midway leaves the earlier inserts for the caller
	 * to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception {
		
		DBCITaxPolicyList dbCITaxPolicyList = new DBCITaxPolicyList();
		int i = 0;
		
		for (i = 0; i < schemas.size(); i++) {
			dbCITaxPolicyList.setSchema((CITaxPolicyListSchema) schemas.get(i));
			dbCITaxPolicyList.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			// A failure anywhere in the loop rolls back every insert of this call before the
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
	
	public void cancel(DbPool dbpool, String TaxdeclareQueryNo	)
	throws Exception{
		String strSqlStatement = "";
		
		strSqlStatement = new StringBuilder(" DELETE FROM CITaxPolicyList WHERE TaxdeclareQueryNo= '")
		        .append(quoteLiteral(TaxdeclareQueryNo)).append("'")
				.toString();
		
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String TaxdeclareQueryNo) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			dbpool.beginTransaction();
			cancel(dbpool, TaxdeclareQueryNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(String TaxdeclareQueryNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, TaxdeclareQueryNo);
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool, String TaxdeclareQueryNo)
	throws Exception{
		String strWherePart = "";
		
		strWherePart = new StringBuilder("TaxdeclareQueryNo= '").append(quoteLiteral(TaxdeclareQueryNo)).append("'").toString();
		// A cap of 0 skips the count, so getData never raises the over-limit error.
		query(dbpool, strWherePart, 0);
	}
	
	/**
	 * Doubles each single quote so the value stays one SQL literal; for example, O'Neil becomes
	 * O''Neil. String.valueOf turns null into the text null.
	 */
	private static String quoteLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
}
