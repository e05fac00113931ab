/*
 * Buffers PrpGJBHmainLiab rows in a Vector and uses DBPrpGJBHmainLiab to query, insert and delete
 * them in that table. Queries refuse to run when the matching row count exceeds a limit; otherwise
 * they replace the buffer with the results. save writes the buffer with one insert per row, and
 * cancel deletes by endorseNo. DbPool overloads leave the transaction to the caller, and the
 * others open, commit or roll back, and close a pool on DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainLiab;
import com.sylarix.prpall.schema.PrpGJBHmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainLiab{

    /**
     * Buffer shared by all instance methods; a query points it at the result Vector.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmainLiab(){
    }

    /**
     * A new empty Vector replaces the old one; nothing is written to the database.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpGJBHmainLiabSchema iPrpGJBHmainLiabSchema) throws Exception {
        try {
            schemas.add(iPrpGJBHmainLiabSchema);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Index errors from Vector.get reach the caller unchanged through the rethrow.
     */
    public PrpGJBHmainLiabSchema getArr(int index) throws Exception {
        PrpGJBHmainLiabSchema tPrpGJBHmainLiabSchema = null;
        try {
            tPrpGJBHmainLiabSchema = (PrpGJBHmainLiabSchema) schemas.get(index);
        }
        catch (Exception ex) {
            throw ex;
        }
        return tPrpGJBHmainLiabSchema;
    }

    /**
     * Removal closes the gap, so the row after index takes its place.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The QUERY_LIMIT_COUNT property gives the limit after trimming spaces.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The select is " SELECT * FROM PrpGJBHmainLiab WHERE " plus iWherePart verbatim; limits of 0
     * or less skip the count.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpGJBHmainLiab dbPrpGJBHmainLiab;
        String strSqlStatement = "";
        dbPrpGJBHmainLiab = new DBPrpGJBHmainLiab();
        // refuse queries that would return more rows than the limit allows
        if (iLimitCount > 0) {
            if (dbPrpGJBHmainLiab.getCount(iWherePart) > iLimitCount) {
                UserException uex = new UserException(-98, -1003, "BLPrpGJBHmainLiab.query");
                throw uex;
            }
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHmainLiab WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHmainLiab.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpGJBHmainLiab dbPrpGJBHmainLiab;
        String strSqlStatement = "";
        dbPrpGJBHmainLiab = new DBPrpGJBHmainLiab();
        // refuse queries that would return more rows than the limit allows
        if (iLimitCount > 0) {
            // Example: limit 300 with 301 matches throws, so no select runs and the buffer keeps
            // its rows.
            if (dbPrpGJBHmainLiab.getCount(iWherePart) > iLimitCount) {
                UserException uex = new UserException(-98, -1003, "BLPrpGJBHmainLiab.query");
                throw uex;
            }
        }
        // Emptying first keeps rows from an older query out of the buffer if the select fails.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHmainLiab WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHmainLiab.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * One insert per buffered row, in order, through a single reused DB object; there is no delete
     * before the inserts.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJBHmainLiab dbPrpGJBHmainLiab;
        int i = 0;
        dbPrpGJBHmainLiab = new DBPrpGJBHmainLiab();
        // set schema
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJBHmainLiab.setSchema((PrpGJBHmainLiabSchema) schemas.get(i));
            dbPrpGJBHmainLiab.insert(dbpool);
        }
    }

    /**
     * Commits all inserts at once; on any exception it rolls back, closes the pool and rethrows.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Does not commit: the caller's transaction decides whether the delete stays.
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // double single quotes so the value stays inside the SQL literal
        strSqlStatement = new StringBuilder().append(" DELETE FROM PrpGJBHmainLiab WHERE endorseNo= '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * The pool is closed in finally, whether or not the load succeeds.
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, endorseNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // double single quotes so the value stays inside the SQL literal
        strWherePart = "endorseNo= '" + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        // Limit 0 means no count check before loading the rows.
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }
}
