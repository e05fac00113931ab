/*
 * Saves and loads rows of the CIRTACarInfo table, using the vehicle fields held by the inherited
 * schema bean. Each operation comes in two forms. One takes an open DbPool and only builds and
 * runs SQL. The other opens its own connection from the ddccDataSource property, calls the first
 * form and closes the connection. The writing wrappers for insert, update and delete add a
 * transaction that is committed on success and rolled back when anything throws, and rows are
 * addressed by CertiNo together with SerialNo.
 */
package com.sylarix.ciplatform.indiv.ci.dbsvr;

import com.sylarix.ciplatform.indiv.ci.schema.CIRTACarInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object doubles as the record: insert and update read the inherited getters, and getInfo
 * fills the inherited setters from the row it finds.
 */
public class DBCIRTACarInfo extends CIRTACarInfoSchema {

	public DBCIRTACarInfo() {

	}

	/**
	 * Builds one INSERT that names 27 columns, then gives a value list in the same order, so
	 * adding or moving a column means editing both lists together. Every value is written as a
	 * single-quoted string literal, including weights, capacity and dates, so any type conversion
	 * is left to the database. The caller's DbPool owns the connection and any transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder()
				.append(" Insert Into CIRTACarInfo( CertiNo, CertiType, SerialNo, InputDate, PmQueryNo, VehicleId, LicensePlateNo, LicensePlateType, VIN, EngineNo, MotorUsageTypeCode, VehicleType, IneffectualDate, RejectDate, FirstRegisterDate, LastCheckDate, TransferDate, WholeWeight, RatedPassengerCapacity, Tonnage, MadeFactory, Model, BrandCN, BrandEN, Haulage, Status, Flag) values('")
				.append(escapeSql(getCertiNo())).append("'").append(",").append("'")
				.append(escapeSql(getCertiType())).append("'").append(",").append("'")
				.append(escapeSql(getSerialNo())).append("'").append(",").append("'")
				.append(escapeSql(getInputDate())).append("'").append(",").append("'")
				.append(escapeSql(getPmQueryNo())).append("'").append(",").append("'")
				.append(escapeSql(getVehicleId())).append("'").append(",").append("'")
				.append(escapeSql(getLicensePlateNo())).append("'").append(",").append("'")
				.append(escapeSql(getLicensePlateType())).append("'").append(",").append("'")
				.append(escapeSql(getVIN())).append("'").append(",").append("'")
				.append(escapeSql(getEngineNo())).append("'").append(",").append("'")
				.append(escapeSql(getMotorUsageTypeCode())).append("'").append(",").append("'")
				.append(escapeSql(getVehicleType())).append("'").append(",").append("'")
				.append(escapeSql(getIneffectualDate())).append("'").append(",").append("'")
				.append(escapeSql(getRejectDate())).append("'").append(",").append("'")
				.append(escapeSql(getFirstRegisterDate())).append("'").append(",").append("'")
				.append(escapeSql(getLastCheckDate())).append("'").append(",").append("'")
				.append(escapeSql(getTransferDate())).append("'").append(",").append("'")
				.append(escapeSql(getWholeWeight())).append("'").append(",").append("'")
				.append(escapeSql(getRatedPassengerCapacity())).append("'").append(",").append("'")
				.append(escapeSql(getTonnage())).append("'").append(",").append("'")
				.append(escapeSql(getMadeFactory())).append("'").append(",").append("'")
				.append(escapeSql(getModel())).append("'").append(",").append("'")
				.append(escapeSql(getBrandCN())).append("'").append(",").append("'")
				.append(escapeSql(getBrandEN())).append("'").append(",").append("'")
				.append(escapeSql(getHaulage())).append("'").append(",").append("'")
				.append(escapeSql(getStatus())).append("'").append(",").append("'")
				.append(escapeSql(getFlag())).append("'")
				.append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Doubles each single quote so the value stays one SQL literal: O'Brien becomes O''Brien and
	 * is written as 'O''Brien'. Through String.valueOf, a null value comes out as the four-letter
	 * text null, so it is stored as that text and not as SQL NULL.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Opens a fresh connection on each call, so it cannot join a caller's transaction;
	 * insert(DbPool) is the form to use inside one.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("ddccDataSource"));
		try {
			// The transaction covers the single INSERT; on any exception it is rolled back and the
			// same exception is rethrown.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Runs on every path, so the connection is released even when commit or rollback
			// throws.
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose CertiNo and SerialNo both match; finding no matching row is not
	 * treated as an error here.
	 */
	public void delete(DbPool dbpool, String certiNo, String serialNo) throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder()
				.append(" Delete From CIRTACarInfo Where CertiNo = '")
				.append(escapeSql(certiNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'")
				.toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
	 * exception, close in finally.
	 */
	public void delete(String certiNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("ddccDataSource"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, certiNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Sets every column, the key columns included, from the current field values, and finds the
	 * row by the same CertiNo and SerialNo it writes. Because the Where clause uses these current
	 * values, this method cannot move a row to a different key; changing a key takes a delete
	 * followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder(" Update CIRTACarInfo Set")
				.append(" CertiNo = ").append("'").append(escapeSql(getCertiNo())).append("'")
				.append(",").append(" CertiType = ").append("'").append(escapeSql(getCertiType())).append("'")
				.append(",").append(" SerialNo = ").append("'").append(escapeSql(getSerialNo())).append("'")
				.append(",").append(" InputDate = ").append("'").append(escapeSql(getInputDate())).append("'")
				.append(",").append(" PmQueryNo = ").append("'").append(escapeSql(getPmQueryNo())).append("'")
				.append(",").append(" VehicleId = ").append("'").append(escapeSql(getVehicleId())).append("'")
				.append(",").append(" LicensePlateNo = ").append("'").append(escapeSql(getLicensePlateNo())).append("'")
				.append(",").append(" LicensePlateType = ").append("'").append(escapeSql(getLicensePlateType())).append("'")
				.append(",").append(" VIN = ").append("'").append(escapeSql(getVIN())).append("'")
				.append(",").append(" EngineNo = ").append("'").append(escapeSql(getEngineNo())).append("'")
				.append(",").append(" MotorUsageTypeCode = ").append("'").append(escapeSql(getMotorUsageTypeCode())).append("'")
				.append(",").append(" VehicleType = ").append("'").append(escapeSql(getVehicleType())).append("'")
				.append(",").append(" IneffectualDate = ").append("'").append(escapeSql(getIneffectualDate())).append("'")
				.append(",").append(" RejectDate = ").append("'").append(escapeSql(getRejectDate())).append("'")
				.append(",").append(" FirstRegisterDate = ").append("'").append(escapeSql(getFirstRegisterDate())).append("'")
				.append(",").append(" LastCheckDate = ").append("'").append(escapeSql(getLastCheckDate())).append("'")
				.append(",").append(" TransferDate = ").append("'").append(escapeSql(getTransferDate())).append("'")
				.append(",").append(" WholeWeight = ").append("'").append(escapeSql(getWholeWeight())).append("'")
				.append(",").append(" RatedPassengerCapacity = ").append("'").append(escapeSql(getRatedPassengerCapacity())).append("'")
				.append(",").append(" Tonnage = ").append("'").append(escapeSql(getTonnage())).append("'")
				.append(",").append(" MadeFactory = ").append("'").append(escapeSql(getMadeFactory())).append("'")
				.append(",").append(" Model = ").append("'").append(escapeSql(getModel())).append("'")
				.append(",").append(" BrandCN = ").append("'").append(escapeSql(getBrandCN())).append("'")
				.append(",").append(" BrandEN = ").append("'").append(escapeSql(getBrandEN())).append("'")
				.append(",").append(" Haulage = ").append("'").append(escapeSql(getHaulage())).append("'")
				.append(",").append(" Status = ").append("'").append(escapeSql(getStatus())).append("'")
				.append(",").append(" Flag = ").append("'").append(escapeSql(getFlag())).append("'")
				.append(" Where CertiNo = ").append("'").append(escapeSql(getCertiNo())).append("'")
				.append(" And SerialNo = ").append("'").append(escapeSql(getSerialNo())).append("'")
				.toString();
		dbpool.update(strSQL);
	}

	/**
	 * Opens its own connection and transaction around update(DbPool), with the same
	 * rollback-and-rethrow handling as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("ddccDataSource"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching the key into this object and returns 0. When no row matches, it
	 * returns 100 and leaves the fields unchanged. Any further rows with the same key are ignored.
	 */
	public int getInfo(DbPool dbpool, String certiNo, String serialNo) throws Exception {
		String strSQL = null;
		int intResult = 0;
		strSQL = new StringBuilder().append(" Select * From CIRTACarInfo Where")
				.append(" CertiNo = ").append("'").append(escapeSql(certiNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setCertiNo(resultSet.getString("certiNo"));
			this.setCertiType(resultSet.getString("certiType"));
			this.setSerialNo(resultSet.getString("serialNo"));
			// InputDate is read as a date and turned into text by string concatenation, which
			// gives the yyyy-mm-dd form of java.sql.Date, e.g. 2020-01-31; a NULL column gives the
			// text null. The other date columns are read as the text they are stored as.
			this.setInputDate(resultSet.getDate("inputDate")+"");
			this.setPmQueryNo(resultSet.getString("pmQueryNo"));
			this.setVehicleId(resultSet.getString("vehicleId"));
			this.setLicensePlateNo(resultSet.getString("licensePlateNo"));
			this.setLicensePlateType(resultSet.getString("licensePlateType"));
			this.setVIN(resultSet.getString("vIN"));
			this.setEngineNo(resultSet.getString("engineNo"));
			this.setMotorUsageTypeCode(resultSet.getString("motorUsageTypeCode"));
			this.setVehicleType(resultSet.getString("vehicleType"));
			this.setIneffectualDate(resultSet.getString("ineffectualDate"));
			this.setRejectDate(resultSet.getString("rejectDate"));
			this.setFirstRegisterDate(resultSet.getString("firstRegisterDate"));
			this.setLastCheckDate(resultSet.getString("lastCheckDate"));
			this.setTransferDate(resultSet.getString("transferDate"));
			this.setWholeWeight(resultSet.getString("wholeWeight"));
			this.setRatedPassengerCapacity(resultSet.getString("ratedPassengerCapacity"));
			this.setTonnage(resultSet.getString("tonnage"));
			this.setMadeFactory(resultSet.getString("madeFactory"));
			this.setModel(resultSet.getString("model"));
			this.setBrandCN(resultSet.getString("brandCN"));
			this.setBrandEN(resultSet.getString("brandEN"));
			this.setHaulage(resultSet.getString("haulage"));
			this.setStatus(resultSet.getString("status"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Only reads, so no transaction is opened; the result code from getInfo(DbPool, ...) is passed
	 * back unchanged, 0 for found and 100 for not found.
	 */
	public int getInfo(String certiNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("ddccDataSource");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, certiNo, serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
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
	 * Appends strWhere exactly as given after WHERE, so the caller supplies a complete condition:
	 * "Status = '1'" produces SELECT COUNT(*) FROM CIRTACarInfo WHERE Status = '1'. escapeSql is
	 * not applied here, so any literals in the condition must already be quoted and escaped by the
	 * caller.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = null;
		strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM ")
				.append("CIRTACarInfo").append(" WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// Without grouping, COUNT(*) yields a single row, so its first column holds the total,
			// which is zero when nothing matches.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens and closes its own connection around getCount(DbPool, ...) without a transaction, and
	 * passes the count back.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("ddccDataSource"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs a complete query written by the caller on a connection this method opens and closes
	 * itself, and returns the Vector built from the rows.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("ddccDataSource"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL as given and builds one new CIRTACarInfoSchema per row, in result order, without
	 * touching this object's own fields. Columns are read by name, so the query must return every
	 * column read below, as Select * From CIRTACarInfo Where Status = '1' does; an empty result
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		CIRTACarInfoSchema cIRTACarInfoSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			cIRTACarInfoSchema = new CIRTACarInfoSchema();
			cIRTACarInfoSchema.setCertiNo(resultSet.getString("certiNo"));
			cIRTACarInfoSchema.setCertiType(resultSet.getString("certiType"));
			cIRTACarInfoSchema.setSerialNo(resultSet.getString("serialNo"));
			cIRTACarInfoSchema.setInputDate(resultSet.getDate("inputDate")+"");
			cIRTACarInfoSchema.setPmQueryNo(resultSet.getString("pmQueryNo"));
			cIRTACarInfoSchema.setVehicleId(resultSet.getString("vehicleId"));
			cIRTACarInfoSchema.setLicensePlateNo(resultSet.getString("licensePlateNo"));
			cIRTACarInfoSchema.setLicensePlateType(resultSet.getString("licensePlateType"));
			cIRTACarInfoSchema.setVIN(resultSet.getString("vIN"));
			cIRTACarInfoSchema.setEngineNo(resultSet.getString("engineNo"));
			cIRTACarInfoSchema.setMotorUsageTypeCode(resultSet.getString("motorUsageTypeCode"));
			cIRTACarInfoSchema.setVehicleType(resultSet.getString("vehicleType"));
			cIRTACarInfoSchema.setIneffectualDate(resultSet.getString("ineffectualDate"));
			cIRTACarInfoSchema.setRejectDate(resultSet.getString("rejectDate"));
			cIRTACarInfoSchema.setFirstRegisterDate(resultSet.getString("firstRegisterDate"));
			cIRTACarInfoSchema.setLastCheckDate(resultSet.getString("lastCheckDate"));
			cIRTACarInfoSchema.setTransferDate(resultSet.getString("transferDate"));
			cIRTACarInfoSchema.setWholeWeight(resultSet.getString("wholeWeight"));
			cIRTACarInfoSchema.setRatedPassengerCapacity(resultSet.getString("ratedPassengerCapacity"));
			cIRTACarInfoSchema.setTonnage(resultSet.getString("tonnage"));
			cIRTACarInfoSchema.setMadeFactory(resultSet.getString("madeFactory"));
			cIRTACarInfoSchema.setModel(resultSet.getString("model"));
			cIRTACarInfoSchema.setBrandCN(resultSet.getString("brandCN"));
			cIRTACarInfoSchema.setBrandEN(resultSet.getString("brandEN"));
			cIRTACarInfoSchema.setHaulage(resultSet.getString("haulage"));
			cIRTACarInfoSchema.setStatus(resultSet.getString("status"));
			cIRTACarInfoSchema.setFlag(resultSet.getString("flag"));
			// The elements are plain CIRTACarInfoSchema beans, so saving one again means copying
			// its fields into a DBCIRTACarInfo first.
			vector.add(cIRTACarInfoSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
