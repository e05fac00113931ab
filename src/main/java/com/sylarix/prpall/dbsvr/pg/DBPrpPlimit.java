/*
 * Persists PrpPlimit rows through the fields that this class inherits from PrpPlimitSchema. insert
 * and update bind this object's own getters, getInfo loads one row back into its setters, and the
 * find methods return new schema objects. Each operation has two forms. One takes a DbPool from
 * the caller and leaves the connection and the transaction to that caller. The other opens its own
 * DbPool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction
 * that is committed on success or rolled back on exception, and then closes the pool. A row is
 * identified by the five columns EndorseNo, LimitGrade, LimitNo, LimitType and Currency, and every
 * value is bound as a string.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance stands for one PrpPlimit row, held in the inherited schema fields that the SQL
 * methods read and fill.
 */
public class DBPrpPlimit extends PrpPlimitSchema
{
  public DBPrpPlimit() {}
  
  public void insert(DbPool dbpool) throws Exception
  {
    // The twelve column names and twelve placeholders must keep the same order as the setString
    // calls below, with index running from 1 for EndorseNo to 12 for ChgLimitFee.
    String strSQL = " Insert Into PrpPlimit( EndorseNo, PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag, ChgLimitFee) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    
    // prepareStatement must come before any setString on the same pool, and closePreparedStatement
    // after execution, so that the pool is free for the next statement.
    dbpool.prepareStatement(strSQL);
    
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getLimitGrade());
    dbpool.setString(index++, getLimitNo());
    dbpool.setString(index++, getLimitType());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getLimitFee());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getLimitFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getChgLimitFee());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void insert()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    
    // open sits outside the try, so if it throws, no transaction is begun and the exception
    // propagates directly.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction is begun before the write so that rollbackTransaction in the catch can
      // undo it; the original exception is then rethrown unchanged.
      dbpool.beginTransaction();
      insert(dbpool);
      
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
   * The five arguments bind in WHERE order: EndorseNo, LimitGrade, LimitNo, LimitType, Currency.
   * Committing is left to whoever owns the pool.
   */
  public void delete(DbPool dbpool, String iEndorseNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency) throws Exception
  {
    String strSQL = " Delete From PrpPlimit Where EndorseNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
    
    dbpool.prepareStatement(strSQL);
    
    int index = 1;
    

    dbpool.setString(index++, iEndorseNo);
    dbpool.setString(index++, iLimitGrade);
    dbpool.setString(index++, iLimitNo);
    dbpool.setString(index++, iLimitType);
    dbpool.setString(index++, iCurrency);
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Standalone delete. It commits in its own transaction, and on any exception it rolls back and
   * rethrows.
   */
  public void delete(String iEndorseNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, iEndorseNo, iLimitGrade, iLimitNo, iLimitType, iCurrency);
      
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
  
  public void update(DbPool dbpool) throws Exception
  {
    // Parameters 1 to 12 set every column, and parameters 13 to 17 bind the WHERE key from the
    // same getters. The row is therefore located by the key values this object holds now, and
    // changing a key field before the call targets the row with the new key.
    String strSQL = " Update PrpPlimit Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, LimitGrade = ?, LimitNo = ?, LimitType = ?, Currency = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ?, ChgLimitFee = ? Where EndorseNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
    
    dbpool.prepareStatement(strSQL);
    
    int index = 1;
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getLimitGrade());
    dbpool.setString(index++, getLimitNo());
    dbpool.setString(index++, getLimitType());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getLimitFee());
    dbpool.setString(index++, getCalculateFlag());
    dbpool.setString(index++, getLimitFlag());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getChgLimitFee());
    
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getLimitGrade());
    dbpool.setString(index++, getLimitNo());
    dbpool.setString(index++, getLimitType());
    dbpool.setString(index++, getCurrency());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void update()
    throws Exception
  {
    // Same open, begin, commit and rollback sequence as the standalone insert, wrapped around
    // update(dbpool).
    DbPool dbpool = new DbPool();
    
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      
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
   * Copies the first matching row into this object's fields and returns 0. It returns 100 when no
   * row matches, and the fields keep their earlier values.
   */
  public int getInfo(DbPool dbpool, String iEndorseNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency) throws Exception
  {
    int intResult = 0;
    
    String strSQL = " Select * From PrpPlimit Where EndorseNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
    
    dbpool.prepareStatement(strSQL);
    
    dbpool.setString(1, iEndorseNo);
    dbpool.setString(2, iLimitGrade);
    dbpool.setString(3, iLimitNo);
    dbpool.setString(4, iLimitType);
    dbpool.setString(5, iCurrency);
    
    ResultSet resultSet = dbpool.executePreparedQuery();
    
    if (resultSet.next())
    {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setLimitGrade(resultSet.getString("limitGrade"));
      // limitNo is read as an int and turned back into text, so a stored 7 becomes "7" and SQL
      // NULL becomes "0".
      setLimitNo(resultSet.getInt("limitNo") + "");
      setLimitType(resultSet.getString("limitType"));
      setCurrency(resultSet.getString("currency"));
      // Fees are read as doubles, so 1500 becomes "1500.0" and SQL NULL becomes "0.0"; chglimitFee
      // below is converted the same way.
      setLimitFee(resultSet.getDouble("limitFee") + "");
      setCalculateFlag(resultSet.getString("calculateFlag"));
      setLimitFlag(resultSet.getString("limitFlag"));
      setFlag(resultSet.getString("flag"));
      setChgLimitFee(resultSet.getDouble("chglimitFee") + "");
      
      intResult = 0;
    }
    else { intResult = 100;
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    

    return intResult;
  }
  
  /**
   * A read-only lookup, so no transaction is begun: the pool is opened, used for one getInfo call
   * and closed.
   */
  public int getInfo(String iEndorseNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)
    throws Exception
  {
    int intResult = 0;
    
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, iEndorseNo, iLimitGrade, iLimitNo, iLimitType, iCurrency);
      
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
   * open, fetch and close have empty bodies. They do nothing, and this close is unrelated to
   * DbPool.close.
   */
  public void open(String strSQL) {}
  
  public void fetch(int intFetchNumber) {}
  
  public void close() {}
  
  public int getCount(DbPool dbpool, String strWhere)
    throws Exception
  {
    int intCount = 0;
    
    // strWhere is appended as raw text after WHERE, so it must be a complete condition, for
    // example "EndorseNo = 'E1'". Passing "1=1" counts every row.
    String strSQL = " SELECT COUNT(*) FROM PrpPlimit WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // If the query yields no row, intCount stays 0.
    if (resultSet.next())
    {
      intCount = resultSet.getInt(1);
      
      resultSet.close();
    }
    
    return intCount;
  }
  
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;
    
    DbPool dbpool = new DbPool();
    
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      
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
   * strSQL is run as a complete statement. It must return the columns read by the two-argument
   * form, because getString or getDouble on an absent column throws SQLException.
   */
  public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
  {
    Vector v = new Vector();
    
    DbPool dbpool = new DbPool();
    

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      v = findByConditions(dbpool, strSQL);
      
      dbpool.close();
    }
    catch (SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch (NamingException Ex) {
      dbpool.close();
      throw Ex;
    }
    finally
    {
      dbpool.close();
    }
    return v;
  }
  
  /**
   * Builds one new PrpPlimitSchema per row in result order, with the same number-to-text
   * conversions as getInfo, and leaves this object's fields untouched. A query with no rows gives
   * an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException
  {
    Vector v = new Vector();
    PrpPlimitSchema schema = null;
    
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next())
    {
      schema = new PrpPlimitSchema();
      
      schema.setEndorseNo(resultSet.getString("endorseNo"));
      schema.setPolicyNo(resultSet.getString("policyNo"));
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setLimitGrade(resultSet.getString("limitGrade"));
      schema.setLimitNo(resultSet.getInt("limitNo") + "");
      schema.setLimitType(resultSet.getString("limitType"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setLimitFee(resultSet.getDouble("limitFee") + "");
      schema.setCalculateFlag(resultSet.getString("calculateFlag"));
      schema.setLimitFlag(resultSet.getString("limitFlag"));
      schema.setFlag(resultSet.getString("flag"));
      schema.setChgLimitFee(resultSet.getDouble("chglimitFee") + "");
      
      v.add(schema);
    }
    

    resultSet.close();
    
    return v;
  }
  
  /**
   * Returns every row for the endorsement as separate schema objects, binding the number as a
   * parameter rather than joining it into the SQL. The Vector is empty when nothing matches.
   */
  public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception
  {
    Vector v = new Vector();
    PrpPlimitSchema schema = null;
    
    String strSQL = " Select * From PrpPlimit Where EndorseNo = ?";
    
    dbpool.prepareStatement(strSQL);
    
    dbpool.setString(1, iEndorseNo);
    
    ResultSet resultSet = dbpool.executePreparedQuery();
    while (resultSet.next())
    {
      schema = new PrpPlimitSchema();
      
      schema.setEndorseNo(resultSet.getString("endorseNo"));
      schema.setPolicyNo(resultSet.getString("policyNo"));
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setLimitGrade(resultSet.getString("limitGrade"));
      schema.setLimitNo(resultSet.getInt("limitNo") + "");
      schema.setLimitType(resultSet.getString("limitType"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setLimitFee(resultSet.getDouble("limitFee") + "");
      schema.setCalculateFlag(resultSet.getString("calculateFlag"));
      schema.setLimitFlag(resultSet.getString("limitFlag"));
      schema.setFlag(resultSet.getString("flag"));
      schema.setChgLimitFee(resultSet.getDouble("chglimitFee") + "");
      
      v.add(schema);
    }
    
    resultSet.close();
    dbpool.closePreparedStatement();
    
    return v;
  }
  
  /**
   * Empty entry point, so running the class does nothing.
   */
  public static void main(String[] args) {}
}
