/*
 * Loads, stores and deletes PrpRprofit rows, keeping them as PrpRprofitSchema objects in a Vector
 * and delegating the SQL work to DBPrpRprofit. A caller fills the Vector with setArr and writes it
 * out with save, or fills it with query or getData and reads it back by index. Overloads lacking a
 * DbPool open and close their own pool on the DDCCDATASOURCE property. cancel works on the table
 * by renewalNo and never reads or changes the Vector.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRprofit;
import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRprofit {
  /**
   * Replaced wholesale by each query rather than merged, so setArr rows vanish after a query.
   */
  private Vector schemas = new Vector();

  public BLPrpRprofit() {}

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpRprofitSchema iPrpRprofitSchema) throws Exception {
    try {
      schemas.add(iPrpRprofitSchema);
    }
    catch( Exception e ) {
      throw e;
    }
  }

  public PrpRprofitSchema getArr(int index) throws Exception {
    PrpRprofitSchema prpRprofitSchema = null;
    try {
      // A bad index raises ArrayIndexOutOfBoundsException; the catch rethrows it as is.
      prpRprofitSchema = (PrpRprofitSchema)schemas.get(index);
    }
    catch( Exception e ) {
      throw e;
    }
    return prpRprofitSchema;
  }

  public void remove(int index) throws Exception {
    try {
      // Later rows move down one place, so indexes taken before a remove may point at a different
      // row afterwards.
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
   // The limit comes from the QUERY_LIMIT_COUNT property, trimmed so surrounding spaces still
   // parse.
   query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
     String strSqlStatement = "";
     DBPrpRprofit dbPrpRprofit = new DBPrpRprofit();
     // Counting happens only when the limit is positive; for example limit 1000 with 1200 matches
     // throws and leaves the loaded rows untouched.
     if(iLimitCount > 0 && dbPrpRprofit.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98,-1003,"BLPrpRprofit.query");
     }
     initArr();
     // The WHERE text is concatenated without change, so the caller owns its syntax and any
     // quoting.
     strSqlStatement = " SELECT * FROM PrpRprofit WHERE " + iWherePart;
     schemas =dbPrpRprofit.findByConditions(strSqlStatement);
   }

  public void query(DbPool dbpool,  String iWherePart)  throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,  String iWherePart,int iLimitCount)  throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRprofit dbPrpRprofit = new DBPrpRprofit();
    if(iLimitCount > 0 && dbPrpRprofit.getCount(iWherePart) > iLimitCount ) {
         throw new UserException(-98,-1003,"BLPrpRprofit.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpRprofit WHERE " + iWherePart;
    schemas =dbPrpRprofit.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool ) throws Exception {
    DBPrpRprofit dbPrpRprofit = new DBPrpRprofit();
    int i=0;
    // Rows go in as inserts in list order on the given pool; nothing is committed here.
    for (i=0; i<schemas.size(); i++ ) {
      dbPrpRprofit.setSchema((PrpRprofitSchema)schemas.get(i));
      dbPrpRprofit.insert(dbpool);
    }
  }

  public void save( ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Wrapping all inserts in one transaction makes a mid-list failure undo the earlier inserts
      // too.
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
   * Deletes all PrpRprofit rows for the renewalNo; the doubled quotes turn A'B into 'A''B'.
   */
  public void cancel( DbPool dbpool, String renewalNo ) throws Exception {
     String strSqlStatement = "";
     // quotes are doubled so the value cannot end the SQL literal
     strSqlStatement = " DELETE FROM PrpRprofit WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
     dbpool.delete(strSqlStatement);
   }

  public void cancel( String renewalNo ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
       // The delete is committed on its own transaction, or rolled back and rethrown on failure.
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
     // Reads without a transaction and closes the pool after the query.
     getData( dbpool, renewalNo );
     dbpool.close();
   }

  public void getData( DbPool dbpool, String renewalNo )throws Exception {
    String strWherePart = "";
    strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'";
    // With limit 0 the count step is skipped, so every row for the renewalNo is fetched.
    query( dbpool, strWherePart, 0 );
  }

  public static void main(String[] args) {
  }
}
