package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;

import java.util.Vector;

/**
 * 医健险上报日志表
 * */
public class BLCIHealthUploadLog {
	/** 数组容器 */
	private Vector schemas = new Vector();

	/**
	 * 函数功能：内存中创建一个数组对象，用于存放查询结果或暂存经过复杂处理的数据集
	 * 参数说明：无
	 * 返 回 值：无
	 * */
	public void initArr() throws Exception {
		// Replaces the container with a new empty one, so any rows held before are dropped.
		schemas = new Vector();
	}

	/**
	 * 函数功能：往数组里面押入对象
	 * 参数说明：CIHealthUploadLogSchema ciHealthUploadLogSchema 医健险上报日志表
	 * 返 回 值：无
	 * */
	public void setArr(CIHealthUploadLogSchema ciHealthUploadLogSchema) throws Exception {
		try {
			// Vector accepts null, so a null schema is stored and later passed to setSchema by
			// save.
			schemas.add(ciHealthUploadLogSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：根据下标值index从数组中拿对象
	 * 参数说明：int index 需要对象的下标值
	 * 返 回 值：CIHealthUploadLogSchema 根据下标值index返回相应的对象
	 * */
	public CIHealthUploadLogSchema getArr(int index) throws Exception {
		CIHealthUploadLogSchema ciHealthUploadLogSchema = null;
		try {
			// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, and the catch
			// only rethrows it.
			ciHealthUploadLogSchema = (CIHealthUploadLogSchema) schemas.get(index);
			return ciHealthUploadLogSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：移除指定的ciHealthUploadLogSchema对象
	 * 参数说明：int index 需要移除的对象的下标值
	 * 返 回 值：无
	 * */
	public void remove(int index) throws Exception {
		try {

			// Later elements shift down by one, so remove several indexes from the highest down.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：获取当前数组的大小
	 * 参数说明：无
	 * 返 回 值：int 当前数组的大小
	 * */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 函数功能：根据传入的查询条件iWherePart从表中查询数据(默认为配置文件的查询数据库最大数目)
	 * 参数说明：String iWherePart 查询条件
	 * 返 回 值：无
	 * */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is read on every call. A non-numeric value makes parseInt throw before
		// any query.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 函数功能：根据传入的查询条件iWherePart和最大数目iLimitCount从表中查询数据
	 * 参数说明：String iWherePart 查询条件 : int iLimitCount:限制条数
	 * 返 回 值：无
	 * */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBCIHealthUploadLog dbCIHealthUploadLog = new DBCIHealthUploadLog();
		// A limit of zero or less loads every matching row. Otherwise only a count above the limit
		// throws: limit 300 allows 300 rows and rejects 301.
		if (iLimitCount > 0) {
			if (dbCIHealthUploadLog.getCount(iWherePart) > iLimitCount) {
				// 提示信息：已经超过最大条数
				throw new UserException(-98, -1003, "BLCIHealthUploadLog.query");
			}
		}

		// Emptying first means that if findByConditions throws, rows from an earlier query do not
		// linger.
		initArr();
		// iWherePart follows WHERE unchanged, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM CIHealthUploadLog WHERE ").append(iWherePart).toString();
		schemas = dbCIHealthUploadLog.findByConditions(strSqlStatement);
	}

	/**
	 * 函数功能：根据传入的查询条件iWherePart从表中查询数据(默认为配置文件的查询数据库最大数目，用于事务处理)
	 * 参数说明：DbPool dbpool 数据库连接 : String iWherePart 查询条件
	 * 返 回 值：无
	 * */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 函数功能：根据传入的查询条件iWherePart和最大数目iLimitCount从表中查询数据，用于事务处理
	 * 参数说明：DbPool dbpool 数据库连接 : String iWherePart 查询条件 : int iLimitCount 最大查询数目
	 * 返 回 值：无
	 * */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBCIHealthUploadLog dbCIHealthUploadLog = new DBCIHealthUploadLog();
		// Same limit rule as the query without a connection. The rows are read through the
		// caller's dbpool.
		if (iLimitCount > 0) {
			if (dbCIHealthUploadLog.getCount(iWherePart) > iLimitCount) {
				// 提示信息：已经超过最大条数 UserException，错误提示信息，错误日志信息
				throw new UserException(-98, -1003, "BLCIHealthUploadLog.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CIHealthUploadLog WHERE ").append(iWherePart).toString();
		schemas = dbCIHealthUploadLog.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 函数功能：保存医健险上报日志表
	 * 参数说明：DbPool dbpool 数据库连接
	 * 返 回 值：无
	 * */
	public void save(DbPool dbpool) throws Exception {
		DBCIHealthUploadLog dbCIHealthUploadLog = new DBCIHealthUploadLog();
		int i = 0;
		// Inserts in container order on the caller's connection. The caller owns commit and
		// rollback, also after a failure part-way through. An empty container inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbCIHealthUploadLog.setSchema((CIHealthUploadLogSchema) schemas.get(i));
			dbCIHealthUploadLog.insert(dbpool);
		}
	}

	/**
	 * 函数功能：保存医健险上报日志表
	 * 参数说明：无
	 * 返 回 值：无
	 * */
	public void save() throws Exception {

		// All inserts share one transaction on a new connection. Any failure rolls back every
		// insert and is rethrown, and close runs on both paths. open is outside the try, so its
		// exception skips rollback and close.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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

	public static void main(String[] args) {
	}
}
