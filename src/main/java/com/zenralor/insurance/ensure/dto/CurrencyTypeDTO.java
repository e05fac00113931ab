/*
 * Describes the currencies of a policy: the original currency, the currency that amounts are
 * converted to (code and name), the payment currency and the exchange rate. String fields default
 * to empty, and their setters skip null.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 投保币种信息
 */
public class CurrencyTypeDTO implements Serializable{
	/**
	 * Serialization id; keep it fixed so that serialized instances remain readable.
	 */
	private static final long serialVersionUID = -6844089379712329486L;
	/** 	原币种**/
 	private String originalCurrency = "";
 	/** 	折算币种名称**/
 	private String sumCurrencyName = "";
 	/** 	折算币种代码**/
 	private String sumCurrencyCode = "";
 	/** 缴费币种 **/
 	private String payCurrency = "";
 	/** 汇率**/
 	private double exchangeRate = 0;
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency !=null) this.originalCurrency = originalCurrency;
	}
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}
	public void setSumCurrencyName(String sumCurrencyName) {
		if(sumCurrencyName !=null) this.sumCurrencyName = sumCurrencyName;
	}
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode !=null) this.sumCurrencyCode = sumCurrencyCode;
	}
	public String getPayCurrency() {
		return payCurrency;
	}
	public void setPayCurrency(String payCurrency) {
		if(payCurrency !=null) this.payCurrency = payCurrency;
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * The rate defaults to 0 and any value is accepted, including 0 or a negative number; this
	 * class performs no conversion itself.
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
}
