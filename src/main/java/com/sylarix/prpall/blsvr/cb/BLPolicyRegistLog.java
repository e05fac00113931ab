/*
 * Keeps the PolicyRegistLog rows in memory as a Vector of schema objects and moves them to and
 * from the database through DBPolicyRegistLog. A query replaces the held rows with those a where
 * part selects, after a count check against a limit. Save and update then write each held row.
 * Each write has two forms: the one taking a DbPool runs inside the caller's transaction, and the
 * other opens the DDCCDATASOURCE pool, wraps the same work in a transaction of its own and closes
 * it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPolicyRegistLog;
import com.sylarix.prpall.schema.PolicyRegistLogSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPolicyRegistLog</p>
 * <p>Description: 表 PolicyRegistLog (保单登记上传日志) 的业务逻辑层: holds its rows as schema objects and reads and saves them
 * through the DB class.</p>
 */
public class BLPolicyRegistLog {
    /**
     * Held rows, in the order they were added or read; getArr throws for an index outside 0 to
     * getSize() - 1.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PolicyRegistLogSchema iPolicyRegistLogSchema) throws Exception {
        schemas.add(iPolicyRegistLogSchema);
    }

    public PolicyRegistLogSchema getArr(int index) throws Exception {
        return (PolicyRegistLogSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // The configured value is trimmed before parsing, so surrounding spaces are allowed; a
        // non-numeric value makes parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPolicyRegistLog dbPolicyRegistLog = new DBPolicyRegistLog();
        // The count runs before any row is read, so with a limit of 500 and 501 matches the
        // UserException leaves the held rows as they were; a limit of 0 or below skips the count
        // query.
        if (iLimitCount > 0 && dbPolicyRegistLog.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPolicyRegistLog.query");
        }
        initArr();
        // The where part is appended verbatim after WHERE, so it must be a complete SQL condition,
        // and the returned list replaces the held rows.
        schemas = dbPolicyRegistLog.findByConditions("SELECT * FROM PolicyRegistLog WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPolicyRegistLog dbPolicyRegistLog = new DBPolicyRegistLog();
        for (int i = 0; i < schemas.size(); i++) {
            // One DB object is reused, and setArr loads each row into it before the insert; the
            // first failing insert stops the loop, leaving later rows unwritten.
            dbPolicyRegistLog.setSchema((PolicyRegistLogSchema) schemas.get(i));
            dbPolicyRegistLog.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolling back undoes the inserts already made for earlier rows, so the save is all or
            // nothing; the close in finally runs on both paths.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /** Updates every row held. */
    public void update(DbPool dbpool) throws Exception {
        DBPolicyRegistLog dbPolicyRegistLog = new DBPolicyRegistLog();
        for (int i = 0; i < schemas.size(); i++) {
            dbPolicyRegistLog.setSchema((PolicyRegistLogSchema) schemas.get(i));
            dbPolicyRegistLog.update(dbpool);
        }
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /** Deletes the rows that the where part selects. */
    public void cancel(DbPool dbpool, String iWherePart) throws Exception {
        dbpool.delete("DELETE FROM PolicyRegistLog WHERE " + iWherePart);
    }

    public void cancel(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            cancel(dbpool, iWherePart);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
}
