/*
 * Loads VsMarks rows into an in-memory list through query and gives index access to them. query
 * first compares the count of matching rows with a limit, taken from QUERY_LIMIT_COUNT when none
 * is given, and only then replaces the list. setArr and remove change only the list, since nothing
 * in this class writes to the database.
 */
package com.sylarix.visa.blsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dbsvr.DBVsMarks;
import com.sylarix.visa.schema.VsMarksSchema;

import java.util.Vector;

public class BLVsMarks  {
	private Vector schemas = new Vector();

	public BLVsMarks() {

	}

	//初始化数组.
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	//设置Schema数组.
	public void setArr(VsMarksSchema iVsMarksSchema) throws Exception {
		try {
			// The entry is appended at the end, so its index equals the size before the call.
			schemas.add(iVsMarksSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//获得Schema数组中的元素.
	public VsMarksSchema getArr(int index) throws Exception {
		VsMarksSchema vsMarksSchema = null;
		try {
			vsMarksSchema = (VsMarksSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return vsMarksSchema;
	}

	//删除Schema数组中原有的元素.
	public void remove(int index) throws Exception {
		try {
			// Removing an entry shifts every later entry down by one, so indexes saved earlier may
			// point at different rows afterwards.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	//取得Schema数组的总元素个数.
	public int getSize() throws Exception {
		return schemas.size();
	}

	/*=====================================================================
	       根据从界面传来的参数,数组清空,到数据库中取得所有符合条件的记录。
	  =====================================================================*/
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBVsMarks dbVsMarks = new DBVsMarks();

		// If the count exceeds a positive limit, the UserException is thrown before initArr, and
		// the list keeps its earlier contents.
		if (iLimitCount > 0 && dbVsMarks.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsMarks.query");
		}

		this.initArr(); //清空数组.
		// iWherePart is placed after WHERE as is, so it must be a complete condition.
		strSqlStatement = " SELECT * FROM VsMarks WHERE " + iWherePart;
		schemas = dbVsMarks.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBVsMarks dbVsMarks = new DBVsMarks();

		// The row count is taken without dbpool; only the select that follows runs on it.
		if (iLimitCount > 0 && dbVsMarks.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsMarks.query");
		}

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT * FROM VsMarks WHERE " + iWherePart;
		schemas = dbVsMarks.findByConditions(dbpool, strSqlStatement);
	}

	public static void main(String[] args) {

	}

}
