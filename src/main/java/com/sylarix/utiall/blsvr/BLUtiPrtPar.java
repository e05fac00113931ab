package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPrtPar;
import com.sylarix.utiall.schema.UtiPrtParSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Keeps UtiPrtParSchema rows in insertion order. query replaces the list, and setArr appends.
 */
public class BLUtiPrtPar {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPrtParSchema iUtiPrtParSchema) throws Exception {
		try {
			schemas.add(iUtiPrtParSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPrtParSchema getArr(int index) throws Exception {
		UtiPrtParSchema utiPrtParSchema = null;
		try {
			utiPrtParSchema = (UtiPrtParSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPrtParSchema;
	}

	public void remove(int index) throws Exception {
		try {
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
		// Parse failures of the trimmed config value propagate. Zero or less means no size check.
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
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar();

		// This throws before initArr, so the old rows stay after an oversized query. A count
		// exactly at the limit is accepted.
		if (iLimitCount > 0) {
			if (dbUtiPrtPar.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPrtPar.query");
			}
		}
		// The list is emptied first, so a failing findByConditions leaves no rows.
		initArr();
		// iWherePart is used verbatim after WHERE.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPrtPar WHERE ").append(iWherePart).toString();
		schemas = dbUtiPrtPar.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
