/*
 * Works with FliReitemSchema rows for the FliReitem table, held in a single Vector that every
 * method reads or replaces. Rows enter the list through setArr or through query. query turns the
 * caller's condition into a SELECT, refuses the load with UserException when the matching count
 * exceeds a positive limit, and otherwise takes the rows from DBFliReitem.findByConditions. save
 * writes every held row back with DBFliReitem.insert. The variant without a pool opens one on the
 * DDCCDATASOURCE data source and commits all inserts together or rolls them all back.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFliReitem;
import com.sylarix.reins.schema.FliReitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FliReitem Business Class
public class BLFliReitem {
	/**
	 * Ordered list of rows; after a successful query it holds exactly the fetched rows and nothing
	 * added before.
	 */
	private Vector schemas = new Vector();
	
	public BLFliReitem() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FliReitemSchema iFliReitemSchema) throws Exception {
	    try{
	        schemas.add(iFliReitemSchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FliReitemSchema getArr(int n) throws Exception {
	    FliReitemSchema re = null;
	    try{
	        // Indexes run from 0 to getSize() minus one; anything outside that range throws from
	        // Vector.get.
	        re = (FliReitemSchema) schemas.get(n);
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
		// The cap comes from the QUERY_LIMIT_COUNT setting; setting it to zero or below lets every
		// query load without a count check.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliReitem iDBFliReitem = new DBFliReitem()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // Example: a limit of 200 throws when 250 rows match and lets 200 through, before any
		    // row is read.
		    if (iDBFliReitem.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliReitem.query"));
			}
		}
		
		// Placed after the check so that a refused query does not empty the list.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliReitem WHERE " + iWherePart;
		
		schemas = iDBFliReitem.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliReitem iDBFliReitem = new DBFliReitem()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // getCount is called without the supplied pool; only findByConditions below uses it.
		    if (iDBFliReitem.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliReitem.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliReitem WHERE " + iWherePart;
		
		schemas = iDBFliReitem.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFliReitem iDBFliReitem = new DBFliReitem() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			// The shared DBFliReitem gets each row's schema just before its insert; a failing
			// insert stops the loop and leaves the remaining rows unwritten.
			iDBFliReitem.setSchema((FliReitemSchema)schemas.get(i));
			iDBFliReitem.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// Wrapping the loop in one transaction makes the batch all-or-nothing; the pool is
			// closed on success and on failure.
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
