/*
 * Holds one PrpGJriskProfit row as plain text columns. Each column has a setter and a getter, and
 * setSchema copies a whole row from another instance. Values come in through a setter or
 * setSchema, and each getter passes the stored text through Str.rightTrim again on the way out.
 * The class keeps no state beyond its own fields, needs no order of calls, and computes nothing
 * from the columns, so any arithmetic or check on amounts is left to the code that fills or reads
 * the row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJriskProfit: a PrpCriskProfit row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJriskProfitSchema implements Serializable {
    /**
     * Every column, the amounts included, is a String that starts as an empty string rather than
     * null. A row created with new and never filled therefore still has a String in each field.
     */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 序号 */
    private String SerialNo = "";
    /** 险目代码 */
    private String KindCode = "";
    /** 标的类别 */
    private String ItemCode = "";
    /** 档次代码 */
    private String Grade = "";
    /** 档次描述 */
    private String GradeDesc = "";
    /** 币别 */
    private String Currency = "";
    /** 单位保险金额 */
    private String UnitAmount = "";
    /** 数量 */
    private String Quantity = "";
    /** 保险金额 */
    private String Amount = "";
    /** 保险费 */
    private String Premium = "";
    /** 备注 */
    private String Remark = "";
    /** 标志 */
    private String Flag = "";
    /**
     * ChgQuantity, ChgAmount and ChgPremium are stored apart from Quantity, Amount and Premium. No
     * member here derives one from another, so setting Amount leaves ChgAmount as it was.
     */
    private String ChgQuantity = "";
    private String ChgAmount = "";
    private String ChgPremium = "";

    /**
     * The value is trimmed here and trimmed again in the getter, so every read goes through
     * Str.rightTrim whichever path set the field.
     */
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

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setGrade(String Grade) {
        this.Grade = Str.rightTrim(Grade);
    }

    public String getGrade() {
        return Str.rightTrim(this.Grade);
    }

    public void setGradeDesc(String GradeDesc) {
        this.GradeDesc = Str.rightTrim(GradeDesc);
    }

    public String getGradeDesc() {
        return Str.rightTrim(this.GradeDesc);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * UnitAmount, Quantity and Amount are independent text. With UnitAmount "500" and Quantity
     * "3", Amount still holds whatever was last set, for example "1000", because nothing here
     * multiplies or compares them.
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    /**
     * Premium is text like the other amounts. Compared as Strings, "100" comes before "99", so
     * callers that order or add premiums must parse the value first.
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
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

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJriskProfitSchema iSchema) {
        // Each value is read through iSchema's getters, so it has already passed Str.rightTrim. If
        // iSchema is null, the NullPointerException is thrown at this first getter, before any
        // field of this row changes.
        this.EndorseNo = iSchema.getEndorseNo();
        // Strings are immutable, so after the copy the two rows share no mutable state, and a
        // later setter call on either row leaves the other unchanged.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.Grade = iSchema.getGrade();
        this.GradeDesc = iSchema.getGradeDesc();
        this.Currency = iSchema.getCurrency();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // Every field is overwritten, so none of this row's earlier values survive the copy. A
        // column added to the class needs its own line here too; otherwise that column keeps its
        // old value.
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
    }
}
