/*
 * Maintains an in-memory list of Planting31GJPolicyListSchema rows backed by the
 * Planting31GJPolicyList table, with DBPlanting31GJPolicyList doing the database work. Queries
 * rebuild the list from a WHERE clause supplied by the caller. save writes each held row as an
 * insert, and cancel removes every row for an endorsement number. Methods given a DbPool work
 * inside the caller's connection and transaction. The rest open a pool from the DDCCDATASOURCE
 * setting, run writes in a transaction and always close it.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31GJPolicyList;
import com.sylarix.nyx.schema.Planting31GJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>Title: 农业保险3.1单证打印</p>
 * <p>Description: 农险高级别承包方保险项目信息责任表</p>
 */
public class BLPlanting31GJPolicyList {
    /**
     * Each query assigns a new Vector here, so anything added through setArr before querying is
     * lost.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置数组
     * @param iPlanting31GJPolicyListSchema Planting31GJPolicyListSchema
     * @throws Exception
     */
    public void setArr(Planting31GJPolicyListSchema
                       iPlanting31GJPolicyListSchema)
            throws Exception {
        try {
            // Adds at the tail; the row's index equals getSize() before the call.
            schemas.add(iPlanting31GJPolicyListSchema);
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * 取数据
     * @param index int
     * @throws Exception
     * @return Planting31GJPolicyListSchema
     */
    public Planting31GJPolicyListSchema getArr(int index) throws Exception {
        Planting31GJPolicyListSchema rPlanting31GJPolicyListSchema = null;

        try {
            // Assumes every element is this schema type; an out-of-range index throws
            // ArrayIndexOutOfBoundsException, rethrown unchanged.
            rPlanting31GJPolicyListSchema = (
                    Planting31GJPolicyListSchema)
                                            schemas.get(index);
        } catch (Exception e1) {
            throw e1;
        }
        return rPlanting31GJPolicyListSchema;
    }

    /**
     * 删除明细
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Shifts following rows one place left, changing their indexes.
            schemas.remove(index);
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * 查询数组长度
     * @throws Exception
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 按照条件查询
     * @param iWherePart String wherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is parsed from the trimmed QUERY_LIMIT_COUNT setting and throws
        // NumberFormatException if it is not an integer.
        this.query(iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    /**
     * 按照条件查询
     * @param iWherePart String wherePart
     * @param iLimitCount int limitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPlanting31GJPolicyList dbPlanting31GJPolicyList = new
                DBPlanting31GJPolicyList();

        // With a limit of 50 and 51 matching rows the UserException fires before initArr, so the
        // current list survives; non-positive limits skip the count.
        if (iLimitCount > 0) {
            if (dbPlanting31GJPolicyList.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003,
                                        "BLPlanting31GJPolicyList.query");
            }
        }

        this.initArr();
        // The caller's condition is appended untouched and must be complete and escaped.
        strSqlStatement =
                " SELECT * FROM Planting31GJPolicyList WHERE " +
                iWherePart;

        schemas = dbPlanting31GJPolicyList.findByConditions(strSqlStatement);
    }

    /**
     * @param dbpool DbPool 连接池对象实例
     * @param iWherePart String 查询条件
     * @throws UserException 客户定义的异常
     * @throws Exception 系统异常
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    /**
     * @param dbpool DbPool 数据库连接池对象实例
     * @param iWherePart String 查询条件
     * @param iLimitCount int 查询的数据个数
     * @throws UserException 客户定义的异常
     * @throws Exception 系统异常
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPlanting31GJPolicyList dbPlanting31GJPolicyList = new
                DBPlanting31GJPolicyList();

        // A positive limit is checked on the caller's pool; getData supplies 0 and so loads
        // without counting.
        if (iLimitCount > 0) {
            if (dbPlanting31GJPolicyList.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003,
                                        "BLPlanting31GJPolicyList.query");
            }
        }

        this.initArr();
        strSqlStatement =
                " SELECT * FROM Planting31GJPolicyList WHERE " +
                iWherePart;

        schemas = dbPlanting31GJPolicyList.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 逐条存储
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPlanting31GJPolicyList dbPlanting31GJPolicyList = new
                DBPlanting31GJPolicyList();
        int i = 0;

        // One DB object is reused for every row; nothing is inserted for an empty list, and rows
        // written before a failure stay until the caller rolls back.
        for (i = 0; i < schemas.size(); i++) {
            dbPlanting31GJPolicyList.setSchema(
                    (Planting31GJPolicyListSchema) schemas.get(i));
            dbPlanting31GJPolicyList.insert(dbpool);
        }

    }

    /**
     * 在事务中存储
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Pool name comes from the DDCCDATASOURCE setting at call time.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Either every insert commits together or the first failure rolls them all back and is
            // rethrown; the pool closes in finally.
            dbpool.beginTransaction();

            save(dbpool);
            dbpool.commitTransaction();

        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 根据批单号取消
     * @param dbpool DbPool
     * @param endorseNo String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        // Quotes inside the number are doubled, turning x'y into 'x''y'; null becomes the literal
        // text null through String.valueOf.
        String strSqlStatement = "";
        // 单引号转义
        strSqlStatement =
                " DELETE FROM Planting31GJPolicyList " +
                "WHERE endorseNo= '" +
                String.valueOf(endorseNo).replace("'", "''") + "'";
        // Executes on the caller's pool and leaves committing to the caller.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批单号取消
     * @param endorseNo String
     * @throws Exception
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Wraps the delete in a transaction of its own, rolled back on any exception.
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
            dbpool.commitTransaction();

        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * 查询数据
     * @param endorseNo String
     * @throws Exception
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for this read; exceptions propagate, and finally still
            // closes the pool.
            getData(dbpool, endorseNo);
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 查询数据
     * @param dbpool DbPool
     * @param endorseNo String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // 单引号转义
        strWherePart = "endorseNo= '" +
                String.valueOf(endorseNo).replace("'", "''") + "'";
        // Passing 0 loads all rows for the endorsement with no count check.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * Empty; running the class has no effect.
     */
    public static void main(String[] args) {
    }
}
