/*
 * Loads, buffers and stores PrpGJBHmainInvest rows, keeping them in a Vector that the accessors
 * and save share. A query counts the matching rows against a limit, then replaces the Vector with
 * the rows found. save inserts each buffered row, and cancel removes every row that carries a
 * given endorseNo. Each operation has an overload that runs on a caller's DbPool and one that
 * opens a pool from DDCCDATASOURCE and closes it again.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainInvest;
import com.sylarix.prpall.schema.PrpGJBHmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainInvest{

    /**
     * Current rows; replaced, not appended to, by initArr and by each query.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmainInvest(){
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end, so the row's index equals getSize() before the call.
     */
    public void setArr(PrpGJBHmainInvestSchema iPrpGJBHmainInvestSchema) throws Exception {
        try {
            schemas.add(iPrpGJBHmainInvestSchema);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Vector.get throws for an index outside 0..getSize()-1, and the catch rethrows that exception
     * as is.
     */
    public PrpGJBHmainInvestSchema getArr(int index) throws Exception {
        PrpGJBHmainInvestSchema tPrpGJBHmainInvestSchema = null;
        try {
            tPrpGJBHmainInvestSchema = (PrpGJBHmainInvestSchema) schemas.get(index);
        }
        catch (Exception ex) {
            throw ex;
        }
        return tPrpGJBHmainInvestSchema;
    }

    /**
     * Shifts the rows after index down by one and shrinks getSize() by one.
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
     * Default limit: the QUERY_LIMIT_COUNT property, whitespace trimmed, then parsed to an int.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The caller supplies the where part as raw SQL; a limit of 0 or below means no count is
     * taken.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpGJBHmainInvest dbPrpGJBHmainInvest;
        String strSqlStatement = "";
        dbPrpGJBHmainInvest = new DBPrpGJBHmainInvest();
        // refuse queries that would return more rows than the limit allows
        if (iLimitCount > 0) {
            // Example: limit 1000 and 1200 matching rows throw before any change, so the old rows
            // stay in the list.
            if (dbPrpGJBHmainInvest.getCount(iWherePart) > iLimitCount) {
                UserException uex = new UserException(-98, -1003, "BLPrpGJBHmainInvest.query");
                throw uex;
            }
        }
        // Clears the list before the select so that a failed select leaves it empty.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHmainInvest WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHmainInvest.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Identical flow, but findByConditions uses the given pool, while the count is taken with the
     * where part only.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpGJBHmainInvest dbPrpGJBHmainInvest;
        String strSqlStatement = "";
        dbPrpGJBHmainInvest = new DBPrpGJBHmainInvest();
        // refuse queries that would return more rows than the limit allows
        if (iLimitCount > 0) {
            if (dbPrpGJBHmainInvest.getCount(iWherePart) > iLimitCount) {
                UserException uex = new UserException(-98, -1003, "BLPrpGJBHmainInvest.query");
                throw uex;
            }
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHmainInvest WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJBHmainInvest.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Only inserts: existing rows are left as they are, and an empty list writes nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJBHmainInvest dbPrpGJBHmainInvest;
        int i = 0;
        dbPrpGJBHmainInvest = new DBPrpGJBHmainInvest();
        // set schema
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJBHmainInvest.setSchema((PrpGJBHmainInvestSchema) schemas.get(i));
            dbPrpGJBHmainInvest.insert(dbpool);
        }
    }

    /**
     * The inserts share one transaction, so a failure partway undoes the earlier ones before the
     * exception is rethrown.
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
     * Part of the caller's transaction; nothing is committed here.
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // double single quotes so the value stays inside the SQL literal
        strSqlStatement = new StringBuilder().append(" DELETE FROM PrpGJBHmainInvest WHERE endorseNo= '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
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
     * The finally block closes the pool even when the load throws.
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
        // The limit 0 skips the count check, so every matching row is loaded.
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }
}
