/*
 * Keeps an in-memory list of FliChargeSchema rows that callers fill by hand through setArr or from
 * the FliCharge table through query, then read back by index or write out with save. Each query
 * overload appends a caller-supplied condition after WHERE. When the limit is positive and
 * DBFliCharge.getCount reports more matching rows than that limit, the query throws a
 * UserException; otherwise it replaces the list with what findByConditions returns. save inserts
 * every held row. The overload without a pool runs those inserts in one transaction on the
 * DDCCDATASOURCE data source.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFliCharge;
import com.sylarix.reins.schema.FliChargeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FliCharge Business Class
public class BLFliCharge {
	/**
	 * The only state the methods share; initArr and a successful query swap in a new Vector
	 * instead of clearing this one, and save reads it as it stands.
	 */
	private Vector schemas = new Vector();
	
	public BLFliCharge() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FliChargeSchema iFliChargeSchema) throws Exception {
	    try{
	        schemas.add(iFliChargeSchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FliChargeSchema getArr(int n) throws Exception {
	    FliChargeSchema re = null;
	    try{
	        // A negative index or one at or past getSize() makes Vector.get throw, and that
	        // exception is rethrown unchanged.
	        re = (FliChargeSchema) schemas.get(n);
	    }	
	    catch (Exception e){
	        throw e;
	    }
		return re;
	}
	
		
	public void remove(int iIndex) throws Exception {
	    try{
			schemas.remove(iIndex);
	    }	
	    catch (Exception e){        
        	throw e;
		}		
	}
	
	public int getSize() throws Exception {
        return schemas.size();
    }
	
	public void query(String iWherePart)throws UserException,Exception {		
		// The default limit is the QUERY_LIMIT_COUNT setting with surrounding spaces trimmed; a
		// non-numeric value throws NumberFormatException before the database is touched.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliCharge iDBFliCharge = new DBFliCharge()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // With a limit of 500, a count of 501 throws and a count of 500 passes; a limit of
		    // zero or below skips the count query entirely.
		    if (iDBFliCharge.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliCharge.query"));
			}
		}
		
		// Because the reset comes after the limit check, a rejected query leaves the previously
		// held rows in place.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliCharge WHERE " + iWherePart;
		
		schemas = iDBFliCharge.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliCharge iDBFliCharge = new DBFliCharge()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    if (iDBFliCharge.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliCharge.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliCharge WHERE " + iWherePart;
		
		schemas = iDBFliCharge.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFliCharge iDBFliCharge = new DBFliCharge() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			// One DBFliCharge object is reused, so its schema is set again before each insert;
			// rows go in list order, and an empty list inserts nothing.
			iDBFliCharge.setSchema((FliChargeSchema)schemas.get(i));
			iDBFliCharge.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// Every insert of this call shares one transaction, so a failure part-way rolls back
			// the rows already inserted before the exception is rethrown.
			dbpool.beginTransaction();
			this.save(dbpool);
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

	public static void main(String[] args) {
	}
	
	
}
