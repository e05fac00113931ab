/*
 * Maps rows of the PrpRmainCredit table onto the inherited schema fields and back, by building SQL
 * text from those fields. Most operations come in two forms. One runs on a caller's DbPool, so
 * several statements can share that connection and any transaction the caller opened. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, runs writes inside a
 * transaction, and closes the pool in finally. ReNewalNo is the key for delete, getInfo and the
 * WHERE of update, while getCount and findByConditions run SQL the caller writes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The ten column accessors used below come from PrpRmainCreditSchema; this class adds only the
 * database work on top of them.
 */
public class DBPrpRmainCredit extends PrpRmainCreditSchema {

  public DBPrpRmainCredit() {
  }

  /**
   * Doubles each single quote, so O'Brien becomes O''Brien and stays inside its '...' literal. A
   * null is passed back as null, and string concatenation then writes it as the text null between
   * quotes rather than as SQL NULL.
   */
  private static String quote(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  //数据库 INSERT操作
  public void insert(DbPool dbp) throws Exception {

    // Every column is written as a quoted literal, in the same order as the column list, from the
    // object's current field values, so the fields must be set before this is called.
    String strSQL = " Insert Into PrpRmainCredit( ReNewalNo, RiskCode, CreditCardType, CreditCardName, " +
      "CreditCardNo, Currency, BankName, UseArea, Remark, Flag) values('" +
      quote(getReNewalNo()) + "'" + "," + "'" +
      quote(getRiskCode()) + "'" + "," + "'" +
      quote(getCreditCardType()) + "'" + "," + "'" +
      quote(getCreditCardName()) + "'" + "," + "'" +
      quote(getCreditCardNo()) + "'" + "," + "'" +
      quote(getCurrency()) + "'" + "," + "'" +
      quote(getBankName()) + "'" + "," + "'" +
      quote(getUseArea()) + "'" + "," + "'" +
      quote(getRemark()) + "'" + "," + "'" +
      quote(getFlag()) + "'" + ")";
    dbp.insert(strSQL);
  }

  /**
   * Runs insert(dbp) in a transaction of its own: it commits on success, and on any exception it
   * rolls back and rethrows; the pool is closed in finally on both paths.
   */
  public void insert() throws Exception {
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      insert(dbp);
      dbp.commitTransaction();
      dbp.close();
    }
    catch (Exception ex) {
      dbp.rollbackTransaction();
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
  }


  //数据库 DELETE
  public void delete(DbPool dbp, String ReNewalNo) throws Exception {
    // ReNewalNo goes between the quotes as given, without passing through quote(), so the caller
    // supplies it ready for the literal; every row with that key is removed.
    String strSQL = " Delete From PrpRmainCredit Where ReNewalNo = '" +
      ReNewalNo + "'";
    dbp.delete(strSQL);
  }

  /**
   * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
   * close in finally.
   */
  public void delete(String ReNewalNo) throws Exception {
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      delete(dbp, ReNewalNo);
      dbp.commitTransaction();
      dbp.close();
    }
    catch (Exception ex) {
      dbp.rollbackTransaction();
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
  }

  //数据库 UPDATE
  public void update(DbPool dbp) throws Exception {
    // ReNewalNo appears in both SET and WHERE with the same current value, so the key is left
    // unchanged while every other column of the matching rows is overwritten, including with the
    // text null for unset fields.
    String strSQL = " Update PrpRmainCredit Set ReNewalNo = '" +
      quote(getReNewalNo()) + "'" + "," + " RiskCode = " + "'" +
      quote(getRiskCode()) + "'" + "," + " CreditCardType = " + "'" +
      quote(getCreditCardType()) + "'" + "," + " CreditCardName = " + "'" +
      quote(getCreditCardName()) + "'" + "," + " CreditCardNo = " + "'" +
      quote(getCreditCardNo()) + "'" + "," + " Currency = " + "'" +
      quote(getCurrency()) + "'" + "," + " BankName = " + "'" +
      quote(getBankName()) + "'" + "," + " UseArea = " + "'" +
      quote(getUseArea()) + "'" + "," + " Remark = " + "'" +
      quote(getRemark()) + "'" + "," + " Flag = " + "'" +
      quote(getFlag()) + "'" + " Where ReNewalNo = " + "'" +
      quote(getReNewalNo()) + "'";
    dbp.update(strSQL);
  }

  public void update() throws Exception {
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbp.beginTransaction();
      update(dbp);
      dbp.commitTransaction();
      dbp.close();
    }
    catch (Exception ex) {
      dbp.rollbackTransaction();
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
  }


  //数据库 SELECT
  public int getInfo(DbPool dbp, String ReNewalNo) throws Exception {
    // Returns 0 when a row is found and its columns are copied into this object, or 100 when
    // nothing matches, in which case the fields keep their old values; if several rows match, only
    // the first one read is used.
    int intResult = 0;
    String strSQL = " Select * From PrpRmainCredit Where ReNewalNo = '" +
      ReNewalNo + "'";
    ResultSet rst = dbp.query(strSQL);
    if (rst.next()) {
      setReNewalNo(rst.getString("reNewalNo"));
      setRiskCode(rst.getString("riskCode"));
      setCreditCardType(rst.getString("creditCardType"));
      setCreditCardName(rst.getString("creditCardName"));
      setCreditCardNo(rst.getString("creditCardNo"));
      setCurrency(rst.getString("currency"));
      setBankName(rst.getString("bankName"));
      setUseArea(rst.getString("useArea"));
      setRemark(rst.getString("remark"));
      setFlag(rst.getString("flag"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    rst.close();
    return intResult;
  }

  /**
   * Reads without a transaction and passes through the 0 or 100 result of getInfo(dbp, ...).
   */
  public int getInfo(String ReNewalNo) throws Exception {
    int intResult = 0;
    DbPool dbp = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbp.open(strDataSource);
    try {
      intResult = getInfo(dbp, ReNewalNo);
      dbp.close();
    }
    catch (Exception ex) {
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
    return intResult;
  }


  //数据库 SELECT OPEN
  public void open(String strSQL) {}
  //数据库 SELECT FETCH

  public void fetch(int intLen) {}
  //不实际操作数据库，结束 SELECT

  public void close() {}
  //获取一个COUNT

  public int getCount(DbPool dbp, String strWhere) throws Exception {
    // strWhere is appended verbatim after WHERE, so it must be a whole condition, such as
    // ReNewalNo = 'R1'; the count is read from column 1, and 0 is returned if no row comes back.
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRmainCredit WHERE " +
      strWhere;
    ResultSet rst = dbp.query(strSQL);
    if (rst.next()) {
      intCount = rst.getInt(1);
      rst.close();
    }
    return intCount;

  }

  /**
   * No transaction is opened for this read; the pool is closed in finally.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbp, strWhere);
      dbp.close();
    }
    catch (Exception ex) {
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
    return intCount;

  }

  //查询实体信息,返回对象向量
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
    NamingException {
    // strSQL must be a full SELECT that returns the ten columns read by name in
    // findByConditions(dbp, ...); only SQLException and NamingException are caught by name, but
    // finally still closes the pool on any other exception.
    Vector vector = new Vector();
    DbPool dbp = new DbPool();
    dbp.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbp, strSQL);
      dbp.close();
    }
    catch (SQLException ex) {
      dbp.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbp.close();
      throw ex;
    }
    finally {
      dbp.close();
    }
    return vector;
  }

  public Vector findByConditions(DbPool dbp, String strSQL) throws SQLException,
    NamingException {
    // Builds a new PrpRmainCreditSchema for each row, not a DBPrpRmainCredit, so the results hold
    // data only; rows keep the order the query returns, and a query with no rows yields an empty
    // Vector.
    Vector vector = new Vector();
    PrpRmainCreditSchema obj = null;
    ResultSet rst = dbp.query(strSQL);
    while (rst.next()) {
      obj = new PrpRmainCreditSchema();
      obj.setReNewalNo(rst.getString("reNewalNo"));
      obj.setRiskCode(rst.getString("riskCode"));
      obj.setCreditCardType(rst.getString("creditCardType"));
      obj.setCreditCardName(rst.getString("creditCardName"));
      obj.setCreditCardNo(rst.getString("creditCardNo"));
      obj.setCurrency(rst.getString("currency"));
      obj.setBankName(rst.getString("bankName"));
      obj.setUseArea(rst.getString("useArea"));
      obj.setRemark(rst.getString("remark"));
      obj.setFlag(rst.getString("flag"));
      vector.add(obj);
    }
    rst.close();
    return vector;
  }

  /**
   * Has an empty body, so running the class does no database work.
   */
  public static void main(String[] args) {
  }
}
