/*
 * Holds one row of eight string fields, keyed by policy and split number, each right-trimmed
 * through Str.rightTrim when set and again when read. setSchema copies another instance field by
 * field through its getters, so the copy holds trimmed values. There is no date handling or
 * message encoding.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单分户信息表
 */
public class PrpCrationSchema extends PrpTrationSchema implements Serializable {
    /**
     * 保险单号码 PolicyNo
     */
    private String PolicyNo = "";
    /**
     * 分户序号 FamilyNo
     */
    private String FamilyNo = "";
    /**
     * 分户名称 FamilyName
     */
    private String FamilyName = "";
    /**
     * 类型 RationType
     */
    private String RationType = "";
    /**
     * 币种代码 Currency
     */
    private String Currency = "";
    /**
     * 金额 Amount
     */
    private String Amount = "";
    /**
     * Invest
     */
    private String Invest = "";
    /**
     * 保费 Premium
     */
    private String Premium = "";

    public void setPolicyNo(String PolicyNo) {
        // Trimming on store and on read means a getter returns a right-trimmed value whichever way
        // the field was set.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(FamilyNo);
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(FamilyName);
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setInvest(String Invest) {
        this.Invest = Str.rightTrim(Invest);
    }

    public String getInvest() {
        return Str.rightTrim(Invest);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    /**
     * Copies all eight fields through iSchema's getters. A null iSchema throws
     * NullPointerException at the first call, leaving this object unchanged.
     */
    public void setSchema(PrpCrationSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.RationType = iSchema.getRationType();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Invest = iSchema.getInvest();
        this.Premium = iSchema.getPremium();
    }
}
