/*
 * Holds an in-memory list of FsoBranchSchema rows that callers fill, read and trim by index. The
 * list can be loaded from the FsoBranch table, with a row-count guard, or written back as one
 * insert per element. The query methods replace the whole list with the rows found, and the save
 * methods walk it in order. The save without a pool wraps the inserts in one transaction on a pool
 * it opens itself and closes when done.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFsoBranch;
import com.sylarix.reins.schema.FsoBranchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFsoBranch {
    //  操作的Schema类数组
    private Vector schemas = new Vector();

    //  数组的初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //  数组的添加
    public void setArr(FsoBranchSchema iFsoBranchSchema) throws Exception {
        try {
            schemas.add(iFsoBranchSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //  数组的引用
    public FsoBranchSchema getArr(int index) throws Exception {
        FsoBranchSchema fsoBranchSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is rethrown unchanged to the caller.
            fsoBranchSchema = (FsoBranchSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return fsoBranchSchema;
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
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing, so " 500 "
        // gives 500. A value that is not a number throws NumberFormatException before any database
        // work starts.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoBranch dbFsoBranch = new DBFsoBranch();

        //判断查询条件
        if (iLimitCount > 0) {
            // The count runs before initArr, so a rejected query leaves the current list
            // untouched. With a limit of 500, 501 matching rows throw and exactly 500 pass. A
            // limit of 0 or less skips the count entirely.
            if (dbFsoBranch.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoBranch.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoBranch WHERE " + iWherePart;
        // The Vector returned by findByConditions becomes the list itself, so the empty list made
        // by initArr just above is discarded.
        schemas = dbFsoBranch.findByConditions(strSqlStatement);

    }


    //  条件查询, 返回多条记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoBranch dbFsoBranch = new DBFsoBranch();

        //判断查询条件
        if (iLimitCount > 0) {
            if (dbFsoBranch.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoBranch.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoBranch WHERE " + iWherePart;
        schemas = dbFsoBranch.findByConditions(dbpool, strSqlStatement);
    }

    //  数据保存: 多条记录的场合
    public void save(DbPool dbpool) throws Exception {
        DBFsoBranch dbFsoBranch = new DBFsoBranch();
        int i = 0;
        // One DB object is reused, with its schema swapped before each insert, so rows go in list
        // order. An empty list performs no inserts.
        for (i = 0; i < this.schemas.size(); i++) {
            dbFsoBranch.setSchema((FsoBranchSchema) schemas.get(i));
            dbFsoBranch.insert(dbpool);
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
            // Rollback undoes inserts already made in this transaction before the error is
            // rethrown. A failure on element 3 therefore leaves elements 0 to 2 unsaved as well.
            dbpool.rollbackTransaction();
            throw e;
        }
        //  连接池关闭
        finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {

    }
}
