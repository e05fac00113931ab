/*
 * Keeps an in-memory list of PrpCmainCovernoteProp records and moves it to and from the table of
 * that name through DBPrpCmainCovernoteProp. The query and getData methods replace the whole list
 * with the rows matched by a WHERE clause. save inserts every list entry in order, and cancel
 * deletes rows by policy number. Overloads taking a DbPool work inside the caller's connection and
 * transaction; the others open a pool from the DDCCDATASOURCE setting, commit or roll back, and
 * close it on every path.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCovernoteProp;
import com.sylarix.prpall.schema.PrpCmainCovernotePropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCovernoteProp {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpCmainCovernotePropSchema iPrpCmainCovernotePropSchema)
			throws Exception {
		try {
			schemas.add(iPrpCmainCovernotePropSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCmainCovernotePropSchema getArr(int index) throws Exception {
		PrpCmainCovernotePropSchema prpCmainCovernoteProp = null;
		try {
			prpCmainCovernoteProp = (PrpCmainCovernotePropSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCmainCovernoteProp;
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

	public void query(String iWherePart) throws UserException, Exception {
		// The row cap comes from the QUERY_LIMIT_COUNT setting and is trimmed before parsing; a
		// non-numeric value fails with NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * A limit of zero or less skips the count. Otherwise a count above the limit throws
	 * UserException before initArr runs, so the old list survives: with limit 100, 100 rows pass
	 * and 101 throw.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainCovernoteProp dbPrpCmainCoverNoteProp = new DBPrpCmainCovernoteProp();

		// 检测查询记录是否超过查询记录最大数
		if (iLimitCount > 0) {
			if (dbPrpCmainCoverNoteProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpCmainCovernoteProp.query");
			}
		}

		initArr();
		// iWherePart is appended as raw SQL after WHERE, so it must be a complete, already-quoted
		// condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainCovernoteProp WHERE ")
				.append(iWherePart).toString();

		schemas = dbPrpCmainCoverNoteProp.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same steps as the pool-less query, but rows are read through the caller's dbpool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainCovernoteProp dbPrpCmainCoverNoteProp = new DBPrpCmainCovernoteProp();

		// 检测查询记录是否超过查询记录最大数
		if (iLimitCount > 0) {
			if (dbPrpCmainCoverNoteProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpCmainCovernoteProp.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainCovernoteProp WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpCmainCoverNoteProp.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * Inserts in list order through one reused DB object that gets a new schema for each row.
	 * Commit and rollback belong to the owner of dbpool.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCmainCovernoteProp dbPrpCmainCoverNoteProp = new DBPrpCmainCovernoteProp();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpCmainCoverNoteProp
					.setSchema((PrpCmainCovernotePropSchema) schemas.get(i));
			dbPrpCmainCoverNoteProp.insert(dbpool);
		}
	}

	public void save() throws Exception {
		// Any insert failure rolls back the whole batch and is rethrown.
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

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";

		// Deletes every row of the policy; the number is escaped and wrapped in quotes.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainCovernoteProp WHERE PolicyNo= '").append(
				quoteLiteral(iPolicyNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * No transaction is begun for a read; finally closes the pool even if the query throws.
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("PolicyNo= '").append(quoteLiteral(iPolicyNo)).append("'")
				.toString();
		// Limit 0 turns the count check off, so all rows of the policy load.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Doubles each single quote, so A'B becomes A''B; String.valueOf turns null into the text
	 * null.
	 */
	private static String quoteLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
