/*
 * Holds one response record as a serializable bean of eleven text fields, a double claimAmount and
 * an int serialno, each with a plain getter and setter. Text fields start empty and numbers at
 * zero, so an unset property never reads as null. The setters for effectiveDate, expireDate,
 * lossTime and claimCloseTime store their argument as given. Every other text setter stores
 * StringUtils.rightTrim of its input. Fields are independent, so setters can run in any order.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandRes_BuspolAccDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	private java.lang.String insurerCode = "";

	private java.lang.String policyNo = "";

	/**
	 * effectiveDate and expireDate are free text, and nothing here checks that one comes before
	 * the other.
	 */
	private java.lang.String effectiveDate = "";

	private java.lang.String expireDate = "";

	private java.lang.String claimSequenceNo = "";

	private java.lang.String claimNotificationNo = "";

	private java.lang.String claimRegistrationNo = "";

	private java.lang.String caseID = "";

	private java.lang.String lossTime = "";

	private java.lang.String claimCloseTime = "";

	/**
	 * claimAmount is a binary double, so a decimal such as 0.1 is held approximately. Summing many
	 * amounts can therefore drift slightly from the exact decimal total.
	 */
	private double claimAmount = 0.0;

	/**
	 * serialno is an int here, while CISYInsureDemandReq_DriverDtoBase declares its serialno as a
	 * long.
	 */
	private int serialno = 0;

	public CISYInsureDemandRes_BuspolAccDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setInsurerCode(java.lang.String inInsurerCode) {
		this.insurerCode = StringUtils.rightTrim(inInsurerCode);
	}

	public java.lang.String getInsurerCode() {
		return this.insurerCode;
	}

	public void setPolicyNo(java.lang.String inPolicyNo) {
		this.policyNo = StringUtils.rightTrim(inPolicyNo);
	}

	public java.lang.String getPolicyNo() {
		return this.policyNo;
	}

	/**
	 * Stored without rightTrim or parsing, as are expireDate, lossTime and claimCloseTime, so null
	 * input is kept as null.
	 */
	public void setEffectiveDate(java.lang.String inEffectiveDate) {
		this.effectiveDate = inEffectiveDate;
	}

	public java.lang.String getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setExpireDate(java.lang.String inExpireDate) {
		this.expireDate = inExpireDate;
	}

	public java.lang.String getExpireDate() {
		return this.expireDate;
	}

	public void setClaimSequenceNo(java.lang.String inClaimSequenceNo) {
		this.claimSequenceNo = StringUtils.rightTrim(inClaimSequenceNo);
	}

	public java.lang.String getClaimSequenceNo() {
		return this.claimSequenceNo;
	}

	public void setClaimNotificationNo(java.lang.String inClaimNotificationNo) {
		this.claimNotificationNo = StringUtils.rightTrim(inClaimNotificationNo);
	}

	public java.lang.String getClaimNotificationNo() {
		return this.claimNotificationNo;
	}

	public void setClaimRegistrationNo(java.lang.String inClaimRegistrationNo) {
		this.claimRegistrationNo = StringUtils.rightTrim(inClaimRegistrationNo);
	}

	public java.lang.String getClaimRegistrationNo() {
		return this.claimRegistrationNo;
	}

	public void setCaseID(java.lang.String inCaseID) {
		this.caseID = StringUtils.rightTrim(inCaseID);
	}

	public java.lang.String getCaseID() {
		return this.caseID;
	}

	public void setLossTime(java.lang.String inLossTime) {
		this.lossTime = inLossTime;
	}

	public java.lang.String getLossTime() {
		return this.lossTime;
	}

	public void setClaimCloseTime(java.lang.String inClaimCloseTime) {
		this.claimCloseTime = inClaimCloseTime;
	}

	public java.lang.String getClaimCloseTime() {
		return this.claimCloseTime;
	}

	/**
	 * Any double is accepted, including negative values and NaN, because there is no validation.
	 */
	public void setClaimAmount(double inClaimAmount) {
		this.claimAmount = inClaimAmount;
	}

	public double getClaimAmount() {
		return this.claimAmount;
	}

	public void setSerialno(int inSerialno) {
		this.serialno = inSerialno;
	}

	public int getSerialno() {
		return this.serialno;
	}

}
