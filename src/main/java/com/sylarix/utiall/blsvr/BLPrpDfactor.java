/*
 * Keeps a list of PrpDfactorSchema rows for the PrpDfactor table, filled by WHERE-clause queries
 * and saved by inserting every row. Before loading, each query counts matching rows through
 * DBPrpDfactor and throws a UserException when the count is above the limit. The overloads without
 * a limit read QUERY_LIMIT_COUNT from SysConst. save() wraps save(dbpool) in a transaction on a
 * pool opened against DDCCDATASOURCE, committing once after all inserts.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDfactor;
import com.sylarix.utiall.schema.PrpDfactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDfactor
{
  private Vector schemas = new Vector();

  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(PrpDfactorSchema iPrpDfactorSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpDfactorSchema);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  public PrpDfactorSchema getArr(int index) throws Exception
  {
    PrpDfactorSchema prpDfactorSchema = null;
    try
    {
      prpDfactorSchema = (PrpDfactorSchema)schemas.get(index);
    }
    catch( Exception e )
    {
      throw e;
    }
    return prpDfactorSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception
  {
    // The setting is trimmed and parsed; a missing or non-numeric value fails here with an
    // exception.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor();
    // Only a positive limit triggers the count. For example, a limit of 100 with 150 matches
    // throws -98/-1003, and a limit of 0 loads all 150.
    if ( iLimitCount > 0 )
    {
      if ( dbPrpDfactor.getCount(iWherePart) > iLimitCount )
      {
        throw new UserException( -98, -1003, "BLPrpDfactor.query" );
      }
    }
    // The list is cleared before loading, so a query never mixes old and new rows.
    initArr();
    // The caller's clause is placed after WHERE unchanged, so it must be a complete condition.
    strSqlStatement = " SELECT * FROM PrpDfactor WHERE " + iWherePart;
    schemas = dbPrpDfactor.findByConditions(strSqlStatement);
  }


  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor();
    if ( iLimitCount > 0 )
    {
      if ( dbPrpDfactor.getCount(iWherePart) > iLimitCount )
      {
        throw new UserException( -98, -1003, "BLPrpDfactor.query" );
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDfactor WHERE " + iWherePart;
    // This overload reads through the pool passed in rather than opening its own.
    schemas = dbPrpDfactor.findByConditions(dbpool,strSqlStatement);
  }


  public void save(DbPool dbpool) throws Exception
  {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor();
    int i = 0;
    for( i = 0 ; i < schemas.size() ; i++ )
    {
      // The same DB object is refilled for each row, and inserts follow list order.
      dbPrpDfactor.setSchema( (PrpDfactorSchema)schemas.get(i) );
      dbPrpDfactor.insert(dbpool);
    }
  }


  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch( Exception e )
    {
      // On failure the whole batch is rolled back, the pool is closed in finally, and the
      // exception is rethrown to the caller.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public static void main(String[] args)
  {

  }
}
