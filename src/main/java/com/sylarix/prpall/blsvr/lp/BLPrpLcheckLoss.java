/*
 * Manages PrpLcheckLoss rows for a caller by holding them in a list and using DBPrpLcheckLoss for
 * the database work. The query overloads replace the list with rows matching a where clause after
 * an optional row-count cap. Save inserts the held rows in order, and cancel deletes every row
 * with a given registration number. Methods without a DbPool open their own pool on
 * DDCCDATASOURCE; the writing ones run inside a transaction that is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcheckLoss;
import com.sylarix.prpall.schema.PrpLcheckLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcheckLoss {

    /**
     * The working set: filled by query or setArr, read by getArr and save, and never merged with a
     * new query's rows.
     */
    private Vector schemas = new Vector();

    public BLPrpLcheckLoss() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLcheckLossSchema iPrpLcheckLossSchema)
        throws Exception {
        try {
            schemas.add(iPrpLcheckLossSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Out-of-range indexes throw from Vector.get; the catch only rethrows, so callers see the
     * original exception.
     */
    public PrpLcheckLossSchema getArr(int index)
        throws Exception {
        PrpLcheckLossSchema prpLcheckLossSchema = null;
        try {
            prpLcheckLossSchema = (PrpLcheckLossSchema) schemas.get(index);
            return prpLcheckLossSchema;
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
        // The cap comes from the QUERY_LIMIT_COUNT setting after trimming, and a value that is not
        // a number throws here.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

      /**
   *查询数据
   */
  public void query(String iWherePart , int iLimitCount) throws UserException ,Exception {
    String strSqlStatement = "";
    DBPrpLcheckLoss dbPrpLcheckLoss = new DBPrpLcheckLoss();
    
    // Counting first lets a too-large query fail before any rows are fetched, and the current list
    // survives the failure. With limit 300 and a count of 301 it throws; any limit of 0 or less
    // disables the check.
    if (iLimitCount > 0 && dbPrpLcheckLoss.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheckLoss.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    // The condition is appended verbatim after WHERE and must already be valid, escaped SQL.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheckLoss WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcheckLoss.findByConditions(strSqlStatement );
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
    DBPrpLcheckLoss dbPrpLcheckLoss = new DBPrpLcheckLoss();
    
    if (iLimitCount > 0 && dbPrpLcheckLoss.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheckLoss.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheckLoss WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcheckLoss.findByConditions(dbpool,strSqlStatement );
  }

  /**
   * insert
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpLcheckLoss dbPrpLcheckLoss = new DBPrpLcheckLoss();

    // Rows are inserted one at a time in list order, reusing one DBPrpLcheckLoss. An empty list
    // makes this a no-op.
    for (int i = 0 ; i < schemas.size() ; i++)
    {
      dbPrpLcheckLoss.setSchema((PrpLcheckLossSchema) schemas.get(i) );
      dbPrpLcheckLoss.insert(dbpool);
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
      // All inserts share this transaction: if one fails, rollback undoes the earlier ones from
      // this call, the exception is rethrown, and the pool is closed.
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
    // Quote doubling keeps the registration number inside one literal, for example a'b becomes
    // 'a''b'. A null value turns into the literal null text.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLcheckLoss WHERE RegistNo= '").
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
      // No transaction is needed for reading; finally guarantees the pool is closed even if
      // loading throws.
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

    // Builds the same escaped RegistNo condition as cancel and uses limit 0, so no count is taken
    // before loading.
    strWherePart = new StringBuilder().append("RegistNo= '").append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart , 0);
  }
    public static void main(String[] args)
    {
    
    }
}
