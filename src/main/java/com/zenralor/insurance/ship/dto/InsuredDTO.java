/*
 * Serializable record of one insured party: identity, address, contact and bank details, risk
 * level, and Chinese display text for four coded fields. Every String field starts as "" and each
 * setter skips null, so values set through setters are never null. Each code field and its CN
 * counterpart are independent, so a caller who changes a code must set the matching text as well.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class InsuredDTO implements Serializable{
	/**
	 * Kept constant so both ends of a Java serialization exchange agree on the class version; a
	 * mismatch throws InvalidClassException on reading.
	 */
	private static final long serialVersionUID = 3979411253694694930L;
	private String insuredCode = "";//被保险人编码
	private String insuredName = "";//被保险人名称
	private String insuredType = "";//ILOG系统被保险人类型
	/**
	 * Kept apart from insuredType so the local value and the ILOG-side value can differ; nothing
	 * here converts one into the other.
	 */
	private String insuredFlag = "";//本系统被保险人类型
	private String appliLanguage = "";//保单语言
	private String identifyType = "";//证件类型
	/**
	 * Held as text, which keeps leading zeros that a numeric type would drop.
	 */
	private String identifyNumber = "";//证件号码
	private String insuredAddress = "";//被保险人地址
	private String linkerName = "";//联系人姓名
	private String linkerAddress = "";//联系人地址
	/**
	 * Text rather than a number for the same reason: a code such as 010000 keeps its leading zero.
	 */
	private String linkerPostCode = "";//联系人邮政编码
	private String linkerPhoneNumber = "";//联系人电话
	private String accountBank = "";//开户银行
	private String accountNumber = "";//账号
	private String insuredRiskLevel = "";//风险等级
	
	private String attributeA = "";//预留字段A
	private String attributeB = "";//预留字段B
	
	//中文描述项目
	private String insuredTypeCN = "";//ILOG系统被保险人类型中文描述
	/**
	 * appliLanguageCN and the CN fields after it hold display text only; their setters never look
	 * at the coded value.
	 */
	private String appliLanguageCN = "";//保单语言
	private String identifyTypeCN = "";//证件类型
	private String insuredRiskLevelCN = "";//风险等级
	
	public String getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		// An empty string is accepted and stored; only null is skipped, so "" is how a caller
		// clears a value.
		if(null != insuredCode){
			this.insuredCode = insuredCode;
		}
	}
	
	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		if(null != insuredName){
			this.insuredName = insuredName;
		}
	}
	
	public String getInsuredType() {
		return insuredType;
	}

	public void setInsuredType(String insuredType) {
		// Writes only the coded type; insuredTypeCN keeps whatever text it had.
		if(null != insuredType){
			this.insuredType = insuredType;
		}
	}
	
	public String getInsuredFlag() {
		return insuredFlag;
	}

	public void setInsuredFlag(String insuredFlag) {
		if(null != insuredFlag){
			this.insuredFlag = insuredFlag;
		}
	}
	
	public String getAppliLanguage() {
		return appliLanguage;
	}

	public void setAppliLanguage(String appliLanguage) {
		if(null != appliLanguage){
			this.appliLanguage = appliLanguage;
		}
	}
	
	public String getIdentifyType() {
		return identifyType;
	}

	public void setIdentifyType(String identifyType) {
		if(null != identifyType){
			this.identifyType = identifyType;
		}
	}
	
	public String getIdentifyNumber() {
		return identifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		if(null != identifyNumber){
			this.identifyNumber = identifyNumber;
		}
	}
	
	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		if(null != insuredAddress){
			this.insuredAddress = insuredAddress;
		}
	}
	
	public String getLinkerName() {
		return linkerName;
	}

	public void setLinkerName(String linkerName) {
		if(null != linkerName){
			this.linkerName = linkerName;
		}
	}
	
	public String getLinkerAddress() {
		return linkerAddress;
	}

	public void setLinkerAddress(String linkerAddress) {
		if(null != linkerAddress){
			this.linkerAddress = linkerAddress;
		}
	}
	
	public String getLinkerPostCode() {
		return linkerPostCode;
	}

	public void setLinkerPostCode(String linkerPostCode) {
		if(null != linkerPostCode){
			this.linkerPostCode = linkerPostCode;
		}
	}
	
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}

	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(null != linkerPhoneNumber){
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}
	
	public String getAccountBank() {
		return accountBank;
	}

	public void setAccountBank(String accountBank) {
		if(null != accountBank){
			this.accountBank = accountBank;
		}
	}
	
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		if(null != accountNumber){
			this.accountNumber = accountNumber;
		}
	}
	
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}

	public void setInsuredRiskLevel(String insuredRiskLevel) {
		// No check ties the level to a known set; any non-null text is stored.
		if(null != insuredRiskLevel){
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}
	
	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		// Reserved fields take free text under the same null rule as the other setters.
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}
	
	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
	
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}

	public void setInsuredTypeCN(String insuredTypeCN) {
		// Sets only the display text; a later setInsuredType does not reset it.
		if(null != insuredTypeCN){
			this.insuredTypeCN = insuredTypeCN;
		}
	}
	
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}

	public void setAppliLanguageCN(String appliLanguageCN) {
		if(null != appliLanguageCN){
			this.appliLanguageCN = appliLanguageCN;
		}
	}
	
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}

	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(null != identifyTypeCN){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}

	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(null != insuredRiskLevelCN){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	
}
