/*
 * Holds one PrpGJfeild row as eight String fields. Each field is written through its setter, or
 * all at once by setSchema, and read back through its getter. Every field starts as an empty
 * string rather than null. No method checks length, format or code values, so the code that loads
 * or saves the table must enforce those rules.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJfeild: a PrpCfeild row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJfeildSchema implements Serializable {
    /**
     * Each field starts as "" so that a row built with the default constructor and never filled
     * still passes an empty string, not a null reference, to Str.rightTrim in its getter.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String FeildNo = "";
    private String FeildName = "";
    private String FeildArea = "";
    private String RichFlyCode = "";
    private String RichFlyCName = "";
    private String OperationFlag = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Getters trim on read as well as on write. This also covers values that reach a field
        // without going through a setter, such as fields restored directly by Java default
        // deserialization of this Serializable class.
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setFeildNo(String FeildNo) {
        this.FeildNo = Str.rightTrim(FeildNo);
    }

    public String getFeildNo() {
        return Str.rightTrim(this.FeildNo);
    }

    public void setFeildName(String FeildName) {
        this.FeildName = Str.rightTrim(FeildName);
    }

    public String getFeildName() {
        return Str.rightTrim(this.FeildName);
    }

    public void setFeildArea(String FeildArea) {
        this.FeildArea = Str.rightTrim(FeildArea);
    }

    public String getFeildArea() {
        return Str.rightTrim(this.FeildArea);
    }

    public void setRichFlyCode(String RichFlyCode) {
        this.RichFlyCode = Str.rightTrim(RichFlyCode);
    }

    public String getRichFlyCode() {
        return Str.rightTrim(this.RichFlyCode);
    }

    public void setRichFlyCName(String RichFlyCName) {
        this.RichFlyCName = Str.rightTrim(RichFlyCName);
    }

    public String getRichFlyCName() {
        return Str.rightTrim(this.RichFlyCName);
    }

    public void setOperationFlag(String OperationFlag) {
        this.OperationFlag = Str.rightTrim(OperationFlag);
    }

    public String getOperationFlag() {
        return Str.rightTrim(this.OperationFlag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJfeildSchema iSchema) {
        // The copy goes through the source's getters, so each value is trimmed as it leaves
        // iSchema and is then stored without a second trim. A null iSchema throws
        // NullPointerException at this first read, before any field of this row has changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.FeildNo = iSchema.getFeildNo();
        this.FeildName = iSchema.getFeildName();
        this.FeildArea = iSchema.getFeildArea();
        this.RichFlyCode = iSchema.getRichFlyCode();
        this.RichFlyCName = iSchema.getRichFlyCName();
        this.OperationFlag = iSchema.getOperationFlag();
    }
}
