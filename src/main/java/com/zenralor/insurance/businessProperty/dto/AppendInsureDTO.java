/*
 * Holds one additional-coverage record as a serializable bean of text and numeric fields, with no
 * logic beyond get and set. Each text field starts as an empty string and its setter ignores null,
 * so a text value set through these setters can be replaced but never cleared to null. Each
 * numeric field starts at 0.0, and its setter stores any double as given, with no range check and
 * no link between related fields.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 *  附加险信息
 */
public class AppendInsureDTO implements Serializable{
	/**
	 * Fixed version number that Java serialization compares when reading an instance back; a
	 * stream written under a different number fails with an InvalidClassException, so change it
	 * only when old serialized data is meant to stop loading.
	 */
	private static final long serialVersionUID = 696000809781463455L;
	
	/**
     * 签名流水号
     */
    private String signSerialNumber = "";
    /**
     * 责任代码
     */
    private String provisionCode = "";
    /**
     * 责任名称
     */
    private String provisionName = "";
    
    /**
     * 币别
     */
    private String coinType = "";
    /**
     * 短期费率类型
     */
    private String shortTermPremiumRateType = "";
    /**
     * 短期比率
     */
    private double shortTermRatio = 0.0;
    /**
     * 单项保险金额
     */
    private double singleInsured = 0.0;
    /**
     * 人次
     */
    private double peopleNumber = 0.0;
    /**
     * 保险金额
     */
    private double insured = 0.0;
    /**
     * 保险费率
     */
    private double premiumRate = 0.0;
    
    /**
     * 保险费
     */
    private double premium = 0.0;
    
    /**
     * 责任内容
     */
    private String provisionContent = "";
    
    /**
     * 免赔说明
     */
    private String avoidPayExplain = "";
    
    /**
     * 计划
     */
    private String scheme = "";
    /**
     * 保险名称
     */
    private String insuranceName = "";
    /**
     * 保险类型责任
     */
    private String insuranceTypeDuty = "";
    /**
     * 内部编号
     */
    private String inventoryNumber = "";
	public String getSignSerialNumber() {
		return signSerialNumber;
	}
	/**
	 * A null argument is dropped and the current value stays: after setSignSerialNumber("A1") and
	 * then setSignSerialNumber(null), the getter still returns "A1". To blank the field, pass an
	 * empty string instead.
	 */
	public void setSignSerialNumber(String signSerialNumber) {
		if (signSerialNumber != null) {
			this.signSerialNumber = signSerialNumber;
		}
	}
	public String getProvisionCode() {
		return provisionCode;
	}
	public void setProvisionCode(String provisionCode) {
		if (provisionCode != null) {
			this.provisionCode = provisionCode;
		}
	}
	public String getProvisionName() {
		return provisionName;
	}
	public void setProvisionName(String provisionName) {
		if (provisionName != null) {
			this.provisionName = provisionName;
		}
	}
	public String getCoinType() {
		return coinType;
	}
	/**
	 * Uses the same null rule as the other text setters; the currency code is stored exactly as
	 * passed, with no check against a list of codes.
	 */
	public void setCoinType(String coinType) {
		if (coinType != null) {
			this.coinType = coinType;
		}
	}
	public String getShortTermPremiumRateType() {
		return shortTermPremiumRateType;
	}
	public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
		if (shortTermPremiumRateType != null) {
			this.shortTermPremiumRateType = shortTermPremiumRateType;
		}
	}
	public double getShortTermRatio() {
		return shortTermRatio;
	}
	/**
	 * Numeric setters have no guard, so negative, zero, NaN or infinite values are all stored
	 * unchanged; callers must check ranges themselves.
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
	public double getPeopleNumber() {
		return peopleNumber;
	}
	public void setPeopleNumber(double peopleNumber) {
		this.peopleNumber = peopleNumber;
	}
	public double getInsured() {
		return insured;
	}
	/**
	 * insured is stored on its own and is not computed from singleInsured and peopleNumber, so a
	 * caller that changes either of those must also set insured if the three are to agree.
	 */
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
	/**
	 * premium is likewise stored as given and is not recalculated from insured and premiumRate or
	 * scaled by shortTermRatio; with both inputs set and no call here, it stays at 0.0.
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getProvisionContent() {
		return provisionContent;
	}
	public void setProvisionContent(String provisionContent) {
		if (provisionContent != null) {
			this.provisionContent = provisionContent;
		}
	}
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	public void setAvoidPayExplain(String avoidPayExplain) {
		if (avoidPayExplain != null) {
			this.avoidPayExplain = avoidPayExplain;
		}
	}
	public String getScheme() {
		return scheme;
	}
	public void setScheme(String scheme) {
		if (scheme != null) {
			this.scheme = scheme;
		}
	}
	public String getInsuranceName() {
		return insuranceName;
	}
	public void setInsuranceName(String insuranceName) {
		if (insuranceName != null) {
			this.insuranceName = insuranceName;
		}
	}
	public String getInsuranceTypeDuty() {
		return insuranceTypeDuty;
	}
	public void setInsuranceTypeDuty(String insuranceTypeDuty) {
		if (insuranceTypeDuty != null) {
			this.insuranceTypeDuty = insuranceTypeDuty;
		}
	}
	public String getInventoryNumber() {
		return inventoryNumber;
	}
	public void setInventoryNumber(String inventoryNumber) {
		if (inventoryNumber != null) {
			this.inventoryNumber = inventoryNumber;
		}
	}

}
