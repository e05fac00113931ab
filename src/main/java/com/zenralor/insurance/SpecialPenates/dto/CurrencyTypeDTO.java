/*
 * Holds a currency block of currency codes, an exchange rate, an insured amount and a premium,
 * each exposed through a getter and a setter. The String setters ignore null, while the double
 * setters store any value. Nothing here applies the rate, so any conversion between the amounts
 * happens outside this class.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class CurrencyTypeDTO implements Serializable{//币别信息

	private static final long serialVersionUID = -7802941186171872377L;       
	private String sumCurrency   ="";//保险金额币别
	/**
	 * The field has no initializer, so it starts at Java's default of 0.0. A caller that divides
	 * by the rate before setExchangeRate is called gets Infinity or NaN.
	 */
	private double exchangeRate;//兑人民币汇率                               
	private double insured  =0.00;//保险金额                                  
	private double premium  =0.00;//保费                                      
	private String payCurrency ="";//本币保险金额币别                         
	private String originalCurrency  ="";//原币币别                             
	private String attributeA   ="";//备用字段A                               
	private String attributeB   ="";//备用字段B 

public String getSumCurrency() {
		return sumCurrency;
	}
	public void setSumCurrency(String sumCurrency) {
		if(null!=sumCurrency)
		this.sumCurrency = sumCurrency;
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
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
		if(null!=payCurrency)
		this.payCurrency = payCurrency;
	}
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	public void setOriginalCurrency(String originalCurrency) {
		if(null!=originalCurrency)
		this.originalCurrency = originalCurrency;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(null!=attributeA)
		this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(null!=attributeB)
		this.attributeB = attributeB;
	}

}
