/*
 * Keeps an in-memory list of PRPCDECLAREDETAIL records and moves it to and from the
 * PRPCDECLAREDETAIL table. Queries replace the list with the rows matching a where clause after an
 * optional count check. save inserts each listed record and cancel deletes all rows with a given
 * DeclareNo. getData loads one DeclareNo's rows with no limit, and the methods without a DbPool
 * open their own from DDCCDATASOURCE, with save and cancel running inside a single transaction.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCDECLAREDETAIL;
import com.sylarix.prpall.schema.PRPCDECLAREDETAILSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpCDeclareDetail 表维护业务逻辑组件
 */
public class BLPRPCDECLAREDETAIL {
	/**
	 * Records held by this object, replaced as a whole by each query with the rows the DB layer
	 * returns.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPCDECLAREDETAILSchema iPRPCDECLAREDETAILSchema)
			throws Exception {
		try {
			schemas.add(iPRPCDECLAREDETAILSchema);

		} catch (Exception e) {
			throw e;
		}
	}


	public PRPCDECLAREDETAILSchema getArr(int index) throws Exception {
		PRPCDECLAREDETAILSchema pRPCDECLAREDETAILSchema = null;
		try {
			pRPCDECLAREDETAILSchema = (PRPCDECLAREDETAILSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCDECLAREDETAILSchema;
	}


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

	/**
	 * 按条件查询。最多查询数量取自配置项 QUERY_LIMIT_COUNT
	 * 
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before any query is issued.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按条件查询。
	 * 
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param iLimitCount
	 *            最多查询记录数量。 -1：不控制（不建议） 自定义数值
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPCDECLAREDETAIL dbPRPCDECLAREDETAIL = new DBPRPCDECLAREDETAIL();
		// Counting before initArr means an over-limit result throws and leaves the current list as
		// it was. For example, a limit of 50 with 51 matching rows throws. A limit of 0 or -1
		// skips the count.
		if (iLimitCount > 0
				&& dbPRPCDECLAREDETAIL.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCDECLAREDETAIL.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCDECLAREDETAIL WHERE "
				+ iWherePart;
		schemas = dbPRPCDECLAREDETAIL.findByConditions(strSqlStatement);
	}

	/**
	 * 按条件查询。最多查询数量取自配置项 QUERY_LIMIT_COUNT
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按条件查询。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param iLimitCount
	 *            最多查询记录数量。 -1：不控制（不建议） 自定义数值
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCDECLAREDETAIL dbPRPCDECLAREDETAIL = new DBPRPCDECLAREDETAIL();
		if (iLimitCount > 0
				&& dbPRPCDECLAREDETAIL.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCDECLAREDETAIL.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCDECLAREDETAIL WHERE "
				+ iWherePart;
		schemas = dbPRPCDECLAREDETAIL.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * 逐笔保存
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPCDECLAREDETAIL dbPRPCDECLAREDETAIL = new DBPRPCDECLAREDETAIL();
		int i = 0;
		// Each record is set on the same DB object and inserted in list order. An empty list
		// inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCDECLAREDETAIL.setSchema((PRPCDECLAREDETAILSchema) schemas
					.get(i));
			dbPRPCDECLAREDETAIL.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers every insert, so any failure rolls all of them back, and the
			// pool is closed on both paths.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按 DeclareNo 删除
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void cancel(DbPool dbpool, String DeclareNo) throws Exception {
		String strSqlStatement = "";
		// The quote doubling keeps a DeclareNo containing ' inside one SQL literal.
		strSqlStatement = " DELETE FROM PRPCDECLAREDETAIL WHERE DeclareNo= '"
				+ quoteLiteral(DeclareNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String DeclareNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, DeclareNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// /////////////////取单表或相关表数据
	public void getData(String DeclareNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, DeclareNo);
		dbpool.close();
	}

	// 取单表或相关表数据(带数据库连接池)
	public void getData(DbPool dbpool, String DeclareNo) throws Exception {
		String strWherePart = "";
		strWherePart = "DeclareNo= '" + quoteLiteral(DeclareNo) + "'";
		// A limit of 0 disables the count check, so every detail row for the DeclareNo is loaded.
		query(dbpool, strWherePart, 0);
	}

	// 字符串常量中的单引号加倍
	private static String quoteLiteral(String value) {
		// replaceAll reads "'" as a regex, which matches only a literal quote, so each quote is
		// doubled.
		return value == null ? null : value.replaceAll("'", "''");
	}

	// 测试
	public static void main(String[] args) {
	}
}
