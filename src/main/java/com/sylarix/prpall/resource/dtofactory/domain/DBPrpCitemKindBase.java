/*
 * Maps rows of the PrpCitemKind table to PrpCitemKindDto objects and back, running all SQL through
 * a DBManager passed in by the caller. The insert, batch insert, update, delete and key lookup
 * build fixed SQL with ? placeholders, bind values by position, then execute. The condition-based
 * methods instead append a caller-written SQL fragment after Where and run it as is. Reads and
 * writes share one 39-column order, so column lists, placeholder counts and every set or get index
 * must stay aligned across methods. Rows are identified by PolicyNo together with ItemKindNo, and
 * no method here begins, commits or rolls back a transaction.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**  <br>Database operation class : Table-PrpCitemKind base operations.
 */
public class DBPrpCitemKindBase {
  /**
   * Every statement in this class runs through this one manager, which the caller creates and
   * owns. prepareStatement returns nothing and the setters take only an index, so the manager must
   * hold the current prepared statement between calls. Each method therefore prepares, binds and
   * executes in that order, and calls on one instance should not interleave.
   */
  protected DBManager dbManager = null;

  /**
   * Static, so one logger is shared by all instances. Each public method logs its SQL at debug
   * level and a success line at info level.
   */
  private static Logger logger = Logger.getLogger(DBPrpCitemKindBase.class);

  /**
   * Stores the manager without checking it. A null manager is only noticed when the first method
   * tries to use it.
   */
  public DBPrpCitemKindBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**  <br>Insert data into PrpCitemKind.
    *  @param prpCitemKindDto to be inserted
    */
  public void insert(PrpCitemKindDto prpCitemKindDto) throws Exception {

    // Column order here fixes the parameter index of each value below: PolicyNo is 1, ItemKindNo
    // is 3 and Flag is 39. Adding or moving a column means changing this list, the placeholder
    // count and every later setter index together.
    String mainStatement = " Insert Into PrpCitemKind (" +
        " PolicyNo," +
        " RiskCode," +
        " ItemKindNo," +
        " FamilyNo," +
        " FamilyName," +
        " RationType," +
        " KindCode," +
        " KindName," +
        " ItemNo," +
        " ItemCode," +
        " ItemDetailName," +
        " ModeCode," +
        " ModeName," +
        " StartDate," +
        " StartHour," +
        " EndDate," +
        " EndHour," +
        " Model," +
        " BuyDate," +
        " AddressNo," +
        " CalculateFlag," +
        " Currency," +
        " UnitAmount," +
        " Quantity," +
        " Unit," +
        " Value," +
        " Amount," +
        " RatePeriod," +
        " Rate," +
        " ShortRateFlag," +
        " ShortRate," +
        " BasePremium," +
        " BenchMarkPremium," +
        " Discount," +
        " AdjustRate," +
        " Premium," +
        " DeductibleRate," +
        " Deductible," +
        " Flag)";

    // Holds exactly 39 placeholders, one for each column listed above. A count that does not match
    // the column list makes the database reject the statement.
    String statement = mainStatement +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    //  Display log.
    if (logger.isDebugEnabled()) {
      // Built only when debug logging is on, so the 39 getter calls and the string concatenation
      // cost nothing otherwise. Every value, including numbers and dates, is wrapped in single
      // quotes here. This text is only logged and is never executed, so its quoting has no effect
      // on what is stored.
      String debugStatement = mainStatement +
        " values(" +
        //  PolicyNo:保单号码 --String
        "'" + prpCitemKindDto.getPolicyNo() + "'," +
        //  RiskCode:险种代码 --String
        "'" + prpCitemKindDto.getRiskCode() + "'," +
        //  ItemKindNo:标的险数 --Integer
        "'" + prpCitemKindDto.getItemKindNo() + "'," +
        //  FamilyNo:家庭编号 --Double
        "'" + prpCitemKindDto.getFamilyNo() + "'," +
        //  FamilyName:家庭单名称 --String
        "'" + prpCitemKindDto.getFamilyName() + "'," +
        //  RationType:费率类型 --String
        "'" + prpCitemKindDto.getRationType() + "'," +
        //  KindCode:代码 --String
        "'" + prpCitemKindDto.getKindCode() + "'," +
        //  KindName:条款名 --String
        "'" + prpCitemKindDto.getKindName() + "'," +
        //  ItemNo:明细号 --Double
        "'" + prpCitemKindDto.getItemNo() + "'," +
        //  ItemCode:标的代码 --String
        "'" + prpCitemKindDto.getItemCode() + "'," +
        //  ItemDetailName:标的明细名称 --String
        "'" + prpCitemKindDto.getItemDetailName() + "'," +
        //  ModeCode:车辆种类
        "'" + prpCitemKindDto.getModeCode() + "'," +
        //  ModeName:车辆种类名称 --String
        "'" + prpCitemKindDto.getModeName() + "'," +
        //  StartDate:保险起期 --DateTime
        "'" + prpCitemKindDto.getStartDate() + "'," +
        //  StartHour:起期时间 --Double
        "'" + prpCitemKindDto.getStartHour() + "'," +
        //  EndDate:保险止期 --DateTime
        "'" + prpCitemKindDto.getEndDate() + "'," +
        //  EndHour:止期时间 --Double
        "'" + prpCitemKindDto.getEndHour() + "'," +
        //  Model:厂牌型号 --String
        "'" + prpCitemKindDto.getModel() + "'," +
        //  BuyDate:购买年份
        "'" + prpCitemKindDto.getBuyDate() + "'," +
        //  AddressNo:投保分项
        "'" + prpCitemKindDto.getAddressNo() + "'," +
        //  CalculateFlag:必选标志
        "'" + prpCitemKindDto.getCalculateFlag() + "'," +
        //  Currency:币别 --String
        "'" + prpCitemKindDto.getCurrency() + "'," +
        //  UnitAmount:基本单位保险金额 --Double
        "'" + prpCitemKindDto.getUnitAmount() + "'," +
        //  Quantity:数量 --Double
        "'" + prpCitemKindDto.getQuantity() + "'," +
        //  Unit:单位 --String
        "'" + prpCitemKindDto.getUnit() + "'," +
        //  Value:约定价值 --Double
        "'" + prpCitemKindDto.getValue() + "'," +
        //  Amount:保险金额 --Double
        "'" + prpCitemKindDto.getAmount() + "'," +
        //  RatePeriod:费率期限 --Integer
        "'" + prpCitemKindDto.getRatePeriod() + "'," +
        //  Rate:费率 --Double
        "'" + prpCitemKindDto.getRate() + "'," +
        //  ShortRateFlag:短期费率标志 --String
        "'" + prpCitemKindDto.getShortRateFlag() + "'," +
        //  ShortRate:短期费率 --Double
        "'" + prpCitemKindDto.getShortRate() + "'," +
        //  BasePremium:基准保费 --Double
        "'" + prpCitemKindDto.getBasePremium() + "'," +
        //  BenchMarkPremium:实际基准保费 --Double
        "'" + prpCitemKindDto.getBenchMarkPremium() + "'," +
        //  Discount:折扣系数 --Double
        "'" + prpCitemKindDto.getDiscount() + "'," +
        //  AdjustRate:调整系数 --Double
        "'" + prpCitemKindDto.getAdjustRate() + "'," +
        //  Premium:保费 --Double
        "'" + prpCitemKindDto.getPremium() + "'," +
        //  DeductibleRate:免赔率 --Double
        "'" + prpCitemKindDto.getDeductibleRate() + "'," +
        //  Deductible:免赔额 --Double
        "'" + prpCitemKindDto.getDeductible() + "'," +
        //  Flag:保单标志 --String
        "'" + prpCitemKindDto.getFlag() + "'" +
        ")";

      // Logs the readable form of the insert; the statement actually executed is the placeholder
      // version above.
      logger.debug(debugStatement);
    }


    // Prepares the statement so the setters below can fill parameters 1 to 39, in the same order
    // as the column list.
    dbManager.prepareStatement(statement);
    //  PolicyNo:保单号码 --String
    dbManager.setString(1,prpCitemKindDto.getPolicyNo());
    //  RiskCode:险种代码 --String
    dbManager.setString(2,prpCitemKindDto.getRiskCode());
    //  ItemKindNo:标的险数 --Integer
    dbManager.setDouble(3,prpCitemKindDto.getItemKindNo());
    //  FamilyNo:家庭编号 --Double
    dbManager.setDouble(4,prpCitemKindDto.getFamilyNo());
    //  FamilyName:家庭单名称 --String
    dbManager.setString(5,prpCitemKindDto.getFamilyName());
    //  RationType:费率类型 --String
    dbManager.setString(6,prpCitemKindDto.getRationType());
    //  KindCode:代码 --String
    dbManager.setString(7,prpCitemKindDto.getKindCode());
    //  KindName:条款名 --String
    dbManager.setString(8,prpCitemKindDto.getKindName());
    //  ItemNo:明细号 --Double
    dbManager.setDouble(9,prpCitemKindDto.getItemNo());
    //  ItemCode:标的代码 --String
    dbManager.setString(10,prpCitemKindDto.getItemCode());
    //  ItemDetailName:标的明细名称 --String
    dbManager.setString(11,prpCitemKindDto.getItemDetailName());
    //  ModeCode:车辆种类 --STRING
    dbManager.setString(12,prpCitemKindDto.getModeCode());
    //  ModeName:车辆种类名称 --String
    dbManager.setString(13,prpCitemKindDto.getModeName());
    //  StartDate:保险起期 --DateTime
    dbManager.setDateTime(14,prpCitemKindDto.getStartDate());
    //  StartHour:起期时间 --Double
    dbManager.setDouble(15,prpCitemKindDto.getStartHour());
    //  EndDate:保险止期 --DateTime
    dbManager.setDateTime(16,prpCitemKindDto.getEndDate());
    //  EndHour:止期时间 --Double
    dbManager.setDouble(17,prpCitemKindDto.getEndHour());
    //  Model:厂牌型号 --String
    dbManager.setString(18,prpCitemKindDto.getModel());
    //	BuyDate:购入年份
    dbManager.setDateTime(19,prpCitemKindDto.getBuyDate());
    //	AddressNo:投保分项
    dbManager.setDouble(20,prpCitemKindDto.getAddressNo());
    //	CalculateFlag:状态标志
    dbManager.setString(21,prpCitemKindDto.getCalculateFlag());
    //  Currency:币别 --String
    dbManager.setString(22,prpCitemKindDto.getCurrency());
    //  UnitAmount:基本单位保险金额 --Double
    dbManager.setDouble(23,prpCitemKindDto.getUnitAmount());
    //  Quantity:数量 --Double
    dbManager.setDouble(24,prpCitemKindDto.getQuantity());
    //  Unit:单位 --String
    dbManager.setString(25,prpCitemKindDto.getUnit());
    //  Value:约定价值 --Double
    dbManager.setDouble(26,prpCitemKindDto.getValue());
    //  Amount:保险金额 --Double
    dbManager.setDouble(27,prpCitemKindDto.getAmount());
    //  RatePeriod:费率期限 --Integer
    dbManager.setDouble(28,prpCitemKindDto.getRatePeriod());
    //  Rate:费率 --Double
    dbManager.setDouble(29,prpCitemKindDto.getRate());
    //  ShortRateFlag:短期费率标志 --String
    dbManager.setString(30,prpCitemKindDto.getShortRateFlag());
    //  ShortRate:短期费率 --Double
    dbManager.setDouble(31,prpCitemKindDto.getShortRate());
    //  BasePremium:基准保费 --Double
    dbManager.setDouble(32,prpCitemKindDto.getBasePremium());
    //  BenchMarkPremium:实际基准保费 --Double
    dbManager.setDouble(33,prpCitemKindDto.getBenchMarkPremium());
    //  Discount:折扣系数 --Double
    dbManager.setDouble(34,prpCitemKindDto.getDiscount());
    //  AdjustRate:调整系数 --Double
    dbManager.setDouble(35,prpCitemKindDto.getAdjustRate());
    //  Premium:保费 --Double
    dbManager.setDouble(36,prpCitemKindDto.getPremium());
    //  DeductibleRate:免赔率 --Double
    dbManager.setDouble(37,prpCitemKindDto.getDeductibleRate());
    //  Deductible:免赔额 --Double
    dbManager.setDouble(38,prpCitemKindDto.getDeductible());
    //  Flag:保单标志 --String
    dbManager.setString(39,prpCitemKindDto.getFlag());

    // Runs the single insert. Any database error, such as a duplicate PolicyNo and ItemKindNo pair
    // if the table enforces that key, escapes as an exception, and the success line below is then
    // skipped.
    dbManager.executePreparedUpdate();

    // Reached only after the update call returns without throwing.
    logger.info("DBPrpCitemKindBase.insert() success!");
  }

  /**  <br>Insert collection of PrpCitemKind objects.
    *  @param collection to be inserted
    */
  public void insertAll(Collection collection) throws Exception {

    // Same column list and order as insert, so the setter indexes in the loop match those in
    // insert one for one.
    String mainStatement = " Insert Into PrpCitemKind (" +
        " PolicyNo," +
        " RiskCode," +
        " ItemKindNo," +
        " FamilyNo," +
        " FamilyName," +
        " RationType," +
        " KindCode," +
        " KindName," +
        " ItemNo," +
        " ItemCode," +
        " ItemDetailName," +
        " ModeCode," +
        " ModeName," +
        " StartDate," +
        " StartHour," +
        " EndDate," +
        " EndHour," +
        " Model," +
        " BuyDate," +
        " AddressNo," +
        " CalculateFlag," +
        " Currency," +
        " UnitAmount," +
        " Quantity," +
        " Unit," +
        " Value," +
        " Amount," +
        " RatePeriod," +
        " Rate," +
        " ShortRateFlag," +
        " ShortRate," +
        " BasePremium," +
        " BenchMarkPremium," +
        " Discount," +
        " AdjustRate," +
        " Premium," +
        " DeductibleRate," +
        " Deductible," +
        " Flag)";

    // Prepared once and reused for every element, so only the bound values differ between rows.
    String statement = mainStatement +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    //  Display log.
    logger.debug(statement);


    // Preparing before the loop is required: addBatch below queues the parameters of the statement
    // that is currently prepared.
    dbManager.prepareStatement(statement);
    // A null collection fails here with a NullPointerException before any row is queued.
    for (Iterator i = collection.iterator(); i.hasNext(); ) {
      // Every element must be a PrpCitemKindDto. Any other type throws ClassCastException, and
      // rows queued before it are not sent, because the batch runs only after the loop ends.
      PrpCitemKindDto prpCitemKindDto = (PrpCitemKindDto)i.next();

      //  PolicyNo:保单号码 --String
      dbManager.setString(1,prpCitemKindDto.getPolicyNo());
      //  RiskCode:险种代码 --String
      dbManager.setString(2,prpCitemKindDto.getRiskCode());
      //  ItemKindNo:标的险数 --Integer
      dbManager.setDouble(3,prpCitemKindDto.getItemKindNo());
      //  FamilyNo:家庭编号 --Double
      dbManager.setDouble(4,prpCitemKindDto.getFamilyNo());
      //  FamilyName:家庭单名称 --String
      dbManager.setString(5,prpCitemKindDto.getFamilyName());
      //  RationType:费率类型 --String
      dbManager.setString(6,prpCitemKindDto.getRationType());
      //  KindCode:代码 --String
      dbManager.setString(7,prpCitemKindDto.getKindCode());
      //  KindName:条款名 --String
      dbManager.setString(8,prpCitemKindDto.getKindName());
      //  ItemNo:明细号 --Double
      dbManager.setDouble(9,prpCitemKindDto.getItemNo());
      //  ItemCode:标的代码 --String
      dbManager.setString(10,prpCitemKindDto.getItemCode());
      //  ItemDetailName:标的明细名称 --String
      dbManager.setString(11,prpCitemKindDto.getItemDetailName());
      //  ModeCode:车辆种类 --String
      dbManager.setString(12,prpCitemKindDto.getModeCode());
      //  ModeName:车辆种类名称 --String
      dbManager.setString(13,prpCitemKindDto.getModeName());
      //  StartDate:保险起期 --DateTime
      dbManager.setDateTime(14,prpCitemKindDto.getStartDate());
      //  StartHour:起期时间 --Double
      dbManager.setDouble(15,prpCitemKindDto.getStartHour());
      //  EndDate:保险止期 --DateTime
      dbManager.setDateTime(16,prpCitemKindDto.getEndDate());
      //  EndHour:止期时间 --Double
      dbManager.setDouble(17,prpCitemKindDto.getEndHour());
      //  Model:厂牌型号 --String
      dbManager.setString(18,prpCitemKindDto.getModel());
      //	BuyDate:购入年份
      dbManager.setDateTime(19,prpCitemKindDto.getBuyDate());
      //   AddressNo:投保分项
      dbManager.setDouble(20,prpCitemKindDto.getAddressNo());
      //   CalculateFlag:状态标志
      dbManager.setString(21,prpCitemKindDto.getCalculateFlag());
      //  Currency:币别 --String
      dbManager.setString(22,prpCitemKindDto.getCurrency());
      //  UnitAmount:基本单位保险金额 --Double
      dbManager.setDouble(23,prpCitemKindDto.getUnitAmount());
      //  Quantity:数量 --Double
      dbManager.setDouble(24,prpCitemKindDto.getQuantity());
      //  Unit:单位 --String
      dbManager.setString(25,prpCitemKindDto.getUnit());
      //  Value:约定价值 --Double
      dbManager.setDouble(26,prpCitemKindDto.getValue());
      //  Amount:保险金额 --Double
      dbManager.setDouble(27,prpCitemKindDto.getAmount());
      //  RatePeriod:费率期限 --Integer
      dbManager.setDouble(28,prpCitemKindDto.getRatePeriod());
      //  Rate:费率 --Double
      dbManager.setDouble(29,prpCitemKindDto.getRate());
      //  ShortRateFlag:短期费率标志 --String
      dbManager.setString(30,prpCitemKindDto.getShortRateFlag());
      //  ShortRate:短期费率 --Double
      dbManager.setDouble(31,prpCitemKindDto.getShortRate());
      //  BasePremium:基准保费 --Double
      dbManager.setDouble(32,prpCitemKindDto.getBasePremium());
      //  BenchMarkPremium:实际基准保费 --Double
      dbManager.setDouble(33,prpCitemKindDto.getBenchMarkPremium());
      //  Discount:折扣系数 --Double
      dbManager.setDouble(34,prpCitemKindDto.getDiscount());
      //  AdjustRate:调整系数 --Double
      dbManager.setDouble(35,prpCitemKindDto.getAdjustRate());
      //  Premium:保费 --Double
      dbManager.setDouble(36,prpCitemKindDto.getPremium());
      //  DeductibleRate:免赔率 --Double
      dbManager.setDouble(37,prpCitemKindDto.getDeductibleRate());
      //  Deductible:免赔额 --Double
      dbManager.setDouble(38,prpCitemKindDto.getDeductible());
      //  Flag:保单标志 --String
      dbManager.setString(39,prpCitemKindDto.getFlag());

      // Queues this row's 39 bound values. The setters for the next element then overwrite the
      // same parameters before the next row is queued.
      dbManager.addBatch();
    }
    // Sends every queued row in one batch. An empty collection reaches this call with nothing
    // queued, and the result then depends on DBManager.
    dbManager.executePreparedUpdateBatch();

    logger.info("DBPrpCitemKindBase.insertAll() success!");
  }

  /**  <br>Delete Records
    *  @param PolicyNo:保单号码 --String
    *  @param ItemKindNo:标的险数 --Integer
    */
  public void delete(String policyNo, double itemKindNo) throws Exception {

    // Removes every row whose PolicyNo and ItemKindNo both match. The two values together act as
    // the key, so normally at most one row goes.
    String statement = " Delete From PrpCitemKind Where " +
        " PolicyNo = ? And " +
        " ItemKindNo = ?";

    //  Display log.
    if (logger.isDebugEnabled()) {
      // Logging text only. Here itemKindNo is a double, so concatenation writes it with a decimal
      // part, for example 2.0.
      String debugStatement = "Delete From PrpCitemKind Where " +
        " PolicyNo = '" + policyNo + "'" + " And " +
        " ItemKindNo = '" + itemKindNo + "'";

      logger.debug(debugStatement);
    }


    // Binds policyNo to index 1 and itemKindNo to index 2, in the order of the Where clause.
    dbManager.prepareStatement(statement);
    //  PolicyNo:保单号码 --String
    dbManager.setString(1,policyNo);
    //  ItemKindNo:标的险数 --Integer
    dbManager.setDouble(2,itemKindNo);

    // The number of deleted rows is not returned. A key that matches nothing finishes without
    // error and still logs success.
    dbManager.executePreparedUpdate();

    logger.info("DBPrpCitemKindBase.delete() success!");
  }

  /**  <br>Update prpCitemKindDto.
    *  @param prpCitemKindDto
    */
  public void update(PrpCitemKindDto prpCitemKindDto) throws Exception {

    // The SET list leaves out PolicyNo and ItemKindNo because those two locate the row in the
    // Where clause, so this method can never change a row's key. It writes all 37 other columns
    // from the DTO, so any field left unset in the DTO overwrites the stored value.
    String statement = " Update PrpCitemKind Set" +
        " RiskCode = ?," +
        " FamilyNo = ?," +
        " FamilyName = ?," +
        " RationType = ?," +
        " KindCode = ?," +
        " KindName = ?," +
        " ItemNo = ?," +
        " ItemCode = ?," +
        " ItemDetailName = ?," +
        " ModeCode = ?," +
        " ModeName = ?," +
        " StartDate = ?," +
        " StartHour = ?," +
        " EndDate = ?," +
        " EndHour = ?," +
        " Model = ?," +
        " BuyDate = ?," +
        " AddressNo = ?," +
        " CalculateFlag = ?," +
        " Currency = ?," +
        " UnitAmount = ?," +
        " Quantity = ?," +
        " Unit = ?," +
        " Value = ?," +
        " Amount = ?," +
        " RatePeriod = ?," +
        " Rate = ?," +
        " ShortRateFlag = ?," +
        " ShortRate = ?," +
        " BasePremium = ?," +
        " BenchMarkPremium = ?," +
        " Discount = ?," +
        " AdjustRate = ?," +
        " Premium = ?," +
        " DeductibleRate = ?," +
        " Deductible = ?," +
        " Flag = ?" +
        " Where " +
        " PolicyNo = ? And " +
        " ItemKindNo = ?";
    //  Display log.
    if (logger.isDebugEnabled()) {
      // Logging only. Unlike the executed statement, this text also shows PolicyNo and ItemKindNo
      // in its SET part, and it quotes every value. It is built only when debug is on.
      String debugStatement = "Update PrpCitemKind Set " +
        //  PolicyNo:保单号码 --String
        " PolicyNo = '" + prpCitemKindDto.getPolicyNo() + "'," +
        //  RiskCode:险种代码 --String
        " RiskCode = '" + prpCitemKindDto.getRiskCode() + "'," +
        //  ItemKindNo:标的险数 --Integer
        " ItemKindNo = '" + prpCitemKindDto.getItemKindNo() + "'," +
        //  FamilyNo:家庭编号 --Double
        " FamilyNo = '" + prpCitemKindDto.getFamilyNo() + "'," +
        //  FamilyName:家庭单名称 --String
        " FamilyName = '" + prpCitemKindDto.getFamilyName() + "'," +
        //  RationType:费率类型 --String
        " RationType = '" + prpCitemKindDto.getRationType() + "'," +
        //  KindCode:代码 --String
        " KindCode = '" + prpCitemKindDto.getKindCode() + "'," +
        //  KindName:条款名 --String
        " KindName = '" + prpCitemKindDto.getKindName() + "'," +
        //  ItemNo:明细号 --Double
        " ItemNo = '" + prpCitemKindDto.getItemNo() + "'," +
        //  ItemCode:标的代码 --String
        " ItemCode = '" + prpCitemKindDto.getItemCode() + "'," +
        //  ItemDetailName:标的明细名称 --String
        " ItemDetailName = '" + prpCitemKindDto.getItemDetailName() + "'," +
        //  ModeCode:车辆种类 --String
        " ModeCode = '" + prpCitemKindDto.getModeCode() + "'," +
        //  ModeName:车辆种类名称 --String
        " ModeName = '" + prpCitemKindDto.getModeName() + "'," +
        //  StartDate:保险起期 --DateTime
        " StartDate = '" + prpCitemKindDto.getStartDate() + "'," +
        //  StartHour:起期时间 --Double
        " StartHour = '" + prpCitemKindDto.getStartHour() + "'," +
        //  EndDate:保险止期 --DateTime
        " EndDate = '" + prpCitemKindDto.getEndDate() + "'," +
        //  EndHour:止期时间 --Double
        " EndHour = '" + prpCitemKindDto.getEndHour() + "'," +
        //  Model:厂牌型号 --String
        " Model = '" + prpCitemKindDto.getModel() + "'," +
        //	BuyDate:购入年份
        " BuyDate = '" + prpCitemKindDto.getBuyDate() + "'," +
        //	AddressNo:投保分项
        " AddressNo = '" + prpCitemKindDto.getAddressNo() + "'," +
        //  CalculateFlag
        " CalculateFlag = '" + prpCitemKindDto.getCalculateFlag() + "'," +
        //  Currency:币别 --String
        " Currency = '" + prpCitemKindDto.getCurrency() + "'," +
        //  UnitAmount:基本单位保险金额 --Double
        " UnitAmount = '" + prpCitemKindDto.getUnitAmount() + "'," +
        //  Quantity:数量 --Double
        " Quantity = '" + prpCitemKindDto.getQuantity() + "'," +
        //  Unit:单位 --String
        " Unit = '" + prpCitemKindDto.getUnit() + "'," +
        //  Value:约定价值 --Double
        " Value = '" + prpCitemKindDto.getValue() + "'," +
        //  Amount:保险金额 --Double
        " Amount = '" + prpCitemKindDto.getAmount() + "'," +
        //  RatePeriod:费率期限 --Integer
        " RatePeriod = '" + prpCitemKindDto.getRatePeriod() + "'," +
        //  Rate:费率 --Double
        " Rate = '" + prpCitemKindDto.getRate() + "'," +
        //  ShortRateFlag:短期费率标志 --String
        " ShortRateFlag = '" + prpCitemKindDto.getShortRateFlag() + "'," +
        //  ShortRate:短期费率 --Double
        " ShortRate = '" + prpCitemKindDto.getShortRate() + "'," +
        //  BasePremium:基准保费 --Double
        " BasePremium = '" + prpCitemKindDto.getBasePremium() + "'," +
        //  BenchMarkPremium:实际基准保费 --Double
        " BenchMarkPremium = '" + prpCitemKindDto.getBenchMarkPremium() + "'," +
        //  Discount:折扣系数 --Double
        " Discount = '" + prpCitemKindDto.getDiscount() + "'," +
        //  AdjustRate:调整系数 --Double
        " AdjustRate = '" + prpCitemKindDto.getAdjustRate() + "'," +
        //  Premium:保费 --Double
        " Premium = '" + prpCitemKindDto.getPremium() + "'," +
        //  DeductibleRate:免赔率 --Double
        " DeductibleRate = '" + prpCitemKindDto.getDeductibleRate() + "'," +
        //  Deductible:免赔额 --Double
        " Deductible = '" + prpCitemKindDto.getDeductible() + "'," +
        //  Flag:保单标志 --String
        " Flag = '" + prpCitemKindDto.getFlag() + "'" +
        " Where " +
        " PolicyNo = '" + prpCitemKindDto.getPolicyNo() + "'" + " And " +
        " ItemKindNo = '" + prpCitemKindDto.getItemKindNo() + "'";

      logger.debug(debugStatement);
    }


    // Setter indexes follow the SET list, so RiskCode is 1 and Flag is 37. The two key values come
    // last at 38 and 39, to match the placeholders in the Where clause.
    dbManager.prepareStatement(statement);
    //  RiskCode:险种代码 --String
    dbManager.setString(1,prpCitemKindDto.getRiskCode());
    //	FamilyNo:家庭编号
    dbManager.setDouble(2,prpCitemKindDto.getFamilyNo());
    //	FamilyName:家庭单名称 --String
    dbManager.setString(3,prpCitemKindDto.getFamilyName());
    //	RationType:费率类型 --String
    dbManager.setString(4,prpCitemKindDto.getRationType());
    //  KindCode:代码 --String
    dbManager.setString(5,prpCitemKindDto.getKindCode());
    //	KindName:条款名
    dbManager.setString(6,prpCitemKindDto.getKindName());
    //	ItemNo:明细号
    dbManager.setDouble(7,prpCitemKindDto.getItemNo());
    //  ItemCode:标的代码 --String
    dbManager.setString(8,prpCitemKindDto.getItemCode());
    //	ItemDetailName:标的明细名称 --String
    dbManager.setString(9,prpCitemKindDto.getItemDetailName());
    //  ModeCode:车辆种类 --String
    dbManager.setString(10,prpCitemKindDto.getModeCode());
    //  ModeName:车辆种类名称 --String
    dbManager.setString(11,prpCitemKindDto.getModeName());
    //  StartDate:保险起期 --DateTime
    dbManager.setDateTime(12,prpCitemKindDto.getStartDate());
    //  StartHour:起期时间 --Double
    dbManager.setDouble(13,prpCitemKindDto.getStartHour());
    //  EndDate:保险止期 --DateTime
    dbManager.setDateTime(14,prpCitemKindDto.getEndDate());
    //  EndHour:止期时间 --Double
    dbManager.setDouble(15,prpCitemKindDto.getEndHour());
    //  Model:厂牌型号 --String
    dbManager.setString(16,prpCitemKindDto.getModel());
    //	BuyDate:购入年份
    dbManager.setDateTime(17,prpCitemKindDto.getBuyDate());
    //	AddressNo:投保分项
    dbManager.setDouble(18,prpCitemKindDto.getAddressNo());
    //	CalculateFlag:状态标志
    dbManager.setString(19,prpCitemKindDto.getCalculateFlag());
    //  Currency:币别 --String
    dbManager.setString(20,prpCitemKindDto.getCurrency());
    //  UnitAmount:基本单位保险金额 --Double
    dbManager.setDouble(21,prpCitemKindDto.getUnitAmount());
    //  Quantity:数量 --Double
    dbManager.setDouble(22,prpCitemKindDto.getQuantity());
    //  Unit:单位 --String
    dbManager.setString(23,prpCitemKindDto.getUnit());
    //  Value:约定价值 --Double
    dbManager.setDouble(24,prpCitemKindDto.getValue());
    //  Amount:保险金额 --Double
    dbManager.setDouble(25,prpCitemKindDto.getAmount());
    //  RatePeriod:费率期限 --Integer
    dbManager.setDouble(26,prpCitemKindDto.getRatePeriod());
    //  Rate:费率 --Double
    dbManager.setDouble(27,prpCitemKindDto.getRate());
    //  ShortRateFlag:短期费率标志 --String
    dbManager.setString(28,prpCitemKindDto.getShortRateFlag());
    //  ShortRate:短期费率 --Double
    dbManager.setDouble(29,prpCitemKindDto.getShortRate());
    //  BasePremium:基准保费 --Double
    dbManager.setDouble(30,prpCitemKindDto.getBasePremium());
    //  BenchMarkPremium:实际基准保费 --Double
    dbManager.setDouble(31,prpCitemKindDto.getBenchMarkPremium());
    //  Discount:折扣系数 --Double
    dbManager.setDouble(32,prpCitemKindDto.getDiscount());
    //  AdjustRate:调整系数 --Double
    dbManager.setDouble(33,prpCitemKindDto.getAdjustRate());
    //  Premium:保费 --Double
    dbManager.setDouble(34,prpCitemKindDto.getPremium());
    //  DeductibleRate:免赔率 --Double
    dbManager.setDouble(35,prpCitemKindDto.getDeductibleRate());
    //  Deductible:免赔额 --Double
    dbManager.setDouble(36,prpCitemKindDto.getDeductible());
    //  Flag:保单标志 --String
    dbManager.setString(37,prpCitemKindDto.getFlag());
    //  PolicyNo:保单号码 --String
    dbManager.setString(38,prpCitemKindDto.getPolicyNo());
    //  ItemKindNo:标的险数 --Integer
    dbManager.setDouble(39,prpCitemKindDto.getItemKindNo());

    // If no row matches the key, nothing changes and no exception comes from this code, so the
    // success line is still logged.
    dbManager.executePreparedUpdate();
    logger.info("DBPrpCitemKindBase.update() success!");
  }

  /**  <br>Find Records
    *  @param PolicyNo:保单号码 --String
    *  @param ItemKindNo:标的险数 --Integer
    */
  public PrpCitemKindDto findByPrimaryKey(String policyNo, double itemKindNo) throws Exception {

    // Kept apart from the Where clause so the debug line below can reuse this same text with the
    // key values written inline.
    String mainStatement = " Select"+
        " PolicyNo," +
        " RiskCode," +
        " ItemKindNo," +
        " FamilyNo," +
        " FamilyName," +
        " RationType," +
        " KindCode," +
        " KindName," +
        " ItemNo," +
        " ItemCode," +
        " ItemDetailName," +
        " ModeCode," +
        " ModeName," +
        " StartDate," +
        " StartHour," +
        " EndDate," +
        " EndHour," +
        " Model," +
        " BuyDate," +
        " AddressNo," +
        " CalculateFlag," +
        " Currency," +
        " UnitAmount," +
        " Quantity," +
        " Unit," +
        " Value," +
        " Amount," +
        " RatePeriod," +
        " Rate," +
        " ShortRateFlag," +
        " ShortRate," +
        " BasePremium," +
        " BenchMarkPremium," +
        " Discount," +
        " AdjustRate," +
        " Premium," +
        " DeductibleRate," +
        " Deductible," +
        " Flag From PrpCitemKind";
    // Looks the row up by the same PolicyNo and ItemKindNo pair that update and delete use.
    String statement = mainStatement +
        " Where " +
        " PolicyNo = ? And " +
        " ItemKindNo = ?";

    // Stays null unless a row is found, and null is what callers get back for a missing key.
    PrpCitemKindDto prpCitemKindDto = null;

    //  Display log.
    if (logger.isDebugEnabled()) {
      // Logging only. The key values are written inline and quoted, while the executed query binds
      // them as parameters.
      String debugStatement = mainStatement +
          " Where " +
          " PolicyNo = '" + policyNo + "'" + " And " +
          " ItemKindNo = '" + itemKindNo + "'";

      logger.debug(debugStatement);
    }


    // Binds the key in Where-clause order: policyNo at 1, itemKindNo at 2.
    dbManager.prepareStatement(statement);
    //  PolicyNo:保单号码 --String
    dbManager.setString(1,policyNo);
    //  ItemKindNo:标的险数 --Integer
    dbManager.setDouble(2,itemKindNo);

    // The result columns come back in mainStatement order, which is what the fixed indexes 1 to 39
    // below rely on.
    ResultSet resultSet = dbManager.executePreparedQuery();
      
    // Only the first row is read. If more than one row shared the key, the rest would be ignored.
    if (resultSet.next()) {
      // The getters below read columns by position, not by name. Reordering the Select list would
      // silently put values into the wrong fields. ItemKindNo is read with getInt although it is
      // bound with setDouble on write.
      prpCitemKindDto = new PrpCitemKindDto();
      //  PolicyNo:保单号码 --String
      prpCitemKindDto.setPolicyNo(dbManager.getString(resultSet,1));
      //  RiskCode:险种代码 --String
      prpCitemKindDto.setRiskCode(dbManager.getString(resultSet,2));
      //  ItemKindNo:标的险数 --Integer
      prpCitemKindDto.setItemKindNo(dbManager.getInt(resultSet,3));
      //  FamilyNo:家庭编号 --Double
      prpCitemKindDto.setFamilyNo(dbManager.getDouble(resultSet,4));
      //  FamilyName:家庭单名称 --String
      prpCitemKindDto.setFamilyName(dbManager.getString(resultSet,5));
      //  RationType:费率类型 --String
      prpCitemKindDto.setRationType(dbManager.getString(resultSet,6));
      //  KindCode:代码 --String
      prpCitemKindDto.setKindCode(dbManager.getString(resultSet,7));
      //  KindName:条款名 --String
      prpCitemKindDto.setKindName(dbManager.getString(resultSet,8));
      //  ItemNo:明细号 --Double
      prpCitemKindDto.setItemNo(dbManager.getDouble(resultSet,9));
      //  ItemCode:标的代码 --String
      prpCitemKindDto.setItemCode(dbManager.getString(resultSet,10));
      //  ItemDetailName:标的明细名称 --String
      prpCitemKindDto.setItemDetailName(dbManager.getString(resultSet,11));
      //  ModeCode:车辆种类 --String
      prpCitemKindDto.setModeCode(dbManager.getString(resultSet,12));
      //  ModeName:车辆种类名称 --String
      prpCitemKindDto.setModeName(dbManager.getString(resultSet,13));
      //  StartDate:保险起期 --DateTime
      prpCitemKindDto.setStartDate(dbManager.getDateTime(resultSet,16,14));
      //  StartHour:起期时间 --Double
      prpCitemKindDto.setStartHour(dbManager.getDouble(resultSet,15));
      //  EndDate:保险止期 --DateTime
      prpCitemKindDto.setEndDate(dbManager.getDateTime(resultSet,16,16));
      //  EndHour:止期时间 --Double
      prpCitemKindDto.setEndHour(dbManager.getDouble(resultSet,17));
      //	Model:品牌型号
      prpCitemKindDto.setModel(dbManager.getString(resultSet,18));
      //	BuyDate:购入年份
      prpCitemKindDto.setBuyDate(dbManager.getDateTime(resultSet,16,19));
      //	AddressNo:投保分项
      prpCitemKindDto.setAddressNo(dbManager.getDouble(resultSet,20));
      //	CalculateFlag:状态标志
      prpCitemKindDto.setCalculateFlag(dbManager.getString(resultSet,21));
      //  Currency:币别 --String
      prpCitemKindDto.setCurrency(dbManager.getString(resultSet,22));
      //  UnitAmount:基本单位保险金额 --Double
      prpCitemKindDto.setUnitAmount(dbManager.getDouble(resultSet,23));
      //  Quantity:数量 --Double
      prpCitemKindDto.setQuantity(dbManager.getDouble(resultSet,24));
      //  Unit:单位 --String
      prpCitemKindDto.setUnit(dbManager.getString(resultSet,25));
      //  Value:约定价值 --Double
      prpCitemKindDto.setValue(dbManager.getDouble(resultSet,26));
      //  Amount:保险金额 --Double
      prpCitemKindDto.setAmount(dbManager.getDouble(resultSet,27));
      //  RatePeriod:费率期限 --Integer
      prpCitemKindDto.setRatePeriod(dbManager.getDouble(resultSet,28));
      //  Rate:费率 --Double
      prpCitemKindDto.setRate(dbManager.getDouble(resultSet,29));
      //  ShortRateFlag:短期费率标志 --String
      prpCitemKindDto.setShortRateFlag(dbManager.getString(resultSet,30));
      //  ShortRate:短期费率 --Double
      prpCitemKindDto.setShortRate(dbManager.getDouble(resultSet,31));
      //  BasePremium:基准保费 --Double
      prpCitemKindDto.setBasePremium(dbManager.getDouble(resultSet,32));
      //  BenchMarkPremium:实际基准保费 --Double
      prpCitemKindDto.setBenchMarkPremium(dbManager.getDouble(resultSet,33));
      //  Discount:折扣系数 --Double
      prpCitemKindDto.setDiscount(dbManager.getDouble(resultSet,34));
      //  AdjustRate:调整系数 --Double
      prpCitemKindDto.setAdjustRate(dbManager.getDouble(resultSet,35));
      //  Premium:保费 --Double
      prpCitemKindDto.setPremium(dbManager.getDouble(resultSet,36));
      //  DeductibleRate:免赔率 --Double
      prpCitemKindDto.setDeductibleRate(dbManager.getDouble(resultSet,37));
      //  Deductible:免赔额 --Double
      prpCitemKindDto.setDeductible(dbManager.getDouble(resultSet,38));
      //  Flag:保单标志 --String
      prpCitemKindDto.setFlag(dbManager.getString(resultSet,39));

      // Logged only when a row was found and all 39 fields were copied.
      logger.info("DBPrpCitemKindBase.findByPrimaryKey() success!");
    } else {
      // A missing key is not an error: it is logged at info level and the method returns null.
      logger.info("DBPrpCitemKindBase.findByPrimaryKey() failure!");
    }
      // Closed on both the found and not-found paths, before the DTO or null is returned.
      resultSet.close();
    // Returns a new DTO filled from the row, or null when no row matched the key.
    return prpCitemKindDto;
  }

  /**  <br>Query Records
    *  <br>Don't manage transaction in this method.
    *  @param conditions
    */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {

    // conditions is appended right after Where with no placeholders, so the caller must pass a
    // complete SQL predicate, for example PolicyNo = 'P1' order by ItemKindNo. An empty string
    // leaves a bare Where, and the database rejects that statement.
    String statement = "Select"+
        " PolicyNo," +
        " RiskCode," +
        " ItemKindNo," +
        " FamilyNo," +
        " FamilyName," +
        " RationType," +
        " KindCode," +
        " KindName," +
        " ItemNo," +
        " ItemCode," +
        " ItemDetailName," +
        " ModeCode," +
        " ModeName," +
        " StartDate," +
        " StartHour," +
        " EndDate," +
        " EndHour," +
        " Model," +
        " BuyDate," +
        " AddressNo," +
        " CalculateFlag," +
        " Currency," +
        " UnitAmount," +
        " Quantity," +
        " Unit," +
        " Value," +
        " Amount," +
        " RatePeriod," +
        " Rate," +
        " ShortRateFlag," +
        " ShortRate," +
        " BasePremium," +
        " BenchMarkPremium," +
        " Discount," +
        " AdjustRate," +
        " Premium," +
        " DeductibleRate," +
        " Deductible," +
        " Flag From PrpCitemKind Where " +
        conditions;
    // The full statement, including the caller's conditions, is logged as executed.
    logger.debug(statement);
    // Always returned, even when no row matches, so callers get an empty collection rather than
    // null.
    Collection collection = new ArrayList();
    PrpCitemKindDto prpCitemKindDto = null;

    // Runs the text directly rather than as a prepared statement, because the condition text
    // cannot be split into bound parameters.
    ResultSet resultSet = dbManager.executeQuery(statement);

    // Counts the rows read on the current page and is used only for the page-size limit.
    int count = 0;
    // For pages after the first, passes the number of earlier rows to locate. For pageNo 3 and
    // rowsPerPage 10 that is 10 * (3 - 1) = 20, so reading starts after row 20. Page 1 starts from
    // the beginning, and pageNo 0 or below never calls locate.
    if (pageNo > 1) {dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));}
    // Each call to next moves one row forward. For later pages it starts from wherever locate left
    // the cursor.
    while (resultSet.next()) {
      count++;
      // Paging applies only when pageNo is positive. Then the row after rowsPerPage ends the loop,
      // so for rowsPerPage 10 the eleventh read breaks without adding a DTO. With pageNo 0 every
      // remaining row is read. A positive pageNo with rowsPerPage 0 returns an empty collection,
      // because count 1 is already greater than 0.
      if (pageNo > 0 && count > rowsPerPage) {break;}
      // A new DTO is created for each row so that every element added to the collection is a
      // separate object. Columns are read by the same positions as in findByPrimaryKey.
      prpCitemKindDto = new PrpCitemKindDto();
      //  PolicyNo:保单号码 --String
      prpCitemKindDto.setPolicyNo(dbManager.getString(resultSet,1));
      //  RiskCode:险种代码 --String
      prpCitemKindDto.setRiskCode(dbManager.getString(resultSet,2));
      //  ItemKindNo:标的险数 --Integer
      prpCitemKindDto.setItemKindNo(dbManager.getInt(resultSet,3));
      //  FamilyNo:家庭编号 --Double
      prpCitemKindDto.setFamilyNo(dbManager.getDouble(resultSet,4));
      //  FamilyName:家庭单名称 --String
      prpCitemKindDto.setFamilyName(dbManager.getString(resultSet,5));
      //  RationType:费率类型 --String
      prpCitemKindDto.setRationType(dbManager.getString(resultSet,6));
      //  KindCode:代码 --String
      prpCitemKindDto.setKindCode(dbManager.getString(resultSet,7));
      //  KindName:条款名 --String
      prpCitemKindDto.setKindName(dbManager.getString(resultSet,8));
      //  ItemNo:明细号 --Double
      prpCitemKindDto.setItemNo(dbManager.getDouble(resultSet,9));
      //  ItemCode:标的代码 --String
      prpCitemKindDto.setItemCode(dbManager.getString(resultSet,10));
      //  ItemDetailName:标的明细名称 --String
      prpCitemKindDto.setItemDetailName(dbManager.getString(resultSet,11));
      //  ModeCode:车辆种类 --String
      prpCitemKindDto.setModeCode(dbManager.getString(resultSet,12));
      //  ModeName:车辆种类名称 --String
      prpCitemKindDto.setModeName(dbManager.getString(resultSet,13));
      //  StartDate:保险起期 --DateTime
      prpCitemKindDto.setStartDate(dbManager.getDateTime(resultSet,16,14));
      //  StartHour:起期时间 --Double
      prpCitemKindDto.setStartHour(dbManager.getDouble(resultSet,15));
      //  EndDate:保险止期 --DateTime
      prpCitemKindDto.setEndDate(dbManager.getDateTime(resultSet,16,16));
      //  EndHour:止期时间 --Double
      prpCitemKindDto.setEndHour(dbManager.getDouble(resultSet,17));
      //  Model:厂牌型号 --String
      prpCitemKindDto.setModel(dbManager.getString(resultSet,18));
      //	BuyDate:购入年份
      prpCitemKindDto.setBuyDate(dbManager.getDateTime(resultSet,16,19));
      //	AddressNo:投保分项
      prpCitemKindDto.setAddressNo(dbManager.getDouble(resultSet,20));
      //	CalculateFlag:状态标志
      prpCitemKindDto.setCalculateFlag(dbManager.getString(resultSet,21));
      //  Currency:币别 --String
      prpCitemKindDto.setCurrency(dbManager.getString(resultSet,22));
      //  UnitAmount:基本单位保险金额 --Double
      prpCitemKindDto.setUnitAmount(dbManager.getDouble(resultSet,23));
      //  Quantity:数量 --Double
      prpCitemKindDto.setQuantity(dbManager.getDouble(resultSet,24));
      //  Unit:单位 --String
      prpCitemKindDto.setUnit(dbManager.getString(resultSet,25));
      //  Value:约定价值 --Double
      prpCitemKindDto.setValue(dbManager.getDouble(resultSet,26));
      //  Amount:保险金额 --Double
      prpCitemKindDto.setAmount(dbManager.getDouble(resultSet,27));
      //  RatePeriod:费率期限 --Integer
      prpCitemKindDto.setRatePeriod(dbManager.getDouble(resultSet,28));
      //  Rate:费率 --Double
      prpCitemKindDto.setRate(dbManager.getDouble(resultSet,29));
      //  ShortRateFlag:短期费率标志 --String
      prpCitemKindDto.setShortRateFlag(dbManager.getString(resultSet,30));
      //  ShortRate:短期费率 --Double
      prpCitemKindDto.setShortRate(dbManager.getDouble(resultSet,31));
      //  BasePremium:基准保费 --Double
      prpCitemKindDto.setBasePremium(dbManager.getDouble(resultSet,32));
      //  BenchMarkPremium:实际基准保费 --Double
      prpCitemKindDto.setBenchMarkPremium(dbManager.getDouble(resultSet,33));
      //  Discount:折扣系数 --Double
      prpCitemKindDto.setDiscount(dbManager.getDouble(resultSet,34));
      //  AdjustRate:调整系数 --Double
      prpCitemKindDto.setAdjustRate(dbManager.getDouble(resultSet,35));
      //  Premium:保费 --Double
      prpCitemKindDto.setPremium(dbManager.getDouble(resultSet,36));
      //  DeductibleRate:免赔率 --Double
      prpCitemKindDto.setDeductibleRate(dbManager.getDouble(resultSet,37));
      //  Deductible:免赔额 --Double
      prpCitemKindDto.setDeductible(dbManager.getDouble(resultSet,38));
      //  Flag:保单标志 --String
      prpCitemKindDto.setFlag(dbManager.getString(resultSet,39));

      // Rows are added in the order the result set returns them, which only the caller's
      // conditions can fix, for example with an order by clause.
      collection.add(prpCitemKindDto);
    }
      // Closed after a full read or an early break for the page limit, before the collection is
      // returned.
      resultSet.close();
    logger.info("DBPrpCitemKindBase.findByConditions() success!");
    return collection;
  }

  /**
   * Returns every row matching the conditions, with no paging.
   */
  public Collection findByConditions(String conditions) throws Exception {

    // pageNo 0 turns off both the locate call and the page-size check, so rowsPerPage 0 has no
    // effect here.
    return findByConditions(conditions, 0, 0);
  }

  /**  <br>Delete Records
    *  @param conditions
    */
  public int deleteByConditions(String conditions) throws Exception {

    // Like findByConditions, the caller's predicate text is appended verbatim after Where. A
    // condition that matches every row, such as 1=1, empties the table.
    String statement = "Delete From PrpCitemKind Where "+ conditions;
    logger.debug(statement);

    // Returns whatever dbManager.executeUpdate reports, passed through unchanged.
    int flag = dbManager.executeUpdate(statement);
    logger.info("DBPrpCitemKindBase.deleteByConditions() success!");
    return flag;
  }

  /**  <br>Count the records
    *  @param conditions
    */
  public int getCount(String conditions) throws Exception {

    // Always replaced by the value read below before it is returned.
    int count = -1;
    // Uses the same caller-written predicate format as findByConditions, so the two agree on which
    // rows a condition selects.
    String statement = "Select count(*) from PrpCitemKind Where "+ conditions;
    logger.debug(statement);

    // Run directly, since the condition text is part of the SQL itself.
    ResultSet resultSet = dbManager.executeQuery(statement);
    // count(*) with no group by yields exactly one row, so the boolean from next is not checked;
    // this call only moves the cursor onto that row.
    resultSet.next();
    // Reads the single count column. For conditions matching no rows this is 0.
    count = dbManager.getInt(resultSet, 1);
      resultSet.close();
    logger.info("DBPrpCitemKindBase.getCount() success!");
    
    // The number of rows matching the conditions, for example to work out how many pages
    // findByConditions can return.
    return count;
  }
}
