/*
 * Loads, buffers, inserts and deletes PrpGJBHmainCargo rows through DBPrpGJBHmainCargo, with
 * endorseNo as the key for reading and deleting. The rows live in one Vector: query and getData
 * refill it from the database, and setArr, getArr and remove edit it by 0-based index. save writes
 * the whole Vector as inserts, and cancel removes rows by endorseNo. Each of these has a DbPool
 * form that runs on the caller's pool without committing, and a standalone form that opens a pool
 * from DDCCDATASOURCE, commits, rolls back on any exception and closes. When the limit is
 * positive, a query is refused with UserException if more rows match than the limit allows.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainCargo;
import com.sylarix.prpall.schema.PrpGJBHmainCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainCargo {
	private Vector schemas = new Vector();

	public BLPrpGJBHmainCargo() {

	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHmainCargoSchema iPrpGJBHmainCargoSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHmainCargoSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpGJBHmainCargoSchema getArr(int index) throws Exception {
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = null;
		try {
			prpGJBHmainCargoSchema = (PrpGJBHmainCargoSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHmainCargoSchema;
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
		// The limit is read from QUERY_LIMIT_COUNT and trimmed before parsing; a non-numeric value
		// throws NumberFormatException before the database is touched.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCargo dbPrpGJBHmainCargo = new DBPrpGJBHmainCargo();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCargo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainCargo.query");
		}
		initArr();
		// iWherePart follows WHERE word for word, so callers pass a full condition and do their
		// own quoting, as getData does.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCargo WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainCargo.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCargo dbPrpGJBHmainCargo = new DBPrpGJBHmainCargo();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCargo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainCargo.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCargo WHERE "
				).append(iWherePart).toString();
		// The select runs through the caller's dbpool, so the caller opens and closes the
		// connection; the returned Vector replaces the list outright.
		schemas = dbPrpGJBHmainCargo.findByConditions(dbpool,strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHmainCargo dbPrpGJBHmainCargo = new DBPrpGJBHmainCargo();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHmainCargo.setSchema((PrpGJBHmainCargoSchema) schemas.get(i));
			dbPrpGJBHmainCargo.insert(dbpool);
		}
	}

	/**
	 * Puts all inserts in one transaction. Either every row commits, or the first exception rolls
	 * back the inserts made so far and is rethrown; close runs in finally in both cases.
	 */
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

	/**
	 * Escaping doubles each quote, so O'Brien is sent as 'O''Brien'. The pool's transaction, not
	 * this method, decides when the delete is committed.
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";

		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpGJBHmainCargo WHERE endorseNo= '")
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
