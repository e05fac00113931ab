/*
 * Buffers PrpGJBHmainCoeff schema rows in a Vector and exchanges them with the PrpGJBHmainCoeff
 * table through DBPrpGJBHmainCoeff. query counts matches against a limit before replacing the
 * buffer with the selected rows, and getData does the same for one endorseNo without a limit. save
 * inserts every buffered row, and cancel deletes by endorseNo. Their no-pool forms open a DbPool
 * from DDCCDATASOURCE and run the pooled form inside a transaction that commits on success and
 * rolls back on exception.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmainCoeff;
import com.sylarix.prpall.schema.PrpGJBHmainCoeffSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHmainCoeff {
	private Vector schemas = new Vector();

	public BLPrpGJBHmainCoeff() {

	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpGJBHmainCoeffSchema iPrpGJBHmainCoeffSchema)
			throws Exception {
		try {
			schemas.add(iPrpGJBHmainCoeffSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpGJBHmainCoeffSchema getArr(int index) throws Exception {
		PrpGJBHmainCoeffSchema prpGJBHmainCoeffSchema = null;
		try {
			prpGJBHmainCoeffSchema = (PrpGJBHmainCoeffSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpGJBHmainCoeffSchema;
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

	/**
	 * The count uses iWherePart alone. With a limit of 200, 201 matches throw UserException with
	 * codes -98 and -1003 and leave the buffer untouched, while 200 matches go on to the select.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCoeff dbPrpGJBHmainCoeff = new DBPrpGJBHmainCoeff();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCoeff.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainCoeff.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCoeff WHERE "
				).append(iWherePart).toString();
		// The returned Vector is assigned directly, so any rows added with setArr before the query
		// are discarded.
		schemas = dbPrpGJBHmainCoeff.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same count-then-select as the pool-less form, but the select runs on the caller's dbpool,
	 * which stays open afterwards.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpGJBHmainCoeff dbPrpGJBHmainCoeff = new DBPrpGJBHmainCoeff();
		//判断查询结果记录数量是否超过查询限额
		if (iLimitCount > 0
				&& dbPrpGJBHmainCoeff.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpGJBHmainCoeff.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpGJBHmainCoeff WHERE "
				).append(iWherePart).toString();
		schemas = dbPrpGJBHmainCoeff.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Needs an open pool; it only issues inserts and leaves begin, commit and rollback to the
	 * caller, as save() shows.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpGJBHmainCoeff dbPrpGJBHmainCoeff = new DBPrpGJBHmainCoeff();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpGJBHmainCoeff.setSchema((PrpGJBHmainCoeffSchema) schemas.get(i));
			dbPrpGJBHmainCoeff.insert(dbpool);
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

	/**
	 * Doubling quotes keeps the value inside one SQL literal, e.g. x'y becomes 'x''y'; every row
	 * with that endorseNo is deleted.
	 */
	public void cancel(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";

		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpGJBHmainCoeff WHERE endorseNo= '")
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
		getData(dbpool, endorseNo);
		dbpool.close();
	}

	/**
	 * The limit of 0 bypasses the count check, so every row for this endorseNo is loaded whatever
	 * QUERY_LIMIT_COUNT says.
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
