package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpSMSPolicySchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpSMSPolicy: inserts, updates and reads the rows of PrpSMSPolicySchema through DbPool.
 */
public class DBPrpSMSPolicy extends PrpSMSPolicySchema {
	/**
	 * Inserts this record into PrpSMSPolicy.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpSMSPolicy(SMSFLAG, SMSDATE, SMSHOUR, Comcode, Operusercode, Operdate) Values("
				+ "?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The binds follow the column order of the statement, and the index moves on once per
		// call.
		int i = 1;
		dbpool.setString(i++, getSMSFLAG());
		dbpool.setString(i++, getSMSDATE());
		dbpool.setString(i++, getSMSHOUR());
		dbpool.setString(i++, getComcode());
		dbpool.setString(i++, getOperusercode());
		// Operdate goes through setDateTime, not setString. load reads it back at YEAR_TO_DAY
		// precision.
		dbpool.setDateTime(i++, getOperdate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates the record of this key in PrpSMSPolicy with the values of this record.
	 */
	public void update(DbPool dbpool) throws Exception {
		// Comcode is both a SET column and the WHERE key. Every row with that Comcode is
		// rewritten, and because both binds take the same getter the Comcode itself never changes.
		String strSQL = " Update PrpSMSPolicy Set SMSFLAG = ?, SMSDATE = ?, SMSHOUR = ?, Comcode = ?,"
				+ "Operusercode = ?, Operdate = ? Where Comcode = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getSMSFLAG());
		dbpool.setString(i++, getSMSDATE());
		dbpool.setString(i++, getSMSHOUR());
		dbpool.setString(i++, getComcode());
		dbpool.setString(i++, getOperusercode());
		dbpool.setDateTime(i++, getOperdate());
		// The key bind must stay last, matching the "?" after Where.
		dbpool.setString(i++, getComcode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpSMSPolicy that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpSMSPolicy Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A query that returns no row counts as 0 instead of throwing.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpSMSPolicy that the where part selects.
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
	 * Runs the query (the whole select statement) and returns its rows as PrpSMSPolicySchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row needs a new schema object, because the Vector keeps references to every
			// one.
			PrpSMSPolicySchema schema = new PrpSMSPolicySchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpSMSPolicySchema objects.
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
	private static void load(PrpSMSPolicySchema schema, ResultSet rs) throws SQLException {
		schema.setSMSFLAG(rs.getString("SMSFLAG"));
		schema.setSMSDATE(rs.getString("SMSDATE"));
		schema.setSMSHOUR(rs.getString("SMSHOUR"));
		schema.setComcode(rs.getString("Comcode"));
		schema.setOperusercode(rs.getString("Operusercode"));
		// Operdate is turned into a string at YEAR_TO_DAY precision.
		schema.setOperdate(new DateTime(rs.getTimestamp("Operdate"), DateTime.YEAR_TO_DAY).toString());
	}
}
