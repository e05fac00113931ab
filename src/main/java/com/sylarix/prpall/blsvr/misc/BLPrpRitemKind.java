/*
 * Queries, buffers, inserts and deletes PrpRitemKind rows using DBPrpRitemKind, with results kept
 * in an ordered list of PrpRitemKindSchema objects. A query or getData call replaces the list.
 * setArr, getArr and remove work on positions in it, and save inserts each entry as a row. Each
 * database action can run on the caller's DbPool inside the caller's transaction. It can also open
 * its own pool on the DDCCDATASOURCE data source and close it once the work is done.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemKind;
import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemKind {
  /**
   * Rows currently held; query points this field at a fresh result list rather than clearing it.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception  {
    schemas = new Vector();
  }

  public void setArr(PrpRitemKindSchema iPrpRitemKindSchema) throws Exception  {
    try {
      schemas.add(iPrpRitemKindSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpRitemKindSchema getArr(int i) throws Exception  {
    PrpRitemKindSchema prpRitemKindSchema = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
      // getSize(), and the catch passes it on.
      prpRitemKindSchema = (PrpRitemKindSchema) schemas.get(i);
    }
    catch (Exception e) {
      throw e;
    }
    return prpRitemKindSchema;
  }

  public void remove(int i) throws Exception  {
    try {
      schemas.remove(i);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception  { return schemas.size(); }


  //查询函数
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT is read, trimmed and parsed as the limit; a value that is not a whole
    // number throws NumberFormatException.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpRitemKind dbPrpRitemKind = new DBPrpRitemKind();

    // The count runs only when the limit is positive, and exceeding it throws before initArr so
    // the earlier rows survive; limit 300 accepts 300 matches and rejects 301.
    if (iLimitCount > 0 &&
        dbPrpRitemKind.getCount(iWherePart) > iLimitCount) {
      throw new UserException(
          -98, -1003,
          "BLPrpRitemKind.query");
    }

    initArr();
    // The condition is concatenated after WHERE unchanged and has to be a complete SQL expression.
    strSqlStatement = " SELECT * FROM PrpRitemKind WHERE " +
        iWherePart;
    schemas = dbPrpRitemKind.findByConditions(strSqlStatement);

  }


  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpRitemKind dbPrpRitemKind = new DBPrpRitemKind();

    if (iLimitCount > 0 &&
        dbPrpRitemKind.getCount(iWherePart) > iLimitCount) {
      throw new UserException(
          -98, -1003,
          "BLPrpRitemKind.query");
    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpRitemKind WHERE " +
        iWherePart;
    schemas = dbPrpRitemKind.findByConditions(dbpool, strSqlStatement);

  }

  //保存函数
  public void save(DbPool dbpool) throws Exception {
    DBPrpRitemKind  dbPrpRitemKind  = new DBPrpRitemKind ();
    int i = 0;
    // Entries are inserted one by one in list order through a single reused DB object; the
    // caller's pool controls commit and rollback.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpRitemKind.setSchema((PrpRitemKindSchema) schemas.get(i));
      dbPrpRitemKind.insert(dbpool);
    }
  }
  public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        // Failure on any insert rolls the batch back before the exception is rethrown, and finally
        // closes the pool in all cases.
        dbpool.beginTransaction();
        save( dbpool);
        dbpool.commitTransaction();
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally {
        dbpool.close();
      }
  }
  // 撤消信息
  public void cancel(DbPool dbpool, String renewalNo) throws Exception {
    String strSqlStatement="";
    // Deletes all rows for the renewalNo, with quotes doubled so Q'7 becomes 'Q''7' in the
    // statement.
    strSqlStatement = " DELETE FROM PrpRitemKind WHERE renewalNo= '"
                    + escapeSql(renewalNo) + "'";
     dbpool.delete(strSqlStatement);
  }

  public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
          dbpool.beginTransaction();
               cancel(dbpool, renewalNo);
          dbpool.commitTransaction();
        }
        catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
        }
        finally {
          dbpool.close();
        }

  }
  //提取数据
  public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, renewalNo);
       dbpool.close();
  }

  public void getData(DbPool dbpool, String renewalNo) throws Exception {
             String strWherePart="";
             strWherePart = "renewalNo= '" + escapeSql(renewalNo)+"'";
             // A zero limit turns off the count check, so every row with this renewalNo is loaded
             // into the list.
             query(dbpool, strWherePart,0);
      }

  // doubles single quotes so the value stays inside the SQL literal
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
