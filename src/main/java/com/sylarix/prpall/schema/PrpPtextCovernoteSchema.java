/*
 * Holds one numbered line of clause text, EndorseText together with its LineNo, for a policy or
 * endorsement, as a serializable bean of five text fields. Each setter stores its argument after
 * Str.rightTrim, and each getter applies Str.rightTrim again on read. setSchema copies a whole
 * line from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 增值服务条款
 */
public class PrpPtextCovernoteSchema implements Serializable {
    //单证号码
    private String EndorseNo;
    //保单号
    private String PolicyNo;
    //行号
    private String LineNo;
    //条款正文
    private String EndorseText;
    //投保文字信息标志
    private String Flag;


    /**
     * All five fields start as the empty string, so a new line object has no null fields.
     */
    public PrpPtextCovernoteSchema() {
        EndorseNo = "";
        PolicyNo = "";
        LineNo = "";
        EndorseText = "";
        Flag = "";

    }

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

    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
    }

    /**
     * The text is stored per line as a single string, and no length limit or line split is
     * enforced here.
     */
    public void setEndorseText(String EndorseText) {
        this.EndorseText = Str.rightTrim(EndorseText);
    }

    public String getEndorseText() {
        return Str.rightTrim(this.EndorseText);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Replaces all five fields with the values iSchema's getters return. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpPtextCovernoteSchema iSchema) {
        //单证号码:直接赋值
        this.EndorseNo = iSchema.getEndorseNo();
        //保单号:直接赋值
        this.PolicyNo = iSchema.getPolicyNo();
        //行号:直接赋值
        this.LineNo = iSchema.getLineNo();
        //条款正文:直接赋值
        this.EndorseText = iSchema.getEndorseText();
        //投保文字信息标志:直接赋值
        this.Flag = iSchema.getFlag();
    }

}
