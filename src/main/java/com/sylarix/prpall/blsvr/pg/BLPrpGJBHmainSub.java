/*
 * Stores PrpGJBHmainSub schema rows in a Vector that is filled by hand or from the PrpGJBHmainSub
 * table, and writes them back as inserts through DBPrpGJBHmainSub. query builds a SELECT from a
 * caller-given condition, may refuse it when the row count passes a limit, and replaces the list
 * with the fetched rows. getData runs that query for one endorseNo with no limit. save inserts the
 * list in order and cancel deletes by endorseNo. Both save and cancel come in a form that runs on
 * the caller's pool and a form that opens its own pool and transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainSub;
import com.sylarix.prpall.schema.PrpGJBHmainSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainSub
{
    /**
     * Row list kept between calls; query replaces the reference rather than adding to it.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmainSub()
    {
    }

    public void initArr() throws Exception
    {
    	schemas = new Vector();
    }

    public void setArr(PrpGJBHmainSubSchema iPrpGJBHmainSubSchema)
        throws Exception
    {
        try
        {
      	// Appends at the end, so the new entry's index equals getSize() before the call.
      	schemas.add(iPrpGJBHmainSubSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpGJBHmainSubSchema getArr(int index)
        throws Exception
    {
        PrpGJBHmainSubSchema prpGJBHmainSubSchema = null;

        try
        {
        	prpGJBHmainSubSchema = (PrpGJBHmainSubSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpGJBHmainSubSchema;
    }

    public void remove(int index)
        throws Exception
    {
        try
        {
        	// Vector.remove shifts every later entry down by one; an index outside the list throws
        	// ArrayIndexOutOfBoundsException, which is rethrown.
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
        // Reads QUERY_LIMIT_COUNT on every call. The trim allows padded values such as " 200 ",
        // and a value of 0 or below turns the limit off.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmainSub dbPrpGJBHmainSub = new DBPrpGJBHmainSub();
        // With a limit of 200 and 250 matching rows, UserException -98/-1003 is thrown and nothing
        // is fetched; with 200 rows the query proceeds.
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainSub.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainSub.query");
            }
        }
        // Runs only after the check, so a refused query leaves the old list intact. If
        // findByConditions then throws, the list stays empty.
        initArr();
        // The condition is joined after WHERE with no escaping, so callers quote their own values,
        // as getData does for endorseNo.
        strSqlStatement = " SELECT * FROM PrpGJBHmainSub WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainSub.findByConditions(strSqlStatement);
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
    	DBPrpGJBHmainSub dbPrpGJBHmainSub = new DBPrpGJBHmainSub();
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmainSub.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmainSub.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHmainSub WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmainSub.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts follow list order through one reused helper. No transaction is started here, so a
     * failing insert leaves earlier ones for the caller to handle.
     */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPrpGJBHmainSub dbPrpGJBHmainSub = new DBPrpGJBHmainSub();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpGJBHmainSub.setSchema((PrpGJBHmainSubSchema) schemas.get(i));
        	dbPrpGJBHmainSub.insert(dbpool);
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
            // All inserts share one transaction, so a failure at any entry is followed by a
            // rollback, and the exception is then thrown again.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String endorseNo)
    		throws Exception
    {
        String strSqlStatement = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
	strSqlStatement =
	    " DELETE FROM PrpGJBHmainSub WHERE endorseNo= '"
	    + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        // Runs the DELETE on the caller's pool with no commit, and the in-memory list is not
        // changed.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The same begin, commit or rollback, and close pattern as save(), around one delete
            // by endorseNo.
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
        // A pool is opened just for this lookup and closed after the rows are loaded.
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
        // Limit 0 bypasses the count check, so every row with this endorseNo is loaded whatever
        // the configured limit is.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}
