/*
 * Stores and reads PrpCexpense rows keyed by policy number, holding the expense, performance and
 * tax figures kept in the inherited schema fields. Most operations come in two forms. One takes a
 * caller's DbPool and leaves transactions to that caller. The other opens its own pool on the
 * DDCCDATASOURCE data source, wraps writes in a transaction, rolls back and rethrows on failure,
 * and closes the pool. findByPolicyNo builds on getInfo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The persisted values are the inherited getters and setters, and getInfo fills this same
 * instance.
 */
public class DBPrpCexpense extends PrpCexpenseSchema {
  public DBPrpCexpense() {
  }


  /**
   * Writes the current field values as a new row on the given pool without starting or committing
   * a transaction; the caller owns both.
   */
  public void insert(DbPool dbpool) throws Exception {
    // The fifteen markers map in order to the column list, and ii binds them 1 to 15 in that same
    // order, so a new column needs a setter call at the matching position.
    String strSQL = " Insert Into PrpCexpense( " +
        "PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationRate, SalvationFee, Currency, Flag , " +
        "basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance , noTaxFee , "+
        "taxRate , taxFee  " +
        ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int ii = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(ii++, getPolicyNo());
    dbpool.setString(ii++, getRiskCode());
    dbpool.setDouble(ii++, getManageFeeRate());
    dbpool.setDouble(ii++, getMaxManageFeeRate());
    dbpool.setDouble(ii++, getSalvationRate());
    dbpool.setDouble(ii++, getSalvationFee());
    dbpool.setString(ii++, getCurrency());
    dbpool.setString(ii++, getFlag());
    dbpool.setDouble(ii++, getBasePerformanceRate());
    dbpool.setDouble(ii++, getBasePerformance());
    dbpool.setDouble(ii++, getEncouragePerformanceRate());
    dbpool.setDouble(ii++, getEncouragePerformance());
    dbpool.setDouble(ii++, getNoTaxFee());
    dbpool.setDouble(ii++, getTaxRate());
    dbpool.setDouble(ii++, getTaxFee());


    // Runs the insert and then releases the prepared statement held by the pool.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens a pool on the data source named by DDCCDATASOURCE and runs insert(dbpool) inside a
   * transaction. It commits on success, or rolls back and rethrows on any exception, and the
   * finally block closes the pool on every path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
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
   * Removes every row whose PolicyNo equals the argument; transaction control is left to the
   * caller.
   */
  public void delete(DbPool dbpool, String argPolicyNo) throws Exception {
    String strSQL = " Delete From PrpCexpense Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, argPolicyNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. a'b becomes
   * a''b; null is returned as null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Same open, transaction, rollback-and-rethrow and close pattern as insert(), around
   * delete(dbpool, argPolicyNo).
   */
  public void delete(String argPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, argPolicyNo);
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
   * The sixteenth parameter is the same getPolicyNo() value as the first, so PolicyNo is matched
   * and rewritten to itself and cannot be changed through this method.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpCexpense Set PolicyNo = ?, RiskCode = ?, " +
        "ManageFeeRate = ?, MaxManageFeeRate = ?, SalvationRate = ?, SalvationFee = ?, Currency = ?, Flag = ? , " +
        "basePerformanceRate = ? , basePerformance = ? , encouragePerformanceRate = ? , encouragePerformance = ? , " +
        "noTaxFee =? , taxRate =? , taxFee =?  Where PolicyNo = ?";
    int ii = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(ii++, getPolicyNo());
    dbpool.setString(ii++, getRiskCode());
    dbpool.setDouble(ii++, getManageFeeRate());
    dbpool.setDouble(ii++, getMaxManageFeeRate());
    dbpool.setDouble(ii++, getSalvationRate());
    dbpool.setDouble(ii++, getSalvationFee());
    dbpool.setString(ii++, getCurrency());
    dbpool.setString(ii++, getFlag());
    dbpool.setDouble(ii++, getBasePerformanceRate());
    dbpool.setDouble(ii++, getBasePerformance());
    dbpool.setDouble(ii++, getEncouragePerformanceRate());
    dbpool.setDouble(ii++, getEncouragePerformance());
    dbpool.setDouble(ii++, getNoTaxFee());
    dbpool.setDouble(ii++, getTaxRate());
    dbpool.setDouble(ii++, getTaxFee());

    // Binds the WHERE key after the fifteen SET values, because parameters are numbered in
    // statement order.
    dbpool.setString(ii++, getPolicyNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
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

  // Returns 0 when a row was found and loaded, 100 when none matched.
  public int getInfo(DbPool dbpool, String argPolicyNo) throws Exception {
    int iErrCode = 0;

    // The policy number is inlined as a quoted literal after escapeLiteral, e.g. 12'3 gives Where
    // PolicyNo = '12''3'.
    String strSQL =
        new StringBuilder(" Select * From PrpCexpense Where PolicyNo = '").
        append(escapeLiteral(argPolicyNo)).append("'").toString();
    ResultSet rs = dbpool.query(strSQL);

    // Only the first matching row is copied into this instance; any further rows are ignored.
    if (rs.next()) {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setManageFeeRate(rs.getString("manageFeeRate"));
      this.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
      this.setSalvationRate(rs.getString("salvationRate"));
      this.setSalvationFee(rs.getString("salvationFee"));
      this.setCurrency(rs.getString("currency"));
      this.setFlag(rs.getString("flag"));
      // These four columns are read with getDouble and turned into text, so 0.15 arrives as "0.15"
      // and a SQL NULL as "0.0", since JDBC getDouble returns 0 for NULL; the getString columns
      // give null instead.
      this.setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
      this.setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
      this.setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
      this.setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
      this.setNoTaxFee(rs.getString("noTaxFee"));
      this.setTaxRate(rs.getString("taxRate"));
      this.setTaxFee(rs.getString("taxFee"));


      iErrCode = 0;
    }
    else {
      iErrCode = 100;
    }

    rs.close();
    return iErrCode;
  }

  /**
   * Reads through its own pool without a transaction, returning getInfo's 0 or 100 and filling
   * this instance on a hit.
   */
  public int getInfo(String argPolicyNo) throws Exception {
    int iErrCode = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      iErrCode = getInfo(dbpool, argPolicyNo);
      dbpool.close();
    }
    catch (Exception ex) {
        dbpool.close();
        throw ex;
      }
    finally {
        dbpool.close();
      }
    return iErrCode;
  }


  public void open(String strWhere) {

  }

  public void fetch(int iMaxRow) {

  }

  public void close() {

  }

  /**
   * Appends argWhere to a COUNT(*) query and passes the whole text through
   * SqlUtils.getWherePartForGetCount before running it; yields 0 if no row comes back.
   */
  public int getCount(DbPool dbpool, String argWhere) throws Exception {
    int iCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCexpense WHERE ").
        append(argWhere).toString();
    strSQL = com.sylarix.sysframework.common.util.SqlUtils.
        getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      iCount = rs.getInt(1);
      rs.close();
    }

    return iCount;
  }

  public int getCount(String argWhere) throws Exception {
    int iCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));

    try {
      iCount = getCount(dbpool, argWhere);
      dbpool.close();
    }
    catch (Exception ex) {
        dbpool.close();
        throw ex;
      }
    finally {
        dbpool.close();
      }

    return iCount;
  }

  /**
   * Only SQLException and NamingException are caught to close and rethrow; any other exception
   * still reaches the caller, with the finally block closing the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception,
      SQLException, NamingException {
    Vector vec = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));

    try {
      vec = findByConditions(dbpool, strWhere);
      dbpool.close();
    }
    catch (SQLException e) {
        dbpool.close();
        throw e;
      }
    catch (NamingException ex) {
        dbpool.close();
        throw ex;
      }
    finally {
        dbpool.close();
      }

    return vec;
  }

  /**
   * argWhere goes to dbpool.query unchanged, with no SELECT or table prefix added here. Each row
   * becomes a new plain PrpCexpenseSchema with the same column mapping as getInfo, and no rows
   * yields an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String argWhere) throws SQLException,
      NamingException {
    Vector vec = new Vector();
    PrpCexpenseSchema tPrpCexpenseSchema = null;
    ResultSet rs = dbpool.query(argWhere);
    while (rs.next()) {
      tPrpCexpenseSchema = new PrpCexpenseSchema();
      tPrpCexpenseSchema.setPolicyNo(rs.getString("policyNo"));
      tPrpCexpenseSchema.setRiskCode(rs.getString("riskCode"));
      tPrpCexpenseSchema.setManageFeeRate(rs.getString("manageFeeRate"));
      tPrpCexpenseSchema.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
      tPrpCexpenseSchema.setSalvationRate(rs.getString("salvationRate"));
      tPrpCexpenseSchema.setSalvationFee(rs.getString("salvationFee"));
      tPrpCexpenseSchema.setCurrency(rs.getString("currency"));
      tPrpCexpenseSchema.setFlag(rs.getString("flag"));
      tPrpCexpenseSchema.setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
      tPrpCexpenseSchema.setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
      tPrpCexpenseSchema.setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
      tPrpCexpenseSchema.setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
      tPrpCexpenseSchema.setNoTaxFee(rs.getString("noTaxFee"));
      tPrpCexpenseSchema.setTaxRate(rs.getString("taxRate"));
      tPrpCexpenseSchema.setTaxFee(rs.getString("taxFee"));
      vec.add(tPrpCexpenseSchema);
    }
    rs.close();
    return vec;
  }


  public static void main(String args[]) {

  }

    /**
     * The row of the PolicyNo (read by getInfo), none when there is no such row.
     */
    public java.util.Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        java.util.Vector vector = new java.util.Vector();
        // A fresh instance is loaded so this object's fields stay untouched, and it is added only
        // when getInfo returns 0, giving zero or one element.
        DBPrpCexpense row = new DBPrpCexpense();
        if (row.getInfo(dbpool, iPolicyNo) == 0) {
            vector.add(row);
        }
        return vector;
    }
}
