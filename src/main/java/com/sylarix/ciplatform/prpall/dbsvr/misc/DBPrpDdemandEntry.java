/*
 * Reads and writes rows of the PrpDdemandEntry table, keyed by ComCode, RiskCode and EntryType,
 * using the fourteen fields inherited from PrpDdemandEntrySchema. Insert, delete, update, getInfo,
 * getCount and findByConditions each come in two forms. One form takes a caller-owned DbPool and
 * only builds SQL text and runs it. The other opens its own pool on the DDCCDATASOURCE data
 * source, delegates to the first form, and closes the pool; insert, delete and update also run
 * inside a transaction. String values are embedded in the SQL text as quoted literals through
 * toSqlValue and escapeLiteral, not as bound parameters.
 */
package com.sylarix.ciplatform.prpall.dbsvr.misc;

import com.sylarix.ciplatform.prpall.schema.PrpDdemandEntrySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: </p> PrpDdemandEntry 表的数据库访问类
 */

public class DBPrpDdemandEntry extends PrpDdemandEntrySchema {

  /**
   * 使用给定连接新增当前记录
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // Values come from the current object's getters, in the same order as the column list, and any
    // null field becomes SQL NULL through toSqlValue. The caller's pool owns the transaction, so
    // this method neither commits nor closes anything.
    String strSQL =
        " Insert Into PrpDdemandEntry("
        + " RiskCode, ComCode, EntryType, EntryDescription, StartTime,"
        + " CompareTable, CompareColumn, CompareDay, ValidStatus,"
        + " Flag, CarKindCode, CarKindType, CompareExpression, Remark)"
        + " values("
        + toSqlValue(getRiskCode()) + "," + toSqlValue(getComCode())
        + "," + toSqlValue(getEntryType()) + "," + toSqlValue(getEntryDescription())
        + "," + toSqlValue(getStartTime()) + "," + toSqlValue(getCompareTable())
        + "," + toSqlValue(getCompareColumn()) + "," + toSqlValue(getCompareDay())
        + "," + toSqlValue(getValidStatus()) + "," + toSqlValue(getFlag())
        + "," + toSqlValue(getCarKindCode()) + "," + toSqlValue(getCarKindType())
        + "," + toSqlValue(getCompareExpression()) + "," + toSqlValue(getRemark())
        +")";
    dbpool.insert(strSQL);
  }

  /**
   * 将字符串中的单引号转义为 SQL 字符串常量形式
   * @param value String
   * @return String
   */
  private static String escapeLiteral(String value) {
    if (value == null) {
      return null;
    }
    // Doubling each single quote keeps the whole value inside one SQL literal, so O'Brien becomes
    // O''Brien; a null value is returned as null.
    return value.replaceAll("'", "''");
  }

  /**
   * 生成 SQL 值：空值返回 NULL，否则返回带引号的字符串常量
   * @param value String
   * @return String
   */
  private static String toSqlValue(String value) {
    // A null maps to the unquoted keyword NULL, so the column receives a real SQL null rather than
    // a quoted string.
    if (value == null) {
      return "NULL";
    }
    // For O'Brien this returns 'O''Brien', with the surrounding quotes included, ready to be
    // concatenated into a statement.
    return "'" + escapeLiteral(value) + "'";
  }

  /**
   * 新增记录
   * @throws Exception
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The insert runs in its own transaction, so a failure is rolled back before the exception
      // is rethrown to the caller.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 使用给定连接删除记录
   * @param dbpool DbPool
   * @param comCode String
   * @param riskCode String
   * @param entryType String
   * @throws Exception
   */
  public void delete(DbPool dbpool, String comCode, String riskCode,String entryType) throws Exception {
    // The key values are quoted directly around escapeLiteral instead of going through toSqlValue,
    // so a null argument is concatenated as the text null inside quotes and matches only rows
    // whose column holds that text.
    String strSQL =
        " Delete From PrpDdemandEntry"
        + " Where RiskCode = '" + escapeLiteral(riskCode) + "'"
        + " And ComCode = " + "'" + escapeLiteral(comCode) + "'"
        + "And EntryType = '" + escapeLiteral(entryType) + "'";
    dbpool.delete(strSQL);
  }

  /**
   * 删除当前记录
   * @param comCode String
   * @param riskCode String
   * @param entryType String
   * @throws Exception
   */
  public void delete(String comCode, String riskCode,String entryType) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, comCode, riskCode,entryType);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 使用给定连接更新当前记录
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // Every column, including the three key columns, is set from the current fields, and the WHERE
    // clause is built from the same getters, so the key columns always keep their values; moving a
    // row to a new key needs a delete followed by an insert.
    String strSQL =
        " Update PrpDdemandEntry Set"
        + " RiskCode = " + toSqlValue(getRiskCode()) + ","
        + " ComCode = " + toSqlValue(getComCode()) + ","
        + " EntryType = " + toSqlValue(getEntryType()) + ","
        + " EntryDescription = " + toSqlValue(getEntryDescription()) + ","
        + " StartTime = " + toSqlValue(getStartTime()) + ","
        + " CompareTable = " + toSqlValue(getCompareTable()) + ","
        + " CompareColumn = " + toSqlValue(getCompareColumn()) + ","
        + " CompareDay = " + toSqlValue(getCompareDay()) + ","
        + " ValidStatus = " + toSqlValue(getValidStatus()) + ","
        + " Flag = " + toSqlValue(getFlag()) + ","
        + " CarKindCode = " + toSqlValue(getCarKindCode()) + ","
        + " CarKindType = " + toSqlValue(getCarKindType()) + ","
        + " CompareExpression = " + toSqlValue(getCompareExpression()) + ","
        + " Remark = " + toSqlValue(getRemark())
        + " Where ComCode = " + "'" + escapeLiteral(getComCode()) + "'"
        + " And RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'"
        + " And EntryType = " + "'" + escapeLiteral(getEntryType()) + "'"
        ;
    dbpool.update(strSQL);
  }

  /**
   * 更新当前记录
   * @throws Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // As with insert, the update is committed only if it succeeds; otherwise it is rolled back
      // and the exception is rethrown.
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 使用给定连接查询记录，找到返回0，否则返回100
   * @param dbpool DbPool
   * @param comCode String
   * @param riskCode String
   * @param entryType String
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String comCode, String riskCode,String entryType) throws Exception {
    int intResult = 0;
    String strSQL =
            " Select * From PrpDdemandEntry"
            + " Where ComCode = '" + escapeLiteral(comCode) + "'"
            + " And RiskCode = " + "'" + escapeLiteral(riskCode) + "'" + "And EntryType = '" + escapeLiteral(entryType) + "'";
    // The key arguments are quoted the same way as in delete, so a null key becomes the text null
    // and will not match SQL NULL.
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is copied into this object's fields.
    if (resultSet.next()) {
      setRiskCode(resultSet.getString("riskCode"));
      setComCode(resultSet.getString("comCode"));
      setEntryType(resultSet.getString("entryType"));
      setEntryDescription(resultSet.getString("entryDescription"));
      setStartTime(resultSet.getString("startTime"));
      setCompareTable(resultSet.getString("compareTable"));
      setCompareColumn(resultSet.getString("compareColumn"));
      setCompareDay(resultSet.getString("compareDay"));
      setValidStatus(resultSet.getString("validStatus"));
      setFlag(resultSet.getString("flag"));
      setCarKindCode(resultSet.getString("carKindCode"));
      setCarKindType(resultSet.getString("carKindType"));
      setCompareExpression(resultSet.getString("compareExpression"));
      setRemark(resultSet.getString("remark"));
      intResult = 0;
    }
    else {
      // When nothing matches, the fields keep whatever values they held before and 100 is
      // returned, so callers must check for 0 before reading them.
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * 当前记录
   * @param comCode String
   * @param riskCode String
   * @param entryType String
   * @return int
   * @throws Exception
   */
  public int getInfo(String comCode, String riskCode,String entryType) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // This is a read, so no transaction is started; the pool is still closed on both success and
    // failure.
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, comCode, riskCode,entryType);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * 空实现
   * @param strSQL String
   */
  public void open(String strSQL) {
  }

  /**
   * 空实现
   * @param index int
   */
  public void fetch(int index) {
  }

  /**
   * 空实现
   */
  public void close() {
  }

  /**
   * 使用给定连接统计满足条件的纪录数目
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended verbatim after WHERE, so it must be a complete condition such as
    // ValidStatus = '1' with its own quoting.
    String strSQL = " SELECT COUNT(*) FROM PrpDdemandEntry WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      // COUNT(*) yields a single row, read here by column index 1; if no row comes back the count
      // stays 0.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 满足条件的纪录数目
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 满足条件的数据集
   * @param strSQL String
   * @return Vector
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // No transaction is opened here, and strSQL is passed through unchanged as a complete query.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex1) {
      dbpool.close();
      throw ex1;
    }
    catch (NamingException ex2) {
      dbpool.close();
      throw ex2;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 使用给定连接执行查询语句并返回数据集
   * @param dbpool DbPool
   * @param strSQL String
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDdemandEntrySchema db = null;
    // strSQL must be a full SELECT whose result includes all fourteen columns read below, because
    // getString throws SQLException for a column name that is not in the result.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // Each row becomes a fresh PrpDdemandEntrySchema rather than a DBPrpDdemandEntry, so the
      // returned elements carry data only; a query with no rows gives an empty Vector.
      db = new PrpDdemandEntrySchema();
      db.setRiskCode(resultSet.getString("riskCode"));
      db.setComCode(resultSet.getString("comCode"));
      db.setEntryType(resultSet.getString("entryType"));
      db.setEntryDescription(resultSet.getString("entryDescription"));
      db.setStartTime(resultSet.getString("startTime"));
      db.setCompareTable(resultSet.getString("compareTable"));
      db.setCompareColumn(resultSet.getString("compareColumn"));
      db.setCompareDay(resultSet.getString("compareDay"));
      db.setValidStatus(resultSet.getString("validStatus"));
      db.setFlag(resultSet.getString("flag"));
      db.setCarKindCode(resultSet.getString("carKindCode"));
      db.setCarKindType(resultSet.getString("carKindType"));
      db.setCompareExpression(resultSet.getString("compareExpression"));
      db.setRemark(resultSet.getString("remark"));
      vector.add(db);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {
  }
}
