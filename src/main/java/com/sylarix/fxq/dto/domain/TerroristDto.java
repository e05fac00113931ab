/*
 * Carries one row of the terrorist list as fifteen text fields. Each getter returns the stored
 * string, and each setter stores the argument after StringUtils.rightTrim; no method checks or
 * converts a value.
 */
package com.sylarix.fxq.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 反洗钱恐怖分子名单 (table Terrorist): one listed terrorist or terrorist organisation that the anti-money-
 * laundering checks compare customers with. Every field starts as "" and the setters right-trim.
 */
public class TerroristDto implements Serializable {
	/**
	 * Fixed at 1 so that a serialized copy still reads back after a recompile, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Because each field starts as "", a getter on a dto whose setter was never called returns ""
	 * rather than null.
	 */
	private String terroristCode = "";
	private String terroristCName = "";
	private String terroristEName = "";
	private String terroristType = "";
	private String shortName = "";
	private String sex = "";
	private String nationality = "";
	/**
	 * The birth date is kept as text, and this class applies no date format or range to it.
	 */
	private String birthDate = "";
	private String address = "";
	private String relegation = "";
	private String purpose = "";
	private String identifyNumber = "";
	private String staffList = "";
	private String remark = "";
	private String validStatus = "";

	public String getTerroristCode() {
		return terroristCode;
	}

	public void setTerroristCode(String terroristCode) {
		// The field takes what rightTrim returns, not the argument itself, so a later getter gives
		// the trimmed form; each setter below works the same way.
		this.terroristCode = StringUtils.rightTrim(terroristCode);
	}

	public String getTerroristCName() {
		return terroristCName;
	}

	public void setTerroristCName(String terroristCName) {
		this.terroristCName = StringUtils.rightTrim(terroristCName);
	}

	public String getTerroristEName() {
		return terroristEName;
	}

	public void setTerroristEName(String terroristEName) {
		this.terroristEName = StringUtils.rightTrim(terroristEName);
	}

	public String getTerroristType() {
		return terroristType;
	}

	public void setTerroristType(String terroristType) {
		this.terroristType = StringUtils.rightTrim(terroristType);
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = StringUtils.rightTrim(shortName);
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = StringUtils.rightTrim(sex);
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = StringUtils.rightTrim(nationality);
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = StringUtils.rightTrim(birthDate);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getRelegation() {
		return relegation;
	}

	public void setRelegation(String relegation) {
		this.relegation = StringUtils.rightTrim(relegation);
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = StringUtils.rightTrim(purpose);
	}

	public String getIdentifyNumber() {
		return identifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		this.identifyNumber = StringUtils.rightTrim(identifyNumber);
	}

	/**
	 * The staff list is a single string, not a collection; this class does not split it into
	 * entries.
	 */
	public String getStaffList() {
		return staffList;
	}

	public void setStaffList(String staffList) {
		this.staffList = StringUtils.rightTrim(staffList);
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getValidStatus() {
		return validStatus;
	}

	/**
	 * Any text is accepted as the status, and the class holds no list of valid codes.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
}
