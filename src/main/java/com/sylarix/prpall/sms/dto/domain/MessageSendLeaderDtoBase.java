/*
 * Serializable holder for five strings: userCode, userCname, phone, validstatus and
 * newClaimReportFlag. Each field starts as an empty string, each setter passes its input through
 * StringUtils.rightTrim before storing it, and each getter returns the stored value as is.
 */
package com.sylarix.prpall.sms.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class MessageSendLeaderDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1l;
	
	/**
	 * The empty-string defaults mean a getter returns "" rather than null until its setter has
	 * been called.
	 */
	private String userCode = "";
	
	private String userCname = "";
	
	private String phone = "";
	
	private String validstatus = "";
	
	private String newClaimReportFlag = "";


	/** default constructor */
	public MessageSendLeaderDtoBase() {
	}

	public String getUserCode() {
		return userCode;
	}
	
	/**
	 * Trailing whitespace is stripped on the way in, so a padded value such as "U01  " is stored
	 * and later returned as "U01".
	 */
	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);	
	}
	
	public String getUserCname() {
		return userCname;
	}
	
	public void setUserCname(String userCname) {
		this.userCname = StringUtils.rightTrim(userCname);	
	}
	
	public String getPhone() {
		return phone;
	}
	
	public void setPhone(String phone) {
		this.phone = StringUtils.rightTrim(phone);	
	}
	
	public String getValidstatus() {
		return validstatus;
	}
	
	public void setValidstatus(String validstatus) {
		this.validstatus = StringUtils.rightTrim(validstatus);	
	}
	
	public String getNewClaimReportFlag() {
		return newClaimReportFlag;
	}
	
	public void setNewClaimReportFlag(String newClaimReportFlag) {
		this.newClaimReportFlag = StringUtils.rightTrim(newClaimReportFlag);	
	}
}
