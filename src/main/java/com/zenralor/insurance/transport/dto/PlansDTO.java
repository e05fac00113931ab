/*
 * Holds one coverage line of a transport proposal as a flat bean: fourteen text fields for
 * sequence, codes, names, packaging and currency, and fifteen double fields for rates, factors,
 * quantity, amounts and premium. No method computes anything: the premium, the insured amount and
 * every factor are stored as supplied, so callers must keep them consistent with each other. Text
 * setters skip null, so once a text field is set it can only be cleared by passing "". Number
 * setters accept any double.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;

/**
 * 货运险险别信息Bean: one coverage line of a transport proposal sent to the rule engine. String
 * fields start as "" and their setters ignore null; double fields start at 0.
 */
public class PlansDTO implements Serializable {

	/**
	 * Kept at 1L; Java serialization compares this value when it reads a stored or transmitted
	 * instance, so changing it makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String sequenceNumber = "";//序号
	/**
	 * Also described as the coverage code, like articleCode; the two are separate fields, and
	 * neither setter copies its value into the other.
	 */
	private String insuranceBlame = "";//保险责任(险别代码)
	private double eachpremiumRate = 0;//每单位保费率
	private double eachpremiumRateCN = 0;//每单位保费率中文
	/**
	 * The purchased quantity is a double, while number below is text; the two are set and read
	 * independently.
	 */
	private double buyNumber = 0;//购买数量
	private double premiumRate = 0;//保费费率
	private double payRegulationFactor = 0;//赔偿限额系数
	private double riskRegulationFactor = 0;//单位责任限额
	private double oneStandardPremium = 0;//1个标准雇员基本保费
	private double onePremium = 0;//1元缴费基础保险费率
	/**
	 * The deductible rate and the deductible amount are both kept; nothing here chooses between
	 * them or derives one from the other.
	 */
	private double franchiseRate = 0;//免赔率
	private double franchiseAmount = 0;//免赔额
	private String mainRiskClause = "";//主险条款名称
	private String cargoCode = "";//货物代码
	private String cargoType = "";//货物名称
	private String cargoName = "";//运送工具名称
	private String packaging = "";//包装
	private String number = "";//数量
	private String currency = "";//币别
	private String currencyCN = "";//币别中文
	/**
	 * The insured amount and the premium start at 0 and are not derived from each other or from
	 * premiumRate, so a premium of 0 may simply mean it was never set.
	 */
	private double insured = 0;//保险金额
	private double premium = 0;//保费
	/**
	 * The short-rate type code, its Chinese text and shortFactor are three separate fields;
	 * setting the type does not fill in the factor.
	 */
	private String shortRateType = "";//短期费率类型
	private String shortRateTypeCN = "";//短期费率类型中文
	private double shortFactor = 0;//短期费率
	private String articleCode = "";//险别代码
	private String articleName = "";//险别名称
	private double transportRiskFactor = 0;//运输风险系数
	private double scopeRegulationFactor = 0;//范围调整系数

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * Passing null leaves the previous value in place: after setSequenceNumber("2") and then
	 * setSequenceNumber(null), the getter still returns "2".
	 */
	public void setSequenceNumber(String sequenceNumber) {
		if (sequenceNumber != null)
			this.sequenceNumber = sequenceNumber;
	}

	public String getInsuranceBlame() {
		return insuranceBlame;
	}

	public void setInsuranceBlame(String insuranceBlame) {
		if (insuranceBlame != null)
			this.insuranceBlame = insuranceBlame;
	}

	public double getEachpremiumRate() {
		return eachpremiumRate;
	}

	/**
	 * The parameter is a primitive double, so null cannot arrive, and no range is checked:
	 * negative values and NaN are stored as given.
	 */
	public void setEachpremiumRate(double eachpremiumRate) {
		this.eachpremiumRate = eachpremiumRate;
	}

	public double getEachpremiumRateCN() {
		return eachpremiumRateCN;
	}

	public void setEachpremiumRateCN(double eachpremiumRateCN) {
		this.eachpremiumRateCN = eachpremiumRateCN;
	}

	public double getBuyNumber() {
		return buyNumber;
	}

	public void setBuyNumber(double buyNumber) {
		this.buyNumber = buyNumber;
	}

	public double getPremiumRate() {
		return premiumRate;
	}

	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	public double getPayRegulationFactor() {
		return payRegulationFactor;
	}

	public void setPayRegulationFactor(double payRegulationFactor) {
		this.payRegulationFactor = payRegulationFactor;
	}

	public double getRiskRegulationFactor() {
		return riskRegulationFactor;
	}

	public void setRiskRegulationFactor(double riskRegulationFactor) {
		this.riskRegulationFactor = riskRegulationFactor;
	}

	public double getOneStandardPremium() {
		return oneStandardPremium;
	}

	public void setOneStandardPremium(double oneStandardPremium) {
		this.oneStandardPremium = oneStandardPremium;
	}

	public double getOnePremium() {
		return onePremium;
	}

	public void setOnePremium(double onePremium) {
		this.onePremium = onePremium;
	}

	public double getFranchiseRate() {
		return franchiseRate;
	}

	public void setFranchiseRate(double franchiseRate) {
		this.franchiseRate = franchiseRate;
	}

	public double getFranchiseAmount() {
		return franchiseAmount;
	}

	public void setFranchiseAmount(double franchiseAmount) {
		this.franchiseAmount = franchiseAmount;
	}

	public String getMainRiskClause() {
		return mainRiskClause;
	}

	public void setMainRiskClause(String mainRiskClause) {
		if (mainRiskClause != null)
			this.mainRiskClause = mainRiskClause;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		if (cargoCode != null)
			this.cargoCode = cargoCode;
	}

	public String getCargoType() {
		return cargoType;
	}

	public void setCargoType(String cargoType) {
		if (cargoType != null)
			this.cargoType = cargoType;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		if (cargoName != null)
			this.cargoName = cargoName;
	}

	public String getPackaging() {
		return packaging;
	}

	public void setPackaging(String packaging) {
		if (packaging != null)
			this.packaging = packaging;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		if (number != null)
			this.number = number;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * The currency code and its Chinese name are set separately; changing one does not update the
	 * other.
	 */
	public void setCurrency(String currency) {
		if (currency != null)
			this.currency = currency;
	}

	public String getCurrencyCN() {
		return currencyCN;
	}

	public void setCurrencyCN(String currencyCN) {
		if (currencyCN != null)
			this.currencyCN = currencyCN;
	}

	public double getInsured() {
		return insured;
	}

	public void setInsured(double insured) {
		this.insured = insured;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public String getShortRateType() {
		return shortRateType;
	}

	public void setShortRateType(String shortRateType) {
		if (shortRateType != null)
			this.shortRateType = shortRateType;
	}

	public String getShortRateTypeCN() {
		return shortRateTypeCN;
	}

	public void setShortRateTypeCN(String shortRateTypeCN) {
		if (shortRateTypeCN != null)
			this.shortRateTypeCN = shortRateTypeCN;
	}

	public double getShortFactor() {
		return shortFactor;
	}

	public void setShortFactor(double shortFactor) {
		this.shortFactor = shortFactor;
	}

	public String getArticleCode() {
		return articleCode;
	}

	public void setArticleCode(String articleCode) {
		if (articleCode != null)
			this.articleCode = articleCode;
	}

	public String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		if (articleName != null)
			this.articleName = articleName;
	}

	public double getTransportRiskFactor() {
		return transportRiskFactor;
	}

	public void setTransportRiskFactor(double transportRiskFactor) {
		this.transportRiskFactor = transportRiskFactor;
	}

	public double getScopeRegulationFactor() {
		return scopeRegulationFactor;
	}

	public void setScopeRegulationFactor(double scopeRegulationFactor) {
		this.scopeRegulationFactor = scopeRegulationFactor;
	}
}
