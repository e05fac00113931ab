/*
 * Keeps a list of PrpZmainCargoSub schema rows in memory and moves it to and from the
 * PrpZmainCargoSub table through DBPrpZmainCargoSub. query and getData replace the list with the
 * matching rows, save inserts every held row, and cancel deletes all rows for one ProvisonalNo.
 * Methods taking a DbPool leave transactions and closing to the caller. The others open their own
 * pool from the DDCCDATASOURCE setting and, for save and cancel, wrap the work in one transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainCargoSub;
import com.sylarix.prpall.schema.PrpZmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainCargoSub{
	private Vector schemas = new Vector();
	
	public BLPrpZmainCargoSub(){
	}
	
	public void initArr()throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpZmainCargoSubSchema iPrpZmainCargoSubSchema)throws Exception
	{
		try{
			schemas.add(iPrpZmainCargoSubSchema);
		}catch(Exception e){
			throw e;
		}				
	}
	
	public PrpZmainCargoSubSchema getArr(int index)throws Exception
	{
		PrpZmainCargoSubSchema prpZmainCargoSubSchema = null;
		try{
			prpZmainCargoSubSchema = (PrpZmainCargoSubSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return prpZmainCargoSubSchema;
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
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * A positive limit makes getCount run on the same WHERE clause first, and more matches than
	 * the limit throw a UserException before anything is fetched. For example, limit 500 with 501
	 * matches throws and keeps the old list, while 500 matches go on. A limit of zero or less
	 * skips the count.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCargoSub dbPrpZmainCargoSub=new DBPrpZmainCargoSub();
		if (iLimitCount > 0){
			if (dbPrpZmainCargoSub.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCargoSub.query");
			}
		}
		// Clearing first means a failing findByConditions leaves an empty list, not rows from an
		// earlier query.
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCargoSub WHERE " + iWherePart;
		schemas = dbPrpZmainCargoSub.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));		
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpZmainCargoSub dbPrpZmainCargoSub=new DBPrpZmainCargoSub();
		if (iLimitCount > 0){
			if (dbPrpZmainCargoSub.getCount(iWherePart) > iLimitCount){
				throw new UserException(-98, -1003, "BLPrpZmainCargoSub.query");
			}
		}		
		initArr();
		strSqlStatement = " SELECT * FROM PrpZmainCargoSub WHERE " + iWherePart;
		schemas = dbPrpZmainCargoSub.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) 
		throws Exception{
		DBPrpZmainCargoSub dbPrpZmainCargoSub = new DBPrpZmainCargoSub();
		int i = 0;
		for (i=0;i<schemas.size();i++){
			dbPrpZmainCargoSub.setSchema((PrpZmainCargoSubSchema)schemas.get(i));
			dbPrpZmainCargoSub.insert(dbpool);
		}
	}
	
	/**
	 * All inserts share one transaction: any exception rolls every one back and is rethrown, and
	 * the pool is closed on success and failure alike.
	 */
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
		strSqlStatement = " DELETE FROM PrpZmainCargoSub"+
						" WHERE ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		// The delete removes every stored row with the number, whether or not it is held in the
		// list; a null number is written as the literal text null between the quotes.
		dbpool.delete(strSqlStatement);
	}
	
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
		String strWherePart = "";
		// The same quote doubling as in cancel applies, so number A'1 gives ProvisonalNo= 'A''1'.
		strWherePart = "ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		query(dbpool,strWherePart,0);	////不限制查询记录数
	}
	
	public static void main(String[] args) {
	}
}
