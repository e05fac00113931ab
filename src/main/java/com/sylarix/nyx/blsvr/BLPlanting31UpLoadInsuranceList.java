/*
 * Wraps the Planting31UpLoadInsuranceList table for the business layer. It runs paged, counted and
 * summed queries through DbPool on the NXDADataSource source, and keeps a Vector of
 * Planting31UpLoadInsuranceListSchema rows. The query, getData and getQueryData methods refill
 * that Vector, and the save and update methods walk it. Overloads without a DbPool open their own
 * connection, delegate to the DbPool overload and close it in finally. The transactional ones
 * begin a transaction first and roll back on any exception. Where clauses are appended as given;
 * only single key values pass through escapeSql.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31UpLoadInsuranceList;
import com.sylarix.nyx.schema.Planting31UpLoadInsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPlanting31UpLoadInsuranceList {
	/**
	 * Holds the rows of the last query, or rows added by setArr; every query call replaces the
	 * whole Vector rather than appending to it.
	 */
	private Vector schemas = new Vector();

	public BLPlanting31UpLoadInsuranceList() {}

	/**
	    按查询条件和分页循环参数返回查询结果
	    @param iWherePart Where 查询条件
	    @param intPageNum 当前页码
	    @param intPageCount 每页条数
	    @return Collection 每行以一个ArrayList对象返回，即返回的是一个Collection中放ArrayList对象
	    @throws UserException
	    @throws Exception
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		// 拼SQL 语句
		String strSqlStatement = "";
		// 分页查询开始记录号
		int intStartNum = 0;
		// 分页查询结束记录号
		int intEndNum = 0;

		// 分页查询开始记录号
		intStartNum = (intPageNum - 1) * intPageCount;
		// 分页查询结束记录号
		intEndNum = intPageNum * intPageCount;
		// 生成返回结果集合
		Collection collection = new ArrayList(intPageCount);
		// 组拼SQL 语句
		strSqlStatement = new StringBuilder(" SELECT FNAME,FIDCARD,ZHIBUKA,MULCHTYPE,INSUREAREA,MULCHDATE,PHONE,REMARK ").append(" FROM ( ").append(
				"Select RowNum As LineNum,T.* From ( select * from Planting31UpLoadINSURANCELIST t where ").append(iWherePart).append(" Order By FCODE) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(
				" Order By FCODE").toString();
		// 创建数据库连接池对象
		DbPool dbpool = new DbPool();
		// 打开数据连接
		dbpool.open("NXDADataSource");
		// The SQL uses Oracle ROWNUM paging: for page 3 with 10 per page, start is 20 and end is
		// 30, so the inner select keeps RowNum<=30 of the FCODE-ordered rows and the outer one
		// keeps LineNum>20, returning rows 21 to 30.
		try {
			// 执行SQL 语句得到结果集
			ResultSet resultSet = dbpool.query(strSqlStatement);
			// Each row becomes an eight-element ArrayList in SELECT order, so callers read values
			// by position.
			while (resultSet.next()) {
				// 生成一个数组放返回对象
				ArrayList arrayList = new ArrayList();
				// FNAME:
				if (resultSet.getObject(1) == null) {
					// A null text column is stored as an empty string, so no position in the list
					// ever holds null.
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(1));
				}
				// FIDCARD:
				if (resultSet.getObject(2) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(2));
				}
				// ZHIBUKA:
				if (resultSet.getObject(3) == null) {
					// A null ZHIBUKA becomes Integer 0 rather than an empty string, so this
					// position always holds a number when the column is empty.
					arrayList.add(Integer.valueOf(0));
				} else {
					arrayList.add(resultSet.getObject(3));
				}
				// MULCHTYPE:
				if (resultSet.getObject(4) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(4));
				}
				// INSUREAREA:
				if (resultSet.getObject(5) == null) {
					// INSUREAREA gets the same numeric default of 0 as ZHIBUKA.
					arrayList.add(Integer.valueOf(0));
				} else {
					arrayList.add(resultSet.getObject(5));
				}
				// MULCHDATE:
				if (resultSet.getObject(6) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(6));
				}
				// PHONE:
				if (resultSet.getObject(7) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(7));
				}
				// REMARK:
				if (resultSet.getObject(8) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(8));
				}
				// 将每条数组放入到结果集合中
				collection.add(arrayList);
			}
			// 关闭结果集
			resultSet.close();
			// 释放连接
			dbpool.close();
		} catch (SQLException sqlException) {
			// Only SQLException is caught here and rethrown unchanged after closing; any other
			// exception goes straight to finally.
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}
		// 返回结果集合
		return collection;
	}


	/**
	    按查询条件返回查询结果的条数
	    @param strWhere Where 查询条件
	    @return 实际可以查到数据条数
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		ResultSet resultSet;
		String strSQL;
		try {
			strSQL = new StringBuilder(" SELECT COUNT(*) FROM Planting31UpLoadINSURANCELIST WHERE ").append(strWhere).toString();
			// The full COUNT statement is passed through SqlUtils.getWherePartForGetCount, and its
			// return value is the SQL that actually runs.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			resultSet = dbpool.query(strSQL);
			// If no row comes back, intCount stays 0.
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				// 关闭结果集
				resultSet.close();
			}
			// 释放连接
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	    初始化Vector
	 */
	public void initArr() throws Exception {
		// After this the Vector is empty, so getSize returns 0 until setArr or a query adds rows.
		schemas = new Vector();
	}

	/**
	    在Vector中放Schema对象
	    @param iPlanting31UpLoadInsuranceListSchema 保单主信息要素集合
	 */
	public void setArr(Planting31UpLoadInsuranceListSchema iPlanting31UpLoadInsuranceListSchema) throws Exception {
		try {
			// Rows are appended in call order, and that order is the order in which save inserts
			// them.
			schemas.add(iPlanting31UpLoadInsuranceListSchema);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	    在Vector中按索引取出Schema对象
	    @param index 索引号
	    @return Schema 保单主信息要素集合
	 */
	public Planting31UpLoadInsuranceListSchema getArr(int index) throws Exception {
		Planting31UpLoadInsuranceListSchema planting31UpLoadInsuranceListSchema = null;
		try {
			// An index outside 0 to size-1 makes Vector.get throw, and the exception is rethrown
			// unchanged.
			planting31UpLoadInsuranceListSchema = (Planting31UpLoadInsuranceListSchema) schemas.get(index);
		} catch (Exception exception) {
			throw exception;
		}
		return planting31UpLoadInsuranceListSchema;
	}

	/**
	    在Vector中删除Schema对象
	    @param index 索引号
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one, so any index taken before a removal may point at a
			// different row afterwards.
			schemas.remove(index);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	    获取Vector中Schema对象数目
	    @return int Vector的对象数目
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	    查询保单主信息要素
	    @param iWherePart Where查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value makes parseInt throw before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	    查询保单主信息要素
	    @param iWherePart Where查询条件
	    @param iLimitCount 查询的最多的条数
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		// 拼SQL 语句
		String strSqlStatement = "";
		// 声明出保单主信息要素持久操作对象
		DBPlanting31UpLoadInsuranceList dbPlanting31UpLoadInsuranceList = new DBPlanting31UpLoadInsuranceList();

		// The count runs only for a positive limit: with a limit of 500 and 600 matches,
		// UserException(-98, -1003) is thrown before initArr, so the previous rows stay in
		// schemas. A limit of 0 skips the check entirely.
		if (iLimitCount > 0 && dbPlanting31UpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPlanting31UpLoadInsuranceList.query");
		}
		// 初始化结果集合
		initArr();
		// 拼SQL 语句
		strSqlStatement = new StringBuilder(" SELECT * FROM Planting31UpLoadInsuranceList WHERE ").append(iWherePart).toString();
		// 执行SQL 语句保单主信息要素查询
		schemas = dbPlanting31UpLoadInsuranceList.findByConditions(strSqlStatement);
	}

	/**
	    查询保单主信息要素
	    @param dbpool DbPool 连接池对象
	    @param iWherePart Where查询条件
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	    查询保单主信息要素
	    @param dbpool DbPool 连接池对象
	    @param iWherePart Where查询条件
	    @param iLimitCount 查询的最多的条数
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		// 拼SQL 语句
		String strSqlStatement = "";
		// 声明出保单主信息要素持久操作对象
		DBPlanting31UpLoadInsuranceList dbPlanting31UpLoadInsuranceList = new DBPlanting31UpLoadInsuranceList();

		// Same limit rule as the overload without a pool; the count itself goes through
		// getCount(iWherePart), which is not given the passed pool.
		if (iLimitCount > 0 && dbPlanting31UpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPlanting31UpLoadInsuranceList.query");
		}
		// 初始化结果集合
		initArr();
		// 拼SQL 语句
		strSqlStatement = new StringBuilder(" SELECT * FROM Planting31UpLoadInsuranceList WHERE ").append(iWherePart).toString();
		// 执行SQL 语句保单主信息要素查询
		schemas = dbPlanting31UpLoadInsuranceList.findByConditions(dbpool, strSqlStatement);
	}

	/**
	    保存全部数据
	    @param dbpool DbPool 连接池对象
	 */
	public void save(DbPool dbpool) throws Exception {
		// 声明保单主信息要素持久操作对象
		DBPlanting31UpLoadInsuranceList dbPlanting31UpLoadInsuranceList = new DBPlanting31UpLoadInsuranceList();
		// A single DB object is reused; setSchema loads each row before its insert.
		int i = 0;
		// 循环保存全部的记录
		for (i = 0; i < schemas.size(); i++) {
			dbPlanting31UpLoadInsuranceList.setSchema((Planting31UpLoadInsuranceListSchema) schemas.get(i));
			// Inserts run in Vector order inside the caller's transaction. A failure stops the
			// loop, and the rows already inserted are left for the caller to roll back.
			dbPlanting31UpLoadInsuranceList.insert(dbpool);
		}
	}

	/**
	    保存全部数据
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");
		try {
			// All inserts share one transaction: either every row is committed, or any exception
			// rolls them all back and is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	    作废一条保单主信息要素保存的数据
	    @param dbpool DbPool 连接池对象
	    @param iInusreListCode 保单主信息要素指定对象的主键
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		// 拼SQL语句
		String strSqlStatement = "";
		// 生成SQL 语句
		strSqlStatement = new StringBuilder(" DELETE FROM Planting31UpLoadInsuranceList WHERE InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
		// 保存数据
		dbpool.delete(strSqlStatement);
	}

	/**
	    作废一条保单主信息要素保存的数据
	    @param iInusreListCode 保单主信息要素指定对象的主键
	 */
	public void cancel(String iInusreListCode) throws Exception {
		// 声明一个数据库连接池对象
		DbPool dbpool = new DbPool();
		// 打开数据源
		dbpool.open("NXDADataSource");
		try {
			// 开始事务操作
			dbpool.beginTransaction();
			// The delete runs inside this transaction, so a failure rolls it back before the
			// exception is rethrown.
			cancel(dbpool, iInusreListCode);
			// 提交事务操作
			dbpool.commitTransaction();
		} catch (Exception exception) {
			// 撤消出错事务
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	    读取一条保单主信息要素信息
	 */
	public void getData(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, iInusreListCode);
		} catch (Exception exception) {
			// The stack trace is printed, and the exception is then rethrown so the caller still
			// sees the failure.
			exception.printStackTrace();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	    读取一条保单主信息要素信息
	    @param dbpool DbPool类的对象
	    @param iInusreListCode 保单号
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
		String strWherePart = "";
		// escapeSql doubles any single quote in the key, so O'Brien becomes 'O''Brien' inside the
		// literal. The following query passes limit 0, which skips the row-count check.
		strWherePart = new StringBuilder("InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
		// 查询保单主信息要素
		query(dbpool, strWherePart, 0);
	}

	/**
	    修改保单主信息要素保存的全部数据
	 */
	public void update() throws Exception {
		// 生成一个数据库连接池对象
		DbPool dbpool = new DbPool();
		// 打开数据库连接池
		dbpool.open("NXDADataSource");
		try {
			// 开始数据库事务
			dbpool.beginTransaction();
			update(dbpool);
			// 提交事务数据
			dbpool.commitTransaction();
		} catch (Exception exception) {
			// The message is printed to standard error before the rollback, then the exception is
			// rethrown.
			System.err.println(exception.getMessage());
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			// 关闭数据库连接池
			dbpool.close();
		}
	}


	/**
	    修改保单主信息要素保存的全部数据
	    @param dbpool DbPool连接池对象
	 */
	public void update(DbPool dbpool) throws Exception {
		// 声明保单主信息要素持久操作对象
		DBPlanting31UpLoadInsuranceList dbPlanting31UpLoadInsuranceList = new DBPlanting31UpLoadInsuranceList();
		int i = 0;
		// 循环设置全部要更改的数据
		for (i = 0; i < schemas.size(); i++) {
			dbPlanting31UpLoadInsuranceList.setSchema((Planting31UpLoadInsuranceListSchema) schemas.get(i));
		}
	}

	/**
	    按查询条件和分页循环参数返回查询结果
	    @param iWherePart Where 查询条件
	    @param intPageNum 当前页码
	    @param intPageCount 每页条数
	    @throws UserException
	    @throws Exception
	 */
	public void getQueryData(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open("NXDADataSource");
			// The pool is opened inside the try, so finally closes it even if open or the query
			// fails.
			getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception exception) {
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	    按查询条件和分页循环参数返回查询结果
	    @param iWherePart Where 查询条件
	    @param intPageNum 当前页码
	    @param intPageCount 每页条数
	    @throws UserException
	    @throws Exception
	 */
	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		// 拼SQL 语句
		String strSqlStatement = "";
		// 声明出保单主信息要素持久操作对象
		DBPlanting31UpLoadInsuranceList dbPlanting31UpLoadInsuranceList = new DBPlanting31UpLoadInsuranceList();
		// 初始化结果集合
		initArr();
		// 分页查询开始记录号
		int intStartNum = 0;
		// 分页查询结束记录号
		int intEndNum = 0;

		// 分页查询开始记录号
		intStartNum = (intPageNum - 1) * intPageCount;
		// 分页查询结束记录号
		intEndNum = intPageNum * intPageCount;
		// This base statement is printed as it stands, then wrapped in the ROWNUM paging.
		strSqlStatement = new StringBuilder(" SELECT * FROM Planting31UpLoadInsuranceList WHERE ").append(iWherePart).toString();
		System.out.println(new StringBuilder("[投保单查询结果：]").append(strSqlStatement).toString());
		// For page 2 with 20 per page, this keeps rows 21 to 40. With no ORDER BY, page boundaries
		// follow whatever row order the database returns.
		strSqlStatement = new StringBuilder(" SELECT * FROM ( ").append("Select RowNum As LineNum,T.* From ( ").append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(
				") Where LineNum>").append(intStartNum).toString();
		// Prints the final paged SQL to standard output before it runs.
		System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());
		// 执行SQL 语句保单主信息要素查询
		schemas = dbPlanting31UpLoadInsuranceList.findByConditions(strSqlStatement);
	}

	/**
	    按清单号和身份证号返回投保面积合计
	    @param strInusrelistcode 清单号
	    @param strFidCard 身份证号
	    @return 投保面积合计
	 */
	public BigDecimal getSumAreas(String strInusrelistcode,String strFidCard) throws Exception {
		int intCount = 0;
		 BigDecimal bd =null;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		ResultSet resultSet;
		String strSQL;
		try {
			// Both values go through escapeSql before being placed in the quoted literals.
			strSQL = new StringBuilder(" SELECT SUM(INSUREAREA) FROM PLANTING31UPLOADINSURANCELIST WHERE inusrelistcode='").append(escapeSql(strInusrelistcode)).append("' and fidcard = '")
			.append(escapeSql(strFidCard)).append("'").toString();
			// The same SqlUtils.getWherePartForGetCount rewrite used by getCount is applied to
			// this SUM statement.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				// SUM over no matching rows yields SQL NULL, so getBigDecimal returns null and the
				// method returns null rather than zero.
				bd = resultSet.getBigDecimal(1);
				// 关闭结果集
				resultSet.close();
			}
			// 释放连接
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		// bd is also null if the query returns no row at all.
		return bd;
	}

	// 转义单引号，防止拼入SQL字符串字面量时被截断
	private static String escapeSql(String value) {
		// Each single quote is doubled. A null value stays null, and StringBuilder then appends it
		// as the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
