/*
 * Holds PrpZmainCasualty schema rows between calls and syncs them with the PrpZmainCasualty table
 * through DBPrpZmainCasualty. Rows arrive by query on a WHERE clause, by getData on a
 * ProvisonalNo, or one at a time through setArr; save inserts them and cancel deletes by
 * ProvisonalNo. Overloads with a DbPool run inside the caller's connection and transaction, while
 * the rest open a pool from the DDCCDATASOURCE setting themselves.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainCasualty;
import com.sylarix.prpall.schema.PrpZmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainCasualty{
	/**
	 * Every query and getData replaces this list outright rather than merging into it, so a caller
	 * must read results before the next lookup.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpZmainCasualty(){
	}
	
	public void initArr()throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpZmainCasualtySchema iPrpZmainCasualtySchema)throws Exception
	{
		try{
			schemas.add(iPrpZmainCasualtySchema);
		}catch(Exception e){
			throw e;
		}				
	}
	
	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw, and that exception passes out
	 * unchanged.
	 */
	public PrpZmainCasualtySchema getArr(int index)throws Exception
	{
		PrpZmainCasualtySchema prpZmainCasualtySchema = null;
		try{
			prpZmainCasualtySchema = (PrpZmainCasualtySchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpZmainCasualtySchema;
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
		// QUERY_LIMIT_COUNT from SysConst is trimmed and parsed as the limit; a non-numeric value
		// fails with NumberFormatException before the database is touched.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCasualty dbPrpZmainCasualty=new DBPrpZmainCasualty();
		if (iLimitCount > 0){
			if (dbPrpZmainCasualty.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCasualty.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCasualty WHERE " + iWherePart;
		schemas = dbPrpZmainCasualty.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCasualty dbPrpZmainCasualty=new DBPrpZmainCasualty();
		if (iLimitCount > 0){
			if (dbPrpZmainCasualty.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCasualty.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCasualty WHERE " + iWherePart;
		schemas = dbPrpZmainCasualty.findByConditions(dbpool,strSqlStatement);
	}
	
	/**
	 * Reuses one DB object, loading each row with setSchema before its insert, in index order. The
	 * loop stops at the first failed insert, and whether earlier inserts stay depends on the
	 * caller's rollback.
	 */
	public void save(DbPool dbpool) 
		throws Exception{
		DBPrpZmainCasualty dbPrpZmainCasualty = new DBPrpZmainCasualty();
		int i = 0;
		for (i=0;i<schemas.size();i++){
			dbPrpZmainCasualty.setSchema((PrpZmainCasualtySchema)schemas.get(i));
			dbPrpZmainCasualty.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		strSqlStatement = " DELETE FROM PrpZmainCasualty"+
						" WHERE ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * Opens its own pool and runs the delete in a transaction, rolling back and rethrowing on any
	 * failure.
	 */
	public void cancel(String iProvisonalNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iProvisonalNo);
		dbpool.close();
	}
	
	public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
		DBPrpZmainCasualty dbAccess = new DBPrpZmainCasualty();
		// Unlike query, no count check runs here, so every row for the number is loaded into the
		// list.
		schemas = dbAccess.findByProvisonalNo(dbpool, iProvisonalNo);
	}
	
	public static void main(String[] args) {
	}
}
