package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLdangerItem;
import com.sylarix.prpall.schema.PrpLdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpLdangerItemSchema records. They map one-to-one to table rows, with no splitting or
 * merging.
 */
public class BLPrpLdangerItem {
  private Vector schemas;

  public BLPrpLdangerItem() {
    schemas = new Vector();
  }

  /**
   * 初始化属性列表.
   * @throws Exception 异常
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 设置类属性.
   * @param iPrpLdangerItemSchema PrpLdangerItemSchema
   * @throws Exception 异常
   */
  public void setArr(PrpLdangerItemSchema iPrpLdangerItemSchema) throws
      Exception {
    try {
      schemas.add(iPrpLdangerItemSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 设定索引值获取类属性.
   * @param index int
   * @throws Exception 异常
   * @return PrpLdangerItemSchema
   */
  public PrpLdangerItemSchema getArr(int index) throws Exception {
    PrpLdangerItemSchema prpLdangerItemSchema = null;
    try {
      prpLdangerItemSchema = (PrpLdangerItemSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpLdangerItemSchema;
  }

  /**
   * 动态删除.
   * @param index int
   * @throws Exception 异常
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 得到当前保单的记录条数.
   * @throws Exception 异常
   * @return 保单记录条数
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 从数据库读取数据(有查询的记录个数上限值).
   * @param iWherePart String
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from QUERY_LIMIT_COUNT in SysConst. Integer.parseInt throws if the value is
    // not numeric.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库读取数据(设定查询个数上限值).
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpLdangerItem dbPrpLdangerItem = new DBPrpLdangerItem();

    //防止返回太多的记录
    if ( (iLimitCount > 0) &&
        (dbPrpLdangerItem.getCount(iWherePart) > iLimitCount)) {
      // Reached only when iLimitCount is positive and the row count exceeds it. The list is left
      // unchanged.
      throw new UserException( -98, -1003, "BLPrpLdangerItem.query");
    }

    // The list is cleared first, so a failed fetch leaves it empty rather than stale.
    initArr();
    // iWherePart is used verbatim, so callers must quote and escape values, as getData does.
    strSqlStatement = " SELECT * FROM PrpLdangerItem " +
        " WHERE " + iWherePart;
    schemas = dbPrpLdangerItem.findByConditions(strSqlStatement);
  }

  /**
   * 从数据库读取数据(有查询的记录个数上限值).
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库读取数据(设定查询个数上限值).
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpLdangerItem dbPrpLdangerItem = new DBPrpLdangerItem();

    //防止返回太多的记录
    if ( (iLimitCount > 0) &&
        (dbPrpLdangerItem.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpLdangerItem.query");
    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpLdangerItem " +
        " WHERE " + iWherePart;
    schemas = dbPrpLdangerItem.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 将对象存入数据库.
   * @param dbpool DbPool
   * @throws Exception 异常
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpLdangerItem dbPrpLdangerItem = new DBPrpLdangerItem();
    int i = 0;

    // One insert per record, in list order.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpLdangerItem.setSchema( (PrpLdangerItemSchema) schemas.get(i));
      dbPrpLdangerItem.insert(dbpool);
    }

  }

  /**
   * 将对象存入数据库.
   * @throws Exception 异常
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts run in one transaction. Any failure rolls everything back and rethrows, and
      // the pool is closed either way.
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

  /**
   * 删除对象.
   * @param dbpool DbPool
   * @param iClaimNo String
   * @throws Exception 异常
   */
  public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
    String strSqlStatement = "";
    //单引号转义, 防止SQL注入
    strSqlStatement = " DELETE FROM PrpLdangerItem " +
        " WHERE ClaimNo= '" +
        (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
    // Deletes every row for the claim number. A quote is doubled, so O'Neil becomes O''Neil.
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除对象.
   * @param iClaimNo String
   * @throws Exception 异常
   */
  public void cancel(String iClaimNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iClaimNo);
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

  /**
   * 根据记录号读取对象.
   * @param iClaimNo String
   * @throws Exception 异常
   */
  public void getData(String iClaimNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iClaimNo);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据记录号读取对象.
   * @param dbpool DbPool
   * @param iClaimNo String
   * @throws Exception 异常
   */
  public void getData(DbPool dbpool, String iClaimNo) throws Exception {
    String strWherePart = "";
    //单引号转义, 防止SQL注入
    strWherePart = "ClaimNo= '" +
        (iClaimNo == null ? null : iClaimNo.replace("'", "''")) + "'";
    // A limit of 0 skips the count check, so every row for the claim is loaded.
    this.query(dbpool, strWherePart, 0);
  }

  /**
    * @param args String[]
    */
   public static void main(String[] args) {
   }

}
