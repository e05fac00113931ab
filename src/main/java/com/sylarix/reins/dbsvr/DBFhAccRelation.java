/*
 * Maps one FhAccRelation table row onto the inherited schema fields and back, building each SQL
 * statement by joining strings and passing it to a DbPool. Each operation comes in two forms. One
 * takes a DbPool that is already open, so a caller can run several statements inside its own
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool. Writes wrap that call in begin,
 * commit and, on failure, rollback; reads only open and close. A row is identified by GroupNo,
 * AccType, TreatyNo and AccPeriod together.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhAccRelationSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters that insert and update read and that getInfo fills, so one
 * instance carries a single row's values from one call to the next.
 */
public class DBFhAccRelation extends FhAccRelationSchema
{

  /**
   * 
   * 插入数据库表记录
   * 
   * @param dbpool采用的数据保存连接池
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Every value, GroupNo included, is quoted as text after passing through sqlValue. A null
    // field comes back from sqlValue as null, and string concatenation writes it as the word null
    // between the quotes, so the column receives that text rather than SQL NULL.
    String strSQL = " Insert Into FhAccRelation( GroupNo, AccType, "
        + "TreatyNo, AccPeriod, StatusFlag, OperatorCode, OperateDTime, Flag) "
        + "values(" + "'" + sqlValue (getGroupNo ()) + "'" + "," + "'" + sqlValue (getAccType ())
        + "'" + "," + "'" + sqlValue (getTreatyNo ()) + "'" + "," + "'" + sqlValue (getAccPeriod ())
        + "'" + "," + "'" + sqlValue (getStatusFlag ()) + "'" + "," + "'"
        + sqlValue (getOperatorCode ()) + "'" + "," + "'" + sqlValue (getOperateDTime ()) + "'" + ","
        + "'" + sqlValue (getFlag ()) + "'" + ")";
    dbpool.insert (strSQL);
  }

  private static String sqlValue(String value)
  {
    // Doubles each single quote so the value stays inside its quoted literal: AB'C becomes AB''C.
    // A null value is returned as it is.
    return value == null ? null : value.replaceAll ("'", "''");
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
    // A fresh pool on each call means this statement runs in its own transaction, separate from
    // any transaction the caller holds.
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    // 获得数据库连接池
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {
      // The order is begin, insert, commit. If insert throws, commit is skipped and control goes
      // to the catch, which rolls back.
      dbpool.beginTransaction ();
      insert (dbpool);
      dbpool.commitTransaction ();
      dbpool.close ();
    }
    catch (Exception ex)
    {
      // Rolls back before rethrowing, so a partly applied statement does not persist; the caller
      // receives the original exception.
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
   * @param GroupNo：GroupNo
   * @param AccType：AccType
   * @param TreatyNo：TreatyNo
   * @param AccPeriod：AccPeriod
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void delete(DbPool dbpool, String GroupNo, String AccType,
      String TreatyNo, String AccPeriod) throws Exception
  {
    // All four key columns must match, so only the row with exactly this key combination is
    // removed. This method does not check how many rows were affected, so a key that matches
    // nothing returns normally here.
    String strSQL = " Delete From FhAccRelation Where GroupNo = '" + sqlValue (GroupNo)
        + "'" + " And AccType = " + "'" + sqlValue (AccType) + "'" + " And TreatyNo = "
        + "'" + sqlValue (TreatyNo) + "'" + " And AccPeriod = " + "'" + sqlValue (AccPeriod) + "'";
    dbpool.delete (strSQL);
  }

  /**
   * 
   * 删除数据库表记录
   * 
   * @param GroupNo：GroupNo
   * @param AccType：AccType
   * @param TreatyNo：TreatyNo
   * @param AccPeriod：AccPeriod
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public void delete(String GroupNo, String AccType, String TreatyNo,
      String AccPeriod) throws Exception
  {
    DbPool dbpool = new DbPool();
    /** 数据库连接池 */
    dbpool.open (SysConfig.getProperty ("DDCCDATASOURCE"));
    try
    {

      dbpool.beginTransaction ();
      delete (dbpool, GroupNo, AccType, TreatyNo, AccPeriod);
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
    // The SET list writes the key columns with the same getter values that the WHERE clause
    // matches on. A row's key therefore cannot change through this method; it rewrites the non-key
    // columns of the row whose key equals the current fields.
    String strSQL = " Update FhAccRelation Set GroupNo = '" + sqlValue (getGroupNo ())
        + "'" + "," + " AccType = " + "'" + sqlValue (getAccType ()) + "'" + ","
        + " TreatyNo = " + "'" + sqlValue (getTreatyNo ()) + "'" + "," + " AccPeriod = "
        + "'" + sqlValue (getAccPeriod ()) + "'" + "," + " StatusFlag = " + "'"
        + sqlValue (getStatusFlag ()) + "'" + "," + " OperatorCode = " + "'"
        + sqlValue (getOperatorCode ()) + "'" + "," + " OperateDTime = " + "'"
        + sqlValue (getOperateDTime ()) + "'" + "," + " Flag = " + "'" + sqlValue (getFlag ()) + "'"
        + " Where GroupNo = " + "'" + sqlValue (getGroupNo ()) + "'" + " And AccType = "
        + "'" + sqlValue (getAccType ()) + "'" + " And TreatyNo = " + "'" + sqlValue (getTreatyNo ())
        + "'" + " And AccPeriod = " + "'" + sqlValue (getAccPeriod ()) + "'";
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
   * @param GroupNo：GroupNo
   * @param AccType：AccType
   * @param TreatyNo：TreatyNo
   * @param AccPeriod：AccPeriod
   * @return 0 ---成功 100 ---未找到相应记录
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getInfo(DbPool dbpool, String GroupNo, String AccType,
      String TreatyNo, String AccPeriod) throws Exception
  {
    int intResult = 0;
    // Keys are escaped the same way the write methods escape them, so a key that holds a quote
    // still matches the stored value.
    String strSQL = " Select * From FhAccRelation Where GroupNo = " + "'"
        + sqlValue (GroupNo) + "'" + " And AccType = " + "'" + sqlValue (AccType) + "'"
        + " And TreatyNo = " + "'" + sqlValue (TreatyNo) + "'" + " And AccPeriod = " + "'"
        + sqlValue (AccPeriod) + "'";
    ResultSet resultSet = dbpool.query (strSQL);

    // Only the first returned row is read; because the WHERE clause fixes the whole key, at most
    // one row is expected.
    if (resultSet.next ())
    {

      // GroupNo is read as an int and turned back into text, so a stored 42 becomes "42". A SQL
      // NULL becomes "0" because getInt returns 0 for NULL.
      setGroupNo ("" + resultSet.getInt ("groupNo"));

      setAccType (resultSet.getString ("accType"));

      setTreatyNo (resultSet.getString ("treatyNo"));

      setAccPeriod (resultSet.getString ("accPeriod"));

      setStatusFlag (resultSet.getString ("statusFlag"));

      setOperatorCode (resultSet.getString ("operatorCode"));

      setOperateDTime (resultSet.getString ("operateDTime"));

      setFlag (resultSet.getString ("flag"));

      intResult = 0;
    }
    else
    {

      // On a miss the current fields keep their earlier values, so callers must check the return
      // code before relying on them.
      intResult = 100;
    }
    resultSet.close ();
    return intResult;
  }

  /**
   * 
   * 依关键字取得单条数据库记录，填充当前对象的属性域
   * 
   * @param GroupNo：GroupNo
   * @param AccType：AccType
   * @param TreatyNo：TreatyNo
   * @param AccPeriod：AccPeriod
   * @return 0 ---成功 100 ---未找到相应记录
   * @exception Exception发生数据库操作错误，抛出异常
   */
  public int getInfo(String GroupNo, String AccType, String TreatyNo,
      String AccPeriod) throws Exception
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
      intResult = getInfo (dbpool, GroupNo, AccType, TreatyNo, AccPeriod);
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
    // strWhere is appended as given, without escaping, so the caller supplies a complete condition
    // such as GroupNo = '42'.
    String strSQL = " SELECT COUNT(*) FROM FhAccRelation WHERE " + strWhere;
    // The query that actually runs is whatever SqlUtils.getWherePartForGetCount returns for the
    // assembled statement.
    strSQL = SqlUtils.getWherePartForGetCount (strSQL);
    ResultSet resultSet = dbpool.query (strSQL);
    if (resultSet.next ())
    {
      // Column 1 holds the COUNT(*) value; if the query returns no row, intCount stays 0.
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
      // Only SQLException and NamingException are caught here. Any other exception still passes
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
    FhAccRelationSchema FhAccRelationSchema;

    // strSQL runs unchanged, so it must be a full SELECT that returns every column read below.
    // JDBC looks up these labels without regard to case.
    ResultSet resultSet = dbpool.query (strSQL);

    while (resultSet.next ())
    {
      // Each row gets a new schema object, so every Vector element stays independent instead of
      // all pointing to the last row read.
      FhAccRelationSchema = new FhAccRelationSchema ();
      FhAccRelationSchema.setGroupNo ("" + resultSet.getInt ("groupNo"));
      FhAccRelationSchema.setAccType (resultSet.getString ("accType"));
      FhAccRelationSchema.setTreatyNo (resultSet.getString ("treatyNo"));
      FhAccRelationSchema.setAccPeriod (resultSet.getString ("accPeriod"));
      FhAccRelationSchema.setStatusFlag (resultSet.getString ("statusFlag"));
      FhAccRelationSchema.setOperatorCode (resultSet
          .getString ("operatorCode"));
      FhAccRelationSchema.setOperateDTime (resultSet
          .getString ("operateDTime"));
      FhAccRelationSchema.setFlag (resultSet.getString ("flag"));

      vector.add (FhAccRelationSchema);

    }

    resultSet.close ();

    return vector;
  }

  public static void main(String[] args)
  {

  }

}
