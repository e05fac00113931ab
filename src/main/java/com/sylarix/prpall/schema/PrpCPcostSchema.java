/*
 * Carries the cost figures of one policy for a risk-code combination: a base currency with its sum
 * insured and premium, then two further currency sets, each with its own exchange rate, sum
 * insured and premium. Every value is a String that the setters and getters run through
 * Str.rightTrim. Nothing here parses amounts or rates or converts one currency set into another.
 * setSchema turns the object into a copy of another instance by reading all fourteen fields
 * through the getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpCPcostSchema</p>
 * <p>Description: PrpCPcost定义文件</p>
 */

public class PrpCPcostSchema implements Serializable {
    /**
     * Every field defaults to an empty string, so no field holds null until a setter is given one.
     */
    private String PolicyNo = "";//保单号 9
    private String RiskCode = "";//险别组合代码 4
    private String Currency = "";//币别 2
    /**
     * Amounts and premiums are text; the setters store any string without a numeric check, so an
     * empty or malformed value is only caught by whatever code parses it.
     */
    private String Amount = "";//保额 17,3
    private String Premium = "";//保费 17,3
    private String Flag = "";//全场标志 2
    /**
     * The suffix-1 fields are stored independently of the base Currency, Amount and Premium; the
     * class keeps no consistency between the groups, so changing the base values leaves this group
     * as it was.
     */
    private String Currency1 = "";//币别 2
    private String ExchangeRate1 = "";//汇率 16,8
    private String Amount1 = "";//保额 17,3
    private String Premium1 = "";//保费 17,3
    /**
     * The suffix-2 fields mirror the suffix-1 group field for field, with their own exchange rate.
     */
    private String Currency2 = "";//币别 2
    private String ExchangeRate2 = "";//汇率 16,8
    private String Amount2 = "";//保额 17,3
    private String Premium2 = "";//保费 17,3

    /**
     * Leaves all fourteen fields at their empty-string defaults.
     */
    public PrpCPcostSchema(){
    }
    /**
     *保单号
     */
    public void setPolicyNo(String PolicyNo){
        // rightTrim runs on the way in and again on the way out, so a value reads back the same
        // way whether it arrived through a setter or was copied in by setSchema.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /**
     *保单号
     */
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    /**
     *险别组合代码
     */
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    /**
     *险别组合代码
     */
    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }
    /**
     *币别
     */
    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }
    /**
     *币别
     */
    public String getCurrency(){
        return Str.rightTrim(this.Currency);
    }
    /**
     *保额
     */
    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }
    /**
     *保额
     */
    public String getAmount(){
        return Str.rightTrim(this.Amount);
    }
    /**
     *保费
     */
    public void setPremium(String Premium){
        this.Premium = Str.rightTrim(Premium);
    }
    /**
     *保费
     */
    public String getPremium(){
        return Str.rightTrim(this.Premium);
    }
    /**
     *全场标志
     */
    public void setFlag(String flag){
        this.Flag = Str.rightTrim(flag);
    }
    /**
     *全场标志
     */
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    /**
     *币别
     */
    public void setCurrency1(String Currency1){
        this.Currency1 = Str.rightTrim(Currency1);
    }
    /**
     *币别
     */
    public String getCurrency1(){
        return Str.rightTrim(this.Currency1);
    }
    /**
     *汇率
     */
    public void setExchangeRate1(String ExchangeRate1){
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }
    /**
     *汇率
     */
    public String getExchangeRate1(){
        return Str.rightTrim(this.ExchangeRate1);
    }
    /**
     *保额
     */
    public void setAmount1(String Amount1){
        this.Amount1 = Str.rightTrim(Amount1);
    }
    /**
     *保额
     */
    public String getAmount1(){
        return Str.rightTrim(this.Amount1);
    }
    /**
     *保费
     */
    public void setPremium1(String Premium1){
        this.Premium1 = Str.rightTrim(Premium1);
    }
    /**
     *保费
     */
    public String getPremium1(){
        return Str.rightTrim(this.Premium1);
    }
    /**
     *币别
     */
    public void setCurrency2(String Currency2){
        this.Currency2 = Str.rightTrim(Currency2);
    }
    /**
     *币别
     */
    public String getCurrency2(){
        return Str.rightTrim(this.Currency2);
    }
    /**
     *汇率
     */
    public void setExchangeRate2(String ExchangeRate2){
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }
    /**
     *汇率
     */
    public String getExchangeRate2(){
        return Str.rightTrim(this.ExchangeRate2);
    }
    /**
     *保额
     */
    public void setAmount2(String Amount2){
        this.Amount2 = Str.rightTrim(Amount2);
    }
    /**
     *保额
     */
    public String getAmount2(){
        return Str.rightTrim(this.Amount2);
    }
    /**
     *保费
     */
    public void setPremium2(String Premium2){
        this.Premium2 = Str.rightTrim(Premium2);
    }
    /**
     *保费
     */
    public String getPremium2(){
        return Str.rightTrim(this.Premium2);
    }
    /**
     * Copies through the source's getters, so every value has gone through rightTrim before
     * assignment. Passing null throws NullPointerException at the first getter, before any field
     * here changes. Fields are assigned one at a time in declaration order, so a new field needs
     * its own line here or it is left unchanged by the copy.
     */
    public void setSchema(PrpCPcostSchema iSchema){
    	this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Flag = iSchema.getFlag();
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
    }
}
