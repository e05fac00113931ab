/*
 * Holds one record of eight string fields, each defaulting to an empty string, with every setter
 * and getter passing values through Str.rightTrim. Rate and fee values are kept as text, so no
 * numeric parsing, rounding or range check happens here. setSchema copies a whole record from
 * another instance by way of its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTexpenseSchema implements Serializable{
    private String ProposalNo = "";
    private String RiskCode = "";
    /**
     * ManageFeeRate and MaxManageFeeRate are independent strings; nothing here keeps one at or
     * below the other.
     */
    private String ManageFeeRate = "";
    private String MaxManageFeeRate = "";
    /**
     * SalvationRate and SalvationFee are stored separately, and neither is derived from the other
     * in this class.
     */
    private String SalvationRate = "";
    private String SalvationFee = "";
    private String Currency = "";
    private String Flag = "";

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
    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }
    public String getManageFeeRate() {
        return Str.rightTrim(this.ManageFeeRate);
    }
    public void setMaxManageFeeRate(String MaxManageFeeRate) {
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }
    public String getMaxManageFeeRate() {
        return Str.rightTrim(this.MaxManageFeeRate);
    }
    public void setSalvationRate(String SalvationRate) {
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }
    public String getSalvationRate() {
        return Str.rightTrim(this.SalvationRate);
    }
    public void setSalvationFee(String SalvationFee) {
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }
    public String getSalvationFee() {
        return Str.rightTrim(this.SalvationFee);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies through the source's getters, so each value is normalised by Str.rightTrim; a null
     * iSchema throws NullPointerException on the first line, with no field changed.
     */
    public void setSchema(PrpTexpenseSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
    }
}
