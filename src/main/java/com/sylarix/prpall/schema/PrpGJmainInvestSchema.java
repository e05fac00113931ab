/*
 * Holds one PrpGJmainInvest row as fifteen String fields. Each field has a setter and a getter
 * that both pass the value through Str.rightTrim, and setSchema copies another row into this one
 * field by field. Years, amounts, quantities and rates are all kept as text, and this class
 * neither parses nor checks them, so any conversion or validation is up to the caller. Every field
 * is a String, so Java serialization can write and read the whole row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJmainInvest: a PrpCmainInvest row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJmainInvestSchema implements Serializable {
    /**
     * Each field starts as an empty string rather than null. A row that no setter or setSchema has
     * touched therefore holds no null references.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String InvestYear = "";
    private String Currency = "";
    /**
     * Numeric-looking fields such as this one are stored as the trimmed text they were given. A
     * malformed number is accepted here and only fails where a caller converts it.
     */
    private String UnitInvestment = "";
    private String Quantity = "";
    private String Investment = "";
    private String InterestRate = "";
    private String Interest = "";
    private String BackAmount = "";
    private String Flag = "";
    /**
     * The Chg fields are separate values next to Quantity, Investment and BackAmount. No method
     * derives one from another, so each has to be set on its own.
     */
    private String ChgQuantity = "";
    private String ChgInvestment = "";
    private String ChgBackAmount = "";

    public void setEndorseNo(String EndorseNo) {
        // What is stored is the result of Str.rightTrim, not the argument as passed. Later getters
        // and setSchema copies therefore work from that result.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // The getter applies Str.rightTrim again to the stored value. Values copied in by
        // setSchema and the initial empty strings go through the same routine as values given to
        // setters.
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setInvestYear(String InvestYear) {
        this.InvestYear = Str.rightTrim(InvestYear);
    }

    public String getInvestYear() {
        return Str.rightTrim(this.InvestYear);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setUnitInvestment(String UnitInvestment) {
        this.UnitInvestment = Str.rightTrim(UnitInvestment);
    }

    public String getUnitInvestment() {
        return Str.rightTrim(this.UnitInvestment);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setInvestment(String Investment) {
        this.Investment = Str.rightTrim(Investment);
    }

    public String getInvestment() {
        return Str.rightTrim(this.Investment);
    }

    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    public String getInterestRate() {
        return Str.rightTrim(this.InterestRate);
    }

    public void setInterest(String Interest) {
        this.Interest = Str.rightTrim(Interest);
    }

    public String getInterest() {
        return Str.rightTrim(this.Interest);
    }

    public void setBackAmount(String BackAmount) {
        this.BackAmount = Str.rightTrim(BackAmount);
    }

    public String getBackAmount() {
        return Str.rightTrim(this.BackAmount);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(this.ChgQuantity);
    }

    public void setChgInvestment(String ChgInvestment) {
        this.ChgInvestment = Str.rightTrim(ChgInvestment);
    }

    public String getChgInvestment() {
        return Str.rightTrim(this.ChgInvestment);
    }

    public void setChgBackAmount(String ChgBackAmount) {
        this.ChgBackAmount = Str.rightTrim(ChgBackAmount);
    }

    public String getChgBackAmount() {
        return Str.rightTrim(this.ChgBackAmount);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJmainInvestSchema iSchema) {
        // Values are read through the source's getters, so each one passes through Str.rightTrim
        // on the way in, just as it would through a setter. A null iSchema throws
        // NullPointerException on this first read, before any field of this row has changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        // The assignments do not depend on one another, so their order has no effect. A field
        // added to the class needs its own line here, or setSchema will leave that field at its
        // old value.
        this.InvestYear = iSchema.getInvestYear();
        this.Currency = iSchema.getCurrency();
        this.UnitInvestment = iSchema.getUnitInvestment();
        this.Quantity = iSchema.getQuantity();
        this.Investment = iSchema.getInvestment();
        this.InterestRate = iSchema.getInterestRate();
        this.Interest = iSchema.getInterest();
        this.BackAmount = iSchema.getBackAmount();
        // Every field is replaced, so an empty value in the source overwrites a filled one here.
        // Strings are immutable, so sharing the same String objects with the source row is
        // harmless: a later setter call on either row only swaps that row's reference.
        this.Flag = iSchema.getFlag();
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgInvestment = iSchema.getChgInvestment();
        this.ChgBackAmount = iSchema.getChgBackAmount();
    }
}
