/*
 * Keeps an in-memory list of StatLreplevySchema rows and moves them to and from the StatLreplevy
 * table. Callers either add rows with setArr or load them with query. query builds a SELECT from a
 * WHERE fragment the caller supplies, and first refuses the load when too many rows match. save
 * then inserts every held row, either inside the caller's DbPool transaction or in a new
 * transaction on the DDCCDATASOURCE data source.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLreplevy;
import com.sylarix.anarep.schema.StatLreplevySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatLreplevy
{
  /**
   * Row buffer shared by every method; initArr and each query put a new Vector in this field
   * rather than clearing the old one.
   */
  private Vector schemas = new Vector();
  public BLStatLreplevy()
  {
  }
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(StatLreplevySchema iStatLreplevySchema) throws Exception
  {
    try
    {
      schemas.add(iStatLreplevySchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public StatLreplevySchema getArr(int intSn) throws Exception
  {
     StatLreplevySchema mStatLreplevySchema = null;
     try
     {
       // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
       // reaches the caller unchanged.
       mStatLreplevySchema = (StatLreplevySchema) schemas.get(intSn);
     }
     catch (Exception e)
     {
       throw e;
     }
     return mStatLreplevySchema;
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
    // The default limit is the QUERY_LIMIT_COUNT property, trimmed before parsing so spaces around
    // the setting are accepted.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatLreplevy db = new DBStatLreplevy();



    // A limit of zero or less skips the count check. With a limit of 500, a WHERE part that
    // matches 501 rows throws, while one that matches 500 rows goes on to load.
    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatLreplevy.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatLreplevy WHERE " + iWherePart;
    schemas = db.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
      query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatLreplevy db = new DBStatLreplevy();

    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatLreplevy.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatLreplevy WHERE " + iWherePart;
    schemas = db.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
       DBStatLreplevy db = new DBStatLreplevy();
       int i = 0;
       // One DB object is reused, and it is given each schema before that schema's insert, so rows
       // go in list order; an empty list inserts nothing.
       for (i = 0; i < schemas.size(); i++)
       {
           db.setSchema((StatLreplevySchema) schemas.get(i));
           db.insert(dbpool);
       }
  }
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // Every insert runs in this one transaction, so one failed row rolls back all rows inserted
      // before it.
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
