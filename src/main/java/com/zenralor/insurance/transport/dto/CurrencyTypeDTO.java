/*
 * Holds the currency figures for one record: currency codes and a name as text, insured and
 * premium amounts in three sets (plain, sum currency, pay currency), and an exchange rate for each
 * converted set. Nothing here derives a converted amount from its rate; each double is set on its
 * own. A caller that changes a rate must therefore recompute and set the matching insured and
 * premium values itself. Text fields default to "" and ignore null, while doubles default to 0 and
 * take any value.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;

public class CurrencyTypeDTO  implements Serializable{

	/**
	 * Field names are part of the serialized form, so renaming a field makes its value fall back
	 * to the default when reading objects written under the old name.
	 */
	private static final long serialVersionUID = 989510916159157277L;
	
	private String sumCurrencyCode = "";
	private String sumCurrencyName = "";
	private String payCurrency = "";
	private String originalCurrency = "";
	private double insured = 0;
	private double premium = 0;
	/**
	 * The default rate is 0 and zero is not rejected, so code that divides by this value has to
	 * check it first.
	 */
	private double sumCurrencyeExchangeRate = 0;
	private double sumCurrencyeInsured = 0;
	private double sumCurrencyePremium = 0;
	private double payCurrencyExchangeRate = 0;
	private double payCurrencyInsured = 0;
	private double payCurrencyPremium = 0;
	private String attributeA = "";
	private String attributeB = "";
	
	
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode!=null){
			this.sumCurrencyCode = sumCurrencyCode;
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
	public double getInsured() {
		return insured;
	}
	/**
	 * No sign or NaN check is made, so negative, NaN or infinite amounts are stored as given.
	 */
	public void setInsured(double insured) {
		this.insured = insured;
	}
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public double getSumCurrencyeExchangeRate() {
		return sumCurrencyeExchangeRate;
	}
	public void setSumCurrencyeExchangeRate(double sumCurrencyeExchangeRate) {
		this.sumCurrencyeExchangeRate = sumCurrencyeExchangeRate;
	}
	public double getSumCurrencyeInsured() {
		return sumCurrencyeInsured;
	}
	public void setSumCurrencyeInsured(double sumCurrencyeInsured) {
		this.sumCurrencyeInsured = sumCurrencyeInsured;
	}
	public double getSumCurrencyePremium() {
		return sumCurrencyePremium;
	}
	public void setSumCurrencyePremium(double sumCurrencyePremium) {
		this.sumCurrencyePremium = sumCurrencyePremium;
	}
	public double getPayCurrencyExchangeRate() {
		return payCurrencyExchangeRate;
	}
	public void setPayCurrencyExchangeRate(double payCurrencyExchangeRate) {
		this.payCurrencyExchangeRate = payCurrencyExchangeRate;
	}
	public double getPayCurrencyInsured() {
		return payCurrencyInsured;
	}
	public void setPayCurrencyInsured(double payCurrencyInsured) {
		this.payCurrencyInsured = payCurrencyInsured;
	}
	public double getPayCurrencyPremium() {
		return payCurrencyPremium;
	}
	public void setPayCurrencyPremium(double payCurrencyPremium) {
		this.payCurrencyPremium = payCurrencyPremium;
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
