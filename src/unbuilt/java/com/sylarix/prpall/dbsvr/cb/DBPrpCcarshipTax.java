/*
 * Reads and writes rows of the PrpCcarshipTax table by copying values between the table's columns
 * and the fields this class inherits from PrpCcarshipTaxSchema. Each operation comes in two forms.
 * One takes a caller's DbPool and only prepares, binds and runs its statement, leaving the
 * connection and any transaction to the caller. The other opens its own DbPool on the data source
 * named by the DDCCDATASOURCE property, calls the first form, and closes the pool; for insert,
 * update and delete it also wraps the call in a transaction. Rows are keyed by PolicyNo plus
 * SerialNo, and every column value travels through the schema's getters and setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The key-based methods act on or refill this object's own inherited fields, while
 * findByConditions returns separate PrpCcarshipTaxSchema objects. Callers can therefore use one
 * instance as a single-row record and also as a query helper.
 */
public class DBPrpCcarshipTax extends PrpCcarshipTaxSchema {

	/**
	 * insert函数,插入一条记录
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Builds one INSERT covering all 68 columns. The column list, the placeholder list and the
		// bind calls below have to stay in the same order and count, because each value is matched
		// to its column only by position.
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("INSERT INTO PrpCcarshipTax ("); 
		sbSQL.append("PolicyNo,");
		sbSQL.append("SerialNo,");
		sbSQL.append("RiskCode,");
		sbSQL.append("AreaCode,");
		sbSQL.append("LicenseNo,");
		sbSQL.append("LicenseType,");
		sbSQL.append("CarKindCode,");
		sbSQL.append("TaxItemCode,");
		sbSQL.append("TaxItemName,");
		sbSQL.append("TaxItemDetailCode,");
		sbSQL.append("TaxItemDetailName,");
		sbSQL.append("BaseTaxation,");
		sbSQL.append("TaxpayerCode,");
		sbSQL.append("TaxpayerName,");
		sbSQL.append("IdentifyNumber,");
		sbSQL.append("TaxpayerIdentifier,");
		sbSQL.append("TaxRelifFlag,");
		sbSQL.append("RelifReason,");
		sbSQL.append("FreeRate,");
		sbSQL.append("FreeRateText,");
		sbSQL.append("TaxComCode,");
		sbSQL.append("TaxComName,");
		sbSQL.append("PaidFreeCertificate,");
		sbSQL.append("TaxUnit,");
		sbSQL.append("TaxUnitText,");
		sbSQL.append("CompleteKerbMass,");
		sbSQL.append("CompleteExHaustScale,");
		sbSQL.append("CompleteSeatCount,");
		sbSQL.append("CalculateMode,");
		sbSQL.append("CalculateFlag,");
		sbSQL.append("PayLastYear,");
		sbSQL.append("HisPolicyEndDate,");
		sbSQL.append("TaxDue,");
		sbSQL.append("TaxActual,");
		sbSQL.append("TaxRelief,");
		sbSQL.append("PayStartDate,");
		sbSQL.append("PayEndDate,");
		sbSQL.append("PreviousPay,");
		sbSQL.append("LateFee,");
		sbSQL.append("LateFeeStartDate,");
		sbSQL.append("LateFeeEndDate,");
		sbSQL.append("SumPayTax,");
		sbSQL.append("LeviedDate,");
		sbSQL.append("PayTaxTimes,");
		sbSQL.append("FinalFlag,");
		sbSQL.append("ExtendChar1,");
		sbSQL.append("ExtendChar2,");
		sbSQL.append("ExtendNum1,");
		sbSQL.append("ExtendNum2,");
		sbSQL.append("ExtendDate1,");
		sbSQL.append("ExtendDate2,");
		sbSQL.append("FuelUse,");
		sbSQL.append("BShape,");
		sbSQL.append("BGrade,");
		sbSQL.append("Flag,");
		sbSQL.append("TaxAmount_Flag,");
		sbSQL.append("DeductionDueType,");
		sbSQL.append("fuelType, ");
		sbSQL.append("TotalAmount,");
		sbSQL.append("OverDueYear,");
		sbSQL.append("AnnualTaxAmount,");
		sbSQL.append("ExceedDate,");
		sbSQL.append("ExceedDaysCount,");
		sbSQL.append("AnnualTaxDue,");
		sbSQL.append("SumTaxDefault,");
		sbSQL.append("vehicleStyle,");
		sbSQL.append("taxPrintNo,");
		sbSQL.append("UnitRate ");
		sbSQL.append(") ");
		sbSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement is prepared on the caller's DbPool, so it runs inside whatever transaction
		// the caller has begun. The no-argument insert() is the wrapper that supplies one.
		dbpool.prepareInnerStatement(sbSQL.toString());
		// m is the 1-based JDBC parameter index. Each bind takes the current index and then moves
		// it on, so the first value goes to 1 (PolicyNo), the second to 2 (SerialNo), and so on
		// through UnitRate.
		int m = 1;
		dbpool.setString(m++, getPolicyNo());
		dbpool.setLong(m++, getSerialNo());
		dbpool.setString(m++, getRiskCode());
		dbpool.setString(m++, getAreaCode());
		dbpool.setString(m++, getLicenseNo());
		dbpool.setString(m++, getLicenseType());
		dbpool.setString(m++, getCarKindCode());
		dbpool.setString(m++, getTaxItemCode());
		dbpool.setString(m++, getTaxItemName());
		dbpool.setString(m++, getTaxItemDetailCode());
		dbpool.setString(m++, getTaxItemDetailName());
		dbpool.setString(m++, getBaseTaxation());
		dbpool.setString(m++, getTaxpayerCode());
		dbpool.setString(m++, getTaxpayerName());
		dbpool.setString(m++, getIdentifyNumber());
		dbpool.setString(m++, getTaxpayerIdentifier());
		dbpool.setString(m++, getTaxRelifFlag());
		dbpool.setString(m++, getRelifReason());
		// Numeric columns are bound with setDouble, date columns with setDateTime and counters
		// with setInt. A new column must use the bind type that matches its column and sit at the
		// same position in the column list.
		dbpool.setDouble(m++, getFreeRate());
		dbpool.setString(m++, getFreeRateText());
		dbpool.setString(m++, getTaxComCode());
		dbpool.setString(m++, getTaxComName());
		dbpool.setString(m++, getPaidFreeCertificate());
		dbpool.setDouble(m++, getTaxUnit());
		dbpool.setString(m++, getTaxUnitText());
		dbpool.setDouble(m++, getCompleteKerbMass());
		dbpool.setDouble(m++, getCompleteExHaustScale());
		dbpool.setDouble(m++, getCompleteSeatCount());
		dbpool.setString(m++, getCalculateMode());
		dbpool.setString(m++, getCalculateFlag());
		dbpool.setString(m++, getPayLastYear());
		dbpool.setDateTime(m++, getHisPolicyEndDate());
		dbpool.setDouble(m++, getTaxDue());
		dbpool.setDouble(m++, getTaxActual());
		dbpool.setDouble(m++, getTaxRelief());
		dbpool.setDateTime(m++, getPayStartDate());
		dbpool.setDateTime(m++, getPayEndDate());
		dbpool.setDouble(m++, getPreviousPay());
		dbpool.setDouble(m++, getLateFee());
		dbpool.setDateTime(m++, getLateFeeStartDate());
		dbpool.setDateTime(m++, getLateFeeEndDate());
		dbpool.setDouble(m++, getSumPayTax());
		dbpool.setDateTime(m++, getLeviedDate());
		dbpool.setInt(m++, getPayTaxTimes());
		dbpool.setString(m++, getFinalFlag());
		dbpool.setString(m++, getExtendChar1());
		dbpool.setString(m++, getExtendChar2());
		dbpool.setDouble(m++, getExtendNum1());
		dbpool.setDouble(m++, getExtendNum2());
		dbpool.setDateTime(m++, getExtendDate1());
		dbpool.setDateTime(m++, getExtendDate2());
		dbpool.setString(m++, getFuelUse());
		dbpool.setString(m++, getBShape());
		dbpool.setString(m++, getBGrade());
		dbpool.setString(m++, getFlag());
		dbpool.setString(m++, getTaxAmount_Flag());
		dbpool.setString(m++, getDeductionDueType());
		dbpool.setString(m++, getFuelType());
		dbpool.setDouble(m++, getTotalAmount());
		dbpool.setDouble(m++, getOverDueYear());
		dbpool.setDouble(m++, getAnnualTaxAmount());
		dbpool.setDateTime(m++, getExceedDate());
		dbpool.setInt(m++, getExceedDaysCount());
		dbpool.setDouble(m++, getAnnualTaxDue());
		dbpool.setDouble(m++, getSumTaxDefault());
		dbpool.setString(m++, getVehicleStyle());
		dbpool.setString(m++, getTaxPrintNo());
		dbpool.setDouble(m++, getUnitRate());
		// Runs the insert on the caller's connection; committing is left to the caller. The
		// prepared statement is then closed so the pool can prepare the next one.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Each call creates and opens a fresh DbPool, so this insert never shares a connection or
		// transaction with other work. Use insert(DbPool) when several writes must commit
		// together.
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call rather than cached.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));// 调用连接池
		try {
			// The single INSERT runs in its own transaction, so it is committed when the call
			// returns normally.
			dbpool.beginTransaction();
			insert(dbpool);// 执行插入操作
			dbpool.commitTransaction();// 提交事务
			dbpool.close();// 关闭连接池
		} catch (Exception e) {
			// On any failure the transaction is rolled back before the exception is rethrown
			// unchanged, so no partial row is left behind.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// close is reached on the normal path, in the catch block and again in finally. The
			// connection is released however the try block exits.
			dbpool.close();
		}
	}

	/*
	 * 根据保单号和序号删除数据
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// Deletes every row whose PolicyNo and SerialNo equal the two arguments; if none match,
		// nothing happens. Both keys are bound as strings, so serialNo is passed as text, for
		// example "1".
		String strSQL = " Delete  From PrpCcarshipTax Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareInnerStatement(strSQL);
		int m = 1;
		dbpool.setString(m++, policyNo);
		dbpool.setString(m++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * @param policyNo String
	 * @param serialNo String
	 * @throws Exception
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		// Same pattern as insert(): a private DbPool, one transaction around the delete, rollback
		// and rethrow on failure, and close on every exit path.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo);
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
	 * update函数,按保单号和序号更新一条记录
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites all 68 columns of one existing row from this object's current field values. Any
		// field left unset is written too, with whatever value its getter returns.
		StringBuffer sbSQL = new StringBuffer(200);
		// Both key columns appear in the SET list. They receive the same values that the WHERE
		// clause matches on, so this update rewrites the row at the object's current key and
		// cannot move a row to a new key.
		sbSQL.append("UPDATE PrpCcarshipTax SET "); 
		sbSQL.append("PolicyNo = ?, ");
		sbSQL.append("SerialNo = ?, ");
		sbSQL.append("RiskCode = ?, ");
		sbSQL.append("AreaCode = ?, ");
		sbSQL.append("LicenseNo = ?, ");
		sbSQL.append("LicenseType = ?, ");
		sbSQL.append("CarKindCode = ?, ");
		sbSQL.append("TaxItemCode = ?, ");
		sbSQL.append("TaxItemName = ?, ");
		sbSQL.append("TaxItemDetailCode = ?, ");
		sbSQL.append("TaxItemDetailName = ?, ");
		sbSQL.append("BaseTaxation = ?, ");
		sbSQL.append("TaxpayerCode = ?, ");
		sbSQL.append("TaxpayerName = ?, ");
		sbSQL.append("IdentifyNumber = ?, ");
		sbSQL.append("TaxpayerIdentifier = ?, ");
		sbSQL.append("TaxRelifFlag = ?, ");
		sbSQL.append("RelifReason = ?, ");
		sbSQL.append("FreeRate = ?, ");
		sbSQL.append("FreeRateText = ?, ");
		sbSQL.append("TaxComCode = ?, ");
		sbSQL.append("TaxComName = ?, ");
		sbSQL.append("PaidFreeCertificate = ?, ");
		sbSQL.append("TaxUnit = ?, ");
		sbSQL.append("TaxUnitText = ?, ");
		sbSQL.append("CompleteKerbMass = ?, ");
		sbSQL.append("CompleteExHaustScale = ?, ");
		sbSQL.append("CompleteSeatCount = ?, ");
		sbSQL.append("CalculateMode = ?, ");
		sbSQL.append("CalculateFlag = ?, ");
		sbSQL.append("PayLastYear = ?, ");
		sbSQL.append("HisPolicyEndDate = ?, ");
		sbSQL.append("TaxDue = ?, ");
		sbSQL.append("TaxActual = ?, ");
		sbSQL.append("TaxRelief = ?, ");
		sbSQL.append("PayStartDate = ?, ");
		sbSQL.append("PayEndDate = ?, ");
		sbSQL.append("PreviousPay = ?, ");
		sbSQL.append("LateFee = ?, ");
		sbSQL.append("LateFeeStartDate = ?, ");
		sbSQL.append("LateFeeEndDate = ?, ");
		sbSQL.append("SumPayTax = ?, ");
		sbSQL.append("LeviedDate = ?, ");
		sbSQL.append("PayTaxTimes = ?, ");
		sbSQL.append("FinalFlag = ?, ");
		sbSQL.append("ExtendChar1 = ?, ");
		sbSQL.append("ExtendChar2 = ?, ");
		sbSQL.append("ExtendNum1 = ?, ");
		sbSQL.append("ExtendNum2 = ?, ");
		sbSQL.append("ExtendDate1 = ?, ");
		sbSQL.append("ExtendDate2 = ?, ");
		sbSQL.append("FuelUse = ?, ");
		sbSQL.append("BShape = ?, ");
		sbSQL.append("BGrade = ?, ");
		sbSQL.append("Flag = ?, ");
		sbSQL.append("TaxAmount_Flag = ?, ");
		sbSQL.append("DeductionDueType = ?, ");
		sbSQL.append("fuelType = ?, ");
		sbSQL.append("TotalAmount = ?, ");
		sbSQL.append("OverDueYear = ?, ");
		sbSQL.append("AnnualTaxAmount = ?, ");
		sbSQL.append("ExceedDate = ?, ");
		sbSQL.append("ExceedDaysCount = ?, ");
		sbSQL.append("AnnualTaxDue = ?, ");
		sbSQL.append("SumTaxDefault = ?, ");
		sbSQL.append("vehicleStyle = ?, ");
		sbSQL.append("taxPrintNo = ?, ");
		sbSQL.append("UnitRate = ?  ");
		// The WHERE clause adds two more placeholders after the 68 SET placeholders, giving 70
		// parameters in all.
		sbSQL.append("WHERE ");
		sbSQL.append("PolicyNo = ? And ");
		sbSQL.append("SerialNo = ?"); 
		dbpool.prepareInnerStatement(sbSQL.toString());
		int m = 1;
		// The binds follow the same order as the SET list, so positions 1 through 68 mirror
		// insert(DbPool). Unlike insert, SerialNo is bound here with setString.
		dbpool.setString(m++, getPolicyNo());
		dbpool.setString(m++, getSerialNo());
		dbpool.setString(m++, getRiskCode());
		dbpool.setString(m++, getAreaCode());
		dbpool.setString(m++, getLicenseNo());
		dbpool.setString(m++, getLicenseType());
		dbpool.setString(m++, getCarKindCode());
		dbpool.setString(m++, getTaxItemCode());
		dbpool.setString(m++, getTaxItemName());
		dbpool.setString(m++, getTaxItemDetailCode());
		dbpool.setString(m++, getTaxItemDetailName());
		dbpool.setString(m++, getBaseTaxation());
		dbpool.setString(m++, getTaxpayerCode());
		dbpool.setString(m++, getTaxpayerName());
		dbpool.setString(m++, getIdentifyNumber());
		dbpool.setString(m++, getTaxpayerIdentifier());
		dbpool.setString(m++, getTaxRelifFlag());
		dbpool.setString(m++, getRelifReason());
		dbpool.setDouble(m++, getFreeRate());
		dbpool.setString(m++, getFreeRateText());
		dbpool.setString(m++, getTaxComCode());
		dbpool.setString(m++, getTaxComName());
		dbpool.setString(m++, getPaidFreeCertificate());
		dbpool.setDouble(m++, getTaxUnit());
		dbpool.setString(m++, getTaxUnitText());
		dbpool.setDouble(m++, getCompleteKerbMass());
		dbpool.setDouble(m++, getCompleteExHaustScale());
		dbpool.setDouble(m++, getCompleteSeatCount());
		dbpool.setString(m++, getCalculateMode());
		dbpool.setString(m++, getCalculateFlag());
		dbpool.setString(m++, getPayLastYear());
		dbpool.setDateTime(m++, getHisPolicyEndDate());
		dbpool.setDouble(m++, getTaxDue());
		dbpool.setDouble(m++, getTaxActual());
		dbpool.setDouble(m++, getTaxRelief());
		dbpool.setDateTime(m++, getPayStartDate());
		dbpool.setDateTime(m++, getPayEndDate());
		dbpool.setDouble(m++, getPreviousPay());
		dbpool.setDouble(m++, getLateFee());
		dbpool.setDateTime(m++, getLateFeeStartDate());
		dbpool.setDateTime(m++, getLateFeeEndDate());
		dbpool.setDouble(m++, getSumPayTax());
		dbpool.setDateTime(m++, getLeviedDate());
		dbpool.setInt(m++, getPayTaxTimes());
		dbpool.setString(m++, getFinalFlag());
		dbpool.setString(m++, getExtendChar1());
		dbpool.setString(m++, getExtendChar2());
		dbpool.setDouble(m++, getExtendNum1());
		dbpool.setDouble(m++, getExtendNum2());
		dbpool.setDateTime(m++, getExtendDate1());
		dbpool.setDateTime(m++, getExtendDate2());
		dbpool.setString(m++, getFuelUse());
		dbpool.setString(m++, getBShape());
		dbpool.setString(m++, getBGrade());
		dbpool.setString(m++, getFlag());
		dbpool.setString(m++, getTaxAmount_Flag());
		dbpool.setString(m++, getDeductionDueType());
		dbpool.setString(m++, getFuelType());
		dbpool.setDouble(m++, getTotalAmount());
		dbpool.setDouble(m++, getOverDueYear());
		dbpool.setDouble(m++, getAnnualTaxAmount());
		dbpool.setDateTime(m++, getExceedDate());
		dbpool.setInt(m++, getExceedDaysCount());
		dbpool.setDouble(m++, getAnnualTaxDue());
		dbpool.setDouble(m++, getSumTaxDefault());
		dbpool.setString(m++, getVehicleStyle());
		dbpool.setString(m++, getTaxPrintNo());
		dbpool.setDouble(m++, getUnitRate());
		// Positions 69 and 70 bind the WHERE key from the same getters used for the SET values.
		// When no row has that key, the update changes nothing.
		dbpool.setString(m++, getPolicyNo());
		dbpool.setString(m++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Opens its own DbPool and runs update(DbPool) in one transaction. On failure it rolls
		// back and rethrows; it closes the pool on every exit.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
	 * 根据保单号和序号获取一条记录的信息
	 * 
	 * @param policyNo
	 *            String
	 * @param serialNo
	 *            String
	 * @throws Exception
	 * @return int 0为成功,100为无数据
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// Uses the convention from the doc comment: 0 means a row was found and loaded into this
		// object, and 100 means no row matched.
		int iReturn = 0;
		// Selects every column, and the loader below reads them back by name. JDBC matches column
		// names without regard to case, so a name such as "policyNo" finds the PolicyNo column.
		String strSQL = "  Select * From PrpCcarshipTax Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareInnerStatement(strSQL);
		int m = 1;
		dbpool.setString(m++, policyNo);
		dbpool.setString(m++, serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read. If the key matched more than one row, the others
		// are ignored.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			// Non-text columns are read as numbers and turned into strings before they reach the
			// string setters. A SerialNo of 3 becomes "3", and a NULL SerialNo becomes "0",
			// because getInt returns 0 for SQL NULL.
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
			// A NULL value in a getDouble column comes back as 0.0, so the field receives "0.0". A
			// stored 12.5 becomes "12.5".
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
			// Date columns go through getDate and string concatenation. A stored date becomes text
			// in yyyy-mm-dd form, and a NULL date becomes the four-letter text "null" rather than
			// a null reference.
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
			setTaxPrintNo(rs.getString("taxPrintNo"));
			setUnitRate(rs.getDouble("UnitRate") + "");
			iReturn = 0;
		} else {
			// When nothing matches, this object's fields are left exactly as they were before the
			// call, so a caller should check the return value before reading them.
			iReturn = 100;
		}
		// The result set and then the statement are closed on both the found and not-found paths,
		// freeing the pool for the next prepared statement.
		rs.close();
		dbpool.closePreparedStatement();
		return iReturn;
	}

	/**
	 * 根据保单号和序号获取一条记录的信息
	 * 
	 * @param policyNo
	 *            String
	 * @param serialNo
	 *            String
	 * @throws Exception
	 * @return int 0为成功,100为无数据
	 */

	public int getInfo(String policyNo, String serialNo) throws Exception {
		// Reads without a transaction. It opens a private DbPool, delegates to getInfo(DbPool,
		// ...), and closes the pool on every exit path.
		int iReturn = 0;
		// 调用连接池
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The 0 or 100 result is passed straight back. Exceptions are rethrown after close, so
			// a database failure never shows up as 100.
			iReturn = getInfo(dbpool, policyNo, serialNo);
			// 关闭连接池
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return iReturn;
	}

	/**
	 * 空实现
	 * 
	 * @param strSQL
	 *            String
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现
	 * 
	 * @param i
	 *            int
	 */
	public void fetch(int i) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	/**
	 * 得到相应的记录条数
	 * @param strWhere String 
	 * @return int
	 * @throws java.lang.Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Returns 0 when the count query produces no row; otherwise it returns the count from the
		// first column.
		int iCount = 0;
		// The caller supplies the condition text, which is appended verbatim after WHERE. For
		// example, "PolicyNo = 'P1'" produces SELECT COUNT(1) FROM PrpCcarshipTax WHERE PolicyNo =
		// 'P1'.
		String strSQL = " SELECT COUNT(1) FROM PrpCcarshipTax WHERE "
				+ strWhere;
		// This uses dbpool.query rather than a prepared statement, because the condition arrives
		// as finished SQL text with nothing to bind.
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(1) yields one row, whose first column holds the number of matching rows.
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * @param strWhere String
	 * @return int
	 * @throws java.lang.Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Counts without a transaction. It opens a private DbPool, delegates to getCount(DbPool,
		// ...), and closes the pool on every exit.
		int iCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			iCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return iCount;
	}

	/**
	 * 得到相应的记录
	 * @param strSQL String 完整的查询语句
	 *  @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Starts as an empty Vector, which is returned as is when the query matches no rows.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strSQL must be a complete SELECT whose result includes every column the loader reads
			// by name. A missing column makes the ResultSet lookup throw an SQLException.
			v = findByConditions(dbpool, strSQL);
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
		return v;
	}

	/**
	 * 得到相应的记录
	 * @param strSQL String 完整的查询语句
	 *  @return Vector  
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Runs the caller's complete SELECT on the given DbPool and turns each row into a new
		// PrpCcarshipTaxSchema, keeping the rows in result-set order.
		Vector v = new Vector();
		PrpCcarshipTaxSchema tSchema = null;
		// The query text is run exactly as given, so filtering, sorting and the choice of columns
		// are all up to the caller.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A separate object is created for each row, so the Vector holds distinct records and
			// none of them is this DBPrpCcarshipTax instance.
			tSchema = new PrpCcarshipTaxSchema();
			tSchema.setPolicyNo(rs.getString("policyNo"));
			// The conversions match getInfo: numbers become text such as "3" or "0.0", and a NULL
			// date becomes the text "null".
			tSchema.setSerialNo(rs.getInt("serialNo") + "");
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setAreaCode(rs.getString("areaCode"));
			tSchema.setLicenseNo(rs.getString("licenseNo"));
			tSchema.setLicenseType(rs.getString("licenseType"));
			tSchema.setCarKindCode(rs.getString("carKindCode"));
			tSchema.setTaxItemCode(rs.getString("taxItemCode"));
			tSchema.setTaxItemName(rs.getString("taxItemName"));
			tSchema.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));
			tSchema.setTaxItemDetailName(rs.getString("taxItemDetailName"));
			tSchema.setBaseTaxation(rs.getString("baseTaxation"));
			tSchema.setTaxpayerCode(rs.getString("taxpayerCode"));
			tSchema.setTaxpayerName(rs.getString("taxpayerName"));
			tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			tSchema.setTaxpayerIdentifier(rs.getString("taxpayerIdentifier"));
			tSchema.setTaxRelifFlag(rs.getString("taxRelifFlag"));
			tSchema.setRelifReason(rs.getString("relifReason"));
			tSchema.setFreeRate(rs.getDouble("freeRate") + "");
			tSchema.setFreeRateText(rs.getString("freeRateText"));
			tSchema.setTaxComCode(rs.getString("taxComCode"));
			tSchema.setTaxComName(rs.getString("taxComName"));
			tSchema.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));
			tSchema.setTaxUnit(rs.getDouble("taxUnit") + "");
			tSchema.setTaxUnitText(rs.getString("taxUnitText"));
			tSchema.setCompleteKerbMass(rs.getDouble("completeKerbMass") + "");
			tSchema.setCompleteExHaustScale(rs.getDouble("CompleteExHaustScale")
					+ "");
			tSchema.setCompleteSeatCount(rs.getDouble("CompleteSeatCount") + "");
			tSchema.setCalculateMode(rs.getString("calculateMode"));
			tSchema.setCalculateFlag(rs.getString("calculateFlag"));
			tSchema.setPayLastYear(rs.getString("payLastYear"));
			tSchema.setHisPolicyEndDate(rs.getDate("hisPolicyEndDate") + "");
			tSchema.setTaxDue(rs.getDouble("taxDue") + "");
			tSchema.setTaxActual(rs.getDouble("taxActual") + "");
			tSchema.setTaxRelief(rs.getDouble("taxRelief") + "");
			tSchema.setPayStartDate(rs.getDate("payStartDate") + "");
			tSchema.setPayEndDate(rs.getDate("payEndDate") + "");
			tSchema.setPreviousPay(rs.getDouble("previousPay") + "");
			tSchema.setLateFee(rs.getDouble("lateFee") + "");
			tSchema.setLateFeeStartDate(rs.getDate("lateFeeStartDate") + "");
			tSchema.setLateFeeEndDate(rs.getDate("lateFeeEndDate") + "");
			tSchema.setSumPayTax(rs.getDouble("sumPayTax") + "");
			tSchema.setLeviedDate(rs.getDate("leviedDate") + "");
			tSchema.setPayTaxTimes(rs.getInt("payTaxTimes") + "");
			tSchema.setFinalFlag(rs.getString("finalFlag"));
			tSchema.setExtendChar1(rs.getString("extendChar1"));
			tSchema.setExtendChar2(rs.getString("extendChar2"));
			tSchema.setExtendNum1(rs.getDouble("extendNum1") + "");
			tSchema.setExtendNum2(rs.getDouble("extendNum2") + "");
			tSchema.setExtendDate1(rs.getDate("extendDate1") + "");
			tSchema.setExtendDate2(rs.getDate("extendDate2") + "");
			tSchema.setFuelUse(rs.getString("fuelUse"));
			tSchema.setBShape(rs.getString("bShape"));
			tSchema.setBGrade(rs.getString("bGrade"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setTaxAmount_Flag(rs.getString("TaxAmount_Flag"));
			tSchema.setDeductionDueType(rs.getString("DeductionDueType"));
			tSchema.setFuelType(rs.getString("fuelType"));
			tSchema.setTotalAmount(rs.getDouble("TotalAmount") + "");
			tSchema.setOverDueYear(rs.getDouble("OverDueYear") + "");
			tSchema.setAnnualTaxAmount(rs.getDouble("AnnualTaxAmount") + "");
			tSchema.setExceedDate(rs.getDate("ExceedDate") + "");
			tSchema.setExceedDaysCount(rs.getInt("ExceedDaysCount") + "");
			tSchema.setAnnualTaxDue(rs.getDouble("AnnualTaxDue") + "");
			tSchema.setSumTaxDefault(rs.getDouble("SumTaxDefault") + "");
			// vehicleStyle and taxPrintNo have "" appended here, so a NULL in either column
			// reaches the schema as the text "null". getInfo passes the same NULL through as a
			// null reference.
			tSchema.setVehicleStyle(rs.getString("vehicleStyle") + "");
			tSchema.setTaxPrintNo(rs.getString("taxPrintNo") + "");
			tSchema.setUnitRate(rs.getDouble("UnitRate") + "");
			// Each filled record is added to the end of the Vector, so the list follows the
			// query's row order.
			v.add(tSchema);
		}
		// Only the result set is closed here. The pool and its connection stay open for the
		// caller, who owns them in this form.
		rs.close();
		return v;
	}

	/**
	 * @param args
	 * String[]
	 */
	public static void main(String[] args) {
	}

}
