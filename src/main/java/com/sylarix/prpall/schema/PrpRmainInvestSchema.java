/*
 * Holds one investment-linked policy record for a renewal number and risk code: unit price and
 * count, currency, total invested, term, expected yield, interest and amount already returned.
 * Every value, including the amounts and rates, is kept as a String, so no arithmetic happens in
 * this type. Setters store values through Str.rightTrim, and getters apply it again. setSchema
 * copies another record through its getters. The fields carry no shared state and have no required
 * call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainInvestSchema implements Serializable {

    private String ReNewalNo; // 原保险单号
    private String RiskCode; // 险别代码
    /**
     * Amounts and rates are kept as text. Nothing here checks that they are numeric or that
     * Investment agrees with UnitAmount times Quantity, so callers must parse and reconcile them.
     */
    private String UnitAmount; // 平均每单位投入价格
    private String Quantity; // 投入单位数量
    private String Currency; // 币别
    private String Investment; // 投入资金
    private String InsuredYear; // 投资年限
    private String IncomeRate; // 预计年收益率
    private String Interest; // 利息
    private String BackAmount; // 已退资款
    private String Flag;     // 备用

    /**
     * Every field starts as "", so a new record never returns null from a getter before it is
     * populated.
     */
    public PrpRmainInvestSchema() {
        ReNewalNo = "";
        RiskCode = "";
        UnitAmount = "";
        Quantity = "";
        Currency = "";
        Investment = "";
        InsuredYear = "";
        IncomeRate = "";
        Interest = "";
        BackAmount = "";
        Flag = "";
    }

    /**
     * @Title: setReNewalNo, 保单号
     */
    public void setReNewalNo(String ReNewalNo) {
        // Str.rightTrim is applied on write and again in the getter, so the two stay consistent
        // whether a value comes from this setter or from setSchema.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @Title: setRiskCode,险别代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setUnitAmount, 平均每单位投入价格
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    /**
     * @Title: setQuantity, 投入单位数量
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * @Title: setCurrency, 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @Title: setInvestment, 投入资金
     */
    public void setInvestment(String Investment) {
        this.Investment = Str.rightTrim(Investment);
    }

    public String getInvestment() {
        return Str.rightTrim(Investment);
    }

    /**
     * @Title: setInsuredYear, 投资年限
     */
    public void setInsuredYear(String InsuredYear) {
        this.InsuredYear = Str.rightTrim(InsuredYear);
    }

    public String getInsuredYear() {
        return Str.rightTrim(InsuredYear);
    }

    /**
     * @Title: setIncomeRate, 预计年收益率
     */
    public void setIncomeRate(String IncomeRate) {
        // IncomeRate is stored as whatever text is passed in. This type does not fix a scale such
        // as a percentage or a fraction.
        this.IncomeRate = Str.rightTrim(IncomeRate);
    }

    public String getIncomeRate() {
        return Str.rightTrim(IncomeRate);
    }

    /**
     * @Title: setInterest, 利息
     */
    public void setInterest(String Interest) {
        this.Interest = Str.rightTrim(Interest);
    }

    public String getInterest() {
        return Str.rightTrim(Interest);
    }

    /**
     * @Title: setBackAmount,已退资款
     */
    public void setBackAmount(String BackAmount) {
        this.BackAmount = Str.rightTrim(BackAmount);
    }

    public String getBackAmount() {
        return Str.rightTrim(BackAmount);
    }

    /**
     * @Title: setFlag,备用
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eleven fields by reading iSchema's getters, so each value is already
     * right-trimmed. A null argument throws NullPointerException before any field changes. Strings
     * are immutable, so the two records do not affect each other afterwards.
     */
    public void setSchema(PrpRmainInvestSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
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
