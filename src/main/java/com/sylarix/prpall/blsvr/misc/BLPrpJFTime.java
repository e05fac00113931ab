/*
 * Keeps PrpJFTime rows in a list that is filled by setArr, by condition queries or by a lookup on
 * ProposalNo and CertiType, and is written back by save. The reads go through DBPrpJFTime and
 * replace the list rather than adding to it. Methods that take a DbPool run on the caller's
 * connection. The others open one on DDCCDATASOURCE, and save also wraps all its inserts in a
 * single transaction.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpJFTime;
import com.sylarix.prpall.schema.PrpJFTimeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpJFTime表的业务逻辑对象
 */

public class BLPrpJFTime {
  /**
   * Every query, findByPrimaryKey and initArr call swaps in a new list, so references from earlier
   * calls keep the old rows.
   */
  private Vector schemas = new Vector();

/**
 * 功能：初始化Schema
 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }
/**
 * 功能：设置一组PrpJFTime
 * @param iPrpJFTimeSchema PrpJFTimeSchema,所要插入的行
 */
  public void setArr(PrpJFTimeSchema iPrpJFTimeSchema) throws Exception {
    try {
      schemas.add(iPrpJFTimeSchema);
    } catch (Exception e) {
      throw e;
    }
  }
/**
 * 功能：获得一组PrpJFTime
 * @param index 返回第几行
 * @return Schema
 */
  public PrpJFTimeSchema getArr(int index) throws Exception {
    PrpJFTimeSchema prpJFTimeSchema = null;
    try {
      prpJFTimeSchema = (PrpJFTimeSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpJFTimeSchema;
  }
/**
 * 功能：删除一组PrpJFTime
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
 * 功能：获得PrpJFTime条数
 */
  public int getSize() throws Exception {
    return schemas.size();
  }

/**
 * 功能：按条件查询PrpJFTime,最大条数取自QUERY_LIMIT_COUNT
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT is read as text, trimmed, and parsed into the limit handed to the
    // two-argument overload.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpJFTime
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
    // A positive limit costs an extra count query, and exceeding it throws UserException before
    // any rows load; zero or negative loads everything.
    if (iLimitCount > 0) {
        if (dbPrpJFTime.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpJFTime.query");
        }
    }
    initArr();
    // The caller's fragment follows WHERE unchanged, so it must be a complete, already-quoted
    // condition.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpJFTime WHERE ").append(iWherePart).toString();
    schemas = dbPrpJFTime.findByConditions(strSqlStatement);
  }

/**
 * 功能：按条件查询PrpJFTime,最大条数取自QUERY_LIMIT_COUNT
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpJFTime
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
    if (iLimitCount > 0) {
      if (dbPrpJFTime.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpJFTime.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpJFTime WHERE ").append(iWherePart).toString();
    schemas = dbPrpJFTime.findByConditions(dbpool,strSqlStatement);
  }

  public void findByPrimaryKey(String iProposalNo,String iCertiType) throws Exception{
    DbPool dbpool = new DbPool();
    // The datasource name is read through SysConfig here, while the other methods in this class
    // read it through SysConst. The pool is closed after the lookup returns.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    findByPrimaryKey(dbpool,iProposalNo,iCertiType);
    dbpool.close();
  }

  public void findByPrimaryKey(DbPool dbpool, String iProposalNo,String iCertiType) throws Exception {
    DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
    // The list becomes whatever the DB layer returns for this ProposalNo and CertiType. No count
    // limit applies, and initArr is not called first.
    schemas = dbPrpJFTime.findByPrimaryKey(dbpool,iProposalNo,iCertiType);
  }

/**
 * 功能：将所有记录插入数据库
 * @param dbpool the db pool
 */
  public void save(DbPool dbpool) throws Exception {
    DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
    int i = 0;
    // Inserts run in list order on the caller's pool and are not committed here; an empty list
    // does nothing.
    for (i = 0; i < this.schemas.size(); i++) {
      dbPrpJFTime.setSchema((PrpJFTimeSchema) schemas.get(i));
      dbPrpJFTime.insert(dbpool);
    }
  }

/**
 * 功能：在事务中保存所有记录,出错时回滚并抛出异常
 */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction, so any failure rolls back every row written in this
      // call, and the pool is closed in finally.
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

  public static void main(String[] args) {
  }
}
