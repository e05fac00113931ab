package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utiall.schema.PrpDEndorseXMLSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBPrpDEndorseXML;

import java.util.Vector;

/**
 * 报文信息表PrpDEndorseXML的业务逻辑类
 * */

public class BLPrpDEndorseXML {
	/** 数组容器 */
	private Vector schemas = new Vector();

	/**
	 * Replaces the container with a new empty one. A Vector taken earlier from getSchemas keeps
	 * the old rows.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 函数功能：往数组里面押入对象
	 * 参数说明：PrpDEndorseXMLSchema prpDEndorseXMLSchema 报文信息表
	 * 返 回 值：无
	 * */
	public void setArr(PrpDEndorseXMLSchema prpDEndorseXMLSchema) throws Exception {
		try {
			// Vector accepts null, so a null schema is stored and later passed to setSchema by
			// save.
			schemas.add(prpDEndorseXMLSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：根据下标值index从数组中拿对象
	 * 参数说明：int index 需要对象的下标值
	 * 返 回 值：prpDEndorseXMLSchema 报文信息表
	 * */
	public PrpDEndorseXMLSchema getArr(int index) throws Exception {
		PrpDEndorseXMLSchema prpDEndorseXMLSchema = null;
		try {
			// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, and the catch
			// only rethrows it.
			prpDEndorseXMLSchema = (PrpDEndorseXMLSchema) schemas.get(index);
			return prpDEndorseXMLSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 函数功能：得到数组内容
	 * 参数说明：无
	 * 返 回 值：schemas 数组内容
	 * */
	public Vector getSchemas() throws Exception {
		// Returns the container itself, not a copy, so the caller's changes show up here until
		// initArr or query replaces it.
		return schemas;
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
		DBPrpDEndorseXML dbPrpDEndorseXML = new DBPrpDEndorseXML();
		// A limit of zero or less skips the count check. Otherwise only a count above the limit
		// throws: limit 50 allows 50 rows and rejects 51.
		if (iLimitCount > 0) {
			if (dbPrpDEndorseXML.getCount(iWherePart) > iLimitCount) {
				// 数据库查询：已经超过最大条数
				throw new UserException(-98, -1003, "BLPrpdCheckUndwrt.query");
			}
		}
		// Emptying first means that if findByConditions throws, no rows from an earlier query
		// remain.
		initArr();
		// iWherePart follows WHERE unchanged, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDEndorseXML WHERE ").append(iWherePart).toString();
		schemas = dbPrpDEndorseXML.findByConditions(strSqlStatement);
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
		DBPrpDEndorseXML dbPrpDEndorseXML = new DBPrpDEndorseXML();
		if (iLimitCount > 0) {
			if (dbPrpDEndorseXML.getCount(iWherePart) > iLimitCount) {
				// 数据库查询：已经超过最大条数 UserException，错误提示信息，错误日志信息
				throw new UserException(-98, -1003, "BLCIHealthDemand.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDEndorseXML WHERE ").append(iWherePart).toString();
		schemas = dbPrpDEndorseXML.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 函数功能：保存报文信息表
	 * 参数说明：DbPool dbpool 数据库连接
	 * 返 回 值：无
	 * */
	public void save(DbPool dbpool) throws Exception {

		DBPrpDEndorseXML dbPrpDEndorseXML = new DBPrpDEndorseXML();
		int i = 0;
		// Inserts in container order on the caller's connection. The caller owns commit and
		// rollback. An empty container inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpDEndorseXML.setSchema((PrpDEndorseXMLSchema) schemas.get(i));
			dbPrpDEndorseXML.insert(dbpool);
		}
	}

	/**
	 * 函数功能：保存报文信息表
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
