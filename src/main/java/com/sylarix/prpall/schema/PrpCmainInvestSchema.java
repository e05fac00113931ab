/*
 * Holds one investment record of a policy as eleven string fields, each initialised to an empty
 * string. Every setter stores its argument after Str.rightTrim, and every getter returns the field
 * through Str.rightTrim again. setSchema copies all eleven fields from another instance through
 * that instance's getters, so the copy holds the same processed values. Because Strings are
 * immutable, the copy shares no mutable state with its source.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors here work only on this class's private fields, not on any state kept by
 * PrpTmainInvestSchema.
 */
public class PrpCmainInvestSchema extends PrpTmainInvestSchema implements Serializable {
    private String PolicyNo = "";

    private String RiskCode = "";

    /**
     * Amounts, quantities, rates and interest are kept as text, and this class neither parses nor
     * checks them, so a malformed number is stored as Str.rightTrim returns it.
     */
    private String UnitAmount = "";

    private String Quantity = "";

    private String Currency = "";

    private String Investment = "";

    private String InsuredYear = "";

    private String IncomeRate = "";

    private String Interest = "";

    private String BackAmount = "";

    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setInvestment(String Investment) {
        this.Investment = Str.rightTrim(Investment);
    }

    public String getInvestment() {
        return Str.rightTrim(Investment);
    }

    public void setInsuredYear(String InsuredYear) {
        this.InsuredYear = Str.rightTrim(InsuredYear);
    }

    public String getInsuredYear() {
        return Str.rightTrim(InsuredYear);
    }

    public void setIncomeRate(String IncomeRate) {
        this.IncomeRate = Str.rightTrim(IncomeRate);
    }

    public String getIncomeRate() {
        return Str.rightTrim(IncomeRate);
    }

    public void setInterest(String Interest) {
        this.Interest = Str.rightTrim(Interest);
    }

    public String getInterest() {
        return Str.rightTrim(Interest);
    }

    public void setBackAmount(String BackAmount) {
        this.BackAmount = Str.rightTrim(BackAmount);
    }

    public String getBackAmount() {
        return Str.rightTrim(BackAmount);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Reads iSchema only through its getters. A null iSchema throws NullPointerException before
     * any field changes. Every field is assigned unconditionally, so fields the source never set
     * overwrite this instance's values too.
     */
    public void setSchema(PrpCmainInvestSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Currency = iSchema.getCurrency();
        this.Investment = iSchema.getInvestment();
        this.InsuredYear = iSchema.getInsuredYear();
        this.IncomeRate = iSchema.getIncomeRate();
        this.Interest = iSchema.getInterest();
        this.BackAmount = iSchema.getBackAmount();
        this.Flag = iSchema.getFlag();
    }
}
