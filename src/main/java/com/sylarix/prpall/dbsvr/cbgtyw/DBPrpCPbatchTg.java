/*
 * Reads and writes rows of the PrpCPbatchTg table, keyed by PolicyNo and SerialNo, using the
 * inherited PrpCPbatchTgSchema fields as the row. Each operation has one form that runs a single
 * statement on a caller's DbPool and another that opens a connection from the DDCCDATASOURCE value
 * in SysConfig, calls the first form and closes the connection. Inserts, updates and deletes run
 * in a transaction that is committed on success and rolled back on exception. getInfo loads one
 * row into this object, and findByConditions returns new PrpCPbatchSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schematg.PrpCPbatchTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPbatchTg
    extends PrpCPbatchTgSchema {
  public DBPrpCPbatchTg() {
  }

  /**
   * Inserts this object as one row on the caller's connection without committing; SerialNo and
   * BillCount go through setLong and the two sums through setDouble.
   */
  public void insert(DbPool db) throws
      Exception {
    String sql =
        " Insert Into PrpCPbatchTg( " +
        "PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";

    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, this.getPolicyNo());
    db.setString(index++, this.getRiskCode());
    db.setLong(index++, this.getSerialNo());
    db.setString(index++, this.getVisaCode());
    db.setString(index++, this.getBillStartNo());
    db.setString(index++, this.getBillEndNo());
    db.setLong(index++, this.getBillCount());
    db.setString(index++, this.getVisaStatus());
    db.setString(index++, this.getCurrency());
    db.setDouble(index++, this.getSumAmount());
    db.setDouble(index++, this.getSumPremium());
    db.setString(index++, this.getFlag());

    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Wraps insert(db) in its own transaction; the exception is rethrown after rollback, and the
   * finally block closes the connection once open has succeeded.
   */
  public void insert() throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      insert(db);
      db.commitTransaction();
      db.close();
    } catch (Exception e) {
      db.rollbackTransaction();
      db.close();
      throw e;
    } finally {
      db.close();
    }
  }

  /**
   * Deletes the row matching both key values; here SerialNo is passed and bound as a String.
   */
  public void delete(DbPool db, String PolicyNo, String SerialNo) throws
      Exception {
    String sql = " Delete From PrpCPbatchTg " +
        "Where PolicyNo = ?" + " And SerialNo = ?";
    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, PolicyNo);
    db.setString(index++, SerialNo);
    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Runs the same delete in its own transaction, which is committed on success or rolled back on
   * failure.
   */
  public void delete(String PolicyNo, String SerialNo) throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      delete(db, PolicyNo, SerialNo);
      db.commitTransaction();
      db.close();
    }
    catch (Exception e) {
      db.rollbackTransaction();
      db.close();
      throw e;
    }
    finally {
      db.close();
    }
  }

  /**
   * Rewrites all twelve columns of the row whose PolicyNo and SerialNo equal this object's current
   * values.
   */
  public void update(DbPool db) throws
      Exception {
    String sql =
        " Update PrpCPbatchTg Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";

    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, this.getPolicyNo());
    db.setString(index++, this.getRiskCode());
    db.setLong(index++, this.getSerialNo());
    db.setString(index++, this.getVisaCode());
    db.setString(index++, this.getBillStartNo());
    db.setString(index++, this.getBillEndNo());
    db.setLong(index++, this.getBillCount());
    db.setString(index++, this.getVisaStatus());
    db.setString(index++, this.getCurrency());
    db.setDouble(index++, this.getSumAmount());
    db.setDouble(index++, this.getSumPremium());
    db.setString(index++, this.getFlag());

    // The key values are read again from the getters, so changing PolicyNo or SerialNo on this
    // object before update moves the WHERE to the new key, and the old row is not changed.
    db.setString(index++, this.getPolicyNo());
    db.setLong(index++, this.getSerialNo());

    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  public void update() throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      update(db);
      db.commitTransaction();
      db.close();
    } catch (Exception e) {
      db.rollbackTransaction();
      db.close();
      throw e;
    } finally {
      db.close();
    }
  }

  /**
   * Returns 0 and fills this object from the first matching row, or returns 100 with the fields
   * untouched when none match; both keys are embedded as quoted literals, so SerialNo is compared
   * as text.
   */
  public int getInfo(DbPool db, String PolicyNo, String SerialNo) throws
      Exception {
    int nRet = 0;
    String sql = " Select * From PrpCPbatchTg Where " +
        "PolicyNo = " + "'" + quoteLiteral(PolicyNo) + "'" +
        " And SerialNo = " + "'" + quoteLiteral(SerialNo) + "'";
    ResultSet rs = db.query(sql);
    if (rs.next()) {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Numeric columns are read as strings and passed to String setters, which leaves any parsing
      // to the schema.
      this.setSerialNo(rs.getString("serialNo"));
      this.setVisaCode(rs.getString("visaCode"));
      this.setBillStartNo(rs.getString("billStartNo"));
      this.setBillEndNo(rs.getString("billEndNo"));
      this.setBillCount(rs.getString("billCount"));
      this.setVisaStatus(rs.getString("visaStatus"));
      this.setCurrency(rs.getString("currency"));
      this.setSumAmount(rs.getString("sumAmount"));
      this.setSumPremium(rs.getString("sumPremium"));
      this.setFlag(rs.getString("flag"));

      nRet = 0;
    }
    else
      nRet = 100;
    rs.close();
    return nRet;
  }

  /**
   * Doubles single quotes so that the value stays one literal between quotes, for example 12'3
   * becomes 12''3; null passes through and is then concatenated as the text null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Looks up the row on a private connection with no transaction.
   */
  public int getInfo(String PolicyNo, String SerialNo) throws
      Exception {
    int nRet = 0;
    DbPool db = new DbPool();
    String strDSN = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(strDSN);
    try {
      nRet = getInfo(db, PolicyNo, SerialNo);
      db.close();
    }
    catch (Exception e) {
      db.close();
      throw e;
    }
    finally {
      db.close();
    }
    return nRet;
  }

  /**
   * open, fetch and close are empty and return immediately.
   */
  public void open(String conditions) {
    return;
  }

  public void fetch(int count) {
    return;
  }

  public void close() {
    return;
  }

  /**
   * whereClause is appended after WHERE as given, then the full statement goes through
   * SqlUtils.getWherePartForGetCount, and its result is what runs.
   */
  public int getCount(DbPool db, String whereClause) throws
      Exception {
    int nCount = 0;
    String sql = " SELECT COUNT(*) FROM PrpCPbatchTg WHERE " + whereClause;
    sql = SqlUtils.getWherePartForGetCount(sql);
    ResultSet rs = db.query(sql);
    // The single COUNT(*) row supplies the count; 0 is returned if no row comes back.
    if (rs.next()) {
      nCount = rs.getInt(1);
      rs.close();
    }
    return nCount;
  }

  public int getCount(String whereClause) throws
      Exception {
    int nCount = 0;
    DbPool db = new DbPool();
    String strDSN = SysConfig.getProperty("DDCCDATASOURCE");
    db.open(strDSN);
    try {
      nCount = getCount(db, whereClause);
      db.close();
    }
    catch (Exception e) {
      db.close();
      throw e;
    }
    finally {
      db.close();
    }
    return nCount;
  }

  /**
   * Runs findByConditions(db, ...) on its own connection and closes it before rethrowing SQL or
   * naming errors.
   */
  public Vector findByConditions(String conditions) throws
      Exception, SQLException,
      NamingException {
    Vector v = new Vector();
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      v = findByConditions(db, conditions);
      db.close();
    } catch (SQLException sqle) {
      db.close();
      throw sqle;
    } catch (NamingException ne) {
      db.close();
      throw ne;
    } finally {
      db.close();
    }
    return v;
  }

  /**
   * conditions is the complete query and is executed as is, so it must return every column read
   * below; each row becomes a new PrpCPbatchSchema, and no rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool db, String conditions) throws
      SQLException,
      NamingException {
    Vector v = new Vector();

    PrpCPbatchSchema schema = null;
    ResultSet rs = db.query(conditions);
    while (rs.next()) {
      schema = new PrpCPbatchSchema();
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setSerialNo(rs.getString("serialNo"));
      schema.setVisaCode(rs.getString("visaCode"));
      schema.setBillStartNo(rs.getString("billStartNo"));
      schema.setBillEndNo(rs.getString("billEndNo"));
      schema.setBillCount(rs.getString("billCount"));
      schema.setVisaStatus(rs.getString("visaStatus"));
      schema.setCurrency(rs.getString("currency"));
      schema.setSumAmount(rs.getString("sumAmount"));
      schema.setSumPremium(rs.getString("sumPremium"));
      schema.setFlag(rs.getString("flag"));

      v.add(schema);
    }
    rs.close();
    return v;
  }

  /**
   * Empty entry point that does nothing.
   */
  public static void main(String[] args) {
  }
}
