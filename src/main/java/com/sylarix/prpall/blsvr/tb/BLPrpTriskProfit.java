/*
 * Keeps an in-memory list of PrpTriskProfitSchema rows and moves it to and from the PrpTriskProfit
 * table through DBPrpTriskProfit. The query and getData methods replace the whole list with what
 * the database class returns, setArr, getArr and remove edit it by index, and save inserts its
 * rows in list order. Overloads without a DbPool open a connection named by the DDCCDATASOURCE
 * property and close it themselves, while overloads taking one leave connection and transaction to
 * the caller, so several such calls can share one transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTriskProfit;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTriskProfit {
    /**
     * Raw Vector of PrpTriskProfitSchema; query and getData assign a new object to this field
     * rather than filling it, so a reference a caller kept from before is not updated.
     */
    private Vector schemas = new Vector();

    public BLPrpTriskProfit() {
    }

    //数组初始化
    public void initArr() throws Exception {
        // Replaces the list instead of clearing it, so every schema added earlier is dropped.
        schemas = new Vector();
    }

    //向数组中放入一个Schema
    public void setArr(PrpTriskProfitSchema iPrpTriskProfitSchema) throws Exception {
        try {
            schemas.add(iPrpTriskProfitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTriskProfitSchema getArr(int index) throws Exception {
        PrpTriskProfitSchema prpTriskProfitSchema = null;
        try {
            prpTriskProfitSchema = (PrpTriskProfitSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTriskProfitSchema;
    }

    //删除数组中index所引用的schema
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so removing while stepping forward by index skips
            // the element after each removed one.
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
        // The cap is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
        // throws NumberFormatException before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTriskProfit dbPrpTriskProfit = new DBPrpTriskProfit();
        // A limit of zero or less skips the count, so all matching rows load; with limit 100 and
        // 150 matching rows UserException is thrown and the list keeps its old contents, because
        // initArr runs only after this check.
        if (iLimitCount > 0) {
            if (dbPrpTriskProfit.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTriskProfit.query");
        }
        initArr();
        // iWherePart is appended unchanged after WHERE, so it must already be a complete condition
        // with its own quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTriskProfit WHERE ").append(iWherePart).toString();
        schemas = dbPrpTriskProfit.findByConditions(strSqlStatement);
    }

    //取满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTriskProfit dbPrpTriskProfit = new DBPrpTriskProfit();
        if (iLimitCount > 0) {
            if (dbPrpTriskProfit.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTriskProfit.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTriskProfit WHERE ").append(iWherePart).toString();
        schemas = dbPrpTriskProfit.findByConditions(dbpool, strSqlStatement);
    }

    //存储所有数据库操作
    public void save(DbPool dbpool) throws Exception {
        DBPrpTriskProfit dbPrpTriskProfit = new DBPrpTriskProfit();
        int i = 0;
        // One DB object is reused, loaded with each schema before its insert; if any insert
        // throws, the loop stops with earlier rows already written on the pool, and the caller's
        // transaction decides whether they stay.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTriskProfit.setSchema((PrpTriskProfitSchema) schemas.get(i));
            dbPrpTriskProfit.insert(dbpool);
        }
    }

    //存储事务处理的所有数据库操作
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The open sits before the try, so a failing open throws without rollback or close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            // Commit comes only after every insert has succeeded; any exception rolls back and is
            // rethrown, and the finally block closes the pool in both cases.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //删除所有数据库中符合iProposalNo的记录
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so the value stays one string literal, e.g. A'1 becomes
        // 'A''1'; a null number is appended as the text null, giving ProposalNo= 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTriskProfit WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    //事务处理删除数据库中符合iProposalNo的记录
    public void cancel(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProposalNo);
        dbpool.close();
    }

    //取得满足条件的数据库记录iProposalNo
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        DBPrpTriskProfit dbPrpTriskProfit = new DBPrpTriskProfit();
        // Unlike query, no row limit is checked here; the list becomes whatever findByProposalNo
        // returns.
        schemas = dbPrpTriskProfit.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {

    }
}
