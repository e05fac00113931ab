/*
 * Holds one PrpGJreinsReceive row as fifteen String fields. Each has a setter and getter that run
 * the value through Str.rightTrim, and setSchema copies a whole row. Several codes come with a
 * matching name field, and four rate fields are kept as text. The class never links a code to its
 * name, parses a rate or checks rates against one another, so that consistency is up to the
 * caller.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJreinsReceive: a PrpCreinsReceive row of the policy as recorded for an
 * endorsement (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJreinsReceiveSchema implements Serializable {
    private String PolicyNo = "";
    private String EndorseNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    /**
     * ReinsCode and ReinsName, like FinalReinsCode/FinalReinsName and PayCode/PayName below, are
     * independent fields. Changing a code leaves its name as it was.
     */
    private String ReinsCode = "";
    private String ReinsName = "";
    private String FinalReinsCode = "";
    private String FinalReinsName = "";
    private String PayCode = "";
    private String PayName = "";
    /**
     * ShareRate, CommRate, TaxRate and OthRate are held as text. Empty is the starting value, not
     * zero, and no sum or range rule is applied to them.
     */
    private String ShareRate = "";
    private String CommRate = "";
    private String TaxRate = "";
    private String OthRate = "";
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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        // SerialNo is stored as text, so ordering rows by it compares strings: "10" comes before
        // "2".
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(this.ReinsCode);
    }

    public void setReinsName(String ReinsName) {
        this.ReinsName = Str.rightTrim(ReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(this.ReinsName);
    }

    public void setFinalReinsCode(String FinalReinsCode) {
        // The setter stores only the trimmed code. FinalReinsName keeps whatever value it had
        // until its own setter or setSchema replaces it.
        this.FinalReinsCode = Str.rightTrim(FinalReinsCode);
    }

    public String getFinalReinsCode() {
        return Str.rightTrim(this.FinalReinsCode);
    }

    public void setFinalReinsName(String FinalReinsName) {
        this.FinalReinsName = Str.rightTrim(FinalReinsName);
    }

    public String getFinalReinsName() {
        return Str.rightTrim(this.FinalReinsName);
    }

    public void setPayCode(String PayCode) {
        this.PayCode = Str.rightTrim(PayCode);
    }

    public String getPayCode() {
        return Str.rightTrim(this.PayCode);
    }

    public void setPayName(String PayName) {
        this.PayName = Str.rightTrim(PayName);
    }

    public String getPayName() {
        return Str.rightTrim(this.PayName);
    }

    public void setShareRate(String ShareRate) {
        // A non-numeric ShareRate is accepted here after trimming and only fails where a caller
        // parses it.
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(this.ShareRate);
    }

    public void setCommRate(String CommRate) {
        this.CommRate = Str.rightTrim(CommRate);
    }

    public String getCommRate() {
        return Str.rightTrim(this.CommRate);
    }

    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(this.TaxRate);
    }

    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(this.OthRate);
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
    public void setSchema(PrpGJreinsReceiveSchema iSchema) {
        // Values come through the source's getters and are therefore trimmed on the way in. A null
        // iSchema throws NullPointerException at this first call, leaving this row unchanged.
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.FinalReinsCode = iSchema.getFinalReinsCode();
        this.FinalReinsName = iSchema.getFinalReinsName();
        this.PayCode = iSchema.getPayCode();
        this.PayName = iSchema.getPayName();
        // Each rate is copied from its own getter as text, with no rounding or conversion, so the
        // copy holds exactly the trimmed strings the source returns.
        this.ShareRate = iSchema.getShareRate();
        this.CommRate = iSchema.getCommRate();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        // Like every other assignment here, Flag is overwritten even when the source value is
        // empty. setSchema replaces the whole row rather than merging.
        this.Flag = iSchema.getFlag();
    }
}
