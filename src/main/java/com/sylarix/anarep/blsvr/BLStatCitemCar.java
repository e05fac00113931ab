/*
 * Loads rows of the StatCitemCar table into an in-memory list of StatCitemCarSchema records, or
 * collects records added by hand, and writes the list back as inserts. A query first asks
 * DBStatCitemCar for a row count and refuses to load past a limit, then swaps in the rows found.
 * Saving walks the list in order, either on a caller's DbPool or in a transaction opened here.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCitemCar;
import com.sylarix.anarep.schema.StatCitemCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatCitemCar
{
	private Vector schemas 	= new Vector();

	public void initArr() 
		throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(StatCitemCarSchema iStatCitemCarSchema)
		throws Exception
	{
		try
		{
			schemas.add(iStatCitemCarSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public StatCitemCarSchema getArr(int index)
		throws Exception
	{
		StatCitemCarSchema statCitemCarSchema = null;
		try
		{
			statCitemCarSchema = (StatCitemCarSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}
		
		return statCitemCarSchema;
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
		// The default limit is the trimmed QUERY_LIMIT_COUNT setting; text that is not an integer
		// fails here with NumberFormatException before any database call.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemCar dbStatCitemCar 
	  	= new DBStatCitemCar();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	// With a limit of 500, a count of 500 loads and a count of 501 throws UserException,
	  	   	// and the current list is left untouched.
	  	   	if ( dbStatCitemCar.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemCar.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemCar WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemCar.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
	  DBStatCitemCar dbStatCitemCar 
	  	= new DBStatCitemCar();

	  	if (iLimitCount > 0)	 
	  	{
	  	   	if ( dbStatCitemCar.getCount(iWherePart) >  iLimitCount )
	  	   	{
	  	   		throw new UserException(-98,-1003,"BLStatCitemCar.query"); 
	  	  	}
	  	}
	  	
	    initArr();
	    strSqlStatement = new StringBuilder(" SELECT * FROM StatCitemCar WHERE ").append( iWherePart ).toString();
	    schemas = dbStatCitemCar.findByConditions(dbpool, strSqlStatement);
	}	
	
	public void save(DbPool dbpool)
		throws Exception
	{
		DBStatCitemCar dbStatCitemCar = new DBStatCitemCar();
		
		for (int i=0;i<schemas.size();i++)
		{
			// One DBStatCitemCar is reused, so each setSchema must come before its insert; the
			// list is kept afterwards, so calling save again inserts the same records again.
			dbStatCitemCar.setSchema(((StatCitemCarSchema)schemas.get(i)) );
			dbStatCitemCar.insert(dbpool);
		}
		
	}

	public void save()
		throws Exception
	{

		DbPool dbpool = new DbPool();
		
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
 		try
 		{
 			// All inserts share one transaction: if the third of five fails, the rollback undoes
 			// the first two and the exception still reaches the caller.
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
