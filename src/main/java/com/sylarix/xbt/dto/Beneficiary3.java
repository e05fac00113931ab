/*
 * Mutable holder for one beneficiary's details: benefit method code, ID number, name, gender,
 * relationship to the insured and benefit share, all kept as Strings through plain getters and
 * setters.
 */
package com.sylarix.xbt.dto;

public class Beneficiary3 {
	//受益方式代码
	private String beneficiaryMethod;
	
	//身份证号
	private String govtID;
	
	/**
	 * Full name of the beneficiary; like every field here it is stored and returned exactly as
	 * set, with no trimming or validation.
	 */
	private String fullName;
	
	//性别
	private String gender;
	
	//与被保险人关系
	private String relatedToInsuredRoleCode;
	
	//利益比例
	private String interestPercent;

	public String getBeneficiaryMethod() {
		return beneficiaryMethod;
	}

	public void setBeneficiaryMethod(String beneficiaryMethod) {
		this.beneficiaryMethod = beneficiaryMethod;
	}

	public String getGovtID() {
		return govtID;
	}

	public void setGovtID(String govtID) {
		this.govtID = govtID;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getRelatedToInsuredRoleCode() {
		return relatedToInsuredRoleCode;
	}

	public void setRelatedToInsuredRoleCode(String relatedToInsuredRoleCode) {
		this.relatedToInsuredRoleCode = relatedToInsuredRoleCode;
	}

	/**
	 * The share is kept as text, so any conversion to a number is left to the code that reads it.
	 */
	public String getInterestPercent() {
		return interestPercent;
	}

	public void setInterestPercent(String interestPercent) {
		this.interestPercent = interestPercent;
	}
	
}
