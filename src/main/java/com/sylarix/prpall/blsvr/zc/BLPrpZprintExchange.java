package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZprintExchange;
import com.sylarix.prpall.schema.PrpZprintExchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpZprintExchange rows. They are loaded by query or getData, or added with setArr and then
 * inserted by save.
 */
public class BLPrpZprintExchange
{
	private  Vector    schemas = new Vector();
	/** Constructore. */
  public BLPrpZprintExchange()
  {
  }
  /** initialize the array. */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  /** set the object into array . */
  public void setArr(PrpZprintExchangeSchema iPrpZprintExchangeSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpZprintExchangeSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  /** get the object from the array. */
  public PrpZprintExchangeSchema   getArr(int index) throws Exception
  {
	  	PrpZprintExchangeSchema prpZprintExchangeSchema = null;
    try
    {
    	prpZprintExchangeSchema = (PrpZprintExchangeSchema) schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpZprintExchangeSchema;
  }
  /** remove the object from the array. */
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
  /** return the size of the :array. */
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  /** query from the database.(limit the num of query.) */
  public void query(String iWherePart) throws UserException, Exception
  {
    // The limit comes from QUERY_LIMIT_COUNT. Surrounding spaces are trimmed, and a non-numeric
    // value throws NumberFormatException.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
  }
  /** query from the database.(limit the num of query.) */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpZprintExchange dbPrpZprintExchange = new DBPrpZprintExchange();
    // A limit of zero or less skips the count, so every matching row is loaded. Otherwise a count
    // over the limit throws UserException before any row is fetched.
    if (iLimitCount > 0 &&
        dbPrpZprintExchange.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpZprintExchange.query");
    }
    // Clearing first means a failed fetch leaves the list empty rather than holding the rows of an
    // earlier query.
    this.initArr();
    // iWherePart must be a complete condition, since it follows WHERE directly and the same text
    // is given to getCount.
    strSqlStatement = " SELECT * FROM PrpZprintExchange WHERE " + iWherePart;
    schemas = dbPrpZprintExchange.findByConditions(strSqlStatement);
  }
  /** query from the database.(connect dbpool; limit the num of query.) */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /** query from the database.(connect dbpool; limit the num of query.) */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpZprintExchange dbPrpZprintExchange = new DBPrpZprintExchange();
    if (iLimitCount > 0 &&
        dbPrpZprintExchange.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpZprintExchange.query");
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM PrpZprintExchange WHERE " + iWherePart;
    schemas = dbPrpZprintExchange.findByConditions(dbpool, strSqlStatement);
  }
  /** save the array to the database. */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpZprintExchange dbPrpZprintExchange   = new DBPrpZprintExchange();
    int i = 0;
    // Inserts every entry in list order and deletes nothing first. The caller owns the
    // transaction, so inserts done before a failure depend on the caller's rollback.
    for (i = 0; i < schemas.size(); i++)
    {
      dbPrpZprintExchange.setSchema( (PrpZprintExchangeSchema) schemas.get(i));
      dbPrpZprintExchange.insert(dbpool);
    }
  }
  /** save the array to the database. */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts share one transaction, so any failure rolls back the whole list. The pool is
      // closed either way.
      dbpool.beginTransaction();
      this.save(dbpool);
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
  /** delete the record. */
  public void cancel(DbPool dbpool,
                     String iProvisonalNo) throws
      Exception
  {
    String strSqlStatement = "";
    // quotes are doubled so the value stays inside the SQL literal
    strSqlStatement = " DELETE FROM PrpZprintExchange " +
        " WHERE ProvisonalNo= '"+(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))+"'";
    // Removes every row with this number, not just one.
    dbpool.delete(strSqlStatement);
  }
  /** delete the record. */
  public void cancel(String iProvisonalNo) throws
    Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,iProvisonalNo  );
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
  /** get the data from the database. */
  public void getData(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    getData(dbpool,iProvisonalNo);
    dbpool.close();
  }
  /** get the data from the database. */
  public void getData(DbPool dbpool,
                      String iProvisonalNo) throws Exception
  {
	  DBPrpZprintExchange dbPrpZprintExchange = new DBPrpZprintExchange();
	 // Replaces the list with all rows for this number, with no count limit.
	 schemas = dbPrpZprintExchange.findByProvisonalNo(dbpool, iProvisonalNo);
  }
  /** for test. */
  public static void main(String args[])
  {
  }
}
