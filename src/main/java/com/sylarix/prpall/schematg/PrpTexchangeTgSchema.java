/*
 * Holds one exchange-rate row for a proposal, pairing a currency with a second currency, the rate
 * between them, and amount and premium figures, all as text. Setters right-trim their input and
 * getters trim again on read. setSchema copies all seven fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpTexchangeTgSchema</p>
 * <p>Description: 汇率表</p>
 */
public class PrpTexchangeTgSchema implements Serializable {
    private String ProposalNo = "";
    private String Currency = "";
    private String Currency2 = "";
    /**
     * The rate, amount and premium stay as strings; nothing here converts them, so any arithmetic
     * happens in callers after parsing.
     */
    private String ExchangeRate = "";
    private String Flag = "";
    private String Amount = "";
    private String Premium = "";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }


    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }


    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }


    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }


    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }


    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }


    /**
     * A null source throws NullPointerException at the first getter call. Otherwise every field is
     * overwritten, including those the source still holds as empty strings.
     */
    public void setSchema(PrpTexchangeTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.Currency = iSchema.getCurrency();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
    }
}
