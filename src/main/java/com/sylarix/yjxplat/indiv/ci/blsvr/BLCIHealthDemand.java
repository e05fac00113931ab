package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCIHealthDemand;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthDemandSchema;

import java.util.Vector;

/**
 * 医健险核保数据
 * */

public class BLCIHealthDemand {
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
	 * 参数说明：CIHealthDemandSchema iCIHealthDemandSchema 医健险核保数据
	 * 返 回 值：无
	 * */
	public void setArr(CIHealthDemandSchema iCIHealthDemandSchema) throws Exception {
		try {
			// Vector accepts null, so a null schema is stored as is and later handed to setSchema
			// by save or update.
			schemas.add(iCIHealthDemandSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：根据下标值index从数组中拿对象
	 * 参数说明：int index 需要对象的下标值
	 * 返 回 值：CIHealthDemandSchema 根据下标值index返回相应的对象
	 * */
	public CIHealthDemandSchema getArr(int index) throws Exception {
		CIHealthDemandSchema cIHealthDemandSchema = null;
		try {
			// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, and the catch
			// only rethrows it.
			cIHealthDemandSchema = (CIHealthDemandSchema) schemas.get(index);
			return cIHealthDemandSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：移除指定的cIHealthDemandSchema对象
	 * 参数说明：int index 需要移除的对象的下标值
	 * 返 回 值：无
	 * */
	public void remove(int index) throws Exception {
		try {

			// Later elements shift down by one. When removing several by index, go from the
			// highest index down.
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
		// The default limit is read from QUERY_LIMIT_COUNT on every call. A non-numeric value
		// makes parseInt throw before the database is touched.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 函数功能：根据传入的查询条件iWherePart和最大数目iLimitCount从表中查询数据
	 * 参数说明：String iWherePart 查询条件 : int iLimitCount:限制条数
	 * 返 回 值：无
	 * */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBCIHealthDemand dbCIHealthDemand = new DBCIHealthDemand();
		// A limit of zero or less skips the count check and loads every matching row. The check is
		// strict: with a limit of 500, 500 matching rows pass and 501 throw.
		if (iLimitCount > 0) {
			if (dbCIHealthDemand.getCount(iWherePart) > iLimitCount) {
				// 提示信息：已经超过最大条数
				throw new UserException(-98, -1003, "BLCIHealthDemand.query");
			}
		}

		// Emptying first means that if findByConditions throws, no rows from an earlier query
		// remain.
		initArr();
		// iWherePart is appended as is after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM CIHealthDemand WHERE ").append(iWherePart).toString();
		schemas = dbCIHealthDemand.findByConditions(strSqlStatement);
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
		DBCIHealthDemand dbCIHealthDemand = new DBCIHealthDemand();
		if (iLimitCount > 0) {
			// Same limit rule as the query without a connection. The rows themselves are read
			// through the caller's dbpool.
			if (dbCIHealthDemand.getCount(iWherePart) > iLimitCount) {
				// 提示信息：已经超过最大条数 UserException，错误提示信息，错误日志信息
				throw new UserException(-98, -1003, "BLCIHealthDemand.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CIHealthDemand WHERE ").append(iWherePart).toString();
		schemas = dbCIHealthDemand.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 函数功能：保存医健险核保数据
	 * 参数说明：DbPool dbpool 数据库连接
	 * 返 回 值：无
	 * */
	public void save(DbPool dbpool) throws Exception {
		DBCIHealthDemand dbCIHealthDemand = new DBCIHealthDemand();
		int i = 0;
		// Inserts in container order on the caller's connection. No transaction is begun or
		// committed here, so the caller must commit or roll back after a failure part-way through.
		// An empty container inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbCIHealthDemand.setSchema((CIHealthDemandSchema) schemas.get(i));
			dbCIHealthDemand.insert(dbpool);
		}
	}

	/**
	 * 函数功能：保存医健险核保数据
	 * 参数说明：无
	 * 返 回 值：无
	 * */
	public void save() throws Exception {

		// All rows go in one transaction: any failure rolls back every insert and is rethrown, and
		// close runs on both paths. open sits outside the try, so an exception from open reaches
		// the caller without rollback or close.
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

	/**
	 * 函数功能：更新医健险核保数据
	 * 参数说明：DbPool dbpool 数据库连接
	 * 返 回 值：无
	 * */
	public void update(DbPool dbpool) throws Exception {
		DBCIHealthDemand dbCIHealthDemand = new DBCIHealthDemand();
		int i = 0;
		// Updates in container order on the caller's connection and transaction. No overload here
		// opens its own connection.
		for (i = 0; i < schemas.size(); i++) {
			dbCIHealthDemand.setSchema((CIHealthDemandSchema) schemas.get(i));
			dbCIHealthDemand.update(dbpool);
		}
	}

	public static void main(String[] args) {
	}
}
