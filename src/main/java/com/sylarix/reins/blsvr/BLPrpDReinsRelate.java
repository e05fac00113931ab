/*
 * Holds PrpDReinsRelate schema objects in memory and moves them to and from the PrpDReinsRelate
 * table through DBPrpDReinsRelate. A query replaces the held list with rows matching a caller's
 * WHERE fragment, once an optional row-count check passes. Save inserts every held schema in list
 * order; the pool-taking form leaves the transaction to its caller, the pool-less one opens a pool
 * on DDCCDATASOURCE and commits or rolls back itself.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpDReinsRelate;
import com.sylarix.reins.schema.PrpDReinsRelateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDReinsRelate {

	/**
	 * Shared list: setArr appends, getArr and remove index into it, query replaces it, save reads
	 * it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpDReinsRelateSchema iPrpDReinsRelateSchema)
			throws Exception {
		try {
			schemas.add(iPrpDReinsRelateSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, rethrown as is.
	 */
	public PrpDReinsRelateSchema getArr(int índice) throws Exception {
		PrpDReinsRelateSchema lPrpDReinsRelateSchema = null;
		try {
			lPrpDReinsRelateSchema = (PrpDReinsRelateSchema) schemas.get(índice);
		} catch (Exception e) {
			throw e;
		}
		return lPrpDReinsRelateSchema;
	}

	public void remove(int índice) throws Exception {
		try {
			schemas.remove(índice);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed; a non-numeric value throws
		// NumberFormatException before any query.
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDReinsRelate db = new DBPrpDReinsRelate();
		// Zero or less skips the count; with limit 500, 501 matches throw before initArr, so the
		// old list is kept.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDReinsRelate.query");
		}

		initArr();

		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDReinsRelate WHERE ").append(
						iWherePart).toString();
		schemas = db.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDReinsRelate db = new DBPrpDReinsRelate();
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDReinsRelate.query");
		}

		initArr();

		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDReinsRelate WHERE ").append(
						iWherePart).toString();
		schemas = db.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		int i;
		DBPrpDReinsRelate db = new DBPrpDReinsRelate();
		// Each schema is set into the single reused DB object right before its insert.
		for (i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpDReinsRelateSchema) schemas.get(i));
			db.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failed insert rolls back every earlier one before rethrowing; the pool is closed
			// in all cases.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {

	}
}
