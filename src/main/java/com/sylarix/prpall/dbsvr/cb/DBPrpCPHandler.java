package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCPHandler: inserts and reads the rows of PrpCPHandlerSchema through DbPool.
 */
public class DBPrpCPHandler extends PrpCPHandlerSchema {
	/**
	 * Inserts this record into PrpCPHandler.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eight columns and eight placeholders. The set calls must follow this order, PolicyNo
		// first.
		String strSQL = " Insert Into PrpCPHandler(PolicyNo, ComCode, ComName, HandlerCode, HandlerName,"
				+ "PerforPercentage, Remark, Flag) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getComName());
		dbpool.setString(i++, getHandlerCode());
		dbpool.setString(i++, getHandlerName());
		// PerforPercentage is bound as a string, like every value here.
		dbpool.setString(i++, getPerforPercentage());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCPHandler that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is added to the SQL text as is, not as a parameter, so it must be a complete
		// condition without Where.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCPHandler Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// With no result row the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCPHandler that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own pool on DDCCDATASOURCE, closed in finally even if the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPHandlerSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// No matching rows give an empty Vector, never null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCPHandlerSchema schema = new PrpCPHandlerSchema();
			// Columns are read by name, so the select must return all eight under these names.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCPHandlerSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Uses its own pool on DDCCDATASOURCE, which the finally closes even on failure.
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
	private static void load(PrpCPHandlerSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setComCode(rs.getString("ComCode"));
		schema.setComName(rs.getString("ComName"));
		schema.setHandlerCode(rs.getString("HandlerCode"));
		schema.setHandlerName(rs.getString("HandlerName"));
		schema.setPerforPercentage(rs.getString("PerforPercentage"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
