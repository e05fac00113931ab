/*
 * Reads and writes rows of the PRPRITEMACCIDETAIL table, which are keyed by the pair RENEWALNO and
 * ITEMNO, using the fields inherited from the schema class as the row's values. Each operation has
 * two forms. One takes an already open DbPool and only builds and runs SQL text. The other opens
 * its own pool from the DDCCDATASOURCE property, wraps writes in begin, commit and rollback, and
 * closes the pool before returning. Every value goes into the SQL as a quoted literal after
 * escapeSql doubles its single quotes. Reads copy columns either into this instance (getInfo) or
 * into new schema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRITEMACCIDETAILSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 这是一个实体数据库事务类。该类实现对PRPRITEMACCIDETAIL表的各种事务</p>
 */
@SuppressWarnings("serial")
public class DBPRPRITEMACCIDETAIL extends PRPRITEMACCIDETAILSchema
{
  /**
   * 转义SQL字符串常量中的单引号，null原样返回
   */
  private static String escapeSql(String value)
  {
    // Doubling a quote keeps it inside the literal. For example, the value it's becomes it''s,
    // which the database reads back as it's, so the value cannot end the surrounding quotes early.
    // A null argument comes back as null unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 将当前实例插入到数据表PRPRITEMACCIDETAIL中，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void insert(DbPool dbpool)
      throws Exception
  {
    // The values are appended in the same order as the column list, so adding or moving a column
    // means changing both places together. Every field, AGE and QUANTITY included, is written as a
    // quoted string literal.
    String strSQL = new StringBuilder(" Insert Into PRPRITEMACCIDETAIL( RENEWALNO, ITEMNO, PROJECTCODE, PROJECTNAME, GROUPNO, ITINERARY, SEX, AGE, OCCUPATION, JOBTITLE, QUANTITY, PREMIUMTYPE, GROUPDISCOUNT, RATIONTYPE, UWCOUNT, REMARK, FLAG, PROJECTPERMIUM, PROJECTAMOUNT) values(").append("'").append(escapeSql(getRENEWALNO())).append("'").append(",")
          .append("'").append(escapeSql(getITEMNO())).append("'").append(",").append("'").append(escapeSql(getPROJECTCODE())).append("'").append(",")
          .append("'").append(escapeSql(getPROJECTNAME())).append("'").append(",").append("'").append(escapeSql(getGROUPNO())).append("'").append(",")
          .append("'").append(escapeSql(getITINERARY())).append("'").append(",").append("'").append(escapeSql(getSEX())).append("'").append(",")
          .append("'").append(escapeSql(getAGE())).append("'").append(",").append("'").append(escapeSql(getOCCUPATION())).append("'").append(",")
          .append("'").append(escapeSql(getJOBTITLE())).append("'").append(",").append("'").append(escapeSql(getQUANTITY())).append("'").append(",")
          .append("'").append(escapeSql(getPREMIUMTYPE())).append("'").append(",").append("'").append(escapeSql(getGROUPDISCOUNT())).append("'").append(",")
          .append("'").append(escapeSql(getRATIONTYPE())).append("'").append(",").append("'").append(escapeSql(getUWCOUNT())).append("'").append(",")
          .append("'").append(escapeSql(getREMARK())).append("'").append(",").append("'").append(escapeSql(getFLAG())).append("'").append(",")
          .append("'").append(escapeSql(getPROJECTPERMIUM())).append("'").append(",").append("'").append(escapeSql(getPROJECTAMOUNT())).append("'").append(")")
          .toString();
    // No transaction calls are made here, so commit or rollback is up to the caller. This lets
    // several writes on one shared pool succeed or fail together.
    dbpool.insert(strSQL);
  }

  /**
   * 将当前实例插入到数据表PRPRITEMACCIDETAIL中，无参数
   */
  public void insert()
      throws Exception
  {
    DbPool dbpool = new DbPool();
  	 // The data source name is looked up on every call, and this connection lives only for the
  	 // length of this method.
  	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  	 dbpool.open(strDataSource);
    try
    {
      // The transaction starts before the write, so the rollback in the catch block can undo it.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      // Rolling back before closing discards the partial write. The original exception is then
      // rethrown so the caller sees the real cause, and the finally block still closes the pool.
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
   * 将主键为RENEWALNO, ITEMNO的记录从数据库中删除，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void delete(DbPool dbpool, String r_RENEWALNO, String r_ITEMNO)
      throws Exception
  {
    // Only rows whose RENEWALNO and ITEMNO both equal the arguments are removed. Both values are
    // escaped the same way as in insert.
    String strSQL =
        new StringBuilder(" Delete From PRPRITEMACCIDETAIL Where RENEWALNO = ").append("'").append(escapeSql(r_RENEWALNO)).append("'").append(" And ITEMNO = ")
        .append("'").append(escapeSql(r_ITEMNO)).append("'").toString();
    dbpool.delete(strSQL);
  }

  /**
   * 将主键为RENEWALNO, ITEMNO的记录从数据库中删除，无参数
   */
  public void delete(String r_RENEWALNO, String r_ITEMNO)
      throws Exception
  {
    DbPool dbpool = new DbPool();
  	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  	 dbpool.open(strDataSource);
    try
    {
      // This follows the same begin, commit and rollback pattern as insert, so the delete is
      // undone if it throws.
      dbpool.beginTransaction();
      delete(dbpool, r_RENEWALNO, r_ITEMNO);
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
   * 将当前实例按照主键为RENEWALNO, ITEMNO来修改数据表PRPRITEMACCIDETAIL中的记录，参数为连接
   * @param dbpool DbPool类生成的对象
   */
  public void update(DbPool dbpool)
      throws Exception
  {
    // The SET clause writes the key columns back with their current values, and the WHERE clause
    // matches those same values. For example, an instance holding RENEWALNO R1 and ITEMNO 2
    // changes only the row (R1, 2). As a result, this method cannot move a row to new key values.
    String strSQL =
        new StringBuilder(" Update PRPRITEMACCIDETAIL Set RENEWALNO = ").append("'").append(escapeSql(getRENEWALNO())).append("'").append(",")
        .append(" ITEMNO = ").append("'").append(escapeSql(getITEMNO())).append("'").append(",").append(" PROJECTCODE = ")
        .append("'").append(escapeSql(getPROJECTCODE())).append("'").append(",").append(" PROJECTNAME = ").append("'").append(escapeSql(getPROJECTNAME())).append("'")
        .append(",").append(" GROUPNO = ").append("'").append(escapeSql(getGROUPNO())).append("'").append(",").append(" ITINERARY = ")
        .append("'").append(escapeSql(getITINERARY())).append("'").append(",").append(" SEX = ").append("'").append(escapeSql(getSEX())).append("'")
        .append(",").append(" AGE = ").append("'").append(escapeSql(getAGE())).append("'").append(",").append(" OCCUPATION = ")
        .append("'").append(escapeSql(getOCCUPATION())).append("'").append(",").append(" JOBTITLE = ").append("'").append(escapeSql(getJOBTITLE())).append("'")
        .append(",").append(" QUANTITY = ").append("'").append(escapeSql(getQUANTITY())).append("'").append(",").append(" PREMIUMTYPE = ")
        .append("'").append(escapeSql(getPREMIUMTYPE())).append("'").append(",").append(" GROUPDISCOUNT = ").append("'").append(escapeSql(getGROUPDISCOUNT())).append("'")
        .append(",").append(" RATIONTYPE = ").append("'").append(escapeSql(getRATIONTYPE())).append("'").append(",").append(" UWCOUNT = ")
        .append("'").append(escapeSql(getUWCOUNT())).append("'").append(",").append(" REMARK = ").append("'").append(escapeSql(getREMARK())).append("'")
        .append(",").append(" FLAG = ").append("'").append(escapeSql(getFLAG())).append("'").append(",").append(" PROJECTPERMIUM = ")
        .append("'").append(escapeSql(getPROJECTPERMIUM())).append("'").append(",").append(" PROJECTAMOUNT = ").append("'").append(escapeSql(getPROJECTAMOUNT())).append("'")
        .append(" Where RENEWALNO = ").append("'").append(escapeSql(getRENEWALNO())).append("'").append(" And ITEMNO = ").append("'").append(escapeSql(getITEMNO())).append("'")
        .toString();
    dbpool.update(strSQL);
  }

  /**
   * 将当前实例按照主键为RENEWALNO, ITEMNO来修改数据表PRPRITEMACCIDETAIL中的记录，无参数
   */
  public void update()
      throws Exception
  {
    DbPool dbpool = new DbPool();
  	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  	 dbpool.open(strDataSource);
    try
    {
      // The same transaction pattern as insert applies, with one connection per call.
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
   * 按照主键值，从数据表PRPRITEMACCIDETAIL中获取一个记录的所有数据值到本实例中
   * @param dbpool DbPool类的对象
   * @return 100 没有查到数据
   * 0 查询成功
   */
  public int getInfo(DbPool dbpool, String r_RENEWALNO, String r_ITEMNO)
      throws Exception
  {
    int intResult = 0;
    // Both key columns must match the arguments. SELECT * returns every column, so the getString
    // calls below can find them by name.
    String strSQL =
        new StringBuilder(" Select * From PRPRITEMACCIDETAIL Where RENEWALNO = ").append("'").append(escapeSql(r_RENEWALNO)).append("'").append(" And ITEMNO = ")
        .append("'").append(escapeSql(r_ITEMNO)).append("'").toString();
    ResultSet rs = dbpool.query(strSQL);
    // Only the first matching row is read. When nothing matches, the fields of this instance are
    // left as they were and 100 is returned.
    if (rs.next())
    {
      // JDBC matches column labels without regard to case, so a label such as rENEWALNO finds the
      // RENEWALNO column.
      setRENEWALNO(rs.getString("rENEWALNO"));
      setITEMNO(rs.getString("iTEMNO"));
      setPROJECTCODE(rs.getString("pROJECTCODE"));
      setPROJECTNAME(rs.getString("pROJECTNAME"));
      setGROUPNO(rs.getString("gROUPNO"));
      setITINERARY(rs.getString("iTINERARY"));
      setSEX(rs.getString("sEX"));
      setAGE(rs.getString("aGE"));
      setOCCUPATION(rs.getString("oCCUPATION"));
      setJOBTITLE(rs.getString("jOBTITLE"));
      setQUANTITY(rs.getString("qUANTITY"));
      setPREMIUMTYPE(rs.getString("pREMIUMTYPE"));
      setGROUPDISCOUNT(rs.getString("gROUPDISCOUNT"));
      setRATIONTYPE(rs.getString("rATIONTYPE"));
      setUWCOUNT(rs.getString("uWCOUNT"));
      setREMARK(rs.getString("rEMARK"));
      setFLAG(rs.getString("fLAG"));
      setPROJECTPERMIUM(rs.getString("pROJECTPERMIUM"));
      setPROJECTAMOUNT(rs.getString("pROJECTAMOUNT"));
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
   * 按照主键值，从数据表PRPRITEMACCIDETAIL中获取一个记录的所有数据值到本实例中
   * @return 100 没有查到数据
   * 0 查询成功
   */
  public int getInfo(String r_RENEWALNO, String r_ITEMNO)
      throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
	// Reads open no transaction; the pool exists only to run the one query.
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
    try
    {
	    // The 0 or 100 code from the pool-based overload is passed through unchanged.
	    intResult = getInfo(dbpool, r_RENEWALNO, r_ITEMNO);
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
    // strCondition is appended as-is, with no escapeSql, so the caller supplies a complete
    // predicate with its own quoting. For example, RENEWALNO = 'R1' produces SELECT COUNT(*) FROM
    // PRPRITEMACCIDETAIL WHERE RENEWALNO = 'R1'.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PRPRITEMACCIDETAIL WHERE ").append(strCondition).toString();
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
      // COUNT(*) returns a single row, so column 1 holds the number of rows that match.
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
    // This empty Vector is replaced by the result of the pool-based overload.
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
      // Only SQLException and NamingException are caught by name here. Any other exception still
      // propagates to the caller, and the finally block closes the pool on every path.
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
    PRPRITEMACCIDETAILSchema schPRPRITEMACCIDETAIL = null;
    // strSQL is run exactly as given. It must return all 19 columns named below, otherwise
    // getString throws SQLException.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      // Each row gets a fresh base schema object rather than this DB class, so the returned
      // elements carry data only. They keep the order in which the query returned them.
      schPRPRITEMACCIDETAIL = new PRPRITEMACCIDETAILSchema();
      schPRPRITEMACCIDETAIL.setRENEWALNO(rs.getString("rENEWALNO"));
      schPRPRITEMACCIDETAIL.setITEMNO(rs.getString("iTEMNO"));
      schPRPRITEMACCIDETAIL.setPROJECTCODE(rs.getString("pROJECTCODE"));
      schPRPRITEMACCIDETAIL.setPROJECTNAME(rs.getString("pROJECTNAME"));
      schPRPRITEMACCIDETAIL.setGROUPNO(rs.getString("gROUPNO"));
      schPRPRITEMACCIDETAIL.setITINERARY(rs.getString("iTINERARY"));
      schPRPRITEMACCIDETAIL.setSEX(rs.getString("sEX"));
      schPRPRITEMACCIDETAIL.setAGE(rs.getString("aGE"));
      schPRPRITEMACCIDETAIL.setOCCUPATION(rs.getString("oCCUPATION"));
      schPRPRITEMACCIDETAIL.setJOBTITLE(rs.getString("jOBTITLE"));
      schPRPRITEMACCIDETAIL.setQUANTITY(rs.getString("qUANTITY"));
      schPRPRITEMACCIDETAIL.setPREMIUMTYPE(rs.getString("pREMIUMTYPE"));
      schPRPRITEMACCIDETAIL.setGROUPDISCOUNT(rs.getString("gROUPDISCOUNT"));
      schPRPRITEMACCIDETAIL.setRATIONTYPE(rs.getString("rATIONTYPE"));
      schPRPRITEMACCIDETAIL.setUWCOUNT(rs.getString("uWCOUNT"));
      schPRPRITEMACCIDETAIL.setREMARK(rs.getString("rEMARK"));
      schPRPRITEMACCIDETAIL.setFLAG(rs.getString("fLAG"));
      schPRPRITEMACCIDETAIL.setPROJECTPERMIUM(rs.getString("pROJECTPERMIUM"));
      schPRPRITEMACCIDETAIL.setPROJECTAMOUNT(rs.getString("pROJECTAMOUNT"));
      vector.add(schPRPRITEMACCIDETAIL);
    }
    // A query with no matching rows returns an empty Vector, not null.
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
