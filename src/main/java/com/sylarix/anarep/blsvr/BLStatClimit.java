/*
 * Buffers StatClimit records in memory between a database read and a batch of inserts. A query
 * counts the rows matching the caller's WHERE text and throws a UserException when a positive
 * limit is exceeded. Otherwise it swaps in the fetched rows. save(DbPool) inserts each record in
 * order without committing, while save() wraps that in a transaction of its own.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatClimit;
import com.sylarix.anarep.schema.StatClimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * 二级限额险种信息记录表
 */
public class BLStatClimit
{
    /**
     * Shared by every method: getArr and remove index into it, query replaces it as a whole, and
     * save inserts its records in this order.
     */
    private Vector schemas = new Vector();

    public BLStatClimit()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(StatClimitSchema iStatClimitSchema) throws Exception
    {
        try
        {
            schemas.add(iStatClimitSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public StatClimitSchema getArr(int index) throws Exception
    {
        StatClimitSchema statClimitSchema = null;

        try
        {
            // Valid indexes run from 0 to getSize()-1; anything else makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
            statClimitSchema = (StatClimitSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return statClimitSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            // Later records shift down one place: with three records, remove(0) turns the old
            // index 1 into index 0.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式）
     */
    public void query(String iWherePart) throws UserException,Exception
    {
       query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,可传入允许的最大记录数）
     */
    public void query(String iWherePart,int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";
        DBStatClimit dbStatClimit = new DBStatClimit();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatClimit.getCount(iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatClimit.query");
        }

        initArr();
        // The caller's text is appended as is after WHERE, so it must be a complete condition that
        // does not repeat that keyword.
        strSqlStatement = " SELECT * FROM StatClimit WHERE " + iWherePart;
        schemas = dbStatClimit.findByConditions(strSqlStatement);
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,并提供外部事务连接）
     */
    public void query(DbPool dbpool, String iWherePart ) throws UserException,Exception
    {
        // Uses the same default limit as the overload without a pool. The fetch below runs on the
        // caller's pool, and this method neither opens, commits nor closes that pool.
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,并提供外部事务连接,可传入允许的最大记录数）
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBStatClimit dbStatClimit = new DBStatClimit();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatClimit.getCount(iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatClimit.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatClimit WHERE " + iWherePart;
        schemas = dbStatClimit.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 数据保存操作（使用外部事务连接，不提交）
     */
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused for every record, and no commit happens here. An empty list
        // inserts nothing, and a failing insert stops the loop, leaving the earlier inserts for
        // the caller to commit or roll back.
        DBStatClimit dbStatClimit = new DBStatClimit();

        for (int i = 0; i < schemas.size(); i++)
        {
            dbStatClimit.setSchema((StatClimitSchema) schemas.get(i));
            dbStatClimit.insert(dbpool);
        }
    }

    /**
     * 数据保存操作（自行开启事务，失败时回滚）
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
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
