/*
 * Holds one vehicle and vessel tax record as plain String fields, overriding the accessors of
 * PrpTcarshipTaxSchema so that reads and writes go to private fields declared in this class.
 * Values come in through the setters, or through setSchema, which copies another
 * PrpCcarshipTaxSchema field by field via its getters. They go out through getters that pass each
 * stored value through Str.rightTrim. Most setters also apply Str.rightTrim on write, while the
 * date setters first reformat the input with ChgDate.toFormat and keep only the first 10
 * characters after trimming. No amount is computed or cross-checked here, and no call order is
 * required, because every field already starts as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 车船税信息表 */
public class PrpCcarshipTaxSchema extends PrpTcarshipTaxSchema implements Serializable {
    /**
     * Every field starts as "" rather than null, so a getter called before its setter hands
     * Str.rightTrim an empty string. The fields are private, so only the methods of this class
     * write them.
     */
    private String PolicyNo = ""; // 保单号,保单号码

    private String SerialNo = ""; // 序号

    private String RiskCode = ""; // 险种代码

    private String AreaCode = ""; // 地区代码

    private String ComCode = ""; // 归属机构

    private String LicenseNo = ""; // 车牌号

    private String LicenseType = ""; // 车牌类型

    private String CarKindCode = ""; // 车辆种类

    private String CarKindJG = ""; // 车辆种类（监管）

    private String TaxItemCode = ""; // 税款所属期代码

    private String TaxItemName = ""; // 税款所属期

    private String TaxItemDetailCode = ""; // 税款所属期详细代码

    private String TaxItemDetailName = ""; // 税款所属期详细

    private String BaseTaxAtion = ""; // 纳税基地

    private String TaxPayerCode = ""; // 纳税人代码

    private String TaxPayerName = ""; // 纳税人名称

    private String IdentifyNumber = ""; // 纳税人证件号

    private String TaxPayerIdentifier = ""; // 纳税人识别号

    private String TaxRelifFlag = ""; // 减免税标识

    private String RelifReason = ""; // 减免税类型

    private String FreeRate = ""; // 减免税比例

    /**
     * Kept apart from FreeRate, with no code linking the two; setting one never changes the other.
     */
    private String FreeRateText = ""; // 减免税比例

    private String TaxComCode = ""; // 征收机关代码

    private String TaxComName = ""; // 征收机关

    private String RegisterArea = ""; // 税收地区

    private String PaidFreeCertificate = ""; // 免（减车）税证明编号

    private String TaxUnit = ""; // 核定载客/机动车整备质量

    /**
     * Stored independently of TaxUnit; nothing here derives one from the other or checks that they
     * agree.
     */
    private String TaxUnitText = ""; // 核定载客/机动车整备质量

    private String AllMass = ""; // 机动车总吨位

    private String CompleteKerbMass = ""; // 整备质量

    private String CalculateMode = ""; // 计算方式

    private String FunType = ""; // 用途

    private String PayLastYear = ""; // 上一年纳税额

    private String HisPolicyEndDate = ""; // 商业险截止日期

    private String TaxDue = ""; // 当年应纳税款

    private String TaxActual = ""; // 上月底前纳税金额

    private String TaxRelief = ""; // 减免税金额

    private String PayThisYear = ""; // 本次应缴纳税额

    private String PayStartDate = ""; // 缴纳起期

    private String PayEndDate = ""; // 缴纳止期

    private String PreviousPay = ""; // 欠缴金额

    private String LateFee = ""; // 滞纳金金额

    private String LateFeeStartDate = ""; // 滞纳金计算起期

    private String LateFeeEndDate = ""; // 滞纳金计算止期

    private String SumPayTax = ""; // 合计缴纳税额

    private String CommissionRate = ""; // 手续费率

    private String CommissionTax = ""; // 手续费金额

    private String LeviedDate = ""; // 开具税票时间

    private String PayTaxTimes = ""; // 缴税时次

    private String FinalFlag = ""; // 结案标志

    private String ClosingDate = ""; // 结案时间

    private String ExtendChar1 = ""; // 扩展字符型1

    private String ExtendChar2 = ""; // 扩展字符型2

    private String ExtendNum1 = ""; // 扩展数字型1

    private String ExtendNum2 = ""; // 扩展数字型2

    private String ExtendDate1 = ""; // 扩展日期型1

    private String ExtendDate2 = ""; // 扩展日期型2

    private String Flag = ""; // 征收标志

    private String AccountNo = ""; // 车船税账号序号

    private String PayTaxFlag = ""; // 缴税标志

    private String CertificateDate = ""; // 车船税完税证明开具时间

    private String VehicleNumber = ""; // 车船税完税证明编号

    private String TaxType = ""; // 征收品目

    private String CarOwnerNature = ""; // 车主所有者性质

    private String ReliefFlag = ""; // 减免税标识

    private String EnTaxNo = ""; // 纳税人编号

    private String TaxActual2 = ""; // （若当次）本次实纳税额

    private String PreviousPay2 = ""; // （若当次）本次前欠税

    private String IdentifyType = ""; // 证件类型

    private String AddressName = ""; // 地址名称

    private String PostAddress = ""; // 邮寄地址

    private String PostCode = ""; // 邮政编码

    private String PhoneNumber = ""; // 联系电话

    private String CountryCode = ""; // 国家代码

    private String CompanyName = ""; // 工作单位

    private String UnitCertiNo = ""; // 单位证明编号

    /**
     * This is the only field whose name starts in lower case. In setRegisteredAddress the
     * parameter has the same name, so the this. prefix is what selects the field there.
     */
    private String registeredAddress = ""; // 行驶证注册地

    private String TransactionDate = ""; // 交易时间

    private String PreLicenseNo = ""; // 原车牌号码

    private String PayTaxDate = ""; // 实际缴税日期

    private String TaxNum = ""; // 计税排量

    private String TaxNumType = ""; // 计税排量类别

    private String IsCommissionTax = ""; // 是否委托代征方式报送

    private String DeductionDocumentNumber = ""; // 附加减免税证明文书号

    /**
     * Declared before the TaxDepartment field at the foot of the field list, which Java allows
     * because fields are resolved regardless of their textual position. Both this getter and its
     * setter pass the value through Str.rightTrim, so the stored form and the returned form go
     * through the same call.
     */
    @Override
    public String getTaxDepartment() {
        return Str.rightTrim(TaxDepartment);
    }

    @Override
    public void setTaxDepartment(String taxDepartment) {
        this.TaxDepartment = Str.rightTrim(taxDepartment);
    }

    @Override
    public String getTaxDepartmentCode() {
        return Str.rightTrim(TaxDepartmentCode);
    }

    @Override
    public void setTaxDepartmentCode(String taxDepartmentCode) {
        this.TaxDepartmentCode = Str.rightTrim(taxDepartmentCode);
    }

    @Override
    public String getDeductionDocumentNumber() {
        return Str.rightTrim(DeductionDocumentNumber);
    }

    /**
     * Like most setters in this class, it normalises on write, and the matching getter normalises
     * again on read. A value copied in by setSchema, which bypasses setters, still comes out in
     * the same form.
     */
    @Override
    public void setDeductionDocumentNumber(String deductionDocumentNumber) {
        this.DeductionDocumentNumber = Str.rightTrim(deductionDocumentNumber);
    }

    /**
     * Declared between method pairs rather than with the other fields. Its initialiser still runs
     * during construction, so it is "" before any accessor can be called on the instance.
     */
    private String DeductionDueCode = ""; // 附加减免事由代码

    @Override
    public String getDeductionDueCode() {
        return Str.rightTrim(DeductionDueCode);
    }

    @Override
    public void setDeductionDueCode(String deductionDueCode) {
        this.DeductionDueCode = Str.rightTrim(deductionDueCode);
    }

    private String DeductionDueType = ""; // 附加减免事由类型

    @Override
    public String getDeductionDueType() {
        return Str.rightTrim(DeductionDueType);
    }

    @Override
    public void setDeductionDueType(String deductionDueType) {
        this.DeductionDueType = Str.rightTrim(deductionDueType);
    }

    /**
     * These two fields are declared after the accessors that use them. setSchema copies them last,
     * after DeductionDueType.
     */
    private String TaxDepartmentCode = ""; // 主管税局代码

    private String TaxDepartment = ""; // 主管税局

    @Override
    public String getIsCommissionTax() {
        return Str.rightTrim(IsCommissionTax);
    }

    @Override
    public void setIsCommissionTax(String isCommissionTax) {
        this.IsCommissionTax = Str.rightTrim(isCommissionTax);
    }

    /**
     * 保单号,保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        // Unlike the accessors around them, setPolicyNo and getPolicyNo carry no @Override, so the
        // compiler does not check them against a parent method.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 序号
     */
    @Override
    public void setSerialNo(String SerialNo) {
        // The value is trimmed on the way in and again on the way out. getSerialNo therefore
        // returns the same form whether the field was filled here or by setSchema.
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 险种代码
     */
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
    @Override
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    @Override
    public String getAreaCode() {
        // Trimming happens in both directions here as well. Code that compares area codes should
        // read them through this getter rather than assume a raw value.
        return Str.rightTrim(AreaCode);
    }

    /**
     * 归属机构
     */
    @Override
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    @Override
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 车牌号
     */
    @Override
    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    @Override
    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    /**
     * 车牌类型
     */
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
    @Override
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    @Override
    public String getCarKindCode() {
        // CarKindCode and CarKindJG are held as separate strings. Nothing here maps one to the
        // other, so callers must set both if both are needed.
        return Str.rightTrim(CarKindCode);
    }

    /**
     * 车辆种类（监管）
     */
    @Override
    public void setCarKindJG(String CarKindJG) {
        this.CarKindJG = Str.rightTrim(CarKindJG);
    }

    @Override
    public String getCarKindJG() {
        return Str.rightTrim(CarKindJG);
    }

    /**
     * 税款所属期代码
     */
    @Override
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    @Override
    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }

    /**
     * 税款所属期
     */
    @Override
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    @Override
    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }

    /**
     * 税款所属期详细代码
     */
    @Override
    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    @Override
    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
    }

    /**
     * 税款所属期详细
     */
    @Override
    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    @Override
    public String getTaxItemDetailName() {
        return Str.rightTrim(TaxItemDetailName);
    }

    /**
     * 纳税基地
     */
    @Override
    public void setBaseTaxAtion(String BaseTaxAtion) {
        this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
    }

    @Override
    public String getBaseTaxAtion() {
        return Str.rightTrim(BaseTaxAtion);
    }

    /**
     * 纳税人代码
     */
    @Override
    public void setTaxPayerCode(String TaxPayerCode) {
        this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
    }

    @Override
    public String getTaxPayerCode() {
        // Stored as trimmed text with no format or length check, so any string the caller gives,
        // including "", is accepted.
        return Str.rightTrim(TaxPayerCode);
    }

    /**
     * 纳税人名称
     */
    @Override
    public void setTaxPayerName(String TaxPayerName) {
        this.TaxPayerName = Str.rightTrim(TaxPayerName);
    }

    @Override
    public String getTaxPayerName() {
        return Str.rightTrim(TaxPayerName);
    }

    /**
     * 纳税人证件号
     */
    @Override
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    @Override
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * 纳税人识别号
     */
    @Override
    public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
        this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
    }

    @Override
    public String getTaxPayerIdentifier() {
        return Str.rightTrim(TaxPayerIdentifier);
    }

    /**
     * 减免税标识
     */
    @Override
    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    @Override
    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    /**
     * 减免税类型
     */
    @Override
    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    @Override
    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    /**
     * 减免税比例
     */
    @Override
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    @Override
    public String getFreeRate() {
        // The rate is held as text and never parsed here. A value such as "0.5" or "50" is kept
        // exactly as given after trimming, and its meaning is left to the caller.
        return Str.rightTrim(FreeRate);
    }

    /**
     * 减免税比例
     */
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
    @Override
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    @Override
    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    /**
     * 征收机关
     */
    @Override
    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    @Override
    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    /**
     * 税收地区
     */
    @Override
    public void setRegisterArea(String RegisterArea) {
        this.RegisterArea = Str.rightTrim(RegisterArea);
    }

    @Override
    public String getRegisterArea() {
        return Str.rightTrim(RegisterArea);
    }

    /**
     * 免（减车）税证明编号
     */
    @Override
    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    @Override
    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    /**
     * 核定载客/机动车整备质量
     */
    @Override
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    @Override
    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    /**
     * 核定载客/机动车整备质量
     */
    @Override
    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    @Override
    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    /**
     * 机动车总吨位
     */
    @Override
    public void setAllMass(String AllMass) {
        this.AllMass = Str.rightTrim(AllMass);
    }

    @Override
    public String getAllMass() {
        // Mass values are strings, so no unit or numeric range is enforced. An empty string stays
        // empty rather than turning into zero.
        return Str.rightTrim(AllMass);
    }

    /**
     * 整备质量
     */
    @Override
    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    @Override
    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    /**
     * 计算方式
     */
    @Override
    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    @Override
    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    /**
     * 用途
     */
    @Override
    public void setFunType(String FunType) {
        this.FunType = Str.rightTrim(FunType);
    }

    @Override
    public String getFunType() {
        return Str.rightTrim(FunType);
    }

    /**
     * 上一年纳税额
     */
    @Override
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    @Override
    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * 商业险截止日期
     */
    @Override
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        // Date setters follow one pattern. The raw argument is first reformatted by
        // ChgDate.toFormat, then an empty or null result becomes "", and anything else is trimmed
        // and cut to its first 10 characters. A fresh ChgDate is created on each call, so no
        // formatter state is shared between setters.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted result. The checks below therefore test
        // what ChgDate.toFormat returned, not what the caller passed.
        HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
        // A null or zero-length formatted result is stored as "", which keeps the field non-null,
        // matching the initial value.
        if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
            this.HisPolicyEndDate = "";
        } else {
            // The length test runs before trim. A whitespace-only result therefore reaches
            // substring, and any trimmed result shorter than 10 characters makes substring(0, 10)
            // throw StringIndexOutOfBoundsException. For a 19-character result, characters 0 to 9
            // are kept and the last 9 are dropped.
            this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getHisPolicyEndDate() {
        // The stored value is already at most 10 characters from the setter, or whatever setSchema
        // copied, and is passed through Str.rightTrim once more.
        return Str.rightTrim(HisPolicyEndDate);
    }

    /**
     * 当年应纳税款
     */
    @Override
    public void setTaxDue(String TaxDue) {
        // Amounts are kept as text and not parsed. TaxDue, TaxActual, TaxRelief and PayThisYear
        // are not checked against each other here.
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    @Override
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    /**
     * 上月底前纳税金额
     */
    @Override
    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    @Override
    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    /**
     * 减免税金额
     */
    @Override
    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    @Override
    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    /**
     * 本次应缴纳税额
     */
    @Override
    public void setPayThisYear(String PayThisYear) {
        this.PayThisYear = Str.rightTrim(PayThisYear);
    }

    @Override
    public String getPayThisYear() {
        return Str.rightTrim(PayThisYear);
    }

    /**
     * 缴纳起期
     */
    @Override
    public void setPayStartDate(String PayStartDate) {
        // Same format-then-cut rule as setHisPolicyEndDate: input that formats to null or empty is
        // stored as "", and any other result keeps its first 10 characters after trim.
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
     * 缴纳止期
     */
    @Override
    public void setPayEndDate(String PayEndDate) {
        // Start and end dates are set independently. Nothing here checks that PayEndDate falls on
        // or after PayStartDate, and either may be "".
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
     * 欠缴金额
     */
    @Override
    public void setPreviousPay(String PreviousPay) {
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    @Override
    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    /**
     * 滞纳金金额
     */
    @Override
    public void setLateFee(String LateFee) {
        // The late fee is stored as given after trimming. It is not computed from LateFeeStartDate
        // and LateFeeEndDate.
        this.LateFee = Str.rightTrim(LateFee);
    }

    @Override
    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * 滞纳金计算起期
     */
    @Override
    public void setLateFeeStartDate(String LateFeeStartDate) {
        // Uses the same ChgDate pass and 10-character cut as the other date setters, with the same
        // exception for a non-empty result shorter than 10 characters after trim.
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
     * 滞纳金计算止期
     */
    @Override
    public void setLateFeeEndDate(String LateFeeEndDate) {
        // Formatted and cut like LateFeeStartDate. The two bounds of the late-fee period are never
        // compared.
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
     * 合计缴纳税额
     */
    @Override
    public void setSumPayTax(String SumPayTax) {
        // The total is whatever the caller sets. It is not summed from PayThisYear, PreviousPay or
        // LateFee, so it can disagree with them.
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    @Override
    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    /**
     * 手续费率
     */
    @Override
    public void setCommissionRate(String CommissionRate) {
        // The rate and the amount in CommissionTax are independent strings. Changing the rate does
        // not recompute the amount.
        this.CommissionRate = Str.rightTrim(CommissionRate);
    }

    @Override
    public String getCommissionRate() {
        return Str.rightTrim(CommissionRate);
    }

    /**
     * 手续费金额
     */
    @Override
    public void setCommissionTax(String CommissionTax) {
        this.CommissionTax = Str.rightTrim(CommissionTax);
    }

    @Override
    public String getCommissionTax() {
        return Str.rightTrim(CommissionTax);
    }

    /**
     * 开具税票时间
     */
    @Override
    public void setLeviedDate(String LeviedDate) {
        // An issue date that formats to empty is stored as "". Otherwise, the first 10 characters
        // of the trimmed formatted value are kept.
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
     * 缴税时次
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
     * 结案标志
     */
    @Override
    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    @Override
    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    /**
     * 结案时间
     */
    @Override
    public void setClosingDate(String ClosingDate) {
        // Same date rule as the other date setters. FinalFlag is not set or checked when a closing
        // date is stored.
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

    /**
     * 扩展字符型1
     */
    @Override
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    @Override
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * 扩展字符型2
     */
    @Override
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    @Override
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * 扩展数字型1
     */
    @Override
    public void setExtendNum1(String ExtendNum1) {
        // Despite the numeric label, the value is a string with no numeric check. Text such as
        // "abc" is accepted after trimming.
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    @Override
    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    /**
     * 扩展数字型2
     */
    @Override
    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    @Override
    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * 扩展日期型1
     */
    @Override
    public void setExtendDate1(String ExtendDate1) {
        // The extension date fields go through ChgDate and the 10-character cut like the named
        // date fields. A value formatting to fewer than 10 characters makes substring throw here
        // too.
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
     * 扩展日期型2
     */
    @Override
    public void setExtendDate2(String ExtendDate2) {
        // Handled exactly as ExtendDate1, each on its own ChgDate instance.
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

    /**
     * 征收标志
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 车船税账号序号
     */
    @Override
    public void setAccountNo(String AccountNo) {
        this.AccountNo = Str.rightTrim(AccountNo);
    }

    @Override
    public String getAccountNo() {
        return Str.rightTrim(AccountNo);
    }

    @Override
    public String getCertificateDate() {
        return Str.rightTrim(CertificateDate);
    }

    @Override
    public void setCertificateDate(String certificateDate) {
        // Although it holds a date, this setter only applies Str.rightTrim and skips ChgDate and
        // the 10-character cut. The value keeps its full length and format. No this. prefix is
        // needed because the parameter name starts in lower case.
        CertificateDate = Str.rightTrim(certificateDate);
    }

    @Override
    public String getPayTaxFlag() {
        return Str.rightTrim(PayTaxFlag);
    }

    @Override
    public void setPayTaxFlag(String payTaxFlag) {
        // The flag is stored as trimmed text. No allowed values are enforced here.
        PayTaxFlag = Str.rightTrim(payTaxFlag);
    }

    @Override
    public String getVehicleNumber() {
        return Str.rightTrim(VehicleNumber);
    }

    @Override
    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = Str.rightTrim(vehicleNumber);
    }

    /**
     * Overwrites every field of this instance with the values read from iSchema's getters. The
     * copy therefore reflects the source getters, which trim on read, rather than the source's raw
     * fields. A null iSchema throws NullPointerException on the first call, before any field is
     * changed.
     */
    public void setSchema(PrpCcarshipTaxSchema iSchema) {
        // Assignments go straight to the fields, bypassing this class's setters. The setter logic,
        // including the ChgDate reformatting, is not applied again to copied values.
        this.PolicyNo = iSchema.getPolicyNo();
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
        // Date fields are copied as already stored in the source: either "" or the trimmed
        // 10-character form produced by its setter.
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
        this.AccountNo = iSchema.getAccountNo();
        this.PayTaxFlag = iSchema.getPayTaxFlag();
        // CertificateDate is copied in whatever form its setter kept, which may be longer than 10
        // characters because that setter skips the date cut.
        this.CertificateDate = iSchema.getCertificateDate();
        this.VehicleNumber = iSchema.getVehicleNumber();
        this.TaxType = iSchema.getTaxType();
        this.CarOwnerNature = iSchema.getCarOwnerNature();
        this.ReliefFlag = iSchema.getReliefFlag();
        this.EnTaxNo = iSchema.getEnTaxNo();
        this.TaxActual2 = iSchema.getTaxActual2();
        this.PreviousPay2 = iSchema.getPreviousPay2();
        // The source's setters for these fields store raw values. Reading through the getters
        // means this copy holds the Str.rightTrim form, not the raw one.
        this.IdentifyType = iSchema.getIdentifyType();
        this.AddressName = iSchema.getAddressName();
        this.PostAddress = iSchema.getPostAddress();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.CountryCode = iSchema.getCountryCode();
        this.CompanyName = iSchema.getCompanyName();
        this.UnitCertiNo = iSchema.getUnitCertiNo();
        // The copy uses getRegisteredAddress, which trims, so the destination holds the trimmed
        // value even when the source stored it untrimmed.
        this.registeredAddress = iSchema.getRegisteredAddress();
        this.TransactionDate = iSchema.getTransactionDate();
        this.PreLicenseNo = iSchema.getPreLicenseNo();
        // These three getters return their fields without calling Str.rightTrim. Their setters
        // trim on write, so the copied values are still the trimmed form.
        this.PayTaxDate = iSchema.getPayTaxDate();
        this.TaxNum = iSchema.getTaxNum();
        this.TaxNumType = iSchema.getTaxNumType();
        this.IsCommissionTax = iSchema.getIsCommissionTax();
        this.DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
        this.DeductionDueCode = iSchema.getDeductionDueCode();
        this.DeductionDueType = iSchema.getDeductionDueType();
        this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
        // TaxDepartment is copied last. Nothing in this method depends on the order of the
        // assignments, since each field is read and written once.
        this.TaxDepartment = iSchema.getTaxDepartment();
    }

    @Override
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    @Override
    public void setAddressName(String addressName) {
        // Stored exactly as given, without trimming. The getter trims on read, so callers see the
        // trimmed form while the field may keep trailing characters until the next read.
        AddressName = addressName;
    }

    @Override
    public String getCarOwnerNature() {
        return Str.rightTrim(CarOwnerNature);
    }

    @Override
    public void setCarOwnerNature(String carOwnerNature) {
        // Stored raw, like AddressName. A null argument is kept as null, and getCarOwnerNature
        // then passes that null to Str.rightTrim.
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
        // Stored raw. Only getEnTaxNo and setSchema, which reads through it, apply Str.rightTrim
        // to this value.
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
        // Stored raw. Contact fields such as PhoneNumber, PostAddress and PostCode get no format
        // or length check here.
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
        // Held as text like the other amount fields, and stored without trimming. It is not
        // derived from PreviousPay.
        PreviousPay2 = previousPay2;
    }

    @Override
    public String getRegisteredAddress() {
        return Str.rightTrim(registeredAddress);
    }

    @Override
    public void setRegisteredAddress(String registeredAddress) {
        // The this. prefix is required because the parameter has the same name as the field.
        // Without it, the assignment would only reassign the parameter.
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
        // Stored raw and independent of TaxActual. The two amounts are never compared or combined
        // here.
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
        // The transaction time is stored as given, with no ChgDate formatting or 10-character cut,
        // unlike the date setters above.
        TransactionDate = transactionDate;
    }

    @Override
    public String getUnitCertiNo() {
        return Str.rightTrim(UnitCertiNo);
    }

    @Override
    public void setUnitCertiNo(String unitCertiNo) {
        // Unlike the raw setters just above it, this one trims on write, so the field and the
        // getter result match.
        UnitCertiNo = Str.rightTrim(unitCertiNo);
    }

    @Override
    public String getPayTaxDate() {
        // Returns the field directly, without Str.rightTrim. This matches the other getters only
        // because setPayTaxDate trims on write. PayTaxDate gets no ChgDate formatting, so its
        // length and layout are whatever the caller supplied.
        return PayTaxDate;
    }

    @Override
    public void setPayTaxDate(String payTaxDate) {
        PayTaxDate = Str.rightTrim(payTaxDate);
    }

    @Override
    public String getTaxNum() {
        // Returns the stored value unchanged. The value is the trimmed text from setTaxNum, or the
        // initial "", and is not parsed as a number here.
        return TaxNum;
    }

    @Override
    public void setTaxNum(String taxNum) {
        TaxNum = Str.rightTrim(taxNum);
    }

    @Override
    public String getTaxNumType() {
        // Returns the field as stored. setTaxNumType trims on write, so the result is still the
        // trimmed form.
        return TaxNumType;
    }

    @Override
    public void setTaxNumType(String taxNumType) {
        TaxNumType = Str.rightTrim(taxNumType);
    }
}
