/*
 * Holds currency information: the original currency, the collected currency's code and name, the
 * payout currency and one exchange rate. String setters ignore null so those fields stay non-null,
 * while the rate setter stores any double.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

public class CoinTypeInfoDTO implements Serializable{ // 币种信息以及汇率

	private static final long serialVersionUID = -2412022978062826619L;
	private String originalCoin = "" ;// 原币币种
	/**
	 * Code and name are stored separately; nothing keeps them matching each other.
	 */
	private String collectCoinCode = "" ;// 采集币币种代码
	private String collectCoinName = "" ;// 采集币币种名称
	private String payCoinType = "" ;// 赔付币种
	/**
	 * Defaults to 0 until set and the class performs no conversion itself, so a caller reading it
	 * before any set gets 0, not a neutral rate of 1.
	 */
	private double exchangeRate = 0 ;// 汇率
	private String attributeA = "" ;// 备用字段A
	private String attributeB = "" ;// 预留字段B

	public String getOriginalCoin() {
		return originalCoin;
	}

	public void setOriginalCoin(String originalCoin) {
		if(null != originalCoin){
			this.originalCoin = originalCoin;
		}
	}

	public String getCollectCoinCode() {
		return collectCoinCode;
	}

	public void setCollectCoinCode(String collectCoinCode) {
		if(null != collectCoinCode){
			this.collectCoinCode = collectCoinCode;
		}
	}

	public String getCollectCoinName() {
		return collectCoinName;
	}

	public void setCollectCoinName(String collectCoinName) {
		if(null != collectCoinName){
			this.collectCoinName = collectCoinName;
		}
	}

	public String getPayCoinType() {
		return payCoinType;
	}

	public void setPayCoinType(String payCoinType) {
		if(null != payCoinType){
			this.payCoinType = payCoinType;
		}
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}
}
