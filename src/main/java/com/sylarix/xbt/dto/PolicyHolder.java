/*
 * Keeps the policyholder's identity and contact details as unchecked Strings. These are the same
 * fields Insured has, apart from occupationType, plus the holder's relation to the insured person
 * as both a code and a name. Any field never set stays null.
 */
package com.sylarix.xbt.dto;

/**
 * 投保人: the PolicyHolder node of a bank request (TXLife), filled by TransData from its child elements.
 */
public class PolicyHolder {
	/**
	 * Travels with govtIDTC; neither field is checked against the other.
	 */
	private String govtID;
	private String govtIDTC;
	private String fullName;
	private String gender;
	private String birthDate;
	private String line1;
	private String dialNumber;
	private String zip;
	/**
	 * The relation code and name are set independently and nothing keeps them in step, so a caller
	 * that changes one must also change the other.
	 */
	private String relatedToInsuredRoleCode;
	private String relatedToInsuredRoleName;

	public String getGovtID() {
		return govtID;
	}

	public void setGovtID(String govtID) {
		this.govtID = govtID;
	}

	public String getGovtIDTC() {
		return govtIDTC;
	}

	public void setGovtIDTC(String govtIDTC) {
		this.govtIDTC = govtIDTC;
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

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getDialNumber() {
		return dialNumber;
	}

	public void setDialNumber(String dialNumber) {
		this.dialNumber = dialNumber;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getRelatedToInsuredRoleCode() {
		return relatedToInsuredRoleCode;
	}

	public void setRelatedToInsuredRoleCode(String relatedToInsuredRoleCode) {
		this.relatedToInsuredRoleCode = relatedToInsuredRoleCode;
	}

	public String getRelatedToInsuredRoleName() {
		return relatedToInsuredRoleName;
	}

	public void setRelatedToInsuredRoleName(String relatedToInsuredRoleName) {
		this.relatedToInsuredRoleName = relatedToInsuredRoleName;
	}
}
