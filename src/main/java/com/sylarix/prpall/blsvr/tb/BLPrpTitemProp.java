/*
 * Buffers PrpTitemPropSchema rows in a list and copies them to and from the PrpTitemProp table
 * through DBPrpTitemProp. The list is filled by setArr or by a query or getData load, which
 * replaces it, and save inserts its entries one by one. cancel removes all rows for a proposal
 * number. Methods taking a DbPool run on the caller's connection; the others open one from the
 * DDCCDATASOURCE setting read through SysConfig, wrap writes in a transaction and close the pool
 * when done.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemProp;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemProp {

  /**
   * The single in-memory list that every load, edit and save works on.
   */
  private Vector schemas = new Vector();

  public BLPrpTitemProp() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpTitemPropSchema iPrpTitemPropSchema) throws Exception {
    try {
      schemas.add(iPrpTitemPropSchema);
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * An index outside 0 to size-1 makes Vector throw ArrayIndexOutOfBoundsException, which is
   * passed on unchanged.
   */
  public PrpTitemPropSchema getArr(int index) throws Exception {
    PrpTitemPropSchema prpTitemPropSchema = null;
    try {
      prpTitemPropSchema = (PrpTitemPropSchema) schemas.get(index);
    } catch (Exception ex) {
      throw ex;
    }
    return prpTitemPropSchema;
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
    // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed so that spaces around the number
    // still parse.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
    // The count runs only for a positive limit; for example, a limit of 50 with 60 matching rows
    // throws UserException before any rows are loaded.
    if (iLimitCount > 0){
      if (dbPrpTitemProp.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemProp.query");
      }
    }
    // Emptied before the select, so if the select fails the object no longer holds stale rows.
    initArr();
    strSqlStatement = " SELECT * FROM PrpTitemProp WHERE " + iWherePart;
    schemas = dbPrpTitemProp.findByConditions(strSqlStatement);
  }


  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{

    String strSqlStatement = "";
    DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
    if (iLimitCount > 0){
      if (dbPrpTitemProp.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemProp.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTitemProp WHERE " + iWherePart;
    // The statement is built by plain concatenation, so iWherePart must already be valid SQL with
    // any literals quoted.
    schemas = dbPrpTitemProp.findByConditions(dbpool,strSqlStatement);
  }



  public void save(DbPool dbpool) throws Exception {
    DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
    int i = 0;
    // Each entry is loaded into the same DB object before its insert; rows are inserted in list
    // order, and the caller's pool owns the transaction.
    for(i = 0; i < schemas.size(); i++){
      dbPrpTitemProp.setSchema((PrpTitemPropSchema) schemas.get(i));
      dbPrpTitemProp.insert(dbpool);
    }
  }



  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      // Any failure rolls back the whole batch and is rethrown; close in finally runs on both
      // paths.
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
    // The doubled quotes keep a value like P1'2 inside one literal, as ProposalNo= 'P1''2'.
    strSqlStatement = " DELETE FROM PrpTitemProp WHERE ProposalNo= '" + safeProposalNo + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

  public void getData(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    // Opening is outside the try, so if open throws there is nothing to close and the exception
    // goes straight to the caller.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iProposalNo);
    } finally {
      dbpool.close();
    }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
    // Overwrites the list with the rows for this proposal number without the limit check that
    // query applies.
    schemas = dbPrpTitemProp.findByProposalNo(dbpool,iProposalNo);
  }

  public static void main(String[] args) {
  }
}
