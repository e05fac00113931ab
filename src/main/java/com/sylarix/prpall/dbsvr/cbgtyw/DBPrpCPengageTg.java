/*
 * Reads and writes rows of the PrpCPengageTg table, found by PolicyNo, SerialNo and LineNo, using
 * the fields inherited from PrpCPengageTgSchema as the row data. Each operation has two forms. One
 * runs on a DbPool the caller supplies and leaves transactions and closing to the caller. The
 * other opens its own DbPool on the data source named by the DDCCDATASOURCE property, calls the
 * first form, and closes the connection on every path; the write forms also begin a transaction,
 * commit it on success and roll it back before rethrowing. getInfo fills this object, while
 * findByConditions builds new PrpCPengageSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schematg.PrpCPengageTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;

/**
 * <p/>
 * Title: Prpall数据对象
 * </p>
 * <p/>
 * Description: 数据对象class
 * </p>
 */
public class DBPrpCPengageTg extends PrpCPengageTgSchema
{
  public DBPrpCPengageTg()
  {
  }

  /**
   * 数据插入
   * @param conn Dbpool
   * @exception Exception
   */
  public void insert(DbPool conn) throws Exception
  {
    String strClauses = this.getClauses();
    String sql = " Insert Into PrpCPengageTg( PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag) values(?,?,?,?,?,?,?,?)";

    // Values are bound in the same order as the column list, with i stepping from 1 to 8, so a
    // column added to the list must be bound at the same position.
    int i = 1;
    conn.prepareStatement(sql);
    conn.setString(i++, this.getPolicyNo());
    conn.setString(i++, this.getRiskCode());
    conn.setLong(i++, this.getSerialNo());
    conn.setLong(i++, this.getLineNo());
    conn.setString(i++, this.getClauseCode());
    conn.setString(i++, strClauses);
    conn.setString(i++, this.getTitleFlag());
    conn.setString(i++, this.getFlag());

    // Neither begins nor commits a transaction; the no-argument insert wraps this call in one.
    conn.executePreparedUpdate();
    conn.closePreparedStatement();

  }

  /**
   * 数据插入
   * @throws Exception
   */
  public void insert() throws Exception
  {
    DbPool conn = new DbPool();
    // Each call opens a fresh connection on the data source named by the DDCCDATASOURCE
    // configuration property.
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      conn.beginTransaction();
      this.insert(conn);

      conn.commitTransaction();
      conn.close();

    }
    catch (Exception ex)
    {
      // Undoes this transaction's work before the exception is rethrown; the finally block still
      // runs afterwards.
      conn.rollbackTransaction();
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * 删除操作
   * @param conn DBPool
   * @exception Exception
   */
  public void delete(DbPool conn, String PolicyNo, String SerialNo,
                     String LineNo) throws Exception
  {
     // single quotes in the key values are doubled so they stay inside the literals
     String sql =new StringBuilder(" Delete From PrpCPengageTg Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'").append(String.valueOf(SerialNo).replace("'", "''")).append("'").append(" And LineNo = ").append("'").append(String.valueOf(LineNo).replace("'", "''")).append("'").toString();
     // Removes every row matching all three keys, with SerialNo and LineNo compared as quoted
     // text; for example a PolicyNo of O'Neil is sent as 'O''Neil', and a null argument becomes
     // the text null through String.valueOf rather than SQL NULL.
     conn.delete(sql);
  }

  /**
   * 删除操作
   * @throws Exception
   */
  public void delete(String PolicyNo, String SerialNo,
                     String LineNo) throws Exception
  {
    DbPool conn = new DbPool();
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      conn.beginTransaction();

      this.delete(conn, PolicyNo, SerialNo, LineNo);
      conn.commitTransaction();
      conn.close();

    }
    catch (Exception ex)
    {
      conn.rollbackTransaction();
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * 修改操作
   * @param conn DBPool
   * @exception Exception
   */
  public void update(DbPool conn) throws Exception
  {
	String strClauses = this.getClauses();
    // The first eight placeholders take the new values and the last three find the row, all from
    // this object's current fields, so the key columns are written back with the same values they
    // are matched on.
    String sql = " Update PrpCPengageTg Set "
        + "PolicyNo = ?, "
        + "RiskCode = ?, "
        + "SerialNo = ?, "
        + "LineNo = ?, "
        + "ClauseCode = ?, "
        + "Clauses = ?, "
        + "TitleFlag = ?, "
        + "Flag = ?"
        + " Where PolicyNo = ? And SerialNo = ? And LineNo = ?"
        ;

    int i = 1;
    conn.prepareStatement(sql);
    conn.setString(i++, this.getPolicyNo());
    conn.setString(i++, this.getRiskCode());
    conn.setLong(i++, this.getSerialNo());
    conn.setLong(i++, this.getLineNo());
    conn.setString(i++, this.getClauseCode());
    conn.setString(i++, strClauses);
    conn.setString(i++, this.getTitleFlag());
    conn.setString(i++, this.getFlag());	
    
    conn.setString(i++, this.getPolicyNo());
    conn.setLong(i++, this.getSerialNo());
    conn.setLong(i++, this.getLineNo());
    conn.executePreparedUpdate();
    conn.closePreparedStatement();
  }

  /**
   * 修改操作
   * @throws Exception
   */
  public void update() throws Exception
  {
    DbPool conn = new DbPool();
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      conn.beginTransaction();
      this.update(conn);
      conn.commitTransaction();
      conn.close();

    }
    catch (Exception ex)
    {
      conn.rollbackTransaction();
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * 由主键提取数据
   * @param conn DbPool
   * @return int
   * @throws Exception
   */
  public int getInfo(DbPool conn,String PolicyNo,String SerialNo,String LineNo) throws Exception
  {
    // Returns 0 after copying the first matching row into this object, or 100 when no row matches,
    // leaving the fields as they were.
    int iRetu = 0;
    // single quotes in the key values are doubled so they stay inside the literals
    String strSQL = new StringBuilder(" Select * From PrpCPengageTg Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'").append(String.valueOf(SerialNo).replace("'", "''")).append("'").append(" And LineNo = ").append("'").append(String.valueOf(LineNo).replace("'", "''")).append("'").toString();

    ResultSet rs = conn.query(strSQL);

    if (rs.next())
    {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // SerialNo and LineNo are read as int and turned into strings for the setters: 7 becomes
      // "7", and a SQL NULL, which getInt returns as 0, becomes "0".
      this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      this.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
      this.setClauseCode(rs.getString("clauseCode"));
      this.setClauses(rs.getString("clauses"));
      this.setTitleFlag(rs.getString("titleFlag"));
      this.setFlag(rs.getString("flag"));
      iRetu = 0;
    }
    else
    {
      iRetu = 100;
    }
    rs.close();
    return iRetu;
  }

  /**
   * 由主键提取数据
   * @return int
   * @throws Exception
   */
  public int getInfo(String PolicyNo,String SerialNo,String LineNo) throws Exception
  {
    int iRetu = 0;
    DbPool conn = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    conn.open(strDataSource);
    try
    {
      // Passes the 0 or 100 result through unchanged; no transaction is begun because nothing is
      // written.
      iRetu = this.getInfo(conn,PolicyNo,SerialNo,LineNo);
      conn.close();

    }
    catch (Exception ex)
    {
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
    return iRetu;
  }

  /**
   * Empty body, so calling open, fetch or close has no effect.
   */
  public void open(String strWhere)
  {
  }

  public void fetch(int number)
  {
  }

  public void close()
  {
  }

  /**
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int nRows = 0;
    // strWhere is appended after WHERE as it stands and must be a complete condition; the
    // statement then goes through SqlUtils.getWherePartForGetCount and its return value is what
    // runs.
    String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCPengageTg WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL);
    // If the query yields no row, the count stays 0.
    if (rs.next())
    {
      nRows = rs.getInt(1);
      rs.close();
    }
    return nRows;
  }

  /**
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception
  {
    int getCount = 0;
    DbPool conn = new DbPool();
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      getCount = this.getCount(conn, strWhere);
      conn.close();

    }
    catch (Exception ex)
    {
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
    return getCount;
  }

  /**
   * 查询方法
   *
   * @param strCondition String
   * @return Vector
   */
  public java.util.Vector findByConditions(String strCondition) throws Exception,
   java.sql.SQLException, javax.naming.NamingException
  {
    // Only SQLException and NamingException are caught by name; any other exception still passes
    // through the finally block, which closes the connection.
    java.util.Vector v = new java.util.Vector();
    DbPool conn = new DbPool();
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      v = this.findByConditions(conn, strCondition);
      conn.close();

    }
    catch (java.sql.SQLException ex)
    {
      conn.close();
      throw ex;
    }
    catch (javax.naming.NamingException ex)
    {
      conn.close();
      throw ex;
    }
    finally
    {
      conn.close();
    }
    return v;
  }

  /**
   * 查询方法
   *
   * @param strCondition String
   * @return Vector
   */
  public java.util.Vector findByConditions(DbPool conn, String strCondition)
   throws java.sql.SQLException, javax.naming.NamingException
  {
    // strCondition runs as the whole query, so it must return the eight columns read below or
    // getString and getInt throw SQLException; each row becomes a new PrpCPengageSchema in result
    // order, and no rows gives an empty Vector.
    java.util.Vector v = new java.util.Vector();
    PrpCPengageSchema tPrpCengageSchema = null;
    ResultSet rs = conn.query(strCondition);
    while (rs.next())
    {
      tPrpCengageSchema = new PrpCPengageSchema();
      tPrpCengageSchema.setPolicyNo(rs.getString("policyNo"));
      tPrpCengageSchema.setRiskCode(rs.getString("riskCode"));
      // Same int-to-string conversion as getInfo, so NULL keys arrive as "0".
      tPrpCengageSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      tPrpCengageSchema.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
      tPrpCengageSchema.setClauseCode(rs.getString("clauseCode"));
      tPrpCengageSchema.setClauses(rs.getString("clauses"));
      tPrpCengageSchema.setTitleFlag(rs.getString("titleFlag"));
      tPrpCengageSchema.setFlag(rs.getString("flag"));
      v.add(tPrpCengageSchema);
    }
    rs.close();
    return v;
  }




  /**
   * 运行此模块时的测试代码
   * @param args String[]
   */
  public static void main(String[] args)
  {
  }
}
