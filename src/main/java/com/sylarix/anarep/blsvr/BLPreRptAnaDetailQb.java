/*
 * Builds and maintains the PreRptAnaDetailQb summary table of motor business figures, and also
 * keeps an in-memory list of PreRptAnaDetailSchemaQb rows that callers can query and save. For one
 * statistics date, ten preparers run in a single transaction. Each one runs a grouped SELECT over
 * the policy, endorsement, loss, person-loss or charge tables, split into single-vehicle rows
 * (flag 1) and fleet rows (flag 2). It buffers one schema per result row in the shared schemas
 * list and converts money to CNY through BLPreRptYj. It then either inserts a new summary row or
 * adds the figures onto the row with the same thirteen key columns. The date-range entry point
 * repeats this per-day run from the begin date through the end date inclusive, while createTab
 * rebuilds the table and its index and delete removes rows by a caller-given condition.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaDetailQb;
import com.sylarix.anarep.schema.PreRptAnaDetailSchemaQb;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Holds a working list of summary rows and one exchange-and-log helper. The query and save methods
 * treat the list as their data. The prepare methods use the same list as a scratch buffer between
 * reading a result set and writing to the table, so calls on one instance must run one after
 * another.
 */
public class BLPreRptAnaDetailQb {
  /**
   * Working list of PreRptAnaDetailSchemaQb objects, held as a raw Vector, so every read casts
   * back. initArr, each query method and each prepare method replace it outright. Rows a caller
   * added with setArr are therefore gone after any of those calls, and save writes whatever the
   * list holds at that moment.
   */
  private Vector schemas = new Vector();
  /**
   * One BLPreRptYj per instance, used here for two jobs. writeLog records progress and DDL
   * messages, and exchange turns an amount in a row's currency into CNY for a given date. All ten
   * prepare methods share this one helper.
   */
  private BLPreRptYj blPreRptYj = new BLPreRptYj(); //类变量

  //初始化数据域
  public void initArr() throws Exception {
    // Swaps in a new empty Vector instead of clearing the old one. A caller still holding a
    // reference to the previous list keeps its contents, while this object starts from zero rows.
    schemas = new Vector();
  }

  //设置数据
  public void setArr(PreRptAnaDetailSchemaQb iPreRptAnaDetailSchemaQb) throws Exception {
    try {
      // Appends to the end, so index i is the i-th row added since the last reset. The catch only
      // rethrows, so anything thrown by the add reaches the caller unchanged.
      schemas.add(iPreRptAnaDetailSchemaQb);
    } catch (Exception e) {
      throw e;
    }
  }

  //读取数据
  public PreRptAnaDetailSchemaQb getArr(int index) throws Exception {
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or at or past
      // getSize(). The cast throws ClassCastException if the element is not a
      // PreRptAnaDetailSchemaQb. Both pass straight through the rethrowing catch.
      preRptAnaDetailSchemaQb = (PreRptAnaDetailSchemaQb) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }

    return preRptAnaDetailSchemaQb;
  }

  //删除某条记录
  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later element down by one. With three rows, after remove(0) the old
      // index 2 is found at index 1. A loop that removes while counting upward must allow for this
      // shift.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  //获取当前记录数
  public int getSize() throws Exception {
    // Read fresh on every call. The prepare loops call it in their loop condition, so their bound
    // always follows the current list size.
    return schemas.size();
  }

  //将字符串转换为SQL字符常量内容（单引号加倍）
  private static String escapeLiteral(String value) {
    // Doubles every single quote so the value can sit inside a quoted SQL literal: a'b becomes
    // a''b, and a value with no quotes comes back unchanged. A null input returns null, and
    // StringBuilder.append then writes the four letters null. The prepare SELECTs pass the
    // statistics date through this before placing it between quotes.
    return value == null ? null : value.replace("'", "''");
  }

  //处理方法：query
  //描述：提供只携带查询条件的查询方法；从属性文件中获取查询结果之最大限制记录数
  public void query(String iWherePart) throws UserException, Exception {
    // Reads the row limit from the QUERY_LIMIT_COUNT property, trims it and parses it as an int,
    // so a setting of " 500 " gives 500. A non-numeric setting throws NumberFormatException before
    // any database call. The rest of the work is done by the two-argument query.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //处理方法：query
  //描述：提供携带查询条件，并可指定查询结果中最大限制记录数的查询方法
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    // iWherePart is the text that goes after WHERE, and it is used twice. It drives the count
    // check, and then, prefixed with SELECT * FROM PreRptAnaDetailQb WHERE, it drives the fetch.
    // The list ends up as exactly what findByConditions returns.
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();

    //根据查询条件判断查询结果是否超出限制
    if (iLimitCount > 0 && dbPreRptAnaDetailQb.getCount(iWherePart) > iLimitCount) {
      // Thrown before initArr runs, so the rows loaded by an earlier query stay in the list when
      // the limit is exceeded.
      throw new UserException(-98, -1003, "BLPreRptAnaDetailQb.query");
    }

    //初始化数据域
    initArr();

    //生成sql执行语句，准备向下调用
    strSqlStatement = new StringBuilder(" SELECT * FROM PreRptAnaDetailQb WHERE ").append(iWherePart).toString();

    //向下调用
    schemas = dbPreRptAnaDetailQb.findByConditions(strSqlStatement);
  }

  //处理方法：query
  //描述：提供只携带查询条件的查询方法；从属性文件中获取查询结果之最大限制记录数
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    // Pool-taking variant of the one-argument query. It reads the same QUERY_LIMIT_COUNT limit and
    // hands the caller's pool through unchanged, without opening or closing it.
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //处理方法：query
  //描述：提供携带查询条件，并可指定查询结果中最大限制记录数的查询方法
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    // Same flow as the pool-less query, except that only the final fetch runs on dbpool. The count
    // check still goes through the getCount overload that takes no pool.
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();

    //根据查询条件判断查询结果是否超出限制
    if (iLimitCount > 0 && dbPreRptAnaDetailQb.getCount(iWherePart) > iLimitCount) {
      // Same limit rule as the other overload: thrown only when iLimitCount is positive and the
      // count exceeds it, and schemas is left untouched.
      throw new UserException(-98, -1003, "BLPreRptAnaDetailQb.query");
    }

    //初始化数据域
    initArr();

    //生成sql执行语句，准备向下调用
    strSqlStatement = new StringBuilder(" SELECT * FROM PreRptAnaDetailQb WHERE ").append(iWherePart).toString();

    //向下调用
    schemas = dbPreRptAnaDetailQb.findByConditions(dbpool, strSqlStatement);
  }

  //处理方法：save
  //描述：向DBPreRptAnaDetailQb.java提供存储业务实体Schema.java的数据表逻辑中的方法接口
  public void save(DbPool dbpool) throws Exception {
    // Writes every buffered row in list order, reusing one DBPreRptAnaDetailQb: setSchema loads
    // the row and insert writes it through the caller's pool. No transaction is started here, so
    // commit or rollback is up to the caller. If the insert of row k throws, rows before k stay
    // inserted in the caller's open transaction.
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPreRptAnaDetailQb.setSchema((PreRptAnaDetailSchemaQb) schemas.get(i));
      dbPreRptAnaDetailQb.insert(dbpool);
    }
  }

  //处理方法：save
  //描述：向DBPreRptAnaDetailQb.java提供存储业务实体Schema.java的数据表逻辑中的方法接口
  public void save() throws Exception {
    // Self-contained save that opens its own pool on the DDCCDATASOURCE data source. It wraps the
    // insert loop in one transaction, so either every buffered row is committed, or on any
    // exception all are rolled back and the exception is rethrown.
    DbPool dbpool = new DbPool();

    // open sits before the try block. If it fails, the exception leaves directly and neither
    // rollback nor close is called for this pool.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      // Runs after the commit and also after the rethrow, so once open has succeeded the pool is
      // closed on both paths.
      dbpool.close();
    }
  }

  //处理方法：prepareAnaDetailQbData
  //描述：创建统计数据
  public void prepareAnaDetailQbData(String iStatBeginDate, String iStatEndDate) throws Exception {
    // Drives the per-day preparation over a date range. The day string is held in StatisDate and
    // refreshed at the end of each pass.
    String StatisDate = "";
    ChgDate chgDate = new ChgDate();
    // The begin date is trimmed and formatted by ChgDate to give the first day's string. Later
    // days are derived from beginDate inside the loop, so this value is used only for the first
    // pass.
    StatisDate = chgDate.toFormat(iStatBeginDate.trim());
    int daysCount = 0;
    // beginDate is mutable and moves forward one day per pass. endDate is read only once, to size
    // the loop.
    Date beginDate = new Date(iStatBeginDate);
    Date endDate = new Date(iStatEndDate);

    try {
      // Logs the requested range once, before any day is processed, using the begin and end
      // strings exactly as the caller passed them.
      blPreRptYj.writeLog(new StringBuilder("开始提取 ").append(iStatBeginDate).append(" 至 ").append(iStatEndDate).
                            append(" 的按“统计日期”统计的数据").toString());
      // daysCount comes from PubTools.getDayMinus on the two dates, and the loop bound is
      // inclusive. If it returns 2, the loop runs for i = 0, 1 and 2, three days starting on the
      // begin date. A result of 0 gives one pass, and a negative result gives no passes.
      daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);
      for (int i = 0; i <= daysCount; i++) {
        // Prints each day's formatted string to standard output before that day runs; this is
        // separate from the writeLog entry.
        System.out.println(new StringBuilder("DetailstatDate : ").append(StatisDate).toString());
        // Each day commits or rolls back on its own inside the one-argument overload. If the third
        // day fails, the first two stay committed and the loop stops as the exception propagates.
        prepareAnaDetailQbData(StatisDate);
        //下一天
        beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
        // Rebuilds the next day's string from beginDate's year, month and day fields and passes it
        // through the same ChgDate formatting used for the first day.
        StatisDate = chgDate.toFormat(beginDate.getString(Date.YEAR + Date.MONTH + Date.DATE).trim());
      }

    }
    catch (Exception e) {
      // Rethrows unchanged. Nothing is rolled back at this level, because each earlier day was
      // already committed by its own call.
      throw e;
    }
  }

  //处理方法：prepareAnaDetailQbData
  //描述：创建统计数据
  public void prepareAnaDetailQbData(String iStatisDate) throws Exception {
    // Runs all ten preparers for one date in a single transaction on a newly opened DDCCDATASOURCE
    // pool. One date's figures are therefore committed together or not at all.
    DbPool dbpool = new DbPool();
    try {
      // Opening happens inside the try here, unlike save and delete. A failed open therefore
      // passes through the rollback branch and the finally close.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      // The call order matters for accumulation. The policy preparers run first and may insert
      // rows. The endorsement, loss, person-loss and charge preparers then look up the same
      // thirteen-column key on this pool and add onto a row found there, or insert one if none
      // exists. For example, if preparePolicySingle inserts a key with SumPremium 1000 and
      // prepareEndorseSingle converts 200 for that key, the row ends at 1200.
      preparePolicySingle(dbpool, iStatisDate);
      preparePolicyMotorcade(dbpool, iStatisDate);
      prepareEndorseSingle(dbpool, iStatisDate);
      prepareEndorseMotorcade(dbpool, iStatisDate);
      prepareLossSingle(dbpool, iStatisDate);
      prepareLossMotorcade(dbpool, iStatisDate);
      preparePersonLossSingle(dbpool, iStatisDate);
      preparePersonLossMotorcade(dbpool, iStatisDate);
      prepareChargeSingle(dbpool, iStatisDate);
      prepareChargeMotorcade(dbpool, iStatisDate);
      // Reached only after all ten preparers have returned without an exception.
      dbpool.commitTransaction();
    }
    catch (UserException ue) {
      // Both catch branches do the same thing: roll back everything this date wrote, then rethrow
      // the original exception, so its type reaches the caller unchanged.
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      // Always runs, closing the pool whether the date was committed or rolled back.
      dbpool.close();
    }
  }

  //处理方法：preparePolicySingle
  //描述：创建单车统计数据 保单
  public void preparePolicySingle(DbPool dbpool, String iStatisDate) throws Exception {
    // Collects single-vehicle policy figures for one underwrite date and merges them into
    // PreRptAnaDetailQb. strSQL is reused, first for the SELECT and then for each UPDATE.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    // Holds the getInfo result for each row; that result decides between insert and update.
    int intReturn = 0;

    // Joins the policy main, insured, car and kind tables on PolicyNo. A policy is kept only if
    // all of these hold: UnderwriteEndDate equals the statistics date, UnderWriteFlag is 1 or 3,
    // the insured row has InsuredFlag 1, ClassCode is 05, and the eighth OthFlag character is not
    // N. ContractNo must also be null or empty, which is what marks single-vehicle business here.
    // Groups use the thirteen key sources plus Currency, BusinessSort and StartDate. COUNT(*)
    // counts joined rows per group, and the two SUMs add kind amounts and premiums.
    strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, ").
             append("A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, ").
             append("D.KindCode,A.StartDate,COUNT(*) AS PolicyCount,SUM(D.Amount) AS SumAmount, ").
             append("SUM(D.Premium) AS SumPremium ").
             append("FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D ").
             append("WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo ").
             append(" And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
             append(escapeLiteral(iStatisDate)).append("'").
             append(" And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')").
             append(" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").
             append(" And (A.ContractNo IS NULL Or A.ContractNo='')").
             append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").
             append(" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate").
             toString();

    try {
      // Resets the shared buffer so that rows left by an earlier caller are not merged a second
      // time.
      initArr();
      // Runs the SELECT on the caller's pool, so it reads within the same transaction as the
      // writes that follow.
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        ii++;
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        // The row's StatisDate comes from the policy's StartDate, not from iStatisDate; the
        // underwrite date only selects which policies count. java.sql.Date prints as yyyy-mm-dd,
        // and a null StartDate becomes the text null through StringBuilder.append.
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Single-vehicle rows carry flag 1, which must agree with the literal 1 passed to getInfo
        // below and with the MotorcadeFlag test in the UPDATE.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("1"); //单车
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        // A null or blank UseYears is stored as 0, so a value of two spaces is saved and matched
        // as 0 rather than as empty.
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        // When InsuredNature is 4, the BusinessSort value is stored in its place. For any other
        // value, including null, InsuredNature is kept as read. For example, InsuredNature 4 with
        // BusinessSort 12 stores 12, while InsuredNature 2 stores 2.
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Tcol carries the currency only until the conversion loop reads it, after the result set
        // is closed.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        // PolicyCount is the group's COUNT(*) written as an integer string, so a count of 3
        // becomes "3".
        preRptAnaDetailSchemaQb.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
        // Only kinds A and B keep their summed amount; every other kind stores 0. A kind A total
        // of 50000.0 is kept as "50000.0", while the same total for kind C stores "0".
        if (rs.getString("KindCode").trim().equals("A") ||
            rs.getString("KindCode").trim().equals("B")) {
          preRptAnaDetailSchemaQb.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
        }
        else {
          preRptAnaDetailSchemaQb.setSumAmount("0");
        }
        // Premium is kept for every kind, written by Double.toString, so 1234.5 becomes "1234.5".
        preRptAnaDetailSchemaQb.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
        setArr(preRptAnaDetailSchemaQb);
      }
      // The result set is closed before any writes, so the merge loop works only on the buffered
      // rows.
      rs.close();

      //进行币种转换
      for (int i = 0; i < getSize(); i++) {
        // Rows are converted and merged in result order. exchange is given the row's currency, CNY
        // and the statistics date, and its result replaces the stored figure. Every stored amount
        // is therefore in CNY terms, as exchange computes them for that date.
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        // Tcol is emptied once its currency has been used, so inserted rows store an empty Tcol,
        // not the currency code.
        preRptAnaDetailSchemaQb.setTcol("");
        // A new DB object for each row. On the insert path it is loaded with this converted row
        // through setSchema.
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Looks up an existing summary row on this pool by the thirteen key values, with flag 1.
        // Currency and BusinessSort are grouped in the SELECT but are not part of this key, so two
        // result rows can share one key. For example, the same key in CNY and in USD: the first
        // result row inserts, and the second adds onto it.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "1", //单车标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());
        // A return of 100 is handled as no matching row and leads to an insert of the whole
        // converted row. Any other value leads to the additive UPDATE below.
        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds this row's count, amount and premium onto the stored totals instead of replacing
          // them. The values are appended as text, so PolicyCount "3" and SumPremium "1234.5"
          // produce PolicyCount=PolicyCount+3 and SumPremium=SumPremium+1234.5. The fixed part of
          // the WHERE matches ClassCode, RiskCode, ComCode, Handler1Code, MotorcadeFlag,
          // StatisDate and KindCode exactly.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET PolicyCount=PolicyCount+").
                   append(preRptAnaDetailSchemaQb.getPolicyCount()).append(",").
                   append("SumAmount=SumAmount+").
                   append(preRptAnaDetailSchemaQb.getSumAmount()).append(",").
                   append("SumPremium=SumPremium+").
                   append(preRptAnaDetailSchemaQb.getSumPremium()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // The six optional key columns are matched one by one. A value that is blank after
          // trimming matches rows where the column is NULL or empty; otherwise an exact match on
          // the trimmed value is added. A blank AgentCode gives (AgentCode Is NULL Or
          // AgentCode=''), while " A01 " gives AgentCode = 'A01'.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          // Same blank-or-exact rule for UseNatureCode. Together with the fixed part, these six
          // tests cover the thirteen columns getInfo searched on, which are also the table's index
          // columns.
          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          // Same rule for BusinessNature. Each test copies the string so far into a new
          // StringBuilder and appends one clause, and since the clauses are joined with AND, their
          // order does not change which row matches.
          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          // Same rule for CarKindCode, comparing the trimmed code.
          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          // InsuredNature here is the value chosen at read time, so for insured nature 4 the match
          // is made on the substituted BusinessSort value.
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // One UPDATE for each buffered row whose key was found, run inside the caller's
          // transaction.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      // Both catches rethrow unchanged. Rollback is left to prepareAnaDetailQbData, which owns the
      // transaction.
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：preparePolicyMotorcade
  //描述：创建车队统计数据 保单
  public void preparePolicyMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
    // Fleet counterpart of preparePolicySingle: the same read, convert and merge steps, with
    // MotorcadeFlag 2.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;

    // Differs from the single-vehicle SELECT only in requiring A.ContractNo IS Not NULL. The other
    // filters, the grouping and the sums are identical, so this ContractNo test is what separates
    // fleet policies from single-vehicle ones.
    strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, ").
             append("A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, ").
             append("D.KindCode,A.StartDate,COUNT(*) AS PolicyCount,SUM(D.Amount) AS SumAmount, ").
             append("SUM(D.Premium) AS SumPremium ").
             append("FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D ").
             append("WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo ").
             append(" And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
             append(escapeLiteral(iStatisDate)).append("'").
             append(" And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')").
             append(" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").
             append(" And A.ContractNo IS Not NULL").
             append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").
             append(" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate").
             toString();

    try {
      // Drops the rows left over from preparePolicySingle, which ran just before this in the same
      // date run.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        ii++;
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        // StatisDate again comes from StartDate. A policy underwritten on the run date but
        // starting on a later day therefore adds into that later day's rows.
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Flag 2 keeps fleet rows apart from single-vehicle rows with otherwise equal keys,
        // because MotorcadeFlag is part of both the getInfo lookup and the UPDATE's WHERE.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("2"); //车队
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        // Same substitution rule as for single vehicles: insured nature 4 is replaced by
        // BusinessSort.
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        preRptAnaDetailSchemaQb.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
        // As for single vehicles, only kinds A and B contribute insured amount. A fleet kind B
        // total of 200000.0 is kept, while any other kind stores 0.
        if (rs.getString("KindCode").trim().equals("A") ||
            rs.getString("KindCode").trim().equals("B")) {
          preRptAnaDetailSchemaQb.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
        }
        else {
          preRptAnaDetailSchemaQb.setSumAmount("0");
        }
        preRptAnaDetailSchemaQb.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      //进行币种转换
      for (int i = 0; i < getSize(); i++) {
        // Every row is converted with the same iStatisDate, regardless of its StartDate.
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");

        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();

        // Passes 2 as the flag, matching the row's own MotorcadeFlag. The insert stores the row's
        // flag and the UPDATE matches on it, so the lookup must use the same value.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "2", //车队标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());
        // Same merge as single vehicles: insert when getInfo returns 100, otherwise add
        // PolicyCount, SumAmount and SumPremium onto the stored totals.
        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET PolicyCount=PolicyCount+").
                   append(preRptAnaDetailSchemaQb.getPolicyCount()).append(",").
                   append("SumAmount=SumAmount+").
                   append(preRptAnaDetailSchemaQb.getSumAmount()).append(",").
                   append("SumPremium=SumPremium+").
                   append(preRptAnaDetailSchemaQb.getSumPremium()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // A blank AgentCode matches stored NULL or empty values, so a fleet row with no agent
          // updates a row whose AgentCode is NULL.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // Runs once for each buffered row whose key was found. A key that appears twice in the
          // buffer gets either an insert followed by an UPDATE, or two UPDATEs.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      // Rethrown unchanged for the transaction owner to roll back.
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareEndorseSingle
  //描述：创建单车统计数据 批单
  public void prepareEndorseSingle(DbPool dbpool, String iStatisDate) throws Exception {
    // Collects single-vehicle endorsement changes for one date. Unlike the policy preparers it
    // records no policy count; it only adds the changed amounts and premiums.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;

    // Endorsement heads (A) are joined to the policy tables B, C and D by PolicyNo, and to
    // endorsement kind rows E by EndorseNo. The underwrite-date and UnderWriteFlag filters apply
    // to the endorsement head. The ClassCode 05, eighth-OthFlag and empty-ContractNo filters apply
    // to the policy. The sums are taken over ChgAmount and ChgPremium of the endorsement kind
    // rows.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ").
             append("E.KindCode,B.StartDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium ").
             append("FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E ").
             append("WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And B.PolicyNo=D.PolicyNo ").
             append("AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
             append(escapeLiteral(iStatisDate)).append("'").
             append(" AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer after the two policy preparers have finished with it.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        // StatisDate comes from the policy's StartDate (B), so endorsement figures land on the
        // same date row the policy preparers used for that policy.
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Single-vehicle flag, paired with the literal 1 in the lookup below.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("1"); //单车
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        // Blank or null UseYears becomes 0, exactly as in the policy preparers, so the keys line
        // up with rows they inserted.
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        // Same insured-nature substitution as the policy preparers, which keeps endorsement keys
        // consistent with policy keys.
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        // The change amount follows the kind rule. Kinds A and B keep EndorseAmount, so kind A
        // with 10000.0 stores "10000.0"; every other kind stores 0.
        if (rs.getString("KindCode").trim().equals("A") ||
            rs.getString("KindCode").trim().equals("B")) {
          preRptAnaDetailSchemaQb.setSumAmount(new StringBuilder().append(rs.getDouble("EndorseAmount")).toString());
        }
        else {
          preRptAnaDetailSchemaQb.setSumAmount("0");
        }
        // EndorsePremium goes into SumPremium for every kind.
        preRptAnaDetailSchemaQb.setSumPremium(new StringBuilder().append(rs.getDouble("EndorsePremium")).toString());

        // No PolicyCount is set on these rows before they are buffered.
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      // Each buffered row has its SumAmount and SumPremium converted to CNY at the statistics date
      // before the lookup.
      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Same thirteen-column lookup with flag 1. A row inserted earlier in this date run by
        // preparePolicySingle can be found here because it runs on the same pool.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "1", //单车标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        // A return of 100 means no summary row exists yet for this key, so the endorsement row is
        // inserted as a new row.
        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // The UPDATE adds only SumAmount and SumPremium, so PolicyCount keeps whatever the
          // policy preparers stored. A stored SumPremium of 1000 plus a converted 200 gives 1200.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumAmount=SumAmount+").
                   append(preRptAnaDetailSchemaQb.getSumAmount()).append(",").
                   append("SumPremium=SumPremium+").
                   append(preRptAnaDetailSchemaQb.getSumPremium()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Same blank-or-exact matching for AgentCode as in the policy preparers.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }

          // InsuredNature is matched on the value chosen at read time, including any BusinessSort
          // substitution.
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }

          // One additive UPDATE for each endorsement row whose key already exists.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      // Rethrown for prepareAnaDetailQbData to roll back.
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareEndorseMotorcade
  //描述：创建车队统计数据 批单
  public void prepareEndorseMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
    // Fleet endorsement counterpart: the same query and merge as prepareEndorseSingle, but with
    // B.ContractNo IS Not NULL and MotorcadeFlag 2.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;

    // Identical to the single-vehicle endorsement SELECT except for the non-null ContractNo test
    // on the policy.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ").
             append("E.KindCode,B.StartDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium ").
             append("FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E ").
             append("WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And B.PolicyNo=D.PolicyNo ").
             append("AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
             append(escapeLiteral(iStatisDate)).append("'").
             append(" AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And B.ContractNo IS Not NULL").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer left by prepareEndorseSingle.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Fleet flag, paired with the literal 2 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("2"); //车队
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        // Kinds A and B keep EndorseAmount; other kinds store 0.
        if (rs.getString("KindCode").trim().equals("A") ||
            rs.getString("KindCode").trim().equals("B")) {
          preRptAnaDetailSchemaQb.setSumAmount(new StringBuilder().append(rs.getDouble("EndorseAmount")).toString());
        }
        else {
          preRptAnaDetailSchemaQb.setSumAmount("0");
        }
        preRptAnaDetailSchemaQb.setSumPremium(new StringBuilder().append(rs.getDouble("EndorsePremium")).toString());

        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      // Converts SumAmount and SumPremium to CNY at the statistics date.
      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Lookup with flag 2, so fleet endorsements merge only into fleet rows.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "2", //车队标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds amount and premium only, leaving PolicyCount as the fleet policy preparer stored
          // it.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumAmount=SumAmount+").
                   append(preRptAnaDetailSchemaQb.getSumAmount()).append(",").
                   append("SumPremium=SumPremium+").
                   append(preRptAnaDetailSchemaQb.getSumPremium()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Blank AgentCode matches NULL or empty stored values; otherwise the trimmed code must
          // match exactly.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }

          // Runs once for each fleet endorsement row whose key already exists.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareLossSingle
  //描述：创建单车统计数据 赔案
  public void prepareLossSingle(DbPool dbpool, String iStatisDate) throws Exception {
    // Collects single-vehicle paid losses for one date into SumPaid.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;

    // Loss lines (A) are tied to compensation records (F) by CompensateNo, F to claims (E) by
    // ClaimNo, and the policy tables B, C and D to F by PolicyNo. Rows are selected by
    // F.UnderwriteEndDate equal to the statistics date. Policies whose fourth OthFlag character is
    // 1 are excluded, on top of the ClassCode 05, eighth-character and empty-ContractNo filters.
    // A.Currency4 supplies the currency and SUM(A.SumRealpay) the paid total per group.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLloss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer after the endorsement preparers.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        // StatisDate is again the policy's StartDate, not the date of the compensation.
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Single-vehicle flag, paired with the literal 1 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("1"); //单车
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        // KindCode comes from the loss line (A.KindCode), not from a policy kind row.
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Currency4 from the loss line goes into Tcol for the conversion loop.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency4"));
        // SumPaid is read with getString, so the figure is kept in the text form the driver
        // returns, not passed through Double.toString as in the policy preparers.
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        // SumPaid is converted to CNY at the statistics date. The same exchange call is then
        // applied to the row's SumAmount and SumPremium fields.
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Looks for an existing single-vehicle row with the same thirteen key values, including
        // one written earlier in this date run.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "1", //单车标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        // With no matching row (return 100), a new row carrying this SumPaid is inserted.
        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Only SumPaid is added on update; count, amount and premium of the stored row are left
          // alone. A stored SumPaid of 300 plus a converted 150.5 gives 450.5.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Same blank-or-exact rule for AgentCode as in the other preparers.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // One additive UPDATE for each loss row whose key already exists.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      // Rethrown so the whole date rolls back.
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareLossMotorcade
  //描述：创建车队统计数据 赔案
  public void prepareLossMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
    // Fleet counterpart of prepareLossSingle, with B.ContractNo IS Not NULL and MotorcadeFlag 2.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;
    // Same joins and filters as the single-vehicle loss SELECT, except that ContractNo must not be
    // null.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLloss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And B.ContractNo IS Not NULL").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer left by prepareLossSingle.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Fleet flag, paired with the literal 2 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("2"); //车队
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Loss-line currency Currency4, used only for conversion and then cleared.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency4"));
        // Paid total kept as the driver's text form.
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));

        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        // Converts SumPaid to CNY at the statistics date, then applies the same exchange to
        // SumAmount and SumPremium.
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Lookup with flag 2, so fleet losses merge only into fleet rows.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "2", //车队标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds SumPaid only. A stored fleet SumPaid of 0 plus a converted 820 gives 820.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Blank AgentCode matches NULL or empty stored values.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // Runs once for each fleet loss row whose key was found.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：preparePersonLossSingle
  //描述：创建单车统计数据 人伤赔案
  public void preparePersonLossSingle(DbPool dbpool, String iStatisDate) throws Exception {
    // Same steps as prepareLossSingle, but reads the person-loss table PrpLpersonLoss. Its
    // payments add into the same SumPaid column as the loss preparers for matching keys.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;
    // Differs from the single-vehicle loss SELECT only in the loss table; the currency is still
    // A.Currency4 and the paid total is still SUM(A.SumRealpay).
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLpersonLoss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer after the fleet loss preparer.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Single-vehicle flag, paired with the literal 1 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("1"); //单车
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Person-loss currency goes into Tcol for conversion.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency4"));
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        // Converts SumPaid to CNY at the statistics date, then applies the same exchange to
        // SumAmount and SumPremium.
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Can find a row written earlier in this date run by the policy, endorsement or loss
        // preparers for the same key.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "1", //单车标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds onto whatever SumPaid the loss preparer left. If prepareLossSingle stored 450.5
          // for this key and this row converts to 100, the row ends at 550.5.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Same blank-or-exact rule for AgentCode.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // One additive UPDATE for each person-loss row whose key exists.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：preparePersonLossMotorcade
  //描述：创建车队统计数据 人伤赔案
  public void preparePersonLossMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
    // Fleet person-loss counterpart, with B.ContractNo IS Not NULL and MotorcadeFlag 2.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;
    // Same as the single-vehicle person-loss SELECT except for the non-null ContractNo test.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLpersonLoss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And B.ContractNo IS Not NULL").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer left by preparePersonLossSingle.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Fleet flag, paired with the literal 2 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("2"); //车队
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Currency4 from the person-loss line, carried in Tcol until conversion.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency4"));
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        // Converts SumPaid to CNY at the statistics date, followed by SumAmount and SumPremium.
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Lookup with flag 2 over the thirteen key columns.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "2", //车队标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds SumPaid only, onto any amount the fleet loss preparer already stored for this
          // key.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Blank AgentCode matches NULL or empty stored values.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // Runs once for each fleet person-loss row whose key was found.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareChargeSingle
  //描述：创建单车统计数据 费用赔案
  public void prepareChargeSingle(DbPool dbpool, String iStatisDate) throws Exception {
    // Collects single-vehicle charge payments into SumPaid, merged like the loss preparers.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;
    // Reads charge lines from PrpLcharge, with the same joins and filters as the single-vehicle
    // loss SELECT. The currency comes from A.Currency rather than Currency4.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLcharge A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer after the fleet person-loss preparer.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Single-vehicle flag, paired with the literal 1 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("1"); //单车
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Currency column of the charge line, used only for conversion.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));
        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      // Converts SumPaid to CNY at the statistics date, then SumAmount and SumPremium.
      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Same thirteen-column lookup with flag 1 on the shared pool.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "1", //单车标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());
        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds charge payments onto SumPaid. A key holding 550.5 from the loss preparers plus a
          // converted charge of 49.5 ends at 600.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Same blank-or-exact rule for AgentCode.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // One additive UPDATE for each charge row whose key exists.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：prepareChargeMotorcade
  //描述：创建车队统计数据 费用赔案
  public void prepareChargeMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
    // Fleet charge counterpart and the last preparer run for a date, with B.ContractNo IS Not NULL
    // and MotorcadeFlag 2.
    String strSQL = "";
    PreRptAnaDetailSchemaQb preRptAnaDetailSchemaQb = null;
    DBPreRptAnaDetailQb dbPreRptAnaDetailQb = null;
    int intReturn = 0;
    // Same as the single-vehicle charge SELECT except for the non-null ContractNo test.
    strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
             append("A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,B.StartDate, ").
             append("A.KindCode,SUM(A.SumRealpay) AS SumPaid ").
             append("FROM PrpLcharge A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F").
             append(" WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And B.PolicyNo=D.PolicyNo ").
             append("And E.ClaimNo=F.ClaimNo ").
             append("AND F.UnderwriteEndDate='").append(escapeLiteral(iStatisDate)).append("'").
             append(" And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'").
             append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
             append(" And B.ContractNo IS Not NULL").
             append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
             append(" A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode,B.StartDate").
             toString();

    try {
      // Resets the buffer; after this method returns, schemas holds the fleet charge rows of the
      // date just processed.
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
        preRptAnaDetailSchemaQb = new PreRptAnaDetailSchemaQb();
        preRptAnaDetailSchemaQb.setStatisDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
        preRptAnaDetailSchemaQb.setClassCode(rs.getString("ClassCode"));
        preRptAnaDetailSchemaQb.setRiskCode(rs.getString("RiskCode"));
        preRptAnaDetailSchemaQb.setComCode(rs.getString("ComCode"));
        preRptAnaDetailSchemaQb.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaDetailSchemaQb.setAgentCode(rs.getString("AgentCode"));
        preRptAnaDetailSchemaQb.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaDetailSchemaQb.setBusinessNature(rs.getString("BusinessNature"));
        // Fleet flag, paired with the literal 2 in the lookup.
        preRptAnaDetailSchemaQb.setMotorcadeFlag("2"); //车队
        preRptAnaDetailSchemaQb.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
          preRptAnaDetailSchemaQb.setUseYears(rs.getString("UseYears"));
        }
        else {
          preRptAnaDetailSchemaQb.setUseYears("0");
        }
        preRptAnaDetailSchemaQb.setKindCode(rs.getString("KindCode"));
        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("BusinessSort"));
        }
        else {
          preRptAnaDetailSchemaQb.setInsuredNature(rs.getString("InsuredNature"));
        }
        // Currency column of the charge line, carried in Tcol.
        preRptAnaDetailSchemaQb.setTcol(rs.getString("Currency"));
        preRptAnaDetailSchemaQb.setSumPaid(rs.getString("SumPaid"));

        setArr(preRptAnaDetailSchemaQb);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptAnaDetailSchemaQb = getArr(i);
        String currency = preRptAnaDetailSchemaQb.getTcol();
        // Converts SumPaid to CNY at the statistics date, followed by SumAmount and SumPremium.
        preRptAnaDetailSchemaQb.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPaid(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                                 preRptAnaDetailSchemaQb.getSumAmount(), iStatisDate));
        preRptAnaDetailSchemaQb.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY",
            preRptAnaDetailSchemaQb.getSumPremium(), iStatisDate));
        preRptAnaDetailSchemaQb.setTcol("");
        dbPreRptAnaDetailQb = new DBPreRptAnaDetailQb();
        // Lookup with flag 2, so fleet charges merge only into fleet rows.
        intReturn = dbPreRptAnaDetailQb.getInfo(dbpool, preRptAnaDetailSchemaQb.getStatisDate(),
                                                preRptAnaDetailSchemaQb.getClassCode(),
                                                preRptAnaDetailSchemaQb.getRiskCode(),
                                                preRptAnaDetailSchemaQb.getComCode(),
                                                preRptAnaDetailSchemaQb.getHandler1Code(),
                                                preRptAnaDetailSchemaQb.getAgentCode(),
                                                preRptAnaDetailSchemaQb.getUseNatureCode(),
                                                preRptAnaDetailSchemaQb.getBusinessNature(),
                                                "2", //车队标志
                                                preRptAnaDetailSchemaQb.getCarKindCode(),
                                                preRptAnaDetailSchemaQb.getUseYears(),
                                                preRptAnaDetailSchemaQb.getInsuredNature(),
                                                preRptAnaDetailSchemaQb.getKindCode());

        if (intReturn == 100) {
          dbPreRptAnaDetailQb.setSchema(preRptAnaDetailSchemaQb);
          dbPreRptAnaDetailQb.insert(dbpool);
        }
        else {
          // Adds SumPaid only, onto any fleet loss and person-loss payments already stored for
          // this key.
          strSQL = new StringBuilder(" UPDATE PreRptAnaDetailQb SET SumPaid=SumPaid+").
                   append(preRptAnaDetailSchemaQb.getSumPaid()).
                   append(" WHERE ClassCode='").
                   append(preRptAnaDetailSchemaQb.getClassCode()).append("'").
                   append(" AND RiskCode='").
                   append(preRptAnaDetailSchemaQb.getRiskCode()).append("'").
                   append(" AND ComCode='").
                   append(preRptAnaDetailSchemaQb.getComCode()).append("'").
                   append(" AND Handler1Code='").
                   append(preRptAnaDetailSchemaQb.getHandler1Code()).append("'").
                   append(" AND MotorcadeFlag='").
                   append(preRptAnaDetailSchemaQb.getMotorcadeFlag()).append("'").
                   append(" AND StatisDate='").
                   append(preRptAnaDetailSchemaQb.getStatisDate()).append("'").
                   append(" AND KindCode='").
                   append(preRptAnaDetailSchemaQb.getKindCode()).append("'").
                   toString();

          // Blank AgentCode matches NULL or empty stored values.
          if (preRptAnaDetailSchemaQb.getAgentCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (AgentCode Is NULL Or AgentCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And AgentCode = '").append(preRptAnaDetailSchemaQb.getAgentCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getUseNatureCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseNatureCode = '").append(preRptAnaDetailSchemaQb.getUseNatureCode().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getBusinessNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (BusinessNature Is NULL Or BusinessNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And BusinessNature = '").append(preRptAnaDetailSchemaQb.getBusinessNature().trim()).append("'").
                     toString();
          }

          if (preRptAnaDetailSchemaQb.getCarKindCode().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (CarKindCode Is NULL Or CarKindCode='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And CarKindCode = '").append(preRptAnaDetailSchemaQb.getCarKindCode().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getUseYears().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (UseYears Is NULL Or UseYears='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And UseYears = '").append(preRptAnaDetailSchemaQb.getUseYears().trim()).append("'").
                     toString();
          }
          if (preRptAnaDetailSchemaQb.getInsuredNature().trim().equals("")) {
            strSQL = new StringBuilder(strSQL).
                     append(" And (InsuredNature Is NULL Or InsuredNature='') ").
                     toString();
          }
          else {
            strSQL = new StringBuilder(strSQL).
                     append(" And InsuredNature = '").append(preRptAnaDetailSchemaQb.getInsuredNature().trim()).append("'").
                     toString();
          }
          // Runs once for each fleet charge row whose key was found; the commit follows in
          // prepareAnaDetailQbData.
          dbpool.update(strSQL);
        }
      }
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  //处理方法：delete
  //描述：通过传入一删除条件字串(where子句后的条件表达式)删除PreRptAnaDetailQb表中的符合条件的记录
  public void delete(String iWherePart) throws Exception {
    // Deletes matching rows in its own transaction on a new DDCCDATASOURCE pool. iWherePart is
    // appended after WHERE as given, so ComCode='01' produces DELETE FROM PreRptAnaDetailQb WHERE
    // ComCode='01'.
    String strSQL = "";
    DbPool dbpool = new DbPool();

    // Opened before the try, so a failed open leaves without rollback or close calls.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      strSQL = new StringBuilder("DELETE FROM PreRptAnaDetailQb WHERE ").append(iWherePart).toString();

      dbpool.beginTransaction();
      dbpool.delete(strSQL);
      // Commits only after the delete has returned without an exception.
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Any failure undoes the delete, and the original exception is rethrown.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      // Closes the pool after both the commit and the rollback path.
      dbpool.close();
    }
  }

  //处理方法：createTab
  //描述：删除PreRptAnaDetailQb表及其索引后重建
  public void createTab() throws Exception {
    // Rebuilds PreRptAnaDetailQb from scratch, discarding every stored row along with the old
    // index.
    String strSQL = "";
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // The index drop has its own try whose catch only logs the message, so a missing index does
      // not stop the rebuild.
      strSQL = "Drop index AnaDetailQb_Index";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);

    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }

    try {
      // The table drop is handled the same way: a failure is logged and the create still runs.
      strSQL = "Drop table PreRptAnaDetailQb";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }

    try {
      // The column sizes bound what the merges can store. For example, ComCode holds up to 8
      // characters, and AgentCode and InsuredNature hold up to 12. SumAmount, SumPremium and
      // SumPaid are DECIMAL(14,2), which gives 12 digits before the point and 2 after, with a
      // default of 0.
      strSQL = " Create table PreRptAnaDetailQb(" +
               "StatisDate\tDATE," +
               "ClassCode\tVARCHAR2(3) NOT NULL," +
               "RiskCode\tVARCHAR2(3) NOT NULL," +
               "ComCode\tVARCHAR2(8) NOT NULL," +
               "Handler1Code\tVARCHAR2(10)," +
               "AgentCode\tVARCHAR2(12)," +
               "UseNatureCode\tVARCHAR2(2)," +
               "BusinessNature\tVARCHAR2(1)," +
               "Motorcadeflag\tVARCHAR2(1)," +
               "CarKindCode\tVARCHAR2(2)," +
               "UseYears\tSMALLINT," +
               "InsuredNature\tVARCHAR2(12)," +
               "KindCode\t VARCHAR2(3)  NOT NULL," +
               "PolicyCount\tINT," +
               "SumAmount\tDECIMAL(14,2) DEFAULT 0," +
               "SumPremium\tDECIMAL(14,2) DEFAULT 0," +
               "SumPaid\tDECIMAL(14,2) DEFAULT 0," +
               "Tcol\tVARCHAR2(30)" +
               ")";
      // Only a short label is logged here, not the full DDL text.
      blPreRptYj.writeLog("Create table PreRptAnaDetailQb");

      dbpool.update(strSQL);

      // The index covers the same thirteen columns that getInfo and the prepare UPDATEs use as the
      // merge key, with StatisDate first.
      strSQL = "Create Index AnaDetailQb_Index " +
               "On PreRptAnaDetailQb  " +
               "(StatisDate,ClassCode,RiskCode,ComCode,Handler1Code, AgentCode,UseNatureCode,BusinessNature,MotorcadeFlag, CarKindCode,UseYears,InsuredNature,KindCode)";
      blPreRptYj.writeLog("Create Index AnaDetailQb_Index");

      dbpool.update(strSQL);

    }
    catch (Exception e) {
      // Unlike the two drops, a failure in create table or create index is rethrown, and the
      // finally block still closes the pool.
      throw e;
    }
    finally {
      // Closes the pool whether or not the rebuild succeeded.
      dbpool.close();
    }
  }

  /**
   * Empty entry point, so running this class directly does nothing.
   */
  public static void main(String[] args) {
  }
}
