/*
 * Buffers PrpDcomCompare rows in a list and links that list to the table through DBPrpDcomCompare.
 * The query and getData methods replace the list with matching rows, save inserts every buffered
 * row, and cancel deletes rows by ComCode. Each write comes in two forms. One works on a caller's
 * DbPool and leaves the commit to the caller. The other opens a pool on DDCCDATASOURCE and wraps
 * the same call in begin, commit or rollback, and close.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpDcomCompare;
import com.sylarix.prpall.schema.PrpDcomCompareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpDcomCompare表的业务逻辑对象
 */

public class BLPrpDcomCompare {
  /**
   * setArr and query fill this list, and save reads it; the list is replaced, not merged, on every
   * query.
   */
  private Vector schemas = new Vector();

/**
 * 功能：初始化Schema
 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }
/**
 * 功能：设置一组PrpDcomCompare
 * @param iPrpDcomCompareSchema PrpDcomCompareSchema,所要插入的行
 */
  public void setArr(PrpDcomCompareSchema iPrpDcomCompareSchema) throws Exception {
    try {
      schemas.add(iPrpDcomCompareSchema);
    } catch (Exception e) {
      throw e;
    }
  }
/**
 * 功能：获得一组PrpDcomCompare
 * @param index 返回第几行
 * @return Schema
 */
  public PrpDcomCompareSchema getArr(int index) throws Exception {
    PrpDcomCompareSchema prpDcomCompareSchema = null;
    try {
      // The cast assumes only PrpDcomCompareSchema objects were added. Those come through setArr
      // or from findByConditions.
      prpDcomCompareSchema = (PrpDcomCompareSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpDcomCompareSchema;
  }
/**
 * 功能：删除一组PrpDcomCompare
 * @param index 删除第几行
 */
  public void remove(int index) throws Exception {
    try {
      // Later rows shift down, e.g. removing index 0 from A,B,C leaves B at 0 and C at 1.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

/**
 * 功能：获得PrpDcomCompare条数
 */
  public int getSize() throws Exception {
    return schemas.size();
  }

/**
 * 功能：按条件查询PrpDcomCompare,最大条数取自QUERY_LIMIT_COUNT
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpDcomCompare
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcomCompare dbPrpDcomCompare = new DBPrpDcomCompare();
    if (iLimitCount > 0) {
        // Only a count strictly above the limit throws UserException, e.g. 1001 rows against a
        // limit of 1000. An exception here leaves the current list untouched, because initArr has
        // not yet run.
        if (dbPrpDcomCompare.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpDcomCompare.query");
        }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcomCompare WHERE ").append(iWherePart).toString();
    // The new list comes from the DB layer's own connection; the overload below runs the same
    // statement on the supplied pool.
    schemas = dbPrpDcomCompare.findByConditions(strSqlStatement);
  }

/**
 * 功能：按条件查询PrpDcomCompare,最大条数取自QUERY_LIMIT_COUNT
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

/**
 * 功能：按条件查询PrpDcomCompare
 * @param dbpool the db pool
 * @param iWherePart 查询部分，不带" WHERE "
 * @param iLimitCount 限定最大范围,不大于0时不限制
 * @throws UserException 条数超出最大范围
 */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcomCompare dbPrpDcomCompare = new DBPrpDcomCompare();
    if (iLimitCount > 0) {
      if (dbPrpDcomCompare.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPrpDcomCompare.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcomCompare WHERE ").append(iWherePart).toString();
    schemas = dbPrpDcomCompare.findByConditions(dbpool,strSqlStatement);
  }

/**
 * 功能：将所有记录插入数据库
 * @param dbpool the db pool
 */
  public void save(DbPool dbpool) throws Exception {
    DBPrpDcomCompare dbPrpDcomCompare = new DBPrpDcomCompare();
    int i = 0;
    // Rows are inserted in list order, one statement each. The first failing insert throws and
    // stops the loop, leaving later rows unwritten.
    for (i = 0; i < this.schemas.size(); i++) {
      dbPrpDcomCompare.setSchema((PrpDcomCompareSchema) schemas.get(i));
      dbPrpDcomCompare.insert(dbpool);
    }
  }

/**
 * 功能：在事务中保存所有记录,出错时回滚并抛出异常
 */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      // Rollback discards any rows inserted before the failure, so a failed save writes none of
      // the list.
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

/**
 * 功能：按ComCode删除PrpDcomCompare
 * @param dbpool the db pool
 * @param ComCode
 */
  public void cancel(DbPool dbpool, String ComCode) throws Exception {
    String strSqlStatement = "";
    // Doubling single quotes keeps a code such as A'1 inside the literal as 'A''1'. Every row with
    // that ComCode is deleted without a commit here.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpDcomCompare WHERE ComCode= '").append(ComCode == null ? null : ComCode.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

/**
 * 功能：在事务中按ComCode删除,出错时回滚并抛出异常
 * @param ComCode
 */
  public void cancel(String ComCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // The delete and the commit share one transaction; any failure rolls the delete back before
      // rethrowing.
      cancel(dbpool,ComCode);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

/**
 * 功能：按ComCode查询PrpDcomCompare
 * @param ComCode
 */
  public void getData(String ComCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Opens a pool just for this lookup, on the same datasource the writes use, and closes it once
    // the lookup returns.
    getData(dbpool, ComCode);
    dbpool.close();
  }

/**
 * 功能：按ComCode查询PrpDcomCompare,不限条数
 * @param dbpool the db pool
 * @param ComCode
 */
  public void getData(DbPool dbpool, String ComCode) throws Exception {
    String strWherePart = "";
    strWherePart = new StringBuilder("ComCode= '").append(ComCode == null ? null : ComCode.replace("'", "''")).append("'").toString();
    // Passing 0 turns off the row-count check, so all rows for the ComCode are loaded into the
    // list.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}
