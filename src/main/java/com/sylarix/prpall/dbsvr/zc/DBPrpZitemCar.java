/*
 * Persists vehicle item rows of the PrpZitemCar table, keyed by ProvisonalNo and ItemNo, by
 * copying between table columns and the string properties inherited from PrpZitemCarSchema. Most
 * operations come in two forms. One takes a caller's DbPool, prepares and runs a single statement,
 * and leaves the connection and any transaction to the caller. The other opens its own DbPool on
 * the data source named by the DDCCDATASOURCE configuration property, delegates to the first form,
 * and closes the pool. Its write paths also wrap the call in a transaction that commits on success
 * and rolls back on an exception. Reads turn numeric and date columns into text by appending "",
 * so a SQL NULL comes back as "0", "0.0" or "null" rather than as a Java null.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts on its own inherited fields for insert, update and single-row load, and returns fresh
 * PrpZitemCarSchema objects for multi-row queries. An instance therefore doubles as the record and
 * as its data-access object.
 */
public class DBPrpZitemCar extends PrpZitemCarSchema {

	/**
	 * Inserts the current field values as one new row using the caller's pool, with no commit or
	 * rollback of its own. Each of the 72 setString calls fills the next placeholder in the order
	 * the columns are listed in the INSERT. A column added to the list needs a matching "?" and a
	 * setter call at the same position, or every later value shifts into the wrong column.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = "";
		strSQL += " Insert Into PrpZitemCar(";
		strSQL += " ProvisonalNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode, RegistModelCode, SecondHandCarFlag, SecondHandCarPrice, RunAreaDesc, VisaCode, OriginCarPrice, SearchSequenceNo, VehicleStyleDesc, ExtendChar1, ExtendChar2,ExtendChar3) values(";
		strSQL += " ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1, and index++ advances one position per bound value,
		// so the binding order alone decides which column receives which getter.
		int index = 1;
		// Every value is bound with setString, including columns read back later as numbers or
		// dates, so converting the text is left to the driver or database.
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getInsuredTypeCode());
		dbpool.setString(index++, this.getCarInsuredRelation());
		dbpool.setString(index++, this.getCarOwner());
		dbpool.setString(index++, this.getClauseType());
		dbpool.setString(index++, this.getAgreeDriverFlag());
		dbpool.setString(index++, this.getNewDeviceFlag());
		dbpool.setString(index++, this.getCarPolicyno());
		dbpool.setString(index++, this.getLicenseNo());
		dbpool.setString(index++, this.getLicenseColorCode());
		dbpool.setString(index++, this.getCarKindCode());
		dbpool.setString(index++, this.getHKFlag());
		dbpool.setString(index++, this.getHKLicenseNo());
		dbpool.setString(index++, this.getEngineNo());
		dbpool.setString(index++, this.getVINNo());
		dbpool.setString(index++, this.getFrameNo());
		dbpool.setString(index++, this.getRunAreaCode());
		dbpool.setString(index++, this.getRunAreaName());
		dbpool.setString(index++, this.getRunMiles());
		dbpool.setString(index++, this.getEnrollDate());
		dbpool.setString(index++, this.getUseYears());
		dbpool.setString(index++, this.getModelCode());
		dbpool.setString(index++, this.getBrandName());
		dbpool.setString(index++, this.getCountryNature());
		dbpool.setString(index++, this.getCountryCode());
		dbpool.setString(index++, this.getUseNatureCode());
		dbpool.setString(index++, this.getBusinessClassCode());
		dbpool.setString(index++, this.getSeatCount());
		dbpool.setString(index++, this.getTonCount());
		dbpool.setString(index++, this.getExhaustScale());
		dbpool.setString(index++, this.getColorCode());
		dbpool.setString(index++, this.getSafeDevice());
		dbpool.setString(index++, this.getParkSite());
		dbpool.setString(index++, this.getOwnerAddress());
		dbpool.setString(index++, this.getOtherNature());
		dbpool.setString(index++, this.getRateCode());
		dbpool.setString(index++, this.getMakeDate());
		dbpool.setString(index++, this.getCarUsage());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getPurchasePrice());
		dbpool.setString(index++, this.getActualValue());
		dbpool.setString(index++, this.getInvoiceNo());
		dbpool.setString(index++, this.getCarLoanFlag());
		dbpool.setString(index++, this.getInsurerCode());
		dbpool.setString(index++, this.getLastInsurer());
		dbpool.setString(index++, this.getCarCheckStatus());
		dbpool.setString(index++, this.getCarChecker());
		dbpool.setString(index++, this.getCarCheckTime());
		dbpool.setString(index++, this.getSpecialTreat());
		dbpool.setString(index++, this.getRelievingAreaCode());
		dbpool.setString(index++, this.getAddonCount());
		dbpool.setString(index++, this.getCarDealerCode());
		dbpool.setString(index++, this.getCarDealerName());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getLViolatedTimes());
		dbpool.setString(index++, this.getSViolatedTimes());
		dbpool.setString(index++, this.getCarCheckReason());
		dbpool.setString(index++, this.getLicenseKindCode());
		dbpool.setString(index++, this.getRegistModelCode());
		dbpool.setString(index++, this.getSecondHandCarFlag());
		dbpool.setString(index++, this.getSecondHandCarPrice());
		dbpool.setString(index++, this.getRunAreaDesc());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getOriginCarPrice());
		dbpool.setString(index++, this.getSearchSequenceNo());
		dbpool.setString(index++, this.getVehicleStyleDesc());
		dbpool.setString(index++, this.getExtendChar1());
		dbpool.setString(index++, this.getExtendChar2());
		dbpool.setString(index++, this.getExtendChar3());
        // Runs the insert and then closes only the prepared statement, so the connection and any
        // open transaction stay with the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens a pool, runs insert(DbPool) inside its own transaction, and
	 * commits. A failure rolls the row back and is rethrown unchanged to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source is looked up by the DDCCDATASOURCE property on every call. The open
		// happens before the try, so if it fails none of the rollback or close steps run.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Starting a transaction means the row only becomes durable at commitTransaction
			// below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rollback comes before rethrowing, so a failure during binding or execution leaves no
			// partial insert committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// Once the pool has opened, the finally block closes it on every exit path, including
			// an exception thrown by beginTransaction itself.
			dbpool.close();
		}
	}

	/**
	 * Deletes the rows whose ProvisonalNo and ItemNo both equal the arguments, using the caller's
	 * pool and transaction. ItemNo is bound as text even though reads fetch that column with
	 * getInt.
	 */
	public void delete(DbPool dbpool, String ProvisonalNo, String ItemNo) throws Exception {
		String strSQL = " Delete From PrpZitemCar Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		// The two bindings follow the order of the placeholders in the WHERE clause: the first is
		// ProvisonalNo and the second is ItemNo.
		dbpool.setString(1,ProvisonalNo);
		dbpool.setString(2,ItemNo);
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained delete on a pool of its own: begins a transaction, commits on success, and
	 * rolls back and rethrows on any exception.
	 */
	public void delete(String ProvisonalNo, String ItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, ProvisonalNo, ItemNo);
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
	 * Rewrites every column of the row identified by this object's ProvisonalNo and ItemNo, using
	 * the caller's pool. The SET list includes the two key columns themselves, and the WHERE
	 * clause reads the same getters. A row therefore cannot be moved to a new key through this
	 * method: changing either key field beforehand makes the WHERE clause look for the new key
	 * instead of the old one.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
		strSQL += " Update PrpZitemCar Set";
		// The SET columns appear in the same order as the INSERT column list, so the first 72
		// bindings below mirror insert(DbPool) exactly.
		strSQL += " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, BrandName = ?, CountryNature = ?, CountryCode = ?, UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?, OtherNature = ?, RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice = ?, ActualValue = ?, InvoiceNo = ?, CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?, RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark = ?, Flag = ?,LViolatedTimes = ?,SViolatedTimes = ?, CarCheckReason = ?, LicenseKindCode = ?, RegistModelCode = ?, SecondHandCarFlag = ?, SecondHandCarPrice = ?, RunAreaDesc = ?, VisaCode = ?, OriginCarPrice = ?, SearchSequenceNo = ?, VehicleStyleDesc = ?, ExtendChar1 = ?, ExtendChar2 = ?, ExtendChar3 = ?";
		strSQL += " Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		// Binding runs 72 SET values and then 2 WHERE values, 74 placeholders in all.
		int index = 1;
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getInsuredTypeCode());
		dbpool.setString(index++, this.getCarInsuredRelation());
		dbpool.setString(index++, this.getCarOwner());
		dbpool.setString(index++, this.getClauseType());
		dbpool.setString(index++, this.getAgreeDriverFlag());
		dbpool.setString(index++, this.getNewDeviceFlag());
		dbpool.setString(index++, this.getCarPolicyno());
		dbpool.setString(index++, this.getLicenseNo());
		dbpool.setString(index++, this.getLicenseColorCode());
		dbpool.setString(index++, this.getCarKindCode());
		dbpool.setString(index++, this.getHKFlag());
		dbpool.setString(index++, this.getHKLicenseNo());
		dbpool.setString(index++, this.getEngineNo());
		dbpool.setString(index++, this.getVINNo());
		dbpool.setString(index++, this.getFrameNo());
		dbpool.setString(index++, this.getRunAreaCode());
		dbpool.setString(index++, this.getRunAreaName());
		dbpool.setString(index++, this.getRunMiles());
		dbpool.setString(index++, this.getEnrollDate());
		dbpool.setString(index++, this.getUseYears());
		dbpool.setString(index++, this.getModelCode());
		dbpool.setString(index++, this.getBrandName());
		dbpool.setString(index++, this.getCountryNature());
		dbpool.setString(index++, this.getCountryCode());
		dbpool.setString(index++, this.getUseNatureCode());
		dbpool.setString(index++, this.getBusinessClassCode());
		dbpool.setString(index++, this.getSeatCount());
		dbpool.setString(index++, this.getTonCount());
		dbpool.setString(index++, this.getExhaustScale());
		dbpool.setString(index++, this.getColorCode());
		dbpool.setString(index++, this.getSafeDevice());
		dbpool.setString(index++, this.getParkSite());
		dbpool.setString(index++, this.getOwnerAddress());
		dbpool.setString(index++, this.getOtherNature());
		dbpool.setString(index++, this.getRateCode());
		dbpool.setString(index++, this.getMakeDate());
		dbpool.setString(index++, this.getCarUsage());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getPurchasePrice());
		dbpool.setString(index++, this.getActualValue());
		dbpool.setString(index++, this.getInvoiceNo());
		dbpool.setString(index++, this.getCarLoanFlag());
		dbpool.setString(index++, this.getInsurerCode());
		dbpool.setString(index++, this.getLastInsurer());
		dbpool.setString(index++, this.getCarCheckStatus());
		dbpool.setString(index++, this.getCarChecker());
		dbpool.setString(index++, this.getCarCheckTime());
		dbpool.setString(index++, this.getSpecialTreat());
		dbpool.setString(index++, this.getRelievingAreaCode());
		dbpool.setString(index++, this.getAddonCount());
		dbpool.setString(index++, this.getCarDealerCode());
		dbpool.setString(index++, this.getCarDealerName());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getLViolatedTimes());
		dbpool.setString(index++, this.getSViolatedTimes());
		dbpool.setString(index++, this.getCarCheckReason());
		dbpool.setString(index++, this.getLicenseKindCode());
		dbpool.setString(index++, this.getRegistModelCode());
		dbpool.setString(index++, this.getSecondHandCarFlag());
		dbpool.setString(index++, this.getSecondHandCarPrice());
		dbpool.setString(index++, this.getRunAreaDesc());
		dbpool.setString(index++, this.getVisaCode());
		dbpool.setString(index++, this.getOriginCarPrice());
		dbpool.setString(index++, this.getSearchSequenceNo());
		dbpool.setString(index++, this.getVehicleStyleDesc());
		dbpool.setString(index++, this.getExtendChar1());
		dbpool.setString(index++, this.getExtendChar2());
		dbpool.setString(index++, this.getExtendChar3());
		// These last two bindings fill the WHERE clause. They must stay after all SET bindings and
		// keep ProvisonalNo before ItemNo.
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getItemNo());
		// Runs the update and then closes the prepared statement, leaving commit or rollback to
		// whoever owns the pool.
		dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update: a single transaction around update(DbPool), committed on success and
	 * rolled back then rethrown on any exception.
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
	 * Loads the row matching both keys into this object's own fields and returns a status code.
	 * The code is 0 when a row was found and 100 when none was. On 100 no setter runs, so the
	 * object keeps whatever values it held before the call. If several rows match, only the first
	 * one returned is copied.
	 */
	public int getInfo(DbPool dbpool, String ProvisonalNo, String ItemNo) throws Exception {
		ResultSet resultSet;
		int intResult = 0;
		String strSQL = "";
		strSQL += " Select * From PrpZitemCar Where ProvisonalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,ProvisonalNo);
		dbpool.setString(2,ItemNo);
		// Executes the prepared SELECT *. Every column named in the setters below must be present
		// in the result, because looking up a missing column label throws an SQLException.
		resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setProvisonalNo(resultSet.getString("provisonalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// itemNo is read as an int and turned back into text. For example, 3 becomes "3", and
			// a NULL becomes "0" because getInt returns 0 for SQL NULL.
			this.setItemNo(resultSet.getInt("itemNo")+"");
			this.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
			this.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
			this.setCarOwner(resultSet.getString("carOwner"));
			this.setClauseType(resultSet.getString("clauseType"));
			this.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
			this.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
			this.setCarPolicyno(resultSet.getString("carPolicyno"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			this.setCarKindCode(resultSet.getString("carKindCode"));
			this.setHKFlag(resultSet.getString("hKFlag"));
			this.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
			this.setEngineNo(resultSet.getString("engineNo"));
			this.setVINNo(resultSet.getString("vINNo"));
			this.setFrameNo(resultSet.getString("frameNo"));
			this.setRunAreaCode(resultSet.getString("runAreaCode"));
			this.setRunAreaName(resultSet.getString("runAreaName"));
			// getDouble always yields decimal text: a stored 12000 comes back as "12000.0", and
			// NULL as "0.0".
			this.setRunMiles(resultSet.getDouble("runMiles")+"");
			// getDate returns null for SQL NULL, and appending "" turns that into the four-letter
			// text "null". A present date renders in java.sql.Date's yyyy-mm-dd form.
			this.setEnrollDate(resultSet.getDate("enrollDate")+"");
			this.setUseYears(resultSet.getInt("useYears")+"");
			this.setModelCode(resultSet.getString("modelCode"));
			this.setBrandName(resultSet.getString("brandName"));
			this.setCountryNature(resultSet.getString("countryNature"));
			this.setCountryCode(resultSet.getString("countryCode"));
			this.setUseNatureCode(resultSet.getString("useNatureCode"));
			this.setBusinessClassCode(resultSet.getString("businessClassCode"));
			this.setSeatCount(resultSet.getInt("seatCount")+"");
			this.setTonCount(resultSet.getDouble("tonCount")+"");
			this.setExhaustScale(resultSet.getDouble("exhaustScale")+"");
			this.setColorCode(resultSet.getString("colorCode"));
			this.setSafeDevice(resultSet.getString("safeDevice"));
			this.setParkSite(resultSet.getString("parkSite"));
			this.setOwnerAddress(resultSet.getString("ownerAddress"));
			this.setOtherNature(resultSet.getString("otherNature"));
			this.setRateCode(resultSet.getString("rateCode"));
			this.setMakeDate(resultSet.getDate("makeDate")+"");
			this.setCarUsage(resultSet.getString("carUsage"));
			this.setCurrency(resultSet.getString("currency"));
			this.setPurchasePrice(resultSet.getDouble("purchasePrice")+"");
			this.setActualValue(resultSet.getDouble("actualValue")+"");
			this.setInvoiceNo(resultSet.getString("invoiceNo"));
			this.setCarLoanFlag(resultSet.getString("carLoanFlag"));
			this.setInsurerCode(resultSet.getString("insurerCode"));
			this.setLastInsurer(resultSet.getString("lastInsurer"));
			this.setCarCheckStatus(resultSet.getString("carCheckStatus"));
			this.setCarChecker(resultSet.getString("carChecker"));
			// carCheckTime is read with getString, so its text comes straight from the driver
			// rather than through the Date formatting applied to enrollDate and makeDate.
			this.setCarCheckTime(resultSet.getString("carCheckTime"));
			this.setSpecialTreat(resultSet.getDouble("specialTreat")+"");
			this.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
			this.setAddonCount(resultSet.getInt("addonCount")+"");
			this.setCarDealerCode(resultSet.getString("carDealerCode"));
			this.setCarDealerName(resultSet.getString("carDealerName"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			// Column labels change case from here on. JDBC matches labels case-insensitively, so
			// "LViolatedTimes" and "lViolatedTimes" find the same column.
			this.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
			this.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
			this.setCarCheckReason(resultSet.getString("CarCheckReason"));
			this.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
			this.setRegistModelCode(resultSet.getString("RegistModelCode"));
			this.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
			// SecondHandCarPrice goes through getDouble, so NULL becomes "0.0", while
			// originCarPrice below uses getString and stays null when the column is NULL.
			this.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");
			this.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
			this.setVisaCode(resultSet.getString("visaCode"));
			this.setOriginCarPrice(resultSet.getString("originCarPrice"));
			this.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
			this.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
			this.setExtendChar1(resultSet.getString("ExtendChar1"));
			this.setExtendChar2(resultSet.getString("ExtendChar2"));
			this.setExtendChar3(resultSet.getString("ExtendChar3"));
			// 0 signals that the row was found and copied. The caller tests this code because the
			// method does not throw when no row exists.
			intResult = 0;
		} else {
			// 100 is the only non-zero value this method returns, and it means no matching row.
			intResult = 100;
		}
		// The result set is closed before its prepared statement. This happens only when no
		// exception occurred above.
		resultSet.close();
        dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: opens a pool, calls getInfo(DbPool, ...) without a transaction, and
	 * returns its 0 or 100 status. Exceptions are rethrown after the pool is closed.
	 */
	public int getInfo(String ProvisonalNo, String ItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, ProvisonalNo, ItemNo);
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

	public void fetch(int intFetchCounts) {
	}

	public void close() {
	}

	/**
	 * Counts the rows satisfying strWhere, which is appended verbatim after "WHERE". The argument
	 * must therefore be a complete, non-empty SQL condition, such as "ProvisonalNo = 'X'", because
	 * the keyword is always emitted.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpZitemCar WHERE ";

		strSQL += strWhere;
		// Uses a plain query rather than a prepared statement, so there is no
		// closePreparedStatement call here.
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, and column index 1 holds the count. If no row came
		// back, the method returns the initial 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Wrapper that opens its own pool for getCount(DbPool, String) and closes it on both success
	 * and failure. No transaction is used for the count.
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
	 * Wrapper around findByConditions(DbPool, String) on a pool of its own. The explicit catches
	 * cover SQLException and NamingException, and any other exception still passes through the
	 * finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The Vector from the inner call replaces the empty one created above, so the caller
			// receives an empty Vector when no row matches.
			vector = findByConditions(dbpool, strSQL);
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
		return vector;
	}

	/**
	 * Runs strSQL as a complete statement, unlike getCount, which takes only a condition. It
	 * returns one new PrpZitemCarSchema per row, in the order the result set delivers them. The
	 * query must return every column read below, typically via SELECT *, or the label lookup
	 * throws an SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZitemCarSchema prpZitemCarSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh schema object is created per row, so the Vector entries share no state with
			// each other or with this object.
			prpZitemCarSchema = new PrpZitemCarSchema();
		prpZitemCarSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
		prpZitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
		// Same conversions as getInfo: int and double columns become "0" or "0.0" on NULL, and
		// date columns become "null".
		prpZitemCarSchema.setItemNo(resultSet.getInt("itemNo")+"");
		prpZitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
		prpZitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
		prpZitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
		prpZitemCarSchema.setClauseType(resultSet.getString("clauseType"));
		prpZitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
		prpZitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
		prpZitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
		prpZitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
		prpZitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
		prpZitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
		prpZitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
		prpZitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
		prpZitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
		prpZitemCarSchema.setVINNo(resultSet.getString("vINNo"));
		prpZitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
		prpZitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
		prpZitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
		prpZitemCarSchema.setRunMiles(resultSet.getDouble("runMiles")+"");
		prpZitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate")+"");
		prpZitemCarSchema.setUseYears(resultSet.getInt("useYears")+"");
		prpZitemCarSchema.setModelCode(resultSet.getString("modelCode"));
		prpZitemCarSchema.setBrandName(resultSet.getString("brandName"));
		prpZitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
		prpZitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
		prpZitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
		prpZitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
		prpZitemCarSchema.setSeatCount(resultSet.getInt("seatCount")+"");
		prpZitemCarSchema.setTonCount(resultSet.getDouble("tonCount")+"");
		prpZitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale")+"");
		prpZitemCarSchema.setColorCode(resultSet.getString("colorCode"));
		prpZitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
		prpZitemCarSchema.setParkSite(resultSet.getString("parkSite"));
		prpZitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
		prpZitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
		prpZitemCarSchema.setRateCode(resultSet.getString("rateCode"));
		prpZitemCarSchema.setMakeDate(resultSet.getDate("makeDate")+"");
		prpZitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
		prpZitemCarSchema.setCurrency(resultSet.getString("currency"));
		prpZitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice")+"");
		prpZitemCarSchema.setActualValue(resultSet.getDouble("actualValue")+"");
		prpZitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
		prpZitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
		prpZitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
		prpZitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
		prpZitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
		prpZitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
		prpZitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
		prpZitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat")+"");
		prpZitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
		prpZitemCarSchema.setAddonCount(resultSet.getInt("addonCount")+"");
		prpZitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
		prpZitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
		prpZitemCarSchema.setRemark(resultSet.getString("remark"));
		prpZitemCarSchema.setFlag(resultSet.getString("flag"));
		prpZitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
		prpZitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
		prpZitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
		prpZitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
		prpZitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
		prpZitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
		prpZitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");
		prpZitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
		prpZitemCarSchema.setVisaCode(resultSet.getString("visaCode"));
		prpZitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));
		prpZitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
		prpZitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
		prpZitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
		prpZitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
		prpZitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
			// Add to Vector
			vector.add(prpZitemCarSchema);
		}
		// Only the result set is closed here, since dbpool.query did not open a prepared statement
		// for this method to release.
		resultSet.close();
		return vector;
	}

	/**
	 * Returns every item row for one ProvisonalNo as separate PrpZitemCarSchema objects, using the
	 * caller's pool. The query has no ORDER BY, so the database does not guarantee any ordering of
	 * the items.
	 */
	public Vector findByProvisonalNo(DbPool dbpool,String iProvisonalNo) throws Exception{
		Vector vector=new Vector();
		PrpZitemCarSchema sPrpZitemCarSchema = null;
		ResultSet resultSet;
		String strSQL = "";
		strSQL += " Select * From PrpZitemCar Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		// The single parameter is bound as text, the same way the key is written by insert and
		// update.
		dbpool.setString(1,iProvisonalNo);
		resultSet = dbpool.executePreparedQuery();
		// Each row is mapped with the same column-to-setter conversions as findByConditions. An
		// unknown ProvisonalNo yields an empty Vector rather than an exception.
		while (resultSet.next()) {
			sPrpZitemCarSchema = new PrpZitemCarSchema();
			sPrpZitemCarSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			sPrpZitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
			sPrpZitemCarSchema.setItemNo(resultSet.getInt("itemNo")+"");
			sPrpZitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
			sPrpZitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
			sPrpZitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
			sPrpZitemCarSchema.setClauseType(resultSet.getString("clauseType"));
			sPrpZitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
			sPrpZitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
			sPrpZitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
			sPrpZitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
			sPrpZitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			sPrpZitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
			sPrpZitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
			sPrpZitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
			sPrpZitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
			sPrpZitemCarSchema.setVINNo(resultSet.getString("vINNo"));
			sPrpZitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
			sPrpZitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
			sPrpZitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
			sPrpZitemCarSchema.setRunMiles(resultSet.getDouble("runMiles")+"");
			sPrpZitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate")+"");
			sPrpZitemCarSchema.setUseYears(resultSet.getInt("useYears")+"");
			sPrpZitemCarSchema.setModelCode(resultSet.getString("modelCode"));
			sPrpZitemCarSchema.setBrandName(resultSet.getString("brandName"));
			sPrpZitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
			sPrpZitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
			sPrpZitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
			sPrpZitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
			sPrpZitemCarSchema.setSeatCount(resultSet.getInt("seatCount")+"");
			sPrpZitemCarSchema.setTonCount(resultSet.getDouble("tonCount")+"");
			sPrpZitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale")+"");
			sPrpZitemCarSchema.setColorCode(resultSet.getString("colorCode"));
			sPrpZitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
			sPrpZitemCarSchema.setParkSite(resultSet.getString("parkSite"));
			sPrpZitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
			sPrpZitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
			sPrpZitemCarSchema.setRateCode(resultSet.getString("rateCode"));
			sPrpZitemCarSchema.setMakeDate(resultSet.getDate("makeDate")+"");
			sPrpZitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
			sPrpZitemCarSchema.setCurrency(resultSet.getString("currency"));
			sPrpZitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice")+"");
			sPrpZitemCarSchema.setActualValue(resultSet.getDouble("actualValue")+"");
			sPrpZitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			sPrpZitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
			sPrpZitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
			sPrpZitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
			sPrpZitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
			sPrpZitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
			sPrpZitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
			sPrpZitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat")+"");
			sPrpZitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
			sPrpZitemCarSchema.setAddonCount(resultSet.getInt("addonCount")+"");
			sPrpZitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
			sPrpZitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
			sPrpZitemCarSchema.setRemark(resultSet.getString("remark"));
			sPrpZitemCarSchema.setFlag(resultSet.getString("flag"));
			sPrpZitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
			sPrpZitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
			sPrpZitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
			sPrpZitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
			sPrpZitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
			sPrpZitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
			sPrpZitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");
			sPrpZitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
			sPrpZitemCarSchema.setVisaCode(resultSet.getString("visaCode"));
			sPrpZitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));
			sPrpZitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
			sPrpZitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
			sPrpZitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
			sPrpZitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
			sPrpZitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
			vector.add(sPrpZitemCarSchema);
		}
		resultSet.close();
        // The prepared statement is closed after the result set, matching the order used in
        // getInfo, and the caller's connection stays open.
        dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {

	}

}
