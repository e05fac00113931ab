/*
 * Reads and writes rows of the PrpCcarDevice table, with the row's columns held in the fields
 * inherited from PrpCcarDeviceSchema. Each operation has two forms. One runs a single statement on
 * the caller's DbPool. The other opens its own pool from the DDCCDATASOURCE property, wraps any
 * write in a transaction, and closes the pool. Rows are addressed by PolicyNo and SerialNo. Reads
 * turn numeric and date columns into their string form before passing them to the schema setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpCcarDevice extends PrpCcarDeviceSchema {

  /**
   * Binds the twelve values in column-list order. ItemNo, SerialNo and Quantity are bound as
   * longs, PurchasePrice and ActualValue as doubles, and BuyDate through setDateTime. The commit
   * is left to whoever owns p_dbPool.
   */
  public void insert(DbPool p_dbPool) throws Exception {
    String l_strSql = " Insert Into PrpCcarDevice( PolicyNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity, PurchasePrice, ActualValue, Remark, Flag, BuyDate) values(?,?,?,?,?,?,?,?,?,?,?,?)";

    int l_intNo = 1;
    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setString(l_intNo++, this.getRiskCode());
    p_dbPool.setLong(l_intNo++, this.getItemNo());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.setString(l_intNo++, this.getDeviceName());
    p_dbPool.setString(l_intNo++, this.getCurrency());
    p_dbPool.setLong(l_intNo++, this.getQuantity());
    p_dbPool.setDouble(l_intNo++, this.getPurchasePrice());
    p_dbPool.setDouble(l_intNo++, this.getActualValue());
    p_dbPool.setString(l_intNo++, this.getRemark());
    p_dbPool.setString(l_intNo++, this.getFlag());
    p_dbPool.setDateTime(l_intNo++, this.getBuyDate());
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();
  }

  /**
   * Inserts on a pool of its own inside a transaction. Any exception rolls the insert back and is
   * rethrown, and the finally block closes the pool on both paths.
   */
  public void insert() throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.insert(l_dbPool);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Deletes all rows matching both keys, which are bound as strings. Matching no row raises no
   * exception here.
   */
  public void delete(DbPool p_dbPool, String m_strPolicyNo, String m_strSerialNo) throws Exception {

    String l_strSql = " Delete From PrpCcarDevice Where PolicyNo = ? And SerialNo = ?";

    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(1, m_strPolicyNo);
    p_dbPool.setString(2, m_strSerialNo);
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();

  }

  /**
   * Uses the same transaction and rollback wrapper as insert(), here around the keyed delete.
   */
  public void delete(String m_strPolicyNo, String m_strSerialNo) throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.delete(l_dbPool, m_strPolicyNo, m_strSerialNo);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Placeholders 13 and 14 repeat this object's PolicyNo and SerialNo for the Where clause. The
   * matched row is therefore the one already holding these keys, and the update rewrites only its
   * other ten columns in effect.
   */
  public void update(DbPool p_dbPool) throws Exception {

    String l_strSql = " Update PrpCcarDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DeviceName = ?, Currency = ?, Quantity = ?, PurchasePrice = ?, ActualValue = ?, Remark = ?, Flag = ?, BuyDate = ? Where PolicyNo = ? And SerialNo = ?";

    int l_intNo = 1;
    p_dbPool.prepareStatement(l_strSql);
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setString(l_intNo++, this.getRiskCode());
    p_dbPool.setLong(l_intNo++, this.getItemNo());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.setString(l_intNo++, this.getDeviceName());
    p_dbPool.setString(l_intNo++, this.getCurrency());
    p_dbPool.setLong(l_intNo++, this.getQuantity());
    p_dbPool.setDouble(l_intNo++, this.getPurchasePrice());
    p_dbPool.setDouble(l_intNo++, this.getActualValue());
    p_dbPool.setString(l_intNo++, this.getRemark());
    p_dbPool.setString(l_intNo++, this.getFlag());
    p_dbPool.setDateTime(l_intNo++, this.getBuyDate());
    p_dbPool.setString(l_intNo++, this.getPolicyNo());
    p_dbPool.setLong(l_intNo++, this.getSerialNo());
    p_dbPool.executePreparedUpdate();
    p_dbPool.closePreparedStatement();
  }

  /**
   * Runs update(DbPool) in its own transaction, which is rolled back and rethrown on failure.
   */
  public void update() throws Exception {
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      l_dbPool.beginTransaction();
      this.update(l_dbPool);
      l_dbPool.commitTransaction();
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.rollbackTransaction();
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
  }

  /**
   * Escapes quotes in both keys and embeds them in the query text. On a hit it fills this object
   * from the first row and returns 0, and with no row it returns 100. Numbers pass through getInt
   * or getDouble and are then turned into text: a quantity of 3 becomes "3", and a price of 12.5
   * becomes "12.5". By JDBC rules a SQL NULL in those columns reads as 0, giving "0" or "0.0". A
   * null buyDate becomes the text "null", and a present date is written as yyyy-mm-dd.
   */
  public int getInfo(DbPool p_dbPool, String m_strPolicyNo, String m_strSerialNo) throws Exception {
    int l_intReturn = 0;
    String l_strSql = new StringBuilder(" Select * From PrpCcarDevice Where PolicyNo = '").append(quoteLiteral(m_strPolicyNo)).append(
        "'").append(" And SerialNo = ").append("'").append(quoteLiteral(m_strSerialNo)).append("'").toString();

    ResultSet l_rs = p_dbPool.query(l_strSql);
    if (l_rs.next()) {
      this.setPolicyNo(l_rs.getString("policyNo"));
      this.setRiskCode(l_rs.getString("riskCode"));
      this.setItemNo(l_rs.getInt("itemNo") + "");
      this.setSerialNo(l_rs.getInt("serialNo") + "");
      this.setDeviceName(l_rs.getString("deviceName"));
      this.setCurrency(l_rs.getString("currency"));
      this.setQuantity(l_rs.getInt("quantity") + "");
      this.setPurchasePrice(l_rs.getDouble("purchasePrice") + "");
      this.setActualValue(l_rs.getDouble("actualValue") + "");
      this.setRemark(l_rs.getString("remark"));
      this.setFlag(l_rs.getString("flag"));
      this.setBuyDate(l_rs.getDate("buyDate") + "");
      l_intReturn = 0;
    }
    else {
      l_intReturn = 100;
    }
    l_rs.close();
    return l_intReturn;
  }

  /**
   * Doubling single quotes keeps them inside the quoted literal, and null is returned as null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Opens its own pool only to read and returns getInfo's 0 or 100.
   */
  public int getInfo(String m_strPolicyNo, String m_strSerialNo) throws Exception {
    int l_intReturn = 0;
    DbPool l_dbPool = new DbPool();
    String ddccdatasoure = SysConfig.getProperty("DDCCDATASOURCE");
    l_dbPool.open(ddccdatasoure);
    try {
      l_intReturn = this.getInfo(l_dbPool, m_strPolicyNo, m_strSerialNo);
      l_dbPool.close();
    }
    catch (Exception ex) {

      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
    return l_intReturn;
  }

  public void open(String m_strWhere) {
  }

  public void fetch(int m_intPageCount) {
  }

  public void close() {
  }

  /**
   * The where text is used exactly as given and then passed through
   * SqlUtils.getWherePartForGetCount. The method returns the count from the first column, or 0 if
   * the query yields no row.
   */
  public int getCount(DbPool p_dbPool, String m_strWhere) throws Exception {
    String l_strSql = "";
    int l_intReturn = 0;
    l_strSql = new StringBuilder(" SELECT COUNT(*) FROM PrpCcarDevice WHERE ").append(m_strWhere).toString();
    l_strSql = SqlUtils.getWherePartForGetCount(l_strSql);
    ResultSet l_rs = p_dbPool.query(l_strSql);
    if (l_rs.next()) {
      l_intReturn = l_rs.getInt(1);
      l_rs.close();
    }
    return l_intReturn;
  }

  /**
   * Opens its own pool for the count and closes it in finally, whether the count succeeds or
   * throws.
   */
  public int getCount(String m_strWhere) throws Exception {
    int count = 0;
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      count = this.getCount(l_dbPool, m_strWhere);
      l_dbPool.close();
    }
    catch (Exception ex) {
      l_dbPool.close();
      throw ex;
    }
    finally {
      l_dbPool.close();
    }
    return count;

  }

  /**
   * Closes the pool before rethrowing SQLException or NamingException, and the finally block
   * closes it for every other outcome.
   */
  public Vector findByConditions(String p_strConditions) throws Exception, java.sql.SQLException,
                                                               javax.naming.NamingException {
    Vector vt = new Vector();
    DbPool l_dbPool = new DbPool();
    l_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vt = this.findByConditions(l_dbPool, p_strConditions);
      l_dbPool.close();
    }
    catch (java.sql.SQLException se) {
      l_dbPool.close();
      throw se;
    }
    catch (javax.naming.NamingException ne) {
      l_dbPool.close();
      throw ne;
    }
    finally {
      l_dbPool.close();
    }
    return vt;
  }

  /**
   * Executes strCondition as a complete SELECT. Each row builds a fresh PrpCcarDeviceSchema using
   * the same int, double and date-to-text conversions as getInfo. An empty result gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool p_dbPool, String strCondition) throws java.sql.SQLException,
                                                                              javax.naming.NamingException {
    Vector vt = new Vector();
    PrpCcarDeviceSchema l_PrpCcarDeviceSchema = null;
    ResultSet l_rs = p_dbPool.query(strCondition);
    while (l_rs.next()) {
      l_PrpCcarDeviceSchema = new PrpCcarDeviceSchema();
      l_PrpCcarDeviceSchema.setPolicyNo(l_rs.getString("policyNo"));
      l_PrpCcarDeviceSchema.setRiskCode(l_rs.getString("riskCode"));
      l_PrpCcarDeviceSchema.setItemNo(l_rs.getInt("itemNo") + "");
      l_PrpCcarDeviceSchema.setSerialNo(l_rs.getInt("serialNo") + "");
      l_PrpCcarDeviceSchema.setDeviceName(l_rs.getString("deviceName"));
      l_PrpCcarDeviceSchema.setCurrency(l_rs.getString("currency"));
      l_PrpCcarDeviceSchema.setQuantity(l_rs.getInt("quantity") + "");
      l_PrpCcarDeviceSchema.setPurchasePrice(l_rs.getDouble("purchasePrice") + "");
      l_PrpCcarDeviceSchema.setActualValue(l_rs.getDouble("actualValue") + "");
      l_PrpCcarDeviceSchema.setRemark(l_rs.getString("remark"));
      l_PrpCcarDeviceSchema.setFlag(l_rs.getString("flag"));
      l_PrpCcarDeviceSchema.setBuyDate(l_rs.getDate("buyDate") + "");
      vt.add(l_PrpCcarDeviceSchema);
    }
    l_rs.close();
    return vt;
  }

  public static void main(String[] args) {

  }

}
