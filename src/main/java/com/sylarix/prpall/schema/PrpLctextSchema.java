/*
 * Holds five string fields as a serializable bean whose setters and getters all pass values
 * through Str.rightTrim. setSchema copies the five values from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLctextSchema implements Serializable {
    public PrpLctextSchema() {
    }

    /**
     * All five fields start as "", so getters on a fresh instance never pass null to
     * Str.rightTrim.
     */
    private String CompensateNo = "";
    private String TextType = "";
    private String LineNo = "";
    private String Context = "";
    private String Flag = "";

    public void setCompensateNo(String CompensateNo) {
        this.CompensateNo = Str.rightTrim(CompensateNo);
    }

    public String getCompensateNo() {
        return Str.rightTrim(CompensateNo);
    }

    public void setTextType(String TextType) {
        this.TextType = Str.rightTrim(TextType);
    }

    public String getTextType() {
        return Str.rightTrim(TextType);
    }

    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    public void setContext(String Context) {
        this.Context = Str.rightTrim(Context);
    }

    public String getContext() {
        return Str.rightTrim(Context);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies the five fields through iSchema's getters. A null argument throws
     * NullPointerException before anything is assigned.
     */
    public void setSchema(PrpLctextSchema iSchema) {
        this.CompensateNo = iSchema.getCompensateNo();
        this.TextType = iSchema.getTextType();
        this.LineNo = iSchema.getLineNo();
        this.Context = iSchema.getContext();
        this.Flag = iSchema.getFlag();
    }
}
