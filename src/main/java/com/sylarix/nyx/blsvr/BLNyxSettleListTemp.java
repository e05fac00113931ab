package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxSettleListTemp;
import com.sylarix.nyx.schema.NyxSettleListTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 *@function BL层:理算结果中间结果表
 */
public class BLNyxSettleListTemp {
	/**
	 * Rows held for save and returned by getArr. Each query swaps in a new Vector, so earlier
	 * indexes are not kept.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化向量
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 向向量中添加数据
	 * 
	 * @param iNyxSettleListTempSchema
	 *            要添加的Schema
	 * @throws Exception
	 */
	public void setArr(NyxSettleListTempSchema iNyxSettleListTempSchema) throws Exception {
		try {
			schemas.add(iNyxSettleListTempSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从向量中取得数据
	 * 
	 * @param index
	 *            需要返回的值的下标
	 * @return NyxSettleListTempSchema
	 * @throws Exception
	 */
	public NyxSettleListTempSchema getArr(int index) throws Exception {
		NyxSettleListTempSchema nyxSettleListTempSchema = null;
		try {
			nyxSettleListTempSchema = (NyxSettleListTempSchema) schemas.get(index);

			return nyxSettleListTempSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从向量中删除指定下标的数据
	 * 
	 * @param index
	 *            需要删除的值的下标
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回向量的大小
	 * 
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询满足条件的NyxSettleListTemp记录， 并将记录存放在schemas中
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT and trimmed. A non-numeric value throws
		// NumberFormatException before the database is queried.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询满足条件的NyxSettleListTemp记录， 并将记录存放在schemas中
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询结果集限制大小
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBNyxSettleListTemp dbNyxSettleListTemp = new DBNyxSettleListTemp();
		// Zero or a negative limit skips the count entirely. getData relies on this by passing 0.
		if (iLimitCount > 0) {
			// The count is checked before schemas changes. An oversized result throws and keeps
			// the previous rows.
			if (dbNyxSettleListTemp.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLNyxSettleListTemp.query");
		}
		// Cleared first, so a failing select leaves the list empty instead of holding stale rows.
		this.initArr();
		// iWherePart is used as given. Callers must quote and escape their own literals.
		strSqlStatement = " SELECT * FROM NyxSettleListTemp WHERE "
				+ iWherePart;
		schemas = dbNyxSettleListTemp.findByConditions(strSqlStatement);
	}

	/**
	 * 查询满足条件的NyxSettleListTemp记录， 并将记录存放在schemas中
	 * 
	 * @param dbpool
	 *            使用该对象连接数据库
	 * @param iWherePart
	 *            查询条件
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询满足条件的NyxSettleListTemp记录， 并将记录存放在schemas中
	 * 
	 * @param dbpool
	 *            使用该对象连接数据库
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询结果集限制大小
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBNyxSettleListTemp dbNyxSettleListTemp = new DBNyxSettleListTemp();
		if (iLimitCount > 0) {
			if (dbNyxSettleListTemp.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLNyxSettleListTemp.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM NyxSettleListTemp WHERE "
				+ iWherePart;
		schemas = dbNyxSettleListTemp.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存NyxSettleListTemp表的记录
	 * 
	 * @param dbpool
	 *            使用该对象连接数据库
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// Inserts every held row through one reused DB object. Nothing is deleted or updated
		// first.
		DBNyxSettleListTemp dbNyxSettleListTemp = new DBNyxSettleListTemp();
		for (int i = 0; i < schemas.size(); i++) {
			dbNyxSettleListTemp.setSchema((NyxSettleListTempSchema) schemas
					.get(i));
			dbNyxSettleListTemp.insert(dbpool);
		}
	}

	/**
	 * 保存NyxSettleListTemp表的记录
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The inserts commit as one unit. Any failure rolls all of them back, rethrows the
			// same exception, and closes the pool in finally.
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
	 * 删除NyxSettleListTemp表中的一条记录
	 * 
	 * @param dbpool
	 *            使用该对象连接数据库
	 * @param registCode
	 *            赔案号
	 * @param stringTimestamp
	 *            时间戳
	 * @param indexofSettle
	 *            赔付标的序号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String registCode, String stringTimestamp,
			String indexofSettle) throws Exception {
		String strSqlStatement = "";
		// Only rows matching all three of RegistCode, StringTimestamp and IndexofSettle are
		// deleted. Each value has its quotes doubled first. A null value becomes the text null
		// inside quotes, not SQL NULL.
		strSqlStatement = " DELETE FROM NyxSettleListTemp WHERE RegistCode = "
				+ "'" + escapeQuote(registCode) + "'" + " And StringTimestamp = " + "'"
				+ escapeQuote(stringTimestamp) + "'" + " And IndexofSettle = " + "'"
				+ escapeQuote(indexofSettle) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除NyxSettleListTemp表中的一条记录
	 * 
	 * @param registCode
	 *            赔案号
	 * @param stringTimestamp
	 *            时间戳
	 * @param indexofSettle
	 *            赔付标的序号
	 * @throws Exception
	 */
	public void cancel(String registCode, String stringTimestamp,
			String indexofSettle) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, registCode, stringTimestamp, indexofSettle);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询NyxSettleListTemp表中的一条记录，将结果存放在schemas中
	 * 
	 * @param registCode
	 *            赔案号
	 * @param stringTimestamp
	 *            时间戳
	 * @param indexofSettle
	 *            赔付标的序号
	 * @throws Exception
	 */
	public void getData(String registCode, String stringTimestamp,
			String indexofSettle) throws Exception {
		// No transaction for a read. The finally block still closes the pool on error.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, registCode, stringTimestamp, indexofSettle);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询NyxSettleListTemp表中的一条记录，将结果存放在schemas中
	 * 
	 * @param dbpool
	 *            使用该对象连接数据库
	 * @param registCode
	 *            赔案号
	 * @param stringTimestamp
	 *            时间戳
	 * @param indexofSettle
	 *            赔付标的序号
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String registCode,
			String stringTimestamp, String indexofSettle) throws Exception {
		String strWherePart = "";
		strWherePart = "RegistCode = " + "'" + escapeQuote(registCode) + "'"
				+ " And StringTimestamp = " + "'" + escapeQuote(stringTimestamp) + "'"
				+ " And IndexofSettle = " + "'" + escapeQuote(indexofSettle) + "'";
		// Passing 0 disables the row count limit for this keyed lookup.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 将字符串中的单引号转义为两个单引号，用于SQL字符串常量
	 * 
	 * @param value
	 *            原始值
	 * @return 转义后的值
	 */
	private static String escapeQuote(String value) {
		// replaceAll treats the quote as a plain character, so every quote is doubled. Null passes
		// through unchanged.
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
