package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhStatiType;
import com.sylarix.reins.schema.FhStatiTypeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLFhStatiType </p>
 * <p>Description: 统计口径类型</p>
 */
public class BLFhStatiType {
	/**
	 * Rows are kept in insertion order. A query replaces the whole list.
	 */
	private Vector schemas = new Vector();

	public BLFhStatiType() {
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
	 * @param iFhStatiTypeSchema
	 *            FhStatiTypeSchema
	 * @throws Exception
	 */
	public void setArr(FhStatiTypeSchema iFhStatiTypeSchema) throws Exception {
		try {
			// Vector accepts null, and getArr then returns null for that slot.
			schemas.add(iFhStatiTypeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 描述：按索引位置获取一行数据
	 * 
	 * @param index
	 *            int
	 * @return FhStatiTypeSchema
	 * @throws Exception
	 */
	public FhStatiTypeSchema getArr(int index) throws Exception {
		FhStatiTypeSchema fhStatiTypeSchema = null;
		try {
			// An index outside 0 to getSize()-1 throws ArrayIndexOutOfBoundsException from Vector.
			fhStatiTypeSchema = (FhStatiTypeSchema) schemas.get(index);
			return fhStatiTypeSchema;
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
			// Later rows shift down by one index, so removing while walking forward skips the row
			// that follows.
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
	 * 根据条件从表FhStatiType中查询数据，使用默认的最大查询条数
	 * 
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件从表FhStatiType中查询数据，直接指定查询的最大条数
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
		DBFhStatiType dbFhStatiType = new DBFhStatiType();
		// A limit of zero or less disables the check without running the count. Otherwise exactly
		// the limit is allowed: a limit of 100 accepts 100 rows and rejects 101.
		if (iLimitCount > 0
				&& dbFhStatiType.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhStatiType.query");
		}
		// Clearing happens after the limit check, so a rejected query keeps the previous rows.
		initArr();

		strSqlStatement = " SELECT * FROM FhStatiType WHERE " + iWherePart;
		// This result replaces the empty list from initArr. If this call throws, the list stays
		// empty.
		schemas = dbFhStatiType.findByConditions(strSqlStatement);
	}

	/**
	 * 根据条件从表FhStatiType中查询数据，使用默认的最大查询条数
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
	 * 根据条件从表FhStatiType中查询数据，直接指定查询的最大条数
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
		DBFhStatiType dbFhStatiType = new DBFhStatiType();
		if (iLimitCount > 0
				&& dbFhStatiType.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhStatiType.query");
		}
		initArr();

		strSqlStatement = " SELECT * FROM FhStatiType WHERE " + iWherePart;
		schemas = dbFhStatiType.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 * @param dbpool 数据库连接池
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBFhStatiType dbFhStatiType = new DBFhStatiType();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbFhStatiType.setSchema((FhStatiTypeSchema) schemas.get(i));
			dbFhStatiType.insert(dbpool);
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
			// The transaction starts before the first insert so that all rows commit together or
			// none do.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// This runs after either commit or rollback, so the pool is closed on both paths.
			dbpool.close();
		}
	}

	static public void main(String[] args) {
	}

}
