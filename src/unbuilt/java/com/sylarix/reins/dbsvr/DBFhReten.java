/*
 * Persists and loads rows of the FhReten table using the field values held by this schema object.
 * Each operation has a form that takes an open DbPool and only runs its statement, and a form that
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property, delegates, and
 * closes it. The writing forms also wrap the call in a transaction that is committed on success
 * and rolled back on exception. SQL text is built by concatenation, with each bound value passed
 * through literal and placed between single quotes.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhRetenSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBFhReten</p>
 * <p>Description: 数据库业务处理类 </p>
 */

public class DBFhReten extends FhRetenSchema {

  /**
   * 保存一条记录
   * @param dbpool 数据库连接
   * @exception Exception
   */
  public void insert(DbPool dbpool) throws Exception {

    // All thirteen columns, including numeric ones such as SerialNo and Rate, are written as
    // quoted text, so the database must accept a quoted number for those columns; a double like
    // 5.0 is rendered as '5.0'.
    String strSQL = " Insert Into FhReten"
            + "( TreatyNo, SerialNo, Currency, LowerLimit, UpperLimit, RetentionValue, Formula, Remarks, Flag, RateType, RateCode, Rate, Value) values("
            + "'" +
            literal(getTreatyNo()) + "'" + "," +
            "'" +
            literal(getSerialNo()) + "'" + "," +
            "'" +
            literal(getCurrency()) + "'" + "," +
            "'" +
            literal(getLowerLimit()) + "'" + "," +
            "'" +
            literal(getUpperLimit()) + "'" + "," +
            "'" +
            literal(getRetentionValue()) + "'" + "," +
            "'" +
            literal(getFormula()) + "'" + "," +
            "'" +
            literal(getRemarks()) + "'" + "," +
            "'" +
            literal(getFlag()) + "'" + "," +
            "'" +
            literal(getRateType()) + "'" + "," +
            "'" +
            literal(getRateCode()) + "'" + "," +
            "'" +
            literal(getRate()) + "'" + "," +
            "'" +
            literal(getValue()) + "'" +
          ")";
    // Runs on the caller's connection and opens no transaction itself, so the caller decides when
    // the insert is committed.
    dbpool.insert(strSQL);
  }

  /**
   * 保存一条记录
   * @exception Exception
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    String s = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(s);
    try {
      // The transaction is begun only after open succeeds, so a failure while opening leaves
      // nothing to roll back.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception ex ) {
      // Any exception from the insert undoes its work before being rethrown unchanged to the
      // caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * 删除记录 使用主键
   * @param dbpool 数据库连接
   * @param TreatyNo String,
   * @param SerialNo String,
   * @param RateType String,
   * @param RateCode String
   * @exception Exception
   */
  public void delete(DbPool dbpool, String TreatyNo,String SerialNo,String RateType,String RateCode ) throws Exception {

    // The four key columns together identify the row; if no row matches, the statement deletes
    // nothing.
    String strSQL = " Delete From FhReten Where TreatyNo = '" + literal(TreatyNo) + "'"+ " And SerialNo = " + "'" + literal(SerialNo) + "'"+ " And RateType = " + "'" + literal(RateType) + "'"+ " And RateCode = " + "'" + literal(RateCode) + "'";
    dbpool.delete(strSQL);
  }


  /**
   * 删除记录 使用主键
   * @param TreatyNo String,
   * @param SerialNo String,
   * @param RateType String,
   * @param RateCode String
   * @exception Exception
   */
  public void delete(String TreatyNo,String SerialNo,String RateType,String RateCode) throws Exception {
    DbPool dbpool = new DbPool();
    String s = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(s);
    try {
      dbpool.beginTransaction();
      delete(dbpool, TreatyNo, SerialNo, RateType, RateCode);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception ex ) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 修改记录
   * @param dbpool 数据库连接
   * @exception Exception
   */
  public void update(DbPool dbpool) throws Exception {

    // The WHERE clause takes the key from the current getters, the same values written back by
    // SET, so the key columns are never changed by this statement. Setting a different TreatyNo,
    // SerialNo, RateType or RateCode before calling it targets the row with that new key instead.
    String strSQL = " Update FhReten Set TreatyNo = '" + literal(getTreatyNo()) + "'"+ ","+ " SerialNo = " + "'" + literal(getSerialNo()) + "'"+ ","+ " Currency = " + "'" + literal(getCurrency()) + "'"+ ","+ " LowerLimit = " + "'" + literal(getLowerLimit()) + "'"+ ","+ " UpperLimit = " + "'" + literal(getUpperLimit()) + "'"+ ","+ " RetentionValue = " + "'" + literal(getRetentionValue()) + "'"+ ","+ " Formula = " + "'" + literal(getFormula()) + "'"+ ","+ " Remarks = " + "'" + literal(getRemarks()) + "'"+ ","+ " Flag = " + "'" + literal(getFlag()) + "'"+ ","+ " RateType = " + "'" + literal(getRateType()) + "'"+ ","+ " RateCode = " + "'" + literal(getRateCode()) + "'"+ ","+ " Rate = " + "'" + literal(getRate()) + "'"+ ","+ " Value = " + "'" + literal(getValue()) + "'" + " Where TreatyNo = " + "'" + literal(getTreatyNo()) + "'"+ " And SerialNo = " + "'" + literal(getSerialNo()) + "'"+ " And RateType = " + "'" + literal(getRateType()) + "'"+ " And RateCode = " + "'" + literal(getRateCode()) + "'"+ "";
    dbpool.update(strSQL);
  }

  /**
   * 修改记录
   * @exception Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String s = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(s);
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception ex ) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据主键查询一条记录
   * @param dbpool 数据库连接
   * @param TreatyNo String,
   * @param SerialNo String,
   * @param RateType String,
   * @param RateCode String
   * @exception Exception
   */
  public int getInfo(DbPool dbpool, String TreatyNo,String SerialNo,String RateType,String RateCode) throws Exception {
    // Returns 0 when a row is found and its values are copied into this object, or 100 when none
    // matches; in that case the fields keep their earlier values.
    int intResult = 0;
    String strSQL = " Select * From FhReten Where TreatyNo = '" + literal(TreatyNo) + "'" + " And SerialNo = " + "'" + literal(SerialNo) + "'" + " And RateType = " + "'" + literal(RateType) + "'" + " And RateCode = " + "'" + literal(RateCode) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is read; with the full key given, at most one is expected.
    if(resultSet.next()){
      setTreatyNo(resultSet.getString("treatyNo"));
      // SerialNo is read as a double, so a stored 3 comes back as 3.0, and the same conversion
      // applies to the other numeric columns.
      setSerialNo(resultSet.getDouble("serialNo"));
      setCurrency(resultSet.getString("currency"));
      setLowerLimit(resultSet.getDouble("lowerLimit"));
      setUpperLimit(resultSet.getDouble("upperLimit"));
      setRetentionValue(resultSet.getDouble("retentionValue"));
      setFormula(resultSet.getString("formula"));
      setRemarks(resultSet.getString("remarks"));
      setFlag(resultSet.getString("flag"));
      setRateType(resultSet.getString("rateType"));
      setRateCode(resultSet.getString("rateCode"));
      setRate(resultSet.getDouble("rate"));
      setValue(resultSet.getDouble("value"));
      
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }
  /**
   * 根据主键查询一条记录
   * @param TreatyNo String,
   * @param SerialNo String,
   * @param RateType String,
   * @param RateCode String
   * @exception Exception
   */
  public int getInfo(String TreatyNo,String SerialNo,String RateType,String RateCode) throws Exception {
    // Reading needs no transaction, so this form only opens the connection, delegates, and closes.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool, TreatyNo, SerialNo, RateType, RateCode);
      dbpool.close();
    }
    catch( Exception ex ) {
    dbpool.close();
      throw ex;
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
   * 空实现，可能不调用，主要用于分页显示
   * @param index int
   */
  public void fetch(int index) {

  }

  /**
   * 空实现，可能不调用，主要用于分页显示
   */
  public void close() {

  }

/**
 * Counts FhReten rows matching strWhere, a condition appended after WHERE as given without passing
 * through literal.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
  int intCount=0;
  String strSQL = " SELECT COUNT(*) FROM FhReten WHERE "+strWhere;
  // The assembled statement is passed to SqlUtils.getWherePartForGetCount, and its result is what
  // gets executed.
  strSQL = SqlUtils.getWherePartForGetCount(strSQL);
  ResultSet resultSet = dbpool.query(strSQL);
  // The result set is closed only inside this branch, and 0 is returned if no row comes back.
  if(resultSet.next()){
    intCount = resultSet.getInt(1);
    resultSet.close();
  }

  return intCount;
}

/**
 * Opens its own connection from the configured data source and returns the count from the DbPool
 * form.
 */
public int getCount(String strWhere) throws Exception {
  int intCount=0;
  DbPool dbpool = new DbPool();
  String s = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(s);
  try{
    intCount = getCount(dbpool, strWhere);
    dbpool.close();
  }
  catch( Exception ex ) {
    dbpool.close();
    throw ex;
  }
  finally {
    dbpool.close();
  }
  return intCount;
}

/**
   * 根据提供的sql条件查询，返回查询结果数据集
   * @param strSQL String sql条件
   * @return Vector sql数据集
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // strSQL is a complete statement run as given; only SQLException and NamingException get their
    // own catch blocks, while the finally block closes the connection on every path.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String s = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(s);
    try{
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    }catch( SQLException sqlex ) {
      dbpool.close();
      throw sqlex;
    }
    catch( NamingException nex ) {
      dbpool.close();
      throw nex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

/**
 * 根据提供的sql条件查询，返回查询结果数据集
 * @param dbpool DbPool 数据库连接
 * @param strSQL String sql条件
 * @return Vector sql数据集
 */

public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

  // Produces an empty Vector when the query returns no rows.
  Vector vector = new Vector();
  FhRetenSchema fhRetenSchema = null;
  ResultSet resultSet = dbpool.query(strSQL);
  while (resultSet.next()) {
    // A new FhRetenSchema is made for each row, so the returned elements are separate objects and
    // this instance's own fields are left unchanged; the query must return every column named
    // below, or getString and getDouble fail.
    fhRetenSchema=new FhRetenSchema();
    fhRetenSchema.setTreatyNo(resultSet.getString("treatyNo"));
    fhRetenSchema.setSerialNo(resultSet.getDouble("serialNo"));
    fhRetenSchema.setCurrency(resultSet.getString("currency"));
    fhRetenSchema.setLowerLimit(resultSet.getDouble("lowerLimit"));
    fhRetenSchema.setUpperLimit(resultSet.getDouble("upperLimit"));
    fhRetenSchema.setRetentionValue(resultSet.getDouble("retentionValue"));
    fhRetenSchema.setFormula(resultSet.getString("formula"));
    fhRetenSchema.setRemarks(resultSet.getString("remarks"));
    fhRetenSchema.setFlag(resultSet.getString("flag"));
    fhRetenSchema.setRateType(resultSet.getString("rateType"));
    fhRetenSchema.setRateCode(resultSet.getString("rateCode"));
    fhRetenSchema.setRate(resultSet.getDouble("rate"));
    fhRetenSchema.setValue(resultSet.getDouble("value"));
    
    vector.add(fhRetenSchema);
  }
  resultSet.close();
  return vector;
}



  /**
   * Turns any value into SQL literal text by doubling each single quote, so O'Brien becomes
   * O''Brien. String.valueOf renders null as the four-character text null, which is then stored
   * inside the quotes.
   */
  private static String literal(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args){
  }
}
