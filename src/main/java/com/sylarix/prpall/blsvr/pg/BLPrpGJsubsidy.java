/*
 * Keeps PrpGJsubsidy rows in memory as a Vector of PrpGJsubsidySchema objects. Callers fill it
 * with setArr, query or getData, read it with getArr, getSize or search, and persist it with save.
 * cancel deletes rows by endorseNo directly in the database and does not touch the Vector. Each
 * database operation has a form on the caller's DbPool, inside that caller's transaction, and a
 * form that opens its own pool on DDCCDATASOURCE and closes it in finally. search scans the held
 * rows and returns the index of the last row matching both a subsidy code and a subsidy type.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJsubsidy;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpGJsubsidy 的业务逻辑类，在数组schemas中保存PrpGJsubsidySchema数据
 */

public class BLPrpGJsubsidy {
    /**
     * Replaced wholesale by initArr and query, so each load starts from an empty set.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化PrpGJsubsidy 数组
     *
     * @exception Exception
     *                抛出所有异常
     */
    public void initArr() throws Exception {
        // Affects only the in-memory rows, never the table.
        schemas = new Vector();
    }


    /**
     * 设置PrpGJsubsidy 数组中一行数据
     *
     * @param iPrpGJsubsidySchema 要加入数组的一行数据
     * @exception Exception
     *                抛出所有异常
     */
    public void setArr(PrpGJsubsidySchema iPrpGJsubsidySchema)
            throws Exception {
        try {
            // The row's index becomes the old getSize() value.
            schemas.add(iPrpGJsubsidySchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得PrpGJsubsidy 数组中iPos行数据
     *
     * @param iPos 当前序号
     * @return PrpGJsubsidySchema类型。处理的结果数据
     * @exception Exception
     *                抛出所有异常
     */
    public PrpGJsubsidySchema getArr(int iPos) throws Exception {
        PrpGJsubsidySchema tSchemas = null;
        try {
            // For iPos outside 0..getSize()-1, Vector.get throws ArrayIndexOutOfBoundsException,
            // which is rethrown unchanged.
            tSchemas = (PrpGJsubsidySchema) schemas.get(iPos);
        } catch (Exception e) {
            throw e;
        }
        return tSchemas;
    }

    /**
     * 按当前序号删除一条PrpGJsubsidy 数据
     *
     * @param iPos 当前序号
     * @exception Exception
     *                抛出所有异常
     */
    public void remove(int iPos) throws Exception {
        try {
            // Later rows shift down, which can stale an index returned earlier by search.
            schemas.remove(iPos);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回数组长度
     *
     * @return int 数组长度
     * @exception Exception
     *                抛所有异常
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 按查询条件从PrpGJsubsidy表中查询PrpGJsubsidy数据并放入数组schemas中
     *
     * @param iWherePart 查询条件
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        // QUERY_LIMIT_COUNT must parse as an int after trim, or NumberFormatException stops the
        // call.
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 按查询条件从PrpGJsubsidy表中查询PrpGJsubsidy数据并放入数组schemas中
     *
     * @param iWherePart 查询条件
     * @param iLimitCount
     *            表示返回的最大记录数。如果iLimitCount <= 0，则不检查最大记录数。
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJsubsidy dbPrpGJsubsidy = new DBPrpGJsubsidy();
        // Counting comes first. With a limit of 200 and 250 matches, UserException is thrown while
        // the old rows are still held. A limit of 0 or less skips counting.
        if (iLimitCount > 0
                && dbPrpGJsubsidy.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpGJsubsidy.query");

        // Emptied before fetching, so a failed fetch leaves zero rows.
        initArr();

        // The condition is inserted verbatim, so the caller supplies any quoting.
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJsubsidy WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJsubsidy.findByConditions(strSqlStatement);
    }

    /**
     * 按查询条件从PrpGJsubsidy表中查询PrpGJsubsidy数据并放入数组schemas中
     *
     * @param dbpool
     *            数据库参数池
     * @param iWherePart
     *            查询条件
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件从PrpGJsubsidy表中查询PrpGJsubsidy数据并放入数组schemas中
     *
     * @param dbpool
     *            数据库参数池
     * @param iWherePart
     *            查询条件
     * @param iLimitCount
     *            表示返回的最大记录数。如果iLimitCount <= 0，则不检查最大记录数。
     * @exception UserException
     *                抛出操作错误异常
     * @exception Exception
     *                抛出所有异常
     */

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJsubsidy dbPrpGJsubsidy = new DBPrpGJsubsidy();
        // getCount here does not use dbpool; only the fetch does.
        if (iLimitCount > 0
                && dbPrpGJsubsidy.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpGJsubsidy.query");

        initArr();

        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJsubsidy WHERE ").append(iWherePart)
                .toString();
        schemas = dbPrpGJsubsidy.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 把数组schemas中的所有PrpGJsubsidySchema数据保存到数据库PrpGJsubsidy表中
     *
     * @param dbpool
     *            数据库参数池
     * @exception Exception
     *                抛出所有异常
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJsubsidy dbPrpGJsubsidy = new DBPrpGJsubsidy();

        int i = 0;
        // Inserts follow Vector order through one reused DB object. A failure stops the loop with
        // earlier inserts still in the caller's transaction. The Vector is not cleared, so calling
        // save twice inserts twice.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpGJsubsidy
                    .setSchema((PrpGJsubsidySchema) schemas.get(i));
            dbPrpGJsubsidy.insert(dbpool);
        }
    }

    /**
     * 把数组schemas中的所有PrpGJsubsidySchema数据保存到数据库PrpGJsubsidy表中，出错时回滚
     *
     * @exception Exception
     *                抛出所有异常
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opened outside the try, so a failed open skips rollback and close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // A single transaction spans all inserts, and any failure rolls them all back.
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
     * 根据批单号从数据库中删除所有PrpGJsubsidySchema数据
     *
     * @param dbpool
     *            数据库参数池
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void cancel(DbPool dbpool, String endorseNo)
            throws Exception {
        String strSqlStatement = "";

        // Single quotes are doubled, so O'B becomes 'O''B'. A null endorseNo becomes the text
        // null.
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJsubsidy WHERE endorseNo= '").append(
                String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        // Deletes every matching table row; the Vector keeps whatever it held.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批单号从数据库中删除所有PrpGJsubsidySchema数据，出错时回滚
     *
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void cancel(String endorseNo)
            throws Exception {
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
     * 根据批单号查询所有PrpGJsubsidySchema数据，将结果放到schemas变量中
     *
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // No transaction for this read; finally closes the pool either way.
            getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据批单号查询所有PrpGJsubsidySchema数据，将结果放到schemas变量中
     *
     * @param dbpool
     *            数据库参数池
     * @param endorseNo 批单号
     * @exception Exception
     *                抛出所有异常
     */
    public void getData(DbPool dbpool, String endorseNo)
            throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder().append("endorseNo= '").append(
                String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
        // Limit 0 skips the count check and replaces the held rows with all rows for this
        // endorseNo.
        query(dbpool, strWherePart, 0);
    }


    public static void main(String[] args) {
    }



    /**
     * 查找补贴代码和补贴类型都匹配的记录
     *
     * @param iSubsidyCode 补贴代码
     * @param iSubsidyType 补贴类型
     * @return int 最后一条匹配记录的序号，没有找到时返回-1
     * @exception Exception
     *                抛出所有异常
     */

    public int search(String iSubsidyCode, String iSubsidyType)
            throws Exception {
        // icurr starts at 0, which is a valid index, so iFindFlag is what tells a match at row 0
        // apart from no match.
        int icurr = 0;
        int iFindFlag = 0;

        for (int i = 0; i < this.schemas.size(); i++) {
            // Only the stored values are trimmed, not the arguments. A stored "A1 " matches "A1",
            // but an argument of " A1" never matches. A null stored code or type makes trim throw
            // NullPointerException.
            if (this.getArr(i).getSubsidyCode().trim().equals(iSubsidyCode)
                    && this.getArr(i).getSubsidytype().trim().equals(iSubsidyType)) {
                // The loop never breaks, so later matches overwrite earlier ones: matches at rows
                // 1 and 3 return 3.
                icurr = i;
                iFindFlag = 1;
            }
        }
        // Without this check an unmatched search would return 0 and point at the first row.
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }
}
