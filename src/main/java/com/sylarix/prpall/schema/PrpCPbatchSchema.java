/*
 * Holds one batch row of a policy as strings: a document code, a start and end document number
 * with a count and status, a currency, and an amount and a premium. The fields start empty, and
 * each one goes through Str.rightTrim both when it is set and when it is read. setSchema copies a
 * whole row from another instance through its getters. The amount, premium and count are never
 * parsed here, so a non-numeric value passes through unchanged until some other code reads it as a
 * number.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The private fields below belong to this class alone. All the accessors and setSchema shown here
 * read and write only these fields, and none of them touches any state held by PrpTbatchSchema.
 */
public class PrpCPbatchSchema extends PrpTbatchSchema implements Serializable {
    private String PolicyNo; /* 保单号 */
    private String RiskCode; /* 险种代码 */
    private String SerialNo; /* 序号 */
    private String VisaCode; /* 单证代码 */
    private String BillStartNo; /* 起始单证号 */
    private String BillEndNo; /* 终止单证号 */
    private String BillCount; /* 单证数量 */
    private String VisaStatus; /* 单证状态 */
    private String Currency; /* 币别 */
    private String SumAmount; /* 保额 */
    private String SumPremium; /* 保费 */
    private String Flag; /* 标志 */


    /**
     * Every field starts as an empty string, so a row that is never filled in still returns
     * non-null values from its getters.
     */
    public PrpCPbatchSchema() {
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        VisaCode = "";
        BillStartNo = "";
        BillEndNo = "";
        BillCount = "";
        VisaStatus = "";
        Currency = "";
        SumAmount = "";
        SumPremium = "";
        Flag = "";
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

    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }

    /**
     * BillStartNo, BillEndNo and BillCount are stored independently. No code here checks that the
     * count matches the span from start to end, or that the start comes before the end.
     */
    public void setBillStartNo(String BillStartNo) {
        this.BillStartNo = Str.rightTrim(BillStartNo);
    }

    public String getBillStartNo() {
        return Str.rightTrim(this.BillStartNo);
    }

    public void setBillEndNo(String BillEndNo) {
        this.BillEndNo = Str.rightTrim(BillEndNo);
    }

    public String getBillEndNo() {
        return Str.rightTrim(this.BillEndNo);
    }

    public void setBillCount(String BillCount) {
        this.BillCount = Str.rightTrim(BillCount);
    }

    public String getBillCount() {
        return Str.rightTrim(this.BillCount);
    }

    public void setVisaStatus(String VisaStatus) {
        this.VisaStatus = Str.rightTrim(VisaStatus);
    }

    public String getVisaStatus() {
        return Str.rightTrim(this.VisaStatus);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * SumAmount and SumPremium stay as text exactly as trimmed, so any decimal places or
     * separators are whatever the caller passes in.
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * This method accepts only PrpCPbatchSchema and copies exactly the twelve fields declared in
     * this class, one getter per field. A null argument throws NullPointerException before the
     * first assignment.
     */
    public void setSchema(PrpCPbatchSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.VisaCode = iSchema.getVisaCode();
        this.BillStartNo = iSchema.getBillStartNo();
        this.BillEndNo = iSchema.getBillEndNo();
        this.BillCount = iSchema.getBillCount();
        this.VisaStatus = iSchema.getVisaStatus();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Flag = iSchema.getFlag();
    }
}
