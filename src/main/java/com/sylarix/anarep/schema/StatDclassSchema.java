/*
 * Holds eleven String values, each with a setter and a getter, and can copy all of them from
 * another instance. Each setter stores the result of Str.rightTrim, and each getter returns
 * Str.rightTrim of the stored field, so returned text has been through that call on both write and
 * read. setSchema reads the source through its getters and assigns this object's fields directly,
 * without calling the setters. Each field starts as the empty string, no field depends on another,
 * and the methods can be called in any order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds the empty string in
 * all eleven fields. Every field is a String, so Java serialization can write the object without
 * extra handling.
 */
public class StatDclassSchema implements Serializable
{

//---分类代码---------------------------------------------
    private String ClassCode = "";

    //---分类名称---------------------------------------------
    private String ClassName = "";

    //---分类英文名称-------------------------------------
    private String ClassEName = "";

    //---分类代码-科目代码-----------------------------
    private String AccCode = "";

    //---新的分类代码-------------------
    private String NewClassCode = "";

    //---是否有效-------------------
    private String ValidStatus = "";

    //---标记-----------------------------------------
    private String Flag = "";

    //---险类代码-------------------------------------------------------
    private String RiskCategory = "";

    //---险类名称-------------------------------------------------------------------
    private String RiskCategoryName = "";

    //---险类代码-------------------------
    private String RiskCategoryF = "";

    //---险类名称--
    private String RiskCategoryNameF = "";



    /**
     * Stores the result of Str.rightTrim rather than the argument itself, and every setter below
     * follows the same pattern. Later reads and setSchema copies therefore see the normalized
     * text.
     */
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    /**
     * Applies Str.rightTrim again on read. In this class every write has already gone through that
     * call, so the read repeats it on a normalized value. Every getter below does the same.
     */
    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }


    public void setClassName(String ClassName)
    {
        this.ClassName = Str.rightTrim(ClassName);
    }

    public String getClassName()
    {
        return Str.rightTrim(this.ClassName);
    }

    public void setClassEName(String ClassEName)
    {
        this.ClassEName = Str.rightTrim(ClassEName);
    }

    public String getClassEName()
    {
        return Str.rightTrim(this.ClassEName);
    }

    public void setAccCode(String AccCode)
    {
        this.AccCode = Str.rightTrim(AccCode);
    }

    public String getAccCode()
    {
        return Str.rightTrim(this.AccCode);
    }

    public void setNewClassCode(String NewClassCode)
    {
        this.NewClassCode = Str.rightTrim(NewClassCode);
    }

    public String getNewClassCode()
    {
        return Str.rightTrim(this.NewClassCode);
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

    public void setRiskCategory(String RiskCategory)
    {
        this.RiskCategory = Str.rightTrim(RiskCategory);
    }

    public String getRiskCategory()
    {
        return Str.rightTrim(this.RiskCategory);
    }

    public void setRiskCategoryName(String RiskCategoryName)
    {
        this.RiskCategoryName = Str.rightTrim(RiskCategoryName);
    }

    public String getRiskCategoryName()
    {
        return Str.rightTrim(this.RiskCategoryName);
    }

    /**
     * RiskCategoryF and RiskCategoryNameF are stored independently of RiskCategory and
     * RiskCategoryName. No method copies one pair into the other or keeps the two pairs in step.
     */
    public void setRiskCategoryF(String RiskCategoryF)
    {
        this.RiskCategoryF = Str.rightTrim(RiskCategoryF);
    }

    public String getRiskCategoryF()
    {
        return Str.rightTrim(this.RiskCategoryF);
    }

    public void setRiskCategoryNameF(String RiskCategoryNameF)
    {
        this.RiskCategoryNameF = Str.rightTrim(RiskCategoryNameF);
    }

    public String getRiskCategoryNameF()
    {
        return Str.rightTrim(this.RiskCategoryNameF);
    }


    /**
     * 使用另外一个 StatDclassSchema 对象给 Schema 赋值
     * @param iSchema StatDclassSchema
     **/
    public void setSchema(StatDclassSchema iSchema)
    {
        // A null iSchema throws NullPointerException here, before any field changes. If a later
        // getter throws instead, the fields above it already hold the new values and the rest keep
        // the old ones.
        this.ClassCode = iSchema.getClassCode();
        this.ClassName = iSchema.getClassName();
        this.ClassEName = iSchema.getClassEName();
        this.AccCode = iSchema.getAccCode();
        this.NewClassCode = iSchema.getNewClassCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
        this.RiskCategory = iSchema.getRiskCategory();
        this.RiskCategoryName = iSchema.getRiskCategoryName();
        this.RiskCategoryF = iSchema.getRiskCategoryF();
        // Passing this object itself only rewrites each field with its normalized value. Strings
        // are immutable, so the two objects sharing String instances cannot affect each other.
        this.RiskCategoryNameF = iSchema.getRiskCategoryNameF();
    }

}
