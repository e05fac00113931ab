/*
 * Holds one total record for a notice and policy as strings: a risk code, an amount and premium in
 * one currency, an exchange rate, and an amount and premium in a booking currency. Fields start at
 * "", and the setters map null or empty input to "", so values set through the class are never
 * null. No arithmetic happens here. AmountEx and PremiumEx are stored as given, not computed from
 * Amount, Premium and ExchRate, so any consistency between them is up to the code that sets them.
 * setSchema copies all eleven fields from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FcoTotSchema implements Serializable{
    private String NoticeNo;// 批单号

    private String PolicyNo;// 保单号

    private String RiskCode;// 险别代码

    private String SCurrency;// 保费币种

    private String Amount;// 保额

    private String Premium;// 保费

    /**
     * Kept as text. setExchRate does not reject "0" or a negative value; only null and "" are
     * replaced.
     */
    private String ExchRate;// 汇率

    private String TCurrency;// 入账币种

    /**
     * Set separately from Amount. With Amount "100" and ExchRate "7", this field still holds
     * whatever was passed to setAmountEx, not "700".
     */
    private String AmountEx;// 入账保额

    private String PremiumEx;// 入账保费

    private String Flag;// 预留标志

    /**
     * Starts all eleven fields at "", so getters return empty strings rather than null before any
     * setter runs.
     */
    public FcoTotSchema() {
        NoticeNo ="";
        PolicyNo ="";
        RiskCode ="";
        SCurrency ="";
        Amount ="";
        Premium ="";
        ExchRate ="";
        TCurrency ="";
        AmountEx ="";
        PremiumEx ="";
        Flag ="";
    }

    /**
     * Applies the shared rule: null or "" becomes "", and other input, even whitespace, is stored
     * as is.
     */
    public void setNoticeNo(String NoticeNo) {
        if (NoticeNo != null && NoticeNo.length() !=0) {
            this.NoticeNo = NoticeNo;
        } else
            this.NoticeNo = "";
    }

    public String getNoticeNo() {
        return this.NoticeNo;
    }

    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() !=0) {
            this.PolicyNo = PolicyNo;
        } else
            this.PolicyNo = "";
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() !=0) {
            this.RiskCode = RiskCode;
        } else
            this.RiskCode = "";
    }

    public String getRiskCode() {
        return this.RiskCode;
    }

    public void setSCurrency(String SCurrency) {
        if (SCurrency != null && SCurrency.length() !=0) {
            this.SCurrency = SCurrency;
        } else
            this.SCurrency = "";
    }

    public String getSCurrency() {
        return this.SCurrency;
    }

    public void setAmount(String Amount) {
        if (Amount != null && Amount.length() !=0) {
            this.Amount = Amount;
        } else
            this.Amount = "";
    }

    public String getAmount() {
        return this.Amount;
    }

    public void setPremium(String Premium) {
        if (Premium != null && Premium.length() !=0) {
            this.Premium = Premium;
        } else
            this.Premium = "";
    }

    public String getPremium() {
        return this.Premium;
    }

    public void setExchRate(String ExchRate) {
        if (ExchRate != null && ExchRate.length() !=0) {
            this.ExchRate = ExchRate;
        } else
            this.ExchRate = "";
    }

    public String getExchRate() {
        return this.ExchRate;
    }

    public void setTCurrency(String TCurrency) {
        if (TCurrency != null && TCurrency.length() !=0) {
            this.TCurrency = TCurrency;
        } else
            this.TCurrency = "";
    }

    public String getTCurrency() {
        return this.TCurrency;
    }

    public void setAmountEx(String AmountEx) {
        if (AmountEx != null && AmountEx.length() !=0) {
            this.AmountEx = AmountEx;
        } else
            this.AmountEx = "";
    }

    public String getAmountEx() {
        return this.AmountEx;
    }

    public void setPremiumEx(String PremiumEx) {
        if (PremiumEx != null && PremiumEx.length() !=0) {
            this.PremiumEx = PremiumEx;
        } else
            this.PremiumEx = "";
    }

    public String getPremiumEx() {
        return this.PremiumEx;
    }

    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() !=0) {
            this.Flag = Flag;
        } else
            this.Flag = "";
    }

    public String getFlag() {
        return this.Flag;
    }

    /**
     * Copies the eleven fields in declaration order from iSchema's getters. The currencies, rate
     * and converted figures move together, so the copy never mixes one record's rate with
     * another's amounts. A null argument throws NullPointerException before any field is assigned.
     */
    public void setSchema(FcoTotSchema iSchema) {
        this.NoticeNo = iSchema.getNoticeNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SCurrency = iSchema.getSCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.ExchRate = iSchema.getExchRate();
        this.TCurrency = iSchema.getTCurrency();
        this.AmountEx = iSchema.getAmountEx();
        this.PremiumEx = iSchema.getPremiumEx();
        this.Flag = iSchema.getFlag();
    }

}
