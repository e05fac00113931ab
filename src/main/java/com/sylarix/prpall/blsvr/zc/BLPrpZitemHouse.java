/*
 * Stores a list of PrpZitemHouse rows and hands it to and from DBPrpZitemHouse. query loads rows
 * matching a WHERE fragment once an optional count check passes, and getData loads the rows of one
 * ProvisonalNo; either call replaces the list. save inserts the list row by row, and cancel
 * deletes every row of a ProvisonalNo. Overloads without a DbPool open a connection from
 * DDCCDATASOURCE, and their writes commit as one transaction or roll back on any failure.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemHouse;
import com.sylarix.prpall.schema.PrpZitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemHouse {

    /**
     * Shared by every method; save writes it, and query and getData overwrite it.
     */
    private Vector schemas;

    public BLPrpZitemHouse() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZitemHouseSchema iPrpZitemHouseSchema)
            throws Exception {
        try {
            schemas.add(iPrpZitemHouseSchema);
        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Gives back the held object itself, and throws for an index at or beyond getSize().
     */
    public PrpZitemHouseSchema getArr(int index) throws Exception {
        PrpZitemHouseSchema prpZitemHouseSchema = null;
        try {
            prpZitemHouseSchema = (PrpZitemHouseSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZitemHouseSchema;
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

    /**
     * Parses QUERY_LIMIT_COUNT as the cap; a non-numeric value throws NumberFormatException before
     * any query.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemHouse dbPrpZitemHouse = new DBPrpZitemHouse();
        // Counting only happens for a positive limit; with a limit of 50, 51 matches raise
        // UserException and 50 pass.
        if (iLimitCount > 0
                && dbPrpZitemHouse.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemHouse.query");
        }

        // Placed after the check so that an over-limit query keeps the previous rows.
        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemHouse WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemHouse.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemHouse dbPrpZitemHouse = new DBPrpZitemHouse();
        if (iLimitCount > 0
                && dbPrpZitemHouse.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemHouse.query");
        }

        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemHouse WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemHouse.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Each row is loaded into one reused DBPrpZitemHouse and inserted in list order; committing is
     * left to the caller.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZitemHouse dbPrpZitemHouse = new DBPrpZitemHouse();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZitemHouse.setSchema((PrpZitemHouseSchema) schemas.get(i));
            dbPrpZitemHouse.insert(dbpool);
        }

    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction spans all inserts, so a single failing row leaves none of them
            // stored.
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
     * Quotes in the number are doubled before it is wrapped in single quotes; null is written as
     * the text null.
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder(
            " DELETE FROM PrpZitemHouse WHERE ProvisonalNo= '")).append(
            iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append("'").toString();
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

    /**
     * Reads without a transaction and closes the connection after the read returns.
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZitemHouse dbPrpZitemHouse = new DBPrpZitemHouse();
        schemas = dbPrpZitemHouse.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }
}
