/*
 * Carries one record of tax-related values as a flat set of String fields, each with a getter and
 * a setter, and can copy every field from another instance. Plain fields pass through
 * Str.rightTrim both when stored and when read, so a value is normalized whichever path put it
 * there. Date fields go through ChgDate.toFormat instead, are trimmed with String.trim, and keep
 * only their first ten characters, or become an empty string when formatting yields null or
 * nothing. The constructor fills every field with an empty string, and setSchema copies a source
 * record by reading it through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole record without custom
 * write or read methods.
 */
public class PrpRcarShipTaxSchema  implements Serializable{
	// @Field
	private String ReNewalNo ; // 续保编码
	private String SerialNo ; // 序号
	private String RiskCode ; // 险别代码
	private String AreaCode ; // 地区代码
	private String ComCode ; // 管理机构
	private String LicenseNo ; // 车牌照号
	private String LicenseType ; // 号牌种类
	private String CarKindCode ; // 车辆种类代码
	private String CarKindJG  ; // 车辆种类描述
	private String TaxItemCode  ; // 税目代码
	private String TaxItemName  ; // 税目名称
	private String TaxItemDetailCode  ; // 税目明细代码
	private String TaxItemDetailName  ; // 税目明细名称
	/**
	 * Held as text; this class never parses it, so whether it is a number, a code or a description
	 * is left to callers.
	 */
	private String BaseTaxAtion  ; // 计税依据
	private String TaxPayerCode  ; // 纳税义务人类别代码
	private String TaxPayerName  ; // 纳税义务人名称
	private String IdentifyNumber  ; // 证件号码
	private String TaxPayerIdentifier  ; // 纳税人识别号
	private String TaxRelifFlag  ; // 减免税标志代码
	private String ReLifReason  ; // 减免税原因
	/**
	 * Kept as free text with no range check; nothing here reads it to compute TaxRelief or any
	 * other amount.
	 */
	private String FreeRate  ; // 免征率（减免比例）
	private String FreeRateText  ; // 免征比例说明
	private String TaxComCode  ; // 改征机构代码
	private String TaxComName  ; // 改征机构名称
	private String RegisterArea  ; // 登记地点
	private String PaidFreeCertificate  ; // 已缴税款完税凭证字
	private String TaxUnit  ; // 计税单位
	private String TaxUnitText  ; // 实际计税单位说明
	/**
	 * Tonnage and kerb mass are stored as strings without a unit; TaxUnit and TaxUnitText are
	 * separate fields that nothing here ties to these values.
	 */
	private String AllMass  ; // 核定吨位
	private String CompleteKerbmass  ; // 整备质量
	private String CalculateMode  ; // 计税方式
	private String FunType  ; // 业务类型
	/**
	 * The money fields from here down to SumPayTax are all strings, and no method in this class
	 * adds, subtracts or validates them.
	 */
	private String PayLastYear  ; // 去年实缴税额
	/**
	 * A date field: its setter reformats and cuts the value rather than right-trimming it.
	 */
	private String HispolicyEndDate  ; // 去年保单到期日期
	private String TaxDue  ; // 应缴税额
	private String TaxActual  ; // 实缴税额
	private String TaxRelief  ; // 减免税额
	private String PayThisYear  ; // 本年已缴税额
	private String PayStartDate  ; // 缴税起期
	private String PayEndDate  ; // 缴税止期
	private String PreViousPay  ; // 上次已被缴税额
	private String LateFee  ; // 滞纳金
	private String LateFeeStartDate  ; // 滞纳金起期
	private String LateFeeEndDate  ; // 滞纳金止期
	private String SumPayTax  ; // 合计应缴金额
	private String CommissionRate  ; // 佣金率
	private String CommissionTax  ; // 佣金税
	private String LeviedDate  ; // 征税日期
	/**
	 * A count held as text, so comparing two values as strings orders them lexically ("10" before
	 * "2"), not numerically.
	 */
	private String PayTaxTimes  ; // 缴税次数
	private String FinalFlag  ; // 终结标识
	private String ClosingDate  ; // 结算期
	private String ExtendChar1  ; // 扩展字段1
	private String ExtendChar2  ; // 扩展字段2
	/**
	 * Despite the name, this is a String handled by the plain right-trim setter, with no numeric
	 * check.
	 */
	private String ExtendNum1  ; // 扩展字段1
	private String ExtendNum2  ; // 扩展字段2
	/**
	 * Like the other date fields, ExtendDate1 and ExtendDate2 are cut to ten characters in their
	 * setters, unlike the ExtendChar and ExtendNum fields.
	 */
	private String ExtendDate1  ; // 扩展日期1
	private String ExtendDate2  ; // 扩展日期2
	private String Flag  ; // 标志位
	private String DeductionDueCode  ; // 减免税凭证种类代码
	private String DeductionDueType  ; // 减免税性质代码
	private String DeductionDocumentNumber  ; // 减免税凭证号码
	private String TaxDepartmentCode  ; // 征收机关代码
	private String TaxDepartment  ; // 征收机关名称
	/**
	 * Because every field starts as an empty string, no field is null until a setter or setSchema
	 * stores something else.
	 */
	public PrpRcarShipTaxSchema() {
		TaxDepartment = "";
		TaxDepartmentCode = "";
		DeductionDocumentNumber = "";
		DeductionDueCode = "";
		DeductionDueType = "";
		ReNewalNo = "";
		SerialNo = "";
		RiskCode = "";
		AreaCode = "";
		ComCode = "";
		LicenseNo = "";
		LicenseType = "";
		CarKindCode = "";
		CarKindJG = "";
		TaxItemCode = "";
		TaxItemName = "";
		TaxItemDetailCode = "";
		TaxItemDetailName = "";
		BaseTaxAtion = "";
		TaxPayerCode = "";
		TaxPayerName = "";
		IdentifyNumber = "";
		TaxPayerIdentifier = "";
		TaxRelifFlag = "";
		ReLifReason = "";
		FreeRate = "";
		FreeRateText = "";
		TaxComCode = "";
		TaxComName = "";
		RegisterArea = "";
		PaidFreeCertificate = "";
		TaxUnit = "";
		TaxUnitText = "";
		AllMass = "";
		CompleteKerbmass = "";
		CalculateMode = "";
		FunType = "";
		PayLastYear = "";
		HispolicyEndDate = "";
		TaxDue = "";
		TaxActual = "";
		TaxRelief = "";
		PayThisYear = "";
		PayStartDate = "";
		PayEndDate = "";
		PreViousPay = "";
		LateFee = "";
		LateFeeStartDate = "";
		LateFeeEndDate = "";
		SumPayTax = "";
		CommissionRate = "";
		CommissionTax = "";
		LeviedDate = "";
		PayTaxTimes = "";
		FinalFlag = "";
		ClosingDate = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
		ExtendNum1 = "";
		ExtendNum2 = "";
		ExtendDate1 = "";
		ExtendDate2 = "";
		Flag = "";
	}

	
	/**
	 * 获得 征收机关名称		
	 */
	public String getTaxDepartment() {
		// Trimming again on read keeps the result normalized even for a value stored by a path
		// other than this setter, such as the constructor or a direct field copy in setSchema.
		return Str.rightTrim(TaxDepartment);
	}
	/**
	 * 设置 征收机关名称		
	 */
	public void setTaxDepartment(String taxDepartment) {
		// Each plain setter stores the rightTrim result rather than the argument itself; what a
		// null argument becomes depends on Str.rightTrim.
		TaxDepartment = Str.rightTrim(taxDepartment);
	}
	/**
	 * 获得 征收机关代码		
	 */
	public String getTaxDepartmentCode() {
		return Str.rightTrim(TaxDepartmentCode);
	}
	/**
	 * 设置 征收机关代码		
	 */
	public void setTaxDepartmentCode(String taxDepartmentCode) {
		// The code and the name of the collecting office are separate fields; setting one neither
		// checks nor updates the other.
		TaxDepartmentCode = Str.rightTrim(taxDepartmentCode);
	}
	/**
	 * 获得 减免税凭证号码		
	 */
	public String getDeductionDocumentNumber() {
		return Str.rightTrim(DeductionDocumentNumber);
	}
	/**
	 * 设置 减免税凭证号码		
	 */
	public void setDeductionDocumentNumber(String deductionDocumentNumber) {
		// Stored on its own; nothing here requires a document number when DeductionDueCode or
		// DeductionDueType is set, or the reverse.
		DeductionDocumentNumber = Str.rightTrim(deductionDocumentNumber);
	}
	/**
	 * 获得 减免税凭证种类代码		
	 */
	public String getDeductionDueCode() {
		return Str.rightTrim(DeductionDueCode);
	}
	/**
	 * 设置 减免税凭证种类代码		
	 */
	public void setDeductionDueCode(String deductionDueCode) {
		DeductionDueCode = Str.rightTrim(deductionDueCode);
	}
	/**
	 * 获得 减免税性质代码		
	 */
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}
	/**
	 * 设置减免税性质代码		
	 */
	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = Str.rightTrim(deductionDueType);
	}
	/**
	 * 获得 续保编码		
	 */
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}
	/**
	 * 设置续保编码		
	 */
	public void setReNewalNo(String reNewalNo) {
		ReNewalNo = Str.rightTrim(reNewalNo);
	}
	/**
	 * 获得 序号
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	/**
	 * 设置序号
	 */
	public void setSerialNo(String serialNo) {
		// Kept as text, so a serial number is never converted or range-checked here.
		SerialNo = Str.rightTrim(serialNo);
	}
	/**
	 * 获得 险别代码		
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	/**
	 * 设置险别代码		
	 */
	public void setRiskCode(String riskCode) {
		RiskCode = Str.rightTrim(riskCode);
	}
	/**
	 * 获得 地区代码		
	 */
	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}
	/**
	 * 设置地区代码		
	 */
	public void setAreaCode(String areaCode) {
		AreaCode = Str.rightTrim(areaCode);
	}
	/**
	 * 获得 管理机构		
	 */
	public String getComCode() {
		return Str.rightTrim(ComCode);
	}
	/**
	 * 设置管理机构		
	 */
	public void setComCode(String comCode) {
		ComCode = Str.rightTrim(comCode);
	}
	/**
	 * 获得 车牌照号		
	 */
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}
	/**
	 * 设置车牌照号		
	 */
	public void setLicenseNo(String licenseNo) {
		// Uses Str.rightTrim, not the String.trim the date setters call, so plate numbers and
		// dates may be normalized differently at their leading edge.
		LicenseNo = Str.rightTrim(licenseNo);
	}
	/**
	 * 获得 号牌种类		
	 */
	public String getLicenseType() {
		return Str.rightTrim(LicenseType);
	}
	/**
	 * 设置号牌种类		
	 */
	public void setLicenseType(String licenseType) {
		LicenseType = Str.rightTrim(licenseType);
	}
	/**
	 * 获得 车辆种类代码		
	 */
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}
	/**
	 * 设置车辆种类代码		
	 */
	public void setCarKindCode(String carKindCode) {
		// CarKindCode and its description CarKindJG are set independently, so a caller changing
		// the code must also set the description if they are to agree.
		CarKindCode = Str.rightTrim(carKindCode);
	}
	/**
	 * 获得 车辆种类描述		
	 */
	public String getCarKindJG() {
		return Str.rightTrim(CarKindJG);
	}
	/**
	 * 设置车辆种类描述		
	 */
	public void setCarKindJG(String carKindJG) {
		CarKindJG = Str.rightTrim(carKindJG);
	}
	/**
	 * 获得 税目代码
	 */
	public String getTaxItemCode() {
		return Str.rightTrim(TaxItemCode);
	}
	/**
	 * 设置税目代码
	 */
	public void setTaxItemCode(String taxItemCode) {
		TaxItemCode = Str.rightTrim(taxItemCode);
	}
	/**
	 * 获得 税目名称		
	 */
	public String getTaxItemName() {
		return Str.rightTrim(TaxItemName);
	}
	/**
	 * 设置税目名称		
	 */
	public void setTaxItemName(String taxItemName) {
		TaxItemName = Str.rightTrim(taxItemName);
	}
	/**
	 * 获得 税目明细代码		
	 */
	public String getTaxItemDetailCode() {
		return Str.rightTrim(TaxItemDetailCode);
	}
	/**
	 * 设置税目明细代码		
	 */
	public void setTaxItemDetailCode(String taxItemDetailCode) {
		// The detail code is not checked against TaxItemCode; any pairing of item and detail is
		// the caller's job.
		TaxItemDetailCode = Str.rightTrim(taxItemDetailCode);
	}
	/**
	 * 获得 税目明细名称		
	 */
	public String getTaxItemDetailName() {
		return Str.rightTrim(TaxItemDetailName);
	}
	/**
	 * 设置税目明细名称		
	 */
	public void setTaxItemDetailName(String taxItemDetailName) {
		TaxItemDetailName = Str.rightTrim(taxItemDetailName);
	}
	/**
	 * 获得 计税依据		
	 */
	public String getBaseTaxAtion() {
		return Str.rightTrim(BaseTaxAtion);
	}
	/**
	 * 设置计税依据		
	 */
	public void setBaseTaxAtion(String baseTaxAtion) {
		BaseTaxAtion = Str.rightTrim(baseTaxAtion);
	}
	/**
	 * 获得 纳税义务人类别代码
	 */
	public String getTaxPayerCode() {
		return Str.rightTrim(TaxPayerCode);
	}
	/**
	 * 设置纳税义务人类别代码
	 */
	public void setTaxPayerCode(String taxPayerCode) {
		TaxPayerCode = Str.rightTrim(taxPayerCode);
	}
	/**
	 * 获得 纳税义务人名称		
	 */
	public String getTaxPayerName() {
		return Str.rightTrim(TaxPayerName);
	}
	/**
	 * 设置纳税义务人名称		
	 */
	public void setTaxPayerName(String taxPayerName) {
		TaxPayerName = Str.rightTrim(taxPayerName);
	}
	/**
	 * 获得 证件号码		
	 */
	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}
	/**
	 * 设置证件号码		
	 */
	public void setIdentifyNumber(String identifyNumber) {
		// The certificate number and TaxPayerIdentifier are two separate identifiers; setting one
		// leaves the other untouched.
		IdentifyNumber = Str.rightTrim(identifyNumber);
	}
	/**
	 * 获得 纳税人识别号		
	 */
	public String getTaxPayerIdentifier() {
		return Str.rightTrim(TaxPayerIdentifier);
	}
	/**
	 * 设置纳税人识别号		
	 */
	public void setTaxPayerIdentifier(String taxPayerIdentifier) {
		TaxPayerIdentifier = Str.rightTrim(taxPayerIdentifier);
	}
	/**
	 * 获得 减免税标志代码		
	 */
	public String getTaxRelifFlag() {
		return Str.rightTrim(TaxRelifFlag);
	}
	/**
	 * 设置减免税标志代码		
	 */
	public void setTaxRelifFlag(String taxRelifFlag) {
		// Setting the relief flag does not clear or fill ReLifReason, FreeRate or TaxRelief, so
		// callers must keep those fields consistent with it.
		TaxRelifFlag = Str.rightTrim(taxRelifFlag);
	}
	/**
	 * 获得 减免税原因		
	 */
	public String getReLifReason() {
		return Str.rightTrim(ReLifReason);
	}
	/**
	 * 设置减免税原因		
	 */
	public void setReLifReason(String reLifReason) {
		ReLifReason = Str.rightTrim(reLifReason);
	}
	/**
	 * 获得 免征率（减免比例）			
	 */
	public String getFreeRate() {
		return Str.rightTrim(FreeRate);
	}
	/**
	 * 设置免征率（减免比例）			
	 */
	public void setFreeRate(String freeRate) {
		FreeRate = Str.rightTrim(freeRate);
	}
	/**
	 * 获得 免征比例说明		
	 */
	public String getFreeRateText() {
		return Str.rightTrim(FreeRateText);
	}
	/**
	 * 设置免征比例说明		
	 */
	public void setFreeRateText(String freeRateText) {
		FreeRateText = Str.rightTrim(freeRateText);
	}
	/**
	 * 获得 改征机构代码		
	 */
	public String getTaxComCode() {
		return Str.rightTrim(TaxComCode);
	}
	/**
	 * 设置改征机构代码		
	 */
	public void setTaxComCode(String taxComCode) {
		// TaxComCode and TaxComName are not kept in step; each setter changes only its own field.
		TaxComCode = Str.rightTrim(taxComCode);
	}
	/**
	 * 获得 改征机构名称		
	 */
	public String getTaxComName() {
		return Str.rightTrim(TaxComName);
	}
	/**
	 * 设置改征机构名称		
	 */
	public void setTaxComName(String taxComName) {
		TaxComName = Str.rightTrim(taxComName);
	}
	/**
	 * 获得 登记地点		
	 */
	public String getRegisterArea() {
		return Str.rightTrim(RegisterArea);
	}
	/**
	 * 设置登记地点		
	 */
	public void setRegisterArea(String registerArea) {
		RegisterArea = Str.rightTrim(registerArea);
	}
	/**
	 * 获得 已缴税款完税凭证字
	 */
	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}
	/**
	 * 设置已缴税款完税凭证字
	 */
	public void setPaidFreeCertificate(String paidFreeCertificate) {
		PaidFreeCertificate = Str.rightTrim(paidFreeCertificate);
	}
	/**
	 * 获得 计税单位		
	 */
	public String getTaxUnit() {
		return Str.rightTrim(TaxUnit);
	}
	/**
	 * 设置计税单位		
	 */
	public void setTaxUnit(String taxUnit) {
		TaxUnit = Str.rightTrim(taxUnit);
	}
	/**
	 * 获得 实际计税单位说明		
	 */
	public String getTaxUnitText() {
		return Str.rightTrim(TaxUnitText);
	}
	/**
	 * 设置实际计税单位说明		
	 */
	public void setTaxUnitText(String taxUnitText) {
		TaxUnitText = Str.rightTrim(taxUnitText);
	}
	/**
	 * 获得 核定吨位		
	 */
	public String getAllMass() {
		return Str.rightTrim(AllMass);
	}
	/**
	 * 设置核定吨位		
	 */
	public void setAllMass(String allMass) {
		AllMass = Str.rightTrim(allMass);
	}
	/**
	 * 获得 整备质量		
	 */
	public String getCompleteKerbmass() {
		return Str.rightTrim(CompleteKerbmass);
	}
	/**
	 * 设置整备质量		
	 */
	public void setCompleteKerbmass(String completeKerbmass) {
		// No comparison with AllMass happens here; either mass may be empty while the other is
		// set.
		CompleteKerbmass = Str.rightTrim(completeKerbmass);
	}
	/**
	 * 获得 计税方式
	 */
	public String getCalculateMode() {
		return Str.rightTrim(CalculateMode);
	}
	/**
	 * 设置计税方式
	 */
	public void setCalculateMode(String calculateMode) {
		CalculateMode = Str.rightTrim(calculateMode);
	}
	/**
	 * 获得 业务类型		
	 */
	public String getFunType() {
		return Str.rightTrim(FunType);
	}
	/**
	 * 设置业务类型		
	 */
	public void setFunType(String funType) {
		FunType = Str.rightTrim(funType);
	}
	/**
	 * 获得 去年实缴税额		
	 */
	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}
	/**
	 * 设置去年实缴税额		
	 */
	public void setPayLastYear(String payLastYear) {
		PayLastYear = Str.rightTrim(payLastYear);
	}
	/**
	 * 获得 去年保单到期日期		
	 */
	public String getHispolicyEndDate() {
		return Str.rightTrim(HispolicyEndDate);
	}
	/**
	 * 设置去年保单到期日期		
	 */
	public void setHispolicyEndDate(String hispolicyEndDate) {
		ChgDate tChgDate=new ChgDate();
		// Formatting runs first, so the null and empty checks below test the formatted result, not
		// the raw argument.
		hispolicyEndDate=tChgDate.toFormat(hispolicyEndDate);
		// Both a null and an empty formatted value store an empty string, matching the
		// constructor's default.
		if ((hispolicyEndDate == null) || (hispolicyEndDate.length() == 0)){
			HispolicyEndDate = "";
		} else{
			// The trimmed value must be at least ten characters long, or substring throws
			// StringIndexOutOfBoundsException; a 19-character date-time result, for example, keeps
			// its first 10 characters and drops the rest.
			HispolicyEndDate = hispolicyEndDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 应缴税额		
	 */
	public String getTaxDue() {
		return Str.rightTrim(TaxDue);
	}
	/**
	 * 设置应缴税额		
	 */
	public void setTaxDue(String taxDue) {
		// TaxDue, TaxActual and TaxRelief are set separately, and no relation among them is
		// enforced here.
		TaxDue = Str.rightTrim(taxDue);
	}
	/**
	 * 获得 实缴税额	
	 */
	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}
	/**
	 * 设置实缴税额		
	 */
	public void setTaxActual(String taxActual) {
		TaxActual = Str.rightTrim(taxActual);
	}
	/**
	 * 获得 减免税额		
	 */
	public String getTaxRelief() {
		return Str.rightTrim(TaxRelief);
	}
	/**
	 * 设置减免税额		
	 */
	public void setTaxRelief(String taxRelief) {
		TaxRelief = Str.rightTrim(taxRelief);
	}
	/**
	 * 获得 本年已缴税额
	 */
	public String getPayThisYear() {
		return Str.rightTrim(PayThisYear);
	}
	/**
	 * 设置本年已缴税额
	 */
	public void setPayThisYear(String payThisYear) {
		PayThisYear = Str.rightTrim(payThisYear);
	}
	/**
	 * 获得 缴税起期		
	 */
	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}
	/**
	 * 设置缴税起期		
	 */
	public void setPayStartDate(String payStartDate) {
		ChgDate tChgDate=new ChgDate();
		// Same steps as the other date setters: format, map null or empty to an empty string,
		// otherwise trim and keep ten characters.
		payStartDate=tChgDate.toFormat(payStartDate);
		if ((payStartDate == null) || (payStartDate.length() == 0)){
			PayStartDate = "";
		} else{
			PayStartDate = payStartDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 缴税止期		
	 */
	public String getPayEndDate() {
		return Str.rightTrim(PayEndDate);
	}
	/**
	 * 设置缴税止期		
	 */
	public void setPayEndDate(String payEndDate) {
		ChgDate tChgDate=new ChgDate();
		// No check compares this end date with PayStartDate, so an end before the start is stored
		// as given.
		payEndDate=tChgDate.toFormat(payEndDate);
		if ((payEndDate == null) || (payEndDate.length() == 0)){
			PayEndDate = "";
		} else{
			PayEndDate = payEndDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 上次已被缴税额		
	 */
	public String getPreViousPay() {
		return Str.rightTrim(PreViousPay);
	}
	/**
	 * 设置上次已被缴税额		
	 */
	public void setPreViousPay(String preViousPay) {
		// Held as a plain string, not compared with PayLastYear or PayThisYear.
		PreViousPay = Str.rightTrim(preViousPay);
	}
	/**
	 * 获得 滞纳金		
	 */
	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}
	/**
	 * 设置滞纳金		
	 */
	public void setLateFee(String lateFee) {
		// The amount is stored independently of LateFeeStartDate and LateFeeEndDate; nothing here
		// derives it from that period.
		LateFee = Str.rightTrim(lateFee);
	}
	/**
	 * 获得 滞纳金起期		
	 */
	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}
	/**
	 * 设置滞纳金起期		
	 */
	public void setLateFeeStartDate(String lateFeeStartDate) {
		ChgDate tChgDate=new ChgDate();
		// A short formatted value makes the ten-character cut throw before the field is assigned,
		// so the previous LateFeeStartDate stays in place.
		lateFeeStartDate=tChgDate.toFormat(lateFeeStartDate);
		if ((lateFeeStartDate == null) || (lateFeeStartDate.length() == 0)){
			LateFeeStartDate = "";
		} else{
			LateFeeStartDate = lateFeeStartDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 滞纳金止期		
	 */
	public String getLateFeeEndDate() {
		return Str.rightTrim(LateFeeEndDate);
	}
	/**
	 * 设置滞纳金止期		
	 */
	public void setLateFeeEndDate(String lateFeeEndDate) {
		ChgDate tChgDate=new ChgDate();
		// As with the payment period, the late-fee end date is not compared with its start date.
		lateFeeEndDate=tChgDate.toFormat(lateFeeEndDate);
		if ((lateFeeEndDate == null) || (lateFeeEndDate.length() == 0)){
			LateFeeEndDate = "";
		} else{
			LateFeeEndDate = lateFeeEndDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 合计应缴金额		
	 */
	public String getSumPayTax() {
		return Str.rightTrim(SumPayTax);
	}
	/**
	 * 设置合计应缴金额		
	 */
	public void setSumPayTax(String sumPayTax) {
		// Because this class never totals the money fields, SumPayTax must be set explicitly; it
		// is not derived from TaxDue, LateFee or any other field.
		SumPayTax = Str.rightTrim(sumPayTax);
	}
	/**
	 * 获得 佣金率		
	 */
	public String getCommissionRate() {
		return Str.rightTrim(CommissionRate);
	}
	/**
	 * 设置佣金率		
	 */
	public void setCommissionRate(String commissionRate) {
		CommissionRate = Str.rightTrim(commissionRate);
	}
	/**
	 * 获得 佣金税
	 */
	public String getCommissionTax() {
		return Str.rightTrim(CommissionTax);
	}
	/**
	 * 设置佣金税
	 */
	public void setCommissionTax(String commissionTax) {
		CommissionTax = Str.rightTrim(commissionTax);
	}
	/**
	 * 获得 征税日期		
	 */
	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}
	/**
	 * 设置征税日期		
	 */
	public void setLeviedDate(String leviedDate) {
		ChgDate tChgDate=new ChgDate();
		// Whatever ChgDate.toFormat returns is trimmed before cutting, so surrounding spaces in
		// its result do not count toward the ten characters.
		leviedDate=tChgDate.toFormat(leviedDate);
		if ((leviedDate == null) || (leviedDate.length() == 0)){
			LeviedDate = "";
		} else{
			LeviedDate = leviedDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 缴税次数
	 */
	public String getPayTaxTimes() {
		return Str.rightTrim(PayTaxTimes);
	}
	/**
	 * 设置缴税次数
	 */
	public void setPayTaxTimes(String payTaxTimes) {
		PayTaxTimes = Str.rightTrim(payTaxTimes);
	}
	/**
	 * 获得 终结标识
	 */
	public String getFinalFlag() {
		return Str.rightTrim(FinalFlag);
	}
	/**
	 * 设置终结标识
	 */
	public void setFinalFlag(String finalFlag) {
		FinalFlag = Str.rightTrim(finalFlag);
	}
	/**
	 * 获得 结算期		
	 */
	public String getClosingDate() {
		return Str.rightTrim(ClosingDate);
	}
	/**
	 * 设置结算期		
	 */
	public void setClosingDate(String closingDate) {
		ChgDate tChgDate=new ChgDate();
		// The cut to ten characters drops anything after that position, such as a time part, so
		// only the first ten characters of the formatted value are kept.
		closingDate=tChgDate.toFormat(closingDate);
		if ((closingDate == null) || (closingDate.length() == 0)){
			ClosingDate = "";
		} else{
			ClosingDate = closingDate.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 扩展字段1		
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}
	/**
	 * 设置扩展字段1		
	 */
	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = Str.rightTrim(extendChar1);
	}
	/**
	 * 获得 扩展字段2		
	 */
	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}
	/**
	 * 设置扩展字段2		
	 */
	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = Str.rightTrim(extendChar2);
	}
	/**
	 * 获得 扩展字段1		
	 */
	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}
	/**
	 * 设置扩展字段1		
	 */
	public void setExtendNum1(String extendNum1) {
		// Numeric in name only: any text, including non-digits, is stored after right-trimming.
		ExtendNum1 = Str.rightTrim(extendNum1);
	}
	/**
	 * 获得 扩展字段2		
	 */
	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}
	/**
	 * 设置扩展字段2		
	 */
	public void setExtendNum2(String extendNum2) {
		ExtendNum2 = Str.rightTrim(extendNum2);
	}
	/**
	 * 获得 扩展日期1		
	 */
	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}
	/**
	 * 设置扩展日期1		
	 */
	public void setExtendDate1(String extendDate1) {
		ChgDate tChgDate=new ChgDate();
		// Uses the same format-then-cut steps as the named date fields, so the extension dates
		// carry the same ten-character requirement.
		extendDate1=tChgDate.toFormat(extendDate1);
		if ((extendDate1 == null) || (extendDate1.length() == 0)){
			ExtendDate1 = "";
		} else{
			ExtendDate1 = extendDate1.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 扩展日期2		
	 */
	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}
	/**
	 * 设置扩展日期2		
	 */
	public void setExtendDate2(String extendDate2) {
		ChgDate tChgDate=new ChgDate();
		// If formatting yields null or an empty string, ExtendDate2 becomes empty rather than
		// keeping its earlier value.
		extendDate2=tChgDate.toFormat(extendDate2);
		if ((extendDate2 == null) || (extendDate2.length() == 0)){
			ExtendDate2 = "";
		} else{
			ExtendDate2 = extendDate2.trim().substring(0, 10);
		}
	}
	/**
	 * 获得 标志位
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * 设置标志位
	 */
	public void setFlag(String flag) {
		// Flag has no fixed set of values in this class; any string is stored after
		// right-trimming.
		Flag = Str.rightTrim(flag);
	}
	
	/**
	 * 从另一个Schema复制全部字段
	 */
	public void setSchema(PrpRcarShipTaxSchema iSchema){
		// A null iSchema throws NullPointerException on this first read, before any field of this
		// object has been changed.
		this.ReNewalNo = iSchema.getReNewalNo();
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
		this.ReLifReason = iSchema.getReLifReason();
		this.FreeRate = iSchema.getFreeRate();
		this.FreeRateText = iSchema.getFreeRateText();
		this.TaxComCode = iSchema.getTaxComCode();
		this.TaxComName = iSchema.getTaxComName();
		this.RegisterArea = iSchema.getRegisterArea();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxUnit = iSchema.getTaxUnit();
		this.TaxUnitText = iSchema.getTaxUnitText();
		this.AllMass = iSchema.getAllMass();
		this.CompleteKerbmass = iSchema.getCompleteKerbmass();
		this.CalculateMode = iSchema.getCalculateMode();
		this.FunType = iSchema.getFunType();
		this.PayLastYear = iSchema.getPayLastYear();
		// Date fields are copied straight into the fields, bypassing their setters, so copying
		// never calls ChgDate.toFormat or the ten-character cut and cannot fail on a short date.
		this.HispolicyEndDate = iSchema.getHispolicyEndDate();
		this.TaxDue = iSchema.getTaxDue();
		this.TaxActual = iSchema.getTaxActual();
		this.TaxRelief = iSchema.getTaxRelief();
		this.PayThisYear = iSchema.getPayThisYear();
		this.PayStartDate = iSchema.getPayStartDate();
		this.PayEndDate = iSchema.getPayEndDate();
		this.PreViousPay = iSchema.getPreViousPay();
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
		// Each assignment is independent, so copying these five fields last has no effect on the
		// result.
		this.DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
		this.DeductionDueCode = iSchema.getDeductionDueCode();
		this.DeductionDueType = iSchema.getDeductionDueType();
		this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
		// Passing this same instance as iSchema is harmless: each field is read through its getter
		// and written back.
		this.TaxDepartment = iSchema.getTaxDepartment();
	}
	
}
