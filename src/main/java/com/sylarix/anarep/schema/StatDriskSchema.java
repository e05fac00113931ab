/*
 * Holds fifteen String values, covering codes, names, flags and a start hour, each with a setter
 * and a getter. setSchema copies all fifteen from another instance. Every setter stores
 * Str.rightTrim of its argument and every getter returns Str.rightTrim of the field, so returned
 * text has been through that call twice. setSchema reads the source through its getters and
 * assigns the fields directly, bypassing the setters. Fields start as empty strings, and the class
 * keeps no rule between fields and needs no call order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds the empty string in
 * all fifteen fields. Every field is a String, so Java serialization needs no extra handling.
 */
public class StatDriskSchema implements Serializable
{

//---险种代码-------------------------------------------------
    private String RiskCode = "";

    //---险种中文名称-----------------------------------------------------------------------
    private String RiskCName = "";

    //---险种英文名称-----------------------------------------
    private String RiskEName = "";

    //---险类代码---------------------------------------------
    private String ClassCode = "";

    //---险种组别---------------------------------------------
    private String GroupCode = "";

    //---计算函数---------------------------------------------
    private String Calculator = "";

    //---终保日期计算标记-------------------------------------
    private String EndDateFlag = "";

    //---险种标志---------------------------------------------
    private String RiskFlag = "";

    //---开始时间---------------------------------------------
    private String StartHour = "";

    //---新险种代码-----------------------------------------------
    private String NewRiskCode = "";

    //---是否有效---------------------------------------------
    private String ValidStatus = "";

    //---核算单位代码-----------------------------------------
    private String ArticleCode = "";

    //---管理标识---------------------------------------------
    private String ManageFlag = "";

    //---结算主体--------------------------------------------------------------------------------------------------------------------------------------------------
    private String SettleType = "";

    //---标记-------------------------------------------------
    private String Flag = "";



    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setRiskCName(String RiskCName)
    {
        this.RiskCName = Str.rightTrim(RiskCName);
    }

    public String getRiskCName()
    {
        return Str.rightTrim(this.RiskCName);
    }

    public void setRiskEName(String RiskEName)
    {
        this.RiskEName = Str.rightTrim(RiskEName);
    }

    public String getRiskEName()
    {
        return Str.rightTrim(this.RiskEName);
    }

    /**
     * ClassCode is a plain string. No link to any StatDclassSchema instance is made or checked
     * here.
     */
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }

    public void setGroupCode(String GroupCode)
    {
        this.GroupCode = Str.rightTrim(GroupCode);
    }

    public String getGroupCode()
    {
        return Str.rightTrim(this.GroupCode);
    }

    /**
     * Calculator is only text here. This class never invokes or resolves it.
     */
    public void setCalculator(String Calculator)
    {
        this.Calculator = Str.rightTrim(Calculator);
    }

    public String getCalculator()
    {
        return Str.rightTrim(this.Calculator);
    }

    /**
     * EndDateFlag is stored and returned unchanged apart from trimming. No end date is computed in
     * this class.
     */
    public void setEndDateFlag(String EndDateFlag)
    {
        this.EndDateFlag = Str.rightTrim(EndDateFlag);
    }

    public String getEndDateFlag()
    {
        return Str.rightTrim(this.EndDateFlag);
    }

    public void setRiskFlag(String RiskFlag)
    {
        this.RiskFlag = Str.rightTrim(RiskFlag);
    }

    public String getRiskFlag()
    {
        return Str.rightTrim(this.RiskFlag);
    }

    /**
     * StartHour is held as a String and never parsed, so no range of hours is enforced.
     */
    public void setStartHour(String StartHour)
    {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour()
    {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * NewRiskCode is independent of RiskCode, and no method here maps one onto the other.
     */
    public void setNewRiskCode(String NewRiskCode)
    {
        this.NewRiskCode = Str.rightTrim(NewRiskCode);
    }

    public String getNewRiskCode()
    {
        return Str.rightTrim(this.NewRiskCode);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setArticleCode(String ArticleCode)
    {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode()
    {
        return Str.rightTrim(this.ArticleCode);
    }

    public void setManageFlag(String ManageFlag)
    {
        this.ManageFlag = Str.rightTrim(ManageFlag);
    }

    public String getManageFlag()
    {
        return Str.rightTrim(this.ManageFlag);
    }

    /**
     * SettleType is free text. The class neither lists nor tests its allowed values.
     */
    public void setSettleType(String SettleType)
    {
        this.SettleType = Str.rightTrim(SettleType);
    }

    public String getSettleType()
    {
        return Str.rightTrim(this.SettleType);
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
     * 使用另外一个 StatDriskSchema 对象给 Schema 赋值
     * @param iSchema StatDriskSchema
     **/
    public void setSchema(StatDriskSchema iSchema)
    {
        // A null iSchema throws NullPointerException here, before any field changes. If a later
        // getter throws, the fields above it already hold the new values and the rest keep the old
        // ones.
        this.RiskCode = iSchema.getRiskCode();
        this.RiskCName = iSchema.getRiskCName();
        this.RiskEName = iSchema.getRiskEName();
        this.ClassCode = iSchema.getClassCode();
        this.GroupCode = iSchema.getGroupCode();
        this.Calculator = iSchema.getCalculator();
        this.EndDateFlag = iSchema.getEndDateFlag();
        this.RiskFlag = iSchema.getRiskFlag();
        this.StartHour = iSchema.getStartHour();
        this.NewRiskCode = iSchema.getNewRiskCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.ArticleCode = iSchema.getArticleCode();
        this.ManageFlag = iSchema.getManageFlag();
        this.SettleType = iSchema.getSettleType();
        // After this line every one of the fifteen fields equals the source's getter result.
        // Because Strings are immutable, later changes to either object do not reach the other.
        this.Flag = iSchema.getFlag();
    }

}
