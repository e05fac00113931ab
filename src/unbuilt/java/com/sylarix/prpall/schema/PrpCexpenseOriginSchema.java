/*
 * Holds a policy's original expense terms as text fields starting as the empty string: management
 * fee rate and its maximum, salvage rate and fee, currency, and a flag. It declares the same
 * fields and accessors as PrpCexpenseSchema but extends no schema class, so an instance cannot be
 * passed where that class or its parent type is expected. Setters and getters both apply
 * Str.rightTrim, and setSchema copies only from another PrpCexpenseOriginSchema.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单原始费用信息
 */
public class PrpCexpenseOriginSchema implements Serializable {

	/** 保单号码 */
    private String PolicyNo = "";

    /** 险类代码 */
    private String RiskCode = "";

    /** 管理费比率 */
    private String ManageFeeRate = "";

    /** 最高管理费比率 */
    private String MaxManageFeeRate = "";

    /** 救助费比率 */
    private String SalvationRate = "";

    /** 救助费 */
    private String SalvationFee = "";

    /** 货币代码 */
    private String Currency = "";

    /** 标志 */
    private String Flag = "";


    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险类代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    /**
     * 管理费比率
     */
    public String getManageFeeRate() {
        return Str.rightTrim(ManageFeeRate);
    }

    /**
     * Stored as text with no comparison against ManageFeeRate, so a maximum lower than the rate is
     * accepted here.
     */
    public void setMaxManageFeeRate(String MaxManageFeeRate) {
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }

    /**
     * 最高管理费比率
     */
    public String getMaxManageFeeRate() {
        return Str.rightTrim(MaxManageFeeRate);
    }

    public void setSalvationRate(String SalvationRate) {
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }

    /**
     * 救助费比率
     */
    public String getSalvationRate() {
        return Str.rightTrim(SalvationRate);
    }

    public void setSalvationFee(String SalvationFee) {
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }

    /**
     * 救助费
     */
    public String getSalvationFee() {
        return Str.rightTrim(SalvationFee);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 货币代码
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     *  标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Copies all 8 fields from iSchema through its getters, and a null iSchema throws
     * NullPointerException. No method here copies between this class and PrpCexpenseSchema, so
     * moving values across means calling setters field by field.
     */
    public void setSchema(PrpCexpenseOriginSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
    }

}
