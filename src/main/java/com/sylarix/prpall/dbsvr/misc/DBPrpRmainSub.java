package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainSubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRmainSub: inserts and reads the rows of PrpRmainSubSchema through DbPool.
 */
public class DBPrpRmainSub extends PrpRmainSubSchema {
	/**
	 * Inserts this record into PrpRmainSub.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRmainSub(ReNewalNo, MainPolicyNo, Flag, Remark) Values("
				+ "?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Four columns, four setters, kept in the order of the column list.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getRemark());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRmainSub that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere follows " Where " without change; the statement then passes through
		// SqlUtils.getWherePartForGetCount.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRmainSub Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// No row gives a count of 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRmainSub that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// The pool is opened here on DDCCDATASOURCE and closed in finally whether or not the count
		// succeeds.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRmainSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must select ReNewalNo, MainPolicyNo, Flag and Remark, because load reads each one
		// by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRmainSubSchema schema = new PrpRmainSubSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRmainSubSchema objects.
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
	private static void load(PrpRmainSubSchema schema, ResultSet rs) throws SQLException {
		// All four columns are read as strings, so NULL values stay null.
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
	}
}
