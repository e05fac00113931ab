/*
 * Keeps an in-memory list of PrpRplanSchema rows for the PrpRplan table and moves it to and from
 * the database through DBPrpRplan. Callers either fill the list with setArr and write it with
 * save, or load it with query or getData and read it back with getSize and getArr. Overloads
 * without a DbPool open their own pool on the DDCCDATASOURCE property, while those taking one
 * leave transactions and closing to the caller. cancel deletes by renewalNo and leaves the list as
 * it is.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRplan;
import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRplan {
  /**
   * Shared by every method; query replaces the whole Vector instead of appending to it, so rows
   * added with setArr are dropped by a later query.
   */
  private Vector schemas = new Vector();

  public BLPrpRplan() {}

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpRplanSchema iPrpRplanSchema) throws Exception {
    try {
      schemas.add(iPrpRplanSchema);
    }
    catch( Exception e ) {
      throw e;
    }
  }

  public PrpRplanSchema getArr(int index) throws Exception {
    PrpRplanSchema prpRplanSchema = null;
    try {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which the catch passes
      // on unchanged.
      prpRplanSchema = (PrpRplanSchema)schemas.get(index);
    }
    catch( Exception e ) {
      throw e;
    }
    return prpRplanSchema;
  }

  public void remove(int index) throws Exception {
    try {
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
   // The default limit is read on each call; a non-numeric QUERY_LIMIT_COUNT makes parseInt throw
   // before any SQL runs.
   query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
     String strSqlStatement = "";
     DBPrpRplan dbPrpRplan = new DBPrpRplan();
     // A limit of zero or less skips the count query; with limit 500 and 501 matching rows the
     // UserException is thrown and the current list stays as it was.
     if(iLimitCount > 0 && dbPrpRplan.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98,-1003,"BLPrpRplan.query");
     }
     initArr();
     // iWherePart is appended as given, so it must be a complete condition without the WHERE
     // keyword, such as renewalNo='R1'.
     strSqlStatement = " SELECT * FROM PrpRplan WHERE " + iWherePart;
     schemas =dbPrpRplan.findByConditions(strSqlStatement);
   }

  public void query(DbPool dbpool,  String iWherePart)  throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,  String iWherePart,int iLimitCount)  throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRplan dbPrpRplan = new DBPrpRplan();
    if(iLimitCount > 0 && dbPrpRplan.getCount(iWherePart) > iLimitCount ) {
         throw new UserException(-98,-1003,"BLPrpRplan.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpRplan WHERE " + iWherePart;
    schemas =dbPrpRplan.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool ) throws Exception {
    DBPrpRplan dbPrpRplan = new DBPrpRplan();
    int i=0;
    // Inserts run in list order on the caller's pool, reusing one DBPrpRplan through setSchema; an
    // empty list inserts nothing.
    for (i=0; i<schemas.size(); i++ ) {
      dbPrpRplan.setSchema((PrpRplanSchema)schemas.get(i));
      dbPrpRplan.insert(dbpool);
    }
  }

  public void save( ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction, so a failure on any row also undoes the rows inserted
      // before it.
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
   * Removes every row with this renewalNo inside whatever transaction the caller holds on dbpool;
   * a null renewalNo becomes the text null through String.valueOf.
   */
  public void cancel( DbPool dbpool, String renewalNo ) throws Exception {
     String strSqlStatement = "";
     // quotes are doubled so the value cannot end the SQL literal
     strSqlStatement = " DELETE FROM PrpRplan WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
     dbpool.delete(strSqlStatement);
   }

  public void cancel( String renewalNo ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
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
     // No transaction is opened here; the pool is closed once the query returns.
     getData( dbpool, renewalNo );
     dbpool.close();
   }

  public void getData( DbPool dbpool, String renewalNo )throws Exception {
    String strWherePart = "";
    strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'";
    // A limit of 0 skips the count check, so every matching row is loaded; R1'2 is written as
    // renewalNo= 'R1''2'.
    query( dbpool, strWherePart, 0 );
  }

  public static void main(String[] args) {
  }
}
