/*
 * Keeps an in-memory list of PrpCaddressReinsCi records and moves it to and from that table. Query
 * and getData replace the list with rows read through DBPrpCaddressReinsCi. save inserts each held
 * record, and cancel deletes all rows of one policy number. Each operation comes in a form that
 * uses the caller's DbPool and transaction, and a form that opens its own connection from the
 * DDCCDATASOURCE setting (read through SysConst) and closes it when done.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCaddressReinsCi;
import com.sylarix.prpall.schema.PrpCaddressReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务逻辑类
 *
 */
public class BLPrpCaddressReinsCi {

    /**
     * Working list shared by every method. query and initArr assign a new Vector rather than
     * clearing this one, so references obtained earlier keep the old rows.
     */
    private Vector schemas = new Vector();

    /**
     * 生成一个新变量
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end without any duplicate check.
     */
    public void setArr(PrpCaddressReinsCiSchema iPrpCaddressReinsCiSchema)
            throws Exception {
        try {
            schemas.add(iPrpCaddressReinsCiSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpCaddressReinsCiSchema getArr(int index) throws Exception {
        PrpCaddressReinsCiSchema prpCaddressReinsCiSchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
            // ClassCastException if another type was stored.
            prpCaddressReinsCiSchema = (PrpCaddressReinsCiSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCaddressReinsCiSchema;
    }

    /**
     * 删除一条数据
     *
     * @param index int
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down one place, so indexes held by callers move after a
            // removal.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到数组长度
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据条件查询PrpCaddressReinsCi数据
     *
     * @param iWherePart 条件ml
     * @exception UserException
     * @exception Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is the QUERY_LIMIT_COUNT setting read through SysConst, trimmed and parsed as
        // an int; 0 or below turns the count check off.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据条件查询PrpCaddressReinsCi数据
     *
     * @param iWherePart 条件ml
     * @param iLimitCount 数据量
     * @exception UserException
     * @exception Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCaddressReinsCi dbPrpCaddressReinsCi = new DBPrpCaddressReinsCi();
        // 判断数据后是否过大
        if (iLimitCount > 0) {
            // Counting before loading refuses an oversized result without reading the rows; when
            // it throws, the current list is still intact because initArr has not run.
            if (dbPrpCaddressReinsCi.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpCaddressReinsCi.query");
            }
        }
        // 初始化一个schemas数据
        initArr();
        // initArr ran first so a failing select leaves an empty list rather than stale rows.
        // iWherePart is appended unchanged after WHERE and must be a complete condition.
        strSqlStatement = " SELECT * FROM PrpCaddressReinsCi WHERE "
                + iWherePart;
        schemas = dbPrpCaddressReinsCi.findByConditions(strSqlStatement);
    }

    /**
     * 根据条件查询PrpCaddressReinsCi数据
     *
     * @param dbPool db conn pool
     * @param iWherePart 条件ml
     * @exception UserException
     * @exception Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据条件查询PrpCaddressReinsCi数据
     *
     * @param dbPool db conn pool
     * @param iWherePart 条件ml
     * @param iLimitCount 数据量
     * @exception UserException
     * @exception Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCaddressReinsCi dbPrpCaddressReinsCi = new DBPrpCaddressReinsCi();
        // 判断数据后是否过大
        if (iLimitCount > 0) {
            // The count runs without the caller's pool; only the select below uses dbpool.
            if (dbPrpCaddressReinsCi.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpCaddressReinsCi.query");
            }
        }
        // 初始化一个schemas数据
        initArr();
        strSqlStatement = " SELECT * FROM PrpCaddressReinsCi WHERE "
                + iWherePart;
        schemas = dbPrpCaddressReinsCi.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 保存PrpCaddressReinsCi数据
     *
     * @param dbPool db conn connection
     * @exception Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused, loading each record with setSchema before insert. Commit and
        // rollback are left to whoever owns dbpool; an empty list inserts nothing.
        DBPrpCaddressReinsCi dbPrpCaddressReinsCi = new DBPrpCaddressReinsCi();
        int i = 0;
        // 重新赋值
        for (i = 0; i < schemas.size(); i++) {
            // 将schemas中的数据赋值给schema
            dbPrpCaddressReinsCi.setSchema((PrpCaddressReinsCiSchema) schemas
                    .get(i));
            // 插入数据库
            dbPrpCaddressReinsCi.insert(dbpool);
        }
    }

    /**
     * 在事务中保存，出错时回滚
     * @exception Exception
     */
    public void save() throws Exception {
        // 连接数据库
        DbPool dbpool = new DbPool();
        // 打开数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // open happens before the try, so if it fails nothing is rolled back or closed. After
        // that, any insert failure rolls back every row of this save, the exception is rethrown,
        // and close always runs.
        try {
            // 开启事务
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
     * cancel PrpCaddressReinsCi数据
     *
     * @param dbPool db conn connection
     * @param iPolicyNo String
     * @exception Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps the value inside the SQL literal; for example AB'1 is sent
        // as 'AB''1'. A null argument becomes the text null through String.valueOf.
        strSqlStatement = " DELETE FROM PrpCaddressReinsCi WHERE "
                + "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * cancel PrpCaddressReinsCi数据
     *
     * @param iPolicyNo String
     * @exception Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        // 连接数据库
        DbPool dbpool = new DbPool();
        // 打开数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // 开启事务
            dbpool.beginTransaction();
            // All rows of the policy number go in one transaction, which commits even if none
            // matched.
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo) throws Exception {
        // 连接数据库
        DbPool dbpool = new DbPool();
        // 打开数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Runs without a transaction; the finally closes the connection even when the query
        // throws.
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }

    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // Builds the same escaped condition as cancel; for policy AB'1 it yields PolicyNo=
        // 'AB''1'.
        strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        // A limit of 0 skips the count check, so every row of the policy loads regardless of
        // QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
