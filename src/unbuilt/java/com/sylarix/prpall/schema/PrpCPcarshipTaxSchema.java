/*
 * Holds one vehicle-and-vessel tax record as private String fields that all start as the empty
 * string, and overrides the parent schema's accessors so that code holding a PrpTcarshipTaxSchema
 * reference reads and writes these fields. Every getter except those for PayTaxDate, TaxNum and
 * TaxNumType passes the stored value through Str.rightTrim, so trailing blanks vanish on read even
 * where the setter stored its argument unchanged. Nine setters run their input through
 * ChgDate.toFormat and keep only the first ten characters, or store "" when the formatted result
 * is null or empty. setSchema copies another instance field by field through that instance's
 * getters, bypassing this class's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCPcarshipTaxSchema </p>
 * <p>Description: 车船税信息Schema类文件 </p>
 */
public class PrpCPcarshipTaxSchema extends PrpTcarshipTaxSchema implements Serializable {
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * These fields start as "" rather than null, so a fresh instance returns an empty string from
     * each getter. About two thirds of their setters store the argument as given, so trailing
     * blanks stay in the field until a getter reads it.
     */
    private String PayTaxFlag = "";
    private String CertificateDate = "";
    private String VehicleNumber = "";
    private String TaxType = "";
    private String CarOwnerNature = "";
    private String ReliefFlag = "";
    private String EnTaxNo = "";
    private String TaxActual2 = "";
    private String PreviousPay2 = "";
    private String IdentifyType = "";
    private String AddressName = "";
    private String PostAddress = "";
    private String PostCode = "";
    private String PhoneNumber = "";
    private String CountryCode = "";
    private String CompanyName = "";
    private String UnitCertiNo = "";
    private String registeredAddress = "";
    private String TransactionDate = "";
    private String PreLicenseNo = "";
    /**
     * PayTaxDate, TaxNum and TaxNumType are the reverse of most fields here: their setters
     * right-trim, but their getters return the stored value unchanged.
     */
    private String PayTaxDate = "";
    private String TaxNum = "";
    private String TaxNumType = "";
    private String IsCommissionTax = "";
    private String DeductionDueCode = "";
    private String DeductionDueType = "";
    private String DeductionDocumentNumber = "";
    private String TaxDepartmentCode = "";
    private String TaxDepartment = "";

    /**
     * Trims on read as well as on write, so the stored value and the returned value match
     * whichever way the field was filled.
     */
    @Override
    public String getTaxDepartment() {
        return Str.rightTrim(TaxDepartment);
    }

    @Override
    public void setTaxDepartment(String taxDepartment) {
        TaxDepartment =Str.rightTrim(taxDepartment);
    }

    @Override
    public String getTaxDepartmentCode() {
        return Str.rightTrim(TaxDepartmentCode);
    }

    @Override
    public void setTaxDepartmentCode(String taxDepartmentCode) {
        TaxDepartmentCode =Str.rightTrim(taxDepartmentCode);
    }

    @Override
    public String getDeductionDocumentNumber() {
        return Str.rightTrim(DeductionDocumentNumber);
    }

    @Override
    public void setDeductionDocumentNumber(String deductionDocumentNumber) {
        // Trimming on write means setSchema and getDeductionDocumentNumber see the same text, with
        // no trailing blanks kept in the field.
        DeductionDocumentNumber = Str.rightTrim(deductionDocumentNumber);
    }

    @Override
    public String getDeductionDueCode() {
        return Str.rightTrim(DeductionDueCode);
    }

    @Override
    public void setDeductionDueCode(String deductionDueCode) {
        DeductionDueCode = Str.rightTrim(deductionDueCode);
    }

    @Override
    public String getDeductionDueType() {
        return Str.rightTrim(DeductionDueType);
    }

    @Override
    public void setDeductionDueType(String deductionDueType) {
        DeductionDueType = Str.rightTrim(deductionDueType);
    }

    @Override
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    /**
     * Stores the argument untrimmed: "ab  " is kept as "ab  " and comes back as "ab" only through
     * getAddressName.
     */
    @Override
    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    @Override
    public String getCarOwnerNature() {
        return Str.rightTrim(CarOwnerNature);
    }

    @Override
    public void setCarOwnerNature(String carOwnerNature) {
        // A null argument is stored as null and handed to Str.rightTrim on the next read, instead
        // of leaving the initial "".
        CarOwnerNature = carOwnerNature;
    }

    @Override
    public String getCompanyName() {
        return Str.rightTrim(CompanyName);
    }

    @Override
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    @Override
    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    @Override
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    @Override
    public String getEnTaxNo() {
        return Str.rightTrim(EnTaxNo);
    }

    @Override
    public void setEnTaxNo(String enTaxNo) {
        EnTaxNo = enTaxNo;
    }

    @Override
    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    @Override
    public void setIdentifyType(String identifyType) {
        IdentifyType = identifyType;
    }

    @Override
    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Stored as text with no format check; only trailing blanks are removed, and only when the
        // getter runs.
        PhoneNumber = phoneNumber;
    }

    @Override
    public String getPostAddress() {
        return Str.rightTrim(PostAddress);
    }

    @Override
    public void setPostAddress(String postAddress) {
        PostAddress = postAddress;
    }

    @Override
    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    @Override
    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    @Override
    public String getPreLicenseNo() {
        return Str.rightTrim(PreLicenseNo);
    }

    @Override
    public void setPreLicenseNo(String preLicenseNo) {
        PreLicenseNo = preLicenseNo;
    }

    @Override
    public String getPreviousPay2() {
        return Str.rightTrim(PreviousPay2);
    }

    @Override
    public void setPreviousPay2(String previousPay2) {
        PreviousPay2 = previousPay2;
    }

    @Override
    public String getRegisteredAddress() {
        return Str.rightTrim(registeredAddress);
    }

    /**
     * this. is needed because the parameter has the same name as the field; without it the
     * assignment would change only the parameter.
     */
    @Override
    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    @Override
    public String getReliefFlag() {
        return Str.rightTrim(ReliefFlag);
    }

    @Override
    public void setReliefFlag(String reliefFlag) {
        ReliefFlag = reliefFlag;
    }

    @Override
    public String getTaxActual2() {
        return Str.rightTrim(TaxActual2);
    }

    @Override
    public void setTaxActual2(String taxActual2) {
        TaxActual2 = taxActual2;
    }

    @Override
    public String getTaxType() {
        return Str.rightTrim(TaxType);
    }

    @Override
    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    @Override
    public String getTransactionDate() {
        return Str.rightTrim(TransactionDate);
    }

    @Override
    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    @Override
    public String getUnitCertiNo() {
        return Str.rightTrim(UnitCertiNo);
    }

    @Override
    public void setUnitCertiNo(String unitCertiNo) {
        UnitCertiNo = unitCertiNo;
    }

    /**
     * Trims on both write and read, so the stored policy number has no trailing blanks whether it
     * comes through this setter or through setSchema.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 序号
     */
    private String SerialNo = "";

    /**
     * The parameter shadows the field, so this.SerialNo names the field; the same pattern repeats
     * in the setters that follow.
     */
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 险类代码
     */
    private String RiskCode = "";

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 地区代码
     */
    private String AreaCode = "";

    @Override
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    @Override
    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    /**
     * 机构代码
     */
    private String ComCode = "";

    @Override
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    @Override
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 号牌号码
     */
    private String LicenseNo = "";

    @Override
    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    @Override
    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    /**
     * 号牌种类
     */
    private String LicenseType = "";

    @Override
    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    @Override
    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }

    /**
     * 车辆种类
     */
    private String CarKindCode = "";

    @Override
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    @Override
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    /**
     * 交管车辆种类
     */
    private String CarKindJG = "";

    @Override
    public void setCarKindJG(String CarKindJG) {
        this.CarKindJG = Str.rightTrim(CarKindJG);
    }

    @Override
    public String getCarKindJG() {
        return Str.rightTrim(CarKindJG);
    }

    /**
     * 税目代码
     */
    private String TaxitemCode = "";

    public void setTaxitemCode(String TaxitemCode) {
        this.TaxitemCode = Str.rightTrim(TaxitemCode);
    }

    public String getTaxitemCode() {
        return Str.rightTrim(TaxitemCode);
    }

    /**
     * 税目名称
     */
    private String TaxitemName = "";

    public void setTaxitemName(String TaxitemName) {
        this.TaxitemName = Str.rightTrim(TaxitemName);
    }

    public String getTaxitemName() {
        return Str.rightTrim(TaxitemName);
    }

    /**
     * 细目代码
     */
    private String TaxitemDetailCode = "";

    public void setTaxitemDetailCode(String TaxitemDetailCode) {
        this.TaxitemDetailCode = Str.rightTrim(TaxitemDetailCode);
    }

    public String getTaxitemDetailCode() {
        return Str.rightTrim(TaxitemDetailCode);
    }

    /**
     * 细目名称
     */
    private String TaxitemDetailName = "";

    public void setTaxitemDetailName(String TaxitemDetailName) {
        this.TaxitemDetailName = Str.rightTrim(TaxitemDetailName);
    }

    public String getTaxitemDetailName() {
        return Str.rightTrim(TaxitemDetailName);
    }

    /**
     * 征收品目
     */
    private String BaseTaxAtion = "";

    @Override
    public void setBaseTaxAtion(String BaseTaxAtion) {
        this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
    }

    @Override
    public String getBaseTaxAtion() {
        return Str.rightTrim(BaseTaxAtion);
    }

    /**
     * 纳税人分类代码
     */
    private String TaxPayerCode = "";

    @Override
    public void setTaxPayerCode(String TaxPayerCode) {
        this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
    }

    @Override
    public String getTaxPayerCode() {
        return Str.rightTrim(TaxPayerCode);
    }

    /**
     * 纳税人名称
     */
    private String TaxPayerName = "";

    @Override
    public void setTaxPayerName(String TaxPayerName) {
        this.TaxPayerName = Str.rightTrim(TaxPayerName);
    }

    @Override
    public String getTaxPayerName() {
        return Str.rightTrim(TaxPayerName);
    }

    /**
     * 证件号码
     */
    private String IdentifyNumber = "";

    @Override
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    @Override
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * 证件类型
     */
    private String TaxPayerIdentifier = "";

    @Override
    public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
        this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
    }

    @Override
    public String getTaxPayerIdentifier() {
        return Str.rightTrim(TaxPayerIdentifier);
    }

    /**
     * 减免性质代码
     */
    private String TaxRelifFlag = "";

    @Override
    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    @Override
    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    /**
     * 免税理由
     */
    private String RelifReason = "";

    @Override
    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    @Override
    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    /**
     * 减税比例
     */
    private String FreeRate = "";

    /**
     * The rate is kept as a String, so nothing here parses it or checks its range; "0.5 " is
     * stored as "0.5".
     */
    @Override
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    @Override
    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }

    /**
     * 减税幅度
     */
    private String FreeRateText = "";

    @Override
    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    @Override
    public String getFreeRateText() {
        return Str.rightTrim(FreeRateText);
    }

    /**
     * 征收机关代码
     */
    private String TaxComCode = "";

    @Override
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    @Override
    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    /**
     * 征收机关名称
     */
    private String TaxComName = "";

    @Override
    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    @Override
    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    /**
     * 登记地代码
     */
    private String RegisterArea = "";

    @Override
    public void setRegisterArea(String RegisterArea) {
        this.RegisterArea = Str.rightTrim(RegisterArea);
    }

    @Override
    public String getRegisterArea() {
        return Str.rightTrim(RegisterArea);
    }

    /**
     * 完税凭证号码
     */
    private String PaidFreeCertificate = "";

    @Override
    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    @Override
    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    /**
     * 计量单位代码
     */
    private String TaxUnit = "";

    @Override
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    @Override
    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    /**
     * 计量单位名称
     */
    private String TaxUnitText = "";

    @Override
    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    @Override
    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    /**
     * 总质量(整备质量)
     */
    private String AllMass = "";

    @Override
    public void setAllMass(String AllMass) {
        this.AllMass = Str.rightTrim(AllMass);
    }

    @Override
    public String getAllMass() {
        return Str.rightTrim(AllMass);
    }

    /**
     * 完整必须质量
     */
    private String CompleteKerbMass = "";

    @Override
    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    @Override
    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    /**
     * 计税模式
     */
    private String CalculateMode = "";

    @Override
    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    @Override
    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    /**
     * 业务类型
     */
    private String FunType = "";

    @Override
    public void setFunType(String FunType) {
        this.FunType = Str.rightTrim(FunType);
    }

    @Override
    public String getFunType() {
        return Str.rightTrim(FunType);
    }

    /**
     * 上期应税月数
     */
    private String PayLastYear = "";

    @Override
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    @Override
    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * 保险止期
     */
    private String HisPolicyEndDate = "";

    /**
     * Formats the input with a new ChgDate, then keeps the first ten characters of the trimmed
     * result, so a formatted value of 19 characters is cut to its first 10. A null or empty
     * formatted value clears the field to "". substring(0, 10) requires the trimmed result to be
     * at least ten characters long, and throws StringIndexOutOfBoundsException otherwise.
     */
    @Override
    public void setHisPolicyEndDate(String aHisPolicyEndDate) {
        // The local variable has the same name as the class and obscures it in this method, so
        // ChgDate.toFormat below is an instance call on this new object.
        ChgDate ChgDate = new ChgDate();
        aHisPolicyEndDate = ChgDate.toFormat(aHisPolicyEndDate);
        // The check runs after formatting, so an input that toFormat turns into null or "" stores
        // "" and never reaches trim or substring.
        if (aHisPolicyEndDate != null && aHisPolicyEndDate.length() != 0) {
            // trim() removes leading as well as trailing whitespace before the cut, so leading
            // blanks do not use up any of the ten kept characters.
            this.HisPolicyEndDate = aHisPolicyEndDate.trim().substring(0, 10);
        } else {
            this.HisPolicyEndDate = "";
        }
    }

    @Override
    public String getHisPolicyEndDate() {
        // Right-trimming only changes the value if the ten kept characters end in blanks or if
        // setSchema copied in a value from another instance.
        return Str.rightTrim(HisPolicyEndDate);
    }

    /**
     * 应纳税额
     */
    private String TaxDue = "";

    @Override
    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    @Override
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    /**
     * 实际税额
     */
    private String TaxActual = "";

    @Override
    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    @Override
    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    /**
     * 减免税额
     */
    private String TaxRelief = "";

    @Override
    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    @Override
    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    /**
     * 本期应缴月数
     */
    private String PayThisYear = "";

    @Override
    public void setPayThisYear(String PayThisYear) {
        this.PayThisYear = Str.rightTrim(PayThisYear);
    }

    @Override
    public String getPayThisYear() {
        return Str.rightTrim(PayThisYear);
    }

    /**
     * 免税期起期
     */
    private String PayStartDate = "";

    /**
     * Uses the same format-then-cut rule as setHisPolicyEndDate: "" when ChgDate.toFormat gives
     * null or empty, otherwise the first ten characters of the trimmed result.
     */
    @Override
    public void setPayStartDate(String aPayStartDate) {
        ChgDate ChgDate = new ChgDate();
        aPayStartDate = ChgDate.toFormat(aPayStartDate);
        if (aPayStartDate != null && aPayStartDate.length() != 0) {
            this.PayStartDate = aPayStartDate.trim().substring(0, 10);
        } else {
            this.PayStartDate = "";
        }
    }

    @Override
    public String getPayStartDate() {
        return Str.rightTrim(PayStartDate);
    }

    /**
     * 免税期止期
     */
    private String PayEndDate = "";

    /**
     * Stored separately from PayStartDate; nothing here checks that the end comes after the start.
     */
    @Override
    public void setPayEndDate(String aPayEndDate) {
        ChgDate ChgDate = new ChgDate();
        aPayEndDate = ChgDate.toFormat(aPayEndDate);
        if (aPayEndDate != null && aPayEndDate.length() != 0) {
            this.PayEndDate = aPayEndDate.trim().substring(0, 10);
        } else {
            this.PayEndDate = "";
        }
    }

    @Override
    public String getPayEndDate() {
        return Str.rightTrim(PayEndDate);
    }

    /**
     * 已缴税款金额
     */
    private String PreviousPay = "";

    @Override
    public void setPreviousPay(String PreviousPay) {
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    @Override
    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    /**
     * 滞纳金
     */
    private String LateFee = "";

    @Override
    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    @Override
    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * 滞纳金核心起期
     */
    private String LateFeeStartDate = "";

    /**
     * Uses the same ten-character cut after ChgDate.toFormat, so any time part beyond the tenth
     * character is dropped.
     */
    @Override
    public void setLateFeeStartDate(String aLateFeeStartDate) {
        ChgDate ChgDate = new ChgDate();
        aLateFeeStartDate = ChgDate.toFormat(aLateFeeStartDate);
        if (aLateFeeStartDate != null && aLateFeeStartDate.length() != 0) {
            this.LateFeeStartDate = aLateFeeStartDate.trim().substring(0, 10);
        } else {
            this.LateFeeStartDate = "";
        }
    }

    @Override
    public String getLateFeeStartDate() {
        return Str.rightTrim(LateFeeStartDate);
    }

    /**
     * 滞纳金核定止期
     */
    private String LateFeeEndDate = "";

    /**
     * Uses the same rule as setLateFeeStartDate; the two dates are set independently, with no
     * ordering check between them.
     */
    @Override
    public void setLateFeeEndDate(String aLateFeeEndDate) {
        ChgDate ChgDate = new ChgDate();
        aLateFeeEndDate = ChgDate.toFormat(aLateFeeEndDate);
        if (aLateFeeEndDate != null && aLateFeeEndDate.length() != 0) {
            this.LateFeeEndDate = aLateFeeEndDate.trim().substring(0, 10);
        } else {
            this.LateFeeEndDate = "";
        }
    }

    @Override
    public String getLateFeeEndDate() {
        return Str.rightTrim(LateFeeEndDate);
    }

    /**
     * 已缴税款
     */
    private String SumPayTax = "";

    @Override
    public void setSumPayTax(String SumPayTax) {
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    @Override
    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    /**
     * 委托代征手续费比例
     */
    private String CommissionRate = "";

    @Override
    public void setCommissionRate(String CommissionRate) {
        this.CommissionRate = Str.rightTrim(CommissionRate);
    }

    @Override
    public String getCommissionRate() {
        return Str.rightTrim(CommissionRate);
    }

    /**
     * 委托代征手续费
     */
    private String CommissionTax = "";

    @Override
    public void setCommissionTax(String CommissionTax) {
        this.CommissionTax = Str.rightTrim(CommissionTax);
    }

    @Override
    public String getCommissionTax() {
        return Str.rightTrim(CommissionTax);
    }

    /**
     * 开票日期
     */
    private String LeviedDate = "";

    /**
     * Uses the same format-then-cut rule; an input that formats to fewer than ten characters
     * throws instead of being stored.
     */
    @Override
    public void setLeviedDate(String aLeviedDate) {
        ChgDate ChgDate = new ChgDate();
        aLeviedDate = ChgDate.toFormat(aLeviedDate);
        if (aLeviedDate != null && aLeviedDate.length() != 0) {
            this.LeviedDate = aLeviedDate.trim().substring(0, 10);
        } else {
            this.LeviedDate = "";
        }
    }

    @Override
    public String getLeviedDate() {
        return Str.rightTrim(LeviedDate);
    }

    /**
     * 已缴次数
     */
    private String PayTaxTimes = "";

    /**
     * A count kept as text: "3 " is stored as "3", and nothing here converts it to a number.
     */
    @Override
    public void setPayTaxTimes(String PayTaxTimes) {
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    @Override
    public String getPayTaxTimes() {
        return Str.rightTrim(PayTaxTimes);
    }

    /**
     * 最后批改次数
     */
    private String FinalFlag = "";

    @Override
    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    @Override
    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    /**
     * 结账日期
     */
    private String ClosingDate = "";

    /**
     * Uses the same ChgDate formatting and ten-character cut as the other date setters; a null or
     * empty result leaves "".
     */
    @Override
    public void setClosingDate(String aClosingDate) {
        ChgDate ChgDate = new ChgDate();
        aClosingDate = ChgDate.toFormat(aClosingDate);
        if (aClosingDate != null && aClosingDate.length() != 0) {
            this.ClosingDate = aClosingDate.trim().substring(0, 10);
        } else {
            this.ClosingDate = "";
        }
    }

    @Override
    public String getClosingDate() {
        return Str.rightTrim(ClosingDate);
    }

    /**
     * 扩展字符字段1
     */
    private String ExtendChar1 = "";

    @Override
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    @Override
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * 扩展字符字段2
     */
    private String ExtendChar2 = "";

    @Override
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    @Override
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * 扩展数字字段1
     */
    private String ExtendNum1 = "";

    /**
     * Named as numeric but held and copied as a String, so nothing checks that the value parses as
     * a number.
     */
    @Override
    public void setExtendNum1(String ExtendNum1) {
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    @Override
    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    /**
     * 扩展数字字段2
     */
    private String ExtendNum2 = "";

    @Override
    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    @Override
    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * 扩展日期字段1
     */
    private String ExtendDate1 = "";

    /**
     * The two extension dates follow the same format-then-cut rule as the named date fields.
     */
    @Override
    public void setExtendDate1(String aExtendDate1) {
        ChgDate ChgDate = new ChgDate();
        aExtendDate1 = ChgDate.toFormat(aExtendDate1);
        if (aExtendDate1 != null && aExtendDate1.length() != 0) {
            this.ExtendDate1 = aExtendDate1.trim().substring(0, 10);
        } else {
            this.ExtendDate1 = "";
        }
    }

    @Override
    public String getExtendDate1() {
        return Str.rightTrim(ExtendDate1);
    }

    /**
     * 扩展日期字段2
     */
    private String ExtendDate2 = "";

    @Override
    public void setExtendDate2(String aExtendDate2) {
        ChgDate ChgDate = new ChgDate();
        aExtendDate2 = ChgDate.toFormat(aExtendDate2);
        if (aExtendDate2 != null && aExtendDate2.length() != 0) {
            this.ExtendDate2 = aExtendDate2.trim().substring(0, 10);
        } else {
            this.ExtendDate2 = "";
        }
    }

    @Override
    public String getExtendDate2() {
        return Str.rightTrim(ExtendDate2);
    }

    /**
     * 标志位
     */
    private String Flag = "";

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 账户号
     */
    private String AccountNo = "";

    @Override
    public void setAccountNo(String AccountNo) {
        this.AccountNo = Str.rightTrim(AccountNo);
    }

    @Override
    public String getAccountNo() {
        return Str.rightTrim(AccountNo);
    }

    /**
     * Copies every field of iSchema into this object by calling iSchema's getters and assigning
     * this class's own fields directly. None of this class's setters run, and there is no call to
     * super. A null iSchema throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpCPcarshipTaxSchema iSchema) {
        PolicyNo = iSchema.getPolicyNo();
        SerialNo = iSchema.getSerialNo();
        RiskCode = iSchema.getRiskCode();
        AreaCode = iSchema.getAreaCode();
        ComCode = iSchema.getComCode();
        LicenseNo = iSchema.getLicenseNo();
        LicenseType = iSchema.getLicenseType();
        CarKindCode = iSchema.getCarKindCode();
        CarKindJG = iSchema.getCarKindJG();
        TaxitemCode = iSchema.getTaxitemCode();
        TaxitemName = iSchema.getTaxitemName();
        TaxitemDetailCode = iSchema.getTaxitemDetailCode();
        TaxitemDetailName = iSchema.getTaxitemDetailName();
        BaseTaxAtion = iSchema.getBaseTaxAtion();
        TaxPayerCode = iSchema.getTaxPayerCode();
        TaxPayerName = iSchema.getTaxPayerName();
        IdentifyNumber = iSchema.getIdentifyNumber();
        TaxPayerIdentifier = iSchema.getTaxPayerIdentifier();
        TaxRelifFlag = iSchema.getTaxRelifFlag();
        RelifReason = iSchema.getRelifReason();
        FreeRate = iSchema.getFreeRate();
        FreeRateText = iSchema.getFreeRateText();
        TaxComCode = iSchema.getTaxComCode();
        TaxComName = iSchema.getTaxComName();
        RegisterArea = iSchema.getRegisterArea();
        PaidFreeCertificate = iSchema.getPaidFreeCertificate();
        TaxUnit = iSchema.getTaxUnit();
        TaxUnitText = iSchema.getTaxUnitText();
        AllMass = iSchema.getAllMass();
        CompleteKerbMass = iSchema.getCompleteKerbMass();
        CalculateMode = iSchema.getCalculateMode();
        FunType = iSchema.getFunType();
        PayLastYear = iSchema.getPayLastYear();
        // Date fields take the source's stored form as read; ChgDate.toFormat and the
        // ten-character cut are not applied again.
        HisPolicyEndDate = iSchema.getHisPolicyEndDate();
        TaxDue = iSchema.getTaxDue();
        TaxActual = iSchema.getTaxActual();
        TaxRelief = iSchema.getTaxRelief();
        PayThisYear = iSchema.getPayThisYear();
        PayStartDate = iSchema.getPayStartDate();
        PayEndDate = iSchema.getPayEndDate();
        PreviousPay = iSchema.getPreviousPay();
        LateFee = iSchema.getLateFee();
        LateFeeStartDate = iSchema.getLateFeeStartDate();
        LateFeeEndDate = iSchema.getLateFeeEndDate();
        SumPayTax = iSchema.getSumPayTax();
        CommissionRate = iSchema.getCommissionRate();
        CommissionTax = iSchema.getCommissionTax();
        LeviedDate = iSchema.getLeviedDate();
        PayTaxTimes = iSchema.getPayTaxTimes();
        FinalFlag = iSchema.getFinalFlag();
        ClosingDate = iSchema.getClosingDate();
        ExtendChar1 = iSchema.getExtendChar1();
        ExtendChar2 = iSchema.getExtendChar2();
        ExtendNum1 = iSchema.getExtendNum1();
        ExtendNum2 = iSchema.getExtendNum2();
        ExtendDate1 = iSchema.getExtendDate1();
        ExtendDate2 = iSchema.getExtendDate2();
        Flag = iSchema.getFlag();
        AccountNo = iSchema.getAccountNo();
        // The fields from here on may have been stored untrimmed by their setters in the source,
        // but reading them through getters gives the copy the right-trimmed form.
        PayTaxFlag = iSchema.getPayTaxFlag();
        CertificateDate = iSchema.getCertificateDate();
        VehicleNumber = iSchema.getVehicleNumber();
        TaxType = iSchema.getTaxType();
        CarOwnerNature = iSchema.getCarOwnerNature();
        ReliefFlag = iSchema.getReliefFlag();
        EnTaxNo = iSchema.getEnTaxNo();
        TaxActual2 = iSchema.getTaxActual2();
        PreviousPay2 = iSchema.getPreviousPay2();
        IdentifyType = iSchema.getIdentifyType();
        AddressName = iSchema.getAddressName();
        PostAddress = iSchema.getPostAddress();
        PostCode = iSchema.getPostCode();
        PhoneNumber = iSchema.getPhoneNumber();
        CountryCode = iSchema.getCountryCode();
        CompanyName = iSchema.getCompanyName();
        UnitCertiNo = iSchema.getUnitCertiNo();
        registeredAddress = iSchema.getRegisteredAddress();
        TransactionDate = iSchema.getTransactionDate();
        PreLicenseNo = iSchema.getPreLicenseNo();
        // These three getters skip trimming, so the copy receives exactly what the source holds in
        // those fields.
        PayTaxDate = iSchema.getPayTaxDate();
        TaxNum = iSchema.getTaxNum();
        TaxNumType = iSchema.getTaxNumType();
        IsCommissionTax = iSchema.getIsCommissionTax();
        DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
        DeductionDueCode = iSchema.getDeductionDueCode();
        DeductionDueType = iSchema.getDeductionDueType();
        TaxDepartmentCode = iSchema.getTaxDepartmentCode();
        TaxDepartment = iSchema.getTaxDepartment();
    }
    /**
     * Unlike the date fields above, CertificateDate is not passed through ChgDate; its setter
     * stores the argument as given and only this getter right-trims it.
     */
    @Override
    public String getCertificateDate() {
        return Str.rightTrim(CertificateDate);
    }

    @Override
    public void setCertificateDate(String certificateDate) {
        CertificateDate = certificateDate;
    }

    @Override
    public String getPayTaxFlag() {
        return Str.rightTrim(PayTaxFlag);
    }

    @Override
    public void setPayTaxFlag(String payTaxFlag) {
        PayTaxFlag = payTaxFlag;
    }

    @Override
    public String getVehicleNumber() {
        return Str.rightTrim(VehicleNumber);
    }

    @Override
    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    /**
     * Returns the field without Str.rightTrim; the value is trimmed only because setPayTaxDate
     * trims it, and a fresh instance returns "".
     */
    @Override
    public String getPayTaxDate() {
        return PayTaxDate;
    }

    @Override
    public void setPayTaxDate(String payTaxDate) {
        PayTaxDate =Str.rightTrim(payTaxDate);
    }

    /**
     * Returns the stored value directly, so what comes back is exactly what setTaxNum or setSchema
     * last stored.
     */
    @Override
    public String getTaxNum() {
        return TaxNum;
    }

    @Override
    public void setTaxNum(String taxNum) {
        TaxNum =Str.rightTrim(taxNum);
    }

    @Override
    public String getTaxNumType() {
        return TaxNumType;
    }

    @Override
    public void setTaxNumType(String taxNumType) {
        TaxNumType =Str.rightTrim(taxNumType);
    }
    /**
     * Trims on both write and read, like TaxDepartment, unlike the three accessors above it that
     * trim only on write.
     */
    @Override
    public String getIsCommissionTax() {
        return Str.rightTrim(IsCommissionTax);
    }

    @Override
    public void setIsCommissionTax(String isCommissionTax) {
        IsCommissionTax = Str.rightTrim(isCommissionTax);
    }

}
