/*
 * Stores, changes, removes and reads rows of table PrpGJBHmedCompenStandard through the getters
 * and setters inherited from its schema type, keyed by the flag column. Each operation has one
 * form that works on a DbPool the caller already opened and manages, and one that opens its own
 * pool from the DDCCDATASOURCE property and delegates to it. The writing forms of that second kind
 * wrap the call in a transaction, committing on success and rolling back before rethrowing on
 * failure. Every value, including the rates, fees and serial number, is written as text and read
 * back as a string.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHmedCompenStandard extends PrpGJBHmedCompenStandardSchema {
  public DBPrpGJBHmedCompenStandard() {
  }

  /**
   * Inserts this object's ten values with a parameterised statement on the caller's pool, leaving
   * commit and closing to the caller; each setter follows the column list order.
   */
  public void insert(DbPool dbPool) throws Exception {
    String sql = " Insert Into PrpGJBHmedCompenStandard"
        +
        "( flag, outProRate, outProRateOld, proRate, proRateOld, amountFee, amountFeeOld, serialNo, endorseNo, policyNo) values"
        + "(?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbPool.prepareStatement(sql);
    dbPool.setString(index++, getFlag());
    // String.valueOf turns each getter result into text, so a value of 0.5 is bound as the string
    // "0.5"; this holds for all seven rate, fee and serial columns.
    dbPool.setString(index++, String.valueOf(getOutProRate()));
    dbPool.setString(index++, String.valueOf(getOutProRateOld()));
    dbPool.setString(index++, String.valueOf(getProRate()));
    dbPool.setString(index++, String.valueOf(getProRateOld()));
    dbPool.setString(index++, String.valueOf(getAmountFee()));
    dbPool.setString(index++, String.valueOf(getAmountFeeOld()));
    dbPool.setString(index++, String.valueOf(getSerialNo()));
    dbPool.setString(index++, getEndorseNo());
    dbPool.setString(index++, getPolicyNo());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  /**
   * Doubles single quotes for use inside a quoted SQL literal, e.g. x'y becomes x''y; null stays
   * null.
   */
  private static String escapeQuotes(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Opens a pool, inserts inside one transaction and commits; any exception triggers a rollback
   * and is thrown again.
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      insert(dbPool);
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
   * Deletes every row with the given flag, whether one, several or none.
   */
  public void delete(DbPool dbPool, String flag) throws Exception {
    String sql = " Delete From PrpGJBHmedCompenStandard Where " +
        "flag = ?";
    dbPool.prepareStatement(sql);
    dbPool.setString(1, flag);
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  public void delete(String flag) throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      delete(dbPool, flag);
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
   * Rewrites all ten columns of every row whose flag matches this object's flag; because SET flag
   * and WHERE flag take the same value, the flag itself does not change.
   */
  public void update(DbPool dbPool) throws Exception {
  	String sql = " Update PrpGJBHmedCompenStandard Set "
                   + "flag = ?"
                   + "," + " outProRate = ?"
                   + "," + " outProRateOld = ?"
                   + "," + " proRate = ?"
                   + "," + " proRateOld = ?"
                   + "," + " amountFee = ?"
                   + "," + " amountFeeOld = ?"
                   + "," + " serialNo = ?"
                   + "," + " endorseNo = ?"
                   + "," + " policyNo = ?"
                   + " Where " + "flag = ?";
    int index = 1;
    dbPool.prepareStatement(sql);
    dbPool.setString(index++, getFlag());
    dbPool.setString(index++, String.valueOf(getOutProRate()));
    dbPool.setString(index++, String.valueOf(getOutProRateOld()));
    dbPool.setString(index++, String.valueOf(getProRate()));
    dbPool.setString(index++, String.valueOf(getProRateOld()));
    dbPool.setString(index++, String.valueOf(getAmountFee()));
    dbPool.setString(index++, String.valueOf(getAmountFeeOld()));
    dbPool.setString(index++, String.valueOf(getSerialNo()));
    dbPool.setString(index++, getEndorseNo());
    dbPool.setString(index++, getPolicyNo());
    // The eleventh parameter fills the WHERE clause, so it must stay last and match the flag bound
    // first.
    dbPool.setString(index++, getFlag());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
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
   * Returns 0 after copying the first matching row into this object, or 100 when none matches and
   * the fields are left unchanged. A null flag is concatenated as the text null.
   */
  public int getInfo(DbPool dbPool, String flag) throws Exception {
    int rStatus = 0;
    String sqlStr = " Select * From PrpGJBHmedCompenStandard Where " +
        "flag = '" +
        escapeQuotes(flag) + "'";
    ResultSet rs = dbPool.query(sqlStr);
    if (rs.next()) {
    	setFlag(rs.getString("flag"));
    	// Numeric columns are fetched with getString and handed to setters that take strings, the
    	// same text form insert and update write.
    	setOutProRate(rs.getString("outProRate"));
    	setOutProRateOld(rs.getString("outProRateOld"));
    	setProRate(rs.getString("proRate"));
    	setProRateOld(rs.getString("proRateOld"));
    	setAmountFee(rs.getString("amountFee"));
    	setAmountFeeOld(rs.getString("amountFeeOld"));
    	setSerialNo(rs.getString("serialNo"));
    	setEndorseNo(rs.getString("endorseNo"));
    	setPolicyNo(rs.getString("policyNo"));
      rStatus = 0;
    }
    else {
      rStatus = 100;
    }
    rs.close();
    return rStatus;
  }

  /**
   * Opens a pool without a transaction, delegates the lookup, and returns its 0 or 100 status.
   */
  public int getInfo(String flag) throws Exception {
    int rStatus = 0;
    DbPool dbPool = new DbPool();
    String parameterName = "DDCCDATASOURCE";
    String dbName = SysConst.getProperty(parameterName);
    dbPool.open(dbName);
    try {
      rStatus = getInfo(dbPool, flag);
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.close();
      throw e;
    }
    finally {
      dbPool.close();
    }
    return rStatus;
  }

  public void open(String sqlStr) {
  }

  public void fetch(int amount) {
  }

  public void close() {}

  /**
   * Appends the caller's predicate after WHERE as given; the single COUNT(*) row is read and
   * returned inside the loop's first pass.
   */
  public int getCount(DbPool dbPool, String conditionsStr) throws Exception {
    int count = 0;
    String sqlStr =
        " SELECT COUNT(*) FROM PrpGJBHmedCompenStandard WHERE " +
        conditionsStr;
    ResultSet rs = dbPool.query(sqlStr);

    while (rs.next()) {
      count = rs.getInt(1);
      rs.close();
      return count;
    }
    return count;
  }

  public int getCount(String conditionsStr) throws Exception {
    int count = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
    try {
      count = getCount(dbPool, conditionsStr);
      dbPool.close();
    }
    catch (Exception e) {
      dbPool.close();
      throw e;
    }
    finally {
      dbPool.close();
    }
    return count;
  }

  /**
   * Catches only SQLException and NamingException by name; the finally block closes the pool on
   * every path.
   */
  public Vector findByConditions(String conditionsStr) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbPool = new DbPool();
    String dbName = SysConst
                    .getProperty("DDCCDATASOURCE");
    dbPool.open(dbName);
    try {
      vector = findByConditions(dbPool, conditionsStr);
      dbPool.close();
    }
    catch (SQLException e) {
      dbPool.close();
      throw e;
    }
    catch (NamingException e) {
      dbPool.close();
      throw e;
    }
    finally {
      dbPool.close();
    }
    return vector;
  }

  /**
   * The string is run as the complete SQL query, not as a WHERE predicate, and each row becomes a
   * new schema object in the returned Vector, which is empty when nothing matches.
   */
  public Vector findByConditions(DbPool dbPool, String conditionsStr) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJBHmedCompenStandardSchema tPrpGJBHmedCompenStandardSchema = null;
    // The query must return columns with each name read below, or getString fails with an
    // SQLException.
    ResultSet rs = dbPool.query(conditionsStr);

    while (rs.next()) {
      tPrpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
      tPrpGJBHmedCompenStandardSchema.setFlag(rs.getString("flag"));
      tPrpGJBHmedCompenStandardSchema.setOutProRate(rs.getString(
          "outProRate"));
      tPrpGJBHmedCompenStandardSchema.setOutProRateOld(rs.getString(
          "outProRateOld"));
      tPrpGJBHmedCompenStandardSchema.setProRate(rs.getString("proRate"));
      tPrpGJBHmedCompenStandardSchema.setProRateOld(rs.getString("proRateOld"));
      tPrpGJBHmedCompenStandardSchema.setAmountFee(rs.getString("amountFee"));
      tPrpGJBHmedCompenStandardSchema.setAmountFeeOld(rs.getString("amountFeeOld"));
      tPrpGJBHmedCompenStandardSchema.setSerialNo(rs.getString("serialNo"));
      tPrpGJBHmedCompenStandardSchema.setEndorseNo(rs.getString("endorseNo"));
      tPrpGJBHmedCompenStandardSchema.setPolicyNo(rs.getString("policyNo"));
      vector.add(tPrpGJBHmedCompenStandardSchema);
    }
    rs.close();
    return vector;
  }

  public static void main(String[] args) {}

}
