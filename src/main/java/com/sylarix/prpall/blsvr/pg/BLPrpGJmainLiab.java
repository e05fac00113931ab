/*
 * Keeps PrpGJmainLiabSchema rows in a list and exchanges them with the PrpGJmainLiab table through
 * DBPrpGJmainLiab. query and getData replace the list with rows matching a WHERE condition, setArr
 * and remove edit it in memory, save inserts each entry in list order and cancel deletes all rows
 * for an endorseNo. The overloads taking a DbPool rely on the caller to begin and end
 * transactions; the rest open a pool on DDCCDATASOURCE themselves and close it.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJmainLiab;
import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJmainLiab {

	/**
	 * Starts empty; initArr and each query replace it with a different Vector object.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJmainLiabSchema iPrpGJmainLiabSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJmainLiabSchema);
		} catch (Exception e) {
			throw e;

		}
	}

	/**
	 * Returns the entry at a zero-based position; an invalid position throws from Vector.get.
	 */
	public PrpGJmainLiabSchema getArr(int index) throws Exception {
		PrpGJmainLiabSchema prpGJmainLiabSchema = null;
		try {
			prpGJmainLiabSchema = (PrpGJmainLiabSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpGJmainLiabSchema;
	}

	/**
	 * Removing shifts higher positions down by one, so indexes held from before the call may point
	 * to other rows.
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

	public void query(String iWherePart) throws UserException, Exception {
		query(
				iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpGJmainLiab dbPrpGJmainLiab = new DBPrpGJmainLiab();
		// With a positive limit such as 200, a condition matching 201 rows throws UserException
		// before the list is touched; a limit of 0 loads without counting.
		if (iLimitCount > 0
				&& dbPrpGJmainLiab.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpGJmainLiab.query");
		}
		initArr();
		strSqlStatement =
				new StringBuilder(" SELECT * FROM PrpGJmainLiab WHERE ")
						.append(iWherePart).toString();
		schemas = dbPrpGJmainLiab.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(
				dbpool,
				iWherePart,
				Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJmainLiab dbPrpGJmainLiab = new DBPrpGJmainLiab();
		// The count is taken through getCount without dbpool; only findByConditions below uses the
		// caller's pool.
		if (iLimitCount > 0
				&& dbPrpGJmainLiab.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpGJmainLiab.query");
		}
		initArr();
		strSqlStatement =
				new StringBuilder(" SELECT * FROM PrpGJmainLiab WHERE ")
						.append(iWherePart).toString();
		schemas = dbPrpGJmainLiab.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {

		// Inserts run on the caller's pool; with an empty list no insert is made.
		DBPrpGJmainLiab dbPrpGJmainLiab = new DBPrpGJmainLiab();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJmainLiab.setSchema((PrpGJmainLiabSchema) schemas.get(i));
			dbPrpGJmainLiab.insert(dbpool);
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
			// A failure rolls back the whole transaction and is rethrown; the finally block then
			// closes the pool.
			dbpool.rollbackTransaction();
			throw e;

		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String endorseNo)
			throws Exception {
		// For AB'1 the statement ends in endorseNo= 'AB''1', and a null argument becomes
		// endorseNo= 'null'.
		String strSqlStatement = "";
		// single quotes are doubled so the value stays one SQL literal
		strSqlStatement =
				new StringBuilder(
						" DELETE FROM PrpGJmainLiab WHERE endorseNo= '")
						.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
						.append("'").toString();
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

	/**
	 * No transaction is begun for this read; closing in finally keeps the pool from staying open
	 * after an error.
	 */
	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		strWherePart =
				new StringBuilder("endorseNo= '")
						.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
						.append("'").toString();
		// The explicit 0 skips the row-count limit that the two-argument query would apply.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}

}
