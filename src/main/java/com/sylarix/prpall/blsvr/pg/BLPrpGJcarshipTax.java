/*
 * Holds PrpGJcarshipTaxSchema records in the schemas Vector and moves them between memory and the
 * PrpGJcarshipTax table through DBPrpGJcarshipTax. Callers fill the list with setArr or load it
 * with query or getData, read it with getArr and getSize, and write it out with save, which
 * inserts every held record. A query that passes its limit check replaces the whole list, so
 * records added earlier by setArr are dropped. Methods without a DbPool open their own connection
 * from the DDCCDATASOURCE property and close it themselves. The DbPool overloads leave the
 * transaction and closing to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJcarshipTax;
import com.sylarix.prpall.schema.PrpGJcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BLPrpGJcarshipTax.java
 * <p>
 * PrpGJcarshipTax的BL类<br>
 * 实现PrpGJcarshipTax的相关操作
 */
public class BLPrpGJcarshipTax {

    /**
     * schemas 用于存储多条记录
     */
    private Vector schemas = new Vector();

    // 构造方法
    public BLPrpGJcarshipTax() {
    }

    /**
     * 初始化数据
     *
     * @throws Exception 如果初始化数据失败
     */
    public void initArr() throws Exception {
        // Drops every held record. The query methods call this only after their limit check, so a
        // fetch that throws leaves the list empty instead of holding the previous result.
        schemas = new Vector();
    }

    /**
     * 设置数据
     *
     * @param iPrpGJcarshipTaxSchema
     * @throws Exception
     */
    public void setArr(PrpGJcarshipTaxSchema iPrpGJcarshipTaxSchema)
            throws Exception {
        try {
            // Vector accepts null and repeated entries, so both are kept as given. The record
            // stays in memory until save inserts it.
            this.schemas.add(iPrpGJcarshipTaxSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据索引获得对应的数据
     *
     * @param index
     * @return
     * @throws Exception
     */
    public PrpGJcarshipTaxSchema getArr(int index) throws Exception {
        PrpGJcarshipTaxSchema prpGJcarshipTaxSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
            // getSize(), and the catch passes it on unchanged.
            prpGJcarshipTaxSchema = (PrpGJcarshipTaxSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpGJcarshipTaxSchema;
    }

    /**
     * 根据索引删除数据
     *
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {

        try {
            // Later records move down one place. For example, removing index 0 from three records
            // puts the old index 2 at index 1.
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得数据的个数
     *
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    /**
     * 查询符合条件的PrpGJcarshipTax类
     *
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing. A
        // value that is not an integer makes Integer.parseInt throw NumberFormatException before
        // any database work.
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询符合条件的PrpGJcarshipTax类
     *
     * @param iWherePart 查询条件
     * @param iLimitCount 查询数量
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJcarshipTax dbPrpGJcarshipTax = new DBPrpGJcarshipTax();

        // 判断是否越界
        if ((iLimitCount > 0)
                && (dbPrpGJcarshipTax.getCount(iWherePart) > iLimitCount)) {
            // Only a positive limit is checked. With limit 100, a count of 150 throws here and a
            // count of exactly 100 passes. A limit of 0 or below skips the count entirely, and on
            // this throw the list keeps its old contents.
            throw new UserException(-98, -1003, "BLPrpGJcarshipTax.query");
        }
        this.initArr();
        // iWherePart is appended exactly as given after WHERE, so it must be a complete condition
        // with any quoting already done. getData is the path that escapes quotes.
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJcarshipTax WHERE ").append(iWherePart)
                .toString();
        // The returned Vector becomes the list itself, so getArr indexes follow the row order
        // findByConditions returns.
        this.schemas = dbPrpGJcarshipTax.findByConditions(strSqlStatement);
    }

    /**
     * 查询符合条件的PrpGJcarshipTax类
     *
     * @param dbpool 数据库连接池
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Uses the same default limit as the pool-less query, then passes the caller's pool on to
        // the three-argument overload.
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询符合条件的PrpGJcarshipTax类
     *
     * @param dbpool 数据库连接池
     * @param iWherePart 查询条件
     * @param iLimitCount 查询数量
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJcarshipTax dbPrpGJcarshipTax = new DBPrpGJcarshipTax();

        // 判断是否越界
        if ((iLimitCount > 0)
                && (dbPrpGJcarshipTax.getCount(iWherePart) > iLimitCount)) {
            // The count above goes through getCount without the pool, while the fetch below uses
            // the given pool.
            throw new UserException(-98, -1003, "BLPrpGJcarshipTax.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJcarshipTax WHERE ").append(iWherePart)
                .toString();
        // This method neither opens, commits nor closes the caller's pool.
        this.schemas = dbPrpGJcarshipTax.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 保存PrpGJcarshipTax类
     *
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused for all records, and setSchema loads the next record before each
        // insert.
        DBPrpGJcarshipTax dbPrpGJcarshipTax = new DBPrpGJcarshipTax();
        int i = 0;

        // Inserts follow list order, and an empty list inserts nothing. If an insert throws, the
        // loop stops with earlier rows already sent on the pool, and commit or rollback is left to
        // the caller.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJcarshipTax
                    .setSchema(((PrpGJcarshipTaxSchema) this.schemas.get(i)));
            dbPrpGJcarshipTax.insert(dbpool);
        }
    }

    /**
     * 保存PrpGJcarshipTax类
     *
     * @throws Exception
     */
    public void save() throws Exception {
        // open is called before the try, so if it fails, no rollback or close runs and the
        // exception goes straight to the caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction. Any exception rolls them all back before it is
            // rethrown.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Runs after either commit or rollback, so the connection is released on both paths.
            dbpool.close();
        }
    }

    /**
     * 删除PrpGJcarshipTax类
     *
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJcarshipTax WHERE endorseNo= '").append(
                endorseNo == null ? null : endorseNo.replace("'", "''"))
                .append("'").toString();

        // Removes every table row with this endorseNo, whether or not it is in the list, which is
        // left untouched. For example, AB'C is sent as 'AB''C'. A null endorseNo is appended by
        // StringBuilder as the text null, giving endorseNo= 'null'.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除PrpGJcarshipTax类
     *
     * @throws Exception
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Same open, transaction and close sequence as save(), so a delete that throws is
            // rolled back.
            dbpool.beginTransaction();
            this.cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询PrpGJcarshipTax类
     *
     * @param endorseNo
     * @throws Exception
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only reads, so no transaction is begun. The finally still closes the pool if the
            // query throws.
            this.getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询PrpGJcarshipTax类
     *
     * @param dbpool 数据库连接池
     * @param endorseNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";

        // 单引号转义，防止SQL注入
        strWherePart = new StringBuilder().append("endorseNo= '").append(
                endorseNo == null ? null : endorseNo.replace("'", "''"))
                .append("'").toString();

        // A limit of 0 turns off the count check, so every row for the endorseNo is loaded
        // whatever QUERY_LIMIT_COUNT holds. A null endorseNo becomes the condition endorseNo=
        // 'null'.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * 测试方法
     *
     * @param arg
     */
    public static void main(String[] arg) {
    }
}
