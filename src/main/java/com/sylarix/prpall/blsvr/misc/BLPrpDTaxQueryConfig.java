/*
 * Holds PrpDTaxQueryConfig rows in memory and moves them to and from the table through
 * DBPrpDTaxQueryConfig. Callers either append rows with setArr or load them with query/getData,
 * which replace the whole list. save inserts every listed row, and cancel deletes by RuleCode.
 * Overloads taking a DbPool run on the caller's connection and transaction. The other overloads
 * open a pool on the DDCCDATASOURCE datasource, run their own transaction when they write, and
 * close the pool afterwards.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpDTaxQueryConfig;
import com.sylarix.prpall.schema.PrpDTaxQueryConfigSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpDTaxQueryConfig表的业务逻辑对象
 */

public class BLPrpDTaxQueryConfig {
  /**
   * Shared row buffer: setArr appends to it, getArr and remove work by zero-based position, query
   * and getData replace it, and save inserts its contents in order.
   */
  private Vector schemas = new Vector();

/**
 * 功能：初始化Schema
 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }
/**
 * 功能：设置一组PrpDTaxQueryConfig
 * @param iPrpDTaxQueryConfigSchema PrpDTaxQueryConfigSchema,所要插入的行
 */
  public void setArr(PrpDTaxQueryConfigSchema iPrpDTaxQueryConfigSchema) throws Exception {
    try {
      schemas.add(iPrpDTaxQueryConfigSchema);
    } catch (Exception e) {
      throw e;
    }
  }
/**
 * 功能：获得一组PrpDTaxQueryConfig
 * @param index 返回第几行
 * @return Schema
 */
  public PrpDTaxQueryConfigSchema getArr(int index) throws Exception {
    PrpDTaxQueryConfigSchema prpDTaxQueryConfigSchema = null;
    try {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      prpDTaxQueryConfigSchema = (PrpDTaxQueryConfigSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpDTaxQueryConfigSchema;
  }
/**
 * 功能：删除一组PrpDTaxQueryConfig
 * @param index 删除第几行
 */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

/**
 * 功能：获得PrpDTaxQueryConfig条数
 */
  public int getSize() throws Exception {
    return schemas.size();
  }

/**
 * 功能：按条件查询PrpDTaxQueryConfig,最大条数取自QUERY_LIMIT_COUNT
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int; a non-numeric
    // value throws NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpDTaxQueryConfig
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDTaxQueryConfig dbPrpDTaxQueryConfig = new DBPrpDTaxQueryConfig();
    // Counting first rejects an oversized result without loading it: with a limit of 500, a count
    // of 500 passes and 501 throws. A limit of 0 or less skips the count query.
    if (iLimitCount > 0) {
        if (dbPrpDTaxQueryConfig.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpDTaxQueryConfig.query");
        }
    }
    // Clearing before the fetch leaves the list empty, not holding the previous rows, if
    // findByConditions throws.
    initArr();
    // The fragment is appended verbatim, so it must be a complete condition with its quoting
    // already done, e.g. RuleCode= 'A1'.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDTaxQueryConfig WHERE ").append(iWherePart).toString();
    schemas = dbPrpDTaxQueryConfig.findByConditions(strSqlStatement);
  }

/**
 * 功能：按条件查询PrpDTaxQueryConfig,最大条数取自QUERY_LIMIT_COUNT
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpDTaxQueryConfig
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDTaxQueryConfig dbPrpDTaxQueryConfig = new DBPrpDTaxQueryConfig();
    if (iLimitCount > 0) {
      if (dbPrpDTaxQueryConfig.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpDTaxQueryConfig.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDTaxQueryConfig WHERE ").append(iWherePart).toString();
    schemas = dbPrpDTaxQueryConfig.findByConditions(dbpool,strSqlStatement);
  }

/**
 * 功能：将所有记录插入数据库
 * @param dbpool the db pool
 */
  public void save(DbPool dbpool) throws Exception {
    // One DB object is reused for every row: setSchema loads it, then insert writes it. Nothing
    // commits here, so the caller's transaction decides whether the inserts persist. An empty list
    // inserts nothing.
    DBPrpDTaxQueryConfig dbPrpDTaxQueryConfig = new DBPrpDTaxQueryConfig();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++) {
      dbPrpDTaxQueryConfig.setSchema((PrpDTaxQueryConfigSchema) schemas.get(i));
      dbPrpDTaxQueryConfig.insert(dbpool);
    }
  }

/**
 * 功能：在事务中保存所有记录,出错时回滚并抛出异常
 */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction. If any row fails, the rollback undoes rows already
      // inserted in this call before the exception is rethrown.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

/**
 * 功能：按RuleCode删除PrpDTaxQueryConfig
 * @param dbpool the db pool
 * @param RuleCode
 */
  public void cancel(DbPool dbpool, String RuleCode) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled so the code stays inside the literal, e.g. O'K becomes 'O''K'. A
    // null code is appended by StringBuilder as the text null. Every row with that RuleCode is
    // deleted, and nothing is committed here.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpDTaxQueryConfig WHERE RuleCode= '").append(RuleCode == null ? null : RuleCode.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

/**
 * 功能：在事务中按RuleCode删除,出错时回滚并抛出异常
 * @param RuleCode
 */
  public void cancel(String RuleCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,RuleCode);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

/**
 * 功能：按RuleCode查询PrpDTaxQueryConfig
 * @param RuleCode
 */
  public void getData(String RuleCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // The finally block releases the pool even when the lookup throws.
    try {
      getData(dbpool, RuleCode);
    } finally {
      dbpool.close();
    }
  }

/**
 * 功能：按RuleCode查询PrpDTaxQueryConfig,不限条数
 * @param dbpool the db pool
 * @param RuleCode
 */
  public void getData(DbPool dbpool, String RuleCode) throws Exception {
    String strWherePart = "";
    strWherePart = new StringBuilder("RuleCode= '").append(RuleCode == null ? null : RuleCode.replace("'", "''")).append("'").toString();
    // A limit of 0 skips the count check, so every row with the RuleCode is loaded regardless of
    // QUERY_LIMIT_COUNT.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}
