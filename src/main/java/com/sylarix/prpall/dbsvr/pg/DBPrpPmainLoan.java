/*
 * DBPrpPmainLoan maps the PrpPmainLoan table onto the fields it inherits from PrpPmainLoanSchema,
 * with insert, update, delete, single-row load, count and multi-row find operations. Each
 * operation comes in a pair: one takes a caller's DbPool and only runs the statement, and one
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property, then closes it.
 * Writes through the self-opening variants are wrapped in a transaction. Rows are keyed by
 * EndorseNo plus SerialNo. Every column is carried as a String in both directions, so numeric and
 * date columns are turned into text when read back.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpPmainLoan</p>
 */

public class DBPrpPmainLoan extends PrpPmainLoanSchema
{
  /**
   * Insert the current DBPrpPmainLoan.
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
     // The 34 placeholders must stay in the same order as the column list, because the setString
     // calls below bind by position; adding a column means adding a name here, a question mark,
     // and a bind call at the matching spot.
     String strSQL = " Insert Into PrpPmainLoan"
  + "( EndorseNo, PolicyNo, SerialNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, "
   + "LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, "
    + "LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, "
     + "PerRepaidAmount, Remark, Flag"
          + ") values"
          + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
          + ")";
    // The statement is prepared on the DbPool itself, so the binds and the execute that follow act
    // on this one pending statement until closePreparedStatement releases it.
    dbpool.prepareStatement(strSQL);
    // Positions start at 1 as in JDBC; after the last bind index has reached 35, which shows that
    // exactly 34 values were bound.
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getGuaranteeType());
    dbpool.setString(index++, getGuaranteeName());
    dbpool.setString(index++, getMortgageNo());
    dbpool.setString(index++, getWarrantorCode());
    dbpool.setString(index++, getWarrantorName());
    dbpool.setString(index++, getLoanNo1());
    dbpool.setString(index++, getLoanNo2());
    dbpool.setString(index++, getInstallmentFlag());
    dbpool.setString(index++, getDeliverDate());
    dbpool.setString(index++, getLoanContractNo());
    dbpool.setString(index++, getLoanWay());
    dbpool.setString(index++, getLoanNature());
    dbpool.setString(index++, getLoanBankCode());
    dbpool.setString(index++, getLoanBankName());
    dbpool.setString(index++, getLoanUsage());
    dbpool.setString(index++, getLoanStartDate());
    dbpool.setString(index++, getLoanEndDate());
    dbpool.setString(index++, getLoanYear());
    dbpool.setString(index++, getPlanAmount());
    dbpool.setString(index++, getFirstRate());
    dbpool.setString(index++, getFirstPaid());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getLoanAmount());
    dbpool.setString(index++, getLoanRate());
    dbpool.setString(index++, getRepaidType());
    dbpool.setString(index++, getPaidTimes());
    dbpool.setString(index++, getPerRepaidAmount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    // Runs without starting or committing a transaction, so a caller can group this insert with
    // other writes on the same DbPool and commit them together.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Insert the current DBPrpPmainLoan.
   * @throws Exception
   */
  public void insert() throws Exception
  {
    // Self-contained variant: opens a connection of its own, so it cannot share a transaction with
    // other work the caller is doing.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction is begun before the insert so that a failure inside insert(dbpool) can be
      // undone by the rollback in the catch block.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      // Rolls back the partly done work, releases the connection, and rethrows the original
      // exception so the caller still sees the failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Delete the DBPrpPmainLoan from the Database.
   * @param dbpool
   * @param endorseNo
   * @param SerialNo
   * @throws Exception
   */
  public void delete(DbPool dbpool, String endorseNo, String SerialNo) throws Exception
  {
    // Removes whatever rows match both key parts; if none match, the update simply affects no rows
    // and no exception is raised here.
    String strSQL = " Delete From PrpPmainLoan Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, endorseNo);
    dbpool.setString(index++, SerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Delete the DBPrpPmainLoan from the Database.
   * @param endorseNo
   * @param SerialNo
   * @throws Exception
   */
  public void delete(String endorseNo, String SerialNo) throws Exception
  {
    // Same open, begin, delegate, commit pattern as insert(), with rollback and rethrow on any
    // exception.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo, SerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
  }


  /**
   * Update the current DBPrpPmainLoan on the Database.
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {
     // All 34 columns are set from the current object, including the two key columns, and the
     // WHERE clause then uses the same getters. A row is therefore found by the key values the
     // object holds now, so this method cannot move a row to a new EndorseNo or SerialNo.
     String strSQL = " Update PrpPmainLoan Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, RiskCode = ?, RiskKind = ?, "
         + "GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?,"
          + " InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, "
           + "LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, FirstRate = ?, FirstPaid = ?, Currency = ?, "
             + "LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, Flag = ?"
          + " Where EndorseNo = ?"
            + " And SerialNo = ?";
    // Binding order is the SET list first (positions 1 to 34) and then the two WHERE keys (35 and
    // 36).
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getGuaranteeType());
    dbpool.setString(index++, getGuaranteeName());
    dbpool.setString(index++, getMortgageNo());
    dbpool.setString(index++, getWarrantorCode());
    dbpool.setString(index++, getWarrantorName());
    dbpool.setString(index++, getLoanNo1());
    dbpool.setString(index++, getLoanNo2());
    dbpool.setString(index++, getInstallmentFlag());
    dbpool.setString(index++, getDeliverDate());
    dbpool.setString(index++, getLoanContractNo());
    dbpool.setString(index++, getLoanWay());
    dbpool.setString(index++, getLoanNature());
    dbpool.setString(index++, getLoanBankCode());
    dbpool.setString(index++, getLoanBankName());
    dbpool.setString(index++, getLoanUsage());
    dbpool.setString(index++, getLoanStartDate());
    dbpool.setString(index++, getLoanEndDate());
    dbpool.setString(index++, getLoanYear());
    dbpool.setString(index++, getPlanAmount());
    dbpool.setString(index++, getFirstRate());
    dbpool.setString(index++, getFirstPaid());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getLoanAmount());
    dbpool.setString(index++, getLoanRate());
    dbpool.setString(index++, getRepaidType());
    dbpool.setString(index++, getPaidTimes());
    dbpool.setString(index++, getPerRepaidAmount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    //Update Condition
    dbpool.setString(index++, getEndorseNo());
    // Position 36, the second half of the composite key; it must come after EndorseNo to match the
    // order in the WHERE clause.
    dbpool.setString(index++, getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Update the current DBPrpPmainLoan on the Database.
   * @throws Exception
   */
  public void update() throws Exception
  {
    // Wraps update(dbpool) in its own connection and transaction, rolling back and rethrowing on
    // failure.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Get the information of the current DBPrpPmainLoan, based on the DBPrpPmainLoan's key.
   * The result will be stored in the current DBPrpPmainLoan.
   * @param dbpool DbPool
   * @param endorseNo
   * @param SerialNo
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String endorseNo, String SerialNo) throws Exception
  {
    // Returns 0 when a row was found and loaded into this object, and 100 when no row matched; on
    // 100 the fields keep whatever values they had before the call.
    int intResult = 0;
    String strSQL = " Select * From PrpPmainLoan Where EndorseNo = ?";
    strSQL += " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.setString(2, SerialNo);
    // At most one row is expected for the full key, so only the first row of the result is read.
    ResultSet resultSet = dbpool.executePreparedQuery();
    if (resultSet.next())
    {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setSerialNo(resultSet.getString("SerialNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setRiskKind(resultSet.getString("riskKind"));
      setGuaranteeType(resultSet.getString("guaranteeType"));
      setGuaranteeName(resultSet.getString("guaranteeName"));
      setMortgageNo(resultSet.getString("mortgageNo"));
      setWarrantorCode(resultSet.getString("warrantorCode"));
      setWarrantorName(resultSet.getString("warrantorName"));
      setLoanNo1(resultSet.getString("loanNo1"));
      setLoanNo2(resultSet.getString("loanNo2"));
      setInstallmentFlag(resultSet.getString("installmentFlag"));
      // Date columns are read as java.sql.Date and turned into text by concatenation, so a value
      // prints as yyyy-mm-dd, and a SQL NULL becomes the four-letter string "null" rather than a
      // Java null.
      setDeliverDate("" + resultSet.getDate("deliverDate"));
      setLoanContractNo(resultSet.getString("loanContractNo"));
      setLoanWay(resultSet.getString("loanWay"));
      setLoanNature(resultSet.getString("loanNature"));
      setLoanBankCode(resultSet.getString("loanBankCode"));
      setLoanBankName(resultSet.getString("loanBankName"));
      setLoanUsage(resultSet.getString("loanUsage"));
      setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      // Numeric columns go through getDouble, which gives 0 for SQL NULL; a stored 3 therefore
      // becomes "3.0" and a NULL becomes "0.0".
      setLoanYear("" + resultSet.getDouble("loanYear"));
      setPlanAmount("" + resultSet.getDouble("planAmount"));
      setFirstRate("" + resultSet.getDouble("firstRate"));
      setFirstPaid("" + resultSet.getDouble("firstPaid"));
      setCurrency(resultSet.getString("currency"));
      setLoanAmount("" + resultSet.getDouble("loanAmount"));
      setLoanRate("" + resultSet.getDouble("loanRate"));
      setRepaidType(resultSet.getString("repaidType"));
      // paidTimes is read as an int, so 12 becomes "12" with no decimal part, and a NULL becomes
      // "0".
      setPaidTimes("" + resultSet.getInt("paidTimes"));
      setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
    }
    else
      intResult = 100;

    // The result set and the statement are both closed before returning, which frees the DbPool
    // for the next prepared statement.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Get the information of the current DBPrpPmainLoan, based on the DBPrpPmainLoan's key.
   * The result will be stored in the current DBPrpPmainLoan.
   * @param endorseNo
   * @param SerialNo
   * @return int
   * @throws Exception
   */
  public int getInfo(String endorseNo, String SerialNo) throws Exception
  {
    int result = 0;
    DbPool dbpool = new DbPool();
    // Only a read is done, so no transaction is begun here; the connection is just opened, used
    // and closed.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      // The 0 or 100 status from the pooled variant is passed through unchanged to the caller.
      result = getInfo(dbpool, endorseNo, SerialNo);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
    return result;
  }

  /**
   * Get the information of the current DBPrpPmainLoan, based on the DBPrpPmainLoan's key.
   * The result will be stored in the current DBPrpPmainLoan.
   * @param dbpool DbPool
   * @param endorseNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception
  {
    // Matches on EndorseNo alone, so several rows with different SerialNo values may qualify. Only
    // the first row the database returns is loaded, with the same 0 or 100 result codes as the
    // two-key lookup.
    int intResult = 0;
    String strSQL = " Select * From PrpPmainLoan Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    // No ORDER BY is given, so which SerialNo is picked when several rows share the EndorseNo
    // depends on the database.
    if (resultSet.next())
    {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setSerialNo(resultSet.getString("SerialNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setRiskKind(resultSet.getString("riskKind"));
      setGuaranteeType(resultSet.getString("guaranteeType"));
      setGuaranteeName(resultSet.getString("guaranteeName"));
      setMortgageNo(resultSet.getString("mortgageNo"));
      setWarrantorCode(resultSet.getString("warrantorCode"));
      setWarrantorName(resultSet.getString("warrantorName"));
      setLoanNo1(resultSet.getString("loanNo1"));
      setLoanNo2(resultSet.getString("loanNo2"));
      setInstallmentFlag(resultSet.getString("installmentFlag"));
      setDeliverDate("" + resultSet.getDate("deliverDate"));
      setLoanContractNo(resultSet.getString("loanContractNo"));
      setLoanWay(resultSet.getString("loanWay"));
      setLoanNature(resultSet.getString("loanNature"));
      setLoanBankCode(resultSet.getString("loanBankCode"));
      setLoanBankName(resultSet.getString("loanBankName"));
      setLoanUsage(resultSet.getString("loanUsage"));
      setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      setLoanYear("" + resultSet.getDouble("loanYear"));
      setPlanAmount("" + resultSet.getDouble("planAmount"));
      setFirstRate("" + resultSet.getDouble("firstRate"));
      setFirstPaid("" + resultSet.getDouble("firstPaid"));
      setCurrency(resultSet.getString("currency"));
      setLoanAmount("" + resultSet.getDouble("loanAmount"));
      setLoanRate("" + resultSet.getDouble("loanRate"));
      setRepaidType(resultSet.getString("repaidType"));
      setPaidTimes("" + resultSet.getInt("paidTimes"));
      setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
    }
    else
      intResult = 100;

    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Get the information of the current DBPrpPmainLoan, based on the DBPrpPmainLoan's key.
   * The result will be stored in the current DBPrpPmainLoan.
   * @param endorseNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(String endorseNo) throws Exception
  {
    int result = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      // Delegates to the single-key lookup and returns its 0 or 100 status after closing the
      // connection.
      result = getInfo(dbpool, endorseNo);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
    return result;
  }

  /**
   * Not Finished
   * @param strSQL
   */
  public void open(String strSQL)
  {

  }

  /**
   * Not Finished
   * @param index
   */
  public void fetch(int index)
  {

  }

  /**
   * Not Finished
   */
  public void close()
  {

  }

  /**
   * Get Count of DBPrpPmainLoans
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    // Stays 0 when the query yields no row at all.
    int intCount = 0;
    // strWhere is inserted verbatim after WHERE, so it must be a complete condition; for example
    // "EndorseNo = 'E1'" counts the rows for that endorsement, and "1=1" counts the whole table.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPmainLoan WHERE ").append( strWhere ).toString();
    // Uses the plain query path of DbPool, not a prepared statement, because the condition arrives
    // as ready-made SQL text.
    ResultSet resultSet = dbpool.query(strSQL);
    if ( resultSet.next() )
    {
      // COUNT(*) yields a single column, read by its position 1.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Get Count of DBPrpPmainLoans by the where clause
   */
  public int getCount(String strWhere) throws Exception
  {
    // Opens its own connection for the count and closes it whether or not the query fails.
    int result = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      result = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
    return result;
  }

  /**
   * Find the DBPrpPmainLoans by the conditions
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
  {
    // The vector stays empty if the query returns no rows.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // strSQL here is a whole SELECT statement, not only a condition, and it must return every
      // column the row mapper reads by name.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex)
    {
      dbpool.close();
      throw (ex);
    }
    catch (NamingException ex)
    {
      dbpool.close();
      throw (ex);
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Find the DBPrpPmainLoans by the conditions
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    // Builds one new PrpPmainLoanSchema per result row instead of filling this object, so the
    // returned list holds plain schema objects rather than DBPrpPmainLoan instances.
    Vector vector = new Vector();
    PrpPmainLoanSchema schema = null;
    // The statement text is run exactly as given. Any column missing from its select list makes
    // the matching getString, getDate or getDouble call throw SQLException.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next())
    {
      // A fresh object on each pass keeps the elements independent; reusing one instance would
      // leave the vector holding the same object many times.
      schema = new PrpPmainLoanSchema();
      schema.setEndorseNo(resultSet.getString("endorseNo"));
      schema.setPolicyNo(resultSet.getString("policyNo"));
      schema.setSerialNo(resultSet.getString("SerialNo"));
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setRiskKind(resultSet.getString("riskKind"));
      schema.setGuaranteeType(resultSet.getString("guaranteeType"));
      schema.setGuaranteeName(resultSet.getString("guaranteeName"));
      schema.setMortgageNo(resultSet.getString("mortgageNo"));
      schema.setWarrantorCode(resultSet.getString("warrantorCode"));
      schema.setWarrantorName(resultSet.getString("warrantorName"));
      schema.setLoanNo1(resultSet.getString("loanNo1"));
      schema.setLoanNo2(resultSet.getString("loanNo2"));
      schema.setInstallmentFlag(resultSet.getString("installmentFlag"));
      // Same conversions as in getInfo: a date prints as yyyy-mm-dd or "null", a numeric column
      // prints like "0.0", and paidTimes prints as a whole number.
      schema.setDeliverDate("" + resultSet.getDate("deliverDate"));
      schema.setLoanContractNo(resultSet.getString("loanContractNo"));
      schema.setLoanWay(resultSet.getString("loanWay"));
      schema.setLoanNature(resultSet.getString("loanNature"));
      schema.setLoanBankCode(resultSet.getString("loanBankCode"));
      schema.setLoanBankName(resultSet.getString("loanBankName"));
      schema.setLoanUsage(resultSet.getString("loanUsage"));
      schema.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      schema.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      schema.setLoanYear("" + resultSet.getDouble("loanYear"));
      schema.setPlanAmount("" + resultSet.getDouble("planAmount"));
      schema.setFirstRate("" + resultSet.getDouble("firstRate"));
      schema.setFirstPaid("" + resultSet.getDouble("firstPaid"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setLoanAmount("" + resultSet.getDouble("loanAmount"));
      schema.setLoanRate("" + resultSet.getDouble("loanRate"));
      schema.setRepaidType(resultSet.getString("repaidType"));
      schema.setPaidTimes("" + resultSet.getInt("paidTimes"));
      schema.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      schema.setRemark(resultSet.getString("remark"));
      schema.setFlag(resultSet.getString("flag"));
      // Rows are appended in the order the database returns them.
      vector.add(schema);
    }
    // Only the result set is closed here, since no prepared statement was opened on the DbPool.
    resultSet.close();
    return vector;
  }

  /**
   * Find the DBPrpPmainLoan by the conditions
   * @param dbpool DbPool
   * @param iEndorseNo String
   * @throws Exception
   * @return Vector
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception
  {
    // Unlike getInfo(dbpool, endorseNo), which keeps only the first row, this collects every row
    // sharing the EndorseNo, one per SerialNo, into a Vector of new schema objects.
    Vector vector = new Vector();
    PrpPmainLoanSchema schema = null;
    // The endorsement number is bound as a parameter rather than concatenated into the SQL text.
    String strSQL = " Select * From PrpPmainLoan Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    // An endorsement with no rows gives back an empty Vector, not null.
    while (resultSet.next())
    {
      schema = new PrpPmainLoanSchema();
      schema.setEndorseNo(resultSet.getString("endorseNo"));
      schema.setPolicyNo(resultSet.getString("policyNo"));
      schema.setSerialNo(resultSet.getString("SerialNo"));
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setRiskKind(resultSet.getString("riskKind"));
      schema.setGuaranteeType(resultSet.getString("guaranteeType"));
      schema.setGuaranteeName(resultSet.getString("guaranteeName"));
      schema.setMortgageNo(resultSet.getString("mortgageNo"));
      schema.setWarrantorCode(resultSet.getString("warrantorCode"));
      schema.setWarrantorName(resultSet.getString("warrantorName"));
      schema.setLoanNo1(resultSet.getString("loanNo1"));
      schema.setLoanNo2(resultSet.getString("loanNo2"));
      schema.setInstallmentFlag(resultSet.getString("installmentFlag"));
      schema.setDeliverDate("" + resultSet.getDate("deliverDate"));
      schema.setLoanContractNo(resultSet.getString("loanContractNo"));
      schema.setLoanWay(resultSet.getString("loanWay"));
      schema.setLoanNature(resultSet.getString("loanNature"));
      schema.setLoanBankCode(resultSet.getString("loanBankCode"));
      schema.setLoanBankName(resultSet.getString("loanBankName"));
      schema.setLoanUsage(resultSet.getString("loanUsage"));
      schema.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      schema.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      schema.setLoanYear("" + resultSet.getDouble("loanYear"));
      schema.setPlanAmount("" + resultSet.getDouble("planAmount"));
      schema.setFirstRate("" + resultSet.getDouble("firstRate"));
      schema.setFirstPaid("" + resultSet.getDouble("firstPaid"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setLoanAmount("" + resultSet.getDouble("loanAmount"));
      schema.setLoanRate("" + resultSet.getDouble("loanRate"));
      schema.setRepaidType(resultSet.getString("repaidType"));
      schema.setPaidTimes("" + resultSet.getInt("paidTimes"));
      schema.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      schema.setRemark(resultSet.getString("remark"));
      schema.setFlag(resultSet.getString("flag"));
      vector.add(schema);
    }

    // Both the result set and the prepared statement are closed, so the caller's DbPool is ready
    // for another statement afterwards.
    resultSet.close();
    dbpool.closePreparedStatement();
    return vector;
  }

  public static void main(String[] args)
  {
  }


}
