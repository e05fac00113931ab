/*
 * Manages a list of FsoPlanSchema rows that can be built up and saved as inserts, loaded from
 * FsoPlan by a WHERE fragment under a row-count guard, or loaded for one NoticeNo. FsoPlan rows
 * for one NoticeNo can also be deleted from the table. getData and cancel build a quoted NoticeNo
 * condition with escapeSql. getData passes that condition to query with the count guard turned
 * off, and cancel issues a DELETE through the pool. Methods without a pool argument open one from
 * the DDCCDATASOURCE property and close it in finally. save and cancel run in a transaction that
 * is committed or rolled back; getData does not.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFsoPlan;
import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFsoPlan {
    //  操作的Schema类数组
    private Vector schemas = new Vector();

    //  数组的初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //  数组的添加
    public void setArr(FsoPlanSchema iFsoPlanSchema) throws Exception {
        try {
            schemas.add(iFsoPlanSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //  数组的引用
    public FsoPlanSchema getArr(int index) throws Exception {
        FsoPlanSchema fsoPlanSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is rethrown as is.
            fsoPlanSchema = (FsoPlanSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return fsoPlanSchema;
    }

    //  数组删除
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //得到数组大小
    public int getSize() throws Exception {
        return schemas.size();
    }

    //  条件查询, 返回多条记录
    public void query(String iWherePart) throws UserException, Exception {
        // The cap is the trimmed QUERY_LIMIT_COUNT property parsed as an int, so a blank or
        // non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoPlan dbFsoPlan = new DBFsoPlan();

        //判断查询条件
        if (iLimitCount > 0) {
            // Counting comes first, so an over-limit query throws before initArr and leaves the
            // old list in place. For example, a limit of 100 rejects 101 matches. A limit of 0, as
            // getData passes, skips counting.
            if (dbFsoPlan.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoPlan.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoPlan WHERE " + iWherePart;
        // The Vector from findByConditions becomes the list, so the empty one made by initArr is
        // dropped.
        schemas = dbFsoPlan.findByConditions(strSqlStatement);
    }


    //  条件查询, 返回多条记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoPlan dbFsoPlan = new DBFsoPlan();

        //判断查询条件
        if (iLimitCount > 0) {
            if (dbFsoPlan.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoPlan.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoPlan WHERE " + iWherePart;
        schemas = dbFsoPlan.findByConditions(dbpool, strSqlStatement);
    }

    //  数据保存: 多条记录的场合
    public void save(DbPool dbpool) throws Exception {
        DBFsoPlan dbFsoPlan = new DBFsoPlan();
        int i = 0;
        // The single DB object takes each schema in list order before inserting it. With an empty
        // list the loop does nothing.
        for (i = 0; i < this.schemas.size(); i++) {
            dbFsoPlan.setSchema((FsoPlanSchema) schemas.get(i));
            dbFsoPlan.insert(dbpool);
        }
    }

    //  数据保存: 多条记录的场合
    public void save() throws Exception {
        //  定义dbpool变量
        DbPool dbpool = new DbPool();
        //  dbpool 的取得
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        //  数据处理
        try {
            //  开始事务
            dbpool.beginTransaction();
            //  数据保存
            save(dbpool);
            //  事务提交
            dbpool.commitTransaction();
        }
        //  事务回滚
        catch (Exception e) {
            // Earlier inserts in this transaction are undone before the exception is rethrown, so
            // either all rows are stored or none are.
            dbpool.rollbackTransaction();
            throw e;
        }
        //  连接池关闭
        finally {
            dbpool.close();
        }
    }

    //  SQL字符串值中的单引号转义
    private static String escapeSql(String value) {
        // Doubles each single quote, so a NoticeNo of A'1 becomes A''1 and stays inside the quoted
        // literal. Null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    //重载getData方法，输入NoticeNo，取数据(联接池)
    public void getData(String iNoticeNo) throws Exception {
        //  1 定义dbpool变量
        DbPool dbpool = new DbPool();
        //  2 dbpool 的取得
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is begun here because this path only reads. Exceptions propagate to
            // the caller, and the pool is still closed.
            getData(dbpool, iNoticeNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iNoticeNo) throws Exception {
        //-------------------------------------Declaration Section-----------------------------------

        String strWherePart = "";

        //----------------------------------Control Information--------------------------------------
        strWherePart = " NoticeNo= '" + escapeSql(iNoticeNo) + "'";
        // A limit of 0 skips the getCount check, so every row with this NoticeNo is loaded however
        // many there are.
        query(dbpool, strWherePart, 0);
    }

    //----cancel

    public void cancel(DbPool dbpool, String iNoticeNo) throws Exception {
        //--------------------------------Declaration Sectionl----------------------------------
        String strSqlStatement = "";

        //---------------------------------Control Information---------------------------------
        strSqlStatement = " DELETE FROM FsoPlan WHERE NoticeNo= '" + escapeSql(iNoticeNo) + "'";
        // Removes every FsoPlan row with this NoticeNo but leaves the in-memory list as it was, so
        // getSize still reports what was loaded earlier.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iNoticeNo) throws Exception {
        //------------------------------Declaration Section---------------------------
        //定义Dbpool变量
        DbPool dbpool = new DbPool();
        //dbpool 的取得
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //开始事务
            dbpool.beginTransaction();
            //数据删除
            cancel(dbpool, iNoticeNo);
            //事务提交
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            // Rethrown after the rollback, so the rows stay in place and the caller still sees the
            // failure.
            throw e;
        } finally {
            //连接池关闭
            dbpool.close();
        }
    }

    public static void main(String[] args) {

    }
}
