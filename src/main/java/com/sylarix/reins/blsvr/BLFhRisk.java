package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhRisk;
import com.sylarix.reins.schema.FhRiskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLFhRisk </p>
 * <p>Description: 险种表</p>
 */
public class BLFhRisk {
	/**
	 * Rows are kept in insertion order. Each query replaces the whole list rather than appending
	 * to it.
	 */
	private Vector schemas = new Vector();

	public BLFhRisk() {
	}

	/**
	 * 描述：初始化数组
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 描述：向数组末尾追加一行数据
	 * 
	 * @param iFhRiskSchema
	 *            FhRiskSchema
	 * @throws Exception
	 */
	public void setArr(FhRiskSchema iFhRiskSchema) throws Exception {
		try {
			schemas.add(iFhRiskSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 描述：按索引位置获取一行数据
	 * 
	 * @param index
	 *            int
	 * @return FhRiskSchema
	 * @throws Exception
	 */
	public FhRiskSchema getArr(int index) throws Exception {
		FhRiskSchema fhRiskSchema = null;
		try {
			fhRiskSchema = (FhRiskSchema) schemas.get(index);
			return fhRiskSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 描述：移除数据索引位置数据
	 * 
	 * @param index
	 *            int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回数组中数据的条数
	 * 
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据条件从表FhRisk中查询数据，使用默认的最大查询条数
	 * 
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must parse as an integer after trimming. Otherwise parseInt throws
		// NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件从表FhRisk中查询数据，直接指定查询的最大条数
	 * 
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int: 指定查询最大条数
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // SQL语句
		DBFhRisk dbFhRisk = new DBFhRisk();
		// A limit of zero or less skips the check, and getCount is then never called. A count
		// equal to the limit still passes: with a limit of 500, 500 matching rows load and 501
		// throw.
		if (iLimitCount > 0
				&& dbFhRisk.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhRisk.query");
		}
		// The list is cleared only after the limit check, so a rejected query leaves the earlier
		// rows in place.
		initArr();

		// The condition is appended after WHERE exactly as given, so it must be a complete SQL
		// condition.
		strSqlStatement = " SELECT * FROM FhRisk WHERE " + iWherePart;
		schemas = dbFhRisk.findByConditions(strSqlStatement);
	}

	/**
	 * 根据条件从表FhRisk中查询数据，使用默认的最大查询条数
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件从表FhRisk中查询数据，直接指定查询的最大条数
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int: 指定查询最大条数
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // SQL语句
		DBFhRisk dbFhRisk = new DBFhRisk();
		if (iLimitCount > 0
				&& dbFhRisk.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhRisk.query");
		}
		initArr();

		strSqlStatement = " SELECT * FROM FhRisk WHERE " + iWherePart;
		schemas = dbFhRisk.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 * @param dbpool 数据库连接池
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBFhRisk dbFhRisk = new DBFhRisk();
		int i = 0;
		// No transaction is opened here, so the caller owns commit and rollback. A failing insert
		// stops the loop after the earlier rows were already sent. An empty list inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbFhRisk.setSchema((FhRiskSchema) schemas.get(i));
			dbFhRisk.insert(dbpool);
		}
	}
	
	/**
	 * 保存数据，出错时回滚事务
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before any insert, so a failure in any row rolls back every
			// row of this call.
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

	static public void main(String[] args) {
	}

}
