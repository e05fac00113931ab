/*
 * Maps PrpCcarDriver table rows to and from the inherited schema fields, keyed by PolicyNo plus
 * SerialNo. Each operation comes in two forms. One takes a caller's DbPool and only prepares,
 * binds, runs and closes its statement, so the caller owns the connection and any transaction. The
 * other opens its own pool from the DDCCDATASOURCE setting, delegates to the first form, and
 * closes the pool. Writes from the self-opening forms run in a single transaction; reads open no
 * transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Table access layered over PrpCcarDriverSchema: insert and update read the inherited getters, and
 * getInfo fills the inherited setters, so one instance carries one row.
 */
public class DBPrpCcarDriver extends PrpCcarDriverSchema {
	public DBPrpCcarDriver() {
	}

	/**
	 * Binds the 23 placeholders in exactly the order of the column list, all as strings, so adding
	 * or moving a column means changing both lists together. It neither commits nor closes the
	 * pool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCcarDriver( "
				+ "PolicyNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, "
				+ "DriverName, IdentifyNumber, Sex, Age, Marriage, DriverAddress, PossessNature, BusinessSource, "
				+ "Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, AwardLicenseOrgan, "
				+ "DrivingCarType, AppliYearType, Flag"
				+ ") values(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?" + ")";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getDrivingLicenseNo());
		dbpool.setString(index++, getChangelessFlag());
		dbpool.setString(index++, getDriverName());
		dbpool.setString(index++, getIdentifyNumber());
		dbpool.setString(index++, getSex());
		dbpool.setString(index++, getAge());
		dbpool.setString(index++, getMarriage());
		dbpool.setString(index++, getDriverAddress());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getPeccancy());
		dbpool.setString(index++, getAcceptLicenseDate());
		dbpool.setString(index++, getReceiveLicenseYear());
		dbpool.setString(index++, getDrivingYears());
		dbpool.setString(index++, getCauseTroubleTimes());
		dbpool.setString(index++, getAwardLicenseOrgan());
		dbpool.setString(index++, getDrivingCarType());
		dbpool.setString(index++, getAppliYearType());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled insert in its own transaction. On any exception it rolls back and rethrows
	 * the original exception. The finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Removes every row whose PolicyNo and SerialNo both match; matching nothing is not an error.
	 */
	public void delete(DbPool dbpool, String _PolicyNo, String _SerialNo) throws Exception {
		String strSQL = " Delete From PrpCcarDriver Where PolicyNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, _PolicyNo);
		dbpool.setString(index++, _SerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled delete inside its own transaction, with rollback and rethrow on failure.
	 */
	public void delete(String _PolicyNo, String _SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, _PolicyNo, _SerialNo);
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
	 * Writes all 23 columns from the current fields, including the two key columns. The WHERE
	 * values at positions 24 and 25 are also taken from the current fields. So this cannot move a
	 * row to a new key; it only rewrites the row already stored under the object's current
	 * PolicyNo and SerialNo.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCcarDriver Set " + "PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, "
				+ "DrivingLicenseNo = ?, ChangelessFlag = ?, DriverName = ?, IdentifyNumber = ?, "
				+ "Sex = ?, Age = ?, Marriage = ?, DriverAddress = ?, PossessNature = ?, BusinessSource = ?, "
				+ "Peccancy = ?, AcceptLicenseDate = ?, ReceiveLicenseYear = ?, DrivingYears = ?, "
				+ "CauseTroubleTimes = ?, AwardLicenseOrgan = ?, DrivingCarType = ?, AppliYearType = ?, "
				+ "Flag = ? " + "Where PolicyNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getDrivingLicenseNo());
		dbpool.setString(index++, getChangelessFlag());
		dbpool.setString(index++, getDriverName());
		dbpool.setString(index++, getIdentifyNumber());
		dbpool.setString(index++, getSex());
		dbpool.setString(index++, getAge());
		dbpool.setString(index++, getMarriage());
		dbpool.setString(index++, getDriverAddress());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getPeccancy());
		dbpool.setString(index++, getAcceptLicenseDate());
		dbpool.setString(index++, getReceiveLicenseYear());
		dbpool.setString(index++, getDrivingYears());
		dbpool.setString(index++, getCauseTroubleTimes());
		dbpool.setString(index++, getAwardLicenseOrgan());
		dbpool.setString(index++, getDrivingCarType());
		dbpool.setString(index++, getAppliYearType());
		dbpool.setString(index++, getFlag());

		// These two binds fill the WHERE clause, so they must stay after the 23 SET values.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled update inside its own transaction, with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the first matching row into this object's fields. It returns 0 when a row is found and
	 * 100 when none is, in which case the fields are left unchanged.
	 */
	public int getInfo(DbPool dbpool, String _PolicyNo, String _SerialNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpCcarDriver Where PolicyNo = ? And SerialNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, _PolicyNo);
		dbpool.setString(2, _SerialNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// Integer columns are read with getInt and turned into text, so a SQL NULL becomes "0"
			// rather than null; for example, a NULL age is stored as "0".
			setItemNo(resultSet.getInt("itemNo") + "");
			setSerialNo(resultSet.getInt("serialNo") + "");
			setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			setChangelessFlag(resultSet.getString("changelessFlag"));
			setDriverName(resultSet.getString("driverName"));
			setIdentifyNumber(resultSet.getString("identifyNumber"));
			setSex(resultSet.getString("sex"));
			setAge(resultSet.getInt("age") + "");
			setMarriage(resultSet.getString("marriage"));
			setDriverAddress(resultSet.getString("driverAddress"));
			setPossessNature(resultSet.getString("possessNature"));
			setBusinessSource(resultSet.getString("businessSource"));
			setPeccancy(resultSet.getInt("peccancy") + "");
			// A NULL date concatenates to the text "null". A present date becomes the
			// java.sql.Date text form, year-month-day.
			setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate") + "");
			setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear") + "");
			setDrivingYears(resultSet.getInt("drivingYears") + "");
			setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes") + "");
			setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
			setDrivingCarType(resultSet.getString("drivingCarType"));
			setAppliYearType(resultSet.getString("AppliYearType"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun. The 0 or 100 status from the pooled getInfo is passed
	 * back unchanged.
	 */
	public int getInfo(String _PolicyNo, String _SerialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, _PolicyNo, _SerialNo);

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

	public void fetch(int length) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended directly after WHERE, so it must be a complete SQL condition. If the
	 * query yields no row, the count stays 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCcarDriver WHERE ").append(strWhere).toString();
		// Uses a plain query rather than a prepared statement, so no closePreparedStatement call
		// follows.
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count and closes it in finally; exceptions are rethrown to the
	 * caller.
	 */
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
	 * Only SQLException and NamingException have their own catch blocks, but any exception still
	 * reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vectorResult = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vectorResult = findByConditions(dbpool, strSQL);

			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		} catch (NamingException nameex) {
			dbpool.close();
			throw nameex;
		} finally {
			dbpool.close();
		}
		return vectorResult;
	}

	/**
	 * strSQL must be a complete query whose result includes every column named below; a missing
	 * column makes the getter throw. Each row becomes a separate PrpCcarDriverSchema, not a
	 * DBPrpCcarDriver, added in the order the query returns. An empty result yields an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vectorResult = new Vector();
		PrpCcarDriverSchema prpCcarDriverSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCcarDriverSchema = new PrpCcarDriverSchema();

			prpCcarDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			// As in getInfo, NULL integer columns come back as "0" and a NULL date as "null".
			prpCcarDriverSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpCcarDriverSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			prpCcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
			prpCcarDriverSchema.setDriverName(resultSet.getString("driverName"));
			prpCcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			prpCcarDriverSchema.setSex(resultSet.getString("sex"));
			prpCcarDriverSchema.setAge(resultSet.getInt("age") + "");
			prpCcarDriverSchema.setMarriage(resultSet.getString("marriage"));
			prpCcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
			prpCcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
			prpCcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
			prpCcarDriverSchema.setPeccancy(resultSet.getInt("peccancy") + "");
			prpCcarDriverSchema.setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate") + "");
			prpCcarDriverSchema.setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear") + "");
			prpCcarDriverSchema.setDrivingYears(resultSet.getInt("drivingYears") + "");
			prpCcarDriverSchema.setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes") + "");
			prpCcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
			prpCcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
			prpCcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
			prpCcarDriverSchema.setFlag(resultSet.getString("flag"));

			vectorResult.add(prpCcarDriverSchema);
		}
		resultSet.close();
		return vectorResult;
	}

	/**
	 * Returns every driver row of one policy, whatever its SerialNo, using the same column mapping
	 * as findByConditions. If the policy has no rows, the Vector is empty.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {

		Vector vectorResult = new Vector();
		PrpCcarDriverSchema prpCcarDriverSchema = null;

		String strSQL = " Select * From PrpCcarDriver Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCcarDriverSchema = new PrpCcarDriverSchema();

			prpCcarDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCcarDriverSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpCcarDriverSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
			prpCcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
			prpCcarDriverSchema.setDriverName(resultSet.getString("driverName"));
			prpCcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			prpCcarDriverSchema.setSex(resultSet.getString("sex"));
			prpCcarDriverSchema.setAge(resultSet.getInt("age") + "");
			prpCcarDriverSchema.setMarriage(resultSet.getString("marriage"));
			prpCcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
			prpCcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
			prpCcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
			prpCcarDriverSchema.setPeccancy(resultSet.getInt("peccancy") + "");
			prpCcarDriverSchema.setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate") + "");
			prpCcarDriverSchema.setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear") + "");
			prpCcarDriverSchema.setDrivingYears(resultSet.getInt("drivingYears") + "");
			prpCcarDriverSchema.setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes") + "");
			prpCcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
			prpCcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
			prpCcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
			prpCcarDriverSchema.setFlag(resultSet.getString("flag"));

			vectorResult.add(prpCcarDriverSchema);
		}
		resultSet.close();
		// Unlike findByConditions, this method prepares its own statement, so it must close that
		// statement before returning.
		dbpool.closePreparedStatement();
		return vectorResult;

	}

	public static void main(String[] args) {
	}

}
