/*
 * Gives callers a list of StatCitemShipSchema records that mirrors rows of the StatCitemShip
 * table. query fills it through DBStatCitemShip, refusing with UserException when more rows match
 * than the limit allows, and save inserts every record through the same class. setArr, getArr and
 * remove edit the list by hand between those calls.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemShip;
import com.sylarix.anarep.schema.StatCitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemShip
{
	/**
	 * Starts empty, so save on a fresh object inserts nothing until setArr or query fills it.
	 */
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemShipSchema iStatCitemShipSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemShipSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemShipSchema getArr(int index)
		throws Exception
	{
		StatCitemShipSchema statCitemShipSchema = null;
		try
		{
			statCitemShipSchema = (StatCitemShipSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemShipSchema;
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
			// Removing shifts the records after index down, so removing while counting up from 0
			// skips every other record.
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
		// The limit string is trimmed and parsed on each call; a negative configured value turns
		// the size check off.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemShip dbStatCitemShip 
	  	= new DBStatCitemShip();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemShip.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemShip.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    // The Vector returned by findByConditions becomes the list itself, with one record per row
	    // selected.
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemShip WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemShip.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemShip dbStatCitemShip 
	  	= new DBStatCitemShip();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemShip.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemShip.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemShip WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemShip.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemShip dbStatCitemShip = new DBStatCitemShip();
		
		for (int i=0;i<schemas.size();i++)
		{
			// Each record replaces the previous one in the reused DBStatCitemShip before its
			// insert, so inserts follow list order.
			dbStatCitemShip.setSchema(((StatCitemShipSchema)schemas.get(i)) );
			dbStatCitemShip.insert(dbpool);
		}
		
	}

	public void save()
		throws Exception
	{

		DbPool dbpool = new DbPool();
		
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
 		try
 		{
 			// The begin, the inserts and the commit run as one transaction; any exception triggers
 			// a rollback and then a rethrow, and close always follows.
 			dbpool.beginTransaction();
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
