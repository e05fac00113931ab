/*
 * Keeps a Vector of StatCitemCargoSchema records that query fills from the StatCitemCargo table
 * and save writes back as one insert per record. Before loading, query compares DBStatCitemCargo's
 * count for the same condition with a limit, and throws instead of loading when that limit is
 * exceeded. Records can also be added, read and removed by index between calls.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemCargo;
import com.sylarix.anarep.schema.StatCitemCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemCargo
{
	/**
	 * Every method works on this one list; query replaces the reference, while setArr and remove
	 * change it in place.
	 */
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemCargoSchema iStatCitemCargoSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemCargoSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemCargoSchema getArr(int index)
		throws Exception
	{
		StatCitemCargoSchema statCitemCargoSchema = null;
		try
		{
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown rather than turned into null.
			statCitemCargoSchema = (StatCitemCargoSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemCargoSchema;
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
	  DBStatCitemCargo dbStatCitemCargo 
	  	= new DBStatCitemCargo();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemCargo.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemCargo.query"); 
	  	  	}
	  	}
	  	
	    // Emptying the list first means that if findByConditions fails, the list is left empty
	    // rather than holding an earlier query's rows.
	    initArr();
	    // The condition is appended as is after WHERE, so it must be complete condition text; the
	    // same text was already used for the count.
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemCargo WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemCargo.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemCargo dbStatCitemCargo 
	  	= new DBStatCitemCargo();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemCargo.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemCargo.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemCargo WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemCargo.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemCargo dbStatCitemCargo = new DBStatCitemCargo();
		
		for (int i=0;i<schemas.size();i++)
		{
			dbStatCitemCargo.setSchema(((StatCitemCargoSchema)schemas.get(i)) );
			dbStatCitemCargo.insert(dbpool);
		}
		
	}

	public void save()
		throws Exception
	{

		DbPool dbpool = new DbPool();
		
		// The data source name comes from the DDCCDATASOURCE setting; close in finally releases
		// the pool whether the commit or the rollback ran.
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
 		try
 		{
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
	
	public static void main(String[] args)
	{

	}
}
