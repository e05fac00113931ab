/*
 * Holds a list of StatCmainInvest records that callers fill with setArr or that a query replaces,
 * then writes the list out as inserts. Each query compares a row count against a limit before
 * clearing the list and loading the matching rows. save(DbPool) inserts each record in list order
 * through one reused DBStatCmainInvest, and save() wraps that in its own connection and
 * transaction.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCmainInvest;
import com.sylarix.anarep.schema.StatCmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCmainInvest {
    
    /**
     * The only state the methods share; each query swaps in a new Vector, so records added earlier
     * with setArr are dropped.
     */
    private Vector schemas = new Vector();

    public BLStatCmainInvest() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     *设定一条记录*
     */
    public void setArr(StatCmainInvestSchema iStatCmainInvestSchema) throws Exception {
        try {            
            schemas.add(iStatCmainInvestSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *得到一条记录*
     */    
    public StatCmainInvestSchema getArr(int index) throws Exception {
        StatCmainInvestSchema statCmainInvestSchema = null;
        try {
            statCmainInvestSchema = (StatCmainInvestSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statCmainInvestSchema;
    }

    /**
     *删除一条记录*
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     *取得记录条数*
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     *按条件查询数据
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and then parsed; a
        // non-numeric value makes parseInt throw NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainInvest dbStatCmainInvest = new DBStatCmainInvest();
        // A limit of zero or less skips the count. With a limit of 500, a count of 500 passes and
        // 501 throws, and the current list stays untouched because initArr has not run yet.
        if (iLimitCount > 0) {
            if (dbStatCmainInvest.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,"BLStatCmainInvest.query");
            }    
        }
        // Clearing before the fetch means a failing findByConditions leaves an empty list rather
        // than the previous results.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainInvest WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainInvest.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatCmainInvest dbStatCmainInvest = new DBStatCmainInvest();
        if (iLimitCount > 0) {
            if (dbStatCmainInvest.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatCmainInvest.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatCmainInvest WHERE ").append(iWherePart).toString();
        schemas = dbStatCmainInvest.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {

        DBStatCmainInvest dbStatCmainInvest = new DBStatCmainInvest();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatCmainInvest.setSchema((StatCmainInvestSchema) schemas.get(i));
            // The same DB object is refilled for each record. This overload never begins, commits
            // or closes anything on the pool, so the caller owns the transaction.
            dbStatCmainInvest.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failed insert rolls back the inserts already made in this call and is then
            // rethrown; close runs in every case once open has succeeded.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

}
