/*
 * Holds one user group as three string fields: code, name and a spare flag. Each value passes
 * through Str.rightTrim both when it is set and when it is read, and setSchema copies another
 * group's values through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiGroupSchema </p>
 * <p>Description: 用户组定义类 </p>
 */
public class UtiGroupSchema implements Serializable
{
    // @Field
    /** 用户组编码 */
    private String GroupCode;
    /** 用户组名称 */
    private String GroupName;
    /** 备用标志 */
    private String Flag;

    /**
     * All three fields start empty, so a new group holds no null before its setters run.
     */
    public UtiGroupSchema()
    {
        GroupCode = "";
        GroupName = "";
        Flag = "";
    }

    public void setGroupCode(String GroupCode)
    {
        this.GroupCode = Str.rightTrim(GroupCode);
    }

    /**
     * 用户组编码
     */
    public String getGroupCode()
    {
        return Str.rightTrim(GroupCode);
    }

    public void setGroupName(String GroupName)
    {
        this.GroupName = Str.rightTrim(GroupName);
    }

    /**
     * 用户组名称
     */
    public String getGroupName()
    {
        return Str.rightTrim(GroupName);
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
     * 使用另外一个 UtiGroupSchema 对象给 Schema 赋值
     * @param iSchema UtiGroupSchema
     **/
    public void setSchema(UtiGroupSchema iSchema)
    {
        // A null iSchema makes the first getter call throw NullPointerException before any field
        // changes.
        this.GroupCode = iSchema.getGroupCode();
        this.GroupName = iSchema.getGroupName();
        this.Flag = iSchema.getFlag();
    }
}
