/*
 * Holds a list of PrpRshipDriver records in memory and reads it from or writes it to that table
 * through DBPrpRshipDriver. query and getData replace the list with the rows that match a WHERE
 * fragment or a renewalNo. Records added with setArr are inserted one by one by save, and cancel
 * removes all rows for a renewalNo. Every database operation comes in two forms: one joins the
 * caller's DbPool, and the other opens and closes its own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRshipDriver;
import com.sylarix.prpall.schema.PrpRshipDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRshipDriver {
  /**
   * Shared state of the instance. query and getData reassign it to a new Vector, whereas setArr,
   * getArr and remove edit it in place.
   */
  private Vector schemas = new Vector();
  public void initArr()throws Exception{
    schemas = new Vector();
    return;
  }
  public void setArr(PrpRshipDriverSchema iPrpRshipDriverSchema)throws Exception{
    try{
      schemas.add(iPrpRshipDriverSchema);
      return;
    }  catch (Exception e) {
      throw e;
    }
  }
  /**
   * An index below 0 or at least getSize() makes Vector.get throw ArrayIndexOutOfBoundsException,
   * which is rethrown as is.
   */
  public PrpRshipDriverSchema getArr(int index)throws Exception{
    PrpRshipDriverSchema prpRshipDriverSchema = null;
    try{
      prpRshipDriverSchema = (PrpRshipDriverSchema)schemas.get(index);
      return prpRshipDriverSchema;
    }  catch (Exception e) {
      throw e;
    }
  }
  /**
   * Removing shifts every later record one place down, so getSize() drops by one.
   */
  public void remove(int index)throws Exception{
    try{
      schemas.remove(index);
      return;
    }  catch (Exception e) {
      throw e;
    }
  }
  public int getSize()throws Exception{
    return schemas.size();
  }
  public void query(String iWherePart) throws UserException, Exception{
    // Uses QUERY_LIMIT_COUNT after trimming it. Text that is not a number makes parseInt throw
    // NumberFormatException before any query runs.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpRshipDriver dbPrpRshipDriver = new DBPrpRshipDriver();
    //判断查询到的条数是否超过限制
    if(iLimitCount>0){
      // The limit is checked before the list is cleared, so a rejected query leaves the old
      // records in place. With a limit of 500, 501 rows throw and 500 pass, and a limit of 0 or
      // less never counts.
      if(dbPrpRshipDriver.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,
                -1003,"BLPrpRshipDriver.query");
      }
    }
    //初始化Collection对象
    initArr();
    // The caller's iWherePart goes into the statement verbatim and must be a complete condition.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRshipDriver WHERE ").append(iWherePart).toString();
    // Because initArr ran first, a failing findByConditions leaves an empty list rather than the
    // previous rows.
    schemas = dbPrpRshipDriver.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpRshipDriver dbPrpRshipDriver = new DBPrpRshipDriver();
    //判断查询到的条数是否超过限制
    if(iLimitCount>0){
      // getCount is given only iWherePart, while the rows below are read through dbpool.
      if(dbPrpRshipDriver.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,
                -1003,"BLPrpRshipDriver.query");
      }
    }
    //初始化Collection对象
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRshipDriver WHERE ").append(iWherePart).toString();
    schemas = dbPrpRshipDriver.findByConditions(dbpool, strSqlStatement);
  }
  /**
   * Inserts the records in list order on the caller's pool and does not commit. One
   * DBPrpRshipDriver is reused, with its schema reset before each insert. An empty list writes
   * nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpRshipDriver dbPrpRshipDriver = new DBPrpRshipDriver();
    int i=0;
    for(i=0;i<schemas.size();i++){
       dbPrpRshipDriver.setSchema((PrpRshipDriverSchema)schemas.get(i));
       dbPrpRshipDriver.insert(dbpool);
    }
  }
  /**
   * Runs save(dbpool) in a single transaction: any failed insert undoes the earlier ones, the
   * exception is rethrown, and finally closes the pool.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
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
  public void cancel(DbPool dbpool,String renewalNo) throws Exception{
    String strSqlStatement = "";
    //转义单引号，防止SQL注入
    String escapedRenewalNo = renewalNo == null ? null : renewalNo.replace("'", "''");
    // A renewalNo such as A'1 is sent as A''1, and null becomes the literal text null inside the
    // quotes.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRshipDriver WHERE renewalNo= '").append(escapedRenewalNo)
            .append("'").toString();
    dbpool.delete(strSqlStatement);
  }
  public void cancel(String renewalNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,renewalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }
  /**
   * Opens a dedicated pool for this read without a transaction and closes it once the query
   * returns.
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool,renewalNo);
    dbpool.close();
  }
  public void getData(DbPool dbpool,String renewalNo) throws Exception {
    String strWherePart = "";
    //转义单引号，防止SQL注入
    String escapedRenewalNo = renewalNo == null ? null : renewalNo.replace("'", "''");
    strWherePart = new StringBuilder("renewalNo= '").append(escapedRenewalNo).append("'").toString();
    // Passing 0 as the limit skips getCount, so all rows for this renewalNo load with no size cap.
    query(dbpool,strWherePart, 0);
  }
  public static void main(String[] args) {
  }
}
