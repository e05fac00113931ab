/*
 * Keeps a list of InsureMainListSchema rows and moves it between callers and the InsureMainList
 * table through DBInsureMainList. The query, getData and getDatabyPolicyNo methods replace the
 * list with fetched rows, while save and update write each held row in list order, and cancel
 * deletes by list code. Overloads without a DbPool open "NXDADataSource" themselves, and the write
 * paths run inside one transaction. The getSum methods bypass the list and read single aggregates
 * from the planting list tables.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBInsureMainList;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 投保清单BLFrame
 */

public class BLInsureMainList {
	/**
	 * Each query swaps in a new Vector rather than appending, so rows added earlier with setArr
	 * are dropped by any later query on the same object.
	 */
	private Vector schemas = new Vector();

	public BLInsureMainList() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设定InsureMainList表中指定列的值
	 * 
	 * @param iInsureMainListSchema
	 *            需要添加的数据
	 * @throws Exception
	 */
	public void setArr(InsureMainListSchema iInsureMainListSchema)
			throws Exception {
		try {
			// Rows are appended in call order with no null or duplicate check, and save inserts
			// them in that same order.
			schemas.add(iInsureMainListSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取得InsureMainList表中指定列的值
	 * 
	 * @param index
	 *            指定列
	 * @return InsureMainListSchema 返回查询结果
	 * @throws Exception
	 */
	public InsureMainListSchema getArr(int index) throws Exception {
		InsureMainListSchema insureMainListSchema = null;

		try {
			// An index outside 0..getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			insureMainListSchema = (InsureMainListSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return insureMainListSchema;
	}

	/**
	 * 移出Vector中指定列的值
	 * 
	 * @param index
	 *            指定列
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
	 * 取得InsureMainList表中Vector的大小
	 * 
	 * @return int 返回查询结果的记录数
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询InsureMainList表中指定条件的值,查询记录的上限为配置项QUERY_LIMIT_COUNT的值
	 * 
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The configured QUERY_LIMIT_COUNT text is trimmed and parsed, so a non-numeric value
		// fails with NumberFormatException before any database work.
		query(iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询InsureMainList表中指定条件的值，可以指定查询记录的上限
	 * 
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @param iLimitCount
	 *            查询记录的上限(当无需检查记录数上限时将其设为小于等于0的值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureMainList dbInsureMainList = new DBInsureMainList();

		// The count runs before the fetch so an oversized result is refused early. For example,
		// with a limit of 500 and 501 matching rows a UserException is thrown and schemas keeps
		// its old contents. A limit of 0 or less skips the count.
		if ((iLimitCount > 0)
				&& (dbInsureMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLInsureMainList.query");
		}

		// The list is cleared first, so if findByConditions throws, the holder is left empty
		// rather than holding stale rows.
		initArr();
		// iWherePart is appended verbatim after WHERE, so the caller must pass complete SQL with
		// literals already escaped.
		strSqlStatement = new StringBuilder(" SELECT * FROM InsureMainList WHERE ")
				.append(iWherePart).toString();
		schemas = dbInsureMainList.findByConditions(strSqlStatement);
	}

	/**
	 * 查询InsureMainList表中指定条件的值,查询记录的上限为配置项QUERY_LIMIT_COUNT的值
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询InsureMainList表中指定条件的值，可以指定查询记录的上限
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param iWherePart
	 *            查询条件(必须传递合法值)
	 * @param iLimitCount
	 *            查询记录的上限(当无需检查记录数上限时将其设为小于等于0的值)
	 * @return void
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBInsureMainList dbInsureMainList = new DBInsureMainList();

		// The count uses getCount without the pool while the fetch below uses dbpool, so the two
		// statements may run on different connections.
		if ((iLimitCount > 0)
				&& (dbInsureMainList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLInsureMainList.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM InsureMainList WHERE ")
				.append(iWherePart).toString();
		schemas = dbInsureMainList.findByConditions(dbpool, strSqlStatement);
	}

	/**  
	* 查询InsureMainList表中指定保单号的值
	* @param dbpool DbPool 提交SQL的数据连接池
	* @param iPolicyNo 保单号
	* @return void
	* @throws UserException
	* @throws Exception
	*/
	public void getDatabyPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		String strWherePart = "";
		// The policy number is quote-escaped into a literal, and the limit of 0 fetches every
		// match without counting.
		strWherePart = new StringBuilder("PolicyNo= '").append(escapeSql(iPolicyNo))
				.append("'").toString();
		query(dbpool, strWherePart, 0); 
	}

	/**
	 * 在InsureMainList表数据插入
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {

		DBInsureMainList dbInsureMainList = new DBInsureMainList();
		// One DBInsureMainList is reused and re-pointed at each row; a failure stops the loop,
		// leaving earlier inserts to the caller's transaction.
		for (int i = 0; i < schemas.size(); i++) {
			dbInsureMainList.setSchema((InsureMainListSchema) schemas.get(i));
			dbInsureMainList.insert(dbpool);
		}

	}

	/**
	 * 在InsureMainList表数据插入
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// The rollback undoes any rows already inserted before the failure, and the original
			// exception is rethrown after finally closes the pool.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除InsureMainList表中指定投保清单号的记录
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @param iInusreListCode
	 *            投保清单号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {

		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(
				" DELETE FROM InsureMainList WHERE InusreListCode= '").append(
				escapeSql(iInusreListCode)).append("'").toString();

		// Removes every InsureMainList row with that list code; for example, the code A'B becomes
		// the literal 'A''B'.
		dbpool.delete(strSqlStatement);

	}

	/**
	 * 删除InsureMainList表中指定投保清单号的记录
	 * 
	 * @param iInusreListCode
	 *            投保清单号
	 * @throws Exception
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据投保清单号取得数据
	 * 
	 * @param iInusreListCode
	 *            String 投保清单号
	 * @throws Exception
	 */
	public void getData(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
		getData(dbpool, iInusreListCode);
		} catch (Exception e) {
		// Unlike the other wrappers, this one prints the stack trace before rethrowing; the pool
		// is still closed in finally.
		e.printStackTrace();
		throw e;
		} finally {
		dbpool.close();
		}
	}

	/**
	 * 取得InsureMainList表中指定投保清单号的记录
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * 
	 * @param iInusreListCode
	 *            String 投保清单号
	 * @return void
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode= '").append(
				escapeSql(iInusreListCode)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Returns how many distinct FCODE values PLANTINGINSURANCELIST holds for the list code among
	 * rows with validity '1' and insurearea above 0.
	 */
	public int getSumInsured(String strInusrelistcode, String strRiskCode)
			throws Exception

	{
		String strSQL = "";
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		ResultSet resultSet = null;

		try {
			strSQL = new StringBuilder(
					" SELECT COUNT(DISTINCT(FCODE)) FROM PLANTINGINSURANCELIST WHERE inusrelistcode='")
					.append(escapeSql(strInusrelistcode))
					.append("' and validity='1' AND insurearea>0").toString();

			// The riskcode condition is added only for a non-null, non-empty code, so passing null
			// or "" counts across all risks.
			if (!((strRiskCode == null) || "".equals(strRiskCode)))
			{
				strSQL = new StringBuilder(strSQL).append(" and riskcode='").append(escapeSql(strRiskCode)).append("' ").toString();
			}

			// The assembled statement passes through SqlUtils.getWherePartForGetCount, and its
			// output is what is executed.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);

			resultSet = dbpool.query(strSQL);
			// With no result row the method returns 0, and JDBC getInt also yields 0 for an SQL
			// NULL.
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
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
	 * 统计投保清单下有效且参与计算的地块投保面积合计
	 */
	public double getSumInsureArea(String strInusrelistcode, String strRiskCode)
			throws Exception {
		String strSQL = "";
		// Despite the int-style name this holds a double sum; SUM over no matching rows gives SQL
		// NULL, which getDouble reads as 0.0.
		double intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		ResultSet resultSet = null;

		try {
			strSQL = new StringBuilder(
					" SELECT sum(insurearea) FROM PLANTINGINSURANCELIST WHERE inusrelistcode='")
					.append(escapeSql(strInusrelistcode)).append("' and validity='1' ")
					.toString();

			if (!((strRiskCode == null) || "".equals(strRiskCode))) {
				strSQL = new StringBuilder(strSQL).append(" and riskcode='")
						.append(escapeSql(strRiskCode)).append("' ").toString();
			}

			// Only plots flagged calculateflag 'Y' count toward the area, and this filter applies
			// whether or not a risk code was given.
			strSQL = new StringBuilder(strSQL).append(" and calculateflag='Y' ")
					.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);

			resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getDouble(1);
				resultSet.close();
			}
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
	* 统计投保清单下流转地块的投保面积合计
	* @param strInusrelistcode
	* @param strRiskCode
	* @return 流转地块的投保面积合计
	* @throws Exception 
	*/
	public double getCirculationSumInsureArea(String strInusrelistcode,
			String strRiskCode) throws Exception {
		String strSQL = "";
		double intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		ResultSet resultSet = null;

		try {
			// This sum reads plantingtCirculationlist and, unlike getSumInsureArea, applies no
			// validity or calculateflag filter.
			strSQL = new StringBuilder(
					" SELECT sum(insurearea) FROM plantingtCirculationlist WHERE inusrelistcode='")
					.append(escapeSql(strInusrelistcode)).append("' ").toString();

			if (!((strRiskCode == null) || "".equals(strRiskCode))) {
				strSQL = new StringBuilder(strSQL).append(" and riskcode='")
						.append(escapeSql(strRiskCode)).append("' ").toString();
			}

			strSQL = SqlUtils.getWherePartForGetCount(strSQL);

			resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getDouble(1);
				resultSet.close();
			}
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
	 * 更新InsureMainList表数据
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新InsureMainList表数据
	 * 
	 * @param dbpool
	 *            DbPool 提交SQL的数据连接池
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		DBInsureMainList dbInsureMainList = new DBInsureMainList();

		// Each held row is written through DBInsureMainList.update in list order; with no rows
		// held, nothing is written.
		for (int i = 0; i < schemas.size(); i++) {
			dbInsureMainList.setSchema((InsureMainListSchema) schemas.get(i));
			dbInsureMainList.update(dbpool);
		}
	}

	/**
	 * 按fcode分页查询InsureMainList表中的数据
	 * 
	 * @param iWherePart
	 *            String 作为fcode的查询值
	 * @param intPageNum
	 *            int 当前页码
	 * @param intPageCount
	 *            int 每页记录数
	 * @return void
	 * @throws Exception
	 */
	public void queryForHelpPoor(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		// Paging values pass through unchanged, and the record cap comes from QUERY_LIMIT_COUNT.
		queryForHelpPoor(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()), intPageNum, intPageCount);

	}

	/**
	 * 按fcode分页查询InsureMainList表中的数据
	 * 
	 * @param iWherePart
	 *            String 作为fcode的查询值
	 * @param iLimitCount
	 *            int 查询记录的上限
	 * @param intPageNum
	 *            int 当前页码
	 * @param intPageCount
	 *            int 每页记录数
	 * @return void
	 * @throws Exception
	 */
	public void queryForHelpPoor(String iWherePart, int iLimitCount,
			int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		
		//取得起止行数
		intStartNum = (intPageNum - 1) * intPageCount;
		// Rows are numbered from 1, so page 3 with 20 per page gives start 40 and end 60,
		// selecting rows 41 to 60.
		intEndNum = intPageNum * intPageCount;
		//创建数据库对象
		DBInsureMainList dbInsureMainList = new DBInsureMainList();

		//判断上限
		if ((iLimitCount > 0)
				&& (dbInsureMainList.getCountForHelpPoor(iWherePart) > iLimitCount)) {
			// The cap is checked with getCountForHelpPoor, which is given the same fcode value as
			// the fetch below.
			throw new UserException(-98, -1003,
					"BLInsureMainList.query");
		}

		//初始化容器
		initArr();
		// The inner query orders the lists whose code appears under this fcode in any of four
		// policy-list tables. ROWNUM is assigned only after that ordering, and the nested selects
		// keep pages stable: RowNum<=end cuts the tail and LineNum>start drops earlier pages.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
				.append(" SELECT * FROM InsureMainList  WHERE   inusrelistcode IN( ")
				.append("SELECT inusrelistcode FROM plantingpolicylist  WHERE fcode = '")
				.append(escapeSql(iWherePart)).append("'").append("UNION ALL ")
				.append("SELECT inusrelistcode FROM planting31policylist  WHERE fcode = '")
				.append(escapeSql(iWherePart)).append("'").append("UNION ALL ")
				.append("SELECT inusrelistcode FROM herdpolicylist  WHERE fcode = '")
				.append(escapeSql(iWherePart)).append("'").append("UNION ALL ")
				.append("SELECT inusrelistcode FROM nyxpolicylist  WHERE fcode = '")
				.append(escapeSql(iWherePart)).append("'").append(")")
				.append(" Order By PolicyNo DESC, InusreListCode")
				.append(") T Where RowNum<=").append(intEndNum).append(
						") Where LineNum>").append(intStartNum).append(
						" Order By LineNum").toString();
		// This overload takes no DbPool, so the fetch uses DBInsureMainList's own connection
		// handling.
		schemas = dbInsureMainList.findByConditions(strSqlStatement);

	}

	/**
	 * 将值中的单引号转义，以便安全地放入SQL字符串常量中
	 */
	private static String escapeSql(String value) {
		// Single quotes are doubled. A null stays null, and StringBuilder.append then writes the
		// text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
