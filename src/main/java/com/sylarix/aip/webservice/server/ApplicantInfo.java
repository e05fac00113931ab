/*
 * Holds one applicant's identity and contact details as plain strings for the AIP service. Each
 * getter returns exactly what its setter last stored, and every field is null until set.
 */
package com.sylarix.aip.webservice.server;

/**
 * 投保人信息 of the agricultural insurance platform (AIP) web service.
 */
public class ApplicantInfo implements java.io.Serializable {
	private String applicantName;
	private String IDType;
	private String IDNumber;
	/**
	 * Telephone and postcode are strings, so leading zeros survive and no numeric or format check
	 * is made here.
	 */
	private String applicantTelephone;
	private String applicantAddress;
	private String applicantPostcode;

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getIDType() {
		return IDType;
	}

	public void setIDType(String IDType) {
		this.IDType = IDType;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public String getApplicantTelephone() {
		return applicantTelephone;
	}

	public void setApplicantTelephone(String applicantTelephone) {
		this.applicantTelephone = applicantTelephone;
	}

	public String getApplicantAddress() {
		return applicantAddress;
	}

	public void setApplicantAddress(String applicantAddress) {
		this.applicantAddress = applicantAddress;
	}

	public String getApplicantPostcode() {
		return applicantPostcode;
	}

	public void setApplicantPostcode(String applicantPostcode) {
		this.applicantPostcode = applicantPostcode;
	}
}
