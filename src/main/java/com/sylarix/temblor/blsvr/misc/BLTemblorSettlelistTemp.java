/*
 * Keeps an in-memory list of TemblorSettlelistTemp rows and moves it to and from the database
 * through DBTemblorSettlelistTemp. query and getData replace the list with the rows matching a
 * condition; setArr, getArr and remove edit the list, and save inserts all of it. cancel deletes
 * rows by RegistCode, StringTimestamp and IndexofSettle directly in the database. Overloads
 * without a DbPool open and close their own NXDADataSource pool and run writes in a transaction,
 * while the DbPool overloads leave transactions to the caller.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorSettlelistTemp;
import com.sylarix.temblor.schema.TemblorSettlelistTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:TemblorSettlelistTemp表的BL层（业务逻辑层）</p>
 * <p>Description: 用于提供对中间层其他包中类的服务</p>
 */

public class BLTemblorSettlelistTemp
{
	/**
	 * Holds rows from the last query or getData plus those added by setArr; save inserts them in
	 * list order.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化Vector
	 * @exception Exception
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	/**
	 * 在Vector后追加元素
	 * 用于单个插入
	 * @param iTemblorSettlelistTempSchema TemblorSettlelistTempSchema
	 * @exception Exception
	 */
	public void setArr(TemblorSettlelistTempSchema iTemblorSettlelistTempSchema) throws Exception
	{
		try
		{
			schemas.add(iTemblorSettlelistTempSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 获取Vector中的元素
	 * @param index int
	 * @return Schema
	 * @exception Exception
	 */
	public TemblorSettlelistTempSchema getArr(int index) throws Exception
	{
		TemblorSettlelistTempSchema temblorSettlelistTempSchema = null;
		try
		{
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			temblorSettlelistTempSchema = (TemblorSettlelistTempSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return temblorSettlelistTempSchema;
	}

	/**
	 * 删除Vector中的元素
	 * @param index int
	 * @exception Exception
	 */
	public void remove(int index) throws Exception
	{
		try
		{
			// Elements after index shift down by one, so indexes read earlier may no longer match
			// the same rows.
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Vector的内部元素个数
	 * @return int
	 * @exception Exception
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}

	/**
	 * 执行查询操作
	 * @param iWherePart String
	 * @exception Exception
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The cap is read from the QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt
		// throw before any query runs.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 执行查询操作
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorSettlelistTemp dbTemblorSettlelistTemp = new DBTemblorSettlelistTemp();
		// With a limit of 100 and 150 matches, this throws UserException(-98, -1003) and leaves
		// the list unchanged; a limit of 0 or below skips the count.
		if (iLimitCount > 0 && dbTemblorSettlelistTemp.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLTemblorSettlelistTemp.query");
		}
		// Emptying the list first means a failing findByConditions leaves no stale rows behind.
		this.initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM TemblorSettlelistTemp WHERE ").append(iWherePart).toString();
		schemas = dbTemblorSettlelistTemp.findByConditions(strSqlStatement);
	}

	/**
	 * 执行查询操作
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 执行查询操作
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorSettlelistTemp dbTemblorSettlelistTemp = new DBTemblorSettlelistTemp();
		if (iLimitCount > 0 && dbTemblorSettlelistTemp.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLTemblorSettlelistTemp.query");
		}
		this.initArr();
		// The condition is appended verbatim, so the caller must quote and escape any literals in
		// it beforehand.
		strSqlStatement = new StringBuilder(" SELECT * FROM TemblorSettlelistTemp WHERE ").append(iWherePart).toString();
		schemas = dbTemblorSettlelistTemp.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 插入Vector中的全部数据
	 * @param dbpool DbPool
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{
		DBTemblorSettlelistTemp dbTemblorSettlelistTemp = new DBTemblorSettlelistTemp();
		int i = 0;
		// Reuses one DBTemblorSettlelistTemp for every row, and the inserts go through the
		// caller's pool, so commit or rollback is left to the caller.
		for (i = 0; i < schemas.size(); i++)
		{
			dbTemblorSettlelistTemp.setSchema((TemblorSettlelistTempSchema) schemas.get(i));
			dbTemblorSettlelistTemp.insert(dbpool);
		}
	}

	/**
	 * 与save(DbPool dbpool)类似
	 * @exception Exception
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// If any insert fails, rollbackTransaction runs before the exception is rethrown, and
			// finally closes the pool in both outcomes.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除指定的数据
	 * @param dbpool DbPool
	 * @exception Exception
	 */
	public void cancel(DbPool dbpool, String registCode, String stringTimestamp, String indexofSettle) throws Exception
	{
		String strSqlStatement = "";
		// Only rows matching all three columns are removed; each value is escaped and then quoted.
		strSqlStatement = new StringBuilder(" DELETE FROM TemblorSettleListTemp WHERE RegistCode = '").append(escapeSql(registCode))
				.append("'").append(" And StringTimestamp = ").append("'").append(escapeSql(stringTimestamp)).append("'")
				.append(" And IndexofSettle = ").append("'").append(escapeSql(indexofSettle)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 与cancel(DbPool dbpool ...)类似
	 * @exception Exception
	 */
	public void cancel(String registCode, String stringTimestamp, String indexofSettle) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, registCode, stringTimestamp, indexofSettle);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 获取指定的数据
	 * @param registCode String
	 * @param stringTimestamp String
	 * @param indexofSettle String
	 * @exception Exception
	 */
	public void getData(String registCode, String stringTimestamp, String indexofSettle) throws Exception
	{
		// No transaction is opened for a read; the pool is closed even if the lookup throws, and
		// the loaded rows stay in the list.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			this.getData(dbpool, registCode, stringTimestamp, indexofSettle);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 获取指定的数据
	 * @param dbpool DbPool
	 * @param registCode String
	 * @param stringTimestamp String
	 * @param indexofSettle String
	 * @exception Exception
	 */
	public void getData(DbPool dbpool, String registCode, String stringTimestamp, String indexofSettle) throws Exception
	{
		String strWherePart = "";
		strWherePart = new StringBuilder("RegistCode = '").append(escapeSql(registCode)).append("'").append(" And StringTimestamp = ")
				.append("'").append(escapeSql(stringTimestamp)).append("'").append(" And IndexofSettle = ").append("'")
				.append(escapeSql(indexofSettle)).append("'").toString();
		// Limit 0 skips the row-count check, so all rows matching the three-column key are loaded.
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles single quotes so the value stays one literal, e.g. a'b becomes a''b. A null
		// value returns null, which append writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * 测试函数
	 */
	public static void main(String[] args)
	{
	}
}
