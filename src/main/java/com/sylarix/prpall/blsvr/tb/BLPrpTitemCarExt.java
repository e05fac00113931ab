/*
 * Keeps a list of PrpTitemCarExt row objects in memory and connects it to the PrpTitemCarExt table
 * through DBPrpTitemCarExt. Data flows in through setArr, query or getData, out through getArr and
 * getSize, and back to the table through save, while cancel deletes the rows of one proposal
 * number. The DbPool overloads share the caller's connection and transaction. The other overloads
 * open a pool on the DDCCDATASOURCE data source, wrap writes in a transaction and close the pool
 * in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemCarExt {

    /**
     * Shared working list, replaced wholesale by query and getData, so call them before setArr if
     * both are used.
     */
    private Vector      schemas         = new Vector();
    
    /**
     * 以下是通用数据类
     */

    public void initArr() throws Exception {
        schemas = new Vector();
    }
    
    /**
     * Appends at the end, so the new entry's index equals the size before the call.
     */
    public void setArr(PrpTitemCarExtSchema iPrpTitemCarExtSchema) throws Exception {
        try {
            schemas.add(iPrpTitemCarExtSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTitemCarExtSchema getArr(int index) throws Exception {

        PrpTitemCarExtSchema prpTitemCarExtSchema = null;

        try {
            prpTitemCarExtSchema = (PrpTitemCarExtSchema) schemas.get(index);
            return prpTitemCarExtSchema;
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
     * Uses QUERY_LIMIT_COUNT as the cap, and an unparsable setting throws NumberFormatException
     * before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();

        // No count is taken when the cap is zero or negative; otherwise a count above the cap,
        // such as 1001 against 1000, raises UserException.
        if ((iLimitCount > 0)
                && (dbPrpTitemCarExt.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemCarExt.query");
        }

        initArr();

        // The statement is plain concatenation, so iWherePart must be valid SQL after the WHERE
        // keyword.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemCarExt WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemCarExt.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();

        if ((iLimitCount > 0)
                && (dbPrpTitemCarExt.getCount(iWherePart) > iLimitCount)) {

            throw new UserException(-98, -1003, "BLPrpTitemCarExt.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTitemCarExt WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpTitemCarExt.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Every entry gets its own insert through one reused DBPrpTitemCarExt, and setSchema is called
     * first each time so the right row is written.
     */
    public void save(DbPool dbpool) throws Exception {
        
        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {

            dbPrpTitemCarExt.setSchema((PrpTitemCarExtSchema) schemas.get(i));
            dbPrpTitemCarExt.insert(dbpool);
        }
    }
    
    public void save() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Begin, insert all, commit: a failure anywhere rolls back the inserts already made, so
        // none of them are kept.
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
     * Each single quote in the number is doubled so that the value stays inside its quotes, and a
     * null number is appended as the text null.
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {

        String strSqlStatement = "";

        // escape single quotes so the proposal number stays a literal
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTitemCarExt WHERE ProposalNo= '")
                .append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'")
                .toString();

        dbpool.delete(strSqlStatement);

    }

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

    /**
     * Opens a pool only for the read and closes it in finally, without a transaction.
     */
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
     * The list becomes the rows that findByProposalNo returns for this number, replacing its
     * previous contents.
     */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {

        DBPrpTitemCarExt dbPrpTitemCarExt = new DBPrpTitemCarExt();
        
        schemas = dbPrpTitemCarExt.findByProposalNo(dbpool, iProposalNo);
    }


    public static void main(String[] args) {
        
    }

}
