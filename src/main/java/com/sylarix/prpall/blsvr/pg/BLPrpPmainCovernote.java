/*
 * Manages a list of PrpPmainCovernote rows for one endorsement. query or getData loads the list
 * and replaces its contents, save inserts it, and cancel deletes the table's rows for an
 * endorsement number. The no-pool overloads open a DbPool on DDCCDATASOURCE and close it
 * afterwards, with save and cancel committing or rolling back. backWard carries the first entry
 * over to a BLPrpCmainCovernote.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCmainCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCovernote;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainCovernote
{
    public BLPrpPmainCovernote()
    {
    }

    /**
     * Entries are PrpPmainCovernoteSchema objects; loading replaces this Vector rather than
     * merging into it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpPmainCovernoteSchema iPrpPmainCovernoteSchema) throws Exception
    {
        try
		{
	      schemas.add(iPrpPmainCovernoteSchema);
		}
		catch(Exception e)	{throw e;}
    }

    /**
     * An invalid index throws Vector's ArrayIndexOutOfBoundsException unchanged.
     */
    public PrpPmainCovernoteSchema getArr(int index) throws Exception
    {
        PrpPmainCovernoteSchema prpPmainCovernoteSchema = null;
		try
		{
	      prpPmainCovernoteSchema = (PrpPmainCovernoteSchema) schemas.get(index);
		  return prpPmainCovernoteSchema;
		}
		catch(Exception e)	{throw e;}

    }

    public void remove(int index) throws Exception
    {
        try
		{
	      schemas.remove(index);
		}
		catch(Exception e)	{throw e;}
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The configured QUERY_LIMIT_COUNT must be present and an integer, or parsing throws
        // before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,
                       int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPmainCovernote dbPrpPmainCovernote = new DBPrpPmainCovernote();
        // A non-positive limit disables the row-count guard entirely.
        if (iLimitCount > 0)
        {
            if (dbPrpPmainCovernote.getCount(iWherePart) > iLimitCount)
            {
                // When the count exceeds the limit, for example 1001 rows against 1000, this
                // throws before initArr, so the old list is kept.
                throw new UserException(-98,-1003,"BLPrpPmainCovernote.query");
            }
        }

        initArr();

        // iWherePart goes after WHERE exactly as passed.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCovernote WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainCovernote.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,
                       String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,
                      String iWherePart,
                      int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpPmainCovernote dbPrpPmainCovernote = new DBPrpPmainCovernote();
        if (iLimitCount > 0)
        {
            // The count query runs without dbpool; only the select uses the caller's pool.
            if (dbPrpPmainCovernote.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpPmainCovernote.query");
            }
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainCovernote WHERE ").append(iWherePart).toString();

        schemas = dbPrpPmainCovernote.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts every entry in list order into the caller's pool; the first failure stops the loop
     * and is propagated.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpPmainCovernote dbPrpPmainCovernote = new DBPrpPmainCovernote();
        int i=0;

        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpPmainCovernote.setSchema((PrpPmainCovernoteSchema) schemas.get(i));
            dbPrpPmainCovernote.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Rolls back all inserts made in this call on any exception and always closes the pool.
        try
        {
            dbpool.beginTransaction();

            save(dbpool);

            dbpool.commitTransaction();
        }
        catch (Exception e) { dbpool.rollbackTransaction(); throw e; }
        finally { dbpool.close(); }
    }

    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
    {
        String strSqlStatement = "";

        // Quotes inside the number are doubled to keep one literal; a null number turns into the
        // text 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainCovernote WHERE EndorseNo= '").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();

        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();

            cancel(dbpool, iEndorseNo);

            dbpool.commitTransaction();
        }
        catch (Exception e) { dbpool.rollbackTransaction(); throw e; }
        finally { dbpool.close(); }
    }

    public void getData(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The pool is closed even when the lookup fails.
        try
        {
            getData(dbpool,iEndorseNo);
        }
        finally { dbpool.close(); }
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception
    {
           DBPrpPmainCovernote dbPrpPmainCovernote = new DBPrpPmainCovernote();
		   // The list becomes exactly the rows found for this endorsement number.
		   schemas = dbPrpPmainCovernote.findByEndorseNo(dbpool,iEndorseNo);
    }
	/**
	 * Only the first entry is converted by PEvaluateC. It replaces the target's index 0 by removal
	 * followed by an append, and the same target is returned, untouched if this list is empty.
	 */
	public BLPrpCmainCovernote backWard(BLPrpCmainCovernote blPrpCmainCovernote) throws Exception
	{
		PrpPmainCovernoteSchema prpPmainCovernoteSchema = new PrpPmainCovernoteSchema();
		PrpCmainCovernoteSchema prpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
		if(this.getSize()>0)
		{

		    prpPmainCovernoteSchema = this.getArr(0);
		    prpCmainCovernoteSchema = blPrpCmainCovernote.PEvaluateC(prpPmainCovernoteSchema);
		    blPrpCmainCovernote.remove(0);
		    blPrpCmainCovernote.setArr(prpCmainCovernoteSchema);
		}
		return blPrpCmainCovernote;
	}

    public static void main(String[] args)
    {

    }

}
