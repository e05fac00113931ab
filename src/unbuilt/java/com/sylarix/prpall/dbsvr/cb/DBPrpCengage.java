/*
 * Stores and reads PrpCengage clause rows, each addressed by policy number, serial number and line
 * number. insert and update bind the inherited schema fields, while delete and getInfo take the
 * three key parts as strings. getCount and findByConditions run caller-supplied SQL text. Each
 * operation has a form taking a caller's DbPool, which leaves transactions to the caller. Its
 * other form opens its own pool on the DDCCDATASOURCE data source read through SysConfig, wraps
 * writes in a transaction, and closes the pool.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCengage extends PrpCengageSchema {

	public DBPrpCengage() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// The clause text is read once into a local and bound as the sixth parameter.
		String strClauses = getClauses();
		String strSQL = " Insert Into PrpCengage( "
				+ "PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag) "
				+ "values(?,?,?,?,?,?,?,?)";
		int ii = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(ii++, getPolicyNo());
		dbpool.setString(ii++, getRiskCode());
		// SerialNo and LineNo are bound as numbers here, whereas delete and getInfo receive them
		// as strings.
		dbpool.setLong(ii++, getSerialNo());
		dbpool.setLong(ii++, getLineNo());
		dbpool.setString(ii++, getClauseCode());
		dbpool.setString(ii++, strClauses);
		dbpool.setString(ii++, getTitleFlag());
		dbpool.setString(ii++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes the row matching all three key parts, binding the serial and line numbers as the
	 * strings passed in; transaction control is left to the caller.
	 */
	public void delete(DbPool dbpool, String argPolicyNo, String argSerialNo, String argLineNo) throws Exception {
		String strSQL = " Delete From PrpCengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		int ii = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(ii++, argPolicyNo);
		dbpool.setString(ii++, argSerialNo);
		dbpool.setString(ii++, argLineNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles single quotes for the quoted literals getInfo builds, e.g. 7'1 becomes 7''1; null is
	 * returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Same open, transaction, rollback-and-rethrow and close pattern as insert(), around
	 * delete(dbpool, ...).
	 */
	public void delete(String argPolicyNo, String argSerialNo, String argLineNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, argPolicyNo, argSerialNo, argLineNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The WHERE values come from the same getters as the SET values, so the three key columns are
	 * rewritten with their current values and cannot be moved by this method.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strClauses = getClauses();
		String strSQL = " Update PrpCengage Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, "
				+ "ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ? Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		int ii = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(ii++, getPolicyNo());
		dbpool.setString(ii++, getRiskCode());
		dbpool.setLong(ii++, getSerialNo());
		dbpool.setLong(ii++, getLineNo());
		dbpool.setString(ii++, getClauseCode());
		dbpool.setString(ii++, strClauses);
		dbpool.setString(ii++, getTitleFlag());
		dbpool.setString(ii++, getFlag());
		// Key parameters nine to eleven follow the eight SET values, in the order of the WHERE
		// clause.
		dbpool.setString(ii++, getPolicyNo());
		dbpool.setLong(ii++, getSerialNo());
		dbpool.setLong(ii++, getLineNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// Returns 0 when a row was found and loaded, 100 when none matched.
	public int getInfo(DbPool dbpool, String argPolicyNo, String argSerialNo, String argLineNo) throws Exception {
		int iErrCode = 0;
		// All three key parts are written as quoted literals, e.g. P1, 2, 3 gives PolicyNo = 'P1'
		// And SerialNo = '2' And LineNo = '3'.
		String strSQL = new StringBuilder(" Select * From PrpCengage Where PolicyNo = '").append(escapeLiteral(argPolicyNo)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeLiteral(argSerialNo)).append("'").append(" And LineNo = ").append("'").append(escapeLiteral(argLineNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// serialNo and lineNo are read with getInt and turned into text, so 12 becomes "12"
			// and a SQL NULL becomes "0".
			this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			this.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
			this.setClauseCode(rs.getString("clauseCode"));
			this.setClauses(rs.getString("clauses"));
			this.setTitleFlag(rs.getString("titleFlag"));
			this.setFlag(rs.getString("flag"));

			iErrCode = 0;
		} else {
			iErrCode = 100;
		}

		rs.close();
		return iErrCode;
	}

	/**
	 * Reads through its own pool without a transaction and returns getInfo's 0 or 100.
	 */
	public int getInfo(String argPolicyNo, String argSerialNo, String argLineNo) throws Exception {
		int iErrCode = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			iErrCode = getInfo(dbpool, argPolicyNo, argSerialNo, argLineNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return iErrCode;
	}

	public void open(String strWhere) {
	}

	public void fetch(int iMaxRow) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String argWhere) throws Exception {
		int iCount = 0;
		// Counts with COUNT(1) over the appended condition after passing the text through
		// SqlUtils.getWherePartForGetCount; yields 0 if no row comes back.
		String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCengage WHERE ").append(argWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}

		return iCount;
	}

	public int getCount(String argWhere) throws Exception {
		int iCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			iCount = getCount(dbpool, argWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return iCount;
	}

	/**
	 * Only SQLException and NamingException are caught explicitly; other exceptions propagate
	 * while the finally block still closes the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vec = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vec;
	}

	public Vector findByConditions(DbPool dbpool, String argWhere) throws SQLException, NamingException {
		Vector vec = new Vector();
		PrpCengageSchema tPrpCengageSchema = null;
		// argWhere is run unchanged as the query text. Each row becomes a new plain
		// PrpCengageSchema mapped as in getInfo, and no rows yields an empty Vector.
		ResultSet rs = dbpool.query(argWhere);
		while (rs.next()) {
			tPrpCengageSchema = new PrpCengageSchema();
			tPrpCengageSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCengageSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCengageSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			tPrpCengageSchema.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
			tPrpCengageSchema.setClauseCode(rs.getString("clauseCode"));
			tPrpCengageSchema.setClauses(rs.getString("clauses"));
			tPrpCengageSchema.setTitleFlag(rs.getString("titleFlag"));
			tPrpCengageSchema.setFlag(rs.getString("flag"));
			vec.add(tPrpCengageSchema);
		}
		rs.close();
		return vec;
	}

	public static void main(String args[]) {
	}

}
