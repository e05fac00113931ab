/*
 * Holds eight string fields for one clause line: identifiers, a serial number, a line number, a
 * clause code, the clause text, a title flag and a flag. Each setter and getter passes its value
 * through Str.rightTrim. setSchema copies all eight fields from another instance. Because SerialNo
 * and LineNo are strings, any ordering a caller builds on them follows string rules unless it
 * parses them first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The private fields below are not visible to superclass code; they are reached only through these
 * accessors.
 */
public class PrpZengageSchema extends PrpTengageSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //RiskCode
    private String RiskCode ="";
    //SerialNo
    private String SerialNo ="";
    //LineNo
    private String LineNo ="";
    //ClauseCode
    private String ClauseCode ="";
    //Clauses
    private String Clauses ="";
    //TitleFlag
    private String TitleFlag ="";
    //Flag
    private String Flag ="";

    public PrpZengageSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo){
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo(){
        return Str.rightTrim(SerialNo);
    }

    /**
     * LineNo is text, so String.compareTo puts "10" before "9", since '1' sorts before '9'; sort
     * by parsed value if numeric order is needed.
     */
    public void setLineNo(String LineNo){
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo(){
        return Str.rightTrim(LineNo);
    }

    public void setClauseCode(String ClauseCode){
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    public String getClauseCode(){
        return Str.rightTrim(ClauseCode);
    }

    /**
     * Clauses may hold long text; only trailing characters pass through rightTrim, leading text is
     * passed on unchanged by this class itself.
     */
    public void setClauses(String Clauses){
        this.Clauses = Str.rightTrim(Clauses);
    }

    public String getClauses(){
        return Str.rightTrim(Clauses);
    }

    public void setTitleFlag(String TitleFlag){
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    public String getTitleFlag(){
        return Str.rightTrim(TitleFlag);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eight fields through iSchema's getters, so the copied values arrive trimmed, and
     * assigns them directly without this object's setters. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpZengageSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.LineNo = iSchema.getLineNo();
        this.ClauseCode = iSchema.getClauseCode();
        this.Clauses = iSchema.getClauses();
        this.TitleFlag = iSchema.getTitleFlag();
        this.Flag = iSchema.getFlag();
    }

}
