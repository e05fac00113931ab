/*
 * Holds a list of CITaxEndorseList schema objects and syncs it with the CITaxEndorseList table
 * through DBCITaxEndorseList. Writes go through setArr then save; reads go through query or
 * getData, whose results replace the list and are read back with getSize and getArr. cancel and
 * getData address rows by TaxdeclareQueryNo. Variants without a DbPool open one on the
 * DDCCDATASOURCE property and close it in finally, and save and cancel run inside a transaction
 * that rolls back on any exception before rethrowing.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCITaxEndorseList;
import com.sylarix.indiv.ci.schema.CITaxEndorseListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Description:CITAXEndorseList
 * </p>
 */

public class BLCITaxEndorseList {

	// 每次性处理的若干条数据的集合
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// Resets the list by creating a fresh empty Vector.
		schemas = new Vector();
	}

	public void setArr(CITaxEndorseListSchema iCITaxEndorseListSchema)
			throws Exception {
		try {
			// Order of addition is kept and becomes the insert order in save; null is accepted.
			schemas.add(iCITaxEndorseListSchema);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	public CITaxEndorseListSchema getArr(int index) throws Exception {
		CITaxEndorseListSchema cCITaxEndorseListSchema = null;
		try {
			// Valid indexes run from 0 to getSize()-1; anything else throws from Vector and is
			// rethrown as is.
			cCITaxEndorseListSchema = (CITaxEndorseListSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return cCITaxEndorseListSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 调用表示查询使用默认的QUERY_LIMIT_COUNT
	public void query(String iWherePart) throws UserException,
			Exception {
		// Default limit comes from QUERY_LIMIT_COUNT, trimmed then parsed; a non-numeric value
		// throws NumberFormatException.
		query(
				iWherePart,
				Integer
						.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT"))
								.trim()));
		return;
	}

	// 根据iLimitCount限制条数 执行查询
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBCITaxEndorseList dbCITaxEndorseList = new DBCITaxEndorseList();
		// 先执行 Count
		if ((iLimitCount > 0)
				&& (dbCITaxEndorseList.getCount(iWherePart) > iLimitCount)) {
			// With limit 300 and 301 matching rows this fires; a limit of 0 or less never counts.
			throw new UserException(-98, -1003, "BLCITaxEndorseList.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM CITaxEndorseList WHERE "
				+ iWherePart;
		// iWherePart is appended unchanged after WHERE, and the returned collection becomes the
		// new list.
		schemas = dbCITaxEndorseList.findByConditions(strSqlStatement);

		return;
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(
				dbpool,
				iWherePart,
				Integer
						.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT"))
								.trim()));
		return;
	}

	// 根据iLimitCount限制条数 执行查询
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBCITaxEndorseList dbCITaxEndorseList = new DBCITaxEndorseList();
		// 先执行 Count
		if ((iLimitCount > 0)
				&& (dbCITaxEndorseList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLCITaxEndorseList.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM CITaxEndorseList WHERE "
				+ iWherePart;
		// Select runs on the caller's pool, which is not closed here.
		schemas = dbCITaxEndorseList.findByConditions(dbpool, strSqlStatement);
		return;
	}

	// 直接保存数据库
	public void save(DbPool dbpool) throws Exception {
		DBCITaxEndorseList dbCITaxEndorseList = new DBCITaxEndorseList();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbCITaxEndorseList
					.setSchema((CITaxEndorseListSchema) schemas.get(i));
			// The same DB object is reloaded and inserted per entry; the first failing insert ends
			// the loop.
			dbCITaxEndorseList.insert(dbpool);
		}
		return;
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// Opening happens before the try, so a failed open skips both rollback and close.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 启动事务
			dbpool.beginTransaction();
			// 保存数据
			save(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 事务回滚
			dbpool.rollbackTransaction();
			// Inserts made so far in this transaction are rolled back before the exception is
			// passed on.
			throw e;
		} finally {
			dbpool.close();
		}

		return;
	}

	public void cancel(DbPool dbpool, String TaxdeclareQueryNo)
			throws Exception {
		String strSqlStatement = "";
		// Every row carrying this TaxdeclareQueryNo is deleted; quotes in the key are doubled
		// first.
		strSqlStatement = " DELETE FROM CITaxEndorseList WHERE TaxdeclareQueryNo= '"
				+ escapeSql(TaxdeclareQueryNo) + "'";
		dbpool.delete(strSqlStatement);
		return;
	}

	public void cancel(String TaxdeclareQueryNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 启动事务
			dbpool.beginTransaction();
			// 删除数据
			cancel(dbpool, TaxdeclareQueryNo);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 事务回滚
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

		return;
	}

	public void getData(String TaxdeclareQueryNo) throws Exception {
		DbPool dbpool = new DbPool();
		// Read path: the pool is opened without a transaction and closed in finally.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// 获取数据
			getData(dbpool, TaxdeclareQueryNo);
		} finally {
			dbpool.close();
		}

		return;
	}

	public void getData(DbPool dbpool, String TaxdeclareQueryNo)
			throws Exception {

		String strWherePart = "";
		strWherePart = "TaxdeclareQueryNo= '" + escapeSql(TaxdeclareQueryNo) + "'";
		// Limit 0 turns off the count check, so all rows for the key are loaded.
		query(dbpool, strWherePart, 0);
		return;
	}

	// 转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		// Doubling quotes keeps the value inside the literal; null comes back unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
