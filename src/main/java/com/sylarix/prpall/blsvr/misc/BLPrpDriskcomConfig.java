/*
 * Holds a list of PrpDriskcomConfigSchema rows and moves it to and from the PrpDriskcomConfig
 * table through DBPrpDriskcomConfig. Rows are addressed here by risk code, com code, business type
 * and validity. cancel deletes by all four, and getData loads by all four or by the first three.
 * Free-form queries replace the list and may refuse results above a row-count limit, and save
 * inserts every held row. The pool-less save and cancel open DDCCDATASOURCE and run in a
 * transaction that is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpDriskcomConfig;
import com.sylarix.prpall.schema.PrpDriskcomConfigSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDriskcomConfig {
  /**
   * Rows to insert or the latest query result; every query reassigns it.
   */
  private Vector schemas;

  public BLPrpDriskcomConfig() {
    schemas = new Vector();
  }

//清空数据集
  public void initArr() throws Exception {
    schemas = new Vector();
  }

//设置数据
  public void setArr(PrpDriskcomConfigSchema iPrpDriskcomConfigSchema) throws
      Exception {
    try {
      schemas.add(iPrpDriskcomConfigSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

//取得数据
  public PrpDriskcomConfigSchema getArr(int index) throws Exception {
    PrpDriskcomConfigSchema prpDriskcomConfigSchema = null;
    try {
      prpDriskcomConfigSchema = (PrpDriskcomConfigSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpDriskcomConfigSchema;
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

//取得数据集大小
  public int getSize() throws Exception {
    return schemas.size();
  }

//查询数据
//iWherePart:查询条件
  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

//iWherePart:查询条件
//iLimitCount:查询限制条数
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpDriskcomConfig dbPrpDriskcomConfig = new DBPrpDriskcomConfig();
    if (iLimitCount > 0) {
      // A positive limit is checked before fetching: with limit 100, 101 matching rows raise
      // UserException, while 100 rows are fetched. A limit of 0 skips the count.
      if (dbPrpDriskcomConfig.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpDriskcomConfig.query"); //所需查询的数据量超出上限
      }
    }
    // Clearing before the fetch means a fetch that throws leaves an empty list, not stale rows.
    initArr();
    strSqlStatement = " SELECT * FROM PrpDriskcomConfig WHERE " + iWherePart;
    schemas = dbPrpDriskcomConfig.findByConditions(strSqlStatement);
  }

//查询数据
//iWherePart:查询条件
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

//iWherePart:查询条件
//iLimitCount:查询限制条数
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpDriskcomConfig dbPrpDriskcomConfig = new DBPrpDriskcomConfig();
    if (iLimitCount > 0) {
      if (dbPrpDriskcomConfig.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpDriskcomConfig.query"); //所需查询的数据量超出上限
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDriskcomConfig WHERE " + iWherePart;
    schemas = dbPrpDriskcomConfig.findByConditions(dbpool, strSqlStatement);
  }

//保存数据
//dbpool:数据库连接池
  public void save(DbPool dbpool) throws Exception {

    DBPrpDriskcomConfig dbPrpDriskcomConfig = new DBPrpDriskcomConfig();
    int i = 0;
    // Rows are inserted in list order through one reused DB object.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpDriskcomConfig.setSchema( (PrpDriskcomConfigSchema) schemas.get(i));
      dbPrpDriskcomConfig.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Rolling back undoes any rows inserted before the failing one; the exception is then
      // rethrown and the pool closed.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

//删除数据
//dbpool:数据库连接池
  public void cancel(DbPool dbpool, String riskcode, String comcode,
                     String businesstype, String validity) throws Exception {
    String strSqlStatement = "";

    // All four values are quote-escaped and all must match. A null value becomes the text null
    // inside its literal, so it matches only that text.
    strSqlStatement =
        " DELETE FROM PrpDriskcomConfig WHERE riskcode= '" + escapeSqlLiteral(riskcode) +
        "' and comcode ='" + escapeSqlLiteral(comcode) + "'and businesstype= '" + escapeSqlLiteral(businesstype) +
        "' and validity = '" + escapeSqlLiteral(validity) + "'";
    dbpool.delete(strSqlStatement);

  }

//删除数据
  public void cancel(String riskcode, String comcode, String businesstype,
                     String validity) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      cancel(dbpool, riskcode, comcode, businesstype, validity);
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

//用于抽取描述信息查询
  public void getData(String riskcode, String comcode, String businesstype,
                      String validity) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, riskcode, comcode, businesstype, validity);
    dbpool.close();
  }

  public void getData(String riskcode, String comcode, String businesstype) throws
      Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, riskcode, comcode, businesstype);
    dbpool.close();
  }

//用于抽取描述信息查询
  public void getData(DbPool dbpool, String riskcode, String comcode,
                      String businesstype, String validity) throws Exception {
    String strWherePart = "";
    strWherePart = "riskcode= '" + escapeSqlLiteral(riskcode) + "' and comcode ='" + escapeSqlLiteral(comcode) +
        "'and businesstype= '" + escapeSqlLiteral(businesstype) + "' and validity = '" + escapeSqlLiteral(validity) +
        "'";
    query(dbpool, strWherePart, 0);
  }

  public void getData(DbPool dbpool, String riskcode, String comcode,
                      String businesstype) throws Exception {
    String strWherePart = "";
    // Leaving out validity loads matching rows whatever their validity value.
    strWherePart = "riskcode= '" + escapeSqlLiteral(riskcode) + "' and comcode ='" + escapeSqlLiteral(comcode) +
        "'and businesstype= '" + escapeSqlLiteral(businesstype) + "'";
    query(dbpool, strWherePart, 0);
  }

  private static String escapeSqlLiteral(String value) {
    // Doubles each single quote, e.g. A'B becomes A''B, so the value cannot close its literal
    // early.
    return value == null ? null : value.replaceAll("'", "''");
  }

  public static void main(String args[]) {
  }
}
