package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

/**
 * Serializable currency record. String setters ignore null; the rate setter accepts any double.
 */
public class CurrencyTypeDTO implements Serializable {
	
	private static final long serialVersionUID = -3612831458417527285L;
	private String originalCurrency = "";//原币种
	private String sumCurrencyName = "";//总币种名称
	private String sumCurrencyCode = "";//总币种代码
	private String payCurrency = "";//交费币种(VDS)
	/**
	 * Defaults to 0, so a value left unset turns any amount multiplied by it into zero and makes
	 * division by it yield infinity or NaN.
	 */
	private double exchangeRate = 0d;//交费汇率(VDS)
	private String attributeA = "";//属性A
	private String attributeB = "";//属性B
	/**
	 * @return the originalCurrency
	 */
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	/**
	 * @param originalCurrency the originalCurrency to set
	 */
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency != null) {
			this.originalCurrency = originalCurrency;
		}
	}
	/**
	 * @return the sumCurrencyName
	 */
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}
	/**
	 * @param sumCurrencyName the sumCurrencyName to set
	 */
	public void setSumCurrencyName(String sumCurrencyName) {
		if(sumCurrencyName != null) {
			this.sumCurrencyName = sumCurrencyName;
		}
	}
	/**
	 * @return the sumCurrencyCode
	 */
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	/**
	 * @param sumCurrencyCode the sumCurrencyCode to set
	 */
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode != null) {
			this.sumCurrencyCode = sumCurrencyCode;
		}
	}
	/**
	 * @return the payCurrency
	 */
	public String getPayCurrency() {
		return payCurrency;
	}
	/**
	 * @param payCurrency the payCurrency to set
	 */
	public void setPayCurrency(String payCurrency) {
		if(payCurrency != null) {
			this.payCurrency = payCurrency;
		}
	}
	/**
	 * @return the exchangeRate
	 */
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	
}
