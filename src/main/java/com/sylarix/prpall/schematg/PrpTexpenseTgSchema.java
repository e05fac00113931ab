/*
 * Holds the fee, tax and performance figures for one risk on a proposal, all kept as strings. Most
 * setters and getters right-trim through a utility, but five tax-related fields (noTaxFee,
 * taxRate, taxFee, dutyRatio and transferTax) are stored and returned exactly as given. setSchema
 * copies all seventeen fields from another instance via its getters, so trimmed fields arrive
 * trimmed and the tax fields arrive untouched.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpTexpenseTgSchema</p>
 * <p>Description: 费用信息</p>
 */
public class PrpTexpenseTgSchema implements Serializable {
    private String ProposalNo = "";
    private String RiskCode = "";
    private String ManageFeeRate = "";
    private String MaxManageFeeRate = "";
    private String SalvationRate = "";
    private String SalvationFee = "";
    private String Currency = "";
    private String Flag = "";
    private String basePerformanceRate = "";
    private String basePerformance = "";
    private String encouragePerformanceRate = "";
    private String encouragePerformance = "";
    /**
     * These five fields are never trimmed in this class, so a value like "0.06  " keeps its
     * trailing spaces and compares unequal to "0.06"; passing null to one of their setters
     * replaces the empty default with null.
     */
    private String noTaxFee = "";
    private String taxRate = "";
    private String taxFee = "";
    private String dutyRatio = "";
    private String transferTax = "";


    /**
     * Returns the field directly, without the trim that the other getters in this class apply.
     */
    public String getNoTaxFee()
    {
        return noTaxFee;
    }

    public void setNoTaxFee(String noTaxFee)
    {
        this.noTaxFee = noTaxFee;
    }

    public String getTaxRate()
    {
        return taxRate;
    }

    public void setTaxRate(String taxRate)
    {
        this.taxRate = taxRate;
    }

    public String getTaxFee()
    {
        return taxFee;
    }

    public void setTaxFee(String taxFee)
    {
        this.taxFee = taxFee;
    }

    public String getDutyRatio()
    {
        return dutyRatio;
    }

    public void setDutyRatio(String dutyRatio)
    {
        this.dutyRatio = dutyRatio;
    }

    public String getTransferTax()
    {
        return transferTax;
    }

    public void setTransferTax(String transferTax)
    {
        this.transferTax = transferTax;
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }


    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }


    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    public String getManageFeeRate() {
        return Str.rightTrim(ManageFeeRate);
    }


    public void setMaxManageFeeRate(String MaxManageFeeRate) {
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }

    public String getMaxManageFeeRate() {
        return Str.rightTrim(MaxManageFeeRate);
    }


    public void setSalvationRate(String SalvationRate) {
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }

    public String getSalvationRate() {
        return Str.rightTrim(SalvationRate);
    }


    public void setSalvationFee(String SalvationFee) {
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }

    public String getSalvationFee() {
        return Str.rightTrim(SalvationFee);
    }


    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }


    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 基本绩效比例
     */
    public String getBasePerformanceRate()
    {
        // Trims on read as well as on write, like the fields above and unlike the tax fields.
        return Str.rightTrim(basePerformanceRate);
    }

    public void setBasePerformanceRate(String basePerformanceRate)
    {
        this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
    }

    /**
     * 基本绩效金额
     */
    public String getBasePerformance()
    {
        return Str.rightTrim(basePerformance);
    }

    public void setBasePerformance(String basePerformance)
    {
        this.basePerformance = Str.rightTrim(basePerformance);
    }

    /**
     * 激励绩效比例
     */
    public String getEncouragePerformanceRate()
    {
        return Str.rightTrim(encouragePerformanceRate);
    }

    public void setEncouragePerformanceRate(String encouragePerformanceRate)
    {
        this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
    }

    /**
     * 激励绩效金额
     */
    public String getEncouragePerformance()
    {
        return Str.rightTrim(encouragePerformance);
    }

    public void setEncouragePerformance(String encouragePerformance)
    {
        this.encouragePerformance = Str.rightTrim(encouragePerformance);
    }

    /**
     * A null source throws NullPointerException on the first getter call. Every field is
     * overwritten, so copying from a fresh instance resets this one to empty strings.
     */
    public void setSchema(PrpTexpenseTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.basePerformance = iSchema.getBasePerformance();
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.encouragePerformance = iSchema.getEncouragePerformance();
        // The tax fields are copied raw, so any padding or null in the source carries over
        // unchanged.
        this.noTaxFee = iSchema.getNoTaxFee();
        this.taxRate = iSchema.getTaxRate();
        this.taxFee = iSchema.getTaxFee();
        this.dutyRatio = iSchema.getDutyRatio();
        this.transferTax = iSchema.getTransferTax();
    }
}
