package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 币种支持信息
 */
public class CurrencyTypeDTO implements Serializable{

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 9119836523200277840L;
	private String sumCurrencyCode;		//主险保险金额币种代码
	private String sumCurrencyName;		//主险保险金额币种名称
	private double insured;
	private double premium;
	private String payCurrency;			//缴费币种
	/**
	 * The capitalised field name is paired with getExchangeRate/setExchangeRate; rename both
	 * together, and note that any renaming changes the serialized form.
	 */
	private double ExchangeRate;		//兑换比率
	private String originalCurrency;	//原始币种
	private String attributeA;			//备用A
	private String attributeB;			//备用B
	
	public CurrencyTypeDTO(){
		this.sumCurrencyCode 	= "";		//主险保险金额币种代码
		this.sumCurrencyName 	= "";		//主险保险金额币种名称	
		this.insured  			= 0;		//保险金额
		this.premium  			= 0;		//保险费
		this.payCurrency 		= "";		//缴费币种
		// Defaults to 0, so any conversion that multiplies by it yields 0 until a rate is set,
		// e.g. 100 × 0 = 0.
		this.ExchangeRate 		= 0;		//兑换比率
		this.originalCurrency 	= "";		//原始币种
		this.attributeA 		= "";		//备用A
		this.attributeB 		= "";		//备用B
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
		// A null argument is ignored in every String setter here, leaving the previous value
		// (initially "").
		if(sumCurrencyCode != null){
			this.sumCurrencyCode = sumCurrencyCode;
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
		if(sumCurrencyName != null){
			this.sumCurrencyName = sumCurrencyName;
		}
	}

	/**
	 * @return the insured
	 */
	public double getInsured() {
		return insured;
	}

	/**
	 * @param insured the insured to set
	 */
	public void setInsured(double insured) {
		this.insured = insured;
	}

	/**
	 * @return the premium
	 */
	public double getPremium() {
		return premium;
	}

	/**
	 * @param premium the premium to set
	 */
	public void setPremium(double premium) {
		this.premium = premium;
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
		if(payCurrency != null){
			this.payCurrency = payCurrency;
		}
	}

	/**
	 * @return the exchangeRate
	 */
	public double getExchangeRate() {
		return ExchangeRate;
	}

	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(double exchangeRate) {
		// No guard: 0, negative or NaN rates are stored as given.
		ExchangeRate = exchangeRate;
	}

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
		if(originalCurrency != null){
			this.originalCurrency = originalCurrency;
		}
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
		if(attributeA != null){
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
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}


}
