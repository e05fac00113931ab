/*
 * Holds one vehicle and vessel tax record for a proposal as plain string fields with getters and
 * setters. Every getter returns its field directly and every setter assigns its argument directly.
 * Unlike CIPrpTVehicleOwner, no value is trimmed, parsed or checked. Amounts, rates, counts and
 * dates are all kept as text, and nothing here works out one field from another. Two fields start
 * with preset codes and every other field starts as "". Fields are per instance and nothing is
 * static, so callers may set them in any order and the last call wins.
 */
package com.sylarix.common_prpall.dto;

public class CIPrpTcarshipTaxDto {
	
	/**
	 * ProposalNo, SerialNo and RiskCode are the first fields and follow the same plain rule as all
	 * the others: a null or untrimmed value passed to a setter is stored and returned unchanged.
	 */
	private String ProposalNo = "";
	private String SerialNo = "";
	private String RiskCode = "";
	private String AreaCode = "";
	private String LicenseNo = "";
	private String LicenseType = "";
	private String CarKindCode = "";
	private String TaxItemCode = "";
	private String TaxItemName = "";
	private String TaxItemDetailCode = "";
	private String TaxItemDetailName = "";
	/**
	 * BaseTaxation and the later amount fields are Strings, so this class does no arithmetic or
	 * rounding. Callers that need numbers must parse them, and the empty initial value is what
	 * they see for any field never set.
	 */
	private String BaseTaxation = "";
	private String TaxpayerCode = "";
	private String TaxpayerName = "";
	private String IdentifyNumber = "";
	private String TaxpayerIdentifier = "";
	private String TaxRelifFlag = "";
	private String RelifReason = "";
	private String FreeRate = "";
	private String FreeRateText = "";
	private String TaxComCode = "";
	private String TaxComName = "";
	private String PaidFreeCertificate = "";
	private String TaxUnit = "";
	private String TaxUnitText = "";
	/**
	 * The vehicle measures CompleteKerbMass, CompleteExHaustScale and CompleteSeatCount are text
	 * too, and no unit or range is enforced here.
	 */
	private String CompleteKerbMass = "";
	private String CompleteExHaustScale = "";
	private String CompleteSeatCount = "";
	private String FuelUse = "";
	private String BShape = "";
	private String BGrade = "";
	private String CalculateMode = "";
	private String CalculateFlag = "";
	/**
	 * PayLastYear through SumPayTax are separate stored values. SumPayTax, for example, is not
	 * computed from TaxActual, PreviousPay and LateFee by this class, so a caller that changes one
	 * must set any dependent totals itself.
	 */
	private String PayLastYear = "";
	private String TaxDue = "";
	private String TaxActual = "";
	private String TaxRelief = "";
	/**
	 * Dates are free-form strings with no format check, and nothing checks that PayStartDate comes
	 * before PayEndDate or that LateFeeStartDate comes before LateFeeEndDate.
	 */
	private String PayStartDate = "";
	private String PayEndDate = "";
	private String PreviousPay = "";
	private String LateFee = "";
	private String LateFeeStartDate = "";
	private String LateFeeEndDate = "";
	private String SumPayTax = "";
	private String LeviedDate = "";
    private String IsElectricFlag = "";
    /**
     * TaxTermTypeCode starts as "08", so an instance whose setter is never called carries that
     * code instead of an empty string. Calling the setter with "" or null replaces it.
     */
    private String TaxTermTypeCode = "08";
    
    private String FuelType = "";
    private String DeductionDueType = "";
    private String TaxAmount_Flag = "";
    private String PaidCertificate = "";
    private String PaidTaxComName = "";
    /**
     * Declare_Status_IA starts as "0" rather than "", so it is not empty by default. Code that
     * tests for an empty value to mean "not set" will not see this field as unset.
     */
    private String Declare_Status_IA = "0";
    private String UnitRate = "";
    
    /**
     * ExceedDate, ExceedDaysCount, TotalAmount and OverDueYear are stored apart. ExceedDaysCount
     * is not derived from ExceedDate here, so the two can disagree if only one is set.
     */
    private String ExceedDate = "";
    private String ExceedDaysCount = "";
    private String TotalAmount = "";
    private String OverDueYear = "";
    private String AnnualTaxAmount = "";
    
    /**
     * AnnualTaxDue and SumTaxDefault are independent of AnnualTaxAmount and SumPayTax, and no
     * relation between them is kept by this class.
     */
    private String AnnualTaxDue = "";
    private String SumTaxDefault = "";
	/**
	 * From here on each getter returns the stored reference and each setter overwrites it. None of
	 * them takes defensive steps, so the object holds whatever the last caller passed.
	 */
	public String getProposalNo() {
		return ProposalNo;
	}
	public void setProposalNo(String proposalNo) {
		ProposalNo = proposalNo;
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
	/**
	 * Under the JavaBeans naming rule a getter whose name after "get" begins with two capitals
	 * keeps that name as written, so name-based mappers see this property as BShape, not bShape.
	 * The same holds for BGrade.
	 */
	public String getBShape() {
		return BShape;
	}
	/**
	 * The parameter is named shape, but it is stored in BShape exactly as given.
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
    /**
     * This returns "08" until setTaxTermTypeCode is called, because of the field's initial value.
     */
    public String getTaxTermTypeCode() {
        return TaxTermTypeCode;
    }
    public void setTaxTermTypeCode(String taxTermTypeCode) {
        TaxTermTypeCode = taxTermTypeCode;
    }
	public String getDeductionDueType() {
		return DeductionDueType;
	}
	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}
	/**
	 * The underscore is part of the accessor name, so tools that map by property name must use
	 * TaxAmount_Flag as written. Declare_Status_IA below works the same way.
	 */
	public String getTaxAmount_Flag() {
		return TaxAmount_Flag;
	}
	public void setTaxAmount_Flag(String taxAmountFlag) {
		TaxAmount_Flag = taxAmountFlag;
	}
	public String getFuelType() {
		return FuelType;
	}
	public void setFuelType(String fuelType) {
		FuelType = fuelType;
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
	/**
	 * This returns "0" until setDeclare_Status_IA is called.
	 */
	public String getDeclare_Status_IA() {
		return Declare_Status_IA;
	}
	public void setDeclare_Status_IA(String declareStatusIA) {
		Declare_Status_IA = declareStatusIA;
	}
	/**
	 * UnitRate is a String like the amounts, so any rate arithmetic happens outside this class.
	 */
	public String getUnitRate() {
		return UnitRate;
	}
	public void setUnitRate(String unitRate) {
		UnitRate = unitRate;
	}
	public String getExceedDate() {
		return ExceedDate;
	}
	public void setExceedDate(String exceedDate) {
		ExceedDate = exceedDate;
	}
	/**
	 * The count is returned as stored text and may be empty or non-numeric, since the setter
	 * accepts any string.
	 */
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
	/**
	 * SumTaxDefault is the last field, and like the others its getter returns the initial "" until
	 * the setter is called.
	 */
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}
	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}
	
	
	
	
}
