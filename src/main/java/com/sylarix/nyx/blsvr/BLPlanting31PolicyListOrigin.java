/*
 * Reads, pages, counts, sums, inserts, updates and deletes rows of the Planting31PolicyListOrigin
 * table through DbPool connections on the NXDADataSource source. The object holds a vector of
 * Planting31PolicyListOriginSchema rows. The query, getData and getQueryData methods replace that
 * vector with rows found by DBPlanting31PolicyListOrigin, and save and update write each held row
 * back. Most operations come in pairs. One overload opens its own pool, wraps any write in a
 * transaction, calls the overload that takes a DbPool, then commits or rolls back and closes. The
 * other overload runs on the caller's pool and leaves the transaction and closing to the caller.
 * The paged query that returns a Collection, getCount, and the sum and area methods run their own
 * SQL and never touch the held vector.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31PolicyListOrigin;
import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListOriginSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class BLPlanting31PolicyListOrigin {
	
	/**
	 * Rows held between calls. Each query, getData and getQueryData replaces the whole vector,
	 * setArr appends to it one row at a time, and save and update walk it in index order.
	 */
	private Vector schemas = new Vector();		//数组操作对象

    /**
     * Returns one page of rows, ordered by FCODE, as lists of 19 values in the SELECT column
     * order. Pages are numbered from 1. iWherePart goes into the SQL text exactly as given.
     */
    public Collection query(String iWherePart ,int intPageNum ,int intPageCount)throws UserException, 
			       Exception
    {	
        String strSqlStatement="";
        int intStartNum = 0;
	    int intEndNum = 0;
	    
	    // Row window for the page. For page 3 with 10 rows per page, start is 20 and end is 30, so
	    // RowNum<=30 keeps rows 1 to 30 and LineNum>20 keeps rows 21 to 30.
	    intStartNum = (intPageNum-1)*intPageCount ;
	    intEndNum = intPageNum*intPageCount ;
	    Collection collection = new ArrayList(intPageCount);
	    
	    // RowNum is assigned in the middle query after the inner ORDER BY has run, so the
	    // numbering follows FCODE order. The outer ORDER BY then keeps the cut page in that same
	    // order.
	    strSqlStatement=" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE  " 
	      +" FROM ( Select RowNum As LineNum,T.* From ( select * from Planting31PolicyListOrigin t where "
	      +iWherePart+" Order By FCODE) T Where RowNum<="+intEndNum + ") Where LineNum>"+intStartNum + " Order By FCODE";
	    DbPool dbpool=new DbPool();
	    dbpool.open("NXDADataSource");
	    try
	    {
	      ResultSet resultSet =dbpool.query(strSqlStatement);
	      
	      
	      while(resultSet.next())
	      {
	        // Each row becomes a list whose positions match the SELECT columns. A null becomes an
	        // empty string, except in columns 3 (INSUREAREA) and 5 (AMOUNT), where it becomes
	        // Integer 0, so callers never see null entries.
	        ArrayList arrayList = new ArrayList();
	        if (resultSet.getObject(1) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(1));
	        }

	        if (resultSet.getObject(2) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(2));
	        }

	        if (resultSet.getObject(3) == null)
	        {
	            arrayList.add(Integer.valueOf(0));
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(3));
	        }

	        if (resultSet.getObject(4) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(4));
	        }

	        if (resultSet.getObject(5) == null)
	        {
	            arrayList.add(Integer.valueOf(0));
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(5));
	        }

	        if (resultSet.getObject(6) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(6));
	        }

	        if (resultSet.getObject(7) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(7));
	        }

	        
	        if (resultSet.getObject(8) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(8));
	        }
	        
	        if (resultSet.getObject(9) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(9));
	        }
	        if (resultSet.getObject(10) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(10));
	        }
	        if (resultSet.getObject(11) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(11));
	        }
	        if (resultSet.getObject(12) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(12));
	        }
	        if (resultSet.getObject(13) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(13));
	        }
	        if (resultSet.getObject(14) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(14));
	        }
	        if (resultSet.getObject(15) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(15));
	        }
	        if (resultSet.getObject(16) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(16));
	        }
	        if (resultSet.getObject(17) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(17));
	        }
	        if (resultSet.getObject(18) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(18));
	        }
	        if (resultSet.getObject(19) == null)
	        {
	            arrayList.add("");
	        }
	        else
	        {
	            arrayList.add(resultSet.getObject(19));
	        }
	        
	        collection.add(arrayList);
	      }
	      resultSet.close( );
	      dbpool.close( );
	      
	      return collection;
	    }
	    catch (SQLException sqlException)
	    {
	      dbpool.close( );
	      throw sqlException;  
	    }finally
	    {
	      dbpool.close( );
	    } 
    }
    
    /**
     * Counts the rows matching strWhere and returns 0 if the query gives back no row. The
     * statement is passed through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(String strWhere)throws Exception
	{
		String strSQL;

	  	strSQL = "";

	    int intCount = 0;
    	
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");

    	try
	    {
			strSQL = " SELECT COUNT(*) FROM Planting31PolicyListOrigin" + " WHERE " + strWhere; 
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	
	    	if (resultSet.next())
	    	{
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
	    	}
	   
			dbpool.close();
	    }
	    catch(Exception exception)
	    {
			dbpool.close();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }

	    return intCount;
	}
  
	/**
	 * Drops every held row by putting a new empty vector in its place.
	 */
	public void initArr()throws Exception
	{
		schemas = new Vector();
	}	
	
	
	
	/**
	 * Appends the schema at the end of the held rows. A Vector accepts duplicates and null, so
	 * save and update will process whatever is added here.
	 */
	public void setArr(Planting31PolicyListOriginSchema
							 iPlanting31PolicyListOriginSchema)throws Exception
	{
		try
		{
			schemas.add(iPlanting31PolicyListOriginSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
	 * which is rethrown unchanged.
	 */
	public Planting31PolicyListOriginSchema getArr(int index)throws Exception
	{
		Planting31PolicyListOriginSchema planting31PolicyListOriginSchema = null;

		try
		{
			planting31PolicyListOriginSchema = (Planting31PolicyListOriginSchema)schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}

		return planting31PolicyListOriginSchema;	
	}	
	
	/**
	 * Vector.remove shifts every later row down by one, so indexes taken before the call no longer
	 * point to the same rows.
	 */
	public void remove(int index)throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	public int getSize()throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart)throws UserException, Exception
    {
    	// The row limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed. A
    	// non-numeric value makes parseInt throw NumberFormatException.
    	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount)throws UserException, Exception
    {
    	String strSqlStatement="";
					     	    
	    DBPlanting31PolicyListOrigin dbPlanting31PolicyListOrigin = new DBPlanting31PolicyListOrigin();
	    
	    // Counting first lets an oversized result fail with UserException (-98, -1003) before any
	    // row is loaded. A limit of 0 or less skips the count. initArr runs only after this check,
	    // so a failed check leaves the earlier held rows in place.
	    if (iLimitCount > 0 && dbPlanting31PolicyListOrigin.getCount(iWherePart) > iLimitCount)
	    	throw new UserException(-98, -1003,"BLPlanting31PolicyListOrigin.query");
    	
    	initArr();             //初始化数组
    	
    	strSqlStatement=" SELECT * FROM Planting31PolicyListOrigin "+" WHERE "+iWherePart;
    	
    	// The vector returned by findByConditions becomes the held rows.
    	schemas =dbPlanting31PolicyListOrigin.
    	          findByConditions(strSqlStatement);

    }
    
    public void query(DbPool dbpool, String iWherePart)throws UserException, Exception
    {
    	query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * Works like the pool-less version, but findByConditions uses the caller's pool. The limit
	 * check still calls getCount with the where part only.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)throws UserException, Exception
    {
    	String strSqlStatement="";
					     	    
	    DBPlanting31PolicyListOrigin dbPlanting31PolicyListOrigin = new DBPlanting31PolicyListOrigin();
	    
	    if (iLimitCount > 0 && dbPlanting31PolicyListOrigin.getCount(iWherePart) > iLimitCount)
	    	throw new UserException(-98, -1003,"BLPlanting31PolicyListOrigin.query");
    	
    	initArr();             //初始化数组
    	
    	strSqlStatement=" SELECT * FROM Planting31PolicyListOrigin "+" WHERE "+iWherePart;
    	
    	schemas =dbPlanting31PolicyListOrigin.
    	          findByConditions(dbpool, strSqlStatement);

    }

    /**
     * Inserts each held row in index order, reusing one DB object and loading it with setSchema
     * before each insert. No transaction is started or ended here, so the caller decides whether
     * to commit.
     */
    public void save(DbPool dbpool)throws Exception{
 		   DBPlanting31PolicyListOrigin dbPlanting31PolicyListOrigin = new DBPlanting31PolicyListOrigin();
 		   int i=0;
 		   for(i=0;i<schemas.size();i++){
 			   dbPlanting31PolicyListOrigin.setSchema((Planting31PolicyListOriginSchema)schemas.get(i));
 			   dbPlanting31PolicyListOrigin.insert(dbpool);
 		   }
    }
    
    public void save()throws Exception{       
    	DbPool dbpool = new DbPool();
    	dbpool.open("NXDADataSource");
    	try{
    		// All inserts from one call share a transaction, so a failure on any row rolls back
    		// the rows inserted before it.
    		dbpool.beginTransaction();
    		
    		save(dbpool);    		
    		
    		dbpool.commitTransaction();
    	}
    	catch(Exception e){
    		dbpool.rollbackTransaction();
    		throw e;
    	}
    	finally{
    		dbpool.close();
    	}
    }
       
    /**
     * Deletes every row whose InusreListCode equals the given code, using the caller's pool and
     * transaction.
     */
    public void cancel(DbPool dbpool,String iInusreListCode)throws Exception{
    	
    	String strSqlStatement="";
    	// The code is placed inside a quoted literal after escapeSql, so a value such as ab'c
    	// becomes ab''c.
    	strSqlStatement=" DELETE FROM Planting31PolicyListOrigin  WHERE " + "InusreListCode= '" +escapeSql(iInusreListCode)+"'";
    	dbpool.delete(strSqlStatement);    		
 	    
    }
    
    public void cancel(String iInusreListCode)throws Exception{	  
    	    		
    	    		    	  
   	  DbPool dbpool=new DbPool();
      dbpool.open("NXDADataSource");
	  try
	  {
	  	// The delete runs in its own transaction and is rolled back if it throws.
	  	dbpool.beginTransaction();   	    	    	
	    cancel(dbpool,iInusreListCode);
	    dbpool.commitTransaction( );
	  }
	  catch (Exception exception)
	  {
	   	dbpool.rollbackTransaction( );
	   	throw exception;
	  }
	  finally
	  {
	  	dbpool.close();
	  	dbpool = null;
	  }          
 
    }
    
    /**
     * Loads all rows for the code into the held vector on a pool of its own. The stack trace is
     * printed before the exception is rethrown.
     */
    public void getData(String iInusreListCode)throws Exception{
                
    	DbPool dbpool=new DbPool();
        dbpool.open("NXDADataSource");
        
        try
        {  	
         getData(dbpool,iInusreListCode);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            throw exception;
        }
        finally
        {
            dbpool.close();
            dbpool = null;
        }            
    }
    
    public void getData(DbPool dbpool,String iInusreListCode)throws Exception{
       
        String strWherePart="";
        
		strWherePart="InusreListCode= '"+escapeSql(iInusreListCode)+"'";
		
   	    // A limit of 0 turns off the count check, so every row matching the code is loaded,
   	    // however many there are.
   	    query(dbpool,strWherePart,0);   	  
    }

    public void update() throws Exception{
        
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try{
            // All updates from one call share a transaction. The error message is printed to
            // stderr before the rollback.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
        	System.err.println(e.getMessage());
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * Writes each held row back through update on the caller's pool, in index order, reusing one
     * DB object.
     */
    public void update(DbPool dbpool) throws Exception{
        DBPlanting31PolicyListOrigin dbPlanting31PolicyListOrigin = new DBPlanting31PolicyListOrigin();
        int i=0;
        for(i=0;i<schemas.size();i++){
               dbPlanting31PolicyListOrigin.setSchema((Planting31PolicyListOriginSchema)schemas.get(i));
               dbPlanting31PolicyListOrigin.update(dbpool);
        }
    }
    
    /*
     * 获得总保户
     * 
     */
    public int getSumInsured(String strInusrelistcode)throws Exception
	{
		String strSQL;

	  	strSQL = "";

	    int intCount = 0;
    	
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");

    	try
	    {
			// Counts distinct fidcard values among rows for the code that have validity '1' and
			// insurearea above 0, so one fidcard on several rows counts once.
			strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM Planting31PolicyListOrigin" + " WHERE inusrelistcode='" 
			+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
			
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	
	    	if (resultSet.next())
	    	{
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
	    	}
		 
			dbpool.close();
	    }
	    catch(Exception exception)
	    {
			dbpool.close();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }

	    return intCount;
	}
    
  /*
   * 统计有效且投保面积大于0的不同身份证数
   */
    public int getSumAreas(String strInusrelistcode)throws Exception
	{
		String strSQL;

	  	strSQL = "";

	    int intCount = 0;
    	
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");

    	try
	    {
			// Uses the same filter and count as getSumInsured, so both methods return the same
			// number for a given code.
			strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM Planting31PolicyListOrigin" + " WHERE inusrelistcode='" 
			+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
			
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	
	    	if (resultSet.next())
	    	{
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
	    	}
		 
			dbpool.close();
	    }
	    catch(Exception exception)
	    {
			dbpool.close();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }

	    return intCount;
	}
    
 /*
  * 获得总保费
  * 
  */
    public Planting31PolicyListOriginSchema getSumFee(String strInusrelistcode)throws Exception
	{
		String strSQL;

	  	strSQL = "";

	    // Only the seven premium fields are set on the returned schema. If no row comes back, the
	    // schema is returned with none of them set.
	    Planting31PolicyListOriginSchema planting31PolicyListOriginSchema = new Planting31PolicyListOriginSchema();
    	BigDecimal bd = new BigDecimal(0);
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");

    	try
	    {
			// Sums each premium column over valid rows with insurearea above 0. Over zero matching
			// rows, SQL SUM yields NULL, and getBigDecimal turns that into null for each setter.
			strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM Planting31PolicyListOrigin" + " WHERE inusrelistcode='" 
			+escapeSql(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
			
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	if (resultSet.next())
	    	{
	    		planting31PolicyListOriginSchema.setSumPremium(resultSet.getBigDecimal(1));
	    		planting31PolicyListOriginSchema.setFPremium(resultSet.getBigDecimal(2));
	    		planting31PolicyListOriginSchema.setCentralPremium(resultSet.getBigDecimal(3));
	    		planting31PolicyListOriginSchema.setProvincePremium(resultSet.getBigDecimal(4));
	    		planting31PolicyListOriginSchema.setCityPremium(resultSet.getBigDecimal(5));
	    		planting31PolicyListOriginSchema.setTownPremium(resultSet.getBigDecimal(6));
	    		planting31PolicyListOriginSchema.setOtherPremium(resultSet.getBigDecimal(7));
	    		resultSet.close();
	    	}
		 
			dbpool.close();
	    }
	    catch(Exception exception)
	    {
			dbpool.close();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }

	    return planting31PolicyListOriginSchema;
	}

    /*
     * 获取面积
     */
    public List getArea(String strInusrelistcode)throws Exception
	{
		String strSQL;

	  	strSQL = "";
	    List ls=new ArrayList();
	    Planting31PolicyListOriginSchema planting31PolicyListOriginSchema=null;
    	BigDecimal bd = new BigDecimal(0);
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");

    	try
	    {
			// Gives one entry per mulchtype other than '0', holding the largest insurearea for
			// that type. For example, rows of type A with areas 2 and 5 give A with 5. With no
			// ORDER BY, the list follows whatever order the database returns.
			strSQL = " SELECT mulchtype,max(insurearea) FROM Planting31PolicyListOrigin" + " WHERE inusrelistcode='" 
			+escapeSql(strInusrelistcode)+"' and mulchtype!='0' group by mulchtype ";
			
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			
	    	ResultSet resultSet = dbpool.query(strSQL);
	    	while (resultSet.next())
	    	{
	    		planting31PolicyListOriginSchema = new Planting31PolicyListOriginSchema();
	    		// Only the mulch type and area are set on each schema added to the list.
	    		planting31PolicyListOriginSchema.setMulchType(resultSet.getString(1));
	    		planting31PolicyListOriginSchema.setInsureArea(resultSet.getBigDecimal(2));
	    		ls.add(planting31PolicyListOriginSchema);
	    		
	    	}
	    	resultSet.close();
			dbpool.close();
	    }
	    catch(Exception exception)
	    {
			dbpool.close();
	    	throw exception;
	    }
	    finally
	    {
	    	dbpool.close();
	    }

	    return ls;
	}
    

    
    public void getQueryData(String iWherePart ,int intPageNum ,int intPageCount)throws UserException, Exception{

	       DbPool dbpool=new DbPool();
	       try{
	    	    // The pool is opened inside the try, so a failure while opening still reaches the
	    	    // finally that closes it.
	    	    dbpool.open("NXDADataSource");
	       	    getQueryData(dbpool,iWherePart,intPageNum,intPageCount);
	       }catch(Exception e){
	    	   throw e;
	       }finally{
	           dbpool.close();
	       }
    }
    
    public void getQueryData(DbPool dbpool,String iWherePart ,int intPageNum ,int intPageCount)
    	throws UserException, 
	      Exception
	{
		String strSqlStatement="";
        DBPlanting31PolicyListOrigin dbPlanting31PolicyListOrigin = new DBPlanting31PolicyListOrigin();
    	// The held rows are cleared first, then replaced by the page that is found.
    	initArr();           
    	
    	int intStartNum = 0;
    	int intEndNum = 0;
    	    	
    	// Same window as the paged query above: page 2 with 25 per page keeps rows 26 to 50.
    	intStartNum = (intPageNum-1)*intPageCount ;
    	intEndNum = intPageNum*intPageCount ;
    	// Unlike the Collection-returning query, this statement has no ORDER BY, so which rows
    	// fall on a page depends on the order the database returns them in.
    	strSqlStatement=" SELECT * FROM Planting31PolicyListOrigin "+" WHERE "+iWherePart;
    	System.out.println("[投保单查询结果：]"+strSqlStatement);
    	
    	// Wraps the plain select so that RowNum numbers its rows and LineNum cuts out the page.
    	strSqlStatement=" SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
    		      +strSqlStatement
    		      +") T Where RowNum<="+intEndNum + ") Where LineNum>"+intStartNum;
    	System.out.println("[投保单查询分页结果：]"+strSqlStatement);
    	schemas=dbPlanting31PolicyListOrigin.findByConditions(strSqlStatement);	  
       	
        
	}
    /**
     * Builds a new policy list origin schema and fills it with DataUtils.copySimpleObject from the
     * given insurance list schema. The held rows are left untouched.
     */
    public Planting31PolicyListOriginSchema Evaluate(Planting31InsuranceListSchema iPlanting31InsuranceListSchema)
			throws Exception
	{
		Planting31PolicyListOriginSchema iPlanting31PolicyListOriginSchema=new Planting31PolicyListOriginSchema();
		DataUtils.copySimpleObject(iPlanting31PolicyListOriginSchema , iPlanting31InsuranceListSchema);					
		return iPlanting31PolicyListOriginSchema;
	}

    //单引号转义，用于拼入SQL字符串常量
    private static String escapeSql(String value)
    {
    	// Doubles each single quote so the value can sit inside a quoted SQL literal. A null stays
    	// null, and string concatenation then writes the text null between the quotes.
    	return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * The body is empty, so running the class does nothing.
     */
    public static void main(String args[]){

     
    }
}
