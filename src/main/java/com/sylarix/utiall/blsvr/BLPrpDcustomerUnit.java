/*
 * Holds a list of unit-customer schemas in memory, loaded from the database through
 * DBPrpDcustomerUnit. setArr appends, query replaces the whole list with the matching rows, getArr
 * and getSize read it, and getInfo returns one customer by code without touching the list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomerUnit;
import com.sylarix.utiall.schema.PrpDcustomerUnitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcustomerUnit {
	private Vector schemas=new Vector();
	public void initArr() throws Exception{
		this.schemas=new Vector();
	}
	public void setArr(PrpDcustomerUnitSchema iPrpDcustomerUnitSchema) throws Exception{
		try {
			this.schemas.add(iPrpDcustomerUnitSchema);
		}
		catch(Exception e) {
	  		throw e;
		}
	}
	public PrpDcustomerUnitSchema getArr(int index)throws Exception{
		PrpDcustomerUnitSchema prpDcustomerUnitSchema=null;
		try {
			// A bad index makes Vector.get throw ArrayIndexOutOfBoundsException, which the catch
			// passes on unchanged.
			prpDcustomerUnitSchema=(PrpDcustomerUnitSchema)this.schemas.get(index);
		}
		catch(Exception e) {
	  		throw e;
	  	}
	  return prpDcustomerUnitSchema;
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
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)	throws UserException, Exception {
		String strSqlStatement ="";
	 	DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit();
	 	// 符合条件的记录数太多
	 	if (iLimitCount > 0 && dbPrpDcustomerUnit.getCount(iWherePart) > iLimitCount)
	 		throw new UserException(-98, -1003, "BLPrpDcustomerUnit.query");
	 	// The throw above happens before the list is cleared, so an over-limit query keeps the
	 	// earlier contents; limits of zero or below skip counting.
	 	this.initArr();
	 	strSqlStatement=" SELECT * FROM PrpDcustomerUnit WHERE "+iWherePart;
	 	System.out.println(strSqlStatement);
	 	// The result Vector replaces the list, dropping anything added with setArr.
	 	this.schemas = dbPrpDcustomerUnit.findByConditions(strSqlStatement);
	}
	public PrpDcustomerUnitSchema getInfo(String customerCode)throws UserException, Exception{
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit();
	 	dbPrpDcustomerUnit.getInfo(customerCode);
	 	// Returns the DB helper itself, already filled by getInfo, as the schema.
	 	return dbPrpDcustomerUnit;
	}
	public static void main(String[] args)
	{

	}

}
