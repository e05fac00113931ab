/*
 * Holds one currency conversion record of a proposal as plain properties: a source and a target
 * currency code, a rate, an amount and a premium. String setters store their argument after
 * StringUtils.rightTrim, and double setters store it unchanged. No method computes premium from
 * amount and exchangeRate, so a caller that changes one must keep the others consistent itself.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTexchangeDtoBase implements Serializable {
    /**
     * Built from this class's own name hash, so it differs from the subclass's value and changes
     * if the class is renamed or moved.
     */
    private static final long serialVersionUID = PrpTexchangeDtoBase.class.getName().hashCode();

    /**
     * 投保单号码
     */
    private String proposalNo = "";
    /**
     * 原始币种
     */
    private String currency = "";
    /**
     * 折算币种
     */
    private String currency2 = "";
    /**
     * 汇率
     */
    private double exchangeRate = 0;
    /**
     * 原始币金额
     */
    private double amount = 0;
    /**
     * 折算币金额
     */
    private double premium = 0;
    /**
     * 标志
     */
    private String flag = "";

    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency2(String currency2) {
        this.currency2 = StringUtils.rightTrim(currency2);
    }

    public String getCurrency2() {
        return this.currency2;
    }

    public void setExchangeRate(double exchangeRate) {
        // Kept as a binary double, so a decimal rate may not be held exactly, and no rounding is
        // applied here.
        this.exchangeRate = exchangeRate;
    }

    public double getExchangeRate() {
        return this.exchangeRate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getPremium() {
        return this.premium;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }


}
