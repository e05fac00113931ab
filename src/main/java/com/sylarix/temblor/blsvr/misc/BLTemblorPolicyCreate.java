/*
 * Keeps a list of TemblorPolicyCreateSchema rows in memory and moves them to and from the
 * TemblorPolicyCreate table through DBTemblorPolicyCreate. Callers fill the list with setArr or
 * replace it with a query, then read it with getArr and getSize. save inserts every held row, and
 * cancel deletes the rows that match an inusrelistcode and policyno pair. Overloads that take a
 * DbPool run on the caller's connection, while the others open "NXDADataSource" themselves. The
 * paged query uses a separate DBManager connection and BLPreimportBaseInforAction, and leaves the
 * held list untouched.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.dataimport.bl.action.domain.BLPreimportBaseInforAction;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.temblor.dbsvr.misc.DBTemblorPolicyCreate;
import com.sylarix.temblor.schema.TemblorPolicyCreateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLTemblorPolicyCreate
{
	/**
	 * The rows this object works on: setArr appends to it, query replaces it and save writes it
	 * out.
	 */
	private Vector schemas = new Vector();


	public BLTemblorPolicyCreate()
	{
	}

//-----------------------------schemas(Vector)操作begin------------------------
	public void initArr() throws Exception
	{
		// Swaps in a new empty list, so any rows held before are dropped.
		schemas = new Vector();
	}

	public void setArr( TemblorPolicyCreateSchema iTemblorPolicyCreateSchema ) throws Exception
	{
		try
		{
			schemas.add( iTemblorPolicyCreateSchema );
		}
		catch ( Exception ex )
		{
			throw ex;
		}
	}

	public TemblorPolicyCreateSchema getArr( int index ) throws Exception
	{
		TemblorPolicyCreateSchema aTemblorPolicyCreateSchema = null;
		try
		{
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown.
			aTemblorPolicyCreateSchema = (TemblorPolicyCreateSchema) schemas.get( index );
		}
		catch ( Exception ex )
		{
			throw ex;
		}
		return aTemblorPolicyCreateSchema;
	}

	public void remove( int index ) throws Exception
	{
		try
		{
			// Later rows shift down by one, so after remove(2) the former row 3 is at index 2.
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
		// The limit is read from the QUERY_LIMIT_COUNT property and trimmed before parsing, so a
		// non-numeric value throws NumberFormatException.
		query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorPolicyCreate dbTemblorPolicyCreate = new DBTemblorPolicyCreate();

		//如果数据库中符合此条件的记录数超过了查询限制数，则抛出用户异常
		if ( iLimitCount > 0 && dbTemblorPolicyCreate.getCount( iWherePart ) > iLimitCount )
		{
			throw new UserException( -98, -1003, "BLTemblorPolicyCreate.query" );
		}
		//查询实体，同乘到相同格式的Vector中去
		initArr();
		// iWherePart is placed after WHERE as given, so it must be a complete condition such as
		// policyno='P1'.
		strSqlStatement = " SELECT * FROM TemblorPolicyCreate WHERE " + iWherePart;
		schemas = dbTemblorPolicyCreate.findByConditions( strSqlStatement );
	}
	
	public ArrayList<String> queryInsuranceCode(){
		String strSqlStatement = "";
		DBTemblorPolicyCreate dbTemblorPolicyCreate = new DBTemblorPolicyCreate();
		// DISTINCT applies to the (inusrelistcode, importdate) pair, and rows come back ordered by
		// import date.
		strSqlStatement = " select distinct(inusrelistcode),importdate from temblorpolicycreate order by importdate";
		ArrayList<String> arr = new ArrayList<String>();
		// Any exception is dropped here and the empty list created above is returned.
		try{
		    arr = dbTemblorPolicyCreate.findByInsuranceCode(strSqlStatement);
		}catch(Exception e){
			
		}
		return arr;
	}
	
	public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
	{
		query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorPolicyCreate dbTemblorPolicyCreate = new DBTemblorPolicyCreate();

		//如果数据库中符合此条件的记录数超过了查询限制数，则抛出用户异常
		if ( iLimitCount > 0 && dbTemblorPolicyCreate.getCount( iWherePart ) > iLimitCount )
		{
			throw new UserException( -98, -1003, "BLTemblorPolicyCreate.query" );
		}
		//查询实体，同乘到相同格式的Vector中去
		initArr();
		strSqlStatement = " SELECT * FROM TemblorPolicyCreate WHERE " + iWherePart;
		schemas = dbTemblorPolicyCreate.findByConditions( dbpool, strSqlStatement );
	}


	public void save( DbPool dbpool ) throws Exception
	{
		DBTemblorPolicyCreate dbTemblorPolicyCreate = new DBTemblorPolicyCreate();
		int i = 0;

		// Rows are inserted in list order, and the first failing insert stops the loop with an
		// exception.
		for ( i = 0; i < schemas.size(); i++ )
		{
			// A single DB object is reused: setSchema points it at each row before its insert.
			dbTemblorPolicyCreate.setSchema( ( TemblorPolicyCreateSchema ) schemas.get( i ) );
			dbTemblorPolicyCreate.insert( dbpool );
		}
	}


	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open( "NXDADataSource" );
		try
		{
			// All held rows are inserted in one transaction, which is rolled back on any
			// exception. The connection is closed in finally on both paths.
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

		// Deletes every row matching both values. A policyno of O'Neil goes into the SQL as
		// 'O''Neil'.
		strSqlStatement = " DELETE FROM TemblorPolicyCreate WHERE inusrelistcode= '" +escapeSql(insureno)+"' and "+ "policyno='" + escapeSql(policyno) + "'";
		dbpool.delete( strSqlStatement );
	}


	public void cancel(String insureno,String policyno) throws Exception
	{
		DbPool dbpool = new DbPool();

		dbpool.open( "NXDADataSource" );
		try
		{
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
		// Opens its own connection just for this query and closes it afterwards.
		getData( dbpool,insureno,policyno );
		dbpool.close();
	}


	public void getData( DbPool dbpool,String insureno,String policyno) throws Exception
	{
		String strWherePart = "";

		// A limit of 0 skips the count check, so every matching row is loaded into schemas.
		strWherePart = "inusrelistcode= '"+escapeSql(insureno)+"' and policyno='"+escapeSql(policyno)+"'";
		query( dbpool, strWherePart, 0 );
	}
	
	 public Collection query(String conditions, int pageNo, int rowsPerPage) throws Exception
	    {
	        Collection c = new ArrayList();
	        // Blank or whitespace-only conditions become "1=1", which matches every row, and a
	        // null conditions throws NullPointerException here.
	        if(conditions.trim().length() == 0)
	        {
	            conditions = "1=1";
	        }
	        DBManager db = new DBManager();
	        BLPreimportBaseInforAction tBLPreimportBaseInforAction = new BLPreimportBaseInforAction();
	        try
	        {
	            // The connection name comes from the sysconst.DBJNDI setting, not the
	            // NXDADataSource used elsewhere.
	            String persistent = AppConfig.get("sysconst.DBJNDI");
	            db.open(persistent);
	            // Paging by pageNo and rowsPerPage is left to findByConditionsPage.
	            c = tBLPreimportBaseInforAction.findByConditionsPage(db, conditions, pageNo, rowsPerPage);
	        }
	        catch (Exception e)
	        {
	            throw e;
	        }
	        finally
	        {
	            db.close();
	        }
	        return c;
	    }

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql( String value )
	{
		// For example, a'b becomes a''b. A null stays null, and string concatenation then writes
		// it as null.
		return value == null ? null : value.replace( "'", "''" );
	}

	public static void main( String[] args )
	{
	}
}
