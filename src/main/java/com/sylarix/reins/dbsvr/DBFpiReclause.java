/*
 * Reads and writes rows of the FpiReclause table through SQL built as strings, and uses the
 * inherited FpiReclauseSchema fields as the row image. Each operation comes in two forms. One
 * takes the caller's DbPool and only runs its statement. The other opens its own pool on the
 * DDCCDATASOURCE data source, wraps writes in a transaction and closes the pool when done. Lookup,
 * update and delete all locate rows by ReendorNo together with SerialNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiReclauseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpiReclause extends FpiReclauseSchema {
    

  public DBFpiReclause() {
  }

  // 转义字符串中的单引号，防止拼接SQL时被注入
  private static String escapeSql(String value) {
    // Doubling each quote keeps the value inside its literal: O'Brien becomes O''Brien, which the
    // database stores as O'Brien.
    return value == null ? null : value.replace("'", "''");
  }

  public void insert(DbPool dbpool) throws Exception {
    // Writes all eight columns from the current getters, each as a quoted string literal, so the
    // column list and the values list must stay in the same order.
    String strSQL =  " Insert Into FpiReclause( " +
                     "ReendorNo, " +//分入批单号
                     "RepolicyNo, " +//分入保单号
                     "YourEndorNo, " +//原保单批单号
                     "YourPolicyNo, " +//原保单号
                     "SerialNo, " +
                     "ClauseCode, " +
                     "ClauseTitle, " +
                     "Flag) " +
                      "values(" +
   "'" + escapeSql(getReendorNo()) + "'" + "," +
   "'" + escapeSql(getRepolicyNo()) + "'" + "," +
   "'" + escapeSql(getYourEndorNo()) + "'" + "," +
   "'" + escapeSql(getYourPolicyNo()) + "'" + "," +
   "'" + escapeSql(getSerialNo()) + "'" + "," +
   "'" + escapeSql(getClauseCode()) + "'" + "," +
   "'" + escapeSql(getClauseTitle()) + "'" + "," +
   "'" + escapeSql(getFlag()) + "'" + ")";

    dbpool.insert(strSQL);
  }

  /**
   * Runs insert(DbPool) in its own transaction. It commits on success, and on any exception it
   * rolls back and rethrows, so a failed insert leaves no change behind.
   */
  public void insert() throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Removes every row matching both keys; if none match, the statement affects no rows.
   */
  public void delete(DbPool dbpool, String reendorNo, String serialNo) throws Exception{
    String strSQL = " Delete From FpiReclause" +
             " Where ReendorNo = " + "'" + escapeSql(reendorNo) + "'" +
			 " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
    dbpool.delete(strSQL);
  }

  public void delete(String reendorNo,String serialNo) throws Exception{

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool,reendorNo,serialNo);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  public void update(DbPool dbpool) throws Exception{
    // The WHERE clause reads the same getters as the SET list, so the row is found by the object's
    // current ReendorNo and SerialNo. Setting a new key before the call therefore targets a row
    // that already has that new key, not the old row.
    String strSQL = " Update FpiReclause Set" +
                    " ReendorNo = " +  "'" + escapeSql(getReendorNo()) + "'" + "," +
                    " RepolicyNo = " +  "'" + escapeSql(getRepolicyNo()) + "'" + "," +
                    " YourEndorNo = " +  "'" + escapeSql(getYourEndorNo()) + "'" + "," +
                    " YourPolicyNo = " +  "'" + escapeSql(getYourPolicyNo()) + "'" + "," +
                    " SerialNo = " +  "'" + escapeSql(getSerialNo()) + "'" + "," +
                    " ClauseCode = " +  "'" + escapeSql(getClauseCode()) + "'" + "," +
                    " ClauseTitle = " +  "'" + escapeSql(getClauseTitle()) + "'" + "," +
                    " Flag = " +  "'" + escapeSql(getFlag()) + "'" +
                    " Where ReendorNo = " + "'" + escapeSql(getReendorNo()) + "'" +
					" And SerialNo = " + "'" + escapeSql(getSerialNo()) + "'";

    dbpool.update(strSQL);
  }

  /**
   * Same commit-or-rollback wrapper as insert(), around update(DbPool).
   */
  public void update() throws Exception{

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();

    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Copies the first matching row into this object's fields and returns 0. When no row matches it
   * returns 100 and leaves the fields as they were.
   */
  public int getInfo(DbPool dbpool, String reendorNo,String serialNo) throws Exception {

    int intResult = 0;
    String strSQL = " Select * From FpiReclause" +
                    " Where ReendorNo = " + "'" + escapeSql(reendorNo) + "'" +
                    " And SerialNo = " + "'" + escapeSql(serialNo) + "'";

    ResultSet resultSet = dbpool.query(strSQL);

    if (resultSet.next())
    {
      // JDBC matches column labels without regard to case, so these lower-camel labels resolve to
      // the table's columns.
      this.setReendorNo(resultSet.getString("reendorNo"));
      this.setRepolicyNo(resultSet.getString("repolicyNo"));
      this.setYourEndorNo(resultSet.getString("yourEndorNo"));
      this.setYourPolicyNo(resultSet.getString("yourPolicyNo"));
      this.setSerialNo(resultSet.getString("serialNo"));
      this.setClauseCode(resultSet.getString("clauseCode"));
      this.setClauseTitle(resultSet.getString("clauseTitle"));
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }

    resultSet.close();

    return intResult;
  }

  /**
   * Opens its own pool and returns getInfo's code unchanged; it starts no transaction because it
   * only reads.
   */
  public int getInfo(String reendorNo,String serialNo) throws Exception {

    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool,reendorNo,serialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intResult;
  }

  /**
   * Has no body, like fetch and close, so calling any of the three does nothing.
   */
  public void open(String strSQL) {

  }

  public void fetch(int intNum){

  }

  public void close() {

  }

  /**
   * Appends strWhere after WHERE, so the caller passes only the condition. For example, "SerialNo
   * = '1'" gives SELECT COUNT(*) FROM FpiReclause WHERE SerialNo = '1'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

   int intCount = 0;
   String strSQL = " SELECT COUNT(*) FROM FpiReclause WHERE " + strWhere;

   // The composed text is passed through SqlUtils.getWherePartForGetCount, and its return value is
   // what runs.
   strSQL = SqlUtils.getWherePartForGetCount(strSQL);

   ResultSet resultSet = dbpool.query(strSQL);

   // Returns 0 when the query yields no row.
   if (resultSet.next()) {
     intCount = resultSet.getInt(1);
     resultSet.close();
   }

   return intCount;
  }

  public int getCount(String strWhere) throws Exception {

    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool,strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }

  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {

    Vector vector = new Vector();

    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strWhere);
      dbpool.close();
    }
    catch (SQLException sqlEx) {
      dbpool.close();
      throw sqlEx;
    }
    catch (NamingException nameEx) {
      dbpool.close();
      throw nameEx;
    }
    finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Unlike getCount, strWhere goes to dbpool.query as the whole statement, so the caller supplies
   * a complete SELECT whose columns include the eight read below.
   */
  public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {

    Vector vector = new Vector();

    // 定义局部变量，用于保存FpiReclauseSchema结构的查询结果
    FpiReclauseSchema schemaFpiReclause = null;

    // 通过连接池执行查询语句
    ResultSet resultSet = dbpool.query(strWhere);

    // 遍历经数据提取后的ResultSet,将值赋值到schemaFpiReclause的各字段值
    while(resultSet.next()) {

      // A new schema object for each row keeps the Vector elements independent. Reusing one object
      // would leave every entry holding the last row's values.
      schemaFpiReclause = new FpiReclauseSchema();

      schemaFpiReclause.setReendorNo(resultSet.getString("reendorNo"));
      schemaFpiReclause.setRepolicyNo(resultSet.getString("repolicyNo"));
      schemaFpiReclause.setYourEndorNo(resultSet.getString("yourEndorNo"));
      schemaFpiReclause.setYourPolicyNo(resultSet.getString("yourPolicyNo"));
      schemaFpiReclause.setSerialNo(resultSet.getString("serialNo"));
      schemaFpiReclause.setClauseCode(resultSet.getString("clauseCode"));
      schemaFpiReclause.setClauseTitle(resultSet.getString("clauseTitle"));
      schemaFpiReclause.setFlag(resultSet.getString("flag"));
      vector.add(schemaFpiReclause);
    }

    resultSet.close();

    return vector;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args)
  {
    }
}
