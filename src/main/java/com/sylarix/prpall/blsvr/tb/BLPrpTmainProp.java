/*
 * Caches PrpTmainProp rows and keeps them in step with the PrpTmainProp table through
 * DBPrpTmainProp. Rows arrive by setArr or by query and getData, which discard whatever was held
 * before. save inserts them all and cancel deletes by proposal number. The DbPool overloads run on
 * a connection the caller owns. The overloads without one open and close a DDCCDATASOURCE pool,
 * and save and cancel there run in one transaction that is rolled back on any failure.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainProp {
  public BLPrpTmainProp() {
  }
  /**
   * The held rows; indexes run from 0 to getSize()-1.
   */
  private Vector schemas = new Vector();


  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  public void setArr(PrpTmainPropSchema iPrpTmainPropSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpTmainPropSchema);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
  }
  /**
   * Any exception from Vector.get, such as an index past the end, reaches the caller unchanged.
   */
  public PrpTmainPropSchema getArr(int index) throws Exception
  {

    PrpTmainPropSchema prpTmainPropSchema = null;
    try
    {
      prpTmainPropSchema =(PrpTmainPropSchema)schemas.get(index);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
    return prpTmainPropSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Rows after the removed index move down by one.
      schemas.remove(index);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
     return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception
  {
    // Uses the configured QUERY_LIMIT_COUNT as the row cap; a non-numeric setting fails in
    // Integer.parseInt.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
    // getCount is only run when the limit is positive. Too many matches throw UserException and
    // leave the earlier list in place.
    if(iLimitCount > 0 && dbPrpTmainProp.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainProp.query");
    }
    // Reset before loading, so a failing findByConditions leaves an empty list rather than old
    // rows.
    this.initArr();
    // iWherePart is inserted into the SQL unchanged and must be a full condition.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainProp WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainProp.findByConditions( strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
   {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }


  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
    if(iLimitCount > 0 && dbPrpTmainProp.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainProp.query");
    }
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainProp WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainProp.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
    DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
    int i = 0;
    // Rows are inserted one by one in list order through the same DB object.
    for( i = 0; i < schemas.size(); i++)
    {
      dbPrpTmainProp.setSchema((PrpTmainPropSchema)schemas.get(i));
      dbPrpTmainProp.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // A failure on any insert rolls back every insert made in this call.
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
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception
  {
    String strSqlStatement = "";
      // quotes in the proposal number are doubled so they stay inside the literal
      strSqlStatement=new StringBuilder(" DELETE FROM PrpTmainProp WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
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

  public void getData(String iProposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The pool is closed in finally whether the load succeeds or throws.
      getData(dbpool, iProposalNo);
    }
    finally
    {
      dbpool.close();
    }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception
  {
     DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
     // Swaps in the rows found for the given proposal number.
     schemas = dbPrpTmainProp.findByProposalNo(dbpool, iProposalNo);
  }

  public static void main(String[] args)
  {
  }
}
