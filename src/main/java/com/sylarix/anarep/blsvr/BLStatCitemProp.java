/*
 * Collects StatCitemPropSchema records for the StatCitemProp table and moves them between memory
 * and the database through DBStatCitemProp. A query counts the matching rows, throws when the
 * count exceeds the limit, and otherwise replaces the list with SELECT * results for the same
 * condition. Saving inserts each record in order, either on a given DbPool or in its own
 * transaction.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemProp;
import com.sylarix.anarep.schema.StatCitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemProp
{
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemPropSchema iStatCitemPropSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemPropSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemPropSchema getArr(int index)
		throws Exception
	{
		StatCitemPropSchema statCitemPropSchema = null;
		try
		{
			// Vector.get is bounds-checked, so an index equal to getSize() throws
			// ArrayIndexOutOfBoundsException, which the catch passes on.
			statCitemPropSchema = (StatCitemPropSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemPropSchema;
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
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemProp dbStatCitemProp 
	  	= new DBStatCitemProp();

	  	// Only a positive limit triggers the count; with 0 the select runs with no size check.
	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemProp.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemProp.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemProp WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemProp.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		// Uses the configured QUERY_LIMIT_COUNT, as the overload without a pool does.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemProp dbStatCitemProp 
	  	= new DBStatCitemProp();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemProp.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemProp.query"); 
	  	  	}
	  	}
	  	
	    // The old list is dropped only after the count check passes.
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemProp WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemProp.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemProp dbStatCitemProp = new DBStatCitemProp();
		
		// An empty list inserts nothing and returns without touching dbpool.
		for (int i=0;i<schemas.size();i++)
		{
			dbStatCitemProp.setSchema(((StatCitemPropSchema)schemas.get(i)) );
			dbStatCitemProp.insert(dbpool);
		}
		
	}

	public void save()
		throws Exception
	{

		DbPool dbpool = new DbPool();
		
		// DDCCDATASOURCE names the data source; if open throws, no transaction is begun and the
		// exception goes straight to the caller.
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
 		try
 		{
 			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		} 
		catch(Exception e){
				// Any failure in the inserts or in the commit is rolled back here and then
				// rethrown.
				dbpool.rollbackTransaction();				
				throw e;
		} finally{
			dbpool.close();
		}

	}
	
}
