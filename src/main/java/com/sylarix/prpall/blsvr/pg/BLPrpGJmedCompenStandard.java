/*
 * Holds PrpGJmedCompenStandard rows in memory, loads them from and writes them to the
 * PrpGJmedCompenStandard table through DBPrpGJmedCompenStandard, and finds a row in the loaded
 * list by its amountFee. query can check the match count against a limit before it replaces the
 * list, and getData loads the rows for one endorseNo with that check off. save inserts the list,
 * and cancel deletes rows by endorseNo in the table. search works only on what query or setArr has
 * already put in the list. Every table operation either joins a caller's DbPool or opens and
 * closes its own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmedCompenStandard;
import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmedCompenStandard {
    /**
     * Loaded rows, also scanned by search. query swaps in a fresh Vector, so rows added before it
     * are lost.
     */
    private Vector schemas = new Vector();

    //初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //添加PrpGJmedCompenStandardSchema
    public void setArr(PrpGJmedCompenStandardSchema iPrpGJmedCompenStandardSchema) throws Exception {
        try {
            schemas.add(iPrpGJmedCompenStandardSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //获取PrpGJmedCompenStandardSchema
    public PrpGJmedCompenStandardSchema getArr(int index) throws Exception {
        PrpGJmedCompenStandardSchema prpGJmedCompenStandardSchema = null;

        try {
            // Vector.get throws when the index is outside 0 to size-1, and the exception is
            // rethrown as is.
            prpGJmedCompenStandardSchema = (PrpGJmedCompenStandardSchema) schemas.get(index);
            return prpGJmedCompenStandardSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    //移除PrpGJmedCompenStandardSchema
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //获取PrpGJmedCompenStandardSchema个数
    public int getSize() throws Exception {
        return schemas.size();
    }

    //查询(默认查询上限)
    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is the QUERY_LIMIT_COUNT property, trimmed and then parsed, so " 300 "
        // gives 300.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //查询(带查询上限)
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJmedCompenStandard dbPrpGJmedCompenStandard = new DBPrpGJmedCompenStandard();

        // No count is taken unless the limit is positive. Above the limit the query stops with
        // -1003 before reading: limit 300 with 301 matches throws, and 300 matches are loaded.
        if ((iLimitCount > 0) && (dbPrpGJmedCompenStandard.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpGJmedCompenStandard.query");
        }

        // The reset comes after the check, so a rejected query leaves the previous rows for
        // search, and an error in findByConditions leaves the list empty.
        initArr();
        // iWherePart goes into the SQL unchanged, so the caller supplies complete, quoted
        // conditions.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmedCompenStandard WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmedCompenStandard.findByConditions(strSqlStatement);
    }

    //查询(带DBPOOL,默认查询上限)
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //查询(带DBPOOL,带查询上限)
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJmedCompenStandard dbPrpGJmedCompenStandard = new DBPrpGJmedCompenStandard();

        if ((iLimitCount > 0) && (dbPrpGJmedCompenStandard.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpGJmedCompenStandard.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJmedCompenStandard WHERE ").append(iWherePart).toString();
        schemas = dbPrpGJmedCompenStandard.findByConditions(dbpool, strSqlStatement);
    }

    //保存(带DBPOOL)
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJmedCompenStandard dbPrpGJmedCompenStandard = new DBPrpGJmedCompenStandard();
        int i = 0;

        // A single DB object is refilled with setSchema and inserted for each row in order. The
        // caller's pool controls commit and rollback.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJmedCompenStandard.setSchema((PrpGJmedCompenStandardSchema) schemas.get(i));
            dbPrpGJmedCompenStandard.insert(dbpool);
        }
    }

    //保存(不带DBPOOL)
    public void save() throws Exception {
        // Runs save(dbpool) as one transaction: any exception rolls back all inserts made and is
        // rethrown, and close always runs. No rows gives an empty commit.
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

    //取消(带DBPOOL)
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Doubling single quotes keeps the value one literal, so AB'1 becomes 'AB''1'. A null
        // number appears as the text null. Every row for that endorseNo is deleted, and the list
        // is not changed.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpGJmedCompenStandard WHERE endorseNo= '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    //取消(不带DBPOOL)
    public void cancel(String endorseNo) throws Exception {
        // Same begin, commit, rollback and rethrow, close pattern as save().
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

    //通过主键获取数据(不含DBPOOL)
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();

        // Reading needs no transaction, and the pool is closed in finally even on failure.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    //通过主键获取数据(含DBPOOL)
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";

        strWherePart = new StringBuilder("endorseNo= '").append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
        // The 0 limit skips the count check, so loading by key never fails on the number of rows.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }

    /**
     * 实现多个金额额度查找返回序号
     */
    public int search(String amountFee) throws Exception {
        // icurr keeps the last matching index, and iFindFlag records whether any row matched at
        // all.
        int icurr = 0;
        int iFindFlag =0;
        // The loop never stops early, so with several matches the highest index wins: stored "100
        // ", "200", "100" searched with "100" match at 0 and 2, and 2 is returned.
        for (int i = 0; i < schemas.size(); i++) {
            // Only the stored amount is trimmed; the argument is compared as given, so " 100"
            // matches none of the rows above and the result is -1.
            if (getArr(i).getAmountFee().trim().equals(amountFee)) {
                icurr = i;
                iFindFlag =1;
            }
        }
        if (iFindFlag==0) {//如果未找到,则将icurr赋为-1,用来表示未找到
            icurr = -1;
        }
        return icurr;
    }

}
