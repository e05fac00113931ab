/*
 * Holds the amounts of one coinsurance share: a currency, a flag and three double amounts. Each
 * starts at "" or 0 and changes only through its setter, with no checks and no derived values.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;

/**
 * 收付接口 共保明细: premium and fees of a coinsurance share.
 */
public class PaymentCoinsDetail implements Serializable {
    /**
     * With no equals or hashCode override, two details with equal fields are still distinct
     * objects, so a list of them keeps duplicates.
     */
    private static final long serialVersionUID = 1L;

    private String currency = "";
    private String flag = "";
    private double coinsPremium = 0;
    private double agentFee = 0;
    private double operateFee = 0;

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

    public void setCoinsPremium(double coinsPremium) {
        this.coinsPremium = coinsPremium;
    }

    public double getCoinsPremium() {
        return coinsPremium;
    }

    public void setAgentFee(double agentFee) {
        this.agentFee = agentFee;
    }

    public double getAgentFee() {
        return agentFee;
    }

    public void setOperateFee(double operateFee) {
        this.operateFee = operateFee;
    }

    public double getOperateFee() {
        return operateFee;
    }
}
