package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhTreaty;
import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLFhTreaty </p>
 * <p>Description: 合约表</p>
 */
public class BLFhTreaty {
	/**
	 * Holds FhTreatySchema rows in insertion order. The query methods replace it rather than
	 * adding to it.
	 */
	private Vector schemas = new Vector();

	public BLFhTreaty() {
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
	 * @param iFhTreatySchema
	 *            FhTreatySchema
	 * @throws Exception
	 */
	public void setArr(FhTreatySchema iFhTreatySchema) throws Exception {
		try {
			schemas.add(iFhTreatySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 描述：按索引位置获取一行数据
	 * 
	 * @param index
	 *            int
	 * @return FhTreatySchema
	 * @throws Exception
	 */
	public FhTreatySchema getArr(int index) throws Exception {
		FhTreatySchema fhTreatySchema = null;
		try {
			fhTreatySchema = (FhTreatySchema) schemas.get(index);
			return fhTreatySchema;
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
	 * 根据条件从表FhTreaty中查询数据，使用默认的最大查询条数
	 * 
	 * @exception UserException
	 * @exception Exception
	 * @param iWherePart
	 *            String
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from QUERY_LIMIT_COUNT. It must be an integer once trimmed, or
		// NumberFormatException is thrown.
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件从表FhTreaty中查询数据，直接指定查询的最大条数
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
		DBFhTreaty dbFhTreaty = new DBFhTreaty();
		// A non-positive limit turns the check off and skips getCount. A count equal to the limit
		// passes: a limit of 200 allows 200 rows and rejects 201.
		if (iLimitCount > 0
				&& dbFhTreaty.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhTreaty.query");
		}
		initArr();

		strSqlStatement = " SELECT * FROM FhTreaty WHERE " + iWherePart;
		schemas = dbFhTreaty.findByConditions(strSqlStatement);
	}

	/**
	 * 根据条件从表FhTreaty中查询数据，使用默认的最大查询条数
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
	 * 根据条件从表FhTreaty中查询数据，直接指定查询的最大条数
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
		DBFhTreaty dbFhTreaty = new DBFhTreaty();
		if (iLimitCount > 0
				&& dbFhTreaty.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,

					-1003,
					"BLFhTreaty.query");
		}
		// Clearing only after the limit check means a rejected query leaves the earlier rows
		// untouched.
		initArr();

		strSqlStatement = " SELECT * FROM FhTreaty WHERE " + iWherePart;
		schemas = dbFhTreaty.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 * @param dbpool 数据库连接池
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBFhTreaty dbFhTreaty = new DBFhTreaty();
		int i = 0;
		// One DBFhTreaty is reused. setSchema must precede each insert so that every row is
		// written with its own values.
		for (i = 0; i < schemas.size(); i++) {
			dbFhTreaty.setSchema((FhTreatySchema) schemas.get(i));
			dbFhTreaty.insert(dbpool);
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
			dbpool.beginTransaction();
			save(dbpool);
			// Commit runs only after every row has been inserted. Any exception goes to rollback
			// and is rethrown.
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
