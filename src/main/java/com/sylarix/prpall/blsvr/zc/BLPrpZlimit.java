/*
 * Keeps an in-memory list of PrpZlimit schema records and moves it to and from the PrpZlimit table
 * through DBPrpZlimit. The query and getData methods replace the list with rows read from the
 * table, and setArr, getArr and remove edit it in place. save inserts every listed record, and
 * cancel deletes rows by ProvisonalNo. Each database method has two forms: one works on a caller's
 * DbPool and leaves transactions to the caller, and the other opens its own pool on the
 * DDCCDATASOURCE data source and closes it when done.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZlimit;
import com.sylarix.prpall.schema.PrpZlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZlimit {


    /**
     * This list is what save writes out and what query and getData overwrite; its elements are
     * cast to PrpZlimitSchema when read.
     */
    private Vector schemas = new Vector();

    public BLPrpZlimit() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZlimitSchema iPrpZlimitSchema) throws Exception {

        try {
            schemas.add(iPrpZlimitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZlimitSchema getArr(int index) throws Exception {

        PrpZlimitSchema prpZlimitSchema = null;

        try {
            prpZlimitSchema = (PrpZlimitSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZlimitSchema;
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

    /**
     *	Loads the records matching the where part.
     * @param iWherePart java.lang.String
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT setting, trimmed and then parsed; a
        // non-numeric value fails with NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZlimit dbPrpZlimit = new DBPrpZlimit();
        // A positive limit first counts the matching rows: with a limit of 500, a count of 501
        // throws and 500 proceeds. A limit of zero or less skips the count. The check runs before
        // initArr, so a rejected query leaves the current list untouched.
        if (iLimitCount > 0) {
            if (dbPrpZlimit.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZlimit.query");
            }
        }

        // Emptying the list first means that if findByConditions throws, the list is left empty
        // instead of keeping stale rows.
        initArr();

        // The caller passes only the conditions, without the WHERE keyword: "ProvisonalNo='P1'"
        // gives " SELECT * FROM PrpZlimit WHERE ProvisonalNo='P1'".
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZlimit WHERE ").append(iWherePart).toString();
        schemas = dbPrpZlimit.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZlimit dbPrpZlimit = new DBPrpZlimit();
        if (iLimitCount > 0) {
            // The count is taken through getCount without the supplied pool; only the select below
            // uses dbpool.
            if (dbPrpZlimit.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZlimit.query");
            }
        }

        initArr();

        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZlimit WHERE ").append(iWherePart).toString();
        schemas = dbPrpZlimit.findByConditions(dbpool, strSqlStatement);
    }

    /**
     *	save data into db
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZlimit dbPrpZlimit = new DBPrpZlimit();

        // Each record is inserted in list order through one reused DBPrpZlimit. No transaction is
        // opened here, so if an insert fails partway, the earlier inserts are left to the caller's
        // commit or rollback.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZlimit.setSchema((PrpZlimitSchema) schemas.get(i));
            dbPrpZlimit.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction around all inserts makes the save all-or-nothing: any failure rolls
            // everything back and is rethrown, and the pool is closed either way.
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

        // Single quotes in the number are doubled so it stays one SQL string literal, so A'1
        // becomes 'A''1'. Every row with that number is deleted.
        strSqlStatement =
                new StringBuilder(" DELETE FROM PrpZlimit WHERE ProvisonalNo= '")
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
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZlimit dbPrpZlimit = new DBPrpZlimit();

        // The list is replaced by the lookup result. There is no initArr first, so a failing
        // lookup keeps the previous contents.
        schemas = dbPrpZlimit.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {}
}
