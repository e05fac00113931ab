/*
 * Holds a list of UtiAdminDistrict schema rows in memory and moves it to and from the database
 * through DBUtiAdminDistrict. Callers fill the list with setArr and persist it with save, or load
 * it with query or getData and read it back with getSize and getArr. Each overload without a
 * DbPool opens its own pool from the DDCCDATASOURCE property, delegates to the pooled overload,
 * and closes the pool in a finally block. cancel deletes by district code and leaves the list
 * untouched.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiAdminDistrict;
import com.sylarix.utiall.schema.UtiAdminDistrictSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiAdminDistrict {

	/**
	 * Shared working list; query replaces the whole Vector with the finder's result, so rows added
	 * earlier with setArr are dropped.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiAdminDistrictSchema iUtiAdminDistrictSchema)
			throws Exception {
		try {
			schemas.add(iUtiAdminDistrictSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiAdminDistrictSchema getArr(int index) throws Exception {
		UtiAdminDistrictSchema utiAdminDistrictSchema = null;
		try {
			utiAdminDistrictSchema = (UtiAdminDistrictSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiAdminDistrictSchema;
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
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiAdminDistrict dbUtiAdminDistrict = new DBUtiAdminDistrict();

		// A limit of zero or less skips the count; otherwise a limit of 500 with 501 matching rows
		// throws UserException before any rows are loaded.
		if (iLimitCount > 0)
			if (dbUtiAdminDistrict.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiAdminDistrict.query");

		initArr();
		// The where part goes in as raw SQL after WHERE, so callers must pass a complete condition
		// with its own quoting.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiAdminDistrict WHERE ").append(iWherePart).toString();
		schemas = dbUtiAdminDistrict.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiAdminDistrict dbUtiAdminDistrict = new DBUtiAdminDistrict();

		if (iLimitCount > 0)
			if (dbUtiAdminDistrict.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiAdminDistrict.query");

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiAdminDistrict WHERE ").append(iWherePart).toString();
		schemas = dbUtiAdminDistrict.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBUtiAdminDistrict dbUtiAdminDistrict = new DBUtiAdminDistrict();
		int i = 0;

		// One DB object is reused, its schema reset before each insert; an empty list inserts
		// nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbUtiAdminDistrict.setSchema((UtiAdminDistrictSchema) schemas
					.get(i));
			dbUtiAdminDistrict.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// Begin, insert, commit; any exception rolls back every insert of this call and is
			// rethrown, and the pool closes on all paths.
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

	public void cancel(DbPool dbpool, String districtCode) throws Exception {
		String strSqlStatement = "";
		// escapeLiteral doubles each single quote before the code is wrapped in quotes, so O'Neil
		// becomes 'O''Neil'.
		strSqlStatement = new StringBuilder().append(" DELETE FROM UtiAdminDistrict WHERE DistrictCode= '").append(escapeLiteral(districtCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String districtCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, districtCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * A read only, so no transaction is opened, but the pool is still closed if the lookup throws.
	 */
	public void getData(String districtCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, districtCode);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String districtCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder().append("DistrictCode= '").append(escapeLiteral(districtCode)).append("'").toString();
		// A limit of 0 bypasses the row-count check, so every row matching the code is loaded into
		// the list.
		query(dbpool, strWherePart, 0);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
