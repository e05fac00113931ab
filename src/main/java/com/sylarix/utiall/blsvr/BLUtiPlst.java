package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPlst;
import com.sylarix.utiall.schema.UtiPlstSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds UtiPlstSchema rows in insertion order. query replaces them all, and setArr appends one.
 */
public class BLUtiPlst {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPlstSchema iUtiPlstSchema) throws Exception {
		try {
			schemas.add(iUtiPlstSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPlstSchema getArr(int index) throws Exception {
		UtiPlstSchema utiPlstSchema = null;
		try {
			utiPlstSchema = (UtiPlstSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPlstSchema;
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
		// The configured limit is trimmed and parsed, so a non-numeric value throws. Zero or less
		// skips the check.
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
		DBUtiPlst dbUtiPlst = new DBUtiPlst();

		// This throws before initArr, so the old rows survive an oversized query. Exactly
		// iLimitCount rows is allowed.
		if (iLimitCount > 0) {
			if (dbUtiPlst.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPlst.query");
			}
		}
		initArr();
		// The condition is appended verbatim after WHERE, so it must be a full predicate.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPlst WHERE ").append(iWherePart).toString();
		schemas = dbUtiPlst.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
