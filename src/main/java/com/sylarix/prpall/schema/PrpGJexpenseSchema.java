/*
 * Holds one expense row as fifteen String fields that start empty, pass through Str.rightTrim on
 * each set and get, and are copied together by setSchema from another instance's getters. Rates
 * and the amounts beside them, such as BasePerformanceRate and BasePerformance, are independent
 * strings. No method multiplies a rate into an amount or compares ManageFeeRate with
 * MaxManageFeeRate, so a caller that changes one value must recompute the related ones itself.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJexpense: a PrpCexpense row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJexpenseSchema implements Serializable {
    /**
     * The "" default applies to every field, so an untouched row's getters return Str.rightTrim of
     * an empty string.
     */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 管理费比例 */
    private String ManageFeeRate = "";
    /** 管理费上限比例 */
    private String MaxManageFeeRate = "";
    /** 追偿费比例 */
    private String SalvationRate = "";
    /** 追偿费 */
    private String SalvationFee = "";
    /** 币别 */
    private String Currency = "";
    /** 标志 */
    private String Flag = "";
    /** 基础业绩比例 */
    private String BasePerformanceRate = "";
    /** 基础业绩金额 */
    private String BasePerformance = "";
    /** 鼓励业绩比例 */
    private String EncouragePerformanceRate = "";
    /** 鼓励业绩金额 */
    private String EncouragePerformance = "";
    /**
     * ChgBasePerformance and ChgEncouragePerformance are held apart from BasePerformance and
     * EncouragePerformance; setting either side never updates the other.
     */
    private String ChgBasePerformance = "";
    /**
     * Declared last and copied last in setSchema; a new field placed after it also needs its own
     * setSchema line.
     */
    private String ChgEncouragePerformance = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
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

    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    public String getManageFeeRate() {
        return Str.rightTrim(this.ManageFeeRate);
    }

    /**
     * MaxManageFeeRate is stored without comparison to ManageFeeRate, so any pair of values is
     * accepted as given.
     */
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

    /**
     * SalvationFee and SalvationRate are set independently; the fee is not derived from the rate
     * here.
     */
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

    public void setBasePerformanceRate(String BasePerformanceRate) {
        this.BasePerformanceRate = Str.rightTrim(BasePerformanceRate);
    }

    public String getBasePerformanceRate() {
        return Str.rightTrim(this.BasePerformanceRate);
    }

    public void setBasePerformance(String BasePerformance) {
        this.BasePerformance = Str.rightTrim(BasePerformance);
    }

    public String getBasePerformance() {
        return Str.rightTrim(this.BasePerformance);
    }

    public void setEncouragePerformanceRate(String EncouragePerformanceRate) {
        this.EncouragePerformanceRate = Str.rightTrim(EncouragePerformanceRate);
    }

    public String getEncouragePerformanceRate() {
        return Str.rightTrim(this.EncouragePerformanceRate);
    }

    public void setEncouragePerformance(String EncouragePerformance) {
        this.EncouragePerformance = Str.rightTrim(EncouragePerformance);
    }

    public String getEncouragePerformance() {
        return Str.rightTrim(this.EncouragePerformance);
    }

    public void setChgBasePerformance(String ChgBasePerformance) {
        this.ChgBasePerformance = Str.rightTrim(ChgBasePerformance);
    }

    public String getChgBasePerformance() {
        return Str.rightTrim(this.ChgBasePerformance);
    }

    public void setChgEncouragePerformance(String ChgEncouragePerformance) {
        this.ChgEncouragePerformance = Str.rightTrim(ChgEncouragePerformance);
    }

    public String getChgEncouragePerformance() {
        return Str.rightTrim(this.ChgEncouragePerformance);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJexpenseSchema iSchema) {
        // A null iSchema throws NullPointerException on this read before anything is written; the
        // fifteen assignments then bypass this row's setters and store the source's already
        // trimmed values.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
        this.BasePerformanceRate = iSchema.getBasePerformanceRate();
        this.BasePerformance = iSchema.getBasePerformance();
        this.EncouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.EncouragePerformance = iSchema.getEncouragePerformance();
        this.ChgBasePerformance = iSchema.getChgBasePerformance();
        this.ChgEncouragePerformance = iSchema.getChgEncouragePerformance();
    }
}
