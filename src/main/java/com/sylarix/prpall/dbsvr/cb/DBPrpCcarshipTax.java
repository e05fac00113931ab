/*
 * Copies rows of the PrpCcarshipTax table into and out of the schema fields this class inherits,
 * using calls on a DbPool. Most operations come in two forms. One takes an open DbPool, runs one
 * statement and leaves the connection and transaction to the caller. The other opens its own pool
 * on the data source named by the DDCCDATASOURCE property, calls the first form (inside a
 * transaction when it writes) and closes the pool. Insert, update, delete and getInfo work on one
 * row keyed by PolicyNo plus SerialNo. The count, sum and find methods instead take raw SQL text
 * from the caller, and two sum methods read the PrpJplanFee table.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarshipTaxAllSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is itself the record: insert and update read its getters and getInfo fills its
 * setters. The find methods leave this object alone and return new schema objects instead.
 */
public class DBPrpCcarshipTax extends PrpCcarshipTaxSchema {

	public DBPrpCcarshipTax() {
	}

    /**
     * Writes this object's fields as a new row through the caller's pool. There is no begin or
     * commit here, so the caller's transaction decides when the row becomes visible. Every value
     * is bound with setString, including dates and amounts, so the database must convert each one
     * from text to its column type.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Column names and placeholders are matched by position: the nth column receives the nth
        // setString call below. Adding a column means adding its name here, one more "?" in
        // values, and a setString at the same position. Otherwise the statement fails or values
        // land in the wrong columns.
        String strSQL = " Insert Into PrpCcarshipTax( "
		+"PolicyNo" 
		+", "+"SerialNo" 
		+", "+"RiskCode" 
		+", "+"AreaCode" 
		+", "+"ComCode" 
		+", "+"LicenseNo" 
		+", "+"LicenseType" 
		+", "+"CarKindCode" 
		+", "+"CarKindJG" 
		+", "+"TaxItemCode" 
		+", "+"TaxItemName" 
		+", "+"TaxItemDetailCode" 
		+", "+"TaxItemDetailName" 
		+", "+"BaseTaxAtion" 
		+", "+"TaxPayerCode" 
		+", "+"TaxPayerName" 
		+", "+"IdentifyNumber" 
		+", "+"TaxPayerIdentifier" 
		+", "+"TaxRelifFlag" 
		+", "+"RelifReason" 
		+", "+"FreeRate" 
		+", "+"FreeRateText" 
		+", "+"TaxComCode" 
		+", "+"TaxComName" 
		+", "+"RegisterArea" 
		+", "+"PaidFreeCertificate" 
		+", "+"TaxUnit" 
		+", "+"TaxUnitText" 
		+", "+"AllMass" 
		+", "+"CompleteKerbMass" 
		+", "+"CalculateMode" 
		+", "+"FunType" 
		+", "+"PayLastYear" 
		+", "+"HisPolicyEndDate" 
		+", "+"TaxDue" 
		+", "+"TaxActual" 
		+", "+"TaxRelief" 
		+", "+"PayThisYear" 
		+", "+"PayStartDate" 
		+", "+"PayEndDate" 
		+", "+"PreviousPay" 
		+", "+"LateFee" 
		+", "+"LateFeeStartDate" 
		+", "+"LateFeeEndDate" 
		+", "+"SumPayTax" 
		+", "+"CommissionRate" 
		+", "+"CommissionTax" 
		+", "+"LeviedDate" 
		+", "+"PayTaxTimes" 
		+", "+"FinalFlag" 
		+", "+"ClosingDate" 
		+", "+"ExtendChar1" 
		+", "+"ExtendChar2" 
		+", "+"ExtendNum1" 
		+", "+"ExtendNum2" 
		+", "+"ExtendDate1" 
		+", "+"ExtendDate2" 
		+", "+"Flag" 
		+", "+"AccountNo" 
		+", "+"PayTaxFlag" 
		+", "+"CertificateDate" 
		+", "+"VehicleNumber" 
		+", "+"TaxType" 
		+", "+"CarOwnerNature" 
		+", "+"ReliefFlag" 
		+", "+"EnTaxNo" 
		+", "+"TaxActual2" 
		+", "+"PreviousPay2" 
		+", "+"IdentifyType" 
		+", "+"AddressName" 
		+", "+"PostAddress" 
		+", "+"PostCode" 
		+", "+"PhoneNumber" 
		+", "+"CountryCode" 
		+", "+"CompanyName" 
		+", "+"UnitCertiNo" 
		+", "+"registeredAddress" 
		+", "+"TransactionDate" 
		+", "+"PreLicenseNo" 
		+", "+"PayTaxDate" 
    +", "+"TaxNum" 
    +", "+"IsCommissionTax" 
    +", "+"DeductionDocumentNumber" 
    +", "+"DeductionDueCode" 
    +", "+"DeductionDueType" 
    +", "+"TaxDepartmentCode" 
    +", "+"TaxDepartment" 
    +", "+"TaxNumType" 
		+" )"
		+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
	;
        // Prepared-statement parameters are numbered from 1, so the counter starts there and each
        // index++ moves to the next placeholder.
        int index = 1;
        // The statement must be prepared before any setString call, because the setters bind into
        // the statement prepared last on this pool.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getAreaCode());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getLicenseType());
        dbpool.setString(index++, this.getCarKindCode());
        dbpool.setString(index++, this.getCarKindJG());
        dbpool.setString(index++, this.getTaxItemCode());
        dbpool.setString(index++, this.getTaxItemName());
        dbpool.setString(index++, this.getTaxItemDetailCode());
        dbpool.setString(index++, this.getTaxItemDetailName());
        dbpool.setString(index++, this.getBaseTaxAtion());
        dbpool.setString(index++, this.getTaxPayerCode());
        dbpool.setString(index++, this.getTaxPayerName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getTaxPayerIdentifier());
        dbpool.setString(index++, this.getTaxRelifFlag());
        dbpool.setString(index++, this.getRelifReason());
        dbpool.setString(index++, this.getFreeRate());
        dbpool.setString(index++, this.getFreeRateText());
        dbpool.setString(index++, this.getTaxComCode());
        dbpool.setString(index++, this.getTaxComName());
        dbpool.setString(index++, this.getRegisterArea());
        dbpool.setString(index++, this.getPaidFreeCertificate());
        dbpool.setString(index++, this.getTaxUnit());
        dbpool.setString(index++, this.getTaxUnitText());
        dbpool.setString(index++, this.getAllMass());
        dbpool.setString(index++, this.getCompleteKerbMass());
        dbpool.setString(index++, this.getCalculateMode());
        dbpool.setString(index++, this.getFunType());
        dbpool.setString(index++, this.getPayLastYear());
        dbpool.setString(index++, this.getHisPolicyEndDate());
        dbpool.setString(index++, this.getTaxDue());
        dbpool.setString(index++, this.getTaxActual());
        dbpool.setString(index++, this.getTaxRelief());
        dbpool.setString(index++, this.getPayThisYear());
        dbpool.setString(index++, this.getPayStartDate());
        dbpool.setString(index++, this.getPayEndDate());
        dbpool.setString(index++, this.getPreviousPay());
        dbpool.setString(index++, this.getLateFee());
        dbpool.setString(index++, this.getLateFeeStartDate());
        dbpool.setString(index++, this.getLateFeeEndDate());
        dbpool.setString(index++, this.getSumPayTax());
        dbpool.setString(index++, this.getCommissionRate());
        dbpool.setString(index++, this.getCommissionTax());
        dbpool.setString(index++, this.getLeviedDate());
        dbpool.setString(index++, this.getPayTaxTimes());
        dbpool.setString(index++, this.getFinalFlag());
        dbpool.setString(index++, this.getClosingDate());
        dbpool.setString(index++, this.getExtendChar1());
        dbpool.setString(index++, this.getExtendChar2());
        dbpool.setString(index++, this.getExtendNum1());
        dbpool.setString(index++, this.getExtendNum2());
        dbpool.setString(index++, this.getExtendDate1());
        dbpool.setString(index++, this.getExtendDate2());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAccountNo());
        dbpool.setString(index++, this.getPayTaxFlag());
        dbpool.setString(index++, this.getCertificateDate());
        dbpool.setString(index++, this.getVehicleNumber());
        dbpool.setString(index++, this.getTaxType());
        dbpool.setString(index++, this.getCarOwnerNature());
        dbpool.setString(index++, this.getReliefFlag());
        dbpool.setString(index++, this.getEnTaxNo());
        dbpool.setString(index++, this.getTaxActual2());
        dbpool.setString(index++, this.getPreviousPay2());
        dbpool.setString(index++, this.getIdentifyType());
        dbpool.setString(index++, this.getAddressName());
        dbpool.setString(index++, this.getPostAddress());
        dbpool.setString(index++, this.getPostCode());
        dbpool.setString(index++, this.getPhoneNumber());
        dbpool.setString(index++, this.getCountryCode());
        dbpool.setString(index++, this.getCompanyName());
        dbpool.setString(index++, this.getUnitCertiNo());
        dbpool.setString(index++, this.getRegisteredAddress());
        dbpool.setString(index++, this.getTransactionDate());
        dbpool.setString(index++, this.getPreLicenseNo());
        dbpool.setString(index++, this.getPayTaxDate());
        dbpool.setString(index++, this.getTaxNum());
        dbpool.setString(index++, this.getIsCommissionTax());
        dbpool.setString(index++, this.getDeductionDocumentNumber());
        dbpool.setString(index++, this.getDeductionDueCode());
        dbpool.setString(index++, this.getDeductionDueType());
        dbpool.setString(index++, this.getTaxDepartmentCode());
        dbpool.setString(index++, this.getTaxDepartment());
        dbpool.setString(index++, this.getTaxNumType());
        // If the execute throws, the closePreparedStatement call below is skipped and the
        // exception goes straight to the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool, runs insert(dbpool) inside a transaction and commits.
     * Any exception is rolled back, the pool is closed and the same exception is rethrown. The
     * finally block closes the pool once more on every path, success included.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property through SysConst. Every
        // method here that opens its own pool uses this same property.
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback runs before close so the partial write is undone on the same connection
            // that made it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * Deletes the rows whose PolicyNo and SerialNo equal the given values, inside the caller's
     * transaction. A key with no matching row is not an error: the statement affects zero rows,
     * and nothing reports how many were removed.
     */
    public void delete(DbPool dbpool, String iPolicyNo , String iSerialNo ) throws Exception {
        String strSQL = " Delete From PrpCcarshipTax "
        	+" Where " 
			+"PolicyNo" 
            +" = ?"     
		+" And " 
			+"SerialNo" 
            +" = ?"     
		;
        dbpool.prepareStatement(strSQL);
        // Parameter 1 is the PolicyNo placeholder and 2 the SerialNo one, in the order they appear
        // in the WHERE clause.
        dbpool.setString(1, iPolicyNo);
        dbpool.setString(2, iSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained delete with its own transaction. It commits on success, or rolls back, closes
     * and rethrows on failure.
     */
    public void delete(String iPolicyNo , String iSerialNo ) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool , iPolicyNo , iSerialNo );
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * Rewrites the columns named in the SET clause below with this object's current values, on the
     * row keyed by the object's PolicyNo and SerialNo. Values are taken from the object as they
     * stand, so load the record first (for example with getInfo) before changing single fields and
     * calling this.
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list order must match the setString order below. The two key columns appear both
        // in SET and in the WHERE clause at the end.
        String strSQL = " Update PrpCcarshipTax "
        +" Set "
		+"PolicyNo" 
		+" = ?"
		+","
		+"SerialNo" 
		+" = ?"
		+","
		+"RiskCode" 
		+" = ?"
		+","
		+"AreaCode" 
		+" = ?"
		+","
		+"ComCode" 
		+" = ?"
		+","
		+"LicenseNo" 
		+" = ?"
		+","
		+"LicenseType" 
		+" = ?"
		+","
		+"CarKindCode" 
		+" = ?"
		+","
		+"CarKindJG" 
		+" = ?"
		+","
		+"TaxItemCode" 
		+" = ?"
		+","
		+"TaxItemName" 
		+" = ?"
		+","
		+"TaxItemDetailCode" 
		+" = ?"
		+","
		+"TaxItemDetailName" 
		+" = ?"
		+","
		+"BaseTaxAtion" 
		+" = ?"
		+","
		+"TaxPayerCode" 
		+" = ?"
		+","
		+"TaxPayerName" 
		+" = ?"
		+","
		+"IdentifyNumber" 
		+" = ?"
		+","
		+"TaxPayerIdentifier" 
		+" = ?"
		+","
		+"TaxRelifFlag" 
		+" = ?"
		+","
		+"RelifReason" 
		+" = ?"
		+","
		+"FreeRate" 
		+" = ?"
		+","
		+"FreeRateText" 
		+" = ?"
		+","
		+"TaxComCode" 
		+" = ?"
		+","
		+"TaxComName" 
		+" = ?"
		+","
		+"RegisterArea" 
		+" = ?"
		+","
		+"PaidFreeCertificate" 
		+" = ?"
		+","
		+"TaxUnit" 
		+" = ?"
		+","
		+"TaxUnitText" 
		+" = ?"
		+","
		+"AllMass" 
		+" = ?"
		+","
		+"CompleteKerbMass" 
		+" = ?"
		+","
		+"CalculateMode" 
		+" = ?"
		+","
		+"FunType" 
		+" = ?"
		+","
		+"PayLastYear" 
		+" = ?"
		+","
		+"HisPolicyEndDate" 
		+" = ?"
		+","
		+"TaxDue" 
		+" = ?"
		+","
		+"TaxActual" 
		+" = ?"
		+","
		+"TaxRelief" 
		+" = ?"
		+","
		+"PayThisYear" 
		+" = ?"
		+","
		+"PayStartDate" 
		+" = ?"
		+","
		+"PayEndDate" 
		+" = ?"
		+","
		+"PreviousPay" 
		+" = ?"
		+","
		+"LateFee" 
		+" = ?"
		+","
		+"LateFeeStartDate" 
		+" = ?"
		+","
		+"LateFeeEndDate" 
		+" = ?"
		+","
		+"SumPayTax" 
		+" = ?"
		+","
		+"CommissionRate" 
		+" = ?"
		+","
		+"CommissionTax" 
		+" = ?"
		+","
		+"LeviedDate" 
		+" = ?"
		+","
		+"PayTaxTimes" 
		+" = ?"
		+","
		+"FinalFlag" 
		+" = ?"
		+","
		+"ClosingDate" 
		+" = ?"
		+","
		+"ExtendChar1" 
		+" = ?"
		+","
		+"ExtendChar2" 
		+" = ?"
		+","
		+"ExtendNum1" 
		+" = ?"
		+","
		+"ExtendNum2" 
		+" = ?"
		+","
		+"ExtendDate1" 
		+" = ?"
		+","
		+"ExtendDate2" 
		+" = ?"
		+","
		+"Flag" 
		+" = ?"
		+","
		+"AccountNo" 
		+" = ?"
		+","
		+"PayTaxFlag" 
		+" = ?"
		+","
		+"CertificateDate" 
		+" = ?"
		+","
		+"VehicleNumber" 
		+" = ?"
		+","
		+"TaxType" 
		+" = ?"
		+","
		+"CarOwnerNature" 
		+" = ?"
		+","
		+"EnTaxNo" 
		+" = ?"
		+","
		+"TaxActual2" 
		+" = ?"
		+","
		+"PreviousPay2" 
		+" = ?"
		+","
		+"IdentifyType" 
		+" = ?"
		+","
		+"AddressName" 
		+" = ?"
		+","
		+"PostAddress" 
		+" = ?"
		+","
		+"PostCode" 
		+" = ?"
		+","
		+"PhoneNumber" 
		+" = ?"
		+","
		+"CountryCode" 
		+" = ?"
		+","
		+"CompanyName" 
		+" = ?"
		+","
		+"UnitCertiNo" 
		+" = ?"
		+","
		+"RegisteredAddress" 
		+" = ?"
		+","
		+"TransactionDate" 
		+" = ?"
		+","
		+"PreLicenseNo" 
    +" = ?"
    +","
    +"PayTaxDate" 
    +" = ?"
    +","
    +"TaxNum" 
    +" = ?"
    +","
    +"IsCommissionTax" 
    +" = ?"
    +","
    +"DeductionDocumentNumber" 
    +" = ?"
    +","
    +"DeductionDueCode" 
    +" = ?"
    +","
    +"DeductionDueType" 
    +" = ?"
    +","
    +"TaxDepartmentCode" 
    +" = ?"
    +","
    +"TaxDepartment" 
    +" = ?"
    +","
    +"TaxNumType" 
    +" = ?"
        +" Where "
			+"PolicyNo" 
			+ " = ?"
		+" And " 
			+"SerialNo" 
			+ " = ?"
		;
        // Same positional binding as insert: all SET values come first, and the two WHERE keys are
        // bound last.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getAreaCode());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getLicenseNo());
        dbpool.setString(index++, this.getLicenseType());
        dbpool.setString(index++, this.getCarKindCode());
        dbpool.setString(index++, this.getCarKindJG());
        dbpool.setString(index++, this.getTaxItemCode());
        dbpool.setString(index++, this.getTaxItemName());
        dbpool.setString(index++, this.getTaxItemDetailCode());
        dbpool.setString(index++, this.getTaxItemDetailName());
        dbpool.setString(index++, this.getBaseTaxAtion());
        dbpool.setString(index++, this.getTaxPayerCode());
        dbpool.setString(index++, this.getTaxPayerName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getTaxPayerIdentifier());
        dbpool.setString(index++, this.getTaxRelifFlag());
        dbpool.setString(index++, this.getRelifReason());
        dbpool.setString(index++, this.getFreeRate());
        dbpool.setString(index++, this.getFreeRateText());
        dbpool.setString(index++, this.getTaxComCode());
        dbpool.setString(index++, this.getTaxComName());
        dbpool.setString(index++, this.getRegisterArea());
        dbpool.setString(index++, this.getPaidFreeCertificate());
        dbpool.setString(index++, this.getTaxUnit());
        dbpool.setString(index++, this.getTaxUnitText());
        dbpool.setString(index++, this.getAllMass());
        dbpool.setString(index++, this.getCompleteKerbMass());
        dbpool.setString(index++, this.getCalculateMode());
        dbpool.setString(index++, this.getFunType());
        dbpool.setString(index++, this.getPayLastYear());
        dbpool.setString(index++, this.getHisPolicyEndDate());
        dbpool.setString(index++, this.getTaxDue());
        dbpool.setString(index++, this.getTaxActual());
        dbpool.setString(index++, this.getTaxRelief());
        dbpool.setString(index++, this.getPayThisYear());
        dbpool.setString(index++, this.getPayStartDate());
        dbpool.setString(index++, this.getPayEndDate());
        dbpool.setString(index++, this.getPreviousPay());
        dbpool.setString(index++, this.getLateFee());
        dbpool.setString(index++, this.getLateFeeStartDate());
        dbpool.setString(index++, this.getLateFeeEndDate());
        dbpool.setString(index++, this.getSumPayTax());
        dbpool.setString(index++, this.getCommissionRate());
        dbpool.setString(index++, this.getCommissionTax());
        dbpool.setString(index++, this.getLeviedDate());
        dbpool.setString(index++, this.getPayTaxTimes());
        dbpool.setString(index++, this.getFinalFlag());
        dbpool.setString(index++, this.getClosingDate());
        dbpool.setString(index++, this.getExtendChar1());
        dbpool.setString(index++, this.getExtendChar2());
        dbpool.setString(index++, this.getExtendNum1());
        dbpool.setString(index++, this.getExtendNum2());
        dbpool.setString(index++, this.getExtendDate1());
        dbpool.setString(index++, this.getExtendDate2());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getAccountNo());
        dbpool.setString(index++, this.getPayTaxFlag());
        dbpool.setString(index++, this.getCertificateDate());
        dbpool.setString(index++, this.getVehicleNumber());
        dbpool.setString(index++, this.getTaxType());
        dbpool.setString(index++, this.getCarOwnerNature());
        dbpool.setString(index++, this.getEnTaxNo());
        dbpool.setString(index++, this.getTaxActual2());
        dbpool.setString(index++, this.getPreviousPay2());
        dbpool.setString(index++, this.getIdentifyType());
        dbpool.setString(index++, this.getAddressName());
        dbpool.setString(index++, this.getPostAddress());
        dbpool.setString(index++, this.getPostCode());
        dbpool.setString(index++, this.getPhoneNumber());
        dbpool.setString(index++, this.getCountryCode());
        dbpool.setString(index++, this.getCompanyName());
        dbpool.setString(index++, this.getUnitCertiNo());
        dbpool.setString(index++, this.getRegisteredAddress());
        dbpool.setString(index++, this.getTransactionDate());
        dbpool.setString(index++, this.getPreLicenseNo());
        dbpool.setString(index++, this.getPayTaxDate());
        dbpool.setString(index++, this.getTaxNum());
        dbpool.setString(index++, this.getIsCommissionTax());
        dbpool.setString(index++, this.getDeductionDocumentNumber());
        dbpool.setString(index++, this.getDeductionDueCode());
        dbpool.setString(index++, this.getDeductionDueType());
        dbpool.setString(index++, this.getTaxDepartmentCode());
        dbpool.setString(index++, this.getTaxDepartment());
        dbpool.setString(index++, this.getTaxNumType());
        // The key is bound a second time for the WHERE clause. It comes from the same getters as
        // the SET values, so the row updated is the one matching the object's current key.
        // Changing PolicyNo or SerialNo on the object before calling update targets a different
        // row; it does not rename this one.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(dbpool), with the same commit, rollback and close
     * pattern as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * Loads the row with the given PolicyNo and SerialNo into this object's fields. Returns 0 when
     * a row is found and 100 when none is. On 100 no setter runs, so the fields keep whatever they
     * held before the call. Only the first row returned is read, so any further rows with the same
     * key are ignored.
     */
    public int getInfo(DbPool dbpool, String  iPolicyNo , String  iSerialNo  ) throws Exception {
        int intResult = 0;
        String strSQL = " Select * "
			+" From PrpCcarshipTax "
        	+" Where " 
			+"PolicyNo" 
            +" = ?"     
		+" And " 
			+"SerialNo" 
            +" = ?"     
		;
        // Same two-placeholder key lookup as delete: PolicyNo binds to 1 and SerialNo to 2.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        dbpool.setString(2, iSerialNo);
        ResultSet rs = dbpool.executePreparedQuery();
		
		// The column names below are written in mixed case. The lookups still work because JDBC
		// matches column labels without regard to case.
		if ( rs.next() ) {
			this.setPolicyNo ( rs.getString ( "policyno" ) ) ;	
			this.setSerialNo ( rs.getString ( "serialno" ) ) ;	
			this.setRiskCode ( rs.getString ( "riskcode" ) ) ;	
			this.setAreaCode ( rs.getString ( "areacode" ) ) ;	
			this.setComCode ( rs.getString ( "comcode" ) ) ;	
			this.setLicenseNo ( rs.getString ( "licenseno" ) ) ;	
			this.setLicenseType ( rs.getString ( "licensetype" ) ) ;	
			this.setCarKindCode ( rs.getString ( "carkindcode" ) ) ;	
			this.setCarKindJG ( rs.getString ( "carkindjg" ) ) ;	
			this.setTaxItemCode ( rs.getString ( "taxitemcode" ) ) ;	
			this.setTaxItemName ( rs.getString ( "taxitemname" ) ) ;	
			this.setTaxItemDetailCode ( rs.getString ( "taxitemdetailcode" ) ) ;	
			this.setTaxItemDetailName ( rs.getString ( "taxitemdetailname" ) ) ;	
			this.setBaseTaxAtion ( rs.getString ( "basetaxation" ) ) ;	
			this.setTaxPayerCode ( rs.getString ( "taxpayercode" ) ) ;	
			this.setTaxPayerName ( rs.getString ( "taxpayername" ) ) ;	
			this.setIdentifyNumber ( rs.getString ( "identifynumber" ) ) ;	
			this.setTaxPayerIdentifier ( rs.getString ( "taxpayeridentifier" ) ) ;	
			this.setTaxRelifFlag ( rs.getString ( "taxrelifflag" ) ) ;	
			this.setRelifReason ( rs.getString ( "relifreason" ) ) ;	
			this.setFreeRate ( rs.getString ( "freerate" ) ) ;	
			this.setFreeRateText ( rs.getString ( "freeratetext" ) ) ;	
			this.setTaxComCode ( rs.getString ( "taxcomcode" ) ) ;	
			this.setTaxComName ( rs.getString ( "taxcomname" ) ) ;	
			this.setRegisterArea ( rs.getString ( "registerarea" ) ) ;	
			this.setPaidFreeCertificate ( rs.getString ( "paidfreecertificate" ) ) ;	
			this.setTaxUnit ( rs.getString ( "taxunit" ) ) ;	
			this.setTaxUnitText ( rs.getString ( "taxunittext" ) ) ;	
			this.setAllMass ( rs.getString ( "allmass" ) ) ;	
			this.setCompleteKerbMass ( rs.getString ( "completekerbmass" ) ) ;	
			this.setCalculateMode ( rs.getString ( "calculatemode" ) ) ;	
			this.setFunType ( rs.getString ( "funtype" ) ) ;	
			this.setPayLastYear ( rs.getString ( "paylastyear" ) ) ;	
			// Date columns go through getDate and string concatenation. A value becomes its
			// java.sql.Date text, yyyy-mm-dd, and a NULL column becomes the four-letter text
			// "null" rather than a null reference.
			this.setHisPolicyEndDate ( rs.getDate ( "hispolicyenddate" ) +"" ) ;	
			this.setTaxDue ( rs.getString ( "taxdue" ) ) ;	
			this.setTaxActual ( rs.getString ( "taxactual" ) ) ;	
			this.setTaxRelief ( rs.getString ( "taxrelief" ) ) ;	
			this.setPayThisYear ( rs.getString ( "paythisyear" ) ) ;	
			this.setPayStartDate ( rs.getDate ( "paystartdate" ) +"" ) ;	
			this.setPayEndDate ( rs.getDate ( "payenddate" ) +"" ) ;	
			this.setPreviousPay ( rs.getString ( "previouspay" ) ) ;	
			this.setLateFee ( rs.getString ( "latefee" ) ) ;	
			this.setLateFeeStartDate ( rs.getDate ( "latefeestartdate" ) +"" ) ;	
			this.setLateFeeEndDate ( rs.getDate ( "latefeeenddate" ) +"" ) ;	
			this.setSumPayTax ( rs.getString ( "sumpaytax" ) ) ;	
			this.setCommissionRate ( rs.getString ( "commissionrate" ) ) ;	
			this.setCommissionTax ( rs.getString ( "commissiontax" ) ) ;	
			// From here some labels are camel-cased or capitalised (leviedDate, AccountNo,
			// TaxType). They still match because label lookup ignores case.
			this.setLeviedDate ( rs.getDate ( "leviedDate" ) +"" ) ;	
			this.setPayTaxTimes ( rs.getString ( "payTaxTimes" ) ) ;	
			this.setFinalFlag ( rs.getString ( "finalFlag" ) ) ;	
			this.setClosingDate ( rs.getDate ( "closingdate" ) +"" ) ;	
			this.setExtendChar1 ( rs.getString ( "extendchar1" ) ) ;	
			this.setExtendChar2 ( rs.getString ( "extendchar2" ) ) ;	
			this.setExtendNum1 ( rs.getString ( "extendnum1" ) ) ;	
			this.setExtendNum2 ( rs.getString ( "extendnum2" ) ) ;	
			this.setExtendDate1 ( rs.getDate ( "extenddate1" ) +"" ) ;	
			this.setExtendDate2 ( rs.getDate ( "extenddate2" ) +"" ) ;	
			this.setFlag ( rs.getString ( "flag" ) ) ;	
			this.setAccountNo ( rs.getString ( "AccountNo" ) ) ;	
			this.setPayTaxFlag ( rs.getString ( "payTaxFlag" ) ) ;	
			// CertificateDate is read with getString, not getDate, so it keeps the driver's text
			// form. The concatenation still turns a NULL into the text "null".
			this.setCertificateDate ( rs.getString ( "certificatedate" ) +"" ) ;	
			this.setVehicleNumber ( rs.getString ( "vehiclenumber" ) ) ;	
			this.setTaxType ( rs.getString ( "TaxType" ) ) ;	
			this.setCarOwnerNature ( rs.getString ( "CarOwnerNature" ) ) ;	
			this.setReliefFlag ( rs.getString ( "ReliefFlag" ) ) ;	
			this.setEnTaxNo ( rs.getString ( "EnTaxNo" ) ) ;	
			this.setTaxActual2 ( rs.getString ( "TaxActual2" ) ) ;	
			this.setPreviousPay2 ( rs.getString ( "PreviousPay2" ) ) ;	
			this.setIdentifyType ( rs.getString ( "IdentifyType" ) ) ;	
			this.setAddressName ( rs.getString ( "AddressName" ) ) ;	
			this.setPostAddress ( rs.getString ( "PostAddress" ) ) ;	
			this.setPostCode ( rs.getString ( "PostCode" ) ) ;	
			this.setPhoneNumber ( rs.getString ( "PhoneNumber" ) ) ;	
			this.setCountryCode ( rs.getString ( "CountryCode" ) ) ;	
			this.setCompanyName ( rs.getString ( "CompanyName" ) ) ;	
			this.setUnitCertiNo ( rs.getString ( "UnitCertiNo" ) ) ;	
			this.setRegisteredAddress ( rs.getString ( "RegisteredAddress" ) ) ;	
			this.setTransactionDate ( rs.getDate ( "TransactionDate" ) +"" ) ;	
			this.setPreLicenseNo ( rs.getString ( "PreLicenseNo" ) ) ;	
			// PayTaxDate is read as plain text with no concatenation, so unlike the date columns
			// above, a NULL stays a null reference here.
			this.setPayTaxDate ( rs.getString ( "PayTaxDate" ) ) ;	
			this.setTaxNum ( rs.getString ( "TaxNum" ) ) ;	
			this.setIsCommissionTax ( rs.getString ( "IsCommissionTax" ) ) ;
			// Setter order here does not matter, unlike the binding order in insert and update,
			// because each value is fetched by column name.
			this.setTaxNumType ( rs.getString ( "TaxNumType" ) ) ;
			this.setDeductionDocumentNumber ( rs.getString ( "DeductionDocumentNumber" ) ) ;
			this.setDeductionDueCode ( rs.getString ( "DeductionDueCode" ) ) ;
			this.setDeductionDueType ( rs.getString ( "DeductionDueType" ) ) ;
			this.setTaxDepartmentCode ( rs.getString ( "TaxDepartmentCode" ) ) ;
			this.setTaxDepartment ( rs.getString ( "TaxDepartment" ) ) ;
			// 0 and 100 are the only values this method returns, so callers tell found from not
			// found by comparing against them.
			intResult = 0;
		} else {
			intResult = 100;
		}
		
		// The result set and statement are closed only when every read above succeeds. An
		// exception from a getter skips these lines and goes to the caller.
		rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool, delegates to getInfo(dbpool, ...) and returns the same 0 or 100. There
     * is no transaction because it only reads.
     */
    public int getInfo(String iPolicyNo , String iSerialNo ) throws Exception {
        int intResult = 0 ;
        DbPool dbpool=new DbPool();
        String strDataSource = com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE");
        // The pool is opened before the try block, so a failure to open escapes without reaching
        // the close calls.
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool , iPolicyNo , iSerialNo );
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty body: calling open, fetch or close has no effect on this object or the database. This
     * close is unrelated to DbPool.close.
     */
    public void open(String strSQL) {
    }

    public void fetch(int countNo) {
    }

    public void close() {
    }

    /**
     * Counts the rows matching the caller's condition, which is pasted after WHERE unchanged. For
     * example, "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCcarshipTax WHERE PolicyNo = 'P1'.
     * The text must be a complete SQL condition: an empty string leaves WHERE with nothing after
     * it and the query fails.
     */
    public int getCount(DbPool dbpool , String iWherePart) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) without GROUP BY always yields one row, so this branch runs in normal use and a
        // condition matching nothing gives 0.
        if ( rs.next() ) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Own-pool wrapper around getCount(dbpool, ...), with no transaction. Exceptions close the
     * pool and are rethrown.
     */
    public int getCount(String iWherePart) throws Exception {
        int intCount = 0;
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return intCount;
    }
    /**
     * Returns SUM(TaxActual) over the matching rows as the driver's text form of the number. SQL
     * SUM over zero rows is NULL, so when nothing matches the result is null, not the "" it
     * started with. The "" would only come back if the query returned no row at all.
     */
    public String getSumTaxActual(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxActual = "";
        String strSQL = " SELECT sum(TaxActual) FROM PrpCcarshipTax WHERE " + iWherePart ;
        // query runs the finished string directly, with no placeholders, so any quoting inside
        // iWherePart must already be correct.
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxActual = rs.getString(1);
            rs.close();
        }
        return strSumTaxActual;
    }
    /**
     * Own-pool wrapper around getSumTaxActual(dbpool, ...). It returns null when no row matches,
     * as described above.
     */
    public String getSumTaxActual(String iWherePart) throws Exception {
        String strSumTaxActual = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxActual = getSumTaxActual(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxActual;
    }
    /**
     * Same pattern as getSumTaxActual, summing PreviousPay. It returns null, not "", when the
     * condition matches no rows.
     */
    public String getSumPreviousPay(DbPool dbpool , String iWherePart) throws Exception {
        String strSumPreviousPay = "";
        String strSQL = " SELECT sum(PreviousPay) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumPreviousPay = rs.getString(1);
            rs.close();
        }
        return strSumPreviousPay;
    }
    /**
     * Own-pool wrapper around getSumPreviousPay(dbpool, ...).
     */
    public String getSumPreviousPay(String iWherePart) throws Exception {
        String strSumPreviousPay = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumPreviousPay = getSumPreviousPay(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumPreviousPay;
    }
    /**
     * Same pattern, summing LateFee over rows matching the caller's condition. The result is the
     * sum as text, or null when no row matches.
     */
    public String getSumLateFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumLateFee = "";
        String strSQL = " SELECT sum(LateFee) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumLateFee = rs.getString(1);
            rs.close();
        }
        return strSumLateFee;
    }
    /**
     * Own-pool wrapper around getSumLateFee(dbpool, ...).
     */
    public String getSumLateFee(String iWherePart) throws Exception {
        String strSumLateFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumLateFee = getSumLateFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumLateFee;
    }
    /**
     * Same pattern, summing CommissionTax. For example, two matching rows holding 12 and 8 give
     * the sum 20 in the driver's text form.
     */
    public String getSumCommissionTax(DbPool dbpool , String iWherePart) throws Exception {
        String strSumCommissionTax = "";
        String strSQL = " SELECT sum(CommissionTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumCommissionTax = rs.getString(1);
            rs.close();
        }
        return strSumCommissionTax;
    }
    /**
     * Own-pool wrapper around getSumCommissionTax(dbpool, ...).
     */
    public String getSumCommissionTax(String iWherePart) throws Exception {
        String strSumCommissionTax = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumCommissionTax = getSumCommissionTax(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumCommissionTax;
    }
    /**
     * Same pattern, summing TaxRelief. The local variable shares the method's name, which Java
     * allows because methods and variables are looked up separately.
     */
    public String getSumTaxRelief(DbPool dbpool , String iWherePart) throws Exception {
        String getSumTaxRelief = "";
        String strSQL = " SELECT sum(TaxRelief) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	getSumTaxRelief = rs.getString(1);
            rs.close();
        }
        return getSumTaxRelief;
    }
    /**
     * Own-pool wrapper around getSumTaxRelief(dbpool, ...).
     */
    public String getSumTaxRelief(String iWherePart) throws Exception {
        String getSumTaxRelief = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	getSumTaxRelief = getSumTaxRelief(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return getSumTaxRelief;
    }
    
    
    /**
     * Sums SumPayTax, the same column read by getSumTaxWFee, getSumTaxMFee, getSumTaxJFee,
     * getSumTaxHFee and getSumTaxQFee. These methods build identical SQL, so any difference
     * between their results comes only from the condition each caller passes.
     */
    public String getSumTaxNFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxNFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxNFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxNFee;
    }
    /**
     * Own-pool wrapper around getSumTaxNFee(dbpool, ...).
     */
    public String getSumTaxNFee(String iWherePart) throws Exception {
        String strSumTaxNFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxNFee = getSumTaxNFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxNFee;
    }
    /**
     * Builds the same SUM(SumPayTax) query as getSumTaxNFee. The result depends only on
     * iWherePart.
     */
    public String getSumTaxWFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxWFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxWFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxWFee;
    }
    /**
     * Own-pool wrapper around getSumTaxWFee(dbpool, ...).
     */
    public String getSumTaxWFee(String iWherePart) throws Exception {
        String strSumTaxWFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxWFee = getSumTaxWFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxWFee;
    }
    /**
     * Builds the same SUM(SumPayTax) query as getSumTaxNFee. It returns null when no row matches
     * the condition.
     */
    public String getSumTaxMFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxMFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxMFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxMFee;
    }
    /**
     * Own-pool wrapper around getSumTaxMFee(dbpool, ...).
     */
    public String getSumTaxMFee(String iWherePart) throws Exception {
        String strSumTaxMFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxMFee = getSumTaxMFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxMFee;
    }
    /**
     * Builds the same SUM(SumPayTax) query as getSumTaxNFee, returning the sum as text.
     */
    public String getSumTaxJFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxJFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxJFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxJFee;
    }
    /**
     * Own-pool wrapper around getSumTaxJFee(dbpool, ...).
     */
    public String getSumTaxJFee(String iWherePart) throws Exception {
        String strSumTaxJFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxJFee = getSumTaxJFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxJFee;
    }
    /**
     * Builds the same SUM(SumPayTax) query as getSumTaxNFee, on the caller's pool.
     */
    public String getSumTaxHFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxHFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxHFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxHFee;
    }
    /**
     * Own-pool wrapper around getSumTaxHFee(dbpool, ...).
     */
    public String getSumTaxHFee(String iWherePart) throws Exception {
        String strSumTaxHFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxHFee = getSumTaxHFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxHFee;
    }
    
    /**
     * Builds the same SUM(SumPayTax) query as getSumTaxNFee. The condition text decides which rows
     * are summed.
     */
    public String getSumTaxQFee(DbPool dbpool , String iWherePart) throws Exception {
        String strSumTaxQFee = "";
        String strSQL = " SELECT sum(SumPayTax) FROM PrpCcarshipTax WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	strSumTaxQFee = rs.getString(1);
            rs.close();
        }
        return strSumTaxQFee;
    }
    /**
     * Own-pool wrapper around getSumTaxQFee(dbpool, ...).
     */
    public String getSumTaxQFee(String iWherePart) throws Exception {
        String strSumTaxQFee = "";
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	strSumTaxQFee = getSumTaxQFee(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return strSumTaxQFee;
    }




    /**
     * Reads the PrpJplanFee table, not PrpCcarshipTax, and returns SUM(RealPayRefFee) as a double.
     * A NULL or blank sum, as when no row matches, gives 0. Any other text is parsed with
     * Double.parseDouble, which throws NumberFormatException if the text is not a number.
     */
    public double getPayRefFeeSum(DbPool dbpool , String iWherePart) throws Exception {
        double RealPayRefFee = 0;
        String strSQL = " SELECT SUM(RealPayRefFee)  FROM PrpJplanFee WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	// The empty then-branch leaves RealPayRefFee at 0 for a NULL or whitespace-only sum.
        	// The trim means a value of only spaces also counts as blank.
        	if(rs.getString(1)==null||rs.getString(1).trim().equals("")){}
        	else{
        	     RealPayRefFee = Double.parseDouble(rs.getString(1));
        	}
        }
        // Unlike the string sums above, the result set is closed here whether or not a row came
        // back.
        rs.close();
        return RealPayRefFee;
    }

    /**
     * Own-pool wrapper around getPlanFeeSum(dbpool, ...), which reads PrpJplanFee. There is no
     * transaction.
     */
    public double getPlanFeeSum(String iWherePart) throws Exception {
        double PlanFee = 0;
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	PlanFee = getPlanFeeSum(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return PlanFee;
    }
    
    /**
     * Same shape as getPayRefFeeSum, for SUM(PlanFee) from PrpJplanFee. For example, matching plan
     * fees of 100.5 and 49.5 sum to 150, parsed to 150.0; no matching rows give NULL and so 0.0.
     */
    public double getPlanFeeSum(DbPool dbpool , String iWherePart) throws Exception {
        double PlanFee = 0;
        String strSQL = " SELECT SUM(PlanFee)  FROM PrpJplanFee WHERE " + iWherePart ;
        ResultSet rs = dbpool.query(strSQL);
        if ( rs.next() ) {
        	// The null test must come first: with a NULL sum, calling trim() on the value would
        	// throw NullPointerException.
        	if(rs.getString(1)==null||rs.getString(1).trim().equals("")){}
        	else{
        		PlanFee = Double.parseDouble(rs.getString(1));
        	}
        }
        rs.close();
        return PlanFee;
    }

    /**
     * Own-pool wrapper around getPayRefFeeSum(dbpool, ...), returning 0 when the sum is empty.
     */
    public double getPayRefFeeSum(String iWherePart) throws Exception {
        double RealPayRefFee = 0;
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
        	RealPayRefFee = getPayRefFeeSum(dbpool , iWherePart);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return RealPayRefFee;
    }
     

    /**
     * Runs the caller's complete SELECT statement on its own pool and returns one
     * PrpCcarshipTaxSchema per row, or an empty Vector when nothing matches. Only SQLException and
     * NamingException are caught by name. Any other exception still passes through finally, which
     * closes the pool.
     */
    public Vector findByConditions(String sqlPart) throws Exception, SQLException, NamingException {
    	Vector vector = new Vector();
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The Vector created above is replaced by the one the pool method builds, so the
            // caller receives that method's result directly.
            vector = findByConditions(dbpool , sqlPart);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
        	dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return vector;
    }
   

    /**
     * sqlPart is a whole query, not just a condition. Its result must include every column read
     * below, because a label missing from the result set makes getString or getDate throw
     * SQLException. A SELECT * on PrpCcarshipTax meets this.
     */
    public Vector findByConditions(DbPool dbpool , String sqlPart) throws SQLException, NamingException {
    	Vector vector = new Vector();
        PrpCcarshipTaxSchema tPrpCcarshipTaxSchema = null;
        ResultSet rs = dbpool.query(sqlPart);
        // Each row gets a new schema object, so entries in the Vector never share field state.
        while (rs.next()) {
            tPrpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

	        tPrpCcarshipTaxSchema.setPolicyNo (rs.getString ( "policyNo" )) ;
	        tPrpCcarshipTaxSchema.setSerialNo (rs.getString ( "serialNo" )) ;
	        tPrpCcarshipTaxSchema.setRiskCode (rs.getString ( "riskCode" )) ;
	        tPrpCcarshipTaxSchema.setAreaCode (rs.getString ( "areaCode" )) ;
	        tPrpCcarshipTaxSchema.setComCode (rs.getString ( "comCode" )) ;
	        tPrpCcarshipTaxSchema.setLicenseNo (rs.getString ( "licenseNo" )) ;
	        tPrpCcarshipTaxSchema.setLicenseType (rs.getString ( "licenseType" )) ;
	        tPrpCcarshipTaxSchema.setCarKindCode (rs.getString ( "carKindCode" )) ;
	        tPrpCcarshipTaxSchema.setCarKindJG (rs.getString ( "carKindJG" )) ;
	        tPrpCcarshipTaxSchema.setTaxItemCode (rs.getString ( "taxItemCode" )) ;
	        tPrpCcarshipTaxSchema.setTaxItemName (rs.getString ( "taxItemName" )) ;
	        tPrpCcarshipTaxSchema.setTaxItemDetailCode (rs.getString ( "taxItemDetailCode" )) ;
	        tPrpCcarshipTaxSchema.setTaxItemDetailName (rs.getString ( "taxItemDetailName" )) ;
	        tPrpCcarshipTaxSchema.setBaseTaxAtion (rs.getString ( "baseTaxAtion" )) ;
	        tPrpCcarshipTaxSchema.setTaxPayerCode (rs.getString ( "taxPayerCode" )) ;
	        tPrpCcarshipTaxSchema.setTaxPayerName (rs.getString ( "taxPayerName" )) ;
	        tPrpCcarshipTaxSchema.setIdentifyNumber (rs.getString ( "identifyNumber" )) ;
	        tPrpCcarshipTaxSchema.setTaxPayerIdentifier (rs.getString ( "taxPayerIdentifier" )) ;
	        tPrpCcarshipTaxSchema.setTaxRelifFlag (rs.getString ( "taxRelifFlag" )) ;
	        tPrpCcarshipTaxSchema.setRelifReason (rs.getString ( "relifReason" )) ;
	        tPrpCcarshipTaxSchema.setFreeRate (rs.getString ( "freeRate" )) ;
	        tPrpCcarshipTaxSchema.setFreeRateText (rs.getString ( "freeRateText" )) ;
	        tPrpCcarshipTaxSchema.setTaxComCode (rs.getString ( "taxComCode" )) ;
	        tPrpCcarshipTaxSchema.setTaxComName (rs.getString ( "taxComName" )) ;
	        tPrpCcarshipTaxSchema.setRegisterArea (rs.getString ( "registerArea" )) ;
	        tPrpCcarshipTaxSchema.setPaidFreeCertificate (rs.getString ( "paidFreeCertificate" )) ;
	        tPrpCcarshipTaxSchema.setTaxUnit (rs.getString ( "taxUnit" )) ;
	        tPrpCcarshipTaxSchema.setTaxUnitText (rs.getString ( "taxUnitText" )) ;
	        tPrpCcarshipTaxSchema.setAllMass (rs.getString ( "allMass" )) ;
	        tPrpCcarshipTaxSchema.setCompleteKerbMass (rs.getString ( "completeKerbMass" )) ;
	        tPrpCcarshipTaxSchema.setCalculateMode (rs.getString ( "calculateMode" )) ;
	        tPrpCcarshipTaxSchema.setFunType (rs.getString ( "funType" )) ;
	        tPrpCcarshipTaxSchema.setPayLastYear (rs.getString ( "payLastYear" )) ;
	        // Dates are turned into text as in getInfo: yyyy-mm-dd, with a NULL column becoming
	        // the text "null".
	        tPrpCcarshipTaxSchema.setHisPolicyEndDate (rs.getDate ( "hisPolicyEndDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setTaxDue (rs.getString ( "taxDue" )) ;
	        tPrpCcarshipTaxSchema.setTaxActual (rs.getString ( "taxActual" )) ;
	        tPrpCcarshipTaxSchema.setTaxRelief (rs.getString ( "taxRelief" )) ;
	        tPrpCcarshipTaxSchema.setPayThisYear (rs.getString ( "payThisYear" )) ;
	        tPrpCcarshipTaxSchema.setPayStartDate (rs.getDate ( "payStartDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setPayEndDate (rs.getDate ( "payEndDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setPreviousPay (rs.getString ( "previousPay" )) ;
	        tPrpCcarshipTaxSchema.setLateFee (rs.getString ( "lateFee" )) ;
	        tPrpCcarshipTaxSchema.setLateFeeStartDate (rs.getDate ( "lateFeeStartDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setLateFeeEndDate (rs.getDate ( "lateFeeEndDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setSumPayTax (rs.getString ( "sumPayTax" )) ;
	        tPrpCcarshipTaxSchema.setCommissionRate (rs.getString ( "commissionRate" )) ;
	        tPrpCcarshipTaxSchema.setCommissionTax (rs.getString ( "commissionTax" )) ;
	        tPrpCcarshipTaxSchema.setLeviedDate (rs.getDate ( "leviedDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setPayTaxTimes (rs.getString ( "payTaxTimes" )) ;
	        tPrpCcarshipTaxSchema.setFinalFlag (rs.getString ( "finalFlag" )) ;
	        tPrpCcarshipTaxSchema.setClosingDate (rs.getDate ( "closingDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setExtendChar1 (rs.getString ( "extendChar1" )) ;
	        tPrpCcarshipTaxSchema.setExtendChar2 (rs.getString ( "extendChar2" )) ;
	        tPrpCcarshipTaxSchema.setExtendNum1 (rs.getString ( "extendNum1" )) ;
	        tPrpCcarshipTaxSchema.setExtendNum2 (rs.getString ( "extendNum2" )) ;
	        tPrpCcarshipTaxSchema.setExtendDate1 (rs.getDate ( "extendDate1" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setExtendDate2 (rs.getDate ( "extendDate2" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setFlag (rs.getString ( "flag" )) ;
	        tPrpCcarshipTaxSchema.setAccountNo (rs.getString ( "AccountNo" )) ;
	        tPrpCcarshipTaxSchema.setPayTaxFlag (rs.getString ( "payTaxFlag" )) ;
	        // CertificateDate is read without concatenation here, so a NULL stays null. In getInfo
	        // the same column becomes the text "null".
	        tPrpCcarshipTaxSchema.setCertificateDate (rs.getString ( "certificateDate" )) ;
	        tPrpCcarshipTaxSchema.setVehicleNumber (rs.getString ( "vehicleNumber" )) ;
	        tPrpCcarshipTaxSchema.setTaxType (rs.getString ( "TaxType" )) ;
	        tPrpCcarshipTaxSchema.setCarOwnerNature (rs.getString ( "CarOwnerNature" )) ;
	        tPrpCcarshipTaxSchema.setReliefFlag (rs.getString ( "ReliefFlag" )) ;
	        tPrpCcarshipTaxSchema.setEnTaxNo (rs.getString ( "EnTaxNo" )) ;
	        tPrpCcarshipTaxSchema.setTaxActual2 (rs.getString ( "TaxActual2" )) ;
	        tPrpCcarshipTaxSchema.setPreviousPay2 (rs.getString ( "PreviousPay2" )) ;
	        tPrpCcarshipTaxSchema.setIdentifyType (rs.getString ( "IdentifyType" )) ;
	        tPrpCcarshipTaxSchema.setAddressName (rs.getString ( "AddressName" )) ;
	        tPrpCcarshipTaxSchema.setPostAddress (rs.getString ( "PostAddress" )) ;
	        tPrpCcarshipTaxSchema.setPostCode (rs.getString ( "PostCode" )) ;
	        tPrpCcarshipTaxSchema.setPhoneNumber (rs.getString ( "PhoneNumber" )) ;
	        tPrpCcarshipTaxSchema.setCountryCode (rs.getString ( "CountryCode" )) ;
	        tPrpCcarshipTaxSchema.setCompanyName (rs.getString ( "CompanyName" )) ;
	        tPrpCcarshipTaxSchema.setUnitCertiNo (rs.getString ( "UnitCertiNo" )) ;
	        tPrpCcarshipTaxSchema.setRegisteredAddress (rs.getString ( "RegisteredAddress" )) ;
	        tPrpCcarshipTaxSchema.setTransactionDate (rs.getDate ( "TransactionDate" ) +"" ) ;
	        tPrpCcarshipTaxSchema.setPreLicenseNo (rs.getString ( "PreLicenseNo" )) ;
	        tPrpCcarshipTaxSchema.setPayTaxDate (rs.getString ( "PayTaxDate" )) ;
	        tPrpCcarshipTaxSchema.setTaxNum (rs.getString ( "TaxNum" )) ;
	        tPrpCcarshipTaxSchema.setIsCommissionTax (rs.getString ( "IsCommissionTax" )) ;
	        tPrpCcarshipTaxSchema.setTaxNumType (rs.getString ( "TaxNumType" )) ;
	        tPrpCcarshipTaxSchema.setDeductionDocumentNumber (rs.getString ( "DeductionDocumentNumber" )) ;
	        tPrpCcarshipTaxSchema.setDeductionDueCode (rs.getString ( "DeductionDueCode" )) ;
	        tPrpCcarshipTaxSchema.setDeductionDueType (rs.getString ( "DeductionDueType" )) ;
	        tPrpCcarshipTaxSchema.setTaxDepartmentCode (rs.getString ( "TaxDepartmentCode" )) ;
	        tPrpCcarshipTaxSchema.setTaxDepartment (rs.getString ( "TaxDepartment" )) ;
            // Rows are appended in result-set order, so any ORDER BY in sqlPart carries over to
            // the Vector.
            vector.add(tPrpCcarshipTaxSchema);
        }
        rs.close();
        return vector;
    }
 
    
    
    
    
    /**
     * Like findByConditions(String), but returns PrpCcarshipTaxAllSchema objects filled only for
     * the names found in the query's select list. This lets a query select a subset of columns, or
     * names such as SeatCount or InsuredName that this class never writes.
     */
    public Vector findByStatementConditions(String sqlPart) throws Exception, SQLException, NamingException {
    	Vector vector = new Vector();
        DbPool dbpool=new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByStatementConditions(dbpool , sqlPart);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
        	dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        return vector;
    }
    public Vector findByStatementConditions(DbPool dbpool , String sqlPart) throws SQLException, NamingException {
    	Vector vector = new Vector();
    	String SQL = "";
    	// select list between the leading "Select" and "From"; decides which columns are read
    	int j = sqlPart.indexOf("From"); 
    	// Precondition: sqlPart starts with a six-character keyword such as "Select" and contains
    	// "From" with exactly this capitalisation. Otherwise indexOf gives -1 (or a position below
    	// 6) and substring throws StringIndexOutOfBoundsException. Example: "Select PolicyNo,
    	// TaxDue From PrpCcarshipTax Where ..." yields " PolicyNo, TaxDue ", so only those two
    	// fields are filled.
    	SQL = sqlPart.substring(6,j);
        PrpCcarshipTaxAllSchema tPrpCcarshipTaxAllSchema = null;
        // The full statement is run unchanged; the select list cut above only steers which getters
        // run.
        ResultSet rs = dbpool.query(sqlPart);
        while (rs.next()) {
            tPrpCcarshipTaxAllSchema = new PrpCcarshipTaxAllSchema();
        	// Each test is a case-sensitive substring search of the select list. A name counts
        	// only when written with this capitalisation, and any longer name containing it also
        	// matches. For example, selecting TaxActual2 triggers the TaxActual read, so the
        	// result must also carry every shorter name matched this way.
        	if(SQL.indexOf("TaxPayerName")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxPayerName(rs.getString ( "taxPayerName" )) ;
        	}
        	if(SQL.indexOf("ComCode")>-1){
        		tPrpCcarshipTaxAllSchema.setComCode(rs.getString ( "ComCode" )) ;
        	}
        	if(SQL.indexOf("InsuredAddress")>-1){
        		tPrpCcarshipTaxAllSchema.setInsuredAddress(rs.getString ( "insuredAddress" )) ;
        	}
        	if(SQL.indexOf("TaxPayerCode")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxPayerCode(rs.getString ( "taxPayerCode" )) ;
        	}
        	if(SQL.indexOf("TaxPayerAddress")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxPayerAddress(rs.getString ( "taxPayerAddress" )) ;
        	}
        	// A second test on TaxPayerCode fills TaxPayerIdentifier from the same taxPayerCode
        	// column, so both fields end up holding the same value.
        	if(SQL.indexOf("TaxPayerCode")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxPayerIdentifier(rs.getString ( "taxPayerCode" )) ;
        	}
        	if(SQL.indexOf("PolicyNo")>-1){
        		tPrpCcarshipTaxAllSchema.setPolicyNo(rs.getString ( "policyNo" )) ;
        	}
        	if(SQL.indexOf("LicenseNo")>-1){
        		tPrpCcarshipTaxAllSchema.setLicenseNo(rs.getString ( "licenseNo" )) ;
        	}
        	if(SQL.indexOf("CarKindCode")>-1){
        		tPrpCcarshipTaxAllSchema.setCarKindCode(rs.getString ( "carKindCode" )) ;
        	}
        	if(SQL.indexOf("SeatCount")>-1){
        		tPrpCcarshipTaxAllSchema.setSeatCount(rs.getString ( "seatCount" )) ;
        	}
        	if(SQL.indexOf("CompleteKerbMass")>-1){
        		tPrpCcarshipTaxAllSchema.setCompleteKerbMass(rs.getString ( "CompleteKerbMass" )) ;
        	}
        	if(SQL.indexOf("TonCount")>-1){
        		tPrpCcarshipTaxAllSchema.setTonCount(rs.getString ( "tonCount" )) ;
        	}
        	if(SQL.indexOf("NetTonCount")>-1){
        		tPrpCcarshipTaxAllSchema.setNetTonCount(rs.getString ( "netTonCount" )) ;
        	}
        	if(SQL.indexOf("TaxDue")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxDue(rs.getString ( "taxDue" )) ;
        	}
        	if(SQL.indexOf("PayStartDate")>-1){
        		// Dates read through getDate become yyyy-mm-dd text, or the text "null" for a NULL
        		// column.
        		tPrpCcarshipTaxAllSchema.setPayStartDate(rs.getDate ( "payStartDate" ) +"" ) ;
        	}
        	if(SQL.indexOf("PayEndDate")>-1){
        		tPrpCcarshipTaxAllSchema.setPayEndDate(rs.getDate ( "payEndDate" ) +"" ) ;
        	}
        	if(SQL.indexOf("TaxActual")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxActual(rs.getString ( "taxActual" )) ;
        	}
        	if(SQL.indexOf("PreviousPay")>-1){
        		tPrpCcarshipTaxAllSchema.setPreviousPay(rs.getString ( "previousPay" )) ;
        	}
        	if(SQL.indexOf("LateFee")>-1){
        		tPrpCcarshipTaxAllSchema.setLateFee(rs.getString ( "lateFee" )) ;
        	}
        	if(SQL.indexOf("CompleteKerbMass")>-1){
        		tPrpCcarshipTaxAllSchema.setCompleteKerbMass(rs.getString ( "CompleteKerbMass" )) ;
        	}
        	if(SQL.indexOf("FinalFlag")>-1){
        		tPrpCcarshipTaxAllSchema.setFinalFlag(rs.getString ( "FinalFlag" )) ;
        	}
        	if(SQL.indexOf("Enddate")>-1){
        		tPrpCcarshipTaxAllSchema.setEnddate(rs.getString ( "Enddate" )) ;
        	}
        	if(SQL.indexOf("Startdate")>-1){
        		tPrpCcarshipTaxAllSchema.setStartdate(rs.getString ( "Startdate" )) ;
        	}
        	// This test looks for "Phonenumber" with a lower-case n. A select list that spells it
        	// PhoneNumber does not match, and the field stays unset.
        	if(SQL.indexOf("Phonenumber")>-1){
        		tPrpCcarshipTaxAllSchema.setPhoneNumber(rs.getString ( "Phonenumber" )) ;
        	}
        	if(SQL.indexOf("ExhaustScale")>-1){
        		tPrpCcarshipTaxAllSchema.setExhaustScale(rs.getString ( "ExhaustScale" )) ;
        	}
        	if(SQL.indexOf("EnrollDate")>-1){
        		tPrpCcarshipTaxAllSchema.setEnrollDate(rs.getString ( "EnrollDate" )) ;
        	}
        	if(SQL.indexOf("CarOwner")>-1){
        		tPrpCcarshipTaxAllSchema.setCarOwner(rs.getString ( "CarOwner" )) ;
        	}
        	if(SQL.indexOf("TaxComName")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxComName(rs.getString ( "TaxComName" )) ;
        	}
        	if(SQL.indexOf("UserName")>-1){
        		// UserName and UsereName are separate tests with separate setters, so each needs
        		// its own spelling in the select list.
        		tPrpCcarshipTaxAllSchema.setUserName(rs.getString ( "UserName" )) ;
        	}
        	if(SQL.indexOf("OperateDate")>-1){
        		tPrpCcarshipTaxAllSchema.setOperateDate(rs.getString ( "OperateDate" )) ;
        	}
        	if(SQL.indexOf("LicenseColorCode")>-1){
        		tPrpCcarshipTaxAllSchema.setLicenseColorCode(rs.getString ( "LicenseColorCode" )) ;
        	}
        	if(SQL.indexOf("EngineNo")>-1){
        		tPrpCcarshipTaxAllSchema.setEngineNo(rs.getString ( "EngineNo" )) ;
        	}
        	if(SQL.indexOf("InsuredType")>-1){
        		tPrpCcarshipTaxAllSchema.setInsuredType(rs.getString ( "InsuredType" )) ;
        	}
        	if(SQL.indexOf("UseNatureCode")>-1){
        		tPrpCcarshipTaxAllSchema.setUseNatureCode(rs.getString ( "UseNatureCode" )) ;
        	}
        	if(SQL.indexOf("LicenseKindCode")>-1){
        		tPrpCcarshipTaxAllSchema.setLicenseKindCode(rs.getString ( "LicenseKindCode" )) ;
        	}
        	if(SQL.indexOf("InsuredName")>-1){
        		tPrpCcarshipTaxAllSchema.setInsuredName(rs.getString ( "InsuredName" )) ;
        	}
        	if(SQL.indexOf("UsereName")>-1){
        		tPrpCcarshipTaxAllSchema.setUsereName(rs.getString ( "UsereName" )) ;
        	}
        	if(SQL.indexOf("TaxItemCode")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxItemCode(rs.getString ( "TaxItemCode" )) ;
        	}
        	if(SQL.indexOf("TaxItemName")>-1){
        		tPrpCcarshipTaxAllSchema.setTaxItemName(rs.getString ( "TaxItemName" )) ;
        	}

        
            // Each row adds one object even when no test matched, leaving all its fields unset.
            vector.add(tPrpCcarshipTaxAllSchema);
        }
        rs.close();
        return vector;
    }
    
    /**
     * Transactional wrapper around the free-form update(dbpool, iWherePart): commit on success,
     * rollback, close and rethrow on failure.
     */
    public void update(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool, iWherePart);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
        	dbpool.close();
        }
        
    }

    /**
     * iWherePart is appended directly after SET, so despite its name it must carry both the
     * assignments and any WHERE clause, e.g. "Flag = '1' Where PolicyNo = 'P1'". Without a WHERE
     * part, every row in the table is updated. The text goes to dbpool.update as-is, with no
     * placeholders, so values must be written into it already quoted.
     */
    public void update(DbPool dbpool, String iWherePart) throws Exception {
        String strSQL = " Update PrpCcarshipTax "
        	+ " Set " + iWherePart;
        dbpool.update(strSQL);
    }

	/**
	 * Empty entry point: running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}

}
