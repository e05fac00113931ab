/*
 * Maps rows of the PrpLcomponent table, keyed by ClaimNo and SerialNo, to and from the field
 * values held by the inherited PrpLcomponentSchema. Each operation comes in two forms. One takes a
 * caller's DbPool and only issues the SQL. The other opens its own DbPool on the data source named
 * by the DDCCDATASOURCE property, calls the first form and closes the pool. The insert, delete and
 * update wrappers also begin a transaction, commit on success and roll back before rethrowing on
 * failure, so a caller passing its own DbPool owns the transaction. Reads copy columns back into
 * this object (getInfo) or into new PrpLcomponentSchema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcomponentSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The values written are whatever the inherited getters return, and getInfo fills the same fields
 * through the inherited setters, so one object can be loaded, edited and written back.
 */
public class DBPrpLcomponent extends PrpLcomponentSchema {
  // Constructor
  public DBPrpLcomponent() {
  }

  //转义SQL字符串中的单引号
  private static String escapeSql(String value) {
    // Doubles every single quote so the value can sit between quotes in a SQL literal, e.g. O'Neil
    // becomes O''Neil; a null comes back as null, and string concatenation then turns it into the
    // text null between the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  /*****************************************************************************************************
   * 插入一条数据
   *****************************************************************************************************/
  public void insert(DbPool dbPool) throws Exception {
    //SQL语句
    String strSQL = "";
    // Placeholder index, advanced after each bind; the 40 binds below must follow the 40 listed
    // columns in the same order, since moving or dropping one line shifts every later value into
    // the wrong column.
    int iPos = 1;
    //构造SQL语句
    strSQL = " Insert Into PrpLcomponent( "
          + "ClaimNo, "
          + "RiskCode, "
          + "RegistNo, "
          + "PolicyNo, "
          + "SerialNo, "
          + "ItemKindNo, "
          + "KindCode, "
          + "LicenseNo, "
          + "LicenseColorCode, "
          + "CarKindCode, "
          + "MakeYear, "
          + "GearboxType, "
          + "QuoteCompanyGrade, "
          + "ManageFeeRate, "
          + "RepairFactoryCode, "
          + "RepairFactoryName, "
          + "HandlerCode, "
          + "RepairStartDate, "
          + "RepairEndDate, "
          + "PartDesc, "
          + "Sanctioner, "
          + "ApproverCode, "
          + "OperatorCode, "
          + "CompCode, "
          + "CompName, "
          + "Quantity, "
          + "ManHourFee, "
          + "MaterialFee, "
          + "QueryPrice, "
          + "QuotedPrice, "
          + "LossRate, "
          + "Currency, "
          + "ManHour, "
          + "ManHourUnitPrice, "
          + "MaterialQuantity, "
          + "MaterialUnitPrice, "
          + "SumCheckLoss, "
          + "SumDefLoss, "
          + "Remark, "
          + "Flag"       
          + ") values("
          + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
          + ")";
    //构造PreparedStatement对象
    dbPool.prepareStatement(strSQL);
    //输入参数
    dbPool.setString(iPos++, getClaimNo());
    dbPool.setString(iPos++, getRiskCode());
    dbPool.setString(iPos++, getRegistNo());
    dbPool.setString(iPos++, getPolicyNo());
    dbPool.setLong(iPos++, getSerialNo());
    dbPool.setDouble(iPos++, getItemKindNo());
    dbPool.setString(iPos++, getKindCode());
    dbPool.setString(iPos++, getLicenseNo());
    dbPool.setString(iPos++, getLicenseColorCode());
    dbPool.setString(iPos++, getCarKindCode());
    dbPool.setString(iPos++, getMakeYear());
    dbPool.setString(iPos++, getGearboxType());
    dbPool.setString(iPos++, getQuoteCompanyGrade());
    dbPool.setDouble(iPos++, getManageFeeRate());
    dbPool.setString(iPos++, getRepairFactoryCode());
    dbPool.setString(iPos++, getRepairFactoryName());
    dbPool.setString(iPos++, getHandlerCode());
    dbPool.setDateTime(iPos++, getRepairStartDate());
    dbPool.setDateTime(iPos++, getRepairEndDate());
    dbPool.setString(iPos++, getPartDesc());
    dbPool.setString(iPos++, getSanctioner());
    dbPool.setString(iPos++, getApproverCode());
    dbPool.setString(iPos++, getOperatorCode());
    dbPool.setString(iPos++, getCompCode());
    dbPool.setString(iPos++, getCompName());
    dbPool.setDouble(iPos++, getQuantity());
    dbPool.setDouble(iPos++, getManHourFee());
    dbPool.setDouble(iPos++, getMaterialFee());
    dbPool.setDouble(iPos++, getQueryPrice());
    dbPool.setDouble(iPos++, getQuotedPrice());
    dbPool.setDouble(iPos++, getLossRate());
    dbPool.setString(iPos++, getCurrency());
    dbPool.setDouble(iPos++, getManHour());
    dbPool.setDouble(iPos++, getManHourUnitPrice());
    dbPool.setDouble(iPos++, getMaterialQuantity());
    dbPool.setDouble(iPos++, getMaterialUnitPrice());
    dbPool.setDouble(iPos++, getSumCheckLoss());
    dbPool.setDouble(iPos++, getSumDefLoss());
    dbPool.setString(iPos++, getRemark());
    // Flag is the 40th and last bind, matching the last column before the values list.
    dbPool.setString(iPos++, getFlag());
    //执行SQL语句
    dbPool.executePreparedUpdate();
    //关闭PreparedStatement
    dbPool.closePreparedStatement();

  }

  /**
   * Runs insert(DbPool) on its own connection inside one transaction: commit on success, and on
   * any exception roll back and rethrow, so a failed insert commits nothing.
   */
  public void insert() throws Exception {
    //建立数据库连接
    DbPool dbPool = new DbPool();
    // The data source name is read from configuration on every call, so each wrapper in this class
    // opens a fresh DbPool rather than sharing one.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      //开始事务
      dbPool.beginTransaction();
      //执行操作...
      insert(dbPool);
      //提交事务
      dbPool.commitTransaction();
      dbPool.close();

    }
    catch (Exception e) {
      //回滚事务
      dbPool.rollbackTransaction();
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }

  }

  /*****************************************************************************************************
   * 删除一条数据（主键）
   *****************************************************************************************************/
  public void delete(DbPool dbPool, String strClaimNo, String strSerialNo) throws Exception {

    // The key condition is built as literal text rather than binds: both values pass through
    // escapeSql and are quoted, e.g. claim A1 and serial 3 give Where ClaimNo = 'A1' And SerialNo
    // = '3'.
    String strSQL = " Delete From PrpLcomponent Where ClaimNo = '" + escapeSql(strClaimNo) + "'"
                  + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";

    // The finished SQL text is handed to DbPool.delete, with no prepareStatement step as in insert
    // and update.
    dbPool.delete(strSQL);
  }

  /**
   * Same open, transaction, rollback-and-rethrow pattern as insert(), wrapped around the delete by
   * key.
   */
  public void delete(String strClaimNo, String strSerialNo) throws Exception {
    //建立数据库连接
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      //开始事务
      dbPool.beginTransaction();
      //执行操作...
      delete(dbPool, strClaimNo, strSerialNo);
      //提交事务
      dbPool.commitTransaction();
      //关闭数据源
      dbPool.close();

    }
    catch (Exception e) {
      //回滚事务
      dbPool.rollbackTransaction();
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }

  }
  /*****************************************************************************************************
   * 根据主键修改一条数据
   *****************************************************************************************************/
  public void update(DbPool dbPool) throws Exception {
    //SQL语句
    String strSQL = "";
    // Runs to 42 binds: 40 for the Set list and two more for the Where key.
    int iPos = 1;

    //构造SQL语句
    strSQL= " Update PrpLcomponent Set "
                  + "ClaimNo = ?, "
                  + "RiskCode = ?, "
                  + "RegistNo = ?, "
                  + "PolicyNo = ?, "
                  + "SerialNo = ?, "
                  + "ItemKindNo = ?, "
                  + "KindCode = ?, "
                  + "LicenseNo = ?, "
                  + "LicenseColorCode = ?, "
                  + "CarKindCode = ?, "
                  + "MakeYear  = ?, "
                  + "GearboxType = ?, "
                  + "QuoteCompanyGrade = ?, "
                  + "ManageFeeRate = ?, "
                  + "RepairFactoryCode = ?, "
                  + "RepairFactoryName = ?, "
                  + "HandlerCode  = ?, "
                  + "RepairStartDate  = ?, "
                  + "RepairEndDate = ?, "
                  + "PartDesc = ?, "
                  + "Sanctioner = ?, "
                  + "ApproverCode = ?, "
                  + "OperatorCode = ?, "
                  + "CompCode = ?, "
                  + "CompName = ?, "
                  + "Quantity  = ?, "
                  + "ManHourFee  = ?, "
                  + "MaterialFee = ?, "
                  + "QueryPrice  = ?, "
                  + "QuotedPrice  = ?, "
                  + "LossRate = ?, "
                  + "Currency = ?, "
                  + "ManHour = ?, "
                  + "ManHourUnitPrice = ?, "
                  + "MaterialQuantity = ?, "
                  + "MaterialUnitPrice = ?, "
                  + "SumCheckLoss = ?, "
                  + "SumDefLoss = ?, "
                  + "Remark = ?, "
                  + "Flag = ? "
                  + "Where "
                  + "ClaimNo  = ? "
                  + "And SerialNo  = ?";

    //构造PreparedStatement对象
    dbPool.prepareStatement(strSQL);

    //输入参数
    dbPool.setString(iPos++, getClaimNo());
    dbPool.setString(iPos++, getRiskCode());
    dbPool.setString(iPos++, getRegistNo());
    dbPool.setString(iPos++, getPolicyNo());
    dbPool.setLong(iPos++, getSerialNo());
    dbPool.setDouble(iPos++, getItemKindNo());
    dbPool.setString(iPos++, getKindCode());
    dbPool.setString(iPos++, getLicenseNo());
    dbPool.setString(iPos++, getLicenseColorCode());
    dbPool.setString(iPos++, getCarKindCode());
    dbPool.setString(iPos++, getMakeYear());
    dbPool.setString(iPos++, getGearboxType());
    dbPool.setString(iPos++, getQuoteCompanyGrade());
    dbPool.setDouble(iPos++, getManageFeeRate());
    dbPool.setString(iPos++, getRepairFactoryCode());
    dbPool.setString(iPos++, getRepairFactoryName());
    dbPool.setString(iPos++, getHandlerCode());
    dbPool.setDateTime(iPos++, getRepairStartDate());
    dbPool.setDateTime(iPos++, getRepairEndDate());
    dbPool.setString(iPos++, getPartDesc());
    dbPool.setString(iPos++, getSanctioner());
    dbPool.setString(iPos++, getApproverCode());
    dbPool.setString(iPos++, getOperatorCode());
    dbPool.setString(iPos++, getCompCode());
    dbPool.setString(iPos++, getCompName());
    dbPool.setDouble(iPos++, getQuantity());
    dbPool.setDouble(iPos++, getManHourFee());
    dbPool.setDouble(iPos++, getMaterialFee());
    dbPool.setDouble(iPos++, getQueryPrice());
    dbPool.setDouble(iPos++, getQuotedPrice());
    dbPool.setDouble(iPos++, getLossRate());
    dbPool.setString(iPos++, getCurrency());
    dbPool.setDouble(iPos++, getManHour());
    dbPool.setDouble(iPos++, getManHourUnitPrice());
    dbPool.setDouble(iPos++, getMaterialQuantity());
    dbPool.setDouble(iPos++, getMaterialUnitPrice());
    dbPool.setDouble(iPos++, getSumCheckLoss());
    dbPool.setDouble(iPos++, getSumDefLoss());
    dbPool.setString(iPos++, getRemark());
    dbPool.setString(iPos++, getFlag());
    // The key is bound again from the same getters the Set list used, so the row matched is the
    // one with the object's current ClaimNo and SerialNo; changing either field before calling
    // update targets the row with the new key, not the one originally loaded.
    dbPool.setString(iPos++, getClaimNo());
    dbPool.setLong(iPos++, getSerialNo());

    //执行SQL语句
    dbPool.executePreparedUpdate();
    //关闭PreparedStatement
    dbPool.closePreparedStatement();

  }

  /**
   * Same transactional wrapper as insert(), around update(DbPool).
   */
  public void update() throws Exception {
    //建立数据库连接
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      //开始事务
      dbPool.beginTransaction();
      //执行操作...
      update(dbPool);
      //提交事务
      dbPool.commitTransaction();
      //关闭数据源
      dbPool.close();

    }
    catch (Exception e) {
      //回滚事务
      dbPool.rollbackTransaction();
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }

  }

  /*****************************************************************************************************
   * 根据主键获取数据
   *****************************************************************************************************/

  public int getInfo(DbPool dbPool, String strClaimNo, String strSerialNo) throws Exception {
    // Result code: 0 when a row was found and copied, 100 when none matched; e.g. asking for a
    // serial with no row returns 100 and leaves every field as it was before the call.
    int iReturn = 0;
    String strSQL = "";
    ResultSet rs = null;

    // Same quoted, escaped key condition as delete.
    strSQL = " Select * From PrpLcomponent Where ClaimNo = '" + escapeSql(strClaimNo) + "'"
                  + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";

    //执行查询
    rs = dbPool.query(strSQL);
    // Only the first returned row is copied; any further rows are ignored.
    if (rs.next()) {
      setClaimNo(rs.getString("claimNo"));
      setRiskCode(rs.getString("riskCode"));
      setRegistNo(rs.getString("registNo"));
      setPolicyNo(rs.getString("policyNo"));
      // Integer columns are read as int and turned into text for the string setters, e.g. 12
      // becomes "12"; JDBC getInt returns 0 for SQL NULL, so a NULL becomes "0".
      setSerialNo("" + rs.getInt("serialNo"));
      setItemKindNo("" + rs.getInt("itemKindNo"));
      setKindCode(rs.getString("kindCode"));
      setLicenseNo(rs.getString("licenseNo"));
      setLicenseColorCode(rs.getString("licenseColorCode"));
      setCarKindCode(rs.getString("carKindCode"));
      setMakeYear(rs.getString("makeYear"));
      setGearboxType(rs.getString("gearboxType"));
      setQuoteCompanyGrade(rs.getString("quoteCompanyGrade"));
      // Decimal columns go through getDouble and text the same way, so 0.05 becomes "0.05" and a
      // NULL becomes "0.0".
      setManageFeeRate("" + rs.getDouble("manageFeeRate"));
      setRepairFactoryCode(rs.getString("repairFactoryCode"));
      setRepairFactoryName(rs.getString("repairFactoryName"));
      setHandlerCode(rs.getString("handlerCode"));
      // getDate returns a java.sql.Date whose text form is yyyy-mm-dd, so any time of day is not
      // carried over; a NULL date concatenates to the text null.
      setRepairStartDate("" + rs.getDate("repairStartDate"));
      setRepairEndDate("" + rs.getDate("repairEndDate"));
      setPartDesc(rs.getString("partDesc"));
      setSanctioner(rs.getString("sanctioner"));
      setApproverCode(rs.getString("approverCode"));
      setOperatorCode(rs.getString("operatorCode"));
      setCompCode(rs.getString("compCode"));
      setCompName(rs.getString("compName"));
      setQuantity("" + rs.getInt("quantity"));
      setManHourFee("" + rs.getDouble("manHourFee"));
      setMaterialFee("" + rs.getDouble("materialFee"));
      setQueryPrice("" + rs.getDouble("queryPrice"));
      setQuotedPrice("" + rs.getDouble("quotedPrice"));
      setLossRate("" + rs.getDouble("lossRate"));
      setCurrency(rs.getString("currency"));
      setManHour("" + rs.getDouble("manHour"));
      setManHourUnitPrice("" + rs.getDouble("manHourUnitPrice"));
      setMaterialQuantity("" + rs.getDouble("materialQuantity"));
      setMaterialUnitPrice("" + rs.getDouble("materialUnitPrice"));
      setSumCheckLoss("" + rs.getDouble("sumCheckLoss"));
      setSumDefLoss("" + rs.getDouble("sumDefLoss"));
      setRemark(rs.getString("remark"));
      setFlag(rs.getString("flag"));
      // The found branch sets 0 explicitly, so the code depends only on whether rs.next()
      // succeeded.
      iReturn = 0;
    }
    else {
      iReturn = 100;
    }

    rs.close();

    return iReturn;
  }


  /**
   * A read, so unlike the write wrappers it opens no transaction: it opens a pool, delegates to
   * getInfo(DbPool, ...) and closes the pool.
   */
  public int getInfo(String strClaimNo, String strSerialNo) throws Exception {
    // Receives the 0 or 100 code from the inner getInfo and passes it back unchanged.
    int iReturn = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);

    try {

      iReturn = getInfo(dbPool, strClaimNo, strSerialNo);
      //关闭数据源
      dbPool.close();

    }
    catch (Exception e) {
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }


    return iReturn;
  }
  /*****************************************************************************************************
   * 以下方法为空实现
   *****************************************************************************************************/
  public void open(String strSQL) {

  }

  public void fetch(int iMax) {

  }

  public void close() {

  }
  /*****************************************************************************************************
   * 查询满足条件的数据记录数
   *****************************************************************************************************/
  public int getCount(DbPool dbPool, String strWhereClause) throws Exception {

    // Stays 0 when the query returns no row.
    int intCount = 0;
    // strWhereClause is appended after WHERE as given, so it must be a complete condition, e.g.
    // "ClaimNo = 'A1'" gives SELECT COUNT(*) FROM PrpLcomponent WHERE ClaimNo = 'A1' before
    // SqlUtils.getWherePartForGetCount processes the statement; whatever that call returns is what
    // runs.
    String strSQL = "";
    ResultSet rs = null;


    //构造SQL语句
    strSQL = " SELECT COUNT(*) FROM PrpLcomponent WHERE "
                 + strWhereClause;
    //加入特殊处理部分
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    //执行SQL语句
    rs = dbPool.query(strSQL);
    if (rs.next()) {
      // Column 1 of the single aggregate row holds the count.
      intCount = rs.getInt(1);
      rs.close();
    }
    //返回记录数
    return intCount;
  }

  /**
   * Read-only wrapper with no transaction: it opens a pool, delegates to getCount(DbPool, ...) and
   * returns the count.
   */
  public int getCount(String strWhereClause) throws Exception {
    int intCount = 0;
    //建立数据库连接
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {

      intCount = getCount(dbPool, strWhereClause);
      //关闭数据源
      dbPool.close();
    }
    catch (Exception e) {
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }
    return intCount;
  }

  /*****************************************************************************************************
   *根据传入的SQL语句返回符合条件的记录集
   *****************************************************************************************************/
  public Vector findByConditions(String strSQL) throws SQLException,
      Exception, NamingException {

    // strSQL runs exactly as given, so it must be a full SELECT whose rows carry every column the
    // inner method reads by name.
    Vector v = new Vector();

    //建立数据库连接
    DbPool dbPool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    dbPool.open(strDataSource);

    // Only SQLException and NamingException have their own catch blocks; any other exception still
    // passes through finally, which closes the pool.
    try {
      //执行查询
      v = findByConditions(dbPool, strSQL);
	  
      //关闭数据源
      dbPool.close();
    }
    catch (SQLException e) {
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    catch (NamingException e) {
      //关闭数据源
      dbPool.close();
      //抛出异常
      throw e;
    }
    finally {
      //关闭数据源
      dbPool.close();
    }
    return v;
  }
  /*****************************************************************************************************
   *根据DbPool, SQL语句返回符合条件的数据
   *****************************************************************************************************/
  public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
      NamingException {

    // Holds the object for the current row; each pass of the loop makes a new one, so every Vector
    // entry is a separate PrpLcomponentSchema, not a DBPrpLcomponent.
    PrpLcomponentSchema tPrpLcomponentSchema = null;
    Vector v = new Vector();
    //定义数据库连接
    ResultSet rs = null;

    //执行查询
    rs = dbPool.query(strSQL);
    // Reads every row the query returns; zero rows give an empty Vector, never null.
    while (rs.next()) {
      tPrpLcomponentSchema = new PrpLcomponentSchema();
      // Columns are looked up by name, so the SELECT must return all 40 of them; JDBC matches
      // column labels without regard to case, and an absent name makes getString throw
      // SQLException.
      tPrpLcomponentSchema.setClaimNo(rs.getString("claimNo"));
      tPrpLcomponentSchema.setRiskCode(rs.getString("riskCode"));
      tPrpLcomponentSchema.setRegistNo(rs.getString("registNo"));
      tPrpLcomponentSchema.setPolicyNo(rs.getString("policyNo"));
      // Same number-to-text conversions as getInfo: int columns become "12"-style text, decimals
      // "0.05"-style text, NULL numbers "0" or "0.0", and dates yyyy-mm-dd or the text null.
      tPrpLcomponentSchema.setSerialNo("" + rs.getInt("serialNo"));
      tPrpLcomponentSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
      tPrpLcomponentSchema.setKindCode(rs.getString("kindCode"));
      tPrpLcomponentSchema.setLicenseNo(rs.getString("licenseNo"));
      tPrpLcomponentSchema.setLicenseColorCode(rs.getString("licenseColorCode"));
      tPrpLcomponentSchema.setCarKindCode(rs.getString("carKindCode"));
      tPrpLcomponentSchema.setMakeYear(rs.getString("makeYear"));
      tPrpLcomponentSchema.setGearboxType(rs.getString("gearboxType"));
      tPrpLcomponentSchema.setQuoteCompanyGrade(rs.getString("quoteCompanyGrade"));
      tPrpLcomponentSchema.setManageFeeRate("" + rs.getDouble("manageFeeRate"));
      tPrpLcomponentSchema.setRepairFactoryCode(rs.getString("repairFactoryCode"));
      tPrpLcomponentSchema.setRepairFactoryName(rs.getString("repairFactoryName"));
      tPrpLcomponentSchema.setHandlerCode(rs.getString("handlerCode"));
      tPrpLcomponentSchema.setRepairStartDate("" + rs.getDate("repairStartDate"));
      tPrpLcomponentSchema.setRepairEndDate("" + rs.getDate("repairEndDate"));
      tPrpLcomponentSchema.setPartDesc(rs.getString("partDesc"));
      tPrpLcomponentSchema.setSanctioner(rs.getString("sanctioner"));
      tPrpLcomponentSchema.setApproverCode(rs.getString("approverCode"));
      tPrpLcomponentSchema.setOperatorCode(rs.getString("operatorCode"));
      tPrpLcomponentSchema.setCompCode(rs.getString("compCode"));
      tPrpLcomponentSchema.setCompName(rs.getString("compName"));
      tPrpLcomponentSchema.setQuantity("" + rs.getInt("quantity"));
      tPrpLcomponentSchema.setManHourFee("" + rs.getDouble("manHourFee"));
      tPrpLcomponentSchema.setMaterialFee("" + rs.getDouble("materialFee"));
      tPrpLcomponentSchema.setQueryPrice("" + rs.getDouble("queryPrice"));
      tPrpLcomponentSchema.setQuotedPrice("" + rs.getDouble("quotedPrice"));
      tPrpLcomponentSchema.setLossRate("" + rs.getDouble("lossRate"));
      tPrpLcomponentSchema.setCurrency(rs.getString("currency"));
      tPrpLcomponentSchema.setManHour("" + rs.getDouble("manHour"));
      tPrpLcomponentSchema.setManHourUnitPrice("" + rs.getDouble("manHourUnitPrice"));
      tPrpLcomponentSchema.setMaterialQuantity("" + rs.getDouble("materialQuantity"));
      tPrpLcomponentSchema.setMaterialUnitPrice("" + rs.getDouble("materialUnitPrice"));
      tPrpLcomponentSchema.setSumCheckLoss("" + rs.getDouble("sumCheckLoss"));
      tPrpLcomponentSchema.setSumDefLoss("" + rs.getDouble("sumDefLoss"));
      tPrpLcomponentSchema.setRemark(rs.getString("remark"));
      tPrpLcomponentSchema.setFlag(rs.getString("flag"));
      
      // Entries are added in the order the query returns rows, so any ordering has to come from an
      // ORDER BY in strSQL.
      v.add(tPrpLcomponentSchema);
    }
    rs.close();

    return v;
  }

  public static void main(String[] args) {
  }
}
