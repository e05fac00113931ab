/*
 * Maps rows of the PrpGJBHitemCar table to and from the inherited schema fields, with endorseNo as
 * the key for delete, update and single-row lookup. Data goes out through the getters: insert and
 * update bind every column as a positional parameter. Data comes back through the setters: getInfo
 * loads one row into this object, and findByConditions builds a separate schema object for each
 * row. Most operations come in two forms. One takes a DbPool from the caller and neither opens,
 * commits nor closes it. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, and for writes runs the single statement inside its own transaction.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields act as a one-row buffer shared by every instance method here, so the
 * values that insert or update write are whatever the setters or the last getInfo call left in
 * this object.
 */
public class DBPrpGJBHitemCar extends PrpGJBHitemCarSchema {
	/**
	 * Works only on the caller's pool and never begins, commits or closes a transaction, so
	 * several inserts can share one transaction. The statement is prepared, bound, executed and
	 * then its prepared statement closed, in that order.
	 */
	public void insert(DbPool dbpool) throws Exception {
        // The column list names 79 columns, and the placeholder block is fifteen rows of five plus
        // one row of four, also 79. A new column needs a name, a question mark and a bind call,
        // each at the same position.
        String strSQL = " Insert Into PrpGJBHitemCar( " +
		"EndorseNo, " +
		"PolicyNo, " +
		"RiskCode, " +
		"ItemNo, " +
		"InsuredTypeCode, " +
		"CarInsuredRelation, " +
		"CarOwner, " +
		"ClauseType, " +
		"AgreeDriverFlag, " +
		"NewDeviceFlag, " +
		"CarPolicyno, " +
		"LicenseNo, " +
		"LicenseColorCode, " +
		"CarKindCode, " +
		"HKFlag, " +
		"HKLicenseNo, " +
		"EngineNo, " +
		"VINNo, " +
		"FrameNo, " +
		"IsRightFrameNo, " +
		"RunAreaCode, " +
		"RunAreaName, " +
		"RunMiles, " +
		"EnrollDate, " +
		"UseYears, " +
		"ModelCode, " +
		"BrandName, " +
		"CountryNature, " +
		"CountryCode, " +
		"UseNatureCode, " +
		"BusinessClassCode, " +	
		"SeatCount, " +
		"TonCount, " +
		"ExhaustScale, " +
		"ColorCode, " +
		"SafeDevice, " +
		"ParkSite, " +
		"OwnerAddress, " +
		"OtherNature, " +
		"RateCode, " +
		"MakeDate, " +
		"CarUsage, " +
		"Currency, " +
		"PurchasePrice, " +
		"ActualValue, " +
		"InvoiceNo, " +
		"CarLoanFlag, " +
		"InsurerCode, " +
		"LastInsurer, " +
		"CarCheckStatus, " +
		"CarChecker, " +
		"CarCheckTime, " +
		"SpecialTreat, " +
		"RelievingAreaCode, " +
		"AddonCount, " +
		"CarDealerCode, " +
		"CarDealerName, " +
		"Remark, " +
		"Flag," +
		"LViolatedTimes," +
		"SViolatedTimes," +
		"CarCheckReason," +
		"LicenseKindCode," +
		"CarmodelRecord," +
		"MultiRiskRate," +		
		"DriveMileageQuotiety," +		
		"TerritoryQuotiety," +		
		"StopFlag," +
		"insuranceSigntype," +
		"insuranceSignno," +
		"SpecialCarFlag,"+
		"TractorType," +
		"VehicleOwnerNature," +
		"OwnerCredentialCode," +
		"OwnerCredentialNo," +
		"NewVehicleFlag," +
		"ChgOwnerFlag," +
		"TransferDate," +
		"LoanVehicleFlag" +
		
		") values(" +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?,?," +
		"?,?,?,?)";
		//设置SQL的参数
        int index = 1;
        // Parameters are one-based in JDBC, so index starts at 1, and each index++ binds and then
        // advances. The bind calls must therefore follow the column list exactly: EndorseNo goes
        // to 1, IsRightFrameNo to 20, RunMiles to 23 and LoanVehicleFlag to 79.
        dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		// ItemNo, UseYears, SeatCount, AddonCount and the two violation counts are bound with
		// setLong, and RunMiles, TonCount, ExhaustScale, the two prices, SpecialTreat and the four
		// rate fields with setDouble. Each new column needs the bind call matching its type.
		dbpool.setLong(index++,getItemNo());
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
		dbpool.setString(index++,getIsRightFrameNo());
		dbpool.setString(index++,getRunAreaCode());
		dbpool.setString(index++,getRunAreaName());
		dbpool.setDouble(index++,getRunMiles());
		// EnrollDate, MakeDate and TransferDate are the three columns bound through setDateTime.
		dbpool.setDateTime(index++,getEnrollDate());
		dbpool.setLong(index++,getUseYears());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setString(index++,getCountryNature());
		dbpool.setString(index++,getCountryCode());
		dbpool.setString(index++,getUseNatureCode());
		dbpool.setString(index++,getBusinessClassCode());
		dbpool.setLong(index++,getSeatCount());
		dbpool.setDouble(index++,getTonCount());
		dbpool.setDouble(index++,getExhaustScale());
		dbpool.setString(index++,getColorCode());
		dbpool.setString(index++,getSafeDevice());
		dbpool.setString(index++,getParkSite());
		dbpool.setString(index++,getOwnerAddress());
		dbpool.setString(index++,getOtherNature());
		dbpool.setString(index++,getRateCode());
		dbpool.setDateTime(index++,getMakeDate());
		dbpool.setString(index++,getCarUsage());
		dbpool.setString(index++,getCurrency());
		dbpool.setDouble(index++,getPurchasePrice());
		dbpool.setDouble(index++,getActualValue());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getCarLoanFlag());
		dbpool.setString(index++,getInsurerCode());
		dbpool.setString(index++,getLastInsurer());
		dbpool.setString(index++,getCarCheckStatus());
		dbpool.setString(index++,getCarChecker());
		// CarCheckTime goes through setString, not setDateTime, so it is sent as whatever text the
		// getter holds.
		dbpool.setString(index++,getCarCheckTime());
		dbpool.setDouble(index++,getSpecialTreat());
		dbpool.setString(index++,getRelievingAreaCode());
		dbpool.setLong(index++,getAddonCount());
		dbpool.setString(index++,getCarDealerCode());
		dbpool.setString(index++,getCarDealerName());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setLong(index++,getLViolatedTimes());
		dbpool.setLong(index++,getSViolatedTimes());
		dbpool.setString(index++,getCarCheckReason());
		dbpool.setString(index++,getLicenseKindCode());
		dbpool.setDouble(index++,getCarmodelRecord());
		dbpool.setDouble(index++,getMultiRiskRate());
		dbpool.setDouble(index++,getDriveMileageQuotiety());
		dbpool.setDouble(index++,getTerritoryQuotiety());
		dbpool.setString(index++,getStopFlag());
        // Binding is by position only, so the spelling of insuranceSigntype and insuranceSignno in
        // the column list has no bearing on which getter fills them. What matters is that these
        // are the 70th and 71st binds, matching the 70th and 71st names.
        dbpool.setString(index++,getInsuranceSignType());
        dbpool.setString(index++,getInsuranceSignNo());
        dbpool.setString(index++,getSpecialCarFlag());
        dbpool.setString(index++,getTractorType());
        dbpool.setString(index++,getVehicleOwnerNature());
        dbpool.setString(index++,getOwnerCredentialCode());
        dbpool.setString(index++,getOwnerCredentialNo());
        dbpool.setString(index++,getNewVehicleFlag());
        dbpool.setString(index++,getChgOwnerFlag());
       	dbpool.setDateTime(index++,getTransferDate());
        dbpool.setString(index++,getLoanVehicleFlag());
        
		// Executes the insert on the caller's connection. The row becomes permanent only when the
		// caller commits.
		dbpool.executePreparedUpdate();        
		dbpool.closePreparedStatement();
    }
    /**
     * Opens its own pool and wraps the one insert in a transaction, so the row is either committed
     * on its own or rolled back.
     */
    public void insert() throws Exception {
		DbPool dbpool = new DbPool();     
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

        try {
			// The transaction must begin before insert(dbpool) runs, so that the rollback below
			// can undo it.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
        } catch(Exception ex) {
            // On any failure the transaction is rolled back first, and then the same exception is
            // rethrown, so the caller sees the original error.
            dbpool.rollbackTransaction();
			dbpool.close();
            throw ex;
        } finally {
			// Closes the pool on every path out of the try, including the one where
			// rollbackTransaction itself throws and the close in the catch block is never reached.
			dbpool.close();
		}
    }
    /**
     * Removes every row whose endorseNo equals strKey, on the caller's pool and without
     * committing. String.valueOf turns a null key into the text null, so a null key matches rows
     * whose endorseNo is that text instead of throwing. With quote doubling, a key of A'1 becomes
     * endorseNo = 'A''1'.
     */
    public void delete(DbPool dbpool,String strKey) throws Exception {
        // quotes in the key are doubled so it stays a single SQL literal
        String strSQL =
            new StringBuilder(" Delete From PrpGJBHitemCar Where endorseNo = '")
                    .append(String.valueOf(strKey).replace("'", "''")).append("'").toString();
        dbpool.delete(strSQL);
    }
    /**
     * Same pattern as insert(): own pool, one transaction, rollback and rethrow on failure, and a
     * close in finally.
     */
    public void delete(String strKey) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool,strKey);            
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
     * Writes all 79 data columns of every row whose endorseNo equals getEndorseNo(), with no
     * column left out. Any field not set in this object is still written with whatever value its
     * getter returns. Like insert(DbPool), it leaves the transaction to the caller.
     */
    public void update(DbPool dbpool)
            throws Exception{
        // The SET order differs from the insert column list. IsRightFrameNo comes last;
        // carCheckReason comes before LViolatedTimes; multiRiskRate before carmodelRecord;
        // territoryQuotiety before driveMileageQuotiety; and tractorType and specialCarFlag before
        // the insurance sign fields. The binds below follow this order, so copying insert's binds
        // here would shift values into the wrong columns.
        StringBuilder SQL = new StringBuilder(" Update PrpGJBHitemCar Set");
		SQL.append(" endorseNo = ?");
		SQL.append(",").append(" policyNo = ?");
		SQL.append(",").append(" riskCode = ?");
		SQL.append(",").append(" itemNo = ?");
		SQL.append(",").append(" insuredTypeCode = ?");
		SQL.append(",").append(" carInsuredRelation = ?");
		SQL.append(",").append(" carOwner = ?");
		SQL.append(",").append(" clauseType = ?");
		SQL.append(",").append(" agreeDriverFlag = ?");
		SQL.append(",").append(" newDeviceFlag = ?");
		SQL.append(",").append(" carPolicyno = ?");
		SQL.append(",").append(" licenseNo = ?");
		SQL.append(",").append(" licenseColorCode = ?");
		SQL.append(",").append(" carKindCode = ?");
		SQL.append(",").append(" HKFlag = ?");
		SQL.append(",").append(" HKLicenseNo = ?");
		SQL.append(",").append(" engineNo = ?");
		SQL.append(",").append(" VINNo = ?");
		SQL.append(",").append(" frameNo = ?");
		SQL.append(",").append(" runAreaCode = ?");
		SQL.append(",").append(" runAreaName = ?");
		SQL.append(",").append(" runMiles = ?");
		SQL.append(",").append(" enrollDate = ?");
		SQL.append(",").append(" useYears = ?");
		SQL.append(",").append(" modelCode = ?");
		SQL.append(",").append(" brandName = ?");
		SQL.append(",").append(" countryNature = ?");
		SQL.append(",").append(" countryCode = ?");
		SQL.append(",").append(" useNatureCode = ?");
		SQL.append(",").append(" businessClassCode = ?");
		SQL.append(",").append(" seatCount = ?");
		SQL.append(",").append(" tonCount = ?");
		SQL.append(",").append(" exhaustScale = ?");
		SQL.append(",").append(" colorCode = ?");
		SQL.append(",").append(" safeDevice = ?");
		SQL.append(",").append(" parkSite = ?");
		SQL.append(",").append(" ownerAddress = ?");
		SQL.append(",").append(" otherNature = ?");
		SQL.append(",").append(" rateCode = ?");
		SQL.append(",").append(" makeDate = ?");
		SQL.append(",").append(" carUsage = ?");
		SQL.append(",").append(" currency = ?");
		SQL.append(",").append(" purchasePrice = ?");
		SQL.append(",").append(" actualValue = ?");
		SQL.append(",").append(" invoiceNo = ?");
		SQL.append(",").append(" carLoanFlag = ?");
		SQL.append(",").append(" insurerCode = ?");
		SQL.append(",").append(" lastInsurer = ?");
		SQL.append(",").append(" carCheckStatus = ?");
		SQL.append(",").append(" carChecker = ?");
		SQL.append(",").append(" carCheckTime = ?");
		SQL.append(",").append(" specialTreat = ?");
		SQL.append(",").append(" relievingAreaCode = ?");
		SQL.append(",").append(" addonCount = ?");
		SQL.append(",").append(" carDealerCode = ?");
		SQL.append(",").append(" carDealerName = ?");
		SQL.append(",").append(" remark = ?");
		SQL.append(",").append(" flag = ?");
		SQL.append(",").append(" carCheckReason = ?");
		SQL.append(",").append(" LViolatedTimes = ?");
		SQL.append(",").append(" SViolatedTimes = ?");
		SQL.append(",").append(" licenseKindCode = ?");
		SQL.append(",").append(" multiRiskRate = ?");
		SQL.append(",").append(" carmodelRecord = ?");
		SQL.append(",").append(" territoryQuotiety = ?");
		SQL.append(",").append(" driveMileageQuotiety = ?");
		SQL.append(",").append(" stopFlag = ?");
		SQL.append(",").append(" tractorType = ?");
		SQL.append(",").append(" specialCarFlag = ?");
		SQL.append(",").append(" insuranceSignType = ?");
		SQL.append(",").append(" insuranceSignNo = ?");
		SQL.append(",").append(" vehicleOwnerNature = ?");
		SQL.append(",").append(" ownerCredentialCode = ?");
		SQL.append(",").append(" ownerCredentialNo = ?");
		SQL.append(",").append(" newVehicleFlag = ?");
		SQL.append(",").append(" chgOwnerFlag = ?");
		SQL.append(",").append(" transferDate = ?");
		SQL.append(",").append(" loanVehicleFlag = ?");
		SQL.append(",").append(" isRightFrameNo = ?");
		
		// The key in the WHERE clause takes placeholder 80, after the 79 SET placeholders.
		SQL.append(" Where endorseNo = ?");
		
		String strSQL = SQL.toString();		
        
		int index = 1;
		// Positions count from 1 in the SET order: frameNo is 19 here, while it is 19 in insert as
		// well, but runAreaCode is 20 here and 21 in insert, because isRightFrameNo moved to 79.
		dbpool.prepareStatement(strSQL);
		// endorseNo is bound from getEndorseNo() both here and as the WHERE key at 80. The column
		// is set to the value it already matched, so this method never changes a row's key.
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setLong(index++,getItemNo());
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
		dbpool.setDouble(index++,getRunMiles());
		dbpool.setDateTime(index++,getEnrollDate());
		dbpool.setLong(index++,getUseYears());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setString(index++,getCountryNature());
		dbpool.setString(index++,getCountryCode());
		dbpool.setString(index++,getUseNatureCode());
		dbpool.setString(index++,getBusinessClassCode());
		dbpool.setLong(index++,getSeatCount());
		dbpool.setDouble(index++,getTonCount());
		dbpool.setDouble(index++,getExhaustScale());
		dbpool.setString(index++,getColorCode());
		dbpool.setString(index++,getSafeDevice());
		dbpool.setString(index++,getParkSite());
		dbpool.setString(index++,getOwnerAddress());
		dbpool.setString(index++,getOtherNature());
		dbpool.setString(index++,getRateCode());
		dbpool.setDateTime(index++,getMakeDate());
		dbpool.setString(index++,getCarUsage());
		dbpool.setString(index++,getCurrency());
		dbpool.setDouble(index++,getPurchasePrice());
		dbpool.setDouble(index++,getActualValue());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getCarLoanFlag());
		dbpool.setString(index++,getInsurerCode());
		dbpool.setString(index++,getLastInsurer());
		dbpool.setString(index++,getCarCheckStatus());
		dbpool.setString(index++,getCarChecker());
		dbpool.setString(index++,getCarCheckTime());
		dbpool.setDouble(index++,getSpecialTreat());
		dbpool.setString(index++,getRelievingAreaCode());
		dbpool.setLong(index++,getAddonCount());
		dbpool.setString(index++,getCarDealerCode());
		dbpool.setString(index++,getCarDealerName());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getCarCheckReason());
		dbpool.setLong(index++,getLViolatedTimes());
		dbpool.setLong(index++,getSViolatedTimes());
		dbpool.setString(index++,getLicenseKindCode());
		dbpool.setDouble(index++,getMultiRiskRate());
		dbpool.setDouble(index++,getCarmodelRecord());
		dbpool.setDouble(index++,getTerritoryQuotiety());
		dbpool.setDouble(index++,getDriveMileageQuotiety());
		dbpool.setString(index++,getStopFlag());
		dbpool.setString(index++,getTractorType());
		dbpool.setString(index++,getSpecialCarFlag());
		dbpool.setString(index++,getInsuranceSignType());
		dbpool.setString(index++,getInsuranceSignNo());
		dbpool.setString(index++,getVehicleOwnerNature());
		dbpool.setString(index++,getOwnerCredentialCode());
		dbpool.setString(index++,getOwnerCredentialNo());
		dbpool.setString(index++,getNewVehicleFlag());
		dbpool.setString(index++,getChgOwnerFlag());
		dbpool.setDateTime(index++,getTransferDate());
		dbpool.setString(index++,getLoanVehicleFlag());
		// IsRightFrameNo is bound last among the SET values, to match its position at the end of
		// the SET clause.
		dbpool.setString(index++,getIsRightFrameNo());
		// The 80th bind fills the WHERE placeholder. If no row has this endorseNo, the update
		// changes nothing.
		dbpool.setString(index++,getEndorseNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Own-pool wrapper for update(DbPool), with the same transaction, rollback and close handling
     * as insert().
     */
    public void update() throws Exception {
       		DbPool dbpool = new DbPool();     
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

        try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
			dbpool.close();
            throw ex;
        } finally {
			dbpool.close();
		}
    }
    /**
     * Returns 0 after loading the first matching row into this object, and 100 when no row
     * matches, in which case every field keeps its earlier value. The query has no ORDER BY, so if
     * several rows share the endorseNo, which one is loaded is up to the database.
     */
    public int getInfo(DbPool dbpool,String endorseNo) throws Exception {
        int intResult = 0;
        //保存结果的变量；

        // quotes in the key are doubled so it stays a single SQL literal
        String strSQL = new StringBuilder(" Select * From PrpGJBHitemCar Where endorseNo = '").append(String.valueOf(endorseNo).replace("'", "''")).append("'").toString();

        //执行查询，
		ResultSet resultset = dbpool.query(strSQL);

        // Only the first row is read, even if more rows match. JDBC looks up column labels
        // case-insensitively, so hKFlag and vINNo still find HKFlag and VINNo.
        if (resultset.next()) {
			setEndorseNo(resultset.getString("endorseNo"));
			setPolicyNo(resultset.getString("policyNo"));
			setRiskCode(resultset.getString("riskCode"));
			// Numeric columns such as itemNo are read with getString and handed to setters that
			// take the text form.
			setItemNo(resultset.getString("itemNo"));
			setInsuredTypeCode(resultset.getString("insuredTypeCode"));
			setCarInsuredRelation(resultset.getString("carInsuredRelation"));
			setCarOwner(resultset.getString("carOwner"));
			setClauseType(resultset.getString("clauseType"));
			setAgreeDriverFlag(resultset.getString("agreeDriverFlag"));
			setNewDeviceFlag(resultset.getString("newDeviceFlag"));
			setCarPolicyno(resultset.getString("carPolicyno"));
			setLicenseNo(resultset.getString("licenseNo"));
			setLicenseColorCode(resultset.getString("licenseColorCode"));
			setCarKindCode(resultset.getString("carKindCode"));
			setHKFlag(resultset.getString("hKFlag"));
			setHKLicenseNo(resultset.getString("hKLicenseNo"));
			setEngineNo(resultset.getString("engineNo"));
			setVINNo(resultset.getString("vINNo"));
			setFrameNo(resultset.getString("frameNo"));
			setRunAreaCode(resultset.getString("runAreaCode"));
			setRunAreaName(resultset.getString("runAreaName"));
			setRunMiles(resultset.getString("runMiles"));
			// getDate returns a java.sql.Date, whose text form is year-month-day, so any time of
			// day is dropped. A SQL NULL turns into the text null, because StringBuilder.append
			// writes null for a null reference.
			setEnrollDate((new StringBuilder()).append(resultset.getDate("enrollDate")).toString());
			setUseYears(resultset.getString("useYears"));
			setModelCode(resultset.getString("modelCode"));
			setBrandName(resultset.getString("brandName"));
			setCountryNature(resultset.getString("countryNature"));
			setCountryCode(resultset.getString("countryCode"));
			setUseNatureCode(resultset.getString("useNatureCode"));
			setBusinessClassCode(resultset.getString("businessClassCode"));
			setSeatCount(resultset.getString("seatCount"));
			setTonCount(resultset.getString("tonCount"));
			setExhaustScale(resultset.getString("exhaustScale"));
			setColorCode(resultset.getString("colorCode"));
			setSafeDevice(resultset.getString("safeDevice"));
			setParkSite(resultset.getString("parkSite"));
			setOwnerAddress(resultset.getString("ownerAddress"));
			setOtherNature(resultset.getString("otherNature"));
			setRateCode(resultset.getString("rateCode"));
			// Same date-to-text conversion as enrollDate, including the text null for a NULL
			// column.
			setMakeDate((new StringBuilder()).append(resultset.getDate("makeDate")).toString());
			setCarUsage(resultset.getString("carUsage"));
			setCurrency(resultset.getString("currency"));
			setPurchasePrice(resultset.getString("purchasePrice"));
			setActualValue(resultset.getString("actualValue"));
			setInvoiceNo(resultset.getString("invoiceNo"));
			setCarLoanFlag(resultset.getString("carLoanFlag"));
			setInsurerCode(resultset.getString("insurerCode"));
			setLastInsurer(resultset.getString("lastInsurer"));
			setCarCheckStatus(resultset.getString("carCheckStatus"));
			setCarChecker(resultset.getString("carChecker"));
			setCarCheckTime(resultset.getString("carCheckTime"));
			setSpecialTreat(resultset.getString("specialTreat"));
			setRelievingAreaCode(resultset.getString("relievingAreaCode"));
			setAddonCount(resultset.getString("addonCount"));
			setCarDealerCode(resultset.getString("carDealerCode"));
			setCarDealerName(resultset.getString("carDealerName"));
			setRemark(resultset.getString("remark"));
			setFlag(resultset.getString("flag"));
			setCarCheckReason(resultset.getString("carCheckReason"));
			setLViolatedTimes(resultset.getString("lViolatedTimes"));
			setSViolatedTimes(resultset.getString("sViolatedTimes"));
			setLicenseKindCode(resultset.getString("licenseKindCode"));
			setMultiRiskRate(resultset.getString("multiRiskRate"));
			setCarmodelRecord(resultset.getString("carmodelRecord"));
			setTerritoryQuotiety(resultset.getString("territoryQuotiety"));
			setDriveMileageQuotiety(resultset.getString("driveMileageQuotiety"));
			setStopFlag(resultset.getString("stopFlag"));
			setTractorType(resultset.getString("tractorType"));
			setSpecialCarFlag(resultset.getString("specialCarFlag"));
			setInsuranceSignType(resultset.getString("insuranceSignType"));
			setInsuranceSignNo(resultset.getString("insuranceSignNo"));
			setVehicleOwnerNature(resultset.getString("vehicleOwnerNature"));
			setOwnerCredentialCode(resultset.getString("ownerCredentialCode"));
			setOwnerCredentialNo(resultset.getString("ownerCredentialNo"));
			setNewVehicleFlag(resultset.getString("newVehicleFlag"));
			setChgOwnerFlag(resultset.getString("chgOwnerFlag"));
			// Same date-to-text conversion again, so a NULL transferDate is stored here as the
			// text null.
			setTransferDate((new StringBuilder()).append(resultset.getDate("transferDate")).toString());
			setLoanVehicleFlag(resultset.getString("loanVehicleFlag"));
			setIsRightFrameNo(resultset.getString("isRightFrameNo"));
            // The codes 0 for found and 100 for not found are the whole contract with callers, and
            // the one-argument getInfo passes them through unchanged.
            intResult = 0;
        } else {
            intResult = 100;
        }

		// Closes the result set here. The pool stays open for the caller, who may go on using it.
		resultset.close();
        return intResult;
    }
    /**
     * Opens its own pool with no transaction, since the lookup only reads, and returns the 0 or
     * 100 code from getInfo(DbPool, String).
     */
    public int getInfo(String endorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();        
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
        try {
			intResult = getInfo(dbpool,endorseNo);
			dbpool.close();
        } catch (Exception ex) {
			dbpool.close();
			throw ex;
        } finally {
			// Closes the pool on the normal path and on the exception path alike before the code,
			// or the exception, leaves this method.
			dbpool.close();
		}
        return intResult;
    }
    public void open(String strSQL) {
    }

    public void fetch(int getNumber) {
    }
    public void close() {
    }
    /**
     * Appends strSqlAppend after WHERE without change or quoting, so it must be a complete
     * condition such as endorseNo = 'X'. To count all rows, pass a condition that is always true,
     * such as 1=1, because an empty string leaves WHERE with nothing after it.
     */
    public int getCount(DbPool dbpool, String strSqlAppend) throws Exception {
        int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemCar WHERE ").append(strSqlAppend).toString();			
		ResultSet rs = null;
		rs = dbpool.query(strSQL);
		// COUNT(*) returns exactly one row, so the first column holds the count, and 0 stays only
		// if the query yields no row.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}        
		return intCount;
    }
    /**
     * Own-pool wrapper for getCount(DbPool, String), with no transaction, returning the count
     * unchanged.
     */
    public int getCount(String strSqlAppend) throws Exception {
        int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
        try {
			intCount = getCount(dbpool,strSqlAppend);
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
     * Opens its own pool with no transaction. SQLException and NamingException are caught only to
     * close the pool and rethrow them. Any other exception skips both catch blocks but still
     * passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
        try {
			vector = findByConditions(dbpool,strSql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
			dbpool.close();
            throw ex1;
        } finally {
			dbpool.close();
		}
        return vector;
    }
    /**
     * Runs strSql exactly as given, so it must be a full SELECT, unlike the bare condition that
     * getCount takes. The result must include every column read below, since ResultSet.getString
     * with an unknown label throws SQLException. Each row becomes a new PrpGJBHitemCarSchema,
     * added in result order, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSql)
            throws SQLException, NamingException {
        Vector vc = new Vector();
        PrpGJBHitemCarSchema schema = null;
		ResultSet rs = dbpool.query(strSql);
        while (rs.next()) {
            // A fresh schema object for each row keeps the Vector entries independent. This
            // object's own fields are never touched, unlike in getInfo.
            schema = new PrpGJBHitemCarSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setInsuredTypeCode(rs.getString("insuredTypeCode"));
			schema.setCarInsuredRelation(rs.getString("carInsuredRelation"));
			schema.setCarOwner(rs.getString("carOwner"));
			schema.setClauseType(rs.getString("clauseType"));
			schema.setAgreeDriverFlag(rs.getString("agreeDriverFlag"));
			schema.setNewDeviceFlag(rs.getString("newDeviceFlag"));
			schema.setCarPolicyno(rs.getString("carPolicyno"));
			schema.setLicenseNo(rs.getString("licenseNo"));
			schema.setLicenseColorCode(rs.getString("licenseColorCode"));
			schema.setCarKindCode(rs.getString("carKindCode"));
			schema.setHKFlag(rs.getString("hKFlag"));
			schema.setHKLicenseNo(rs.getString("hKLicenseNo"));
			schema.setEngineNo(rs.getString("engineNo"));
			schema.setVINNo(rs.getString("vINNo"));
			schema.setFrameNo(rs.getString("frameNo"));
			schema.setRunAreaCode(rs.getString("runAreaCode"));
			schema.setRunAreaName(rs.getString("runAreaName"));
			schema.setRunMiles(rs.getString("runMiles"));
			// Dates are converted to text the same way as in getInfo, so a NULL date appears as
			// the text null in the returned objects.
			schema.setEnrollDate((new StringBuilder()).append(rs.getDate("enrollDate")).toString());
			schema.setUseYears(rs.getString("useYears"));
			schema.setModelCode(rs.getString("modelCode"));
			schema.setBrandName(rs.getString("brandName"));
			schema.setCountryNature(rs.getString("countryNature"));
			schema.setCountryCode(rs.getString("countryCode"));
			schema.setUseNatureCode(rs.getString("useNatureCode"));
			schema.setBusinessClassCode(rs.getString("businessClassCode"));
			schema.setSeatCount(rs.getString("seatCount"));
			schema.setTonCount(rs.getString("tonCount"));
			schema.setExhaustScale(rs.getString("exhaustScale"));
			schema.setColorCode(rs.getString("colorCode"));
			schema.setSafeDevice(rs.getString("safeDevice"));
			schema.setParkSite(rs.getString("parkSite"));
			schema.setOwnerAddress(rs.getString("ownerAddress"));
			schema.setOtherNature(rs.getString("otherNature"));
			schema.setRateCode(rs.getString("rateCode"));
			schema.setMakeDate((new StringBuilder()).append(rs.getDate("makeDate")).toString());
			schema.setCarUsage(rs.getString("carUsage"));
			schema.setCurrency(rs.getString("currency"));
			schema.setPurchasePrice(rs.getString("purchasePrice"));
			schema.setActualValue(rs.getString("actualValue"));
			schema.setInvoiceNo(rs.getString("invoiceNo"));
			schema.setCarLoanFlag(rs.getString("carLoanFlag"));
			schema.setInsurerCode(rs.getString("insurerCode"));
			schema.setLastInsurer(rs.getString("lastInsurer"));
			schema.setCarCheckStatus(rs.getString("carCheckStatus"));
			schema.setCarChecker(rs.getString("carChecker"));
			schema.setCarCheckTime(rs.getString("carCheckTime"));
			schema.setSpecialTreat(rs.getString("specialTreat"));
			schema.setRelievingAreaCode(rs.getString("relievingAreaCode"));
			schema.setAddonCount(rs.getString("addonCount"));
			schema.setCarDealerCode(rs.getString("carDealerCode"));
			schema.setCarDealerName(rs.getString("carDealerName"));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setCarCheckReason(rs.getString("carCheckReason"));
			schema.setLViolatedTimes(rs.getString("lViolatedTimes"));
			schema.setSViolatedTimes(rs.getString("sViolatedTimes"));
			schema.setLicenseKindCode(rs.getString("licenseKindCode"));
			schema.setMultiRiskRate(rs.getString("multiRiskRate"));
			schema.setCarmodelRecord(rs.getString("carmodelRecord"));
			schema.setTerritoryQuotiety(rs.getString("territoryQuotiety"));
			schema.setDriveMileageQuotiety(rs.getString("driveMileageQuotiety"));
			schema.setStopFlag(rs.getString("stopFlag"));
			schema.setTractorType(rs.getString("tractorType"));
			schema.setSpecialCarFlag(rs.getString("specialCarFlag"));
			schema.setInsuranceSignType(rs.getString("insuranceSignType"));
			schema.setInsuranceSignNo(rs.getString("insuranceSignNo"));
			schema.setVehicleOwnerNature(rs.getString("vehicleOwnerNature"));
			schema.setOwnerCredentialCode(rs.getString("ownerCredentialCode"));
			schema.setOwnerCredentialNo(rs.getString("ownerCredentialNo"));
			schema.setNewVehicleFlag(rs.getString("newVehicleFlag"));
			schema.setChgOwnerFlag(rs.getString("chgOwnerFlag"));
			schema.setTransferDate((new StringBuilder()).append(rs.getDate("transferDate")).toString());
			schema.setLoanVehicleFlag(rs.getString("loanVehicleFlag"));
			schema.setIsRightFrameNo(rs.getString("isRightFrameNo"));
            // Adds the finished row object to the Vector, keeping the order in which the query
            // returned the rows.
            vc.add(schema);
        }
		// Only the result set is closed. The caller's pool remains open, as in the other methods
		// that take a DbPool.
		rs.close();

        return vc;
    }
    public static void main(String args[]) {
    }
}
