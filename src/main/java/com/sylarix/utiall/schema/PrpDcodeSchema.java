/*
 * Holds one row of general code data as seven String properties, the same set as the
 * company-specific code row but without the company code and the code value. Each setter and
 * getter passes its value through Str.rightTrim. setSchema copies another instance property by
 * property through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: prpDcodeSchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: Storage collector code table </p>
 */

public class PrpDcodeSchema implements Serializable {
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

    /**
     * Every field starts as an empty string, not null, so reading an untouched property still
     * passes a non-null value to Str.rightTrim.
     */
    public PrpDcodeSchema() {
        CodeType = "";
        CodeCode = "";
        CodeCName = "";
        CodeEName = "";
        NewCodeCode = "";
        ValidStatus = "";
        Flag = "";
    }

    /**
     * As with every property here, the argument is stored only after Str.rightTrim, and the getter
     * below passes it through the same call again when read.
     */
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


    /**
     * Copies all fields from the given schema
     * @param iSchema PrpDcodeSchema
     */
    public void setSchema(PrpDcodeSchema iSchema) {
        // Copies through the source's getters, so values arrive already normalized by
        // Str.rightTrim. A null iSchema throws NullPointerException on this line, before any field
        // changes.
        this.CodeType = iSchema.getCodeType();
        this.CodeCode = iSchema.getCodeCode();
        this.CodeCName = iSchema.getCodeCName();
        this.CodeEName = iSchema.getCodeEName();
        this.NewCodeCode = iSchema.getNewCodeCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
