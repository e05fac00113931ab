/*
 * Holds PrpTmainLoan rows in memory and reads, inserts and deletes them through DBPrpTmainLoan.
 * query and getData each swap in a freshly loaded list, setArr appends one row, and save writes
 * the whole list. Overloads taking a DbPool use the caller's connection and transaction. The
 * others open their own pool on DDCCDATASOURCE, run save and cancel inside a single transaction,
 * and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLoan;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainLoan {
  public BLPrpTmainLoan() {
  }
  /**
   * Current rows; replaced wholesale by query and getData, read in order by save.
   */
  private Vector schemas = new Vector();


  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  public void setArr(PrpTmainLoanSchema iPrpTmainLoanSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpTmainLoanSchema);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
  }
  /**
   * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which is rethrown
   * as is.
   */
  public PrpTmainLoanSchema getArr(int index) throws Exception
  {

    PrpTmainLoanSchema prpTmainLoanSchema = null;
    try
    {
      prpTmainLoanSchema =(PrpTmainLoanSchema)schemas.get(index);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
    return prpTmainLoanSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Removing shifts every later row down one place.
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
    // QUERY_LIMIT_COUNT must parse as an integer once trimmed, or NumberFormatException is thrown.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainLoan dbPrpTmainLoan = new DBPrpTmainLoan();
    // With a limit of 100 and 150 matching rows this throws before loading and keeps the old list.
    // A limit of 0 or less disables the count.
    if(iLimitCount > 0 && dbPrpTmainLoan.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainLoan.query");
    }
    // If the lookup below fails, the list is left empty instead of holding the previous result.
    this.initArr();
    // The caller's where text becomes the SQL condition verbatim.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainLoan WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainLoan.findByConditions( strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
   {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }


  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainLoan dbPrpTmainLoan = new DBPrpTmainLoan();
    if(iLimitCount > 0 && dbPrpTmainLoan.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainLoan.query");
    }
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainLoan WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainLoan.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
    DBPrpTmainLoan dbPrpTmainLoan = new DBPrpTmainLoan();
    int i = 0;
    // The single DB object gets each row in turn through setSchema before insert, so rows are
    // written in list order.
    for( i = 0; i < schemas.size(); i++)
    {
      dbPrpTmainLoan.setSchema((PrpTmainLoanSchema)schemas.get(i));
      dbPrpTmainLoan.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The inserts are committed together or rolled back together.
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
      strSqlStatement=new StringBuilder(" DELETE FROM PrpTmainLoan WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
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
    // The finally block closes the pool even when the load throws.
    try
    {
      getData(dbpool, iProposalNo);
    }
    finally
    {
      dbpool.close();
    }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception
  {
     DBPrpTmainLoan dbPrpTmainLoan = new DBPrpTmainLoan();
     // Replaces the held list with the rows found for this proposal number.
     schemas = dbPrpTmainLoan.findByProposalNo(dbpool, iProposalNo);
  }

  public static void main(String[] args)
  {
  }
}
