/*
 * Maps rows of the table PrpTcarshipTax, identified by the pair ProposalNo and SerialNo, to and
 * from this schema object, using SQL text built by string concatenation. Most operations come in
 * two forms. One form takes a caller's DbPool and only runs its statement, leaving transactions
 * and closing to the caller. The other form opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool. Self-opening writes (insert,
 * update, delete) commit on success, and roll back and rethrow on failure. Reads either fill this
 * object (getInfo) or build a Vector of new schema objects (findByConditions), and getCount counts
 * rows that match a caller-supplied WHERE text.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the fields written to SQL and filled from result sets are this
 * object's own getters and setters.
 */
public class DBPrpTcarshipTax extends PrpTcarshipTaxSchema {
	public DBPrpTcarshipTax() {
	}

	/**
	 * Turns any value into text for a SQL string literal by doubling each single quote, so it's
	 * becomes it''s and the literal ends only at the quote the caller adds. String.valueOf turns
	 * null into the four letters null, so a null field is stored as the text 'null', not as SQL
	 * NULL. Callers wrap the result in quotes themselves.
	 */
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Builds one INSERT that lists the columns and then one quoted, escaped value per column in
	 * the same order. The two lists match only by position, so a new column must be added to both
	 * at the same place. Every value is sent as a string literal, including the numeric and date
	 * fields. The statement runs on the given pool without beginning or committing a transaction,
	 * so the caller decides whether it is kept.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// From EnTaxNo onward each value is closed with "'," in one piece, which produces the same
		// quote, value, quote and comma sequence as above. The last value, IsCommissionTax, is
		// followed by the closing parenthesis instead of a comma.
		String strSQL = " Insert Into PrpTcarshipTax( "
				+ "ProposalNo, SerialNo, RiskCode, AreaCode, ComCode, LicenseNo, LicenseType, CarKindCode, CarKindJG, TaxItemCode, "
				+ "TaxItemName, TaxItemDetailCode, TaxItemDetailName, BaseTaxAtion, TaxPayerCode, TaxPayerName, IdentifyNumber, "
				+ "TaxPayerIdentifier, TaxRelifFlag, RelifReason, FreeRate, FreeRateText, TaxComCode, TaxComName, RegisterArea, "
				+ "PaidFreeCertificate, TaxUnit, TaxUnitText, AllMass, CompleteKerbMass, CalculateMode, FunType, PayLastYear, HisPolicyEndDate, "
				+ "TaxDue, TaxActual, TaxRelief, PayThisYear, PayStartDate, PayEndDate, PreviousPay, LateFee, "
				+ "LateFeeStartDate, LateFeeEndDate, SumPayTax, CommissionRate, CommissionTax, LeviedDate, PayTaxTimes, FinalFlag, "
				+ "ClosingDate, ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2, ExtendDate1, ExtendDate2, Flag, PayTaxFlag, CertificateDate, VehicleNumber, "
				+ "TaxType,CarOwnerNature,ReliefFlag, EnTaxNo, TaxActual2, PreviousPay2,IdentifyType, AddressName, PostAddress , PostCode , PhoneNumber , "
				+ "CountryCode , CompanyName , UnitCertiNo , registeredAddress , TransactionDate , PreLicenseNo , PayTaxDate , "
				+ "TaxNum , TaxNumType , DeductionDocumentNumber , DeductionDueCode , DeductionDueType , TaxDepartmentCode , TaxDepartment , IsCommissionTax "
				+ " ) values(" + "'"
				+ escape(this.getProposalNo())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getSerialNo())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getAreaCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getComCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLicenseNo())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLicenseType())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCarKindCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCarKindJG())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxItemCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxItemName())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxItemDetailCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxItemDetailName())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getBaseTaxAtion())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxPayerCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxPayerName())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getIdentifyNumber())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxPayerIdentifier())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxRelifFlag())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getRelifReason())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getFreeRate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getFreeRateText())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxComCode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxComName())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getRegisterArea())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPaidFreeCertificate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxUnit())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxUnitText())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getAllMass())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCompleteKerbMass())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCalculateMode())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getFunType())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayLastYear())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getHisPolicyEndDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxDue())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxActual())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxRelief())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayThisYear())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayStartDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayEndDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPreviousPay())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLateFee())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLateFeeStartDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLateFeeEndDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getSumPayTax())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCommissionRate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCommissionTax())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getLeviedDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayTaxTimes())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getFinalFlag())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getClosingDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendChar1())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendChar2())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendNum1())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendNum2())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendDate1())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getExtendDate2())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getFlag())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getPayTaxFlag())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCertificateDate())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getVehicleNumber())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getTaxType())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getCarOwnerNature())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getReliefFlag())
				+ "'"
				+ ","
				+ "'"
				+ escape(this.getEnTaxNo())
				+ "',"
				+ "'"
				+ escape(this.getTaxActual2())
				+ "',"
				+ "'"
				+ escape(this.getPreviousPay2())
				+ "',"
				+ "'"
				+ escape(this.getIdentifyType())
				+ "',"
				+ "'"
				+ escape(this.getAddressName())
				+ "',"
				+ "'"
				+ escape(this.getPostAddress()) + "'," + "'"
				+ escape(this.getPostCode()) + "'," + "'"
				+ escape(this.getPhoneNumber()) + "'," + "'"
				+ escape(this.getCountryCode()) + "'," + "'"
				+ escape(this.getCompanyName()) + "'," + "'"
				+ escape(this.getUnitCertiNo()) + "'," + "'"
				+ escape(this.getRegisteredAddress()) + "'," + "'"
				+ escape(this.getTransactionDate()) + "'," + "'"
				+ escape(this.getPreLicenseNo()) + "'," + "'"
				+ escape(this.getPayTaxDate()) + "'," + "'"
				+ escape(this.getTaxNum()) + "'," + "'"
				+ escape(this.getTaxNumType()) + "'," + "'"
				+ escape(this.getDeductionDocumentNumber()) + "'," + "'"
				+ escape(this.getDeductionDueCode()) + "'," + "'"
				+ escape(this.getDeductionDueType()) + "'," + "'"
				+ escape(this.getTaxDepartmentCode()) + "'," + "'"
				+ escape(this.getTaxDepartment()) + "'," + "'"
				+ escape(this.getIsCommissionTax()) + "'"
				

				+ ")";
		// Before the statement runs, writes the CarOwnerNature value and then the whole statement
		// to standard output. Every inserted value, including name, address and phone fields,
		// therefore appears in the console output.
		System.out.println("getCarOwnerNature()" + this.getCarOwnerNature());
		System.out.println(strSQL);
		// Nothing here catches a failure from the pool; it propagates as the declared Exception.
		dbpool.insert(strSQL);

	}

	/**
	 * Self-contained insert: opens a pool on the DDCCDATASOURCE data source, wraps insert(dbpool)
	 * in its own transaction and commits it. The open call sits before the try block, so if open
	 * throws, neither rollback nor close runs in this method.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction begins inside try, so a failure in beginTransaction also takes the
			// rollback path.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any exception the work is rolled back, and the same exception is rethrown so
			// callers see the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// This close is reached on every path, after the close already made in the try or
			// catch block.
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose ProposalNo and SerialNo both equal the given values, each escaped and
	 * quoted. A key pair that matches nothing affects no rows. A null key becomes the text null
	 * through escape, so it matches only a stored value spelled that way. Runs inside whatever
	 * transaction the caller holds on the pool.
	 */
	public void delete(DbPool dbpool, String strProposalNo, String strSerialNo)
			throws Exception {
		String strSQL = " Delete From PrpTcarshipTax "

				+ "Where ProposalNo = " + "'" + escape(strProposalNo) + "'"

				+ " And SerialNo = " + "'" + escape(strSerialNo) + "'";

		dbpool.delete(strSQL);

	}

	/**
	 * Follows the same open, transaction, commit, or rollback-and-rethrow pattern as insert(),
	 * around delete(dbpool, ...).
	 */
	public void delete(String strProposalNo, String strSerialNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strProposalNo, strSerialNo);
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
	 * Overwrites every column of the row found by this object's current ProposalNo and SerialNo.
	 * The two key columns are also set, to the same values used in the WHERE clause, so this
	 * method never changes a row's key; moving a row to another key takes a delete and an insert.
	 * No column is skipped, so a field never set on this object replaces the stored value with
	 * whatever its getter returns.
	 */
	public void update(DbPool dbpool) throws Exception {
		// Each assignment has the form column = 'escaped value' followed by a comma. The last one,
		// IsCommissionTax, has no comma because the WHERE clause follows directly.
		String strSQL = " Update PrpTcarshipTax Set "
				+ "ProposalNo = " + "'" + escape(this.getProposalNo()) + "'" + "," + " SerialNo = " + "'"
				+ escape(this.getSerialNo()) + "'" 
				+ ","
				+ " RiskCode = " + "'" + escape(this.getRiskCode()) + "'" + "," + " AreaCode = " + "'" + escape(this.getAreaCode())
				+ "'" + "," + " ComCode = " + "'" + escape(this.getComCode()) + "'" + "," + " LicenseNo = " + "'"
				+ escape(this.getLicenseNo()) + "'" + "," + " LicenseType = " + "'" + escape(this.getLicenseType()) + "'" + ","
				+ " CarKindCode = " + "'" + escape(this.getCarKindCode()) + "'" + "," + " CarKindJG = " + "'" + escape(this.getCarKindJG())
				+ "'" + "," + " TaxItemCode = " + "'" + escape(this.getTaxItemCode()) + "'" + ","
				+ " TaxItemName = " + "'" + escape(this.getTaxItemName()) + "'" + "," + " TaxItemDetailCode = " + "'" + escape(this.getTaxItemDetailCode())
				+ "'" + "," + " TaxItemDetailName = " + "'" + escape(this.getTaxItemDetailName()) + "'" + "," + " BaseTaxAtion = " + "'" + escape(this.getBaseTaxAtion())
				+ "'" + "," + " TaxPayerCode = " + "'" + escape(this.getTaxPayerCode()) + "'" + "," + " TaxPayerName = " + "'"
				+ escape(this.getTaxPayerName()) + "'" + "," + " IdentifyNumber = " + "'" + escape(this.getIdentifyNumber()) + "'" + "," + " TaxPayerIdentifier = " + "'"
				+ escape(this.getTaxPayerIdentifier()) + "'" + "," + " TaxRelifFlag = " + "'" + escape(this.getTaxRelifFlag()) + "'"
				+ "," + " RelifReason = " + "'" + escape(this.getRelifReason()) + "'" + "," + " FreeRate = " + "'"
				+ escape(this.getFreeRate()) + "'" + "," + " FreeRateText = " + "'" + escape(this.getFreeRateText()) + "'" + ","
				+ " TaxComCode = " + "'" + escape(this.getTaxComCode()) + "'" + "," + " TaxComName = " + "'" + escape(this.getTaxComName())
				+ "'" + "," + " RegisterArea = " + "'" + escape(this.getRegisterArea()) + "'" + "," + " PaidFreeCertificate = "
				+ "'" + escape(this.getPaidFreeCertificate()) + "'" + "," + " TaxUnit = " + "'" + escape(this.getTaxUnit()) + "'" + ","
				+ " TaxUnitText = " + "'" + escape(this.getTaxUnitText()) + "'" + "," + " AllMass = " + "'" + escape(this.getAllMass())
				+ "'" + "," + " CompleteKerbMass = " + "'" + escape(this.getCompleteKerbMass()) + "'" + ","
				+ " CalculateMode = " + "'" + escape(this.getCalculateMode()) + "'" + "," + " FunType = " + "'" + escape(this.getFunType())
				+ "'" + "," + " PayLastYear = " + "'" + escape(this.getPayLastYear()) + "'" + "," + " HisPolicyEndDate = " + "'"
				+ escape(this.getHisPolicyEndDate()) + "'" + "," + " TaxDue = " + "'" + escape(this.getTaxDue()) + "'" + ","
				+ " TaxActual = " + "'" + escape(this.getTaxActual()) + "'" + "," + " TaxRelief = " + "'" + escape(this.getTaxRelief())
				+ "'" + "," + " PayThisYear = " + "'" + escape(this.getPayThisYear()) + "'" + "," + " PayStartDate = " + "'"
				+ escape(this.getPayStartDate()) + "'" + "," + " PayEndDate = " + "'" + escape(this.getPayEndDate()) + "'" + ","
				+ " PreviousPay = " + "'" + escape(this.getPreviousPay()) + "'" + "," + " LateFee = " + "'" + escape(this.getLateFee())
				+ "'" + "," + " LateFeeStartDate = " + "'" + escape(this.getLateFeeStartDate()) + "'" + "," + " LateFeeEndDate = "
				+ "'" + escape(this.getLateFeeEndDate()) + "'" + "," + " SumPayTax = " + "'" + escape(this.getSumPayTax()) + "'" + ","
				+ " CommissionRate = " + "'" + escape(this.getCommissionRate()) + "'" + "," + " CommissionTax = " + "'"
				+ escape(this.getCommissionTax()) + "'" + "," + " LeviedDate = " + "'" + escape(this.getLeviedDate()) + "'" + ","
				+ " PayTaxTimes = " + "'" + escape(this.getPayTaxTimes()) + "'" + "," + " FinalFlag = " + "'" + escape(this.getFinalFlag())
				+ "'" + "," + " ClosingDate = " + "'" + escape(this.getClosingDate()) + "'" + ","
				+ " ExtendChar1 = " + "'" + escape(this.getExtendChar1()) + "'" + "," + " ExtendChar2 = " + "'"
				+ escape(this.getExtendChar2()) + "'" + "," + " ExtendNum1 = " + "'" + escape(this.getExtendNum1()) + "'" + ","
				+ " ExtendNum2 = " + "'" + escape(this.getExtendNum2()) + "'" + "," + " ExtendDate1 = " + "'"
				+ escape(this.getExtendDate1()) + "'" + "," + " ExtendDate2 = " + "'" + escape(this.getExtendDate2()) + "'" + ","
				+ " Flag = " + "'" + escape(this.getFlag()) + "'" + "," + " PayTaxFlag = " + "'" + escape(this.getPayTaxFlag()) + "'" + ","
				+ " CertificateDate = " + "'" + escape(this.getCertificateDate()) + "'" + "," + " VehicleNumber = " + "'"
				+ escape(this.getVehicleNumber()) + "'" + ","
				+ " TaxType = " + "'" + escape(this.getTaxType()) + "'" +","
				+ " CarOwnerNature = " + "'" + escape(this.getCarOwnerNature()) + "'" + ","
				+ " ReliefFlag = " + "'" + escape(this.getReliefFlag()) + "'" + "," + " EnTaxNo = " + "'"
				+ escape(this.getEnTaxNo()) + "'" + "," + " TaxActual2 = " + "'"
				+ escape(this.getTaxActual2()) + "'" + "," + " PreviousPay2 = " + "'"
				+ escape(this.getPreviousPay2()) + "'" + "," + " IdentifyType = " + "'"
				+ escape(this.getIdentifyType()) + "'" + "," + " AddressName = " + "'"
				+ escape(this.getAddressName()) + "'" + "," + " PostAddress = " + "'"
				+ escape(this.getPostAddress()) + "'" + "," + " PostCode = " + "'"
				+ escape(this.getPostCode()) + "'" + "," + " PhoneNumber = " + "'"
				+ escape(this.getPhoneNumber()) + "'" + "," + " CountryCode = " + "'"
				+ escape(this.getCountryCode()) + "'" + "," + " CompanyName = " + "'"
				+ escape(this.getCompanyName()) + "'" + "," + " UnitCertiNo = " + "'"
				+ escape(this.getUnitCertiNo()) + "'" + "," + " RegisteredAddress = " + "'"
				+ escape(this.getRegisteredAddress()) + "'" + "," + " TransactionDate = " + "'"
				+ escape(this.getTransactionDate()) + "'" + "," + " PreLicenseNo = " + "'"
				+ escape(this.getPreLicenseNo()) + "'" + "," + " PayTaxDate = " + "'"
				+ escape(this.getPayTaxDate()) + "'" + "," + " TaxNum = " + "'"
				+ escape(this.getTaxNum()) + "'" + "," + " TaxNumType = " + "'"
				+ escape(this.getTaxNumType()) + "'" + "," + " DeductionDocumentNumber = " + "'"
				+ escape(this.getDeductionDocumentNumber()) + "'" + "," + " DeductionDueCode = " + "'"
				+ escape(this.getDeductionDueCode()) + "'" + "," + " DeductionDueType = " + "'"
				+ escape(this.getDeductionDueType()) + "'" + "," + " TaxDepartmentCode = " + "'"
				+ escape(this.getTaxDepartmentCode()) + "'" + "," + " TaxDepartment = " + "'"
				+ escape(this.getTaxDepartment()) + "'" + "," + " IsCommissionTax = " + "'"
				+ escape(this.getIsCommissionTax()) + "'"

				+ " Where ProposalNo = " + "'" + escape(this.getProposalNo()) + "'" + " And SerialNo = " + "'"
				+ escape(this.getSerialNo()) + "'";

		// Runs inside the caller's transaction, if any; this method neither commits nor rolls
		// back.
		dbpool.update(strSQL);
	}

	/**
	 * Self-contained update around update(dbpool): commits on success, rolls back and rethrows on
	 * failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Loads one row by ProposalNo and SerialNo into this object. It returns 0 when a row was found
	 * and 100 when none was. On 100 no setter runs, so this object keeps whatever values it had
	 * before.
	 */
	public int getInfo(DbPool dbpool, String strProposalNo, String strSerialNo)
			throws Exception {
		int tCount = 0;
		
		String strSQL = " Select * From PrpTcarshipTax Where ProposalNo = " + "'" + escape(strProposalNo) + "'"
				+ " And SerialNo = " + "'" + escape(strSerialNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// next() is called only once, so if several rows share the key, only the first one
		// returned is copied.
		if (resultSet.next()) {
			this.setProposalNo(resultSet.getString("proposalNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setAreaCode(resultSet.getString("areaCode"));
			this.setComCode(resultSet.getString("comCode"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setLicenseType(resultSet.getString("licenseType"));
			this.setCarKindCode(resultSet.getString("carKindCode"));
			this.setCarKindJG(resultSet.getString("carKindJG"));
			this.setTaxItemCode(resultSet.getString("taxItemCode"));
			this.setTaxItemName(resultSet.getString("taxItemName"));
			this.setTaxItemDetailCode(resultSet.getString("taxItemDetailCode"));
			this.setTaxItemDetailName(resultSet.getString("taxItemDetailName"));
			this.setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
			this.setTaxPayerCode(resultSet.getString("taxPayerCode"));
			this.setTaxPayerName(resultSet.getString("taxPayerName"));
			this.setIdentifyNumber(resultSet.getString("identifyNumber"));
			this.setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
			this.setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
			this.setRelifReason(resultSet.getString("relifReason"));
			this.setFreeRate(resultSet.getString("freeRate"));
			this.setFreeRateText(resultSet.getString("freeRateText"));
			this.setTaxComCode(resultSet.getString("taxComCode"));
			this.setTaxComName(resultSet.getString("taxComName"));
			this.setRegisterArea(resultSet.getString("registerArea"));
			this.setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
			this.setTaxUnit(resultSet.getString("taxUnit"));
			this.setTaxUnitText(resultSet.getString("taxUnitText"));
			this.setAllMass(resultSet.getString("allMass"));
			this.setCompleteKerbMass(resultSet.getString("completeKerbMass"));
			this.setCalculateMode(resultSet.getString("calculateMode"));
			this.setFunType(resultSet.getString("funType"));
			this.setPayLastYear(resultSet.getString("payLastYear"));
			// Date columns are read with getDate and concatenated with an empty string. A
			// java.sql.Date prints in year-month-day form, and a NULL column yields the text null
			// rather than a Java null.
			this.setHisPolicyEndDate(resultSet.getDate("hisPolicyEndDate") + "");
			this.setTaxDue(resultSet.getString("taxDue"));
			this.setTaxActual(resultSet.getString("taxActual"));
			this.setTaxRelief(resultSet.getString("taxRelief"));
			this.setPayThisYear(resultSet.getString("payThisYear"));
			this.setPayStartDate(resultSet.getDate("payStartDate") + "");
			this.setPayEndDate(resultSet.getDate("payEndDate") + "");
			this.setPreviousPay(resultSet.getString("previousPay"));
			this.setLateFee(resultSet.getString("lateFee"));
			this.setLateFeeStartDate(resultSet.getDate("lateFeeStartDate") + "");
			this.setLateFeeEndDate(resultSet.getDate("lateFeeEndDate") + "");
			this.setSumPayTax(resultSet.getString("sumPayTax"));
			this.setCommissionRate(resultSet.getString("commissionRate"));
			this.setCommissionTax(resultSet.getString("commissionTax"));
			this.setLeviedDate(resultSet.getDate("leviedDate") + "");
			this.setPayTaxTimes(resultSet.getString("payTaxTimes"));
			this.setFinalFlag(resultSet.getString("finalFlag"));
			this.setClosingDate(resultSet.getDate("closingDate") + "");
			this.setExtendChar1(resultSet.getString("extendChar1"));
			this.setExtendChar2(resultSet.getString("extendChar2"));
			this.setExtendNum1(resultSet.getString("extendNum1"));
			this.setExtendNum2(resultSet.getString("extendNum2"));
			this.setExtendDate1(resultSet.getDate("extendDate1") + "");
			this.setExtendDate2(resultSet.getDate("extendDate2") + "");
			this.setFlag(resultSet.getString("flag"));
			this.setPayTaxFlag(resultSet.getString("payTaxFlag"));
			// CertificateDate is read with getString plus an empty string, so a NULL column also
			// becomes the text null, and otherwise the driver's own string form of the column is
			// kept. findByConditions reads the same column through getDate.
			this.setCertificateDate(resultSet.getString("certificateDate") + "");
			this.setVehicleNumber(resultSet.getString("vehicleNumber"));
			// Column labels from here on start with a capital letter. JDBC matches column labels
			// without regard to case, so they refer to the same kind of columns as the lower-case
			// labels above.
			this.setTaxType(resultSet.getString("TaxType"));
			this.setCarOwnerNature(resultSet.getString("CarOwnerNature"));
			
			this.setReliefFlag(resultSet.getString("ReliefFlag"));
			this.setEnTaxNo(resultSet.getString("EnTaxNo"));
			this.setTaxActual2(resultSet.getString("TaxActual2"));
			this.setPreviousPay2(resultSet.getString("PreviousPay2"));
			this.setIdentifyType(resultSet.getString("IdentifyType"));
			this.setAddressName(resultSet.getString("AddressName"));
			
			this.setPostAddress(resultSet.getString("PostAddress"));
			this.setPostCode(resultSet.getString("PostCode"));
			this.setPhoneNumber(resultSet.getString("PhoneNumber"));
			this.setCountryCode(resultSet.getString("CountryCode"));
			this.setCompanyName(resultSet.getString("CompanyName"));
			this.setUnitCertiNo(resultSet.getString("UnitCertiNo"));
			this.setRegisteredAddress(resultSet.getString("RegisteredAddress"));
			// TransactionDate goes through getDate like the earlier date columns, while PayTaxDate
			// below is read as plain text.
			this.setTransactionDate(resultSet.getDate("TransactionDate") + "");
			this.setPreLicenseNo(resultSet.getString("PreLicenseNo"));
			this.setPayTaxDate(resultSet.getString("PayTaxDate"));
			this.setTaxNum(resultSet.getString("TaxNum"));
			this.setTaxNumType(resultSet.getString("TaxNumType"));
			this.setIsCommissionTax(resultSet.getString("IsCommissionTax"));
			this.setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
			this.setDeductionDueCode(resultSet.getString("DeductionDueCode"));
			this.setDeductionDueType(resultSet.getString("DeductionDueType"));
			this.setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
			this.setTaxDepartment(resultSet.getString("TaxDepartment"));
			// 0 tells the caller that a row was found and copied into this object.
			tCount = 0;
		} else {
			// 100 tells the caller that no row matched the key pair.
			tCount = 100;
		}
		resultSet.close();
		return tCount;
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE, delegates to getInfo(dbpool, ...) and returns its 0 or
	 * 100 code. No transaction is started because only a query runs. Any exception is rethrown
	 * after the pool is closed.
	 */
	public int getInfo(String strProposalNo, String strSerialNo)
			throws Exception {
		int tCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			tCount = this.getInfo(dbpool, strProposalNo, strSerialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return tCount;
	}

	/**
	 * The body is empty: calling it runs no statement and changes no state.
	 */
	public void open(String strSQL) {

	}

	/**
	 * The body is empty: nFetchCount is ignored and nothing is read.
	 */
	public void fetch(int nFetchCount) {

	}

	/**
	 * The body is empty: it releases nothing. Pools are closed by the self-opening methods
	 * themselves.
	 */
	public void close() {

	}

	/**
	 * Counts rows by appending strWhere verbatim after WHERE, so the caller must supply the whole
	 * condition with its own quoting and escaping. For example, strWhere ProposalNo = 'P1' gives
	 * SELECT COUNT(*) FROM PrpTcarshipTax WHERE ProposalNo = 'P1'. A blank strWhere leaves the
	 * statement ending in WHERE, so a condition must always be passed; counting every row needs a
	 * condition that always holds, such as 1=1.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int tCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTcarshipTax WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns a single row, and its first column holds the count. The initial 0 is
		// returned only if no row comes back.
		if (resultSet.next()) {
			tCount = resultSet.getInt(1);
			resultSet.close();
		}
		return tCount;

	}

	/**
	 * Opens its own pool, runs getCount(dbpool, strWhere) without a transaction and closes the
	 * pool before returning or rethrowing.
	 */
	public int getCount(String strWhere) throws Exception {
		int tCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			tCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return tCount;
	}

	/**
	 * Opens its own pool, runs strSQL through findByConditions(dbpool, strSQL) and returns the
	 * Vector of rows. SQLException and NamingException are caught only to close the pool before
	 * rethrowing them. Any other exception still passes through finally, which closes the pool as
	 * well.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			tVector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return tVector;
	}

	/**
	 * Runs strSQL exactly as given, so it must be a complete query whose result contains every
	 * column read below; JDBC throws SQLException when a named column is missing. Each row becomes
	 * a new PrpTcarshipTaxSchema, added to the Vector in result order. A query with no rows gives
	 * an empty Vector, not null, and this object's own fields are never touched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector tVector = new Vector();
		PrpTcarshipTaxSchema prpTcarshipTaxSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh schema for each row keeps the Vector entries independent; reusing one object
			// would leave every entry showing the last row's values.
			prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
			prpTcarshipTaxSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTcarshipTaxSchema.setSerialNo(resultSet.getString("serialNo"));
			prpTcarshipTaxSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTcarshipTaxSchema.setAreaCode(resultSet.getString("areaCode"));
			prpTcarshipTaxSchema.setComCode(resultSet.getString("comCode"));
			prpTcarshipTaxSchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpTcarshipTaxSchema.setLicenseType(resultSet.getString("licenseType"));
			prpTcarshipTaxSchema.setCarKindCode(resultSet.getString("carKindCode"));
			prpTcarshipTaxSchema.setCarKindJG(resultSet.getString("carKindJG"));
			prpTcarshipTaxSchema.setTaxItemCode(resultSet.getString("taxItemCode"));
			prpTcarshipTaxSchema.setTaxItemName(resultSet.getString("taxItemName"));
			prpTcarshipTaxSchema.setTaxItemDetailCode(resultSet.getString("taxItemDetailCode"));
			prpTcarshipTaxSchema.setTaxItemDetailName(resultSet.getString("taxItemDetailName"));
			prpTcarshipTaxSchema.setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
			prpTcarshipTaxSchema.setTaxPayerCode(resultSet.getString("taxPayerCode"));
			prpTcarshipTaxSchema.setTaxPayerName(resultSet.getString("taxPayerName"));
			prpTcarshipTaxSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			prpTcarshipTaxSchema.setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
			prpTcarshipTaxSchema.setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
			prpTcarshipTaxSchema.setRelifReason(resultSet.getString("relifReason"));
			prpTcarshipTaxSchema.setFreeRate(resultSet.getString("freeRate"));
			prpTcarshipTaxSchema.setFreeRateText(resultSet.getString("freeRateText"));
			prpTcarshipTaxSchema.setTaxComCode(resultSet.getString("taxComCode"));
			prpTcarshipTaxSchema.setTaxComName(resultSet.getString("taxComName"));
			prpTcarshipTaxSchema.setRegisterArea(resultSet.getString("registerArea"));
			prpTcarshipTaxSchema.setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
			prpTcarshipTaxSchema.setTaxUnit(resultSet.getString("taxUnit"));
			prpTcarshipTaxSchema.setTaxUnitText(resultSet.getString("taxUnitText"));
			prpTcarshipTaxSchema.setAllMass(resultSet.getString("allMass"));
			prpTcarshipTaxSchema.setCompleteKerbMass(resultSet.getString("completeKerbMass"));
			prpTcarshipTaxSchema.setCalculateMode(resultSet.getString("calculateMode"));
			prpTcarshipTaxSchema.setFunType(resultSet.getString("funType"));
			prpTcarshipTaxSchema.setPayLastYear(resultSet.getString("payLastYear"));
			// Uses the same conversion as getInfo: a date prints in year-month-day form, and a
			// NULL date becomes the text null.
			prpTcarshipTaxSchema.setHisPolicyEndDate(resultSet.getDate("hisPolicyEndDate") + "");
			prpTcarshipTaxSchema.setTaxDue(resultSet.getString("taxDue"));
			prpTcarshipTaxSchema.setTaxActual(resultSet.getString("taxActual"));
			prpTcarshipTaxSchema.setTaxRelief(resultSet.getString("taxRelief"));
			prpTcarshipTaxSchema.setPayThisYear(resultSet.getString("payThisYear"));
			prpTcarshipTaxSchema.setPayStartDate(resultSet.getDate("payStartDate") + "");
			prpTcarshipTaxSchema.setPayEndDate(resultSet.getDate("payEndDate") + "");
			prpTcarshipTaxSchema.setPreviousPay(resultSet.getString("previousPay"));
			prpTcarshipTaxSchema.setLateFee(resultSet.getString("lateFee"));
			prpTcarshipTaxSchema.setLateFeeStartDate(resultSet.getDate("lateFeeStartDate") + "");
			prpTcarshipTaxSchema.setLateFeeEndDate(resultSet.getDate("lateFeeEndDate") + "");
			prpTcarshipTaxSchema.setSumPayTax(resultSet.getString("sumPayTax"));
			prpTcarshipTaxSchema.setCommissionRate(resultSet.getString("commissionRate"));
			prpTcarshipTaxSchema.setCommissionTax(resultSet.getString("commissionTax"));
			prpTcarshipTaxSchema.setLeviedDate(resultSet.getDate("leviedDate") + "");
			prpTcarshipTaxSchema.setPayTaxTimes(resultSet.getString("payTaxTimes"));
			prpTcarshipTaxSchema.setFinalFlag(resultSet.getString("finalFlag"));
			prpTcarshipTaxSchema.setClosingDate(resultSet.getDate("closingDate") + "");
			prpTcarshipTaxSchema.setExtendChar1(resultSet.getString("extendChar1"));
			prpTcarshipTaxSchema.setExtendChar2(resultSet.getString("extendChar2"));
			prpTcarshipTaxSchema.setExtendNum1(resultSet.getString("extendNum1"));
			prpTcarshipTaxSchema.setExtendNum2(resultSet.getString("extendNum2"));
			prpTcarshipTaxSchema.setExtendDate1(resultSet.getDate("extendDate1") + "");
			prpTcarshipTaxSchema.setExtendDate2(resultSet.getDate("extendDate2") + "");
			prpTcarshipTaxSchema.setFlag(resultSet.getString("flag"));
			prpTcarshipTaxSchema.setPayTaxFlag(resultSet.getString("PayTaxFlag"));
			// Here CertificateDate is read through getDate, so it takes the same year-month-day or
			// null text as the other date columns.
			prpTcarshipTaxSchema.setCertificateDate(resultSet.getDate("CertificateDate") + "");
			prpTcarshipTaxSchema.setVehicleNumber(resultSet.getString("VehicleNumber"));
			prpTcarshipTaxSchema.setTaxType(resultSet.getString("TaxType"));
			prpTcarshipTaxSchema.setCarOwnerNature(resultSet.getString("CarOwnerNature"));
			prpTcarshipTaxSchema.setReliefFlag(resultSet.getString("ReliefFlag"));
			prpTcarshipTaxSchema.setEnTaxNo(resultSet.getString("EnTaxNo"));
			prpTcarshipTaxSchema.setTaxActual2(resultSet.getString("TaxActual2"));
			prpTcarshipTaxSchema.setPreviousPay2(resultSet.getString("PreviousPay2"));
			
			prpTcarshipTaxSchema.setIdentifyType(resultSet.getString("IdentifyType"));
			prpTcarshipTaxSchema.setAddressName(resultSet.getString("AddressName"));
			prpTcarshipTaxSchema.setPostAddress(resultSet.getString("PostAddress"));
			prpTcarshipTaxSchema.setPostCode(resultSet.getString("PostCode"));
			prpTcarshipTaxSchema.setPhoneNumber(resultSet.getString("PhoneNumber"));
			prpTcarshipTaxSchema.setCountryCode(resultSet.getString("CountryCode"));
			prpTcarshipTaxSchema.setCompanyName(resultSet.getString("CompanyName"));
			prpTcarshipTaxSchema.setUnitCertiNo(resultSet.getString("UnitCertiNo"));
			prpTcarshipTaxSchema.setRegisteredAddress(resultSet.getString("RegisteredAddress"));
			prpTcarshipTaxSchema.setTransactionDate(resultSet.getDate("TransactionDate") + "");
			prpTcarshipTaxSchema.setPreLicenseNo(resultSet.getString("PreLicenseNo"));
			prpTcarshipTaxSchema.setPayTaxDate(resultSet.getString("PayTaxDate"));
			prpTcarshipTaxSchema.setTaxNum(resultSet.getString("TaxNum"));
			prpTcarshipTaxSchema.setTaxNumType(resultSet.getString("TaxNumType"));
			// The label isCommissionTax differs only in case from the one used in getInfo, and
			// JDBC label lookup ignores case.
			prpTcarshipTaxSchema.setIsCommissionTax(resultSet.getString("isCommissionTax"));
			prpTcarshipTaxSchema.setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
			prpTcarshipTaxSchema.setDeductionDueCode(resultSet.getString("DeductionDueCode"));
			prpTcarshipTaxSchema.setDeductionDueType(resultSet.getString("DeductionDueType"));
			prpTcarshipTaxSchema.setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
			prpTcarshipTaxSchema.setTaxDepartment(resultSet.getString("TaxDepartment"));
			
			
			// Prints a divider line to standard output for each row read, so the console shows one
			// line per row returned.
			System.out.println("---------------------------------------------");
			// The entry is added only after every setter has run, so a getter that throws on a row
			// leaves that row out, and the exception ends the loop.
			tVector.add(prpTcarshipTaxSchema);
		}
		// Closed after the last row. The Vector holds only values already copied out, so it stays
		// usable after the result set is gone.
		resultSet.close();
		return tVector;
	}

	/**
	 * The body is empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}
}
