package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPrtForm;
import com.sylarix.utiall.schema.UtiPrtFormSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiPrtForm {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPrtFormSchema iUtiPrtFormSchema) throws Exception {
		try {
			schemas.add(iUtiPrtFormSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPrtFormSchema getArr(int index) throws Exception {
		UtiPrtFormSchema utiPrtFormSchema = null;
		try {
			utiPrtFormSchema = (UtiPrtFormSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPrtFormSchema;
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
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int. A value of zero or less disables the
		// size check.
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
		DBUtiPrtForm dbUtiPrtForm = new DBUtiPrtForm();

		// Counting comes before the fetch and throws before initArr, so previous rows survive. A
		// count equal to the limit passes.
		if (iLimitCount > 0) {
			if (dbUtiPrtForm.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPrtForm.query");
			}
		}
		// The list is cleared first, so a failing findByConditions leaves it empty rather than
		// holding the old rows.
		initArr();
		// iWherePart follows WHERE verbatim and must be a complete condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPrtForm WHERE ").append(iWherePart).toString();
		schemas = dbUtiPrtForm.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
