/*
 * Manages PrpRtrafficRecord rows through an in-memory Vector of schemas, with SQL run by
 * DBPrpRtrafficRecord. query and getData fill the list with the rows matching a WHERE fragment or
 * a renewalNo, replacing what was there. setArr collects records that save then inserts one by
 * one, and cancel deletes all rows with a given renewalNo. The pool-taking methods run inside the
 * caller's unit of work. The others open a pool on DDCCDATASOURCE, wrap writes in a transaction
 * and always close it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRtrafficRecord;
import com.sylarix.prpall.schema.PrpRtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRtrafficRecord {
  /**
   * Working list of records. query and getData assign a new Vector, and setArr, getArr and remove
   * operate on the existing one.
   */
  private Vector schemas = new Vector();
  public void initArr()throws Exception{
    schemas = new Vector();
    return;
  }
  public void setArr(PrpRtrafficRecordSchema iPrpRtrafficRecordSchema)throws Exception{
    try{
      schemas.add(iPrpRtrafficRecordSchema);
      return;
    }  catch (Exception e) {
      throw e;
    }
  }
  /**
   * Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
   * getSize(), and the catch rethrows it unchanged.
   */
  public PrpRtrafficRecordSchema getArr(int index)throws Exception{
    PrpRtrafficRecordSchema prpRtrafficRecordSchema = null;
    try{
      prpRtrafficRecordSchema = (PrpRtrafficRecordSchema)schemas.get(index);
      return prpRtrafficRecordSchema;
    }  catch (Exception e) {
      throw e;
    }
  }
  /**
   * Records after the index slide down one slot, so deleting while looping upward skips the next
   * record.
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
    // The property is trimmed and parsed on every call. A non-numeric value makes parseInt throw
    // NumberFormatException before the database is touched.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpRtrafficRecord dbPrpRtrafficRecord = new DBPrpRtrafficRecord();
    //判断查询到的条数是否超过限制
    if(iLimitCount>0){
      // The limit check happens before initArr, so an over-limit query throws and leaves the list
      // as it was. Example: limit 500 rejects 501 matches and accepts 500. A limit of 0 or less
      // never counts.
      if(dbPrpRtrafficRecord.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,
                -1003,"BLPrpRtrafficRecord.query");
      }
    }
    //初始化Collection对象
    initArr();
    // iWherePart is concatenated unchanged, so the caller must pass a complete condition with its
    // own quoting.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRtrafficRecord WHERE ").append(iWherePart).toString();
    // The list was already cleared by initArr, so a failure here leaves it empty, not holding the
    // previous result.
    schemas = dbPrpRtrafficRecord.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
    String strSqlStatement = "";
    DBPrpRtrafficRecord dbPrpRtrafficRecord = new DBPrpRtrafficRecord();
    //判断查询到的条数是否超过限制
    if(iLimitCount>0){
      // The count is taken by getCount(iWherePart) without dbpool, while the rows themselves are
      // read through dbpool below.
      if(dbPrpRtrafficRecord.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,
                -1003,"BLPrpRtrafficRecord.query");
      }
    }
    //初始化Collection对象
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRtrafficRecord WHERE ").append(iWherePart).toString();
    schemas = dbPrpRtrafficRecord.findByConditions(dbpool, strSqlStatement);
  }
  /**
   * Writes every record in list order through the caller's pool without committing. A single
   * DBPrpRtrafficRecord is reused, with its schema set before each insert. An empty list performs
   * no insert.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpRtrafficRecord dbPrpRtrafficRecord = new DBPrpRtrafficRecord();
    int i=0;
    for(i=0;i<schemas.size();i++){
       dbPrpRtrafficRecord.setSchema((PrpRtrafficRecordSchema)schemas.get(i));
       dbPrpRtrafficRecord.insert(dbpool);
    }
  }
  /**
   * If any insert fails, the rollback removes all rows written in this call, the exception is
   * rethrown, and the pool is closed in finally.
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
    // A renewalNo like R'7 is written as R''7, and null turns into the literal text null between
    // the quotes.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRtrafficRecord WHERE renewalNo= '").append(escapedRenewalNo)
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
   * Uses its own pool with no transaction. finally closes it even if the query fails.
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool,renewalNo);
    } finally {
      dbpool.close();
    }
  }
  public void getData(DbPool dbpool,String renewalNo) throws Exception {
    String strWherePart = "";
    //转义单引号，防止SQL注入
    String escapedRenewalNo = renewalNo == null ? null : renewalNo.replace("'", "''");
    strWherePart = new StringBuilder("renewalNo= '").append(escapedRenewalNo).append("'").toString();
    // The 0 limit skips getCount, so every row for the renewalNo is loaded with no cap from
    // QUERY_LIMIT_COUNT.
    query(dbpool,strWherePart, 0);
  }
  public static void main(String[] args) {
  }
}
