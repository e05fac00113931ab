/*
 * Holds PrpRprintExchangeSchema rows in memory and reads or writes them in the PrpRprintExchange
 * table through DBPrpRprintExchange. The list is built with setArr and stored with save, or filled
 * by query or getData and then read with getSize and getArr. Methods without a DbPool argument
 * open one on the DDCCDATASOURCE property and close it themselves. Those that take one run on the
 * caller's connection and transaction. cancel deletes rows by renewalNo and leaves the list alone.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRprintExchange;
import com.sylarix.prpall.schema.PrpRprintExchangeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRprintExchange {
  /**
   * Single list shared by all methods; each query assigns a new Vector to it, discarding whatever
   * setArr had added.
   */
  private Vector schemas = new Vector();

  public BLPrpRprintExchange() {}

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpRprintExchangeSchema iPrpRprintExchangeSchema) throws Exception {
    try {
      schemas.add(iPrpRprintExchangeSchema);
    }
    catch( Exception e ) {
      throw e;
    }
  }

  public PrpRprintExchangeSchema getArr(int index) throws Exception {
    PrpRprintExchangeSchema prpRprintExchangeSchema = null;
    try {
      prpRprintExchangeSchema = (PrpRprintExchangeSchema)schemas.get(index);
    }
    catch( Exception e ) {
      throw e;
    }
    return prpRprintExchangeSchema;
  }

  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later row down by one, so index 2 becomes index 1 after remove(1).
      schemas.remove(index);
    }
    catch( Exception e ) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
   // QUERY_LIMIT_COUNT is trimmed and parsed on every call, and a non-numeric value throws
   // NumberFormatException before the database is reached.
   query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
     String strSqlStatement = "";
     DBPrpRprintExchange dbPrpRprintExchange = new DBPrpRprintExchange();
     // The count query runs only for a positive limit; if more rows match than allowed, the
     // exception is thrown before initArr, so the earlier list survives.
     if(iLimitCount > 0 && dbPrpRprintExchange.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98,-1003,"BLPrpRprintExchange.query");
     }
     // Clearing first means a failure in findByConditions leaves an empty list rather than stale
     // rows.
     initArr();
     // The caller's condition is pasted in verbatim after WHERE and must be valid SQL on its own.
     strSqlStatement = " SELECT * FROM PrpRprintExchange WHERE " + iWherePart;
     schemas =dbPrpRprintExchange.findByConditions(strSqlStatement);
   }

  public void query(DbPool dbpool,  String iWherePart)  throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,  String iWherePart,int iLimitCount)  throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRprintExchange dbPrpRprintExchange = new DBPrpRprintExchange();
    if(iLimitCount > 0 && dbPrpRprintExchange.getCount(iWherePart) > iLimitCount ) {
         throw new UserException(-98,-1003,"BLPrpRprintExchange.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpRprintExchange WHERE " + iWherePart;
    schemas =dbPrpRprintExchange.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool ) throws Exception {
    DBPrpRprintExchange dbPrpRprintExchange = new DBPrpRprintExchange();
    int i=0;
    // One DBPrpRprintExchange is reused for every row, inserted in list order; no transaction is
    // opened here, so the caller decides when to commit.
    for (i=0; i<schemas.size(); i++ ) {
      dbPrpRprintExchange.setSchema((PrpRprintExchangeSchema)schemas.get(i));
      dbPrpRprintExchange.insert(dbpool);
    }
  }

  public void save( ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Begin, insert all and commit form one unit; any exception rolls back, is rethrown, and
      // finally still closes the pool.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch( Exception e ) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }


  /**
   * Deletes all rows whose renewalNo matches, on the caller's pool and transaction.
   */
  public void cancel( DbPool dbpool, String renewalNo ) throws Exception {
     String strSqlStatement = "";
     // quotes are doubled so the value cannot end the SQL literal
     strSqlStatement = " DELETE FROM PrpRprintExchange WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
     dbpool.delete(strSqlStatement);
   }

  public void cancel( String renewalNo ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
       // A failed delete is rolled back so no partial change is committed before the exception is
       // rethrown.
       dbpool.beginTransaction();
       cancel(dbpool,renewalNo );
       dbpool.commitTransaction();
     }
    catch( Exception e ) {
       dbpool.rollbackTransaction();
       throw e;
     }
    finally {
       dbpool.close();
     }
  }

  public void getData( String renewalNo )throws Exception {
     DbPool dbpool =new DbPool();
     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     // The query runs without a transaction and the pool is closed after it returns.
     getData( dbpool, renewalNo );
     dbpool.close();
   }

  public void getData( DbPool dbpool, String renewalNo )throws Exception {
    String strWherePart = "";
    strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'";
    // Passing 0 as the limit disables the count check, so all rows for this renewalNo are loaded
    // however many there are.
    query( dbpool, strWherePart, 0 );
  }

  public static void main(String[] args) {
  }
}
