/*
 * Holds an applicant's identity, contact and bank-account details as strings for the
 * responsibility line, with each field starting as an empty string. Every setter ignores null, so
 * a field never holds null and getters can be used without null checks. Setting null leaves the
 * previous value in place rather than clearing it. The fields ending in CN sit beside their coded
 * counterparts and are set independently, so nothing here keeps a code and its CN field in step.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class ApplicantDTO  implements Serializable{
	
	/**
	 * Fixed serial version; changing it makes previously serialized applicants unreadable, failing
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -3143173520629951652L;
	/**
	 * The empty-string defaults, rather than null, are what let the null-ignoring setters
	 * guarantee that getters never return null.
	 */
	private String appliCode="";   //投保人编码
	private String appliName="";   //投保人名称
	private String appliType="";   //投保人类型
	private String appliLanguage="";   //投保人版本语言 
	private String identifyType="";     //证件类型
	private String identifyNumber="";    //证件号码
	private String appliAddress="";      //地址
	private String linkerName="";    //联系人名称
	private String linkerAddress="";     //联系人地址
	private String linkerPostCode="";     //联系人邮编
	private String linkerPhoneNumber="";   //联系人电话
	private String accountBank="";    //开户行
	private String accountNumber="";   //银行账号
	private String appliInsuredRiskLevel="";   //被投保客户危险等级
	private String attributeA="";   //预留字段
	private String attributeB="";   //预留字段
	/**
	 * These CN fields have no link in code to appliType, appliLanguage, identifyType or
	 * appliInsuredRiskLevel, so changing one of those leaves the matching CN field as it was.
	 */
	private String appliTypeCN="";
	private String appliLanguageCN="";
	private String identifyTypeCN="";
	private String appliInsuredRiskLevelCN="";
	
	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * Ignores null: on an applicant whose code is "A1", setAppliCode(null) leaves it "A1". To
	 * clear a field, pass an empty string instead. Every setter in this class follows the same
	 * rule.
	 */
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
	public void setAppliType(String appliType) {
		if(appliType!=null){
			this.appliType = appliType;
		}
	}
	public String getAppliLanguage() {
		return appliLanguage;
	}
	public void setAppliLanguage(String appliLanguage) {
		if(appliLanguage!=null){
			this.appliLanguage = appliLanguage;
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
	public String getAccountBank() {
		return accountBank;
	}
	public void setAccountBank(String accountBank) {
		if(accountBank!=null){
			this.accountBank = accountBank;
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		if(accountNumber!=null){
			this.accountNumber = accountNumber;
		}
	}
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
	public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
		if(appliInsuredRiskLevel!=null){
			this.appliInsuredRiskLevel = appliInsuredRiskLevel;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * The reserved fields follow the same rule, so reading attributeA always yields a String,
	 * which is empty if it was never set.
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
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null){
			this.appliTypeCN = appliTypeCN;
		}
	}
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}
	public void setAppliLanguageCN(String appliLanguageCN) {
		if(appliLanguageCN!=null){
			this.appliLanguageCN = appliLanguageCN;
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
	public String getAppliInsuredRiskLevelCN() {
		return appliInsuredRiskLevelCN;
	}
	/**
	 * Like the other setters, this assigns only a non-null value, so copying nullable source
	 * fields one by one cannot wipe values already present here.
	 */
	public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
		if(appliInsuredRiskLevelCN!=null){
			this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
		}
	}
	
	
	
	
	
	
	

}
