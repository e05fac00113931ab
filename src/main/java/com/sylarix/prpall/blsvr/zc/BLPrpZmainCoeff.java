/*
 * Buffers PrpZmainCoeff schema rows in a list and exchanges them with the PrpZmainCoeff table
 * through DBPrpZmainCoeff. The list is filled by query, getData or setArr, written by save and
 * emptied by initArr, while cancel deletes stored rows by ProvisonalNo without touching the list.
 * The query limit and the DDCCDATASOURCE pool name come from SysConfig, and DbPool overloads leave
 * the connection and transaction to the caller.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainCoeff;
import com.sylarix.prpall.schema.PrpZmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainCoeff{
	private Vector schemas = new Vector();
	
	public BLPrpZmainCoeff(){
	}
	
	public void initArr()throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpZmainCoeffSchema iPrpZmainCoeffSchema)throws Exception
	{
		try{
			schemas.add(iPrpZmainCoeffSchema);
		}catch(Exception e){
			throw e;
		}				
	}
	
	public PrpZmainCoeffSchema getArr(int index)throws Exception
	{
		PrpZmainCoeffSchema prpZmainCoeffSchema = null;
		try{
			prpZmainCoeffSchema = (PrpZmainCoeffSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpZmainCoeffSchema;
	}
	
	public void remove(int index)throws Exception
	{
		// Later rows shift down one index, so removing while looping upward by index skips the row
		// that follows.
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	public int getSize()throws Exception{
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException,Exception{
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCoeff dbPrpZmainCoeff=new DBPrpZmainCoeff();
		// Only a positive limit triggers the getCount check. With limit 200 and 201 matches, a
		// UserException is thrown and the held list stays as it was.
		if (iLimitCount > 0){
			if (dbPrpZmainCoeff.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCoeff.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCoeff WHERE " + iWherePart;
		schemas = dbPrpZmainCoeff.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCoeff dbPrpZmainCoeff=new DBPrpZmainCoeff();
		if (iLimitCount > 0){
			if (dbPrpZmainCoeff.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCoeff.query");
			}
		}		
		// Emptying first means that if findByConditions throws, the list ends empty rather than
		// holding an older result.
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCoeff WHERE " + iWherePart;
		schemas = dbPrpZmainCoeff.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) 
		throws Exception{
		DBPrpZmainCoeff dbPrpZmainCoeff = new DBPrpZmainCoeff();
		int i = 0;
		for (i=0;i<schemas.size();i++){
			dbPrpZmainCoeff.setSchema((PrpZmainCoeffSchema)schemas.get(i));
			dbPrpZmainCoeff.insert(dbpool);
		}
	}
	
	/**
	 * Every insert runs in one transaction on a fresh pool: any failure rolls them all back and is
	 * rethrown, and the pool is closed in finally.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception{
		String strSqlStatement = "";
		// quotes in the number are doubled so they stay inside the SQL literal
		strSqlStatement = " DELETE FROM PrpZmainCoeff"+
						" WHERE ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		// The number is compared as a quoted literal; a null one is written as the text null.
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String iProvisonalNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,iProvisonalNo);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	/**
	 * No transaction is opened because getData only reads, and the pool is closed once the rows
	 * are loaded.
	 */
	public void getData(String iProvisonalNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iProvisonalNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
		DBPrpZmainCoeff dbInsert = new DBPrpZmainCoeff();
		// findByProvisonalNo replaces the list with no count limit, so every row for the number is
		// kept.
		schemas = dbInsert.findByProvisonalNo(dbpool, iProvisonalNo);
	}
	
	public static void main(String[] args) {
	}
}
