/*
 * Manages a Vector of PrpGJBHcarDevice schema rows that callers fill with setArr or load with
 * query. save writes the rows to the PrpGJBHcarDevice table, and cancel clears them from it by
 * endorseNo. DBPrpGJBHcarDevice does the SQL work. This class builds the statements, guards query
 * size against the QUERY_LIMIT_COUNT property, and opens a pool from DDCCDATASOURCE in the save,
 * cancel and getData overloads without a DbPool.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHcarDevice;
import com.sylarix.prpall.schema.PrpGJBHcarDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHcarDevice {
  private Vector schemas = new Vector();
  public BLPrpGJBHcarDevice() {

  }
  /**
   * Discards the current rows by swapping in an empty Vector; both query overloads call it before
   * fetching.
   */
  public void initArr()throws Exception{
  		schemas = new Vector();
  }
  public void setArr(PrpGJBHcarDeviceSchema iPrpGJBHcarDeviceSchema)
    throws Exception {
    try {
      schemas.add(iPrpGJBHcarDeviceSchema);
    }catch(Exception e){
      throw e;
    }
  }
  /**
   * Returns the stored object itself, so changes made to it show up when save later inserts the
   * list.
   */
  public PrpGJBHcarDeviceSchema getArr(int index) throws Exception {
    PrpGJBHcarDeviceSchema prpGJBHcarDeviceSchema = null;
    try {
      prpGJBHcarDeviceSchema = (PrpGJBHcarDeviceSchema) schemas.get(index);
    }catch(Exception e){
      throw e;
    }
    return prpGJBHcarDeviceSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }catch(Exception e){
      throw e;
    }
  }
  /**
   * Gives 0 after initArr and the number of fetched rows after a query.
   */
  public int getSize() throws Exception {
    return schemas.size();
  }
/**
* 按照查询条件进行查询
* @param iWherePart 表示Where子句条件
* @throws UserException
* @throws Exception
*/
  public void query(String iWherePart)throws UserException,Exception{
    // A QUERY_LIMIT_COUNT that is not an integer makes parseInt throw here; the two-argument
    // overload does not read the property.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
/**
* 按照查询条件进行查询
* @param iWherePart 表示Where子句条件
* @param iLimitCount 表示查询的返回最大记录数
* @throws UserException
* @throws Exception
*/
  public void query(String iWherePart,int iLimitCount)
  throws UserException,Exception{
      String strSqlStatement = "";
      //1、创建数据库访问对象
      DBPrpGJBHcarDevice dbPrpGJBHcarDevice = new DBPrpGJBHcarDevice();
      //2、判断是数据量否过大
      if (iLimitCount > 0){
		    // With a limit of 1000 and 1200 matching rows, this throws UserException with codes
		    // -98 and -1003, and the list keeps its earlier contents.
		    if (dbPrpGJBHcarDevice.getCount(iWherePart) > iLimitCount)
			    throw new UserException( -98, -1003, "BLPrpGJBHcarDevice.query");
      }
      initArr();
      //3、生成SQL进行查询
      strSqlStatement = " SELECT * FROM PrpGJBHcarDevice WHERE " + iWherePart;
      //4、输出查询结果
      schemas = dbPrpGJBHcarDevice.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart)
  throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
/**
* 按照查询条件进行查询
* @param iWherePart 表示Where子句条件
* @param iLimitCount 表示查询的返回最大记录数
* @throws UserException
* @throws Exception
*/


  public void query(DbPool dbpool,String iWherePart, int iLimitCount)
  throws UserException,Exception{
      String strSqlStatement = "";
      //1、创建数据库访问对象
      DBPrpGJBHcarDevice dbPrpGJBHcarDevice = new DBPrpGJBHcarDevice();
      //2、判断是数据量否过大
      if (iLimitCount > 0){
		    if (dbPrpGJBHcarDevice.getCount(iWherePart) > iLimitCount)
			    throw new UserException( -98, -1003, "BLPrpGJBHcarDevice.query");
      }
      initArr();
      //3、生成SQL进行查询
      strSqlStatement = " SELECT * FROM PrpGJBHcarDevice WHERE " + iWherePart;
      //4、输出查询结果
      schemas = dbPrpGJBHcarDevice.findByConditions(dbpool,strSqlStatement);
  }
/**
* 将schemas数组保存入数据库PrpGJBHcarDevice表
* @throws Exception
*/
  public void save(DbPool dbpool)throws Exception{
      DBPrpGJBHcarDevice dbPrpGJBHcarDevice = new DBPrpGJBHcarDevice();
      int i=0;
      // Each pass copies one list row into the shared DB object and inserts it on the caller's
      // pool; rows stay in the list afterwards.
      for(i=0;i<schemas.size();i++){
        dbPrpGJBHcarDevice.setSchema((PrpGJBHcarDeviceSchema) schemas.get(i));
        dbPrpGJBHcarDevice.insert(dbpool);
      }
  }

/**
 * 保存入PrpGJBHcarDevice表
 * @throws Exception
 */
 public void save() throws Exception {
   // Connects through the DDCCDATASOURCE property, and all inserts share one transaction that
   // commits only after the loop finishes.
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
     dbpool.beginTransaction();
     save(dbpool);
     dbpool.commitTransaction();
   }catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
   }finally{
     dbpool.close();
   }
 }
/**
* 删除一个endorseNo
* @param endorseNo表示endorseNo
* @throws Exception
*/
  public void cancel(DbPool dbpool,String endorseNo)throws Exception{
    String strSqlStatement = "";
    // No row-count check applies to deletes: every row for this endorseNo goes, and this code does
    // not check how many rows were removed.
    strSqlStatement = " DELETE FROM PrpGJBHcarDevice WHERE endorseNo= '" + escapeSql(endorseNo) + "'";
    dbpool.delete(strSqlStatement);
  }
/**
* 删除一个endorseNo
* @param endorseNo表示endorseNo
* @throws Exception
*/
 public void cancel(String endorseNo) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
     dbpool.beginTransaction();
     cancel(dbpool,endorseNo);
     dbpool.commitTransaction();
   }catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
   }finally{
     dbpool.close();
   }
 }
/**
 * 按endorseNo查询数据
 * @param endorseNo
 * @throws Exception
 */
 public void getData(String endorseNo) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   // Runs the lookup with no transaction, then closes the pool.
   getData(dbpool,endorseNo);
   dbpool.close();
 }
/**
 * 按endorseNo查询数据
 * @param endorseNo
 * @throws Exception
 */
 public void getData(DbPool dbpool,String endorseNo) throws Exception {
     String strWherePart = "";
     strWherePart = "endorseNo= '" + escapeSql(endorseNo) + "'";
     // A limit of 0 turns the count check off, so the full result is always fetched.
     query(dbpool,strWherePart,0);
 }
/**
 * 转义SQL字符串字面量中的单引号
 */
 private static String escapeSql(String value) {
     // Returns null for null, and otherwise the value with each ' written as ''.
     return value == null ? null : value.replace("'", "''");
 }
/**
* Test
*/
  static public void main(String args[]) {
  }
}
