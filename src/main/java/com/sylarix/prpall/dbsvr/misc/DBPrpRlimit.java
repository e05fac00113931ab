/*
 * Reads and writes rows of the PrpRlimit table through the inherited schema fields, building each
 * SQL statement as text. A row is identified by five columns: ReNewalNo, LimitGrade, LimitNo,
 * LimitType and Currency. Delete, update and getInfo all match on those five, and RiskCode is
 * stored but not matched. Each operation has a form taking the caller's DbPool, which only runs
 * the statement, and a form that opens a pool on the DDCCDATASOURCE data source, runs it and then
 * closes the pool. Writes in that second form are wrapped in a commit-or-rollback transaction.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRlimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * getInfo loads a row into this object's inherited fields, while findByConditions returns separate
 * schema objects.
 */
public class DBPrpRlimit extends PrpRlimitSchema {

  public DBPrpRlimit() {
  }

  /**
   * Inserts ten columns as quoted strings, LimitFee included, which leaves any numeric conversion
   * to the database. Transaction and commit belong to the caller's pool.
   */
  public void insert(DbPool dbPool) throws Exception {
    String strSQL = " Insert Into PrpRlimit( "
                  + "ReNewalNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, "
                  + "CalculateFlag, LimitFlag, Flag) values("
                  + "'" + escape(getReNewalNo()) + "'" + ","
                  + "'" + escape(getRiskCode()) + "'" + ","
                  + "'" + escape(getLimitGrade()) + "'" + ","
                  + "'" + escape(getLimitNo()) + "'" + ","
                  + "'" + escape(getLimitType()) + "'" + ","
                  + "'" + escape(getCurrency()) + "'" + ","
                  + "'" + escape(getLimitFee()) + "'" + ","
                  + "'" + escape(getCalculateFlag()) + "'" + ","
                  + "'" + escape(getLimitFlag()) + "'" + ","
                  + "'" + escape(getFlag()) + "'" +")";

    dbPool.insert(strSQL);
  }

  /**
   * Opens its own pool and transaction. On failure it rolls back, closes the pool and rethrows the
   * same exception.
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  /**
   * A row is removed only when all five key values match. Each value is escaped before being
   * quoted.
   */
  public void delete(DbPool dbPool, String reNewalNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
    String strSQL = " Delete From PrpRlimit Where ReNewalNo = " + "'" + escape(reNewalNo) + "'"
                  + " And LimitGrade = " + "'" + escape(limitGrade) + "'"
                  + " And LimitNo = " + "'" + escape(limitNo) + "'"
                  + " And LimitType = " + "'" + escape(limitType) + "'"
                  + " And Currency = " + "'" + escape(currency) + "'";
    dbPool.delete(strSQL);
  }

  public void delete(String reNewalNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      delete(dbPool, reNewalNo, limitGrade, limitNo, limitType, currency);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  /**
   * SET and WHERE use the same getters, so the five key columns keep their values and the
   * statement targets the row whose keys equal this object's. Every other column, RiskCode
   * included, is overwritten with the current field values.
   */
  public void update(DbPool dbPool) throws Exception {
    String strSQL = " Update PrpRlimit Set ReNewalNo = " + "'" + escape(getReNewalNo()) + "'" + ","
                  + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
                  + " LimitGrade = " + "'" + escape(getLimitGrade()) + "'" + ","
                  + " LimitNo = " + "'" + escape(getLimitNo()) + "'" + ","
                  + " LimitType = " + "'" + escape(getLimitType()) + "'" + ","
                  + " Currency = " + "'" + escape(getCurrency()) + "'" + ","
                  + " LimitFee = " + "'" + escape(getLimitFee()) + "'" + ","
                  + " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" + ","
                  + " LimitFlag = " + "'" + escape(getLimitFlag()) + "'" + ","
                  + " Flag = " + "'" + escape(getFlag()) + "'"
                  + " Where ReNewalNo = " + "'" + escape(getReNewalNo()) + "'"
                  + " And LimitGrade = " + "'" + escape(getLimitGrade()) + "'"
                  + " And LimitNo = " + "'" + escape(getLimitNo()) + "'"
                  + " And LimitType = " + "'" + escape(getLimitType()) + "'"
                  + " And Currency = " + "'" + escape(getCurrency()) + "'";
    dbPool.update(strSQL);
  }

  /**
   * To update together with other writes in one transaction, pass a shared pool to update(DbPool)
   * instead.
   */
  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  // Returns 0 when a row was found and loaded, 100 when no row matches
  public int getInfo(DbPool dbPool, String reNewalNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
    // Only the first matching row is copied into this object. On a miss the fields stay as they
    // were.
    int intResult = 0;
    String strSQL = " Select * From PrpRlimit Where ReNewalNo = " + "'" + escape(reNewalNo) + "'"
                  + " And LimitGrade = " + "'" + escape(limitGrade) + "'"
                  + " And LimitNo = " + "'" + escape(limitNo) + "'"
                  + " And LimitType = " + "'" + escape(limitType) + "'"
                  + " And Currency = " + "'" + escape(currency) + "'";
    ResultSet rs = dbPool.query(strSQL);
    if(rs.next()) {
      setReNewalNo(rs.getString("reNewalNo"));
      setRiskCode(rs.getString("riskCode"));
      setLimitGrade(rs.getString("limitGrade"));
      setLimitNo(rs.getString("limitNo"));
      setLimitType(rs.getString("limitType"));
      setCurrency(rs.getString("currency"));
      setLimitFee(rs.getString("limitFee"));
      setCalculateFlag(rs.getString("calculateFlag"));
      setLimitFlag(rs.getString("limitFlag"));
      setFlag(rs.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * No transaction is opened for this read, and the finally block closes the pool whether getInfo
   * returns or throws.
   */
  public int getInfo(String reNewalNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intResult = getInfo(dbPool, reNewalNo, limitGrade, limitNo, limitType, currency);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int intRow) {
  }

  public void close() {
  }

  /**
   * strWhere is inserted raw after WHERE, so callers supply the full condition with its own
   * quoting, for example Currency = 'X' And LimitType = 'Y'.
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception {
  	int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRlimit WHERE " + strWhere;
    ResultSet rs = dbPool.query(strSQL);
    // COUNT(*) yields one row, whose first column holds the count. If no row came back, 0 is
    // returned.
    if(rs.next()) {
    	intCount = rs.getInt(1);
    	rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
  	int intCount = 0;
  	DbPool dbPool = new DbPool();
  	dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
    	intCount = getCount(dbPool,strWhere);
    	dbPool.close();
    } catch(Exception e) {
    	dbPool.close();
      throw e;
    } finally {
    	dbPool.close();
    }
    return intCount;
  }

  /**
   * The finally block closes the pool on every path, including exceptions not caught by the two
   * catch blocks above it.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vectorData = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vectorData = findByConditions(dbPool, strSQL);
      dbPool.close();
    } catch(SQLException e) {
      dbPool.close();
      throw e;
    } catch(NamingException e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return vectorData;
  }

  /**
   * The query must return all ten columns read below by name. Each row becomes a new
   * PrpRlimitSchema, added in result-set order, and a query with no rows returns an empty Vector.
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
    Vector vectorData = new Vector();
    PrpRlimitSchema schemaPrpRlimit = null;
    ResultSet rs = dbPool.query(strSQL);
    while(rs.next()) {
      schemaPrpRlimit = new PrpRlimitSchema();
      schemaPrpRlimit.setReNewalNo(rs.getString("reNewalNo"));
      schemaPrpRlimit.setRiskCode(rs.getString("riskCode"));
      schemaPrpRlimit.setLimitGrade(rs.getString("limitGrade"));
      schemaPrpRlimit.setLimitNo(rs.getString("limitNo"));
      schemaPrpRlimit.setLimitType(rs.getString("limitType"));
      schemaPrpRlimit.setCurrency(rs.getString("currency"));
      schemaPrpRlimit.setLimitFee(rs.getString("limitFee"));
      schemaPrpRlimit.setCalculateFlag(rs.getString("calculateFlag"));
      schemaPrpRlimit.setLimitFlag(rs.getString("limitFlag"));
      schemaPrpRlimit.setFlag(rs.getString("flag"));
      vectorData.add(schemaPrpRlimit);
    }
    rs.close();
    return vectorData;
  }

  /**
   * Doubles single quotes so a key such as a'b is sent as 'a''b' and stays one literal. A null
   * becomes the text null before quoting.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {
  }

}
