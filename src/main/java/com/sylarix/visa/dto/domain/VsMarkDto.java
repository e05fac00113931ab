/*
 * Carries one VsMark row between DBVsMark and its callers. DBVsMark fills a new instance column by
 * column on each read, and it reads every field back when it writes a row. Only the String setters
 * pass their value through StringUtils.rightTrim, so right padding is dropped before any
 * comparison. The amount and the use date are stored exactly as given.
 */
package com.sylarix.visa.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 单证流水 (table VsMark of the certificate system on visaDataSource): one certificate, its holder and
 * its state (VisaStatus 03 usable, 04 used, 06 annulled; VerifiedCancelFlag 1 verified, 2
 * cancelled). Fields start empty and the String setters right-trim.
 */
public class VsMarkDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private String visaCode = "";
	private String visaSerialNo = "";
	private String businessNo = "";
	/**
	 * Defaults to zero, so a dto built by hand and written unchanged puts 0 into VisaAmount.
	 */
	private double visaAmount = 0;
	private String userCode = "";
	private String userName = "";
	private String visaStatus = "";
	/**
	 * Written in the same update as visaStatus, but DBVsMark never copies one into the other, so a
	 * caller changing the state sets each itself.
	 */
	private String beforeStatus = "";
	private String verifiedCancelFlag = "";
	/**
	 * Starts as a new DateTime rather than null, so the getter returns an object before any read
	 * or set; setUseDate stores whatever it gets, null included.
	 */
	private DateTime useDate = new DateTime();
	private String remark = "";

	public String getVisaCode() {
		return visaCode;
	}

	public void setVisaCode(String visaCode) {
		this.visaCode = StringUtils.rightTrim(visaCode);
	}

	public String getVisaSerialNo() {
		return visaSerialNo;
	}

	public void setVisaSerialNo(String visaSerialNo) {
		this.visaSerialNo = StringUtils.rightTrim(visaSerialNo);
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = StringUtils.rightTrim(businessNo);
	}

	public double getVisaAmount() {
		return visaAmount;
	}

	public void setVisaAmount(double visaAmount) {
		this.visaAmount = visaAmount;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = StringUtils.rightTrim(userName);
	}

	public String getVisaStatus() {
		return visaStatus;
	}

	public void setVisaStatus(String visaStatus) {
		// A value such as "03  " is stored as "03", so it matches the plain status code when
		// compared.
		this.visaStatus = StringUtils.rightTrim(visaStatus);
	}

	public String getBeforeStatus() {
		return beforeStatus;
	}

	public void setBeforeStatus(String beforeStatus) {
		this.beforeStatus = StringUtils.rightTrim(beforeStatus);
	}

	public String getVerifiedCancelFlag() {
		return verifiedCancelFlag;
	}

	public void setVerifiedCancelFlag(String verifiedCancelFlag) {
		this.verifiedCancelFlag = StringUtils.rightTrim(verifiedCancelFlag);
	}

	public DateTime getUseDate() {
		return useDate;
	}

	public void setUseDate(DateTime useDate) {
		this.useDate = useDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}
}
