/*
 * Keeps a list of cancellation records in memory and moves it to and from the FzCancel table.
 * query builds a SELECT from a caller's condition, lets DBFzCancel run it and replaces the list
 * with the result. setArr, getArr and remove edit the list, and save inserts every entry. Because
 * the list is replaced rather than merged, records added with setArr before a query are lost. The
 * limit and the data source name are read through SysConfig.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzCancel;
import com.sylarix.reins.schema.FzCancelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*<p>Description: 销帐信息的业务逻辑
*/

public class BLFzCancel{
	
	/**
	 * Starts empty, so getSize returns 0 and save inserts nothing until records are added or
	 * queried.
	 */
	private Vector schemas = new Vector();; //销帐表纪录集

  /** 重置接收数组 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /** 向接收数组中添加记录
   * @param iFzCancelSchema
   */
  public void setArr(FzCancelSchema  iFzCancelSchema) throws Exception {
    try {
      schemas.add(iFzCancelSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  
  /** 从接收数组中获取指定记录 */
  public FzCancelSchema  getArr(int index) throws Exception {
    FzCancelSchema fzCancelSchema = null;
    try {
    	// An index outside the list throws from Vector.get, and the catch rethrows it unchanged.
    	fzCancelSchema = (FzCancelSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return fzCancelSchema;
  }
  
  /** 从接收数组中删除指定记录 */
  public void remove(int index) throws Exception {
    try {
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
    // QUERY_LIMIT_COUNT must hold an integer, with spaces around it allowed. Otherwise parseInt
    // throws before the database is reached.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty(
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
    DBFzCancel dbFzCancel = new DBFzCancel();

    // Only a positive limit triggers the count. When matches exceed it, UserException is thrown
    // before initArr, so the current list is kept.
    if (iLimitCount > 0) {
      if (dbFzCancel.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzCancel.query");
      }
    }

    this.initArr();
    strSqlStatement = " SELECT * FROM FzCancel" +
                      " WHERE " + iWherePart;

    this.schemas = dbFzCancel.findByConditions(strSqlStatement);
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param dbpool - 数据库连接
   * @param iWherePart - SQL where子句，不包"where"
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(DbPool dbpool, String iWherePart)
      throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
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
    DBFzCancel dbFzCancel = new DBFzCancel();

    if (iLimitCount > 0) {
      if (dbFzCancel.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzCancel.query");
      }
    }

    this.initArr();
    // iWherePart goes in verbatim after WHERE, so it must be a complete, non-empty condition.
    strSqlStatement = " SELECT * FROM FzCancel" +
                      " WHERE " + iWherePart;

    this.schemas = dbFzCancel.findByConditions(dbpool, strSqlStatement);
  }
  
  /** 保存接收数组信息
  * @param dbpool
  */
  public void save(DbPool dbpool) throws Exception {
    DBFzCancel dbFzCancel = new DBFzCancel();
  	int i =0;
    // Inserts in list order through one reused DBFzCancel. Committing is left to whoever owns
    // dbpool.
    for (i = 0; i < schemas.size(); i++) {
      dbFzCancel.setSchema((FzCancelSchema)schemas.get(i));
      dbFzCancel.insert(dbpool);
    }
  }
  
  public void save() throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // All inserts share one transaction. Any failure rolls it back and is rethrown, and the pool
    // is closed in every case.
    try {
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
	
  public static void main(String args[]){  	
  }
}
