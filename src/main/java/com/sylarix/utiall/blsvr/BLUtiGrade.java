/*
 * Manages an in-memory list of UtiGrade schema rows, loading it with query or queryGradeCode
 * through DBUtiGrade and writing it back with save. Each load first checks the match count against
 * a positive limit, then clears the list and replaces it with the finder's result. Overloads
 * without a DbPool open one from the DDCCDATASOURCE property in SysConfig, run the DbPool
 * overload, and close it in finally; save and cancel wrap the work in one transaction and roll
 * back on any exception. cancel deletes by grade code and does not touch the list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiGrade;
import com.sylarix.utiall.schema.UtiGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiGrade {

	/**
	 * Replaced wholesale by each query or queryGradeCode call, so staged rows are lost if a load
	 * runs before save.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(UtiGradeSchema iUtiGradeSchema) throws Exception {
		try {
			schemas.add(iUtiGradeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public UtiGradeSchema getArr(int index) throws Exception {
		UtiGradeSchema utiGradeSchema = null;
		try {
			utiGradeSchema = (UtiGradeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return utiGradeSchema;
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
		query(iWherePart, Integer.parseInt(
						SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiGrade dbUtiGrade = new DBUtiGrade();

		// Limit 0 or below skips counting; a limit of 50 with 60 matches throws UserException
		// before initArr, leaving the list as it was.
		if (iLimitCount > 0)
			if (dbUtiGrade.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiGrade.query");

		initArr();
		// The where part is raw SQL appended after WHERE and must carry its own quoting.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiGrade WHERE ").append(iWherePart).toString();
		schemas = dbUtiGrade.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(
						SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiGrade dbUtiGrade = new DBUtiGrade();

		if (iLimitCount > 0)
			if (dbUtiGrade.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003, "BLUtiGrade.query");

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM UtiGrade WHERE ").append(iWherePart).toString();
		schemas = dbUtiGrade.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		DBUtiGrade dbUtiGrade = new DBUtiGrade();
		int i = 0;

		// Inserts every staged schema in list order, reusing one DB object by resetting its schema
		// each pass.
		for (i = 0; i < schemas.size(); i++) {
			dbUtiGrade.setSchema((UtiGradeSchema) schemas.get(i));
			dbUtiGrade.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// One transaction covers all inserts, so a failure on any row undoes every earlier
			// insert of this call before the exception is rethrown.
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

	public void cancel(DbPool dbpool, String iGradeCode) throws Exception {
		String strSqlStatement = "";
		// The code is quoted into the DELETE after escapeLiteral doubles its single quotes,
		// turning A'B into 'A''B'.
		strSqlStatement = new StringBuilder().append(" DELETE FROM UtiGrade WHERE GradeCode= '").append(escapeLiteral(iGradeCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String iGradeCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iGradeCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Like query, but selects only GradeCode and GradeName and loads them through
	 * findGradeCodeByConditions.
	 */
	public void queryGradeCode(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiGrade dbUtiGrade = new DBUtiGrade();

		if (iLimitCount > 0)
			if (dbUtiGrade.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003,
						"BLUtiGrade.queryGradeCode");

		initArr();
		// Only the two named columns are requested, not SELECT *.
		strSqlStatement = new StringBuilder().append(" SELECT GradeCode,GradeName FROM UtiGrade WHERE ").append(iWherePart).toString();
		schemas = dbUtiGrade.findGradeCodeByConditions(strSqlStatement);
	}

	public void queryGradeCode(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBUtiGrade dbUtiGrade = new DBUtiGrade();

		if (iLimitCount > 0)
			if (dbUtiGrade.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,
						-1003,
						"BLUtiGrade.queryGradeCode");

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT GradeCode,GradeName FROM UtiGrade WHERE ").append(iWherePart).toString();
		// Uses the caller's pool, so the read runs on whatever connection and transaction state
		// that pool has.
		schemas = dbUtiGrade.findGradeCodeByConditions(dbpool, strSqlStatement);
	}

	public static void main(String[] args) {

	}
}
