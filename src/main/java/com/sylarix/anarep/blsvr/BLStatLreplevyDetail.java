/*
 * Buffers StatLreplevyDetailSchema rows in memory and connects them to the StatLreplevyDetail
 * table. query counts the rows matching the caller's WHERE fragment, throws UserException when the
 * count passes the limit, and otherwise replaces the buffer with the SELECT result. save writes
 * each buffered row as an insert. The one-argument form expects the caller to own the transaction,
 * while the no-argument form opens DDCCDATASOURCE, commits on success, rolls back on any exception
 * and always closes the pool.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLreplevyDetail;
import com.sylarix.anarep.schema.StatLreplevyDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatLreplevyDetail
{
  /**
   * Vector allows null elements, so setArr accepts null, but save would then pass null to
   * setSchema.
   */
  private Vector schemas = new Vector();
  public BLStatLreplevyDetail()
  {
  }
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(StatLreplevyDetailSchema iStatLreplevyDetailSchema) throws Exception
  {
    try
    {
      schemas.add(iStatLreplevyDetailSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public StatLreplevyDetailSchema getArr(int intSn) throws Exception
  {
     StatLreplevyDetailSchema mStatLreplevyDetailSchema = null;
     try
     {
       mStatLreplevyDetailSchema = (StatLreplevyDetailSchema) schemas.get(intSn);
     }
     catch (Exception e)
     {
       throw e;
     }
     return mStatLreplevyDetailSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Later elements shift down one place, so removing in a loop by ascending index skips the
      // next row.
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
    // This overload only supplies the configured limit and then delegates, so the count check and
    // SELECT stay in one place.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatLreplevyDetail db = new DBStatLreplevyDetail();



    // Only a positive limit triggers the extra count query; for example, a limit of 0 loads every
    // matching row.
    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatLreplevyDetail.query");
      }
    }
    initArr();
    strSqlStatement=" SELECT * FROM StatLreplevyDetail WHERE " + iWherePart;
    schemas = db.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
      query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    DBStatLreplevyDetail db = new DBStatLreplevyDetail();

    if(iLimitCount > 0)
    {
      if(db.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLStatLreplevyDetail.query");
      }
    }
    // This overload differs from the one above only in running findByConditions on the caller's
    // pool, so its rows are read inside that connection's transaction.
    initArr();
    strSqlStatement=" SELECT * FROM StatLreplevyDetail WHERE " + iWherePart;
    schemas = db.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Commits nothing itself; the caller begins and ends the transaction on dbpool.
   */
  public void save(DbPool dbpool) throws Exception
  {
       DBStatLreplevyDetail db = new DBStatLreplevyDetail();
       int i = 0;
       for (i = 0; i < schemas.size(); i++)
       {
           db.setSchema((StatLreplevyDetailSchema) schemas.get(i));
           db.insert(dbpool);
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
