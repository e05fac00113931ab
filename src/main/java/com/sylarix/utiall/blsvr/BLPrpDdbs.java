/*
 * Keeps a list of PrpDdbs schemas that callers fill by hand with setArr, or replace by running a
 * where clause through DBPrpDdbs in query, and then read back by index.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDdbs;
import com.sylarix.utiall.schema.PrpDdbsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDdbs {
	private Vector schemas=new Vector();

	public BLPrpDdbs() {
	}

	public void initArr() throws Exception{
		this.schemas=new Vector();
	}
	public void setArr(PrpDdbsSchema iPrpDdbsSchema) throws Exception{
		try {
			this.schemas.add(iPrpDdbsSchema);
		}
		catch(Exception e) {
	  		throw e;
		}
	}
	public PrpDdbsSchema getArr(int index)throws Exception{
		PrpDdbsSchema prpDdbsSchema=null;
		try {
			prpDdbsSchema=(PrpDdbsSchema)this.schemas.get(index);
		}
		catch(Exception e) {
	  		throw e;
		}
		  return prpDdbsSchema;
	}
  	public void remove(int index)throws Exception{
  		try {
  			this.schemas.remove(index);
		}
  		catch(Exception e) {
	  		throw e;
		}
  	}
  	public int getSize()throws Exception{
  		return this.schemas.size();
  	}

	public void query(String iWherePart) throws UserException,Exception {
		// Uses the QUERY_LIMIT_COUNT setting as the cap; it must parse as an int after trimming.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)	throws UserException, Exception {
	 	String strSqlStatement ="";
	 	DBPrpDdbs dbPrpDdbs = new DBPrpDdbs();
	 	// 符合条件的记录数太多
	 	if (iLimitCount > 0 && dbPrpDdbs.getCount(iWherePart) > iLimitCount)
	 		throw new UserException(-98, -1003, "BLPrpDdbs.query");
	 	// Only reached when the match count is within the cap, or the cap is zero or negative;
	 	// otherwise the old list survives the exception.
	 	this.initArr();
	 	strSqlStatement=" SELECT * FROM PrpDdbs WHERE "+iWherePart;
	 	// The where part is appended after WHERE as given, and the returned rows become the whole
	 	// list.
	 	this.schemas = dbPrpDdbs.findByConditions(strSqlStatement);
	}
	static public void main(String args[]){
	}
}
