/*
 * Holds one vehicle and vessel tax record as a flat set of String fields, each starting as an
 * empty string rather than null. Most of the earlier fields go through Str.rightTrim both when set
 * and when read. Date fields are instead reformatted by ChgDate.toFormat and cut to their first
 * ten characters. Most fields declared from TaxAmount_Flag onward, plus FuelUse, BShape and
 * BGrade, are stored and returned exactly as given. setSchema copies every field from another
 * instance through its getters, so each copied value carries whatever trimming its getter applies.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Instances carry no behaviour beyond field access and whole-record copying, so any checks on
 * these values have to happen in the code that fills them.
 */
public class PrpCcarshipTaxOriginSchema implements Serializable {

	/**
	 * 保单号
	 */
	private String PolicyNo = "";

	/**
	 * 序号
	 */
	private String SerialNo = "";

	/**
	 * 险种
	 */
	private String RiskCode = "";

	/**
	 * 地区代码
	 */
	private String AreaCode = "";

	/**
	 * 号牌号码
	 */
	private String LicenseNo = "";

	/**
	 * 号牌种类编码
	 */
	private String LicenseType = "";

	/**
	 * From here on, fields without a note follow the same right-trim setter and getter pattern as
	 * those above, unless their accessors below say otherwise.
	 */
	private String CarKindCode = "";

	private String TaxItemCode = "";

	private String TaxItemName = "";

	private String TaxItemDetailCode = "";

	private String TaxItemDetailName = "";

	private String BaseTaxation = "";

	private String TaxpayerCode = "";

	private String TaxpayerName = "";

	private String IdentifyNumber = "";

	private String TaxpayerIdentifier = "";

	private String TaxRelifFlag = "";

	private String RelifReason = "";

	private String FreeRate = "";

	private String FreeRateText = "";

	/**
	 * 税务机关代码
	 */
	private String TaxComCode = "";

	/**
	 * 税务机关名称
	 */
	private String TaxComName = "";

	/**
	 * 减税免税证明号码
	 */
	private String PaidFreeCertificate = "";

	private String TaxUnit = "";

	private String TaxUnitText = "";

	private String CompleteKerbMass = "";

	/**
	 * 排量
	 */
	private String CompleteExHaustScale = "";

	private String CompleteSeatCount = "";


	private String CalculateMode = "";

	private String CalculateFlag = "";

	/**
	 * 是否完税
	 */
	private String PayLastYear = "";

	/**
	 * 历史最大保险止期
	 */
	private String HisPolicyEndDate = "";

	/**
	 * 应征车船税
	 */
	private String TaxDue = "";

	/**
	 * 实征车船税
	 */
	private String TaxActual = "";

	/**
	 * 减免税额
	 */
	private String TaxRelief = "";

	/**
	 * 完税起期
	 */
	private String PayStartDate = "";

	/**
	 * 完税止期
	 */
	private String PayEndDate = "";

	/**
	 * 已完税额
	 */
	private String PreviousPay = "";

	/**
	 * 当期滞纳金
	 */
	private String LateFee = "";

	/**
	 * 滞纳起期
	 */
	private String LateFeeStartDate = "";

	/**
	 * 滞纳止期
	 */
	private String LateFeeEndDate = "";

	/**
	 * Kept as text like the other amount fields; nothing in this class adds or parses the amounts.
	 */
	private String SumPayTax = "";

	/**
	 * 缴费日期
	 */
	private String LeviedDate = "";

	private String PayTaxTimes = "";

	private String FinalFlag = "";

	private String ExtendChar1 = "";

	private String ExtendChar2 = "";

	private String ExtendNum1 = "";

	private String ExtendNum2 = "";

	/**
	 * 预留日期
	 */
	private String ExtendDate1 = "";

	/**
	 * 预留日期
	 */
	private String ExtendDate2 = "";

	/**
	 * Last field handled by the right-trim accessor pattern; the fields after it use plain
	 * assignment.
	 */
	private String Flag = "";
	private String TaxAmount_Flag="";//减免税标志
	/**
	 * Like most fields declared below it, set and read without Str.rightTrim, so leading or
	 * trailing spaces and null are kept.
	 */
	private String DeductionDueType="";
	private String fuelType="";//燃油类型
	private String TotalAmount="";//总金额
	private String OverDueYear="";//往年已欠金额
	private String AnnualTaxAmount="";//本年度车船税
	private String ExceedDate="";//滞纳开始日期
	private String ExceedDaysCount="";//滞纳天数
	private String AnnualTaxDue="";//本年度滞纳金
	private String SumTaxDefault="";//滞纳金合计
	private String UnitRate="";//单位税额
	private String status="";//状态
	/**
	 * Has no inline comment; its accessors near the end of the class store and return it
	 * unchanged.
	 */
	private String vehicleStyle="";

	/**
	 * Right-trims on the way in, and getPolicyNo trims again on the way out; each simple accessor
	 * pair down to getFlag works the same way, so setSchema receives already trimmed values for
	 * these fields.
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * Trimming again on read means a field left at its initial value still goes through
	 * Str.rightTrim before it is returned.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setAreaCode(String aAreaCode) {
		AreaCode = Str.rightTrim(aAreaCode);
	}

	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}

	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseType(String aLicenseType) {
		LicenseType = Str.rightTrim(aLicenseType);
	}

	public String getLicenseType() {
		return Str.rightTrim(LicenseType);
	}

	public void setCarKindCode(String aCarKindCode) {
		CarKindCode = Str.rightTrim(aCarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	public void setTaxItemCode(String aTaxItemCode) {
		TaxItemCode = Str.rightTrim(aTaxItemCode);
	}

	public String getTaxItemCode() {
		return Str.rightTrim(TaxItemCode);
	}

	public void setTaxItemName(String aTaxItemName) {
		TaxItemName = Str.rightTrim(aTaxItemName);
	}

	public String getTaxItemName() {
		return Str.rightTrim(TaxItemName);
	}

	public void setTaxItemDetailCode(String aTaxItemDetailCode) {
		TaxItemDetailCode = Str.rightTrim(aTaxItemDetailCode);
	}

	public String getTaxItemDetailCode() {
		return Str.rightTrim(TaxItemDetailCode);
	}

	public void setTaxItemDetailName(String aTaxItemDetailName) {
		TaxItemDetailName = Str.rightTrim(aTaxItemDetailName);
	}

	public String getTaxItemDetailName() {
		return Str.rightTrim(TaxItemDetailName);
	}

	public void setBaseTaxation(String aBaseTaxation) {
		BaseTaxation = Str.rightTrim(aBaseTaxation);
	}

	public String getBaseTaxation() {
		return Str.rightTrim(BaseTaxation);
	}

	public void setTaxpayerCode(String aTaxpayerCode) {
		TaxpayerCode = Str.rightTrim(aTaxpayerCode);
	}

	public String getTaxpayerCode() {
		return Str.rightTrim(TaxpayerCode);
	}

	public void setTaxpayerName(String aTaxpayerName) {
		TaxpayerName = Str.rightTrim(aTaxpayerName);
	}

	public String getTaxpayerName() {
		return Str.rightTrim(TaxpayerName);
	}

	public void setIdentifyNumber(String aIdentifyNumber) {
		IdentifyNumber = Str.rightTrim(aIdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setTaxpayerIdentifier(String aTaxpayerIdentifier) {
		TaxpayerIdentifier = Str.rightTrim(aTaxpayerIdentifier);
	}

	public String getTaxpayerIdentifier() {
		return Str.rightTrim(TaxpayerIdentifier);
	}

	public void setTaxRelifFlag(String aTaxRelifFlag) {
		TaxRelifFlag = Str.rightTrim(aTaxRelifFlag);
	}

	public String getTaxRelifFlag() {
		return Str.rightTrim(TaxRelifFlag);
	}

	public void setRelifReason(String aRelifReason) {
		RelifReason = Str.rightTrim(aRelifReason);
	}

	public String getRelifReason() {
		return Str.rightTrim(RelifReason);
	}

	public void setFreeRate(String aFreeRate) {
		FreeRate = Str.rightTrim(aFreeRate);
	}

	public String getFreeRate() {
		return Str.rightTrim(FreeRate);
	}

	public void setFreeRateText(String aFreeRateText) {
		FreeRateText = Str.rightTrim(aFreeRateText);
	}

	public String getFreeRateText() {
		return Str.rightTrim(FreeRateText);
	}

	public void setTaxComCode(String aTaxComCode) {
		TaxComCode = Str.rightTrim(aTaxComCode);
	}

	public String getTaxComCode() {
		return Str.rightTrim(TaxComCode);
	}

	public void setTaxComName(String aTaxComName) {
		TaxComName = Str.rightTrim(aTaxComName);
	}

	public String getTaxComName() {
		return Str.rightTrim(TaxComName);
	}

	public void setPaidFreeCertificate(String aPaidFreeCertificate) {
		PaidFreeCertificate = Str.rightTrim(aPaidFreeCertificate);
	}

	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}

	public void setTaxUnit(String aTaxUnit) {
		TaxUnit = Str.rightTrim(aTaxUnit);
	}

	public String getTaxUnit() {
		return Str.rightTrim(TaxUnit);
	}

	public void setTaxUnitText(String aTaxUnitText) {
		TaxUnitText = Str.rightTrim(aTaxUnitText);
	}

	public String getTaxUnitText() {
		return Str.rightTrim(TaxUnitText);
	}

	public void setCompleteKerbMass(String aCompleteKerbMass) {
		CompleteKerbMass = Str.rightTrim(aCompleteKerbMass);
	}

	public String getCompleteKerbMass() {
		return Str.rightTrim(CompleteKerbMass);
	}

	public void setCompleteExHaustScale(String aCompleteExHaustScale) {
		CompleteExHaustScale = Str.rightTrim(aCompleteExHaustScale);
	}

	public String getCompleteExHaustScale() {
		return Str.rightTrim(CompleteExHaustScale);
	}

	public void setCompleteSeatCount(String aCompleteSeatCount) {
		CompleteSeatCount = Str.rightTrim(aCompleteSeatCount);
	}

	public String getCompleteSeatCount() {
		return Str.rightTrim(CompleteSeatCount);
	}

	public void setCalculateMode(String aCalculateMode) {
		CalculateMode = Str.rightTrim(aCalculateMode);
	}

	public String getCalculateMode() {
		return Str.rightTrim(CalculateMode);
	}

	public void setCalculateFlag(String aCalculateFlag) {
		CalculateFlag = Str.rightTrim(aCalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setPayLastYear(String aPayLastYear) {
		PayLastYear = Str.rightTrim(aPayLastYear);
	}

	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}

	/**
	 * Dates are first normalised by ChgDate.toFormat and only then checked for emptiness, so the
	 * null and empty test applies to the formatted result, not to the raw argument.
	 */
	public void setHisPolicyEndDate(String aHisPolicyEndDate) {
		ChgDate tChgDate = new ChgDate();
		aHisPolicyEndDate = tChgDate.toFormat(aHisPolicyEndDate);
		// A null or empty formatted value clears the field to an empty string instead of storing
		// null, which keeps the class's empty-string default.
		if (aHisPolicyEndDate == null || aHisPolicyEndDate.length() == 0) {
			HisPolicyEndDate = "";
		} else {
			// Keeps only the first ten characters after trimming; for example a 19-character
			// formatted value is cut to 10. A trimmed value shorter than ten characters makes
			// substring throw StringIndexOutOfBoundsException.
			HisPolicyEndDate = aHisPolicyEndDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the stored ten-character or empty value, right-trimmed once more.
	 */
	public String getHisPolicyEndDate() {
		return Str.rightTrim(HisPolicyEndDate);
	}

	public void setTaxDue(String aTaxDue) {
		TaxDue = Str.rightTrim(aTaxDue);
	}

	public String getTaxDue() {
		return Str.rightTrim(TaxDue);
	}

	public void setTaxActual(String aTaxActual) {
		TaxActual = Str.rightTrim(aTaxActual);
	}

	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}

	public void setTaxRelief(String aTaxRelief) {
		TaxRelief = Str.rightTrim(aTaxRelief);
	}

	public String getTaxRelief() {
		return Str.rightTrim(TaxRelief);
	}

	/**
	 * Same format, empty check and ten-character cut as setHisPolicyEndDate.
	 */
	public void setPayStartDate(String aPayStartDate) {
		ChgDate tChgDate = new ChgDate();
		aPayStartDate = tChgDate.toFormat(aPayStartDate);
		if (aPayStartDate == null || aPayStartDate.length() == 0) {
			PayStartDate = "";
		} else {
			PayStartDate = aPayStartDate.trim().substring(0, 10);
		}
	}

	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}

	/**
	 * Same date handling as setPayStartDate; nothing here compares the end date with the start
	 * date.
	 */
	public void setPayEndDate(String aPayEndDate) {
		ChgDate tChgDate = new ChgDate();
		aPayEndDate = tChgDate.toFormat(aPayEndDate);
		if (aPayEndDate == null || aPayEndDate.length() == 0) {
			PayEndDate = "";
		} else {
			PayEndDate = aPayEndDate.trim().substring(0, 10);
		}
	}

	public String getPayEndDate() {
		return Str.rightTrim(PayEndDate);
	}

	public void setPreviousPay(String aPreviousPay) {
		PreviousPay = Str.rightTrim(aPreviousPay);
	}

	public String getPreviousPay() {
		return Str.rightTrim(PreviousPay);
	}

	public void setLateFee(String aLateFee) {
		LateFee = Str.rightTrim(aLateFee);
	}

	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}

	/**
	 * Same date rule as the other date setters: format first, then empty string or the first ten
	 * characters.
	 */
	public void setLateFeeStartDate(String aLateFeeStartDate) {
		ChgDate tChgDate = new ChgDate();
		aLateFeeStartDate = tChgDate.toFormat(aLateFeeStartDate);
		if (aLateFeeStartDate == null || aLateFeeStartDate.length() == 0) {
			LateFeeStartDate = "";
		} else {
			LateFeeStartDate = aLateFeeStartDate.trim().substring(0, 10);
		}
	}

	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}

	/**
	 * As with setLateFeeStartDate, the two late-fee dates are set independently, with no ordering
	 * check between them.
	 */
	public void setLateFeeEndDate(String aLateFeeEndDate) {
		ChgDate tChgDate = new ChgDate();
		aLateFeeEndDate = tChgDate.toFormat(aLateFeeEndDate);
		if (aLateFeeEndDate == null || aLateFeeEndDate.length() == 0) {
			LateFeeEndDate = "";
		} else {
			LateFeeEndDate = aLateFeeEndDate.trim().substring(0, 10);
		}
	}

	public String getLateFeeEndDate() {
		return Str.rightTrim(LateFeeEndDate);
	}

	public void setSumPayTax(String aSumPayTax) {
		SumPayTax = Str.rightTrim(aSumPayTax);
	}

	public String getSumPayTax() {
		return Str.rightTrim(SumPayTax);
	}

	/**
	 * Uses the shared date rule; a formatted value under ten characters after trimming throws
	 * instead of being stored.
	 */
	public void setLeviedDate(String aLeviedDate) {
		ChgDate tChgDate = new ChgDate();
		aLeviedDate = tChgDate.toFormat(aLeviedDate);
		if (aLeviedDate == null || aLeviedDate.length() == 0) {
			LeviedDate = "";
		} else {
			LeviedDate = aLeviedDate.trim().substring(0, 10);
		}
	}

	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}

	public void setPayTaxTimes(String aPayTaxTimes) {
		PayTaxTimes = Str.rightTrim(aPayTaxTimes);
	}

	public String getPayTaxTimes() {
		return Str.rightTrim(PayTaxTimes);
	}

	public void setFinalFlag(String aFinalFlag) {
		FinalFlag = Str.rightTrim(aFinalFlag);
	}

	public String getFinalFlag() {
		return Str.rightTrim(FinalFlag);
	}

	public void setExtendChar1(String aExtendChar1) {
		ExtendChar1 = Str.rightTrim(aExtendChar1);
	}

	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	public void setExtendChar2(String aExtendChar2) {
		ExtendChar2 = Str.rightTrim(aExtendChar2);
	}

	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	public void setExtendNum1(String aExtendNum1) {
		ExtendNum1 = Str.rightTrim(aExtendNum1);
	}

	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}

	public void setExtendNum2(String aExtendNum2) {
		ExtendNum2 = Str.rightTrim(aExtendNum2);
	}

	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}

	/**
	 * Reserved date field handled with the same ChgDate formatting and ten-character cut.
	 */
	public void setExtendDate1(String aExtendDate1) {
		ChgDate tChgDate = new ChgDate();
		aExtendDate1 = tChgDate.toFormat(aExtendDate1);
		if (aExtendDate1 == null || aExtendDate1.length() == 0) {
			ExtendDate1 = "";
		} else {
			ExtendDate1 = aExtendDate1.trim().substring(0, 10);
		}
	}

	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	/**
	 * Same handling as setExtendDate1.
	 */
	public void setExtendDate2(String aExtendDate2) {
		ChgDate tChgDate = new ChgDate();
		aExtendDate2 = tChgDate.toFormat(aExtendDate2);
		if (aExtendDate2 == null || aExtendDate2.length() == 0) {
			ExtendDate2 = "";
		} else {
			ExtendDate2 = aExtendDate2.trim().substring(0, 10);
		}
	}

	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}

	/**
	 * Last accessor pair that trims; every accessor after this one passes the value straight
	 * through, except setExceedDate.
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Returns the raw stored value. FuelUse, BShape and BGrade skip Str.rightTrim, so spaces and
	 * null set through these setters come back unchanged.
	 */
	public String getFuelUse() {
		return FuelUse;
	}

	public void setFuelUse(String fuelUse) {
		FuelUse = fuelUse;
	}

	/**
	 * Declared after its accessors; Java does not care about member order, and the empty-string
	 * initialiser still runs before any setter can be called.
	 */
	private String FuelUse = "";
    public String getBShape() {
		return BShape;
	}

	public void setBShape(String shape) {
		BShape = shape;
	}

	private String BShape = "";
	public String getBGrade() {
		return BGrade;
	}

	public void setBGrade(String grade) {
		BGrade = grade;
	}

	private String BGrade = "";

	public String getStatus() {
		return status;
	}

	/**
	 * this.status is needed because the parameter shadows the field; without it the assignment
	 * would only change the parameter.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
    

	/**
	 * Plain getter; unlike the earlier flag fields, the value is not trimmed.
	 */
	public String getTaxAmount_Flag() {
		return TaxAmount_Flag;
	}

	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	/**
	 * Returns exactly what setDeductionDueType stored, including null.
	 */
	public String getDeductionDueType() {
		return DeductionDueType;
	}

	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}

	public String getFuelType() {
		return fuelType;
	}

	/**
	 * Needs this.fuelType because the parameter has the same name as the field.
	 */
	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}
	/**
	 * Stored and returned as text; no rate arithmetic happens in this class.
	 */
	public String getUnitRate() {
		return UnitRate;
	}

	public void setUnitRate(String unitRate) {
		UnitRate = unitRate;
	}

	/**
	 * Overwrites every field of this instance with the values of aSchema, read through aSchema's
	 * getters rather than its fields. A null aSchema throws NullPointerException on the first
	 * getter call, before any field is changed.
	 */
	public void setSchema(PrpCcarshipTaxOriginSchema aSchema) {
		 // Fields with trimming getters arrive right-trimmed, while fields with plain getters are
		 // copied as they are; Strings are immutable, so sharing the same references is harmless.
		 PolicyNo = aSchema.getPolicyNo();
		 SerialNo = aSchema.getSerialNo();
		 RiskCode = aSchema.getRiskCode();
		 AreaCode = aSchema.getAreaCode();
		 LicenseNo = aSchema.getLicenseNo();
		 LicenseType = aSchema.getLicenseType();
		 CarKindCode = aSchema.getCarKindCode();
		 TaxItemCode = aSchema.getTaxItemCode();
		 TaxItemName = aSchema.getTaxItemName();
		 TaxItemDetailCode = aSchema.getTaxItemDetailCode();
		 TaxItemDetailName = aSchema.getTaxItemDetailName();
		 BaseTaxation = aSchema.getBaseTaxation();
		 TaxpayerCode = aSchema.getTaxpayerCode();
		 TaxpayerName = aSchema.getTaxpayerName();
		 IdentifyNumber = aSchema.getIdentifyNumber();
		 TaxpayerIdentifier = aSchema.getTaxpayerIdentifier();
		 TaxRelifFlag = aSchema.getTaxRelifFlag();
		 RelifReason = aSchema.getRelifReason();
		 FreeRate = aSchema.getFreeRate();
		 FreeRateText = aSchema.getFreeRateText();
		 TaxComCode = aSchema.getTaxComCode();
		 TaxComName = aSchema.getTaxComName();
		 PaidFreeCertificate = aSchema.getPaidFreeCertificate();
		 TaxUnit = aSchema.getTaxUnit();
		 TaxUnitText = aSchema.getTaxUnitText();
		 CompleteKerbMass = aSchema.getCompleteKerbMass();
		 CompleteExHaustScale = aSchema.getCompleteExHaustScale();
		 CompleteSeatCount = aSchema.getCompleteSeatCount();
		 CalculateMode = aSchema.getCalculateMode();
		 CalculateFlag = aSchema.getCalculateFlag();
		 PayLastYear = aSchema.getPayLastYear();
		 // Date fields are copied through their getters, not their setters, so ChgDate formatting
		 // is not run again on copy.
		 HisPolicyEndDate = aSchema.getHisPolicyEndDate();
		 TaxDue = aSchema.getTaxDue();
		 TaxActual = aSchema.getTaxActual();
		 TaxRelief = aSchema.getTaxRelief();
		 PayStartDate = aSchema.getPayStartDate();
		 PayEndDate = aSchema.getPayEndDate();
		 PreviousPay = aSchema.getPreviousPay();
		 LateFee = aSchema.getLateFee();
		 LateFeeStartDate = aSchema.getLateFeeStartDate();
		 LateFeeEndDate = aSchema.getLateFeeEndDate();
		 SumPayTax = aSchema.getSumPayTax();
		 LeviedDate = aSchema.getLeviedDate();
		 PayTaxTimes = aSchema.getPayTaxTimes();
		 FinalFlag = aSchema.getFinalFlag();
		 ExtendChar1 = aSchema.getExtendChar1();
		 ExtendChar2 = aSchema.getExtendChar2();
		 ExtendNum1 = aSchema.getExtendNum1();
		 ExtendNum2 = aSchema.getExtendNum2();
		 ExtendDate1 = aSchema.getExtendDate1();
		 ExtendDate2 = aSchema.getExtendDate2();
		 Flag = aSchema.getFlag();
		 TaxAmount_Flag = aSchema.getTaxAmount_Flag();
		 DeductionDueType = aSchema.getDeductionDueType();
		 // Reads through getFuelType, so the lowercase field name makes no difference to the copy.
		 fuelType = aSchema.getFuelType();
		 UnitRate = aSchema.getUnitRate();
		 FuelUse = aSchema.getFuelUse();
		 BShape = aSchema.getBShape();
		 BGrade = aSchema.getBGrade();
		 TotalAmount = aSchema.getTotalAmount();
		 OverDueYear = aSchema.getOverDueYear();
		 AnnualTaxAmount = aSchema.getAnnualTaxAmount();
		 // Copied directly, so ExceedDate keeps the full formatted value its setter stored instead
		 // of being cut to ten characters here.
		 ExceedDate = aSchema.getExceedDate();
		 ExceedDaysCount = aSchema.getExceedDaysCount();
		 AnnualTaxDue = aSchema.getAnnualTaxDue();
		 SumTaxDefault = aSchema.getSumTaxDefault();
		 status = aSchema.getStatus();
		 // The last field copied; a field added to the class must also get a line in this method,
		 // or copies will keep its old value.
		 vehicleStyle = aSchema.getVehicleStyle();

	}

	/**
	 * The amount fields from here down are plain pass-through accessors without trimming.
	 */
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

	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * Uses the same ChgDate formatting and empty check as the other date setters, but ends up
	 * storing the formatted string without trimming or a length cut.
	 */
	public void setExceedDate(String aExceedDate) {
		ChgDate tChgDate = new ChgDate();
		aExceedDate = tChgDate.toFormat(aExceedDate);
		if (aExceedDate == null || aExceedDate.length() == 0) {
			ExceedDate = "";
		} else {
			// substring still runs before being overwritten, so a formatted value shorter than ten
			// characters after trimming throws here as in the other date setters.
			ExceedDate = aExceedDate.trim().substring(0, 10);
			// the full formatted value is kept, not the truncated date
			ExceedDate = aExceedDate;
		}	
	} 
	/**
	 * Day count is kept as text; nothing here derives it from ExceedDate.
	 */
	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	public void setExceedDaysCount(String exceedDaysCount) {
		ExceedDaysCount = exceedDaysCount;
	}

	/**
	 * Plain accessor; AnnualTaxDue is not computed from the other late-fee fields.
	 */
	public String getAnnualTaxDue() {
		return AnnualTaxDue;
	}

	public void setAnnualTaxDue(String annualTaxDue) {
		AnnualTaxDue = annualTaxDue;
	}

	/**
	 * Returns the stored total as given; the class does not sum the late-fee parts.
	 */
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	public String getVehicleStyle() {
		return vehicleStyle;
	}

	/**
	 * Needs this.vehicleStyle because the parameter shadows the field of the same name.
	 */
	public void setVehicleStyle(String vehicleStyle) {
		this.vehicleStyle = vehicleStyle;
	}

}
