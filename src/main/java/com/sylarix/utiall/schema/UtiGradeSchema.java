/*
 * Holds one grade definition as seven string fields: code, name, task, check and value-entry
 * flags, managing organisation and a spare flag. Every setter passes its argument through
 * Str.rightTrim before storing it, and every getter passes the stored value through it again
 * before returning it. setSchema copies another instance field by field through that instance's
 * getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiGradeSchema </p>
 * <p>Description: 等级定义类 </p>
 */
public class UtiGradeSchema implements Serializable
{
    // @Field
    /** 等级编号 */
    private String GradeCode;
    /** 等级名称 */
    private String GradeName;
    /** 任务标志 */
    private String TaskCode;
    /** 检查标志 */
    private String CheckCode;
    /** 值录入标志 */
    private String ValueCode;
    /** 管理机构 */
    private String ComCode;
    /** 备用标志 */
    private String Flag;

    /**
     * Starts all seven fields as empty strings, so a fresh instance holds no null until a setter
     * runs.
     */
    public UtiGradeSchema()
    {
        GradeCode = "";
        GradeName = "";
        TaskCode = "";
        CheckCode = "";
        ValueCode = "";
        ComCode = "";
        Flag = "";
    }

    public void setGradeCode(String GradeCode)
    {
        // setSchema bypasses this setter and writes the fields directly, so on a copy the only
        // normalisation applied is the one in the source's getter.
        this.GradeCode = Str.rightTrim(GradeCode);
    }

    /**
     * 等级编号
     */
    public String getGradeCode()
    {
        return Str.rightTrim(GradeCode);
    }

    public void setGradeName(String GradeName)
    {
        this.GradeName = Str.rightTrim(GradeName);
    }

    /**
     * 等级名称
     */
    public String getGradeName()
    {
        return Str.rightTrim(GradeName);
    }

    public void setTaskCode(String TaskCode)
    {
        this.TaskCode = Str.rightTrim(TaskCode);
    }

    /**
     * 任务标志
     */
    public String getTaskCode()
    {
        return Str.rightTrim(TaskCode);
    }

    public void setCheckCode(String CheckCode)
    {
        this.CheckCode = Str.rightTrim(CheckCode);
    }

    /**
     * 检查标志
     */
    public String getCheckCode()
    {
        return Str.rightTrim(CheckCode);
    }

    public void setValueCode(String ValueCode)
    {
        this.ValueCode = Str.rightTrim(ValueCode);
    }

    /**
     * 值录入标志
     */
    public String getValueCode()
    {
        return Str.rightTrim(ValueCode);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    /**
     * 管理机构
     */
    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 备用标志
     */
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 UtiGradeSchema 对象给 Schema 赋值
     * @param iSchema UtiGradeSchema
     **/
    public void setSchema(UtiGradeSchema iSchema)
    {
        // Copies all seven fields from iSchema in declaration order. iSchema must not be null, or
        // the first getter call throws NullPointerException before any field changes.
        this.GradeCode = iSchema.getGradeCode();
        this.GradeName = iSchema.getGradeName();
        this.TaskCode = iSchema.getTaskCode();
        this.CheckCode = iSchema.getCheckCode();
        this.ValueCode = iSchema.getValueCode();
        this.ComCode = iSchema.getComCode();
        this.Flag = iSchema.getFlag();
    }
}
