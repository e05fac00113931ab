package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiPrtRecord;
import com.sylarix.utiall.schema.UtiPrtRecordSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiPrtRecord {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiPrtRecordSchema iUtiPrtRecordSchema) throws Exception {
		try {
			schemas.add(iUtiPrtRecordSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiPrtRecordSchema getArr(int index) throws Exception {
		UtiPrtRecordSchema utiPrtRecordSchema = null;
		try {
			// The cast assumes every stored row is a UtiPrtRecordSchema. A bad index throws from
			// the Vector.
			utiPrtRecordSchema = (UtiPrtRecordSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiPrtRecordSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Rows after the index shift down by one, renumbering later positions.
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
		DBUtiPrtRecord dbUtiPrtRecord = new DBUtiPrtRecord();

		// The count check throws before initArr, keeping the prior rows. A count equal to
		// iLimitCount passes, and zero or less skips the check.
		if (iLimitCount > 0) {
			if (dbUtiPrtRecord.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLUtiPrtRecord.query");
			}
		}
		initArr();
		// iWherePart is appended verbatim after WHERE and must be a full condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM UtiPrtRecord WHERE ").append(iWherePart).toString();
		schemas = dbUtiPrtRecord.findByConditions(strSqlStatement);
	}

	public static void main(String argv[]) {

	}
}
