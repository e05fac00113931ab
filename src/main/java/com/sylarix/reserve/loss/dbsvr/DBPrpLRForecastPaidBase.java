/*
 * Maps rows of the PrpLRForecastPaid table to and from PrpLRForecastPaidDto objects through a
 * DBManager that the caller supplies. It covers single and batch insert, update and delete by
 * SerialNo, lookup by SerialNo, condition-based query with optional paging, condition-based delete
 * and a row count. Every method works through the one dbManager field, preparing or running its
 * own statement before it returns. All statements keep one column order: SerialNo first, then 19
 * data columns. Those columns take parameter indexes 1 to 19 in insert, insertAll and update, and
 * result positions 2 to 20 in both finders.
 */
package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Never opens, commits or closes the connection behind dbManager, so the caller owns the
 * transaction and the manager's lifetime.
 */
public class DBPrpLRForecastPaidBase {

  /**
   * Set only by the constructor and shared by every method. It is protected so subclasses can run
   * their own statements on the same manager.
   */
  protected DBManager dbManager = null;

  /**
   * A single static logger for all instances. Every debug message is built inside an
   * isDebugEnabled check, so the inlined SQL text costs nothing when debug logging is off.
   */
  private static Logger logger = Logger.getLogger(DBPrpLRForecastPaidBase.class);

  /**
   * 构造函数
   * @param dbManager DBManager
   */
  public DBPrpLRForecastPaidBase(DBManager dbManager) {
    // Stored without a null check, so a null manager only fails on the first method call that uses
    // it.
    this.dbManager = dbManager;
  }

  /**
   * 向数据库插入记录
   * @param prpLRForecastPaidDto PrpLRForecastPaidDto
   * @throws Exception
   */
  public void insert(PrpLRForecastPaidDto prpLRForecastPaidDto) throws Exception {
    StringBuffer sql = new StringBuffer(200);

    sql.append("INSERT INTO PrpLRForecastPaid (");
    sql.append("SerialNo,");
    sql.append("DrawWay,");
    sql.append("AccidentMonth,");
    sql.append("PaymentMonth,");
    sql.append("YearMonth,");
    sql.append("DevelopmentMonth,");
    sql.append("Currency,");
    sql.append("RiskCatagory,");
    sql.append("ClassCode,");
    sql.append("RiskCode,");
    sql.append("KindCode,");
    sql.append("ComCode,");
    sql.append("CodeCondition,");
    sql.append("SumPaid,");
    sql.append("SumPaidCNY,");
    sql.append("ExchangeRate,");
    sql.append("SumTimes,");
    sql.append("PayFlag,");
    sql.append("StatisZones,");
    sql.append("InsuredType ");
    sql.append(") ");

    // Builds a readable copy of the statement with the values written in: text in single quotes,
    // numbers bare, and null fields shown as null. This copy is only logged and never executed.
    if (logger.isDebugEnabled()){
      // The capacity of four times the column list length is only a sizing hint that leaves room
      // for the values. StringBuffer grows past it if needed.
      StringBuffer stringBuffer = new StringBuffer(sql.length() * 4);
      stringBuffer.append(sql.toString());
      stringBuffer.append("VALUES(");
      // The log shows the sequence expression, not the number the database will assign.
      stringBuffer.append("PrpLRForecastPaidID.nextval,");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getDrawWay()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getAccidentMonth()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getPaymentMonth()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getYearMonth()).append("',");
      stringBuffer.append("").append(prpLRForecastPaidDto.getDevelopmentMonth()).append(",");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getCurrency()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getRiskCatagory()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getClassCode()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getRiskCode()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getKindCode()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getComCode()).append("',");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getCodeCondition()).append("',");
      stringBuffer.append("").append(prpLRForecastPaidDto.getSumPaid()).append(",");
      stringBuffer.append("").append(prpLRForecastPaidDto.getSumPaidCNY()).append(",");
      stringBuffer.append("").append(prpLRForecastPaidDto.getExchangeRate()).append(",");
      stringBuffer.append("").append(prpLRForecastPaidDto.getSumTimes()).append(",");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getPayFlag()).append("',");
      stringBuffer.append("").append(prpLRForecastPaidDto.getStatisZones()).append(",");
      stringBuffer.append("'").append(prpLRForecastPaidDto.getInsuredType()).append("')");
      logger.debug(stringBuffer.toString());
    }

    // SerialNo takes PrpLRForecastPaidID.nextval, so the Dto's serialNo is ignored and the 19
    // placeholders start at DrawWay. Adding a column means extending the column list, the
    // placeholder list and the setter indexes together, and doing the same in insertAll and
    // update.
    sql.append("VALUES(PrpLRForecastPaidID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpLRForecastPaidDto.getDrawWay());
    dbManager.setString(2, prpLRForecastPaidDto.getAccidentMonth());
    dbManager.setString(3, prpLRForecastPaidDto.getPaymentMonth());
    dbManager.setString(4, prpLRForecastPaidDto.getYearMonth());
    // DevelopmentMonth, SumTimes and StatisZones are bound as long. SumPaid, SumPaidCNY and
    // ExchangeRate are bound as double. All other columns are bound as strings.
    dbManager.setLong(5, prpLRForecastPaidDto.getDevelopmentMonth());
    dbManager.setString(6, prpLRForecastPaidDto.getCurrency());
    dbManager.setString(7, prpLRForecastPaidDto.getRiskCatagory());
    dbManager.setString(8, prpLRForecastPaidDto.getClassCode());
    dbManager.setString(9, prpLRForecastPaidDto.getRiskCode());
    dbManager.setString(10, prpLRForecastPaidDto.getKindCode());
    dbManager.setString(11, prpLRForecastPaidDto.getComCode());
    dbManager.setString(12, prpLRForecastPaidDto.getCodeCondition());
    dbManager.setDouble(13, prpLRForecastPaidDto.getSumPaid());
    dbManager.setDouble(14, prpLRForecastPaidDto.getSumPaidCNY());
    dbManager.setDouble(15, prpLRForecastPaidDto.getExchangeRate());
    dbManager.setLong(16, prpLRForecastPaidDto.getSumTimes());
    dbManager.setString(17, prpLRForecastPaidDto.getPayFlag());
    dbManager.setLong(18, prpLRForecastPaidDto.getStatisZones());
    dbManager.setString(19, prpLRForecastPaidDto.getInsuredType());
    // The generated SerialNo is not read back, so the passed Dto keeps whatever serialNo it
    // already had.
    dbManager.executePreparedUpdate();
  }

  /**
   * 批量插入
   * @param prpLRForecastPaidDtoCollection 需要插入的 Dto 集合
   * @throws Exception if a database access error occurs
   */
  public void insertAll(Collection prpLRForecastPaidDtoCollection) throws Exception {
    // Uses the same statement as insert, but it is prepared once and every Dto is added to one
    // batch instead of running one statement per row.
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpLRForecastPaid (");
    sql.append("SerialNo,");
    sql.append("DrawWay,");
    sql.append("AccidentMonth,");
    sql.append("PaymentMonth,");
    sql.append("YearMonth,");
    sql.append("DevelopmentMonth,");
    sql.append("Currency,");
    sql.append("RiskCatagory,");
    sql.append("ClassCode,");
    sql.append("RiskCode,");
    sql.append("KindCode,");
    sql.append("ComCode,");
    sql.append("CodeCondition,");
    sql.append("SumPaid,");
    sql.append("SumPaidCNY,");
    sql.append("ExchangeRate,");
    sql.append("SumTimes,");
    sql.append("PayFlag,");
    sql.append("StatisZones,");
    sql.append("InsuredType ");
    sql.append(") ");

    sql.append("VALUES(PrpLRForecastPaidID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Only the placeholder template is logged, because the values change for each row.
    if (logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }

    dbManager.prepareStatement(sql.toString());
    PrpLRForecastPaidDto prpLRForecastPaidDto = null;
    // The collection is raw, so each element is cast. An element of another type throws
    // ClassCastException before executePreparedUpdateBatch is reached.
    for (Iterator iterator = prpLRForecastPaidDtoCollection.iterator(); iterator.hasNext(); ) {
      prpLRForecastPaidDto = (PrpLRForecastPaidDto) iterator.next();
      dbManager.setString(1, prpLRForecastPaidDto.getDrawWay());
      dbManager.setString(2, prpLRForecastPaidDto.getAccidentMonth());
      dbManager.setString(3, prpLRForecastPaidDto.getPaymentMonth());
      dbManager.setString(4, prpLRForecastPaidDto.getYearMonth());
      dbManager.setLong(5, prpLRForecastPaidDto.getDevelopmentMonth());
      dbManager.setString(6, prpLRForecastPaidDto.getCurrency());
      dbManager.setString(7, prpLRForecastPaidDto.getRiskCatagory());
      dbManager.setString(8, prpLRForecastPaidDto.getClassCode());
      dbManager.setString(9, prpLRForecastPaidDto.getRiskCode());
      dbManager.setString(10, prpLRForecastPaidDto.getKindCode());
      dbManager.setString(11, prpLRForecastPaidDto.getComCode());
      dbManager.setString(12, prpLRForecastPaidDto.getCodeCondition());
      dbManager.setDouble(13, prpLRForecastPaidDto.getSumPaid());
      dbManager.setDouble(14, prpLRForecastPaidDto.getSumPaidCNY());
      dbManager.setDouble(15, prpLRForecastPaidDto.getExchangeRate());
      dbManager.setLong(16, prpLRForecastPaidDto.getSumTimes());
      dbManager.setString(17, prpLRForecastPaidDto.getPayFlag());
      dbManager.setLong(18, prpLRForecastPaidDto.getStatisZones());
      dbManager.setString(19, prpLRForecastPaidDto.getInsuredType());
      // Records the current parameter values as one batch entry. The next pass sets all 19
      // parameters again, so no value carries over from the previous Dto.
      dbManager.addBatch();
    }
    // Runs every collected row in one call after the loop has finished.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 根据主键从数据库中删除相应记录
   * @param serialNo 主键
   * @throws Exception
   */
  public void delete(String serialNo) throws Exception {
    // Deletes by SerialNo. When no row matches, the statement affects nothing and this method
    // reports nothing, since it returns void.
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpLRForecastPaid ");

    if (logger.isDebugEnabled()){
      StringBuffer stringBuffer = new StringBuffer(sql.length() * 4);
      stringBuffer.append(sql.toString());
      stringBuffer.append("WHERE ");
      // The debug copy writes serialNo inline in quotes. The executed statement binds it as
      // parameter 1.
      stringBuffer.append("SerialNo=").append("'").append(serialNo).append("'");
      logger.debug(stringBuffer.toString());
    }

    sql.append("WHERE ");
    sql.append("SerialNo = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * 根据主键更新数据库中相应的记录
   * @param prpLRForecastPaidDto PrpLRForecastPaidDto
   * @throws Exception
   */
  public void update(PrpLRForecastPaidDto prpLRForecastPaidDto) throws Exception {
    // Overwrites all 19 data columns from the Dto. Any field the caller left unset replaces the
    // stored value with whatever the Dto holds, such as null or 0.
    StringBuffer sql = new StringBuffer(200);

    sql.append("UPDATE PrpLRForecastPaid SET ");
    sql.append("DrawWay = ?, ");
    sql.append("AccidentMonth = ?, ");
    sql.append("PaymentMonth = ?, ");
    sql.append("YearMonth = ?, ");
    sql.append("DevelopmentMonth = ?, ");
    sql.append("Currency = ?, ");
    sql.append("RiskCatagory = ?, ");
    sql.append("ClassCode = ?, ");
    sql.append("RiskCode = ?, ");
    sql.append("KindCode = ?, ");
    sql.append("ComCode = ?, ");
    sql.append("CodeCondition = ?, ");
    sql.append("SumPaid = ?, ");
    sql.append("SumPaidCNY = ?, ");
    sql.append("ExchangeRate = ?, ");
    sql.append("SumTimes = ?, ");
    sql.append("PayFlag = ?, ");
    sql.append("StatisZones = ?, ");
    sql.append("InsuredType = ? ");

    if (logger.isDebugEnabled()){
      StringBuffer stringBuffer = new StringBuffer(sql.length() * 4);
      // Rebuilt from scratch instead of copied from sql, because sql already holds placeholders
      // and the log should show values.
      stringBuffer.append("UPDATE PrpLRForecastPaid SET ");
      stringBuffer.append("DrawWay = ").append("'").append(prpLRForecastPaidDto.getDrawWay()).append("', ");
      stringBuffer.append("AccidentMonth = ").append("'").append(prpLRForecastPaidDto.getAccidentMonth()).append("', ");
      stringBuffer.append("PaymentMonth = ").append("'").append(prpLRForecastPaidDto.getPaymentMonth()).append("', ");
      stringBuffer.append("YearMonth = ").append("'").append(prpLRForecastPaidDto.getYearMonth()).append("', ");
      stringBuffer.append("DevelopmentMonth = ").append(prpLRForecastPaidDto.getDevelopmentMonth()).append(", ");
      stringBuffer.append("Currency = ").append("'").append(prpLRForecastPaidDto.getCurrency()).append("', ");
      stringBuffer.append("RiskCatagory = ").append("'").append(prpLRForecastPaidDto.getRiskCatagory()).append("', ");
      stringBuffer.append("ClassCode = ").append("'").append(prpLRForecastPaidDto.getClassCode()).append("', ");
      stringBuffer.append("RiskCode = ").append("'").append(prpLRForecastPaidDto.getRiskCode()).append("', ");
      stringBuffer.append("KindCode = ").append("'").append(prpLRForecastPaidDto.getKindCode()).append("', ");
      stringBuffer.append("ComCode = ").append("'").append(prpLRForecastPaidDto.getComCode()).append("', ");
      stringBuffer.append("CodeCondition = ").append("'").append(prpLRForecastPaidDto.getCodeCondition()).append("', ");
      stringBuffer.append("SumPaid = ").append(prpLRForecastPaidDto.getSumPaid()).append(", ");
      stringBuffer.append("SumPaidCNY = ").append(prpLRForecastPaidDto.getSumPaidCNY()).append(", ");
      stringBuffer.append("ExchangeRate = ").append(prpLRForecastPaidDto.getExchangeRate()).append(", ");
      stringBuffer.append("SumTimes = ").append(prpLRForecastPaidDto.getSumTimes()).append(", ");
      stringBuffer.append("PayFlag = ").append("'").append(prpLRForecastPaidDto.getPayFlag()).append("', ");
      stringBuffer.append("StatisZones = ").append(prpLRForecastPaidDto.getStatisZones()).append(", ");
      stringBuffer.append("InsuredType = ").append("'").append(prpLRForecastPaidDto.getInsuredType()).append("' ");

      stringBuffer.append("WHERE ");
      stringBuffer.append("SerialNo=").append("'").append(prpLRForecastPaidDto.getSerialNo()).append("'");
      logger.debug(stringBuffer.toString());
    }

    sql.append("WHERE ");
    sql.append("SerialNo = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpLRForecastPaidDto.getDrawWay());
    dbManager.setString(2, prpLRForecastPaidDto.getAccidentMonth());
    dbManager.setString(3, prpLRForecastPaidDto.getPaymentMonth());
    dbManager.setString(4, prpLRForecastPaidDto.getYearMonth());
    dbManager.setLong(5, prpLRForecastPaidDto.getDevelopmentMonth());
    dbManager.setString(6, prpLRForecastPaidDto.getCurrency());
    dbManager.setString(7, prpLRForecastPaidDto.getRiskCatagory());
    dbManager.setString(8, prpLRForecastPaidDto.getClassCode());
    dbManager.setString(9, prpLRForecastPaidDto.getRiskCode());
    dbManager.setString(10, prpLRForecastPaidDto.getKindCode());
    dbManager.setString(11, prpLRForecastPaidDto.getComCode());
    dbManager.setString(12, prpLRForecastPaidDto.getCodeCondition());
    dbManager.setDouble(13, prpLRForecastPaidDto.getSumPaid());
    dbManager.setDouble(14, prpLRForecastPaidDto.getSumPaidCNY());
    dbManager.setDouble(15, prpLRForecastPaidDto.getExchangeRate());
    dbManager.setLong(16, prpLRForecastPaidDto.getSumTimes());
    dbManager.setString(17, prpLRForecastPaidDto.getPayFlag());
    dbManager.setLong(18, prpLRForecastPaidDto.getStatisZones());
    dbManager.setString(19, prpLRForecastPaidDto.getInsuredType());
    // SerialNo is bound last as parameter 20 because the WHERE clause comes after the SET list.
    // Bind indexes must follow placeholder order.
    dbManager.setString(20, prpLRForecastPaidDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * 根据主键从数据库中得到相应记录，并将获取结果封装到 PrpLRForecastPaidDto 中返回
   * @param serialNo 主键
   * @return 返回所查询到记录的PrpLRForecastPaidDto，
   * 如果需要查询的记录不存在，则返回 null，而不会抛出 NullPointerException
   * @throws Exception
   */
  public PrpLRForecastPaidDto findByPrimaryKey(String serialNo) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("SerialNo,");
    sql.append("DrawWay,");
    sql.append("AccidentMonth,");
    sql.append("PaymentMonth,");
    sql.append("YearMonth,");
    sql.append("DevelopmentMonth,");
    sql.append("Currency,");
    sql.append("RiskCatagory,");
    sql.append("ClassCode,");
    sql.append("RiskCode,");
    sql.append("KindCode,");
    sql.append("ComCode,");
    sql.append("CodeCondition,");
    sql.append("SumPaid,");
    sql.append("SumPaidCNY,");
    sql.append("ExchangeRate,");
    sql.append("SumTimes,");
    sql.append("PayFlag,");
    sql.append("StatisZones,");
    sql.append("InsuredType ");
    sql.append("FROM PrpLRForecastPaid ");

    if (logger.isDebugEnabled()){
      StringBuffer stringBuffer = new StringBuffer(sql.length() * 4);
      stringBuffer.append(sql.toString());
      stringBuffer.append("WHERE ");
      stringBuffer.append("SerialNo=").append("'").append(serialNo).append("'");
      logger.debug(stringBuffer.toString());
    }

    sql.append("WHERE ");
    sql.append("SerialNo = ?");
    // Binding serialNo as a parameter lets the database reuse one statement text for every key.
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, serialNo);

    ResultSet rs = dbManager.executePreparedQuery();
    PrpLRForecastPaidDto dto = null;
    // Reads only the first row, relying on SerialNo identifying one record. Positions 1 to 20
    // follow the SELECT list: SerialNo, DrawWay, and so on through InsuredType.
    if (rs.next()) {
      dto = new PrpLRForecastPaidDto();
      dto.setSerialNo(dbManager.getString(rs, 1));
      dto.setDrawWay(dbManager.getString(rs, 2));
      dto.setAccidentMonth(dbManager.getString(rs, 3));
      dto.setPaymentMonth(dbManager.getString(rs, 4));
      dto.setYearMonth(dbManager.getString(rs, 5));
      dto.setDevelopmentMonth(dbManager.getLong(rs, 6));
      dto.setCurrency(dbManager.getString(rs, 7));
      dto.setRiskCatagory(dbManager.getString(rs, 8));
      dto.setClassCode(dbManager.getString(rs, 9));
      dto.setRiskCode(dbManager.getString(rs, 10));
      dto.setKindCode(dbManager.getString(rs, 11));
      dto.setComCode(dbManager.getString(rs, 12));
      dto.setCodeCondition(dbManager.getString(rs, 13));
      dto.setSumPaid(dbManager.getDouble(rs, 14));
      dto.setSumPaidCNY(dbManager.getDouble(rs, 15));
      dto.setExchangeRate(dbManager.getDouble(rs, 16));
      dto.setSumTimes(dbManager.getLong(rs, 17));
      dto.setPayFlag(dbManager.getString(rs, 18));
      dto.setStatisZones(dbManager.getLong(rs, 19));
      dto.setInsuredType(dbManager.getString(rs, 20));
    }
    else{
      // A missing key is logged at info level, and the method returns the still-null dto rather
      // than throwing.
      logger.info("DBPrpLRForecastPaidBase.findByPrimaryKey() failure!");
    }
    // Closed on both the found and not-found paths before returning.
    rs.close();
    return dto;
  }

  /**
   * 根据条件查询得到相应记录，并将获取结果封装到PrpLRForecastPaidDto中
   * 并将这些PrpLRForecastPaidDto再封装到集合Collection中返回
   * @param conditions 条件
   * @param pageNo 当前页号，为0时返回所有记录
   * @param pageCount 每页记录数
   * @return 返回查询得到的结果集合
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int pageCount) throws Exception {
    StringBuffer sql = new StringBuffer(200);

    sql.append("SELECT ");
    sql.append("SerialNo,");
    sql.append("DrawWay,");
    sql.append("AccidentMonth,");
    sql.append("PaymentMonth,");
    sql.append("YearMonth,");
    sql.append("DevelopmentMonth,");
    sql.append("Currency,");
    sql.append("RiskCatagory,");
    sql.append("ClassCode,");
    sql.append("RiskCode,");
    sql.append("KindCode,");
    sql.append("ComCode,");
    sql.append("CodeCondition,");
    sql.append("SumPaid,");
    sql.append("SumPaidCNY,");
    sql.append("ExchangeRate,");
    sql.append("SumTimes,");
    sql.append("PayFlag,");
    sql.append("StatisZones,");
    sql.append("InsuredType ");
    // Conditions are appended as given after WHERE, so the caller must pass a complete SQL
    // predicate, for example "1=1" to match every row. An empty string leaves the statement ending
    // in WHERE.
    sql.append("FROM PrpLRForecastPaid WHERE ");
    sql.append(conditions);

    if (logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }
    // Runs as a plain statement instead of a prepared one, because the condition text is already
    // part of the SQL.
    ResultSet rs = dbManager.executeQuery(sql.toString());
    int count = 0;

    // Skips the rows of earlier pages. For example, pageNo 3 with pageCount 10 locates past 20
    // rows, so reading starts at row 21. Page 1 needs no skip, and pageNo 0 or less skips nothing.
    if (pageNo > 1) {
      dbManager.locate(rs, pageCount * (pageNo - 1));
    }
    // pageCount is only the initial capacity. Called from the one-argument overload it is 0, and
    // the list grows as rows are added.
    Collection prpLRForecastPaidDtoCollection = new ArrayList(pageCount);
    PrpLRForecastPaidDto dto = null;

    while (rs.next() ) {
      ++count;
      // count includes the row just fetched. With pageCount 10, the 11th fetched row stops the
      // loop before it is read, so a page holds at most 10 Dtos. When pageNo is 0 or less there is
      // no limit and every remaining row is read.
      if (pageNo > 0 && count > pageCount) break;
      dto = new PrpLRForecastPaidDto();
      dto.setSerialNo(dbManager.getString(rs, 1));
      dto.setDrawWay(dbManager.getString(rs, 2));
      dto.setAccidentMonth(dbManager.getString(rs, 3));
      dto.setPaymentMonth(dbManager.getString(rs, 4));
      dto.setYearMonth(dbManager.getString(rs, 5));
      dto.setDevelopmentMonth(dbManager.getLong(rs, 6));
      dto.setCurrency(dbManager.getString(rs, 7));
      dto.setRiskCatagory(dbManager.getString(rs, 8));
      dto.setClassCode(dbManager.getString(rs, 9));
      dto.setRiskCode(dbManager.getString(rs, 10));
      dto.setKindCode(dbManager.getString(rs, 11));
      dto.setComCode(dbManager.getString(rs, 12));
      dto.setCodeCondition(dbManager.getString(rs, 13));
      dto.setSumPaid(dbManager.getDouble(rs, 14));
      dto.setSumPaidCNY(dbManager.getDouble(rs, 15));
      dto.setExchangeRate(dbManager.getDouble(rs, 16));
      dto.setSumTimes(dbManager.getLong(rs, 17));
      dto.setPayFlag(dbManager.getString(rs, 18));
      dto.setStatisZones(dbManager.getLong(rs, 19));
      dto.setInsuredType(dbManager.getString(rs, 20));
      prpLRForecastPaidDtoCollection.add(dto);
    }
    // The result set is closed only after the page has been copied into Dtos, so the returned
    // collection does not depend on it.
    rs.close();
    return prpLRForecastPaidDtoCollection;
  }

  /**
   * 根据条件查询得到相应记录，并将获取结果封装到PrpLRForecastPaidDto中
   * 并将这些PrpLRForecastPaidDto再封装到集合Collection中返回
   * @param conditions 条件
   * @throws java.lang.Exception
   * @return 返回查询得到的结果集合
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passes pageNo 0, so nothing is skipped and no limit applies. pageCount 0 only sets the
    // list's starting capacity.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * 根据条件删除记录
   * @param conditions 删除条件
   * @throws Exception
   * @return 返回删除记录的条数
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    // Appends the condition text as given after WHERE, with the same rules as findByConditions.
    sql.append("DELETE FROM PrpLRForecastPaid WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }
    // Returns the affected-row count that executeUpdate reports, which is 0 when nothing matched.
    return dbManager.executeUpdate(sql.toString());
  }

  /**
   * 根据条件查询数据库中满足条件的记录数
   * @param conditions 条件
   * @throws Exception
   * @return 返回查询得到的记录数
   */
  public int getCount(String conditions) throws Exception {
    // The -1 start value is always replaced by the value read from the result set before the
    // method returns.
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpLRForecastPaid WHERE ");
    sql.append(conditions);

    if (logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sql.toString());
    // A count(*) query without GROUP BY returns exactly one row, so the result of next() is not
    // checked before reading column 1.
    rs.next();
    // Read as int through dbManager. A condition matching no rows gives 0.
    count = dbManager.getInt(rs, 1);
    rs.close();
    return count;
  }
}
