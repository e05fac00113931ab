/*
 * Keeps a list of TemblorPolicyInfoSchema rows and moves them to and from the TemblorPolicyInfo
 * table through DBTemblorPolicyInfo. query replaces the list and setArr appends to it. save
 * inserts each held row, and cancel deletes the rows for an inusrelistcode and policyno pair.
 * Overloads without a DbPool open "NXDADataSource" themselves and, for save and cancel, commit or
 * roll back their own transaction.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorPolicyInfo;
import com.sylarix.temblor.schema.TemblorPolicyInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLTemblorPolicyInfo
{
	/**
	 * The rows query loads and save writes. Each instance keeps its own list.
	 */
	private Vector schemas = new Vector();


	public BLTemblorPolicyInfo()
	{
	}

//-----------------------------schemas(Vector)操作begin------------------------
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr( TemblorPolicyInfoSchema iTemblorPolicyInfoSchema ) throws Exception
	{
		try
		{
			schemas.add( iTemblorPolicyInfoSchema );
		}
		catch ( Exception ex )
		{
			throw ex;
		}
	}

	public TemblorPolicyInfoSchema getArr( int index ) throws Exception
	{
		TemblorPolicyInfoSchema aTemblorPolicyInfoSchema = null;
		try
		{
			// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException.
			aTemblorPolicyInfoSchema = (TemblorPolicyInfoSchema) schemas.get( index );
		}
		catch ( Exception ex )
		{
			throw ex;
		}
		return aTemblorPolicyInfoSchema;
	}

	public void remove( int index ) throws Exception
	{
		try
		{
			// Later rows shift down by one after a removal.
			schemas.remove( index );
		}
		catch ( Exception ex )
		{
			throw ex;
		}
	}

	public int getSize() throws Exception
	{
		  return schemas.size();
	}
//-----------------------------schemas(Vector)操作end--------------------------

	public void query( String iWherePart ) throws UserException, Exception
	{
		// A missing or non-numeric QUERY_LIMIT_COUNT makes this overload fail before any SQL runs.
		query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorPolicyInfo dbTemblorPolicyInfo = new DBTemblorPolicyInfo();

		//如果数据库中符合此条件的记录数超过了查询限制数，则抛出用户异常
		if ( iLimitCount > 0 && dbTemblorPolicyInfo.getCount( iWherePart ) > iLimitCount )
		{
			throw new UserException( -98, -1003, "BLTemblorPolicyInfo.query" );
		}
		//查询实体，同乘到相同格式的Vector中去
		initArr();
		// The caller's condition is appended after WHERE as given.
		strSqlStatement = " SELECT * FROM TemblorPolicyInfo WHERE " + iWherePart;
		schemas = dbTemblorPolicyInfo.findByConditions( strSqlStatement );
	}


	public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
	{
		query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorPolicyInfo dbTemblorPolicyInfo = new DBTemblorPolicyInfo();

		//如果数据库中符合此条件的记录数超过了查询限制数，则抛出用户异常
		if ( iLimitCount > 0 && dbTemblorPolicyInfo.getCount( iWherePart ) > iLimitCount )
		{
			throw new UserException( -98, -1003, "BLTemblorPolicyInfo.query" );
		}
		//查询实体，同乘到相同格式的Vector中去
		initArr();
		strSqlStatement = " SELECT * FROM TemblorPolicyInfo WHERE " + iWherePart;
		schemas = dbTemblorPolicyInfo.findByConditions( dbpool, strSqlStatement );
	}


	public void save( DbPool dbpool ) throws Exception
	{
		DBTemblorPolicyInfo dbTemblorPolicyInfo = new DBTemblorPolicyInfo();
		int i = 0;

		// Inserts follow list order, and the first failure ends the loop.
		for ( i = 0; i < schemas.size(); i++ )
		{
			dbTemblorPolicyInfo.setSchema( ( TemblorPolicyInfoSchema ) schemas.get( i ) );
			dbTemblorPolicyInfo.insert( dbpool );
		}
	}


	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open( "NXDADataSource" );
		try
		{
			// Inserts are committed together or rolled back on any exception, and the connection
			// is closed either way.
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


	public void cancel( DbPool dbpool,String insureno, String policyno) throws Exception
	{
		String strSqlStatement = "";

		// Both values have single quotes doubled, so a policyno of O'Neil becomes 'O''Neil'.
		strSqlStatement = " DELETE FROM TemblorPolicyInfo WHERE inusrelistcode= '" +escapeSql(insureno)+"' and "+ "policyno='"+escapeSql(policyno)+"'";
		dbpool.delete( strSqlStatement );
	}


	public void cancel(String insureno,String policyno) throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open( "NXDADataSource" );
		try
		{
			// The delete is committed only if it completes, and is otherwise rolled back.
			dbpool.beginTransaction();
			cancel( dbpool,insureno,policyno);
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


	public void getData(String insureno,String policyno) throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open( "NXDADataSource" );
		// The connection lives only for this one query.
		getData( dbpool,insureno,policyno );
		dbpool.close();
	}


	public void getData( DbPool dbpool,String insureno,String policyno) throws Exception
	{
		String strWherePart = "";

		strWherePart = "inusrelistcode= '"+escapeSql(insureno)+"' and policyno='"+escapeSql(policyno)+"'";
		// A limit of 0 turns off the count check, so all matching rows are loaded.
		query( dbpool, strWherePart, 0 );
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql( String value )
	{
		// A null value comes back as null, and concatenation then writes it as null.
		return value == null ? null : value.replace( "'", "''" );
	}


	public static void main( String[] args )
	{
	}
}
