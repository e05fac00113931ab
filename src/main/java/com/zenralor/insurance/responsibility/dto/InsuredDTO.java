/*
 * A serializable holder for insured-party data: identity, contact, bank account, risk level and
 * two spare attributes. Every field is a String that starts as "". Every setter ignores null, so
 * getters never return null, and a null argument leaves the earlier value in place rather than
 * clearing it. The four fields ending in CN are separate strings. Setting insuredType,
 * appliLanguage, identifyType or insuredRiskLevel does not update the matching CN field, and the
 * reverse holds too, so callers must fill both themselves.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class InsuredDTO implements Serializable {

	/**
	 * 投保人信息
	 * 
	 */
	private static final long serialVersionUID = 3979411253694694930L;
	private String insuredCode="";//投保人代码
	private String insuredName="";//投保人名称
	private String insuredType="";//投保人类型
	private String insuredFlag="";//投保人标志
	private String appliLanguage="";//语言
	private String identifyType="";//证件类型   
	/**
	 * Kept as a String, so leading zeros and letters in an identity number are preserved.
	 */
	private String identifyNumber="";//证件号码
	private String insuredAddress="";//投保人地址
	private String linkerName="";//联系人名称
	private String linkerAddress="";//联系人地址
	/**
	 * A String, so post codes with leading zeros keep them.
	 */
	private String linkerPostCode="";//邮政编码
	private String linkerPhoneNumber="";//联系人手机号码
	private String accountBank="";//开户行
	/**
	 * A String rather than a number, so long account numbers are not rounded and leading zeros
	 * survive.
	 */
	private String accountNumber="";//账户号
	private String insuredRiskLevel="";//投保人风险等级
	private String attributeA="";  //预留字段A
	private String attributeB="";  //预留字段B
	private String insuredTypeCN="";
	private String appliLanguageCN="";
	private String identifyTypeCN="";
	private String insuredRiskLevelCN="";
	public String getInsuredCode() {
		return insuredCode;
	}
	public void setInsuredCode(String insuredCode) {
		// The same null check repeats in every setter below; only a non-null argument replaces the
		// current value.
		if(insuredCode != null){
			this.insuredCode = insuredCode;
		}
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		if(insuredName != null){
			this.insuredName = insuredName;
		}
	}
	public String getInsuredType() {
		return insuredType;
	}
	public void setInsuredType(String insuredType) {
		if(insuredType != null){
			this.insuredType = insuredType;
		}
	}
	public String getInsuredFlag() {
		return insuredFlag;
	}
	public void setInsuredFlag(String insuredFlag) {
		if(insuredFlag != null){
			this.insuredFlag = insuredFlag;
		}
	}
	public String getAppliLanguage() {
		return appliLanguage;
	}
	public void setAppliLanguage(String appliLanguage) {
		if(appliLanguage != null){
			this.appliLanguage = appliLanguage;
		}
	}
	public String getIdentifyType() {
		return identifyType;
	}
	public void setIdentifyType(String identifyType) {
		if(identifyType != null){
			this.identifyType = identifyType;
		}
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setIdentifyNumber(String identifyNumber) {
		// A null here keeps whatever identity number was set before, so reusing one DTO for a
		// second person can carry stale data.
		if(identifyNumber != null){
			this.identifyNumber = identifyNumber;
		}
	}
	public String getInsuredAddress() {
		return insuredAddress;
	}
	public void setInsuredAddress(String insuredAddress) {
		if(insuredAddress != null){
			this.insuredAddress = insuredAddress;
		}
	}
	public String getLinkerName() {
		return linkerName;
	}
	public void setLinkerName(String linkerName) {
		if(linkerName != null){
			this.linkerName = linkerName;
		}
	}
	public String getLinkerAddress() {
		return linkerAddress;
	}
	public void setLinkerAddress(String linkerAddress) {
		if(linkerAddress != null){
			this.linkerAddress = linkerAddress;
		}
	}
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	public void setLinkerPostCode(String linkerPostCode) {
		// The value is stored exactly as given; no length or format check is made.
		if(linkerPostCode != null){
			this.linkerPostCode = linkerPostCode;
		}
	}
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(linkerPhoneNumber != null){
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}
	public String getAccountBank() {
		return accountBank;
	}
	public void setAccountBank(String accountBank) {
		if(accountBank != null){
			this.accountBank = accountBank;
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		if(accountNumber != null){
			this.accountNumber = accountNumber;
		}
	}
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		// The risk level is stored as given; this class does no range check.
		if(insuredRiskLevel != null){
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}
	public void setInsuredTypeCN(String insuredTypeCN) {
		// The CN fields are set only through their own setters; this class never derives them from
		// the code fields.
		if(insuredTypeCN != null){
			this.insuredTypeCN = insuredTypeCN;
		}
	}
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}
	public void setAppliLanguageCN(String appliLanguageCN) {
		if(appliLanguageCN != null){
			this.appliLanguageCN = appliLanguageCN;
		}
	}
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN != null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		// Like the other setters, a null argument leaves the current value unchanged.
		if(insuredRiskLevelCN != null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
}
