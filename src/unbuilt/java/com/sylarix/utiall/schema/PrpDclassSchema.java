/*
 * A serializable record object for one insurance class row: callers fill it field by field through
 * its setters or copy a whole row from another instance with setSchema, and it holds no logic
 * beyond trimming and copying.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one insurance class row. Most fields are right-trimmed on both set and get and start as
 * "".
 */
public class PrpDclassSchema
        implements Serializable
{
    // @Field
    /** 险类代码 */
    private String ClassCode;
    /** 险种类别中文名称 */
    private String ClassName;
    /** 险种类别英文名称 */
    private String ClassEName;
    /** 总帐科目对应险种代码 */
    private String AccCode;
    /** 新险种类别对应代码 */
    private String NewClassCode;
    /** 险种状态 */
    private String ValidStatus;
    /** 对应标志 */
    private String Flag;
    //险种品种
    private String RiskCategory = "";

    /**
     * RiskCategory is already initialised at its declaration, so it is not listed here.
     */
    public PrpDclassSchema()
    {
        // Starting each field at "" means a getter called before its setter hands Str.rightTrim an
        // empty string rather than null.
        ClassCode = "";
        ClassName = "";
        ClassEName = "";
        AccCode = "";
        NewClassCode = "";
        ValidStatus = "";
        Flag = "";
    }

    public String getRiskCategory() {
        return RiskCategory;
    }

    /**
     * Unlike the other fields, RiskCategory is stored and returned without trimming, so trailing
     * spaces or a null pass through unchanged.
     */
    public void setRiskCategory(String riskCategory) {
        RiskCategory = riskCategory;
    }

    public void setClassCode(String ClassCode)
    {
        // For example, "AB  " is stored as "AB", and the getter trims again on the way out.
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(ClassCode);
    }

    public void setClassName(String ClassName)
    {
        this.ClassName = Str.rightTrim(ClassName);
    }

    public String getClassName()
    {
        return Str.rightTrim(ClassName);
    }

    public void setClassEName(String ClassEName)
    {
        this.ClassEName = Str.rightTrim(ClassEName);
    }

    public String getClassEName()
    {
        return Str.rightTrim(ClassEName);
    }

    public void setAccCode(String AccCode)
    {
        this.AccCode = Str.rightTrim(AccCode);
    }

    public String getAccCode()
    {
        return Str.rightTrim(AccCode);
    }

    public void setNewClassCode(String NewClassCode)
    {
        this.NewClassCode = Str.rightTrim(NewClassCode);
    }

    public String getNewClassCode()
    {
        return Str.rightTrim(NewClassCode);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(ValidStatus);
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
     * 取得数据库表的一个记录
     * @param iSchema 另一个Schema表的一个记录
     */
    public void setSchema(PrpDclassSchema iSchema)
    {
        // Reading through the source's getters copies already trimmed values; a null iSchema
        // throws NullPointerException here before any field changes.
        this.ClassCode = iSchema.getClassCode();
        this.ClassName = iSchema.getClassName();
        this.ClassEName = iSchema.getClassEName();
        this.AccCode = iSchema.getAccCode();
        this.NewClassCode = iSchema.getNewClassCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
        // The risk category is copied as is, matching its untrimmed getter, so a null in the
        // source stays null here.
        this.RiskCategory = iSchema.getRiskCategory();
    }

}
