/*
 * Buffers FhInterest schema rows in a vector that query fills from the database, setArr extends by
 * hand, and save writes back as inserts. Reads by index and removals act on the same vector, so
 * their results depend on the last query or append. Each query overload checks the matching row
 * count against a limit before fetching. save without arguments supplies its own connection and
 * transaction around the connection-taking save.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhInterest;
import com.sylarix.reins.schema.FhInterestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Table:FhInterest
 */
public class BLFhInterest 
{
	private Vector schemas = new Vector();

	/**
	* 构造器
	*/
	public BLFhInterest() 
	{
	}
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	/**
	 * Appends to the end of the list, so the new row is saved after any rows already loaded by
	 * query.
	 */
	public void setArr(FhInterestSchema iFhInterestSchema) throws Exception
	{
		try
		{
			this.schemas.add(iFhInterestSchema);

		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

 
	/**
	 * The index must run from zero to getSize() minus one. An out-of-range index makes Vector.get
	 * throw, and the catch passes that exception on unchanged.
	 */
	public FhInterestSchema getArr(int index) throws Exception
	{
		FhInterestSchema tFhInterestSchema = null;
		try
		{
			tFhInterestSchema = (FhInterestSchema)(this.schemas.get(index)); 
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return tFhInterestSchema;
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
		query(iWherePart,   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 查询
	* ＠param iWherePart  查询条件（不包含"where"）
	*/   
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";
		DBFhInterest  DBFhInterest = new DBFhInterest();

		// A zero or negative limit skips the count query entirely, so any number of matching rows
		// is loaded.
		if (iLimitCount >0 && DBFhInterest.getCount(iWherePart)> iLimitCount)
		{
				throw new UserException(-98,-1003,"BLFhInterest.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM FhInterest WHERE "+ iWherePart;
		schemas = DBFhInterest.findByConditions(strSqlStatement);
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
		DBFhInterest  DBFhInterest = new DBFhInterest();

		if (iLimitCount > 0 && DBFhInterest.getCount(iWherePart)> iLimitCount)
		{
						throw new UserException(-98,-1003,"BLFhInterest.query");
		}
		 initArr();
		 strSqlStatement = " SELECT * FROM FhInterest WHERE "+ iWherePart;
		 // The result of findByConditions replaces the list, which discards any rows added earlier
		 // through setArr.
		 schemas = DBFhInterest.findByConditions(dbpool,strSqlStatement);
	}
                          
 	/**
 	* 保存
 	* ＠param dbpool  联结
 	*/
	public void save(DbPool dbpool) throws Exception{
		DBFhInterest  DBFhInterest = new DBFhInterest();
		int i=0;
		for (i=0;i<schemas.size();i++)
		{
	
			DBFhInterest.setSchema((FhInterestSchema)schemas.get(i));
			DBFhInterest.insert(dbpool);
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
		 
		 	// Every insert in save(dbpool) shares this one transaction. If any insert throws, the
		 	// rollback undoes the earlier inserts of this call, and the connection is closed in
		 	// finally either way.
		 	dbpool.beginTransaction();
		 	save(dbpool);
		 	dbpool.commitTransaction();
		 
		 } catch (Exception e) {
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
