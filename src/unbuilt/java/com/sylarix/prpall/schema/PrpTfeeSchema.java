/*
 * Holds one record of fourteen string fields, each defaulting to an empty string and read and
 * written through Str.rightTrim. The fields form a base Currency, Amount and Premium plus two
 * parallel suffixed groups, each with its own Currency, ExchangeRate, Amount and Premium. Nothing
 * here converts between the groups or checks that they agree. setSchema copies a full record from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTfeeSchema implements Serializable{
    private String ProposalNo = "";
    private String RiskCode = "";
    private String Currency = "";
    private String Amount = "";
    private String Premium = "";
    private String Flag = "";
    /**
     * This is the first suffixed group. ExchangeRate1 is stored as given and never applied to
     * Amount or Premium here, so Amount1 and Premium1 hold only what a caller sets.
     */
    private String Currency1 = "";
    private String ExchangeRate1 = "";
    private String Amount1 = "";
    private String Premium1 = "";
    /**
     * This is the second suffixed group, independent of the first; setting Currency2 leaves
     * Currency and Currency1 untouched.
     */
    private String Currency2 = "";
    private String ExchangeRate2 = "";
    private String Amount2 = "";
    private String Premium2 = "";

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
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
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }
    /**
     * Exchange rates stay text, so a non-numeric string is stored as readily as a number, since no
     * parsing happens in this class.
     */
    public void setExchangeRate1(String ExchangeRate1) {
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }
    public String getExchangeRate1() {
        return Str.rightTrim(this.ExchangeRate1);
    }
    public void setAmount1(String Amount1) {
        this.Amount1 = Str.rightTrim(Amount1);
    }
    public String getAmount1() {
        return Str.rightTrim(this.Amount1);
    }
    public void setPremium1(String Premium1) {
        this.Premium1 = Str.rightTrim(Premium1);
    }
    public String getPremium1() {
        return Str.rightTrim(this.Premium1);
    }
    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }
    public void setExchangeRate2(String ExchangeRate2) {
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }
    public String getExchangeRate2() {
        return Str.rightTrim(this.ExchangeRate2);
    }
    public void setAmount2(String Amount2) {
        this.Amount2 = Str.rightTrim(Amount2);
    }
    public String getAmount2() {
        return Str.rightTrim(this.Amount2);
    }
    public void setPremium2(String Premium2) {
        this.Premium2 = Str.rightTrim(Premium2);
    }
    public String getPremium2() {
        return Str.rightTrim(this.Premium2);
    }

    /**
     * Copies all fourteen fields, both suffixed groups included, through the source's getters. A
     * null iSchema throws NullPointerException before any field changes, and because the fields
     * hold immutable Strings, later setter calls on the source do not alter this copy.
     */
    public void setSchema(PrpTfeeSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Flag = iSchema.getFlag();
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
    }
}
