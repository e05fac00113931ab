/*
 * Keeps an in-memory list of PrpZshipDriver rows and moves it between memory and the database.
 * Rows enter the list through setArr, through query with a caller-supplied condition and a
 * row-count limit from SysConfig, or through getData by provisional number. Each load replaces the
 * whole list. save inserts every held row, and cancel deletes the rows for one provisional number.
 * The forms without a DbPool open one on DDCCDATASOURCE, and save and cancel there run in a single
 * transaction that is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZshipDriver;
import com.sylarix.prpall.schema.PrpZshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 车险驾驶员信息</p>
 * <p>Description:
 * 处理本类中所有对ZShipDriver的操作</p>
 */
 
public class BLPrpZshipDriver{
    /**
     * Held rows in order; loads swap in the Vector returned by the database layer instead of
     * filling this one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr(PrpZshipDriverSchema iPrpZshipDriverSchema) throws Exception{
        try {
            schemas.add(iPrpZshipDriverSchema);
        } catch(Exception e1) {
            throw e1;
        }
    }

    /**
     * Valid indexes are 0 to getSize()-1; others make Vector throw ArrayIndexOutOfBoundsException.
     */
    public PrpZshipDriverSchema getArr(int index) throws Exception{
        PrpZshipDriverSchema prpZshipDriverSchema = null;
        try {
            prpZshipDriverSchema = (PrpZshipDriverSchema)schemas.get(index);
            return prpZshipDriverSchema;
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
 * <p>Function: 查询BLPrpZshipDriver表数据</p>
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */
    public void query(String iWherePart) throws UserException, Exception{
        // The limit is QUERY_LIMIT_COUNT from SysConfig, trimmed; a non-numeric setting throws
        // NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZshipDriver dbPrpZshipDriver = new DBPrpZshipDriver();
        // With a limit of 50, 51 matching rows throw UserException and leave the list as it was,
        // and 50 rows load; a limit of 0 or less skips the count.
        if(iLimitCount > 0 && dbPrpZshipDriver.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZshipDriver.query");
        } else {
            // Clearing first leaves an empty list, not stale rows, if findByConditions throws.
            initArr();
            // The condition is placed after WHERE unchanged, so it must be a full, non-empty SQL
            // predicate.
            strSqlStatement = " SELECT * FROM PrpZshipDriver WHERE " + iWherePart;
            schemas = dbPrpZshipDriver.findByConditions(strSqlStatement);
        }
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZshipDriver dbPrpZshipDriver = new DBPrpZshipDriver();
        // Same limit check as the poolless form; the fetch itself uses the caller's pool.
        if(iLimitCount > 0 && dbPrpZshipDriver.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZshipDriver.query");
        } else {
            initArr();
            strSqlStatement = " SELECT * FROM PrpZshipDriver WHERE " + iWherePart;
            schemas = dbPrpZshipDriver.findByConditions(dbpool, strSqlStatement);
        }
    }
/**
 * <p>Function:保存BLPrpZshipDriver表数据</p>
 * @param dbpool
 * @throws Exception
 */
    public void save(DbPool dbpool) throws Exception{
        DBPrpZshipDriver dbPrpZshipDriver = new DBPrpZshipDriver();
        int i = 0;
        // Inserts rows in list order through one reused DBPrpZshipDriver; an empty list inserts
        // nothing, and a failure stops the loop with rollback left to the caller.
        for(i=0; i<schemas.size(); i++) {
            dbPrpZshipDriver.setSchema((PrpZshipDriverSchema)schemas.get(i));
            dbPrpZshipDriver.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts made by save(dbpool) share this transaction, so one failure rolls every
            // one of them back.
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
 * <p>Function:删除PrpZshipDriver表数据</p>
 * @param dbpool
 * @param iProvisonalNo
 * @throws Exception
 */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception{
        String strSqlStatement = "";
        // Doubled single quotes keep the key inside the literal; a null key becomes the text
        // "null" through String.valueOf.
        strSqlStatement = " DELETE FROM PrpZshipDriver WHERE ProvisonalNo= '" + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Commits only if the delete completes; otherwise the catch rolls back and rethrows.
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
 * <p>Function:查询BLPrpZshipDriver表数据</p>
 * @param iProvisonalNo
 * @throws Exception
 */
    public void getData(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // finally closes the pool whether or not the lookup succeeds.
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception{
        DBPrpZshipDriver dbPrpZshipDriver = new DBPrpZshipDriver();
        // Replaces the held list with the rows findByProvisonalNo returns for this key.
        schemas = dbPrpZshipDriver.findByProvisonalNo(dbpool, iProvisonalNo);
    }
    public static void main(String args[]) {
    }
}
