/*
 * Reads and writes rows of the PrpCPRiskFactorTg table, using the inherited
 * PrpCPRiskFactorTgSchema fields as the row. Each operation comes in two forms: one takes an open
 * DbPool and runs a single statement on it, and the other opens its own connection from the
 * DDCCDATASOURCE property, calls the first form and closes the connection. Inserts, updates and
 * deletes run inside a transaction that commits on success and rolls back on any exception. A row
 * is keyed by PolicyNo, RiskFactorType, ItemKindNo and RiskFactorCode. getInfo fills this object
 * from a row, while findByConditions builds separate PrpCPRiskFactorSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schematg.PrpCPRiskFactorTgSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPRiskFactorTg
    extends PrpCPRiskFactorTgSchema {
  public DBPrpCPRiskFactorTg() {
  }

  /**
   * Writes this object's seventeen fields as one new row on the caller's connection; the caller
   * owns the connection and any transaction, so nothing is committed here.
   */
  public void insert(DbPool db) throws
      Exception {
    String sql = " Insert Into PrpCPRiskFactorTg( " +
        "PolicyNo, RiskCode, RiskFactorType, RiskFactorCode, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag, Remark, RiskFactorKey) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Placeholders are 1-based and filled in the order of the column list, so adding a column
    // means adding a setter call at the same position.
    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, getPolicyNo());
    db.setString(index++, getRiskCode());
    db.setString(index++, getRiskFactorType());
    db.setString(index++, getRiskFactorCode());
    db.setString(index++, getItemKindNo());
    db.setString(index++, getKindCode());
    db.setString(index++, getCurrency());
    // Discount and TotalProfit are bound as their String.valueOf text, which leaves the conversion
    // to the column type to the database.
    db.setString(index++, String.valueOf(getDiscount()));
    db.setString(index++, String.valueOf(getTotalProfit()));
    db.setString(index++, getMinusFlag());
    db.setString(index++, getHandlerCode());
    db.setString(index++, getApproverCode());
    db.setString(index++, getOperatorCode());
    db.setString(index++, getInputDate());
    db.setString(index++, getFlag());
    db.setString(index++, getRemark());
    db.setString(index++, getRiskFactorKey());
    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Runs insert(db) in its own transaction on a new connection; on failure the insert is rolled
   * back and the original exception is rethrown.
   */
  public void insert() throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      insert(db);
      db.commitTransaction();

      db.close();
    }
    catch (Exception e) {
      db.rollbackTransaction();
      db.close();
      throw e;
    }
    finally {
      // The finally block closes the connection on every path once open has succeeded, after the
      // close calls in try or catch.
      db.close();
    }
  }

  /**
   * Removes the row matching all four key values; a key that matches nothing deletes nothing.
   */
  public void delete(DbPool db, String PolicyNo,
                     String RiskFactorType,
                     String ItemKindNo,
                     String RiskFactorCode) throws
      Exception {
    String sql = " Delete From PrpCPRiskFactorTg " +
        "Where PolicyNo = ?" + " And RiskFactorType = ?" +
        " And ItemKindNo = ?" + " And RiskFactorCode = ?";
    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, PolicyNo);
    db.setString(index++, RiskFactorType);
    db.setString(index++, ItemKindNo);
    db.setString(index++, RiskFactorCode);
    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Runs the same delete in its own transaction, which is committed on success or rolled back on
   * failure.
   */
  public void delete(String PolicyNo, String RiskFactorType,
                     String ItemKindNo,
                     String RiskFactorCode) throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      delete(db, PolicyNo, RiskFactorType, ItemKindNo, RiskFactorCode);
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
   * Overwrites every column, key columns included, of the row whose key equals this object's
   * current key fields.
   */
  public void update(DbPool db) throws
      Exception {
    String sql = " Update PrpCPRiskFactorTg Set " +
        "PolicyNo = ?," +
        " RiskCode = ?," +
        " RiskFactorType = ?," +
        " RiskFactorCode = ?," +
        " ItemKindNo = ?," +
        " KindCode = ?," +
        " Currency = ?," +
        " Discount = ?," +
        " TotalProfit = ?," +
        " MinusFlag = ?," +
        " HandlerCode = ?," +
        " ApproverCode = ?," +
        " OperatorCode = ?," +
        " InputDate = ?," +
        " Flag = ?," +
        " Remark = ?," +
        " RiskFactorKey = ?" +
        " Where " +
        " PolicyNo = ?" +
        " And RiskFactorType = ?" +
        " And ItemKindNo = ?" +
        " And RiskFactorCode = ?";
    int index = 1;
    db.prepareStatement(sql);
    db.setString(index++, getPolicyNo());
    db.setString(index++, getRiskCode());
    db.setString(index++, getRiskFactorType());
    db.setString(index++, getRiskFactorCode());
    db.setString(index++, getItemKindNo());
    db.setString(index++, getKindCode());
    db.setString(index++, getCurrency());
    db.setString(index++, String.valueOf(getDiscount()));
    db.setString(index++, String.valueOf(getTotalProfit()));
    db.setString(index++, getMinusFlag());
    db.setString(index++, getHandlerCode());
    db.setString(index++, getApproverCode());
    db.setString(index++, getOperatorCode());
    db.setString(index++, getInputDate());
    db.setString(index++, getFlag());
    db.setString(index++, getRemark());
    db.setString(index++, getRiskFactorKey());
    // The WHERE values come from the same getters as the SET values, so changing a key field
    // before calling update targets the new key: if PolicyNo is changed from P1 to P2, a row keyed
    // P1 is left as it was.
    db.setString(index++, getPolicyNo());
    db.setString(index++, getRiskFactorType());
    db.setString(index++, getItemKindNo());
    db.setString(index++, getRiskFactorCode());
    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Doubles each single quote so that a value stays one SQL string literal between quotes, for
   * example a'b becomes a''b; null stays null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public void update() throws
      Exception {
    DbPool db = new DbPool();
    db.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      db.beginTransaction();
      update(db);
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

  public int getInfo(DbPool db,
                     String PolicyNo, String RiskFactorType,
                     String ItemKindNo,
                     String RiskFactorCode) throws
      Exception {
    int nRet = 0;
    // Key values are embedded as quoted literals rather than bound; a null key becomes the text
    // null inside quotes, which matches only a stored string null.
    String sql = " Select * From PrpCPRiskFactorTg Where " +
        "PolicyNo = " + "'" + quoteLiteral(PolicyNo) + "'" +
        " And RiskFactorType = " + "'" + quoteLiteral(RiskFactorType) + "'" +
        " And ItemKindNo = " + "'" + quoteLiteral(ItemKindNo) + "'" +
        " And RiskFactorCode = " + "'" + quoteLiteral(RiskFactorCode) + "'";
    ResultSet rs = db.query(sql);
    // Only the first matching row is loaded into this object; the return code is 0 when a row is
    // found and 100 when none is, and in that case the fields are untouched.
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setRiskFactorType(rs.getString("riskFactorType"));
      setRiskFactorCode(rs.getString("riskFactorCode"));
      setItemKindNo(rs.getString("itemKindNo"));
      setKindCode(rs.getString("kindCode"));
      setCurrency(rs.getString("currency"));
      setDiscount(rs.getString("discount"));
      setTotalProfit(rs.getString("totalProfit"));
      setMinusFlag(rs.getString("minusFlag"));
      setHandlerCode(rs.getString("handlerCode"));
      setApproverCode(rs.getString("approverCode"));
      setOperatorCode(rs.getString("operatorCode"));
      // Concatenating with an empty string turns the java.sql.Date into its yyyy-mm-dd text, or
      // into the text null when the column is empty.
      setInputDate(rs.getDate("inputDate") + "");
      setFlag(rs.getString("flag"));
      setRemark(rs.getString("remark"));
      setRiskFactorKey(rs.getString("riskFactorKey"));

      nRet = 0;
    }
    else {
      nRet = 100;
    }
    rs.close();
    return nRet;
  }

  /**
   * Reads on its own connection with no transaction and returns the same 0 or 100 code.
   */
  public int getInfo(String PolicyNo, String RiskFactorType,
                     String ItemKindNo,
                     String RiskFactorCode) throws
      Exception {
    int nRet = 0;
    DbPool db = new DbPool();
    String strDSN = SysConst.getProperty("DDCCDATASOURCE");
    db.open(strDSN);
    try {
      nRet = getInfo(db, PolicyNo, RiskFactorType, ItemKindNo, RiskFactorCode);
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
   * open, fetch and close do nothing and return at once.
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
   * whereClause is appended verbatim after WHERE, so it must be a complete condition such as
   * PolicyNo = 'P1'; an empty string leaves WHERE with no condition.
   */
  public int getCount(DbPool db, String whereClause) throws
      Exception {
    int nCount = 0;
    String sql = " SELECT COUNT(*) FROM PrpCPRiskFactorTg WHERE " + whereClause;
    ResultSet rs = db.query(sql);
    // COUNT(*) yields one row, so the count is read from its first column; nCount stays 0 only if
    // no row comes back.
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
    String strDSN = SysConst.getProperty("DDCCDATASOURCE");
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
   * Opens its own connection for the query; SQLException and NamingException are rethrown after
   * closing, and any other exception reaches the caller after the finally close.
   */
  public Vector findByConditions(String conditions) throws
      Exception, SQLException,
      NamingException {
    Vector v = new Vector();
    DbPool db = new DbPool();
    db.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      v = findByConditions(db, conditions);
      db.close();
    }
    catch (SQLException sqle) {
      db.close();
      throw sqle;
    }
    catch (NamingException ne) {
      db.close();
      throw ne;
    }
    finally {
      db.close();
    }
    return v;
  }

  /**
   * conditions is run as the whole SQL statement, not as a WHERE fragment, so it must return every
   * column read below, as in Select * From PrpCPRiskFactorTg Where PolicyNo = 'P1'.
   */
  public Vector findByConditions(DbPool db, String conditions) throws
      SQLException,
      NamingException {
    Vector v = new Vector();

    PrpCPRiskFactorSchema schema = null;
    ResultSet rs = db.query(conditions);
    while (rs.next()) {
      // A fresh PrpCPRiskFactorSchema per row keeps the Vector entries independent; a query with
      // no rows gives an empty Vector.
      schema = new PrpCPRiskFactorSchema();
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setRiskFactorType(rs.getString("riskFactorType"));
      schema.setRiskFactorCode(rs.getString("riskFactorCode"));
      schema.setItemKindNo(rs.getString("itemKindNo"));
      schema.setKindCode(rs.getString("kindCode"));
      schema.setCurrency(rs.getString("currency"));
      schema.setDiscount(rs.getString("discount"));
      schema.setTotalProfit(rs.getString("totalProfit"));
      schema.setMinusFlag(rs.getString("minusFlag"));
      schema.setHandlerCode(rs.getString("handlerCode"));
      schema.setApproverCode(rs.getString("approverCode"));
      schema.setOperatorCode(rs.getString("operatorCode"));
      schema.setInputDate(rs.getDate("inputDate") + "");
      schema.setFlag(rs.getString("flag"));
      schema.setRemark(rs.getString("remark"));
      schema.setRiskFactorKey(rs.getString("riskFactorKey"));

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
