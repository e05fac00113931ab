/*
 * Maps one row of the PrpCPcarshipTax table onto the fields inherited from PrpCPcarshipTaxSchema.
 * It builds insert, update, delete, single-row select and count statements as SQL text and hands
 * them to a DbPool. Each operation has two forms: one runs on a caller-supplied pool and joins
 * whatever transaction the caller manages, and the other opens its own pool from the data source
 * named by a SysConst property, wraps writes in a transaction and closes the pool in finally.
 * Field values are embedded as quoted literals through sqlText, which doubles single quotes.
 * getInfo copies a fetched row into this object, so a typical edit is getInfo, then setters, then
 * update, while findByConditions returns new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * create table 中PrpCPcarshipTax对应的class文件.
 */
public class DBPrpCPcarshipTax extends PrpCPcarshipTaxSchema {
	/**
	 * 插入1条PrpCPcarshipTax数据的对应DB操作
	 *
	 * @param dbpool
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// ==== 生成插入该表中的数据的SQL语句
		String strSQL = " Insert Into "
				+ "PrpCPcarshipTax("
				+ " PolicyNo, SerialNo, RiskCode, AreaCode, ComCode, LicenseNo, LicenseType, CarKindCode, CarKindJG, TaxitemCode, TaxitemName, TaxitemDetailCode, TaxitemDetailName, BaseTaxAtion, TaxPayerCode, TaxPayerName, IdentifyNumber, TaxPayerIdentifier, TaxRelifFlag, RelifReason, FreeRate, FreeRateText, TaxComCode, TaxComName, RegisterArea, PaidFreeCertificate, TaxUnit, TaxUnitText, AllMass, CompleteKerbMass, CalculateMode, FunType, PayLastYear, HisPolicyEndDate, TaxDue, TaxActual, TaxRelief, PayThisYear, PayStartDate, PayEndDate, PreviousPay, LateFee, LateFeeStartDate,LateFeeEndDate, SumPayTax, CommissionRate, CommissionTax, LeviedDate, PayTaxTimes, FinalFlag, ClosingDate , ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2, ExtendDate1, ExtendDate2 , Flag , AccountNo , PayTaxFlag , CertificateDate , VehicleNumber , TaxType, CarOwnerNature, ReliefFlag, EnTaxNo, TaxActual2,PreviousPay2, IdentifyType, AddressName, PostAddress, PostCode, PhoneNumber, CountryCode, CompanyName, UnitCertiNo, registeredAddress, TransactionDate, PreLicenseNo, PayTaxDate,TaxNum,IsCommissionTax,DeductionDocumentNumber,DeductionDueCode,DeductionDueType,TaxDepartmentCode,TaxDepartment,TaxNumType)"
				+ " values(" + "'" + sqlText(getPolicyNo()) + "'" + "," + "'"
				+ sqlText(getSerialNo()) + "'" + "," + "'" + sqlText(getRiskCode()) + "'" + ","
				+ "'" + sqlText(getAreaCode()) + "'" + "," + "'" + sqlText(getComCode()) + "'"
				+ "," + "'" + sqlText(getLicenseNo()) + "'" + "," + "'"
				+ sqlText(getLicenseType()) + "'" + "," + "'" + sqlText(getCarKindCode()) + "'"
				+ "," + "'" + sqlText(getCarKindJG()) + "'" + "," + "'"
				+ sqlText(getTaxitemCode()) + "'" + "," + "'" + sqlText(getTaxitemName()) + "'"
				+ "," + "'" + sqlText(getTaxitemDetailCode()) + "'" + "," + "'"
				+ sqlText(getTaxitemDetailName()) + "'" + "," + "'" + sqlText(getBaseTaxAtion())
				+ "'" + "," + "'" + sqlText(getTaxPayerCode()) + "'" + "," + "'"
				+ sqlText(getTaxPayerName()) + "'" + "," + "'" + sqlText(getIdentifyNumber())
				+ "'" + "," + "'" + sqlText(getTaxPayerIdentifier()) + "'" + "," + "'"
				+ sqlText(getTaxRelifFlag()) + "'" + "," + "'" + sqlText(getRelifReason()) + "'"
				+ "," + "'" + sqlText(getFreeRate()) + "'" + "," + "'"
				+ sqlText(getFreeRateText()) + "'" + "," + "'" + sqlText(getTaxComCode()) + "'"
				+ "," + "'" + sqlText(getTaxComName()) + "'" + "," + "'"
				+ sqlText(getRegisterArea()) + "'" + "," + "'"
				+ sqlText(getPaidFreeCertificate()) + "'" + "," + "'" + sqlText(getTaxUnit())
				+ "'" + "," + "'" + sqlText(getTaxUnitText()) + "'" + "," + "'"
				+ sqlText(getAllMass()) + "'" + "," + "'" + sqlText(getCompleteKerbMass()) + "'"
				+ "," + "'" + sqlText(getCalculateMode()) + "'" + "," + "'"
				+ sqlText(getFunType()) + "'" + "," + "'" + sqlText(getPayLastYear()) + "'"
				+ "," + "'" + sqlText(getHisPolicyEndDate()) + "'" + "," + "'"
				+ sqlText(getTaxDue()) + "'" + "," + "'" + sqlText(getTaxActual()) + "'" + ","
				+ "'" + sqlText(getTaxRelief()) + "'" + "," + "'" + sqlText(getPayThisYear())
				+ "'" + "," + "'" + sqlText(getPayStartDate()) + "'" + "," + "'"
				+ sqlText(getPayEndDate()) + "'" + "," + "'" + sqlText(getPreviousPay()) + "'"
				+ "," + "'" + sqlText(getLateFee()) + "'" + "," + "'"
				+ sqlText(getLateFeeStartDate()) + "'" + "," + "'" + sqlText(getLateFeeEndDate())
				+ "'" + "," + "'" + sqlText(getSumPayTax()) + "'" + "," + "'"
				+ sqlText(getCommissionRate()) + "'" + "," + "'" + sqlText(getCommissionTax())
				+ "'" + "," + "'" + sqlText(getLeviedDate()) + "'" + "," + "'"
				+ sqlText(getPayTaxTimes()) + "'" + "," + "'" + sqlText(getFinalFlag()) + "'"
				+ "," + "'" + sqlText(getClosingDate()) + "'" + "," + "'"
				+ sqlText(getExtendChar1()) + "'" + "," + "'" + sqlText(getExtendChar2()) + "'"
				+ "," + "'" + sqlText(getExtendNum1()) + "'" + "," + "'"
				+ sqlText(getExtendNum2()) + "'" + "," + "'" + sqlText(getExtendDate1()) + "'"
				+ "," + "'" + sqlText(getExtendDate2()) + "'" + "," + "'" + sqlText(getFlag())
				+ "'" + "," + "'" + sqlText(getAccountNo()) + "'" + "," + "'"
				+ sqlText(getPayTaxFlag()) + "'" + "," + "'" + sqlText(getCertificateDate())
				+ "'" + "," + "'" + sqlText(getVehicleNumber()) + "'" + "," + "'"
				+ sqlText(getTaxType()) + "'" + "," + "'" + sqlText(getCarOwnerNature()) + "'"
				+ "," + "'" + sqlText(getReliefFlag()) + "'" + "," + "'" + sqlText(getEnTaxNo())
				+ "'" + "," + "'" + sqlText(getTaxActual2()) + "'" + "," + "'"
				+ sqlText(getPreviousPay2()) + "'" + "," + "'" + sqlText(getIdentifyType()) + "'"
				+ "," + "'" + sqlText(getAddressName()) + "'" + "," + "'"
				+ sqlText(getPostAddress()) + "'" + "," + "'" + sqlText(getPostCode()) + "'"
				+ "," + "'" + sqlText(getPhoneNumber()) + "'" + "," + "'"
				+ sqlText(getCountryCode()) + "'" + "," + "'" + sqlText(getCompanyName()) + "'"
				+ "," + "'" + sqlText(getUnitCertiNo()) + "'" + "," + "'"
				+ sqlText(getRegisteredAddress()) + "'" + "," + "'"
				+ sqlText(getTransactionDate()) + "'" + "," + "'" + sqlText(getPreLicenseNo())
				+ "'" + "," + "'" + sqlText(getPayTaxDate()) + "'" + "," + "'"
				+ sqlText(getTaxNum()) + "'" + "," + "'" + sqlText(getIsCommissionTax()) + "'"
				+ "," + "'" + sqlText(getDeductionDocumentNumber()) + "'" + "," + "'"
				+ sqlText(getDeductionDueCode()) + "'" + "," + "'"
				+ sqlText(getDeductionDueType()) + "'" + "," + "'"
				+ sqlText(getTaxDepartmentCode()) + "'" + "," + "'" + sqlText(getTaxDepartment())
				+ "'" + "," + "'" + sqlText(getTaxNumType()) + "'" + ")";
		// Every value built above, dates and numbers included, is sent as a quoted string literal,
		// so any conversion to a column's non-text type is left to the database. A field that is
		// null is written as the text null, because sqlText goes through String.valueOf. The
		// complete statement, with every field value, is printed to standard error before it runs.
		System.err.println(strSQL);
		// Runs on the caller's pool without beginning or committing a transaction, so the caller
		// decides commit or rollback, and several row writes can share one transaction.
		dbpool.insert(strSQL);
	}

	/**
	 * 自行创建数据库连接池进行插入1条PrpCPcarshipTax数据的对应DB操作
	 *
	 * @exception Exception
	 */
	public void insert() throws Exception {
		// Each call creates its own pool and opens it against the data source named by the
		// DDCCDATASOURCE property. The open runs before the try, so an exception from it goes
		// straight to the caller without reaching rollback or the finally block.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside a transaction, so the row is committed only when the
			// statement ran without an exception.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any exception the transaction is rolled back first and the pool closed, and then
			// the original exception is rethrown to the caller. The finally block also calls
			// close, so close is reached on every path out of the try.
			dbpool.rollbackTransaction();
			// 出现捕获异常时，进行关闭数据库连接
			dbpool.close();
			throw ex;
		} finally {
			// 保证数据库连接一定被关闭
			dbpool.close();
		}
	}

	/**
	 * 删除PrpCPcarshipTax数据的对应DB操作
	 *
	 * @param dbpool
	 *            数据库连接池
	 * @param policyNo
	 *            保单号
	 * @param serialNo
	 *            序号
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// ==== 生成删除该表中数据的SQL语句
		String strSQL = " Delete From PrpCPcarshipTax Where PolicyNo = '"
				+ sqlText(policyNo) + "'" + " And SerialNo = " + "'" + sqlText(serialNo) + "'";
		// Both key values are compared as quoted text, so a row is removed only when PolicyNo and
		// SerialNo both match. A null argument becomes the literal 'null' and matches only a row
		// that stores that text.
		dbpool.delete(strSQL);
	}

	/**
	 * 自行创建数据库连接池删除PrpCPcarshipTax数据的对应DB操作
	 *
	 * @param policyNo
	 *            保单号
	 * @param serialNo
	 *            序号
	 * @exception Exception
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		// Creates and opens a pool of its own from the DDCCDATASOURCE data source; a failure in
		// open propagates before any transaction is started.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Follows the same begin, commit, rollback-and-rethrow and close sequence as insert(),
			// here around the pool-based delete.
			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			// 出现捕获异常时，进行关闭数据库连接
			dbpool.close();
			throw ex;
		} finally {
			// 保证数据库连接一定被关闭
			dbpool.close();
		}
	}

	/**
	 * 更新1条PrpCPcarshipTax数据的对应DB操作
	 *
	 * @param dbpool
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// ==== 生成更新该表中的数据的SQL语句
		String strSQL = " Update PrpCPcarshipTax Set PolicyNo = " + "'"
				+ sqlText(getPolicyNo()) + "'" + "," + " SerialNo = " + "'"
				+ sqlText(getSerialNo()) + "'" + "," + " RiskCode = " + "'"
				+ sqlText(getRiskCode()) + "'" + "," + " AreaCode = " + "'"
				+ sqlText(getAreaCode()) + "'" + "," + " ComCode = " + "'"
				+ sqlText(getComCode()) + "'" + "," + " LicenseNo = " + "'"
				+ sqlText(getLicenseNo()) + "'" + "," + " LicenseType = " + "'"
				+ sqlText(getLicenseType()) + "'" + "," + " CarKindCode = " + "'"
				+ sqlText(getCarKindCode()) + "'" + "," + " CarKindJG = " + "'"
				+ sqlText(getCarKindJG()) + "'" + "," + " TaxitemCode = " + "'"
				+ sqlText(getTaxitemCode()) + "'" + "," + " TaxitemName = " + "'"
				+ sqlText(getTaxitemName()) + "'" + "," + " TaxitemDetailCode = " + "'"
				+ sqlText(getTaxitemDetailCode()) + "'" + "," + " TaxitemDetailName = "
				+ "'" + sqlText(getTaxitemDetailName()) + "'" + "," + " BaseTaxAtion = "
				+ "'" + sqlText(getBaseTaxAtion()) + "'" + "," + " TaxPayerCode = "
				+ "'" + sqlText(getTaxPayerCode()) + "'" + "," + " TaxPayerName = " + "'"
				+ sqlText(getTaxPayerName()) + "'" + "," + " IdentifyNumber = " + "'"
				+ sqlText(getIdentifyNumber()) + "'" + "," + " TaxPayerIdentifier = "
				+ "'" + sqlText(getTaxPayerIdentifier()) + "'" + "," + " TaxRelifFlag = "
				+ "'" + sqlText(getTaxRelifFlag()) + "'" + "," + " RelifReason = " + "'"
				+ sqlText(getRelifReason()) + "'" + "," + " FreeRate = " + "'"
				+ sqlText(getFreeRate()) + "'" + "," + " FreeRateText = " + "'"
				+ sqlText(getFreeRateText()) + "'" + "," + " TaxComCode = " + "'"
				+ sqlText(getTaxComCode()) + "'" + "," + " TaxComName = " + "'"
				+ sqlText(getTaxComName()) + "'" + "," + " RegisterArea = " + "'"
				+ sqlText(getRegisterArea()) + "'" + "," + " PaidFreeCertificate = "
				+ "'" + sqlText(getPaidFreeCertificate()) + "'" + "," + " TaxUnit = "
				+ "'" + sqlText(getTaxUnit()) + "'" + "," + " TaxUnitText = " + "'"
				+ sqlText(getTaxUnitText()) + "'" + "," + " AllMass = " + "'"
				+ sqlText(getAllMass()) + "'" + "," + " CompleteKerbMass = " + "'"
				+ sqlText(getCompleteKerbMass()) + "'" + "," + " CalculateMode = " + "'"
				+ sqlText(getCalculateMode()) + "'" + "," + " FunType = " + "'"
				+ sqlText(getFunType()) + "'" + "," + " PayLastYear = " + "'"
				+ sqlText(getPayLastYear()) + "'" + "," + " HisPolicyEndDate = " + "'"
				+ sqlText(getHisPolicyEndDate()) + "'" + "," + " TaxDue = " + "'"
				+ sqlText(getTaxDue()) + "'" + "," + " TaxActual = " + "'"
				+ sqlText(getTaxActual()) + "'" + "," + " TaxRelief = " + "'"
				+ sqlText(getTaxRelief()) + "'" + "," + " PayThisYear = " + "'"
				+ sqlText(getPayThisYear()) + "'" + "," + " PayStartDate = " + "'"
				+ sqlText(getPayStartDate()) + "'" + "," + " PayEndDate = " + "'"
				+ sqlText(getPayEndDate()) + "'" + "," + " PreviousPay = " + "'"
				+ sqlText(getPreviousPay()) + "'" + "," + " LateFee = " + "'"
				+ sqlText(getLateFee()) + "'" + "," + " LateFeeStartDate = " + "'"
				+ sqlText(getLateFeeStartDate()) + "'" + "," + " LateFeeEndDate = "
				+ "'" + sqlText(getLateFeeEndDate()) + "'" + "," + " SumPayTax = " + "'"
				+ sqlText(getSumPayTax()) + "'" + "," + " CommissionRate = " + "'"
				+ sqlText(getCommissionRate()) + "'" + "," + " CommissionTax = " + "'"
				+ sqlText(getCommissionTax()) + "'" + "," + " LeviedDate = " + "'"
				+ sqlText(getLeviedDate()) + "'" + "," + " PayTaxTimes = " + "'"
				+ sqlText(getPayTaxTimes()) + "'" + "," + " FinalFlag = " + "'"
				+ sqlText(getFinalFlag()) + "'" + "," + " ClosingDate = " + "'"
				+ sqlText(getClosingDate()) + "'" + "," + " ExtendChar1 = " + "'"
				+ sqlText(getExtendChar1()) + "'" + "," + " ExtendChar2 = " + "'"
				+ sqlText(getExtendChar2()) + "'" + "," + " ExtendNum1 = " + "'"
				+ sqlText(getExtendNum1()) + "'" + "," + " ExtendNum2 = " + "'"
				+ sqlText(getExtendNum2()) + "'" + "," + " ExtendDate1 = " + "'"
				+ sqlText(getExtendDate1()) + "'" + "," + " ExtendDate2 = " + "'"
				+ sqlText(getExtendDate2()) + "'" + "," + " Flag = " + "'" + sqlText(getFlag())
				+ "'" + "," + " AccountNo = " + "'" + sqlText(getAccountNo()) + "'" + ","
				+ " PayTaxFlag = " + "'" + sqlText(getPayTaxFlag()) + "'" + ","
				+ " CertificateDate = " + "'" + sqlText(getCertificateDate()) + "'"
				+ "," + " VehicleNumber = " + "'" + sqlText(getVehicleNumber()) + "'"
				+ "," + " TaxType = " + "'" + sqlText(getTaxType()) + "'"
				+ "," + " CarOwnerNature = " + "'" + sqlText(getCarOwnerNature()) + "'" 
				+ "," + " EnTaxNo = " + "'" + sqlText(getEnTaxNo()) + "'"
				+ "," + " TaxActual2 = " + "'" + sqlText(getTaxActual2()) + "'"
				+ "," + " PreviousPay2 = " + "'" + sqlText(getPreviousPay2()) + "'"
				+ "," + " IdentifyType = " + "'" + sqlText(getIdentifyType()) + "'"
				+ "," + " AddressName = " + "'" + sqlText(getAddressName()) + "'"
				+ "," + " PostAddress = " + "'" + sqlText(getPostAddress()) + "'"
				+ "," + " PostCode = " + "'" + sqlText(getPostCode()) + "'"
				+ "," + " PhoneNumber = " + "'" + sqlText(getPhoneNumber()) + "'"
				+ "," + " CountryCode = " + "'" + sqlText(getCountryCode()) + "'"
				+ "," + " CompanyName = " + "'" + sqlText(getCompanyName()) + "'"
				+ "," + " UnitCertiNo = " + "'" + sqlText(getUnitCertiNo()) + "'"
				+ "," + " RegisteredAddress = " + "'" + sqlText(getRegisteredAddress()) + "'"
				+ "," + " TransactionDate = " + "'" + sqlText(getTransactionDate()) + "'"
				+ "," + " PreLicenseNo = " + "'" + sqlText(getPreLicenseNo()) + "'"
				+ "," + " PayTaxDate = " + "'" + sqlText(getPayTaxDate()) + "'"
				+ "," + " TaxNum = " + "'" + sqlText(getTaxNum()) + "'"
				+ "," + " IsCommissionTax = " + "'" + sqlText(getIsCommissionTax()) + "'"
				+ "," + " DeductionDocumentNumber = " + "'" + sqlText(getDeductionDocumentNumber()) + "'"
				+ "," + " DeductionDueCode = " + "'" + sqlText(getDeductionDueCode()) + "'"
				+ "," + " DeductionDueType = " + "'" + sqlText(getDeductionDueType()) + "'"
				+ "," + " TaxDepartmentCode = " + "'" + sqlText(getTaxDepartmentCode()) + "'"
				+ "," + " TaxDepartment = " + "'" + sqlText(getTaxDepartment()) + "'"
				+ "," + " TaxNumType = " + "'" + sqlText(getTaxNumType()) + "'"
				+" Where PolicyNo = " + "'" + sqlText(getPolicyNo()) + "'"
				+ " And SerialNo = " + "'" + sqlText(getSerialNo()) + "'";
		// The SET list writes PolicyNo and SerialNo from the same getters used in the WHERE
		// clause. Because of that, update finds a row by its current key but cannot move it to a
		// new key; to change either key, delete the old row and insert a new one. Every other
		// listed column is overwritten with this object's current value, so fields that were never
		// loaded or set are stored as the text null.
		dbpool.update(strSQL);
	}

	/**
	 * 自行创建数据库连接池更新1条PrpCPcarshipTax数据的对应DB操作
	 *
	 * @exception Exception
	 */
	public void update() throws Exception {
		// Opens a separate pool for this one update, using the same data-source property as the
		// other self-managed methods.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The update is committed only if the statement ran without an exception; otherwise
			// the catch below rolls it back.
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			// 出现捕获异常时，进行关闭数据库连接
			dbpool.close();
			throw ex;
		} finally {
			// 保证数据库连接一定被关闭
			dbpool.close();
		}
	}

	/**
	 * 获取PrpCPcarshipTax表的1条记录到本对象中
	 *
	 * @param dbpool
	 *            数据库连接池
	 * @param policyNo
	 *            保单号
	 * @param serialNo
	 *            序号
	 * @return 找到记录则返回0，否则返回100
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// Starts at 0, but one of the two branches below always reassigns it.
		int intResult = 0;

		// ==== 生成查询主键对应的数据的ＳＱＬ语句
		ResultSet rsDB;
		// Selects every column so that each lookup by column name below can find its column.
		String strSQL = " Select * From PrpCPcarshipTax Where PolicyNo = '"
				+ sqlText(policyNo) + "'" + " And SerialNo = " + "'" + sqlText(serialNo) + "'";

		// The query runs directly on the caller's pool; no transaction is begun here.
		rsDB = dbpool.query(strSQL);
		// Only the first matching row is copied into this object, and any further rows are
		// ignored. When no row matches, the fields keep whatever values they held before, so check
		// the return code before reading them.
		if (rsDB.next()){
			setPolicyNo(rsDB.getString("policyNo"));
			setSerialNo(rsDB.getString("serialNo"));
			setRiskCode(rsDB.getString("riskCode"));
			setAreaCode(rsDB.getString("areaCode"));
			setComCode(rsDB.getString("comCode"));
			setLicenseNo(rsDB.getString("licenseNo"));
			setLicenseType(rsDB.getString("licenseType"));
			setCarKindCode(rsDB.getString("carKindCode"));
			setCarKindJG(rsDB.getString("carKindJG"));
			setTaxitemCode(rsDB.getString("taxitemCode"));
			setTaxitemName(rsDB.getString("taxitemName"));
			setTaxitemDetailCode(rsDB.getString("taxitemDetailCode"));
			setTaxitemDetailName(rsDB.getString("taxitemDetailName"));
			setBaseTaxAtion(rsDB.getString("baseTaxAtion"));
			setTaxPayerCode(rsDB.getString("taxPayerCode"));
			setTaxPayerName(rsDB.getString("taxPayerName"));
			setIdentifyNumber(rsDB.getString("identifyNumber"));
			setTaxPayerIdentifier(rsDB.getString("taxPayerIdentifier"));
			setTaxRelifFlag(rsDB.getString("taxRelifFlag"));
			setRelifReason(rsDB.getString("relifReason"));
			setFreeRate(rsDB.getString("freeRate"));
			setFreeRateText(rsDB.getString("freeRateText"));
			setTaxComCode(rsDB.getString("taxComCode"));
			setTaxComName(rsDB.getString("taxComName"));
			setRegisterArea(rsDB.getString("registerArea"));
			setPaidFreeCertificate(rsDB.getString("paidFreeCertificate"));
			setTaxUnit(rsDB.getString("taxUnit"));
			setTaxUnitText(rsDB.getString("taxUnitText"));
			setAllMass(rsDB.getString("allMass"));
			setCompleteKerbMass(rsDB.getString("completeKerbMass"));
			setCalculateMode(rsDB.getString("calculateMode"));
			setFunType(rsDB.getString("funType"));
			setPayLastYear(rsDB.getString("payLastYear"));
			// Date columns are read with getDate and turned into text by string concatenation.
			// This gives the yyyy-mm-dd form of java.sql.Date, or the four characters null when
			// the column is SQL NULL.
			setHisPolicyEndDate(rsDB.getDate("hisPolicyEndDate") + "");
			setTaxDue(rsDB.getString("taxDue"));
			setTaxActual(rsDB.getString("taxActual"));
			setTaxRelief(rsDB.getString("taxRelief"));
			setPayThisYear(rsDB.getString("payThisYear"));
			setPayStartDate(rsDB.getDate("payStartDate") + "");
			setPayEndDate(rsDB.getDate("payEndDate") + "");
			setPreviousPay(rsDB.getString("previousPay"));
			setLateFee(rsDB.getString("lateFee"));
			setLateFeeStartDate(rsDB.getDate("lateFeeStartDate") + "");
			setLateFeeEndDate(rsDB.getDate("lateFeeEndDate") + "");
			setSumPayTax(rsDB.getString("sumPayTax"));
			setCommissionRate(rsDB.getString("commissionRate"));
			setCommissionTax(rsDB.getString("commissionTax"));
			setLeviedDate(rsDB.getDate("leviedDate") + "");
			setPayTaxTimes(rsDB.getString("payTaxTimes"));
			setFinalFlag(rsDB.getString("finalFlag"));
			setClosingDate(rsDB.getDate("closingDate") + "");
			setExtendChar1(rsDB.getString("extendChar1"));
			setExtendChar2(rsDB.getString("extendChar2"));
			setExtendNum1(rsDB.getString("extendNum1"));
			setExtendNum2(rsDB.getString("extendNum2"));
			setExtendDate1(rsDB.getDate("extendDate1") + "");
			setExtendDate2(rsDB.getDate("extendDate2") + "");
			setFlag(rsDB.getString("flag"));
			setAccountNo(rsDB.getString("accountNo"));
			setPayTaxFlag(rsDB.getString("payTaxFlag"));
			// CertificateDate is read with getString rather than getDate, so it holds the driver's
			// text form of the column. A NULL column becomes the text null through the
			// concatenation.
			setCertificateDate(rsDB.getString("certificateDate") + "");
			setVehicleNumber(rsDB.getString("vehicleNumber"));
			// From here on the column names are in mixed case. JDBC column-label lookups ignore
			// case, so these match the same columns as the lower-case names above.
			setTaxType(rsDB.getString("TaxType"));
			setCarOwnerNature(rsDB.getString("CarOwnerNature"));
			setReliefFlag(rsDB.getString("ReliefFlag"));
			setEnTaxNo(rsDB.getString("EnTaxNo"));
			setTaxActual2(rsDB.getString("TaxActual2"));
			setPreviousPay2(rsDB.getString("PreviousPay2"));
			setIdentifyType(rsDB.getString("IdentifyType"));
			setAddressName(rsDB.getString("AddressName"));
			setPostAddress(rsDB.getString("PostAddress"));
			setPostCode(rsDB.getString("PostCode"));
			setPhoneNumber(rsDB.getString("PhoneNumber"));
			setCountryCode(rsDB.getString("CountryCode"));
			setCompanyName(rsDB.getString("CompanyName"));
			setUnitCertiNo(rsDB.getString("UnitCertiNo"));
			setRegisteredAddress(rsDB.getString("RegisteredAddress"));
			// TransactionDate goes through the same getDate-plus-concatenation conversion as the
			// other date columns.
			setTransactionDate(rsDB.getDate("TransactionDate") + "");
			setPreLicenseNo(rsDB.getString("PreLicenseNo"));
			setPayTaxDate(rsDB.getString("PayTaxDate"));
			setTaxNum(rsDB.getString("TaxNum"));
			setIsCommissionTax(rsDB.getString("IsCommissionTax"));
			setTaxNumType(rsDB.getString("TaxNumType"));
			setDeductionDocumentNumber(rsDB.getString("DeductionDocumentNumber"));
			setDeductionDueCode(rsDB.getString("DeductionDueCode"));
			setDeductionDueType(rsDB.getString("DeductionDueType"));
			setTaxDepartmentCode(rsDB.getString("TaxDepartmentCode"));
			setTaxDepartment(rsDB.getString("TaxDepartment"));
			// 0 reports that a row was found and its values are now loaded into this object.
			intResult = 0;
		} else {
			// 100 reports that no row matched, and this object's fields have not been changed.
			intResult = 100;
		}

		rsDB.close();

		// The result set is closed on the normal path before the code is returned.
		return intResult;
	}

	/**
	 * 自行创建数据库连接池获取PrpCPcarshipTax表的1条记录
	 *
	 * @param policyNo
	 *            保单号
	 * @param serialNo
	 *            序号
	 * @return 找到记录则返回0，否则返回100
	 * @exception Exception
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		// Reads are not wrapped in a transaction, unlike the write methods; the pool is still
		// closed in finally.
		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Loads the row into this object and passes the 0 or 100 result through unchanged.
			intResult = getInfo(dbpool, policyNo, serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			// Rethrows after closing the pool; finally closes it once more on the way out.
			throw ex;
		} finally {
			// 保证数据库连接一定被关闭
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * 预留的打开查询操作，当前为空实现
	 *
	 * @param strSQL
	 *            Select语句
	 */
	public void open(String strSQL) {
		// 要求本功能的实现无论成功失败均不抛出Exception
	}

	/**
	 * 预留的查询下一条数据操作，当前为空实现
	 *
	 * @param intCurrentRecord
	 *            当前记录位置
	 */
	public void fetch(int intCurrentRecord) {
		// 要求本功能的实现无论成功失败均不抛出Exception
	}

	/**
	 * 预留的关闭操作，当前为空实现
	 */
	public void close() {
		// 要求本功能的实现无论成功失败均不抛出Exception
	}

	/**
	 * 获取在某个条件下, 该表中的记录条数
	 *
	 * @param dbpool
	 *            数据库连接池
	 * @param strWhere
	 *            指명查询条件
	 * @return 对应的记录条数
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 if the count query returns no row.
		int intCount = 0;
		ResultSet rsDB;
		// strWhere is appended verbatim after WHERE, without any quoting, so it must be a complete
		// condition carrying its own quotes. For example, PolicyNo = 'P1' And SerialNo = '1'
		// counts the matching rows, and 1=1 counts every row in the table.
		String strSQL = " SELECT COUNT(*) FROM PrpCPcarshipTax WHERE "
				+ strWhere;

		rsDB = dbpool.query(strSQL);
		if (rsDB.next()) {
			// COUNT(*) returns a single row with one column, which is read here by position.
			intCount = rsDB.getInt(1);
			rsDB.close();
		}
		// The result set is closed inside the if, after the count has been read.
		return intCount;
	}

	/**
	 * 自行创建数据库连接池获取在某个条件下，该表中的记录条数
	 *
	 * @param strWhere
	 *            指명查询条件
	 * @return 对应的记录条数
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// The count comes from the pool-based overload; this method only manages the pool around
		// it.
		int intCount = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// No transaction is opened for the count; the pool is closed on both the normal and
			// the exception path.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 保证数据库连接一定被关闭
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 自行创建数据库连接池获取符合查询语句的数据集
	 *
	 * @param strSQL
	 *            数据集查询语句
	 * @return 返回符合条件查询的对像向量
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Replaced by the inner call's result, which is empty when the query matches no rows.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		// Only SQLException and NamingException are caught and rethrown explicitly. Any other
		// exception still passes through finally, which closes the pool.
		try {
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

		// Returns the schema objects built by the pool-based overload, in the order the query
		// produced them.
		return vector;
	}

	/**
	 * 获取符合查询语句的数据集
	 *
	 * @param dbpool
	 *            数据库连接池
	 * @param strSQL
	 *            数据集查询语句
	 * @return 返回符合条件查询的对像向量
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each matched row becomes a new PrpCPcarshipTaxSchema, not a DBPrpCPcarshipTax, so the
		// results carry data only, and this object's own fields are left untouched.
		Vector vector = new Vector();
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = null;
		ResultSet rsDB;

		// strSQL runs exactly as given, so the caller writes the full SELECT. It must return every
		// column read below, because looking up a missing column label makes getString or getDate
		// throw SQLException.
		rsDB = dbpool.query(strSQL);
		while (rsDB.next()) {
			// A fresh object per row keeps each row's values separate in the vector.
			prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
			prpCPcarshipTaxSchema.setPolicyNo(rsDB.getString("POLICYNO"));
			prpCPcarshipTaxSchema.setSerialNo(rsDB.getString("SERIALNO"));
			prpCPcarshipTaxSchema.setRiskCode(rsDB.getString("RISKCODE"));
			prpCPcarshipTaxSchema.setAreaCode(rsDB.getString("AREACODE"));
			prpCPcarshipTaxSchema.setComCode(rsDB.getString("COMCODE"));
			prpCPcarshipTaxSchema.setLicenseNo(rsDB.getString("LICENSENO"));
			prpCPcarshipTaxSchema
					.setLicenseType(rsDB.getString("LICENSETYPE"));
			prpCPcarshipTaxSchema
					.setCarKindCode(rsDB.getString("CARKINDCODE"));
			prpCPcarshipTaxSchema.setCarKindJG(rsDB.getString("CARKINDJG"));
			prpCPcarshipTaxSchema
					.setTaxitemCode(rsDB.getString("TAXITEMCODE"));
			prpCPcarshipTaxSchema
					.setTaxitemName(rsDB.getString("TAXITEMNAME"));
			prpCPcarshipTaxSchema.setTaxitemDetailCode(rsDB
					.getString("TAXITEMDETAILCODE"));
			prpCPcarshipTaxSchema.setTaxitemDetailName(rsDB
					.getString("TAXITEMDETAILNAME"));
			prpCPcarshipTaxSchema.setBaseTaxAtion(rsDB
					.getString("BASETAXATION"));
			prpCPcarshipTaxSchema
					.setTaxPayerCode(rsDB.getString("TAXPAYERCODE"));
			prpCPcarshipTaxSchema
					.setTaxPayerName(rsDB.getString("TAXPAYERNAME"));
			prpCPcarshipTaxSchema.setIdentifyNumber(rsDB
					.getString("IDENTIFYNUMBER"));
			prpCPcarshipTaxSchema.setTaxPayerIdentifier(rsDB
					.getString("TAXPAYERIDENTIFIER"));
			prpCPcarshipTaxSchema.setTaxRelifFlag(rsDB
					.getString("TAXRELIFFLAG"));
			prpCPcarshipTaxSchema
					.setRelifReason(rsDB.getString("RELIFREASON"));
			prpCPcarshipTaxSchema.setFreeRate(rsDB.getString("FREERATE"));
			prpCPcarshipTaxSchema
					.setFreeRateText(rsDB.getString("FREERATETEXT"));
			prpCPcarshipTaxSchema.setTaxComCode(rsDB.getString("TAXCOMCODE"));
			prpCPcarshipTaxSchema.setTaxComName(rsDB.getString("TAXCOMNAME"));
			prpCPcarshipTaxSchema.setRegisterArea(rsDB
					.getString("REGISTERAREA"));
			prpCPcarshipTaxSchema.setPaidFreeCertificate(rsDB
					.getString("PAIDFREECERTIFICATE"));
			prpCPcarshipTaxSchema.setTaxUnit(rsDB.getString("TAXUNIT"));
			prpCPcarshipTaxSchema.setTaxUnitText(rsDB.getString("TAXUNITTEXT"));
			prpCPcarshipTaxSchema.setAllMass(rsDB.getString("ALLMASS"));
			prpCPcarshipTaxSchema.setCompleteKerbMass(rsDB
					.getString("COMPLETEKERBMASS"));
			prpCPcarshipTaxSchema
					.setCalculateMode(rsDB.getString("CALCULATEMODE"));
			prpCPcarshipTaxSchema.setFunType(rsDB.getString("FUNTYPE"));
			prpCPcarshipTaxSchema
					.setPayLastYear(rsDB.getString("PAYLASTYEAR"));
			// Date columns use the same getDate-plus-concatenation conversion as getInfo, so a
			// NULL date becomes the text null.
			prpCPcarshipTaxSchema.setHisPolicyEndDate(rsDB
					.getDate("HISPOLICYENDDATE") + "");
			prpCPcarshipTaxSchema.setTaxDue(rsDB.getString("TAXDUE"));
			prpCPcarshipTaxSchema.setTaxActual(rsDB.getString("TAXACTUAL"));
			prpCPcarshipTaxSchema.setTaxRelief(rsDB.getString("TAXRELIEF"));
			prpCPcarshipTaxSchema.setPayThisYear(rsDB.getString("PAYTHISYEAR"));
			prpCPcarshipTaxSchema.setPayStartDate(rsDB.getDate("PAYSTARTDATE")
					+ "");
			prpCPcarshipTaxSchema.setPayEndDate(rsDB.getDate("PAYENDDATE") + "");
			prpCPcarshipTaxSchema.setPreviousPay(rsDB.getString("PREVIOUSPAY"));
			prpCPcarshipTaxSchema.setLateFee(rsDB.getString("LATEFEE"));
			prpCPcarshipTaxSchema.setLateFeeStartDate(rsDB
					.getDate("LATEFEESTARTDATE") + "");
			prpCPcarshipTaxSchema.setLateFeeEndDate(rsDB
					.getDate("LATEFEEENDDATE") + "");
			prpCPcarshipTaxSchema.setSumPayTax(rsDB.getString("SUMPAYTAX"));
			prpCPcarshipTaxSchema.setCommissionRate(rsDB
					.getString("COMMISSIONRATE"));
			prpCPcarshipTaxSchema.setCommissionTax(rsDB
					.getString("COMMISSIONTAX"));
			prpCPcarshipTaxSchema.setLeviedDate(rsDB.getDate("LEVIEDDATE")
					+ "");
			prpCPcarshipTaxSchema
					.setPayTaxTimes(rsDB.getString("PAYTAXTIMES"));
			prpCPcarshipTaxSchema.setFinalFlag(rsDB.getString("FINALFLAG"));
			prpCPcarshipTaxSchema
					.setClosingDate(rsDB.getDate("CLOSINGDATE") + "");
			prpCPcarshipTaxSchema.setExtendChar1(rsDB.getString("EXTENDCHAR1"));
			prpCPcarshipTaxSchema.setExtendChar2(rsDB.getString("EXTENDCHAR2"));
			prpCPcarshipTaxSchema.setExtendNum1(rsDB.getString("EXTENDNUM1"));
			prpCPcarshipTaxSchema.setExtendNum2(rsDB.getString("EXTENDNUM2"));
			prpCPcarshipTaxSchema
					.setExtendDate1(rsDB.getDate("EXTENDDATE1") + "");
			prpCPcarshipTaxSchema
					.setExtendDate2(rsDB.getDate("EXTENDDATE2") + "");
			prpCPcarshipTaxSchema.setFlag(rsDB.getString("FLAG"));
			prpCPcarshipTaxSchema.setAccountNo(rsDB.getString("ACCOUNTNO"));
			prpCPcarshipTaxSchema.setPayTaxFlag(rsDB.getString("payTaxFlag"));
			// Here CertificateDate is stored straight from getString, without concatenation, so a
			// NULL column stays null in the schema object, whereas getInfo turns it into the text
			// null.
			prpCPcarshipTaxSchema.setCertificateDate(rsDB.getString("certificateDate"));
			prpCPcarshipTaxSchema.setVehicleNumber(rsDB.getString("vehicleNumber"));
			prpCPcarshipTaxSchema.setTaxType(rsDB.getString("TaxType"));
			prpCPcarshipTaxSchema.setCarOwnerNature(rsDB.getString("CarOwnerNature"));
			prpCPcarshipTaxSchema.setReliefFlag(rsDB.getString("ReliefFlag"));
			prpCPcarshipTaxSchema.setEnTaxNo(rsDB.getString("EnTaxNo"));
			prpCPcarshipTaxSchema.setTaxActual2(rsDB.getString("TaxActual2"));
			prpCPcarshipTaxSchema.setPreviousPay2(rsDB.getString("PreviousPay2"));
			prpCPcarshipTaxSchema.setIdentifyType(rsDB.getString("IdentifyType"));
			prpCPcarshipTaxSchema.setAddressName(rsDB.getString("AddressName"));
			prpCPcarshipTaxSchema.setPostAddress(rsDB.getString("PostAddress"));
			prpCPcarshipTaxSchema.setPostCode(rsDB.getString("PostCode"));
			prpCPcarshipTaxSchema.setPhoneNumber(rsDB.getString("PhoneNumber"));
			prpCPcarshipTaxSchema.setCountryCode(rsDB.getString("CountryCode"));
			prpCPcarshipTaxSchema.setCompanyName(rsDB.getString("CompanyName"));
			prpCPcarshipTaxSchema.setUnitCertiNo(rsDB.getString("UnitCertiNo"));
			prpCPcarshipTaxSchema.setRegisteredAddress(rsDB.getString("RegisteredAddress"));
			// TransactionDate is converted to text the same way as the other date columns.
			prpCPcarshipTaxSchema.setTransactionDate(rsDB.getDate("TransactionDate") + "");
			prpCPcarshipTaxSchema.setPreLicenseNo(rsDB.getString("PreLicenseNo"));
			prpCPcarshipTaxSchema.setPayTaxDate(rsDB.getString("PayTaxDate"));
			prpCPcarshipTaxSchema.setTaxNum(rsDB.getString("TaxNum"));
			prpCPcarshipTaxSchema.setIsCommissionTax(rsDB.getString("IsCommissionTax"));
			prpCPcarshipTaxSchema.setTaxNumType(rsDB.getString("TaxNumType"));
			prpCPcarshipTaxSchema.setDeductionDocumentNumber(rsDB.getString("DeductionDocumentNumber"));
			prpCPcarshipTaxSchema.setDeductionDueCode(rsDB.getString("DeductionDueCode"));
			prpCPcarshipTaxSchema.setDeductionDueType(rsDB.getString("DeductionDueType"));
			prpCPcarshipTaxSchema.setTaxDepartmentCode(rsDB.getString("TaxDepartmentCode"));
			prpCPcarshipTaxSchema.setTaxDepartment(rsDB.getString("TaxDepartment"));
			// Rows are appended in the order the query returns them, so any ordering must come
			// from an ORDER BY in strSQL.
			vector.add(prpCPcarshipTaxSchema);
		}

		// Closed after the loop has read every row.
		rsDB.close();

		return vector;
	}

	/**
	 * Turns any value into the content of an SQL string literal by doubling each single quote; for
	 * example, it's becomes it''s, and an Integer 5 becomes 5. The callers add the surrounding
	 * quotes, and a null value becomes the four characters null through String.valueOf. Only
	 * single quotes are changed; every other character passes through as it is.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The body is empty, so running the class directly performs no action.
	 */
	public static void main(String[] args) {

	}
}
