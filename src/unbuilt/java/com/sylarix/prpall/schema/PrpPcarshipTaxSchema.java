/*
 * Holds a tax record as a flat, serializable set of String fields, each starting as the empty
 * string except TaxTermTypeCode, which starts as "08". Most setters and getters pass values
 * through Str.rightTrim, both on write and on read. The date setters instead run the input through
 * ChgDate.toFormat and keep the first ten characters of the trimmed result, or the empty string
 * when formatting yields nothing. A later group of accessors stores and returns values untouched,
 * and a few of them trim only on read. setSchema copies a whole record from another instance
 * through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * PrpPcarshipTax Schema
 */
public class PrpPcarshipTaxSchema implements Serializable {

    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 序号
     */
    private String SerialNo = "";
    /**
     * 险别代码
     */
    private String RiskCode = "";
    /**
     * 地区代码
     */
    private String AreaCode = "";
    /**
     * 车牌号
     */
    private String LicenseNo = "";
    /**
     * LicenseType
     */
    private String LicenseType = "";
    /**
     * CarKindCode
     */
    private String CarKindCode = "";
    /**
     * 征收机关代码
     */
    private String TaxItemCode = "";
    /**
     * 征收机关名称
     */
    private String TaxItemName = "";
    /**
     * 税目代码
     */
    private String TaxItemDetailCode = "";
    /**
     * 税目名称
     */
    private String TaxItemDetailName = "";
    /**
     * BaseTaxation
     */
    private String BaseTaxation = "";
    /**
     * 纳税人代码
     */
    private String TaxpayerCode = "";
    /**
     * 纳税人名称
     */
    private String TaxpayerName = "";
    /**
     * 纳税人识别号
     */
    private String IdentifyNumber = "";
    /**
     * TaxpayerIdentifier
     */
    private String TaxpayerIdentifier = "";
    /**
     * TaxRelifFlag
     */
    private String TaxRelifFlag = "";
    /**
     * RelifReason
     */
    private String RelifReason = "";
    /**
     * 减免比率
     */
    private String FreeRate = "";
    /**
     * 减免比率描述
     */
    private String FreeRateText = "";
    /**
     * 减免机关代码
     */
    private String TaxComCode = "";
    /**
     * 减免机关名称
     */
    private String TaxComName = "";
    /**
     * PaidFreeCertificate
     */
    private String PaidFreeCertificate = "";
    /**
     * TaxUnit
     */
    private String TaxUnit = "";
    /**
     * TaxUnitText
     */
    private String TaxUnitText = "";
    /**
     * CompleteKerbMass
     */
    private String CompleteKerbMass = "";
    /**
     * 排气量
     */
    private String CompleteExHaustScale = "";
    /**
     * 核定载客
     */
    private String CompleteSeatCount = "";
    /**
     * 车辆用途
     */
    private String FuelUse = "";
    /**
     * 车辆形状
     */
    private String BShape = "";
    /**
     * 车辆等级
     */
    private String BGrade = "";
    /**
     * 计算方式
     */
    private String CalculateMode = "";
    /**
     * 计算标志
     */
    private String CalculateFlag = "";
    /**
     * PayLastYear
     */
    private String PayLastYear = "";
    /**
     * HisPolicyEndDate
     */
    private String HisPolicyEndDate = "";
    /**
     * 应缴金额
     */
    private String TaxDue = "";
    /**
     * 实缴金额
     */
    private String TaxActual = "";
    /**
     * 减免金额
     */
    private String TaxRelief = "";
    /**
     * 缴费开始时间
     */
    private String PayStartDate = "";
    /**
     * 缴费结束时间
     */
    private String PayEndDate = "";
    /**
     * 以前年度补缴
     */
    private String PreviousPay = "";
    /**
     * 当年缴纳滞纳金
     */
    private String LateFee = "";
    /**
     * 起纳日期
     */
    private String LateFeeStartDate = "";
    /**
     * 截纳日期
     */
    private String LateFeeEndDate = "";
    /**
     * 总工
     */
    private String SumPayTax = "";
    /**
     * 收费日期
     */
    private String LeviedDate = "";
    /**
     * 缴纳次数
     */
    private String PayTaxTimes = "";
    /**
     * 车船税最后完税标识
     */
    private String FinalFlag = "";
    /**
     * EndorseTaxCode
     */
    private String ExtendChar1 = "";
    /**
     * CarKindCodeA
     */
    private String ExtendChar2 = "";
    /**
     * Fee_Amount
     */
    private String ExtendNum1 = "";
    /**
     * AgentCode
     */
    private String ExtendNum2 = "";
    /**
     * OrderedDate
     */
    private String ExtendDate1 = "";
    /**
     * RenewFlag
     */
    private String ExtendDate2 = "";
    /**
     * 校验标志
     */
    private String Flag = "";
    /**
     * 车船实签税款
     */
    private String ChgTaxActual = "";
    /**
     * 车船签单补缴
     */
    private String ChgPreviousPay = "";
    /**
     * 车船签单滞纳金
     */
    private String ChgLateFee = "";
    /**
     * 车船签单总共
     */
    private String ChgSumPayTax = "";
    /**
     * TaxTermTypeCode is the only field with a non-empty starting value, so a new instance reports
     * "08" until setTaxTermTypeCode or setSchema replaces it. Its accessors neither trim nor
     * format, so a null passed to the setter is stored and returned as null.
     */
    private String TaxTermTypeCode = "08";
    /**
     * 税金未变更成功标志
     */
    private String TaxAmount_Flag = "";
    /**
     * 实收那种类型税金0是应收税金1是多收税金
     */
    private String DeductionDueType = "";
    /**
     * 燃料类型
     */
    private String fuelType = "";
    /**
     * TotalAmount uses raw accessors. The setter stores the argument unchanged and the getter
     * returns it unchanged, so whitespace or null survives, and setSchema copies it across as is.
     */
    private String TotalAmount = "";
    /**
     * 逾期年度
     */
    private String OverDueYear = "";
    /**
     * 年度应纳税额
     */
    private String AnnualTaxAmount = "";
    /**
     * 逾期起始日
     */
    private String ExceedDate = "";
    /**
     * 逾期天数
     */
    private String ExceedDaysCount = "";
    /**
     * 车船应缴税额
     */
    private String AnnualTaxDue = "";
    /**
     * 合计滞纳金
     */
    private String SumTaxDefault = "";
    /**
     * 税额
     */
    private String UnitRate = "";
    /**
     * 车辆分类
     */
    private String vehicleStyle = "";


    /**
     * Leaves every field at its declared default: the empty string for all but TaxTermTypeCode. No
     * formatting or trimming runs until a setter is called.
     */
    public PrpPcarshipTaxSchema() {
    }

    /**
     * 批单号码
     */
    public void setEndorseNo(String EndorseNo) {
        // Str.rightTrim is applied here on write and again in the getter on read, so both paths
        // yield the same form whichever way the field was filled.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批单号码
     */
    public String getEndorseNo() {
        // Trimming again on read covers values that reached the field without this setter, such as
        // those assigned directly by setSchema.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        // Same trim-on-write and trim-on-read pattern as EndorseNo. No format or length rule is
        // enforced, so any text, including the empty string, is accepted.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 序号
     */
    public void setSerialNo(String SerialNo) {
        // Kept as text even though it is a sequence value. Nothing here parses it or checks for
        // duplicates across records.
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 序号
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 险别代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险别代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 地区代码
     */
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    /**
     * 地区代码
     */
    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    /**
     * 车牌号
     */
    public void setLicenseNo(String LicenseNo) {
        // The value is stored exactly as Str.rightTrim returns it. This class applies no case
        // folding or character validation.
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    /**
     * 车牌号
     */
    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    /**
     * LicenseType
     */
    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    /**
     * LicenseType
     */
    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }

    /**
     * CarKindCode
     */
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    /**
     * CarKindCode
     */
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    /**
     * 征收机关代码
     */
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    /**
     * 征收机关代码
     */
    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }

    /**
     * 征收机关名称
     */
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    /**
     * 征收机关名称
     */
    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }

    /**
     * 税目代码
     */
    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    /**
     * 税目代码
     */
    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
    }

    /**
     * 税目名称
     */
    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    /**
     * 税目名称
     */
    public String getTaxItemDetailName() {
        return Str.rightTrim(TaxItemDetailName);
    }

    /**
     * BaseTaxation
     */
    public void setBaseTaxation(String BaseTaxation) {
        // Like the amount fields, this is held as a String. No numeric parsing takes place, so
        // malformed numbers are only detected by whatever code later converts them.
        this.BaseTaxation = Str.rightTrim(BaseTaxation);
    }

    /**
     * BaseTaxation
     */
    public String getBaseTaxation() {
        return Str.rightTrim(BaseTaxation);
    }

    /**
     * 纳税人代码
     */
    public void setTaxpayerCode(String TaxpayerCode) {
        this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
    }

    /**
     * 纳税人代码
     */
    public String getTaxpayerCode() {
        return Str.rightTrim(TaxpayerCode);
    }

    /**
     * 纳税人名称
     */
    public void setTaxpayerName(String TaxpayerName) {
        this.TaxpayerName = Str.rightTrim(TaxpayerName);
    }

    /**
     * 纳税人名称
     */
    public String getTaxpayerName() {
        return Str.rightTrim(TaxpayerName);
    }

    /**
     * 纳税人识别号
     */
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    /**
     * 纳税人识别号
     */
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * TaxpayerIdentifier
     */
    public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
        this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
    }

    /**
     * TaxpayerIdentifier
     */
    public String getTaxpayerIdentifier() {
        return Str.rightTrim(TaxpayerIdentifier);
    }

    /**
     * TaxRelifFlag
     */
    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    /**
     * TaxRelifFlag
     */
    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    /**
     * RelifReason
     */
    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    /**
     * RelifReason
     */
    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    /**
     * 减免比率
     */
    public void setFreeRate(String FreeRate) {
        // The rate and its description in FreeRateText are set independently, and nothing keeps
        // the two consistent with each other or with TaxRelief.
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    /**
     * 减免比率
     */
    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }

    /**
     * 减免比率描述
     */
    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    /**
     * 减免比率描述
     */
    public String getFreeRateText() {
        return Str.rightTrim(FreeRateText);
    }

    /**
     * 减免机关代码
     */
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    /**
     * 减免机关代码
     */
    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    /**
     * 减免机关名称
     */
    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    /**
     * 减免机关名称
     */
    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    /**
     * PaidFreeCertificate
     */
    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    /**
     * PaidFreeCertificate
     */
    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    /**
     * TaxUnit
     */
    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    /**
     * TaxUnit
     */
    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    /**
     * TaxUnitText
     */
    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    /**
     * TaxUnitText
     */
    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    /**
     * CompleteKerbMass
     */
    public void setCompleteKerbMass(String CompleteKerbMass) {
        // Mass, displacement and seat count are kept as strings. This class does not compute any
        // tax from them; it only carries the values.
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    /**
     * CompleteKerbMass
     */
    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    /**
     * 排气量
     */
    public void setCompleteExHaustScale(String CompleteExHaustScale) {
        this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
    }

    /**
     * 排气量
     */
    public String getCompleteExHaustScale() {
        return Str.rightTrim(CompleteExHaustScale);
    }

    /**
     * 核定载客
     */
    public void setCompleteSeatCount(String CompleteSeatCount) {
        this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
    }

    /**
     * 核定载客
     */
    public String getCompleteSeatCount() {
        return Str.rightTrim(CompleteSeatCount);
    }

    /**
     * 计算方式
     */
    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    /**
     * 计算方式
     */
    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    /**
     * 计算标志
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    /**
     * 计算标志
     */
    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * PayLastYear
     */
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    /**
     * PayLastYear
     */
    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * HisPolicyEndDate
     */
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        // A fresh ChgDate is built on each call, so no formatter state is shared between setter
        // calls or between instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so the raw input is not kept.
        // Whatever toFormat returns for null or unparseable input decides which branch below runs.
        HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
        // A null or zero-length formatted value clears the field to the empty string, so this
        // setter never stores null.
        if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
            this.HisPolicyEndDate = "";
        } else {
            // Only the first ten characters after trimming are kept. For example, a 19-character
            // formatted value keeps characters 0 to 9 and drops the other nine. The trimmed value
            // must hold at least ten characters, otherwise substring throws
            // StringIndexOutOfBoundsException before the assignment and the field keeps its
            // previous value.
            this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
        }
    }

    /**
     * HisPolicyEndDate
     */
    public String getHisPolicyEndDate() {
        // Returns the stored ten-character or empty value through Str.rightTrim; no reformatting
        // happens on read.
        return Str.rightTrim(HisPolicyEndDate);
    }

    /**
     * 应缴金额
     */
    public void setTaxDue(String TaxDue) {
        // Amounts are kept as strings and this class does no arithmetic, so TaxDue, TaxActual and
        // TaxRelief are not checked against one another.
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    /**
     * 应缴金额
     */
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    /**
     * 实缴金额
     */
    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    /**
     * 实缴金额
     */
    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    /**
     * 减免金额
     */
    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    /**
     * 减免金额
     */
    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    /**
     * 缴费开始时间
     */
    public void setPayStartDate(String PayStartDate) {
        // Same normalisation as setHisPolicyEndDate: format with ChgDate, then clear on an empty
        // result or keep ten characters otherwise.
        ChgDate chgDate = new ChgDate();
        PayStartDate = chgDate.toFormat(PayStartDate);
        if (PayStartDate == null || PayStartDate.length() == 0) {
            this.PayStartDate = "";
        } else {
            // Requires at least ten characters after trimming; a shorter formatted value makes
            // substring throw, and PayStartDate is then left unchanged.
            this.PayStartDate = PayStartDate.trim().substring(0, 10);
        }
    }

    /**
     * 缴费开始时间
     */
    public String getPayStartDate() {
        // The getter trims again, but a value set through this setter is already at most ten
        // characters long.
        return Str.rightTrim(PayStartDate);
    }

    /**
     * 缴费结束时间
     */
    public void setPayEndDate(String PayEndDate) {
        // The end date is normalised independently of PayStartDate. Nothing checks that the end
        // falls after the start.
        ChgDate chgDate = new ChgDate();
        PayEndDate = chgDate.toFormat(PayEndDate);
        if (PayEndDate == null || PayEndDate.length() == 0) {
            this.PayEndDate = "";
        } else {
            // Cut to the first ten characters of the trimmed, formatted text. As with the other
            // date setters, fewer than ten characters causes an exception instead of a shorter
            // value.
            this.PayEndDate = PayEndDate.trim().substring(0, 10);
        }
    }

    /**
     * 缴费结束时间
     */
    public String getPayEndDate() {
        return Str.rightTrim(PayEndDate);
    }

    /**
     * 以前年度补缴
     */
    public void setPreviousPay(String PreviousPay) {
        // Stored as text with no link enforced to SumPayTax; callers that total the amounts must
        // keep the fields in step themselves.
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    /**
     * 以前年度补缴
     */
    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    /**
     * 当年缴纳滞纳金
     */
    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    /**
     * 当年缴纳滞纳金
     */
    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * 起纳日期
     */
    public void setLateFeeStartDate(String LateFeeStartDate) {
        // Start date of the late-fee period, normalised the same way as the payment dates: empty
        // formatted result clears it, otherwise ten characters are kept.
        ChgDate chgDate = new ChgDate();
        LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
        if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
            this.LateFeeStartDate = "";
        } else {
            // Trimming happens before the cut, so leading whitespace in the formatted text does
            // not shift which ten characters are kept.
            this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
        }
    }

    /**
     * 起纳日期
     */
    public String getLateFeeStartDate() {
        return Str.rightTrim(LateFeeStartDate);
    }

    /**
     * 截纳日期
     */
    public void setLateFeeEndDate(String LateFeeEndDate) {
        // The late-fee end date is handled separately from LateFeeStartDate, and their order is
        // not validated here.
        ChgDate chgDate = new ChgDate();
        LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
        if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
            this.LateFeeEndDate = "";
        } else {
            // An exception from substring on a short value leaves LateFeeEndDate holding whatever
            // it held before the call.
            this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
        }
    }

    /**
     * 截纳日期
     */
    public String getLateFeeEndDate() {
        return Str.rightTrim(LateFeeEndDate);
    }

    /**
     * 总工
     */
    public void setSumPayTax(String SumPayTax) {
        // The total is whatever the caller supplies. It is not derived from TaxActual, PreviousPay
        // or LateFee inside this class.
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    /**
     * 总工
     */
    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    /**
     * 收费日期
     */
    public void setLeviedDate(String LeviedDate) {
        // Same ChgDate normalisation as the other date setters, applied to the levy date.
        ChgDate chgDate = new ChgDate();
        LeviedDate = chgDate.toFormat(LeviedDate);
        if (LeviedDate == null || LeviedDate.length() == 0) {
            this.LeviedDate = "";
        } else {
            // Only the leading ten characters of the trimmed, formatted text are kept.
            this.LeviedDate = LeviedDate.trim().substring(0, 10);
        }
    }

    /**
     * 收费日期
     */
    public String getLeviedDate() {
        return Str.rightTrim(LeviedDate);
    }

    /**
     * 缴纳次数
     */
    public void setPayTaxTimes(String PayTaxTimes) {
        // Although it counts payments, it is stored as text with no numeric check, so "" and any
        // non-numeric string are accepted.
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    /**
     * 缴纳次数
     */
    public String getPayTaxTimes() {
        return Str.rightTrim(PayTaxTimes);
    }

    /**
     * 车船税最后完税标识
     */
    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    /**
     * 车船税最后完税标识
     */
    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    /**
     * EndorseTaxCode
     */
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    /**
     * EndorseTaxCode
     */
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * CarKindCodeA
     */
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    /**
     * CarKindCodeA
     */
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * Fee_Amount
     */
    public void setExtendNum1(String ExtendNum1) {
        // Stored as text like every other field. No numeric parsing or range check happens here,
        // so callers convert it themselves.
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    /**
     * Fee_Amount
     */
    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    /**
     * AgentCode
     */
    public void setExtendNum2(String ExtendNum2) {
        // Despite the Num in the name, nothing numeric is done with this value; it is trimmed and
        // stored like any other string.
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    /**
     * AgentCode
     */
    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * OrderedDate
     */
    public void setExtendDate1(String ExtendDate1) {
        // Handled as a date like PayStartDate: formatted by ChgDate, cleared on an empty result,
        // otherwise cut to ten characters.
        ChgDate chgDate = new ChgDate();
        ExtendDate1 = chgDate.toFormat(ExtendDate1);
        if (ExtendDate1 == null || ExtendDate1.length() == 0) {
            this.ExtendDate1 = "";
        } else {
            // Needs at least ten characters after trimming; otherwise substring throws and
            // ExtendDate1 keeps its old value.
            this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
        }
    }

    /**
     * OrderedDate
     */
    public String getExtendDate1() {
        return Str.rightTrim(ExtendDate1);
    }

    /**
     * RenewFlag
     */
    public void setExtendDate2(String ExtendDate2) {
        // Also passed through ChgDate, so whatever is stored here must format to an empty string
        // or to at least ten characters.
        ChgDate chgDate = new ChgDate();
        ExtendDate2 = chgDate.toFormat(ExtendDate2);
        if (ExtendDate2 == null || ExtendDate2.length() == 0) {
            this.ExtendDate2 = "";
        } else {
            // Only the first ten characters of the trimmed, formatted result are stored.
            this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
        }
    }

    /**
     * RenewFlag
     */
    public String getExtendDate2() {
        return Str.rightTrim(ExtendDate2);
    }

    /**
     * 校验标志
     */
    public void setFlag(String Flag) {
        // A plain trimmed string. This class never reads or sets it itself, so its meaning comes
        // entirely from callers.
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 校验标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 车船实签税款
     */
    public void setChgTaxActual(String ChgTaxActual) {
        // The Chg amount fields are independent of TaxActual, PreviousPay, LateFee and SumPayTax.
        // Setting one does not update its counterpart.
        this.ChgTaxActual = Str.rightTrim(ChgTaxActual);
    }

    /**
     * 车船实签税款
     */
    public String getChgTaxActual() {
        return Str.rightTrim(ChgTaxActual);
    }

    /**
     * 车船签单补缴
     */
    public void setChgPreviousPay(String ChgPreviousPay) {
        this.ChgPreviousPay = Str.rightTrim(ChgPreviousPay);
    }

    /**
     * 车船签单补缴
     */
    public String getChgPreviousPay() {
        return Str.rightTrim(ChgPreviousPay);
    }

    /**
     * 车船签单滞纳金
     */
    public void setChgLateFee(String ChgLateFee) {
        this.ChgLateFee = Str.rightTrim(ChgLateFee);
    }

    /**
     * 车船签单滞纳金
     */
    public String getChgLateFee() {
        return Str.rightTrim(ChgLateFee);
    }

    /**
     * 车船签单总共
     */
    public void setChgSumPayTax(String ChgSumPayTax) {
        // Like SumPayTax, this total is supplied by the caller and is not recomputed from the
        // other Chg amounts.
        this.ChgSumPayTax = Str.rightTrim(ChgSumPayTax);
    }

    /**
     * 车船签单总共
     */
    public String getChgSumPayTax() {
        return Str.rightTrim(ChgSumPayTax);
    }

    /**
     * Unlike most getters, this one returns the field without Str.rightTrim, so trailing spaces or
     * a null stored by setFuelUse reach the caller unchanged.
     */
    public String getFuelUse() {
        return FuelUse;
    }

    /**
     * Stores the argument as given with no trimming. Null is accepted and replaces the
     * empty-string default.
     */
    public void setFuelUse(String fuelUse) {
        FuelUse = fuelUse;
    }

    /**
     * Raw accessor: no trimming on read, matching the untrimmed write in setBShape.
     */
    public String getBShape() {
        return BShape;
    }

    public void setBShape(String shape) {
        BShape = shape;
    }

    /**
     * Raw accessor like getBShape; whatever setBGrade stored, including null, is returned as is.
     */
    public String getBGrade() {
        return BGrade;
    }

    public void setBGrade(String grade) {
        BGrade = grade;
    }

    /**
     * Returns "08" until replaced, and returns a stored null or untrimmed value unchanged.
     */
    public String getTaxTermTypeCode() {
        return TaxTermTypeCode;
    }

    public void setTaxTermTypeCode(String taxTermTypeCode) {
        TaxTermTypeCode = taxTermTypeCode;
    }

    /**
     * 税金未变更成功标志
     */
    public String getTaxAmount_Flag() {
        // The getter trims but setTaxAmount_Flag does not, so the raw value is stored and trimmed
        // only when read.
        return Str.rightTrim(TaxAmount_Flag);
    }

    /**
     * 税金未变更成功标志
     */
    public void setTaxAmount_Flag(String taxAmount_Flag) {
        // Stores the argument untouched. Since setSchema reads through the trimming getter, a
        // copied record holds the trimmed form while the original holds the raw one.
        TaxAmount_Flag = taxAmount_Flag;
    }

    /**
     * 实收那种类型税金0是应收税金1是多收税金
     */
    public String getDeductionDueType() {
        // Trims on read only, the same asymmetric pattern as getTaxAmount_Flag.
        return Str.rightTrim(DeductionDueType);
    }

    /**
     * 实收那种类型税金0是应收税金1是多收税金
     */
    public void setDeductionDueType(String deductionDueType) {
        // The raw argument is stored. Nothing restricts it to particular codes, so any string or
        // null is accepted.
        DeductionDueType = deductionDueType;
    }

    /**
     * 柴油标志
     */
    public String getFuelType() {
        // Reads the lower-case fuelType field, which is distinct from FuelUse; the two are set and
        // copied separately.
        return Str.rightTrim(fuelType);
    }

    /**
     * 柴油标志
     */
    public void setFuelType(String fuelType) {
        // Stores fuelType without trimming. Trailing spaces disappear only in values returned by
        // getFuelType.
        this.fuelType = fuelType;
    }

    /**
     * Raw accessor: neither trimmed nor parsed, so a null or padded value reaches the caller as
     * stored.
     */
    public String getUnitRate() {
        return UnitRate;
    }

    /**
     * Stores the argument unchanged; no numeric check applies even though the value is used as an
     * amount.
     */
    public void setUnitRate(String unitRate) {
        UnitRate = unitRate;
    }

    /**
     * Copies each field from iSchema into this instance by reading iSchema's getters and assigning
     * the fields directly, bypassing this object's setters. iSchema must be non-null, because its
     * getters are called without a check.
     */
    public void setSchema(PrpPcarshipTaxSchema iSchema) {
        // Fields whose getters apply Str.rightTrim arrive trimmed. Fields with raw getters, such
        // as FuelUse or TotalAmount, are copied unchanged, including null.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AreaCode = iSchema.getAreaCode();
        this.LicenseNo = iSchema.getLicenseNo();
        this.LicenseType = iSchema.getLicenseType();
        this.CarKindCode = iSchema.getCarKindCode();
        this.TaxItemCode = iSchema.getTaxItemCode();
        this.TaxItemName = iSchema.getTaxItemName();
        this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
        this.TaxItemDetailName = iSchema.getTaxItemDetailName();
        this.BaseTaxation = iSchema.getBaseTaxation();
        this.TaxpayerCode = iSchema.getTaxpayerCode();
        this.TaxpayerName = iSchema.getTaxpayerName();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.TaxpayerIdentifier = iSchema.getTaxpayerIdentifier();
        this.TaxRelifFlag = iSchema.getTaxRelifFlag();
        this.RelifReason = iSchema.getRelifReason();
        this.FreeRate = iSchema.getFreeRate();
        this.FreeRateText = iSchema.getFreeRateText();
        this.TaxComCode = iSchema.getTaxComCode();
        this.TaxComName = iSchema.getTaxComName();
        this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
        this.TaxUnit = iSchema.getTaxUnit();
        this.TaxUnitText = iSchema.getTaxUnitText();
        this.CompleteKerbMass = iSchema.getCompleteKerbMass();
        this.CompleteExHaustScale = iSchema.getCompleteExHaustScale();
        this.CompleteSeatCount = iSchema.getCompleteSeatCount();
        this.CalculateMode = iSchema.getCalculateMode();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.PayLastYear = iSchema.getPayLastYear();
        // Date fields are read from the getter and not run through ChgDate again, so they keep the
        // source's already-normalised form and cannot trigger the ten-character substring.
        this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
        this.TaxDue = iSchema.getTaxDue();
        this.TaxActual = iSchema.getTaxActual();
        this.TaxRelief = iSchema.getTaxRelief();
        this.PayStartDate = iSchema.getPayStartDate();
        this.PayEndDate = iSchema.getPayEndDate();
        this.PreviousPay = iSchema.getPreviousPay();
        this.LateFee = iSchema.getLateFee();
        this.LateFeeStartDate = iSchema.getLateFeeStartDate();
        this.LateFeeEndDate = iSchema.getLateFeeEndDate();
        this.SumPayTax = iSchema.getSumPayTax();
        this.LeviedDate = iSchema.getLeviedDate();
        this.PayTaxTimes = iSchema.getPayTaxTimes();
        this.FinalFlag = iSchema.getFinalFlag();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.ExtendNum1 = iSchema.getExtendNum1();
        this.ExtendNum2 = iSchema.getExtendNum2();
        this.ExtendDate1 = iSchema.getExtendDate1();
        this.ExtendDate2 = iSchema.getExtendDate2();
        this.Flag = iSchema.getFlag();
        this.ChgTaxActual = iSchema.getChgTaxActual();
        this.ChgPreviousPay = iSchema.getChgPreviousPay();
        this.ChgLateFee = iSchema.getChgLateFee();
        this.ChgSumPayTax = iSchema.getChgSumPayTax();
        this.FuelUse = iSchema.getFuelUse();
        this.BShape = iSchema.getBShape();
        this.BGrade = iSchema.getBGrade();
        // Overwrites this instance's TaxTermTypeCode with the source's value, even if that value
        // is empty or null.
        this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
        this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
        this.DeductionDueType = iSchema.getDeductionDueType();
        // fuelType and FuelUse are copied as separate values; copying one never affects the other.
        this.fuelType = iSchema.getFuelType();
        this.UnitRate = iSchema.getUnitRate();
        this.TotalAmount = iSchema.getTotalAmount();
        this.OverDueYear = iSchema.getOverDueYear();
        this.AnnualTaxAmount = iSchema.getAnnualTaxAmount();
        // ExceedDate is read through its raw getter, so the source's normalised value is copied
        // without trimming.
        this.ExceedDate = iSchema.getExceedDate();
        this.ExceedDaysCount = iSchema.getExceedDaysCount();
        this.AnnualTaxDue = iSchema.getAnnualTaxDue();
        this.SumTaxDefault = iSchema.getSumTaxDefault();
        // vehicleStyle leaves the source right-trimmed, because its getter trims even though its
        // setter does not.
        this.vehicleStyle = iSchema.getVehicleStyle();
    }

    /**
     * Raw accessor, returning exactly what setTotalAmount stored.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * Raw accessor. Despite holding a year, the value is a String and is never parsed here.
     */
    public String getOverDueYear() {
        return OverDueYear;
    }

    public void setOverDueYear(String overDueYear) {
        OverDueYear = overDueYear;
    }

    /**
     * Raw accessor. Unlike AnnualTaxDue, nothing links this value to other fields.
     */
    public String getAnnualTaxAmount() {
        return AnnualTaxAmount;
    }

    public void setAnnualTaxAmount(String annualTaxAmount) {
        AnnualTaxAmount = annualTaxAmount;
    }

    /**
     * Returned without Str.rightTrim, unlike the other date getters; setExceedDate has already
     * trimmed and cut the value.
     */
    public String getExceedDate() {
        return ExceedDate;
    }

    public void setExceedDate(String exceedDate) {
        // Uses the same ChgDate normalisation as the other date setters, even though this field's
        // getter does not trim.
        ChgDate chgDate = new ChgDate();
        exceedDate = chgDate.toFormat(exceedDate);
        // A null or empty formatted value clears the field to "", so this setter never stores
        // null.
        if (exceedDate == null || exceedDate.length() == 0) {
            this.ExceedDate = "";
        } else {
            // Keeps ten characters of the trimmed, formatted text. A shorter value makes substring
            // throw and leaves ExceedDate unchanged.
            this.ExceedDate = exceedDate.trim().substring(0, 10);
        }
    }

    /**
     * The day count is stored and returned as raw text and is not derived from ExceedDate.
     */
    public String getExceedDaysCount() {
        return ExceedDaysCount;
    }

    /**
     * Stores the argument untouched; no numeric or non-negative check is applied.
     */
    public void setExceedDaysCount(String exceedDaysCount) {
        ExceedDaysCount = exceedDaysCount;
    }

    public String getAnnualTaxDue() {
        return AnnualTaxDue;
    }

    /**
     * Raw setter with no tie to AnnualTaxAmount or TaxDue; callers keep related amounts in step.
     */
    public void setAnnualTaxDue(String annualTaxDue) {
        AnnualTaxDue = annualTaxDue;
    }

    public String getSumTaxDefault() {
        return SumTaxDefault;
    }

    /**
     * Stores the total unchanged. It is not recomputed from LateFee or any other fee field.
     */
    public void setSumTaxDefault(String sumTaxDefault) {
        SumTaxDefault = sumTaxDefault;
    }

    /**
     * 车辆分类
     */
    public String getVehicleStyle() {
        // Trims on read while setVehicleStyle stores raw input, so the stored and returned forms
        // can differ.
        return Str.rightTrim(vehicleStyle);
    }

    /**
     * 车辆分类
     */
    public void setVehicleStyle(String vehicleStyle) {
        // Stores the argument as given. Null replaces the empty-string default and is passed to
        // Str.rightTrim by the getter.
        this.vehicleStyle = vehicleStyle;
    }
}
