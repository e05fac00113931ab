/*
 * Holds PrpTbatchSchema rows in memory and moves them between that list and the PrpTbatch table
 * through DBPrpTbatch. query replaces the list with rows matching a where clause, and getData
 * replaces it with rows fetched by proposal number. save writes every held row, and cancel deletes
 * by proposal number. Configuration values, the query limit and the DDCCDATASOURCE name, come from
 * SysConfig. The variants without a DbPool open, transact and close their own pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTbatch;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:BLPrpTbatch.java </p>
 */
public class BLPrpTbatch {
  /**
   * Replaced by each query or getData call and read by getArr, getSize and save.
   */
  private Vector schemas = new Vector(); //PrpTbatchSchema对象集合
  public BLPrpTbatch() {
  }
  //schemas集合的初始化操作
  public void initArr() throws Exception {
   try {
     schemas = new Vector();
   }
   catch (Exception e) {
     throw e;
    }
  }
  //向schemas集合中添加元素
  public void setArr(PrpTbatchSchema iPrpTbatchSchema) throws Exception {
    try {
      schemas.add(iPrpTbatchSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  //从schemas集合中获取元素
  public PrpTbatchSchema getArr(int index) throws Exception {
    PrpTbatchSchema prpTbatchSchema = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, which is
      // rethrown as is.
      prpTbatchSchema = (PrpTbatchSchema) schemas.get(index);
      return prpTbatchSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }
 //移除schemas集合中的元素
  public void remove(int index) throws Exception {
    try {
      // Elements after the index shift down one place, so getSize drops by one and later indexes
      // change.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }
  //获取schemas集合的大小
  public int getSize() throws Exception {
    return schemas.size();
  }
  //根据where条件查询PrpTbatch表中数据信息
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT is trimmed and parsed each call; non-integer text throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //根据where条件和查询记录数限制数量查询PrpTbatch表中数据信息
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpTbatch dbPrpTbatch = new DBPrpTbatch();
    // Only a positive limit triggers the count. For example, limit 200 with 250 matching rows
    // throws UserException before initArr, so the earlier list stays as it was.
    if ( (iLimitCount > 0) && (dbPrpTbatch.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTbatch.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTbatch WHERE " + iWherePart;
    // The fetched Vector becomes the list, discarding the empty one just created.
    schemas = dbPrpTbatch.findByConditions(strSqlStatement);
    return;
  }
  //根据where条件查询PrpTbatch表中数据信息
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //根据where条件和查询记录数限制数量查询PrpTbatch表中数据信息
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpTbatch dbPrpTbatch = new DBPrpTbatch();
    // The count is not given the supplied pool; only the fetch below runs on it.
    if ( (iLimitCount > 0) && (dbPrpTbatch.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTbatch.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTbatch WHERE " + iWherePart;
    schemas = dbPrpTbatch.findByConditions(dbpool, strSqlStatement);
    return;
  }
  //将schemas集合中的数据插入PrpTbatch表中
  public void save(DbPool dbpool) throws Exception {
    DBPrpTbatch dbPrpTbatch = new DBPrpTbatch();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      // A single DBPrpTbatch is refilled for each row and inserted on the caller's pool. An
      // exception stops the loop at that row.
      dbPrpTbatch.setSchema( (PrpTbatchSchema) schemas.get(i));
      dbPrpTbatch.insert(dbpool);
    }
  }
  //将schemas中的数据插入PrpTbatch表中
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts commit together; an exception rolls them all back, is rethrown, and the pool
      // is closed in the finally block.
      dbpool.beginTransaction();
      save(dbpool);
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
  //将PrpTbatch表中iProposalNo对应的数据删除
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled so the value stays one literal, e.g. X'9 becomes 'X''9'. A null
    // number becomes the text null inside the quotes.
    strSqlStatement = " DELETE FROM PrpTbatch WHERE ProposalNo= '" +
                      (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }
  //将PrpTbatch表中iProposalNo对应的数据删除
  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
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
  //查询PrpTbatch表中iProposalNo对应的数据
  public void getData(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The finally block closes the pool even if the fetch throws; no transaction is opened for
      // this read.
      getData(dbpool, iProposalNo);
    }
    finally {
      dbpool.close();
    }
  }
  //查询PrpTbatch表中iProposalNo对应的数据
  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    DBPrpTbatch dbPrpTbatch = new DBPrpTbatch();
    // The lookup goes through findByProposalNo rather than query, so no row-count limit applies,
    // and its result replaces the list.
    schemas = dbPrpTbatch.findByProposalNo(dbpool, iProposalNo);
  }

  public static void main(String[] args) {
  }

}
