/*
 * Reads and writes driver rows in table PrpPcarDriver for the schema object this class extends.
 * Insert and update take their values from the inherited fields, getInfo loads into them, and
 * delete, count and the find methods work from arguments. Most operations come in two overloads:
 * one runs on a DbPool the caller has opened and leaves transaction and connection to the caller;
 * the other opens a pool on the data source named by the DDCCDATASOURCE setting, delegates to the
 * first, and closes it. A row is identified by EndorseNo together with SerialNo. Values are bound
 * as strings, and numeric and date columns come back as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the inherited row fields; callers fill the fields through the setters
 * before calling insert or update.
 */
public class DBPrpPcarDriver extends PrpPcarDriverSchema {

	/**
	 * Inserts one row from the current field values on the caller's pool without committing.
	 * Binding is by position, so the 24 column names, the 24 placeholders and the setString calls
	 * below must stay in the same order.
	 */
	public void insert(DbPool dbpool) throws Exception {

		String strSQL = " Insert Into PrpPcarDriver( "
				+ "EndorseNo, " + "PolicyNo, " + "RiskCode, "
				+ "ItemNo, " + "SerialNo, " + "DrivingLicenseNo, "
				+ "ChangelessFlag, " + "DriverName, " + "IdentifyNumber, "
				+ "Sex, " + "Age, " + "Marriage, "
				+ "DriverAddress, " + "PossessNature, "
				+ "BusinessSource, " + "Peccancy, "
				+ "AcceptLicenseDate, " + "ReceiveLicenseYear, "
				+ "DrivingYears, " + "CauseTroubleTimes, "
				+ "AwardLicenseOrgan, " + "DrivingCarType, "
				+ "AppliYearType, " + "Flag"
				+ ") values("
				+ "?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,"
				+ "?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// JDBC parameters are numbered from one; each call binds the next placeholder, so
		// EndorseNo is parameter 1 and Flag is parameter 24.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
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
	 * Runs insert in its own transaction on a newly opened pool. It commits on success. On any
	 * exception it rolls back and rethrows, and the finally block closes the pool on both paths.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();

		// Every self-opening method in this class reads the same configuration key, so they all
		// connect to the same data source.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rollback undoes whatever insert(dbpool) executed before the failure; the original
			// exception is then rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row with the given endorsement and serial numbers; zero matches is not an
	 * error. The keys come from the arguments, not from this object's fields.
	 */
	public void delete(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {

		String strSQL = " Delete From PrpPcarDriver Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Follows the same pattern as insert(): commit on success, and on failure roll back and
	 * rethrow.
	 */
	public void delete(String endorseNo, String serialNo) throws Exception {

		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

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
	 * Writes all 24 fields to the row whose keys equal this object's current EndorseNo and
	 * SerialNo. The same getters feed both the SET list and the WHERE clause, so the key columns
	 * are rewritten with their own values and this method cannot move a row to new keys.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = " Update PrpPcarDriver Set "
				+ "EndorseNo = ?, " + "PolicyNo = ?, " + "RiskCode = ?, "
				+ "ItemNo = ?, " + "SerialNo = ?, " + "DrivingLicenseNo = ?, "
				+ "ChangelessFlag = ?, " + "DriverName = ?, "
				+ "IdentifyNumber = ?, " + "Sex = ?, " + "Age = ?, "
				+ "Marriage = ?, " + "DriverAddress = ?, "
				+ "PossessNature = ?, " + "BusinessSource = ?, "
				+ "Peccancy = ?, " + "AcceptLicenseDate = ?, "
				+ "ReceiveLicenseYear = ?, " + "DrivingYears = ?, "
				+ "CauseTroubleTimes = ?, " + "AwardLicenseOrgan = ?, "
				+ "DrivingCarType = ?, " + "AppliYearType = ?, " + "Flag = ? "
				+ "Where EndorseNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);

		// There are 26 parameters: the 24 SET values, then the two WHERE keys at positions 25 and
		// 26.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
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
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update in its own transaction: commit on success, and on any exception roll back and
	 * rethrow.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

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
	 * Loads the row into this object; returns 0 if found, 100 if not.
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {

		// Both branches below overwrite intResult. On a match, every column is copied into this
		// object's fields.
		int intResult = 0;

		String strSQL = " Select * From PrpPcarDriver Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is loaded; any further rows are ignored.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Integer columns are read with getInt, which returns 0 for SQL NULL, so the field
			// gets "0". A stored itemNo of 3 becomes "3".
			setItemNo(rs.getInt("itemNo") + ""); 
			setSerialNo(rs.getInt("serialNo") + ""); 
			setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			setChangelessFlag(rs.getString("changelessFlag"));
			setDriverName(rs.getString("driverName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setSex(rs.getString("sex"));
			setAge(rs.getInt("age") + ""); 
			setMarriage(rs.getString("marriage"));
			setDriverAddress(rs.getString("driverAddress"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setPeccancy(rs.getInt("peccancy") + ""); 
			// getDate returns null for SQL NULL, and string concatenation turns that into the text
			// "null". Otherwise the text is java.sql.Date's yyyy-mm-dd form.
			setAcceptLicenseDate(rs.getDate("acceptLicenseDate") + ""); 
			setReceiveLicenseYear(rs.getInt("receiveLicenseYear") + ""); 
			setDrivingYears(rs.getInt("drivingYears") + ""); 
			setCauseTroubleTimes(rs.getInt("causeTroubleTimes") + ""); 
			setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			setDrivingCarType(rs.getString("drivingCarType"));
			setAppliYearType(rs.getString("AppliYearType"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else
			intResult = 100;

		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * No transaction is begun because nothing is written. Exceptions close the pool and propagate,
	 * and the 0/100 code from the pool overload is passed through.
	 */
	public int getInfo(String endorseNo, String serialNo) throws Exception {

		int intResult = 0;

		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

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

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching strWhere, which is appended verbatim after WHERE and is not
	 * parameterised. It must therefore be a complete SQL condition written by the caller. Returns
	 * 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPcarDriver WHERE ";
		strSQL += strWhere;
		// query runs the text directly rather than through a prepared statement.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, counts, and closes it; no transaction is used because nothing is
	 * written.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;

		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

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
	 * Self-opening form of the query below. SQLException and NamingException are rethrown after
	 * closing, and any other exception propagates while the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector v = new Vector();

		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * Runs the given complete SQL statement and maps every row.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {

		// Each row becomes a new plain PrpPcarDriverSchema, not a DBPrpPcarDriver, and this
		// object's own fields are left untouched. No rows gives an empty Vector.
		Vector v = new Vector();

		PrpPcarDriverSchema tPrpPcarDriverSchema = null;

		// strSQL is run as given, so it must be a complete query that returns every column read
		// below by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			
			// A fresh object per row is needed because the Vector keeps references; reusing one
			// object would make every entry show the last row.
			tPrpPcarDriverSchema = new PrpPcarDriverSchema();
			tPrpPcarDriverSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPcarDriverSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPcarDriverSchema.setRiskCode(rs.getString("riskCode"));
			// Uses the same conversions as getInfo: integer NULLs read as "0", and the date is
			// read through getDate and turned into text.
			tPrpPcarDriverSchema.setItemNo(rs.getInt("itemNo") + ""); 
			tPrpPcarDriverSchema.setSerialNo(rs.getInt("serialNo") + ""); 
			tPrpPcarDriverSchema.setDrivingLicenseNo(rs
					.getString("drivingLicenseNo"));
			tPrpPcarDriverSchema.setChangelessFlag(rs
					.getString("changelessFlag"));
			tPrpPcarDriverSchema.setDriverName(rs.getString("driverName"));
			tPrpPcarDriverSchema.setIdentifyNumber(rs
					.getString("identifyNumber"));
			tPrpPcarDriverSchema.setSex(rs.getString("sex"));
			tPrpPcarDriverSchema.setAge(rs.getInt("age") + ""); 
			tPrpPcarDriverSchema.setMarriage(rs.getString("marriage"));
			tPrpPcarDriverSchema.setDriverAddress(rs
					.getString("driverAddress"));
			tPrpPcarDriverSchema.setPossessNature(rs
					.getString("possessNature"));
			tPrpPcarDriverSchema.setBusinessSource(rs
					.getString("businessSource"));
			tPrpPcarDriverSchema.setPeccancy(rs.getInt("peccancy") + ""); 
			tPrpPcarDriverSchema.setAcceptLicenseDate(rs
					.getDate("acceptLicenseDate") + ""); 
			tPrpPcarDriverSchema.setReceiveLicenseYear(rs
					.getInt("receiveLicenseYear") + ""); 
			tPrpPcarDriverSchema.setDrivingYears(rs.getInt("drivingYears")
					+ ""); 
			tPrpPcarDriverSchema.setCauseTroubleTimes(rs
					.getInt("causeTroubleTimes") + ""); 
			tPrpPcarDriverSchema.setAwardLicenseOrgan(rs
					.getString("awardLicenseOrgan"));
			tPrpPcarDriverSchema.setDrivingCarType(rs
					.getString("drivingCarType"));
			tPrpPcarDriverSchema.setAppliYearType(rs
					.getString("appliYearType"));
			tPrpPcarDriverSchema.setFlag(rs.getString("flag"));
			v.add(tPrpPcarDriverSchema);
		}
		rs.close();
		return v;
	}
	
	/**
	 * Returns every driver recorded under one endorsement as new schema objects in result-set
	 * order, or an empty Vector when there are none. Unlike findByConditions, it binds the
	 * endorsement number as a parameter and closes its prepared statement afterwards.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
			throws Exception {
		Vector v = new Vector();
		PrpPcarDriverSchema tPrpPcarDriverSchema = null;
		String strSQL = " Select * From PrpPcarDriver Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			tPrpPcarDriverSchema = new PrpPcarDriverSchema();
			tPrpPcarDriverSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPcarDriverSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPcarDriverSchema.setRiskCode(rs.getString("riskCode"));
			// Numeric columns become text through getInt, so NULL reads as "0"; a NULL
			// acceptLicenseDate becomes the text "null".
			tPrpPcarDriverSchema.setItemNo(rs.getInt("itemNo") + ""); 
			tPrpPcarDriverSchema.setSerialNo(rs.getInt("serialNo") + ""); 
			tPrpPcarDriverSchema.setDrivingLicenseNo(rs
					.getString("drivingLicenseNo"));
			tPrpPcarDriverSchema.setChangelessFlag(rs
					.getString("changelessFlag"));
			tPrpPcarDriverSchema.setDriverName(rs.getString("driverName"));
			tPrpPcarDriverSchema.setIdentifyNumber(rs
					.getString("identifyNumber"));
			tPrpPcarDriverSchema.setSex(rs.getString("sex"));
			tPrpPcarDriverSchema.setAge(rs.getInt("age") + ""); 
			tPrpPcarDriverSchema.setMarriage(rs.getString("marriage"));
			tPrpPcarDriverSchema.setDriverAddress(rs
					.getString("driverAddress"));
			tPrpPcarDriverSchema.setPossessNature(rs
					.getString("possessNature"));
			tPrpPcarDriverSchema.setBusinessSource(rs
					.getString("businessSource"));
			tPrpPcarDriverSchema.setPeccancy(rs.getInt("peccancy") + ""); 
			tPrpPcarDriverSchema.setAcceptLicenseDate(rs
					.getDate("acceptLicenseDate") + ""); 
			tPrpPcarDriverSchema.setReceiveLicenseYear(rs
					.getInt("receiveLicenseYear") + ""); 
			tPrpPcarDriverSchema.setDrivingYears(rs.getInt("drivingYears")
					+ ""); 
			tPrpPcarDriverSchema.setCauseTroubleTimes(rs
					.getInt("causeTroubleTimes") + ""); 
			tPrpPcarDriverSchema.setAwardLicenseOrgan(rs
					.getString("awardLicenseOrgan"));
			tPrpPcarDriverSchema.setDrivingCarType(rs
					.getString("drivingCarType"));
			tPrpPcarDriverSchema.setAppliYearType(rs
					.getString("appliYearType"));
			tPrpPcarDriverSchema.setFlag(rs.getString("flag"));
			v.add(tPrpPcarDriverSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main(String args[]) {

	}
}
