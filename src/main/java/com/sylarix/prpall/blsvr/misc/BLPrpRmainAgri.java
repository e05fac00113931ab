/*
 * Keeps a Vector of PrpRmainAgri records and syncs it with the database through DBPrpRmainAgri.
 * The query and getData methods replace the Vector with matching rows, setArr appends records for
 * save to insert, and cancel deletes by renewal number. Each operation can run on a DbPool the
 * caller supplies, or it can open one from DDCCDATASOURCE; save and cancel then wrap their work in
 * a transaction and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRmainAgri;
import com.sylarix.prpall.schema.PrpRmainAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>ClassName: BLPrpRmainAgri </p>
 * <p>Description: 实体类文件 </p>
 */
public class BLPrpRmainAgri
{
	/**
	 * This list is the state shared between loading and saving, and query replaces it as a whole.
	 */
	private Vector schemas = new Vector() ; //向客户端实际输出的数据
	
	public void initArr() throws Exception
	{
		schemas = new Vector() ;
	}
	
	public void setArr( PrpRmainAgriSchema iPrpRmainAgriSchema ) throws Exception
	{
		try
		{
			schemas.add( iPrpRmainAgriSchema ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
	}
	
	public PrpRmainAgriSchema getArr( int index ) throws Exception
	{
		PrpRmainAgriSchema prpRmainAgriSchema = null ;
		
		try
		{
			// A bad index throws ArrayIndexOutOfBoundsException, which is rethrown as is.
			prpRmainAgriSchema = ( PrpRmainAgriSchema )schemas.get( index ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
		
		return prpRmainAgriSchema ;
	}
	
	public void remove( int index ) throws Exception
	{
		try
		{
			// The indexes of later records drop by one after this call.
			schemas.remove( index ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size() ;
	}
	
    public void query( String iWherePart ) throws UserException, Exception
    {
		// The default cap is the trimmed QUERY_LIMIT_COUNT setting parsed as an int.
		query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}
	
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRmainAgri dbPrpRmainAgri = new DBPrpRmainAgri();
		
		// With a positive limit, a count over it throws before the list is touched; a limit of
		// zero or less skips the count query.
		if( iLimitCount > 0 && dbPrpRmainAgri.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRmainAgri.query" );

		// Clearing before the select leaves an empty list, instead of old rows, if loading fails.
		initArr();

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainAgri WHERE ").append(iWherePart).toString() ;
		
		schemas = dbPrpRmainAgri.findByConditions( strSqlStatement ) ;
    }
       
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
    {
		query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) ) ;
    }
     
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRmainAgri dbPrpRmainAgri = new DBPrpRmainAgri();
		
		if( iLimitCount > 0 && dbPrpRmainAgri.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRmainAgri.query" ) ;

		initArr() ;

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmainAgri WHERE ").append(iWherePart).toString();
		
		schemas = dbPrpRmainAgri.findByConditions( dbpool, strSqlStatement ) ;		
    }
    
    public void save( DbPool dbpool ) throws Exception
    {
	    DBPrpRmainAgri dbPrpRmainAgri = new DBPrpRmainAgri();
	    int i = 0 ;	

		for ( i = 0; i < schemas.size(); i++ )
		{
		    // The shared DB object takes each schema in turn before its insert; an empty list
		    // inserts nothing.
		    dbPrpRmainAgri.setSchema( ( PrpRmainAgriSchema )schemas.get(i) );
		    dbPrpRmainAgri.insert( dbpool );
		}
    }

	public void save( ) throws Exception
    {
	    DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

	    try 
	    {
	    	dbpool.beginTransaction();
		    save( dbpool );
		    dbpool.commitTransaction();
	    }
	    catch ( Exception e ) 
	    {
	    	// Rolling back here undoes the inserts already made, so a batch is stored either whole
	    	// or not at all.
	    	dbpool.rollbackTransaction();
	    	throw e;
	    }
	    finally 
	    {
	    	dbpool.close();
	    }
    }
        
    public void cancel( DbPool dbpool, String renewalNo ) throws Exception
    {
		String strSqlStatement = "" ;
	
		// Doubling quotes keeps the literal intact, so P'3 becomes P''3; a null number produces
		// renewalNo= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpRmainAgri WHERE renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString() ;

		dbpool.delete( strSqlStatement ) ;
    }

	public void cancel( String renewalNo ) throws Exception
    {
	    DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") ) ;

	    try 
	    {
	    	dbpool.beginTransaction() ;
		    cancel( dbpool, renewalNo ) ;
		    dbpool.commitTransaction();
	    }
	    catch ( Exception e ) 
	    {
	    	dbpool.rollbackTransaction();
	    	throw e;
	    }
	    finally 
	    {
	    	dbpool.close() ;
	    } 
    }

	public void getData( String renewalNo ) throws Exception
    {
	    DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		getData( dbpool, renewalNo ) ;
		dbpool.close() ;
    }

	public void getData( DbPool dbpool, String renewalNo ) throws Exception
    {
		String strWherePart = "";
	 
	    strWherePart = new StringBuilder("renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString() ;

		// Passing zero skips the count, so a renewal number loads all of its rows.
		query( dbpool, strWherePart, 0 ) ;
    }

	public static void main(String[] args) 
	{
		
	}
}
