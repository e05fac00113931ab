/*
 * Carries a list of PrpRitemAgriSchema rows between callers and the PrpRitemAgri table, using
 * DBPrpRitemAgri for every database step. setArr builds the list by hand, while query and getData
 * replace it with the rows selected. save inserts what the list holds, and cancel deletes the
 * table rows for one renewalNo. Each database method either joins a DbPool the caller supplies, or
 * opens one from DDCCDATASOURCE itself, using a transaction for writes and closing the pool in
 * finally.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemAgri;
import com.sylarix.prpall.schema.PrpRitemAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemAgri {
    /**
     * Shared by every method here; a successful query discards any rows added through setArr that
     * were never saved.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpRitemAgriSchema iPrpRitemAgriSchema) throws Exception {
        try {
            schemas.add(iPrpRitemAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast assumes the element is a PrpRitemAgriSchema; an index outside 0 to getSize() - 1
     * makes Vector.get throw ArrayIndexOutOfBoundsException.
     */
    public PrpRitemAgriSchema getArr(int index) throws Exception {
        PrpRitemAgriSchema prpRitemAgriSchema = null;
        try {
            prpRitemAgriSchema = (PrpRitemAgriSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRitemAgriSchema;
    }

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

    public void query(String iWherePart) throws
            UserException, Exception {
        // QUERY_LIMIT_COUNT is trimmed before parsing, so a value of " 200 " becomes 200;
        // non-numeric text throws NumberFormatException.
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRitemAgri dbPrpRitemAgri = new DBPrpRitemAgri();
        // A limit above zero rejects the query when the count exceeds it: a limit of 100 with 101
        // matches throws UserException, and the list is untouched because initArr has not run yet.
        if (iLimitCount > 0) {
            if (dbPrpRitemAgri.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRitemAgri.query");
            }
        }
        initArr();
        // The caller's condition is pasted after WHERE with no change, so it must already be valid
        // SQL with any quoting done.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemAgri WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRitemAgri.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws
            UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRitemAgri dbPrpRitemAgri = new DBPrpRitemAgri();
        if (iLimitCount > 0) {
            if (dbPrpRitemAgri.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRitemAgri.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemAgri WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRitemAgri.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Nothing is committed here: each row goes through one reused DBPrpRitemAgri insert, in list
     * order, inside whatever transaction the caller opened.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpRitemAgri dbPrpRitemAgri = new DBPrpRitemAgri();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRitemAgri.setSchema((PrpRitemAgriSchema) schemas.get(i));
            dbPrpRitemAgri.insert(dbpool);
        }
    }

    /**
     * Begins a transaction on its own pool and commits only after all inserts finish. Any
     * exception triggers rollbackTransaction before it is rethrown.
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
        strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemAgri WHERE renewalNo= '")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // Quotes in renewalNo arrive doubled, so AB'C is sent as 'AB''C'. A null value is written
        // as the text null between the quotes.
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
     * No transaction is opened because nothing is written, but finally still closes the pool if
     * the query throws.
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
        // The zero limit turns off the count check, so all rows for the renewalNo are loaded.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
