/*
 * Carries the policy applicant's code, name, kind, identity document, language, address, bank
 * details, contact person and risk level as a serializable bean with no logic beyond get and set.
 * Every field is a string that starts empty, and each setter ignores null, so a value can be
 * replaced but not cleared to null. The fields ending in CN are separate strings beside the coded
 * fields, and nothing here fills them from the codes, so a caller that sets a code must set the
 * matching CN text too if both are to agree.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

public class ApplicantDTO implements Serializable {
	/**
	 * Fixed version number checked by Java serialization when an instance is read back; a stream
	 * written under another number is rejected, so keep it unless old serialized data should stop
	 * loading.
	 */
	private static final long serialVersionUID = 9105192967308259727L;
	/**
	 * 投保人代码
	 */
	private String appliCode = "";
	/**
	 * 投保人名称
	 */
	private String appliName = "";
	/**
	 * 投保人类型
	 */
	private String appliKind = "";
	/**
	 * 投保人证件类型
	 */
	private String appliIdentifyType = "";
	/**
	 * 投保人证件号码
	 */
	private String appliIdentifyNumber = "";
	/**
	 * 投保人语言
	 */
	private String appliLanguageType = "";
	/**
	 * 投保人地址
	 */
	private String appliAddress = "";
	/**
	 * 投保人开户行
	 */
	private String appliOpenBank = "";
	/**
	 * 投保人开户账号
	 */
	private String appliAccount = "";
	/**
	 * 联系人名称
	 */
	private String linkerName = "";
	/**
	 * 联系人地址
	 */
	private String linkerAddress = "";
	/**
	 * 联系人邮编
	 */
	private String linkerPostCode = "";
	/**
	 * 联系人电话
	 */
	private String linkerPhoneNumber = "";
	/**
	 * 联系人手机
	 */
	private String linkerMobile = "";
	/**
	 * 投保人风险等级
	 */
	private String appliRiskLevel = "";
	/**
	 * 属性A
	 */
	private String attributeA = "";
	/**
	 * 属性B
	 */
	private String attributeB = "";
	/**
	 * 投保人类型中文
	 */
	private String appliKindCN = "";
	/**
	 * 投保人证件类型中文
	 */
	private String appliIdentifyTypeCN = "";
	/**
	 * 投保人语言类型中文
	 */
	private String appliLanguageTypeCN = "";
	/**
	 * 投保人风险等级类型中文
	 */
	private String appliRiskLevelCN = "";

	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * A null argument leaves the old value in place: after setAppliCode("C1") and then
	 * setAppliCode(null), getAppliCode() still returns "C1". An empty string does overwrite it.
	 */
	public void setAppliCode(String appliCode) {
		if (appliCode != null) {
			this.appliCode = appliCode;
		}
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if (appliName != null) {
			this.appliName = appliName;
		}
	}
	public String getAppliKind() {
		return appliKind;
	}
	/**
	 * The kind code and appliKindCN are independent; setting the code leaves appliKindCN as it
	 * was, for example still an empty string until setAppliKindCN is called.
	 */
	public void setAppliKind(String appliKind) {
		if (appliKind != null) {
			this.appliKind = appliKind;
		}
	}
	public String getAppliIdentifyType() {
		return appliIdentifyType;
	}
	public void setAppliIdentifyType(String appliIdentifyType) {
		if (appliIdentifyType != null) {
			this.appliIdentifyType = appliIdentifyType;
		}
	}
	public String getAppliIdentifyNumber() {
		return appliIdentifyNumber;
	}
	/**
	 * The identity number is stored exactly as passed, with no trimming and no format or length
	 * check tied to appliIdentifyType.
	 */
	public void setAppliIdentifyNumber(String appliIdentifyNumber) {
		if (appliIdentifyNumber != null) {
			this.appliIdentifyNumber = appliIdentifyNumber;
		}
	}
	public String getAppliLanguageType() {
		return appliLanguageType;
	}
	public void setAppliLanguageType(String appliLanguageType) {
		if (appliLanguageType != null) {
			this.appliLanguageType = appliLanguageType;
		}
	}
	public String getAppliAddress() {
		return appliAddress;
	}
	public void setAppliAddress(String appliAddress) {
		if (appliAddress != null) {
			this.appliAddress = appliAddress;
		}
	}
	public String getAppliOpenBank() {
		return appliOpenBank;
	}
	public void setAppliOpenBank(String appliOpenBank) {
		if (appliOpenBank != null) {
			this.appliOpenBank = appliOpenBank;
		}
	}
	public String getAppliAccount() {
		return appliAccount;
	}
	/**
	 * The account number is held as text, so leading zeros survive; it is not checked against
	 * appliOpenBank.
	 */
	public void setAppliAccount(String appliAccount) {
		if (appliAccount != null) {
			this.appliAccount = appliAccount;
		}
	}
	public String getLinkerName() {
		return linkerName;
	}
	public void setLinkerName(String linkerName) {
		if (linkerName != null) {
			this.linkerName = linkerName;
		}
	}
	public String getLinkerAddress() {
		return linkerAddress;
	}
	public void setLinkerAddress(String linkerAddress) {
		if (linkerAddress != null) {
			this.linkerAddress = linkerAddress;
		}
	}
	public String getLinkerPostCode() {
		return linkerPostCode;
	}
	/**
	 * The post code, phone and mobile fields are plain strings with no format check; an empty
	 * string is accepted and overwrites an earlier value, unlike null.
	 */
	public void setLinkerPostCode(String linkerPostCode) {
		if (linkerPostCode != null) {
			this.linkerPostCode = linkerPostCode;
		}
	}
	public String getLinkerPhoneNumber() {
		return linkerPhoneNumber;
	}
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if (linkerPhoneNumber != null) {
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}
	public String getLinkerMobile() {
		return linkerMobile;
	}
	public void setLinkerMobile(String linkerMobile) {
		if (linkerMobile != null) {
			this.linkerMobile = linkerMobile;
		}
	}
	public String getAppliRiskLevel() {
		return appliRiskLevel;
	}
	/**
	 * Risk level code; as with the other coded fields, this call does not update appliRiskLevelCN.
	 */
	public void setAppliRiskLevel(String appliRiskLevel) {
		if (appliRiskLevel != null) {
			this.appliRiskLevel = appliRiskLevel;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * attributeA and attributeB are generic text slots with no meaning given in this class, and
	 * they follow the same empty default and null-ignoring rule as the other fields.
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	public String getAppliKindCN() {
		return appliKindCN;
	}
	public void setAppliKindCN(String appliKindCN) {
		if (appliKindCN != null) {
			this.appliKindCN = appliKindCN;
		}
	}
	public String getAppliIdentifyTypeCN() {
		return appliIdentifyTypeCN;
	}
	public void setAppliIdentifyTypeCN(String appliIdentifyTypeCN) {
		if (appliIdentifyTypeCN != null) {
			this.appliIdentifyTypeCN = appliIdentifyTypeCN;
		}
	}
	public String getAppliLanguageTypeCN() {
		return appliLanguageTypeCN;
	}
	public void setAppliLanguageTypeCN(String appliLanguageTypeCN) {
		if (appliLanguageTypeCN != null) {
			this.appliLanguageTypeCN = appliLanguageTypeCN;
		}
	}
	public String getAppliRiskLevelCN() {
		return appliRiskLevelCN;
	}
	public void setAppliRiskLevelCN(String appliRiskLevelCN) {
		if (appliRiskLevelCN != null) {
			this.appliRiskLevelCN = appliRiskLevelCN;
		}
	}

}
