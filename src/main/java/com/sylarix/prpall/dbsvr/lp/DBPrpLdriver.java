/*
 * Reads and writes single driver rows of the PrpLdriver table, using the inherited schema getters
 * and setters as the row buffer. Each operation comes in two forms: one takes a caller's DbPool
 * and only runs its SQL, leaving the transaction and connection to the caller. The other opens its
 * own pool from the DDCCDATASOURCE setting, wraps writes in a transaction and delegates to the
 * first. Rows are keyed by RegistNo plus SerialNo. Reads copy columns into this object or into
 * fresh schema objects, turning numbers and dates into strings.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLdriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpLdriver.java</p>
 * <p>Description: 驾驶人信息表</p>
 */


public class DBPrpLdriver extends PrpLdriverSchema {

	/**
	 * Binds the 23 fields in the same order as the column list, one placeholder each, with i
	 * running from 1 to 23. Adding a column therefore means adding it to the list, adding a
	 * placeholder and adding a setString call at the matching position. Every value is sent as a
	 * string, leaving conversion of age, grade, year and date columns to the database.
	 */
	public void insert(DbPool p)
			throws Exception {

		String strSQL = " Insert Into PrpLdriver( "+ 
									"RegistNo, "+
									"ClaimNo, "+
									"RiskCode, "+
									"PolicyNo, "+
									"SerialNo, "+
									"LicenseNo, "+
									"LicenseColorCode, "+
									"DrivingLicenseNo, "+
									"DriverName, "+
									"DriverSex, "+
									"DriverAge, "+
									"DriverOccupation, "+
									"Education, "+
									"UnitAddress, "+
									"IdentifyNumber, "+
									"DriverGrade, "+
									"DriverSeaRoute, "+
									"ReceiveLicenseDate, "+
									"DrivingCarType, "+
									"DrivingYear, "+
									"AwardLicenseOrgan, "+
									"SpecialCertificate, "+
									"Flag) values("+ 
									"?,?,?,?,?,"+
									"?,?,?,?,?,"+
									"?,?,?,?,?,"+
									"?,?,?,?,?,"+
									"?,?,?)";
		int i = 1;	
				
		p.prepareStatement(strSQL);
			p.setString(i++, getRegistNo());
			p.setString(i++, getClaimNo());
			p.setString(i++, getRiskCode());
			p.setString(i++, getPolicyNo());
			p.setString(i++, getSerialNo());
			p.setString(i++, getLicenseNo());
			p.setString(i++, getLicenseColorCode());
			p.setString(i++, getDrivingLicenseNo());
			p.setString(i++, getDriverName());
			p.setString(i++, getDriverSex());
			p.setString(i++, getDriverAge());
			p.setString(i++, getDriverOccupation());
			p.setString(i++, getEducation());
			p.setString(i++, getUnitAddress());
			p.setString(i++, getIdentifyNumber());
			p.setString(i++, getDriverGrade());
			p.setString(i++, getDriverSeaRoute());
			p.setString(i++, getReceiveLicenseDate());
			p.setString(i++, getDrivingCarType());
			p.setString(i++, getDrivingYear());
			p.setString(i++, getAwardLicenseOrgan());
			p.setString(i++, getSpecialCertificate());
			p.setString(i++, getFlag());
			
		p.executePreparedUpdate();

		// Only the prepared statement is released; the pool stays open for further calls in the
		// caller's transaction.
		p.closePreparedStatement();

	}

	/**
	 * Opens a pool, runs insert(DbPool) in its own transaction and commits. On any exception it
	 * rolls back, closes the pool and rethrows the original exception; the finally block closes
	 * the pool again on both paths.
	 */
	public void insert()
			throws Exception {
		DbPool p = new DbPool();
		// The data source name comes from configuration under the DDCCDATASOURCE key, as in every
		// self-contained method of this class.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			insert(p);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Removes rows matching both key values; the method does not check how many rows were removed.
	 */
	public void delete(DbPool p, String registNo, String serialNo)
			throws Exception {

		String strSQL = " Delete From PrpLdriver Where RegistNo = ? And SerialNo = ?";
		p.prepareStatement(strSQL);
		p.setString(1, registNo);
		p.setString(2, serialNo);
		p.executePreparedUpdate();
		p.closePreparedStatement();

	}

	/**
	 * Transactional wrapper for delete(DbPool, ...), with the same open, commit, rollback and
	 * close steps as insert().
	 */
	public void delete(String registNo, String serialNo)
			throws Exception {

		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			delete(p, registNo, serialNo);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Rewrites every column of the row whose key equals this object's current RegistNo and
	 * SerialNo. Parameters 1 to 23 set the columns and 24 and 25 repeat the two key getters for
	 * the WHERE clause. The key therefore both locates the row and is written back unchanged;
	 * changing the key fields before calling targets a different row rather than renaming one.
	 */
	public void update(DbPool p)
			throws Exception {

		String strSQL = " Update PrpLdriver Set RegistNo= ?, ClaimNo= ?, RiskCode= ?, PolicyNo= ?, SerialNo= ?, LicenseNo= ?, LicenseColorCode= ?, DrivingLicenseNo= ?, DriverName= ?, DriverSex= ?, DriverAge= ?, DriverOccupation= ?, Education= ?, UnitAddress= ?, IdentifyNumber= ?, DriverGrade= ?, DriverSeaRoute= ?, ReceiveLicenseDate= ?, DrivingCarType= ?, DrivingYear= ?, AwardLicenseOrgan= ?, SpecialCertificate= ?, Flag= ? Where RegistNo= ? And SerialNo= ?";
		int i = 1;
		p.prepareStatement(strSQL);

		p.setString(i++, getRegistNo());
		 	p.setString(i++, getClaimNo());
	 	p.setString(i++, getRiskCode());
	 	p.setString(i++, getPolicyNo());
	 	p.setString(i++, getSerialNo());
	 	p.setString(i++, getLicenseNo());
	 	p.setString(i++, getLicenseColorCode());
		 	p.setString(i++, getDrivingLicenseNo());
		 		p.setString(i++, getDriverName());
		 	p.setString(i++, getDriverSex());
		 	p.setString(i++, getDriverAge());
		 		p.setString(i++, getDriverOccupation());
	 	p.setString(i++, getEducation());
	 	p.setString(i++, getUnitAddress());
	 	p.setString(i++, getIdentifyNumber());
		 	p.setString(i++, getDriverGrade());
		 		p.setString(i++, getDriverSeaRoute());
	 	p.setString(i++, getReceiveLicenseDate());
		 	p.setString(i++, getDrivingCarType());
		 		p.setString(i++, getDrivingYear());
		 	p.setString(i++, getAwardLicenseOrgan());
		 	p.setString(i++, getSpecialCertificate());
	 	p.setString(i++, getFlag());
		 	// Positions 24 and 25 are the WHERE clause key values.
		 	p.setString(i++, getRegistNo());
	 	p.setString(i++, getSerialNo());		
		 	p.executePreparedUpdate();
		p.closePreparedStatement();

	}

	/**
	 * Transactional wrapper for update(DbPool), following the same pattern as insert().
	 */
	public void update()
			throws Exception {

		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			update(p);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Loads the first matching row into this object's fields and returns 0, or returns 100 and
	 * leaves the fields untouched when nothing matches. Numeric columns are read with getInt and
	 * appended to an empty string, so a SQL NULL in SerialNo, DriverAge, DriverGrade or
	 * DrivingYear becomes "0". The date column goes through getDate and concatenation, giving
	 * yyyy-mm-dd text, or "null" for a NULL column.
	 */
	public int getInfo(DbPool p, String registNo, String serialNo)
			throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpLdriver Where RegistNo = ? And SerialNo = ?";
		p.prepareStatement(strSQL);
		p.setString(1, registNo);
		p.setString(2, serialNo);
		ResultSet rs = p.executePreparedQuery();
		// Only the first row is read; further matches are ignored.
		if (rs.next()) {
			setRegistNo(rs.getString("registNo"));
			setClaimNo(rs.getString("claimNo"));
			setRiskCode(rs.getString("riskCode"));
			setPolicyNo(rs.getString("policyNo"));
			setSerialNo(rs.getInt("serialNo") + "");
			setLicenseNo(rs.getString("licenseNo"));
			setLicenseColorCode(rs.getString("licenseColorCode"));
			setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			setDriverName(rs.getString("driverName"));
			setDriverSex(rs.getString("driverSex"));
			setDriverAge(rs.getInt("driverAge") + "");
			setDriverOccupation(rs.getString("driverOccupation"));
			setEducation(rs.getString("education"));
			setUnitAddress(rs.getString("unitAddress"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setDriverGrade(rs.getInt("driverGrade") + "");
			setDriverSeaRoute(rs.getString("driverSeaRoute"));
			setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
			setDrivingCarType(rs.getString("drivingCarType"));
			setDrivingYear(rs.getInt("drivingYear") + "");
			setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			setSpecialCertificate(rs.getString("specialCertificate"));
			setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		p.closePreparedStatement();
		return intResult;

	}

	/**
	 * Opens its own pool without a transaction and closes it whether or not the lookup throws,
	 * passing getInfo's 0 or 100 through.
	 */
	public int getInfo(String registNo, String serialNo)
			throws Exception {

		int intResult = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			intResult = getInfo(p, registNo, serialNo);
			p.close();
		} catch (Exception e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return intResult;

	}

	public void open(String strSQL) {
		
	}

	public void fetch(int flag) {
		
	}

	public void close() {
		
	}

	/**
	 * Appends strWhere verbatim after WHERE, so the caller supplies a complete SQL condition such
	 * as Flag = '1'. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool p, String strWhere)
			throws Exception {
				
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLdriver WHERE ").append(strWhere).toString();
		ResultSet rs = p.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;		

	}

	/**
	 * Opens its own pool for the count and closes it on both success and failure; no transaction
	 * is used for this read.
	 */
	public int getCount(String strWhere)
			throws Exception {

		int intCount = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			intCount = getCount(p, strWhere);
			p.close();			
		} catch (Exception e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return intCount;		

	}

	/**
	 * Only SQLException and NamingException get explicit catch blocks; any other exception still
	 * closes the pool through the finally block before propagating.
	 */
	public Vector findByConditions(String strWhere)
			throws Exception, SQLException, NamingException {

		Vector vData = new Vector();
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			vData = findByConditions(p, strWhere);
			p.close();
		} catch (SQLException e) {
			p.close();
			throw e;
		} catch (NamingException e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return vData;

	}

	/**
	 * Here conditions is executed as the whole SQL text, unlike getCount, so callers pass a
	 * complete SELECT returning PrpLdriver columns. Each row becomes a PrpLdriverSchema with the
	 * same conversions as getInfo, added in result order. No match gives an empty Vector.
	 */
	public Vector findByConditions(DbPool p, String conditions)
			throws SQLException, NamingException {

		Vector v = new Vector();
		PrpLdriverSchema schema = null;
		ResultSet rs = p.query(conditions);
		while (rs.next()) {
			// A new schema per row keeps earlier entries in the Vector from being overwritten by
			// later rows.
			schema = new PrpLdriverSchema();
			schema.setRegistNo(rs.getString("registNo"));
			schema.setClaimNo(rs.getString("claimNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setLicenseNo(rs.getString("licenseNo"));
			schema.setLicenseColorCode(rs.getString("licenseColorCode"));
			schema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
			schema.setDriverName(rs.getString("driverName"));
			schema.setDriverSex(rs.getString("driverSex"));
			schema.setDriverAge(rs.getInt("driverAge") + "");
			schema.setDriverOccupation(rs.getString("driverOccupation"));
			schema.setEducation(rs.getString("education"));
			schema.setUnitAddress(rs.getString("unitAddress"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setDriverGrade(rs.getInt("driverGrade") + "");
			schema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
			schema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
			schema.setDrivingCarType(rs.getString("drivingCarType"));
			schema.setDrivingYear(rs.getInt("drivingYear") + "");
			schema.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
			schema.setSpecialCertificate(rs.getString("specialCertificate"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();
		return v;

	}

	public static void main(String[] args) {
		
	}

}
