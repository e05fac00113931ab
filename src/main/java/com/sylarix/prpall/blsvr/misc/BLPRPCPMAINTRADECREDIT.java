/*
 * Maintains an in-memory list of PRPCPMAINTRADECREDIT records and reads, inserts and deletes the
 * matching table rows through DBPRPCPMAINTRADECREDIT. query replaces the list with the rows that
 * match a caller-built WHERE fragment, and save inserts the list one entry at a time. cancel and
 * getData delete or load rows by policy number. Overloads that take a DbPool run on the caller's
 * connection and transaction; the others open a pool from the DDCCDATASOURCE property and close
 * it.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCPMAINTRADECREDIT;
import com.sylarix.prpall.schema.PRPCPMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCPMAINTRADECREDIT {

	/**
	 * This list is shared by query, which replaces it, by setArr and remove, which edit it, and by
	 * save, which writes it out.
	 */
	private Vector schemas = new Vector();

	// ---------------------------------------------------------
	// 初始化
	// ---------------------------------------------------------
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPCPMAINTRADECREDITSchema iPRPCPMAINTRADECREDITSchema)
			throws Exception {
		try {
			schemas.add(iPRPCPMAINTRADECREDITSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPCPMAINTRADECREDITSchema getArr(int index) throws Exception {
		PRPCPMAINTRADECREDITSchema pRPCPMAINTRADECREDITSchema = null;
		try {
			// Vector.get throws for an index outside 0..size-1, and the catch only rethrows it
			// unchanged.
			pRPCPMAINTRADECREDITSchema = (PRPCPMAINTRADECREDITSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCPMAINTRADECREDITSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size(); // Vector长度
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The cap comes from the QUERY_LIMIT_COUNT property, trimmed and parsed with
		// Integer.parseInt; a non-numeric value throws before the database is reached.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPCPMAINTRADECREDIT dbPRPCPMAINTRADECREDIT = new DBPRPCPMAINTRADECREDIT();
		// A positive limit costs an extra COUNT query: with a limit of 1000 and 1001 matches, a
		// UserException is thrown before the list is touched.
		if (iLimitCount > 0) {
			int iCount = dbPRPCPMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCPMAINTRADECREDIT.query");
				throw ue;
			}
		}
		// The list is emptied first, so if findByConditions fails it is empty rather than holding
		// the previous result.
		initArr();
		strSqlStatement = " SELECT * FROM PRPCPMAINTRADECREDIT WHERE "
				+ iWherePart;
		schemas = dbPRPCPMAINTRADECREDIT.findByConditions(strSqlStatement);
	}

	// 查询方法(dbpool)
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Follows the same steps as the version without a pool, but the select runs on the caller's
	 * dbpool connection.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCPMAINTRADECREDIT dbPRPCPMAINTRADECREDIT = new DBPRPCPMAINTRADECREDIT();
		if (iLimitCount > 0) {
			int iCount = dbPRPCPMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCPMAINTRADECREDIT.query");
				throw ue;
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPCPMAINTRADECREDIT WHERE "
				+ iWherePart;
		schemas = dbPRPCPMAINTRADECREDIT.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPRPCPMAINTRADECREDIT dbPRPCPMAINTRADECREDIT = new DBPRPCPMAINTRADECREDIT();
		int i = 0;
		// Inserts in index order with one reused DB object whose schema is reset for each row; no
		// existing rows are removed first.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCPMAINTRADECREDIT
					.setSchema((PRPCPMAINTRADECREDITSchema) schemas.get(i));
			dbPRPCPMAINTRADECREDIT.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// Runs begin, save, then commit; on any exception the whole batch is rolled back and the
		// exception rethrown, and the pool is closed in finally.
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
		// Deletes all table rows for the policy and leaves the list alone. Doubling quotes turns
		// X'Y into X''Y, and a null number is written as the text null.
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = " DELETE FROM PRPCPMAINTRADECREDIT WHERE PolicyNo= '"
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
		// The finally closes the pool even when the load throws.
		try {
			getData(dbpool, PolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String PolicyNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止SQL注入
		strWherePart = "PolicyNo= '"
				+ (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
		// A limit of 0 bypasses the count check, so the whole policy is read into the list.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

}
