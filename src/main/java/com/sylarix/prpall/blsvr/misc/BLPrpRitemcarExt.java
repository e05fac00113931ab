/*
 * Holds an in-memory list of PrpRitemcarExt records and moves it to and from the database through
 * DBPrpRitemcarExt. The query and getData methods replace the list with the rows matching a WHERE
 * fragment or a renewal number. Records added with setArr are inserted later, one by one, by save,
 * and cancel deletes every row for a renewal number. Each database method has two forms: one joins
 * the work of a caller's DbPool, and the other opens its own pool from the DDCCDATASOURCE setting,
 * wraps any write in a transaction and closes the pool when done.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemcarExt;
import com.sylarix.prpall.schema.PrpRitemcarExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>ClassName: BLPrpRitemcarExt </p>
 * <p>Description: 实体类文件 </p>
 */
public class BLPrpRitemcarExt
{
	/**
	 * Every method shares this list: setArr fills it, getArr and save read it, and each query
	 * swaps it for a freshly loaded Vector.
	 */
	private Vector schemas = new Vector() ; //向客户端实际输出的数据
	
	public void initArr() throws Exception
	{
		schemas = new Vector() ;
	}
	
	public void setArr( PrpRitemcarExtSchema iPrpRitemcarExtSchema ) throws Exception
	{
		try
		{
			// Duplicates are kept, so adding the same record twice makes save insert it twice.
			schemas.add( iPrpRitemcarExtSchema ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
	}
	
	public PrpRitemcarExtSchema getArr( int index ) throws Exception
	{
		PrpRitemcarExtSchema prpRitemcarExtSchema = null ;
		
		try
		{
			prpRitemcarExtSchema = ( PrpRitemcarExtSchema )schemas.get( index ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
		
		return prpRitemcarExtSchema ;
	}
	
	public void remove( int index ) throws Exception
	{
		try
		{
			// Later entries shift down by one, so after removing index 1 the record that was at
			// index 2 sits at index 1.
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
		// The cap comes from the QUERY_LIMIT_COUNT setting, trimmed so that a value such as " 500
		// " still parses.
		query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}
	
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRitemcarExt dbPrpRitemcarExt = new DBPrpRitemcarExt();
		
		// The count runs before the list is reset, so a query rejected for going over the limit
		// keeps the previous results; a limit of zero or less skips the count.
		if( iLimitCount > 0 && dbPrpRitemcarExt.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRitemcarExt.query" );

		// Clearing first means a failure in findByConditions leaves an empty list rather than the
		// previous rows.
		initArr();

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemcarExt WHERE ").append(iWherePart).toString() ;
		
		schemas = dbPrpRitemcarExt.findByConditions( strSqlStatement ) ;
    }
       
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
    {
		query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) ) ;
    }
     
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRitemcarExt dbPrpRitemcarExt = new DBPrpRitemcarExt();
		
		if( iLimitCount > 0 && dbPrpRitemcarExt.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRitemcarExt.query" ) ;

		initArr() ;

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemcarExt WHERE ").append(iWherePart).toString();
		
		schemas = dbPrpRitemcarExt.findByConditions( dbpool, strSqlStatement ) ;		
    }
    
    public void save( DbPool dbpool ) throws Exception
    {
	    DBPrpRitemcarExt dbPrpRitemcarExt = new DBPrpRitemcarExt();
	    int i = 0 ;	

		for ( i = 0; i < schemas.size(); i++ )
		{
		    // One DB object serves every row, so its schema is set again before each insert; rows
		    // go in list order, and an empty list inserts nothing.
		    dbPrpRitemcarExt.setSchema( ( PrpRitemcarExtSchema )schemas.get(i) );
		    dbPrpRitemcarExt.insert( dbpool );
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
	    	// A failed insert undoes all the inserts this call has already made, so the table
	    	// never keeps half a batch.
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
	
		// Single quotes are doubled, so A'1 becomes A''1; a null number appends the text null,
		// which gives renewalNo= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemcarExt WHERE renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString() ;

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
		try
		{
			// The finally block closes the pool even when the lookup throws.
			getData( dbpool, renewalNo ) ;
		}
		finally
		{
			dbpool.close() ;
		}
    }

	public void getData( DbPool dbpool, String renewalNo ) throws Exception
    {
		String strWherePart = "";
	 
	    strWherePart = new StringBuilder("renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString() ;

		// A limit of zero skips the row-count check, so every row for the renewal number is loaded
		// without a cap.
		query( dbpool, strWherePart, 0 ) ;
    }

	public static void main(String[] args) 
	{
		
	}
}
