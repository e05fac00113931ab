/*
 * Holds one row of company-specific code data as nine String properties that callers fill through
 * setters and read through getters. Every setter and getter routes its value through
 * Str.rightTrim, so values are normalized when stored and again when read. setSchema copies
 * another instance field by field through that instance's getters, which lets a caller take over a
 * whole row in one call.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: prpDcodeComSchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: table storing company code </p>
 */

public class PrpDcodeComSchema implements Serializable {
    /** company code */
    private String ComCode;
    /** code type */
    private String CodeType;
    /** code code */
    private String CodeCode;
    /** code cname */
    private String CodeCName;
    /** code ename */
    private String CodeEName;
    /** newcode code */
    private String NewCodeCode;
    /** valid status */
    private String ValidStatus;
    /** flag */
    private String Flag;
    /** code value */
    private String CodeValue;

    /**
     * Starts every field as an empty string instead of null, so a getter called before any setter
     * still hands Str.rightTrim a non-null value.
     */
    public PrpDcodeComSchema() {
        ComCode = "";
        CodeType = "";
        CodeCode = "";
        CodeCName = "";
        CodeEName = "";
        NewCodeCode = "";
        ValidStatus = "";
        Flag = "";
        CodeValue = "";
    }

    /**
     * Like every setter in this class, stores the value after Str.rightTrim rather than the raw
     * argument, and the matching getter applies the same call again on read.
     */
    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setCodeType(String aCodeType) {
        CodeType = Str.rightTrim(aCodeType);
    }

    public String getCodeType() {
        return Str.rightTrim(CodeType);
    }

    public void setCodeCode(String aCodeCode) {
        CodeCode = Str.rightTrim(aCodeCode);
    }

    public String getCodeCode() {
        return Str.rightTrim(CodeCode);
    }

    public void setCodeCName(String aCodeCName) {
        CodeCName = Str.rightTrim(aCodeCName);
    }

    public String getCodeCName() {
        return Str.rightTrim(CodeCName);
    }

    public void setCodeEName(String aCodeEName) {
        CodeEName = Str.rightTrim(aCodeEName);
    }

    public String getCodeEName() {
        return Str.rightTrim(CodeEName);
    }

    public void setNewCodeCode(String aNewCodeCode) {
        NewCodeCode = Str.rightTrim(aNewCodeCode);
    }

    public String getNewCodeCode() {
        return Str.rightTrim(NewCodeCode);
    }

    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setCodeValue(String aCodeValue) {
        CodeValue = Str.rightTrim(aCodeValue);
    }

    public String getCodeValue() {
        return Str.rightTrim(CodeValue);
    }


    /**
     * Copies all fields from the given schema
     * @param iSchema PrpDcodeComSchema
     */
    public void setSchema(PrpDcodeComSchema iSchema) {
        // Reads through the source's getters rather than its fields, so each copied value has
        // already been through Str.rightTrim. iSchema must not be null: this first call would
        // throw NullPointerException before any field of this object changes.
        this.ComCode = iSchema.getComCode();
        this.CodeType = iSchema.getCodeType();
        this.CodeCode = iSchema.getCodeCode();
        this.CodeCName = iSchema.getCodeCName();
        this.CodeEName = iSchema.getCodeEName();
        this.NewCodeCode = iSchema.getNewCodeCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
        this.CodeValue = iSchema.getCodeValue();
    }
}
