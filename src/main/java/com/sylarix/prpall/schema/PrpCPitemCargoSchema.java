/*
 * Holds one cargo item row of a policy as a mutable bean of string fields, overriding the matching
 * accessors of PrpTitemCargoSchema and adding a policy number. Every setter stores its argument
 * after Str.rightTrim, and every getter applies Str.rightTrim again on read, so a value placed by
 * any path comes back through the same normalization. setSchema copies all eight fields from
 * another instance of this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemCargoSchema extends PrpTitemCargoSchema implements Serializable {
    /**
     * Fields start as empty strings rather than null. The overriding accessors below read and
     * write these private fields, not any state kept by the superclass.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String LineNo = "";
    private String Marks = "";
    private String Quantity = "";
    private String ItemDescription = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    @Override
    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    @Override
    public void setMarks(String Marks) {
        this.Marks = Str.rightTrim(Marks);
    }

    @Override
    public String getMarks() {
        return Str.rightTrim(Marks);
    }

    @Override
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    @Override
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    @Override
    public void setItemDescription(String ItemDescription) {
        this.ItemDescription = Str.rightTrim(ItemDescription);
    }

    @Override
    public String getItemDescription() {
        return Str.rightTrim(ItemDescription);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Reads through the source's getters, so each value arrives already right-trimmed, and assigns
     * the fields directly without calling this object's setters. A null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(PrpCPitemCargoSchema iSchema) {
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
