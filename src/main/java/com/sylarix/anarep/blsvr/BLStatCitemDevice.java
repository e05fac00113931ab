/*
 * Holds StatCitemDeviceSchema records in a Vector, loaded from the StatCitemDevice table through
 * DBStatCitemDevice or added with setArr, and inserts them all on save. Each query checks the
 * matching row count against a limit before the select and then replaces the list with the result.
 * The overloads that take a DbPool run on the caller's pool, while save() opens its own pool and
 * transaction.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemDevice;
import com.sylarix.anarep.schema.StatCitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemDevice
{
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemDeviceSchema iStatCitemDeviceSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemDeviceSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemDeviceSchema getArr(int index)
		throws Exception
	{
		StatCitemDeviceSchema statCitemDeviceSchema = null;
		try
		{
			statCitemDeviceSchema = (StatCitemDeviceSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemDeviceSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
			// Later records shift down by one: after remove(0) on three records, the former second
			// record is at index 0 and getSize() returns 2.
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
	  DBStatCitemDevice dbStatCitemDevice 
	  	= new DBStatCitemDevice();

	  	// A limit of zero or less skips the count query entirely, so every matching row is loaded.
	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemDevice.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemDevice.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemDevice WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemDevice.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		// Same configured limit as the single-argument query, but the select runs on the given
		// dbpool.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemDevice dbStatCitemDevice 
	  	= new DBStatCitemDevice();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	// Only the select below receives dbpool; the count is taken with the condition alone.
	  	   	if ( dbStatCitemDevice.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemDevice.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemDevice WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemDevice.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemDevice dbStatCitemDevice = new DBStatCitemDevice();
		
		// Nothing is begun, committed or closed here, so a caller passing its own pool controls
		// the transaction around these inserts.
		for (int i=0;i<schemas.size();i++)
		{
			dbStatCitemDevice.setSchema(((StatCitemDeviceSchema)schemas.get(i)) );
			dbStatCitemDevice.insert(dbpool);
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
			// Inserts between begin and commit form one unit: any exception rolls them all back
			// and is rethrown after the rollback.
			save( dbpool );
			dbpool.commitTransaction();
		} 
		catch(Exception e){
				dbpool.rollbackTransaction();				
				throw e;
		} finally{
			dbpool.close();
		}

	}
	
}
