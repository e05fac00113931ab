/*
 * Serializable bean carrying one insured party's identity, contact, bank and risk-level details.
 * Code fields for kind, nationality, identity type and risk level sit beside matching Chinese-text
 * fields. Every field is a string that defaults to empty, and every setter ignores null, so a null
 * argument leaves the current value untouched.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 * 功能：被保险人表
 *
 */
public class InsuredDTO implements Serializable{

	/**
	 * Deserialization runs no field initializers, so a field absent from an older stream written
	 * under this same value comes back null rather than empty.
	 */
	private static final long serialVersionUID = -8860147991851347897L;

	//被保险人编码
	private String insuredCode = "";
	//被保险人名称
	private String insuredName = "";
	//被保险人种类
	private String insuredKind = "";
	//被保险人证件类型说明
	private String insuredIdentification = "";
	//被保险人国籍
	private String insuredLanguageType = "";
	//被保险人证件类型代码
	private String insuredIdentifyType = "";
	//被保险人证件号码
	private String insuredIdentifyNumber = "";
	//被保险人地址
	private String insuredAddress = "";
	//被保险人开户银行
	private String insuredOpenBank = "";
	//被保险人账号
	private String insuredAccount = "";
	//被保险人联系人姓名
	private String insuredLinkerName = "";
	//被保险人联系人地址
	private String insuredLinkerAddress = "";
	//被保险人联系人邮政编码
	private String insuredLinkerPostCode = "";
	//被保险人联系人固定电话
	private String insuredLinkerPhoneNumber = "";
	//被保险人联系人移动电话
	private String insuredLinkerMobilNumber = "";
	//被保险人风险等级
	private String insuredRiskLevel = "";
	//备用字段A
	private String attributeA = "";
	//备用字段B
	private String attributeB = "";
	//被保险人种类（中文）
	private String insuredKindCN = "";
	//被保险人国籍（中文）
	private String insuredLanguageTypeCN = "";
	//被保险人证件类型（中文）
	private String insuredIdentifyTypeCN = "";
	//被保险人风险等级（中文）
	private String insuredRiskLevelCN = "";
	
	
	public String getInsuredCode() {
		return insuredCode;
	}
	/**
	 * Null keeps the previous code; an empty string is the only way to clear it.
	 */
	public void setInsuredCode(String insuredCode) {
		if (insuredCode != null){
			this.insuredCode = insuredCode;
		}
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		if (insuredName != null){
			this.insuredName = insuredName;
		}
	}
	public String getInsuredKind() {
		return insuredKind;
	}
	public void setInsuredKind(String insuredKind) {
		if (insuredKind != null){
			this.insuredKind = insuredKind;
		}
	}
	public String getInsuredIdentification() {
		return insuredIdentification;
	}
	/**
	 * The free-text description is held apart from the identity type code set below, and nothing
	 * in this class keeps the two consistent.
	 */
	public void setInsuredIdentification(String insuredIdentification) {
		if (insuredIdentification != null){
			this.insuredIdentification = insuredIdentification;
		}
	}
	public String getInsuredLanguageType() {
		return insuredLanguageType;
	}
	public void setInsuredLanguageType(String insuredLanguageType) {
		if (insuredLanguageType != null){
			this.insuredLanguageType = insuredLanguageType;
		}
	}
	public String getInsuredIdentifyType() {
		return insuredIdentifyType;
	}
	/**
	 * The code form of the identity type is stored alone. Its Chinese text is set through
	 * setInsuredIdentifyTypeCN, so changing one does not refresh the other.
	 */
	public void setInsuredIdentifyType(String insuredIdentifyType) {
		if (insuredIdentifyType != null){
			this.insuredIdentifyType = insuredIdentifyType;
		}
	}
	public String getInsuredIdentifyNumber() {
		return insuredIdentifyNumber;
	}
	/**
	 * The number is stored as given, with no format or length check for any identity type.
	 */
	public void setInsuredIdentifyNumber(String insuredIdentifyNumber) {
		if (insuredIdentifyNumber != null){
			this.insuredIdentifyNumber = insuredIdentifyNumber;
		}
	}
	public String getInsuredAddress() {
		return insuredAddress;
	}
	public void setInsuredAddress(String insuredAddress) {
		if (insuredAddress != null){
			this.insuredAddress = insuredAddress;
		}
	}
	public String getInsuredOpenBank() {
		return insuredOpenBank;
	}
	public void setInsuredOpenBank(String insuredOpenBank) {
		if (insuredOpenBank != null){
			this.insuredOpenBank = insuredOpenBank;
		}
	}
	public String getInsuredAccount() {
		return insuredAccount;
	}
	/**
	 * The account is stored as plain text, with no check against the opening bank set above.
	 */
	public void setInsuredAccount(String insuredAccount) {
		if (insuredAccount != null){
			this.insuredAccount = insuredAccount;
		}
	}
	public String getInsuredLinkerName() {
		return insuredLinkerName;
	}
	public void setInsuredLinkerName(String insuredLinkerName) {
		if (insuredLinkerName != null){
			this.insuredLinkerName = insuredLinkerName;
		}
	}
	public String getInsuredLinkerAddress() {
		return insuredLinkerAddress;
	}
	public void setInsuredLinkerAddress(String insuredLinkerAddress) {
		if (insuredLinkerAddress != null){
			this.insuredLinkerAddress = insuredLinkerAddress;
		}
	}
	public String getInsuredLinkerPostCode() {
		return insuredLinkerPostCode;
	}
	public void setInsuredLinkerPostCode(String insuredLinkerPostCode) {
		if (insuredLinkerPostCode != null){
			this.insuredLinkerPostCode = insuredLinkerPostCode;
		}
	}
	public String getInsuredLinkerPhoneNumber() {
		return insuredLinkerPhoneNumber;
	}
	public void setInsuredLinkerPhoneNumber(String insuredLinkerPhoneNumber) {
		if (insuredLinkerPhoneNumber != null){
			this.insuredLinkerPhoneNumber = insuredLinkerPhoneNumber;
		}
	}
	public String getInsuredLinkerMobilNumber() {
		return insuredLinkerMobilNumber;
	}
	/**
	 * The mobile and fixed-line numbers are independent fields, and either may stay empty.
	 */
	public void setInsuredLinkerMobilNumber(String insuredLinkerMobilNumber) {
		if (insuredLinkerMobilNumber != null){
			this.insuredLinkerMobilNumber = insuredLinkerMobilNumber;
		}
	}
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}
	/**
	 * The matching text for this risk level lives in insuredRiskLevelCN and must be set by the
	 * caller.
	 */
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if (insuredRiskLevel != null){
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * The spare fields carry no meaning inside this class; what they hold is left to callers.
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (attributeB != null){
			this.attributeB = attributeB;
		}
	}
	public String getInsuredKindCN() {
		return insuredKindCN;
	}
	/**
	 * The CN fields hold display text only; this class never derives them from their code fields.
	 */
	public void setInsuredKindCN(String insuredKindCN) {
		if (insuredKindCN != null){
			this.insuredKindCN = insuredKindCN;
		}
	}
	public String getInsuredLanguageTypeCN() {
		return insuredLanguageTypeCN;
	}
	public void setInsuredLanguageTypeCN(String insuredLanguageTypeCN) {
		if (insuredLanguageTypeCN != null){
			this.insuredLanguageTypeCN = insuredLanguageTypeCN;
		}
	}
	public String getInsuredIdentifyTypeCN() {
		return insuredIdentifyTypeCN;
	}
	public void setInsuredIdentifyTypeCN(String insuredIdentifyTypeCN) {
		if (insuredIdentifyTypeCN != null){
			this.insuredIdentifyTypeCN = insuredIdentifyTypeCN;
		}
	}
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	/**
	 * This is the last of the paired text fields; like the rest, a null argument is ignored rather
	 * than clearing it.
	 */
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if (insuredRiskLevelCN != null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	
}
