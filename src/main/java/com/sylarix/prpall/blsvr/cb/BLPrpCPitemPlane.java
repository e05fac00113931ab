/*
 * Holds a list of PrpCPitemPlane rows in memory and moves it to and from the database through
 * DBPrpCPitemPlane. The query and getData methods replace the list with rows found by a where
 * clause or by policy number. Callers can edit the list by index, and save inserts every held row.
 * save and cancel each have two forms: the DbPool form runs inside the caller's transaction, while
 * the other opens the DDCCDATASOURCE pool, commits or rolls back, and closes it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemPlane;
import com.sylarix.prpall.schema.PrpCPitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemPlane
{
	/**
	 * Shared list that query and getData overwrite with a new Vector and that save walks in index
	 * order; it starts empty, so save on a fresh object inserts nothing.
	 */
	private Vector schemas = new Vector();
	 
	public BLPrpCPitemPlane()
	{
	}

	public void initArr()
	    throws Exception
	{
		try
		{
	 		schemas = new Vector();
 	        return;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	 
	public void setArr(PrpCPitemPlaneSchema iPrpCPitemPlaneSchema)
		throws Exception
	{
		try
		{
	 		schemas.add(iPrpCPitemPlaneSchema);
	 		return;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	 
	public PrpCPitemPlaneSchema getArr(int index)
	throws Exception
	{
		PrpCPitemPlaneSchema prpCPitemPlaneSchema=null;
		try
		{
			prpCPitemPlaneSchema = (PrpCPitemPlaneSchema) schemas.get(index);
			return  prpCPitemPlaneSchema;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public void remove(int index)
		throws Exception
	{
		try
		{
 			schemas.remove(index);
 			return;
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

	public void query(String iWherePart)
	   throws UserException,Exception 
	{
		// The configured limit is trimmed and parsed on every call, so a non-numeric
		// QUERY_LIMIT_COUNT throws NumberFormatException before any database work.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)
	   throws UserException,Exception 
	{
	  String strSqlStatement = "";
	  DBPrpCPitemPlane dbPrpCPitemPlane = new DBPrpCPitemPlane();
	  // A limit of zero or less skips the count. With a limit of 500, 500 matching rows pass,
	  // while 501 throw UserException -98/-1003 before the select runs.
	  if(iLimitCount > 0)
	  {
	  	if(dbPrpCPitemPlane.getCount(iWherePart)>iLimitCount)
		{
			UserException useException = new UserException(-98,-1003,"BLPrpCPitemPlane.query");
			throw useException;
		} 
	}

	  try
	  {
	    // Clearing first means a failing select leaves the list empty rather than holding the
	    // previous result.
	    this.initArr();
	    strSqlStatement = 
	       " SELECT * FROM PrpCPitemPlane WHERE "+iWherePart;
	    this.schemas = dbPrpCPitemPlane.findByConditions(strSqlStatement);
	  }
	  catch(Exception e)
	  {
	    throw e;
	  }
	}
		public void query(DbPool dbpool,String iWherePart)
		   throws UserException,Exception 
		{
			query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
		}
		
		public void query(DbPool dbpool,String iWherePart,int iLimitCount)
		   throws UserException,Exception 
		{
		  String strSqlStatement = "";
		  DBPrpCPitemPlane dbPrpCPitemPlane = new DBPrpCPitemPlane();
		  if(iLimitCount > 0)
		  {
		  	if(dbPrpCPitemPlane.getCount(iWherePart)>iLimitCount)
			{
				UserException useException = new UserException(-98,-1003,"BLPrpCPitemPlane.query");
				throw useException;
			} 
		}

		  try
		  {
		    this.initArr();
		    strSqlStatement = 
		       " SELECT * FROM PrpCPitemPlane WHERE "+iWherePart;
		    this.schemas = dbPrpCPitemPlane.findByConditions(dbpool,strSqlStatement);
		  }
		  catch(Exception e)
		  {
		    throw e;
		  }
		}

	public void save(DbPool dbpool)
	throws Exception
	{
		DBPrpCPitemPlane dbPrpCPitemPlane = new DBPrpCPitemPlane();
		int i=0;
    	for (i=0;i<this.schemas.size();i++)
    	{
	   		// One DB object is reused, and each row is set on it just before its insert; no
	   		// transaction is opened here, so the caller decides commit or rollback.
	   		dbPrpCPitemPlane.setSchema((PrpCPitemPlaneSchema)this.schemas.get(i));
	   		dbPrpCPitemPlane.insert(dbpool);
    	}
	}
	
	public void save()
	throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			// Rolling back undoes rows already inserted, so a failure on the third row also
			// removes the first two.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		} 
	}
	 

 	
	public void cancel(DbPool dbpool,String iPolicyNo)
  	throws Exception
  	{
    	String strSqlStatement = "";
    	// quotes in the policy number are doubled so the literal cannot be closed early
    	strSqlStatement = 
      	" DELETE FROM PrpCPitemPlane WHERE PolicyNo= '"+(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))+"'";
    	// Removes every PrpCPitemPlane row with that policy number; a null number becomes the text
    	// null inside the quotes through string concatenation.
    	dbpool.delete(strSqlStatement);    	
  	}
	
	public void cancel(String iPolicyNo)
  	throws Exception
  	{
  		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  		try
		{
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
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
	public void getData(String iPolicyNo)
	throws Exception 
	{
		DbPool pool = new DbPool();
		// Reading needs no transaction, but the finally block still closes the pool when the
		// lookup throws.
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			this.getData(pool,iPolicyNo);
		}
		finally
		{
			pool.close();
		}
		
	}
		
	public void getData(DbPool pool,String iPolicyNo)
	throws Exception 
	{
		DBPrpCPitemPlane dbPrpCPitemPlane = new DBPrpCPitemPlane();
		this.schemas = dbPrpCPitemPlane.findByPolicyNo(pool,iPolicyNo);
	}
	
	
	public static void main(String[] args) {

	}

}
