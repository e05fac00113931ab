/*
 * Holds one policy's details as plain values for the mobile app: seventeen string fields that
 * start as "" and one int count that starts at 0. Each getter returns its field as stored, and
 * each setter overwrites the field with no check, so a null passed to a setter is kept and later
 * returned by the getter. Code fields and their name fields (policy type, company, business
 * source) are set independently, and nothing here keeps a code and its name in step.
 */
package com.sylarix.zdy.server;

/**
 * 保单信息 of the agricultural mobile app: one policy found by ZdyFindAppInfoService. Every field
 * starts empty ("", 0).
 */
public class ZdyAppPolicyInfoDto {
	/** 保单号 */
	private String policyNo = "";
	/** 投保人 */
	private String applicantName = "";
	/** 被保险人 */
	private String insuredName = "";
	/** 险种代码 */
	private String riskCode = "";
	/** 地址 */
	private String address = "";
	/** 保险起期 */
	private String startDate = "";
	/** 保险止期 */
	private String endDate = "";
	/** 保单清单号 */
	private String policyListCode = "";
	/** 保单类型 */
	private String policyType = "";
	/** 保单类型名称 */
	private String policyTypeName = "";
	/** 保险公司 */
	private String comCode = "";
	/** 保险公司名称 */
	private String comCname = "";
	/** 业务来源 */
	private String businesstype1 = "";
	/** 业务来源名称 */
	private String businessName = "";
	/** 保额 */
	private String sumAmount = "";
	/** 保费 */
	private String sumPremium = "";
	/** 种植面积合计 */
	private String statquantity = "";
	/** 总投保户数 */
	private int suminsured = 0;

	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * Unlike the insurance-line address beans, this setter has no null guard: after
	 * setPolicyNo(null), getPolicyNo() returns null instead of "".
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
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

	/**
	 * Dates are held as text in whatever format the caller supplies; nothing here parses them or
	 * checks that the start comes before the end.
	 */
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPolicyListCode() {
		return policyListCode;
	}

	public void setPolicyListCode(String policyListCode) {
		this.policyListCode = policyListCode;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPolicyTypeName() {
		return policyTypeName;
	}

	public void setPolicyTypeName(String policyTypeName) {
		this.policyTypeName = policyTypeName;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getComCname() {
		return comCname;
	}

	public void setComCname(String comCname) {
		this.comCname = comCname;
	}

	public String getBusinesstype1() {
		return businesstype1;
	}

	public void setBusinesstype1(String businesstype1) {
		this.businesstype1 = businesstype1;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	/**
	 * Amount, premium and planted area are strings, so a value such as "12000.00" is carried
	 * exactly as the caller formatted it and is never rounded or summed here.
	 */
	public String getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(String sumAmount) {
		this.sumAmount = sumAmount;
	}

	public String getSumPremium() {
		return sumPremium;
	}

	public void setSumPremium(String sumPremium) {
		this.sumPremium = sumPremium;
	}

	public String getStatquantity() {
		return statquantity;
	}

	public void setStatquantity(String statquantity) {
		this.statquantity = statquantity;
	}

	/**
	 * Unlike the amounts, this is an int: 0 is both the starting value and a real count of zero
	 * insured households, so a reader cannot tell unset from zero.
	 */
	public int getSuminsured() {
		return suminsured;
	}

	public void setSuminsured(int suminsured) {
		this.suminsured = suminsured;
	}
}
