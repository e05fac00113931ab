/*
 * Pairs two currency codes with a rate as a plain bean, set and read with no conversion or checks.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 币别换算: a kind currency, the payment currency and the exchange rate between them.
 */
public class PaymentCurrency implements Serializable {
    private static final long serialVersionUID = 1L;

    private String kindCurrency = "";
    private String payCurrency = "";
    /**
     * Stays 0 until set, so any amount multiplied by an unset rate comes out as 0.
     */
    private double rate = 0;

    public void setKindCurrency(String kindCurrency) {
        this.kindCurrency = kindCurrency;
    }

    public String getKindCurrency() {
        return kindCurrency;
    }

    public void setPayCurrency(String payCurrency) {
        this.payCurrency = payCurrency;
    }

    public String getPayCurrency() {
        return payCurrency;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }
}
