/*
 * Holds an in-memory list of PrpLpersonLoss records. The list is filled by query or getData from a
 * WHERE condition, written back by save, and cancel deletes rows by CompensateNo. Methods without
 * a DbPool open one from the DDCCDATASOURCE property and pass it to the DbPool overload; save and
 * cancel wrap that call in a transaction, while getData only closes the pool. Each query replaces
 * the whole list, so records added with setArr before a query are dropped.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLpersonLoss;
import com.sylarix.prpall.schema.PrpLpersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLpersonLoss
{                                                             //定义类.
	/**
	 * Shared by every method; query replaces this vector with the one returned by findByConditions
	 * instead of appending to it.
	 */
	private Vector schemas = new Vector();               //向量objBean数组.
	
	public BLPrpLpersonLoss()
	{
	}

	public void initArr() throws Exception                     //数组初始化方法.
	{
		schemas = new Vector();
	}

	public void setArr( PrpLpersonLossSchema iPrpLpersonLossSchema ) throws Exception
	{
		try
		{
			schemas.add( iPrpLpersonLossSchema );
		}
		catch( Exception ex )
		{
			throw ex;
		}
	}
	
	public PrpLpersonLossSchema getArr( int index ) throws Exception
	{
		PrpLpersonLossSchema prpLpersonLossSchema = null;
		try
		{
			prpLpersonLossSchema = ( PrpLpersonLossSchema )schemas.get( index );
		}
		catch( Exception ex )
		{
			throw ex;
		}
		return prpLpersonLossSchema;
	}

	public void remove( int index ) throws Exception
	{
		try
		{
			schemas.remove( index );
		}
		catch( Exception ex )
		{
			throw ex;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query( String iWherePart ) throws UserException, Exception
	{
		// The limit comes from QUERY_LIMIT_COUNT, so a missing or non-numeric property fails here
		// before any database work.
		query( iWherePart, Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( String iWherePart , int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLpersonLoss dbPrpLpersonLoss = new DBPrpLpersonLoss();
		//获得总数
		if ( iLimitCount > 0 )
		{
			// A limit of zero or less skips the count. Otherwise, more matching rows than the
			// limit throw UserException -98/-1003 and leave the list untouched; with a limit of
			// 500, 501 rows throw.
			if (dbPrpLpersonLoss.getCount(iWherePart) > iLimitCount)
				throw new UserException( -98, -1003, "BLPrpLpersonLoss.query");
		}

		//初始化数组
		initArr();
		// iWherePart is appended verbatim after WHERE, so the caller supplies a complete, already
		// escaped condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpLpersonLoss WHERE ").append( iWherePart).toString() ;

		//执行查询
		schemas = dbPrpLpersonLoss.findByConditions( strSqlStatement ); 
	}

	public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
	{
		query( dbpool, iWherePart, Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( DbPool dbpool, String iWherePart , int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLpersonLoss dbPrpLpersonLoss = new DBPrpLpersonLoss();
		//获得总数
		if ( iLimitCount > 0 )
		{
			if (dbPrpLpersonLoss.getCount(iWherePart) > iLimitCount)
				throw new UserException( -98, -1003, "BLPrpLpersonLoss.query");
		}

		//初始化数组
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpLpersonLoss WHERE ").append( iWherePart).toString() ;

		//执行查询
		schemas = dbPrpLpersonLoss.findByConditions( dbpool, strSqlStatement ); 
	}

	/**
	 * Inserts records in list order through one DBPrpLpersonLoss. No commit or rollback happens
	 * here, so the caller's transaction decides what survives a failure partway through.
	 */
	public void save(DbPool dbpool) throws Exception                              //保存记录.
	{
		DBPrpLpersonLoss dbPrpLpersonLoss = new DBPrpLpersonLoss();
		int i = 0;
		for ( i=0; i< schemas.size(); i++ )                   //循环保存
		{
			dbPrpLpersonLoss.setSchema( ( PrpLpersonLossSchema )schemas.get( i ) );
			dbPrpLpersonLoss.insert( dbpool );
		}
	}

	public void save() throws Exception                              //保存记录.
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		//开始保存
		try
		{
			// Opening the transaction first lets all inserts commit together or roll back on the
			// first exception; finally closes the pool either way.
			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel( DbPool dbpool, String iCompensateNo) throws Exception			  //根据赔款计算书号删除记录.
	{
		String strSqlStatement = "";
		// Single quotes are doubled so the number stays inside the literal (O'B becomes 'O''B'),
		// and String.valueOf turns null into the text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpLpersonLoss WHERE CompensateNo= '").append(String.valueOf(iCompensateNo).replace("'", "''")).append("'").toString();
		dbpool.delete( strSqlStatement );
	}

	public void cancel( String iCompensateNo) throws Exception			  //根据赔款计算书号删除记录.
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		//开始删除
		try
		{
			dbpool.beginTransaction();
			cancel( dbpool, iCompensateNo);
			dbpool.commitTransaction();
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData( String iCompensateNo) throws Exception
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		// No transaction is begun because this path only reads.
		try
		{
			getData( dbpool, iCompensateNo ) ;
		}
		finally
		{
			//关闭数据池
			dbpool.close();
		}
	}

	public void getData( DbPool dbpool, String iCompensateNo) throws Exception
	{
		String strWherePart = "";

		strWherePart = new StringBuilder("CompensateNo= '").append(String.valueOf(iCompensateNo).replace("'", "''")).append("'").toString() ;

		// A limit of 0 bypasses the count check, so every row for the number loads regardless of
		// QUERY_LIMIT_COUNT.
		query( dbpool, strWherePart, 0 );
	}

	/**
	 * 测试主方法
	 */

	public static void main(String[] args)
	{
	}
}
