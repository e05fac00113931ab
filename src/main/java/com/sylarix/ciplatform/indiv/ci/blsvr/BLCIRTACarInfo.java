/*
 * Holds CIRTACarInfo rows in memory, keyed by certificate number, and moves them to and from the
 * database. The query methods replace the list with the rows matching a WHERE fragment, and save
 * inserts every held row in order. cancel and getData delete or load one certificate's rows.
 * Methods without a DbPool open one from the ddccDataSource setting of SysConst, wrap their writes
 * in a transaction and close the pool in finally.
 */
package com.sylarix.ciplatform.indiv.ci.blsvr;

import com.sylarix.ciplatform.indiv.ci.dbsvr.DBCIRTACarInfo;
import com.sylarix.ciplatform.indiv.ci.schema.CIRTACarInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIRTACarInfo {
    /**
     * One list read by getArr, getSize, remove and save; each query replaces it entirely.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(CIRTACarInfoSchema iCIRTACarInfoSchema)
            throws Exception {
        try {
            schemas.add(iCIRTACarInfoSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the row without removing it; a bad index throws from Vector and is passed on
     * unchanged.
     */
    public CIRTACarInfoSchema getArr(int index) throws Exception {
        CIRTACarInfoSchema cIRTACarInfoSchema = null;

        try {
            cIRTACarInfoSchema = (CIRTACarInfoSchema) schemas.get(index);

            return cIRTACarInfoSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Rows after index move down one place, so loops that remove while counting up skip the next
     * row.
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
     * Reads QUERY_LIMIT_COUNT from SysConst and parses it after trimming spaces.
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIRTACarInfo dbCIRTACarInfo = new DBCIRTACarInfo();

        if ((iLimitCount > 0) &&
            (dbCIRTACarInfo.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLCIRTACarInfo.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM CIRTACarInfo WHERE " + iWherePart;
        schemas = dbCIRTACarInfo.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * With a positive limit the matches are counted first; more than the limit throws
     * UserException before initArr, so the held rows stay as they were. A limit of 0, as getData
     * passes, loads everything.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIRTACarInfo dbCIRTACarInfo = new DBCIRTACarInfo();

        if ((iLimitCount > 0) &&
            (dbCIRTACarInfo.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLCIRTACarInfo.query");
        initArr();
        strSqlStatement = " SELECT * FROM CIRTACarInfo WHERE " + iWherePart;
        schemas = dbCIRTACarInfo.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts rows in list order with one reused DBCIRTACarInfo and no transaction of its own, so
     * the caller's pool decides whether the inserts commit.
     */
    public void save(DbPool dbpool) throws Exception {
        DBCIRTACarInfo dbCIRTACarInfo = new DBCIRTACarInfo();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbCIRTACarInfo.setSchema((CIRTACarInfoSchema) schemas.get(i));
            dbCIRTACarInfo.insert(dbpool);
        }
    }

    /**
     * Any failed insert rolls back every insert of this call, and the pool is closed in every
     * case.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(  SysConst.getProperty("ddccDataSource") );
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
     * String.valueOf turns a null certiNo into the text null, so the statement is still built
     * instead of throwing; quotes are doubled to keep the value inside the literal.
     */
    public void cancel(DbPool dbpool, String certiNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM CIRTACarInfo WHERE CertiNo= '" +
                          String.valueOf(certiNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConst.getProperty("ddccDataSource") );
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, certiNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConst.getProperty("ddccDataSource"));
        try {
            this.getData(dbpool, certiNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Builds the same quoted CertiNo condition as cancel and queries with limit 0, so the count
     * check is skipped.
     */
    public void getData(DbPool dbpool, String certiNo) throws Exception {
        String strWherePart = "";
        strWherePart = "CertiNo= '" + String.valueOf(certiNo).replace("'", "''") + "'";
        this.query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
