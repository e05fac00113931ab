/*
 * Holds one investment-linked record as fifteen String fields, each starting as an empty string.
 * Every setter and every getter routes its value through Str.rightTrim, so amounts, rates and
 * quantities are kept as text with no parsing, date handling or range check. setSchema copies all
 * fifteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 投资连结险信息</p>
 */
public class PrpPmainInvestSchema implements Serializable {

    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String UnitAmount = "";
    private String Quantity = "";
    private String Currency = "";
    private String Investment = "";
    private String InsuredYear = "";
    private String IncomeRate = "";
    private String Interest = "";
    private String BackAmount = "";
    private String Flag = "";

    /**
     * The three Chg fields follow the same trim-on-set and trim-on-get rule as the fields above,
     * and setSchema includes them.
     */
    private String ChgQuantity="";
    private String ChgInvestment="";
    private String ChgBackAmount="";


    public PrpPmainInvestSchema() {
    }

    /**
     * Stores the Str.rightTrim result, and the getter trims again, so values that setSchema
     * assigns directly are normalised the same way.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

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

    /**
     * Accepts any text; since the value is never parsed, a non-numeric string is stored as given
     * without error.
     */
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

    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(ChgQuantity);
    }

    public void setChgInvestment(String ChgInvestment) {
        this.ChgInvestment = Str.rightTrim(ChgInvestment);
    }

    public String getChgInvestment() {
        return Str.rightTrim(ChgInvestment);
    }

    public void setChgBackAmount(String ChgBackAmount) {
        this.ChgBackAmount = Str.rightTrim(ChgBackAmount);
    }

    public String getChgBackAmount() {
        return Str.rightTrim(ChgBackAmount);
    }

    /**
     * Overwrites all fifteen fields from iSchema through its getters. A null iSchema throws
     * NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpPmainInvestSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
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
        this.ChgQuantity=iSchema.getChgQuantity();
        this.ChgInvestment=iSchema.getChgInvestment();
        this.ChgBackAmount=iSchema.getChgBackAmount();

    }

}
