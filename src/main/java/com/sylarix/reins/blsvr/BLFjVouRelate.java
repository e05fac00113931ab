/*
 * Keeps a list of FjVouRelate records in memory and moves it to and from the FjVouRelate table
 * through DBFjVouRelate. The query methods replace the list with the rows matching a
 * caller-supplied condition after an optional row-count limit check. save inserts every element in
 * list order, and its overload without arguments opens its own pool, runs the inserts in one
 * transaction and always closes the pool.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFjVouRelate;
import com.sylarix.reins.schema.FjVouRelateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFjVouRelate
{

	/**
	 * Replaced, not cleared, by initArr and query, so a list obtained earlier keeps its old
	 * contents.
	 */
	private Vector schemas = new Vector();

	// class Constructor
	public BLFjVouRelate ()
	{
	}

	// initArr
	public void initArr () throws Exception
	{
		schemas = new Vector();
	}

	// 向容器中放置FjVouRelate实体
	public void setArr (FjVouRelateSchema iFjVouRelateSchema) throws Exception
	{
		try
		{
			schemas.add( iFjVouRelateSchema );
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	// 从容器中获取FjVouRelate实体
	public FjVouRelateSchema getArr (int index) throws Exception
	{
		FjVouRelateSchema fjVouRelateSchema = null;
		try
		{
			fjVouRelateSchema = (FjVouRelateSchema)schemas.get( index );
		}
		catch ( Exception e )
		{
			throw e;
		}
		return fjVouRelateSchema;
	}

	// 从容器中删除指定号码的FjVouRelate实体
	public void remove (int index) throws Exception
	{
		try
		{
			schemas.remove( index );
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	// 获得容器中所含FjVouRelate实体的数量
	public int getSize () throws Exception
	{
		return schemas.size();
	}

	public void query (String iWherePart) throws UserException,Exception
	{
		// The default limit is the QUERY_LIMIT_COUNT property from SysConfig, trimmed and parsed
		// as an integer.
		query( iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}

	// Query
	public void query (String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBFjVouRelate dbFjVouRelate = new DBFjVouRelate();

		// The limit applies only when it is above zero; a count above it throws before the list is
		// touched.
		if( (iLimitCount>0) && ( dbFjVouRelate.getCount(iWherePart)>iLimitCount) )
		{
			throw new UserException(-98,-1003,"BLFjVouRelate.query");
		}

		initArr();
		// The condition is used as given, so the caller supplies complete SQL with its own
		// quoting.
		strSqlStatement = " SELECT * FROM FjVouRelate WHERE " + iWherePart;
		schemas = dbFjVouRelate.findByConditions( strSqlStatement );
	}

	// Query
	public void query (DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		query( dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
 	}

	// Query
	public void query (DbPool dbpool,String iWherePart,int iLimitCount) throws
		UserException,Exception
	{
		String strSqlStatement = "";
		DBFjVouRelate dbFjVouRelate = new DBFjVouRelate();

		if( (iLimitCount>0) && ( dbFjVouRelate.getCount(iWherePart)>iLimitCount) )
		{
			throw new UserException(-98,-1003,"BLFjVouRelate.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM FjVouRelate WHERE " + iWherePart;
		schemas = dbFjVouRelate.findByConditions( dbpool,strSqlStatement );
	}

	public void save (DbPool dbpool) throws Exception
	{
		DBFjVouRelate dbFjVouRelate = new DBFjVouRelate();
		int i=0;

		// Reuses one DBFjVouRelate for every insert; a failing insert ends the loop and leaves
		// earlier inserts to the pool's transaction.
		for( i=0;i<schemas.size();i++ )
		{
			dbFjVouRelate.setSchema((FjVouRelateSchema)schemas.get(i));

			dbFjVouRelate.insert( dbpool );
		}
	}

	public void save () throws Exception
	{
		DbPool dbpool = new DbPool();
		// Opens the pool named by the DDCCDATASOURCE property; the finally block closes it after
		// commit or rollback.
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save( dbpool );
  			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			// Rolls back and rethrows the exception, so the caller is told that the save
			// failed.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public static void main(String[] args)
	{
	}
}
