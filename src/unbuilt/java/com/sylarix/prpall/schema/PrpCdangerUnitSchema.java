/*
 * Holds one danger unit of a policy as text fields that start as the empty string: its
 * description, address, risk level, item kind, sum insured with its currency, premium, share, and
 * retention with its own currency. Each setter passes its argument through Str.rightTrim, and each
 * getter applies Str.rightTrim again on read, so values stay normalised however they were stored.
 * setSchema copies a whole unit from another instance by reading its getters. Amounts, shares and
 * retention are never parsed here, so the two currency fields are not reconciled with the values
 * they go with.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 危险单位信息
 */
public class PrpCdangerUnitSchema extends PrpTdangerUnitSchema implements Serializable {

	/** 保单号码 */
    private String PolicyNo = "";

    /** 险类代码 */
    private String RiskCode = "";

    /** 危险单位序列号 */
    private String DangerNo = "";

    /** 危险单位描述 */
    private String DangerDesc = "";

    /** 地址名称 */
    private String AddressName = "";

    /** 风险等级 */
    private String RiskLevel = "";

    /** 风险等级描述 */
    private String RiskLevelDesc = "";

    /** 标的类别 */
    private String ItemKind = "";

    /** 标的类别描述 */
    private String ItemKindDesc = "";

    /** 保额货币代码 */
    private String Currency = "";

    /** 保额 */
    private String Amount = "";

    /** 保费 */
    private String Premium = "";

    /**
     * Unlike its neighbours this field has no description, but it is handled the same way: trimmed
     * on set and on get, and copied by setSchema.
     */
    private String DisFee = "";

    /** 危险单位份额 */
    private String DangerShare = "";

    /** 自留额货币代码 */
    private String RetCurrency = "";

    /** 自留额 */
    private String RetentionValue = "";

    /** 备注 */
    private String ReMarks = "";

    /** 标志 */
    private String Flag = "";


    /**
     * Every setter below stores the Str.rightTrim result of its argument, and the matching getter
     * applies Str.rightTrim once more.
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

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    /**
     * 危险单位序列号
     */
    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setDangerDesc(String DangerDesc) {
        this.DangerDesc = Str.rightTrim(DangerDesc);
    }

    /**
     * 危险单位描述
     */
    public String getDangerDesc() {
        return Str.rightTrim(DangerDesc);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    /**
     * 地址名称
     */
    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    /**
     * 风险等级
     */
    public String getRiskLevel() {
        return Str.rightTrim(RiskLevel);
    }

    public void setRiskLevelDesc(String RiskLevelDesc) {
        this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
    }

    /**
     * 风险等级描述
     */
    public String getRiskLevelDesc() {
        return Str.rightTrim(RiskLevelDesc);
    }

    public void setItemKind(String ItemKind) {
        this.ItemKind = Str.rightTrim(ItemKind);
    }

    /**
     * 标的类别
     */
    public String getItemKind() {
        return Str.rightTrim(ItemKind);
    }

    public void setItemKindDesc(String ItemKindDesc) {
        this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
    }

    /**
     * 标的类别描述
     */
    public String getItemKindDesc() {
        return Str.rightTrim(ItemKindDesc);
    }

    /**
     * This currency belongs to Amount, while RetentionValue has its own currency in RetCurrency;
     * the class keeps the two separate and never converts between them.
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 保额货币代码
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    /**
     * 保额
     */
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    /**
     * 保费
     */
    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setDisFee(String DisFee) {
        this.DisFee = Str.rightTrim(DisFee);
    }

    public String getDisFee() {
        return Str.rightTrim(DisFee);
    }

    /**
     * Accepts any text; no range check ties the share to Amount or to other units of the same
     * policy.
     */
    public void setDangerShare(String DangerShare) {
        this.DangerShare = Str.rightTrim(DangerShare);
    }

    /**
     * 危险单位份额
     */
    public String getDangerShare() {
        return Str.rightTrim(DangerShare);
    }

    public void setRetCurrency(String RetCurrency) {
        this.RetCurrency = Str.rightTrim(RetCurrency);
    }

    /**
     * 自留额货币代码
     */
    public String getRetCurrency() {
        return Str.rightTrim(RetCurrency);
    }

    public void setRetentionValue(String RetentionValue) {
        this.RetentionValue = Str.rightTrim(RetentionValue);
    }

    /**
     * 自留额
     */
    public String getRetentionValue() {
        return Str.rightTrim(RetentionValue);
    }

    public void setReMarks(String ReMarks) {
        this.ReMarks = Str.rightTrim(ReMarks);
    }

    /**
     * 备注
     */
    public String getReMarks() {
        return Str.rightTrim(ReMarks);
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
     * Copies all 18 fields from iSchema through its getters, DisFee included, so each copied value
     * has already been through Str.rightTrim. A null iSchema throws NullPointerException at the
     * first getter call.
     */
    public void setSchema(PrpCdangerUnitSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.DangerDesc = iSchema.getDangerDesc();
        this.AddressName = iSchema.getAddressName();
        this.RiskLevel = iSchema.getRiskLevel();
        this.RiskLevelDesc = iSchema.getRiskLevelDesc();
        this.ItemKind = iSchema.getItemKind();
        this.ItemKindDesc = iSchema.getItemKindDesc();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.DisFee = iSchema.getDisFee();
        this.DangerShare = iSchema.getDangerShare();
        this.RetCurrency = iSchema.getRetCurrency();
        this.RetentionValue = iSchema.getRetentionValue();
        this.ReMarks = iSchema.getReMarks();
        // A new field needs its own assignment here, or a copy keeps whatever value the target
        // already held for it.
        this.Flag = iSchema.getFlag();
    }

}
