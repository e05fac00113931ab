/*
 * Keeps PrpDBankAccount rows in a Vector that queries replace and save inserts from, while cancel
 * and getData work by comCode. Query overloads without an explicit limit read QUERY_LIMIT_COUNT
 * from SysConst. They check the matching row count through DBPrpDBankAccount.getCount before
 * loading, then replace the Vector with the rows found. Methods without a DbPool open the
 * DDCCDATASOURCE source themselves, and the save and cancel variants wrap the work in a
 * transaction that rolls back on failure.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDBankAccount;
import com.sylarix.utiall.schema.PrpDBankAccountSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDBankAccount {
	/**
	 * Shared row set: setArr appends, getArr and remove index into it, and initArr or any query
	 * swaps in a new Vector.
	 */
	private Vector schemas = new Vector();

	public BLPrpDBankAccount() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDBankAccountSchema iPrpDBankAccountSchema) throws Exception {
		try {
			schemas.add(iPrpDBankAccountSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PrpDBankAccountSchema getArr(int i) throws Exception {
		PrpDBankAccountSchema prpDBankAccountSchema = null;
		try {
			prpDBankAccountSchema = (PrpDBankAccountSchema) schemas.get(i);
		} catch (Exception ex) {
			throw ex;
		}
		return prpDBankAccountSchema;
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 如果查询后返回的记录数超过QUERY_LIMIT_COUNT配置的条数，抛出异常UserException(-98,-1003)
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed before parsing. A non-numeric value makes Integer.parseInt
		// throw NumberFormatException before any SQL runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	// 如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
	// 指定限制:iLimitCount
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDBankAccount dbPrpDBankAccount = new DBPrpDBankAccount();
		// The count comes before initArr, so a throw leaves the earlier rows loaded. A limit of 0
		// or less skips the count entirely.
		if (iLimitCount > 0 && dbPrpDBankAccount.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDBankAccount.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDBankAccount WHERE " + iWherePart;
		schemas = dbPrpDBankAccount.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	// 如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
	// 指定限制:iLimitCount
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDBankAccount dbPrpDBankAccount = new DBPrpDBankAccount();
		if (iLimitCount > 0 && dbPrpDBankAccount.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDBankAccount.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDBankAccount WHERE " + iWherePart;
		schemas = dbPrpDBankAccount.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpDBankAccount dbPrpDBankAccount = new DBPrpDBankAccount();
		int i = 0;
		// Each row is inserted on the caller's pool, so commit and rollback belong to the caller.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpDBankAccount.setSchema((PrpDBankAccountSchema) schemas.get(i));
			dbPrpDBankAccount.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	public void cancel(DbPool dbpool, String comCode) throws Exception {
		String strSqlStatement = "";
		// Removes every row with that comCode after doubling any quotes in it.
		strSqlStatement = " DELETE FROM PrpDBankAccount WHERE comCode= '" + escapeSqlLiteral(comCode) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String comCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, comCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String comCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, comCode);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String comCode) throws Exception {
		String strWherePart = "";
		strWherePart = "comCode= '" + escapeSqlLiteral(comCode) + "'";
		// Passing 0 turns off the row count check for this lookup.
		query(dbpool, strWherePart, 0);
	}

	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	
	}
}
