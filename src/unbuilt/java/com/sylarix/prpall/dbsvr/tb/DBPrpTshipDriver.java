/*
 * Stores and loads driver rows of the PrpTshipDriver table through the inherited schema fields of
 * this object. Each operation comes in two forms: one takes a caller's DbPool and does only the
 * SQL work, leaving the transaction to the caller; the other opens its own pool on the
 * DDCCDATASOURCE setting, wraps writes in a transaction and closes the pool. Writes bind values
 * into prepared statements in column order, while key lookups build quoted literals through
 * escapeSql. Reads turn numeric and date columns into text before passing them to the string
 * setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTshipDriver extends PrpTshipDriverSchema {
	/**
	 * 定义日志对象
	 */
  private static final Log logger = LogFactory.getLog(DBPrpTshipDriver.class);

	/** Doubles single quotes so the value can sit inside a quoted SQL literal; null stays null. */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(DbPool pool) throws Exception {
		String insertCommand = " Insert Into PrpTshipDriver("
				+ " ProposalNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin) values "
				+ " (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1, and each set call takes the next slot, so the 19
		// calls below must stay in the same order as the 19 columns named above.
		int i=1;
		pool.prepareStatement(insertCommand);
		pool.setString(i++, getProposalNo());
		pool.setString(i++, getRiskCode());
		// ItemNo, SerialNo, DrivingYear and Quantity are bound with setLong, Birthday and
		// ReceiveLicenseDate with setDateTime, and every other column as a string.
		pool.setLong(i++, getItemNo());
		pool.setLong(i++, getSerialNo());
		pool.setString(i++, getDriverName());
		pool.setString(i++, getDriverSex());
		pool.setString(i++, getDriverTypeCode());
		pool.setDateTime(i++, getBirthday());
		pool.setString(i++, getDriverGrade());
		pool.setString(i++, getDriverSeaRoute());
		pool.setString(i++, getDrivingLicenseNo());
		pool.setDateTime(i++, getReceiveLicenseDate());
		pool.setString(i++, getDrivingShipType());
		pool.setLong(i++, getDrivingYear());
		pool.setString(i++, getChangelessFlag());
		pool.setString(i++, getFlag());
		pool.setLong(i++, getQuantity());
		pool.setString(i++, getSeniorDriverOrigin());
		pool.setString(i++, getMinorDriverOrigin());
		// No commit happens here; whether the row is kept depends on the caller's transaction, as
		// in the no-argument insert.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Runs insert(pool) in its own transaction and commits; on any exception it rolls back, closes
	 * the pool and rethrows the same exception.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Both keys are quoted as literals after escapeSql doubles single quotes, so a ProposalNo of
	 * O'K becomes 'O''K'; every row matching both keys is deleted.
	 */
	public void delete(DbPool pool, String ProposalNo, String SerialNo)
			throws Exception {
		String deleteCommand = new StringBuilder().append(" Delete From PrpTshipDriver Where ProposalNo = '").append(
        escapeSql(ProposalNo)).append("'").append(" And SerialNo = ").append("'").append(
        escapeSql(SerialNo)).append("'").toString();
		pool.delete(deleteCommand);
	}

	/**
	 * Uses the same transaction wrapper as insert(): commit on success, rollback and rethrow on
	 * failure.
	 */
	public void delete(String ProposalNo, String SerialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, ProposalNo, SerialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Rewrites every column of the row picked out by the current ProposalNo and SerialNo,
	 * including the keys themselves, so 21 values are bound: 19 for SET and 2 for WHERE.
	 */
	public void update(DbPool pool) throws Exception {
		String updateCommand = " Update PrpTshipDriver "
				+ " Set ProposalNo =?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday =?, DriverGrade =?, DriverSeaRoute = ?, DrivingLicenseNo =?, ReceiveLicenseDate =?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity =?, SeniorDriverOrigin = ?, MinorDriverOrigin =?"
				+ " Where ProposalNo =? And SerialNo = ?";
		int	i=1;
		pool.prepareStatement(updateCommand);
		pool.setString(i++, getProposalNo());
		pool.setString(i++, getRiskCode());
		pool.setLong(i++, getItemNo());
		pool.setLong(i++, getSerialNo());
		pool.setString(i++, getDriverName());
		pool.setString(i++, getDriverSex());
		pool.setString(i++, getDriverTypeCode());
		pool.setDateTime(i++, getBirthday());
		pool.setString(i++, getDriverGrade());
		pool.setString(i++, getDriverSeaRoute());
		pool.setString(i++, getDrivingLicenseNo());
		pool.setDateTime(i++, getReceiveLicenseDate());
		pool.setString(i++, getDrivingShipType());
		pool.setLong(i++, getDrivingYear());
		pool.setString(i++, getChangelessFlag());
		pool.setString(i++, getFlag());
		pool.setLong(i++, getQuantity());
		pool.setString(i++, getSeniorDriverOrigin());
		pool.setString(i++, getMinorDriverOrigin());
		// The WHERE values are the same key getters used in SET, so the statement targets the row
		// whose keys already equal this object's.
		pool.setString(i++, getProposalNo());
		pool.setLong(i++, getSerialNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper for update(pool): commit on success, rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Loads the first row that matches both keys into this object's own fields and returns 0; when
	 * no row matches it returns 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool pool, String ProposalNo, String SerialNo)
			throws Exception {
		int errorCode = 0;
		String SQL = new StringBuilder().append(" Select * From PrpTshipDriver Where ProposalNo = '").append(escapeSql(ProposalNo)).append(
        "'").append(" And SerialNo = ").append("'").append(escapeSql(SerialNo)).append(
        "'").toString();
		ResultSet rs = pool.query(SQL);
		if (rs.next()) {
			setProposalNo(rs.getString("proposalNo"));
			setRiskCode(rs.getString("riskCode"));
			// getInt returns 0 for SQL NULL, so a null itemNo is stored as the text "0".
			setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			setDriverName(rs.getString("driverName"));
			setDriverSex(rs.getString("driverSex"));
			setDriverTypeCode(rs.getString("driverTypeCode"));
			// A java.sql.Date is appended as yyyy-mm-dd, but a null date is appended as the
			// four-letter text null, not as a null reference.
			setBirthday(new StringBuilder().append(rs.getDate("birthday"))
					.toString());
			setDriverGrade(rs.getString("driverGrade"));
			setDriverSeaRoute(rs.getString("driverSeaRoute"));
			setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			setReceiveLicenseDate(new StringBuilder().append(
					rs.getDate("receiveLicenseDate")).toString());
			setDrivingShipType(rs.getString("drivingShipType"));
			setDrivingYear(new StringBuilder().append(rs.getInt(
					"drivingYear")).toString());
			setChangelessFlag(rs.getString("changelessFlag"));
			setFlag(rs.getString("flag"));
			// Quantity is read with getString here, while insert and update bind it with setLong.
			setQuantity(rs.getString("quantity"));
			setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
			setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
			errorCode = 0;
		} else
			errorCode = 100;
		rs.close();
		return errorCode;
	}

	/**
	 * Read-only wrapper that opens a pool, calls getInfo(pool, ...) without a transaction and
	 * returns its 0 or 100 code.
	 */
	public int getInfo(String ProposalNo, String SerialNo) throws Exception {
		int errorCode = 0;
		DbPool pool = new DbPool();
		String dataSourceName = SysConfig
				.getProperty("DDCCDATASOURCE");
		pool.open(dataSourceName);
		try {
			errorCode = getInfo(pool, ProposalNo, SerialNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return errorCode;
	}

	public void open(String whereClause) {
	}

	public void fetch(int start) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a WHERE fragment that is appended as given, so strWhere must be valid
	 * SQL such as ProposalNo = 'X'; if the query returns no row, the result is 0.
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		int count = 0;
		String SQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpTshipDriver WHERE ").append(strWhere).toString();
		// The debug line logs the statement before getWherePartForGetCount reworks it, so the
		// statement actually run may differ.
		if (logger.isDebugEnabled()) {
			logger.debug((new StringBuilder()).append("getCount(DbPool, String) - 00+++00===").append(SQL).toString()); //$NON-NLS-1$
		}
		SQL = SqlUtils.getWherePartForGetCount(SQL);
		ResultSet rs = pool.query(SQL);
		if (rs.next()) {
			// COUNT(*) returns one row, and its first column holds the count.
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(pool, strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return count;
	}

	/**
	 * Opens its own pool, runs the caller's SELECT and returns the mapped rows. Only SQLException
	 * and NamingException are caught by name; the finally block still closes the pool for any
	 * other exception.
	 */
	public Vector findByConditions(String SQL) throws Exception, SQLException,
			NamingException {
		Vector va = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			va = findByConditions(pool, SQL);
			pool.close();
		} catch (SQLException e) {
			pool.close();
			throw e;
		} catch (NamingException e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return va;
	}

	/**
	 * Each row becomes a new PrpTshipDriverSchema, separate from this object, with the same number
	 * and date conversions as getInfo. The query must return every column read here, or getString
	 * throws SQLException.
	 */
	public Vector findByConditions(DbPool pool, String SQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTshipDriverSchema tTable = null;
		ResultSet rs = pool.query(SQL);
		while (rs.next()) {
			tTable = new PrpTshipDriverSchema();
			tTable.setProposalNo(rs.getString("proposalNo"));
			tTable.setRiskCode(rs.getString("riskCode"));
			tTable.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			tTable.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			tTable.setDriverName(rs.getString("driverName"));
			tTable.setDriverSex(rs.getString("driverSex"));
			tTable.setDriverTypeCode(rs.getString("driverTypeCode"));
			tTable.setBirthday(new StringBuilder().append(rs.getDate("birthday")).toString());
			tTable.setDriverGrade(rs.getString("driverGrade"));
			tTable.setDriverSeaRoute(rs.getString("driverSeaRoute"));
			tTable.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			tTable.setReceiveLicenseDate(new StringBuilder().append(
					rs.getDate("receiveLicenseDate")).toString());
			tTable.setDrivingShipType(rs.getString("drivingShipType"));
			tTable.setDrivingYear(new StringBuilder().append(rs.getInt("drivingYear")).toString());
			tTable.setChangelessFlag(rs.getString("changelessFlag"));
			tTable.setFlag(rs.getString("flag"));
			tTable.setQuantity(rs.getString("quantity"));
			tTable.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
			tTable.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
			vector.add(tTable);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {
	}

}
