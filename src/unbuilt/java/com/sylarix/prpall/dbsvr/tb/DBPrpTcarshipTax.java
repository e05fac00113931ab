/*
 * Maps rows of the PrpTcarshipTax table to and from the inherited schema fields, offering insert,
 * delete, update, single-row load, count and multi-row search. Each operation comes in two forms.
 * One takes an already open DbPool and only prepares, binds and runs its statement, leaving
 * transaction control to the caller. The other opens its own pool from the DDCCDATASOURCE setting
 * and delegates to the first. Writes read values through this object's getters; getInfo fills this
 * object through its setters, while findByConditions fills fresh schema objects, so several
 * statements can share one caller-owned pool and transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so an instance is itself the row buffer: insert and update read its
 * current values, and getInfo overwrites them.
 */
public class DBPrpTcarshipTax extends com.sylarix.prpall.schema.PrpTcarshipTaxSchema {
	/*Insert */
	public void insert(DbPool dbPool) throws Exception {
		// The 200 is only an initial capacity; the buffer grows as the column list is appended.
		StringBuffer sql = new StringBuffer(200);
	
		sql.append("INSERT INTO PrpTcarshipTax (");
		sql.append("ProposalNo,");
		sql.append("SerialNo,");
		sql.append("RiskCode,");
		sql.append("AreaCode,");
		sql.append("LicenseNo,");
		sql.append("LicenseType,");
		sql.append("CarKindCode,");
		sql.append("TaxItemCode,");
		sql.append("TaxItemName,");
		sql.append("TaxItemDetailCode,");
		sql.append("TaxItemDetailName,");
		sql.append("BaseTaxation,");
		sql.append("TaxpayerCode,");
		sql.append("TaxpayerName,");
		sql.append("IdentifyNumber,");
		sql.append("TaxpayerIdentifier,");
		sql.append("TaxRelifFlag,");
		sql.append("RelifReason,");
		sql.append("FreeRate,");
		sql.append("FreeRateText,");
		sql.append("TaxComCode,");
		sql.append("TaxComName,");
		sql.append("PaidFreeCertificate,");
		sql.append("TaxUnit,");
		sql.append("TaxUnitText,");
		sql.append("CompleteKerbMass,");
		sql.append("CompleteExHaustScale,");
		sql.append("CompleteSeatCount,");
		sql.append("CalculateMode,");
		sql.append("CalculateFlag,");
		sql.append("PayLastYear,");
		sql.append("HisPolicyEndDate,");
		sql.append("TaxDue,");
		sql.append("TaxActual,");
		sql.append("TaxRelief,");
		sql.append("PayStartDate,");
		sql.append("PayEndDate,");
		sql.append("PreviousPay,");
		sql.append("LateFee,");
		sql.append("LateFeeStartDate,");
		sql.append("LateFeeEndDate,");
		sql.append("SumPayTax,");
		sql.append("LeviedDate,");
		sql.append("PayTaxTimes,");
		sql.append("FinalFlag,");
		sql.append("ExtendChar1,");
		sql.append("ExtendChar2,");
		sql.append("ExtendNum1,");
		sql.append("ExtendNum2,");
		sql.append("ExtendDate1,");
		sql.append("ExtendDate2,");
		sql.append("FuelUse,");
		sql.append("BShape,");
		sql.append("BGrade,");
		sql.append("Flag,");
		sql.append("TaxAmount_Flag,");
		sql.append("DeductionDueType,");
		sql.append("fuelType,");
		sql.append("TotalAmount,");
		sql.append("OverDueYear,");
		sql.append("AnnualTaxAmount,");
		sql.append("ExceedDate,");
		sql.append("ExceedDaysCount,");
		sql.append("AnnualTaxDue,");
		sql.append("SumTaxDefault,");
		sql.append("vehicleStyle,");
		sql.append("UnitRate ");
		sql.append(") ");
		sql.append("VALUES(");
		// There is one placeholder per column named above; adding a column means adding its name,
		// one more "?" and a bind call at the same position.
		sql.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbPool.prepareInnerStatement(sql.toString());
		
		// JDBC parameter indexes start at 1, and each bind uses i and then increments it, so the
		// calls below must follow the column list exactly: ProposalNo gets 1, SerialNo 2, and
		// UnitRate is bound last.
		int i=1;
		
		dbPool.setString(i++, getProposalNo());
		// SerialNo is bound as a long here, whereas delete and getInfo bind the key as a String.
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getAreaCode());
		dbPool.setString(i++, getLicenseNo());
		dbPool.setString(i++, getLicenseType());
		dbPool.setString(i++, getCarKindCode());
		dbPool.setString(i++, getTaxItemCode());
		dbPool.setString(i++, getTaxItemName());
		dbPool.setString(i++, getTaxItemDetailCode());
		dbPool.setString(i++, getTaxItemDetailName());
		dbPool.setString(i++, getBaseTaxation());
		dbPool.setString(i++, getTaxpayerCode());
		dbPool.setString(i++, getTaxpayerName());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getTaxpayerIdentifier());
		dbPool.setString(i++, getTaxRelifFlag());
		dbPool.setString(i++, getRelifReason());
		dbPool.setDouble(i++, getFreeRate());
		dbPool.setString(i++, getFreeRateText());
		dbPool.setString(i++, getTaxComCode());
		dbPool.setString(i++, getTaxComName());
		dbPool.setString(i++, getPaidFreeCertificate());
		dbPool.setDouble(i++, getTaxUnit());
		dbPool.setString(i++, getTaxUnitText());
		dbPool.setDouble(i++, getCompleteKerbMass());
		dbPool.setDouble(i++, getCompleteExHaustScale());
		dbPool.setDouble(i++, getCompleteSeatCount());
		dbPool.setString(i++, getCalculateMode());
		dbPool.setString(i++, getCalculateFlag());
		dbPool.setString(i++, getPayLastYear());
		dbPool.setDateTime(i++, getHisPolicyEndDate());
		dbPool.setDouble(i++, getTaxDue());
		dbPool.setDouble(i++, getTaxActual());
		dbPool.setDouble(i++, getTaxRelief());
		dbPool.setDateTime(i++, getPayStartDate());
		dbPool.setDateTime(i++, getPayEndDate());
		dbPool.setDouble(i++, getPreviousPay());
		dbPool.setDouble(i++, getLateFee());
		dbPool.setDateTime(i++, getLateFeeStartDate());
		dbPool.setDateTime(i++, getLateFeeEndDate());
		dbPool.setDouble(i++, getSumPayTax());
		dbPool.setDateTime(i++, getLeviedDate());
		dbPool.setDouble(i++, getPayTaxTimes());
		dbPool.setString(i++, getFinalFlag());
		dbPool.setString(i++, getExtendChar1());
		dbPool.setString(i++, getExtendChar2());
		dbPool.setDouble(i++, getExtendNum1());
		dbPool.setDouble(i++, getExtendNum2());
		dbPool.setDateTime(i++, getExtendDate1());
		dbPool.setDateTime(i++, getExtendDate2());
		dbPool.setString(i++, getFuelUse());
		dbPool.setString(i++, getBShape());
		dbPool.setString(i++, getBGrade());
		dbPool.setString(i++, getFlag());
		dbPool.setString(i++, getTaxAmount_Flag());
		dbPool.setString(i++, getDeductionDueType());
		dbPool.setString(i++, getFuelType());
		dbPool.setDouble(i++, getTotalAmount());
		dbPool.setDouble(i++, getOverDueYear());
		dbPool.setDouble(i++, getAnnualTaxAmount());
		dbPool.setDateTime(i++, getExceedDate());
		dbPool.setInt(i++, getExceedDaysCount());
		dbPool.setDouble(i++, getAnnualTaxDue());
		dbPool.setDouble(i++, getSumTaxDefault());
		dbPool.setString(i++, getVehicleStyle());
		dbPool.setDouble(i++, getUnitRate());
		// Runs the insert on the caller's connection; nothing is committed here, so the row
		// becomes permanent only when the caller commits.
		dbPool.executePreparedUpdate();		
		// Releases the prepared statement so the same pool can prepare the next one; the
		// connection itself stays open for the caller.
		dbPool.closePreparedStatement();		
	}

/** Insert */
	public void insert() throws Exception {

		// A new pool per call, so this insert runs in its own transaction and cannot join a
		// caller's work; use insert(DbPool) for that.
		DbPool dbPool = new DbPool();
		
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must be started before the write so a failure can be rolled back.
			dbPool.beginTransaction();
			insert(dbPool);		
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			// Rolling back before rethrowing means a failed insert leaves no partial row, and the
			// caller still receives the original exception.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally { 
			// The finally block runs on both the success and failure paths, so the pool is closed
			// even if rollback itself throws.
			dbPool.close();
		}
		
	}
	
/** Delete*/
	public void delete(DbPool dbPool, String proposalNo, String serialNo) throws Exception {
	
		// Removes every row matching both key values; if none match, the statement simply affects
		// no rows.
		String sql = " Delete  From PrpTcarshipTax Where ProposalNo = ? And SerialNo = ?";
		dbPool.prepareInnerStatement(sql);
		
		// Both keys are bound as strings in the order of the two placeholders: ProposalNo first,
		// SerialNo second.
		dbPool.setString(1, proposalNo);
		dbPool.setString(2, serialNo);
	
		dbPool.executePreparedUpdate();		
		dbPool.closePreparedStatement();
		
	}

	/**
	 * Same open, begin, delegate, commit or roll back pattern as insert(), applied to the two-key
	 * delete.
	 */
	public void delete(String proposalNo, String serialNo) throws Exception {

		DbPool dbPool = new DbPool();
		
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, proposalNo, serialNo);		
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally { 
			dbPool.close();
		}
		
	}	
	
/** Update */
	public void update(DbPool dbPool) throws Exception {
		
		StringBuffer sql = new StringBuffer(200);
	
		// Every column is rewritten, so any field left unset on this object overwrites the stored
		// value rather than keeping it.
		sql.append("UPDATE PrpTcarshipTax SET ");
		sql.append("ProposalNo = ?, ");
		sql.append("SerialNo = ?, ");
		sql.append("RiskCode = ?, ");
		sql.append("AreaCode = ?, ");
		sql.append("LicenseNo = ?, ");
		sql.append("LicenseType = ?, ");
		sql.append("CarKindCode = ?, ");
		sql.append("TaxItemCode = ?, ");
		sql.append("TaxItemName = ?, ");
		sql.append("TaxItemDetailCode = ?, ");
		sql.append("TaxItemDetailName = ?, ");
		sql.append("BaseTaxation = ?, ");
		sql.append("TaxpayerCode = ?, ");
		sql.append("TaxpayerName = ?, ");
		sql.append("IdentifyNumber = ?, ");
		sql.append("TaxpayerIdentifier = ?, ");
		sql.append("TaxRelifFlag = ?, ");
		sql.append("RelifReason = ?, ");
		sql.append("FreeRate = ?, ");
		sql.append("FreeRateText = ?, ");
		sql.append("TaxComCode = ?, ");
		sql.append("TaxComName = ?, ");
		sql.append("PaidFreeCertificate = ?, ");
		sql.append("TaxUnit = ?, ");
		sql.append("TaxUnitText = ?, ");
		sql.append("CompleteKerbMass = ?, ");
		sql.append("CompleteExHaustScale = ?, ");
		sql.append("CompleteSeatCount = ?, ");
		sql.append("CalculateMode = ?, ");
		sql.append("CalculateFlag = ?, ");
		sql.append("PayLastYear = ?, ");
		sql.append("HisPolicyEndDate = ?, ");
		sql.append("TaxDue = ?, ");
		sql.append("TaxActual = ?, ");
		sql.append("TaxRelief = ?, ");
		sql.append("PayStartDate = ?, ");
		sql.append("PayEndDate = ?, ");
		sql.append("PreviousPay = ?, ");
		sql.append("LateFee = ?, ");
		sql.append("LateFeeStartDate = ?, ");
		sql.append("LateFeeEndDate = ?, ");
		sql.append("SumPayTax = ?, ");
		sql.append("LeviedDate = ?, ");
		sql.append("PayTaxTimes = ?, ");
		sql.append("FinalFlag = ?, ");
		sql.append("ExtendChar1 = ?, ");
		sql.append("ExtendChar2 = ?, ");
		sql.append("ExtendNum1 = ?, ");
		sql.append("ExtendNum2 = ?, ");
		sql.append("ExtendDate1 = ?, ");
		sql.append("ExtendDate2 = ?, ");
		sql.append("FuelUse = ?, ");
		sql.append("BShape = ?, ");
		sql.append("BGrade = ?, ");
		sql.append("Flag = ?, ");
		sql.append("TaxAmount_Flag = ?, ");
		sql.append("DeductionDueType = ?, ");
		sql.append("fuelType = ?, ");
		sql.append("TotalAmount = ?, ");
		sql.append("OverDueYear = ?, ");
		sql.append("AnnualTaxAmount = ?, ");
		sql.append("ExceedDate = ?, ");
		sql.append("ExceedDaysCount = ?, ");
		sql.append("AnnualTaxDue = ?, ");
		sql.append("SumTaxDefault = ?, ");
		sql.append("vehicleStyle = ?, ");
		sql.append("UnitRate = ? ");
		// The row is located by the same getters that supply the new key values, so this method
		// cannot move a row to a different ProposalNo or SerialNo; the key columns are rewritten
		// with the values they already hold.
		sql.append("WHERE "); 
			sql.append("ProposalNo = ? And "); 
			sql.append("SerialNo = ?");
		dbPool.prepareInnerStatement(sql.toString());
		
		// Binding follows the SET list position by position, exactly as in insert, and then the
		// two WHERE keys follow.
		int i=1;
		
		dbPool.setString(i++, getProposalNo());
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getAreaCode());
		dbPool.setString(i++, getLicenseNo());
		dbPool.setString(i++, getLicenseType());
		dbPool.setString(i++, getCarKindCode());
		dbPool.setString(i++, getTaxItemCode());
		dbPool.setString(i++, getTaxItemName());
		dbPool.setString(i++, getTaxItemDetailCode());
		dbPool.setString(i++, getTaxItemDetailName());
		dbPool.setString(i++, getBaseTaxation());
		dbPool.setString(i++, getTaxpayerCode());
		dbPool.setString(i++, getTaxpayerName());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getTaxpayerIdentifier());
		dbPool.setString(i++, getTaxRelifFlag());
		dbPool.setString(i++, getRelifReason());
		dbPool.setDouble(i++, getFreeRate());
		dbPool.setString(i++, getFreeRateText());
		dbPool.setString(i++, getTaxComCode());
		dbPool.setString(i++, getTaxComName());
		dbPool.setString(i++, getPaidFreeCertificate());
		dbPool.setDouble(i++, getTaxUnit());
		dbPool.setString(i++, getTaxUnitText());
		dbPool.setString(i++, getCompleteKerbMass());
		dbPool.setString(i++, getCompleteExHaustScale());
		dbPool.setString(i++, getCompleteSeatCount());
		dbPool.setString(i++, getCalculateMode());
		dbPool.setString(i++, getCalculateFlag());
		dbPool.setString(i++, getPayLastYear());
		dbPool.setDateTime(i++, getHisPolicyEndDate());
		dbPool.setString(i++, getTaxDue());
		dbPool.setString(i++, getTaxActual());
		dbPool.setString(i++, getTaxRelief());
		dbPool.setDateTime(i++, getPayStartDate());
		dbPool.setDateTime(i++, getPayEndDate());
		dbPool.setString(i++, getPreviousPay());
		dbPool.setString(i++, getLateFee());
		dbPool.setDateTime(i++, getLateFeeStartDate());
		dbPool.setDateTime(i++, getLateFeeEndDate());
		dbPool.setString(i++, getSumPayTax());
		dbPool.setDateTime(i++, getLeviedDate());
		dbPool.setString(i++, getPayTaxTimes());
		dbPool.setString(i++, getFinalFlag());
		dbPool.setString(i++, getExtendChar1());
		dbPool.setString(i++, getExtendChar2());
		dbPool.setString(i++, getExtendNum1());
		dbPool.setString(i++, getExtendNum2());
		dbPool.setDateTime(i++, getExtendDate1());
		dbPool.setDateTime(i++, getExtendDate2());
		dbPool.setString(i++, getFuelUse());
		dbPool.setString(i++, getBShape());
		dbPool.setString(i++, getBGrade());
		dbPool.setString(i++, getFlag());
		dbPool.setString(i++, getTaxAmount_Flag());
		dbPool.setString(i++, getDeductionDueType());
		dbPool.setString(i++, getFuelType());
		dbPool.setDouble(i++, getTotalAmount());
		dbPool.setDouble(i++, getOverDueYear());
		dbPool.setDouble(i++, getAnnualTaxAmount());
		dbPool.setDateTime(i++, getExceedDate());
		dbPool.setInt(i++, getExceedDaysCount());
		dbPool.setDouble(i++, getAnnualTaxDue());
		dbPool.setDouble(i++, getSumTaxDefault());
		dbPool.setString(i++, getVehicleStyle());
		dbPool.setDouble(i++, getUnitRate());

		//作为WHERE条件的主键字段
		dbPool.setString(i++, getProposalNo());
		dbPool.setLong(i++, getSerialNo());
	
		// The affected-row count is not inspected, so an update that matches no row finishes
		// without an error.
		dbPool.executePreparedUpdate();		
		dbPool.closePreparedStatement();
	}	

/** Update */
	public void update() throws Exception {

		// Runs update(DbPool) in its own transaction on a freshly opened pool, rolling back and
		// rethrowing on failure.
		DbPool dbPool = new DbPool();
		
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);		
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally { 
			dbPool.close();
		}
		
	}	
	

/** Select */
	public int getInfo(DbPool dbPool, String proposalNo, String serialNo) throws Exception {
		// The result code is 0 when a row was loaded into this object and 100 when none matched;
		// the fields are left untouched in the not-found case.
		int er = 0;
		
		String sql = "  Select * From PrpTcarshipTax Where ProposalNo = ? And SerialNo = ?";
		dbPool.prepareInnerStatement(sql);
		
		dbPool.setString(1, proposalNo);
		dbPool.setString(2, serialNo);
		
		ResultSet rs = dbPool.executePreparedQuery();
		// Only the first matching row is read; any further rows are ignored.
		if(rs.next()) {
		
			setProposalNo(rs.getString("proposalNo"));
			// The integer is turned into text by concatenation, e.g. 3 becomes "3"; by JDBC rules
			// a SQL NULL reads as 0 and becomes "0".
			setSerialNo(rs.getInt("serialNo") + "");
			setRiskCode(rs.getString("riskCode"));
			setAreaCode(rs.getString("areaCode"));
			setLicenseNo(rs.getString("licenseNo"));
			setLicenseType(rs.getString("licenseType"));
			setCarKindCode(rs.getString("carKindCode"));
			setTaxItemCode(rs.getString("taxItemCode"));
			setTaxItemName(rs.getString("taxItemName"));
			setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			setTaxItemDetailName(rs.getString("taxItemDetailName"));
			setBaseTaxation(rs.getString("baseTaxation"));
			setTaxpayerCode(rs.getString("taxpayerCode"));
			setTaxpayerName(rs.getString("taxpayerName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			setTaxRelifFlag(rs.getString("taxRelifFlag"));
			setRelifReason(rs.getString("relifReason"));
			// Numeric columns go through getDouble and concatenation, so 12.5 becomes "12.5" and a
			// SQL NULL becomes "0.0".
			setFreeRate(rs.getDouble("freeRate") + "");
			setFreeRateText(rs.getString("freeRateText"));
			setTaxComCode(rs.getString("taxComCode"));
			setTaxComName(rs.getString("taxComName"));
			setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			setTaxUnit(rs.getDouble("taxUnit") + "");
			setTaxUnitText(rs.getString("taxUnitText"));
			setCompleteKerbMass(rs.getDouble("completeKerbMass") + "");
			setCompleteExHaustScale(rs.getDouble("CompleteExHaustScale") + "");
			setCompleteSeatCount(rs.getDouble("CompleteSeatCount") + "");
			setCalculateMode(rs.getString("calculateMode"));
			setCalculateFlag(rs.getString("calculateFlag"));
			setPayLastYear(rs.getString("payLastYear"));
			// java.sql.Date prints as yyyy-mm-dd; a NULL column yields a null reference, which
			// concatenation turns into the text "null".
			setHisPolicyEndDate(rs.getDate("hisPolicyEndDate") + "");
			setTaxDue(rs.getDouble("taxDue") + "");
			setTaxActual(rs.getDouble("taxActual") + "");
			setTaxRelief(rs.getDouble("taxRelief") + "");
			setPayStartDate(rs.getDate("payStartDate") + "");
			setPayEndDate(rs.getDate("payEndDate") + "");
			setPreviousPay(rs.getDouble("previousPay") + "");
			setLateFee(rs.getDouble("lateFee") + "");
			setLateFeeStartDate(rs.getDate("lateFeeStartDate") + "");
			setLateFeeEndDate(rs.getDate("lateFeeEndDate") + "");
			setSumPayTax(rs.getDouble("sumPayTax") + "");
			setLeviedDate(rs.getDate("leviedDate") + "");
			setPayTaxTimes(rs.getInt("payTaxTimes") + "");
			setFinalFlag(rs.getString("finalFlag"));
			setExtendChar1(rs.getString("extendChar1"));
			setExtendChar2(rs.getString("extendChar2"));
			setExtendNum1(rs.getDouble("extendNum1") + "");
			setExtendNum2(rs.getDouble("extendNum2") + "");
			setExtendDate1(rs.getDate("extendDate1") + "");
			setExtendDate2(rs.getDate("extendDate2") + "");
			setFuelUse(rs.getString("fuelUse"));
			setBShape(rs.getString("bShape"));
			setBGrade(rs.getString("bGrade"));
			setFlag(rs.getString("flag"));
			setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			setDeductionDueType(rs.getString("DeductionDueType"));
			setFuelType(rs.getString("fuelType"));
			setTotalAmount(rs.getDouble("TotalAmount") + "");
			setOverDueYear(rs.getDouble("OverDueYear") + "");
			setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount") + "");
			setExceedDate(rs.getDate("ExceedDate") + "");
			setExceedDaysCount(rs.getInt("ExceedDaysCount") + "");
			setAnnualTaxDue(rs.getDouble("AnnualTaxDue") + "");
			setSumTaxDefault(rs.getDouble("SumTaxDefault") + "");
			setVehicleStyle(rs.getString("vehicleStyle"));
			setUnitRate(rs.getDouble("UnitRate") + "");
						er = 0;//SYS_DB_SUCCESS
		} else {
			er = 100;//SYS_DB_NOTFOUND;
		}
		// Closes the result set and then the statement, leaving the connection open for the
		// caller.
		rs.close();
		dbPool.closePreparedStatement();
		
		return er;
	}	
	
	/**
	 * This is a read-only lookup, so it opens a pool without starting a transaction.
	 */
	public int getInfo(String proposalNo, String serialNo) throws Exception {
		int er = 0;
		DbPool dbPool = new DbPool();
		String dsn = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dsn);
		try {
			// The not-found code 100 is returned, not thrown, so callers must check the result.
			er = getInfo(dbPool, proposalNo, serialNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally { 
			dbPool.close();
		}	
		return er;
	}
	
	public void open(String strWhere) {
	}
	
	public void fetch(int sum) {
	}
		
	public void close() {
	
	}

	public static void main(String [] args) {
		
	}

	public int getCount(DbPool dbPool, String strWhere) throws Exception  {
		int intCount = 0;
		// The caller's text is appended verbatim after WHERE, so it must be a complete predicate;
		// for example "1=1" counts the whole table, and an empty string leaves a dangling WHERE.
		String strCSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcarshipTax WHERE ").append(strWhere).toString();
		ResultSet rs = dbPool.query(strCSQL);
		// COUNT(*) returns one row even when nothing matches, so that case yields 0 from the count
		// itself; the initial 0 is only a fallback.
		if ( rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	/**
	 * Opens its own pool for a single count and closes it on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally { 
			dbPool.close();
		}	
		return intCount;
	}
	/**
	 * Only SQLException and NamingException are caught explicitly; any other exception still
	 * passes through finally, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException  {
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
     		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    vData = findByConditions(dbPool, strWhere);
		    dbPool.close();
		} catch (SQLException e) {
		    dbPool.close();
		    	throw e;
		} catch (NamingException e) {
		    dbPool.close();
		    	throw e;
		} finally { 
		    dbPool.close();
		} 
		return vData;
	}

	/**
	 * Despite the parameter name, strWhere is run as the whole statement text, so the caller
	 * passes a full SELECT whose columns include every name read below.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhere) throws SQLException,NamingException{
		
		Vector vData = new Vector();
		PrpTcarshipTaxSchema t = null;
		ResultSet rs = dbPool.query(strWhere);
		while(rs.next()) {
			// A new schema object is created for each row, so the Vector entries are independent
			// and this DAO's own fields are not touched.
			t = new PrpTcarshipTaxSchema();
			t.setProposalNo(rs.getString("proposalNo"));
			// The conversions match getInfo: integers and doubles become their decimal text, a
			// NULL number reads as 0 or 0.0, and a NULL date becomes "null".
			t.setSerialNo(rs.getInt("serialNo") + "");
			t.setRiskCode(rs.getString("riskCode"));
			t.setAreaCode(rs.getString("areaCode"));
			t.setLicenseNo(rs.getString("licenseNo"));
			t.setLicenseType(rs.getString("licenseType"));
			t.setCarKindCode(rs.getString("carKindCode"));
			t.setTaxItemCode(rs.getString("taxItemCode"));
			t.setTaxItemName(rs.getString("taxItemName"));
			t.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			t.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			t.setBaseTaxation(rs.getString("baseTaxation"));
			t.setTaxpayerCode(rs.getString("taxpayerCode"));
			t.setTaxpayerName(rs.getString("taxpayerName"));
			t.setIdentifyNumber(rs.getString("identifyNumber"));
			t.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			t.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			t.setRelifReason(rs.getString("relifReason"));
			t.setFreeRate(rs.getDouble("freeRate") + "");
			t.setFreeRateText(rs.getString("freeRateText"));
			t.setTaxComCode(rs.getString("taxComCode"));
			t.setTaxComName(rs.getString("taxComName"));
			t.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			t.setTaxUnit(rs.getDouble("taxUnit") + "");
			t.setTaxUnitText(rs.getString("taxUnitText"));
			t.setCompleteKerbMass(rs.getDouble("completeKerbMass") + "");
			t.setCompleteExHaustScale(rs.getDouble("CompleteExHaustScale") + "");
			t.setCompleteSeatCount(rs.getDouble("CompleteSeatCount") + "");
			t.setCalculateMode(rs.getString("calculateMode"));
			t.setCalculateFlag(rs.getString("calculateFlag"));
			t.setPayLastYear(rs.getString("payLastYear"));
			t.setHisPolicyEndDate(rs.getDate("hisPolicyEndDate") + "");
			t.setTaxDue(rs.getDouble("taxDue") + "");
			t.setTaxActual(rs.getDouble("taxActual") + "");
			t.setTaxRelief(rs.getDouble("taxRelief") + "");
			t.setPayStartDate(rs.getDate("payStartDate") + "");
			t.setPayEndDate(rs.getDate("payEndDate") + "");
			t.setPreviousPay(rs.getDouble("previousPay") + "");
			t.setLateFee(rs.getDouble("lateFee") + "");
			t.setLateFeeStartDate(rs.getDate("lateFeeStartDate") + "");
			t.setLateFeeEndDate(rs.getDate("lateFeeEndDate") + "");
			t.setSumPayTax(rs.getDouble("sumPayTax") + "");
			t.setLeviedDate(rs.getDate("leviedDate") + "");
			t.setPayTaxTimes(rs.getInt("payTaxTimes") + "");
			t.setFinalFlag(rs.getString("finalFlag"));
			t.setExtendChar1(rs.getString("extendChar1"));
			t.setExtendChar2(rs.getString("extendChar2"));
			t.setExtendNum1(rs.getDouble("extendNum1") + "");
			t.setExtendNum2(rs.getDouble("extendNum2") + "");
			t.setExtendDate1(rs.getDate("extendDate1") + "");
			t.setExtendDate2(rs.getDate("extendDate2") + "");
			t.setFuelUse(rs.getString("fuelUse"));
			t.setBShape(rs.getString("bShape"));
			t.setBGrade(rs.getString("bGrade"));
			t.setFlag(rs.getString("flag"));
			t.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			t.setDeductionDueType(rs.getString("DeductionDueType"));
			t.setFuelType(rs.getString("fuelType"));
			t.setTotalAmount(rs.getDouble("TotalAmount") + "");
			t.setOverDueYear(rs.getDouble("OverDueYear") + "");
			t.setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount") + "");
			t.setExceedDate(rs.getDate("ExceedDate") + "");
			t.setExceedDaysCount(rs.getInt("ExceedDaysCount") + "");
			t.setAnnualTaxDue(rs.getDouble("AnnualTaxDue") + "");
			t.setSumTaxDefault(rs.getDouble("SumTaxDefault") + "");
			// Appending an empty string turns a NULL vehicleStyle into the text "null", whereas
			// getInfo stores the null reference as is.
			t.setVehicleStyle(rs.getString("vehicleStyle") + "");
			t.setUnitRate(rs.getDouble("UnitRate") + "");
						// Rows are added in the order the query returns them, so any ordering must
						// come from an ORDER BY in the caller's SQL.
						vData.add(t);
		}
		
		rs.close();
		
		// When the query returns no rows, the method returns an empty Vector rather than null.
		return vData;
	}
}
