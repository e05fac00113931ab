/*
 * Holds FhPayment schema rows in memory and moves them between callers and the FhPayment table
 * through a DB helper. query counts matching rows, refuses when a positive limit is exceeded, then
 * swaps in the fetched rows. setArr, getArr, remove and getSize work directly on that same vector.
 * save inserts the vector's rows one by one, either on a supplied connection or inside a
 * transaction it opens itself.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhPayment;
import com.sylarix.reins.schema.FhPaymentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Table:FhPayment
 */
public class BLFhPayment 
{
	/**
	 * Shared by every method; query replaces the whole Vector object, while setArr and remove
	 * change it in place.
	 */
	private Vector schemas = new Vector();

	/**
	* 构造器
	*/
	public BLFhPayment() 
	{
	}
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	public void setArr(FhPaymentSchema iFhPaymentSchema) throws Exception
	{
		try
		{
			this.schemas.add(iFhPaymentSchema);

		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

 
	public FhPaymentSchema getArr(int index) throws Exception
	{
		FhPaymentSchema tFhPaymentSchema = null;
		try
		{
			tFhPaymentSchema = (FhPaymentSchema)(this.schemas.get(index)); 
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return tFhPaymentSchema;
	}
	 
	/**
	 * Removing shifts each later element down one place, so after removing index 2 of five rows,
	 * the row that was at index 3 is now at index 2.
	 */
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
		// Delegates with the configured QUERY_LIMIT_COUNT as the cap. The value is read and parsed
		// on every call.
		query(iWherePart,   Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 查询
	* ＠param iWherePart  查询条件（不包含"where"）
	*/   
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement="";
		DBFhPayment  DBFhPayment = new DBFhPayment();

		if (iLimitCount >0 && DBFhPayment.getCount(iWherePart)> iLimitCount)
		{
				throw new UserException(-98,-1003,"BLFhPayment.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM FhPayment WHERE "+ iWherePart;
		schemas = DBFhPayment.findByConditions(strSqlStatement);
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
		DBFhPayment  DBFhPayment = new DBFhPayment();

		// The check runs before initArr, so a rejected query leaves the previously loaded rows in
		// place.
		if (iLimitCount > 0 && DBFhPayment.getCount(iWherePart)> iLimitCount)
		{
						throw new UserException(-98,-1003,"BLFhPayment.query");
		}
		 initArr();
		 strSqlStatement = " SELECT * FROM FhPayment WHERE "+ iWherePart;
		 schemas = DBFhPayment.findByConditions(dbpool,strSqlStatement);
	}
                          
 	/**
 	* 保存
 	* ＠param dbpool  联结
 	*/
	public void save(DbPool dbpool) throws Exception{
		// One DB object is reused for the whole loop. setSchema is called before each insert so
		// that each insert writes the current row rather than the previous one.
		DBFhPayment  DBFhPayment = new DBFhPayment();
		int i=0;
		for (i=0;i<schemas.size();i++)
		{
	
			DBFhPayment.setSchema((FhPaymentSchema)schemas.get(i));
			DBFhPayment.insert(dbpool);
		}
	}
	
	/**
	* 保存
	*/         
	public void save() throws Exception
	{
		 // Opens a fresh connection from the data source named by DDCCDATASOURCE; it is closed in
		 // finally whether the inserts succeed or fail.
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try { 
		 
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
