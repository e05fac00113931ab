/*
 * Keeps an in-memory list of planting settle list records and moves them to and from the
 * PlantingSettleList table through DBPlantingSettleList. query and getData replace the list with
 * rows matching a WHERE fragment and check QUERY_LIMIT_COUNT unless a limit of 0 is passed. save
 * writes each record in index order, and cancel deletes by settle list code without touching the
 * list. queryCheck and getCheckData instead load the list through findByCheckConditions, using a
 * policy number and an insurance list code, with no row limit. Pool-less overloads open and close
 * their own NXDADataSource pool and begin a transaction only for writes.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingSettleList;
import com.sylarix.nyx.schema.PlantingSettleListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPlantingSettleList {
    /** 记录集 */
    private Vector schemas = new Vector();

    /** 初始化数据容器方法 */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /** 添加记录 */

    public void setArr(PlantingSettleListSchema iPlantingSettleListSchema) throws
            Exception {
        try {
            // Appends at the end; null and duplicates are accepted.
            schemas.add(iPlantingSettleListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 获取指定索引记录 */
    public PlantingSettleListSchema getArr(int index) throws Exception {
        PlantingSettleListSchema plantingSettleListSchema = null;
        try {
            // An index outside 0 to getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is passed on unchanged.
            plantingSettleListSchema = (PlantingSettleListSchema) schemas
                                       .get(index);
        } catch (Exception e) {
            throw e;
        }
        return plantingSettleListSchema;
    }

    /** 删除指定记录 */
    public void remove(int index) throws Exception {
        try {
            // Later records shift down by one, so indexes held by callers go stale after a
            // removal.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 获取记录总条数 */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /** 默认查询DataBase，有单据上限 */
    public void query(String iWherePart) throws UserException, Exception {
        // The property is trimmed and parsed on every call; a non-numeric value throws
        // NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /** 查询DataBase方法入口 */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        //初始化数据访问层对象
        DBPlantingSettleList dbPlantingSettleList = new
                DBPlantingSettleList();
        //查询结果校验
        if (iLimitCount > 0 && dbPlantingSettleList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,
                                    -1003,
                                    "BLPlantingSettleList.query");
        }
        // Reset after the check, so a rejected query keeps the old list. The fragment is appended
        // verbatim after WHERE.
        initArr();
        //生成查询语句
        strSqlStatement = new StringBuilder(" SELECT * FROM PlantingSettleList WHERE ")
                          .append(iWherePart).toString();
        //查询数据返回记录集
        schemas = dbPlantingSettleList.findByConditions(strSqlStatement);
    }

    /** 默认查询DataBase，有单据上限 */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /** 查询DataBase方法入口 */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException,
            Exception {
        String strSqlStatement = "";
        //初始化数据访问层对象
        DBPlantingSettleList dbPlantingSettleList = new
                DBPlantingSettleList();
        //查询结果校验
        if (iLimitCount > 0 && dbPlantingSettleList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,
                                    -1003,
                                    "BLPlantingSettleList.query");
        }
        initArr();
        //生成查询语句
        strSqlStatement = new StringBuilder(" SELECT * FROM PlantingSettleList WHERE ")
                          .append(iWherePart).toString();
        //查询数据返回记录集
        schemas = dbPlantingSettleList.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * Builds no SQL and applies no count limit. The policy number and list code are passed as
     * given to findByCheckConditions, and its result replaces the list.
     */
    public void queryCheck(DbPool dbpool, String iPolicyno, String iinusrelistcode) throws
            UserException,
            Exception {
    //初始化数据访问层对象
    DBPlantingSettleList dbPlantingSettleList = new
            DBPlantingSettleList();
    // The list is emptied before the lookup, so if findByCheckConditions throws, the list is left
    // empty rather than holding the old records.
    initArr();

    //查询数据返回记录集
    schemas = dbPlantingSettleList.findByCheckConditions(dbpool,
            iPolicyno, iinusrelistcode);
}

    /** 数据批量写入方法的实现入口 */
    public void save(DbPool dbpool) throws Exception {
        //初始化数据访问层对象实例
        DBPlantingSettleList dbPlantingSettleList = new
                DBPlantingSettleList();
        int i = 0;
        // A single DB object is reused, with setSchema then insert for each record in order. A
        // failing insert stops the loop, and undoing earlier rows depends on the caller's
        // transaction.
        for (i = 0; i < schemas.size(); i++) {
            //逐条写出数据库
            dbPlantingSettleList.setSchema((PlantingSettleListSchema)
                                            schemas.get(i));
            dbPlantingSettleList.insert(dbpool);
        }
    }

    /** 数据批量写入的入口方法 */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // One transaction covers all inserts from this call: any failure rolls them back and
            // rethrows, and the pool is always closed.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes rows matching the code, with single quotes doubled (a'b becomes 'a''b'). A null code
     * becomes the text null inside the quotes.
     */
    public void cancel(DbPool dbpool, String iSettleListCode) throws
            Exception {
        //声明SQL字符串
        String strSqlStatement = "";
        //生成删除语句（单引号转义）
        strSqlStatement = new StringBuilder(" DELETE FROM PlantingSettleList WHERE SettleListCode= '")
			  .append(iSettleListCode == null ? null : iSettleListCode.replace("'", "''")).append("'").toString();
        //交付数据访问层执行
        dbpool.delete(strSqlStatement);
    }

    /**
     * Same transaction wrapper as save().
     */
    public void cancel(String iSettleListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iSettleListCode);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Read-only, so no transaction is begun; the stack trace is printed, the exception rethrown,
     * and the pool closed.
     */
    public void getData(String iSettleListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, iSettleListCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }

    }
    /**
     * Pool-owning wrapper for the check lookup: no transaction, the trace is printed on failure,
     * and the pool is always closed.
     */
    public void getCheckData(String iPolicyno, String iinusrelistcode) throws
            Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getCheckData(dbpool, iPolicyno, iinusrelistcode);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iSettleListCode) throws
            Exception {
        String strWherePart = "";
        // Builds the same escaped condition as cancel.
        strWherePart = new StringBuilder("SettleListCode= '").append(
                iSettleListCode == null ? null : iSettleListCode.replace("'", "''")).append(
                "'").toString();
        // A limit of 0 loads every matching row regardless of QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }

    public void getCheckData(DbPool dbpool, String policyno, String iinusrelistcode) throws
    Exception {
String strWherePart = "";
// Delegates directly to queryCheck on the caller's pool.
queryCheck(dbpool, policyno, iinusrelistcode);
}

    public static void main(String[] args) {
    }
}
