/*
 * Holds the currency data for a policy: the original currency, the name and code of the
 * RMB-equivalent currency, the payment currency and an exchange rate, plus two free attributes.
 * String setters skip null arguments; the rate setter stores any double it is given.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 币种信息
 */
public class CurrencyTypeDTO implements Serializable {
    private static final long serialVersionUID = -9186040282405435078L;

    private String originalCurrency = "";//原币币种
    private String sumCurrencyName = "";//折合人民币币种名称
    private String sumCurrencyCode = "";//折合人民币币种代码
    private String payCurrency = "";//支付币种
    /**
     * Starts at 0, so an unset rate multiplied with an amount gives 0; nothing here says which
     * direction the rate converts.
     */
    private double exchangeRate = 0;//汇率
    private String attributeA = "";//属性a
    private String attributeB = "";//属性b

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public void setOriginalCurrency(String originalCurrency) {
        if (originalCurrency != null) this.originalCurrency = originalCurrency;
    }

    public String getSumCurrencyName() {
        return sumCurrencyName;
    }

    public void setSumCurrencyName(String sumCurrencyName) {
        if (sumCurrencyName != null) this.sumCurrencyName = sumCurrencyName;
    }

    public String getSumCurrencyCode() {
        return sumCurrencyCode;
    }

    public void setSumCurrencyCode(String sumCurrencyCode) {
        if (sumCurrencyCode != null) this.sumCurrencyCode = sumCurrencyCode;
    }

    public String getPayCurrency() {
        return payCurrency;
    }

    public void setPayCurrency(String payCurrency) {
        if (payCurrency != null) this.payCurrency = payCurrency;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        // No range check: a zero or negative rate is stored as given.
        this.exchangeRate = exchangeRate;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) this.attributeB = attributeB;
    }
}
