/*
 * Reads and writes rows of the PrpPinsuredArtif table, using the inherited schema fields as the
 * row's column values. Each operation comes in two forms: one runs on a DbPool the caller has
 * already opened and that the caller controls, so several operations can share one transaction,
 * and one opens its own pool from the data source named by the DDCCDATASOURCE setting and closes
 * it when done. Rows are identified by the pair EndorseNo and SerialNo, and queries turn each row
 * into a schema object.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPinsuredArtif extends PrpPinsuredArtifSchema
{
  public void insert(DbPool dbpool) throws Exception
  {
    // The twelve placeholders follow the column list, and index++ binds them in that order, so the
    // setString calls below must keep the same sequence as the column names.
    String strSQL = " Insert Into PrpPinsuredArtif( EndorseNo, PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getInsuredFlag());
    dbpool.setString(index++, getLeaderName());
    dbpool.setString(index++, getLeaderID());
    dbpool.setString(index++, getPhoneNumber());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getRevenueRegistNo());
    dbpool.setString(index++, getCarType());
    dbpool.setString(index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Runs the insert in its own transaction: it commits on success, and on any exception it rolls
   * back before rethrowing, so a failed insert leaves no partial write.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      insert(dbpool);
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
   * Deletes every row whose EndorseNo and SerialNo both match, using the caller's pool and
   * transaction; if nothing matches, no error is raised here.
   */
  public void delete(DbPool dbpool, String endorseNo, String serialNo) throws Exception
  {
    String strSQL = " Delete From PrpPinsuredArtif Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, endorseNo);
    dbpool.setString(index++, serialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Same commit, or rollback and rethrow, pattern as the standalone insert, with its own pool.
   */
  public void delete(String endorseNo, String serialNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo, serialNo);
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
  public void update(DbPool dbpool) throws Exception
  {
    // The WHERE pair is bound from the same getters as the SET values, so the row is found by this
    // object's current key and that key is written back unchanged; for example, EndorseNo "E1" and
    // SerialNo "3" rewrite only the other columns of row E1/3.
    String strSQL = " Update PrpPinsuredArtif Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getInsuredFlag());
    dbpool.setString(index++, getLeaderName());
    dbpool.setString(index++, getLeaderID());
    dbpool.setString(index++, getPhoneNumber());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getBusinessCode());
    dbpool.setString(index++, getRevenueRegistNo());
    dbpool.setString(index++, getCarType());
    dbpool.setString(index++, getFlag());
    // Placeholders 13 and 14 are the WHERE key and come after the twelve SET values.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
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
   * Loads the first matching row into this object's own fields and returns 0, or returns 100 and
   * leaves the fields untouched when no row matches.
   */
  public int getInfo(DbPool dbpool, String endorseNo, String serialNo) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpPinsuredArtif Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.setString(2, serialNo);
    ResultSet rs = dbpool.executePreparedQuery();
    if(rs.next())
    {
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      // SerialNo is read as an int and turned back into text, so a stored 3 becomes "3", and a SQL
      // NULL becomes "0" because getInt returns 0 for NULL.
      this.setSerialNo(rs.getInt("serialNo")+"");
      this.setInsuredFlag(rs.getString("insuredFlag"));
      this.setLeaderName(rs.getString("leaderName"));
      this.setLeaderID(rs.getString("leaderID"));
      this.setPhoneNumber(rs.getString("phoneNumber"));
      this.setPostCode(rs.getString("postCode"));
      this.setBusinessCode(rs.getString("businessCode"));
      this.setRevenueRegistNo(rs.getString("revenueRegistNo"));
      this.setCarType(rs.getString("carType"));
      this.setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else
    {
      // 100: no matching record
      intResult = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  /**
   * Passes on the 0 or 100 result of the pooled getInfo, using a pool opened only for this read
   * with no transaction.
   */
  public int getInfo(String endorseNo, String serialNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, endorseNo, serialNo);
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
  public void open(String strSQL)
  {
  }
  public void fetch(int m)
  {
  }
  public void close()
  {
  }
  /**
   * strWhere is appended right after WHERE, so callers must pass a condition such as PolicyNo =
   * 'P1' without the keyword; the result is 0 if the query gives no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPinsuredArtif WHERE " ).append(strWhere).toString();
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  /**
   * Opens a pool just for the count and closes it whether the count succeeds or fails.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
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
   * Only SQLException and NamingException are caught here, but the finally block also closes the
   * pool for any other exception, which then propagates unchanged.
   */
  public Vector findByConditions(String strSQL) throws Exception , SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool,strSQL);
      dbpool.close();
    }
    catch(SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch(NamingException ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }
  /**
   * strSQL must be a complete query whose result holds every column read below, or getString and
   * getInt will throw. Each row becomes a new PrpPinsuredArtifSchema, not an instance of this
   * class, and no matches give an empty vector.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException , NamingException
  {
    Vector vector = new Vector();
    PrpPinsuredArtifSchema tSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next())
    {
      tSchema = new PrpPinsuredArtifSchema();
      tSchema.setEndorseNo(rs.getString("endorseNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      // The serial number goes through the same int to text conversion as in getInfo, so the same
      // NULL gives "0".
      tSchema.setSerialNo(rs.getInt("serialNo")+"");
      tSchema.setInsuredFlag(rs.getString("insuredFlag"));
      tSchema.setLeaderName(rs.getString("leaderName"));
      tSchema.setLeaderID(rs.getString("leaderID"));
      tSchema.setPhoneNumber(rs.getString("phoneNumber"));
      tSchema.setPostCode(rs.getString("postCode"));
      tSchema.setBusinessCode(rs.getString("businessCode"));
      tSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
      tSchema.setCarType(rs.getString("carType"));
      tSchema.setFlag(rs.getString("flag"));
      vector.add(tSchema);
    }
    rs.close();
    return vector;
  }
  /**
   * Returns all rows for one endorsement, one schema object per SerialNo, without changing this
   * object's fields; an unknown EndorseNo gives an empty vector.
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception
  {
    Vector vector = new Vector();
    PrpPinsuredArtifSchema tSchema = null;
    String strSQL = " Select * From PrpPinsuredArtif Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    ResultSet rs = dbpool.executePreparedQuery();
    while(rs.next())
    {
      tSchema = new PrpPinsuredArtifSchema();
      tSchema.setEndorseNo(rs.getString("endorseNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      tSchema.setSerialNo(rs.getInt("serialNo")+"");
      tSchema.setInsuredFlag(rs.getString("insuredFlag"));
      tSchema.setLeaderName(rs.getString("leaderName"));
      tSchema.setLeaderID(rs.getString("leaderID"));
      tSchema.setPhoneNumber(rs.getString("phoneNumber"));
      tSchema.setPostCode(rs.getString("postCode"));
      tSchema.setBusinessCode(rs.getString("businessCode"));
      tSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
      tSchema.setCarType(rs.getString("carType"));
      tSchema.setFlag(rs.getString("flag"));
      vector.add(tSchema);
    }
    rs.close();
    dbpool.closePreparedStatement();
    return vector;
  }
  public static void main(String args[])
  {
  }
}
