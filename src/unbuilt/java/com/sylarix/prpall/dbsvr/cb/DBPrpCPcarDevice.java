/*
 * Maps rows of PrpCPcarDevice, matched by PolicyNo and SerialNo, onto the fields inherited from
 * PrpCPcarDeviceSchema. Methods that take a DbPool only run their statement and leave the
 * transaction and closing to the caller. Their twins without a pool open one on the data source
 * named by the DDCCDATASOURCE setting, wrap writes in a transaction and close the pool on every
 * path. Reads turn numeric and date columns into strings before passing them to the schema
 * setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPcarDevice extends PrpCPcarDeviceSchema{
   //constructor
  public DBPrpCPcarDevice() {
  }
  
  /**
   * The twelve setters follow the column list order exactly. ItemNo, SerialNo and Quantity are
   * bound as longs, the two prices as doubles, and BuyDate, the last column, through setDateTime.
   */
  public void insert(DbPool dbpool) throws Exception{

    String strSQL
        = " Insert Into PrpCPcarDevice( PolicyNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity, PurchasePrice, ActualValue, Remark, Flag, BuyDate) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setLong(i++, this.getItemNo());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.setString(i++, this.getDeviceName());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setLong(i++, this.getQuantity());
    dbpool.setDouble(i++, this.getPurchasePrice());
    dbpool.setDouble(i++, this.getActualValue());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getFlag());
    dbpool.setDateTime(i++, this.getBuyDate());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Commits after a successful insert. Any exception rolls back and is rethrown, and the finally
   * block closes the pool.
   */
  public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * Binds the keys as strings. ItemNo is not part of the condition, so every row sharing this
   * PolicyNo and SerialNo is deleted together, whatever its item number.
   */
  public void delete(DbPool dbpool, String strPolicyNo, String strSerialNo) throws Exception {

    String strSQL = " Delete From PrpCPcarDevice Where PolicyNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, strPolicyNo);
    dbpool.setString(2, strSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void delete(String strPolicyNo, String strSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool,strPolicyNo, strSerialNo);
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
   * The WHERE keys are read from the same getters as the SET values, so the statement matches the
   * rows holding this object's current PolicyNo and SerialNo. Like delete, it ignores ItemNo, so
   * every row sharing those two keys gets the same twelve values.
   */
  public void update(DbPool dbpool) throws Exception{
    String strSQL
        = " Update PrpCPcarDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DeviceName = ?, Currency = ?, Quantity = ?, PurchasePrice = ?, ActualValue = ?, Remark = ?, Flag = ?, BuyDate = ? Where PolicyNo = ? And SerialNo = ?";
    int i = 0;
    dbpool.prepareStatement(strSQL);
    i = 1;
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setLong(i++, this.getItemNo());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.setString(i++, this.getDeviceName());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setLong(i++, this.getQuantity());
    dbpool.setDouble(i++, this.getPurchasePrice());
    dbpool.setDouble(i++, this.getActualValue());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getFlag());
    dbpool.setDateTime(i++, this.getBuyDate());
    // Parameters 13 and 14 belong to the WHERE clause, after the twelve SET values.
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transaction wrapper as insert(): commit, or roll back and rethrow, then close.
   */
  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

  /**
   * Copies the first matching row into this object and returns 0, or returns 100 with the fields
   * unchanged. It embeds the keys as quoted literals after escapeSqlLiteral, so a null key becomes
   * the text null.
   */
  public int getInfo(DbPool dbpool, String strPolicyNo, String strSerialNo) throws Exception {

    int intResult = 0;
    StringBuilder strBuilder = new StringBuilder(" Select * From PrpCPcarDevice Where ");
    strBuilder.append("PolicyNo = '").append(escapeSqlLiteral(strPolicyNo)).append("'");
    strBuilder.append(" And SerialNo = ").append("'").append(escapeSqlLiteral(strSerialNo)).append("'");

    ResultSet rs = dbpool.query(strBuilder.toString());
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      // Numeric columns come back through getInt or getDouble and become text by concatenation: a
      // quantity of 3 gives "3", and a price of 1500 gives "1500.0". An SQL NULL in these columns
      // reads as 0 or 0.0, not null.
      setItemNo("" + rs.getInt("itemNo"));
      setSerialNo("" + rs.getInt("serialNo"));
      setDeviceName(rs.getString("deviceName"));
      setCurrency(rs.getString("currency"));
      setQuantity("" + rs.getInt("quantity"));
      setPurchasePrice("" + rs.getDouble("purchasePrice"));
      setActualValue("" + rs.getDouble("actualValue"));
      setRemark(rs.getString("remark"));
      setFlag(rs.getString("flag"));
      // getDate drops any time of day, and its text form is year-month-day. A NULL column turns
      // into the four-letter text null.
      setBuyDate("" + rs.getDate("buyDate"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * Reads through its own pool, without a transaction, and returns the same 0 or 100 code.
   */
  public int getInfo(String strPolicyNo, String strSerialNo) throws Exception {

    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool,strPolicyNo, strSerialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strWhere) {
  }

  public void fetch(int iRead) {
  }

  public void close() {
  }

  /**
   * Appends strWhere raw after WHERE, so it must be a complete condition. The statement passes
   * through SqlUtils.getWherePartForGetCount before running, and 0 is returned when no row comes
   * back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    int intCount = 0;
    StringBuilder strBuilder = new StringBuilder(" SELECT COUNT(*) FROM PrpCPcarDevice WHERE ");
    strBuilder.append(strWhere);

    String strSql = SqlUtils.getWherePartForGetCount(strBuilder.toString());

    ResultSet rs = dbpool.query(strSql);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {

    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Opens no transaction for this read. Besides the two named catch blocks, the finally block
   * closes the pool whatever is thrown.
   */
  public Vector findByConditions(String strSql) throws
      Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSql);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * strSql must be a full SELECT that names every column read below. Rows become new
   * PrpCPcarDeviceSchema objects in result order, with the same string conversions as getInfo; an
   * empty result yields an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSql) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpCPcarDeviceSchema schemaPrpCPcarDevice = null;

    ResultSet rs = dbpool.query(strSql);

    while (rs.next()) {
     schemaPrpCPcarDevice = new PrpCPcarDeviceSchema();
      schemaPrpCPcarDevice.setPolicyNo(rs.getString("policyNo"));
      schemaPrpCPcarDevice.setRiskCode(rs.getString("riskCode"));
      schemaPrpCPcarDevice.setItemNo("" + rs.getInt("itemNo"));
      schemaPrpCPcarDevice.setSerialNo("" + rs.getInt("serialNo"));
      schemaPrpCPcarDevice.setDeviceName(rs.getString("deviceName"));
      schemaPrpCPcarDevice.setCurrency(rs.getString("currency"));
      schemaPrpCPcarDevice.setQuantity("" + rs.getInt("quantity"));
      schemaPrpCPcarDevice.setPurchasePrice("" + rs.getDouble("purchasePrice"));
      schemaPrpCPcarDevice.setActualValue("" + rs.getDouble("actualValue"));
      schemaPrpCPcarDevice.setRemark(rs.getString("remark"));
      schemaPrpCPcarDevice.setFlag(rs.getString("flag"));
      schemaPrpCPcarDevice.setBuyDate("" + rs.getDate("buyDate"));
      vector.add(schemaPrpCPcarDevice);
    } // end of while
    rs.close();

    return vector;
  }

  /**
   * Doubles every single quote so the value fits inside a quoted literal: AB'C becomes AB''C. A
   * null value stays null.
   */
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
