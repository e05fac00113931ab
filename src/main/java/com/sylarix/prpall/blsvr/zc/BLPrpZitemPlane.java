/*
 * Holds an in-memory list of PrpZitemPlaneSchema rows and moves it through DBPrpZitemPlane. query
 * and getData replace the list with rows read from PrpZitemPlane, save inserts each held row, and
 * cancel deletes the rows of one provisional number. Overloads taking a DbPool pass the caller's
 * pool on. save, cancel and getData without one open DDCCDATASOURCE, read through SysConst, and
 * save and cancel commit or roll back on their own.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemPlane;
import com.sylarix.prpall.schema.PrpZitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
专机信息表-PrpZitemPlane

 */
public class BLPrpZitemPlane {
  /**
   * Replaced, not cleared, by query and getData; save inserts its rows in index order.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpZitemPlaneSchema iPrpZitemPlaneSchema)
      throws Exception {
    try {
      schemas.add(iPrpZitemPlaneSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
   * the catch only rethrows it.
   */
  public PrpZitemPlaneSchema getArr(int index) throws Exception {
    PrpZitemPlaneSchema prpZitemPlaneSchema = null;
    try {
      prpZitemPlaneSchema = (PrpZitemPlaneSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpZitemPlaneSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpZitemPlane dbPrpZitemPlane = new DBPrpZitemPlane();
    // A limit of zero or less skips the count. Otherwise, with a limit of 200, 201 matches throw
    // UserException -98/-1003 before anything loads, while 200 matches load.
    if (iLimitCount > 0) {
      if (dbPrpZitemPlane.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpZitemPlane.query");
      }
    }
    // Emptying first means a failing select leaves an empty list instead of the earlier rows.
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZitemPlane WHERE ").append(iWherePart).toString();
    schemas = dbPrpZitemPlane.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception 
{
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}
  
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
	  String strSqlStatement = "";	  
	  DBPrpZitemPlane dbPrpZitemPlane = new DBPrpZitemPlane();				
      if (iLimitCount > 0) {
          if (dbPrpZitemPlane.getCount(iWherePart) > iLimitCount) {
              throw new UserException( -98, -1003, "BLPrpZitemPlane.query");
          }
     }
      initArr();
      strSqlStatement =new StringBuilder(" SELECT * FROM PrpZitemPlane WHERE ").append(iWherePart).toString();
      schemas = dbPrpZitemPlane.findByConditions(dbpool,strSqlStatement);
}
  
  public void save(DbPool dbpool) throws Exception {
    DBPrpZitemPlane dbPrpZitemPlane = new DBPrpZitemPlane();
    int i = 0;
    // One DB object is re-pointed at each schema in turn; an empty list inserts nothing.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpZitemPlane.setSchema((PrpZitemPlaneSchema) schemas.get(i));
      dbPrpZitemPlane.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      // Any failed insert calls rollbackTransaction before rethrowing, and close runs in every
      // case.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception {
    String strSqlStatement = "";
    // quotes in the number are doubled so it stays one SQL literal
    strSqlStatement = new StringBuilder(" DELETE FROM PrpZitemPlane WHERE ProvisonalNo= '").append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }
    
  public void cancel(String iProvisonalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,iProvisonalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String iProvisonalNo)throws Exception{
   
	  DbPool dbpool = new DbPool();
	  try{	  
		  // Errors from opening or loading are printed to standard error and not rethrown, so the
		  // caller sees a normal return and the list keeps its earlier rows.
		  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          getData(dbpool,iProvisonalNo);			  
	  }
	  catch(Exception e){
            e.printStackTrace();
	  }
	  finally{
		  dbpool.close();
	  }
  }
  
  public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
	  DBPrpZitemPlane dbPrpZitemplane = new DBPrpZitemPlane();
	  schemas= dbPrpZitemplane.findByProvisonalNo(dbpool,iProvisonalNo);
  }
    
  public static void main(String[] args) {
  }
}
