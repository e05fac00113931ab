package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPsele;
import com.sylarix.utiall.schema.UtiPseleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiPsele {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPseleSchema iUtiPseleSchema) throws Exception {
		try {
			schemas.add(iUtiPseleSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPseleSchema getArr(int index) throws Exception {
		UtiPseleSchema utiPseleSchema = null;
		try {
			utiPseleSchema = (UtiPseleSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPseleSchema;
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
		// The limit is read from QUERY_LIMIT_COUNT, trimmed and parsed. Zero or less turns the
		// check off.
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
		DBUtiPsele dbUtiPsele = new DBUtiPsele();

		// Throwing here comes before initArr, so an oversized query leaves earlier rows in place.
		// A count equal to the limit passes.
		if (iLimitCount > 0) {
			if (dbUtiPsele.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPsele.query");
			}
		}
		// The list is reset first, so a failing findByConditions leaves it empty.
		initArr();
		// The caller's condition is appended as-is and must form a complete WHERE clause.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPsele WHERE ").append(iWherePart).toString();
		schemas = dbUtiPsele.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
