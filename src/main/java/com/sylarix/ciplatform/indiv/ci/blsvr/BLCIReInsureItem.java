/*
 * Holds CIReInsureItem rows in memory, keyed by certificate number, and loads, inserts and deletes
 * them. The query methods swap in the rows matching a WHERE fragment after an optional row-count
 * check, and save inserts every held row. cancel and getData act on one certificate's rows, with
 * values quoted through escapeSql. Overloads without a DbPool open their own from the
 * ddccDataSource setting of SysConst, use a transaction for writes and close the pool in finally.
 */
package com.sylarix.ciplatform.indiv.ci.blsvr;

import com.sylarix.ciplatform.indiv.ci.dbsvr.DBCIReInsureItem;
import com.sylarix.ciplatform.indiv.ci.schema.CIReInsureItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIReInsureItem {
    /**
     * Shared list behind getArr, getSize, remove and save; query assigns a new list rather than
     * appending to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(CIReInsureItemSchema iCIReInsureItemSchema)
            throws Exception {
        try {
            schemas.add(iCIReInsureItemSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 throws from Vector, and the exception reaches the caller
     * unchanged.
     */
    public CIReInsureItemSchema getArr(int index) throws Exception {
        CIReInsureItemSchema cIReInsureItemSchema = null;

        try {
            cIReInsureItemSchema = (CIReInsureItemSchema) schemas.get(index);

            return cIReInsureItemSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Removing shifts the following rows down one index, so later positions change.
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

    /**
     * Uses QUERY_LIMIT_COUNT from SysConst as the limit, so that setting must be a whole number.
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIReInsureItem dbCIReInsureItem = new DBCIReInsureItem();

        if ((iLimitCount > 0) &&
            (dbCIReInsureItem.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLCIReInsureItem.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM CIReInsureItem WHERE " + iWherePart;
        schemas = dbCIReInsureItem.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * A positive limit counts the matches first and throws UserException if there are more, e.g.
     * limit 200 with 201 rows; that happens before initArr, so the old rows remain. A limit of
     * zero or less skips counting.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIReInsureItem dbCIReInsureItem = new DBCIReInsureItem();

        if ((iLimitCount > 0) &&
            (dbCIReInsureItem.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLCIReInsureItem.query");
        initArr();
        strSqlStatement = " SELECT * FROM CIReInsureItem WHERE " + iWherePart;
        schemas = dbCIReInsureItem.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Each held row is inserted through one reused DBCIReInsureItem; with no transaction here, the
     * owner of dbpool commits or rolls back.
     */
    public void save(DbPool dbpool) throws Exception {
        DBCIReInsureItem dbCIReInsureItem = new DBCIReInsureItem();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbCIReInsureItem.setSchema((CIReInsureItemSchema) schemas.get(i));
            dbCIReInsureItem.insert(dbpool);
        }
    }

    /**
     * All inserts run in one transaction, so a single failure undoes the whole save; the pool is
     * closed either way.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(  SysConst.getProperty("ddccDataSource"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes all rows with this certificate number; escapeSql doubles its quotes.
     */
    public void cancel(DbPool dbpool, String certiNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM CIReInsureItem WHERE CertiNo= '" +
                          escapeSql(certiNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(   SysConst.getProperty("ddccDataSource") );
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, certiNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConst.getProperty("ddccDataSource") );
        try {
            this.getData(dbpool, certiNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Limit 0 keeps the count check off, so every row of the certificate is loaded.
     */
    public void getData(DbPool dbpool, String certiNo) throws Exception {
        String strWherePart = "";
        strWherePart = "CertiNo= '" + escapeSql(certiNo) + "'";
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * Doubles each single quote so the value cannot end its literal early, e.g. a'b becomes a''b;
     * null is returned unchanged.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
