/*
 * Keeps a list of PRPCPBUYER records in memory and exchanges it with the PRPCPBUYER table through
 * DBPRPCPBUYER. The query methods swap the list for the rows that match a WHERE fragment, save
 * inserts every entry, cancel deletes by policy number and getData loads by policy number. Methods
 * given a DbPool work inside the caller's transaction; the others open a pool from the
 * DDCCDATASOURCE property and close it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCPBUYER;
import com.sylarix.prpall.schema.PRPCPBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCPBUYER {

	/**
	 * Holds PRPCPBUYERSchema entries; query replaces the whole list and save reads it in index
	 * order.
	 */
	private Vector schemas = new Vector();

	// ---------------------------------------------------------
	// 初始化
	// ---------------------------------------------------------
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPCPBUYERSchema iPRPCPBUYERSchema) throws Exception {

		try {
			schemas.add(iPRPCPBUYERSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPCPBUYERSchema getArr(int index) throws Exception {
		PRPCPBUYERSchema pRPCPBUYERSchema = null;
		try {
			pRPCPBUYERSchema = (PRPCPBUYERSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCPBUYERSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Removing an entry shifts the later ones down, so an index read before the call may
			// then address a different record.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size(); // Vector长度
	}

	// 查询方法
	public void query(String iWherePart) throws UserException, Exception {
		// The cap is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
		// throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPCPBUYER dbPRPCPBUYER = new DBPRPCPBUYER();
		// With a positive cap the rows are counted first: a cap of 200 with 250 rows throws
		// UserException and keeps the current list, while a cap of 0 loads everything.
		if (iLimitCount > 0) {
			int iCount = dbPRPCPBUYER.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCPBUYER.query");
				throw ue;
			}
		}
		// The list is cleared before the select, so a failed find leaves it empty rather than
		// holding stale rows.
		initArr();
		// The fragment is pasted after WHERE exactly as given, so it must be valid SQL on its own.
		strSqlStatement = " SELECT * FROM PRPCPBUYER WHERE " + iWherePart;

		schemas = dbPRPCPBUYER.findByConditions(strSqlStatement);
	}

	// 查询方法(dbpool)
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCPBUYER dbPRPCPBUYER = new DBPRPCPBUYER();
		if (iLimitCount > 0) {
			int iCount = dbPRPCPBUYER.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCPBUYER.query");
				throw ue;
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPCPBUYER WHERE " + iWherePart;

		schemas = dbPRPCPBUYER.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPRPCPBUYER dbPRPCPBUYER = new DBPRPCPBUYER();
		int i = 0;
		// Issues one INSERT per entry, in list order, on the caller's connection; the caller
		// commits or rolls back.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCPBUYER.setSchema((PRPCPBUYERSchema) schemas.get(i));
			dbPRPCPBUYER.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// All inserts share one transaction: any exception rolls them all back and is rethrown,
		// and the pool is closed afterwards.
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保单号进行全删操作
	 * 
	 * @param dbpool
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String PolicyNo) throws Exception {
		// Removes every table row for the policy and does not change the in-memory list. A quote
		// in the number is doubled, so A'1 becomes A''1.
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = " DELETE FROM PRPCPBUYER WHERE PolicyNo= '"
				+ (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 根据保单号进行全删操作
	 * 
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void cancel(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, PolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保单号查询数据
	 * 
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void getData(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, PolicyNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String PolicyNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止SQL注入
		strWherePart = "PolicyNo= '"
				+ (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
		// A limit of 0 skips the row count, so all of the policy's records are loaded regardless
		// of QUERY_LIMIT_COUNT.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

}
