package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJrenewal: a PrpCrenewal row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJrenewalSchema implements Serializable {
    /**
     * As with the other fields, EndorseNo starts as "" and is right-trimmed on every set and every
     * get.
     */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 原保单号码 */
    private String OldPolicyNo = "";
    /** 操作标志 */
    private String Flag = "";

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

    /**
     * OldPolicyNo is stored as given, and nothing here compares it with PolicyNo.
     */
    public void setOldPolicyNo(String OldPolicyNo) {
        this.OldPolicyNo = Str.rightTrim(OldPolicyNo);
    }

    public String getOldPolicyNo() {
        return Str.rightTrim(this.OldPolicyNo);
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
    public void setSchema(PrpGJrenewalSchema iSchema) {
        // Values are copied through the getters, so they arrive trimmed. A null iSchema throws
        // before any field changes.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.OldPolicyNo = iSchema.getOldPolicyNo();
        this.Flag = iSchema.getFlag();
    }
}
