/*
 * Holds one PrpGJmedCompenStandard row as ten String fields with right-trimming getters and
 * setters, plus setSchema, which copies a whole row. Several fields come in pairs, a name with an
 * Old suffix next to the same name without it. The class stores each half of a pair independently
 * and never compares or derives one from the other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJmedCompenStandard: a PrpCmedCompenStandard row of the policy as recorded for an
 * endorsement (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJmedCompenStandardSchema implements Serializable {
    private String PolicyNo = "";
    private String EndorseNo = "";
    private String SerialNo = "";
    /**
     * AmountFeeOld, AmountFee and the rate pairs below are held as text. Arithmetic on them needs
     * the caller to parse the strings first, and the starting value is an empty string, not zero.
     */
    private String AmountFeeOld = "";
    private String AmountFee = "";
    private String ProRateOld = "";
    private String ProRate = "";
    private String OutProRateOld = "";
    private String OutProRate = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * SerialNo is text as well, so plain string ordering applies wherever rows are ordered by it.
     * For example, "10" sorts before "9".
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setAmountFeeOld(String AmountFeeOld) {
        // Setting AmountFeeOld leaves AmountFee untouched. Callers must set both halves of a pair
        // themselves.
        this.AmountFeeOld = Str.rightTrim(AmountFeeOld);
    }

    public String getAmountFeeOld() {
        return Str.rightTrim(this.AmountFeeOld);
    }

    public void setAmountFee(String AmountFee) {
        this.AmountFee = Str.rightTrim(AmountFee);
    }

    public String getAmountFee() {
        return Str.rightTrim(this.AmountFee);
    }

    public void setProRateOld(String ProRateOld) {
        this.ProRateOld = Str.rightTrim(ProRateOld);
    }

    public String getProRateOld() {
        return Str.rightTrim(this.ProRateOld);
    }

    public void setProRate(String ProRate) {
        this.ProRate = Str.rightTrim(ProRate);
    }

    public String getProRate() {
        return Str.rightTrim(this.ProRate);
    }

    public void setOutProRateOld(String OutProRateOld) {
        this.OutProRateOld = Str.rightTrim(OutProRateOld);
    }

    public String getOutProRateOld() {
        return Str.rightTrim(this.OutProRateOld);
    }

    public void setOutProRate(String OutProRate) {
        this.OutProRate = Str.rightTrim(OutProRate);
    }

    public String getOutProRate() {
        return Str.rightTrim(this.OutProRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJmedCompenStandardSchema iSchema) {
        // Copying goes through the source's getters, so a null iSchema throws NullPointerException
        // here, before any field is written.
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        // Both members of each pair are copied as they stand, including empty strings, which
        // overwrite this row's current values.
        this.AmountFeeOld = iSchema.getAmountFeeOld();
        this.AmountFee = iSchema.getAmountFee();
        this.ProRateOld = iSchema.getProRateOld();
        this.ProRate = iSchema.getProRate();
        this.OutProRateOld = iSchema.getOutProRateOld();
        this.OutProRate = iSchema.getOutProRate();
        this.Flag = iSchema.getFlag();
    }
}
