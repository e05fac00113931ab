package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

/**
 *	投保人信息
 */
public class InsuredDTO implements Serializable{
	/**
	 * This value is part of the serialized form. Changing it makes instances written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1105415607753692401L;
	
	/**
	 * Every field starts as "" and no setter stores null, so every getter returns a non-null
	 * string even if never set.
	 */
	private String insuredCode = "";		//投保人代码				
	private String insuredName = "";		//投保人姓名				
	/**
	 * Code fields and their CN text fields are stored independently. Setting insuredType does not
	 * fill insuredTypeCN, and the same holds for the language and risk level pairs.
	 */
	private String insuredType = "";		//投保人性质代码
	private String insuredTypeCN = "";		//投保人性质
	private String insuredFlag = "";		//投保人身份标志	
	private String insuredLanguage = "";	//投保人语言代码
	private String insuredLanguageCN = "";	//投保人语言
	/**
	 * Identification, bank and contact fields are plain strings with no format or length check
	 * here. Any non-null value, including "", is stored as given.
	 */
	private String identifyType = "";		//证件类型代码     
	private String identifyNumber = "";		//证件号码         
	private String identifyAddress = "";	//证件地址         
	private String openBank = "";			//开户行           
	private String accountNumber = "";		//账号             
	private String linkerName = "";			//联系人           		
	private String linkerAddress = "";		//联系人地址       	
	private String linkerPostCode = "";		//联系人邮编         
	private String linkerPhoneNumber = "";	//联系人电话       	
	private String insuredMobile = "";		//投保人手机号码   	
	private String insuredRiskLevel = "";	//投保人风险评级代码 
	private String insuredRiskLevelCN = "";	//投保人风险评级 
	/**
	 * These two fields are carried and serialized like the others but are not read anywhere in
	 * this class.
	 */
	private String attributeA = "";			//预留字段1        	
	private String attributeB = "";			//预留字段2    		
	/**
	 * @return the insuredCode
	 */
	public String getInsuredCode() {
		return insuredCode;
	}
	/**
	 * @param insuredCode the insuredCode to set
	 */
	public void setInsuredCode(String insuredCode) {
		// A null argument leaves the current value in place, so null cannot clear a field. Every
		// setter in this class behaves the same way.
		if(insuredCode!=null)
			this.insuredCode = insuredCode;
	}
	/**
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}
	/**
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		if(insuredName!=null)
			this.insuredName = insuredName;
	}
	/**
	 * @return the insuredType
	 */
	public String getInsuredType() {
		return insuredType;
	}
	/**
	 * @param insuredType the insuredType to set
	 */
	public void setInsuredType(String insuredType) {
		if(insuredType!=null)
			this.insuredType = insuredType;
	}
	/**
	 * @return the insuredTypeCN
	 */
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}
	/**
	 * @param insuredTypeCN the insuredTypeCN to set
	 */
	public void setInsuredTypeCN(String insuredTypeCN) {
		if(insuredTypeCN!=null)
			this.insuredTypeCN = insuredTypeCN;
	}
	/**
	 * @return the insuredFlag
	 */
	public String getInsuredFlag() {
		return insuredFlag;
	}
	/**
	 * @param insuredFlag the insuredFlag to set
	 */
	public void setInsuredFlag(String insuredFlag) {
		if(insuredFlag!=null)
			this.insuredFlag = insuredFlag;
	}
	/**
	 * @return the insuredLanguage
	 */
	public String getInsuredLanguage() {
		return insuredLanguage;
	}
	/**
	 * @param insuredLanguage the insuredLanguage to set
	 */
	public void setInsuredLanguage(String insuredLanguage) {
		if(insuredLanguage!=null)
			this.insuredLanguage = insuredLanguage;
	}
	/**
	 * @return the insuredLanguageCN
	 */
	public String getInsuredLanguageCN() {
		return insuredLanguageCN;
	}
	/**
	 * @param insuredLanguageCN the insuredLanguageCN to set
	 */
	public void setInsuredLanguageCN(String insuredLanguageCN) {
		if(insuredLanguageCN!=null)
			this.insuredLanguageCN = insuredLanguageCN;
	}
	/**
	 * @return the identifyType
	 */
	public String getIdentifyType() {
		return identifyType;
	}
	/**
	 * @param identifyType the identifyType to set
	 */
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null)
			this.identifyType = identifyType;
	}
	/**
	 * @return the identifyNumber
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * @param identifyNumber the identifyNumber to set
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null)
			this.identifyNumber = identifyNumber;
	}
	/**
	 * @return the identifyAddress
	 */
	public String getIdentifyAddress() {
		return identifyAddress;
	}
	/**
	 * @param identifyAddress the identifyAddress to set
	 */
	public void setIdentifyAddress(String identifyAddress) {
		if(identifyAddress!=null)
			this.identifyAddress = identifyAddress;
	}
	/**
	 * @return the openBank
	 */
	public String getOpenBank() {
		return openBank;
	}
	/**
	 * @param openBank the openBank to set
	 */
	public void setOpenBank(String openBank) {
		if(openBank!=null)
			this.openBank = openBank;
	}
	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		if(accountNumber!=null)
			this.accountNumber = accountNumber;
	}
	/**
	 * @return the linkerName
	 */
	public String getLinkerName() {
		return linkerName;
	}
	/**
	 * @param linkerName the linkerName to set
	 */
	public void setLinkerName(String linkerName) {
		if(linkerName!=null)
			this.linkerName = linkerName;
	}
	/**
	 * @return the linkerAddress
	 */
	public String getLinkerAddress() {
		return linkerAddress;
	}
	/**
	 * @param linkerAddress the linkerAddress to set
	 */
	public void setLinkerAddress(String linkerAddress) {
		if(linkerAddress!=null)
			this.linkerAddress = linkerAddress;
	}
	/**
	 * @return the linkerPostCode
	 */
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	/**
	 * @param linkerPostCode the linkerPostCode to set
	 */
	public void setLinkerPostCode(String linkerPostCode) {
		if(linkerPostCode!=null)
			this.linkerPostCode = linkerPostCode;
	}
	/**
	 * @return the linkerPhoneNumber
	 */
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	/**
	 * @param linkerPhoneNumber the linkerPhoneNumber to set
	 */
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if(linkerPhoneNumber!=null)
			this.linkerPhoneNumber = linkerPhoneNumber;
	}
	/**
	 * @return the insuredMobile
	 */
	public String getInsuredMobile() {
		return insuredMobile;
	}
	/**
	 * @param insuredMobile the insuredMobile to set
	 */
	public void setInsuredMobile(String insuredMobile) {
		if(insuredMobile!=null)
			this.insuredMobile = insuredMobile;
	}
	/**
	 * @return the insuredRiskLevel
	 */
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}
	/**
	 * @param insuredRiskLevel the insuredRiskLevel to set
	 */
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if(insuredRiskLevel!=null)
			this.insuredRiskLevel = insuredRiskLevel;
	}
	/**
	 * @return the insuredRiskLevelCN
	 */
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	/**
	 * @param insuredRiskLevelCN the insuredRiskLevelCN to set
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(insuredRiskLevelCN!=null)
			this.insuredRiskLevelCN = insuredRiskLevelCN;
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
	
}
