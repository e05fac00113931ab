/*
 * Holds FhReten schema rows in a vector that query loads, setArr extends and save inserts back
 * into the table. Beyond the shared list methods, it can delete or load rows keyed by treaty
 * number, serial number, rate type and rate code. getData builds a four-key condition and passes
 * it to query with limit 0, so the count check is skipped. cancel sends a DELETE built from the
 * same keys. The overloads without a connection open one from DDCCDATASOURCE; cancel and save also
 * wrap the work in a transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhReten;
import com.sylarix.reins.schema.FhRetenSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Table:FhReten
 */
public class BLFhReten 
{
	private Vector schemas = new Vector();

	/**
	* 构造器
	*/
	public BLFhReten() 
	{
	}
	/**
	 * query calls this before replacing the list, and getData reaches it through query.
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}
	public void setArr(FhRetenSchema iFhRetenSchema) throws Exception
	{
		try
		{
			this.schemas.add(iFhRetenSchema);

		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

 
	public FhRetenSchema getArr(int index) throws Exception
	{
		FhRetenSchema tFhRetenSchema = null;
		try
		{
			tFhRetenSchema = (FhRetenSchema)(this.schemas.get(index)); 
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return tFhRetenSchema;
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
		DBFhReten  DBFhReten = new DBFhReten();

		if (iLimitCount >0 && DBFhReten.getCount(iWherePart)> iLimitCount)
		{
				throw new UserException(-98,-1003,"BLFhReten.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM FhReten WHERE "+ iWherePart;
		// The list is replaced by the fetched rows; getData relies on this to expose its results
		// through getArr and getSize.
		schemas = DBFhReten.findByConditions(strSqlStatement);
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
		DBFhReten  DBFhReten = new DBFhReten();

		if (iLimitCount > 0 && DBFhReten.getCount(iWherePart)> iLimitCount)
		{
						throw new UserException(-98,-1003,"BLFhReten.query");
		}
		 initArr();
		 strSqlStatement = " SELECT * FROM FhReten WHERE "+ iWherePart;
		 schemas = DBFhReten.findByConditions(dbpool,strSqlStatement);
	}
                          
 	/**
 	* 保存
 	* ＠param dbpool  联结
 	*/
	public void save(DbPool dbpool) throws Exception{
		DBFhReten  DBFhReten = new DBFhReten();
		int i=0;
		for (i=0;i<schemas.size();i++)
		{
	
			DBFhReten.setSchema((FhRetenSchema)schemas.get(i));
			DBFhReten.insert(dbpool);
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
		 	dbpool.rollbackTransaction();
		 	throw e;
		 } finally{
		 	dbpool.close();
		 }

	}
	public static void main(String[] args) 
	{

	}
              
	/**
	 * Deletes the FhReten rows matching all four key values on the caller's connection, with no
	 * transaction handling of its own.
	 */
	public void cancel( DbPool dbpool,String iTreatyNo,double iSerialNo,String iRateType,String iRateCode) throws Exception
	{
		String strSqlStatement = "";
		// The three text keys go through escapeSql, while SerialNo is concatenated as a Java
		// double. A serial of 3 therefore appears as 3.0 in the SQL text, and a treaty number O'B
		// appears as TreatyNo= 'O''B'.
		strSqlStatement = " DELETE FROM FhReten WHERE TreatyNo= '"+escapeSql(iTreatyNo)+"' AND"
			+" SerialNo= "+iSerialNo+" AND"
			+" RateType= '"+escapeSql(iRateType)+"' AND"
			+" RateCode= '"+escapeSql(iRateCode)+"' ";
		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iTreatyNo,double iSerialNo,String iRateType,String iRateCode) throws Exception
	{ 
 		DbPool dbpool = new DbPool();
 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try { 
		
		 	// The delete runs inside its own transaction. Any exception rolls it back and is
		 	// rethrown, and the connection is closed in finally.
		 	dbpool.beginTransaction();
		 	cancel(dbpool ,iTreatyNo ,iSerialNo ,iRateType ,iRateCode );
		 	dbpool.commitTransaction();
		 
 		} catch (Exception e) {
 			dbpool.rollbackTransaction();
 			throw e;
 		} finally{
 			dbpool.close();
 		}
		
	}

	/**
	* 查询
	* ＠param iTreatyNo   
	* ＠param iSerialNo   
	* ＠param iRateType   
	* ＠param iRateCode   
	*/ 
	public void getData( String iTreatyNo,double iSerialNo,String iRateType,String iRateCode) throws Exception
	{
		// Opens a connection only for this lookup and closes it after getData(dbpool, ...) returns
		// normally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData( dbpool,iTreatyNo , iSerialNo , iRateType , iRateCode );
		dbpool.close();
	}

	/**
	* 查询
	* ＠param dbpool  联结
	* ＠param iTreatyNo   
	* ＠param iSerialNo   
	* ＠param iRateType   
	* ＠param iRateCode   
	*/ 
	public void getData( DbPool dbpool , String iTreatyNo,double iSerialNo,String iRateType,String iRateCode) throws Exception
	{
		///定义where从句
		String strWherePart ="";
		// Built the same way as in cancel, so the lookup and the delete address the same rows for
		// the same four arguments.
		strWherePart= " TreatyNo= '"+escapeSql(iTreatyNo)+"' AND"
		+" SerialNo= "+iSerialNo+" AND"
		+" RateType= '"+escapeSql(iRateType)+"' AND"
		+" RateCode= '"+escapeSql(iRateCode)+"' ";
		// A limit of 0 skips the row-count check, so every row matching the four keys is loaded
		// into schemas.
		query(dbpool,strWherePart,0); 

	}

	// doubles single quotes so a value cannot close the SQL string literal
	private static String escapeSql(String value)
	{
		// Each single quote becomes two, so O'B becomes O''B. A null value stays null, and
		// concatenating it produces the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

}
