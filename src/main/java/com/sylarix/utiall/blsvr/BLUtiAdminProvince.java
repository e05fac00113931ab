/*
 * Keeps an in-memory list of UtiAdminProvince schema rows and loads or stores it through
 * DBUtiAdminProvince. Rows are staged with setArr and written by save, or fetched with query or
 * getData and read with getArr and getSize. Overloads without a DbPool open a pool from
 * DDCCDATASOURCE, delegate to the DbPool overload, and close the pool in finally; writes run
 * inside one transaction. cancel removes rows by province code directly in the table.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiAdminProvince;
import com.sylarix.utiall.schema.UtiAdminProvinceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiAdminProvince {

	/**
	 * Working list shared by every method; each query swaps in a new Vector rather than appending
	 * to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiAdminProvinceSchema iUtiAdminProvinceSchema)
			throws Exception {
		try {
			schemas.add(iUtiAdminProvinceSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiAdminProvinceSchema getArr(int index) throws Exception {
		UtiAdminProvinceSchema utiAdminProvinceSchema = null;
		try {
			utiAdminProvinceSchema = (UtiAdminProvinceSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiAdminProvinceSchema;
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
		// QUERY_LIMIT_COUNT is trimmed and parsed, so a value such as " 1000 " works while a
		// non-numeric value makes parseInt throw before any query.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiAdminProvince dbUtiAdminProvince = new DBUtiAdminProvince();

		// When the limit is positive the match count is checked first; for a limit of 100 and 150
		// matches, UserException is thrown and the list keeps its old rows because initArr has not
		// run yet.
		if (iLimitCount > 0)
			if (dbUtiAdminProvince.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiAdminProvince.query");

		initArr();
		// The caller's condition is appended unchanged after WHERE.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiAdminProvince WHERE ").append(iWherePart).toString();
		schemas = dbUtiAdminProvince.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiAdminProvince dbUtiAdminProvince = new DBUtiAdminProvince();

		if (iLimitCount > 0)
			if (dbUtiAdminProvince.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiAdminProvince.query");

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiAdminProvince WHERE ").append(iWherePart).toString();
		schemas = dbUtiAdminProvince.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		DBUtiAdminProvince dbUtiAdminProvince = new DBUtiAdminProvince();
		int i = 0;

		// Each staged schema is inserted in list order through one reused DB object.
		for (i = 0; i < schemas.size(); i++) {
			dbUtiAdminProvince.setSchema((UtiAdminProvinceSchema) schemas.get(i));
			dbUtiAdminProvince.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// All inserts share one transaction: a failure on the third row also undoes the first two.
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

	public void cancel(DbPool dbpool, String provinceCode) throws Exception {
		String strSqlStatement = "";
		// Single quotes in the code are doubled by escapeLiteral before it is quoted into the
		// DELETE.
		strSqlStatement = new StringBuilder().append(" DELETE FROM UtiAdminProvince WHERE ProvinceCode= '").append(escapeLiteral(provinceCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String provinceCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, provinceCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * No transaction here since nothing is written; close still runs if getData throws.
	 */
	public void getData(String provinceCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, provinceCode);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String provinceCode) throws Exception {
		String strWherePart = "";
		// Limit 0 disables the count check, so all rows with this code are loaded.
		strWherePart = new StringBuilder().append("ProvinceCode= '").append(escapeLiteral(provinceCode)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
