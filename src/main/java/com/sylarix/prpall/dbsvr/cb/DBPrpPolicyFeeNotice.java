package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpPolicyFeeNotice: inserts, updates and reads the rows of PrpPolicyFeeNoticeSchema through
 * DbPool.
 */
public class DBPrpPolicyFeeNotice extends PrpPolicyFeeNoticeSchema {
	/**
	 * Inserts this record into PrpPolicyFeeNotice.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpPolicyFeeNotice(PolicyFeeNo, PolicyNo, EndorseNo, OperatorCode, OperaDate) Values("
				+ "?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The binds follow the column order of the statement, and the index moves on once per
		// call.
		int i = 1;
		dbpool.setString(i++, getPolicyFeeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getOperatorCode());
		// OperaDate goes through setDateTime, not setString. load reads it back at YEAR_TO_DAY
		// precision.
		dbpool.setDateTime(i++, getOperaDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates the record of this key in PrpPolicyFeeNotice with the values of this record.
	 */
	public void update(DbPool dbpool) throws Exception {
		// PolicyFeeNo is both a SET column and the WHERE key. Both binds take the same getter, so
		// this update can never move a record to another key.
		String strSQL = " Update PrpPolicyFeeNotice Set PolicyFeeNo = ?, PolicyNo = ?, EndorseNo = ?,"
				+ "OperatorCode = ?, OperaDate = ? Where PolicyFeeNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyFeeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getOperatorCode());
		dbpool.setDateTime(i++, getOperaDate());
		// The key bind must stay last, matching the single "?" after Where.
		dbpool.setString(i++, getPolicyFeeNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpPolicyFeeNotice that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpPolicyFeeNotice Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A query that returns no row counts as 0 instead of throwing.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpPolicyFeeNotice that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpPolicyFeeNoticeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row needs a new schema object, because the Vector keeps references to every
			// one.
			PrpPolicyFeeNoticeSchema schema = new PrpPolicyFeeNoticeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpPolicyFeeNoticeSchema objects.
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
	private static void load(PrpPolicyFeeNoticeSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyFeeNo(rs.getString("PolicyFeeNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setOperatorCode(rs.getString("OperatorCode"));
		// The timestamp is turned into a string at YEAR_TO_DAY precision. A finer precision would
		// change the string every caller gets.
		schema.setOperaDate(new DateTime(rs.getTimestamp("OperaDate"), DateTime.YEAR_TO_DAY).toString());
	}
}
