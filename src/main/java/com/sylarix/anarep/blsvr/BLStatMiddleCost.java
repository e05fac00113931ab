/*
 * Holds StatMiddleCostSchema rows for the StatMiddleCost table in a Vector that query fills and
 * save drains into inserts. It reads its settings through SysConfig: QUERY_LIMIT_COUNT for the
 * default row cap, and STATDATASOURCE for the pool that save opens. The count check always runs
 * before the buffer is reset, so a rejected query leaves the earlier rows in place.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatMiddleCost;
import com.sylarix.anarep.schema.StatMiddleCostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatMiddleCost
{
  private Vector schemas = new Vector();
  public BLStatMiddleCost()
  {
  }
  /**
   * Gives a fresh empty buffer; query calls it before loading, and callers can call it before
   * filling rows by hand.
   */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(StatMiddleCostSchema iStatMiddleCostSchema) throws Exception
  {
    try
    {
      schemas.add(iStatMiddleCostSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public StatMiddleCostSchema getArr(int intSn) throws Exception
  {
     StatMiddleCostSchema mStatMiddleCostSchema = null;
     try
     {
       // The cast assumes every element is a StatMiddleCostSchema, which holds because setArr and
       // findByConditions are the only sources.
       mStatMiddleCostSchema = (StatMiddleCostSchema) schemas.get(intSn);
     }
     catch (Exception e)
     {
       throw e;
     }
     return mStatMiddleCostSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception
  {
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatMiddleCost db = new DBStatMiddleCost();



    // With a limit of 1000, a match of 1200 rows throws UserException before any rows are read or
    // the buffer is touched.
    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatMiddleCost.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatMiddleCost WHERE " + iWherePart;
    // The buffer becomes exactly the Vector returned for this SELECT, so rows added earlier with
    // setArr are dropped.
    schemas = db.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
      query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatMiddleCost db = new DBStatMiddleCost();

    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatMiddleCost.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatMiddleCost WHERE " + iWherePart;
    schemas = db.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
       DBStatMiddleCost db = new DBStatMiddleCost();
       int i = 0;
       // Rows are inserted in buffer order, one statement each; the first failing insert stops the
       // loop and propagates.
       for (i = 0; i < schemas.size(); i++)
       {
           db.setSchema((StatMiddleCostSchema) schemas.get(i));
           db.insert(dbpool);
       }
  }
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      // Rolls back before rethrowing, so no partial set of rows is committed; the finally block
      // then closes the pool on both paths.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
}
