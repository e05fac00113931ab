/*
 * Maps one FcrPolicy table row to and from the inherited schema fields, building each SQL
 * statement as text in which every value is quoted after its own single quotes are doubled. Each
 * operation comes in two forms: one runs on a DbPool the caller has already opened, and the other
 * opens a DbPool on the data source named by the DDCCDATASOURCE property, calls the first form and
 * closes the pool itself. The writing forms also wrap that call in a transaction, committing on
 * success and rolling back before rethrowing on failure. Rows are keyed by MakeComCode, ClassCode
 * and PolicyNo. getInfo fills this object from one row, while findByConditions returns a new
 * FcrPolicySchema for each row of any query.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcrPolicySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 业务类
 * 对数据库 FCRPOLICY 进行
 * INSERT、UPDATE、SELECT(单条和多条)、DELETE操作
 * </p>
 */
public class DBFcrPolicy extends FcrPolicySchema {

/**
   * 数据库的插入操作，自己管理连接池
   * 执行一条插入语句
   * @param dbpool 已经插好的连接池
   * @exception Exception 在类中需要处理捕获的各种异常以及错误处理
   */
  public void insert(DbPool dbpool) throws Exception{

    // Builds one INSERT that lists 25 columns and then 25 quoted values from this object's
    // getters; the getter order below must match the column list, or values land in the wrong
    // columns.
    StringBuilder sb = new StringBuilder();

    //组装插入语句
    sb.append(" Insert Into FcrPolicy( ");
    sb.append("ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency, PolicyNo, InsuredName, OperateDate, StartDate, EndDate, ItemName, ItemAddress, LongLatitude, Rate, SumAmount, SumPremium, RealPremium, ReinsAmount, ReinsPremium, Remark, InputDate, ComCode, PayFlag");
    sb.append(" ) values(");
    // The first value has no leading comma and each later one starts with a comma, so the list
    // never ends with a separator.
    sb.append("'").append(sqlLiteral(getReportComCode())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getMakeComCode())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getAccPeriod())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getUwYear())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getClassCode())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getRiskCode())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getCurrency())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getPolicyNo())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getInsuredName())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getOperateDate())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getStartDate())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getEndDate())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getItemName())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getItemAddress())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getLongLatitude())).append("'");
    // Numeric fields such as Rate and the amounts, like the dates above, are sent as quoted text,
    // the same as every other column.
    sb.append(",").append("'").append(sqlLiteral(getRate())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getSumAmount())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getSumPremium())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getRealPremium())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getReinsAmount())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getReinsPremium())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getRemark())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getInputDate())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getComCode())).append("'");
    sb.append(",").append("'").append(sqlLiteral(getPayFlag())).append("'");
    sb.append(")");

    //执行插入
    dbpool.insert(sb.toString());
  }

  /**
   * 数据库的插入操作，不管理连接池（事务操作）
   * 执行一条插入语句
   * @exception Exception 在类中需要处理捕获的各种异常以及进行错误的处理
   */
  public void insert() throws Exception{

    //连接数据库
    DbPool dbpool = new DbPool();
    // The pool is created fresh for this call, so the caller needs no open connection; the data
    // source name comes only from configuration.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    // The transaction covers just this one insert; to group several statements in one transaction,
    // call insert(DbPool) on a pool whose transaction the caller manages.
    try {
      //启动事务
      dbpool.beginTransaction();

      //执行insert操作
      insert(dbpool);

      //提交事务
      dbpool.commitTransaction();

      //关闭数据库连接
      dbpool.close();
    }catch(Exception exception) {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      //抛出异常
      throw exception;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 数据库的删除操作，自己管理连接池
   * 执行一条DELETE语句
   * @param dbpool 已经插好的连接池
   * @exception Exception 在类中需要处理捕获的各种异常以及错误处理
   */
  public void delete(DbPool dbpool, String makeComCode, String classCode, String policyNo) throws Exception{

    //定义删除sql
    StringBuilder sb = new StringBuilder();

    // Removes every row matching the three-part key; the key comes from the arguments, not from
    // this object's fields, so this object need not be loaded first.
    sb.append(" Delete From FcrPolicy");
    sb.append(" Where MakeComCode = ");
    sb.append("'").append(sqlLiteral(makeComCode)).append("'");
    sb.append(" And ClassCode = ");
    sb.append("'").append(sqlLiteral(classCode)).append("'");
    sb.append(" And PolicyNo = ");
    sb.append("'").append(sqlLiteral(policyNo)).append("'");

    //执行删除
    dbpool.delete(sb.toString());
  }

  /**
   * 数据库的删除操作，不管理连接池（事务操作）
   * 执行一条DELETE语句
   * @exception Exception 在类中需要处理捕获的各种异常以及进行错误的处理
   */
  public void delete(String makeComCode, String classCode, String policyNo) throws Exception{

    //连接数据库
    DbPool dbpool = new DbPool();
    // Same data source lookup as insert(), with a transaction around the single DELETE.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      //启动事务
      dbpool.beginTransaction();

      //执行delete操作
      delete(dbpool, makeComCode, classCode, policyNo);

      //提交事务
      dbpool.commitTransaction();

      //关闭数据库连接
      dbpool.close();
    }catch(Exception exception) {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      //抛出异常
      throw exception;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 数据库的修改操作，自己管理连接池
   * 执行一条UPDATE语句
   * @param dbpool 已经插好的连接池
   * @exception Exception 在类中需要处理捕获的各种异常以及错误处理
   */
  public void update(DbPool dbpool) throws Exception{

    //定义修改sql
    StringBuilder sb = new StringBuilder();
    // Sets 24 columns from this object's current fields; the key columns are set to the same
    // values used in the WHERE clause below, so they stay as they are.
    sb.append(" Update FcrPolicy Set");
    sb.append(" ReportComCode = ").append("'").append(sqlLiteral(getReportComCode())).append("'");
    sb.append(",").append(" MakeComCode = ").append("'").append(sqlLiteral(getMakeComCode())).append("'");
    sb.append(",").append(" AccPeriod = ").append("'").append(sqlLiteral(getAccPeriod())).append("'");
    sb.append(",").append(" UwYear = ").append("'").append(sqlLiteral(getUwYear())).append("'");
    sb.append(",").append(" ClassCode = ").append("'").append(sqlLiteral(getClassCode())).append("'");
    sb.append(",").append(" RiskCode = ").append("'").append(sqlLiteral(getRiskCode())).append("'");
    sb.append(",").append(" Currency = ").append("'").append(sqlLiteral(getCurrency())).append("'");
    sb.append(",").append(" PolicyNo = ").append("'").append(sqlLiteral(getPolicyNo())).append("'");
    sb.append(",").append(" InsuredName = ").append("'").append(sqlLiteral(getInsuredName())).append("'");
    sb.append(",").append(" OperateDate = ").append("'").append(sqlLiteral(getOperateDate())).append("'");
    sb.append(",").append(" StartDate = ").append("'").append(sqlLiteral(getStartDate())).append("'");
    sb.append(",").append(" EndDate = ").append("'").append(sqlLiteral(getEndDate())).append("'");
    sb.append(",").append(" ItemName = ").append("'").append(sqlLiteral(getItemName())).append("'");
    sb.append(",").append(" ItemAddress = ").append("'").append(sqlLiteral(getItemAddress())).append("'");
    sb.append(",").append(" LongLatitude = ").append("'").append(sqlLiteral(getLongLatitude())).append("'");
    sb.append(",").append(" Rate = ").append("'").append(sqlLiteral(getRate())).append("'");
    sb.append(",").append(" SumAmount = ").append("'").append(sqlLiteral(getSumAmount())).append("'");
    sb.append(",").append(" SumPremium = ").append("'").append(sqlLiteral(getSumPremium())).append("'");
    sb.append(",").append(" RealPremium = ").append("'").append(sqlLiteral(getRealPremium())).append("'");
    sb.append(",").append(" ReinsAmount = ").append("'").append(sqlLiteral(getReinsAmount())).append("'");
    sb.append(",").append(" ReinsPremium = ").append("'").append(sqlLiteral(getReinsPremium())).append("'");
    sb.append(",").append(" Remark = ").append("'").append(sqlLiteral(getRemark())).append("'");
    sb.append(",").append(" InputDate = ").append("'").append(sqlLiteral(getInputDate())).append("'");
    sb.append(",").append(" ComCode = ").append("'").append(sqlLiteral(getComCode())).append("'");
    // The WHERE clause reads the key from the same getters as the SET list, so the key fields must
    // already be set, for example by getInfo, before update runs.
    sb.append(" Where MakeComCode = ");
    sb.append("'").append(sqlLiteral(getMakeComCode())).append("'");
    sb.append(" And ClassCode = ");
    sb.append("'").append(sqlLiteral(getClassCode())).append("'");
    sb.append(" And PolicyNo = ");
    sb.append("'").append(sqlLiteral(getPolicyNo())).append("'");

    //执行修改
    dbpool.update(sb.toString());
  }

  /**
   * 数据库的修改操作，不管理连接池（事务操作）
   * 执行一条UPDATE语句
   * @exception Exception 在类中需要处理捕获的各种异常以及进行错误的处理
   */
  public void update() throws Exception{

    //连接数据库
    DbPool dbpool = new DbPool();
    // Same connection and transaction pattern as insert() and delete(), around the single UPDATE.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      //启动事务
      dbpool.beginTransaction();

      //执行update操作
      update(dbpool);

      //提交事务
      dbpool.commitTransaction();

      //关闭数据库连接
      dbpool.close();
    }catch(Exception exception) {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      //抛出异常
      throw exception;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 取一个记录
   * @param dbpool 数据库连接池
   * @return 0 表示找到记录，100 表示没有记录
   * @exception Exception 查询过程中发生错误
   */
  public int getInfo(DbPool dbpool, String makeComCode, String classCode, String policyNo) throws Exception {
  	
  	// Only the first matching row is read; if the key matched more than one row, the rest are
  	// ignored.
  	int intResult = 0;

    StringBuilder sb = new StringBuilder();

    //组织SQL语句
    sb.append(" Select * From FcrPolicy");
    // The three key arguments are quoted through sqlLiteral like every other value, so a quote
    // inside a policy number cannot end the literal.
    sb.append(" Where MakeComCode = ");
    sb.append("'").append(sqlLiteral(makeComCode)).append("'");
    sb.append(" And ClassCode = ");
    sb.append("'").append(sqlLiteral(classCode)).append("'");
    sb.append(" And PolicyNo = ");
    sb.append("'").append(sqlLiteral(policyNo)).append("'");

    //执行查询
    ResultSet resultSet = dbpool.query(sb.toString());
    
    //存在记录
    if (resultSet.next()) {
        // JDBC matches column labels without regard to case, so these lower-camel names find the
        // mixed-case columns named in the SQL.
        setReportComCode(resultSet.getString("reportComCode"));
        setMakeComCode(resultSet.getString("makeComCode"));
        setAccPeriod(resultSet.getString("accPeriod"));
        setUwYear(resultSet.getString("uwYear"));
        setClassCode(resultSet.getString("classCode"));
        setRiskCode(resultSet.getString("riskCode"));
        setCurrency(resultSet.getString("currency"));
        setPolicyNo(resultSet.getString("policyNo"));
        setInsuredName(resultSet.getString("insuredName"));
        // getDate returns java.sql.Date, whose toString gives the form yyyy-mm-dd; concatenating
        // with an empty string stores that text, which insert and update can send back as it is.
        setOperateDate(resultSet.getDate("operateDate") + "");
        setStartDate(resultSet.getDate("startDate") + "");
        setEndDate(resultSet.getDate("endDate") + "");
        setItemName(resultSet.getString("itemName"));
        setItemAddress(resultSet.getString("itemAddress"));
        setLongLatitude(resultSet.getString("longLatitude"));
        // Double.toString formats each number, so a stored 1500 becomes the text 1500.0 and
        // 0.00001 becomes 1.0E-5, and that is the text update later writes back.
        setRate(resultSet.getDouble("rate") + "");
        setSumAmount(resultSet.getDouble("sumAmount") + "");
        setSumPremium(resultSet.getDouble("sumPremium") + "");
        setRealPremium(resultSet.getDouble("realPremium") + "");
        setReinsAmount(resultSet.getDouble("reinsAmount") + "");
        setReinsPremium(resultSet.getDouble("reinsPremium") + "");
        setRemark(resultSet.getString("remark"));
        setInputDate(resultSet.getDate("inputDate") + "");
        setComCode(resultSet.getString("comCode"));
        intResult = 0;
    }else {
      // 100 means no row matched; in that case this object's fields are left exactly as they were
      // before the call.
      intResult = 100;
    }
    // Only the ResultSet is closed here; the pool that produced it stays open for the caller to
    // close.
    resultSet.close();
    return intResult;
  }

  /**
   * Returns the same 0 or 100 code as the pooled form; no transaction is started because the call
   * only reads.
   */
  public int getInfo(String makeComCode, String classCode, String policyNo) throws Exception {
	  
	  int intResult = 0;
    //连接数据库
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      //执行查询操作
      intResult = getInfo(dbpool, makeComCode, classCode, policyNo);
      //关闭数据库连接
      dbpool.close();
    }catch(Exception exception) {
      //关闭数据库连接
      dbpool.close();
      //抛出异常
      throw exception;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }
  
  /**
   * 取一个或多个记录
   * @param sqlQuery SQL语句
   */
  public void open(String sqlQuery) {

  }

  /**
   * 根据打开结果集的情况一条条抓取记录
   * @param fetchFlag 抓取标志
   */
  public void fetch(int fetchFlag) {

  }

  /**
   * 关闭结果集
   */
  public void close() {

  }

  /**
   * 取表的总记数
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
      // The count stays 0 when the query returns no row.
      int intCount = 0;
      StringBuilder sbSQL = new StringBuilder();
    //组装查询语句
    sbSQL.append(" SELECT COUNT(*) FROM FcrPolicy WHERE ").append(strWhere);
    
    //格式化sql
    String strSQL = sbSQL.toString() ;
    // strWhere is appended verbatim after WHERE, so it must be a complete condition; the statement
    // then passes through SqlUtils.getWherePartForGetCount, and its result is what actually runs.
    strSQL=SqlUtils.getWherePartForGetCount(strSQL);
	  
    //执行查询
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      // COUNT(*) yields a single column, read here by index 1.
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 取表的总记数
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
          // Opens its own pool on the configured data source, counts, and closes the pool; no
          // transaction is needed for a read.
          int intCount = 0;
          //连接数据库
          DbPool dbpool = new DbPool();
          String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
          dbpool.open(strDataSource);
          try {
              //执行计数操作
              intCount = getCount(dbpool, strWhere);
              //关闭数据库连接
              dbpool.close();
          }catch(Exception exception) {
              //关闭数据库连接
              dbpool.close();
              //抛出异常
              throw exception;
          }
          finally {
              dbpool.close();
          }
          return intCount;
  }

  /**
   * 根据SQL语句查询数据
   *@param strSQL - String
   *@return Vector
   *@throws Exception, SQLException, NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
          // strSQL is a complete statement run as given; SQLException and NamingException take the
          // explicit close-and-rethrow path, and any exception still reaches the finally close.
          Vector vector = new Vector();

      //连接数据库
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
        // The Vector created above is replaced by the one built by the pooled form, so this method
        // returns whatever that form returns.
        vector = findByConditions(dbpool,strSQL);
        //关闭数据库连接
        dbpool.close();
      } catch (SQLException sqlException) {
        //关闭数据库连接
        dbpool.close();
        //抛出异常
        throw sqlException;
      } catch (NamingException namingException) {
        //关闭数据库连接
        dbpool.close();
        //抛出异常
        throw namingException;
      }
      finally {
        dbpool.close();
      }
      return vector;
  }


  /**
   * 根据SQL语句查询数据
   *@param strSQL - String
   *@return Vector
   *@throws SQLException, NamingException
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
      // An empty result yields this empty Vector, never null.
      Vector vector = new Vector();

      FcrPolicySchema fcrPolicySchema = null;
      // The query must return every column read below, by name; a column missing from its select
      // list makes the getter throw SQLException.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
        // Each row gets a new FcrPolicySchema, so the entries are independent of this object and
        // of each other.
        fcrPolicySchema = new FcrPolicySchema();
        fcrPolicySchema.setReportComCode(resultSet.getString("reportComCode"));
        fcrPolicySchema.setMakeComCode(resultSet.getString("makeComCode"));
        fcrPolicySchema.setAccPeriod(resultSet.getString("accPeriod"));
        fcrPolicySchema.setUwYear(resultSet.getString("uwYear"));
        fcrPolicySchema.setClassCode(resultSet.getString("classCode"));
        fcrPolicySchema.setRiskCode(resultSet.getString("riskCode"));
        fcrPolicySchema.setCurrency(resultSet.getString("currency"));
        fcrPolicySchema.setPolicyNo(resultSet.getString("policyNo"));
        fcrPolicySchema.setInsuredName(resultSet.getString("insuredName"));
        // Dates and numbers are turned into text the same way as in getInfo, so a record from
        // either method has the same field formats.
        fcrPolicySchema.setOperateDate(resultSet.getDate("operateDate") + "");
        fcrPolicySchema.setStartDate(resultSet.getDate("startDate") + "");
        fcrPolicySchema.setEndDate(resultSet.getDate("endDate") + "");
        fcrPolicySchema.setItemName(resultSet.getString("itemName"));
        fcrPolicySchema.setItemAddress(resultSet.getString("itemAddress"));
        fcrPolicySchema.setLongLatitude(resultSet.getString("longLatitude"));
        fcrPolicySchema.setRate(resultSet.getDouble("rate") + "");
        fcrPolicySchema.setSumAmount(resultSet.getDouble("sumAmount") + "");
        fcrPolicySchema.setSumPremium(resultSet.getDouble("sumPremium") + "");
        fcrPolicySchema.setRealPremium(resultSet.getDouble("realPremium") + "");
        fcrPolicySchema.setReinsAmount(resultSet.getDouble("reinsAmount") + "");
        fcrPolicySchema.setReinsPremium(resultSet.getDouble("reinsPremium") + "");
        fcrPolicySchema.setRemark(resultSet.getString("remark"));
        fcrPolicySchema.setInputDate(resultSet.getDate("inputDate") + "");
        fcrPolicySchema.setComCode(resultSet.getString("comCode"));
        // Rows are added in the order the ResultSet returns them, so any ordering must come from
        // the query itself.
        vector.add(fcrPolicySchema);
      }
      // The ResultSet is closed once all rows are read; the pool stays open for the caller.
      resultSet.close();
      return vector;
  }

  /**
   * 将值转换为SQL字符串常量的内容（单引号加倍）
   */
  private static String sqlLiteral(Object value) {
    // String.valueOf turns any value into text, and doubling each single quote keeps it inside the
    // surrounding quotes; for example ab'c becomes ab''c, which the SQL literal 'ab''c' reads back
    // as ab'c.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * main程序
   */
  public static void main(String[] args) {


  }
}
