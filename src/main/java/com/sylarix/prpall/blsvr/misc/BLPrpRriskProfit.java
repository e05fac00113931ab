/*
 * Buffers PrpRriskProfit rows in memory and reads, inserts or deletes them in the PrpRriskProfit
 * table. query and getData discard the buffer and reload it from a WHERE clause, and setArr,
 * getArr and remove work on it by position. save inserts each buffered row, and cancel deletes by
 * renewalNo. Methods taking a DbPool run on the caller's connection and transaction; save(),
 * cancel(String) and getData(String) open their own pool from the DDCCDATASOURCE property.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRriskProfit;
import com.sylarix.prpall.schema.PrpRriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRriskProfit {

   /**
    * Appended by setArr, swapped out by query, and read in order by save, which leaves it intact,
    * so saving twice inserts each row twice.
    */
   private Vector schemas;

    public BLPrpRriskProfit() {
        schemas = new Vector();
    }

    /**
     * Resets the buffer to a new empty Vector.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpRriskProfitSchema iPrpRriskProfitSchema) throws Exception {
        try {
            schemas.add(iPrpRriskProfitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpRriskProfitSchema getArr(int index) throws Exception {
        PrpRriskProfitSchema prpRriskProfitSchema = null;
        try {
            // Vector.get rejects an index below 0 or at least getSize() with
            // ArrayIndexOutOfBoundsException, which is rethrown as is.
            prpRriskProfitSchema = (PrpRriskProfitSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRriskProfitSchema;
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
        // The property value is trimmed before parsing, and anything that is not an integer raises
        // NumberFormatException before a query is sent.
        query(iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRriskProfit dbPrpRriskProfit = new DBPrpRriskProfit();
        // Oversized results are refused up front with UserException -98/-1003, keeping the old
        // buffer. For example, limit 300 with 301 matches throws, while 300 load. A limit of 0 or
        // less skips the count.
        if ( iLimitCount>0 && dbPrpRriskProfit.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRriskProfit.query");
        }

        // Clearing before the select means a failing findByConditions leaves an empty buffer, not
        // the former rows.
        initArr();
        // The condition is appended as is, so it must arrive with its values already quoted.
        strSqlStatement = " SELECT * FROM PrpRriskProfit WHERE "+ iWherePart ;
        schemas=dbPrpRriskProfit.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception { 
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRriskProfit dbPrpRriskProfit = new DBPrpRriskProfit();
        if ( iLimitCount>0 && dbPrpRriskProfit.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRriskProfit.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpRriskProfit WHERE "+ iWherePart ;
        schemas=dbPrpRriskProfit.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts in buffer order through one DB object re-pointed at each schema, on the caller's
     * transaction. An exception ends the loop and leaves prior inserts to the caller's commit or
     * rollback.
     */
    public void save(DbPool dbpool) throws Exception {

        DBPrpRriskProfit dbPrpRriskProfit = new DBPrpRriskProfit();
        int i =0;
        for ( i = 0; i < schemas.size(); i++) {
            dbPrpRriskProfit.setSchema( (PrpRriskProfitSchema) schemas.get(i) );
            dbPrpRriskProfit.insert( dbpool );
        }
    }

    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // All inserts commit together or, on any exception, roll back together before the
            // error is rethrown.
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
     * A null renewalNo becomes the text null through String.valueOf, so the delete targets
     * renewalNo= 'null'. For example, P'4 becomes 'P''4'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {

    	String strSqlStatement = "";		
    	// quotes are doubled so the value stays inside the SQL literal
    	strSqlStatement = " DELETE FROM PrpRriskProfit WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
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

    	// Opens a pool of its own on DDCCDATASOURCE and reads without a transaction, since nothing
    	// is written.
    	DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
        getData(dbpool, renewalNo);

        dbpool.close();
    }

    public void getData(DbPool dbpool, String renewalNo) throws Exception {

    	String strWherePart ="";
    	strWherePart = "renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
    	// The limit of 0 disables the QUERY_LIMIT_COUNT check, loading every row for the renewal
    	// number.
    	query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    	
    }
}
