/*
 * Holds one insured party's data as strings: risk level, Chinese and English unit names and
 * addresses, insured kind and classification, document language, identity document, bank account
 * and a contact person. Several coded fields have a CN companion that holds the Chinese label
 * beside the raw code, and each of the two is set on its own. All fields start empty and every
 * setter ignores null, so each getter returns a non-null string and a null input keeps the
 * previous value.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * 被保人信息
 *
 */
public class InsuredDTO implements Serializable{

	private static final long serialVersionUID = -8860147991851347897L;
	private String insuredCode ="";//被保险号
	private String insuredRiskLevel ="";//风险级别
	/**
	 * The Ch and En names and addresses are independent fields and nothing here derives one from
	 * the other. A caller that fills only the Chinese name leaves appliEnName empty.
	 */
	private String appliChName ="";//(中文)单位名称
	private String appliEnName ="";//(英文)单位名称
	private String appliChAddress ="";//(中文)投保人 被保险人机构地址(详细)
	private String appliEnAddress ="";//(英文)投保人 被保险人机构地址(详细)
	private String attributeA ="";//备用字段1
	private String attributeB ="";//备用字段2

	//被保人资料
	private String insuredRiskLevelCN="";//风险级别-中文
	private String insuredKindCN="";//被保人类型-中文
	private String insuredKind="";//被保人类型
	/**
	 * The codes are not ordered by meaning: 2 stands for other, while 3 and 4 mark special cases.
	 * Treat the value as a label, not a rank. Nothing here limits it to the listed codes.
	 */
	private String insuredIdentification="";//被保险人分类  0、64岁以下 1、65岁以上  3、特殊工种 4、高危风险  2、其他
	
	private String insuredLanguageTypeCN="";//投保单据语言-中文
	/**
	 * The language is held as the string 1 or 2, not as a number. An empty value means no language
	 * was set.
	 */
	private String insuredLanguageType="";//投保单据语言 1 中文 2 英文
	private String insuredIdentifyTypeCN="";//证件类型-中文
	/**
	 * The identity number, like the bank account below, has no format or length check. Any
	 * non-null string is stored as given.
	 */
	private String insuredIdentifyType="";//证件类型
	private String insuredIdentifyNumber="";//证件号码
	private String insuredAddress="";//地址
	
	//开户行信息
	private String insuredOpenBank="";//开户行
	private String insuredAccount="";//帐号
	
	//联系人
	private String insuredLinkerName="";//联系人
	/**
	 * The contact's address and post code are separate from insuredAddress and from the applicant
	 * addresses, and each is set on its own.
	 */
	private String insuredLinkerAddress="";//地址
	private String insuredLinkerPostCode="";//邮政编码
	private String insuredLinkerPhoneNumber="";//电话
	private String insuredLinkerMobilNumber="";//手机
	
	public String getInsuredCode() {
		return insuredCode;
	}
	public void setInsuredCode(String insuredCode) {
		if(insuredCode!=null)
			this.insuredCode = insuredCode;
	}
	public String getInsuredRiskLevel() {
		return insuredRiskLevel;
	}
	public void setInsuredRiskLevel(String insuredRiskLevel) {
		if(insuredRiskLevel!=null)
			this.insuredRiskLevel = insuredRiskLevel;
	}
	public String getAppliChName() {
		return appliChName;
	}
	public void setAppliChName(String appliChName) {
		if(appliChName!=null)
			this.appliChName = appliChName;
	}
	public String getAppliEnName() {
		return appliEnName;
	}
	public void setAppliEnName(String appliEnName) {
		if(appliEnName!=null)
			this.appliEnName = appliEnName;
	}
	public String getAppliChAddress() {
		return appliChAddress;
	}
	public void setAppliChAddress(String appliChAddress) {
		if(appliChAddress!=null)
			this.appliChAddress = appliChAddress;
	}
	public String getAppliEnAddress() {
		return appliEnAddress;
	}
	public void setAppliEnAddress(String appliEnAddress) {
		if(appliEnAddress!=null)
			this.appliEnAddress = appliEnAddress;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
	public String getInsuredRiskLevelCN() {
		return insuredRiskLevelCN;
	}
	public void setInsuredRiskLevelCN(String insuredRiskLevelCN) {
		if(insuredRiskLevelCN!=null)
			this.insuredRiskLevelCN = insuredRiskLevelCN;
	}
	public String getInsuredKindCN() {
		return insuredKindCN;
	}
	public void setInsuredKindCN(String insuredKindCN) {
		if(insuredKindCN!=null)
			this.insuredKindCN = insuredKindCN;
	}
	public String getInsuredKind() {
		return insuredKind;
	}
	public void setInsuredKind(String insuredKind) {
		if(insuredKind!=null)
			this.insuredKind = insuredKind;
	}
	public String getInsuredIdentification() {
		return insuredIdentification;
	}
	/**
	 * The setter accepts any non-null string, so a code outside 0 to 4 is stored as is.
	 */
	public void setInsuredIdentification(String insuredIdentification) {
		if(insuredIdentification!=null)
			this.insuredIdentification = insuredIdentification;
	}
	public String getInsuredLanguageTypeCN() {
		return insuredLanguageTypeCN;
	}
	public void setInsuredLanguageTypeCN(String insuredLanguageTypeCN) {
		if(insuredLanguageTypeCN!=null)
			this.insuredLanguageTypeCN = insuredLanguageTypeCN;
	}
	public String getInsuredLanguageType() {
		return insuredLanguageType;
	}
	/**
	 * No check ties this value to insuredLanguageTypeCN. The two fields can disagree unless the
	 * caller sets both together.
	 */
	public void setInsuredLanguageType(String insuredLanguageType) {
		if(insuredLanguageType!=null)
			this.insuredLanguageType = insuredLanguageType;
	}
	public String getInsuredIdentifyTypeCN() {
		return insuredIdentifyTypeCN;
	}
	public void setInsuredIdentifyTypeCN(String insuredIdentifyTypeCN) {
		if(insuredIdentifyTypeCN!=null)
			this.insuredIdentifyTypeCN = insuredIdentifyTypeCN;
	}
	public String getInsuredIdentifyType() {
		return insuredIdentifyType;
	}
	public void setInsuredIdentifyType(String insuredIdentifyType) {
		if(insuredIdentifyType!=null)
			this.insuredIdentifyType = insuredIdentifyType;
	}
	public String getInsuredIdentifyNumber() {
		return insuredIdentifyNumber;
	}
	public void setInsuredIdentifyNumber(String insuredIdentifyNumber) {
		if(insuredIdentifyNumber!=null)
			this.insuredIdentifyNumber = insuredIdentifyNumber;
	}
	public String getInsuredAddress() {
		return insuredAddress;
	}
	public void setInsuredAddress(String insuredAddress) {
		if(insuredAddress!=null)
			this.insuredAddress = insuredAddress;
	}
	public String getInsuredOpenBank() {
		return insuredOpenBank;
	}
	public void setInsuredOpenBank(String insuredOpenBank) {
		if(insuredOpenBank!=null)
			this.insuredOpenBank = insuredOpenBank;
	}
	public String getInsuredAccount() {
		return insuredAccount;
	}
	public void setInsuredAccount(String insuredAccount) {
		if(insuredAccount!=null)
			this.insuredAccount = insuredAccount;
	}
	public String getInsuredLinkerName() {
		return insuredLinkerName;
	}
	public void setInsuredLinkerName(String insuredLinkerName) {
		if(insuredLinkerName!=null)
			this.insuredLinkerName = insuredLinkerName;
	}
	public String getInsuredLinkerAddress() {
		return insuredLinkerAddress;
	}
	public void setInsuredLinkerAddress(String insuredLinkerAddress) {
		if(insuredLinkerAddress!=null)
			this.insuredLinkerAddress = insuredLinkerAddress;
	}
	public String getInsuredLinkerPostCode() {
		return insuredLinkerPostCode;
	}
	public void setInsuredLinkerPostCode(String insuredLinkerPostCode) {
		if(insuredLinkerPostCode!=null)
			this.insuredLinkerPostCode = insuredLinkerPostCode;
	}
	public String getInsuredLinkerPhoneNumber() {
		return insuredLinkerPhoneNumber;
	}
	public void setInsuredLinkerPhoneNumber(String insuredLinkerPhoneNumber) {
		if(insuredLinkerPhoneNumber!=null)
			this.insuredLinkerPhoneNumber = insuredLinkerPhoneNumber;
	}
	public String getInsuredLinkerMobilNumber() {
		return insuredLinkerMobilNumber;
	}
	public void setInsuredLinkerMobilNumber(String insuredLinkerMobilNumber) {
		if(insuredLinkerMobilNumber!=null)
			this.insuredLinkerMobilNumber = insuredLinkerMobilNumber;
	}
	
}
