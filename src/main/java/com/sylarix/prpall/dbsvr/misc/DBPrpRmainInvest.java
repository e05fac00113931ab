/*
 * Reads and writes rows of the PrpRmainInvest table through the fields of the inherited schema,
 * turning them into SQL text. Each write has two forms. One runs on a DbPool the caller passes in
 * and manages. The other opens a pool from the DDCCDATASOURCE property, begins a transaction,
 * commits or rolls back, and closes the pool in finally. Reads follow the same split without a
 * transaction. ReNewalNo identifies rows in delete, getInfo and update, and every key and field
 * value passes through escapeSql before it enters the SQL.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Uses eleven column accessors inherited from PrpRmainInvestSchema and adds the SQL operations
 * over them.
 */
public class DBPrpRmainInvest extends PrpRmainInvestSchema {

  public DBPrpRmainInvest() {
  }

  /**
   * Takes any Object and escapes its toString() text, so getters of any type can be passed in. For
   * example, A'B becomes A''B and 12.5 stays 12.5. A null comes back as null, which concatenation
   * then writes as the text null inside quotes.
   */
  private static String escapeSql(Object value) {
    return value == null ? null : value.toString().replace("'", "''");
  }

  //数据库 INSERT操作
  public void insert(DbPool dbp) throws Exception {

    // Every value, numeric-looking ones included, is written as a quoted literal in the order of
    // the column list, so the fields must be set first.
    String strSQL = " Insert Into PrpRmainInvest( ReNewalNo, RiskCode, UnitAmount, Quantity, " +
      "Currency, Investment, InsuredYear, IncomeRate, Interest, BackAmount, Flag) values('" +
      escapeSql(getReNewalNo()) + "'" + "," + "'" +
      escapeSql(getRiskCode()) + "'" + "," + "'" +
      escapeSql(getUnitAmount()) + "'" + "," + "'" +
      escapeSql(getQuantity()) + "'" + "," + "'" +
      escapeSql(getCurrency()) + "'" + "," + "'" +
      escapeSql(getInvestment()) + "'" + "," + "'" +
      escapeSql(getInsuredYear()) + "'" + "," + "'" +
      escapeSql(getIncomeRate()) + "'" + "," + "'" +
      escapeSql(getInterest()) + "'" + "," + "'" +
      escapeSql(getBackAmount()) + "'" + "," + "'" +
      escapeSql(getFlag()) + "'" + ")";
    dbp.insert(strSQL);
  }

  /**
   * Opens its own pool and runs insert(dbp) in one transaction: commit on success, rollback and
   * rethrow on any exception, close in finally.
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
    // The key goes through escapeSql, so a quote inside it is doubled instead of ending the
    // literal; all rows with that key are deleted.
    String strSQL = " Delete From PrpRmainInvest Where ReNewalNo = '" +
      escapeSql(ReNewalNo) + "'";
    dbp.delete(strSQL);
  }

  /**
   * Same commit, rollback and close pattern as insert().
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
    // The SET and WHERE clauses both use the current ReNewalNo, so the key itself never changes
    // while the other ten columns of the matching rows are replaced.
    String strSQL = " Update PrpRmainInvest Set ReNewalNo = '" +
      escapeSql(getReNewalNo()) + "'" + "," + " RiskCode = " + "'" +
      escapeSql(getRiskCode()) + "'" + "," + " UnitAmount = " + "'" +
      escapeSql(getUnitAmount()) + "'" + "," + " Quantity = " + "'" +
      escapeSql(getQuantity()) + "'" + "," + " Currency = " + "'" +
      escapeSql(getCurrency()) + "'" + "," + " Investment = " + "'" +
      escapeSql(getInvestment()) + "'" + "," + " InsuredYear = " + "'" +
      escapeSql(getInsuredYear()) + "'" + "," + " IncomeRate = " + "'" +
      escapeSql(getIncomeRate()) + "'" + "," + " Interest = " + "'" +
      escapeSql(getInterest()) + "'" + "," + " BackAmount = " + "'" +
      escapeSql(getBackAmount()) + "'" + "," + " Flag = " + "'" +
      escapeSql(getFlag()) + "'" + " Where ReNewalNo = " + "'" +
      escapeSql(getReNewalNo()) + "'";
    dbp.update(strSQL);
  }

  /**
   * Wraps update(dbp) in its own transaction, rolling back and rethrowing on failure.
   */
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
    // Returns 0 and copies the row into this object when a match exists, and 100 otherwise,
    // leaving the fields unchanged; each column, including UnitAmount or IncomeRate, is read as a
    // string, and only the first matching row is used.
    int intResult = 0;
    String strSQL = " Select * From PrpRmainInvest Where ReNewalNo = '" +
      escapeSql(ReNewalNo) + "'";
    ResultSet rst = dbp.query(strSQL);
    if (rst.next()) {
      setReNewalNo(rst.getString("reNewalNo"));
      setRiskCode(rst.getString("riskCode"));
      setUnitAmount(rst.getString("unitAmount"));
      setQuantity(rst.getString("quantity"));
      setCurrency(rst.getString("currency"));
      setInvestment(rst.getString("investment"));
      setInsuredYear(rst.getString("insuredYear"));
      setIncomeRate(rst.getString("incomeRate"));
      setInterest(rst.getString("interest"));
      setBackAmount(rst.getString("backAmount"));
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
   * Reads without a transaction; the pool is closed in finally and the 0 or 100 result is returned
   * unchanged.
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
    // strWhere follows WHERE unchanged, so it must be a complete condition; the result is the
    // first column of the first row, or 0 when no row is returned.
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRmainInvest WHERE " +
      strWhere;
    ResultSet rst = dbp.query(strSQL);
    if (rst.next()) {
      intCount = rst.getInt(1);
      rst.close();
    }
    return intCount;

  }

  /**
   * Opens and closes its own pool around getCount(dbp, ...) with no transaction.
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
    // strSQL must select the eleven columns read by name in findByConditions(dbp, ...); exceptions
    // other than SQLException and NamingException are not caught here but still pass through
    // finally, which closes the pool.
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
    // Each row becomes a new PrpRmainInvestSchema, not a DBPrpRmainInvest, added in result-set
    // order; no rows yields an empty Vector.
    Vector vector = new Vector();
    PrpRmainInvestSchema obj = null;
    ResultSet rst = dbp.query(strSQL);
    while (rst.next()) {
      obj = new PrpRmainInvestSchema();
      obj.setReNewalNo(rst.getString("reNewalNo"));
      obj.setRiskCode(rst.getString("riskCode"));
      obj.setUnitAmount(rst.getString("unitAmount"));
      obj.setQuantity(rst.getString("quantity"));
      obj.setCurrency(rst.getString("currency"));
      obj.setInvestment(rst.getString("investment"));
      obj.setInsuredYear(rst.getString("insuredYear"));
      obj.setIncomeRate(rst.getString("incomeRate"));
      obj.setInterest(rst.getString("interest"));
      obj.setBackAmount(rst.getString("backAmount"));
      obj.setFlag(rst.getString("flag"));
      vector.add(obj);
    }
    rst.close();
    return vector;
  }

  /**
   * Empty entry point; running it does nothing.
   */
  public static void main(String[] args) {
  }
}
