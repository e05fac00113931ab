/*
 * Holds one clause line as nine string fields that all start empty. Every setter and getter passes
 * its value through Str.rightTrim, so stored and returned values are normalised the same way.
 * setSchema copies another instance's nine values through its getters, so they arrive already
 * normalised. LineNo, ValidStatus and the flags are all held as plain text, and the class does not
 * parse, range-check or cross-check any of them.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDclauseSchema
        implements Serializable
{
    // @Field
    /** 条款代码 */
    private String ClauseCode;
    /** 条款名称 */
    private String ClauseName;
    /** 语言类型 */
    private String Language;
    /** 标题标记 */
    private String TitleFlag;
    /** 条款行号 */
    private String LineNo;
    /** 条款详细内容 */
    private String Context;
    /** 新条款代码 */
    private String NewClauseCode;
    /** 条款状态 */
    private String ValidStatus;
    /** 对应标记 */
    private String Flag;

    /**
     * Empty-string defaults mean a fresh instance reads "" for every field instead of null.
     */
    public PrpDclauseSchema()
    {
        ClauseCode = "";
        ClauseName = "";
        Language = "";
        TitleFlag = "";
        LineNo = "";
        Context = "";
        NewClauseCode = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setClauseCode(String ClauseCode)
    {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    public String getClauseCode()
    {
        return Str.rightTrim(ClauseCode);
    }

    public void setClauseName(String ClauseName)
    {
        this.ClauseName = Str.rightTrim(ClauseName);
    }

    public String getClauseName()
    {
        return Str.rightTrim(ClauseName);
    }

    public void setLanguage(String Language)
    {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage()
    {
        return Str.rightTrim(Language);
    }

    public void setTitleFlag(String TitleFlag)
    {
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    public String getTitleFlag()
    {
        return Str.rightTrim(TitleFlag);
    }

    /**
     * The line number is stored as text and never parsed, so a non-numeric value is accepted here
     * without error.
     */
    public void setLineNo(String LineNo)
    {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo()
    {
        return Str.rightTrim(LineNo);
    }

    /**
     * The clause content goes through the same Str.rightTrim call as the short code fields, with
     * no length limit or other handling of its own.
     */
    public void setContext(String Context)
    {
        this.Context = Str.rightTrim(Context);
    }

    public String getContext()
    {
        return Str.rightTrim(Context);
    }

    /**
     * The new clause code is kept only as a value; nothing here checks it against ClauseCode or
     * looks it up.
     */
    public void setNewClauseCode(String NewClauseCode)
    {
        this.NewClauseCode = Str.rightTrim(NewClauseCode);
    }

    public String getNewClauseCode()
    {
        return Str.rightTrim(NewClauseCode);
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
    public void setSchema(PrpDclauseSchema iSchema)
    {
        // Copying through the getters means each value is normalised once more on the way in; a
        // null iSchema throws NullPointerException here before any field changes.
        this.ClauseCode = iSchema.getClauseCode();
        this.ClauseName = iSchema.getClauseName();
        this.Language = iSchema.getLanguage();
        this.TitleFlag = iSchema.getTitleFlag();
        this.LineNo = iSchema.getLineNo();
        this.Context = iSchema.getContext();
        this.NewClauseCode = iSchema.getNewClauseCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }

}
