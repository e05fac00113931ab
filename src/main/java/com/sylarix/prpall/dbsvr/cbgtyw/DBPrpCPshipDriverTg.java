/*
 * Stores, updates, deletes and reads rows of the PrpCPshipDriverTg table, treating the inherited
 * schema fields as one row. Each operation has a form that works on a caller's DbPool inside the
 * caller's transaction. It also has a wrapper that opens a DbPool on the DDCCDATASOURCE data
 * source, runs that form, and commits, rolls back or simply closes. Insert and update send values
 * as prepared-statement parameters, including two date columns bound with setDateTime. Delete,
 * lookup and count splice their arguments into SQL text after escapeSqlValue doubles single
 * quotes. getInfo loads the matching row into this object, and findByConditions maps a caller's
 * query to a Vector of PrpCPshipDriverSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schematg.PrpCPshipDriverTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so its getters feed the bound parameters and its setters receive the
 * columns read back.
 */
public class DBPrpCPshipDriverTg extends PrpCPshipDriverTgSchema {
  public DBPrpCPshipDriverTg() {
  }

  //单引号转义，拼接到SQL字符串常量中使用
  private static String escapeSqlValue(String value) {
    // Doubles each single quote; for example, x'y becomes x''y, keeping the value inside its
    // quoted literal. A null stays null, and the callers' concatenation then produces the text
    // null inside the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  public void insert(DbPool pDbPool) throws Exception {   //事务中执行
    String sSQL = " Insert Into PrpCPshipDriverTg"
        + "( PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, "
        + "DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, "
        + "DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, "
        + "Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin)"
        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Parameter indexes start at 1 and advance once per bind. The sequence below must line up with
    // the 19 columns and 19 placeholders of the insert.
    int i = 1;
    pDbPool.prepareStatement(sSQL);
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setString(i++, this.getRiskCode());
    pDbPool.setLong(i++, this.getItemNo());
    pDbPool.setLong(i++, this.getSerialNo());
    pDbPool.setString(i++, this.getDriverName());
    pDbPool.setString(i++, this.getDriverSex());
    pDbPool.setString(i++, this.getDriverTypeCode());
    // Birthday and ReceiveLicenseDate are the only values sent through setDateTime. ItemNo,
    // SerialNo, DrivingYear and Quantity go through setLong, and the rest go as strings.
    pDbPool.setDateTime(i++, this.getBirthday());
    pDbPool.setString(i++, this.getDriverGrade());
    pDbPool.setString(i++, this.getDriverSeaRoute());
    pDbPool.setString(i++, this.getDrivingLicenseNo());
    pDbPool.setDateTime(i++, this.getReceiveLicenseDate());
    pDbPool.setString(i++, this.getDrivingShipType());
    pDbPool.setLong(i++, this.getDrivingYear());
    pDbPool.setString(i++, this.getChangelessFlag());
    pDbPool.setString(i++, this.getFlag());
    pDbPool.setLong(i++, this.getQuantity());
    pDbPool.setString(i++, this.getSeniorDriverOrigin());
    pDbPool.setString(i++, this.getMinorDriverOrigin());
    pDbPool.executePreparedUpdate();
    pDbPool.closePreparedStatement();
  }

  public void insert() throws Exception {   //自己处理事务
    DbPool lDbPool = new DbPool();
    // The pool is opened before the try block, so an open failure reaches the caller with nothing
    // begun and nothing to roll back.
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      insert(lDbPool);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      // On any failure the transaction is rolled back before the same exception is rethrown.
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public void delete(DbPool pDbPool, String pPolicyNo, String pSerialNo) throws
      Exception { //事务中执行
    // The keys are compared as quoted literals. For example, P2 and 1 produce Where PolicyNo =
    // 'P2' And SerialNo = '1', so only that one driver entry of the policy is removed.
    String sSQL = " Delete From PrpCPshipDriverTg Where PolicyNo = " + "'" +
        escapeSqlValue(pPolicyNo) + "'"
        + " And SerialNo = " + "'" + escapeSqlValue(pSerialNo) + "'";
    pDbPool.delete(sSQL);
  }

  public void delete(String pPolicyNo, String pSerialNo) throws Exception { //自己处理事务
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      // The delete runs inside its own transaction, so it is committed only if it completes.
      delete(lDbPool, pPolicyNo, pSerialNo);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public void update(DbPool pDbPool) throws Exception {   //事务中执行
    String sSQL = " Update PrpCPshipDriverTg"
        + " Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, "
        + "DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, "
        + "DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, "
        + "Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ?"
        + " Where PolicyNo = ?" + " And SerialNo = ?";
    // The update carries 21 parameters: 19 for the Set list and then 2 for the Where clause.
    int i = 1;
    pDbPool.prepareStatement(sSQL);
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setString(i++, this.getRiskCode());
    pDbPool.setLong(i++, this.getItemNo());
    pDbPool.setLong(i++, this.getSerialNo());
    pDbPool.setString(i++, this.getDriverName());
    pDbPool.setString(i++, this.getDriverSex());
    pDbPool.setString(i++, this.getDriverTypeCode());
    pDbPool.setDateTime(i++, this.getBirthday());
    pDbPool.setString(i++, this.getDriverGrade());
    pDbPool.setString(i++, this.getDriverSeaRoute());
    pDbPool.setString(i++, this.getDrivingLicenseNo());
    pDbPool.setDateTime(i++, this.getReceiveLicenseDate());
    pDbPool.setString(i++, this.getDrivingShipType());
    pDbPool.setLong(i++, this.getDrivingYear());
    pDbPool.setString(i++, this.getChangelessFlag());
    pDbPool.setString(i++, this.getFlag());
    pDbPool.setLong(i++, this.getQuantity());
    pDbPool.setString(i++, this.getSeniorDriverOrigin());
    pDbPool.setString(i++, this.getMinorDriverOrigin());
    // The Where keys come from the object's current PolicyNo and SerialNo. The row updated is
    // therefore the one keyed by the values being written, and the key columns receive their own
    // values again.
    pDbPool.setString(i++, this.getPolicyNo());
    pDbPool.setString(i++, this.getSerialNo());
    pDbPool.executePreparedUpdate();
    pDbPool.closePreparedStatement();
  }

  public void update() throws Exception {   //自己处理事务
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      lDbPool.beginTransaction();
      update(lDbPool);
      lDbPool.commitTransaction();
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.rollbackTransaction();
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
  }

  public int getInfo(DbPool pDbPool, String pPolicyNo, String pSerialNo
          ) throws Exception { //事务中执行
    int iReturnValue = 0;
    String strSQL = " Select * From PrpCPshipDriverTg" + " Where PolicyNo = " +
        "'" + escapeSqlValue(pPolicyNo) + "'"
        + " And SerialNo = " + "'" + escapeSqlValue(pSerialNo) + "'";
    ResultSet rs = pDbPool.query(strSQL);
    // Only the first matching row is read, and further matches are ignored. With no match, the
    // fields are left untouched and 100 is returned instead of 0.
    if (rs.next()) {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Integer columns are read with getInt and stored as text, so a SQL NULL arrives as "0" and
      // ItemNo 5 arrives as "5".
      this.setItemNo(rs.getInt("itemNo") + "");
      this.setSerialNo(rs.getInt("serialNo") + "");
      this.setDriverName(rs.getString("driverName"));
      this.setDriverSex(rs.getString("driverSex"));
      this.setDriverTypeCode(rs.getString("driverTypeCode"));
      // A date column becomes the text of java.sql.Date, such as 1980-03-15. A NULL date
      // concatenates to the text null.
      this.setBirthday(rs.getDate("birthday") + "");
      this.setDriverGrade(rs.getString("driverGrade"));
      this.setDriverSeaRoute(rs.getString("driverSeaRoute"));
      this.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
      this.setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
      this.setDrivingShipType(rs.getString("drivingShipType"));
      this.setDrivingYear(rs.getInt("drivingYear") + "");
      this.setChangelessFlag(rs.getString("changelessFlag"));
      this.setFlag(rs.getString("flag"));
      // Quantity is read as a string here, although it is written with setLong.
      this.setQuantity(rs.getString("quantity"));
      this.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
      this.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
      iReturnValue = 0;
    }
    else {
      iReturnValue = 100;
    }
    rs.close();
    return iReturnValue;
  }

  public int getInfo( String pPolicyNo, String pSerialNo) throws Exception { //自己处理事务
    int iReturnValue = 0;
    DbPool lDbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    lDbPool.open(strDataSource);

    try {
      // The read runs without beginning a transaction. The pool is closed whether the call returns
      // or throws.
      iReturnValue = getInfo(lDbPool, pPolicyNo, pSerialNo);
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
    return iReturnValue;
  }


  public void open( String sql) {
  }
  public void fetch( int i) {
  }
  public void close() {
  }
  public int getCount(DbPool pDbPool, String sWhere) throws Exception {  //事务中执行
    int iCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCPshipDriverTg WHERE "
        + sWhere;
    // The assembled statement goes through SqlUtils.getWherePartForGetCount, and the returned text
    // is what runs. sWhere is inserted as raw SQL, so the caller must quote and escape any
    // literals in it.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = pDbPool.query(strSQL);
    // A query that yields no row leaves the count at 0.
    if (rs.next()) {
      iCount = rs.getInt(1);
      rs.close();
    }
    return iCount;
  }
  public int getCount(String sWhere) throws Exception {    //自己处理事务
    int iCount = 0;
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      iCount = getCount(lDbPool, sWhere);
      lDbPool.close();
    }
    catch (Exception e) {
      lDbPool.close();
      throw e;
    }
    finally {
      lDbPool.close();
    }
    return iCount;
  }
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException,
      NamingException {   //自己处理事务
    Vector v = new Vector();
    DbPool lDbPool = new DbPool();
    lDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException get their own catch. Other exceptions still pass
      // through the finally block that closes the pool.
      v = findByConditions(lDbPool, strSQL);
      lDbPool.close();
    }
    catch (SQLException ex) {
      lDbPool.close();
      throw ex;
    }
    catch (NamingException ex) {
      lDbPool.close();
      throw ex;
    }
    finally {
      lDbPool.close();
    }
    return v;
  }

  public Vector findByConditions(DbPool pDbPool, String strSQL) throws
      SQLException, NamingException {   //事务中执行
    Vector v = new Vector();
    PrpCPshipDriverSchema lPrpCPshipDriverSchema = null;
    // strSQL must be a full query that returns each column read below by name. Every row produces
    // a fresh PrpCPshipDriverSchema, and no rows give an empty Vector.
    ResultSet rs = pDbPool.query(strSQL);
    while (rs.next()) {
      lPrpCPshipDriverSchema = new PrpCPshipDriverSchema();
      lPrpCPshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
      lPrpCPshipDriverSchema.setRiskCode(rs.getString("riskCode"));
      lPrpCPshipDriverSchema.setItemNo(rs.getInt("itemNo") + "");
      lPrpCPshipDriverSchema.setSerialNo(rs.getInt("serialNo") + "");
      lPrpCPshipDriverSchema.setDriverName(rs.getString("driverName"));
      lPrpCPshipDriverSchema.setDriverSex(rs.getString("driverSex"));
      lPrpCPshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));
      // The same conversions as in getInfo apply: dates become their text form or null, and NULL
      // integers become 0.
      lPrpCPshipDriverSchema.setBirthday(rs.getDate("birthday") + "");
      lPrpCPshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
      lPrpCPshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
      lPrpCPshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
      lPrpCPshipDriverSchema.setReceiveLicenseDate(rs.getDate(
          "receiveLicenseDate") + "");
      lPrpCPshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));
      lPrpCPshipDriverSchema.setDrivingYear(rs.getInt("drivingYear") + "");
      lPrpCPshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));
      lPrpCPshipDriverSchema.setFlag(rs.getString("flag"));
      lPrpCPshipDriverSchema.setQuantity(rs.getString("quantity"));
      lPrpCPshipDriverSchema.setSeniorDriverOrigin(rs.getString(
          "seniorDriverOrigin"));
      lPrpCPshipDriverSchema.setMinorDriverOrigin(rs.getString(
          "minorDriverOrigin"));
      v.add(lPrpCPshipDriverSchema);
    }
    rs.close();
    return v;

  }

  public static void main(String[] args) {
  }
}
