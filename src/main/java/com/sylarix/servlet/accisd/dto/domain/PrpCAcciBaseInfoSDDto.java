/*
 * Holds the accident risk information of one insured person as plain String properties with
 * getters and setters, and is Serializable so instances can be passed through Java serialization;
 * DBPrpCAcciBaseInfoSD extends it to read and write the table.
 */
package com.sylarix.servlet.accisd.dto.domain;

import java.io.Serializable;

/**
 * 事故基本信息 (table PrpCAcciBaseInfoSD): the accident risk information of an insured person pushed by
 * the Shandong platform.
 */
public class PrpCAcciBaseInfoSDDto implements Serializable {
	/**
	 * Fixed serial version: serialized instances stay readable only while this value stays the
	 * same, so changing it breaks the deserialization of forms written before.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is text, the quantities, sum and times included; nothing here parses or checks a
	 * value, and each one is null until set.
	 */
	private String insuredName;
	private String gender;
	private String birthday;
	private String credentialType;
	private String credentialNo;
	private String isRisk;
	private String companyQuantity;
	private String policyQuantity;
	/**
	 * Kept as a String, so DBPrpCAcciBaseInfoSD binds it with setString and the database does any
	 * numeric conversion.
	 */
	private String sumAmount;
	private String refuseTimes;
	private String isRiskPerson;

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getCredentialType() {
		return credentialType;
	}

	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	public String getCredentialNo() {
		return credentialNo;
	}

	public void setCredentialNo(String credentialNo) {
		this.credentialNo = credentialNo;
	}

	public String getIsRisk() {
		return isRisk;
	}

	public void setIsRisk(String isRisk) {
		this.isRisk = isRisk;
	}

	public String getCompanyQuantity() {
		return companyQuantity;
	}

	public void setCompanyQuantity(String companyQuantity) {
		this.companyQuantity = companyQuantity;
	}

	public String getPolicyQuantity() {
		return policyQuantity;
	}

	public void setPolicyQuantity(String policyQuantity) {
		this.policyQuantity = policyQuantity;
	}

	public String getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(String sumAmount) {
		this.sumAmount = sumAmount;
	}

	public String getRefuseTimes() {
		return refuseTimes;
	}

	public void setRefuseTimes(String refuseTimes) {
		this.refuseTimes = refuseTimes;
	}

	public String getIsRiskPerson() {
		return isRiskPerson;
	}

	public void setIsRiskPerson(String isRiskPerson) {
		this.isRiskPerson = isRiskPerson;
	}
}
