/*
 * Looks up one province configuration row by organization code and risk code and copies its
 * columns into this schema object. The two-argument getInfo opens a pool on the DDCCDATASOURCE
 * data source and hands it to the pool-taking overload. That overload builds the query with
 * escapeSql and returns 0 when a row is found and 100 otherwise.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDprovinceConfigSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

public class DBPrpDprovinceConfig extends PrpDprovinceConfigSchema {
	/**
	 * 根据机构代码和险种查询配置，并将第一条的值放入schema中
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param comCode
	 *            机构代码
	 * @param riskCode
	 *            险种
	 * @return 0(找到) 100(未找到)
	 */
	public int getInfo(DbPool dbpool, String comCode, String riskCode)
			throws Exception {

		// Starts at the not-found code, so it stays 100 unless a row is read.
		int intResult = 100;

		String strSQL = new StringBuilder()
				.append(
						" Select * From PRPDPROVINCECONFIG Where ComCode = ")
				.append("'").append(escapeSql(comCode)).append("'")
				.append("and RISKCODE = ").append("'").append(escapeSql(riskCode)).append(
						"'").toString();

		ResultSet rs = dbpool.query(strSQL);

		// Only the first matching row is copied. With no row, this object's fields keep their
		// earlier values.
		if (rs.next()) {
			this.setComCode(rs.getString("COMCODE"));
			this.setComCName(rs.getString("COMCNAME"));
			this.setRiskCode(rs.getString("RiskCode"));
			this.setRiskName(rs.getString("RiskName"));
			this.setBisinessType1(rs.getString("BisinessType1"));
			this.setB5Path(rs.getString("B5Path"));
			this.setFlag(rs.getString("flag"));
			this.setVersionType(rs.getString("VERSIONTYPE"));
			this.setVersionNo(rs.getString("VERSIONNO"));
			this.setRemark(rs.getString("REMARK"));
			this.setStartDate(rs.getDate("STARTDATE"));
			this.setEndDate(rs.getDate("EndDate"));

			intResult = 0;
		}

		rs.close();

		return intResult;

	} // End getInfo

	/**
	 * 根据相关的条件 查询到符合条件的记录并将第一条的值放入schema中
	 * 
	 * @param comCode
	 *            机构代码
	 * @param riskCode
	 *            险种
	 * @exception SQLException
	 *                如果发生了SQL异常
	 */
	public int getInfo(String comCode, String riskCode) throws Exception {
		int intResult = 100;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, comCode, riskCode);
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
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so O'Neil becomes O''Neil. A null passes through, and
		// StringBuilder then appends the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}
}
