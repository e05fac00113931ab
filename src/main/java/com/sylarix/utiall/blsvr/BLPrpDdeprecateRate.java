/*
 * Stores PrpDdeprecateRate schemas in a Vector, filled one by one with setArr or all at once by
 * query, which counts matches through DBPrpDdeprecateRate before loading them.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDdeprecateRate;
import com.sylarix.utiall.schema.PrpDdeprecateRateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDdeprecateRate {
	private Vector schemas=new Vector();
	public void initArr() throws Exception{
		this.schemas=new Vector();
	}
	public void setArr(PrpDdeprecateRateSchema iPrpDdeprecateRateSchema) throws Exception{
		try {
			this.schemas.add(iPrpDdeprecateRateSchema);
		}
		catch(Exception e) {
	  		throw e;
		}
	}
	public PrpDdeprecateRateSchema getArr(int index) throws Exception{
		PrpDdeprecateRateSchema prpDdeprecateRateSchema=null;
		try {
			// An index outside 0 to getSize()-1 throws from Vector.get, and the catch rethrows it
			// as is.
			prpDdeprecateRateSchema=(PrpDdeprecateRateSchema)this.schemas.get(index);
		}
		catch(Exception e) {
	  		throw e;
		}
		return prpDdeprecateRateSchema;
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
		// A non-numeric QUERY_LIMIT_COUNT setting makes this overload fail before any database
		// access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement ="";
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate();
		// 符合条件的记录数太多
		if (iLimitCount > 0 && dbPrpDdeprecateRate.getCount(iWherePart) > iLimitCount)
		   throw new UserException(-98, -1003, "BLPrpDdeprecateRate.query");
		// Clearing happens only after the count check passes: with a cap of 500 and 600 matching
		// rows the UserException is thrown and the old list stays.
		this.initArr();
		strSqlStatement=" SELECT * FROM PrpDdeprecateRate WHERE "+iWherePart;
		// The returned rows replace the list, so earlier setArr entries are discarded.
		this.schemas = dbPrpDdeprecateRate.findByConditions(strSqlStatement);
    }
	static public void main(String args[])
	{
	}
}
