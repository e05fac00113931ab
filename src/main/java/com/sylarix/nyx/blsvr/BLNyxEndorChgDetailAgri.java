/*
 * Keeps an in-memory Vector of NyxEndorChgDetailAgriSchema rows for the NyxEndorChgDetail table.
 * The query and getData methods refill that Vector through DBNyxEndorChgDetailAgri, and save
 * inserts every held row. The cancel methods delete rows matched on key columns, and queryList
 * returns one page of selected columns as plain lists without touching the Vector. Each overload
 * that takes a DbPool runs on the caller's connection and leaves transaction control to the
 * caller. Each overload without one opens "NXDADataSource" itself and closes it afterwards; its
 * save and cancel variants also begin, commit or roll back a transaction.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxEndorChgDetailAgri;
import com.sylarix.nyx.schema.NyxEndorChgDetailAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/*
 * <p>ClassName: BLNyxEndorChgDetailAgri </p>
 * <p>Description: BLClass文件 </p>
 */

public class BLNyxEndorChgDetailAgri
{
	// @Constructor
	public BLNyxEndorChgDetailAgri()
	{
	}

	// @Field
	private Vector schemas = new Vector();

	// 转义SQL字符串值中的单引号
	private static String escapeSql(String value)
	{
		// Doubles every single quote so the value can sit inside a '...' literal, e.g. O'Hara
		// becomes O''Hara. A null value stays null, and string concatenation then writes it as the
		// four letters null.
		return value == null ? null : value.replace("'", "''");
	}

	// @Method
	public void initArr() throws Exception
	{
		// Drops whatever an earlier query or setArr left, so indexes used with getArr always refer
		// to the latest load.
		schemas = new Vector();
	}

	public void setArr(NyxEndorChgDetailAgriSchema iNyxEndorChgDetailSchema)
	throws Exception
	{
		try
		{
			// Appends at the end, and save inserts rows in this order.
			schemas.add(iNyxEndorChgDetailSchema);
		}
		catch (Exception e)
		{
			// @@错误处理
			
			throw e;
		}
	}

	public NyxEndorChgDetailAgriSchema getArr(int index) throws Exception
	{
		NyxEndorChgDetailAgriSchema nyxEndorChgDetailSchema = null;
		try
		{
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or
			// beyond getSize(), and it is rethrown unchanged.
			nyxEndorChgDetailSchema = (NyxEndorChgDetailAgriSchema) schemas.get(index);
		}
		catch (Exception e)
		{
			// @@错误处理
			
			throw e;
		}

		return nyxEndorChgDetailSchema;
	}

	public void remove(int index) throws Exception
	{
		try
		{
			// Every later element shifts down by one, so index-based loops that remove should run
			// from the end.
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
		// The row cap comes from the QUERY_LIMIT_COUNT property, trimmed. A non-numeric value
		// throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception
	{
		// 定义变量
		String strSqlStatement = "";

		// 实例化 DBNyxEndorChgDetailAgri
		DBNyxEndorChgDetailAgri dbNyxEndorChgDetail = new DBNyxEndorChgDetailAgri();

		// 判断查询结果是否超出定义范围
		if (iLimitCount > 0
				&& dbNyxEndorChgDetail.getCount(iWherePart) > iLimitCount)
		{
			// The count check runs before initArr, so the rows already held survive the rejection.
			// With a limit of 500 and a count of 501 this throws; a limit of 0 or less skips the
			// count query entirely.
			throw new UserException(-98, -1003, "BLNyxEndorChgDetail.query");
		}

		// 初始化数组
		initArr();

		// iWherePart is appended verbatim, so the caller must pass a complete condition with any
		// literal values already quoted and escaped.
		strSqlStatement = " SELECT * FROM NyxEndorChgDetail WHERE "
				+ iWherePart;
		// The Vector returned by the DB object replaces the field, so what the initArr call just
		// created is discarded.
		schemas = dbNyxEndorChgDetail.findByConditions(strSqlStatement);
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

		// 实例化 DBNyxEndorChgDetailAgri
		DBNyxEndorChgDetailAgri dbNyxEndorChgDetail = new DBNyxEndorChgDetailAgri();

		// 判断查询结果是否超出定义范围
		if (iLimitCount > 0
				&& dbNyxEndorChgDetail.getCount(iWherePart) > iLimitCount)
		{
			// Same cap rule as the pool-less query, but the result is then read through the
			// caller's pool.
			throw new UserException(-98, -1003, "BLNyxEndorChgDetail.query");
		}

		// 初始化数组
		initArr();

		strSqlStatement = " SELECT * FROM NyxEndorChgDetail WHERE "
				+ iWherePart;
		schemas = dbNyxEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
		// One DB object is reused, with setSchema loaded before each insert. An exception stops
		// the loop, and earlier inserts stay in the caller's transaction.
		DBNyxEndorChgDetailAgri dbNyxEndorChgDetail = new DBNyxEndorChgDetailAgri();
		int i = 0;
		for (i = 0; i < schemas.size(); i++)
		{
			dbNyxEndorChgDetail
					.setSchema((NyxEndorChgDetailAgriSchema) schemas.get(i));
			dbNyxEndorChgDetail.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// Begin, save, commit and close all use one pool, so all rows are committed together
			// or rolled back together.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			// The rollback runs before the original exception is rethrown, so nothing from this
			// save stays in the database.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Deletes only rows that match all five values, each escaped and quoted. The caller owns the
	 * transaction.
	 */
	public void cancel(DbPool dbpool, String inusreListCode, String endorseNo,
			String kindCode, String businessNo, String itemCode)
			throws Exception
	{
		// 定义变量
		String strSqlStatement = "";
		// 拼SQL语句
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE InusreListCode = "
				+ "'"
				+ escapeSql(inusreListCode)
				+ "'"
				+ " And EndorseNo = "
				+ "'"
				+ escapeSql(endorseNo)
				+ "'"
				+ " And KindCode = "
				+ "'"
				+ escapeSql(kindCode)
				+ "'"
				+ " And BusinessNo = "
				+ "'"
				+ escapeSql(businessNo)
				+ "'"
				+ " And ItemCode = "
				+ "'" + escapeSql(itemCode) + "'";
		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String inusreListCode, String endorseNo,
			String kindCode, String businessNo, String itemCode)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			// Runs the five-column delete inside its own transaction, which is committed on
			// success and rolled back on any exception.
			cancel(dbpool, inusreListCode, endorseNo, kindCode, businessNo,
					itemCode);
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
	 * Matches on InusreListCode alone, so rows for every endorsement under that list are removed.
	 */
	public void cancel(DbPool dbpool, String inusreListCode) throws Exception
	{
		// 定义变量
		String strSqlStatement = "";
		// 拼SQL语句
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE InusreListCode = "
				+ "'" + escapeSql(inusreListCode) + "'";
		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Narrows the delete to one endorsement within the list.
	 */
	public void cancel(DbPool dbpool, String inusreListCode, String endorseNo)
			throws Exception
	{
		// 定义变量
		String strSqlStatement = "";
		// 拼SQL语句
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE InusreListCode = "
				+ "'"
				+ escapeSql(inusreListCode)
				+ "'"
				+ " And EndorseNo = "
				+ "'"
				+ escapeSql(endorseNo)
				+ "'";
		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String inusreListCode, String endorseNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode, endorseNo);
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

	public void cancel(String inusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode);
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

	public void getData(String inusreListCode, String endorseNo,
			String kindCode, String businessNo, String itemCode)
			throws Exception
	{
		// Loads by the full five-column key on a dedicated pool, which is closed once the load
		// returns.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool, inusreListCode, endorseNo, kindCode, businessNo,
				itemCode);
		dbpool.close();
	}

	public void getData(String inusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// The value is passed to getData(DbPool, String), which matches it against the
			// EndorseNo column.
			getData(dbpool, inusreListCode);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(String inusreListCode, String endorseNo)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			getData(dbpool, inusreListCode, endorseNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String inusreListCode, String endorseNo,
			String kindCode, String businessNo, String itemCode)
			throws Exception
	{
		String strWherePart = "";
		strWherePart = "InusreListCode = " + "'" + escapeSql(inusreListCode) + "'"
				+ " And EndorseNo = " + "'" + escapeSql(endorseNo) + "'"
				+ " And KindCode = " + "'" + escapeSql(kindCode) + "'"
				+ " And BusinessNo = " + "'" + escapeSql(businessNo) + "'"
				+ " And ItemCode = " + "'" + escapeSql(itemCode) + "'";
		// A limit of 0 skips the count check, so every matching row is loaded.
		query(dbpool, strWherePart, 0);
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception
	{
		String strWherePart = "";
		// Filters on EndorseNo only, with no row cap.
		strWherePart = "EndorseNo= " + "'" + escapeSql(iEndorseNo) + "'";
		query(dbpool, strWherePart, 0);
	}

	public void getData(DbPool dbpool, String inusreListCode, String endorseNo)
			throws Exception
	{
		String strWherePart = "";
		strWherePart = "InusreListCode = " + "'" + escapeSql(inusreListCode) + "'"
				+ " And EndorseNo = " + "'" + escapeSql(endorseNo) + "'";
		// Loads every row for the list and endorsement pair, with no row cap.
		query(dbpool, strWherePart, 0);
	}

	public void query(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception
	{

		// 定义变量

		String strSqlStatement = "";

		int intStartNum = 0;
		int intEndNum = 0;
		// Pages are 1-based. For page 3 of size 10 the start is 20 and the end is 30, which
		// selects ordinal rows 21 through 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// 实例化 DBNyxEndorChgDetailAgri
		DBNyxEndorChgDetailAgri dbNyxEndorChgDetail = new DBNyxEndorChgDetailAgri();

		// 初始化数组
		initArr();

		// 拼SQL语句
		String strDBType = SysConfig.getProperty("DBTYPE");

		if (strDBType.equals("ORACLE"))
		{
			// The innermost query orders by indexcode descending. RowNum then cuts at the end row,
			// and the outer LineNum filter drops the rows of earlier pages.
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ("
					+ " Select * From nyxEndorChgDetail Where " + iWherePart
					+ " Order By indexcode DESC"
					+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>"
					+ intStartNum + " Order By indexcode DESC";
		}
		else if (strDBType.equals("DB2"))
		{
			// rownumber() over the same descending order numbers the rows, and one outer filter
			// keeps the window (start, end].
			strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,nyxEndorChgDetail.*"
					+ " From nyxEndorChgDetail Where "
					+ iWherePart
					+ ") T Where LineNum<="
					+ intEndNum
					+ " And LineNum>" + intStartNum + "";
		}

		// No count check runs here. The page replaces the held rows, as in query.
		schemas = dbNyxEndorChgDetail.findByConditions(dbpool, strSqlStatement);

	}

	public Collection queryList(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception
	{
		// 定义变量
		String strSqlStatement = "";

		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// The capacity is sized to one full page, the most rows this query can return.
		Collection colResult = new ArrayList(intPageCount);
		// Built with RowNum paging ordered by FCODE, and the 16 listed columns fix the order of
		// values in each returned list.
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE "
				+ " FROM ( Select RowNum As LineNum,T.* From ( select * from nyxEndorChgDetail t where "
				+ iWherePart
				+ " Order By FCODE"
				+ ") T Where RowNum<="
				+ intEndNum
				+ ") Where LineNum>" + intStartNum + " Order By FCODE";

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{

			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next())
			{
				ArrayList arrayList = new ArrayList();
				// getObject is 1-based and follows the SELECT order. A null becomes "" for text
				// columns, but becomes Integer 0 for INSUREAREA (3) and AMOUNT (5).
				if (rs.getObject(1) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(1));
				}
				if (rs.getObject(2) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(2));
				}
				if (rs.getObject(3) == null)
				{
					// INSUREAREA defaults to a number, not "".
					arrayList.add(Integer.valueOf(0));
				}
				else
				{
					arrayList.add(rs.getObject(3));
				}
				if (rs.getObject(4) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(4));
				}
				if (rs.getObject(5) == null)
				{
					// AMOUNT defaults to a number, not "".
					arrayList.add(Integer.valueOf(0));
				}
				else
				{
					arrayList.add(rs.getObject(5));
				}
				if (rs.getObject(6) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(6));
				}
				if (rs.getObject(7) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(7));
				}
				if (rs.getObject(8) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(8));
				}
				if (rs.getObject(9) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(9));
				}
				if (rs.getObject(10) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(10));
				}
				if (rs.getObject(11) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(11));
				}
				if (rs.getObject(12) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(12));
				}
				if (rs.getObject(13) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(13));
				}
				if (rs.getObject(14) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(14));
				}
				if (rs.getObject(15) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(15));
				}
				if (rs.getObject(16) == null)
				{
					arrayList.add("");
				}
				else
				{
					arrayList.add(rs.getObject(16));
				}

				// Each page row becomes one 16-element ArrayList, in result-set order.
				colResult.add(arrayList);
			}
			rs.close();
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		finally
		{
			dbpool.close();
		}
		// An empty page yields an empty collection, not null.
		return colResult;
	}

	public void cancelInsureList(DbPool dbpool, String endorseNo)
			throws Exception
	{
		// 定义变量
		String strSqlStatement = "";

		// 拼SQL语句
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE endorseNo= "
				+ "'" + escapeSql(endorseNo) + "'";

		// 执行SQL
		dbpool.delete(strSqlStatement);
	}

	public void cancelInsureList(String endorseNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			// Runs the endorsement-wide delete in its own transaction, rolled back on failure.
			cancelInsureList(dbpool, endorseNo);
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
	 * Has an empty body and does nothing when run.
	 */
	public static void main(String[] args)
	{

	}
}
