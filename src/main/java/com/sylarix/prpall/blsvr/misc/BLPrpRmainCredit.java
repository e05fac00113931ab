/*
 * Keeps an in-memory list of PrpRmainCredit schema rows and moves it to and from the
 * PrpRmainCredit table. query and getData replace the list with the rows a SELECT returns, setArr,
 * getArr and remove edit it by position, save inserts each entry, and cancel deletes rows by
 * renewalNo in the table without touching the list. Every database method has a form that uses a
 * caller's DbPool, leaving transactions and closing to the caller, and a form that opens its own
 * pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRmainCredit;
import com.sylarix.prpall.schema.PrpRmainCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRmainCredit {
  /**
   * The only state kept; query and getData assign a fresh list instead of adding to it, so schemas
   * added with setArr before a query are dropped.
   */
  private Vector schemas = new Vector();

  //初始化schema
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  //添加一个schema
  public void setArr(PrpRmainCreditSchema iPrpRmainCreditSchema) throws Exception {
    try {
      schemas.add(iPrpRmainCreditSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  //获取一个schema
  public PrpRmainCreditSchema getArr(int index) throws Exception {
    PrpRmainCreditSchema prpRmainCreditSchema = null;
    try {
      // An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
      // which is rethrown as is.
      prpRmainCreditSchema = (PrpRmainCreditSchema)schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpRmainCreditSchema;
  }

  //删除一个schema
  public void remove(int index) throws Exception {
    try {
      // Entries after index move down one place, so previously taken indexes shift.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  //获取schema大小
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 查询条件
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT is trimmed and parsed here; a non-numeric setting throws
    // NumberFormatException before anything is read.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * iWherePart follows WHERE verbatim and must be a full SQL condition. When the limit is above
   * zero and the count exceeds it, for example 150 rows against a limit of 100, UserException is
   * thrown and the list is not changed.
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRmainCredit dbPrpRmainCredit = new DBPrpRmainCredit();
    // 限制查询数量
    if (iLimitCount > 0) {
      if (dbPrpRmainCredit.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98,
                              -1003,
                              "BLPrpRmainCredit.query");
    }

    // The list is emptied before loading, so a failing findByConditions leaves no stale rows
    // behind.
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainCredit").append(" WHERE ").append(iWherePart).toString();
    schemas = dbPrpRmainCredit.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Only the SELECT uses dbpool; the count check calls getCount(iWherePart) without the pool.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRmainCredit dbPrpRmainCredit = new DBPrpRmainCredit();

    // 限制查询数量
    if (iLimitCount > 0) {
      if (dbPrpRmainCredit.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98,
                              -1003,
                              "BLPrpRmainCredit.query");
    }

    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainCredit").append(" WHERE ").append(iWherePart).toString();
    schemas = dbPrpRmainCredit.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpRmainCredit dbPrpRmainCredit = new DBPrpRmainCredit();
    // 插入数据
    int i = 0;
    // A single DB object is refilled by setSchema for each entry and inserted, in list order; an
    // empty list inserts nothing, and a failing insert ends the loop.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpRmainCredit.setSchema( (PrpRmainCreditSchema) schemas.get(i));
      dbPrpRmainCredit.insert(dbpool);
    }
  }

  /**
   * 保存
   * @throws Exception
   */
  public void save() throws Exception {
    // One transaction covers every insert; on any exception all of them are rolled back and the
    // exception rethrown, and the pool is always closed.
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

  public void cancel(DbPool dbpool, String renewalNo) throws Exception {
    String strSqlStatement = "";
    //根据renewalNo删除，单引号转义
    String escapedRenewalNo = renewalNo == null ? null : renewalNo.replace("'", "''");
    // Single quotes are doubled, so A'B becomes 'A''B'; a null renewalNo becomes the text null,
    // giving renewalNo= 'null'.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRmainCredit").append(" WHERE renewalNo=").append(" '").append(escapedRenewalNo).append("'").toString();
    // Removes table rows only; the in-memory list is left as it is.
    dbpool.delete(strSqlStatement);
  }

  /**
   * The delete gets its own transaction and is rolled back if it throws.
   */
  public void cancel(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, renewalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Opens a pool just for this read; no transaction is started.
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, renewalNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool, String renewalNo) throws Exception {
    String strWherePart = "";

    //根据renewalNo获取数据，单引号转义
    String escapedRenewalNo = renewalNo == null ? null : renewalNo.replace("'", "''");
    strWherePart = new StringBuilder("renewalNo=").append(" '").append(escapedRenewalNo).append("'").toString();
    // Passing 0 as the limit skips the count check, so all rows for this renewalNo are loaded.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}
