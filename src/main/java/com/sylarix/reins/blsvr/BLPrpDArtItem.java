/*
 * Holds PrpDArtItem schema objects in memory and moves them to and from the PrpDArtItem table
 * through DBPrpDArtItem. A query swaps the held list for rows matching a caller's WHERE fragment,
 * after an optional row-count check. Save inserts every held schema; only the pool-less form opens
 * a pool on DDCCDATASOURCE and runs its own transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpDArtItem;
import com.sylarix.reins.schema.PrpDArtItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDArtItem {

	/**
	 * Shared list: setArr appends, getArr and remove index into it, query replaces it, save reads
	 * it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpDArtItemSchema iPrpDArtItemSchema) throws Exception {
		try {
			schemas.add(iPrpDArtItemSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
	 * passed on unchanged.
	 */
	public PrpDArtItemSchema getArr(int índice) throws Exception {
		PrpDArtItemSchema lPrpDArtItemSchema = null;
		try {
			lPrpDArtItemSchema = (PrpDArtItemSchema) schemas.get(índice);
		} catch (Exception e) {
			throw e;
		}
		return lPrpDArtItemSchema;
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
		// NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDArtItem db = new DBPrpDArtItem();
		// Zero or a negative limit skips the count; with limit 100, 101 matches throw and the held
		// list is left as it was.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDArtItem.query");
		}

		initArr();

		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDArtItem WHERE ").append(iWherePart)
				.toString();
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
		DBPrpDArtItem db = new DBPrpDArtItem();
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDArtItem.query");
		}

		initArr();

		strSqlStatement = (new StringBuilder())
				.append(" SELECT * FROM PrpDArtItem WHERE ").append(iWherePart)
				.toString();
		schemas = db.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		int i;
		DBPrpDArtItem db = new DBPrpDArtItem();
		// Each schema is set into the one reused DB object just before its insert, in list order.
		for (i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpDArtItemSchema) schemas.get(i));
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
			// A failure at any insert undoes the batch, then is rethrown; close runs either way.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {

	}
}
