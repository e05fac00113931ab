/*
 * Holds a list of PrpCsubsidyOriginSchema rows in memory and moves it to and from the
 * PrpCsubsidyOrigin table through a DBPrpCsubsidyOrigin helper. The query and getData methods
 * replace the list with the matching rows. The setArr, getArr and remove methods edit it by
 * position, and save inserts every held row. The cancel methods delete a policy's rows. Overloads
 * that take a DbPool run on the caller's connection and transaction; the others open their own
 * pool on the DDCCDATASOURCE data source and close it before returning.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCsubsidyOrigin;
import com.sylarix.prpall.schema.PrpCsubsidyOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCsubsidyOrigin {
  private Vector schemas = new Vector();
  public BLPrpCsubsidyOrigin() {
  }
  public void initArr() throws Exception {
   schemas = new Vector();
  }
  public void setArr(PrpCsubsidyOriginSchema iPrpCsubsidyOriginSchema) throws Exception {
   try {
     schemas.add(iPrpCsubsidyOriginSchema);
   }catch (Exception e){
     throw e;
   }
  }
  public PrpCsubsidyOriginSchema getArr(int index) throws Exception {
    PrpCsubsidyOriginSchema prpCsubsidyOriginSchema = null;
   try {
     prpCsubsidyOriginSchema = (PrpCsubsidyOriginSchema)schemas.get(index);
     return prpCsubsidyOriginSchema;
   }catch (Exception e){
     throw e;
   }
  }
  public void remove(int index) throws Exception {
   try {
     schemas.remove(index);
   }catch (Exception e){
     throw e;
   }
  }
  public int getSize() throws Exception {
    return schemas.size();
  }
	public void query(String iWherePart) throws UserException, Exception {
	  // The row cap is the trimmed QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
	  // throw before any database work.
	  query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCsubsidyOrigin dbPrpCsubsidyOrigin = new DBPrpCsubsidyOrigin();
		// A cap of zero or less skips the count. Otherwise the count must not exceed the cap, so
		// with a cap of 500, 500 matches load and 501 throw UserException before the held list is
		// touched.
		if (iLimitCount > 0) {
			if (dbPrpCsubsidyOrigin.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCsubsidyOrigin.query");
			}
		}
		// Emptying the list first means that if findByConditions throws, the object holds no rows
		// rather than the earlier result.
		initArr();
		strSqlStatement = " SELECT * FROM PrpCsubsidyOrigin WHERE " + iWherePart;
		schemas = dbPrpCsubsidyOrigin.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbPool, String iWherePart)	throws UserException, Exception {
		query(dbPool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
  public void query(DbPool dbPool, String iWherePart, int iLimitCount) throws UserException, Exception {
  String strSqlStatement = "";
  DBPrpCsubsidyOrigin dbPrpCsubsidyOrigin = new DBPrpCsubsidyOrigin();
    if(iLimitCount > 0){
      if(dbPrpCsubsidyOrigin.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpCsubsidyOrigin.query");
      }
    }
    initArr();
  	strSqlStatement = " SELECT * FROM PrpCsubsidyOrigin WHERE " +iWherePart;
  	schemas = dbPrpCsubsidyOrigin.findByConditions(dbPool, strSqlStatement);
}

  public void save(DbPool dbPool) throws Exception {
  DBPrpCsubsidyOrigin dbPrpCsubsidyOrigin = new DBPrpCsubsidyOrigin();
  int n = 0;
    // Inserts in list order through one reused helper and commits nothing, so the caller's
    // transaction decides whether the rows persist; an empty list inserts nothing.
    for(n=0;n<schemas.size();n++){
    	dbPrpCsubsidyOrigin.setSchema((PrpCsubsidyOriginSchema)schemas.get(n));
    	dbPrpCsubsidyOrigin.insert(dbPool);
    }
}

  public void save() throws Exception{
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      save(dbPool);
      dbPool.commitTransaction();
    }catch (Exception e){
      // A failed insert undoes the rows this call already inserted, then passes the exception on;
      // the finally block closes the pool on both paths.
      dbPool.rollbackTransaction();
      throw e;
    }finally{
      dbPool.close();
    }
  }

  public void cancel(DbPool dbPool, String iPolicyNo) throws Exception {
  String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpCsubsidyOrigin WHERE PolicyNo= '" + escapeSql(iPolicyNo) + "'";
    dbPool.delete(strSqlStatement);
  }
  
  public void cancel(String iPolicyNo) throws Exception {
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      cancel (dbPool,iPolicyNo);
      dbPool.commitTransaction();
    }catch (Exception e){
      dbPool.rollbackTransaction();
      throw e;
    }finally{
      dbPool.close();
    }
  }
  public void getData(String iPolicyNo) throws Exception {
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbPool,iPolicyNo);
    }finally{
      dbPool.close();
    }
  }

  public void getData(DbPool dbPool, String iPolicyNo) throws Exception {
  String strWherePart = "";
    // escapeSql turns AB'1 into AB''1, and a null number becomes the text null inside the quotes.
    // A cap of zero loads every match without counting.
    strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo)+"'";
    query(dbPool,strWherePart,0);
  }

  // doubles single quotes so a value cannot end the SQL string literal
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }
  
  public static void main(String[] args) {

}
}
