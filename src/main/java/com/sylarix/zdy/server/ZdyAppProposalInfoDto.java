/*
 * Holds one proposal's six text fields for the mobile app, each starting as "" and read and
 * written through plain accessors with no checks.
 */
package com.sylarix.zdy.server;

/**
 * 投保单信息 of the agricultural mobile app: one proposal found by ZdyFindAppInfoService. Every field
 * starts empty ("", 0).
 */
public class ZdyAppProposalInfoDto {
	private String proposalNo = "";
	private String applicantName = "";
	private String insuredName = "";
	private String riskCode = "";
	private String address = "";
	/**
	 * The input date is stored as the given text; nothing here parses or formats it.
	 */
	private String inputDate = "";

	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * No null guard: a null argument replaces the starting "" and the getter then returns null.
	 */
	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getInputDate() {
		return inputDate;
	}

	public void setInputDate(String inputDate) {
		this.inputDate = inputDate;
	}
}
