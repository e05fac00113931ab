/*
 * Holds an in-memory list of PrpZexpense records and moves it between memory and the database
 * through DBPrpZexpense. Callers fill the list with setArr or load it with query or getData, read
 * it with getArr and getSize, and write it with save. cancel deletes every row that has a given
 * ProvisonalNo. Overloads that take a DbPool run on the caller's connection and leave transactions
 * to the caller; the others open their own pool on the DDCCDATASOURCE property from SysConst. Each
 * load replaces the whole list instead of adding to it.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZexpense;
import com.sylarix.prpall.schema.PrpZexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: BL Class for Table PrpZexpense</p>
 */
public class BLPrpZexpense {
    //数据集
    private Vector schemas = new Vector();

    public BLPrpZexpense() {
    }

    /**
     * 数据集初始化
     * @throws Exception
     */
    public void initArr() throws Exception {
        // Assigns a new empty Vector, so records held before the call are no longer reachable
        // through this object.
        schemas = new Vector();
    }

    /**
     * 赋值
     * @param iPrpZexpenseSchema
     * @throws Exception
     */
    public void setArr(PrpZexpenseSchema iPrpZexpenseSchema) throws
        Exception {
        try {
            schemas.add(iPrpZexpenseSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     *取数据集中某一条数据
     * @param index 某一条索引
     * @return
     * @throws Exception
     */
    public PrpZexpenseSchema getArr(int index) throws Exception {
        PrpZexpenseSchema prpZexpenseSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
            // getSize.
            prpZexpenseSchema = (PrpZexpenseSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZexpenseSchema;
    }
         /**
          *删除数据集中的某一条数据
          * @param index
          * @throws Exception
          */
    public void remove(int index) throws Exception {
        try {
            // Later records shift down one place, so after remove(0) the record that was at index
            // 1 is read with getArr(0).
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
   /**
    *获得数据集的大小
    * @return
    * @throws Exception
    */
    public int getSize() throws Exception {
        return schemas.size();
    }
    
    /**
     *按条件查询数据
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The record cap comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int;
        // the overload below treats 0 or less as no cap.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     *按条件查询数据
     * @param iWherePart 查询条件
     * @param iLimitCount 查询记录条数上限
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBPrpZexpense dbPrpZexpense = new DBPrpZexpense();
        // The count query runs only for a positive limit. With a limit of 500, 501 matching rows
        // raise the UserException and leave the list untouched, while exactly 500 rows go on to
        // the fetch.
        if (iLimitCount > 0 && dbPrpZexpense.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpZexpense.query");
        }
        // The list is cleared before the fetch, so if findByConditions throws, the list is left
        // empty and does not hold the previous result.
        initArr();
        // iWherePart goes after WHERE as raw SQL text, so callers pass a complete condition and
        // must quote any values themselves.
        strSqlStatement = " SELECT * FROM PrpZexpense WHERE " + iWherePart;
        schemas = dbPrpZexpense.findByConditions(strSqlStatement);
    }
    /**
     *按条件查询数据
     * @param dbpool 数据库连接池
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    
    /**
     *按条件查询数据
     * @param dbpool  数据库连接池
     * @param iWherePart 查询条件
     * @param iLimitCount 查询记录条数上限
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        DBPrpZexpense dbPrpZexpense = new DBPrpZexpense();
        // Only the fetch below uses the supplied pool; the count check calls getCount with the
        // condition alone.
        if (iLimitCount > 0 && dbPrpZexpense.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPrpZexpense.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZexpense WHERE " + iWherePart;
        schemas = dbPrpZexpense.findByConditions(dbpool, strSqlStatement);
    }
    /**
     *保存数据集
     * @param dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZexpense dbPrpZexpense = new DBPrpZexpense();
        int i = 0;
        // One DBPrpZexpense instance is reused: setSchema loads each record in list order and
        // insert writes it on the caller's pool. An empty list writes nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpZexpense.setSchema( (PrpZexpenseSchema) schemas.get(i));
            dbPrpZexpense.insert(dbpool);

        }

    }
    /**
     *保存数据集
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so a failure on any record rolls back the records
            // already written. The pool is closed whether the save succeeds or fails.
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
     *取消或删除数据
     * @param dbpool  数据库连接池
     * @param iProvisonalNo  暂存单号
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so that a value such as A'1 becomes 'A''1' in the SQL. A null
        // number is concatenated as the text null, so the condition becomes ProvisonalNo= 'null'.
        strSqlStatement = " DELETE FROM PrpZexpense WHERE ProvisonalNo= '" +
            (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }
    /**
     *取消或删除数据
     * @param iProvisonalNo 暂存单号
     * @throws Exception
     */
    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The delete runs in its own transaction and is rolled back if it throws.
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     *取暂存数据
     * @param iProvisonalNo 暂存单号
     * @throws Exception
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The load runs through the overload below on a pool opened here, and the pool is closed
        // once that call returns.
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }
    /**
     *取暂存数据
     * @param dbpool 数据库连接池
     * @param iProvisonalNo  暂存单号
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZexpense dbPrpZexpense = new DBPrpZexpense();
        // The list is replaced by whatever findByProvisonalNo returns for this number, with no
        // count cap and no transaction handling here.
        schemas = dbPrpZexpense.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String args[]) {
    }

}
