/*
 * Holds PrpCPbatch rows in a Vector and moves them to and from the PrpCPbatch table through
 * DBPrpCPbatch. query and getData replace the held rows, the index methods edit them, save inserts
 * every held row as is, and cancel deletes all rows of one policy number. Methods taking a DbPool
 * use the caller's connection and transaction. The others open a pool from DDCCDATASOURCE, wrap
 * writes in a transaction and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPbatch;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * @function PrpCPbatch表的业务逻辑层类
 */

public class BLPrpCPbatch {

    //schemas中存放的是所有将要操作的PrpCPbatchSchema数据
    private Vector schemas = new Vector();


    public BLPrpCPbatch() {
    }

    //初始化，新添一个schemas
    public void initArr() throws Exception {
        // A fresh Vector is assigned, so a reference taken to the old one keeps its rows.
        this.schemas = new Vector();
    }

    //--添加一个对象--
    public void setArr(PrpCPbatchSchema iPrpCPbatchSchema) throws Exception {
        try {
            this.schemas.add(iPrpCPbatchSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //--取得指定下标的对象--
    public PrpCPbatchSchema getArr(int index) throws Exception {
        PrpCPbatchSchema prpCbatchSchema = null;
        try {
            // Out-of-range indexes and elements of another type throw, and the exception is
            // rethrown unchanged.
            prpCbatchSchema = (PrpCPbatchSchema) this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCbatchSchema;
    }

    //--删除指定下标的对象--
    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //--取得对象的数目--
    public int getSize() throws Exception {
        return this.schemas.size();
    }


    //--部分查询--
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must parse as an integer, or NumberFormatException is thrown before
        // any query.
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();

        // A limit of zero or less disables the count check; when the count exceeds the limit,
        // UserException -1003 is thrown and the held rows are left as they were.
        if (iLimitCount > 0) {
            if (dbPrpCPbatch.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPbatch.query");
            }
        }
        this.initArr();
        // iWherePart is appended verbatim and must be a complete condition.
        strSqlStatement = " SELECT * FROM PrpCPbatch WHERE " + iWherePart;
        this.schemas = dbPrpCPbatch.findByConditions(strSqlStatement);
    }

    //--查询--
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();

        if (iLimitCount > 0) {
            // The count uses getCount without the pool, while the fetch below runs on dbpool.
            if (dbPrpCPbatch.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPbatch.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpCPbatch WHERE " + iWherePart;
        this.schemas = dbPrpCPbatch.findByConditions(dbpool, strSqlStatement);
    }

    //--将内存中的内容保存到数据库中--
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch();
        int i = 0;
        // Rows are inserted in Vector order with no splitting or renumbering; the first failing
        // insert stops the loop and the transaction owner decides on rollback.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpCPbatch.setSchema(((PrpCPbatchSchema) this.schemas.get(i)));
            dbPrpCPbatch.insert(dbpool);
        }
    }

    //--保存--
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so one failure rolls back the whole save.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }


    // --按保单号删除内容--
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        //单引号转义，防止拼接SQL被注入
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strSqlStatement =
                " DELETE FROM PrpCPbatch WHERE PolicyNo= '" + policyNo + "'";
        // Removes every PrpCPbatch row of the policy; the held Vector is unchanged.
        dbpool.delete(strSqlStatement);
    }

    //--取消--
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //--读入数据--
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // A read needs no transaction, so the pool is just opened and closed in finally.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool,
                        String iPolicyNo) throws Exception {
        DBPrpCPbatch dbPrpCbatch = new DBPrpCPbatch();
        // The fetched rows replace the held ones, dropping any unsaved edits.
        this.schemas = dbPrpCbatch.findByPolicyNo(dbpool, iPolicyNo);
    }


    public static void main(String[] args) {
    }
}
