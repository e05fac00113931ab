/*
 * Holds one line of text as four string fields that default to empty: PreCompensateNo, LineNo,
 * Context and Flag. Every setter and getter passes its value through Str.rightTrim, and setSchema
 * copies all four fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLptextSchema implements Serializable {
    private String PreCompensateNo = "";
    /**  行号 */
    private String LineNo = "";
    /**  内容 */
    private String Context = "";
    /**  标志 */
    private String Flag = "";

    public PrpLptextSchema() {
    }

    public void setPreCompensateNo(String PreCompensateNo) {
        this.PreCompensateNo = Str.rightTrim(PreCompensateNo);
    }

    public String getPreCompensateNo() {
        return Str.rightTrim(this.PreCompensateNo);
    }

    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
    }

    /**
     * Context is stored whole after Str.rightTrim; nothing here splits or limits its length.
     */
    public void setContext(String Context) {
        this.Context = Str.rightTrim(Context);
    }

    public String getContext() {
        return Str.rightTrim(this.Context);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Reads through the getters, so a null iSchema throws NullPointerException before any field is
     * changed.
     */
    public void setSchema(PrpLptextSchema iSchema) {
        this.PreCompensateNo = iSchema.getPreCompensateNo();
        this.LineNo = iSchema.getLineNo();
        this.Context = iSchema.getContext();
        this.Flag = iSchema.getFlag();
    }


}
