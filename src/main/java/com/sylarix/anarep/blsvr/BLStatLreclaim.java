/*
 * Keeps an in-memory list of StatLreclaimSchema records and moves it to and from the StatLreclaim
 * table through DBStatLreclaim. Callers either fill the list with setArr and then call save, or
 * call query to replace the list with the rows matching a WHERE condition and read them back with
 * getSize and getArr. query refuses to load when the matching row count is above a limit, and save
 * writes every held record as an insert.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLreclaim;
import com.sylarix.anarep.schema.StatLreclaimSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 
 * 核赔信息
 *
 */

public class BLStatLreclaim
{
    /**
     * Holds records in insertion or query order; query replaces the whole Vector rather than
     * appending to it.
     */
    private Vector schemas = new Vector(); //获取处理后的数据集合

    //初始化
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    //赋值
    public void setArr(StatLreclaimSchema iStatLreclaimSchema)
            throws Exception
    {
        try
        {
            schemas.add(iStatLreclaimSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //获取结果集中的数据
    public StatLreclaimSchema getArr(int index) throws Exception
    {
        StatLreclaimSchema tStatLreclaimSchema = null;
        try
        {
            //从vector中获取指定Schema,需要类型转换
            tStatLreclaimSchema = (StatLreclaimSchema) (schemas.get(index));
            return tStatLreclaimSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //移除某个数据
    public void remove(int index) throws Exception
    {
        try
        {
            // Later records shift down one place, so indexes read before this call point to
            // different records afterwards.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //获取集合的大小,每个StatLreclaimSchema为一条记录
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing; a
        // non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
                                                                 Exception
    {
        String strSqlStatement = "";
        DBStatLreclaim tDBStatLreclaim = new DBStatLreclaim();

        // A limit of zero or below skips the count check. With a limit of 500, a condition
        // matching 501 rows throws UserException before initArr, so the held list is unchanged;
        // 500 rows loads normally.
        if (iLimitCount > 0)
        {
            if (tDBStatLreclaim.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(
                        -98,
                -1003, "BLStatLreclaim.query");
            }
        }

        //以下处理业务逻辑
        initArr();

        // iWherePart is appended as raw SQL after WHERE, so it must be a complete condition
        // without the keyword.
        strSqlStatement = " SELECT * FROM StatLreclaim WHERE " + iWherePart;
        schemas = tDBStatLreclaim.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
                                                               Exception
    {
        query(dbpool, iWherePart, 
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception
    {
        String strSqlStatement = "";
        DBStatLreclaim tDBStatLreclaim = new DBStatLreclaim();

        if (iLimitCount > 0)
        {
            if (tDBStatLreclaim.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(
                        -98,
                -1003, "BLStatLreclaim.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM StatLreclaim WHERE " + iWherePart;
        schemas = tDBStatLreclaim.findByConditions(dbpool, strSqlStatement);
    }

    //直接在已经打开一个连接的基础上，不用另开连接而进行保存
    public void save(DbPool dbpool) throws Exception
    {
        // One DBStatLreclaim is reused, and setSchema loads each record in list order before its
        // insert. Nothing here commits, so the caller's transaction on dbpool decides whether the
        // inserts persist.
        DBStatLreclaim tDBStatLreclaim = new DBStatLreclaim();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            tDBStatLreclaim.setSchema((StatLreclaimSchema) (schemas.get(i)));
            tDBStatLreclaim.insert(dbpool);
        }
    }

    //直接连接保存
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction: if any insert throws, the earlier ones are rolled
            // back and the exception is rethrown; close runs in every case.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
}
