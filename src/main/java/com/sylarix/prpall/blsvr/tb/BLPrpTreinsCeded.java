/*
 * Keeps an in-memory list of PrpTreinsCeded rows and moves it to and from the database through
 * DBPrpTreinsCeded, reading its settings through SysConst. query swaps in the rows matching a
 * caller's WHERE text after an optional count check, getData swaps in the rows for one proposal
 * number, and save inserts every row in list order. The save, cancel and getData variants without
 * a DbPool open one on the DDCCDATASOURCE data source and close it after delegating; save and
 * cancel also run inside a transaction that is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTreinsCeded;
import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTreinsCeded
{
    /**
     * Rows held in order; getArr and save cast elements to PrpTreinsCededSchema, and query and
     * getData replace the whole Vector.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }

    public void setArr(PrpTreinsCededSchema iPrpTreinsCededSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpTreinsCededSchema);
			
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    public PrpTreinsCededSchema getArr(int index) throws Exception
    {
        PrpTreinsCededSchema prpTreinsCededSchema = null;
        try
        {
            prpTreinsCededSchema=(PrpTreinsCededSchema)schemas.get(index);
        }
        catch(Exception e)
        {
          throw e;
        }
        return prpTreinsCededSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    public   int getSize() throws Exception
    {
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException,Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
        // value makes parseInt throw.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded ();
        if(iLimitCount>0)
        {
          // A limit of zero or less skips the count; with limit 100, 101 matching rows throw
          // UserException(-98,-1003) while 100 proceed.
          if (dbPrpTreinsCeded.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTreinsCeded.query");
        }
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTreinsCeded WHERE "+iWherePart;
        schemas = dbPrpTreinsCeded.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded ();
        if(iLimitCount>0)
        {
          if (dbPrpTreinsCeded.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTreinsCeded.query");
        }
        // Clearing before the select leaves an empty list, not stale rows, if findByConditions
        // throws.
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTreinsCeded WHERE "+iWherePart;
        schemas = dbPrpTreinsCeded.findByConditions(dbpool,strSqlStatement);
    }
    
	
    /**
     * A single DBPrpTreinsCeded is reused, each row set into it and inserted before the next; the
     * caller's pool owns any transaction.
     */
    public void save(DbPool dbpool) throws Exception
	{
	    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded();
		int i=0;
	    for (i=0;i< this.schemas.size();i++)
		{
		   dbPrpTreinsCeded.setSchema((PrpTreinsCededSchema)this.schemas.get(i));
           dbPrpTreinsCeded.insert(dbpool);
		}
	}

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Any failed insert rolls back all rows inserted by this call, then rethrows; close
            // runs on every path.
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

    public void cancel(DbPool dbpool,String iProposalNo) throws Exception
    {
        String strSqlStatement = "";
        // The proposal number is placed in quotes with its single quotes doubled.
        strSqlStatement=" DELETE FROM PrpTreinsCeded WHERE ProposalNo= '"+escapeSqlLiteral(iProposalNo)+"'";
        dbpool.delete(strSqlStatement);
        
    }
    public void cancel(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool,iProposalNo);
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

    public void getData(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool,iProposalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception
    {
        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded();
        // Assigns the found rows directly, discarding whatever the list held.
        schemas=dbPrpTreinsCeded.findByProposalNo(dbpool,iProposalNo);
    }
    /**
     * Doubling each single quote keeps the value inside a quoted SQL literal; null passes through
     * and concatenates as the text null.
     */
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
