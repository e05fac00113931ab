/*
 * Serializable bean of clause, rate and amount values, with no logic of its own. The String fields
 * start as null and their setters skip null arguments, so once set a String can be replaced but
 * never cleared back to null. The double fields start at 0.0 and accept any value unchecked.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

public class AppendInsureDTO implements Serializable{

	/**
	 * Fixed stream identifier; keep it unchanged while the fields stay compatible so that earlier
	 * serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 696000809781463455L;
	private String signSerialNumber; //标的序号
	private String provisionCode; //条款代码
	private String provisionName; //条款说明
	private String coinType; //币种
	private String shortTermPremiumRateType; //费率编码
	private double shortTermRatio; //约定费率
	private double singleInsured; //单位保额
	private double peopleNumber;  //人数
	/**
	 * insured, premiumRate and premium are stored independently, and nothing here derives one from
	 * the others, so callers must keep them consistent.
	 */
	private double insured; //保额
	private double premiumRate; //费率
	private double premium; //保费
	private String provisionContent;  //条款内容
	private String avoidPayExplain;
	private String scheme; //附加险约定方式
	private String insuranceName; //附加险险种名
	private String insuranceTypeDuty; //险种责任
	private String inventoryNumber; //标量
	public String getSignSerialNumber() {
		return signSerialNumber;
	}
	public void setSignSerialNumber(String signSerialNumber) {
		// Null is ignored rather than stored, so setSignSerialNumber(null) after
		// setSignSerialNumber("3") leaves "3" in place. Every String setter in this class has the
		// same guard.
		if(signSerialNumber!=null)
		this.signSerialNumber = signSerialNumber;
	}
	public String getProvisionCode() {
		return provisionCode;
	}
	public void setProvisionCode(String provisionCode) {
		if(provisionCode!=null)
		this.provisionCode = provisionCode;
	}
	public String getProvisionName() {
		return provisionName;
	}
	public void setProvisionName(String provisionName) {
		if(provisionName!=null)
		this.provisionName = provisionName;
	}
	public String getCoinType() {
		return coinType;
	}
	public void setCoinType(String coinType) {
		if(coinType!=null)
		this.coinType = coinType;
	}
	/**
	 * The rate-type code is only stored; it is not used to look up or validate shortTermRatio.
	 */
	public String getShortTermPremiumRateType() {
		return shortTermPremiumRateType;
	}
	public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
		if(shortTermPremiumRateType!=null)
		this.shortTermPremiumRateType = shortTermPremiumRateType;
	}
	public double getShortTermRatio() {
		return shortTermRatio;
	}
	/**
	 * The numeric setters have no guard, so negatives, zero and NaN are all stored as given.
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
	/**
	 * Stored as a double, so fractional counts are accepted.
	 */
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
	public double getPremiumRate() {
		return premiumRate;
	}
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getProvisionContent() {
		return provisionContent;
	}
	public void setProvisionContent(String provisionContent) {
		if(provisionContent!=null)
		this.provisionContent = provisionContent;
	}
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	public void setAvoidPayExplain(String avoidPayExplain) {
		if(avoidPayExplain!=null)
		this.avoidPayExplain = avoidPayExplain;
	}
	public String getScheme() {
		return scheme;
	}
	public void setScheme(String scheme) {
		if(scheme!=null)
		this.scheme = scheme;
	}
	public String getInsuranceName() {
		return insuranceName;
	}
	public void setInsuranceName(String insuranceName) {
		if(insuranceName!=null)
		this.insuranceName = insuranceName;
	}
	public String getInsuranceTypeDuty() {
		return insuranceTypeDuty;
	}
	public void setInsuranceTypeDuty(String insuranceTypeDuty) {
		if(insuranceTypeDuty!=null)
		this.insuranceTypeDuty = insuranceTypeDuty;
	}
	public String getInventoryNumber() {
		return inventoryNumber;
	}
	public void setInventoryNumber(String inventoryNumber) {
		// Kept as text, so no numeric parsing or range check happens here.
		if(inventoryNumber!=null)
		this.inventoryNumber = inventoryNumber;
	}
}
