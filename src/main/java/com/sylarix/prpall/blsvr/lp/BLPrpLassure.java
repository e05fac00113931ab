/*
 * Keeps an in-memory list of PrpLassure row schemas and moves it to and from the PrpLassure table.
 * The query methods and getData replace the list with rows found by a WHERE clause. Callers can
 * then read or edit the list by index, or build it with setArr. save inserts every held row, and
 * cancel deletes all rows of one claim number. Overloads without a DbPool open their own
 * connection on the DDCCDATASOURCE source and close it when done; overloads taking a DbPool leave
 * opening, transactions and closing to the caller.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLassure;
import com.sylarix.prpall.schema.PrpLassureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:PrpLassure</p>
 * <p>Description:BL组合逻辑层</p>
 */
public class BLPrpLassure {
    /**
     * Rows currently held; query and getData replace this Vector outright rather than adding to
     * it, while save reads it in index order.
     */
    private Vector schemas = new Vector();
    public BLPrpLassure() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end, so this schema becomes index getSize()-1; no duplicate check is made, so
     * the same schema added twice is inserted twice by save.
     */
    public void setArr(PrpLassureSchema iPrpLassureSchema) throws Exception {
        try {
            schemas.add(iPrpLassureSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * is rethrown unchanged.
     */
    public PrpLassureSchema getArr(int index) throws Exception {
        PrpLassureSchema PrpLassureSchema = null;
        try {
            PrpLassureSchema = (PrpLassureSchema) schemas.get(index);
            return PrpLassureSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Later entries shift down by one, so removing index 0 from three rows leaves the old rows 1
     * and 2 at indexes 0 and 1.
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
        // The limit comes from the QUERY_LIMIT_COUNT setting; surrounding spaces are trimmed, but
        // a non-numeric value makes parseInt throw NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLassure dbPrpLassure = new DBPrpLassure();
        // A limit of zero or less skips the count query entirely; otherwise, with a limit of 500
        // and 501 matches, the UserException is thrown and the held rows stay as they were.
        if (iLimitCount > 0 && dbPrpLassure.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLassure.query");
        }
        // Clearing first means that if findByConditions throws, the object is left with no rows
        // rather than with the previous query's rows.
        initArr();
        strSqlStatement = " SELECT * FROM PrpLassure WHERE " + iWherePart;
        schemas = dbPrpLassure.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLassure dbPrpLassure = new DBPrpLassure();
        if (iLimitCount > 0 && dbPrpLassure.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLassure.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpLassure WHERE " + iWherePart;
        schemas = dbPrpLassure.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts each held row in list order through one reused DBPrpLassure; the caller owns the
     * transaction, so a failure part-way leaves earlier inserts to the caller's commit or
     * rollback.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpLassure dbPrpLassure = new DBPrpLassure();
        int i = 0;
        // Insert records into PrpLassure
        for (i = 0; i < schemas.size(); i++) {
            dbPrpLassure.setSchema((PrpLassureSchema) schemas.get(i));
            dbPrpLassure.insert(dbpool);
        }
        //End of insert
    }

    /**
     * Wraps save(dbpool) in a single transaction, so either every held row is inserted or, on any
     * exception, none are.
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
     * Deletes every PrpLassure row of the claim, not just those held in memory; a null claim
     * number becomes the text null through String.valueOf.
     */
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        String strSqlStatement = "";
        // Quotes in the claim number are doubled so they stay inside the SQL literal
        strSqlStatement = " DELETE FROM PrpLassure WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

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
     * Read-only, so no transaction is begun; the pool is closed even when the query fails.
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
        // A limit of 0 turns off the row-count check, so every row of the claim is loaded however
        // many there are.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String args[]) {

    }
}
