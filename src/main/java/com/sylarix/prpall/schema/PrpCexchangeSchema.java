/*
 * Holds one exchange-rate row of a policy as text fields starting as the empty string: two
 * currency codes, the rate between them, a flag, and the sum insured and premium. Setters and
 * getters both pass values through Str.rightTrim, and setSchema copies a full row from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单兑换率
 */
public class PrpCexchangeSchema extends PrpTexchangeSchema implements Serializable {

	/** 保单号码 */
    private String PolicyNo = "";

    /** 币别1 */
    private String Currency = "";

    /** 币别2 */
    private String Currency2 = "";

    /** 兑换率 */
    private String ExchangeRate = "";

    /** 标志位 */
    private String Flag = "";

    /** 保额 */
    private String Amount = "";

    /** 保费 */
    private String Premium = "";


    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别1
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    /**
     * 币别2
     */
    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }

    /**
     * Stored as text with no numeric check, and nothing here fixes which of Currency and Currency2
     * the rate converts from.
     */
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    /**
     * 兑换率
     */
    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 标志位
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    /**
     * 保额
     */
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    /**
     * 保费
     */
    public String getPremium() {
        return Str.rightTrim(Premium);
    }


    /**
     * Copies all 7 fields from iSchema through its getters. A null iSchema throws
     * NullPointerException at the first call, and any field added to the class must be listed here
     * to be copied.
     */
    public void setSchema(PrpCexchangeSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.Currency = iSchema.getCurrency();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
    }

}
