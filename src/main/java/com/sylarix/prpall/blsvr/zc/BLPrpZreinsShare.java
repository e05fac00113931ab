/*
 * Keeps an in-memory list of PrpZreinsShare rows and moves it to and from the database through
 * DBPrpZreinsShare. Each query or getData call replaces the list with freshly read rows, the index
 * methods edit it, and save inserts each element. cancel deletes the rows for a provisional
 * number. Overloads that take a DbPool rely on the caller's transaction, while the others open a
 * pool on DDCCDATASOURCE and commit or roll back themselves.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZreinsShare;
import com.sylarix.prpall.schema.PrpZreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZreinsShare {
    /**
     * Holds PrpZreinsShareSchema elements, which are cast back when read or saved.
     */
    private Vector schemas = new Vector();

    public BLPrpZreinsShare() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZreinsShareSchema iPrpZreinsShareSchema)
            throws Exception {
        try {
            schemas.add(iPrpZreinsShareSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZreinsShareSchema getArr(int i) throws Exception {
        PrpZreinsShareSchema tPrpZreinsShareSchema = null;
        try {
            // An index below zero or at getSize() or beyond throws ArrayIndexOutOfBoundsException
            // to the caller.
            tPrpZreinsShareSchema = (PrpZreinsShareSchema) schemas.get(i);
            return tPrpZreinsShareSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The cap is the trimmed QUERY_LIMIT_COUNT property parsed as an int. A non-numeric value
        // throws NumberFormatException before any count is taken.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpZreinsShare dbPrpZreinsShare = new DBPrpZreinsShare();

        // A non-positive limit turns the check off. Otherwise a count above the limit, such as
        // 1001 against 1000, throws UserException and keeps the old list.
        if (iLimitCount > 0) {
            if (dbPrpZreinsShare.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsShare.query");
        }
        // The list is emptied before the fetch, so a failed findByConditions does not leave
        // earlier results in place.
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsShare WHERE " + iWherePart;
        schemas = dbPrpZreinsShare.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZreinsShare dbPrpZreinsShare = new DBPrpZreinsShare();

        if (iLimitCount > 0) {
            if (dbPrpZreinsShare.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsShare.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsShare WHERE " + iWherePart;
        schemas = dbPrpZreinsShare.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpZreinsShare dbPrpZreinsShare = new DBPrpZreinsShare();
        int i = 0;
        // One insert per element, in list order, through a single reused DB object. An empty list
        // performs no insert.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZreinsShare.setSchema((PrpZreinsShareSchema) schemas.get(i));
            dbPrpZreinsShare.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // Wraps all inserts in one transaction: on an exception they are rolled back and the
        // exception is rethrown, and the pool is closed in either case.
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so a value such as B'3 becomes 'B''3'. String.valueOf turns a
        // null number into the text null.
        strSqlStatement = " DELETE FROM PrpZreinsShare WHERE ProvisonalNo= '"
                + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iProvisonalNo) throws Exception {

        DbPool dbpool = new DbPool();
        // This read gets a pool of its own and runs without a transaction.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZreinsShare dbPrpZreinsShare = new DBPrpZreinsShare();
        // Replaces the list directly, with no row-count limit applied.
        schemas = dbPrpZreinsShare.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {

    }
}
