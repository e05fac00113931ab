/*
 * Keeps an in-memory list of TemblorSettlelist rows and moves it to and from the database through
 * DBTemblorSettlelist. query and getData replace the list with the rows matching a condition,
 * after an optional row-count check. setArr, getArr and remove edit the list in memory, and save
 * inserts all of it. cancel deletes rows by key directly in the database and does not touch the
 * list. Overloads without a DbPool open and close their own NXDADataSource pool and run writes in
 * a transaction, while the DbPool overloads leave transactions to the caller.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorSettlelist;
import com.sylarix.temblor.schema.TemblorSettlelistSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:TemblorSettlelist表的BL层（业务逻辑层）</p>
 * <p>Description: 用于提供对中间层其他包中类的服务</p>
 */

public class BLTemblorSettlelist
{
	/**
	 * Holds the rows loaded by the last query or getData, plus any added by setArr; save inserts
	 * exactly these rows, in list order.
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
	 * @param iTemblorSettlelistSchema TemblorSettlelistSchema
	 * @exception Exception
	 */
	public void setArr(TemblorSettlelistSchema iTemblorSettlelistSchema) throws Exception
	{
		try
		{
			schemas.add(iTemblorSettlelistSchema);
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
	public TemblorSettlelistSchema getArr(int index) throws Exception
	{
		TemblorSettlelistSchema temblorSettlelistSchema = null;
		try
		{
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			temblorSettlelistSchema = (TemblorSettlelistSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return temblorSettlelistSchema;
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
			// Later elements shift down one place, so an index read before the removal may now
			// point at a different row.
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
		// The default cap comes from the QUERY_LIMIT_COUNT setting; a non-numeric value makes
		// parseInt throw before any database access.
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
		DBTemblorSettlelist dbTemblorSettlelist = new DBTemblorSettlelist();
		// A limit of 0 or less skips the count entirely. With a limit of 500, a condition matching
		// 501 rows throws UserException(-98, -1003) and leaves the current list as it was.
		if (iLimitCount > 0 && dbTemblorSettlelist.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLTemblorSettlelist.query");
		}
		// Clearing first means that if findByConditions throws, the list is empty instead of still
		// holding the previous rows.
		this.initArr();
		// iWherePart is appended verbatim, so the caller must pass a complete SQL condition with
		// its literals already quoted and escaped.
		strSqlStatement = new StringBuilder(" SELECT * FROM TemblorSettlelist WHERE ").append(iWherePart).toString();
		schemas = dbTemblorSettlelist.findByConditions(strSqlStatement);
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
		DBTemblorSettlelist dbTemblorSettlelist = new DBTemblorSettlelist();
		// Same limit rule as the pool-less overload; the count is taken through getCount without
		// the given pool, while the row fetch below uses it.
		if (iLimitCount > 0 && dbTemblorSettlelist.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLTemblorSettlelist.query");
		}
		this.initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM TemblorSettlelist WHERE ").append(iWherePart).toString();
		schemas = dbTemblorSettlelist.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 插入Vector中的全部数据
	 * @param dbpool DbPool
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception
	{
		DBTemblorSettlelist dbTemblorSettlelist = new DBTemblorSettlelist();
		int i = 0;
		// One DBTemblorSettlelist is reused: each row is loaded with setSchema and inserted on the
		// caller's pool. An empty list inserts nothing, and a failed insert stops the loop after
		// the earlier rows were sent.
		for (i = 0; i < schemas.size(); i++)
		{
			dbTemblorSettlelist.setSchema((TemblorSettlelistSchema) schemas.get(i));
			dbTemblorSettlelist.insert(dbpool);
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
			// All inserts share one transaction: a failure at any row calls rollbackTransaction
			// before rethrowing, and finally closes the pool after either commit or rollback.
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
	 * 删除指定的数据详单
	 * @param dbpool DbPool
	 * @exception Exception
	 */
	public void cancel(DbPool dbpool, String settleListCode, String kindCode, String nODETYPE, String indexofSettle,
			String itemCode) throws Exception
	{
		String strSqlStatement = "";
		// Only rows that match all five key columns are deleted; each value is escaped and quoted,
		// so O'Neil becomes 'O''Neil'.
		strSqlStatement = new StringBuilder(" DELETE FROM TemblorSettleList WHERE SettleListCode = '").append(escapeSql(settleListCode))
				.append("'").append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append("'").append(" And NODETYPE = ")
				.append("'").append(escapeSql(nODETYPE)).append("'").append(" And IndexofSettle = ").append("'").append(escapeSql(indexofSettle))
				.append("'").append(" And ItemCode = ").append("'").append(escapeSql(itemCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 与cancel(DbPool dbpool ...)类似
	 * @exception Exception
	 */
	public void cancel(DbPool dbpool, String settleListCode) throws Exception
	{
		String strSqlStatement = "";
		// Deletes every row with this SettleListCode, whatever the other key columns hold.
		strSqlStatement = new StringBuilder(" DELETE FROM TemblorSettleList WHERE SettleListCode = '").append(escapeSql(settleListCode))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 与cancel(DbPool dbpool ...)类似
	 * @exception Exception
	 */
	public void cancel(String settleListCode, String kindCode, String nODETYPE, String indexofSettle, String itemCode)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, settleListCode, kindCode, nODETYPE, indexofSettle, itemCode);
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
	 * 与cancel(DbPool dbpool, String settleListCode)类似
	 * @exception Exception
	 */
	public void cancel(String settleListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, settleListCode);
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
	 * 获取指定的数据详单
	 * @exception Exception
	 */
	public void getData(String settleListCode, String kindCode, String nODETYPE, String indexofSettle, String itemCode)
			throws Exception
	{
		// A read needs no transaction, so only the pool's lifetime is managed here, and the pool
		// is closed even if the lookup throws.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			this.getData(dbpool, settleListCode, kindCode, nODETYPE, indexofSettle, itemCode);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads every row for one SettleListCode into the list, using a pool that is opened and closed
	 * here.
	 */
	public void getData(String settleListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			this.getData(dbpool, settleListCode);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 获取指定的数据详单
	 * @param dbpool DbPool
	 * @exception Exception
	 */
	public void getData(DbPool dbpool, String settleListCode, String kindCode, String nODETYPE, String indexofSettle,
			String itemCode) throws Exception
	{
		String strWherePart = "";
		strWherePart = new StringBuilder("SettleListCode = '").append(escapeSql(settleListCode)).append("'").append(" And KindCode = ")
				.append("'").append(escapeSql(kindCode)).append("'").append(" And NODETYPE = ").append("'").append(escapeSql(nODETYPE)).append("'")
				.append(" And IndexofSettle = ").append("'").append(escapeSql(indexofSettle)).append("'").append(" And ItemCode = ")
				.append("'").append(escapeSql(itemCode)).append("'").toString();
		// Limit 0 bypasses the QUERY_LIMIT_COUNT check, so a key lookup loads all matching rows
		// however many there are.
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * 获取指定的数据详单
	 * @param dbpool DbPool
	 * @param iSettleListCode String
	 * @exception Exception
	 */
	public void getData(DbPool dbpool, String iSettleListCode) throws Exception
	{
		String strWherePart = "";
		strWherePart = new StringBuilder("SettleListCode= '").append(escapeSql(iSettleListCode)).append("'").toString();
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles each single quote so the value stays one SQL string literal, e.g. ab'c becomes
		// ab''c. A null value returns null, which StringBuilder.append writes as the text null,
		// giving SettleListCode = 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * 测试函数
	 */
	public static void main(String[] args)
	{
	}
}
