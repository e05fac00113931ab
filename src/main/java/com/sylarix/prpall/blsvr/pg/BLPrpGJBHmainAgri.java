/*
 * Keeps a list of PrpGJBHmainAgri schema rows in memory and moves it to and from the
 * PrpGJBHmainAgri table through DBPrpGJBHmainAgri. A query first checks the matching row count
 * against a limit, then replaces the list with the rows found; getData narrows this to one
 * endorseNo with no limit. save inserts each listed row, and cancel deletes every row for an
 * endorseNo. The overloads without a DbPool open one from the DDCCDATASOURCE property, wrap save
 * and cancel in a transaction, and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainAgri;
import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainAgri {
	/**
	 * Every method shares this list: setArr and remove edit it, query swaps in a new Vector, and
	 * save reads it.
	 */
	private Vector schemas = new Vector();

	public BLPrpGJBHmainAgri() {

	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHmainAgriSchema iPrpGJBHmainAgriSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHmainAgriSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The index is 0-based; an out-of-range index makes Vector.get throw
	 * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
	 */
	public PrpGJBHmainAgriSchema getArr(int index) throws Exception {
		PrpGJBHmainAgriSchema prpGJBHmainAgriSchema = null;
		try {
			prpGJBHmainAgriSchema = (PrpGJBHmainAgriSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHmainAgriSchema;
	}

	/**
	 * 从vector中删除元素
	 * 
	 * @params index：数组索引，从0开始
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
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		// With a positive limit the rows are counted first: a limit of 500 rejects 501 matches
		// with UserException but lets 500 through, and a limit of 0 or less skips the count.
		DBPrpGJBHmainAgri dbPrpGJBHmainAgri = new DBPrpGJBHmainAgri();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainAgri.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainAgri.query");
		}
		// Emptying the list before the fetch means that a failing findByConditions leaves no stale
		// rows from an earlier query.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainAgri WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainAgri.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainAgri dbPrpGJBHmainAgri = new DBPrpGJBHmainAgri();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainAgri.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainAgri.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainAgri WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainAgri.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Reuses one DBPrpGJBHmainAgri and swaps its schema on each pass. It has no transaction of its
	 * own, so a failure on the third row leaves the first two inserted unless the caller rolls
	 * back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHmainAgri dbPrpGJBHmainAgri = new DBPrpGJBHmainAgri();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHmainAgri.setSchema((PrpGJBHmainAgriSchema) schemas.get(i));
			dbPrpGJBHmainAgri.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";

		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpGJBHmainAgri WHERE endorseNo= '")
				.append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The limit of 0 skips both the QUERY_LIMIT_COUNT lookup and the count query, so every row
	 * with this endorseNo is loaded.
	 */
	public void getData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";

		// 单引号转义，防止拼接SQL被注入
		strWherePart = new StringBuilder("endorseNo= '").append(
				endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	public static void main(String args[]) {
	}
}
