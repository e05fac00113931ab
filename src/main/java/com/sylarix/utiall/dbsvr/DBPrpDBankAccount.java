/*
 * Reads and writes rows of table PrpDBankAccount from a PrpDBankAccountSchema, with ComCode alone
 * as the key for every delete, update and single-row read. Methods taking a DbPool only build and
 * run SQL. The no-argument-pool variants open a pool from the DDCCDATASOURCE property, wrap writes
 * in a transaction and close the pool. Values are quoted after escape, and getInfo fills this
 * object while findByConditions returns new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDBankAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpDBankAccount</p>
 * <p>Description: DBank账户信息</p>
 */
public class DBPrpDBankAccount extends PrpDBankAccountSchema{
  public DBPrpDBankAccount() {
  }

  /**
   * Inserts nine columns in list order, each as a quoted string, so a null field becomes the
   * quoted text null. The column and getter are both spelled Falg, and the column list must stay
   * aligned with the value appends.
   */
  public void insert(DbPool dbPool) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Insert Into PrpDBankAccount(");
    strSQL.append(" ComCode, BankAccountNo, BankAccountNoBill, BankCName, AccountNo, ValidStatus, Falg, BankCNameBill, AccountNoBill");
    strSQL.append(") values(");
    strSQL.append("'").append(escape(getComCode())).append("'");     //机构代码
    strSQL.append(",").append("'").append(escape(getBankAccountNo())).append("'");
    strSQL.append(",").append("'").append(escape(getBankAccountNoBill())).append("'");
    strSQL.append(",").append("'").append(escape(getBankCName())).append("'");
    strSQL.append(",").append("'").append(escape(getAccountNo())).append("'");
    strSQL.append(",").append("'").append(escape(getValidStatus())).append("'");
    strSQL.append(",").append("'").append(escape(getFalg())).append("'");
    strSQL.append(",").append("'").append(escape(getBankCNameBill())).append("'");
    strSQL.append(",").append("'").append(escape(getAccountNoBill())).append("'");
    strSQL.append(")");
    dbPool.insert(strSQL.toString());
  }

  /**
   * Commits insert(DbPool) in its own transaction, rolls back and rethrows on any exception, and
   * closes the pool in finally.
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
      // Rollback comes before close so a partial write is undone on the open connection.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }
    finally {
    	dbPool.close();
    }
  }


  /**
   * Deletes every row whose ComCode equals the escaped argument.
   */
  public void delete(DbPool dbPool, String ComCode) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Delete From PrpDBankAccount");
    strSQL.append(" Where ComCode = '").append(escape(ComCode)).append("'"); //机构代码
    dbPool.delete(strSQL.toString());
  }

  /**
   * Follows the same commit, rollback and close sequence as insert().
   */
  public void delete(String ComCode) throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      dbPool.beginTransaction();
      delete(dbPool, ComCode);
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
   * The SET and WHERE clauses both read getComCode, so ComCode is written back with the value it
   * already has, while the other eight columns take this object's current values.
   */
  public void update(DbPool dbPool) throws Exception {
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Update PrpDBankAccount Set ");
    strSQL.append(" ComCode = '").append(escape(getComCode())).append("'");  //机构代码
    strSQL.append(",");
    strSQL.append(" BankAccountNo = ").append("'").append(escape(getBankAccountNo())).append("'");
    strSQL.append(",");
    strSQL.append(" BankAccountNoBill = ").append("'").append(escape(getBankAccountNoBill())).append("'");
    strSQL.append(",");
    strSQL.append(" BankCName = ").append("'").append(escape(getBankCName())).append("'");
    strSQL.append(",");
    strSQL.append(" AccountNo = ").append("'").append(escape(getAccountNo())).append("'");
    strSQL.append(",");
    strSQL.append(" ValidStatus = ").append("'").append(escape(getValidStatus())).append("'");
    strSQL.append(",");
    strSQL.append(" Falg = ").append("'").append(escape(getFalg())).append("'");
    strSQL.append(",");
    strSQL.append(" BankCNameBill = ").append("'").append(escape(getBankCNameBill())).append("'");
    strSQL.append(",");
    strSQL.append(" AccountNoBill = ").append("'").append(escape(getAccountNoBill())).append("'");
    // No comma precedes Where because AccountNoBill is the last SET item.
    strSQL.append(" Where ComCode = ").append("'").append(escape(getComCode())).append("'");
    dbPool.update(strSQL.toString());
  }

  /**
   * Follows the same transaction and close sequence as insert().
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
   * Copies the first row with this ComCode into this object and returns 0, or returns 100 with the
   * fields untouched. All nine columns are read as plain strings with no date conversion.
   */
  public int getInfo(DbPool dbPool, String ComCode) throws Exception {
    int intResult = 0;
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" Select * From PrpDBankAccount");
    strSQL.append(" Where ComCode = '").append(escape(ComCode)).append("'");
    ResultSet rs = dbPool.query(strSQL.toString());
    if (rs.next()) {
      setComCode(rs.getString("comCode"));
      setBankAccountNo(rs.getString("bankAccountNo"));
      setBankAccountNoBill(rs.getString("bankAccountNoBill"));
      setBankCName(rs.getString("bankCName"));
      setAccountNo(rs.getString("accountNo"));
      setValidStatus(rs.getString("validStatus"));
      setFalg(rs.getString("falg"));
      setBankCNameBill(rs.getString("bankCNameBill"));
      setAccountNoBill(rs.getString("accountNoBill"));
      intResult = 0;
    }
    else intResult = 100; //未查到记录
    rs.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is begun; the pool is closed after the read or before rethrowing.
   */
  public int getInfo(String ComCode) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intResult = getInfo(dbPool, ComCode);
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
    // strWhere goes after WHERE unescaped and must be a complete, non-empty condition written by
    // the caller.
    int intCount = 0;
    ResultSet rs = null;
    StringBuffer strSQL = new StringBuffer(256);
    strSQL.append(" SELECT COUNT(*) FROM PrpDBankAccount WHERE ").append(strWhere);
    rs = dbPool.query(strSQL.toString());
    // The single COUNT(*) row holds the count in column 1; if no row arrives, 0 is returned.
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
    // Opens a pool, delegates to getCount(DbPool, String), and closes the pool whether or not it
    // throws.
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
    // Only SQLException and NamingException are caught by name, but the finally block closes the
    // pool for any exception.
    Vector vct = new Vector();
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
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
    // The caller's SELECT must return all nine columns read below by name. Each row becomes a new
    // PrpDBankAccountSchema, in result-set order, and no rows gives an empty Vector.
    Vector vct = new Vector();
    PrpDBankAccountSchema aSchema = null;
    ResultSet rs = dbPool.query(strSQL);
    while (rs.next()) {
      aSchema = new PrpDBankAccountSchema();
      aSchema.setComCode(rs.getString("comCode"));
      aSchema.setBankAccountNo(rs.getString("bankAccountNo"));
      aSchema.setBankAccountNoBill(rs.getString("bankAccountNoBill"));
      aSchema.setBankCName(rs.getString("bankCName"));
      aSchema.setAccountNo(rs.getString("accountNo"));
      aSchema.setValidStatus(rs.getString("validStatus"));
      aSchema.setFalg(rs.getString("falg"));
      aSchema.setBankCNameBill(rs.getString("bankCNameBill"));
      aSchema.setAccountNoBill(rs.getString("accountNoBill"));
      vct.add(aSchema);
    }
    rs.close();
    return vct;
  }

  /**
   * Doubles single quotes so a value such as A'B is written as A''B inside its literal. A null
   * input is passed through as null.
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
