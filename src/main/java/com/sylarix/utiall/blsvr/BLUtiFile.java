/*
 * Loads UtiFile rows matching a caller's SQL condition into an in-memory list through DBUtiFile,
 * and lets callers add, read, remove and count entries in that list. A positive row limit, by
 * default QUERY_LIMIT_COUNT from SysConfig, is checked against the match count before loading.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiFile;
import com.sylarix.utiall.schema.UtiFileSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiFile {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiFileSchema iUtiFileSchema) throws Exception {
		try {
			schemas.add(iUtiFileSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiFileSchema getArr(int index) throws Exception {
		UtiFileSchema utiFileSchema = null;
		try {
			utiFileSchema = (UtiFileSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiFileSchema;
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

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiFile dbUtiFile = new DBUtiFile();

		// For limit 200 and 250 matches this throws UserException without clearing the list; a
		// limit of 0 or less skips the check.
		if (iLimitCount > 0)
			if (dbUtiFile.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiFile.query");

		this.initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiFile WHERE ").append(iWherePart).toString();
		// The finder's result replaces the list outright.
		schemas = dbUtiFile.findByConditions(strSqlStatement);

	}

	public static void main(String[] args) {

	}
}
