/*
 * Holds one deductible condition of a policy as a flat set of text fields, each starting as the
 * empty string rather than null. Every setter passes its argument through Str.rightTrim before
 * storing it, and every getter passes the stored value through Str.rightTrim again, so callers see
 * the same normalisation whether a value came in through a setter or through setSchema. setSchema
 * copies a whole record from another instance by reading that instance's getters. No field is
 * parsed or checked here, so codes, amounts and rates are all kept as whatever text the caller
 * supplies.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单免赔额条件
 */
public class PrpCdeductibleSchema extends PrpTdeductibleSchema implements Serializable {

	/** 保单号码 */
    private String PolicyNo = "";

    /** 险类代码 */
    private String RiskCode = "";

    /** 免赔额序列号 */
    private String DeductibleNo = "";

    /** 免赔时期代码 */
    private String DeductiblePeriodCode = "";

    /** 免赔时期名称 */
    private String DeductiblePeriodName = "";

    /** 品目代码 */
    private String ItemCode = "";

    /** 品目明细名称 */
    private String ItemDetailName = "";

    /** 损失代码 */
    private String DamageCode = "";

    /** 损失名称 */
    private String DamageName = "";

    /** 货币代码 */
    private String Currency = "";

    /** 免赔额/绝对免赔率 */
    private String Deductible = "";

    /** 备注 */
    private String Remark = "";

    /** 标志 */
    private String Flag = "";


    /**
     * Every setter in the class follows this pattern, and the matching getter applies
     * Str.rightTrim once more on read, so values written straight into the fields inside this
     * class still read back normalised.
     */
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

    public void setDeductibleNo(String DeductibleNo) {
        this.DeductibleNo = Str.rightTrim(DeductibleNo);
    }

    /**
     * 免赔额序列号
     */
    public String getDeductibleNo() {
        return Str.rightTrim(DeductibleNo);
    }

    public void setDeductiblePeriodCode(String DeductiblePeriodCode) {
        this.DeductiblePeriodCode = Str.rightTrim(DeductiblePeriodCode);
    }

    /**
     * 免赔时期代码
     */
    public String getDeductiblePeriodCode() {
        return Str.rightTrim(DeductiblePeriodCode);
    }

    public void setDeductiblePeriodName(String DeductiblePeriodName) {
        this.DeductiblePeriodName = Str.rightTrim(DeductiblePeriodName);
    }

    /**
     * 免赔时期名称
     */
    public String getDeductiblePeriodName() {
        return Str.rightTrim(DeductiblePeriodName);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**
     * 品目代码
     */
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    /**
     * 品目明细名称
     */
    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    public void setDamageCode(String DamageCode) {
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    /**
     * 损失代码
     */
    public String getDamageCode() {
        return Str.rightTrim(DamageCode);
    }

    public void setDamageName(String DamageName) {
        this.DamageName = Str.rightTrim(DamageName);
    }

    /**
     * 损失名称
     */
    public String getDamageName() {
        return Str.rightTrim(DamageName);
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

    /**
     * One text field carries either form named in its description; the class keeps no marker of
     * which form is stored and never parses it as a number.
     */
    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    /**
     * 免赔额/绝对免赔率
     */
    public String getDeductible() {
        return Str.rightTrim(Deductible);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Copies all 13 fields declared in this class from iSchema through its getters, so each copied
     * value has already passed through Str.rightTrim. iSchema must not be null, or the first
     * getter call throws NullPointerException. Only fields declared here are assigned, and a field
     * added to the class needs its own line here, or a copy keeps whatever value the target
     * already held for it.
     */
    public void setSchema(PrpCdeductibleSchema iSchema) {
        // The assignments are independent, so their order carries no meaning; the target's setters
        // are bypassed because the source getter has already normalised each value.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DeductibleNo = iSchema.getDeductibleNo();
        this.DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();
        this.DeductiblePeriodName = iSchema.getDeductiblePeriodName();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageName = iSchema.getDamageName();
        this.Currency = iSchema.getCurrency();
        this.Deductible = iSchema.getDeductible();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
