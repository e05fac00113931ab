/*
 * Holds CIProfitDetail rows in memory and loads, inserts and deletes them by demand number. The
 * query methods replace the list with the rows matching a WHERE fragment and refuse results above
 * a row limit. save inserts every held row, while cancel and getData work on one demand's rows.
 * Variants without a DbPool open one from the DDCCDATASOURCE setting of SysConst, run their writes
 * in their own transaction and close the pool in finally.
 */
package com.sylarix.ciplatform.indiv.ci.blsvr;

import com.sylarix.ciplatform.indiv.ci.dbsvr.DBCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIProfitDetail {
    /**
     * Shared by every accessor and by save; query assigns a fresh list from the database instead
     * of merging into this one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(CIProfitDetailSchema iCIProfitDetailSchema)
            throws Exception {
        try {
            schemas.add(iCIProfitDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast assumes setArr or a query filled the list; an index out of range throws from Vector
     * and is rethrown as is.
     */
    public CIProfitDetailSchema getArr(int index) throws Exception {
        CIProfitDetailSchema cIProfitDetailSchema = null;

        try {
            cIProfitDetailSchema = (CIProfitDetailSchema) schemas.get(index);

            return cIProfitDetailSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Removing shifts later rows down, so indexes read earlier no longer point at the same rows.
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

    /**
     * The limit is QUERY_LIMIT_COUNT from SysConst, parsed after trimming, so a non-numeric
     * setting fails before any query runs.
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIProfitDetail dbCIProfitDetail = new DBCIProfitDetail();

        if ((iLimitCount > 0) &&
            (dbCIProfitDetail.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLCIProfitDetail.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM CIProfitDetail WHERE " + iWherePart;
        schemas = dbCIProfitDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The count is checked before the list is cleared, so a limit of 100 with 150 matches throws
     * UserException and keeps the old rows held. Limits of zero or below skip counting.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIProfitDetail dbCIProfitDetail = new DBCIProfitDetail();

        if ((iLimitCount > 0) &&
            (dbCIProfitDetail.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLCIProfitDetail.query");
        initArr();
        strSqlStatement = " SELECT * FROM CIProfitDetail WHERE " + iWherePart;
        schemas = dbCIProfitDetail.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Reuses one DBCIProfitDetail for all rows by swapping its schema, and leaves committing to
     * whoever owns dbpool.
     */
    public void save(DbPool dbpool) throws Exception {
        DBCIProfitDetail dbCIProfitDetail = new DBCIProfitDetail();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbCIProfitDetail.setSchema((CIProfitDetailSchema) schemas.get(i));
            dbCIProfitDetail.insert(dbpool);
        }
    }

    /**
     * One transaction covers all inserts; a failure rolls them all back and the pool is still
     * closed.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(  SysConst.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * demandNo.replace is called directly, so a null demandNo throws NullPointerException before
     * the delete is built; otherwise single quotes are doubled.
     */
    public void cancel(DbPool dbpool, String demandNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM CIProfitDetail WHERE demandNo= '" +
                demandNo.replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String demandNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConst.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, demandNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String demandNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConst.getProperty("DDCCDATASOURCE") );
        try {
            this.getData(dbpool, demandNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Limit 0 turns off the row-count check, so every row of the demand is loaded.
     */
    public void getData(DbPool dbpool, String demandNo) throws Exception {
        String strWherePart = "";
        strWherePart = "demandNo= '" + demandNo.replace("'", "''") + "'";
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
