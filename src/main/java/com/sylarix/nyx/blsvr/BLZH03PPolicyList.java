/*
 * Holds an in-memory list of ZH03PPolicyListSchema records and moves it between memory and the
 * ZH03PPOLICYLIST table through DBZH03PPolicyList. The query methods replace the held list with
 * the rows matching a caller-supplied WHERE fragment, and save inserts the held records in list
 * order. cancel and cancelInsureList delete every row of one endorsement number. The variants
 * without a DbPool argument open the "NXDADataSource" pool themselves and run the work in a
 * transaction: they commit on success, roll back and rethrow on any exception, and close the pool
 * in finally. The DbPool variants leave transaction control and closing to the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03PPolicyList;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLZH03PPolicyList {
	/**
	 * Held records, stored untyped and cast back in getArr and save; initArr and every query
	 * replace this vector rather than add to it.
	 */
	private Vector schemas = new Vector();

	public BLZH03PPolicyList() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ZH03PPolicyListSchema iZH03PPolicyListSchema)
			throws Exception {
		try {
			this.schemas.add(iZH03PPolicyListSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * An index outside 0..size-1 makes Vector.get throw, and that exception reaches the caller
	 * unchanged.
	 */
	public ZH03PPolicyListSchema getArr(int index) throws Exception {
		ZH03PPolicyListSchema zH03PPolicyListSchema = null;
		try {
			zH03PPolicyListSchema = (ZH03PPolicyListSchema) this.schemas
					.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return zH03PPolicyListSchema;
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * The row limit is the trimmed QUERY_LIMIT_COUNT property parsed as an int; a non-numeric
	 * value makes parseInt throw before any SQL runs.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		int intCount = Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(iWherePart, intCount);
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		DBZH03PPolicyList dbZH03PPolicyList = null;
		String strSqlStatement = "";

		dbZH03PPolicyList = new DBZH03PPolicyList();
		// A limit of zero or less skips the count. For example, with a limit of 500 and 612
		// matching rows, UserException(-98, -1003) is thrown before the select, and the held list
		// keeps its old contents.
		if (iLimitCount > 0) {
			if (dbZH03PPolicyList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PPolicyList.query");
		}

		strSqlStatement = 
				new StringBuilder()
				.append(" SELECT * FROM ZH03PPolicyList WHERE ")
				.append(iWherePart).toString();
		initArr();

		// The returned vector becomes the held list outright, so records added earlier with setArr
		// are dropped.
		this.schemas = dbZH03PPolicyList.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		int intCount = Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(dbpool, iWherePart, intCount);
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		DBZH03PPolicyList dbZH03PPolicyList = null;
		String strSqlStatement = "";
		iLimitCount = 0;
		dbZH03PPolicyList = new DBZH03PPolicyList();

		if (iLimitCount > 0) {
			if (dbZH03PPolicyList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PPolicyList.query");
		}

		strSqlStatement = 
				new StringBuilder()
				.append(" SELECT * FROM ZH03PPOLICYLIST WHERE ")
				.append(iWherePart).toString();
		initArr();

		this.schemas = dbZH03PPolicyList.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * One DB object is reused, with setSchema called before each insert. A failing insert stops
	 * the loop, and the rows already inserted are left to the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		int i = 0;
		DBZH03PPolicyList dbZH03PPolicyList = new DBZH03PPolicyList();

		for (i = 0; i < this.schemas.size(); i++) {
			dbZH03PPolicyList.setSchema((ZH03PPolicyListSchema) this.schemas
					.get(i));
			dbZH03PPolicyList.insert(dbpool);
		}
	}

	/**
	 * All inserts commit together or are rolled back together.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");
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
	 * Deletes every row whose EndorseNo equals the value. escapeLiteral doubles quotes, so O'B is
	 * written as 'O''B' inside the literal.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";

		strSqlStatement = 
				new StringBuilder()
				.append(" DELETE FROM ZH03PPOLICYLIST WHERE EndorseNo= '")
				.append(escapeLiteral(iEndorseNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception

	{
		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose endorseNo matches, escaping the value the same way as cancel.
	 */
	public void cancelInsureList(DbPool dbpool, String endorseNo)
			throws Exception {
		String strSqlStatement = "";

		strSqlStatement = 
				new StringBuilder()
				.append(" DELETE FROM ZH03PPOLICYLIST WHERE endorseNo= '")
				.append(escapeLiteral(endorseNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancelInsureList(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Runs without a transaction. It prints the stack trace and rethrows on failure, and the pool
	 * is closed in finally.
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, iEndorseNo);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Builds a COUNT(*) over the fragment, rewrites it through SqlUtils.getWherePartForGetCount
	 * and runs it on its own pool. The result is 0 when the result set has no row.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			String strSQL = 
					new StringBuilder().append(" SELECT COUNT(*) FROM ZH03PPOLICYLIST WHERE ")
					.append(strWhere).toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * A limit of 0 skips the count check, so every row of the endorsement replaces the held list.
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder().append("EndorseNo= '")
				.append(escapeLiteral(iEndorseNo)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * A null value stays null, and StringBuilder.append then writes the text null between the
	 * quotes.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
