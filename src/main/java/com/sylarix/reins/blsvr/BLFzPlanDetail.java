/*
 * Keeps a list of settlement-plan detail records in memory and moves it to and from the
 * FzPlanDetail table. Queries run a SELECT built from a caller's condition through DBFzPlanDetail
 * and replace the list. setArr, getArr and remove edit the list, save inserts each entry, getData
 * loads one account's rows, and deletes go by AccNo or by a free condition. Methods with a DbPool
 * use the caller's connection and transaction; the rest open a pool from the DDCCDATASOURCE
 * property and close it again.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzPlanDetail;
import com.sylarix.reins.schema.FzPlanDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*<p>Description: 结算计划信息的业务逻辑
*/

public class BLFzPlanDetail{
	
	/**
	 * Each query assigns a new list here, so earlier setArr entries and previous results are
	 * dropped.
	 */
	private Vector schemas = new Vector();; //结算计划表纪录集

  /** 重置接收数组 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /** 向接收数组中添加记录
   * @param iFzPlanDetailSchema
   */
  public void setArr(FzPlanDetailSchema  iFzPlanDetailSchema) throws Exception {
    try {
      schemas.add(iFzPlanDetailSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  
  /** 从接收数组中获取指定记录 */
  public FzPlanDetailSchema  getArr(int index) throws Exception {
    FzPlanDetailSchema fzPlanDetailSchema = null;
    try {
    	// Casts to FzPlanDetailSchema. A bad index throws from Vector.get and is rethrown
    	// unchanged.
    	fzPlanDetailSchema = (FzPlanDetailSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return fzPlanDetailSchema;
  }
  
  /** 从接收数组中删除指定记录 */
  public void remove(int index) throws Exception {
    try {
      // With entries 0..2, remove(1) moves the former entry 2 to index 1.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }
	  
  /** 获取接收数组的容量 */
  public int getSize() throws Exception {
    return schemas.size();
  }

/**
   * 根据符合条件的纪录数多少进行查询
   * @param iWherePart - SQL where子句，不包"where"
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(String iWherePart)
      throws UserException, Exception {
    // The limit is QUERY_LIMIT_COUNT, trimmed and then parsed. A non-numeric value throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConst.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param iWherePart - SQL where子句，不包"where"
   * @param iLimitCount - 限制返回多条记录的最大条数
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBFzPlanDetail fzPlanDetail = new DBFzPlanDetail();

    // Counting comes first. If matches exceed a positive limit, UserException is thrown and the
    // current list stays; a limit of 0 or less loads all rows.
    if (iLimitCount > 0) {
      if (fzPlanDetail.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzPlanDetail.query");
      }
    }

    this.initArr();
    strSqlStatement = " SELECT * FROM FzPlanDetail" +
                      " WHERE " + iWherePart;

    this.schemas = fzPlanDetail.findByConditions(strSqlStatement);
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param dbpool - 数据库连接
   * @param iWherePart - SQL where子句，不包"where"
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(DbPool dbpool, String iWherePart)
      throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param dbpool - 数据库连接
   * @param iWherePart - SQL where子句，不包"where"
   * @param iLimitCount - 限制返回多条记录的最大条数
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBFzPlanDetail fzPlanDetail = new DBFzPlanDetail();

    if (iLimitCount > 0) {
      if (fzPlanDetail.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzPlanDetail.query");
      }
    }

    this.initArr();
    // The condition follows WHERE unchanged and must not itself start with WHERE.
    strSqlStatement = " SELECT * FROM FzPlanDetail" +
                      " WHERE " + iWherePart;

    this.schemas = fzPlanDetail.findByConditions(dbpool, strSqlStatement);
  }
  
  /** 保存接收数组信息
  * @param dbpool
  */
  public void save(DbPool dbpool) throws Exception {
    DBFzPlanDetail fzPlanDetail = new DBFzPlanDetail();
  	int i =0;
    // Inserts in list order through one reused DBFzPlanDetail. The caller's pool controls the
    // commit.
    for (i = 0; i < schemas.size(); i++) {
      fzPlanDetail.setSchema((FzPlanDetailSchema)schemas.get(i));
      fzPlanDetail.insert(dbpool);
    }
  }
  
  public void save() throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts run in a single transaction. An exception rolls it back and is rethrown, and
      // the pool closes in every case.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }
	/** 删除指定账户编码的结算计划记录
  * @param dbpool
  * @param AccNo
  */
  public void cancel(DbPool dbpool, String AccNo) throws Exception {
    String strSqlStatement = "";

    // Removes every plan row for the account. escapeSql doubles quotes, so AB'C is written as
    // 'AB''C', and a null AccNo becomes 'null'.
    strSqlStatement = " DELETE FROM FzPlanDetail WHERE AccNo= '" + escapeSql(AccNo) + "'";
    dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String AccNo) throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, AccNo);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }
  /** 根据账户编码提取相应记录
  * @param AccNo
  */
  public void getData(String AccNo) throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  	// This is a read, so the pool is opened and closed without beginning a transaction.
  	getData(dbpool, AccNo);
  	dbpool.close();
  }

  public void getData(DbPool dbpool, String AccNo) throws Exception {
    String strWherePart = "";

    strWherePart = "AccNo= '" + escapeSql(AccNo) + "'";
    // Passes a limit of 0 to skip the count check and load every row of the account.
    this.query(dbpool,strWherePart,0);
  }

  /**
   * @description 实现根据条件删除数据库中结算计划表的记录。
   * @param: dbpool，条件字符串
   */
  public void cancelByConditions(DbPool dbpool, String iWherePart) throws
      Exception {
    String strSqlStatement = "";

    // Every row the condition matches is deleted, and an empty condition leaves the statement
    // ending in WHERE, which is not valid SQL. This runs on the caller's pool without a
    // transaction of its own, so the commit is up to the caller.
    strSqlStatement = " DELETE FROM FzPlanDetail WHERE " + iWherePart;
    dbpool.delete(strSqlStatement);
  }

  /** 转义SQL字符串字面量中的单引号 */
  private static String escapeSql(String value) {
    // The same quote doubling that cancel and getData use. null is returned as null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String args[]){  	
  }
}
