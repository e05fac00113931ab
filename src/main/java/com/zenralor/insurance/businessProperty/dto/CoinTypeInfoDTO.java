/*
 * Holds currency data for a policy as a serializable bean: the original currency, the collected
 * currency's code and name, the payment currency, and the rate from original to collected
 * currency. Text fields start empty and their setters ignore null, while the rate starts at 0.0
 * and takes any value.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 *  币别信息
 */
public class CoinTypeInfoDTO implements Serializable{
	/**
	 * Version number checked by Java serialization when reading an instance; a stream written
	 * under another value is rejected.
	 */
	private static final long serialVersionUID = -2412022978062826619L;
	
	/**
	 * 原始币别
	 */
    private String originalCoin = "";
    /**
     * 收取币别代码
     */
    private String collectCoinCode = "";
    /**
     * 收取币别名称
     */
    private String collectCoinName = "";
    /**
     * 上叙费用支付币种
     */
    private String payCoinType = "";
    /**
     * 原始币兑换收取币兑换率
     */
    private double exchangeRate = 0.0;
    /**
     * 属性A
     */
    private String attributeA = "";
    /**
     * 属性B
     */
    private String attributeB = "";
    
	public String getOriginalCoin() {
		return originalCoin;
	}
	/**
	 * As with every text setter here, null keeps the earlier value; an empty string replaces it.
	 */
	public void setOriginalCoin(String originalCoin) {
		if (originalCoin != null) {
			this.originalCoin = originalCoin;
		}
	}
	public String getCollectCoinCode() {
		return collectCoinCode;
	}
	public void setCollectCoinCode(String collectCoinCode) {
		if (collectCoinCode != null) {
			this.collectCoinCode = collectCoinCode;
		}
	}
	public String getCollectCoinName() {
		return collectCoinName;
	}
	public void setCollectCoinName(String collectCoinName) {
		if (collectCoinName != null) {
			this.collectCoinName = collectCoinName;
		}
	}
	public String getPayCoinType() {
		return payCoinType;
	}
	public void setPayCoinType(String payCoinType) {
		if (payCoinType != null) {
			this.payCoinType = payCoinType;
		}
	}
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * No conversion happens in this class, and the rate defaults to 0.0: a caller that multiplies
	 * 500 by an unset rate gets 0.0. Zero, negative or NaN rates are not rejected.
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	
}
