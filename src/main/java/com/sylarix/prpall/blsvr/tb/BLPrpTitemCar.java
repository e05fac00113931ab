/*
 * Keeps a list of PrpTitemCar row objects in memory and moves it between that list and the
 * PrpTitemCar table using DBPrpTitemCar. The list is built with setArr or loaded by query or
 * getData, read by index, and written row by row by save, while cancel removes rows for a proposal
 * number. Each operation has a form that works on a caller's DbPool inside the caller's
 * transaction. It also has a form that opens, uses and closes its own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemCar {

    /**
     * This list is the state shared by all methods, and loading methods swap it out for the DB
     * object's result instead of merging into it.
     */
    private Vector      schemas         = new Vector();
    
    /**
     * 以下是通用数据类
     */

    public void initArr() throws Exception {
        schemas = new Vector();
    }
    
    public void setArr(PrpTitemCarSchema iPrpTitemCarSchema) throws Exception {
        try {
            schemas.add(iPrpTitemCarSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The index must be from 0 to getSize minus 1; otherwise Vector.get throws
     * ArrayIndexOutOfBoundsException.
     */
    public PrpTitemCarSchema getArr(int index) throws Exception {

        PrpTitemCarSchema prpTitemCarSchema = null;

        try {
            prpTitemCarSchema = (PrpTitemCarSchema) schemas.get(index);
            return prpTitemCarSchema;
        } catch (Exception e) {
            throw e;
        }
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

    /**
     * Reads the row cap from QUERY_LIMIT_COUNT, trimming spaces before parsing it as an int.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();

        // The row count is checked before loading, so a cap of 100 with 150 matching rows throws
        // UserException and leaves the old list in place.
        if ((iLimitCount > 0)
                && (dbPrpTitemCar.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemCar.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemCar WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemCar.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * This version matches the pool-less one, except that the select runs on the caller's pool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();

        if ((iLimitCount > 0)
                && (dbPrpTitemCar.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemCar.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemCar WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemCar.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * The caller must already have begun a transaction if the inserts are to be undone together;
     * this method neither commits nor rolls back.
     */
    public void save(DbPool dbpool) throws Exception {
        
        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {

            dbPrpTitemCar.setSchema((PrpTitemCarSchema) schemas.get(i));
            dbPrpTitemCar.insert(dbpool);
        }
    }
    
    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The transaction begins before any insert, so the rollback in the catch block reverts
        // every row written so far before the exception is rethrown.
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();

            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * The number is placed inside quotes with each quote doubled, so a'b becomes 'a''b'.
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {

        String strSqlStatement = "";

        // escape single quotes so the proposal number stays a literal
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTitemCar WHERE ProposalNo= '")
                .append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'")
                .toString();

        dbpool.delete(strSqlStatement);

    }

    /**
     * Runs the delete inside its own transaction, and a failure rolls it back, rethrows and still
     * closes the pool.
     */
    public void cancel(String iProposalNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();

            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iProposalNo) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            getData(dbpool, iProposalNo);
        } finally {
            dbpool.close();
        }
    }


    /**
     * The list is replaced with the rows returned for that proposal number, and earlier entries
     * are discarded.
     */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {

        DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
        
        schemas = dbPrpTitemCar.findByProposalNo(dbpool, iProposalNo);
    }


    public static void main(String[] args) {
        
    }

}
