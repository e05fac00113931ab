/*
 * Holds PrpGJBHfee rows in memory and reads, inserts or deletes them through DBPrpGJBHfee. query
 * replaces the list with the rows a WHERE clause selects, refusing when a positive cap is
 * exceeded; getData does the same for one endorseNo without a cap. save writes each held row as a
 * new insert, and cancel removes every row of an endorseNo. Overloads that take a DbPool run on
 * the caller's pool, while the others open one from DDCCDATASOURCE, and save and cancel commit or
 * roll back there.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHfee;
import com.sylarix.prpall.schema.PrpGJBHfeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *业务类处理
 */
public class BLPrpGJBHfee {
	/**
	 * setArr appends to this Vector; query swaps in the Vector returned by the DB layer.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHfeeSchema iPrpGJBHfeeSchema) throws Exception {
		try {
			schemas.add(iPrpGJBHfeeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException when index is below 0 or not less than
	 * getSize(); the catch passes it on unchanged.
	 */
	public PrpGJBHfeeSchema getArr(int index) throws Exception {
		PrpGJBHfeeSchema prpGJBHfeeSchema = null;
		try {
			prpGJBHfeeSchema = (PrpGJBHfeeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHfeeSchema;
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

	// 无池查询
	public void query(String iWherePart) throws UserException, Exception {
		// Delegates with the configured QUERY_LIMIT_COUNT cap, trimmed before parsing so
		// surrounding spaces in the property are allowed.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 无池查询
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHfee dbPrpGJBHfee = new DBPrpGJBHfee();

		// Counting runs only for a positive cap; an over-limit query fails with codes -98 and
		// -1003 before any row is read.
		if ((iLimitCount > 0) && (dbPrpGJBHfee.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHfee.query");

		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHfee WHERE " + iWherePart;
		schemas = dbPrpGJBHfee.findByConditions(strSqlStatement);
	}

	// 有池查询
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 有池查询
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHfee dbPrpGJBHfee = new DBPrpGJBHfee();

		if ((iLimitCount > 0) && (dbPrpGJBHfee.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHfee.query");

		// The old rows are dropped before the select, so a failed load ends with an empty list.
		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHfee WHERE " + iWherePart;
		schemas = dbPrpGJBHfee.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHfee dbPrpGJBHfee = new DBPrpGJBHfee();
		int i = 0;

		// Inserts follow list order; an exception part way stops the loop and leaves rollback to
		// whoever owns dbpool.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHfee.setSchema((PrpGJBHfeeSchema) schemas.get(i));
			dbPrpGJBHfee.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is local to this call and closed in finally whether the commit or the rollback
		// ran.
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

	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// 转义单引号
		strSqlStatement = " DELETE FROM PrpGJBHfee WHERE endorseNo= '"
				+ String.valueOf(endorseNo).replace("'", "''") + "'";
		// With endorseNo O'K the statement ends in endorseNo= 'O''K', matching the stored value
		// exactly.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, endorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		// 转义单引号
		strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
		// Passing 0 as the limit bypasses the QUERY_LIMIT_COUNT cap.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
