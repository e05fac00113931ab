/*
 * Holds a list of PrpRinsuredNatureSchema rows and copies it to and from the PrpRinsuredNature
 * table by way of DBPrpRinsuredNature. A query or getData swaps in the rows found, and setArr
 * appends rows one by one. save writes each listed row as an insert, while cancel removes the
 * stored rows of one renewalNo and leaves the list untouched. Methods that receive a DbPool join
 * the caller's transaction. Their pool-less twins open a pool named by DDCCDATASOURCE, wrap writes
 * in begin, commit or rollback, and close it in finally.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRinsuredNature;
import com.sylarix.prpall.schema.PrpRinsuredNatureSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRinsuredNature {
    private Vector schemas = new Vector();

    /**
     * Assigns a fresh empty Vector rather than clearing the old one; both query forms call this
     * only after their limit check has passed.
     */
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpRinsuredNatureSchema iPrpRinsuredNatureSchema) throws Exception {
        try {
            schemas.add(iPrpRinsuredNatureSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpRinsuredNatureSchema getArr(int index) throws Exception {
        PrpRinsuredNatureSchema prpRinsuredNatureSchema = null;
        try {
            prpRinsuredNatureSchema = (PrpRinsuredNatureSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRinsuredNatureSchema;
    }

    /**
     * Later rows move down one place: removing index 1 from three rows puts the former index 2 at
     * index 1, and getSize drops to 2.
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
     * The limit is read from QUERY_LIMIT_COUNT, trimmed, then parsed. Text such as 12a makes
     * Integer.parseInt throw NumberFormatException before any database work.
     */
    public void query(String iWherePart) throws
            UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRinsuredNature dbPrpRinsuredNature = new DBPrpRinsuredNature();
        if (iLimitCount > 0) {
            if (dbPrpRinsuredNature.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRinsuredNature.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRinsuredNature WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRinsuredNature.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws
            UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Follows the same steps as the pool-less form, except that the select goes through the given
     * pool, which this method neither opens nor closes.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRinsuredNature dbPrpRinsuredNature = new DBPrpRinsuredNature();
        if (iLimitCount > 0) {
            // Counting happens before initArr, so when more rows match than the positive limit
            // allows, the UserException leaves the earlier list in place; a limit of 0 or less
            // skips counting.
            if (dbPrpRinsuredNature.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRinsuredNature.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRinsuredNature WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRinsuredNature.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Each row is set into one shared DBPrpRinsuredNature and inserted, in list order. No commit
     * happens here, and an empty list runs no insert.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpRinsuredNature dbPrpRinsuredNature = new DBPrpRinsuredNature();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRinsuredNature.setSchema((PrpRinsuredNatureSchema) schemas.get(i));
            dbPrpRinsuredNature.insert(dbpool);
        }
    }

    /**
     * If the second of three inserts throws, rollbackTransaction is called, commitTransaction is
     * never reached, and the exception goes back to the caller after close.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // quotes are doubled so the value stays inside the SQL literal
        strSqlStatement = new StringBuilder(" DELETE FROM PrpRinsuredNature WHERE renewalNo= '")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // A null renewalNo turns into the text null inside the quotes, and a value like AB'C is
        // sent as 'AB''C'.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, renewalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Reads only, so no transaction is started; the pool is closed in finally even when the query
     * fails.
     */
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, renewalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";
        // quotes are doubled so the value stays inside the SQL literal
        strWherePart = new StringBuilder("renewalNo= '")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'")
                .toString();
        // A limit of 0 loads every matching row, bypassing QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
