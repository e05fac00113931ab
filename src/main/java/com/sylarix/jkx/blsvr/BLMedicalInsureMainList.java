/*
 * Loads and writes MedicalInsureMainList rows as MedicalInsureMainListSchema objects kept in one
 * shared Vector, following the same pattern as the list class. The query and getData overloads
 * replace the Vector, the in-memory methods edit it, and save and update write every held schema
 * back. Overloads without a DbPool open and close JKXDataSource themselves and run writes in a
 * transaction, while the DbPool overloads leave that to the caller. getSumInsured is a direct
 * count that does not use the Vector.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalInsureMainList;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLMedicalInsureMainList
{
  /**
   * Shared working list; loads replace it, and save and update iterate it in index order.
   */
  private Vector schemas = new Vector();
  
  public void initArr()
    throws Exception
  {
    this.schemas = new Vector();
  }
  
  public void setArr(MedicalInsureMainListSchema iMedicalInsureMainListSchema)
    throws Exception
  {
    try
    {
      this.schemas.add(iMedicalInsureMainListSchema);
    }
    catch (Exception exception)
    {
      throw exception;
    }
  }
  
  public MedicalInsureMainListSchema getArr(int index)
    throws Exception
  {
    MedicalInsureMainListSchema MedicalInsureMainListSchema1 = null;
    try
    {
      MedicalInsureMainListSchema1 = (MedicalInsureMainListSchema)this.schemas.get(index);
    }
    catch (Exception exception)
    {
      throw exception;
    }
    return MedicalInsureMainListSchema1;
  }
  
  public void remove(int index)
    throws Exception
  {
    try
    {
      this.schemas.remove(index);
    }
    catch (Exception exception)
    {
      throw exception;
    }
  }
  
  public int getSize()
    throws Exception
  {
    return this.schemas.size();
  }
  
  /**
   * Both overloads that take only a where part read their row cap from QUERY_LIMIT_COUNT, which
   * must be set to an integer.
   */
  public void query(String iWherePart)
    throws UserException, Exception
  {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * A positive limit triggers a count first, and UserException -98/-1003 is thrown when more rows
   * match, leaving the list as it was. A limit of 0 or less loads every matching row.
   */
  public void query(String iWherePart, int iLimitCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    DBMedicalInsureMainList dbMedicalInsureMainList = new DBMedicalInsureMainList();
    if (iLimitCount > 0) {
      if (dbMedicalInsureMainList.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLMedicalInsureMainList.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM MedicalInsureMainList WHERE ").append(iWherePart).toString();
    this.schemas = dbMedicalInsureMainList.findByConditions(strSqlStatement);
  }
  
  public void query(DbPool dbpool, String iWherePart)
    throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    DBMedicalInsureMainList dbMedicalInsureMainList = new DBMedicalInsureMainList();
    if (iLimitCount > 0) {
      if (dbMedicalInsureMainList.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLMedicalInsureMainList.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM MedicalInsureMainList WHERE ").append(iWherePart).toString();
    this.schemas = dbMedicalInsureMainList.findByConditions(dbpool, strSqlStatement);
  }
  
  /**
   * Loads every row with the given PolicyNo on the caller's pool; quotes are doubled inside the
   * literal, and passing 0 switches off the row cap.
   */
  public void getDatabyPolicyNo(DbPool dbpool, String iPolicyNo)
    throws Exception
  {
    String strWherePart = "";
    strWherePart = new StringBuilder().append("PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
    
    query(dbpool, strWherePart, 0);
  }
  
  /**
   * Inserts the held schemas in order on the caller's pool, without beginning or committing a
   * transaction.
   */
  public void save(DbPool dbpool)
    throws Exception
  {
    DBMedicalInsureMainList dbMedicalInsureMainList = new DBMedicalInsureMainList();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbMedicalInsureMainList.setSchema((MedicalInsureMainListSchema)this.schemas.get(i));
      dbMedicalInsureMainList.insert(dbpool);
    }
  }
  
  /**
   * One transaction covers the whole batch, so any failed insert rolls back all of them before the
   * exception is rethrown.
   */
  public void save()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Deletes all rows whose InusreListCode matches; quotes are doubled so the value stays inside
   * the literal.
   */
  public void cancel(DbPool dbpool, String iInusreListCode)
    throws Exception
  {
    String strSqlStatement = "";
    strSqlStatement = new StringBuilder().append(" DELETE FROM MedicalInsureMainList WHERE InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String iInusreListCode)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, iInusreListCode);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Unlike the other wrappers, this one prints a failure and does not rethrow it, so the caller
   * gets no exception; the pool is still closed.
   */
  public void getData(String iInusreListCode)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      getData(dbpool, iInusreListCode);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      dbpool.close();
    }
  }
  
  public void getData(DbPool dbpool, String iInusreListCode)
    throws Exception
  {
    String strWherePart = "";
    strWherePart = new StringBuilder().append("InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
    
    query(dbpool, strWherePart, 0);
  }
  
  /**
   * Counts distinct IDCARD values in PLANTINGINSURANCELIST for the list code among rows with
   * validity '1' and insurearea above 0. A non-empty strRiskCode adds a riskcode filter, while
   * null or empty counts across all risk codes.
   */
  public int getSumInsured(String strInusrelistcode, String strRiskCode)
    throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(IDCARD)) FROM PLANTINGINSURANCELIST WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' AND insurearea>0").toString();
      if ((strRiskCode != null) && (!"".equals(strRiskCode))) {
        strSQL = new StringBuilder().append(strSQL).append(" and riskcode='").append(strRiskCode.replace("'", "''")).append("' ").toString();
      }
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next())
      {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  
  /**
   * Updates every held schema in one transaction, rolling back and rethrowing on failure.
   */
  public void update()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  public void update(DbPool dbpool)
    throws Exception
  {
    DBMedicalInsureMainList dbMedicalInsureMainList = new DBMedicalInsureMainList();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbMedicalInsureMainList.setSchema((MedicalInsureMainListSchema)this.schemas.get(i));
      dbMedicalInsureMainList.update(dbpool);
    }
  }
  
  public static void main(String[] args) {}
}
