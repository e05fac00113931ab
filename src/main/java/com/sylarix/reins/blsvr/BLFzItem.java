/*
 * Keeps a list of transaction-item records in memory and moves it to and from the FzItem table.
 * Queries build a SELECT from a caller's condition, run it through DBFzItem and replace the list.
 * setArr, getArr and remove edit the list, save inserts each entry, cancel deletes all rows of one
 * AccNo, and getData loads them. Overloads that take a DbPool work on the caller's connection and
 * leave transactions to it; the others open a pool named by DDCCDATASOURCE.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzItem;
import com.sylarix.reins.schema.FzItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*<p>Description: 账务交易信息的业务逻辑
*/

public class BLFzItem{
	
	/**
	 * Each query replaces this list, so entries added with setArr do not survive a query.
	 */
	private Vector schemas = new Vector();; //账务交易表纪录集

  /** 重置接收数组 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /** 向接收数组中添加记录
   * @param iFzItemSchema
   */
  public void setArr(FzItemSchema  iFzItemSchema) throws Exception {
    try {
      schemas.add(iFzItemSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  
  /** 从接收数组中获取指定记录 */
  public FzItemSchema  getArr(int index) throws Exception {
    FzItemSchema fzItemSchema = null;
    try {
    	// An out-of-range index throws from Vector.get and is rethrown as it is.
    	fzItemSchema = (FzItemSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return fzItemSchema;
  }
  
  /** 从接收数组中删除指定记录 */
  public void remove(int index) throws Exception {
    try {
      // Removing an entry shifts every later entry down by one index.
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
    // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric value throws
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
    DBFzItem dbFzItem = new DBFzItem();

    // A positive limit counts matches first and throws UserException if there are more. This
    // happens before initArr, so the list is unchanged. A limit of zero or less loads every match.
    if (iLimitCount > 0) {
      if (dbFzItem.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzItem.query");
      }
    }

    this.initArr();
    strSqlStatement = " SELECT * FROM FzItem" +
                      " WHERE " + iWherePart;

    this.schemas = dbFzItem.findByConditions(strSqlStatement);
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
    DBFzItem dbFzItem = new DBFzItem();

    if (iLimitCount > 0) {
      if (dbFzItem.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzItem.query");
      }
    }

    this.initArr();
    // iWherePart is appended after WHERE as given, so an empty part leaves an incomplete
    // statement.
    strSqlStatement = " SELECT * FROM FzItem" +
                      " WHERE " + iWherePart;

    this.schemas = dbFzItem.findByConditions(dbpool, strSqlStatement);
  }
  
  /** 保存接收数组信息
  * @param dbpool
  */
  public void save(DbPool dbpool) throws Exception {
    DBFzItem dbFzItem = new DBFzItem();
  	int i =0;
    // One DBFzItem is reloaded with setSchema before each insert, in list order. Nothing is
    // committed here.
    for (i = 0; i < schemas.size(); i++) {
      dbFzItem.setSchema((FzItemSchema)schemas.get(i));
      dbFzItem.insert(dbpool);
    }
  }
  
  public void save() throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Begins, inserts, then commits. On failure it rolls back and rethrows, and finally always
      // closes the pool.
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
	/** 删除指定账户编码的账务交易记录
  * @param dbpool
  * @param AccNo
  */
  public void cancel(DbPool dbpool, String AccNo) throws Exception {
    String strSqlStatement = "";

    // Deletes every item row of that account. Quotes are doubled, so an AccNo of AB'C matches
    // exactly, and a null AccNo turns into the literal 'null'.
    strSqlStatement = " DELETE FROM FzItem WHERE AccNo= '" + escapeSql(AccNo) + "'";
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
  	// Opens its own pool only for this read and closes it afterwards. Nothing is written, so no
  	// transaction is begun.
  	getData(dbpool, AccNo);
  	dbpool.close();
  }

  public void getData(DbPool dbpool, String AccNo) throws Exception {
    String strWherePart = "";

    // A limit of 0 skips the count check, so all items of the account are loaded however many
    // there are.
    strWherePart = "AccNo= '" + escapeSql(AccNo) + "'";
    this.query(dbpool,strWherePart,0);
  }

  /** 转义SQL字符串字面量中的单引号 */
  private static String escapeSql(String value) {
    // Doubling single quotes keeps the value inside one SQL literal. null stays null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String args[]){  	
  }
}
