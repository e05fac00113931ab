/*
 * Reads and writes FloPersonLoss table rows for the record held in this object's inherited schema
 * fields. Each operation comes in two forms. One takes a DbPool that is already open and only runs
 * its statement. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * setting, wraps writes in a transaction, and delegates to the first. insert and update copy the
 * 22 inherited fields into positional parameters, getInfo copies one matching row back into them,
 * and findByConditions builds a separate schema object for each row instead of touching this one.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloPersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema means the record being saved or loaded lives in this object's own fields.
 * Callers fill them through setters before insert or update, and read them through getters after
 * getInfo.
 */
public class DBFloPersonLoss extends FloPersonLossSchema
{

  public DBFloPersonLoss ()
  {
  }

  /**
   * Runs inside whatever transaction the caller began on dbpool and commits nothing itself.
   * Parameters are bound by position, so the setString calls must follow the column list exactly:
   * 22 columns, 22 placeholders and 22 calls, with index running from 1 to 22.
   */
  public void insert (DbPool dbpool) throws Exception
  {
    String strSQL =
      " Insert Into FloPersonLoss( ClaimNo, PayNo, CompensateNo, PolicyNo, SerialNo, "
      + "RiskCode, PersonNo, PersonName, KindCode, LiabCode, "
      + "LiabName, JobCode, JobName, LiabDetailCode, LiabDetailName, "
      + "ItemAddress, LossQuantity, Unit, UnitAmount, Currency, "
      + "SumRealPay, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement (strSQL);
    dbpool.setString (index++, getClaimNo());
    dbpool.setString (index++, getPayNo());
    dbpool.setString (index++, getCompensateNo());
    dbpool.setString (index++, getPolicyNo());
    dbpool.setString (index++, getSerialNo());
    dbpool.setString (index++, getRiskCode());
    dbpool.setString (index++, getPersonNo());
    dbpool.setString (index++, getPersonName());
    dbpool.setString (index++, getKindCode());
    dbpool.setString (index++, getLiabCode());
    dbpool.setString (index++, getLiabName());
    dbpool.setString (index++, getJobCode());
    dbpool.setString (index++, getJobName());
    dbpool.setString (index++, getLiabDetailCode());
    dbpool.setString (index++, getLiabDetailName());
    dbpool.setString (index++, getItemAddress());
    // Quantity and amount columns go through setString like the text columns, because the schema
    // keeps them as strings.
    dbpool.setString (index++, getLossQuantity());
    dbpool.setString (index++, getUnit());
    dbpool.setString (index++, getUnitAmount());
    dbpool.setString (index++, getCurrency());
    dbpool.setString (index++, getSumRealPay());
    dbpool.setString (index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own pool, inserts this record in a single transaction and commits. On any exception
   * it rolls back and rethrows the same exception, and the finally block closes the pool on every
   * path.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      insert (dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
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
   * Removes every row carrying the given claim number in one statement, whatever their serial
   * numbers, within the caller's transaction. A claim with no rows affects nothing.
   */
  public void delete (DbPool dbpool, String claimNo) throws Exception
  {
    String strSQL = " Delete From FloPersonLoss Where ClaimNo = ?";
    dbpool.prepareStatement( strSQL);
    dbpool.setString (1, claimNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same open, begin, commit and rollback pattern as the standalone insert, wrapped around the
   * claim-wide delete.
   */
  public void delete (String claimNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete (dbpool, claimNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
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
   * Rewrites the row identified by the current ClaimNo and SerialNo. The first 22 parameters set
   * the columns in the same order as insert. If no row matches, nothing changes.
   */
  public void update (DbPool dbpool) throws Exception
  {
    String strSQL =
      " Update FloPersonLoss Set ClaimNo = ?, PayNo = ?, CompensateNo = ?, PolicyNo = ?, SerialNo = ?, "
      + "RiskCode = ?, PersonNo = ?, PersonName = ?, KindCode = ?, LiabCode = ?, "
      + "LiabName = ?, JobCode = ?, JobName = ?, LiabDetailCode = ?, LiabDetailName = ?, "
      + "ItemAddress = ?, LossQuantity = ?, Unit = ?, UnitAmount = ?, Currency = ?, "
      + "SumRealPay = ?, Flag = ? Where ClaimNo = ? And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement( strSQL);
    dbpool.setString (index++, getClaimNo());
    dbpool.setString (index++, getPayNo());
    dbpool.setString (index++, getCompensateNo());
    dbpool.setString (index++, getPolicyNo());
    dbpool.setString (index++, getSerialNo());
    dbpool.setString (index++, getRiskCode());
    dbpool.setString (index++, getPersonNo());
    dbpool.setString (index++, getPersonName());
    dbpool.setString (index++, getKindCode());
    dbpool.setString (index++, getLiabCode());
    dbpool.setString (index++, getLiabName());
    dbpool.setString (index++, getJobCode());
    dbpool.setString (index++, getJobName());
    dbpool.setString (index++, getLiabDetailCode());
    dbpool.setString (index++, getLiabDetailName());
    dbpool.setString (index++, getItemAddress());
    dbpool.setString (index++, getLossQuantity());
    dbpool.setString (index++, getUnit());
    dbpool.setString (index++, getUnitAmount());
    dbpool.setString (index++, getCurrency());
    dbpool.setString (index++, getSumRealPay());
    dbpool.setString (index++, getFlag());
    // Parameters 23 and 24 bind the WHERE key from the same getters used in the SET list. An
    // update therefore cannot move a row to a new key: changing ClaimNo or SerialNo on this object
    // makes the update target a different row.
    dbpool.setString (index++, getClaimNo());
    dbpool.setString (index++, getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone update with its own transaction: it commits on success, and on failure it rolls
   * back and rethrows.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update (dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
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
   * Loads the first row with the given claim number into this object's fields and returns 0. If
   * there is no such row it returns 100 and leaves the fields unchanged. Only one row is read even
   * when the claim has several serial numbers, and the query has no ORDER BY to fix which one
   * comes first.
   */
  public int getInfo (DbPool dbpool, String claimNo) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From FloPersonLoss Where ClaimNo = ?";
    dbpool.prepareStatement( strSQL);
    dbpool.setString (1, claimNo);
    ResultSet resultSet = dbpool.executePreparedQuery();
    if (resultSet.next())
    {
      setClaimNo (resultSet.getString ("claimNo"));
      setPayNo (resultSet.getString ("payNo"));
      setCompensateNo (resultSet.getString ("compensateNo"));
      setPolicyNo (resultSet.getString ("policyNo"));
      // SerialNo, PersonNo and LossQuantity are read as int and turned back into text, so a SQL
      // NULL comes back as "0", since JDBC getInt returns 0 for NULL.
      setSerialNo (resultSet.getInt ("serialNo") + "");
      setRiskCode (resultSet.getString ("riskCode"));
      setPersonNo (resultSet.getInt ("personNo") + "");
      setPersonName (resultSet.getString ("personName"));
      setKindCode (resultSet.getString ("kindCode"));
      setLiabCode (resultSet.getString ("liabCode"));
      setLiabName (resultSet.getString ("liabName"));
      setJobCode (resultSet.getString ("jobCode"));
      setJobName (resultSet.getString ("jobName"));
      setLiabDetailCode (resultSet.getString ("liabDetailCode"));
      setLiabDetailName (resultSet.getString ("liabDetailName"));
      setItemAddress (resultSet.getString ("itemAddress"));
      setLossQuantity (resultSet.getInt ("lossQuantity") + "");
      setUnit (resultSet.getString ("unit"));
      // UnitAmount and SumRealPay are read as double, so a stored 100 comes back as "100.0" and
      // NULL as "0.0". Text written by insert can therefore differ from what is read back.
      setUnitAmount (resultSet.getDouble ("unitAmount") + "");
      setCurrency (resultSet.getString ("currency"));
      setSumRealPay (resultSet.getDouble ("sumRealPay") + "");
      setFlag (resultSet.getString ("flag"));
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Read-only, so no transaction is begun. It returns the 0 or 100 status of the pooled getInfo.
   */
  public int getInfo (String claimNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo (dbpool, claimNo);
      dbpool.close();
    }
    catch (Exception ex)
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
   * open, fetch and close have empty bodies, and calling them has no effect.
   */
  public void open (String strSQL)
  {
  }

  public void fetch (int index)
  {
  }

  public void close()
  {
  }

  /**
   * 得到服从记录特定条件的记录数
   * @param dbpool DbPool 数据
   * @param strWhere sql语句中where 字句后面跟的条件语句
   * @throws Exception 异常信息
   * @return int 记录数
   */
  public int getCount (DbPool dbpool, String strWhere)throws Exception
  {
    int intCount = 0 ;
    // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
    // example, "ClaimNo = 'C1'" gives SELECT COUNT(*) FROM FloPersonLoss WHERE ClaimNo = 'C1'. If
    // no row comes back, the count stays 0.
    String strSQL = " SELECT COUNT(*) FROM FloPersonLoss WHERE "+strWhere;
    ResultSet rsInfo = dbpool.query (strSQL);
    if  (rsInfo.next () )
    {
      intCount = rsInfo.getInt (1);
      rsInfo.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for the count without a transaction and returns the pooled method's result.
   */
  public int getCount (String strWhere) throws Exception
  {
    int intCount = 0 ;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = this.getCount (dbpool,strWhere);
      dbpool.close();
     }
    catch (Exception ex)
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
   * 根据条件查询出多条相应的记录，返回一个Schema 的 Vector 对象
   * @param strSQL String 查询语句
   * @throws Exception 与数据库连接有关的异常
   * @throws SQLException sql 执行异常
   * @throws NamingException 名字查询异常
   * @return Vector 符合条件的Schema 对象的Vector 对象
   */
  public Vector findByConditions (String strSQL) throws Exception,
      SQLException, NamingException
  {
    // Only SQLException and NamingException have their own catch blocks. Any other exception still
    // passes through finally, which closes the pool, before it propagates.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = this.findByConditions (dbpool,strSQL);
      dbpool.close();
    }
    catch (SQLException ex)
    {
      dbpool.close();
    throw ex;
    }
    catch (NamingException ex)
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
   * 根据条件查询出多条相应的记录，返回一个Schema 的 Vector 对象
   * @param dbpool DbPool 数据
   * @param strSQL String 查询语句
   * @throws SQLException  sql 执行异常
   * @throws NamingException 名字查询异常
   * @return Vector 符合条件的Schema 对象的Vector 对象
   */
  public Vector findByConditions (DbPool dbpool,String strSQL)
      throws SQLException, NamingException
  {
    // strSQL must be a full query whose result includes every column read below by name. An empty
    // result gives an empty Vector, never null.
    Vector vector = new Vector();
    FloPersonLossSchema schemaFloPersonLoss = null;
    ResultSet resultSet = dbpool.query (strSQL);
    while (resultSet.next())
    {
      // Each row needs a new object because the Vector stores references. Reusing one object would
      // leave every element showing the last row's values.
      schemaFloPersonLoss = new FloPersonLossSchema();
      schemaFloPersonLoss.setClaimNo (resultSet.getString ("claimNo"));
      schemaFloPersonLoss.setPayNo (resultSet.getString ("payNo"));
      schemaFloPersonLoss.setCompensateNo (resultSet.getString ("compensateNo"));
      schemaFloPersonLoss.setPolicyNo (resultSet.getString ("policyNo"));
      // Numeric columns follow the same int and double conversions as getInfo, so NULL becomes "0"
      // or "0.0".
      schemaFloPersonLoss.setSerialNo (resultSet.getInt ("serialNo") + "");
      schemaFloPersonLoss.setRiskCode (resultSet.getString ("riskCode"));
      schemaFloPersonLoss.setPersonNo (resultSet.getInt ("personNo") + "");
      schemaFloPersonLoss.setPersonName (resultSet.getString ("personName"));
      schemaFloPersonLoss.setKindCode (resultSet.getString ("kindCode"));
      schemaFloPersonLoss.setLiabCode (resultSet.getString ("liabCode"));
      schemaFloPersonLoss.setLiabName (resultSet.getString ("liabName"));
      schemaFloPersonLoss.setJobCode (resultSet.getString ("jobCode"));
      schemaFloPersonLoss.setJobName (resultSet.getString ("jobName"));
      schemaFloPersonLoss.setLiabDetailCode (resultSet.getString ("liabDetailCode"));
      schemaFloPersonLoss.setLiabDetailName (resultSet.getString ("liabDetailName"));
      schemaFloPersonLoss.setItemAddress (resultSet.getString ("itemAddress"));
      schemaFloPersonLoss.setLossQuantity (resultSet.getInt ("lossQuantity") + "");
      schemaFloPersonLoss.setUnit (resultSet.getString ("unit"));
      schemaFloPersonLoss.setUnitAmount (resultSet.getDouble ("unitAmount") + "");
      schemaFloPersonLoss.setCurrency (resultSet.getString ("currency"));
      schemaFloPersonLoss.setSumRealPay (resultSet.getDouble ("sumRealPay") + "");
      schemaFloPersonLoss.setFlag (resultSet.getString ("flag"));
      vector.add (schemaFloPersonLoss);
    }
    resultSet.close();
    return vector;
  }

  /**
   * The entry point has an empty body, so running the class does nothing.
   */
  public static void main (String[] args)
  {
  }
}
