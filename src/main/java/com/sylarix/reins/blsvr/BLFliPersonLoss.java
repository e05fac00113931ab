/*
 * Holds FliPersonLossSchema rows in a Vector that is filled by setArr or by querying the
 * FliPersonLoss table, read back with getArr and getSize, and written out with save. A query
 * builds its statement as "SELECT * FROM FliPersonLoss WHERE " followed by the caller's condition.
 * When the limit is positive it first asks DBFliPersonLoss.getCount how many rows match and throws
 * UserException if that number exceeds the limit. save inserts each held row through
 * DBFliPersonLoss. The pool-taking overloads let a caller group this work with other statements,
 * while the others draw their settings from SysConfig.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFliPersonLoss;
import com.sylarix.reins.schema.FliPersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FliPersonLoss Business Class
public class BLFliPersonLoss {
	/**
	 * The rows this object works on, in the order added or returned; a query replaces the whole
	 * list instead of appending to it.
	 */
	private Vector schemas = new Vector();
	
	public BLFliPersonLoss() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FliPersonLossSchema iFliPersonLossSchema) throws Exception {
	    try{
	        schemas.add(iFliPersonLossSchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FliPersonLossSchema getArr(int n) throws Exception {
	    FliPersonLossSchema re = null;
	    try{
	        // The cast assumes every element is a FliPersonLossSchema, which holds as long as
	        // elements arrive only through setArr or query.
	        re = (FliPersonLossSchema) schemas.get(n);
	    }	
	    catch (Exception e){
	        throw e;
	    }
		return re;
	}
	
		
	public void remove(int iIndex) throws Exception {
	    try{
			// Later elements shift down by one, so an index read earlier points at a different row
			// after this call.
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
		// QUERY_LIMIT_COUNT becomes the row cap; a value of 0 there turns the cap off, because the
		// three-argument query checks only positive limits.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliPersonLoss iDBFliPersonLoss = new DBFliPersonLoss()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // The count is taken for the same condition before any rows are loaded, so an
		    // oversized result is refused without being fetched.
		    if (iDBFliPersonLoss.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliPersonLoss.query"));
			}
		}
		
		// The reset runs only after the cap check passes; when the check throws, the rows held
		// from earlier remain.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliPersonLoss WHERE " + iWherePart;
		
		schemas = iDBFliPersonLoss.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliPersonLoss iDBFliPersonLoss = new DBFliPersonLoss()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // The count is taken without the supplied pool; only the row fetch below runs through
		    // it.
		    if (iDBFliPersonLoss.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliPersonLoss.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliPersonLoss WHERE " + iWherePart;
		
		schemas = iDBFliPersonLoss.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFliPersonLoss iDBFliPersonLoss = new DBFliPersonLoss() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			// Rows are inserted one by one with no transaction handling of their own, so commit
			// and rollback belong to whoever owns the pool.
			iDBFliPersonLoss.setSchema((FliPersonLossSchema)schemas.get(i));
			iDBFliPersonLoss.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// begin, insert all rows, then commit; any exception in between rolls back the whole
			// batch and is rethrown, and the pool is closed in every case.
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
