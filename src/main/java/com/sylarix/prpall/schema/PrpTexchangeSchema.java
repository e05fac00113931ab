/*
 * Holds one record of seven string fields, each starting as an empty string rather than null.
 * Every setter and getter routes the value through Str.rightTrim, so a value is normalised when
 * stored and again when read. setSchema copies another instance field by field through its
 * getters, and because all state is plain String fields the class serializes without extra code.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTexchangeSchema implements Serializable{
    /**
     * Empty-string defaults mean a getter on an untouched instance passes "" to Str.rightTrim
     * instead of null.
     */
    private String ProposalNo = "";
    private String Currency = "";
    private String Currency2 = "";
    private String ExchangeRate = "";
    private String Flag = "";
    private String Amount = "";
    private String Premium = "";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }
    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }
    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    /**
     * Reads each value through the source's getters, so the copy gets the normalised form; a null
     * iSchema throws NullPointerException on the first call, before any field here is changed.
     */
    public void setSchema(PrpTexchangeSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.Currency = iSchema.getCurrency();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
    }
}
