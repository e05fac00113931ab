/*
 * Keeps a list of FsoBranchDSchema rows that can be filled by hand, loaded from FsoBranchD under a
 * row-count guard, or saved as inserts. The list can also be replaced by per-code totals of
 * Premium or PayValue for a PayDate range and a ReinsMode. Each list-filling method assigns a new
 * Vector to the shared field, so after a call the list holds only that call's result. Variants
 * that take a pool work inside the caller's connection. The others open a pool from the
 * DDCCDATASOURCE property and close it in finally, and save also commits or rolls back one
 * transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFsoBranchD;
import com.sylarix.reins.schema.FsoBranchDSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFsoBranchD {
    //  操作的Schema类数组
    private Vector schemas = new Vector();

    //  数组的初始化
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //  数组的添加
    public void setArr(FsoBranchDSchema iFsoBranchDSchema) throws Exception {
        try {
            schemas.add(iFsoBranchDSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //  数组的引用
    public FsoBranchDSchema getArr(int index) throws Exception {
        FsoBranchDSchema fsoBranchDSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which passes straight to the caller.
            fsoBranchDSchema = (FsoBranchDSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return fsoBranchDSchema;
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
        // The QUERY_LIMIT_COUNT property is trimmed and parsed, so a value of " 200 " caps the
        // query at 200 rows. A non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //  条件查询, 返回多条记录
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoBranchD dbFsoBranchD = new DBFsoBranchD();

        //判断查询条件
        if (iLimitCount > 0) {
            // The guard runs before initArr, so a rejected query keeps the previous list. With a
            // limit of 200, a count of 201 throws and 200 passes. A limit of 0 or less skips
            // counting.
            if (dbFsoBranchD.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoBranchD.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoBranchD WHERE " + iWherePart;
        // The found rows become the list, replacing the empty Vector that initArr just created.
        schemas = dbFsoBranchD.findByConditions(strSqlStatement);
    }

    //  条件查询, 返回多条记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFsoBranchD dbFsoBranchD = new DBFsoBranchD();

        //判断查询条件
        if (iLimitCount > 0) {
            if (dbFsoBranchD.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLFsoBranchD.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM FsoBranchD WHERE " + iWherePart;
        schemas = dbFsoBranchD.findByConditions(dbpool, strSqlStatement);
    }

    //  数据保存: 多条记录的场合
    public void save(DbPool dbpool) throws Exception {
        DBFsoBranchD dbFsoBranchD = new DBFsoBranchD();
        int i = 0;
        // The same DB object is re-pointed at each schema in turn, so inserts follow list order.
        // An empty list inserts nothing.
        for (i = 0; i < this.schemas.size(); i++) {
            dbFsoBranchD.setSchema((FsoBranchDSchema) schemas.get(i));
            dbFsoBranchD.insert(dbpool);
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
            // Inserts made before the failing one are undone here, and the original exception is
            // then passed on unchanged.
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
        // Doubles every single quote, so O'Brien becomes O''Brien and stays one literal inside the
        // surrounding quotes. Null is returned as null, and Java string concatenation then writes
        // it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    //保费查询
    public void getSumPremium(DbPool dbpool, String iReinsMode, String iStartDate, String iEndDate) throws
            UserException, Exception {
        String strSql = "";
        DBFsoBranchD dbFsoBranchD = new DBFsoBranchD();
        // BETWEEN includes both ends, so rows dated exactly iStartDate or iEndDate are counted.
        // All three inputs go through escapeSql before being placed inside quotes.
        strSql = "SELECT PayCode,ClassCode,Currency,SUM(Premium) SumPremium FROM fsoBranchD  WHERE PayDate BETWEEN '"
                + escapeSql(iStartDate) + "' AND '" + escapeSql(iEndDate) + "' "
                + " AND ReinsMode='" + escapeSql(iReinsMode) + "'";
        // The total rows are read by a finder for this sum query and stored as the list, replacing
        // anything held before.
        schemas = dbFsoBranchD.findSumPremByConditions(dbpool, strSql);
    }

    //佣金查询
    public void getSumPayValue(DbPool dbpool, String iReinsMode, String iStartDate, String iEndDate) throws
            UserException, Exception {
        String strSql = "";
        DBFsoBranchD dbFsoBranchD = new DBFsoBranchD();
        strSql = "SELECT PayCode,ClassCode,Currency,SUM(PayValue) SumPayValue FROM fsoBranchD  WHERE PayDate BETWEEN '"
                + escapeSql(iStartDate) + "' AND '" + escapeSql(iEndDate) + "' "
                + " AND ReinsMode='" + escapeSql(iReinsMode) + "' ";
        // The PayValue total rows are read by their own finder and replace the list.
        schemas = dbFsoBranchD.findSumPayByConditions(dbpool, strSql);
    }

    //保费查询
    public void getSumPremium(String iReinsMode, String iStartDate, String iEndDate) throws
            UserException, Exception {
        //  定义dbpool变量
        DbPool dbpool = new DbPool();
        //  dbpool 的取得
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        //  数据处理
        try {
            //  数据查询
            getSumPremium(dbpool, iReinsMode, iStartDate, iEndDate);
        }
        catch (Exception e) {
        }
        //  连接池关闭
        finally {
            // An exception from the query is caught above and not rethrown, so the caller gets no
            // error. Because the failed assignment never happens, the list keeps what it held
            // before the call. The pool is closed either way.
            dbpool.close();
        }
    }

    //佣金查询
    public void getSumPayValue(String iReinsMode, String iStartDate, String iEndDate) throws
            UserException, Exception {
        //  定义dbpool变量
        DbPool dbpool = new DbPool();
        //  dbpool 的取得
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        //  数据处理
        try {
            //  数据查询
            getSumPayValue(dbpool, iReinsMode, iStartDate, iEndDate);
        }
        catch (Exception e) {
        }
        //  连接池关闭
        finally {
            // The same rule applies as for the premium total: failures are caught without being
            // rethrown, the list keeps its earlier content, and the pool still closes.
            dbpool.close();
        }
    }

    public static void main(String[] args) {

    }
}
