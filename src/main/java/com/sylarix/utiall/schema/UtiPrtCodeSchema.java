/*
 * Holds one control-code entry as five strings: type, code, name, the control code itself and a
 * spare flag. Each setter stores its argument after Str.rightTrim, and each getter returns the
 * stored value through Str.rightTrim again. setSchema copies another entry through that entry's
 * getters, so the copied values are normalised by the source on the way out.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPrtCodeSchema </p>
 * <p>Description: 控制码定义类 </p>
 */
public class UtiPrtCodeSchema implements Serializable
{
    // @Field
    /** 控制码类型 */
    private String InstructType;
    /** 控制码代码 */
    private String InstructCode;
    /** 控制码名称 */
    private String InstructName;
    /** 控制码 */
    private String CtrlCode;
    /** 备用标志 */
    private String Flag;

    /**
     * All five fields begin as empty strings, so no field is null before its setter runs.
     */
    public UtiPrtCodeSchema()
    {
        InstructType = "";
        InstructCode = "";
        InstructName = "";
        CtrlCode = "";
        Flag = "";
    }

    public void setInstructType(String InstructType)
    {
        this.InstructType = Str.rightTrim(InstructType);
    }

    /**
     * 控制码类型
     */
    public String getInstructType()
    {
        return Str.rightTrim(InstructType);
    }

    public void setInstructCode(String InstructCode)
    {
        this.InstructCode = Str.rightTrim(InstructCode);
    }

    /**
     * 控制码代码
     */
    public String getInstructCode()
    {
        return Str.rightTrim(InstructCode);
    }

    public void setInstructName(String InstructName)
    {
        this.InstructName = Str.rightTrim(InstructName);
    }

    /**
     * 控制码名称
     */
    public String getInstructName()
    {
        return Str.rightTrim(InstructName);
    }

    public void setCtrlCode(String CtrlCode)
    {
        // The control code is kept as the text that Str.rightTrim returns, and this class does not
        // interpret it.
        this.CtrlCode = Str.rightTrim(CtrlCode);
    }

    /**
     * 控制码
     */
    public String getCtrlCode()
    {
        return Str.rightTrim(CtrlCode);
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
     * 使用另外一个 UtiPrtCodeSchema 对象给 Schema 赋值
     * @param iSchema UtiPrtCodeSchema
     **/
    public void setSchema(UtiPrtCodeSchema iSchema)
    {
        // iSchema must be non-null, and the fields are overwritten in declaration order from its
        // getters.
        this.InstructType = iSchema.getInstructType();
        this.InstructCode = iSchema.getInstructCode();
        this.InstructName = iSchema.getInstructName();
        this.CtrlCode = iSchema.getCtrlCode();
        this.Flag = iSchema.getFlag();
    }
}
