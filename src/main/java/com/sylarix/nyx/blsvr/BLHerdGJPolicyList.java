/*
 * Keeps an in-memory list of HerdGJPolicyList schema rows and exchanges it with the
 * HerdGJPolicyList table via DBHerdGJPolicyList. A query rejects with a UserException any
 * condition whose match count exceeds a positive limit; otherwise it replaces the list with the
 * matching rows. save inserts the whole list, cancel removes all rows of one endorseNo, and
 * getData loads them. Overloads with a DbPool parameter work within the caller's transaction. The
 * rest open their own pool from the DDCCDATASOURCE property, commit or roll back writes, and close
 * it.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdGJPolicyList;
import com.sylarix.nyx.schema.HerdGJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdGJPolicyList {
    /**
     * Current rows, replaced by each query that passes its limit check and read in order by save.
     */
    private Vector schemas;

    public BLHerdGJPolicyList() {
        schemas = new Vector();
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(HerdGJPolicyListSchema iHerdGJPolicyListSchema) throws Exception {
        try {
            schemas.add(iHerdGJPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public HerdGJPolicyListSchema getArr(int index) throws Exception {
        HerdGJPolicyListSchema herdGJPolicyListSchema = null;
        try {
            herdGJPolicyListSchema = (HerdGJPolicyListSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return herdGJPolicyListSchema;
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
     * Parses the trimmed QUERY_LIMIT_COUNT property as the limit, so the configured value must be
     * a plain integer.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBHerdGJPolicyList dbHerdGJPolicyList = new DBHerdGJPolicyList();
        // Counting happens before anything is loaded: a limit of 100 with 150 matches throws
        // -98/-1003 and keeps the old list, while a limit of 0 never counts.
        if (iLimitCount > 0
                && dbHerdGJPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                    "BLHerdGJPolicyList.query");
        }
        // Cleared after the check, so from here a failure in findByConditions leaves the list
        // empty.
        initArr();
        strSqlStatement = (new StringBuilder(
                " SELECT * FROM HerdGJPolicyList WHERE ")).append(
                iWherePart).toString();
        schemas = dbHerdGJPolicyList.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBHerdGJPolicyList dbHerdGJPolicyList = new DBHerdGJPolicyList();
        // getCount receives only the where part, not dbpool.
        if (iLimitCount > 0
                && dbHerdGJPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                    "BLHerdGJPolicyList.query");
        }
        initArr();
        strSqlStatement = (new StringBuilder(
                " SELECT * FROM HerdGJPolicyList WHERE ")).append(
                iWherePart).toString();
        schemas = dbHerdGJPolicyList.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * One reused DBHerdGJPolicyList is loaded with each row in turn and inserted on the caller's
     * pool. An exception stops the loop, and earlier inserts remain in the caller's open
     * transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBHerdGJPolicyList dbHerdGJPolicyList = new DBHerdGJPolicyList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHerdGJPolicyList
                    .setSchema((HerdGJPolicyListSchema) schemas.get(i));
            dbHerdGJPolicyList.insert(dbpool);
        }

    }

    /**
     * Commits all inserts together on a DDCCDATASOURCE pool, rolls back and rethrows on any
     * exception, and always closes the pool.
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
     * Removes every row carrying this endorseNo, leaving the commit to the caller.
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // The value is quoted after its single quotes are doubled, and String.valueOf turns null
        // into the literal 'null'.
        strSqlStatement = (new StringBuilder(
                " DELETE FROM HerdGJPolicyList WHERE endorseNo= '"))
                .append(String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps the delete in its own committed transaction, rolled back if the delete throws.
     */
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
     * Read-only load on a fresh pool with no transaction, closed in finally even on failure.
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // Builds "endorseNo= 'E1'" for E1; the 0 limit below disables the count check for this
        // lookup.
        strWherePart = (new StringBuilder("endorseNo= '")).append(String.valueOf(endorseNo).replace("'", "''"))
                .append("'").toString();
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }
}
