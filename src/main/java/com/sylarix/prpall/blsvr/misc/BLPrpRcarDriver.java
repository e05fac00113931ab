/*
 * Keeps an in-memory list of PrpRcarDriver rows and moves them to and from the PrpRcarDriver table
 * through DBPrpRcarDriver. The list is filled by setArr, or replaced as a whole by query or
 * getData. save then inserts every listed row, and cancel deletes rows by renewal number without
 * touching the list. Overloads that take a DbPool run on the caller's connection and transaction.
 * The others open their own pool on the DDCCDATASOURCE data source, and for save and cancel they
 * also commit or roll back themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcarDriver;
import com.sylarix.prpall.schema.PrpRcarDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRcarDriver {
    /**
     * Shared by every method; initArr and each query assign a new Vector here rather than clearing
     * the old one.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpRcarDriverSchema iPrpRcarDriverSchema) throws Exception {
        try {
            schemas.add(iPrpRcarDriverSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
     * the catch only rethrows it.
     */
    public PrpRcarDriverSchema getArr(int index) throws Exception {
        PrpRcarDriverSchema prpRcarDriverSchema = null;
        try {
            prpRcarDriverSchema = (PrpRcarDriverSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpRcarDriverSchema;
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
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a non-numeric value
        // fails with NumberFormatException before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcarDriver dbPrpRcarDriver = new DBPrpRcarDriver();
        // A limit of zero or less skips the count. Otherwise a count above the limit, such as 501
        // rows against a limit of 500, throws UserException while the current list is still
        // unchanged.
        if (iLimitCount > 0) {
            if (dbPrpRcarDriver.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcarDriver.query");
        }
        // Because the list is emptied first, a failing findByConditions leaves it empty rather
        // than holding rows from an earlier query.
        initArr();
        // The where part is appended verbatim, so the caller must pass a complete SQL condition.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcarDriver WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcarDriver.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcarDriver dbPrpRcarDriver = new DBPrpRcarDriver();
        // The count is taken through getCount without the supplied pool; only the fetch below uses
        // dbpool.
        if (iLimitCount > 0) {
            if (dbPrpRcarDriver.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcarDriver.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcarDriver WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcarDriver.findByConditions(dbpool, strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception {
        DBPrpRcarDriver dbPrpRcarDriver = new DBPrpRcarDriver();
        int i = 0;
        // One DB object is reused for every row, and inserts run in list order. An empty list
        // inserts nothing, and a failing insert ends the loop, leaving the earlier inserts to the
        // caller's commit or rollback.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRcarDriver.setSchema( (PrpRcarDriverSchema) schemas.get(i));
            dbPrpRcarDriver.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers every insert, so a failure on any row also undoes the rows
            // already inserted.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * A null renewal number is appended as the text null, so the statement deletes rows where
     * renewalNo= 'null'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the renewal number are doubled to keep the SQL literal intact
        strSqlStatement =
                new StringBuilder().append(" DELETE FROM PrpRcarDriver WHERE renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append(
                "'").toString();
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, renewalNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Opens a pool without a transaction because this path only reads.
     */
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool, renewalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder().append("renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // A limit of 0 bypasses the QUERY_LIMIT_COUNT check, so every row with this renewal number
        // is loaded.
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {}

}
