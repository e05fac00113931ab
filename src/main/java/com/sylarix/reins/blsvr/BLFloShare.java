/*
 * Keeps an in-memory list of FloShareSchema rows, fills it from the FloShare table with a
 * caller-supplied WHERE clause, and saves it back as inserts. Callers add rows with setArr or
 * replace the whole list through a query, read or remove rows by position, and then call save. The
 * overloads that take a DbPool run on the caller's connection. save() instead opens a pool from
 * the DDCCDATASOURCE setting and commits all inserts together or none.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloShare;
import com.sylarix.reins.schema.FloShareSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloShare {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloShareSchema iFloShareSchema) throws Exception {
        try {
            schemas.add(iFloShareSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public FloShareSchema getArr(int index) throws Exception {
        FloShareSchema floShareSchema = null;
        try {
            // A position past the end, for example 3 in a list of 3, throws
            // ArrayIndexOutOfBoundsException to the caller.
            floShareSchema = (FloShareSchema) schemas.get(index);
            return floShareSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Rows after the removed one move down one place, so positions read before this call
            // no longer match them.
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

//此方法用于查询一定条件的FloShare数据
    public void query(String iWherePart) throws UserException, Exception {
        // Trims and parses the configured QUERY_LIMIT_COUNT. A non-numeric value throws
        // NumberFormatException here.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFloShare dbFloShare = new DBFloShare();

        if (iLimitCount > 0) {
            if (dbFloShare.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloShare.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloShare WHERE ").
            append(iWherePart).toString();
        schemas = dbFloShare.findByConditions(strSqlStatement);
    }

//此方法用于通过指定连接查询一定条件的FloShare数据
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBFloShare dbFloShare = new DBFloShare();

        // The row count is checked only when the limit is positive. With a limit of 200 and 250
        // matches, UserException is thrown and the current list is kept.
        if (iLimitCount > 0) {
            if (dbFloShare.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloShare.query");
            }
        }
        // The list is emptied first, so if findByConditions throws, no rows from an earlier query
        // remain.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloShare WHERE ").
            append(iWherePart).toString();
        schemas = dbFloShare.findByConditions(dbpool, strSqlStatement);
    }

//此方法用于将FloShare数据保存到DB
    public void save(DbPool dbpool) throws Exception {
        DBFloShare dbFloShare = new DBFloShare();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbFloShare.setSchema( (FloShareSchema) schemas.get(i));
            // Rows are inserted in list order through one reused DBFloShare, loaded with each row
            // just before its insert.
            dbFloShare.insert(dbpool);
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
            // A failure in any insert rolls back every insert made in this call and is then
            // rethrown. The pool is closed in every case.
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
