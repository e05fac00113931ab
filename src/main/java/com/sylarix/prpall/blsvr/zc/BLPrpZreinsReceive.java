/*
 * Keeps an in-memory list of PrpZreinsReceive rows and moves it to and from the database through
 * DBPrpZreinsReceive. The query and getData calls replace the list with rows found by a WHERE
 * clause or by provisional number, and setArr, getArr and remove edit it by index. save only
 * inserts, while saveReceive first deletes the stored rows for one provisional number and then
 * inserts the list. Overloads without a DbPool open one on the DDCCDATASOURCE data source, read
 * through SysConfig, and wrap writes in a transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZreinsReceive;
import com.sylarix.prpall.schema.PrpZreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpZreinsReceive {
    /**
     * Elements are PrpZreinsReceiveSchema objects; getArr, save and saveReceive cast them back to
     * that type.
     */
    private Vector schemas = new Vector();

    public BLPrpZreinsReceive() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZreinsReceiveSchema iPrpZreinsReceiveSchema)
            throws Exception {
        try {
            schemas.add(iPrpZreinsReceiveSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZreinsReceiveSchema getArr(int i) throws Exception {
        PrpZreinsReceiveSchema tPrpZreinsReceiveSchema = null;
        try {
            // A bad index raises ArrayIndexOutOfBoundsException from Vector.get, which the catch
            // rethrows as is.
            tPrpZreinsReceiveSchema = (PrpZreinsReceiveSchema) schemas.get(i);
            return tPrpZreinsReceiveSchema;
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
        // Reads QUERY_LIMIT_COUNT as the default cap. A missing property fails on trim, and a
        // non-numeric one fails in parseInt.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpZreinsReceive dbPrpZreinsReceive = new DBPrpZreinsReceive();

        // Counting runs only for a positive limit. For example, a limit of 200 and 250 matches
        // throw UserException before the list is cleared.
        if (iLimitCount > 0) {
            if (dbPrpZreinsReceive.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsReceive.query");
        }
        // Resetting before the fetch leaves an empty list, not stale rows, if findByConditions
        // throws.
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsReceive WHERE "
                + iWherePart;
        schemas = dbPrpZreinsReceive.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZreinsReceive dbPrpZreinsReceive = new DBPrpZreinsReceive();

        if (iLimitCount > 0) {
            if (dbPrpZreinsReceive.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsReceive.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsReceive WHERE "
                + iWherePart;
        schemas = dbPrpZreinsReceive.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpZreinsReceive dbPrpZreinsReceive = new DBPrpZreinsReceive();
        int i = 0;
        // Each element is inserted in order through the same DB object; with no elements, the call
        // does nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZreinsReceive
                    .setSchema((PrpZreinsReceiveSchema) schemas.get(i));
            dbPrpZreinsReceive.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // All inserts share one transaction. Any exception rolls them all back before it is
        // rethrown, and the finally block closes the pool.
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

    /**
     * Replaces the stored rows for one provisional number with the current list, within the
     * caller's transaction. The number is trimmed first, so surrounding blanks are dropped, unlike
     * in cancel, and a null number throws NullPointerException before anything is deleted.
     */
    public void saveReceive(DbPool dbpool, String iProvisonalNo)
            throws Exception {
        DBPrpZreinsReceive dbPrpZreinsReceive = new DBPrpZreinsReceive();
        String strWherePart = "";
        int i = 0;
        try {
            strWherePart = "Delete From PrpZreinsReceive Where ProvisonalNo='"
                    + iProvisonalNo.trim().replace("'", "''") + "'";
            // The delete has to run before the inserts. If the inserts came first, any of them
            // carrying this same number would be removed along with the old rows.
            dbpool.delete(strWherePart);
            for (i = 0; i < schemas.size(); i++) {
                dbPrpZreinsReceive
                        .setSchema((PrpZreinsReceiveSchema) schemas.get(i));
                dbPrpZreinsReceive.insert(dbpool);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void saveReceive(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            saveReceive(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The trace is printed here before the rollback, so the failure is logged even if the
            // caller discards the rethrown exception.
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Doubles single quotes so the number stays one SQL literal, e.g. X'2 becomes 'X''2'. A
        // null argument becomes the text null.
        strSqlStatement = " DELETE FROM PrpZreinsReceive WHERE ProvisonalNo= '"
                + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
        // Uses a separate pool for the lookup, with no transaction.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZreinsReceive dbPrpZreinsReceive = new DBPrpZreinsReceive();
        // Swaps in the rows for this number without counting them against QUERY_LIMIT_COUNT.
        schemas = dbPrpZreinsReceive.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {
    }
}
