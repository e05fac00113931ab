package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpDTaxQueryConfigSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpDTaxQueryConfig: inserts and reads the rows of PrpDTaxQueryConfigSchema through DbPool.
 */
public class DBPrpDTaxQueryConfig extends PrpDTaxQueryConfigSchema {
	/**
	 * Inserts this record into PrpDTaxQueryConfig.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seven placeholders in column order. StartDate is the only value bound with setDateTime.
		String strSQL = " Insert Into PrpDTaxQueryConfig(Period, RuleCode, RuleName, Statement, StartDate,"
				+ "ExtendChar1, ValidStatus) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPeriod());
		dbpool.setString(i++, getRuleCode());
		dbpool.setString(i++, getRuleName());
		dbpool.setString(i++, getStatement());
		dbpool.setDateTime(i++, getStartDate());
		dbpool.setString(i++, getExtendChar1());
		dbpool.setString(i++, getValidStatus());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpDTaxQueryConfig that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The whole count statement, not only strWhere, is passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpDTaxQueryConfig Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) gives one row. If no row comes back, the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		// The result set is closed before returning, so the count is read first.
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpDTaxQueryConfig that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own connection from DDCCDATASOURCE for this single count.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the DbPool overload. The finally block closes the connection even when
			// the count throws.
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpDTaxQueryConfigSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Stays empty when the query matches no rows.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpDTaxQueryConfigSchema schema = new PrpDTaxQueryConfigSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpDTaxQueryConfigSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The connection is closed in finally after the rows are read into schemas.
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpDTaxQueryConfigSchema schema, ResultSet rs) throws SQLException {
		schema.setPeriod(rs.getString("Period"));
		schema.setRuleCode(rs.getString("RuleCode"));
		schema.setRuleName(rs.getString("RuleName"));
		schema.setStatement(rs.getString("Statement"));
		// StartDate is read at YEAR_TO_DAY precision, so only the date part is kept.
		schema.setStartDate(new DateTime(rs.getTimestamp("StartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setExtendChar1(rs.getString("ExtendChar1"));
		schema.setValidStatus(rs.getString("ValidStatus"));
	}
}
