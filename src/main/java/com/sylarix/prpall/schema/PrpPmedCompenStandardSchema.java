/*
 * Holds one record of ten String fields keyed by policy, endorsement and serial number, with old
 * and new amount and rate values all kept as text. Every setter and every getter passes the value
 * through Str.rightTrim, so a field is normalized both when it is written and when it is read.
 * Fields start as empty strings rather than null. setSchema copies all ten fields from another
 * instance by calling that instance's getters, so the copy receives the values those getters
 * return.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmedCompenStandardSchema implements Serializable {
    // @Field
    /** Policyno */
    private String PolicyNo = "";

    /** Endorseno */
    private String EndorseNo = "";

    /** Serialno */
    private String SerialNo = "";

    /** Amountfeeold */
    private String AmountFeeOld = "";

    /** Amountfee */
    private String AmountFee = "";

    /** Prorateold */
    private String ProRateOld = "";

    /** Prorate */
    private String ProRate = "";

    /** Outprorateold */
    private String OutProRateOld = "";

    /** Outprorate */
    private String OutProRate = "";

    /** Flag */
    private String Flag = "";

    // @Constructor
    public PrpPmedCompenStandardSchema() {
    }

    // @Method
    public void setPolicyNo(String PolicyNo) {
        // Each setter here follows one pattern: the argument goes through Str.rightTrim before it
        // is stored, with no other validation or range check, even for the amount and rate fields.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        // Reading applies Str.rightTrim again to text the setter already trimmed, so what a caller
        // gets back is that utility's result on the stored value.
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setAmountFeeOld(String AmountFeeOld) {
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

    public void setSchema(PrpPmedCompenStandardSchema iSchema) {
        // Values are read through iSchema's getters rather than its fields. A null iSchema throws
        // NullPointerException on this first call, before any field of this object has changed.
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.AmountFeeOld = iSchema.getAmountFeeOld();
        this.AmountFee = iSchema.getAmountFee();
        this.ProRateOld = iSchema.getProRateOld();
        this.ProRate = iSchema.getProRate();
        this.OutProRateOld = iSchema.getOutProRateOld();
        this.OutProRate = iSchema.getOutProRate();
        // Flag is copied last. A field added to the class needs a matching line in this method, or
        // a copy keeps this object's previous value for that field.
        this.Flag = iSchema.getFlag();
    }
}
