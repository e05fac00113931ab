/*
 * Holds FzTtyRlistSchema records in a Vector and loads or stores them in the FzTtyRlist table
 * through DBFzTtyRlist. The query overloads replace the Vector with the rows that match a WHERE
 * condition, after an optional row-count limit check. save inserts each held record. The row limit
 * and data source name are read from SysConfig, and the overloads without a DbPool open and close
 * their own pool.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzTtyRlist;
import com.sylarix.reins.schema.FzTtyRlistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 合同分保比例明细BL层类</p>
 * <p>Description: </p>
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class BLFzTtyRlist {

	/**
	 * 初始化容器
	 */
	public void initArr() throws Exception {
		// Assigns a fresh Vector; any Vector previously returned or shared is not emptied.
		schemas = new Vector();
	}

	/**
	 * 设置一个元素
	 */
	public void setArr(FzTtyRlistSchema iFzTtyRlistSchema) throws Exception {
		try {
			this.schemas.add(iFzTtyRlistSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出一个元素
	 */
	public FzTtyRlistSchema getArr(int index) throws Exception {
		FzTtyRlistSchema fzTtyRlistSchema = null;
		try {
			fzTtyRlistSchema = (FzTtyRlistSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return (fzTtyRlistSchema);
	}

	/**
	 * 删除一个元素
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回结果集大小
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同 <p>
	 * DB层->BL层<br>
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A missing or non-numeric QUERY_LIMIT_COUNT setting fails here, before any database call.
		query(
				iWherePart, Integer
						.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：iWherePart account = '12345'...<p>
	 * iLimitCount 传0或负数不控制SQL,>0自定义行数<p>
	 * DB层->BL层<br>
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFzTtyRlist dbFzTtyRlist = new DBFzTtyRlist();

		// When the limit is positive and the count is larger, for example 1001 rows against a
		// limit of 1000, UserException(-98, -1003) is thrown and the old contents stay. A limit of
		// 0 or less skips the count.
		if (iLimitCount > 0
				&& dbFzTtyRlist.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,
					-1003, "BLFzTtyRlist.query");
		}
		initArr();
		// The condition follows WHERE unchanged, so it must be valid SQL on its own.
		strSqlStatement = new StringBuilder(" SELECT * FROM FzTtyRlist WHERE ").append(iWherePart).toString();
		schemas = dbFzTtyRlist.findByConditions(strSqlStatement);
	}

	/**
	 * 方法名称：query <br>
	 * 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：dbpool用于确定当前的数据库连接,确保查询在当前事务内进行<p>
	 * iWherePart account = '12345'...<p>
	 * DB层->BL层<br>
	 */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(
				dbpool, iWherePart, Integer
						.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：dbpool用于确定当前的数据库连接,确保查询在当前事务内进行
	 * <p>iWherePart account = '12345'...
	 * <p>iLimitCount 传0或负数不控制sql,>0自定义行数
	 * <p>DB层->BL层<br>
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFzTtyRlist dbFzTtyRlist = new DBFzTtyRlist();
		if (iLimitCount > 0
				&& dbFzTtyRlist.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,
					-1003, "BLFzTtyRlist.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM FzTtyRlist WHERE ").append(iWherePart).toString();
		// The select runs on the caller's pool, so it belongs to the caller's transaction; the
		// result Vector replaces the one just reset.
		schemas = dbFzTtyRlist.findByConditions(dbpool, strSqlStatement);
	}

	// Inserts the held records in container order, reusing one DB object. The caller owns the
	// transaction, so a failure midway leaves the earlier inserts for the caller to commit or roll
	// back.
	public void save(DbPool dbpool) throws Exception {
		DBFzTtyRlist dbFzTtyRlist = new DBFzTtyRlist();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbFzTtyRlist.setSchema((FzTtyRlistSchema) (schemas.get(i)));
			dbFzTtyRlist.insert(dbpool);
		}
	}

	// Wraps the inserts in one transaction. Any failure rolls back all of them and rethrows, and
	// the pool is closed in the finally block.
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

	// Attribute
	// 容器
	private Vector schemas = new Vector();
}
