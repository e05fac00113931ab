/*
 * Loads UtiGroup rows matching a caller's SQL condition into an in-memory list through DBUtiGroup,
 * with helpers to add, read, remove and count entries. translateCode maps a group code to its
 * group name with a single lookup through DBUtiGroup.getInfo.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiGroup;
import com.sylarix.utiall.schema.UtiGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiGroup {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiGroupSchema iUtiGroupSchema) throws Exception {
		try {
			schemas.add(iUtiGroupSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiGroupSchema getArr(int index) throws Exception {
		UtiGroupSchema utiGroupSchema = null;
		try {
			utiGroupSchema = (UtiGroupSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiGroupSchema;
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
		DBUtiGroup dbUtiGroup = new DBUtiGroup();

		// With a positive limit, more matches than the limit throws UserException before the list
		// is cleared; 0 or less skips the count.
		if (iLimitCount > 0)
			if (dbUtiGroup.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiGroup.query");

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiGroup WHERE ").append(iWherePart).toString();
		schemas = dbUtiGroup.findByConditions(strSqlStatement);

	}

	public String translateCode(String iGroupCode, boolean isChinese)
			throws UserException, Exception {

		// A null or empty code returns "" without any database access.
		if (iGroupCode == null || iGroupCode.equals("")) {
			return "";
		}

		DBUtiGroup db = new DBUtiGroup();
		// Loads the row for this code into db, whose group name is returned below.
		db.getInfo(iGroupCode);

		if (isChinese) {
			return db.getGroupName();
		}
		return db.getGroupName();
	}

	public static void main(String[] args) {

	}
}
