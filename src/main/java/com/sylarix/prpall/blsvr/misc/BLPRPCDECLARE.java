/*
 * Keeps an in-memory list of PRPCDECLARE records and syncs it with the PRPCDECLARE table.
 * Where-clause queries replace the list after an optional row-count check, and a paged query loads
 * one page of rows ordered by DeclareNo descending. save inserts every listed record and cancel
 * deletes all rows with a given DeclareNo, each in one transaction when no DbPool is supplied.
 * getData loads every row for one DeclareNo with no row limit.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCDECLARE;
import com.sylarix.prpall.schema.PRPCDECLARESchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpCDeclare 表维护业务逻辑组件
 */
public class BLPRPCDECLARE {
	/**
	 * Records held by this object, replaced as a whole by each query with the Vector returned by
	 * the DB layer.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPCDECLARESchema iPRPCDECLARESchema) throws Exception {
		try {
			schemas.add(iPRPCDECLARESchema);

		} catch (Exception e) {
			throw e;
		}
	}


	public PRPCDECLARESchema getArr(int index) throws Exception {
		PRPCDECLARESchema pRPCDECLARESchema = null;
		try {
			pRPCDECLARESchema = (PRPCDECLARESchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCDECLARESchema;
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
		// parseInt throws NumberFormatException if QUERY_LIMIT_COUNT is not a number, so nothing
		// is queried.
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
		DBPRPCDECLARE dbPRPCDECLARE = new DBPRPCDECLARE();
		// The count check happens before initArr, so an over-limit result throws and keeps the old
		// list. A limit of 0 or less skips the count entirely.
		if (iLimitCount > 0
				&& dbPRPCDECLARE.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCDECLARE.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCDECLARE WHERE " + iWherePart;
		schemas = dbPRPCDECLARE.findByConditions(strSqlStatement);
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
		DBPRPCDECLARE dbPRPCDECLARE = new DBPRPCDECLARE();
		if (iLimitCount > 0
				&& dbPRPCDECLARE.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCDECLARE.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCDECLARE WHERE " + iWherePart;
		schemas = dbPRPCDECLARE.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 按条件分页查询。
	 * 
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param intPageNum
	 *            页码
	 * @param intPageCount
	 *            每页记录数
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		// The data source name is read through SysConfig here. No transaction is opened because
		// the call only reads, and the pool is closed on success or failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.query(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按条件查询，返回指定页的数据。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param intPageNum
	 *            页码
	 * @param intPageCount
	 *            每页记录数
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Pages count from 1; for example, page 3 with 10 per page gives a start of 20 and an end
		// of 30, which selects rows 21 to 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBPRPCDECLARE dbPRPCDECLARE = new DBPRPCDECLARE();
		this.initArr();
		// The innermost select sorts first so that RowNum numbers the rows in DeclareNo order.
		// RowNum<=end cuts at the page end and LineNum>start drops earlier pages, while the outer
		// Order By sets the order of the final result. No count limit applies on this path.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCdeclare Where "
				+ iWherePart
				+ " Order By DeclareNo DESC) T Where RowNum<="
				+ intEndNum
				+ ") Where LineNum>"
				+ intStartNum + " Order By DeclareNo DESC";
		schemas = dbPRPCDECLARE.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 逐笔保存
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPCDECLARE dbPRPCDECLARE = new DBPRPCDECLARE();
		int i = 0;
		// A single DB object takes each record in turn before inserting it. An empty list inserts
		// nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCDECLARE.setSchema((PRPCDECLARESchema) schemas.get(i));
			dbPRPCDECLARE.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Because every insert runs in one transaction, an error on any record undoes all
			// earlier inserts before the exception is rethrown.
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
		// Quotes inside DeclareNo are doubled so the value cannot end the SQL literal early.
		strSqlStatement = " DELETE FROM PRPCDECLARE WHERE DeclareNo= '"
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
		// A limit of 0 skips the count check, so all rows for the DeclareNo are loaded.
		query(dbpool, strWherePart, 0);
	}

	// 字符串常量中的单引号加倍
	private static String quoteLiteral(String value) {
		// Each single quote becomes two; the regex pattern "'" matches only a literal quote.
		return value == null ? null : value.replaceAll("'", "''");
	}

	// 测试
	public static void main(String[] args) {
	}
}
