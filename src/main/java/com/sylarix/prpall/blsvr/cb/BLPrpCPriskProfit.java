/*
 * Holds PrpCPriskProfit records in an in-memory Vector and moves them between that list and the
 * PrpCPriskProfit table through DBPrpCPriskProfit. The query methods and getData replace the whole
 * list with rows read from the database, while setArr, getArr and remove edit it by index. save
 * inserts every listed record, and cancel deletes rows by policy number. The overloads without a
 * DbPool open their own pool on the DDCCDATASOURCE data source and close it afterwards; the
 * overloads that take a DbPool leave opening, transactions and closing to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPriskProfit;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPriskProfit
{
    private Vector schemas = new Vector();

    public BLPrpCPriskProfit()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCPriskProfitSchema iPrpCPriskProfitSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCPriskProfitSchema);

        } catch (Exception e)
        {
            throw e;
        }
    }

    public PrpCPriskProfitSchema getArr(int index) throws Exception
    {
        PrpCPriskProfitSchema prpCPriskProfitSchema = null;
        try
        {
            // The cast needs every element to be a PrpCPriskProfitSchema; an index outside 0 to
            // size-1 makes Vector throw, and the catch only rethrows it.
            prpCPriskProfitSchema = (PrpCPriskProfitSchema) schemas.get(index);
            return prpCPriskProfitSchema;
        } catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        } catch (Exception e)
        {

            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 按查询条件，获得记录的集合。 输入参数：iWherePart 查询条件 输出，无
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The cap is read from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int, so a
        // non-integer value fails here before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件，获得记录的集合。 输入参数： （1）iWherePart 查询条件 （2）iLimitCount 查询结果记录集合可接受的最大数量
     * 输出，无
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPriskProfit dbPrpCPriskProfit = new DBPrpCPriskProfit();
        // Only a positive limit runs the count: with a limit of 100 and 150 matching rows a
        // UserException is thrown and the list is kept; a limit of 0 or less skips the check.
        if (iLimitCount > 0)
            if (dbPrpCPriskProfit.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPriskProfit.query");

        // The list is emptied before the select, so a failed findByConditions leaves no records
        // instead of an earlier query's results.
        this.initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition with any
        // quoting done by the caller.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPriskProfit WHERE ").append(iWherePart).toString();
        schemas = dbPrpCPriskProfit.findByConditions(strSqlStatement);

    }

    /**
     * 按查询条件，获得记录的集合。 输入参数：
     * （1）dbpool 数据库连接池 （2）iWherePart 查询条件 输出，无
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 按查询条件，获得记录的集合。 输入参数： （1）dbpool 数据库连接池 （2）iWherePart 查询条件
     * （3）iLimitCount 查询结果记录集合可接受的最大数量 输出，无
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPriskProfit dbPrpCPriskProfit = new DBPrpCPriskProfit();
        if (iLimitCount > 0)
        {
            if (dbPrpCPriskProfit.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPriskProfit.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPriskProfit WHERE ").append(iWherePart).toString();
        schemas = dbPrpCPriskProfit.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 保存记录 输入参数：
     * （1）dbpool 数据库连接池
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCPriskProfit dbPrpCPriskProfit = new DBPrpCPriskProfit();
        int i = 0;
        // One DB object is reused: each record is loaded with setSchema and inserted on the
        // caller's pool, so all the inserts share the caller's transaction.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCPriskProfit.setSchema((PrpCPriskProfitSchema) schemas.get(i));
            dbPrpCPriskProfit.insert(dbpool);

        }

    }

    /**
     * 保存记录。
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // A failure in any insert rolls back every insert of this call; the pool is closed in
            // finally whether or not the commit ran.
            dbpool.beginTransaction();
            save(dbpool); // 保存记录
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }

    }

    /**
     * 撤单：删除PrpCPriskProfit中的数据 输入参数：
     * （1）dbpool 数据库连接池 （2）iPolicyNo保单号
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // 转义单引号
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPriskProfit WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 撤单：删除PrpCPriskProfit中的数据。输入参数：iPolicyNo 保单号
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }

    }


    /**
     * 按iPolicyNo , 获得记录的集合。 输入参数：iPolicyNo 保单号 输出，无
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // This only reads, so no transaction is begun; the pool is still closed in finally.
            this.getData(dbpool, iPolicyNo);
        } finally
        {
            dbpool.close();
        }

    }


    /**
     * 按iPolicyNo , 获得记录的集合。 输入参数：
     * （1）dbpool 数据库连接池 （2）iPolicyNo 保单号 输出，无
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception
    {
        DBPrpCPriskProfit dbPrpCPriskProfit = new DBPrpCPriskProfit();
        // Unlike query, no row-count limit applies and initArr is not called first, so if
        // findByPolicyNo throws, the earlier list stays in place.
        schemas = dbPrpCPriskProfit.findByPolicyNo(dbpool, iPolicyNo);
    }

    public static void main(String[] args)
    {
    }

}
