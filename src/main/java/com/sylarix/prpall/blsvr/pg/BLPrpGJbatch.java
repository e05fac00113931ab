package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJbatch;
import com.sylarix.prpall.schema.PrpGJbatchSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Keeps the rows of table PrpGJbatch in memory. There is no search method in this class, so
 * callers locate rows by index.
 */
public class BLPrpGJbatch {
    //集合容器
    private Vector schemas = new Vector();

    /**
     * 清空已有数据信息
     *
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }


    /**
     * 存入一条信息
     *
     * @param iPrpGJbatchSchema PrpGJbatchSchema
     * @throws Exception
     */
    public void setArr(PrpGJbatchSchema iPrpGJbatchSchema) throws Exception {
        try {
            schemas.add(iPrpGJbatchSchema);      //存入一条记录
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 获得特定行的信息数据
     *
     * @param index int
     * @throws Exception
     * @return PrpGJbatchSchema
     */
    public PrpGJbatchSchema getArr(int index) throws Exception {
        PrpGJbatchSchema prpGJbatchSchema = null;
        try {
            prpGJbatchSchema = (PrpGJbatchSchema) (schemas.get(index));
        } catch (Exception e) {
            throw e;
        }
        return prpGJbatchSchema;
    }


    /**
     * 删除特定行的数据
     *
     * @param index int
     * @throws Exception
     * @return void
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得信息处理的总条数
     *
     * @throws Exception
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 将查询出来的数据存入Schema
     *
     * @param iWherePart WherePart
     * @throws Exception
     * @return void
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read and parsed on every call. A value that is not a whole number
        // after trimming makes Integer.parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())); //限制为读配置表的条数
    }

    /**
     * 将查询出来的数据存入Schema
     *
     * @param iWherePart WherePart
     * @param iLimitCount LimitCount
     * @throws Exception
     * @return void
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJbatch dbPrpGJbatch = new DBPrpGJbatch();

        // A zero or negative limit turns the size check off.
        if (iLimitCount > 0) {
            // Throws only when the count is strictly greater than the limit: a limit of 100 with
            // 100 rows loads, and 101 throws.
            if (dbPrpGJbatch.getCount(iWherePart) > iLimitCount) { //判断所要查询的数量
                throw new UserException(-98, -1003, "BLPrpGJbatch.query"); //超范围
            }

        }

        // If the fetch fails, the list is left empty, not holding the previous result.
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJbatch WHERE " + iWherePart;
        schemas = dbPrpGJbatch.findByConditions(strSqlStatement); //处理后的值放在数组schemas中。
    }


    /**
     * 将查询出来的数据存入Schema
     *
     * @param iWherePart WherePart
     * @throws Exception
     * @return void
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 将查询出来的数据存入Schema
     *
     * @param iWherePart WherePart
     * @param iLimitCount limitCount
     * @throws Exception
     * @return void
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJbatch dbPrpGJbatch = new DBPrpGJbatch();

        if (iLimitCount > 0) {
            if (dbPrpGJbatch.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpGJbatch.query");
            }

        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpGJbatch WHERE " + iWherePart;
        schemas = dbPrpGJbatch.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将Schema的元数据存入库
     * 遍历集合，将数据存入库,在外面调用时一定要加上try..catch
     * try{
     * ...
     * }
     * catch{
     *
     * }
     * @throws Exception
     * @return void
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJbatch dbPrpGJbatch = new DBPrpGJbatch();
        int i = 0;
        // No transaction is begun here; the caller owns commit and rollback. An empty list inserts
        // nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJbatch.setSchema((PrpGJbatchSchema) (schemas.get(i)));
            dbPrpGJbatch.insert(dbpool);
        }
    }

    /**
     * 将Schema的元数据存入库
     * 遍历集合，将数据存入库
     * @throws Exception
     * @return void
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // open is outside the try, so a failed open throws without any rollback or close being
        // attempted.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers every insert, so either all rows are stored or none are.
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
     * 根据endorseNo删除信息的接口
     *
     * @param dbpool DbPool
     * @param endorseNo endorseNo
     * @throws Exception
     * @return void
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Removes all rows for this endorseNo, with single quotes doubled by escapeSql. A null
        // endorseNo becomes the text null in the statement.
        strSqlStatement = " DELETE FROM PrpGJbatch WHERE endorseNo= '" +
                          escapeSql(endorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据endorseNo删除信息的接口
     *
     * @param endorseNo endorseNo
     * @throws Exception
     * @return void
     */
    public void cancel(String endorseNo) throws Exception {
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
     * 根据endorseNo查询记录
     *
     * @param endorseNo endorseNo
     * @throws Exception
     * @return void
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Reading needs no transaction; the pool is still closed if the query throws.
        try {
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        strWherePart = "endorseNo= '" + escapeSql(endorseNo) +
                       "'";
        // A limit of 0 bypasses QUERY_LIMIT_COUNT, so every row for the endorseNo is loaded.
        this.query(dbpool, strWherePart, 0);
    }

    // Doubles single quotes so the value stays inside the SQL string literal.
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
