/*
 * Carries the figures for one short-term main coverage line and one append coverage line side by
 * side in a single serializable object. String properties start empty and their setters skip null,
 * while numeric properties are primitive doubles that start at 0 and are stored exactly as passed.
 * The class only stores values: no rate, ratio or premium is derived from the others, so whatever
 * fills it must compute and set premiums itself, and main and append fields never affect each
 * other.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 短期主险信息结构描述
 */
public class MainInsureDTO implements Serializable {
	/**
	 * Version stamp checked by Java serialization; a stream written with a different value is
	 * rejected on read.
	 */
	private static final long serialVersionUID = 2684512047067810799L;
	/**保单流水号  */
	private String signSerialNumber = "";
	/**人员类型 */
	private String personnelType = "";
	/**被保人代码 */
	private String insuredP = "";
	/**被保人姓名 */
	private String insureName = "";
	/**投保币种代码 */
	private String coinType = "";
	/**费率方式代码 */
	private String shortTermPremiumRateType = "";
	/**短期费率 */
	private double shortTermRatio = 0;
	/**每人每伤害住院日医疗费用保险金额/保险金额 */
	private double singleInsured = 0;
	/**每人每伤害住院日津贴保险金额/保险金额  */
	private double singlePremium = 0;
	/**被保险人数 */
	private double peopleNumber = 0;
	/**每次事故住院日赔付限额/高段风险保额  */
	private double insured = 0;
	/**每次住院日免赔期/低段风险保额超过该期限后才开始赔偿  */
	private double singleAvoidPayNumber = 0;
	/**费率  */
	private double premiumRate = 0;
	/**调整系数  */
	private double adjustRatio = 0;
	/**优惠系数  */
	private double privilegeRatio = 0;
	/**保费  */
	private double premium = 0;
	/**附加险保单流水号  */
	private String appendSignSerialNumber = "";
	/**人员类型  */
	private String appendPersonnelType = "";
	/**被保人代码 */
	private String appendInsuredP = "";
	/**被保人姓名 */
	private String appendInsureName = "";
	/**投保币种代码 */
	private String appendCoinType = "";
	/** 费率方式代码*/
	private String appendShortTermPremiumRateType = "";
	/**短期费率*/
	private double appendShortTermRatio = 0;
	/**每人每次住院日津贴保险金额*/
	private double appendDayOfsingleDiseaseSubsidy = 0;
	/**每人每次事故住院日赔付限额*/
	private double appendDayOfHightestForEveryPay = 0;
	/**每次住院日免赔期*/
	private double appendDayOfAvoidPay = 0;
	/**每人每次住院日津贴保险金额*/
	private double appendSingleInsured = 0;
	/**  被保险者人数*/
	private double appendPeopleNumber = 0;
	/**保险金额*/
	private double appendInsured = 0;
	/**费率 */
	private double appendPremiumRate = 0;
	/**优惠系数*/
	private double appendPrivilegeRatio = 0;
	/**保费*/
	private double appendPremium = 0;
	/**doc内加密的符号 */
	private String attributeA = "";
	/**license_code */
	private String attributeB = "";
	/**险种代码*/
	private String insureCode = "";
	/**投保币种(中文名称)*/
	private String coinTypeCN = "";
	/**费率方式(中文名称)*/
	private String shortTermPremiumRateTypeCN = "";
	/**险种代码 */
	private String appendInsureCode = "";
	/**投保币种*/
	private String appendCoinTypeCN = "";
	/**费率方式*/
	private String appendShortTermPremiumRateTypeCN = "";
	/**免赔说明*/
	private String avoidPayExplain = "";
	
	/**
	 * Returns the main-line serial number; the append line keeps its own in
	 * getAppendSignSerialNumber().
	 */
	public String getSignSerialNumber() {
		return signSerialNumber;
	}
	public void setSignSerialNumber(String signSerialNumber) {
		// Null keeps the current value, so after setSignSerialNumber(null) on a fresh object the
		// getter still returns the empty string rather than null.
		if(signSerialNumber!=null){
			this.signSerialNumber = signSerialNumber;
		}
	}
	public String getPersonnelType() {
		return personnelType;
	}
	public void setPersonnelType(String personnelType) {
		if(personnelType!=null){
			this.personnelType = personnelType;
		}
	}
	public String getInsuredP() {
		return insuredP;
	}
	public void setInsuredP(String insuredP) {
		if(insuredP!=null){
			this.insuredP = insuredP;
		}
	}
	public String getInsureName() {
		return insureName;
	}
	public void setInsureName(String insureName) {
		if(insureName!=null){
			this.insureName = insureName;
		}
	}
	public String getCoinType() {
		return coinType;
	}
	/**
	 * Stores the currency code only; getCoinTypeCN() is not updated, so setting a code of "X"
	 * leaves the Chinese-form name empty until setCoinTypeCN is called.
	 */
	public void setCoinType(String coinType) {
		if(coinType!=null){
			this.coinType = coinType;
		}
	}
	public String getShortTermPremiumRateType() {
		return shortTermPremiumRateType;
	}
	public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
		if(shortTermPremiumRateType!=null){
			this.shortTermPremiumRateType = shortTermPremiumRateType;
		}
	}
	public double getShortTermRatio() {
		return shortTermRatio;
	}
	/**
	 * Numeric setters have no guard: negative values, NaN or infinity are stored as given, and 0
	 * is both the default and a legitimate value, so the getter cannot tell an unset ratio from a
	 * zero one.
	 */
	public void setShortTermRatio(double shortTermRatio) {
		this.shortTermRatio = shortTermRatio;
	}
	public double getSingleInsured() {
		return singleInsured;
	}
	public void setSingleInsured(double singleInsured) {
		this.singleInsured = singleInsured;
	}
	public double getSinglePremium() {
		return singlePremium;
	}
	public void setSinglePremium(double singlePremium) {
		this.singlePremium = singlePremium;
	}
	public double getPeopleNumber() {
		return peopleNumber;
	}
	/**
	 * The people count is held as a double, so a fractional count passes through unchanged; no
	 * rounding happens here.
	 */
	public void setPeopleNumber(double peopleNumber) {
		this.peopleNumber = peopleNumber;
	}
	public double getInsured() {
		return insured;
	}
	public void setInsured(double insured) {
		this.insured = insured;
	}
	public double getSingleAvoidPayNumber() {
		return singleAvoidPayNumber;
	}
	public void setSingleAvoidPayNumber(double singleAvoidPayNumber) {
		this.singleAvoidPayNumber = singleAvoidPayNumber;
	}
	public double getPremiumRate() {
		return premiumRate;
	}
	/**
	 * Changing the rate does not touch premium; for example after setPremiumRate(0.002),
	 * getPremium() still returns 0 until setPremium stores a computed figure.
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	public double getAdjustRatio() {
		return adjustRatio;
	}
	public void setAdjustRatio(double adjustRatio) {
		this.adjustRatio = adjustRatio;
	}
	public double getPrivilegeRatio() {
		return privilegeRatio;
	}
	/**
	 * The discount ratio is kept apart from adjustRatio; neither is applied to premium by this
	 * class.
	 */
	public void setPrivilegeRatio(double privilegeRatio) {
		this.privilegeRatio = privilegeRatio;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getAppendSignSerialNumber() {
		return appendSignSerialNumber;
	}
	/**
	 * Start of the append-line group: each append setter writes only its own field, so filling the
	 * append line leaves every main-line value unchanged.
	 */
	public void setAppendSignSerialNumber(String appendSignSerialNumber) {
		if(appendSignSerialNumber!=null){
			this.appendSignSerialNumber = appendSignSerialNumber;
		}
	}
	public String getAppendPersonnelType() {
		return appendPersonnelType;
	}
	public void setAppendPersonnelType(String appendPersonnelType) {
		if(appendPersonnelType!=null){
			this.appendPersonnelType = appendPersonnelType;
		}
	}
	public String getAppendInsuredP() {
		return appendInsuredP;
	}
	public void setAppendInsuredP(String appendInsuredP) {
		if(appendInsuredP!=null){
			this.appendInsuredP = appendInsuredP;
		}
	}
	public String getAppendInsureName() {
		return appendInsureName;
	}
	public void setAppendInsureName(String appendInsureName) {
		if(appendInsureName!=null){
			this.appendInsureName = appendInsureName;
		}
	}
	public String getAppendCoinType() {
		return appendCoinType;
	}
	public void setAppendCoinType(String appendCoinType) {
		if(appendCoinType!=null){
			this.appendCoinType = appendCoinType;
		}
	}
	public String getAppendShortTermPremiumRateType() {
		return appendShortTermPremiumRateType;
	}
	public void setAppendShortTermPremiumRateType(
			String appendShortTermPremiumRateType) {
		if(appendShortTermPremiumRateType!=null){
			this.appendShortTermPremiumRateType = appendShortTermPremiumRateType;
		}
	}
	public double getAppendShortTermRatio() {
		return appendShortTermRatio;
	}
	public void setAppendShortTermRatio(double appendShortTermRatio) {
		this.appendShortTermRatio = appendShortTermRatio;
	}
	public double getAppendDayOfsingleDiseaseSubsidy() {
		return appendDayOfsingleDiseaseSubsidy;
	}
	/**
	 * The subsidy amount for the append line is stored as passed and is independent of
	 * appendSingleInsured.
	 */
	public void setAppendDayOfsingleDiseaseSubsidy(
			double appendDayOfsingleDiseaseSubsidy) {
		this.appendDayOfsingleDiseaseSubsidy = appendDayOfsingleDiseaseSubsidy;
	}
	public double getAppendDayOfHightestForEveryPay() {
		return appendDayOfHightestForEveryPay;
	}
	public void setAppendDayOfHightestForEveryPay(
			double appendDayOfHightestForEveryPay) {
		this.appendDayOfHightestForEveryPay = appendDayOfHightestForEveryPay;
	}
	public double getAppendDayOfAvoidPay() {
		return appendDayOfAvoidPay;
	}
	public void setAppendDayOfAvoidPay(double appendDayOfAvoidPay) {
		// The deductible period is a double, so a value such as 3.5 is kept as is.
		this.appendDayOfAvoidPay = appendDayOfAvoidPay;
	}
	public double getAppendSingleInsured() {
		return appendSingleInsured;
	}
	public void setAppendSingleInsured(double appendSingleInsured) {
		this.appendSingleInsured = appendSingleInsured;
	}
	public double getAppendPeopleNumber() {
		return appendPeopleNumber;
	}
	public void setAppendPeopleNumber(double appendPeopleNumber) {
		this.appendPeopleNumber = appendPeopleNumber;
	}
	public double getAppendInsured() {
		return appendInsured;
	}
	public void setAppendInsured(double appendInsured) {
		this.appendInsured = appendInsured;
	}
	public double getAppendPremiumRate() {
		return appendPremiumRate;
	}
	public void setAppendPremiumRate(double appendPremiumRate) {
		this.appendPremiumRate = appendPremiumRate;
	}
	public double getAppendPrivilegeRatio() {
		return appendPrivilegeRatio;
	}
	public void setAppendPrivilegeRatio(double appendPrivilegeRatio) {
		this.appendPrivilegeRatio = appendPrivilegeRatio;
	}
	public double getAppendPremium() {
		return appendPremium;
	}
	/**
	 * The append premium is stored as given; it is not computed from appendPremiumRate,
	 * appendInsured or appendPrivilegeRatio, so a caller changing those must set this again.
	 */
	public void setAppendPremium(double appendPremium) {
		this.appendPremium = appendPremium;
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * Any non-null string replaces the value, with no check of its content.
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
	public String getInsureCode() {
		return insureCode;
	}
	/**
	 * Code for the main line; the append line's code is held separately in appendInsureCode and is
	 * not copied from this one.
	 */
	public void setInsureCode(String insureCode) {
		if(insureCode!=null){
			this.insureCode = insureCode;
		}
	}
	public String getCoinTypeCN() {
		return coinTypeCN;
	}
	public void setCoinTypeCN(String coinTypeCN) {
		if(coinTypeCN!=null){
			this.coinTypeCN = coinTypeCN;
		}
	}
	public String getShortTermPremiumRateTypeCN() {
		return shortTermPremiumRateTypeCN;
	}
	public void setShortTermPremiumRateTypeCN(String shortTermPremiumRateTypeCN) {
		if(shortTermPremiumRateTypeCN!=null){
			this.shortTermPremiumRateTypeCN = shortTermPremiumRateTypeCN;
		}
	}
	public String getAppendInsureCode() {
		return appendInsureCode;
	}
	public void setAppendInsureCode(String appendInsureCode) {
		if(appendInsureCode!=null){
			this.appendInsureCode = appendInsureCode;
		}
	}
	public String getAppendCoinTypeCN() {
		return appendCoinTypeCN;
	}
	public void setAppendCoinTypeCN(String appendCoinTypeCN) {
		if(appendCoinTypeCN!=null){
			this.appendCoinTypeCN = appendCoinTypeCN;
		}
	}
	public String getAppendShortTermPremiumRateTypeCN() {
		return appendShortTermPremiumRateTypeCN;
	}
	/**
	 * Only the Chinese-form value changes; appendShortTermPremiumRateType keeps its code.
	 */
	public void setAppendShortTermPremiumRateTypeCN(
			String appendShortTermPremiumRateTypeCN) {
		if(appendShortTermPremiumRateTypeCN!=null){
			this.appendShortTermPremiumRateTypeCN = appendShortTermPremiumRateTypeCN;
		}
	}
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	/**
	 * A null explanation keeps the earlier text, so the only way to blank it is to pass an empty
	 * string.
	 */
	public void setAvoidPayExplain(String avoidPayExplain) {
		if(avoidPayExplain!=null){
			this.avoidPayExplain = avoidPayExplain;
		}
	}
	
}
