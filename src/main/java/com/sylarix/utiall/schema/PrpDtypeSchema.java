/*
 * Holds one code-type record (a code type, its description, a new code type, a status and a flag)
 * as strings that start empty and pass through Str.rightTrim on every set and get. setSchema
 * copies all five fields from another instance by reading its getters and assigning the fields
 * directly.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDtypeSchema implements Serializable {
    private String CodeType;
    private String CodeTypeDesc;
    private String NewCodeType;
    private String ValidStatus;
    private String Flag;

    public PrpDtypeSchema() {
        CodeType = "";
        CodeTypeDesc = "";
        NewCodeType = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setCodeType(String CodeType) {
        this.CodeType = Str.rightTrim(CodeType);
    }

    public String getCodeType() {
        return Str.rightTrim(CodeType);
    }

    public void setCodeTypeDesc(String CodeTypeDesc) {
        this.CodeTypeDesc = Str.rightTrim(CodeTypeDesc);
    }

    public String getCodeTypeDesc() {
        return Str.rightTrim(CodeTypeDesc);
    }

    /**
     * Stored independently, and nothing here links it to CodeType or checks that the two differ.
     */
    public void setNewCodeType(String NewCodeType) {
        this.NewCodeType = Str.rightTrim(NewCodeType);
    }

    public String getNewCodeType() {
        return Str.rightTrim(NewCodeType);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpDtypeSchema 对象给 Schema 赋值
     *
     * @param aPrpDtypeSchema PrpDtypeSchema
     */
    public void setSchema(PrpDtypeSchema aPrpDtypeSchema) {
        // Values copied here are normalised by the source's getters, and a null source throws
        // NullPointerException before any assignment.
        CodeType = aPrpDtypeSchema.getCodeType();
        CodeTypeDesc = aPrpDtypeSchema.getCodeTypeDesc();
        NewCodeType = aPrpDtypeSchema.getNewCodeType();
        ValidStatus = aPrpDtypeSchema.getValidStatus();
        Flag = aPrpDtypeSchema.getFlag();
    }


}
