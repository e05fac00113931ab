/*
 * Keeps PrpGJreinsCeded rows in memory as schema objects and moves them between that container and
 * the PrpGJreinsCeded table through DBPrpGJreinsCeded. The container is filled by setArr, query or
 * getData, read through getArr and getSize, and written back by save, while cancel deletes rows by
 * endorseNo. Every database operation comes in two forms: one uses a caller's DbPool and leaves
 * transaction control to the caller, the other opens a pool from the DDCCDATASOURCE property
 * itself and closes it in a finally block.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJreinsCeded;
import com.sylarix.prpall.schema.PrpGJreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 标准业务层的类
 * 
 */
public class BLPrpGJreinsCeded {
    // 数组容器
    private Vector schemas = new Vector();

    public BLPrpGJreinsCeded() {
    }

    /**
     * 初始化vector
     */
    public void initArr() throws Exception {
        // Discards all current rows; query calls this before loading so the container holds only
        // the new result.
        schemas = new Vector();
    }

    /**
     * 获取一条数据到数组容器
     */
    public void setArr(PrpGJreinsCededSchema iPrpGJreinsCededSchema)
            throws Exception {
        try {
            // Adds at the end without checking for duplicates, so save would call insert once for
            // each copy.
            schemas.add(iPrpGJreinsCededSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 从容器中取某一条数据
     */
    public PrpGJreinsCededSchema getArr(int index) throws Exception {
        PrpGJreinsCededSchema prpGJreinsCededSchema = null;
        try {
            // An index below 0 or at least getSize() makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
            prpGJreinsCededSchema = (PrpGJreinsCededSchema) schemas.get(index);
            return prpGJreinsCededSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 从容器中移除某一条数据
     */
    public void remove(int index) throws Exception {
        try {
            // Elements after index move down one place, so indexes taken before a removal no
            // longer point at the same rows.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得容器中数据的条数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 将数据库中的数据查询到数组容器中
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Reads QUERY_LIMIT_COUNT and trims it before parsing; a non-integer value throws
        // NumberFormatException and no query runs.
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将数据库中的数据查询到数组容器中
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpGJreinsCeded dbPrpGJreinsCeded = new DBPrpGJreinsCeded();

        // A positive limit triggers a count first: with a limit of 50 and 80 matches UserException
        // is thrown and the old contents stay, with 50 matches loading continues; 0 or less skips
        // the count.
        if (iLimitCount > 0
                && dbPrpGJreinsCeded.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJreinsCeded.query");
        }
        // Reached only once the limit check passes; if findByConditions throws afterwards, the
        // container stays empty.
        initArr();

        // The caller's condition is concatenated directly after WHERE, so it must be complete,
        // escaped SQL without the keyword itself.
        strSqlStatement = new StringBuilder(
                " SELECT * FROM PrpGJreinsCeded WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJreinsCeded.findByConditions(strSqlStatement);

    }

    /**
     * 将数据库中的数据查询到数组容器中
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 将数据库中的数据查询到数组容器中
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpGJreinsCeded dbPrpGJreinsCeded = new DBPrpGJreinsCeded();

        // getCount is called without the caller's dbpool; only the select at the end of this
        // method runs on it.
        if (iLimitCount > 0
                && dbPrpGJreinsCeded.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpGJreinsCeded.query");
        }
        initArr();

        strSqlStatement = new StringBuilder(
                " SELECT * FROM PrpGJreinsCeded WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJreinsCeded.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 将数组容器的数据存到数据库中
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJreinsCeded dbPrpGJreinsCeded = new DBPrpGJreinsCeded();
        int i = 0;

        // One DBPrpGJreinsCeded is reused, loaded with setSchema before each insert, in container
        // order; nothing is inserted for an empty container, and since the container is kept,
        // calling save again repeats every insert.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJreinsCeded.setSchema((PrpGJreinsCededSchema) schemas.get(i));
            dbPrpGJreinsCeded.insert(dbpool);
        }
    }

    /**
     * 将数组容器的数据存到数据库中，出错时回滚
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Every insert belongs to this one transaction, so a failure partway rolls back the
            // rows already inserted, then the exception is rethrown.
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
     * 删除数据库的数据
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // 转义单引号，防止SQL注入
        strSqlStatement = new StringBuilder(
                " DELETE FROM PrpGJreinsCeded WHERE endorseNo= '").append(
                endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();

        // Removes all rows with the given endorseNo; for AB'1 the condition is endorseNo= 'AB''1',
        // and a null endorseNo becomes the literal text null inside the quotes.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除数据库的数据，出错时回滚
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The delete is committed only if it completes; any exception triggers a rollback
            // before being rethrown.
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
     * 按批单号从数据库中获取数据到数组容器中
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only reads, so no transaction is begun; the pool is still closed if loading fails.
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按批单号从数据库中获取数据到数组容器中
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";

        // 转义单引号，防止SQL注入
        strWherePart = new StringBuilder("endorseNo= '")
                .append(endorseNo == null ? null : endorseNo.replace("'", "''"))
                .append("'").toString();

        // Passing 0 bypasses the QUERY_LIMIT_COUNT check, so all rows for the endorsement are
        // loaded regardless of their number.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
