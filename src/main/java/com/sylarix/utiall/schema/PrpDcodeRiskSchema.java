package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: prpDcodeRiskSchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: Stored collector risk information table </p>
 */

public class PrpDcodeRiskSchema implements Serializable {
    /** code type */
    private String CodeType;
    /** code code */
    private String CodeCode;
    /** risk code */
    private String RiskCode;

    /**
     * All three fields start as empty strings, so an unset key part reads as "" and not null.
     */
    public PrpDcodeRiskSchema() {
        CodeType = "";
        CodeCode = "";
        RiskCode = "";
    }

    /**
     * Each setter stores the right-trimmed value, so codes that differ only in trailing spaces are
     * stored the same.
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

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * Copies all fields from the given schema
     * @param iSchema PrpDcodeRiskSchema
     */
    public void setSchema(PrpDcodeRiskSchema iSchema) {
        this.CodeType = iSchema.getCodeType();
        this.CodeCode = iSchema.getCodeCode();
        this.RiskCode = iSchema.getRiskCode();
    }
}
