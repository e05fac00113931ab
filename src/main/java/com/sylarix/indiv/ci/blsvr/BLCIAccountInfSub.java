/*
 * Manages a list of payment account records for the CIAccountInfSub table, loading, inserting and
 * deleting them through DBCIAccountInfSub. A query swaps in the rows matching a SQL condition,
 * save writes each held record as a new row, and cancel removes every row with a given payment
 * number. Methods that take no DbPool open one on the DDCCDATASOURCE data source, wrap writes in a
 * transaction and close the pool when done.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIAccountInfSub;
import com.sylarix.indiv.ci.schema.CIAccountInfSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *<p>ClassName: BLCIAccountInfSub </p>
 *<p>Description：缴费账号记录数据表 业务逻辑类文件 </p>
 *<p>DB表：缴费账号记录数据表</p>
 */
public class BLCIAccountInfSub {
	/**
	 * Records stay in the order they were added or returned; loading assigns a new Vector instead
	 * of clearing this one.
	 */
	private Vector schemas =new Vector();

	//初始化数据集合
	public void initArr() throws Exception
	{
		schemas =new Vector();
	}
	
	//添加数据
	public void setArr(CIAccountInfSubSchema iCIAccountInfSubSchema) throws Exception
	{
	    try{
	    	schemas.add(iCIAccountInfSubSchema);
	    }catch(Exception ex)
	    {
	        throw ex;
	    }
	}
	
    //get data, index start with 0
	public CIAccountInfSubSchema getArr(int index) throws Exception
	{
	    CIAccountInfSubSchema cIAccountInfSubSchema=null;
	    try{
	    	// Indexes start at 0; an out-of-range index throws from Vector.get and is rethrown as
	    	// is.
	    	cIAccountInfSubSchema=(CIAccountInfSubSchema)schemas.get(index);
	    }catch(Exception Ex)
	    {
	        throw Ex;
	    }
	    return cIAccountInfSubSchema;
	}
	
	//delete data, index start with 0
	public void remove(int index) throws Exception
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
	
	public int getSize() throws Exception
	{
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException, Exception
	{
		// Reads the QUERY_LIMIT_COUNT property and parses it after trimming; a missing or
		// non-numeric value fails here.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBCIAccountInfSub dbCIAccountInfSub = new DBCIAccountInfSub();
		// Counting happens only for a positive limit; e.g. with limit 100 and 150 matches,
		// UserException(-98, -1003) is thrown and the loaded list is not touched.
		if (iLimitCount > 0)
		{
			if (dbCIAccountInfSub.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException (-98, -1003, "BLCIAccountInfSub.query");
			}
		}
		// Clearing before the select leaves an empty list if findByConditions throws, so stale
		// rows are never mistaken for this query's result.
		initArr();
		// The condition text is joined to the SELECT verbatim; any values in it must already be
		// quoted and escaped.
		strSqlStatement = new StringBuilder (" SELECT * FROM CIAccountInfSub WHERE ").append(iWherePart).toString();
		schemas = dbCIAccountInfSub.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBCIAccountInfSub dbCIAccountInfSub = new DBCIAccountInfSub();
		if (iLimitCount > 0)
		{
			if (dbCIAccountInfSub.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException (-98, -1003, "BLCIAccountInfSub.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CIAccountInfSub WHERE ").append(iWherePart).toString();
		schemas = dbCIAccountInfSub.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception
	{	
		DBCIAccountInfSub dbCIAccountInfSub = new DBCIAccountInfSub();
		int i=0;
		// Each held record is copied into the single DBCIAccountInfSub and inserted in turn; an
		// empty list inserts nothing.
		for (i=0;i<schemas.size(); i++){
			dbCIAccountInfSub.setSchema( ( (CIAccountInfSubSchema)schemas.get(i) ) );
			//新增记录
			dbCIAccountInfSub.insert(dbpool);
		}
	}
	
	public void save() throws Exception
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
			// On failure the whole transaction is rolled back before the exception is rethrown;
			// finally closes the pool either way.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}			
	}
	
	public void cancel(DbPool dbpool, String PayMentNO) throws Exception
	{
		String strSqlStatement="";
		// Doubling single quotes keeps the payment number inside its SQL literal; null becomes the
		// literal text null.
		strSqlStatement = new StringBuilder(" DELETE FROM CIAccountInfSub WHERE PayMentNO= '").append(PayMentNO == null ? null : PayMentNO.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel( String PayMentNO) throws Exception
	{				
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try
		{
			dbpool.beginTransaction();
			
			cancel(dbpool, PayMentNO);
			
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
	
	public void getData(String PayMentNO) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, PayMentNO);
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool, String PayMentNO) throws Exception
	{
		String strWherePart = "";
		strWherePart = new StringBuilder ("PayMentNO= '").append(PayMentNO == null ? null : PayMentNO.replace("'", "''")).append("'").toString();
		// Passes limit 0 so every row for the payment number is loaded without the count check.
		query(dbpool, strWherePart, 0);
	}
	
	public static void main(String[] args) {
	}
}
