/*
 * Keeps an in-memory list of PrpLcheck rows and exchanges it with the PrpLcheck table through
 * DBPrpLcheck. query replaces the list with rows that match a caller-supplied WHERE fragment,
 * after an optional row-count limit check. save inserts every held row, cancel deletes all rows
 * for a RegistNo, and getData loads them by RegistNo without the limit. Overloads without a DbPool
 * open and close their own connection on DDCCDATASOURCE and add a transaction for writes;
 * overloads taking a DbPool use the caller's connection.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcheck;
import com.sylarix.prpall.schema.PrpLcheckSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLcheck{

	//设定默认的调用构造方法BLPrpLcheck
	public BLPrpLcheck()
	{
	}

	//定义名称为schemas的集合
	private Vector schemas = new Vector();

/**
 *	功能：初始化schemas集合
 */

	public void initArr() throws Exception{
		schemas = new Vector();
	}

/**
 *	功能：设置PrpLcheck信息到schemas集合中
 *	@param PrpLcheckSchema iPrpLcheckSchema
 */
	public void setArr(PrpLcheckSchema iPrpLcheckSchema)throws Exception{
		try
		{
			// Rows are appended at the end; there is no indexed setter, so rows can only be added
			// or removed.
			schemas.add(iPrpLcheckSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}	

/**
 *	功能：从schemas集合中取得PrpLcheckSchema的数据
 *	@param int index
 *	@return PrpLcheckSchema
 */
	public PrpLcheckSchema getArr(int index)throws Exception{
		PrpLcheckSchema prpLcheckSchema = null;
		try
		{
			// Indices run from 0 to getSize()-1; any other index throws
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			prpLcheckSchema = (PrpLcheckSchema)schemas.get(index);
			return prpLcheckSchema;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：从schemas集合移走schemas中的index位置的数据
 *	@param int index
 */
	public void remove(int index)throws Exception{
		try
		{
			// Later rows shift down one place, so a loop that removes while iterating must step
			// its index back.
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

/**
 *	功能：返回PrpLcheck记录数
 *	@return int
 */
	public int getSize()throws Exception
	{
		return schemas.size();	
	}	

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcheck数据，并设置到schemas集合中(根据配置选查询数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(String iWherePart) throws UserException,Exception
	{
		// The limit is read from QUERY_LIMIT_COUNT; a non-numeric setting fails in parseInt before
		// any query runs.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcheck数据，并设置到schemas集合中(配置查询出来的数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";
		
		DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();		
		// A limit of 0 or less skips the count. A positive limit rejects the call with
		// UserException when more rows match, and this happens before initArr, so the previous
		// list survives the refusal.
		if(iLimitCount>0)
		{
			if(dbPrpLcheck.getCount(iWherePart)>iLimitCount) 
			{        			
				throw new UserException(-98,-1003,"BLPrpLcheck.query");
			}        	
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcheck"
		                + " WHERE " 
		                + iWherePart;
		// The fragment follows WHERE unchanged and must be a complete condition.
		schemas =dbPrpLcheck.findByConditions(strSqlStatement);
	}

/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcheck数据，并设置到schemas集合中(根据配置选查询数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
/**
 *	功能：根据查询条件（不包括关键字）到数据库查询PrpLcheck数据，并设置到schemas集合中(配置查询出来的数据量)
 *	@param String iWherePart
 *	@return none
 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement	= "";
		
		DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();		
		if(iLimitCount>0)
		{
			if(dbPrpLcheck.getCount(iWherePart)>iLimitCount) 
			{        			
				throw new UserException(-98,-1003,"BLPrpLcheck.query");
			}        	
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcheck"
		                + " WHERE " 
		                + iWherePart;
		// Only the fetch goes through the supplied dbpool; opening and closing it is the caller's
		// job.
		schemas =dbPrpLcheck.findByConditions(dbpool,strSqlStatement);
	}

/**
 *	功能：将schemas集合的数据保存到数据库表中
 *	@param DbPool dbpool
 *	@return none
 */
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpLcheck dbPrpLcheck = new DBPrpLcheck();
		int i = 0;
		// Rows are inserted in list order with one reused DBPrpLcheck; an empty list inserts
		// nothing.
		for(i=0;i<schemas.size();i++)
		{
			dbPrpLcheck.setSchema((PrpLcheckSchema)schemas.get(i));
			dbPrpLcheck.insert(dbpool);			
		}	
	
	}

/**
 *	功能：创建连接数据库（创建连接池及事务控制）将schemas集合的数据保存到数据库表中
 *	@return none
 */
	public void save()throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		try
		{			
			// One transaction covers all the inserts, so a failing row rolls back the whole save.
			dbpool.beginTransaction();//这里把开始事务、提交事务，回滚事务，关闭数据库连接都放在这里
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据RegistNo删除PrpLcheck表中的数据
 *	@param String iRegistNo
 *	@return none
 */
	public void cancel(DbPool dbpool, String iRegistNo) throws Exception
	{
		String strSqlStatement = "";

		// Removes every check row for the registration number, with the value quote-escaped before
		// it is embedded.
		strSqlStatement = " DELETE FROM PrpLcheck"
				+ " WHERE RegistNo= '" + escapeQuote(iRegistNo) + "'";

		dbpool.delete(strSqlStatement);
	}	

	public void cancel(String iRegistNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		try
		{
			dbpool.beginTransaction();//这里把开始事务、提交事务，回滚事务，关闭数据库连接都放在这里
			cancel(dbpool,iRegistNo);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据RegistNo到数据库查询数据，填充schemas集合
 *	@param String iRegistNo
 *	@return none
 */


	public void getData(String iRegistNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//创建数据库连接
		// No transaction is opened because this only reads; finally closes the connection even if
		// the query throws.
		try
		{
			getData(dbpool,iRegistNo);
		}
		finally
		{
			dbpool.close();//关闭数据库连接
		}
	}

/**
 *	功能：根据RegistNo到数据库查询数据，填充schemas集合
 *	@param String iRegistNo
 *	@return none
 */


	public void getData(DbPool dbpool,String iRegistNo) throws Exception
	{
		String strWherePart = "";
		strWherePart = "RegistNo= '" + escapeQuote(iRegistNo)+"'";
		// Passing 0 turns off the row-count check, so all rows for the number are loaded.
		query(dbpool,strWherePart,0);
	}

	/**
	 * Doubles each single quote, so a'b becomes a''b; a null input returns null.
	 */
	private static String escapeQuote(String value)
	{
		if(value == null)
		{
			return null;
		}
		StringBuffer buffer = new StringBuffer(value.length());
		for(int i=0;i<value.length();i++)
		{
			char c = value.charAt(i);
			buffer.append(c);
			if(c == '\'')
			{
				buffer.append('\'');
			}
		}
		return buffer.toString();
	}

	public static void main(String[] args) {
	}
}
