/*
 * Maps PrpCarShipTaxAccountItemSchema fields to rows of table PrpCarShipTaxAccountItem by building
 * SQL text, keyed on the pair AccountNo and PolicyNo. Each operation comes in two forms. One takes
 * the caller's DbPool and only runs the statement, leaving the transaction and closing to the
 * caller. The other opens its own pool from the data source named by property DDCCDATASOURCE,
 * wraps writes in a transaction, and closes the pool. Reads either fill this object's own fields
 * (getInfo) or return a Vector of new schema objects (findByConditions), and every value the class
 * quotes passes through escape first.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpCarShipTaxAccountItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:DBPrpCarShipTaxAccountItem </p>
 * <p>Description: 车船税账户明细表数据库访问</p>
 */
public class DBPrpCarShipTaxAccountItem extends PrpCarShipTaxAccountItemSchema{
  public DBPrpCarShipTaxAccountItem() {
  }

  /**
   * Builds one INSERT covering all seventeen columns, where every column, including dates and
   * amounts, receives a quoted string literal. A null getter result passes through escape as null,
   * and StringBuffer appends it as the text null, so the column gets 'null' rather than SQL NULL.
   */
  public void insert(DbPool dbPool) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Insert Into PrpCarShipTaxAccountItem(");
    // This column list and the value appends below must keep the same order and count, so adding a
    // column means changing both.
    strSQL.append(" AccountNo, PolicyNo, LicenseNo, TaxItemCode, TaxItemName, PayStartDate, PayEndDate, TaxActual, PreviousPay, LateFee, SumPayTax, SumPayTaxRec, ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2, Flag");
    strSQL.append(") values(");
    strSQL.append("'").append(escape(getAccountNo())).append("'");
    strSQL.append(",").append("'").append(escape(getPolicyNo())).append("'");     //保险单号
    strSQL.append(",").append("'").append(escape(getLicenseNo())).append("'");     //车牌号
    strSQL.append(",").append("'").append(escape(getTaxItemCode())).append("'");
    strSQL.append(",").append("'").append(escape(getTaxItemName())).append("'");
    strSQL.append(",").append("'").append(escape(getPayStartDate())).append("'");
    strSQL.append(",").append("'").append(escape(getPayEndDate())).append("'");
    strSQL.append(",").append("'").append(escape(getTaxActual())).append("'");
    strSQL.append(",").append("'").append(escape(getPreviousPay())).append("'");     //已缴金额
    strSQL.append(",").append("'").append(escape(getLateFee())).append("'");
    strSQL.append(",").append("'").append(escape(getSumPayTax())).append("'");
    strSQL.append(",").append("'").append(escape(getSumPayTaxRec())).append("'");
    strSQL.append(",").append("'").append(escape(getExtendChar1())).append("'");
    strSQL.append(",").append("'").append(escape(getExtendChar2())).append("'");
    strSQL.append(",").append("'").append(escape(getExtendNum1())).append("'");
    strSQL.append(",").append("'").append(escape(getExtendNum2())).append("'");
    strSQL.append(",").append("'").append(escape(getFlag())).append("'");     //标志位
    strSQL.append(")");
    dbPool.insert(strSQL.toString());
  }

  /**
   * Runs insert(DbPool) inside a transaction on a pool it opens itself and commits. On any
   * exception it rolls back and rethrows the same exception, and the finally block closes the pool
   * on every path.
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch (Exception e) {
      // Rollback runs while the connection is still open so that a partial write is undone before
      // close.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
  }


  /**
   * Removes every row matching both key values. Both are escaped, so an account number A'1 becomes
   * 'A''1' in the statement.
   */
  public void delete(DbPool dbPool, String AccountNo, String PolicyNo) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Delete From PrpCarShipTaxAccountItem");
    strSQL.append(" Where AccountNo = '").append(escape(AccountNo)).append("'");
    strSQL.append(" And PolicyNo = ").append("'").append(escape(PolicyNo)).append("'"); //保险单号
    dbPool.delete(strSQL.toString());
  }

  /**
   * Uses the same sequence as insert(): commit on success, rollback and rethrow on failure, close
   * in finally.
   */
  public void delete(String AccountNo, String PolicyNo) throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      dbPool.beginTransaction();
      delete(dbPool, AccountNo, PolicyNo);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
  }

  /**
   * Rewrites all columns of the row whose AccountNo and PolicyNo equal this object's current
   * values. The SET and WHERE clauses read the same getters, so the key columns are set to the
   * values they already match, and this method cannot move a row to new keys.
   */
  public void update(DbPool dbPool) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Update PrpCarShipTaxAccountItem Set ");
    strSQL.append(" AccountNo = '").append(escape(getAccountNo())).append("'");
    strSQL.append(",");
    strSQL.append(" PolicyNo = ").append("'").append(escape(getPolicyNo())).append("'"); //保险单号
    strSQL.append(",");
    strSQL.append(" LicenseNo = ").append("'").append(escape(getLicenseNo())).append("'"); //车牌号
    strSQL.append(",");
    strSQL.append(" TaxItemCode = ").append("'").append(escape(getTaxItemCode())).append("'");
    strSQL.append(",");
    strSQL.append(" TaxItemName = ").append("'").append(escape(getTaxItemName())).append("'");
    strSQL.append(",");
    strSQL.append(" PayStartDate = ").append("'").append(escape(getPayStartDate())).append("'");
    strSQL.append(",");
    strSQL.append(" PayEndDate = ").append("'").append(escape(getPayEndDate())).append("'");
    strSQL.append(",");
    strSQL.append(" TaxActual = ").append("'").append(escape(getTaxActual())).append("'");
    strSQL.append(",");
    strSQL.append(" PreviousPay = ").append("'").append(escape(getPreviousPay())).append("'"); //已缴金额
    strSQL.append(",");
    strSQL.append(" LateFee = ").append("'").append(escape(getLateFee())).append("'");
    strSQL.append(",");
    strSQL.append(" SumPayTax = ").append("'").append(escape(getSumPayTax())).append("'");
    strSQL.append(",");
    strSQL.append(" SumPayTaxRec = ").append("'").append(escape(getSumPayTaxRec())).append("'");
    strSQL.append(",");
    strSQL.append(" ExtendChar1 = ").append("'").append(escape(getExtendChar1())).append("'");
    strSQL.append(",");
    strSQL.append(" ExtendChar2 = ").append("'").append(escape(getExtendChar2())).append("'");
    strSQL.append(",");
    strSQL.append(" ExtendNum1 = ").append("'").append(escape(getExtendNum1())).append("'");
    strSQL.append(",");
    strSQL.append(" ExtendNum2 = ").append("'").append(escape(getExtendNum2())).append("'");
    strSQL.append(",");
    strSQL.append(" Flag = ").append("'").append(escape(getFlag())).append("'"); //标志位
    // No comma precedes Where because the Flag assignment is the last SET item.
    strSQL.append(" Where AccountNo = ").append("'").append(escape(getAccountNo())).append("'");
    strSQL.append(" And PolicyNo = ").append("'").append(escape(getPolicyNo())).append("'");
    dbPool.update(strSQL.toString());
  }

  /**
   * Follows the same open, transaction, rollback and close sequence as insert().
   */
  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
  }

  /**
   * Loads the first row matching the key into this object's fields and returns 0. When nothing
   * matches it returns 100 and leaves the fields unchanged. Any further matching rows are ignored.
   */
  public int getInfo(DbPool dbPool, String AccountNo, String PolicyNo) throws Exception {
    int intResult = 0;
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Select * From PrpCarShipTaxAccountItem");
    strSQL.append(" Where AccountNo = '").append(escape(AccountNo)).append("'");
    strSQL.append(" And PolicyNo = ").append("'").append(escape(PolicyNo)).append("'");
    ResultSet rs = dbPool.query(strSQL.toString());
    if (rs.next()) {
      setAccountNo(rs.getString("accountNo"));
      setPolicyNo(rs.getString("policyNo"));
      setLicenseNo(rs.getString("licenseNo"));
      setTaxItemCode(rs.getString("taxItemCode"));
      setTaxItemName(rs.getString("taxItemName"));
      // getDate drops any time part, and String.valueOf renders the value as yyyy-mm-dd. A NULL
      // column yields the text null, not a Java null.
      setPayStartDate(String.valueOf(rs.getDate("payStartDate")));
      setPayEndDate(String.valueOf(rs.getDate("payEndDate")));
      setTaxActual(rs.getString("taxActual"));
      setPreviousPay(rs.getString("previousPay"));
      setLateFee(rs.getString("lateFee"));
      setSumPayTax(rs.getString("sumPayTax"));
      setSumPayTaxRec(rs.getString("sumPayTaxRec"));
      setExtendChar1(rs.getString("extendChar1"));
      setExtendChar2(rs.getString("extendChar2"));
      setExtendNum1(rs.getString("extendNum1"));
      setExtendNum2(rs.getString("extendNum2"));
      setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else intResult = 100; //未查到记录
    rs.close();
    return intResult;
  }

  /**
   * Opens the pool but begins no transaction, then closes the pool after the read or before
   * rethrowing an exception.
   */
  public int getInfo(String AccountNo, String PolicyNo) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intResult = getInfo(dbPool, AccountNo, PolicyNo);
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
    return intResult;
  }

  /**
   * open
   * @param strSQL String
   */
  public void open(String strSQL) {}

  /**
   * fetch
   * @param intCount int
   */
  public void fetch(int intCount) {}

  /**
   * close
   */
  public void close() {}

  /**
   * getCount
   * @param dbPool DbPool
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception {
    // strWhere is appended after WHERE without escaping, so the caller supplies a complete,
    // non-empty condition, for example 1=1 to count every row.
    int intCount = 0;
    ResultSet rs = null;
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" SELECT COUNT(*) FROM PrpCarShipTaxAccountItem WHERE ").append(strWhere);
    rs = dbPool.query(strSQL.toString());
    // COUNT(*) without grouping yields a single row whose first column is the count; intCount
    // stays 0 only if no row comes back.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * getCount
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
    // Opens its own pool, delegates to getCount(DbPool, String), and closes the pool on both the
    // normal and the failing path.
    int intCount = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intCount = getCount(dbPool, strWhere);
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
    return intCount;
  }

  /**
   * findByConditions
   * @param strSQL String
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL) 
    throws Exception, SQLException, NamingException {
    // Runs a caller-written SELECT on a fresh pool. Only SQLException and NamingException are
    // caught explicitly, but any other exception still passes through finally, which closes the
    // pool.
    Vector vct = new Vector();
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      // The result replaces the empty Vector created above, so the caller gets an empty Vector
      // only when the query yields no rows.
      vct = findByConditions(dbPool, strSQL);
      dbPool.close();
    }
    catch (SQLException se) {
      dbPool.close();
      throw se;
    }
    catch (NamingException ne) {
      dbPool.close();
      throw ne;
    }
    finally {
    	dbPool.close();
    }
    return vct;
  }

  /**
   * findByConditions
   * @param dbPool DbPool
   * @param strSQL String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbPool, String strSQL)
    throws SQLException, NamingException {
    // strSQL runs exactly as given, and its result must include every column read below, because
    // columns are looked up by name and an unknown name makes getString throw. Each row becomes a
    // new PrpCarShipTaxAccountItemSchema, not a DBPrpCarShipTaxAccountItem, added in result-set
    // order.
    Vector vct = new Vector();
    PrpCarShipTaxAccountItemSchema aSchema = null;
    ResultSet rs = dbPool.query(strSQL);
    while (rs.next()) {
      aSchema = new PrpCarShipTaxAccountItemSchema();
      aSchema.setAccountNo(rs.getString("accountNo"));
      aSchema.setPolicyNo(rs.getString("policyNo"));
      aSchema.setLicenseNo(rs.getString("licenseNo"));
      aSchema.setTaxItemCode(rs.getString("taxItemCode"));
      aSchema.setTaxItemName(rs.getString("taxItemName"));
      aSchema.setPayStartDate(String.valueOf(rs.getDate("payStartDate")));
      aSchema.setPayEndDate(String.valueOf(rs.getDate("payEndDate")));
      aSchema.setTaxActual(rs.getString("taxActual"));
      aSchema.setPreviousPay(rs.getString("previousPay"));
      aSchema.setLateFee(rs.getString("lateFee"));
      aSchema.setSumPayTax(rs.getString("sumPayTax"));
      aSchema.setSumPayTaxRec(rs.getString("sumPayTaxRec"));
      aSchema.setExtendChar1(rs.getString("extendChar1"));
      aSchema.setExtendChar2(rs.getString("extendChar2"));
      aSchema.setExtendNum1(rs.getString("extendNum1"));
      aSchema.setExtendNum2(rs.getString("extendNum2"));
      aSchema.setFlag(rs.getString("flag"));
      vct.add(aSchema);
    }
    rs.close();
    return vct;
  }

  /**
   * Doubles each single quote so the value stays inside its quoted literal, for example A'B
   * becomes A''B. A null input is returned as null.
   */
  private static String escape(String value) {
    if (value == null) {
      return null;
    }
    return value.replaceAll("'", "''");
  }

  public static void main(String[] args) {
  }
}
