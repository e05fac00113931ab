/*
 * Holds one driver record as String fields that each start as an empty string and are read and
 * written through a getter and setter pair. All setters but one, and every getter, pass the value
 * through Str.rightTrim, so text gets the same handling when stored and when read back. The date
 * setter instead reformats its input with ChgDate and keeps only a fixed-length prefix. setSchema
 * copies every field declared here from another instance in one call, reading them through that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares its own private driver fields on top of PrpTcarDriverSchema. Every method shown reads
 * and writes only these fields, and all of them are Strings, which Java can serialize.
 */
public class PrpZcarDriverSchema extends PrpTcarDriverSchema implements Serializable {
    /**
     * Fields start as empty strings instead of null, so a getter called before its setter still
     * passes a non-null value to Str.rightTrim.
     */
    private String ProvisonalNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String SerialNo = "";
    /**司机驾驶证号*/
    private String DrivingLicenseNo = "";
    private String ChangelessFlag = "";
    private String DriverName = "";
    /**司机身份证*/
    private String IdentifyNumber = "";
    /**司机性别*/
    private String Sex = "";
    /**司机年龄*/
    private String Age = "";
    /**司机婚姻状况*/
    private String Marriage = "";
    /**司机地址*/
    private String DriverAddress = "";
    /**拥有属性*/
    private String PossessNature = "";
    /**业务来源*/
    private String BusinessSource = "";
    /**违章次数*/
    private String Peccancy = "";
    /**
     * Unlike the fields around it, this one is filled through ChgDate formatting. It keeps at most
     * the first 10 characters of that result, or an empty string when formatting yields null or
     * nothing.
     */
    private String AcceptLicenseDate = "";
    /**驾龄*/
    private String ReceiveLicenseYear = "";
    /**驾驶年限*/
    private String DrivingYears = "";
    /**引发事故次数*/
    private String CauseTroubleTimes = "";
    /**发证机关*/
    private String AwardLicenseOrgan = "";
    /**准驾车型*/
    private String DrivingCarType = "";
    /**年审类型*/
    private String AppliYearType = "";
    private String Flag = "";

    public PrpZcarDriverSchema() {
    }
    /**
     * The value goes through Str.rightTrim here and again in the getter, so even values that
     * setSchema assigns directly are read back through the same call.
     */
    public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}
	/**
	 * <p><b>Title:setRiskCode</b></p>
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	 * <p><b>Title:getRiskCode</b></p>
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	/**
	 * <p><b>Title:setItemNo</b></p>
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	/**
	 * <p><b>Title:getItemNo</b></p>
	 */
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}
	/**
	 * <p><b>Title:setSerialNo</b></p>
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	 * <p><b>Title:getSerialNo</b></p>
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	/**
	 * <p><b>Title:setDrivingLicenseNo</b></p>
	 */
	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}
	/**
	 * <p><b>Title:getDrivingLicenseNo</b></p>
	 */
	public String getDrivingLicenseNo() {
		return Str.rightTrim(this.DrivingLicenseNo);
	}
	/**
	 * <p><b>Title:setChangelessFlag</b></p>
	 */
	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}
	/**
	 * <p><b>Title:getChangelessFlag</b></p>
	 */
	public String getChangelessFlag() {
		return Str.rightTrim(this.ChangelessFlag);
	}
	/**
	 * <p><b>Title:setDriverName</b></p>
	 */
	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}
	/**
	 * <p><b>Title:getDriverName</b></p>
	 */
	public String getDriverName() {
		return Str.rightTrim(this.DriverName);
	}
	/**
	 * <p><b>Title:setIdentifyNumber</b></p>
	 */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	/**
	 * <p><b>Title:getIdentifyNumber</b></p>
	 */
	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}
	/**
	 * <p><b>Title:setSex</b></p>
	 */
	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}
	/**
	 * <p><b>Title:getSex</b></p>
	 */
	public String getSex() {
		return Str.rightTrim(this.Sex);
	}
	/**
	 * <p><b>Title:setAge</b></p>
	 */
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}
	/**
	 * <p><b>Title:getAge</b></p>
	 */
	public String getAge() {
		return Str.rightTrim(this.Age);
	}
	/**
	 * <p><b>Title:setMarriage</b></p>
	 */
	public void setMarriage(String Marriage) {
		this.Marriage = Str.rightTrim(Marriage);
	}
	/**
	 * <p><b>Title:getMarriage</b></p>
	 */
	public String getMarriage() {
		return Str.rightTrim(this.Marriage);
	}
	/**
	 * <p><b>Title:setDriverAddress</b></p>
	 */
	public void setDriverAddress(String DriverAddress) {
		this.DriverAddress = Str.rightTrim(DriverAddress);
	}
	/**
	 * <p><b>Title:getDriverAddress</b></p>
	 */
	public String getDriverAddress() {
		return Str.rightTrim(this.DriverAddress);
	}
	/**
	 * <p><b>Title:setPossessNature</b></p>
	 */
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}
	/**
	 * <p><b>Title:getPossessNature</b></p>
	 */
	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}
	/**
	 * <p><b>Title:setBusinessSource</b></p>
	 */
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	/**
	 * <p><b>Title:getBusinessSource</b></p>
	 */
	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}
	/**
	 * <p><b>Title:setPeccancy</b></p>
	 */
	public void setPeccancy(String Peccancy) {
		this.Peccancy = Str.rightTrim(Peccancy);
	}
	/**
	 * <p><b>Title:getPeccancy</b></p>
	 */
	public String getPeccancy() {
		return Str.rightTrim(this.Peccancy);
	}
	/**
	 * <p><b>Title:setAcceptLicenseDate</b></p>
	 */
	public void setAcceptLicenseDate(String AcceptLicenseDate) {
        // A new ChgDate is made on each call, and the argument is replaced by its formatted form
        // before any test. The checks below therefore see the formatter's output rather than the
        // caller's text.
        ChgDate chgDate = new ChgDate();
        AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
		// A null or empty formatted value is stored as an empty string. This keeps the field
		// non-null and skips the substring call that would otherwise fail.
		if (AcceptLicenseDate == null || AcceptLicenseDate.length() == 0) {
            this.AcceptLicenseDate = "";
        } else {
            // keep only the date part of the formatted value
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
        }
	}
	/**
	 * <p><b>Title:getAcceptLicenseDate</b></p>
	 */
	public String getAcceptLicenseDate() {
		// Returns the prefix cut by the setter, or a value assigned by setSchema, through
		// Str.rightTrim like every other getter.
		return Str.rightTrim(this.AcceptLicenseDate);
	}
	/**
	 * <p><b>Title:setReceiveLicenseYear</b></p>
	 */
	public void setReceiveLicenseYear(String ReceiveLicenseYear) {
		this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
	}
	/**
	 * <p><b>Title:getReceiveLicenseYear</b></p>
	 */
	public String getReceiveLicenseYear() {
		return Str.rightTrim(this.ReceiveLicenseYear);
	}
	/**
	 * <p><b>Title:setDrivingYears</b></p>
	 */
	public void setDrivingYears(String DrivingYears) {
		this.DrivingYears = Str.rightTrim(DrivingYears);
	}
	/**
	 * <p><b>Title:getDrivingYears</b></p>
	 */
	public String getDrivingYears() {
		return Str.rightTrim(this.DrivingYears);
	}
	/**
	 * <p><b>Title:setCauseTroubleTimes</b></p>
	 */
	public void setCauseTroubleTimes(String CauseTroubleTimes) {
		this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
	}
	/**
	 * <p><b>Title:getCauseTroubleTimes</b></p>
	 */
	public String getCauseTroubleTimes() {
		return Str.rightTrim(this.CauseTroubleTimes);
	}
	/**
	 * <p><b>Title:setAwardLicenseOrgan</b></p>
	 */
	public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
		this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
	}
	/**
	 * <p><b>Title:getAwardLicenseOrgan</b></p>
	 */
	public String getAwardLicenseOrgan() {
		return Str.rightTrim(this.AwardLicenseOrgan);
	}
	/**
	 * <p><b>Title:setDrivingCarType</b></p>
	 */
	public void setDrivingCarType(String DrivingCarType) {
		this.DrivingCarType = Str.rightTrim(DrivingCarType);
	}
	/**
	 * <p><b>Title:getDrivingCarType</b></p>
	 */
	public String getDrivingCarType() {
		return Str.rightTrim(this.DrivingCarType);
	}
	/**
	 * <p><b>Title:setAppliYearType</b></p>
	 */
	public void setAppliYearType(String AppliYearType) {
		this.AppliYearType = Str.rightTrim(AppliYearType);
	}
	/**
	 * <p><b>Title:getAppliYearType</b></p>
	 */
	public String getAppliYearType() {
		return Str.rightTrim(this.AppliYearType);
	}
	/**
	 * <p><b>Title:setFlag</b></p>
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * <p><b>Title:getFlag</b></p>
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
		
	/**
	 * Copies each field declared in this class from iSchema by calling its getters, so every value
	 * passes through Str.rightTrim once more. The fields are assigned directly rather than through
	 * this object's setters. A null iSchema throws NullPointerException at the first getter call,
	 * before any field has changed. Fields held by PrpTcarDriverSchema are not assigned here.
	 */
	public void setSchema(PrpZcarDriverSchema iSchema) {
    	this.ProvisonalNo = iSchema.getProvisonalNo();
    	this.RiskCode = iSchema.getRiskCode();
    	this.ItemNo = iSchema.getItemNo();
    	this.SerialNo = iSchema.getSerialNo();
    	this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
    	this.ChangelessFlag = iSchema.getChangelessFlag();
    	this.DriverName = iSchema.getDriverName();
    	this.IdentifyNumber = iSchema.getIdentifyNumber();
    	this.Sex = iSchema.getSex();
    	this.Age = iSchema.getAge();
    	this.Marriage = iSchema.getMarriage();
    	this.DriverAddress = iSchema.getDriverAddress();
    	this.PossessNature = iSchema.getPossessNature();
    	this.BusinessSource = iSchema.getBusinessSource();
    	this.Peccancy = iSchema.getPeccancy();
    	// The date is taken as the source's getter returns it. setAcceptLicenseDate is not called,
    	// so no new ChgDate formatting or 10-character cut happens on copy.
    	this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
    	this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
    	this.DrivingYears = iSchema.getDrivingYears();
    	this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
    	this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
    	this.DrivingCarType = iSchema.getDrivingCarType();
    	this.AppliYearType = iSchema.getAppliYearType();
    	// Flag is copied last. If a getter throws partway through, the fields assigned before it
    	// keep their new values.
    	this.Flag = iSchema.getFlag();
	}
}
