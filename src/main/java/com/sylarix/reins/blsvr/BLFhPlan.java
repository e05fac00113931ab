/*
 * Caches FhPlan schema rows in one vector that query loads from the database and save writes back
 * as inserts. Rows can also be added, fetched and removed by position between those calls. A query
 * is refused with a UserException when a positive limit is set and the matching count exceeds it.
 * The no-argument save runs all inserts in one transaction on its own connection.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhPlan;
import com.sylarix.reins.schema.FhPlanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Table:FhPlan
 */
public class BLFhPlan 
{
	private Vector schemas = new Vector();

	/**
	* 构造器
	*/
	public BLFhPlan() 
	{
	}
	/**
	 * Replaces the list with a new empty Vector rather than clearing the old one; both query
	 * overloads call it before fetching.
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	public void setArr(FhPlanSchema iFhPlanSchema) throws Exception
	{
		try
		{
			this.schemas.add(iFhPlanSchema);

		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

 
	public FhPlanSchema getArr(int index) throws Exception
	{
		FhPlanSchema tFhPlanSchema = null;
		try
		{
			tFhPlanSchema = (FhPlanSchema)(this.schemas.get(index)); 
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return tFhPlanSchema;
	}
	 
	public void remove(int index) throws Exception
	{
		try
		{
			this.schemas.remove(index);			  
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
		
	public int getSize() throws Exception
	{
		return this.schemas.size();
	}

	/**
	* 查询
	* ＠param iWherePart  查询条件（不包含"where"）
	*/ 
	public void query(String iWherePart) throws UserException,Exception
	{
		// Uses the configured QUERY_LIMIT_COUNT as the cap and runs without a caller connection.
		query(iWherePart,   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 查询
	* ＠param iWherePart  查询条件（不包含"where"）
	*/   
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";
		DBFhPlan  DBFhPlan = new DBFhPlan();

		// Example: with a limit of 1000 and 1200 matching rows, this throws UserException and no
		// rows are fetched; with a limit of 0, the count is never taken.
		if (iLimitCount >0 && DBFhPlan.getCount(iWherePart)> iLimitCount)
		{
				throw new UserException(-98,-1003,"BLFhPlan.query");
		}

		initArr();
		// Produces " SELECT * FROM FhPlan WHERE " followed by the caller's text, so that text must
		// form a complete condition on its own.
		strSqlStatement = " SELECT * FROM FhPlan WHERE "+ iWherePart;
		schemas = DBFhPlan.findByConditions(strSqlStatement);
	}
         
 	/**
	* 查询
	* ＠param dbpool  联结
	* ＠param iWherePart      查询条件（不包含"where"）
	*/         
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 查询
	* ＠param dbpool  联结
	* ＠param iWherePart      查询条件（不包含"where"）
	*/        
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";
		DBFhPlan  DBFhPlan = new DBFhPlan();

		if (iLimitCount > 0 && DBFhPlan.getCount(iWherePart)> iLimitCount)
		{
						throw new UserException(-98,-1003,"BLFhPlan.query");
		}
		 initArr();
		 strSqlStatement = " SELECT * FROM FhPlan WHERE "+ iWherePart;
		 schemas = DBFhPlan.findByConditions(dbpool,strSqlStatement);
	}
                          
 	/**
 	* 保存
 	* ＠param dbpool  联结
 	*/
	public void save(DbPool dbpool) throws Exception{
		DBFhPlan  DBFhPlan = new DBFhPlan();
		int i=0;
		// An empty list makes this loop do nothing, so saving before any query or setArr inserts
		// no rows.
		for (i=0;i<schemas.size();i++)
		{
	
			DBFhPlan.setSchema((FhPlanSchema)schemas.get(i));
			DBFhPlan.insert(dbpool);
		}
	}
	
	/**
	* 保存
	*/         
	public void save() throws Exception
	{
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try { 
		 
		 	dbpool.beginTransaction();
		 	save(dbpool);
		 	dbpool.commitTransaction();
		 
		 } catch (Exception e) {
		 	// Any exception from the inserts or the commit rolls back the whole batch before being
		 	// rethrown to the caller.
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
