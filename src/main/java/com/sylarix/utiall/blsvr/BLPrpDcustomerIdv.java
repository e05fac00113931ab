/*
 * Holds a list of individual-customer schemas in memory and fills it from the database through
 * DBPrpDcustomerIdv. The list is built by setArr or replaced wholesale by query or
 * checkQueryCustomer, then read by index; getInfo fetches one customer by code and leaves the list
 * alone.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerIdvSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcustomerIdv {
	private Vector schemas=new Vector();
	public void initArr() throws Exception{
		this.schemas=new Vector();
	}
	public void setArr(PrpDcustomerIdvSchema iPrpDcustomerIdvSchema) throws Exception {
		try {
			this.schemas.add(iPrpDcustomerIdvSchema);
		}
	  catch(Exception e) {
	  		throw e;
	  	}
	}
	public PrpDcustomerIdvSchema getArr(int index) throws Exception {
		PrpDcustomerIdvSchema prpDcustomerIdvSchema=null;
		try {
			prpDcustomerIdvSchema=(PrpDcustomerIdvSchema)this.schemas.get(index);
		}
		catch(Exception e) {
	  		throw e;
		}
	  return prpDcustomerIdvSchema;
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
		// The default row cap is the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)	throws UserException, Exception {
		String strSqlStatement ="";
	 	DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
	 	// 符合条件的记录数太多
	 	if (iLimitCount > 0 && dbPrpDcustomerIdv.getCount(iWherePart) > iLimitCount)
	 		throw new UserException(-98, -1003, "BLPrpDcustomerIdv.query");
	 	// The count check comes before clearing, so an over-limit query throws and keeps the old
	 	// list; a limit of zero or less skips the check.
	 	this.initArr();
	 	strSqlStatement=" SELECT * FROM PrpDcustomerIdv WHERE "+iWherePart;
	 	this.schemas = dbPrpDcustomerIdv.findByConditions(strSqlStatement);
	}
	public PrpDcustomerIdvSchema getInfo(String customerCode) throws UserException, Exception{
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		
	 	dbPrpDcustomerIdv.getInfo(customerCode);
	 	// The DB helper filled by getInfo is returned as the schema itself.
	 	return dbPrpDcustomerIdv;
	}

	public void checkQueryCustomer(String customerCName, String identifyType,
			String identifyNumber) throws UserException ,Exception{
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		this.initArr();
		// No row cap applies to this lookup; the returned rows replace the whole list.
		this.schemas = dbPrpDcustomerIdv.checkQueryCustomer(customerCName,identifyType,identifyNumber);
	 	return ;
	}



	public static void main(String[] args)
	{

	}

}
