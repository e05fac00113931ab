/*
 * Reads and writes rows of the prpdcustomerrisklevelsub table, taking field values from the
 * inherited schema getters. Each write comes in two forms. The form that takes a DbPool runs one
 * prepared statement on the caller's pool and leaves commit and close to the caller. The form
 * without a pool opens its own pool on the data source named by the DDCCDATASOURCE property, runs
 * the pooled form inside a transaction, rolls back and rethrows on failure, and closes the pool.
 * The query methods run SQL text built by the caller and map each row into a new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpdcustomerrisklevelsubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpdcustomerrisklevelsub extends PrpdcustomerrisklevelsubSchema
{
  /**
  ** 添加一条数据
  */
  public void insert(DbPool pool) throws Exception
  {
    // The 18 columns and their placeholders must stay in the same order as the setter calls below,
    // because index starts at 1 and advances once per bound value.
    String sqlStr = " Insert Into prpdcustomerrisklevelsub( " +
      "CUSTOMERRISKLEVELID, SERIALNO, CERTITYPE, CERTINO, RISKCODE, COMCODE, OPERATERNAME, OPERATERCODE, NODENO, OPERATEDATE, MONEYINVOLVED, " +
      "CUSTOMERCODE, RISKLEVEL, CHANGEREASON, RESERVED1, RESERVED2, RESERVED3, RESERVED4) " +
      "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int    index  = 1;
    pool.prepareStatement(sqlStr);
    pool.setString(index++, this.getCustomerrisklevelid());
    // Serial number and node number are bound as int, the operate date as date-time and the money
    // amount as double; every other value is bound as a string.
    pool.setInt(index++  ,  this.getSerialno());
    pool.setString(index++, this.getCertitype());
    pool.setString(index++, this.getCertino());
    pool.setString(index++, this.getRiskcode());
    pool.setString(index++, this.getComcode());
    pool.setString(index++, this.getOperatername());
    pool.setString(index++, this.getOperatercode());
    pool.setInt(index++  ,  this.getNodeno());
    pool.setDateTime(index++,this.getOperatedate());
    pool.setDouble(index++, this.getMoneyinvolved());
    pool.setString(index++, this.getCustomercode());
    pool.setString(index++, this.getRisklevel());
    pool.setString(index++, this.getChangereason());
    pool.setString(index++, this.getReserved1());
    pool.setString(index++, this.getReserved2());
    pool.setString(index++, this.getReserved3());
    pool.setString(index++, this.getReserved4());
    pool.executePreparedUpdate();
    // Only the statement is closed here; the pool and any open transaction stay with the caller.
    pool.closePreparedStatement();
  }

  /*
   * insert
   */
   public void insert() throws Exception
  {
    // If insert(pool) throws, the transaction is rolled back and the same exception is rethrown to
    // the caller.
    DbPool pool = new DbPool();
     pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      pool.beginTransaction();
      this.insert(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex)
    {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally
    {
      pool.close();
    }
  }

  /*
  *  delete a record
  */
   public void delete(DbPool pool, String policyNo, String serialNo) throws Exception
  {
  // A row is removed only when both its PolicyNo and its SerialNo match; both are bound as
  // strings, and the number of deleted rows is not returned.
  String sqlStr = " Delete From prpdcustomerrisklevelsub Where PolicyNo = ? And SerialNo = ?";
  pool.prepareStatement(sqlStr);
  pool.setString(1, policyNo);
  pool.setString(2, serialNo);
  pool.executePreparedUpdate();
  pool.closePreparedStatement();
}

  /*
   * delete
   */
   public void delete(String policyNo, String serialNo) throws Exception
  {
    // Uses the same own-pool transaction wrapper as insert().
    DbPool pool = null;
    pool = new DbPool();
     pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      pool.beginTransaction();
      this.delete(pool, policyNo, serialNo);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex)
    {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally
    {
      pool.close();
    }
  }

  /*
  * update a record
  */
   public void update(DbPool pool) throws Exception
  {
    // Every column is rewritten, including the key itself, and the row is located by
    // CUSTOMERRISKLEVELID. The same getter supplies both the new key value and the WHERE value, so
    // the key never changes.
    String sqlStr = " Update prpdcustomerrisklevelsub Set " +
      "CUSTOMERRISKLEVELID= ?, SERIALNO= ?, CERTITYPE= ?, CERTINO= ?, RISKCODE= ?, COMCODE= ?, OPERATERNAME= ?, OPERATERCODE= ?, " +
      "NODENO= ?, OPERATEDATE= ?, MONEYINVOLVED= ?, CUSTOMERCODE= ?, RISKLEVEL= ?, CHANGEREASON= ?, RESERVED1= ?, RESERVED2= ?, " +
      "RESERVED3= ?, RESERVED4= ? where " +
      "CUSTOMERRISKLEVELID=? ";
    int    index  = 1;
    pool.prepareStatement(sqlStr);
    pool.setString(index++, this.getCustomerrisklevelid());
    pool.setInt(index++  ,  this.getSerialno());
    pool.setString(index++, this.getCertitype());
    pool.setString(index++, this.getCertino());
    pool.setString(index++, this.getRiskcode());
    pool.setString(index++, this.getComcode());
    pool.setString(index++, this.getOperatername());
    pool.setString(index++, this.getOperatercode());
    pool.setInt(index++  ,  this.getNodeno());
    pool.setDateTime(index++,this.getOperatedate());
    pool.setDouble(index++, this.getMoneyinvolved());
    pool.setString(index++, this.getCustomercode());
    pool.setString(index++, this.getRisklevel());
    pool.setString(index++, this.getChangereason());
    pool.setString(index++, this.getReserved1());
    pool.setString(index++, this.getReserved2());
    pool.setString(index++, this.getReserved3());
    pool.setString(index++, this.getReserved4());
    // where 条件中的主键
    pool.setString(index++, this.getCustomerrisklevelid());
    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /*
  * update a record
  */
   public void update() throws Exception
  {
    DbPool pool = new DbPool();
     pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      pool.beginTransaction();
      this.update(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex)
    {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally
    {
      pool.close();
    }
  }

  /**
   * Left empty, so calling open, fetch or close on this object has no effect and does not touch
   * any DbPool.
   */
  public void open(String sqlStr)
  {

  }

  public void fetch(int pos)
  {

  }

  public void close()
  {

  }

  public int getCount(DbPool pool ,String wherePart) throws Exception{
    int count = 0;
    // wherePart is appended verbatim after WHERE, so it must be valid SQL condition text. The full
    // statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
    String sqlStr = new StringBuilder(" SELECT COUNT(*) FROM prpdcustomerrisklevelsub WHERE ").append(wherePart).toString();
    sqlStr = SqlUtils.getWherePartForGetCount(sqlStr);
    ResultSet rs = pool.query(sqlStr);
    // If no row comes back, the count stays 0.
    if (rs.next()) {
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

   public int getCount(String wherePart) throws Exception{
    int count = 0;
    // This is a read-only call, so no transaction is opened on this pool.
    DbPool pool = new DbPool();
     pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      count = getCount(pool ,wherePart);
      pool.close();
    }
    catch (Exception ex)
    {
      pool.close();
      throw ex;
    }
    finally
    {
      pool.close();
    }
    return count;
  }
  
  /**
   * Returns the largest SerialNo stored for the policy, for example 5 when the rows hold 1, 2 and
   * 5. MAX over no rows yields SQL NULL, which getInt reads as 0, so a policy with no rows gives
   * 0.
   */
  public int getMaxSerialNo(String policyNo) throws Exception, SQLException{
    int maxSerialNo = 0;
    // 转义单引号，防止拼接的SQL被注入
    String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
    String sqlStr = new StringBuilder(" SELECT MAX(SerialNo) FROM prpdcustomerrisklevelsub WHERE PolicyNo='").append(safePolicyNo).append("'").toString();
    DbPool pool = new DbPool();
     pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      ResultSet rs = pool.query(sqlStr);
      if(rs.next()) {
        maxSerialNo = rs.getInt(1);
        rs.close();
      }
    }
    catch (SQLException ex)
    {
      // Other exception types also propagate, and the finally block closes the pool in every case.
      throw ex;
    }
    finally
    {
      pool.close();
    }
    return maxSerialNo;
  }
  
  /**
   * Empty entry point; running this class does nothing.
   */
  public static void main(String[] args) {

  }
  
  /**
   * Runs the caller's complete SQL and keeps only the policyno column, so the query must select a
   * column with that name. No matching rows gives an empty Vector.
   */
  public Vector queryByIdentifyNumber(DbPool pool, String sqlStr) throws   SQLException, NamingException {
    Vector schemaSet = new Vector();
    PrpCinsuredSchema schema = null;
   ResultSet rs = pool.query(sqlStr);
   while(rs.next()) {
      schema = new PrpCinsuredSchema();
      schema.setPolicyNo(rs.getString("policyno"));
      schemaSet.add(schema);
    }
   rs.close();
    return schemaSet;
  }
 
  /**
   *  根据传入的SQL，得到客户风险等级子表信息的集合的方法
   * @return PrpdcustomerrisklevelsubSchema Vector
   * @throws Exception
   */
  public Vector findByConditions(DbPool pool, String sqlStr) throws Exception {
    // sqlStr must be a full SELECT that returns all 18 columns by the names read below, and each
    // row becomes one new schema object.
    Vector schemaSet = new Vector();
    PrpdcustomerrisklevelsubSchema schema = null;
    ResultSet rs = pool.query(sqlStr);
    while (rs.next()) {
      schema = new PrpdcustomerrisklevelsubSchema();
      schema.setCustomerrisklevelid(pool.getString(rs,"Customerrisklevelid"));
      // Int, double and date values are turned into text by appending them to a StringBuilder. For
      // example, serial 3 becomes "3" and money 12.5 becomes "12.5". The date is read with the
      // pool's getDateTime using the argument 13.
      schema.setSerialno(new StringBuilder().append(pool.getInt(rs,"Serialno")).toString());
      schema.setCertitype(pool.getString(rs,"Certitype"));
      schema.setCertino(pool.getString(rs,"Certino"));
      schema.setRiskcode(pool.getString(rs,"Riskcode"));
      schema.setComcode(pool.getString(rs,"Comcode"));
      schema.setOperatername(pool.getString(rs,"Operatername"));
      schema.setOperatercode(pool.getString(rs,"Operatercode"));
      schema.setNodeno(new StringBuilder().append(pool.getInt(rs,"Nodeno")).toString());
      schema.setOperatedate(new StringBuilder().append(pool.getDateTime(rs,13,"Operatedate")).toString());
      schema.setMoneyinvolved(new StringBuilder().append(pool.getDouble(rs,"Moneyinvolved")).toString());
      schema.setCustomercode(pool.getString(rs,"Customercode"));
      schema.setRisklevel(pool.getString(rs,"Risklevel"));
      schema.setChangereason(pool.getString(rs,"Changereason"));
      schema.setReserved1(pool.getString(rs,"Reserved1"));
      schema.setReserved2(pool.getString(rs,"Reserved2"));
      schema.setReserved3(pool.getString(rs,"Reserved3"));
      schema.setReserved4(pool.getString(rs,"Reserved4"));

      schemaSet.add(schema);
    }
    rs.close();
    return schemaSet;
  }
}
