/*
 * Holds applicant data as a flat set of string fields that other code fills through setters and
 * reads through getters, with no logic tying one field to another. Every field starts as an empty
 * string and every setter ignores null. Through the initializers and setters no field can become
 * null, so callers get either "" or a value that was set. There is no required call order and no
 * state shared between instances, and being Serializable lets an instance travel as a Java
 * serialized object.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

/**
 * Plain bean. Each getter returns its field as is, and each setter stores its argument only when
 * it is non-null, so a maintainer adding a field should follow the same initializer-plus-guard
 * pattern to keep the no-null rule.
 */
public class ApplicantDTO implements Serializable {

	/**
	 * Fixed stream identifier: changing it makes previously serialized instances fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = -2139179306672574643L;

	/**
	 * Empty-string defaults mean a freshly built instance already returns "" from every getter, so
	 * readers can call string methods on the results without a null check.
	 */
	private String appliCode = "";
	private String appliName = "";
	private String appliType = "";
	/**
	 * Stored separately from appliType: setting one never updates the other, so callers that need
	 * both must set both.
	 */
	private String appliTypeCN = "";
	
	private String identifyType = "";
	private String identifyTypeCN = "";
	private String identifyNumber = "";
	private String appliLanguage = "";
	private String appliLanguageCN = "";
	
	private String appliAddress = "";
	private String openBank = "";
	private String accountNumber = "";
	private String linkerName = "";
	private String linkerAddress = "";
	private String linkerPostCode = "";
	private String linkerPhoneNumber = "";
	private String insuredMobile = "";
	private String appliNameAdd = "";
	private String appliTypePerson = "";
	private String appliNameZH = "";
	private String appliNameCN = "";
	private String appliAddressZH = "";
	private String appliAddressCN = "";
	private String appliPhoneNumber = "";
	private String appliMobile = "";
	private String correspondAddress = "";
	private String appliPostCode = "";
	/**
	 * Unlike its neighbours this field name begins with a capital letter; its getter and setter
	 * are still named getCheckPowerLower and setCheckPowerLower.
	 */
	private String CheckPowerLower = "";
	private String appliTypeUnit = "";
	private String appliabbreviation = "";
	private String unitIdentifyType = "";
	private String linker = "";
	private String checkAllowLower = "";
	
	private String appliInsuredRiskLevel = "";
	private String appliInsuredRiskLevelCN = "";
	
	/**
	 * Carry whatever string a caller stores; nothing in this class reads or interprets them.
	 */
	private String attributeA = "";
	private String attributeB = "";
	private String unitIdentifyTypeCN = "";
	
	public String getAppliCode() {
		return appliCode;
	}
	/**
	 * Because of the null guard, setAppliCode("A1") followed by setAppliCode(null) still leaves
	 * "A1"; passing "" is the only way to clear the value.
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
	public String getAppliTypeCN() {
		return appliTypeCN;
	}
	public void setAppliTypeCN(String appliTypeCN) {
		if(appliTypeCN!=null){
			this.appliTypeCN = appliTypeCN;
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
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * Same guard as the other setters: the number is stored as given, with no trimming or format
	 * check.
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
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
	public String getAppliLanguageCN() {
		return appliLanguageCN;
	}
	public void setAppliLanguageCN(String appliLanguageCN) {
		if(appliLanguageCN!=null){
			this.appliLanguageCN = appliLanguageCN;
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
	public String getOpenBank() {
		return openBank;
	}
	public void setOpenBank(String openBank) {
		if(openBank!=null){
			this.openBank = openBank;
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * Any non-null string is accepted, including "", which resets the field to its initial state.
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
	public String getInsuredMobile() {
		return insuredMobile;
	}
	public void setInsuredMobile(String insuredMobile) {
		if(insuredMobile!=null){
			this.insuredMobile = insuredMobile;
		}
	}
	public String getAppliNameAdd() {
		return appliNameAdd;
	}
	public void setAppliNameAdd(String appliNameAdd) {
		if(appliNameAdd!=null){
			this.appliNameAdd = appliNameAdd;
		}
	}
	public String getAppliTypePerson() {
		return appliTypePerson;
	}
	public void setAppliTypePerson(String appliTypePerson) {
		if(appliTypePerson!=null){
			this.appliTypePerson = appliTypePerson;
		}
	}
	public String getAppliNameZH() {
		return appliNameZH;
	}
	public void setAppliNameZH(String appliNameZH) {
		if(appliNameZH!=null){
			this.appliNameZH = appliNameZH;
		}
	}
	public String getAppliNameCN() {
		return appliNameCN;
	}
	public void setAppliNameCN(String appliNameCN) {
		if(appliNameCN!=null){
			this.appliNameCN = appliNameCN;
		}
	}
	public String getAppliAddressZH() {
		return appliAddressZH;
	}
	public void setAppliAddressZH(String appliAddressZH) {
		if(appliAddressZH!=null){
			this.appliAddressZH = appliAddressZH;
		}
	}
	public String getAppliAddressCN() {
		return appliAddressCN;
	}
	public void setAppliAddressCN(String appliAddressCN) {
		if(appliAddressCN!=null){
			this.appliAddressCN = appliAddressCN;
		}
	}
	public String getAppliPhoneNumber() {
		return appliPhoneNumber;
	}
	public void setAppliPhoneNumber(String appliPhoneNumber) {
		if(appliPhoneNumber!=null){
			this.appliPhoneNumber = appliPhoneNumber;
		}
	}
	public String getAppliMobile() {
		return appliMobile;
	}
	public void setAppliMobile(String appliMobile) {
		if(appliMobile!=null){
			this.appliMobile = appliMobile;
		}
	}
	public String getCorrespondAddress() {
		return correspondAddress;
	}
	public void setCorrespondAddress(String correspondAddress) {
		if(correspondAddress!=null){
			this.correspondAddress = correspondAddress;
		}
	}
	public String getAppliPostCode() {
		return appliPostCode;
	}
	public void setAppliPostCode(String appliPostCode) {
		if(appliPostCode!=null){
			this.appliPostCode = appliPostCode;
		}
	}
	public String getCheckPowerLower() {
		return CheckPowerLower;
	}
	/**
	 * The field and the parameter differ only in the case of the first letter, so the plain name
	 * on the left already refers to the field and no this is needed.
	 */
	public void setCheckPowerLower(String checkPowerLower) {
		if(checkPowerLower!=null){
			CheckPowerLower = checkPowerLower;
		}
	}
	public String getAppliTypeUnit() {
		return appliTypeUnit;
	}
	public void setAppliTypeUnit(String appliTypeUnit) {
		if(appliTypeUnit!=null){
			this.appliTypeUnit = appliTypeUnit;
		}
	}
	public String getAppliabbreviation() {
		return appliabbreviation;
	}
	public void setAppliabbreviation(String appliabbreviation) {
		if(appliabbreviation!=null){
			this.appliabbreviation = appliabbreviation;
		}
	}
	public String getUnitIdentifyType() {
		return unitIdentifyType;
	}
	public void setUnitIdentifyType(String unitIdentifyType) {
		if(unitIdentifyType!=null){
			this.unitIdentifyType = unitIdentifyType;
		}
	}
	public String getLinker() {
		return linker;
	}
	public void setLinker(String linker) {
		if(linker!=null){
			this.linker = linker;
		}
	}
	public String getCheckAllowLower() {
		return checkAllowLower;
	}
	public void setCheckAllowLower(String checkAllowLower) {
		if(checkAllowLower!=null){
			this.checkAllowLower = checkAllowLower;
		}
	}
	/**
	 * Like every other field here, the risk level is kept as free text; the class imposes no set
	 * of allowed values.
	 */
	public String getAppliInsuredRiskLevel() {
		return appliInsuredRiskLevel;
	}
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
	public String getUnitIdentifyTypeCN() {
		return unitIdentifyTypeCN;
	}
	/**
	 * Last setter, same null-ignoring rule as the rest.
	 */
	public void setUnitIdentifyTypeCN(String unitIdentifyTypeCN) {
		if(unitIdentifyTypeCN!=null){
			this.unitIdentifyTypeCN = unitIdentifyTypeCN;
		}
	}
	
	
}
