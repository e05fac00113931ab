/*
 * Stores and reads rows of the PrpCinsuredArtifTg table, with 11 columns, using the fields this
 * class inherits from its schema parent. It can insert, update, delete or load one row by PolicyNo
 * and SerialNo, count rows, and read many rows into PrpCinsuredArtifSchema objects. Forms that
 * take a DbPool only run the statement, leaving transactions and closing to the caller. Forms
 * without a pool open one on the DDCCDATASOURCE data source, wrap writes in a transaction, and
 * close it. Insert and update bind parameters, while delete and getInfo build quoted SQL text
 * through escapeSql.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schematg.PrpCinsuredArtifTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 数据库访问类</p>
 */
public class DBPrpCinsuredArtifTg extends PrpCinsuredArtifTgSchema
{
  /**
   * Builds an empty object; its fields stay unset until setters or getInfo fill them.
   */
  public DBPrpCinsuredArtifTg()
  {
  }
  /**
    * 保存本schema中的实例数据到数据库(使用注入的连接池)
    */
  public void insert(DbPool pool1) throws Exception
  {
    // There are 11 columns and 11 placeholders, bound below in the same order; a new column needs
    // both a placeholder and a setter call at the matching position.
    String sql = " Insert Into PrpCinsuredArtifTg( "
            + "PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag"
            + ") values("
            + "?,?,?,?,?,?,?,?,?,?,?)";
    // Positions start at 1, and i reaches 12 after the last bind.
    int i = 1;
    pool1.prepareStatement(sql);
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.setString(i++,getInsuredFlag());
    pool1.setString(i++,getLeaderName());
    pool1.setString(i++,getLeaderID());
    pool1.setString(i++,getPhoneNumber());
    pool1.setString(i++,getPostCode());
    pool1.setString(i++,getBusinessCode());
    pool1.setString(i++,getRevenueRegistNo());
    pool1.setString(i++,getCarType());
    pool1.setString(i++,getFlag());
    // Runs the insert without committing; the caller's pool owns the transaction.
    pool1.executePreparedUpdate();
    pool1.closePreparedStatement();
  }

  /**
   * 保存本schema中的实例数据到数据库
   */
  public void insert() throws Exception
  {
    // Opens a pool of its own on the DDCCDATASOURCE data source, so this write runs apart from any
    // pool the caller holds.
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // On any exception the catch rolls back before closing and rethrows the same exception;
      // finally closes the pool on the success path as well.
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
   * 转义单引号，防止拼接SQL字符串时被注入
   */
  private static String escapeSql(String value)
  {
    // Doubles each single quote, so a'b becomes a''b and stays inside the literal; null is
    // returned as it is.
    return value == null ? null : value.replace("'", "''");
  }

  /**
    * 当根据条件删除本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public void delete(DbPool pool1,String policyNo,String serialNo) throws Exception
  {
    // Both keys go in single quotes as text: policyNo P1 and serialNo 3 give PolicyNo = 'P1' And
    // SerialNo = '3'. Only rows matching both keys are removed.
    String sql = new StringBuilder(" Delete From PrpCinsuredArtifTg Where ").append("PolicyNo = ").append("'").append(escapeSql(policyNo)).append("'")
            .append(" And ").append("SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
    pool1.delete(sql);
  }

  /**
   * 当根据条件删除本schema中的实例数据时使用此函数
   */
  public void delete(String policyNo,String serialNo) throws Exception
  {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Runs the delete and the commit in one transaction; a failure rolls back and rethrows.
      pool.beginTransaction();
      delete(pool,policyNo,serialNo);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
    * 当根据数据ID更新本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public void update(DbPool pool1) throws Exception
  {
    // Sets all 11 columns, the keys included, and matches on the same key, so the row keeps its
    // key; there are 13 placeholders in all.
    String sql = " Update PrpCinsuredArtifTg Set "
            + "PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ?"
            + " Where PolicyNo = ? And SerialNo = ?";
    int i = 1;
    pool1.prepareStatement(sql);
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.setString(i++,getInsuredFlag());
    pool1.setString(i++,getLeaderName());
    pool1.setString(i++,getLeaderID());
    pool1.setString(i++,getPhoneNumber());
    pool1.setString(i++,getPostCode());
    pool1.setString(i++,getBusinessCode());
    pool1.setString(i++,getRevenueRegistNo());
    pool1.setString(i++,getCarType());
    pool1.setString(i++,getFlag());
    // Placeholders 12 and 13 belong to the WHERE clause and repeat the key values bound at 1 and
    // 2.
    pool1.setString(i++,getPolicyNo());
    pool1.setLong(i++,getSerialNo());
    pool1.executePreparedUpdate();
    pool1.closePreparedStatement();
  }

  /**
   * 当根据数据ID更新本schema中的实例数据时使用此函数
   */
  public void update() throws Exception
  {
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      // Runs the update in its own transaction; a failure rolls back and rethrows.
      update(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
    * 当根据条件从数据库取出本schema中的实例数据时使用此函数(使用注入的连接池)
    */
  public int getInfo(DbPool pool1,String policyNo,String serialNo) throws Exception
  {
    // A result of 0 means a row was found and loaded; 100 means no row matched.
    int intResult = 0;
    String sql = new StringBuilder(" Select * From PrpCinsuredArtifTg Where ").append("PolicyNo = ").append("'").append(escapeSql(policyNo)).append("'")
            .append(" And ").append("SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
    ResultSet rs = pool1.query(sql);
    // Only the first row is read into this object; any other rows with the same key are ignored.
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      // serialNo is read with getInt and turned into text, so 3 becomes "3" and NULL becomes "0".
      setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      setInsuredFlag(rs.getString("insuredFlag"));
      setLeaderName(rs.getString("leaderName"));
      setLeaderID(rs.getString("leaderID"));
      setPhoneNumber(rs.getString("phoneNumber"));
      setPostCode(rs.getString("postCode"));
      setBusinessCode(rs.getString("businessCode"));
      setRevenueRegistNo(rs.getString("revenueRegistNo"));
      setCarType(rs.getString("carType"));
      setFlag(rs.getString("flag"));
    } else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * 当根据条件从数据库取出本schema中的实例数据时使用此函数
   */
  public int getInfo(String policyNo,String serialNo) throws Exception
  {
    // Only reads, so no transaction is used; the pool is closed on every path and the 0 or 100
    // code is passed back.
    int intReturn = 0;
    DbPool pool = new DbPool();
    String dsName = SysConfig.getProperty("DDCCDATASOURCE");
    pool.open(dsName);
    try {
      intReturn = getInfo(pool,policyNo,serialNo);
      pool.close();
    } catch (Exception ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return intReturn;
  }

  /**
   * Empty body, like fetch and close below: calling them does nothing.
   */
  public void open(String sql)
  {

  }

  public void fetch(int row)
  {

  }

  public void close()
  {

  }

    /**
     * 统计记录条数，推荐在连接池中直接调用，避免重复创建dbpool
     * @param strSql 查询条件
     * @return 记录条数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strSql) throws Exception{

      int iCount=0;
      // strSql must be a condition to follow WHERE, such as PolicyNo = 'P1'. The text then passes
      // through SqlUtils.getWherePartForGetCount before it runs.
      String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpCinsuredArtifTg WHERE ").append(strSql).toString();
      sql = SqlUtils.getWherePartForGetCount(sql);
      ResultSet rs = dbpool.query(sql);
      // If no row comes back, the count stays 0.
      if (rs.next()) {
        iCount=rs.getInt(1);
        rs.close();
      }
      return iCount;
    }

    public int getCount(String strSql) throws Exception{

      int iCount=0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
        iCount = getCount(dbpool, strSql);
        dbpool.close();
      } catch (Exception ex) {
        dbpool.close();
        throw ex;
      } finally {
        dbpool.close();
      }
      return iCount;
    }

  /**
   * 根据条件取得多条PrpCinsuredArtifSchema数据
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
  {
    // Only SQLException and NamingException are caught; other exceptions still reach finally,
    // which closes the pool.
    Vector vData = new Vector();
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vData = findByConditions(pool,strWhere);
      pool.close();
    } catch (SQLException ex) {
      pool.close();
      throw ex;
    } catch (NamingException ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return vData;
  }

  /**
   * 根据条件取得多条PrpCinsuredArtifSchema数据
   */
  public Vector findByConditions(DbPool pool1,String strWhere) throws SQLException, NamingException
  {
    Vector vData = new Vector();
    PrpCinsuredArtifSchema schemaPrpCinsuredArtifSchema = null;
    // strWhere is run as the complete statement, so the caller must pass a full query whose rows
    // have the columns read below.
    ResultSet rs = pool1.query(strWhere);
    while(rs.next()) {
      // Each row becomes a new PrpCinsuredArtifSchema, not an object of this class. An empty
      // result gives an empty Vector.
      schemaPrpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      schemaPrpCinsuredArtifSchema.setPolicyNo(rs.getString("policyNo"));
      schemaPrpCinsuredArtifSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      schemaPrpCinsuredArtifSchema.setInsuredFlag(rs.getString("insuredFlag"));
      schemaPrpCinsuredArtifSchema.setLeaderName(rs.getString("leaderName"));
      schemaPrpCinsuredArtifSchema.setLeaderID(rs.getString("leaderID"));
      schemaPrpCinsuredArtifSchema.setPhoneNumber(rs.getString("phoneNumber"));
      schemaPrpCinsuredArtifSchema.setPostCode(rs.getString("postCode"));
      schemaPrpCinsuredArtifSchema.setBusinessCode(rs.getString("businessCode"));
      schemaPrpCinsuredArtifSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
      schemaPrpCinsuredArtifSchema.setCarType(rs.getString("carType"));
      schemaPrpCinsuredArtifSchema.setFlag(rs.getString("flag"));
      vData.add(schemaPrpCinsuredArtifSchema);
    }
    rs.close();
    return vData;
  }

  /**
   * Empty entry point, so running the class does nothing.
   */
  public static void main(String[] args)
  {
  }
}
