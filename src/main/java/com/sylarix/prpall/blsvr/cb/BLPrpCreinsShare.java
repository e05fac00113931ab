/*
 * Holds a list of PrpCreinsShare schema rows in memory and syncs it with the PrpCreinsShare table
 * through DBPrpCreinsShare. query and getData overwrite the list with rows read from the table,
 * the positional methods edit it, and save inserts each held row in order. Overloads that take a
 * DbPool run on the caller's connection, while the others open a pool on the DDCCDATASOURCE data
 * source read through SysConst, use a transaction for writes, and close the pool before returning.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCreinsShare;
import com.sylarix.prpall.schema.PrpCreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Title:
 * </p>
 * BLPrpCreinsShare业务逻辑层
 * <p>
 * Description:PrpCreinsShare表BL
 * </p>
 */
public class BLPrpCreinsShare {
    /**
     * Rows currently held; each query or getData replaces this Vector as a whole.
     */
    private Vector schemas = new Vector();
    /**
     * 类初始化方法
     * 
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    /**
     * 类设置方法，添加PrpCreinsShare数组对象
     * 
     * @param iPrpCreinsShareSchema
     * @throws Exception
     */
    public void setArr(PrpCreinsShareSchema iPrpCreinsShareSchema)
            throws Exception {
        try {
            // New rows go at the end, at index getSize() before the call.
            schemas.add(iPrpCreinsShareSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类获取方法，获取数组对象
     * 
     * @param index
     * @return PrpCreinsShare数组对象
     * @throws Exception
     */
    public PrpCreinsShareSchema getArr(int index) throws Exception {
        PrpCreinsShareSchema prpCreinsShareSchema = null;
        try {
            // An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which
            // is rethrown as is.
            prpCreinsShareSchema = (PrpCreinsShareSchema) schemas
                    .get(index);
            return prpCreinsShareSchema;
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类删除方法，删除数组对象
     * 
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Rows after the removed index move down one place, so saved indexes shift.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类方法，返回数组长度
     * 
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is read from QUERY_LIMIT_COUNT through SysConst and trimmed; text that is not an
        // integer throws NumberFormatException here.
        query(
                iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param iWherePart
     * @param iLimitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCreinsShare dbPrpCreinsShare = new DBPrpCreinsShare();
        // A cap of zero or less disables the count check.
        if (iLimitCount > 0) {
            // The check is strictly greater: with a cap of 100, 100 matches are loaded and 101
            // throw UserException(-98, -1003) before any rows are fetched.
            if (dbPrpCreinsShare.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCreinsShare.query");
            }
        }
        // Emptied first, so a failed fetch leaves no rows instead of the earlier result.
        initArr();
        // The caller's condition text follows WHERE verbatim, quoting included.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCreinsShare WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCreinsShare.findByConditions(strSqlStatement);
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param dbpool
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param dbpool
     * @param iWherePart
     * @param iLimitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCreinsShare dbPrpCreinsShare = new DBPrpCreinsShare();
        if (iLimitCount > 0) {
            // The count here runs without dbpool; only the select uses the caller's pool.
            if (dbPrpCreinsShare.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCreinsShare.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCreinsShare WHERE ")
                .append(iWherePart).toString();
        // The pool's lifecycle and transaction stay with the caller.
        schemas = dbPrpCreinsShare.findByConditions(dbpool,
                strSqlStatement);
    }
    /**
     * 类保存方法，保存集合数据
     * 
     * @param dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCreinsShare dbPrpCreinsShare = new DBPrpCreinsShare();
        int i = 0;
        // Reuses one DB object, loading each row with setSchema before insert, so rows go in list
        // order. An empty list inserts nothing, and a failure stops at that row.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCreinsShare.setSchema((PrpCreinsShareSchema) schemas.get(i));
            dbPrpCreinsShare.insert(dbpool);
        }
    }
    /**
     * 类保存方法，保存集合数据(自建连接池)
     * 
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Every insert shares this transaction, so a failure rolls back all of them.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after the rollback, and finally closes the pool in both
            // outcomes.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 通过保单号进行删除
     * 
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // Single quotes are doubled (A'B becomes A''B) to keep the value inside the literal, and a
        // null policy number is appended as the text null.
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCreinsShare WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // Deletes all rows with that policy number; commit is the caller's job.
        dbpool.delete(strSqlStatement);
    }
    /**
     * 通过保单号进行删除(自建连接池)
     * 
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Wraps the single delete in its own transaction, rolling back and rethrowing on
            // failure.
            dbpool.beginTransaction();
            this.cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 通过保单号查询数据
     * 
     * @param iPolicyNo
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // No transaction for this read; the pool is closed even if the read throws.
        try {
            this.getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }
    /**
     * 通过保单号查询数据
     * 
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCreinsShare dbPrpCreinsShare = new DBPrpCreinsShare();
        // Overwrites the held list with the rows for this policy; no row cap applies here.
        schemas = dbPrpCreinsShare.findByPolicyNo(dbpool, iPolicyNo);
    }
    /**
     * Main函数
     * 
     * @param args
     */
    public static void main(String[] args) {
    }
}
