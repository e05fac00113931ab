/*
 * Describes one endorsement: the company and policy it changes, its number and confirmation
 * sequence, three dates, a reason, and changes to premium, sum insured, object count and farmer
 * count. It also lists the endorsement types that apply.
 */
package com.sylarix.aip.webservice.server;

import java.util.Calendar;

/**
 * 批改信息 of an endorsement sent to the agricultural insurance platform (AIP).
 */
public class EndorsementInfo implements java.io.Serializable {
	private String companyCode;
	private String confirmSequenceNo;
	private String endorsementNumber;
	private String policyNumber;
	/**
	 * The dates are mutable Calendar objects kept by reference. Reusing one Calendar for several
	 * setters, or changing it later, changes every date that shares it.
	 */
	private Calendar endorsementDate;
	private Calendar endorsementValidateDate;
	private Calendar endorsementUnderwritingDate;
	private String endorsementReason;
	/**
	 * The change amounts are boxed Doubles, so null (not given) differs from 0.0 (no change). As
	 * doubles they carry binary rounding: 0.1 plus 0.2 sums to 0.30000000000000004.
	 */
	private Double premiumChangeAmount;
	private Double sumInsuredChangeAmount;
	/**
	 * The object and farmer number changes are Doubles too, which allows fractional values such as
	 * 2.5; nothing here restricts them to whole numbers.
	 */
	private Double objectNumberChangeAmount;
	private Double famersNumberChangeAmount;
	/**
	 * farmerCount is a Long kept apart from famersNumberChangeAmount, and nothing here keeps the
	 * two consistent.
	 */
	private Long farmerCount;
	/**
	 * Each EndorsementTypeInfo repeats an endorsement number, and nothing here checks it against
	 * endorsementNumber.
	 */
	private EndorsementTypeInfo[] endorsementTypeInfoList;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
	}

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public Calendar getEndorsementDate() {
		return endorsementDate;
	}

	public void setEndorsementDate(Calendar endorsementDate) {
		this.endorsementDate = endorsementDate;
	}

	public Calendar getEndorsementValidateDate() {
		return endorsementValidateDate;
	}

	public void setEndorsementValidateDate(Calendar endorsementValidateDate) {
		this.endorsementValidateDate = endorsementValidateDate;
	}

	public Calendar getEndorsementUnderwritingDate() {
		return endorsementUnderwritingDate;
	}

	public void setEndorsementUnderwritingDate(Calendar endorsementUnderwritingDate) {
		this.endorsementUnderwritingDate = endorsementUnderwritingDate;
	}

	public String getEndorsementReason() {
		return endorsementReason;
	}

	public void setEndorsementReason(String endorsementReason) {
		this.endorsementReason = endorsementReason;
	}

	public Double getPremiumChangeAmount() {
		return premiumChangeAmount;
	}

	public void setPremiumChangeAmount(Double premiumChangeAmount) {
		this.premiumChangeAmount = premiumChangeAmount;
	}

	public Double getSumInsuredChangeAmount() {
		return sumInsuredChangeAmount;
	}

	public void setSumInsuredChangeAmount(Double sumInsuredChangeAmount) {
		this.sumInsuredChangeAmount = sumInsuredChangeAmount;
	}

	public Double getObjectNumberChangeAmount() {
		return objectNumberChangeAmount;
	}

	public void setObjectNumberChangeAmount(Double objectNumberChangeAmount) {
		this.objectNumberChangeAmount = objectNumberChangeAmount;
	}

	public Double getFamersNumberChangeAmount() {
		return famersNumberChangeAmount;
	}

	public void setFamersNumberChangeAmount(Double famersNumberChangeAmount) {
		this.famersNumberChangeAmount = famersNumberChangeAmount;
	}

	public Long getFarmerCount() {
		return farmerCount;
	}

	public void setFarmerCount(Long farmerCount) {
		this.farmerCount = farmerCount;
	}

	public EndorsementTypeInfo[] getEndorsementTypeInfoList() {
		return endorsementTypeInfoList;
	}

	public void setEndorsementTypeInfoList(EndorsementTypeInfo[] endorsementTypeInfoList) {
		this.endorsementTypeInfoList = endorsementTypeInfoList;
	}
}
