/*
 * Holds ten string fields as a serializable bean in which every setter and getter passes the value
 * through Str.rightTrim. setSchema copies all ten fields from another instance through its
 * getters. The class keeps no relation between its fields: the source amounts, the rate and the
 * converted amounts are each set and read on their own.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLdangerTotSchema implements Serializable {
    public PrpLdangerTotSchema() {
    }

    /**
     * All fields start as "" rather than null, so a fresh instance returns "" through
     * Str.rightTrim from every getter.
     */
    private String CertiNo = "";
    private String DangerNo = "";
    /**
     * SCurrency and TCurrency are two distinct fields with separate setters; setting one never
     * changes the other.
     */
    private String SCurrency = "";
    private String SumPaid = "";
    private String SumFee = "";
    private String TCurrency = "";
    /**
     * ExchRate, SumPaidEx and SumFeeEx are stored exactly as supplied. Nothing in this class
     * computes SumPaidEx or SumFeeEx from SumPaid, SumFee and ExchRate, so callers must keep them
     * consistent themselves.
     */
    private String ExchRate = "";
    private String SumPaidEx = "";
    private String SumFeeEx = "";
    private String Flag = "";

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setSCurrency(String SCurrency) {
        this.SCurrency = Str.rightTrim(SCurrency);
    }

    public String getSCurrency() {
        return Str.rightTrim(SCurrency);
    }

    public void setSumPaid(String SumPaid) {
        this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(SumPaid);
    }

    public void setSumFee(String SumFee) {
        this.SumFee = Str.rightTrim(SumFee);
    }

    public String getSumFee() {
        return Str.rightTrim(SumFee);
    }

    public void setTCurrency(String TCurrency) {
        this.TCurrency = Str.rightTrim(TCurrency);
    }

    public String getTCurrency() {
        return Str.rightTrim(TCurrency);
    }

    public void setExchRate(String ExchRate) {
        this.ExchRate = Str.rightTrim(ExchRate);
    }

    public String getExchRate() {
        return Str.rightTrim(ExchRate);
    }

    public void setSumPaidEx(String SumPaidEx) {
        this.SumPaidEx = Str.rightTrim(SumPaidEx);
    }

    public String getSumPaidEx() {
        return Str.rightTrim(SumPaidEx);
    }

    public void setSumFeeEx(String SumFeeEx) {
        this.SumFeeEx = Str.rightTrim(SumFeeEx);
    }

    public String getSumFeeEx() {
        return Str.rightTrim(SumFeeEx);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies the ten fields through iSchema's getters, so each value is normalised again by
     * Str.rightTrim. A null argument throws NullPointerException before any assignment.
     */
    public void setSchema(PrpLdangerTotSchema iSchema) {
        this.CertiNo = iSchema.getCertiNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SCurrency = iSchema.getSCurrency();
        this.SumPaid = iSchema.getSumPaid();
        this.SumFee = iSchema.getSumFee();
        this.TCurrency = iSchema.getTCurrency();
        this.ExchRate = iSchema.getExchRate();
        this.SumPaidEx = iSchema.getSumPaidEx();
        this.SumFeeEx = iSchema.getSumFeeEx();
        this.Flag = iSchema.getFlag();
    }
}
