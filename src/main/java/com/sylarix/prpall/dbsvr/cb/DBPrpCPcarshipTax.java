/*
 * Reads and writes rows of the PrpCPcarshipTax table, using the inherited schema fields as the
 * record buffer. insert and update bind the current field values, getInfo fills them from the row
 * whose PolicyNo and SerialNo match, and findByConditions builds a new schema object for each
 * returned row. Each operation comes in two forms: one takes a caller's DbPool and neither opens,
 * commits nor closes it, while the other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE setting and closes it when done. The self-contained insert, delete and update
 * wrap the call in a transaction that commits on success and rolls back on any exception, while
 * getInfo, getCount and findByConditions run without one. Parameters are bound by position, so the
 * column list, the placeholders and the bind calls must stay in the same order.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every field and accessor from PrpCPcarshipTaxSchema, so one instance is both the data
 * record and the object that stores or loads it.
 */
public class DBPrpCPcarshipTax extends PrpCPcarshipTaxSchema {

	/**
	 * Starts with the schema's initial field values; fill them through the setters before insert
	 * or update, or load them with getInfo.
	 */
	public DBPrpCPcarshipTax(){
		super();
	}

	/**
	 * insert a single record
	 * @param mDbPool the database connection
	 * @throws Exception if any error occur
	 */
	public void insert(DbPool mDbPool) throws Exception {
		// The capacity of 200 is only a starting size; the buffer grows as the 68 column names are
		// appended.
		StringBuffer tSbSql = new StringBuffer(200);
		tSbSql.append("INSERT INTO PrpCPcarshipTax (");
		tSbSql.append("PolicyNo,");
		tSbSql.append("SerialNo,");
		tSbSql.append("RiskCode,");
		tSbSql.append("AreaCode,");
		tSbSql.append("LicenseNo,");
		tSbSql.append("LicenseType,");
		tSbSql.append("CarKindCode,");
		tSbSql.append("TaxItemCode,");
		tSbSql.append("TaxItemName,");
		tSbSql.append("TaxItemDetailCode,");
		tSbSql.append("TaxItemDetailName,");
		tSbSql.append("BaseTaxation,");
		tSbSql.append("TaxpayerCode,");
		tSbSql.append("TaxpayerName,");
		tSbSql.append("IdentifyNumber,");
		tSbSql.append("TaxpayerIdentifier,");
		tSbSql.append("TaxRelifFlag,");
		tSbSql.append("RelifReason,");
		tSbSql.append("FreeRate,");
		tSbSql.append("FreeRateText,");
		tSbSql.append("TaxComCode,");
		tSbSql.append("TaxComName,");
		tSbSql.append("PaidFreeCertificate,");
		tSbSql.append("TaxUnit,");
		tSbSql.append("TaxUnitText,");
		tSbSql.append("CompleteKerbMass,");
		tSbSql.append("CompleteExHaustScale,");
		tSbSql.append("CompleteSeatCount,");
		tSbSql.append("CalculateMode,");
		tSbSql.append("CalculateFlag,");
		tSbSql.append("PayLastYear,");
		tSbSql.append("HisPolicyEndDate,");
		tSbSql.append("TaxDue,");
		tSbSql.append("TaxActual,");
		tSbSql.append("TaxRelief,");
		tSbSql.append("PayStartDate,");
		tSbSql.append("PayEndDate,");
		tSbSql.append("PreviousPay,");
		tSbSql.append("LateFee,");
		tSbSql.append("LateFeeStartDate,");
		tSbSql.append("LateFeeEndDate,");
		tSbSql.append("SumPayTax,");
		tSbSql.append("LeviedDate,");
		tSbSql.append("PayTaxTimes,");
		tSbSql.append("FinalFlag,");
		tSbSql.append("ExtendChar1,");
		tSbSql.append("ExtendChar2,");
		tSbSql.append("ExtendNum1,");
		tSbSql.append("ExtendNum2,");
		tSbSql.append("ExtendDate1,");
		tSbSql.append("ExtendDate2,");
		tSbSql.append("FuelUse,");
		tSbSql.append("BShape,");
		tSbSql.append("BGrade,");
		tSbSql.append("Flag,");
		tSbSql.append("TaxAmount_Flag,");
		tSbSql.append("DeductionDueType,");
		tSbSql.append("fuelType, ");
		tSbSql.append("TotalAmount,");
		tSbSql.append("OverDueYear,");
		tSbSql.append("AnnualTaxAmount,");
		tSbSql.append("ExceedDate,");
		tSbSql.append("ExceedDaysCount,");
		tSbSql.append("AnnualTaxDue,");
		tSbSql.append("SumTaxDefault,");
		tSbSql.append("vehicleStyle,");
		tSbSql.append("taxPrintNo,");
		// UnitRate is the last column and has no trailing comma. A column added after it needs a
		// comma here, one more placeholder in VALUES and a bind call at the same position below.
		tSbSql.append("UnitRate ");
		tSbSql.append(") ");
		// Each ? is filled by position from the bind sequence below, so the number of placeholders
		// must equal the 68 columns listed above.
		tSbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
	
		// The calls below pass no statement handle, so they rely on the statement prepared here on
		// mDbPool.
		mDbPool.prepareInnerStatement(tSbSql.toString());
		// JDBC parameters are 1-based, so tIndex starts at 1. Each bind increments it, so after
		// the last bind it is 69.
		int tIndex = 1;
		// Columns PolicyNo through FuelType are bound as strings, in exactly the order of the
		// INSERT column list.
		mDbPool.setString(tIndex++, this.getPolicyNo());
		mDbPool.setString(tIndex++, this.getSerialNo());
		mDbPool.setString(tIndex++, this.getRiskCode());
		mDbPool.setString(tIndex++, this.getAreaCode());
		mDbPool.setString(tIndex++, this.getLicenseNo());
		mDbPool.setString(tIndex++, this.getLicenseType());
		mDbPool.setString(tIndex++, this.getCarKindCode());
		mDbPool.setString(tIndex++, this.getTaxItemCode());
		mDbPool.setString(tIndex++, this.getTaxItemName());
		mDbPool.setString(tIndex++, this.getTaxItemDetailCode());
		mDbPool.setString(tIndex++, this.getTaxItemDetailName());
		mDbPool.setString(tIndex++, this.getBaseTaxation());
		mDbPool.setString(tIndex++, this.getTaxpayerCode());
		mDbPool.setString(tIndex++, this.getTaxpayerName());
		mDbPool.setString(tIndex++, this.getIdentifyNumber());
		mDbPool.setString(tIndex++, this.getTaxpayerIdentifier());
		mDbPool.setString(tIndex++, this.getTaxRelifFlag());
		mDbPool.setString(tIndex++, this.getRelifReason());
		mDbPool.setString(tIndex++, this.getFreeRate());
		mDbPool.setString(tIndex++, this.getFreeRateText());
		mDbPool.setString(tIndex++, this.getTaxComCode());
		mDbPool.setString(tIndex++, this.getTaxComName());
		mDbPool.setString(tIndex++, this.getPaidFreeCertificate());
		mDbPool.setString(tIndex++, this.getTaxUnit());
		mDbPool.setString(tIndex++, this.getTaxUnitText());
		mDbPool.setString(tIndex++, this.getCompleteKerbMass());
		mDbPool.setString(tIndex++, this.getCompleteExHaustScale());
		mDbPool.setString(tIndex++, this.getCompleteSeatCount());
		mDbPool.setString(tIndex++, this.getCalculateMode());
		mDbPool.setString(tIndex++, this.getCalculateFlag());
		mDbPool.setString(tIndex++, this.getPayLastYear());
		mDbPool.setString(tIndex++, this.getHisPolicyEndDate());
		mDbPool.setString(tIndex++, this.getTaxDue());
		mDbPool.setString(tIndex++, this.getTaxActual());
		mDbPool.setString(tIndex++, this.getTaxRelief());
		mDbPool.setString(tIndex++, this.getPayStartDate());
		mDbPool.setString(tIndex++, this.getPayEndDate());
		mDbPool.setString(tIndex++, this.getPreviousPay());
		mDbPool.setString(tIndex++, this.getLateFee());
		mDbPool.setString(tIndex++, this.getLateFeeStartDate());
		mDbPool.setString(tIndex++, this.getLateFeeEndDate());
		mDbPool.setString(tIndex++, this.getSumPayTax());
		mDbPool.setString(tIndex++, this.getLeviedDate());
		mDbPool.setString(tIndex++, this.getPayTaxTimes());
		mDbPool.setString(tIndex++, this.getFinalFlag());
		mDbPool.setString(tIndex++, this.getExtendChar1());
		mDbPool.setString(tIndex++, this.getExtendChar2());
		mDbPool.setString(tIndex++, this.getExtendNum1());
		mDbPool.setString(tIndex++, this.getExtendNum2());
		mDbPool.setString(tIndex++, this.getExtendDate1());
		mDbPool.setString(tIndex++, this.getExtendDate2());
		mDbPool.setString(tIndex++, this.getFuelUse());
		mDbPool.setString(tIndex++, this.getBShape());
		mDbPool.setString(tIndex++, this.getBGrade());
		mDbPool.setString(tIndex++, this.getFlag());
		mDbPool.setString(tIndex++, this.getTaxAmount_Flag());
		mDbPool.setString(tIndex++, this.getDeductionDueType());
		mDbPool.setString(tIndex++, this.getFuelType());
		// From TotalAmount on, the binds switch between setDouble, setDateTime and setInt. Each
		// setter is tied to its position, so it must move with its column when columns are
		// reordered.
		mDbPool.setDouble(tIndex++, this.getTotalAmount());
		mDbPool.setDouble(tIndex++, this.getOverDueYear());
		mDbPool.setDouble(tIndex++, this.getAnnualTaxAmount());
		mDbPool.setDateTime(tIndex++, this.getExceedDate());
		mDbPool.setInt(tIndex++, this.getExceedDaysCount());
		mDbPool.setDouble(tIndex++, this.getAnnualTaxDue());
		mDbPool.setDouble(tIndex++, this.getSumTaxDefault());
		mDbPool.setString(tIndex++, this.getVehicleStyle());
		mDbPool.setString(tIndex++, this.getTaxPrintNo());
		mDbPool.setDouble(tIndex++, this.getUnitRate());
		// Runs the INSERT within whatever transaction the caller has open on mDbPool; nothing is
		// committed here.
		mDbPool.executePreparedUpdate();
		// Releases the prepared statement so mDbPool can prepare the next one; the connection
		// itself stays open for the caller.
		mDbPool.closePreparedStatement();
	
	}

	/**
	 * insert a single record
	 * @throws Exception if any error occur
	 */
	public void insert() throws Exception {
		// Uses a pool of its own, so this insert commits independently of any work the caller has
		// in progress on another pool.
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Begins a transaction so the single INSERT either commits as a whole or is rolled
			// back in the catch block.
			tDbPool.beginTransaction();
			this.insert(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			// On any failure the insert is rolled back before the exception is rethrown unchanged
			// to the caller.
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including when the rollback itself
			// throws.
			tDbPool.close();
		}
	}

	/**
	 * delete Record from the table by the unique define
	 * @param mDbPool the database connection
	 * @throws Exception if any error occur
	 */
	public void delete(DbPool mDbPool, String pPolicyNo, String pSerialNo) throws Exception {
		// Deletes by the two key columns. The affected-row count is not checked, so a key with no
		// matching row is not reported by this method.
		String mStrSql = " Delete  From PrpCPcarshipTax Where PolicyNo = ? And SerialNo = ?";
		mDbPool.prepareInnerStatement(mStrSql);
		// The key values come from the parameters, not from this object's fields, so delete can
		// remove a record that was never loaded into this instance.
		mDbPool.setString(1, pPolicyNo);
		mDbPool.setString(2, pSerialNo);
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * delete Record from the table by the unique define
	 * @throws Exception if any error occur
	 */
	public void delete(String pPolicyNo, String pSerialNo) throws Exception {
		// Follows the same open, begin, commit pattern as insert(), with rollback and rethrow on
		// failure and a close in finally.
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			tDbPool.beginTransaction();
			this.delete(tDbPool, pPolicyNo, pSerialNo);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
	}

	/**
	 * update a single Record from the table
	 * @param mDbPool the database connection
	 * @throws Exception if any error occur
	 */
	public void update(DbPool mDbPool) throws Exception {
		// Rewrites every column of the row, not just changed ones, so whatever this object holds
		// overwrites the stored value, including null fields.
		StringBuffer tSbSql = new StringBuffer(200);
		tSbSql.append("UPDATE PrpCPcarshipTax SET ");
		tSbSql.append("PolicyNo = ?, ");
		tSbSql.append("SerialNo = ?, ");
		tSbSql.append("RiskCode = ?, ");
		tSbSql.append("AreaCode = ?, ");
		tSbSql.append("LicenseNo = ?, ");
		tSbSql.append("LicenseType = ?, ");
		tSbSql.append("CarKindCode = ?, ");
		tSbSql.append("TaxItemCode = ?, ");
		tSbSql.append("TaxItemName = ?, ");
		tSbSql.append("TaxItemDetailCode = ?, ");
		tSbSql.append("TaxItemDetailName = ?, ");
		tSbSql.append("BaseTaxation = ?, ");
		tSbSql.append("TaxpayerCode = ?, ");
		tSbSql.append("TaxpayerName = ?, ");
		tSbSql.append("IdentifyNumber = ?, ");
		tSbSql.append("TaxpayerIdentifier = ?, ");
		tSbSql.append("TaxRelifFlag = ?, ");
		tSbSql.append("RelifReason = ?, ");
		tSbSql.append("FreeRate = ?, ");
		tSbSql.append("FreeRateText = ?, ");
		tSbSql.append("TaxComCode = ?, ");
		tSbSql.append("TaxComName = ?, ");
		tSbSql.append("PaidFreeCertificate = ?, ");
		tSbSql.append("TaxUnit = ?, ");
		tSbSql.append("TaxUnitText = ?, ");
		tSbSql.append("CompleteKerbMass = ?, ");
		tSbSql.append("CompleteExHaustScale = ?, ");
		tSbSql.append("CompleteSeatCount = ?, ");
		tSbSql.append("CalculateMode = ?, ");
		tSbSql.append("CalculateFlag = ?, ");
		tSbSql.append("PayLastYear = ?, ");
		tSbSql.append("HisPolicyEndDate = ?, ");
		tSbSql.append("TaxDue = ?, ");
		tSbSql.append("TaxActual = ?, ");
		tSbSql.append("TaxRelief = ?, ");
		tSbSql.append("PayStartDate = ?, ");
		tSbSql.append("PayEndDate = ?, ");
		tSbSql.append("PreviousPay = ?, ");
		tSbSql.append("LateFee = ?, ");
		tSbSql.append("LateFeeStartDate = ?, ");
		tSbSql.append("LateFeeEndDate = ?, ");
		tSbSql.append("SumPayTax = ?, ");
		tSbSql.append("LeviedDate = ?, ");
		tSbSql.append("PayTaxTimes = ?, ");
		tSbSql.append("FinalFlag = ?, ");
		tSbSql.append("ExtendChar1 = ?, ");
		tSbSql.append("ExtendChar2 = ?, ");
		tSbSql.append("ExtendNum1 = ?, ");
		tSbSql.append("ExtendNum2 = ?, ");
		tSbSql.append("ExtendDate1 = ?, ");
		tSbSql.append("ExtendDate2 = ?, ");
		tSbSql.append("FuelUse = ?, ");
		tSbSql.append("BShape = ?, ");
		tSbSql.append("BGrade = ?, ");
		tSbSql.append("Flag = ?, ");
		tSbSql.append("TaxAmount_Flag = ?, ");
		tSbSql.append("DeductionDueType = ?, ");
		tSbSql.append("fuelType = ?, ");
		tSbSql.append("TotalAmount = ?, ");
		tSbSql.append("OverDueYear = ?, ");
		tSbSql.append("AnnualTaxAmount = ?, ");
		tSbSql.append("ExceedDate = ?, ");
		tSbSql.append("ExceedDaysCount = ?, ");
		tSbSql.append("AnnualTaxDue = ?, ");
		tSbSql.append("SumTaxDefault = ?, ");
		tSbSql.append("vehicleStyle = ?, ");
		tSbSql.append("taxPrintNo = ?, ");
		// The WHERE clause adds two placeholders after the 68 in SET, giving 70 parameters in all.
		tSbSql.append("UnitRate = ?  ");
		tSbSql.append("WHERE ");
		tSbSql.append("PolicyNo = ? And ");
		tSbSql.append("SerialNo = ?");
		mDbPool.prepareInnerStatement(tSbSql.toString());
		int tIndex = 1;
		// PolicyNo and SerialNo are set to their own current values. Because the WHERE clause uses
		// the same values, update cannot change the key of an existing row.
		mDbPool.setString(tIndex++, this.getPolicyNo());
		mDbPool.setString(tIndex++, this.getSerialNo());
		mDbPool.setString(tIndex++, this.getRiskCode());
		mDbPool.setString(tIndex++, this.getAreaCode());
		mDbPool.setString(tIndex++, this.getLicenseNo());
		mDbPool.setString(tIndex++, this.getLicenseType());
		mDbPool.setString(tIndex++, this.getCarKindCode());
		mDbPool.setString(tIndex++, this.getTaxItemCode());
		mDbPool.setString(tIndex++, this.getTaxItemName());
		mDbPool.setString(tIndex++, this.getTaxItemDetailCode());
		mDbPool.setString(tIndex++, this.getTaxItemDetailName());
		mDbPool.setString(tIndex++, this.getBaseTaxation());
		mDbPool.setString(tIndex++, this.getTaxpayerCode());
		mDbPool.setString(tIndex++, this.getTaxpayerName());
		mDbPool.setString(tIndex++, this.getIdentifyNumber());
		mDbPool.setString(tIndex++, this.getTaxpayerIdentifier());
		mDbPool.setString(tIndex++, this.getTaxRelifFlag());
		mDbPool.setString(tIndex++, this.getRelifReason());
		mDbPool.setString(tIndex++, this.getFreeRate());
		mDbPool.setString(tIndex++, this.getFreeRateText());
		mDbPool.setString(tIndex++, this.getTaxComCode());
		mDbPool.setString(tIndex++, this.getTaxComName());
		mDbPool.setString(tIndex++, this.getPaidFreeCertificate());
		mDbPool.setString(tIndex++, this.getTaxUnit());
		mDbPool.setString(tIndex++, this.getTaxUnitText());
		mDbPool.setString(tIndex++, this.getCompleteKerbMass());
		mDbPool.setString(tIndex++, this.getCompleteExHaustScale());
		mDbPool.setString(tIndex++, this.getCompleteSeatCount());
		mDbPool.setString(tIndex++, this.getCalculateMode());
		mDbPool.setString(tIndex++, this.getCalculateFlag());
		mDbPool.setString(tIndex++, this.getPayLastYear());
		mDbPool.setString(tIndex++, this.getHisPolicyEndDate());
		mDbPool.setString(tIndex++, this.getTaxDue());
		mDbPool.setString(tIndex++, this.getTaxActual());
		mDbPool.setString(tIndex++, this.getTaxRelief());
		mDbPool.setString(tIndex++, this.getPayStartDate());
		mDbPool.setString(tIndex++, this.getPayEndDate());
		mDbPool.setString(tIndex++, this.getPreviousPay());
		mDbPool.setString(tIndex++, this.getLateFee());
		mDbPool.setString(tIndex++, this.getLateFeeStartDate());
		mDbPool.setString(tIndex++, this.getLateFeeEndDate());
		mDbPool.setString(tIndex++, this.getSumPayTax());
		mDbPool.setString(tIndex++, this.getLeviedDate());
		mDbPool.setString(tIndex++, this.getPayTaxTimes());
		mDbPool.setString(tIndex++, this.getFinalFlag());
		mDbPool.setString(tIndex++, this.getExtendChar1());
		mDbPool.setString(tIndex++, this.getExtendChar2());
		mDbPool.setString(tIndex++, this.getExtendNum1());
		mDbPool.setString(tIndex++, this.getExtendNum2());
		mDbPool.setString(tIndex++, this.getExtendDate1());
		mDbPool.setString(tIndex++, this.getExtendDate2());
		mDbPool.setString(tIndex++, this.getFuelUse());
		mDbPool.setString(tIndex++, this.getBShape());
		mDbPool.setString(tIndex++, this.getBGrade());
		mDbPool.setString(tIndex++, this.getFlag());
		mDbPool.setString(tIndex++, this.getTaxAmount_Flag());
		mDbPool.setString(tIndex++, this.getDeductionDueType());
		mDbPool.setString(tIndex++, this.getFuelType());
		mDbPool.setDouble(tIndex++, this.getTotalAmount());
		mDbPool.setDouble(tIndex++, this.getOverDueYear());
		mDbPool.setDouble(tIndex++, this.getAnnualTaxAmount());
		mDbPool.setDateTime(tIndex++, this.getExceedDate());
		mDbPool.setInt(tIndex++, this.getExceedDaysCount());
		mDbPool.setDouble(tIndex++, this.getAnnualTaxDue());
		mDbPool.setDouble(tIndex++, this.getSumTaxDefault());
		mDbPool.setString(tIndex++, this.getVehicleStyle());
		mDbPool.setString(tIndex++, this.getTaxPrintNo());
		mDbPool.setDouble(tIndex++, this.getUnitRate());
		// Positions 69 and 70 bind the WHERE key from the same fields, so the row updated is the
		// one whose key equals this object's current PolicyNo and SerialNo. Changing those fields
		// before calling update targets a different row.
		mDbPool.setString(tIndex++, this.getPolicyNo());
		mDbPool.setString(tIndex++, this.getSerialNo());
		// The affected-row count is not checked, so updating a key that has no row changes nothing
		// and raises no error here.
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * update a single Record from the table
	 * @throws Exception if any error occur
	 */
	public void update() throws Exception {
		// Runs update(DbPool) in its own transaction on a fresh pool, committing on success and
		// rolling back on any failure.
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			tDbPool.beginTransaction();
			this.update(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
	}

	/**
	 * get a single record
	 * @param mDbPool the database connection
	 * @return 0 if the record was found, 100 otherwise
	 * @throws Exception if any error occur
	 */
	public int getInfo(DbPool mDbPool, String pPolicyNo, String pSerialNo) throws Exception {

		// On the 100 path no setter runs, so this object keeps whatever field values it held
		// before. Callers must test the return code rather than the fields.
		int tReturn = 0;
		String mStrSql = "";
		mStrSql = "  Select * From PrpCPcarshipTax Where PolicyNo = ? And SerialNo = ?";
		mDbPool.prepareInnerStatement(mStrSql);
		mDbPool.setString(1, pPolicyNo);
		mDbPool.setString(2, pSerialNo);
		// Only the first row is read, even if several rows share the key.
		ResultSet tResultSet = mDbPool.executePreparedQuery();

		if (tResultSet.next()) {
			// JDBC looks up column names case-insensitively, so labels such as policyNo match the
			// column PolicyNo used in the INSERT.
			this.setPolicyNo(tResultSet.getString("policyNo"));
			// SerialNo is read as an int and turned back into text. A stored 3 becomes "3", and a
			// NULL reads as 0 and becomes "0".
			this.setSerialNo(tResultSet.getInt("serialNo") + "");
			this.setRiskCode(tResultSet.getString("riskCode"));
			this.setAreaCode(tResultSet.getString("areaCode"));
			this.setLicenseNo(tResultSet.getString("licenseNo"));
			this.setLicenseType(tResultSet.getString("licenseType"));
			this.setCarKindCode(tResultSet.getString("carKindCode"));
			this.setTaxItemCode(tResultSet.getString("taxItemCode"));
			this.setTaxItemName(tResultSet.getString("taxItemName"));
			this.setTaxItemDetailCode(tResultSet.getString("taxItemDetailCode"));
			this.setTaxItemDetailName(tResultSet.getString("taxItemDetailName"));
			this.setBaseTaxation(tResultSet.getString("baseTaxation"));
			this.setTaxpayerCode(tResultSet.getString("taxpayerCode"));
			this.setTaxpayerName(tResultSet.getString("taxpayerName"));
			this.setIdentifyNumber(tResultSet.getString("identifyNumber"));
			this.setTaxpayerIdentifier(tResultSet.getString("taxpayerIdentifier"));
			this.setTaxRelifFlag(tResultSet.getString("taxRelifFlag"));
			this.setRelifReason(tResultSet.getString("relifReason"));
			// Numeric columns are read with getDouble and concatenated with "", so a stored 12
			// becomes "12.0" and a NULL becomes "0.0". The loaded text can therefore differ from a
			// value written as "12".
			this.setFreeRate(tResultSet.getDouble("freeRate") + "");
			this.setFreeRateText(tResultSet.getString("freeRateText"));
			this.setTaxComCode(tResultSet.getString("taxComCode"));
			this.setTaxComName(tResultSet.getString("taxComName"));
			this.setPaidFreeCertificate(tResultSet.getString("paidFreeCertificate"));
			this.setTaxUnit(tResultSet.getDouble("taxUnit") + "");
			this.setTaxUnitText(tResultSet.getString("taxUnitText"));
			this.setCompleteKerbMass(tResultSet.getDouble("completeKerbMass") + "");
			this.setCompleteExHaustScale(tResultSet.getDouble("CompleteExHaustScale") + "");
			this.setCompleteSeatCount(tResultSet.getDouble("CompleteSeatCount") + "");
			this.setCalculateMode(tResultSet.getString("calculateMode"));
			this.setCalculateFlag(tResultSet.getString("calculateFlag"));
			this.setPayLastYear(tResultSet.getString("payLastYear"));
			// A NULL date makes getDate return null, and concatenating null with "" stores the
			// four-character string "null" rather than a null field. A present date becomes text
			// in yyyy-mm-dd form.
			this.setHisPolicyEndDate(tResultSet.getDate("hisPolicyEndDate") + "");
			this.setTaxDue(tResultSet.getDouble("taxDue") + "");
			this.setTaxActual(tResultSet.getDouble("taxActual") + "");
			this.setTaxRelief(tResultSet.getDouble("taxRelief") + "");
			this.setPayStartDate(tResultSet.getDate("payStartDate") + "");
			this.setPayEndDate(tResultSet.getDate("payEndDate") + "");
			this.setPreviousPay(tResultSet.getDouble("previousPay") + "");
			this.setLateFee(tResultSet.getDouble("lateFee") + "");
			this.setLateFeeStartDate(tResultSet.getDate("lateFeeStartDate") + "");
			this.setLateFeeEndDate(tResultSet.getDate("lateFeeEndDate") + "");
			this.setSumPayTax(tResultSet.getDouble("sumPayTax") + "");
			this.setLeviedDate(tResultSet.getDate("leviedDate") + "");
			// PayTaxTimes, like SerialNo and ExceedDaysCount, is read as an int, so its text has
			// no ".0" suffix.
			this.setPayTaxTimes(tResultSet.getInt("payTaxTimes") + "");
			this.setFinalFlag(tResultSet.getString("finalFlag"));
			this.setExtendChar1(tResultSet.getString("extendChar1"));
			this.setExtendChar2(tResultSet.getString("extendChar2"));
			this.setExtendNum1(tResultSet.getDouble("extendNum1") + "");
			this.setExtendNum2(tResultSet.getDouble("extendNum2") + "");
			this.setExtendDate1(tResultSet.getDate("extendDate1") + "");
			this.setExtendDate2(tResultSet.getDate("extendDate2") + "");

			this.setFuelUse(tResultSet.getString("fuelUse"));
			this.setBShape(tResultSet.getString("bShape"));
			this.setBGrade(tResultSet.getString("bGrade"));
			this.setFlag(tResultSet.getString("flag"));
			this.setTaxAmount_Flag(tResultSet.getString("TaxAmount_Flag"));
			this.setDeductionDueType(tResultSet.getString("DeductionDueType"));
			this.setFuelType(tResultSet.getString("fuelType"));
			this.setTotalAmount(tResultSet.getDouble("TotalAmount") + "");
			this.setOverDueYear(tResultSet.getDouble("OverDueYear") + "");
			this.setAnnualTaxAmount(tResultSet.getDouble("AnnualTaxAmount") + "");
			// ExceedDate's text form shows only the date, so a time part bound with setDateTime
			// during insert or update does not appear in the loaded value.
			this.setExceedDate(tResultSet.getDate("ExceedDate") + "");
			this.setExceedDaysCount(tResultSet.getInt("ExceedDaysCount") + "");
			this.setAnnualTaxDue(tResultSet.getDouble("AnnualTaxDue") + "");
			this.setSumTaxDefault(tResultSet.getDouble("SumTaxDefault") + "");
			this.setVehicleStyle(tResultSet.getString("vehicleStyle"));
			this.setTaxPrintNo(tResultSet.getString("taxPrintNo"));
			this.setUnitRate(tResultSet.getDouble("UnitRate") + "");
			tReturn = 0;
		} else {
			tReturn = 100;
		}
		// The result set and statement are closed before returning so the caller's mDbPool can
		// prepare its next statement.
		tResultSet.close();
		mDbPool.closePreparedStatement();

		return tReturn;
	} 
	
	/**
	 * Loads a record on a pool of its own, without a transaction, and returns the same 0 or 100
	 * code. The pool is closed in finally whether or not the lookup throws.
	 */
	public int getInfo(String pPolicyNo, String pSerialNo) throws Exception {
		int tReturn = 0;
		DbPool tDbPool = new DbPool();
		String tDatasource = SysConfig.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDatasource);

		try {
			tReturn = this.getInfo(tDbPool, pPolicyNo, pSerialNo);
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
		return tReturn;
	}

	/**
	 * The body is empty, so pSwhere is ignored; findByConditions returns matching rows in a single
	 * call instead.
	 */
	public void open(String pSwhere) { }

	/**
	 * The body is empty, so perFetchCount has no effect.
	 */
	public void fetch(int perFetchCount) { }

	/**
	 * Holds no resources of its own. The self-contained methods close their own pools, and the
	 * DbPool-taking ones leave closing to the caller.
	 */
	public void close() {

	}
	
	/**
	 * mSwhere is appended verbatim after WHERE, so it must be a complete SQL condition with its
	 * own quoting, e.g. "PolicyNo = 'A1' And SerialNo = 2". An empty string leaves a bare WHERE
	 * that the database rejects.
	 */
	public int getCount(DbPool mDbPool,String mSwhere)throws Exception{
		int mCount =0;
		String mSqla ="";
		mSqla= " SELECT COUNT(1) FROM PrpCPcarshipTax WHERE " + mSwhere;
		ResultSet mResultSet = mDbPool.query(mSqla);
		// COUNT(1) yields one row, so next() succeeds and mCount takes the count. The 0 default
		// stays only if the query returns no row.
		if (mResultSet.next()){
			mCount = mResultSet.getInt(1);
			mResultSet.close();
		}
		return mCount;
	}
	
	/**
	 * Counts on a pool of its own, with no transaction, and closes it in finally.
	 */
	public int getCount(String mSwhere) throws Exception{
		int iCount =0;
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			iCount= this.getCount(tDbPool, mSwhere);
			tDbPool.close();
		}catch (Exception ex){   
			tDbPool.close();
			throw ex;
		}finally{
		   tDbPool.close();
		}
		return iCount;		
	}

	/**
	 * pStrSql is a full SQL statement run as given. It must return every column that
	 * findByConditions(DbPool, String) reads, such as a SELECT * on PrpCPcarshipTax, or the lookup
	 * by name fails.
	 */
	public Vector findByConditions(String pStrSql) throws Exception, SQLException, NamingException {
		Vector tV = new Vector();
		DbPool tDbPool = new DbPool();
		tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			tV = this.findByConditions(tDbPool, pStrSql);
			tDbPool.close();
		} catch (SQLException ex) {
			tDbPool.close();
			throw ex;
		} catch (NamingException ex) {
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
		return tV;
	}
	/**
	 * Builds one new PrpCPcarshipTaxSchema per row, in the order the query returns them, with the
	 * same text conversions as getInfo: numbers read with getDouble gain ".0", NULL numbers become
	 * "0.0" and NULL dates become "null". An empty result gives an empty Vector, never null. The
	 * entries are plain schema instances, not DBPrpCPcarshipTax, so they have no insert or update
	 * methods.
	 */
	public Vector findByConditions(DbPool mDbPool, String pStrSql)throws SQLException, NamingException {
		Vector mVector = new Vector();
		PrpCPcarshipTaxSchema t_PrpCPcarshipTax = null;
		// Runs the SQL through query rather than a prepared statement, so no parameters are bound
		// and the text runs exactly as passed.
		ResultSet mResultSet = mDbPool.query(pStrSql);
		while (mResultSet.next()){
			// A fresh object is needed for each row; reusing one would make every Vector entry
			// refer to the same object, holding only the last row's values.
			t_PrpCPcarshipTax = new PrpCPcarshipTaxSchema();
			
			t_PrpCPcarshipTax.setPolicyNo(mResultSet.getString("policyNo"));
			t_PrpCPcarshipTax.setSerialNo(mResultSet.getInt("serialNo")+"");
			t_PrpCPcarshipTax.setRiskCode(mResultSet.getString("riskCode"));
			t_PrpCPcarshipTax.setAreaCode(mResultSet.getString("areaCode"));
			t_PrpCPcarshipTax.setLicenseNo(mResultSet.getString("licenseNo"));
			t_PrpCPcarshipTax.setLicenseType(mResultSet.getString("licenseType"));
			t_PrpCPcarshipTax.setCarKindCode(mResultSet.getString("carKindCode"));
			t_PrpCPcarshipTax.setTaxItemCode(mResultSet.getString("taxItemCode"));
			t_PrpCPcarshipTax.setTaxItemName(mResultSet.getString("taxItemName"));
			t_PrpCPcarshipTax.setTaxItemDetailCode(mResultSet.getString("taxItemDetailCode"));
			t_PrpCPcarshipTax.setTaxItemDetailName(mResultSet.getString("taxItemDetailName"));
			t_PrpCPcarshipTax.setBaseTaxation(mResultSet.getString("baseTaxation"));
			t_PrpCPcarshipTax.setTaxpayerCode(mResultSet.getString("taxpayerCode"));
			t_PrpCPcarshipTax.setTaxpayerName(mResultSet.getString("taxpayerName"));
			t_PrpCPcarshipTax.setIdentifyNumber(mResultSet.getString("identifyNumber"));
			t_PrpCPcarshipTax.setTaxpayerIdentifier(mResultSet.getString("taxpayerIdentifier"));
			t_PrpCPcarshipTax.setTaxRelifFlag(mResultSet.getString("taxRelifFlag"));
			t_PrpCPcarshipTax.setRelifReason(mResultSet.getString("relifReason"));
			t_PrpCPcarshipTax.setFreeRate(mResultSet.getDouble("freeRate")+"");
			t_PrpCPcarshipTax.setFreeRateText(mResultSet.getString("freeRateText"));
			t_PrpCPcarshipTax.setTaxComCode(mResultSet.getString("taxComCode"));
			t_PrpCPcarshipTax.setTaxComName(mResultSet.getString("taxComName"));
			t_PrpCPcarshipTax.setPaidFreeCertificate(mResultSet.getString("paidFreeCertificate"));
			t_PrpCPcarshipTax.setTaxUnit(mResultSet.getDouble("taxUnit")+"");
			t_PrpCPcarshipTax.setTaxUnitText(mResultSet.getString("taxUnitText"));
			t_PrpCPcarshipTax.setCompleteKerbMass(mResultSet.getDouble("completeKerbMass")+"");
			t_PrpCPcarshipTax.setCompleteExHaustScale(mResultSet.getDouble("CompleteExHaustScale")+"");
			t_PrpCPcarshipTax.setCompleteSeatCount(mResultSet.getDouble("CompleteSeatCount")+"");
			t_PrpCPcarshipTax.setCalculateMode(mResultSet.getString("calculateMode"));
			t_PrpCPcarshipTax.setCalculateFlag(mResultSet.getString("calculateFlag"));
			t_PrpCPcarshipTax.setPayLastYear(mResultSet.getString("payLastYear"));
			t_PrpCPcarshipTax.setHisPolicyEndDate(mResultSet.getDate("hisPolicyEndDate")+"");
			t_PrpCPcarshipTax.setTaxDue(mResultSet.getDouble("taxDue")+"");
			t_PrpCPcarshipTax.setTaxActual(mResultSet.getDouble("taxActual")+"");
			t_PrpCPcarshipTax.setTaxRelief(mResultSet.getDouble("taxRelief")+"");
			t_PrpCPcarshipTax.setPayStartDate(mResultSet.getDate("payStartDate")+"");
			t_PrpCPcarshipTax.setPayEndDate(mResultSet.getDate("payEndDate")+"");
			t_PrpCPcarshipTax.setPreviousPay(mResultSet.getDouble("previousPay")+"");
			t_PrpCPcarshipTax.setLateFee(mResultSet.getDouble("lateFee")+"");
			t_PrpCPcarshipTax.setLateFeeStartDate(mResultSet.getDate("lateFeeStartDate")+"");
			t_PrpCPcarshipTax.setLateFeeEndDate(mResultSet.getDate("lateFeeEndDate")+"");
			t_PrpCPcarshipTax.setSumPayTax(mResultSet.getDouble("sumPayTax")+"");
			t_PrpCPcarshipTax.setLeviedDate(mResultSet.getDate("leviedDate")+"");
			t_PrpCPcarshipTax.setPayTaxTimes(mResultSet.getInt("payTaxTimes")+"");
			t_PrpCPcarshipTax.setFinalFlag(mResultSet.getString("finalFlag"));
			t_PrpCPcarshipTax.setExtendChar1(mResultSet.getString("extendChar1"));
			t_PrpCPcarshipTax.setExtendChar2(mResultSet.getString("extendChar2"));
			t_PrpCPcarshipTax.setExtendNum1(mResultSet.getDouble("extendNum1")+"");
			t_PrpCPcarshipTax.setExtendNum2(mResultSet.getDouble("extendNum2")+"");
			t_PrpCPcarshipTax.setExtendDate1(mResultSet.getDate("extendDate1")+"");
			t_PrpCPcarshipTax.setExtendDate2(mResultSet.getDate("extendDate2")+"");
			
			t_PrpCPcarshipTax.setFuelUse(mResultSet.getString("fuelUse"));
			t_PrpCPcarshipTax.setBShape(mResultSet.getString("bShape"));
			t_PrpCPcarshipTax.setBGrade(mResultSet.getString("bGrade"));
			t_PrpCPcarshipTax.setFlag(mResultSet.getString("flag"));
			t_PrpCPcarshipTax.setTaxAmount_Flag(mResultSet.getString("TaxAmount_Flag"));
			t_PrpCPcarshipTax.setDeductionDueType(mResultSet.getString("DeductionDueType"));
			t_PrpCPcarshipTax.setFuelType(mResultSet.getString("fuelType"));
			t_PrpCPcarshipTax.setTotalAmount(mResultSet.getDouble("TotalAmount")+"");
			t_PrpCPcarshipTax.setOverDueYear(mResultSet.getDouble("OverDueYear")+"");
			t_PrpCPcarshipTax.setAnnualTaxAmount(mResultSet.getDouble("AnnualTaxAmount")+"");
			t_PrpCPcarshipTax.setExceedDate(mResultSet.getDate("ExceedDate")+"");
			t_PrpCPcarshipTax.setExceedDaysCount(mResultSet.getInt("ExceedDaysCount")+"");
			t_PrpCPcarshipTax.setAnnualTaxDue(mResultSet.getDouble("AnnualTaxDue")+"");
			t_PrpCPcarshipTax.setSumTaxDefault(mResultSet.getDouble("SumTaxDefault")+"");
			t_PrpCPcarshipTax.setVehicleStyle(mResultSet.getString("vehicleStyle"));
			t_PrpCPcarshipTax.setTaxPrintNo(mResultSet.getString("taxPrintNo"));
			t_PrpCPcarshipTax.setUnitRate(mResultSet.getDouble("UnitRate")+"");
			
			mVector.add(t_PrpCPcarshipTax);
		}
		// Only the result set is closed here; the statement and connection belong to the caller's
		// mDbPool.
		mResultSet.close();			
		return mVector;
	}

	/**
	 * The body is empty, so running the class as a program does nothing.
	 */
	public static void main(String[] args) {
	}
}
