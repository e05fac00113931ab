/*
 * Holds a batch of PrpTreinsTrialSchema rows in memory and moves it to and from the PrpTreinsTrial
 * table through DBPrpTreinsTrial. setArr adds rows, query and getData replace the whole batch, and
 * getArr and getSize read it. Each method taking a DbPool runs inside whatever transaction the
 * caller holds. The matching pool-less method opens a pool on the DDCCDATASOURCE data source from
 * SysConst, wraps writes in begin and commit with rollback on any exception, and closes the pool.
 * save only inserts and cancel only deletes by proposal number.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTreinsTrial;
import com.sylarix.prpall.schema.PrpTreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTreinsTrial {
    /**
     * Current batch; it is reassigned by query and getData and inserted row by row by save.
     */
    private Vector schemas = new Vector();

    public BLPrpTreinsTrial() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTreinsTrialSchema iPrpTreinsTrialSchema)
            throws Exception {
        try {
            schemas.add(iPrpTreinsTrialSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A bad index surfaces as ArrayIndexOutOfBoundsException from Vector.get; a non-Trial element
     * would fail the cast.
     */
    public PrpTreinsTrialSchema getArr(int index) throws Exception {
        PrpTreinsTrialSchema prpTreinsTrialSchema = null;

        try {
            prpTreinsTrialSchema = (PrpTreinsTrialSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return prpTreinsTrialSchema;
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
     * QUERY_LIMIT_COUNT from SysConst is trimmed and parsed; a non-numeric value throws
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTreinsTrial dbPrpTreinsTrial = new DBPrpTreinsTrial();

        // With a limit of 0 or less the count is never run; with limit 200 and 250 matches,
        // UserException is thrown before initArr, so the old batch remains.
        if ((iLimitCount > 0) &&
                (dbPrpTreinsTrial.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsTrial.query");
        }

        initArr();

        // The condition is inserted after WHERE exactly as given.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsTrial WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsTrial.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                        trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTreinsTrial dbPrpTreinsTrial = new DBPrpTreinsTrial();

        // getCount is called without dbpool; only findByConditions uses the given pool.
        if ((iLimitCount > 0) &&
                (dbPrpTreinsTrial.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsTrial.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsTrial WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsTrial.findByConditions(dbpool,strSqlStatement);

    }

    /**
     * One DBPrpTreinsTrial is reused, its schema reset before each insert; commit belongs to the
     * caller.
     */
    public void save(DbPool dbpool)throws Exception{
        DBPrpTreinsTrial dbPrpTreinsTrial = new DBPrpTreinsTrial();

        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTreinsTrial.setSchema((PrpTreinsTrialSchema) schemas.get(i));

            dbPrpTreinsTrial.insert(dbpool);
        }
    }

    public void save()throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // Either every insert commits or all are rolled back, and finally closes the pool on both
        // paths.
        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";

        // Quotes are doubled before quoting, and String.valueOf turns a null number into the text
        // null.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTreinsTrial WHERE ProposalNo= '").append(String.valueOf(iProposalNo).replace("'", "''")).append("'").toString();

        dbpool.delete(strSqlStatement);
    }
    public void cancel(String iProposalNo)throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    public void getData(String iProposalNo)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        getData(dbpool,iProposalNo);
        dbpool.close();
    }
    /**
     * Replaces the batch with all rows of the proposal number; no limit check applies.
     */
    public void getData(DbPool dbpool,String iProposalNo)throws Exception{
        DBPrpTreinsTrial dbPrpTreinsTrial = new DBPrpTreinsTrial();

        schemas = dbPrpTreinsTrial.findByProposalNo(dbpool, iProposalNo);
    }
    public static void main(String[] args) {
    }
}
