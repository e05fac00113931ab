/*
 * Manages a list of StatCmainCargo records that is filled record by record or by a guarded query,
 * then written out as inserts. A query throws a UserException when more rows match the caller's
 * WHERE text than a positive limit allows. Otherwise the list becomes the fetched rows. Saving
 * inserts the records in order, in the caller's transaction or in one that save() runs itself.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCmainCargo;
import com.sylarix.anarep.schema.StatCmainCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * 分公司统计数据信息记录表（货运险）
 */
public class BLStatCmainCargo
{
    private Vector schemas = new Vector();

    public BLStatCmainCargo()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(StatCmainCargoSchema iStatCmainCargoSchema) throws Exception
    {
        try
        {
            schemas.add(iStatCmainCargoSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public StatCmainCargoSchema getArr(int index) throws Exception
    {
        StatCmainCargoSchema statCmainCargoSchema = null;

        try
        {
            statCmainCargoSchema = (StatCmainCargoSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return statCmainCargoSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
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
       // The setting QUERY_LIMIT_COUNT supplies the default limit after trimming. A non-numeric
       // value fails with NumberFormatException here.
       query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,可传入允许的最大记录数）
     */
    public void query(String iWherePart,int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";
        // The count runs only when the limit is positive. With a limit of 1000, a count of 1001
        // throws before initArr, so the earlier list survives, while a count of 1000 proceeds to
        // fetch.
        DBStatCmainCargo dbStatCmainCargo = new DBStatCmainCargo();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatCmainCargo.getCount(iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatCmainCargo.query");
        }

        // The list is cleared only after the check passes. If findByConditions throws, the list is
        // left empty instead of holding stale rows.
        initArr();
        // The WHERE keyword is supplied here, so callers pass only the condition text.
        strSqlStatement = " SELECT * FROM StatCmainCargo WHERE " + iWherePart;
        schemas = dbStatCmainCargo.findByConditions(strSqlStatement);
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,并提供外部事务连接）
     */
    public void query(DbPool dbpool, String iWherePart ) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,并提供外部事务连接,可传入允许的最大记录数）
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBStatCmainCargo dbStatCmainCargo = new DBStatCmainCargo();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatCmainCargo.getCount(iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatCmainCargo.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatCmainCargo WHERE " + iWherePart;
        schemas = dbStatCmainCargo.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 数据保存操作（使用外部事务连接，不提交）
     */
    public void save(DbPool dbpool) throws Exception
    {
        // A single DB object is loaded with each record in turn and inserted. An empty list
        // inserts nothing, and no commit happens in this method.
        DBStatCmainCargo dbStatCmainCargo = new DBStatCmainCargo();

        for (int i = 0; i < schemas.size(); i++)
        {
            dbStatCmainCargo.setSchema((StatCmainCargoSchema) schemas.get(i));
            dbStatCmainCargo.insert(dbpool);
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
            // The transaction is begun before any insert, so the whole list is committed together
            // or not at all.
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
            // Runs on success and on failure alike, releasing the pool after every attempt that
            // got past open.
            dbpool.close();
        }
    }
}
