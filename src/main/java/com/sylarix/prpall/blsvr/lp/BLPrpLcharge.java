/*
 * Keeps a list of PrpLcharge rows in memory and moves it to and from the database. The query
 * overloads fill the list from a SELECT on a caller's where clause, save inserts every held row,
 * and cancel deletes rows by compensate number. The schemas list is the only state: query replaces
 * it, while setArr, getArr and remove edit it in place. Overloads that take no DbPool open their
 * own on DDCCDATASOURCE and close it when done.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcharge;
import com.sylarix.prpall.schema.PrpLchargeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcharge {

    /**
     * Rows in the order they were added or loaded; each query swaps in a new list instead of
     * appending to this one.
     */
    private Vector schemas = new Vector();

    public BLPrpLcharge() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLchargeSchema iPrpLchargeSchema)
        throws Exception {
        try {
            schemas.add(iPrpLchargeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0 to getSize()-1 makes Vector throw, and that exception is rethrown as is.
     */
    public PrpLchargeSchema getArr(int index)
        throws Exception {
        PrpLchargeSchema prpLchargeSchema = null;
        try {
            prpLchargeSchema = (PrpLchargeSchema) schemas.get(index);
            return prpLchargeSchema;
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
        // The default cap is read from QUERY_LIMIT_COUNT, trimmed of spaces; a non-numeric value
        // makes parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

      /**
   *查询数据
   */
  public void query(String iWherePart , int iLimitCount) throws UserException ,Exception {
    String strSqlStatement = "";
    DBPrpLcharge dbPrpLcharge = new DBPrpLcharge();
    
    // The count runs before the load, so an oversized result is refused early and the earlier list
    // is kept. With limit 500 and a count of 501, a UserException is thrown; a limit of 0 or less
    // skips the count.
    if (iLimitCount > 0 && dbPrpLcharge.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcharge.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    // iWherePart goes in as raw SQL after WHERE, so callers must pass a complete condition that is
    // already escaped.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcharge WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcharge.findByConditions(strSqlStatement );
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
    DBPrpLcharge dbPrpLcharge = new DBPrpLcharge();
    
    if (iLimitCount > 0 && dbPrpLcharge.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcharge.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcharge WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcharge.findByConditions(dbpool,strSqlStatement );
  }

  /**
   * insert
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpLcharge dbPrpLcharge = new DBPrpLcharge();

    // Inserts in list order through one reused DBPrpLcharge, and an empty list inserts nothing. No
    // transaction is opened here, so the caller's pool decides what a failure partway leaves
    // behind.
    for (int i = 0 ; i < schemas.size() ; i++)
    {
      dbPrpLcharge.setSchema((PrpLchargeSchema) schemas.get(i) );
      dbPrpLcharge.insert(dbpool);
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
      // One transaction covers all inserts: a failure rolls back every row of this call before
      // rethrowing, and finally closes the pool on both paths.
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

  public void cancel(DbPool dbpool,String iCompensateNo) throws Exception {
    String strSqlStatement = "";
    // Doubling single quotes keeps the value inside the literal, so ab'c becomes 'ab''c'. A null
    // number is appended as the text null.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLcharge WHERE CompensateNo= '").
          append(iCompensateNo == null ? null : iCompensateNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement );
  }
  public void cancel(String iCompensateNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool ,iCompensateNo);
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

   public void getData(String iCompensateNo) throws Exception {

    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
    try
    {
      getData(dbpool ,iCompensateNo);
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String  iCompensateNo) throws
      Exception {
    String strWherePart = "";

    // Limit 0 skips the count check, so every row with this compensate number is loaded, however
    // many there are.
    strWherePart = new StringBuilder().append("CompensateNo= '").append(iCompensateNo == null ? null : iCompensateNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart , 0);
  }
    public static void main(String[] args)
    {
        
    }
}
