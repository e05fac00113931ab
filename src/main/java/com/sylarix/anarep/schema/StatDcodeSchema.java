/*
 * Holds seven String values, each with a setter and a getter, plus setSchema to copy all seven
 * from another instance. Every set and every get passes the value through Str.rightTrim. setSchema
 * reads the source through its getters and writes the fields directly. Fields start as empty
 * strings and have no cross-field rules, so the calls may come in any order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDcodeSchema implements Serializable
{

//---代码类别---------------------------------------------
    private String CodeType = "";

    //---代码---------------------------------------------
    private String CodeCode = "";

    //---中文描述---------------------------------------------
    private String CodeCName = "";

    //---英文描述---------------------------------------------
    private String CodeEName = "";

    //---新代码-------------------
    private String NewCodeCode = "";

    //---是否有效-------------------
    private String ValidStatus = "";

    //---标记-----------------------------------------
    private String Flag = "";



    /**
     * CodeType and CodeCode are stored separately. This class does not combine them into a key or
     * check that a pair is unique.
     */
    public void setCodeType(String CodeType)
    {
        this.CodeType = Str.rightTrim(CodeType);
    }

    public String getCodeType()
    {
        return Str.rightTrim(this.CodeType);
    }

    public void setCodeCode(String CodeCode)
    {
        this.CodeCode = Str.rightTrim(CodeCode);
    }

    public String getCodeCode()
    {
        return Str.rightTrim(this.CodeCode);
    }

    public void setCodeCName(String CodeCName)
    {
        this.CodeCName = Str.rightTrim(CodeCName);
    }

    public String getCodeCName()
    {
        return Str.rightTrim(this.CodeCName);
    }

    public void setCodeEName(String CodeEName)
    {
        this.CodeEName = Str.rightTrim(CodeEName);
    }

    public String getCodeEName()
    {
        return Str.rightTrim(this.CodeEName);
    }

    /**
     * NewCodeCode is independent of CodeCode, and no method here replaces one with the other.
     */
    public void setNewCodeCode(String NewCodeCode)
    {
        this.NewCodeCode = Str.rightTrim(NewCodeCode);
    }

    public String getNewCodeCode()
    {
        return Str.rightTrim(this.NewCodeCode);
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


    /**
     * 使用另外一个 StatDcodeSchema 对象给 Schema 赋值
     * @param iSchema StatDcodeSchema
     **/
    public void setSchema(StatDcodeSchema iSchema)
    {
        // A null iSchema fails here with NullPointerException before anything is copied. A failure
        // on a later line leaves this object partly overwritten, with the earlier fields new and
        // the later ones old.
        this.CodeType = iSchema.getCodeType();
        this.CodeCode = iSchema.getCodeCode();
        this.CodeCName = iSchema.getCodeCName();
        this.CodeEName = iSchema.getCodeEName();
        this.NewCodeCode = iSchema.getNewCodeCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }

}
