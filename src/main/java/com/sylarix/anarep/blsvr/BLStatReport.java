/*
 * Manages a batch of StatReportSchema rows for the StatReport table. query checks the number of
 * rows that match the caller's WHERE text against a limit, then loads them into the buffer. save
 * inserts the whole buffer in one transaction on STATDATASOURCE, or on a pool the caller passes
 * in. Callers read results through getSize and getArr, by index from 0.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatReport;
import com.sylarix.anarep.schema.StatReportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatReport
{
  private Vector schemas = new Vector();
  public BLStatReport()
  {
  }
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(StatReportSchema iStatReportSchema) throws Exception
  {
    try
    {
      // Appends at the end, so the index returned by getArr follows the order of the setArr calls.
      schemas.add(iStatReportSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public StatReportSchema getArr(int intSn) throws Exception
  {
     StatReportSchema mStatReportSchema = null;
     try
     {
       mStatReportSchema = (StatReportSchema) schemas.get(intSn);
     }
     catch (Exception e)
     {
       throw e;
     }
     return mStatReportSchema;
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
    // The limit text is trimmed before Integer.parseInt, because a non-numeric value throws
    // NumberFormatException before any database access.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatReport db = new DBStatReport();



    if(iLimitCount > 0)
    {
      // The check needs its own count statement before the SELECT runs; when the limit is
      // exceeded, the SELECT never runs.
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatReport.query");
      }
    }
    initArr();
    // The WHERE fragment is added to the statement text unchanged, so it must be a complete
    // condition such as a column comparison.
    strSqlStatement=" SELECT * FROM StatReport WHERE " + iWherePart;
    schemas = db.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
      query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatReport db = new DBStatReport();

    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatReport.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatReport WHERE " + iWherePart;
    schemas = db.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
       // A single DB object is shared across iterations; setSchema replaces its current row before
       // each insert.
       DBStatReport db = new DBStatReport();
       int i = 0;
       for (i = 0; i < schemas.size(); i++)
       {
           db.setSchema((StatReportSchema) schemas.get(i));
           db.insert(dbpool);
       }
  }
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // The pool belongs to this method alone: it is opened here, used for one transaction and
    // closed in finally.
    dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
}
