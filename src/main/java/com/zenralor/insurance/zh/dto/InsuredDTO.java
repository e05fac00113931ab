/*
 * Holds one insured party's record, per its comment the IW_INSUREDITEMS table, as a serializable
 * bean. It carries string codes, their display-text counterparts ending in CN, and three numeric
 * counts. Callers fill it through the setters and read it back through the getters; no method
 * reads another field or derives anything. Each String setter skips null, so a null from the
 * source leaves the previous value in place, which for all but one field starts as the empty
 * string. The double setters store any value unchecked, including negatives and NaN.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * IW_INSUREDITEMS表对应的输入输出结构
 * 
 */
public class InsuredDTO implements Serializable{
	/**
	 * A fixed serial version lets instances serialized earlier still deserialize after compatible
	 * field changes. Altering this number makes older serialized streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8860147991851347897L;
	/**
	 * 被保险人编号
	 */
	private String insuredCode = "";
	/**
	 * 被保险人名称
	 */
	private String insuredName = "";
	/**
	 * 被保险人类别
	 */
	private String insuredKind = "";
	/**
	 * 被保险人标示
	 */
	private String insuredIdentification = "";
	/**
	 * 被保险人语言类型
	 */
	private String insuredLanguageType = "";
	/**
	 * 被保险人证件类型
	 */
	private String insuredIdentifyType = "";
	/**
	 * 被保险人证件编号
	 */
	private String insuredIdentifyNumber = "";
	/**
	 * 被保险人地址
	 */
	private String insuredAddress = "";
	/**
	 * 被保险人开户行
	 */
	private String insuredOpenBank = "";
	/**
	 * 被保险人账号
	 */
	private String insuredAccount = "";
	/**
	 * 联系人姓名
	 */
	private String insuredLinkerName = "";
	/**
	 * 联系人地址
	 */
	private String insuredLinkerAddress = "";
	/**
	 * 联系人邮编
	 */
	private String insuredLinkerPostCode = "";
	/**
	 * 联系电话
	 */
	private String insuredLinkerPhoneNumber = "";
	/**
	 * 家庭人数
	 */
	private double familyNumber = 0;
	/**
	 * 村干人数
	 */
	private double villageCadreNumber = 0;
	/**
	 * 近亲属人数
	 */
	private double relativeNumber = 0;
	/**
	 * 被保险人风险等级
	 */
	private String insuredRiskLevel = "";
	/**
	 * 用户属性 A
	 */
	private String attributeA = "";
	/**
	 * 用户属性 B
	 */
	private String attributeB = "";
	
	/**
	 * 被保险人类别
	 */
	private String insuredKindCN = "";
	
	/**
	 * 被保险人语言类型
	 */
	private String insuredLanguageTypeCN = "";
	/**
	 * 被保险人证件类型
	 */
	private String insuredIdentifyTypeCN = "";
	
	/**
	 * 被保险人风险等级
	 */
	private String insuredRiskLevelCN;
	
	public String getInsuredCode() {
		return insuredCode;
	}
	
	/**
	 * A null argument is ignored rather than stored, so the field keeps its current value and
	 * getInsuredCode never returns null. Passing an empty string is the only way to blank the
	 * field. The same null-skip rule holds for every String setter in this class.
	 */
	public void setInsuredCode(String insuredCode) {
		if (null != insuredCode) {
			this.insuredCode = insuredCode;
		}
	}
	
	public String getInsuredName() {
		return insuredName;
	}
	
	public void setInsuredName(String insuredName) {
		if (null !=insuredName) {
			this.insuredName = insuredName;
		}
	}
	
	public String getInsuredKind() {
		return insuredKind;
	}
	
	public void setInsuredKind(String insuredKind) {
		if (null != insuredKind) {
			this.insuredKind = insuredKind;
		}
	}
	
	public String getInsuredIdentification() {
		return insuredIdentification;
	}
	
	/**
	 * The identification field is separate from insuredIdentifyType and insuredIdentifyNumber
	 * below. Setting one never touches the others.
	 */
	public void setInsuredIdentification(String insuredIdentification) {
		if (null != insuredIdentification) {
			this.insuredIdentification = insuredIdentification;
		}
	}
	
	public String getInsuredLanguageType() {
		return insuredLanguageType;
	}
	
	public void setInsuredLanguageType(String insuredLanguageType) {
		if (null != insuredLanguageType) {
			this.insuredLanguageType = insuredLanguageType;
		}
	}
	
	public String getInsuredIdentifyType() {
		return insuredIdentifyType;
	}
	
	public void setInsuredIdentifyType(String insuredIdentifyType) {
		if (null != insuredIdentifyType) {
			this.insuredIdentifyType = insuredIdentifyType;
		}
	}
	
	public String getInsuredIdentifyNumber() {
		return insuredIdentifyNumber;
	}
	
	public void setInsuredIdentifyNumber(String insuredIdentifyNumber) {
		if (null != insuredIdentifyNumber) {
			this.insuredIdentifyNumber = insuredIdentifyNumber;
		}
	}
	
	public String getInsuredAddress() {
		return insuredAddress;
	}
	
	public void setInsuredAddress(String insuredAddress) {
		if (null != insuredAddress) {
			this.insuredAddress = insuredAddress;
		}
	}
	
	public String getInsuredOpenBank() {
		return insuredOpenBank;
	}
	
	public void setInsuredOpenBank(String insuredOpenBank) {
		if (null != insuredOpenBank) {
			this.insuredOpenBank = insuredOpenBank;
		}
	}
	
	public String getInsuredAccount() {
		return insuredAccount;
	}
	
	/**
	 * The account is kept as a String, not a number. Leading zeros and separators are therefore
	 * preserved exactly as given.
	 */
	public void setInsuredAccount(String insuredAccount) {
		if (null != insuredAccount) {
			this.insuredAccount = insuredAccount;
		}
	}
	
	public String getInsuredLinkerName() {
		return insuredLinkerName;
	}
	
	public void setInsuredLinkerName(String insuredLinkerName) {
		if (null != insuredLinkerName) {
			this.insuredLinkerName = insuredLinkerName;
		}
	}
	
	public String getInsuredLinkerAddress() {
		return insuredLinkerAddress;
	}
	
	public void setInsuredLinkerAddress(String insuredLinkerAddress) {
		if (null != insuredLinkerAddress) {
			this.insuredLinkerAddress = insuredLinkerAddress;
		}
	}
	
	public String getInsuredLinkerPostCode() {
		return insuredLinkerPostCode;
	}
	
	public void setInsuredLinkerPostCode(String insuredLinkerPostCode) {
		if (null != insuredLinkerPostCode) {
			this.insuredLinkerPostCode = insuredLinkerPostCode;
		}
	}
	
	public String getInsuredLinkerPhoneNumber() {
		return insuredLinkerPhoneNumber;
	}
	
	public void setInsuredLinkerPhoneNumber(String insuredLinkerPhoneNumber) {
		if (null != insuredLinkerPhoneNumber) {
			this.insuredLinkerPhoneNumber = insuredLinkerPhoneNumber;
		}
	}
	
	/**
	 * Head counts are held as double, so a fractional value is returned exactly as set. For
	 * example, setFamilyNumber(2.5) makes this getter return 2.5; nothing rounds or checks it.
	 */
	public double getFamilyNumber() {
		return familyNumber;
	}
	
	/**
	 * This setter has no null check because the parameter is a primitive. Any double is stored,
	 * including negative values and NaN.
	 */
	public void setFamilyNumber(double familyNumber) {
		this.familyNumber = familyNumber;
	}
	
	public double getVillageCadreNumber() {
		return villageCadreNumber;
	}
	
	public void setVillageCadreNumber(double villageCadreNumber) {
		this.villageCadreNumber = villageCadreNumber;
	}

	public double getRelativeNumber() {
		return relativeNumber;
	}

	/**
	 * Like the other counts, this stores the argument unchanged. It defaults to 0 when never set.
	 */
	public void setRelativeNumber(double relativeNumber) {
		this.relativeNumber = relativeNumber;
	}

	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}

	/**
	 * The risk level code and its display text insuredRiskLevelCN are independent fields. Changing
	 * this one leaves the CN text as it was.
	 */
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if (null !=insuredRiskLevel) {
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * attributeA and attributeB are free-form Strings with no format rule in this class. They
	 * start empty and ignore null like the rest.
	 */
	public void setAttributeA(String attributeA) {
		if (null !=attributeA) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (null !=attributeB) {
			this.attributeB = attributeB;
		}
	}

	/**
	 * Each CN field is a separate value paired with its code field by name only. Setting
	 * insuredKind does not fill insuredKindCN, so both must be set for them to agree.
	 */
	public String getInsuredKindCN() {
		return insuredKindCN;
	}

	public void setInsuredKindCN(String insuredKindCN) {
		if (null != insuredKindCN) {
			this.insuredKindCN = insuredKindCN;
		}
	}

	public String getInsuredLanguageTypeCN() {
		return insuredLanguageTypeCN;
	}

	public void setInsuredLanguageTypeCN(String insuredLanguageTypeCN) {
		if (null != insuredLanguageTypeCN) {
			this.insuredLanguageTypeCN = insuredLanguageTypeCN;
		}
	}

	public String getInsuredIdentifyTypeCN() {
		return insuredIdentifyTypeCN;
	}

	public void setInsuredIdentifyTypeCN(String insuredIdentifyTypeCN) {
		if (null != insuredIdentifyTypeCN) {
			this.insuredIdentifyTypeCN = insuredIdentifyTypeCN;
		}
	}

	/**
	 * Unlike every other String getter here, this can return null. insuredRiskLevelCN has no
	 * initializer, so it stays null until a non-null value is set.
	 */
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}

	/**
	 * Once a value is stored, the null-skip means the field can no longer go back to null. Only an
	 * empty string can blank it.
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if (null != insuredRiskLevelCN) {
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	
}
