package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainAgriSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRmainAgri: inserts and reads the rows of PrpRmainAgriSchema through DbPool.
 */
public class DBPrpRmainAgri extends PrpRmainAgriSchema {
	/**
	 * Inserts this record into PrpRmainAgri.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRmainAgri(ReNewalNo, RiskCode, RaiseDate, RaiseSite, InsureArea, Remark,"
				+ "Flag) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i follows the column list, so the seven setters must keep its order.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getRiskCode());
		// RaiseDate is bound as a date-time; the other values are bound as strings.
		dbpool.setDateTime(i++, getRaiseDate());
		dbpool.setString(i++, getRaiseSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRmainAgri that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after " Where " as given, and the statement then goes through
		// SqlUtils.getWherePartForGetCount.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRmainAgri Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// An empty result counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRmainAgri that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens a pool of its own on DDCCDATASOURCE and closes it in finally, so a failed count
		// still releases it.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRmainAgriSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement comes whole from the caller and must hold every column that load reads.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRmainAgriSchema schema = new PrpRmainAgriSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRmainAgriSchema objects.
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
	private static void load(PrpRmainAgriSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// RaiseDate becomes a string through DateTime at YEAR_TO_DAY.
		schema.setRaiseDate(new DateTime(rs.getTimestamp("RaiseDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setRaiseSite(rs.getString("RaiseSite"));
		// InsureArea comes back as double text: NULL gives "0.0", and 30 gives "30.0".
		schema.setInsureArea(rs.getDouble("InsureArea") + "");
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
