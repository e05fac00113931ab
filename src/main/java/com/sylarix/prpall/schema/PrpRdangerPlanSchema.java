/*
 * Holds one planned posting row for a danger number: an instalment number, a plan date, a
 * currency, an amount and a flag, all stored as Strings. Most accessors pass their value through
 * Str.rightTrim. The exception is setPlanDate, which normalises its argument with ChgDate.toFormat
 * and keeps only the first ten characters. setSchema copies every field from another instance
 * through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRdangerPlanSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 危险单位 */
    private String DangerNo;

    /** 临分序号 */
    private String SerialNo;

    /** 期数 */
    private String PayNo;

    /** 入账日期 */
    private String PlanDate;

    /** 币别 */
    private String Currency;

    /** 入账金额 */
    private String PlanFee;

    /** Remark1 */
    private String Flag;


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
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

    public void setPlanDate(String PlanDate) {
        // A new ChgDate is created on each call, and the value it returns from toFormat, not the
        // raw argument, decides what is stored.
        ChgDate chgDate = new ChgDate();

        PlanDate = chgDate.toFormat(PlanDate);
        // A null or empty formatted result is stored as the empty string, which leaves the field
        // non-null.
        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // Trims the formatted result and keeps its first ten characters, so a 19-character
            // result is cut to its first 10. If the trimmed result is shorter than ten characters,
            // including a whitespace-only result that trims to empty, substring throws
            // StringIndexOutOfBoundsException.
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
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

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    public void setSchema(PrpRdangerPlanSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        // PlanDate is copied through the getter rather than setPlanDate, so the source's value is
        // not passed through ChgDate again and is not cut to ten characters again.
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.Flag = iSchema.getFlag();
    }

    /**
     * Every field starts as the empty string, which matches what setPlanDate stores for a null or
     * empty formatted date.
     */
    public PrpRdangerPlanSchema() {
        ReNewalNo = "";
        DangerNo = "";
        SerialNo = "";
        PayNo = "";
        PlanDate = "";
        Currency = "";
        PlanFee = "";
        Flag = "";
    }

}
