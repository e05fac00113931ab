/*
 * Holds one record of twenty-four text fields behind paired accessors. setAcceptLicenseDate
 * normalises its input through ChgDate.toFormat and keeps the first ten characters; every other
 * setter stores its argument after Str.rightTrim. Every getter returns the stored value through
 * Str.rightTrim again, so values pass through it both on the way in and on the way out. setSchema
 * copies a full record from another instance through its getters and bypasses the setters, so the
 * date is taken exactly as that instance returns it. A new instance holds empty strings in every
 * field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTcarDriverSchema</p>
 * <p>Description: 驾驶人附加信息表(汽车)</p>
 */
public class PrpTcarDriverSchema implements Serializable {
	
	/**
	 * Age, DrivingYears, CauseTroubleTimes and ReceiveLicenseYear are stored as strings like the
	 * codes, so no numeric parsing or range check happens here; callers must convert them.
	 */
	private String ProposalNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String SerialNo = "";
	private String DrivingLicenseNo = "";
	private String ChangelessFlag = "";
	private String DriverName = "";
	private String IdentifyNumber = "";
	private String Sex = "";
	private String Age = "";
	private String Marriage = "";
	private String DriverAddress = "";
	private String PossessNature = "";
	private String BusinessSource = "";
	private String Peccancy = "";
	private String AcceptLicenseDate = "";
	private String ReceiveLicenseYear = "";
	private String DrivingYears = "";
	private String CauseTroubleTimes = "";
	private String AwardLicenseOrgan = "";
	private String DrivingCarType = "";
	private String AppliYearType = "";
	private String Flag = "";//1法人   0 非法人
	private String Count = "";//禁驾  加分   扣分的统计

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo() {
		return Str.rightTrim(this.DrivingLicenseNo);
	}

	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag() {
		return Str.rightTrim(this.ChangelessFlag);
	}

	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName() {
		return Str.rightTrim(this.DriverName);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	public String getSex() {
		return Str.rightTrim(this.Sex);
	}

	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	public void setMarriage(String Marriage) {
		this.Marriage = Str.rightTrim(Marriage);
	}

	public String getMarriage() {
		return Str.rightTrim(this.Marriage);
	}

	public void setDriverAddress(String DriverAddress) {
		this.DriverAddress = Str.rightTrim(DriverAddress);
	}

	public String getDriverAddress() {
		return Str.rightTrim(this.DriverAddress);
	}

	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	public void setPeccancy(String Peccancy) {
		this.Peccancy = Str.rightTrim(Peccancy);
	}

	public String getPeccancy() {
		return Str.rightTrim(this.Peccancy);
	}

	/**
	 * The input is converted by ChgDate.toFormat before any check, and null or empty output stores
	 * an empty string. Non-empty output is trimmed at both ends and then cut to its first ten
	 * characters: output of 19 characters keeps ten and drops nine, and output of exactly ten is
	 * kept whole. Output under ten characters after trimming throws
	 * StringIndexOutOfBoundsException from substring, and the field keeps its earlier value.
	 */
	public void setAcceptLicenseDate(String AcceptLicenseDate) {
		ChgDate chgDate = new ChgDate();
		AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
		if (AcceptLicenseDate != null && AcceptLicenseDate.length() != 0) {
			// Trimming first keeps leading spaces from using up part of the ten characters that
			// substring keeps.
			AcceptLicenseDate = AcceptLicenseDate.trim();
			this.AcceptLicenseDate = AcceptLicenseDate.substring(0, 10);
		} else {
			this.AcceptLicenseDate = "";
		}		
	}

	public String getAcceptLicenseDate() {
		return Str.rightTrim(this.AcceptLicenseDate);
	}

	/**
	 * Unlike AcceptLicenseDate, this value gets no ChgDate formatting or length cut; it only
	 * passes through Str.rightTrim.
	 */
	public void setReceiveLicenseYear(String ReceiveLicenseYear) {
		this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
	}

	public String getReceiveLicenseYear() {
		return Str.rightTrim(this.ReceiveLicenseYear);
	}

	public void setDrivingYears(String DrivingYears) {
		this.DrivingYears = Str.rightTrim(DrivingYears);
	}

	public String getDrivingYears() {
		return Str.rightTrim(this.DrivingYears);
	}

	public void setCauseTroubleTimes(String CauseTroubleTimes) {
		this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
	}

	public String getCauseTroubleTimes() {
		return Str.rightTrim(this.CauseTroubleTimes);
	}

	public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
		this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
	}

	public String getAwardLicenseOrgan() {
		return Str.rightTrim(this.AwardLicenseOrgan);
	}

	public void setDrivingCarType(String DrivingCarType) {
		this.DrivingCarType = Str.rightTrim(DrivingCarType);
	}

	public String getDrivingCarType() {
		return Str.rightTrim(this.DrivingCarType);
	}

	public void setAppliYearType(String AppliYearType) {
		this.AppliYearType = Str.rightTrim(AppliYearType);
	}

	public String getAppliYearType() {
		return Str.rightTrim(this.AppliYearType);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setCount(String Count) {
		this.Count = Str.rightTrim(Count);
	}

	public String getCount() {
		return Str.rightTrim(this.Count);
	}

	/**
	 * Overwrites all twenty-four fields from iSchema in declaration order by reading its getters
	 * instead of calling this object's setters, so AcceptLicenseDate is not reformatted. A null
	 * iSchema throws NullPointerException on the first getter call, before any field changes. A
	 * new field must also be added here, or copies will keep this object's old value for it.
	 */
	public void setSchema(PrpTcarDriverSchema iSchema) {
		this.ProposalNo =iSchema.getProposalNo();
		this.RiskCode =iSchema.getRiskCode();
		this.ItemNo =iSchema.getItemNo();
		this.SerialNo =iSchema.getSerialNo();
		this.DrivingLicenseNo =iSchema.getDrivingLicenseNo();
		this.ChangelessFlag =iSchema.getChangelessFlag();
		this.DriverName =iSchema.getDriverName();
		this.IdentifyNumber =iSchema.getIdentifyNumber();
		this.Sex =iSchema.getSex();
		this.Age =iSchema.getAge();
		this.Marriage =iSchema.getMarriage();
		this.DriverAddress =iSchema.getDriverAddress();
		this.PossessNature =iSchema.getPossessNature();
		this.BusinessSource =iSchema.getBusinessSource();
		this.Peccancy =iSchema.getPeccancy();
		this.AcceptLicenseDate =iSchema.getAcceptLicenseDate();
		this.ReceiveLicenseYear =iSchema.getReceiveLicenseYear();
		this.DrivingYears =iSchema.getDrivingYears();
		this.CauseTroubleTimes =iSchema.getCauseTroubleTimes();
		this.AwardLicenseOrgan =iSchema.getAwardLicenseOrgan();
		this.DrivingCarType =iSchema.getDrivingCarType();
		this.AppliYearType =iSchema.getAppliYearType();
		this.Flag =iSchema.getFlag();
		this.Count = iSchema.getCount();
	}

}
