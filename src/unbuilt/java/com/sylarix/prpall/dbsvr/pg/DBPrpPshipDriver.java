/*
 * Maps rows of the PrpPshipDriver table to and from the inherited schema fields, keyed by
 * EndorseNo and SerialNo. Each operation comes in two forms. One takes the caller's DbPool, runs
 * one statement, and leaves the connection and transaction to the caller. The other opens the pool
 * named by the DDCCDATASOURCE property, calls the first form, and closes the pool. The writes
 * (insert, update, delete) wrap their call in a transaction that is committed on success, or
 * rolled back and rethrown on failure. The reads fill either this object's own fields (getInfo) or
 * new plain schema objects collected in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPshipDriver extends PrpPshipDriverSchema {
	public DBPrpPshipDriver() {
	}

	// 插入指定记录到数据库表中
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpPshipDriver( " + "EndorseNo, "
				+ "PolicyNo, " + "RiskCode, " + "ItemNo, " + "SerialNo, "
				+ "DriverName, " + "DriverSex, " + "DriverTypeCode, "
				+ "Birthday, " + "DriverGrade, " + "DriverSeaRoute, "
				+ "DrivingLicenseNo, " + "ReceiveLicenseDate, "
				+ "DrivingShipType, " + "DrivingYear, " + "ChangelessFlag, "
				+ "Flag, " + "Quantity, " + "SeniorDriverOrigin, "
				+ "MinorDriverOrigin)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// The index counter moves one step per bind, so the setter calls must stay in the same
		// order as the 20 columns listed above. A new column must be added at the same position in
		// both places.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		// ItemNo, SerialNo, DrivingYear and Quantity are bound with setLong, and the two date
		// columns with setDateTime; every other column goes as a string.
		dbpool.setLong(index++, getItemNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getDriverName());
		dbpool.setString(index++, getDriverSex());
		dbpool.setString(index++, getDriverTypeCode());
		dbpool.setDateTime(index++, getBirthday());
		dbpool.setString(index++, getDriverGrade());
		dbpool.setString(index++, getDriverSeaRoute());
		dbpool.setString(index++, getDrivingLicenseNo());
		dbpool.setDateTime(index++, getReceiveLicenseDate());
		dbpool.setString(index++, getDrivingShipType());
		dbpool.setLong(index++, getDrivingYear());
		dbpool.setString(index++, getChangelessFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getQuantity());
		dbpool.setString(index++, getSeniorDriverOrigin());
		dbpool.setString(index++, getMinorDriverOrigin());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; the pool and any transaction stay open for the
		// caller.
		dbpool.closePreparedStatement();
	}

	// 插入指定记录到数据库表中
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration under the DDCCDATASOURCE key, the same key
		// every self-contained method in this class reads.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins before the insert so that the catch block can roll it back
			// when the insert throws; the exception is then rethrown to the caller.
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

	// 删除数据库中满足条件的记录
	public void delete(DbPool dbpool, String tempEndorseNo, String tempSerialNo) throws Exception {
		// Both key values are bound as parameters, so a row is removed only when EndorseNo and
		// SerialNo both match; a key with no match deletes nothing.
		String strSQL = " Delete From PrpPshipDriver Where EndorseNo = ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, tempEndorseNo);
		dbpool.setString(index++, tempSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so that a value can sit inside a quoted SQL literal: O'Brien
	 * becomes O''Brien. A null stays null, and StringBuilder.append then writes the four letters
	 * null into the SQL text.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// 删除数据库中满足条件的记录
	public void delete(String tempEndorseNo, String tempSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Uses the same commit-or-rollback pattern as insert(), around the two-key delete.
			dbpool.beginTransaction();
			delete(dbpool, tempEndorseNo, tempSerialNo);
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

	// 修改数据库中满足条件的记录
	public void update(DbPool dbpool) throws Exception {
		// Parameters 1 to 20 set every column from this object's current fields, including the key
		// columns. Parameters 21 and 22 locate the row by that same EndorseNo and SerialNo, so the
		// key is written back unchanged and rows with other keys are not touched.
		String strSQL = " Update PrpPshipDriver Set " + "EndorseNo = ?, "
				+ "PolicyNo = ?, " + "RiskCode = ?, " + "ItemNo = ?, "
				+ "SerialNo = ?, " + "DriverName = ?, " + "DriverSex = ?, "
				+ "DriverTypeCode = ?, " + "Birthday = ?, "
				+ "DriverGrade = ?, " + "DriverSeaRoute = ?, "
				+ "DrivingLicenseNo = ?, " + "ReceiveLicenseDate = ?, "
				+ "DrivingShipType = ?, " + "DrivingYear = ?, "
				+ "ChangelessFlag = ?, " + "Flag = ?, " + "Quantity = ?, "
				+ "SeniorDriverOrigin = ?, " + "MinorDriverOrigin = ?"
				+ " Where EndorseNo = ? And SerialNo =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getDriverName());
		dbpool.setString(index++, getDriverSex());
		dbpool.setString(index++, getDriverTypeCode());
		dbpool.setDateTime(index++, getBirthday());
		dbpool.setString(index++, getDriverGrade());
		dbpool.setString(index++, getDriverSeaRoute());
		dbpool.setString(index++, getDrivingLicenseNo());
		dbpool.setDateTime(index++, getReceiveLicenseDate());
		dbpool.setString(index++, getDrivingShipType());
		dbpool.setLong(index++, getDrivingYear());
		dbpool.setString(index++, getChangelessFlag());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getQuantity());
		dbpool.setString(index++, getSeniorDriverOrigin());
		dbpool.setString(index++, getMinorDriverOrigin());
		// These last two binds feed the WHERE clause and must stay after the twenty SET values.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 修改数据库中满足条件的记录
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Uses the same commit-or-rollback pattern as insert().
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

	// 从数据库中得到信息
	public int getInfo(DbPool dbpool, String tempEndorseNo, String tempSerialNo)
			throws Exception {
		int intResult = 0;
		// The key values are spliced into the SQL text as quoted literals after escapeLiteral
		// doubles their quotes, instead of being bound as parameters. Example: EndorseNo A1 and
		// SerialNo 3 give Where EndorseNo = 'A1' And SerialNo = '3'.
		String strSQL = new StringBuilder(" Select * From PrpPshipDriver Where EndorseNo = '").append(escapeLiteral(tempEndorseNo)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeLiteral(tempSerialNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows are ignored.
		if (resultSet.next()) {
			// 取出数据
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are read with getInt and turned into text, so a SQL NULL arrives as
			// "0".
			setItemNo(new StringBuilder().append(resultSet.getInt("itemNo"))
					.toString());
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo"))
					.toString());
			setDriverName(resultSet.getString("driverName"));
			setDriverSex(resultSet.getString("driverSex"));
			setDriverTypeCode(resultSet.getString("driverTypeCode"));
			// getDate returns null for a SQL NULL, and appending that null yields the text "null"
			// rather than an empty value.
			setBirthday(new StringBuilder().append(resultSet.getDate("birthday"))
					.toString());
			setDriverGrade(resultSet.getString("driverGrade"));
			setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
			setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			setReceiveLicenseDate(new StringBuilder().append(
					resultSet.getDate("receiveLicenseDate")).toString());
			setDrivingShipType(resultSet.getString("drivingShipType"));
			setDrivingYear(new StringBuilder()
					.append(resultSet.getInt("drivingYear")).toString());
			setChangelessFlag(resultSet.getString("changelessFlag"));
			setFlag(resultSet.getString("flag"));
			setQuantity(resultSet.getString("quantity"));
			setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
			setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
			// Return code 0 means a row was found and copied into this object. Code 100 means no
			// row matched, and the fields are left as they were.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	public int getInfo(String tempEndorseNo, String tempSerialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The read opens no transaction; the pool is closed on both paths and any exception is
			// rethrown.
			intResult = getInfo(dbpool, tempEndorseNo, tempSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL;
		ResultSet resultSet;
		int intCount = 0;
		// strWhere is appended to the statement text as given, so the caller supplies a complete
		// condition in SQL syntax, such as EndorseNo = 'A1'. The combined text then passes through
		// SqlUtils.getWherePartForGetCount before it runs.
		strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPshipDriver WHERE ")
				.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		resultSet = dbpool.query(strSQL);
		// If the query returns no row, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the caller's complete SELECT on a freshly opened pool and returns the list built by the
	 * pool-taking variant.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		ResultSet resultSet;
		Vector vector = new Vector();
		PrpPshipDriverSchema tPrpPshipDriverSchema = null;
		// strSQL is executed as given, so it must select every column that the loop below reads by
		// name.
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row becomes a new plain PrpPshipDriverSchema, not a DBPrpPshipDriver, and this
			// object's own fields are left untouched. The same getInt and getDate conversions as
			// in getInfo apply.
			tPrpPshipDriverSchema = new PrpPshipDriverSchema();
			tPrpPshipDriverSchema.setEndorseNo(resultSet.getString("endorseNo"));
			tPrpPshipDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			tPrpPshipDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			tPrpPshipDriverSchema.setItemNo(new StringBuilder().append(
					resultSet.getInt("itemNo")).toString());
			tPrpPshipDriverSchema.setSerialNo(new StringBuilder().append(
					resultSet.getInt("serialNo")).toString());
			tPrpPshipDriverSchema.setDriverName(resultSet.getString("driverName"));
			tPrpPshipDriverSchema.setDriverSex(resultSet.getString("driverSex"));
			tPrpPshipDriverSchema.setDriverTypeCode(resultSet
					.getString("driverTypeCode"));
			tPrpPshipDriverSchema.setBirthday(new StringBuilder().append(
					resultSet.getDate("birthday")).toString());
			tPrpPshipDriverSchema.setDriverGrade(resultSet
					.getString("driverGrade"));
			tPrpPshipDriverSchema.setDriverSeaRoute(resultSet
					.getString("driverSeaRoute"));
			tPrpPshipDriverSchema.setDrivingLicenseNo(resultSet
					.getString("drivingLicenseNo"));
			tPrpPshipDriverSchema.setReceiveLicenseDate(new StringBuilder()
					.append(resultSet.getDate("receiveLicenseDate")).toString());
			tPrpPshipDriverSchema.setDrivingShipType(resultSet
					.getString("drivingShipType"));
			tPrpPshipDriverSchema.setDrivingYear(new StringBuilder().append(
					resultSet.getInt("drivingYear")).toString());
			tPrpPshipDriverSchema.setChangelessFlag(resultSet
					.getString("changelessFlag"));
			tPrpPshipDriverSchema.setFlag(resultSet.getString("flag"));
			tPrpPshipDriverSchema.setQuantity(resultSet.getString("quantity"));
			tPrpPshipDriverSchema.setSeniorDriverOrigin(resultSet
					.getString("seniorDriverOrigin"));
			tPrpPshipDriverSchema.setMinorDriverOrigin(resultSet
					.getString("minorDriverOrigin"));
			// Rows are added in the order the result set returns them; an empty result gives an
			// empty Vector, not null.
			vector.add(tPrpPshipDriverSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
