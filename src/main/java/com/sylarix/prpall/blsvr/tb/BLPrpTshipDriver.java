/*
 * Keeps a list of PrpTshipDriverSchema rows and moves it to and from the PrpTshipDriver table
 * through DBPrpTshipDriver. Queries and getData overwrite the list with what the database class
 * returns, the index methods edit it in memory, save inserts its rows in order, and cancel deletes
 * all rows for one proposal number. This class reads its settings from SysConfig, both the
 * QUERY_LIMIT_COUNT cap and the DDCCDATASOURCE connection name. Overloads with a DbPool run on the
 * caller's connection, the others open and close their own.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTshipDriver;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTshipDriver {
    /**
     * Raw Vector of PrpTshipDriverSchema; each read assigns a new object to this field instead of
     * refilling it.
     */
    private Vector schemas = new Vector();

    public BLPrpTshipDriver() {
    }

    //数组初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //向数组中放入一个Schema
    public void setArr(PrpTshipDriverSchema iPrpTshipDriverSchema) throws Exception {
        try {
            // Appends at the end, which is the order save later inserts rows in.
            schemas.add(iPrpTshipDriverSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTshipDriverSchema getArr(int index) throws Exception {
        PrpTshipDriverSchema prpTshipDriverSchema = null;
        try {
            prpTshipDriverSchema = (PrpTshipDriverSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTshipDriverSchema;
    }

    //删除数组中index所引用的schema
    public void remove(int index) throws Exception {
        try {
            // Elements after index move down one place, and a bad index throws
            // ArrayIndexOutOfBoundsException.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //取数组中Schema的数量
    public int getSize() throws Exception {
        return schemas.size();
    }

    //取满足条件的数据库记录
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is QUERY_LIMIT_COUNT from SysConfig; a non-numeric value throws
        // NumberFormatException here.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTshipDriver dbPrpTshipDriver = new DBPrpTshipDriver();
        // Non-positive limits skip counting; with limit 20 and 25 matches UserException is thrown
        // before initArr, so the old list survives.
        if (iLimitCount > 0) {
            if (dbPrpTshipDriver.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTshipDriver.query");
        }
        initArr();
        // The where part is used as given, so callers supply full conditions with their own
        // quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTshipDriver WHERE ").append(iWherePart).toString();

        schemas = dbPrpTshipDriver.findByConditions(strSqlStatement);
    }

    //取满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTshipDriver dbPrpTshipDriver = new DBPrpTshipDriver();
        if (iLimitCount > 0) {
            if (dbPrpTshipDriver.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTshipDriver.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTshipDriver WHERE ").append(iWherePart).toString();

        schemas = dbPrpTshipDriver.findByConditions(dbpool, strSqlStatement);
    }

    //存储所有数据库操作
    public void save(DbPool dbpool) throws Exception {
        DBPrpTshipDriver dbPrpTshipDriver = new DBPrpTshipDriver();
        int i = 0;
        // Every schema goes through the same DB object; a failed insert ends the loop with earlier
        // inserts still pending on the caller's pool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTshipDriver.setSchema((PrpTshipDriverSchema) schemas.get(i));
            dbPrpTshipDriver.insert(dbpool);
        }
    }

    //存储事务处理的所有数据库操作
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opened before the try, so if open fails nothing is rolled back or closed.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            // Commit only after every insert; otherwise rollback, rethrow, and the pool is closed
            // in finally.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //删除投保数据库中符合ProposalNo的记录
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps the number inside one literal, e.g. S'9 gives 'S''9'; null
        // gives ProposalNo= 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTshipDriver WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();

        dbpool.delete(strSqlStatement);
    }

    //事务处理删除投保数据库中符合ProposalNo的记录
    public void cancel(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //取得满足条件的数据库记录iProposalNo
    public void getData(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProposalNo);
        // Reads without a transaction; the pool is closed after getData returns.
        dbpool.close();
    }

    //取得满足条件的投保数据库记录iProposalNo
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        DBPrpTshipDriver dbPrpTshipDriver = new DBPrpTshipDriver();
        // The list becomes the findByProposalNo result, with no limit check.
        schemas = dbPrpTshipDriver.findByProposalNo(dbpool, iProposalNo);
    }

    /**
     * 测试函数
     */
    public static void main(String[] args) {

    }
}
