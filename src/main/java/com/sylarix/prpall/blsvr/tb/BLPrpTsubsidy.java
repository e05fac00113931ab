/*
 * Keeps a list of PrpTsubsidySchema rows and moves it to and from the PrpTsubsidy table through
 * DBPrpTsubsidy. Reads replace the list, setArr, getArr and remove edit it, save inserts it in
 * order and cancel deletes by proposal number. Here getData builds a ProposalNo condition and goes
 * through query with no limit, not through a dedicated finder. Methods without a DbPool open one
 * from the DDCCDATASOURCE property, while those with one rely on the caller for connection and
 * transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTsubsidy;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTsubsidy {
    /**
     * Raw Vector of PrpTsubsidySchema; reads assign a new object here, so earlier references are
     * not updated.
     */
    private Vector schemas = new Vector();

    public BLPrpTsubsidy() {
    }

    //数组初始化
    public void initArr() throws Exception {
        // Empties the list by replacing it, dropping any rows not yet saved.
        schemas = new Vector();
    }

    //向数组中放入一个Schema
    public void setArr(PrpTsubsidySchema iPrpTsubsidySchema) throws Exception {
        try {
            schemas.add(iPrpTsubsidySchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTsubsidySchema getArr(int index) throws Exception {
        PrpTsubsidySchema prpTsubsidySchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException from Vector.get for an index outside the list.
            prpTsubsidySchema = (PrpTsubsidySchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTsubsidySchema;
    }

    //删除数组中index所引用的schema
    public void remove(int index) throws Exception {
        try {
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
        // Reads the QUERY_LIMIT_COUNT cap, trimmed and parsed, then delegates.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTsubsidy dbPrpTsubsidy = new DBPrpTsubsidy();
        // A limit of zero or less loads all matches; limit 10 with 12 matches throws UserException
        // before initArr, keeping the old list.
        if (iLimitCount > 0) {
            if (dbPrpTsubsidy.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTsubsidy.query");
        }
        initArr();
        // The condition is appended after WHERE exactly as passed.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTsubsidy WHERE ").append(iWherePart).toString();
        schemas = dbPrpTsubsidy.findByConditions(strSqlStatement);
    }

    //取满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTsubsidy dbPrpTsubsidy = new DBPrpTsubsidy();
        if (iLimitCount > 0) {
            if (dbPrpTsubsidy.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTsubsidy.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTsubsidy WHERE ").append(iWherePart).toString();
        schemas = dbPrpTsubsidy.findByConditions(dbpool, strSqlStatement);
    }

    //存储所有数据库操作
    public void save(DbPool dbpool) throws Exception {
        DBPrpTsubsidy dbPrpTsubsidy = new DBPrpTsubsidy();
        int i = 0;
        // Inserts in list order with one reused DB object; an exception stops the loop, and
        // earlier inserts stay on the caller's pool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTsubsidy.setSchema((PrpTsubsidySchema) schemas.get(i));
            dbPrpTsubsidy.insert(dbpool);
        }
    }

    //存储事务处理的所有数据库操作
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Open happens outside the try, so a failed open skips rollback and close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            // Commit follows the last insert; any exception rolls back and is rethrown, and
            // finally closes the pool.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //删除所有数据库中符合ProposalNo的记录
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";
        // Quotes doubled, so P'3 becomes ProposalNo= 'P''3'; a null number becomes ProposalNo=
        // 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTsubsidy WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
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
        // No transaction is started for this read; the pool closes after getData returns.
        dbpool.close();
    }

    //取得满足条件的数据库记录iProposalNo
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        String strWherePart = "";
        // Builds the same quoted condition as cancel: for O'1 the query becomes SELECT * FROM
        // PrpTsubsidy WHERE ProposalNo= 'O''1'.
        strWherePart = new StringBuilder("ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
        // A limit of 0 skips the count check, so every row for the proposal is loaded whatever
        // QUERY_LIMIT_COUNT says.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {

    }
}
