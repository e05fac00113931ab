/*
 * Keeps an in-memory list of PrpGJBHcarshipTax rows and moves it between memory and the
 * PrpGJBHcarshipTax table through DBPrpGJBHcarshipTax. The list is the only state: query and
 * getData replace it with the rows found, setArr appends to it, and save inserts each element as a
 * row. Each database operation has two forms. One runs on a caller's DbPool and leaves the
 * transaction to the caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps
 * the work and closes the pool. Deletion and exact lookup are keyed by endorseNo.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHcarshipTax;
import com.sylarix.prpall.schema.PrpGJBHcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p/>
 * Description:车船税业务处理层
 * </p>
 */
public class BLPrpGJBHcarshipTax {
    /**
     * Raw Vector, so each read casts to PrpGJBHcarshipTaxSchema and an element of another type
     * fails only at that cast.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化内存
     *
     * @throws Exception
     */
    public void initArr() throws Exception {
        // Replaces the list with an empty one. query calls this after its count check, so a query
        // rejected by the limit leaves the previous rows in place.
        schemas = new Vector();
    }

    /**
     * 设置内存
     *
     * @param iPrpGJBHcarshipTaxSchema Schema对象
     * @throws Exception
     */
    public void setArr(PrpGJBHcarshipTaxSchema iPrpGJBHcarshipTaxSchema) throws Exception {
        try {
            // Appends at the end without checking for duplicates or null; save later inserts each
            // appended element as its own row.
            schemas.add(iPrpGJBHcarshipTaxSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取内存某个值
     *
     * @param index 下标值
     * @return PrpGJBHcarshipTaxSchema
     * @throws Exception
     */
    public PrpGJBHcarshipTaxSchema getArr(int index) throws Exception {
        PrpGJBHcarshipTaxSchema iPrpGJBHcarshipTaxSchema = null;
        try {
            // An index outside 0..getSize()-1 raises ArrayIndexOutOfBoundsException from
            // Vector.get, and the catch rethrows it unchanged.
            iPrpGJBHcarshipTaxSchema = (PrpGJBHcarshipTaxSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return iPrpGJBHcarshipTaxSchema;
    }

    /**
     * 移除内存数据
     *
     * @param index 下标值
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so indexes taken before the removal point at
            // different rows afterwards.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Counts the rows held now: those from the last query or getData plus any added with setArr
     * since.
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询,不需要DbPool
     *
     * @param iWherePart String where条件,如要查询xsbm为1101,格式为1=1 and xsbm=\'1101\'</br >
     *                   QUERY_LIMIT_COUNT 设置查询最大个数
     * @throws UserException sql语句查询太多错误(校验)
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The property value is trimmed before parsing, so " 500 " gives a limit of 500; a
        // non-numeric value throws NumberFormatException before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询,不需要DbPool
     *
     * @param iWherePart String where条件,如要查询xsbm为1101,格式为1=1 and xsbm=\'1101\'</br >
     *                   iLimitCount 设置查询最大个数
     * @throws UserException sql语句查询太多错误(校验)
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJBHcarshipTax iDBPrpGJBHcarshipTax = new DBPrpGJBHcarshipTax();
        //检查需要查询数据数量
        if ((iLimitCount > 0)) {
            // With a limit of 500, a count of 501 throws UserException and a count of 500 passes;
            // a limit of 0 or less skips the count entirely.
            if ((iDBPrpGJBHcarshipTax.getCount(iWherePart) > iLimitCount))
                throw new UserException(-98,
                        -1003,
                        "BLPrpGJBHcarshipTax.query");
        }

        // Clearing before the fetch means a failing findByConditions leaves the list empty rather
        // than holding the previous result.
        this.initArr();

        // iWherePart is appended verbatim after WHERE, so it must be a complete condition such as
        // 1=1 and endorseNo='X'.
        strSqlStatement = " SELECT * FROM PrpGJBHcarshipTax WHERE " + iWherePart;
        schemas = iDBPrpGJBHcarshipTax.findByConditions(strSqlStatement);
    }

    /**
     * 查询 需要DbPool
     *
     * @param dbpool     需要连接数据库的dbpool
     * @param iWherePart String where条件,如要查询xsbm为1101,格式为1=1 and xsbm=\'1101\'</br >
     *                   QUERY_LIMIT_COUNT 设置查询最大个数
     * @throws UserException sql语句查询太多错误(校验)
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询 需要DbPool
     *
     * @param dbpool     需要连接数据库的dbpool
     * @param iWherePart String where条件,如要查询xsbm为1101,格式为1=1 and xsbm=\'1101\'</br >
     *                   iLimitCount 设置查询最大个数
     * @throws UserException sql语句查询太多错误(校验)
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJBHcarshipTax iDBPrpGJBHcarshipTax = new DBPrpGJBHcarshipTax();
        //检查需要查询数据数量
        if ((iLimitCount > 0)) {
            // The count goes through getCount(iWherePart), which takes no pool, while the select
            // below runs on the passed dbpool.
            if ((iDBPrpGJBHcarshipTax.getCount(iWherePart) > iLimitCount))
                throw new UserException(-98,
                        -1003,
                        "BLPrpGJBHcarshipTax.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHcarshipTax WHERE " + iWherePart;
        schemas = iDBPrpGJBHcarshipTax.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存 需DbPool参数
     *
     * @param dbpool 需要连接数据库的dbpool
     * @throws Exception 执行过程中错误
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused for every row, and setSchema loads the next element before each
        // insert.
        DBPrpGJBHcarshipTax tDBPrpGJBHcarshipTax = new DBPrpGJBHcarshipTax();

        int i = 0;

        // Inserts in list order only, removing nothing first, and an empty list inserts nothing.
        // No transaction is started here, so the inserts join whatever the caller has open on
        // dbpool.
        for (i = 0; i < schemas.size(); i++) {
            tDBPrpGJBHcarshipTax.setSchema((PrpGJBHcarshipTaxSchema) schemas.get(i));
            tDBPrpGJBHcarshipTax.insert(dbpool);
        }
    }

    /**
     * 保存 不需DbPool参数，出错时回滚且不抛出异常
     *
     * @throws Exception 执行过程中错误
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a pool on the data source named by DDCCDATASOURCE so that all inserts below share
        // one transaction.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // A failure rolls back every insert of this call and is not rethrown, so the method
            // returns normally either way.
            dbpool.rollbackTransaction();
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按批单号删除数据
     * @param dbpool 需要连接数据库的dbpool
     * @param endorseNo 批单号
     * @throws Exception 执行过程中错误
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes in endorseNo are doubled to keep the value one SQL literal, so AB'1
        // becomes 'AB''1'. A null endorseNo becomes the text null through String.valueOf.
        strSqlStatement = " DELETE FROM PrpGJBHcarshipTax WHERE endorseNo= '"
                + String.valueOf(endorseNo).replace("'", "''") + "'";
        // Only table rows are deleted; the in-memory list is left as it was.
        dbpool.delete(strSqlStatement);

    }

    /**
     * 按批单号删除数据
     *
     * @param endorseNo 批单号
     * @throws Exception 执行过程中错误
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            // Unlike save(), the exception is rethrown after rollback, so a failed delete reaches
            // the caller.
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 精查查询，自行打开并关闭dbpool
     *
     * @param endorseNo 批单号
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            //单表全查询
            this.getData(dbpool, endorseNo);
        } finally {
            // The pool is closed even when the lookup throws.
            dbpool.close();
        }
    }


    /**
     * 精查查询，
     *
     * @param dbpool dbpool
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        // Builds an exact endorseNo match quoted as in cancel, then queries with limit 0 so no
        // count check runs and every matching row is loaded.
        strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
        //单表全查询
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * Empty body; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
