/*
 * Carries currency details as a serializable bean: an exchange rate plus sum, pay and original
 * currency strings and two generic attributes. It only stores values and performs no conversion.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class CurrencyTypeDTO implements Serializable {

	private static final long serialVersionUID = -7125894843319688386L;
	/**
	 * Starts at 0.00 and accepts any double, so a caller multiplying by an unset rate gets zero,
	 * for example 100 * 0.00 = 0.
	 */
	private double exchangeRate = 0.00;
	private String sumCurrencyName = "";
	private String sumCurrencyCode = "";
	private String payCurrency = "";
	private String originalCurrency = "";
	private String attributeA = "";
	private String attributeB = "";
	
	public double getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}
	public void setSumCurrencyName(String sumCurrencyName) {
		// Null names are skipped, so the previous value stays; an empty string does replace it.
		if(sumCurrencyName!=null)
			this.sumCurrencyName = sumCurrencyName;
	}
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode!=null)
			this.sumCurrencyCode = sumCurrencyCode;
	}
	public String getPayCurrency() {
		return payCurrency;
	}
	public void setPayCurrency(String payCurrency) {
		if(payCurrency!=null)
			this.payCurrency = payCurrency;
	}
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency!=null)
			this.originalCurrency = originalCurrency;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
}
