/*
 * Moves one PrpGJshipDriver table row to and from the schema fields this class inherits, using
 * endorseNo plus serialNo as the row key. Each operation comes in two forms. One takes a DbPool
 * and runs a single statement on the caller's connection and transaction. The other opens a pool
 * on the DDCCDATASOURCE data source, calls the first form, and closes the pool itself. Writes
 * commit their own transaction, while reads and counts run without one. Reads either fill this
 * object, build new schema objects in a Vector, or return a row count.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJshipDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema so its getters supply the values to bind and its setters receive column
 * values read back from the table.
 */
public class DBPrpGJshipDriver extends PrpGJshipDriverSchema {

	/**
	 * Binds all 20 columns in the order of the column list, so the setter calls must stay in the
	 * same order as the names in the SQL. The caller owns the connection and the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpGJshipDriver( EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, "
				+ "DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, "
				+ "ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, "
				+ "SeniorDriverOrigin, MinorDriverOrigin) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters are 1-based; each bind uses the current value and then increments it, so
		// after the last bind it is 21.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		// Numeric columns such as itemNo, serialNo, drivingYear and quantity are bound through
		// setLong, and the two dates through setDateTime.
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getDriverName());
		dbpool.setString(index++, this.getDriverSex());
		dbpool.setString(index++, this.getDriverTypeCode());
		dbpool.setDateTime(index++, this.getBirthday());
		dbpool.setString(index++, this.getDriverGrade());
		dbpool.setString(index++, this.getDriverSeaRoute());
		dbpool.setString(index++, this.getDrivingLicenseNo());
		dbpool.setDateTime(index++, this.getReceiveLicenseDate());
		dbpool.setString(index++, this.getDrivingShipType());
		dbpool.setLong(index++, this.getDrivingYear());
		dbpool.setString(index++, this.getChangelessFlag());
		dbpool.setString(index++, this.getFlag());
		dbpool.setLong(index++, this.getQuantity());
		dbpool.setString(index++, this.getSeniorDriverOrigin());
		dbpool.setString(index++, this.getMinorDriverOrigin());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert alone in its own transaction. On any exception it rolls back and rethrows
	 * the same exception, so the caller still sees the original failure.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolling back before closing undoes any partial work on this connection.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row that matches both key values. The update count is not checked, so a key
	 * that matches nothing raises no error.
	 */
	public void delete(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		String strSQL = " Delete From PrpGJshipDriver Where endorseNo = ?"
				+ " And serialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transactional wrapper pattern as insert().
	 */
	public void delete(String endorseNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, serialNo);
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
	 * Rewrites every column of the rows matching the key. The key comes from this object's own
	 * endorseNo and serialNo. The WHERE clause therefore searches for the current values, so a
	 * changed key will not match the old row.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpGJshipDriver Set endorseNo = ?,"
				+ " policyNo = ?,"
				+ " riskCode = ?,"
				+ " itemNo = ?,"
				+ " serialNo = ?,"
				+ " driverName = ?,"
				+ " driverSex = ?,"
				+ " driverTypeCode = ?,"
				+ " birthday = ?,"
				+ " driverGrade = ?,"
				+ " driverSeaRoute = ?,"
				+ " drivingLicenseNo = ?,"
				+ " receiveLicenseDate = ?,"
				+ " drivingShipType = ?,"
				+ " drivingYear = ?,"
				+ " changelessFlag = ?,"
				+ " flag = ?,"
				+ " quantity = ?,"
				+ " seniorDriverOrigin = ?,"
				+ " minorDriverOrigin = ?"
				+ " Where endorseNo = ?"
				+ " And serialNo = ?";
		// There are 22 placeholders: the 20 SET columns first, then the two WHERE keys.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getDriverName());
		dbpool.setString(index++, this.getDriverSex());
		dbpool.setString(index++, this.getDriverTypeCode());
		dbpool.setDateTime(index++, this.getBirthday());
		dbpool.setString(index++, this.getDriverGrade());
		dbpool.setString(index++, this.getDriverSeaRoute());
		dbpool.setString(index++, this.getDrivingLicenseNo());
		dbpool.setDateTime(index++, this.getReceiveLicenseDate());
		dbpool.setString(index++, this.getDrivingShipType());
		dbpool.setLong(index++, this.getDrivingYear());
		dbpool.setString(index++, this.getChangelessFlag());
		dbpool.setString(index++, this.getFlag());
		dbpool.setLong(index++, this.getQuantity());
		dbpool.setString(index++, this.getSeniorDriverOrigin());
		dbpool.setString(index++, this.getMinorDriverOrigin());
		// The last two binds fill the WHERE clause, using the same getters that filled the SET
		// values.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles every single quote so the text stays inside the quoted literal that getInfo builds.
	 * For example, O'Neil becomes O''Neil. Null is returned unchanged, and string concatenation
	 * then turns it into the text null.
	 */
	private static String quoteLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	/**
	 * Copies the first matching row into this object and ignores any further rows. Returns 0 when
	 * a row is found and 100 when none matches. On a miss, the fields of this object are left
	 * untouched.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		int intResult = 0;
		// The key values are embedded as quoted literals after passing through quoteLiteral,
		// rather than bound as parameters.
		String strSQL = " Select * From PrpGJshipDriver Where endorseNo = '"
				+ quoteLiteral(endorseNo) + "'" + " And serialNo = " + "'"
				+ quoteLiteral(serialNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are read as strings and passed to setters that accept text.
			this.setItemNo(resultSet.getString("itemNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setDriverName(resultSet.getString("driverName"));
			this.setDriverSex(resultSet.getString("driverSex"));
			this.setDriverTypeCode(resultSet.getString("driverTypeCode"));
			// Appending "" to a java.sql.Date gives yyyy-mm-dd text, such as 1980-05-17. A SQL
			// NULL date becomes the text "null".
			this.setBirthday(resultSet.getDate("birthday") + "");
			this.setDriverGrade(resultSet.getString("driverGrade"));
			this.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
			this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			this.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")
					+ "");
			this.setDrivingShipType(resultSet.getString("drivingShipType"));
			this.setDrivingYear(resultSet.getString("drivingYear"));
			this.setChangelessFlag(resultSet.getString("changelessFlag"));
			this.setFlag(resultSet.getString("flag"));
			this.setQuantity(resultSet.getString("quantity"));
			this.setSeniorDriverOrigin(resultSet
					.getString("seniorDriverOrigin"));
			this.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
			intResult = 0;
		} else {
			// no matching record
			intResult = 100;
		}
		// The result set is closed only when reading it completes without an exception.
		resultSet.close();

		return intResult;
	}

	/**
	 * A read-only wrapper that opens and closes a pool but starts no transaction.
	 */
	public int getInfo(String endorseNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo, serialNo);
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

	public void fetch(int intFetchCount) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition, for example
	 * policyNo = 'P1'. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpGJshipDriver WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool for one count and closes it on both normal and exceptional paths.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * strSQL is a complete statement passed to query unchanged. Exceptions other than the two
	 * caught types still propagate, and finally still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ez) {
			dbpool.close();
			throw ez;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Builds one new schema object per row, in result-set order. An empty result gives an empty
	 * Vector, never null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJshipDriverSchema prpGJshipDriverSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh instance for each row keeps the Vector's elements independent of one
			// another.
			prpGJshipDriverSchema = new PrpGJshipDriverSchema();
			prpGJshipDriverSchema.setEndorseNo(resultSet
					.getString("endorseNo"));
			prpGJshipDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJshipDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJshipDriverSchema.setItemNo(resultSet.getString("itemNo"));
			prpGJshipDriverSchema.setSerialNo(resultSet.getString("serialNo"));
			prpGJshipDriverSchema.setDriverName(resultSet
					.getString("driverName"));
			prpGJshipDriverSchema.setDriverSex(resultSet.getString("driverSex"));
			prpGJshipDriverSchema.setDriverTypeCode(resultSet
					.getString("driverTypeCode"));
			prpGJshipDriverSchema.setBirthday(resultSet.getDate("birthday")
					+ "");
			prpGJshipDriverSchema.setDriverGrade(resultSet
					.getString("driverGrade"));
			prpGJshipDriverSchema.setDriverSeaRoute(resultSet
					.getString("driverSeaRoute"));
			prpGJshipDriverSchema.setDrivingLicenseNo(resultSet
					.getString("drivingLicenseNo"));
			prpGJshipDriverSchema.setReceiveLicenseDate(resultSet
					.getDate("receiveLicenseDate")
					+ "");
			prpGJshipDriverSchema.setDrivingShipType(resultSet
					.getString("drivingShipType"));
			prpGJshipDriverSchema.setDrivingYear(resultSet
					.getString("drivingYear"));
			prpGJshipDriverSchema.setChangelessFlag(resultSet
					.getString("changelessFlag"));
			prpGJshipDriverSchema.setFlag(resultSet.getString("flag"));
			prpGJshipDriverSchema.setQuantity(resultSet.getString("quantity"));
			prpGJshipDriverSchema.setSeniorDriverOrigin(resultSet
					.getString("seniorDriverOrigin"));
			prpGJshipDriverSchema.setMinorDriverOrigin(resultSet
					.getString("minorDriverOrigin"));
			// The Vector holds plain PrpGJshipDriverSchema objects, not DBPrpGJshipDriver
			// instances, so its elements carry no database methods.
			vector.add(prpGJshipDriverSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
