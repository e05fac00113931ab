/*
 * Manages a list of PrpZitemDevice rows and moves it to and from the database through
 * DBPrpZitemDevice. The list is filled by setArr, by query with a WHERE fragment, or by getData
 * for one ProvisonalNo, and each query or getData call replaces it. save writes each row with an
 * insert, and cancel deletes all rows for a ProvisonalNo. Callers passing a DbPool keep control of
 * the connection and transaction; the other overloads open their own connection and, when writing,
 * their own transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZitemDevice;
import com.sylarix.prpall.schema.PrpZitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZitemDevice {

    /**
     * Each query and getData call assigns a new list here, so earlier rows are dropped, not
     * merged.
     */
    private Vector schemas;

    public BLPrpZitemDevice() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * No duplicate check is made; adding the same row twice makes save insert it twice.
     */
    public void setArr(PrpZitemDeviceSchema iPrpZitemDeviceSchema)
            throws Exception {
        try {
            schemas.add(iPrpZitemDeviceSchema);
        }

        catch (Exception e) {
            throw e;
        }
    }

    public PrpZitemDeviceSchema getArr(int index) throws Exception {
        PrpZitemDeviceSchema prpZitemDeviceSchema = null;
        try {
            prpZitemDeviceSchema = (PrpZitemDeviceSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZitemDeviceSchema;
    }

    /**
     * An index outside the current size throws from the Vector and the list stays unchanged.
     */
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
     * Reads QUERY_LIMIT_COUNT and trims it before parsing, so a padded value such as " 200 " still
     * yields 200.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemDevice dbPrpZitemDevice = new DBPrpZitemDevice();
        // A limit of 0 turns the check off; with a limit of 200, 201 matching rows throw
        // UserException(-98, -1003) and 200 are loaded.
        if (iLimitCount > 0
                && dbPrpZitemDevice.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemDevice.query");
        }

        // Running after the count check means a rejected query does not wipe the rows already
        // held.
        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemDevice WHERE ")).append(iWherePart)
            .toString();
        // The caller's fragment follows WHERE unchanged, so it has to be valid SQL on its own.
        schemas = dbPrpZitemDevice.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZitemDevice dbPrpZitemDevice = new DBPrpZitemDevice();
        if (iLimitCount > 0
                && dbPrpZitemDevice.getCount(iWherePart) > iLimitCount) {

            throw new UserException(-98, -1003, "BLPrpZitemDevice.query");
        }

        initArr();
        strSqlStatement = (new StringBuilder(
            " SELECT * FROM PrpZitemDevice WHERE ")).append(iWherePart)
            .toString();
        schemas = dbPrpZitemDevice.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts each row in list order on the caller's connection through one reused database
     * object; nothing is committed here.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZitemDevice dbPrpZitemDevice = new DBPrpZitemDevice();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZitemDevice.setSchema((PrpZitemDeviceSchema) schemas.get(i));
            dbPrpZitemDevice.insert(dbpool);
        }

    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back every insert made so far, then rethrows the original exception to the
            // caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps a number like A'B inside one literal as 'A''B'; a null
        // number is appended as the text null between the quotes.
        strSqlStatement = (new StringBuilder(
            " DELETE FROM PrpZitemDevice WHERE ProvisonalNo= '")).append(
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
     * Reads on a connection opened from DDCCDATASOURCE and closes it after the read returns.
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZitemDevice dbPrpZitemDevice = new DBPrpZitemDevice();
        schemas = dbPrpZitemDevice.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }
}
