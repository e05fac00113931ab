/*
 * Loads, holds and stores rows of the PrpGJitemCarExt table as a list of PrpGJitemCarExtSchema,
 * using DBPrpGJitemCarExt for the database work. A read through query or getData first optionally
 * checks the match count against a limit, then replaces the list with the selected rows. A write
 * through save inserts the list's rows one by one. Methods given a DbPool run inside the caller's
 * transaction. The others open a connection on DDCCDATASOURCE, wrap writes in their own
 * transaction and close the connection at the end. cancel removes table rows for an endorseNo and
 * leaves the list untouched.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJitemCarExt;
import com.sylarix.prpall.schema.PrpGJitemCarExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJitemCarExt{

    /**
     * Holds the current rows. Reads replace the whole Vector, while setArr and remove edit the
     * existing one.
     */
    private Vector schemas = new Vector();
   /**
    * 初始化BLPrpGJitemCarExt
    */
  public void initArr()  throws Exception{
   	  schemas = new Vector();
 }      
     
   /**
    * 设置BLPrpGJitemCarExt 
    * @param iPrpGJitemCarExtSchema
    */
  public void setArr(PrpGJitemCarExtSchema iPrpGJitemCarExtSchema)  throws Exception{
     try
     {
          schemas.addElement( iPrpGJitemCarExtSchema );
     }
     catch ( Exception e )
     {
         throw e;
     }
   }
     
	/**
	 * 获取PrpGJitemCarExtSchema
	 * @param index 序号
	 */
   public PrpGJitemCarExtSchema getArr( int index) throws Exception{
       PrpGJitemCarExtSchema prpGJitemCarExtSchema =null;
       try
       {
           prpGJitemCarExtSchema = (PrpGJitemCarExtSchema)schemas.get(index);
       }
       catch ( Exception e )
       {
           throw e;
       }
       return prpGJitemCarExtSchema;
    }
    
	/**
	 * 删除PrpGJitemCarExtSchema
	 * @param index 序号
	 */
   public void remove(int index)  throws Exception{
       try
       {
       	  // Everything after index moves down by one. Removing index 1 from rows A, B, C leaves A,
       	  // C.
       	  schemas.remove(index);
       }
       catch ( Exception e )
       {
           throw e;
       }
    }
	
  	/**
  	 * 获取BLPrpGJitemCarExt的尺寸大小
  	 */
   public int getSize() throws Exception
   {
       return schemas.size();
   }
   
  	/**
  	 * 读取默，查询返回条数限制
  	 */
   public void query(String iWherePart)throws UserException, Exception{	
 	    // QUERY_LIMIT_COUNT is trimmed and then parsed as an int, so "1000 " becomes 1000. Text
 	    // that is not a number throws NumberFormatException before the database is touched.
 	    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }  
   
   /**
	 * 按照指定查询条件读取PrpGJitemCarExt表对应数据PrpGJitemCarExtSchema，查询返回条数由输入参数iLimitCount决定
	 * @param iWherePart 查询条件
	 * @param iLimitCount 查询返回数据条数
   */
  public void query(String iWherePart,int iLimitCount)throws UserException,  Exception{
    String strSqlStatement = "";
    DBPrpGJitemCarExt dbPrpGJitemCarExt = new DBPrpGJitemCarExt();
      // Zero or a negative limit disables the count. With a limit of 10, a count of 10 proceeds
      // and 11 throws UserException, and initArr has not yet run, so the old list is kept.
      if(iLimitCount>0)
      {
    	 if(dbPrpGJitemCarExt.getCount(iWherePart)>iLimitCount){
    	    throw new UserException(-98,-1003,"BLPrpGJitemCarExt.query");
    	 }
       }
   	  
	  initArr();
   	  strSqlStatement = " SELECT * FROM PrpGJitemCarExt WHERE "+iWherePart;
      // The returned Vector becomes the list outright, so earlier setArr additions are discarded.
      schemas = dbPrpGJitemCarExt.findByConditions(strSqlStatement);
 }   
 
 /**
  * 
  * 读取默，查询返回条数限制
  */
   public void query(DbPool dbpool,String iWherePart)throws UserException, Exception{	
 	   query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
   
   /**
	 * 按照指定查询条件读取PrpGJitemCarExt表对应数据PrpGJitemCarExtSchema，查询返回条数由输入参数iLimitCount决定
	 * 
	 * @param dbpool 
	 * @param iWherePart 查询条件
	 * @param iLimitCount 查询返回条数
    */ 
    public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,  Exception{
      String strSqlStatement = "";
      DBPrpGJitemCarExt dbPrpGJitemCarExt = new DBPrpGJitemCarExt();
      // Counting uses getCount(iWherePart) with no pool argument, while the select below uses the
      // passed dbpool.
      if(iLimitCount>0)
      {  	 if(dbPrpGJitemCarExt.getCount(iWherePart)>iLimitCount){    	    throw new UserException(-98,-1003,"BLPrpGJitemCarExt.query");    	 }
       }
   	  initArr();
   	  strSqlStatement = " SELECT * FROM PrpGJitemCarExt WHERE "+iWherePart;
      schemas = dbPrpGJitemCarExt.findByConditions(dbpool, strSqlStatement);
    }
    
     /**
	 * 数据保存到PrpGJitemCarExt表
	 */
    public  void save(DbPool dbpool) throws Exception{
    	DBPrpGJitemCarExt dbPrpGJitemCarExt = new DBPrpGJitemCarExt();
        int i=0;
        // One DBPrpGJitemCarExt is reused for every row, inserting them in list order. With an
        // empty list nothing is written, and a failing insert propagates with earlier rows still
        // pending in the caller's transaction.
        for(i=0;i<schemas.size();i++){   
        	dbPrpGJitemCarExt.setSchema((PrpGJitemCarExtSchema)schemas.get(i));
        	dbPrpGJitemCarExt.insert(dbpool);
        }
 }
    
     
 /**
  *自己开启事务并保存
  */
   public void save() throws Exception {
	   DbPool dbpool = new DbPool();
	   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	   try {
	   		// Begin, insert all rows, then commit. Any exception triggers a rollback of the whole
	   		// batch before being rethrown.
	   		dbpool.beginTransaction();
	   		save(dbpool);
	   		dbpool.commitTransaction();
	   }catch (Exception e){
		       dbpool.rollbackTransaction();
		       throw e;
	   }finally{
		   // Runs after either commit or rollback, so the connection is released on both paths.
		   dbpool.close();
	   }
  }
   
	/**
	* 根据某个批单号码删除数据，包含事务数据库连接
	* @param dbpool 
	* @param endorseNo 批单号码
	*/   
   public void cancel(DbPool dbpool,String endorseNo) throws Exception
   {
   	    String strSqlStatement = "";
   	    // 单引号转义
   	  	strSqlStatement = " DELETE FROM PrpGJitemCarExt WHERE endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
   	  	// The list held in memory is not changed. For example, endorseNo Q'7 is sent as endorseNo=
   	  	// 'Q''7', and a null value becomes the literal text null through String.valueOf.
   	  	dbpool.delete(strSqlStatement);
    }
    
    /**
     * 根据某个批单号码删除数据
	 * @param endorseNo 批单号码
	 */
    public void cancel(String endorseNo) throws Exception
    {
 	  DbPool dbpool = new DbPool();
   	  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   	  try {
   		dbpool.beginTransaction();
   		cancel(dbpool,endorseNo);
   		dbpool.commitTransaction();
   	  }catch (Exception e){
   		   dbpool.rollbackTransaction();
   		   throw e;
   	  }finally{
   	       dbpool.close();
   	  }
    }
    
   		
    /**
     * 根据批单编号取出一套表数据
     * @param endorseNo 批单号
     */
    public void getData(String endorseNo)  throws Exception{
    	
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    	try {
    		// A read needs no transaction, so this path only opens the connection, runs the query
    		// and closes it in the finally block.
    		getData(dbpool,endorseNo);
    	} finally {
    		dbpool.close();
    	}
    }
    
    /**
     * 查询需要的批单数据
     * @param dbpool
     * @param endorseNo 批单号
     */
    public void getData(DbPool dbpool,String endorseNo)  throws Exception{
    	String strWherePart = "";
    	// 单引号转义
    	strWherePart =  "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
    	// Passing 0 skips the count limit entirely, so every matching row is loaded.
    	query(dbpool,strWherePart,0);
     }
    
	 public static void main(String args[]) {
	 }
}
