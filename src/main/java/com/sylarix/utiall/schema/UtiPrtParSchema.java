/*
 * Holds where one header of a document file is printed: file name, header code, starting X and Y
 * positions and output length, all as strings. Each value passes through Str.rightTrim on set and
 * again on get, and setSchema copies another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPrtParSchema </p>
 * <p>Description: 单证参数定义类 </p>
 */
public class UtiPrtParSchema implements Serializable
{
    // @Field
    /** 文件名 */
    private String FileName;
    /** 表头编码 */
    private String LabelNo;
    /** 起始X位置 */
    private String Xpos;
    /** 起始Y位置 */
    private String Ypos;
    /** 输出长度 */
    private String Len;

    /**
     * Every field starts as an empty string, so no field is null before its setter runs.
     */
    public UtiPrtParSchema()
    {
        FileName = "";
        LabelNo = "";
        Xpos = "";
        Ypos = "";
        Len = "";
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

    public void setXpos(String Xpos)
    {
        // Positions and length are kept as text, and nothing here parses them or checks their
        // range, so callers that convert them must handle non-numeric values.
        this.Xpos = Str.rightTrim(Xpos);
    }

    /**
     * 起始X位置
     */
    public String getXpos()
    {
        return Str.rightTrim(Xpos);
    }

    public void setYpos(String Ypos)
    {
        this.Ypos = Str.rightTrim(Ypos);
    }

    /**
     * 起始Y位置
     */
    public String getYpos()
    {
        return Str.rightTrim(Ypos);
    }

    public void setLen(String Len)
    {
        this.Len = Str.rightTrim(Len);
    }

    /**
     * 输出长度
     */
    public String getLen()
    {
        return Str.rightTrim(Len);
    }

    /**
     * 使用另外一个 UtiPrtParSchema 对象给 Schema 赋值
     * @param iSchema UtiPrtParSchema
     **/
    public void setSchema(UtiPrtParSchema iSchema)
    {
        // Overwrites all five fields from the source's getters, so iSchema must be non-null.
        this.FileName = iSchema.getFileName();
        this.LabelNo = iSchema.getLabelNo();
        this.Xpos = iSchema.getXpos();
        this.Ypos = iSchema.getYpos();
        this.Len = iSchema.getLen();
    }
}
