package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schematg.PrpCengageTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库操作：特别约定
 */

public class DBPrpCengageTg extends PrpCengageTgSchema{
  
  /**
   * 插入数据
   * @dbpool DbPool 数据库连接池
   * @exception Exception
   */

  public void insert(DbPool dbpool)
  throws Exception
  {
    //条款内容（以参数方式绑定）
    String strClauses = getClauses();
    
    // 构成SQL串
    String strSQL =" Insert Into PrpCengageTg( "
               + " PolicyNo, RiskCode, SerialNo, LineNo, " //4
               + " ClauseCode, Clauses, TitleFlag, Flag)"  //4
               + " values(?,?,?,?,?,?,?,?)";

    //循环赋值
    int index = 1;
    // There are 8 columns and 8 placeholders, and the binding order must follow the column list.
    // SerialNo and LineNo are bound as long values.
    dbpool.prepareStatement( strSQL );
    dbpool.setString(  index ++ , getPolicyNo() ); //保单编号
    dbpool.setString(  index ++ , getRiskCode() ); //险种代码
    dbpool.setLong(    index ++ , getSerialNo() ); //序号
    dbpool.setLong(    index ++ , getLineNo() );   //行号
    dbpool.setString(  index ++ , getClauseCode() ); //条款代码
    // The clause text is bound as a parameter, so its quotes need no escaping.
    dbpool.setString(  index ++ , strClauses ); //条款内容
    dbpool.setString(  index ++ , getTitleFlag() ); //标题标记
    dbpool.setString(  index ++ , getFlag() ); //有效标志

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 插入数据
   * @exception Exception
   */
  public void insert()
  throws Exception
  {
    DbPool    dbpool     = new DbPool();
    String    strDataSource  = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      insert( dbpool );
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception e )
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * 删除一条记录
   * @param dbpool DbPool
   * @param strPolicyNo String
   * @param strSerialNo String
   * @param strLineNo String
   * @throws Exception
   */
  public void delete(DbPool dbpool, String strPolicyNo, String strSerialNo, String strLineNo)
  throws Exception
  {
    // 构成SQL串
    String strSQL = " Delete From PrpCengageTg Where PolicyNo = ?"
                  + " And SerialNo = ?"
                  + " And LineNo = ?" ;
    // The key is PolicyNo, SerialNo and LineNo. Here SerialNo and LineNo are bound as strings,
    // unlike insert and update, which bind them as long.
    int index = 1;
    dbpool.prepareStatement( strSQL );
    dbpool.setString( index ++ , strPolicyNo );
    dbpool.setString( index ++ , strSerialNo );
    dbpool.setString( index ++ , strLineNo );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  private static String quoteLiteral(String value)
  {
    // Doubles single quotes for use inside a '...' literal, e.g. a'b becomes a''b. A null stays
    // null and is concatenated as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 删除一条记录
   * @param strPolicyNo String
   * @param strSerialNo String
   * @param strLineNo String
   * @throws Exception
   */
  public void delete(String strPolicyNo, String strSerialNo, String strLineNo)
  throws Exception
  {
    DbPool    dbpool     = new DbPool();
    // Each overload opens its own pool on DDCCDATASOURCE. It commits on success and rolls back
    // before rethrowing.
    String    strDataSource  = SysConfig.getProperty("DDCCDATASOURCE"); 
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      delete( dbpool, strPolicyNo, strSerialNo, strLineNo );
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception e )
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 更改一条记录
   * @dbpool DbPool 数据库连接池
   * @exception Exception
   */
  public void update(DbPool dbpool)
  throws Exception
  {
    //条款内容（以参数方式绑定）
    String strClauses = getClauses();
    
    // 构成SQL串
    String strSQL = " Update PrpCengageTg Set " 
      + " PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, " //4
      + " ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ?"  //4
      + " Where PolicyNo = ? And SerialNo = ? And LineNo = ?"; //3

      //循环赋值
      int index = 1;
      // There are 8 SET placeholders plus 3 WHERE placeholders, 11 in all. The key columns are set
      // from the same getters used in WHERE, so the key of a row cannot be changed here.
      dbpool.prepareStatement( strSQL );
      dbpool.setString(  index ++ , getPolicyNo() ); //保单编号
      dbpool.setString(  index ++ , getRiskCode() ); //险种代码
      dbpool.setLong(    index ++ , getSerialNo() ); //序号
      dbpool.setLong(    index ++ , getLineNo() );   //行号
      dbpool.setString(  index ++ , getClauseCode() ); //条款代码
      dbpool.setString(  index ++ , strClauses ); //条款内容
      dbpool.setString(  index ++ , getTitleFlag() ); //标题标记
      dbpool.setString(  index ++ , getFlag() ); //有效标志
      // These three bindings fill the WHERE clause and must come last.
      dbpool.setString( index ++ , getPolicyNo() ); //保单编号
      dbpool.setLong( index ++ , getSerialNo() ); //序号
      dbpool.setLong( index ++ , getLineNo() );   //行号
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更改一条记录
   * @exception Exception
   */
  public void update()
  throws Exception
  {
    DbPool    dbpool     = new DbPool();
    String    strDataSource  = SysConfig.getProperty("DDCCDATASOURCE"); 
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      update( dbpool );
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch( Exception e )
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 取一条记录
   * @param dbpool DbPool 数据库连接池
   * @param strPolicyNo String 保单编号
   * @param strSerialNo String 序号
   * @param strLineNo String 行号
   * @return int 0 - 成功
   *             100 - 无该记录
   *             其他 错误
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String strPolicyNo, String strSerialNo, String strLineNo)
  throws Exception
  {
    int intResult = 0;
    // 构造sql语句
    String strSQL = " Select * From PrpCengageTg Where PolicyNo = '" + quoteLiteral(strPolicyNo) + "'"
                  + " And SerialNo = "
                  + "'" + quoteLiteral(strSerialNo) + "'" 
                  + " And LineNo = "
                  + "'" + quoteLiteral(strLineNo) + "'" ;
    ResultSet rs = dbpool.query( strSQL );
    // Only the first match is read. When nothing matches, the object's fields are left as they
    // were and 100 is returned.
    if( rs.next() )
    {
      setPolicyNo(    rs.getString("policyNo") ); //保单编号
      setRiskCode(    rs.getString("riskCode") ); //险种代码
      // getInt returns 0 for SQL NULL, so the string stored is "0"; a value of 3 becomes "3".
      setSerialNo(    rs.getInt("serialNo") + "" ); //序号
      setLineNo(      rs.getInt("lineNo") + "" ); //行号
      setClauseCode(  rs.getString("clauseCode") ); //条款代码
      setClauses(     rs.getString("clauses") ); //条款内容
      setTitleFlag(   rs.getString("titleFlag") ); //标题标记
      setFlag(        rs.getString("flag") ); //有效标志
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }
    rs.close();
   
    return intResult;
  }

  /**
   * 取一条记录
   * @param strPolicyNo String 保单编号
   * @param strSerialNo String 序号
   * @param strLineNo String 行号
   * @return int 0 - 成功
   *             100 - 无该记录
   *             其他 错误
   * @throws Exception
   */
  public int getInfo(String strPolicyNo, String strSerialNo, String strLineNo)
  throws Exception
  {
    int intResult = 0;
    //获得连接
    DbPool    dbpool     = new DbPool();
    //设置数据源
    String    strDataSource  = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try
    {
      intResult = getInfo( dbpool, strPolicyNo, strSerialNo, strLineNo );
      dbpool.close();
    }
    catch( Exception e )
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * 打开游标
   * @param strWhere String 查询条件
   */
  public void open(String strWhere)
  {

  }

  /**
   * 取一段记录
   * @param intNum int 读取记录数
   */
  public void fetch(int intNum)
  {

  }

  /**
   * 关闭游标
   */
  public void close()
  {

  }
  
 /**
   * 获取满足条件的记录的条数
   * @param dbpool DbPool
   * @param strWhere String 查询条件
   * @return int 记录的条数
   * @exception Exception
   */
  public int getCount(DbPool dbpool, String strWhere)
  throws Exception
  {
    int intCount = 0;
    // 构造sql语句
    String strSQL =  " SELECT COUNT(1) FROM PrpCengageTg WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query( strSQL );
    // The count stays 0 if the query returns no row.
    if( rs.next() )
    {        
        intCount = rs.getInt(1);
        rs.close();
    }
    return intCount;
  }

  /**
   * 获取满足条件的记录的条数
   * @param strWhere String 查询条件
   * @return int 记录的条数
   * @exception Exception
   */
  public int getCount(String strWhere)
  throws Exception
  {
    int intCount = 0;
    //获得连接
    DbPool    dbpool     = new DbPool();
    //设置数据源
    String    strDataSource  = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    
    try
    {
      intCount = getCount( dbpool, strWhere );
      dbpool.close();
    }
    catch( Exception e )
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }  
  
  /**
   * 取多条记录
   * @param dbpool DbPool
   * @param strSQL String SQL语句
   * @return Vector 数据集合
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
  throws SQLException, NamingException
  {
    Vector v = new Vector();
    PrpCengageSchema schema = null;
    // The caller's SQL must return policyNo, riskCode, serialNo, lineNo, clauseCode, clauses,
    // titleFlag and flag.
    ResultSet rs = dbpool.query( strSQL );
    while( rs.next() )
    {
      // Rows come back as PrpCengageSchema objects, one per row in result order. No rows gives an
      // empty Vector.
      schema = new PrpCengageSchema();
      schema.setPolicyNo(    rs.getString("policyNo") ); //保单编号
      schema.setRiskCode(    rs.getString("riskCode") ); //险种代码
      schema.setSerialNo(    rs.getInt("serialNo") + "" ); //序号
      schema.setLineNo(      rs.getInt("lineNo") + "" ); //行号
      schema.setClauseCode(  rs.getString("clauseCode") ); //条款代码
      schema.setClauses(     rs.getString("clauses") ); //条款内容
      schema.setTitleFlag(   rs.getString("titleFlag") ); //标题标记
      schema.setFlag(        rs.getString("flag") ); //有效标志
      v.add( schema );
    }
    rs.close();
    return v;
  }

  /**
   * 取多条记录
   * @param strSQL String SQL语句
   * @return Vector 数据集合
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL)
  throws Exception, SQLException, NamingException
  {
    Vector v = new Vector();
    //获得连接
    DbPool dbpool = new DbPool(); 
    //设置数据源
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");       
    dbpool.open(strDataSource);

    try
    {
      // Only SQLException and NamingException are caught explicitly. Other exceptions still reach
      // finally, which closes the pool.
      v = findByConditions( dbpool, strSQL );
      dbpool.close();
    }
    catch( SQLException e )
    {
      dbpool.close();
      throw e;
    }
    catch( NamingException e )
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return v;
  }
  
  public static void main( String args[] )
  {

  }
}
