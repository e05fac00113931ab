/*
 * Keeps an in-memory list of PrpZreinsTrial rows and moves it to and from the database through
 * DBPrpZreinsTrial. A WHERE-clause query or a provisional-number lookup replaces the list, and
 * setArr, getArr and remove change it by position. save inserts every element, and cancel deletes
 * the stored rows for one provisional number. Methods given a DbPool join the caller's
 * transaction; the others open a pool on DDCCDATASOURCE and handle commit, rollback and close.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZreinsTrial;
import com.sylarix.prpall.schema.PrpZreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPrpZreinsTrial {
    /**
     * Stores PrpZreinsTrialSchema objects; getArr and save cast each element to that type.
     */
    private Vector schemas = new Vector();

    public BLPrpZreinsTrial() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZreinsTrialSchema iPrpZreinsTrialSchema)
            throws Exception {
        try {
            schemas.add(iPrpZreinsTrialSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZreinsTrialSchema getArr(int i) throws Exception {
        PrpZreinsTrialSchema tPrpZreinsTrialSchema = null;
        try {
            // An out-of-range index surfaces as ArrayIndexOutOfBoundsException, rethrown
            // unchanged.
            tPrpZreinsTrialSchema = (PrpZreinsTrialSchema) schemas.get(i);
            return tPrpZreinsTrialSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // Parses the trimmed QUERY_LIMIT_COUNT property as the default limit. A non-integer value
        // fails with NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpZreinsTrial dbPrpZreinsTrial = new DBPrpZreinsTrial();

        // The count query runs only when the limit is above zero. For example, a limit of 100 and
        // 101 matching rows raise UserException, leaving the list as it was.
        if (iLimitCount > 0) {
            if (dbPrpZreinsTrial.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsTrial.query");
        }
        // Emptying first means an exception from findByConditions leaves no stale rows behind.
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsTrial WHERE " + iWherePart;
        schemas = dbPrpZreinsTrial.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZreinsTrial dbPrpZreinsTrial = new DBPrpZreinsTrial();

        if (iLimitCount > 0) {
            if (dbPrpZreinsTrial.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003,
                        "BLPrpZreinsTrial.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZreinsTrial WHERE " + iWherePart;
        schemas = dbPrpZreinsTrial.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpZreinsTrial dbPrpZreinsTrial = new DBPrpZreinsTrial();
        int i = 0;
        // Inserts run in list order through one reused DB object. With nothing in the list, no
        // statement is sent.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZreinsTrial.setSchema((PrpZreinsTrialSchema) schemas.get(i));
            dbPrpZreinsTrial.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // The inserts commit together or, on any exception, are rolled back together before the
        // rethrow; the pool is always closed.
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

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps the value one literal, so C'4 becomes 'C''4'. A null number
        // turns into the text null.
        strSqlStatement = " DELETE FROM PrpZreinsTrial WHERE ProvisonalNo= '"
                + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

    public void getData(String iProvisonalNo) throws Exception {

        DbPool dbpool = new DbPool();
        // A separate pool is opened for this lookup, and no transaction is started.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZreinsTrial dbPrpZreinsTrial = new DBPrpZreinsTrial();
        // Overwrites the list with the rows for this number, with no QUERY_LIMIT_COUNT check.
        schemas = dbPrpZreinsTrial.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {

    }
}
