/*
 * Keeps an in-memory list of PrpZmainCargo schema records and moves it between memory and the
 * PrpZmainCargo table through DBPrpZmainCargo. query and getData replace the list with rows from
 * the table, while setArr, getArr and remove work on it directly. save inserts the list, and
 * cancel deletes by ProvisonalNo. Each operation either works on a caller's DbPool, leaving
 * transactions to the caller, or opens and closes its own pool on DDCCDATASOURCE, where save and
 * cancel add a transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainCargo;
import com.sylarix.prpall.schema.PrpZmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainCargo {


    /**
     * The list of PrpZmainCargoSchema objects is shared by all methods; reads cast each element
     * back to that type.
     */
    private Vector schemas = new Vector();

    public BLPrpZmainCargo() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZmainCargoSchema iPrpZmainCargoSchema) throws Exception {

        try {
            schemas.add(iPrpZmainCargoSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZmainCargoSchema getArr(int index) throws Exception {

        PrpZmainCargoSchema prpZmainCargoSchema = null;

        try {
            prpZmainCargoSchema = (PrpZmainCargoSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZmainCargoSchema;
    }

    public void remove(int index) throws Exception {
        try {
            // Removing shifts every later element down one place, so indexes held by the caller
            // beyond it move.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     *	Loads the records matching the where part.
     * @param iWherePart java.lang.String
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is the trimmed QUERY_LIMIT_COUNT setting parsed as an int; a bad value throws
        // NumberFormatException before querying.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmainCargo dbPrpZmainCargo = new DBPrpZmainCargo();
        // A positive cap means counting first: with a cap of 300, 301 matches raise UserException
        // and leave the list as it was. A cap of zero or less skips counting.
        if (iLimitCount > 0) {
            if (dbPrpZmainCargo.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmainCargo.query");
            }
        }

        // Because the list is emptied before the select, a failing findByConditions leaves it
        // empty.
        initArr();

        // iWherePart follows "WHERE" directly, so it holds conditions only, for example
        // "ProvisonalNo='P1'".
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmainCargo WHERE ").append(iWherePart).toString();
        schemas = dbPrpZmainCargo.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmainCargo dbPrpZmainCargo = new DBPrpZmainCargo();
        if (iLimitCount > 0) {
            // The row count uses getCount without the passed pool; dbpool serves only the select.
            if (dbPrpZmainCargo.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmainCargo.query");
            }
        }

        initArr();

        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmainCargo WHERE ").append(iWherePart).toString();
        schemas = dbPrpZmainCargo.findByConditions(dbpool, strSqlStatement);
    }

    /**
     *	save data into db
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZmainCargo dbPrpZmainCargo = new DBPrpZmainCargo();

        // One reused DBPrpZmainCargo inserts the records in list order. No transaction is opened
        // here, so the caller's commit or rollback decides the fate of inserts made before a
        // failure.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZmainCargo.setSchema((PrpZmainCargoSchema) schemas.get(i));
            dbPrpZmainCargo.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Running the inserts in one transaction makes the save all-or-nothing: an exception
            // rolls back, is rethrown, and the pool is closed in finally.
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
     *	Cancel application.
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";

        // Single quotes are doubled so the number stays one SQL literal, so A'1 becomes 'A''1'.
        // All rows carrying it are deleted.
        strSqlStatement =
                new StringBuilder(" DELETE FROM PrpZmainCargo WHERE ProvisonalNo= '")
                        .append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))
                        .append("'")
                        .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     *	Cancel application.
     */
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
     *	Get Data
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The finally block closes the pool even if the lookup throws.
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZmainCargo dbPrpZmainCargo = new DBPrpZmainCargo();

        // The lookup result replaces the list directly; with no initArr first, an exception leaves
        // the previous contents intact.
        schemas = dbPrpZmainCargo.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {}
}
