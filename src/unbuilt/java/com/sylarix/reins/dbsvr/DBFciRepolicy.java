/*
 * Stores and reads FciRepolicy rows for the schema bean it extends, building each SQL statement as
 * a string from the bean's getters with every value single-quoted. Each operation comes in two
 * forms. One runs on a DbPool the caller supplies, so several calls can share one connection and
 * transaction. The other opens its own pool from the DDCCDATASOURCE setting, runs the first form
 * inside it and closes the pool. Writes run in a transaction that is committed on success, or
 * rolled back and rethrown on an exception. Reads copy columns back through setters, either onto
 * this object or onto new schema beans gathered in a Vector.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciRepolicySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the field holder it extends, so the getters and setters used below act
 * on the same object the caller filled in or wants filled.
 */
public class DBFciRepolicy extends FciRepolicySchema {
  public DBFciRepolicy() {
  }

  /**
   * Writes the bean's current field values as one new row, in the same order as the column list.
   * Every value is quoted, so amount, share and date columns also receive text literals and rely
   * on the database converting them. No transaction is begun or committed here; the caller's pool
   * owns that, as in the no-argument insert.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into FciRepolicy( RepolicyNo, YourRefNo, YourPolicyNo, ClassCode, RiskCode, ReinsCode, ReinsName, BrokerCode, BrokerName, UwYear, InsuredName, PolicyType, ConveyName, StartDate, EndDate, Currency, Amount, Premium, ReinsShare, SelfShare, Reamount, Repremium, Commission, Tax, Other, DeductDesc, EndorseTimes, ClaimTimes, ComCode, MakeCom, HandlerCode, ApproverCode, UnderWriteFlag, UnderWriteCode, UnderWriteName, UnderWriteEndDate, OperatorCode, InputDate, InputTime, Remarks, AccFlag, AccNo, Flag,noTaxPremium,taxFee) values('" +
        escape(getRepolicyNo()) + "'" + "," +
        "'" + escape(getYourRefNo()) + "'" + "," +
        "'" + escape(getYourPolicyNo()) + "'" + "," +
        "'" + escape(getClassCode()) + "'" + "," +
        "'" + escape(getRiskCode()) + "'" + "," +
        "'" + escape(getReinsCode()) + "'" + "," +
        "'" + escape(getReinsName()) + "'" + "," +
        "'" + escape(getBrokerCode()) + "'" + "," +
        "'" + escape(getBrokerName()) + "'" + "," +
        "'" + escape(getUwYear()) + "'" + "," +
        "'" + escape(getInsuredName()) + "'" + "," +
        "'" + escape(getPolicyType()) + "'" + "," +
        "'" + escape(getConveyName()) + "'" + "," +
        "'" + escape(getStartDate()) + "'" + "," +
        "'" + escape(getEndDate()) + "'" + "," +
        "'" + escape(getCurrency()) + "'" + "," +
        "'" + escape(getAmount()) + "'" + "," +
        "'" + escape(getPremium()) + "'" + "," +
        "'" + escape(getReinsShare()) + "'" + "," +
        "'" + escape(getSelfShare()) + "'" + "," +
        "'" + escape(getReamount()) + "'" + "," +
        "'" + escape(getRepremium()) + "'" + "," +
        "'" + escape(getCommission()) + "'" + "," +
        "'" + escape(getTax()) + "'" + "," +
        "'" + escape(getOther()) + "'" + "," +
        "'" + escape(getDeductDesc()) + "'" + "," +
        "'" +  escape(getEndorseTimes()) + "'" + "," +
        "'" + escape(getClaimTimes()) + "'" + "," +
        "'" + escape(getComCode()) + "'" + "," +
        "'" + escape(getMakeCom()) + "'" + "," +
        "'" + escape(getHandlerCode()) + "'" + "," +
        "'" + escape(getApproverCode()) + "'" + "," +
        "'" + escape(getUnderWriteFlag()) + "'" + "," +
        "'" + escape(getUnderWriteCode()) + "'" + "," +
        "'" + escape(getUnderWriteName()) + "'" + "," +
        "'" + escape(getUnderWriteEndDate()) + "'" + "," +
        "'" + escape(getOperatorCode()) + "'" + "," +
        "'" + escape(getInputDate()) + "'" + "," +
        "'" + escape(getInputTime()) + "'" + "," +
        "'" + escape(getRemarks()) + "'" + "," +
        "'" + escape(getAccFlag()) + "'" + "," +
        "'" + escape(getAccNo()) + "'" + "," +
        "'" + escape(getFlag()) + "'" + "," +
        "'" + escape(getNoTaxPremium()) + "'" + "," +
        "'" + escape(getTaxFee()) +"'" + ")";
    dbpool.insert(strSQL);
  }

  /**
   * Doubles each single quote so a value cannot end its literal early, e.g. O'Brien becomes
   * O''Brien and is written as 'O''Brien'. String.valueOf turns a null field into the four-letter
   * text null rather than an SQL NULL.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replaceAll("'", "''");
  }

  /**
   * Convenience form for a single record: it gets its own pool and transaction, so it cannot be
   * combined atomically with other writes. Use the DbPool overload for that.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // The transaction must start before the insert so the rollback in the catch block has
      // something to undo.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ce) {
      dbpool.rollbackTransaction();
      dbpool.close();
      // The original exception is rethrown after rollback and close, so callers still see why the
      // insert failed.
      throw ce;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Removes every row whose RepolicyNo equals the given key. The method returns nothing, so a
   * caller cannot tell whether zero, one or several rows matched.
   */
  public void delete(DbPool dbpool, String repolicyNo) throws Exception {
    String strSQL = " Delete From FciRepolicy Where RepolicyNo = '" +
        escape(repolicyNo) + "'";
    dbpool.delete(strSQL);
  }

  /**
   * Same open, begin, commit or rollback, close pattern as insert(), applied to a delete by key.
   */
  public void delete(String repolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, repolicyNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ce) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ce;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Overwrites every column of the matching row from the bean's current state. Any field the
   * caller did not set or load first, for example through getInfo, is written as whatever its
   * getter returns, which escape turns into the text null if it is null. The row is found by
   * RepolicyNo, and the SET clause assigns that same value, so this method cannot change a
   * record's key. Load, modify, then update is the order that keeps the other columns intact.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update FciRepolicy Set RepolicyNo = '" +
        escape(getRepolicyNo()) + "'" + "," +
        " YourRefNo = " + "'" + escape(getYourRefNo()) + "'" +
        "," +
        " YourPolicyNo = " + "'" + escape(getYourPolicyNo()) + "'" +
        "," +
        " ClassCode = " + "'" + escape(getClassCode()) + "'" + "," +
        " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
        " ReinsCode = " + "'" + escape(getReinsCode()) + "'" + "," +
        " ReinsName = " + "'" + escape(getReinsName()) + "'" + "," +
        " BrokerCode = " + "'" + escape(getBrokerCode()) + "'" + "," +
        " BrokerName = " + "'" + escape(getBrokerName()) + "'" + "," +
        " UwYear = " + "'" + escape(getUwYear()) + "'" + "," +
        " InsuredName = " + "'" + escape(getInsuredName()) + "'" + "," +
        " PolicyType = " + "'" + escape(getPolicyType()) + "'" + "," +
        " ConveyName = " + "'" + escape(getConveyName()) + "'" + "," +
        " StartDate = " + "'" + escape(getStartDate()) + "'" + "," +
        " EndDate = " + "'" + escape(getEndDate()) + "'" + "," +
        " Currency = " + "'" + escape(getCurrency()) + "'" + "," +
        " Amount = " + "'" + escape(getAmount()) + "'" + "," +
        " Premium = " + "'" + escape(getPremium()) + "'" + "," +
        " ReinsShare = " + "'" + escape(getReinsShare()) + "'" +
        "," +
        " SelfShare = " + "'" + escape(getSelfShare()) + "'" + "," +
        " Reamount = " + "'" + escape(getReamount()) + "'" + "," +
        " Repremium = " + "'" + escape(getRepremium()) + "'" + "," +
        " Commission = " + "'" + escape(getCommission()) + "'" + "," +
        " Tax = " + "'" + escape(getTax()) + "'" + "," +
        " Other = " + "'" + escape(getOther()) + "'" + "," +
        " DeductDesc = " + "'" + escape(getDeductDesc()) + "'" + "," +
        " EndorseTimes = " + "'" + escape(getEndorseTimes()) + "'" + "," +
        " ClaimTimes = " + "'" + escape(getClaimTimes()) + "'" + "," +
        " ComCode = " + "'" + escape(getComCode()) + "'" + "," +
        " MakeCom = " + "'" + escape(getMakeCom()) + "'" + "," +
        " HandlerCode = " + "'" + escape(getHandlerCode()) + "'" +
        "," +
        " ApproverCode = " + "'" + escape(getApproverCode()) + "'" +
        "," +
        " UnderWriteFlag = " + "'" + escape(getUnderWriteFlag()) + "'" +
        "," +
        " UnderWriteCode = " + "'" + escape(getUnderWriteCode()) + "'" +
        "," +
        " UnderWriteName = " + "'" + escape(getUnderWriteName()) + "'" +
        "," +
        " UnderWriteEndDate = " + "'" + escape(getUnderWriteEndDate()) + "'" +
        "," +
        " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" + "," +
        " InputDate = " + "'" + escape(getInputDate()) + "'" + "," +
        " InputTime = " + "'" + escape(getInputTime()) + "'" + "," +
        " Remarks = " + "'" + escape(getRemarks()) + "'" + "," +
        " AccFlag = " + "'" + escape(getAccFlag()) + "'" + "," +
        " AccNo = " + "'" + escape(getAccNo()) + "'" + "," +
        " Flag = " + "'" + escape(getFlag()) + "'" + "," +
        "noTaxPremium = " + "'" + escape(getNoTaxPremium()) + "'" + ", " +
        "taxFee = " + "'" + escape(getTaxFee()) + "' " +
        " Where RepolicyNo = " + "'" +
        escape(getRepolicyNo()) + "'";
    dbpool.update(strSQL);
  }

  /**
   * Runs the DbPool update in its own transaction, rolling back and rethrowing on failure, exactly
   * as insert() and delete() do.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ce) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ce;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Fills this object from the row with the given key and returns 0. If no row matches it returns
   * 100 and leaves the fields as they were, so callers test the code rather than a null. With a
   * key that exists, every setter below runs and the result stays 0.
   */
  public int getInfo(DbPool dbpool, String repolicyNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From FciRepolicy Where RepolicyNo = '" +
        escape(repolicyNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read. If the key matched several rows, the rest are ignored.
    if (resultSet.next()) {
      setRepolicyNo(resultSet.getString("repolicyNo"));
      setYourRefNo(resultSet.getString("yourRefNo"));
      setYourPolicyNo(resultSet.getString("yourPolicyNo"));
      setClassCode(resultSet.getString("classCode"));
      setRiskCode(resultSet.getString("riskCode"));
      setReinsCode(resultSet.getString("reinsCode"));
      setReinsName(resultSet.getString("reinsName"));
      setBrokerCode(resultSet.getString("brokerCode"));
      setBrokerName(resultSet.getString("brokerName"));
      setUwYear(resultSet.getString("uwYear"));
      setInsuredName(resultSet.getString("insuredName"));
      setPolicyType(resultSet.getString("policyType"));
      setConveyName(resultSet.getString("conveyName"));
      // Dates come back as java.sql.Date, whose toString gives yyyy-mm-dd and drops any time of
      // day. A NULL column becomes the string null through the concatenation.
      setStartDate(
                   "" + resultSet.getDate("startDate"));
      setEndDate(
                 "" + resultSet.getDate("endDate"));
      setCurrency(resultSet.getString("currency"));
      setAmount(resultSet.getString("amount"));
      setPremium(resultSet.getString("premium"));
      setReinsShare(resultSet.getString("reinsShare"));
      setSelfShare(resultSet.getString("selfShare"));
      setReamount(resultSet.getString("reamount"));
      setRepremium(resultSet.getString("repremium"));
      setCommission(resultSet.getString("commission"));
      setTax(resultSet.getString("tax"));
      setOther(resultSet.getString("other"));
      setDeductDesc(resultSet.getString("deductDesc"));
      setEndorseTimes(resultSet.getString("endorseTimes"));
      setClaimTimes(resultSet.getString("claimTimes"));
      setComCode(resultSet.getString("comCode"));
      setMakeCom(resultSet.getString("makeCom"));
      setHandlerCode(resultSet.getString("handlerCode"));
      setApproverCode(resultSet.getString("approverCode"));
      setUnderWriteFlag(resultSet.getString("underWriteFlag"));
      setUnderWriteCode(resultSet.getString("underWriteCode"));
      setUnderWriteName(resultSet.getString("underWriteName"));
      setUnderWriteEndDate(
          "" + resultSet.getDate("underWriteEndDate"));
      setOperatorCode(resultSet.getString("operatorCode"));
      setInputDate(
                   "" + resultSet.getDate("inputDate"));
      // InputTime is read as plain text, unlike the four date columns around it, so its stored
      // format passes through unchanged.
      setInputTime(resultSet.getString("inputTime"));
      setRemarks(resultSet.getString("remarks"));
      setAccFlag(resultSet.getString("accFlag"));
      setAccNo(resultSet.getString("accNo"));
      setFlag(resultSet.getString("flag"));
      setNoTaxPremium(resultSet.getString("noTaxPremium"));
      setTaxFee(resultSet.getString("taxFee"));
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is begun. The pool is opened and closed around the lookup, and
   * its 0 or 100 code is passed through.
   */
  public int getInfo(String repolicyNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, repolicyNo);
      dbpool.close();
    }
    catch (Exception ce) {
      dbpool.close();
      throw ce;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * strWhere is appended after WHERE without escaping, so the caller must supply a complete
   * condition with its own quoting. The assembled statement is passed through
   * SqlUtils.getWherePartForGetCount before it runs. The result is the first column of the first
   * returned row, or 0 when no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM FciRepolicy WHERE " +
        strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Opens a pool for one count query and closes it on every exit, passing any failure up
   * unchanged.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();

    } catch (Exception se) {
      dbpool.close();
      throw se;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * The caller passes a whole SELECT statement, run as given. SQLException and NamingException are
   * rethrown after closing the pool, and any other exception still leaves through the finally
   * block, which closes the pool as well.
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
    catch (SQLException se) {
      dbpool.close();
      throw se;
    }
    catch (NamingException ne) {
      dbpool.close();
      throw ne;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Builds one plain FciRepolicySchema per result row. The results carry data but not the insert,
   * update or delete methods of this class. The query must return every column read below by name,
   * or getString or getDate throws SQLException. No matching rows gives an empty Vector, not null.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    FciRepolicySchema db = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A new bean for each row keeps the Vector entries independent. Reusing one object would
      // leave every element holding the last row's values.
      db = new FciRepolicySchema();
      db.setRepolicyNo(resultSet.getString("repolicyNo"));
      db.setYourRefNo(resultSet.getString("yourRefNo"));
      db.setYourPolicyNo(resultSet.getString("yourPolicyNo"));
      db.setClassCode(resultSet.getString("classCode"));
      db.setRiskCode(resultSet.getString("riskCode"));
      db.setReinsCode(resultSet.getString("reinsCode"));
      db.setReinsName(resultSet.getString("reinsName"));
      db.setBrokerCode(resultSet.getString("brokerCode"));
      db.setBrokerName(resultSet.getString("brokerName"));
      db.setUwYear(resultSet.getString("uwYear"));
      db.setInsuredName(resultSet.getString("insuredName"));
      db.setPolicyType(resultSet.getString("policyType"));
      db.setConveyName(resultSet.getString("conveyName"));
      // Same date handling as getInfo: yyyy-mm-dd text, or the string null for a NULL column.
      db.setStartDate(
                      "" + resultSet.getDate("startDate"));
      db.setEndDate(
                    "" + resultSet.getDate("endDate"));
      db.setCurrency(resultSet.getString("currency"));
      db.setAmount(resultSet.getString("amount"));
      db.setPremium(resultSet.getString("premium"));
      db.setReinsShare(resultSet.getString("reinsShare"));
      db.setSelfShare(resultSet.getString("selfShare"));
      db.setReamount(resultSet.getString("reamount"));
      db.setRepremium(resultSet.getString("repremium"));
      db.setCommission(resultSet.getString("commission"));
      db.setTax(resultSet.getString("tax"));
      db.setOther(resultSet.getString("other"));
      db.setDeductDesc(resultSet.getString("deductDesc"));
      db.setEndorseTimes(resultSet.getString("endorseTimes"));
      db.setClaimTimes(resultSet.getString("claimTimes"));
      db.setComCode(resultSet.getString("comCode"));
      db.setMakeCom(resultSet.getString("makeCom"));
      db.setHandlerCode(resultSet.getString("handlerCode"));
      db.setApproverCode(resultSet.getString("approverCode"));
      db.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
      db.setUnderWriteCode(resultSet.getString("underWriteCode"));
      db.setUnderWriteName(resultSet.getString("underWriteName"));
      db.setUnderWriteEndDate(
          "" + resultSet.getDate("underWriteEndDate"));
      db.setOperatorCode(resultSet.getString("operatorCode"));
      db.setInputDate(
                      "" + resultSet.getDate("inputDate"));
      db.setInputTime(resultSet.getString("inputTime"));
      db.setRemarks(resultSet.getString("remarks"));
      db.setAccFlag(resultSet.getString("accFlag"));
      db.setAccNo(resultSet.getString("accNo"));
      db.setFlag(resultSet.getString("flag"));
      db.setNoTaxPremium(resultSet.getString("noTaxPremium"));
      db.setTaxFee(resultSet.getString("taxFee"));
      vector.add(db);
    }
    resultSet.close();
    return vector;
  }


  //返回各币别的合计分保费
  public Vector findSumPremByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // Opens its own pool, delegates to the DbPool overload and closes the pool afterwards,
    // rethrowing SQLException and NamingException in the same way as findByConditions.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      vector = this.findSumPremByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException se) {
      dbpool.close();
      throw se;
    }
    catch (NamingException ne) {
      dbpool.close();
      throw ne;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }


  /**
   * Expects a caller-written query that returns columns named ComCode, ClassCode, SumRePremium and
   * currency. Each row becomes a bean holding only those four values, and the summed premium is
   * stored in the repremium field, so readers must use getRepremium to obtain the total. All other
   * fields of these beans are never set here.
   */
  public Vector findSumPremByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    FciRepolicySchema db = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      db = new FciRepolicySchema();
      db.setComCode(resultSet.getString("ComCode"));
      db.setClassCode(resultSet.getString("ClassCode"));
      db.setRepremium(resultSet.getString("SumRePremium"));
      db.setCurrency(resultSet.getString("currency"));
      vector.add(db);
    }
    resultSet.close();
    return vector;

  }

  public static void main(String[] args) {
  }
}
