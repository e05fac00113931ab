/*
 * Holds an in-memory list of PrpJPayInfo records and moves it to and from that table. query,
 * getData and findByKey replace the list with matching rows, save inserts each held record, and
 * cancel deletes rows matching five key columns. updateFlag sets ValidStatus on the rows for a
 * business, certificate and type. Methods without a DbPool open their own DDCCDATASOURCE
 * connection and close it, while those taking one run in the caller's connection and transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJPayInfo;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJPayInfo {

  /**
   * Replaced wholesale by every query or findByKey; setArr appends to it.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpJPayInfoSchema iPrpJPayInfoSchema) throws Exception {
    try {
      schemas.add(iPrpJPayInfoSchema);
    } catch(Exception e) {
      throw e;
    }
  }

  public PrpJPayInfoSchema getArr(int index) throws Exception {
    PrpJPayInfoSchema prpJPayInfoSchema = null;
    try {
      prpJPayInfoSchema = (PrpJPayInfoSchema)schemas.get(index);
    } catch(Exception e) {
      throw e;
    }
    return prpJPayInfoSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch(Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJPayInfo dbPrpJPayInfo = new DBPrpJPayInfo();
    // With limit 200, a count of 201 throws UserException before any rows load; limit 0 skips the
    // count.
    if (iLimitCount > 0 && dbPrpJPayInfo.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJPayInfo.query");
    }
    // Clearing first keeps stale rows from surviving if the find throws.
    initArr();
    // The where part is appended unchanged, so callers must escape their values.
    strSqlStatement = " SELECT * FROM PrpJPayInfo WHERE " + iWherePart;
    schemas = dbPrpJPayInfo.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJPayInfo dbPrpJPayInfo = new DBPrpJPayInfo();
    if (iLimitCount > 0 && dbPrpJPayInfo.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJPayInfo.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpJPayInfo WHERE " + iWherePart;
    schemas = dbPrpJPayInfo.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpJPayInfo dbPrpJPayInfo = new DBPrpJPayInfo();
    int i = 0;
    // Inserts each held record in list order with one reused DB object; commit and rollback are
    // left to the caller.
    for(i=0;i<schemas.size();i++) {
      dbPrpJPayInfo.setSchema((PrpJPayInfoSchema)schemas.get(i));
      dbPrpJPayInfo.insert(dbpool);
    }
  }

  /**
   * One transaction covers all inserts, so a failure rolls back the whole batch before rethrowing.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String businessNo, String certiNo, String certiType, String serialNo, String payRefReason) throws Exception {
    String strSqlStatement = "";
    // Only rows matching all five columns are deleted.
    strSqlStatement = " Delete From PrpJPayInfo Where BusinessNo = '" + escapeSql(businessNo) + "'" +
                      " And CertiNo = " + "'" + escapeSql(certiNo) + "'" +
                      " And CertiType = " + "'" + escapeSql(certiType) + "'" +
                      " And SerialNo = " + "'" + escapeSql(serialNo) + "'" +
                      " And PayRefReason = " + "'" + escapeSql(payRefReason) + "'";

    dbpool.delete(strSqlStatement);
  }

  public void cancel(String businessNo, String certiNo, String certiType, String serialNo, String payRefReason) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // The delete commits alone or is rolled back and rethrown.
      this.cancel( dbpool,businessNo, certiNo, certiType, serialNo, payRefReason);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String businessNo, String certiNo, String certiType, String serialNo, String payRefReason) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // The finally block closes the connection even when the query throws.
    try {
      this.getData(dbpool,businessNo, certiNo, certiType, serialNo, payRefReason);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String businessNo, String certiNo, String certiType, String serialNo, String payRefReason) throws Exception {
    String strWherePart = "";
    strWherePart = " BusinessNo = '" + escapeSql(businessNo) + "'" +
                   " And CertiNo = " + "'" + escapeSql(certiNo) + "'" +
                   " And CertiType = " + "'" + escapeSql(certiType) + "'" +
                   " And SerialNo = " + "'" + escapeSql(serialNo) + "'" +
                   " And PayRefReason = " + "'" + escapeSql(payRefReason) + "'";

    // Limit zero skips the count check, so all rows matching the five columns load.
    this.query(dbpool, strWherePart, 0);
  }

  public void findByKey(String iCertiNo, String iCertiType) throws com.sylarix.utility.error.UserException, Exception {
    DBPrpJPayInfo dbPrpJPayInfo = new DBPrpJPayInfo();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The lookup runs in a transaction that is rolled back and rethrown on failure; its result
      // replaces the held list.
      dbpool.beginTransaction();
      schemas = dbPrpJPayInfo.findByKey(dbpool, iCertiNo, iCertiType);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void updateFlag(DbPool dbpool, PrpJPayInfoSchema prpJPayInfoSchema) throws Exception {
      // Sets ValidStatus to '2' on every row with the given BusinessNo, CertiNo and CertiType; the
      // statement runs on the caller's pool, so that pool's transaction decides whether the change
      // is kept.
      String strSQL = " Update PrpJPayInfo Set" +
                      " ValidStatus = '2' Where" +
                      " BusinessNo" + " = " + "'" +
                      escapeSql(prpJPayInfoSchema.getBusinessNo()) + "'" +
                      " And" +
                      " CertiNo" + " = " + "'" +
                      escapeSql(prpJPayInfoSchema.getCertiNo()) + "'" +
                      " And CertiType = " + "'" + escapeSql(prpJPayInfoSchema.getCertiType()) + "'";
      System.out.println("==strSQL==payinfo==" + strSQL);
      dbpool.update(strSQL);
  }

  /**
   * Doubles single quotes, so X'Y becomes X''Y and stays one literal; null is returned as null.
   */
  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

  public static void main(String[] args) {
  }
}
