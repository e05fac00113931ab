/*
 * Holds one deductible-condition record as a serializable bean of nine String fields, each
 * starting as an empty string. Every setter and getter passes its value through Str.rightTrim, so
 * values go through that call both when stored and when read. setValidDate is the exception: it
 * runs its input through ChgDate.toFormat and stores at most a ten-character prefix. setSchema
 * fills an existing instance from another one through that instance's getters, so the only
 * requirement is a non-null source.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDdeductcondSchema.java
public class PrpDdeductcondSchema implements Serializable{

    /** 险种代码 */
    private String RiskCode = "";

    /** 条款类型 */
    private String ClauseType = "";

    /** 险别代码 */
    private String KindCode = "";

    /** 免赔条件编码 */
    private String DeductCondCode = "";

    /** 免赔条件名称 */
    private String DeductCondName = "";

    /**
     * DeductRate and Deductible are stored as text like every other field; this class never parses
     * them or checks them against each other.
     */
    private String DeductRate = "";

    private String Deductible = "";

    /** 生效时间 */
    private String ValidDate = "";

    /** 删除状态 */
    private String Flag = "";

    public PrpDdeductcondSchema(){
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
       return Str.rightTrim(RiskCode);
    }

    public void setClauseType(String ClauseType){
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType(){
       return Str.rightTrim(ClauseType);
    }

    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode(){
       return Str.rightTrim(KindCode);
    }

    public void setDeductCondCode(String DeductCondCode){
        this.DeductCondCode = Str.rightTrim(DeductCondCode);
    }

    public String getDeductCondCode(){
       return Str.rightTrim(DeductCondCode);
    }

    public void setDeductCondName(String DeductCondName){
        this.DeductCondName = Str.rightTrim(DeductCondName);
    }

    public String getDeductCondName(){
       return Str.rightTrim(DeductCondName);
    }

    public void setDeductRate(String DeductRate){
        this.DeductRate = Str.rightTrim(DeductRate);
    }

    public String getDeductRate(){
       return Str.rightTrim(DeductRate);
    }

    public void setDeductible(String Deductible){
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible(){
       return Str.rightTrim(Deductible);
    }

    /**
     * Reformats the input with ChgDate.toFormat. It stores "" when that result is null or empty;
     * otherwise it trims the result and keeps its first ten characters, so a 19-character result
     * keeps characters 0 to 9.
     */
    public void setValidDate(String ValidDate){
        ChgDate tSetDate = new ChgDate();
        ValidDate = tSetDate.toFormat(ValidDate);
        if(ValidDate==null||ValidDate.length()==0){
            this.ValidDate="";
        }else{
            // A trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the previous ValidDate stays in place.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }
    }

    public String getValidDate(){
       return Str.rightTrim(ValidDate);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(Flag);
    }

    /**
     * Copies all nine fields through iSchema's getters, so each value passes through Str.rightTrim
     * again. ValidDate is taken as already stored and is not run through ChgDate a second time. A
     * null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpDdeductcondSchema iSchema){
        this.RiskCode = iSchema.getRiskCode();
        this.ClauseType = iSchema.getClauseType();
        this.KindCode = iSchema.getKindCode();
        this.DeductCondCode = iSchema.getDeductCondCode();
        this.DeductCondName = iSchema.getDeductCondName();
        this.DeductRate = iSchema.getDeductRate();
        this.Deductible = iSchema.getDeductible();
        this.ValidDate = iSchema.getValidDate();
        this.Flag = iSchema.getFlag();
    }
}
