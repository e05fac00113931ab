/*
 * Wraps a list of StatDimensionSchema records that is filled by querying the StatDimension table
 * through DBStatDimension, or by adding records one at a time, and then written back by inserting
 * every record. Each query first checks the row count against a limit, then replaces the whole
 * list with the result. Saving works either inside a caller's open DbPool transaction or on its
 * own pool, where the inserts commit together or roll back together.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDimension;
import com.sylarix.anarep.schema.StatDimensionSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatDimension
{
    /**
     * Holds StatDimensionSchema entries in insertion order; getArr and remove use the same
     * zero-based index and throw when it is out of range.
     */
    private Vector schemas = new Vector();

    public BLStatDimension()
    {
    }

    public void initArr() throws Exception
    {
    	this.schemas = new Vector();
    }

    public void setArr(StatDimensionSchema iStatDimensionSchema) throws Exception
    {
        try
        {
        	this.schemas.add(iStatDimensionSchema);
        }
        catch (Exception ex)
        {
            throw (ex);
        }
    }

    public StatDimensionSchema getArr(int index) throws Exception
    {
        StatDimensionSchema tStatDimensionSchema = null;

        try
        {
        	tStatDimensionSchema = (StatDimensionSchema)this.schemas.get(index);
        }
        catch (Exception ex)
        {
            throw (ex);
        }

        return tStatDimensionSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
        	this.schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw (ex);
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The default limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
        // non-numeric value fails with NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据传入的条件 和 最大记录条数 查询对应的StatDimensionSchema信息 基本信息
     *
     * @param iWherePart
     *            String 查询条件
     * @param iLimitCount
     *            int 最大记录条数（0或负数表示不限最大记录条数）
     * @throws UserException
     *             抛出系统异常
     * @throws Exception
     *             抛出所有未知异常
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatDimension tDBStatDimension = new DBStatDimension();
        // The count is taken only when the limit is positive: with limit 500, a count of 501
        // throws the -98/-1003 UserException and the list is left as it was, while 500 goes on to
        // the query.
        if (iLimitCount > 0 && tDBStatDimension.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDimension.query");
        this.initArr();
        // iWherePart is appended as-is after WHERE, so it must be a complete, non-empty condition.
        strSqlStatement = " SELECT * FROM StatDimension WHERE " + iWherePart;
        this.schemas = tDBStatDimension.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatDimension tDBStatDimension = new DBStatDimension();
        if (iLimitCount > 0 && tDBStatDimension.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDimension.query");
        this.initArr();
        strSqlStatement = " SELECT * FROM StatDimension WHERE " + iWherePart;
        this.schemas = tDBStatDimension.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts the records in list order on the given pool without opening or committing a
     * transaction, so the caller decides when the inserts commit; one DBStatDimension is reused by
     * resetting its schema each time.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBStatDimension tDBStatDimension = new DBStatDimension();

        int i = 0;
        for (i = 0; i < this.schemas.size(); i++)
        {
            tDBStatDimension.setSchema((StatDimensionSchema) this.schemas.get(i));
            tDBStatDimension.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


        // Any failing insert rolls back the inserts already made and rethrows, and the pool is
        // closed whether or not the commit happened.
        try{
        	dbpool.beginTransaction();
        	this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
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
