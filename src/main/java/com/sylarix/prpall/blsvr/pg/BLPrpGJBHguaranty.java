/*
 * Manages an in-memory list of PrpGJBHguaranty rows backed by DBPrpGJBHguaranty. The query
 * overloads load the rows a caller-built WHERE clause selects, first counting them against a
 * positive cap; getData applies this to one endorseNo with the cap off. save turns each held row
 * into an insert and cancel deletes the rows of one endorseNo. Callers may pass their own DbPool,
 * or let the method open one from DDCCDATASOURCE, in which case save and cancel commit on success
 * and roll back on any exception.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHguaranty;
import com.sylarix.prpall.schema.PrpGJBHguarantySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务类处理
 */
public class BLPrpGJBHguaranty {
	/**
	 * The list that setArr appends to and query replaces outright.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHguarantySchema iPrpGJBHguarantySchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHguarantySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws for an index outside 0 to getSize()-1, and the catch rethrows it as is.
	 */
	public PrpGJBHguarantySchema getArr(int index) throws Exception {
		PrpGJBHguarantySchema prpGJBHguarantySchema = null;
		try {
			prpGJBHguarantySchema = (PrpGJBHguarantySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHguarantySchema;
	}

	/**
	 * Removing shifts every later row down by one index.
	 */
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
		// Trims the QUERY_LIMIT_COUNT property before parsing, so a value such as " 300 " gives a
		// cap of 300.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 无池查询
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHguaranty dbPrpGJBHguaranty = new DBPrpGJBHguaranty();

		// Over the cap, for example 301 rows against 300, the call fails with UserException and
		// the list keeps its earlier rows.
		if ((iLimitCount > 0)
				&& (dbPrpGJBHguaranty.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHguaranty.query");

		// Emptying first means an exception from findByConditions leaves no rows from a previous
		// query.
		initArr();
		// iWherePart goes into the SQL text as given, so it must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpGJBHguaranty WHERE " + iWherePart;
		schemas = dbPrpGJBHguaranty.findByConditions(strSqlStatement);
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
		DBPrpGJBHguaranty dbPrpGJBHguaranty = new DBPrpGJBHguaranty();

		if ((iLimitCount > 0)
				&& (dbPrpGJBHguaranty.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPrpGJBHguaranty.query");

		initArr();
		strSqlStatement = " SELECT * FROM PrpGJBHguaranty WHERE " + iWherePart;
		schemas = dbPrpGJBHguaranty.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHguaranty dbPrpGJBHguaranty = new DBPrpGJBHguaranty();
		int i = 0;

		// Each row is copied into the shared DB object and inserted before the next; the caller's
		// pool owns the transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHguaranty.setSchema((PrpGJBHguarantySchema) schemas.get(i));
			dbPrpGJBHguaranty.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// Every insert shares one transaction, so one failure rolls back the rows already inserted
		// in this call.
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
		strSqlStatement = " DELETE FROM PrpGJBHguaranty WHERE endorseNo= '"
				+ String.valueOf(endorseNo).replace("'", "''") + "'";
		// For endorseNo O'K the condition becomes endorseNo= 'O''K'; a null endorseNo is written
		// as the text null.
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
		// A limit of 0 loads every row for the endorseNo whatever the configured cap.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
