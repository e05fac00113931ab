/*
 * Manages PrpRmain records in a shared Vector, loading them through DBPrpRmain and writing them
 * back by insert, update or delete. Beyond the plain and capped queries that its sibling classes
 * also have, it adds paged queries. These nest the WHERE fragment inside two selects that number
 * the rows by RowNum and cut out one page, sorted by RenewalNo descending. queryByRenewal runs the
 * same paged select and then sets each loaded record's claim ratio from its policy number and
 * premium. save and update each walk the whole list, inside a caller's DbPool or inside one
 * transaction on a pool they open.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>ClassName: BLPrpRmain </p>
 * <p>Description: 实体类文件 </p>
 */
public class BLPrpRmain
{
	/**
	 * Each query replaces this list, and save and update act on whatever it holds when they are
	 * called.
	 */
	private Vector schemas = new Vector() ; //向客户端实际输出的数据
	
	public void initArr() throws Exception
	{
		schemas = new Vector() ;
	}
	
	public void setArr( PrpRmainSchema iPrpRmainSchema ) throws Exception
	{
		try
		{
			schemas.add( iPrpRmainSchema ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
	}
	
	public PrpRmainSchema getArr( int index ) throws Exception
	{
		PrpRmainSchema prpRmainSchema = null ;
		
		try
		{
			prpRmainSchema = ( PrpRmainSchema )schemas.get( index ) ;
		}
		catch ( Exception e )
		{
			throw e ;
		}
		
		return prpRmainSchema ;
	}
	
	public void remove( int index ) throws Exception
	{
		try
		{
			// Any later records move down one index after a removal.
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
		// QUERY_LIMIT_COUNT supplies the default cap; trimming lets a value with spaces around it
		// still parse.
		query( iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}
	
    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRmain dbPrpRmain = new DBPrpRmain();
		
		if( iLimitCount > 0 && dbPrpRmain.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRmain.query" );

		initArr();

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmain WHERE ").append(iWherePart).toString() ;
		
		schemas = dbPrpRmain.findByConditions( strSqlStatement ) ;
    }
       
    public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
    {
		query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) ) ;
    }
     
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		DBPrpRmain dbPrpRmain = new DBPrpRmain();
		
		// The count check comes before initArr, so exceeding the cap throws and keeps the earlier
		// results; a cap of zero or less skips counting.
		if( iLimitCount > 0 && dbPrpRmain.getCount( iWherePart ) > iLimitCount )
			throw new UserException( -98, -1003, "BLPrpRmain.query" ) ;

		// Resetting first leaves an empty list, not stale rows, if the select fails.
		initArr() ;

	    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRmain WHERE ").append(iWherePart).toString();
		
		schemas = dbPrpRmain.findByConditions( dbpool, strSqlStatement ) ;		
    }
    
    public void save( DbPool dbpool ) throws Exception
    {
	    DBPrpRmain dbPrpRmain = new DBPrpRmain();
	    int i = 0 ;	

		for ( i = 0; i < schemas.size(); i++ )
		{
		    // The DB object is reused, so the schema is set again before each insert.
		    dbPrpRmain.setSchema( ( PrpRmainSchema )schemas.get(i) );
		    dbPrpRmain.insert( dbpool );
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
	
		// Quotes are doubled, so R'9 becomes R''9, and a null number matches the literal 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpRmain WHERE renewalNo= '").append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();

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

		// A limit of zero skips the count, so all rows for the renewal number load.
		query( dbpool, strWherePart, 0 ) ;
    }

	public static void main(String[] args) 
	{
		
	}
	
	//自定义分布查询业务表信息
    public void query( DbPool dbpool, String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		int intStartNum = 0;
		int intEndNum = 0;
		// Pages count from 1: page 2 with 10 rows per page gives a start of 10 and an end of 20,
		// so rows 11 to 20 are kept; page 0 gives an end of 0 and so no rows.
		intStartNum = (intPageNum-1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
 
		DBPrpRmain dbPrpRmain = new DBPrpRmain();
 
		initArr();
		
		// RowNum is assigned before an ORDER BY at the same level is applied, so the inner select
		// sorts first, the middle select numbers the sorted rows and cuts at the end, and the
		// outer select drops rows up to the start. It sorts again because the outer select's order
		// is otherwise not fixed. No count check is made here.
		strSqlStatement = new StringBuilder(" SELECT * FROM ")
		.append("( Select RowNum As LineNum,T.* From")
		.append(" ( Select * From PrpRmain Where ")
		.append(iWherePart)
		.append(" Order By RenewalNo DESC")
		.append(") T Where RowNum<=")
		.append(intEndNum)
		.append(") Where LineNum>")
		.append(intStartNum).append(" Order By RenewalNo DESC").toString();
		
		schemas = dbPrpRmain.findByConditions( dbpool, strSqlStatement ) ;		
    }
    //自定义分布查询业务表信息
    public void query( String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception
    {
    	DbPool dbpool = new DbPool();
        // The pool is opened for this read only and closed in finally, and no transaction is
        // started.
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

        try
        {
        	query( dbpool, iWherePart, intPageNum, intPageCount );
        }
        catch ( Exception e )
        {
        	throw e;
        }
        finally
        {
        	dbpool.close();
        }
    }
  
    //自定义分布查询业务表信息 Renewal
    public void queryByRenewal( String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception
    {
    	DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

        try
        {
        	queryByRenewal( dbpool, iWherePart, intPageNum, intPageCount );
        }
        catch ( Exception e )
        {
        	throw e;
        }
        finally
        {
        	dbpool.close();
        }
    }
  
     //自定义分布查询业务表信息 Renewal
    private void queryByRenewal( DbPool dbpool, String iWherePart, int intPageNum, int intPageCount ) throws UserException, Exception
    {
		String strSqlStatement = "" ;
		int intStartNum = 0;
		int intEndNum = 0;
		// The window is computed as in query, so page 3 of 20 covers LineNum 41 to 60.
		intStartNum = (intPageNum-1)*intPageCount;
		intEndNum = intPageNum*intPageCount;
 
		DBPrpRmain dbPrpRmain = new DBPrpRmain();
 
		initArr();
		
		strSqlStatement = new StringBuilder(" SELECT * FROM ")
		.append("( Select RowNum As LineNum,T.* From")
		.append(" ( Select * From PrpRmain Where ")
		.append(iWherePart)
		.append(" Order By RenewalNo DESC")
		.append(") T Where RowNum<=")
		.append(intEndNum)
		.append(") Where LineNum>")
		.append(intStartNum).append(" Order By RenewalNo DESC").toString();
		
		schemas = dbPrpRmain.findByConditions( dbpool, strSqlStatement ) ;		
		
		// Every loaded record gets a claim ratio computed on the same pool, from its policy number
		// and its SumSubPrem parsed as a double.
		PubTools pubTools = new PubTools();
		String policyNo ="";
		String sumPremium ="";
		
		if(schemas != null){
			if(schemas.size() > 0){
				for( int i = 0; i < schemas.size(); i++ ){
					PrpRmainSchema prpRmainSchema = (PrpRmainSchema)schemas.get(i);
					policyNo = prpRmainSchema.getPolicyNo();
					// A SumSubPrem that is null or not numeric makes parseDouble throw, which ends
					// the loop and leaves the records after it without a ratio.
					sumPremium = prpRmainSchema.getSumSubPrem();
					prpRmainSchema.setClaimRatio(pubTools.calculatSimpleClaimRatio(dbpool, policyNo, Double.parseDouble(sumPremium)));
				}
			}
		}
    }
    
    public void update( ) throws Exception
    {
	    DbPool dbpool = new DbPool();
	    dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

	    try 
	    {
	    	dbpool.beginTransaction();
		    update( dbpool );
		    dbpool.commitTransaction();
	    }
	    catch ( Exception e ) 
	    {
	    	// A failed update rolls back every row already updated in this call before the
	    	// exception is rethrown.
	    	dbpool.rollbackTransaction();
	    	throw e;
	    }
	    finally 
	    {
	    	dbpool.close();
	    }
    }
    
    public void update( DbPool dbpool ) throws Exception
    {
	    DBPrpRmain dbPrpRmain = new DBPrpRmain();
	    int i = 0 ;	

		for ( i = 0; i < schemas.size(); i++ )
		{
		    // The schema is set on the reused DB object before each update, and rows are updated
		    // in list order.
		    dbPrpRmain.setSchema( ( PrpRmainSchema )schemas.get(i) );
		   
		    dbPrpRmain.update( dbpool );
		}
    }
    
}
