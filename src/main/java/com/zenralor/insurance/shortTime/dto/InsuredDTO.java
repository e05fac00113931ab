/*
 * Holds the details of one insured party or related person as a serializable bag of String
 * properties, each starting as an empty string. Every setter ignores a null argument and keeps the
 * current value, so a getter returns either the empty default or the last non-null value passed
 * in. Coded values and their Chinese-form counterparts sit in separate fields that the class never
 * links, so callers must set both sides of each pair themselves.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 所有被保险人或关联人信息
 */
public class InsuredDTO implements Serializable{

	/**
	 * Fixed version stamp for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize into this class, so leave it as is unless old serialized forms are
	 * meant to be rejected.
	 */
	private static final long	serialVersionUID	= -8860147991851347897L;
	/**唯一代码，规则与投保人代码一致*/
	private String insuredCode = "";
	/**风险级别*/
	private String insuredRiskLevel = "";
	/**中文名称 */
	private String appliChName = "";
	/**英文名称 */
	private String appliEnName = "";
	/**中文通信地址 */
	private String appliChAddress = "";
	/**英文通信地址  */
	private String appliEnAddress = "";
	/**文件格式枚举 */
	private String attributeA = "";
	/**license_code */
	private String attributeB = "";
	/**风险级别(中文)*/
	private String insuredRiskLevelCN = "";
	/**被保险人(关联人)类型(中文)*/
	private String insuredKindCN = "";
	/**被保险人(关联人)类型*/
	private String insuredKind = "";
	/**被保险人标识*/
	private String insuredIdentification = "";
	/**语种代码(中文)*/
	private String insuredLanguageTypeCN = "";
	/**语种代码*/
	private String insuredLanguageType = "";
	/**证件类型(中文)*/
	private String insuredIdentifyTypeCN = "";
	/**证件类型*/
	private String insuredIdentifyType = "";
	/**证件号码*/
	private String insuredIdentifyNumber = "";
	/**地址*/
	private String insuredAddress = "";
	/**开户行*/
	private String insuredOpenBank = "";
	/**帐号*/
	private String insuredAccount = "";
	/**联系人姓名 */
	private String insuredLinkerName = "";
	/**联系人地址 */
	private String insuredLinkerAddress = "";
	/**邮政编码*/
	private String insuredLinkerPostCode = "";
	/**联系人电话 */
	private String insuredLinkerPhoneNumber = "";
	/**联系人手机 */
	private String insuredLinkerMobilNumber = "";
	
	
	/**
	 * Returns the stored code as is; an instance that was never given a non-null code returns the
	 * empty string, not null.
	 */
	public String getInsuredCode() {
		return insuredCode;
	}
	public void setInsuredCode(String insuredCode) {
		// The null guard keeps the empty-string default in place: calling setInsuredCode(null)
		// after setInsuredCode("A1") leaves "A1" stored, so null cannot clear a field; pass an
		// empty string to reset it.
		if(insuredCode!=null){
			this.insuredCode = insuredCode;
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
	public String getAppliChName() {
		return appliChName;
	}
	public void setAppliChName(String appliChName) {
		if(appliChName!=null){
			this.appliChName = appliChName;
		}
	}
	public String getAppliEnName() {
		return appliEnName;
	}
	public void setAppliEnName(String appliEnName) {
		if(appliEnName!=null){
			this.appliEnName = appliEnName;
		}
	}
	public String getAppliChAddress() {
		return appliChAddress;
	}
	public void setAppliChAddress(String appliChAddress) {
		if(appliChAddress!=null){
			this.appliChAddress = appliChAddress;
		}
	}
	public String getAppliEnAddress() {
		return appliEnAddress;
	}
	public void setAppliEnAddress(String appliEnAddress) {
		if(appliEnAddress!=null){
			this.appliEnAddress = appliEnAddress;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * Stores the value with no check of its content; any non-null string, the empty string
	 * included, replaces the current one.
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
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(insuredRiskLevelCN!=null){
			this.insuredRiskLevelCN = insuredRiskLevelCN;
		}
	}
	public String getInsuredKindCN() {
		return insuredKindCN;
	}
	/**
	 * Sets only the Chinese-form value; getInsuredKind() keeps its own value, so setting this
	 * while the code stays empty leaves the two fields out of step.
	 */
	public void setInsuredKindCN(String insuredKindCN) {
		if(insuredKindCN!=null){
			this.insuredKindCN = insuredKindCN;
		}
	}
	public String getInsuredKind() {
		return insuredKind;
	}
	public void setInsuredKind(String insuredKind) {
		if(insuredKind!=null){
			this.insuredKind = insuredKind;
		}
	}
	public String getInsuredIdentification() {
		return insuredIdentification;
	}
	public void setInsuredIdentification(String insuredIdentification) {
		if(insuredIdentification!=null){
			this.insuredIdentification = insuredIdentification;
		}
	}
	public String getInsuredLanguageTypeCN() {
		return insuredLanguageTypeCN;
	}
	public void setInsuredLanguageTypeCN(String insuredLanguageTypeCN) {
		if(insuredLanguageTypeCN!=null){
			this.insuredLanguageTypeCN = insuredLanguageTypeCN;
		}
	}
	public String getInsuredLanguageType() {
		return insuredLanguageType;
	}
	public void setInsuredLanguageType(String insuredLanguageType) {
		if(insuredLanguageType!=null){
			this.insuredLanguageType = insuredLanguageType;
		}
	}
	public String getInsuredIdentifyTypeCN() {
		return insuredIdentifyTypeCN;
	}
	public void setInsuredIdentifyTypeCN(String insuredIdentifyTypeCN) {
		if(insuredIdentifyTypeCN!=null){
			this.insuredIdentifyTypeCN = insuredIdentifyTypeCN;
		}
	}
	public String getInsuredIdentifyType() {
		return insuredIdentifyType;
	}
	public void setInsuredIdentifyType(String insuredIdentifyType) {
		if(insuredIdentifyType!=null){
			this.insuredIdentifyType = insuredIdentifyType;
		}
	}
	public String getInsuredIdentifyNumber() {
		return insuredIdentifyNumber;
	}
	/**
	 * The number is kept as the exact string given, with no trimming and no format check against
	 * the identity type field.
	 */
	public void setInsuredIdentifyNumber(String insuredIdentifyNumber) {
		if(insuredIdentifyNumber!=null){
			this.insuredIdentifyNumber = insuredIdentifyNumber;
		}
	}
	public String getInsuredAddress() {
		return insuredAddress;
	}
	public void setInsuredAddress(String insuredAddress) {
		if(insuredAddress!=null){
			this.insuredAddress = insuredAddress;
		}
	}
	public String getInsuredOpenBank() {
		return insuredOpenBank;
	}
	public void setInsuredOpenBank(String insuredOpenBank) {
		if(insuredOpenBank!=null){
			this.insuredOpenBank = insuredOpenBank;
		}
	}
	public String getInsuredAccount() {
		return insuredAccount;
	}
	/**
	 * The account is stored verbatim; the guard rejects only null, so whitespace or an empty
	 * string still overwrites an earlier account.
	 */
	public void setInsuredAccount(String insuredAccount) {
		if(insuredAccount!=null){
			this.insuredAccount = insuredAccount;
		}
	}
	public String getInsuredLinkerName() {
		return insuredLinkerName;
	}
	/**
	 * The contact name is independent of the insured names; setting it does not touch
	 * getAppliChName() or getAppliEnName().
	 */
	public void setInsuredLinkerName(String insuredLinkerName) {
		if(insuredLinkerName!=null){
			this.insuredLinkerName = insuredLinkerName;
		}
	}
	public String getInsuredLinkerAddress() {
		return insuredLinkerAddress;
	}
	public void setInsuredLinkerAddress(String insuredLinkerAddress) {
		if(insuredLinkerAddress!=null){
			this.insuredLinkerAddress = insuredLinkerAddress;
		}
	}
	public String getInsuredLinkerPostCode() {
		return insuredLinkerPostCode;
	}
	public void setInsuredLinkerPostCode(String insuredLinkerPostCode) {
		if(insuredLinkerPostCode!=null){
			this.insuredLinkerPostCode = insuredLinkerPostCode;
		}
	}
	public String getInsuredLinkerPhoneNumber() {
		return insuredLinkerPhoneNumber;
	}
	public void setInsuredLinkerPhoneNumber(String insuredLinkerPhoneNumber) {
		if(insuredLinkerPhoneNumber!=null){
			this.insuredLinkerPhoneNumber = insuredLinkerPhoneNumber;
		}
	}
	public String getInsuredLinkerMobilNumber() {
		return insuredLinkerMobilNumber;
	}
	/**
	 * Like the other setters, a null keeps the earlier mobile number, and no setter here checks
	 * phone or postal code formats.
	 */
	public void setInsuredLinkerMobilNumber(String insuredLinkerMobilNumber) {
		if(insuredLinkerMobilNumber!=null){
			this.insuredLinkerMobilNumber = insuredLinkerMobilNumber;
		}
	}

	
}
