/*
 * Holds one cargo item row as nine string fields, each starting as an empty string, so a getter on
 * an unset field passes "" to Str.rightTrim rather than null. Every setter stores its argument
 * after Str.rightTrim, and every getter applies Str.rightTrim again on the way out. As a result,
 * values read back go through the same handling whether they were set directly or copied.
 * setSchema fills all nine fields from another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemCargoSchema implements Serializable {
    
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String LineNo = "";
    private String Marks = "";
    private String Quantity = "";
    private String ItemDescription = "";
    private String Flag = "";

    public PrpPitemCargoSchema() {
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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
    }

    public void setMarks(String Marks) {
        this.Marks = Str.rightTrim(Marks);
    }

    public String getMarks() {
        return Str.rightTrim(this.Marks);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setItemDescription(String ItemDescription) {
        this.ItemDescription = Str.rightTrim(ItemDescription);
    }

    public String getItemDescription() {
        return Str.rightTrim(this.ItemDescription);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies by reading the source's getters, not by calling this object's setters, so each copied
     * value has been through Str.rightTrim once on the source side. A null iSchema throws
     * NullPointerException at the first getter, before any field of this object changes.
     */
    public void setSchema(PrpPitemCargoSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LineNo = iSchema.getLineNo();
        this.Marks = iSchema.getMarks();
        this.Quantity = iSchema.getQuantity();
        this.ItemDescription = iSchema.getItemDescription();
        this.Flag = iSchema.getFlag();
    }

}
