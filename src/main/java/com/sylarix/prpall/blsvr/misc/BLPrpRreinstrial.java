/*
 * Holds a list of PrpRreinstrial rows in memory and syncs it with the PrpRreinstrial table. query
 * and getData fill the list by replacing it with the rows a WHERE clause selects, and setArr,
 * getArr and remove edit it by position. save writes each held row as an insert, and cancel
 * removes every row sharing a renewalNo. Overloads taking a DbPool join the caller's connection
 * and transaction, while the others open a pool from the DDCCDATASOURCE property and close it in a
 * finally block.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRreinstrial;
import com.sylarix.prpall.schema.PrpRreinstrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRreinstrial {

   /**
    * Shared by every method. setArr grows it, query replaces it outright, and save walks it in
    * order without emptying it, so repeated saves insert duplicates.
    */
   private Vector schemas;

    public BLPrpRreinstrial() {
        schemas = new Vector();
    }

    /**
     * Replacing the Vector empties the list in one step.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpRreinstrialSchema iPrpRreinstrialSchema) throws Exception {
        try {
            schemas.add(iPrpRreinstrialSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpRreinstrialSchema getArr(int index) throws Exception {
        PrpRreinstrialSchema prpRreinstrialSchema = null;
        try {
            // An out-of-range index raises ArrayIndexOutOfBoundsException from Vector.get, which
            // passes through the catch untouched.
            prpRreinstrialSchema = (PrpRreinstrialSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRreinstrialSchema;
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
        // QUERY_LIMIT_COUNT is read and trimmed on every call, and a non-integer value throws
        // NumberFormatException before the table is touched.
        query(iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRreinstrial dbPrpRreinstrial = new DBPrpRreinstrial();
        // The row count guards the load: above the limit, UserException -98/-1003 is thrown with
        // the old list still in place. For example, limit 200 with 250 matching rows throws. A
        // limit of 0 or less disables the guard.
        if ( iLimitCount>0 && dbPrpRreinstrial.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRreinstrial.query");
        }

        // Clearing first means a failed findByConditions leaves the list empty instead of stale.
        initArr();
        // The condition is concatenated unchanged, so it must already be valid SQL with its own
        // quoting.
        strSqlStatement = " SELECT * FROM PrpRreinstrial WHERE "+ iWherePart ;
        schemas=dbPrpRreinstrial.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception { 
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception { 

        String strSqlStatement ="";
        DBPrpRreinstrial dbPrpRreinstrial = new DBPrpRreinstrial();
        if ( iLimitCount>0 && dbPrpRreinstrial.getCount(iWherePart) > iLimitCount ) {
            throw new UserException(-98, -1003, "BLPrpRreinstrial.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpRreinstrial WHERE "+ iWherePart ;
        schemas=dbPrpRreinstrial.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Every held row goes through the same DB object in list order, using the caller's
     * transaction. If an insert fails, the loop ends there and the rows already inserted remain
     * uncommitted until the caller decides.
     */
    public void save(DbPool dbpool) throws Exception {

        DBPrpRreinstrial dbPrpRreinstrial = new DBPrpRreinstrial();
        int i =0;
        for ( i = 0; i < schemas.size(); i++) {
            dbPrpRreinstrial.setSchema( (PrpRreinstrialSchema) schemas.get(i) );
            dbPrpRreinstrial.insert( dbpool );
        }
    }

    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Wrapping the loop in one transaction makes the save all-or-nothing, and the rollback
            // runs before the exception is rethrown.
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
     * A null renewalNo becomes the string null through String.valueOf, so it deletes rows whose
     * renewalNo is literally 'null'. For example, X'9 becomes 'X''9'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {

    	String strSqlStatement = "";		
    	// quotes are doubled so the value stays inside the SQL literal
    	strSqlStatement = " DELETE FROM PrpRreinstrial WHERE renewalNo= '"+ String.valueOf(renewalNo).replace("'", "''") +"'" ;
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

        // Only a read, so no transaction is started, and the pool is closed in finally whether or
        // not the query succeeds.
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
    	// Passing 0 skips the count guard, so all rows for the renewal number load however many
    	// there are.
    	query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    	
    }
}
