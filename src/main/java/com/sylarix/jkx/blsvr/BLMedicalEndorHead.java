/*
 * Keeps an in-memory list of endorsement head records, loaded by SQL condition or by endorsement
 * number, written back by inserting each one, and deleted by endorsement number. Queries replace
 * the schemas vector wholesale while setArr appends to it. Overloads taking a DbPool use the
 * caller's connection and leave transactions to it; the others open JKXDataSource, run writes in a
 * transaction that rolls back on any exception, and close in finally.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalEndorHead;
import com.sylarix.jkx.schema.MedicalEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLMedicalEndorHead {
  /**
   * Head schemas in query or append order; getArr casts elements back, so only
   * MedicalEndorHeadSchema objects belong here.
   */
  private Vector schemas = new Vector();


  public BLMedicalEndorHead(){}

      
  public void initArr() throws Exception
  {

    schemas = new Vector();
  
  }

  public void setArr(MedicalEndorHeadSchema iMedicalEndorHeadSchema) throws Exception
  {
   
    try
    { 
      // Appends at the end; save later inserts in this same order.
      schemas.add(iMedicalEndorHeadSchema);
      
    }
    catch(Exception e)
    {
      throw e;
    }
  
  }
  
  public MedicalEndorHeadSchema getArr(int index) throws Exception
  {
    MedicalEndorHeadSchema medicalEndorHeadSchema = null;
    try
    { 
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, rethrown unchanged.
      medicalEndorHeadSchema = (MedicalEndorHeadSchema)schemas.get(index);
       
      return medicalEndorHeadSchema;
    }
    catch(Exception e)
    {
      throw e;
    }              
  
  }
  
  public void remove(int index) throws Exception
  {
    try
    { 
      schemas.remove(index);
      
    }
    catch(Exception e)
    {
      throw e;
    }
  }
    
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  
  
  /**
   * 查询全部数据
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception
  {
      this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));//当超过一定的数量时，要报错,表示结果集太大，返回失败。
  }
  
  /**
   * 查询大于0时，返回限前若干，当等于0时，无限制
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     DBMedicalEndorHead dbMedicalEndorHead = new DBMedicalEndorHead();
     if(iLimitCount > 0){
       // A positive limit counts matching rows first and throws UserException when more would
       // load; zero or less loads everything.
       if(dbMedicalEndorHead.getCount(iWherePart) > iLimitCount){
          throw new UserException(-98, -1003, "BLMedicalEndorHead.query");
       }
     }
     
     // Cleared first so a failed fetch leaves no heads from an earlier query.
     initArr();
     
     // The condition is appended as raw SQL; callers quote their own values.
     strSqlStatement = " SELECT * FROM MedicalEndorHead WHERE " + iWherePart;
       
     schemas = dbMedicalEndorHead.findByConditions(strSqlStatement);
      
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
      this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));//当超过一定的数量时，要报错,表示结果集太大，返回失败。
  }

  /**
   * 查询大于0时，返回限前若干，当等于0时，无限制
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
     String strSqlStatement = "";
     DBMedicalEndorHead dbMedicalEndorHead = new DBMedicalEndorHead();
     // Here the limit passed in is honored; the two-argument overload supplies QUERY_LIMIT_COUNT.
     if(iLimitCount > 0){
       if(dbMedicalEndorHead.getCount(iWherePart) > iLimitCount){
          throw new UserException(-98, -1003, "BLMedicalEndorHead.query");
       }
     }



     initArr(); 
     
     strSqlStatement = " SELECT * FROM MedicalEndorHead WHERE " + iWherePart;
       
     schemas = dbMedicalEndorHead.findByConditions(dbpool, strSqlStatement);
      
  }
  
  
  public void save(DbPool dbpool) throws Exception
  {

          DBMedicalEndorHead dbMedicalEndorHead = new DBMedicalEndorHead();
          
          // One insert per held head in vector order; the caller's transaction decides whether
          // they commit.
          for(int i =0; i<schemas.size(); i++)
          { 
            dbMedicalEndorHead.setSchema((MedicalEndorHeadSchema)schemas.get(i));
            dbMedicalEndorHead.insert(dbpool);
          }
         
  }
  
  public void save() throws Exception
  {

          DbPool dbpool = new DbPool();
          dbpool.open("JKXDataSource");
          try{
            // A failure on any insert rolls back all inserts from this call.
            dbpool.beginTransaction();

            this.save(dbpool);
      
            dbpool.commitTransaction();
            
          }
          catch(Exception e)
          { 
            dbpool.rollbackTransaction();
            throw e;
          }
          finally
          {
            dbpool.close();
          }
    
  }
  
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception{
      String strSqlStatement = "";
    
      // Removes every head row with the endorsement number; quotes are doubled so A'B is matched
      // as 'A''B'.
      strSqlStatement = " DELETE FROM MedicalEndorHead WHERE EndorseNo= " + "'"+ String.valueOf(iEndorseNo).replace("'", "''") +"'";
                
      dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String iEndorseNo) throws Exception{
      DbPool dbpool = new DbPool();
      
      dbpool.open("JKXDataSource");
      try{
        dbpool.beginTransaction();

        this.cancel(dbpool, iEndorseNo);
      
        dbpool.commitTransaction();
        
      }
      catch(Exception e)
      { 
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
  }
  
  public void cancelInsureList(String endorNo) throws Exception{
      DbPool dbpool = new DbPool();
      
      dbpool.open("JKXDataSource");
      try{
        dbpool.beginTransaction();
        
        // Deletes the same rows as cancel, with the same begin, commit or rollback, and close
        // steps.
        this.cancelInsureList(dbpool, endorNo);
      
        dbpool.commitTransaction();
        
      }
      catch(Exception e)
      { 
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
  }
  
  public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception{
      String strSqlStatement = "";
    
      strSqlStatement = " DELETE FROM MedicalEndorHead WHERE endorseNo= " + "'"+ String.valueOf(endorseNo).replace("'", "''") +"'";
                
      dbpool.delete(strSqlStatement);
  }
  
  public void getData(String iEndorseNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
     try
     {
        getData(dbpool,  iEndorseNo);
     }
     catch(Exception e)
     {
      // The stack trace is printed before the exception is passed on, and the connection still
      // closes in finally.
      e.printStackTrace();
      throw e;
     }
     finally
     {
       dbpool.close();
     }
  }

  public void getData(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strWherePart = "";
    strWherePart = "EndorseNo= " + "'"+ String.valueOf(iEndorseNo).replace("'", "''") +"'";
    // A limit of 0 skips the count check, so every head of the endorsement is loaded.
    this.query(dbpool, strWherePart,0);
  }  
  
  
  /**
   * @方法功能 根据批单号，查询data
   * @param EndorseNo
   * @throws Exception
   */
  public void getDataByEndorseNo(String EndorseNo) throws Exception{
	  DbPool dbpool = new DbPool();
	  dbpool.open("JKXDataSource");
	  try{
		  // Same lookup as getData, on a connection opened here and closed in finally.
		  getDataByEndorseNo(dbpool, EndorseNo);
		  dbpool.close();
	  }
	  catch(Exception e){
		  dbpool.rollbackTransaction();
	      throw e;
	  }
	  finally{
		  dbpool.close();
	  }
  }
  
  /**
   * @方法功能 根据批单号，查询data（使用传入的连接）
   * @param EndorseNo
   * @throws Exception
   */
  public void getDataByEndorseNo(DbPool dbpool, String EndorseNo) throws Exception{
	    String strWherePart = "";
	    // Builds the same quoted condition as getData(dbpool, ...).
	    strWherePart = "EndorseNo= " + "'"+ String.valueOf(EndorseNo).replace("'", "''") +"'";
	    this.query(dbpool, strWherePart,0);
  }
  

  public static void main(String[] args) {
  }
}
