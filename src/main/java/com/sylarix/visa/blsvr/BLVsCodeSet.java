/*
 * Keeps an in-memory list of VsCodeSet schema objects. Callers either fill the list with setArr or
 * load it with query, then read it back with getArr and getSize. save(DbPool) inserts every entry
 * on the caller's pool, and save() runs the same loop inside its own transaction. The query
 * overloads without a limit read QUERY_LIMIT_COUNT and pass it on.
 */
package com.sylarix.visa.blsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dbsvr.DBVsCodeSet;
import com.sylarix.visa.schema.VsCodeSetSchema;

import java.util.Vector;

public class BLVsCodeSet   {
	private Vector schemas = new Vector();

	public BLVsCodeSet() {

	}

	//初始化数组.
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	//设置Schema数组.
	public void setArr(VsCodeSetSchema iVsCodeSetSchema) throws Exception {
		try {
			schemas.add(iVsCodeSetSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//获得Schema数组中的元素.
	public VsCodeSetSchema getArr(int index) throws Exception {
		VsCodeSetSchema vsCodeSetSchema = null;
		try {
			vsCodeSetSchema = (VsCodeSetSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return vsCodeSetSchema;
	}

	//删除Schema数组中原有的元素.
	public void remove(int index) throws Exception {
		try {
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
		DBVsCodeSet dbVsCodeSet = new DBVsCodeSet();

		// With a limit of 500 and 620 matching rows, this throws before initArr runs, so the
		// previous list is left intact. A limit of 0 or less short-circuits the test, so getCount
		// is never called.
		if (iLimitCount > 0 && dbVsCodeSet.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsCodeSet.query");
		}

		this.initArr(); //清空数组.
		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete
		// condition, such as "1=1" to fetch every row.
		strSqlStatement = " SELECT * FROM VsCodeSet WHERE " + iWherePart;
		schemas = dbVsCodeSet.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBVsCodeSet dbVsCodeSet = new DBVsCodeSet();

		// The count goes through getCount without dbpool; only the select below uses the passed
		// pool.
		if (iLimitCount > 0 && dbVsCodeSet.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsCodeSet.query");
		}

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT * FROM VsCodeSet WHERE " + iWherePart;
		schemas = dbVsCodeSet.findByConditions(dbpool, strSqlStatement);
	}

	//根据数组中存放信息，插入数据库.
	public void save(DbPool dbpool) throws Exception {
		DBVsCodeSet dbVsCodeSet = new DBVsCodeSet();
		int i = 0;
		// An empty list inserts nothing. One DBVsCodeSet object is re-pointed at each entry before
		// its insert, so rows are written in list order.
		for (i = 0; i < schemas.size(); i++) {
			dbVsCodeSet.setSchema((VsCodeSetSchema) schemas.get(i)); //取出一条一条纪录，逐条插入数据库.
			dbVsCodeSet.insert(dbpool);
		}
	}

	//在一个事务中插入数组中的所有记录，出错时回滚.
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// If any insert fails, the catch rolls back every earlier insert from this call and
			// then rethrows. The pool is closed in finally on both paths.
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {

	}

}
