/*
 * Holds one kind line of a business: risk and kind codes, a kind name, a currency, a flag and an
 * amount, all plain values with no checks.
 */
package com.sylarix.sinoiaci.dto.custom.sf.noCarFee;

import java.io.Serializable;

/**
 * 非车见费 险别: the amount of one kind of a non-car business.
 */
public class FeeBusinessItemKind implements Serializable {
    private static final long serialVersionUID = 1L;

    private String riskCode = "";
    private String kindCode = "";
    private String kindName = "";
    private String currency = "";
    /**
     * Any string is accepted, and an unset flag is the empty string, not null.
     */
    private String flag = "";
    /**
     * Starts at 0 and is not checked, so a kind whose amount was never set reads the same as one
     * with a zero amount.
     */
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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
