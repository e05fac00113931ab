package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPfield;
import com.sylarix.utiall.schema.UtiPfieldSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiPfield {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPfieldSchema iUtiPfieldSchema) throws Exception {
		try {
			schemas.add(iUtiPfieldSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPfieldSchema getArr(int index) throws Exception {
		UtiPfieldSchema utiPfieldSchema = null;
		try {
			// An index outside 0 to getSize()-1 throws from the Vector.
			utiPfieldSchema = (UtiPfieldSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPfieldSchema;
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
		// QUERY_LIMIT_COUNT must parse as an int once trimmed. Zero or less disables the check.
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
		DBUtiPfield dbUtiPfield = new DBUtiPfield();

		// This is checked before initArr, so an oversized result throws and the previous rows
		// remain. Exactly iLimitCount rows still passes.
		if (iLimitCount > 0) {
			if (dbUtiPfield.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPfield.query");
			}
		}
		// The list is cleared first, so if findByConditions throws, it is empty.
		initArr();
		// iWherePart goes verbatim after WHERE and must be a complete condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPfield WHERE ").append(iWherePart).toString();
		schemas = dbUtiPfield.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
