/*
 * Writes and reads rows of the ZCNXPolicyUpLoadLog table through a DbPool connection, and insert
 * writes this object itself as the row. Each operation has a form that takes an open DbPool from
 * the caller, who keeps ownership of it. getCount and findByConditions also have a form that opens
 * its own pool on the DDCCDATASOURCE data source and closes it in a finally block. Rows read back
 * are copied into new schema objects by the shared load method, which reads each column by name.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of ZCNXPolicyUpLoadLog: inserts and reads the rows of ZCNXPolicyUpLoadLogSchema through DbPool.
 */
public class DBZCNXPolicyUpLoadLog extends ZCNXPolicyUpLoadLogSchema {
	/**
	 * Inserts this record into ZCNXPolicyUpLoadLog.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The sixteen columns and the sixteen placeholders pair up by position, so the setter
		// calls below must follow the column list exactly; adding a column means changing the
		// list, the placeholders and the setters together.
		String strSQL = " Insert Into ZCNXPolicyUpLoadLog(ResponseCode, SerialNo, ProductCode,"
				+ "EndorsementSequenceNo, EndorsementNo, PNumber, ErrorCode, ErrorDesc, BatchNo, Flag, ConfirmNo,"
				+ "PolicyNo, ResCode, ErrCode, ErrDesc, UpLoadDate) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameter indexes start at 1 as JDBC requires. SerialNo is bound as a long, PNumber as
		// an int and the upload date through setDateTime; every other value is bound as a string.
		int i = 1;
		dbpool.setString(i++, getResponseCode());
		dbpool.setLong(i++, getSerialNo());
		dbpool.setString(i++, getProductCode());
		dbpool.setString(i++, getEndorsementSequenceNo());
		dbpool.setString(i++, getEndorsementNo());
		dbpool.setInt(i++, getPNumber());
		dbpool.setString(i++, getErrorCode());
		dbpool.setString(i++, getErrorDesc());
		dbpool.setString(i++, getBatchNo());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getConfirmNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getResCode());
		dbpool.setString(i++, getErrCode());
		dbpool.setString(i++, getErrDesc());
		dbpool.setDateTime(i++, getUpLoadDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of ZCNXPolicyUpLoadLog that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The whole count statement, not only the caller's where part, is passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From ZCNXPolicyUpLoadLog Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row gives 0 instead of an exception.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of ZCNXPolicyUpLoadLog that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as ZCNXPolicyUpLoadLogSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			ZCNXPolicyUpLoadLogSchema schema = new ZCNXPolicyUpLoadLogSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as ZCNXPolicyUpLoadLogSchema objects.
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
	private static void load(ZCNXPolicyUpLoadLogSchema schema, ResultSet rs) throws SQLException {
		schema.setResponseCode(rs.getString("ResponseCode"));
		// getLong and getInt return 0 for SQL NULL, so a missing SerialNo or PNumber reads back as
		// 0, not null.
		schema.setSerialNo(rs.getLong("SerialNo"));
		schema.setProductCode(rs.getString("ProductCode"));
		schema.setEndorsementSequenceNo(rs.getString("EndorsementSequenceNo"));
		schema.setEndorsementNo(rs.getString("EndorsementNo"));
		schema.setPNumber(rs.getInt("PNumber"));
		schema.setErrorCode(rs.getString("ErrorCode"));
		schema.setErrorDesc(rs.getString("ErrorDesc"));
		schema.setBatchNo(rs.getString("BatchNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setConfirmNo(rs.getString("ConfirmNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setResCode(rs.getString("ResCode"));
		schema.setErrCode(rs.getString("ErrCode"));
		schema.setErrDesc(rs.getString("ErrDesc"));
		// The timestamp is wrapped in a DateTime at YEAR_TO_DAY precision and stored as its string
		// form.
		schema.setUpLoadDate(new DateTime(rs.getTimestamp("UpLoadDate"), DateTime.YEAR_TO_DAY).toString());
	}
}
