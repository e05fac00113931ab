/*
 * Holds one menu entry as six strings: menu name, hot key, risk code, the name of the module to
 * call, a prompt message and a spare flag. Each setter stores its value through Str.rightTrim and
 * each getter returns it through Str.rightTrim. setSchema copies a whole entry from another
 * instance by way of that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiMenuSchema </p>
 * <p>Description: 用户菜单定义类 </p>
 */
public class UtiMenuSchema implements Serializable
{
    // @Field
    /** 菜单名称 */
    private String MenuName;
    /** 快捷键 */
    private String HotKey;
    /** 险种代码 */
    private String RiskCode;
    /** 调用模块名 */
    private String MenuItem;
    /** 提示信息 */
    private String Message;
    /** 备用标志 */
    private String Flag;

    /**
     * Every field starts as an empty string, so no field is null before a setter is called.
     */
    public UtiMenuSchema()
    {
        MenuName = "";
        HotKey = "";
        RiskCode = "";
        MenuItem = "";
        Message = "";
        Flag = "";
    }

    public void setMenuName(String MenuName)
    {
        this.MenuName = Str.rightTrim(MenuName);
    }

    /**
     * 菜单名称
     */
    public String getMenuName()
    {
        return Str.rightTrim(MenuName);
    }

    public void setHotKey(String HotKey)
    {
        this.HotKey = Str.rightTrim(HotKey);
    }

    /**
     * 快捷键
     */
    public String getHotKey()
    {
        return Str.rightTrim(HotKey);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setMenuItem(String MenuItem)
    {
        // The module name is only stored and returned here, and nothing in this class checks it
        // against any module.
        this.MenuItem = Str.rightTrim(MenuItem);
    }

    /**
     * 调用模块名
     */
    public String getMenuItem()
    {
        return Str.rightTrim(MenuItem);
    }

    public void setMessage(String Message)
    {
        this.Message = Str.rightTrim(Message);
    }

    /**
     * 提示信息
     */
    public String getMessage()
    {
        return Str.rightTrim(Message);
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
     * 使用另外一个 UtiMenuSchema 对象给 Schema 赋值
     * @param iSchema UtiMenuSchema
     **/
    public void setSchema(UtiMenuSchema iSchema)
    {
        // Writes the fields in declaration order straight from the source getters. Passing null
        // throws NullPointerException at the first call and leaves this entry unchanged.
        this.MenuName = iSchema.getMenuName();
        this.HotKey = iSchema.getHotKey();
        this.RiskCode = iSchema.getRiskCode();
        this.MenuItem = iSchema.getMenuItem();
        this.Message = iSchema.getMessage();
        this.Flag = iSchema.getFlag();
    }
}
