/*
 * Serializable description of one coverage item: its kind name and code, quantities, currency,
 * short-term rate settings, deductibles, rate and premium. It also has two reserved text fields
 * and display text for the short-term rate mode. String setters skip null and keep the "" default,
 * while numeric setters store any value. Nothing here derives the premium from the other numbers,
 * so callers keep them consistent.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class PlansDTO implements Serializable{
	private static final long serialVersionUID = 6467437432111713947L;
	private String kindName = "";//条款名称
	private String kindCode = "";//条款编码
	private double insuredValue = 0;//投保数量
	private String currencyType = "";//币别
	/**
	 * Pairs with shortTermRate; the mode text and the numeric rate are set separately and never
	 * cross-checked.
	 */
	private String shortTermRateMode = "";//短期费率计算方式
	/**
	 * Unlike the other money figures this is text, so anyone doing arithmetic with it must parse
	 * it first.
	 */
	private String insuredAmounts = "";//保险金额/限额
	private double shortTermRate = 0;//短期费率
	private double avoidPayAmounts = 0;//免赔金额
	private double avoidPayRate = 0;//免赔比例
	/**
	 * basicPremium, premiumRate and premium are separate fields; setting premiumRate to 0.002, for
	 * example, leaves premium at whatever was last set.
	 */
	private double basicPremium = 0;//基本保费
	private double insured = 0;//被保险数量或比例
	private double premiumRate = 0;//费率
	private double premium = 0;//保费
	private String attributeA = "";//预留字段A
	private String attributeB = "";//预留字段B
	//中文
	private String shortTermRateModeCN = "";//短期费率计算方式
	
	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		if(null != kindName){
			this.kindName = kindName;
		}
	}
	
	public String getKindCode() {
		return kindCode;
	}

	public void setKindCode(String kindCode) {
		if(null != kindCode){
			this.kindCode = kindCode;
		}
	}
	
	public double getInsuredValue() {
		return insuredValue;
	}

	public void setInsuredValue(double insuredValue) {
		// Numeric setters have no null case and store negatives or NaN unchanged.
		this.insuredValue = insuredValue;
	}
	
	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if(null != currencyType){
			this.currencyType = currencyType;
		}
	}
	
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	public void setShortTermRateMode(String shortTermRateMode) {
		// Does not update shortTermRateModeCN; the display text must be set on its own.
		if(null != shortTermRateMode){
			this.shortTermRateMode = shortTermRateMode;
		}
	}
	
	public String getInsuredAmounts() {
		return insuredAmounts;
	}

	public void setInsuredAmounts(String insuredAmounts) {
		if(null != insuredAmounts){
			this.insuredAmounts = insuredAmounts;
		}
	}
	
	public double getShortTermRate() {
		return shortTermRate;
	}

	public void setShortTermRate(double shortTermRate) {
		this.shortTermRate = shortTermRate;
	}
	
	public double getAvoidPayAmounts() {
		return avoidPayAmounts;
	}

	public void setAvoidPayAmounts(double avoidPayAmounts) {
		this.avoidPayAmounts = avoidPayAmounts;
	}
	
	public double getAvoidPayRate() {
		return avoidPayRate;
	}

	public void setAvoidPayRate(double avoidPayRate) {
		this.avoidPayRate = avoidPayRate;
	}
	
	public double getBasicPremium() {
		return basicPremium;
	}

	public void setBasicPremium(double basicPremium) {
		this.basicPremium = basicPremium;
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
	
	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}
	
	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
	
	//中文数据
	public String getShortTermRateModeCN() {
		// Returns "" until non-null text is set, and never null through the setters.
		return shortTermRateModeCN;
	}

	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if(null != shortTermRateModeCN){
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}

}
