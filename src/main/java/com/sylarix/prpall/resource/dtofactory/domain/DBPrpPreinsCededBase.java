/*
 * Maps rows of the PrpPreinsCeded table to and from PrpPreinsCededDto objects through a DBManager
 * supplied by the caller. It covers single and batched inserts, an update and a delete keyed by
 * EndorseNo, a lookup by EndorseNo, and condition-based queries, deletes and counts. Each
 * operation builds its SQL in a StringBuffer, passes it to the shared DBManager, binds values by
 * 1-based position and then executes. Within one method, prepareStatement must therefore run
 * before the setters, and the setters before the execute call. The 54 columns appear in one fixed
 * order in the insert column lists, the insert bindings and both SELECT lists, and the index-based
 * reads depend on that order.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Table gateway for PrpPreinsCeded. It holds no row state of its own, so one instance can run any
 * sequence of these operations against the manager it was given.
 */
public class DBPrpPreinsCededBase
{
  /**
   * Set once by the constructor and used by every method for preparing, binding, executing and
   * reading. No method here opens, commits or closes it, so connection and transaction handling
   * stay with whoever created the manager.
   */
  protected DBManager dbManager = null;
  /**
   * One logger shared by all instances. It is consulted only through isDebugEnabled guards, so the
   * readable SQL strings are built only when debug output is actually wanted.
   */
  private static Logger logger = Logger.getLogger(DBPrpPreinsCededBase.class);

  /**
   * Stores the manager as given. A null manager is not checked here and fails with a
   * NullPointerException on the first operation that uses it.
   */
  public DBPrpPreinsCededBase(DBManager aDBManager) {
    this.dbManager = aDBManager;
  }

  /**
   * Inserts one row from the DTO, writing all 54 columns including the key EndorseNo. A null DTO
   * fails with a NullPointerException at its first getter call, whether in the debug branch or in
   * the bindings.
   */
  public void insert(PrpPreinsCededDto aPrpPreinsCededDto)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(200);
    // The column order written here is the contract for the bindings below: column n in this list
    // receives parameter n, so a column added or moved here must be added or moved in the
    // placeholder count and in every setter index as well.
    sqlBuffer.append("INSERT INTO PrpPreinsCeded (");

    sqlBuffer.append("EndorseNo,");

    sqlBuffer.append("PolicyNo,");

    sqlBuffer.append("RiskCode,");

    sqlBuffer.append("OutEndorseNo,");

    sqlBuffer.append("OutPolicyNo,");

    sqlBuffer.append("OriStartDate,");

    sqlBuffer.append("OriEndDate,");

    sqlBuffer.append("OriAmount,");

    sqlBuffer.append("OriPremium,");

    sqlBuffer.append("BusinessNature,");

    sqlBuffer.append("OutReinsCode,");

    sqlBuffer.append("OutShareRate,");

    sqlBuffer.append("OutLinkerName,");

    sqlBuffer.append("ReinsCededType,");

    sqlBuffer.append("OriOutReinsCode,");

    sqlBuffer.append("BrokerCode,");

    sqlBuffer.append("BrokerName,");

    sqlBuffer.append("ChiefReinsCode,");

    sqlBuffer.append("OfferedLine,");

    sqlBuffer.append("CreditFlag,");

    sqlBuffer.append("ExchangeFlag,");

    sqlBuffer.append("ExlFlag,");

    sqlBuffer.append("ReinsMode,");

    sqlBuffer.append("ReinsLiabBase,");

    sqlBuffer.append("PmlRate,");

    sqlBuffer.append("PmlAmount,");

    sqlBuffer.append("NetFlag,");

    sqlBuffer.append("SignedLine,");

    sqlBuffer.append("OriOutReinsName,");

    sqlBuffer.append("OriCurrency,");

    sqlBuffer.append("Discount,");

    sqlBuffer.append("Rate,");

    sqlBuffer.append("InAmount,");

    sqlBuffer.append("InPremium,");

    sqlBuffer.append("InDisPremium,");

    sqlBuffer.append("DeductibleRate,");

    sqlBuffer.append("Deductible,");

    sqlBuffer.append("BillsFeeRate,");

    sqlBuffer.append("BillsFee,");

    sqlBuffer.append("CommOfferedLine,");

    sqlBuffer.append("CommSignedLine,");

    sqlBuffer.append("ReinsCiCharges,");

    sqlBuffer.append("TaxRate,");

    sqlBuffer.append("Tax,");

    sqlBuffer.append("OthRate,");

    sqlBuffer.append("OthFee,");

    sqlBuffer.append("BrokerageRate,");

    sqlBuffer.append("DrawingRate,");

    sqlBuffer.append("InterestRate,");

    sqlBuffer.append("ReturnCycle,");

    sqlBuffer.append("TransferFlag,");

    sqlBuffer.append("CoSumClaim,");

    sqlBuffer.append("DicDesc,");

    // Flag is the last column and is followed by a space rather than a comma, so the closing
    // parenthesis appended next produces a well-formed column list.
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // The debug text is built before the placeholders are appended, so it copies the column list
    // and then spells out the DTO's actual values. Text columns are wrapped in single quotes and
    // numeric columns are not. This string is only logged and is never executed.
    if (logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
      logSql.append(sqlBuffer.toString());
      logSql.append("VALUES(");
      logSql.append("'").append(aPrpPreinsCededDto.getEndorseNo()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getPolicyNo()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getRiskCode()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOutEndorseNo()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOutPolicyNo()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOriStartDate()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOriEndDate()).append("',");
      // Numeric values are appended without quotes. For example, an OriAmount of 1500.0 appears in
      // the log as 1500.0, while RiskCode appears as quoted text.
      logSql.append("").append(aPrpPreinsCededDto.getOriAmount()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getOriPremium()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getBusinessNature()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOutReinsCode()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getOutShareRate()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getOutLinkerName()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getReinsCededType()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOriOutReinsCode()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getBrokerCode()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getBrokerName()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getChiefReinsCode()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getOfferedLine()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getCreditFlag()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getExchangeFlag()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getEXLFlag()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getReinsMode()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getReinsLiabBase()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getPMLRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getPMLAmount()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getNetFlag()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getSignedLine()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getOriOutReinsName()).append("',");
      logSql.append("'").append(aPrpPreinsCededDto.getOriCurrency()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getDiscount()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getInAmount()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getInPremium()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getInDisPremium()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getDeductibleRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getDeductible()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getBillsFeeRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getBillsFee()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getCommOfferedLine()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getCommSignedLine()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getReinsCiCharges()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getTaxRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getTax()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getOthRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getOthFee()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getBrokerageRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getDrawingRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getInterestRate()).append(",");
      logSql.append("").append(aPrpPreinsCededDto.getReturnCycle()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getTransferFlag()).append("',");
      logSql.append("").append(aPrpPreinsCededDto.getCoSumClaim()).append(",");
      logSql.append("'").append(aPrpPreinsCededDto.getDICDesc()).append("',");
      // The last logged value closes the VALUES list with a parenthesis instead of a comma,
      // mirroring the Flag column ending the column list.
      logSql.append("'").append(aPrpPreinsCededDto.getFlag()).append("')");
      logger.debug(logSql.toString());
    }
    // Holds exactly 54 question marks, one per listed column. If the placeholder count and the
    // column count differ, the statement will not match its bindings.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Preparing must come first because the set calls that follow bind to the statement the
    // manager has just prepared.
    this.dbManager.prepareStatement(sqlBuffer.toString());
    // Parameter indices 1 through 54 follow the column list one to one. EndorseNo at 1 and Flag at
    // 54 mark the two ends.
    this.dbManager.setString(1, aPrpPreinsCededDto.getEndorseNo());
    this.dbManager.setString(2, aPrpPreinsCededDto.getPolicyNo());
    this.dbManager.setString(3, aPrpPreinsCededDto.getRiskCode());
    this.dbManager.setString(4, aPrpPreinsCededDto.getOutEndorseNo());
    this.dbManager.setString(5, aPrpPreinsCededDto.getOutPolicyNo());
    // The two date columns, positions 6 and 7, go through setDateTime. The finders read the same
    // positions back with getDateTime.
    this.dbManager.setDateTime(6, aPrpPreinsCededDto.getOriStartDate());
    this.dbManager.setDateTime(7, aPrpPreinsCededDto.getOriEndDate());
    this.dbManager.setDouble(8, aPrpPreinsCededDto.getOriAmount());
    this.dbManager.setDouble(9, aPrpPreinsCededDto.getOriPremium());
    this.dbManager.setString(10, aPrpPreinsCededDto.getBusinessNature());
    this.dbManager.setString(11, aPrpPreinsCededDto.getOutReinsCode());
    this.dbManager.setDouble(12, aPrpPreinsCededDto.getOutShareRate());
    this.dbManager.setString(13, aPrpPreinsCededDto.getOutLinkerName());
    this.dbManager.setString(14, aPrpPreinsCededDto.getReinsCededType());
    this.dbManager.setString(15, aPrpPreinsCededDto.getOriOutReinsCode());
    this.dbManager.setString(16, aPrpPreinsCededDto.getBrokerCode());
    this.dbManager.setString(17, aPrpPreinsCededDto.getBrokerName());
    this.dbManager.setString(18, aPrpPreinsCededDto.getChiefReinsCode());
    this.dbManager.setDouble(19, aPrpPreinsCededDto.getOfferedLine());
    this.dbManager.setString(20, aPrpPreinsCededDto.getCreditFlag());
    this.dbManager.setString(21, aPrpPreinsCededDto.getExchangeFlag());
    this.dbManager.setString(22, aPrpPreinsCededDto.getEXLFlag());
    this.dbManager.setString(23, aPrpPreinsCededDto.getReinsMode());
    this.dbManager.setString(24, aPrpPreinsCededDto.getReinsLiabBase());
    this.dbManager.setDouble(25, aPrpPreinsCededDto.getPMLRate());
    this.dbManager.setDouble(26, aPrpPreinsCededDto.getPMLAmount());
    this.dbManager.setString(27, aPrpPreinsCededDto.getNetFlag());
    this.dbManager.setDouble(28, aPrpPreinsCededDto.getSignedLine());
    this.dbManager.setString(29, aPrpPreinsCededDto.getOriOutReinsName());
    this.dbManager.setString(30, aPrpPreinsCededDto.getOriCurrency());
    // Discount through BillsFee, positions 31 to 39, are bound as strings. The finders read the
    // same positions with getString, so changing the type of one of these columns means changing
    // the insert, the update and both readers together.
    this.dbManager.setString(31, aPrpPreinsCededDto.getDiscount());
    this.dbManager.setString(32, aPrpPreinsCededDto.getRate());
    this.dbManager.setString(33, aPrpPreinsCededDto.getInAmount());
    this.dbManager.setString(34, aPrpPreinsCededDto.getInPremium());
    this.dbManager.setString(35, aPrpPreinsCededDto.getInDisPremium());
    this.dbManager.setString(36, aPrpPreinsCededDto.getDeductibleRate());
    this.dbManager.setString(37, aPrpPreinsCededDto.getDeductible());
    this.dbManager.setString(38, aPrpPreinsCededDto.getBillsFeeRate());
    this.dbManager.setString(39, aPrpPreinsCededDto.getBillsFee());
    this.dbManager.setDouble(40, aPrpPreinsCededDto.getCommOfferedLine());
    this.dbManager.setDouble(41, aPrpPreinsCededDto.getCommSignedLine());
    this.dbManager.setString(42, aPrpPreinsCededDto.getReinsCiCharges());
    this.dbManager.setDouble(43, aPrpPreinsCededDto.getTaxRate());
    this.dbManager.setString(44, aPrpPreinsCededDto.getTax());
    this.dbManager.setDouble(45, aPrpPreinsCededDto.getOthRate());
    this.dbManager.setString(46, aPrpPreinsCededDto.getOthFee());
    this.dbManager.setDouble(47, aPrpPreinsCededDto.getBrokerageRate());
    this.dbManager.setDouble(48, aPrpPreinsCededDto.getDrawingRate());
    this.dbManager.setDouble(49, aPrpPreinsCededDto.getInterestRate());
    // ReturnCycle is the only column bound as a long. Its readers use getLong at position 50.
    this.dbManager.setLong(50, aPrpPreinsCededDto.getReturnCycle());
    this.dbManager.setString(51, aPrpPreinsCededDto.getTransferFlag());
    this.dbManager.setDouble(52, aPrpPreinsCededDto.getCoSumClaim());
    this.dbManager.setString(53, aPrpPreinsCededDto.getDICDesc());
    this.dbManager.setString(54, aPrpPreinsCededDto.getFlag());
    // Runs the single-row insert. This method does not return the affected-row count.
    this.dbManager.executePreparedUpdate();
  }

  /**
   * Inserts every DTO in the collection through one prepared statement and one batch execution.
   * Elements are cast to PrpPreinsCededDto, so any other element type raises a ClassCastException,
   * and a null collection fails at iterator().
   */
  public void insertAll(Collection PrpPreinsCededDtoList)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpPreinsCeded (");

    sqlBuffer.append("EndorseNo,");

    sqlBuffer.append("PolicyNo,");

    sqlBuffer.append("RiskCode,");

    sqlBuffer.append("OutEndorseNo,");

    sqlBuffer.append("OutPolicyNo,");

    sqlBuffer.append("OriStartDate,");

    sqlBuffer.append("OriEndDate,");

    sqlBuffer.append("OriAmount,");

    sqlBuffer.append("OriPremium,");

    sqlBuffer.append("BusinessNature,");

    sqlBuffer.append("OutReinsCode,");

    sqlBuffer.append("OutShareRate,");

    sqlBuffer.append("OutLinkerName,");

    sqlBuffer.append("ReinsCededType,");

    sqlBuffer.append("OriOutReinsCode,");

    sqlBuffer.append("BrokerCode,");

    sqlBuffer.append("BrokerName,");

    sqlBuffer.append("ChiefReinsCode,");

    sqlBuffer.append("OfferedLine,");

    sqlBuffer.append("CreditFlag,");

    sqlBuffer.append("ExchangeFlag,");

    sqlBuffer.append("ExlFlag,");

    sqlBuffer.append("ReinsMode,");

    sqlBuffer.append("ReinsLiabBase,");

    sqlBuffer.append("PmlRate,");

    sqlBuffer.append("PmlAmount,");

    sqlBuffer.append("NetFlag,");

    sqlBuffer.append("SignedLine,");

    sqlBuffer.append("OriOutReinsName,");

    sqlBuffer.append("OriCurrency,");

    sqlBuffer.append("Discount,");

    sqlBuffer.append("Rate,");

    sqlBuffer.append("InAmount,");

    sqlBuffer.append("InPremium,");

    sqlBuffer.append("InDisPremium,");

    sqlBuffer.append("DeductibleRate,");

    sqlBuffer.append("Deductible,");

    sqlBuffer.append("BillsFeeRate,");

    sqlBuffer.append("BillsFee,");

    sqlBuffer.append("CommOfferedLine,");

    sqlBuffer.append("CommSignedLine,");

    sqlBuffer.append("ReinsCiCharges,");

    sqlBuffer.append("TaxRate,");

    sqlBuffer.append("Tax,");

    sqlBuffer.append("OthRate,");

    sqlBuffer.append("OthFee,");

    sqlBuffer.append("BrokerageRate,");

    sqlBuffer.append("DrawingRate,");

    sqlBuffer.append("InterestRate,");

    sqlBuffer.append("ReturnCycle,");

    sqlBuffer.append("TransferFlag,");

    sqlBuffer.append("CoSumClaim,");

    sqlBuffer.append("DicDesc,");

    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Unlike insert, the placeholders are appended before logging. The log therefore shows only
    // the statement template, because the values change from one row to the next.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
      logSql.append(sqlBuffer.toString());
      logger.debug(logSql.toString());
    }
    // The statement is prepared once, before the loop, and reused for every row of the batch.
    this.dbManager.prepareStatement(sqlBuffer.toString());
    // Uses a raw Iterator, so the element type is only checked by the cast inside the loop.
    Iterator iPrpPreinsCeded = PrpPreinsCededDtoList.iterator();
    while (iPrpPreinsCeded.hasNext()) {
      PrpPreinsCededDto aPrpPreinsCededDto = (PrpPreinsCededDto)iPrpPreinsCeded.next();
      // These bindings must stay identical in index and type to those in insert. Each iteration
      // overwrites all 54 parameters, so no value carries over from the previous row.
      this.dbManager.setString(1, aPrpPreinsCededDto.getEndorseNo());
      this.dbManager.setString(2, aPrpPreinsCededDto.getPolicyNo());
      this.dbManager.setString(3, aPrpPreinsCededDto.getRiskCode());
      this.dbManager.setString(4, aPrpPreinsCededDto.getOutEndorseNo());
      this.dbManager.setString(5, aPrpPreinsCededDto.getOutPolicyNo());
      this.dbManager.setDateTime(6, aPrpPreinsCededDto.getOriStartDate());
      this.dbManager.setDateTime(7, aPrpPreinsCededDto.getOriEndDate());
      this.dbManager.setDouble(8, aPrpPreinsCededDto.getOriAmount());
      this.dbManager.setDouble(9, aPrpPreinsCededDto.getOriPremium());
      this.dbManager.setString(10, aPrpPreinsCededDto.getBusinessNature());
      this.dbManager.setString(11, aPrpPreinsCededDto.getOutReinsCode());
      this.dbManager.setDouble(12, aPrpPreinsCededDto.getOutShareRate());
      this.dbManager.setString(13, aPrpPreinsCededDto.getOutLinkerName());
      this.dbManager.setString(14, aPrpPreinsCededDto.getReinsCededType());
      this.dbManager.setString(15, aPrpPreinsCededDto.getOriOutReinsCode());
      this.dbManager.setString(16, aPrpPreinsCededDto.getBrokerCode());
      this.dbManager.setString(17, aPrpPreinsCededDto.getBrokerName());
      this.dbManager.setString(18, aPrpPreinsCededDto.getChiefReinsCode());
      this.dbManager.setDouble(19, aPrpPreinsCededDto.getOfferedLine());
      this.dbManager.setString(20, aPrpPreinsCededDto.getCreditFlag());
      this.dbManager.setString(21, aPrpPreinsCededDto.getExchangeFlag());
      this.dbManager.setString(22, aPrpPreinsCededDto.getEXLFlag());
      this.dbManager.setString(23, aPrpPreinsCededDto.getReinsMode());
      this.dbManager.setString(24, aPrpPreinsCededDto.getReinsLiabBase());
      this.dbManager.setDouble(25, aPrpPreinsCededDto.getPMLRate());
      this.dbManager.setDouble(26, aPrpPreinsCededDto.getPMLAmount());
      this.dbManager.setString(27, aPrpPreinsCededDto.getNetFlag());
      this.dbManager.setDouble(28, aPrpPreinsCededDto.getSignedLine());
      this.dbManager.setString(29, aPrpPreinsCededDto.getOriOutReinsName());
      this.dbManager.setString(30, aPrpPreinsCededDto.getOriCurrency());
      this.dbManager.setString(31, aPrpPreinsCededDto.getDiscount());
      this.dbManager.setString(32, aPrpPreinsCededDto.getRate());
      this.dbManager.setString(33, aPrpPreinsCededDto.getInAmount());
      this.dbManager.setString(34, aPrpPreinsCededDto.getInPremium());
      this.dbManager.setString(35, aPrpPreinsCededDto.getInDisPremium());
      this.dbManager.setString(36, aPrpPreinsCededDto.getDeductibleRate());
      this.dbManager.setString(37, aPrpPreinsCededDto.getDeductible());
      this.dbManager.setString(38, aPrpPreinsCededDto.getBillsFeeRate());
      this.dbManager.setString(39, aPrpPreinsCededDto.getBillsFee());
      this.dbManager.setDouble(40, aPrpPreinsCededDto.getCommOfferedLine());
      this.dbManager.setDouble(41, aPrpPreinsCededDto.getCommSignedLine());
      this.dbManager.setString(42, aPrpPreinsCededDto.getReinsCiCharges());
      this.dbManager.setDouble(43, aPrpPreinsCededDto.getTaxRate());
      this.dbManager.setString(44, aPrpPreinsCededDto.getTax());
      this.dbManager.setDouble(45, aPrpPreinsCededDto.getOthRate());
      this.dbManager.setString(46, aPrpPreinsCededDto.getOthFee());
      this.dbManager.setDouble(47, aPrpPreinsCededDto.getBrokerageRate());
      this.dbManager.setDouble(48, aPrpPreinsCededDto.getDrawingRate());
      this.dbManager.setDouble(49, aPrpPreinsCededDto.getInterestRate());
      this.dbManager.setLong(50, aPrpPreinsCededDto.getReturnCycle());
      this.dbManager.setString(51, aPrpPreinsCededDto.getTransferFlag());
      this.dbManager.setDouble(52, aPrpPreinsCededDto.getCoSumClaim());
      this.dbManager.setString(53, aPrpPreinsCededDto.getDICDesc());
      this.dbManager.setString(54, aPrpPreinsCededDto.getFlag());
      // Queues the current set of 54 bindings as one batch entry before the next element rebinds
      // them.
      this.dbManager.addBatch();
    }
    // Sends every queued row in a single execution. For an empty collection the loop adds nothing
    // before this call is made.
    this.dbManager.executePreparedUpdateBatch();
  }

  /**
   * Deletes every row whose EndorseNo equals the argument. A key that matches no row leaves the
   * table unchanged, and this method does not report how many rows were removed.
   */
  public void delete(String EndorseNo)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpPreinsCeded ");
    // Logging happens before the WHERE clause is added to sqlBuffer, so the log appends its own
    // WHERE with the key inlined in quotes.
    if (logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
      logSql.append(sqlBuffer.toString());
      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(EndorseNo).append("'");
      logger.debug(logSql.toString());
    }

    // The WHERE clause is appended after the debug branch so that the logged and executed forms
    // can differ only in how the key value appears.
    sqlBuffer.append("WHERE ");

    sqlBuffer.append("EndorseNo = ?");

    this.dbManager.prepareStatement(sqlBuffer.toString());
    this.dbManager.setString(1, EndorseNo);
    this.dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites the row or rows with the DTO's EndorseNo. The SET list covers 51 columns and leaves
   * out EndorseNo, PolicyNo and OutEndorseNo, so those three keep their stored values. Every
   * listed column is set from the DTO on each call, with no skipping of unchanged fields.
   */
  public void update(PrpPreinsCededDto aPrpPreinsCededDto)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(200);
    // The SET list below keeps the insert order with the three excluded columns removed, and the
    // bind indices further down depend on that order.
    sqlBuffer.append("UPDATE PrpPreinsCeded SET ");

    sqlBuffer.append("RiskCode = ?, ");

    sqlBuffer.append("OutPolicyNo = ?, ");

    sqlBuffer.append("OriStartDate = ?, ");

    sqlBuffer.append("OriEndDate = ?, ");

    sqlBuffer.append("OriAmount = ?, ");

    sqlBuffer.append("OriPremium = ?, ");

    sqlBuffer.append("BusinessNature = ?, ");

    sqlBuffer.append("OutReinsCode = ?, ");

    sqlBuffer.append("OutShareRate = ?, ");

    sqlBuffer.append("OutLinkerName = ?, ");

    sqlBuffer.append("ReinsCededType = ?, ");

    sqlBuffer.append("OriOutReinsCode = ?, ");

    sqlBuffer.append("BrokerCode = ?, ");

    sqlBuffer.append("BrokerName = ?, ");

    sqlBuffer.append("ChiefReinsCode = ?, ");

    sqlBuffer.append("OfferedLine = ?, ");

    sqlBuffer.append("CreditFlag = ?, ");

    sqlBuffer.append("ExchangeFlag = ?, ");

    sqlBuffer.append("ExlFlag = ?, ");

    sqlBuffer.append("ReinsMode = ?, ");

    sqlBuffer.append("ReinsLiabBase = ?, ");

    sqlBuffer.append("PmlRate = ?, ");

    sqlBuffer.append("PmlAmount = ?, ");

    sqlBuffer.append("NetFlag = ?, ");

    sqlBuffer.append("SignedLine = ?, ");

    sqlBuffer.append("OriOutReinsName = ?, ");

    sqlBuffer.append("OriCurrency = ?, ");

    sqlBuffer.append("Discount = ?, ");

    sqlBuffer.append("Rate = ?, ");

    sqlBuffer.append("InAmount = ?, ");

    sqlBuffer.append("InPremium = ?, ");

    sqlBuffer.append("InDisPremium = ?, ");

    sqlBuffer.append("DeductibleRate = ?, ");

    sqlBuffer.append("Deductible = ?, ");

    sqlBuffer.append("BillsFeeRate = ?, ");

    sqlBuffer.append("BillsFee = ?, ");

    sqlBuffer.append("CommOfferedLine = ?, ");

    sqlBuffer.append("CommSignedLine = ?, ");

    sqlBuffer.append("ReinsCiCharges = ?, ");

    sqlBuffer.append("TaxRate = ?, ");

    sqlBuffer.append("Tax = ?, ");

    sqlBuffer.append("OthRate = ?, ");

    sqlBuffer.append("OthFee = ?, ");

    sqlBuffer.append("BrokerageRate = ?, ");

    sqlBuffer.append("DrawingRate = ?, ");

    sqlBuffer.append("InterestRate = ?, ");

    sqlBuffer.append("ReturnCycle = ?, ");

    sqlBuffer.append("TransferFlag = ?, ");

    sqlBuffer.append("CoSumClaim = ?, ");

    sqlBuffer.append("DicDesc = ?, ");

    // Flag is the last assignment and ends in a space, which leaves room for the WHERE clause
    // appended after the debug branch.
    sqlBuffer.append("Flag = ? ");
    // Rebuilds the statement for the log with the DTO's values inlined, quoting text columns as in
    // insert, and appends its own WHERE because sqlBuffer does not have one yet.
    if (logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
      logSql.append("UPDATE PrpPreinsCeded SET ");

      logSql.append("RiskCode = '").append(aPrpPreinsCededDto.getRiskCode()).append("', ");

      logSql.append("OutPolicyNo = '").append(aPrpPreinsCededDto.getOutPolicyNo()).append("', ");

      logSql.append("OriStartDate = '").append(aPrpPreinsCededDto.getOriStartDate()).append("', ");

      logSql.append("OriEndDate = '").append(aPrpPreinsCededDto.getOriEndDate()).append("', ");

      logSql.append("OriAmount = ").append(aPrpPreinsCededDto.getOriAmount()).append(", ");

      logSql.append("OriPremium = ").append(aPrpPreinsCededDto.getOriPremium()).append(", ");

      logSql.append("BusinessNature = '").append(aPrpPreinsCededDto.getBusinessNature()).append("', ");

      logSql.append("OutReinsCode = '").append(aPrpPreinsCededDto.getOutReinsCode()).append("', ");

      logSql.append("OutShareRate = ").append(aPrpPreinsCededDto.getOutShareRate()).append(", ");

      logSql.append("OutLinkerName = '").append(aPrpPreinsCededDto.getOutLinkerName()).append("', ");

      logSql.append("ReinsCededType = '").append(aPrpPreinsCededDto.getReinsCededType()).append("', ");

      logSql.append("OriOutReinsCode = '").append(aPrpPreinsCededDto.getOriOutReinsCode()).append("', ");

      logSql.append("BrokerCode = '").append(aPrpPreinsCededDto.getBrokerCode()).append("', ");

      logSql.append("BrokerName = '").append(aPrpPreinsCededDto.getBrokerName()).append("', ");

      logSql.append("ChiefReinsCode = '").append(aPrpPreinsCededDto.getChiefReinsCode()).append("', ");

      logSql.append("OfferedLine = ").append(aPrpPreinsCededDto.getOfferedLine()).append(", ");

      logSql.append("CreditFlag = '").append(aPrpPreinsCededDto.getCreditFlag()).append("', ");

      logSql.append("ExchangeFlag = '").append(aPrpPreinsCededDto.getExchangeFlag()).append("', ");

      logSql.append("ExlFlag = '").append(aPrpPreinsCededDto.getEXLFlag()).append("', ");

      logSql.append("ReinsMode = '").append(aPrpPreinsCededDto.getReinsMode()).append("', ");

      logSql.append("ReinsLiabBase = '").append(aPrpPreinsCededDto.getReinsLiabBase()).append("', ");

      logSql.append("PmlRate = ").append(aPrpPreinsCededDto.getPMLRate()).append(", ");

      logSql.append("PmlAmount = ").append(aPrpPreinsCededDto.getPMLAmount()).append(", ");

      logSql.append("NetFlag = '").append(aPrpPreinsCededDto.getNetFlag()).append("', ");

      logSql.append("SignedLine = ").append(aPrpPreinsCededDto.getSignedLine()).append(", ");

      logSql.append("OriOutReinsName = '").append(aPrpPreinsCededDto.getOriOutReinsName()).append("', ");

      logSql.append("OriCurrency = '").append(aPrpPreinsCededDto.getOriCurrency()).append("', ");

      logSql.append("Discount = ").append(aPrpPreinsCededDto.getDiscount()).append(", ");

      logSql.append("Rate = ").append(aPrpPreinsCededDto.getRate()).append(", ");

      logSql.append("InAmount = ").append(aPrpPreinsCededDto.getInAmount()).append(", ");

      logSql.append("InPremium = ").append(aPrpPreinsCededDto.getInPremium()).append(", ");

      logSql.append("InDisPremium = ").append(aPrpPreinsCededDto.getInDisPremium()).append(", ");

      logSql.append("DeductibleRate = ").append(aPrpPreinsCededDto.getDeductibleRate()).append(", ");

      logSql.append("Deductible = ").append(aPrpPreinsCededDto.getDeductible()).append(", ");

      logSql.append("BillsFeeRate = ").append(aPrpPreinsCededDto.getBillsFeeRate()).append(", ");

      logSql.append("BillsFee = ").append(aPrpPreinsCededDto.getBillsFee()).append(", ");

      logSql.append("CommOfferedLine = ").append(aPrpPreinsCededDto.getCommOfferedLine()).append(", ");

      logSql.append("CommSignedLine = ").append(aPrpPreinsCededDto.getCommSignedLine()).append(", ");

      logSql.append("ReinsCiCharges = ").append(aPrpPreinsCededDto.getReinsCiCharges()).append(", ");

      logSql.append("TaxRate = ").append(aPrpPreinsCededDto.getTaxRate()).append(", ");

      logSql.append("Tax = ").append(aPrpPreinsCededDto.getTax()).append(", ");

      logSql.append("OthRate = ").append(aPrpPreinsCededDto.getOthRate()).append(", ");

      logSql.append("OthFee = ").append(aPrpPreinsCededDto.getOthFee()).append(", ");

      logSql.append("BrokerageRate = ").append(aPrpPreinsCededDto.getBrokerageRate()).append(", ");

      logSql.append("DrawingRate = ").append(aPrpPreinsCededDto.getDrawingRate()).append(", ");

      logSql.append("InterestRate = ").append(aPrpPreinsCededDto.getInterestRate()).append(", ");

      logSql.append("ReturnCycle = ").append(aPrpPreinsCededDto.getReturnCycle()).append(", ");

      logSql.append("TransferFlag = '").append(aPrpPreinsCededDto.getTransferFlag()).append("', ");

      logSql.append("CoSumClaim = ").append(aPrpPreinsCededDto.getCoSumClaim()).append(", ");

      logSql.append("DicDesc = '").append(aPrpPreinsCededDto.getDICDesc()).append("', ");

      logSql.append("Flag = '").append(aPrpPreinsCededDto.getFlag()).append("' ");

      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(aPrpPreinsCededDto.getEndorseNo()).append("'");
      logger.debug(logSql.toString());
    }

    // Only now does the executed statement receive its WHERE clause, so that the debug text above
    // could be assembled independently.
    sqlBuffer.append("WHERE ");

    sqlBuffer.append("EndorseNo = ?");

    // Preparing must come before the 52 bindings that follow.
    this.dbManager.prepareStatement(sqlBuffer.toString());

    // Update indices are the insert indices shifted down because EndorseNo, PolicyNo and
    // OutEndorseNo are absent. From OutPolicyNo onward each index is the insert index minus 3:
    // OutPolicyNo moves from 5 to 2, and Flag moves from 54 to 51.
    this.dbManager.setString(1, aPrpPreinsCededDto.getRiskCode());

    this.dbManager.setString(2, aPrpPreinsCededDto.getOutPolicyNo());

    this.dbManager.setDateTime(3, aPrpPreinsCededDto.getOriStartDate());

    this.dbManager.setDateTime(4, aPrpPreinsCededDto.getOriEndDate());

    this.dbManager.setDouble(5, aPrpPreinsCededDto.getOriAmount());

    this.dbManager.setDouble(6, aPrpPreinsCededDto.getOriPremium());

    this.dbManager.setString(7, aPrpPreinsCededDto.getBusinessNature());

    this.dbManager.setString(8, aPrpPreinsCededDto.getOutReinsCode());

    this.dbManager.setDouble(9, aPrpPreinsCededDto.getOutShareRate());

    this.dbManager.setString(10, aPrpPreinsCededDto.getOutLinkerName());

    this.dbManager.setString(11, aPrpPreinsCededDto.getReinsCededType());

    this.dbManager.setString(12, aPrpPreinsCededDto.getOriOutReinsCode());

    this.dbManager.setString(13, aPrpPreinsCededDto.getBrokerCode());

    this.dbManager.setString(14, aPrpPreinsCededDto.getBrokerName());

    this.dbManager.setString(15, aPrpPreinsCededDto.getChiefReinsCode());

    this.dbManager.setDouble(16, aPrpPreinsCededDto.getOfferedLine());

    this.dbManager.setString(17, aPrpPreinsCededDto.getCreditFlag());

    this.dbManager.setString(18, aPrpPreinsCededDto.getExchangeFlag());

    this.dbManager.setString(19, aPrpPreinsCededDto.getEXLFlag());

    this.dbManager.setString(20, aPrpPreinsCededDto.getReinsMode());

    this.dbManager.setString(21, aPrpPreinsCededDto.getReinsLiabBase());

    this.dbManager.setDouble(22, aPrpPreinsCededDto.getPMLRate());

    this.dbManager.setDouble(23, aPrpPreinsCededDto.getPMLAmount());

    this.dbManager.setString(24, aPrpPreinsCededDto.getNetFlag());

    this.dbManager.setDouble(25, aPrpPreinsCededDto.getSignedLine());

    this.dbManager.setString(26, aPrpPreinsCededDto.getOriOutReinsName());

    this.dbManager.setString(27, aPrpPreinsCededDto.getOriCurrency());

    // Discount through BillsFee are again bound as strings, here at 28 to 36, keeping the same
    // types as insert uses at 31 to 39.
    this.dbManager.setString(28, aPrpPreinsCededDto.getDiscount());

    this.dbManager.setString(29, aPrpPreinsCededDto.getRate());

    this.dbManager.setString(30, aPrpPreinsCededDto.getInAmount());

    this.dbManager.setString(31, aPrpPreinsCededDto.getInPremium());

    this.dbManager.setString(32, aPrpPreinsCededDto.getInDisPremium());

    this.dbManager.setString(33, aPrpPreinsCededDto.getDeductibleRate());

    this.dbManager.setString(34, aPrpPreinsCededDto.getDeductible());

    this.dbManager.setString(35, aPrpPreinsCededDto.getBillsFeeRate());

    this.dbManager.setString(36, aPrpPreinsCededDto.getBillsFee());

    this.dbManager.setDouble(37, aPrpPreinsCededDto.getCommOfferedLine());

    this.dbManager.setDouble(38, aPrpPreinsCededDto.getCommSignedLine());

    this.dbManager.setString(39, aPrpPreinsCededDto.getReinsCiCharges());

    this.dbManager.setDouble(40, aPrpPreinsCededDto.getTaxRate());

    this.dbManager.setString(41, aPrpPreinsCededDto.getTax());

    this.dbManager.setDouble(42, aPrpPreinsCededDto.getOthRate());

    this.dbManager.setString(43, aPrpPreinsCededDto.getOthFee());

    this.dbManager.setDouble(44, aPrpPreinsCededDto.getBrokerageRate());

    this.dbManager.setDouble(45, aPrpPreinsCededDto.getDrawingRate());

    this.dbManager.setDouble(46, aPrpPreinsCededDto.getInterestRate());

    this.dbManager.setLong(47, aPrpPreinsCededDto.getReturnCycle());

    this.dbManager.setString(48, aPrpPreinsCededDto.getTransferFlag());

    this.dbManager.setDouble(49, aPrpPreinsCededDto.getCoSumClaim());

    this.dbManager.setString(50, aPrpPreinsCededDto.getDICDesc());

    this.dbManager.setString(51, aPrpPreinsCededDto.getFlag());

    // EndorseNo is bound last, at 52, because its placeholder is the one in the WHERE clause after
    // all 51 SET placeholders.
    this.dbManager.setString(52, aPrpPreinsCededDto.getEndorseNo());
    // Runs the update. If no row has this EndorseNo, nothing changes and no error is raised by
    // this code.
    this.dbManager.executePreparedUpdate();
  }

  /**
   * Loads the row with the given EndorseNo into a new DTO, or returns null when no row matches.
   */
  public PrpPreinsCededDto findByPrimaryKey(String EndorseNo)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");

    sqlBuffer.append("EndorseNo,");

    sqlBuffer.append("PolicyNo,");

    sqlBuffer.append("RiskCode,");

    sqlBuffer.append("OutEndorseNo,");

    sqlBuffer.append("OutPolicyNo,");

    sqlBuffer.append("OriStartDate,");

    sqlBuffer.append("OriEndDate,");

    sqlBuffer.append("OriAmount,");

    sqlBuffer.append("OriPremium,");

    sqlBuffer.append("BusinessNature,");

    sqlBuffer.append("OutReinsCode,");

    sqlBuffer.append("OutShareRate,");

    sqlBuffer.append("OutLinkerName,");

    sqlBuffer.append("ReinsCededType,");

    sqlBuffer.append("OriOutReinsCode,");

    sqlBuffer.append("BrokerCode,");

    sqlBuffer.append("BrokerName,");

    sqlBuffer.append("ChiefReinsCode,");

    sqlBuffer.append("OfferedLine,");

    sqlBuffer.append("CreditFlag,");

    sqlBuffer.append("ExchangeFlag,");

    sqlBuffer.append("ExlFlag,");

    sqlBuffer.append("ReinsMode,");

    sqlBuffer.append("ReinsLiabBase,");

    sqlBuffer.append("PmlRate,");

    sqlBuffer.append("PmlAmount,");

    sqlBuffer.append("NetFlag,");

    sqlBuffer.append("SignedLine,");

    sqlBuffer.append("OriOutReinsName,");

    sqlBuffer.append("OriCurrency,");

    sqlBuffer.append("Discount,");

    sqlBuffer.append("Rate,");

    sqlBuffer.append("InAmount,");

    sqlBuffer.append("InPremium,");

    sqlBuffer.append("InDisPremium,");

    sqlBuffer.append("DeductibleRate,");

    sqlBuffer.append("Deductible,");

    sqlBuffer.append("BillsFeeRate,");

    sqlBuffer.append("BillsFee,");

    sqlBuffer.append("CommOfferedLine,");

    sqlBuffer.append("CommSignedLine,");

    sqlBuffer.append("ReinsCiCharges,");

    sqlBuffer.append("TaxRate,");

    sqlBuffer.append("Tax,");

    sqlBuffer.append("OthRate,");

    sqlBuffer.append("OthFee,");

    sqlBuffer.append("BrokerageRate,");

    sqlBuffer.append("DrawingRate,");

    sqlBuffer.append("InterestRate,");

    sqlBuffer.append("ReturnCycle,");

    sqlBuffer.append("TransferFlag,");

    sqlBuffer.append("CoSumClaim,");

    sqlBuffer.append("DicDesc,");

    sqlBuffer.append("Flag ");
    // The FROM clause follows the Flag column's trailing space. The 54 selected columns are in the
    // same order as the insert list, which lets the reader below use the insert indices.
    sqlBuffer.append("FROM PrpPreinsCeded ");
    // As in delete, the log carries its own WHERE with the key inlined, because sqlBuffer does not
    // yet contain the condition.
    if (logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
      logSql.append(sqlBuffer.toString());
      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(EndorseNo).append("'");
      logger.debug(logSql.toString());
    }

    sqlBuffer.append("WHERE ");

    sqlBuffer.append("EndorseNo = ?");

    // The key is bound as the only parameter of the prepared query.
    this.dbManager.prepareStatement(sqlBuffer.toString());
    this.dbManager.setString(1, EndorseNo);
    ResultSet rs = this.dbManager.executePreparedQuery();
    // Stays null unless a row is found, and that null is the "not found" result returned to the
    // caller.
    PrpPreinsCededDto aPrpPreinsCededDto = null;
    // Only the first row is mapped. If several rows share the EndorseNo, the rest are ignored.
    if (rs.next()) {
      aPrpPreinsCededDto = new PrpPreinsCededDto();

      // Each column is read by its 1-based position in the SELECT list, so these indices must
      // match the column order above.
      aPrpPreinsCededDto.setEndorseNo(this.dbManager.getString(rs, 1));

      aPrpPreinsCededDto.setPolicyNo(this.dbManager.getString(rs, 2));

      aPrpPreinsCededDto.setRiskCode(this.dbManager.getString(rs, 3));

      aPrpPreinsCededDto.setOutEndorseNo(this.dbManager.getString(rs, 4));

      aPrpPreinsCededDto.setOutPolicyNo(this.dbManager.getString(rs, 5));

      // Both date columns are read through getDateTime, the counterpart of the setDateTime calls
      // used when writing them.
      aPrpPreinsCededDto.setOriStartDate(this.dbManager.getDateTime(rs, 13, 6));

      aPrpPreinsCededDto.setOriEndDate(this.dbManager.getDateTime(rs, 13, 7));

      aPrpPreinsCededDto.setOriAmount(this.dbManager.getDouble(rs, 8));

      aPrpPreinsCededDto.setOriPremium(this.dbManager.getDouble(rs, 9));

      aPrpPreinsCededDto.setBusinessNature(this.dbManager.getString(rs, 10));

      aPrpPreinsCededDto.setOutReinsCode(this.dbManager.getString(rs, 11));

      aPrpPreinsCededDto.setOutShareRate(this.dbManager.getDouble(rs, 12));

      aPrpPreinsCededDto.setOutLinkerName(this.dbManager.getString(rs, 13));

      aPrpPreinsCededDto.setReinsCededType(this.dbManager.getString(rs, 14));

      aPrpPreinsCededDto.setOriOutReinsCode(this.dbManager.getString(rs, 15));

      aPrpPreinsCededDto.setBrokerCode(this.dbManager.getString(rs, 16));

      aPrpPreinsCededDto.setBrokerName(this.dbManager.getString(rs, 17));

      aPrpPreinsCededDto.setChiefReinsCode(this.dbManager.getString(rs, 18));

      aPrpPreinsCededDto.setOfferedLine(this.dbManager.getDouble(rs, 19));

      aPrpPreinsCededDto.setCreditFlag(this.dbManager.getString(rs, 20));

      aPrpPreinsCededDto.setExchangeFlag(this.dbManager.getString(rs, 21));

      aPrpPreinsCededDto.setEXLFlag(this.dbManager.getString(rs, 22));

      aPrpPreinsCededDto.setReinsMode(this.dbManager.getString(rs, 23));

      aPrpPreinsCededDto.setReinsLiabBase(this.dbManager.getString(rs, 24));

      aPrpPreinsCededDto.setPMLRate(this.dbManager.getDouble(rs, 25));

      aPrpPreinsCededDto.setPMLAmount(this.dbManager.getDouble(rs, 26));

      aPrpPreinsCededDto.setNetFlag(this.dbManager.getString(rs, 27));

      aPrpPreinsCededDto.setSignedLine(this.dbManager.getDouble(rs, 28));

      aPrpPreinsCededDto.setOriOutReinsName(this.dbManager.getString(rs, 29));

      aPrpPreinsCededDto.setOriCurrency(this.dbManager.getString(rs, 30));

      // Positions 31 to 39 are read as strings, matching how insert and update bind them.
      aPrpPreinsCededDto.setDiscount(this.dbManager.getString(rs, 31));

      aPrpPreinsCededDto.setRate(this.dbManager.getString(rs, 32));

      aPrpPreinsCededDto.setInAmount(this.dbManager.getString(rs, 33));

      aPrpPreinsCededDto.setInPremium(this.dbManager.getString(rs, 34));

      aPrpPreinsCededDto.setInDisPremium(this.dbManager.getString(rs, 35));

      aPrpPreinsCededDto.setDeductibleRate(this.dbManager.getString(rs, 36));

      aPrpPreinsCededDto.setDeductible(this.dbManager.getString(rs, 37));

      aPrpPreinsCededDto.setBillsFeeRate(this.dbManager.getString(rs, 38));

      aPrpPreinsCededDto.setBillsFee(this.dbManager.getString(rs, 39));

      aPrpPreinsCededDto.setCommOfferedLine(this.dbManager.getDouble(rs, 40));

      aPrpPreinsCededDto.setCommSignedLine(this.dbManager.getDouble(rs, 41));

      aPrpPreinsCededDto.setReinsCiCharges(this.dbManager.getString(rs, 42));

      aPrpPreinsCededDto.setTaxRate(this.dbManager.getDouble(rs, 43));

      aPrpPreinsCededDto.setTax(this.dbManager.getString(rs, 44));

      aPrpPreinsCededDto.setOthRate(this.dbManager.getDouble(rs, 45));

      aPrpPreinsCededDto.setOthFee(this.dbManager.getString(rs, 46));

      aPrpPreinsCededDto.setBrokerageRate(this.dbManager.getDouble(rs, 47));

      aPrpPreinsCededDto.setDrawingRate(this.dbManager.getDouble(rs, 48));

      aPrpPreinsCededDto.setInterestRate(this.dbManager.getDouble(rs, 49));

      // ReturnCycle is read as a long, matching setLong in the writers.
      aPrpPreinsCededDto.setReturnCycle(this.dbManager.getLong(rs, 50));

      aPrpPreinsCededDto.setTransferFlag(this.dbManager.getString(rs, 51));

      aPrpPreinsCededDto.setCoSumClaim(this.dbManager.getDouble(rs, 52));

      aPrpPreinsCededDto.setDICDesc(this.dbManager.getString(rs, 53));

      aPrpPreinsCededDto.setFlag(this.dbManager.getString(rs, 54));
    }
    // The result set is closed before returning, once the single row, if any, has been copied into
    // the DTO.
    rs.close();
    return aPrpPreinsCededDto;
  }

  /**
   * Returns the DTOs whose rows satisfy the given SQL condition, optionally limited to one page.
   * With pageNo of 0 or less, every matching row is returned. Otherwise the result is page pageNo,
   * counted from 1, of pageSize rows. On Oracle the database does the paging; on other databases
   * the rows are skipped and counted on the client side.
   */
  public Collection findByConditions(String condition, int pageNo, int pageSize)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");

    sqlBuffer.append("EndorseNo,");

    sqlBuffer.append("PolicyNo,");

    sqlBuffer.append("RiskCode,");

    sqlBuffer.append("OutEndorseNo,");

    sqlBuffer.append("OutPolicyNo,");

    sqlBuffer.append("OriStartDate,");

    sqlBuffer.append("OriEndDate,");

    sqlBuffer.append("OriAmount,");

    sqlBuffer.append("OriPremium,");

    sqlBuffer.append("BusinessNature,");

    sqlBuffer.append("OutReinsCode,");

    sqlBuffer.append("OutShareRate,");

    sqlBuffer.append("OutLinkerName,");

    sqlBuffer.append("ReinsCededType,");

    sqlBuffer.append("OriOutReinsCode,");

    sqlBuffer.append("BrokerCode,");

    sqlBuffer.append("BrokerName,");

    sqlBuffer.append("ChiefReinsCode,");

    sqlBuffer.append("OfferedLine,");

    sqlBuffer.append("CreditFlag,");

    sqlBuffer.append("ExchangeFlag,");

    sqlBuffer.append("ExlFlag,");

    sqlBuffer.append("ReinsMode,");

    sqlBuffer.append("ReinsLiabBase,");

    sqlBuffer.append("PmlRate,");

    sqlBuffer.append("PmlAmount,");

    sqlBuffer.append("NetFlag,");

    sqlBuffer.append("SignedLine,");

    sqlBuffer.append("OriOutReinsName,");

    sqlBuffer.append("OriCurrency,");

    sqlBuffer.append("Discount,");

    sqlBuffer.append("Rate,");

    sqlBuffer.append("InAmount,");

    sqlBuffer.append("InPremium,");

    sqlBuffer.append("InDisPremium,");

    sqlBuffer.append("DeductibleRate,");

    sqlBuffer.append("Deductible,");

    sqlBuffer.append("BillsFeeRate,");

    sqlBuffer.append("BillsFee,");

    sqlBuffer.append("CommOfferedLine,");

    sqlBuffer.append("CommSignedLine,");

    sqlBuffer.append("ReinsCiCharges,");

    sqlBuffer.append("TaxRate,");

    sqlBuffer.append("Tax,");

    sqlBuffer.append("OthRate,");

    sqlBuffer.append("OthFee,");

    sqlBuffer.append("BrokerageRate,");

    sqlBuffer.append("DrawingRate,");

    sqlBuffer.append("InterestRate,");

    sqlBuffer.append("ReturnCycle,");

    sqlBuffer.append("TransferFlag,");

    sqlBuffer.append("CoSumClaim,");

    sqlBuffer.append("DicDesc,");

    sqlBuffer.append("Flag ");
    // The condition is appended verbatim after WHERE with no placeholders, so the caller must pass
    // a complete SQL predicate text.
    sqlBuffer.append("FROM PrpPreinsCeded WHERE ");

    sqlBuffer.append(condition);

    // Records whether the database is doing the paging. The loop below uses it to decide whether
    // to count rows itself.
    boolean isPagination = false;
    // Database-side paging is used only when a page is requested and the connection metadata
    // reports the product name Oracle, compared without regard to case. Every other product falls
    // through to client-side paging.
    if ((pageNo > 0) && (this.dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")))
    {
      // Wraps the original query so Oracle's rownum can number its rows. The inner result is
      // aliased row_, and each row gains a rownum_ column.
      sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      // For pageNo 3 and pageSize 10 the inner filter keeps rownum up to 30 and the outer one
      // keeps rownum_ above 20, returning rows 21 through 30. For pageNo 1 the bounds are 10 and
      // 0.
      sqlBuffer.append(") row_ WHERE rownum <= ").append(pageSize * pageNo).append(") WHERE rownum_ > ").append(pageSize * (pageNo - 1));
      // The outer SELECT * also returns rownum_ as a 55th column. The mapping below reads only
      // positions 1 to 54, so that extra column is ignored.
      isPagination = true;
    }

    // Here the logged string is exactly the statement that runs, because the condition is already
    // inlined.
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }

    // A plain, unprepared query is used because there is nothing left to bind.
    ResultSet rs = this.dbManager.executeQuery(sqlBuffer.toString());
    // Counts the rows taken on client-side pages, and is used only when paging is done in Java.
    int counter = 0;
    // For client-side paging beyond the first page, locate receives the number of rows that come
    // before the page: 20 for pageNo 3 with pageSize 10. Page 1 needs no skip, so the call is
    // omitted.
    if ((!isPagination) && (pageNo > 1)) {
      this.dbManager.locate(rs, pageSize * (pageNo - 1));
    }
    // The initial capacity is pageSize, which is 0 for the unpaged overload. A negative pageSize
    // makes the ArrayList constructor throw IllegalArgumentException.
    Collection list = new ArrayList(pageSize);
    PrpPreinsCededDto aPrpPreinsCededDto = null;
    // rs.next() is evaluated first, then the limit. When Oracle paged the query, or no page was
    // asked for, every remaining row is taken. Otherwise counter is pre-incremented and at most
    // pageSize rows are added: with pageSize 10, the eleventh pass raises counter to 11 and ends
    // the loop. A pageSize of 0 therefore yields an empty list.
    while ((rs.next()) && ((isPagination) || (pageNo <= 0) || (++counter <= pageSize)))
    {
      // A fresh DTO is created for each row, so every list entry is a distinct object.
      aPrpPreinsCededDto = new PrpPreinsCededDto();

      aPrpPreinsCededDto.setEndorseNo(this.dbManager.getString(rs, 1));

      aPrpPreinsCededDto.setPolicyNo(this.dbManager.getString(rs, 2));

      aPrpPreinsCededDto.setRiskCode(this.dbManager.getString(rs, 3));

      aPrpPreinsCededDto.setOutEndorseNo(this.dbManager.getString(rs, 4));

      aPrpPreinsCededDto.setOutPolicyNo(this.dbManager.getString(rs, 5));

      aPrpPreinsCededDto.setOriStartDate(this.dbManager.getDateTime(rs, 13, 6));

      aPrpPreinsCededDto.setOriEndDate(this.dbManager.getDateTime(rs, 13, 7));

      aPrpPreinsCededDto.setOriAmount(this.dbManager.getDouble(rs, 8));

      aPrpPreinsCededDto.setOriPremium(this.dbManager.getDouble(rs, 9));

      aPrpPreinsCededDto.setBusinessNature(this.dbManager.getString(rs, 10));

      aPrpPreinsCededDto.setOutReinsCode(this.dbManager.getString(rs, 11));

      aPrpPreinsCededDto.setOutShareRate(this.dbManager.getDouble(rs, 12));

      aPrpPreinsCededDto.setOutLinkerName(this.dbManager.getString(rs, 13));

      aPrpPreinsCededDto.setReinsCededType(this.dbManager.getString(rs, 14));

      aPrpPreinsCededDto.setOriOutReinsCode(this.dbManager.getString(rs, 15));

      aPrpPreinsCededDto.setBrokerCode(this.dbManager.getString(rs, 16));

      aPrpPreinsCededDto.setBrokerName(this.dbManager.getString(rs, 17));

      aPrpPreinsCededDto.setChiefReinsCode(this.dbManager.getString(rs, 18));

      aPrpPreinsCededDto.setOfferedLine(this.dbManager.getDouble(rs, 19));

      aPrpPreinsCededDto.setCreditFlag(this.dbManager.getString(rs, 20));

      aPrpPreinsCededDto.setExchangeFlag(this.dbManager.getString(rs, 21));

      aPrpPreinsCededDto.setEXLFlag(this.dbManager.getString(rs, 22));

      aPrpPreinsCededDto.setReinsMode(this.dbManager.getString(rs, 23));

      aPrpPreinsCededDto.setReinsLiabBase(this.dbManager.getString(rs, 24));

      aPrpPreinsCededDto.setPMLRate(this.dbManager.getDouble(rs, 25));

      aPrpPreinsCededDto.setPMLAmount(this.dbManager.getDouble(rs, 26));

      aPrpPreinsCededDto.setNetFlag(this.dbManager.getString(rs, 27));

      aPrpPreinsCededDto.setSignedLine(this.dbManager.getDouble(rs, 28));

      aPrpPreinsCededDto.setOriOutReinsName(this.dbManager.getString(rs, 29));

      aPrpPreinsCededDto.setOriCurrency(this.dbManager.getString(rs, 30));

      aPrpPreinsCededDto.setDiscount(this.dbManager.getString(rs, 31));

      aPrpPreinsCededDto.setRate(this.dbManager.getString(rs, 32));

      aPrpPreinsCededDto.setInAmount(this.dbManager.getString(rs, 33));

      aPrpPreinsCededDto.setInPremium(this.dbManager.getString(rs, 34));

      aPrpPreinsCededDto.setInDisPremium(this.dbManager.getString(rs, 35));

      aPrpPreinsCededDto.setDeductibleRate(this.dbManager.getString(rs, 36));

      aPrpPreinsCededDto.setDeductible(this.dbManager.getString(rs, 37));

      aPrpPreinsCededDto.setBillsFeeRate(this.dbManager.getString(rs, 38));

      aPrpPreinsCededDto.setBillsFee(this.dbManager.getString(rs, 39));

      aPrpPreinsCededDto.setCommOfferedLine(this.dbManager.getDouble(rs, 40));

      aPrpPreinsCededDto.setCommSignedLine(this.dbManager.getDouble(rs, 41));

      aPrpPreinsCededDto.setReinsCiCharges(this.dbManager.getString(rs, 42));

      aPrpPreinsCededDto.setTaxRate(this.dbManager.getDouble(rs, 43));

      aPrpPreinsCededDto.setTax(this.dbManager.getString(rs, 44));

      aPrpPreinsCededDto.setOthRate(this.dbManager.getDouble(rs, 45));

      aPrpPreinsCededDto.setOthFee(this.dbManager.getString(rs, 46));

      aPrpPreinsCededDto.setBrokerageRate(this.dbManager.getDouble(rs, 47));

      aPrpPreinsCededDto.setDrawingRate(this.dbManager.getDouble(rs, 48));

      aPrpPreinsCededDto.setInterestRate(this.dbManager.getDouble(rs, 49));

      aPrpPreinsCededDto.setReturnCycle(this.dbManager.getLong(rs, 50));

      aPrpPreinsCededDto.setTransferFlag(this.dbManager.getString(rs, 51));

      aPrpPreinsCededDto.setCoSumClaim(this.dbManager.getDouble(rs, 52));

      aPrpPreinsCededDto.setDICDesc(this.dbManager.getString(rs, 53));

      aPrpPreinsCededDto.setFlag(this.dbManager.getString(rs, 54));

      // Rows are added in the order the result set returns them, and that order depends on the
      // condition text.
      list.add(aPrpPreinsCededDto);
    }
    // Closed once the page is filled or the rows run out, before the list is returned.
    rs.close();
    return list;
  }

  /**
   * Fetches every row matching the condition. Passing pageNo 0 disables both the Oracle wrapper
   * and the client-side skip and limit.
   */
  public Collection findByConditions(String condition)
    throws Exception
  {
    return findByConditions(condition, 0, 0);
  }

  /**
   * Deletes all rows matching the condition and returns the int produced by the manager's
   * executeUpdate for that statement.
   */
  public int deleteByConditions(String condition)
    throws Exception
  {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpPreinsCeded WHERE ");
    // As in findByConditions, the condition is appended as raw SQL and must be a complete
    // predicate.
    sqlBuffer.append(condition);

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    return this.dbManager.executeUpdate(sqlBuffer.toString());
  }

  /**
   * Returns the number of rows matching the condition by running a COUNT over a subquery that
   * selects those rows.
   */
  public int getCount(String condition)
    throws Exception
  {
    // Starts at -1 but is always overwritten, because the aggregate query below returns exactly
    // one row.
    int count = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    // The condition is placed inside the subquery, and the closing parenthesis is appended right
    // after it.
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpPreinsCeded WHERE ");
    sqlBuffer.append(condition).append(")");
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    ResultSet rs = this.dbManager.executeQuery(sqlBuffer.toString());
    // The return value is not checked because COUNT without GROUP BY always produces a single row,
    // even when no rows match.
    rs.next();
    // Reads the count from the first and only column. A condition matching nothing gives 0.
    count = this.dbManager.getInt(rs, 1);
    rs.close();
    return count;
  }
}
