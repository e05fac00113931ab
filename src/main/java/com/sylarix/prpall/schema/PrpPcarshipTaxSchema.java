/*
 * Holds one record of vehicle tax data tied to a policy and endorsement: plate and vehicle kind,
 * taxpayer identity, tax items, amounts, relief, late fees and payment dates. Every field is a
 * private String that starts as the empty string. Values go in through setters and come out
 * through getters, and three handling styles are mixed. Most fields pass through Str.rightTrim on
 * both write and read. Date setters reformat through ChgDate.toFormat and keep ten characters. A
 * group of later fields is stored and returned unchanged. setSchema copies another instance
 * through its getters, so each getter's handling is applied to the copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All state is per instance, with no static fields, so separate instances never affect one
 * another; a new instance holds the empty-string initialiser in every field until setters or
 * setSchema run.
 */
public class PrpPcarshipTaxSchema implements Serializable {
	// 批单号
	private String EndorseNo = "";
	// 保单号
	private String PolicyNo = "";
	// 序号
	private String SerialNo = "";
	// 险种代码
	private String RiskCode = "";
	// 地区代码
	private String AreaCode = "";
	// 机构代码
	private String ComCode = "";
	// 车牌号码
	private String LicenseNo = "";
	// 号牌种类
	private String LicenseType = "";
	// 保险条款车辆种类代码
	private String CarKindCode = "";
	// 交管车辆种类代码
	private String CarKindJG = "";
	// 征收项目代码
	private String TaxitemCode = "";
	// 征收项目名称
	private String TaxitemName = "";
	// 征收品目代码
	private String TaxitemDetailCode = "";
	// 征收品目名称
	private String TaxitemDetailName = "";
	// 税基
	private String BaseTaxAtion = "";
	// 纳税人代码
	private String TaxPayerCode = "";
	// 纳税人名称
	private String TaxPayerName = "";
	// 纳税人证件号码
	private String IdentifyNumber = "";
	// 纳税人识别号
	private String TaxPayerIdentifier = "";
	// 是否减免税标识
	private String TaxRelifFlag = "";
	// 减免税原因
	private String RelifReason = "";
	// 减免税比例
	private String FreeRate = "";
	// 减免税计量单位数
	private String FreeRateText = "";
	// 主管地税机关代码
	private String TaxComCode = "";
	// 主管地税机关名称
	private String TaxComName = "";
	// 车籍所在地
	private String RegisterArea = "";
	// 完税凭证号码
	private String PaidFreeCertificate = "";
	// 计量单位
	private String TaxUnit = "";
	// 计量单位数
	private String TaxUnitText = "";
	// 总质量
	private String AllMass = "";
	// 整备质量
	private String CompleteKerbMass = "";
	// 计算方法
	private String CalculateMode = "";
	// 能源类型
	private String FunType = "";
	// 上期结欠税款
	private String PayLastYear = "";
	// 失效时间
	private String HisPolicyEndDate = "";
	// 计征税额
	private String TaxDue = "";
	// 实征税款
	private String TaxActual = "";
	// 减免税额
	private String TaxRelief = "";
	// 本期应缴
	private String PayThisYear = "";
	// 开始日期
	private String PayStartDate = "";
	// 结束日期
	private String PayEndDate = "";
	// 往期应征
	private String PreviousPay = "";
	// 滞纳金额
	private String LateFee = "";
	// 滞纳金开始时间
	private String LateFeeStartDate = "";
	// 滞纳金结束时间
	private String LateFeeEndDate = "";
	// 总税额
	private String SumPayTax = "";
	// 代收手续费比例
	private String CommissionRate = "";
	// 代收金额
	private String CommissionTax = "";
	// 开征时间
	private String LeviedDate = "";
	// 讲义使用次数，含本期， 从1开始记
	private String PayTaxTimes = "";
	// 完税标识
	private String FinalFlag = "";
	// 出单日期
	private String ClosingDate = "";
	// 扩展字符1
	private String ExtendChar1 = "";
	// 扩展字符2
	private String ExtendChar2 = "";
	// 扩展数值1
	private String ExtendNum1 = "";
	// 扩展数值2
	private String ExtendNum2 = "";
	// 扩展字段日期1
	private String ExtendDate1 = "";
	// 扩展字段日期2
	private String ExtendDate2 = "";
	// 系统标记
	private String Flag = "";
	// 款项代码
	private String AccountNo = "";
	// 变更后实征税款
	private String ChgTaxActual = "";
	// 变更后往期应征
	private String ChgPreviousPay = "";
	// 变更后滞纳金额
	private String ChgLateFee = "";
	// 变更后总税额
	private String ChgSumPayTax = "";
	// 缴费标识
	private String PayTaxFlag = "";
	// 缴费日期
	private String CertificateDate = "";
	// 车架号
	private String VehicleNumber = "";
	// 纳税人证类型
	private String TaxType = "";
	// 车主性质
	private String CarOwnerNature = "";
	// 减免税类型
	private String ReliefFlag = "";
	// 企业税号
	private String EnTaxNo = "";
	// 变更后实征税款(人民币 )
	private String TaxActual2 = "";
	// 变更后往期应征(人民币 )
	private String PreviousPay2 = "";
	// 证件类型
	private String IdentifyType = "";
	// 地址
	private String AddressName = "";
	// 邮寄地址
	private String PostAddress = "";
	// 邮寄编码
	private String PostCode = "";
	// 电话号码
	private String PhoneNumber = "";
	// 国籍/地区代码
	private String CountryCode = "";
	// 单位名称
	private String CompanyName = "";
	// 组织机构代码证号码
	private String UnitCertiNo = "";
	// 注册地址
	private String registeredAddress = "";
	// 交易日期
	private String TransactionDate = "";
	// 下次投保时的新牌号
	private String PreLicenseNo = "";
	// 实缴日期
	private String PayTaxDate = "";
	// 欠税税单号
	private String TaxNum = "";
	// 欠税税单类型
	private String TaxNumType = "";

	// 是否有代收义务
	private String IsCommissionTax = "";
	// 是否使用扣款单 1-使用扣款单2-非扣款单
	private String DeductionDueType = "";
	// 扣款单代码
	private String DeductionDueCode = "";
	// 扣款单号码
	private String DeductionDocumentNumber = "";
	// 电子报送主管地税机关代码
	private String TaxDepartmentCode = "";
	// 主管地税机关名称
	private String TaxDepartment = "";

	/**
	 * The six fields from IsCommissionTax to TaxDepartment go through Str.rightTrim both when
	 * stored and when read, so a value copied by setSchema has been through it on the source's
	 * write, the source's read and any later read here.
	 */
	public String getTaxDepartment() {
		return Str.rightTrim(TaxDepartment);
	}

	/**
	 * Unlike the accessors for AddressName and the fields after it, this setter normalises its
	 * argument instead of storing it as given.
	 */
	public void setTaxDepartment(String TaxDepartment) {
		this.TaxDepartment = Str.rightTrim(TaxDepartment);
	}

	public String getTaxDepartmentCode() {
		return Str.rightTrim(TaxDepartmentCode);
	}

	public void setTaxDepartmentCode(String TaxDepartmentCode) {
		this.TaxDepartmentCode = Str.rightTrim(TaxDepartmentCode);
	}

	public String getDeductionDocumentNumber() {
		return Str.rightTrim(DeductionDocumentNumber);
	}

	public void setDeductionDocumentNumber(String DeductionDocumentNumber) {
		this.DeductionDocumentNumber = Str
				.rightTrim(DeductionDocumentNumber);
	}

	public String getDeductionDueCode() {
		return Str.rightTrim(DeductionDueCode);
	}

	public void setDeductionDueCode(String DeductionDueCode) {
		this.DeductionDueCode = Str.rightTrim(DeductionDueCode);
	}

	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}

	public void setDeductionDueType(String DeductionDueType) {
		this.DeductionDueType = Str.rightTrim(DeductionDueType);
	}

	public String getIsCommissionTax() {
		return Str.rightTrim(IsCommissionTax);
	}

	public void setIsCommissionTax(String IsCommissionTax) {
		this.IsCommissionTax = Str.rightTrim(IsCommissionTax);
	}

	/**
	 * The accessors from here to setUnitCertiNo assign and return the argument unchanged, with no
	 * Str.rightTrim. Whatever the caller passes, null included, is stored and read back exactly,
	 * replacing the empty-string default.
	 */
	public String getAddressName() {
		return AddressName;
	}

	public void setAddressName(String addressName) {
		AddressName = addressName;
	}

	public String getCarOwnerNature() {
		return CarOwnerNature;
	}

	public void setCarOwnerNature(String carOwnerNature) {
		CarOwnerNature = carOwnerNature;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getCountryCode() {
		return CountryCode;
	}

	/**
	 * Same raw pattern: no trimming or format check, so the stored code is exactly what the caller
	 * supplied.
	 */
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}

	public String getEnTaxNo() {
		return EnTaxNo;
	}

	public void setEnTaxNo(String enTaxNo) {
		EnTaxNo = enTaxNo;
	}

	public String getIdentifyType() {
		return IdentifyType;
	}

	public void setIdentifyType(String identifyType) {
		IdentifyType = identifyType;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public String getPostAddress() {
		return PostAddress;
	}

	public void setPostAddress(String postAddress) {
		PostAddress = postAddress;
	}

	public String getPostCode() {
		return PostCode;
	}

	public void setPostCode(String postCode) {
		PostCode = postCode;
	}

	public String getPreLicenseNo() {
		return PreLicenseNo;
	}

	public void setPreLicenseNo(String preLicenseNo) {
		PreLicenseNo = preLicenseNo;
	}

	public String getPreviousPay2() {
		return PreviousPay2;
	}

	public void setPreviousPay2(String previousPay2) {
		PreviousPay2 = previousPay2;
	}

	public String getRegisteredAddress() {
		return registeredAddress;
	}

	/**
	 * The field keeps its lower-case name registeredAddress while the accessor uses the usual
	 * capitalised form; setSchema reads it through this getter.
	 */
	public void setRegisteredAddress(String registeredAddress) {
		this.registeredAddress = registeredAddress;
	}

	public String getReliefFlag() {
		return ReliefFlag;
	}

	public void setReliefFlag(String reliefFlag) {
		ReliefFlag = reliefFlag;
	}

	public String getTaxActual2() {
		return TaxActual2;
	}

	public void setTaxActual2(String taxActual2) {
		TaxActual2 = taxActual2;
	}

	public String getTaxType() {
		return TaxType;
	}

	public void setTaxType(String taxType) {
		TaxType = taxType;
	}

	public String getTransactionDate() {
		return TransactionDate;
	}

	/**
	 * TransactionDate is a date by its field comment but is stored raw, without the ChgDate
	 * formatting and ten-character cut applied to PayStartDate and the other normalised dates.
	 */
	public void setTransactionDate(String transactionDate) {
		TransactionDate = transactionDate;
	}

	public String getUnitCertiNo() {
		return UnitCertiNo;
	}

	public void setUnitCertiNo(String unitCertiNo) {
		UnitCertiNo = unitCertiNo;
	}

	/** setting EndorseNo value */
	public void setEndorseNo(String EndorseNo) {
		// Trimming here and again in the getter means a value read back matches whether it entered
		// through this setter or through setSchema's direct field assignment.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/** getting EndorseNo value */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/** setting PolicyNo value */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** getting PolicyNo value */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/** setting SerialNo value */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/** getting SerialNo value */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/** setting RiskCode value */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/** getting RiskCode value */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/** setting AreaCode value */
	public void setAreaCode(String AreaCode) {
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	/** getting AreaCode value */
	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}

	/** setting ComCode value */
	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	/** getting ComCode value */
	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	/** setting LicenseNo value */
	public void setLicenseNo(String LicenseNo) {
		// The plate is stored as text after Str.rightTrim only; no pattern or length check
		// happens, so any string is accepted.
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	/** getting LicenseNo value */
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	/** setting LicenseType value */
	public void setLicenseType(String LicenseType) {
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	/** getting LicenseType value */
	public String getLicenseType() {
		return Str.rightTrim(LicenseType);
	}

	/** setting CarKindCode value */
	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	/** getting CarKindCode value */
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	/** setting CarKindJG value */
	public void setCarKindJG(String CarKindJG) {
		this.CarKindJG = Str.rightTrim(CarKindJG);
	}

	/** getting CarKindJG value */
	public String getCarKindJG() {
		return Str.rightTrim(CarKindJG);
	}

	/** setting TaxitemCode value */
	public void setTaxitemCode(String TaxitemCode) {
		// TaxitemCode, with a lower-case i, differs from the TaxItemCode field declared near the
		// end of the class. Java names are case-sensitive, so getTaxitemCode and getTaxItemCode
		// read two separate fields, and only this one has a setter and is copied by setSchema.
		this.TaxitemCode = Str.rightTrim(TaxitemCode);
	}

	/** getting TaxitemCode value */
	public String getTaxitemCode() {
		return Str.rightTrim(TaxitemCode);
	}

	/** setting TaxitemName value */
	public void setTaxitemName(String TaxitemName) {
		this.TaxitemName = Str.rightTrim(TaxitemName);
	}

	/** getting TaxitemName value */
	public String getTaxitemName() {
		return Str.rightTrim(TaxitemName);
	}

	/** setting TaxitemDetailCode value */
	public void setTaxitemDetailCode(String TaxitemDetailCode) {
		this.TaxitemDetailCode = Str.rightTrim(TaxitemDetailCode);
	}

	/** getting TaxitemDetailCode value */
	public String getTaxitemDetailCode() {
		return Str.rightTrim(TaxitemDetailCode);
	}

	/** setting TaxitemDetailName value */
	public void setTaxitemDetailName(String TaxitemDetailName) {
		this.TaxitemDetailName = Str.rightTrim(TaxitemDetailName);
	}

	/** getting TaxitemDetailName value */
	public String getTaxitemDetailName() {
		return Str.rightTrim(TaxitemDetailName);
	}

	/** setting BaseTaxAtion value */
	public void setBaseTaxAtion(String BaseTaxAtion) {
		// BaseTaxAtion and the later BaseTaxation are separate fields differing only in letter
		// case; this pair is the one that setSchema copies.
		this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
	}

	/** getting BaseTaxAtion value */
	public String getBaseTaxAtion() {
		return Str.rightTrim(BaseTaxAtion);
	}

	/** setting TaxPayerCode value */
	public void setTaxPayerCode(String TaxPayerCode) {
		// TaxPayerCode and the later TaxpayerCode are distinct fields; writing through this setter
		// leaves getTaxpayerCode unaffected.
		this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
	}

	/** getting TaxPayerCode value */
	public String getTaxPayerCode() {
		return Str.rightTrim(TaxPayerCode);
	}

	/** setting TaxPayerName value */
	public void setTaxPayerName(String TaxPayerName) {
		// Likewise TaxPayerName is separate from TaxpayerName, so the two getters can return
		// different values for one instance.
		this.TaxPayerName = Str.rightTrim(TaxPayerName);
	}

	/** getting TaxPayerName value */
	public String getTaxPayerName() {
		return Str.rightTrim(TaxPayerName);
	}

	/** setting IdentifyNumber value */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	/** getting IdentifyNumber value */
	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	/** setting TaxPayerIdentifier value */
	public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
		// TaxPayerIdentifier and the later TaxpayerIdentifier are two fields; only this one can be
		// set through a setter of this class.
		this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
	}

	/** getting TaxPayerIdentifier value */
	public String getTaxPayerIdentifier() {
		return Str.rightTrim(TaxPayerIdentifier);
	}

	/** setting TaxRelifFlag value */
	public void setTaxRelifFlag(String TaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	/** getting TaxRelifFlag value */
	public String getTaxRelifFlag() {
		return Str.rightTrim(TaxRelifFlag);
	}

	/** setting RelifReason value */
	public void setRelifReason(String RelifReason) {
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	/** getting RelifReason value */
	public String getRelifReason() {
		return Str.rightTrim(RelifReason);
	}

	/** setting FreeRate value */
	public void setFreeRate(String FreeRate) {
		// The rate is kept as text with no range or format check, so any string is stored after
		// Str.rightTrim.
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	/** getting FreeRate value */
	public String getFreeRate() {
		return Str.rightTrim(FreeRate);
	}

	/** setting FreeRateText value */
	public void setFreeRateText(String FreeRateText) {
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	/** getting FreeRateText value */
	public String getFreeRateText() {
		return Str.rightTrim(FreeRateText);
	}

	/** setting TaxComCode value */
	public void setTaxComCode(String TaxComCode) {
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	/** getting TaxComCode value */
	public String getTaxComCode() {
		return Str.rightTrim(TaxComCode);
	}

	/** setting TaxComName value */
	public void setTaxComName(String TaxComName) {
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	/** getting TaxComName value */
	public String getTaxComName() {
		return Str.rightTrim(TaxComName);
	}

	/** setting RegisterArea value */
	public void setRegisterArea(String RegisterArea) {
		this.RegisterArea = Str.rightTrim(RegisterArea);
	}

	/** getting RegisterArea value */
	public String getRegisterArea() {
		return Str.rightTrim(RegisterArea);
	}

	/** setting PaidFreeCertificate value */
	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	/** getting PaidFreeCertificate value */
	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}

	/** setting TaxUnit value */
	public void setTaxUnit(String TaxUnit) {
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	/** getting TaxUnit value */
	public String getTaxUnit() {
		return Str.rightTrim(TaxUnit);
	}

	/** setting TaxUnitText value */
	public void setTaxUnitText(String TaxUnitText) {
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	/** getting TaxUnitText value */
	public String getTaxUnitText() {
		return Str.rightTrim(TaxUnitText);
	}

	/** setting AllMass value */
	public void setAllMass(String AllMass) {
		// Masses are strings here; no unit conversion or numeric parsing is done on write or read.
		this.AllMass = Str.rightTrim(AllMass);
	}

	/** getting AllMass value */
	public String getAllMass() {
		return Str.rightTrim(AllMass);
	}

	/** setting CompleteKerbMass value */
	public void setCompleteKerbMass(String CompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	/** getting CompleteKerbMass value */
	public String getCompleteKerbMass() {
		return Str.rightTrim(CompleteKerbMass);
	}

	/** setting CalculateMode value */
	public void setCalculateMode(String CalculateMode) {
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	/** getting CalculateMode value */
	public String getCalculateMode() {
		return Str.rightTrim(CalculateMode);
	}

	/** setting FunType value */
	public void setFunType(String FunType) {
		this.FunType = Str.rightTrim(FunType);
	}

	/** getting FunType value */
	public String getFunType() {
		return Str.rightTrim(FunType);
	}

	/** setting PayLastYear value */
	public void setPayLastYear(String PayLastYear) {
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	/** getting PayLastYear value */
	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}

	/** setting HisPolicyEndDate value */
	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter is overwritten with the reformatted value, so everything below works on
		// ChgDate.toFormat's output rather than on the caller's original string.
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		// Null or empty after formatting clears the field to the empty string instead of storing
		// null, which keeps the empty-string default for this date.
		if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
			this.HisPolicyEndDate = "";
		} else {
			// Trims both ends, then keeps characters 0 through 9. For example, a trimmed formatted
			// value of 19 characters keeps its first 10 and drops the last 9. A non-empty trimmed
			// value shorter than ten characters makes substring throw
			// StringIndexOutOfBoundsException, so toFormat must return at least ten characters for
			// any non-empty input.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		}
	}

	/** getting HisPolicyEndDate value */
	public String getHisPolicyEndDate() {
		// Str.rightTrim is applied on read as well, although the setter has already trimmed and
		// cut the value to ten characters.
		return Str.rightTrim(HisPolicyEndDate);
	}

	/** setting TaxDue value */
	public void setTaxDue(String TaxDue) {
		// Amounts such as this are held as text; no parsing or rounding happens here, so a
		// non-numeric string is accepted unchanged.
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	/** getting TaxDue value */
	public String getTaxDue() {
		return Str.rightTrim(TaxDue);
	}

	/** setting TaxActual value */
	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	/** getting TaxActual value */
	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}

	/** setting TaxRelief value */
	public void setTaxRelief(String TaxRelief) {
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	/** getting TaxRelief value */
	public String getTaxRelief() {
		return Str.rightTrim(TaxRelief);
	}

	/** setting PayThisYear value */
	public void setPayThisYear(String PayThisYear) {
		this.PayThisYear = Str.rightTrim(PayThisYear);
	}

	/** getting PayThisYear value */
	public String getPayThisYear() {
		return Str.rightTrim(PayThisYear);
	}

	/** setting PayStartDate value */
	public void setPayStartDate(String PayStartDate) {
		ChgDate chgDate = new ChgDate();
		// Same normalisation as setHisPolicyEndDate: format, blank to empty string, otherwise trim
		// and keep ten characters.
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate == null || PayStartDate.length() == 0) {
			this.PayStartDate = "";
		} else {
			// The same ten-character precondition holds: a shorter trimmed value makes substring
			// throw.
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		}
	}

	/** getting PayStartDate value */
	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}

	/** setting PayEndDate value */
	public void setPayEndDate(String PayEndDate) {
		ChgDate chgDate = new ChgDate();
		// End date goes through the same steps as the start date; no check here ensures it is not
		// before PayStartDate.
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate == null || PayEndDate.length() == 0) {
			this.PayEndDate = "";
		} else {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		}
	}

	/** getting PayEndDate value */
	public String getPayEndDate() {
		return Str.rightTrim(PayEndDate);
	}

	/** setting PreviousPay value */
	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	/** getting PreviousPay value */
	public String getPreviousPay() {
		return Str.rightTrim(PreviousPay);
	}

	/** setting LateFee value */
	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}

	/** getting LateFee value */
	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}

	/** setting LateFeeStartDate value */
	public void setLateFeeStartDate(String LateFeeStartDate) {
		ChgDate chgDate = new ChgDate();
		// The late-fee start date follows the ChgDate format, blank and ten-character rule shared
		// by the other normalised dates.
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
			this.LateFeeStartDate = "";
		} else {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		}
	}

	/** getting LateFeeStartDate value */
	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}

	/** setting LateFeeEndDate value */
	public void setLateFeeEndDate(String LateFeeEndDate) {
		ChgDate chgDate = new ChgDate();
		// The same rule applies; no ordering between LateFeeStartDate and LateFeeEndDate is
		// enforced.
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
			this.LateFeeEndDate = "";
		} else {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		}
	}

	/** getting LateFeeEndDate value */
	public String getLateFeeEndDate() {
		return Str.rightTrim(LateFeeEndDate);
	}

	/** setting SumPayTax value */
	public void setSumPayTax(String SumPayTax) {
		// The total is stored as given. Nothing in this class recomputes it from TaxActual,
		// PreviousPay and LateFee or keeps it in line with them.
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	/** getting SumPayTax value */
	public String getSumPayTax() {
		return Str.rightTrim(SumPayTax);
	}

	/** setting CommissionRate value */
	public void setCommissionRate(String CommissionRate) {
		// The rate and the CommissionTax amount are independent fields; setting the rate does not
		// derive the amount.
		this.CommissionRate = Str.rightTrim(CommissionRate);
	}

	/** getting CommissionRate value */
	public String getCommissionRate() {
		return Str.rightTrim(CommissionRate);
	}

	/** setting CommissionTax value */
	public void setCommissionTax(String CommissionTax) {
		this.CommissionTax = Str.rightTrim(CommissionTax);
	}

	/** getting CommissionTax value */
	public String getCommissionTax() {
		return Str.rightTrim(CommissionTax);
	}

	/** setting LeviedDate value */
	public void setLeviedDate(String LeviedDate) {
		ChgDate chgDate = new ChgDate();
		// The levy date is normalised like the other ChgDate-formatted fields, so a blank input
		// becomes the empty string.
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate == null || LeviedDate.length() == 0) {
			this.LeviedDate = "";
		} else {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		}
	}

	/** getting LeviedDate value */
	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}

	/** setting PayTaxTimes value */
	public void setPayTaxTimes(String PayTaxTimes) {
		// Stored as text, so the count rule in the field comment, starting at 1 and including the
		// current period, is not checked here.
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	/** getting PayTaxTimes value */
	public String getPayTaxTimes() {
		return Str.rightTrim(PayTaxTimes);
	}

	/** setting FinalFlag value */
	public void setFinalFlag(String FinalFlag) {
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	/** getting FinalFlag value */
	public String getFinalFlag() {
		return Str.rightTrim(FinalFlag);
	}

	/** setting ClosingDate value */
	public void setClosingDate(String ClosingDate) {
		ChgDate chgDate = new ChgDate();
		// The closing date gets the same format, blank handling and ten-character cut.
		ClosingDate = chgDate.toFormat(ClosingDate);
		if (ClosingDate == null || ClosingDate.length() == 0) {
			this.ClosingDate = "";
		} else {
			this.ClosingDate = ClosingDate.trim().substring(0, 10);
		}
	}

	/** getting ClosingDate value */
	public String getClosingDate() {
		return Str.rightTrim(ClosingDate);
	}

	/** setting ExtendChar1 value */
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	/** getting ExtendChar1 value */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/** setting ExtendChar2 value */
	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	/** getting ExtendChar2 value */
	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	/** setting ExtendNum1 value */
	public void setExtendNum1(String ExtendNum1) {
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	/** getting ExtendNum1 value */
	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}

	/** setting ExtendNum2 value */
	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	/** getting ExtendNum2 value */
	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}

	/** setting ExtendDate1 value */
	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		// Extension dates are normalised like the named dates, while ExtendChar and ExtendNum
		// values only go through Str.rightTrim.
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 == null || ExtendDate1.length() == 0) {
			this.ExtendDate1 = "";
		} else {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		}
	}

	/** getting ExtendDate1 value */
	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	/** setting ExtendDate2 value */
	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		// Same steps as setExtendDate1; a formatted value under ten characters after trimming
		// throws from substring.
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 == null || ExtendDate2.length() == 0) {
			this.ExtendDate2 = "";
		} else {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		}
	}

	/** getting ExtendDate2 value */
	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}

	/** setting Flag value */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** getting Flag value */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/** setting AccountNo value */
	public void setAccountNo(String AccountNo) {
		this.AccountNo = Str.rightTrim(AccountNo);
	}

	/** getting AccountNo value */
	public String getAccountNo() {
		return Str.rightTrim(AccountNo);
	}

	/** setting ChgTaxActual value */
	public void setChgTaxActual(String ChgTaxActual) {
		// The Chg amounts are separate from TaxActual, PreviousPay, LateFee and SumPayTax; setting
		// one never updates its counterpart.
		this.ChgTaxActual = Str.rightTrim(ChgTaxActual);
	}

	/** getting ChgTaxActual value */
	public String getChgTaxActual() {
		return Str.rightTrim(ChgTaxActual);
	}

	/** setting ChgPreviousPay value */
	public void setChgPreviousPay(String ChgPreviousPay) {
		this.ChgPreviousPay = Str.rightTrim(ChgPreviousPay);
	}

	/** getting ChgPreviousPay value */
	public String getChgPreviousPay() {
		return Str.rightTrim(ChgPreviousPay);
	}

	/** setting ChgLateFee value */
	public void setChgLateFee(String ChgLateFee) {
		this.ChgLateFee = Str.rightTrim(ChgLateFee);
	}

	/** getting ChgLateFee value */
	public String getChgLateFee() {
		return Str.rightTrim(ChgLateFee);
	}

	/** setting ChgSumPayTax value */
	public void setChgSumPayTax(String ChgSumPayTax) {
		this.ChgSumPayTax = Str.rightTrim(ChgSumPayTax);
	}

	/** getting ChgSumPayTax value */
	public String getChgSumPayTax() {
		return Str.rightTrim(ChgSumPayTax);
	}

	/**
	 * Reads every value through iSchema's getters and assigns it straight to this instance's
	 * fields, bypassing this instance's setters. A null iSchema throws NullPointerException at the
	 * first getter call.
	 */
	public void setSchema(PrpPcarshipTaxSchema iSchema) {
		// Fields whose getter applies Str.rightTrim arrive trimmed, and fields with plain getters
		// are copied as stored. Strings are immutable, so both instances sharing the same String
		// objects cannot let one change the other.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AreaCode = iSchema.getAreaCode();
		this.ComCode = iSchema.getComCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.CarKindCode = iSchema.getCarKindCode();
		this.CarKindJG = iSchema.getCarKindJG();
		this.TaxitemCode = iSchema.getTaxitemCode();
		this.TaxitemName = iSchema.getTaxitemName();
		this.TaxitemDetailCode = iSchema.getTaxitemDetailCode();
		this.TaxitemDetailName = iSchema.getTaxitemDetailName();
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
		// Dates are copied in the form the source's setter already produced; ChgDate.toFormat and
		// the ten-character cut are not run again, so the copy needs no valid-length input.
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
		this.ChgTaxActual = iSchema.getChgTaxActual();
		this.ChgPreviousPay = iSchema.getChgPreviousPay();
		this.ChgLateFee = iSchema.getChgLateFee();
		this.ChgSumPayTax = iSchema.getChgSumPayTax();
		this.PayTaxFlag = iSchema.getPayTaxFlag();
		this.CertificateDate = iSchema.getCertificateDate();
		// VehicleNumber's setter stores raw input but its getter trims, so the copy holds the
		// trimmed form even when the source's field does not.
		this.VehicleNumber = iSchema.getVehicleNumber();

		this.TaxType = iSchema.getTaxType();
		this.CarOwnerNature = iSchema.getCarOwnerNature();
		this.ReliefFlag = iSchema.getReliefFlag();
		this.EnTaxNo = iSchema.getEnTaxNo();
		this.TaxActual2 = iSchema.getTaxActual2();
		this.PreviousPay2 = iSchema.getPreviousPay2();
		this.IdentifyType = iSchema.getIdentifyType();
		this.AddressName = iSchema.getAddressName();
		this.PostAddress = iSchema.getPostAddress();
		this.PostCode = iSchema.getPostCode();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.CountryCode = iSchema.getCountryCode();
		this.CompanyName = iSchema.getCompanyName();
		this.UnitCertiNo = iSchema.getUnitCertiNo();
		// Raw getters such as this one copy null as null if the source was set to null.
		this.registeredAddress = iSchema.getRegisteredAddress();
		this.TransactionDate = iSchema.getTransactionDate();
		this.PreLicenseNo = iSchema.getPreLicenseNo();
		
		// PayTaxDate, TaxNum and TaxNumType are trimmed by their setters but read back as stored,
		// so the copy equals the source's stored value.
		this.PayTaxDate = iSchema.getPayTaxDate();
		this.TaxNum = iSchema.getTaxNum();
		this.TaxNumType = iSchema.getTaxNumType();

		this.IsCommissionTax = iSchema.getIsCommissionTax();
		this.DeductionDocumentNumber = iSchema.getDeductionDocumentNumber();
		this.DeductionDueCode = iSchema.getDeductionDueCode();
		this.DeductionDueType = iSchema.getDeductionDueType();
		this.TaxDepartmentCode = iSchema.getTaxDepartmentCode();
		// The copy ends with the IsCommissionTax group. The fields declared after the constructor,
		// from TaxItemCode to UnitRate, are not assigned here and keep this instance's current
		// values.
		this.TaxDepartment = iSchema.getTaxDepartment();
	}

	/**
	 * Does nothing beyond the field initialisers, so every field starts as the empty string.
	 */
	public PrpPcarshipTaxSchema() {
	}

	/**
	 * CertificateDate and PayTaxFlag store and return raw values. Unlike the ChgDate-formatted
	 * dates, CertificateDate keeps whatever format and length the caller gives.
	 */
	public String getCertificateDate() {
		return CertificateDate;
	}

	public void setCertificateDate(String certificateDate) {
		CertificateDate = certificateDate;
	}

	public String getPayTaxFlag() {
		return PayTaxFlag;
	}

	public void setPayTaxFlag(String payTaxFlag) {
		PayTaxFlag = payTaxFlag;
	}

	/**
	 * Trims on read only, while the setter below stores its argument unchanged, so the stored
	 * field and the returned value can differ.
	 */
	public String getVehicleNumber() {
		return Str.rightTrim(VehicleNumber);
	}

	public void setVehicleNumber(String VehicleNumber) {
		// No Str.rightTrim on the way in, unlike most setters in this class; a null argument is
		// stored as null.
		this.VehicleNumber = VehicleNumber;
	}

	/**
	 * Returns the stored value without Str.rightTrim because the setter already applied it.
	 * PayTaxDate is not passed through ChgDate, so its format is the caller's.
	 */
	public String getPayTaxDate() {
		return PayTaxDate;
	}

	public void setPayTaxDate(String payTaxDate) {
		this.PayTaxDate = Str.rightTrim(payTaxDate);
	}

	public String getTaxNum() {
		return TaxNum;
	}

	/**
	 * Trims on write only; getTaxNum returns the stored field as is.
	 */
	public void setTaxNum(String taxNum) {
		this.TaxNum = Str.rightTrim(taxNum);
	}

	public String getTaxNumType() {
		return TaxNumType;
	}

	public void setTaxNumType(String taxNumType) {
		this.TaxNumType = Str.rightTrim(taxNumType);
	}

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
     * TaxpayerIdentifier
     */
    private String TaxpayerIdentifier = "";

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
     * 计算标志
     */
    private String CalculateFlag = "";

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
     * 税额
     */
    private String UnitRate = "";

    /**
     * 征收机关代码
     */
    public String getTaxItemCode() {
        // Reads TaxItemCode, not TaxitemCode; the two getters differ only by the case of one
        // letter and return separate fields.
        return Str.rightTrim(TaxItemCode);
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
    public String getTaxItemDetailCode() {
        return Str.rightTrim(TaxItemDetailCode);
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
    public String getBaseTaxation() {
        // Returns BaseTaxation, which is separate from BaseTaxAtion, the field that setSchema
        // copies.
        return Str.rightTrim(BaseTaxation);
    }

    /**
     * 纳税人代码
     */
    public String getTaxpayerCode() {
        // Reads TaxpayerCode, separate from TaxPayerCode, which getTaxPayerCode returns.
        return Str.rightTrim(TaxpayerCode);
    }

    /**
     * 纳税人名称
     */
    public String getTaxpayerName() {
        return Str.rightTrim(TaxpayerName);
    }

    /**
     * TaxpayerIdentifier
     */
    public String getTaxpayerIdentifier() {
        // Reads TaxpayerIdentifier; getTaxPayerIdentifier, with a capital P, reads a different
        // field.
        return Str.rightTrim(TaxpayerIdentifier);
    }

    /**
     * 排气量
     */
    public String getCompleteExHaustScale() {
        // Displacement is held as text and only Str.rightTrim is applied on read.
        return Str.rightTrim(CompleteExHaustScale);
    }

    /**
     * 核定载客
     */
    public String getCompleteSeatCount() {
        return Str.rightTrim(CompleteSeatCount);
    }

    /**
     * 计算标志
     */
    public String getCalculateFlag() {
        // This getter and the ones above it back to getTaxItemCode apply Str.rightTrim on read.
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * From here to getExceedDaysCount the fields are returned as stored, without Str.rightTrim.
     */
    public String getFuelUse() {
        return FuelUse;
    }

    public String getBShape() {
        return BShape;
    }

    public String getBGrade() {
        return BGrade;
    }

    public String getUnitRate() {
        return UnitRate;
    }

    /**
     * Returned as stored; TotalAmount is independent of SumPayTax and the other amount fields.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getOverDueYear() {
        return OverDueYear;
    }

    public String getAnnualTaxAmount() {
        return AnnualTaxAmount;
    }

    /**
     * ExceedDate is returned raw and is not reformatted through ChgDate like the dates above.
     */
    public String getExceedDate() {
        return ExceedDate;
    }

    /**
     * The day count is text like the other amounts and counts, so no numeric conversion happens on
     * read.
     */
    public String getExceedDaysCount() {
        return ExceedDaysCount;
    }
}
