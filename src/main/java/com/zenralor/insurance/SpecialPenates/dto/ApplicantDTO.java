/*
 * Holds one applicant's details as a flat, serializable set of strings, with one getter and one
 * setter per field. Every field starts as the empty string and every setter drops a null argument,
 * so an object filled only through these setters never returns null from a getter. The fields are
 * independent: no setter touches another field, nothing is validated or trimmed, and the setters
 * can be called in any order. The fixed serialVersionUID lets instances cross process boundaries
 * through Java object serialization.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

/**
 * Because the class is Serializable and holds only String fields, the whole object is written out
 * when serialized, empty-string defaults included. Any field type added here must also be
 * serializable, or writing the object fails.
 */
public class ApplicantDTO implements Serializable{//	投保人信息

	/**
	 * Fixing this value keeps the stream identifier stable when the class is recompiled. The
	 * writing side and the reading side must both hold a class with this same value, or reading
	 * fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -4795845535042074473L;   
/**
 * The field defaults to the empty string rather than null, like every String field below, so a
 * getter called before any setter returns "".
 */
private String appliCode     ="";// 	投保人编码              
private String appliName     ="";//  	投保人名称              
private String appliType     ="";// 	投保人类型              
/**
 * This field has no link to appliType: setting one never changes the other, so callers must set
 * both if the two need to agree. identifyTypeCN, appliLanguageCN, appliInsuredRiskLevelCN and
 * unitIdentifyTypeCN behave the same way.
 */
private String  appliTypeCN  =""; 
private String identifyType ="";//  	个人证件类型(空)
private String identifyTypeCN =""; 
private String identifyNumber ="";//	证件编号                
private String appliLanguage   ="";// 	投保人常用文字          
private String appliLanguageCN =""; 
private String appliAddress   ="";// 	投保人住所              
private String openBank       ="";// 	开户行                  
private String accountNumber  ="";// 	账号码                  
private String linkerName     ="";// 	联系人                  
private String linkerAddress  ="";// 	联系人地址              
private String linkerPostCode ="";// 	联系人邮编              
private String linkerPhoneNumber ="";// 	联系人固定电话          
private String insuredMobile ="";//  	联系人手机
private String appliNameAdd   ="";// 	投保人汉语信息          
private String appliTypePerson ="";// 	投保人身份/组织性质     
private String appliNameZH    ="";// 	投保人名称（中文）      
private String appliNameCN   ="";// 	投保人名称（民族文字）  
private String appliAddressZH ="";// 	投保人住所（中文）      
private String appliAddressCN  ="";// 	投保人住所（民族文字）  
private String appliPhoneNumber ="";// 	投保人固定电话          
private String appliMobile    ="";// 	投保人移动电话          
private String correspondAddress ="";// 	通讯地址(空)            
private String appliPostCode  ="";// 	投保人邮编              
/**
 * This is the only field whose name starts with a capital letter. Its accessors are still
 * getCheckPowerLower and setCheckPowerLower, so bean tools that map properties by accessor name
 * see the property as checkPowerLower.
 */
private String CheckPowerLower ="";// 	同驾驶证人                
private String appliTypeUnit   ="";// 	投保人组织类型(空)      
private String appliabbreviation ="";// 	投保人英文简称(空)      
private String unitIdentifyType ="";// 	单位证件类型(空)        
private String linker           ="";// 	团体证件号码(空)        
private String checkAllowLower ="";// 	同被保险人                
private String appliInsuredRiskLevel ="";// 	投保人/被保险人风险等级
private String appliInsuredRiskLevelCN =""; 
private String attributeA     ="";// 	备用字段A               
private String attributeB     ="";// 	备用字段B               
private String unitIdentifyTypeCN  =""; 

public String getAppliCode() {
	return appliCode;
}
public void setAppliCode(String appliCode) {
	// A null argument is ignored rather than stored, so the earlier value survives: after
	// setAppliCode("A1") and then setAppliCode(null), getAppliCode() still returns "A1". To blank
	// a field, pass "" instead of null. Every String setter in this class uses the same guard.
	if(null!=appliCode)
	this.appliCode = appliCode;
}
public String getAppliName() {
	return appliName;
}
public void setAppliName(String appliName) {
	// The if has no braces, so it guards only the single assignment that follows. Any statement
	// added below that assignment would run even when the argument is null.
	if(null!=appliName)
	this.appliName = appliName;
}
public String getAppliType() {
	return appliType;
}
public void setAppliType(String appliType) {
	if(null!=appliType)
	this.appliType = appliType;
}
public String getAppliTypeCN() {
	return appliTypeCN;
}
public void setAppliTypeCN(String appliTypeCN) {
	if(null!=appliTypeCN)
	this.appliTypeCN = appliTypeCN;
}
public String getIdentifyType() {
	return identifyType;
}
public void setIdentifyType(String identifyType) {
	if(null!=identifyType)
	this.identifyType = identifyType;
}
public String getIdentifyTypeCN() {
	return identifyTypeCN;
}
public void setIdentifyTypeCN(String identifyTypeCN) {
	if(null!=identifyTypeCN)
	this.identifyTypeCN = identifyTypeCN;
}
public String getIdentifyNumber() {
	return identifyNumber;
}
public void setIdentifyNumber(String identifyNumber) {
	// The number is stored exactly as given, with no check on its format or length, and nothing
	// ties it to identifyType.
	if(null!=identifyNumber)
	this.identifyNumber = identifyNumber;
}
public String getAppliLanguage() {
	return appliLanguage;
}
public void setAppliLanguage(String appliLanguage) {
	if(null!=appliLanguage)
	this.appliLanguage = appliLanguage;
}
public String getAppliLanguageCN() {
	return appliLanguageCN;
}
public void setAppliLanguageCN(String appliLanguageCN) {
	if(null!=appliLanguageCN)
	this.appliLanguageCN = appliLanguageCN;
}
public String getAppliAddress() {
	return appliAddress;
}
public void setAppliAddress(String appliAddress) {
	if(null!=appliAddress)
	this.appliAddress = appliAddress;
}
public String getOpenBank() {
	return openBank;
}
public void setOpenBank(String openBank) {
	if(null!=openBank)
	this.openBank = openBank;
}
public String getAccountNumber() {
	return accountNumber;
}
public void setAccountNumber(String accountNumber) {
	// The account number is stored verbatim like every other field, so any leading zeros or spaces
	// are kept exactly as passed.
	if(null!=accountNumber)
	this.accountNumber = accountNumber;
}
public String getLinkerName() {
	return linkerName;
}
public void setLinkerName(String linkerName) {
	if(null!=linkerName)
	this.linkerName = linkerName;
}
public String getLinkerAddress() {
	return linkerAddress;
}
public void setLinkerAddress(String linkerAddress) {
	if(null!=linkerAddress)
	this.linkerAddress = linkerAddress;
}
public String getLinkerPostCode() {
	return linkerPostCode;
}
public void setLinkerPostCode(String linkerPostCode) {
	if(null!=linkerPostCode)
	this.linkerPostCode = linkerPostCode;
}
public String getLinkerPhoneNumber() {
	return linkerPhoneNumber;
}
public void setLinkerPhoneNumber(String linkerPhoneNumber) {
	if(null!=linkerPhoneNumber)
	this.linkerPhoneNumber = linkerPhoneNumber;
}
public String getInsuredMobile() {
	return insuredMobile;
}
public void setInsuredMobile(String insuredMobile) {
	if(null!=insuredMobile)
	this.insuredMobile = insuredMobile;
}
public String getAppliNameAdd() {
	return appliNameAdd;
}
public void setAppliNameAdd(String appliNameAdd) {
	if(null!=appliNameAdd)
	this.appliNameAdd = appliNameAdd;
}
public String getAppliTypePerson() {
	return appliTypePerson;
}
public void setAppliTypePerson(String appliTypePerson) {
	if(null!=appliTypePerson)
	this.appliTypePerson = appliTypePerson;
}
public String getAppliNameZH() {
	return appliNameZH;
}
public void setAppliNameZH(String appliNameZH) {
	if(null!=appliNameZH)
	this.appliNameZH = appliNameZH;
}
public String getAppliNameCN() {
	return appliNameCN;
}
public void setAppliNameCN(String appliNameCN) {
	if(null!=appliNameCN)
	this.appliNameCN = appliNameCN;
}
public String getAppliAddressZH() {
	return appliAddressZH;
}
public void setAppliAddressZH(String appliAddressZH) {
	if(null!=appliAddressZH)
	this.appliAddressZH = appliAddressZH;
}
public String getAppliAddressCN() {
	return appliAddressCN;
}
public void setAppliAddressCN(String appliAddressCN) {
	if(null!=appliAddressCN)
	this.appliAddressCN = appliAddressCN;
}
public String getAppliPhoneNumber() {
	return appliPhoneNumber;
}
public void setAppliPhoneNumber(String appliPhoneNumber) {
	if(null!=appliPhoneNumber)
	this.appliPhoneNumber = appliPhoneNumber;
}
public String getAppliMobile() {
	return appliMobile;
}
public void setAppliMobile(String appliMobile) {
	if(null!=appliMobile)
	this.appliMobile = appliMobile;
}
public String getCorrespondAddress() {
	return correspondAddress;
}
public void setCorrespondAddress(String correspondAddress) {
	if(null!=correspondAddress)
	this.correspondAddress = correspondAddress;
}
public String getAppliPostCode() {
	return appliPostCode;
}
public void setAppliPostCode(String appliPostCode) {
	if(null!=appliPostCode)
	this.appliPostCode = appliPostCode;
}
public String getCheckPowerLower() {
	return CheckPowerLower;
}
/**
 * The parameter and the field differ only in the case of their first letter, so the bare name
 * CheckPowerLower in the assignment refers to the field. If the field were renamed to
 * checkPowerLower without adding "this.", the assignment would write the parameter to itself and
 * the field would stay "".
 */
public void setCheckPowerLower(String checkPowerLower) {
	if(null!=checkPowerLower)
	CheckPowerLower = checkPowerLower;
}
public String getAppliTypeUnit() {
	return appliTypeUnit;
}
public void setAppliTypeUnit(String appliTypeUnit) {
	if(null!=appliTypeUnit)
	this.appliTypeUnit = appliTypeUnit;
}
public String getAppliabbreviation() {
	return appliabbreviation;
}
public void setAppliabbreviation(String appliabbreviation) {
	if(null!=appliabbreviation)
	this.appliabbreviation = appliabbreviation;
}
public String getUnitIdentifyType() {
	return unitIdentifyType;
}
public void setUnitIdentifyType(String unitIdentifyType) {
	if(null!=unitIdentifyType)
	this.unitIdentifyType = unitIdentifyType;
}
public String getLinker() {
	return linker;
}
public void setLinker(String linker) {
	if(null!=linker)
	this.linker = linker;
}
public String getCheckAllowLower() {
	return checkAllowLower;
}
public void setCheckAllowLower(String checkAllowLower) {
	if(null!=checkAllowLower)
	this.checkAllowLower = checkAllowLower;
}
public String getAppliInsuredRiskLevel() {
	return appliInsuredRiskLevel;
}
public void setAppliInsuredRiskLevel(String appliInsuredRiskLevel) {
	if(null!=appliInsuredRiskLevel)
	this.appliInsuredRiskLevel = appliInsuredRiskLevel;
}
public String getAppliInsuredRiskLevelCN() {
	return appliInsuredRiskLevelCN;
}
public void setAppliInsuredRiskLevelCN(String appliInsuredRiskLevelCN) {
	if(null!=appliInsuredRiskLevelCN)
	this.appliInsuredRiskLevelCN = appliInsuredRiskLevelCN;
}
public String getAttributeA() {
	return attributeA;
}
public void setAttributeA(String attributeA) {
	if(null!=attributeA)
	this.attributeA = attributeA;
}
public String getAttributeB() {
	return attributeB;
}
public void setAttributeB(String attributeB) {
	if(null!=attributeB)
	this.attributeB = attributeB;
}
public String getUnitIdentifyTypeCN() {
	return unitIdentifyTypeCN;
}
public void setUnitIdentifyTypeCN(String unitIdentifyTypeCN) {
	if(null!=unitIdentifyTypeCN)
	this.unitIdentifyTypeCN = unitIdentifyTypeCN;
}

}
