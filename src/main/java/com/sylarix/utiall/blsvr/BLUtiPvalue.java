package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPvalue;
import com.sylarix.utiall.schema.UtiPvalueSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds UtiPvalueSchema rows in insertion order. query swaps in a new list, and setArr appends.
 */
public class BLUtiPvalue {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPvalueSchema iUtiPvalueSchema) throws Exception {
		try {
			schemas.add(iUtiPvalueSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPvalueSchema getArr(int index) throws Exception {
		UtiPvalueSchema utiPvalueSchema = null;
		try {
			utiPvalueSchema = (UtiPvalueSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPvalueSchema;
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
		// A non-numeric QUERY_LIMIT_COUNT makes parsing throw. Zero or less disables the size
		// check.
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
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue();

		// The count is checked before initArr, so exceeding the limit keeps the previous rows.
		// Exactly the limit passes.
		if (iLimitCount > 0) {
			if (dbUtiPvalue.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPvalue.query");
			}
		}
		initArr();
		// iWherePart is appended verbatim after WHERE and must be a complete condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPvalue WHERE ").append(iWherePart).toString();
		schemas = dbUtiPvalue.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
