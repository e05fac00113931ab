/*
 * Holds a list of PrpZitemCargo rows for one caller and reads or writes it through
 * DBPrpZitemCargo. query loads rows matching a WHERE fragment after an optional row-count check,
 * and getData loads the rows of one ProvisonalNo; both replace the list. save inserts the list row
 * by row, and cancel removes every row of a ProvisonalNo. Methods without a DbPool argument open a
 * connection from DDCCDATASOURCE themselves, and their writes commit together or roll back
 * together.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemCargo;
import com.sylarix.prpall.schema.PrpZitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemCargo {

    /**
     * Starts empty; setArr appends to it, and query or getData replace it.
     */
    private Vector schemas;

    public BLPrpZitemCargo() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZitemCargoSchema iPrpZitemCargoSchema)
            throws Exception {
        try {
            schemas.add(iPrpZitemCargoSchema);
        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the stored row itself, so changes to it show up in a later save.
     */
    public PrpZitemCargoSchema getArr(int index) throws Exception {
        PrpZitemCargoSchema prpZitemCargoSchema = null;
        try {
            prpZitemCargoSchema = (PrpZitemCargoSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZitemCargoSchema;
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
     * Uses the QUERY_LIMIT_COUNT setting as the row cap; a missing or non-numeric value fails here
     * before the table is touched.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemCargo dbPrpZitemCargo = new DBPrpZitemCargo();
        // Because of &&, getCount runs only for a positive limit; a limit of 100 with 150 matching
        // rows raises UserException and loads nothing.
        if (iLimitCount > 0
                && dbPrpZitemCargo.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemCargo.query");
        }

        // This comes after the limit check, so a rejected query keeps whatever rows were loaded
        // earlier.
        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemCargo WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemCargo.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same flow as the other query, but both the count and the select run on the caller's
     * connection.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemCargo dbPrpZitemCargo = new DBPrpZitemCargo();
        if (iLimitCount > 0
                && dbPrpZitemCargo.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemCargo.query");
        }

        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemCargo WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemCargo.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts rows in list order through one reused DBPrpZitemCargo. It commits nothing, so it
     * belongs inside a transaction the caller opens.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZitemCargo dbPrpZitemCargo = new DBPrpZitemCargo();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZitemCargo.setSchema((PrpZitemCargoSchema) schemas.get(i));
            dbPrpZitemCargo.insert(dbpool);
        }

    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // With one transaction around all inserts, a failing third row also rolls back the
            // first two.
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
     * Quotes inside the number are doubled before it is placed between single quotes; a null
     * number becomes the literal text null in the statement.
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder(
            " DELETE FROM PrpZitemCargo WHERE ProvisonalNo= '")).append(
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
     * Opens a connection from DDCCDATASOURCE without a transaction, since the call only reads, and
     * closes it after the read returns.
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZitemCargo dbPrpZitemCargo = new DBPrpZitemCargo();
        schemas = dbPrpZitemCargo.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }
}
