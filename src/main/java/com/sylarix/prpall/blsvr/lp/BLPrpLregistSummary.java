/*
 * Keeps a list of PrpLregistSummary row schemas in memory and moves it to and from the
 * PrpLregistSummary table. The query methods build a SELECT from caller-supplied WHERE text, can
 * refuse when a row count exceeds a limit, and then replace the list with the fetched rows. save
 * inserts every listed row and cancel deletes rows by claim number. Each operation comes in two
 * forms: one works on a caller's DbPool, and the other opens its own pool on the DDCCDATASOURCE
 * data source and closes it again, using a transaction when it writes.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLregistSummary;
import com.sylarix.prpall.schema.PrpLregistSummarySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLregistSummary {
	/**
	 * Rows shared by every method: setArr and remove edit this list, each query replaces it, and
	 * save inserts its rows in index order.
	 */
	private Vector schemas = new Vector();
	public BLPrpLregistSummary() {
	}
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(PrpLregistSummarySchema iPrpLregistSummarySchema) throws Exception {
		try{
			schemas.add(iPrpLregistSummarySchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	public PrpLregistSummarySchema getArr(int index) throws Exception {
		PrpLregistSummarySchema prpLregistSummarySchema = null;
		try{
			prpLregistSummarySchema=(PrpLregistSummarySchema) schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpLregistSummarySchema;
	}
	
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	public void query(java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed with
		// Integer.parseInt, so a non-numeric value throws NumberFormatException before any SQL
		// runs.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(java.lang.String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregistSummary dbPrpLregistSummary = new DBPrpLregistSummary();
                // A limit of zero or less skips the count. Otherwise a count above the limit (for
                // example 150 rows against a limit of 100) throws UserException -98/-1003, and the
                // held list keeps its old rows because initArr has not run yet.
                if (iLimitCount > 0) {
			if (dbPrpLregistSummary.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpLregistSummary.query");
			}
                }
		// The list is emptied before the fetch, so if findByConditions fails the list is left
		// empty rather than holding the previous result.
		initArr();
		// iWherePart is appended after WHERE exactly as given, so callers must pass a complete SQL
		// condition such as ClaimNo='X'.
		strSqlStatement = " SELECT * FROM "+"PrpLregistSummary"+" WHERE " + iWherePart;
		schemas = dbPrpLregistSummary.findByConditions(strSqlStatement);
	}
	
	

	public void query(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart) throws com.sylarix.utility.error.UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(com.sylarix.utility.database.DbPool dbpool, java.lang.String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception {
		java.lang.String strSqlStatement = "";
		DBPrpLregistSummary dbPrpLregistSummary = new DBPrpLregistSummary();
                if (iLimitCount > 0) {
			if (dbPrpLregistSummary.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpLregistSummary.query");
			}
                }		
		initArr();
		strSqlStatement = " SELECT * FROM "+"PrpLregistSummary"+" WHERE " + iWherePart;
		schemas = dbPrpLregistSummary.findByConditions(dbpool, strSqlStatement);
	}

	
	/**
	 * Inserts every held row in index order through one DBPrpLregistSummary whose schema is
	 * swapped before each insert. An empty list inserts nothing, and the caller's pool controls
	 * the transaction.
	 */
	public void save(com.sylarix.utility.database.DbPool dbpool) throws Exception {
		DBPrpLregistSummary dbPrpLregistSummary = new DBPrpLregistSummary();
		int i=0;
		for(i=0;i<schemas.size();i++){
			dbPrpLregistSummary.setSchema((PrpLregistSummarySchema)schemas.get(i));
			dbPrpLregistSummary.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		// All inserts share one transaction: any failed insert rolls back the earlier ones and
		// rethrows, and the finally block closes the pool whether or not the save succeeds.
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try{
			dbpool.beginTransaction();
			save(dbpool);
	        dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			 dbpool.close();
		}
	}
	
	
	/**
	 * Deletes every PrpLregistSummary row for the claim number on the caller's pool. A null claim
	 * number becomes the text null inside the quotes, giving ClaimNo= 'null'.
	 */
	public void cancel(com.sylarix.utility.database.DbPool dbpool, java.lang.String iClaimNo) throws Exception {
		java.lang.String strSqlStatement = "";
		// single quotes are doubled so the value stays inside the SQL literal
		strSqlStatement = " DELETE FROM " + "PrpLregistSummary" + " WHERE ClaimNo= " + "'" + (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(java.lang.String iClaimNo) throws Exception {
		// Runs cancel in its own transaction on a DDCCDATASOURCE pool, rolling back and rethrowing
		// if the delete fails.
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try{
			dbpool.beginTransaction();
			cancel(dbpool,iClaimNo);
	        dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			 dbpool.close();
		}
	}
	
	public void getData(java.lang.String iClaimNo) throws Exception{
		// Opens a pool only for the read, with no transaction, and closes it even when the query
		// throws.
		com.sylarix.utility.database.DbPool dbpool=new com.sylarix.utility.database.DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,iClaimNo);
		}finally{
			dbpool.close();
		}
	}

	public void getData(com.sylarix.utility.database.DbPool dbpool,java.lang.String iClaimNo) throws Exception{
		java.lang.String strWherePart = "";
		// single quotes are doubled so the value stays inside the SQL literal
		strWherePart = "ClaimNo= " + "'" + (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'" ;
		query(dbpool,strWherePart,0);
	}		

	public static void main(String[] args) {
	}
}
