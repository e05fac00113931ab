/*
 * Keeps PrpGJBHmainPropSchema objects in a Vector and uses a DBPrpGJBHmainProp helper to read them
 * from, insert them into or delete them from the PrpGJBHmainProp table. query and getData replace
 * the list with fetched rows. setArr, getArr, remove and getSize work on it directly, and save
 * writes all of it. The overloads that take a DbPool run on the caller's pool. save, cancel and
 * getData without one open a pool from DDCCDATASOURCE, and save and cancel wrap their work in
 * begin, commit or rollback, then close.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainProp;
import com.sylarix.prpall.schema.PrpGJBHmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainProp
{
    /**
     * Shared state for every method: filled by query, getData or setArr, emptied by initArr and
     * read by save.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmainProp()
    {
    }

    public void initArr() throws Exception
    {
    	// Swaps in a new empty Vector, so getSize() reads 0 until rows are added or fetched.
    	schemas = new Vector();
    }

    public void setArr(PrpGJBHmainPropSchema iPrpGJBHmainPropSchema)
        throws Exception
    {
        try
        {
      	schemas.add(iPrpGJBHmainPropSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpGJBHmainPropSchema getArr(int index)
        throws Exception
    {
        PrpGJBHmainPropSchema prpGJBHmainPropSchema = null;

        try
        {
        	// The cast assumes the entry is a PrpGJBHmainPropSchema; an index outside 0 to
        	// getSize()-1 makes Vector.get throw, and that exception is rethrown as is.
        	prpGJBHmainPropSchema = (PrpGJBHmainPropSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpGJBHmainPropSchema;
    }

    public void remove(int index)
        throws Exception
    {
        try
        {
        	// Later entries move down one place, so removing index 0 of a list of two leaves the
        	// former index 1 at index 0.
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

    public void query(String iWherePart)
        throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmainProp dbPrpGJBHmainProp = new DBPrpGJBHmainProp();
        // The count is taken before any rows are fetched, so an oversized result is refused
        // without being loaded. A limit of 0 or below disables this check.
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainProp.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainProp.query");
            }
        }
        // Clearing happens after the limit check, so a UserException here keeps whatever the list
        // held before.
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHmainProp WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainProp.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	// Same count, clear and fetch steps as the pool-less overload, except that the SELECT runs
    	// through the given dbpool, which is left open.
    	DBPrpGJBHmainProp dbPrpGJBHmainProp = new DBPrpGJBHmainProp();
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainProp.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainProp.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHmainProp WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainProp.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * No transaction work happens here; all inserts share the caller's dbpool, so one failure
     * leaves the earlier inserts to the caller's rollback.
     */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPrpGJBHmainProp dbPrpGJBHmainProp = new DBPrpGJBHmainProp();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpGJBHmainProp.setSchema((PrpGJBHmainPropSchema) schemas.get(i));
        	dbPrpGJBHmainProp.insert(dbpool);
        }
    }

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
            // Rollback then rethrow means a failed insert among several leaves none of them
            // committed by this call, and the caller still sees the original exception.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Removes all PrpGJBHmainProp rows with this endorseNo but leaves the in-memory list as it
     * was. Commit and rollback belong to the caller.
     */
    public void cancel(DbPool dbpool, String endorseNo)
    		throws Exception
    {
        String strSqlStatement = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
	strSqlStatement =
	    " DELETE FROM PrpGJBHmainProp WHERE endorseNo= '"
	    + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, endorseNo);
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

    public void getData(String endorseNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,endorseNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String endorseNo)
        throws Exception
    {
        String strWherePart = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
        strWherePart = "endorseNo= '"
            + (endorseNo == null ? null : endorseNo.replace("'", "''")) +"'";
        // Passing 0 as the limit means no count query is made and every matching row is loaded.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}
