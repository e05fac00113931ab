/*
 * Keeps an in-memory list of FloRepaySchema rows, loads it from the FloRepay table with a WHERE
 * clause the caller supplies, and writes it back as inserts. Callers fill the list with setArr or
 * a query call, read it by index, and then call save. Each query replaces the whole list. The
 * query overloads that take no DbPool leave the connection to DBFloRepay, while save() opens its
 * own pool from the DDCCDATASOURCE setting and runs all inserts in one transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloRepay;
import com.sylarix.reins.schema.FloRepaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloRepay {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloRepaySchema iFloRepaySchema) throws Exception {
        try {
            schemas.add(iFloRepaySchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public FloRepaySchema getArr(int index) throws Exception {
        FloRepaySchema floRepaySchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is passed on unchanged.
            floRepaySchema = (FloRepaySchema) schemas.get(index);
            return floRepaySchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

//此方法用于查询一定条件的FloRepay数据
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT setting. If the trimmed text is not a whole
        // number, parseInt fails before any database work starts.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFloRepay dbFloRepay = new DBFloRepay();

        // A limit of zero or less skips the count. Otherwise a count above the limit, such as 501
        // rows against 500, throws before the list is cleared, so the old rows stay.
        if (iLimitCount > 0) {
            if (dbFloRepay.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloRepay.query");
            }
        }
        // The list is cleared before the fetch so that a failed fetch leaves it empty rather than
        // holding the earlier result.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloRepay WHERE ").
            append(iWherePart).toString();
        schemas = dbFloRepay.findByConditions(strSqlStatement);
    }

//此方法用于通过指定连接查询一定条件的FloRepay数据
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBFloRepay dbFloRepay = new DBFloRepay();

        if (iLimitCount > 0) {
            if (dbFloRepay.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloRepay.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloRepay WHERE ").
            append(iWherePart).toString();
        schemas = dbFloRepay.findByConditions(dbpool, strSqlStatement);
    }

//此方法用于将FloRepay数据保存到DB
    public void save(DbPool dbpool) throws Exception {
        DBFloRepay dbFloRepay = new DBFloRepay();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // One DBFloRepay is reused and loaded with each row before its insert. An empty list
            // inserts nothing, and save() still commits.
            dbFloRepay.setSchema( (FloRepaySchema) schemas.get(i));
            dbFloRepay.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // Any failed insert undoes every insert made in this call. The finally block closes
            // the pool whether the transaction commits or rolls back.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
