/*
 * Maps rows of the PrpPname table to and from the fields inherited from PrpPnameSchema, using
 * EndorseNo together with SerialNo as the key. Each operation comes in two forms. One form works
 * on a DbPool the caller has already opened and leaves transaction control to that caller. The
 * other opens its own pool from the DDCCDATASOURCE configuration property, calls the first form,
 * and closes the pool, wrapping inserts, updates and deletes in a transaction. Writes take their
 * values from this object's getters, so the fields must be set first; getInfo fills this object
 * from one row, while findByConditions builds a list of new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds only database operations on top of the inherited schema fields and declares no state of its
 * own.
 */
public class DBPrpPname
    extends PrpPnameSchema {

  public DBPrpPname() {
  }

  /**
   * 内部函数_插入PrpPname表
   * 插入一条记录到表PRPPNAME表中
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {

    // The column list names 26 columns and the VALUES clause has 26 placeholders; the calls below
    // bind them by position, so adding or moving a column means changing the list, the
    // placeholders and the call order together.
    String strSQL = " Insert Into PrpPname( EndorseNo, PolicyNo, RiskCode, SerialNo, EmployeeCode, EmployeeName, Sex, Age, Health, KindCode, KindName, ItemCode, ItemDetailName, JobCode, JobName, IdentifyNumber, JobUnit, Currency, MonthWage, Currency1, SumLimit, StartDate, StartHour, EndDate, EndHour, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Bind position for the prepared statement; it starts at 1, each set call advances it by one,
    // and it reaches 27 after Flag.
    int i=1;
    // 预编译SQL语句
    dbpool.prepareStatement(strSQL);
    // 传值SQL语句中的字段
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setString(i++,this.getPolicyNo());
    dbpool.setString(i++,this.getRiskCode());
    dbpool.setLong(i++,this.getSerialNo());
    dbpool.setString(i++,this.getEmployeeCode());
    dbpool.setString(i++,this.getEmployeeName());
    dbpool.setString(i++,this.getSex());
    dbpool.setLong(i++,this.getAge());
    dbpool.setString(i++,this.getHealth());
    dbpool.setString(i++,this.getKindCode());
    dbpool.setString(i++,this.getKindName());
    dbpool.setString(i++,this.getItemCode());
    dbpool.setString(i++,this.getItemDetailName());
    dbpool.setString(i++,this.getJobCode());
    dbpool.setString(i++,this.getJobName());
    dbpool.setString(i++,this.getIdentifyNumber());
    dbpool.setString(i++,this.getJobUnit());
    dbpool.setString(i++,this.getCurrency());
    dbpool.setDouble(i++,this.getMonthWage());
    dbpool.setString(i++,this.getCurrency1());
    dbpool.setDouble(i++,this.getSumLimit());
    // StartDate and EndDate go through setDateTime while their hour columns are bound separately
    // with setLong, so each period is stored as a date column plus an hour column.
    dbpool.setDateTime(i++,this.getStartDate());
    dbpool.setLong(i++,this.getStartHour());
    dbpool.setDateTime(i++,this.getEndDate());
    dbpool.setLong(i++,this.getEndHour());
    dbpool.setString(i++,this.getFlag());
    // SQL语句的执行
    dbpool.executePreparedUpdate();
    // Reached only when the update succeeds; an exception leaves the method before this line.
    dbpool.closePreparedStatement();
  }

  /**
   * 插入PrpPname表
   * 插入一条记录到PRPPNAME表中
   * @throws Exception
   */
  public void insert() throws Exception {

    // A new pool is opened for each call, with the data source name read from the DDCCDATASOURCE
    // configuration property.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // The insert runs inside a transaction, so the row is committed only if it succeeds; any
      // exception rolls back, closes the pool and is rethrown to the caller unchanged.
      insert(dbpool);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 内部函数：根据表的主键删除表中记录
   * 根据表的主键删除表中记录,内部函数
   * @param dbpool DbPool
   * @throws Exception
   */
  public void delete(DbPool dbpool,String strEndorseNo,
                     String strSerialNo) throws
      Exception {
    // Deletes every row that matches both EndorseNo and SerialNo; both key values are bound as
    // strings, SerialNo included.
    String strSQL = " Delete From PrpPname Where EndorseNo = ? And SerialNo = ?";
    // DELETE SQL语句定义
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, strEndorseNo);
    dbpool.setString(2, strSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, so A'B becomes
   * A''B; a null input returns null, which StringBuilder.append then writes as the four letters
   * null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 根据表的主键删除表中记录
   * 根据表的主键删除表中记录,外部函数
   * @throws Exception
   */
  public void delete(String strEndorseNo, String strSerialNo) throws Exception {

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // Same pattern as insert(): commit on success, and rollback then rethrow on any exception.
      this.delete(dbpool, strEndorseNo, strSerialNo);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 内部函数：更新表中的一条记录
   * 更新表中的一条记录，内部函数
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {

    // There are 26 SET placeholders followed by 2 WHERE placeholders, 28 in all. The WHERE values
    // come from the same getters as the SET values, so the matched row keeps its key and this
    // method cannot move a record to a new key.
    String strSQL = " Update PrpPname Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, EmployeeCode = ?, EmployeeName = ?, Sex = ?, Age = ?, Health = ?, KindCode = ?, KindName = ?, ItemCode = ?, ItemDetailName = ?, JobCode = ?, JobName = ?, IdentifyNumber = ?, JobUnit = ?, Currency = ?, MonthWage = ?, Currency1 = ?, SumLimit = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";

    int i=1;
    // 预编译SQL语句
    dbpool.prepareStatement(strSQL);
    // 传值SQL语句中的字段
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setString(i++,this.getPolicyNo());
    dbpool.setString(i++,this.getRiskCode());
    dbpool.setLong(i++,this.getSerialNo());
    dbpool.setString(i++,this.getEmployeeCode());
    dbpool.setString(i++,this.getEmployeeName());
    dbpool.setString(i++,this.getSex());
    dbpool.setLong(i++,this.getAge());
    dbpool.setString(i++,this.getHealth());
    dbpool.setString(i++,this.getKindCode());
    dbpool.setString(i++,this.getKindName());
    dbpool.setString(i++,this.getItemCode());
    dbpool.setString(i++,this.getItemDetailName());
    dbpool.setString(i++,this.getJobCode());
    dbpool.setString(i++,this.getJobName());
    dbpool.setString(i++,this.getIdentifyNumber());
    dbpool.setString(i++,this.getJobUnit());
    dbpool.setString(i++,this.getCurrency());
    dbpool.setDouble(i++,this.getMonthWage());
    dbpool.setString(i++,this.getCurrency1());
    dbpool.setDouble(i++,this.getSumLimit());
    dbpool.setDateTime(i++,this.getStartDate());
    dbpool.setLong(i++,this.getStartHour());
    dbpool.setDateTime(i++,this.getEndDate());
    dbpool.setLong(i++,this.getEndHour());
    dbpool.setString(i++,this.getFlag());
    // These two binds fill the WHERE clause at positions 27 and 28 with the current EndorseNo and
    // SerialNo.
    dbpool.setString(i++,this.getEndorseNo());
    dbpool.setLong(i++,this.getSerialNo());
    // SQL语句的执行
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更新表中的一条记录，外部函数
   * 更新表中的一条记录，外部函数
   * @throws Exception
   */
  public void update() throws Exception {

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // 事务启动
      dbpool.beginTransaction();
      // The update gets its own transaction, which is rolled back and the exception rethrown on
      // failure.
      this.update(dbpool);
      // 事务提交
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // 事务回滚
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
  }

  /**
   * @param: dbpool - DbPool
   * @param: strEndorseNo - String
   * @return int
   * @exception: Exception
   * 内部函数：根据表的主键取得表中记录信息，内部函数
   * 根据表的主键取得表中记录信息到 Schema
   */
  public int getInfo(DbPool dbpool, String strEndorseNo,
                     String strSerialNo) throws Exception {
    int intResult = 0;
    // Key values are embedded as quoted literals rather than bound parameters, with quotes doubled
    // by escapeLiteral; for keys E1 and 3 the text ends in Where EndorseNo = 'E1' And SerialNo =
    // '3'.
    StringBuilder sbSQL = new StringBuilder(" Select * From PrpPname Where EndorseNo = ").append(
        "'").append(escapeLiteral(strEndorseNo)).append("'").append(" And SerialNo = ").append(
            "'").append(escapeLiteral(strSerialNo)).append("'");
    // SELECT SQL语句定义
    ResultSet results = dbpool.query(sbSQL.toString());

    // 查询结果赋值
    if (results.next()) {
      // Only the first matching row is copied, and the fields of this object are overwritten in
      // place, replacing any values it held before.
      this.setEndorseNo(results.getString("endorseNo")); //endorseNo -暂存信息批改次数
      this.setPolicyNo(results.getString("policyNo")); //policyNo - 保单号码
      this.setRiskCode(results.getString("riskCode")); //riskCode - 险种代码
      // Integer columns are read with getInt and turned into text with String.valueOf, so a stored
      // 3 becomes "3" and SQL NULL becomes "0".
      this.setSerialNo(String.valueOf(results.getInt("serialNo"))); //serialNo -序号
      this.setEmployeeCode(results.getString("employeeCode")); //employeeCode -员工代码
      this.setEmployeeName(results.getString("employeeName")); //employeeName -员工姓名
      this.setSex(results.getString("sex")); //sex - 性别
      this.setAge(String.valueOf(results.getInt("age"))); //age - 年龄
      this.setHealth(results.getString("health"));
      this.setKindCode(results.getString("kindCode")); //kindCode -险别
      this.setKindName(results.getString("kindName"));
      this.setItemCode(results.getString("itemCode")); //itemCode - 项目
      this.setItemDetailName(results.getString("itemDetailName"));
      this.setJobCode(results.getString("jobCode")); //jobCode -职业代码
      this.setJobName(results.getString("jobName")); //jobName -职业名称
      this.setIdentifyNumber(results.getString("identifyNumber"));
      this.setJobUnit(results.getString("jobUnit")); //jobUnit -工作単位
      this.setCurrency(results.getString("currency")); //currency - 币别
      // Decimal columns are read with getDouble, so a wage of 3500 is kept as "3500.0" and NULL as
      // "0.0".
      this.setMonthWage(String.valueOf(results.getDouble("monthWage"))); //monthWage -月工资
      this.setCurrency1(results.getString("currency1")); //currency1 - 币别
      this.setSumLimit(String.valueOf(results.getDouble("sumLimit"))); //sumLimit -赔偿限额
      // Concatenating a java.sql.Date with "" yields yyyy-mm-dd text, or the text null when the
      // column is NULL.
      this.setStartDate(results.getDate("startDate") + ""); //startDate - 责任起始?
      this.setStartHour(String.valueOf(results.getInt("startHour"))); //startHour -起始时
      this.setEndDate(results.getDate("endDate") + ""); //endDate - 责任终止?
      this.setEndHour(String.valueOf(results.getInt("endHour"))); //endHour -终止时
      this.setFlag(results.getString("flag")); //flag -损內标志
      // 0 tells the caller that a row was found and loaded.
      intResult = 0;
    }
    else {
      // 100 tells the caller that no row matched the key; in that case the fields of this object
      // are left untouched.
      intResult = 100;
    }
    results.close();
    return intResult;
  }

  /**
   * 根据表的主键取得表中记录信息
   * 根据表的主键取得表中记录信息到 Schema，外部函数
   * @throws Exception
   */
  public int getInfo(String strEndorseNo, String strSerialNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // This is a read, so no transaction is started and the pool is opened only for this lookup.
      intResult = this.getInfo(dbpool, strEndorseNo, strSerialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * 以下函数尚未完全实现
   */

  /**
   * 打开一个游标
   * open the cursor of the table
   * 尚未完全实现
   */
  public void open(String where) {

  }

  /**
   * 取得游标所指出的记录（以整数相对位置指定）
   * fetch the data from the cursor point to the table
   * 尚未完全实现
   */
  public void fetch(int i) {

  }

  /**
   * 关闭表的游标
   * close the cursor point to the table
   * 尚未完全实现
   */
  public void close() {

  }

  /**
   * 内部函数_根据SQL语句取得表中记录的数量
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    int intCount = 0;
    // strWhere is appended after WHERE as raw SQL text, so it must be a complete condition; for
    // example, PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpPname WHERE PolicyNo = 'P1'.
    StringBuilder sbSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPname WHERE ").append(
        strWhere);
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the query
    // actually sent is whatever that call returns.
    String strSQL = SqlUtils.getWherePartForGetCount(sbSQL.toString());

    ResultSet rs = dbpool.query(strSQL);
    // If the query returns no row, the count stays 0.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;

  }

  /**
   * 根据SQL语句取得表中记录的数量
   * @param strWhere 查询条件
   * @return int 记录的数量
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {

    int intCount = 0;
    DbPool dbpool = new DbPool();

    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      // Opens its own pool for the count and starts no transaction.
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * 根据SQL语句查询表中的符合条件的记录
   * @param strSQL 执行的SQL语句
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Only SQLException and NamingException have their own catch blocks; any other exception
      // still passes through finally, which closes the pool.
      v = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return v;
  }

  /**
   * 根据SQL语句查询表中的符合条件的记录
   * @param dbpool DbPool
   * @param strSQL String
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector v = new Vector();
    PrpPnameSchema tPnameSchema = null;
    // strSQL runs exactly as given, so it must be a full SELECT that returns every column read
    // below by name.
    ResultSet results = dbpool.query(strSQL);
    while (results.next()) {
      // Each row gets a fresh PrpPnameSchema, not a DBPrpPname, using the same value conversions
      // as getInfo.
      tPnameSchema = new PrpPnameSchema();
      tPnameSchema.setEndorseNo(results.getString("endorseNo")); //endorseNo -暂存信息批改次数
      tPnameSchema.setPolicyNo(results.getString("policyNo")); //policyNo - 保单号码
      tPnameSchema.setRiskCode(results.getString("riskCode")); //riskCode - 险种代码
      tPnameSchema.setSerialNo(String.valueOf(results.getInt("serialNo"))); //serialNo -序号
      tPnameSchema.setEmployeeCode(results.getString("employeeCode")); //employeeCode -员工代码
      tPnameSchema.setEmployeeName(results.getString("employeeName")); //employeeName -员工姓名
      tPnameSchema.setSex(results.getString("sex")); //sex - 性别
      tPnameSchema.setAge(String.valueOf(results.getInt("age"))); //age - 年龄
      tPnameSchema.setHealth(results.getString("health"));
      tPnameSchema.setKindCode(results.getString("kindCode")); //kindCode -险别
      tPnameSchema.setKindName(results.getString("kindName"));
      tPnameSchema.setItemCode(results.getString("itemCode")); //itemCode - 项目
      tPnameSchema.setItemDetailName(results.getString("itemDetailName"));
      tPnameSchema.setJobCode(results.getString("jobCode")); //jobCode -职业代码
      tPnameSchema.setJobName(results.getString("jobName")); //jobName -职业名称
      tPnameSchema.setIdentifyNumber(results.getString("identifyNumber"));
      tPnameSchema.setJobUnit(results.getString("jobUnit")); //jobUnit -工作単位
      tPnameSchema.setCurrency(results.getString("currency")); //currency - 币别
      tPnameSchema.setMonthWage(String.valueOf(results.getDouble("monthWage"))); //monthWage -月工资
      tPnameSchema.setCurrency1(results.getString("currency1")); //currency1 - 币别
      tPnameSchema.setSumLimit(String.valueOf(results.getDouble("sumLimit"))); //sumLimit -赔偿限额
      tPnameSchema.setStartDate(results.getDate("startDate") + ""); //startDate - 责任起始?
      tPnameSchema.setStartHour(String.valueOf(results.getInt("startHour"))); //startHour -起始时
      tPnameSchema.setEndDate(results.getDate("endDate") + ""); //endDate - 责任终止?
      tPnameSchema.setEndHour(String.valueOf(results.getInt("endHour"))); //endHour -终止时
      tPnameSchema.setFlag(results.getString("flag")); //flag -损內标志
      // Rows are added in result-set order; when nothing matches, an empty Vector is returned
      // rather than null.
      v.add(tPnameSchema);
    }
    results.close();
    return v;
  }

  public static void main(String[] args) {
  }

}
