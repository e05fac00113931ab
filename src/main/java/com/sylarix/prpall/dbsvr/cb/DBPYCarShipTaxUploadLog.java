package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PYCarShipTaxUploadLogSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PYCarShipTaxUploadLog: inserts and reads the rows of PYCarShipTaxUploadLogSchema through
 * DbPool.
 */
public class DBPYCarShipTaxUploadLog extends PYCarShipTaxUploadLogSchema {
	/**
	 * Inserts this record into PYCarShipTaxUploadLog.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seven columns and seven placeholders. The set calls below must follow this column order.
		String strSQL = " Insert Into PYCarShipTaxUploadLog(Policyno, Endorseno, Responsecode, Errorcode,"
				+ "Errordesc, Uploaddate, Flag) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyno());
		dbpool.setString(i++, getEndorseno());
		dbpool.setString(i++, getResponsecode());
		dbpool.setString(i++, getErrorcode());
		dbpool.setString(i++, getErrordesc());
		// Uploaddate is bound as a date-time. All other values are bound as strings.
		dbpool.setDateTime(i++, getUploaddate());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PYCarShipTaxUploadLog that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined into the SQL text and not bound, so it must be a complete condition
		// without the word Where.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PYCarShipTaxUploadLog Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// With no result row the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PYCarShipTaxUploadLog that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool on the DDCCDATASOURCE data source. The finally closes it even when
		// the count throws.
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
	 * Runs the query (the whole select statement) and returns its rows as PYCarShipTaxUploadLogSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// An empty result yields an empty Vector, never null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PYCarShipTaxUploadLogSchema schema = new PYCarShipTaxUploadLogSchema();
			// load reads columns by name, so the select must return all seven columns under these
			// names.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PYCarShipTaxUploadLogSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Uses its own pool on DDCCDATASOURCE, which the finally closes even if the query fails.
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
	private static void load(PYCarShipTaxUploadLogSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyno(rs.getString("Policyno"));
		schema.setEndorseno(rs.getString("Endorseno"));
		schema.setResponsecode(rs.getString("Responsecode"));
		schema.setErrorcode(rs.getString("Errorcode"));
		schema.setErrordesc(rs.getString("Errordesc"));
		// Uploaddate is cut to year-to-day precision, so the time of day is lost.
		schema.setUploaddate(new DateTime(rs.getTimestamp("Uploaddate"), DateTime.YEAR_TO_DAY).toString());
		schema.setFlag(rs.getString("Flag"));
	}
}
