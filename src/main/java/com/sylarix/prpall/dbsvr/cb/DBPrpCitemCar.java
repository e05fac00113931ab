/*
 * Moves car-item rows of the PrpCitemCar table to and from the fields this class inherits from
 * PrpCitemCarSchema. Insert, delete, update, getInfo, getCount and the free-SQL finder each come
 * in two forms. One form takes a caller's DbPool and works inside whatever transaction that caller
 * runs. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * calls the pool form, and closes the pool. Insert and update write this object's own getter
 * values, and getInfo loads one row back through its setters. The finders build a new
 * PrpCitemCarSchema for each row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the getters and setters called below act on this instance's own fields. A
 * caller either fills the fields before insert or update, or calls getInfo to load them from the
 * table.
 */
public class DBPrpCitemCar extends PrpCitemCarSchema {

	/**
	 * 【作用】：实现PrpCitemCar的自动化Insert
	 * @param dbpool：数据库连接池
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list has 73 names and the values clause has 73 placeholders, seven rows of
		// ten plus three. Adding a column means adding a name here, a placeholder below and a
		// setString call at the matching position, or the counts no longer agree.
		String strSQL = " Insert Into PrpCitemCar( " + 
						"PolicyNo" + ", " + 
						"RiskCode" + ", " + 
						"ItemNo" + ", " + 
						"InsuredTypeCode" + ", " + 
						"CarInsuredRelation" + ", " + 
						"CarOwner" + ", " + 
						"ClauseType" + ", " + 
						"AgreeDriverFlag" + ", " + 
						"NewDeviceFlag" + ", " + 
						"CarPolicyno" + ", " + 
						"LicenseNo" + ", " + 
						"LicenseColorCode" + ", " + 
						"CarKindCode" + ", " + 
						"HKFlag" + ", " + 
						"HKLicenseNo" + ", " + 
						"EngineNo" + ", " + 
						"VINNo" + ", " + 
						"FrameNo" + ", " + 
						"RunAreaCode" + ", " + 
						"RunAreaName" + ", " + 
						"RunMiles" + ", " + 
						"EnrollDate" + ", " + 
						"UseYears" + ", " + 
						"ModelCode" + ", " + 
						"BrandName" + ", " + 
						"CountryNature" + ", " + 
						"CountryCode" + ", " + 
						"UseNatureCode" + ", " + 
						"BusinessClassCode" + ", " + 
						"SeatCount" + ", " + 
						"TonCount" + ", " + 
						"ExhaustScale" + ", " + 
						"ColorCode" + ", " + 
						"SafeDevice" + ", " + 
						"ParkSite" + ", " + 
						"OwnerAddress" + ", " + 
						"OtherNature" + ", " + 
						"RateCode" + ", " + 
						"MakeDate" + ", " + 
						"CarUsage" + ", " + 
						"Currency" + ", " + 
						"PurchasePrice" + ", " + 
						"ActualValue" + ", " + 
						"InvoiceNo" + ", " + 
						"CarLoanFlag" + ", " + 
						"InsurerCode" + ", " + 
						"LastInsurer" + ", " + 
						"CarCheckStatus" + ", " + 
						"CarChecker" + ", " + 
						"CarCheckTime" + ", " + 
						"SpecialTreat" + ", " + 
						"RelievingAreaCode" + ", " + 
						"AddonCount" + ", " + 
						"CarDealerCode" + ", " + 
						"CarDealerName" + ", " + 
						"Remark" + ", " + 
						"Flag" + ", " + 
						"LViolatedTimes" + ", " + 
						"SViolatedTimes" + ", " + 
						"CarCheckReason" + ", " + 
						"LicenseKindCode" + ", " + 
						"RegistModelCode" + ", " +
						"SecondHandCarFlag" + ", " +
						"SecondHandCarPrice" + ", " +
						"RunAreaDesc" + ", " +
						"VisaCode" + ", " +
						"OriginCarPrice" + ", " +
						"CarLossTypeFlag" + ", " +
						"SearchSequenceNo" + ", " +
						"VehicleStyleDesc" + ", " +
						"ExtendChar1" + ", " +
						"ExtendChar2" + ", " +
						"ExtendChar3" + ")" +
						" values(" +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?,?,?,?,?,?,?,?," +
						"?,?,?)";
		
		// The statement must be prepared before any setString call, because the index-based binds
		// below fill the placeholders of this statement.
		dbpool.prepareStatement(strSQL);
  
		// JDBC parameter indexes start at 1. The post-increment gives the first getter index 1 and
		// leaves index at 74 after the last bind.
		int index = 1;
		// Every value is bound with setString, numeric and date columns included, because the
		// schema getters return text. The order of these calls must follow the column list
		// exactly, since the placeholders are matched by position only.
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getItemNo());
		dbpool.setString(index++,getInsuredTypeCode());
		dbpool.setString(index++,getCarInsuredRelation());
		dbpool.setString(index++,getCarOwner());
		dbpool.setString(index++,getClauseType());
		dbpool.setString(index++,getAgreeDriverFlag());
		dbpool.setString(index++,getNewDeviceFlag());
		dbpool.setString(index++,getCarPolicyno());
		dbpool.setString(index++,getLicenseNo());
		dbpool.setString(index++,getLicenseColorCode());
		dbpool.setString(index++,getCarKindCode());
		dbpool.setString(index++,getHKFlag());
		dbpool.setString(index++,getHKLicenseNo());
		dbpool.setString(index++,getEngineNo());
		dbpool.setString(index++,getVINNo());
		dbpool.setString(index++,getFrameNo());
		dbpool.setString(index++,getRunAreaCode());
		dbpool.setString(index++,getRunAreaName());
		dbpool.setString(index++,getRunMiles());
		dbpool.setString(index++,getEnrollDate());
		dbpool.setString(index++,getUseYears());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setString(index++,getCountryNature());
		dbpool.setString(index++,getCountryCode());
		dbpool.setString(index++,getUseNatureCode());
		dbpool.setString(index++,getBusinessClassCode());
		dbpool.setString(index++,getSeatCount());
		dbpool.setString(index++,getTonCount());
		dbpool.setString(index++,getExhaustScale());
		dbpool.setString(index++,getColorCode());
		dbpool.setString(index++,getSafeDevice());
		dbpool.setString(index++,getParkSite());
		dbpool.setString(index++,getOwnerAddress());
		dbpool.setString(index++,getOtherNature());
		dbpool.setString(index++,getRateCode());
		dbpool.setString(index++,getMakeDate());
		dbpool.setString(index++,getCarUsage());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getPurchasePrice());
		dbpool.setString(index++,getActualValue());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getCarLoanFlag());
		dbpool.setString(index++,getInsurerCode());
		dbpool.setString(index++,getLastInsurer());
		dbpool.setString(index++,getCarCheckStatus());
		dbpool.setString(index++,getCarChecker());
		dbpool.setString(index++,getCarCheckTime());
		dbpool.setString(index++,getSpecialTreat());
		dbpool.setString(index++,getRelievingAreaCode());
		dbpool.setString(index++,getAddonCount());
		dbpool.setString(index++,getCarDealerCode());
		dbpool.setString(index++,getCarDealerName());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getLViolatedTimes());
		dbpool.setString(index++,getSViolatedTimes());
		dbpool.setString(index++,getCarCheckReason());
		dbpool.setString(index++,getLicenseKindCode());
		dbpool.setString(index++,getRegistModelCode());
    // These eleven binds cover the last eleven columns of the list, SecondHandCarFlag through
    // ExtendChar3, in the same order as they are named there.
    dbpool.setString(index++,getSecondHandCarFlag());
    dbpool.setString(index++,getSecondHandCarPrice());
    dbpool.setString(index++,getRunAreaDesc());
    dbpool.setString(index++,getVisaCode());
    dbpool.setString(index++,getOriginCarPrice());
    dbpool.setString(index++,getCarLossTypeFlag());
    dbpool.setString(index++,getSearchSequenceNo());
    dbpool.setString(index++,getVehicleStyleDesc());
    dbpool.setString(index++,getExtendChar1());
    dbpool.setString(index++,getExtendChar2());
    dbpool.setString(index++,getExtendChar3());
		
		// The row count returned by the update is not checked. Once the statement is closed, the
		// pool can prepare the next statement for a later call.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化Insert
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Uses a fresh pool for this one call, so the insert commits on its own and not as part of
		// a caller's larger transaction.
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call, under the DDCCDATASOURCE
		// key.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the delegated insert, so the commit below or the
			// rollback in the catch decides the row's fate.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Any failure, whether from preparing, binding or executing, is rolled back and then
			// rethrown unchanged, so the caller still sees the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on both the success path and the failure path.
			dbpool.close();
		}
	}
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化Delete
	 * @param dbpool：数据库连接池
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		// Deletes by the two-column key PolicyNo plus ItemNo, so every row sharing that pair is
		// removed. Rows of the same policy with other item numbers stay.
		String strSQL = " Delete From PrpCitemCar " +
						" Where " +
							"PolicyNo = ? And " + 
							"ItemNo = ?";
		
		dbpool.prepareStatement(strSQL);
				
		int index = 1;
		// Both keys are bound as text, including ItemNo, which getInfo reads back as an integer
		// column.
		dbpool.setString(index++,policyNo);
		dbpool.setString(index++,itemNo);

		// The affected row count is ignored, so a key pair that matches no row passes without any
		// signal to the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化Delete
	 * @throws Exception
	 */
	public void delete(String policyNo, String itemNo) throws Exception {
		// Same pattern as the standalone insert: a private pool, its own transaction, and a
		// rollback on any exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs inside this method's own transaction, so one call removes all rows
			// for the key pair or none of them.
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The rollback undoes a delete that failed part way, before the exception is passed
			// up.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化Update
	 * @param dbpool：数据库连接池，因为有最新的数据，这里不做其他的处理，
	 * 因为假设：上面已经做了getInfo操作，所以这里不进行getInfo，直接根据实例对象的值进行更新
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list holds the same 73 columns as insert, in the same order, followed by two
		// WHERE placeholders, 75 in all. PolicyNo and ItemNo appear in both SET and WHERE. Because
		// both parts use the same getters, the key columns are only rewritten with their current
		// values. This method therefore cannot move a row to a new key.
		String strSQL = " Update PrpCitemCar Set " + 
						"PolicyNo = ?" + ", " + 
						"RiskCode = ?" + ", " + 
						"ItemNo = ?" + ", " + 
						"InsuredTypeCode = ?" + ", " + 
						"CarInsuredRelation = ?" + ", " + 
						"CarOwner = ?" + ", " + 
						"ClauseType = ?" + ", " + 
						"AgreeDriverFlag = ?" + ", " + 
						"NewDeviceFlag = ?" + ", " + 
						"CarPolicyno = ?" + ", " + 
						"LicenseNo = ?" + ", " + 
						"LicenseColorCode = ?" + ", " + 
						"CarKindCode = ?" + ", " + 
						"HKFlag = ?" + ", " + 
						"HKLicenseNo = ?" + ", " + 
						"EngineNo = ?" + ", " + 
						"VINNo = ?" + ", " + 
						"FrameNo = ?" + ", " + 
						"RunAreaCode = ?" + ", " + 
						"RunAreaName = ?" + ", " + 
						"RunMiles = ?" + ", " + 
						"EnrollDate = ?" + ", " + 
						"UseYears = ?" + ", " + 
						"ModelCode = ?" + ", " + 
						"BrandName = ?" + ", " + 
						"CountryNature = ?" + ", " + 
						"CountryCode = ?" + ", " + 
						"UseNatureCode = ?" + ", " + 
						"BusinessClassCode = ?" + ", " + 
						"SeatCount = ?" + ", " + 
						"TonCount = ?" + ", " + 
						"ExhaustScale = ?" + ", " + 
						"ColorCode = ?" + ", " + 
						"SafeDevice = ?" + ", " + 
						"ParkSite = ?" + ", " + 
						"OwnerAddress = ?" + ", " + 
						"OtherNature = ?" + ", " + 
						"RateCode = ?" + ", " + 
						"MakeDate = ?" + ", " + 
						"CarUsage = ?" + ", " + 
						"Currency = ?" + ", " + 
						"PurchasePrice = ?" + ", " + 
						"ActualValue = ?" + ", " + 
						"InvoiceNo = ?" + ", " + 
						"CarLoanFlag = ?" + ", " + 
						"InsurerCode = ?" + ", " + 
						"LastInsurer = ?" + ", " + 
						"CarCheckStatus = ?" + ", " + 
						"CarChecker = ?" + ", " + 
						"CarCheckTime = ?" + ", " + 
						"SpecialTreat = ?" + ", " + 
						"RelievingAreaCode = ?" + ", " + 
						"AddonCount = ?" + ", " + 
						"CarDealerCode = ?" + ", " + 
						"CarDealerName = ?" + ", " + 
						"Remark = ?" + ", " + 
						"Flag = ?" + ", " + 
						"LViolatedTimes = ?" + ", " + 
						"SViolatedTimes = ?" + ", " + 
						"CarCheckReason = ?" + ", " + 
						"LicenseKindCode = ?" + ", " + 
						"RegistModelCode = ?" + ", " +
						"SecondHandCarFlag = ?" + ", " +
						"SecondHandCarPrice = ?" + ", " +
						"RunAreaDesc = ?" + ", " +
						"VisaCode = ?" + ", " +
						"OriginCarPrice = ?" + ", " +
						"CarLossTypeFlag = ?" + ", " +
						"SearchSequenceNo = ?" + ", " +
						"VehicleStyleDesc = ?" + ", " +
						"ExtendChar1 = ?" + ", " +
						"ExtendChar2 = ?" + ", " +
						"ExtendChar3 = ?" + 
						" Where " +
							"PolicyNo = ? And " + 
							"ItemNo = ?";
		
		// Prepared once, with 75 placeholders to fill before execution.
		dbpool.prepareStatement(strSQL);
		
		// The index runs from 1 to 73 for the SET values, then 74 and 75 for the WHERE keys.
		int index = 1;
		// Every column is overwritten from this object, including fields never set. So the object
		// should hold the complete current row, for example by calling getInfo first, or columns
		// the caller did not mean to change get replaced.
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getItemNo());
		dbpool.setString(index++,getInsuredTypeCode());
		dbpool.setString(index++,getCarInsuredRelation());
		dbpool.setString(index++,getCarOwner());
		dbpool.setString(index++,getClauseType());
		dbpool.setString(index++,getAgreeDriverFlag());
		dbpool.setString(index++,getNewDeviceFlag());
		dbpool.setString(index++,getCarPolicyno());
		dbpool.setString(index++,getLicenseNo());
		dbpool.setString(index++,getLicenseColorCode());
		dbpool.setString(index++,getCarKindCode());
		dbpool.setString(index++,getHKFlag());
		dbpool.setString(index++,getHKLicenseNo());
		dbpool.setString(index++,getEngineNo());
		dbpool.setString(index++,getVINNo());
		dbpool.setString(index++,getFrameNo());
		dbpool.setString(index++,getRunAreaCode());
		dbpool.setString(index++,getRunAreaName());
		dbpool.setString(index++,getRunMiles());
		dbpool.setString(index++,getEnrollDate());
		dbpool.setString(index++,getUseYears());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setString(index++,getCountryNature());
		dbpool.setString(index++,getCountryCode());
		dbpool.setString(index++,getUseNatureCode());
		dbpool.setString(index++,getBusinessClassCode());
		dbpool.setString(index++,getSeatCount());
		dbpool.setString(index++,getTonCount());
		dbpool.setString(index++,getExhaustScale());
		dbpool.setString(index++,getColorCode());
		dbpool.setString(index++,getSafeDevice());
		dbpool.setString(index++,getParkSite());
		dbpool.setString(index++,getOwnerAddress());
		dbpool.setString(index++,getOtherNature());
		dbpool.setString(index++,getRateCode());
		dbpool.setString(index++,getMakeDate());
		dbpool.setString(index++,getCarUsage());
		dbpool.setString(index++,getCurrency());
		dbpool.setString(index++,getPurchasePrice());
		dbpool.setString(index++,getActualValue());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getCarLoanFlag());
		dbpool.setString(index++,getInsurerCode());
		dbpool.setString(index++,getLastInsurer());
		dbpool.setString(index++,getCarCheckStatus());
		dbpool.setString(index++,getCarChecker());
		dbpool.setString(index++,getCarCheckTime());
		dbpool.setString(index++,getSpecialTreat());
		dbpool.setString(index++,getRelievingAreaCode());
		dbpool.setString(index++,getAddonCount());
		dbpool.setString(index++,getCarDealerCode());
		dbpool.setString(index++,getCarDealerName());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getLViolatedTimes());
		dbpool.setString(index++,getSViolatedTimes());
		dbpool.setString(index++,getCarCheckReason());
		dbpool.setString(index++,getLicenseKindCode());
		dbpool.setString(index++,getRegistModelCode());
    dbpool.setString(index++,getSecondHandCarFlag());
    dbpool.setString(index++,getSecondHandCarPrice());
    dbpool.setString(index++,getRunAreaDesc());
    dbpool.setString(index++,getVisaCode());
    dbpool.setString(index++,getOriginCarPrice());
    dbpool.setString(index++,getCarLossTypeFlag());
    dbpool.setString(index++,getSearchSequenceNo());
    dbpool.setString(index++,getVehicleStyleDesc());
    dbpool.setString(index++,getExtendChar1());
    dbpool.setString(index++,getExtendChar2());
    dbpool.setString(index++,getExtendChar3());
		//where部分
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getItemNo());

		// An object whose key pair matches no row updates nothing. The unchecked return value
		// means the caller gets no error in that case.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化Update
	 * 因为假设：上面已经做了getInfo操作，所以这里不进行getInfo，直接根据实例对象的值进行更新
	 * @throws Exception
	 */
	public void update() throws Exception{
		// Opens its own pool and transaction, so this update is committed on its own.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    // The update runs between beginTransaction and commitTransaction, and a failure rolls
		    // it back in the catch below.
		    dbpool.beginTransaction();
			update(dbpool);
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
	 * 【作用】：实现PrpCitemCar的自动化getInfo，在调用该接口之前必须已准备好getInfo需要的数据
	 * @param dbpool：数据库连接池
	 * @return intResult 如果getInfo成功则返回0，否则返回错误代码
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		// Stays 0 when a row is found and becomes 100 when none is, so callers test for 0 before
		// trusting the loaded fields.
		int intResult = 0;
		// Selects every column, and the setters below read them by name, so the order of columns
		// in the table does not matter here.
		String strSQL = " Select * From PrpCitemCar Where PolicyNo = ? And ItemNo = ? ";
		
		dbpool.prepareStatement(strSQL);
		
		// Fixed indexes 1 and 2 match the two placeholders, PolicyNo first and ItemNo second.
		dbpool.setString(1,policyNo);
		dbpool.setString(2,itemNo);

		// The query result stays open until it is closed below, after the fields are copied.
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		// Only the first matching row is read. Any further rows with the same key pair are
		// ignored.
		if (resultSet.next()) {
			// JDBC matches column labels without regard to case, so names such as policyNo and
			// hKFlag find PolicyNo and HKFlag.
			setPolicyNo(resultSet.getString("policyNo"));		
			setRiskCode(resultSet.getString("riskCode"));		
			// Integer and double columns are read as numbers and turned into text by concatenating
			// with an empty string. A SQL NULL becomes 0 for getInt or 0.0 for getDouble, so "0"
			// is stored, not null. For example, an item number of 3 is stored as "3".
			setItemNo(resultSet.getInt("itemNo")+"");		
			setInsuredTypeCode(resultSet.getString("insuredTypeCode"));		
			setCarInsuredRelation(resultSet.getString("carInsuredRelation"));		
			setCarOwner(resultSet.getString("carOwner"));		
			setClauseType(resultSet.getString("clauseType"));		
			setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));		
			setNewDeviceFlag(resultSet.getString("newDeviceFlag"));		
			setCarPolicyno(resultSet.getString("carPolicyno"));		
			setLicenseNo(resultSet.getString("licenseNo"));		
			setLicenseColorCode(resultSet.getString("licenseColorCode"));		
			setCarKindCode(resultSet.getString("carKindCode"));		
			setHKFlag(resultSet.getString("hKFlag"));		
			setHKLicenseNo(resultSet.getString("hKLicenseNo"));		
			setEngineNo(resultSet.getString("engineNo"));		
			setVINNo(resultSet.getString("vINNo"));		
			setFrameNo(resultSet.getString("frameNo"));		
			setRunAreaCode(resultSet.getString("runAreaCode"));		
			setRunAreaName(resultSet.getString("runAreaName"));		
			// getDouble plus "" uses Java's double text form. A mileage of 12000 becomes
			// "12000.0", which is the text a later update would bind back.
			setRunMiles(resultSet.getDouble("runMiles")+"");		
			// Concatenating getDate with "" gives the yyyy-mm-dd form of java.sql.Date, and a NULL
			// date gives the four-letter text "null".
			setEnrollDate(resultSet.getDate("enrollDate")+"");		
			setUseYears(resultSet.getInt("useYears")+"");		
			setModelCode(resultSet.getString("modelCode"));		
			setBrandName(resultSet.getString("brandName"));		
			setCountryNature(resultSet.getString("countryNature"));		
			setCountryCode(resultSet.getString("countryCode"));		
			setUseNatureCode(resultSet.getString("useNatureCode"));		
			setBusinessClassCode(resultSet.getString("businessClassCode"));		
			setSeatCount(resultSet.getInt("seatCount")+"");		
			setTonCount(resultSet.getDouble("tonCount")+"");		
			setExhaustScale(resultSet.getDouble("exhaustScale")+"");		
			setColorCode(resultSet.getString("colorCode"));		
			setSafeDevice(resultSet.getString("safeDevice"));		
			setParkSite(resultSet.getString("parkSite"));		
			setOwnerAddress(resultSet.getString("ownerAddress"));		
			setOtherNature(resultSet.getString("otherNature"));		
			setRateCode(resultSet.getString("rateCode"));		
			// MakeDate is read with getString, unlike EnrollDate, so its text is whatever the
			// driver returns for that column.
			setMakeDate(resultSet.getString("makeDate"));	
			setCarUsage(resultSet.getString("carUsage"));		
			setCurrency(resultSet.getString("currency"));		
			setPurchasePrice(resultSet.getDouble("purchasePrice")+"");		
			setActualValue(resultSet.getDouble("actualValue")+"");		
			setInvoiceNo(resultSet.getString("invoiceNo"));		
			setCarLoanFlag(resultSet.getString("carLoanFlag"));		
			setInsurerCode(resultSet.getString("insurerCode"));		
			setLastInsurer(resultSet.getString("lastInsurer"));		
			setCarCheckStatus(resultSet.getString("carCheckStatus"));		
			setCarChecker(resultSet.getString("carChecker"));		
			setCarCheckTime(resultSet.getString("carCheckTime"));		
			setSpecialTreat(resultSet.getDouble("specialTreat")+"");		
			setRelievingAreaCode(resultSet.getString("relievingAreaCode"));		
			setAddonCount(resultSet.getInt("addonCount")+"");		
			setCarDealerCode(resultSet.getString("carDealerCode"));		
			setCarDealerName(resultSet.getString("carDealerName"));		
			setRemark(resultSet.getString("remark"));		
			setFlag(resultSet.getString("flag"));	
			// Columns from here on are looked up with capitalised names. This makes no difference,
			// because label lookup ignores case.
			setLViolatedTimes(resultSet.getString("LViolatedTimes"));		
			setSViolatedTimes(resultSet.getString("SViolatedTimes"));	
			setCarCheckReason(resultSet.getString("CarCheckReason"));		
			setLicenseKindCode(resultSet.getString("LicenseKindCode"));		
			setRegistModelCode(resultSet.getString("RegistModelCode"));	
      setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));     
      setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");     
      setRunAreaDesc(resultSet.getString("RunAreaDesc"));     
      setVisaCode(resultSet.getString("visaCode"));     
      // OriginCarPrice is copied as raw text with getString, unlike the other price columns, which
      // go through getDouble.
      setOriginCarPrice(resultSet.getString("originCarPrice"));     
      setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));     
      setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));     
      setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));     
      setExtendChar1(resultSet.getString("ExtendChar1"));     
      setExtendChar2(resultSet.getString("ExtendChar2"));     
      setExtendChar3(resultSet.getString("ExtendChar3"));
			// A found row gives 0, and this object now holds that row's values.
			intResult = 0;
		} else {
			// With no matching row the fields keep whatever values they held before the call, and
			// 100 signals not found.
			intResult = 100;
		}
        // The result set is closed before the statement, and both are closed on the found and
        // not-found paths.
        resultSet.close();
        dbpool.closePreparedStatement();
			
		// Values other than 0 and 100 never come from this method. Exceptions from the query are
		// thrown, not turned into a code.
		return intResult;
	}
	
	
	/**
	 * 【作用】：实现PrpCitemCar的自动化getInfo，在调用该接口之前必须已准备好getInfo需要的数据
	 * @return intResult 如果getInfo成功则返回0，否则返回错误代码
	 * @throws Exception
	 */
	public int getInfo(String policyNo, String itemNo) throws Exception{
		// Starts at 0 and is overwritten by the delegated call, so a normal return is either 0 or
		// 100.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// This read needs no transaction: the pool is only opened, used and closed.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource );
		try {
			// The delegated call fills this object's fields, so the loaded values outlive the
			// closed pool.
			intResult = getInfo(dbpool, policyNo, itemNo);
			dbpool.close();
      
		} catch (Exception e) {
			// The pool is closed before rethrowing, so a failed read does not keep the connection.
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		
		// The return value is the found or not-found code from the pool form, and any error has
		// already been thrown.
		return intResult;
	}
		
	public void open(String strSQL){}
	
	public void fetch(int index){}
	
	public void close(){}


	/**
	 * Counts rows matching a caller-supplied condition, using the caller's pool.
	 */
	public int getCount(DbPool iDbPool, String strWhere) throws Exception{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
		// example, "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCitemCar WHERE PolicyNo = 'P1'.
		// An empty string would leave a bare WHERE and make the statement invalid.
		String strSQL = " SELECT COUNT(*) FROM PrpCitemCar WHERE " + strWhere ;	
		// Runs as plain SQL through query, not as a prepared statement, so no placeholders are
		// bound and no prepared statement needs closing.
		ResultSet resultSet = iDbPool.query(strSQL);
		// COUNT(*) always yields one row. The count is in column 1, and a condition that matches
		// nothing gives 0.
		if(resultSet.next()) {
			intCount	= resultSet.getInt(1);
			
			resultSet.close();
		}
		// Stays 0 if the result had no row, and a count of zero also returns 0.
		return intCount;
	}
	
	/**
	 * Standalone form: opens a pool, counts, and closes the pool, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is passed on unchanged, so the same rules for a complete condition apply.
			intCount = getCount(dbpool, strWhere);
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
	 * Runs a complete SQL text given by the caller on a private pool and returns one schema object
	 * per row.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		// This initial Vector is replaced by the one built by the pool form whenever that call
		// succeeds.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The SQL must return every column the pool form reads by name, such as a SELECT * on
			// PrpCitemCar. If a column is missing, the name lookup throws an SQLException.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			// Closes the pool on every path, whether or not an exception is propagating.
			dbpool.close();
		}
		
		return vector;
	}
	
	/**
	 * Maps each row of the caller's SQL result to a new PrpCitemCarSchema. Unlike getInfo, it does
	 * not touch this object's own fields.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		// Reassigned on each loop pass, so every row gets its own object and the Vector holds no
		// shared instance.
		PrpCitemCarSchema prpCitemCarSchema = null;
		
		// strSQL is executed as written, so the caller owns its WHERE and ORDER BY. The rows come
		// back in whatever order that SQL gives.
		ResultSet resultSet = dbpool.query(strSQL);
		
		// An empty result skips the loop and returns an empty Vector, never null.
		while (resultSet.next()) {
			// A plain schema object is created, not a DBPrpCitemCar, so the returned rows carry
			// data but not these database methods.
			prpCitemCarSchema = new PrpCitemCarSchema();
	
			prpCitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));		
			prpCitemCarSchema.setRiskCode(resultSet.getString("riskCode"));		
			// Same conversions as getInfo: NULL numbers become "0" or "0.0", and a NULL date
			// becomes "null".
			prpCitemCarSchema.setItemNo(resultSet.getInt("itemNo")+"");		
			prpCitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));		
			prpCitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));		
			prpCitemCarSchema.setCarOwner(resultSet.getString("carOwner"));		
			prpCitemCarSchema.setClauseType(resultSet.getString("clauseType"));		
			prpCitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));		
			prpCitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));		
			prpCitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));		
			prpCitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));		
			prpCitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));		
			prpCitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));		
			prpCitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));		
			prpCitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));		
			prpCitemCarSchema.setEngineNo(resultSet.getString("engineNo"));		
			prpCitemCarSchema.setVINNo(resultSet.getString("vINNo"));		
			prpCitemCarSchema.setFrameNo(resultSet.getString("frameNo"));		
			prpCitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));		
			prpCitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));		
			prpCitemCarSchema.setRunMiles(resultSet.getDouble("runMiles")+"");		
			// Reads EnrollDate as a java.sql.Date and turns it into text by concatenation, in the
			// same yyyy-mm-dd form as getInfo.
			prpCitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate")+"");		
			prpCitemCarSchema.setUseYears(resultSet.getInt("useYears")+"");		
			prpCitemCarSchema.setModelCode(resultSet.getString("modelCode"));		
			prpCitemCarSchema.setBrandName(resultSet.getString("brandName"));		
			prpCitemCarSchema.setCountryNature(resultSet.getString("countryNature"));		
			prpCitemCarSchema.setCountryCode(resultSet.getString("countryCode"));		
			prpCitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));		
			prpCitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));		
			prpCitemCarSchema.setSeatCount(resultSet.getInt("seatCount")+"");		
			prpCitemCarSchema.setTonCount(resultSet.getDouble("tonCount")+"");		
			prpCitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale")+"");		
			prpCitemCarSchema.setColorCode(resultSet.getString("colorCode"));		
			prpCitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));		
			prpCitemCarSchema.setParkSite(resultSet.getString("parkSite"));		
			prpCitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));		
			prpCitemCarSchema.setOtherNature(resultSet.getString("otherNature"));		
			prpCitemCarSchema.setRateCode(resultSet.getString("rateCode"));		
			prpCitemCarSchema.setMakeDate(resultSet.getString("makeDate"));	
			prpCitemCarSchema.setCarUsage(resultSet.getString("carUsage"));		
			prpCitemCarSchema.setCurrency(resultSet.getString("currency"));		
			prpCitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice")+"");		
			prpCitemCarSchema.setActualValue(resultSet.getDouble("actualValue")+"");		
			prpCitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));		
			prpCitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));		
			prpCitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));		
			prpCitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));		
			prpCitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));		
			prpCitemCarSchema.setCarChecker(resultSet.getString("carChecker"));		
			prpCitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));		
			prpCitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat")+"");		
			prpCitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));		
			prpCitemCarSchema.setAddonCount(resultSet.getInt("addonCount")+"");		
			prpCitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));		
			prpCitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));		
			prpCitemCarSchema.setRemark(resultSet.getString("remark"));		
			prpCitemCarSchema.setFlag(resultSet.getString("flag"));
			prpCitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));		
			prpCitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));	
			prpCitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));		
			prpCitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));		
			prpCitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));	
      prpCitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));     
      prpCitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");     
      prpCitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));     
      prpCitemCarSchema.setVisaCode(resultSet.getString("visaCode"));     
      prpCitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));     
      prpCitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag")+"");     
      prpCitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));     
      prpCitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));     
      prpCitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));     
      prpCitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));     
      prpCitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
      
			// Rows are appended in the order the result set returns them.
			vector.add(prpCitemCarSchema);
		}
		
		// Only the result set is closed here. The query was not prepared, so there is no prepared
		// statement to close.
		resultSet.close();
				
		return vector;
	}


	/**
	 * Loads every item row of one policy through the caller's pool, one schema object per row.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCitemCarSchema prpCitemCarSchema = null;
		
		// Filters on PolicyNo alone, so all item numbers of the policy are returned, and no ORDER
		// BY is applied.
		String strSQL = " Select * From PrpCitemCar Where PolicyNo = ?";
		
		// A prepared statement with one placeholder keeps the policy number out of the SQL text.
		dbpool.prepareStatement(strSQL);
		
		// The single placeholder is index 1.
		dbpool.setString(1,iPolicyNo);
		
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		// Zero matching rows leave the Vector empty.
		while (resultSet.next()) {
			// A new object per row, filled with the same column-by-column mapping as
			// findByConditions.
			prpCitemCarSchema = new PrpCitemCarSchema();
			prpCitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));		
			prpCitemCarSchema.setRiskCode(resultSet.getString("riskCode"));		
			// itemNo is read as an integer and stored as text, so item 2 becomes "2".
			prpCitemCarSchema.setItemNo(resultSet.getInt("itemNo")+"");		
			prpCitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));		
			prpCitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));		
			prpCitemCarSchema.setCarOwner(resultSet.getString("carOwner"));		
			prpCitemCarSchema.setClauseType(resultSet.getString("clauseType"));		
			prpCitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));		
			prpCitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));		
			prpCitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));		
			prpCitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));		
			prpCitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));		
			prpCitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));		
			prpCitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));		
			prpCitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));		
			prpCitemCarSchema.setEngineNo(resultSet.getString("engineNo"));		
			prpCitemCarSchema.setVINNo(resultSet.getString("vINNo"));		
			prpCitemCarSchema.setFrameNo(resultSet.getString("frameNo"));		
			prpCitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));		
			prpCitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));		
			prpCitemCarSchema.setRunMiles(resultSet.getDouble("runMiles")+"");		
			prpCitemCarSchema.setEnrollDate(resultSet.getDate("enrollDate")+"");		
			prpCitemCarSchema.setUseYears(resultSet.getInt("useYears")+"");		
			prpCitemCarSchema.setModelCode(resultSet.getString("modelCode"));		
			prpCitemCarSchema.setBrandName(resultSet.getString("brandName"));		
			prpCitemCarSchema.setCountryNature(resultSet.getString("countryNature"));		
			prpCitemCarSchema.setCountryCode(resultSet.getString("countryCode"));		
			prpCitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));		
			prpCitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));		
			prpCitemCarSchema.setSeatCount(resultSet.getInt("seatCount")+"");		
			prpCitemCarSchema.setTonCount(resultSet.getDouble("tonCount")+"");		
			prpCitemCarSchema.setExhaustScale(resultSet.getDouble("exhaustScale")+"");		
			prpCitemCarSchema.setColorCode(resultSet.getString("colorCode"));		
			prpCitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));		
			prpCitemCarSchema.setParkSite(resultSet.getString("parkSite"));		
			prpCitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));		
			prpCitemCarSchema.setOtherNature(resultSet.getString("otherNature"));		
			prpCitemCarSchema.setRateCode(resultSet.getString("rateCode"));		
			prpCitemCarSchema.setMakeDate(resultSet.getString("makeDate"));	
			prpCitemCarSchema.setCarUsage(resultSet.getString("carUsage"));		
			prpCitemCarSchema.setCurrency(resultSet.getString("currency"));		
			prpCitemCarSchema.setPurchasePrice(resultSet.getDouble("purchasePrice")+"");		
			prpCitemCarSchema.setActualValue(resultSet.getDouble("actualValue")+"");		
			prpCitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));		
			prpCitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));		
			prpCitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));		
			prpCitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));		
			prpCitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));		
			prpCitemCarSchema.setCarChecker(resultSet.getString("carChecker"));		
			prpCitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));		
			prpCitemCarSchema.setSpecialTreat(resultSet.getDouble("specialTreat")+"");		
			prpCitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));		
			prpCitemCarSchema.setAddonCount(resultSet.getInt("addonCount")+"");		
			prpCitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));		
			prpCitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));		
			prpCitemCarSchema.setRemark(resultSet.getString("remark"));		
			prpCitemCarSchema.setFlag(resultSet.getString("flag"));
			prpCitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));		
			prpCitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));	
			prpCitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));		
			prpCitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));		
			prpCitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));	
      prpCitemCarSchema.setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag"));     
      prpCitemCarSchema.setSecondHandCarPrice(resultSet.getDouble("SecondHandCarPrice")+"");     
      prpCitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc"));     
      prpCitemCarSchema.setVisaCode(resultSet.getString("visaCode"));     
      prpCitemCarSchema.setOriginCarPrice(resultSet.getString("originCarPrice"));     
      prpCitemCarSchema.setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag"));     
      prpCitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));     
      prpCitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));     
      prpCitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));     
      prpCitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));     
      prpCitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
      
			// Rows are kept in the order the database returns them, since the query sets no
			// ordering.
			vector.add(prpCitemCarSchema); 
		}
		
		// The result set is closed before the prepared statement.
		resultSet.close();
		// Closing the prepared statement lets the caller's pool prepare its next statement.
		dbpool.closePreparedStatement();
		
		// The caller gets the Vector even when it is empty, and failures reach the caller as
		// exceptions rather than an empty result.
		return vector;
	}
  public static void main(String[] args) {    
  }

}
