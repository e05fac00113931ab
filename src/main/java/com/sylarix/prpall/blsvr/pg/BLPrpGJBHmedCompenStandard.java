/*
 * Manages a list of PrpGJBHmedCompenStandardSchema rows tied to the PrpGJBHmedCompenStandard table
 * through a DBPrpGJBHmedCompenStandard helper. query turns a caller-supplied WHERE condition into
 * a SELECT and replaces the list with the result, after an optional count check against a limit.
 * getData runs that query with no limit for one endorseNo, quoting it first. save inserts every
 * list entry, and cancel deletes the rows for an endorseNo. The variants taking a DbPool leave
 * transactions and closing to the caller. The others open a pool named by DDCCDATASOURCE and
 * always close it in a finally block.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmedCompenStandard;
import com.sylarix.prpall.schema.PrpGJBHmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmedCompenStandard
{
    /**
     * Held between calls and read by save; query and getData swap in a new Vector instead of
     * adding to this one.
     */
    private Vector schemas = new Vector();

    public BLPrpGJBHmedCompenStandard()
    {
    }

    public void initArr() throws Exception
    {
    	// Assigns a new empty Vector, so getSize() returns 0 afterwards.
    	schemas = new Vector();
    }

    public void setArr(PrpGJBHmedCompenStandardSchema iPrpGJBHmedCompenStandardSchema)
        throws Exception
    {
        try
        {
      	// Entries are kept in insertion order, which is also the order save inserts them in; a
      	// repeated add yields a repeated insert.
      	schemas.add(iPrpGJBHmedCompenStandardSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpGJBHmedCompenStandardSchema getArr(int index)
        throws Exception
    {
        PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = null;

        try
        {
        	// Valid indexes run from 0 to getSize()-1; any other index makes Vector.get throw, and
        	// that exception goes to the caller unchanged.
        	prpGJBHmedCompenStandardSchema = (PrpGJBHmedCompenStandardSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpGJBHmedCompenStandardSchema;
    }

    public void remove(int index)
        throws Exception
    {
        try
        {
        	// Removing shifts later entries down, so when deleting several by index, going from
        	// the highest index down keeps the remaining indexes valid.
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
        // The default limit is QUERY_LIMIT_COUNT, parsed after trimming. A missing or non-numeric
        // value makes this overload throw before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmedCompenStandard dbPrpGJBHmedCompenStandard = new DBPrpGJBHmedCompenStandard();
        // Counting first means an oversized result, for example 1200 rows against a limit of 1000,
        // raises UserException without loading anything. A limit of 0 or below skips the count.
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmedCompenStandard.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmedCompenStandard.query");
            }
        }
        // The list is cleared only once the check passes, so after a refusal the previous entries
        // remain. After a failed fetch, the list is empty.
        initArr();
        // The caller's condition is appended after WHERE unchanged, so it must be valid SQL with
        // its own quoting, as getData provides.
        strSqlStatement = " SELECT * FROM PrpGJBHmedCompenStandard WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmedCompenStandard.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Follows the same steps as the pool-less query, but the SELECT runs through the supplied
     * dbpool, which this method neither commits nor closes.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpGJBHmedCompenStandard dbPrpGJBHmedCompenStandard = new DBPrpGJBHmedCompenStandard();
        if (iLimitCount > 0)
        {
            if (dbPrpGJBHmedCompenStandard.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException( -98, -1003, "BLPrpGJBHmedCompenStandard.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpGJBHmedCompenStandard WHERE "
                          + iWherePart;
        schemas = dbPrpGJBHmedCompenStandard.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts run one by one on the caller's pool with one reused helper. Committing or rolling
     * back, including after a failed insert, is left to the caller.
     */
    public void save(DbPool dbpool) throws Exception
    {
    	DBPrpGJBHmedCompenStandard dbPrpGJBHmedCompenStandard = new DBPrpGJBHmedCompenStandard();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpGJBHmedCompenStandard.setSchema((PrpGJBHmedCompenStandardSchema) schemas.get(i));
        	dbPrpGJBHmedCompenStandard.insert(dbpool);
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
            // Because all inserts share this transaction, a failure on any entry rolls back the
            // ones before it, and then the exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // The finally block closes the pool after a commit and after a rollback alike.
            dbpool.close();
        }
    }

    /**
     * Deletes every PrpGJBHmainPopCompenStandard row with this endorseNo on the given pool,
     * leaving the in-memory list and the transaction to the caller.
     */
    public void cancel(DbPool dbpool, String endorseNo)
    		throws Exception
    {
        String strSqlStatement = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
	strSqlStatement =
	    " DELETE FROM PrpGJBHmedCompenStandard WHERE endorseNo= '"
	    + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo)
        throws Exception
    {
        // Wraps the single delete in its own pool and transaction, committing on success and
        // rolling back on any exception.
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
        // The try/finally closes this private pool even when the lookup throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool,endorseNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String endorseNo)
        throws Exception
    {
        String strWherePart = "";
        // quotes in endorseNo are doubled so it stays a single SQL literal
        strWherePart = "endorseNo= '"
            + (endorseNo == null ? null : endorseNo.replace("'", "''")) +"'";
        // A limit of 0 skips the count check, so all matching rows are loaded regardless of
        // QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}
