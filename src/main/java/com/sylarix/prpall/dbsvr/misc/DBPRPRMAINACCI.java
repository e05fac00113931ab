/*
 * Reads and writes rows of the PRPRMAINACCI table, which are keyed by the single column RENEWALNO,
 * taking the row's values from the fields inherited from the schema class. Each operation comes in
 * a form that runs SQL on a DbPool supplied by the caller and a form that opens, uses and closes
 * its own pool from the DDCCDATASOURCE property. Insert, delete and update in their self-contained
 * form run inside a transaction that is rolled back if they throw. String values are placed into
 * the SQL as quoted literals after escapeSql doubles any single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRMAINACCISchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 这是一个实体数据库事务类。该类实现对PRPRMAINACCI表的各种事务</p>
 */
@SuppressWarnings("serial")
public class DBPRPRMAINACCI extends PRPRMAINACCISchema
{
  /**
   * 转义SQL字符串常量中的单引号，null原样返回
   */
  private static String escapeSql(String value)
  {
    // Each single quote is doubled so a value stays inside its literal. For example, it's becomes
    // it''s. A null value is returned unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 将当前实例插入到数据表PRPRMAINACCI中，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void insert(DbPool dbpool)
      throws Exception
  {
    // The fourteen values follow the order of the column list, so both must change together when a
    // column is added. Each value, UNITCOUNT and DISCOUNT included, is sent as a quoted string.
    String strSQL = new StringBuilder(" Insert Into PRPRMAINACCI( RENEWALNO, OCCUPATIONTYPE, UNITCOUNT, DISCOUNT, CURRENCY, AOKA, AOP, NOMINATIVEIND, UPLOADIND, UPLOADSTATUSIND, TRAVELMODE, SORTIND, REMARK, FLAG) values(").append("'").append(escapeSql(getRENEWALNO())).append("'").append(",")
          .append("'").append(escapeSql(getOCCUPATIONTYPE())).append("'").append(",").append("'").append(escapeSql(getUNITCOUNT())).append("'").append(",")
          .append("'").append(escapeSql(getDISCOUNT())).append("'").append(",").append("'").append(escapeSql(getCURRENCY())).append("'").append(",")
          .append("'").append(escapeSql(getAOKA())).append("'").append(",").append("'").append(escapeSql(getAOP())).append("'").append(",")
          .append("'").append(escapeSql(getNOMINATIVEIND())).append("'").append(",").append("'").append(escapeSql(getUPLOADIND())).append("'").append(",")
          .append("'").append(escapeSql(getUPLOADSTATUSIND())).append("'").append(",").append("'").append(escapeSql(getTRAVELMODE())).append("'").append(",")
          .append("'").append(escapeSql(getSORTIND())).append("'").append(",").append("'").append(escapeSql(getREMARK())).append("'").append(",")
          .append("'").append(escapeSql(getFLAG())).append("'").append(")")
          .toString();
    // The caller owns the transaction on this pool, which lets this insert be committed together
    // with other writes.
    dbpool.insert(strSQL);
  }

  /**
   * 将当前实例插入到数据表PRPRMAINACCI中，无参数
   */
  public void insert()
      throws Exception
  {
    DbPool dbpool = new DbPool();
	 // The data source name comes from configuration on each call, and the connection is closed
	 // before the method returns.
	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
    try
    {
      // The transaction begins before the insert so the catch block can roll it back.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      // Rolling back before closing undoes the partial write, and the original exception is
      // rethrown to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 将主键为RENEWALNO的记录从数据库中删除，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void delete(DbPool dbpool, String r_RENEWALNO)
      throws Exception
  {
    // Only rows whose RENEWALNO equals the argument are removed, with the argument escaped as in
    // insert.
    String strSQL =
        new StringBuilder(" Delete From PRPRMAINACCI Where RENEWALNO = ").append("'").append(escapeSql(r_RENEWALNO)).append("'").toString();
    dbpool.delete(strSQL);
  }

  /**
   * 将主键为RENEWALNO的记录从数据库中删除，无参数
   */
  public void delete(String r_RENEWALNO)
      throws Exception
  {
    DbPool dbpool = new DbPool();
	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
    try
    {
      // The same begin, commit and rollback sequence as insert wraps the delete.
      dbpool.beginTransaction();
      delete(dbpool, r_RENEWALNO);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  /**
   * 将当前实例按照主键为RENEWALNO来修改数据表PRPRMAINACCI中的记录，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void update(DbPool dbpool)
      throws Exception
  {
    // The SET clause rewrites RENEWALNO with its current value, and the WHERE clause matches that
    // same value. For example, an instance holding R1 updates only the row R1, so this method
    // cannot change a row's key.
    String strSQL =
        new StringBuilder(" Update PRPRMAINACCI Set RENEWALNO = ").append("'").append(escapeSql(getRENEWALNO())).append("'").append(",")
        .append(" OCCUPATIONTYPE = ").append("'").append(escapeSql(getOCCUPATIONTYPE())).append("'").append(",").append(" UNITCOUNT = ")
        .append("'").append(escapeSql(getUNITCOUNT())).append("'").append(",").append(" DISCOUNT = ").append("'").append(escapeSql(getDISCOUNT())).append("'")
        .append(",").append(" CURRENCY = ").append("'").append(escapeSql(getCURRENCY())).append("'").append(",").append(" AOKA = ")
        .append("'").append(escapeSql(getAOKA())).append("'").append(",").append(" AOP = ").append("'").append(escapeSql(getAOP())).append("'")
        .append(",").append(" NOMINATIVEIND = ").append("'").append(escapeSql(getNOMINATIVEIND())).append("'").append(",").append(" UPLOADIND = ")
        .append("'").append(escapeSql(getUPLOADIND())).append("'").append(",").append(" UPLOADSTATUSIND = ").append("'").append(escapeSql(getUPLOADSTATUSIND())).append("'")
        .append(",").append(" TRAVELMODE = ").append("'").append(escapeSql(getTRAVELMODE())).append("'").append(",").append(" SORTIND = ")
        .append("'").append(escapeSql(getSORTIND())).append("'").append(",").append(" REMARK = ").append("'").append(escapeSql(getREMARK())).append("'")
        .append(",").append(" FLAG = ").append("'").append(escapeSql(getFLAG())).append("'")
        .append(" Where RENEWALNO = ").append("'").append(escapeSql(getRENEWALNO())).append("'")
        .toString();
    dbpool.update(strSQL);
  }

  /**
   * 将当前实例按照主键为RENEWALNO来修改数据表PRPRMAINACCI中的记录，无参数
   */
  public void update()
      throws Exception
  {
    DbPool dbpool = new DbPool();
	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
    try
    {
      // The update runs in its own transaction on a connection used only by this call.
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  /**
   * 按照主键值，从数据表PRPRMAINACCI中获取一个记录的所有数据值到本实例中
   * @param dbpool DbPool类的对象
   * @return 100 没有查到数据
   * 0 查询成功
   */
  public int getInfo(DbPool dbpool, String r_RENEWALNO)
      throws Exception
  {
    int intResult = 0;
    String strSQL =
        new StringBuilder(" Select * From PRPRMAINACCI Where RENEWALNO = ").append("'").append(escapeSql(r_RENEWALNO)).append("'").toString();
    ResultSet rs = dbpool.query(strSQL);
    // Only the first row is copied into this instance. With no match, the fields stay unchanged
    // and 100 is returned.
    if (rs.next())
    {
      // JDBC column labels are matched without regard to case, so oCCUPATIONTYPE and similar
      // labels find their upper-case columns.
      setRENEWALNO(rs.getString("rENEWALNO"));
      setOCCUPATIONTYPE(rs.getString("oCCUPATIONTYPE"));
      setUNITCOUNT(rs.getString("uNITCOUNT"));
      setDISCOUNT(rs.getString("dISCOUNT"));
      setCURRENCY(rs.getString("cURRENCY"));
      setAOKA(rs.getString("aOKA"));
      setAOP(rs.getString("aOP"));
      setNOMINATIVEIND(rs.getString("nOMINATIVEIND"));
      setUPLOADIND(rs.getString("uPLOADIND"));
      setUPLOADSTATUSIND(rs.getString("uPLOADSTATUSIND"));
      setTRAVELMODE(rs.getString("tRAVELMODE"));
      setSORTIND(rs.getString("sORTIND"));
      setREMARK(rs.getString("rEMARK"));
      setFLAG(rs.getString("fLAG"));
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
   * 按照主键值，从数据表PRPRMAINACCI中获取一个记录的所有数据值到本实例中
   * @return 100 没有查到数据
   * 0 查询成功
   */
  public int getInfo(String r_RENEWALNO)
      throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
    try
    {
	    // The 0 or 100 code is passed through unchanged, and no transaction is opened for this
	    // read.
	    intResult = getInfo(dbpool, r_RENEWALNO);
	    dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * 按照查询字符串打开多项数据查询，当前为空实现
   * @param strSQL查询的SQL语句
   */
  public void open(String strSQL)
  {
  }
  /**
   * 读取由open方法所指定的查询结果中的数据，当前为空实现
   * @param fetchRowCount要获得的记录数
   */
  public void fetch(int fetchRowCount)
  {
  }
  /**
   * 关闭所有的数据库对象，与Open方法配合使用，当前为空实现
   */
  public void close()
  {
  }
  /**
   * 获取满足查询条件的所有单据数
   * @param strCondition条件
   * @return 所有单据数
   */
  public int getCount(DbPool dbpool, String strCondition)
      throws Exception
  {
    int intCount = 0;
    // strCondition is not escaped and must be a full predicate with its own quoting. For example,
    // FLAG = '1' gives SELECT COUNT(*) FROM PRPRMAINACCI WHERE FLAG = '1'.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PRPRMAINACCI WHERE ").append(strCondition).toString();
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
      // COUNT(*) yields one row, so column 1 is the number of matching rows.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  /**
   * 获取满足查询条件的所有单据数
   * @param strCondition条件
   * @return 所有单据数
   */
  public int getCount(String strCondition)
      throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
    try
    {
	    intCount = getCount(dbpool, strCondition);
	    dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  /**
   * 根据SQL语句查询多个对象的方法
   * @param strSQL--查询SQL语句
   * @return
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */

  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	 dbpool.open(strDataSource);
    try
    {
	    vector = findByConditions(dbpool, strSQL);
	    dbpool.close();
    }
    catch(SQLException ex1)
    {
      // Only SQLException and NamingException have their own catch blocks. Other exceptions still
      // reach the caller, and the finally block closes the pool either way.
      dbpool.close();
      throw ex1;
    }
    catch(NamingException ex2)
    {
      dbpool.close();
      throw ex2;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据查询SQL语句，查询多个对象的方法，参数为连接
   * @param dbpool DbPool类生成的对象
   * @param strSQL--查询SQL语句
   * @return
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException
  {
    Vector vector = new Vector();
    PRPRMAINACCISchema schPRPRMAINACCI = null;
    // The caller's SQL runs unchanged and must return all fourteen columns named below, otherwise
    // getString throws SQLException.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      // A new base schema object is made for each row, in the order the query returned the rows.
      schPRPRMAINACCI = new PRPRMAINACCISchema();
      schPRPRMAINACCI.setRENEWALNO(rs.getString("rENEWALNO"));
      schPRPRMAINACCI.setOCCUPATIONTYPE(rs.getString("oCCUPATIONTYPE"));
      schPRPRMAINACCI.setUNITCOUNT(rs.getString("uNITCOUNT"));
      schPRPRMAINACCI.setDISCOUNT(rs.getString("dISCOUNT"));
      schPRPRMAINACCI.setCURRENCY(rs.getString("cURRENCY"));
      schPRPRMAINACCI.setAOKA(rs.getString("aOKA"));
      schPRPRMAINACCI.setAOP(rs.getString("aOP"));
      schPRPRMAINACCI.setNOMINATIVEIND(rs.getString("nOMINATIVEIND"));
      schPRPRMAINACCI.setUPLOADIND(rs.getString("uPLOADIND"));
      schPRPRMAINACCI.setUPLOADSTATUSIND(rs.getString("uPLOADSTATUSIND"));
      schPRPRMAINACCI.setTRAVELMODE(rs.getString("tRAVELMODE"));
      schPRPRMAINACCI.setSORTIND(rs.getString("sORTIND"));
      schPRPRMAINACCI.setREMARK(rs.getString("rEMARK"));
      schPRPRMAINACCI.setFLAG(rs.getString("fLAG"));
      vector.add(schPRPRMAINACCI);
    }
    // When no rows match, the result is an empty Vector rather than null.
    rs.close();
    return vector;
  }

  /**
   * 测试方法
   */
  public static void main(String[] args)
  {
  }
}
