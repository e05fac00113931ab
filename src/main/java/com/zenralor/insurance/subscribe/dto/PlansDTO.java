/*
 * Holds one insured item line for a subscription as a serializable bean: product identity,
 * last-year production and sales figures, rates, premium, deductible and coverage kind. Each text
 * field starts as an empty string, and its setter drops null, so a null argument leaves the
 * earlier value in place instead of clearing it. The five double fields start at 0, and their
 * setters accept any value, including negatives. No setter depends on another and no field is
 * derived from another here, so callers may fill the fields in any order.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class PlansDTO implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1146525775930133333L;
	private String labelserialNumber = ""; // 标的序号
	private String productBroadHeading = ""; // 产品大类
	private String productCategory = "";// 产品类别
	private String productName = "";// 产品名称
	private String standardModel = "";// 标准型号
	private String currencyType = "";// 币种
	/**
	 * Price, quantities and sales amount are kept as text, so nothing here parses them or checks
	 * their format; callers doing arithmetic must convert them and handle the empty-string
	 * default.
	 */
	private String unitPrice = "";// 单价(元)
	private String yesteryearProductQuantity = "";// 上年度生产数量
	private String yesteryearMarketQuantity = "";// 上年度销售数量

	private String yesteryearInsureSale = "";// 上年度投保销售额
	/**
	 * Rate, premium, insured amount and premium rate are doubles that start at 0, so 0 also stands
	 * for unset, since no flag records whether a setter ran. As binary doubles, values such as 0.1
	 * are not stored exactly, so sums of premiums can drift in the last digits.
	 */
	private double realityRate = 0;// 实际费率
	private double premium = 0;// 保费
	private String limit = "";// 免赔额(免赔率/免赔天数)
	private String compensateForLimit = "";// 赔偿限额
	private String shortTermRateMode = "";// 短期费率
	/**
	 * Display text kept next to shortTermRateMode; the two setters are independent, so nothing
	 * here keeps them consistent.
	 */
	private String shortTermRateModeCN = "";// 短期费率中文
	
	/**
	 * The short-term coefficient is held as text even though it is a factor, unlike realityRate
	 * and premiumRate, which are doubles.
	 */
	private String short_termCoefficient ="";//短期调整系数
	private double insured = 0;// 保险金额（单位：元）
	private double premiumRate = 0;// 保险费率
	private String avoidPayExplain = "";// 免赔额
	
	/**
	 * The spare A and B slots carry no meaning inside this class; any interpretation belongs to
	 * the code that fills them.
	 */
	private String attributeA = "";// 备用属性A
	private String attributeB = "";// 备用属性B
	
	private String kindName = "";// 险种名称
	private String kindCode = "";// 险种代码
	private String absolutelyAvoidPayPercent = "";// 绝对免赔率(%)
	
	
	public String getLabelserialNumber() {
		return labelserialNumber;
	}
	/**
	 * A null argument cannot replace the value; passing an empty string is the way to clear it,
	 * and the other text setters follow the same rule.
	 */
	public void setLabelserialNumber(String labelserialNumber) {
		if(labelserialNumber!=null){
			this.labelserialNumber = labelserialNumber;
		}
	}
	public String getProductBroadHeading() {
		return productBroadHeading;
	}
	public void setProductBroadHeading(String productBroadHeading) {
		if(productBroadHeading!=null){
			this.productBroadHeading = productBroadHeading;
		}
	}
	public String getProductCategory() {
		return productCategory;
	}
	public void setProductCategory(String productCategory) {
		if(productCategory!=null){
			this.productCategory = productCategory;
		}
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		if(productName!=null){
			this.productName = productName;
		}
	}
	public String getStandardModel() {
		return standardModel;
	}
	public void setStandardModel(String standardModel) {
		if(standardModel!=null){
			this.standardModel = standardModel;
		}
	}
	public String getCurrencyType() {
		return currencyType;
	}
	public void setCurrencyType(String currencyType) {
		if(currencyType!=null){
			this.currencyType = currencyType;
		}
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(String unitPrice) {
		if(unitPrice!=null){
			this.unitPrice = unitPrice;
		}
	}
	public String getYesteryearProductQuantity() {
		return yesteryearProductQuantity;
	}
	public void setYesteryearProductQuantity(String yesteryearProductQuantity) {
		if(yesteryearProductQuantity!=null){
			this.yesteryearProductQuantity = yesteryearProductQuantity;
		}
	}
	public String getYesteryearMarketQuantity() {
		return yesteryearMarketQuantity;
	}
	public void setYesteryearMarketQuantity(String yesteryearMarketQuantity) {
		if(yesteryearMarketQuantity!=null){
			this.yesteryearMarketQuantity = yesteryearMarketQuantity;
		}
	}
	public String getYesteryearInsureSale() {
		return yesteryearInsureSale;
	}
	public void setYesteryearInsureSale(String yesteryearInsureSale) {
		if(yesteryearInsureSale!=null){
			this.yesteryearInsureSale = yesteryearInsureSale;
		}
	}
	public double getRealityRate() {
		return realityRate;
	}
	/**
	 * Stores the argument as is, so negative, NaN or infinite values are accepted without any
	 * check.
	 */
	public void setRealityRate(double realityRate) {
		this.realityRate = realityRate;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getLimit() {
		return limit;
	}
	/**
	 * limit and avoidPayExplain are separate fields, so setting one leaves the other unchanged.
	 */
	public void setLimit(String limit) {
		if(limit!=null){
			this.limit = limit;
		}
	}
	public String getCompensateForLimit() {
		return compensateForLimit;
	}
	public void setCompensateForLimit(String compensateForLimit) {
		if(compensateForLimit!=null){
			this.compensateForLimit = compensateForLimit;
		}
	}
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}
	public void setShortTermRateMode(String shortTermRateMode) {
		if(shortTermRateMode!=null){
			this.shortTermRateMode = shortTermRateMode;
		}
	}
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if(shortTermRateModeCN!=null){
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}
	public String getShort_termCoefficient() {
		return short_termCoefficient;
	}
	public void setShort_termCoefficient(String short_termCoefficient) {
		if(short_termCoefficient!=null){
			this.short_termCoefficient = short_termCoefficient;
		}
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
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	public void setAvoidPayExplain(String avoidPayExplain) {
		if(avoidPayExplain!=null){
			this.avoidPayExplain = avoidPayExplain;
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
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		if(kindName!=null){
			this.kindName = kindName;
		}
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		if(kindCode!=null){
			this.kindCode = kindCode;
		}
	}
	public String getAbsolutelyAvoidPayPercent() {
		return absolutelyAvoidPayPercent;
	}
	/**
	 * The percentage is kept as text, so a value such as "5" is stored as given, with no check
	 * that it lies between 0 and 100.
	 */
	public void setAbsolutelyAvoidPayPercent(String absolutelyAvoidPayPercent) {
		if(absolutelyAvoidPayPercent!=null){
			this.absolutelyAvoidPayPercent = absolutelyAvoidPayPercent;
		}
	}
	
	
}
