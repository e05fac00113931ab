/*
 * Manages a list of FhReins schema rows for one caller. Rows enter through query, which fetches by
 * a caller-supplied condition, or through setArr, and leave through save, which inserts them in
 * list order. The positive-limit check in query runs a count before the fetch and throws instead
 * of loading when there are too many rows. Each save overload either uses a supplied connection or
 * wraps the inserts in its own transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhReins;
import com.sylarix.reins.schema.FhReinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Table:FhReins
 */
public class BLFhReins 
{
	/**
	 * Starts empty, so getSize() returns 0 until query or setArr puts rows in it.
	 */
	private Vector schemas = new Vector();

	/**
	* 构造器
	*/
	public BLFhReins() 
	{
	}
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	public void setArr(FhReinsSchema iFhReinsSchema) throws Exception
	{
		try
		{
			this.schemas.add(iFhReinsSchema);

		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

 
	/**
	 * Returns the stored object itself, not a copy taken by this class, so changes to it show up
	 * when save runs.
	 */
	public FhReinsSchema getArr(int index) throws Exception
	{
		FhReinsSchema tFhReinsSchema = null;
		try
		{
			tFhReinsSchema = (FhReinsSchema)(this.schemas.get(index)); 
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return tFhReinsSchema;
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
		
	/**
	 * Reports the count after the last query, setArr or remove; callers loop from zero to this
	 * value minus one with getArr.
	 */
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
		query(iWherePart,   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 查询
	* ＠param iWherePart  查询条件（不包含"where"）
	*/   
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";
		DBFhReins  DBFhReins = new DBFhReins();

		// Only a positive limit triggers the count; the count is strictly compared, so a count
		// equal to the limit is still loaded.
		if (iLimitCount >0 && DBFhReins.getCount(iWherePart)> iLimitCount)
		{
				throw new UserException(-98,-1003,"BLFhReins.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM FhReins WHERE "+ iWherePart;
		schemas = DBFhReins.findByConditions(strSqlStatement);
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
		DBFhReins  DBFhReins = new DBFhReins();

		if (iLimitCount > 0 && DBFhReins.getCount(iWherePart)> iLimitCount)
		{
						throw new UserException(-98,-1003,"BLFhReins.query");
		}
		 initArr();
		 strSqlStatement = " SELECT * FROM FhReins WHERE "+ iWherePart;
		 // Fetches on the caller's connection and replaces the list with the returned rows.
		 schemas = DBFhReins.findByConditions(dbpool,strSqlStatement);
	}
                          
 	/**
 	* 保存
 	* ＠param dbpool  联结
 	*/
	public void save(DbPool dbpool) throws Exception{
		DBFhReins  DBFhReins = new DBFhReins();
		int i=0;
		for (i=0;i<schemas.size();i++)
		{
	
			DBFhReins.setSchema((FhReinsSchema)schemas.get(i));
			// Rows are inserted in list order, so an exception partway leaves the earlier inserts
			// pending in the caller's transaction.
			DBFhReins.insert(dbpool);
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
		 	// Rolls back every insert from this call when any one fails, then rethrows the same
		 	// exception.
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
