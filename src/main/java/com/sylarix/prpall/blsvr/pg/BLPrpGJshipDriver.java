/*
 * Holds PrpGJshipDriver rows in memory as a Vector of PrpGJshipDriverSchema objects. Callers fill
 * it with setArr, query or getData, read it with getArr and getSize, and write it out with save.
 * cancel deletes by endorseNo directly in the database without touching the Vector. Every database
 * operation has a form that takes the caller's DbPool, joining that caller's transaction, and a
 * form that opens its own pool on DDCCDATASOURCE and closes it in finally. The self-opening forms
 * that write also begin, commit or roll back. query and getData replace the Vector, which discards
 * rows added earlier with setArr.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJshipDriver;
import com.sylarix.prpall.schema.PrpGJshipDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpGJshipDriver 的业务逻辑类，在数组schemas中保存PrpGJshipDriverSchema数据
 */

public class BLPrpGJshipDriver {
    /**
     * Replaced, not cleared, by initArr and query, so a reload never mixes old and new rows.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化PrpGJshipDriver 数组
     *
     * @exception Exception
     *                抛出所有异常
     */
    public void initArr() throws Exception {
        // Resets only the in-memory rows; nothing in the database changes.
        schemas = new Vector();
    }


    /**
     * 设置PrpGJshipDriver 数组中一行数据
     *
     * @param iPrpGJshipDriverSchema 要加入数组的一行数据
     * @exception Exception
     *                抛出所有异常
     */
    public void setArr(PrpGJshipDriverSchema iPrpGJshipDriverSchema)
            throws Exception {
        try {
            // The new row lands at index getSize() as it was before this call.
            schemas.add(iPrpGJshipDriverSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得PrpGJshipDriver 数组中iPos行数据
     *
     * @param iPos 当前序号
     * @return PrpGJshipDriverSchema类型。处理的结果数据
     * @exception Exception
     *                抛出所有异常
     */
    public PrpGJshipDriverSchema getArr(int iPos) throws Exception {
        PrpGJshipDriverSchema tSchemas = null;
        try {
            // An out-of-range iPos throws ArrayIndexOutOfBoundsException from Vector.get, which
            // the catch rethrows as is.
            tSchemas = (PrpGJshipDriverSchema) schemas.get(iPos);
        } catch (Exception e) {
            throw e;
        }
        return tSchemas;
    }

    /**
     * 按当前序号删除一条PrpGJshipDriver 数据
     *
     * @param iPos 当前序号
     * @exception Exception
     *                抛出所有异常
     */
    public void remove(int iPos) throws Exception {
        try {
            // Every later row moves down one place, so indexes saved before this call can go
            // stale.
            schemas.remove(iPos);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回数组长度
     *
     * @return int 数组长度
     * @exception Exception
     *                抛所有异常
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 按查询条件从PrpGJshipDriver表中查询PrpGJshipDriver数据并放入数组schemas中
     *
     * @param iWherePart 查询条件
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        // parseInt needs QUERY_LIMIT_COUNT to be numeric after trim; otherwise
        // NumberFormatException is thrown before any query runs.
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 按查询条件从PrpGJshipDriver表中查询PrpGJshipDriver数据并放入数组schemas中
     *
     * @param iWherePart 查询条件
     * @param iLimitCount
     *            表示返回的最大记录数。如果iLimitCount <= 0，则不检查最大记录数。
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJshipDriver dbPrpGJshipDriver = new DBPrpGJshipDriver();
        // The count runs first with the same condition. With a limit of 100 and 150 matches it
        // throws UserException before initArr, so the current rows survive. A limit of 0 or less
        // skips counting.
        if (iLimitCount > 0
                && dbPrpGJshipDriver.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpGJshipDriver.query");

        // Emptied ahead of the fetch, so a failed findByConditions leaves no rows rather than
        // stale ones.
        initArr();

        // The caller's condition follows WHERE exactly as given, with no quoting added here.
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJshipDriver WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJshipDriver.findByConditions(strSqlStatement);
    }

    /**
     * 按查询条件从PrpGJshipDriver表中查询PrpGJshipDriver数据并放入数组schemas中
     *
     * @param dbpool
     *            数据库参数池
     * @param iWherePart
     *            查询条件
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件从PrpGJshipDriver表中查询PrpGJshipDriver数据并放入数组schemas中
     *
     * @param dbpool
     *            数据库参数池
     * @param iWherePart
     *            查询条件
     * @param iLimitCount
     *            表示返回的最大记录数。如果iLimitCount <= 0，则不检查最大记录数。
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJshipDriver dbPrpGJshipDriver = new DBPrpGJshipDriver();
        // Only the fetch uses dbpool; getCount is called without it.
        if (iLimitCount > 0
                && dbPrpGJshipDriver.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpGJshipDriver.query");

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJshipDriver WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJshipDriver.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 把数组schemas中的所有PrpGJshipDriverSchema数据保存到数据库PrpGJshipDriver表中
     *
     * @param dbpool
     *            数据库参数池
     * @exception Exception
     *                抛出所有异常
     */
    public void save(DbPool dbpool) throws Exception {
        // A single DB object is reused, loaded by setSchema before each insert.
        DBPrpGJshipDriver dbPrpGJshipDriver = new DBPrpGJshipDriver();

        int i = 0;
        // Rows are inserted in Vector order. The first failing insert stops the loop, leaving
        // earlier inserts in the caller's transaction. The Vector is kept, so repeating save
        // repeats every insert.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJshipDriver
                    .setSchema((PrpGJshipDriverSchema) schemas.get(i));
            dbPrpGJshipDriver.insert(dbpool);
        }
    }

    /**
     * 把数组schemas中的所有PrpGJshipDriverSchema数据保存到数据库PrpGJshipDriver表中，出错时回滚
     *
     * @exception Exception
     *                抛出所有异常
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // A failure here happens outside the try, so there is nothing to roll back or close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers every insert; any exception undoes all of them and is
            // rethrown.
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
     * 根据批单号从数据库中删除所有PrpGJshipDriverSchema数据
     *
     * @param dbpool
     *            数据库参数池
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void cancel(DbPool dbpool, String endorseNo)
            throws Exception {
        String strSqlStatement = "";

        // Doubling single quotes keeps endorseNo inside the literal, so O'B becomes 'O''B'. A null
        // endorseNo turns into the text null.
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJshipDriver WHERE endorseNo= '").append(
                String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        // Removes every matching database row; the held Vector is not changed.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批单号从数据库中删除所有PrpGJshipDriverSchema数据，出错时回滚
     *
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void cancel(String endorseNo)
            throws Exception {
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
     * 根据批单号查询所有PrpGJshipDriverSchema数据，将结果放到schemas变量中
     *
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Only reads, so no transaction; the pool is closed in finally either way.
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据批单号查询所有PrpGJshipDriverSchema数据，将结果放到schemas变量中
     *
     * @param dbpool
     *            数据库参数池
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void getData(DbPool dbpool, String endorseNo)
            throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder().append("endorseNo= '").append(
                String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        // Passing 0 skips the row-count cap, so all rows for the endorseNo are loaded over the
        // current ones.
        query(dbpool, strWherePart, 0);
    }


    public static void main(String[] args) {
    }
}
