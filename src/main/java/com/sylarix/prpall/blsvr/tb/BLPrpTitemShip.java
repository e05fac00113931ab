/*
 * Holds PrpTitemShipSchema rows in a list and transfers them to and from the PrpTitemShip table
 * using DBPrpTitemShip. Rows enter the list through setArr or a query or getData load, which
 * replaces the list, and save inserts them in order inside one transaction when it manages its own
 * pool. cancel deletes all rows for a proposal number. Overloads without a DbPool open a pool from
 * the DDCCDATASOURCE setting and always close it in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemShip;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemShip {

  /**
   * State shared across calls: each load swaps in a new list, so references obtained earlier
   * through getArr stay valid but are no longer in it.
   */
  private Vector schemas = new Vector();

  public BLPrpTitemShip() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * The schema is added before its risk kind is printed to standard output, so a null argument is
   * still added and then getRiskKind throws NullPointerException.
   */
  public void setArr(PrpTitemShipSchema iPrpTitemShipSchema) throws Exception {
    try {
      schemas.add(iPrpTitemShipSchema);
      System.out.println("=======bl insert riskkind is:======="+iPrpTitemShipSchema.getRiskKind());
    } catch (Exception ex) {
      throw ex;
    }
  }

  public PrpTitemShipSchema getArr(int index) throws Exception {
    PrpTitemShipSchema prpTitemShipSchema = null;
    try {
      prpTitemShipSchema = (PrpTitemShipSchema) schemas.get(index);
    } catch (Exception ex) {
      throw ex;
    }
    return prpTitemShipSchema;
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
    // QUERY_LIMIT_COUNT is read, trimmed and parsed on each call; a non-numeric setting throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTitemShip dbPrpTitemShip = new DBPrpTitemShip();
    // Zero or a negative limit disables the check; otherwise more matches than the limit, such as
    // 201 against 200, throws UserException and leaves the list unchanged.
    if (iLimitCount > 0){
      if (dbPrpTitemShip.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemShip.query");
      }
    }
    // Runs before the select so that a failed select leaves the list empty instead of keeping the
    // prior result.
    initArr();
    // iWherePart is spliced in verbatim after WHERE, so quoting any values is the caller's job.
    strSqlStatement = " SELECT * FROM PrpTitemShip WHERE " + iWherePart;
    schemas = dbPrpTitemShip.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));    
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTitemShip dbPrpTitemShip = new DBPrpTitemShip();
    if (iLimitCount > 0){
      if (dbPrpTitemShip.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpTitemShip.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTitemShip WHERE " + iWherePart;
    // Same as the pool-less overload except that the select uses the caller's connection; the
    // count above is still made without it.
    schemas = dbPrpTitemShip.findByConditions(dbpool,strSqlStatement);
  }



  public void save(DbPool dbpool) throws Exception {
    DBPrpTitemShip dbPrpTitemShip = new DBPrpTitemShip();
    int i = 0;
    // The DB object is reused across iterations, so each setSchema must precede its insert; with
    // an empty list the loop does nothing.
    for(i = 0; i < schemas.size(); i++){
      dbPrpTitemShip.setSchema((PrpTitemShipSchema) schemas.get(i));
      dbPrpTitemShip.insert(dbpool);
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
      dbpool.rollbackTransaction();
      // Rethrown after rollback so the caller sees the original failure; the pool is closed in
      // finally either way.
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // escape quotes so the value stays inside the SQL literal
    String safeProposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
    // Any null proposal number turns into the literal 'null'; all rows with that number are
    // removed, not just one.
    strSqlStatement = " DELETE FROM PrpTitemShip WHERE ProposalNo= '" + safeProposalNo + "'";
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
    // Opened before the try, so a failed open skips close and propagates directly.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iProposalNo);
    } finally {
      dbpool.close();
    }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    DBPrpTitemShip dbPrpTitemShip = new DBPrpTitemShip();
    // Replaces the list with this proposal's rows and applies no count limit.
    schemas = dbPrpTitemShip.findByProposalNo(dbpool,iProposalNo);
  }

  public static void main(String[] args) {
  }
}
