/*
 * Holds an in-memory list of PrpJFeeTransfersMain records and moves it to and from that table. The
 * query and getData methods replace the list with rows found by a where clause. The list accessors
 * let callers read or edit it, save inserts every held record, and cancel deletes rows by
 * BusinessNo. Each action has two forms: one takes a caller's DbPool and joins its transaction,
 * and the other opens its own connection from the DDCCDATASOURCE property and closes it
 * afterwards.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeTransfersMain;
import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJFeeTransfersMain {

  /**
   * Holds the records loaded by the last query or added through setArr; a query replaces the whole
   * list, so records added earlier are dropped.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpJFeeTransfersMainSchema iPrpJFeeTransfersMainSchema) throws Exception {
    try {
      schemas.add(iPrpJFeeTransfersMainSchema);
    } catch(Exception e) {
      throw e;
    }
  }

  public PrpJFeeTransfersMainSchema getArr(int index) throws Exception {
    PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = null;
    try {
      prpJFeeTransfersMainSchema = (PrpJFeeTransfersMainSchema)schemas.get(index);
    } catch(Exception e) {
      throw e;
    }
    return prpJFeeTransfersMainSchema;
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
    // Uses the QUERY_LIMIT_COUNT property as the row cap, trimmed before parsing; a missing or
    // non-numeric value makes this throw before any SQL runs.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFeeTransfersMain dbPrpJFeeTransfersMain = new DBPrpJFeeTransfersMain();
    // A positive limit first runs a count with the same where clause: with a limit of 500, 501
    // matching rows throw UserException and 500 rows load. A limit of zero or less skips the
    // count.
    if (iLimitCount > 0 && dbPrpJFeeTransfersMain.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJFeeTransfersMain.query");
    }
    // Clearing first leaves the list empty rather than stale if findByConditions throws.
    initArr();
    // The where part is appended as given, so callers must quote and escape their own values, as
    // getData does.
    strSqlStatement = " SELECT * FROM PrpJFeeTransfersMain WHERE " + iWherePart;
    schemas = dbPrpJFeeTransfersMain.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFeeTransfersMain dbPrpJFeeTransfersMain = new DBPrpJFeeTransfersMain();
    if (iLimitCount > 0 && dbPrpJFeeTransfersMain.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJFeeTransfersMain.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpJFeeTransfersMain WHERE " + iWherePart;
    schemas = dbPrpJFeeTransfersMain.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpJFeeTransfersMain dbPrpJFeeTransfersMain = new DBPrpJFeeTransfersMain();
    int i = 0;
    // Inserts in list order through one reused DB object; the caller owns the transaction, so it
    // decides whether earlier inserts survive a later failure.
    for(i=0;i<schemas.size();i++) {
      dbPrpJFeeTransfersMain.setSchema((PrpJFeeTransfersMainSchema)schemas.get(i));
      dbPrpJFeeTransfersMain.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch(Exception e) {
      // Rolling back on any failure keeps a partial batch from being committed; the exception is
      // then rethrown.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String BusinessNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpJFeeTransfersMain WHERE BusinessNo= '" + escapeSql(BusinessNo) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String BusinessNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel( dbpool,BusinessNo);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String BusinessNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    this.getData(dbpool,BusinessNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String BusinessNo) throws Exception {
    String strWherePart = "";
    strWherePart = "BusinessNo= '" + escapeSql(BusinessNo) + "'";
    // A limit of zero skips the row-count check, so all rows for the number load.
    this.query(dbpool, strWherePart, 0);
  }



    public void getDataN(String PaperNO) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      this.getDataN(dbpool,PaperNO);
      dbpool.close();
  }

  public void getDataN(DbPool dbpool,String PaperNO) throws Exception {
    String strWherePart = "";
    strWherePart = "PaperNO= '" + escapeSql(PaperNO) + "'";
    this.query(dbpool, strWherePart, 0);
  }

  /**
   * Doubles each single quote so the value stays inside its quoted literal, for example O'Neil
   * becomes O''Neil; null stays null, and concatenation then writes the text null into the SQL.
   */
  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

  public static void main(String[] args) {
  }
}
