/*
 * Carries a Vector of PrpRprofitDetailSchema rows between callers and the PrpRprofitDetail table,
 * with DBPrpRprofitDetail doing the counts, selects, inserts and deletes. Rows reach the Vector
 * through setArr or through query and getData, which replace it, and leave it through getArr or
 * save. Each method without a DbPool opens its own on the DDCCDATASOURCE property, and the save
 * and cancel forms of these wrap the work in a commit-or-rollback transaction. cancel removes
 * table rows by renewalNo only.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRprofitDetail;
import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRprofitDetail {
  /**
   * Every method reads or replaces this list; query swaps in the Vector returned by
   * findByConditions.
   */
  private Vector schemas = new Vector();

  public BLPrpRprofitDetail() {}

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpRprofitDetailSchema iPrpRprofitDetailSchema) throws Exception {
    try {
      schemas.add(iPrpRprofitDetailSchema);
    }
    catch( Exception e ) {
      throw e;
    }
  }

  public PrpRprofitDetailSchema getArr(int index) throws Exception {
    PrpRprofitDetailSchema prpRprofitDetailSchema = null;
    try {
      // Out-of-range indexes throw ArrayIndexOutOfBoundsException, rethrown unchanged by the
      // catch.
      prpRprofitDetailSchema = (PrpRprofitDetailSchema)schemas.get(index);
    }
    catch( Exception e ) {
      throw e;
    }
    return prpRprofitDetailSchema;
  }

  public void remove(int index) throws Exception {
    try {
      // Entries after the removed one shift left by one position.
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
   // The property text is trimmed and parsed each time; a value such as 500 sets the default
   // limit.
   query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
     String strSqlStatement = "";
     DBPrpRprofitDetail dbPrpRprofitDetail = new DBPrpRprofitDetail();
     // A positive limit triggers a count first, and exceeding it throws before the list is
     // cleared; zero or a negative limit means no count and no cap.
     if(iLimitCount > 0 && dbPrpRprofitDetail.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98,-1003,"BLPrpRprofitDetail.query");
     }
     initArr();
     // iWherePart must already be a full SQL condition; it is added exactly as passed.
     strSqlStatement = " SELECT * FROM PrpRprofitDetail WHERE " + iWherePart;
     schemas =dbPrpRprofitDetail.findByConditions(strSqlStatement);
   }

  public void query(DbPool dbpool,  String iWherePart)  throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,  String iWherePart,int iLimitCount)  throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpRprofitDetail dbPrpRprofitDetail = new DBPrpRprofitDetail();
    if(iLimitCount > 0 && dbPrpRprofitDetail.getCount(iWherePart) > iLimitCount ) {
         throw new UserException(-98,-1003,"BLPrpRprofitDetail.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpRprofitDetail WHERE " + iWherePart;
    schemas =dbPrpRprofitDetail.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool ) throws Exception {
    DBPrpRprofitDetail dbPrpRprofitDetail = new DBPrpRprofitDetail();
    int i=0;
    // Each schema is loaded into the shared DBPrpRprofitDetail and inserted in order; an empty
    // list does nothing.
    for (i=0; i<schemas.size(); i++ ) {
      dbPrpRprofitDetail.setSchema((PrpRprofitDetailSchema)schemas.get(i));
      dbPrpRprofitDetail.insert(dbpool);
    }
  }

  public void save( ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The inserts share this transaction, so one failing row rolls all of them back before the
      // exception is rethrown.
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
   * All rows for the renewalNo are deleted in the caller's transaction; a null value is written as
   * the text null.
   */
  public void cancel( DbPool dbpool, String renewalNo ) throws Exception {
     String strSqlStatement = "";
     // quotes are doubled so the value cannot end the SQL literal
     strSqlStatement = " DELETE FROM PrpRprofitDetail WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
     dbpool.delete(strSqlStatement);
   }

  public void cancel( String renewalNo ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
       // Commit only after the delete succeeds; otherwise roll back, rethrow, and close in
       // finally.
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
     // No transaction wraps this read, and the pool is closed after getData returns.
     getData( dbpool, renewalNo );
     dbpool.close();
   }

  public void getData( DbPool dbpool, String renewalNo )throws Exception {
    String strWherePart = "";
    strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'";
    // Limit 0 bypasses the count check, so every matching row is loaded; X'1 is sent as renewalNo=
    // 'X''1'.
    query( dbpool, strWherePart, 0 );
  }

  public static void main(String[] args) {
  }
}
