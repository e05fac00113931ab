/*
 * Does the same row mapping for the FgoRePlan table. insert and update write the inherited schema
 * fields, getInfo fills them, and findByConditions copies each result row into a fresh schema
 * object. Each operation has a form that takes an open DbPool, for use inside a caller's
 * transaction. A second form opens a pool on the DDCCDATASOURCE data source, delegates to the
 * first and closes the pool, and the write operations add begin, commit and rollback around that
 * call. A row is identified by CertifyNo, ClassCode, AccPeriod and SerialNo together, and every
 * value passes through esc before it goes into the SQL text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that one instance holds a single row's fields through a sequence of
 * getInfo, field changes, then update.
 */
public class DBFgoRePlan extends FgoRePlanSchema
{

  private static String esc(String value)
  {
    // String.valueOf turns null into the four letters null before quotes are doubled, so a null
    // field is stored as that text. A non-null value such as a'b becomes a''b.
    return String.valueOf (value).replaceAll ("'", "''");
  }

  /**
   * 
   * 插入数据库表记录
   * 
   * @param dbpool采用的数据保存连接池
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // PayValue and PayDate, which getInfo reads back as a double and a date, are sent as quoted
    // text like every other column, so the database has to convert them from string literals.
    String strSQL = " Insert Into FgoRePlan( CertifyNo, ClassCode, "
        + "ReinsClassCode, PayType, UwYear, AccPeriod, SerialNo, TreatyNo, "
        + "ReinsCode, ReinsName, Currency, PayValue, PayDate, AccFlag, AccNo,"
        + " Flag) values(" + "'" + esc (getCertifyNo ()) + "'" + "," + "'"
        + esc (getClassCode ()) + "'" + "," + "'" + esc (getReinsClassCode ()) + "'" + ","
        + "'" + esc (getPayType ()) + "'" + "," + "'" + esc (getUwYear ()) + "'" + ","
        + "'" + esc (getAccPeriod ()) + "'" + "," + "'" + esc (getSerialNo ()) + "'" + ","
        + "'" + esc (getTreatyNo ()) + "'" + "," + "'" + esc (getReinsCode ()) + "'" + ","
        + "'" + esc (getReinsName ()) + "'" + "," + "'" + esc (getCurrency ()) + "'" + ","
        + "'" + esc (getPayValue ()) + "'" + "," + "'" + esc (getPayDate ()) + "'" + ","
        + "'" + esc (getAccFlag ()) + "'" + "," + "'" + esc (getAccNo ()) + "'" + "," + "'"
        + esc (getFlag ()) + "'" + ")";
    dbpool.insert (strSQL);
  }

  /**
   * 
   * 插入数据库表记录
   * 
   * @throws Exception
   *           发生数据库操作错误，抛出异常
   * 
   * 
   */
  public void insert() throws Exception
  {
    // A fresh pool means this insert commits on its own, independent of any transaction the caller
    // has open.
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    // 获得数据库连接池
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {
      // Commit runs only when insert returns normally; an exception goes straight to the rollback
      // below.
      dbpool.beginTransaction ();
      insert (dbpool);
      dbpool.commitTransaction ();
      dbpool.close ();
    }
    catch (Exception ex)
    {
      // Rolls back before rethrowing, so nothing from a failed insert stays; the original
      // exception reaches the caller.
      dbpool.rollbackTransaction ();
      dbpool.close ();
      throw ex;
    }
    finally
    {
      dbpool.close ();
    }
  }

  /**
   * 
   * 删除数据库表记录
   * 
   * @param dbpool采用的数据保存连接池
   * @param CertifyNo：CertifyNo
   * @param ClassCode：ClassCode
   * @param AccPeriod：AccPeriod
   * @param SerialNo：SerialNo
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void delete(DbPool dbpool, String CertifyNo, String ClassCode,
      String AccPeriod, String SerialNo) throws Exception
  {
    // The match uses all four key columns; TreatyNo plays no part in it. Zero affected rows is not
    // checked here.
    String strSQL = " Delete From FgoRePlan Where CertifyNo = '" + esc (CertifyNo)
        + "'" + " And ClassCode = " + "'" + esc (ClassCode) + "'"
        + " And AccPeriod = " + "'" + esc (AccPeriod) + "'" + " And SerialNo = "
        + "'" + esc (SerialNo) + "'";
    dbpool.delete (strSQL);
  }

  /**
   * 
   * 删除数据库表记录
   * 
   * @param CertifyNo：CertifyNo
   * @param ClassCode：ClassCode
   * @param AccPeriod：AccPeriod
   * @param SerialNo：SerialNo
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void delete(String CertifyNo, String ClassCode, String AccPeriod,
      String SerialNo) throws Exception
  {
    // Opens its own pool, so the delete commits independently of any transaction the caller holds.
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {

      // The order is begin, delete, commit, with rollback in the catch if delete throws.
      dbpool.beginTransaction ();
      delete (dbpool, CertifyNo, ClassCode, AccPeriod, SerialNo);
      dbpool.commitTransaction ();
      dbpool.close ();
    }
    catch (Exception ex)
    {

      dbpool.rollbackTransaction ();
      dbpool.close ();
      throw ex;
    }
    finally
    {

      dbpool.close ();
    }
  }

  /**
   * 
   * 更新数据库表记录
   * 
   * @param dbpool采用的数据保存连接池
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void update(DbPool dbpool) throws Exception
  {
    // The key columns are set to the same values the WHERE clause matches on, so in effect only
    // the non-key columns change. The row updated is the one whose key equals the current
    // CertifyNo, ClassCode, AccPeriod and SerialNo fields.
    String strSQL = " Update FgoRePlan Set CertifyNo = '" + esc (getCertifyNo ()) + "'"
        + "," + " ClassCode = " + "'" + esc (getClassCode ()) + "'" + ","
        + " ReinsClassCode = " + "'" + esc (getReinsClassCode ()) + "'" + ","
        + " PayType = " + "'" + esc (getPayType ()) + "'" + "," + " UwYear = " + "'"
        + esc (getUwYear ()) + "'" + "," + " AccPeriod = " + "'" + esc (getAccPeriod ())
        + "'" + "," + " SerialNo = " + "'" + esc (getSerialNo ()) + "'" + ","
        + " TreatyNo = " + "'" + esc (getTreatyNo ()) + "'" + "," + " ReinsCode = "
        + "'" + esc (getReinsCode ()) + "'" + "," + " ReinsName = " + "'"
        + esc (getReinsName ()) + "'" + "," + " Currency = " + "'" + esc (getCurrency ())
        + "'" + "," + " PayValue = " + "'" + esc (getPayValue ()) + "'" + ","
        + " PayDate = " + "'" + esc (getPayDate ()) + "'" + "," + " AccFlag = " + "'"
        + esc (getAccFlag ()) + "'" + "," + " AccNo = " + "'" + esc (getAccNo ()) + "'"
        + "," + " Flag = " + "'" + esc (getFlag ()) + "'" + " Where CertifyNo = "
        + "'" + esc (getCertifyNo ()) + "'" + " And ClassCode = " + "'"
        + esc (getClassCode ()) + "'" + " And AccPeriod = " + "'" + esc (getAccPeriod ())
        + "'" + " And SerialNo = " + "'" + esc (getSerialNo ()) + "'";
    dbpool.update (strSQL);
  }

  /**
   * 
   * 更新数据库表记录
   * 
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    // 获得数据库连接池
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {

      // The order is begin, update, commit. An exception from update skips the commit and goes to
      // the rollback in the catch.
      dbpool.beginTransaction ();
      update (dbpool);
      dbpool.commitTransaction ();
      dbpool.close ();
    }
    catch (Exception ex)
    {

      dbpool.rollbackTransaction ();
      dbpool.close ();
      throw ex;
    }
    finally
    {

      dbpool.close ();
    }
  }

  /**
   * 
   * 依关键字取得单条数据库记录，填充当前对象的属性域
   * 
   * @param dbpool采用的数据保存连接池
   * @param CertifyNo：CertifyNo
   * @param ClassCode：ClassCode
   * @param AccPeriod：AccPeriod
   * @param SerialNo：SerialNo
   * @return 0 ---成功 100 ---未找到相应记录
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getInfo(DbPool dbpool, String CertifyNo, String ClassCode,
      String AccPeriod, String SerialNo) throws Exception
  {
    int intResult = 0;
    // Keys are escaped just as insert wrote them, so a key that holds a quote matches the stored
    // row.
    String strSQL = " Select * From FgoRePlan Where CertifyNo = " + "'"
        + esc (CertifyNo) + "'" + " And ClassCode = " + "'" + esc (ClassCode) + "'"
        + " And AccPeriod = " + "'" + esc (AccPeriod) + "'" + " And SerialNo = "
        + "'" + esc (SerialNo) + "'";
    ResultSet resultSet = dbpool.query (strSQL);

    // Only the first row is read; the full key in the WHERE clause allows at most one match.
    if (resultSet.next ())
    {

      setCertifyNo (resultSet.getString ("certifyNo"));

      setClassCode (resultSet.getString ("classCode"));

      setReinsClassCode (resultSet.getString ("reinsClassCode"));

      setPayType (resultSet.getString ("payType"));

      setUwYear (resultSet.getString ("uwYear"));

      setAccPeriod (resultSet.getString ("accPeriod"));

      // SerialNo is read as an int, so a stored 7 becomes "7" and a SQL NULL becomes "0".
      setSerialNo ("" + resultSet.getInt ("serialNo"));

      setTreatyNo (resultSet.getString ("treatyNo"));

      setReinsCode (resultSet.getString ("reinsCode"));

      setReinsName (resultSet.getString ("reinsName"));

      setCurrency (resultSet.getString ("currency"));

      // PayValue goes through getDouble and string concatenation, so a stored 1500 becomes
      // "1500.0" and NULL becomes "0.0".
      setPayValue ("" + resultSet.getDouble ("payValue"));

      // getDate returns null for SQL NULL, which concatenation turns into "null". Any other value
      // is formatted by java.sql.Date in yyyy-mm-dd form.
      setPayDate ("" + resultSet.getDate ("payDate"));

      setAccFlag (resultSet.getString ("accFlag"));

      setAccNo (resultSet.getString ("accNo"));

      setFlag (resultSet.getString ("flag"));

      intResult = 0;
    }
    else
    {

      // On a miss every field keeps its earlier value, so callers must check for 100 before using
      // them.
      intResult = 100;
    }
    resultSet.close ();
    return intResult;
  }

  /**
   * 
   * 依关键字取得单条数据库记录，填充当前对象的属性域
   * 
   * @param CertifyNo：CertifyNo
   * @param ClassCode：ClassCode
   * @param AccPeriod：AccPeriod
   * @param SerialNo：SerialNo
   * @return 0 ---成功 100 ---未找到相应记录
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getInfo(String CertifyNo, String ClassCode, String AccPeriod,
      String SerialNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    // 从系统初始化服务类中获得数据库名称
    String strDataSource = SysConfig.getProperty ("DDCCDATASOURCE");
    // 获得数据库连接池
    dbpool.open (strDataSource);
    try
    {
      // This call only reads, so no transaction is begun around it.
      intResult = getInfo (dbpool, CertifyNo, ClassCode, AccPeriod, SerialNo);
      dbpool.close ();
    }
    catch (Exception ex)
    {
      dbpool.close ();
      throw ex;
    }
    finally
    {
      dbpool.close ();
    }
    return intResult;
  }

  /**
   * 
   * 游标方式打开查询，未实现
   * 
   * @param strSQL 查询的SQL语句
   */
  public void open(String strSQL)
  {
  }

  /**
   * 
   * 游标方式取记录，未实现
   * 
   * @param cNo 记录位置
   */
  public void fetch(int cNo)
  {
  }

  /**
   * 
   * 关闭游标，未实现
   */
  public void close()
  {
  }

  /**
   * 
   * 取得当前数据库表的记录数
   * 
   * @param strWhere：条件语句
   * @param dbpool采用的数据保存连接池
   * @return 当前数据库表的记录数
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    // strWhere is appended as given, without escaping, so the caller must pass a complete
    // condition such as SerialNo = '7'.
    String strSQL = " SELECT COUNT(*) FROM FgoRePlan WHERE " + strWhere;
    // The query that actually runs is the text that SqlUtils.getWherePartForGetCount returns for
    // this statement.
    strSQL = SqlUtils.getWherePartForGetCount (strSQL);
    ResultSet resultSet = dbpool.query (strSQL);
    if (resultSet.next ())
    {
      // Column 1 is the COUNT(*) result; if no row comes back, intCount stays 0.
      intCount = resultSet.getInt (1);

      // 关闭rs
      resultSet.close ();
    }
    return intCount;
  }

  /**
   * 
   * 取得当前数据库表的记录数
   * 
   * @param strWhere：条件语句
   * @return 当前数据库表的记录数
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {
      intCount = getCount (dbpool, strWhere);
      dbpool.close ();
    }
    catch (Exception ex)
    {
      dbpool.close ();
      throw ex;
    }
    finally
    {
      dbpool.close ();
    }
    return intCount;
  }

  /**
   * 
   * 查询数据库，返回查询结果包含的数据
   * 
   * @param strSQL查询SQL
   * @exception Exception发生数据库操作错误，抛出异常
   * @return 返回Vector对象，填充了数据记录
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException
  {
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    // 获得数据库连接池
    try
    {
      // Only SQLException and NamingException are caught here. Any other exception still leaves
      // through the finally block, which closes the pool.
      vector = findByConditions (dbpool, strSQL);
      dbpool.close ();
    }
    catch (SQLException ex)
    {
      dbpool.close ();
      throw ex;
    }
    catch (NamingException ex)
    {
      dbpool.close ();
      throw ex;
    }
    finally
    {
      dbpool.close ();
    }

    return vector;

  }

  /**
   * 
   * 查询数据库，返回查询结果包含的数据
   * 
   * @param dbpool采用的数据保存连接池
   * @param strSQL查询SQL
   * @exception Exception发生数据库操作错误，抛出异常
   * @return 返回Vector对象，填充了数据记录
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException
  {
    Vector vector = new Vector();
    FgoRePlanSchema FgoRePlanSchema;

    // strSQL runs unchanged, so it must select every column read below. JDBC looks up these labels
    // without regard to case.
    ResultSet resultSet = dbpool.query (strSQL);

    while (resultSet.next ())
    {
      // A new schema object for each row keeps the Vector entries independent of one another.
      FgoRePlanSchema = new FgoRePlanSchema ();
      FgoRePlanSchema.setCertifyNo (resultSet.getString ("certifyNo"));
      FgoRePlanSchema.setClassCode (resultSet.getString ("classCode"));
      FgoRePlanSchema.setReinsClassCode (resultSet
          .getString ("reinsClassCode"));
      FgoRePlanSchema.setPayType (resultSet.getString ("payType"));
      FgoRePlanSchema.setUwYear (resultSet.getString ("uwYear"));
      FgoRePlanSchema.setAccPeriod (resultSet.getString ("accPeriod"));
      // SerialNo, PayValue and PayDate go through the same conversions as in getInfo, so a list
      // entry holds the same text that getInfo would give for that row.
      FgoRePlanSchema.setSerialNo ("" + resultSet.getInt ("serialNo"));
      FgoRePlanSchema.setTreatyNo (resultSet.getString ("treatyNo"));
      FgoRePlanSchema.setReinsCode (resultSet.getString ("reinsCode"));
      FgoRePlanSchema.setReinsName (resultSet.getString ("reinsName"));
      FgoRePlanSchema.setCurrency (resultSet.getString ("currency"));
      FgoRePlanSchema.setPayValue ("" + resultSet.getDouble ("payValue"));
      FgoRePlanSchema.setPayDate ("" + resultSet.getDate ("payDate"));
      FgoRePlanSchema.setAccFlag (resultSet.getString ("accFlag"));
      FgoRePlanSchema.setAccNo (resultSet.getString ("accNo"));
      FgoRePlanSchema.setFlag (resultSet.getString ("flag"));

      vector.add (FgoRePlanSchema);

    }

    resultSet.close ();

    return vector;
  }

  public static void main(String[] args)
  {

  }

}
