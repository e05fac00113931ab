/*
 * Holds a list of VsLocCode schema objects that query loads from the VsLocCode table and save
 * writes back. query first checks the matching row count against a limit, then replaces the list
 * with the select's result. save(DbPool) inserts the entries in order on a supplied pool. save()
 * opens a pool from the DDCCDATASOURCE setting and wraps those inserts in one transaction.
 */
package com.sylarix.visa.blsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dbsvr.DBVsLocCode;
import com.sylarix.visa.schema.VsLocCodeSchema;

import java.util.Vector;

public class BLVsLocCode   {
	private Vector schemas = new Vector();

	public BLVsLocCode() {

	}

	//初始化数组.
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	//设置Schema数组.
	public void setArr(VsLocCodeSchema iVsLocCodeSchema) throws Exception {
		try {
			schemas.add(iVsLocCodeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//获得Schema数组中的元素.
	public VsLocCodeSchema getArr(int index) throws Exception {
		VsLocCodeSchema vsLocCodeSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw, and that exception is
			// rethrown unchanged.
			vsLocCodeSchema = (VsLocCodeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return vsLocCodeSchema;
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
		// The configured value is trimmed before parsing, so " 500 " becomes 500; a non-numeric
		// value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBVsLocCode dbVsLocCode = new DBVsLocCode();

		// For example, a limit of 200 with 250 matches throws here and keeps the old list. A limit
		// of 0 disables the check.
		if (iLimitCount > 0 && dbVsLocCode.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsLocCode.query");
		}

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT * FROM VsLocCode WHERE " + iWherePart;
		schemas = dbVsLocCode.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBVsLocCode dbVsLocCode = new DBVsLocCode();

		if (iLimitCount > 0 && dbVsLocCode.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsLocCode.query");
		}

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT * FROM VsLocCode WHERE " + iWherePart;
		schemas = dbVsLocCode.findByConditions(dbpool, strSqlStatement);
	}

	//根据数组中存放信息，插入数据库.
	public void save(DbPool dbpool) throws Exception {
		DBVsLocCode dbVsLocCode = new DBVsLocCode();
		int i = 0;
		// Rows are inserted one by one in list order through a single DBVsLocCode object, and an
		// empty list inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbVsLocCode.setSchema((VsLocCodeSchema) schemas.get(i)); //取出一条一条纪录，逐条插入数据库.
			dbVsLocCode.insert(dbpool);
		}
	}

	//在一个事务中插入数组中的所有记录，出错时回滚.
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// When an insert fails partway, the rollback in the catch undoes the rows already
			// inserted, and the finally block still closes the pool.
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
