/*
 * Moves rows of the PrpTreinsCeded table to and from PrpTreinsCededDto objects through a DBManager
 * passed in at construction. Each write method builds its SQL text in a StringBuffer, has the
 * manager prepare it, binds values by 1-based position with the manager's typed setters, and then
 * executes, so the manager holds the statement state between those calls and they must happen in
 * that order. Reads copy 52 columns back into a DTO by position, in the same order as the select
 * list. The condition-based methods append caller-supplied WHERE text as it stands, and
 * findByConditions pages either inside the SQL when the database reports itself as Oracle or by
 * skipping rows in Java. When debug logging is on, most methods also build a readable copy of the
 * statement with the values written inline.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: PrpTreinsCededBase</p>
 * <p>Description: Data access base for PrpTreinsCeded</p>
 */
public class DBPrpTreinsCededBase {
  /**
   * The one manager shared by every method of this instance. Each method prepares a statement on
   * it, binds, and executes, and it assumes no other prepare happens on the same manager in
   * between. Subclasses can reach it because it is protected.
   */
  protected DBManager dbManager = null;
  /**
   * Only debug output is written, and every call is guarded by isDebugEnabled so the long debug
   * strings are built only when that level is active.
   */
  private static Logger logger = Logger.getLogger(DBPrpTreinsCededBase.class);

  /**
   * Constructor
   */
  public DBPrpTreinsCededBase(DBManager dbManager)
  {
    // The manager is stored without a check, so a null argument fails only later, with a
    // NullPointerException at the first prepareStatement or executeQuery call.
    this.dbManager = dbManager;
  }

  /**
   * To insert properties
   */
  public void insert(PrpTreinsCededDto prpTreinsCededDto) throws Exception {
    // The 52 column names below fix the order of the placeholders, so column k is bound at index k
    // further down. Adding or moving a column means changing this list, the placeholder count, the
    // matching setter, the debug string and the read-back positions in both finders.
    StringBuffer sbSQL = new StringBuffer(200);
    sbSQL.append("INSERT INTO PrpTreinsCeded (");
    sbSQL.append("ProposalNo,");
    sbSQL.append("RiskCode,");
    sbSQL.append("OutPolicyNo,");
    sbSQL.append("OriStartDate,");
    sbSQL.append("OriEndDate,");
    sbSQL.append("OriAmount,");
    sbSQL.append("OriPremium,");
    sbSQL.append("BusinessNature,");
    sbSQL.append("OutReinsCode,");
    sbSQL.append("OutShareRate,");
    sbSQL.append("OutLinkerName,");
    sbSQL.append("ReinsCededType,");
    sbSQL.append("OriOutReinsCode,");
    sbSQL.append("BrokerCode,");
    sbSQL.append("BrokerName,");
    sbSQL.append("ChiefReinsCode,");
    sbSQL.append("OfferedLine,");
    sbSQL.append("CreditFlag,");
    sbSQL.append("ExchangeFlag,");
    sbSQL.append("ExlFlag,");
    sbSQL.append("ReinsMode,");
    sbSQL.append("ReinsLiabBase,");
    sbSQL.append("PmlRate,");
    sbSQL.append("PmlAmount,");
    sbSQL.append("NetFlag,");
    sbSQL.append("SignedLine,");
    sbSQL.append("OriOutReinsName,");
    sbSQL.append("OriCurrency,");
    sbSQL.append("Discount,");
    sbSQL.append("Rate,");
    sbSQL.append("InAmount,");
    sbSQL.append("InPremium,");
    sbSQL.append("InDisPremium,");
    sbSQL.append("DeductibleRate,");
    sbSQL.append("Deductible,");
    sbSQL.append("BillsFeeRate,");
    sbSQL.append("BillsFee,");
    sbSQL.append("CommOfferedLine,");
    sbSQL.append("CommSignedLine,");
    sbSQL.append("ReinsCiCharges,");
    sbSQL.append("TaxRate,");
    sbSQL.append("Tax,");
    sbSQL.append("OthRate,");
    sbSQL.append("OthFee,");
    sbSQL.append("BrokerageRate,");
    sbSQL.append("DrawingRate,");
    sbSQL.append("InterestRate,");
    sbSQL.append("ReturnCycle,");
    sbSQL.append("TransferFlag,");
    sbSQL.append("CoSumClaim,");
    sbSQL.append("DicDesc,");
    sbSQL.append("Flag ");
    sbSQL.append(") ");
    // The debug text is for the log only and is never executed. String and date values are wrapped
    // in single quotes and numbers are left bare, and a null getter result appears as the word
    // null inside or outside quotes.
    if (logger.isDebugEnabled()) {
      // Four times the SQL length is only a starting capacity. StringBuffer grows on its own if
      // the values make the text longer.
      StringBuffer sbDebug = new StringBuffer(sbSQL.length() * 4);
      sbDebug.append(sbSQL.toString());
      sbDebug.append("VALUES(");
      sbDebug.append("'").append(prpTreinsCededDto.getProposalNo()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getRiskCode()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOutPolicyNo()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOriStartDate()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOriEndDate()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getOriAmount()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getOriPremium()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getBusinessNature()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOutReinsCode()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getOutShareRate()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getOutLinkerName()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getReinsCededType()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOriOutReinsCode()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getBrokerCode()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getBrokerName()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getChiefReinsCode()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getOfferedLine()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getCreditFlag()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getExchangeFlag()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getEXLFlag()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getReinsMode()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getReinsLiabBase()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getPMLRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getPMLAmount()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getNetFlag()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getSignedLine()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getOriOutReinsName()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getOriCurrency()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getDiscount()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getInAmount()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getInPremium()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getInDisPremium()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getDeductibleRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getDeductible()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getBillsFeeRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getBillsFee()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getCommOfferedLine()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getCommSignedLine()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getReinsCiCharges()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getTaxRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getTax()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getOthRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getOthFee()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getBrokerageRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getDrawingRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getInterestRate()).append(",");
      sbDebug.append("").append(prpTreinsCededDto.getReturnCycle()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getTransferFlag()).append("',");
      sbDebug.append("").append(prpTreinsCededDto.getCoSumClaim()).append(",");
      sbDebug.append("'").append(prpTreinsCededDto.getDICDesc()).append("',");
      sbDebug.append("'").append(prpTreinsCededDto.getFlag()).append("')");
      logger.debug(sbDebug.toString());
    }
    // There are exactly 52 question marks, one for each column named above. If the count and the
    // column list drift apart, the database rejects the statement at prepare or execute time.
    sbSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sbSQL.toString());
    // Indices are 1-based and follow the column list, so ProposalNo at 1 through Flag at 52 each
    // match their position in the INSERT column list.
    dbManager.setString(1, prpTreinsCededDto.getProposalNo());
    dbManager.setString(2, prpTreinsCededDto.getRiskCode());
    dbManager.setString(3, prpTreinsCededDto.getOutPolicyNo());
    // Both dates go through setDateTime, and findByPrimaryKey and findByConditions read positions
    // 4 and 5 back with getDateTime.
    dbManager.setDateTime(4, prpTreinsCededDto.getOriStartDate());
    dbManager.setDateTime(5, prpTreinsCededDto.getOriEndDate());
    dbManager.setDouble(6, prpTreinsCededDto.getOriAmount());
    dbManager.setDouble(7, prpTreinsCededDto.getOriPremium());
    dbManager.setString(8, prpTreinsCededDto.getBusinessNature());
    dbManager.setString(9, prpTreinsCededDto.getOutReinsCode());
    dbManager.setDouble(10, prpTreinsCededDto.getOutShareRate());
    dbManager.setString(11, prpTreinsCededDto.getOutLinkerName());
    dbManager.setString(12, prpTreinsCededDto.getReinsCededType());
    dbManager.setString(13, prpTreinsCededDto.getOriOutReinsCode());
    dbManager.setString(14, prpTreinsCededDto.getBrokerCode());
    dbManager.setString(15, prpTreinsCededDto.getBrokerName());
    dbManager.setString(16, prpTreinsCededDto.getChiefReinsCode());
    dbManager.setDouble(17, prpTreinsCededDto.getOfferedLine());
    dbManager.setString(18, prpTreinsCededDto.getCreditFlag());
    dbManager.setString(19, prpTreinsCededDto.getExchangeFlag());
    dbManager.setString(20, prpTreinsCededDto.getEXLFlag());
    dbManager.setString(21, prpTreinsCededDto.getReinsMode());
    dbManager.setString(22, prpTreinsCededDto.getReinsLiabBase());
    dbManager.setDouble(23, prpTreinsCededDto.getPMLRate());
    dbManager.setDouble(24, prpTreinsCededDto.getPMLAmount());
    dbManager.setString(25, prpTreinsCededDto.getNetFlag());
    dbManager.setDouble(26, prpTreinsCededDto.getSignedLine());
    dbManager.setString(27, prpTreinsCededDto.getOriOutReinsName());
    dbManager.setString(28, prpTreinsCededDto.getOriCurrency());
    // Discount through BillsFee, ReinsCiCharges, Tax and OthFee are bound with setString, while
    // the neighbouring rates and lines use setDouble. The finders read each of these back with the
    // same kind of getter, so a change of DTO type has to touch both sides.
    dbManager.setString(29, prpTreinsCededDto.getDiscount());
    dbManager.setString(30, prpTreinsCededDto.getRate());
    dbManager.setString(31, prpTreinsCededDto.getInAmount());
    dbManager.setString(32, prpTreinsCededDto.getInPremium());
    dbManager.setString(33, prpTreinsCededDto.getInDisPremium());
    dbManager.setString(34, prpTreinsCededDto.getDeductibleRate());
    dbManager.setString(35, prpTreinsCededDto.getDeductible());
    dbManager.setString(36, prpTreinsCededDto.getBillsFeeRate());
    dbManager.setString(37, prpTreinsCededDto.getBillsFee());
    dbManager.setDouble(38, prpTreinsCededDto.getCommOfferedLine());
    dbManager.setDouble(39, prpTreinsCededDto.getCommSignedLine());
    dbManager.setString(40, prpTreinsCededDto.getReinsCiCharges());
    dbManager.setDouble(41, prpTreinsCededDto.getTaxRate());
    dbManager.setString(42, prpTreinsCededDto.getTax());
    dbManager.setDouble(43, prpTreinsCededDto.getOthRate());
    dbManager.setString(44, prpTreinsCededDto.getOthFee());
    dbManager.setDouble(45, prpTreinsCededDto.getBrokerageRate());
    dbManager.setDouble(46, prpTreinsCededDto.getDrawingRate());
    dbManager.setDouble(47, prpTreinsCededDto.getInterestRate());
    // ReturnCycle is the only column bound as a long, and it is read back with getLong.
    dbManager.setLong(48, prpTreinsCededDto.getReturnCycle());
    dbManager.setString(49, prpTreinsCededDto.getTransferFlag());
    dbManager.setDouble(50, prpTreinsCededDto.getCoSumClaim());
    dbManager.setString(51, prpTreinsCededDto.getDICDesc());
    dbManager.setString(52, prpTreinsCededDto.getFlag());
    // Runs the single insert. Nothing here catches anything, so a constraint violation or any
    // other failure from the manager propagates to the caller through the declared throws
    // Exception.
    dbManager.executePreparedUpdate();
  }

  /**
   * To insert collection
   */
  public void insertAll(Collection collection) throws Exception {
    // Uses the same column list and order as insert, so a schema change must be made in both
    // places. The SQL is built and prepared once for the whole collection.
    StringBuffer sbSQL = new StringBuffer(200);
    sbSQL.append("INSERT INTO PrpTreinsCeded (");
    sbSQL.append("ProposalNo,");
    sbSQL.append("RiskCode,");
    sbSQL.append("OutPolicyNo,");
    sbSQL.append("OriStartDate,");
    sbSQL.append("OriEndDate,");
    sbSQL.append("OriAmount,");
    sbSQL.append("OriPremium,");
    sbSQL.append("BusinessNature,");
    sbSQL.append("OutReinsCode,");
    sbSQL.append("OutShareRate,");
    sbSQL.append("OutLinkerName,");
    sbSQL.append("ReinsCededType,");
    sbSQL.append("OriOutReinsCode,");
    sbSQL.append("BrokerCode,");
    sbSQL.append("BrokerName,");
    sbSQL.append("ChiefReinsCode,");
    sbSQL.append("OfferedLine,");
    sbSQL.append("CreditFlag,");
    sbSQL.append("ExchangeFlag,");
    sbSQL.append("ExlFlag,");
    sbSQL.append("ReinsMode,");
    sbSQL.append("ReinsLiabBase,");
    sbSQL.append("PmlRate,");
    sbSQL.append("PmlAmount,");
    sbSQL.append("NetFlag,");
    sbSQL.append("SignedLine,");
    sbSQL.append("OriOutReinsName,");
    sbSQL.append("OriCurrency,");
    sbSQL.append("Discount,");
    sbSQL.append("Rate,");
    sbSQL.append("InAmount,");
    sbSQL.append("InPremium,");
    sbSQL.append("InDisPremium,");
    sbSQL.append("DeductibleRate,");
    sbSQL.append("Deductible,");
    sbSQL.append("BillsFeeRate,");
    sbSQL.append("BillsFee,");
    sbSQL.append("CommOfferedLine,");
    sbSQL.append("CommSignedLine,");
    sbSQL.append("ReinsCiCharges,");
    sbSQL.append("TaxRate,");
    sbSQL.append("Tax,");
    sbSQL.append("OthRate,");
    sbSQL.append("OthFee,");
    sbSQL.append("BrokerageRate,");
    sbSQL.append("DrawingRate,");
    sbSQL.append("InterestRate,");
    sbSQL.append("ReturnCycle,");
    sbSQL.append("TransferFlag,");
    sbSQL.append("CoSumClaim,");
    sbSQL.append("DicDesc,");
    sbSQL.append("Flag ");
    sbSQL.append(") ");
    // By this point the text holds only placeholders, so the debug log shows the bare statement
    // once rather than the values of each row.
    sbSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");   if (logger.isDebugEnabled()) {
      logger.debug(sbSQL.toString());
    }
    // The statement is prepared once outside the loop. Each pass only rebinds all 52 parameters
    // and queues them, which is what makes the batch cheaper than calling insert repeatedly.
    dbManager.prepareStatement(sbSQL.toString());
    for (Iterator iter = collection.iterator(); iter.hasNext(); ) {
      // Every element must be a PrpTreinsCededDto. Any other type throws ClassCastException
      // partway through the loop, after earlier rows were queued but before anything was sent to
      // the database.
      PrpTreinsCededDto prpTreinsCededDto = (PrpTreinsCededDto) iter.next();
      dbManager.setString(1, prpTreinsCededDto.getProposalNo());
      dbManager.setString(2, prpTreinsCededDto.getRiskCode());
      dbManager.setString(3, prpTreinsCededDto.getOutPolicyNo());
      dbManager.setDateTime(4, prpTreinsCededDto.getOriStartDate());
      dbManager.setDateTime(5, prpTreinsCededDto.getOriEndDate());
      dbManager.setDouble(6, prpTreinsCededDto.getOriAmount());
      dbManager.setDouble(7, prpTreinsCededDto.getOriPremium());
      dbManager.setString(8, prpTreinsCededDto.getBusinessNature());
      dbManager.setString(9, prpTreinsCededDto.getOutReinsCode());
      dbManager.setDouble(10, prpTreinsCededDto.getOutShareRate());
      dbManager.setString(11, prpTreinsCededDto.getOutLinkerName());
      dbManager.setString(12, prpTreinsCededDto.getReinsCededType());
      dbManager.setString(13, prpTreinsCededDto.getOriOutReinsCode());
      dbManager.setString(14, prpTreinsCededDto.getBrokerCode());
      dbManager.setString(15, prpTreinsCededDto.getBrokerName());
      dbManager.setString(16, prpTreinsCededDto.getChiefReinsCode());
      dbManager.setDouble(17, prpTreinsCededDto.getOfferedLine());
      dbManager.setString(18, prpTreinsCededDto.getCreditFlag());
      dbManager.setString(19, prpTreinsCededDto.getExchangeFlag());
      dbManager.setString(20, prpTreinsCededDto.getEXLFlag());
      dbManager.setString(21, prpTreinsCededDto.getReinsMode());
      dbManager.setString(22, prpTreinsCededDto.getReinsLiabBase());
      dbManager.setDouble(23, prpTreinsCededDto.getPMLRate());
      dbManager.setDouble(24, prpTreinsCededDto.getPMLAmount());
      dbManager.setString(25, prpTreinsCededDto.getNetFlag());
      dbManager.setDouble(26, prpTreinsCededDto.getSignedLine());
      dbManager.setString(27, prpTreinsCededDto.getOriOutReinsName());
      dbManager.setString(28, prpTreinsCededDto.getOriCurrency());
      dbManager.setString(29, prpTreinsCededDto.getDiscount());
      dbManager.setString(30, prpTreinsCededDto.getRate());
      dbManager.setString(31, prpTreinsCededDto.getInAmount());
      dbManager.setString(32, prpTreinsCededDto.getInPremium());
      dbManager.setString(33, prpTreinsCededDto.getInDisPremium());
      dbManager.setString(34, prpTreinsCededDto.getDeductibleRate());
      dbManager.setString(35, prpTreinsCededDto.getDeductible());
      dbManager.setString(36, prpTreinsCededDto.getBillsFeeRate());
      dbManager.setString(37, prpTreinsCededDto.getBillsFee());
      dbManager.setDouble(38, prpTreinsCededDto.getCommOfferedLine());
      dbManager.setDouble(39, prpTreinsCededDto.getCommSignedLine());
      dbManager.setString(40, prpTreinsCededDto.getReinsCiCharges());
      dbManager.setDouble(41, prpTreinsCededDto.getTaxRate());
      dbManager.setString(42, prpTreinsCededDto.getTax());
      dbManager.setDouble(43, prpTreinsCededDto.getOthRate());
      dbManager.setString(44, prpTreinsCededDto.getOthFee());
      dbManager.setDouble(45, prpTreinsCededDto.getBrokerageRate());
      dbManager.setDouble(46, prpTreinsCededDto.getDrawingRate());
      dbManager.setDouble(47, prpTreinsCededDto.getInterestRate());
      dbManager.setLong(48, prpTreinsCededDto.getReturnCycle());
      dbManager.setString(49, prpTreinsCededDto.getTransferFlag());
      dbManager.setDouble(50, prpTreinsCededDto.getCoSumClaim());
      dbManager.setString(51, prpTreinsCededDto.getDICDesc());
      dbManager.setString(52, prpTreinsCededDto.getFlag());
      // Queues the current 52 bindings as one row. The next pass overwrites every index, so no
      // value carries over from the previous DTO.
      dbManager.addBatch();
    }
    // Sends all queued rows in one call. An empty collection skips the loop and still reaches this
    // call with nothing queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * To delete properties by the primary key
   */
  public void delete(String proposalNo) throws Exception {
    // Deletes by ProposalNo, the column that update and findByPrimaryKey also use as the key.
    StringBuffer sbSQL = new StringBuffer(100);
    sbSQL.append("DELETE FROM PrpTreinsCeded ");
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSQL.length() * 4);
      sbDebug.append(sbSQL.toString());
      sbDebug.append("WHERE ");
      sbDebug.append("ProposalNo=").append("'").append(proposalNo).append("'");
      logger.debug(sbDebug.toString());
    }
    // The WHERE clause is appended only after the debug block, because that block copies the
    // prefix and writes its own clause with the key value inline.
    sbSQL.append("WHERE ");
    sbSQL.append("ProposalNo = ?");
    dbManager.prepareStatement(sbSQL.toString());
    dbManager.setString(1, proposalNo);
    // The affected-row count is not returned, so deleting a key that does not exist completes
    // without any signal. deleteByConditions is the variant that reports a count.
    dbManager.executePreparedUpdate();
  }

  /**
   * To update properties
   */
  public void update(PrpTreinsCededDto prpTreinsCededDto) throws Exception {
    // The SET list leaves out ProposalNo because it is the key in the WHERE clause. As a result
    // every index here is one lower than in insert, for example OriStartDate is 4 there and 3
    // here, and ProposalNo moves to 52.
    StringBuffer sbSQL = new StringBuffer(200);
    sbSQL.append("UPDATE PrpTreinsCeded SET ");
    sbSQL.append("RiskCode = ?, ");
    sbSQL.append("OutPolicyNo = ?, ");
    sbSQL.append("OriStartDate = ?, ");
    sbSQL.append("OriEndDate = ?, ");
    sbSQL.append("OriAmount = ?, ");
    sbSQL.append("OriPremium = ?, ");
    sbSQL.append("BusinessNature = ?, ");
    sbSQL.append("OutReinsCode = ?, ");
    sbSQL.append("OutShareRate = ?, ");
    sbSQL.append("OutLinkerName = ?, ");
    sbSQL.append("ReinsCededType = ?, ");
    sbSQL.append("OriOutReinsCode = ?, ");
    sbSQL.append("BrokerCode = ?, ");
    sbSQL.append("BrokerName = ?, ");
    sbSQL.append("ChiefReinsCode = ?, ");
    sbSQL.append("OfferedLine = ?, ");
    sbSQL.append("CreditFlag = ?, ");
    sbSQL.append("ExchangeFlag = ?, ");
    sbSQL.append("ExlFlag = ?, ");
    sbSQL.append("ReinsMode = ?, ");
    sbSQL.append("ReinsLiabBase = ?, ");
    sbSQL.append("PmlRate = ?, ");
    sbSQL.append("PmlAmount = ?, ");
    sbSQL.append("NetFlag = ?, ");
    sbSQL.append("SignedLine = ?, ");
    sbSQL.append("OriOutReinsName = ?, ");
    sbSQL.append("OriCurrency = ?, ");
    sbSQL.append("Discount = ?, ");
    sbSQL.append("Rate = ?, ");
    sbSQL.append("InAmount = ?, ");
    sbSQL.append("InPremium = ?, ");
    sbSQL.append("InDisPremium = ?, ");
    sbSQL.append("DeductibleRate = ?, ");
    sbSQL.append("Deductible = ?, ");
    sbSQL.append("BillsFeeRate = ?, ");
    sbSQL.append("BillsFee = ?, ");
    sbSQL.append("CommOfferedLine = ?, ");
    sbSQL.append("CommSignedLine = ?, ");
    sbSQL.append("ReinsCiCharges = ?, ");
    sbSQL.append("TaxRate = ?, ");
    sbSQL.append("Tax = ?, ");
    sbSQL.append("OthRate = ?, ");
    sbSQL.append("OthFee = ?, ");
    sbSQL.append("BrokerageRate = ?, ");
    sbSQL.append("DrawingRate = ?, ");
    sbSQL.append("InterestRate = ?, ");
    sbSQL.append("ReturnCycle = ?, ");
    sbSQL.append("TransferFlag = ?, ");
    sbSQL.append("CoSumClaim = ?, ");
    sbSQL.append("DicDesc = ?, ");
    sbSQL.append("Flag = ? ");
    // The debug text is rebuilt from scratch rather than copied from sbSQL, because sbSQL holds
    // only placeholders and the log line is meant to show the actual values being written.
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSQL.length() * 4);
      sbDebug.append("UPDATE PrpTreinsCeded SET ");
      sbDebug.append("RiskCode = '").append(prpTreinsCededDto.getRiskCode()).append("', ");
      sbDebug.append("OutPolicyNo = '").append(prpTreinsCededDto.getOutPolicyNo()).append("', ");
      sbDebug.append("OriStartDate = '").append(prpTreinsCededDto.getOriStartDate()).append("', ");
      sbDebug.append("OriEndDate = '").append(prpTreinsCededDto.getOriEndDate()).append("', ");
      sbDebug.append("OriAmount = ").append(prpTreinsCededDto.getOriAmount()).append(", ");
      sbDebug.append("OriPremium = ").append(prpTreinsCededDto.getOriPremium()).append(", ");
      sbDebug.append("BusinessNature = '").append(prpTreinsCededDto.getBusinessNature()).append("', ");
      sbDebug.append("OutReinsCode = '").append(prpTreinsCededDto.getOutReinsCode()).append("', ");
      sbDebug.append("OutShareRate = ").append(prpTreinsCededDto.getOutShareRate()).append(", ");
      sbDebug.append("OutLinkerName = '").append(prpTreinsCededDto.getOutLinkerName()).append("', ");
      sbDebug.append("ReinsCededType = '").append(prpTreinsCededDto.getReinsCededType()).append("', ");
      sbDebug.append("OriOutReinsCode = '").append(prpTreinsCededDto.getOriOutReinsCode()).append("', ");
      sbDebug.append("BrokerCode = '").append(prpTreinsCededDto.getBrokerCode()).append("', ");
      sbDebug.append("BrokerName = '").append(prpTreinsCededDto.getBrokerName()).append("', ");
      sbDebug.append("ChiefReinsCode = '").append(prpTreinsCededDto.getChiefReinsCode()).append("', ");
      sbDebug.append("OfferedLine = ").append(prpTreinsCededDto.getOfferedLine()).append(", ");
      sbDebug.append("CreditFlag = '").append(prpTreinsCededDto.getCreditFlag()).append("', ");
      sbDebug.append("ExchangeFlag = '").append(prpTreinsCededDto.getExchangeFlag()).append("', ");
      sbDebug.append("ExlFlag = '").append(prpTreinsCededDto.getEXLFlag()).append("', ");
      sbDebug.append("ReinsMode = '").append(prpTreinsCededDto.getReinsMode()).append("', ");
      sbDebug.append("ReinsLiabBase = '").append(prpTreinsCededDto.getReinsLiabBase()).append("', ");
      sbDebug.append("PmlRate = ").append(prpTreinsCededDto.getPMLRate()).append(", ");
      sbDebug.append("PmlAmount = ").append(prpTreinsCededDto.getPMLAmount()).append(", ");
      sbDebug.append("NetFlag = '").append(prpTreinsCededDto.getNetFlag()).append("', ");
      sbDebug.append("SignedLine = ").append(prpTreinsCededDto.getSignedLine()).append(", ");
      sbDebug.append("OriOutReinsName = '").append(prpTreinsCededDto.getOriOutReinsName()).append("', ");
      sbDebug.append("OriCurrency = '").append(prpTreinsCededDto.getOriCurrency()).append("', ");
      sbDebug.append("Discount = ").append(prpTreinsCededDto.getDiscount()).append(", ");
      sbDebug.append("Rate = ").append(prpTreinsCededDto.getRate()).append(", ");
      sbDebug.append("InAmount = ").append(prpTreinsCededDto.getInAmount()).append(", ");
      sbDebug.append("InPremium = ").append(prpTreinsCededDto.getInPremium()).append(", ");
      sbDebug.append("InDisPremium = ").append(prpTreinsCededDto.getInDisPremium()).append(", ");
      sbDebug.append("DeductibleRate = ").append(prpTreinsCededDto.getDeductibleRate()).append(", ");
      sbDebug.append("Deductible = ").append(prpTreinsCededDto.getDeductible()).append(", ");
      sbDebug.append("BillsFeeRate = ").append(prpTreinsCededDto.getBillsFeeRate()).append(", ");
      sbDebug.append("BillsFee = ").append(prpTreinsCededDto.getBillsFee()).append(", ");
      sbDebug.append("CommOfferedLine = ").append(prpTreinsCededDto.getCommOfferedLine()).append(", ");
      sbDebug.append("CommSignedLine = ").append(prpTreinsCededDto.getCommSignedLine()).append(", ");
      sbDebug.append("ReinsCiCharges = ").append(prpTreinsCededDto.getReinsCiCharges()).append(", ");
      sbDebug.append("TaxRate = ").append(prpTreinsCededDto.getTaxRate()).append(", ");
      sbDebug.append("Tax = ").append(prpTreinsCededDto.getTax()).append(", ");
      sbDebug.append("OthRate = ").append(prpTreinsCededDto.getOthRate()).append(", ");
      sbDebug.append("OthFee = ").append(prpTreinsCededDto.getOthFee()).append(", ");
      sbDebug.append("BrokerageRate = ").append(prpTreinsCededDto.getBrokerageRate()).append(", ");
      sbDebug.append("DrawingRate = ").append(prpTreinsCededDto.getDrawingRate()).append(", ");
      sbDebug.append("InterestRate = ").append(prpTreinsCededDto.getInterestRate()).append(", ");
      sbDebug.append("ReturnCycle = ").append(prpTreinsCededDto.getReturnCycle()).append(", ");
      sbDebug.append("TransferFlag = '").append(prpTreinsCededDto.getTransferFlag()).append("', ");
      sbDebug.append("CoSumClaim = ").append(prpTreinsCededDto.getCoSumClaim()).append(", ");
      sbDebug.append("DicDesc = '").append(prpTreinsCededDto.getDICDesc()).append("', ");
      sbDebug.append("Flag = '").append(prpTreinsCededDto.getFlag()).append("' ");
      sbDebug.append("WHERE ");
      // In the log line the key is placed in the WHERE clause last, just as it is bound last to
      // the real statement.
      sbDebug.append("ProposalNo=").append("'").append(prpTreinsCededDto.getProposalNo()).append("'");
      logger.debug(sbDebug.toString());
    }
    // The key condition is appended after the debug block so the SET list above stays the only
    // content shared with the log line.
    sbSQL.append("WHERE ");
    sbSQL.append("ProposalNo = ?");
    dbManager.prepareStatement(sbSQL.toString());
    // Binding starts at RiskCode, the first column in the SET list, and the following indices keep
    // the order of that list.
    dbManager.setString(1, prpTreinsCededDto.getRiskCode());
    dbManager.setString(2, prpTreinsCededDto.getOutPolicyNo());
    dbManager.setDateTime(3, prpTreinsCededDto.getOriStartDate());
    dbManager.setDateTime(4, prpTreinsCededDto.getOriEndDate());
    dbManager.setDouble(5, prpTreinsCededDto.getOriAmount());
    dbManager.setDouble(6, prpTreinsCededDto.getOriPremium());
    dbManager.setString(7, prpTreinsCededDto.getBusinessNature());
    dbManager.setString(8, prpTreinsCededDto.getOutReinsCode());
    dbManager.setDouble(9, prpTreinsCededDto.getOutShareRate());
    dbManager.setString(10, prpTreinsCededDto.getOutLinkerName());
    dbManager.setString(11, prpTreinsCededDto.getReinsCededType());
    dbManager.setString(12, prpTreinsCededDto.getOriOutReinsCode());
    dbManager.setString(13, prpTreinsCededDto.getBrokerCode());
    dbManager.setString(14, prpTreinsCededDto.getBrokerName());
    dbManager.setString(15, prpTreinsCededDto.getChiefReinsCode());
    dbManager.setDouble(16, prpTreinsCededDto.getOfferedLine());
    dbManager.setString(17, prpTreinsCededDto.getCreditFlag());
    dbManager.setString(18, prpTreinsCededDto.getExchangeFlag());
    dbManager.setString(19, prpTreinsCededDto.getEXLFlag());
    dbManager.setString(20, prpTreinsCededDto.getReinsMode());
    dbManager.setString(21, prpTreinsCededDto.getReinsLiabBase());
    dbManager.setDouble(22, prpTreinsCededDto.getPMLRate());
    dbManager.setDouble(23, prpTreinsCededDto.getPMLAmount());
    dbManager.setString(24, prpTreinsCededDto.getNetFlag());
    dbManager.setDouble(25, prpTreinsCededDto.getSignedLine());
    dbManager.setString(26, prpTreinsCededDto.getOriOutReinsName());
    dbManager.setString(27, prpTreinsCededDto.getOriCurrency());
    dbManager.setString(28, prpTreinsCededDto.getDiscount());
    dbManager.setString(29, prpTreinsCededDto.getRate());
    dbManager.setString(30, prpTreinsCededDto.getInAmount());
    dbManager.setString(31, prpTreinsCededDto.getInPremium());
    dbManager.setString(32, prpTreinsCededDto.getInDisPremium());
    dbManager.setString(33, prpTreinsCededDto.getDeductibleRate());
    dbManager.setString(34, prpTreinsCededDto.getDeductible());
    dbManager.setString(35, prpTreinsCededDto.getBillsFeeRate());
    dbManager.setString(36, prpTreinsCededDto.getBillsFee());
    dbManager.setDouble(37, prpTreinsCededDto.getCommOfferedLine());
    dbManager.setDouble(38, prpTreinsCededDto.getCommSignedLine());
    dbManager.setString(39, prpTreinsCededDto.getReinsCiCharges());
    dbManager.setDouble(40, prpTreinsCededDto.getTaxRate());
    dbManager.setString(41, prpTreinsCededDto.getTax());
    dbManager.setDouble(42, prpTreinsCededDto.getOthRate());
    dbManager.setString(43, prpTreinsCededDto.getOthFee());
    dbManager.setDouble(44, prpTreinsCededDto.getBrokerageRate());
    dbManager.setDouble(45, prpTreinsCededDto.getDrawingRate());
    dbManager.setDouble(46, prpTreinsCededDto.getInterestRate());
    dbManager.setLong(47, prpTreinsCededDto.getReturnCycle());
    dbManager.setString(48, prpTreinsCededDto.getTransferFlag());
    dbManager.setDouble(49, prpTreinsCededDto.getCoSumClaim());
    dbManager.setString(50, prpTreinsCededDto.getDICDesc());
    dbManager.setString(51, prpTreinsCededDto.getFlag());
    // The key is bound last to match the single placeholder in the WHERE clause. Moving it would
    // shift every SET value onto the wrong column.
    dbManager.setString(52, prpTreinsCededDto.getProposalNo());
    // The affected-row count is discarded, so a DTO whose ProposalNo matches no row updates
    // nothing and raises no error here.
    dbManager.executePreparedUpdate();
  }

  /**
   * To find properties by the primary key
   */
  public PrpTreinsCededDto findByPrimaryKey(String proposalNo) throws Exception {
    // The select list uses the same order as the insert column list, and the DTO getters below
    // read by that position, not by name.
    StringBuffer sbSQL = new StringBuffer(200);
    sbSQL.append("SELECT ");
    sbSQL.append("ProposalNo,");
    sbSQL.append("RiskCode,");
    sbSQL.append("OutPolicyNo,");
    sbSQL.append("OriStartDate,");
    sbSQL.append("OriEndDate,");
    sbSQL.append("OriAmount,");
    sbSQL.append("OriPremium,");
    sbSQL.append("BusinessNature,");
    sbSQL.append("OutReinsCode,");
    sbSQL.append("OutShareRate,");
    sbSQL.append("OutLinkerName,");
    sbSQL.append("ReinsCededType,");
    sbSQL.append("OriOutReinsCode,");
    sbSQL.append("BrokerCode,");
    sbSQL.append("BrokerName,");
    sbSQL.append("ChiefReinsCode,");
    sbSQL.append("OfferedLine,");
    sbSQL.append("CreditFlag,");
    sbSQL.append("ExchangeFlag,");
    sbSQL.append("ExlFlag,");
    sbSQL.append("ReinsMode,");
    sbSQL.append("ReinsLiabBase,");
    sbSQL.append("PmlRate,");
    sbSQL.append("PmlAmount,");
    sbSQL.append("NetFlag,");
    sbSQL.append("SignedLine,");
    sbSQL.append("OriOutReinsName,");
    sbSQL.append("OriCurrency,");
    sbSQL.append("Discount,");
    sbSQL.append("Rate,");
    sbSQL.append("InAmount,");
    sbSQL.append("InPremium,");
    sbSQL.append("InDisPremium,");
    sbSQL.append("DeductibleRate,");
    sbSQL.append("Deductible,");
    sbSQL.append("BillsFeeRate,");
    sbSQL.append("BillsFee,");
    sbSQL.append("CommOfferedLine,");
    sbSQL.append("CommSignedLine,");
    sbSQL.append("ReinsCiCharges,");
    sbSQL.append("TaxRate,");
    sbSQL.append("Tax,");
    sbSQL.append("OthRate,");
    sbSQL.append("OthFee,");
    sbSQL.append("BrokerageRate,");
    sbSQL.append("DrawingRate,");
    sbSQL.append("InterestRate,");
    sbSQL.append("ReturnCycle,");
    sbSQL.append("TransferFlag,");
    sbSQL.append("CoSumClaim,");
    sbSQL.append("DicDesc,");
    sbSQL.append("Flag ");
    // The FROM clause ends with a space so the WHERE text appended after the debug block joins
    // cleanly.
    sbSQL.append("FROM PrpTreinsCeded ");
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSQL.length() * 4);
      sbDebug.append(sbSQL.toString());
      sbDebug.append("WHERE ");
      sbDebug.append("ProposalNo=").append("'").append(proposalNo).append("'");
      logger.debug(sbDebug.toString());
    }
    sbSQL.append("WHERE ");
    sbSQL.append("ProposalNo = ?");
    // The key is bound as a parameter to the prepared statement, while the debug copy above shows
    // it quoted inline.
    dbManager.prepareStatement(sbSQL.toString());
    dbManager.setString(1, proposalNo);
    ResultSet rs = dbManager.executePreparedQuery();
    // The variable stays null when no row matches, so callers get null instead of an exception and
    // have to check for it.
    PrpTreinsCededDto prpTreinsCededDto = null;
    // Only the first row is read. If more than one row shares the ProposalNo, the others are
    // ignored.
    if (rs.next()) {
      prpTreinsCededDto = new PrpTreinsCededDto();
      // Positions 1 to 52 match the select list. Each getter is the counterpart of the setter that
      // insert uses for the same column.
      prpTreinsCededDto.setProposalNo(dbManager.getString(rs, 1));
      prpTreinsCededDto.setRiskCode(dbManager.getString(rs, 2));
      prpTreinsCededDto.setOutPolicyNo(dbManager.getString(rs, 3));
      prpTreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13, 4));
      prpTreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13, 5));
      prpTreinsCededDto.setOriAmount(dbManager.getDouble(rs, 6));
      prpTreinsCededDto.setOriPremium(dbManager.getDouble(rs, 7));
      prpTreinsCededDto.setBusinessNature(dbManager.getString(rs, 8));
      prpTreinsCededDto.setOutReinsCode(dbManager.getString(rs, 9));
      prpTreinsCededDto.setOutShareRate(dbManager.getDouble(rs, 10));
      prpTreinsCededDto.setOutLinkerName(dbManager.getString(rs, 11));
      prpTreinsCededDto.setReinsCededType(dbManager.getString(rs, 12));
      prpTreinsCededDto.setOriOutReinsCode(dbManager.getString(rs, 13));
      prpTreinsCededDto.setBrokerCode(dbManager.getString(rs, 14));
      prpTreinsCededDto.setBrokerName(dbManager.getString(rs, 15));
      prpTreinsCededDto.setChiefReinsCode(dbManager.getString(rs, 16));
      prpTreinsCededDto.setOfferedLine(dbManager.getDouble(rs, 17));
      prpTreinsCededDto.setCreditFlag(dbManager.getString(rs, 18));
      prpTreinsCededDto.setExchangeFlag(dbManager.getString(rs, 19));
      prpTreinsCededDto.setEXLFlag(dbManager.getString(rs, 20));
      prpTreinsCededDto.setReinsMode(dbManager.getString(rs, 21));
      prpTreinsCededDto.setReinsLiabBase(dbManager.getString(rs, 22));
      prpTreinsCededDto.setPMLRate(dbManager.getDouble(rs, 23));
      prpTreinsCededDto.setPMLAmount(dbManager.getDouble(rs, 24));
      prpTreinsCededDto.setNetFlag(dbManager.getString(rs, 25));
      prpTreinsCededDto.setSignedLine(dbManager.getDouble(rs, 26));
      prpTreinsCededDto.setOriOutReinsName(dbManager.getString(rs, 27));
      prpTreinsCededDto.setOriCurrency(dbManager.getString(rs, 28));
      prpTreinsCededDto.setDiscount(dbManager.getString(rs, 29));
      prpTreinsCededDto.setRate(dbManager.getString(rs, 30));
      prpTreinsCededDto.setInAmount(dbManager.getString(rs, 31));
      prpTreinsCededDto.setInPremium(dbManager.getString(rs, 32));
      prpTreinsCededDto.setInDisPremium(dbManager.getString(rs, 33));
      prpTreinsCededDto.setDeductibleRate(dbManager.getString(rs, 34));
      prpTreinsCededDto.setDeductible(dbManager.getString(rs, 35));
      prpTreinsCededDto.setBillsFeeRate(dbManager.getString(rs, 36));
      prpTreinsCededDto.setBillsFee(dbManager.getString(rs, 37));
      prpTreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs, 38));
      prpTreinsCededDto.setCommSignedLine(dbManager.getDouble(rs, 39));
      prpTreinsCededDto.setReinsCiCharges(dbManager.getString(rs, 40));
      prpTreinsCededDto.setTaxRate(dbManager.getDouble(rs, 41));
      prpTreinsCededDto.setTax(dbManager.getString(rs, 42));
      prpTreinsCededDto.setOthRate(dbManager.getDouble(rs, 43));
      prpTreinsCededDto.setOthFee(dbManager.getString(rs, 44));
      prpTreinsCededDto.setBrokerageRate(dbManager.getDouble(rs, 45));
      prpTreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 46));
      prpTreinsCededDto.setInterestRate(dbManager.getDouble(rs, 47));
      prpTreinsCededDto.setReturnCycle(dbManager.getLong(rs, 48));
      prpTreinsCededDto.setTransferFlag(dbManager.getString(rs, 49));
      prpTreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 50));
      prpTreinsCededDto.setDICDesc(dbManager.getString(rs, 51));
      prpTreinsCededDto.setFlag(dbManager.getString(rs, 52));
    }
    // The result set is closed before returning. The DTO holds copies of the values, not a link to
    // the row.
    rs.close();
    return prpTreinsCededDto;
  }

  /**
   * To find properties by the conditions
   */
  public Collection findByConditions(String conditions,int pageNo,int rowsPerPage)throws Exception {
    // conditions is appended right after WHERE, so it must be a predicate the database accepts
    // there. An empty string leaves a bare WHERE and the query fails. The same text is used by
    // getCount and deleteByConditions.
    StringBuffer sbSQL = new StringBuffer(200);
    sbSQL.append("SELECT ");
    sbSQL.append("ProposalNo,");
    sbSQL.append("RiskCode,");
    sbSQL.append("OutPolicyNo,");
    sbSQL.append("OriStartDate,");
    sbSQL.append("OriEndDate,");
    sbSQL.append("OriAmount,");
    sbSQL.append("OriPremium,");
    sbSQL.append("BusinessNature,");
    sbSQL.append("OutReinsCode,");
    sbSQL.append("OutShareRate,");
    sbSQL.append("OutLinkerName,");
    sbSQL.append("ReinsCededType,");
    sbSQL.append("OriOutReinsCode,");
    sbSQL.append("BrokerCode,");
    sbSQL.append("BrokerName,");
    sbSQL.append("ChiefReinsCode,");
    sbSQL.append("OfferedLine,");
    sbSQL.append("CreditFlag,");
    sbSQL.append("ExchangeFlag,");
    sbSQL.append("ExlFlag,");
    sbSQL.append("ReinsMode,");
    sbSQL.append("ReinsLiabBase,");
    sbSQL.append("PmlRate,");
    sbSQL.append("PmlAmount,");
    sbSQL.append("NetFlag,");
    sbSQL.append("SignedLine,");
    sbSQL.append("OriOutReinsName,");
    sbSQL.append("OriCurrency,");
    sbSQL.append("Discount,");
    sbSQL.append("Rate,");
    sbSQL.append("InAmount,");
    sbSQL.append("InPremium,");
    sbSQL.append("InDisPremium,");
    sbSQL.append("DeductibleRate,");
    sbSQL.append("Deductible,");
    sbSQL.append("BillsFeeRate,");
    sbSQL.append("BillsFee,");
    sbSQL.append("CommOfferedLine,");
    sbSQL.append("CommSignedLine,");
    sbSQL.append("ReinsCiCharges,");
    sbSQL.append("TaxRate,");
    sbSQL.append("Tax,");
    sbSQL.append("OthRate,");
    sbSQL.append("OthFee,");
    sbSQL.append("BrokerageRate,");
    sbSQL.append("DrawingRate,");
    sbSQL.append("InterestRate,");
    sbSQL.append("ReturnCycle,");
    sbSQL.append("TransferFlag,");
    sbSQL.append("CoSumClaim,");
    sbSQL.append("DicDesc,");
    sbSQL.append("Flag ");
    sbSQL.append("FROM PrpTreinsCeded WHERE ");
    sbSQL.append(conditions);

      // Records whether paging was done inside the SQL. That decides below whether rows must still
      // be skipped and counted in Java.
      boolean isOraclePageSupport = false;
        // A pageNo of 0 or less turns paging off entirely: no wrapping, no locate and no row
        // limit, so every matching row is returned.
        if(pageNo>0){
            // The product name comes from JDBC metadata and is compared without regard to case.
            // Any other database goes on to the locate and counting path below.
            if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
                // Wraps the query so the database numbers the rows and returns only one page. For
                // pageNo 3 and rowsPerPage 10, the inner filter keeps rownum <= 30 and the outer
                // one keeps rownum_ > 20, giving rows 21 to 30.
                sbSQL.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sbSQL.append(") row_ WHERE rownum <= ").append(rowsPerPage*pageNo)
                .append(") WHERE rownum_ > ").append(rowsPerPage*(pageNo-1));
                // The wrapped result adds rownum_ as a 53rd column. The mapping below reads only
                // positions 1 to 52, so that extra column is never read.
                isOraclePageSupport = true;
            }
        }

    if (logger.isDebugEnabled()) {
      logger.debug(sbSQL.toString());
    }
    // A plain executeQuery is used because this statement has no placeholders. The conditions are
    // already part of the text.
    ResultSet rs = dbManager.executeQuery(sbSQL.toString());

      // Counts the rows taken for the current page on the non-Oracle path. It is not used when the
      // SQL already limits the rows.
      int i = 0;
    // Only non-Oracle pages after the first need skipping. For pageNo 3 and rowsPerPage 10, locate
    // is given 20, the number of rows on the earlier pages. Page 1 needs no skip and only the row
    // limit in the loop applies.
    if(!isOraclePageSupport&&pageNo > 1){
        dbManager.locate(rs, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only an initial capacity. With 0 from the no-paging overload the list starts
    // empty and grows, but a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    PrpTreinsCededDto prpTreinsCededDto = null;
    while (rs.next()) {
        // Under Oracle paging the SQL already returned exactly one page, so every row is taken
        // without counting.
        if(isOraclePageSupport){
            //NOOP
        }else if(pageNo > 0) {
            // The counter is raised before the test, so with rowsPerPage 10 the eleventh row is
            // fetched but breaks the loop before it is mapped.
            i++;
            if (i > rowsPerPage) break;
        }

      // A new DTO is created for each row, so the objects in the collection never share state. The
      // mapping by position is identical to findByPrimaryKey.
      prpTreinsCededDto = new PrpTreinsCededDto();
      prpTreinsCededDto.setProposalNo(dbManager.getString(rs, 1));
      prpTreinsCededDto.setRiskCode(dbManager.getString(rs, 2));
      prpTreinsCededDto.setOutPolicyNo(dbManager.getString(rs, 3));
      prpTreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13, 4));
      prpTreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13, 5));
      prpTreinsCededDto.setOriAmount(dbManager.getDouble(rs, 6));
      prpTreinsCededDto.setOriPremium(dbManager.getDouble(rs, 7));
      prpTreinsCededDto.setBusinessNature(dbManager.getString(rs, 8));
      prpTreinsCededDto.setOutReinsCode(dbManager.getString(rs, 9));
      prpTreinsCededDto.setOutShareRate(dbManager.getDouble(rs, 10));
      prpTreinsCededDto.setOutLinkerName(dbManager.getString(rs, 11));
      prpTreinsCededDto.setReinsCededType(dbManager.getString(rs, 12));
      prpTreinsCededDto.setOriOutReinsCode(dbManager.getString(rs, 13));
      prpTreinsCededDto.setBrokerCode(dbManager.getString(rs, 14));
      prpTreinsCededDto.setBrokerName(dbManager.getString(rs, 15));
      prpTreinsCededDto.setChiefReinsCode(dbManager.getString(rs, 16));
      prpTreinsCededDto.setOfferedLine(dbManager.getDouble(rs, 17));
      prpTreinsCededDto.setCreditFlag(dbManager.getString(rs, 18));
      prpTreinsCededDto.setExchangeFlag(dbManager.getString(rs, 19));
      prpTreinsCededDto.setEXLFlag(dbManager.getString(rs, 20));
      prpTreinsCededDto.setReinsMode(dbManager.getString(rs, 21));
      prpTreinsCededDto.setReinsLiabBase(dbManager.getString(rs, 22));
      prpTreinsCededDto.setPMLRate(dbManager.getDouble(rs, 23));
      prpTreinsCededDto.setPMLAmount(dbManager.getDouble(rs, 24));
      prpTreinsCededDto.setNetFlag(dbManager.getString(rs, 25));
      prpTreinsCededDto.setSignedLine(dbManager.getDouble(rs, 26));
      prpTreinsCededDto.setOriOutReinsName(dbManager.getString(rs, 27));
      prpTreinsCededDto.setOriCurrency(dbManager.getString(rs, 28));
      prpTreinsCededDto.setDiscount(dbManager.getString(rs, 29));
      prpTreinsCededDto.setRate(dbManager.getString(rs, 30));
      prpTreinsCededDto.setInAmount(dbManager.getString(rs, 31));
      prpTreinsCededDto.setInPremium(dbManager.getString(rs, 32));
      prpTreinsCededDto.setInDisPremium(dbManager.getString(rs, 33));
      prpTreinsCededDto.setDeductibleRate(dbManager.getString(rs, 34));
      prpTreinsCededDto.setDeductible(dbManager.getString(rs, 35));
      prpTreinsCededDto.setBillsFeeRate(dbManager.getString(rs, 36));
      prpTreinsCededDto.setBillsFee(dbManager.getString(rs, 37));
      prpTreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs, 38));
      prpTreinsCededDto.setCommSignedLine(dbManager.getDouble(rs, 39));
      prpTreinsCededDto.setReinsCiCharges(dbManager.getString(rs, 40));
      prpTreinsCededDto.setTaxRate(dbManager.getDouble(rs, 41));
      prpTreinsCededDto.setTax(dbManager.getString(rs, 42));
      prpTreinsCededDto.setOthRate(dbManager.getDouble(rs, 43));
      prpTreinsCededDto.setOthFee(dbManager.getString(rs, 44));
      prpTreinsCededDto.setBrokerageRate(dbManager.getDouble(rs, 45));
      prpTreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 46));
      prpTreinsCededDto.setInterestRate(dbManager.getDouble(rs, 47));
      prpTreinsCededDto.setReturnCycle(dbManager.getLong(rs, 48));
      prpTreinsCededDto.setTransferFlag(dbManager.getString(rs, 49));
      prpTreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 50));
      prpTreinsCededDto.setDICDesc(dbManager.getString(rs, 51));
      prpTreinsCededDto.setFlag(dbManager.getString(rs, 52));
      // Rows are added in the order the result set returns them. That order is set only by
      // whatever ORDER BY, if any, the conditions text includes.
      collection.add(prpTreinsCededDto);
    }

    // When nothing matches, an empty collection is returned, not null as findByPrimaryKey returns.
    rs.close();
    return collection;
  }

  /**
   * Passing pageNo 0 turns paging off, so all rows matching the conditions are returned. The 0 for
   * rowsPerPage only sets the list's starting capacity.
   */
  public Collection findByConditions(String conditions)throws Exception {
      return findByConditions(conditions,0,0);
  }

  /**
   * To delete properties by the conditions
   * @return the deleted record number
   */
  public int deleteByConditions(String conditions)throws Exception {
    // Like findByConditions, the conditions text is appended as it stands after WHERE, so the same
    // text deletes exactly the rows that would have been found.
    StringBuffer sbSQL = new StringBuffer(100);
    sbSQL.append("DELETE FROM PrpTreinsCeded WHERE ");
    sbSQL.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sbSQL.toString());
    }
    // Unlike delete, the count from executeUpdate is passed back to the caller, so zero tells the
    // caller that nothing matched.
    return dbManager.executeUpdate(sbSQL.toString());
  }

  /**
   * To get count by conditions
   */
  public int getCount(String conditions)throws Exception {
    // The -1 starting value is always overwritten by getInt before the single return. Any failure
    // leaves this method by an exception instead.
    int iCount = -1;
    StringBuffer sbSQL = new StringBuffer(100);
    sbSQL.append("SELECT count(*) FROM ");
    // Wrapping the conditions in a subquery counts exactly the rows that findByConditions would
    // select with the same text, before any paging is applied.
    sbSQL.append("(SELECT * FROM PrpTreinsCeded WHERE ");
    sbSQL.append(conditions).append(")");
    if (logger.isDebugEnabled()) {
      logger.debug(sbSQL.toString());
    }
    ResultSet rs = dbManager.executeQuery(sbSQL.toString());
    // A count(*) query returns exactly one row, so the result of next() is not checked before
    // column 1 is read.
    rs.next();
    iCount = dbManager.getInt(rs, 1);
    rs.close();
    return iCount;
  }
}
