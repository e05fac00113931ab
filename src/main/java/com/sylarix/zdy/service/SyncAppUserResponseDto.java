/*
 * Carries five text fields of one user row for the mobile app; every field starts as "" and each
 * setter overwrites it with no null or format check.
 */
package com.sylarix.zdy.service;

/**
 * Carries one user row to the mobile app (用户同步). Every field starts empty ("", 0).
 */
public class SyncAppUserResponseDto {
	/** 用户名称 */
	private String userCode = "";
	/** 手机号码 */
	private String userName = "";
	/** 同步类型 */
	private String comCode = "";
	/** 所属机构 */
	private String mobile = "";
	/**
	 * Any string, null included, is passed through; no sync-type values are validated here.
	 */
	private String syncType = "";

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSyncType() {
		return syncType;
	}

	public void setSyncType(String syncType) {
		this.syncType = syncType;
	}
}
