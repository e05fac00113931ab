/*
 * Holds one print form header as four strings: code, name, length and type. Values pass through
 * Str.rightTrim when set and again when read, and setSchema copies another header through its
 * getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPrtFormSchema </p>
 * <p>Description: 打印表单定义类 </p>
 */
public class UtiPrtFormSchema implements Serializable
{
    // @Field
    /** 表头代码 */
    private String HeadCode;
    /** 表头名称 */
    private String HeadName;
    /** 表头长度 */
    private String HeadLength;
    /** 表头类型 */
    private String HeadType;

    /**
     * Starts all four fields as empty strings, so none is null before a setter runs.
     */
    public UtiPrtFormSchema()
    {
        HeadCode = "";
        HeadName = "";
        HeadLength = "";
        HeadType = "";
    }

    public void setHeadCode(String HeadCode)
    {
        this.HeadCode = Str.rightTrim(HeadCode);
    }

    /**
     * 表头代码
     */
    public String getHeadCode()
    {
        return Str.rightTrim(HeadCode);
    }

    public void setHeadName(String HeadName)
    {
        this.HeadName = Str.rightTrim(HeadName);
    }

    /**
     * 表头名称
     */
    public String getHeadName()
    {
        return Str.rightTrim(HeadName);
    }

    /**
     * The length is stored as text, and this class does not check that it is numeric, so callers
     * that need a number must parse it.
     */
    public void setHeadLength(String HeadLength)
    {
        this.HeadLength = Str.rightTrim(HeadLength);
    }

    /**
     * 表头长度
     */
    public String getHeadLength()
    {
        return Str.rightTrim(HeadLength);
    }

    public void setHeadType(String HeadType)
    {
        this.HeadType = Str.rightTrim(HeadType);
    }

    /**
     * 表头类型
     */
    public String getHeadType()
    {
        return Str.rightTrim(HeadType);
    }

    /**
     * 使用另外一个 UtiPrtFormSchema 对象给 Schema 赋值
     * @param iSchema UtiPrtFormSchema
     **/
    public void setSchema(UtiPrtFormSchema iSchema)
    {
        // A null iSchema throws NullPointerException at the first getter call, before this object
        // changes.
        this.HeadCode = iSchema.getHeadCode();
        this.HeadName = iSchema.getHeadName();
        this.HeadLength = iSchema.getHeadLength();
        this.HeadType = iSchema.getHeadType();
    }
}
