/*
 * Reads and writes rows of the FpoReendor table, using the fields inherited from FpoReendorSchema
 * both as the values written and as the target that reads fill in. Each of the six data operations
 * comes in two forms. The DbPool form prepares, binds, runs and closes its own statement but
 * leaves the transaction and connection to the caller, so several calls can share one transaction.
 * The other form opens its own pool on the data source named by the DDCCDATASOURCE property, wraps
 * writes in a transaction, and closes the pool before returning. findByConditions returns new
 * schema objects instead of filling this one.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoReendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so the getters and setters used below act directly on this object's own
 * fields.
 */
public class DBFpoReendor extends FpoReendorSchema {

  /**
   * Writes this object as one new row inside the caller's transaction; nothing is committed here.
   * All 45 values are bound with setString in the same order as the column list, so adding,
   * removing or reordering a column means editing both the list and the bind sequence, or values
   * land in the wrong columns. Numeric and date columns are also bound as strings, which leaves
   * their conversion to the driver and database.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into FpoReendor( ReendorNo, EndorNo, EndorDate, EndorType, EndorDesc, RepolicyNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, PeriodFlag, StartDate, EndDate, ItemName, Currency, Amount, Premium, BaseRate, BaseAmount, BasePremium, ShareRate, Reamount, Repremium, BrokerageRate, Brokerage, NetPremium, TaxRate, PayTimes, EndorTimes, BusinessFlag, ReinsType, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, SendFlag, Flag, AmountChg, PremiumChg, PostFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // JDBC parameter positions start at 1; each setString below advances index once, ending at 46
    // after the 45th bind.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getReendorNo());
    dbpool.setString(index++, this.getEndorNo());
    dbpool.setString(index++, this.getEndorDate());
    dbpool.setString(index++, this.getEndorType());
    dbpool.setString(index++, this.getEndorDesc());
    dbpool.setString(index++, this.getRepolicyNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getClassCode());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getComCode());
    dbpool.setString(index++, this.getUwYear());
    dbpool.setString(index++, this.getReportDate());
    dbpool.setString(index++, this.getInsuredName());
    dbpool.setString(index++, this.getPeriodFlag());
    dbpool.setString(index++, this.getStartDate());
    dbpool.setString(index++, this.getEndDate());
    dbpool.setString(index++, this.getItemName());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setString(index++, this.getAmount());
    dbpool.setString(index++, this.getPremium());
    dbpool.setString(index++, this.getBaseRate());
    dbpool.setString(index++, this.getBaseAmount());
    dbpool.setString(index++, this.getBasePremium());
    dbpool.setString(index++, this.getShareRate());
    dbpool.setString(index++, this.getReamount());
    dbpool.setString(index++, this.getRepremium());
    dbpool.setString(index++, this.getBrokerageRate());
    dbpool.setString(index++, this.getBrokerage());
    dbpool.setString(index++, this.getNetPremium());
    dbpool.setString(index++, this.getTaxRate());
    dbpool.setString(index++, this.getPayTimes());
    dbpool.setString(index++, this.getEndorTimes());
    dbpool.setString(index++, this.getBusinessFlag());
    dbpool.setString(index++, this.getReinsType());
    dbpool.setString(index++, this.getRemarks());
    dbpool.setString(index++, this.getMakeComCode());
    dbpool.setString(index++, this.getCreaterCode());
    dbpool.setString(index++, this.getCreateDTime());
    dbpool.setString(index++, this.getUpdaterCode());
    dbpool.setString(index++, this.getUpdateDTime());
    dbpool.setString(index++, this.getSendFlag());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getAmountChg());
    dbpool.setString(index++, this.getPremiumChg());
    dbpool.setString(index++, this.getPostFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Stand-alone insert that runs in its own transaction. If the insert or the commit throws, the
   * work is rolled back and the exception is rethrown. The pool is closed on both the success and
   * the failure path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // open is called before the try block, so if the data source cannot be opened, the exception
    // propagates without any rollback or close being attempted.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts only after the pool is open, so rollback in the catch below always
      // has an open connection to act on.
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
   * Deletes every row whose ReendorNo equals the argument, inside the caller's transaction. The
   * number of rows removed is not returned, so a key that matches nothing cannot be told apart
   * from one that matched.
   */
  public void delete(DbPool dbpool, String reendorNo) throws Exception {
    String strSQL = " Delete From FpoReendor Where ReendorNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, reendorNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same open, transaction, rollback-on-failure and close sequence as the stand-alone insert,
   * applied to a delete by key.
   */
  public void delete(String reendorNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, reendorNo);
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
   * Overwrites all 45 columns of the matching row with this object's fields, inside the caller's
   * transaction. Unset fields are written as well, so the object should be fully loaded (for
   * example with getInfo) before it is changed and saved.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update FpoReendor Set ReendorNo = ?, EndorNo = ?, EndorDate = ?, EndorType = ?, EndorDesc = ?, RepolicyNo = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, UwYear = ?, ReportDate = ?, InsuredName = ?, PeriodFlag = ?, StartDate = ?, EndDate = ?, ItemName = ?, Currency = ?, Amount = ?, Premium = ?, BaseRate = ?, BaseAmount = ?, BasePremium = ?, ShareRate = ?, Reamount = ?, Repremium = ?, BrokerageRate = ?, Brokerage = ?, NetPremium = ?, TaxRate = ?, PayTimes = ?, EndorTimes = ?, BusinessFlag = ?, ReinsType = ?, Remarks = ?, MakeComCode = ?, CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?, SendFlag = ?, Flag = ?, AmountChg = ?, PremiumChg = ?, PostFlag = ? Where ReendorNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // ReendorNo is set to itself. The row is matched by the object's current ReendorNo (bound
    // again at position 46), so changing that field before calling update targets the row carrying
    // the new key, not the old one.
    dbpool.setString(index++, this.getReendorNo());
    dbpool.setString(index++, this.getEndorNo());
    dbpool.setString(index++, this.getEndorDate());
    dbpool.setString(index++, this.getEndorType());
    dbpool.setString(index++, this.getEndorDesc());
    dbpool.setString(index++, this.getRepolicyNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getClassCode());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getComCode());
    dbpool.setString(index++, this.getUwYear());
    dbpool.setString(index++, this.getReportDate());
    dbpool.setString(index++, this.getInsuredName());
    dbpool.setString(index++, this.getPeriodFlag());
    dbpool.setString(index++, this.getStartDate());
    dbpool.setString(index++, this.getEndDate());
    dbpool.setString(index++, this.getItemName());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setString(index++, this.getAmount());
    dbpool.setString(index++, this.getPremium());
    dbpool.setString(index++, this.getBaseRate());
    dbpool.setString(index++, this.getBaseAmount());
    dbpool.setString(index++, this.getBasePremium());
    dbpool.setString(index++, this.getShareRate());
    dbpool.setString(index++, this.getReamount());
    dbpool.setString(index++, this.getRepremium());
    dbpool.setString(index++, this.getBrokerageRate());
    dbpool.setString(index++, this.getBrokerage());
    dbpool.setString(index++, this.getNetPremium());
    dbpool.setString(index++, this.getTaxRate());
    dbpool.setString(index++, this.getPayTimes());
    dbpool.setString(index++, this.getEndorTimes());
    dbpool.setString(index++, this.getBusinessFlag());
    dbpool.setString(index++, this.getReinsType());
    dbpool.setString(index++, this.getRemarks());
    dbpool.setString(index++, this.getMakeComCode());
    dbpool.setString(index++, this.getCreaterCode());
    dbpool.setString(index++, this.getCreateDTime());
    dbpool.setString(index++, this.getUpdaterCode());
    dbpool.setString(index++, this.getUpdateDTime());
    dbpool.setString(index++, this.getSendFlag());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getAmountChg());
    dbpool.setString(index++, this.getPremiumChg());
    dbpool.setString(index++, this.getPostFlag());
    // Binds the WHERE key as parameter 46, right after the 45 SET values.
    dbpool.setString(index++, this.getReendorNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Stand-alone update with its own transaction; on failure it rolls back and rethrows, and the
   * pool is closed either way.
   */
  public void update() throws Exception {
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
   * Loads the row with the given ReendorNo into this object and returns 0, or returns 100 if there
   * is no such row, leaving the fields unchanged. Only the first matching row is read. Values are
   * turned into strings by concatenation. A NULL date becomes the text "null", while a date yields
   * java.sql.Date's yyyy-mm-dd form. getDouble and getInt return 0 for NULL, so a NULL amount
   * becomes "0.0" and a stored 1500 becomes "1500.0"; a NULL payTimes becomes "0". String columns
   * keep null as null.
   */
  public int getInfo(DbPool dbpool, String reendorNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From FpoReendor Where ReendorNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, reendorNo);
    ResultSet rs = dbpool.executePreparedQuery();
    if (rs.next()) {
      this.setReendorNo(rs.getString("reendorNo"));
      this.setEndorNo(rs.getString("endorNo"));
      // Concatenating with "" turns the Date into text; a NULL column yields "null", not an empty
      // string.
      this.setEndorDate(rs.getDate("endorDate") + "");
      this.setEndorType(rs.getString("endorType"));
      this.setEndorDesc(rs.getString("endorDesc"));
      this.setRepolicyNo(rs.getString("repolicyNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      this.setClassCode(rs.getString("classCode"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setComCode(rs.getString("comCode"));
      this.setUwYear(rs.getString("uwYear"));
      this.setReportDate(rs.getDate("reportDate") + "");
      this.setInsuredName(rs.getString("insuredName"));
      this.setPeriodFlag(rs.getString("periodFlag"));
      this.setStartDate(rs.getDate("startDate") + "");
      this.setEndDate(rs.getDate("endDate") + "");
      this.setItemName(rs.getString("itemName"));
      this.setCurrency(rs.getString("currency"));
      // An amount of 1500 is stored here as "1500.0", and a NULL amount is indistinguishable from
      // zero once read.
      this.setAmount(rs.getDouble("amount") + "");
      this.setPremium(rs.getDouble("premium") + "");
      this.setBaseRate(rs.getDouble("baseRate") + "");
      this.setBaseAmount(rs.getDouble("baseAmount") + "");
      this.setBasePremium(rs.getDouble("basePremium") + "");
      this.setShareRate(rs.getDouble("shareRate") + "");
      this.setReamount(rs.getDouble("reamount") + "");
      this.setRepremium(rs.getDouble("repremium") + "");
      this.setBrokerageRate(rs.getDouble("brokerageRate") + "");
      this.setBrokerage(rs.getDouble("brokerage") + "");
      this.setNetPremium(rs.getDouble("netPremium") + "");
      this.setTaxRate(rs.getDouble("taxRate") + "");
      // Integer columns lose the NULL distinction the same way; NULL reads as "0".
      this.setPayTimes(rs.getInt("payTimes") + "");
      this.setEndorTimes(rs.getInt("endorTimes") + "");
      this.setBusinessFlag(rs.getString("businessFlag"));
      this.setReinsType(rs.getString("reinsType"));
      this.setRemarks(rs.getString("remarks"));
      this.setMakeComCode(rs.getString("makeComCode"));
      this.setCreaterCode(rs.getString("createrCode"));
      this.setCreateDTime(rs.getString("createDTime"));
      this.setUpdaterCode(rs.getString("updaterCode"));
      this.setUpdateDTime(rs.getString("updateDTime"));
      this.setSendFlag(rs.getString("sendFlag"));
      this.setFlag(rs.getString("flag"));
      this.setAmountChg(rs.getDouble("amountChg") + "");
      this.setPremiumChg(rs.getDouble("premiumChg") + "");
      this.setPostFlag(rs.getString("postFlag"));
      intResult = 0;
    }
    else {
      // 100 signals that no record was found
      intResult = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Read-only, so no transaction is opened. The 0 or 100 result of the pooled form is passed
   * through unchanged, and the pool is closed on both paths.
   */
  public int getInfo(String reendorNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, reendorNo);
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

  public void open(String strSQL) {}

  public void fetch(int index) {}

  /**
   * This close belongs to the object and does nothing; it is separate from DbPool.close, which
   * releases connections.
   */
  public void close() {}

  /**
   * Counts the rows matching a caller-supplied condition that is appended verbatim after WHERE,
   * for example "ReendorNo = 'A1'". The argument must be a complete, non-empty condition; use
   * "1=1" to count every row. The query runs through dbpool.query, not a prepared statement, and 0
   * is returned if the result set has no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM FpoReendor WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool, returns the pooled count, and closes the pool whether or not the query
   * throws.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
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
   * Unlike getCount, strSQL here is a full SELECT statement, not a WHERE clause. SQLException and
   * NamingException are caught by name, closed over and rethrown; any other exception still passes
   * through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      vector = this.findByConditions(dbpool, strSQL);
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
   * Runs the caller's query and maps each result row to a new FpoReendorSchema, keeping the rows
   * in result order; an empty result gives an empty Vector. The result set must expose every
   * column read below, since asking ResultSet for an absent column name throws SQLException. The
   * string conversions are the same as in getInfo, so NULL dates become "null" and NULL numbers
   * become "0.0" or "0".
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    FpoReendorSchema fpoReendorSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // A fresh object is created for every row; reusing one instance would make every Vector
      // element point to the last row's values.
      fpoReendorSchema = new FpoReendorSchema();
      fpoReendorSchema.setReendorNo(rs.getString("reendorNo"));
      fpoReendorSchema.setEndorNo(rs.getString("endorNo"));
      fpoReendorSchema.setEndorDate(rs.getDate("endorDate") + "");
      fpoReendorSchema.setEndorType(rs.getString("endorType"));
      fpoReendorSchema.setEndorDesc(rs.getString("endorDesc"));
      fpoReendorSchema.setRepolicyNo(rs.getString("repolicyNo"));
      fpoReendorSchema.setPolicyNo(rs.getString("policyNo"));
      fpoReendorSchema.setClassCode(rs.getString("classCode"));
      fpoReendorSchema.setRiskCode(rs.getString("riskCode"));
      fpoReendorSchema.setComCode(rs.getString("comCode"));
      fpoReendorSchema.setUwYear(rs.getString("uwYear"));
      fpoReendorSchema.setReportDate(rs.getDate("reportDate") + "");
      fpoReendorSchema.setInsuredName(rs.getString("insuredName"));
      fpoReendorSchema.setPeriodFlag(rs.getString("periodFlag"));
      fpoReendorSchema.setStartDate(rs.getDate("startDate") + "");
      fpoReendorSchema.setEndDate(rs.getDate("endDate") + "");
      fpoReendorSchema.setItemName(rs.getString("itemName"));
      fpoReendorSchema.setCurrency(rs.getString("currency"));
      fpoReendorSchema.setAmount(rs.getDouble("amount") + "");
      fpoReendorSchema.setPremium(rs.getDouble("premium") + "");
      fpoReendorSchema.setBaseRate(rs.getDouble("baseRate") + "");
      fpoReendorSchema.setBaseAmount(rs.getDouble("baseAmount") + "");
      fpoReendorSchema.setBasePremium(rs.getDouble("basePremium") + "");
      fpoReendorSchema.setShareRate(rs.getDouble("shareRate") + "");
      fpoReendorSchema.setReamount(rs.getDouble("reamount") + "");
      fpoReendorSchema.setRepremium(rs.getDouble("repremium") + "");
      fpoReendorSchema.setBrokerageRate(rs.getDouble("brokerageRate") + "");
      fpoReendorSchema.setBrokerage(rs.getDouble("brokerage") + "");
      fpoReendorSchema.setNetPremium(rs.getDouble("netPremium") + "");
      fpoReendorSchema.setTaxRate(rs.getDouble("taxRate") + "");
      fpoReendorSchema.setPayTimes(rs.getInt("payTimes") + "");
      fpoReendorSchema.setEndorTimes(rs.getInt("endorTimes") + "");
      fpoReendorSchema.setBusinessFlag(rs.getString("businessFlag"));
      fpoReendorSchema.setReinsType(rs.getString("reinsType"));
      fpoReendorSchema.setRemarks(rs.getString("remarks"));
      fpoReendorSchema.setMakeComCode(rs.getString("makeComCode"));
      fpoReendorSchema.setCreaterCode(rs.getString("createrCode"));
      fpoReendorSchema.setCreateDTime(rs.getString("createDTime"));
      fpoReendorSchema.setUpdaterCode(rs.getString("updaterCode"));
      fpoReendorSchema.setUpdateDTime(rs.getString("updateDTime"));
      fpoReendorSchema.setSendFlag(rs.getString("sendFlag"));
      fpoReendorSchema.setFlag(rs.getString("flag"));
      fpoReendorSchema.setAmountChg(rs.getDouble("amountChg") + "");
      fpoReendorSchema.setPremiumChg(rs.getDouble("premiumChg") + "");
      fpoReendorSchema.setPostFlag(rs.getString("postFlag"));
      // Vector.add appends, so element i corresponds to the (i+1)th row returned by the query.
      vector.add(fpoReendorSchema);
    }
    rs.close();
    return vector;
  }

  public static void main(String[] args) {
  }

}
