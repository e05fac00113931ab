/*
 * Maps one vehicle row of the PrpLCItemCar table, keyed by RegistNo and PolicyNo, to and from the
 * inherited schema fields. Each write or lookup comes in two forms: one that runs on a DbPool the
 * caller opened and whose transaction the caller controls, and one that opens its own pool on the
 * data source named by the DDCCDATASOURCE property and closes it before returning. Insert and
 * update bind all 36 fields as prepared-statement parameters, while delete and getInfo put the two
 * key values into the SQL text after doubling their single quotes. Reads copy numeric and date
 * columns back as their string forms, either into this object or into new PrpLCItemCarSchema
 * objects gathered in a Vector.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLCItemCarSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: 车辆信息
 * </p>
 * <p>
 * Description: 车辆信息
 * </p>
 */

public class DBPrpLCItemCar extends PrpLCItemCarSchema {

  /**
   * 向PrpLCItemCar插入一条新的纪录（PrpLCItemCar的全部字段） 需要事务
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the placeholders must stay in step: 36 columns and 36 question marks
    // (three groups of ten, then six), and the setter calls below bind them in this same order.
    String strSQL = " Insert Into PrpLCItemCar( "
        + "ClaimNo, RegistNo, PolicyNo, RiskCode, CarInsuredRelation, "
        + "CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, LicenseNo, "
        + "LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, "
        + "VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, "
        + "EnrollDate, UseYears, BrandName, UseNatureCode, SeatCount, "
        + "TonCount, ExhaustScale, ColorCode, SafeDevice, OtherNature, "
        + "RateCode, ParkSite, PurchasePrice, CarLoanFlag,"
        + " Currency, Flag) values(?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?" + ")";
    // Parameter positions start at 1, as in JDBC; each setter uses the current index and then
    // advances it, so the order of the calls alone decides which column each value lands in.
    int index = 1;
    // The statement must be prepared before any setter runs, because the setters bind to the
    // statement held inside the pool.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getClaimNo());
    dbpool.setString(index++, getRegistNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getCarInsuredRelation());
    dbpool.setString(index++, getCarOwner());
    dbpool.setString(index++, getClauseType());
    dbpool.setString(index++, getAgreeDriverFlag());
    dbpool.setString(index++, getNewDeviceFlag());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setString(index++, getHKFlag());
    dbpool.setString(index++, getHKLicenseNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getVINNo());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getRunAreaCode());
    dbpool.setString(index++, getRunAreaName());
    // RunMiles, UseYears, SeatCount, TonCount, ExhaustScale and PurchasePrice go through setDouble
    // and EnrollDate through setDateTime; every other column is bound as a string.
    dbpool.setDouble(index++, getRunMiles());
    dbpool.setDateTime(index++, getEnrollDate());
    dbpool.setDouble(index++, getUseYears());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setDouble(index++, getSeatCount());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setDouble(index++, getExhaustScale());
    dbpool.setString(index++, getColorCode());
    dbpool.setString(index++, getSafeDevice());
    dbpool.setString(index++, getOtherNature());
    dbpool.setString(index++, getRateCode());
    dbpool.setString(index++, getParkSite());
    dbpool.setDouble(index++, getPurchasePrice());
    dbpool.setString(index++, getCarLoanFlag());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getFlag());
    // Runs on the caller's connection and commits nothing, so the caller decides when the row
    // becomes permanent; closePreparedStatement is reached only when the update returns normally.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 向PrpLCItemCar插入一条新的纪录（PrpLCItemCar的全部字段） 不需事务
   */
  public void insert() throws Exception {
    // A new pool is opened for each call and shared with no other operation, so this insert cannot
    // join a caller's transaction; insert(DbPool) serves that case.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The single insert gets its own transaction, so when binding or executing fails the
      // rollback below leaves no partial row.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      // Any exception triggers a rollback and is then rethrown unchanged; the finally block closes
      // the pool on both the success path and the failure path.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 删除PrpLCItemCar纪录 需要事务
   */
  public void delete(DbPool dbpool, String registNo, String policyNo)
      throws Exception {
    // The keys are written into the SQL text as quoted literals, not bound parameters;
    // escapeSqlValue doubles single quotes first, so a RegistNo of O'K becomes 'O''K'. A null key
    // comes back from escapeSqlValue as null, which StringBuilder appends as the word null inside
    // the quotes.
    String strSQL = new StringBuilder(" Delete From PrpLCItemCar"
        + " Where RegistNo = ").append("'").append(escapeSqlValue(registNo)).append("'").append(
        " And PolicyNo = ").append("'").append(escapeSqlValue(policyNo)).append("'").toString();
    // Every row matching both keys is removed on the caller's connection, so if several rows share
    // the pair, all of them go.
    dbpool.delete(strSQL);
  }

  /**
   * 删除PrpLCItemCar纪录 不需事务
   */
  public void delete(String registNo, String policyNo) throws Exception {
    // Same open, begin, commit, and rollback-and-rethrow pattern as the self-contained insert.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, registNo, policyNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 修改PrpLCItemCar纪录（全部字段） 需要事务
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list rewrites all 36 columns, keys included, and the WHERE clause finds the row by
    // the RegistNo and PolicyNo this object holds; since the same getters feed both, this method
    // can change only the other 34 columns, never the keys.
    String strSQL = " Update PrpLCItemCar Set" + " ClaimNo = ?, RegistNo = ?, "
        + "PolicyNo = ?, RiskCode = ?, CarInsuredRelation = ?, "
        + "CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, "
        + "NewDeviceFlag = ?, LicenseNo = ?, "
        + "LicenseColorCode = ?, CarKindCode = ?, HKFlag  = ?, "
        + "HKLicenseNo = ?, EngineNo = ?, "
        + "VINNo = ?, FrameNo = ?, RunAreaCode = ?, "
        + "RunAreaName = ?, RunMiles = ?, "
        + "EnrollDate  = ?, UseYears = ?, BrandName  = ?, "
        + "UseNatureCode  = ?, SeatCount = ?, "
        + "TonCount = ?, ExhaustScale = ?, ColorCode = ?, "
        + "SafeDevice  = ?, OtherNature = ?, "
        + "RateCode  = ?, ParkSite  = ?, PurchasePrice = ?, "
        + "CarLoanFlag = ?, Currency = ?, "
        + "Flag  = ? Where RegistNo = ? "
        + "And PolicyNo  = ?"; // where
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getClaimNo());
    dbpool.setString(index++, getRegistNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getCarInsuredRelation());
    dbpool.setString(index++, getCarOwner());
    dbpool.setString(index++, getClauseType());
    dbpool.setString(index++, getAgreeDriverFlag());
    dbpool.setString(index++, getNewDeviceFlag());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setString(index++, getHKFlag());
    dbpool.setString(index++, getHKLicenseNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getVINNo());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getRunAreaCode());
    dbpool.setString(index++, getRunAreaName());
    dbpool.setDouble(index++, getRunMiles());
    dbpool.setDateTime(index++, getEnrollDate());
    dbpool.setDouble(index++, getUseYears());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setDouble(index++, getSeatCount());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setDouble(index++, getExhaustScale());
    dbpool.setString(index++, getColorCode());
    dbpool.setString(index++, getSafeDevice());
    dbpool.setString(index++, getOtherNature());
    dbpool.setString(index++, getRateCode());
    dbpool.setString(index++, getParkSite());
    dbpool.setDouble(index++, getPurchasePrice());
    dbpool.setString(index++, getCarLoanFlag());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getFlag());
    // Parameters 37 and 38 fill the WHERE clause, reusing the key getters already bound at
    // positions 2 and 3.
    dbpool.setString(index++, getRegistNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 修改PrpLCItemCar纪录（全部字段） 不需要事务
   */
  public void update() throws Exception {
    // Same self-contained transaction pattern as insert and delete, wrapped around update(DbPool).
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 根据关键字段查找PrpLCItemCar（全部字段） 需要事务
   * 
   * @return int 0:成功;100:没有记录;
   */
  public int getInfo(DbPool dbpool, String registNo, String policyNo)
      throws Exception {
    // Result code: 0 when a row was found and copied into this object, 100 when none matched; on
    // 100 the fields keep whatever values they already held.
    int intResult = 0;
    String strSQL = new StringBuilder(" Select * From PrpLCItemCar").append(
        " Where RegistNo = ").append("'").append(escapeSqlValue(registNo)).append("'").append(
        " And PolicyNo = ").append("'").append(escapeSqlValue(policyNo)).append("'").toString();
    // Only the first matching row is read; if several rows share the key pair, the rest are
    // ignored.
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      // JDBC matches column labels without regard to case, so lower-camel labels such as claimNo
      // find the table's columns.
      this.setClaimNo(resultSet.getString("claimNo"));
      this.setRegistNo(resultSet.getString("registNo"));
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      this.setCarOwner(resultSet.getString("carOwner"));
      this.setClauseType(resultSet.getString("clauseType"));
      this.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      this.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      this.setLicenseNo(resultSet.getString("licenseNo"));
      this.setLicenseColorCode(resultSet.getString("licenseColorCode"));
      this.setCarKindCode(resultSet.getString("carKindCode"));
      this.setHKFlag(resultSet.getString("hKFlag"));
      this.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      this.setEngineNo(resultSet.getString("engineNo"));
      this.setVINNo(resultSet.getString("vINNo"));
      this.setFrameNo(resultSet.getString("frameNo"));
      this.setRunAreaCode(resultSet.getString("runAreaCode"));
      this.setRunAreaName(resultSet.getString("runAreaName"));
      // Numeric columns arrive as primitives and are stored as their Java string forms, so a
      // RunMiles of 15000 becomes "15000.0", and an SQL NULL, which getDouble reports as 0,
      // becomes "0.0".
      this.setRunMiles(new StringBuilder().append(resultSet.getDouble(
          "runMiles")).toString());
      // The date is stored through java.sql.Date's toString in yyyy-mm-dd form; a NULL date yields
      // a null reference, which StringBuilder appends as the text null.
      this.setEnrollDate(new StringBuilder().append(resultSet.getDate(
          "enrollDate")).toString());
      // UseYears and SeatCount are read with getInt, so they are stored with no decimal part: 3
      // becomes "3", not "3.0".
      this.setUseYears(new StringBuilder().append(resultSet.getInt("useYears"))
          .toString());
      this.setBrandName(resultSet.getString("brandName"));
      this.setUseNatureCode(resultSet.getString("useNatureCode"));
      this.setSeatCount(new StringBuilder().append(resultSet.getInt(
          "seatCount")).toString());
      this.setTonCount(new StringBuilder().append(resultSet.getDouble(
          "tonCount")).toString());
      this.setExhaustScale(new StringBuilder().append(resultSet.getDouble(
          "exhaustScale")).toString());
      this.setColorCode(resultSet.getString("colorCode"));
      this.setSafeDevice(resultSet.getString("safeDevice"));
      this.setOtherNature(resultSet.getString("otherNature"));
      this.setRateCode(resultSet.getString("rateCode"));
      this.setParkSite(resultSet.getString("parkSite"));
      this.setPurchasePrice(new StringBuilder().append(resultSet.getDouble(
          "purchasePrice")).toString());
      this.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      this.setCurrency(resultSet.getString("currency"));
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * 根据关键字段查找PrpLCItemCar（全部字段） 不需要事务
   * 
   * @return int 0:成功;100:没有记录;
   */
  public int getInfo(String registNo, String policyNo) throws Exception {
    // Unlike the write wrappers, this one begins no transaction; the lookup runs on a freshly
    // opened pool that finally closes whether the query succeeds or throws.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, registNo, policyNo);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * 展开SQL语句，用法上接近于游标的Open()方法（空实现）
   */
  public void open(String strSQL) {
  }

  /**
   * 用法上接近于游标的fetch()方法（空实现）
   */
  public void fetch(int index) {
  }

  /**
   * 关闭游标（空实现）
   */
  public void close() {
  }

  /**
   * 执行Count()
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // Counts the rows that match a condition the caller supplies; strWhere is appended to the SQL
    // as is, so it must be a complete, already escaped predicate without the WHERE keyword.
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLCItemCar WHERE ").append(
        strWhere).toString();
    // The assembled statement passes through SqlUtils.getWherePartForGetCount, and whatever that
    // returns is the SQL that runs.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row, so the count is read from column 1; if no row came back, 0 is
    // returned.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 执行Count() 不需要事务
   * 
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
    // Opens its own pool without a transaction, delegates to the pooled count and closes the pool
    // in finally.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据strSQL查询所有相合条件的记录。
   * 
   * @return Vector 若查询无合条件的记录则返回的Vector的size=0，否则Vector中存放PrpLCItemCarSchema类实体
   * @throws SQLException
   *           ,NamingException
   */
  @SuppressWarnings("unchecked")
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // strSQL runs exactly as given, so the caller writes the whole SELECT. SQLException and
      // NamingException are closed over and rethrown below, and any other exception also
      // propagates while finally still closes the pool.
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据strSQL查询所有相合条件的记录 需要事务
   * 
   * @return Vector 若查询无合条件的记录则返回的Vector的size=0，否则Vector中存放PrpLCItemCarSchema类实体
   * @throws SQLException ,NamingException
   */
  @SuppressWarnings("unchecked")
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    // Returns an empty Vector, never null, when strSQL selects no rows.
    Vector vector = new Vector();
    PrpLCItemCarSchema prpLCItemCarSchema = null;
    // The query's result must carry every column read below, since each is looked up by label;
    // SELECT * FROM PrpLCItemCar with any condition fits.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A fresh plain schema object is made for each row, not a DBPrpLCItemCar, so the returned
      // items hold data only and this object's own fields stay untouched.
      prpLCItemCarSchema = new PrpLCItemCarSchema();
      prpLCItemCarSchema.setClaimNo(resultSet.getString("claimNo"));
      prpLCItemCarSchema.setRegistNo(resultSet.getString("registNo"));
      prpLCItemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpLCItemCarSchema.setRiskCode(resultSet.getString("riskCode"));
      prpLCItemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      prpLCItemCarSchema.setCarOwner(resultSet.getString("carOwner"));
      prpLCItemCarSchema.setClauseType(resultSet.getString("clauseType"));
      prpLCItemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      prpLCItemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      prpLCItemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
      prpLCItemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
      prpLCItemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
      prpLCItemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
      prpLCItemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      prpLCItemCarSchema.setEngineNo(resultSet.getString("engineNo"));
      prpLCItemCarSchema.setVINNo(resultSet.getString("vINNo"));
      prpLCItemCarSchema.setFrameNo(resultSet.getString("frameNo"));
      prpLCItemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
      prpLCItemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
      // Numeric and date columns are turned into strings exactly as in getInfo, so a PurchasePrice
      // of 98000 becomes "98000.0".
      prpLCItemCarSchema.setRunMiles(new StringBuilder().append(resultSet.getDouble(
          "runMiles")).toString());
      prpLCItemCarSchema.setEnrollDate(new StringBuilder().append(resultSet.getDate(
          "enrollDate")).toString());
      prpLCItemCarSchema.setUseYears(new StringBuilder().append(resultSet.getInt(
          "useYears")).toString());
      prpLCItemCarSchema.setBrandName(resultSet.getString("brandName"));
      prpLCItemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
      prpLCItemCarSchema.setSeatCount(new StringBuilder().append(resultSet.getInt(
          "seatCount")).toString());
      prpLCItemCarSchema.setTonCount(new StringBuilder().append(resultSet.getDouble(
          "tonCount")).toString());
      prpLCItemCarSchema.setExhaustScale(new StringBuilder().append(resultSet.getDouble(
          "exhaustScale")).toString());
      prpLCItemCarSchema.setColorCode(resultSet.getString("colorCode"));
      prpLCItemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
      prpLCItemCarSchema.setOtherNature(resultSet.getString("otherNature"));
      prpLCItemCarSchema.setRateCode(resultSet.getString("rateCode"));
      prpLCItemCarSchema.setParkSite(resultSet.getString("parkSite"));
      prpLCItemCarSchema.setPurchasePrice(new StringBuilder().append(resultSet.getDouble(
          "purchasePrice")).toString());
      prpLCItemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      prpLCItemCarSchema.setCurrency(resultSet.getString("currency"));
      prpLCItemCarSchema.setFlag(resultSet.getString("flag"));
      // Rows are appended in the order the query returns them.
      vector.add(prpLCItemCarSchema);
    }
    resultSet.close();
    return vector;
  }

  /**
   * 转义SQL字符串常量中的单引号，null原样返回
   */
  private static String escapeSqlValue(String value) {
    // Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. A'B'C
    // becomes A''B''C; null passes through as null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Has an empty body, so running the class directly does nothing.
   */
  public static void main(String[] args) {
  }
}
