/*
 * Keeps an in-memory list of PrpCardSubSchema rows, fills it from the PrpCardSub table through
 * DBPrpCardSub, and writes it back by insert or update in list order. Methods that take no DbPool
 * open their own from the DDCCDATASOURCE property, run the work in a transaction and close the
 * pool in finally. The DbPool overloads leave commit and rollback to the caller, so several of
 * them can share one transaction. Query and findByKey replace the whole list with the fetched
 * rows. The remaining methods run standalone SQL for policy-number lookup, counting, deletion and
 * card-state change, with escapeSql doubling quotes in values spliced into statement text.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpCard;
import com.sylarix.prpall.dbsvr.misc.DBPrpCardSub;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Class: BLPrpCardSub </p>
 * <p> Description: PrpCardSub Business Logic class file </p>
 */
public class BLPrpCardSub{
    /** Member schema list */
	private Vector schemas = new Vector();

    /** Public Function Part */


            /**
             * initArr
             */
            public void initArr() throws Exception
            {
                // Drops every row added or loaded so far; the query methods call this just before
                // assigning the fetched list.
                schemas = new Vector();
            }

            /**
             * setArr
             */
            public void setArr(PrpCardSubSchema iPrpCardSubSchema) throws Exception
            {
                try{
                    // Appends at the end with no null or duplicate check; save and update later
                    // process rows in this order.
                    schemas.add(iPrpCardSubSchema);
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * getArr
             */
            public PrpCardSubSchema getArr(int index) throws Exception
            {
                PrpCardSubSchema prpCardSubSchema = null;
                try{
                    // Vector.get throws ArrayIndexOutOfBoundsException for an index outside
                    // 0..getSize()-1, and the catch rethrows it unchanged.
                    prpCardSubSchema = (PrpCardSubSchema) schemas.get(index);
                    return prpCardSubSchema;
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * remove
             */
            public void remove(int index) throws Exception
            {
                try{
                    // Later rows shift down by one, so removing while walking forward by index
                    // skips the next row.
                    schemas.remove(index);
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * getSize
             */
            public int getSize() throws Exception
            {
            	return schemas.size();
            }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart </p>
	 * <p>Parameter: iWherePart </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( String iWherePart )
        throws UserException, Exception {

        // The limit comes from configuration; after trimming, a value that is not an integer makes
        // parseInt throw NumberFormatException before any query runs.
        String QUERY_LIMIT_COUNT = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();

        query( iWherePart, Integer.parseInt( QUERY_LIMIT_COUNT ) );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart, limited by iLimitCount (no limit if not positive) </p>
	 * <p>Parameter: iWherePart,iLimitCount </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();

        // A zero or negative limit skips the count query. Otherwise, with a limit of 500 and 501
        // matching rows, the UserException fires before initArr, so the current list stays as it
        // was.
        if( iLimitCount > 0 ){
            if( dbPrpCardSub.getCount( iWherePart ) > iLimitCount ){
                throw new UserException( -98, -1003 , "BLPrpCardSub.query" );
            }
        }

        initArr();


        // iWherePart is pasted in verbatim, so the caller supplies a complete condition with its
        // own quoting; an empty string leaves a bare WHERE.
        strSqlStatement = " SELECT * FROM PrpCardSub WHERE " + iWherePart;
        schemas = dbPrpCardSub.findByConditions( strSqlStatement );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart, using dbpool </p>
	 * <p>Parameter: dbpool,iWherePart </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( DbPool dbpool, String iWherePart )
        throws UserException, Exception {

        String QUERY_LIMIT_COUNT = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();

        query( dbpool, iWherePart, Integer.parseInt( QUERY_LIMIT_COUNT ) );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart using dbpool, limited by iLimitCount (no limit if not positive) </p>
	 * <p>Parameter: dbpool,iWherePart,iLimitCount </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();

        // The count call is not given dbpool, unlike the fetch below that uses it.
        if( iLimitCount > 0 ){
            if( dbPrpCardSub.getCount( iWherePart ) > iLimitCount ){
                throw new UserException( -98, -1003 , "BLPrpCardSub.query" );
            }
        }

        initArr();


        strSqlStatement = " SELECT * FROM PrpCardSub WHERE " + iWherePart;
        schemas = dbPrpCardSub.findByConditions( dbpool, strSqlStatement );

    }


	/**
	 * <p>Function: save </p>
	 * <p>Description: save,using dbpool </p>
	 * <p>Parameter: dbpool </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save( DbPool dbpool )
        throws Exception {


    	// One DBPrpCardSub is reused and its schema is reset before each insert. An insert failure
    	// propagates at once, leaving earlier inserts pending in the caller's transaction.
    	DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();

        int i = 0;

         for( i = 0; i < schemas.size(); i++ )
        {
            dbPrpCardSub.setSchema( (PrpCardSubSchema) schemas.get(i) );
            dbPrpCardSub.insert( dbpool );
        }

    }

	/**
	 * <p>Function: save </p>
	 * <p>Description: save </p>
	 * <p>Parameter: </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save()
        throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            // The transaction makes every row insert commit together, or all of them roll back in
            // the catch.
            dbpool.beginTransaction();

            save( dbpool );

            dbpool.commitTransaction();
        }catch ( Exception ex ) {
            dbpool.rollbackTransaction();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

	/**
	 * <p>Function: update </p>
	 * <p>Description: update </p>
	 * <p>Parameter:  </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void update()
        throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            dbpool.beginTransaction();

            update( dbpool );

            dbpool.commitTransaction();
        }catch ( Exception ex ) {
            dbpool.rollbackTransaction();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

	/**
	 * <p>Function: update </p>
	 * <p>Description: update </p>
	 * <p>Parameter: dbpool </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void update( DbPool dbpool )
        throws Exception {
        DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();

        // getSize is read on each pass, so the loop covers exactly the rows currently in the list.
        for( int i = 0; i < getSize(); i++ )
        {
            dbPrpCardSub.setSchema( (PrpCardSubSchema) schemas.get(i) );
            dbPrpCardSub.update( dbpool );
        }
    }



    /**
     * Unlike the other wrappers, the catch rolls back without rethrowing, so a failed lookup
     * reaches the caller as an empty string.
     */
    public String queryPolicyNoByCertiNo( String strCertiType, String strCertiNo)
        throws Exception {
    	
    	DbPool dbpool = new DbPool();
    	String strBusinessNo = "";
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            dbpool.beginTransaction();

            strBusinessNo = queryPolicyNoByCertiNo( dbpool, strCertiType, strCertiNo );

            dbpool.commitTransaction();
        }catch ( Exception ex ) {
            dbpool.rollbackTransaction();
        }finally{
            dbpool.close();
        }
        return strBusinessNo;
    }
    
    
    
    public String queryPolicyNoByCertiNo(DbPool dbpool, String strCertiType, String strCertiNo)
        throws Exception {

        String strBusinessNo = "";
        // "P" is treated as "T", so both take the proposal lookup, and "E" takes the endorsement
        // lookup. Any other type returns "". A null type throws NullPointerException on equals.
        if(strCertiType.equals("P")){
        	strCertiType = "T";
    	 } 
    	 if(strCertiType.equals("T")){ //投保单
    	   String strSQL = " SELECT POLICYNO FROM PRPCMAIN WHERE PROPOSALNO = ? and underwriteflag = '1'";
    	   dbpool.prepareStatement( strSQL );
    	   dbpool.setString( 1, strCertiNo );
    	   // Only the first matching underwritten row is read; if none matches, strBusinessNo
    	   // stays "".
    	   ResultSet resultSet = dbpool.executePreparedQuery();    	   
    	   if( resultSet.next() ){
    		   strBusinessNo = resultSet.getString( "POLICYNO" );
    	   }
    	   resultSet.close();
    	   
    	 }         
    	   if(strCertiType.equals("E")){ //批单
    	     String strSQL = " SELECT POLICYNO FROM PRPPHEAD WHERE ENDORSENO = ? and underwriteflag = '1'";
    	     dbpool.prepareStatement( strSQL );
    	     dbpool.setString( 1, strCertiNo );
    	     ResultSet resultSet = dbpool.executePreparedQuery();
    	     
        	 if( resultSet.next() ){
        		 strBusinessNo = resultSet.getString( "POLICYNO" );
        	 }
        	 resultSet.close();
    	   }
    	   
        return strBusinessNo;

    }
    
	/**
	 * <p>Function: findByKey </p>
	 * <p>Description: findByKey </p>
	 * <p>Parameter: iCertiNo, iCertiType </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void findByKey( String iCertiNo, String iCertiType )
        throws UserException, Exception {

    	DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();
    	
		DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
	    try{
			dbpool.beginTransaction();
			// Assigning the result replaces the list outright, so previously added rows are lost
			// even when the lookup finds nothing.
			schemas = dbPrpCardSub.findByKey(dbpool, iCertiNo, iCertiType );
			dbpool.commitTransaction();
	    }catch(Exception ex){
	    	dbpool.rollbackTransaction();
	    	throw ex;
	    }finally{
        	 dbpool.close();
        	 
		}
    }
    
	/**
	 * <p>Function: getCount </p>
	 * <p>Description: getCount </p>
	 * <p>Parameter: dbpool, strWhere</p>
	 * <p>Return: int </p>
	 * @exception Exception
	 */
    public int getCount( DbPool dbpool, String strWhere )
        throws Exception {
		int intCount = 0;
    	DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();
    	
    	// Runs on the caller's pool and transaction; strWhere is passed through without escaping.
    	intCount = dbPrpCardSub.getCount(dbpool, strWhere);
    	
    	return intCount;

    }
    
    /**
	 * <p>Function: getCount </p>
	 * <p>Description: getCount </p>
	 * <p>Parameter: strWhere</p>
	 * <p>Return: int </p>
	 * @exception Exception
	 */
   public int getCount(String strWhere)
       throws Exception {
	   int intCount = 0;
   	DBPrpCardSub dbPrpCardSub = new DBPrpCardSub();
   	
   	intCount = dbPrpCardSub.getCount(strWhere);
   	
   	return intCount;

   }

  public static void main(String[] args) {
  }
  
  
  /*删除单据
   *@parm BusinessNo
   *@parm CertiNO
   * */
  public void delete(String BusinessNo,String CertiNO) throws Exception{
  	
  	DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		// Only rows matching both the business number and the certificate number are removed;
		// quotes in either value are doubled first.
		String strSQL =
			" Delete From PrpCardSub Where BusinessNo = " + "'" +
            escapeSql( BusinessNo ) + "'" +
            " And CertiNo = " + "'" + escapeSql( CertiNO ) + "'";
		System.out.println("+++++++++strSQL=" + strSQL);
		try{
			dbpool.beginTransaction();
			dbpool.delete(strSQL);
			dbpool.commitTransaction();
		}catch(Exception ex){
	    	dbpool.rollbackTransaction();
	    	throw ex;
		}finally{
        	 dbpool.close();
		}
  }
 
  /*提交查询
   *@parm businessNo
   *@parm CertiNo
   * */
  public PrpCardSubSchema query1(String businessNo,String CertiNo) throws Exception
  {
      String strSqlStatement = "";
      
        strSqlStatement =
            "Select * from PrpCardSub where businessNo = " + "'" + escapeSql( businessNo ) + "'" + " and  CertiNo = " + "'" + escapeSql( CertiNo ) + "'";        
        
        System.out.println("strSqlStatement====" + strSqlStatement );

        // Clears the member list even though the rows read here are returned, not stored in it.
        initArr();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
            PrpCardSubSchema prpCardSubSchema = null;
            ResultSet resultSet = dbpool.query( strSqlStatement );

        // Each row overwrites the previous one, so only the last row's CertiNo is returned, and
        // only that field is set. With no rows the method returns null.
        while( resultSet.next() )
            {
                prpCardSubSchema = new PrpCardSubSchema();

                prpCardSubSchema.setCertiNo( resultSet.getString( "CertiNo" ) );
            }
            resultSet.close();
            dbpool.close();
            return prpCardSubSchema;
        }
        catch( SQLException ex )
        {
            dbpool.close();
            throw ex;
        }
        catch( NamingException ex )
        {
            dbpool.close();
            throw ex;
        }
        catch( Exception ex )
        {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
  }
    
    /*修改单据号状态
	 *@parm businessNo
	 * */
    public void updatestate(String businessNo,PrpCardSubSchema prpCardSubSchema,DbPool dbpool) throws Exception{
    	
    	new DBPrpCard();
		// The statement runs on the caller's pool with no commit here, so the caller's transaction
		// decides whether the state change sticks.
		String strSQL =
			" Update PrpCardSub Set CardState = " + "'" +
			escapeSql( prpCardSubSchema.getCardState() ) + "'" +
            " Where BusinessNo = " + "'" + escapeSql( businessNo ) + "'" + " and certino = '" + escapeSql( prpCardSubSchema.getCertiNo() ) + "'";
        dbpool.update(strSQL);
    }

    /* 将单引号加倍, 以便值可放入SQL字符串字面量中 */
    private static String escapeSql(String value){
        // For example, O'Brien becomes O''Brien. A null stays null, and string concatenation then
        // writes the text null between the quotes in the SQL.
        return value == null ? null : value.replace("'", "''");
    }

}
