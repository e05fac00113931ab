/*
 * Groups currency codes with an exchange rate, insured amount and premium for one record. String
 * fields default to "" and ignore null in their setters, while the three doubles start at 0 and
 * take any value.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

public class CurrencyTypeDTO implements Serializable {

	private static final long serialVersionUID = -3067649285193941876L;

	private String sumCurrency = "";  //总货币类型
	/**
	 * No conversion happens here: the rate is stored beside the amounts, and nothing in this class
	 * multiplies insured or premium by it.
	 */
	private double exchangeRate = 0;  //换算汇率
	private double insured = 0;  //保额
	private double premium = 0;  //保费
	private String payCurrency = "";  //领款货币类型
	private String originalCurrency = "";  //原币币别
	private String attributeA = "";  //预留字段A
	private String attributeB = "";  //预留字段B
	
	public String getSumCurrency() {
		return sumCurrency;
	}
	public void setSumCurrency(String sumCurrency) {
		if(sumCurrency!=null){
			this.sumCurrency = sumCurrency;
		}
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * A zero, negative or NaN rate is accepted as given, so a caller that divides by it must check
	 * it first.
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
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
	public String getPayCurrency() {
		return payCurrency;
	}
	public void setPayCurrency(String payCurrency) {
		if(payCurrency!=null){
			this.payCurrency = payCurrency;
		}
	}
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency!=null){
			this.originalCurrency = originalCurrency;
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
	/**
	 * Setters for the reserved fields follow the same rule as the others: null is ignored and the
	 * old value is kept.
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	
}
