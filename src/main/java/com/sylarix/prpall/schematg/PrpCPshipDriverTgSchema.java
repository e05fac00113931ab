/*
 * Holds one ship-driver row as string fields that all start as empty strings. Each plain setter
 * passes its value through Str.rightTrim before storing it, and each getter trims again on read.
 * The two date fields take a different path: their setters run the input through ChgDate.toFormat
 * and then keep only the first ten characters. setSchema copies every field declared here from
 * another instance through that instance's getters, so the copied values arrive already trimmed.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares its own private fields and accessors; every getter and setter in this class reads or
 * writes only those private fields.
 */
public class PrpCPshipDriverTgSchema extends PrpTshipDriverTgSchema implements Serializable{

	private String PolicyNo = ""; // 保险单号
	private String RiskCode = ""; // 险种代码
	private String ItemNo = ""; // 标的序号
	private String SerialNo = ""; // 序号
	private String DriverName = ""; // 驾驶员姓名
	private String DriverSex = ""; // 驾驶员性别
	private String DriverTypeCode = ""; // 驾驶人类型代码
	private String Birthday = ""; // 驾驶员出生年月
	private String DriverGrade = ""; // 主驾资历等级
	private String DriverSeaRoute = ""; // 航区
	private String DrivingLicenseNo = ""; // 驾驶证号
	private String ReceiveLicenseDate = ""; // 领证日期
	private String DrivingShipType = ""; // 准驾船型
	private String DrivingYear = ""; // 驾龄
	private String ChangelessFlag = ""; // 无异动标志
	private String Flag = ""; // 标识
	private String Quantity = ""; // 驾驶人数量
	private String SeniorDriverOrigin = ""; //高级船员来源
	private String MinorDriverOrigin = ""; //初级船员来源

	/**
	 * Like the other plain setters, this one trims trailing whitespace before storing. What a null
	 * argument becomes depends on Str.rightTrim.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * The getter trims again on read, so a value that reached the field by another route, such as
	 * setSchema, comes back in the same trimmed form.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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

	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName() {
		return Str.rightTrim(this.DriverName);
	}

	public void setDriverSex(String DriverSex) {
		this.DriverSex = Str.rightTrim(DriverSex);
	}

	public String getDriverSex() {
		return Str.rightTrim(this.DriverSex);
	}

	public void setDriverTypeCode(String DriverTypeCode) {
		this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
	}

	public String getDriverTypeCode() {
		return Str.rightTrim(this.DriverTypeCode);
	}

	public void setBirthday(String Birthday) {
		// A new ChgDate is made on each call. Its toFormat result, not the raw argument, decides
		// the stored value.
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		// 保留前10位 (XXXX-XX-XX)
		if (Birthday != null && Birthday.length() != 0) {
			this.Birthday = Birthday.trim().substring(0, 10);
		} else {
			this.Birthday = "";
		}
	}

	public String getBirthday() {
		return Str.rightTrim(this.Birthday);
	}

	public void setDriverGrade(String DriverGrade) {
		this.DriverGrade = Str.rightTrim(DriverGrade);
	}

	public String getDriverGrade() {
		return Str.rightTrim(this.DriverGrade);
	}

	public void setDriverSeaRoute(String DriverSeaRoute) {
		this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
	}

	public String getDriverSeaRoute() {
		return Str.rightTrim(this.DriverSeaRoute);
	}

	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo() {
		return Str.rightTrim(this.DrivingLicenseNo);
	}

	public void setReceiveLicenseDate(String ReceiveLicenseDate) {
		// This uses the same formatting, empty-string fallback and ten-character cut as
		// setBirthday.
		ChgDate chgDate = new ChgDate();
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
		// 保留前10位 (XXXX-XX-XX)
		if (ReceiveLicenseDate != null && ReceiveLicenseDate.length() != 0) {
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		} else {
			this.ReceiveLicenseDate = "";
		}
	}

	public String getReceiveLicenseDate() {
		return Str.rightTrim(this.ReceiveLicenseDate);
	}

	public void setDrivingShipType(String DrivingShipType) {
		this.DrivingShipType = Str.rightTrim(DrivingShipType);
	}

	public String getDrivingShipType() {
		return Str.rightTrim(this.DrivingShipType);
	}

	public void setDrivingYear(String DrivingYear) {
		this.DrivingYear = Str.rightTrim(DrivingYear);
	}

	public String getDrivingYear() {
		return Str.rightTrim(this.DrivingYear);
	}

	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag() {
		return Str.rightTrim(this.ChangelessFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setSeniorDriverOrigin(String seniorDriverOrigin) {
		this.SeniorDriverOrigin = Str.rightTrim(seniorDriverOrigin);
	}

	public String getSeniorDriverOrigin() {
		return Str.rightTrim(this.SeniorDriverOrigin);
	}

	public void setMinorDriverOrigin(String minorDriverOrigin) {
		this.MinorDriverOrigin = Str.rightTrim(minorDriverOrigin);
	}

	public String getMinorDriverOrigin() {
		return Str.rightTrim(this.MinorDriverOrigin);
	}

	/**
	 * Copies the nineteen fields declared in this class from iSchema. It assigns the fields
	 * directly rather than calling this class's setters, so the date formatting in setBirthday and
	 * setReceiveLicenseDate is not run again; the stored dates are whatever iSchema's getters
	 * return. A null iSchema throws NullPointerException on the first getter call.
	 */
	public void setSchema(PrpCPshipDriverTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DriverName = iSchema.getDriverName();
		this.DriverSex = iSchema.getDriverSex();
		this.DriverTypeCode = iSchema.getDriverTypeCode();
		this.Birthday = iSchema.getBirthday();
		this.DriverGrade = iSchema.getDriverGrade();
		this.DriverSeaRoute = iSchema.getDriverSeaRoute();
		this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
		this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
		this.DrivingShipType = iSchema.getDrivingShipType();
		this.DrivingYear = iSchema.getDrivingYear();
		this.ChangelessFlag = iSchema.getChangelessFlag();
		this.Flag = iSchema.getFlag();
		this.Quantity = iSchema.getQuantity();
		this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
		this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
	}
}
