/*
 * Holds one driver record linked to a registration, claim and policy, with licence, personal and
 * qualification details, all stored as Strings. Plain fields pass through Str.rightTrim when set
 * and again when read. ReceiveLicenseDate instead goes through ChgDate.toFormat and is cut to its
 * first ten characters. setSchema copies a complete record from another instance through its
 * getters, so copying trims values again but does not reformat the date.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All 23 fields start as empty strings rather than null.
 */
public class PrpLdriverSchema implements Serializable {
	private String RegistNo = "";
	private String ClaimNo = "";
	private String RiskCode = "";
	private String PolicyNo = "";
	private String SerialNo = "";
	private String LicenseNo = "";
	private String LicenseColorCode = "";
	private String DrivingLicenseNo = "";
	private String DriverName = "";
	private String DriverSex = "";
	/**
	 * DriverAge, like DrivingYear, is text. Nothing here checks or converts it, so callers must
	 * parse it themselves.
	 */
	private String DriverAge = "";
	private String DriverOccupation = "";
	private String Education = "";
	private String UnitAddress = "";
	private String IdentifyNumber = "";
	private String DriverGrade = "";
	private String DriverSeaRoute = "";
	private String ReceiveLicenseDate = "";
	private String DrivingCarType = "";
	private String DrivingYear = "";
	private String AwardLicenseOrgan = "";
	private String SpecialCertificate = "";
	private String Flag = "";

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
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

	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo() {
		return Str.rightTrim(DrivingLicenseNo);
	}

	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName() {
		return Str.rightTrim(DriverName);
	}

	public void setDriverSex(String DriverSex) {
		this.DriverSex = Str.rightTrim(DriverSex);
	}

	public String getDriverSex() {
		return Str.rightTrim(DriverSex);
	}

	public void setDriverAge(String DriverAge) {
		this.DriverAge = Str.rightTrim(DriverAge);
	}

	public String getDriverAge() {
		return Str.rightTrim(DriverAge);
	}

	public void setDriverOccupation(String DriverOccupation) {
		this.DriverOccupation = Str.rightTrim(DriverOccupation);
	}

	public String getDriverOccupation() {
		return Str.rightTrim(DriverOccupation);
	}

	public void setEducation(String Education) {
		this.Education = Str.rightTrim(Education);
	}

	public String getEducation() {
		return Str.rightTrim(Education);
	}

	public void setUnitAddress(String UnitAddress) {
		this.UnitAddress = Str.rightTrim(UnitAddress);
	}

	public String getUnitAddress() {
		return Str.rightTrim(UnitAddress);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setDriverGrade(String DriverGrade) {
		this.DriverGrade = Str.rightTrim(DriverGrade);
	}

	public String getDriverGrade() {
		return Str.rightTrim(DriverGrade);
	}

	public void setDriverSeaRoute(String DriverSeaRoute) {
		this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
	}

	public String getDriverSeaRoute() {
		return Str.rightTrim(DriverSeaRoute);
	}

	/**
	 * The raw argument is replaced by ChgDate's formatted value before any check. The
	 * null-or-empty test below therefore applies to the formatted result, not to what the caller
	 * passed in.
	 */
	public void setReceiveLicenseDate(String ReceiveLicenseDate) {
		ChgDate chgDate = new ChgDate();
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
		// A null or empty formatted value is stored as an empty string, which keeps the field
		// non-null.
		if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0) {
			this.ReceiveLicenseDate = "";
		} else {
			// trim() strips whitespace from both ends, then substring keeps characters 0 to 9. A
			// 19-character formatted value keeps its first 10 characters, while any trimmed result
			// shorter than 10 throws StringIndexOutOfBoundsException.
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		}
	}

	/**
	 * Applies only rightTrim. The stored value is already cut by the setter, or is whatever
	 * setSchema copied from another instance.
	 */
	public String getReceiveLicenseDate() {
		return Str.rightTrim(ReceiveLicenseDate);
	}

	public void setDrivingCarType(String DrivingCarType) {
		this.DrivingCarType = Str.rightTrim(DrivingCarType);
	}

	public String getDrivingCarType() {
		return Str.rightTrim(DrivingCarType);
	}

	public void setDrivingYear(String DrivingYear) {
		this.DrivingYear = Str.rightTrim(DrivingYear);
	}

	public String getDrivingYear() {
		return Str.rightTrim(DrivingYear);
	}

	public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
		this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
	}

	public String getAwardLicenseOrgan() {
		return Str.rightTrim(AwardLicenseOrgan);
	}

	public void setSpecialCertificate(String SpecialCertificate) {
		this.SpecialCertificate = Str.rightTrim(SpecialCertificate);
	}

	public String getSpecialCertificate() {
		return Str.rightTrim(SpecialCertificate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Assigns fields directly from iSchema's getters, bypassing this object's setters, so
	 * ReceiveLicenseDate is taken as already formatted and is neither reformatted nor cut again. A
	 * null iSchema throws NullPointerException before anything changes.
	 */
	public void setSchema(PrpLdriverSchema iSchema) {
		this.RegistNo = iSchema.getRegistNo();
		this.ClaimNo = iSchema.getClaimNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
		this.DriverName = iSchema.getDriverName();
		this.DriverSex = iSchema.getDriverSex();
		this.DriverAge = iSchema.getDriverAge();
		this.DriverOccupation = iSchema.getDriverOccupation();
		this.Education = iSchema.getEducation();
		this.UnitAddress = iSchema.getUnitAddress();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.DriverGrade = iSchema.getDriverGrade();
		this.DriverSeaRoute = iSchema.getDriverSeaRoute();
		this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
		this.DrivingCarType = iSchema.getDrivingCarType();
		this.DrivingYear = iSchema.getDrivingYear();
		this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
		this.SpecialCertificate = iSchema.getSpecialCertificate();
		this.Flag = iSchema.getFlag();
	}

}
