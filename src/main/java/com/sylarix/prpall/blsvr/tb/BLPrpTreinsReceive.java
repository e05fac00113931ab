/*
 * Keeps an in-memory batch of PrpTreinsReceiveSchema rows and moves it to and from the
 * PrpTreinsReceive table through DBPrpTreinsReceive. Callers build the batch with setArr, or load
 * it with query or getData, which replace the whole Vector. They then read it back by index. Each
 * database method has two forms: one takes the caller's DbPool and leaves transactions to the
 * caller. The other opens a pool on the data source named by the DDCCDATASOURCE setting, wraps
 * writes in begin and commit with rollback on failure, and closes the pool. saveReceive swaps all
 * stored rows of one proposal number for the batch, while save only inserts.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTreinsReceive;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTreinsReceive {
    /**
     * Current batch; query and getData assign the Vector the data layer returns, and the save
     * methods insert its rows in index order.
     */
    private Vector schemas = new Vector();

    public BLPrpTreinsReceive() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTreinsReceiveSchema iPrpTreinsReceiveSchema)
            throws Exception {
        try {
            schemas.add(iPrpTreinsReceiveSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which the catch
     * rethrows unchanged.
     */
    public PrpTreinsReceiveSchema getArr(int index) throws Exception {
        PrpTreinsReceiveSchema prpTreinsReceiveSchema = null;

        try {
            prpTreinsReceiveSchema = (PrpTreinsReceiveSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return prpTreinsReceiveSchema;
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
     * The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric value
     * throws NumberFormatException before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                        trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTreinsReceive dbPrpTreinsReceive = new DBPrpTreinsReceive();

        // A limit of zero or below skips the count query; otherwise, with a limit of 500, 501
        // matching rows throw UserException and the current batch stays as it was.
        if ((iLimitCount > 0) &&
                (dbPrpTreinsReceive.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsReceive.query");
        }

        initArr();

        // iWherePart is appended verbatim after WHERE, so it must be a complete condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsReceive WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsReceive.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                        trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTreinsReceive dbPrpTreinsReceive = new DBPrpTreinsReceive();

        // The count goes through the single-argument getCount; only the load below uses the given
        // pool.
        if ((iLimitCount > 0) &&
                (dbPrpTreinsReceive.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTreinsReceive.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTreinsReceive WHERE ").append(iWherePart).toString();
        schemas = dbPrpTreinsReceive.findByConditions(dbpool,strSqlStatement);

    }

    /**
     * Reuses one DBPrpTreinsReceive by resetting its schema for each row; nothing is committed
     * here, and an empty batch inserts nothing.
     */
    public void save(DbPool dbpool)throws Exception{
        DBPrpTreinsReceive dbPrpTreinsReceive = new DBPrpTreinsReceive();

        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTreinsReceive.setSchema((PrpTreinsReceiveSchema) schemas.get(i));

            dbPrpTreinsReceive.insert(dbpool);
        }
    }

    public void save()throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // All inserts commit together or are rolled back together, and the pool is closed in
        // finally either way.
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
    public void saveReceive(DbPool dbpool,String iProposalNo)throws Exception{
        DBPrpTreinsReceive dbPrpTreinsReceive = new DBPrpTreinsReceive();
        String strWherePart ="";
        try {
            // Deleting first means the batch replaces the stored rows for this proposal instead of
            // being added beside them. The number is trimmed and its quotes doubled, so " A'1"
            // becomes 'A''1'; a null number throws NullPointerException before the delete.
            strWherePart = new StringBuilder("Delete From PrpTreinsReceive Where ProposalNo='").append(iProposalNo.trim().replace("'", "''")).append("'").toString();
            dbpool.delete(strWherePart);

            for (int i = 0; i < schemas.size(); i++) {
                dbPrpTreinsReceive.setSchema((PrpTreinsReceiveSchema) schemas.get(i));

                dbPrpTreinsReceive.insert(dbpool);
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void saveReceive(String iProposalNo)throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            saveReceive(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            // The delete and the inserts share this transaction, so a failed insert also rolls
            // back the delete.
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";

        // No trim here, unlike saveReceive, and String.valueOf turns a null number into the text
        // null.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTreinsReceive WHERE ProposalNo= '").append(String.valueOf(iProposalNo).replace("'", "''")).append("'").toString();

        dbpool.delete(strSqlStatement);
    }
    public void cancel(String iProposalNo)throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        getData(dbpool,iProposalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProposalNo)throws Exception{
        DBPrpTreinsReceive dbPrpTreinsReceive = new DBPrpTreinsReceive();

        // Replaces the batch with every row of the proposal number, with no row-count limit.
        schemas = dbPrpTreinsReceive.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {
    }
}
