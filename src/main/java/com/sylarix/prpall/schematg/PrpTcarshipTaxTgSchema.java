/*
 * Holds one vehicle-and-vessel tax record as a serializable set of String fields. Every field
 * starts as an empty string except TaxTermTypeCode, which starts as "08". Within this class,
 * values enter only through setters or setSchema and leave only through getters, and no amount,
 * count or code is parsed, checked or calculated. Many accessors pass values through
 * Str.rightTrim. The date setters normalise input through ChgDate.toFormat and keep its first ten
 * characters, while the later accessors store and return values untouched. setSchema copies
 * another instance by reading its getters, so the copy holds each value in the form its getter
 * returns.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车船税信息
 */

public class PrpTcarshipTaxTgSchema implements Serializable {
    /**
     * Fields start as empty strings rather than null, so a newly built instance holds no null
     * field until a raw setter further down is handed null.
     */
    private String ProposalNo = "";                //投保单号
    private String SerialNo = "";                    //序号
    private String RiskCode = "";                    //险种代码
    private String AreaCode = "";                    //地区代码
    private String LicenseNo = "";                //牌照号码
    private String LicenseType = "";                //牌照种类
    private String CarKindCode = "";             //车辆种类编码 (新车船税类型代码)
    private String TaxItemCode = "";             //车船税应纳项目（车/船）
    private String TaxItemName = "";             //车船税应纳项目（车/船）名称
    private String TaxItemDetailCode = "";     //车船税应纳子项目（如：摩托车）
    private String TaxItemDetailName = "";    //车船税应纳子项目（如：摩托车）名称
    private String BaseTaxation = "";            //车船税计税单位
    private String TaxpayerCode = "";            //纳税人证件类别(商业险单证类型)
    private String TaxpayerName = "";            //纳税人名称/被保人名称/派生数据
    private String IdentifyNumber = "";        //纳税人证件号码
    private String TaxpayerIdentifier = "";    //纳税人识别号
    private String TaxRelifFlag = "";            //减免性质代码
    private String RelifReason = "";               //减免原因
    private String FreeRate = "";                //免征税额比例
    private String FreeRateText = "";         //免征税额比例文本
    private String TaxComCode = "";               //主管税务机关代码
    private String TaxComName = "";               //主管税务机关名称
    /**
     * Stored as given; nothing in this class checks that the value is one of the two flag values
     * named beside it.
     */
    private String PaidFreeCertificate = "";   //交强险为免征证书标识（1,有 0，无）
    private String TaxUnit = "";                     //计税单位
    private String TaxUnitText = "";             //计税单位文本
    private String CompleteKerbMass = "";     //整备质量
    private String CompleteExHaustScale = "";            //排气量(毫升)
    private String CompleteSeatCount = "";             //核定载客
    private String CalculateMode = "";               //计算方式
    private String CalculateFlag = "";              //计算标志位
    private String PayLastYear = "";               //上次缴至年月
    /**
     * Date fields such as this one are written by setters that cut the formatted value to ten
     * characters, so once set they hold at most ten characters or an empty string.
     */
    private String HisPolicyEndDate = "";     //上次保单到期日期
    /**
     * The due, actual and relief amounts are kept as text and no method here sums or compares
     * them, so they need not agree with one another.
     */
    private String TaxDue = "";                       //折算应缴车船税额
    private String TaxActual = "";             //折算实缴车船税额
    private String TaxRelief = "";             //折算减免车船税额
    private String PayStartDate = "";             //纳税期起
    private String PayEndDate = "";             //纳税期止
    private String PreviousPay = "";
    private String LateFee = "";             //滞纳金
    private String LateFeeStartDate = "";        //滞纳金起始日期
    private String LateFeeEndDate = "";             //滞纳金截止日期
    private String SumPayTax = "";        //应缴税金
    private String LeviedDate = "";        //征收日期
    private String PayTaxTimes = "";           //缴纳车船税的次数
    private String FinalFlag = "";           //费款完税标志
    /**
     * The only field with a non-empty starting value. setSchema replaces it with the source's
     * getter result, so a copied record carries the source's code rather than this default.
     */
    private String TaxTermTypeCode = "08";   //费款期限类别代码
    /**
     * Its accessors store and return the value untouched, unlike the trimmed fields above, and the
     * 0/1 meaning noted beside it is not enforced anywhere in this class.
     */
    private String TaxAmount_Flag = "";       //折算应缴车船税额是否高于最低计税产量（0：不高于；1：高于）
    private String DeductionDueType = "";    //减免税类型
    /**
     * A separate field from FuelUse, declared further down, although both carry the same fuel-type
     * note. Each has its own accessors and setSchema copies both, so callers must read and write
     * the same one.
     */
    private String fuelType = "";               // 燃料种类
    private String UnitRate ="";               //税额单位


    /**
     * The penalty and overdue fields in this block use plain accessors that keep the caller's
     * value exactly. ExceedDate is the one exception: its setter formats through ChgDate.
     */
    private String TotalAmount = "";     //合计（当未年检的年数大于5年时，超过五年没有年检的罚款）
    private String OverDueYear ="";             //超龄年数
    private String AnnualTaxAmount="";        //年检罚款
    private String ExceedDate = "";               //超出日期
    private String ExceedDaysCount = "";       //超出天数
    private String AnnualTaxDue = "";       //每年应缴纳
    private String SumTaxDefault = "";              //罚款


    /**
     * Its setter stores the raw value but its getter passes it through Str.rightTrim, and
     * setSchema does not assign this field.
     */
    private String DeductionCertificate ="";               //减免税时证明材料信息

    /**
     * Plain accessors with no trimming; setSchema does not assign this field, so a copy keeps its
     * own value.
     */
    private String PaidTaxComName = "";      //完税凭证开具税务机关

    private String ExtendChar1 = "";        //扩展字段1
    private String ExtendChar2 = "";           //扩展字段2
    private String ExtendNum1 = ""; //扩展数值字段1
    private String ExtendNum2 = ""; //扩展数值字段2
    private String ExtendDate1 = ""; //扩展日期字段1
    private String ExtendDate2 = "";    //扩展日期字段2
    private String Flag = "";
    /**
     * Raw accessors; setSchema leaves this field out, so copying another record does not change
     * it.
     */
    private String IsElectricFlag="";      //电动车标志位

    public String getIsElectricFlag() {
        return IsElectricFlag;
    }

    public void setIsElectricFlag(String isElectricFlag) {
        IsElectricFlag = isElectricFlag;
    }

    /**
     * Most of the setters and getters that follow use this pattern: the value is stored after
     * Str.rightTrim, and the matching getter applies Str.rightTrim again on the way out.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    public String getLicenseType() {
        return Str.rightTrim(LicenseType);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    public String getTaxItemCode() {
        return Str.rightTrim(TaxItemCode);
    }

    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    public String getTaxItemName() {
        return Str.rightTrim(TaxItemName);
    }

    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
    }

    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    public String getTaxItemDetailName() {
        return Str.rightTrim(TaxItemDetailName);
    }

    public void setBaseTaxation(String BaseTaxation) {
        this.BaseTaxation = Str.rightTrim(BaseTaxation);
    }

    public String getBaseTaxation() {
        return Str.rightTrim(BaseTaxation);
    }

    public void setTaxpayerCode(String TaxpayerCode) {
        this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
    }

    public String getTaxpayerCode() {
        return Str.rightTrim(TaxpayerCode);
    }

    public void setTaxpayerName(String TaxpayerName) {
        this.TaxpayerName = Str.rightTrim(TaxpayerName);
    }

    public String getTaxpayerName() {
        return Str.rightTrim(TaxpayerName);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
        this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
    }

    public String getTaxpayerIdentifier() {
        return Str.rightTrim(TaxpayerIdentifier);
    }

    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    public String getRelifReason() {
        return Str.rightTrim(RelifReason);
    }

    /**
     * The rate stays text, with no numeric conversion here, so any string is accepted and
     * returned.
     */
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    public String getFreeRate() {
        return Str.rightTrim(FreeRate);
    }

    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    public String getFreeRateText() {
        return Str.rightTrim(FreeRateText);
    }

    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    public String getTaxComCode() {
        return Str.rightTrim(TaxComCode);
    }

    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    public String getTaxUnit() {
        return Str.rightTrim(TaxUnit);
    }

    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    public String getTaxUnitText() {
        return Str.rightTrim(TaxUnitText);
    }

    /**
     * Mass, exhaust volume and seat count are held as text, and none of their accessors checks
     * that the value is numeric.
     */
    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    public void setCompleteExHaustScale(String CompleteExHaustScale) {
        this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
    }

    public String getCompleteExHaustScale() {
        return Str.rightTrim(CompleteExHaustScale);
    }

    public void setCompleteSeatCount(String CompleteSeatCount) {
        this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
    }

    public String getCompleteSeatCount() {
        return Str.rightTrim(CompleteSeatCount);
    }

    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    public String getCalculateMode() {
        return Str.rightTrim(CalculateMode);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * A year-month value kept as plain text. Unlike the date setters, it skips ChgDate and the
     * ten-character cut.
     */
    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    public String getPayLastYear() {
        return Str.rightTrim(PayLastYear);
    }

    /**
     * Converts the input with ChgDate.toFormat, then keeps the first ten characters of the trimmed
     * result, or an empty string when the conversion yields null or empty. A trimmed result
     * shorter than ten characters makes substring throw StringIndexOutOfBoundsException. Example:
     * a nineteen-character result keeps characters 0 to 9 and drops the other nine.
     */
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the null and length checks
        // below test toFormat's output, not the caller's string. A null argument therefore reaches
        // toFormat as is.
        HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);

        if ((HisPolicyEndDate != null) && (HisPolicyEndDate.length() != 0))
            this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
        else
            this.HisPolicyEndDate = "";
    }

    public String getHisPolicyEndDate() {
        return Str.rightTrim(HisPolicyEndDate);
    }

    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    public String getTaxActual() {
        return Str.rightTrim(TaxActual);
    }

    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    public String getTaxRelief() {
        return Str.rightTrim(TaxRelief);
    }

    /**
     * Uses the same ChgDate-then-ten-characters rule as setHisPolicyEndDate, so a formatted value
     * must have at least ten characters after trimming.
     */
    public void setPayStartDate(String PayStartDate) {
        ChgDate chgDate = new ChgDate();
        PayStartDate = chgDate.toFormat(PayStartDate);

        if ((PayStartDate != null) && (PayStartDate.length() != 0))
            this.PayStartDate = PayStartDate.trim().substring(0, 10);
        else
            this.PayStartDate = "";
    }

    public String getPayStartDate() {
        return Str.rightTrim(PayStartDate);
    }

    /**
     * The end of the tax period follows the same rule as its start. Nothing checks that the end
     * falls after the start.
     */
    public void setPayEndDate(String PayEndDate) {
        ChgDate chgDate = new ChgDate();
        PayEndDate = chgDate.toFormat(PayEndDate);

        if ((PayEndDate != null) && (PayEndDate.length() != 0))
            this.PayEndDate = PayEndDate.trim().substring(0, 10);
        else
            this.PayEndDate = "";
    }

    public String getPayEndDate() {
        return Str.rightTrim(PayEndDate);
    }

    public void setPreviousPay(String PreviousPay) {
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * The late-fee start date goes through ChgDate and is cut to ten characters. An empty or null
     * conversion result clears the field.
     */
    public void setLateFeeStartDate(String LateFeeStartDate) {
        ChgDate chgDate = new ChgDate();
        LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);

        if ((LateFeeStartDate != null) && (LateFeeStartDate.length() != 0))
            this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
        else
            this.LateFeeStartDate = "";
    }

    public String getLateFeeStartDate() {
        return Str.rightTrim(LateFeeStartDate);
    }

    /**
     * Same conversion as the late-fee start date. The two dates are stored independently and never
     * compared here.
     */
    public void setLateFeeEndDate(String LateFeeEndDate) {
        ChgDate chgDate = new ChgDate();
        LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);

        if ((LateFeeEndDate != null) && (LateFeeEndDate.length() != 0))
            this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
        else
            this.LateFeeEndDate = "";
    }

    public String getLateFeeEndDate() {
        return Str.rightTrim(LateFeeEndDate);
    }

    public void setSumPayTax(String SumPayTax) {
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    public String getSumPayTax() {
        return Str.rightTrim(SumPayTax);
    }

    /**
     * The levy date is normalised by ChgDate and stored as its first ten characters, or as an
     * empty string when nothing comes back.
     */
    public void setLeviedDate(String LeviedDate) {
        ChgDate chgDate = new ChgDate();
        LeviedDate = chgDate.toFormat(LeviedDate);

        if ((LeviedDate != null) && (LeviedDate.length() != 0))
            this.LeviedDate = LeviedDate.trim().substring(0, 10);
        else
            this.LeviedDate = "";
    }

    public String getLeviedDate() {
        return Str.rightTrim(LeviedDate);
    }

    /**
     * The count is kept as text; no numeric check or increment happens in this class.
     */
    public void setPayTaxTimes(String PayTaxTimes) {
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    public String getPayTaxTimes() {
        return Str.rightTrim(PayTaxTimes);
    }

    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    public String getFinalFlag() {
        return Str.rightTrim(FinalFlag);
    }

    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    public void setExtendNum1(String ExtendNum1) {
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    public String getExtendNum1() {
        return Str.rightTrim(ExtendNum1);
    }

    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    public String getExtendNum2() {
        return Str.rightTrim(ExtendNum2);
    }

    /**
     * The first extension date field follows the shared date rule, unlike ExtendChar1 and
     * ExtendNum1, which are only passed through Str.rightTrim.
     */
    public void setExtendDate1(String ExtendDate1) {
        ChgDate chgDate = new ChgDate();
        ExtendDate1 = chgDate.toFormat(ExtendDate1);

        if ((ExtendDate1 != null) && (ExtendDate1.length() != 0))
            this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
        else
            this.ExtendDate1 = "";
    }

    public String getExtendDate1() {
        return Str.rightTrim(ExtendDate1);
    }

    /**
     * The second extension date field uses the same ChgDate conversion and ten-character cut as
     * the first.
     */
    public void setExtendDate2(String ExtendDate2) {
        ChgDate chgDate = new ChgDate();
        ExtendDate2 = chgDate.toFormat(ExtendDate2);

        if ((ExtendDate2 != null) && (ExtendDate2.length() != 0))
            this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
        else
            this.ExtendDate2 = "";
    }

    public String getExtendDate2() {
        return Str.rightTrim(ExtendDate2);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * These three fields are declared after most accessors but are copied by setSchema like the
     * rest. Their accessors skip Str.rightTrim, so values come back exactly as set, including
     * null.
     */
    private String FuelUse = "";//燃料种类

    private String BShape = "";

    private String BGrade = "";

    public String getFuelUse() {
        return FuelUse;
    }

    public void setFuelUse(String fuelUse) {
        FuelUse = fuelUse;
    }

    public String getBShape() {
        return BShape;
    }

    public void setBShape(String shape) {
        BShape = shape;
    }

    public String getBGrade() {
        return BGrade;
    }

    public void setBGrade(String grade) {
        BGrade = grade;
    }

    /**
     * Overwrites this instance's fields with values read through iSchema's getters, so trimmed
     * getters deliver Str.rightTrim output and raw getters deliver the stored value. A null
     * iSchema throws NullPointerException on the first getter call, before any field changes.
     * Strings are immutable, so the two objects share no mutable state afterwards. IsElectricFlag,
     * DeductionCertificate, PaidTaxComName and TaxPayerCode are not assigned here and keep this
     * instance's current values.
     */
    public void setSchema(PrpTcarshipTaxTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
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
        // Date fields are assigned directly rather than through their setters, so ChgDate does not
        // run again. The source already holds the ten-character form produced by its own setter.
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
        // This field goes through the source's trimming getter, although its own setter stores raw
        // text.
        this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
        this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
        this.DeductionDueType = iSchema.getDeductionDueType();
        this.fuelType = iSchema.getFuelType();
        this.UnitRate = iSchema.getUnitRate();

        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.ExtendDate1 = iSchema.getExtendDate1();
        this.ExtendDate2 = iSchema.getExtendDate2();
        this.ExtendNum1 = iSchema.getExtendNum1();
        this.ExtendNum2 = iSchema.getExtendNum2();
        this.Flag = iSchema.getFlag();
        this.FuelUse = iSchema.getFuelUse();
        this.BShape = iSchema.getBShape();
        this.BGrade = iSchema.getBGrade();
        this.TotalAmount = iSchema.getTotalAmount();
        this.OverDueYear=iSchema.getOverDueYear();
        this.AnnualTaxAmount=iSchema.getAnnualTaxAmount();
        this.ExceedDate=iSchema.getExceedDate();
        this.ExceedDaysCount=iSchema.getExceedDaysCount();
        this.AnnualTaxDue = iSchema.getAnnualTaxDue();
        this.SumTaxDefault = iSchema.getSumTaxDefault();
        // vehicleStyle is declared further down the file but is copied here along with the rest.
        this.vehicleStyle = iSchema.getVehicleStyle();
    }

    /**
     * The getter trims even though the setter below stores the caller's value unchanged. Callers
     * therefore read the Str.rightTrim form of whatever was set, including the "08" default.
     */
    public String getTaxTermTypeCode() {
        return Str.rightTrim(TaxTermTypeCode);
    }

    public void setTaxTermTypeCode(String taxTermTypeCode) {
        TaxTermTypeCode = taxTermTypeCode;
    }

    public String getTaxAmount_Flag() {
        return TaxAmount_Flag;
    }

    public void setTaxAmount_Flag(String taxAmount_Flag) {
        TaxAmount_Flag = taxAmount_Flag;
    }

    public String getDeductionDueType() {
        return DeductionDueType;
    }
    public void setDeductionDueType(String deductionDueType) {
        DeductionDueType = deductionDueType;
    }

    public String getFuelType() {
        return Str.rightTrim(fuelType);
    }

    /**
     * Trims both on the way in and on the way out, like the older fields above and unlike FuelUse.
     */
    public void setFuelType(String fuelType) {
        this.fuelType = Str.rightTrim(fuelType);
    }

    /**
     * Trims on read only. The setter below keeps the raw value, so the stored form and the
     * returned form can differ.
     */
    public String getDeductionCertificate() {
        return Str.rightTrim(DeductionCertificate);
    }

    public void setDeductionCertificate(String deductionCertificate) {
        DeductionCertificate = deductionCertificate;
    }

    public String getPaidTaxComName() {
        return PaidTaxComName;
    }

    public void setPaidTaxComName(String paidTaxComName) {
        PaidTaxComName = paidTaxComName;
    }

    public String getUnitRate() {
        return UnitRate;
    }

    public void setUnitRate(String unitRate) {
        UnitRate = unitRate;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getOverDueYear() {
        return OverDueYear;
    }

    public void setOverDueYear(String overDueYear) {
        OverDueYear = overDueYear;
    }

    public String getAnnualTaxAmount() {
        return AnnualTaxAmount;
    }

    public void setAnnualTaxAmount(String annualTaxAmount) {
        AnnualTaxAmount = annualTaxAmount;
    }

    /**
     * Returns the field without Str.rightTrim, unlike the other date getters. It is still at most
     * ten characters, because the setter below cuts it.
     */
    public String getExceedDate() {
        return ExceedDate;
    }

    /**
     * Follows the shared date rule of ChgDate conversion, trim and first ten characters. A trimmed
     * result shorter than ten characters throws from substring, as in the other date setters.
     */
    public void setExceedDate(String exceedDate) {
        ChgDate chgDate = new ChgDate();
        exceedDate = chgDate.toFormat(exceedDate);
        if((exceedDate != null) && (exceedDate.length() != 0)) {
            this.ExceedDate = exceedDate.trim().substring(0,10);
        } else {
            this.ExceedDate = "";
        }
    }


    public String getExceedDaysCount() {
        return ExceedDaysCount;
    }

    public void setExceedDaysCount(String exceedDaysCount) {
        ExceedDaysCount = exceedDaysCount;
    }

    public String getAnnualTaxDue() {
        return AnnualTaxDue;
    }

    public void setAnnualTaxDue(String annualTaxDue) {
        AnnualTaxDue = annualTaxDue;
    }

    public String getSumTaxDefault() {
        return SumTaxDefault;
    }

    public void setSumTaxDefault(String sumTaxDefault) {
        SumTaxDefault = sumTaxDefault;
    }

    /**
     * Copied by setSchema; its accessors store and return the value untouched.
     */
    private String vehicleStyle = ""; //车型信息

    public String getVehicleStyle() {
        return vehicleStyle;
    }

    public void setVehicleStyle(String vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    /**
     * Distinct from TaxpayerCode declared above, whose name differs only in letter case. This
     * field has raw accessors and is left out of setSchema, so the two fields can hold different
     * values.
     */
    private String TaxPayerCode = "";//纳税人证件类别

    /**
     * getTaxPayerCode and getTaxpayerCode read different fields. A caller must match the getter to
     * the setter it used, or it will read an unrelated value.
     */
    public String getTaxPayerCode() {
        return TaxPayerCode;
    }

    public void setTaxPayerCode(String taxPayerCode) {
        TaxPayerCode = taxPayerCode;
    }
}
