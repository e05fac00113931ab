/*
 * Holds FloChargeSchema rows for the FloCharge table in a Vector that every method shares. Rows
 * are loaded either by a capped query on an arbitrary condition or by getData, which matches one
 * claim number with no cap. save inserts every held row, and cancel deletes all table rows for a
 * claim number. save and cancel without a pool each run inside a transaction opened on the
 * DDCCDATASOURCE data source. getData opens a pool but starts no transaction. The pool-taking
 * overloads leave commit and close to the caller.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFloCharge;
import com.sylarix.reins.schema.FloChargeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FloCharge Business Class
public class BLFloCharge {
	/**
	 * Shared by the loading, reading and saving methods; getData and query replace it and save
	 * reads it.
	 */
	private Vector schemas = new Vector();
	
	public BLFloCharge() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FloChargeSchema iFloChargeSchema) throws Exception {
	    try{
	        schemas.add(iFloChargeSchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FloChargeSchema getArr(int n) throws Exception {
	    FloChargeSchema re = null;
	    try{
	        // Throws for an index outside 0 to getSize() minus one, and the exception passes
	        // through unchanged.
	        re = (FloChargeSchema) schemas.get(n);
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
		// Uses QUERY_LIMIT_COUNT as the cap; a trimmed non-numeric value fails with
		// NumberFormatException.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFloCharge iDBFloCharge = new DBFloCharge()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // A limit of 300 rejects 301 matching rows and accepts 300; a limit of zero, as
		    // getData passes, never reaches this count.
		    if (iDBFloCharge.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFloCharge.query"));
			}
		}
		
		// Reset only once the cap allows the load, so a refused query keeps the current rows.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FloCharge WHERE " + iWherePart;
		
		schemas = iDBFloCharge.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFloCharge iDBFloCharge = new DBFloCharge()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // The count is taken without the supplied pool; only the fetch below uses it.
		    if (iDBFloCharge.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFloCharge.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FloCharge WHERE " + iWherePart;
		
		schemas = iDBFloCharge.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFloCharge iDBFloCharge = new DBFloCharge() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			// The same DBFloCharge carries each row in turn, so the schema must be set before
			// every insert.
			iDBFloCharge.setSchema((FloChargeSchema)schemas.get(i));
			iDBFloCharge.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// All inserts commit together; any failure rolls them back and is rethrown, and the
			// pool is always closed.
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

	public void getData(String iClaimNo)throws Exception {		
		DbPool dbpool = new DbPool();
		// Reading needs no transaction; with no catch block here, a query failure propagates after
		// the finally closes the pool.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			this.getData(dbpool, iClaimNo);
		}
		finally{
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool,String iClaimNo)throws Exception {
		// String.valueOf turns a null claim number into the literal text null, so such a call
		// matches that text rather than failing.
		String strWherePart = "";
		// quotes are doubled so the claim number stays inside its SQL literal
		strWherePart = " ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// Passing 0 disables the row cap, so every row for the claim is loaded however many there
		// are.
		this.query(dbpool, strWherePart,0);
	}
	
	public void cancel(DbPool dbpool,String iClaimNo)throws Exception{
		// Deletes every FloCharge row for the claim without touching the held list, and commits
		// nothing itself; the change is kept or undone by the pool's owner.
		String strSqlStatement = "";
		// quotes are doubled so the claim number stays inside its SQL literal
		strSqlStatement = " DELETE FROM FloCharge WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String iClaimNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// The delete runs in its own transaction, so a failure rolls it back before the
			// exception is rethrown.
			dbpool.beginTransaction();
			this.cancel(dbpool,iClaimNo);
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
