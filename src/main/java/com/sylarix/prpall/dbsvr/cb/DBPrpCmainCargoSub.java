/*
 * Maps rows of table PrpCmainCargoSub, keyed by PolicyNo and SerialNo, onto the inherited schema
 * fields. Each operation comes in two forms. One takes an open DbPool and leaves the connection
 * and transaction to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and then closes the pool. Writes take their
 * values from this object's fields, getInfo writes into them, and findByConditions returns new
 * schema objects instead.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the schema bean; an instance holds one row's values between a getInfo call
 * and a later update or insert.
 */
public class DBPrpCmainCargoSub extends PrpCmainCargoSubSchema {
	public DBPrpCmainCargoSub() {
	}

	/**
	 * Inserts one row built from the current field values, all 19 bound as strings; the caller
	 * must have opened db and owns any transaction around the call.
	 */
	public void insert(DbPool db) throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Insert Into PrpCmainCargoSub( PolicyNo, RiskCode, SerialNo, Conveyance, LicenseNo, BrandName, TonCount, RunMiles, TrainNo, TrainName, VoyageNo, ShipName, ShipAge, FlightNo, PlaneModel, SiteName, Remark, ShipCode, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)");
		db.prepareStatement(strSQL.toString());
		// Placeholders are numbered from 1 and i advances once per bind, so the setString calls
		// must stay in the same order as the column list above.
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getSerialNo());
		db.setString(i++, getConveyance());
		db.setString(i++, getLicenseNo());
		db.setString(i++, getBrandName());
		db.setString(i++, getTonCount());
		db.setString(i++, getRunMiles());
		db.setString(i++, getTrainNo());
		db.setString(i++, getTrainName());
		db.setString(i++, getVoyageNo());
		db.setString(i++, getShipName());
		db.setString(i++, getShipAge());
		db.setString(i++, getFlightNo());
		db.setString(i++, getPlaneModel());
		db.setString(i++, getSiteName());
		db.setString(i++, getRemark());
		db.setString(i++, getShipCode());
		db.setString(i++, getFlag());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) as a single transaction on its own connection; on any exception the
	 * transaction is rolled back, the pool closed and the exception rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Deletes the row or rows whose PolicyNo and SerialNo equal the arguments; a pair that matches
	 * nothing deletes nothing.
	 */
	public void delete(DbPool db, String policyNo, String serialNo)
			throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Delete From PrpCmainCargoSub Where PolicyNo =  ?  And SerialNo =  ? ");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, policyNo);
		db.setString(i++, serialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.delete(db, policyNo, serialNo);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Overwrites every column, keys included, of the row selected by this object's own PolicyNo
	 * and SerialNo, so the fields must already hold the key of an existing row; of the 21
	 * placeholders, the first 19 set values and the last two feed the WHERE clause.
	 */
	public void update(DbPool db) throws Exception {
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Update PrpCmainCargoSub Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, Conveyance = ?, LicenseNo = ?, BrandName = ?, TonCount = ?, RunMiles = ?, TrainNo = ?, TrainName = ?, VoyageNo = ?, ShipName = ?, ShipAge = ?, FlightNo = ?, PlaneModel = ?, SiteName = ?, Remark = ?, ShipCode = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, getPolicyNo());
		db.setString(i++, getRiskCode());
		db.setString(i++, getSerialNo());
		db.setString(i++, getConveyance());
		db.setString(i++, getLicenseNo());
		db.setString(i++, getBrandName());
		db.setString(i++, getTonCount());
		db.setString(i++, getRunMiles());
		db.setString(i++, getTrainNo());
		db.setString(i++, getTrainName());
		db.setString(i++, getVoyageNo());
		db.setString(i++, getShipName());
		db.setString(i++, getShipAge());
		db.setString(i++, getFlightNo());
		db.setString(i++, getPlaneModel());
		db.setString(i++, getSiteName());
		db.setString(i++, getRemark());
		db.setString(i++, getShipCode());
		db.setString(i++, getFlag());
		// The WHERE binds reuse the same getters as the SET list, so a changed key value selects
		// the row with the new key rather than renaming the old one.
		db.setString(i++, getPolicyNo());
		db.setString(i++, getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		} finally {
			db.close();
		}
	}

	/**
	 * Loads the row for policyNo and serialNo into this object's fields and returns 0, or returns
	 * 100 and leaves the fields untouched when no row matches; only the first row of the result is
	 * read.
	 */
	public int getInfo(DbPool db, String policyNo, String serialNo)
			throws Exception {
		int intResult = 0;
		StringBuffer strSQL = new StringBuffer();
		strSQL
				.append(" Select * From PrpCmainCargoSub Where PolicyNo = ?  And SerialNo =  ? ");
		db.prepareStatement(strSQL.toString());
		int i = 1;
		db.setString(i++, policyNo);
		db.setString(i++, serialNo);
		ResultSet rs = db.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialNo(rs.getString("serialNo"));
			setConveyance(rs.getString("conveyance"));
			setLicenseNo(rs.getString("licenseNo"));
			setBrandName(rs.getString("brandName"));
			setTonCount(rs.getString("tonCount"));
			setRunMiles(rs.getString("runMiles"));
			setTrainNo(rs.getString("trainNo"));
			setTrainName(rs.getString("trainName"));
			setVoyageNo(rs.getString("voyageNo"));
			setShipName(rs.getString("shipName"));
			setShipAge(rs.getString("shipAge"));
			setFlightNo(rs.getString("flightNo"));
			setPlaneModel(rs.getString("planeModel"));
			setSiteName(rs.getString("siteName"));
			setRemark(rs.getString("remark"));
			setShipCode(rs.getString("shipCode"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// 100: no matching record
			intResult = 100;
		}
		rs.close();
		db.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; the 0 or 100 code from getInfo(DbPool, String,
	 * String) is passed through unchanged.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = this.getInfo(db, policyNo, serialNo);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return intResult;
	}

	public void open(String strSql) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	/**
	 * Counts rows meeting strWhere, which is appended verbatim after WHERE and so must be a
	 * complete SQL condition such as PolicyNo = 'P1' And Flag = '1'; returns 0 if the query yields
	 * no row.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuffer().append(
				" SELECT COUNT(*) FROM PrpCmainCargoSub WHERE ").append(
				strWhere).toString();
		ResultSet rs = db.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own connection for getCount(DbPool, String) and closes it whether the count
	 * succeeds or throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(db, strWhere);
			db.close();
		} catch (Exception e) {
			db.close();
			throw e;
		} finally {
			db.close();
		}
		return intCount;
	}

	/**
	 * Runs a complete SELECT supplied by the caller on its own connection; SQL and naming errors
	 * are caught only to close the pool before being rethrown, and other exceptions still pass
	 * through the finally close.
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(db, strSql);
			db.close();
		} catch (SQLException exp) {
			db.close();
			throw exp;
		} catch (NamingException exp) {
			db.close();
			throw exp;
		} finally {
			db.close();
		}
		return v;
	}

	/**
	 * Turns each row of strSql's result into a new plain PrpCmainCargoSubSchema, in query order,
	 * or returns an empty Vector when nothing matches; the query must return every column read
	 * below, because getString throws for an unknown column label.
	 */
	public Vector findByConditions(DbPool db, String strSql)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCmainCargoSubSchema obj = null;
		ResultSet rs = db.query(strSql);
		while (rs.next()) {
			obj = new PrpCmainCargoSubSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setSerialNo(rs.getString("serialNo"));
			obj.setConveyance(rs.getString("conveyance"));
			obj.setLicenseNo(rs.getString("licenseNo"));
			obj.setBrandName(rs.getString("brandName"));
			obj.setTonCount(rs.getString("tonCount"));
			obj.setRunMiles(rs.getString("runMiles"));
			obj.setTrainNo(rs.getString("trainNo"));
			obj.setTrainName(rs.getString("trainName"));
			obj.setVoyageNo(rs.getString("voyageNo"));
			obj.setShipName(rs.getString("shipName"));
			obj.setShipAge(rs.getString("shipAge"));
			obj.setFlightNo(rs.getString("flightNo"));
			obj.setPlaneModel(rs.getString("planeModel"));
			obj.setSiteName(rs.getString("siteName"));
			obj.setRemark(rs.getString("remark"));
			obj.setShipCode(rs.getString("shipCode"));
			obj.setFlag(rs.getString("flag"));
			v.add(obj);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args) {
	}
}
