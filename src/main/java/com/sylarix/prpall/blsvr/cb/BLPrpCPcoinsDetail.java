/*
 * Holds PrpCPcoinsDetail rows in a list and loads, inserts and deletes them through
 * DBPrpCPcoinsDetail. query first counts matching rows against a configured or given limit, then
 * replaces the list, and getData replaces it with one policy's rows. save inserts every row in
 * list order, and cancel removes all rows of a policy number. The pool-less overloads open and
 * always close their own DbPool, wrapping writes in a transaction that is rolled back and rethrown
 * on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcoinsDetail;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcoinsDetail {
    /**
     * Loading assigns a new Vector here instead of clearing this one.
     */
    private Vector
            schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPcoinsDetailSchema iPrpCPcoinsDetailSchema) throws
            Exception {
        try {
            schemas.add(iPrpCPcoinsDetailSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpCPcoinsDetailSchema getArr(int index) throws Exception {
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        try {
            // An out-of-range index throws ArrayIndexOutOfBoundsException, passed on unchanged by
            // the catch.
            prpCPcoinsDetailSchema = (PrpCPcoinsDetailSchema) schemas.get(index);
            return prpCPcoinsDetailSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Rows after index move down one place.
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is parsed on each call; a missing number fails here with
        // NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail();
        // The guard is skipped when the limit is zero or negative; otherwise one more matching row
        // than the limit throws UserException, and because this happens before initArr the old
        // rows stay loaded.
        if (iLimitCount > 0 &&
            dbPrpCPcoinsDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoinsDetail.query");
        }
        initArr();
        // The condition text is concatenated unchanged, so it must already be valid SQL.
        strSqlStatement = " SELECT * FROM PrpCPcoinsDetail WHERE " + iWherePart;
        schemas = dbPrpCPcoinsDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail();
        if (iLimitCount > 0 &&
            dbPrpCPcoinsDetail.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpCPcoinsDetail.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPcoinsDetail WHERE " + iWherePart;
        schemas = dbPrpCPcoinsDetail.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail();
        int i = 0;
        // Inserts happen one at a time through a reused DB object; an empty list writes nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPcoinsDetail.setSchema( (PrpCPcoinsDetailSchema) schemas.get(i));
            dbPrpCPcoinsDetail.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Grouping the inserts in a transaction means a failure part-way leaves none of them
            // committed.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // single quotes are doubled so the policy number stays a literal
        strSqlStatement = " DELETE FROM PrpCPcoinsDetail WHERE " +
                          "PolicyNo= '" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        // No commit happens here; the caller's pool owns the transaction. A null policy number is
        // written as the text null.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The pool is closed in the finally whether or not loading succeeds.
            getData(dbpool, iPolicyNo);
        }
        finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail();
        // Rows for the policy replace the list without any limit check.
        schemas = dbPrpCPcoinsDetail.findByPolicyNo(dbpool, iPolicyNo);

    }

    public static void main(String[] args) {
    }
}
