/*
 * Holds the customer data of a group policyholder: identity, addresses, contact person, risk
 * level, language, invoicing and account details, plus display text for some coded fields. The
 * constructor sets all 22 fields to "", and every setter ignores null, so no getter returns null.
 * Coded fields and their display text are stored separately, and nothing in the class keeps them
 * consistent.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

public class InsuredDTO implements Serializable {

	/**
	 * Fixed serialization id. Altering it breaks deserialization of instances written with this
	 * id.
	 */
	private static final long	serialVersionUID	= 8538849404485804438L;
	// 发起团体投保客户信息ID
	private String insuredCode;
	// 团体投保客户名称
	private String insuredName;
	// 客户类型
	private String insuredType;
	// 客户标志
	private String insuredFlag;
	// 证件类型
	private String identifyType;
	// 证件类型中文
	private String identifyTypeCN;
	// 证件号码
	private String identifyNumber;
	// 客户地址
	private String insuredAddress;
	// 联系人姓名
	private String linkerName;
	// 联系人地址
	private String linkerAddress;
	// 联系人邮政编码
	private String linkerPostCode;
	// 联系人电话
	private String linkerPhoneNumber;
	// 客户风险等级
	private String insuredRiskLevel;
	// 客户告知语言
	private String clientLanguage;
	// 是否代开发票 Y-是 N-否
	private String openAnAccount;
	// 开户帐号/纳税人识别码
	private String accountNumber;
	// 邮政编码
	private String postCode;
	// 开户帐号/纳税人识别码地址
	private String address;
	// 备用1
	private String attributeA;
	// 备用2
	private String attributeB;
	//客户类型中文
	private String insuredTypeCN;
	//客户风险等级中文
	private String insuredRiskLevelCN;

	/**
	 * Every field starts as "", so an unset field reads as empty text rather than null. Callers
	 * that test for a missing value must check for "".
	 */
	public InsuredDTO() {
		this.insuredCode = "";
		this.insuredName = "";
		this.insuredType = "";
		this.insuredFlag = "";
		this.identifyTypeCN = "";
		this.identifyType = "";
		this.identifyNumber = "";
		this.insuredAddress = "";
		this.linkerName = "";
		this.linkerAddress = "";
		this.linkerPostCode = "";
		this.linkerPhoneNumber = "";
		this.insuredRiskLevel = "";
		this.clientLanguage = "";
		this.openAnAccount = "";
		this.accountNumber = "";
		this.postCode = "";
		this.address = "";
		this.attributeA = "";
		this.attributeB = "";
		this.insuredTypeCN = "";
		this.insuredRiskLevelCN = "";
	}

	public String getInsuredCode() {
		return this.insuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		// Null is ignored and the previous value stays. This applies to every setter in the class,
		// so a field can only be cleared by passing "".
		if (insuredCode != null){
			this.insuredCode = insuredCode;
		}
	}

	public String getInsuredName() {
		return this.insuredName;
	}

	public void setInsuredName(String insuredName) {
		if (insuredName != null){
			this.insuredName = insuredName;
		}
	}

	public String getInsuredType() {
		return this.insuredType;
	}

	/**
	 * Setting the customer type code does not update its display text. A caller that changes the
	 * code must also call setInsuredTypeCN.
	 */
	public void setInsuredType(String insuredType) {
		if (insuredType != null){
			this.insuredType = insuredType;
		}
	}

	public String getInsuredFlag() {
		return this.insuredFlag;
	}

	public void setInsuredFlag(String insuredFlag) {
		if (insuredFlag != null){
			this.insuredFlag = insuredFlag;
		}
	}

	public String getIdentifyType() {
		return this.identifyType;
	}

	public void setIdentifyType(String identifyType) {
		// The document-type code and its display text are independent fields; changing one leaves
		// the other as it was.
		if (identifyType != null){
			this.identifyType = identifyType;
		}
	}

	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}

	public void setIdentifyTypeCN(String identifyTypeCN) {
		if (identifyTypeCN != null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}

	public String getIdentifyNumber() {
		return this.identifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		// The number is stored exactly as given; it is not checked against the document type.
		if (identifyNumber != null){
			this.identifyNumber = identifyNumber;
		}
	}

	public String getInsuredAddress() {
		return this.insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		if (insuredAddress != null){
			this.insuredAddress = insuredAddress;
		}
	}

	public String getLinkerName() {
		return this.linkerName;
	}

	public void setLinkerName(String linkerName) {
		if (linkerName != null){
			this.linkerName = linkerName;
		}
	}

	public String getLinkerAddress() {
		return this.linkerAddress;
	}

	public void setLinkerAddress(String linkerAddress) {
		if (linkerAddress != null){
			this.linkerAddress = linkerAddress;
		}
	}

	public String getLinkerPostCode() {
		return this.linkerPostCode;
	}

	public void setLinkerPostCode(String linkerPostCode) {
		// The contact person's postcode is a separate field from the customer's postCode; setting
		// one never changes the other.
		if (linkerPostCode != null){
			this.linkerPostCode = linkerPostCode;
		}
	}

	public String getLinkerPhoneNumber() {
		return this.linkerPhoneNumber;
	}

	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		if (linkerPhoneNumber != null){
			this.linkerPhoneNumber = linkerPhoneNumber;
		}
	}

	public String getInsuredRiskLevel() {
		return this.insuredRiskLevel;
	}

	public void setInsuredRiskLevel(String insuredRiskLevel) {
		// The risk-level code and its display text are independent fields; update both together to
		// keep them in step.
		if(insuredRiskLevel != null){
			this.insuredRiskLevel = insuredRiskLevel;
		}
	}

	public String getClientLanguage() {
		return clientLanguage;
	}

	public void setClientLanguage(String clientLanguage) {
		if (clientLanguage != null){
			this.clientLanguage = clientLanguage;
		}
	}

	public String getOpenAnAccount() {
		return openAnAccount;
	}

	public void setOpenAnAccount(String openAnAccount) {
		// The field comment lists Y and N, but this setter stores any non-null string, so the
		// value is not restricted here.
		if (openAnAccount != null){
			this.openAnAccount = openAnAccount;
		}
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		// Holds either an account number or a taxpayer id in the same field; nothing here marks
		// which kind it is.
		if (accountNumber != null){
			this.accountNumber = accountNumber;
		}
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		// The customer's own postcode, kept apart from linkerPostCode.
		if (postCode != null){
			this.postCode = postCode;
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		// The address paired with accountNumber, not the customer's insuredAddress.
		if (address != null){
			this.address = address;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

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

	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}

	public void setInsuredTypeCN(String insuredTypeCN) {
		// Display text only; changing it does not alter insuredType.
		if (insuredTypeCN != null){
			this.insuredTypeCN = insuredTypeCN;
		}
	}

	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}

	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		// Display text only; insuredRiskLevel is left untouched.
		if (insuredRiskLevelCN != null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
}
