/*
 * Holds an in-memory list of TemblorEndorHead rows and loads, inserts or deletes them by
 * endorsement number. query and getData fill the list from SQL conditions, save inserts every held
 * row, and cancel and cancelInsureList delete by EndorseNo. Methods taking a DbPool run on the
 * caller's connection without committing. The no-pool save, cancel and cancelInsureList open
 * NXDADataSource and commit or roll back themselves.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorEndorHead;
import com.sylarix.temblor.schema.TemblorEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLTemblorEndorHead {
  /**
   * Current rows. setArr appends to it, while initArr and every query replace it, so rows added
   * before a query do not survive it.
   */
  private Vector schemas = new Vector();
  public BLTemblorEndorHead() {
  }

  public void initArr() throws Exception
  {
    this.schemas = new Vector();
  }

  public void setArr(TemblorEndorHeadSchema iTemblorEndorHeadSchema) throws Exception
  {
    try
    {
      this.schemas.add(iTemblorEndorHeadSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public TemblorEndorHeadSchema getArr(int index) throws Exception
  {
    TemblorEndorHeadSchema temblorEndorHeadSchema = null;
    try
    {
      temblorEndorHeadSchema = (TemblorEndorHeadSchema) this.schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return temblorEndorHeadSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      this.schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  public int getSize() throws Exception
  {
    return this.schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception
  {
    // The limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric
    // value makes parseInt throw before any query runs.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBTemblorEndorHead dbTemblorEndorHead = new DBTemblorEndorHead();

    // A limit of 0 or less skips the count check. Above the limit, e.g. 501 rows against 500,
    // UserException -98/-1003 is thrown and the held rows stay unchanged.
    if (iLimitCount > 0)
    {
      if (dbTemblorEndorHead.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003,
                                "BLTemblorEndorHead.query");
    }

    this.initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM TemblorEndorHead WHERE ")
        .append(iWherePart).toString();

    this.schemas = dbTemblorEndorHead.findByConditions(strSqlStatement);
  }

//Dbpool
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBTemblorEndorHead dbTemblorEndorHead = new DBTemblorEndorHead();

    if (iLimitCount > 0)
    {
      // The count goes through getCount without the caller's dbpool, while the select below uses
      // dbpool.
      if (dbTemblorEndorHead.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003,
                                "BLTemblorEndorHead.query");
    }

    this.initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM TemblorEndorHead WHERE ")
        .append(iWherePart).toString();

    this.schemas = dbTemblorEndorHead.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
    DBTemblorEndorHead dbTemblorEndorHead = new DBTemblorEndorHead();
    int i = 0;
    // Inserts each held row in list order through one reused DB object, with no transaction of its
    // own. A failing insert stops the loop.
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbTemblorEndorHead.setSchema( (TemblorEndorHeadSchema) this.schemas.get(i));
      dbTemblorEndorHead.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // All inserts commit together, or roll back on any exception, which is then rethrown. finally
    // always closes the pool.
    dbpool.open("NXDADataSource");
    try
   {
   dbpool.beginTransaction();
   save(dbpool);
   dbpool.commitTransaction();

   }
   catch(Exception e)
   {
   dbpool.rollbackTransaction();
   throw e;
   }
   finally
   {
   dbpool.close();
   }

  }

//Dbpool
public void cancel(DbPool dbpool,String endorseNo) throws Exception
{
  String strSqlStatement = "";
  // Removes every header row of the endorsement on the caller's pool. Commit is left to the
  // caller.
  strSqlStatement = new StringBuilder(
      " DELETE FROM TemblorEndorHead WHERE EndorseNo = '").append(sqlLiteral(endorseNo)).
      append("'").
      toString();

  dbpool.delete(strSqlStatement);
}

public void cancel(String endorseNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try
  {
    dbpool.beginTransaction();
    cancel(dbpool, endorseNo);
    dbpool.commitTransaction();
  }catch(Exception e)
  {
    dbpool.rollbackTransaction();
    throw e;
  }
  finally
  {
    dbpool.close();
  }
}

public void getData(DbPool dbpool,String endorseNo) throws Exception
{
  String strWherePart = "";
  strWherePart = new StringBuilder(
      "EndorseNo = '").append(sqlLiteral(endorseNo)).append(
          "'").
      toString();
  // Limit 0 turns off the count check, so every header of the endorsement is loaded.
  query(dbpool, strWherePart, 0);
}

public void cancelInsureList(String endorNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try
 {
 dbpool.beginTransaction();
 cancelInsureList(dbpool, endorNo);
 dbpool.commitTransaction();

 }
 catch(Exception e)
 {
 dbpool.rollbackTransaction();
 throw e;
 }
 finally
 {
 dbpool.close();
}

}
public void cancelInsureList(DbPool dbpool,String endorseNo) throws Exception
{
  String strSqlStatement = "";
  // Deletes the same rows as cancel with the same endorsement number.
  strSqlStatement = new StringBuilder(
      " DELETE FROM TemblorEndorHead WHERE endorseNo= '").append(sqlLiteral(endorseNo)).
      append("'").
      toString();
  dbpool.delete(strSqlStatement);
}

public void  getData(String iEndorseNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  // Errors are printed and rethrown, and finally closes the pool either way.
  try
  {
    getData(dbpool,iEndorseNo);
  }
  catch(Exception e)
  {
    e.printStackTrace();
    throw e;
  }
  finally
  {
    dbpool.close();
  }
}
public void getDataByEndorseNo(String EndorseNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try{
    getDataByEndorseNo(dbpool, EndorseNo);
    dbpool.close();
  }catch(Exception e)
  {
    throw e;
  }
  finally
  {
    dbpool.close();
  }
}
public void getDataByEndorseNo( DbPool dbpool, String EndorseNo) throws Exception {
 String strWherePart = "";
 // Loads the same rows as getData; the condition differs only in the spacing before the equals
 // sign.
 strWherePart = new StringBuilder(
     "EndorseNo= '").append(sqlLiteral(EndorseNo)).append(
     "'").toString();
 query(dbpool, strWherePart, 0);
}

  private static String sqlLiteral(String value) {
    // Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
    // becomes O''Neil. Null stays null, which StringBuilder.append writes as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
