/*
 * Buffers PrpPlicenTraceSchema rows for the PrpPlicenTrace table in a Vector and keeps it in step
 * with the database. query and getData replace the buffer with rows read through DBPrpPlicenTrace,
 * save inserts every buffered row, and cancel deletes rows by endorsement number. Overloads
 * without a DbPool open the DDCCDATASOURCE connection named in SysConfig. For save and cancel,
 * those overloads also wrap the work in one transaction, while overloads taking a DbPool leave
 * that to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPlicenTrace;
import com.sylarix.prpall.schema.PrpPlicenTraceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPlicenTrace {

  /**
   * This is the row buffer that save reads; initArr, query and getData each replace it wholesale.
   */
  private Vector schemas = new Vector();
  public BLPrpPlicenTrace() {

  }

  //初始化数组
  public void initArr() throws Exception {
    schemas = new Vector();

  }

  //设置数据
  public void setArr(PrpPlicenTraceSchema iPrpPlicenTraceSchema) throws Exception {
    try {
      schemas.add(iPrpPlicenTraceSchema);
    }
    catch (Exception e) {
      throw e;
    }

  }

  //获取数据
  public PrpPlicenTraceSchema getArr(int index) throws Exception {
    PrpPlicenTraceSchema prpPlicenTraceSchema = null;

    try {
      prpPlicenTraceSchema = (PrpPlicenTraceSchema) schemas.get(index);
      return prpPlicenTraceSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //删除数据
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }
  //获取数据数量
  public int getSize() throws Exception {
    return schemas.size();
  }

  //根据条件查询
  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
        trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpPlicenTrace dbPrpPlicenTrace = new DBPrpPlicenTrace();

    // The count check runs before initArr, so exceeding the limit throws without touching the
    // current rows; a limit of 0 or less skips the check.
    if (iLimitCount > 0 && dbPrpPlicenTrace.getCount(iWherePart) > iLimitCount)
      throw new UserException(-98, -1003, "BLPrpPlicenTrace.query");

    initArr();
    // iWherePart goes into the SQL unchanged, so values in it must already be quoted and escaped.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPlicenTrace WHERE ").
        append(iWherePart).
        toString();

    schemas = dbPrpPlicenTrace.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").
                                               trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpPlicenTrace dbPrpPlicenTrace = new DBPrpPlicenTrace();

    if (iLimitCount > 0 && dbPrpPlicenTrace.getCount(iWherePart) > iLimitCount)
      throw new UserException(-98, -1003, "BLPrpPlicenTrace.query");

    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPlicenTrace WHERE ").
        append(iWherePart).
        toString();

    schemas = dbPrpPlicenTrace.findByConditions(dbpool, strSqlStatement);
  }

  //保存数据库处理
  public void save(DbPool dbpool) throws Exception {
    DBPrpPlicenTrace dbPrpPlicenTrace = new DBPrpPlicenTrace();

    int i = 0;
    // One DB object is reused for every insert; with an empty buffer nothing is written.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpPlicenTrace.setSchema( (PrpPlicenTraceSchema) schemas.get(i));
      dbPrpPlicenTrace.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);

      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // The rollback covers all inserts from this call; the exception is then rethrown, and the
      // pool is closed in finally.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    String strSqlStatement = "";

    // The endorsement number has its single quotes doubled before it is placed in the literal,
    // e.g. A'1 becomes A''1.
    strSqlStatement = new StringBuilder(
        " DELETE FROM PrpPlicenTrace WHERE EndorseNo= '").append(escapeSqlValue(iEndorseNo)).
        append("'").toString();

    dbpool.delete(strSqlStatement);

  }

  private static String escapeSqlValue(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public void cancel(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iEndorseNo);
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

  public void getData(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    // The pool is opened and closed around the read here, and no transaction is begun since the
    // call only reads.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    getData(dbpool, iEndorseNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
    DBPrpPlicenTrace dbPrpPlicenTrace = new DBPrpPlicenTrace();
    // Unlike query, this loads through findByEndorseNo with no row-count limit.
    schemas = dbPrpPlicenTrace.findByEndorseNo(dbpool,iEndorseNo);
  }

  public static void main(String[] args) {
  }
}
