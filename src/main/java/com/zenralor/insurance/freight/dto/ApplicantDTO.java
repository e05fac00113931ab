/*
 * Holds applicant data as a serializable bean of sixteen strings: codes, a name, identity details,
 * an address, linker contact details, a risk level, attributeA and attributeB, and three fields
 * suffixed CN next to appliType, identifyType and appliInsuredRiskLevel. Each field starts as an
 * empty string and each setter drops null, so a fresh or partly filled object yields empty strings
 * rather than null from its getters.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable {

	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it breaks reading
	 * those streams.
	 */
	private static final long serialVersionUID = -2090658308006860626L;

	/**
	 * Values are stored exactly as given; no format, length or consistency check runs, so for
	 * example identifyNumber is kept whatever identifyType holds.
	 */
	private String appliCode = "";
	private String appliName = "";
	private String appliType = "";
	private String identifyType = "";
	private String identifyNumber = "";
	private String appliAddress = "";
	private String linkerName = "";
	private String linkerAddress = "";
	private String linkerPostCode = "";
	private String linkerPhoneNumber = "";
	private String appliInsuredRiskLevel = "";
	private String attributeA = "";
	private String attributeB = "";
	/**
	 * Each CN field is set on its own, apart from appliType, identifyType and
	 * appliInsuredRiskLevel; nothing here keeps a pair in step, so changing a code leaves its CN
	 * field as it was.
	 */
	private String appliTypeCN="";
	private String identifyTypeCN="";
	private String appliInsuredRiskLevelCN="";
	
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(appliCode!=null)
			this.appliCode = appliCode;
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName!=null)
			this.appliName = appliName;
	}
	public String getAppliType() {
		return appliType;
	}
	public void setAppliType(String appliType) {
		if(appliType!=null)
			this.appliType = appliType;
	}
	public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null)
			this.identifyType = identifyType;
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setIdentifyNumber(String identifyNumber) {
		// Only null is skipped: an empty string passes the check and does overwrite the stored
		// number, so setIdentifyNumber("") clears it while setIdentifyNumber(null) keeps it.
		if(identifyNumber!=null)
			this.identifyNumber = identifyNumber;
	}
	public String getAppliAddress() {
		return appliAddress;
	}
	public void setAppliAddress(String appliAddress) {
		if(appliAddress!=null)
			this.appliAddress = appliAddress;
	}
	public String getLinkerName() {
		return linkerName;
	}
	public void setLinkerName(String linkerName) {
		if(linkerName!=null)
			this.linkerName = linkerName;
	}
	public String getLinkerAddress() {
		return linkerAddress;
	}
	public void setLinkerAddress(String linkerAddress) {
		if(linkerAddress!=null)
			this.linkerAddress = linkerAddress;
	}
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	public void setLinkerPostCode(String linkerPostCode) {
		if(linkerPostCode!=null)
			this.linkerPostCode = linkerPostCode;
	}
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(linkerPhoneNumber!=null)
			this.linkerPhoneNumber = linkerPhoneNumber;
	}
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null)
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null)
			this.appliTypeCN = appliTypeCN;
	}
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null)
			this.identifyTypeCN = identifyTypeCN;
	}
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null)
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
	}
}
