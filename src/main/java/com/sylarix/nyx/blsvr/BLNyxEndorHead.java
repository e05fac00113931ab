/*
 * Keeps an in-memory Vector of NyxEndorHeadSchema rows for the NyxEndorHead table, keyed in the
 * shown code by EndorseNo. query, getData and getDataByEndorseNo replace the Vector through
 * DBNyxEndorHead, and save inserts each held row. cancel and cancelInsureList delete the rows of
 * one endorsement number. Overloads with a DbPool use the caller's connection, while those without
 * open "NXDADataSource" and close it when done.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxEndorHead;
import com.sylarix.nyx.schema.NyxEndorHeadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>ClassName: BLNyxEndorHead </p>
 * <p>Description: BLClass文件 </p>
 */

public class BLNyxEndorHead
{
	// @Constructor
	public BLNyxEndorHead()
	{
	}

	// @Field
	private Vector schemas = new Vector();

	// 转义SQL字符串值中的单引号
	private static String escapeSql(String value)
	{
		// Doubles single quotes so the value fits a quoted literal; a null value becomes the text
		// null in the SQL.
		return value == null ? null : value.replace("'", "''");
	}

	// @Method
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(NyxEndorHeadSchema iNyxEndorHeadSchema) throws Exception
	{
		try
		{
			// Appends at the end, and save inserts rows in this order.
			schemas.add(iNyxEndorHeadSchema);
		}
		catch (Exception e)
		{
			// @@错误处理
			
			throw e;
		}
	}

	public NyxEndorHeadSchema getArr(int index) throws Exception
	{
		NyxEndorHeadSchema nyxEndorHeadSchema = null;
		try
		{
			nyxEndorHeadSchema = (NyxEndorHeadSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			// @@错误处理
			
			throw e;
		}

		return nyxEndorHeadSchema;
	}

	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch (Exception e)
		{
			// @@错误处理
			
			throw e;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// The row cap comes from the trimmed QUERY_LIMIT_COUNT property, and a non-numeric value
		// throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception
	{
		// 定义变量
		String strSqlStatement = "";

		// 实例化 DBNyxEndorHead
		DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();

		// 判断查询结果是否超出定义范围
		if (iLimitCount > 0
				&& dbNyxEndorHead.getCount(iWherePart) > iLimitCount)
		{
			// The check runs before initArr, so a rejected query leaves the current rows in place.
			// A limit of 0 or less skips the count query.
			throw new UserException(-98, -1003, "BLNyxEndorHead.query");
		}

		// 初始化数组
		initArr();

		// The condition is used verbatim and must already be valid SQL.
		strSqlStatement = " SELECT * FROM NyxEndorHead WHERE " + iWherePart;
		schemas = dbNyxEndorHead.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception
	{
		// 定义变量
		String strSqlStatement = "";

		// 实例化 DBNyxEndorHead
		DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();

		// 判断查询结果是否超出定义范围
		if (iLimitCount > 0
				&& dbNyxEndorHead.getCount(iWherePart) > iLimitCount)
		{
			throw new UserException(-98, -1003, "BLNyxEndorHead.query");
		}

		// 初始化数组
		initArr();

		strSqlStatement = " SELECT * FROM NyxEndorHead WHERE " + iWherePart;
		schemas = dbNyxEndorHead.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
		DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();
		int i = 0;
		for (i = 0; i < schemas.size(); i++)
		{
			// One DB object is reused across rows. The caller's transaction decides whether
			// partial inserts persist.
			dbNyxEndorHead.setSchema((NyxEndorHeadSchema) schemas.get(i));
			dbNyxEndorHead.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			// Rolls back the whole batch before rethrowing.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String endorseNo) throws Exception
	{
		// 定义变量
		String strSqlStatement = "";
		// 拼SQL语句
		strSqlStatement = " DELETE FROM NyxEndorHead WHERE EndorseNo = " + "'"
				+ escapeSql(endorseNo) + "'";
		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String endorseNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, endorseNo);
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

	public void getData(DbPool dbpool, String endorseNo) throws Exception
	{
		String strWherePart = "";
		strWherePart = "EndorseNo = " + "'" + escapeSql(endorseNo) + "'";
		// A limit of 0 loads all matches without the count check.
		query(dbpool, strWherePart, 0);
	}

	public void cancelInsureList(String endorNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancelInsureList(dbpool, endorNo);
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

	public void cancelInsureList(DbPool dbpool, String endorseNo)
			throws Exception
	{
		// 定义变量
		String strSqlStatement = "";

		// 拼SQL语句
		strSqlStatement = " DELETE FROM nyxEndorHead WHERE endorseNo= " + "'"
				+ escapeSql(endorseNo) + "'";

		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	public void getData(String iEndorseNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{

			getData(dbpool, iEndorseNo);

		}
		catch (Exception e)
		{

			// The trace is printed and the same exception is still rethrown to the caller.
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

	}

	public void getDataByEndorseNo(String EndorseNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			getDataByEndorseNo(dbpool, EndorseNo);
			dbpool.close();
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

	public void getDataByEndorseNo(DbPool dbpool, String EndorseNo)
			throws Exception
	{
		String strWherePart = "";
		// Same EndorseNo filter as getData(DbPool, String), also with no row cap.
		strWherePart = "EndorseNo= " + "'" + escapeSql(EndorseNo) + "'";
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Has an empty body and does nothing when run.
	 */
	public static void main(String[] args)
	{

	}
}
