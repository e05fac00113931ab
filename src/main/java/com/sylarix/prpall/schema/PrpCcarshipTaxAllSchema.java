/*
 * Holds one vehicle and vessel tax record tied to an insurance policy as a serializable bean.
 * Every instance field is a String that starts as the empty string, so an unset field reads as ""
 * rather than null. Most fields have setter and getter pairs that pass the value through
 * Str.rightTrim both when storing and when reading. Date fields use a different setter path: the
 * input goes through ChgDate.toFormat and is kept as its first 10 characters, or as "" when the
 * formatted result is null or empty. setSchema copies the Str.rightTrim fields from another
 * instance through its getters, while a later group of fields uses plain accessors that neither
 * trim nor take part in that copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new object has every field set to "" and
 * is filled through the setters or through setSchema.
 */
public class PrpCcarshipTaxAllSchema implements Serializable {
	/**
	 * Fixed value that keeps serialized instances readable after recompiling; changing it makes
	 * earlier serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5106597560672148485L;

	// @Field
	private String PolicyNo = ""; // 保单号

	private String SerialNo = ""; // 流水号

	private String RiskCode = ""; // 险种代码

	private String AreaCode = ""; // 地区代码

	private String ComCode = ""; // 交强险归属机构代码

	private String LicenseNo = ""; // 号牌号码

	private String LicenseType = ""; // 号牌种类

	private String CarKindCode = ""; // 坐测车类型代码

	private String CarKindJG = ""; // 车辆类型

	private String TaxItemCode = ""; // 税种代码.车船税税种编码

	private String TaxItemName = ""; // 税种名称.车船税税种名称

	private String TaxItemDetailCode = ""; // 细目代码.车船税细目编码

	private String TaxItemDetailName = ""; // 细目名称.车船税细目名称

	private String BaseTaxAtion = ""; // 税目

	private String TaxPayerCode = ""; // 纳税人代码

	private String TaxPayerName = ""; // 纳税人名称

	private String IdentifyNumber = ""; // 身份证件号码

	private String TaxPayerIdentifier = ""; // 纳税人识别号

	private String TaxRelifFlag = ""; // 减免税标志

	private String RelifReason = ""; // 减免税原因

	/**
	 * Stored apart from FreeRateText. Both setters handle their values the same way, and nothing
	 * here derives one field from the other.
	 */
	private String FreeRate = ""; // 减免税比例

	private String FreeRateText = ""; // 减免税比例

	private String TaxComCode = ""; // 境内单位代码

	private String TaxComName = ""; // 境内单位名称

	private String RegisterArea = ""; // 车船登记地

	private String PaidFreeCertificate = ""; // 完税凭证号码

	/**
	 * Held apart from TaxUnitText, which has its own accessors; neither value is checked against
	 * or computed from the other.
	 */
	private String TaxUnit = ""; // 计税单位

	private String TaxUnitText = ""; // 计税单位

	private String AllMass = ""; // 总质量

	private String CompleteKerbMass = ""; // 整备质量

	private String CalculateMode = ""; // 计算方式

	private String FunType = ""; // 作业类型

	private String PayLastYear = ""; // 上年完税(费)变化情况

	/**
	 * Date field. Its setter stores either "" or exactly 10 characters cut from the
	 * ChgDate-formatted input, never the raw argument.
	 */
	private String HisPolicyEndDate = ""; // 上次保险单止期

	private String TaxDue = ""; // 应缴税款

	private String TaxActual = ""; // 实际税款

	private String TaxRelief = ""; // 减免税额

	private String PayThisYear = ""; // 本年应缴（费）情况

	/**
	 * Filled only by the format-then-cut setter or by setSchema, so once set it holds 10
	 * characters or "".
	 */
	private String PayStartDate = ""; // 本保险单起期

	private String PayEndDate = ""; // 本保险单止期

	private String PreviousPay = ""; // 上带征车辆代缴税款

	private String LateFee = ""; // 违约金

	/**
	 * Paired with LateFeeEndDate only by name; no check here keeps the start before the end.
	 */
	private String LateFeeStartDate = ""; // 违约金开始时间

	private String LateFeeEndDate = ""; // 违约金结束时间

	private String SumPayTax = ""; // 合计应缴金额

	private String CommissionRate = ""; // 手续费率

	private String CommissionTax = ""; // 手续费金额

	/**
	 * Date field. It goes through the same ChgDate path and 10-character cut as the other policy
	 * dates.
	 */
	private String LeviedDate = ""; // 征税日期

	private String PayTaxTimes = ""; // 征税次数

	private String FinalFlag = ""; // 融合标志

	/**
	 * Date field. Like the others, it is cut to 10 characters when set.
	 */
	private String ClosingDate = ""; // 结算日期

	private String ExtendChar1 = ""; // 备用字段

	private String ExtendChar2 = ""; // 备用字段

	/**
	 * Kept as text like every other field. No numeric parsing or range check happens, so any
	 * string is accepted.
	 */
	private String ExtendNum1 = ""; // 备用字段

	private String ExtendNum2 = ""; // 备用字段

	/**
	 * Date field. Unlike ExtendChar1 and ExtendNum1, it is reformatted and cut to 10 characters by
	 * its setter.
	 */
	private String ExtendDate1 = ""; // 备用字段

	private String ExtendDate2 = ""; // 备用字段

	private String Flag = ""; // 申报标志

	private String TaxPayerAddress = ""; // (2)纳税人住址

	/**
	 * Counts and masses such as this one stay as strings, and the setters do no numeric validation
	 * on them.
	 */
	private String SeatCount = ""; // (2)核定载客

	private String TonCount = ""; // (2)整备质量

	private String NetTonCount = ""; // (2)核定载质量

	private String AccountNo = ""; // 银行帐号

	private String InsuredAddress = ""; // 车主地址

	/**
	 * From here to the end of the field list, the accessors store and return values exactly as
	 * given, with no Str.rightTrim, and setSchema copies none of these fields.
	 */
	private String EngineNo = "";// 发动机号

	private String LicenseColorCode = "";// 车牌颜色

	/**
	 * Separate from LicenseType, which is trimmed and copied by setSchema. The two values are not
	 * kept in step here.
	 */
	private String LicenseKindCode = "";// 号牌种类

	/**
	 * Although it holds a date, its setter stores the argument as given, with no ChgDate
	 * formatting and no 10-character cut.
	 */
	private String OperateDate = "";// 录入日期

	private String InsuredName = "";// 车主姓名

	private String InsuredType = "";// 被保险人类型

	private String CarOwner = "";
	private String PhoneNumber = "";
	private String ExhaustScale = "";
	private String EnrollDate = "";
	private String UserName = "";
	private String UseNatureCode="";
	/**
	 * Distinct from UserName. Each field has its own accessor pair, and neither field writes to
	 * the other.
	 */
	private String UsereName="";
	/**
	 * Returns the stored value as set. Because the setter takes null without substituting "", this
	 * can return null.
	 */
	public String getInsuredName() {
		return InsuredName;
	}

	/**
	 * Stores the argument unchanged, so null or padded values are kept as given. This differs from
	 * the Str.rightTrim setters further down.
	 */
	public void setInsuredName(String insuredName) {
		InsuredName = insuredName;
	}

	public String getInsuredType() {
		return InsuredType;
	}

	public void setInsuredType(String insuredType) {
		InsuredType = insuredType;
	}

	public String getLicenseKindCode() {
		return LicenseKindCode;
	}

	public void setLicenseKindCode(String licenseKindCode) {
		LicenseKindCode = licenseKindCode;
	}

	public String getUseNatureCode() {
		return UseNatureCode;
	}

	public void setUseNatureCode(String useNatureCode) {
		UseNatureCode = useNatureCode;
	}

	public String getEngineNo() {
		return EngineNo;
	}

	public void setEngineNo(String engineNo) {
		EngineNo = engineNo;
	}

	public String getLicenseColorCode() {
		return LicenseColorCode;
	}

	public void setLicenseColorCode(String licenseColorCode) {
		LicenseColorCode = licenseColorCode;
	}

	public String getOperateDate() {
		return OperateDate;
	}

	public void setOperateDate(String operateDate) {
		OperateDate = operateDate;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getCarOwner() {
		return CarOwner;
	}

	public void setCarOwner(String carOwner) {
		CarOwner = carOwner;
	}

	public String getEnrollDate() {
		return EnrollDate;
	}

	public void setEnrollDate(String enrollDate) {
		EnrollDate = enrollDate;
	}

	public String getExhaustScale() {
		return ExhaustScale;
	}

	public void setExhaustScale(String exhaustScale) {
		ExhaustScale = exhaustScale;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	/**
	 * Like every trimmed setter, it passes the value through Str.rightTrim before storing it. The
	 * matching getter applies Str.rightTrim again when the value is read.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Applies Str.rightTrim on read as well, so a value placed in the field by setSchema is
	 * returned the same way as one stored by the setter.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setAreaCode(String AreaCode) {
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	public String getAreaCode() {
		return Str.rightTrim(this.AreaCode);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}

	public void setLicenseType(String LicenseType) {
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	public String getLicenseType() {
		return Str.rightTrim(this.LicenseType);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}

	public void setCarKindJG(String CarKindJG) {
		this.CarKindJG = Str.rightTrim(CarKindJG);
	}

	public String getCarKindJG() {
		return Str.rightTrim(this.CarKindJG);
	}

	public void setTaxItemCode(String TaxItemCode) {
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}

	public String getTaxItemCode() {
		return Str.rightTrim(this.TaxItemCode);
	}

	public void setTaxItemName(String TaxItemName) {
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}

	public String getTaxItemName() {
		return Str.rightTrim(this.TaxItemName);
	}

	public void setTaxItemDetailCode(String TaxItemDetailCode) {
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}

	public String getTaxItemDetailCode() {
		return Str.rightTrim(this.TaxItemDetailCode);
	}

	public void setTaxItemDetailName(String TaxItemDetailName) {
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}

	public String getTaxItemDetailName() {
		return Str.rightTrim(this.TaxItemDetailName);
	}

	public void setBaseTaxAtion(String BaseTaxAtion) {
		this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
	}

	public String getBaseTaxAtion() {
		return Str.rightTrim(this.BaseTaxAtion);
	}

	public void setTaxPayerCode(String TaxPayerCode) {
		this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
	}

	public String getTaxPayerCode() {
		return Str.rightTrim(this.TaxPayerCode);
	}

	public void setTaxPayerName(String TaxPayerName) {
		this.TaxPayerName = Str.rightTrim(TaxPayerName);
	}

	public String getTaxPayerName() {
		return Str.rightTrim(this.TaxPayerName);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
		this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
	}

	public String getTaxPayerIdentifier() {
		return Str.rightTrim(this.TaxPayerIdentifier);
	}

	public void setTaxRelifFlag(String TaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	public String getTaxRelifFlag() {
		return Str.rightTrim(this.TaxRelifFlag);
	}

	public void setRelifReason(String RelifReason) {
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	public String getRelifReason() {
		return Str.rightTrim(this.RelifReason);
	}

	public void setFreeRate(String FreeRate) {
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	public String getFreeRate() {
		return Str.rightTrim(this.FreeRate);
	}

	public void setFreeRateText(String FreeRateText) {
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	public String getFreeRateText() {
		return Str.rightTrim(this.FreeRateText);
	}

	public void setTaxComCode(String TaxComCode) {
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	public String getTaxComCode() {
		return Str.rightTrim(this.TaxComCode);
	}

	public void setTaxComName(String TaxComName) {
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	public String getTaxComName() {
		return Str.rightTrim(this.TaxComName);
	}

	public void setRegisterArea(String RegisterArea) {
		this.RegisterArea = Str.rightTrim(RegisterArea);
	}

	public String getRegisterArea() {
		return Str.rightTrim(this.RegisterArea);
	}

	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	public String getPaidFreeCertificate() {
		return Str.rightTrim(this.PaidFreeCertificate);
	}

	public void setTaxUnit(String TaxUnit) {
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	public String getTaxUnit() {
		return Str.rightTrim(this.TaxUnit);
	}

	public void setTaxUnitText(String TaxUnitText) {
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	public String getTaxUnitText() {
		return Str.rightTrim(this.TaxUnitText);
	}

	public void setAllMass(String AllMass) {
		this.AllMass = Str.rightTrim(AllMass);
	}

	public String getAllMass() {
		return Str.rightTrim(this.AllMass);
	}

	public void setCompleteKerbMass(String CompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	public String getCompleteKerbMass() {
		return Str.rightTrim(this.CompleteKerbMass);
	}

	public void setCalculateMode(String CalculateMode) {
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	public String getCalculateMode() {
		return Str.rightTrim(this.CalculateMode);
	}

	public void setFunType(String FunType) {
		this.FunType = Str.rightTrim(FunType);
	}

	public String getFunType() {
		return Str.rightTrim(this.FunType);
	}

	public void setPayLastYear(String PayLastYear) {
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	public String getPayLastYear() {
		return Str.rightTrim(this.PayLastYear);
	}

	/**
	 * Formats the input with ChgDate.toFormat, then stores "" if the result is null or has length
	 * 0. Otherwise it trims the result and keeps characters 0 through 9. For example, a
	 * 19-character formatted result keeps its first 10 characters and drops the last 9. The
	 * trimmed result must have at least 10 characters, or substring throws
	 * StringIndexOutOfBoundsException and the field keeps its previous value. A result made only
	 * of spaces passes the emptiness test, then trims to under 10 characters.
	 */
	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		// A new ChgDate is created on each call as a local, so no formatter state carries over
		// between setters.
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		// The null test comes first so that length() is never called on null, and both outcomes
		// map to "".
		if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
			this.HisPolicyEndDate = "";
		} else {
			// Trimming before substring means leading spaces do not count toward the 10 kept
			// characters.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		}
	}

	/**
	 * Reads the already-cut value back through Str.rightTrim; the getter does no date formatting.
	 */
	public String getHisPolicyEndDate() {
		return Str.rightTrim(this.HisPolicyEndDate);
	}

	/**
	 * Amounts such as this one are stored as text. Nothing here checks that TaxActual, TaxRelief
	 * and TaxDue agree with each other.
	 */
	public void setTaxDue(String TaxDue) {
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	public String getTaxDue() {
		return Str.rightTrim(this.TaxDue);
	}

	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	public String getTaxActual() {
		return Str.rightTrim(this.TaxActual);
	}

	public void setTaxRelief(String TaxRelief) {
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	public String getTaxRelief() {
		return Str.rightTrim(this.TaxRelief);
	}

	public void setPayThisYear(String PayThisYear) {
		this.PayThisYear = Str.rightTrim(PayThisYear);
	}

	public String getPayThisYear() {
		return Str.rightTrim(this.PayThisYear);
	}

	/**
	 * Same format-then-cut path as setHisPolicyEndDate, with the same rule that the trimmed result
	 * has at least 10 characters.
	 */
	public void setPayStartDate(String PayStartDate) {
		ChgDate chgDate = new ChgDate();
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate == null || PayStartDate.length() == 0) {
			this.PayStartDate = "";
		} else {
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		}
	}

	public String getPayStartDate() {
		return Str.rightTrim(this.PayStartDate);
	}

	/**
	 * Uses the same ChgDate conversion and 10-character cut. A null or empty formatted result
	 * clears the field to "".
	 */
	public void setPayEndDate(String PayEndDate) {
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate == null || PayEndDate.length() == 0) {
			this.PayEndDate = "";
		} else {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		}
	}

	public String getPayEndDate() {
		return Str.rightTrim(this.PayEndDate);
	}

	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	public String getPreviousPay() {
		return Str.rightTrim(this.PreviousPay);
	}

	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}

	public String getLateFee() {
		return Str.rightTrim(this.LateFee);
	}

	/**
	 * Follows the shared date-setter pattern. The 10-character minimum applies after trimming the
	 * formatted value.
	 */
	public void setLateFeeStartDate(String LateFeeStartDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
			this.LateFeeStartDate = "";
		} else {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		}
	}

	public String getLateFeeStartDate() {
		return Str.rightTrim(this.LateFeeStartDate);
	}

	/**
	 * Identical handling to setLateFeeStartDate. The two dates are set independently, with no
	 * ordering check.
	 */
	public void setLateFeeEndDate(String LateFeeEndDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
			this.LateFeeEndDate = "";
		} else {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		}
	}

	public String getLateFeeEndDate() {
		return Str.rightTrim(this.LateFeeEndDate);
	}

	/**
	 * Stored as given after Str.rightTrim. No total is computed from TaxActual, LateFee or
	 * PreviousPay here.
	 */
	public void setSumPayTax(String SumPayTax) {
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	public String getSumPayTax() {
		return Str.rightTrim(this.SumPayTax);
	}

	/**
	 * The rate and CommissionTax are stored independently; no commission amount is calculated from
	 * the rate here.
	 */
	public void setCommissionRate(String CommissionRate) {
		this.CommissionRate = Str.rightTrim(CommissionRate);
	}

	public String getCommissionRate() {
		return Str.rightTrim(this.CommissionRate);
	}

	public void setCommissionTax(String CommissionTax) {
		this.CommissionTax = Str.rightTrim(CommissionTax);
	}

	public String getCommissionTax() {
		return Str.rightTrim(this.CommissionTax);
	}

	/**
	 * Date setter on the shared pattern. It stores "" for a null or empty formatted result and
	 * otherwise keeps the first 10 trimmed characters.
	 */
	public void setLeviedDate(String LeviedDate) {
		ChgDate chgDate = new ChgDate();
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate == null || LeviedDate.length() == 0) {
			this.LeviedDate = "";
		} else {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		}
	}

	public String getLeviedDate() {
		return Str.rightTrim(this.LeviedDate);
	}

	public void setPayTaxTimes(String PayTaxTimes) {
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	public String getPayTaxTimes() {
		return Str.rightTrim(this.PayTaxTimes);
	}

	public void setFinalFlag(String FinalFlag) {
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	public String getFinalFlag() {
		return Str.rightTrim(this.FinalFlag);
	}

	/**
	 * Shares the date-setter rules. A formatted result shorter than 10 characters after trim makes
	 * substring throw.
	 */
	public void setClosingDate(String ClosingDate) {
		ChgDate chgDate = new ChgDate();
		ClosingDate = chgDate.toFormat(ClosingDate);
		if (ClosingDate == null || ClosingDate.length() == 0) {
			this.ClosingDate = "";
		} else {
			this.ClosingDate = ClosingDate.trim().substring(0, 10);
		}
	}

	public String getClosingDate() {
		return Str.rightTrim(this.ClosingDate);
	}

	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	public String getExtendChar1() {
		return Str.rightTrim(this.ExtendChar1);
	}

	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	public String getExtendChar2() {
		return Str.rightTrim(this.ExtendChar2);
	}

	public void setExtendNum1(String ExtendNum1) {
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	public String getExtendNum1() {
		return Str.rightTrim(this.ExtendNum1);
	}

	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	public String getExtendNum2() {
		return Str.rightTrim(this.ExtendNum2);
	}

	/**
	 * Even though it is an extension field, it goes through the same ChgDate conversion and
	 * 10-character cut as the named dates.
	 */
	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 == null || ExtendDate1.length() == 0) {
			this.ExtendDate1 = "";
		} else {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		}
	}

	public String getExtendDate1() {
		return Str.rightTrim(this.ExtendDate1);
	}

	/**
	 * Same path as setExtendDate1, with the same precondition on the length of the formatted
	 * value.
	 */
	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 == null || ExtendDate2.length() == 0) {
			this.ExtendDate2 = "";
		} else {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		}
	}

	public String getExtendDate2() {
		return Str.rightTrim(this.ExtendDate2);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setTaxPayerAddress(String TaxPayerAddress) {
		this.TaxPayerAddress = Str.rightTrim(TaxPayerAddress);
	}

	public String getTaxPayerAddress() {
		return Str.rightTrim(this.TaxPayerAddress);
	}

	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(this.SeatCount);
	}

	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(this.TonCount);
	}

	public void setNetTonCount(String NetTonCount) {
		this.NetTonCount = Str.rightTrim(NetTonCount);
	}

	public String getNetTonCount() {
		return Str.rightTrim(this.NetTonCount);
	}

	public void setAccountNo(String AccountNo) {
		this.AccountNo = Str.rightTrim(AccountNo);
	}

	public String getAccountNo() {
		return Str.rightTrim(this.AccountNo);
	}

	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	/**
	 * Copies each Str.rightTrim field from iSchema by calling its getter, so values arrive already
	 * passed through Str.rightTrim. Date fields are taken as stored, without running through
	 * ChgDate again. Fields with plain accessors, EngineNo through UsereName plus Startdate,
	 * Enddate and strPaidFreeCertificate, are not copied and keep this object's own values. A null
	 * iSchema throws NullPointerException at the first getter call, before any field changes.
	 */
	public void setSchema(PrpCcarshipTaxAllSchema iSchema) {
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
		// Assigned directly instead of through setHisPolicyEndDate, so the already-cut value is
		// not formatted or cut a second time.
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
		this.TaxPayerAddress = iSchema.getTaxPayerAddress();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.NetTonCount = iSchema.getNetTonCount();
		this.AccountNo = iSchema.getAccountNo();
		this.InsuredAddress = iSchema.getInsuredAddress();
		this.AccountNo = iSchema.getAccountNo();
	}

	/**
	 * Returns Enddate as stored, with no trimming or ChgDate formatting, unlike PayEndDate.
	 */
	public String getEnddate() {
		return Enddate;
	}

	public void setEnddate(String enddate) {
		Enddate = enddate;
	}

	/**
	 * Plain accessor. setSchema does not copy Startdate, so it has to be set separately on a
	 * copied object.
	 */
	public String getStartdate() {
		return Startdate;
	}

	public void setStartdate(String startdate) {
		Startdate = startdate;
	}

	/**
	 * Declared after its accessors. Java still sets both fields to "" at construction, wherever
	 * the declaration appears in the class.
	 */
	private String Startdate = "";
	private String Enddate = "";

	/**
	 * Separate from PaidFreeCertificate. This value is stored untrimmed and is neither derived
	 * from that field nor copied by setSchema.
	 */
	public String getStrPaidFreeCertificate() {
		return strPaidFreeCertificate;
	}

	public void setStrPaidFreeCertificate(String strPaidFreeCertificate) {
		this.strPaidFreeCertificate = strPaidFreeCertificate;
	}

	/**
	 * Starts as "" like the other fields, but its setter accepts null and stores it unchanged.
	 */
	private String strPaidFreeCertificate = "";

	/**
	 * Returns UsereName exactly as stored, which may be null if the setter was given null.
	 */
	public String getUsereName() {
		return UsereName;
	}

	/**
	 * Stores the argument without Str.rightTrim. This is the last field outside the setSchema
	 * copy.
	 */
	public void setUsereName(String usereName) {
		UsereName = usereName;
	}

}
