/*
 * Carries the currency details of a responsibility-line amount: the original, converted and
 * payment currencies, plus the rate between them. Text setters ignore null, so each string stays
 * empty or keeps its last value. The rate is a primitive that starts at 0.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class CurrencyTypeDTO implements Serializable{
	
	private static final long serialVersionUID = -3612831458417527285L;
	
	private String originalCurrency="";    //原币种
	private String sumCurrencyName="";    //折合人民币币种
	private String sumCurrencyCode="";     //折合币种代码
	private String payCurrency="";     //支付币种
	/**
	 * Stored as given, with no derivation here. At the default 0, an amount of 100 multiplied by
	 * this rate gives 0, so a conversion done before the rate is set yields zero.
	 */
	private double exchangeRate=0;     //折合汇率
	private String attributeA="";      //预留字段
	private String attributeB="";      //预留字段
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
	 * Accepts any double, including 0 or a negative value, without any check.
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
