/*
 * Holds one record of ten text fields. Nine setters store their argument through Str.rightTrim,
 * while setValidDate formats its input with ChgDate.toFormat and keeps the first ten characters.
 * All ten getters return the Str.rightTrim form of the field. setSchema copies every field from
 * another instance through those getters, writing the fields directly without the setters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDrateCondCISchema implements Serializable{
    // @Field
    /* 机构代码 */
    private String ComCode;
    /* 险种代码 */
    private String RiskCode;
    /* 因素对数 */
    private String FactorType;
    /* 险类代码 */
    private String KindCode;
    /* 生效日期 */
    private String ValidDate;
    /* 条件代码值 */
    private String RatePeriod;
    /* 因素代码 */
    private String FactorCode;
    /* 因素描述 */
    private String FactorName;
    /* 码表标记 */
    private String Flag;
    /* 有效状态 */
    private String ValidStatus;


    /**
     * Every field begins as an empty string, so a new object yields no null fields.
     */
    public PrpDrateCondCISchema() {
        ComCode = "";
        RiskCode = "";
        FactorType = "";
        KindCode = "";
        ValidDate = "";
        RatePeriod = "";
        FactorCode = "";
        FactorName = "";
        Flag = "";
        ValidStatus = "";

    }

    /**
     * Setters of this form store the argument only after Str.rightTrim.
     */
    public void setComCode(String aComCode){
        ComCode = Str.rightTrim(aComCode);
    }
    public String getComCode(){
        return Str.rightTrim(ComCode);
    }
    public void setRiskCode(String aRiskCode){
        RiskCode = Str.rightTrim(aRiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setFactorType(String aFactorType){
        FactorType = Str.rightTrim(aFactorType);
    }
    public String getFactorType(){
        return Str.rightTrim(FactorType);
    }
    public void setKindCode(String aKindCode){
        KindCode = Str.rightTrim(aKindCode);
    }
    public String getKindCode(){
        return Str.rightTrim(KindCode);
    }
    /**
     * ValidDate is the one field whose input is converted and shortened rather than only trimmed.
     */
    public void setValidDate(String aValidDate){
        ChgDate tChgDate = new ChgDate();
        // The toFormat result replaces the argument, and only that result is checked and stored.
        aValidDate = tChgDate.toFormat(aValidDate);
        // Null or empty formatted output leaves the field as an empty string.
        if(aValidDate!=null && aValidDate.length() !=0){
        // Keeps the first ten characters of the trimmed value, so 19 characters become 10. A value
        // shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
        this.ValidDate = aValidDate.trim().substring(0,10);
        } else
        this.ValidDate = "";
    }
    public String getValidDate(){
        return Str.rightTrim(ValidDate);
    }
    public void setRatePeriod(String aRatePeriod){
        RatePeriod = Str.rightTrim(aRatePeriod);
    }
    public String getRatePeriod(){
        return Str.rightTrim(RatePeriod);
    }
    public void setFactorCode(String aFactorCode){
        FactorCode = Str.rightTrim(aFactorCode);
    }
    public String getFactorCode(){
        return Str.rightTrim(FactorCode);
    }
    public void setFactorName(String aFactorName){
        FactorName = Str.rightTrim(aFactorName);
    }
    public String getFactorName(){
        return Str.rightTrim(FactorName);
    }
    public void setFlag(String aFlag){
        Flag = Str.rightTrim(aFlag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
    public void setValidStatus(String aValidStatus){
        ValidStatus = Str.rightTrim(aValidStatus);
    }
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }

    /**
     * 使用另外一个 PrpDrateCondCISchema 对象给 Schema 赋值
     * @param iSchema PrpDrateCondCISchema
     **/
    public void setSchema(PrpDrateCondCISchema iSchema) {
        // A null iSchema throws NullPointerException here, before anything in this object changes.
        this.ComCode = iSchema.getComCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FactorType = iSchema.getFactorType();
        this.KindCode = iSchema.getKindCode();
        // Assigned directly rather than through setValidDate, so ChgDate formatting and the
        // ten-character cut are not repeated on the copy.
        this.ValidDate = iSchema.getValidDate();
        this.RatePeriod = iSchema.getRatePeriod();
        this.FactorCode = iSchema.getFactorCode();
        this.FactorName = iSchema.getFactorName();
        this.Flag = iSchema.getFlag();
        // Immutable strings let both objects share these references, and later setters on either
        // object affect only that object.
        this.ValidStatus = iSchema.getValidStatus();
    }
}
