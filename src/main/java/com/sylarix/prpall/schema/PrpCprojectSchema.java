/*
 * Holds one payment-plan row of eleven string fields, with no superclass and no message encoding.
 * Plain fields are right-trimmed through Str.rightTrim when set and read. The two date fields are
 * normalised by ChgDate.toFormat and cut to ten characters in their setters. setSchema copies
 * another instance through its getters, so copied dates keep their stored form without being
 * reformatted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单缴费计划表
 */
public class PrpCprojectSchema implements Serializable {
    /**
     * 保险单号码 PolicyNo
     */
    private String PolicyNo = "";
    /**
     * 批单号码 EndorseNo
     */
    private String EndorseNo = "";
    /**
     * 期数 SerialNo
     */
    private String SerialNo = "";
    /**
     * 缴费编号 PayNo
     */
    private String PayNo = "";
    /**
     * 缴费原因 PayReason
     */
    private String PayReason = "";
    /**
     * 计划缴费日期 PlanDate
     */
    private String PlanDate = "";
    /**
     * 币种 Currency
     */
    private String Currency = "";
    /**
     * 计划缴费金额 PlanFee
     */
    private String PlanFee = "";
    /**
     * 拖欠金额 DelinquentFee
     */
    private String DelinquentFee = "";
    /**
     * 标志 Flag
     */
    private String Flag = "";
    /**
     * 计划缴费开始日期 PlanStartDate
     */
    private String PlanStartDate = "";

    public void setPolicyNo(String PolicyNo) {
        // Trimming on both store and read keeps every plain getter's result right-trimmed.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(PayReason);
    }

    /**
     * Only ChgDate.toFormat's output is checked. Null or empty stores an empty string; otherwise
     * the trimmed text keeps its first ten characters and must have at least ten, or substring
     * throws StringIndexOutOfBoundsException.
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);
        if (PlanDate == null || PlanDate.length() == 0)
            this.PlanDate = "";
        else
            this.PlanDate = PlanDate.trim().substring(0, 10);
    }

    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    public String getDelinquentFee() {
        return Str.rightTrim(DelinquentFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Follows setPlanDate step for step, so both dates are stored in the same form; changes to one
     * should be made to the other.
     */
    public void setPlanStartDate(String PlanStartDate) {
        ChgDate chgDate = new ChgDate();
        PlanStartDate = chgDate.toFormat(PlanStartDate);
        if (PlanStartDate == null || PlanStartDate.length() == 0)
            this.PlanStartDate = "";
        else
            this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
    }

    public String getPlanStartDate() {
        return Str.rightTrim(PlanStartDate);
    }

    /**
     * Copies all eleven fields through iSchema's getters. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpCprojectSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        this.PlanStartDate = iSchema.getPlanStartDate();
    }
}
