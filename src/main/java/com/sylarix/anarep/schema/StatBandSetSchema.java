/*
 * Describes one statistics grouping band as text: a type and code, a display name, a start and an
 * end value each paired with a sign field, and a flag. Setters and getters pass each value through
 * Str.rightTrim, and setSchema copies another instance field by field through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 统计分组设置
 */
public class StatBandSetSchema implements Serializable
{
    //@Field
    /** 分组类型 */
    private String BandType = "";

    /** 分组编码 */
    private String BandCode = "";

    /** 分组名称 */
    private String BandName = "";

    /** 起始数值 */
    private String StartValue = "";

    /** 起始标志 */
    private String StartSign = "";

    /** 终止数值 */
    private String EndValue = "";

    /** 终止标志 */
    private String EndSign = "";

    /** 标志 */
    private String Flag = "";

    //@Constructor
    public StatBandSetSchema()
    {
    }

    public void setBandType(String BandType)
    {
        this.BandType = Str.rightTrim(BandType);
    }

    public String getBandType()
    {
        return Str.rightTrim(this.BandType);
    }

    public void setBandCode(String BandCode)
    {
        this.BandCode = Str.rightTrim(BandCode);
    }

    public String getBandCode()
    {
        return Str.rightTrim(this.BandCode);
    }

    public void setBandName(String BandName)
    {
        this.BandName = Str.rightTrim(BandName);
    }

    public String getBandName()
    {
        return Str.rightTrim(this.BandName);
    }

    public void setStartValue(String StartValue)
    {
        // StartValue and EndValue are kept as strings; nothing here parses them or checks that the
        // start lies below the end, and the sign fields are stored without validation.
        this.StartValue = Str.rightTrim(StartValue);
    }

    public String getStartValue()
    {
        return Str.rightTrim(this.StartValue);
    }

    public void setStartSign(String StartSign)
    {
        this.StartSign = Str.rightTrim(StartSign);
    }

    public String getStartSign()
    {
        return Str.rightTrim(this.StartSign);
    }

    public void setEndValue(String EndValue)
    {
        this.EndValue = Str.rightTrim(EndValue);
    }

    public String getEndValue()
    {
        return Str.rightTrim(this.EndValue);
    }

    public void setEndSign(String EndSign)
    {
        this.EndSign = Str.rightTrim(EndSign);
    }

    public String getEndSign()
    {
        return Str.rightTrim(this.EndSign);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    //@Method
    public void setSchema(StatBandSetSchema iSchema)
    {
        // Copying reads through the getters, so each value passes through Str.rightTrim again; a
        // null argument throws NullPointerException on this first call, before any field changes.
        this.BandType = iSchema.getBandType();
        this.BandCode = iSchema.getBandCode();
        this.BandName = iSchema.getBandName();
        this.StartValue = iSchema.getStartValue();
        this.StartSign = iSchema.getStartSign();
        this.EndValue = iSchema.getEndValue();
        this.EndSign = iSchema.getEndSign();
        // Flag is the last of the eight fields; a field added to the class needs its own line
        // here, or copies keep this instance's previous value for it.
        this.Flag = iSchema.getFlag();
    }

}
