/*
 * Holds one applicant record as a serializable set of text fields: identity, Chinese and English
 * names and addresses, bank account, contact person, a risk level, and display fields whose names
 * end in CN. Every field starts as the empty string and every setter ignores null, so a getter
 * returns null only if deserialization writes one directly. Callers can copy values from a source
 * that may lack some of them without null checks. A missing value leaves the earlier one in place
 * instead of overwriting it.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable{
	
	/**
	 * Fixed stream version id: if sender and receiver hold different values, deserialization fails
	 * with InvalidClassException, so keep it unchanged when adding or removing fields in a
	 * compatible way.
	 */
	private static final long serialVersionUID = -5662822863740996575L;
	
	/**
	 * Empty-string defaults give every field a non-null starting value, and the setters below
	 * never replace it with null.
	 */
	private String appliCode = "";
	private String appliChName = "";
	private String appliEnName = "";
	private String operate = "";
	private String identifyType = "";
	private String identifyNumber = "";
	private String appliLanguage = "";
	private String appliChAddress = "";
	private String appliEnAddress = "";
	private String openBank = "";
	/**
	 * All values, including post codes, phone numbers and the account number, are stored exactly
	 * as given, with no trimming, length or format check.
	 */
	private String accountNumber = "";
	private String linkmanName = "";
	private String linkmanAddress = "";
	private String linkmanPostCode = "";
	private String linkmanPhone = "";
	private String linkmanTelephone = "";
	private String appliInsuredRiskLevel = "";
	private String correspondenceAddress = "";
	private String lowerCheckLimits = "";
	private String appliPostCode = "";
	/**
	 * Two free text slots with no fixed meaning in this class; they follow the same empty default
	 * and null-ignoring setters as the other fields.
	 */
	private String attributeA = "";
	private String attributeB = "";
	/**
	 * The CN fields are stored apart from operate, identifyType, appliInsuredRiskLevel and
	 * appliLanguage, and nothing here keeps each pair in step, so each must be set on its own.
	 */
	private String operateCN = "";
	private String identifyTypeCN = "";
	private String appliInsuredRiskLevelCN = "";
	private String appliLanguageCN = "";
	
	
	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * Null guard shared by every setter in this class: a null argument is dropped silently, so
	 * setAppliCode("X") followed by setAppliCode(null) still leaves "X"; pass "" to clear a field.
	 */
	public void setAppliCode(String appliCode) {
		if(appliCode!=null){
			this.appliCode = appliCode;
		}
	}
	public String getAppliChName() {
		return appliChName;
	}
	public void setAppliChName(String appliChName) {
		if(appliChName!=null){
			this.appliChName = appliChName;
		}
	}
	public String getAppliEnName() {
		return appliEnName;
	}
	public void setAppliEnName(String appliEnName) {
		if(appliEnName!=null){
			this.appliEnName = appliEnName;
		}
	}
	public String getOperate() {
		return operate;
	}
	public void setOperate(String operate) {
		if(operate!=null){
			this.operate = operate;
		}
	}
	public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null){
			this.identifyType = identifyType;
		}
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
		}
	}
	public String getAppliLanguage() {
		return appliLanguage;
	}
	public void setAppliLanguage(String appliLanguage) {
		if(appliLanguage!=null){
			this.appliLanguage = appliLanguage;
		}
	}
	public String getAppliChAddress() {
		return appliChAddress;
	}
	public void setAppliChAddress(String appliChAddress) {
		if(appliChAddress!=null){
			this.appliChAddress = appliChAddress;
		}
	}
	public String getAppliEnAddress() {
		return appliEnAddress;
	}
	public void setAppliEnAddress(String appliEnAddress) {
		if(appliEnAddress!=null){
			this.appliEnAddress = appliEnAddress;
		}
	}
	public String getOpenBank() {
		return openBank;
	}
	public void setOpenBank(String openBank) {
		if(openBank!=null){
			this.openBank = openBank;
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		if(accountNumber!=null){
			this.accountNumber = accountNumber;
		}
	}
	public String getLinkmanName() {
		return linkmanName;
	}
	public void setLinkmanName(String linkmanName) {
		if(linkmanName!=null){
			this.linkmanName = linkmanName;
		}
	}
	public String getLinkmanAddress() {
		return linkmanAddress;
	}
	public void setLinkmanAddress(String linkmanAddress) {
		if(linkmanAddress!=null){
			this.linkmanAddress = linkmanAddress;
		}
	}
	public String getLinkmanPostCode() {
		return linkmanPostCode;
	}
	public void setLinkmanPostCode(String linkmanPostCode) {
		if(linkmanPostCode!=null){
			this.linkmanPostCode = linkmanPostCode;
		}
	}
	public String getLinkmanPhone() {
		return linkmanPhone;
	}
	public void setLinkmanPhone(String linkmanPhone) {
		if(linkmanPhone!=null){
			this.linkmanPhone = linkmanPhone;
		}
	}
	public String getLinkmanTelephone() {
		return linkmanTelephone;
	}
	public void setLinkmanTelephone(String linkmanTelephone) {
		if(linkmanTelephone!=null){
			this.linkmanTelephone = linkmanTelephone;
		}
	}
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null){
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}
	public String getCorrespondenceAddress() {
		return correspondenceAddress;
	}
	public void setCorrespondenceAddress(String correspondenceAddress) {
		if(correspondenceAddress!=null){
			this.correspondenceAddress = correspondenceAddress;
		}
	}
	/**
	 * Kept as text like every other field; no parsing or range check happens here.
	 */
	public String getLowerCheckLimits() {
		return lowerCheckLimits;
	}
	public void setLowerCheckLimits(String lowerCheckLimits) {
		if(lowerCheckLimits!=null){
			this.lowerCheckLimits = lowerCheckLimits;
		}
	}
	public String getAppliPostCode() {
		return appliPostCode;
	}
	public void setAppliPostCode(String appliPostCode) {
		if(appliPostCode!=null){
			this.appliPostCode = appliPostCode;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	public String getOperateCN() {
		return operateCN;
	}
	public void setOperateCN(String operateCN) {
		if(operateCN!=null){
			this.operateCN = operateCN;
		}
	}
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null){
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}
	public void setAppliLanguageCN(String appliLanguageCN) {
		if(appliLanguageCN!=null){
			this.appliLanguageCN = appliLanguageCN;
		}
	}
	
	
	

}
