/*
 * Serializable record of a policy applicant: identity, client type and language, identity
 * document, address, account flag and number, contact person details and risk level, plus two
 * spare attributes. Several values come as a code field and a separate display-name field with a
 * CN suffix. All fields are Strings that start empty, and every setter skips null, so a getter
 * never yields null and a setter called with null leaves the earlier value unchanged.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

/****
 * 投保人信息
 *
 */
public class ApplicantDTO implements Serializable{
	
	private static final long serialVersionUID = -1675558793581523166L;

	/**投保人代码*/
	private String appliCode = "";
	/**投保人名称*/
	private String appliName = "";
	/**投保人分类代码*/
	private String appliType = "";
	/**投保人分类名称*/
	private String appliTypeCN = "";
	/**投保人语言 */
	private String clientLanguage = "";
	/**投保人语言  中文名称*/
	private String clientLanguageCN = "";
	/**投保人证件类型*/
	private String identifyType = "";
	/**投保人证件号码*/
	private String identifyNumber = "";
	/**投保人居住地址*/
	private String appliAddress = "";
	/**是否开立账户*/
	private String openAnAccount = "";
	/**银行账号*/
	private String accountNumber = "";
	/**联系人名称*/
	private String linkerName = "";
	/**联系人地址*/
	private String linkerAddress = "";
	/**联系邮政编码*/
	private String linkerPostCode = "";
	/**联系人电话*/
	private String linkerPhoneNumber = "";
	/**联系人移动电话*/
	private String linkerCellphone = "";
	/**投保人危机等级*/
	private String appliInsuredRiskLevel = "";
	/**投保人危机等级   中文名称*/
	private String appliInsuredRiskLevelCN = "";
	
	/**
	 * 备用字段
	 */
	private String attributeA = "";
	/**
	 * Second spare attribute; the javadoc above attributeA covers both, and like every other field
	 * it starts as an empty string.
	 */
	private String attributeB = "";
	/**投保人证件类型名称*/
	private String identifyTypeCN = "";
	
	
	
	
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(appliCode!=null){
			this.appliCode = appliCode;
		}
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName!=null){
			this.appliName = appliName;
		}
	}
	public String getAppliType() {
		return appliType;
	}
	/**
	 * Stores only the type code; appliTypeCN is a separate field and is not derived from it, so a
	 * caller that changes one must set the other itself to keep them matching.
	 */
	public void setAppliType(String appliType) {
		if(appliType!=null){
			this.appliType = appliType;
		}
	}
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null){
			this.appliTypeCN = appliTypeCN;
		}
	}
	public String getClientLanguage() {
		return clientLanguage;
	}
	public void setClientLanguage(String clientLanguage) {
		if(clientLanguage!=null){
			this.clientLanguage = clientLanguage;
		}
	}
	public String getClientLanguageCN() {
		return clientLanguageCN;
	}
	public void setClientLanguageCN(String clientLanguageCN) {
		if(clientLanguageCN!=null){
			this.clientLanguageCN = clientLanguageCN;
		}
	}
	public String getIdentifyType() {
		return identifyType;
	}
	/**
	 * The document type code pairs with identifyTypeCN, which is declared further down and set
	 * through its own setter; nothing here checks that the two agree.
	 */
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null){
			this.identifyType = identifyType;
		}
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
		}
	}
	public String getAppliAddress() {
		return appliAddress;
	}
	public void setAppliAddress(String appliAddress) {
		if(appliAddress!=null){
			this.appliAddress = appliAddress;
		}
	}
	public String getOpenAnAccount() {
		return openAnAccount;
	}
	/**
	 * Held as free-form text rather than a boolean, so any string is accepted and no allowed
	 * values are enforced here.
	 */
	public void setOpenAnAccount(String openAnAccount) {
		if(openAnAccount!=null){
			this.openAnAccount = openAnAccount;
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * The account number is stored as given with no format check, and it is independent of the
	 * openAnAccount flag.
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
	public String getLinkerCellphone() {
		return linkerCellphone;
	}
	/**
	 * Phone and cellphone numbers are kept as text, so leading zeros and separators survive
	 * unchanged.
	 */
	public void setLinkerCellphone(String linkerCellphone) {
		if(linkerCellphone!=null){
			this.linkerCellphone = linkerCellphone;
		}
	}
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	/**
	 * As with the type and language fields, the risk level code and its CN name are independent;
	 * setting this does not touch appliInsuredRiskLevelCN.
	 */
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null){
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null){
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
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
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	

}
