/*
 * Holds one PRPLLTEXT row as five String fields that start as empty strings rather than null. Each
 * setter and getter passes its value through Str.rightTrim, and setSchema fills this object from
 * another by reading that one's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 对应表PRPLLTEXT          
 */
public class PrpLltextSchema implements Serializable{

    private String ClaimNo = "";
    private String TextType = "";
    private String LineNo = "";
    private String Context = "";
    private String Flag = "";

    public void setClaimNo(String ClaimNo){
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo(){
        return Str.rightTrim(ClaimNo);
    }

    public void setTextType(String TextType){
        this.TextType = Str.rightTrim(TextType);
    }
    public String getTextType(){
        return Str.rightTrim(TextType);
    }

    public void setLineNo(String LineNo){
        this.LineNo = Str.rightTrim(LineNo);
    }
    public String getLineNo(){
        return Str.rightTrim(LineNo);
    }

    public void setContext(String Context){
        this.Context = Str.rightTrim(Context);
    }
    public String getContext(){
        return Str.rightTrim(Context);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Assigns the fields directly rather than through this object's setters, so each value is
     * trimmed only by iSchema's getters; a null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpLltextSchema iSchema){
        this.ClaimNo = iSchema.getClaimNo();
        this.TextType = iSchema.getTextType();
        this.LineNo = iSchema.getLineNo();
        this.Context = iSchema.getContext();
        this.Flag = iSchema.getFlag();
    }

}
