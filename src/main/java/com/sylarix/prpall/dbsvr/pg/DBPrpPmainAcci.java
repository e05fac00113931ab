/*
 * Maps rows of PRPPMAINACCI to and from the fields inherited from PrpPmainAcciSchema, with
 * ENDORSENO alone identifying a row. Writes bind this object's getters, getInfo copies one row
 * back into its setters, and findByConditions returns new schema objects. Each operation has a
 * form that runs on a DbPool supplied by the caller, inside that caller's transaction. Each also
 * has a standalone form that opens a pool on the DDCCDATASOURCE data source read through SysConst,
 * commits or rolls back writes, and closes the pool. All fifteen columns are bound and read as
 * strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one PRPPMAINACCI row in the schema fields it inherits.
 */
public class DBPrpPmainAcci extends PrpPmainAcciSchema
{
  public DBPrpPmainAcci() {}
  
  public void insert(DbPool dbpool) throws Exception
  {
    // Fifteen column names and fifteen placeholders. The setString calls below must follow the
    // same order, from ENDORSENO at 1 to FLAG at 15.
    String strSQL = " Insert Into PRPPMAINACCI( " +
    

      " ENDORSENO" + ", " + 
      " POLICYNO" + ", " + 
      " OCCUPATIONTYPE" + ", " + 
      " UNITCOUNT" + ", " + 
      " DISCOUNT" + ", " + 
      " CURRENCY" + ", " + 
      " AOKA" + ", " + 
      " AOP" + ", " + 
      " NOMINATIVEIND" + ", " + 
      " UPLOADIND" + ", " + 
      " UPLOADSTATUSIND" + ", " + 
      " TRAVELMODE" + ", " + 
      " SORTIND" + ", " + 
      " REMARK" + ", " + 
      " FLAG" + ")" + 
      

      " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    

    dbpool.prepareStatement(strSQL);
    
    int index = 1;
    dbpool.setString(index++, getENDORSENO());
    dbpool.setString(index++, getPOLICYNO());
    dbpool.setString(index++, getOCCUPATIONTYPE());
    // UNITCOUNT and DISCOUNT are passed as text like every other column, so the schema fields must
    // hold values the column accepts in string form.
    dbpool.setString(index++, getUNITCOUNT());
    dbpool.setString(index++, getDISCOUNT());
    dbpool.setString(index++, getCURRENCY());
    dbpool.setString(index++, getAOKA());
    dbpool.setString(index++, getAOP());
    dbpool.setString(index++, getNOMINATIVEIND());
    dbpool.setString(index++, getUPLOADIND());
    dbpool.setString(index++, getUPLOADSTATUSIND());
    dbpool.setString(index++, getTRAVELMODE());
    dbpool.setString(index++, getSORTIND());
    dbpool.setString(index++, getREMARK());
    dbpool.setString(index++, getFLAG());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void insert()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    
    // The pool is opened before the try, so a failure here propagates without any transaction or
    // rollback.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction is begun before the insert so the catch can roll back a partial write
      // before rethrowing.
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
   * Deletes every row whose ENDORSENO equals the argument. Commit or rollback stays with the owner
   * of the pool.
   */
  public void delete(DbPool dbpool, String ENDORSENO) throws Exception
  {
    String strSQL = " Delete From PRPPMAINACCI Where " +
    

      " ENDORSENO  = ?";
    

    dbpool.prepareStatement(strSQL);
    
    dbpool.setString(1, ENDORSENO);
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Standalone delete, committed in its own transaction, then rolled back and rethrown on any
   * exception.
   */
  public void delete(String ENDORSENO)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, ENDORSENO);
      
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
    // Fifteen SET placeholders followed by one WHERE placeholder, sixteen in all.
    String strSQL = " Update PRPPMAINACCI Set " + 
      

      " ENDORSENO" + " = ?" + "," + 
      " POLICYNO" + " = ?" + "," + 
      " OCCUPATIONTYPE" + " = ?" + "," + 
      " UNITCOUNT" + " = ?" + "," + 
      " DISCOUNT" + " = ?" + "," + 
      " CURRENCY" + " = ?" + "," + 
      " AOKA" + " = ?" + "," + 
      " AOP" + " = ?" + "," + 
      " NOMINATIVEIND" + " = ?" + "," + 
      " UPLOADIND" + " = ?" + "," + 
      " UPLOADSTATUSIND" + " = ?" + "," + 
      " TRAVELMODE" + " = ?" + "," + 
      " SORTIND" + " = ?" + "," + 
      " REMARK" + " = ?" + "," + 
      " FLAG" + " = ?" + 
      

      " Where " + 
      " ENDORSENO" + " = ?";
    

    dbpool.prepareStatement(strSQL);
    
    int index = 1;
    dbpool.setString(index++, getENDORSENO());
    dbpool.setString(index++, getPOLICYNO());
    dbpool.setString(index++, getOCCUPATIONTYPE());
    dbpool.setString(index++, getUNITCOUNT());
    dbpool.setString(index++, getDISCOUNT());
    dbpool.setString(index++, getCURRENCY());
    dbpool.setString(index++, getAOKA());
    dbpool.setString(index++, getAOP());
    dbpool.setString(index++, getNOMINATIVEIND());
    dbpool.setString(index++, getUPLOADIND());
    dbpool.setString(index++, getUPLOADSTATUSIND());
    dbpool.setString(index++, getTRAVELMODE());
    dbpool.setString(index++, getSORTIND());
    dbpool.setString(index++, getREMARK());
    dbpool.setString(index++, getFLAG());
    
    // Parameter 16 is the WHERE key and comes from the same getter as parameter 1. The row is
    // therefore found by the ENDORSENO this object holds now.
    dbpool.setString(index++, getENDORSENO());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void update()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * Copies the first row with this ENDORSENO into this object and returns 0. It returns 100 and
   * leaves the fields unchanged when no row exists.
   */
  public int getInfo(DbPool dbpool, String ENDORSENO) throws Exception
  {
    int intResult = 0;
    
    String strSQL = " Select * From PRPPMAINACCI Where " + 
      " ENDORSENO  = ?";
    

    dbpool.prepareStatement(strSQL);
    
    dbpool.setString(1, ENDORSENO);
    
    ResultSet resultSet = dbpool.executePreparedQuery();
    
    if (resultSet.next())
    {
      setENDORSENO(resultSet.getString("ENDORSENO"));
      setPOLICYNO(resultSet.getString("POLICYNO"));
      setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
      // These columns are read with getString rather than a numeric getter, so SQL NULL gives null
      // instead of 0 and the value keeps the driver's text form.
      setUNITCOUNT(resultSet.getString("UNITCOUNT"));
      setDISCOUNT(resultSet.getString("DISCOUNT"));
      setCURRENCY(resultSet.getString("CURRENCY"));
      setAOKA(resultSet.getString("AOKA"));
      setAOP(resultSet.getString("AOP"));
      setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
      setUPLOADIND(resultSet.getString("UPLOADIND"));
      setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
      setTRAVELMODE(resultSet.getString("TRAVELMODE"));
      setSORTIND(resultSet.getString("SORTIND"));
      setREMARK(resultSet.getString("REMARK"));
      setFLAG(resultSet.getString("FLAG"));
      

      intResult = 0;
    }
    else { intResult = 100;
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    

    return intResult;
  }
  
  /**
   * A read-only lookup on its own pool, so no transaction is begun.
   */
  public int getInfo(String ENDORSENO)
    throws Exception
  {
    int intResult = 0;
    
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, ENDORSENO);
      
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
   * open, fetch and close have empty bodies and have no effect.
   */
  public void open(String strSQL) {}
  
  public void fetch(int intFetchNumber) {}
  
  public void close() {}
  
  public int getCount(DbPool dbpool, String strWhere)
    throws Exception
  {
    int intCount = 0;
    
    // strWhere is appended as raw text, so it must be a full condition such as "ENDORSENO = 'E1'",
    // or "1=1" to count everything.
    String strSQL = " SELECT COUNT(*) FROM PRPPMAINACCI WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // The count stays 0 if no row comes back.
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
    
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * strSQL is executed verbatim and must return the fifteen columns read by the two-argument form.
   * SQLException and NamingException are rethrown after the pool is closed.
   */
  public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
  {
    Vector v = new Vector();
    
    DbPool dbpool = new DbPool();
    

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * Creates a fresh PrpPmainAcciSchema for each row in result order and leaves this object's
   * fields untouched. An empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException
  {
    Vector v = new Vector();
    PrpPmainAcciSchema schema = null;
    
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next())
    {
      schema = new PrpPmainAcciSchema();
      
      schema.setENDORSENO(resultSet.getString("ENDORSENO"));
      schema.setPOLICYNO(resultSet.getString("POLICYNO"));
      schema.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
      schema.setUNITCOUNT(resultSet.getString("UNITCOUNT"));
      schema.setDISCOUNT(resultSet.getString("DISCOUNT"));
      schema.setCURRENCY(resultSet.getString("CURRENCY"));
      schema.setAOKA(resultSet.getString("AOKA"));
      schema.setAOP(resultSet.getString("AOP"));
      schema.setNOMINATIVEIND(resultSet.getString("NOMINATIVEIND"));
      schema.setUPLOADIND(resultSet.getString("UPLOADIND"));
      schema.setUPLOADSTATUSIND(resultSet.getString("UPLOADSTATUSIND"));
      schema.setTRAVELMODE(resultSet.getString("TRAVELMODE"));
      schema.setSORTIND(resultSet.getString("SORTIND"));
      schema.setREMARK(resultSet.getString("REMARK"));
      schema.setFLAG(resultSet.getString("FLAG"));
      
      v.add(schema);
    }
    

    resultSet.close();
    
    return v;
  }
  
  /**
   * Empty entry point with no effect.
   */
  public static void main(String[] args) {}
}
