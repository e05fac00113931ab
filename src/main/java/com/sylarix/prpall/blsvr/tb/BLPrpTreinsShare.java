/*
 * Holds a batch of PrpTreinsShareSchema rows in memory and moves it to and from the PrpTreinsShare
 * table through DBPrpTreinsShare. The batch is built with setArr, or replaced wholesale by query
 * or getData, then read back by index. Methods taking a DbPool leave transactions to the caller.
 * Their pool-less twins open a pool on the DDCCDATASOURCE data source read through SysConst, run
 * writes inside begin and commit with rollback on failure, and close it. save only inserts and
 * cancel only deletes by proposal number.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTreinsShare;
import com.sylarix.prpall.schema.PrpTreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTreinsShare {
    /**
     * Current batch; query and getData assign the Vector the data layer returns, and save inserts
     * its rows in index order.
     */
    private Vector schemas = new Vector();

    public BLPrpTreinsShare() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTreinsShareSchema iPrpTreinsShareSchema)
            throws Exception {
        try {
            schemas.add(iPrpTreinsShareSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which the catch
     * rethrows unchanged.
     */
    public PrpTreinsShareSchema getArr(int index) throws Exception {
        PrpTreinsShareSchema prpTreinsShareSchema = null;

        try {
            prpTreinsShareSchema = (PrpTreinsShareSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return prpTreinsShareSchema;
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
     * The limit is QUERY_LIMIT_COUNT from SysConst, trimmed and parsed; a non-numeric value throws
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTreinsShare dbPrpTreinsShare = new DBPrpTreinsShare();

        // Zero or a negative limit skips the count; with limit 100, 101 matches throw
        // UserException and leave the current batch untouched.
        if ((iLimitCount > 0) && (dbPrpTreinsShare.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsShare.query");
        }

        initArr();

        // iWherePart is appended as-is after WHERE and must be a full condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsShare WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsShare.findByConditions(strSqlStatement);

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
        DBPrpTreinsShare dbPrpTreinsShare = new DBPrpTreinsShare();

        // The count uses getCount without dbpool; only the load goes through the given pool.
        if ((iLimitCount > 0) &&
                (dbPrpTreinsShare.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsShare.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsShare WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsShare.findByConditions(dbpool,strSqlStatement);

    }

    /**
     * Inserts only, reusing one DBPrpTreinsShare per row; committing is left to the caller.
     */
    public void save(DbPool dbpool)throws Exception{
        DBPrpTreinsShare dbPrpTreinsShare = new DBPrpTreinsShare();

        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTreinsShare.setSchema((PrpTreinsShareSchema) schemas.get(i));

            dbPrpTreinsShare.insert(dbpool);
        }
    }

    public void save()throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // The inserts commit or roll back as one unit, and finally closes the pool on both paths.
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

        // Single quotes are doubled, so O'1 becomes 'O''1'; a null number becomes the text null
        // through String.valueOf.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTreinsShare WHERE ProposalNo= '").append(String.valueOf(iProposalNo).replace("'", "''")).append("'").toString();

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
     * Replaces the batch with every row of the proposal number, without the query limit.
     */
    public void getData(DbPool dbpool,String iProposalNo)throws Exception{
        DBPrpTreinsShare dbPrpTreinsShare = new DBPrpTreinsShare();

        schemas = dbPrpTreinsShare.findByProposalNo(dbpool, iProposalNo);
    }
    public static void main(String[] args) {
    }
}
