/*
 * Reads and writes FloReItem table rows. Single-row operations locate their row by the combination
 * of PayType, ItemCode and Currency. As with the other table class, each operation has a form that
 * uses a caller's open DbPool and a form that opens its own pool on the DDCCDATASOURCE data
 * source. The self-opening forms of the writes add a transaction that commits on success and rolls
 * back and rethrows on failure. insert and update bind the 13 inherited fields by position,
 * getInfo copies one row back into them, and findByConditions returns new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloReItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record being written or loaded is held in the inherited FloReItemSchema fields of this
 * object.
 */
public class DBFloReItem extends FloReItemSchema
{

  public DBFloReItem ()
  {
  }

  /**
   * Binds 13 parameters in the same order as the column list, with index ending at 14. Any change
   * to the columns needs the matching setString moved with it. No commit happens here; the
   * caller's transaction governs.
   */
  public void insert (DbPool dbpool) throws Exception
  {
    String strSQL =
      " Insert Into FloReItem( RepayNo, ClaimNo, PayNo, PolicyNo, RepolicyNo, "
      + "RiskCode, PayType, ItemCode, ItemName, Currency, "
      + "PayValue, Remarks, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement (strSQL);
    dbpool.setString (index++, getRepayNo());
    dbpool.setString (index++, getClaimNo());
    dbpool.setString (index++, getPayNo());
    dbpool.setString (index++, getPolicyNo());
    dbpool.setString (index++, getRepolicyNo());
    dbpool.setString (index++, getRiskCode());
    dbpool.setString (index++, getPayType());
    dbpool.setString (index++, getItemCode());
    dbpool.setString (index++, getItemName());
    dbpool.setString (index++, getCurrency());
    dbpool.setString (index++, getPayValue());
    dbpool.setString (index++, getRemarks());
    dbpool.setString (index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone insert: open, begin, insert, commit. Any exception rolls back and is rethrown, and
   * the pool is closed on every path.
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
   * Deletes every row matching all three values, which may be more than one if the table allows
   * duplicates of that combination. A triple with no rows affects nothing.
   */
  public void delete (DbPool dbpool, String payType, String itemCode, String currency) throws Exception
  {
    String strSQL = " Delete From FloReItem Where PayType = ? And ItemCode = ? And Currency = ?";
    dbpool.prepareStatement (strSQL);
    dbpool.setString (1, payType);
    dbpool.setString (2, itemCode);
    dbpool.setString (3, currency);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps the three-key delete in its own transaction.
   */
  public void delete (String payType, String itemCode, String currency) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete (dbpool, payType, itemCode, currency);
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
   * Parameters 1 to 13 set the columns, and parameters 14 to 16 bind PayType, ItemCode and
   * Currency for the WHERE clause, 16 in all.
   */
  public void update (DbPool dbpool) throws Exception
  {
    String strSQL =
      " Update FloReItem Set RepayNo = ?, ClaimNo = ?, PayNo = ?, PolicyNo = ?, RepolicyNo = ?, "
      + "RiskCode = ?, PayType = ?, ItemCode = ?, ItemName = ?, Currency = ?, "
      + "PayValue = ?, Remarks = ?, Flag = ? Where PayType = ? And ItemCode = ? And Currency = ?";
    int index = 1;
    dbpool.prepareStatement (strSQL);
    dbpool.setString (index++, getRepayNo());
    dbpool.setString (index++, getClaimNo());
    dbpool.setString (index++, getPayNo());
    dbpool.setString (index++, getPolicyNo());
    dbpool.setString (index++, getRepolicyNo());
    dbpool.setString (index++, getRiskCode());
    dbpool.setString (index++, getPayType());
    dbpool.setString (index++, getItemCode());
    dbpool.setString (index++, getItemName());
    dbpool.setString (index++, getCurrency());
    dbpool.setString (index++, getPayValue());
    dbpool.setString (index++, getRemarks());
    dbpool.setString (index++, getFlag());
    // The key comes from the same getters as the SET values, so changing PayType, ItemCode or
    // Currency on this object makes update target a different row rather than rename this one.
    dbpool.setString (index++, getPayType());
    dbpool.setString (index++, getItemCode());
    dbpool.setString (index++, getCurrency());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone update with its own transaction, committing on success and rolling back and
   * rethrowing on failure.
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
   * Returns 0 after copying the first matching row into this object, or 100 if none matches,
   * leaving the fields as they were. With no ORDER BY, the row chosen among duplicates is up to
   * the database.
   */
  public int getInfo (DbPool dbpool, String payType, String itemCode, String currency)
                          throws Exception
  {
    int intResult = 0;
    String strSQL =
      " Select * From FloReItem Where PayType = ? And ItemCode = ? And Currency = ?";
    dbpool.prepareStatement (strSQL);
    dbpool.setString (1, payType);
    dbpool.setString (2, itemCode);
    dbpool.setString (3, currency);
    ResultSet resultSet = dbpool.executePreparedQuery();
    if (resultSet.next())
    {
      setRepayNo (resultSet.getString ("repayNo"));
      setClaimNo (resultSet.getString ("claimNo"));
      setPayNo (resultSet.getString ("payNo"));
      setPolicyNo (resultSet.getString ("policyNo"));
      setRepolicyNo (resultSet.getString ("repolicyNo"));
      setRiskCode (resultSet.getString ("riskCode"));
      setPayType (resultSet.getString ("payType"));
      setItemCode (resultSet.getString ("itemCode"));
      setItemName (resultSet.getString ("itemName"));
      setCurrency (resultSet.getString ("currency"));
      // PayValue is read as double, so a stored 250 comes back as "250.0" and NULL as "0.0". This
      // may not equal the text that insert wrote.
      setPayValue (resultSet.getDouble ("payValue") + "");
      setRemarks (resultSet.getString ("remarks"));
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
   * Read-only lookup on its own pool, with no transaction. It passes the 0 or 100 status through.
   */
  public int getInfo (String payType, String itemCode, String currency)
                          throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo (dbpool, payType, itemCode, currency);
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
   * open, fetch and close have empty bodies and do nothing when called.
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
    // strWhere is appended verbatim after WHERE and must be a complete condition. For example,
    // "Currency = 'USD'" counts the rows in that currency. The count stays 0 if no row is
    // returned.
    String strSQL = " SELECT COUNT(*) FROM FloReItem WHERE " + strWhere;
    ResultSet rsInfo = dbpool.query (strSQL);
    if (rsInfo.next () )
    {
      intCount = rsInfo.getInt (1);
      rsInfo.close();
    }
    return intCount;
  }

  /**
   * Opens a pool only for the count, with no transaction.
   */
  public int getCount (String strWhere) throws Exception
  {
    int intCount = 0 ;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty ("DDCCDATASOURCE"));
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
    // SQLException and NamingException are caught explicitly. Other exceptions pass through
    // finally, which closes the pool, and then propagate.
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
    // strSQL is a full query that must return every column read below by name. No rows gives an
    // empty Vector.
    Vector vector = new Vector();
    FloReItemSchema schemaFloReItem = null;
    ResultSet resultSet = dbpool.query (strSQL);
    while (resultSet.next())
    {
      // A new schema object per row keeps the Vector's elements distinct, since each add stores a
      // reference.
      schemaFloReItem = new FloReItemSchema();
      schemaFloReItem.setRepayNo (resultSet.getString ("repayNo"));
      schemaFloReItem.setClaimNo (resultSet.getString ("claimNo"));
      schemaFloReItem.setPayNo (resultSet.getString ("payNo"));
      schemaFloReItem.setPolicyNo (resultSet.getString ("policyNo"));
      schemaFloReItem.setRepolicyNo (resultSet.getString ("repolicyNo"));
      schemaFloReItem.setRiskCode (resultSet.getString ("riskCode"));
      schemaFloReItem.setPayType (resultSet.getString ("payType"));
      schemaFloReItem.setItemCode (resultSet.getString ("itemCode"));
      schemaFloReItem.setItemName (resultSet.getString ("itemName"));
      schemaFloReItem.setCurrency (resultSet.getString ("currency"));
      // PayValue goes through getDouble here as in getInfo, so results read "0.0" for NULL.
      schemaFloReItem.setPayValue (resultSet.getDouble ("payValue") + "");
      schemaFloReItem.setRemarks (resultSet.getString ("remarks"));
      schemaFloReItem.setFlag (resultSet.getString ("flag"));
      vector.add (schemaFloReItem);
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
