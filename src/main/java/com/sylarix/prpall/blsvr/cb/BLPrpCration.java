/*
 * Keeps an in-memory Vector of PrpCration rows and moves them between that list and the PrpCration
 * table through DBPrpCration. query and getData replace the list with fetched rows, save inserts
 * every row, and cancel deletes a policy's rows. Overloads without a DbPool open one from the
 * DDCCDATASOURCE setting and close it in finally, and the writing ones run inside a transaction
 * that is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCration;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCration {
	/**
	 * Loaders assign a new Vector instead of clearing this one, so references taken earlier still
	 * hold the old rows.
	 */
	private Vector schemas = new Vector();

	public BLPrpCration() {
	}
	/**
	 * 
	 * 将集合的内容初始化
	 * 
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 
	 * 把一条记录的schema放入集合
	 * 
	 * @param iPrpCrationSchema
	 *            欲放入集合的schema
	 * 
	 */
	public void setArr(PrpCrationSchema iPrpCrationSchema) throws Exception {
		try {
			schemas.add(iPrpCrationSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 从集合中得到一条记录
	 * 
	 * @param index
	 *            欲得到的记录的索引号
	 * 
	 * @return 所得到的记录
	 * 
	 */
	public PrpCrationSchema getArr(int index) throws Exception {

		PrpCrationSchema prpCrationSchema = null;
		try {
			prpCrationSchema = (PrpCrationSchema) schemas.get(index);
			return prpCrationSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 从集合中删除一条记录
	 * 
	 * @param index
	 *            欲删除的记录的索引号
	 * 
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 得到集合的容量大小
	 * 
	 * @return 集合中的记录个数
	 * 
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws
	UserException, Exception {
		String strSqlStatement = "";
		DBPrpCration dbPrpCration = new DBPrpCration();
		// A limit of 0 or below skips counting. Otherwise more matches than the limit throws
		// UserException -98/-1003 before the list is cleared.
		if (iLimitCount > 0) {
			if (dbPrpCration.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,-1003,"BLPrpCration.query");
			}
		}
		initArr();
		// The caller's condition is appended unchanged after WHERE.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCration WHERE ").
		append(iWherePart).toString();
		schemas = dbPrpCration.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCration dbPrpCration = new DBPrpCration();
		if (iLimitCount > 0) {
			// The count check uses getCount without the passed pool; only the fetch runs on the
			// caller's connection.
			if (dbPrpCration.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCration.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCration WHERE ").
		append(iWherePart).toString();
		schemas = dbPrpCration.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * 把集合的内容写入数据库
	 */
	public void save(DbPool dbpool) throws Exception {
		// Inserts rows in list order with one reused DBPrpCration. Commit and rollback are left to
		// the caller.
		DBPrpCration dbPrpCration = new DBPrpCration();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCration.setSchema((PrpCrationSchema) schemas.get(i));
			dbPrpCration.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// A failed insert rolls back all earlier ones in this call before the exception is
			// rethrown.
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

	public void cancel(DbPool iDbPool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement =
				new StringBuilder().append(" DELETE FROM PrpCration WHERE PolicyNo= '").
				append(escapeSql(iPolicyNo)).append("'").toString();
		// Removes every row with this policy number, using the caller's connection and
		// transaction.
		iDbPool.delete(strSqlStatement);
	}

	private static String escapeSql(String value) {
		// Doubles single quotes so the policy number stays inside the quoted literal; null is
		// appended as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保单号从数据库中得到明细信息
	 * 
	 * @param iPolicyNo
	 *            保单号
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCration dbPrpCration = new DBPrpCration();
		// Replaces the list with all stored rows for the policy.
		schemas = dbPrpCration.findByPolicyNo(dbpool, iPolicyNo);
	}

	public static void main(String[] args) {
	}
}
