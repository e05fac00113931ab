/*
 * Holds one vehicle record of a claim as a set of String fields, each starting as the empty string
 * so that a new object reads as blank rather than null. Every ordinary setter passes its input
 * through Str.rightTrim before storing it, and every getter applies Str.rightTrim again on the way
 * out, so trailing blanks are stripped on both write and read. The enrollment date takes a
 * different path: its setter runs the value through ChgDate.toFormat and keeps only the leading
 * ten characters. setSchema copies a whole record from another instance by reading that instance's
 * getters and assigning the fields directly, without going through this class's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, including counts, prices, mileage and the date, so no numeric or date
 * validation happens here and callers that convert these values must handle malformed text
 * themselves.
 */
public class PrpLCItemCarSchema implements Serializable {
	/** 赔案号 */
	private String ClaimNo = "";

	/** 报案号 */
	private String RegistNo = "";

	/** 保单号 */
	private String PolicyNo = "";

	/** 险别代码 */
	private String RiskCode = "";

	/** 被保险车辆与被保险人关系代码 */
	private String CarInsuredRelation = "";

	/** 车辆所有人 */
	private String CarOwner = "";

	/** 条款选择代码 */
	private String ClauseType = "";

	/** 约定驾驶员标志 */
	private String AgreeDriverFlag = "";

	/** 新增设备标志 */
	private String NewDeviceFlag = "";

	/** 号牌号码 */
	private String LicenseNo = "";

	/** 号牌颜色代码 */
	private String LicenseColorCode = "";

	/** 厂牌车型代码 */
	private String CarKindCode = "";

	/** 港澳标志 */
	private String HKFlag = "";

	/** 港澳车牌号码 */
	private String HKLicenseNo = "";

	/** 发动机号(电机号) */
	private String EngineNo = "";

	/** 车架号(车辆识别代码) */
	private String VINNo = "";

	/** 车架号 */
	private String FrameNo = "";

	/** 行驶区域代码 */
	private String RunAreaCode = "";

	/** 行驶区域 */
	private String RunAreaName = "";

	/** 行驶里程 */
	private String RunMiles = "";

	/** 初次登记日期 */
	private String EnrollDate = "";

	/** 使用年限 */
	private String UseYears = "";

	/** 品牌型号 */
	private String BrandName = "";

	/** 使用性质代码 */
	private String UseNatureCode = "";

	/** 座位数 */
	private String SeatCount = "";

	/** 吨位 */
	private String TonCount = "";

	/** 排气量 */
	private String ExhaustScale = "";

	/** 车身颜色代码 */
	private String ColorCode = "";

	/** 安全装置代码 */
	private String SafeDevice = "";

	/** 其它特性 */
	private String OtherNature = "";

	/** 费率代码 */
	private String RateCode = "";

	/** 停放地点 */
	private String ParkSite = "";

	/** 新车购置价 */
	private String PurchasePrice = "";

	/** 是否按揭车 */
	private String CarLoanFlag = "";

	/** 币别代码 */
	private String Currency = "";

	/** 标志 */
	private String Flag = "";

	/**
	 * Stores the claim number without trailing blanks; the plain setters below all follow this
	 * same rightTrim-on-set pattern, so a change to the trimming convention should be made in all
	 * of them together.
	 */
	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	/**
	 * Trims again on read, so the result has no trailing blanks even when the field was assigned
	 * directly, as setSchema does, rather than through the setter.
	 */
	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setCarInsuredRelation(String CarInsuredRelation) {
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}

	public void setCarOwner(String CarOwner) {
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}

	public void setNewDeviceFlag(String NewDeviceFlag) {
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}

	/**
	 * Only trailing blanks are removed, so a license number with leading spaces is stored and
	 * compared with those spaces intact.
	 */
	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	public void setHKFlag(String HKFlag) {
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}

	public void setHKLicenseNo(String HKLicenseNo) {
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	public void setVINNo(String VINNo) {
		this.VINNo = Str.rightTrim(VINNo);
	}

	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	public void setRunAreaCode(String RunAreaCode) {
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}

	public void setRunAreaName(String RunAreaName) {
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}

	/**
	 * Mileage is kept as free text with only trailing blanks removed; nothing here checks that it
	 * is numeric.
	 */
	public void setRunMiles(String RunMiles) {
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}

	/**
	 * Unlike the other setters, this one normalizes through ChgDate.toFormat and then truncates to
	 * ten characters, so a value set here may be shorter than the caller's input.
	 */
	public void setEnrollDate(String EnrollDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned to the formatted result, so the original input is no longer
		// available after this line.
		EnrollDate = chgDate.toFormat(EnrollDate);
		// This check handles both a null and an empty result from toFormat and stores the empty
		// string in either case, which keeps the field in its default blank form.
		if (EnrollDate == null || EnrollDate.length() == 0) {
			this.EnrollDate = "";
		} else {
			// trim removes blanks at both ends before the cut, unlike the rightTrim used
			// elsewhere. For example, a 19-character formatted value keeps only characters 0 to 9.
			// A non-empty result shorter than 10 characters after trimming makes substring throw
			// StringIndexOutOfBoundsException, so toFormat must yield at least ten characters
			// whenever its result is non-empty.
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
		}

	}

	/**
	 * Reads back the stored, already truncated value; because the getter only right-trims, it does
	 * not apply the date formatting again.
	 */
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	public void setUseYears(String UseYears) {
		this.UseYears = Str.rightTrim(UseYears);
	}

	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}

	/**
	 * The seat count is stored as text and is not parsed, so an empty string means unset rather
	 * than zero.
	 */
	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	public void setExhaustScale(String ExhaustScale) {
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}

	public void setColorCode(String ColorCode) {
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}

	public void setSafeDevice(String SafeDevice) {
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}

	public void setOtherNature(String OtherNature) {
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}

	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}

	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	public void setParkSite(String ParkSite) {
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}

	/**
	 * The purchase price is held as an unparsed string, so any rounding or currency handling is
	 * left to the code that reads it.
	 */
	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setCarLoanFlag(String CarLoanFlag) {
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * The meaning of the flag value is not interpreted here; it is only stored with trailing
	 * blanks removed.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Reads through the source's getters, so every copied value is right-trimmed again, but it
	 * writes the fields directly, so the enrollment date is copied as stored and is not re-run
	 * through ChgDate. A null argument throws NullPointerException on the first getter call,
	 * before any field changes.
	 */
	public void setSchema(PrpLCItemCarSchema iSchema) {
		this.ClaimNo = iSchema.getClaimNo();
		this.RegistNo = iSchema.getRegistNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.CarInsuredRelation = iSchema.getCarInsuredRelation();
		this.CarOwner = iSchema.getCarOwner();
		this.ClauseType = iSchema.getClauseType();
		this.AgreeDriverFlag = iSchema.getAgreeDriverFlag();
		this.NewDeviceFlag = iSchema.getNewDeviceFlag();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.HKFlag = iSchema.getHKFlag();
		this.HKLicenseNo = iSchema.getHKLicenseNo();
		this.EngineNo = iSchema.getEngineNo();
		this.VINNo = iSchema.getVINNo();
		this.FrameNo = iSchema.getFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// Direct assignment here skips the ten-character truncation in setEnrollDate. The source
		// value already passed through that setter, or is still the blank default, unless it was
		// set some other way.
		this.EnrollDate = iSchema.getEnrollDate();
		this.UseYears = iSchema.getUseYears();
		this.BrandName = iSchema.getBrandName();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ExhaustScale = iSchema.getExhaustScale();
		this.ColorCode = iSchema.getColorCode();
		this.SafeDevice = iSchema.getSafeDevice();
		this.OtherNature = iSchema.getOtherNature();
		this.RateCode = iSchema.getRateCode();
		this.ParkSite = iSchema.getParkSite();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.CarLoanFlag = iSchema.getCarLoanFlag();
		this.Currency = iSchema.getCurrency();
		// This is the last of the field copies; a field added to the class needs its own line
		// here, or setSchema will leave it unchanged on this object.
		this.Flag = iSchema.getFlag();
	}

}
