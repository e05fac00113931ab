/*
 * Holds an in-memory list of PrpZitemPropSchema rows and moves it to and from the PrpZitemProp
 * table through DBPrpZitemProp. query and getData replace the list with rows read from the
 * database, save inserts each held row, and cancel deletes the rows of one provisional number.
 * Overloads taking a DbPool pass the caller's pool on. save, cancel and getData without one open
 * DDCCDATASOURCE, and save and cancel commit or roll back on their own.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemProp;
import com.sylarix.prpall.schema.PrpZitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemProp {
   /**
    * The loading methods swap in a new Vector rather than clearing this one.
    */
   private Vector schemas=new Vector();
    public void initArr() throws Exception{
        schemas=new Vector();
    }
   public void setArr(PrpZitemPropSchema iPrpZitemPropSchema) throws Exception{
        try{
             schemas.add(iPrpZitemPropSchema);
        }
        catch (Exception e) {
            throw e;
        };
   }
   public PrpZitemPropSchema getArr(int index) throws Exception{
       PrpZitemPropSchema prpZitemPropSchema = null;
        try{
          prpZitemPropSchema=(PrpZitemPropSchema)schemas.get(index);
        }
        catch (Exception e) {
           throw e;
        };
        return prpZitemPropSchema;
    }
    /**
     * Later rows shift down one index, so indexes taken before a remove no longer point at the
     * same rows.
     */
    public void remove(int index) throws Exception{
        try{
              schemas.remove(index);
            }
            catch (Exception e) {
              throw e;
            };
    }
    public int getSize() throws Exception{
      return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception {
      // The configured limit is trimmed and parsed, so a non-numeric setting throws
      // NumberFormatException before any database call.
      query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
	  String strSqlStatement = "";	  
	  DBPrpZitemProp dbPrpZitemProp = new DBPrpZitemProp();				
      // A limit of zero or less skips the count. With a limit of 100, 101 matches throw
      // UserException -98/-1003 and leave the list untouched, while 100 matches load.
      if (iLimitCount > 0) {
          if (dbPrpZitemProp.getCount(iWherePart) > iLimitCount) {
              throw new UserException( -98, -1003, "BLPrpZitemProp.query");
          }
     }
      // Emptying first means a failing select leaves an empty list instead of the earlier rows.
      initArr();
      strSqlStatement =new StringBuilder(" SELECT * FROM PrpZitemProp WHERE ").append(iWherePart).toString();
      schemas = dbPrpZitemProp.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    	  String strSqlStatement = "";	  
    	  DBPrpZitemProp dbPrpZitemProp = new DBPrpZitemProp();				
          if (iLimitCount > 0) {
	          if (dbPrpZitemProp.getCount(iWherePart) > iLimitCount) {
	              throw new UserException( -98, -1003, "BLPrpZitemProp.query");
	          }
         }
          initArr();
          strSqlStatement = new StringBuilder(" SELECT * FROM PrpZitemProp WHERE ").append(iWherePart).toString();
          schemas = dbPrpZitemProp.findByConditions(dbpool,strSqlStatement);
    }
    
    
    
    public void save(DbPool dbpool) throws Exception {
      DBPrpZitemProp dbPrpZitemProp = new DBPrpZitemProp();
      int i = 0;
      // One DB object is re-pointed at each schema in list order; commit and rollback belong to
      // whoever owns dbpool.
      for (i = 0; i < schemas.size(); i++){
	      dbPrpZitemProp.setSchema( (PrpZitemPropSchema)schemas.get(i));
	      dbPrpZitemProp.insert(dbpool);
      }
    }
    
    public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
		 dbpool.beginTransaction();
		 save(dbpool);
		 dbpool.commitTransaction();
      }
      catch (Exception e) {
         // Any failed insert calls rollbackTransaction before the exception is rethrown, and close
         // runs in every case.
         dbpool.rollbackTransaction();
         throw e;
      }
      finally { 
		 dbpool.close();
      }
    }
    
    public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception {
     String strSqlStatement="";
     // quotes in the number are doubled so it stays one SQL literal
     strSqlStatement=new StringBuilder(" DELETE FROM PrpZitemProp WHERE ProvisonalNo= '").append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
     dbpool.delete(strSqlStatement);
    }
		
    public void cancel(String iProvisonalNo) throws Exception {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
	  	dbpool.beginTransaction();
		cancel(dbpool,iProvisonalNo);
		dbpool.commitTransaction();
     }
     catch (Exception e) {
		dbpool.rollbackTransaction();
		throw e;
     }
     finally { 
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
    	DBPrpZitemProp dbPrpZitemProp = new DBPrpZitemProp();
    	schemas= dbPrpZitemProp.findByProvisonalNo(dbpool,iProvisonalNo);
    }
   	
      public static void main(String[] args) {
      }
}
