/*
 * Business logic for the HousePolicyListOrigin table, built around the in-memory Vector of row
 * schemas. query, getData and getQueryData fill the Vector through DBHousePolicyListOrigin, setArr
 * adds rows to it, and save and update write every row back. Methods that take no DbPool open
 * "NXDADataSource" themselves, and for writes they wrap the DbPool variant in one transaction; the
 * DbPool variants let a caller share its own connection and transaction. The paged query, getCount
 * and the three sum methods read the table directly and leave the Vector alone. Where-clause
 * strings are appended to SQL exactly as given, while single code values are quoted with single
 * quotes doubled.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHousePolicyListOrigin;
import com.sylarix.nyx.schema.HouseinsurancelistSchema;
import com.sylarix.nyx.schema.HousepolicylistoriginSchema;
import com.sylarix.sysframework.common.util.DataUtils;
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

/**
 * 原始投保清单逻辑
 */

public class BLHousePolicyListOrigin {
	/** Vector实例，用于存储多条Schema */
	private Vector schemas = new Vector();

	/**
	 * 分页查询的具体实现，直接利用数据库的分页功能实现，每行结果封装为一个List放入返回的集合中
	 * 
	 * @param iWherePart
	 *            String 查询条件
	 * @param intPageNum
	 *            int 当前处于第几页数据
	 * @param intPageCount
	 *            int 每页数据的条数
	 * @return Collection 返回数据集合类的实例
	 * @throws UserException
	 *             异常
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关时抛出
	 */
	public Collection query(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		// Builds an Oracle RowNum-paged query and returns each row as a List of its 14 columns,
		// with no schema objects and no change to the stored Vector.
		java.sql.ResultSet rs = null;
		String strSqlStatement = "";
		DbPool dbpool = null;

		// 分页查询的开始和结束记录编号
		int intStartNum = 0;
		int intEndNum = 0;

		// 分页查询的开始和结束记录编号
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// 存储返回结果
		Collection collection = new ArrayList(intPageCount);
		
	    // The inner query numbers rows with RowNum up to intEndNum, and the outer filter on
	    // LineNum drops the rows of earlier pages. RowNum cannot filter with ">" directly, which
	    // is why the query is nested.
	    strSqlStatement = new StringBuilder(" SELECT IdCard,NAME,KINDCODE,Age,BscAmount,OptAmount,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,STARTDATE,ENDDATE,settleflag  FROM ")
		.append( "( Select RowNum As LineNum,T.* From ")
		.append( "( select * from HousePolicyListOrigin t where ").append(iWherePart).append(") T ")
		.append( "Where RowNum<=").append(intEndNum).append(") ")
		.append( "Where LineNum>").append(intStartNum).toString();

		// A new pool is opened for every call, so this read runs outside any caller's transaction.
		dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");

		// 使用简单的query方法执行查询操作，没有事务
		try {
			rs = dbpool.query(strSqlStatement);
			// 逐行读取结果集，空值替换为默认值

			while (rs.next()) {
				// Columns are added in SELECT order. A null becomes "" except in columns 3 and 5,
				// which become Integer 0, so callers must expect mixed types in those positions.
				java.util.List aList = new ArrayList();
				if (rs.getObject(1) == null) {
					aList.add("");
				} else {
					aList.add(rs.getObject(1));
				}
				if (rs.getObject(2) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(2));
				if (rs.getObject(3) == null)
					aList.add(Integer.valueOf(0));
				else
					aList.add(rs.getObject(3));
				if (rs.getObject(4) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(4));
				if (rs.getObject(5) == null) {
					aList.add(Integer.valueOf(0));
				} else
					aList.add(rs.getObject(5));
				if (rs.getObject(6) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(6));
				if (rs.getObject(7) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(7));
				if (rs.getObject(8) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(8));
				if (rs.getObject(9) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(9));
				if (rs.getObject(10) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(10));
				
				if (rs.getObject(11) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(11));
				if (rs.getObject(12) == null) {
					aList.add("");
				} else
					aList.add(rs.getObject(12));
				if (rs.getObject(13) == null) {
					aList.add("");
				} else {
					aList.add(rs.getObject(13));
				}				
				if (rs.getObject(14) == null) {
					aList.add("");
				} else {
					aList.add(rs.getObject(14));
				}
				
				
				collection.add(aList);
				
			    
			}
			// 关闭resultset
			rs.close();
			// 关闭数据库连接
			dbpool.close();
		} catch (SQLException sqle) {
			// 关闭数据库连接
			dbpool.close();
			throw sqle;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}
		// Empty when no row matches. Its initial capacity of intPageCount only sizes the list and
		// does not cap it.
		return collection;
	}

	/**
	 * 获取查询数据的个数
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int 返回数据个数
	 * @throws Exception
	 *             异常 数据库操作异常
	 */
	public int getCount(String strWhere) throws Exception {
		java.sql.ResultSet rs = null;
		String strSQL = "";
		int intCount = 0;

		// 获取统计数据个数 SQL语句
		strSQL = new StringBuilder(" SELECT COUNT(*) FROM HousePolicyListOrigin WHERE ").append(strWhere).toString();
		// The COUNT statement is passed through SqlUtils.getWherePartForGetCount before it runs,
		// so the SQL executed may differ from the text built above.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");

		try {
			rs = dbpool.query(strSQL);

			// COUNT(*) always yields one row. If no row came back, the method returns 0.
			if (rs.next()) {
				// 获取统计计数
				intCount = rs.getInt(1);

				rs.close();
			}

			// 关闭数据库连接
			dbpool.close();

		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();
			throw e;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 初始化存储Schema集合
	 */
	public void initArr() throws Exception {
		// Replaces the Vector instead of clearing it, so a Vector fetched earlier is not affected.
		schemas = new Vector();
	}

	/**
	 * 设置Schema到集合中
	 * 
	 * @param iHousePolicyListOriginSchema
	 *            行数据
	 */
	public void setArr(HousepolicylistoriginSchema  iHousePolicyListOriginSchema) throws Exception {
		try {
			// Appends to the end, so rows are later saved or updated in insertion order.
			schemas.add(iHousePolicyListOriginSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 根据索引从集合中获取Schema
	 * 
	 * @param index
	 *            索引
	 */
	public HousepolicylistoriginSchema getArr(int index) throws Exception {
		HousepolicylistoriginSchema  housePolicyListOriginSchema = null;
		try {
			// An out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get.
			housePolicyListOriginSchema = (HousepolicylistoriginSchema)schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return housePolicyListOriginSchema;
	}

	/**
	 * 根据索引从集合中删除行数据
	 * 
	 * @param index
	 *            索引
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one, so indexes held by callers move after a removal.
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取集合中行数据个数
	 * 
	 * @return int 行数据个数
	 */
	public int getSize() throws Exception {
		return schemas.size();

	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * 
	 * @param iWherePart
	 *            String 查询条件
	 * @throws UserException
	 *             异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT
	 *             的情况视为没有限制
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// 利用查询控制参数来进行查询控制，从而满足特定的业务需要
		query(iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * 
	 * @param iWherePart
	 *            String 查询条件
	 * @param iLimitCount
	 * @throws UserException
	 *             异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT
	 *             的情况视为没有限制
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBHousePolicyListOrigin dbHousePolicyListOrigin = new DBHousePolicyListOrigin();

		// 获取统计数据个数
		if (iLimitCount > 0
				&& dbHousePolicyListOrigin.getCount(iWherePart) > iLimitCount) {
			// Thrown before the Vector is reset, so a failed size check keeps the previous rows. A
			// limit of 0 or less skips the count query entirely.
			throw new UserException(-98, -1003, "BLHousePolicyListOrigin.query");
		}

		// 初始化
		initArr();
		
		// 组成SQL语句
		strSqlStatement = new StringBuilder(" SELECT * FROM HousePolicyListOrigin WHERE ").append(iWherePart).toString();
		
		// 查询Schema集合
		schemas = dbHousePolicyListOrigin.findByConditions(strSqlStatement);
	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            String 查询条件
	 * @throws UserException
	 *             异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT
	 *             的情况视为没有限制
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// 利用查询控制参数来进行查询控制，从而满足特定的业务需要
		query(dbpool, iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询方法，利用系统配置文件QUERY_LIMIT_COUNT中设置的最大返回记录数作为查询记录数的上限
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            String 查询条件
	 * @param iLimitCount
	 * @throws UserException
	 *             异常 当查询结果的数据量大于QUERY_LIMIT_COUNT时抛出，开发人员自己定义，对于不定义QUERY_LIMIT_COUNT
	 *             的情况视为没有限制
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		// Same as the two-argument query, but the fetch uses the caller's pool and transaction.
		// The size check still goes through DBHousePolicyListOrigin.getCount without that pool.
		DBHousePolicyListOrigin dbHousePolicyListOrigin = new DBHousePolicyListOrigin();

		// 获取统计数据个数
		if (iLimitCount > 0
				&& dbHousePolicyListOrigin.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLHousePolicyListOrigin.query");
		}

		// 初始化
		initArr();

		// 组成SQL语句
		strSqlStatement = new StringBuilder(" SELECT * FROM HousePolicyListOrigin WHERE ").append(iWherePart).toString();


		// 查询Schema集合
		schemas = dbHousePolicyListOrigin.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * Update - Insert 方法，利用事务方法保证业务操作的处理
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DB object is reused for every row by resetting its schema before each insert.
		DBHousePolicyListOrigin dbHousePolicyListOrigin = new DBHousePolicyListOrigin();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbHousePolicyListOrigin
					.setSchema((HousepolicylistoriginSchema)schemas.get(i));
			// Plain inserts with no existence check. A failure stops the loop, and the rows
			// already inserted are kept or rolled back by the caller's transaction.
			dbHousePolicyListOrigin.insert(dbpool);
		}
	}

	/**
	 * Update - Insert 方法，利用事务方法保证业务操作的处理
	 * 
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// All inserts share one transaction, so a failure on any row rolls back every row
			// saved in this call.
			dbpool.beginTransaction();
			// 保存
			save(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			// Rethrown after the rollback, so callers still see the original error. The finally
			// block closes the pool on every path.
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 进行删除特定数据的方法
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iInusreListCode
	 *            String 要删除的数据的条件
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		String strSqlStatement = "";

		// Deletes every row with this code. String.valueOf turns a null code into the text "null",
		// which then matches only rows whose code is literally that text.
		strSqlStatement = new StringBuilder(" DELETE FROM HousePolicyListOrigin WHERE InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();

		// Runs on the caller's pool and transaction. Commit or rollback is left to the caller.
		dbpool.delete(strSqlStatement);

	}

	/**
	 * 进行删除特定数据的方法
	 * 
	 * @param iInusreListCode
	 *            String 要删除的数据的条件
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void cancel(String iInusreListCode) throws Exception {
		// 新建一个连接池
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// The delete is committed only if it completes. Otherwise the rollback below undoes
			// it.
			dbpool.beginTransaction();
			cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 回滚
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// 关闭连接池
			dbpool.close();
		}
	}

	/**
	 * 根据保险清单号查询数据
	 * 
	 * @param iInusreListCode
	 *            String 保险清单号
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void getData(String iInusreListCode) throws Exception {
		// Loads all rows of one list code into the Vector, replacing its previous contents.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// 获取保险清单
			getData(dbpool, iInusreListCode);
		} catch (Exception e) {
			// The stack trace is printed and the same exception is still rethrown to the caller.
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据投保清单号查询投保清单明细数据
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iInusreListCode
	 *            String 保险清单号
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
		// The quoted code becomes the whole where clause. A limit of 0 makes query skip the
		// QUERY_LIMIT_COUNT check, so lists of any size are loaded.
		String strWherePart = "";

		// 将条件包含进行查询条件
		strWherePart = new StringBuilder( "InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();

		// 使用保险清单号作为查询条件进行查询操作，不限制记录数
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Update 方法，利用事务方法保证业务操作的处理
	 * 
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void update() throws Exception {
		// 新建一个连接池
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// Every row's update is committed together, or rolled back together on failure.
			dbpool.beginTransaction();
			// 使用集合中的Schema进行数据库的更新操作
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 将Exception打印，便于调试错误
			System.err.println(e.getMessage());
			// Only the message goes to stderr before the rollback, and the exception is rethrown
			// unchanged.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Update 方法，利用事务方法保证业务操作的处理
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @throws Exception
	 *             Oracle/SQL发生的异常，通常与SQL语句有关，插入的数据与表结构不一致等时抛出
	 */
	public void update(DbPool dbpool) throws Exception {
		DBHousePolicyListOrigin dbHousePolicyListOrigin = new DBHousePolicyListOrigin();
		int i = 0;

		// Issues one update per stored row in Vector order. Which record each update targets is
		// decided by DBHousePolicyListOrigin from the schema's fields.
		for (i = 0; i < schemas.size(); i++) {
			dbHousePolicyListOrigin
					.setSchema((HousepolicylistoriginSchema)schemas.get(i));
			dbHousePolicyListOrigin.update(dbpool);
		}
	}
	
	/**
	 * 获取保险清单中有效的不同身份证号个数
	 * 
	 * @param strInusrelistcode
	 *            保险清单号
	 * @return int 返回数据个数
	 * @throws Exception
	 *             异常 数据库操作异常
	 */
	public int getSumInsured(String strInusrelistcode) throws Exception {
		// Counts distinct idcard values among rows of the list code whose validity is '1'. Rows
		// with a null idcard are not counted by COUNT(DISTINCT).
		java.sql.ResultSet rs = null;
		String strSQL = "";
		int intCount = 0;

		// 获取统计数据个数 SQL语句
		strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(idcard)) FROM HousePolicyListOrigin WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' ").toString();
		// The SQL is post-processed by the same helper that getCount uses.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");

		try {
			rs = dbpool.query(strSQL);

			if (rs.next()) {
				// 获取统计计数
				intCount = rs.getInt(1);

				rs.close();
			}

			// 关闭数据库连接
			dbpool.close();

		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();
			throw e;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

		return intCount;
	}
	
	/**
	 * 获取保险清单中有效的不同身份证号个数
	 * 
	 * @param strInusrelistcode
	 *            保险清单号
	 * @return int 返回数据个数
	 * @throws Exception
	 *             异常 数据库操作异常
	 */
	public int getSumAreas(String strInusrelistcode) throws Exception {
		// Runs exactly the same SQL as getSumInsured, so both methods return the same number for
		// the same code.
		java.sql.ResultSet rs = null;
		String strSQL = "";
		int intCount = 0;

		// 获取统计数据个数 SQL语句
		 strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(idcard)) FROM HousePolicyListOrigin WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' ").toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");

		try {
			rs = dbpool.query(strSQL);

			if (rs.next()) {
				// 获取统计计数
				intCount = rs.getInt(1);

				rs.close();
			}

			// 关闭数据库连接
			dbpool.close();

		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();
			throw e;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

		return intCount;
	}	
	
	/**
	 * 获取保险清单中有效数据的保费合计
	 * 
	 * @param strInusrelistcode
	 *            保险清单号
	 * @return HousepolicylistoriginSchema 保费合计存于Sumpremium中
	 * @throws Exception
	 *             异常 数据库操作异常
	 */
	public HousepolicylistoriginSchema getSumFee(String strInusrelistcode) throws Exception {
		java.sql.ResultSet rs = null;
		String strSQL = "";
		// The result is carried in a fresh schema, and only Sumpremium is set.
		HousepolicylistoriginSchema  housePolicyListOriginSchema = new HousepolicylistoriginSchema();
		BigDecimal shortratefee=new BigDecimal(0);
		// 获取保费合计 SQL语句
		strSQL = new StringBuilder(" SELECT SUM(SUMPremium) FROM HousePolicyListOrigin WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' ").toString();
		// Only rows with validity '1' are summed. The statement also passes through
		// SqlUtils.getWherePartForGetCount first.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");

		try {
			rs = dbpool.query(strSQL);

			// SUM always returns one row. When no valid rows exist the SQL value is NULL, and
			// getBigDecimal then sets Sumpremium to null instead of zero.
			if (rs.next()) {
				// 获取保费合计
				housePolicyListOriginSchema.setSumpremium(rs.getBigDecimal(1));

				rs.close();
			}
			
			// 关闭数据库连接
			dbpool.close();

		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();
			throw e;
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}

		return housePolicyListOriginSchema;
	}	
	
	/**
	 * 投保单查询
	 * 
	 * @param iWherePart
	 *            SQL where 条件
	 * @param intPageNum
	 *            当前页数
	 * @param intPageCount
	 *            每页显示的条数
	 * @throws UserException
	 *             异常
	 * @throws Exception
	 *             数据库操作异常
	 */
	public void getQueryData(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		DbPool dbpool = new DbPool();

		try {
			// The open call is inside the try block, so the finally block closes the pool even if
			// opening fails.
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 投保单查询
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            SQL where 条件
	 * @param intPageNum
	 *            当前页数
	 * @param intPageCount
	 *            每页显示的条数
	 * @throws UserException
	 *             异常
	 * @throws Exception
	 *             数据库操作异常
	 */
	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBHousePolicyListOrigin dbHousePolicyListOrigin = new DBHousePolicyListOrigin();
		// The Vector is reset before the query runs, so if the query fails it stays empty and does
		// not keep older rows.
		initArr();

		// 分页查询的开始和结束记录编号
		int intStartNum = 0;
		int intEndNum = 0;

		// 分页查询的开始和结束记录编号
		intStartNum = (intPageNum - 1) * intPageCount;
		// Same bounds as the paged list query. For example, page 2 of 15 rows per page keeps rows
		// 16 to 30.
		intEndNum = intPageNum * intPageCount;

		// 通过where条件组成查询语句
		strSqlStatement = new StringBuilder(" SELECT * FROM HousePolicyListOrigin WHERE ").append(iWherePart).toString();
		// Both the plain and the paged SQL are printed to stdout on every call.
		System.out.println(new StringBuilder( "[投保单查询结果：]").append(strSqlStatement).toString());

		// 对查询结果进行分页操作
		strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ")
				.append("( ").append(strSqlStatement).append(") T Where RowNum<=")
				.append(intEndNum).append(") ")
				.append("Where LineNum>").append(intStartNum).toString();
		
		System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());

		// The result replaces the Vector. This uses findByConditions without the pool, so the
		// dbpool argument is not used for this read.
		schemas = dbHousePolicyListOrigin.findByConditions(strSqlStatement);
	}
	
	
	/**
	 * 将房产险保险清单明细复制为原始投保清单数据
	 * 
	 * @param iHouseInsuranceListSchema
	 *            房产险保险清单明细表
	 * @return HousepolicylistoriginSchema
	 * @throws Exception
	 *             异常
	 */
	
	public HousepolicylistoriginSchema Evaluate(HouseinsurancelistSchema iHouseInsuranceListSchema)
			throws Exception {
		// Returns a new schema and leaves the input unchanged. Which fields are carried over
		// depends on DataUtils.copySimpleObject, which fills the first argument from the second.
		HousepolicylistoriginSchema iHousePolicyListOriginSchema= new HousepolicylistoriginSchema();
		DataUtils.copySimpleObject(iHousePolicyListOriginSchema, iHouseInsuranceListSchema);	
		
		return iHousePolicyListOriginSchema;
		
	}
	
	public static void main(String[] args){
		
	}
}
