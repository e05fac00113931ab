/*
 * Wraps a list of StatCitemHouseSchema records for the StatCitemHouse table: query loads matching
 * rows through DBStatCitemHouse once their count is within a limit, and save inserts each record
 * in list order. The list is the only state, so a successful query discards whatever setArr added
 * before, and save leaves the list as it was.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemHouse;
import com.sylarix.anarep.schema.StatCitemHouseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemHouse
{
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemHouseSchema iStatCitemHouseSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemHouseSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemHouseSchema getArr(int index)
		throws Exception
	{
		StatCitemHouseSchema statCitemHouseSchema = null;
		try
		{
			statCitemHouseSchema = (StatCitemHouseSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemHouseSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}	
	}

	public int getSize()
		throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception
	{
		// QUERY_LIMIT_COUNT is read on every call and trimmed before parsing, so a value like "
		// 200 " gives a limit of 200.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemHouse dbStatCitemHouse 
	  	= new DBStatCitemHouse();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	// The comparison is strictly greater: a limit of 200 allows exactly 200 rows and
	  	   	// rejects 201 with UserException before anything is loaded.
	  	   	if ( dbStatCitemHouse.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemHouse.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemHouse WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemHouse.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemHouse dbStatCitemHouse 
	  	= new DBStatCitemHouse();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemHouse.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemHouse.query"); 
	  	  	}
	  	}
	  	
	    // The reset comes after the count check, so a rejected query keeps the earlier list, while
	    // a failed select leaves it empty.
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemHouse WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemHouse.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemHouse dbStatCitemHouse = new DBStatCitemHouse();
		
		for (int i=0;i<schemas.size();i++)
		{
			// Records are cast back to StatCitemHouseSchema and set one at a time on the single
			// DBStatCitemHouse before each insert.
			dbStatCitemHouse.setSchema(((StatCitemHouseSchema)schemas.get(i)) );
			dbStatCitemHouse.insert(dbpool);
		}
		
	}

	public void save()
		throws Exception
	{

		DbPool dbpool = new DbPool();
		
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
 		try
 		{
 			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		} 
		catch(Exception e){
				// Rollback happens before the rethrow, so no part of the batch stays written; the
				// caller still sees the original exception.
				dbpool.rollbackTransaction();				
				throw e;
		} finally{
			dbpool.close();
		}

	}
	
}
