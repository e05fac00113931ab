/*
 * Maps one PrpGJBHlimit row to and from the fields inherited from PrpGJBHlimitSchema, using
 * endorseNo as the key. Each operation has two forms. One runs only its SQL on a caller's DbPool,
 * so several calls can share the caller's transaction. The other opens its own pool on the
 * DDCCDATASOURCE data source, delegates, and closes the pool. Writes bind the inherited getters by
 * position; getInfo copies a found row back into this object, while findByConditions builds fresh
 * schema objects instead.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHlimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpGJBHlimit </p>
 * <p>Description: DBSchema class file</p>
 */
public class DBPrpGJBHlimit extends PrpGJBHlimitSchema {
  public DBPrpGJBHlimit() {
  }

  /**
   * Twelve column names and twelve placeholders are filled in the same order, with index running
   * from 1 up to 13. A new column needs its name, a ? and a set call all at the matching position.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpGJBHlimit("
            + " EndorseNo, PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, "
            + "CalculateFlag, LimitFlag, Flag, ChgLimitFee) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getLimitGrade());
    dbpool.setLong(index++, getLimitNo());
    dbpool.setString(index++, getLimitType());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getLimitFee());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getLimitFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, getChgLimitFee());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Own-transaction form: commits after the pool insert succeeds; on any exception it rolls back
   * and rethrows, so nothing from a failed call is committed.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Removes every row with this endorseNo, not only one, inside whatever transaction the caller
   * began on dbpool.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    String strSQL = " Delete From PrpGJBHlimit Where "
             + "endorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same commit-or-rollback wrapping as insert(), around the shared-pool delete.
   */
  public void delete(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Thirteen placeholders: the twelve SET values in column-list order, then endorseNo again for
   * WHERE. Both come from getEndorseNo(), so the row matched is the one already holding that key,
   * and this cannot move a row to a new endorseNo.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpGJBHlimit Set "
             + "endorseNo = ?,"
             + " policyNo = ?,"
             + " riskCode = ?,"
             + " limitGrade = ?,"
             + " limitNo = ?,"
             + " limitType = ?,"
             + " currency = ?,"
             + " limitFee = ?,"
             + " calculateFlag = ?,"
             + " limitFlag = ?,"
             + " flag = ?,"
             + " chgLimitFee = ?"
             + " Where endorseNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getLimitGrade());
    dbpool.setLong(index++, getLimitNo());
    dbpool.setString(index++, getLimitType());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getLimitFee());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getLimitFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, getChgLimitFee());
    dbpool.setString(index++, getEndorseNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. a'b becomes
   * a''b; null is returned as null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Transaction wrapper around the shared-pool update: commits on success, rolls back and rethrows
   * on failure.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Copies the first matching row into this object through the text setters. Returns 0 when a row
   * is found and 100 when none is, leaving the fields unchanged. A null endorseNo is concatenated
   * as the text null, giving endorseNo = 'null'.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpGJBHlimit Where "
             + "endorseNo = '" + escapeLiteral(endorseNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setLimitGrade(resultSet.getString("limitGrade"));
      setLimitNo(resultSet.getString("limitNo"));
      setLimitType(resultSet.getString("limitType"));
      setCurrency(resultSet.getString("currency"));
      setLimitFee(resultSet.getString("limitFee"));
      setCalculateFlag(resultSet.getString("calculateFlag"));
      setLimitFlag(resultSet.getString("limitFlag"));
      setFlag(resultSet.getString("flag"));
      setChgLimitFee(resultSet.getString("chgLimitFee"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction: opens its own pool, delegates, and closes the pool whether or
   * not the lookup throws.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, endorseNo);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * strWhere is pasted after WHERE as raw SQL, so it must be a complete condition, e.g. policyNo =
   * 'P1' yields SELECT COUNT(*) FROM PrpGJBHlimit WHERE policyNo = 'P1'. Returns the first column
   * of the first row, or 0 when no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpGJBHlimit WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool and delegates; SQLException and NamingException reach the caller, and
   * finally closes the pool on every path.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
          NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException ex1) {
      dbpool.close();
      throw ex1;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * strSQL runs as given, so its select list must supply all twelve column names read below. Each
   * row becomes a new PrpGJBHlimitSchema appended in result order, so this instance is untouched;
   * no rows give an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
          SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJBHlimitSchema dbPrpGJBHlimit = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
    	dbPrpGJBHlimit =new PrpGJBHlimitSchema();
      dbPrpGJBHlimit.setEndorseNo(resultSet.getString("endorseNo"));
      dbPrpGJBHlimit.setPolicyNo(resultSet.getString("policyNo"));
      dbPrpGJBHlimit.setRiskCode(resultSet.getString("riskCode"));
      dbPrpGJBHlimit.setLimitGrade(resultSet.getString("limitGrade"));
      dbPrpGJBHlimit.setLimitNo(resultSet.getString("limitNo"));
      dbPrpGJBHlimit.setLimitType(resultSet.getString("limitType"));
      dbPrpGJBHlimit.setCurrency(resultSet.getString("currency"));
      dbPrpGJBHlimit.setLimitFee(resultSet.getString("limitFee"));
      dbPrpGJBHlimit.setCalculateFlag(resultSet.getString("calculateFlag"));
      dbPrpGJBHlimit.setLimitFlag(resultSet.getString("limitFlag"));
      dbPrpGJBHlimit.setFlag(resultSet.getString("flag"));
      dbPrpGJBHlimit.setChgLimitFee(resultSet.getString("chgLimitFee"));
      vector.add(dbPrpGJBHlimit);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String[] args) {

  }
}
