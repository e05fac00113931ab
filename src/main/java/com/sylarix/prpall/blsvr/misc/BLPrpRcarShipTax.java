/*
 * Holds PrpRcarShipTax rows in memory and reads them from or writes them to the PrpRcarShipTax
 * table through DBPrpRcarShipTax. Rows enter the list through setArr, or through query and
 * getData, which discard the old list and keep the fetched one. save inserts the whole list, and
 * cancel deletes table rows by renewal number. The DbPool overloads leave transactions to the
 * caller. The no-pool overloads open DDCCDATASOURCE themselves, and save and cancel wrap their
 * work in a transaction that is committed on success and rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRcarShipTax;
import com.sylarix.prpall.schema.PrpRcarShipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRcarShipTax {
    /**
     * Replaced, never cleared in place, by initArr and by each query.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpRcarShipTaxSchema iPrpRcarShipTaxSchema) throws Exception {
        try {
            schemas.add(iPrpRcarShipTaxSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
     * which is rethrown unchanged.
     */
    public PrpRcarShipTaxSchema getArr(int index) throws Exception {
        PrpRcarShipTaxSchema prpRcarShipTaxSchema = null;
        try {
            prpRcarShipTaxSchema = (PrpRcarShipTaxSchema) schemas.get(index);
        }
        catch (Exception e) {
            throw e;
        }
        return prpRcarShipTaxSchema;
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
        // The QUERY_LIMIT_COUNT property must hold an integer, possibly with surrounding spaces,
        // or Integer.parseInt throws.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcarShipTax dbPrpRcarShipTax = new DBPrpRcarShipTax();
        // The count is checked only for a positive limit. With a limit of 200 and 200 matching
        // rows the query proceeds, but 201 rows throws UserException before the list is touched.
        if (iLimitCount > 0) {
            if (dbPrpRcarShipTax.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcarShipTax.query");
        }
        // Emptying the list before the fetch ensures a failed fetch leaves no stale rows behind.
        initArr();
        // iWherePart is inserted as raw SQL after WHERE, so the caller supplies the full
        // condition.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcarShipTax WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcarShipTax.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRcarShipTax dbPrpRcarShipTax = new DBPrpRcarShipTax();
        if (iLimitCount > 0) {
            // getCount is called without dbpool, so the size check runs apart from the pool used
            // for the fetch.
            if (dbPrpRcarShipTax.getCount(iWherePart) > iLimitCount)
                throw new UserException( -98, -1003, "BLPrpRcarShipTax.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpRcarShipTax WHERE ").append(iWherePart).toString();
        schemas = dbPrpRcarShipTax.findByConditions(dbpool, strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception {
        DBPrpRcarShipTax dbPrpRcarShipTax = new DBPrpRcarShipTax();
        int i = 0;
        // Each row is set on the same DB object and inserted in list order. Nothing happens for an
        // empty list, and an exception stops the loop with earlier inserts left pending in the
        // caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRcarShipTax.setSchema( (PrpRcarShipTaxSchema) schemas.get(i));
            dbPrpRcarShipTax.insert(dbpool);
        }
    }
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, save and commit form one unit, so either all rows are stored or the rollback
            // below discards them all.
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
     * Removes every table row for this renewal number, not just the rows held in the list; a null
     * number becomes the literal 'null'.
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the renewal number are doubled to keep the SQL literal intact
        strSqlStatement =
                new StringBuilder().append(" DELETE FROM PrpRcarShipTax WHERE renewalNo= '").append(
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
     * Read-only, so the pool is opened without beginning a transaction.
     */
    public void getData(String renewalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool, renewalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception {
        String strWherePart = "";
        // Quotes are doubled as in cancel, so a renewal number AB'12 gives the condition
        // renewalNo= 'AB''12'.
        strWherePart =
                new StringBuilder().append("renewalNo= '").append(
                renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // Passing 0 as the limit skips the row-count check, so all rows for the renewal number are
        // fetched.
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {}

}
