/*
 * Stores, changes, deletes and reads rows of the PrpGtask1 task table, using the inherited schema
 * fields as the record held by this object. Each operation comes in two forms: one builds a SQL
 * string and runs it on a DbPool the caller has opened, so several calls can share one connection
 * and transaction; the other opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, calls the first form, and closes the pool. Write wrappers begin a transaction, commit
 * on success, and roll back on any exception before rethrowing it. A row is identified by six
 * columns: TaskType, ModelNo, CaseIdNo, CertiNo, SerialNo and CurrentNode. Every value enters the
 * SQL as a single-quoted literal passed through escape, and reads turn every column back into a
 * String field.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpGtask1Schema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/***************************************
 * <p>
 * Title: 任务1数据库操作类
 * </p>
 *
 *
 ****************************************/
public class DBPrpGtask1 extends PrpGtask1Schema {


  public DBPrpGtask1() {
  }

  /**
   * 向数据库中插入一条记录
   * @param dbpool DbPool 数据库连接池
   * @throws Exception 其他异常
   */
  public void insert(DbPool dbpool)
             throws Exception {

      // The column list and the value list must stay in the same order, twenty-six entries each.
      // Every value is sent as a quoted string and left to the database to convert, including
      // numeric and date columns such as ModelNo or SysTime. A null field becomes an empty quoted
      // literal rather than SQL NULL.
      String strSQL = " Insert Into PrpGtask1(" +
                " TaskType," +
                " ModelNo," +
                " CaseIdNo," +
                " ClassCode," +
                " RiskCode," +
                " ComCode," +
                " MakeCom," +
                " OperatorCode," +
                " CertiType," +
                " CertiNo," +
                " SerialNo," +
                " Times," +
                " MaxGrade," +
                " TaskExplain," +
                " SysTime," +
                " FatherNode," +
                " CurrentNode," +
                " SonNode," +
                " LimitDay," +
                " CurrentGrade," +
                " UnderWriteCode," +
                " DealDate," +
                " DealResult," +
                " HandleText," +
                " NextGrade," +
                " Flag) values(" +
                "'" + escape(getTaskType()) + "'" + "," +
                "'" + escape(getModelNo()) + "'" + "," +
                "'" + escape(getCaseIdNo()) + "'" + "," +
                "'" + escape(getClassCode()) + "'" + "," +
                "'" + escape(getRiskCode()) + "'" + "," +
                "'" + escape(getComCode()) + "'" + "," +
                "'" + escape(getMakeCom()) + "'" + "," +
                "'" + escape(getOperatorCode()) + "'" + "," +
                "'" + escape(getCertiType()) + "'" + "," +
                "'" + escape(getCertiNo()) + "'" + "," +
                "'" + escape(getSerialNo()) + "'" + "," +
                "'" + escape(getTimes()) + "'" + "," +
                "'" + escape(getMaxGrade()) + "'" + "," +
                "'" + escape(getTaskExplain()) + "'" + "," +
                "'" + escape(getSysTime()) + "'" + "," +
                "'" + escape(getFatherNode()) + "'" + "," +
                "'" + escape(getCurrentNode()) + "'" + "," +
                "'" + escape(getSonNode()) + "'" + "," +
                "'" + escape(getLimitDay()) + "'" + "," +
                "'" + escape(getCurrentGrade()) + "'" + "," +
                "'" + escape(getUnderWriteCode()) + "'" + "," +
                "'" + escape(getDealDate()) + "'" + "," +
                "'" + escape(getDealResult()) + "'" + "," +
                "'" + escape(getHandleText()) + "'" + "," +
                "'" + escape(getNextGrade()) + "'" + "," +
                "'" + escape(getFlag()) + "'" + ")";

      // Runs inside whatever transaction the caller has begun on dbpool; nothing is committed
      // here.
      dbpool.insert(strSQL);
  }

  /**
   * 向数据库中插入一条记录
   * @throws Exception 其他异常
   */
  public void insert()
             throws Exception {

      // A fresh pool is opened on each call, so this insert is committed on its own and cannot be
      // combined with other writes; use insert(DbPool) for that.
      DbPool dbpool = new DbPool();
      // The data source name is read from configuration on every call, and every wrapper in this
      // class uses the same key, so they all target one database.
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      // The pool is opened before the try block, so a failure to open propagates straight to the
      // caller without reaching the rollback or close below.
      dbpool.open(strDataSource);
      try {
          // The transaction is opened before the insert so that the catch block can undo it if the
          // statement fails.
          dbpool.beginTransaction();
          insert(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          // Rollback comes before close so a failed insert leaves no partial row. The original
          // exception is then rethrown unchanged to the caller.
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }
  }

  /**
   * 删除数据库中的一条记录
   * @param dbpool DbPool 连接池
   * @param strTaskType String 任务类型
   * @param lModelNo String 模块号
   * @param strCaseIdNo String 记录号
   * @param strCertiNo String 单证号
   * @param lSerialNo String 子单证号
   * @param lCurrentNode String 当前节点号
   * @throws Exception 其他异常
   */
  public void delete(DbPool dbpool,
                     String strTaskType,
                     String lModelNo,
                     String strCaseIdNo,
                     String strCertiNo,
                     String lSerialNo,
                     String lCurrentNode)
                throws Exception {

      // All six key columns must match, so the delete removes only rows sharing that full key. A
      // null argument is compared as an empty quoted literal.
      String strSQL = " Delete From PrpGtask1 Where TaskType = " +
                    "'" + escape(strTaskType) + "'" +
                    " And ModelNo = " + "'" + escape(lModelNo) + "'" +
                    " And CaseIdNo = " + "'" + escape(strCaseIdNo) + "'" +
                    " And CertiNo = " + "'" + escape(strCertiNo) + "'" +
                    " And SerialNo = " + "'" + escape(lSerialNo) + "'" +
                    " And CurrentNode = " + "'" + escape(lCurrentNode) + "'";

      // Like insert(DbPool), this leaves commit or rollback to the caller.
      dbpool.delete(strSQL);
  }

  /**
   * 删除数据库中的一条记录
   * @param strTaskType String 任务类型
   * @param lModelNo String 模块号
   * @param strCaseIdNo String 记录号
   * @param strCertiNo String 单证号
   * @param lSerialNo String 子单证号
   * @param lCurrentNode String 当前节点号
   * @throws Exception 其他异常
   */
  public void delete(String strTaskType,
                     String lModelNo,
                     String strCaseIdNo,
                     String strCertiNo,
                     String lSerialNo,
                     String lCurrentNode)
                     throws Exception {
      // Follows the same open, transaction, commit or rollback and close pattern as insert(), with
      // the six key values passed straight through.
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
          dbpool.beginTransaction();
          // The key values are forwarded unchanged; all quoting happens inside delete(DbPool,
          // ...).
          delete(dbpool, strTaskType, lModelNo, strCaseIdNo, strCertiNo, lSerialNo, lCurrentNode);
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }
  }

  /**
   * 把该对象的值更新到数据库中
   * @param dbpool DbPool 数据库连接池
   * @throws Exception 其他异常
   */
  public void update(DbPool dbpool)
             throws Exception {

      // Every column, including the key columns, is rewritten from this object's fields, and the
      // Where clause uses those same current field values. Because of this, the key cannot be
      // changed through this method: editing a key field first makes the update target a different
      // row, or none.
      String strSQL = " Update" +
                    " PrpGtask1 Set" +
                    " TaskType = " + "'" + escape(getTaskType()) + "'" + "," +
                    " ModelNo = " + "'" + escape(getModelNo()) + "'" + "," +
                    " CaseIdNo = " + "'" + escape(getCaseIdNo()) + "'" + "," +
                    " ClassCode = " + "'" + escape(getClassCode()) + "'" + "," +
                    " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
                    " ComCode = " + "'" + escape(getComCode()) + "'" + "," +
                    " MakeCom = " + "'" + escape(getMakeCom()) + "'" + "," +
                    " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" + "," +
                    " CertiType = " + "'" + escape(getCertiType()) + "'" + "," +
                    " CertiNo = " + "'" + escape(getCertiNo()) + "'" + "," +
                    " SerialNo = " + "'" + escape(getSerialNo()) + "'" + "," +
                    " Times = " + "'" + escape(getTimes()) + "'" + "," +
                    " MaxGrade = " + "'" + escape(getMaxGrade()) + "'" + "," +
                    " TaskExplain = " + "'" + escape(getTaskExplain()) + "'" + "," +
                    " SysTime = " + "'" + escape(getSysTime()) + "'" + "," +
                    " FatherNode = " + "'" + escape(getFatherNode()) + "'" + "," +
                    " CurrentNode = " + "'" + escape(getCurrentNode()) + "'" + "," +
                    " SonNode = " + "'" + escape(getSonNode()) + "'" + "," +
                    " LimitDay = " + "'" + escape(getLimitDay()) + "'" + "," +
                    " CurrentGrade = " + "'" + escape(getCurrentGrade()) + "'" + "," +
                    " UnderWriteCode = " + "'" + escape(getUnderWriteCode()) + "'" + "," +
                    " DealDate = " + "'" + escape(getDealDate()) + "'" + "," +
                    " DealResult = " + "'" + escape(getDealResult()) + "'" + "," +
                    " HandleText = " + "'" + escape(getHandleText()) + "'" + "," +
                    " NextGrade = " + "'" + escape(getNextGrade()) + "'" + "," +
                    " Flag = " + "'" + escape(getFlag()) + "'" + " Where" +
                    " TaskType = " + "'" + escape(getTaskType()) + "'" +
                    " And ModelNo = " + "'" + escape(getModelNo()) + "'" +
                    " And CaseIdNo = " + "'" + escape(getCaseIdNo()) + "'" +
                    " And CertiNo = " + "'" + escape(getCertiNo()) + "'" +
                    " And SerialNo = " + "'" + escape(getSerialNo()) + "'" +
                    " And CurrentNode = " + "'" + escape(getCurrentNode()) + "'";
      // Runs in the caller's transaction, and the method is void, so the number of rows changed is
      // not passed back.
      dbpool.update(strSQL);
  }

  /**
   * 把该对象的值更新到数据库中
   * @throws Exception 其他异常
   */
  public void update()
             throws Exception {

      // Wraps update(DbPool) in its own transaction so the single update commits or rolls back as
      // a unit.
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
          // Matching uses this object's current key fields, so they must be loaded, for example by
          // getInfo, before calling.
          dbpool.beginTransaction();
          update(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }
  }

  /**
   * 根据条件，从数据库中获得该表的数据。如果取到，则该对象的各个属性的值为数据库中表相关字段的值；
   * 如果没有取到，则返回100
   * @param dbpool DbPool 连接池
   * @param strTaskType String 任务类型
   * @param lModelNo String 模块号
   * @param strCaseIdNo String 记录号
   * @param strCertiNo String 单证号
   * @param lSerialNo String 子单证号
   * @param lCurrentNode String 当前节点号
   * @throws Exception 其他异常
   * @return int 返回码
   */
  public int getInfo(DbPool dbpool,
                     String strTaskType,
                     String lModelNo,
                     String strCaseIdNo,
                     String strCertiNo,
                     String lSerialNo,
                     String lCurrentNode)
                     throws Exception {

      // A result code of 0 means a row was found and copied into this object. A code of 100 means
      // no row matched, and the fields are left as they were.
      int intResult = 0;
      String strSQL = " Select * From PrpGtask1 Where TaskType = " +
                    "'" + escape(strTaskType) + "'" +
                    " And ModelNo = " + "'" + escape(lModelNo) + "'" +
                    " And CaseIdNo = " + "'" + escape(strCaseIdNo) + "'" +
                    " And CertiNo = " + "'" + escape(strCertiNo) + "'" +
                    " And SerialNo = " + "'" + escape(lSerialNo) + "'" +
                    " And CurrentNode = " + "'" + escape(lCurrentNode) + "'";
      // The query selects every column, and the getters below read them by name, so a renamed
      // column fails at runtime with an SQLException.
      ResultSet rs = dbpool.query(strSQL);
      // Only the first row is used; if several rows share the key, the rest are ignored.
      if (rs.next()) {
          setTaskType(rs.getString("taskType"));
          // Integer columns are read with getInt and turned into text. A SQL NULL reads as 0, so a
          // null ModelNo becomes the text "0", not null.
          setModelNo(rs.getInt("modelNo") + "");
          setCaseIdNo(rs.getString("caseIdNo"));
          setClassCode(rs.getString("classCode"));
          setRiskCode(rs.getString("riskCode"));
          setComCode(rs.getString("comCode"));
          setMakeCom(rs.getString("makeCom"));
          setOperatorCode(rs.getString("operatorCode"));
          setCertiType(rs.getString("certiType"));
          setCertiNo(rs.getString("certiNo"));
          setSerialNo(rs.getInt("serialNo") + "");
          setTimes(rs.getInt("times") + "");
          setMaxGrade(rs.getInt("maxGrade") + "");
          setTaskExplain(rs.getString("taskExplain"));
          // Date columns go through getDate and string concatenation, which gives the
          // java.sql.Date year-month-day form with the time of day dropped. A SQL NULL becomes the
          // four-character text "null".
          setSysTime(rs.getDate("sysTime") + "");
          setFatherNode(rs.getInt("fatherNode") + "");
          setCurrentNode(rs.getInt("currentNode") + "");
          setSonNode(rs.getInt("sonNode") + "");
          setLimitDay(rs.getInt("limitDay") + "");
          setCurrentGrade(rs.getInt("currentGrade") + "");
          setUnderWriteCode(rs.getString("underWriteCode"));
          setDealDate(rs.getDate("dealDate") + "");
          setDealResult(rs.getString("dealResult"));
          setHandleText(rs.getString("handleText"));
          setNextGrade(rs.getInt("nextGrade") + "");
          setFlag(rs.getString("flag"));
          intResult = 0;
      } else {
          // 100 is the not-found code promised by the method comment. No exception is thrown in
          // this case, so callers must test the return value.
          intResult = 100;
      }
      // Closing the result set here frees it while the caller's connection stays open for further
      // calls.
      rs.close();

      return intResult;
  }

  /**
   * 根据条件，从数据库中获得该表的数据。如果取到，则该对象的各个属性的值为数据库中表相关字段的值；
   * 如果没有取到，则返回100
   * @param strTaskType String 任务类型
   * @param lModelNo String 模块号
   * @param strCaseIdNo String 记录号
   * @param strCertiNo String 单证号
   * @param lSerialNo String 子单证号
   * @param lCurrentNode String 当前节点号
   * @return int 返回码
   * @throws Exception 其他异常
   */
  public int getInfo(String strTaskType,
                     String lModelNo,
                     String strCaseIdNo,
                     String strCertiNo,
                     String lSerialNo,
                     String lCurrentNode)
                     throws Exception {

      // Starts at 0 and keeps that value only if the delegated call returns it.
      int intResult = 0;

      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
          // Reads need no transaction, so this wrapper only opens, queries and closes. Any
          // exception closes the pool and propagates to the caller.
          intResult = getInfo(dbpool, strTaskType, lModelNo, strCaseIdNo,strCertiNo, lSerialNo, lCurrentNode);
          dbpool.close();
      } catch (Exception e) {
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }

      return intResult;
  }

  /**
   * 打开游标
   * @param strSQL String
   */
  public void open(String strSQL) {

  }

  /**
   * 取当前游标的下一条记录
   * @param i int
   */
  public void fetch(int i) {

  }

  /**
   * 关闭游标
   */
  public void close() {

  }

  /**
   * 取某表的记录的条数
   * @param dbpool DbPool 连接池
   * @param strWhere String 查询条件
   * @throws Exception 其他异常
   * @return int 记录的条数
   */
  public int getCount(DbPool dbpool,String strWhere)
                      throws Exception {

      // Stays 0 when the count query returns no row.
      int intCount = 0;

      // Unlike the escaped values elsewhere, strWhere is appended verbatim, so the caller must
      // supply a complete condition and quote any values inside it.
      String strSQL = " SELECT COUNT(*) FROM PrpGtask1 WHERE " + strWhere;
      // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the string
      // it returns is what actually runs.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);

      ResultSet rs = dbpool.query(strSQL);
      // COUNT(*) yields one row, and column index 1 holds the number.
      if(rs.next()) {
          intCount = rs.getInt(1);
          rs.close();
      }
      return intCount;
  }

  /**
   * 取某表的记录的条数
   * @param strWhere String 查询条件
   * @throws Exception 其他异常
   * @return int 记录的条数
   */
  public int getCount(String strWhere)
                      throws Exception {

      int intCount = 0;

      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
          // Delegates to getCount(DbPool, String) and closes the pool whether it returns or
          // throws.
          intCount = getCount(dbpool,strWhere);
          dbpool.close();
      } catch (Exception e) {
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }
      return intCount;
  }

  /**
   * 根据条件，从数据库中查找数据。所有满足查询条件的值，将依次放在Vector中
   * @param strSQL String sql语句
   * @throws Exception 其他异常的抛出
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL)
                                 throws Exception, SQLException,
                                 NamingException {

      // This empty Vector is replaced by the one the delegated call returns.
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
          // strSQL must select columns named as in PrpGtask1, because the mapper reads each column
          // by name.
          vector = findByConditions(dbpool, strSQL);
          dbpool.close();
      } catch (SQLException e) {
          dbpool.close();
          throw e;
      } catch (NamingException e) {
          dbpool.close();
          throw e;
      } finally {
          dbpool.close();
      }

      return vector;
  }

  /**
   * 根据条件，从数据库中查找数据。所有满足查询条件的值，将依次放在Vector中
   * @param dbpool DbPool 数据库连接池
   * @param strSQL String sql语句
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool,
                                 String strSQL)
                                 throws SQLException, NamingException {

      // Results come back in the order the query yields them. A query with no match gives an empty
      // Vector, never null.
      Vector vector = new Vector();
      PrpGtask1Schema tPrpGtask1Schema = null;
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          // A new plain PrpGtask1Schema is built for each row, not a DBPrpGtask1, so the returned
          // objects carry data only and this object's own fields stay unchanged.
          tPrpGtask1Schema = new PrpGtask1Schema();
          tPrpGtask1Schema.setTaskType(rs.getString("taskType"));
          // The mapping matches getInfo: integer columns are read via getInt, so NULL becomes "0",
          // and dates via getDate, so NULL becomes "null".
          tPrpGtask1Schema.setModelNo(rs.getInt("modelNo") + "");
          tPrpGtask1Schema.setCaseIdNo(rs.getString("caseIdNo"));
          tPrpGtask1Schema.setClassCode(rs.getString("classCode"));
          tPrpGtask1Schema.setRiskCode(rs.getString("riskCode"));
          tPrpGtask1Schema.setComCode(rs.getString("comCode"));
          tPrpGtask1Schema.setMakeCom(rs.getString("makeCom"));
          tPrpGtask1Schema.setOperatorCode(rs.getString("operatorCode"));
          tPrpGtask1Schema.setCertiType(rs.getString("certiType"));
          tPrpGtask1Schema.setCertiNo(rs.getString("certiNo"));
          tPrpGtask1Schema.setSerialNo(rs.getInt("serialNo") + "");
          tPrpGtask1Schema.setTimes(rs.getInt("times") + "");
          tPrpGtask1Schema.setMaxGrade(rs.getInt("maxGrade") + "");
          tPrpGtask1Schema.setTaskExplain(rs.getString("taskExplain"));
          tPrpGtask1Schema.setSysTime(rs.getDate("sysTime") + "");
          tPrpGtask1Schema.setFatherNode(rs.getInt("fatherNode") + "");
          tPrpGtask1Schema.setCurrentNode(rs.getInt("currentNode") + "");
          tPrpGtask1Schema.setSonNode(rs.getInt("sonNode") + "");
          tPrpGtask1Schema.setLimitDay(rs.getInt("limitDay") + "");
          tPrpGtask1Schema.setCurrentGrade(rs.getInt("currentGrade") + "");
          tPrpGtask1Schema.setUnderWriteCode(rs.getString("underWriteCode"));
          tPrpGtask1Schema.setDealDate(rs.getDate("dealDate") + "");
          tPrpGtask1Schema.setDealResult(rs.getString("dealResult"));
          tPrpGtask1Schema.setHandleText(rs.getString("handleText"));
          tPrpGtask1Schema.setNextGrade(rs.getInt("nextGrade") + "");
          tPrpGtask1Schema.setFlag(rs.getString("flag"));
          // Rows are appended one by one, so the whole result set is held in memory at once.
          vector.add(tPrpGtask1Schema);
      }
      rs.close();

      return vector;
  }

  /**
   * Every literal in the insert, update, delete and getInfo statements goes through this method
   * before being wrapped in single quotes.
   */
  private static String escape(Object value) {
      // Each single quote is doubled so that it stays inside the literal: for example, it's
      // becomes it''s. A null value becomes empty, and any other object is converted with
      // String.valueOf first.
      return value == null ? "" : String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {

  }
}
