/*
 * Keeps an in-memory list of PlantingGJPolicyList schema records. The list is filled from the
 * PlantingGJPolicyList table, either by a WHERE clause the caller supplies or by endorsement
 * number. It is written back by inserting each record, and rows can be deleted by endorsement
 * number. Most operations come in two forms. The form without a pool opens a DbPool on the
 * DDCCDATASOURCE data source, runs writes inside a transaction and closes the pool. The form that
 * takes a DbPool leaves opening, the transaction and closing to the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingGJPolicyList;
import com.sylarix.nyx.schema.PlantingGJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPlantingGJPolicyList {
	/**
	 * Every query replaces this list, setArr appends to it and save walks it in order. The Vector
	 * is raw, and getArr and save cast each element, so only PlantingGJPolicyListSchema objects
	 * may be added.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}
	/**
	 * 功能描述：设置引用的定义
	 */	
	public void setArr(PlantingGJPolicyListSchema iPlantingGJPolicyListSchema) throws Exception {
		try{
			schemas.add(iPlantingGJPolicyListSchema);
		}catch(Exception e){
			throw e;
		}
	}

	public PlantingGJPolicyListSchema getArr(int index)throws Exception {
		PlantingGJPolicyListSchema s = null;
		try{
			s = (PlantingGJPolicyListSchema)schemas.get(index);
		}catch(Exception e){			
			throw e;
		}
		return s;
	}

	public void remove(int index) throws Exception { 
		try{
			schemas.remove(index); 
		}catch(Exception e){			
			throw e;
		}
	}

	public int getSize() throws Exception  { 
		return schemas.size(); 
	}	
	public void query(String iWherePart)throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 功能描述：根据定义规定的条件查询PlantingGJPolicyList内容
	 */
	public void query(String iWherePart, int iLimitCount)throws UserException, Exception {
	    String strSqlStatement = "";
		DBPlantingGJPolicyList dbPlantingGJPolicyList = new DBPlantingGJPolicyList();
		// The count check runs only when the limit is above zero. For example, with a limit of 500
		// and 501 matching rows, a UserException(-98,-1003) is thrown before initArr runs, so the
		// list keeps its earlier contents. A limit of 0 skips the count and loads every match.
		if (iLimitCount > 0)
  		{
	  		if (dbPlantingGJPolicyList.getCount(iWherePart) > iLimitCount)
	    		throw new UserException(-98,-1003,"BLPlantingGJPolicyList.query");
  		}
  		initArr();
  		strSqlStatement = " SELECT * FROM PlantingGJPolicyList WHERE " + iWherePart;
 		schemas = dbPlantingGJPolicyList.findByConditions(strSqlStatement);
 	}
 	
	public void query(DbPool dbpool,String iWherePart)throws UserException, Exception {
		query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount)throws UserException, Exception {
	    String strSqlStatement = "";
		DBPlantingGJPolicyList dbPlantingGJPolicyList = new DBPlantingGJPolicyList();
		if (iLimitCount > 0)
  		{
	  		if (dbPlantingGJPolicyList.getCount(iWherePart) > iLimitCount)
	    		throw new UserException(-98,-1003,"BLPlantingGJPolicyList.query");
  		}
  		initArr();
  		strSqlStatement = " SELECT * FROM PlantingGJPolicyList WHERE " + iWherePart;
 		schemas = dbPlantingGJPolicyList.findByConditions(dbpool,strSqlStatement);
 	}
	/**
	 * All records are inserted through one reused DB object on the caller's pool, and no commit or
	 * rollback happens here. If an insert fails partway, the earlier inserts stay in the caller's
	 * transaction until the caller ends it.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPlantingGJPolicyList dbPlantingGJPolicyList = new DBPlantingGJPolicyList();
	  	for(int i = 0 ; i < schemas.size() ; i ++)
  		{
  			dbPlantingGJPolicyList.setSchema((PlantingGJPolicyListSchema)schemas.get(i));
  			dbPlantingGJPolicyList.insert(dbpool);
	    }
	}
	/**
	 * 功能描述：集合中的数据保存到表中
	 */
	public void save() throws Exception {
	    // Any failure during the inserts rolls back the whole batch and is rethrown, and the pool
	    // is closed on every path.
	    DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
	    	dbpool.beginTransaction();
	    	save(dbpool);
	    	dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
		  dbpool.close();	
		}
  	}
   	public void cancel(DbPool dbpool,String endorseNo)throws Exception 
   	{
		String strSqlStatement = "";    	
    	// escapeLiteral doubles embedded quotes, so O'Neil is sent as 'O''Neil'.
    	strSqlStatement = " DELETE FROM PlantingGJPolicyList WHERE endorseNo= " + "'" + escapeLiteral(endorseNo) + "'"; 
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String endorseNo)throws Exception 
	{
	    DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
	    	dbpool.beginTransaction();
	    	cancel(dbpool,endorseNo);
	    	dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
		  dbpool.close();	
		}
	}
	public void getData(String endorseNo)throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			getData(dbpool,endorseNo);
		}
		finally
		{
		  dbpool.close();	
		}
	}
	public void getData(DbPool dbpool,String endorseNo)throws Exception 
	{
		String strWherePart = "";
		strWherePart = "endorseNo= " + "'" + escapeLiteral(endorseNo) + "'";
		query(dbpool,strWherePart,0);
	 }
	private static String escapeLiteral(String value) {
		// A null value stays null, so the concatenation around it produces the literal text 'null'
		// in the clause.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
  	}
}
