/*
 * Holds one limit row as ten text fields: ReNewalNo, RiskCode, grade, number, type, currency,
 * amount and three flags. Every setter stores Str.rightTrim of its argument, and every getter
 * applies Str.rightTrim again on read, so a value is returned in that form whichever path stored
 * it. setSchema fills this object from another instance by reading each field through that
 * instance's getters. No call order is needed beyond construction, which starts each field as an
 * empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRlimitSchema implements Serializable
{
    // @Field
    /**
     * 分保接口临分提单号
     */
    private String ReNewalNo;


    /**
     * 险种编码
     */
    private String RiskCode;


    /**
     * 档次
     */
    private String LimitGrade;


    /**
     * 限额序号
     */
    private String LimitNo;


    /**
     * 限额类型
     */
    private String LimitType;


    /**
     * 币种
     */
    private String Currency;


    /**
     * 限额金额
     */
    private String LimitFee;


    /**
     * 计算标志
     */
    private String CalculateFlag;


    /**
     * 限额标志
     */
    private String LimitFlag;


    /**
     * 备用标志
     */
    private String Flag;

    /**
     * Starting all ten fields at "" means no field is null before its setter is first called.
     */
    public PrpRlimitSchema()
    {
        ReNewalNo = "";
        RiskCode = "";
        LimitGrade = "";
        LimitNo = "";
        LimitType = "";
        Currency = "";
        LimitFee = "";
        CalculateFlag = "";
        LimitFlag = "";
        Flag = "";
    }


    /**
     * Field setters
     */
    public void setReNewalNo(String ReNewalNo)
    {
        // Each setter follows this pattern: the argument is passed through Str.rightTrim before it
        // replaces the field, and nothing else is checked.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }


    public String getReNewalNo()
    {
        // The getter trims again even though the setter already did, because setSchema and the
        // constructor assign fields without going through the setters.
        return Str.rightTrim(ReNewalNo);
    }


    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }


    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }


    public void setLimitGrade(String LimitGrade)
    {
        this.LimitGrade = Str.rightTrim(LimitGrade);
    }


    public String getLimitGrade()
    {
        return Str.rightTrim(LimitGrade);
    }


    public void setLimitNo(String LimitNo)
    {
        this.LimitNo = Str.rightTrim(LimitNo);
    }


    public String getLimitNo()
    {
        return Str.rightTrim(LimitNo);
    }


    public void setLimitType(String LimitType)
    {
        this.LimitType = Str.rightTrim(LimitType);
    }


    public String getLimitType()
    {
        return Str.rightTrim(LimitType);
    }


    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }


    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }


    public void setLimitFee(String LimitFee)
    {
        // LimitFee is kept as text; nothing here parses it or checks that it is a number, so any
        // string the caller passes is stored.
        this.LimitFee = Str.rightTrim(LimitFee);
    }


    public String getLimitFee()
    {
        return Str.rightTrim(LimitFee);
    }


    public void setCalculateFlag(String CalculateFlag)
    {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }


    public String getCalculateFlag()
    {
        return Str.rightTrim(CalculateFlag);
    }


    public void setLimitFlag(String LimitFlag)
    {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }


    public String getLimitFlag()
    {
        return Str.rightTrim(LimitFlag);
    }


    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }


    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    // @Method
    public void setSchema(PrpRlimitSchema iSchema)
    {
        // Copies all ten fields from iSchema through its getters, so each copied value has already
        // passed Str.rightTrim; a null iSchema throws NullPointerException here. String is
        // immutable and later setters replace references, so changes to either object afterwards
        // do not reach the other.
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.LimitGrade = iSchema.getLimitGrade();
        this.LimitNo = iSchema.getLimitNo();
        this.LimitType = iSchema.getLimitType();
        this.Currency = iSchema.getCurrency();
        this.LimitFee = iSchema.getLimitFee();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.LimitFlag = iSchema.getLimitFlag();
        this.Flag = iSchema.getFlag();
    }
}
