/*
 * Holds a list of StatCitemkind records that callers fill one by one or load from the database,
 * then write back as inserts. A query first counts the rows matching the caller's WHERE text. It
 * throws a UserException when that count is above a positive limit, and otherwise replaces the
 * list with the fetched rows. Saving inserts every record in list order, either inside the
 * caller's transaction or inside one that save() manages itself.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemkind;
import com.sylarix.anarep.schema.StatCitemkindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * 分险种统计数据信息记录表
 */
public class BLStatCitemkind
{
    private Vector schemas = new Vector();

    public BLStatCitemkind()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(StatCitemkindSchema iStatCitemkindSchema) throws Exception
    {
        try
        {
            schemas.add(iStatCitemkindSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public StatCitemkindSchema getArr(int index) throws Exception
    {
        StatCitemkindSchema statCitemkindSchema = null;

        try
        {
            statCitemkindSchema = (StatCitemkindSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return statCitemkindSchema;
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
       // The default limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int, so a
       // non-numeric value throws NumberFormatException before any database call.
       query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询操作（只传入WHERE部分的取数方式,可传入允许的最大记录数）
     */
    public void query(String iWherePart,int iLimitCount)throws UserException,Exception
    {
        String strSqlStatement = "";
        // A limit of zero or less skips the count query because of the short-circuit &&. With a
        // limit of 500, a count of 501 throws before the list is touched, so the old records stay,
        // while exactly 500 passes.
        DBStatCitemkind dbStatCitemkind = new DBStatCitemkind();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatCitemkind.getCount(iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatCitemkind.query");
        }

        // The list is emptied only after the limit check passes, so if the fetch below throws,
        // callers see no records rather than stale ones.
        initArr();
        strSqlStatement = " SELECT * FROM StatCitemkind WHERE " + iWherePart;
        schemas = dbStatCitemkind.findByConditions(strSqlStatement);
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
        DBStatCitemkind dbStatCitemkind = new DBStatCitemkind();
        //判断查询结果是否过多
        if(iLimitCount>0 && dbStatCitemkind.getCount(dbpool,iWherePart)>iLimitCount)
        {
            //查询记录数超过最大值，抛出异常
            throw new UserException(-98,-1003,"BLStatCitemkind.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatCitemkind WHERE " + iWherePart;
        schemas = dbStatCitemkind.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 数据保存操作（使用外部事务连接，不提交）
     */
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused, loaded by setSchema before each insert, and an empty list
        // inserts nothing. Nothing commits here: if an insert throws, the loop stops, later
        // records are skipped, and earlier inserts are left for the caller to commit or roll back.
        DBStatCitemkind dbStatCitemkind = new DBStatCitemkind();

        for (int i = 0; i < schemas.size(); i++)
        {
            dbStatCitemkind.setSchema((StatCitemkindSchema) schemas.get(i));
            dbStatCitemkind.insert(dbpool);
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
            // Any exception from starting the transaction, from an insert or from the commit
            // undoes the inserts and is rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
}
