/*
 * Holds one tax record for a vehicle as a flat set of String fields: plate, taxpayer, tax item,
 * amounts, late fees and several dates. Almost every getter/setter pair overrides one declared by
 * PrpTcarshipTaxSchema, and the provisional-number pair appears only here. The setters work in one
 * of three ways. Most store Str.rightTrim of the argument and apply it again on read. The date
 * setters reformat through ChgDate.toFormat and keep the first ten characters. A final group
 * stores and returns values exactly as given, null included. setSchema fills every field from
 * another instance through that instance's getters; no other call order is required, and every
 * field starts as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The overriding accessors read and write the private fields declared below and never call super,
 * so callers holding a PrpTcarshipTaxSchema reference reach these fields. Every field declared
 * here is a String.
 */
public class PrpZcarshipTaxSchema extends PrpTcarshipTaxSchema implements Serializable {
    /** 临保单号 */
    private String ProvisonalNo = "";
    /** 序列号 */
    private String SerialNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 地区代码 */
    private String AreaCode = "";
    /** 管理机构 */
    private String ComCode = "";
    /** 号牌号码 */
    private String LicenseNo = "";
    /** 号牌种类 */
    private String LicenseType = "";
    /** 汽车种类代码 */ 
    private String CarKindCode = "";
    /**
     * No comment label like its neighbours, but handled the same way: Str.rightTrim on set and on
     * get, and copied by setSchema right after CarKindCode.
     */
    private String CarKindJG = "";
    /** 税目代码 */
    private String TaxItemCode = "";
    /** 税目名称 */
    private String TaxItemName = "";
    /** 税目明细项目代码 */
    private String TaxItemDetailCode = "";
    /** 税目明细项目名称 */
    private String TaxItemDetailName = "";
    /** 税目计征依据 */
    private String BaseTaxAtion = "";
    /** 纳税人代码 */
    private String TaxPayerCode = "";
    /** 纳税人名称 */
    private String TaxPayerName = "";
    /** 身份证件号码或组织机构代码 */
    private String IdentifyNumber = "";
    /** 纳税人识别号 */
    private String TaxPayerIdentifier = "";
    /** 减免税标志 */
    private String TaxRelifFlag = "";
    /** 税收减免原因 */
    private String RelifReason = "";
    /** 减免税比例 */
    private String FreeRate = "";
    /** 减免税证明 */
    private String FreeRateText = "";
    /** 征收机关代码 */
    private String TaxComCode = "";
    /** 征收机关名称 */
    private String TaxComName = "";
    /** 主管税务机关代码*/
    private String TaxDepartmentCode = "";
    /** 主管税务登记机关*/
    private String TaxDepartment = "";
    /** 登记地区 */
    private String RegisterArea = "";
    /** 总质量 */
    private String AllMass = "";
    /** 整备质量 */
    private String CompleteKerbMass = "";
    /** 缴纳税款证明 */
    private String PaidFreeCertificate = "";
    /** 计税单位 */
    private String TaxUnit = "";
    /**
     * Trimmed text kept beside TaxUnit; the two are set independently and nothing here keeps them
     * in step.
     */
    private String TaxUnitText = "";
    /** 计税方式*/
    private String	CalculateMode = "";
    /** 功能类型*/
    private String	FunType = "";
    /**
     * Kept as trimmed text; no number parsing happens in this class, so whatever amount format the
     * caller supplies is stored as written.
     */
    private String	PayLastYear = "";
    /** 上一年度投保止期 */
    private String HisPolicyEndDate = "";
    /** 本年度应缴税额 */ 
    private String	TaxDue = "";
    /** 应纳税额 */
    private String TaxActual = "";
    /** 减免税额 */
    private String TaxRelief = "";
    /**
     * Trimmed text like PayLastYear; not derived from TaxDue, TaxActual or any other field here.
     */
    private String PayThisYear = "";
    /**
     * Trimmed on set and get; PreviousPay2 further down is a separate raw field, and setting one
     * never changes the other.
     */
    private String PreviousPay = "";
    /**
     * Date field: setPayStartDate normalizes it through ChgDate, so any value that setter stores
     * is exactly ten characters long.
     */
    private String	PayStartDate = "";
    /**
     * Normalized the same way as PayStartDate; the two are set independently and nothing here
     * checks their order.
     */
    private String PayEndDate = "";
    /** 滞纳金 */
    private String LateFee = "";
    /** 滞纳金起期 */
    private String LateFeeStartDate = "";  
    /** 滞纳金止期 */
    private String LateFeeEndDate = "";
    /** 应收税款合计  */
    private String SumPayTax = "";
    /**
     * Kept as text; no rate or commission arithmetic is done in this class.
     */
    private String CommissionRate = "";
    /**
     * Trimmed text, not computed from CommissionRate or SumPayTax here.
     */
    private String	CommissionTax = "";
    /**
     * Date field normalized by setLeviedDate through ChgDate and cut to ten characters.
     */
    private String LeviedDate = "";
    /** 当期缴款次数 */
    private String PayTaxTimes = "";
    /**
     * Trimmed flag text; its allowed values are not checked here.
     */
    private String	FinalFlag = "";
    /**当前结账日期 */
    private String ClosingDate = "";
    /**扩展字段1 */
    private String ExtendChar1 = "";
    /**扩展字段2  */
    private String ExtendChar2 = "";
    /**扩展字段3 */
    private String ExtendNum1 = "";
    /**扩展字段4 */
    private String ExtendNum2 = "";
    /** 扩展字段5  */
    private String	ExtendDate1 = "";
    /**扩展字段6 */
    private String ExtendDate2 = "";
    /** 标志位 */
    private String		Flag = "";

    /** 交款标志 */
    private String	PayTaxFlag = "";
    /**
     * Unlike the date fields above, stored raw: no ChgDate formatting and no ten-character cut, so
     * the value keeps whatever length and spacing the caller passed.
     */
    private String CertificateDate = "";
    /** 车架号 */
    private String	VehicleNumber = "";
    /**
     * From here through PreLicenseNo the accessors skip Str.rightTrim entirely, so trailing spaces
     * and null are stored and returned unchanged.
     */
    private String TaxType = "";
    private String CarOwnerNature = "";
    private String ReliefFlag = "";
    private String EnTaxNo = "";
    /**
     * Independent of TaxActual: it is untrimmed and has its own setter, and setSchema copies each
     * separately.
     */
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
    /**
     * The only field with a lower-case initial, which is why setRegisteredAddress needs the this.
     * prefix.
     */
    private String registeredAddress = "";
    /**
     * Raw like CertificateDate: no ChgDate normalization, so its format is whatever the caller
     * supplies.
     */
    private String TransactionDate = "";
    private String PreLicenseNo = "";



    /**
     * Applies Str.rightTrim on read as well as on write, the same double pass used by every
     * trimmed field in this class.
     */
    @Override
    public String getTaxDepartment() {
        return Str.rightTrim(TaxDepartment);
    }

    @Override
    public void setTaxDepartment(String taxDepartment) {
        TaxDepartment = Str.rightTrim(taxDepartment);
    }

    @Override
    public String getTaxDepartmentCode() {
        return Str.rightTrim(TaxDepartmentCode);
    }

    @Override
    public void setTaxDepartmentCode(String taxDepartmentCode) {
        TaxDepartmentCode = Str.rightTrim(taxDepartmentCode);
    }

    /**
     * The three Deduction accessors use fields declared further down; Java resolves fields at
     * class level, so their position after these methods does not matter.
     */
    @Override
    public String getDeductionDocumentNumber() {
        return Str.rightTrim(DeductionDocumentNumber);
    }

    @Override
    public void setDeductionDocumentNumber(String deductionDocumentNumber) {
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

    /**
     * PayTaxDate, TaxNum and TaxNumType skip Str.rightTrim in both directions, so a null or
     * space-padded value set here comes back exactly as set.
     */
    @Override
    public String getPayTaxDate() {
        return PayTaxDate;
    }

    @Override
    public void setPayTaxDate(String payTaxDate) {
        PayTaxDate = payTaxDate;
    }

    @Override
    public String getTaxNum() {
        return TaxNum;
    }

    @Override
    public void setTaxNum(String taxNum) {
        TaxNum = taxNum;
    }

    @Override
    public String getTaxNumType() {
        return TaxNumType;
    }

    @Override
    public void setTaxNumType(String taxNumType) {
        TaxNumType = taxNumType;
    }

    /**
     * Trimmed on set and get through the overriding accessors above, and copied last-but-two in
     * setSchema.
     */
    private String DeductionDueCode = "";
    private String DeductionDueType = "";
    private String DeductionDocumentNumber = "";
    /** 完税证号生成日期 */
    private String PayTaxDate = "";
    /** 完税证号 */
    private String TaxNum = "";
    /** 完税证种类 */
    private String TaxNumType = "";

    /**
     * Same pattern as every trimmed field: the setter stores Str.rightTrim of the argument and the
     * getter returns Str.rightTrim of the stored value, so callers see the trimmed form whether
     * the field was filled here or by setSchema.
     */
    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }

    /**
     * Plain trimming setter; unlike the date setters it applies no length limit, so a value of any
     * length is kept.
     */
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    @Override
    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    @Override
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    @Override
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    @Override
    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    @Override
    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    @Override
    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    @Override
    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }

    @Override
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    @Override
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    @Override
    public void setCarKindJG(String CarKindJG) {
        this.CarKindJG = Str.rightTrim(CarKindJG);
    }

    @Override
    public String getCarKindJG() {
        return Str.rightTrim(CarKindJG);
    }

    @Override
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    @Override
    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }

    @Override
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    @Override
    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }

    @Override
    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    @Override
    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
    }

    @Override
    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    @Override
    public String getTaxItemDetailName() {
        return Str.rightTrim(TaxItemDetailName);
    }

    @Override
    public void setBaseTaxAtion(String BaseTaxAtion) {
        this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
    }

    @Override
    public String getBaseTaxAtion() {
        return Str.rightTrim(BaseTaxAtion);
    }

    @Override
    public void setTaxPayerCode(String TaxPayerCode) {
        this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
    }

    @Override
    public String getTaxPayerCode() {
        return Str.rightTrim(TaxPayerCode);
    }

    @Override
    public void setTaxPayerName(String TaxPayerName) {
        this.TaxPayerName = Str.rightTrim(TaxPayerName);
    }

    @Override
    public String getTaxPayerName() {
        return Str.rightTrim(TaxPayerName);
    }

    @Override
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    @Override
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    @Override
    public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
        this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
    }

    @Override
    public String getTaxPayerIdentifier() {
        return Str.rightTrim(TaxPayerIdentifier);
    }

    @Override
    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    @Override
    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    @Override
    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    @Override
    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    @Override
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    @Override
    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }

    @Override
    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    @Override
    public String getFreeRateText() {
        return Str.rightTrim(FreeRateText);
    }

    @Override
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    @Override
    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    @Override
    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    @Override
    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    @Override
    public void setRegisterArea(String RegisterArea) {
        this.RegisterArea = Str.rightTrim(RegisterArea);
    }

    @Override
    public String getRegisterArea() {
        return Str.rightTrim(RegisterArea);
    }

    @Override
    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    @Override
    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    @Override
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    @Override
    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    @Override
    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    @Override
    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    @Override
    public void setAllMass(String AllMass) {
        this.AllMass = Str.rightTrim(AllMass);
    }

    @Override
    public String getAllMass() {
        return Str.rightTrim(AllMass);
    }

    @Override
    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    @Override
    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    @Override
    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    @Override
    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    @Override
    public void setFunType(String FunType) {
        this.FunType = Str.rightTrim(FunType);
    }

    @Override
    public String getFunType() {
        return Str.rightTrim(FunType);
    }

    @Override
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    @Override
    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * Normalizes in three steps: reformat through ChgDate.toFormat, store an empty string if that
     * result is null or empty, otherwise trim both ends and keep the first ten characters. If the
     * trimmed result is shorter than ten characters, substring throws
     * StringIndexOutOfBoundsException and the field keeps its previous value.
     */
    @Override
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        // A new ChgDate is created on each call, so no formatter state is shared between setters
        // or instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so the raw argument is not
        // available after this line.
        HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
        // The length test runs before trim, so a result made only of spaces passes it, trims to
        // empty and then makes the substring call throw.
        if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
            this.HisPolicyEndDate = "";
        } else {
            // Example: a trimmed formatted value of nineteen characters keeps characters 0 through
            // 9; one of exactly ten is kept whole.
            this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored ten-character form after Str.rightTrim; it does not pass the value
     * through ChgDate again.
     */
    @Override
    public String getHisPolicyEndDate() {
        return Str.rightTrim(HisPolicyEndDate);
    }

    /**
     * Amount fields like this one are stored as trimmed text with no numeric check, so a
     * non-numeric value is accepted.
     */
    @Override
    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    @Override
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    @Override
    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    @Override
    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    @Override
    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    @Override
    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    @Override
    public void setPayThisYear(String PayThisYear) {
        this.PayThisYear = Str.rightTrim(PayThisYear);
    }

    @Override
    public String getPayThisYear() {
        return Str.rightTrim(PayThisYear);
    }

    /**
     * Same ChgDate-then-ten-character cut as setHisPolicyEndDate, with the same exception when the
     * formatted value is shorter than ten characters after trimming.
     */
    @Override
    public void setPayStartDate(String PayStartDate) {
        ChgDate chgDate = new ChgDate();
        PayStartDate = chgDate.toFormat(PayStartDate);
        if (PayStartDate == null || PayStartDate.length() == 0) {
            this.PayStartDate = "";
        } else {
            this.PayStartDate = PayStartDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getPayStartDate() {
        return Str.rightTrim(PayStartDate);
    }

    /**
     * Normalized independently of PayStartDate; a missing start date does not stop an end date
     * from being stored.
     */
    @Override
    public void setPayEndDate(String PayEndDate) {
        ChgDate chgDate = new ChgDate();
        PayEndDate = chgDate.toFormat(PayEndDate);
        if (PayEndDate == null || PayEndDate.length() == 0) {
            this.PayEndDate = "";
        } else {
            this.PayEndDate = PayEndDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getPayEndDate() {
        return Str.rightTrim(PayEndDate);
    }

    /**
     * Trimming setter for the amount; it does not touch PreviousPay2.
     */
    @Override
    public void setPreviousPay(String PreviousPay) {
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    @Override
    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    @Override
    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    @Override
    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * Same normalization as the other date setters: a null or empty formatted result clears the
     * field to an empty string rather than leaving the old value.
     */
    @Override
    public void setLateFeeStartDate(String LateFeeStartDate) {
        ChgDate chgDate = new ChgDate();
        LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
        if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
            this.LateFeeStartDate = "";
        } else {
            this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getLateFeeStartDate() {
        return Str.rightTrim(LateFeeStartDate);
    }

    /**
     * An end date normalized on its own; nothing compares it with LateFeeStartDate or recomputes
     * LateFee.
     */
    @Override
    public void setLateFeeEndDate(String LateFeeEndDate) {
        ChgDate chgDate = new ChgDate();
        LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
        if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
            this.LateFeeEndDate = "";
        } else {
            this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getLateFeeEndDate() {
        return Str.rightTrim(LateFeeEndDate);
    }

    /**
     * Stored as given after trimming; it is not computed from TaxActual, LateFee or any other
     * field here, so callers must keep the total consistent themselves.
     */
    @Override
    public void setSumPayTax(String SumPayTax) {
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    @Override
    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    @Override
    public void setCommissionRate(String CommissionRate) {
        this.CommissionRate = Str.rightTrim(CommissionRate);
    }

    @Override
    public String getCommissionRate() {
        return Str.rightTrim(CommissionRate);
    }

    @Override
    public void setCommissionTax(String CommissionTax) {
        this.CommissionTax = Str.rightTrim(CommissionTax);
    }

    @Override
    public String getCommissionTax() {
        return Str.rightTrim(CommissionTax);
    }

    /**
     * Normalized through ChgDate and cut to ten characters, with the same exception on a formatted
     * value shorter than ten characters.
     */
    @Override
    public void setLeviedDate(String LeviedDate) {
        ChgDate chgDate = new ChgDate();
        LeviedDate = chgDate.toFormat(LeviedDate);
        if (LeviedDate == null || LeviedDate.length() == 0) {
            this.LeviedDate = "";
        } else {
            this.LeviedDate = LeviedDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getLeviedDate() {
        return Str.rightTrim(LeviedDate);
    }

    /**
     * Kept as trimmed text, not as a count; no increment or range check happens here.
     */
    @Override
    public void setPayTaxTimes(String PayTaxTimes) {
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    @Override
    public String getPayTaxTimes() {
        return Str.rightTrim(PayTaxTimes);
    }

    @Override
    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    @Override
    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    /**
     * Same ChgDate path; a formatted value longer than ten characters silently loses everything
     * after the tenth character.
     */
    @Override
    public void setClosingDate(String ClosingDate) {
        ChgDate chgDate = new ChgDate();
        ClosingDate = chgDate.toFormat(ClosingDate);
        if (ClosingDate == null || ClosingDate.length() == 0) {
            this.ClosingDate = "";
        } else {
            this.ClosingDate = ClosingDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getClosingDate() {
        return Str.rightTrim(ClosingDate);
    }

    @Override
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    @Override
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    @Override
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    @Override
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * Despite the name it holds text; no numeric parsing is done when setting or reading it.
     */
    @Override
    public void setExtendNum1(String ExtendNum1) {
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    @Override
    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    @Override
    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    @Override
    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * Extension date field normalized like the named dates, so it can also throw on a short
     * formatted value.
     */
    @Override
    public void setExtendDate1(String ExtendDate1) {
        ChgDate chgDate = new ChgDate();
        ExtendDate1 = chgDate.toFormat(ExtendDate1);
        if (ExtendDate1 == null || ExtendDate1.length() == 0) {
            this.ExtendDate1 = "";
        } else {
            this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
        }
    }

    @Override
    public String getExtendDate1() {
        return Str.rightTrim(ExtendDate1);
    }

    /**
     * Identical to setExtendDate1 but writes ExtendDate2; the two are never cross-checked.
     */
    @Override
    public void setExtendDate2(String ExtendDate2) {
        ChgDate chgDate = new ChgDate();
        ExtendDate2 = chgDate.toFormat(ExtendDate2);
        if (ExtendDate2 == null || ExtendDate2.length() == 0) {
            this.ExtendDate2 = "";
        } else {
            this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
        }
    }

    @Override
    public String getExtendDate2() {
        return Str.rightTrim(ExtendDate2);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    /**
     * Copies every field from iSchema by calling its getters and assigning the fields directly,
     * not through this instance's setters. Trimmed fields therefore arrive trimmed, date fields
     * arrive as stored without passing ChgDate again, and raw fields take the same String
     * reference, null included. A null iSchema throws NullPointerException at the first getter
     * before any field changes. Passing this instance itself leaves values unchanged apart from
     * one more Str.rightTrim pass on trimmed fields.
     */
    public void setSchema(PrpZcarshipTaxSchema iSchema) {
        // Fields are assigned one at a time with no rollback, so if any getter throws midway, the
        // fields copied before it keep their new values.
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AreaCode = iSchema.getAreaCode();
        this.ComCode = iSchema.getComCode();
        this.LicenseNo = iSchema.getLicenseNo();
        this.LicenseType = iSchema.getLicenseType();
        this.CarKindCode = iSchema.getCarKindCode();
        this.CarKindJG = iSchema.getCarKindJG();
        this.TaxItemCode = iSchema.getTaxItemCode();
        this.TaxItemName = iSchema.getTaxItemName();
        this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
        this.TaxItemDetailName = iSchema.getTaxItemDetailName();
        this.BaseTaxAtion = iSchema.getBaseTaxAtion();
        this.TaxPayerCode = iSchema.getTaxPayerCode();
        this.TaxPayerName = iSchema.getTaxPayerName();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.TaxPayerIdentifier = iSchema.getTaxPayerIdentifier();
        this.TaxRelifFlag = iSchema.getTaxRelifFlag();
        this.RelifReason = iSchema.getRelifReason();
        this.FreeRate = iSchema.getFreeRate();
        this.FreeRateText = iSchema.getFreeRateText();
        this.TaxComCode = iSchema.getTaxComCode();
        this.TaxComName = iSchema.getTaxComName();
        this.RegisterArea = iSchema.getRegisterArea();
        this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
        this.TaxUnit = iSchema.getTaxUnit();
        this.TaxUnitText = iSchema.getTaxUnitText();
        this.AllMass = iSchema.getAllMass();
        this.CompleteKerbMass = iSchema.getCompleteKerbMass();
        this.CalculateMode = iSchema.getCalculateMode();
        this.FunType = iSchema.getFunType();
        this.PayLastYear = iSchema.getPayLastYear();
        // The stored date is copied as-is, so it is not cut to ten characters again or reformatted
        // through ChgDate.
        this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
        this.TaxDue = iSchema.getTaxDue();
        this.TaxActual = iSchema.getTaxActual();
        this.TaxRelief = iSchema.getTaxRelief();
        this.PayThisYear = iSchema.getPayThisYear();
        this.PayStartDate = iSchema.getPayStartDate();
        this.PayEndDate = iSchema.getPayEndDate();
        this.PreviousPay = iSchema.getPreviousPay();
        this.LateFee = iSchema.getLateFee();
        this.LateFeeStartDate = iSchema.getLateFeeStartDate();
        this.LateFeeEndDate = iSchema.getLateFeeEndDate();
        this.SumPayTax = iSchema.getSumPayTax();
        this.CommissionRate = iSchema.getCommissionRate();
        this.CommissionTax = iSchema.getCommissionTax();
        this.LeviedDate = iSchema.getLeviedDate();
        this.PayTaxTimes = iSchema.getPayTaxTimes();
        this.FinalFlag = iSchema.getFinalFlag();
        this.ClosingDate = iSchema.getClosingDate();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.ExtendNum1 = iSchema.getExtendNum1();
        this.ExtendNum2 = iSchema.getExtendNum2();
        this.ExtendDate1 = iSchema.getExtendDate1();
        this.ExtendDate2 = iSchema.getExtendDate2();
        this.Flag = iSchema.getFlag();
        // From here through PreLicenseNo the getters are raw, so nulls and trailing spaces in
        // iSchema are copied unchanged.
        this.PayTaxFlag = iSchema.getPayTaxFlag();
        this.CertificateDate = iSchema.getCertificateDate();
        this.VehicleNumber = iSchema.getVehicleNumber();
        this.TaxType = iSchema.getTaxType();
        this.CarOwnerNature = iSchema.getCarOwnerNature();
        this.ReliefFlag = iSchema.getReliefFlag();
        this.EnTaxNo =iSchema.getEnTaxNo();
        this.TaxActual2=iSchema.getTaxActual2();
        this.PreviousPay2=iSchema.getPreviousPay2();
        this.IdentifyType = iSchema.getIdentifyType();
        this.AddressName = iSchema.getAddressName();
        this.PostAddress = iSchema.getPostAddress();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.CountryCode = iSchema.getCountryCode();
        this.CompanyName = iSchema.getCompanyName();
        this.UnitCertiNo = iSchema.getUnitCertiNo();
        this.registeredAddress = iSchema.getRegisteredAddress();
        this.TransactionDate = iSchema.getTransactionDate();
        this.PreLicenseNo = iSchema.getPreLicenseNo();
        // These three are raw as well; the Deduction and TaxDepartment fields after them come
        // through trimming getters.
        this.PayTaxDate = iSchema.getPayTaxDate();
        this.TaxNum = iSchema.getTaxNum();
        this.TaxNumType = iSchema.getTaxNumType();
        this.DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
        this.DeductionDueCode = iSchema.getDeductionDueCode();
        this.DeductionDueType = iSchema.getDeductionDueType();
        this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
        this.TaxDepartment = iSchema.getTaxDepartment();
    }

    /**
     * Raw accessor: no trimming in either direction. A null set here is returned as null, while a
     * field that was never set returns its initial empty string.
     */
    @Override
    public String getAddressName() {
        return AddressName;
    }

    @Override
    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    @Override
    public String getCarOwnerNature() {
        return CarOwnerNature;
    }

    @Override
    public void setCarOwnerNature(String carOwnerNature) {
        CarOwnerNature = carOwnerNature;
    }

    @Override
    public String getCompanyName() {
        return CompanyName;
    }

    @Override
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    @Override
    public String getCountryCode() {
        return CountryCode;
    }

    @Override
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    @Override
    public String getEnTaxNo() {
        return EnTaxNo;
    }

    @Override
    public void setEnTaxNo(String enTaxNo) {
        EnTaxNo = enTaxNo;
    }

    @Override
    public String getIdentifyType() {
        return IdentifyType;
    }

    /**
     * Stores the argument unchanged; nothing here checks it against IdentifyNumber.
     */
    @Override
    public void setIdentifyType(String identifyType) {
        IdentifyType = identifyType;
    }

    @Override
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    @Override
    public String getPostAddress() {
        return PostAddress;
    }

    @Override
    public void setPostAddress(String postAddress) {
        PostAddress = postAddress;
    }

    @Override
    public String getPostCode() {
        return PostCode;
    }

    @Override
    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    @Override
    public String getPreLicenseNo() {
        return PreLicenseNo;
    }

    /**
     * Raw setter; unlike setLicenseNo it does not trim, so LicenseNo and PreLicenseNo can differ
     * only by trailing spaces.
     */
    @Override
    public void setPreLicenseNo(String preLicenseNo) {
        PreLicenseNo = preLicenseNo;
    }

    @Override
    public String getPreviousPay2() {
        return PreviousPay2;
    }

    @Override
    public void setPreviousPay2(String previousPay2) {
        PreviousPay2 = previousPay2;
    }

    @Override
    public String getRegisteredAddress() {
        return registeredAddress;
    }

    /**
     * The this. prefix is required because the parameter has exactly the field's name; the other
     * raw setters differ in case and assign without it.
     */
    @Override
    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    @Override
    public String getReliefFlag() {
        return ReliefFlag;
    }

    @Override
    public void setReliefFlag(String reliefFlag) {
        ReliefFlag = reliefFlag;
    }

    @Override
    public String getTaxActual2() {
        return TaxActual2;
    }

    /**
     * Separate from setTaxActual: it neither trims nor touches TaxActual.
     */
    @Override
    public void setTaxActual2(String taxActual2) {
        TaxActual2 = taxActual2;
    }

    @Override
    public String getTaxType() {
        return TaxType;
    }

    @Override
    public void setTaxType(String taxType) {
        TaxType = taxType;
    }

    @Override
    public String getTransactionDate() {
        return TransactionDate;
    }

    /**
     * Stored exactly as given, with no ChgDate formatting or ten-character cut, unlike the date
     * setters above.
     */
    @Override
    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    @Override
    public String getUnitCertiNo() {
        return UnitCertiNo;
    }

    @Override
    public void setUnitCertiNo(String unitCertiNo) {
        UnitCertiNo = unitCertiNo;
    }

    /**
     * Returns the value exactly as set; no date normalization ever applies to this field.
     */
    @Override
    public String getCertificateDate() {
        return CertificateDate;
    }

    @Override
    public void setCertificateDate(String certificateDate) {
        CertificateDate = certificateDate;
    }

    @Override
    public String getPayTaxFlag() {
        return PayTaxFlag;
    }

    @Override
    public void setPayTaxFlag(String payTaxFlag) {
        PayTaxFlag = payTaxFlag;
    }

    @Override
    public String getVehicleNumber() {
        return VehicleNumber;
    }

    /**
     * The last raw pair; setSchema copies VehicleNumber through getVehicleNumber in the same
     * untouched form.
     */
    @Override
    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }
}
