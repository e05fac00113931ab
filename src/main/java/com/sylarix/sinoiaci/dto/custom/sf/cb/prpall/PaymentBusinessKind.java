/*
 * Holds the amount for one kind code under one risk code, in a currency given as free text. The
 * amount is a primitive double that defaults to 0, so an unset kind reads as a zero amount.
 * Nothing checks that kindName matches kindCode.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 业务险别: the premium of one kind.
 */
public class PaymentBusinessKind implements Serializable {
    private static final long serialVersionUID = 1L;

    private String riskCode = "";
    private String kindCode = "";
    private String kindName = "";
    private String currency = "";
    private double amount = 0;

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getKindName() {
        return kindName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
