/*
 * Moves rows of the PrpCPitemDevice table to and from the fields inherited from
 * PrpCPitemDeviceSchema through insert, update, delete, single-row load, count and multi-row
 * query. Each operation comes as a pair: one form runs on a DbPool the caller has already opened
 * and owns, and the other opens its own connection from the DDCCDATASOURCE setting, hands it to
 * the first form and closes it in a finally block. Write wrappers also begin, commit and roll back
 * a transaction. A row is addressed by PolicyNo plus ItemNo. Reads turn numeric and date columns
 * into strings before calling the setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 承保信息</p>
 * <p>Description: 承保信息</p>
 * <p>Table: PrpCPitemDevice </p>
 */
public class DBPrpCPitemDevice extends PrpCPitemDeviceSchema {
  public DBPrpCPitemDevice() {
  }

  /**
   * 使用数据库连接池(DbPool)插入PrpCPitemDevice数据
   * @params pl 数据库连接池对象
   * @exception 发生任何错误(可能是数据库的，或其他错误)
   */
  public void insert(DbPool pl) throws Exception {
    // The 32 columns are listed in the same order as the setters below. Adding or moving a column
    // means changing this list, the placeholder count and the bind sequence together, or values
    // land in the wrong columns.
    String strSQL =
        " Insert Into PrpCPitemDevice( " +
        "PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNO, yearoldRate, GPS, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene,FuelCode)"+
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // i is the 1-based JDBC parameter index and advances after each bind, so it reaches 33 once
    // FuelCode is bound.
    int i = 1;
    // The statement must be prepared on the pool before any setX call, and it is closed after the
    // update. Binding itself does not commit; commit is left to whoever owns the transaction.
    pl.prepareStatement(strSQL);
    pl.setString(i++, this.getPolicyNo());
    pl.setString(i++, this.getRiskCode());
    pl.setLong(i++, this.getItemNo());
    pl.setString(i++, this.getDeviceNo());
    pl.setString(i++, this.getModel());
    pl.setString(i++, this.getMakeFactory());
    pl.setString(i++, this.getMakeYear());
    pl.setString(i++, this.getFuelName());
    pl.setDouble(i++, this.getPreUseTemperature());
    pl.setDouble(i++, this.getRealUseTemperature());
    pl.setDouble(i++, this.getPreUsePressure());
    pl.setDouble(i++, this.getRealUsePressure());
    pl.setDouble(i++, this.getCapacity());
    // Dates go through setDateTime, while temperatures, pressure, capacity and the rate fields use
    // setDouble, matching the numeric types the schema getters return.
    pl.setDateTime(i++, this.getUseDate());
    pl.setString(i++, this.getUsage());
    pl.setString(i++, this.getRemark());
    pl.setString(i++, this.getFlag());
    pl.setString(i++, this.getDeviceName());
    pl.setDateTime(i++, this.getMakeDate());
    pl.setString(i++, this.getHolder());
    pl.setString(i++, this.getPawner());
    pl.setString(i++, this.getEngineNo());
    pl.setString(i++, this.getUnderpanNo());
    pl.setString(i++, this.getFrameNo());
    pl.setDouble(i++, this.getYearoldRate());
    pl.setString(i++, this.getGPS());
    pl.setString(i++, this.getDeviceType());
    pl.setString(i++, this.getProductType());
    // policyNumber is bound as an int, while the two "Gene" fields that follow are bound as
    // doubles.
    pl.setInt(i++, this.getPolicyNumber());
    pl.setDouble(i++,this.getPolicyNumberGene());
    pl.setDouble(i++,this.getPolicyProductGene());
    pl.setString(i++,this.getFuelCode());
    pl.executePreparedUpdate();
    pl.closePreparedStatement();
  }

  /**
   * 使用数据库连接池(DbPool)插入PrpCPitemDevice数据
   * @params 无
   * @exception 发生任何错误(可能是数据库的，或其他错误)
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    // The data source name comes from configuration on every call, so each self-contained method
    // opens a fresh connection rather than reusing one.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    // 事务提交
    try {
      // The insert runs inside its own transaction. If any bind or the execute throws, the catch
      // block rolls back and rethrows, so no partial row is committed.
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception ex) { // 如果发生任何错误，回滚并抛出异常
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally {
      // The finally block runs on both the success and the failure path, so the connection is
      // released whichever way the try ends.
      dbPool.close(); // 最后关闭数据库连接
    }
  }

 /**
   * 删除
   * @params dbPool 数据库连接池对象
   * @params strPolicyNo
   * @params strItemNo
   */
  public void delete(DbPool dbPool,String strPolicyNo,String strItemNo) throws Exception {
    // Both keys are written into the SQL text as quoted literals after escapeSql doubles any
    // single quote. ItemNo is compared as a quoted string here, while insert and update bind it
    // with setLong.
    String strSQL = new StringBuilder(
    " Delete From PrpCPitemDevice Where PolicyNo = ").append("'").append(escapeSql(strPolicyNo)).append("'").append(" And ItemNo = ").append("'").append(escapeSql(strItemNo)).append("'").toString();
    // Every row matching the key pair is removed in one call, and an empty match is not treated as
    // an error here.
    dbPool.delete(strSQL);
  }
  /**
   * 删除
   * @params strPolicyNo
   * @params strItemNo
   */
  public void delete(String strPolicyNo,String strItemNo) throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      // As with insert, the delete is committed only if it completes, and an exception triggers
      // rollback before it is rethrown to the caller.
      dbPool.beginTransaction();
      delete(dbPool,strPolicyNo,strItemNo);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception ex) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close();
    }

  }

  /**
   * 使用数据库连接池(DbPool)update数据
   * @params dbPool 数据库连接池对象
   * @exception 发生任何错误(可能是数据库的，或其它错误)
   */
  public void update(DbPool dbPool) throws Exception {
    // This statement has 34 placeholders: the 32 SET values, then PolicyNo and ItemNo for the
    // WHERE clause.
    String strSQL =
    	" Update PrpCPitemDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?, Holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?, GPS = ?, DeviceType = ?, ProductType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ?, FuelCode = ? Where PolicyNo = ? And ItemNo = ?";
    int i = 1;
    dbPool.prepareStatement(strSQL);
    dbPool.setString(i++, this.getPolicyNo());
    dbPool.setString(i++, this.getRiskCode());
    dbPool.setLong(i++, this.getItemNo());
    dbPool.setString(i++, this.getDeviceNo());
    dbPool.setString(i++, this.getModel());
    dbPool.setString(i++, this.getMakeFactory());
    dbPool.setString(i++, this.getMakeYear());
    dbPool.setString(i++, this.getFuelName());
    dbPool.setDouble(i++, this.getPreUseTemperature());
    dbPool.setDouble(i++, this.getRealUseTemperature());
    dbPool.setDouble(i++, this.getPreUsePressure());
    dbPool.setDouble(i++, this.getRealUsePressure());
    dbPool.setDouble(i++, this.getCapacity());
    dbPool.setDateTime(i++, this.getUseDate());
    dbPool.setString(i++, this.getUsage());
    dbPool.setString(i++, this.getRemark());
    dbPool.setString(i++, this.getFlag());
    dbPool.setString(i++, this.getDeviceName());
    dbPool.setDateTime(i++, this.getMakeDate());
    dbPool.setString(i++, this.getHolder());
    dbPool.setString(i++, this.getPawner());
    dbPool.setString(i++, this.getEngineNo());
    dbPool.setString(i++, this.getUnderpanNo());
    dbPool.setString(i++, this.getFrameNo());
    dbPool.setDouble(i++, this.getYearoldRate());
    dbPool.setString(i++, this.getGPS());
    dbPool.setString(i++, this.getDeviceType());
    dbPool.setString(i++, this.getProductType());
    dbPool.setInt(i++, this.getPolicyNumber());
    dbPool.setDouble(i++,this.getPolicyNumberGene());
    dbPool.setDouble(i++,this.getPolicyProductGene());    
    dbPool.setString(i++,this.getFuelCode());
    // Index 33 and 34 take the key from the same getters used in the SET list. The row updated is
    // therefore the one whose key equals the object's current PolicyNo and ItemNo, and this method
    // cannot move a row to a new key.
    dbPool.setString(i++, this.getPolicyNo());
    dbPool.setLong(i++, this.getItemNo());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  /**
   * 使用数据库连接池(DbPool)update数据
   * @params 无
   * @exception 发生任何错误(可能是数据库的，或其它错误)
   */
  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      // The update commits only when executePreparedUpdate returns normally; any exception rolls
      // it back and is rethrown.
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception ex) {
      //如果发生任何错误，回滚并抛出异常
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close(); // 最后关闭数据库连接
    }
  }

  /**
   * 获取这个实例的所有属性值
   * @params dbPool 数据库连接池对象
   * @params strPolicyNo 保单号
   * @params strItemNo
   */
  public int getInfo(DbPool dbPool, String strPolicyNo,String strItemNo) throws Exception {
    // The return code is 0 when a row was found and loaded, and 100 when none matched, so callers
    // must check it rather than expect an exception for a missing row.
    int intResult = 0;
    String strSQL =
        new StringBuilder(" Select * From PrpCPitemDevice Where PolicyNo = ").append("'").append(escapeSql(strPolicyNo)).append("'").append(" And ItemNo = ").append("'").append(escapeSql(strItemNo)).append("'").toString();

    // Only the first matching row is read; any further rows with the same key are ignored.
    ResultSet rst = dbPool.query(strSQL);
    if (rst.next()) {
      this.setPolicyNo(rst.getString("policyNo"));
      this.setRiskCode(rst.getString("riskCode"));
      // Numbers are turned into strings by appending "" because the setters take strings. Under
      // JDBC a SQL NULL read by getInt or getDouble comes back as 0, so a null ItemNo is stored as
      // "0" and a null capacity as "0.0".
      this.setItemNo(rst.getInt("itemNo") + "");
      this.setDeviceNo(rst.getString("deviceNo"));
      this.setModel(rst.getString("model"));
      this.setMakeFactory(rst.getString("makeFactory"));
      this.setMakeYear(rst.getString("makeYear"));
      this.setFuelName(rst.getString("fuelName"));
      this.setPreUseTemperature(rst.getDouble("preUseTemperature") + "");
      this.setRealUseTemperature(rst.getDouble("realUseTemperature") + "");
      this.setPreUsePressure(rst.getDouble("preUsePressure") + "");
      this.setRealUsePressure(rst.getDouble("realUsePressure") + "");
      this.setCapacity(rst.getDouble("capacity") + "");
      // getDate returns null for a NULL column, and concatenating null with "" gives the
      // four-character string "null", so an empty UseDate or MakeDate reaches the setter as
      // "null".
      this.setUseDate(rst.getDate("useDate") + "");
      this.setUsage(rst.getString("usage"));
      this.setRemark(rst.getString("remark"));
      this.setFlag(rst.getString("flag"));
      this.setDeviceName(rst.getString("devicename"));
      this.setMakeDate(rst.getDate("makedate") + "");
      this.setHolder(rst.getString("holder"));
      this.setPawner(rst.getString("pawner"));
      this.setEngineNo(rst.getString("engineNo"));
      this.setUnderpanNo(rst.getString("underpanNo"));
      this.setFrameNo(rst.getString("frameNo"));
      this.setYearoldRate(rst.getDouble("yearoldRate") + "");
      this.setGPS(rst.getString("gps"));
      this.setDeviceType(rst.getString("deviceType"));
      this.setProductType(rst.getString("productType"));
      this.setPolicyNumber(rst.getInt("policyNumber") + "");
      this.setPolicyNumberGene(rst.getDouble("policyNumberGene") + "");
      this.setPolicyProductGene(rst.getDouble("policyProductGene") + "");
      // FuelCode is passed straight through, so a NULL column reaches the setter as a Java null
      // here.
      this.setFuelCode(rst.getString("FuelCode"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    // The result set is closed only on the normal path. If a getter throws, the exception skips
    // this line and goes up to the caller.
    rst.close();
    return intResult;
  }

  /**
   * 获取这个实例的所有属性值
   * @params strPolicyNo 保单号
   * @params strItemNo
   */
  public int getInfo(String strPolicyNo,String strItemNo) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    // Reads open no transaction. The connection is closed on every path by the finally block, and
    // 0 or 100 from the inner call is returned unchanged.
    try {
      intResult = getInfo(dbPool, strPolicyNo,strItemNo);
      dbPool.close();
    } catch (Exception ex) {
      //如果发生任何错误，关闭连接并抛出异常
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close(); // 最后关闭数据库连接
    }
    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int cursorType) {
  }

  public void close() {
  }

  /**
   * 获取符合条件的记录的个数
   * @params dbPool 连接池
   * @params 组成的Where条件
   */
  public int getCount(DbPool dbPool, String strWherePart) throws Exception {
    int intCount = 0;
    // strWherePart is appended as given, without escapeSql, so the caller builds the whole
    // condition, for example "PolicyNo = 'P1' And ItemNo = '2'".
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemDevice WHERE ").append(
        strWherePart).toString();

    // The assembled statement is passed through SqlUtils.getWherePartForGetCount before it is run,
    // and the query uses whatever text that call returns.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rst = dbPool.query(strSQL);
    if (rst.next()) {
      // COUNT(*) yields one row, and its first column is the count. If next() returned false, the
      // 0 set above is returned.
      intCount = rst.getInt(1);
      rst.close();
    }
    return intCount;
  }

  /**
   * 获取符合条件的记录的个数
   * @params 组成的Where条件
   */
  public int getCount(String strWherePart) throws Exception {
    int intCount = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      // The count comes from the pooled variant on a connection opened here and closed on every
      // path.
      intCount = getCount(dbPool, strWherePart);
      dbPool.close();
    } catch (Exception ex) {
      dbPool.close();
      throw ex;
    } finally {
      dbPool.close(); // 最后关闭数据库连接
    }
    return intCount;
  }

  /**
   * 取得对象数组。
   * @params 完整的查询SQL语句
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    // The caller supplies a complete SELECT. Every column read in the pooled variant must appear
    // in it by name, or getString and getDouble will fail on the missing label.
    dbPool.open(strDataSource);
    try {
      vector = findByConditions(dbPool, strSQL);
      dbPool.close();
    } catch (SQLException ex) {
      dbPool.close();
      throw ex;
    } catch (NamingException ex1) {
      dbPool.close();
      throw ex1;
    } finally {
      dbPool.close(); // 最后关闭数据库连接
    }
    return vector;
  }

  /**
   * 取得对象数组。
   * @params dbPool 数据库连接池对象
   * @params 完整的查询SQL语句
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws
      SQLException, NamingException {
    // An empty Vector is returned when no rows match, never null.
    Vector vtResults = new Vector();
    PrpCPitemDeviceSchema schemaO = null;
    ResultSet rstResult = dbPool.query(strSQL);
    while (rstResult.next()) {
      // A new schema object is made for each row, so the elements of the Vector share no state
      // with each other or with this object.
      schemaO = new PrpCPitemDeviceSchema();
      schemaO.setPolicyNo(rstResult.getString("policyNo"));
      schemaO.setRiskCode(rstResult.getString("riskCode"));
      schemaO.setItemNo(rstResult.getInt("itemNo") + "");
      schemaO.setDeviceNo(rstResult.getString("deviceNo"));
      schemaO.setModel(rstResult.getString("model"));
      schemaO.setMakeFactory(rstResult.getString("makeFactory"));
      schemaO.setMakeYear(rstResult.getString("makeYear"));
      schemaO.setFuelName(rstResult.getString("fuelName"));
      schemaO.setPreUseTemperature(rstResult.getDouble("preUseTemperature") +
                                   "");
      schemaO.setRealUseTemperature(rstResult.getDouble("realUseTemperature") +
                                    "");
      schemaO.setPreUsePressure(rstResult.getDouble("preUsePressure") + "");
      schemaO.setRealUsePressure(rstResult.getDouble("realUsePressure") + "");
      schemaO.setCapacity(rstResult.getDouble("capacity") + "");
      schemaO.setUseDate(rstResult.getDate("useDate") + "");
      schemaO.setUsage(rstResult.getString("usage"));
      schemaO.setRemark(rstResult.getString("remark"));
      schemaO.setFlag(rstResult.getString("flag"));
      schemaO.setDeviceName(rstResult.getString("devicename"));
      schemaO.setMakeDate(rstResult.getDate("makedate") + "");
      schemaO.setHolder(rstResult.getString("holder"));
      schemaO.setPawner(rstResult.getString("pawner"));
      schemaO.setEngineNo(rstResult.getString("engineNo"));
      schemaO.setUnderpanNo(rstResult.getString("underpanNo"));
      schemaO.setFrameNo(rstResult.getString("frameNo"));
      schemaO.setYearoldRate(rstResult.getDouble("yearoldRate") + "");
      schemaO.setGPS(rstResult.getString("gps"));
      schemaO.setDeviceType(rstResult.getString("deviceType"));
      schemaO.setProductType(rstResult.getString("productType"));
      schemaO.setPolicyNumber(rstResult.getInt("policyNumber") + "");
      schemaO.setPolicyNumberGene(rstResult.getDouble("policyNumberGene") + "");
      schemaO.setPolicyProductGene(rstResult.getDouble("policyProductGene") + "");
      // Unlike getInfo, FuelCode here is concatenated with "", so a NULL column becomes the string
      // "null" rather than a Java null.
      schemaO.setFuelCode(rstResult.getString("FuelCode") + "");
      vtResults.add(schemaO);
    }
    // The result set is closed only after every row has been copied. An exception during the loop
    // leaves it for the caller's connection cleanup.
    rstResult.close();
    return vtResults;
  }

  /**
   * 单引号转义，防止拼接SQL时注入；null按"null"处理
   */
  private static String escapeSql(String value) {
    // Doubling each quote keeps a value inside its quoted literal: a policy number O'B becomes
    // O''B, which the database reads back as O'B.
    return String.valueOf((Object) value).replace("'", "''");
  }

  public static void main(String[] args) {
  }

}
