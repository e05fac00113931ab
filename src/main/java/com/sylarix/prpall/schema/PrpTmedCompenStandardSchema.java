/*
 * Holds one row of six String fields keyed by ProposalNo and SerialNo, with AmountFee, ProRate and
 * OutProRate beside them, all defaulting to the empty string. Every field except Flag goes through
 * Str.rightTrim on both set and get, while Flag is stored and returned exactly as given. setSchema
 * copies all six fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmedCompenStandardSchema implements Serializable {
    private String ProposalNo = "";
    private String SerialNo = "";
    private String AmountFee = "";
    private String ProRate = "";
    private String OutProRate = "";
    private String Flag = "";

    /**
     * Flag skips Str.rightTrim in both accessors, so a value set here or copied by setSchema keeps
     * exactly what was passed in, null included.
     */
    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setAmountFee(String AmountFee) {
        this.AmountFee = Str.rightTrim(AmountFee);
    }

    public String getAmountFee() {
        return Str.rightTrim(AmountFee);
    }

    public void setProRate(String ProRate) {
        this.ProRate = Str.rightTrim(ProRate);
    }

    public String getProRate() {
        return Str.rightTrim(ProRate);
    }

    public void setOutProRate(String OutProRate) {
        this.OutProRate = Str.rightTrim(OutProRate);
    }

    public String getOutProRate() {
        return Str.rightTrim(OutProRate);
    }

    /**
     * AmountFee, ProRate and OutProRate stay Strings, so no numeric parsing or range check happens
     * on copy; a null iSchema throws NullPointerException.
     */
    public void setSchema(PrpTmedCompenStandardSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.AmountFee = iSchema.getAmountFee();
        this.ProRate = iSchema.getProRate();
        this.OutProRate = iSchema.getOutProRate();
        this.Flag = iSchema.getFlag();
    }
}
