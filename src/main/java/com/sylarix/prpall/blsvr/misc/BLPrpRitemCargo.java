/*
 * Manages an in-memory Vector of PrpRitemCargoSchema rows for the PrpRitemCargo table, with
 * DBPrpRitemCargo doing the database work. A caller fills the list through setArr or loads it
 * through query or getData, which replace its contents. It then writes the list with save, or
 * deletes stored rows for a renewalNo with cancel. The forms that take a DbPool run in the
 * caller's transaction. The others open a pool from DDCCDATASOURCE, commit or roll back around
 * writes, and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemCargo;
import com.sylarix.prpall.schema.PrpRitemCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemCargo {
    /**
     * Replaced as a whole by initArr and by the query methods, rather than cleared, so after a
     * query it is the Vector that findByConditions returned.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    public void setArr(PrpRitemCargoSchema iPrpRitemCargoSchema) throws Exception {
        try {
            schemas.add(iPrpRitemCargoSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpRitemCargoSchema getArr(int index) throws Exception {
        PrpRitemCargoSchema prpRitemCargoSchema = null;
        try {
            prpRitemCargoSchema = (PrpRitemCargoSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpRitemCargoSchema;
    }

    /**
     * Vector.remove shifts later rows down, so indexes taken before the call point one place too
     * far for rows after the removed one.
     */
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
        // Integer.parseInt on the trimmed QUERY_LIMIT_COUNT sets the default cap; unparseable text
        // throws NumberFormatException first.
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRitemCargo dbPrpRitemCargo = new DBPrpRitemCargo();
        // Only a positive limit triggers a count. When the count exceeds the limit, for example
        // 1001 rows against 1000, a UserException is thrown before initArr, so the previous list
        // survives.
        if (iLimitCount > 0) {
            if (dbPrpRitemCargo.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRitemCargo.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemCargo WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRitemCargo.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws
            UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The select runs on the supplied pool; opening, committing and closing it are left to the
     * caller.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpRitemCargo dbPrpRitemCargo = new DBPrpRitemCargo();
        if (iLimitCount > 0) {
            if (dbPrpRitemCargo.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpRitemCargo.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemCargo WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpRitemCargo.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts follow list order through a single reused DBPrpRitemCargo. With no commit here, an
     * empty list does nothing and a failure leaves the outcome to the caller's transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpRitemCargo dbPrpRitemCargo = new DBPrpRitemCargo();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpRitemCargo.setSchema((PrpRitemCargoSchema) schemas.get(i));
            dbPrpRitemCargo.insert(dbpool);
        }
    }

    /**
     * commitTransaction runs only when every insert returns normally. Otherwise
     * rollbackTransaction runs and the exception is rethrown, and close follows in finally.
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
        strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemCargo WHERE renewalNo= '")
                .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
        // For AB'C the literal sent is 'AB''C', and a null renewalNo produces renewalNo= 'null'.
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
     * A read needs no transaction, but the own pool is still closed in finally on failure.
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
        // Passes 0 as the limit, so every row for this renewalNo is fetched regardless of
        // QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
