/*
 * Carries one tax record as a serializable bean made only of String fields. No amounts, rates,
 * counts or dates are parsed here, and no arithmetic is done on them. Each plain setter and each
 * getter passes the value through Str.rightTrim. Date setters instead format their input with
 * ChgDate.toFormat and keep the first ten characters of the trimmed result, or an empty string
 * when that result is null or empty. The constructor starts every field as an empty string, and
 * setSchema copies another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Instances are mutable and have no synchronization: each setter overwrites its field in place, so
 * an instance shared across threads needs outside locking. Numeric-looking fields such as amounts,
 * rates, weights, seat counts and payment counts are stored as text, and callers must parse them
 * themselves.
 */
public class PrpGJBHcarshipTaxSchema implements Serializable{
	// @Field
	/** 批单号码 */
	private String EndorseNo; 
	/** 保险单号 */
	private String PolicyNo; 
	/** 序号 */
	private String SerialNo; 
	/** 险种代码 */
	private String RiskCode; 
	/** 地区代码 */
	private String AreaCode; 
	/** 号牌号码 */
	private String LicenseNo; 
	/** 号牌种类 */
	private String LicenseType; 
	/** 车辆种类代码 */
	private String CarKindCode; 
	/** 税费项目代码 */
	private String TaxItemCode; 
	/** 税费项目名称 */
	private String TaxItemName; 
	/** 税费项目细目代码 */
	private String TaxItemDetailCode; 
	/** 税费项目细目代码中文 */
	private String TaxItemDetailName; 
	/** 计税基础 */
	private String BaseTaxation; 
	/** 税费信息提供方代码 */
	private String TaxpayerCode; 
	/** 税费信息提供方名称 */
	private String TaxpayerName; 
	/** 纳税人身份证号 */
	private String IdentifyNumber; 
	/** 纳税人识别号 */
	private String TaxpayerIdentifier; 
	/** 减免税标识 */
	private String TaxRelifFlag; 
	/** 减免税原因 */
	private String RelifReason; 
	/** 免减比例 */
	private String FreeRate; 
	/** 免减比例描述 */
	private String FreeRateText; 
	/** 纳税人所在征信归属机构代码 */
	private String TaxComCode; 
	/** 纳税人所在征信归属机构名称 */
	private String TaxComName; 
	/** 完税证明 */
	private String PaidFreeCertificate; 
	/** 计量单位 */
	private String TaxUnit; 
	/** 计量单位描述 */
	private String TaxUnitText; 
	/** 车辆自重 */
	private String CompleteKerbMass; 
	/** 发动机排量 */
	private String CompleteExHaustScale; 
	/** 核定载客 */
	private String CompleteSeatCount; 
	/** 计征方式代码 */
	private String CalculateMode; 
	/** 计征状态标识 */
	private String CalculateFlag; 
	/** 是否上一年纳税标识 */
	private String PayLastYear; 
	/** 上一年投保中止日期 */
	private String HisPolicyEndDate; 
	/** 核定税款 */
	private String TaxDue; 
	/** 实征税款 */
	private String TaxActual; 
	/** 减免税金额 */
	private String TaxRelief; 
	/** 缴纳税款起期 */
	private String PayStartDate; 
	/** 缴纳税款止期 */
	private String PayEndDate; 
	/** 前期欠税 */
	private String PreviousPay; 
	/** 滞纳金 */
	private String LateFee; 
	/** 滞纳金起期 */
	private String LateFeeStartDate; 
	/** 滞纳金止期 */
	private String LateFeeEndDate; 
	/** 已完税款总额 */
	private String SumPayTax; 
	/** 划拨日期 */
	private String LeviedDate; 
	/** 完税次数 */
	private String PayTaxTimes; 
	/** 是否完全纳税标识 */
	private String FinalFlag; 
	/** 扩展字段一 */
	private String ExtendChar1; 
	/** 扩展字段二 */
	private String ExtendChar2; 
	/** 扩展字段三 */
	private String ExtendNum1; 
	/** 扩展字段四 */
	private String ExtendNum2; 
	/** 扩展字段五 */
	private String ExtendDate1; 
	/** 扩展字段六 */
	private String ExtendDate2; 
	/** 类型标记 */
	private String Flag; 
	/** 实征税款变更 */
	private String ChgTaxActual; 
	/** 前期欠税变更 */
	private String ChgPreviousPay; 
	/** 滞纳金变更 */
	private String ChgLateFee; 
	/** 已完税款总额变更 */
	private String ChgSumPayTax; 
	/** 车型 */
	private String BShape; 
	/** 车级别 */
	private String BGrade; 
	/** 燃油类型 */
	private String FuelUse; 

	// @Method
	public void setEndorseNo(String EndorseNo) {
		// The value is passed through Str.rightTrim on write. The getter applies Str.rightTrim
		// again on read. Every non-date field below uses this same pair, so a change to
		// Str.rightTrim affects all of them together.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// Applies Str.rightTrim on read as well as on write. On a freshly constructed instance
		// this returns whatever Str.rightTrim makes of the empty string the constructor set.
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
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

	public void setFreeRate(String FreeRate) {
		// The rate is kept as text with no range or format check, so a percentage, a fraction or
		// any other string is stored just as Str.rightTrim returns it.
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

	public void setPayLastYear(String PayLastYear) {
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}

	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		// Unlike the plain setters, date setters first format the raw input with a fresh ChgDate
		// and never call Str.rightTrim on the way in. The parameter is reassigned, so the raw
		// input is no longer reachable after this line.
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		// If toFormat yields null or an empty string, the field is reset to empty rather than left
		// at its previous value. Empty is also the constructor default, so a never-set date and a
		// cleared date look the same.
		if (HisPolicyEndDate != null && HisPolicyEndDate.length() != 0) {
			// String.trim removes leading and trailing spaces, then the first ten characters are
			// kept. For example, a formatted value padded to 21 characters with a 19-character
			// core is trimmed to 19, and characters 0 to 9 are stored. A trimmed result shorter
			// than ten characters makes substring throw StringIndexOutOfBoundsException, and the
			// field keeps its old value.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		} else {
			this.HisPolicyEndDate = "";
		}
	}

	public String getHisPolicyEndDate() {
		// The setter stores either the empty string or exactly ten characters. Str.rightTrim is
		// still applied here, so the returned value can differ from the stored ten characters if
		// they end in spaces.
		return Str.rightTrim(HisPolicyEndDate);
	}

	public void setTaxDue(String TaxDue) {
		// Amounts such as this one are held as text, with no parsing, rounding or sign check. Any
		// sum or difference between the amount fields must be computed by the caller.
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

	public void setPayStartDate(String PayStartDate) {
		ChgDate chgDate = new ChgDate();
		// Uses the same format-then-cut rule as setHisPolicyEndDate, including the exception when
		// the trimmed result has fewer than ten characters.
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate != null && PayStartDate.length() != 0) {
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		} else {
			this.PayStartDate = "";
		}
	}

	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}

	public void setPayEndDate(String PayEndDate) {
		// No check compares this value with PayStartDate, so an end that precedes the start is
		// stored as given.
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate != null && PayEndDate.length() != 0) {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		} else {
			this.PayEndDate = "";
		}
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

	public void setLateFeeStartDate(String LateFeeStartDate) {
		ChgDate chgDate = new ChgDate();
		// Late-fee dates follow the same ten-character rule. Null or empty formatted input clears
		// the field instead of keeping the earlier date.
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate != null && LateFeeStartDate.length() != 0) {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		} else {
			this.LateFeeStartDate = "";
		}
	}

	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}

	public void setLateFeeEndDate(String LateFeeEndDate) {
		ChgDate chgDate = new ChgDate();
		// No ordering against LateFeeStartDate is checked here, and no late fee is derived from
		// the two dates.
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate != null && LateFeeEndDate.length() != 0) {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		} else {
			this.LateFeeEndDate = "";
		}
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

	public void setLeviedDate(String LeviedDate) {
		ChgDate chgDate = new ChgDate();
		// Like the other date setters, this one builds its own ChgDate on each call rather than
		// sharing one stored in the bean.
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate != null && LeviedDate.length() != 0) {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		} else {
			this.LeviedDate = "";
		}
	}

	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}

	public void setPayTaxTimes(String PayTaxTimes) {
		// The count is kept as text. An empty string, which is also the constructor default, stays
		// empty and is not turned into zero.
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

	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		// The first extension date also goes through ChgDate formatting and the ten-character cut,
		// unlike ExtendChar and ExtendNum, which only pass through Str.rightTrim.
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 != null && ExtendDate1.length() != 0) {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		} else {
			this.ExtendDate1 = "";
		}
	}

	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		// The second extension date uses the same rule. A trimmed formatted result shorter than
		// ten characters throws here just as it does in the other date setters.
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 != null && ExtendDate2.length() != 0) {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		} else {
			this.ExtendDate2 = "";
		}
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

	public void setChgTaxActual(String ChgTaxActual) {
		// These change-amount fields are stored independently of TaxActual, PreviousPay, LateFee
		// and SumPayTax. Nothing here keeps them consistent with those fields.
		this.ChgTaxActual = Str.rightTrim(ChgTaxActual);
	}

	public String getChgTaxActual() {
		return Str.rightTrim(ChgTaxActual);
	}

	public void setChgPreviousPay(String ChgPreviousPay) {
		this.ChgPreviousPay = Str.rightTrim(ChgPreviousPay);
	}

	public String getChgPreviousPay() {
		return Str.rightTrim(ChgPreviousPay);
	}

	public void setChgLateFee(String ChgLateFee) {
		this.ChgLateFee = Str.rightTrim(ChgLateFee);
	}

	public String getChgLateFee() {
		return Str.rightTrim(ChgLateFee);
	}

	public void setChgSumPayTax(String ChgSumPayTax) {
		this.ChgSumPayTax = Str.rightTrim(ChgSumPayTax);
	}

	public String getChgSumPayTax() {
		return Str.rightTrim(ChgSumPayTax);
	}

	public void setBShape(String BShape) {
		this.BShape = Str.rightTrim(BShape);
	}

	public String getBShape() {
		return Str.rightTrim(BShape);
	}

	public void setBGrade(String BGrade) {
		this.BGrade = Str.rightTrim(BGrade);
	}

	public String getBGrade() {
		return Str.rightTrim(BGrade);
	}

	public void setFuelUse(String FuelUse) {
		this.FuelUse = Str.rightTrim(FuelUse);
	}

	public String getFuelUse() {
		return Str.rightTrim(FuelUse);
	}
	// @Constructor
	public PrpGJBHcarshipTaxSchema() {
		// Every field starts as the empty string rather than null. A fresh instance can therefore
		// be copied with setSchema or read through getters without null fields.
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
		// Date fields also start empty, which matches what their setters store for null or empty
		// formatted input.
		HisPolicyEndDate = "";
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

	// @Method
	public void setSchema (PrpGJBHcarshipTaxSchema iSchema) {
		// Copies through the source's getters, so each value arrives after the source's
		// Str.rightTrim. A null iSchema throws NullPointerException on this first call, before any
		// field of this instance is changed.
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
		// Date fields are copied as the source stored them and do not run through ChgDate again.
		// The copy keeps the source's formatting rather than reformatting it.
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
		this.BShape = iSchema.getBShape();
		this.BGrade = iSchema.getBGrade();
		// Strings are immutable, so sharing the source's String values keeps the two instances
		// independent: a later setter call on either one does not change the other.
		this.FuelUse = iSchema.getFuelUse();
	}

}
