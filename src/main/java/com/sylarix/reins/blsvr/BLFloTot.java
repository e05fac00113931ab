/*
 * Keeps an in-memory list of FloTotSchema rows, loads it from the FloTot table by WHERE clause or
 * by claim number, saves it as inserts, and deletes a claim's rows. getData builds a ClaimNo
 * condition and passes it to the query overload that takes a DbPool, with no row limit. cancel
 * issues a DELETE for the same condition. The overloads without a DbPool open a pool from the
 * DDCCDATASOURCE setting and close it when done. save() and cancel() wrap their work in one
 * transaction, and getData runs without one.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloTot;
import com.sylarix.reins.schema.FloTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFloTot {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(FloTotSchema iFloTotSchema) throws Exception {
        try {
            schemas.add(iFloTotSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public FloTotSchema getArr(int index) throws Exception {
        FloTotSchema floTotSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is rethrown as is.
            floTotSchema = (FloTotSchema) schemas.get(index);
            return floTotSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

//此方法用于查询一定条件的FloTot数据
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read as text, trimmed and parsed. A non-numeric setting fails here
        // with NumberFormatException.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFloTot dbFloTot = new DBFloTot();

        // A limit of zero or below skips the count. For example, a limit of 100 with 120 matches
        // throws UserException, and the existing list is left in place.
        if (iLimitCount > 0) {
            if (dbFloTot.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloTot.query");
            }
        }
        // The list is reset before the fetch, so a failed fetch leaves it empty rather than
        // holding stale rows.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloTot WHERE ").
            append(iWherePart).toString();
        schemas = dbFloTot.findByConditions(strSqlStatement);
    }

//此方法用于通过指定连接查询一定条件的FloTot数据
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBFloTot dbFloTot = new DBFloTot();

        if (iLimitCount > 0) {
            if (dbFloTot.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFloTot.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FloTot WHERE ").
            append(iWherePart).toString();
        schemas = dbFloTot.findByConditions(dbpool, strSqlStatement);
    }

//此方法用于将FloTot数据保存到DB
    public void save(DbPool dbpool) throws Exception {
        DBFloTot dbFloTot = new DBFloTot();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // Each row is set on one shared DBFloTot before its insert, in list order. An empty
            // list inserts nothing.
            dbFloTot.setSchema( (FloTotSchema) schemas.get(i));
            dbFloTot.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // The rollback undoes every insert this call made, then the error is rethrown. The
            // finally block closes the pool in every case.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

//此方法用于从DB中获取指定赔案号的FloTot数据
    public void getData(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            this.getData(dbpool, iClaimNo);
        } finally {
            // No transaction is opened because this path only reads. The pool is closed even if
            // the query throws.
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        String strWherePart = "";

        // 单引号转义，防止SQL注入
        strWherePart = new StringBuilder(" ClaimNo= '").append(
            iClaimNo == null ? null : iClaimNo.replace("'", "''")).
            append("'").toString();
        // A limit of 0 returns every row for the claim without a count check. A null claim number
        // is appended as the text null, giving ClaimNo= 'null'. Doubling quotes, so that O'N
        // becomes O''N, keeps the value inside one SQL string literal.
        this.query(dbpool, strWherePart, 0);
    }

//从DB中删除FloTot记录
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(
            " DELETE FROM FloTot WHERE ClaimNo= '").append(
            iClaimNo == null ? null : iClaimNo.replace("'", "''")).append("'").
            toString();
        // The delete runs on the caller's pool and takes part in any transaction the caller has
        // open. It does not change the in-memory list.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, iClaimNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // If the delete fails, the transaction is rolled back and the error rethrown. The pool
            // is closed afterwards either way.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
