/*
 * Holds a list of PrpLsalvationSchema rows for a registration number and moves them between memory
 * and the PrpLsalvation table through DBPrpLsalvation. query and getData replace the list with
 * selected rows, save inserts each row in list order, and cancel deletes every row for a
 * registration number. Methods without a DbPool open one on the DDCCDATASOURCE property, wrap
 * writes in a transaction and close the pool in finally; methods that take a pool leave commit and
 * close to the caller.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLsalvation;
import com.sylarix.prpall.schema.PrpLsalvationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLsalvation {
    /**
     * Each query overwrites this list, so rows queued with setArr beforehand are discarded.
     */
    private Vector schemas = new Vector();

    public BLPrpLsalvation() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLsalvationSchema iPrpLsalvationSchema) throws Exception {
        try {
            schemas.add(iPrpLsalvationSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpLsalvationSchema getArr(int index) throws Exception {
        PrpLsalvationSchema prpLsalvationSchema = null;
        try {
            prpLsalvationSchema = (PrpLsalvationSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpLsalvationSchema;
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

    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT property is trimmed and parsed; a non-numeric value throws
        // NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpLsalvation dbPrpLsalvation = new DBPrpLsalvation();
        // A positive limit counts matching rows first and throws UserException -98/-1003 when
        // there are more, keeping the old list; 0 or less loads without counting.
        if (iLimitCount > 0
                && dbPrpLsalvation.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpLsalvation.query");
        initArr();
        // The where part is used verbatim, so values in it must already be quoted and escaped.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLsalvation WHERE ").append(iWherePart).toString();
        schemas = dbPrpLsalvation.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpLsalvation dbPrpLsalvation = new DBPrpLsalvation();
        if (iLimitCount > 0
                && dbPrpLsalvation.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpLsalvation.query");
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpLsalvation WHERE ").append(iWherePart).toString();
        schemas = dbPrpLsalvation.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpLsalvation dbPrpLsalvation = new DBPrpLsalvation();
        int i = 0;
        // Inserts run in list order; a failure stops the loop and leaves earlier inserts to the
        // caller's rollback.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpLsalvation.setSchema((PrpLsalvationSchema) schemas.get(i));
            dbPrpLsalvation.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, rolled back and rethrown on any exception, with
            // the pool closed on both paths.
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

    public void cancel(DbPool dbpool, String iRegistNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps the literal intact; a null registration number appends the
        // text null, matching RegistNo 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpLsalvation WHERE RegistNo= '")
                .append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iRegistNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iRegistNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iRegistNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for reading, but the pool is closed even when the lookup
            // throws.
            getData(dbpool, iRegistNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iRegistNo) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder("RegistNo= '")
                .append(iRegistNo == null ? null : iRegistNo.replace("'", "''")).append("'").toString();
        query(dbpool, strWherePart, 0); // 不限制查询条数
    }

    public static void main(String[] args) {
    }

}
