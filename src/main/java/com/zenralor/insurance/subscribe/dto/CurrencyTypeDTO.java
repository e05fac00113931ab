/*
 * Serializable currency record: original currency, settlement currency name and code, payment
 * currency and an exchange rate, plus two spare attributes. String fields start empty and their
 * setters skip null; the rate is a double that defaults to 0.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

/*****
 * 币种信息
 *
 */
public class CurrencyTypeDTO implements Serializable {
	private static final long serialVersionUID = -4614625063583292161L;
	/**原币种*/
	private String originalCurrency = "";
	/**结算币种名称*/
	private String sumCurrencyName = "";
	/**结算币种代码*/
	private String sumCurrencyCode = "";
	/**缴费币种*/
	private String payCurrency = "";
	/**汇率*/
	private double exchangeRate = 0;
	
	private String attributeA = "";
	private String attributeB = "";
	
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency!=null){
			this.originalCurrency = originalCurrency;
		}
	}
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}
	public void setSumCurrencyName(String sumCurrencyName) {
		if(sumCurrencyName!=null){
			this.sumCurrencyName = sumCurrencyName;
		}
	}
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	/**
	 * The settlement code and name are separate fields; setting the code neither looks up nor
	 * changes sumCurrencyName.
	 */
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode!=null){
			this.sumCurrencyCode = sumCurrencyCode;
		}
	}
	public String getPayCurrency() {
		return payCurrency;
	}
	public void setPayCurrency(String payCurrency) {
		if(payCurrency!=null){
			this.payCurrency = payCurrency;
		}
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * Unlike the String setters this one has no guard, so any double, including 0 or a negative
	 * value, replaces the rate; which currency is the base of the rate is not fixed here.
	 */
	public void setExchangeRate(double exchangeRate) {		
			this.exchangeRate = exchangeRate;
		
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
	
	
	

}
