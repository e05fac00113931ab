/*
 * Holds a list of PrpZriskProfit rows and moves them between memory and the database. query loads
 * rows that match a caller-supplied condition, within a row-count limit, and getData loads the
 * rows for one provisional number. save inserts every held row, and cancel deletes all rows for
 * one provisional number. Each load replaces the list as a whole. The forms without a DbPool open
 * one on the DDCCDATASOURCE data source from SysConst and close it when done; save and cancel
 * there run in one transaction that is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZriskProfit;
import com.sylarix.prpall.schema.PrpZriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 车险保险收益率数据操作</p>
 * <p>Description: 处理本类中所有对PrpZRiskProfit的操作</p>
 */

public class BLPrpZriskProfit {
    /**
     * setArr appends here and getArr and remove address rows by position; a load swaps in a new
     * Vector, not a refilled one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr(PrpZriskProfitSchema iPrpZriskProfitSchema) throws Exception{
        try {
            schemas.add(iPrpZriskProfitSchema);
        } catch(Exception e1) {
            throw e1;
        }
    }

    /**
     * Positions run from 0 to getSize()-1; any other index makes Vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public PrpZriskProfitSchema getArr(int index) throws Exception{
        PrpZriskProfitSchema prpZriskProfitSchema = null;
        try {
            prpZriskProfitSchema = (PrpZriskProfitSchema)schemas.get(index);
            return prpZriskProfitSchema;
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
 * <p>Function: 查询BLPrpZriskProfit表数据</p>
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */
    public void query(String iWherePart) throws UserException, Exception{
        // Reads QUERY_LIMIT_COUNT from SysConst and trims it; a non-numeric value throws
        // NumberFormatException before the database is touched.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZriskProfit dbPrpZriskProfit = new DBPrpZriskProfit();
        // With a limit of 100, 100 matches load and 101 throw UserException with the list
        // unchanged; a limit of 0 or less skips the count.
        if(iLimitCount > 0 && dbPrpZriskProfit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZriskProfit.query");
        } else {
            // Emptying first means a failing findByConditions leaves no stale rows from an earlier
            // load.
            initArr();
            // The condition is concatenated after WHERE without change, so callers pass a full,
            // non-empty SQL predicate.
            strSqlStatement = " SELECT * FROM PrpZriskProfit WHERE " + iWherePart;
            schemas = dbPrpZriskProfit.findByConditions(strSqlStatement);
        }
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZriskProfit dbPrpZriskProfit = new DBPrpZriskProfit();
        // Same limit check as the poolless form; the fetch below uses the caller's pool.
        if(iLimitCount > 0 && dbPrpZriskProfit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZriskProfit.query");
        } else {
            initArr();
            strSqlStatement = " SELECT * FROM PrpZriskProfit WHERE " + iWherePart;
            schemas = dbPrpZriskProfit.findByConditions(dbpool, strSqlStatement);
        }
    }
/**
 * <p>Function:保存PrpZriskProfit表数据</p>
 * @param dbpool
 * @throws Exception
 */
    public void save(DbPool dbpool) throws Exception{
        DBPrpZriskProfit dbPrpZriskProfit = new DBPrpZriskProfit();
        int i = 0;
        // Inserts the held rows in list order, reusing one DBPrpZriskProfit and setting its schema
        // before each insert; an empty list writes nothing.
        for(i=0; i<schemas.size(); i++) {
            dbPrpZriskProfit.setSchema((PrpZriskProfitSchema)schemas.get(i));
            dbPrpZriskProfit.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Starting the transaction before save(dbpool) lets one rollback undo all rows already
            // inserted if a later insert fails.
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
 * <p>Function:删除PrpZriskProfit表数据</p>
 * @param dbpool
 * @param iProvisonalNo
 * @throws Exception
 */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception{
        String strSqlStatement = "";
        // Doubling single quotes keeps the key inside the SQL literal; a null key turns into the
        // text "null" through String.valueOf.
        strSqlStatement = " DELETE FROM PrpZriskProfit WHERE ProvisonalNo= '" + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The commit runs only if the delete returned without an exception; otherwise the
            // catch rolls back and rethrows.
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
 * <p>Function:查询BLPrpZriskProfit表数据</p>
 * @param iProvisonalNo
 * @throws Exception
 */
    public void getData(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The finally block closes the pool even when the lookup throws.
        try {
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception{
        DBPrpZriskProfit dbPrpZriskProfit = new DBPrpZriskProfit();
        // Replaces the held list with whatever findByProvisonalNo returns for this key.
        schemas = dbPrpZriskProfit.findByProvisonalNo(dbpool, iProvisonalNo);
    }
    
    public static void main(String args[]) {   
    }
}
