/*
 * Holds an in-memory list of PrpZitemShipSchema rows and moves it to and from the PrpZitemShip
 * table through DBPrpZitemShip. query and getData replace the list with rows read from the
 * database, save inserts each held row, and cancel deletes the rows of one provisional number.
 * Overloads taking a DbPool pass the caller's pool on. save, cancel and getData without one open
 * DDCCDATASOURCE, and save and cancel commit or roll back on their own.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemShip;
import com.sylarix.prpall.schema.PrpZitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
船舶信息表-PrpZitemShip

 */
public class BLPrpZitemShip {
 private Vector schemas = new Vector();

 public void initArr() throws Exception {
   schemas = new Vector();
 }

 public void setArr(PrpZitemShipSchema iPrpZitemShipSchema) throws Exception {
   try {
     schemas.add(iPrpZitemShipSchema);
   	 // Prints the added schema's risk kind to standard output; the print runs after the add.
   	 System.out.println("=======bl insert riskkind is:======="+iPrpZitemShipSchema.getRiskKind());
   } catch (Exception e) {
     throw e;
   }
 }

 /**
  * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and the
  * catch only rethrows it.
  */
 public PrpZitemShipSchema getArr(int index) throws Exception {
   PrpZitemShipSchema prpZitemShipSchema = null;
   try {
     prpZitemShipSchema = (PrpZitemShipSchema) schemas.get(index);
   } catch (Exception e) {
     throw e;
   }
   return prpZitemShipSchema;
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
   // The configured limit is trimmed and parsed, so a non-numeric setting throws
   // NumberFormatException.
   query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
 }

 public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
   String strSqlStatement = "";
   DBPrpZitemShip dbPrpZitemShip = new DBPrpZitemShip();
   if (iLimitCount > 0) {
     // Only a positive limit is checked. With a limit of 50, 51 matches throw UserException
     // -98/-1003 before loading, while 50 matches load.
     if (dbPrpZitemShip.getCount(iWherePart) > iLimitCount) {
       throw new UserException( -98, -1003, "BLPrpZitemShip.query");
     }
   }
   // Emptying first means a failing select leaves an empty list instead of the earlier rows.
   initArr();
   strSqlStatement = new StringBuilder(" SELECT * FROM PrpZitemShip WHERE ").append(iWherePart).toString();
   schemas = dbPrpZitemShip.findByConditions(strSqlStatement);
 }
 public void query(DbPool dbpool,String iWherePart) throws UserException,Exception 
{
   query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}
 
 public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
	  String strSqlStatement = "";	  
	  DBPrpZitemShip dbPrpZitemShip = new DBPrpZitemShip();				
     if (iLimitCount > 0) {
         if (dbPrpZitemShip.getCount(iWherePart) > iLimitCount) {
             throw new UserException( -98, -1003, "BLPrpZitemShip.query");
         }
    }
     initArr();
     strSqlStatement =new StringBuilder(" SELECT * FROM PrpZitemShip WHERE ").append(iWherePart).toString();
     schemas = dbPrpZitemShip.findByConditions(dbpool,strSqlStatement);
}
    
 public void save(DbPool dbpool) throws Exception {
   DBPrpZitemShip dbPrpZitemShip = new DBPrpZitemShip();
   int i = 0;
   // One DB object is re-pointed at each schema in list order; commit and rollback belong to
   // whoever owns dbpool.
   for (i = 0; i < schemas.size(); i++) {
     dbPrpZitemShip.setSchema((PrpZitemShipSchema) schemas.get(i));
     dbPrpZitemShip.insert(dbpool);
    }
 }

 public void save() throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   strSqlStatement = new StringBuilder(" DELETE FROM PrpZitemShip WHERE ProvisonalNo= '").append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
   dbpool.delete(strSqlStatement);
 }
   
 public void cancel(String iProvisonalNo) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // No transaction is opened; the list is replaced by the rows found for the number.
        getData(dbpool,iProvisonalNo);
        dbpool.close();
  }
 
	  public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
	   DBPrpZitemShip dbPrpZitemShip = new DBPrpZitemShip();
	   schemas= dbPrpZitemShip.findByProvisonalNo(dbpool,iProvisonalNo);
	 }
 
 public static void main(String[] args) {
 }
}
