/*
 * Holds one record of ten string fields, each defaulting to an empty string. Each field has a
 * setter and a getter, and both run the value through Str.rightTrim. setSchema overwrites every
 * field of this instance with values read through another instance's getters. The class only
 * stores values: the amount, rate and currency fields are kept as text and are never related to or
 * computed from each other.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: Schema </p>
 * <p>Description: FliRetotSchema </p>
 */
public class FliRetotSchema
    implements Serializable
{
    private String RepayNo = ""; //摊回赔款编号
    private String RepolicyNo = ""; //摊回保单号
    private String YourPayNo = ""; //您的赔款编号
    private String RiskCode = ""; //投保险种代码
    private String SCurrency = ""; //原币别
    private String PayValue = ""; //结算金额（保单币种）
    /**
     * ExchRate is stored as text beside PayValue and PayValueEx. No code in this class converts
     * one amount into the other, so callers must keep the three values consistent themselves.
     */
    private String ExchRate = ""; //汇率
    private String TCurrency = ""; //实际币别
    private String PayValueEx = ""; //实际支付金额（结算币种）
    private String Flag = ""; //补充标志

    public void setRepayNo(String RepayNo)
    {
        // Setter and getter both use Str.rightTrim, so the value returned is Str.rightTrim applied
        // to a stored value that has already been through it once.
        this.RepayNo = Str.rightTrim(RepayNo);
    }

    public String getRepayNo()
    {
        return Str.rightTrim(RepayNo);
    }

    public void setRepolicyNo(String RepolicyNo)
    {
        this.RepolicyNo = Str.rightTrim(RepolicyNo);
    }

    public String getRepolicyNo()
    {
        return Str.rightTrim(RepolicyNo);
    }

    public void setYourPayNo(String YourPayNo)
    {
        this.YourPayNo = Str.rightTrim(YourPayNo);
    }

    public String getYourPayNo()
    {
        return Str.rightTrim(YourPayNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    /**
     * Source and actual currency are separate fields with separate setters, so setting one never
     * changes the other.
     */
    public void setSCurrency(String SCurrency)
    {
        this.SCurrency = Str.rightTrim(SCurrency);
    }

    public String getSCurrency()
    {
        return Str.rightTrim(SCurrency);
    }

    public void setPayValue(String PayValue)
    {
        this.PayValue = Str.rightTrim(PayValue);
    }

    public String getPayValue()
    {
        return Str.rightTrim(PayValue);
    }

    public void setExchRate(String ExchRate)
    {
        this.ExchRate = Str.rightTrim(ExchRate);
    }

    public String getExchRate()
    {
        return Str.rightTrim(ExchRate);
    }

    public void setTCurrency(String TCurrency)
    {
        this.TCurrency = Str.rightTrim(TCurrency);
    }

    public String getTCurrency()
    {
        return Str.rightTrim(TCurrency);
    }

    public void setPayValueEx(String PayValueEx)
    {
        this.PayValueEx = Str.rightTrim(PayValueEx);
    }

    public String getPayValueEx()
    {
        return Str.rightTrim(PayValueEx);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all ten fields via the getters of iSchema, which must not be null. Any field added
     * later must also be copied here.
     */
    public void setSchema(FliRetotSchema iSchema)
    {
        this.RepayNo = iSchema.getRepayNo();
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.YourPayNo = iSchema.getYourPayNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SCurrency = iSchema.getSCurrency();
        this.PayValue = iSchema.getPayValue();
        this.ExchRate = iSchema.getExchRate();
        this.TCurrency = iSchema.getTCurrency();
        this.PayValueEx = iSchema.getPayValueEx();
        this.Flag = iSchema.getFlag();
    }
}
