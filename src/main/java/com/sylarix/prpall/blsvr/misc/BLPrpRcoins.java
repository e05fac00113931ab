/*
 * Keeps PrpRcoins rows in a list and syncs them with the PrpRcoins table through DBPrpRcoins.
 * query and getData replace the list with rows fetched by a SQL condition, and setArr and remove
 * edit it by hand. save inserts the list, and cancel deletes table rows for one renewal number.
 * DbPool overloads use the caller's transaction, while the others open DDCCDATASOURCE and handle
 * commit, rollback and close themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcoins;
import com.sylarix.prpall.schema.PrpRcoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRcoins {
    /**
     * initArr and each query point this field at a new Vector instead of clearing the current one.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpRcoinsSchema iPrpRcoinsSchema) throws Exception {
        try {
            schemas.add(iPrpRcoinsSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    /**
     * An index outside 0 to getSize()-1 raises ArrayIndexOutOfBoundsException from Vector.get,
     * which is rethrown unchanged.
     */
    public PrpRcoinsSchema getArr(int index) throws Exception {
        PrpRcoinsSchema prpRcoinsSchema = null;
        try {
            prpRcoinsSchema = (PrpRcoinsSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpRcoinsSchema;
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
        // QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a blank or non-numeric setting
        // throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcoins dbPrpRcoins = new DBPrpRcoins();
        // The count runs only when the limit is positive. A count greater than the limit, for
        // example 301 against 300, throws UserException and keeps the old list.
        if (iLimitCount > 0) {
            if (dbPrpRcoins.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcoins.query");
        }
        // Clearing before the fetch means an exception from findByConditions leaves an empty list,
        // not an outdated one.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcoins WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcoins.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcoins dbPrpRcoins = new DBPrpRcoins();
        // getCount is called without dbpool; only the row fetch uses the supplied pool.
        if (iLimitCount > 0) {
            if (dbPrpRcoins.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcoins.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcoins WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcoins.findByConditions(dbpool, strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception {
        DBPrpRcoins dbPrpRcoins = new DBPrpRcoins();
        int i = 0;
        // Rows are inserted in list order through one reused DB object. An empty list writes
        // nothing, and a failed insert stops the loop, leaving the earlier inserts to the caller.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRcoins.setSchema( (PrpRcoinsSchema) schemas.get(i));
            dbPrpRcoins.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Wrapping the inserts in one transaction means a failure on any row undoes all of
            // them through the rollback below.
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
     * Affects the table only, not the list; a null renewal number is appended as the text null, so
     * rows with renewalNo= 'null' are deleted.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the renewal number are doubled to keep the SQL literal intact
        strSqlStatement =
                new StringBuilder().append(" DELETE FROM PrpRcoins WHERE renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The delete runs in its own transaction, committed only if it succeeds.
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
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The pool is closed in finally, so it is released even if the query throws.
        try {
            this.getData(dbpool, renewalNo);
        }
        finally {
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";
        // Quotes are doubled, so a renewal number AB'12 becomes the literal 'AB''12'.
        strWherePart = new StringBuilder().append("renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // A limit of 0 skips the count check, so every matching row is loaded regardless of
        // QUERY_LIMIT_COUNT.
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {}

}
