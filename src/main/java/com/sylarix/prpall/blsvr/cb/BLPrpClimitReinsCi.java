/*
 * Keeps an in-memory list of PrpClimitReinsCi rows and moves it between callers and the database
 * through DBPrpClimitReinsCi. query loads rows for a caller-built WHERE clause with an optional
 * row cap; getData builds a PolicyNo condition and hands it to query with no cap. save inserts
 * every row and cancel deletes by policy number. Overloads without a DbPool open one from the
 * DDCCDATASOURCE setting, read through SysConst, and close it in a finally block, with save and
 * cancel running inside a transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpClimitReinsCi;
import com.sylarix.prpall.schema.PrpClimitReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpClimitReinsCi {
	/**
	 * query and getData assign a new Vector here rather than filling the old one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpClimitReinsCiSchema iPrpClimitReinsCiSchema)
			throws Exception {
		try {
			this.schemas.add(iPrpClimitReinsCiSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpClimitReinsCiSchema getArr(int index) throws Exception {
		PrpClimitReinsCiSchema prpClimitReinsCiSchema = null;
		try {
			prpClimitReinsCiSchema = (PrpClimitReinsCiSchema) this.schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpClimitReinsCiSchema;
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {

		// The cap is read through SysConst, and a non-numeric setting throws
		// NumberFormatException.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));

	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpClimitReinsCi dbPrpClimitReinsCi = new DBPrpClimitReinsCi();

		// When the limit is positive and more rows match than it allows, UserException -98/-1003
		// is thrown and the list is left untouched; zero or a negative limit skips counting.
		if ((iLimitCount > 0)
				&& (dbPrpClimitReinsCi.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
			-1003, "BLPrpClimitReinsCi.query");
		}
		this.initArr();
		// The caller's condition is used as given after WHERE.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpClimitReinsCi WHERE ").append(
				iWherePart).toString();
		this.schemas = dbPrpClimitReinsCi.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpClimitReinsCi dbPrpClimitReinsCi = new DBPrpClimitReinsCi();

		if ((iLimitCount > 0)
				&& (dbPrpClimitReinsCi.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
			-1003, "BLPrpClimitReinsCi.query");
		}
		this.initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpClimitReinsCi WHERE ").append(
				iWherePart).toString();
		this.schemas = dbPrpClimitReinsCi
				.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the rows in list order through one reused DBPrpClimitReinsCi; the first failure
	 * throws and stops the loop.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpClimitReinsCi dbPrpClimitReinsCi = new DBPrpClimitReinsCi();
		int i = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpClimitReinsCi
					.setSchema((PrpClimitReinsCiSchema) this.schemas.get(i));
			dbPrpClimitReinsCi.insert(dbpool);
		}

	}
	/**
	 * All inserts share one transaction: a failure rolls back the rows already inserted and
	 * rethrows.
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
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
		// Quotes in the policy number are doubled before being placed inside the literal.
		strSqlStatement = new StringBuilder().append(" DELETE FROM PrpClimitReinsCi WHERE PolicyNo= '").append(
				escapeLiteral(iPolicyNo)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// iPolicyNo为String类型
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// iPolicyNo为String类型
	public void getData(String iPolicyNo) throws Exception {
		// Only reads, so no transaction is begun.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// Wraps the escaped policy number in a PolicyNo= '...' condition for the query path.
		strWherePart = new StringBuilder().append("PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();
		// Limit 0 skips the count check, so every row for the policy loads whatever
		// QUERY_LIMIT_COUNT is.
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
