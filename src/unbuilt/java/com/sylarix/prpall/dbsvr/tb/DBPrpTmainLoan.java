/*
 * Persists loan records of the PrpTmainLoan table, keyed by ProposalNo, by reading and writing the
 * field values held in the inherited PrpTmainLoanSchema. Each operation comes in two forms. One
 * takes a caller's DbPool and only runs SQL on it. The other opens its own pool on the data source
 * named by the "DDCCDATASOURCE" property, calls the first form, and then commits or rolls back and
 * closes. Insert and update bind the object's current fields as parameters, getInfo loads one row
 * back into this object, and findByConditions builds a fresh schema object per row.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The loan fields live in the superclass, so set them through the inherited setters before insert
 * or update; getInfo overwrites them in place.
 */
public class DBPrpTmainLoan extends PrpTmainLoanSchema {

  public DBPrpTmainLoan() {
  }
  /**
   * Adds one row built from this object's current fields. It runs on the given pool without
   * beginning or committing a transaction, so the caller controls both.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // The column list and the placeholders must stay the same length and in the same order: 43
    // columns and 43 placeholders (four groups of ten plus three).
    String strSQL = new String(" Insert Into PrpTmainLoan( "
        + "ProposalNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, "
        + "WarrantorCode, WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, "
        + "DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, "
        + "LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, "
        + "FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, "
        + "RepaidType, PaidTimes, PerRepaidAmount, Remark, Flag,WarrantorAddress, LoanInterest,InitialCreditorName,ContactAddress,LinkMan,ContactNumber,AccReceiveAmount,RepurchaseDate,BondAmount,EffectiveProperty, LoanAddress)"
        + " values ("
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?)");
    // The parameter position starts at 1 and moves up once per bound value, so the order of the
    // set calls below must match the column list exactly. After the last bind it reaches 44.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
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
    // Date columns are bound with setDateTime, the integer LoanYear with setInt, the monetary and
    // rate columns with setDouble, and PaidTimes with setLong. Every other column is bound as a
    // string.
    dbpool.setDateTime(index++, getDeliverDate());
    dbpool.setString(index++, getLoanContractNo());
    dbpool.setString(index++, getLoanWay());
    dbpool.setString(index++, getLoanNature());
    dbpool.setString(index++, getLoanBankCode());
    dbpool.setString(index++, getLoanBankName());
    dbpool.setString(index++, getLoanUsage());
    dbpool.setDateTime(index++, getLoanStartDate());
    dbpool.setDateTime(index++, getLoanEndDate());
    dbpool.setInt(index++, getLoanYear());
    dbpool.setDouble(index++, getPlanAmount());
    dbpool.setDouble(index++, getFirstRate());
    dbpool.setDouble(index++, getFirstPaid());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getLoanAmount());
    dbpool.setDouble(index++, getLoanRate());
    dbpool.setString(index++, getRepaidType());
    dbpool.setLong(index++, getPaidTimes());
    dbpool.setDouble(index++, getPerRepaidAmount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getWarrantorAddress());
    dbpool.setString(index++, getLoanInterest());
    dbpool.setString(index++, getInitialCreditorName());
    dbpool.setString(index++, getContactAddress());
    dbpool.setString(index++, getLinkMan());
    dbpool.setString(index++, getContactNumber());
    dbpool.setString(index++, getAccReceiveAmount());
    dbpool.setDateTime(index++, getRepurchaseDate());
    dbpool.setString(index++, getBondAmount());
    dbpool.setString(index++, getEffectiveProperty());
    
    // LoanAddress is the 43rd and final placeholder; a new column must be added to the SQL text
    // and bound here in the same relative position.
    dbpool.setString(index++, getLoanAddress());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Wraps insert(DbPool) in its own transaction so that the row is committed, or rolled back when
   * any exception is thrown, before the pool is closed.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction is begun before the insert and committed only after it returns, so a
      // failure during binding or execution reaches the catch block with nothing committed.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception eSql)
    {
      // Rollback runs before close so the uncommitted insert is discarded on that connection, and
      // the original exception is then rethrown unchanged to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Removes every row whose ProposalNo equals the given value. The value is embedded as a quoted
   * SQL literal after its single quotes are doubled, rather than bound as a parameter.
   */
  public void delete(DbPool dbpool, String proposalNo)throws Exception
  {
    String strSQL = new String(" Delete From PrpTmainLoan Where ProposalNo = '" + escapeQuotes(proposalNo) + "'");

    dbpool.delete(strSQL);
  }
  /**
   * Runs delete(DbPool, String) inside its own transaction, committing on success and rolling back
   * and rethrowing on any exception.
   */
  public void delete(String proposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, proposalNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception eSql)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Rewrites the row identified by this object's ProposalNo with all of the current field values.
   * It runs on the caller's pool and transaction.
   */
  public void update(DbPool dbpool) throws Exception
  {
    // There are 43 SET placeholders plus one in the WHERE clause, 44 in total. ProposalNo appears
    // both as the first SET value and as the key.
    String strSQL = new String(" Update PrpTmainLoan Set "
        + "ProposalNo = ?, RiskCode =?, RiskKind =?, GuaranteeType =?, GuaranteeName =?, "
        + "MortgageNo = ?, WarrantorCode = ?, WarrantorName = ?, LoanNo1 = ?, LoanNo2 =?, "
        + "InstallmentFlag =?, DeliverDate =?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, "
        + "LoanBankCode = ?, LoanBankName = ?, LoanUsage = ?, LoanStartDate =?, LoanEndDate = ?, "
        + "LoanYear = ?, PlanAmount =?, FirstRate = ?, FirstPaid =?, Currency = ?, "
        + "LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, PerRepaidAmount = ?, "
        + "Remark =?, Flag =?, WarrantorAddress =?, LoanInterest =?,InitialCreditorName =?,ContactAddress =?,LinkMan =?,ContactNumber =?,AccReceiveAmount =?,RepurchaseDate =?,BondAmount =?,EffectiveProperty =?, "
        + " LoanAddress= ? "
        + "Where ProposalNo =?");
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // Both ProposalNo binds take the same getter value, so the row matched is the one whose key
    // already equals the current value. This method cannot move a row to a new key.
    dbpool.setString(index++, getProposalNo());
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
    dbpool.setDateTime(index++, getDeliverDate());
    dbpool.setString(index++, getLoanContractNo());
    dbpool.setString(index++, getLoanWay());
    dbpool.setString(index++, getLoanNature());
    dbpool.setString(index++, getLoanBankCode());
    dbpool.setString(index++, getLoanBankName());
    dbpool.setString(index++, getLoanUsage());
    dbpool.setDateTime(index++, getLoanStartDate());
    dbpool.setDateTime(index++, getLoanEndDate());
    dbpool.setInt(index++, getLoanYear());
    dbpool.setDouble(index++, getPlanAmount());
    dbpool.setDouble(index++, getFirstRate());
    dbpool.setDouble(index++, getFirstPaid());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getLoanAmount());
    dbpool.setDouble(index++, getLoanRate());
    dbpool.setString(index++, getRepaidType());
    dbpool.setLong(index++, getPaidTimes());
    dbpool.setDouble(index++, getPerRepaidAmount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getWarrantorAddress());
    dbpool.setString(index++, getLoanInterest());
    dbpool.setString(index++, getInitialCreditorName());
    dbpool.setString(index++, getContactAddress());
    dbpool.setString(index++, getLinkMan());
    dbpool.setString(index++, getContactNumber());
    dbpool.setString(index++, getAccReceiveAmount());
    dbpool.setDateTime(index++, getRepurchaseDate());
    dbpool.setString(index++, getBondAmount());
    dbpool.setString(index++, getEffectiveProperty());
    dbpool.setString(index++, getLoanAddress());
    // The 44th parameter feeds the WHERE clause; it must stay the last bind because the key
    // placeholder is the last one in the statement text.
    dbpool.setString(index++, getProposalNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Runs update(DbPool) in its own transaction, with the same commit, rollback and rethrow pattern
   * as the other self-contained writers.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception eSql)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Loads the first row matching proposalNo into this object's fields. It returns 0 when a row was
   * found and 100 when none was, in which case no field is changed.
   */
  public int getInfo(DbPool dbpool, String proposalNo) throws Exception
  {
    int intResult = 0;
    // The key is quoted as a literal after quote doubling. For example, a key of AB'C produces ...
    // ProposalNo = 'AB''C'.
    String strSQL = new String(" Select * From PrpTmainLoan Where ProposalNo = '" + escapeQuotes(proposalNo) + "'");
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next())
    {
      setProposalNo(resultSet.getString("proposalNo"));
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
      // String concatenation turns the java.sql.Date into its yyyy-mm-dd text. A SQL NULL date
      // comes back as a null reference, which concatenates to the four-letter text "null".
      setDeliverDate("" + resultSet.getDate("deliverDate"));
      setLoanContractNo(resultSet.getString("loanContractNo"));
      setLoanWay(resultSet.getString("loanWay"));
      setLoanNature(resultSet.getString("loanNature"));
      setLoanBankCode(resultSet.getString("loanBankCode"));
      setLoanBankName(resultSet.getString("loanBankName"));
      setLoanUsage(resultSet.getString("loanUsage"));
      setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      // JDBC getInt and getDouble return 0 for SQL NULL, so an empty LoanYear is stored as "0" and
      // an empty PlanAmount as "0.0".
      setLoanYear("" + resultSet.getInt("loanYear"));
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
      setWarrantorAddress(resultSet.getString("warrantorAddress"));
      setLoanInterest(resultSet.getString("loanInterest"));
      // JDBC column labels are matched case-insensitively, so the mixed capitalisation of the
      // names used here still resolves to the same columns.
      setInitialCreditorName(resultSet.getString("InitialCreditorName"));
      setContactAddress(resultSet.getString("ContactAddress"));
      setLinkMan(resultSet.getString("LinkMan"));
      setContactNumber(resultSet.getString("ContactNumber"));
      setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
      setRepurchaseDate("" + resultSet.getDate("RepurchaseDate"));
      setBondAmount(resultSet.getString("BondAmount"));
      setEffectiveProperty(resultSet.getString("EffectiveProperty"));
      setLoanAddress(resultSet.getString("loanAddress"));
      intResult = 0;
    }
    else
    {
      // 100 is the only value that signals no matching row; callers compare against it to tell a
      // missing record from a loaded one.
      intResult = 100;
    }
    resultSet.close();

    return intResult;
  }
  /**
   * Opens its own pool for a read-only lookup. No transaction is begun, and any exception is
   * rethrown after the pool is closed.
   */
  public int getInfo(String proposalNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, proposalNo);
      dbpool.close();
    }
    catch(Exception eSql)
    {
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }
  public void open(String strSQL)
  {
  }
  public void fetch(int index)
  {
  }
  public void close()
  {
  }
  /**
   * Counts rows matching a caller-supplied WHERE fragment, which is appended to the statement text
   * without quoting. The full statement is passed through SqlUtils.getWherePartForGetCount before
   * it is run.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = new String(" SELECT COUNT(*) FROM PrpTmainLoan WHERE " + strWhere);
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) normally yields one row; if none comes back the count stays 0.
    if(resultSet.next())
    {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }
  /**
   * Runs the count on a freshly opened pool without a transaction and rethrows any exception after
   * closing.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch(Exception eSql)
    {
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  /**
   * Takes a complete SELECT statement rather than a WHERE fragment. Only SQLException and
   * NamingException are caught explicitly, but the finally block still closes the pool when any
   * other exception propagates.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch(SQLException eSql)
    {
      dbpool.close();
      throw eSql;
    }
    catch(NamingException eSql)
    {
      dbpool.close();
      throw eSql;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }
  /**
   * Executes the caller's full statement as given and maps every returned row to a new
   * PrpTmainLoanSchema, in result order. The statement must select every column read below, or the
   * lookup by name fails. An empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    Vector vector = new Vector();
    PrpTmainLoanSchema prpTmainLoanSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while(resultSet.next())
    {
      // A new schema object is created per row so that each element of the Vector holds its own
      // values and no later row overwrites an earlier one.
      prpTmainLoanSchema = new PrpTmainLoanSchema();
      prpTmainLoanSchema.setProposalNo(resultSet.getString("proposalNo"));
      prpTmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
      prpTmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
      prpTmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
      prpTmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
      prpTmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
      prpTmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
      prpTmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
      prpTmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
      prpTmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
      prpTmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
      // Dates, integers and doubles are converted to text exactly as in getInfo: a NULL date
      // becomes "null" and NULL numbers become "0" or "0.0".
      prpTmainLoanSchema.setDeliverDate("" + resultSet.getDate("deliverDate"));
      prpTmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
      prpTmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
      prpTmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
      prpTmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
      prpTmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
      prpTmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
      prpTmainLoanSchema.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      prpTmainLoanSchema.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      prpTmainLoanSchema.setLoanYear("" + resultSet.getInt("loanYear"));
      prpTmainLoanSchema.setPlanAmount("" + resultSet.getDouble("planAmount"));
      prpTmainLoanSchema.setFirstRate("" + resultSet.getDouble("firstRate"));
      prpTmainLoanSchema.setFirstPaid("" + resultSet.getDouble("firstPaid"));
      prpTmainLoanSchema.setCurrency(resultSet.getString("currency"));
      prpTmainLoanSchema.setLoanAmount("" + resultSet.getDouble("loanAmount"));
      prpTmainLoanSchema.setLoanRate("" + resultSet.getDouble("loanRate"));
      prpTmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
      prpTmainLoanSchema.setPaidTimes("" + resultSet.getInt("paidTimes"));
      prpTmainLoanSchema.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      prpTmainLoanSchema.setRemark(resultSet.getString("remark"));
      prpTmainLoanSchema.setFlag(resultSet.getString("flag"));
      prpTmainLoanSchema.setWarrantorAddress(resultSet.getString("warrantorAddress"));
      prpTmainLoanSchema.setLoanInterest(resultSet.getString("loanInterest"));
      prpTmainLoanSchema.setInitialCreditorName(resultSet.getString("InitialCreditorName"));
      prpTmainLoanSchema.setContactAddress(resultSet.getString("ContactAddress"));
      prpTmainLoanSchema.setLinkMan(resultSet.getString("LinkMan"));
      prpTmainLoanSchema.setContactNumber(resultSet.getString("ContactNumber"));
      prpTmainLoanSchema.setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
      prpTmainLoanSchema.setRepurchaseDate("" + resultSet.getDate("RepurchaseDate"));
      prpTmainLoanSchema.setBondAmount(resultSet.getString("BondAmount"));
      prpTmainLoanSchema.setEffectiveProperty(resultSet.getString("EffectiveProperty"));
      prpTmainLoanSchema.setLoanAddress(resultSet.getString("loanAddress"));
      vector.add(prpTmainLoanSchema);
    }
    // The result set is closed only after the loop has read every row, so the returned Vector
    // holds the complete result.
    resultSet.close();
    return vector;
  }

  // Doubles single quotes so the value stays inside its SQL string literal; null is kept as is.
  private static String escapeQuotes(String value)
  {
    // Each single quote becomes two, so AB'C becomes AB''C, and a value without quotes is returned
    // with the same content.
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * The entry point has an empty body, so running this class directly performs no database work.
   */
  public static void main(String args[])
  {
  }
  
}
