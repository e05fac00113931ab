/*
 * Holds PrpLcheck rows in a list and reads, inserts and deletes them through DBPrpLcheck. The
 * query overloads without a pool select PrpLcheck rows whose registno appears in a
 * prplregistsummary subquery built from the caller's condition. The pool overloads apply the
 * condition to PrpLcheck directly, and getData goes through that direct path. Save inserts the
 * held rows, cancel deletes by registration number, and the list is replaced by each query.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcheck;
import com.sylarix.prpall.schema.PrpLcheckSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcheck {

    /**
     * Current rows; query and getData swap in a new list, and setArr, remove and save work on
     * whatever is here.
     */
    private Vector schemas = new Vector();

    public BLPrpLcheck() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLcheckSchema iPrpLcheckSchema)
        throws Exception {
        try {
            schemas.add(iPrpLcheckSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Vector throws for an index outside 0 to getSize()-1, and the exception is rethrown
     * unchanged.
     */
    public PrpLcheckSchema getArr(int index)
        throws Exception {
        PrpLcheckSchema prpLcheckSchema = null;
        try {
            prpLcheckSchema = (PrpLcheckSchema) schemas.get(index);
            return prpLcheckSchema;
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
    
    //查询比较特殊，其中的查询条件通过关联查询的方式获取
    public void query(String iWherePart)
        throws UserException,Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

      /**
   *查询数据
   */
  public void query(String iWherePart , int iLimitCount) throws UserException ,Exception {
    String strSqlStatement = "";
    DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();
    
    // The caller's condition is wrapped in a prplregistsummary subquery, so it names that table's
    // columns. The same wrapped text is counted here and selected below; for example, limit 500
    // and a count of 600 throws before anything is loaded.
    if (iLimitCount > 0 && dbPrpLcheck.getCount(new StringBuilder().append(" registno In (Select registNo From prplregistsummary Where ").
      append( iWherePart).append(")").toString()) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheck.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();

    // Selects PrpLcheck rows by registno membership in the subquery, and the result replaces the
    // list cleared by initArr.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheck WHERE registno In (Select registNo From prplregistsummary Where ").
      append( iWherePart).append(")").toString();
    schemas = dbPrpLcheck.findByConditions(strSqlStatement );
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
    DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();
    
    // Unlike query(String,int), this path counts and selects with iWherePart on PrpLcheck itself,
    // so the condition must use PrpLcheck columns.
    if (iLimitCount > 0 && dbPrpLcheck.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLcheck.query");

   //把在调用query之前存在schemas的记录先清除掉
    initArr();


    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLcheck WHERE ").
      append( iWherePart).toString();
    schemas = dbPrpLcheck.findByConditions(dbpool,strSqlStatement );
  }

  /**
   * insert
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();

    // Inserts each held row in order through one reused DBPrpLcheck, leaving commit or rollback to
    // the caller's pool.
    for (int i = 0 ; i < schemas.size() ; i++)
    {
      dbPrpLcheck.setSchema((PrpLcheckSchema) schemas.get(i) );
      dbPrpLcheck.insert(dbpool);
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
      // Wraps all inserts in one transaction; any failure rolls back the batch and is rethrown,
      // and the pool is closed either way.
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
    // Quotes are doubled so the value stays one literal, for example r'1 becomes 'r''1'; null is
    // appended as the text null.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLcheck WHERE RegistNo= '").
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
    getData(dbpool ,iRegistNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String  iRegistNo) throws
      Exception {
    String strWherePart = "";

    // Goes through the pool overload with limit 0, so RegistNo is matched on PrpLcheck directly
    // and no count is taken.
    strWherePart = new StringBuilder().append("RegistNo= '").append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart , 0);
  }
    public static void main(String[] args)
    {
    
    }
}
