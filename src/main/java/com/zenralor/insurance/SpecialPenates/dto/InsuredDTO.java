/*
 * Carries one insured party's details as serializable strings: identity and document data, bank
 * account, contact data, risk level, and paired code and description fields such as insuredType
 * and insuredTypeCN. Every field starts as an empty string and every setter drops null, so a
 * getter yields the empty default until a non-null value arrives, and the latest non-null value
 * after that. No setter checks format or keeps a code in step with its description field, so
 * callers must set both halves of a pair themselves.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class InsuredDTO implements Serializable {

	/**
	 * Fixes the version of the serialized form; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6610786868571809038L;

	/**
	 * 被保险人代码
	 */
	private String insuredCode = "";
	/**
	 * 被保险人姓名
	 */
	private String insuredName = "";
	/**
	 * 被保险人类型
	 */
	private String insuredType = "";
	/**
	 * 被保险人类型中文描述
	 */
	private String insuredTypeCN = "";
	/**
	 * 被保险人标志
	 */
	private String insuredFlag = "";
	/**
	 * 被保险人语言
	 */
	private String insuredLanguage = "";
	/**
	 * 被保险人语言中文描述 
	 */
	private String insuredLanguageCN = "";
	
	/**
	 * 被保险人证件类型
	 */
	private String identifyType = "";
	/**     
	 * 被保险人证件类型中文描述
	 */
	private String identifyTypeCN = "";
	
	/**
	 * 证件号码
	 */
	private String identifyNumber = "";
	/**
	 * 证件地址
	 */
	private String identifyAddress = "";
	/**
	 * 开户银行
	 */
	private String openBank ="";
	/**
	 * 银行账号
	 */
	private String accountNumber = "";
	/**
	 * 联系人
	 */
	private String linkerName = "";
	
	/**
	 * 联系地址
	 */
	private String linkerAddress = "";
	/**
	 * 邮编
	 */
	private String linkerPostCode = "";
	/**
	 * 联系电话
	 */
	private String linkerPhoneNumber = "";
	/**
	 * 被保险人手机
	 */
	private String insuredMobile = "";
	/**
	 * 被保险人风险等级
	 */
	private String insuredRiskLevel = "";
	/**
	 * 被保险人风险等级中文描述
	 */
	private String insuredRiskLevelCN = "";
	/**
	 * 预留字段A
	 */
	private String attributeA = "";
	/**
	 * 预留字段B
	 */
	private String attributeB = "";
	
	
	/**
	 * Leaves every field at its empty-string default; values arrive only through the setters.
	 */
	public InsuredDTO() {
	}


	public String getInsuredCode() {
		return insuredCode;
	}


	/**
	 * Null leaves the current value in place: setInsuredCode("X") followed by setInsuredCode(null)
	 * still leaves "X". An empty string does replace the value, so passing "" is how a caller
	 * clears it back to the default.
	 */
	public void setInsuredCode(String insuredCode) {
		if(insuredCode!=null){
			this.insuredCode = insuredCode;
		}
	}


	public String getInsuredName() {
		return insuredName;
	}


	public void setInsuredName(String insuredName) {
		
		if(insuredName!=null){
			this.insuredName = insuredName;
		}
		
	}


	public String getInsuredType() {
		return insuredType;
	}


	public void setInsuredType(String insuredType) {
		
		if(insuredType!=null){
			this.insuredType = insuredType;
		}
		
	}


	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}


	/**
	 * Not derived from insuredType; it holds whatever text the caller sets, so changing the type
	 * leaves this description as it was.
	 */
	public void setInsuredTypeCN(String insuredTypeCN) {
		
		if(insuredTypeCN!=null){
			this.insuredTypeCN = insuredTypeCN;
		}
		
	}


	public String getInsuredFlag() {
		return insuredFlag;
	}


	public void setInsuredFlag(String insuredFlag) {
		
		if(insuredFlag!=null){
			this.insuredFlag = insuredFlag;
		}
		
	}


	public String getInsuredLanguage() {
		return insuredLanguage;
	}


	public void setInsuredLanguage(String insuredLanguage) {
		
		if(insuredLanguage!=null){
			this.insuredLanguage = insuredLanguage;
		}
	
	}


	public String getInsuredLanguageCN() {
		return insuredLanguageCN;
	}


	public void setInsuredLanguageCN(String insuredLanguageCN) {
		
		if(insuredLanguageCN!=null){
			this.insuredLanguageCN = insuredLanguageCN;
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


	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}


	public void setIdentifyTypeCN(String identifyTypeCN) {
		
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
		
	}


	public String getIdentifyNumber() {
		return identifyNumber;
	}


	/**
	 * Stored as given, with no length or check-digit test, and leading zeros survive because the
	 * value is a string.
	 */
	public void setIdentifyNumber(String identifyNumber) {
		
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
		}
		
	}


	public String getIdentifyAddress() {
		return identifyAddress;
	}


	public void setIdentifyAddress(String identifyAddress) {
		
		if(identifyAddress!=null){
			this.identifyAddress = identifyAddress;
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


	/**
	 * Kept as a string, so digit runs longer than a long can hold and leading zeros are stored
	 * intact.
	 */
	public void setAccountNumber(String accountNumber) {
		
		if(accountNumber!=null){
			this.accountNumber = accountNumber;
		}
		
	}


	public String getLinkerName() {
		return linkerName;
	}


	public void setLinkerName(String linkerName) {
		
		if(linkerName!=null){
			this.linkerName = linkerName;
		}
		
	}


	public String getLinkerAddress() {
		return linkerAddress;
	}


	public void setLinkerAddress(String linkerAddress) {
		
		if(linkerAddress!=null){
			this.linkerAddress = linkerAddress;
		}
		
	}


	public String getLinkerPostCode() {
		return linkerPostCode;
	}


	/**
	 * Stored as text, so a postal code with a leading zero keeps it.
	 */
	public void setLinkerPostCode(String linkerPostCode) {
		
		if(linkerPostCode!=null){
			this.linkerPostCode = linkerPostCode;
		}
		
	}


	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}


	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		
		if(linkerPhoneNumber!=null){
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
		
	}


	public String getInsuredMobile() {
		return insuredMobile;
	}


	public void setInsuredMobile(String insuredMobile) {
		
		// Separate from linkerPhoneNumber; each setter assigns only its own field, so setting one
		// leaves the other unchanged.
		if(insuredMobile!=null){
			this.insuredMobile = insuredMobile;
		}
		
	}


	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}


	public void setInsuredRiskLevel(String insuredRiskLevel) {
		
		if(insuredRiskLevel!=null){
			this.insuredRiskLevel = insuredRiskLevel;
		}
		
	}


	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}


	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		
		if(insuredRiskLevelCN!=null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
		
		
	}


	public String getAttributeA() {
		return attributeA;
	}


	/**
	 * Both attribute fields are free strings under the same null-ignoring rule; the class gives
	 * their content no meaning.
	 */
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
	
	
	
}
