/*
 * Holds one tax record for a policy as a flat set of text fields, with a get/set pair for each
 * field. Every value goes in through a setter and comes out through a getter, and both pass it
 * through Str.rightTrim, so text is processed on write and again on read. Date fields take a
 * different path: their setters first reformat the input with ChgDate.toFormat and then keep only
 * its first 10 characters. setSchema replaces a whole record by reading another instance through
 * its getters, and the constructor starts every field as an empty string so a new object can be
 * read or copied before any setter runs.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All 60 fields are Strings, including amounts, counts, flags and dates. No numeric parsing, range
 * check or cross-field rule happens here, so callers convert and validate values themselves.
 * Serializable lets instances be written with standard Java serialization, and because every field
 * is a String, each one is part of that form.
 */
public class PrpGJcarshipTaxSchema implements Serializable {
    /** 批改序号 */
    private String EndorseNo;
    /** 保单号 */
    private String PolicyNo;
    /** 序号 */
    private String SerialNo;
    /** 险种代码 */
    private String RiskCode;
    /** 统一地区代码 */
    private String AreaCode;
    /** 船舶牌照号码 */
    private String LicenseNo;
    /** 船籍港 */
    private String LicenseType;
    /** 车辆种类代码 */
    private String CarKindCode;
    /** 税目代码 */
    private String TaxItemCode;
    /** 税目说明 */
    private String TaxItemName;
    /** 税目细目代码 */
    private String TaxItemDetailCode;
    /** 税目细目说明 */
    private String TaxItemDetailName;
    /** 计税依据 */
    private String BaseTaxation;
    /** 纳税义务人代码 */
    private String TaxpayerCode;
    /** 纳税义务人名称 */
    private String TaxpayerName;
    /** 纳税义务人身份证号 */
    private String IdentifyNumber;
    /** 纳税人识别号 */
    private String TaxpayerIdentifier;
    /** 减免税标志  （船舶税） */
    private String TaxRelifFlag;
    /** 减免税性质代码 */
    private String RelifReason;
    /** 免填税率= 计税依据 * 税率  （船舶税） */
    private String FreeRate;
    /** 免填税率说明  （船舶税） */
    private String FreeRateText;
    /** 税务机关代码 */
    private String TaxComCode;
    /** 税务机关名称 */
    private String TaxComName;
    /** 免税证明编号 */
    private String PaidFreeCertificate;
    /** 计税单位 */
    private String TaxUnit;
    /** 计税单位说明  （船舶税） */
    private String TaxUnitText;
    /** 船舶整备质量 */
    private String CompleteKerbMass;
    /** 发动机排量 */
    private String CompleteExHaustScale;
    /** 船舶核定载客 */
    private String CompleteSeatCount;
    /** 计算方式 */
    private String CalculateMode;
    /** 报表标记 */
    private String CalculateFlag;
    /** 是否上年缴税 */
    private String PayLastYear;
    /** 前保单终保日期 */
    private String HisPolicyEndDate;
    /** 应缴税额 */
    private String TaxDue;
    /** 实缴税额 */
    private String TaxActual;
    /** 减免税额 */
    private String TaxRelief;
    /** 缴纳税款期间起期 */
    private String PayStartDate;
    /** 缴纳税款期间止期 */
    private String PayEndDate;
    /** 以前年度已缴税额 */
    private String PreviousPay;
    /** 滞纳金 */
    private String LateFee;
    /** 滞纳金日期起期 */
    private String LateFeeStartDate;
    /** 滞纳金日期止期 */
    private String LateFeeEndDate;
    /** 缴纳税款合计 */
    private String SumPayTax;
    /** 填发日期 */
    private String LeviedDate;
    /** 缴税次数 */
    private String PayTaxTimes;
    /** 是否最后一次缴费 */
    private String FinalFlag;
    /** 扩展字段1 */
    private String ExtendChar1;
    /** 扩展字段2 */
    private String ExtendChar2;
    /** 扩展字段数字1 */
    private String ExtendNum1;
    /** 扩展字段数字2 */
    private String ExtendNum2;
    /** 扩展字段日期1 */
    private String ExtendDate1;
    /** 扩展字段日期2 */
    private String ExtendDate2;
    /** 保存标志 */
    private String Flag;
    /** 实缴税额发生改变标志 */
    private String ChgTaxActual;
    /** 以前年度已缴纳税额发生改变标志 */
    private String ChgPreviousPay;
    /** 滞纳金发生改变标志 */
    private String ChgLateFee;
    /** 缴纳税款合计发生改变标志 */
    private String ChgSumPayTax;
    /** 船型 */
    private String BShape;
    /** 船级 */
    private String BGrade;
    /** 燃(耗)料类型代码 */
    private String FuelUse;

    /**
     * Each of the 60 fields is set to an empty string here, so a freshly built object holds no
     * null field and setSchema can copy from a new instance. A field added to the class but not
     * here starts as null by Java's default. A field left out of setSchema is not copied between
     * records.
     */
    public PrpGJcarshipTaxSchema() {
        EndorseNo = "";
        PolicyNo = "";
        SerialNo = "";
        RiskCode = "";
        AreaCode = "";
        LicenseNo = "";
        LicenseType = "";
        CarKindCode = "";
        TaxItemCode = "";
        TaxItemName = "";
        TaxItemDetailCode = "";
        TaxItemDetailName = "";
        BaseTaxation = "";
        TaxpayerCode = "";
        TaxpayerName = "";
        IdentifyNumber = "";
        TaxpayerIdentifier = "";
        TaxRelifFlag = "";
        RelifReason = "";
        FreeRate = "";
        FreeRateText = "";
        TaxComCode = "";
        TaxComName = "";
        PaidFreeCertificate = "";
        TaxUnit = "";
        TaxUnitText = "";
        CompleteKerbMass = "";
        CompleteExHaustScale = "";
        CompleteSeatCount = "";
        CalculateMode = "";
        CalculateFlag = "";
        PayLastYear = "";
        HisPolicyEndDate = "";
        // TaxDue, TaxActual, TaxRelief, PreviousPay, LateFee and SumPayTax hold amounts as text,
        // so their starting value is an empty string rather than a numeric zero, and any
        // arithmetic on them must parse them outside this class.
        TaxDue = "";
        TaxActual = "";
        TaxRelief = "";
        PayStartDate = "";
        PayEndDate = "";
        PreviousPay = "";
        LateFee = "";
        LateFeeStartDate = "";
        LateFeeEndDate = "";
        SumPayTax = "";
        LeviedDate = "";
        PayTaxTimes = "";
        FinalFlag = "";
        ExtendChar1 = "";
        ExtendChar2 = "";
        ExtendNum1 = "";
        ExtendNum2 = "";
        ExtendDate1 = "";
        ExtendDate2 = "";
        Flag = "";
        ChgTaxActual = "";
        ChgPreviousPay = "";
        ChgLateFee = "";
        ChgSumPayTax = "";
        BShape = "";
        BGrade = "";
        FuelUse = "";
    }


    /**
     * 批改序号
     */
    public void setEndorseNo(String EndorseNo) {
        // Each plain setter stores Str.rightTrim of its argument with no format or length check,
        // and the matching getter applies Str.rightTrim again on read. Every non-date field down
        // to FuelUse follows this same pattern, so a change to the processing belongs in both
        // halves.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Applying Str.rightTrim on read as well also covers values that never went through a
        // setter, such as the empty defaults assigned in the constructor.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 保单号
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
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 统一地区代码
     */
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    /**
     * 船舶牌照号码
     */
    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    /**
     * 船籍港
     */
    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }

    /**
     * 车辆种类代码
     */
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    /**
     * 税目代码
     */
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }

    /**
     * 税目说明
     */
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }

    /**
     * 税目细目代码
     */
    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
    }

    /**
     * 税目细目说明
     */
    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    public String getTaxItemDetailName() {
        return Str.rightTrim(TaxItemDetailName);
    }

    /**
     * 计税依据
     */
    public void setBaseTaxation(String BaseTaxation) {
        // BaseTaxation is stored as the caller's text; nothing here multiplies it by a rate,
        // checks it against TaxUnit, or updates FreeRate when it changes.
        this.BaseTaxation = Str.rightTrim(BaseTaxation);
    }

    public String getBaseTaxation() {
        return Str.rightTrim(BaseTaxation);
    }

    /**
     * 纳税义务人代码
     */
    public void setTaxpayerCode(String TaxpayerCode) {
        this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
    }

    public String getTaxpayerCode() {
        return Str.rightTrim(TaxpayerCode);
    }

    /**
     * 纳税义务人名称
     */
    public void setTaxpayerName(String TaxpayerName) {
        this.TaxpayerName = Str.rightTrim(TaxpayerName);
    }

    public String getTaxpayerName() {
        return Str.rightTrim(TaxpayerName);
    }

    /**
     * 纳税义务人身份证号
     */
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * 纳税人识别号
     */
    public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
        this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
    }

    public String getTaxpayerIdentifier() {
        return Str.rightTrim(TaxpayerIdentifier);
    }

    /**
     * 减免税标志  （船舶税）
     */
    public void setTaxRelifFlag(String TaxRelifFlag) {
        // TaxRelifFlag, RelifReason, TaxRelief and PaidFreeCertificate are set independently.
        // Setting the flag neither requires nor fills in a reason, an amount or a certificate
        // number.
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    /**
     * 减免税性质代码
     */
    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    /**
     * 免填税率= 计税依据 * 税率  （船舶税）
     */
    public void setFreeRate(String FreeRate) {
        // This setter only stores the argument after Str.rightTrim. The class never derives
        // FreeRate from BaseTaxation or any other field, so the caller supplies the finished
        // value.
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }

    /**
     * 免填税率说明  （船舶税）
     */
    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    public String getFreeRateText() {
        return Str.rightTrim(FreeRateText);
    }

    /**
     * 税务机关代码
     */
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    /**
     * 税务机关名称
     */
    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    /**
     * 免税证明编号
     */
    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    /**
     * 计税单位
     */
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    /**
     * 计税单位说明  （船舶税）
     */
    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    /**
     * 船舶整备质量
     */
    public void setCompleteKerbMass(String CompleteKerbMass) {
        // CompleteKerbMass, CompleteExHaustScale and CompleteSeatCount are measurements held as
        // text. Their units and number format are whatever the caller passes.
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    /**
     * 发动机排量
     */
    public void setCompleteExHaustScale(String CompleteExHaustScale) {
        this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
    }

    public String getCompleteExHaustScale() {
        return Str.rightTrim(CompleteExHaustScale);
    }

    /**
     * 船舶核定载客
     */
    public void setCompleteSeatCount(String CompleteSeatCount) {
        this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
    }

    public String getCompleteSeatCount() {
        return Str.rightTrim(CompleteSeatCount);
    }

    /**
     * 计算方式
     */
    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    /**
     * 报表标记
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * 是否上年缴税
     */
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * 前保单终保日期
     */
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        // A new ChgDate is built on each call, and its toFormat result replaces the argument
        // before any check. Eight date setters share this exact sequence: HisPolicyEndDate,
        // PayStartDate, PayEndDate, LateFeeStartDate, LateFeeEndDate, LeviedDate, ExtendDate1 and
        // ExtendDate2.
        ChgDate aChgDate = new ChgDate();
        // The parameter has the same name as the field, so the bare name here rewrites only the
        // local copy. Only the this-qualified assignments below write the field.
        HisPolicyEndDate = aChgDate.toFormat(HisPolicyEndDate);
        // The check runs on the reformatted value, so a null or empty result from toFormat stores
        // an empty string instead of reaching the substring call.
        if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
            this.HisPolicyEndDate = "";
        } else {
            // The value is trimmed first, then substring keeps characters 0 through 9, so a
            // 19-character formatted value keeps its first 10. A value shorter than 10 characters
            // after trimming makes substring throw StringIndexOutOfBoundsException and leaves the
            // field unchanged. A whitespace-only result passes the length check above but trims to
            // empty, so it also throws.
            this.HisPolicyEndDate = HisPolicyEndDate.trim()
                    .substring(0, 10);
        }
    }

    /**
     * The getter does not run ChgDate again, so the stored 10-character form is returned as kept,
     * passed only through Str.rightTrim.
     */
    public String getHisPolicyEndDate() {
        return Str.rightTrim(HisPolicyEndDate);
    }

    /**
     * 应缴税额
     */
    public void setTaxDue(String TaxDue) {
        // TaxDue, TaxActual and TaxRelief are independent strings. Setting one never recomputes
        // another, and no relation among them is enforced here.
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    /**
     * 实缴税额
     */
    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    /**
     * 减免税额
     */
    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    /**
     * 缴纳税款期间起期
     */
    public void setPayStartDate(String PayStartDate) {
        // This is the same reformat-then-cut sequence as setHisPolicyEndDate: toFormat, an empty
        // or null result becomes "", and otherwise the value is trimmed and cut to 10 characters.
        ChgDate aChgDate = new ChgDate();
        PayStartDate = aChgDate.toFormat(PayStartDate);
        if (PayStartDate == null || PayStartDate.length() == 0) {
            this.PayStartDate = "";
        } else {
            this.PayStartDate = PayStartDate.trim().substring(0, 10);
        }
    }

    public String getPayStartDate() {
        return Str.rightTrim(PayStartDate);
    }

    /**
     * 缴纳税款期间止期
     */
    public void setPayEndDate(String PayEndDate) {
        // PayEndDate is never compared with PayStartDate, so an end earlier than the start is
        // stored as given.
        ChgDate aChgDate = new ChgDate();
        PayEndDate = aChgDate.toFormat(PayEndDate);
        if (PayEndDate == null || PayEndDate.length() == 0) {
            this.PayEndDate = "";
        } else {
            this.PayEndDate = PayEndDate.trim().substring(0, 10);
        }
    }

    public String getPayEndDate() {
        return Str.rightTrim(PayEndDate);
    }

    /**
     * 以前年度已缴税额
     */
    public void setPreviousPay(String PreviousPay) {
        // PreviousPay is stored as text and does not change SumPayTax or ChgPreviousPay when set.
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    /**
     * 滞纳金
     */
    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * 滞纳金日期起期
     */
    public void setLateFeeStartDate(String LateFeeStartDate) {
        // LateFeeStartDate and LateFeeEndDate go through the date path separately, and no ordering
        // between them is checked.
        ChgDate aChgDate = new ChgDate();
        LateFeeStartDate = aChgDate.toFormat(LateFeeStartDate);
        if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
            this.LateFeeStartDate = "";
        } else {
            this.LateFeeStartDate = LateFeeStartDate.trim()
                    .substring(0, 10);
        }
    }

    public String getLateFeeStartDate() {
        return Str.rightTrim(LateFeeStartDate);
    }

    /**
     * 滞纳金日期止期
     */
    public void setLateFeeEndDate(String LateFeeEndDate) {
        ChgDate aChgDate = new ChgDate();
        LateFeeEndDate = aChgDate.toFormat(LateFeeEndDate);
        if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
            this.LateFeeEndDate = "";
        } else {
            this.LateFeeEndDate = LateFeeEndDate.trim().substring(
                    0, 10);
        }
    }

    public String getLateFeeEndDate() {
        return Str.rightTrim(LateFeeEndDate);
    }

    /**
     * 缴纳税款合计
     */
    public void setSumPayTax(String SumPayTax) {
        // SumPayTax is stored as passed. It is not summed here from TaxActual, PreviousPay and
        // LateFee, and setting those fields leaves it unchanged.
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    /**
     * 填发日期
     */
    public void setLeviedDate(String LeviedDate) {
        // LeviedDate follows the same ChgDate path, so a formatted value with fewer than 10
        // characters after trimming throws here as well.
        ChgDate aChgDate = new ChgDate();
        LeviedDate = aChgDate.toFormat(LeviedDate);
        if (LeviedDate == null || LeviedDate.length() == 0) {
            this.LeviedDate = "";
        } else {
            this.LeviedDate = LeviedDate.trim().substring(0, 10);
        }
    }

    public String getLeviedDate() {
        return Str.rightTrim(LeviedDate);
    }

    /**
     * 缴税次数
     */
    public void setPayTaxTimes(String PayTaxTimes) {
        // PayTaxTimes is a count held as text, and FinalFlag is set separately. Neither setter
        // reads or updates the other.
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    public String getPayTaxTimes() {
        return Str.rightTrim(PayTaxTimes);
    }

    /**
     * 是否最后一次缴费
     */
    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    /**
     * 扩展字段1
     */
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * 扩展字段2
     */
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * 扩展字段数字1
     */
    public void setExtendNum1(String ExtendNum1) {
        // ExtendNum1 and ExtendNum2 are stored as text with no numeric check; they only get
        // right-trimmed.
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    /**
     * 扩展字段数字2
     */
    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * 扩展字段日期1
     */
    public void setExtendDate1(String ExtendDate1) {
        // The two extension date fields use the full date path, with ChgDate formatting and the
        // 10-character cut. ExtendChar and ExtendNum fields only pass through Str.rightTrim.
        ChgDate aChgDate = new ChgDate();
        ExtendDate1 = aChgDate.toFormat(ExtendDate1);
        if (ExtendDate1 == null || ExtendDate1.length() == 0) {
            this.ExtendDate1 = "";
        } else {
            this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
        }
    }

    public String getExtendDate1() {
        return Str.rightTrim(ExtendDate1);
    }

    /**
     * 扩展字段日期2
     */
    public void setExtendDate2(String ExtendDate2) {
        ChgDate aChgDate = new ChgDate();
        ExtendDate2 = aChgDate.toFormat(ExtendDate2);
        if (ExtendDate2 == null || ExtendDate2.length() == 0) {
            this.ExtendDate2 = "";
        } else {
            this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
        }
    }

    public String getExtendDate2() {
        return Str.rightTrim(ExtendDate2);
    }

    /**
     * 保存标志
     */
    public void setFlag(String Flag) {
        // Flag is stored as given, and no set of allowed values is checked.
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 实缴税额发生改变标志
     */
    public void setChgTaxActual(String ChgTaxActual) {
        // Each Chg flag is separate from the value it tracks: setTaxActual does not touch
        // ChgTaxActual, and this setter does not touch TaxActual. Callers must set both together.
        this.ChgTaxActual = Str.rightTrim(ChgTaxActual);
    }

    public String getChgTaxActual() {
        return Str.rightTrim(ChgTaxActual);
    }

    /**
     * 以前年度已缴纳税额发生改变标志
     */
    public void setChgPreviousPay(String ChgPreviousPay) {
        this.ChgPreviousPay = Str.rightTrim(ChgPreviousPay);
    }

    public String getChgPreviousPay() {
        return Str.rightTrim(ChgPreviousPay);
    }

    /**
     * 滞纳金发生改变标志
     */
    public void setChgLateFee(String ChgLateFee) {
        this.ChgLateFee = Str.rightTrim(ChgLateFee);
    }

    public String getChgLateFee() {
        return Str.rightTrim(ChgLateFee);
    }

    /**
     * 缴纳税款合计发生改变标志
     */
    public void setChgSumPayTax(String ChgSumPayTax) {
        this.ChgSumPayTax = Str.rightTrim(ChgSumPayTax);
    }

    public String getChgSumPayTax() {
        return Str.rightTrim(ChgSumPayTax);
    }

    /**
     * 船型
     */
    public void setBShape(String BShape) {
        this.BShape = Str.rightTrim(BShape);
    }

    public String getBShape() {
        return Str.rightTrim(BShape);
    }

    /**
     * 船级
     */
    public void setBGrade(String BGrade) {
        this.BGrade = Str.rightTrim(BGrade);
    }

    public String getBGrade() {
        return Str.rightTrim(BGrade);
    }

    /**
     * 燃(耗)料类型代码
     */
    public void setFuelUse(String FuelUse) {
        this.FuelUse = Str.rightTrim(FuelUse);
    }

    public String getFuelUse() {
        return Str.rightTrim(FuelUse);
    }


    /**
     * Overwrites all 60 fields with values read through the given instance's getters, so each
     * copied value passes through Str.rightTrim once more and no field keeps its old value. A null
     * argument throws NullPointerException at the first read, before any field is assigned.
     * Strings are immutable, so later setter calls on the source do not change this object.
     * Passing this object itself only reassigns each field to its own trimmed value.
     */
    public void setSchema(PrpGJcarshipTaxSchema aPrpGJcarshipTaxSchema) {
        this.EndorseNo = aPrpGJcarshipTaxSchema.getEndorseNo();
        this.PolicyNo = aPrpGJcarshipTaxSchema.getPolicyNo();
        this.SerialNo = aPrpGJcarshipTaxSchema.getSerialNo();
        this.RiskCode = aPrpGJcarshipTaxSchema.getRiskCode();
        this.AreaCode = aPrpGJcarshipTaxSchema.getAreaCode();
        this.LicenseNo = aPrpGJcarshipTaxSchema.getLicenseNo();
        this.LicenseType = aPrpGJcarshipTaxSchema.getLicenseType();
        this.CarKindCode = aPrpGJcarshipTaxSchema.getCarKindCode();
        this.TaxItemCode = aPrpGJcarshipTaxSchema.getTaxItemCode();
        this.TaxItemName = aPrpGJcarshipTaxSchema.getTaxItemName();
        this.TaxItemDetailCode = aPrpGJcarshipTaxSchema.getTaxItemDetailCode();
        this.TaxItemDetailName = aPrpGJcarshipTaxSchema.getTaxItemDetailName();
        this.BaseTaxation = aPrpGJcarshipTaxSchema.getBaseTaxation();
        this.TaxpayerCode = aPrpGJcarshipTaxSchema.getTaxpayerCode();
        this.TaxpayerName = aPrpGJcarshipTaxSchema.getTaxpayerName();
        this.IdentifyNumber = aPrpGJcarshipTaxSchema.getIdentifyNumber();
        this.TaxpayerIdentifier = aPrpGJcarshipTaxSchema.getTaxpayerIdentifier();
        this.TaxRelifFlag = aPrpGJcarshipTaxSchema.getTaxRelifFlag();
        this.RelifReason = aPrpGJcarshipTaxSchema.getRelifReason();
        this.FreeRate = aPrpGJcarshipTaxSchema.getFreeRate();
        this.FreeRateText = aPrpGJcarshipTaxSchema.getFreeRateText();
        this.TaxComCode = aPrpGJcarshipTaxSchema.getTaxComCode();
        this.TaxComName = aPrpGJcarshipTaxSchema.getTaxComName();
        this.PaidFreeCertificate = aPrpGJcarshipTaxSchema.getPaidFreeCertificate();
        this.TaxUnit = aPrpGJcarshipTaxSchema.getTaxUnit();
        this.TaxUnitText = aPrpGJcarshipTaxSchema.getTaxUnitText();
        this.CompleteKerbMass = aPrpGJcarshipTaxSchema.getCompleteKerbMass();
        this.CompleteExHaustScale = aPrpGJcarshipTaxSchema.getCompleteExHaustScale();
        this.CompleteSeatCount = aPrpGJcarshipTaxSchema.getCompleteSeatCount();
        this.CalculateMode = aPrpGJcarshipTaxSchema.getCalculateMode();
        this.CalculateFlag = aPrpGJcarshipTaxSchema.getCalculateFlag();
        this.PayLastYear = aPrpGJcarshipTaxSchema.getPayLastYear();
        // Date fields are read through plain getters and assigned directly, so ChgDate and the
        // 10-character cut are not applied again. The copy keeps the source's stored form and
        // cannot throw the way the date setters can.
        this.HisPolicyEndDate = aPrpGJcarshipTaxSchema.getHisPolicyEndDate();
        this.TaxDue = aPrpGJcarshipTaxSchema.getTaxDue();
        this.TaxActual = aPrpGJcarshipTaxSchema.getTaxActual();
        this.TaxRelief = aPrpGJcarshipTaxSchema.getTaxRelief();
        this.PayStartDate = aPrpGJcarshipTaxSchema.getPayStartDate();
        this.PayEndDate = aPrpGJcarshipTaxSchema.getPayEndDate();
        this.PreviousPay = aPrpGJcarshipTaxSchema.getPreviousPay();
        this.LateFee = aPrpGJcarshipTaxSchema.getLateFee();
        this.LateFeeStartDate = aPrpGJcarshipTaxSchema.getLateFeeStartDate();
        this.LateFeeEndDate = aPrpGJcarshipTaxSchema.getLateFeeEndDate();
        this.SumPayTax = aPrpGJcarshipTaxSchema.getSumPayTax();
        this.LeviedDate = aPrpGJcarshipTaxSchema.getLeviedDate();
        this.PayTaxTimes = aPrpGJcarshipTaxSchema.getPayTaxTimes();
        this.FinalFlag = aPrpGJcarshipTaxSchema.getFinalFlag();
        this.ExtendChar1 = aPrpGJcarshipTaxSchema.getExtendChar1();
        this.ExtendChar2 = aPrpGJcarshipTaxSchema.getExtendChar2();
        this.ExtendNum1 = aPrpGJcarshipTaxSchema.getExtendNum1();
        this.ExtendNum2 = aPrpGJcarshipTaxSchema.getExtendNum2();
        this.ExtendDate1 = aPrpGJcarshipTaxSchema.getExtendDate1();
        this.ExtendDate2 = aPrpGJcarshipTaxSchema.getExtendDate2();
        this.Flag = aPrpGJcarshipTaxSchema.getFlag();
        this.ChgTaxActual = aPrpGJcarshipTaxSchema.getChgTaxActual();
        this.ChgPreviousPay = aPrpGJcarshipTaxSchema.getChgPreviousPay();
        this.ChgLateFee = aPrpGJcarshipTaxSchema.getChgLateFee();
        this.ChgSumPayTax = aPrpGJcarshipTaxSchema.getChgSumPayTax();
        this.BShape = aPrpGJcarshipTaxSchema.getBShape();
        this.BGrade = aPrpGJcarshipTaxSchema.getBGrade();
        // FuelUse is the last of the 60 assignments. The order follows the field declarations, so
        // a field missing from this list shows up when the two are compared.
        this.FuelUse = aPrpGJcarshipTaxSchema.getFuelUse();
    }

}
