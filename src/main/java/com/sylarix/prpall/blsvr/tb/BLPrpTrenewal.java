/*
 * Keeps a batch of PrpTrenewalSchema rows in memory and moves it to and from the PrpTrenewal table
 * through DBPrpTrenewal, using setArr, query, getData, save and cancel. Saving goes further than
 * an insert. After inserting each row it loads the policy named by that row's OldPolicyNo through
 * DBPrpCmain and sets the second character of its OthFlag to 1. Pool-taking methods leave
 * transactions to the caller. The pool-less forms open a pool on the DDCCDATASOURCE data source
 * from SysConfig, wrap writes in begin and commit with rollback on failure, and close it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTrenewal {
    /**
     * Current batch; each save inserts these rows in index order and updates one DBPrpCmain record
     * per row.
     */
    private Vector schemas = new Vector();

    public BLPrpTrenewal() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTrenewalSchema iPrpTrenewalSchema)
            throws Exception {
        try {
            schemas.add(iPrpTrenewalSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, rethrown
     * unchanged.
     */
    public PrpTrenewalSchema getArr(int index) throws Exception {
        PrpTrenewalSchema prpTrenewalSchema = null;

        try {
            prpTrenewalSchema = (PrpTrenewalSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return prpTrenewalSchema;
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
     * QUERY_LIMIT_COUNT from SysConfig is trimmed and parsed; a non-numeric value throws
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();

        // A limit of 0 or less skips the count; with limit 50, 51 matches throw UserException and
        // the old batch is kept.
        if ((iLimitCount > 0) &&
                (dbPrpTrenewal.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTrenewal.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTrenewal WHERE ").append(iWherePart).toString();
        schemas = dbPrpTrenewal.findByConditions(strSqlStatement);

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
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();

        // The count runs through getCount without dbpool; only the load uses the given pool.
        if ((iLimitCount > 0) &&
                (dbPrpTrenewal.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpTrenewal.query");
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTrenewal WHERE ").append(iWherePart).toString();
        schemas = dbPrpTrenewal.findByConditions(dbpool,strSqlStatement);

    }

    public void save(DbPool dbpool)throws Exception{
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();

        for (int i = 0; i < schemas.size(); i++) {
            dbPrpTrenewal.setSchema((PrpTrenewalSchema) schemas.get(i));

            dbPrpTrenewal.insert(dbpool);
            String oldPolicyNo = ((PrpTrenewalSchema)schemas.get(i)).getOldPolicyNo();
            // getInfo and update are called without dbpool, unlike the insert above.
            DBPrpCmain dBPrpCmain = new DBPrpCmain();
            dBPrpCmain.getInfo(oldPolicyNo);//获取承包旧保单
            // OthFlag needs at least two characters: on a one-character flag, substring(2, 1)
            // throws StringIndexOutOfBoundsException, and a null flag throws NullPointerException.
            String stroldOthFlag = dBPrpCmain.getOthFlag();
          //更新othFlag在新增第二位更新为1
            stroldOthFlag = new StringBuilder(stroldOthFlag.substring(0,1)).append("1").append(stroldOthFlag.substring(2,stroldOthFlag.length())).toString();
            // Only the second character changes: 0000 becomes 0100 and ABCD becomes A1CD.
            dBPrpCmain.setOthFlag(stroldOthFlag);
            dBPrpCmain.update();

        }
    }

    public void save()throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // If any insert or flag update throws, rollback is issued on this pool and the exception
        // rethrown.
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

        // Deletes only PrpTrenewal rows; OthFlag values set by save are left as they are.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTrenewal WHERE ProposalNo= '").append(String.valueOf(iProposalNo).replace("'", "''")).append("'").toString();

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
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();

        // Replaces the batch with all rows of the proposal number, with no row-count limit.
        schemas = dbPrpTrenewal.findByProposalNo(dbpool, iProposalNo);
    }
    public static void main(String[] args) {
    }
}
