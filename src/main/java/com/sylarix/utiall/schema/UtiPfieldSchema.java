/*
 * Records which header of a file is picked and which field it maps to, as six strings: file name,
 * header code, mapped field name, a required flag, the table name and a picked flag. All values
 * pass through Str.rightTrim when set and again when read, and setSchema copies another instance
 * through those getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPfieldSchema </p>
 * <p>Description: 选取表头和字段定义类 </p>
 */
public class UtiPfieldSchema implements Serializable
{
    // @Field
    /** 文件名 */
    private String FileName;
    /** 选取表头编码 */
    private String LabelNo;
    /** 映射字段名 */
    private String FieldName;
    /** 必选标志 */
    private String SelFlag;
    /** 选取表名 */
    private String TabName;
    /** 选取否标志 */
    private String Flag;

    /**
     * Starts all six fields as empty strings, so no field is null before a setter runs.
     */
    public UtiPfieldSchema()
    {
        FileName = "";
        LabelNo = "";
        FieldName = "";
        SelFlag = "";
        TabName = "";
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
     * 选取表头编码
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
     * 映射字段名
     */
    public String getFieldName()
    {
        return Str.rightTrim(FieldName);
    }

    /**
     * SelFlag and Flag are separate flags stored as free text, and this class gives neither of
     * them a fixed set of values.
     */
    public void setSelFlag(String SelFlag)
    {
        this.SelFlag = Str.rightTrim(SelFlag);
    }

    /**
     * 必选标志
     */
    public String getSelFlag()
    {
        return Str.rightTrim(SelFlag);
    }

    public void setTabName(String TabName)
    {
        this.TabName = Str.rightTrim(TabName);
    }

    /**
     * 选取表名
     */
    public String getTabName()
    {
        return Str.rightTrim(TabName);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 选取否标志
     */
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 UtiPfieldSchema 对象给 Schema 赋值
     * @param iSchema UtiPfieldSchema
     **/
    public void setSchema(UtiPfieldSchema iSchema)
    {
        // Direct field writes skip the setters, so only the source getter's Str.rightTrim applies.
        // A null iSchema throws before any field is touched.
        this.FileName = iSchema.getFileName();
        this.LabelNo = iSchema.getLabelNo();
        this.FieldName = iSchema.getFieldName();
        this.SelFlag = iSchema.getSelFlag();
        this.TabName = iSchema.getTabName();
        this.Flag = iSchema.getFlag();
    }
}
