/*
 * Describes one header of a file as six strings: file name, header code, field code, field
 * meaning, field format and a spare flag. Setters store values after Str.rightTrim, and getters
 * apply Str.rightTrim again on the way out, so a value that went through a setter passes through
 * it twice. setSchema copies another instance's six values through its getters into this object's
 * fields.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPlstSchema </p>
 * <p>Description: 选取表头定义类 </p>
 */
public class UtiPlstSchema implements Serializable
{
    // @Field
    /** 文件名 */
    private String FileName;
    /** 表头编码 */
    private String LabelNo;
    /** 字段编码 */
    private String FieldName;
    /** 字段含义 */
    private String FieldMeaning;
    /** 字段格式 */
    private String FieldFormat;
    /** 备用标志 */
    private String Flag;

    /**
     * Leaves no field null at construction, since each starts as an empty string.
     */
    public UtiPlstSchema()
    {
        FileName = "";
        LabelNo = "";
        FieldName = "";
        FieldMeaning = "";
        FieldFormat = "";
        Flag = "";
    }

    public void setFileName(String FileName)
    {
        this.FileName = Str.rightTrim(FileName);
    }

    /**
     * 文件名
     */
    public String getFileName()
    {
        return Str.rightTrim(FileName);
    }

    public void setLabelNo(String LabelNo)
    {
        this.LabelNo = Str.rightTrim(LabelNo);
    }

    /**
     * 表头编码
     */
    public String getLabelNo()
    {
        return Str.rightTrim(LabelNo);
    }

    public void setFieldName(String FieldName)
    {
        this.FieldName = Str.rightTrim(FieldName);
    }

    /**
     * 字段编码
     */
    public String getFieldName()
    {
        return Str.rightTrim(FieldName);
    }

    public void setFieldMeaning(String FieldMeaning)
    {
        this.FieldMeaning = Str.rightTrim(FieldMeaning);
    }

    /**
     * 字段含义
     */
    public String getFieldMeaning()
    {
        return Str.rightTrim(FieldMeaning);
    }

    /**
     * The format is stored as plain text and is neither checked nor applied anywhere in this
     * class.
     */
    public void setFieldFormat(String FieldFormat)
    {
        this.FieldFormat = Str.rightTrim(FieldFormat);
    }

    /**
     * 字段格式
     */
    public String getFieldFormat()
    {
        return Str.rightTrim(FieldFormat);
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
     * 使用另外一个 UtiPlstSchema 对象给 Schema 赋值
     * @param iSchema UtiPlstSchema
     **/
    public void setSchema(UtiPlstSchema iSchema)
    {
        // Overwrites all six fields in declaration order. iSchema must be non-null, or its first
        // getter call throws NullPointerException.
        this.FileName = iSchema.getFileName();
        this.LabelNo = iSchema.getLabelNo();
        this.FieldName = iSchema.getFieldName();
        this.FieldMeaning = iSchema.getFieldMeaning();
        this.FieldFormat = iSchema.getFieldFormat();
        this.Flag = iSchema.getFlag();
    }
}
