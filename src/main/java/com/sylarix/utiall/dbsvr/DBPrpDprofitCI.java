package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDprofitCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Description: 费率费用参数表
 * </p>
 */

public class DBPrpDprofitCI extends PrpDprofitCISchema {
	/**
	 * 在某数据库中插入本表 这个接口用来向多个表中插入数据 即从应用层次上支持了事务
	 * 使用本方法必须保证本表和其他表的数据库连接是同一个，否则不能保证数据是否会保存成功 这样做的目的就是为了防止向多个地方插入相同的信息。
	 * 
	 * @param DbPool
	 *            dbpool
	 * @exception SQLException
	 *                如果发生了SQL异常，例如主键冲突，null null 赋值
	 */

	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpDprofit( RiskCode, KindCode, RatePeriod, ValidDate, ProfitFlag, ProfitCode, Currency, LowerRate, Rate, UpperRate, RateDesc, Flag, ValidStatus) values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// The 13 bindings must follow the column order above. RatePeriod is bound as a long,
		// ValidDate as a date-time and the three rates as doubles.
		dbpool.setString(index++, getRiskCode()); // 险种
		dbpool.setString(index++, getKindCode()); // 费用险别
		dbpool.setLong(index++, getRatePeriod()); // 费率计算方式
		dbpool.setDateTime(index++, getValidDate()); // 生效日期
		dbpool.setString(index++, getProfitFlag()); // 最低/百分比/最高
		dbpool.setString(index++, getProfitCode()); // 费用代码
		dbpool.setString(index++, getCurrency()); // 币别
		dbpool.setDouble(index++, getLowerRate()); // 最低费率
		dbpool.setDouble(index++, getRate()); // 费率
		dbpool.setDouble(index++, getUpperRate()); // 最高费率
		dbpool.setString(index++, getRateDesc()); // 说明
		dbpool.setString(index++, getFlag()); // 历史记录时，此字段表示排序
		dbpool.setString(index++, getValidStatus()); // 当前状态

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	} // End insert

	/**
	 * 插入一条记录到本表中
	 * 
	 * @exception SQLException
	 *                如果发生了SQL异常，例如主键冲突，null null 赋值
	 */

	public void insert() throws Exception {
		// This overload runs in its own connection and transaction. Any exception rolls back and
		// is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	} // End insert

	/**
	 * 从表中删除记录
	 * 
	 * @param DbPool
	 *            dbpool
	 * @param riskCode
	 *            险种
	 * @param kindCode
	 *            费用险别
	 * @param ratePeriod
	 *            费率计算方式
	 * @param profitCode
	 *            费用代码
	 * @param currency
	 *            币别
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public void delete(DbPool dbpool, String riskCode, String kindCode,
			String ratePeriod, String profitCode, String currency)
			throws Exception {

		// All five key values go in as quoted literals, RatePeriod included, so each one must pass
		// through escapeSql. Here they are part of the SQL text, not bound parameters as in insert
		// and update.
		String strSQL = new StringBuilder()
				.append(" Delete From PrpDprofit Where RiskCode = ").append(
						"'").append(escapeSql(riskCode)).append("'").append(
						" And KindCode = ").append("'").append(escapeSql(kindCode))
				.append("'").append(" And RatePeriod = ").append("'").append(
						escapeSql(ratePeriod)).append("'").append(" And ProfitCode = ")
				.append("'").append(escapeSql(profitCode)).append("'").append(
						" And Currency = ").append("'").append(escapeSql(currency)).append(
						"'").toString();
		dbpool.delete(strSQL);

	} // End delete

	/**
	 * 从表中删除记录
	 * 
	 * @param riskCode
	 *            险种
	 * @param kindCode
	 *            费用险别
	 * @param ratePeriod
	 *            费率计算方式
	 * @param profitCode
	 *            费用代码
	 * @param currency
	 *            币别
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public void delete(String riskCode, String kindCode, String ratePeriod,
			String profitCode, String currency) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, riskCode, kindCode, ratePeriod, profitCode, currency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	} // End delete

	/**
	 * 修改本表中的一条数据
	 * 
	 * @param DbPool
	 *            dbpool
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpDprofit Set RiskCode =?, KindCode =?, RatePeriod = ?, ValidDate = ?, ProfitFlag = ?, ProfitCode = ?, Currency =?, LowerRate =?, Rate = ?, UpperRate =?, RateDesc =?, Flag = ?, ValidStatus = ? Where RiskCode = ? And KindCode = ? And RatePeriod =? And Currency =? And ProfitCode =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// Parameters 1 to 13 follow the SET list, and parameters 14 to 18 are the WHERE key.
		dbpool.setString(index++, getRiskCode()); // 险种
		dbpool.setString(index++, getKindCode()); // 费用险别
		dbpool.setLong(index++, getRatePeriod()); // 费率计算方式
		dbpool.setDateTime(index++, getValidDate()); // 生效日期
		dbpool.setString(index++, getProfitFlag()); // 最低/百分比/最高
		dbpool.setString(index++, getProfitCode()); // 费用代码
		dbpool.setString(index++, getCurrency()); // 币别
		dbpool.setDouble(index++, getLowerRate()); // 最低费率
		dbpool.setDouble(index++, getRate()); // 费率
		dbpool.setDouble(index++, getUpperRate()); // 最高费率
		dbpool.setString(index++, getRateDesc()); // 说明
		dbpool.setString(index++, getFlag()); // 历史记录时，此字段表示排序
		dbpool.setString(index++, getValidStatus()); // 当前状态

		// 以下为where部分
		dbpool.setString(index++, getRiskCode()); // 险种
		dbpool.setString(index++, getKindCode()); // 费用险别
		dbpool.setLong(index++, getRatePeriod()); // 费率计算方式
		// The WHERE order is RiskCode, KindCode, RatePeriod, Currency, ProfitCode. So parameter 17
		// is Currency and parameter 18 is ProfitCode, the reverse of the order in the delete and
		// getInfo conditions. The SET part writes the key columns from the same getters, so update
		// cannot move a row to a new key.
		dbpool.setString(index++, getCurrency()); // 币别

		dbpool.setString(index++, getProfitCode()); // 费用代码

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	} // End update

	/**
	 * 修改本表中的一条数据
	 * 
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	} // End update

	/**
	 * 根据相关的条件 查询到符合条件的记录并将第一条的值放入schema中
	 * 
	 * @param DbPool
	 *            dbpool
	 * @param riskCode
	 *            险种
	 * @param kindCode
	 *            费用险别
	 * @param ratePeriod
	 *            费率计算方式
	 * @param profitCode
	 *            费用代码
	 * @param currency
	 *            币别
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public int getInfo(DbPool dbpool, String riskCode, String kindCode,
			String ratePeriod, String profitCode, String currency)
			throws Exception {

		int intResult = 0;

		String strSQL = new StringBuilder()
				.append(
						" Select * From PrpDprofit Where RiskCode = ").append(
						"'").append(escapeSql(riskCode)).append("'").append(
						" And KindCode = ").append("'").append(escapeSql(kindCode))
				.append("'").append(" And RatePeriod = ").append("'").append(
						escapeSql(ratePeriod)).append("'").append(" And ProfitCode = ")
				.append("'").append(escapeSql(profitCode)).append("'").append(
						" And Currency = ").append("'").append(escapeSql(currency)).append(
						"'").toString();

		ResultSet rs = dbpool.query(strSQL);

		// Only the first matching row is used. A result of 100 means no row matched, and the
		// fields keep their earlier values.
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode")); // 险种
			setKindCode(rs.getString("kindCode")); // 费用险别
			setRatePeriod(new StringBuilder().append(rs.getInt("ratePeriod"))
					.toString()); // 费率计算方式
			// A NULL ValidDate becomes the text "null". Otherwise java.sql.Date gives yyyy-mm-dd.
			setValidDate(new StringBuilder().append(rs.getDate("validDate"))
					.toString()); // 生效日期
			setProfitFlag(rs.getString("profitflag")); // 最低/百分比/最高
			setProfitCode(rs.getString("profitCode")); // 费用代码
			setCurrency(rs.getString("currency")); // 币别
			// getDouble and getInt return 0 for NULL, so a NULL rate reads back as "0.0" and a
			// NULL RatePeriod as "0". Double.toString uses exponent form below 0.001, so a rate of
			// 0.0005 is stored as "5.0E-4".
			setLowerRate(new StringBuilder().append(rs.getDouble("lowerrate"))
					.toString()); // 最低费率
			setRate(new StringBuilder().append(rs.getDouble("rate")).toString()); // 费率
			setUpperRate(new StringBuilder()
					.append(rs.getDouble("upperrate")).toString()); // 最高费率
			setRateDesc(rs.getString("rateDesc")); // 说明
			setFlag(rs.getString("flag")); // 历史记录时，此字段表示排序
			// Appending to a StringBuilder turns a NULL ValidStatus into the text "null".
			// findByConditions keeps it as null.
			setValidStatus(new StringBuilder().append(
					rs.getString("validStatus")).toString()); // 当前状态

			intResult = 0;
		} else {
			intResult = 100; // 数据库中无对应的表项

		}

		rs.close();

		return intResult;

	} // End getInfo

	/**
	 * 根据相关的条件 查询到符合条件的记录并将第一条的值放入schema中
	 * 
	 * @param riskCode
	 *            险种
	 * @param kindCode
	 *            费用险别
	 * @param ratePeriod
	 *            费率计算方式
	 * @param profitCode
	 *            费用代码
	 * @param currency
	 *            币别
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */
	public int getInfo(String riskCode, String kindCode, String ratePeriod,
			String profitCode, String currency) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, riskCode, kindCode, ratePeriod,
					profitCode, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;

	} // End getInfo

	/**
	 * 数据打开方法，空实现
	 * 
	 * @param strSQL
	 *            查询条件
	 */

	public void open(String strSQL) {
	}

	/**
	 * 数据获取方法，空实现
	 * 
	 * @param int index 获取数据的位置
	 */

	public void fetch(int index) {
	}

	/**
	 * 关闭方法，空实现
	 */

	public void close() {
	}

	/**
	 * 查询满足条件的记录数
	 * 
	 * @param DbPool
	 *            dbpool
	 * @param strWhere
	 *            条件语句，如 "id='ucmis'"
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// 获得所有记录个数
		String strSQL = new StringBuilder().append(
				" SELECT COUNT(*) FROM PrpDprofit WHERE ").append(strWhere)
				.toString();

		// strWhere is appended unescaped after WHERE, for example "RiskCode='0501'". The whole
		// statement then goes through SqlUtils.getWherePartForGetCount before it runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;

	} // End getCount

	/**
	 * 查询满足条件的记录数
	 * 
	 * @param strWhere
	 *            条件语句，如 "id='ucmis'"
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;

	} // End getCount

	/**
	 * 多用于根据条件查找出多条数据集合
	 * 
	 * @param strSQL
	 *            sql查询语句
	 * @exception SQLException
	 *                数据库异常
	 * @exception NamingException
	 *                命名异常
	 * @return Vector 查询结果
	 */

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;

	} // End findByConditions

	/**
	 * 多用于根据条件查找出多条数据集合
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param strSQL
	 *            sql查询语句
	 * @exception SQLException
	 *                数据库异常
	 * @exception NamingException
	 *                命名异常
	 * @return Vector 查询结果
	 */

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpDprofitCISchema schema = null;

		// strSQL must select every column read below. A missing column label makes getString or
		// getDouble throw SQLException. An empty result gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			schema = new PrpDprofitCISchema();
			schema.setRiskCode(rs.getString("riskCode")); // 险种
			schema.setKindCode(rs.getString("kindCode")); // 费用险别
			schema.setRatePeriod(new StringBuilder().append(
					rs.getInt("ratePeriod")).toString()); // 费率计算方式
			schema.setValidDate(new StringBuilder().append(
					rs.getDate("validDate")).toString()); // 生效日期
			schema.setProfitFlag(rs.getString("profitFlag")); // 最低/百分比/最高
			schema.setProfitCode(rs.getString("profitCode")); // 费用代码
			schema.setCurrency(rs.getString("currency")); // 币别
			schema.setLowerRate(new StringBuilder().append(
					rs.getDouble("lowerrate")).toString()); // 最低费率
			schema.setRate(new StringBuilder().append(rs.getDouble("rate"))
					.toString()); // 费率
			schema.setUpperRate(new StringBuilder().append(
					rs.getDouble("upperrate")).toString()); // 最高费率
			schema.setRateDesc(rs.getString("rateDesc")); // 说明
			schema.setFlag(rs.getString("flag")); // 历史记录时，此字段表示排序
			schema.setValidStatus(rs.getString("validStatus")); // 当前状态

			vector.add(schema);
		}

		rs.close();

		return vector;

	} // End findByConditions

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Each single quote is doubled, so the value stays one SQL string literal: O'Neil is
		// written as 'O''Neil'. A null passes through, and the builder then writes the text null,
		// so the condition compares with the string 'null' and not with SQL NULL.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 测试函数
	 * 
	 * @param args
	 *            String[] 输入参数
	 */

	public static void main(String[] args) {

	}
}
