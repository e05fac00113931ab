package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPrtCode;
import com.sylarix.utiall.schema.UtiPrtCodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiPrtCode {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPrtCodeSchema iUtiPrtCodeSchema) throws Exception {
		try {
			schemas.add(iUtiPrtCodeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPrtCodeSchema getArr(int index) throws Exception {
		UtiPrtCodeSchema utiPrtCodeSchema = null;
		try {
			// An index outside 0 to getSize()-1 throws from the Vector and is rethrown unchanged.
			utiPrtCodeSchema = (UtiPrtCodeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPrtCodeSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Later rows shift down by one, so indexes held by callers move.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Query Interface
	 * 
	 * @param String
	 *            iWherePart --- Base Query Conditions
	 * @exception UserException --- Query Result Size>QUERY_LIMIT_COUNT Throw A
	 *            Excepion Object
	 */

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Query Interface
	 * 
	 * @param String
	 *            iWherePart --- Base Query Conditions
	 * @param int
	 *            iLimitCount --- If iLimitCount<=0 Then No Check
	 * @exception UserException --- Query Result Size> iLimitCount Throw A
	 *            Excepion Object
	 */

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode();

		// The count check throws before initArr, so an oversized result keeps the prior rows. A
		// count equal to the limit passes, and zero or less skips the check.
		if (iLimitCount > 0) {
			if (dbUtiPrtCode.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPrtCode.query");
			}
		}
		// If findByConditions throws after this, the list stays empty.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPrtCode WHERE ").append(iWherePart).toString();
		schemas = dbUtiPrtCode.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
