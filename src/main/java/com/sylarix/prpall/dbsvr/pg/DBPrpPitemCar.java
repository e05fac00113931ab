/*
 * Reads and writes rows of the PrpPitemCar table through the schema fields this class inherits.
 * Insert, update and delete bind values from this object's own getters, getInfo loads one row into
 * its own setters, and the two finders build new schema objects instead. Most operations come in
 * pairs. One version takes a DbPool the caller has already opened and leaves the connection and
 * any transaction to that caller. The other opens its own pool on the DDCCDATASOURCE property,
 * calls the first, and closes the pool. Every column is written as a string, while many are read
 * back by numeric or date type and turned into text, so a value can come back in a different form
 * than it went in.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Each instance stands for one row: the inherited fields supply the statement parameters on write
 * and receive column values on read, and getInfo overwrites them in place.
 */
public class DBPrpPitemCar extends com.sylarix.prpall.schema.PrpPitemCarSchema {

public DBPrpPitemCar() {
    super();
}

public void insert(DbPool dbpool) throws Exception {
	// The 74 column names and 74 placeholders follow the same order as the setString calls below.
	// A new column needs a name here, a ? in the values list and a setString at the matching
	// position; leaving out any one of the three shifts every later value into the wrong column or
	// breaks the parameter count.
	String strSQL = " Insert Into PrpPitemCar(" +
	" EndorseNo, PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, " +
	" ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, " +
	" HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, " +
	" UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, " +
	" SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, " +
	" RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, " +
	" InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, " +
	" SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag," +
	" LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode," +
	" RegistModelCode, SecondHandCarFlag, SecondHandCarPrice," +
	" RunAreaDesc, VisaCode, OriginCarPrice, CarLossTypeFlag, SearchSequenceNo," +
	" VehicleStyleDesc, ExtendChar1, ExtendChar2, ExtendChar3) " + 
	" values(" +
	" ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?, " +
	" ?, ?, ?, ?, ?, ?, ?," +
	" ?, ?, ?, ?," +
    " ?, ?, ?," +
	" ?, ?, ?, ?, ?," +
	" ?, ?, ?, ?)";

	// The statement is prepared on the pool before any parameter is set, because the setString
	// calls bind through the pool rather than through a statement object held here.
	dbpool.prepareStatement(strSQL);
	// JDBC parameters start at 1. Each index++ moves to the next placeholder, so after the last
	// bind below index stands at 75.
	int index = 1;
	// Every value goes in through setString as text, including counts, prices and dates such as
	// SeatCount, PurchasePrice and EnrollDate.
	dbpool.setString(index++, this.getEndorseNo());
	dbpool.setString(index++, this.getPolicyNo());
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
	dbpool.setString(index++, this.getCurrency ());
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
	dbpool.setString(index++, this.getCarLossTypeFlag());
	dbpool.setString(index++, this.getSearchSequenceNo());
	dbpool.setString(index++, this.getVehicleStyleDesc());

	dbpool.setString(index++, this.getExtendChar1());
	dbpool.setString(index++, this.getExtendChar2());
	dbpool.setString(index++, this.getExtendChar3());
	
	// No commit happens here; the no-argument insert below begins and commits a transaction around
	// this call, and a caller passing its own pool decides that itself.
	dbpool.executePreparedUpdate();
	// If the update throws, this close is not reached and the exception passes straight to the
	// caller.
	dbpool.closePreparedStatement();
	return;
}

/**
 * Opens a pool on the data source named by the DDCCDATASOURCE property and runs the pooled insert
 * inside one transaction. On success it commits. On any exception it rolls back, closes the pool
 * and rethrows the same exception. The finally block also closes the pool on both paths.
 */
public void insert() throws Exception {
	DbPool dbpool = new DbPool();
	// The pool is opened before the try block, so a failure to open reaches the caller without a
	// rollback or close attempt.
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
		// The transaction begins before the insert so that the rollback in the catch block can
		// undo it.
		dbpool.beginTransaction();
		this.insert(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
  }
  catch(Exception ex) {
		// Rolling back before closing discards the work done inside the transaction, and the
		// original exception is then rethrown unchanged.
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
  }
	finally{
		dbpool.close();
	}
}

/**
 * Deletes every row whose EndorseNo and ItemNo equal the two arguments, bound in that order as
 * parameters 1 and 2, on the caller's pool and transaction.
 */
public void delete(DbPool dbpool, String iEndorseNo, String iItemNo) throws Exception {
	String strSQL = " Delete From PrpPitemCar Where EndorseNo = ? And ItemNo = ?";
	dbpool.prepareStatement(strSQL);
	int index = 1;
	dbpool.setString(index++, iEndorseNo);
	dbpool.setString(index++, iItemNo);
	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
	return;
}

/**
 * Uses the same open, begin, commit, rollback-and-rethrow and close steps as the no-argument
 * insert, wrapped around the pooled delete.
 */
public void delete(String iEndorseNo, String iItemNo) throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
		dbpool.beginTransaction();
		this.delete(dbpool, iEndorseNo, iItemNo);
		dbpool.commitTransaction();
		dbpool.close();
  }
  catch(Exception ex) {
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
  }
	finally{
		dbpool.close();
	}
}
	

/**
 * Rewrites all 74 columns of the row, not only the changed ones, so every field of this object
 * must already hold the value wanted in the table.
 */
public void update(DbPool dbpool) throws Exception {
	// EndorseNo and ItemNo appear both in SET and in WHERE. Both are bound from the same getters,
	// so the key written equals the key matched, and this method cannot move a row to a new key.
	String strSQL = " Update PrpPitemCar Set " +
	" EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, " +
	" CarInsuredRelation = ?, CarOwner = ?, ClauseType = ?, " +
	" AgreeDriverFlag = ?, NewDeviceFlag = ?, " +
	" CarPolicyno = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, " +
	" HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, " +
	" RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, " +
	" ModelCode = ?, BrandName = ?, CountryNature = ?, CountryCode = ?, " +
	" UseNatureCode = ?, " +
	" BusinessClassCode = ?," +
	" SeatCount = ?, " +
	" TonCount = ?, ExhaustScale = ?, " +
	" ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?, OtherNature = ?, " +
	" RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice = ?, ActualValue = ?, " +
	" InvoiceNo = ?, CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, " +
	" CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?," +
	" SpecialTreat = ?, " +
	" RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, " +
	" CarDealerName = ?, Remark = ?, Flag = ?, LViolatedTimes = ?, " +
	" SViolatedTimes = ?, CarCheckReason = ?, LicenseKindCode = ?, " +
	" RegistModelCode = ?, SecondHandCarFlag = ?, SecondHandCarPrice = ?," +
	" RunAreaDesc = ?, VisaCode = ?, OriginCarPrice = ?, CarLossTypeFlag = ?, SearchSequenceNo = ?," +
	" VehicleStyleDesc = ?, ExtendChar1 = ?, ExtendChar2 = ?, ExtendChar3 = ?" +
	" Where EndorseNo = ? And ItemNo = ?";

	dbpool.prepareStatement(strSQL);
	int index = 1;
	// Binding follows the SET list. Positions 1 to 74 are the columns, and 75 and 76 feed the
	// WHERE clause.
	dbpool.setString(index++, this.getEndorseNo());
	dbpool.setString(index++, this.getPolicyNo());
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
	dbpool.setString(index++, this.getCarLossTypeFlag());
	dbpool.setString(index++, this.getSearchSequenceNo());
	//车辆种群描述，扩展字段
	dbpool.setString(index++, this.getVehicleStyleDesc());
	dbpool.setString(index++, this.getExtendChar1());
	dbpool.setString(index++, this.getExtendChar2());
	dbpool.setString(index++, this.getExtendChar3());
	
	// Parameters 75 and 76 select the row. They repeat the values already bound at positions 1 and
	// 4, which are EndorseNo and ItemNo.
	dbpool.setString(index++, this.getEndorseNo());
	dbpool.setString(index++, this.getItemNo());
	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
	return;
}

/**
 * Wraps the pooled update in the same transaction steps as insert: open, begin, commit, or
 * rollback and rethrow, then close.
 */
public void update() throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
		dbpool.beginTransaction();
		this.update(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
  }
  catch(Exception ex) {
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
  }
	finally{
		dbpool.close();
	}
}


/**
 * Loads the row for the given EndorseNo and ItemNo into this object's fields and returns 0 when
 * found or 100 when no row matches. When it returns 100, the fields keep whatever they held before
 * the call.
 */
public int getInfo(DbPool dbpool, String iEndorseNo, String iItemNo) throws Exception {
	int intResult = 0;
	String strSQL =  " Select * From PrpPitemCar Where EndorseNo = ? And ItemNo = ?";
	dbpool.prepareStatement(strSQL);
	// The fixed indexes 1 and 2 match the two placeholders in the WHERE clause, in that order.
	dbpool.setString(1,iEndorseNo);
	dbpool.setString(2,iItemNo);
	ResultSet resultSet = dbpool.executePreparedQuery();
	// Only the first row is read; any further rows with the same key are ignored.
	if (resultSet.next()){
  			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// ItemNo is read as an int, so SQL NULL turns into the text "0" rather than null,
			// because getInt returns 0 for NULL.
			this.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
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
			// Double columns come back as Java double text. For example, a runMiles of 12000
			// becomes "12000.0", and NULL becomes "0.0".
			this.setRunMiles(String.valueOf(resultSet.getDouble("runMiles")));
			// String.valueOf of a java.sql.Date gives the yyyy-mm-dd form. A NULL enrollDate gives
			// the four-letter text "null", not a null reference.
			this.setEnrollDate(String.valueOf(resultSet.getDate("enrollDate")));
			this.setUseYears(String.valueOf(resultSet.getInt("useYears")));
			this.setModelCode(resultSet.getString("modelCode"));
			this.setBrandName(resultSet.getString("brandName"));
			this.setCountryNature(resultSet.getString("countryNature"));
			this.setCountryCode(resultSet.getString("countryCode"));
			this.setUseNatureCode(resultSet.getString("useNatureCode"));
			this.setBusinessClassCode(resultSet.getString("businessClassCode"));
			// SeatCount goes through getInt, so a stored 5 reads back as "5", and NULL reads back
			// as "0".
			this.setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
			this.setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
			this.setExhaustScale(String.valueOf(resultSet.getDouble("exhaustScale")));
			this.setColorCode(resultSet.getString("colorCode"));
			this.setSafeDevice(resultSet.getString("safeDevice"));
			this.setParkSite(resultSet.getString("parkSite"));
			this.setOwnerAddress(resultSet.getString("ownerAddress"));
			this.setOtherNature(resultSet.getString("otherNature"));
			this.setRateCode(resultSet.getString("rateCode"));
			// MakeDate and CarCheckTime are read with getString, unlike enrollDate, so their text
			// is whatever the driver returns for those columns.
			this.setMakeDate(resultSet.getString("makeDate"));
			this.setCarUsage(resultSet.getString("carUsage"));
			this.setCurrency(resultSet.getString("currency"));
			this.setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
			this.setActualValue(String.valueOf(resultSet.getDouble("actualValue")));
			this.setInvoiceNo(resultSet.getString("invoiceNo"));
			this.setCarLoanFlag(resultSet.getString("carLoanFlag"));
			this.setInsurerCode(resultSet.getString("insurerCode"));
			this.setLastInsurer(resultSet.getString("lastInsurer"));
			this.setCarCheckStatus(resultSet.getString("carCheckStatus"));
			this.setCarChecker(resultSet.getString("carChecker"));
			this.setCarCheckTime(resultSet.getString("carCheckTime"));
			// SpecialTreat is read as a double, so a stored 1 comes back as "1.0".
			this.setSpecialTreat(String.valueOf(resultSet.getDouble("specialTreat")));
			this.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
			this.setAddonCount(String.valueOf(resultSet.getInt("addonCount")));
			this.setCarDealerCode(resultSet.getString("carDealerCode"));
			this.setCarDealerName(resultSet.getString("carDealerName"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
			this.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
			this.setCarCheckReason(resultSet.getString("CarCheckReason"));
			this.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
			this.setRegistModelCode(resultSet.getString("RegistModelCode"));
			this.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
			
			// SecondHandCarPrice is read as a double, while OriginCarPrice below is read as a
			// plain string. For the same stored number, the two can therefore come back in
			// different text forms.
			this.setSecondHandCarPrice(String.valueOf(resultSet.getDouble("SecondHandCarPrice")));
			this.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
			this.setVisaCode(resultSet.getString("VisaCode"));
			this.setOriginCarPrice(resultSet.getString("OriginCarPrice"));
			this.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
			this.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
			//车辆种群描述，扩展字段
			this.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
			this.setExtendChar1(resultSet.getString("ExtendChar1"));
			this.setExtendChar2(resultSet.getString("ExtendChar2"));
			this.setExtendChar3(resultSet.getString("ExtendChar3"));
			intResult = 0;
	}
	else{
		// The value 100 is the not-found result; a missing row raises no exception.
		intResult = 100;
	}
	resultSet.close();
	dbpool.closePreparedStatement();
	return intResult;
}

/**
 * Reads without starting a transaction. It opens its own pool, delegates to the pooled getInfo,
 * closes the pool whether or not an exception occurred, and returns that method's 0 or 100.
 */
public int getInfo(String iEndorseNo, String iItemNo) throws Exception {
	int intResult = 0;
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
  try {
		intResult = this.getInfo(dbpool,iEndorseNo,iItemNo);
		dbpool.close();
  }
  catch(Exception ex) {
		dbpool.close();
		throw ex;
  }
	finally{
		dbpool.close();
	}
	return intResult;
}

public void open(String pName) {
        try {
        }
        catch(Exception ex) {}
    }

public void fetch(int pMaxNum) {
        try {
		}
        catch(Exception ex) {
        }
    }

public void close() {
    	try {
    	} catch (Exception e) {
    	}
    }

/**
 * Counts rows matching a condition the caller writes as raw SQL; strWhere is appended after WHERE
 * and is not bound as a parameter. It must therefore be a complete condition with its own quoting,
 * such as EndorseNo = 'E1'. An empty string leaves nothing after WHERE, and the query fails.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
	int intCount = 0;
	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemCar WHERE ").append(strWhere).toString();
	ResultSet resultSet = dbpool.query(strSQL);
	// COUNT(*) returns exactly one row, so this branch runs and intCount takes the count; the
	// starting 0 stays only if no row comes back.
	if (resultSet.next()) {
		intCount = resultSet.getInt(1);
		resultSet.close();
	}
	return intCount;
}

/**
 * Opens its own pool, delegates to the pooled count, and closes the pool on both the normal and
 * the exception path before returning the count.
 */
public int getCount(String strWhere) throws Exception {
	int intCount = 0;
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
	  intCount = this.getCount(dbpool,strWhere);
	  dbpool.close();
  }
  catch(Exception ex) {
		dbpool.close();
		throw ex;
  }
	finally{
		dbpool.close();
	}
	return intCount;
}


/**
 * Wraps the pooled finder. Only SQLException and NamingException have a catch block that closes
 * and rethrows. Any other exception passes through, and the finally block closes the pool on every
 * path.
 */
public java.util.Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException {
	java.util.Vector vector = new java.util.Vector();
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
	  // strWhere is passed on unchanged, so it must meet the same rule as in the pooled version: a
	  // complete statement rather than a bare condition.
	  vector = findByConditions(dbpool, strWhere);
	  dbpool.close();
  }
  catch(java.sql.SQLException sqlex) {
		dbpool.close();
		throw sqlex;
  }
  catch(javax.naming.NamingException namingex) {
		dbpool.close();
		throw namingex;
  }
	finally{
		dbpool.close();
	}
	return vector;
}

/**
 * The string argument is run as the whole statement through dbpool.query, so the caller passes a
 * full SELECT, not a condition. The statement must return every column read below, for example
 * with SELECT * FROM PrpPitemCar WHERE ..., because reading a missing column by name throws
 * SQLException. The Vector is empty when nothing matches.
 */
public java.util.Vector findByConditions(DbPool dbpool, String pStrWhere) throws java.sql.SQLException, javax.naming.NamingException {
	java.util.Vector vector = new java.util.Vector();
	PrpPitemCarSchema prpPitemCarSchema = null;
	ResultSet resultSet = dbpool.query(pStrWhere);
    while(resultSet.next()){
    		// A fresh schema object is created for each row. Reusing one object would leave every
    		// entry in the Vector pointing at the last row's values.
    		prpPitemCarSchema = new PrpPitemCarSchema();
    		// The column mapping and text conversions match getInfo, but the values go into a
    		// plain PrpPitemCarSchema rather than into this object.
    		prpPitemCarSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPitemCarSchema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
			prpPitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
			prpPitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
			prpPitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
			prpPitemCarSchema.setClauseType(resultSet.getString("clauseType"));
			prpPitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
			prpPitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
			prpPitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
			prpPitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpPitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			prpPitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
			prpPitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
			prpPitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
			prpPitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
			prpPitemCarSchema.setVINNo(resultSet.getString("vINNo"));
			prpPitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
			prpPitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
			prpPitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
			prpPitemCarSchema.setRunMiles(String.valueOf(resultSet.getDouble("runMiles")));
			prpPitemCarSchema.setEnrollDate(String.valueOf(resultSet.getDate("enrollDate")));
			prpPitemCarSchema.setUseYears(String.valueOf(resultSet.getInt("useYears")));
			prpPitemCarSchema.setModelCode(resultSet.getString("modelCode"));
			prpPitemCarSchema.setBrandName(resultSet.getString("brandName"));
			prpPitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
			prpPitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
			prpPitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
			prpPitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
			prpPitemCarSchema.setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
			prpPitemCarSchema.setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
			prpPitemCarSchema.setExhaustScale(String.valueOf(resultSet.getDouble("exhaustScale")));
			prpPitemCarSchema.setColorCode(resultSet.getString("colorCode"));
			prpPitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
			prpPitemCarSchema.setParkSite(resultSet.getString("parkSite"));
			prpPitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
			prpPitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
			prpPitemCarSchema.setRateCode(resultSet.getString("rateCode"));
			prpPitemCarSchema.setMakeDate(resultSet.getString("makeDate"));
			prpPitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
			prpPitemCarSchema.setCurrency(resultSet.getString("currency"));
			prpPitemCarSchema.setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
			prpPitemCarSchema.setActualValue(String.valueOf(resultSet.getDouble("actualValue")));
			prpPitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			prpPitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
			prpPitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
			prpPitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
			prpPitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
			prpPitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
			prpPitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
			prpPitemCarSchema.setSpecialTreat(String.valueOf(resultSet.getDouble("specialTreat")));
			prpPitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
			prpPitemCarSchema.setAddonCount(String.valueOf(resultSet.getInt("addonCount")));
			prpPitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
			prpPitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
			prpPitemCarSchema.setRemark(resultSet.getString("remark"));
			prpPitemCarSchema.setFlag(resultSet.getString("flag"));
			prpPitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
			prpPitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
			prpPitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
			prpPitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
			prpPitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
			prpPitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));
			
			prpPitemCarSchema.setSecondHandCarPrice(String.valueOf(resultSet.getDouble("SecondHandCarPrice")));
			prpPitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));

			prpPitemCarSchema.setVisaCode(resultSet.getString("VisaCode"));
			prpPitemCarSchema.setOriginCarPrice(resultSet.getString("OriginCarPrice"));
			prpPitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
			prpPitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
			//车辆种群描述，扩展字段
			prpPitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
			prpPitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
			prpPitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
			prpPitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));

		vector.add(prpPitemCarSchema);
    }
    // The result set is closed once every row has been copied; the Vector keeps no link to it.
    resultSet.close();
    return vector;
}

/**
 * Returns every row for one EndorseNo, across all item numbers, as new schema objects in result
 * order. The number is bound as a parameter rather than spliced into SQL, and an EndorseNo with no
 * rows gives an empty Vector.
 */
public java.util.Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
	java.util.Vector vector = new java.util.Vector();
	PrpPitemCarSchema prpPitemCarSchema = null;
	String strSQL =  " Select * From PrpPitemCar Where EndorseNo = ?";
	dbpool.prepareStatement(strSQL);
	dbpool.setString(1,iEndorseNo);
	ResultSet resultSet = dbpool.executePreparedQuery();
    while(resultSet.next()){
    		prpPitemCarSchema = new PrpPitemCarSchema();
    		// Each row is mapped exactly as in findByConditions, with the same int, double and
    		// date conversions to text.
    		prpPitemCarSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPitemCarSchema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
			prpPitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
			prpPitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
			prpPitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
			prpPitemCarSchema.setClauseType(resultSet.getString("clauseType"));
			prpPitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
			prpPitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
			prpPitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
			prpPitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpPitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			prpPitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
			prpPitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
			prpPitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
			prpPitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
			prpPitemCarSchema.setVINNo(resultSet.getString("vINNo"));
			prpPitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
			prpPitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
			prpPitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
			prpPitemCarSchema.setRunMiles(String.valueOf(resultSet.getDouble("runMiles")));
			prpPitemCarSchema.setEnrollDate(String.valueOf(resultSet.getDate("enrollDate")));
			prpPitemCarSchema.setUseYears(String.valueOf(resultSet.getInt("useYears")));
			prpPitemCarSchema.setModelCode(resultSet.getString("modelCode"));
			prpPitemCarSchema.setBrandName(resultSet.getString("brandName"));
			prpPitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
			prpPitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
			prpPitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
			prpPitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
			prpPitemCarSchema.setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
			prpPitemCarSchema.setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
			prpPitemCarSchema.setExhaustScale(String.valueOf(resultSet.getDouble("exhaustScale")));
			prpPitemCarSchema.setColorCode(resultSet.getString("colorCode"));
			prpPitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
			prpPitemCarSchema.setParkSite(resultSet.getString("parkSite"));
			prpPitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
			prpPitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
			prpPitemCarSchema.setRateCode(resultSet.getString("rateCode"));
			prpPitemCarSchema.setMakeDate(resultSet.getString("makeDate"));
			prpPitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
			prpPitemCarSchema.setCurrency(resultSet.getString("currency"));
			prpPitemCarSchema.setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
			prpPitemCarSchema.setActualValue(String.valueOf(resultSet.getDouble("actualValue")));
			prpPitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			prpPitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
			prpPitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
			prpPitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
			prpPitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
			prpPitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
			prpPitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
			prpPitemCarSchema.setSpecialTreat(String.valueOf(resultSet.getDouble("specialTreat")));
			prpPitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
			prpPitemCarSchema.setAddonCount(String.valueOf(resultSet.getInt("addonCount")));
			prpPitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
			prpPitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
			prpPitemCarSchema.setRemark(resultSet.getString("remark"));
			prpPitemCarSchema.setFlag(resultSet.getString("flag"));
			prpPitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
			prpPitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
			prpPitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
			prpPitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
			prpPitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
			prpPitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));

			prpPitemCarSchema.setSecondHandCarPrice(String.valueOf(resultSet.getDouble("SecondHandCarPrice")));
			prpPitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));
			
			// visaCode and originCarPrice are spelled in lower camel case here, yet they name the
			// same columns as elsewhere, because JDBC matches column labels without regard to
			// case.
			prpPitemCarSchema.setVisaCode(resultSet.getString("visaCode"));
			prpPitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));
			prpPitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));
			prpPitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
			//车辆种群描述，扩展字段
			prpPitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
			prpPitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
			prpPitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
			prpPitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
		vector.add(prpPitemCarSchema);
    }
    resultSet.close();
	// The prepared statement is closed after the whole result set has been read, so the loop above
	// can run to the end before it is released.
	dbpool.closePreparedStatement();
	return vector;
}

public static void main(String[] args) {
}

  private void jbInit() throws Exception
  {
  }
}
