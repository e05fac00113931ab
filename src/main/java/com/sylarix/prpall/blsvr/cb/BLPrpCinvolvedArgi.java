/*
 * Holds an in-memory list of PrpCinvolvedArgiSchema rows and moves them between it and the
 * PrpCinvolvedArgi table through DBPrpCinvolvedArgi. The query methods replace the whole list with
 * rows matching a where clause, refusing first when the count exceeds a limit read from SysConst.
 * save inserts every listed row, either on a caller's pool or in a transaction it opens, commits
 * or rolls back, and closes itself.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCinvolvedArgi;
import com.sylarix.prpall.schema.PrpCinvolvedArgiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCinvolvedArgi {

	private Vector schemas = new Vector();

	/**
	 * 初始化Vector（数据列表）对象 为重新载入数据做准备
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	/**
	 * 列表加上一个对象
	 * 
	 * @param iPrpCinvolvedArgiSchema
	 * @throws Exception
	 */
	public void setArr(PrpCinvolvedArgiSchema iPrpCinvolvedArgiSchema)
			throws Exception {
		try {
			schemas.add(iPrpCinvolvedArgiSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 返回一个对象
	 * 
	 * @param index
	 * @return
	 * @throws Exception
	 */
	public PrpCinvolvedArgiSchema getArr(int index) throws Exception {
		PrpCinvolvedArgiSchema prpCinvolvedArgiSchema = null;
		try {
			prpCinvolvedArgiSchema = (PrpCinvolvedArgiSchema) this.schemas
					.get(index);
			return prpCinvolvedArgiSchema;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 移除一行
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 得到列表行数
	 * 
	 * @return int
	 */
	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * 返回满足SQL条件的所有记录，由调用程序来得到所要的记录
	 * 
	 * @param iWherePart  sql 'Where' clause
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT in SysConst, trimmed and parsed; a non-numeric
		// value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 返回满足SQL条件的所有记录，由调用程序来得到所要的记录
	 * 
	 * @param iWherePart
	 *            sql 'Where' clause
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpCinvolvedArgi dbPrpCinvolvedArgi = new DBPrpCinvolvedArgi();

		// 判断是否满足数据库容量的需求
		if (iLimitCount > 0) {
			// A limit of 0 or less skips counting; a count above the limit throws before initArr,
			// keeping the previous list, so a limit of 100 with 101 rows fails while 100 rows
			// load.
			if (dbPrpCinvolvedArgi.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98,
						-1003, "BLPrpCinvolvedArgi.query");

			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpCinvolvedArgi WHERE "
				+ iWherePart;
		// The returned Vector replaces the list outright.
		this.schemas = dbPrpCinvolvedArgi.findByConditions(strSqlStatement);
	}

	/**
	 * 返回满足条件的所有信息，用于基类属性的获得（in transaction）
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 返回满足条件的所有信息，用于基类属性的获得（in transaction）
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpCinvolvedArgi dbPrpCinvolvedArgi = new DBPrpCinvolvedArgi();

		// 判断是否满足数据库容量的需求
		if (iLimitCount > 0) {
			// getCount is not given dbpool; only the SELECT below uses the caller's pool.
			if (dbPrpCinvolvedArgi.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98,
						-1003, "BLPrpCinvolvedArgi.query");

			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpCinvolvedArgi WHERE "
				+ iWherePart;
		this.schemas = dbPrpCinvolvedArgi
				.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 将数据列表写入数据库
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCinvolvedArgi dbPrpCinvolvedArgi = new DBPrpCinvolvedArgi();
		int i = 0;
		// Reuses one DB object for each row in list order; nothing is committed here, so the
		// caller's transaction decides the outcome.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpCinvolvedArgi
					.setSchema((PrpCinvolvedArgiSchema) schemas.get(i));
			dbPrpCinvolvedArgi.insert(dbpool);
		}
	}

	/**
	 * 在独立事务中写入数据库，出错时回滚
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		// Opened before the try, so a failed open skips rollback and close; an insert failure
		// rolls back every earlier insert and is rethrown.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {
	}
}
