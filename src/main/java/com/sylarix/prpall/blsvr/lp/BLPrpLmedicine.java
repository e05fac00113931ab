/*
 * Keeps an in-memory list of PrpLmedicine records and moves it to and from the PrpLmedicine table
 * through DBPrpLmedicine and DbPool. query and getData replace the list with the rows found, save
 * inserts every held record as one row with no splitting or renumbering, and cancel deletes all
 * rows for a claim number. Methods taking a DbPool run on the caller's connection and transaction;
 * the others open the DDCCDATASOURCE pool and close it in a finally block.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLmedicine;
import com.sylarix.prpall.schema.PrpLmedicineSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLmedicine {
	/**
	 * Replaced wholesale by each successful query; setArr appends to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpLmedicineSchema iPrpLmedicineSchema) throws Exception {
		try {
			schemas.add(iPrpLmedicineSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, rethrown
	 * unchanged.
	 */
	public PrpLmedicineSchema getArr(int index) throws Exception {
		PrpLmedicineSchema prpLmedicineSchema = null;
		try {
			prpLmedicineSchema = (PrpLmedicineSchema) schemas.get(index);
			return prpLmedicineSchema;
		} catch (Exception e) {
			throw e;
		}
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

	/**
	 * 查询数据库 如果查询的记录件数大于缺省件数，系统会抛出异常。
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must parse as an integer after trimming.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库 如果查询的记录件数超过指定的件数，则抛出异常。
	 * 
	 * @param iLimitCount
	 *            指定记录件数 不大于0时，将不做件数判断。
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLmedicine dbPrpLmedicine = new DBPrpLmedicine();

		// An over-limit query throws UserException -98/-1003 before the list is cleared, so held
		// records survive; a limit of 0 or less skips the count.
		if (iLimitCount > 0 && dbPrpLmedicine.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLmedicine.query");
		initArr();
		// iWherePart follows WHERE verbatim and must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpLmedicine WHERE " + iWherePart;
		schemas = dbPrpLmedicine.findByConditions(strSqlStatement);
	}

	/**
	 * 查询数据库 如果查询的记录件数大于缺省件数，系统会抛出异常。
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库 如果查询的记录件数超过指定的件数，则抛出异常。
	 * 
	 * @param iLimitCount
	 *            指定记录件数 不大于0时，将不做件数判断。
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLmedicine dbPrpLmedicine = new DBPrpLmedicine();

		if (iLimitCount > 0 && dbPrpLmedicine.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLmedicine.query");
		initArr();
		strSqlStatement = " SELECT * FROM PrpLmedicine WHERE " + iWherePart;
		schemas = dbPrpLmedicine.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据到数据库
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpLmedicine dbPrpLmedicine = new DBPrpLmedicine();
		int i = 0;
		// Inserts only, so rows already stored for the claim remain; call cancel on the same pool
		// first to replace them. The one DBPrpLmedicine is reused, so setSchema must come before
		// each insert.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpLmedicine.setSchema((PrpLmedicineSchema) schemas.get(i));
			dbPrpLmedicine.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts commit together, or on any failure are rolled back together and the
			// exception rethrown.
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
	 * 删除数据库记录
	 */
	public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
		String strSqlStatement = "";

		// Doubling single quotes keeps the claim number inside one SQL string literal.
		strSqlStatement = " DELETE FROM PrpLmedicine WHERE ClaimNo= " + "'"
				+ String.valueOf(iClaimNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iClaimNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iClaimNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only reads, so no transaction; the pool is closed even when the query fails.
			getData(dbpool, iClaimNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iClaimNo) throws Exception {
		String strWherePart = "";

		strWherePart = "ClaimNo= " + "'" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// Limit 0 skips the count check, so every row of the claim is loaded.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {

	}
}
