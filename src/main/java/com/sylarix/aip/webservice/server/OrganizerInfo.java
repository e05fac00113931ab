/*
 * Holds one organizer's name, identity, contact person and address as plain strings. Unlike
 * ApplicantInfo and InsurantInfo, it has separate fields for a contact person's name and
 * telephone.
 */
package com.sylarix.aip.webservice.server;

/**
 * 组织者信息 of the agricultural insurance platform (AIP) web service.
 */
public class OrganizerInfo implements java.io.Serializable {
	private String organizerName;
	private String IDType;
	private String IDNumber;
	/**
	 * The contact person is recorded by name and telephone only; the organizer itself has no
	 * telephone field.
	 */
	private String linkPersonName;
	private String linkPersonTelephone;
	private String organizerAddress;
	/**
	 * The postcode is a string, so leading zeros are kept and no format check happens here.
	 */
	private String organizerPostcode;

	public String getOrganizerName() {
		return organizerName;
	}

	public void setOrganizerName(String organizerName) {
		this.organizerName = organizerName;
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

	public String getLinkPersonName() {
		return linkPersonName;
	}

	public void setLinkPersonName(String linkPersonName) {
		this.linkPersonName = linkPersonName;
	}

	public String getLinkPersonTelephone() {
		return linkPersonTelephone;
	}

	public void setLinkPersonTelephone(String linkPersonTelephone) {
		this.linkPersonTelephone = linkPersonTelephone;
	}

	public String getOrganizerAddress() {
		return organizerAddress;
	}

	public void setOrganizerAddress(String organizerAddress) {
		this.organizerAddress = organizerAddress;
	}

	public String getOrganizerPostcode() {
		return organizerPostcode;
	}

	public void setOrganizerPostcode(String organizerPostcode) {
		this.organizerPostcode = organizerPostcode;
	}
}
