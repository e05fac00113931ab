/*
 * Loads, inserts and deletes PrpLcheckExt rows through an in-memory list that sits between callers
 * and DBPrpLcheckExt. A query fills the list from a SELECT on the caller's where clause, save
 * writes each held row as an insert, and cancel removes rows by registration number. The list is
 * replaced by query and getData, and edited in place by setArr and remove. Overloads that take no
 * DbPool open one on DDCCDATASOURCE themselves and always close it.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcheckExt;
import com.sylarix.prpall.schema.PrpLcheckExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcheckExt {

    /**
     * Shared by every method; getSize reports its length and save walks it from index 0 upward.
     */
    private Vector schemas = new Vector();
    public BLPrpLcheckExt() {}

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLcheckExtSchema iPrpLcheckExtSchema)
        throws Exception {
        try {
            schemas.add(iPrpLcheckExtSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Casts the stored element back to PrpLcheckExtSchema; an index out of range throws from
     * Vector and propagates unchanged.
     */
    public PrpLcheckExtSchema getArr(int index)
        throws Exception {
        PrpLcheckExtSchema prpLcheckExtSchema = null;
        try {
            prpLcheckExtSchema = (PrpLcheckExtSchema) schemas.get(index);
            return prpLcheckExtSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index)
        throws Exception {
        try {
            schemas.remove(index );
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize()
        throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart)
        throws UserException,Exception {
        // Uses QUERY_LIMIT_COUNT as the cap; spaces around the setting are trimmed, and a
        // non-numeric value fails in parseInt.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

      /**
   *查询数据
   */
  public void query(String iWherePart , int iLimitCount) throws UserException ,Exception {
    String strSqlStatement = "";
    DBPrpLcheckExt dbPrpLcheckExt = new DBPrpLcheckExt();
    
    // The check happens before initArr, so an over-limit query throws a UserException and leaves
    // the old rows in place. For example, limit 200 and a count of 250 throws, while limit 0 never
    // counts at all.
    if (iLimitCount > 0 && dbPrpLcheckExt.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheckExt.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    // The where text is spliced in unchanged, so any quoting in it is the caller's job.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheckExt WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcheckExt.findByConditions(strSqlStatement );
  }

  /**
   *查询数据
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException ,Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   *查询数据
   */
  public void query(DbPool dbpool,String iWherePart , int iLimitCount) throws UserException ,Exception {
    String strSqlStatement = "";
    DBPrpLcheckExt dbPrpLcheckExt = new DBPrpLcheckExt();
    
    if (iLimitCount > 0 && dbPrpLcheckExt.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheckExt.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheckExt WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcheckExt.findByConditions(dbpool,strSqlStatement );
  }

  /**
   * insert
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpLcheckExt dbPrpLcheckExt = new DBPrpLcheckExt();

    // Each pass points the single DBPrpLcheckExt at the next schema and inserts it. Rows already
    // inserted stay or go with the caller's transaction if a later insert fails.
    for (int i = 0 ; i < schemas.size() ; i++)
    {
      dbPrpLcheckExt.setSchema((PrpLcheckExtSchema) schemas.get(i) );
      dbPrpLcheckExt.insert(dbpool);
    }
  }

  /**
   * save data to database
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
    try
    {
      // Begin, insert all rows, then commit. Any exception rolls back the whole batch and is
      // rethrown, and finally closes the pool.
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

  public void cancel(DbPool dbpool,String iRegistNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled so the number stays one SQL literal, for example x'y becomes
    // 'x''y'. Null becomes the text null.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLcheckExt WHERE RegistNo= '").
          append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement );
  }
  public void cancel(String iRegistNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool ,iRegistNo);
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

   public void getData(String iRegistNo) throws Exception {

    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
    try
    {
      // A read needs no transaction, but the finally block still closes the pool when the query
      // throws.
      getData(dbpool ,iRegistNo);
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String  iRegistNo) throws
      Exception {
    String strWherePart = "";

    // Passing limit 0 bypasses the count check, so all rows for the registration number are
    // loaded.
    strWherePart = new StringBuilder().append("RegistNo= '").append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart , 0);
  }
    public static void main(String[] args)
    {
    
    }
}
