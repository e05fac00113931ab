/*
 * Wraps the PrpZmainConstruct table with an in-memory row list, using DBPrpZmainConstruct for the
 * SQL. A typical flow fills the list with setArr and calls save to insert it, or calls query or
 * getData and then reads rows with getSize and getArr; cancel deletes every row for a
 * ProvisonalNo. Forms taking a DbPool join the caller's connection and transaction, and the others
 * open one from the DDCCDATASOURCE setting in SysConfig.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainConstruct;
import com.sylarix.prpall.schema.PrpZmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainConstruct{
	/**
	 * The list starts empty. setArr appends, remove shifts later rows down, and query or getData
	 * swap in a new list.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpZmainConstruct(){
	}
	
	public void initArr()throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpZmainConstructSchema iPrpZmainConstructSchema)throws Exception
	{
		try{
			schemas.add(iPrpZmainConstructSchema);
		}catch(Exception e){
			throw e;
		}				
	}
	
	public PrpZmainConstructSchema getArr(int index)throws Exception
	{
		PrpZmainConstructSchema prpZmainConstructSchema = null;
		try{
			prpZmainConstructSchema = (PrpZmainConstructSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpZmainConstructSchema;
	}
	
	public void remove(int index)throws Exception
	{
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
		// Uses QUERY_LIMIT_COUNT, trimmed and parsed, as the cap; a value that is not an integer
		// throws NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainConstruct dbPrpZmainConstruct=new DBPrpZmainConstruct();
		if (iLimitCount > 0){
			if (dbPrpZmainConstruct.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainConstruct.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainConstruct WHERE " + iWherePart;
		schemas = dbPrpZmainConstruct.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));		
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainConstruct dbPrpZmainConstruct=new DBPrpZmainConstruct();
		// A positive limit counts matches first. With limit 1000, 1001 matches throw UserException
		// before the fetch, and a limit of 0 or below skips the count.
		if (iLimitCount > 0){
			if (dbPrpZmainConstruct.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainConstruct.query");
			}
		}		
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainConstruct WHERE " + iWherePart;
		schemas = dbPrpZmainConstruct.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) 
		throws Exception{
		DBPrpZmainConstruct dbPrpZmainConstruct = new DBPrpZmainConstruct();
		int i = 0;
		// Rows are inserted in index order through one reused DB object; a failed insert ends the
		// loop, and rolling back is the caller's job.
		for (i=0;i<schemas.size();i++){
			dbPrpZmainConstruct.setSchema((PrpZmainConstructSchema)schemas.get(i));
			dbPrpZmainConstruct.insert(dbpool);
		}
	}
	
	/**
	 * One transaction covers all inserts: any failure rolls back and rethrows, and finally closes
	 * the pool either way.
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
		strSqlStatement = " DELETE FROM PrpZmainConstruct"+
						" WHERE ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		// Deletes from the table directly, leaving the held list as it was.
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
	
	public void getData(String iProvisonalNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iProvisonalNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
		DBPrpZmainConstruct dbInsert = new DBPrpZmainConstruct();
		// Loads all rows for the number with no count limit, replacing the list.
		schemas = dbInsert.findByProvisonalNo(dbpool, iProvisonalNo);
	}
	
	public static void main(String[] args) {
	}
}
