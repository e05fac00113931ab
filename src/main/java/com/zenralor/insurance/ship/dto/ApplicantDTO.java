package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

/**
 * Serializable applicant record. Every field is a String defaulting to empty, and each setter
 * skips null, so a null input never clears a value already set and getters never return null.
 */
public class ApplicantDTO implements Serializable {
	private static final long serialVersionUID = -3728281107876714587L;
	private String appliCode = "";//投保人代码
	private String appliName = "";//投保人姓名
	private String appliType = "";//投保人类型
	private String appliLanguage = "";//投保人联系信息语言
	private String identifyType = "";//证件类型
	/**
	 * Stored as given, with no format check for the identity type chosen.
	 */
	private String identifyNumber = "";//证件号码
	private String appliAddress = "";//投保人地址
	private String linkerName = "";//联系人
	private String linkerAddress = "";//联系人地址
	private String linkerPostCode = "";//联系人邮编
	private String linkerPhoneNumber = "";//联系人电话
	private String accountBank = "";//开户行
	/**
	 * Plain text with no masking or validation in this class.
	 */
	private String accountNumber = "";//账号
	private String appliInsuredRiskLevel = "";//风险等级
	private String attributeA ="";//属性A
	private String attributeB ="";//属性B
	/**
	 * The fields ending in CN hold Chinese display text alongside the matching code fields above;
	 * nothing here keeps the pair consistent, so each must be set separately.
	 */
	private String appliTypeCN = "";//投保人类型(VDS)//中文
	private String appliLanguageCN = "";//中文(VDS)
	private String identifyTypeCN = "";//中文(VDS)
	private String appliInsuredRiskLevelCN = "";//中文(VDS)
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
		if(appliCode != null) {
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
		if(appliName != null) {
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
		if(appliType != null) {
			this.appliType = appliType;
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
		if(appliLanguage != null) {
			this.appliLanguage = appliLanguage;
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
		if(identifyType != null) {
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
		if(identifyNumber != null) {
			this.identifyNumber = identifyNumber;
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
		if(appliAddress != null) {
			this.appliAddress = appliAddress;
		}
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
		if(linkerName != null) {
			this.linkerName = linkerName;
		}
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
		if(linkerAddress != null) {
			this.linkerAddress = linkerAddress;
		}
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
		if(linkerPostCode != null) {
			this.linkerPostCode = linkerPostCode;
		}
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
		if(linkerPhoneNumber != null) {
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}
	/**
	 * @return the accountBank
	 */
	public String getAccountBank() {
		return accountBank;
	}
	/**
	 * @param accountBank the accountBank to set
	 */
	public void setAccountBank(String accountBank) {
		if(accountBank != null) {
			this.accountBank = accountBank;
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
		if(accountNumber != null) {
			this.accountNumber = accountNumber;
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
		if(appliInsuredRiskLevel != null) {
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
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
		if(attributeA != null) {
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
		if(attributeB != null) {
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
		if(appliTypeCN != null) {
			this.appliTypeCN = appliTypeCN;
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
		if(appliLanguageCN != null) {
			this.appliLanguageCN = appliLanguageCN;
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
		if(identifyTypeCN != null) {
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
		if(appliInsuredRiskLevelCN != null) {
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}
	
}
