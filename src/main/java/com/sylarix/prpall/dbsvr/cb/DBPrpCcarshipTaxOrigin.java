/*
 * Maps one row of the PrpCcarshipTaxOrigin table to and from the fields inherited from the schema
 * class, with insert, update, delete, single-row load, count and multi-row query operations. Each
 * operation comes in two forms: one takes a DbPool the caller has already opened and leaves
 * transaction control to that caller, and a wrapper opens its own pool from the DDCCDATASOURCE
 * property, runs the first form and closes the pool. The insert, update and delete wrappers begin
 * a transaction, commit on success, and roll back and rethrow on any exception; the read wrappers
 * do no transaction handling. The pool-taking write and load forms follow one sequence: prepare a
 * statement, bind parameters by position, execute, then close the statement. Values read back are
 * turned into strings before they reach the schema setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarshipTaxOriginSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage, getters and setters come from PrpCcarshipTaxOriginSchema; this subclass adds only
 * persistence. An instance is both the row being written and, after a successful getInfo, the row
 * just read.
 */
public class DBPrpCcarshipTaxOrigin extends PrpCcarshipTaxOriginSchema
{
	/**
	 * Writes the current field values as one new row through the caller's pool. It neither opens,
	 * commits nor closes the pool, so it can join a larger transaction the caller controls. The 68
	 * column names appended below and the 68 bind calls after the prepare must stay in the same
	 * order, because each value goes to position idx.
	 */
	public void insert(DbPool dbpool) throws Exception {
		StringBuffer aSQL = new StringBuffer(200);
		aSQL.append("INSERT INTO PrpCcarshipTaxOrigin (");
		aSQL.append("PolicyNo,");
		aSQL.append("SerialNo,");
		aSQL.append("RiskCode,");
		aSQL.append("AreaCode,");
		aSQL.append("LicenseNo,");
		aSQL.append("LicenseType,");
		aSQL.append("CarKindCode,");
		aSQL.append("TaxItemCode,");
		aSQL.append("TaxItemName,");
		aSQL.append("TaxItemDetailCode,");
		aSQL.append("TaxItemDetailName,");
		aSQL.append("BaseTaxation,");
		aSQL.append("TaxpayerCode,");
		aSQL.append("TaxpayerName,");
		aSQL.append("IdentifyNumber,");
		aSQL.append("TaxpayerIdentifier,");
		aSQL.append("TaxRelifFlag,");
		aSQL.append("RelifReason,");
		aSQL.append("FreeRate,");
		aSQL.append("FreeRateText,");
		aSQL.append("TaxComCode,");
		aSQL.append("TaxComName,");
		aSQL.append("PaidFreeCertificate,");
		aSQL.append("TaxUnit,");
		aSQL.append("TaxUnitText,");
		aSQL.append("CompleteKerbMass,");
		aSQL.append("CompleteExHaustScale,");
		aSQL.append("CompleteSeatCount,");
		aSQL.append("CalculateMode,");
		aSQL.append("CalculateFlag,");
		aSQL.append("PayLastYear,");
		aSQL.append("HisPolicyEndDate,");
		aSQL.append("TaxDue,");
		aSQL.append("TaxActual,");
		aSQL.append("TaxRelief,");
		aSQL.append("PayStartDate,");
		aSQL.append("PayEndDate,");
		aSQL.append("PreviousPay,");
		aSQL.append("LateFee,");
		aSQL.append("LateFeeStartDate,");
		aSQL.append("LateFeeEndDate,");
		aSQL.append("SumPayTax,");
		aSQL.append("LeviedDate,");
		aSQL.append("PayTaxTimes,");
		aSQL.append("FinalFlag,");
		aSQL.append("ExtendChar1,");
		aSQL.append("ExtendChar2,");
		aSQL.append("ExtendNum1,");
		aSQL.append("ExtendNum2,");
		aSQL.append("ExtendDate1,");
		aSQL.append("ExtendDate2,");
		aSQL.append("FuelUse,");
		aSQL.append("BShape,");
		aSQL.append("BGrade,");
		aSQL.append("Flag,");
		aSQL.append("TaxAmount_Flag,");
		aSQL.append("DeductionDueType,");
		aSQL.append("fuelType,");
		aSQL.append("TotalAmount,");
		aSQL.append("OverDueYear,");
		aSQL.append("AnnualTaxAmount,");
		aSQL.append("ExceedDate,");
		aSQL.append("ExceedDaysCount,");
		aSQL.append("AnnualTaxDue,");
		aSQL.append("SumTaxDefault,");
		aSQL.append("vehicleStyle,");
		aSQL.append("status,");
		aSQL.append("UnitRate ");
		aSQL.append(") ");
		aSQL.append("VALUES(");
		// The placeholder list needs one ? per column named above. Adding a column means adding
		// its name, a ? here and a bind call at the matching position.
		aSQL.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
		aSQL.append(")");		
		// The set calls that follow bind to this statement, so no other statement may be prepared
		// on the pool until it has been executed and closed.
		dbpool.prepareInnerStatement(aSQL.toString());
		// idx is the 1-based JDBC parameter position. It rises by one per bind call and has
		// reached 69 after the last of the 68 binds.
		int idx = 1;
		dbpool.setString(idx++,this.getPolicyNo());
		// The bind method varies by column. SerialNo uses setLong, amounts and rates use
		// setDouble, dates use setDateTime, counts use setInt, and the rest use setString.
		dbpool.setLong(idx++,this.getSerialNo());
		dbpool.setString(idx++,this.getRiskCode());
		dbpool.setString(idx++,this.getAreaCode());
		dbpool.setString(idx++,this.getLicenseNo());
		dbpool.setString(idx++,this.getLicenseType());
		dbpool.setString(idx++,this.getCarKindCode());
		dbpool.setString(idx++,this.getTaxItemCode());
		dbpool.setString(idx++,this.getTaxItemName());
		dbpool.setString(idx++,this.getTaxItemDetailCode());
		dbpool.setString(idx++,this.getTaxItemDetailName());
		dbpool.setString(idx++,this.getBaseTaxation());
		dbpool.setString(idx++,this.getTaxpayerCode());
		dbpool.setString(idx++,this.getTaxpayerName());
		dbpool.setString(idx++,this.getIdentifyNumber());
		dbpool.setString(idx++,this.getTaxpayerIdentifier());
		dbpool.setString(idx++,this.getTaxRelifFlag());
		dbpool.setString(idx++,this.getRelifReason());
		dbpool.setDouble(idx++,this.getFreeRate());
		dbpool.setString(idx++,this.getFreeRateText());
		dbpool.setString(idx++,this.getTaxComCode());
		dbpool.setString(idx++,this.getTaxComName());
		dbpool.setString(idx++,this.getPaidFreeCertificate());
		dbpool.setDouble(idx++,this.getTaxUnit());
		dbpool.setString(idx++,this.getTaxUnitText());
		dbpool.setDouble(idx++,this.getCompleteKerbMass());
		dbpool.setDouble(idx++,this.getCompleteExHaustScale());
		dbpool.setDouble(idx++,this.getCompleteSeatCount());
		dbpool.setString(idx++,this.getCalculateMode());
		dbpool.setString(idx++,this.getCalculateFlag());
		dbpool.setString(idx++,this.getPayLastYear());
		dbpool.setDateTime(idx++,this.getHisPolicyEndDate());
		dbpool.setDouble(idx++,this.getTaxDue());
		dbpool.setDouble(idx++,this.getTaxActual());
		dbpool.setDouble(idx++,this.getTaxRelief());
		dbpool.setDateTime(idx++,this.getPayStartDate());
		dbpool.setDateTime(idx++,this.getPayEndDate());
		dbpool.setDouble(idx++,this.getPreviousPay());
		dbpool.setDouble(idx++,this.getLateFee());
		dbpool.setDateTime(idx++,this.getLateFeeStartDate());
		dbpool.setDateTime(idx++,this.getLateFeeEndDate());
		dbpool.setDouble(idx++,this.getSumPayTax());
		dbpool.setDateTime(idx++,this.getLeviedDate());
		dbpool.setInt(idx++,this.getPayTaxTimes());
		dbpool.setString(idx++,this.getFinalFlag());
		dbpool.setString(idx++,this.getExtendChar1());
		dbpool.setString(idx++,this.getExtendChar2());
		dbpool.setDouble(idx++,this.getExtendNum1());
		dbpool.setDouble(idx++,this.getExtendNum2());
		dbpool.setDateTime(idx++,this.getExtendDate1());
		dbpool.setDateTime(idx++,this.getExtendDate2());
		dbpool.setString(idx++,this.getFuelUse());
		dbpool.setString(idx++,this.getBShape());
		dbpool.setString(idx++,this.getBGrade());
		dbpool.setString(idx++,this.getFlag());
		dbpool.setString(idx++,this.getTaxAmount_Flag());
		dbpool.setString(idx++,this.getDeductionDueType());
		dbpool.setString(idx++,this.getFuelType());
		dbpool.setDouble(idx++,this.getTotalAmount());
		dbpool.setDouble(idx++,this.getOverDueYear());
		dbpool.setDouble(idx++,this.getAnnualTaxAmount());
		dbpool.setDateTime(idx++,this.getExceedDate());
		dbpool.setInt(idx++,this.getExceedDaysCount());
		dbpool.setDouble(idx++,this.getAnnualTaxDue());
		dbpool.setDouble(idx++,this.getSumTaxDefault());
		dbpool.setString(idx++,this.getVehicleStyle());
		dbpool.setString(idx++,this.getStatus());
		dbpool.setDouble(idx++,this.getUnitRate());
		// The statement runs and is then released. The pool and its connection stay open, so the
		// caller can issue the next statement or commit.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Opens a pool on the data source named by the DDCCDATASOURCE property, runs insert(DbPool)
	 * inside its own transaction, and closes the pool.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the write so that a failure can be undone by the
			// rollback in the catch block.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception sqle) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqle;
		} finally {
			dbpool.close();
		}
	}      

	/**
	 * Removes the rows whose PolicyNo and SerialNo both match, within the caller's transaction.
	 * SerialNo is bound as a string here. The method returns nothing, so a key that matches no row
	 * is not reported; the statement simply affects zero rows.
	 */
	public void delete(DbPool dbpool, String pPolicyNo, String pSerialNo) throws Exception {
		String aSQL = " Delete  From PrpCcarshipTaxOrigin Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareInnerStatement(aSQL);
		dbpool.setString(1,pPolicyNo);
		dbpool.setString(2,pSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	} 

	/**
	 * Runs the pool-taking delete in its own transaction on a fresh pool. It uses the same commit,
	 * rollback-and-rethrow and close pattern as the insert wrapper.
	 */
	public void delete(String pPolicyNo, String pSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool,pPolicyNo,pSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception sqle) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqle;
		} finally {
			dbpool.close();
		}	
	}

	/**
	 * Overwrites the row keyed by this object's PolicyNo and SerialNo with every field, including
	 * the two key columns. The statement has 70 placeholders, 68 in the SET list and 2 in the
	 * WHERE clause, bound in that order, so idx runs from 1 to 70. A key that matches no row
	 * writes nothing and raises nothing.
	 */
	public void update(DbPool dbpool) throws Exception {

		StringBuffer aSQL = new StringBuffer(200);
		aSQL.append("UPDATE PrpCcarshipTaxOrigin SET ");
		aSQL.append("PolicyNo = ?, ");
		aSQL.append("SerialNo = ?, ");
		aSQL.append("RiskCode = ?, ");
		aSQL.append("AreaCode = ?, ");
		aSQL.append("LicenseNo = ?, ");
		aSQL.append("LicenseType = ?, ");
		aSQL.append("CarKindCode = ?, ");
		aSQL.append("TaxItemCode = ?, ");
		aSQL.append("TaxItemName = ?, ");
		aSQL.append("TaxItemDetailCode = ?, ");
		aSQL.append("TaxItemDetailName = ?, ");
		aSQL.append("BaseTaxation = ?, ");
		aSQL.append("TaxpayerCode = ?, ");
		aSQL.append("TaxpayerName = ?, ");
		aSQL.append("IdentifyNumber = ?, ");
		aSQL.append("TaxpayerIdentifier = ?, ");
		aSQL.append("TaxRelifFlag = ?, ");
		aSQL.append("RelifReason = ?, ");
		aSQL.append("FreeRate = ?, ");
		aSQL.append("FreeRateText = ?, ");
		aSQL.append("TaxComCode = ?, ");
		aSQL.append("TaxComName = ?, ");
		aSQL.append("PaidFreeCertificate = ?, ");
		aSQL.append("TaxUnit = ?, ");
		aSQL.append("TaxUnitText = ?, ");
		aSQL.append("CompleteKerbMass = ?, ");
		aSQL.append("CompleteExHaustScale = ?, ");
		aSQL.append("CompleteSeatCount = ?, ");
		aSQL.append("CalculateMode = ?, ");
		aSQL.append("CalculateFlag = ?, ");
		aSQL.append("PayLastYear = ?, ");
		aSQL.append("HisPolicyEndDate = ?, ");
		aSQL.append("TaxDue = ?, ");
		aSQL.append("TaxActual = ?, ");
		aSQL.append("TaxRelief = ?, ");
		aSQL.append("PayStartDate = ?, ");
		aSQL.append("PayEndDate = ?, ");
		aSQL.append("PreviousPay = ?, ");
		aSQL.append("LateFee = ?, ");
		aSQL.append("LateFeeStartDate = ?, ");
		aSQL.append("LateFeeEndDate = ?, ");
		aSQL.append("SumPayTax = ?, ");
		aSQL.append("LeviedDate = ?, ");
		aSQL.append("PayTaxTimes = ?, ");
		aSQL.append("FinalFlag = ?, ");
		aSQL.append("ExtendChar1 = ?, ");
		aSQL.append("ExtendChar2 = ?, ");
		aSQL.append("ExtendNum1 = ?, ");
		aSQL.append("ExtendNum2 = ?, ");
		aSQL.append("ExtendDate1 = ?, ");
		aSQL.append("ExtendDate2 = ?, ");
		aSQL.append("FuelUse = ?, ");
		aSQL.append("BShape = ?, ");
		aSQL.append("BGrade = ?, ");
		aSQL.append("Flag = ?, ");
		aSQL.append("TaxAmount_Flag = ?, ");
		aSQL.append("DeductionDueType = ?, ");
		aSQL.append("fuelType = ?, ");
		aSQL.append("TotalAmount = ?, ");
		aSQL.append("OverDueYear = ?, ");
		aSQL.append("AnnualTaxAmount = ?, ");
		aSQL.append("ExceedDate = ?, ");
		aSQL.append("ExceedDaysCount = ?, ");
		aSQL.append("AnnualTaxDue = ?, ");
		aSQL.append("SumTaxDefault = ?, ");
		aSQL.append("vehicleStyle = ?, ");
		aSQL.append("status = ?, ");
		// This is the last SET entry and carries no comma. A column appended after it needs a
		// comma added here, and its bind must go before the two WHERE binds.
		aSQL.append("UnitRate = ?  ");
		aSQL.append("WHERE ");
		// The WHERE key and the SET key come from the same getters. This method can therefore
		// never move a row to a different PolicyNo or SerialNo; it only rewrites the other columns
		// of the row it finds.
		aSQL.append("PolicyNo = ? And ");
		aSQL.append("SerialNo = ?");
		dbpool.prepareInnerStatement(aSQL.toString());
		int idx = 1;
		// Most columns here go through setString, including numeric and date fields. The getter
		// values are handed to the pool as text and left to the database to convert.
		dbpool.setString(idx++,this.getPolicyNo());
		dbpool.setString(idx++,this.getSerialNo());
		dbpool.setString(idx++,this.getRiskCode());
		dbpool.setString(idx++,this.getAreaCode());
		dbpool.setString(idx++,this.getLicenseNo());
		dbpool.setString(idx++,this.getLicenseType());
		dbpool.setString(idx++,this.getCarKindCode());
		dbpool.setString(idx++,this.getTaxItemCode());
		dbpool.setString(idx++,this.getTaxItemName());
		dbpool.setString(idx++,this.getTaxItemDetailCode());
		dbpool.setString(idx++,this.getTaxItemDetailName());
		dbpool.setString(idx++,this.getBaseTaxation());
		dbpool.setString(idx++,this.getTaxpayerCode());
		dbpool.setString(idx++,this.getTaxpayerName());
		dbpool.setString(idx++,this.getIdentifyNumber());
		dbpool.setString(idx++,this.getTaxpayerIdentifier());
		dbpool.setString(idx++,this.getTaxRelifFlag());
		dbpool.setString(idx++,this.getRelifReason());
		dbpool.setString(idx++,this.getFreeRate());
		dbpool.setString(idx++,this.getFreeRateText());
		dbpool.setString(idx++,this.getTaxComCode());
		dbpool.setString(idx++,this.getTaxComName());
		dbpool.setString(idx++,this.getPaidFreeCertificate());
		dbpool.setString(idx++,this.getTaxUnit());
		dbpool.setString(idx++,this.getTaxUnitText());
		dbpool.setString(idx++,this.getCompleteKerbMass());
		dbpool.setString(idx++,this.getCompleteExHaustScale());
		dbpool.setString(idx++,this.getCompleteSeatCount());
		dbpool.setString(idx++,this.getCalculateMode());
		dbpool.setString(idx++,this.getCalculateFlag());
		dbpool.setString(idx++,this.getPayLastYear());
		dbpool.setString(idx++,this.getHisPolicyEndDate());
		dbpool.setString(idx++,this.getTaxDue());
		dbpool.setString(idx++,this.getTaxActual());
		dbpool.setString(idx++,this.getTaxRelief());
		dbpool.setString(idx++,this.getPayStartDate());
		dbpool.setString(idx++,this.getPayEndDate());
		dbpool.setString(idx++,this.getPreviousPay());
		dbpool.setString(idx++,this.getLateFee());
		dbpool.setString(idx++,this.getLateFeeStartDate());
		dbpool.setString(idx++,this.getLateFeeEndDate());
		dbpool.setString(idx++,this.getSumPayTax());
		dbpool.setString(idx++,this.getLeviedDate());
		dbpool.setString(idx++,this.getPayTaxTimes());
		dbpool.setString(idx++,this.getFinalFlag());
		dbpool.setString(idx++,this.getExtendChar1());
		dbpool.setString(idx++,this.getExtendChar2());
		dbpool.setString(idx++,this.getExtendNum1());
		dbpool.setString(idx++,this.getExtendNum2());
		dbpool.setString(idx++,this.getExtendDate1());
		dbpool.setString(idx++,this.getExtendDate2());
		dbpool.setString(idx++,this.getFuelUse());
		dbpool.setString(idx++,this.getBShape());
		dbpool.setString(idx++,this.getBGrade());
		dbpool.setString(idx++,this.getFlag());
		dbpool.setString(idx++,this.getTaxAmount_Flag());
		dbpool.setString(idx++,this.getDeductionDueType());
		dbpool.setString(idx++,this.getFuelType());
		// TotalAmount through SumTaxDefault use the same typed binds as insert uses for these
		// columns: setDouble, setDateTime and setInt.
		dbpool.setDouble(idx++,this.getTotalAmount());
		dbpool.setDouble(idx++,this.getOverDueYear());
		dbpool.setDouble(idx++,this.getAnnualTaxAmount());
		dbpool.setDateTime(idx++,this.getExceedDate());
		dbpool.setInt(idx++,this.getExceedDaysCount());
		dbpool.setDouble(idx++,this.getAnnualTaxDue());
		dbpool.setDouble(idx++,this.getSumTaxDefault());
		dbpool.setString(idx++,this.getVehicleStyle());
		dbpool.setString(idx++,this.getStatus());
		dbpool.setString(idx++,this.getUnitRate());

		// These two binds fill the WHERE placeholders at positions 69 and 70. They repeat the key
		// values bound at positions 1 and 2.
		dbpool.setString(idx++,this.getPolicyNo());
		dbpool.setString(idx++,this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Wraps update(DbPool) in its own pool and transaction. It commits on success, and rolls back
	 * and rethrows on any exception.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception sqle) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqle;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Loads the record into this object; returns 0 when found, 100 when no record matches.
	 */
	public int getInfo(DbPool dbpool,String pPolicyNo, String pSerialNo) throws Exception 
	{
		int retcode = 0;
		// Selects every column of the row with both keys. Only the first row the driver returns is
		// read, so if several rows shared a key, just one of them would be loaded.
		String aSQL = "  Select * From PrpCcarshipTaxOrigin Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareInnerStatement(aSQL);
		dbpool.setString(1, pPolicyNo);
		dbpool.setString(2, pSerialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// On a match, every column is copied into this object's own fields, replacing earlier
		// values. With no match, the fields keep whatever they held before, so callers must check
		// the return code before trusting them.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			// Numbers are read as int or double and made into text by string concatenation. For
			// example, a serialNo of 3 becomes "3" and a taxDue of 12.5 becomes "12.5". A SQL NULL
			// in these columns reads as 0 and is stored as "0" or "0.0".
			this.setSerialNo(rs.getInt("serialNo")+"");
			this.setRiskCode(rs.getString("riskCode"));
			this.setAreaCode(rs.getString("areaCode"));
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setLicenseType(rs.getString("licenseType"));
			this.setCarKindCode(rs.getString("carKindCode"));
			this.setTaxItemCode(rs.getString("taxItemCode"));
			this.setTaxItemName(rs.getString("taxItemName"));
			this.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			this.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			this.setBaseTaxation(rs.getString("baseTaxation"));
			this.setTaxpayerCode(rs.getString("taxpayerCode"));
			this.setTaxpayerName(rs.getString("taxpayerName"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			this.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			this.setRelifReason(rs.getString("relifReason"));
			this.setFreeRate(rs.getDouble("freeRate")+"");
			this.setFreeRateText(rs.getString("freeRateText"));
			this.setTaxComCode(rs.getString("taxComCode"));
			this.setTaxComName(rs.getString("taxComName"));
			this.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			this.setTaxUnit(rs.getDouble("taxUnit")+"");
			this.setTaxUnitText(rs.getString("taxUnitText"));
			this.setCompleteKerbMass(rs.getDouble("completeKerbMass")+"");
			this.setCompleteExHaustScale(rs.getDouble("CompleteExHaustScale")+"");
			this.setCompleteSeatCount(rs.getDouble("CompleteSeatCount")+"");
			this.setCalculateMode(rs.getString("calculateMode"));
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setPayLastYear(rs.getString("payLastYear"));
			// Dates go through rs.getDate, giving the yyyy-mm-dd text of java.sql.Date. A NULL
			// date yields a null reference, and concatenation turns that into the four-letter text
			// null rather than leaving the field null.
			this.setHisPolicyEndDate(rs.getDate("hisPolicyEndDate")+"");
			this.setTaxDue(rs.getDouble("taxDue")+"");
			this.setTaxActual(rs.getDouble("taxActual")+"");
			this.setTaxRelief(rs.getDouble("taxRelief")+"");
			this.setPayStartDate(rs.getDate("payStartDate")+"");
			this.setPayEndDate(rs.getDate("payEndDate")+"");
			this.setPreviousPay(rs.getDouble("previousPay")+"");
			this.setLateFee(rs.getDouble("lateFee")+"");
			this.setLateFeeStartDate(rs.getDate("lateFeeStartDate")+"");
			this.setLateFeeEndDate(rs.getDate("lateFeeEndDate")+"");
			this.setSumPayTax(rs.getDouble("sumPayTax")+"");
			this.setLeviedDate(rs.getDate("leviedDate")+"");
			this.setPayTaxTimes(rs.getInt("payTaxTimes")+"");
			this.setFinalFlag(rs.getString("finalFlag"));
			this.setExtendChar1(rs.getString("extendChar1"));
			this.setExtendChar2(rs.getString("extendChar2"));
			this.setExtendNum1(rs.getDouble("extendNum1")+"");
			this.setExtendNum2(rs.getDouble("extendNum2")+"");
			this.setExtendDate1(rs.getDate("extendDate1")+"");
			this.setExtendDate2(rs.getDate("extendDate2")+"");
			this.setFuelUse(rs.getString("fuelUse"));
			this.setBShape(rs.getString("bShape"));
			this.setBGrade(rs.getString("bGrade"));
			this.setFlag(rs.getString("flag"));
			this.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			this.setDeductionDueType(rs.getString("DeductionDueType"));
			this.setFuelType(rs.getString("fuelType"));
			this.setTotalAmount(rs.getDouble("TotalAmount")+"");
			this.setOverDueYear(rs.getDouble("OverDueYear")+"");
			this.setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount")+"");
			this.setExceedDate(rs.getDate("ExceedDate")+"");
			this.setExceedDaysCount(rs.getInt("ExceedDaysCount")+"");
			this.setAnnualTaxDue(rs.getDouble("AnnualTaxDue")+"");
			this.setSumTaxDefault(rs.getDouble("SumTaxDefault")+"");
			this.setVehicleStyle(rs.getString("vehicleStyle"));
			// JDBC matches column labels without regard to case. "Status" here and "status" in
			// findByConditions therefore read the same column.
			this.setStatus(rs.getString("Status"));
			this.setUnitRate(rs.getDouble("UnitRate")+"");
		    retcode = 0;
		} else {
		    retcode = 100;
		}
		// The result set and the prepared statement are closed whether or not a row was found. The
		// pool is left open for the caller.
		rs.close();
		dbpool.closePreparedStatement();
		return retcode;
	}

	/**
	 * Opens its own pool and runs the lookup without a transaction, passing the 0 or 100 code
	 * straight through. An exception is rethrown after the pool is closed.
	 */
	public int getInfo(String pPolicyNo, String pSerialNo) throws Exception 
	{
		int retcode = 0;

		DbPool dbpool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(datasource);

		try {
		    retcode = this.getInfo(dbpool,pPolicyNo,pSerialNo);
		    dbpool.close();
		} catch (Exception sqle) {
		    dbpool.close();
		    throw sqle;
		} finally {
			dbpool.close();
		}

		return retcode;

	}

	public void open(String sql) {

	}

	public void fetch(int size) {

	}

	public void close() {

	}

	/**
	 * Counts the rows matching a condition that is appended as written after WHERE. WherePart must
	 * be a full SQL condition without the WHERE keyword; for example, PolicyNo = 'P1' yields
	 * SELECT COUNT(1) FROM PrpCcarshipTaxOrigin WHERE PolicyNo = 'P1'. The condition is not bound
	 * as a parameter, so any quoting of values inside it is the caller's job.
	 */
	public int getCount(DbPool dbpool,String WherePart) throws Exception {
		int rCount = 0 ;
		String strSql = " SELECT COUNT(1) FROM PrpCcarshipTaxOrigin WHERE " + WherePart;
		// The text runs through dbpool.query rather than a prepared statement, so there are no
		// placeholders to bind.
		ResultSet rs = dbpool.query(strSql);
		// COUNT(1) returns a single row whose first column holds the count. If no row comes back,
		// rCount keeps its initial value and the method returns 0.
		if (rs.next())
		{
			rCount = rs.getInt(1);
			rs.close();
		}
		return rCount ;	
	}

	/**
	 * Opens its own pool on the configured data source, delegates the count, and closes the pool
	 * on success, on failure and again in finally.
	 */
	public int getCount(String WherePart) throws Exception {

		int rCount = 0 ;

		DbPool dbpool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(datasource);

		try {
		    rCount = this.getCount(dbpool,WherePart);
		    dbpool.close();
		} catch (Exception sqle) {
		    dbpool.close();
		    throw sqle;
		} finally {
			dbpool.close();
		}
		
		return rCount ;
		
	}

	/**
	 * Opens its own pool and delegates. SQLException and NamingException are caught by name, the
	 * pool is closed and the exception is rethrown. Any other exception passes straight out, and
	 * the finally block still closes the pool.
	 */
	public Vector findByConditions(String WherePart) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(datasource);

		try {
		    vector = findByConditions(dbpool,WherePart);
		    dbpool.close();
		} catch (SQLException sqle) {
		    dbpool.close();
		    throw sqle;
		} catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally {
			dbpool.close();
		}

		return vector;

	}

	/**
	 * The WherePart argument is executed as the entire SQL statement, not appended to a WHERE
	 * clause. The caller must therefore pass a complete query whose result includes every column
	 * read below; a column missing from that result makes the named getter throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool,String WherePart) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpCcarshipTaxOriginSchema aPrpCcarshipTaxOriginSchema = null;
		ResultSet rs = dbpool.query(WherePart);
		// Builds one new schema object per result row and adds it in the order the query returns
		// rows. An empty result gives an empty vector, never null.
		while (rs.next()) {
						// Each element is a plain PrpCcarshipTaxOriginSchema, not this class, so
						// it holds data but has none of the insert, update or delete methods.
						aPrpCcarshipTaxOriginSchema = new PrpCcarshipTaxOriginSchema();
						aPrpCcarshipTaxOriginSchema.setPolicyNo(rs.getString("policyNo"));
						// The conversions match getInfo: numbers become their string form, NULL
						// numbers become "0" or "0.0", and NULL dates become the text null.
						aPrpCcarshipTaxOriginSchema.setSerialNo(rs.getInt("serialNo")+"");
						aPrpCcarshipTaxOriginSchema.setRiskCode(rs.getString("riskCode"));
						aPrpCcarshipTaxOriginSchema.setAreaCode(rs.getString("areaCode"));
						aPrpCcarshipTaxOriginSchema.setLicenseNo(rs.getString("licenseNo"));
						aPrpCcarshipTaxOriginSchema.setLicenseType(rs.getString("licenseType"));
						aPrpCcarshipTaxOriginSchema.setCarKindCode(rs.getString("carKindCode"));
						aPrpCcarshipTaxOriginSchema.setTaxItemCode(rs.getString("taxItemCode"));
						aPrpCcarshipTaxOriginSchema.setTaxItemName(rs.getString("taxItemName"));
						aPrpCcarshipTaxOriginSchema.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
						aPrpCcarshipTaxOriginSchema.setTaxItemDetailName(rs.getString("taxItemDetailName"));
						aPrpCcarshipTaxOriginSchema.setBaseTaxation(rs.getString("baseTaxation"));
						aPrpCcarshipTaxOriginSchema.setTaxpayerCode(rs.getString("taxpayerCode"));
						aPrpCcarshipTaxOriginSchema.setTaxpayerName(rs.getString("taxpayerName"));
						aPrpCcarshipTaxOriginSchema.setIdentifyNumber(rs.getString("identifyNumber"));
						aPrpCcarshipTaxOriginSchema.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
						aPrpCcarshipTaxOriginSchema.setTaxRelifFlag(rs.getString("taxRelifFlag"));
						aPrpCcarshipTaxOriginSchema.setRelifReason(rs.getString("relifReason"));
						aPrpCcarshipTaxOriginSchema.setFreeRate(rs.getDouble("freeRate")+"");
						aPrpCcarshipTaxOriginSchema.setFreeRateText(rs.getString("freeRateText"));
						aPrpCcarshipTaxOriginSchema.setTaxComCode(rs.getString("taxComCode"));
						aPrpCcarshipTaxOriginSchema.setTaxComName(rs.getString("taxComName"));
						aPrpCcarshipTaxOriginSchema.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
						aPrpCcarshipTaxOriginSchema.setTaxUnit(rs.getDouble("taxUnit")+"");
						aPrpCcarshipTaxOriginSchema.setTaxUnitText(rs.getString("taxUnitText"));
						aPrpCcarshipTaxOriginSchema.setCompleteKerbMass(rs.getDouble("completeKerbMass")+"");
						aPrpCcarshipTaxOriginSchema.setCompleteExHaustScale(rs.getDouble("CompleteExHaustScale")+"");
						aPrpCcarshipTaxOriginSchema.setCompleteSeatCount(rs.getDouble("CompleteSeatCount")+"");
						aPrpCcarshipTaxOriginSchema.setCalculateMode(rs.getString("calculateMode"));
						aPrpCcarshipTaxOriginSchema.setCalculateFlag(rs.getString("calculateFlag"));
						aPrpCcarshipTaxOriginSchema.setPayLastYear(rs.getString("payLastYear"));
						aPrpCcarshipTaxOriginSchema.setHisPolicyEndDate(rs.getDate("hisPolicyEndDate")+"");
						aPrpCcarshipTaxOriginSchema.setTaxDue(rs.getDouble("taxDue")+"");
						aPrpCcarshipTaxOriginSchema.setTaxActual(rs.getDouble("taxActual")+"");
						aPrpCcarshipTaxOriginSchema.setTaxRelief(rs.getDouble("taxRelief")+"");
						aPrpCcarshipTaxOriginSchema.setPayStartDate(rs.getDate("payStartDate")+"");
						aPrpCcarshipTaxOriginSchema.setPayEndDate(rs.getDate("payEndDate")+"");
						aPrpCcarshipTaxOriginSchema.setPreviousPay(rs.getDouble("previousPay")+"");
						aPrpCcarshipTaxOriginSchema.setLateFee(rs.getDouble("lateFee")+"");
						aPrpCcarshipTaxOriginSchema.setLateFeeStartDate(rs.getDate("lateFeeStartDate")+"");
						aPrpCcarshipTaxOriginSchema.setLateFeeEndDate(rs.getDate("lateFeeEndDate")+"");
						aPrpCcarshipTaxOriginSchema.setSumPayTax(rs.getDouble("sumPayTax")+"");
						aPrpCcarshipTaxOriginSchema.setLeviedDate(rs.getDate("leviedDate")+"");
						aPrpCcarshipTaxOriginSchema.setPayTaxTimes(rs.getInt("payTaxTimes")+"");
						aPrpCcarshipTaxOriginSchema.setFinalFlag(rs.getString("finalFlag"));
						aPrpCcarshipTaxOriginSchema.setExtendChar1(rs.getString("extendChar1"));
						aPrpCcarshipTaxOriginSchema.setExtendChar2(rs.getString("extendChar2"));
						aPrpCcarshipTaxOriginSchema.setExtendNum1(rs.getDouble("extendNum1")+"");
						aPrpCcarshipTaxOriginSchema.setExtendNum2(rs.getDouble("extendNum2")+"");
						aPrpCcarshipTaxOriginSchema.setExtendDate1(rs.getDate("extendDate1")+"");
						aPrpCcarshipTaxOriginSchema.setExtendDate2(rs.getDate("extendDate2")+"");
						aPrpCcarshipTaxOriginSchema.setFuelUse(rs.getString("fuelUse"));
						aPrpCcarshipTaxOriginSchema.setBShape(rs.getString("bShape"));
						aPrpCcarshipTaxOriginSchema.setBGrade(rs.getString("bGrade"));
						aPrpCcarshipTaxOriginSchema.setFlag(rs.getString("flag"));
						aPrpCcarshipTaxOriginSchema.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
						aPrpCcarshipTaxOriginSchema.setDeductionDueType(rs.getString("DeductionDueType"));
						aPrpCcarshipTaxOriginSchema.setFuelType(rs.getString("fuelType"));
						aPrpCcarshipTaxOriginSchema.setTotalAmount(rs.getDouble("TotalAmount")+"");
						aPrpCcarshipTaxOriginSchema.setOverDueYear(rs.getDouble("OverDueYear")+"");
						aPrpCcarshipTaxOriginSchema.setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount")+"");
						aPrpCcarshipTaxOriginSchema.setExceedDate(rs.getDate("ExceedDate")+"");
						aPrpCcarshipTaxOriginSchema.setExceedDaysCount(rs.getInt("ExceedDaysCount")+"");
						aPrpCcarshipTaxOriginSchema.setAnnualTaxDue(rs.getDouble("AnnualTaxDue")+"");
						aPrpCcarshipTaxOriginSchema.setSumTaxDefault(rs.getDouble("SumTaxDefault")+"");
						aPrpCcarshipTaxOriginSchema.setVehicleStyle(rs.getString("vehicleStyle"));
						aPrpCcarshipTaxOriginSchema.setStatus(rs.getString("status"));
						aPrpCcarshipTaxOriginSchema.setUnitRate(rs.getDouble("UnitRate")+"");
						vector.add(aPrpCcarshipTaxOriginSchema);
		}
		// Only the result set is closed here. The pool stays open and remains the caller's to
		// close.
		rs.close();
		return vector;
	}

	public static void main(String[] args) {

	}

}
