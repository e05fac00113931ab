/*
 * Gives callers a Vector-backed collection of PrpGJBHmainCasualty schemas plus operations on the
 * PrpGJBHmainCasualty table through DBPrpGJBHmainCasualty. Reading goes through query or getData,
 * which replace the collection with the selected rows; query refuses with UserException when a
 * positive limit is exceeded. Writing goes through save, which inserts each collected row, and
 * cancel, which deletes by endorseNo. Each database operation has a form that takes the caller's
 * DbPool and a form that opens its own from DDCCDATASOURCE. The own-pool save and cancel commit on
 * success and roll back on exception, and every own-pool form closes the pool in finally.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainCasualty;
import com.sylarix.prpall.schema.PrpGJBHmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainCasualty {
	private Vector schemas = new Vector();

	public BLPrpGJBHmainCasualty() {

	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends without checking for null or duplicates; save inserts whatever is held, so a schema
	 * added twice gets insert called twice.
	 */
	public void setArr(PrpGJBHmainCasualtySchema iPrpGJBHmainCasualtySchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHmainCasualtySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpGJBHmainCasualtySchema getArr(int index) throws Exception {
		PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = null;
		try {
			prpGJBHmainCasualtySchema = (PrpGJBHmainCasualtySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHmainCasualtySchema;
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
		// The cap is read from QUERY_LIMIT_COUNT on each call and trimmed of spaces before
		// parseInt.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCasualty dbPrpGJBHmainCasualty = new DBPrpGJBHmainCasualty();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCasualty.getCount(iWherePart) > iLimitCount) {
			// The error is thrown before initArr, so the list from the previous query stays intact
			// when the limit is hit.
			throw new UserException(-98, -1003, "BLPrpGJBHmainCasualty.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCasualty WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainCasualty.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCasualty dbPrpGJBHmainCasualty = new DBPrpGJBHmainCasualty();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCasualty.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainCasualty.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCasualty WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainCasualty.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Inserts in list order with one reused DBPrpGJBHmainCasualty; an empty list inserts nothing
	 * and never touches the pool.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHmainCasualty dbPrpGJBHmainCasualty = new DBPrpGJBHmainCasualty();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHmainCasualty.setSchema((PrpGJBHmainCasualtySchema) schemas.get(i));
			dbPrpGJBHmainCasualty.insert(dbpool);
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
		strSqlStatement = new StringBuilder(" DELETE FROM PrpGJBHmainCasualty WHERE endorseNo= '")
				.append(endorseNo == null ? null : endorseNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Begins a transaction before calling cancel(dbpool, ...), so zero, one or many deleted rows
	 * commit together. Any exception rolls back and is rethrown, and finally then closes the pool.
	 */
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
	 * Quotes are doubled before the key is wrapped, so endorseNo a'b gives the condition
	 * endorseNo= 'a''b'. The limit of 0 loads every match without counting.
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
