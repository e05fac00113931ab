/*
 * Keeps an in-memory list of PrpTitemHouse rows and moves it to and from the PrpTitemHouse table
 * through DBPrpTitemHouse. Each query or getData call swaps the whole list for a new result; save
 * inserts every held row and cancel deletes all rows of one proposal number. The save, cancel and
 * getData methods without a pool open a DbPool on DDCCDATASOURCE for the call. The query methods
 * without a pool leave the connection to DBPrpTitemHouse. What a save writes is whatever the list
 * holds at that moment.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemHouse;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemHouse
{   	
    /**
     * Rows in query or insertion order. Each query or getData call replaces the list instead of
     * adding to it.
     */
    private Vector schemas = new Vector();
//初始化数组，清空整个数组对象
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

//将Schema放置在数组中
    public void setArr(PrpTitemHouseSchema iPrpTitemHouseSchema)
    throws Exception
    {
        try
        {
        	schemas.add(iPrpTitemHouseSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
        return;
    }

//取出第index个数据项
    public PrpTitemHouseSchema getArr(int index) throws Exception
    {
    	PrpTitemHouseSchema prpTitemHouseSchema = null;
        try
        {
            // Valid indexes run from 0 to getSize()-1; anything else makes Vector throw
            // ArrayIndexOutOfBoundsException, passed on as is.
            prpTitemHouseSchema = (PrpTitemHouseSchema) schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }

        return prpTitemHouseSchema;
    }

//移去数组中的第index数据项
    public void remove(int index) throws Exception
    {
        try
        {
        	// Rows after the index move down one place, which shifts any index held from before.
        	schemas.remove(index);
        }catch(Exception e)
        {
            throw e;
        }
        return;
    }

//取得数组的尺寸
    public int getSize() throws Exception
    {
        return schemas.size();
    }
    
    public void query(String iWherePart) throws UserException,Exception
    	{
    		// QUERY_LIMIT_COUNT is trimmed and parsed; a value that is not an int throws
    		// NumberFormatException before the table is read.
    		query(iWherePart,
    			 Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    	}
    //按条件查询多条记录，将记录放置在数组中
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
		String strSqlStatement="";
		DBPrpTitemHouse dbPrpTitemHouse = new DBPrpTitemHouse();
        // With a positive limit of 200 and a count of 201 the query stops with UserException and
        // the old list stays. A limit of zero or less never counts.
        if (iLimitCount > 0)
        {
            if (dbPrpTitemHouse.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, 
                                       "BLPrpTitemHouse.query");
            }
        }
        initArr();
        // The where part is inserted verbatim after WHERE and must already be valid SQL with
        // quoted literals.
        strSqlStatement = " SELECT * FROM PrpTitemHouse WHERE " + iWherePart;

        schemas = dbPrpTitemHouse.findByConditions(strSqlStatement);
        return;
    }
    
    
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,
			 Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
		//按条件查询多条记录，将记录放置在数组中
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
    {
		String strSqlStatement="";
		DBPrpTitemHouse dbPrpTitemHouse = new DBPrpTitemHouse();
        if (iLimitCount > 0)
        {
            // The count check matches the form without a pool; getCount takes only the where part,
            // and the fetch uses the caller's pool.
            if (dbPrpTitemHouse.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, 
                                       "BLPrpTitemHouse.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTitemHouse WHERE " + iWherePart;

        schemas = dbPrpTitemHouse.findByConditions(dbpool,strSqlStatement);
        return;
    }
    
    
    //从数组中取出放入数据库中，同步数据库中的数据
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpTitemHouse dbPrpTitemHouse = new DBPrpTitemHouse();
        int i = 0;
        

        // One DB object is refilled with each schema in list order and inserted. Table rows
        // already present are left in place. A failing insert stops the loop, and earlier inserts
        // remain in the caller's transaction.
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpTitemHouse.setSchema((PrpTitemHouseSchema)schemas.get(i));
            dbPrpTitemHouse.insert(dbpool);
         }
        
        return;
    }
    
//从数组中取出放入数据库中，
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // All inserts share one transaction: commit on success; on any exception, rollback and
            // rethrow. The pool is closed in finally.
            dbpool.beginTransaction();
            save(dbpool);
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
        return;
    }
    
    //从数据库中删除该投保单号下的记录
    
    public void cancel(DbPool dbpool,String iProposalNo) throws Exception
    {	
	   	String strSqlStatement = "";
		// Doubling single quotes turns O'K into 'O''K'. A null number becomes the text null
		// through String.valueOf. The delete removes every row with that proposal number.
		strSqlStatement = " DELETE FROM PrpTitemHouse WHERE ProposalNo= '" +String.valueOf(iProposalNo).replace("'", "''")+"'";
		dbpool.delete(strSqlStatement);
        
    }   
     public void cancel(String iProposalNo) throws Exception
    {
	   	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete gets its own transaction, rolled back and rethrown on failure.
            dbpool.beginTransaction();
            cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }
        return;
    }
    
    public void getData(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        getData(dbpool,iProposalNo);

        dbpool.close();
        return;
    }
	
    public void getData(DbPool dbpool,String iProposalNo) throws Exception
	{
		String strWherePart = "";
		
		
        strWherePart = "ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''")+"'";
		// Passing 0 disables the count check, so the full set of proposal rows is loaded.
		query(dbpool,strWherePart,0);
	    return;

    }

    public static void main(String[] args)
    {
        return;
    }
    
    
    
}
