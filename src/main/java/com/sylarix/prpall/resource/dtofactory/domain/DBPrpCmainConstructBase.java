/*
 * Maps rows of the PrpCmainConstruct table to and from PrpCmainConstructDto objects through a
 * DBManager handed in at construction. Every method builds its SQL text in a StringBuffer.
 * Key-based insert, update, delete and lookup bind values to `?` placeholders. The condition-based
 * query, delete and count methods instead append a caller-supplied WHERE predicate verbatim. All
 * methods share the one dbManager field. The prepared-statement methods follow the same order:
 * prepareStatement first, then the set calls by position, then execution. When debug logging is
 * on, each method first logs a readable copy of its SQL.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainConstructDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
  * Title: PrpCmainConstructDto的数据库操作类
 */

public class DBPrpCmainConstructBase {
  /**
   * Shared by every method of the instance and only assigned in the constructor; each method
   * drives it through prepare or execute, bind, and run steps, so it must not be null when any
   * method is called.
   */
  protected DBManager dbManager = null;
  // 定义Log日志处理类
  private static Logger logger = Logger.getLogger(DBPrpCmainConstructBase.class);

  //构造函数
  public DBPrpCmainConstructBase(DBManager dbManager) {
    // The instance keeps whatever manager is passed, and all later SQL runs through it; no check
    // is made here, so a null shows up only on the first database call.
    this.dbManager = dbManager;
  }

  //单条插入
  public void insert(PrpCmainConstructDto prpCmainConstructDto) throws Exception {
    StringBuffer insertStrBuffer = new StringBuffer(200);
    insertStrBuffer.append("INSERT INTO PrpCmainConstruct (");
    insertStrBuffer.append("PolicyNo,");
    insertStrBuffer.append("RiskCode,");
    insertStrBuffer.append("ConstructName,");
    insertStrBuffer.append("ConstructType,");
    insertStrBuffer.append("ConstructAddress,");
    insertStrBuffer.append("ConstructStruct,");
    insertStrBuffer.append("ConstructAge,");
    insertStrBuffer.append("QuakeGrade,");
    insertStrBuffer.append("RiskKind,");
    insertStrBuffer.append("Purpose,");
    insertStrBuffer.append("Quantity,");
    insertStrBuffer.append("TestStartDate,");
    insertStrBuffer.append("TestEndDate,");
    insertStrBuffer.append("TestPeriod,");
    insertStrBuffer.append("SetDate,");
    insertStrBuffer.append("StartFixDate,");
    insertStrBuffer.append("EndFixDate,");
    insertStrBuffer.append("StartAddDate,");
    insertStrBuffer.append("EndAddDate,");
    insertStrBuffer.append("AddAssureMonth,");
    insertStrBuffer.append("Remark,");
    insertStrBuffer.append("Flag ");
    insertStrBuffer.append(") ");

    // Guarded so the long literal-value copy is only assembled when debug output would be written.
    // At this point insertStrBuffer still holds only the column list, so the log copy appends its
    // own VALUES part with the DTO values inlined. String and date values are wrapped in quotes,
    // and numeric ones are left bare. This text is only logged and never executed.
    if (logger.isDebugEnabled()) {
      StringBuffer logStrBuffer = new StringBuffer(insertStrBuffer.length()*4);
      logStrBuffer.append(insertStrBuffer.toString());
      logStrBuffer.append("VALUES(");
      logStrBuffer.append("'").append(prpCmainConstructDto.getPolicyNo()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getRiskCode()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getConstructName()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getConstructType()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getConstructAddress()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getConstructStruct()).append("',");
      logStrBuffer.append("").append(prpCmainConstructDto.getConstructAge()).append(",");
      logStrBuffer.append("'").append(prpCmainConstructDto.getQuakeGrade()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getRiskKind()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getPurpose()).append("',");
      logStrBuffer.append("").append(prpCmainConstructDto.getQuantity()).append(",");
      logStrBuffer.append("'").append(prpCmainConstructDto.getTestStartDate()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getTestEndDate()).append("',");
      logStrBuffer.append("").append(prpCmainConstructDto.getTestPeriod()).append(",");
      logStrBuffer.append("'").append(prpCmainConstructDto.getSetDate()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getStartFixDate()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getEndFixDate()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getStartAddDate()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getEndAddDate()).append("',");
      logStrBuffer.append("").append(prpCmainConstructDto.getAddAssureMonth()).append(",");
      logStrBuffer.append("'").append(prpCmainConstructDto.getRemark()).append("',");
      logStrBuffer.append("'").append(prpCmainConstructDto.getFlag()).append("')");
      logger.debug(logStrBuffer.toString());
    }

    // The 22 placeholders match the 22 columns listed above, one per column in the same order, so
    // parameter n binds column n.
    insertStrBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The statement must be prepared before any set call, because the set calls bind to the
    // statement most recently prepared on dbManager.
    dbManager.prepareStatement(insertStrBuffer.toString());
    dbManager.setString(1,prpCmainConstructDto.getPolicyNo());
    dbManager.setString(2,prpCmainConstructDto.getRiskCode());
    dbManager.setString(3,prpCmainConstructDto.getConstructName());
    dbManager.setString(4,prpCmainConstructDto.getConstructType());
    dbManager.setString(5,prpCmainConstructDto.getConstructAddress());
    dbManager.setString(6,prpCmainConstructDto.getConstructStruct());
    // Numeric columns are bound by type: ConstructAge and Quantity as double, TestPeriod and
    // AddAssureMonth as long, the date columns through setDateTime, and the rest as strings. The
    // DTO getter types must therefore fit these setters.
    dbManager.setDouble(7,prpCmainConstructDto.getConstructAge());
    dbManager.setString(8,prpCmainConstructDto.getQuakeGrade());
    dbManager.setString(9,prpCmainConstructDto.getRiskKind());
    dbManager.setString(10,prpCmainConstructDto.getPurpose());
    dbManager.setDouble(11,prpCmainConstructDto.getQuantity());
    dbManager.setDateTime(12,prpCmainConstructDto.getTestStartDate());
    dbManager.setDateTime(13,prpCmainConstructDto.getTestEndDate());
    dbManager.setLong(14,prpCmainConstructDto.getTestPeriod());
    dbManager.setDateTime(15,prpCmainConstructDto.getSetDate());
    dbManager.setDateTime(16,prpCmainConstructDto.getStartFixDate());
    dbManager.setDateTime(17,prpCmainConstructDto.getEndFixDate());
    dbManager.setDateTime(18,prpCmainConstructDto.getStartAddDate());
    dbManager.setDateTime(19,prpCmainConstructDto.getEndAddDate());
    dbManager.setLong(20,prpCmainConstructDto.getAddAssureMonth());
    dbManager.setString(21,prpCmainConstructDto.getRemark());
    dbManager.setString(22,prpCmainConstructDto.getFlag());

    // Runs the single-row insert. No affected-row count is returned to the caller, so failures
    // surface only as the thrown Exception.
    dbManager.executePreparedUpdate();
  }

  //批量插入
  public void insertAll(Collection prpCmainConstructDtoSet) throws Exception {
    //定义插入

    StringBuffer insertStrBuffer = new StringBuffer(200);
    // Same column list and order as in insert, so the binding indices in the loop below line up
    // with those in insert one for one.
    insertStrBuffer.append("INSERT INTO PrpCmainConstruct (");
    insertStrBuffer.append("PolicyNo,");
    insertStrBuffer.append("RiskCode,");
    insertStrBuffer.append("ConstructName,");
    insertStrBuffer.append("ConstructType,");
    insertStrBuffer.append("ConstructAddress,");
    insertStrBuffer.append("ConstructStruct,");
    insertStrBuffer.append("ConstructAge,");
    insertStrBuffer.append("QuakeGrade,");
    insertStrBuffer.append("RiskKind,");
    insertStrBuffer.append("Purpose,");
    insertStrBuffer.append("Quantity,");
    insertStrBuffer.append("TestStartDate,");
    insertStrBuffer.append("TestEndDate,");
    insertStrBuffer.append("TestPeriod,");
    insertStrBuffer.append("SetDate,");
    insertStrBuffer.append("StartFixDate,");
    insertStrBuffer.append("EndFixDate,");
    insertStrBuffer.append("StartAddDate,");
    insertStrBuffer.append("EndAddDate,");
    insertStrBuffer.append("AddAssureMonth,");
    insertStrBuffer.append("Remark,");
    insertStrBuffer.append("Flag ");
    insertStrBuffer.append(") ");
    insertStrBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Only the placeholder SQL is logged once here, not the per-row values, since one statement is
    // reused for every element.
    if (logger.isDebugEnabled()) {
        logger.debug(insertStrBuffer.toString());
    }

    PrpCmainConstructDto prpCmainConstructDto;

    // Prepared once before the loop; each element rebinds all 22 parameters on this same statement
    // instead of preparing a new one.
    dbManager.prepareStatement(insertStrBuffer.toString());

    // Elements must be PrpCmainConstructDto, or the cast throws ClassCastException. A null
    // collection fails at iterator() with a NullPointerException. For example, a collection of 3
    // DTOs queues 3 parameter sets.
    for (Iterator iterator = prpCmainConstructDtoSet.iterator(); iterator.hasNext();) {
        prpCmainConstructDto = (PrpCmainConstructDto) iterator.next();
        dbManager.setString(1,prpCmainConstructDto.getPolicyNo());
        dbManager.setString(2,prpCmainConstructDto.getRiskCode());
        dbManager.setString(3,prpCmainConstructDto.getConstructName());
        dbManager.setString(4,prpCmainConstructDto.getConstructType());
        dbManager.setString(5,prpCmainConstructDto.getConstructAddress());
        dbManager.setString(6,prpCmainConstructDto.getConstructStruct());
        dbManager.setDouble(7,prpCmainConstructDto.getConstructAge());
        dbManager.setString(8,prpCmainConstructDto.getQuakeGrade());
        dbManager.setString(9,prpCmainConstructDto.getRiskKind());
        dbManager.setString(10,prpCmainConstructDto.getPurpose());
        dbManager.setDouble(11,prpCmainConstructDto.getQuantity());
        dbManager.setDateTime(12,prpCmainConstructDto.getTestStartDate());
        dbManager.setDateTime(13,prpCmainConstructDto.getTestEndDate());
        dbManager.setLong(14,prpCmainConstructDto.getTestPeriod());
        dbManager.setDateTime(15,prpCmainConstructDto.getSetDate());
        dbManager.setDateTime(16,prpCmainConstructDto.getStartFixDate());
        dbManager.setDateTime(17,prpCmainConstructDto.getEndFixDate());
        dbManager.setDateTime(18,prpCmainConstructDto.getStartAddDate());
        dbManager.setDateTime(19,prpCmainConstructDto.getEndAddDate());
        dbManager.setLong(20,prpCmainConstructDto.getAddAssureMonth());
        dbManager.setString(21,prpCmainConstructDto.getRemark());
        dbManager.setString(22,prpCmainConstructDto.getFlag());

        // Queues the current parameter values as one batch entry. All 22 values are set on every
        // pass, so nothing is carried over from the previous element.
        dbManager.addBatch();
    }

    // Sends all queued rows in one batch after the loop. With an empty collection the loop body
    // never runs, but the batch execution is still called.
    dbManager.executePreparedUpdateBatch();
  }

  //删除

  public void delete(String policyNo) throws Exception {
    // Deletes every row whose PolicyNo equals the argument, so all rows sharing that policy number
    // go at once.
    StringBuffer deleteStrBuffer = new StringBuffer(100);
    deleteStrBuffer.append("DELETE FROM PrpCmainConstruct ");

    // The logged copy shows the policy number inside quotes for readability. The executed
    // statement uses a placeholder instead.
    if (logger.isDebugEnabled()) {
        StringBuffer logStrBuffer = new StringBuffer(deleteStrBuffer.length()*4);
        logStrBuffer.append(deleteStrBuffer.toString());
        logStrBuffer.append("WHERE ");
        logStrBuffer.append("PolicyNo=").append("'").append(policyNo).append("'");
        logger.debug(logStrBuffer.toString());
    }

    // The WHERE clause is appended only after logging, because the log branch copies the buffer
    // before this point and adds its own literal WHERE.
    deleteStrBuffer.append("WHERE ");
    deleteStrBuffer.append("PolicyNo = ?");

    dbManager.prepareStatement(deleteStrBuffer.toString());
    dbManager.setString(1,policyNo);
    dbManager.executePreparedUpdate();
  }

  //更新数据

  public void update(PrpCmainConstructDto prpCmainConstructDto) throws Exception {
    // PolicyNo is left out of SET and used only as the WHERE key. Every SET position is therefore
    // one lower than the same column's position in insert, for example ConstructAge is 7 there and
    // 6 here.
    StringBuffer updateStrBuffer = new StringBuffer(200);
    updateStrBuffer.append("UPDATE PrpCmainConstruct SET ");
    updateStrBuffer.append("RiskCode = ?, ");
    updateStrBuffer.append("ConstructName = ?, ");
    updateStrBuffer.append("ConstructType = ?, ");
    updateStrBuffer.append("ConstructAddress = ?, ");
    updateStrBuffer.append("ConstructStruct = ?, ");
    updateStrBuffer.append("ConstructAge = ?, ");
    updateStrBuffer.append("QuakeGrade = ?, ");
    updateStrBuffer.append("RiskKind = ?, ");
    updateStrBuffer.append("Purpose = ?, ");
    updateStrBuffer.append("Quantity = ?, ");
    updateStrBuffer.append("TestStartDate = ?, ");
    updateStrBuffer.append("TestEndDate = ?, ");
    updateStrBuffer.append("TestPeriod = ?, ");
    updateStrBuffer.append("SetDate = ?, ");
    updateStrBuffer.append("StartFixDate = ?, ");
    updateStrBuffer.append("EndFixDate = ?, ");
    updateStrBuffer.append("StartAddDate = ?, ");
    updateStrBuffer.append("EndAddDate = ?, ");
    updateStrBuffer.append("AddAssureMonth = ?, ");
    updateStrBuffer.append("Remark = ?, ");
    updateStrBuffer.append("Flag = ? ");

    // The log copy rebuilds the whole statement with values inlined and does not reuse
    // updateStrBuffer's placeholder text. It must list the same columns to stay a true picture of
    // what runs.
    if (logger.isDebugEnabled()) {
        StringBuffer logStrBuffer = new StringBuffer(updateStrBuffer.length()*4);
        logStrBuffer.append("UPDATE PrpCmainConstruct SET ");
        logStrBuffer.append(new StringBuilder("RiskCode = '").append(prpCmainConstructDto.getRiskCode()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("ConstructName = '").append(prpCmainConstructDto.getConstructName()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("ConstructType = '").append(prpCmainConstructDto.getConstructType()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("ConstructAddress = '").append(prpCmainConstructDto.getConstructAddress()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("ConstructStruct = '").append(prpCmainConstructDto.getConstructStruct()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("ConstructAge = ").append(prpCmainConstructDto.getConstructAge()).append(", ").toString());
        logStrBuffer.append(new StringBuilder("QuakeGrade = '").append(prpCmainConstructDto.getQuakeGrade()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("RiskKind = '").append(prpCmainConstructDto.getRiskKind()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("Purpose = '").append(prpCmainConstructDto.getPurpose()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("Quantity = ").append(prpCmainConstructDto.getQuantity()).append(", ").toString());
        logStrBuffer.append(new StringBuilder("TestStartDate = '").append(prpCmainConstructDto.getTestStartDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("TestEndDate = '").append(prpCmainConstructDto.getTestEndDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("TestPeriod = ").append(prpCmainConstructDto.getTestPeriod()).append(", ").toString());
        logStrBuffer.append(new StringBuilder("SetDate = '").append(prpCmainConstructDto.getSetDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("StartFixDate = '").append(prpCmainConstructDto.getStartFixDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("EndFixDate = '").append(prpCmainConstructDto.getEndFixDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("StartAddDate = '").append(prpCmainConstructDto.getStartAddDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("EndAddDate = '").append(prpCmainConstructDto.getEndAddDate()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("AddAssureMonth = ").append(prpCmainConstructDto.getAddAssureMonth()).append(", ").toString());
        logStrBuffer.append(new StringBuilder("Remark = '").append(prpCmainConstructDto.getRemark()).append("', ").toString());
        logStrBuffer.append(new StringBuilder("Flag = '").append(prpCmainConstructDto.getFlag()).append("' ").toString());
        logStrBuffer.append("WHERE ");
        // Key value shown last, mirroring the WHERE clause that is appended to the real statement
        // below.
        logStrBuffer.append("PolicyNo=").append("'").append(prpCmainConstructDto.getPolicyNo()).append("'");
        logger.debug(logStrBuffer.toString());
    }

    // Appended after the log block, which writes its own WHERE text. The placeholder here is
    // parameter 22.
    updateStrBuffer.append("WHERE ");
    updateStrBuffer.append("PolicyNo = ?");

    dbManager.prepareStatement(updateStrBuffer.toString());
    // Parameters 1 to 21 follow the SET order above. Every non-key column is overwritten with the
    // DTO's current value, so fields left unset in the DTO are written over as well.
    dbManager.setString(1,prpCmainConstructDto.getRiskCode());
    dbManager.setString(2,prpCmainConstructDto.getConstructName());
    dbManager.setString(3,prpCmainConstructDto.getConstructType());
    dbManager.setString(4,prpCmainConstructDto.getConstructAddress());
    dbManager.setString(5,prpCmainConstructDto.getConstructStruct());
    dbManager.setDouble(6,prpCmainConstructDto.getConstructAge());
    dbManager.setString(7,prpCmainConstructDto.getQuakeGrade());
    dbManager.setString(8,prpCmainConstructDto.getRiskKind());
    dbManager.setString(9,prpCmainConstructDto.getPurpose());
    dbManager.setDouble(10,prpCmainConstructDto.getQuantity());
    dbManager.setDateTime(11,prpCmainConstructDto.getTestStartDate());
    dbManager.setDateTime(12,prpCmainConstructDto.getTestEndDate());
    dbManager.setLong(13,prpCmainConstructDto.getTestPeriod());
    dbManager.setDateTime(14,prpCmainConstructDto.getSetDate());
    dbManager.setDateTime(15,prpCmainConstructDto.getStartFixDate());
    dbManager.setDateTime(16,prpCmainConstructDto.getEndFixDate());
    dbManager.setDateTime(17,prpCmainConstructDto.getStartAddDate());
    dbManager.setDateTime(18,prpCmainConstructDto.getEndAddDate());
    dbManager.setLong(19,prpCmainConstructDto.getAddAssureMonth());
    dbManager.setString(20,prpCmainConstructDto.getRemark());
    dbManager.setString(21,prpCmainConstructDto.getFlag());
    // The key is bound last because its placeholder comes after all 21 SET placeholders. Rows with
    // this PolicyNo receive the new values, and if none match, nothing changes.
    dbManager.setString(22,prpCmainConstructDto.getPolicyNo());
    dbManager.executePreparedUpdate();
  }

  //获取一个DTO的实例 根据主键

  public PrpCmainConstructDto findByPrimaryKey(String policyNo) throws Exception {
    // The SELECT order defines the result-set indices 1 to 22 used below. Reordering a column here
    // means renumbering its getter.
    StringBuffer selectStrBuffer = new StringBuffer(200);
    selectStrBuffer.append("SELECT ");
    selectStrBuffer.append("PolicyNo,");
    selectStrBuffer.append("RiskCode,");
    selectStrBuffer.append("ConstructName,");
    selectStrBuffer.append("ConstructType,");
    selectStrBuffer.append("ConstructAddress,");
    selectStrBuffer.append("ConstructStruct,");
    selectStrBuffer.append("ConstructAge,");
    selectStrBuffer.append("QuakeGrade,");
    selectStrBuffer.append("RiskKind,");
    selectStrBuffer.append("Purpose,");
    selectStrBuffer.append("Quantity,");
    selectStrBuffer.append("TestStartDate,");
    selectStrBuffer.append("TestEndDate,");
    selectStrBuffer.append("TestPeriod,");
    selectStrBuffer.append("SetDate,");
    selectStrBuffer.append("StartFixDate,");
    selectStrBuffer.append("EndFixDate,");
    selectStrBuffer.append("StartAddDate,");
    selectStrBuffer.append("EndAddDate,");
    selectStrBuffer.append("AddAssureMonth,");
    selectStrBuffer.append("Remark,");
    selectStrBuffer.append("Flag ");
    selectStrBuffer.append("FROM PrpCmainConstruct ");

    if (logger.isDebugEnabled()) {
        StringBuffer logStrBuffer = new StringBuffer(selectStrBuffer.length()*4);
        logStrBuffer.append(selectStrBuffer.toString());
        logStrBuffer.append("WHERE ");
        logStrBuffer.append("PolicyNo=").append("'").append(policyNo).append("'");
        logger.debug(logStrBuffer.toString());
    }

    // WHERE is appended after the debug block, which logs its own quoted version of the key.
    selectStrBuffer.append("WHERE ");
    selectStrBuffer.append("PolicyNo = ?");
    dbManager.prepareStatement(selectStrBuffer.toString());
    dbManager.setString(1,policyNo);
    // Runs the statement just prepared and bound, and the rows are read from the returned
    // ResultSet.
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches, so callers get null rather than an exception for an unknown
    // policy number.
    PrpCmainConstructDto prpCmainConstructDto = null;
    // Only the first row is read. If several rows share the policy number, the rest are ignored.
    if(resultSet.next()) {
        prpCmainConstructDto = new PrpCmainConstructDto();
        prpCmainConstructDto.setPolicyNo(dbManager.getString(resultSet,1));
        prpCmainConstructDto.setRiskCode(dbManager.getString(resultSet,2));
        prpCmainConstructDto.setConstructName(dbManager.getString(resultSet,3));
        prpCmainConstructDto.setConstructType(dbManager.getString(resultSet,4));
        prpCmainConstructDto.setConstructAddress(dbManager.getString(resultSet,5));
        prpCmainConstructDto.setConstructStruct(dbManager.getString(resultSet,6));
        prpCmainConstructDto.setConstructAge(dbManager.getDouble(resultSet,7));
        prpCmainConstructDto.setQuakeGrade(dbManager.getString(resultSet,8));
        prpCmainConstructDto.setRiskKind(dbManager.getString(resultSet,9));
        prpCmainConstructDto.setPurpose(dbManager.getString(resultSet,10));
        prpCmainConstructDto.setQuantity(dbManager.getDouble(resultSet,11));
        // Date columns are read with getDateTime, whose last argument is the column position, 12
        // to 19, matching the SELECT order. The numeric columns use getDouble and getLong to
        // mirror the setters used when writing.
        prpCmainConstructDto.setTestStartDate(dbManager.getDateTime(resultSet,13,12));
        prpCmainConstructDto.setTestEndDate(dbManager.getDateTime(resultSet,13,13));
        prpCmainConstructDto.setTestPeriod(dbManager.getLong(resultSet,14));
        prpCmainConstructDto.setSetDate(dbManager.getDateTime(resultSet,13,15));
        prpCmainConstructDto.setStartFixDate(dbManager.getDateTime(resultSet,13,16));
        prpCmainConstructDto.setEndFixDate(dbManager.getDateTime(resultSet,13,17));
        prpCmainConstructDto.setStartAddDate(dbManager.getDateTime(resultSet,13,18));
        prpCmainConstructDto.setEndAddDate(dbManager.getDateTime(resultSet,13,19));
        prpCmainConstructDto.setAddAssureMonth(dbManager.getLong(resultSet,20));
        prpCmainConstructDto.setRemark(dbManager.getString(resultSet,21));
        prpCmainConstructDto.setFlag(dbManager.getString(resultSet,22));
    }
    // Closed before returning, so the DTO is fully populated from the cursor before the cursor is
    // released.
    resultSet.close();
    return prpCmainConstructDto;
  }

  /**
   * 根据条件返回对应的DTO的列表
   * @param conditions 条件子句
   * @param pageNo 只返回第"pageNo"页的值，如果=0时表示返回全部
   * @param rowsPerPage 每页的行数
   * @return 返回PrpCmainConstructDto的集合
   * @throws java.lang.Exception
   */

  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    // Builds the same 22-column SELECT as findByPrimaryKey, so the getter indices in the loop
    // match those used there.
    StringBuffer selectStrBuffer = new StringBuffer(200);
    selectStrBuffer.append("SELECT ");
    selectStrBuffer.append("PolicyNo,");
    selectStrBuffer.append("RiskCode,");
    selectStrBuffer.append("ConstructName,");
    selectStrBuffer.append("ConstructType,");
    selectStrBuffer.append("ConstructAddress,");
    selectStrBuffer.append("ConstructStruct,");
    selectStrBuffer.append("ConstructAge,");
    selectStrBuffer.append("QuakeGrade,");
    selectStrBuffer.append("RiskKind,");
    selectStrBuffer.append("Purpose,");
    selectStrBuffer.append("Quantity,");
    selectStrBuffer.append("TestStartDate,");
    selectStrBuffer.append("TestEndDate,");
    selectStrBuffer.append("TestPeriod,");
    selectStrBuffer.append("SetDate,");
    selectStrBuffer.append("StartFixDate,");
    selectStrBuffer.append("EndFixDate,");
    selectStrBuffer.append("StartAddDate,");
    selectStrBuffer.append("EndAddDate,");
    selectStrBuffer.append("AddAssureMonth,");
    selectStrBuffer.append("Remark,");
    selectStrBuffer.append("Flag ");
    selectStrBuffer.append("FROM PrpCmainConstruct WHERE ");
    // The conditions text is appended verbatim after WHERE and is not bound as a parameter, so it
    // must be a complete SQL predicate on its own.
    selectStrBuffer.append(conditions);

    if (logger.isDebugEnabled()) {
        logger.debug(selectStrBuffer.toString());
    }
    // Plain execution rather than a prepared statement, since the whole predicate is already
    // inside the SQL text.
    ResultSet resultSet = dbManager.executeQuery(selectStrBuffer.toString());
    // Counts rows read after positioning, and is used only to stop once a page is full.
    int count = 0;
    // For page 1 and for pageNo 0 or below, no positioning happens and reading starts at the first
    // row. For pageNo 3 with 10 rows per page, the offset (3 - 1) * 10 = 20, which covers the
    // first two pages, is passed to locate.
    if (pageNo > 1) {
      dbManager.locate(resultSet, (pageNo - 1) * rowsPerPage);
    }

    PrpCmainConstructDto prpCmainConstructDto;
    // rowsPerPage is only an initial capacity. It is 0 for the no-argument overload, and a
    // negative value throws IllegalArgumentException here before any row is read.
    Collection prpCmainConstructDtoSet = new ArrayList(rowsPerPage);

    // Each step of this loop reads the next row after any positioning above.
    while(resultSet.next()) {
      count++;
      // With pageNo greater than 0, the row that makes count exceed rowsPerPage ends the loop
      // unread. For rowsPerPage 10, rows 1 to 10 are added and the 11th triggers the break. With
      // pageNo 0 or less, this test never fires and every remaining row is collected.
      if (pageNo > 0 && count > rowsPerPage) {
        //为0时需要全部数据
        //这个循环肯定会被终止的，当resultSet.next()在定位到最后一行之后，无法再往下移动时
        //会返回false
        break;
      }
      prpCmainConstructDto = new PrpCmainConstructDto();
      prpCmainConstructDto.setPolicyNo(dbManager.getString(resultSet,1));
      prpCmainConstructDto.setRiskCode(dbManager.getString(resultSet,2));
      prpCmainConstructDto.setConstructName(dbManager.getString(resultSet,3));
      prpCmainConstructDto.setConstructType(dbManager.getString(resultSet,4));
      prpCmainConstructDto.setConstructAddress(dbManager.getString(resultSet,5));
      prpCmainConstructDto.setConstructStruct(dbManager.getString(resultSet,6));
      prpCmainConstructDto.setConstructAge(dbManager.getDouble(resultSet,7));
      prpCmainConstructDto.setQuakeGrade(dbManager.getString(resultSet,8));
      prpCmainConstructDto.setRiskKind(dbManager.getString(resultSet,9));
      prpCmainConstructDto.setPurpose(dbManager.getString(resultSet,10));
      prpCmainConstructDto.setQuantity(dbManager.getDouble(resultSet,11));
      prpCmainConstructDto.setTestStartDate(dbManager.getDateTime(resultSet,13,12));
      prpCmainConstructDto.setTestEndDate(dbManager.getDateTime(resultSet,13,13));
      prpCmainConstructDto.setTestPeriod(dbManager.getLong(resultSet,14));
      prpCmainConstructDto.setSetDate(dbManager.getDateTime(resultSet,13,15));
      prpCmainConstructDto.setStartFixDate(dbManager.getDateTime(resultSet,13,16));
      prpCmainConstructDto.setEndFixDate(dbManager.getDateTime(resultSet,13,17));
      prpCmainConstructDto.setStartAddDate(dbManager.getDateTime(resultSet,13,18));
      prpCmainConstructDto.setEndAddDate(dbManager.getDateTime(resultSet,13,19));
      prpCmainConstructDto.setAddAssureMonth(dbManager.getLong(resultSet,20));
      prpCmainConstructDto.setRemark(dbManager.getString(resultSet,21));
      prpCmainConstructDto.setFlag(dbManager.getString(resultSet,22));
      prpCmainConstructDtoSet.add(prpCmainConstructDto);
    }
    // The result set is closed once, after either the break or the end of the rows. The list holds
    // at most rowsPerPage DTOs when paging is active.
    resultSet.close();
    return prpCmainConstructDtoSet;
  }

  /**
   * 取得对应的DTO的列表
   * @param conditions 条件子句
   * @return Collection 结果集
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passes pageNo 0 so the paging test never fires and all matching rows come back. rowsPerPage
    // 0 only sets the list's starting capacity.
    return findByConditions(conditions,0,0);
  }

    /**
     * 根据条件删除相关记录
     * @param conditions 条件子句
     * @return count 删除的记录数
     * @throws java.lang.Exception
     */

  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer deleteStrBuffer = new StringBuffer(100);
    // The caller's predicate is appended verbatim, so its scope decides how many rows go.
    deleteStrBuffer.append("DELETE FROM PrpCmainConstruct WHERE ");
    deleteStrBuffer.append(conditions);

    if (logger.isDebugEnabled()) {
        logger.debug(deleteStrBuffer.toString());
    }

    // Returns the value reported by dbManager.executeUpdate for this statement, which the method's
    // own doc describes as the number of deleted records.
    return dbManager.executeUpdate(deleteStrBuffer.toString());
  }

  /**
   * 取得对应条件内的数据库的记录条数
   * @param conditions 条件子句
   * @return 返回数据表的记录数
   * @throws Exception
   */

  public int getCount(String conditions) throws Exception {
    // The starting value of -1 is replaced by the query result on the normal path.
    int count = -1;
    StringBuffer selectCountString = new StringBuffer(100);
    selectCountString.append("SELECT count(*) FROM PrpCmainConstruct WHERE ");
    selectCountString.append(conditions);
    if (logger.isDebugEnabled()) {
        logger.debug(selectCountString.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(selectCountString.toString());
    // A count(*) without GROUP BY yields exactly one row, so a single next() moves onto it before
    // the read.
    resultSet.next();
    // The count is read from column 1, the only column the query returns. For a predicate matching
    // 7 rows, this returns 7.
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }


}
