/*
 * Holds a per-instance Vector of PrpCPrenewalSchema records and links it to the PrpCPrenewal table
 * through DBPrpCPrenewal. query and getData replace the list with rows found by a where clause or
 * a policy number, and the array methods edit it in memory. save inserts each record, and cancel
 * deletes all rows for one policy. Each database method comes in a form that uses the caller's
 * DbPool and one that opens a pool on the DDCCDATASOURCE setting and commits or rolls back its own
 * writes.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
* 业务逻辑组件:续保信息
*/
public class	BLPrpCPrenewal 
{
	//私有变量
	//...声明为向量,可增加删除动态结构
	private Vector schemas = new Vector();

	public BLPrpCPrenewal() 
	{}

	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(PrpCPrenewalSchema iPrpCPrenewalSchema) throws Exception 
	{
		try 
		{
			schemas.add(iPrpCPrenewalSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	//getArr
	// input : index 
	// return : PrpCrenewal schema at index 
	public PrpCPrenewalSchema getArr(int index) throws Exception 
	{
		PrpCPrenewalSchema prpCrenewalSchema = null;
		try 
		{
			// A bad index raises ArrayIndexOutOfBoundsException from Vector.get, which is rethrown
			// as is.
			prpCrenewalSchema =  (PrpCPrenewalSchema)schemas.get(index);
		}
		catch (Exception e) 
		{
			throw e;
		}
		return prpCrenewalSchema;
	}
	//remove PrpCrenewal schema  
	// input : index 
	// return :  none 
	public void remove(int index) throws Exception 
	{
		try 
		{
			schemas.remove( index );
		}
		catch (Exception e) 
		{
			throw e ;
		}
	}

	public int  getSize() throws Exception 
	{
		return schemas.size(); 
	}
	//这是一般的查询语句,如要优化,则根据具体情况加进where 语句的匹配
	public void query(String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		// The default limit is the QUERY_LIMIT_COUNT setting, with whitespace trimmed, then parsed
		// as an int.
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPrenewal.getCount(iWherePart)>iLimitCount)
		{
			// Reached only when the limit is positive and the matching row count is above it, e.g.
			// limit 200 with 201 rows; 200 rows still load.
			throw new UserException(-98,-1003,"BLPrpCPrenewal.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPrenewal WHERE "+ iWherePart;
			// The fetched collection takes the place of the list, so records added by setArr
			// before a query are lost.
			schemas = dbPrpCPrenewal.findByConditions(strSqlStatement);
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws com.sylarix.utility.error.UserException, Exception 
	{
		query(dbpool, iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws com.sylarix.utility.error.UserException, Exception 
	{
		String strSqlStatement = "";
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		//根据传递的参数,判断查询是否超出最大笔数
		if(iLimitCount>0&&dbPrpCPrenewal.getCount(iWherePart)>iLimitCount)
		{
			throw new UserException(-98,-1003,"BLPrpCPrenewal.query");	
		}
		else
		{
			initArr();
			strSqlStatement = " SELECT * FROM PrpCPrenewal WHERE " + iWherePart;
			schemas = dbPrpCPrenewal.findByConditions(dbpool, strSqlStatement);
		}
	}

	/** data save 's subroutine  */	
	public void save(DbPool dbpool) throws Exception 
	{
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		int i=0;
		// Inserts run in list order, reusing one DBPrpCPrenewal for each. Nothing here begins or
		// ends a transaction, so the pool's owner decides whether to commit.
		for (i = 0; i < schemas.size(); i++) 
		{
			dbPrpCPrenewal.setSchema((PrpCPrenewalSchema)schemas.get(i));
			dbPrpCPrenewal.insert(dbpool);
		}
	}

	public void save() throws Exception 
	{
		DbPool dbpool = new DbPool();
		//dbpool建立
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// A failed insert rolls back every insert of this save before rethrowing, and the pool
			// is closed in all cases.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/** delete by PolicyNo */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		String strSqlStatement = "";
		//单引号转义,防止SQL注入
		strSqlStatement = " DELETE FROM PrpCPrenewal WHERE PolicyNo= '" +String.valueOf(iPolicyNo).replace("'", "''") +"'";
		dbpool.delete(strSqlStatement);
	}

	/** delete by PolicyNo */
	public void cancel(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
	    	dbpool.close();
		}
	}
	/** get data from DBPrpCPrenewal */
	public void getData(String iPolicyNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only reads, so there is no transaction, and the finally still closes the pool on
			// error.
			getData(dbpool, iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}
	/** get data from DBPrpCPrenewal */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		schemas = dbPrpCPrenewal.findByPolicyNo(dbpool, iPolicyNo);
	}

	public static void main(String[] args) 
	{
	}
}
