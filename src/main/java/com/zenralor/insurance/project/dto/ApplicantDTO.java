package com.zenralor.insurance.project.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable{
	
	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -4424704975749514232L;
	private String appliCode;					//投保人编码
	private String appliName;					//投保人名称
	private String appliType;					//投保人分类
	private String identifyType;				//证件类型
	private String identifyNumber;				//证件号码
	private String appliLanguage;				//语言
	private String appliAddress;				//投保人地址
	private String openBank;					//开户行
	private String accountNumber;				//帐号
	private String linkmanName;					//联系人名称
	private String linkmanAddress;				//联系人地址
	private String linkmanPostCode;				//联系人邮编
	private String linkmanPhone;				//联系人手机
	private String linkmanTelephone;			//联系人固话
	private String appliInsuredRiskLevel;		//被保人风险等级
	private String appliChName;					//中文名称
	private String appliEnName;					//英文名称
	private String appliChAddress;				//中文地址
	private String appliEnAddress;				//英文地址
	/**
	 * Held as a String, not a number; any parsing or comparison is left to the caller.
	 */
	private String lowerCheckLimits;			//抽查限额
	private String appliAbbreviation;			//投保人英文简称
	private String attributeA;					//备用A
	private String attributeB;					//备用B

	/**
	 * Each of these four fields is a separate string stored next to its coded counterpart; nothing
	 * in this class derives one from the other, so both must be set to keep them consistent.
	 */
	private String appliTypeCN;					//投保人分类中文
	private String identifyTypeCN;				//证件类型中文
	private String appliInsuredRiskLevelCN;		//被保人风险等级中文
	private String appliLanguageCN;				//语言中文
	

//constructor	
	public ApplicantDTO(){
		this.appliCode	 			= "";	//投保人编码
		this.appliName 				= "";	//投保人名称
		this.appliType 				= "";	//投保人分类
		this.identifyType 			= "";	//证件类型
		this.identifyNumber 		= "";	//证件号码
		this.appliLanguage 			= "";	//语言
		this.appliAddress			= "";	//投保人地址
		this.openBank 				= "";	//开户行
		this.accountNumber 			= "";	//帐号
		this.linkmanName			= "";	//联系人名称
		this.linkmanAddress 		= "";	//联系人地址
		this.linkmanPostCode 		= "";	//联系人邮编
		this.linkmanPhone 			= "";	//联系人手机
		this.linkmanTelephone 		= "";	//联系人固话
		this.appliInsuredRiskLevel 	= "";	//被保人风险等级
		this.appliChName 			= "";	//中文名称
		this.appliEnName 			= "";	//英文名称
		this.appliChAddress 		= "";	//中文地址
		this.appliEnAddress 		= "";	//英文地址
		this.lowerCheckLimits 		= "";	//抽查限额
		this.appliAbbreviation 		= "";	//投保人英文简称
		this.attributeA 			= "";	//备用A
		this.attributeB 			= "";	//备用B
		
		this.appliTypeCN 			= "";	//投保人分类中文
		this.identifyTypeCN 		= "";	//证件类型中文
		this.appliInsuredRiskLevelCN= "";	//被保人风险等级中文
		this.appliLanguageCN 		= "";	//语言中文
	}

//getter and setter	
	/**
	 * @return the appliCode
	 */
	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * @param appliCode the appliCode to set
	 */
	public void setAppliCode(String appliCode) {
		// A null argument is ignored and the old value stays; this rule applies to every setter in
		// this class, so a field cannot be reset to null once the object exists.
		if(appliCode != null){
			this.appliCode = appliCode;
		}
		
	}
	/**
	 * @return the appliName
	 */
	public String getAppliName() {
		return appliName;
	}
	/**
	 * @param appliName the appliName to set
	 */
	public void setAppliName(String appliName) {
		if(appliName != null){
			this.appliName = appliName;
		}
	}
	/**
	 * @return the appliType
	 */
	public String getAppliType() {
		return appliType;
	}
	/**
	 * @param appliType the appliType to set
	 */
	public void setAppliType(String appliType) {
		if(appliType != null){
			this.appliType = appliType;
		}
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
		if(identifyType != null){
			this.identifyType = identifyType;
		}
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
		if(identifyNumber != null){
			this.identifyNumber = identifyNumber;
		}
	}
	/**
	 * @return the appliLanguage
	 */
	public String getAppliLanguage() {
		return appliLanguage;
	}
	/**
	 * @param appliLanguage the appliLanguage to set
	 */
	public void setAppliLanguage(String appliLanguage) {
		if(appliLanguage != null){
			this.appliLanguage = appliLanguage;
		}
	}
	/**
	 * @return the appliAddress
	 */
	public String getAppliAddress() {
		return appliAddress;
	}
	/**
	 * @param appliAddress the appliAddress to set
	 */
	public void setAppliAddress(String appliAddress) {
		if(appliAddress != null){
			this.appliAddress = appliAddress;
		}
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
		if(openBank != null){
			this.openBank = openBank;
		}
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
		if(accountNumber != null){
			this.accountNumber = accountNumber;
		}
	}
	/**
	 * @return the linkmanName
	 */
	public String getLinkmanName() {
		return linkmanName;
	}
	/**
	 * @param linkmanName the linkmanName to set
	 */
	public void setLinkmanName(String linkmanName) {
		if(linkmanName != null){
			this.linkmanName = linkmanName;
		}
	}
	/**
	 * @return the linkmanAddress
	 */
	public String getLinkmanAddress() {
		return linkmanAddress;
	}
	/**
	 * @param linkmanAddress the linkmanAddress to set
	 */
	public void setLinkmanAddress(String linkmanAddress) {
		if(linkmanAddress != null){
			this.linkmanAddress = linkmanAddress;
		}
	}
	/**
	 * @return the linkmanPostCode
	 */
	public String getLinkmanPostCode() {
		return linkmanPostCode;
	}
	/**
	 * @param linkmanPostCode the linkmanPostCode to set
	 */
	public void setLinkmanPostCode(String linkmanPostCode) {
		if(linkmanPostCode != null){
			this.linkmanPostCode = linkmanPostCode;
		}
	}
	/**
	 * @return the linkmanPhone
	 */
	public String getLinkmanPhone() {
		return linkmanPhone;
	}
	/**
	 * @param linkmanPhone the linkmanPhone to set
	 */
	public void setLinkmanPhone(String linkmanPhone) {
		if(linkmanPhone != null){
			this.linkmanPhone = linkmanPhone;
		}
	}
	/**
	 * @return the linkmanTelephone
	 */
	public String getLinkmanTelephone() {
		return linkmanTelephone;
	}
	/**
	 * @param linkmanTelephone the linkmanTelephone to set
	 */
	public void setLinkmanTelephone(String linkmanTelephone) {
		if(linkmanTelephone != null){
			this.linkmanTelephone = linkmanTelephone;
		}
	}
	/**
	 * @return the appliInsuredRiskLevel
	 */
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	/**
	 * @param appliInsuredRiskLevel the appliInsuredRiskLevel to set
	 */
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel != null){
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}
	/**
	 * @return the appliChName
	 */
	public String getAppliChName() {
		return appliChName;
	}
	/**
	 * @param appliChName the appliChName to set
	 */
	public void setAppliChName(String appliChName) {
		if(appliChName != null){
			this.appliChName = appliChName;
		}
	}
	/**
	 * @return the appliEnName
	 */
	public String getAppliEnName() {
		return appliEnName;
	}
	/**
	 * @param appliEnName the appliEnName to set
	 */
	public void setAppliEnName(String appliEnName) {
		if(appliEnName != null){
			this.appliEnName = appliEnName;
		}
	}
	/**
	 * @return the appliChAddress
	 */
	public String getAppliChAddress() {
		return appliChAddress;
	}
	/**
	 * @param appliChAddress the appliChAddress to set
	 */
	public void setAppliChAddress(String appliChAddress) {
		if(appliChAddress != null){
			this.appliChAddress = appliChAddress;
		}
	}
	/**
	 * @return the appliEnAddress
	 */
	public String getAppliEnAddress() {
		return appliEnAddress;
	}
	/**
	 * @param appliEnAddress the appliEnAddress to set
	 */
	public void setAppliEnAddress(String appliEnAddress) {
		if(appliEnAddress != null){
			this.appliEnAddress = appliEnAddress;
		}
	}
	/**
	 * @return the lowerCheckLimits
	 */
	public String getLowerCheckLimits() {
		return lowerCheckLimits;
	}
	/**
	 * @param lowerCheckLimits the lowerCheckLimits to set
	 */
	public void setLowerCheckLimits(String lowerCheckLimits) {
		if(lowerCheckLimits != null){
			this.lowerCheckLimits = lowerCheckLimits;
		}
	}
	/**
	 * @return the appliAbbreviation
	 */
	public String getAppliAbbreviation() {
		return appliAbbreviation;
	}
	/**
	 * @param appliAbbreviation the appliAbbreviation to set
	 */
	public void setAppliAbbreviation(String appliAbbreviation) {
		if(appliAbbreviation != null){
			this.appliAbbreviation = appliAbbreviation;
		}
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
		if(attributeA != null){
			this.attributeA = attributeA;
		}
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
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	/**
	 * @return the appliTypeCN
	 */
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	/**
	 * @param appliTypeCN the appliTypeCN to set
	 */
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN != null){
			this.appliTypeCN = appliTypeCN;
		}
	}
	/**
	 * @return the identifyTypeCN
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	/**
	 * @param identifyTypeCN the identifyTypeCN to set
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN != null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	/**
	 * @return the appliInsuredRiskLevelCN
	 */
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	/**
	 * @param appliInsuredRiskLevelCN the appliInsuredRiskLevelCN to set
	 */
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN != null){
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}
	/**
	 * @return the appliLanguageCN
	 */
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}
	/**
	 * @param appliLanguageCN the appliLanguageCN to set
	 */
	public void setAppliLanguageCN(String appliLanguageCN) {
		if(appliLanguageCN != null){
			this.appliLanguageCN = appliLanguageCN;
		}
	}

	
}
