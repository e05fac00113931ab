/*
 * Maps rows of the PrpPcarshipTax table to and from the fields this class inherits from
 * PrpPcarshipTaxSchema, where each row is identified by the pair EndorseNo and SerialNo. Every
 * operation comes in two forms: one that works on a DbPool the caller has already opened and
 * leaves connection and transaction to the caller, and one that opens its own connection on the
 * data source named by the DDCCDATASOURCE property and closes it afterwards. Insert and update
 * take their values from this object's getters, getInfo writes one row back through its setters,
 * getCount returns a row count, and findByConditions returns new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row in the inherited schema fields, so a getInfo call followed by setter changes and
 * then update writes the loaded row back with those changes; the object's state is shared by all
 * these calls.
 */
public class DBPrpPcarshipTax extends PrpPcarshipTaxSchema {

/**
	 * 增加一条数据在PrpPcarshipTax表中，采用外连接方式
	 * 
	 * @param db
	 *            外连接方式
	 * @throws Exception
	 */
	public void insert(DbPool db) throws Exception {
		// Builds a positional INSERT of 72 columns. The column list here and the bindings below
		// are matched only by position, so both must stay in the same order and be edited
		// together.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpPcarshipTax (");
		sql.append("EndorseNo,");
		sql.append("PolicyNo,");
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
		sql.append("UnitRate,");
		sql.append("ChgTaxActual,");
		sql.append("ChgPreviousPay,");
		sql.append("ChgLateFee,");
		sql.append("ChgSumPayTax ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Uses the caller's DbPool and neither begins nor commits a transaction, so the row
		// becomes permanent only when the caller commits.
		db.prepareInnerStatement(sql.toString());
		// JDBC parameter positions start at 1. Each setter post-increments columnIndex, so adding
		// or removing one binding shifts every binding after it.
		int columnIndex = 1;
		// Most values, including amounts and dates, are bound as text and left to the database to
		// convert to the column type.
		db.setString(columnIndex++, getEndorseNo());
		db.setString(columnIndex++, getPolicyNo());
		db.setString(columnIndex++, getSerialNo());
		db.setString(columnIndex++, getRiskCode());
		db.setString(columnIndex++, getAreaCode());
		db.setString(columnIndex++, getLicenseNo());
		db.setString(columnIndex++, getLicenseType());
		db.setString(columnIndex++, getCarKindCode());
		db.setString(columnIndex++, getTaxItemCode());
		db.setString(columnIndex++, getTaxItemName());
		db.setString(columnIndex++, getTaxItemDetailCode());
		db.setString(columnIndex++, getTaxItemDetailName());
		db.setString(columnIndex++, getBaseTaxation());
		db.setString(columnIndex++, getTaxpayerCode());
		db.setString(columnIndex++, getTaxpayerName());
		db.setString(columnIndex++, getIdentifyNumber());
		db.setString(columnIndex++, getTaxpayerIdentifier());
		db.setString(columnIndex++, getTaxRelifFlag());
		db.setString(columnIndex++, getRelifReason());
		db.setString(columnIndex++, getFreeRate());
		
		db.setString(columnIndex++, getFreeRateText());
		db.setString(columnIndex++, getTaxComCode());
		db.setString(columnIndex++, getTaxComName());
		db.setString(columnIndex++, getPaidFreeCertificate());
		db.setString(columnIndex++, getTaxUnit());
		db.setString(columnIndex++, getTaxUnitText());
		db.setString(columnIndex++, getCompleteKerbMass());
		db.setString(columnIndex++, getCompleteExHaustScale());
		db.setString(columnIndex++, getCompleteSeatCount());
		db.setString(columnIndex++, getCalculateMode());
		db.setString(columnIndex++, getCalculateFlag());
		db.setString(columnIndex++, getPayLastYear());
		db.setString(columnIndex++, getHisPolicyEndDate());
		db.setString(columnIndex++, getTaxDue());
		db.setString(columnIndex++, getTaxActual());
		db.setString(columnIndex++, getTaxRelief());
		db.setString(columnIndex++, getPayStartDate());
		db.setString(columnIndex++, getPayEndDate());
		db.setString(columnIndex++, getPreviousPay());
		db.setString(columnIndex++, getLateFee());
		db.setString(columnIndex++, getLateFeeStartDate());
		db.setString(columnIndex++, getLateFeeEndDate());
		db.setString(columnIndex++, getSumPayTax());
		db.setString(columnIndex++, getLeviedDate());
		db.setString(columnIndex++, getPayTaxTimes());
		db.setString(columnIndex++, getFinalFlag());
		db.setString(columnIndex++, getExtendChar1());
		db.setString(columnIndex++, getExtendChar2());
		db.setString(columnIndex++, getExtendNum1());
		
		db.setString(columnIndex++, getExtendNum2());
		db.setString(columnIndex++, getExtendDate1());
		db.setString(columnIndex++, getExtendDate2());
		db.setString(columnIndex++, getFuelUse());
		db.setString(columnIndex++, getBShape());
		db.setString(columnIndex++, getBGrade());
		db.setString(columnIndex++, getFlag());
		db.setString(columnIndex++, getTaxAmount_Flag());
		db.setString(columnIndex++, getDeductionDueType());
		db.setString(columnIndex++, getFuelType());
		// From TotalAmount through SumTaxDefault the bindings switch to typed setters: doubles for
		// amounts, a date-time for ExceedDate and an int for the day count, matching the getters
		// getInfo uses to read these columns back.
		db.setDouble(columnIndex++, getTotalAmount());
		db.setDouble(columnIndex++,getOverDueYear());
		db.setDouble(columnIndex++,getAnnualTaxAmount());
		db.setDateTime(columnIndex++,getExceedDate());
		db.setInt(columnIndex++,getExceedDaysCount());
		db.setDouble(columnIndex++,getAnnualTaxDue());
		db.setDouble(columnIndex++,getSumTaxDefault());

	  // The last six positions are VehicleStyle, UnitRate and the four Chg columns, in the same
	  // order as the tail of the column list. Only UnitRate among them is bound as a double.
	  db.setString(columnIndex++,getVehicleStyle());
	  db.setDouble(columnIndex++, getUnitRate());
	  db.setString(columnIndex++, getChgTaxActual());
			db.setString(columnIndex++, getChgPreviousPay());
			db.setString(columnIndex++, getChgLateFee());
			db.setString(columnIndex++, getChgSumPayTax());
		
		// Runs the statement and then releases it. The connection stays open and stays with the
		// caller.
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * 增加一条数据在PrpPcarshipTax表中
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a separate connection, so this insert never joins a transaction the caller already
		// holds. Use insert(DbPool) to group it with other statements.
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			// Begin, insert, then commit. If insert(db) or the commit throws, the catch rolls back
			// so no partial row remains, then rethrows the same exception.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception ex) {
			// Rollback must come before close, since it needs the open connection.
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}

	/**
	 * 根据主键值删除表PrpPcarshipTax中一条记录，采用外连接方式
	 * 
	 * @param db
	 *            外连接方式
	 * @throws Exception
	 */
	public void delete(DbPool db, String endorseNo, String serialNo) throws Exception {
		// Deletes only rows whose EndorseNo and SerialNo both equal the arguments. The values are
		// bound first endorseNo, then serialNo, to match the placeholder order.
		String sql = " Delete  From PrpPcarshipTax Where EndorseNo = ? And SerialNo = ?";
		db.prepareInnerStatement(sql);
		int columnIndex = 1;
		db.setString(columnIndex++, endorseNo);
		db.setString(columnIndex++, serialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * 根据主键值删除PrpPcarshipTax表中一条记录
	 * 
	 * @throws Exception
	 */
	public void delete(String endorseNo, String serialNo) throws Exception {
		// Follows the same pattern as insert(): its own connection and transaction, commit on
		// success, rollback and rethrow on failure.
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			db.beginTransaction();
			delete(db, endorseNo, serialNo);
			db.commitTransaction();
			db.close();
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}

	/**
	 * 根据主键值更新表PrpPcarshipTax的一条记录，采用外连接方式
	 * 
	 * @param db
	 *            外连接方式
	 * @throws Exception
	 */
	public void update(DbPool db) throws Exception {

		// The SET list rewrites all 72 columns, the two key columns included, and the WHERE clause
		// adds two more placeholders, so 74 values are bound in total.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpPcarshipTax SET ");
		sql.append("EndorseNo = ?, ");
		sql.append("PolicyNo = ?, ");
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
		sql.append("ExceedDate = ?, ");//超过日期
		sql.append("ExceedDaysCount = ?, ");//超过天数
		sql.append("AnnualTaxDue = ?, ");//当前应缴车船税
		sql.append("SumTaxDefault = ?, ");//滞纳金额
		sql.append("vehicleStyle = ?, ");  //车型
	  sql.append("UnitRate = ?, ");
	  sql.append("ChgTaxActual = ?, ");
		sql.append("ChgPreviousPay = ?, ");
		sql.append("ChgLateFee = ?, ");
		sql.append("ChgSumPayTax = ? ");
		sql.append("WHERE ");
		// Only the key pair selects the row; no other column narrows the match.
		sql.append("EndorseNo = ? And ");
		sql.append("SerialNo = ?");

		db.prepareInnerStatement(sql.toString());
		int columnIndex = 1;
		db.setString(columnIndex++, getEndorseNo());
		db.setString(columnIndex++, getPolicyNo());
		db.setString(columnIndex++, getSerialNo());
		db.setString(columnIndex++, getRiskCode());
		db.setString(columnIndex++, getAreaCode());
		db.setString(columnIndex++, getLicenseNo());
		db.setString(columnIndex++, getLicenseType());
		db.setString(columnIndex++, getCarKindCode());
		db.setString(columnIndex++, getTaxItemCode());
		db.setString(columnIndex++, getTaxItemName());
		db.setString(columnIndex++, getTaxItemDetailCode());
		db.setString(columnIndex++, getTaxItemDetailName());
		db.setString(columnIndex++, getBaseTaxation());
		db.setString(columnIndex++, getTaxpayerCode());
		db.setString(columnIndex++, getTaxpayerName());
		db.setString(columnIndex++, getIdentifyNumber());
		db.setString(columnIndex++, getTaxpayerIdentifier());
		db.setString(columnIndex++, getTaxRelifFlag());
		db.setString(columnIndex++, getRelifReason());
		db.setString(columnIndex++, getFreeRate());
		db.setString(columnIndex++, getFreeRateText());
		db.setString(columnIndex++, getTaxComCode());
		db.setString(columnIndex++, getTaxComName());
		db.setString(columnIndex++, getPaidFreeCertificate());
		db.setString(columnIndex++, getTaxUnit());
		db.setString(columnIndex++, getTaxUnitText());
		db.setString(columnIndex++, getCompleteKerbMass());
		db.setString(columnIndex++, getCompleteExHaustScale());
		db.setString(columnIndex++, getCompleteSeatCount());
		db.setString(columnIndex++, getCalculateMode());
		db.setString(columnIndex++, getCalculateFlag());
		db.setString(columnIndex++, getPayLastYear());
		db.setString(columnIndex++, getHisPolicyEndDate());
		db.setString(columnIndex++, getTaxDue());
		db.setString(columnIndex++, getTaxActual());
		db.setString(columnIndex++, getTaxRelief());
		db.setString(columnIndex++, getPayStartDate());
		db.setString(columnIndex++, getPayEndDate());
		db.setString(columnIndex++, getPreviousPay());
		db.setString(columnIndex++, getLateFee());
		db.setString(columnIndex++, getLateFeeStartDate());
		db.setString(columnIndex++, getLateFeeEndDate());
		db.setString(columnIndex++, getSumPayTax());
		db.setString(columnIndex++, getLeviedDate());
		db.setString(columnIndex++, getPayTaxTimes());
		db.setString(columnIndex++, getFinalFlag());
		db.setString(columnIndex++, getExtendChar1());
		db.setString(columnIndex++, getExtendChar2());
		db.setString(columnIndex++, getExtendNum1());
		db.setString(columnIndex++, getExtendNum2());
		db.setString(columnIndex++, getExtendDate1());
		db.setString(columnIndex++, getExtendDate2());
		db.setString(columnIndex++,getFuelUse());
		db.setString(columnIndex++,getBShape());
		db.setString(columnIndex++,getBGrade());
		db.setString(columnIndex++,getFlag());
		db.setString(columnIndex++, getTaxAmount_Flag());
		db.setString(columnIndex++, getDeductionDueType());
		db.setString(columnIndex++, getFuelType());
		// As in insert, TotalAmount through SumTaxDefault use typed setters and the rest are bound
		// as text. The order here must mirror the SET list exactly.
		db.setDouble(columnIndex++, getTotalAmount());
		db.setDouble(columnIndex++,getOverDueYear());
		db.setDouble(columnIndex++,getAnnualTaxAmount());
		db.setDateTime(columnIndex++,getExceedDate());
		db.setInt(columnIndex++,getExceedDaysCount());
		db.setDouble(columnIndex++,getAnnualTaxDue());
		db.setDouble(columnIndex++,getSumTaxDefault());
	  db.setString(columnIndex ++, getVehicleStyle());
	  db.setDouble(columnIndex++, getUnitRate());
	  db.setString(columnIndex++, getChgTaxActual());
			db.setString(columnIndex++, getChgPreviousPay());
			db.setString(columnIndex++, getChgLateFee());
			db.setString(columnIndex++, getChgSumPayTax());
		// Positions 73 and 74 fill the WHERE clause from the same getters that fed the SET clause.
		// The key columns are therefore written back with their current values, and setting a new
		// EndorseNo or SerialNo before calling update targets a different row instead of renaming
		// this one.
		db.setString(columnIndex++, getEndorseNo());
		db.setString(columnIndex++, getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * 根据主键值更新PrpPcarshipTax表的一条记录
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Wraps update(db) in its own connection and transaction, with the same commit, rollback
		// and rethrow order as insert().
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}

	/**
	 * 根据主键值将PrpPcarshipTax表中对应的一条记录赋值到该类中，采用外连接方式
	 * 
	 * @param db
	 *            外连接方式
	 * @return 0：操作成功；100：没有查到数据；
	 * @throws Exception
	 */
	public int getInfo(DbPool db, String endorseNo, String serialNo) throws Exception {

		// Returns 0 when a row was found and copied into this object, and 100 when none matched.
		// On 100 no setter runs, so the fields keep the values they had before the call.
		int result = 0;

		// Selects every column of the matching row. Only the first row returned is read, even if
		// the key pair matches more than one.
		String sql = "  Select * From PrpPcarshipTax Where EndorseNo = ? And SerialNo = ?";
		db.prepareInnerStatement(sql);
		int columnIndex = 1;
		db.setString(columnIndex++, endorseNo);
		db.setString(columnIndex++, serialNo);
		ResultSet rs = db.executePreparedQuery();
		// Each column is read with the JDBC getter for its stored type and turned into text for
		// the string setters. Lookups are by column name, which JDBC matches regardless of case,
		// so labels such as serialNo and TaxAmount_Flag both resolve.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			// SerialNo is read as an int and turned into text, so a stored 3 becomes "3".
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
			// Numeric columns go through getDouble, which gives 0 for SQL NULL. An empty FreeRate
			// therefore becomes "0.0", and a stored 0.5 becomes "0.5".
			setFreeRate(rs.getDouble("freeRate")+"");
			setFreeRateText(rs.getString("freeRateText"));
			setTaxComCode(rs.getString("taxComCode"));
			setTaxComName(rs.getString("taxComName"));
			setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			setTaxUnit(rs.getDouble("taxUnit")+"");
			setTaxUnitText(rs.getString("taxUnitText"));
			setCompleteKerbMass(rs.getDouble("completeKerbMass")+"");
			setCompleteExHaustScale(rs.getDouble("completeExHaustScale")+"");
			setCompleteSeatCount(rs.getDouble("completeSeatCount")+"");
			setCalculateMode(rs.getString("calculateMode"));
			setCalculateFlag(rs.getString("calculateFlag"));
			setPayLastYear(rs.getString("payLastYear"));
			// Date columns go through getDate and take the yyyy-mm-dd text form of java.sql.Date.
			// A NULL date becomes the text "null", because concatenating a null reference with ""
			// yields "null".
			setHisPolicyEndDate(rs.getDate("hisPolicyEndDate")+"");
			setTaxDue(rs.getDouble("taxDue")+"");
			setTaxActual(rs.getDouble("taxActual")+"");
			setTaxRelief(rs.getDouble("taxRelief")+"");
			setPayStartDate(rs.getDate("payStartDate")+"");
			setPayEndDate(rs.getDate("payEndDate")+"");
			setPreviousPay(rs.getDouble("previousPay")+"");
			setLateFee(rs.getDouble("lateFee")+"");
			setLateFeeStartDate(rs.getDate("lateFeeStartDate")+"");
			setLateFeeEndDate(rs.getDate("lateFeeEndDate")+"");
			setSumPayTax(rs.getDouble("sumPayTax")+"");
			setLeviedDate(rs.getDate("leviedDate")+"");
			// PayTaxTimes is read as an int, so a NULL count becomes "0" and a stored 2 becomes
			// "2".
			setPayTaxTimes(rs.getInt("payTaxTimes")+"");
			setFinalFlag(rs.getString("finalFlag"));
			setExtendChar1(rs.getString("extendChar1"));
			setExtendChar2(rs.getString("extendChar2"));
			setExtendNum1(rs.getDouble("extendNum1")+"");
			setExtendNum2(rs.getDouble("extendNum2")+"");
			setExtendDate1(rs.getDate("extendDate1")+"");
			setExtendDate2(rs.getDate("extendDate2")+"");
			setFuelUse(rs.getString("fuelUse"));
			setBShape(rs.getString("bShape"));
			setBGrade(rs.getString("bGrade"));
			setFlag(rs.getString("flag"));
			setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			setDeductionDueType(rs.getString("DeductionDueType"));
			setFuelType(rs.getString("fuelType"));
			setTotalAmount(rs.getDouble("TotalAmount")+"");
			setOverDueYear(rs.getDouble("OverDueYear")+"");
			setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount")+"");
			setExceedDate(rs.getDate("ExceedDate")+"");
			setExceedDaysCount(rs.getInt("ExceedDaysCount")+"");
			setAnnualTaxDue(rs.getDouble("AnnualTaxDue")+"");
			setSumTaxDefault(rs.getDouble("SumTaxDefault")+"");
			 setVehicleStyle( rs.getString("vehicleStyle") );
			 setUnitRate( rs.getDouble("UnitRate") + "" );
			 // The Chg amounts are bound as text when written but read here as doubles, so a
			 // stored 15 comes back as "15.0".
			 setChgTaxActual( rs.getDouble("chgTaxActual") + "" );
			setChgPreviousPay( rs.getDouble("chgPreviousPay") + "" );
			setChgLateFee( rs.getDouble("chgLateFee") + "" );
			setChgSumPayTax( rs.getDouble("chgSumPayTax") + "" );

			result = 0;
		}
		else
			result = 100;

		// Closes the result set and the statement after either outcome; the connection remains the
		// caller's.
		rs.close();
		db.closePreparedStatement();
		return result;
	}

	/**
	 * 根据主键值将PrpPcarshipTax表中对应的一条记录赋值到该类中
	 * 
	 * @return 0：操作成功；100：没有查到数据；
	 * @throws Exception
	 */
	public int getInfo(String endorseNo, String serialNo) throws Exception {

		// The read changes nothing, so no transaction is begun and the catch has no rollback; it
		// only closes the connection and rethrows.
		int result = 0;
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			result = getInfo(db, endorseNo,
					serialNo);
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
		return result;
	}

	public void open(String sql) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/**
	 * 根据条件entityWhere
	 * 
	 * @param db
	 *            外连接方式
	 * @return 查到一条或多条数据时返回欲查询记录的条数；未查到数据时返回0
	 */
	public int getCount(DbPool db, String entityWhere) throws Exception {
		// Stays 0 if the query returns no row.
		int count = 0;
		// entityWhere is appended after WHERE as finished SQL text and must be a complete,
		// non-empty condition. For example, " EndorseNo = '123123' And SerialNo = 123" yields a
		// COUNT(1) query over those two keys, and its single column is the result.
		String sql = " SELECT COUNT(1) FROM PrpPcarshipTax WHERE "
				+ entityWhere;
		ResultSet rs = db.query(sql);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * 根据条件 entityWhere,调用如下
	 * entity. getCount(" EndorseNo = '123123' And SerialNo = 123");
	 * 
	 * @return 查到一条或多条数据时返回欲查询记录的条数；未查到数据时返回0
	 */
	public int getCount(String entityWhere) throws Exception {

		// Opens its own connection, counts and closes it. Nothing is written, so no transaction is
		// used.
		int count = 0;
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			count = getCount(db, entityWhere);
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
		return count;
	}

	/**
	 * 根据条件entityWhere,调用如下
	 * entityPolicy.findByConditions("endorseNo = '123123' And policyNo = '123'");
	 * 
	 * @return 返回欲查询PrpPcarshipTaxSchema数据
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
			NamingException {
		// The argument is passed unchanged to findByConditions(DbPool, String), which runs it as a
		// whole statement. No table name or WHERE is added, so it must be a complete SELECT.
		Vector vResult = new Vector();
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			vResult = findByConditions(db, sql);
			db.close();
		}
		catch (SQLException ex) {
			db.close();
			throw ex;
		} catch (NamingException ex) {
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
		return vResult;
	}

	/**
	 * 根据entityPolicy中的whereSQL条件,调用如下
	 * DBPrpPcarshipTax. findByConditions("endorseNo = '123123' And policyNo = '123'");
	 * 
	 * @return 返回欲查询PrpPcarshipTaxSchema数据
	 */
	public Vector findByConditions(DbPool db, String sql)
			throws SQLException, NamingException {
		// Each row becomes a new PrpPcarshipTaxSchema rather than a DBPrpPcarshipTax, so results
		// carry data only and this object's own fields stay untouched. An empty result gives an
		// empty Vector.
		Vector<PrpPcarshipTaxSchema> vResult = new Vector<PrpPcarshipTaxSchema>();
		PrpPcarshipTaxSchema resultSchema = null;
		// The statement runs exactly as given. Its result must include every column read below by
		// name, or that getter throws SQLException.
		ResultSet rs = db.query(sql);
		while (rs.next()) {
			resultSchema = new PrpPcarshipTaxSchema();
			resultSchema.setEndorseNo(rs.getString("endorseNo"));
			resultSchema.setPolicyNo(rs.getString("policyNo"));
			resultSchema.setSerialNo(rs.getInt("serialNo") + "");
			resultSchema.setRiskCode(rs.getString("riskCode"));
			resultSchema.setAreaCode(rs.getString("areaCode"));
			resultSchema.setLicenseNo(rs.getString("licenseNo"));
			resultSchema.setLicenseType(rs.getString("licenseType"));
			resultSchema.setCarKindCode(rs.getString("carKindCode"));
			resultSchema.setTaxItemCode(rs.getString("taxItemCode"));
			resultSchema.setTaxItemName(rs.getString("taxItemName"));
			resultSchema.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			resultSchema
					.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			resultSchema.setBaseTaxation(rs.getString("baseTaxation"));
			resultSchema.setTaxpayerCode(rs.getString("taxpayerCode"));
			resultSchema.setTaxpayerName(rs.getString("taxpayerName"));
			resultSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			resultSchema.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			resultSchema.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			resultSchema.setRelifReason(rs.getString("relifReason"));
			resultSchema.setFreeRate(rs.getDouble("freeRate")+"");
			resultSchema.setFreeRateText(rs.getString("freeRateText"));
			resultSchema.setTaxComCode(rs.getString("taxComCode"));
			resultSchema.setTaxComName(rs.getString("taxComName"));
			resultSchema.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			resultSchema.setTaxUnit(rs.getDouble("taxUnit")+"");
			resultSchema.setTaxUnitText(rs.getString("taxUnitText"));
			resultSchema.setCompleteKerbMass(rs.getDouble("completeKerbMass")+"");
			resultSchema.setCompleteExHaustScale(rs.getDouble("completeExHaustScale")+"");
			resultSchema.setCompleteSeatCount(rs.getDouble("completeSeatCount")+"");
			// Unlike in getInfo, CalculateMode, PayLastYear and VehicleStyle are concatenated with
			// "" here. A NULL in these columns therefore becomes the text "null" instead of a null
			// reference.
			resultSchema.setCalculateMode(rs.getString("calculateMode")+"");
			resultSchema.setCalculateFlag(rs.getString("calculateFlag"));
			resultSchema.setPayLastYear(rs.getString("payLastYear")+"");
			resultSchema.setHisPolicyEndDate(rs.getDate("hisPolicyEndDate")+"");
			resultSchema.setTaxDue(rs.getDouble("taxDue")+"");
			resultSchema.setTaxActual(rs.getDouble("taxActual")+"");
			resultSchema.setTaxRelief(rs.getDouble("taxRelief")+"");
			resultSchema.setPayStartDate(rs.getDate("payStartDate")+"");
			resultSchema.setPayEndDate(rs.getDate("payEndDate")+"");
			resultSchema.setPreviousPay(rs.getDouble("previousPay")+"");
			resultSchema.setLateFee(rs.getDouble("lateFee")+"");
			resultSchema.setLateFeeStartDate(rs.getDate("lateFeeStartDate")+"");
			resultSchema.setLateFeeEndDate(rs.getDate("lateFeeEndDate")+"");
			resultSchema.setSumPayTax(rs.getDouble("sumPayTax")+"");
			resultSchema.setLeviedDate(rs.getDate("leviedDate")+"");
			resultSchema.setPayTaxTimes(rs.getInt("payTaxTimes")+"");
			resultSchema.setFinalFlag(rs.getString("finalFlag"));
			resultSchema.setExtendChar1(rs.getString("extendChar1"));
			resultSchema.setExtendChar2(rs.getString("extendChar2"));
			resultSchema.setExtendNum1(rs.getDouble("extendNum1")+"");
			resultSchema.setExtendNum2(rs.getDouble("extendNum2")+"");
			resultSchema.setExtendDate1(rs.getDate("extendDate1")+"");
			resultSchema.setExtendDate2(rs.getDate("extendDate2")+"");
			resultSchema.setFuelUse(rs.getString("fuelUse"));
			resultSchema.setBShape(rs.getString("bShape"));
			resultSchema.setBGrade(rs.getString("bGrade"));
			resultSchema.setFlag(rs.getString("flag"));
			resultSchema.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			resultSchema.setDeductionDueType(rs.getString("DeductionDueType"));
			resultSchema.setFuelType(rs.getString("fuelType"));
			resultSchema.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			resultSchema.setDeductionDueType(rs.getString("DeductionDueType"));
			resultSchema.setFuelType(rs.getString("fuelType"));
			resultSchema.setTotalAmount(rs.getDouble("TotalAmount")+"");
			resultSchema.setOverDueYear(rs.getDouble("OverDueYear")+"");
			resultSchema.setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount")+"");
			resultSchema.setExceedDate(rs.getDate("ExceedDate")+"");
			resultSchema.setExceedDaysCount(rs.getInt("ExceedDaysCount")+"");
			resultSchema.setAnnualTaxDue(rs.getDouble("AnnualTaxDue")+"");
			resultSchema.setSumTaxDefault(rs.getDouble("SumTaxDefault")+"");
			resultSchema.setVehicleStyle( rs.getString("vehicleStyle") + "" );
			 resultSchema.setUnitRate( rs.getDouble("UnitRate") + "" );
			  resultSchema.setChgTaxActual( rs.getDouble("chgTaxActual") + "" );
				resultSchema.setChgPreviousPay( rs.getDouble("chgPreviousPay") + "" );
				resultSchema.setChgLateFee( rs.getDouble("chgLateFee") + "" );
				resultSchema.setChgSumPayTax( rs.getDouble("chgSumPayTax") + "" );
			// The Vector keeps rows in result-set order, so any ordering comes from the statement
			// itself.
			vResult.add(resultSchema);
		}
		// Closes the result set once every row is copied; the connection belongs to the caller and
		// stays open.
		rs.close();
		return vResult;
	}

	public static void main(String[] args) {
	}
}
