/*
 * Keeps a list of PRPTCARINFOSchema rows and moves them to and from the PRPTCARINFO table through
 * DBPRPTCARINFO. query fills the list from a WHERE clause the caller writes, and it refuses the
 * read when more rows match than a configured limit allows. save inserts every listed row, cancel
 * deletes all rows for one ProposalNo, and getData loads them with no limit. Overloads that take a
 * DbPool run inside the caller's transaction; the save and cancel overloads without one open their
 * own pool on DDCCDATASOURCE and commit or roll back themselves.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPRPTCARINFO;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPTCARINFO {
	/**
	 * The list that the accessors and save read; query replaces it with the returned list instead
	 * of adding to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPTCARINFOSchema iPRPTCARINFOSchema) throws Exception {
		try {
			schemas.add(iPRPTCARINFOSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PRPTCARINFOSchema getArr(int index) throws Exception {
		PRPTCARINFOSchema schema = null;
		try {
			schema = (PRPTCARINFOSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return schema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 查询
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must parse as an int after trimming, otherwise parseInt throws
		// NumberFormatException before any query runs.
		String strLimit = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();
		int iLimitCount = Integer.parseInt(strLimit);
		query(iWherePart, iLimitCount);
	}

	// 带iLimitCount条数的查询
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPTCARINFO dbPRPTCARINFO = new DBPRPTCARINFO();

		// A limit of 0 or less skips the count. With a limit of 500 and 501 matching rows,
		// UserException -98/-1003 is thrown before initArr, so the current list is left unchanged.
		if (iLimitCount > 0) {
			int iCount = dbPRPTCARINFO.getCount(iWherePart);

			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPTCARINFO.query");
			}
		}

		initArr();
		// iWherePart is inserted as given, so callers must escape any values inside it.
		strSqlStatement = " SELECT * FROM PRPTCARINFO WHERE " + iWherePart;
		this.schemas = dbPRPTCARINFO.findByConditions(strSqlStatement);
	}

	// 事务中查询
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		String strLimit = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();
		int iLimitCount = Integer.parseInt(strLimit);
		query(dbpool, iWherePart, iLimitCount);
	}

	// 事务中查询
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPTCARINFO dbPRPTCARINFO = new DBPRPTCARINFO();

		if (iLimitCount > 0) {
			// The count goes through getCount without the pool, so it does not run inside the
			// caller's transaction, although the read below does.
			int iCount = dbPRPTCARINFO.getCount(iWherePart);

			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPTCARINFO.query");
			}
		}

		initArr();
		strSqlStatement = " SELECT * FROM PRPTCARINFO WHERE " + iWherePart;
		this.schemas = dbPRPTCARINFO.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPRPTCARINFO dbPRPTCARINFO = new DBPRPTCARINFO();
		int i = 0;

		// Rows are inserted in list order; an insert that throws ends the loop, and earlier
		// inserts stay uncommitted in the caller's transaction.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPRPTCARINFO.setSchema((PRPTCARINFOSchema) this.schemas.get(i));
			dbPRPTCARINFO.insert(dbpool);
		}
	}

	// 保存
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// A failure rolls back every insert made by this call and then rethrows it; the pool
			// is closed in every case.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// 撤销申请
	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		String strSqlStatement = "";

		// 单引号转义，防止拼接进SQL时被截断
		strSqlStatement = " DELETE FROM PRPTCARINFO WHERE ProposalNo= '"
				+ String.valueOf(iProposalNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	// 撤销申请
	public void cancel(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// 获取特定条件下的全部数据
	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// The pool is opened only for this read, without beginning a transaction, and is closed
		// after it.
		this.getData(dbpool, iProposalNo);
		dbpool.close();
	}

	// 在连接池中查询所有数据
	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "proposalno= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
		// A limit of 0 turns off the row-count check, so every row for the proposal is loaded.
		this.query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
