/*
 * Writes and reads rows of the PrpPcarshipTax table through a DbPool, using the inherited schema
 * getters and setters as the field values of one row. Each operation comes in two forms: one takes
 * a caller's DbPool and only runs its SQL, the other opens a pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first and closes the pool. The stand-alone write forms
 * (insert, delete, update) also begin a transaction, commit on success, and roll back then rethrow
 * on failure. Rows are keyed by EndorseNo together with SerialNo, and reads either fill this
 * object (getInfo) or return new schema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance stands for one row: the caller sets its fields before insert or update, and getInfo
 * overwrites them from the database.
 */
public class DBPrpPcarshipTax extends PrpPcarshipTaxSchema {

    /**
     * Creates an empty row holder; fields keep the schema's defaults until they are set or loaded
     * by getInfo.
     */
    public DBPrpPcarshipTax() {

    }

    /**
     * Runs one INSERT on the caller's pool without starting or committing a transaction, so
     * several writes can share one transaction that the caller controls.
     */
    public void insert(DbPool dbpool) throws Exception {

        // The column list and the values list are matched by position only, so a new column must
        // go at the same place in both; TaxNumType, for example, is last in each. Each getter
        // result is joined in by string concatenation and enclosed in single quotes whatever the
        // column type, so a null field is written as the quoted four letters null.
        String strSQL =
            " Insert Into PrpPcarshipTax"
                + "( EndorseNo, PolicyNo, SerialNo, RiskCode, AreaCode, ComCode, LicenseNo, LicenseType,"
                + " CarKindCode, CarKindJG, TaxitemCode, TaxitemName, TaxitemDetailCode,"
                + " TaxitemDetailName, BaseTaxAtion, TaxPayerCode, TaxPayerName, IdentifyNumber,"
                + " TaxPayerIdentifier, TaxRelifFlag, RelifReason, FreeRate, FreeRateText, TaxComCode,"
                + " TaxComName, RegisterArea, PaidFreeCertificate, TaxUnit, TaxUnitText, AllMass,"
                + " CompleteKerbMass, CalculateMode, FunType, PayLastYear, HisPolicyEndDate, TaxDue,"
                + " TaxActual, TaxRelief, PayThisYear, PayStartDate, PayEndDate, PreviousPay, LateFee,"
                + " LateFeeStartDate, LateFeeEndDate, SumPayTax, CommissionRate, CommissionTax,"
                + " LeviedDate, PayTaxTimes, FinalFlag, ClosingDate, ExtendChar1, ExtendChar2,"
                + " ExtendNum1, ExtendNum2, ExtendDate1, ExtendDate2, Flag, AccountNo,"
                + " ChgTaxActual, ChgPreviousPay, ChgLateFee, ChgSumPayTax, PayTaxFlag,"
                + " CertificateDate, VehicleNumber, TaxType, CarOwnerNature, ReliefFlag,"
                + " EnTaxNo, TaxActual2, PreviousPay2, IdentifyType, AddressName, PostAddress,"
                + " PostCode, PhoneNumber, CountryCode, CompanyName, UnitCertiNo, registeredAddress,"
                + " TransactionDate, PreLicenseNo, PayTaxDate , TaxNum , IsCommissionTax , DeductionDocumentNumber, DeductionDueCode, DeductionDueType, TaxDepartmentCode, TaxDepartment, TaxNumType )"
                + " values(" + "'" + getEndorseNo() + "'," + "'"
                + getPolicyNo() + "'," + "'" + getSerialNo() + "',"
                + "'" + getRiskCode() + "'," + "'" + getAreaCode() + "',"
                + "'" + getComCode() + "'," + "'" + getLicenseNo() + "',"
                + "'" + getLicenseType() + "'," + "'" + getCarKindCode()
                + "'," + "'" + getCarKindJG() + "'," + "'"
                + getTaxitemCode() + "'," + "'" + getTaxitemName() + "',"
                + "'" + getTaxitemDetailCode() + "'," + "'"
                + getTaxitemDetailName() + "'," + "'" + getBaseTaxAtion()
                + "'," + "'" + getTaxPayerCode() + "'," + "'"
                + getTaxPayerName() + "'," + "'" + getIdentifyNumber() + "',"
                + "'" + getTaxPayerIdentifier() + "'," + "'" + getTaxRelifFlag()
                + "'," + "'" + getRelifReason() + "'," + "'"
                + getFreeRate() + "'," + "'" + getFreeRateText() + "',"
                + "'" + getTaxComCode() + "'," + "'" + getTaxComName() + "',"
                + "'" + getRegisterArea() + "'," + "'" + getPaidFreeCertificate() + "',"
                + "'" + getTaxUnit() + "'," + "'" + getTaxUnitText() + "',"
                + "'" + getAllMass() + "'," + "'" + getCompleteKerbMass()
                + "'," + "'" + getCalculateMode() + "'," + "'" + getFunType()
                + "'," + "'" + getPayLastYear() + "'," + "'" + getHisPolicyEndDate()
                + "'," + "'" + getTaxDue() + "'," + "'" + getTaxActual() + "',"
                + "'" + getTaxRelief() + "'," + "'" + getPayThisYear() + "',"
                + "'" + getPayStartDate() + "'," + "'" + getPayEndDate() + "',"
                + "'" + getPreviousPay() + "'," + "'" + getLateFee() + "',"
                + "'" + getLateFeeStartDate() + "'," + "'" + getLateFeeEndDate()
                + "'," + "'" + getSumPayTax() + "'," + "'" + getCommissionRate()
                + "'," + "'" + getCommissionTax() + "'," + "'" + getLeviedDate()
                + "'," + "'" + getPayTaxTimes() + "'," + "'" + getFinalFlag()
                + "'," + "'" + getClosingDate() + "'," + "'" + getExtendChar1()
                + "'," + "'" + getExtendChar2() + "'," + "'" + getExtendNum1()
                + "'," + "'" + getExtendNum2() + "'," + "'" + getExtendDate1()
                + "'," + "'" + getExtendDate2() + "'," + "'" + getFlag()
                + "'," + "'" + getAccountNo() + "'," + "'" + getChgTaxActual()
                + "'," + "'" + getChgPreviousPay() + "'," + "'" + getChgLateFee()
                + "'," + "'" + getChgSumPayTax() + "'," + "'" + getPayTaxFlag()
                + "'," + "'" + getCertificateDate() + "'," + "'" + getVehicleNumber()
                + "'," + "'" + getTaxType() + "'," + "'" + getCarOwnerNature()
                + "'," + "'" + getReliefFlag() + "'," + "'" + getEnTaxNo()
                + "'," + "'" + getTaxActual2() + "'," + "'" + getPreviousPay2()
                + "'," + "'" + getIdentifyType() + "'," + "'" + getAddressName()
                + "'," + "'" + getPostAddress() + "'," + "'" + getPostCode()
                + "'," + "'" + getPhoneNumber() + "'," + "'" + getCountryCode()
                + "'," + "'" + getCompanyName() + "'," + "'" + getUnitCertiNo()
                + "'," + "'" + getRegisteredAddress() + "'," + "'"
                + getTransactionDate() + "'," + "'" + getPreLicenseNo() + "'," + "'" + getPayTaxDate() + "'," + "'"
                + getTaxNum() + "'," + "'" + getIsCommissionTax() + "'," + "'" + getDeductionDocumentNumber() + "'," + "'" + getDeductionDueCode() + "'," + "'" + getDeductionDueType() + "'," + "'" + getTaxDepartmentCode() + "'," + "'" + getTaxDepartment() + "'," + "'" + getTaxNumType() + "')";

        // Any exception from the pool propagates unchanged to the caller, who owns the
        // transaction.
        dbpool.insert(strSQL);
    }

    /**
     * Stand-alone insert: opens its own connection and wraps this single insert in its own
     * transaction, so the row cannot be committed together with other writes through this form.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from the DDCCDATASOURCE property on each call; open runs
        // before the try, so a failure here propagates without reaching the rollback.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before the insert and commits only after it returns, so a
            // failed insert leaves nothing committed.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close so the work on this connection is undone, and the
            // original exception is then rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes on the caller's pool and inside the caller's transaction; nothing is committed here.
     */
    public void delete(DbPool dbpool, String endorseNo, String serialNo)
        throws Exception {
        // Both keys are matched together: with endorseNo E1 and serialNo 2 the statement ends
        // Where EndorseNo = 'E1' And SerialNo = '2', so other serials under the same EndorseNo
        // stay.
        String strSQL =
            " Delete From PrpPcarshipTax" + " Where EndorseNo = " + "'"
                + endorseNo + "'" + " And SerialNo = " + "'" + serialNo + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Stand-alone delete with its own connection and transaction, committed on success and rolled
     * back then rethrown on failure.
     */
    public void delete(String endorseNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo, serialNo);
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
     * Rewrites the row identified by this object's EndorseNo and SerialNo with this object's
     * current field values, on the caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        // The key columns appear both in Set and in Where with the same getter values, so this
        // method cannot move a row to a new key: with EndorseNo E1 and SerialNo 2 it sets them to
        // 'E1' and '2' and matches only that row. As in insert, a null field becomes the quoted
        // text null, and if no row matches nothing is changed.
        String strSQL =
            " Update PrpPcarshipTax" + " Set EndorseNo = " + "'"
                + getEndorseNo() + "'"
                + "," + " PolicyNo = " + "'" + getPolicyNo() + "'"
                + "," + " SerialNo = " + "'" + getSerialNo() + "'"
                + "," + " RiskCode = " + "'" + getRiskCode() + "'"
                + "," + " AreaCode = " + "'" + getAreaCode() + "'"
                + "," + " ComCode = " + "'" + getComCode() + "'"
                + "," + " LicenseNo = " + "'" + getLicenseNo() + "'"
                + "," + " LicenseType = " + "'" + getLicenseType() + "'"
                + "," + " CarKindCode = " + "'" + getCarKindCode() + "'"
                + "," + " CarKindJG = " + "'" + getCarKindJG() + "'"
                + "," + " TaxitemCode = " + "'" + getTaxitemCode() + "'"
                + "," + " TaxitemName = " + "'" + getTaxitemName() + "'"
                + "," + " TaxitemDetailCode = " + "'" + getTaxitemDetailCode() + "'"
                + "," + " TaxitemDetailName = " + "'" + getTaxitemDetailName() + "'"
                + "," + " BaseTaxAtion = " + "'" + getBaseTaxAtion() + "'"
                + "," + " TaxPayerCode = " + "'" + getTaxPayerCode() + "'"
                + "," + " TaxPayerName = " + "'" + getTaxPayerName() + "'"
                + "," + " IdentifyNumber = " + "'" + getIdentifyNumber() + "'"
                + "," + " TaxPayerIdentifier = " + "'" + getTaxPayerIdentifier() + "'"
                + "," + " TaxRelifFlag = " + "'" + getTaxRelifFlag() + "'"
                + "," + " RelifReason = " + "'" + getRelifReason() + "'"
                + "," + " FreeRate = " + "'" + getFreeRate() + "'"
                + "," + " FreeRateText = " + "'" + getFreeRateText() + "'"
                + "," + " TaxComCode = " + "'" + getTaxComCode() + "'"
                + "," + " TaxComName = " + "'" + getTaxComName() + "'"
                + "," + " RegisterArea = " + "'" + getRegisterArea() + "'"
                + "," + " PaidFreeCertificate = " + "'" + getPaidFreeCertificate() + "'"
                + "," + " TaxUnit = " + "'" + getTaxUnit() + "'"
                + "," + " TaxUnitText = " + "'" + getTaxUnitText() + "'"
                + "," + " AllMass = " + "'" + getAllMass() + "'"
                + "," + " CompleteKerbMass = " + "'" + getCompleteKerbMass() + "'"
                + "," + " CalculateMode = " + "'" + getCalculateMode() + "'"
                + "," + " FunType = " + "'" + getFunType() + "'"
                + "," + " PayLastYear = " + "'" + getPayLastYear() + "'"
                + "," + " HisPolicyEndDate = " + "'" + getHisPolicyEndDate() + "'"
                + "," + " TaxDue = " + "'" + getTaxDue() + "'"
                + "," + " TaxActual = " + "'" + getTaxActual() + "'"
                + "," + " TaxRelief = " + "'" + getTaxRelief() + "'"
                + "," + " PayThisYear = " + "'" + getPayThisYear() + "'"
                + "," + " PayStartDate = " + "'" + getPayStartDate() + "'"
                + "," + " PayEndDate = " + "'" + getPayEndDate() + "'"
                + "," + " PreviousPay = " + "'" + getPreviousPay() + "'"
                + "," + " LateFee = " + "'" + getLateFee() + "'"
                + "," + " LateFeeStartDate = " + "'" + getLateFeeStartDate() + "'"
                + "," + " LateFeeEndDate = " + "'" + getLateFeeEndDate() + "'"
                + "," + " SumPayTax = " + "'" + getSumPayTax() + "'"
                + "," + " CommissionRate = " + "'" + getCommissionRate() + "'"
                + "," + " CommissionTax = " + "'" + getCommissionTax() + "'"
                + "," + " LeviedDate = " + "'" + getLeviedDate() + "'"
                + "," + " PayTaxTimes = " + "'" + getPayTaxTimes() + "'"
                + "," + " FinalFlag = " + "'" + getFinalFlag() + "'"
                + "," + " ClosingDate = " + "'" + getClosingDate() + "'"
                + "," + " ExtendChar1 = " + "'" + getExtendChar1() + "'"
                + "," + " ExtendChar2 = " + "'" + getExtendChar2() + "'"
                + "," + " ExtendNum1 = " + "'" + getExtendNum1() + "'"
                + "," + " ExtendNum2 = " + "'" + getExtendNum2() + "'"
                + "," + " ExtendDate1 = " + "'" + getExtendDate1() + "'"
                + "," + " ExtendDate2 = " + "'" + getExtendDate2() + "'"
                + "," + " Flag = " + "'" + getFlag() + "'"
                + "," + " AccountNo = " + "'" + getAccountNo() + "'"
                + "," + " ChgTaxActual = " + "'" + getChgTaxActual() + "'"
                + "," + " ChgPreviousPay = " + "'" + getChgPreviousPay() + "'"
                + "," + " ChgLateFee = " + "'" + getChgLateFee() + "'"
                + "," + " ChgSumPayTax = " + "'" + getChgSumPayTax() + "'"
                + "," + " PayTaxFlag = " + "'" + getPayTaxFlag() + "'"
                + "," + " CertificateDate = " + "'" + getCertificateDate() + "'"
                + "," + " VehicleNumber = " + "'" + getVehicleNumber() + "'"
                + "," + " TaxType = " + "'" + getTaxType() + "'"
                + "," + " CarOwnerNature = " + "'" + getCarOwnerNature() + "'"
                + "," + " EnTaxNo = " + "'" + getEnTaxNo() + "'"
                + "," + " TaxActual2 = " + "'" + getTaxActual2() + "'"
                + "," + " PreviousPay2 = " + "'" + getPreviousPay2() + "'"
                + "," + " IdentifyType = " + "'" + getIdentifyType() + "'"
                + "," + " AddressName = " + "'" + getAddressName() + "'"
                + "," + " PostAddress = " + "'" + getPostAddress() + "'"
                + "," + " PostCode = " + "'" + getPostCode() + "'"
                + "," + " PhoneNumber = " + "'" + getPhoneNumber() + "'"
                + "," + " CountryCode = " + "'" + getCountryCode() + "'"
                + "," + " CompanyName = " + "'" + getCompanyName() + "'"
                + "," + " UnitCertiNo = " + "'" + getUnitCertiNo() + "'"
                + "," + " RegisteredAddress = " + "'" + getRegisteredAddress() + "'"
                + "," + " TransactionDate = " + "'" + getTransactionDate() + "'"
                + "," + " PreLicenseNo = " + "'" + getPreLicenseNo() + "'"
                + "," + " PayTaxDate = " + "'" + getPayTaxDate() + "'"
                + "," + " TaxNum = " + "'" + getTaxNum() + "'"
                + "," + " IsCommissionTax = " + "'" + getIsCommissionTax() + "'"
                + "," + " DeductionDocumentNumber = " + "'" + getDeductionDocumentNumber() + "'"
                + "," + " DeductionDueCode = " + "'" + getDeductionDueCode() + "'"
                + "," + " DeductionDueType = " + "'" + getDeductionDueType() + "'"
                + "," + " TaxDepartmentCode = " + "'" + getTaxDepartmentCode() + "'"
                + "," + " TaxDepartment = " + "'" + getTaxDepartment() + "'"
                + "," + " TaxNumType = " + "'" + getTaxNumType() + "'"
                + "" + " Where EndorseNo = " + "'" + getEndorseNo() + "'" +
                " And SerialNo = " + "'" + getSerialNo() + "'";

        // The pool runs the statement; no count of changed rows is passed back to the caller.
        dbpool.update(strSQL);
    }

    /**
     * Stand-alone update on its own connection and transaction, with the same begin, commit and
     * rollback order as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * Loads the first row matching the two keys into this object's fields and returns a status
     * code: 0 when a row was found and copied, 100 when none matched. It uses the caller's pool
     * and opens no transaction.
     */
    public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
        throws Exception {
        int intResult = 0;
        // For endorseNo E1 and serialNo 2 the statement reads Select * From PrpPcarshipTax Where
        // EndorseNo = 'E1' And SerialNo = '2'.
        String strSQL =
            " Select * From PrpPcarshipTax" + " Where EndorseNo = " + "'"
                + endorseNo + "'" + " And SerialNo = " + "'" + serialNo + "'";

        // Selecting all columns lets the setters below read each value by name; JDBC matches
        // column names without regard to case, so spellings such as endorseNo and TaxType both
        // resolve.
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read; if the keys matched several rows, the rest are ignored.
        if (resultSet.next()) {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setAreaCode(resultSet.getString("areaCode"));
            setComCode(resultSet.getString("comCode"));
            setLicenseNo(resultSet.getString("licenseNo"));
            setLicenseType(resultSet.getString("licenseType"));
            setCarKindCode(resultSet.getString("carKindCode"));
            setCarKindJG(resultSet.getString("carKindJG"));
            setTaxitemCode(resultSet.getString("taxitemCode"));
            setTaxitemName(resultSet.getString("taxitemName"));
            setTaxitemDetailCode(resultSet.getString("taxitemDetailCode"));
            setTaxitemDetailName(resultSet.getString("taxitemDetailName"));
            setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
            setTaxPayerCode(resultSet.getString("taxPayerCode"));
            setTaxPayerName(resultSet.getString("taxPayerName"));
            setIdentifyNumber(resultSet.getString("identifyNumber"));
            setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
            setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
            setRelifReason(resultSet.getString("relifReason"));
            setFreeRate(resultSet.getString("freeRate"));
            setFreeRateText(resultSet.getString("freeRateText"));
            setTaxComCode(resultSet.getString("taxComCode"));
            setTaxComName(resultSet.getString("taxComName"));
            setRegisterArea(resultSet.getString("registerArea"));
            setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
            setTaxUnit(resultSet.getString("taxUnit"));
            setTaxUnitText(resultSet.getString("taxUnitText"));
            setAllMass(resultSet.getString("allMass"));
            setCompleteKerbMass(resultSet.getString("completeKerbMass"));
            setCalculateMode(resultSet.getString("calculateMode"));
            setFunType(resultSet.getString("funType"));
            setPayLastYear(resultSet.getString("payLastYear"));
            // Date columns are read with getDate and turned into text with String.valueOf: a
            // stored date becomes yyyy-mm-dd text, and a SQL NULL becomes the string null rather
            // than a Java null. The other getDate reads in this method work the same way.
            setHisPolicyEndDate(String.valueOf(resultSet
                .getDate("hisPolicyEndDate")));
            setTaxDue(resultSet.getString("taxDue"));
            setTaxActual(resultSet.getString("taxActual"));
            setTaxRelief(resultSet.getString("taxRelief"));
            setPayThisYear(resultSet.getString("payThisYear"));
            setPayStartDate(String.valueOf(resultSet
                .getDate("payStartDate")));
            setPayEndDate(String.valueOf(resultSet.getDate("payEndDate")));
            setPreviousPay(resultSet.getString("previousPay"));
            setLateFee(resultSet.getString("lateFee"));
            setLateFeeStartDate(String.valueOf(resultSet
                .getDate("lateFeeStartDate")));
            setLateFeeEndDate(String.valueOf(resultSet
                .getDate("lateFeeEndDate")));
            setSumPayTax(resultSet.getString("sumPayTax"));
            setCommissionRate(resultSet.getString("commissionRate"));
            setCommissionTax(resultSet.getString("commissionTax"));
            setLeviedDate(String.valueOf(resultSet.getDate("leviedDate")));
            setPayTaxTimes(resultSet.getString("payTaxTimes"));
            setFinalFlag(resultSet.getString("finalFlag"));
            setClosingDate(String.valueOf(resultSet.getDate("closingDate")));
            setExtendChar1(resultSet.getString("extendChar1"));
            setExtendChar2(resultSet.getString("extendChar2"));
            setExtendNum1(resultSet.getString("extendNum1"));
            setExtendNum2(resultSet.getString("extendNum2"));
            setExtendDate1(String
                .valueOf(resultSet.getDate("extendDate1")));
            setExtendDate2(String
                .valueOf(resultSet.getDate("extendDate2")));
            setFlag(resultSet.getString("flag"));
            setAccountNo(resultSet.getString("accountNo"));
            setChgTaxActual(resultSet.getString("chgTaxActual"));
            setChgPreviousPay(resultSet.getString("chgPreviousPay"));
            setChgLateFee(resultSet.getString("chgLateFee"));
            setChgSumPayTax(resultSet.getString("chgSumPayTax"));
            setPayTaxFlag(resultSet.getString("payTaxFlag"));
            // certificateDate is read as a string rather than a date, yet it is still wrapped in
            // String.valueOf, so a NULL here also becomes the text null while a value keeps the
            // database's own string form.
            setCertificateDate(String.valueOf(resultSet.getString("certificateDate")));
            setVehicleNumber(resultSet.getString("vehicleNumber"));
            setTaxType(resultSet.getString("TaxType"));
            setCarOwnerNature(resultSet.getString("CarOwnerNature"));
            setReliefFlag(resultSet.getString("ReliefFlag"));
            setEnTaxNo(resultSet.getString("EnTaxNo"));
            setTaxActual2(resultSet.getString("TaxActual2"));
            setPreviousPay2(resultSet.getString("PreviousPay2"));
            setIdentifyType(resultSet.getString("IdentifyType"));
            setAddressName(resultSet.getString("AddressName"));
            setPostAddress(resultSet.getString("PostAddress"));
            setPostCode(resultSet.getString("PostCode"));
            setPhoneNumber(resultSet.getString("PhoneNumber"));
            setCountryCode(resultSet.getString("CountryCode"));
            setCompanyName(resultSet.getString("CompanyName"));
            setUnitCertiNo(resultSet.getString("UnitCertiNo"));
            setRegisteredAddress(resultSet.getString("RegisteredAddress"));
            setTransactionDate(String.valueOf(resultSet
                .getDate("TransactionDate")));
            setPreLicenseNo(resultSet.getString("PreLicenseNo"));
            // PayTaxDate is read with getString alone, so unlike the getDate columns a SQL NULL
            // stays a Java null here.
            setPayTaxDate(resultSet.getString("PayTaxDate"));
            setTaxNum(resultSet.getString("TaxNum"));
            setIsCommissionTax(resultSet.getString("IsCommissionTax"));
            setTaxNumType(resultSet.getString("TaxNumType"));
            setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
            setDeductionDueCode(resultSet.getString("DeductionDueCode"));
            setDeductionDueType(resultSet.getString("DeductionDueType"));
            setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
            setTaxDepartment(resultSet.getString("TaxDepartment"));
            // 0 signals that a row was copied into this object.
            intResult = 0;
        } else {
            // 100 signals that no row matched; no setter ran, so the fields keep their earlier
            // values.
            intResult = 100;
        }
        // Closed only after every field is copied, because the getters read from the open cursor.
        resultSet.close();
        return intResult;
    }

    /**
     * Stand-alone read: opens its own pool, returns the same 0 or 100 code as the pooled version
     * and closes the pool; no transaction is begun because nothing is written.
     */
    public int getInfo(String endorseNo, String serialNo) throws Exception {
       int intResult = 0;
       DbPool dbpool = new DbPool();
       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
       dbpool.open(strDataSource);
       try {
          // The pooled getInfo fills this same instance, so after a 0 result the caller reads the
          // loaded values through its getters.
          intResult = getInfo(dbpool,endorseNo, serialNo);
          dbpool.close();
       } catch (Exception ex) {
          dbpool.close();
          throw ex;
       } finally {
          dbpool.close();
       }
       return intResult;
    }

    /**
     * Empty body, so calling it has no effect; rows are loaded through getInfo or
     * findByConditions.
     */
    public void open(String strSQL) {
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void fetch(int index) {
    }

    /**
     * Empty body, so calling it has no effect; it does not touch any DbPool.
     */
    public void close() {
    }

    /**
     * Counts rows matching a condition the caller writes, on the caller's pool. strWhere is
     * appended after WHERE exactly as given, so it must be a complete condition with any literals
     * already quoted: PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpPcarshipTax WHERE PolicyNo =
     * 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpPcarshipTax WHERE " +
                        strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) returns a single row, so column 1 holds the count, which is 0 when no row
            // matches the condition.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        // Stays 0 if the query returned no row at all.
        return intCount;
    }

    /**
     * Stand-alone count on its own connection with no transaction; it returns the same value as
     * the pooled version.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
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
     * Stand-alone query: opens its own pool, delegates to the pooled findByConditions and returns
     * its Vector, closing the pool once the query is done.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        return vector;
    }

    /**
     * Runs a complete SELECT written by the caller, not just a condition, and turns each result
     * row into a new PrpPcarshipTaxSchema. The query must return every column read below, as
     * Select * From PrpPcarshipTax Where ... does, because each value is fetched by column name.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
        // The caller's pool runs the query without a transaction.
        ResultSet resultSet = dbpool.query(strSQL);
        // Visits every row; when there are none the loop body never runs and the returned Vector
        // is empty, not null.
        while (resultSet.next()) {
            // A fresh schema object for each row, so each Vector element holds its own values; the
            // elements are plain schema objects, not DBPrpPcarshipTax, and carry no database
            // methods.
            prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();

            prpPcarshipTaxSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPcarshipTaxSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPcarshipTaxSchema.setSerialNo(resultSet.getString("serialNo"));
            prpPcarshipTaxSchema.setRiskCode(resultSet.getString("riskCode"));
            prpPcarshipTaxSchema.setAreaCode(resultSet.getString("areaCode"));
            prpPcarshipTaxSchema.setComCode(resultSet.getString("comCode"));
            prpPcarshipTaxSchema.setLicenseNo(resultSet.getString("licenseNo"));
            prpPcarshipTaxSchema.setLicenseType(resultSet.getString("licenseType"));
            prpPcarshipTaxSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prpPcarshipTaxSchema.setCarKindJG(resultSet.getString("carKindJG"));
            prpPcarshipTaxSchema.setTaxitemCode(resultSet.getString("taxitemCode"));
            prpPcarshipTaxSchema.setTaxitemName(resultSet.getString("taxitemName"));
            prpPcarshipTaxSchema.setTaxitemDetailCode(resultSet.getString("taxitemDetailCode"));
            prpPcarshipTaxSchema.setTaxitemDetailName(resultSet.getString("taxitemDetailName"));
            prpPcarshipTaxSchema.setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
            prpPcarshipTaxSchema.setTaxPayerCode(resultSet.getString("taxPayerCode"));
            prpPcarshipTaxSchema.setTaxPayerName(resultSet.getString("taxPayerName"));
            prpPcarshipTaxSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpPcarshipTaxSchema.setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
            prpPcarshipTaxSchema.setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
            prpPcarshipTaxSchema.setRelifReason(resultSet.getString("relifReason"));
            prpPcarshipTaxSchema.setFreeRate(resultSet.getString("freeRate"));
            prpPcarshipTaxSchema.setFreeRateText(resultSet.getString("freeRateText"));
            prpPcarshipTaxSchema.setTaxComCode(resultSet.getString("taxComCode"));
            prpPcarshipTaxSchema.setTaxComName(resultSet.getString("taxComName"));
            prpPcarshipTaxSchema.setRegisterArea(resultSet.getString("registerArea"));
            prpPcarshipTaxSchema.setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
            prpPcarshipTaxSchema.setTaxUnit(resultSet.getString("taxUnit"));
            prpPcarshipTaxSchema.setTaxUnitText(resultSet.getString("taxUnitText"));
            prpPcarshipTaxSchema.setAllMass(resultSet.getString("allMass"));
            prpPcarshipTaxSchema.setCompleteKerbMass(resultSet.getString("completeKerbMass"));
            prpPcarshipTaxSchema.setCalculateMode(resultSet.getString("calculateMode"));
            prpPcarshipTaxSchema.setFunType(resultSet.getString("funType"));
            prpPcarshipTaxSchema.setPayLastYear(resultSet.getString("payLastYear"));
            // Date columns again pass through getDate and String.valueOf, so a NULL becomes the
            // text null and a value becomes yyyy-mm-dd text, as in getInfo.
            prpPcarshipTaxSchema.setHisPolicyEndDate(String.valueOf(resultSet.getDate("hisPolicyEndDate")));
            prpPcarshipTaxSchema.setTaxDue(resultSet.getString("taxDue"));
            prpPcarshipTaxSchema.setTaxActual(resultSet.getString("taxActual"));
            prpPcarshipTaxSchema.setTaxRelief(resultSet.getString("taxRelief"));
            prpPcarshipTaxSchema.setPayThisYear(resultSet.getString("payThisYear"));
            prpPcarshipTaxSchema.setPayStartDate(String.valueOf(resultSet.getDate("payStartDate")));
            prpPcarshipTaxSchema.setPayEndDate(String.valueOf(resultSet.getDate("payEndDate")));
            prpPcarshipTaxSchema.setPreviousPay(resultSet.getString("previousPay"));
            prpPcarshipTaxSchema.setLateFee(resultSet.getString("lateFee"));
            prpPcarshipTaxSchema.setLateFeeStartDate(String.valueOf(resultSet.getDate("lateFeeStartDate")));
            prpPcarshipTaxSchema.setLateFeeEndDate(String.valueOf(resultSet.getDate("lateFeeEndDate")));
            prpPcarshipTaxSchema.setSumPayTax(resultSet.getString("sumPayTax"));
            prpPcarshipTaxSchema.setCommissionRate(resultSet.getString("commissionRate"));
            prpPcarshipTaxSchema.setCommissionTax(resultSet.getString("commissionTax"));
            prpPcarshipTaxSchema.setLeviedDate(String.valueOf(resultSet.getDate("leviedDate")));
            prpPcarshipTaxSchema.setPayTaxTimes(resultSet.getString("payTaxTimes"));
            prpPcarshipTaxSchema.setFinalFlag(resultSet.getString("finalFlag"));
            prpPcarshipTaxSchema.setClosingDate(String.valueOf(resultSet.getDate("closingDate")));
            prpPcarshipTaxSchema.setExtendChar1(resultSet.getString("extendChar1"));
            prpPcarshipTaxSchema.setExtendChar2(resultSet.getString("extendChar2"));
            prpPcarshipTaxSchema.setExtendNum1(resultSet.getString("extendNum1"));
            prpPcarshipTaxSchema.setExtendNum2(resultSet.getString("extendNum2"));
            prpPcarshipTaxSchema.setExtendDate1(String.valueOf(resultSet.getDate("extendDate1")));
            prpPcarshipTaxSchema.setExtendDate2(String.valueOf(resultSet.getDate("extendDate2")));
            prpPcarshipTaxSchema.setFlag(resultSet.getString("flag"));
            prpPcarshipTaxSchema.setAccountNo(resultSet.getString("accountNo"));
            prpPcarshipTaxSchema.setChgTaxActual(resultSet.getString("chgTaxActual"));
            prpPcarshipTaxSchema.setChgPreviousPay(resultSet.getString("chgPreviousPay"));
            prpPcarshipTaxSchema.setChgLateFee(resultSet.getString("chgLateFee"));
            prpPcarshipTaxSchema.setChgSumPayTax(resultSet.getString("chgSumPayTax"));
            prpPcarshipTaxSchema.setPayTaxFlag(resultSet.getString("payTaxFlag"));
            // certificateDate is taken with plain getString here, so a NULL stays a Java null,
            // whereas getInfo turns it into the text null.
            prpPcarshipTaxSchema.setCertificateDate(resultSet.getString("certificateDate"));
            prpPcarshipTaxSchema.setVehicleNumber(resultSet
                .getString("vehicleNumber"));
            prpPcarshipTaxSchema.setTaxType(resultSet
                .getString("TaxType"));
            prpPcarshipTaxSchema.setCarOwnerNature(resultSet
                .getString("CarOwnerNature"));
            prpPcarshipTaxSchema.setReliefFlag(resultSet
                .getString("ReliefFlag"));
            prpPcarshipTaxSchema.setEnTaxNo(resultSet
                .getString("EnTaxNo"));
            prpPcarshipTaxSchema.setTaxActual2(resultSet
                .getString("TaxActual2"));
            prpPcarshipTaxSchema.setPreviousPay2(resultSet
                .getString("PreviousPay2"));
            prpPcarshipTaxSchema.setIdentifyType(resultSet
                .getString("IdentifyType"));
            prpPcarshipTaxSchema.setAddressName(resultSet
                .getString("AddressName"));
            prpPcarshipTaxSchema.setPostAddress(resultSet
                .getString("PostAddress"));
            prpPcarshipTaxSchema.setPostCode(resultSet
                .getString("PostCode"));
            prpPcarshipTaxSchema.setPhoneNumber(resultSet
                .getString("PhoneNumber"));
            prpPcarshipTaxSchema.setCountryCode(resultSet
                .getString("CountryCode"));
            prpPcarshipTaxSchema.setCompanyName(resultSet
                .getString("CompanyName"));
            prpPcarshipTaxSchema.setUnitCertiNo(resultSet
                .getString("UnitCertiNo"));
            prpPcarshipTaxSchema.setRegisteredAddress(resultSet
                .getString("RegisteredAddress"));
            prpPcarshipTaxSchema.setTransactionDate(String.valueOf(resultSet
                .getDate("TransactionDate")));
            // These columns are set in a different order from getInfo; the order does not matter,
            // since each setter reads its own named column.
            prpPcarshipTaxSchema.setIsCommissionTax(resultSet.getString("IsCommissionTax"));
            prpPcarshipTaxSchema.setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
            prpPcarshipTaxSchema.setDeductionDueCode(resultSet.getString("DeductionDueCode"));
            prpPcarshipTaxSchema.setDeductionDueType(resultSet.getString("DeductionDueType"));
            prpPcarshipTaxSchema.setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
            prpPcarshipTaxSchema.setTaxDepartment(resultSet.getString("TaxDepartment"));
            prpPcarshipTaxSchema.setPreLicenseNo(resultSet.getString("PreLicenseNo"));
            prpPcarshipTaxSchema.setPayTaxDate(resultSet.getString("PayTaxDate"));
            prpPcarshipTaxSchema.setTaxNum(resultSet.getString("TaxNum"));
            prpPcarshipTaxSchema.setTaxNumType(resultSet.getString("TaxNumType"));
            // Rows are appended in the order the query returns them, so any ORDER BY in strSQL
            // carries through to the Vector.
            vector.add(prpPcarshipTaxSchema);
        }
        resultSet.close();
        // The result set is closed before returning, while the caller's pool is left open for
        // further use.
        return vector;
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String args[]) {
    }
}
