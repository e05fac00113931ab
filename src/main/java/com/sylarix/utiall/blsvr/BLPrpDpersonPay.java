/*
 * Loads PrpDpersonPay rows into an in-memory list by appending a caller's condition to a SELECT,
 * checking a configurable row cap first. Callers then read the rows by index or edit the list with
 * setArr and remove.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDpersonPay;
import com.sylarix.utiall.schema.PrpDpersonPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDpersonPay {
	/**
	 * Replaced wholesale by the result of each query.
	 */
	private Vector schemas = new Vector();
		
	public BLPrpDpersonPay(){
	}
	
	public void initArr() throws Exception{
		try {
			this.schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public void setArr(PrpDpersonPaySchema iPrpDpersonPaySchema) throws Exception{
		try {
			schemas.add(iPrpDpersonPaySchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public PrpDpersonPaySchema getArr(int index) throws Exception{
		PrpDpersonPaySchema prpDpersonPaySchema = null;
		try {
			prpDpersonPaySchema = (PrpDpersonPaySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDpersonPaySchema;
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
		// The cap is QUERY_LIMIT_COUNT from SysConfig, trimmed and parsed as an int.
		query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}
	
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";  //sql语句
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay();
		
		// With a positive limit the matches are counted first, and an excess throws UserException
		// while the old list is kept; a limit of 0 or less loads all matches.
		if(iLimitCount > 0)
			if(dbPrpDpersonPay.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpDpersonPay.query");
			
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDpersonPay WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDpersonPay.findByConditions(strSqlStatement);
	}	
	public static void main(String[] args) {
	
	}

}
