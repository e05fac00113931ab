/*
 * Buffers FliRetotSchema rows for the FliRetot table in one Vector that callers fill with setArr
 * or query and read back with getArr and getSize. query selects every column where the caller's
 * condition holds. Before loading, it checks the matching count against a positive limit, either
 * given directly or read from QUERY_LIMIT_COUNT, and throws UserException when the count is
 * higher. save then inserts each held row through DBFliRetot. The pool-free save opens a pool
 * itself and commits or rolls back all inserts as one unit. The list is replaced, not merged, on
 * every successful query.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFliRetot;
import com.sylarix.reins.schema.FliRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FliRetot Business Class
public class BLFliRetot {
	/**
	 * Rows in list order; initArr and query assign a fresh Vector, so references obtained earlier
	 * keep the old contents.
	 */
	private Vector schemas = new Vector();
	
	public BLFliRetot() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FliRetotSchema iFliRetotSchema) throws Exception {
	    try{
	        schemas.add(iFliRetotSchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FliRetotSchema getArr(int n) throws Exception {
	    FliRetotSchema re = null;
	    try{
	        // Fails with the exception from Vector.get when n is negative or not less than
	        // getSize().
	        re = (FliRetotSchema) schemas.get(n);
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
		// A QUERY_LIMIT_COUNT value with spaces around it still parses, since it is trimmed first.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliRetot iDBFliRetot = new DBFliRetot()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // With a limit of 50, a count of 51 raises the UserException and a count of 50
		    // proceeds to load.
		    if (iDBFliRetot.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliRetot.query"));
			}
		}
		
		// Happens only after the limit check, so the old rows survive a refused query.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliRetot WHERE " + iWherePart;
		
		schemas = iDBFliRetot.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliRetot iDBFliRetot = new DBFliRetot()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // The count ignores the supplied pool and is taken for the condition alone.
		    if (iDBFliRetot.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliRetot.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliRetot WHERE " + iWherePart;
		
		schemas = iDBFliRetot.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFliRetot iDBFliRetot = new DBFliRetot() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			iDBFliRetot.setSchema((FliRetotSchema)schemas.get(i));
			// Each row is loaded into the reused DBFliRetot before insert; an empty list writes
			// nothing.
			iDBFliRetot.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// One transaction covers all inserts, so any failure undoes the rows already written
			// in this call before the exception is rethrown.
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
