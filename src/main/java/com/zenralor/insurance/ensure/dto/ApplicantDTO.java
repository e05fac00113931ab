/*
 * Holds the policy applicant's identity, address, contact person, risk level and account details,
 * each as a string. Several values come in pairs: a code field and a matching CN field with
 * display text, for the applicant type, the identity document type and the risk level. The class
 * does no lookup between a code and its text, so whoever fills one must fill the other. Every
 * field defaults to the empty string and every setter ignores null, so a getter never yields null
 * and a field cannot be reset to null once set.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 投保人信息
 */
public class ApplicantDTO implements Serializable {
	
	/**
	 * Fixed id for Java serialization; altering it makes earlier serialized applicants fail to
	 * load.
	 */
	private static final long serialVersionUID = 2966743749671130187L;

	/* 投保人代码 */
	private String appliCode = "";
	/* 投保人名称 */ 
	private String appliName = "";
	/* 投保人类型 */ 
	private String appliType = "";
	/* 投保人证件类型 */
	private String identifyType = "";
	/* 投保人证件类型中文 */
	private String identifyTypeCN = "";
	/* 投保人证件号码 */ 
	private String identifyNumber = "";
	/* 投保人地址 */
	private String appliAddress = "";
	/* 联系人姓名 */
	private String linkerName = "";
	/* 联系人地址 */
	private String linkerAddress = "";
	/* 联系人邮政编码 */
	private String linkerPostCode = "";
	/* 联系人电话 */
	private String linkerPhoneNumber = "";
	/* 投保人风险级别 */ 
	private String appliInsuredRiskLevel = "";
	/* 是否为投保人开设账户 */ 
	private String openAnAccount = "";
	/* 投保人账户信息 */ 
	private String accountNumber = "";
	/* 预留属性1 */ 
	private String attributeA = "";
	/* 预留属性2 */ 
	private String attributeB = "";
	
	/* 投保人类型中文 */ 
	private String appliTypeCN = "";
	/* 投保人风险级别中文 */ 
	private String appliInsuredRiskLevelCN = "";
	
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(appliCode!=null) this.appliCode = appliCode;
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName!=null) this.appliName = appliName;
	}
	public String getAppliType() {
		return appliType;
	}
	public void setAppliType(String appliType) {
		if(appliType!=null) this.appliType = appliType;
	}
	public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyType(String identifyType) {
		// Only the code is stored here; identifyTypeCN is not updated with it.
		if(identifyType!=null) this.identifyType = identifyType;
	}
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null) this.identifyTypeCN = identifyTypeCN;
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setIdentifyNumber(String identifyNumber) {
		// Kept as a string, so leading zeros and letters in document numbers are preserved; no
		// format check is done.
		if(identifyNumber!=null) this.identifyNumber = identifyNumber;
	}
	public String getAppliAddress() {
		return appliAddress;
	}
	public void setAppliAddress(String appliAddress) {
		if(appliAddress!=null) this.appliAddress = appliAddress;
	}
	public String getLinkerName() {
		return linkerName;
	}
	public void setLinkerName(String linkerName) {
		if(linkerName!=null) this.linkerName = linkerName;
	}
	public String getLinkerAddress() {
		return linkerAddress;
	}
	public void setLinkerAddress(String linkerAddress) {
		if(linkerAddress!=null) this.linkerAddress = linkerAddress;
	}
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	public void setLinkerPostCode(String linkerPostCode) {
		// The post code and the phone number are strings with no validation, stored exactly as
		// passed.
		if(linkerPostCode!=null) this.linkerPostCode = linkerPostCode;
	}
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(linkerPhoneNumber!=null) this.linkerPhoneNumber = linkerPhoneNumber;
	}
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	/**
	 * Sets only the risk level code; the CN text is a separate field set through
	 * setAppliInsuredRiskLevelCN.
	 */
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null) this.appliInsuredRiskLevel = appliInsuredRiskLevel;
	}
	public String getOpenAnAccount() {
		return openAnAccount;
	}
	/**
	 * Takes any string; the class neither interprets it as a yes/no flag nor relates it to
	 * accountNumber.
	 */
	public void setOpenAnAccount(String openAnAccount) {
		if(openAnAccount!=null) this.openAnAccount = openAnAccount;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * The account details are held as one plain string without parsing.
	 */
	public void setAccountNumber(String accountNumber) {
		if(accountNumber!=null) this.accountNumber = accountNumber;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		// Display text for appliType; it is stored independently of the code, so the two can
		// disagree if only one is set.
		if(appliTypeCN!=null) this.appliTypeCN = appliTypeCN;
	}
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null) this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
	}
	
}
