/*
 * Loads PrpDport rows into an in-memory list by appending a caller's condition to a SELECT on
 * PrpDport. A positive row cap is checked first, and callers then read the rows back through
 * getSize and getArr.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDport;
import com.sylarix.utiall.schema.PrpDportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDport {
	/**
	 * Replaced wholesale by each query's result, so earlier setArr entries do not survive a query.
	 */
	private Vector schemas = new Vector();
			
	public BLPrpDport(){
	}
	
	public void initArr() throws Exception{
		try {
			this.schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public void setArr(PrpDportSchema iPrpDportSchema) throws Exception{
		try {
			schemas.add(iPrpDportSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public PrpDportSchema getArr(int index) throws Exception{
		PrpDportSchema prpDportSchema = null;
		try {
			prpDportSchema = (PrpDportSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDportSchema;
	}
	
	public void remove(int index) throws Exception{
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public int getSize() throws Exception{
		return this.schemas.size();
	}
	
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";  //sql语句
		DBPrpDport dbPrpDport = new DBPrpDport();
		
		// The count runs before the reset, so exceeding a positive limit throws UserException and
		// keeps the previous rows; a limit of 0 or less loads everything.
		if(iLimitCount > 0)
			if(dbPrpDport.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpDport.query");
			
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDport WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDport.findByConditions(strSqlStatement);
	}
	
	public static void main(String[] args) {
	
	}

}
