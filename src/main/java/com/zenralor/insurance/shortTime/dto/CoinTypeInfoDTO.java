/*
 * Holds a policy's currency setup: original, charge and payout currency labels, the exchange rate
 * and two spare attributes. Strings default to "" and their setters ignore null; this class
 * performs no conversion.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 币别信息
 *
 */
public class CoinTypeInfoDTO implements Serializable {
    private static final long serialVersionUID = -2412022978062826619L;
    private String originalCoin="";              //原币别
    private String collectCoinCode="";           //收费币别代码
    private String collectCoinName="";           //收费币别名称
    private String payCoinType = "";             //赔付币别
    /**
     * Defaults to 0, so an unset rate would zero any amount a caller multiplies by it; the setter
     * accepts any double without a check.
     */
    private double exchangeRate = 0;             //汇率
    private String attributeA = "";              //备用字段A
    private String attributeB = "";              //备用字段B

    public String getOriginalCoin() {
        return originalCoin;
    }

    /**
     * A null argument keeps the current value, for example "" on a new object.
     */
    public void setOriginalCoin(String originalCoin) {
        if(originalCoin!= null){
            this.originalCoin = originalCoin;
        }
    }

    public String getCollectCoinCode() {
        return collectCoinCode;
    }

    public void setCollectCoinCode(String collectCoinCode) {
        if(collectCoinCode != null){
            this.collectCoinCode = collectCoinCode;
        }
    }

    public String getCollectCoinName() {
        return collectCoinName;
    }

    public void setCollectCoinName(String collectCoinName) {
        if(collectCoinName != null){
            this.collectCoinName = collectCoinName;
        }
    }

    public String getPayCoinType() {
        return payCoinType;
    }

    public void setPayCoinType(String payCoinType) {
        if(payCoinType != null){
            this.payCoinType = payCoinType;
        }
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    /**
     * No sign or range check is made, and the class does not state which direction the rate
     * converts.
     */
    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if(attributeA != null){
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if(attributeB != null){
            this.attributeB = attributeB;
        }
    }
}
