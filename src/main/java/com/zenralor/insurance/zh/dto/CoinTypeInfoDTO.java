/*
 * Serializable bean of currency codes and one exchange rate; it performs no conversion itself. The
 * Strings start as "" and their setters ignore null, while exchangeRate starts at 0.0, so an unset
 * rate reads as 0.0 rather than as missing.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

public class CoinTypeInfoDTO implements Serializable{

	private static final long serialVersionUID = -2412022978062826619L;
	private String originalCoin="";     //收费币种代码
	private String collectCoinCode="";  //收费币种编码
	private String collectCoinName=""; //收费币种名称
	private String payCoinType="";     //交费币种
	private double exchangeRate;    //收费币种与交费币种汇率
	private String attributeA="";       //暂时不用
	private String attributeB="";
	
	public String getOriginalCoin() {
		return originalCoin;
	}
	public void setOriginalCoin(String originalCoin) {
		// Null is ignored: setOriginalCoin(null) after an earlier set leaves the earlier code in
		// place.
		if(originalCoin!=null)
		this.originalCoin = originalCoin;
	}
	public String getCollectCoinCode() {
		return collectCoinCode;
	}
	public void setCollectCoinCode(String collectCoinCode) {
		if(collectCoinCode!=null)
		this.collectCoinCode = collectCoinCode;
	}
	public String getCollectCoinName() {
		return collectCoinName;
	}
	public void setCollectCoinName(String collectCoinName) {
		if(collectCoinName!=null)
		this.collectCoinName = collectCoinName;
	}
	public String getPayCoinType() {
		return payCoinType;
	}
	public void setPayCoinType(String payCoinType) {
		if(payCoinType!=null)
		this.payCoinType = payCoinType;
	}	
	
	public double getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * Any double is stored, including 0 and NaN, and no check ties the rate to payCoinType or
	 * collectCoinCode.
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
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
