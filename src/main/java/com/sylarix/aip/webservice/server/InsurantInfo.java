/*
 * Holds one insured person's identity and contact details as plain strings. It has the same field
 * set as ApplicantInfo but separate names, so the two types cannot be assigned to each other.
 */
package com.sylarix.aip.webservice.server;

/**
 * 被保险人信息 of the agricultural insurance platform (AIP) web service.
 */
public class InsurantInfo implements java.io.Serializable {
	private String insurantName;
	private String IDType;
	private String IDNumber;
	/**
	 * Telephone and postcode are strings, so leading zeros are kept and no format is checked here.
	 */
	private String insurantTelephone;
	private String insurantAddress;
	private String insurantPostcode;

	public String getInsurantName() {
		return insurantName;
	}

	public void setInsurantName(String insurantName) {
		this.insurantName = insurantName;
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

	public String getInsurantTelephone() {
		return insurantTelephone;
	}

	public void setInsurantTelephone(String insurantTelephone) {
		this.insurantTelephone = insurantTelephone;
	}

	public String getInsurantAddress() {
		return insurantAddress;
	}

	public void setInsurantAddress(String insurantAddress) {
		this.insurantAddress = insurantAddress;
	}

	public String getInsurantPostcode() {
		return insurantPostcode;
	}

	public void setInsurantPostcode(String insurantPostcode) {
		this.insurantPostcode = insurantPostcode;
	}
}
