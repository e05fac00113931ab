package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCsubsidyOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCsubsidyOrigin: inserts and reads the rows of PrpCsubsidyOriginSchema through DbPool.
 */
public class DBPrpCsubsidyOrigin extends PrpCsubsidyOriginSchema {
	/**
	 * Inserts this record into PrpCsubsidyOrigin.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCsubsidyOrigin(PolicyNo, RiskCode, SerialNo, Currency, SubsidySort,"
				+ "SubsidySortName, SubsidyRate, SubsidyPremium, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The index moves on once per setter, so these calls must stay in the order of the column
		// list. A new column needs its name, a "?" and a setter in the same position.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getSubsidySort());
		dbpool.setString(i++, getSubsidySortName());
		// The rate and premium are bound as strings here, while load reads them back with
		// getDouble.
		dbpool.setString(i++, getSubsidyRate());
		dbpool.setString(i++, getSubsidyPremium());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCsubsidyOrigin that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCsubsidyOrigin Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A query that returns no row counts as 0 instead of throwing.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCsubsidyOrigin that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This overload opens its own connection on DDCCDATASOURCE, and the finally closes it even
		// when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCsubsidyOriginSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row needs a new schema object, because the Vector keeps references and a reused
			// object would make every entry the last row.
			PrpCsubsidyOriginSchema schema = new PrpCsubsidyOriginSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCsubsidyOriginSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCsubsidyOriginSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setSubsidySort(rs.getString("SubsidySort"));
		schema.setSubsidySortName(rs.getString("SubsidySortName"));
		// getDouble gives 0 for SQL NULL, so a missing rate arrives as "0.0" rather than null. A
		// rate of 0.05 arrives as "0.05".
		schema.setSubsidyRate(rs.getDouble("SubsidyRate") + "");
		schema.setSubsidyPremium(rs.getDouble("SubsidyPremium") + "");
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
