/*
 * Holds one cargo line of a proposal as eight string fields, each starting as an empty string.
 * Every setter passes its argument through Str.rightTrim before storing it, and every getter
 * passes the stored value through Str.rightTrim again when returning it. setSchema fills this
 * object from another instance by reading that instance's getters, so the copied values have also
 * gone through Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All eight fields are Strings and none is transient, so each one is written when an instance is
 * serialized.
 */
public class PrpTitemCargoSchema implements Serializable {

    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String LineNo = "";

    private String Marks = "";

    private String Quantity = "";

    private String ItemDescription = "";

    private String Flag = "";

    public void setProposalNo( String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode( String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo( String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setLineNo( String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(this.LineNo);
    }

    public void setMarks( String Marks) {
        this.Marks = Str.rightTrim(Marks);
    }

    public String getMarks() {
        return Str.rightTrim(this.Marks);
    }

    public void setQuantity( String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setItemDescription( String ItemDescription) {
        this.ItemDescription = Str.rightTrim(ItemDescription);
    }

    public String getItemDescription() {
        return Str.rightTrim(this.ItemDescription);
    }

    public void setFlag( String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

     //取当前schema数据
     public void setSchema(com.sylarix.prpall.schema.PrpTitemCargoSchema iSchema) {
         // Assigns the fields directly instead of calling the setters, and copies every field of
         // iSchema through its getter. A null iSchema throws NullPointerException at this first
         // call, before any field changes.
         ProposalNo = iSchema.getProposalNo();
         RiskCode = iSchema.getRiskCode();
         ItemNo = iSchema.getItemNo();
         LineNo = iSchema.getLineNo();
         Marks = iSchema.getMarks();
         Quantity = iSchema.getQuantity();
         ItemDescription = iSchema.getItemDescription();
         Flag = iSchema.getFlag();
     }

}
