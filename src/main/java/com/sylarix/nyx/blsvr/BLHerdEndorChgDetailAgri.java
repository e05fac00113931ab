/*
 * Keeps an in-memory list of HerdEndorChgDetailAgriSchema rows, fills it from the
 * HerdEndorChgDetail table through DBHerdEndorChgDetailAgri, and writes or deletes those rows.
 * Queries take a raw WHERE fragment; the four-argument query pages for Oracle or DB2. The
 * key-based getData and cancel calls escape their values with escapeSql first. Variants without a
 * DbPool open NXDADataSource themselves, wrap writes in a transaction, and always close the
 * connection.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdEndorChgDetailAgri;
import com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdEndorChgDetailAgri {
	/**
	 * Raw Vector of agri detail rows; initArr and every query replace it with a new one.
	 */
	private Vector schemas = new Vector();

	public BLHerdEndorChgDetailAgri() {
	}

	/**
	 * 初始化Vector
	 */
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	/**
	 * 设置Vector
	 */
	public void setArr(com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema iHerdEndorChgDetailSchema) throws Exception {
		try {
			this.schemas.add(iHerdEndorChgDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取Vector
	 */
	public com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema getArr(int index) throws Exception {
		com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema herdEndorChgDetailSchema = null;
		try {
			// The cast expects only HerdEndorChgDetailAgriSchema rows; an out-of-range index
			// throws from Vector.get.
			herdEndorChgDetailSchema = (com.sylarix.nyx.schema.HerdEndorChgDetailAgriSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return herdEndorChgDetailSchema;
	}

	/**
	 * 从Vector移除一项
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取Vector元素个数
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A blank or non-numeric QUERY_LIMIT_COUNT1 makes parseInt throw before any query is sent.
		query(iWherePart, Integer.parseInt(com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
	}

	/**
	 * 查询
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		com.sylarix.nyx.dbsvr.DBHerdEndorChgDetailAgri dbHerdEndorChgDetail = new com.sylarix.nyx.dbsvr.DBHerdEndorChgDetailAgri();
		initArr();

		// Reads the same HerdEndorChgDetail table as the non-agri class, but maps the rows through
		// the agri DB class.
		strSqlStatement = " SELECT * FROM HerdEndorChgDetail " + " WHERE " + iWherePart;
		this.schemas = dbHerdEndorChgDetail.findByConditions(strSqlStatement);
	}

	/**
	 * 查询
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer
				.parseInt(com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT1").trim()));
	}

	/**
	 * 查询
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		com.sylarix.nyx.dbsvr.DBHerdEndorChgDetailAgri dbHerdEndorChgDetail = new com.sylarix.nyx.dbsvr.DBHerdEndorChgDetailAgri();
		initArr();

		strSqlStatement = " SELECT * FROM HerdEndorChgDetail " + " WHERE " + iWherePart;
		this.schemas = dbHerdEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 查询
	 * 
	 * @param dbpool,iWherePart
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Example: page 3 with 5 rows per page gives start 10 and end 15, so rows 11 to 15 by
		// descending indexcode are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBHerdEndorChgDetailAgri dbHerdEndorChgDetail = new DBHerdEndorChgDetailAgri();
		initArr();

		String strDBType = com.sylarix.utility.SysConfig.getProperty("DBTYPE");
		// Only the ORACLE and DB2 values of DBTYPE build a paged statement here.
		if (strDBType.equals("ORACLE")) {
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HerdEndorChgDetail Where "
					+ iWherePart + " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum
					+ " Order By indexcode DESC";
		} else if (strDBType.equals("DB2")) {
			strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HerdEndorChgDetail.* From HerdEndorChgDetail Where "
					+ iWherePart + ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
		}
		this.schemas = dbHerdEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存Arr
	 */
	public void save(DbPool dbpool) throws Exception {
		DBHerdEndorChgDetailAgri dbHerdEndorChgDetail = new DBHerdEndorChgDetailAgri();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			// The single DB object is re-pointed at each row before its insert, and the caller's
			// pool supplies the transaction.
			dbHerdEndorChgDetail.setSchema((HerdEndorChgDetailAgriSchema) schemas.get(i));
			dbHerdEndorChgDetail.insert(dbpool);
		}
	}

	/**
	 * 保存Arr
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failed insert rolls back the rows inserted so far, then the exception is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据明细唯一索引删除一行批改明细信息
	 */
	public void cancel(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode,
			String fCode) throws Exception {
		String strSqlStatement = "";
		// Deletes one row by its five key columns, each value escaped before it is quoted.
		strSqlStatement = " DELETE FROM HerdEndorChgDetail " + " WHERE inusreListCode= '" + escapeSql(inusreListCode) + "'"
				+ " AND endorseNo = '" + escapeSql(endorseNo) + "'" + " AND earLabel = '" + escapeSql(earLabel) + "'"
				+ " AND kindCode ='" + escapeSql(kindCode) + "'" + " AND fCode ='" + escapeSql(fCode) + "' ";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 根据批单号删除批改明细信息
	 */
	public void cancelInsureList(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, endorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every row carrying the endorsement number.
		strSqlStatement = " DELETE FROM HerdEndorChgDetail " + " WHERE endorseNo= '" + escapeSql(endorseNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 根据明细唯一索引删除一行批改明细信息
	 */
	public void cancel(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode)
			throws Exception {
		// Opens, commits and closes its own connection around the keyed delete, rolling back on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询
	 */
	public void getData(String inusreListCode, String endorseNo, String earLabel, String kindCode, String fCode)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusreListCode, endorseNo, earLabel, kindCode, fCode);
		} catch (Exception e) {
			// The trace is printed before rethrowing; the read needs no transaction.
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String inusreListCode, String endorseNo, String earLabel, String kindCode,
			String fCode) throws Exception {
		String strWherePart = "";

		strWherePart = "inusreListCode= '" + escapeSql(inusreListCode) + "'" + " AND endorseNo = '" + escapeSql(endorseNo) + "'"
				+ " AND earLabel = '" + escapeSql(earLabel) + "'" + " AND kindCode ='" + escapeSql(kindCode) + "'"
				+ " AND fCode ='" + escapeSql(fCode) + "' ";

		// The literal 0 picks the three-argument overload, not the paged one.
		query(dbpool, strWherePart, 0);
	}

	public void getInsureListData(DbPool dbpool, String endorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = " endorseNo = '" + escapeSql(endorseNo) + "'";
		// Loads all rows of one endorsement using the configured limit overload.
		query(dbpool, strWherePart);
	}

	/**
	 * 转义SQL字符串值中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles single quotes, e.g. a'b becomes a''b; null is passed through as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[]) {

	}

}
