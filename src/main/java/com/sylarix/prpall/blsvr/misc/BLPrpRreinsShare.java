/*
 * Keeps an in-memory list of PrpRreinsShare rows and moves it to and from the PrpRreinsShare
 * table. Rows enter the list through setArr or through query and getData, which replace the whole
 * list with the rows matching a WHERE clause. save inserts every listed row, and cancel deletes
 * all rows for one renewalNo. Most operations come in two forms: one runs on a caller's DbPool and
 * leaves the transaction to the caller, and the other opens its own pool from the DDCCDATASOURCE
 * property and closes it in a finally block.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRreinsShare;
import com.sylarix.prpall.schema.PrpRreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRreinsShare {

   /**
    * Rows stay in insertion or query order. setArr appends, query swaps in the vector the DB layer
    * returns, and save only reads the list without clearing it, so a second save inserts the same
    * rows again.
    */
   private Vector schemas;

    public BLPrpRreinsShare() {
        schemas = new Vector();
    }

    /**
     * Drops all held rows by replacing the Vector with a new empty one.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpRreinsShareSchema iPrpRreinsShareSchema) throws Exception {
        try {
            schemas.add(iPrpRreinsShareSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpRreinsShareSchema getArr(int index) throws Exception {
        PrpRreinsShareSchema prpRreinsShareSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at least
            // getSize(), and the catch rethrows it unchanged.
            prpRreinsShareSchema = (PrpRreinsShareSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRreinsShareSchema;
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
        // The cap comes from the QUERY_LIMIT_COUNT property, trimmed first, so a non-numeric value
        // fails with NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRreinsShare dbPrpRreinsShare = new DBPrpRreinsShare();
        // The count runs before any rows are read, so an oversized match throws UserException
        // -98/-1003 and leaves the held list as it was. For example, with limit 500, 501 matches
        // throw while 500 load; a limit of 0 or less skips the count entirely.
        if ( iLimitCount>0 && dbPrpRreinsShare.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRreinsShare.query");
        }

        // The list is emptied before the select, so if findByConditions throws, the object holds
        // no rows rather than the previous ones.
        initArr();
        // iWherePart is appended verbatim after WHERE, so callers must pass a complete,
        // already-quoted condition, such as the one getData builds.
        strSqlStatement = " SELECT * FROM PrpRreinsShare WHERE "+ iWherePart ;
        schemas=dbPrpRreinsShare.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception { 
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRreinsShare dbPrpRreinsShare = new DBPrpRreinsShare();
        if ( iLimitCount>0 && dbPrpRreinsShare.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRreinsShare.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpRreinsShare WHERE "+ iWherePart ;
        schemas=dbPrpRreinsShare.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Reuses one DB object, re-pointing it at each schema before insert, and runs inside whatever
     * transaction the caller opened on dbpool. A failure stops at that row and leaves the earlier
     * inserts to the caller's commit or rollback.
     */
    public void save(DbPool dbpool) throws Exception {

        DBPrpRreinsShare dbPrpRreinsShare = new DBPrpRreinsShare();
        int i =0;
        for ( i = 0; i < schemas.size(); i++) {
            dbPrpRreinsShare.setSchema( (PrpRreinsShareSchema) schemas.get(i) );
            dbPrpRreinsShare.insert( dbpool );
        }
    }

    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // All inserts share one transaction, so any failure undoes every one of them before
            // the exception is rethrown.
            dbpool.beginTransaction();
            save( dbpool );
            dbpool.commitTransaction();
        }
        catch ( Exception e ) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * String.valueOf turns a null renewalNo into the text null, so the delete then targets
     * renewalNo= 'null'; for example, AB'7 becomes 'AB''7'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {

    	String strSqlStatement = "";		
    	// quotes are doubled so the value stays inside the SQL literal
    	strSqlStatement = " DELETE FROM PrpRreinsShare WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
    	dbpool.delete( strSqlStatement );
    }

    public void cancel(String renewalNo) throws Exception {
    	
        DbPool dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));

        try {
        	dbpool.beginTransaction();
        	cancel(dbpool, renewalNo);
        	dbpool.commitTransaction();
        }
        catch ( Exception e ) {
        	dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(String renewalNo) throws Exception {

    	DbPool dbpool = new DbPool();

        // Nothing is written, so no transaction is begun, and the finally block closes the pool
        // even when the query throws.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        try {
            getData(dbpool, renewalNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String renewalNo) throws Exception {

    	String strWherePart ="";
    	strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
    	// A limit of 0 bypasses the QUERY_LIMIT_COUNT check, so every row for the renewal number
    	// is loaded no matter how many match.
    	query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    	
    }
}
