/*
 * Holds a list of HerdGJBHPolicyList schema rows and moves it to and from the HerdGJBHPolicyList
 * table through DBHerdGJBHPolicyList. A query first checks the match count against a limit, then
 * replaces the list with the matching rows. getData builds the condition from an endorseNo, save
 * inserts every held row, and cancel deletes all rows for an endorseNo. Methods taking a DbPool
 * run inside the caller's connection and transaction. The others open a pool on the data source
 * named by the DDCCDATASOURCE property and close it themselves.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdGJBHPolicyList;
import com.sylarix.nyx.schema.HerdGJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdGJBHPolicyList {
    private Vector schemas;

    public BLHerdGJBHPolicyList() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(HerdGJBHPolicyListSchema iHerdGJBHPolicyListSchema) throws Exception {
        try {
            schemas.add(iHerdGJBHPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public HerdGJBHPolicyListSchema getArr(int index) throws Exception {
        HerdGJBHPolicyListSchema herdGJBHPolicyListSchema = null;
        try {
            herdGJBHPolicyListSchema = (HerdGJBHPolicyListSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return herdGJBHPolicyListSchema;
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
     * The default limit is the trimmed QUERY_LIMIT_COUNT property; a non-numeric value throws
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBHerdGJBHPolicyList dbHerdGJBHPolicyList = new DBHerdGJBHPolicyList();
        // A positive limit is enforced by counting first: with a limit of 500, a count of 501
        // throws UserException -98/-1003 and leaves the held list untouched, while a count of 500
        // proceeds; a limit of zero or below skips the count.
        if (iLimitCount > 0
                && dbHerdGJBHPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                    "BLHerdGJBHPolicyList.query");
        }
        // Emptied only after the check passes, so a failing findByConditions leaves no rows, not
        // the old ones.
        initArr();
        strSqlStatement = (new StringBuilder(
                " SELECT * FROM HerdGJBHPolicyList WHERE ")).append(
                iWherePart).toString();
        schemas = dbHerdGJBHPolicyList.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBHerdGJBHPolicyList dbHerdGJBHPolicyList = new DBHerdGJBHPolicyList();
        // getCount receives only the where part, not dbpool.
        if (iLimitCount > 0
                && dbHerdGJBHPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                    "BLHerdGJBHPolicyList.query");
        }
        initArr();
        strSqlStatement = (new StringBuilder(
                " SELECT * FROM HerdGJBHPolicyList WHERE ")).append(
                iWherePart).toString();
        schemas = dbHerdGJBHPolicyList.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * Inserts held rows in list order on the caller's pool, swapping the schema on one reused
     * DBHerdGJBHPolicyList before each insert; committing is left to the caller.
     */
    public void save(DbPool dbpool) throws Exception {
        DBHerdGJBHPolicyList dbHerdGJBHPolicyList = new DBHerdGJBHPolicyList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHerdGJBHPolicyList
                    .setSchema((HerdGJBHPolicyListSchema) schemas.get(i));
            dbHerdGJBHPolicyList.insert(dbpool);
        }

    }

    /**
     * Commits all inserts together on a DDCCDATASOURCE pool, or rolls back and rethrows on any
     * exception; the pool is closed either way.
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

    /**
     * Deletes all rows for one endorseNo on the caller's pool without committing.
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // String.valueOf turns a null endorseNo into the text null rather than throwing, and
        // doubling quotes keeps A'1 inside the literal as A''1.
        strSqlStatement = (new StringBuilder(
                " DELETE FROM HerdGJBHPolicyList WHERE endorseNo= '"))
                .append(String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Reads without a transaction; finally closes the pool whether or not the query throws, and
     * exceptions pass through unchanged.
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // For E1 this builds "endorseNo= 'E1'".
        strWherePart = (new StringBuilder("endorseNo= '")).append(String.valueOf(endorseNo).replace("'", "''"))
                .append("'").toString();
        // A limit of 0 skips the count check, so every row for the endorseNo is loaded whatever
        // the configured limit.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }
}
