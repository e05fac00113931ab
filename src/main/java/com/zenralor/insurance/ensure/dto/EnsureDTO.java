/*
 * Holds one insured subject on a policy: its product classification, operating model, currency,
 * price and yield figures, rates, premium, limits, insured amount and deductible notes. Most
 * figures, such as the unit price, the expected yield, the market price and the limits, are kept
 * as strings, while the rates, the premium and the insured amount are doubles. No field is
 * computed from another, so the premium is not derived here from insured and premiumRate. String
 * setters ignore null, and numbers start at 0.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 投保信息列表
 */
public class EnsureDTO implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks the reading of instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -8160504488687341950L;

	/* 标的序列号 */
	private String labelserialNumber = "";
	/* 产品大类 */ 
	private String productBroadHeading = "";
	/* 产品类别 */ 
	private String productCategory = "";
	/* 产品全称 */ 
	private String productName = "";
	/* 投保经营模式（农牧渔等） */
	private String standardModel = "";
	/* 币种类型（原币种，币种折算，币种名称） */
	private String currencyType = "";
	/* 投保单价 */
	private String unitPrice = "";
	/* 当年预期产量 */ 
	private String yesteryearProductQuantity = "";
	/* 市场行情价/元 */ 
	private String yesteryearMarketQuantity = "";
	/* 当年保险销售价/元 */ 
	private String yesteryearInsureSale = "";
	/* 实际费率/元 */ 
	private double realityRate = 0;
	/* 实际保费/元 */ 
	private double premium = 0;
	/* 含本次损失赔偿金额在内的累计赔偿金额 */ 
	private String limit = "";
	/* 赔偿限额 */
	private String compensateForLimit = "";
	/* 短期费率模式 */
	private String shortTermRateMode = "";
	/* 短期费率系数 */ 
	private String short_termCoefficient = "";
	/* 保额 */ 
	private double insured = 0;
	/* 保费费率 */ 
	private double premiumRate = 0;
	/* 免赔说明 */ 
	private String avoidPayExplain = "";
	/* 预留属性 */ 
	private String attributeA = "";
	/* 预留属性 */ 
	private String attributeB = "";
	
	/* 短期费率模式中文 */
	private String shortTermRateModeCN = "";
	/* 标的类型 */
	private String objectType = "";
	/* 标的类型中文 */
	private String objectTypeCN = "";

	
	
	/**
	 * The class does not check that the serial number is unique among the subjects of a policy.
	 */
	public String getLabelserialNumber() {
		return labelserialNumber;
	}
	public void setLabelserialNumber(String labelserialNumber) {
		if(labelserialNumber!=null) this.labelserialNumber = labelserialNumber;
	}
	public String getProductBroadHeading() {
		return productBroadHeading;
	}
	public void setProductBroadHeading(String productBroadHeading) {
		if(productBroadHeading!=null) this.productBroadHeading = productBroadHeading;
	}
	public String getProductCategory() {
		return productCategory;
	}
	public void setProductCategory(String productCategory) {
		if(productCategory!=null) this.productCategory = productCategory;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		if(productName!=null) this.productName = productName;
	}
	public String getStandardModel() {
		return standardModel;
	}
	public void setStandardModel(String standardModel) {
		if(standardModel!=null) this.standardModel = standardModel;
	}
	public String getCurrencyType() {
		return currencyType;
	}
	/**
	 * Takes a single string even though the field comment lists original currency, conversion and
	 * name; the class does not split or parse it.
	 */
	public void setCurrencyType(String currencyType) {
		if(currencyType!=null) this.currencyType = currencyType;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	/**
	 * The unit price is a string, so no numeric parsing or rounding happens here; callers who
	 * compute with it must parse it themselves.
	 */
	public void setUnitPrice(String unitPrice) {
		if(unitPrice!=null) this.unitPrice = unitPrice;
	}
	public String getYesteryearProductQuantity() {
		return yesteryearProductQuantity;
	}
	/**
	 * The yield, market price and sale price are kept as text exactly as supplied; nothing relates
	 * them to unitPrice or insured.
	 */
	public void setYesteryearProductQuantity(String yesteryearProductQuantity) {
		if(yesteryearProductQuantity!=null) this.yesteryearProductQuantity = yesteryearProductQuantity;
	}
	public String getYesteryearMarketQuantity() {
		return yesteryearMarketQuantity;
	}
	public void setYesteryearMarketQuantity(String yesteryearMarketQuantity) {
		if(yesteryearMarketQuantity!=null) this.yesteryearMarketQuantity = yesteryearMarketQuantity;
	}
	public String getYesteryearInsureSale() {
		return yesteryearInsureSale;
	}
	public void setYesteryearInsureSale(String yesteryearInsureSale) {
		if(yesteryearInsureSale!=null) this.yesteryearInsureSale = yesteryearInsureSale;
	}
	public double getRealityRate() {
		return realityRate;
	}
	public void setRealityRate(double realityRate) {
		this.realityRate = realityRate;
	}
	public double getPremium() {
		return premium;
	}
	/**
	 * The premium is stored as supplied; this class does not multiply insured by premiumRate or
	 * apply realityRate, so callers must keep these values consistent.
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public String getLimit() {
		return limit;
	}
	/**
	 * The cumulative limit and compensateForLimit are separate strings, and this class makes no
	 * comparison between them.
	 */
	public void setLimit(String limit) {
		if(limit!=null) this.limit = limit;
	}
	public String getCompensateForLimit() {
		return compensateForLimit;
	}
	public void setCompensateForLimit(String compensateForLimit) {
		if(compensateForLimit!=null) this.compensateForLimit = compensateForLimit;
	}
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}
	/**
	 * Sets the mode code only; shortTermRateModeCN must be set separately for its display text,
	 * and short_termCoefficient is likewise independent.
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if(shortTermRateMode!=null) this.shortTermRateMode = shortTermRateMode;
	}
	public String getShort_termCoefficient() {
		return short_termCoefficient;
	}
	public void setShort_termCoefficient(String short_termCoefficient) {
		if(short_termCoefficient!=null) this.short_termCoefficient = short_termCoefficient;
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
	/**
	 * Accepts any double with no range check, including 0, which is the default.
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	public String getAvoidPayExplain() {
		return avoidPayExplain;
	}
	public void setAvoidPayExplain(String avoidPayExplain) {
		// The deductible explanation is free text stored unchanged.
		if(avoidPayExplain!=null) this.avoidPayExplain = avoidPayExplain;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if(shortTermRateModeCN!=null) this.shortTermRateModeCN = shortTermRateModeCN;
	}
	public String getObjectType() {
		return objectType;
	}
	/**
	 * Sets the subject type code; objectTypeCN is not updated with it.
	 */
	public void setObjectType(String objectType) {
		if(objectType!=null) this.objectType = objectType;
	}
	public String getObjectTypeCN() {
		return objectTypeCN;
	}
	public void setObjectTypeCN(String objectTypeCN) {
		if(objectTypeCN!=null) this.objectTypeCN = objectTypeCN;
	}
	
}
