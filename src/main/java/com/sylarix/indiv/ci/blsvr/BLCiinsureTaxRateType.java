/*
 * Keeps an in-memory list of CiinsureTaxRateTypeSchema rows and moves it between the program and
 * the CiinsureTaxRateType table through DBCiinsureTaxRateType. A caller fills the list with setArr
 * or one of the query overloads, reads it with getSize and getArr, and writes it back with save,
 * which inserts every held row. Each query replaces the whole list, so rows added earlier are
 * dropped. save, cancel and getData without a DbPool open and close their own pool on
 * DDCCDATASOURCE; the overloads that take a DbPool leave transactions to the caller.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCiinsureTaxRateType;
import com.sylarix.indiv.ci.schema.CiinsureTaxRateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 类型费率
 * 逻辑对象
 */
public class BLCiinsureTaxRateType {
	//使用Vector类来保存CiinsureTaxRateTypeSchema
	private Vector schemas = new Vector();

	/**
	 * 清空保存CiinsureTaxRateTypeSchema类对象的Vector
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 往保存CiinsureTaxRateTypeSchema类对象的Vector中添加一个CiinsureTaxRateTypeSchema类对象
	 * @param iCiinsureTaxRateTypeSchema 要添加的CiinsureTaxRateTypeSchema类对象
	 */
	public void setArr(CiinsureTaxRateTypeSchema iCiinsureTaxRateTypeSchema) throws Exception {
	  try
	  {
		 // Appends at the end, so save inserts this row last; null and repeated rows are accepted
		 // as well.
		 schemas.add(iCiinsureTaxRateTypeSchema);
	  }
	  catch(Exception ex)
	  {
		 throw ex;
	  }
	}

	/**
	 * 获取保存CiinsureTaxRateTypeSchema类对象的Vector中指定的CiinsureTaxRateTypeSchema类对象
	 * @param index 要获取的CiinsureTaxRateTypeSchema类对象在Vector中指定的下标
	 * @return 要获取的CiinsureTaxRateTypeSchema类对象
	 */
	public CiinsureTaxRateTypeSchema getArr(int index) throws Exception {
	 CiinsureTaxRateTypeSchema ciinsureTaxRateTypeSchema = null;
	  try
	  {

		ciinsureTaxRateTypeSchema = (CiinsureTaxRateTypeSchema) schemas.get(index);
	  }
	  catch(Exception ex)
	  {
		throw ex;
	  }
		return ciinsureTaxRateTypeSchema;
	}

	/**
	 * 删除保存CiinsureTaxRateTypeSchema类对象的Vector中指定的CiinsureTaxRateTypeSchema类对象
	 * @param index 要删除的CiinsureTaxRateTypeSchema类对象在Vector中指定的下标
	 */
	public void remove(int index) throws Exception {
	  try
	  {
	    schemas.remove(index);
	  }
	  catch(Exception ex)
	  {
		throw ex;
	  }
	}

	/**
	 * 获取保存CiinsureTaxRateTypeSchema类对象的Vector中所有CiinsureTaxRateTypeSchema类对象数量
	 * @return 所有CiinsureTaxRateTypeSchema类对象数量
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据where部分的sql语句，查询CiinsureTaxRateType类。查询结果限制最大限制不大于QUERY_LIMIT_COUNT
	 * @param iWherePart “WHERE”之后的条件部分
	 * @exception
	 * <P>
	 * -98,-1003超过最大限制返回记录数
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The property text is trimmed before parseInt, so spaces around the number are allowed; a
		// non-numeric value throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据where部分的sql语句，查询CiinsureTaxRateType类。查询结果限制最大限制不大于iLimitCount
	 * @param iWherePart “WHERE”之后的条件部分
	 * @param iLimitCount 最大返回的限制结果，不大于0时不限制
	 * @exception
	 * <P>
	 * -98,-1003超过最大限制返回记录数
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBCiinsureTaxRateType dbCiinsureTaxRateType = new DBCiinsureTaxRateType();

		if (iLimitCount > 0) {
			// The limit is inclusive: with a limit of 100, a count of 100 loads the rows and 101
			// throws. The throw comes before initArr, so a rejected query keeps the current list.
			if (dbCiinsureTaxRateType.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLCiinsureTaxRateType.query");
			} else {
				initArr();
				strSqlStatement = " SELECT * FROM CiinsureTaxRateType WHERE " + iWherePart;
				schemas = dbCiinsureTaxRateType.findByConditions(strSqlStatement);
			}
		} else {
			// A limit of zero or below skips the count and loads every matching row.
			initArr();
			strSqlStatement = " SELECT * FROM CiinsureTaxRateType WHERE " + iWherePart;
			schemas = dbCiinsureTaxRateType.findByConditions(strSqlStatement);
		}
	}

	/**
	 * 根据where部分的sql语句，查询CiinsureTaxRateType类。查询结果限制最大限制不大于QUERY_LIMIT_COUNT
	 * @param dbpool 数据库连接池对象
	 * @param iWherePart “WHERE”之后的条件部分
	 * @exception
	 * <P>
	 * -98,-1003超过最大限制返回记录数
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据where部分的sql语句，查询CiinsureTaxRateType类。查询结果限制最大限制不大于iLimitCount
	 * @param dbpool 数据库连接池对象
	 * @param iWherePart “WHERE”之后的条件部分
	 * @param iLimitCount 最大返回的限制结果，不大于0时不限制
	 * @exception
	 * <P>
	 * -98,-1003超过最大限制返回记录数
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBCiinsureTaxRateType dbCiinsureTaxRateType = new DBCiinsureTaxRateType();

		if (iLimitCount > 0) {
			if (dbCiinsureTaxRateType.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLCiinsureTaxRateType.query");
			} else {
				initArr();
				strSqlStatement = " SELECT * FROM CiinsureTaxRateType WHERE " + iWherePart;
				// Only this fetch uses the caller's pool; the count above goes through the
				// getCount overload that takes no pool.
				schemas = dbCiinsureTaxRateType.findByConditions(dbpool, strSqlStatement);
			}
		} else {
			initArr();
			strSqlStatement = " SELECT * FROM CiinsureTaxRateType WHERE " + iWherePart;
			schemas = dbCiinsureTaxRateType.findByConditions(dbpool, strSqlStatement);
		}
	}

	/**
	 * 保存CiinsureTaxRateType类
	 * @param dbpool 数据库连接池对象
	 */
	public void save(DbPool dbpool) throws Exception {
		DBCiinsureTaxRateType dbCiinsureTaxRateType = new DBCiinsureTaxRateType();
		int i= 0;
		// Inserts in list order, reusing one DBCiinsureTaxRateType whose fields setSchema
		// overwrites before each insert; an empty list inserts nothing, and a failing insert stops
		// the loop.
		for (i = 0; i < schemas.size(); i++) {
			dbCiinsureTaxRateType.setSchema( (CiinsureTaxRateTypeSchema) schemas.get(i));
			dbCiinsureTaxRateType.insert(dbpool);
		}
	}

	/**
	 * 保存CiinsureTaxRateType类，出错时回滚并抛出异常
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// All inserts share one transaction: any exception rolls them all back before being
			// rethrown, and finally closes the pool on both paths.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 根据条件删除CiinsureTaxRateType
	 * @param dbpool 数据库连接池对象
	 * @param demondno 删除条件demondno的值
	 */
	public void cancel(DbPool dbpool, String demondno) throws Exception {
		String strSqlStatement = "";
		strSqlStatement =
				" DELETE FROM CiinsureTaxRateType WHERE demondno= '" +
				quote(demondno) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 将字符串中的单引号转义为SQL字符串常量格式
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String quote(String value) {
		// Doubles every single quote so the value stays inside one SQL string literal, e.g. ab'c
		// becomes ab''c; neither argument contains regex or group syntax, so replaceAll acts as a
		// plain text replace. A null value is returned as null.
		return value == null ? null : value.replaceAll("'", "''");
	}

	/**
	 * 根据条件删除CiinsureTaxRateType，出错时回滚并抛出异常
	 * @param demondno 删除条件demondno的值
	 */
	public void cancel(String demondno) throws Exception {
		DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool, demondno);
			dbpool.commitTransaction();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			throw ex;
		}finally{
			dbpool.close();
		}

	}

	/**
	 * 根据条件获取CiinsureTaxRateType
	 * @param demondno 查询条件demondno的值
	 */
	public void getData(String demondno) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData( dbpool, demondno);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据条件获取CiinsureTaxRateType
	 * @param dbpool 数据库连接池对象
	 * @param demondno 查询条件demondno的值
	 */
	public void getData(DbPool dbpool, String demondno) throws Exception {
			String strWherePart = "";
      strWherePart = "demondno= '" + quote(demondno) + "'";
			query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
