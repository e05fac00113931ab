/*
 * Holds one vehicle and vessel tax record linked to a policy. It covers policy and vehicle
 * identifiers, tax items, taxpayer and relief details, vehicle figures, amounts, payment and
 * late-fee dates, and overdue totals. Every field is a String that starts as "", except the tax
 * term code, so amounts, dates and counts stay unparsed and any arithmetic or checking falls to
 * the caller. Each field has a get and set pair that stores and returns the value as given, with
 * no validation and no field derived from another.
 */
package com.sylarix.common_prpall.dto;

public class CIPrpCPcarshipTaxDto {

    /**
     * Field names begin with a capital while the accessors follow bean naming, so getPolicyNo and
     * setPolicyNo expose the property policyNo. Tools that bind by field name see PolicyNo
     * instead, so the two spellings must be kept apart when mapping.
     */
    private String PolicyNo = ""; //保单号

    private String SerialNo = ""; //序列号

    private String RiskCode = ""; //险种代码

    /**
     * The setter accepts any string, and the default "" is none of the listed codes. A record
     * built without setting this field therefore carries no area code at all.
     */
    private String AreaCode = ""; //地区代码 1 直连地区 2 网络地区 3 车船税平台

    /**
     * Plate number and plate type are set separately, and nothing here checks that they belong
     * together.
     */
    private String LicenseNo = ""; //车牌号

    private String LicenseType = ""; //号牌种类

    private String CarKindCode = ""; //车辆种类

    private String TaxItemCode = ""; //纳税项目

    private String TaxItemName = ""; //纳税项目名称

    private String TaxItemDetailCode = ""; //纳税子项目

    private String TaxItemDetailName = ""; //纳税子项目名称

    private String BaseTaxation = ""; //计税依据

    /**
     * Taxpayer code, name, certificate number and identifier are four independent strings. None is
     * filled from another, so each must be set on its own.
     */
    private String TaxpayerCode = ""; //纳税人代码

    private String TaxpayerName = ""; //纳税人名称

    private String IdentifyNumber = ""; //证件号码

    private String TaxpayerIdentifier = ""; //纳税人识别号

    /**
     * This flag and the relief reason code are set separately, and changing one does not reset the
     * other. The caller must keep the two in step.
     */
    private String TaxRelifFlag = ""; //减免标志
    /**
     * 减免原因
     码值
     0 非减免税
     1 捐赠、赠送
     2 拣选、收购
     3 外国驻华使馆、领事馆和国际组织驻华机构及其有关人员自用
     4 军队武警队伍捐赠物资
     5 纳税人缴纳税收确有困难
     6 新车减税
     7 路销路转
     8 中西部区新车减税
     9 汽车使用后销售退品减免
     */
    private String RelifReason = ""; //减免原因

    /**
     * The rate and its display text are separate fields, so setting FreeRate leaves FreeRateText
     * as it was. The same holds for TaxUnit and TaxUnitText.
     */
    private String FreeRate = ""; // 减免率

    private String FreeRateText = ""; //减免率文本

    /**
     * The code and name of the collecting office are independent; updating one does not update the
     * other.
     */
    private String TaxComCode = ""; //征收单位代码

    private String TaxComName = ""; //征收单位名称

    /**
     * This exemption certificate number is distinct from PaidCertificate further down, and each
     * has its own accessor pair.
     */
    private String PaidFreeCertificate = ""; //免税证明号

    private String TaxUnit = ""; //计税单位

    private String TaxUnitText = ""; //计税单位文本

    /**
     * Vehicle figures are stored as text with no unit fixed in this class. A value such as "1.6"
     * carries whatever unit its producer used.
     */
    private String CompleteKerbMass = ""; // 整备质量

    private String CompleteExHaustScale = ""; //汽车排量

    private String CompleteSeatCount = ""; //载客数/机动车座位

    private String FuelUse = ""; //载货量/机动车净重

    private String BShape = ""; //车购机舱

    private String BGrade = ""; //车购机型

    private String CalculateMode = ""; //计算方法

    private String CalculateFlag = ""; //跨年度标志

    private String PayLastYear = ""; //上次缴费年度

    /**
     * Amounts are independent strings: setting TaxDue does not change TaxActual, TaxRelief,
     * PreviousPay, LateFee or SumPayTax. The class never adds or subtracts them, so every figure
     * the receiver needs must be set explicitly.
     */
    private String TaxDue = ""; // 应纳税额

    private String TaxActual = ""; //实际应征税额

    private String TaxRelief = ""; //减免税额

    /**
     * Dates are plain strings with no format enforced here. They stay "" until set, and start and
     * end are never compared.
     */
    private String PayStartDate = ""; //缴费起始日期

    private String PayEndDate = ""; //缴费终止日期

    private String PreviousPay = ""; //已纳税额

    private String LateFee = ""; //滞纳金

    private String LateFeeStartDate = ""; //滞纳金起始时间

    private String LateFeeEndDate = ""; //滞纳金终止时间

    private String SumPayTax = ""; //总申报纳税额

    private String LeviedDate = ""; //开征日期

    /**
     * The flag is kept as text, and nothing in this class maps it to a boolean or restricts its
     * values.
     */
    private String IsElectricFlag = ""; //新能源车

    /**
     * This is the only field with a non-empty default, so a new instance already returns "08" from
     * getTaxTermTypeCode. A caller needing another term must call the setter, and setting ""
     * clears it.
     */
    private String TaxTermTypeCode = "08"; //纳税期限代码（00定期全、01定期半、02定期季、03定期月、04非定期、05从旧合、06合、07合减、08申报缴纳）

    private String FuelType = ""; //燃料性

    private String DeductionDueType = ""; //完税原因

    private String TaxAmount_Flag = ""; //完税标志

    private String PaidCertificate = ""; //完税证明号

    private String PaidTaxComName = ""; //完税单位

    private String UnitRate = ""; //单位税额

    private String Declare_Status_IA = ""; //非机动车处理代码

    /**
     * The overdue date, day count, years and totals are filled separately. The day count is not
     * worked out from ExceedDate anywhere in this class.
     */
    private String ExceedDate = ""; //逾期时点

    private String ExceedDaysCount = ""; //逾期天数

    /**
     * These vehicle-level annual and cumulative figures are separate from the per-record TaxDue
     * and SumPayTax above, and no total here is summed from them.
     */
    private String TotalAmount = ""; //累计车船税（车辆维度）

    private String OverDueYear = ""; //车船税逾年数

    private String AnnualTaxAmount = ""; //年度车船税（车辆维度）

    private String AnnualTaxDue = ""; //年度车船税应纳税额

    private String SumTaxDefault = ""; //累计车船税滞纳金（车辆维度）

    /**
     * The setter accepts any string, and the default "" matches none of the three listed levels.
     */
    private String DeductionTaxDepartMentCode = ""; //扣税级次 (0省级 1市级 2县级)

    /**
     * Getters return the stored reference. Passing null to a setter makes its getter return null
     * rather than the "" default, so readers that expect a string should allow for that.
     */
    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(String policyNo) {
        PolicyNo = policyNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setRiskCode(String riskCode) {
        RiskCode = riskCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        LicenseNo = licenseNo;
    }

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String licenseType) {
        LicenseType = licenseType;
    }

    public String getCarKindCode() {
        return CarKindCode;
    }

    public void setCarKindCode(String carKindCode) {
        CarKindCode = carKindCode;
    }

    public String getTaxItemCode() {
        return TaxItemCode;
    }

    public void setTaxItemCode(String taxItemCode) {
        TaxItemCode = taxItemCode;
    }

    public String getTaxItemName() {
        return TaxItemName;
    }

    public void setTaxItemName(String taxItemName) {
        TaxItemName = taxItemName;
    }

    public String getTaxItemDetailCode() {
        return TaxItemDetailCode;
    }

    public void setTaxItemDetailCode(String taxItemDetailCode) {
        TaxItemDetailCode = taxItemDetailCode;
    }

    public String getTaxItemDetailName() {
        return TaxItemDetailName;
    }

    public void setTaxItemDetailName(String taxItemDetailName) {
        TaxItemDetailName = taxItemDetailName;
    }

    public String getBaseTaxation() {
        return BaseTaxation;
    }

    public void setBaseTaxation(String baseTaxation) {
        BaseTaxation = baseTaxation;
    }

    public String getTaxpayerCode() {
        return TaxpayerCode;
    }

    public void setTaxpayerCode(String taxpayerCode) {
        TaxpayerCode = taxpayerCode;
    }

    public String getTaxpayerName() {
        return TaxpayerName;
    }

    public void setTaxpayerName(String taxpayerName) {
        TaxpayerName = taxpayerName;
    }

    public String getIdentifyNumber() {
        return IdentifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        IdentifyNumber = identifyNumber;
    }

    public String getTaxpayerIdentifier() {
        return TaxpayerIdentifier;
    }

    public void setTaxpayerIdentifier(String taxpayerIdentifier) {
        TaxpayerIdentifier = taxpayerIdentifier;
    }

    public String getTaxRelifFlag() {
        return TaxRelifFlag;
    }

    public void setTaxRelifFlag(String taxRelifFlag) {
        TaxRelifFlag = taxRelifFlag;
    }

    public String getRelifReason() {
        return RelifReason;
    }

    public void setRelifReason(String relifReason) {
        RelifReason = relifReason;
    }

    public String getFreeRate() {
        return FreeRate;
    }

    public void setFreeRate(String freeRate) {
        FreeRate = freeRate;
    }

    public String getFreeRateText() {
        return FreeRateText;
    }

    public void setFreeRateText(String freeRateText) {
        FreeRateText = freeRateText;
    }

    public String getTaxComCode() {
        return TaxComCode;
    }

    public void setTaxComCode(String taxComCode) {
        TaxComCode = taxComCode;
    }

    public String getTaxComName() {
        return TaxComName;
    }

    public void setTaxComName(String taxComName) {
        TaxComName = taxComName;
    }

    public String getPaidFreeCertificate() {
        return PaidFreeCertificate;
    }

    public void setPaidFreeCertificate(String paidFreeCertificate) {
        PaidFreeCertificate = paidFreeCertificate;
    }

    public String getTaxUnit() {
        return TaxUnit;
    }

    public void setTaxUnit(String taxUnit) {
        TaxUnit = taxUnit;
    }

    public String getTaxUnitText() {
        return TaxUnitText;
    }

    public void setTaxUnitText(String taxUnitText) {
        TaxUnitText = taxUnitText;
    }

    public String getCompleteKerbMass() {
        return CompleteKerbMass;
    }

    public void setCompleteKerbMass(String completeKerbMass) {
        CompleteKerbMass = completeKerbMass;
    }

    public String getCompleteExHaustScale() {
        return CompleteExHaustScale;
    }

    public void setCompleteExHaustScale(String completeExHaustScale) {
        CompleteExHaustScale = completeExHaustScale;
    }

    public String getCompleteSeatCount() {
        return CompleteSeatCount;
    }

    public void setCompleteSeatCount(String completeSeatCount) {
        CompleteSeatCount = completeSeatCount;
    }

    public String getFuelUse() {
        return FuelUse;
    }

    public void setFuelUse(String fuelUse) {
        FuelUse = fuelUse;
    }

    public String getBShape() {
        return BShape;
    }

    /**
     * With two leading capitals, the JavaBeans naming rule keeps the property as BShape rather
     * than bShape, and the same holds for BGrade. Name-based mapping must use that exact spelling.
     */
    public void setBShape(String shape) {
        BShape = shape;
    }

    public String getBGrade() {
        return BGrade;
    }

    public void setBGrade(String grade) {
        BGrade = grade;
    }

    public String getCalculateMode() {
        return CalculateMode;
    }

    public void setCalculateMode(String calculateMode) {
        CalculateMode = calculateMode;
    }

    public String getCalculateFlag() {
        return CalculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        CalculateFlag = calculateFlag;
    }

    public String getPayLastYear() {
        return PayLastYear;
    }

    public void setPayLastYear(String payLastYear) {
        PayLastYear = payLastYear;
    }

    public String getTaxDue() {
        return TaxDue;
    }

    public void setTaxDue(String taxDue) {
        TaxDue = taxDue;
    }

    public String getTaxActual() {
        return TaxActual;
    }

    public void setTaxActual(String taxActual) {
        TaxActual = taxActual;
    }

    public String getTaxRelief() {
        return TaxRelief;
    }

    public void setTaxRelief(String taxRelief) {
        TaxRelief = taxRelief;
    }

    public String getPayStartDate() {
        return PayStartDate;
    }

    public void setPayStartDate(String payStartDate) {
        PayStartDate = payStartDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    public void setPayEndDate(String payEndDate) {
        PayEndDate = payEndDate;
    }

    public String getPreviousPay() {
        return PreviousPay;
    }

    public void setPreviousPay(String previousPay) {
        PreviousPay = previousPay;
    }

    public String getLateFee() {
        return LateFee;
    }

    public void setLateFee(String lateFee) {
        LateFee = lateFee;
    }

    public String getLateFeeStartDate() {
        return LateFeeStartDate;
    }

    public void setLateFeeStartDate(String lateFeeStartDate) {
        LateFeeStartDate = lateFeeStartDate;
    }

    public String getLateFeeEndDate() {
        return LateFeeEndDate;
    }

    public void setLateFeeEndDate(String lateFeeEndDate) {
        LateFeeEndDate = lateFeeEndDate;
    }

    public String getSumPayTax() {
        return SumPayTax;
    }

    public void setSumPayTax(String sumPayTax) {
        SumPayTax = sumPayTax;
    }

    public String getLeviedDate() {
        return LeviedDate;
    }

    public void setLeviedDate(String leviedDate) {
        LeviedDate = leviedDate;
    }

    public String getIsElectricFlag() {
        return IsElectricFlag;
    }

    public void setIsElectricFlag(String isElectricFlag) {
        IsElectricFlag = isElectricFlag;
    }

    public String getTaxTermTypeCode() {
        return TaxTermTypeCode;
    }

    public void setTaxTermTypeCode(String taxTermTypeCode) {
        TaxTermTypeCode = taxTermTypeCode;
    }

    public String getFuelType() {
        return FuelType;
    }

    public void setFuelType(String fuelType) {
        FuelType = fuelType;
    }

    public String getDeductionDueType() {
        return DeductionDueType;
    }

    public void setDeductionDueType(String deductionDueType) {
        DeductionDueType = deductionDueType;
    }

    /**
     * The underscore survives in the bean property, which becomes taxAmount_Flag; likewise
     * Declare_Status_IA becomes declare_Status_IA.
     */
    public String getTaxAmount_Flag() {
        return TaxAmount_Flag;
    }

    public void setTaxAmount_Flag(String taxAmount_Flag) {
        TaxAmount_Flag = taxAmount_Flag;
    }

    public String getPaidCertificate() {
        return PaidCertificate;
    }

    public void setPaidCertificate(String paidCertificate) {
        PaidCertificate = paidCertificate;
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

    public String getDeclare_Status_IA() {
        return Declare_Status_IA;
    }

    public void setDeclare_Status_IA(String declare_Status_IA) {
        Declare_Status_IA = declare_Status_IA;
    }

    public String getExceedDate() {
        return ExceedDate;
    }

    public void setExceedDate(String exceedDate) {
        ExceedDate = exceedDate;
    }

    public String getExceedDaysCount() {
        return ExceedDaysCount;
    }

    public void setExceedDaysCount(String exceedDaysCount) {
        ExceedDaysCount = exceedDaysCount;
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

    public String getDeductionTaxDepartMentCode() {
        return DeductionTaxDepartMentCode;
    }

    public void setDeductionTaxDepartMentCode(String deductionTaxDepartMentCode) {
        DeductionTaxDepartMentCode = deductionTaxDepartMentCode;
    }
}
