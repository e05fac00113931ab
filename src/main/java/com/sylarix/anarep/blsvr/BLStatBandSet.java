/*
 * Keeps an in-memory list of StatBandSetSchema records that query fills from the StatBandSet table
 * or setArr builds up, and that save writes back. Both query forms check the matching row count
 * against a limit before loading. Both save forms insert the records in list order through one
 * reused DBStatBandSet. The no-argument save wraps the inserts in its own transaction on the
 * STATDATASOURCE pool.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatBandSet;
import com.sylarix.anarep.schema.StatBandSetSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLStatBandSet {
	/**
	 * Holds StatBandSetSchema objects only, because getArr and save cast each element back; any
	 * other type fails with ClassCastException when it is read.
	 */
	private Vector schemas = new Vector();

	// 取消数组中的内容并重新实例化空间
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	// 加入一条记录
	public void setArr(StatBandSetSchema iStatBandSetSchema) throws Exception {
		try {
			this.schemas.add(iStatBandSetSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	// 取得数组中第N条记录
	public StatBandSetSchema getArr(int n) throws Exception {
		StatBandSetSchema tSchema = null;
		try {
			tSchema = (StatBandSetSchema) this.schemas.get(n);
			return tSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	// 删除数组中第N条记录
	public void remove(int n) throws Exception {
		try {
			this.schemas.remove(n);
		} catch (Exception e) {
			throw e;
		}
	}

	// 取得数组的大小
	public int getSize() throws Exception {
		return this.schemas.size();
	}

	// 根据查询语句查询纪录
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting and is trimmed so stray spaces do not
		// break Integer.parseInt; a non-numeric value throws NumberFormatException before any
		// database call.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBStatBandSet cDBStatBandSet = new DBStatBandSet();
		// A limit of zero or below turns the check off. With a limit of 500, a count of 500 passes
		// and a count of 501 throws UserException -98/-1003.
		if (iLimitCount > 0) {
			if (cDBStatBandSet.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLStatBandSet.query");
			}
		}

		// Clearing first means a failing findByConditions leaves the list empty rather than still
		// holding the previous result.
		initArr();
		strSqlStatement = " SELECT * FROM StatBandSet WHERE " + iWherePart;
		this.schemas = cDBStatBandSet.findByConditions(strSqlStatement);
	}

	// 根据查询语句查询纪录
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatBandSet cDBStatBandSet = new DBStatBandSet();
		if (iLimitCount > 0) {
			if (cDBStatBandSet.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLStatBandSet.query");
			}
		}

		initArr();
		strSqlStatement = " SELECT * FROM StatBandSet WHERE " + iWherePart;
		this.schemas = cDBStatBandSet.findByConditions(dbpool, strSqlStatement);
	}

	// 保存数组中的数据
	public void save(DbPool dbpool) throws Exception {
		DBStatBandSet cDBStatBandSet = new DBStatBandSet();

		// Inserts run in list order with no transaction of their own, so the caller's pool decides
		// commit or rollback; the first failing insert stops the loop.
		for (int i = 0; i < this.schemas.size(); i++) {
			cDBStatBandSet.setSchema((StatBandSetSchema) this.schemas.get(i));
			cDBStatBandSet.insert(dbpool);
		}
	}

	// 保存数组中的数据
	public void save() throws Exception {
		// 控制数据库事务
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			pool.beginTransaction();
			save(pool);
			pool.commitTransaction();
		} catch (Exception e) {
			pool.rollbackTransaction();
			throw e;
		}finally{
			pool.close();
		}
	}

	public static void main(String args[]) {

	}

}
