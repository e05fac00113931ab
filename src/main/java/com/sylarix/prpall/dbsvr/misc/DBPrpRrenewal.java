package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRrenewalSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRrenewal: inserts and reads the rows of PrpRrenewalSchema through DbPool.
 */
public class DBPrpRrenewal extends PrpRrenewalSchema {
	/**
	 * Inserts this record into PrpRrenewal.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The three placeholders follow the column list, and each setString fills the next index
		// in that order, so a new column goes into both the list and the bindings at the same
		// position.
		String strSQL = " Insert Into PrpRrenewal(ReNewalNo, OldPolicyNo, Flag) Values("
				+ "?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getOldPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRrenewal that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRrenewal Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row gives 0 rather than an error.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRrenewal that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This overload opens its own connection from the DDCCDATASOURCE setting and closes it in
		// the finally block, even when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRrenewalSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// With no matching rows the Vector comes back empty, never null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRrenewalSchema schema = new PrpRrenewalSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRrenewalSchema objects.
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
	private static void load(PrpRrenewalSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
	}
}
