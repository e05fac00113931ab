/*
 * Keeps an in-memory list of renewal records for the PrpZrenewal table and moves it to and from
 * the database. Records are added with setArr, or loaded by query and getData, and each load
 * replaces the whole list. save writes every held record and, for each one, marks the renewed-from
 * policy in PrpCmain by setting the second character of its OthFlag to 1. The save and cancel
 * forms that take no pool open one on the DDCCDATASOURCE data source and run the work in a single
 * transaction. The forms that take a DbPool leave transaction control to the caller.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.zc.DBPrpZrenewal;
import com.sylarix.prpall.schema.PrpZrenewalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 续保记录操作,保存时更新原保单数据库标志</p>
 */

public class BLPrpZrenewal {
    /**
     * Rows held between calls; query and getData swap in the Vector returned by the lookup rather
     * than filling this one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr(PrpZrenewalSchema iPrpZrenewalSchema) throws Exception{
        try {
            schemas.add(iPrpZrenewalSchema);
        } catch(Exception e1) {
            throw e1;
        }
    }

    /**
     * Index follows insertion or load order; an index outside 0 to getSize()-1 makes Vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public PrpZrenewalSchema getArr(int index) throws Exception{
        PrpZrenewalSchema prpZrenewalSchema = null;
        try {
            prpZrenewalSchema = (PrpZrenewalSchema)schemas.get(index);
            return prpZrenewalSchema;
        } catch(Exception e1) {
            throw e1;
        }
    }

    public void remove(int index) throws Exception{
        try {
            schemas.remove(index);
        } catch(Exception e1) {
            throw e1;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

/**
 * <p>Function: 查询BLPrpZrenewal表数据</p>
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */
    public void query(String iWherePart) throws UserException, Exception{
        // The limit comes from QUERY_LIMIT_COUNT with surrounding spaces trimmed; a non-numeric
        // value makes parseInt throw NumberFormatException before any database call.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZrenewal dbPrpZrenewal = new DBPrpZrenewal();
        // Matching rows are counted first. With a limit of 500, 501 matches throw UserException
        // and leave the list untouched, while 500 matches load. A limit of 0 or less skips the
        // count, because the && stops before getCount.
        if(iLimitCount > 0 && dbPrpZrenewal.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZrenewal.query");
        } else {
            // Clearing first means a failing findByConditions leaves the list empty instead of
            // holding rows from an earlier load.
            initArr();
            // iWherePart is appended as is after WHERE, so it must be a complete, non-empty SQL
            // condition.
            strSqlStatement = " SELECT * FROM PrpZrenewal WHERE " + iWherePart;
            schemas = dbPrpZrenewal.findByConditions(strSqlStatement);
        }
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZrenewal dbPrpZrenewal = new DBPrpZrenewal();
        // Same limit rule as the form above; only the row fetch below goes through the supplied
        // pool.
        if(iLimitCount > 0 && dbPrpZrenewal.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZrenewal.query");
        } else {
            initArr();
            strSqlStatement = " SELECT * FROM PrpZrenewal WHERE " + iWherePart;
            schemas = dbPrpZrenewal.findByConditions(dbpool, strSqlStatement);
        }
    }
/**
 * <p>Function:保存BLPrpZrenewal表数据</p>
 * @param dbpool
 * @throws Exception
 */
    public void save(DbPool dbpool) throws Exception{
        DBPrpZrenewal dbPrpZrenewal = new DBPrpZrenewal();
        int i = 0;
        // Runs inside whatever transaction dbpool holds; an exception on any record stops the
        // loop, and undoing earlier inserts is left to the caller's rollback.
        for(i=0; i<schemas.size(); i++) {
            dbPrpZrenewal.setSchema((PrpZrenewalSchema)schemas.get(i));
            dbPrpZrenewal.insert(dbpool);            //插入续保历史表记录
            // 在续保时,更改原保单数据库标志信息(OthFlag第二位置为1)
            String strOldPolicyNo = ((PrpZrenewalSchema)schemas.get(i)).getOldPolicyNo();
            DBPrpCmain dBPrpCmain = new DBPrpCmain();
            dBPrpCmain.getInfo(strOldPolicyNo);
            String strOldOthFlag = dBPrpCmain.getOthFlag();
            // Puts 1 in position two and needs an OthFlag of at least ten characters, or substring
            // throws; for example "0000000000" becomes "0100000000", and anything after the tenth
            // character is dropped.
            strOldOthFlag = strOldOthFlag.substring(0,1) + '1' + strOldOthFlag.substring(2,10);
            dBPrpCmain.setOthFlag(strOldOthFlag);
            dBPrpCmain.update();
        }
    }

    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction starts before save(dbpool), so the rollback below undoes every
            // insert made through this pool if a later record fails.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch(Exception e1) {
            dbpool.rollbackTransaction();
            throw e1;
        } finally {
            dbpool.close();
        }
    }
/**
 * <p>Function:删除PrpZrenewal表数据</p>
 * @param dbpool
 * @param iProvisonalNo
 * @throws Exception
 */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception{
        String strSqlStatement = "";
        // Single quotes in the key are doubled so the value stays inside the SQL literal; a null
        // key becomes the text "null" through String.valueOf.
        strSqlStatement = " DELETE FROM PrpZrenewal WHERE ProvisonalNo= '" + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch(Exception e1) {
            dbpool.rollbackTransaction();
            throw e1;
        } finally {
            dbpool.close();
        }
    }
/**
 * <p>Function:查询BLPrpZrenewal表数据</p>
 * @param iProvisonalNo
 * @throws Exception
 */
    public void getData(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        // Opens its own pool on DDCCDATASOURCE and starts no transaction, since this path only
        // reads.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception{
        DBPrpZrenewal dbPrpZrenewal = new DBPrpZrenewal();
        // Replaces the held list with the records that findByProvisonalNo returns for this
        // provisional number.
        schemas = dbPrpZrenewal.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }
}
