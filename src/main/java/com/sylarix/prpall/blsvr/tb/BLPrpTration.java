/*
 * Keeps an in-memory list of PrpTration rows and moves it to and from the database through
 * DBPrpTration. query swaps in the rows matching a caller's WHERE text after an optional count
 * check, getData swaps in the rows for one proposal number, and save inserts every row in list
 * order. The save, cancel and getData variants without a DbPool open one on the DDCCDATASOURCE
 * data source and close it after delegating; save and cancel also wrap the work in a transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTration;
import com.sylarix.prpall.schema.PrpTrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTration
{
    /**
     * Rows held in order; getArr and save cast elements to PrpTrationSchema, and query and getData
     * replace the whole Vector.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }

    public void setArr(PrpTrationSchema iPrpTrationSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpTrationSchema);
			
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    public PrpTrationSchema getArr(int index) throws Exception
    {
        PrpTrationSchema prpTrationSchema = null;
        try
        {
            prpTrationSchema=(PrpTrationSchema)schemas.get(index);
        }
        catch(Exception e)
        {
          throw e;
        }
        return prpTrationSchema;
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
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTration dbPrpTration = new DBPrpTration ();
        if(iLimitCount>0)
        {
          // Only a positive limit triggers the count; with limit 100 a count of 101 throws
          // UserException(-98,-1003) before the list is cleared.
          if (dbPrpTration.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTration.query");
        }
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTration WHERE "+iWherePart;
        schemas = dbPrpTration.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTration dbPrpTration = new DBPrpTration ();
        if(iLimitCount>0)
        {
          if (dbPrpTration.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTration.query");
        }
        // Clearing before the select leaves an empty list, not stale rows, if findByConditions
        // throws.
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTration WHERE "+iWherePart;
        schemas = dbPrpTration.findByConditions(dbpool,strSqlStatement);
    }
    
	
    /**
     * Inserts rows one by one through a single reused DBPrpTration; the caller's pool owns any
     * transaction.
     */
    public void save(DbPool dbpool) throws Exception
	{
	    DBPrpTration dbPrpTration = new DBPrpTration();
		int i=0;
	    for (i=0;i< this.schemas.size();i++)
		{
		   dbPrpTration.setSchema((PrpTrationSchema)this.schemas.get(i));
           dbPrpTration.insert(dbpool);
		}
	}

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // A failed insert rolls back every row this call inserted before the exception is
            // rethrown.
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
        // The proposal number is quoted with its single quotes doubled.
        strSqlStatement=" DELETE FROM PrpTration WHERE ProposalNo= '"+escapeSqlLiteral(iProposalNo)+"'";
        dbpool.delete(strSqlStatement);
        
    }
    public void cancel(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool,iProposalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception
    {
        DBPrpTration dbPrpTration = new DBPrpTration();
        // Assigns the found rows directly, discarding whatever the list held.
        schemas=dbPrpTration.findByProposalNo(dbpool,iProposalNo);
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
