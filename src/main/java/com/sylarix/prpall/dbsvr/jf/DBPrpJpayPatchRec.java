/*
 * Stores and reads payment patch records in the PrpJpayPatchRec table. Its three columns,
 * PayGroupNo, CertiNo and SerialNo, are also the key used by delete, update and getInfo. Each
 * operation has a form that runs on a DbPool the caller supplies, and a wrapper that opens a pool
 * on the DDCCDATASOURCE data source, delegates, and closes it. The wrappers for insert, delete and
 * update also begin a transaction and then commit it, or roll it back on failure. Statements are
 * built as text, with each value quoted by quoteValue.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayPatchRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one record: getInfo overwrites its fields, while findByConditions returns
 * separate schema objects and leaves this one untouched.
 */
public class DBPrpJpayPatchRec extends PrpJpayPatchRecSchema {

  /**
   * Only builds and submits the INSERT; commit and rollback belong to whoever opened the
   * transaction on the pool. SerialNo is quoted in the same way as the text columns.
   */
  public void insert(DbPool dbpool)throws  Exception{
    String strSQL = "";

    strSQL = new StringBuilder().append(" Insert Into PrpJpayPatchRec( ")
        .append("PayGroupNo").append(", ")
        .append("CertiNo").append(", ")
        .append("SerialNo").append(") values(")
        .append("'").append(quoteValue(getPayGroupNo())).append("'").append(",")
        .append("'").append(quoteValue(getCertiNo())).append("'").append(",")
        .append("'").append(quoteValue(getSerialNo())).append("'").append(")")
          .toString();
    //将insert语句加入数据库缓冲池
    dbpool.insert(strSQL);
    }

  /**
   * 插入持久层数据库
   * @throws Exception
   */
  public void insert() throws Exception {
    //声明数据库连接池
    DbPool dbpool = new DbPool();
    //打开数据库
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    //捕获异常
    try {
      dbpool.beginTransaction();
      // The transaction begins first so that the catch block can roll back a failed insert before
      // rethrowing.
      this.insert(dbpool);
      //提交数据库的修改。
      dbpool.commitTransaction();
      //关闭数据库连接
      dbpool.close();
    }catch (Exception ex) {
      //回滚数据库的修改。
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      throw ex;
    }finally {
      //关闭数据库
      dbpool.close();
    }
  }

  /**
  * 删除持久层数据库的数据
  * @param dbpool DbPool
  * @throws Exception
  */
  public void delete(DbPool dbpool,String payGroupNo,String certiNo,String serialNo)throws  Exception{
      // payGroupNo G1, certiNo C9 and serialNo 1 give Where PayGroupNo = 'G1' And CertiNo = 'C9'
      // And SerialNo = '1'.
      String strSQL = new StringBuilder().append(" Delete From PrpJpayPatchRec Where ")
      .append("PayGroupNo").append(" = ").append("'").append(quoteValue(payGroupNo)).append("'").append(" And ")
      .append("CertiNo").append(" = ").append("'").append(quoteValue(certiNo)).append("'").append(" And ")
      .append("SerialNo").append(" = ").append("'").append(quoteValue(serialNo)).append("'")
      .toString();
      dbpool.delete(strSQL);
    }

  /**
   * 从持久层数据库删除数据；
   * @throws Exception
   */
  public void delete(String payGroupNo,String certiNo,String serialNo) throws Exception {
    //声明数据库连接池
    DbPool dbpool = new DbPool();
    //打开数据库
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    //捕获异常
    try {
      //开始数据库事务处理
      dbpool.beginTransaction();
      // Commits at once in its own transaction; to delete several records together, use the pool
      // overload under one transaction that the caller manages.
      this.delete(dbpool, payGroupNo, certiNo, serialNo);
      //提交数据库的修改。
      dbpool.commitTransaction();
      //关闭数据库连接
      dbpool.close();
    }catch (Exception ex) {
      //回滚数据库的修改。
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      throw ex;
    }finally {
      //关闭数据库
      dbpool.close();
    }
  }

  /**
   * 更新
   * @param dbpool DbPool
   * @throws Exception
   */

  public void update(DbPool dbpool) throws  Exception {

      //初始化更新语句变量
      String strSQL = new StringBuilder().append(" Update PrpJpayPatchRec Set ")
          .append("PayGroupNo").append(" = ").append("'").append(quoteValue(getPayGroupNo())).append("'").append(",")
          .append(" CertiNo").append(" = ").append("'").append(quoteValue(getCertiNo())).append("'").append(",")
          .append(" SerialNo").append(" = ").append("'").append(quoteValue(getSerialNo())).append("'")
          .append(" Where PayGroupNo").append(" = ").append("'").append(quoteValue(getPayGroupNo())).append("'").append(" And ")
          .append("CertiNo").append(" = ").append("'").append(quoteValue(getCertiNo())).append("'").append(" And ")
          .append("SerialNo").append(" = ").append("'").append(quoteValue(getSerialNo())).append("'")
          .toString();
      //将update语句加入数据库缓冲池
      dbpool.update(strSQL);
    }

  /**
   * 更新持久层数据库；
   * @throws Exception
   */

  public void update() throws Exception {
    //声明数据库连接池
    DbPool dbpool = new DbPool();
    //打开数据库
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    //捕获异常
    try {
      //开始数据库事务处理
      dbpool.beginTransaction();
      // Every column is part of the key, and the SET and WHERE parts read the same fields, so the
      // statement rewrites a row with its own values and cannot move a record to a new key.
      this.update(dbpool);
      //提交数据库的修改。
      dbpool.commitTransaction();
      //关闭数据库连接
      dbpool.close();
    }catch (Exception ex) {
      //回滚数据库的修改。
      dbpool.rollbackTransaction();
      //关闭数据库连接
      dbpool.close();
      throw ex;
    }finally {
      //关闭数据库
      dbpool.close();
    }
  }

  /**
   * 获取数据；
   * @param dbpool DbPool
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String payGroupNo,String certiNo,String serialNo) throws Exception {
    //初始化结果集合
    int intResult = 0;

    //定义智能数据集合定位语句
    String strSQL = new StringBuilder().append(" Select * From PrpJpayPatchRec Where ")
        .append("PayGroupNo").append(" = ").append("'").append(quoteValue(payGroupNo)).append("'").append(" And ")
        .append("CertiNo").append(" = ").append("'").append(quoteValue(certiNo)).append("'").append(" And ")
        .append("SerialNo").append(" = ").append("'").append(quoteValue(serialNo)).append("'")
        .toString();

    //执行查询
    ResultSet rs = dbpool.query(strSQL);
    //对查询到的值进行赋值
    if ( rs.next() ) {
          // Only the first matching row is copied into this instance.
          setPayGroupNo(rs.getString("payGroupNo"));
          setCertiNo(rs.getString("certiNo"));
          // SerialNo is read as an int, so a stored 7 returns as "7" and a SQL NULL as "0".
          setSerialNo(""+rs.getInt("serialNo"));

      intResult = 0;
    }else {
          // When the result is 100, no setter has run, so the three fields keep their earlier
          // values.
          intResult = 100; //没有查询到对应的记录
    }
      //关闭记录集合
      rs.close();
     return intResult;
    }

  /**
   * 检索数据
   * @throws Exception
   */
    public int getInfo(String payGroupNo,String certiNo,String serialNo) throws Exception {
    //初始化结果集合
    int intResult = 0;
    //声明数据库连接池
    DbPool dbpool = new DbPool();
    //打开数据库
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    //捕获异常
    try {
      // This is a lookup only, so no transaction is started around it.
      intResult = getInfo(dbpool,payGroupNo,certiNo,serialNo);
      //关闭数据库连接
      dbpool.close();
    }catch (Exception ex) {
      //关闭数据库连接
      dbpool.close();
      throw ex;
    }finally {
      //关闭数据库
      dbpool.close();
    }
    return intResult;
  }

  /**
   * The open, fetch and close hooks have empty bodies and do nothing.
   */
  public void open(String strSQL) {

  }
  public void fetch(int count) {

  }
  public void close() {

  }
  /**
   * strWhere must be a complete SQL condition such as CertiNo = 'C9'; it is appended after WHERE
   * as given, without quoting.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception{
    //定义返回记录条数的变量
    int intCount = 0;

    String strSQL = new StringBuilder()
      .append(" SELECT ")
      .append("COUNT(*)")
      .append(" FROM ")
      .append("PrpJpayPatchRec")
      .append(" WHERE ")
      .append(strWhere)
      .toString();

    //执行查询
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    // The statement actually run is the one returned by SqlUtils.getWherePartForGetCount.
    ResultSet rs = dbpool.query(strSQL);
    //返回相应
    if(rs.next()) {
      // Reads column 1 of the single COUNT(*) row; if no row comes back, the method returns 0.
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }
  public int getCount(String strWhere) throws Exception{
    //定义返回记录条数的变量
    int intCount = 0;

    //声明数据库连接池
    DbPool dbpool = new DbPool();
    //打开数据库
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount = getCount(dbpool,strWhere);
      //关闭数据库连接
      dbpool.close();
    } catch (Exception ex) {
      //关闭数据库连接
      dbpool.close();
      throw ex;
    } finally {
      //关闭数据库
      dbpool.close();
    }
    return intCount;
  }

  /**
   * strSQL must be a complete SELECT that returns the payGroupNo, certiNo and serialNo columns.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
        //定义对象向量
        Vector vector = new Vector();

        //声明数据库连接池
        DbPool dbpool = new DbPool();
        //打开数据库
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
          // Only SQLException and NamingException have catch blocks; any other exception still
          // reaches finally, which closes the pool.
          vector = findByConditions(dbpool,strSQL);

          //关闭数据库
          dbpool.close();
        } catch (SQLException ex) {
          //关闭数据库
          dbpool.close();
          throw ex;
        } catch (NamingException ex) {
          //关闭数据库
          dbpool.close();
          throw ex;

        } finally {
          //关闭数据库
          dbpool.close();
        }
        return vector;
      }

      public Vector findByConditions(DbPool dbpool,String strSQL)
        throws SQLException, NamingException {
        //定义对象向量
        Vector vector = new Vector();
          PrpJpayPatchRecSchema classes = null;
        //通过sql语句返回指定的记录集
        ResultSet rs = dbpool.query(strSQL);


        while(rs.next()) {
          // A fresh object for each row keeps every Vector entry distinct; an empty result gives
          // an empty Vector.
          classes = new PrpJpayPatchRecSchema();
          classes.setPayGroupNo(rs.getString("payGroupNo"));
          classes.setCertiNo(rs.getString("certiNo"));
          classes.setSerialNo(""+rs.getInt("serialNo"));
          vector.add(classes);
        }
    rs.close();

    return vector;
  }

  /**
   * Doubles each single quote, so A'B is written as 'A''B'; String.valueOf turns null into the
   * text "null".
   */
  private static String quoteValue(Object value) {
    return String.valueOf(value).replace("'", "''");
  }
  public static void main(String[] args) {
  }
}
