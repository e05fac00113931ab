/*
 * Stores four string fields in a serializable value object whose setters and getters both route
 * values through Str.rightTrim. The constructor gives every field an empty string, and setSchema
 * overwrites all four from another instance by calling its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: ÷∏∂®¥Ú”°µƒ◊÷∂∫Õ√˚≥∆
 * </p>
 */
public class UtiPvalueSchema implements Serializable{
    // @Field
    /** ’˝≤…∑√Ã®Ãı¬Î---±Ì◊¥1500 */
    private String TtyName; //Ãı¬Î√˚
    private String LabelNo; //‘⁄π´ÕÓµ•≤¢__»√_±–ÚŒ™AAA
    private String FieldValu; //æﬂ ÂÀµ√˜
    private String LineNo; //§∑∐–∫≈

    // @Constructor
    /**
     * finished
     */
    public UtiPvalueSchema() {
         // Fields start as empty strings, not null, so a new object can be read before any setter
         // is called.
         TtyName = "";
         LabelNo = "";
         FieldValu = "";
         LineNo = "";
    }

    // @Method
    /**
     * finished
     * ’˝≤…∑√Ã®Ãı¬Î---±Ì◊¥1500
     */
    public void setTtyName(String TtyName) {
        this.TtyName = Str.rightTrim(TtyName);
    }

    public String getTtyName() {
        return Str.rightTrim(TtyName);
    }

    /**
     * finished
     * Ãı¬Î√˚
     */
    public void setLabelNo(String LabelNo) {
        this.LabelNo = Str.rightTrim(LabelNo);
    }

    public String getLabelNo() {
        return Str.rightTrim(LabelNo);
    }

    /**
     * finished
     * ‘⁄π´ÕÓµ•≤¢__»√_±–ÚŒ™AAA
     */
    public void setFieldValu(String FieldValu) {
        this.FieldValu = Str.rightTrim(FieldValu);
    }

    public String getFieldValu() {
        return Str.rightTrim(FieldValu);
    }

    /**
     * finished
     * æﬂ ÂÀµ√˜
     */
    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    /**
     * finished
     * ∏≥÷µ
     */
    public void setSchema(UtiPvalueSchema iSchema) {
        // Copies through the source getters, so each value is trimmed on the way; a null iSchema
        // fails on this first line with NullPointerException.
        TtyName = iSchema.getTtyName();
        LabelNo = iSchema.getLabelNo();
        FieldValu = iSchema.getFieldValu();
        LineNo = iSchema.getLineNo();
    }

} //@endCode
