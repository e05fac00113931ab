/*
 * Keeps a list of PrpTitemPlaneSchema rows in memory and moves it between that list and the
 * PrpTitemPlane table through DBPrpTitemPlane. Callers fill the list with setArr or load it with
 * query or getData, read it with getArr and getSize, and write it with save; cancel deletes rows
 * by proposal number. Each load replaces the whole list instead of adding to it. Overloads without
 * a DbPool open their own pool on the DDCCDATASOURCE setting and close it afterwards, while the
 * DbPool overloads leave the connection and transaction to the caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemPlane;
import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemPlane {

  /**
   * Shared by every method: loads replace it, setArr and remove change it, and save writes it out
   * in index order.
   */
  private Vector schemas = new Vector();

  public BLPrpTitemPlane() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpTitemPlaneSchema iPrpTitemPlaneSchema) throws Exception {
    try {
      schemas.add(iPrpTitemPlaneSchema);
    } catch (Exception ex) {
      throw ex;
    }
  }

  public PrpTitemPlaneSchema getArr(int index) throws Exception {
    PrpTitemPlaneSchema prpTitemPlaneSchema = null;
    try {
      prpTitemPlaneSchema = (PrpTitemPlaneSchema) schemas.get(index);
    } catch (Exception ex) {
      throw ex;
    }
    return prpTitemPlaneSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception ex) {
      throw ex;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The configured limit is trimmed before parsing so surrounding spaces are accepted; a
    // non-numeric value throws NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTitemPlane dbPrpTitemPlane = new DBPrpTitemPlane();
    // A limit of zero or less skips the count query and loads every match; with a limit of 100 and
    // 101 matches the UserException is thrown and the current list is kept.
    if (iLimitCount > 0){
      if (dbPrpTitemPlane.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemPlane.query");
      }
    }
    // Clearing first means a failing select leaves an empty list rather than the previous results.
    initArr();
    // iWherePart goes in as raw SQL after WHERE, so the caller must pass a complete condition with
    // its own quoting.
    strSqlStatement = " SELECT * FROM PrpTitemPlane WHERE " + iWherePart;
    schemas = dbPrpTitemPlane.findByConditions(strSqlStatement);
  }


  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{

    String strSqlStatement = "";
    DBPrpTitemPlane dbPrpTitemPlane = new DBPrpTitemPlane();
    if (iLimitCount > 0){
      if (dbPrpTitemPlane.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemPlane.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTitemPlane WHERE " + iWherePart;
    schemas = dbPrpTitemPlane.findByConditions(dbpool,strSqlStatement);
  }



  public void save(DbPool dbpool) throws Exception {
    DBPrpTitemPlane dbPrpTitemPlane = new DBPrpTitemPlane();
    int i = 0;
    // One DBPrpTitemPlane is reused, so setSchema must come before each insert; an empty list
    // inserts nothing, and no transaction is started here.
    for(i = 0; i < schemas.size(); i++){
      dbPrpTitemPlane.setSchema((PrpTitemPlaneSchema) schemas.get(i));
      dbPrpTitemPlane.insert(dbpool);
    }
  }



  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // If any insert throws, the transaction is rolled back and the exception rethrown, so this
      // call's earlier inserts are not committed.
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // escape quotes so the value stays inside the SQL literal
    String safeProposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
    // A null number is concatenated as the text null, giving ProposalNo= 'null'; every row with a
    // matching number is deleted.
    strSqlStatement = " DELETE FROM PrpTitemPlane WHERE ProposalNo= '" + safeProposalNo + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String iProposalNo) throws Exception{
      DbPool dbpool = new DbPool();
      try {
          // Opening happens inside the try here, so the pool is closed even when opening fails,
          // and the error is printed before it is rethrown.
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          getData(dbpool,iProposalNo);
      } catch (Exception e) {
          e.printStackTrace();
          throw e;
      }finally {
          dbpool.close();
      }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception{
    DBPrpTitemPlane dbPrpTitemplane = new DBPrpTitemPlane();
    // Replaces the list with this proposal's rows; unlike query, no row-count limit is checked.
    schemas = dbPrpTitemplane.findByProposalNo(dbpool,iProposalNo);
  }

  public static void main(String[] args) {
  }
}
