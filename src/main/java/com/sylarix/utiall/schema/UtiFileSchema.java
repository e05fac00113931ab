/*
 * Holds one line of a file as three strings: file name, line number and text. Each value goes
 * through Str.rightTrim when it is stored and again when it is read.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiFileSchema </p>
 * <p>Description: 文件内容定义类 </p>
 */
public class UtiFileSchema implements Serializable
{
    // @Field
    /** 文件名 */
    private String FileName = "";
    /** 行号 */
    private String LineNo = "";
    /** 文本内容 */
    private String Text = "";

    public void setFileName(String FileName)
    {
        // The fields start as empty strings from their initialisers, so a getter called before any
        // setter passes an empty string to Str.rightTrim.
        this.FileName = Str.rightTrim(FileName);
    }

    /**
     * 文件名
     */
    public String getFileName()
    {
        return Str.rightTrim(FileName);
    }

    public void setLineNo(String LineNo)
    {
        this.LineNo = Str.rightTrim(LineNo);
    }

    /**
     * 行号
     */
    public String getLineNo()
    {
        return Str.rightTrim(LineNo);
    }

    public void setText(String Text)
    {
        this.Text = Str.rightTrim(Text);
    }

    /**
     * 文本内容
     */
    public String getText()
    {
        return Str.rightTrim(Text);
    }

    /**
     * 使用另外一个 UtiFileSchema 对象给 Schema 赋值
     * @param iSchema UtiFileSchema
     **/
    public void setSchema(UtiFileSchema iSchema)
    {
        // Copies through the source's getters, so each value passes through Str.rightTrim once
        // more on the way in.
        this.FileName = iSchema.getFileName();
        this.LineNo = iSchema.getLineNo();
        this.Text = iSchema.getText();
    }
}
