/*
 * Maps rows of the PrpCreinsCeded table to and from PrpCreinsCededDto objects through one shared
 * DBManager. It covers single and batch insert, and update, delete and lookup keyed on PolicyNo.
 * It also runs queries, deletes and counts driven by a WHERE fragment that the caller supplies.
 * Every method builds its SQL in a StringBuffer and then prepares or runs it on dbManager.
 * Prepared statements bind values by 1-based position, so the column lists, placeholders and
 * setter calls must stay in the same order. The 52 columns appear in one fixed order everywhere,
 * and the finders read result columns back by that position.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The class keeps no state besides the DBManager, so every call runs on whatever connection and
 * transaction that manager holds. No method here commits or rolls back.
 */
public class DBPrpCreinsCededBase{
  /**
   * Every method works through this manager. The setX calls carry no statement handle, so they
   * apply to the statement the manager last prepared. A prepare, its binds and its execute must
   * therefore run without another method of this class being called in between on the same
   * manager.
   */
  protected DBManager dbManager = null;
  /**
   * One static logger serves the whole class. The isDebugEnabled checks below stop the log strings
   * with inline values from being built when debug output is off.
   */
  private static Logger logger = Logger.getLogger(DBPrpCreinsCededBase.class);
  /**
   * Stores the given manager as is, with no null check. A null manager only fails later, with a
   * NullPointerException at the first database call.
   */
  public DBPrpCreinsCededBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }
  /**
   * Writes one DTO as a new row and binds all 52 columns from its getters. PolicyNo goes in like
   * any other column, so key and uniqueness rules are left to the database. A rejected row
   * surfaces only as the exception thrown by executePreparedUpdate.
   */
  public void insert (PrpCreinsCededDto prpCreinsCededDto) throws Exception{
    StringBuffer insertSQL = new StringBuffer(200);
    insertSQL.append("INSERT INTO PrpCreinsCeded (");
          // The order of this column list fixes the placeholder numbers: PolicyNo is parameter 1
          // and Flag is parameter 52. The setter calls below must follow exactly this order.
          insertSQL.append("PolicyNo,");
      insertSQL.append("RiskCode,");
      insertSQL.append("OutPolicyNo,");
      insertSQL.append("OriStartDate,");
      insertSQL.append("OriEndDate,");
      insertSQL.append("OriAmount,");
      insertSQL.append("OriPremium,");
      insertSQL.append("BusinessNature,");
      insertSQL.append("OutReinsCode,");
      insertSQL.append("OutShareRate,");
      insertSQL.append("OutLinkerName,");
      insertSQL.append("ReinsCededType,");
      insertSQL.append("OriOutReinsCode,");
      insertSQL.append("BrokerCode,");
      insertSQL.append("BrokerName,");
      insertSQL.append("ChiefReinsCode,");
      insertSQL.append("OfferedLine,");
      insertSQL.append("CreditFlag,");
      insertSQL.append("ExchangeFlag,");
      // The table column ExlFlag is filled from the DTO's getEXLFlag. PmlRate, PmlAmount and
      // DicDesc likewise differ only in letter case from their getters, so a text search for one
      // spelling misses the other.
      insertSQL.append("ExlFlag,");
      insertSQL.append("ReinsMode,");
      insertSQL.append("ReinsLiabBase,");
      insertSQL.append("PmlRate,");
      insertSQL.append("PmlAmount,");
      insertSQL.append("NetFlag,");
      insertSQL.append("SignedLine,");
      insertSQL.append("OriOutReinsName,");
      insertSQL.append("OriCurrency,");
      insertSQL.append("Discount,");
      insertSQL.append("Rate,");
      insertSQL.append("InAmount,");
      insertSQL.append("InPremium,");
      insertSQL.append("InDisPremium,");
      insertSQL.append("DeductibleRate,");
      insertSQL.append("Deductible,");
      insertSQL.append("BillsFeeRate,");
      insertSQL.append("BillsFee,");
      insertSQL.append("CommOfferedLine,");
      insertSQL.append("CommSignedLine,");
      insertSQL.append("ReinsCiCharges,");
      insertSQL.append("TaxRate,");
      insertSQL.append("Tax,");
      insertSQL.append("OthRate,");
      insertSQL.append("OthFee,");
      insertSQL.append("BrokerageRate,");
      insertSQL.append("DrawingRate,");
      insertSQL.append("InterestRate,");
      insertSQL.append("ReturnCycle,");
      insertSQL.append("TransferFlag,");
      insertSQL.append("CoSumClaim,");
      insertSQL.append("DicDesc,");
      // The last column has no trailing comma, and the trailing space keeps it apart from the
      // closing parenthesis.
      insertSQL.append("Flag ");
    insertSQL.append(") ");
          //如果日志输出在调试级别上
    if(logger.isDebugEnabled()){
          // Builds a readable copy of the statement with the values written inline, for the log
          // only. The capacity of four times the column-list length is just a starting size;
          // StringBuffer grows past it when needed.
          StringBuffer logSB = new StringBuffer(insertSQL.length() * 4);
      logSB.append(insertSQL.toString());
      logSB.append("VALUES(");
      // Text and date values are wrapped in single quotes and numeric ones are appended bare,
      // copying how a SQL literal would look. Quotes inside a value are copied as they are, so the
      // line is meant for reading, not for running.
      logSB.append("'").append (prpCreinsCededDto.getPolicyNo()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getRiskCode()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOutPolicyNo()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOriStartDate()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOriEndDate()).append("',");
      // Numeric getters are appended without quotes, so an amount is written the way Java prints
      // that number.
      logSB.append("").append (prpCreinsCededDto.getOriAmount()).append(",");
      logSB.append("").append (prpCreinsCededDto.getOriPremium()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getBusinessNature()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOutReinsCode()).append("',");
      logSB.append("").append (prpCreinsCededDto.getOutShareRate()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getOutLinkerName()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getReinsCededType()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOriOutReinsCode()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getBrokerCode()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getBrokerName()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getChiefReinsCode()).append("',");
      logSB.append("").append (prpCreinsCededDto.getOfferedLine()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getCreditFlag()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getExchangeFlag()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getEXLFlag()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getReinsMode()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getReinsLiabBase()).append("',");
      logSB.append("").append (prpCreinsCededDto.getPMLRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getPMLAmount()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getNetFlag()).append("',");
      logSB.append("").append (prpCreinsCededDto.getSignedLine()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getOriOutReinsName()).append("',");
      logSB.append("'").append (prpCreinsCededDto.getOriCurrency()).append("',");
      logSB.append("").append (prpCreinsCededDto.getDiscount()).append(",");
      logSB.append("").append (prpCreinsCededDto.getRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getInAmount()).append(",");
      logSB.append("").append (prpCreinsCededDto.getInPremium()).append(",");
      logSB.append("").append (prpCreinsCededDto.getInDisPremium()).append(",");
      logSB.append("").append (prpCreinsCededDto.getDeductibleRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getDeductible()).append(",");
      logSB.append("").append (prpCreinsCededDto.getBillsFeeRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getBillsFee()).append(",");
      logSB.append("").append (prpCreinsCededDto.getCommOfferedLine()).append(",");
      logSB.append("").append (prpCreinsCededDto.getCommSignedLine()).append(",");
      logSB.append("").append (prpCreinsCededDto.getReinsCiCharges()).append(",");
      logSB.append("").append (prpCreinsCededDto.getTaxRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getTax()).append(",");
      logSB.append("").append (prpCreinsCededDto.getOthRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getOthFee()).append(",");
      logSB.append("").append (prpCreinsCededDto.getBrokerageRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getDrawingRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getInterestRate()).append(",");
      logSB.append("").append (prpCreinsCededDto.getReturnCycle()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getTransferFlag()).append("',");
      logSB.append("").append (prpCreinsCededDto.getCoSumClaim()).append(",");
      logSB.append("'").append (prpCreinsCededDto.getDICDesc()).append("',");
      // The last value closes the VALUES list with a parenthesis instead of a comma.
      logSB.append("'").append (prpCreinsCededDto.getFlag()).append("')");
            logger.debug(logSB.toString());
    }
    // Exactly 52 question marks, one per listed column. Adding or removing a column means changing
    // the column list, this placeholder list and the setter calls together.
    insertSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    //prepare the sql statement
    dbManager.prepareStatement(insertSQL.toString());
    // Each bind's index is the column's position in the list above. Its setter type follows what
    // the DTO getter returns: setString, setDouble, setDateTime or setLong.
    dbManager.setString(1,prpCreinsCededDto.getPolicyNo());
    dbManager.setString(2,prpCreinsCededDto.getRiskCode());
    dbManager.setString(3,prpCreinsCededDto.getOutPolicyNo());
    // OriStartDate and OriEndDate go through setDateTime, so DBManager converts the DTO's date
    // values instead of binding them as text.
    dbManager.setDateTime(4,prpCreinsCededDto.getOriStartDate());
    dbManager.setDateTime(5,prpCreinsCededDto.getOriEndDate());
    dbManager.setDouble(6,prpCreinsCededDto.getOriAmount());
    dbManager.setDouble(7,prpCreinsCededDto.getOriPremium());
    dbManager.setString(8,prpCreinsCededDto.getBusinessNature());
    dbManager.setString(9,prpCreinsCededDto.getOutReinsCode());
    dbManager.setDouble(10,prpCreinsCededDto.getOutShareRate());
    dbManager.setString(11,prpCreinsCededDto.getOutLinkerName());
    dbManager.setString(12,prpCreinsCededDto.getReinsCededType());
    dbManager.setString(13,prpCreinsCededDto.getOriOutReinsCode());
    dbManager.setString(14,prpCreinsCededDto.getBrokerCode());
    dbManager.setString(15,prpCreinsCededDto.getBrokerName());
    dbManager.setString(16,prpCreinsCededDto.getChiefReinsCode());
    dbManager.setDouble(17,prpCreinsCededDto.getOfferedLine());
    dbManager.setString(18,prpCreinsCededDto.getCreditFlag());
    dbManager.setString(19,prpCreinsCededDto.getExchangeFlag());
    dbManager.setString(20,prpCreinsCededDto.getEXLFlag());
    dbManager.setString(21,prpCreinsCededDto.getReinsMode());
    dbManager.setString(22,prpCreinsCededDto.getReinsLiabBase());
    dbManager.setDouble(23,prpCreinsCededDto.getPMLRate());
    dbManager.setDouble(24,prpCreinsCededDto.getPMLAmount());
    dbManager.setString(25,prpCreinsCededDto.getNetFlag());
    dbManager.setDouble(26,prpCreinsCededDto.getSignedLine());
    dbManager.setString(27,prpCreinsCededDto.getOriOutReinsName());
    dbManager.setString(28,prpCreinsCededDto.getOriCurrency());
    // From Discount through BillsFee the values are bound with setString, while neighbours such as
    // OutShareRate and CommOfferedLine use setDouble. If a getter's type changes, its setter must
    // change here, in insertAll and in update.
    dbManager.setString(29,prpCreinsCededDto.getDiscount());
    dbManager.setString(30,prpCreinsCededDto.getRate());
    dbManager.setString(31,prpCreinsCededDto.getInAmount());
    dbManager.setString(32,prpCreinsCededDto.getInPremium());
    dbManager.setString(33,prpCreinsCededDto.getInDisPremium());
    dbManager.setString(34,prpCreinsCededDto.getDeductibleRate());
    dbManager.setString(35,prpCreinsCededDto.getDeductible());
    dbManager.setString(36,prpCreinsCededDto.getBillsFeeRate());
    dbManager.setString(37,prpCreinsCededDto.getBillsFee());
    dbManager.setDouble(38,prpCreinsCededDto.getCommOfferedLine());
    dbManager.setDouble(39,prpCreinsCededDto.getCommSignedLine());
    dbManager.setString(40,prpCreinsCededDto.getReinsCiCharges());
    dbManager.setDouble(41,prpCreinsCededDto.getTaxRate());
    dbManager.setString(42,prpCreinsCededDto.getTax());
    dbManager.setDouble(43,prpCreinsCededDto.getOthRate());
    dbManager.setString(44,prpCreinsCededDto.getOthFee());
    dbManager.setDouble(45,prpCreinsCededDto.getBrokerageRate());
    dbManager.setDouble(46,prpCreinsCededDto.getDrawingRate());
    dbManager.setDouble(47,prpCreinsCededDto.getInterestRate());
    // ReturnCycle is the only column bound with setLong, and the finders read it back with
    // getLong.
    dbManager.setLong(48,prpCreinsCededDto.getReturnCycle());
    dbManager.setString(49,prpCreinsCededDto.getTransferFlag());
    dbManager.setDouble(50,prpCreinsCededDto.getCoSumClaim());
    dbManager.setString(51,prpCreinsCededDto.getDICDesc());
    dbManager.setString(52,prpCreinsCededDto.getFlag());
    // Runs the single insert. Nothing is returned, so the caller learns of a failure only through
    // the thrown exception.
    dbManager.executePreparedUpdate();
  }

  /**
   * Inserts every DTO in the collection as one batch over a single prepared statement, so the SQL
   * is built and prepared once rather than once per row. Each element must be a PrpCreinsCededDto,
   * or the cast in the loop throws ClassCastException. Elements before the failing one have
   * already been queued by then, but the batch never runs.
   */
  public void insertAll(Collection prpCreinsCededDtoList) throws Exception{
    StringBuffer insertSQL = new StringBuffer(200);
    insertSQL.append("INSERT INTO PrpCreinsCeded (");
      insertSQL.append("PolicyNo,");
      insertSQL.append("RiskCode,");
      insertSQL.append("OutPolicyNo,");
      insertSQL.append("OriStartDate,");
      insertSQL.append("OriEndDate,");
      insertSQL.append("OriAmount,");
      insertSQL.append("OriPremium,");
      insertSQL.append("BusinessNature,");
      insertSQL.append("OutReinsCode,");
      insertSQL.append("OutShareRate,");
      insertSQL.append("OutLinkerName,");
      insertSQL.append("ReinsCededType,");
      insertSQL.append("OriOutReinsCode,");
      insertSQL.append("BrokerCode,");
      insertSQL.append("BrokerName,");
      insertSQL.append("ChiefReinsCode,");
      insertSQL.append("OfferedLine,");
      insertSQL.append("CreditFlag,");
      insertSQL.append("ExchangeFlag,");
      insertSQL.append("ExlFlag,");
      insertSQL.append("ReinsMode,");
      insertSQL.append("ReinsLiabBase,");
      insertSQL.append("PmlRate,");
      insertSQL.append("PmlAmount,");
      insertSQL.append("NetFlag,");
      insertSQL.append("SignedLine,");
      insertSQL.append("OriOutReinsName,");
      insertSQL.append("OriCurrency,");
      insertSQL.append("Discount,");
      insertSQL.append("Rate,");
      insertSQL.append("InAmount,");
      insertSQL.append("InPremium,");
      insertSQL.append("InDisPremium,");
      insertSQL.append("DeductibleRate,");
      insertSQL.append("Deductible,");
      insertSQL.append("BillsFeeRate,");
      insertSQL.append("BillsFee,");
      insertSQL.append("CommOfferedLine,");
      insertSQL.append("CommSignedLine,");
      insertSQL.append("ReinsCiCharges,");
      insertSQL.append("TaxRate,");
      insertSQL.append("Tax,");
      insertSQL.append("OthRate,");
      insertSQL.append("OthFee,");
      insertSQL.append("BrokerageRate,");
      insertSQL.append("DrawingRate,");
      insertSQL.append("InterestRate,");
      insertSQL.append("ReturnCycle,");
      insertSQL.append("TransferFlag,");
      insertSQL.append("CoSumClaim,");
      insertSQL.append("DicDesc,");
      insertSQL.append("Flag ");
    insertSQL.append(") ");
    insertSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder form is logged here, since the values differ from row to row.
    if(logger.isDebugEnabled()){
          logger.debug(insertSQL.toString());
    }
    // Prepared once before the loop; each pass reuses the same statement and binds fresh values
    // over the previous row's.
    dbManager.prepareStatement(insertSQL.toString());
    PrpCreinsCededDto prpCreinsCededDto;
    // Each pass rebinds all 52 indexes before addBatch, so no queued row takes a value left over
    // from the row before it.
    for(Iterator it = prpCreinsCededDtoList.iterator(); it.hasNext();){
          // The raw Collection gives back Object, hence the cast to the DTO type.
          prpCreinsCededDto = (PrpCreinsCededDto)it.next();
      dbManager.setString(1,prpCreinsCededDto.getPolicyNo());
      dbManager.setString(2,prpCreinsCededDto.getRiskCode());
      dbManager.setString(3,prpCreinsCededDto.getOutPolicyNo());
      dbManager.setDateTime(4,prpCreinsCededDto.getOriStartDate());
      dbManager.setDateTime(5,prpCreinsCededDto.getOriEndDate());
      dbManager.setDouble(6,prpCreinsCededDto.getOriAmount());
      dbManager.setDouble(7,prpCreinsCededDto.getOriPremium());
      dbManager.setString(8,prpCreinsCededDto.getBusinessNature());
      dbManager.setString(9,prpCreinsCededDto.getOutReinsCode());
      dbManager.setDouble(10,prpCreinsCededDto.getOutShareRate());
      dbManager.setString(11,prpCreinsCededDto.getOutLinkerName());
      dbManager.setString(12,prpCreinsCededDto.getReinsCededType());
      dbManager.setString(13,prpCreinsCededDto.getOriOutReinsCode());
      dbManager.setString(14,prpCreinsCededDto.getBrokerCode());
      dbManager.setString(15,prpCreinsCededDto.getBrokerName());
      dbManager.setString(16,prpCreinsCededDto.getChiefReinsCode());
      dbManager.setDouble(17,prpCreinsCededDto.getOfferedLine());
      dbManager.setString(18,prpCreinsCededDto.getCreditFlag());
      dbManager.setString(19,prpCreinsCededDto.getExchangeFlag());
      dbManager.setString(20,prpCreinsCededDto.getEXLFlag());
      dbManager.setString(21,prpCreinsCededDto.getReinsMode());
      dbManager.setString(22,prpCreinsCededDto.getReinsLiabBase());
      dbManager.setDouble(23,prpCreinsCededDto.getPMLRate());
      dbManager.setDouble(24,prpCreinsCededDto.getPMLAmount());
      dbManager.setString(25,prpCreinsCededDto.getNetFlag());
      dbManager.setDouble(26,prpCreinsCededDto.getSignedLine());
      dbManager.setString(27,prpCreinsCededDto.getOriOutReinsName());
      dbManager.setString(28,prpCreinsCededDto.getOriCurrency());
      dbManager.setString(29,prpCreinsCededDto.getDiscount());
      dbManager.setString(30,prpCreinsCededDto.getRate());
      dbManager.setString(31,prpCreinsCededDto.getInAmount());
      dbManager.setString(32,prpCreinsCededDto.getInPremium());
      dbManager.setString(33,prpCreinsCededDto.getInDisPremium());
      dbManager.setString(34,prpCreinsCededDto.getDeductibleRate());
      dbManager.setString(35,prpCreinsCededDto.getDeductible());
      dbManager.setString(36,prpCreinsCededDto.getBillsFeeRate());
      dbManager.setString(37,prpCreinsCededDto.getBillsFee());
      dbManager.setDouble(38,prpCreinsCededDto.getCommOfferedLine());
      dbManager.setDouble(39,prpCreinsCededDto.getCommSignedLine());
      dbManager.setString(40,prpCreinsCededDto.getReinsCiCharges());
      dbManager.setDouble(41,prpCreinsCededDto.getTaxRate());
      dbManager.setString(42,prpCreinsCededDto.getTax());
      dbManager.setDouble(43,prpCreinsCededDto.getOthRate());
      dbManager.setString(44,prpCreinsCededDto.getOthFee());
      dbManager.setDouble(45,prpCreinsCededDto.getBrokerageRate());
      dbManager.setDouble(46,prpCreinsCededDto.getDrawingRate());
      dbManager.setDouble(47,prpCreinsCededDto.getInterestRate());
      dbManager.setLong(48,prpCreinsCededDto.getReturnCycle());
      dbManager.setString(49,prpCreinsCededDto.getTransferFlag());
      dbManager.setDouble(50,prpCreinsCededDto.getCoSumClaim());
      dbManager.setString(51,prpCreinsCededDto.getDICDesc());
      dbManager.setString(52,prpCreinsCededDto.getFlag());
          // Queues the current bindings as one row of the batch. Nothing reaches the database
          // until the batch is executed after the loop.
          dbManager.addBatch();
    }
    // Sends all queued rows in one call. For an empty collection this is still called with nothing
    // queued, and the result then depends on DBManager.
    dbManager.executePreparedUpdateBatch();
  }
  /**
   * Removes every row whose PolicyNo equals the given value. The parameter is compared with the
   * PolicyNo column, and zero, one or many rows may be deleted.
   */
  public void delete (String proposalNo) throws Exception{
    StringBuffer deleteSQL = new StringBuffer(100);
    deleteSQL.append("DELETE FROM PrpCreinsCeded ");
      //如果日志输出在调试级别上
    if(logger.isDebugEnabled()){
          // The logged form puts the value inline in quotes; the executed form below binds it as
          // parameter 1.
          StringBuffer logSB = new StringBuffer(deleteSQL.length() * 4);
      logSB.append(deleteSQL.toString());
      logSB.append("WHERE ");
      logSB.append("PolicyNo=").append("'").append(proposalNo).append("'");
      logger.debug(logSB.toString());
    }
    // WHERE is added only after the log copy was taken from the bare DELETE, so the logged and the
    // executed text each carry a single WHERE clause.
    deleteSQL.append("WHERE ");
      deleteSQL.append("PolicyNo = ?");
      //prepare the sql statement
    dbManager.prepareStatement(deleteSQL.toString());
    dbManager.setString(1,proposalNo);
        // The number of affected rows is not returned, so a value that matches no row passes
        // without notice.
        dbManager.executePreparedUpdate();
  }

  /**
   * Overwrites every column except PolicyNo on the rows whose PolicyNo matches the DTO's. Whatever
   * each getter returns is written, so a field the caller never set is not skipped; it overwrites
   * the stored value. The DTO should therefore be filled completely, for example loaded first
   * through findByPrimaryKey and then changed.
   */
  public void update(PrpCreinsCededDto prpCreinsCededDto) throws Exception{
      StringBuffer updateSQL = new StringBuffer(200);
      updateSQL.append("UPDATE PrpCreinsCeded SET ");
      // SET starts at RiskCode, so every index here is one lower than in insert. RiskCode is
      // parameter 1, Flag is 51, and PolicyNo moves to parameter 52 in the WHERE clause.
      updateSQL.append("RiskCode = ?, ");
      updateSQL.append("OutPolicyNo = ?, ");
      updateSQL.append("OriStartDate = ?, ");
      updateSQL.append("OriEndDate = ?, ");
      updateSQL.append("OriAmount = ?, ");
      updateSQL.append("OriPremium = ?, ");
      updateSQL.append("BusinessNature = ?, ");
      updateSQL.append("OutReinsCode = ?, ");
      updateSQL.append("OutShareRate = ?, ");
      updateSQL.append("OutLinkerName = ?, ");
      updateSQL.append("ReinsCededType = ?, ");
      updateSQL.append("OriOutReinsCode = ?, ");
      updateSQL.append("BrokerCode = ?, ");
      updateSQL.append("BrokerName = ?, ");
      updateSQL.append("ChiefReinsCode = ?, ");
      updateSQL.append("OfferedLine = ?, ");
      updateSQL.append("CreditFlag = ?, ");
      updateSQL.append("ExchangeFlag = ?, ");
      updateSQL.append("ExlFlag = ?, ");
      updateSQL.append("ReinsMode = ?, ");
      updateSQL.append("ReinsLiabBase = ?, ");
      updateSQL.append("PmlRate = ?, ");
      updateSQL.append("PmlAmount = ?, ");
      updateSQL.append("NetFlag = ?, ");
      updateSQL.append("SignedLine = ?, ");
      updateSQL.append("OriOutReinsName = ?, ");
      updateSQL.append("OriCurrency = ?, ");
      updateSQL.append("Discount = ?, ");
      updateSQL.append("Rate = ?, ");
      updateSQL.append("InAmount = ?, ");
      updateSQL.append("InPremium = ?, ");
      updateSQL.append("InDisPremium = ?, ");
      updateSQL.append("DeductibleRate = ?, ");
      updateSQL.append("Deductible = ?, ");
      updateSQL.append("BillsFeeRate = ?, ");
      updateSQL.append("BillsFee = ?, ");
      updateSQL.append("CommOfferedLine = ?, ");
      updateSQL.append("CommSignedLine = ?, ");
      updateSQL.append("ReinsCiCharges = ?, ");
      updateSQL.append("TaxRate = ?, ");
      updateSQL.append("Tax = ?, ");
      updateSQL.append("OthRate = ?, ");
      updateSQL.append("OthFee = ?, ");
      updateSQL.append("BrokerageRate = ?, ");
      updateSQL.append("DrawingRate = ?, ");
      updateSQL.append("InterestRate = ?, ");
      updateSQL.append("ReturnCycle = ?, ");
      updateSQL.append("TransferFlag = ?, ");
      updateSQL.append("CoSumClaim = ?, ");
      updateSQL.append("DicDesc = ?, ");
      // Flag is the last SET item and has no comma after it, so WHERE can be appended right after.
      updateSQL.append("Flag = ? ");
      if(logger.isDebugEnabled()) {
        // The log copy repeats the SET list with the values inline and then adds its own WHERE
        // clause, because updateSQL holds none yet at this point.
        StringBuffer logSB = new StringBuffer(updateSQL.length() * 4);
        logSB.append("UPDATE PrpCreinsCeded SET ");
      
      // Quoting follows the same rule as the insert log: text and dates in quotes, numbers bare.
      // Discount and the other columns bound with setString are still logged without quotes.
      logSB.append("RiskCode = '").append(prpCreinsCededDto.getRiskCode()).append("', ");
      
      logSB.append("OutPolicyNo = '").append(prpCreinsCededDto.getOutPolicyNo()).append("', ");
      
      logSB.append("OriStartDate = '").append(prpCreinsCededDto.getOriStartDate()).append("', ");
      
      logSB.append("OriEndDate = '").append(prpCreinsCededDto.getOriEndDate()).append("', ");
      
      logSB.append("OriAmount = ").append(prpCreinsCededDto.getOriAmount()).append(", ");
      
      logSB.append("OriPremium = ").append(prpCreinsCededDto.getOriPremium()).append(", ");
      
      logSB.append("BusinessNature = '").append(prpCreinsCededDto.getBusinessNature()).append("', ");
      
      logSB.append("OutReinsCode = '").append(prpCreinsCededDto.getOutReinsCode()).append("', ");
      
      logSB.append("OutShareRate = ").append(prpCreinsCededDto.getOutShareRate()).append(", ");
      
      logSB.append("OutLinkerName = '").append(prpCreinsCededDto.getOutLinkerName()).append("', ");
      
      logSB.append("ReinsCededType = '").append(prpCreinsCededDto.getReinsCededType()).append("', ");
      
      logSB.append("OriOutReinsCode = '").append(prpCreinsCededDto.getOriOutReinsCode()).append("', ");
      
      logSB.append("BrokerCode = '").append(prpCreinsCededDto.getBrokerCode()).append("', ");
      
      logSB.append("BrokerName = '").append(prpCreinsCededDto.getBrokerName()).append("', ");
      
      logSB.append("ChiefReinsCode = '").append(prpCreinsCededDto.getChiefReinsCode()).append("', ");
      
      logSB.append("OfferedLine = ").append(prpCreinsCededDto.getOfferedLine()).append(", ");
      
      logSB.append("CreditFlag = '").append(prpCreinsCededDto.getCreditFlag()).append("', ");
      
      logSB.append("ExchangeFlag = '").append(prpCreinsCededDto.getExchangeFlag()).append("', ");
      
      logSB.append("ExlFlag = '").append(prpCreinsCededDto.getEXLFlag()).append("', ");
      
      logSB.append("ReinsMode = '").append(prpCreinsCededDto.getReinsMode()).append("', ");
      
      logSB.append("ReinsLiabBase = '").append(prpCreinsCededDto.getReinsLiabBase()).append("', ");
      
      logSB.append("PmlRate = ").append(prpCreinsCededDto.getPMLRate()).append(", ");
      
      logSB.append("PmlAmount = ").append(prpCreinsCededDto.getPMLAmount()).append(", ");
      
      logSB.append("NetFlag = '").append(prpCreinsCededDto.getNetFlag()).append("', ");
      
      logSB.append("SignedLine = ").append(prpCreinsCededDto.getSignedLine()).append(", ");
      
      logSB.append("OriOutReinsName = '").append(prpCreinsCededDto.getOriOutReinsName()).append("', ");
      
      logSB.append("OriCurrency = '").append(prpCreinsCededDto.getOriCurrency()).append("', ");
      
      logSB.append("Discount = ").append(prpCreinsCededDto.getDiscount()).append(", ");
      
      logSB.append("Rate = ").append(prpCreinsCededDto.getRate()).append(", ");
      
      logSB.append("InAmount = ").append(prpCreinsCededDto.getInAmount()).append(", ");
      
      logSB.append("InPremium = ").append(prpCreinsCededDto.getInPremium()).append(", ");
      
      logSB.append("InDisPremium = ").append(prpCreinsCededDto.getInDisPremium()).append(", ");
      
      logSB.append("DeductibleRate = ").append(prpCreinsCededDto.getDeductibleRate()).append(", ");
      
      logSB.append("Deductible = ").append(prpCreinsCededDto.getDeductible()).append(", ");
      
      logSB.append("BillsFeeRate = ").append(prpCreinsCededDto.getBillsFeeRate()).append(", ");
      
      logSB.append("BillsFee = ").append(prpCreinsCededDto.getBillsFee()).append(", ");
      
      logSB.append("CommOfferedLine = ").append(prpCreinsCededDto.getCommOfferedLine()).append(", ");
      
      logSB.append("CommSignedLine = ").append(prpCreinsCededDto.getCommSignedLine()).append(", ");
      
      logSB.append("ReinsCiCharges = ").append(prpCreinsCededDto.getReinsCiCharges()).append(", ");
      
      logSB.append("TaxRate = ").append(prpCreinsCededDto.getTaxRate()).append(", ");
      
      logSB.append("Tax = ").append(prpCreinsCededDto.getTax()).append(", ");
      
      logSB.append("OthRate = ").append(prpCreinsCededDto.getOthRate()).append(", ");
      
      logSB.append("OthFee = ").append(prpCreinsCededDto.getOthFee()).append(", ");
      
      logSB.append("BrokerageRate = ").append(prpCreinsCededDto.getBrokerageRate()).append(", ");
      
      logSB.append("DrawingRate = ").append(prpCreinsCededDto.getDrawingRate()).append(", ");
      
      logSB.append("InterestRate = ").append(prpCreinsCededDto.getInterestRate()).append(", ");
      
      logSB.append("ReturnCycle = ").append(prpCreinsCededDto.getReturnCycle()).append(", ");
      
      logSB.append("TransferFlag = '").append(prpCreinsCededDto.getTransferFlag()).append("', ");
      
      logSB.append("CoSumClaim = ").append(prpCreinsCededDto.getCoSumClaim()).append(", ");
      
      logSB.append("DicDesc = '").append(prpCreinsCededDto.getDICDesc()).append("', ");
      
      logSB.append("Flag = '").append(prpCreinsCededDto.getFlag()).append("' ");
      
        logSB.append("WHERE ");
        logSB.append("PolicyNo=").append("'").append(prpCreinsCededDto.getPolicyNo()).append("'");
        logger.debug(logSB.toString());
      }
      // WHERE is added after logging, so the logged and the executed text each end with exactly
      // one PolicyNo condition.
      updateSQL.append("WHERE ");
      updateSQL.append("PolicyNo = ?");
      //prepare the sql statement
      dbManager.prepareStatement(updateSQL.toString());
      
      // Indexes 1 to 51 follow the SET order above and use the same setter type per column as
      // insert.
      dbManager.setString(1,prpCreinsCededDto.getRiskCode());
      dbManager.setString(2,prpCreinsCededDto.getOutPolicyNo());
      dbManager.setDateTime(3,prpCreinsCededDto.getOriStartDate());
      dbManager.setDateTime(4,prpCreinsCededDto.getOriEndDate());
      dbManager.setDouble(5,prpCreinsCededDto.getOriAmount());
      dbManager.setDouble(6,prpCreinsCededDto.getOriPremium());
      dbManager.setString(7,prpCreinsCededDto.getBusinessNature());
      dbManager.setString(8,prpCreinsCededDto.getOutReinsCode());
      dbManager.setDouble(9,prpCreinsCededDto.getOutShareRate());
      dbManager.setString(10,prpCreinsCededDto.getOutLinkerName());
      dbManager.setString(11,prpCreinsCededDto.getReinsCededType());
      dbManager.setString(12,prpCreinsCededDto.getOriOutReinsCode());
      dbManager.setString(13,prpCreinsCededDto.getBrokerCode());
      dbManager.setString(14,prpCreinsCededDto.getBrokerName());
      dbManager.setString(15,prpCreinsCededDto.getChiefReinsCode());
      dbManager.setDouble(16,prpCreinsCededDto.getOfferedLine());
      dbManager.setString(17,prpCreinsCededDto.getCreditFlag());
      dbManager.setString(18,prpCreinsCededDto.getExchangeFlag());
      dbManager.setString(19,prpCreinsCededDto.getEXLFlag());
      dbManager.setString(20,prpCreinsCededDto.getReinsMode());
      dbManager.setString(21,prpCreinsCededDto.getReinsLiabBase());
      dbManager.setDouble(22,prpCreinsCededDto.getPMLRate());
      dbManager.setDouble(23,prpCreinsCededDto.getPMLAmount());
      dbManager.setString(24,prpCreinsCededDto.getNetFlag());
      dbManager.setDouble(25,prpCreinsCededDto.getSignedLine());
      dbManager.setString(26,prpCreinsCededDto.getOriOutReinsName());
      dbManager.setString(27,prpCreinsCededDto.getOriCurrency());
      dbManager.setString(28,prpCreinsCededDto.getDiscount());
      dbManager.setString(29,prpCreinsCededDto.getRate());
      dbManager.setString(30,prpCreinsCededDto.getInAmount());
      dbManager.setString(31,prpCreinsCededDto.getInPremium());
      dbManager.setString(32,prpCreinsCededDto.getInDisPremium());
      dbManager.setString(33,prpCreinsCededDto.getDeductibleRate());
      dbManager.setString(34,prpCreinsCededDto.getDeductible());
      dbManager.setString(35,prpCreinsCededDto.getBillsFeeRate());
      dbManager.setString(36,prpCreinsCededDto.getBillsFee());
      dbManager.setDouble(37,prpCreinsCededDto.getCommOfferedLine());
      dbManager.setDouble(38,prpCreinsCededDto.getCommSignedLine());
      dbManager.setString(39,prpCreinsCededDto.getReinsCiCharges());
      dbManager.setDouble(40,prpCreinsCededDto.getTaxRate());
      dbManager.setString(41,prpCreinsCededDto.getTax());
      dbManager.setDouble(42,prpCreinsCededDto.getOthRate());
      dbManager.setString(43,prpCreinsCededDto.getOthFee());
      dbManager.setDouble(44,prpCreinsCededDto.getBrokerageRate());
      dbManager.setDouble(45,prpCreinsCededDto.getDrawingRate());
      dbManager.setDouble(46,prpCreinsCededDto.getInterestRate());
      dbManager.setLong(47,prpCreinsCededDto.getReturnCycle());
      dbManager.setString(48,prpCreinsCededDto.getTransferFlag());
      dbManager.setDouble(49,prpCreinsCededDto.getCoSumClaim());
      dbManager.setString(50,prpCreinsCededDto.getDICDesc());
      dbManager.setString(51,prpCreinsCededDto.getFlag());
      // PolicyNo binds last, as parameter 52, to the only placeholder in the WHERE clause. The
      // code does not check how many rows changed, so an unmatched PolicyNo updates nothing
      // without any sign.
      dbManager.setString(52,prpCreinsCededDto.getPolicyNo());
      dbManager.executePreparedUpdate();
    
  }

  /**
   * Finds the row whose PolicyNo equals the given value and returns it as a DTO, or null when no
   * row matches. If several rows share that PolicyNo, only the first one the database returns is
   * used.
   */
  public PrpCreinsCededDto findByPrimaryKey (String proposalNo) throws Exception{
    StringBuffer selectSQL = new StringBuffer(200);
    //设置各字段
    selectSQL.append("SELECT ");
      selectSQL.append("PolicyNo,");
      selectSQL.append("RiskCode,");
      selectSQL.append("OutPolicyNo,");
      selectSQL.append("OriStartDate,");
      selectSQL.append("OriEndDate,");
      selectSQL.append("OriAmount,");
      selectSQL.append("OriPremium,");
      selectSQL.append("BusinessNature,");
      selectSQL.append("OutReinsCode,");
      selectSQL.append("OutShareRate,");
      selectSQL.append("OutLinkerName,");
      selectSQL.append("ReinsCededType,");
      selectSQL.append("OriOutReinsCode,");
      selectSQL.append("BrokerCode,");
      selectSQL.append("BrokerName,");
      selectSQL.append("ChiefReinsCode,");
      selectSQL.append("OfferedLine,");
      selectSQL.append("CreditFlag,");
      selectSQL.append("ExchangeFlag,");
      selectSQL.append("ExlFlag,");
      selectSQL.append("ReinsMode,");
      selectSQL.append("ReinsLiabBase,");
      selectSQL.append("PmlRate,");
      selectSQL.append("PmlAmount,");
      selectSQL.append("NetFlag,");
      selectSQL.append("SignedLine,");
      selectSQL.append("OriOutReinsName,");
      selectSQL.append("OriCurrency,");
      selectSQL.append("Discount,");
      selectSQL.append("Rate,");
      selectSQL.append("InAmount,");
      selectSQL.append("InPremium,");
      selectSQL.append("InDisPremium,");
      selectSQL.append("DeductibleRate,");
      selectSQL.append("Deductible,");
      selectSQL.append("BillsFeeRate,");
      selectSQL.append("BillsFee,");
      selectSQL.append("CommOfferedLine,");
      selectSQL.append("CommSignedLine,");
      selectSQL.append("ReinsCiCharges,");
      selectSQL.append("TaxRate,");
      selectSQL.append("Tax,");
      selectSQL.append("OthRate,");
      selectSQL.append("OthFee,");
      selectSQL.append("BrokerageRate,");
      selectSQL.append("DrawingRate,");
      selectSQL.append("InterestRate,");
      selectSQL.append("ReturnCycle,");
      selectSQL.append("TransferFlag,");
      selectSQL.append("CoSumClaim,");
      selectSQL.append("DicDesc,");
      selectSQL.append("Flag ");
    // FROM ends with a space so that WHERE can follow, both in the log copy and in the executed
    // text.
    selectSQL.append("FROM PrpCreinsCeded ");
        //如果日志输出在调试级别上
    if(logger.isDebugEnabled()) {
      StringBuffer logSB = new StringBuffer(selectSQL.length() * 4);
      logSB.append(selectSQL.toString());
      logSB.append("WHERE ");
      logSB.append("PolicyNo=").append("'").append(proposalNo).append("'");
      logger.debug(logSB.toString());
    }
    selectSQL.append("WHERE ");
      selectSQL.append("PolicyNo = ?");
    //prepare the sql statement
    dbManager.prepareStatement(selectSQL.toString());
    // Binds the value as parameter 1, the only placeholder in this query.
    dbManager.setString(1,proposalNo);
    // Results are read by column position, so the SELECT list above must stay in the same order as
    // the setter calls below.
    ResultSet rs = dbManager.executePreparedQuery();
    PrpCreinsCededDto prpCreinsCededDto = null;
        // A single rs.next() reads at most one row. The DTO stays null when the query returns
        // nothing.
        if(rs.next()){
          prpCreinsCededDto = new PrpCreinsCededDto();
          prpCreinsCededDto.setPolicyNo(dbManager.getString(rs,1));
          prpCreinsCededDto.setRiskCode(dbManager.getString(rs,2));
          prpCreinsCededDto.setOutPolicyNo(dbManager.getString(rs,3));
          // Date columns are read with getDateTime, passing 13 together with the column position;
          // findByConditions passes the same arguments, so keep the two finders in step.
          prpCreinsCededDto.setOriStartDate(dbManager.getDateTime(rs,13, 4));
          prpCreinsCededDto.setOriEndDate(dbManager.getDateTime(rs,13, 5));
          prpCreinsCededDto.setOriAmount(dbManager.getDouble(rs,6));
          prpCreinsCededDto.setOriPremium(dbManager.getDouble(rs,7));
          prpCreinsCededDto.setBusinessNature(dbManager.getString(rs,8));
          prpCreinsCededDto.setOutReinsCode(dbManager.getString(rs,9));
          prpCreinsCededDto.setOutShareRate(dbManager.getDouble(rs,10));
          prpCreinsCededDto.setOutLinkerName(dbManager.getString(rs,11));
          prpCreinsCededDto.setReinsCededType(dbManager.getString(rs,12));
          // Column 13 here is OriOutReinsCode, read as text. The 13 in the getDateTime calls above
          // is a separate argument, not this column.
          prpCreinsCededDto.setOriOutReinsCode(dbManager.getString(rs,13));
          prpCreinsCededDto.setBrokerCode(dbManager.getString(rs,14));
          prpCreinsCededDto.setBrokerName(dbManager.getString(rs,15));
          prpCreinsCededDto.setChiefReinsCode(dbManager.getString(rs,16));
          prpCreinsCededDto.setOfferedLine(dbManager.getDouble(rs,17));
          prpCreinsCededDto.setCreditFlag(dbManager.getString(rs,18));
          prpCreinsCededDto.setExchangeFlag(dbManager.getString(rs,19));
          prpCreinsCededDto.setEXLFlag(dbManager.getString(rs,20));
          prpCreinsCededDto.setReinsMode(dbManager.getString(rs,21));
          prpCreinsCededDto.setReinsLiabBase(dbManager.getString(rs,22));
          prpCreinsCededDto.setPMLRate(dbManager.getDouble(rs,23));
          prpCreinsCededDto.setPMLAmount(dbManager.getDouble(rs,24));
          prpCreinsCededDto.setNetFlag(dbManager.getString(rs,25));
          prpCreinsCededDto.setSignedLine(dbManager.getDouble(rs,26));
          prpCreinsCededDto.setOriOutReinsName(dbManager.getString(rs,27));
          prpCreinsCededDto.setOriCurrency(dbManager.getString(rs,28));
          prpCreinsCededDto.setDiscount(dbManager.getString(rs,29));
          prpCreinsCededDto.setRate(dbManager.getString(rs,30));
          prpCreinsCededDto.setInAmount(dbManager.getString(rs,31));
          prpCreinsCededDto.setInPremium(dbManager.getString(rs,32));
          prpCreinsCededDto.setInDisPremium(dbManager.getString(rs,33));
          prpCreinsCededDto.setDeductibleRate(dbManager.getString(rs,34));
          prpCreinsCededDto.setDeductible(dbManager.getString(rs,35));
          prpCreinsCededDto.setBillsFeeRate(dbManager.getString(rs,36));
          prpCreinsCededDto.setBillsFee(dbManager.getString(rs,37));
          prpCreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs,38));
          prpCreinsCededDto.setCommSignedLine(dbManager.getDouble(rs,39));
          prpCreinsCededDto.setReinsCiCharges(dbManager.getString(rs,40));
          prpCreinsCededDto.setTaxRate(dbManager.getDouble(rs,41));
          prpCreinsCededDto.setTax(dbManager.getString(rs,42));
          prpCreinsCededDto.setOthRate(dbManager.getDouble(rs,43));
          prpCreinsCededDto.setOthFee(dbManager.getString(rs,44));
          prpCreinsCededDto.setBrokerageRate(dbManager.getDouble(rs,45));
          prpCreinsCededDto.setDrawingRate(dbManager.getDouble(rs,46));
          prpCreinsCededDto.setInterestRate(dbManager.getDouble(rs,47));
          prpCreinsCededDto.setReturnCycle(dbManager.getLong(rs,48));
          prpCreinsCededDto.setTransferFlag(dbManager.getString(rs,49));
          prpCreinsCededDto.setCoSumClaim(dbManager.getDouble(rs,50));
          prpCreinsCededDto.setDICDesc(dbManager.getString(rs,51));
          prpCreinsCededDto.setFlag(dbManager.getString(rs,52));
        }
        // Closed once the single row has been copied into the DTO, so the returned object does not
        // depend on the open result set.
        rs.close();
    // Returns null when nothing matched, so callers must check before use.
    return prpCreinsCededDto;
  }
  /**
   * Selects all 52 columns with the caller's sql placed verbatim after WHERE and returns the
   * matching rows as DTOs, optionally one page at a time. The text is not bound or escaped, so it
   * must be a complete condition and may end with ORDER BY. A pageNo of 0 or below returns every
   * row; otherwise pages count from 1 and hold rowsPerPage rows.
   */
  public Collection findByConditions(String sql, int pageNo , int rowsPerPage) throws Exception {
    StringBuffer selectSQL = new StringBuffer(200);
    selectSQL.append("SELECT ");
    selectSQL.append("PolicyNo,");
    selectSQL.append("RiskCode,");
    selectSQL.append("OutPolicyNo,");
    selectSQL.append("OriStartDate,");
    selectSQL.append("OriEndDate,");
    selectSQL.append("OriAmount,");
    selectSQL.append("OriPremium,");
    selectSQL.append("BusinessNature,");
    selectSQL.append("OutReinsCode,");
    selectSQL.append("OutShareRate,");
    selectSQL.append("OutLinkerName,");
    selectSQL.append("ReinsCededType,");
    selectSQL.append("OriOutReinsCode,");
    selectSQL.append("BrokerCode,");
    selectSQL.append("BrokerName,");
    selectSQL.append("ChiefReinsCode,");
    selectSQL.append("OfferedLine,");
    selectSQL.append("CreditFlag,");
    selectSQL.append("ExchangeFlag,");
    selectSQL.append("ExlFlag,");
    selectSQL.append("ReinsMode,");
    selectSQL.append("ReinsLiabBase,");
    selectSQL.append("PmlRate,");
    selectSQL.append("PmlAmount,");
    selectSQL.append("NetFlag,");
    selectSQL.append("SignedLine,");
    selectSQL.append("OriOutReinsName,");
    selectSQL.append("OriCurrency,");
    selectSQL.append("Discount,");
    selectSQL.append("Rate,");
    selectSQL.append("InAmount,");
    selectSQL.append("InPremium,");
    selectSQL.append("InDisPremium,");
    selectSQL.append("DeductibleRate,");
    selectSQL.append("Deductible,");
    selectSQL.append("BillsFeeRate,");
    selectSQL.append("BillsFee,");
    selectSQL.append("CommOfferedLine,");
    selectSQL.append("CommSignedLine,");
    selectSQL.append("ReinsCiCharges,");
    selectSQL.append("TaxRate,");
    selectSQL.append("Tax,");
    selectSQL.append("OthRate,");
    selectSQL.append("OthFee,");
    selectSQL.append("BrokerageRate,");
    selectSQL.append("DrawingRate,");
    selectSQL.append("InterestRate,");
    selectSQL.append("ReturnCycle,");
    selectSQL.append("TransferFlag,");
    selectSQL.append("CoSumClaim,");
    selectSQL.append("DicDesc,");
    selectSQL.append("Flag ");
    // The query ends at WHERE so that the caller's condition completes it. An empty sql leaves a
    // bare WHERE, which the database rejects as a syntax error.
    selectSQL.append("FROM PrpCreinsCeded WHERE ");
    selectSQL.append(sql);
    // True only when the database itself limits the rows with rownum. In that case the cursor
    // skipping and row counting further down are turned off.
    boolean needSetPaging = false;
    // Paging in the database is used only for Oracle, judged from the connection's product name
    // with case ignored. Any other database falls back to skipping rows in the result set. The
    // metadata is read again on each call.
    if (pageNo > 0 && dbManager.getConnection ().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle") ) {
			// Wraps the whole query as inner query row_ and adds Oracle's rownum as the extra
			// column rownum_. row_.* keeps the 52 original columns first, so reading columns 1 to
			// 52 by position still works. Any ORDER BY in the caller's text is applied before
			// rownum is counted.
			selectSQL.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			// Keeps the rows above rowsPerPage*(pageNo-1) and at most rowsPerPage*pageNo. Example:
			// pageNo 3 with rowsPerPage 10 gives rownum <= 30 and rownum_ > 20, which is rows 21
			// to 30.
			selectSQL.append(
					new StringBuilder(")" + " row_ WHERE rownum <= ")
							.append(rowsPerPage * pageNo)
							.append( ") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1)).toString());
			needSetPaging = true;
		}
    if(logger.isDebugEnabled()) {
      logger.debug(selectSQL.toString());
    }
    // Runs the text directly rather than as a prepared statement, since the condition is already
    // written into it.
    ResultSet rs = dbManager.executeQuery(selectSQL.toString());
    int count = 0;
    // Outside Oracle, a page after the first is reached by moving the cursor past the earlier
    // pages. For pageNo 3 and rowsPerPage 10, locate is given 20, the number of rows on pages 1
    // and 2. Page 1 needs no move.
    if (!needSetPaging && pageNo > 1) {
      dbManager.locate(rs, rowsPerPage  * (pageNo - 1));
    }
    // rowsPerPage only sets the list's starting capacity. A negative value makes the ArrayList
    // constructor throw IllegalArgumentException before any row is read.
    Collection prpCreinsCededDtoList = new ArrayList(rowsPerPage);
    PrpCreinsCededDto prpCreinsCededDto = null;
      // rs.next() runs first and the limit is checked after it. With database paging or pageNo <=
      // 0 every fetched row is taken and count is never touched. Otherwise count rises once per
      // row and the loop stops at row rowsPerPage+1. Example: with rowsPerPage 10, ten rows are
      // accepted; on the eleventh, rs.next() succeeds but ++count gives 11, which ends the loop.
      while(rs.next() && (needSetPaging || pageNo <= 0 || ++ count <= rowsPerPage)){
        prpCreinsCededDto = new PrpCreinsCededDto();
        prpCreinsCededDto.setPolicyNo(dbManager.getString(rs,1));
        prpCreinsCededDto.setRiskCode(dbManager.getString(rs,2));
        prpCreinsCededDto.setOutPolicyNo(dbManager.getString(rs,3));
        // Same getDateTime arguments as in findByPrimaryKey, with the column position as the
        // second value.
        prpCreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13,4));
        prpCreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13,5));
        prpCreinsCededDto.setOriAmount(dbManager.getDouble(rs,6));
        prpCreinsCededDto.setOriPremium(dbManager.getDouble(rs,7));
        prpCreinsCededDto.setBusinessNature(dbManager.getString(rs,8));
        prpCreinsCededDto.setOutReinsCode(dbManager.getString(rs,9));
        prpCreinsCededDto.setOutShareRate(dbManager.getDouble(rs,10));
        prpCreinsCededDto.setOutLinkerName(dbManager.getString(rs,11));
        prpCreinsCededDto.setReinsCededType(dbManager.getString(rs,12));
        prpCreinsCededDto.setOriOutReinsCode(dbManager.getString(rs,13));
        prpCreinsCededDto.setBrokerCode(dbManager.getString(rs,14));
        prpCreinsCededDto.setBrokerName(dbManager.getString(rs,15));
        prpCreinsCededDto.setChiefReinsCode(dbManager.getString(rs,16));
        prpCreinsCededDto.setOfferedLine(dbManager.getDouble(rs,17));
        prpCreinsCededDto.setCreditFlag(dbManager.getString(rs,18));
        prpCreinsCededDto.setExchangeFlag(dbManager.getString(rs,19));
        prpCreinsCededDto.setEXLFlag(dbManager.getString(rs,20));
        prpCreinsCededDto.setReinsMode(dbManager.getString(rs,21));
        prpCreinsCededDto.setReinsLiabBase(dbManager.getString(rs,22));
        prpCreinsCededDto.setPMLRate(dbManager.getDouble(rs,23));
        prpCreinsCededDto.setPMLAmount(dbManager.getDouble(rs,24));
        prpCreinsCededDto.setNetFlag(dbManager.getString(rs,25));
        prpCreinsCededDto.setSignedLine(dbManager.getDouble(rs,26));
        prpCreinsCededDto.setOriOutReinsName(dbManager.getString(rs,27));
        prpCreinsCededDto.setOriCurrency(dbManager.getString(rs,28));
        prpCreinsCededDto.setDiscount(dbManager.getString(rs,29));
        prpCreinsCededDto.setRate(dbManager.getString(rs,30));
        prpCreinsCededDto.setInAmount(dbManager.getString(rs,31));
        prpCreinsCededDto.setInPremium(dbManager.getString(rs,32));
        prpCreinsCededDto.setInDisPremium(dbManager.getString(rs,33));
        prpCreinsCededDto.setDeductibleRate(dbManager.getString(rs,34));
        prpCreinsCededDto.setDeductible(dbManager.getString(rs,35));
        prpCreinsCededDto.setBillsFeeRate(dbManager.getString(rs,36));
        prpCreinsCededDto.setBillsFee(dbManager.getString(rs,37));
        prpCreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs,38));
        prpCreinsCededDto.setCommSignedLine(dbManager.getDouble(rs,39));
        prpCreinsCededDto.setReinsCiCharges(dbManager.getString(rs,40));
        prpCreinsCededDto.setTaxRate(dbManager.getDouble(rs,41));
        prpCreinsCededDto.setTax(dbManager.getString(rs,42));
        prpCreinsCededDto.setOthRate(dbManager.getDouble(rs,43));
        prpCreinsCededDto.setOthFee(dbManager.getString(rs,44));
        prpCreinsCededDto.setBrokerageRate(dbManager.getDouble(rs,45));
        prpCreinsCededDto.setDrawingRate(dbManager.getDouble(rs,46));
        prpCreinsCededDto.setInterestRate(dbManager.getDouble(rs,47));
        prpCreinsCededDto.setReturnCycle(dbManager.getLong(rs,48));
        prpCreinsCededDto.setTransferFlag(dbManager.getString(rs,49));
        prpCreinsCededDto.setCoSumClaim(dbManager.getDouble(rs,50));
        prpCreinsCededDto.setDICDesc(dbManager.getString(rs,51));
        prpCreinsCededDto.setFlag(dbManager.getString(rs,52));
        // Rows are added in the order the result set returns them, so the order in the caller's
        // condition carries through to the list.
        prpCreinsCededDtoList.add(prpCreinsCededDto);
    }
    // The list is returned even when it is empty; it is never null, unlike the result of
    // findByPrimaryKey.
    rs.close();
    return prpCreinsCededDtoList;
  }
  /**
   * Passes pageNo 0, so every matching row is returned with no paging. The rowsPerPage of 0 then
   * only sets the list's starting capacity.
   */
  public Collection findByConditions(String sql) throws Exception {
    return findByConditions(sql,0,0);
  }
  /**
   * Deletes every row matching the caller's condition, placed verbatim after WHERE, and returns
   * the count that dbManager.executeUpdate reports. Like the other condition methods, an empty sql
   * leaves a bare WHERE that the database rejects.
   */
  public int deleteByConditions(String sql) throws Exception {
    StringBuffer deleteSQL = new StringBuffer(100);
    deleteSQL.append("DELETE FROM PrpCreinsCeded WHERE ");
    deleteSQL.append(sql);
    if(logger.isDebugEnabled()) {
      logger.debug(deleteSQL.toString());
    }
    return dbManager.executeUpdate(deleteSQL.toString());
  }

  /**
   * Counts the rows matching the caller's condition by wrapping a full SELECT of the table in an
   * outer count(*). The condition goes in verbatim as in findByConditions, so the same fragment
   * can first be counted and then fetched page by page.
   */
  public int getCount(String sql) throws Exception{
    // The -1 is always overwritten before a normal return, because any failure on the way throws
    // instead.
    int result = -1;
    StringBuffer sqlStr = new StringBuffer(100);
    sqlStr.append("SELECT count(*) FROM (SELECT * FROM PrpCreinsCeded WHERE ");
    sqlStr.append(sql).append(")");
    if(logger.isDebugEnabled()) {
      logger.debug(sqlStr.toString());
    }
    ResultSet rs = dbManager.executeQuery(sqlStr.toString());
    // count(*) without GROUP BY always yields exactly one row, so the single rs.next() lands on it
    // and its result is not checked.
    rs.next();
    // Reads the count from column 1 of that row as an int.
    result = dbManager.getInt(rs, 1);
    rs.close();
    return result ;
  }

}
