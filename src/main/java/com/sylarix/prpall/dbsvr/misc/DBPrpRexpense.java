package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRexpenseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRexpense: inserts and reads the rows of PrpRexpenseSchema through DbPool.
 */
public class DBPrpRexpense extends PrpRexpenseSchema {
	/**
	 * Inserts this record into PrpRexpense.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRexpense(ReNewalNo, RiskCode, ManageFeeRate, MaxManageFeeRate, Flag,"
				+ "SalvationRate, SalvationFee, Currency) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Eight columns and eight setters; i keeps each value at the position of its column in the
		// list.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getManageFeeRate());
		dbpool.setString(i++, getMaxManageFeeRate());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getSalvationRate());
		dbpool.setString(i++, getSalvationFee());
		dbpool.setString(i++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRexpense that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is appended after " Where " as given, and the statement then goes through
		// SqlUtils.getWherePartForGetCount.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRexpense Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Gives 0 when the query returns no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRexpense that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens a pool of its own on DDCCDATASOURCE. The finally block releases it even if the
		// count fails. The overload that takes a pool leaves closing it to the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRexpenseSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL is run as a complete statement. Each column that load reads must appear in it, or
		// the JDBC getter throws.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRexpenseSchema schema = new PrpRexpenseSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRexpenseSchema objects.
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
	private static void load(PrpRexpenseSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// The two rates and the salvation columns read back as double text. NULL becomes "0.0",
		// and 5 becomes "5.0".
		schema.setManageFeeRate(rs.getDouble("ManageFeeRate") + "");
		schema.setMaxManageFeeRate(rs.getDouble("MaxManageFeeRate") + "");
		schema.setFlag(rs.getString("Flag"));
		schema.setSalvationRate(rs.getDouble("SalvationRate") + "");
		schema.setSalvationFee(rs.getDouble("SalvationFee") + "");
		schema.setCurrency(rs.getString("Currency"));
	}
}
