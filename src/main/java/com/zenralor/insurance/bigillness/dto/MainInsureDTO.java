/*
 * Holds one insured item as a serializable bean, made of a main-cover block, a parallel add-on
 * block whose fields are prefixed "append", two reserve strings and a set of code and display-text
 * pairs. Nothing here computes a value: callers fill the object through setters and read it back
 * through getters, and no call has to come before another. Each String field starts as an empty
 * string and each String setter ignores null. Each double starts at 0.0 and its setter stores
 * whatever it is given.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * Implements Serializable with only String and double fields, so the whole object can be written
 * and read back. Changing the serialVersionUID below stops previously serialized instances from
 * being read.
 */
public class MainInsureDTO implements Serializable{

	/**
	 *	 	主险及附加险（附加保障）产品信息
	 */
	private static final long serialVersionUID = 2684512047067810799L;
	/**
	 * The add-on block keeps its own sequence number in appendSignSerialNumber, and nothing here
	 * keeps the two values in step.
	 */
	private String signSerialNumber =  "";// 每个需要投保カラム序号 
	private String personnelType = "";// 被保险人类型 
	private String insuredP = "";// 被保险人 
	private String insureName = "";// 险种名称 
	private String coinType = "";// 币种 
	private String shortTermPremiumRateType = "";// 短期费率表类型 
	/**
	 * Stored as given. Nothing checks it against shortTermPremiumRateType, so keeping the type and
	 * the ratio consistent is up to the caller.
	 */
	private double shortTermRatio = 0.0;// M该险种短期费率表比例 
	private double singleInsured = 0.0;// 该险种单位投保金额 
	private double singlePremium = 0.0;// 该险种单位保险费 
	/**
	 * A head or unit count held as a double. The setter neither rounds nor rejects fractions or
	 * negatives.
	 */
	private double peopleNumber = 0.0;// 投保人数或保险份数 
	/**
	 * Kept separately from singleInsured and peopleNumber, and the class never multiplies them. A
	 * caller who changes either of those must reset this amount too if it is meant to follow them.
	 */
	private double insured = 0.0;// M该险种投保金额 
	private double singleAvoidPayNumber = 0.0;// 该险种一次事件免赔额 
	/**
	 * Per-mille scale, while adjustRatio is in percent. The same number means different fractions
	 * in the two fields: 1.5 here is 0.0015, but 1.5 in adjustRatio is 0.015.
	 */
	private double premiumRate = 0.0;// 该险种保险费率（‰） 
	private double adjustRatio = 0.0;// M保险费调节比例（%） 
	private double privilegeRatio = 0.0;// M该险种优惠比例（毛保险费） 
	/**
	 * Set directly by callers. It is not derived from premiumRate, adjustRatio or privilegeRatio
	 * inside this class.
	 */
	private double premium = 0.0;// M该险种保险费（不含归属保险公司的成本费用） 
	/**
	 * The add-on block starts here. Its first six String fields mirror signSerialNumber through
	 * shortTermPremiumRateType. It has no counterpart of singlePremium, singleAvoidPayNumber or
	 * adjustRatio, and instead carries the three appendDayOf fields that the main block lacks.
	 */
	private String appendSignSerialNumber = "";// 每个需要投保カラム序号 
	private String appendPersonnelType = "";// 被保险人类型 
	private String appendInsuredP = "";// 被保险人 
	private String appendInsureName = "";// 险种名称 
	private String appendCoinType = "";// 币种 
	private String appendShortTermPremiumRateType = "";// 短期费率表类型 
	private double appendShortTermRatio = 0.0;// 附加险方案短期费率表比例 
	private double appendDayOfsingleDiseaseSubsidy = 0.0;// 附加险方案每日单病种定额保险金 
	/**
	 * A multiple, stored with no link to appendDayOfsingleDiseaseSubsidy. A value of 3 stays 3
	 * here, and any product with the daily amount is worked out outside this class.
	 */
	private double appendDayOfHightestForEveryPay = 0.0;// 附加险方案每日单病种赔付上限额（倍数） 
	/**
	 * A day count held as a double, so fractional or negative values pass through the setter
	 * unchanged.
	 */
	private double appendDayOfAvoidPay = 0.0;// 附加险方案每日免赔天数 
	private double appendSingleInsured = 0.0;// 附加险方案单位投保金额 
	private double appendPeopleNumber = 0.0;// 投保人数或保险份数 
	private double appendInsured = 0.0;// M附加险（方案）投保金额 
	private double appendPremiumRate = 0.0;// 附加险方案保险费率（‰） 
	private double appendPrivilegeRatio = 0.0;// M附加险方案优惠比例（毛保险费） 
	private double appendPremium = 0.0;// M附加险（方案）保险费（不含归属保险公司的成本费用） 
	/**
	 * Reserve fields with no behaviour attached here. They default to empty strings and take any
	 * non-null text.
	 */
	private String attributeA = "";// 预留字段A 
	private String attributeB = "";// 预留字段B 
	private String insureCode = "";// M险种代码 
	/**
	 * Each code field and its CN counterpart is set independently (coinType with coinTypeCN,
	 * shortTermPremiumRateType with shortTermPremiumRateTypeCN, and the same for the append pair).
	 * No setter fills one from the other.
	 */
	private String coinTypeCN = "";// M币种 
	private String shortTermPremiumRateTypeCN = "";// M短期费率表类型 
	private String appendInsureCode = "";// M附加险方案险种代码 
	private String appendCoinTypeCN = "";// M附加险方案币种 
	private String appendShortTermPremiumRateTypeCN = "";// M附加险方案短期费率表类型 
	/**
	 * Free text, separate from the numeric singleAvoidPayNumber. The two are never compared or
	 * derived from each other.
	 */
	private String avoidPayExplain = "";// 线上产品免赔额信息
	
	/**
	 * Leaves every field at its initializer, so an object that is built but never filled reads
	 * back as empty strings and zeros.
	 */
	public MainInsureDTO(){
	}
	
	public String getSignSerialNumber() {
		return signSerialNumber;
	}
	public void setSignSerialNumber(String signSerialNumber) {
		// A null argument is skipped and the earlier value stays. Every String setter in this
		// class has this guard, so a field cannot be cleared with null and must be cleared with an
		// empty string instead.
		if(signSerialNumber != null)
			this.signSerialNumber = signSerialNumber;
	}
	public String getPersonnelType() {
		return personnelType;
	}
	public void setPersonnelType(String personnelType) {
		if(personnelType != null)
			this.personnelType = personnelType;
	}
	public String getInsuredP() {
		return insuredP;
	}
	public void setInsuredP(String insuredP) {
		if(insuredP != null)
			this.insuredP = insuredP;
	}
	public String getInsureName() {
		return insureName;
	}
	public void setInsureName(String insureName) {
		if(insureName != null)
			this.insureName = insureName;
	}
	public String getCoinType() {
		return coinType;
	}
	public void setCoinType(String coinType) {
		if(coinType != null)
			this.coinType = coinType;
	}
	public String getShortTermPremiumRateType() {
		return shortTermPremiumRateType;
	}
	public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
		if(shortTermPremiumRateType != null)
			this.shortTermPremiumRateType = shortTermPremiumRateType;
	}
	public double getShortTermRatio() {
		return shortTermRatio;
	}
	public void setShortTermRatio(double shortTermRatio) {
		// The numeric setters have no guard: any double, including negative values, NaN or
		// infinity, is stored as is.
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
	public void setAppendSignSerialNumber(String appendSignSerialNumber) {
		// Same null guard as the main-block setters. A null leaves the current add-on value
		// unchanged.
		if(appendSignSerialNumber != null)
			this.appendSignSerialNumber = appendSignSerialNumber;
	}
	public String getAppendPersonnelType() {
		return appendPersonnelType;
	}
	public void setAppendPersonnelType(String appendPersonnelType) {
		if(appendPersonnelType != null)
			this.appendPersonnelType = appendPersonnelType;
	}
	public String getAppendInsuredP() {
		return appendInsuredP;
	}
	public void setAppendInsuredP(String appendInsuredP) {
		if(appendInsuredP != null)
			this.appendInsuredP = appendInsuredP;
	}
	public String getAppendInsureName() {
		return appendInsureName;
	}
	public void setAppendInsureName(String appendInsureName) {
		if(appendInsureName != null)
			this.appendInsureName = appendInsureName;
	}
	public String getAppendCoinType() {
		return appendCoinType;
	}
	public void setAppendCoinType(String appendCoinType) {
		if(appendCoinType != null)
			this.appendCoinType = appendCoinType;
	}
	public String getAppendShortTermPremiumRateType() {
		return appendShortTermPremiumRateType;
	}
	public void setAppendShortTermPremiumRateType(
			String appendShortTermPremiumRateType) {
		if(appendShortTermPremiumRateType != null)
			this.appendShortTermPremiumRateType = appendShortTermPremiumRateType;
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
	public void setAppendDayOfsingleDiseaseSubsidy(double appendDayOfsingleDiseaseSubsidy) {
		this.appendDayOfsingleDiseaseSubsidy = appendDayOfsingleDiseaseSubsidy;
	}
	public double getAppendDayOfHightestForEveryPay() {
		return appendDayOfHightestForEveryPay;
	}
	public void setAppendDayOfHightestForEveryPay(double appendDayOfHightestForEveryPay) {
		this.appendDayOfHightestForEveryPay = appendDayOfHightestForEveryPay;
	}
	public double getAppendDayOfAvoidPay() {
		return appendDayOfAvoidPay;
	}
	public void setAppendDayOfAvoidPay(double appendDayOfAvoidPay) {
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
		// Like peopleNumber, it accepts any double without rounding. The add-on count is never
		// copied from the main-block count.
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
	public void setAppendPremium(double appendPremium) {
		this.appendPremium = appendPremium;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		// A null is ignored here too, so the reserve text can only be replaced by non-null text.
		if(attributeA != null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null)
			this.attributeB = attributeB;
	}
	public String getInsureCode() {
		return insureCode;
	}
	public void setInsureCode(String insureCode) {
		if(insureCode != null)
			this.insureCode = insureCode;
	}
	public String getCoinTypeCN() {
		return coinTypeCN;
	}
	public void setCoinTypeCN(String coinTypeCN) {
		if(coinTypeCN != null)
			this.coinTypeCN = coinTypeCN;
	}
	public String getShortTermPremiumRateTypeCN() {
		return shortTermPremiumRateTypeCN;
	}
	public void setShortTermPremiumRateTypeCN(String shortTermPremiumRateTypeCN) {
		if(shortTermPremiumRateTypeCN != null)
			this.shortTermPremiumRateTypeCN = shortTermPremiumRateTypeCN;
	}
	public String getAppendInsureCode() {
		return appendInsureCode;
	}
	public void setAppendInsureCode(String appendInsureCode) {
		if(appendInsureCode != null)
			this.appendInsureCode = appendInsureCode;
	}
	public String getAppendCoinTypeCN() {
		return appendCoinTypeCN;
	}
	public void setAppendCoinTypeCN(String appendCoinTypeCN) {
		if(appendCoinTypeCN != null)
			this.appendCoinTypeCN = appendCoinTypeCN;
	}
	public String getAppendShortTermPremiumRateTypeCN() {
		return appendShortTermPremiumRateTypeCN;
	}
	public void setAppendShortTermPremiumRateTypeCN(
			String appendShortTermPremiumRateTypeCN) {
		if(appendShortTermPremiumRateTypeCN != null)
			this.appendShortTermPremiumRateTypeCN = appendShortTermPremiumRateTypeCN;
	}
	/**
	 * @return the avoidPayExplain
	 */
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	/**
	 * @param avoidPayExplain the avoidPayExplain to set
	 */
	public void setAvoidPayExplain(String avoidPayExplain) {
		// Passing null keeps the earlier explanation rather than blanking it. Pass an empty string
		// to clear it.
		if(avoidPayExplain != null)
			this.avoidPayExplain = avoidPayExplain;
	}
	
	

}
