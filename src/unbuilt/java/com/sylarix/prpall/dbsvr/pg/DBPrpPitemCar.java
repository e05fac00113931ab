/*
 * Stores and reads rows of the PrpPitemCar table using the fields this class inherits from
 * PrpPitemCarSchema. insert and update bind every field as a parameter, delete removes a row by
 * EndorseNo and ItemNo, and getInfo loads one row into this object. getCount counts rows that
 * match a condition the caller supplies, and findByConditions turns each row of any query into a
 * new schema object. Each operation has two forms. One runs on a DbPool the caller has already
 * opened and leaves transactions to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE setting, uses a transaction for writes, and closes the pool on every
 * path.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no fields of its own. All row data lives in the inherited schema getters and setters, so a
 * write sends whatever values were last set on this instance.
 */
public class DBPrpPitemCar extends PrpPitemCarSchema {
	/**
	 * 增加一条表纪录
	 * 
	 * @param mDbPool
	 * @exception Exception
	 */
	public void insert(DbPool mDbPool) throws Exception {
		
		// Lists the columns in the same order as the setter calls below. There are 79 setter
		// calls, and parameter n goes to the nth column and placeholder. Adding, removing or
		// moving a column means changing the column list, the placeholders and the setter sequence
		// together.
		String mStrSQL = " Insert Into PrpPitemCar"
			+ "( EndorseNo, PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, " 
			+ "ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, " 
			+ "CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName, RunMiles, " 
			+ "EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, " 
			+ "SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, " 
			+ "MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, " 
			+ "LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, " 
			+ "CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode," 
			+ "CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,TerritoryQuotiety,StopFlag,insuranceSigntype,insuranceSignno,"
			+ "SpecialCarFlag,TractorType,VehicleOwnerNature,OwnerCredentialCode,OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) values"
			+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1. Incrementing i after each bind keeps each value in
		// step with its column without hard-coding an index.
		int i = 1;
		// The statement must be prepared before any set call, because the setters bind into this
		// prepared statement.
		mDbPool.prepareStatement(mStrSQL);
		
		mDbPool.setString(i++, this.getEndorseNo());
		mDbPool.setString(i++, this.getPolicyNo());
		mDbPool.setString(i++, this.getRiskCode());
		// ItemNo is bound as a long, which matches the numeric comparison getInfo uses when it
		// reads the row back.
		mDbPool.setLong(i++, this.getItemNo());
		mDbPool.setString(i++, this.getInsuredTypeCode());
		mDbPool.setString(i++, this.getCarInsuredRelation());
		mDbPool.setString(i++, this.getCarOwner());
		mDbPool.setString(i++, this.getClauseType());
		mDbPool.setString(i++, this.getAgreeDriverFlag());
		mDbPool.setString(i++, this.getNewDeviceFlag());
		mDbPool.setString(i++, this.getCarPolicyno());
		mDbPool.setString(i++, this.getLicenseNo());
		mDbPool.setString(i++, this.getLicenseColorCode());
		mDbPool.setString(i++, this.getCarKindCode());
		mDbPool.setString(i++, this.getHKFlag());
		mDbPool.setString(i++, this.getHKLicenseNo());
		mDbPool.setString(i++, this.getEngineNo());
		mDbPool.setString(i++, this.getVINNo());
		mDbPool.setString(i++, this.getFrameNo());
		mDbPool.setString(i++, this.getIsRightFrameNo());
		mDbPool.setString(i++, this.getRunAreaCode());
		mDbPool.setString(i++, this.getRunAreaName());
		// Numeric and date columns use setDouble, setLong or setDateTime rather than setString, so
		// the driver receives typed values. The getter's value is converted by DbPool before
		// binding.
		mDbPool.setDouble(i++, this.getRunMiles());
		mDbPool.setDateTime(i++, this.getEnrollDate());
		mDbPool.setLong(i++, this.getUseYears());
		mDbPool.setString(i++, this.getModelCode());
		mDbPool.setString(i++, this.getBrandName());
		mDbPool.setString(i++, this.getCountryNature());
		mDbPool.setString(i++, this.getCountryCode());
		mDbPool.setString(i++, this.getUseNatureCode());
		mDbPool.setString(i++, this.getBusinessClassCode());
		mDbPool.setLong(i++, this.getSeatCount());
		mDbPool.setDouble(i++, this.getTonCount());
		mDbPool.setDouble(i++, this.getExhaustScale());
		mDbPool.setString(i++, this.getColorCode());
		mDbPool.setString(i++, this.getSafeDevice());
		mDbPool.setString(i++, this.getParkSite());
		mDbPool.setString(i++, this.getOwnerAddress());
		mDbPool.setString(i++, this.getOtherNature());
		mDbPool.setString(i++, this.getRateCode());
		mDbPool.setDateTime(i++, this.getMakeDate());
		mDbPool.setString(i++, this.getCarUsage());
		mDbPool.setString(i++, this.getCurrency());
		mDbPool.setDouble(i++, this.getPurchasePrice());
		mDbPool.setDouble(i++, this.getActualValue());
		mDbPool.setString(i++, this.getInvoiceNo());
		mDbPool.setString(i++, this.getCarLoanFlag());
		mDbPool.setString(i++, this.getInsurerCode());
		mDbPool.setString(i++, this.getLastInsurer());
		mDbPool.setString(i++, this.getCarCheckStatus());
		mDbPool.setString(i++, this.getCarChecker());
		// CarCheckTime is bound as a plain string, not through setDateTime as EnrollDate and
		// MakeDate are. getInfo also reads it back with getString.
		mDbPool.setString(i++, this.getCarCheckTime());
		mDbPool.setDouble(i++, this.getSpecialTreat());
		mDbPool.setString(i++, this.getRelievingAreaCode());
		mDbPool.setLong(i++, this.getAddonCount());
		mDbPool.setString(i++, this.getCarDealerCode());
		mDbPool.setString(i++, this.getCarDealerName());
		mDbPool.setString(i++, this.getRemark());
		mDbPool.setString(i++, this.getFlag());
		// Both violation counts are bound as longs. getInfo and findByConditions read them back
		// with getString and store the text.
		mDbPool.setLong(i++,this.getLViolatedTimes());
		mDbPool.setLong(i++,this.getSViolatedTimes());
		mDbPool.setString(i++, this.getCarCheckReason());
		mDbPool.setString(i++, this.getLicenseKindCode());
		mDbPool.setDouble(i++, this.getCarmodelRecord());
		mDbPool.setDouble(i++, this.getMultiRiskRate());
		mDbPool.setDouble(i++, this.getDriveMileageQuotiety());
		mDbPool.setDouble(i++, this.getTerritoryQuotiety());
		mDbPool.setString(i++, this.getStopFlag());
		mDbPool.setString(i++, this.getInsuranceSignType());
		mDbPool.setString(i++, this.getInsuranceSignNo());
		mDbPool.setString(i++, this.getSpecialCarFlag());
		mDbPool.setString(i++, this.getTractorType());
		mDbPool.setString(i++, this.getVehicleOwnerNature());
		mDbPool.setString(i++, this.getOwnerCredentialCode());
		mDbPool.setString(i++, this.getOwnerCredentialNo());
		mDbPool.setString(i++, this.getNewVehicleFlag());
		mDbPool.setString(i++, this.getChgOwnerFlag());
		// TransferDate uses setDateTime like the other date columns. The loan flag after it is the
		// 79th and last parameter.
		mDbPool.setDateTime(i++, this.getTransferDate());
		mDbPool.setString(i++, this.getLoanVehicleFlag());
		// Runs the insert inside whatever transaction the caller has open on mDbPool. This method
		// never commits or rolls back.
		mDbPool.executePreparedUpdate();
		// Closes the prepared statement but keeps the pool's connection open, so the caller can
		// run more statements in the same transaction.
		mDbPool.closePreparedStatement();
	}

	/**
	 * 增加一条表纪录
	 * 
	 * @exception Exception
	 */
	public void insert() throws Exception {
		// Opens a new pool for this one call on the data source named by the DDCCDATASOURCE
		// property.
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Starts a transaction so that the insert is committed on success and rolled back if
			// any bind or execute step throws.
			mDbPool.beginTransaction();
			insert(mDbPool);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			// Rolls back before closing, so a partly failed insert leaves no row behind. The
			// original exception is then rethrown to the caller unchanged.
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			//关闭dbpool con
			mDbPool.close();
		}
	}

	/**
	 * 删除一条表纪录
	 * 
	 * @param mDbPool
	 * @param mEndorseNo
	 * @param mItemNo
	 * @exception Exception
	 */
	public void delete(DbPool mDbPool, String mEndorseNo, String mItemNo)
			throws Exception {
		// Matches on both key columns. A row is removed only when EndorseNo and ItemNo both match,
		// and no error is raised if nothing matches.
		String mStrSQL = " Delete From PrpPitemCar" + " Where EndorseNo = ?"
				+ " And ItemNo = ?";

		mDbPool.prepareStatement(mStrSQL);
		mDbPool.setString(1, mEndorseNo);
		// ItemNo is bound here as a string, unlike insert and update, which bind it with setLong.
		// The database compares the string with the numeric column.
		mDbPool.setString(2, mItemNo);
		mDbPool.executePreparedUpdate();
		// Closes only the statement. The commit and closing the connection are left to the caller,
		// for example the two-argument delete below.
		mDbPool.closePreparedStatement();
	}

	/**
	 * 删除一条表纪录
	 * 
	 * @param mEndorseNo
	 * @param mItemNo
	 * @exception Exception
	 */
	public void delete(String mEndorseNo, String mItemNo) throws Exception {
		// Same pattern as the no-pool insert: open, begin, delegate, commit. On any exception it
		// rolls back and rethrows, and the finally block closes the pool again.
		DbPool mDbPool = new DbPool();

		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs inside its own transaction, so it is committed only when the
			// statement succeeds.
			mDbPool.beginTransaction();
			delete(mDbPool, mEndorseNo, mItemNo);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			// Undoes the delete if it failed, then rethrows so the caller sees the original error.
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			//关闭dbpool con
			mDbPool.close();
		}
	}

	/**
	 * 修改一条表纪录
	 * 
	 * @param mDbPool
	 * @exception Exception
	 */
	public void update(DbPool mDbPool) throws Exception {
		// Sets every column, including the key columns EndorseNo and ItemNo, to the current field
		// values. The row is found by the last two parameters, the key values read from this
		// object. Because the key is read from the same getters, this update cannot move a row to
		// a new key.
		String mStrSQL = " Update PrpPitemCar"
			+ " Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, CarOwner = ?," 
			+ " ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?," 
			+ " HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, IsRightFrameNo = ?, RunAreaCode = ?, RunAreaName = ?," 
			+ " RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, BrandName = ?, CountryNature = ?, CountryCode = ?, UseNatureCode = ?," 
			+ " BusinessClassCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?," 
			+ " OtherNature = ?, RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice =?, ActualValue = ?, InvoiceNo = ?," 
			+ " CarLoanFlag = ?, InsurerCode =?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?," 
			+ " RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark =?, Flag = ?,LViolatedTimes = ?,SViolatedTimes = ?,"
			+ " CarCheckReason = ?, LicenseKindCode =?, CarmodelRecord = ?, MultiRiskRate = ?,DriveMileageQuotiety =?,TerritoryQuotiety =?,StopFlag=?,"
			+ " insuranceSigntype=?,insuranceSignno=?, SpecialCarFlag = ?,TractorType = ?"
			+ ",VehicleOwnerNature=?"
            + ",OwnerCredentialCode=?"
            + ",OwnerCredentialNo=?"
			+ ",NewVehicleFlag=?,ChgOwnerFlag=?,TransferDate=?,LoanVehicleFlag=?"
			+ " Where EndorseNo = ?" 
			+ " And ItemNo = ?";

		// The column list ends at parameter 79. Parameters 80 and 81 are the key values for the
		// WHERE clause.
		int i = 1;
		mDbPool.prepareStatement(mStrSQL);
		// The SET bindings must follow the same order as the SET list in mStrSQL. A change to one
		// requires the same change to the other.
		mDbPool.setString(i++, this.getEndorseNo());
		mDbPool.setString(i++, this.getPolicyNo());
		mDbPool.setString(i++, this.getRiskCode());
		mDbPool.setLong(i++, this.getItemNo());
		mDbPool.setString(i++, this.getInsuredTypeCode());
		mDbPool.setString(i++, this.getCarInsuredRelation());
		mDbPool.setString(i++, this.getCarOwner());
		mDbPool.setString(i++, this.getClauseType());
		mDbPool.setString(i++, this.getAgreeDriverFlag());
		mDbPool.setString(i++, this.getNewDeviceFlag());
		mDbPool.setString(i++, this.getCarPolicyno());
		mDbPool.setString(i++, this.getLicenseNo());
		mDbPool.setString(i++, this.getLicenseColorCode());
		mDbPool.setString(i++, this.getCarKindCode());
		mDbPool.setString(i++, this.getHKFlag());
		mDbPool.setString(i++, this.getHKLicenseNo());
		mDbPool.setString(i++, this.getEngineNo());
		mDbPool.setString(i++, this.getVINNo());
		mDbPool.setString(i++, this.getFrameNo());
		mDbPool.setString(i++, this.getIsRightFrameNo());
		mDbPool.setString(i++, this.getRunAreaCode());
		mDbPool.setString(i++, this.getRunAreaName());
		mDbPool.setDouble(i++, this.getRunMiles());
		mDbPool.setDateTime(i++, this.getEnrollDate());
		mDbPool.setLong(i++, this.getUseYears());
		mDbPool.setString(i++, this.getModelCode());
		mDbPool.setString(i++, this.getBrandName());
		mDbPool.setString(i++, this.getCountryNature());
		mDbPool.setString(i++, this.getCountryCode());
		mDbPool.setString(i++, this.getUseNatureCode());
		mDbPool.setString(i++, this.getBusinessClassCode());
		mDbPool.setLong(i++, this.getSeatCount());
		mDbPool.setDouble(i++, this.getTonCount());
		mDbPool.setDouble(i++, this.getExhaustScale());
		mDbPool.setString(i++, this.getColorCode());
		mDbPool.setString(i++, this.getSafeDevice());
		mDbPool.setString(i++, this.getParkSite());
		mDbPool.setString(i++, this.getOwnerAddress());
		mDbPool.setString(i++, this.getOtherNature());
		mDbPool.setString(i++, this.getRateCode());
		mDbPool.setDateTime(i++, this.getMakeDate());
		mDbPool.setString(i++, this.getCarUsage());
		mDbPool.setString(i++, this.getCurrency());
		mDbPool.setDouble(i++, this.getPurchasePrice());
		mDbPool.setDouble(i++, this.getActualValue());
		mDbPool.setString(i++, this.getInvoiceNo());
		mDbPool.setString(i++, this.getCarLoanFlag());
		mDbPool.setString(i++, this.getInsurerCode());
		mDbPool.setString(i++, this.getLastInsurer());
		mDbPool.setString(i++, this.getCarCheckStatus());
		mDbPool.setString(i++, this.getCarChecker());
		mDbPool.setString(i++, this.getCarCheckTime());
		mDbPool.setDouble(i++, this.getSpecialTreat());
		mDbPool.setString(i++, this.getRelievingAreaCode());
		mDbPool.setLong(i++, this.getAddonCount());
		mDbPool.setString(i++, this.getCarDealerCode());
		mDbPool.setString(i++, this.getCarDealerName());
		mDbPool.setString(i++, this.getRemark());
		mDbPool.setString(i++, this.getFlag());
		mDbPool.setLong(i++,this.getLViolatedTimes());
		mDbPool.setLong(i++,this.getSViolatedTimes());
		mDbPool.setString(i++, this.getCarCheckReason());
		mDbPool.setString(i++, this.getLicenseKindCode());
		mDbPool.setDouble(i++, this.getCarmodelRecord());
		mDbPool.setDouble(i++, this.getMultiRiskRate());
		mDbPool.setDouble(i++, this.getDriveMileageQuotiety());
		mDbPool.setDouble(i++, this.getTerritoryQuotiety());
		mDbPool.setString(i++, this.getStopFlag());
		mDbPool.setString(i++, this.getInsuranceSignType());
		mDbPool.setString(i++, this.getInsuranceSignNo());
		mDbPool.setString(i++, this.getSpecialCarFlag());
		mDbPool.setString(i++, this.getTractorType());
		mDbPool.setString(i++, this.getVehicleOwnerNature());
		mDbPool.setString(i++, this.getOwnerCredentialCode());
		mDbPool.setString(i++, this.getOwnerCredentialNo());
		mDbPool.setString(i++, this.getNewVehicleFlag());
		mDbPool.setString(i++, this.getChgOwnerFlag());
		mDbPool.setDateTime(i++, this.getTransferDate());
		mDbPool.setString(i++, this.getLoanVehicleFlag());
		// Reuses EndorseNo and ItemNo as the WHERE values. If a setter changed either key before
		// this call, the statement targets the new key, not the row that was first loaded.
		mDbPool.setString(i++, this.getEndorseNo());
		mDbPool.setLong(i++, this.getItemNo());
		// Updates the matching rows and returns normally even if no row matches.
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * 修改一条表纪录
	 * 
	 * @exception Exception
	 */
	public void update() throws Exception {
		// Opens its own pool on DDCCDATASOURCE and runs update in a single transaction that is
		// committed or rolled back as a whole.
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction();
			update(mDbPool);
			mDbPool.commitTransaction();
			mDbPool.close();
		} catch (Exception ex) {
			// Rolls back the partial update, closes the pool, and rethrows.
			mDbPool.rollbackTransaction();
			mDbPool.close();
			throw ex;
		} finally {
			//关闭dbpool con
			mDbPool.close();
		}
	}

	/**
	 * 取得一条表纪录
	 * 
	 * @param mDbPool
	 * @param mEndorseNo
	 * @param mItemNo
	 * @return
	 * @exception Exception
	 */
	public int getInfo(DbPool mDbPool, String mEndorseNo, String mItemNo)
			throws Exception {
		// Returns 0 when a row is found and 100 when none is. Callers must check this value,
		// because a missing row does not throw.
		int mResult = 0;
		// Builds a literal query rather than binding parameters. EndorseNo goes inside single
		// quotes after quoteLiteral doubles any quote in it, so A'B becomes 'A''B'. A null
		// EndorseNo makes quoteLiteral return null, and string concatenation then writes 'null'.
		String mStrSQL = " Select * From PrpPitemCar" + " Where EndorseNo = '"
				+ quoteLiteral(mEndorseNo) + "'" + " And ItemNo = "
				+ Long.parseLong(mItemNo.trim());

		ResultSet mRS = mDbPool.query(mStrSQL);

		// Only the first row is read. Since EndorseNo and ItemNo identify the row, at most one is
		// expected.
		if (mRS.next()) {
			this.setEndorseNo(mRS.getString("endorseNo"));
			this.setPolicyNo(mRS.getString("policyNo"));
			this.setRiskCode(mRS.getString("riskCode"));
			// Numeric columns are read as primitives and turned into strings. A SQL NULL becomes
			// "0" for int columns and "0.0" for double columns, because getInt and getDouble
			// return zero for NULL.
			this.setItemNo("" + mRS.getInt("itemNo"));
			this.setInsuredTypeCode(mRS.getString("insuredTypeCode"));
			this.setCarInsuredRelation(mRS.getString("carInsuredRelation"));
			this.setCarOwner(mRS.getString("carOwner"));
			this.setClauseType(mRS.getString("clauseType"));
			this.setAgreeDriverFlag(mRS.getString("agreeDriverFlag"));
			this.setNewDeviceFlag(mRS.getString("newDeviceFlag"));
			this.setCarPolicyno(mRS.getString("carPolicyno"));
			this.setLicenseNo(mRS.getString("licenseNo"));
			this.setLicenseColorCode(mRS.getString("licenseColorCode"));
			this.setCarKindCode(mRS.getString("carKindCode"));
			this.setHKFlag(mRS.getString("hKFlag"));
			this.setHKLicenseNo(mRS.getString("hKLicenseNo"));
			this.setEngineNo(mRS.getString("engineNo"));
			this.setVINNo(mRS.getString("vINNo"));
			this.setFrameNo(mRS.getString("frameNo"));
			this.setIsRightFrameNo(mRS.getString("isRightframeNo"));
			this.setRunAreaCode(mRS.getString("runAreaCode"));
			this.setRunAreaName(mRS.getString("runAreaName"));
			this.setRunMiles("" + mRS.getDouble("runMiles"));
			// EnrollDate comes through getDate, so a value prints as yyyy-mm-dd and a NULL becomes
			// the text "null". MakeDate is read with getString, so its text depends on the driver.
			this.setEnrollDate("" + mRS.getDate("enrollDate"));
			this.setUseYears("" + mRS.getInt("useYears"));
			this.setModelCode(mRS.getString("modelCode"));
			this.setBrandName(mRS.getString("brandName"));
			this.setCountryNature(mRS.getString("countryNature"));
			this.setCountryCode(mRS.getString("countryCode"));
			this.setUseNatureCode(mRS.getString("useNatureCode"));
			this.setBusinessClassCode(mRS.getString("businessClassCode"));
			this.setSeatCount(mRS.getInt("seatCount") + "");
			this.setTonCount("" + mRS.getDouble("tonCount"));
			this.setExhaustScale("" + mRS.getDouble("exhaustScale"));
			this.setColorCode(mRS.getString("colorCode"));
			this.setSafeDevice(mRS.getString("safeDevice"));
			this.setParkSite(mRS.getString("parkSite"));
			this.setOwnerAddress(mRS.getString("ownerAddress"));
			this.setOtherNature(mRS.getString("otherNature"));
			this.setRateCode(mRS.getString("rateCode"));
			this.setMakeDate(mRS.getString("makeDate"));
			this.setCarUsage(mRS.getString("carUsage"));
			this.setCurrency(mRS.getString("currency"));
			this.setPurchasePrice("" + mRS.getDouble("purchasePrice"));
			this.setActualValue("" + mRS.getDouble("actualValue"));
			this.setInvoiceNo(mRS.getString("invoiceNo"));
			this.setCarLoanFlag(mRS.getString("carLoanFlag"));
			this.setInsurerCode(mRS.getString("insurerCode"));
			this.setLastInsurer(mRS.getString("lastInsurer"));
			this.setCarCheckStatus(mRS.getString("carCheckStatus"));
			this.setCarChecker(mRS.getString("carChecker"));
			this.setCarCheckTime(mRS.getString("carCheckTime"));
			this.setSpecialTreat("" + mRS.getDouble("specialTreat"));
			this.setRelievingAreaCode(mRS.getString("relievingAreaCode"));
			this.setAddonCount("" + mRS.getInt("addonCount"));
			this.setCarDealerCode(mRS.getString("carDealerCode"));
			this.setCarDealerName(mRS.getString("carDealerName"));
			this.setRemark(mRS.getString("remark"));
			this.setFlag(mRS.getString("flag"));
			// The columns from here on are read as raw strings, including numeric ones such as the
			// violation counts and rates. A SQL NULL stays null instead of turning into "0".
			this.setLViolatedTimes(mRS.getString("LViolatedTimes"));
			this.setSViolatedTimes(mRS.getString("SViolatedTimes"));
			this.setCarCheckReason(mRS.getString("CarCheckReason"));
			this.setLicenseKindCode(mRS.getString("LicenseKindCode"));
			this.setCarmodelRecord(mRS.getString("CarmodelRecord"));
			this.setMultiRiskRate(mRS.getString("MultiRiskRate"));
			this.setDriveMileageQuotiety(mRS.getString("DriveMileageQuotiety"));
			this.setTerritoryQuotiety(mRS.getString("TerritoryQuotiety"));
			this.setStopFlag(mRS.getString("StopFlag"));
			this.setInsuranceSignType(mRS.getString("insuranceSigntype"));
			this.setInsuranceSignNo(mRS.getString("insuranceSignno"));
			this.setSpecialCarFlag(mRS.getString("SpecialCarFlag"));
			this.setTractorType(mRS.getString("TractorType"));
			this.setVehicleOwnerNature(mRS.getString("VehicleOwnerNature"));
			this.setOwnerCredentialCode(mRS.getString("OwnerCredentialCode"));
			// The last field loaded is OwnerCredentialNo. NewVehicleFlag, ChgOwnerFlag,
			// TransferDate and LoanVehicleFlag are not read here, so they keep whatever values
			// this object already had.
			this.setOwnerCredentialNo(mRS.getString("OwnerCredentialNo"));
			mResult = 0;
		} else {
			mResult = 100;
		}

		// The result set is closed on both branches before returning, but only if none of the
		// reads above threw.
		mRS.close();

		return mResult;
	}

	/**
	 * 取得一条表纪录
	 * 
	 * @param mEndorseNo
	 * @param mItemNo
	 * @return
	 * @exception Exception
	 */
	public int getInfo(String mEndorseNo, String mItemNo) throws Exception {
		// Read-only counterpart of getInfo(DbPool, …). It opens a pool on DDCCDATASOURCE without a
		// transaction and returns the same 0 or 100 code.
		int mResult = 0;

		DbPool mDbPool = new DbPool();
		String mDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		mDbPool.open(mDataSource);
		try {
			mResult = getInfo(mDbPool, mEndorseNo, mItemNo);
			mDbPool.close();
		} catch (Exception ex) {
			// Closes the pool and rethrows any read error, including a NumberFormatException from
			// parsing ItemNo.
			mDbPool.close();
			throw ex;
		} finally {
			//关闭dbpool con
			mDbPool.close();
		}

		return mResult;
	}

	/**
	 * 打开游标
	 * 
	 * @param mStrSQL
	 */
	public void open(String mStrSQL) {

	}

	/**
	 * 游标
	 * 
	 * @param mRowCount
	 */
	public void fetch(int mRowCount) {

	}

	/**
	 * 关闭游标
	 * 
	 */
	public void close() {

	}
	
	/**
	 * 得到查询结果的条数
	 * @param mDbPool
	 * @param mStrWhere
	 * @return
	 */
	public int getCount(DbPool mDbPool, String mStrWhere)
		throws Exception{
		// Starts at zero, so zero is returned when the query gives no row.
		int mCount = 0;
		// mStrWhere is inserted as raw SQL after WHERE. The caller supplies the condition text
		// without the WHERE keyword, and the value is neither bound nor escaped.
		String mStrSQL = " SELECT COUNT(1) FROM PrpPitemCar WHERE " + mStrWhere;
		
		//增加标准的条数查询语句
		mStrSQL = SqlUtils.getWherePartForGetCount(mStrSQL);
		
		ResultSet mRS = mDbPool.query(mStrSQL);
		
		// A COUNT query returns a single row, and its first column holds the count.
		if (mRS.next()) {
			mCount = mRS.getInt(1);
			mRS.close();
		}
		
		return mCount;
	
	}
	
	/**
	 * 取得查询结果（查询页面使用）
	 * @param mStrWhere
	 * @return 获得查询结果的条数
	 * @throws Exception
	 */
	public int getCount(String mStrWhere)
		throws Exception {
	
		// Opens a pool on DDCCDATASOURCE, delegates to getCount(DbPool, String), and closes the
		// pool on every path. No transaction is needed because the query only reads.
		int mCount = 0;
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
			try {
					mCount = getCount(mDbPool, mStrWhere);
					mDbPool.close();
				} catch (Exception ex) {
					mDbPool.close();
					throw ex;
				} finally {
					//关闭dbpool con
					mDbPool.close();
				}
		
			return mCount;		
		}
	
	/**
	 * 通过任意条件查询一条或多条表纪录
	 * @param mStrSQL
	 * @return
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(String mStrSQL)
			throws Exception, SQLException, NamingException {
		// Runs a complete SQL statement from the caller, not just a WHERE fragment. The statement
		// must return columns with the names that the row mapping below reads.
		Vector mVector = new Vector();
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mVector = findByConditions(mDbPool, mStrSQL);
			mDbPool.close();						
		} catch (SQLException sqe) {
			mDbPool.close();
			throw sqe;
		} catch (NamingException ne) {
			mDbPool.close();
			throw ne;
		} finally {			
			mDbPool.close();
		}
		return mVector;
	}

	/**
	 * 通过任意条件查询一条或多条表纪录
	 * @param mDbPool
	 * @param mStrSQL
	 * @return
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(DbPool mDbPool, String mStrSQL)
			throws SQLException, NamingException {
		// Returns an empty Vector, not null, when the query matches no rows.
		Vector mVector = new Vector();
		PrpPitemCarSchema mPrpPitemCarSchema = null;

		// mStrSQL is executed exactly as given. Building a safe statement is the caller's job.
		ResultSet mRS = mDbPool.query(mStrSQL);		

		while (mRS.next()) {
			// Each row gets a new PrpPitemCarSchema, not a DBPrpPitemCar, so the returned objects
			// carry data only and this instance's fields are not changed.
			mPrpPitemCarSchema = new PrpPitemCarSchema();
			mPrpPitemCarSchema.setEndorseNo(mRS.getString("endorseNo"));
			mPrpPitemCarSchema.setPolicyNo(mRS.getString("policyNo"));
			mPrpPitemCarSchema.setRiskCode(mRS.getString("riskCode"));
			// Uses the same conversions as getInfo: int and double columns become strings, and
			// NULL becomes "0" or "0.0".
			mPrpPitemCarSchema.setItemNo("" + mRS.getInt("itemNo"));
			mPrpPitemCarSchema.setInsuredTypeCode(mRS.getString("insuredTypeCode"));
			mPrpPitemCarSchema.setCarInsuredRelation(mRS.getString("carInsuredRelation"));
			mPrpPitemCarSchema.setCarOwner(mRS.getString("carOwner"));
			mPrpPitemCarSchema.setClauseType(mRS.getString("clauseType"));
			mPrpPitemCarSchema.setAgreeDriverFlag(mRS.getString("agreeDriverFlag"));
			mPrpPitemCarSchema.setNewDeviceFlag(mRS.getString("newDeviceFlag"));
			mPrpPitemCarSchema.setCarPolicyno(mRS.getString("carPolicyno"));
			mPrpPitemCarSchema.setLicenseNo(mRS.getString("licenseNo"));
			mPrpPitemCarSchema.setLicenseColorCode(mRS.getString("licenseColorCode"));
			mPrpPitemCarSchema.setCarKindCode(mRS.getString("carKindCode"));
			mPrpPitemCarSchema.setHKFlag(mRS.getString("hKFlag"));
			mPrpPitemCarSchema.setHKLicenseNo(mRS.getString("hKLicenseNo"));
			mPrpPitemCarSchema.setEngineNo(mRS.getString("engineNo"));
			mPrpPitemCarSchema.setVINNo(mRS.getString("vINNo"));
			mPrpPitemCarSchema.setFrameNo(mRS.getString("frameNo"));
			// Reads IsRightFrameNo with the column label written in this case, where getInfo uses
			// isRightframeNo. Both rely on the driver matching column labels without regard to
			// case.
			mPrpPitemCarSchema.setIsRightFrameNo(mRS.getString("IsRightFrameNo"));
			mPrpPitemCarSchema.setRunAreaCode(mRS.getString("runAreaCode"));
			mPrpPitemCarSchema.setRunAreaName(mRS.getString("runAreaName"));
			mPrpPitemCarSchema.setRunMiles("" + mRS.getDouble("runMiles"));
			mPrpPitemCarSchema.setEnrollDate("" + mRS.getDate("enrollDate"));
			mPrpPitemCarSchema.setUseYears("" + mRS.getInt("useYears"));
			mPrpPitemCarSchema.setModelCode(mRS.getString("modelCode"));
			mPrpPitemCarSchema.setBrandName(mRS.getString("brandName"));
			mPrpPitemCarSchema.setCountryNature(mRS.getString("countryNature"));
			mPrpPitemCarSchema.setCountryCode(mRS.getString("countryCode"));
			mPrpPitemCarSchema.setUseNatureCode(mRS.getString("useNatureCode"));
			mPrpPitemCarSchema.setBusinessClassCode(mRS.getString("businessClassCode"));
			mPrpPitemCarSchema.setSeatCount(mRS.getInt("seatCount") + "");
			mPrpPitemCarSchema.setTonCount("" + mRS.getDouble("tonCount"));
			mPrpPitemCarSchema.setExhaustScale("" + mRS.getDouble("exhaustScale"));
			mPrpPitemCarSchema.setColorCode(mRS.getString("colorCode"));
			mPrpPitemCarSchema.setSafeDevice(mRS.getString("safeDevice"));
			mPrpPitemCarSchema.setParkSite(mRS.getString("parkSite"));
			mPrpPitemCarSchema.setOwnerAddress(mRS.getString("ownerAddress"));
			mPrpPitemCarSchema.setOtherNature(mRS.getString("otherNature"));
			mPrpPitemCarSchema.setRateCode(mRS.getString("rateCode"));
			mPrpPitemCarSchema.setMakeDate(mRS.getString("makeDate"));
			mPrpPitemCarSchema.setCarUsage(mRS.getString("carUsage"));
			mPrpPitemCarSchema.setCurrency(mRS.getString("currency"));
			mPrpPitemCarSchema.setPurchasePrice("" + mRS.getDouble("purchasePrice"));
			mPrpPitemCarSchema.setActualValue("" + mRS.getDouble("actualValue"));
			mPrpPitemCarSchema.setInvoiceNo(mRS.getString("invoiceNo"));
			mPrpPitemCarSchema.setCarLoanFlag(mRS.getString("carLoanFlag"));
			mPrpPitemCarSchema.setInsurerCode(mRS.getString("insurerCode"));
			mPrpPitemCarSchema.setLastInsurer(mRS.getString("lastInsurer"));
			mPrpPitemCarSchema.setCarCheckStatus(mRS.getString("carCheckStatus"));
			mPrpPitemCarSchema.setCarChecker(mRS.getString("carChecker"));
			mPrpPitemCarSchema.setCarCheckTime(mRS.getString("carCheckTime"));
			mPrpPitemCarSchema.setSpecialTreat("" + mRS.getDouble("specialTreat"));
			mPrpPitemCarSchema.setRelievingAreaCode(mRS.getString("relievingAreaCode"));
			mPrpPitemCarSchema.setAddonCount("" + mRS.getInt("addonCount"));
			mPrpPitemCarSchema.setCarDealerCode(mRS.getString("carDealerCode"));
			mPrpPitemCarSchema.setCarDealerName(mRS.getString("carDealerName"));
			mPrpPitemCarSchema.setRemark(mRS.getString("remark"));
			mPrpPitemCarSchema.setFlag(mRS.getString("flag"));
			mPrpPitemCarSchema.setLViolatedTimes(mRS.getString("LViolatedTimes"));
			mPrpPitemCarSchema.setSViolatedTimes(mRS.getString("SViolatedTimes"));
			mPrpPitemCarSchema.setCarCheckReason(mRS.getString("CarCheckReason"));
			mPrpPitemCarSchema.setLicenseKindCode(mRS.getString("LicenseKindCode"));		
			mPrpPitemCarSchema.setCarmodelRecord(mRS.getString("CarmodelRecord"));
			mPrpPitemCarSchema.setMultiRiskRate(mRS.getString("MultiRiskRate"));
			mPrpPitemCarSchema.setDriveMileageQuotiety(mRS.getString("DriveMileageQuotiety"));
			mPrpPitemCarSchema.setTerritoryQuotiety(mRS.getString("TerritoryQuotiety"));
			mPrpPitemCarSchema.setStopFlag(mRS.getString("StopFlag"));
			mPrpPitemCarSchema.setInsuranceSignType(mRS.getString("insuranceSigntype"));
			mPrpPitemCarSchema.setInsuranceSignNo(mRS.getString("insuranceSignno"));
			mPrpPitemCarSchema.setSpecialCarFlag(mRS.getString("SpecialCarFlag"));
			mPrpPitemCarSchema.setTractorType(mRS.getString("TractorType"));
			mPrpPitemCarSchema.setVehicleOwnerNature(mRS.getString("VehicleOwnerNature"));
			mPrpPitemCarSchema.setOwnerCredentialCode(mRS.getString("OwnerCredentialCode"));
			mPrpPitemCarSchema.setOwnerCredentialNo(mRS.getString("OwnerCredentialNo"));			
			// Unlike getInfo, this mapping also reads NewVehicleFlag, ChgOwnerFlag, TransferDate
			// and LoanVehicleFlag. So objects built here carry every column that insert writes.
			mPrpPitemCarSchema.setNewVehicleFlag(mRS.getString("NewVehicleFlag"));
			mPrpPitemCarSchema.setChgOwnerFlag(mRS.getString("ChgOwnerFlag"));
			// TransferDate goes through getDate, so a NULL value becomes the text "null", not
			// null.
			mPrpPitemCarSchema.setTransferDate("" + mRS.getDate("TransferDate"));
			mPrpPitemCarSchema.setLoanVehicleFlag(mRS.getString("LoanVehicleFlag"));
			mVector.add(mPrpPitemCarSchema);
		}

		// Closes the result set after the last row. If a column read throws, the method exits
		// before this line.
		mRS.close();

		return mVector;
	}
	
	/**
	 * Empty entry point. Running the class does nothing.
	 */
	public static void main(String[] args) {

	}

	/**
	 * Doubles each single quote so that a value can sit inside a quoted SQL literal, as getInfo
	 * does. Null is returned unchanged, and an input with no quotes comes back with the same
	 * content.
	 */
	private static String quoteLiteral(String mValue) {
		if (mValue == null) {
			return null;
		}
		return mValue.replaceAll("'", "''");
	}

	/**
	 * Private and empty. It is not called from anywhere in this class.
	 */
	private void jbInit() throws Exception {

	}
}
