package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpClimitReinsCiSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpClimitReinsCi: inserts and reads the rows of PrpClimitReinsCiSchema through DbPool.
 */
public class DBPrpClimitReinsCi extends PrpClimitReinsCiSchema {
	/**
	 * Inserts this record into PrpClimitReinsCi.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Ten placeholders bound by position. The column list and the setter order must be changed
		// together.
		String strSQL = " Insert Into PrpClimitReinsCi(PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType,"
				+ "Currency, LimitFee, CalculateFlag, LimitFlag, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getLimitGrade());
		dbpool.setString(i++, getLimitNo());
		dbpool.setString(i++, getLimitType());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getLimitFee());
		dbpool.setString(i++, getCalculateFlag());
		dbpool.setString(i++, getLimitFlag());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpClimitReinsCi that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is concatenated into the statement, so it must be a whole SQL condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpClimitReinsCi Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpClimitReinsCi that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// A connection of its own from DDCCDATASOURCE, closed in finally even when the count
		// fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpClimitReinsCiSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement runs as given and must select every column load reads, or load throws
		// SQLException. No rows give an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpClimitReinsCiSchema schema = new PrpClimitReinsCiSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpClimitReinsCiSchema objects.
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
	private static void load(PrpClimitReinsCiSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setLimitGrade(rs.getString("LimitGrade"));
		schema.setLimitNo(rs.getString("LimitNo"));
		schema.setLimitType(rs.getString("LimitType"));
		schema.setCurrency(rs.getString("Currency"));
		// LimitFee is read with getString. A NULL stays null instead of becoming "0.0", and the
		// number keeps the database's text form.
		schema.setLimitFee(rs.getString("LimitFee"));
		schema.setCalculateFlag(rs.getString("CalculateFlag"));
		schema.setLimitFlag(rs.getString("LimitFlag"));
		schema.setFlag(rs.getString("Flag"));
	}
}
