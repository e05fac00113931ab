/*
 * Carries six text fields of one company row for the mobile app through plain getters and setters.
 * Each field starts as "" and then holds whatever the last setter call stored, null included.
 */
package com.sylarix.zdy.service;

/**
 * Carries one company row to the mobile app (机构同步). Every field starts empty ("", 0).
 */
public class SyncAppCompanyResponseDto {
	/** 机构名称 */
	private String comCode = "";
	/** 传真号 */
	private String comName = "";
	/** 电话号 */
	private String faxNumber = "";
	/** 上级机构代码 */
	private String phoneNumber = "";
	/** 同步类型 */
	private String upperComCode = "";
	/**
	 * Free text: no set of allowed sync-type values is enforced, so any string, or null, is passed
	 * through.
	 */
	private String syncType = "";

	public String getComCode() {
		return comCode;
	}

	/**
	 * The code is stored as given; nothing checks that it differs from the upper company code or
	 * names an existing company.
	 */
	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUpperComCode() {
		return upperComCode;
	}

	public void setUpperComCode(String upperComCode) {
		this.upperComCode = upperComCode;
	}

	public String getSyncType() {
		return syncType;
	}

	public void setSyncType(String syncType) {
		this.syncType = syncType;
	}
}
