package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiMenu;
import com.sylarix.utiall.schema.UtiMenuSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiMenu {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiMenuSchema iUtiMenuSchema) throws Exception {
		try {
			schemas.add(iUtiMenuSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiMenuSchema getArr(int index) throws Exception {
		UtiMenuSchema utiMenuSchema = null;
		try {
			utiMenuSchema = (UtiMenuSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiMenuSchema;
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
		// QUERY_LIMIT_COUNT must parse as an int once trimmed. A value of zero or less turns the
		// size check off.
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
		DBUtiMenu dbUtiMenu = new DBUtiMenu();

		// The count check throws before initArr, so an oversized result keeps the previous rows. A
		// count equal to the limit still passes.
		if (iLimitCount > 0) {
			if (dbUtiMenu.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiMenu.query");
			}
		}
		// The list is cleared first, so if findByConditions throws, it is left empty.
		initArr();
		// iWherePart is appended as-is after WHERE and must be a complete condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiMenu WHERE ").append(iWherePart).toString();
		schemas = dbUtiMenu.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
