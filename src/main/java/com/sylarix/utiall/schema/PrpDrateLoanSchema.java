/*
 * Holds one rate row of eleven string fields, including Years and Coefficient, which are kept as
 * text rather than numbers. Setters and getters both pass values through Str.rightTrim.
 * setValidDate instead formats its input with ChgDate and keeps the trimmed first ten characters,
 * or an empty string. setSchema copies every field from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are non-transient Strings, so default serialization writes each one.
 */
public class PrpDrateLoanSchema implements Serializable{
    private String Period;		/*承保期限*/
    private String ClassCode;		/*险类*/
    private String RiskCode;		/*险种*/
    private String KindCode;		/*险别*/
    private String KindName;		/*险别名称*/
    private String ComCode;		/*机构*/
    private String Years;		/*保贷年数*/
    private String Coefficient;		/*押金系数*/
    private String ValidDate;		/*有效日期*/
    private String ValidStatus;		/*有效状态*/
    private String Flag;		/*Flag*/

    /**
     * All eleven fields start empty rather than null, so a new instance can be read or copied
     * before any setter runs.
     */
    public PrpDrateLoanSchema()
    {
        Period = "";
        ClassCode = "";
        RiskCode = "";
        KindCode = "";
        KindName = "";
        ComCode = "";
        Years = "";
        Coefficient = "";
        ValidDate = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setPeriod(String Period)
    {
        this.Period = Str.rightTrim(Period);
    }

    public String getPeriod()
    {
        return Str.rightTrim(this.Period);
    }

    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode()
    {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName)
    {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName()
    {
        return Str.rightTrim(this.KindName);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * Years is stored as text, and this class does no parsing or range check on it.
     */
    public void setYears(String Years)
    {
        this.Years = Str.rightTrim(Years);
    }

    public String getYears()
    {
        return Str.rightTrim(this.Years);
    }

    /**
     * Coefficient is also text: a non-numeric value is stored as given after Str.rightTrim, and
     * nothing here converts or validates it.
     */
    public void setCoefficient(String Coefficient)
    {
        this.Coefficient = Str.rightTrim(Coefficient);
    }

    public String getCoefficient()
    {
        return Str.rightTrim(this.Coefficient);
    }

    /**
     * Formats the input with ChgDate and stores the trimmed first ten characters; a null or empty
     * formatted result stores an empty string.
     */
    public void setValidDate(String ValidDate)
    {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);
        if(ValidDate != null && ValidDate.length() != 0) {
            // A formatted value shorter than ten characters after trimming makes substring throw
            // StringIndexOutOfBoundsException before the field is assigned.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }else
            this.ValidDate = "";
    }

    public String getValidDate()
    {
        return Str.rightTrim(this.ValidDate);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites every field from iSchema's getters. A null iSchema throws NullPointerException
     * first, and ValidDate is copied without going through setValidDate again.
     */
    public void setSchema(PrpDrateLoanSchema iSchema)
    {
        this.Period = iSchema.getPeriod();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ComCode = iSchema.getComCode();
        this.Years = iSchema.getYears();
        this.Coefficient = iSchema.getCoefficient();
        this.ValidDate = iSchema.getValidDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }

}
