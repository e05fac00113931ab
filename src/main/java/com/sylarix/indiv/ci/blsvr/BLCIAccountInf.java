/*
 * Keeps an in-memory list of payment bill records for the CIAccountInf table and moves it to and
 * from the database through DBCIAccountInf. Queries replace the list with rows matching a
 * caller-supplied condition, save inserts every listed record, and cancel deletes all rows for one
 * payment number. Overloads without a DbPool open their own pool on the DDCCDATASOURCE data source
 * and close it afterwards.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIAccountInf;
import com.sylarix.indiv.ci.schema.CIAccountInfSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *<p>ClassName: BLCIAccountInf </p>
 *<p>Description：缴费账单记录数据表 业务逻辑类文件 </p>
 *<p>DB表：缴费账单记录数据表</p>
 */
public class BLCIAccountInf {
	/**
	 * Holds CIAccountInfSchema objects in insertion order; query and initArr replace the whole
	 * Vector rather than clearing it.
	 */
	private Vector schemas =new Vector();

	//初始化数据集合
	public void initArr() throws Exception
	{
		schemas =new Vector();
	}
	
	//添加数据
	public void setArr(CIAccountInfSchema iCIAccountInfSchema) throws Exception
	{
	    try{
	    	schemas.add(iCIAccountInfSchema);
	    }catch(Exception ex)
	    {
	        throw ex;
	    }
	}
	
    //get data, index start with 0
	public CIAccountInfSchema getArr(int index) throws Exception
	{
	    CIAccountInfSchema cIAccountInfSchema=null;
	    try{
	    	// An index outside 0 to size-1 makes Vector.get throw, and that exception is passed up
	    	// unchanged.
	    	cIAccountInfSchema=(CIAccountInfSchema)schemas.get(index);
	    }catch(Exception Ex)
	    {
	        throw Ex;
	    }
	    return cIAccountInfSchema;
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
		// The row limit comes from the QUERY_LIMIT_COUNT property; a value that does not parse as
		// an integer throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBCIAccountInf dbCIAccountInf = new DBCIAccountInf();
		// A limit of zero or less skips the count, which is how getData loads every match;
		// otherwise more matching rows than the limit raise UserException(-98, -1003) and leave
		// the list as it was.
		if (iLimitCount > 0)
		{
			if (dbCIAccountInf.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException (-98, -1003, "BLCIAccountInf.query");
			}
		}
		// Emptying first means a failure in findByConditions leaves an empty list rather than the
		// previous results.
		initArr();
		// iWherePart is appended as raw SQL, so callers must quote and escape values themselves,
		// as getData does.
		strSqlStatement = new StringBuilder (" SELECT * FROM CIAccountInf WHERE ").append(iWherePart).toString();
		schemas = dbCIAccountInf.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement="";
		DBCIAccountInf dbCIAccountInf = new DBCIAccountInf();
		if (iLimitCount > 0)
		{
			if (dbCIAccountInf.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException (-98, -1003, "BLCIAccountInf.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CIAccountInf WHERE ").append(iWherePart).toString();
		schemas = dbCIAccountInf.findByConditions(dbpool,strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception
	{	
		DBCIAccountInf dbCIAccountInf = new DBCIAccountInf();
		int i=0;
		// Inserts run in list order through one DBCIAccountInf reused for every row, inside
		// whatever transaction the caller holds on dbpool.
		for (i=0;i<schemas.size(); i++){
			dbCIAccountInf.setSchema( ( (CIAccountInfSchema)schemas.get(i) ) );
			//新增记录
			dbCIAccountInf.insert(dbpool);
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
			// Any exception rolls back the transaction and is rethrown; the pool is closed in
			// every case.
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
		// Single quotes are doubled, so A'B becomes 'A''B'; a null payment number appends the text
		// null, giving PayMentNO= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM CIAccountInf WHERE PayMentNO= '").append(PayMentNO == null ? null : PayMentNO.replace("'", "''")).append("'").toString();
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
		query(dbpool, strWherePart, 0);
	}
	
	public static void main(String[] args) {
	}
}
