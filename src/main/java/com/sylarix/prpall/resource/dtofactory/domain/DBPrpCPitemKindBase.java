/*
 * Moves rows of the PrpCPitemKind table to and from PrpCPitemKindDto objects through one shared
 * DBManager. It can insert one row or a batch, update or delete a row by its PolicyNo and
 * ItemKindNo pair, fetch a row by that pair, and query, delete or count rows using a
 * caller-supplied WHERE text. The insert and select statements list the same 39 columns in one
 * fixed order, and bind and read values by positions that follow that order. The update statement
 * binds the same fields but moves the two key columns to the end. Statements built from the key or
 * the DTO bind their values as parameters, while the condition-based methods append the caller's
 * text as-is after WHERE. When debug logging is on, the single insert, update, delete and key
 * lookup also build a readable copy of their SQL with the values written in, and that copy is used
 * only for the log.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPitemKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no per-row state of its own, so one instance can be reused for any number of calls, as
 * long as they run one after another on its DBManager.
 */
public class DBPrpCPitemKindBase {

  /**
   * Every method prepares, binds and runs its statement through this manager, and none of them
   * opens, commits or closes it, so the caller owns the connection and any transaction around
   * these calls.
   */
  protected DBManager dbManager = null;
  /**
   * Static and shared by all instances, and checked with isDebugEnabled before any debug text is
   * built, so the string work is skipped when debug is off.
   */
  private static Logger logger = Logger.getLogger(DBPrpCPitemKindBase.class);

  /**
   * Only stores the manager; nothing is checked here, so a null manager shows up later as a
   * NullPointerException on the first statement.
   */
  public DBPrpCPitemKindBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }
  /**
   * 向表PRPCPITEMKIND插入数据
   * @param prpCPitemKindDto PrpCPitemKindDto 持久化对象
   * @exception Exception
   */
  public void insert(PrpCPitemKindDto prpCPitemKindDto) throws Exception {

    // 200 is only a starting capacity; StringBuffer grows as the column list is appended, so the
    // number does not limit the statement length.
    StringBuffer sb = new StringBuffer(200);

    // This column order is the contract for the parameter indexes bound below: PolicyNo is 1,
    // ItemKindNo is 3, StartDate is 14, Flag is 39. Inserting a column in the middle shifts every
    // later index.
    sb.append("INSERT INTO PrpCPitemKind (");
    sb.append("PolicyNo,");
sb.append("RiskCode,");
sb.append("ItemKindNo,");
sb.append("FamilyNo,");
sb.append("FamilyName,");
sb.append("RationType,");
sb.append("KindCode,");
sb.append("KindName,");
sb.append("ItemNo,");
sb.append("ItemCode,");
sb.append("ItemDetailName,");
sb.append("ModeCode,");
sb.append("ModeName,");
sb.append("StartDate,");
sb.append("StartHour,");
sb.append("EndDate,");
sb.append("EndHour,");
sb.append("Model,");
sb.append("BuyDate,");
sb.append("AddressNo,");
sb.append("CalculateFlag,");
sb.append("Currency,");
sb.append("UnitAmount,");
sb.append("Quantity,");
sb.append("Unit,");
sb.append("Value,");
sb.append("Amount,");
sb.append("RatePeriod,");
sb.append("Rate,");
sb.append("ShortRateFlag,");
sb.append("ShortRate,");
sb.append("BasePremium,");
sb.append("BenchMarkPremium,");
sb.append("Discount,");
sb.append("AdjustRate,");
sb.append("Premium,");
sb.append("DeductibleRate,");
sb.append("Deductible,");
// The last column has a trailing space and no comma, so the closing parenthesis appended next
// produces valid SQL.
sb.append("Flag ");

    sb.append(") ");
 // The debug copy is taken before the VALUES placeholders are appended to sb, so it holds the
 // column list followed by literal values rather than question marks.
 if (logger.isDebugEnabled()) {
      // Four times the length of the column list is only a size guess for the buffer that will
      // hold the literal values.
      StringBuffer sbDebug = new StringBuffer(sb.length() * 4);

      sbDebug.append(sb.toString());
sbDebug.append("VALUES(");
        // In this debug text, string and date fields are wrapped in single quotes and numeric
        // fields are written bare, so it reads like a runnable INSERT. A null string field is
        // rendered as 'null' in quotes. The statement that is actually executed does not use this
        // text.
        sbDebug.append("'").append(prpCPitemKindDto.getPolicyNo()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getRiskCode()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getItemKindNo()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getFamilyNo()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getFamilyName()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getRationType()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getKindCode()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getKindName()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getItemNo()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getItemCode()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getItemDetailName()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getModeCode()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getModeName()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getStartDate()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getStartHour()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getEndDate()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getEndHour()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getModel()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getBuyDate()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getAddressNo()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getCalculateFlag()).append("',");
        sbDebug.append("'").append(prpCPitemKindDto.getCurrency()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getUnitAmount()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getQuantity()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getUnit()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getValue()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getAmount()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getRatePeriod()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getRate()).append(",");
        sbDebug.append("'").append(prpCPitemKindDto.getShortRateFlag()).append("',");
        sbDebug.append("").append(prpCPitemKindDto.getShortRate()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getBasePremium()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getBenchMarkPremium()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getDiscount()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getAdjustRate()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getPremium()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getDeductibleRate()).append(",");
        sbDebug.append("").append(prpCPitemKindDto.getDeductible()).append(",");
        // The last value closes both its quote and the VALUES parenthesis, which matches the Flag
        // column that ends the list.
        sbDebug.append("'").append(prpCPitemKindDto.getFlag()).append("')");

      logger.debug(sbDebug.toString());
    }
 // Exactly 39 placeholders, one per column above; the count must stay equal to the column count or
 // preparing or executing the statement will fail.
 sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");


    // The statement is prepared on the shared manager, and the set calls that follow bind to it by
    // 1-based position.
    dbManager.prepareStatement(sb.toString());
    // Each setter matches the Java type of its DTO field: strings use setString, counters and
    // hours use setLong, dates use setDateTime, and amounts and rates use setDouble.
    dbManager.setString(1, prpCPitemKindDto.getPolicyNo());
    dbManager.setString(2, prpCPitemKindDto.getRiskCode());
    dbManager.setLong(3, prpCPitemKindDto.getItemKindNo());
    dbManager.setLong(4, prpCPitemKindDto.getFamilyNo());
    dbManager.setString(5, prpCPitemKindDto.getFamilyName());
    dbManager.setString(6, prpCPitemKindDto.getRationType());
    dbManager.setString(7, prpCPitemKindDto.getKindCode());
    dbManager.setString(8, prpCPitemKindDto.getKindName());
    dbManager.setLong(9, prpCPitemKindDto.getItemNo());
    dbManager.setString(10, prpCPitemKindDto.getItemCode());
    dbManager.setString(11, prpCPitemKindDto.getItemDetailName());
    dbManager.setString(12, prpCPitemKindDto.getModeCode());
    dbManager.setString(13, prpCPitemKindDto.getModeName());
    // StartDate, EndDate and BuyDate are passed as DTO values to setDateTime; how they are
    // converted to SQL values is left to the DBManager.
    dbManager.setDateTime(14, prpCPitemKindDto.getStartDate());
    dbManager.setLong(15, prpCPitemKindDto.getStartHour());
    dbManager.setDateTime(16, prpCPitemKindDto.getEndDate());
    dbManager.setLong(17, prpCPitemKindDto.getEndHour());
    dbManager.setString(18, prpCPitemKindDto.getModel());
    dbManager.setDateTime(19, prpCPitemKindDto.getBuyDate());
    dbManager.setLong(20, prpCPitemKindDto.getAddressNo());
    dbManager.setString(21, prpCPitemKindDto.getCalculateFlag());
    dbManager.setString(22, prpCPitemKindDto.getCurrency());
    dbManager.setDouble(23, prpCPitemKindDto.getUnitAmount());
    dbManager.setDouble(24, prpCPitemKindDto.getQuantity());
    dbManager.setString(25, prpCPitemKindDto.getUnit());
    dbManager.setDouble(26, prpCPitemKindDto.getValue());
    dbManager.setDouble(27, prpCPitemKindDto.getAmount());
    dbManager.setLong(28, prpCPitemKindDto.getRatePeriod());
    dbManager.setDouble(29, prpCPitemKindDto.getRate());
    dbManager.setString(30, prpCPitemKindDto.getShortRateFlag());
    dbManager.setDouble(31, prpCPitemKindDto.getShortRate());
    dbManager.setDouble(32, prpCPitemKindDto.getBasePremium());
    dbManager.setDouble(33, prpCPitemKindDto.getBenchMarkPremium());
    dbManager.setDouble(34, prpCPitemKindDto.getDiscount());
    dbManager.setDouble(35, prpCPitemKindDto.getAdjustRate());
    dbManager.setDouble(36, prpCPitemKindDto.getPremium());
    dbManager.setDouble(37, prpCPitemKindDto.getDeductibleRate());
    dbManager.setDouble(38, prpCPitemKindDto.getDeductible());
    dbManager.setString(39, prpCPitemKindDto.getFlag());

    // Runs the single insert. Any database error, such as a duplicate key, reaches the caller as
    // an Exception, and nothing here catches or retries it.
    dbManager.executePreparedUpdate();
  }
  /**
   * 向表PRPCPITEMKIND批量插入数据
   * @param prpCPitemKindDtoList, 给出要插入的Collection对象
   *        里面实质应含有PrpCPitemKindDto类型的对象
   * @exception Exception
   */
  public void insertAll(Collection prpCPitemKindDtoList) throws Exception {
    // Builds the same 39-column INSERT as insert, but prepares it only once and reuses it for
    // every element of the collection.
    StringBuffer sb = new StringBuffer(200);

    sb.append("INSERT INTO PrpCPitemKind (");
    sb.append("PolicyNo,");
sb.append("RiskCode,");
sb.append("ItemKindNo,");
sb.append("FamilyNo,");
sb.append("FamilyName,");
sb.append("RationType,");
sb.append("KindCode,");
sb.append("KindName,");
sb.append("ItemNo,");
sb.append("ItemCode,");
sb.append("ItemDetailName,");
sb.append("ModeCode,");
sb.append("ModeName,");
sb.append("StartDate,");
sb.append("StartHour,");
sb.append("EndDate,");
sb.append("EndHour,");
sb.append("Model,");
sb.append("BuyDate,");
sb.append("AddressNo,");
sb.append("CalculateFlag,");
sb.append("Currency,");
sb.append("UnitAmount,");
sb.append("Quantity,");
sb.append("Unit,");
sb.append("Value,");
sb.append("Amount,");
sb.append("RatePeriod,");
sb.append("Rate,");
sb.append("ShortRateFlag,");
sb.append("ShortRate,");
sb.append("BasePremium,");
sb.append("BenchMarkPremium,");
sb.append("Discount,");
sb.append("AdjustRate,");
sb.append("Premium,");
sb.append("DeductibleRate,");
sb.append("Deductible,");
sb.append("Flag ");

    sb.append(") ");
 // The placeholder count again has to match the 39 columns listed just above.
 sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Only the template with its question marks is logged here; no per-row values are written,
    // which keeps the log the same size however large the batch is.
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }
    // The statement is prepared once, outside the loop, so each pass only rebinds the 39
    // parameters and queues a row.
    dbManager.prepareStatement(sb.toString());

    // A null collection fails here with a NullPointerException. An empty one runs the loop zero
    // times and goes straight to the batch execution with nothing queued.
    Iterator itr = prpCPitemKindDtoList.iterator();
    while (itr.hasNext()) {
      // Every element must be a PrpCPitemKindDto. Any other type throws ClassCastException, and a
      // null element throws NullPointerException on its first getter; in both cases this happens
      // before the batch runs.
      PrpCPitemKindDto prpCPitemKindDto = (PrpCPitemKindDto)itr.next();
      // These positions must stay identical to those in insert, because both methods use the same
      // column list.
      dbManager.setString(1, prpCPitemKindDto.getPolicyNo());
      dbManager.setString(2, prpCPitemKindDto.getRiskCode());
      dbManager.setLong(3, prpCPitemKindDto.getItemKindNo());
      dbManager.setLong(4, prpCPitemKindDto.getFamilyNo());
      dbManager.setString(5, prpCPitemKindDto.getFamilyName());
      dbManager.setString(6, prpCPitemKindDto.getRationType());
      dbManager.setString(7, prpCPitemKindDto.getKindCode());
      dbManager.setString(8, prpCPitemKindDto.getKindName());
      dbManager.setLong(9, prpCPitemKindDto.getItemNo());
      dbManager.setString(10, prpCPitemKindDto.getItemCode());
      dbManager.setString(11, prpCPitemKindDto.getItemDetailName());
      dbManager.setString(12, prpCPitemKindDto.getModeCode());
      dbManager.setString(13, prpCPitemKindDto.getModeName());
      dbManager.setDateTime(14, prpCPitemKindDto.getStartDate());
      dbManager.setLong(15, prpCPitemKindDto.getStartHour());
      dbManager.setDateTime(16, prpCPitemKindDto.getEndDate());
      dbManager.setLong(17, prpCPitemKindDto.getEndHour());
      dbManager.setString(18, prpCPitemKindDto.getModel());
      dbManager.setDateTime(19, prpCPitemKindDto.getBuyDate());
      dbManager.setLong(20, prpCPitemKindDto.getAddressNo());
      dbManager.setString(21, prpCPitemKindDto.getCalculateFlag());
      dbManager.setString(22, prpCPitemKindDto.getCurrency());
      dbManager.setDouble(23, prpCPitemKindDto.getUnitAmount());
      dbManager.setDouble(24, prpCPitemKindDto.getQuantity());
      dbManager.setString(25, prpCPitemKindDto.getUnit());
      dbManager.setDouble(26, prpCPitemKindDto.getValue());
      dbManager.setDouble(27, prpCPitemKindDto.getAmount());
      dbManager.setLong(28, prpCPitemKindDto.getRatePeriod());
      dbManager.setDouble(29, prpCPitemKindDto.getRate());
      dbManager.setString(30, prpCPitemKindDto.getShortRateFlag());
      dbManager.setDouble(31, prpCPitemKindDto.getShortRate());
      dbManager.setDouble(32, prpCPitemKindDto.getBasePremium());
      dbManager.setDouble(33, prpCPitemKindDto.getBenchMarkPremium());
      dbManager.setDouble(34, prpCPitemKindDto.getDiscount());
      dbManager.setDouble(35, prpCPitemKindDto.getAdjustRate());
      dbManager.setDouble(36, prpCPitemKindDto.getPremium());
      dbManager.setDouble(37, prpCPitemKindDto.getDeductibleRate());
      dbManager.setDouble(38, prpCPitemKindDto.getDeductible());
      dbManager.setString(39, prpCPitemKindDto.getFlag());
      // The bound values are queued as one row of the batch. Nothing is written until the batch is
      // executed after the loop.
      dbManager.addBatch();
    }
    // Sends every queued row in one batch call. For a list of 3 DTOs that means 3 addBatch calls
    // followed by one execution.
    dbManager.executePreparedUpdateBatch();

  }
  /**
   * 删除数据
   * @param policyno String
   * @param itemkindno long
   * @exception Exception
   */
  public void delete(String aPolicyNo, long aItemKindNo) throws Exception {

    // Removes the row or rows that match both PolicyNo and ItemKindNo. No count is returned, so a
    // key that matches nothing passes without notice.
    StringBuffer sb = new StringBuffer(100);

    sb.append("DELETE FROM PrpCPitemKind ");
    // The debug text quotes the policy number and writes the item kind number bare, for example
    // PolicyNo='P1' AND ItemKindNo=2.
    if (logger.isDebugEnabled()) {
      StringBuffer dsb = new StringBuffer(sb.length() * 4);

      dsb.append(sb.toString());
      dsb.append("WHERE ");
      dsb.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
      dsb.append("ItemKindNo=").append("").append(aItemKindNo).append("");

      logger.debug(dsb.toString());
    }

    // Parameter 1 is PolicyNo and parameter 2 is ItemKindNo, which matches the two setters below.
    sb.append("WHERE ");
sb.append("PolicyNo = ? And ");
sb.append("ItemKindNo = ?");


    dbManager.prepareStatement(sb.toString());
    dbManager.setString(1, aPolicyNo);
    dbManager.setLong(2, aItemKindNo);

    // Any error from the database surfaces to the caller as an Exception.
    dbManager.executePreparedUpdate();
  }

  /**
   * update数据
   * @param prpCPitemKindDto DatabaseDto持久化对象
   * @exception Exception
   */
  public void update(PrpCPitemKindDto prpCPitemKindDto) throws Exception {
    // Overwrites every non-key column of the row identified by the DTO's PolicyNo and ItemKindNo.
    // Fields left unset in the DTO are written as whatever their getters return, so a partial DTO
    // replaces those columns too.
    StringBuffer sb = new StringBuffer(200);

    sb.append("UPDATE PrpCPitemKind SET ");
    
    // PolicyNo and ItemKindNo are left out of SET because they are the WHERE key. This moves every
    // other field down, so RiskCode is parameter 1 here and not 2 as it is in insert.
    sb.append("RiskCode = ?, ");
    sb.append("FamilyNo = ?, ");
    sb.append("FamilyName = ?, ");
    sb.append("RationType = ?, ");
    sb.append("KindCode = ?, ");
    sb.append("KindName = ?, ");
    sb.append("ItemNo = ?, ");
    sb.append("ItemCode = ?, ");
    sb.append("ItemDetailName = ?, ");
    sb.append("ModeCode = ?, ");
    sb.append("ModeName = ?, ");
    sb.append("StartDate = ?, ");
    sb.append("StartHour = ?, ");
    sb.append("EndDate = ?, ");
    sb.append("EndHour = ?, ");
    sb.append("Model = ?, ");
    sb.append("BuyDate = ?, ");
    sb.append("AddressNo = ?, ");
    sb.append("CalculateFlag = ?, ");
    sb.append("Currency = ?, ");
    sb.append("UnitAmount = ?, ");
    sb.append("Quantity = ?, ");
    sb.append("Unit = ?, ");
    sb.append("Value = ?, ");
    sb.append("Amount = ?, ");
    sb.append("RatePeriod = ?, ");
    sb.append("Rate = ?, ");
    sb.append("ShortRateFlag = ?, ");
    sb.append("ShortRate = ?, ");
    sb.append("BasePremium = ?, ");
    sb.append("BenchMarkPremium = ?, ");
    sb.append("Discount = ?, ");
    sb.append("AdjustRate = ?, ");
    sb.append("Premium = ?, ");
    sb.append("DeductibleRate = ?, ");
    sb.append("Deductible = ?, ");
    // The final assignment ends with a space and no comma so that WHERE can follow directly.
    sb.append("Flag = ? ");

    // The debug text is built from scratch instead of copying sb, because sb already contains
    // placeholders and the log should show the real values.
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sb.length() * 4);

      sbDebug.append("UPDATE PrpCPitemKind SET ");
        sbDebug.append("RiskCode = '").append(prpCPitemKindDto.getRiskCode()).append("', ");
        sbDebug.append("FamilyNo = ").append(prpCPitemKindDto.getFamilyNo()).append(", ");
        sbDebug.append("FamilyName = '").append(prpCPitemKindDto.getFamilyName()).append("', ");
        sbDebug.append("RationType = '").append(prpCPitemKindDto.getRationType()).append("', ");
        sbDebug.append("KindCode = '").append(prpCPitemKindDto.getKindCode()).append("', ");
        sbDebug.append("KindName = '").append(prpCPitemKindDto.getKindName()).append("', ");
        sbDebug.append("ItemNo = ").append(prpCPitemKindDto.getItemNo()).append(", ");
        sbDebug.append("ItemCode = '").append(prpCPitemKindDto.getItemCode()).append("', ");
        sbDebug.append("ItemDetailName = '").append(prpCPitemKindDto.getItemDetailName()).append("', ");
        sbDebug.append("ModeCode = '").append(prpCPitemKindDto.getModeCode()).append("', ");
        sbDebug.append("ModeName = '").append(prpCPitemKindDto.getModeName()).append("', ");
        sbDebug.append("StartDate = '").append(prpCPitemKindDto.getStartDate()).append("', ");
        sbDebug.append("StartHour = ").append(prpCPitemKindDto.getStartHour()).append(", ");
        sbDebug.append("EndDate = '").append(prpCPitemKindDto.getEndDate()).append("', ");
        sbDebug.append("EndHour = ").append(prpCPitemKindDto.getEndHour()).append(", ");
        sbDebug.append("Model = '").append(prpCPitemKindDto.getModel()).append("', ");
        sbDebug.append("BuyDate = '").append(prpCPitemKindDto.getBuyDate()).append("', ");
        sbDebug.append("AddressNo = ").append(prpCPitemKindDto.getAddressNo()).append(", ");
        sbDebug.append("CalculateFlag = '").append(prpCPitemKindDto.getCalculateFlag()).append("', ");
        sbDebug.append("Currency = '").append(prpCPitemKindDto.getCurrency()).append("', ");
        sbDebug.append("UnitAmount = ").append(prpCPitemKindDto.getUnitAmount()).append(", ");
        sbDebug.append("Quantity = ").append(prpCPitemKindDto.getQuantity()).append(", ");
        sbDebug.append("Unit = '").append(prpCPitemKindDto.getUnit()).append("', ");
        sbDebug.append("Value = ").append(prpCPitemKindDto.getValue()).append(", ");
        sbDebug.append("Amount = ").append(prpCPitemKindDto.getAmount()).append(", ");
        sbDebug.append("RatePeriod = ").append(prpCPitemKindDto.getRatePeriod()).append(", ");
        sbDebug.append("Rate = ").append(prpCPitemKindDto.getRate()).append(", ");
        sbDebug.append("ShortRateFlag = '").append(prpCPitemKindDto.getShortRateFlag()).append("', ");
        sbDebug.append("ShortRate = ").append(prpCPitemKindDto.getShortRate()).append(", ");
        sbDebug.append("BasePremium = ").append(prpCPitemKindDto.getBasePremium()).append(", ");
        sbDebug.append("BenchMarkPremium = ").append(prpCPitemKindDto.getBenchMarkPremium()).append(", ");
        sbDebug.append("Discount = ").append(prpCPitemKindDto.getDiscount()).append(", ");
        sbDebug.append("AdjustRate = ").append(prpCPitemKindDto.getAdjustRate()).append(", ");
        sbDebug.append("Premium = ").append(prpCPitemKindDto.getPremium()).append(", ");
        sbDebug.append("DeductibleRate = ").append(prpCPitemKindDto.getDeductibleRate()).append(", ");
        sbDebug.append("Deductible = ").append(prpCPitemKindDto.getDeductible()).append(", ");
        sbDebug.append("Flag = '").append(prpCPitemKindDto.getFlag()).append("' ");

      // The key values appear only in the WHERE part of the debug text, matching their position in
      // the real statement.
      sbDebug.append("WHERE ");
      sbDebug.append("PolicyNo=").append("'").append(prpCPitemKindDto.getPolicyNo()).append("' AND ");
      sbDebug.append("ItemKindNo=").append("").append(prpCPitemKindDto.getItemKindNo()).append("");

      logger.debug(sbDebug.toString());
    }

    // The key goes after all 37 SET placeholders, so PolicyNo is bound at position 38 and
    // ItemKindNo at 39.
    sb.append("WHERE ");
sb.append("PolicyNo = ? And ");
sb.append("ItemKindNo = ?");

    dbManager.prepareStatement(sb.toString());

    // Positions 1 to 37 follow the SET order above and not the insert order; every index after
    // RiskCode is two lower than its insert counterpart.
    dbManager.setString(1, prpCPitemKindDto.getRiskCode());
    dbManager.setLong(2, prpCPitemKindDto.getFamilyNo());
    dbManager.setString(3, prpCPitemKindDto.getFamilyName());
    dbManager.setString(4, prpCPitemKindDto.getRationType());
    dbManager.setString(5, prpCPitemKindDto.getKindCode());
    dbManager.setString(6, prpCPitemKindDto.getKindName());
    dbManager.setLong(7, prpCPitemKindDto.getItemNo());
    dbManager.setString(8, prpCPitemKindDto.getItemCode());
    dbManager.setString(9, prpCPitemKindDto.getItemDetailName());
    dbManager.setString(10, prpCPitemKindDto.getModeCode());
    dbManager.setString(11, prpCPitemKindDto.getModeName());
    dbManager.setDateTime(12, prpCPitemKindDto.getStartDate());
    dbManager.setLong(13, prpCPitemKindDto.getStartHour());
    dbManager.setDateTime(14, prpCPitemKindDto.getEndDate());
    dbManager.setLong(15, prpCPitemKindDto.getEndHour());
    dbManager.setString(16, prpCPitemKindDto.getModel());
    dbManager.setDateTime(17, prpCPitemKindDto.getBuyDate());
    dbManager.setLong(18, prpCPitemKindDto.getAddressNo());
    dbManager.setString(19, prpCPitemKindDto.getCalculateFlag());
    dbManager.setString(20, prpCPitemKindDto.getCurrency());
    dbManager.setDouble(21, prpCPitemKindDto.getUnitAmount());
    dbManager.setDouble(22, prpCPitemKindDto.getQuantity());
    dbManager.setString(23, prpCPitemKindDto.getUnit());
    dbManager.setDouble(24, prpCPitemKindDto.getValue());
    dbManager.setDouble(25, prpCPitemKindDto.getAmount());
    dbManager.setLong(26, prpCPitemKindDto.getRatePeriod());
    dbManager.setDouble(27, prpCPitemKindDto.getRate());
    dbManager.setString(28, prpCPitemKindDto.getShortRateFlag());
    dbManager.setDouble(29, prpCPitemKindDto.getShortRate());
    dbManager.setDouble(30, prpCPitemKindDto.getBasePremium());
    dbManager.setDouble(31, prpCPitemKindDto.getBenchMarkPremium());
    dbManager.setDouble(32, prpCPitemKindDto.getDiscount());
    dbManager.setDouble(33, prpCPitemKindDto.getAdjustRate());
    dbManager.setDouble(34, prpCPitemKindDto.getPremium());
    dbManager.setDouble(35, prpCPitemKindDto.getDeductibleRate());
    dbManager.setDouble(36, prpCPitemKindDto.getDeductible());
    dbManager.setString(37, prpCPitemKindDto.getFlag());
    // The key values are bound last to fill the two WHERE placeholders; swapping these with the
    // SET block would update the wrong columns.
    dbManager.setString(38, prpCPitemKindDto.getPolicyNo());
    dbManager.setLong(39, prpCPitemKindDto.getItemKindNo());

    // Updating a key that matches no row is not reported, because the result of the update is not
    // returned.
    dbManager.executePreparedUpdate();
  }

  /**
   * 查询数据，得到结果集为该对象的唯一一行
   * @param policyno String
   * @param itemkindno long
   * @exception Exception
   * @return DatabaseDto——PrpCPitemKindDto对象
   */
  public PrpCPitemKindDto findByPrimaryKey(String aPolicyNo, long aItemKindNo) throws Exception {

    // Returns the row matching both key values, or null when there is none. If several rows match,
    // only the first one the result set returns is mapped.
    StringBuffer sb = new StringBuffer(200);

    sb.append("SELECT ");
    sb.append("PolicyNo,");
sb.append("RiskCode,");
sb.append("ItemKindNo,");
sb.append("FamilyNo,");
sb.append("FamilyName,");
sb.append("RationType,");
sb.append("KindCode,");
sb.append("KindName,");
sb.append("ItemNo,");
sb.append("ItemCode,");
sb.append("ItemDetailName,");
sb.append("ModeCode,");
sb.append("ModeName,");
sb.append("StartDate,");
sb.append("StartHour,");
sb.append("EndDate,");
sb.append("EndHour,");
sb.append("Model,");
sb.append("BuyDate,");
sb.append("AddressNo,");
sb.append("CalculateFlag,");
sb.append("Currency,");
sb.append("UnitAmount,");
sb.append("Quantity,");
sb.append("Unit,");
sb.append("Value,");
sb.append("Amount,");
sb.append("RatePeriod,");
sb.append("Rate,");
sb.append("ShortRateFlag,");
sb.append("ShortRate,");
sb.append("BasePremium,");
sb.append("BenchMarkPremium,");
sb.append("Discount,");
sb.append("AdjustRate,");
sb.append("Premium,");
sb.append("DeductibleRate,");
sb.append("Deductible,");
sb.append("Flag ");
    // The trailing space from Flag and the space after the table name let the WHERE clause be
    // appended directly.
    sb.append("FROM PrpCPitemKind ");
    // The debug text shows the key inline in the same style as delete.
    if (logger.isDebugEnabled()) {
      StringBuffer dsb = new StringBuffer(sb.length() * 4);

      dsb.append(sb.toString());
      dsb.append("WHERE ");
      dsb.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
      dsb.append("ItemKindNo=").append("").append(aItemKindNo).append("");

      logger.debug(dsb.toString());
    }

    sb.append("WHERE ");
sb.append("PolicyNo = ? And ");
sb.append("ItemKindNo = ?");


    dbManager.prepareStatement(sb.toString());
    dbManager.setString(1, aPolicyNo);
    dbManager.setLong(2, aItemKindNo);

    // The result set is read and then closed at the end of this method; closing the statement is
    // left to the DBManager.
    ResultSet rs = dbManager.executePreparedQuery();

    // It stays null unless a row is found, and that null is what callers receive for a missing
    // key.
    PrpCPitemKindDto prpCPitemKindDto = null;

    // Only one next() call is made, so at most the first row is read and any further rows are
    // ignored.
    if (rs.next()) {
      prpCPitemKindDto = new PrpCPitemKindDto();
      // The read positions mirror the SELECT order: 1 is PolicyNo, 3 is ItemKindNo, and 39 is
      // Flag.
      prpCPitemKindDto.setPolicyNo(dbManager.getString(rs,1));
      prpCPitemKindDto.setRiskCode(dbManager.getString(rs,2));
      prpCPitemKindDto.setItemKindNo(dbManager.getLong(rs,3));
      prpCPitemKindDto.setFamilyNo(dbManager.getLong(rs,4));
      prpCPitemKindDto.setFamilyName(dbManager.getString(rs,5));
      prpCPitemKindDto.setRationType(dbManager.getString(rs,6));
      prpCPitemKindDto.setKindCode(dbManager.getString(rs,7));
      prpCPitemKindDto.setKindName(dbManager.getString(rs,8));
      prpCPitemKindDto.setItemNo(dbManager.getLong(rs,9));
      prpCPitemKindDto.setItemCode(dbManager.getString(rs,10));
      prpCPitemKindDto.setItemDetailName(dbManager.getString(rs,11));
      prpCPitemKindDto.setModeCode(dbManager.getString(rs,12));
      prpCPitemKindDto.setModeName(dbManager.getString(rs,13));
      // The second number in each getDateTime call is the column position (14, 16 and 19 for the
      // three dates); the first argument is the same 13 in all three calls.
      prpCPitemKindDto.setStartDate(dbManager.getDateTime(rs,13,14));
      prpCPitemKindDto.setStartHour(dbManager.getLong(rs,15));
      prpCPitemKindDto.setEndDate(dbManager.getDateTime(rs,13,16));
      prpCPitemKindDto.setEndHour(dbManager.getLong(rs,17));
      prpCPitemKindDto.setModel(dbManager.getString(rs,18));
      prpCPitemKindDto.setBuyDate(dbManager.getDateTime(rs,13,19));
      prpCPitemKindDto.setAddressNo(dbManager.getLong(rs,20));
      prpCPitemKindDto.setCalculateFlag(dbManager.getString(rs,21));
      prpCPitemKindDto.setCurrency(dbManager.getString(rs,22));
      prpCPitemKindDto.setUnitAmount(dbManager.getDouble(rs,23));
      prpCPitemKindDto.setQuantity(dbManager.getDouble(rs,24));
      prpCPitemKindDto.setUnit(dbManager.getString(rs,25));
      prpCPitemKindDto.setValue(dbManager.getDouble(rs,26));
      prpCPitemKindDto.setAmount(dbManager.getDouble(rs,27));
      prpCPitemKindDto.setRatePeriod(dbManager.getLong(rs,28));
      prpCPitemKindDto.setRate(dbManager.getDouble(rs,29));
      prpCPitemKindDto.setShortRateFlag(dbManager.getString(rs,30));
      prpCPitemKindDto.setShortRate(dbManager.getDouble(rs,31));
      prpCPitemKindDto.setBasePremium(dbManager.getDouble(rs,32));
      prpCPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs,33));
      prpCPitemKindDto.setDiscount(dbManager.getDouble(rs,34));
      prpCPitemKindDto.setAdjustRate(dbManager.getDouble(rs,35));
      prpCPitemKindDto.setPremium(dbManager.getDouble(rs,36));
      prpCPitemKindDto.setDeductibleRate(dbManager.getDouble(rs,37));
      prpCPitemKindDto.setDeductible(dbManager.getDouble(rs,38));
      prpCPitemKindDto.setFlag(dbManager.getString(rs,39));
    }
    else {
      // A missing row is logged at info level and is not treated as an error, so the caller has to
      // check for null.
      logger.info("DBPrpCPitemKindBase.findByPrimaryKey() failure!");
    }
    // The result set is closed only on this path; if a getter above throws, it is not reached.
    rs.close();

    return prpCPitemKindDto;

  }

  /**
   * 根据条件查找数据，得到一个集合，里面是满足条件的行的信息的对象
   * @param conditions String
   * @exception Exception
   * @return DatabaseDto对象的集合
   */
  public Collection findByConditions(String conditions, int offset,
                                     int rowsOfOnce) throws Exception {

    // Runs a SELECT with the caller's condition text and returns the rows as DTOs in result order.
    // offset is a 1-based page number and rowsOfOnce is the page size; an offset of 0 or less
    // returns every row.
    StringBuffer sb = new StringBuffer(200);

    sb.append("SELECT ");
    sb.append("PolicyNo,");
sb.append("RiskCode,");
sb.append("ItemKindNo,");
sb.append("FamilyNo,");
sb.append("FamilyName,");
sb.append("RationType,");
sb.append("KindCode,");
sb.append("KindName,");
sb.append("ItemNo,");
sb.append("ItemCode,");
sb.append("ItemDetailName,");
sb.append("ModeCode,");
sb.append("ModeName,");
sb.append("StartDate,");
sb.append("StartHour,");
sb.append("EndDate,");
sb.append("EndHour,");
sb.append("Model,");
sb.append("BuyDate,");
sb.append("AddressNo,");
sb.append("CalculateFlag,");
sb.append("Currency,");
sb.append("UnitAmount,");
sb.append("Quantity,");
sb.append("Unit,");
sb.append("Value,");
sb.append("Amount,");
sb.append("RatePeriod,");
sb.append("Rate,");
sb.append("ShortRateFlag,");
sb.append("ShortRate,");
sb.append("BasePremium,");
sb.append("BenchMarkPremium,");
sb.append("Discount,");
sb.append("AdjustRate,");
sb.append("Premium,");
sb.append("DeductibleRate,");
sb.append("Deductible,");
sb.append("Flag ");
    // The condition is appended exactly as given, so it must be a complete SQL predicate, for
    // example PolicyNo='P1' ORDER BY ItemKindNo. The WHERE keyword is already supplied here.
    sb.append("FROM PrpCPitemKind WHERE ");
    sb.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }
    // This uses a plain query rather than a prepared one because the condition text is not
    // parameterised.
    ResultSet rs = dbManager.executeQuery(sb.toString());
    // Counts the rows read during this call, starting after any skipped rows, so the page-size
    // check only counts rows on the requested page.
    int fetched = 0;
    // Page 1 starts at the first row and needs no skip; pages 0 and below mean no paging at all.
    if (offset > 1) {
      // For offset 3 with rowsOfOnce 10, this passes 10 * (3 - 1) = 20 to locate, so the loop
      // below starts after the first 20 rows.
      dbManager.locate(rs, rowsOfOnce * (offset - 1));

    }

    // rowsOfOnce is only the starting capacity of the list. In the unpaged call it is 0, which
    // still works because ArrayList grows; a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection coll = new ArrayList(rowsOfOnce);

    PrpCPitemKindDto prpCPitemKindDto = null;
    // Each pass maps one row into a new DTO, using the same column positions as findByPrimaryKey.
    while (rs.next()) {
      fetched++;
      // With offset 3 and rowsOfOnce 10, the 11th row read sets fetched to 11 and ends the loop,
      // so 10 DTOs are returned. When offset is 0 this check never applies and the loop runs to
      // the end of the result set.
      if ((offset > 0) && (fetched > rowsOfOnce)) {
        break;
      }
      prpCPitemKindDto = new PrpCPitemKindDto();

      prpCPitemKindDto.setPolicyNo(dbManager.getString(rs,1));
      prpCPitemKindDto.setRiskCode(dbManager.getString(rs,2));
      prpCPitemKindDto.setItemKindNo(dbManager.getLong(rs,3));
      prpCPitemKindDto.setFamilyNo(dbManager.getLong(rs,4));
      prpCPitemKindDto.setFamilyName(dbManager.getString(rs,5));
      prpCPitemKindDto.setRationType(dbManager.getString(rs,6));
      prpCPitemKindDto.setKindCode(dbManager.getString(rs,7));
      prpCPitemKindDto.setKindName(dbManager.getString(rs,8));
      prpCPitemKindDto.setItemNo(dbManager.getLong(rs,9));
      prpCPitemKindDto.setItemCode(dbManager.getString(rs,10));
      prpCPitemKindDto.setItemDetailName(dbManager.getString(rs,11));
      prpCPitemKindDto.setModeCode(dbManager.getString(rs,12));
      prpCPitemKindDto.setModeName(dbManager.getString(rs,13));
      prpCPitemKindDto.setStartDate(dbManager.getDateTime(rs,13,14));
      prpCPitemKindDto.setStartHour(dbManager.getLong(rs,15));
      prpCPitemKindDto.setEndDate(dbManager.getDateTime(rs,13,16));
      prpCPitemKindDto.setEndHour(dbManager.getLong(rs,17));
      prpCPitemKindDto.setModel(dbManager.getString(rs,18));
      prpCPitemKindDto.setBuyDate(dbManager.getDateTime(rs,13,19));
      prpCPitemKindDto.setAddressNo(dbManager.getLong(rs,20));
      prpCPitemKindDto.setCalculateFlag(dbManager.getString(rs,21));
      prpCPitemKindDto.setCurrency(dbManager.getString(rs,22));
      prpCPitemKindDto.setUnitAmount(dbManager.getDouble(rs,23));
      prpCPitemKindDto.setQuantity(dbManager.getDouble(rs,24));
      prpCPitemKindDto.setUnit(dbManager.getString(rs,25));
      prpCPitemKindDto.setValue(dbManager.getDouble(rs,26));
      prpCPitemKindDto.setAmount(dbManager.getDouble(rs,27));
      prpCPitemKindDto.setRatePeriod(dbManager.getLong(rs,28));
      prpCPitemKindDto.setRate(dbManager.getDouble(rs,29));
      prpCPitemKindDto.setShortRateFlag(dbManager.getString(rs,30));
      prpCPitemKindDto.setShortRate(dbManager.getDouble(rs,31));
      prpCPitemKindDto.setBasePremium(dbManager.getDouble(rs,32));
      prpCPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs,33));
      prpCPitemKindDto.setDiscount(dbManager.getDouble(rs,34));
      prpCPitemKindDto.setAdjustRate(dbManager.getDouble(rs,35));
      prpCPitemKindDto.setPremium(dbManager.getDouble(rs,36));
      prpCPitemKindDto.setDeductibleRate(dbManager.getDouble(rs,37));
      prpCPitemKindDto.setDeductible(dbManager.getDouble(rs,38));
      prpCPitemKindDto.setFlag(dbManager.getString(rs,39));
      // A new DTO is created for each row, so the list never holds the same object twice.
      coll.add(prpCPitemKindDto);
    }
    // The result set is closed on the normal path only, which includes an early break for the page
    // limit.
    rs.close();
    return coll;
  }

  /**
   * Passing offset 0 and rowsOfOnce 0 turns off both the skip and the page limit, so every
   * matching row is returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }

  /**
   * 根据条件删除数据
   * @param conditions String
   * @exception Exception
   * @return 删除的行数
   */
  public int deleteByConditions(String conditions) throws Exception {

    // Deletes every row that matches the caller's condition text and returns the affected-row
    // count reported by executeUpdate.
    StringBuffer sb = new StringBuffer(100);

    sb.append("DELETE FROM PrpCPitemKind WHERE ");
    sb.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }
    // The count comes straight from the manager; 0 means the condition matched no rows.
    return dbManager.executeUpdate(sb.toString());
  }

  /**
   * 根据条件获取数据的行数
   * @param conditions String
   * @exception Exception
   * @return 数据行数
   */
  public int getCount(String conditions) throws Exception {
    // The initial -1 is always overwritten below, because the count query's result is read
    // unconditionally.
    int count = -1;
    StringBuffer sb = new StringBuffer(100);

    // count(*) returns exactly one row, even when no rows match, in which case the value is 0.
    sb.append("SELECT count(*) FROM PrpCPitemKind WHERE ");
    sb.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }
    ResultSet rs = dbManager.executeQuery(sb.toString());

    // The one result row is moved to without checking the return value, since a count query always
    // returns a row.
    rs.next();
    // The count is read from column 1 as an int.
    count = dbManager.getInt(rs,1);
    // The result set is closed before returning; if reading the count throws, this close is
    // skipped.
    rs.close();
    return count;
  }
}
