/*
 * Holds eight String values, each with a setter and a getter, and setSchema to copy all eight from
 * another instance. Each set stores Str.rightTrim of the argument, and each get returns
 * Str.rightTrim of the field. setSchema reads through the source's getters and writes the fields
 * directly. Fields start as empty strings and have no cross-field rules or required call order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDkindSchema implements Serializable
{

//---险种代码---------------------------------------------
    private String RiskCode = "";

    //---险别代码---------------------
    private String KindCode = "";

    //---险别中文名称-------------------------------------------------------------------------
    private String KindCName = "";

    //---险别英文名称--------------------
    private String KindEName = "";

    //---计算标记--------------------------
    private String CalculateFlag = "";

    //---新险别代码-----------------
    private String NewKindCode = "";

    //---是否有效---------
    private String ValidStatus = "";

    //---标记-------------------------------------------
    private String Flag = "";



    /**
     * RiskCode and KindCode are stored separately. Nothing here checks that the pair exists or is
     * unique.
     */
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

    public void setKindCName(String KindCName)
    {
        this.KindCName = Str.rightTrim(KindCName);
    }

    public String getKindCName()
    {
        return Str.rightTrim(this.KindCName);
    }

    public void setKindEName(String KindEName)
    {
        this.KindEName = Str.rightTrim(KindEName);
    }

    public String getKindEName()
    {
        return Str.rightTrim(this.KindEName);
    }

    /**
     * CalculateFlag is only stored and returned. No calculation in this class reads it.
     */
    public void setCalculateFlag(String CalculateFlag)
    {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag()
    {
        return Str.rightTrim(this.CalculateFlag);
    }

    /**
     * NewKindCode is independent of KindCode, and no method here maps one onto the other.
     */
    public void setNewKindCode(String NewKindCode)
    {
        this.NewKindCode = Str.rightTrim(NewKindCode);
    }

    public String getNewKindCode()
    {
        return Str.rightTrim(this.NewKindCode);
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
     * 使用另外一个 StatDkindSchema 对象给 Schema 赋值
     * @param iSchema StatDkindSchema
     **/
    public void setSchema(StatDkindSchema iSchema)
    {
        // A null iSchema throws NullPointerException on this first read, before any field changes.
        // If a later getter throws, the fields above it are already overwritten while the rest
        // keep their old values.
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.KindCName = iSchema.getKindCName();
        this.KindEName = iSchema.getKindEName();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.NewKindCode = iSchema.getNewKindCode();
        this.ValidStatus = iSchema.getValidStatus();
        // Once this line runs, all eight fields match the source. Passing this object itself just
        // rewrites each field in normalized form.
        this.Flag = iSchema.getFlag();
    }

}
