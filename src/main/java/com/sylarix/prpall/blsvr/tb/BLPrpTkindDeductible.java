/*
 * Manages a list of PrpTkindDeductibleSchema rows and moves it between memory and the
 * PRPTKINDDEDUCTIBLE table through DBPrpTkindDeductible. A caller builds the list with setArr or
 * replaces it by query or getData, inspects it with getArr and getSize, then writes it with save
 * or deletes a proposal's rows with cancel. getData is built on query, passing a quoted PROPOSALNO
 * condition and a limit of zero. Overloads without a DbPool open one from the DDCCDATASOURCE
 * setting via SysConst and close it in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTkindDeductible;
import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTkindDeductible {
    /**
     * The one list all methods share; every load replaces it rather than appending.
     */
    private Vector schemas = new Vector();
    public BLPrpTkindDeductible()
    {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTkindDeductibleSchema iPRPTKINDDEDUCTIBLESchema) throws Exception {
        try {
            schemas.add(iPRPTKINDDEDUCTIBLESchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * A bad index throws ArrayIndexOutOfBoundsException from Vector, rethrown as is.
     */
    public PrpTkindDeductibleSchema getArr(int index) throws Exception {
        PrpTkindDeductibleSchema pRPTKINDDEDUCTIBLESchema = null;
        try {
            pRPTKINDDEDUCTIBLESchema = (PrpTkindDeductibleSchema) schemas.get(index);
        } catch (Exception ex) {
            throw ex;
        }
        return pRPTKINDDEDUCTIBLESchema;
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    
    public void query(String iWherePart) throws UserException, Exception {
    // Limit taken from QUERY_LIMIT_COUNT, trimmed and parsed; non-numeric text throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
    
   public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTkindDeductible dbPRPTKINDDEDUCTIBLE = new DBPrpTkindDeductible();
    // Only a positive limit triggers the count; for example, 30 matches against a limit of 20
    // throws UserException and keeps the current list.
    if (iLimitCount > 0){
      if (dbPRPTKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPRPTKINDDEDUCTIBLE.query");
      }
    }
    // Cleared before the select so that a select failure leaves an empty list, not the previous
    // rows.
    initArr();
    // iWherePart is inserted verbatim, so it must be a full SQL condition with values already
    // quoted.
    strSqlStatement = " SELECT * FROM PRPTKINDDEDUCTIBLE WHERE " + iWherePart;
    schemas = dbPRPTKINDDEDUCTIBLE.findByConditions(strSqlStatement);

  }
   
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpTkindDeductible dbPRPTKINDDEDUCTIBLE = new DBPrpTkindDeductible();
    if (iLimitCount > 0){
      if (dbPRPTKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPRPTKINDDEDUCTIBLE.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPTKINDDEDUCTIBLE WHERE " + iWherePart;
    // Runs the select on the caller's pool, though the count above uses the DB object's own call
    // without it.
    schemas = dbPRPTKINDDEDUCTIBLE.findByConditions(dbpool,strSqlStatement);
  }



  public void save(DbPool dbpool) throws Exception {
    DBPrpTkindDeductible dbPRPTKINDDEDUCTIBLE = new DBPrpTkindDeductible();
    int i = 0;
    // The same DB object is reused, with setSchema before each insert; an empty list inserts
    // nothing and no transaction is opened here.
    for(i = 0; i < schemas.size(); i++){
      dbPRPTKINDDEDUCTIBLE.setSchema((PrpTkindDeductibleSchema) schemas.get(i));
      dbPRPTKINDDEDUCTIBLE.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      // Inserts are grouped in one transaction; if any of them throws, rollback runs and the
      // exception is rethrown.
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String condition) throws Exception {
    String strSqlStatement = "";
    // escape quotes so the value stays inside the SQL literal
    String safeCondition = condition == null ? null : condition.replace("'", "''");
    // Deletes every row for the given proposal number; a null value is written as the text 'null'.
    strSqlStatement = " DELETE FROM PRPTKINDDEDUCTIBLE WHERE PROPOSALNO = '" + safeCondition + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String condition) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, condition);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String condition) throws Exception {
    DbPool dbpool = new DbPool();
    // Opened before the try, so an open failure is thrown without calling close.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, condition);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String condition) throws Exception {
    String strWherePart = "";
    // Quotes are doubled so that, for example, A'1 becomes PROPOSALNO = 'A''1'; a null value
    // yields PROPOSALNO = 'null'.
    String proposalNo = condition == null ? null : condition.replace("'", "''");
    strWherePart = "PROPOSALNO = '" + proposalNo + "'";
    // A limit of 0 skips the count check, so every row for the proposal is loaded, replacing the
    // list.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}
