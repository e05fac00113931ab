/*
 * Holds a list of PrpLassureDetail row schemas in memory and moves it to and from the
 * PrpLassureDetail table. query and getData fill the list by replacing it with the rows matching a
 * WHERE clause, while setArr, getArr and remove work on it by index. save inserts each held row
 * and cancel deletes all rows for a claim number. Overloads without a DbPool open a connection on
 * DDCCDATASOURCE, run their own transaction where they write, and close it; overloads with a
 * DbPool rely on the caller for connection and transaction.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLassureDetail;
import com.sylarix.prpall.schema.PrpLassureDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:PrpLassureDetail</p>
 * <p>Description:BL组合逻辑层</p>
 */
public class BLPrpLassureDetail {
    /**
     * Current detail rows; assigned a new Vector by initArr and by each query, so references taken
     * from an earlier query are not updated.
     */
    private Vector schemas = new Vector();
    public BLPrpLassureDetail() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Adds to the end without checking for duplicates; adding one schema twice means save inserts
     * it twice.
     */
    public void setArr(PrpLassureDetailSchema iPrpLassureDetailSchema) throws Exception {
        try {
            schemas.add(iPrpLassureDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException from Vector.get for an index below 0 or at or beyond
     * getSize().
     */
    public PrpLassureDetailSchema getArr(int index) throws Exception {
        PrpLassureDetailSchema PrpLassureDetailSchema = null;
        try {
            PrpLassureDetailSchema = (PrpLassureDetailSchema) schemas.get(index);
            return PrpLassureDetailSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Shifts every later entry down one place, so indexes held by a caller past this point become
     * stale.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // Reads QUERY_LIMIT_COUNT on each call; a value such as " 200 " is trimmed to 200, and a
        // non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLassureDetail dbPrpLassureDetail = new DBPrpLassureDetail();
        // The count query runs only when the limit is positive; for example, limit 200 with 350
        // matching rows throws UserException before the held list is touched.
        if (iLimitCount > 0 && dbPrpLassureDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLassureDetail.query");
        }
        // Emptying the list before loading means a failing findByConditions leaves no rows rather
        // than stale ones from a previous query.
        initArr();
        strSqlStatement = " SELECT * FROM PrpLassureDetail WHERE " + iWherePart;
        schemas = dbPrpLassureDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same flow as the connection-less query, but the rows are loaded through the caller's pool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLassureDetail dbPrpLassureDetail = new DBPrpLassureDetail();
        if (iLimitCount > 0 && dbPrpLassureDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLassureDetail.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpLassureDetail WHERE " + iWherePart;
        schemas = dbPrpLassureDetail.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Each held row is passed to one reused DBPrpLassureDetail and inserted in list order; commit
     * or rollback is left to whoever opened the pool's transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpLassureDetail dbPrpLassureDetail = new DBPrpLassureDetail();
        int i = 0;
        // Insert records into PrpLassureDetail
        for (i = 0; i < schemas.size(); i++) {
            dbPrpLassureDetail.setSchema((PrpLassureDetailSchema) schemas.get(i));
            dbPrpLassureDetail.insert(dbpool);
        }
        //End of insert
    }

    /**
     * Begins the transaction before inserting and commits only after every row succeeds; any
     * exception rolls back all inserts of this call and is rethrown.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Removes all detail rows for the claim in the database, whatever the in-memory list holds; a
     * null claim number is turned into the text null by String.valueOf.
     */
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        String strSqlStatement = "";
        // Quotes in the claim number are doubled so they stay inside the SQL literal
        strSqlStatement = " DELETE FROM PrpLassureDetail WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the delete in its own transaction and closes the pool in every case, rolling back first
     * if the delete throws.
     */
    public void cancel(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iClaimNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Only reads, so no transaction is opened; the finally block closes the pool even if the query
     * throws.
     */
    public void getData(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iClaimNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        String strWherePart = "";
        // Quotes in the claim number are doubled so they stay inside the SQL literal
        strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        // Passing 0 as the limit skips the row-count check, so all detail rows of the claim are
        // loaded.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String args[]) {

    }
}
