/*
 * Holds one record of sixteen text fields, the same set held by PrpDprofitCISchema, with rates
 * kept as strings and never parsed. Each setter except setValidDate stores its argument through
 * Str.rightTrim. setValidDate formats its input with ChgDate.toFormat and keeps ten characters.
 * Every getter returns the Str.rightTrim form of its field. setSchema fills all sixteen fields
 * from another instance through its getters, assigning them directly without the setters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDprofitSchema implements Serializable{
    // @Field
    /* 险种代码 */
    private String RiskCode;
    /* 险类代码 */
    private String KindCode;
    /* 条件代码值 */
    private String RatePeriod;
    /* 生效日期 */
    private String ValidDate;
    /* 奖金标志 */
    private String ProfitFlag;
    /* 奖励类别 */
    private String ProfitCode;
    /* 币别 */
    private String Currency;
    /* 费率下限 */
    private String LowerRate;
    /* 费率值 */
    private String Rate;
    /* 费率上限 */
    private String UpperRate;
    /* 费率描述 */
    private String RateDesc;
    /* 因素代码 */
    private String FactorCode;
    /* 因素描述 */
    private String FactorName;
    /* 序号 */
    private String SerialNo;
    /* 码表标记 */
    private String Flag;
    /* 有效状态 */
    private String ValidStatus;


    /**
     * Empty strings here mean no getter returns a null field on an object that has never been set.
     */
    public PrpDprofitSchema() {
        RiskCode = "";
        KindCode = "";
        RatePeriod = "";
        ValidDate = "";
        ProfitFlag = "";
        ProfitCode = "";
        Currency = "";
        LowerRate = "";
        Rate = "";
        UpperRate = "";
        RateDesc = "";
        FactorCode = "";
        FactorName = "";
        SerialNo = "";
        Flag = "";
        ValidStatus = "";

    }

    /**
     * Setters of this shape store the argument only after Str.rightTrim.
     */
    public void setRiskCode(String aRiskCode){
        RiskCode = Str.rightTrim(aRiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setKindCode(String aKindCode){
        KindCode = Str.rightTrim(aKindCode);
    }
    public String getKindCode(){
        return Str.rightTrim(KindCode);
    }
    public void setRatePeriod(String aRatePeriod){
        RatePeriod = Str.rightTrim(aRatePeriod);
    }
    public String getRatePeriod(){
        return Str.rightTrim(RatePeriod);
    }
    /**
     * ValidDate differs from the other fields: its input is converted and shortened rather than
     * just trimmed.
     */
    public void setValidDate(String aValidDate){
        // ChgDate is created per call. Its toFormat output, not the caller's argument, decides
        // what is stored.
        ChgDate tChgDate = new ChgDate();
        aValidDate = tChgDate.toFormat(aValidDate);
        // A null or empty formatted value clears the field to an empty string.
        if(aValidDate!=null && aValidDate.length() !=0){
        // The trimmed formatted value is cut to its first ten characters, so a 19-character value
        // keeps 10 and drops 9. Anything shorter than ten characters after trimming makes
        // substring throw StringIndexOutOfBoundsException.
        this.ValidDate = aValidDate.trim().substring(0,10);
        } else
        this.ValidDate = "";
    }
    /**
     * Although the setter skips Str.rightTrim for this field, the getter still applies it.
     */
    public String getValidDate(){
        return Str.rightTrim(ValidDate);
    }
    public void setProfitFlag(String aProfitFlag){
        ProfitFlag = Str.rightTrim(aProfitFlag);
    }
    public String getProfitFlag(){
        return Str.rightTrim(ProfitFlag);
    }
    public void setProfitCode(String aProfitCode){
        ProfitCode = Str.rightTrim(aProfitCode);
    }
    public String getProfitCode(){
        return Str.rightTrim(ProfitCode);
    }
    public void setCurrency(String aCurrency){
        Currency = Str.rightTrim(aCurrency);
    }
    public String getCurrency(){
        return Str.rightTrim(Currency);
    }
    /**
     * The rate bounds and the rate itself are free text. No parsing or ordering check is made
     * between LowerRate, Rate and UpperRate.
     */
    public void setLowerRate(String aLowerRate){
        LowerRate = Str.rightTrim(aLowerRate);
    }
    public String getLowerRate(){
        return Str.rightTrim(LowerRate);
    }
    public void setRate(String aRate){
        Rate = Str.rightTrim(aRate);
    }
    public String getRate(){
        return Str.rightTrim(Rate);
    }
    public void setUpperRate(String aUpperRate){
        UpperRate = Str.rightTrim(aUpperRate);
    }
    public String getUpperRate(){
        return Str.rightTrim(UpperRate);
    }
    public void setRateDesc(String aRateDesc){
        RateDesc = Str.rightTrim(aRateDesc);
    }
    public String getRateDesc(){
        return Str.rightTrim(RateDesc);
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
    public void setSerialNo(String aSerialNo){
        SerialNo = Str.rightTrim(aSerialNo);
    }
    public String getSerialNo(){
        return Str.rightTrim(SerialNo);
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
     * 使用另外一个 PrpDprofitSchema 对象给 Schema 赋值
     * @param iSchema PrpDprofitSchema
     **/
    public void setSchema(PrpDprofitSchema iSchema) {
        // A null iSchema fails with NullPointerException at this first getter call, before any
        // field is overwritten.
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.RatePeriod = iSchema.getRatePeriod();
        // The copy is assigned directly rather than through setValidDate, so no second ChgDate
        // formatting or ten-character cut happens.
        this.ValidDate = iSchema.getValidDate();
        this.ProfitFlag = iSchema.getProfitFlag();
        this.ProfitCode = iSchema.getProfitCode();
        this.Currency = iSchema.getCurrency();
        this.LowerRate = iSchema.getLowerRate();
        this.Rate = iSchema.getRate();
        this.UpperRate = iSchema.getUpperRate();
        this.RateDesc = iSchema.getRateDesc();
        this.FactorCode = iSchema.getFactorCode();
        this.FactorName = iSchema.getFactorName();
        this.SerialNo = iSchema.getSerialNo();
        this.Flag = iSchema.getFlag();
        // Shared String references are harmless because strings are immutable. Each object's later
        // setters change only its own fields.
        this.ValidStatus = iSchema.getValidStatus();
    }
}
