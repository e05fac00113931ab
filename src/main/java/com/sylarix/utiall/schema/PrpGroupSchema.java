/*
 * Holds one row of a user group record: a group code, a contained group code and a flag. Its
 * setters and getters pass values through Str.rightTrim, and setSchema copies another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGroupSchema implements Serializable
{
    // @Field
    /** 用户组代码 */
    private String GroupNo;
    /** 所包含用户组代码 */
    private String SubGroupNo;
    /** 标记 */
    private String Flag;


    public PrpGroupSchema()
    {
        GroupNo="";
        SubGroupNo="";
        Flag="";

    }

	//getter && setter
	

    public void setGroupNo(String aGroupNo)
    {
        GroupNo= Str.rightTrim(aGroupNo);
    }
    public String getGroupNo()
    {
        return Str.rightTrim(GroupNo);
    }
    public void setSubGroupNo(String aSubGroupNo)
    {
        SubGroupNo= Str.rightTrim(aSubGroupNo);
    }
    public String getSubGroupNo()
    {
        return Str.rightTrim(SubGroupNo);
    }
    public void setFlag(String aFlag)
    {
        Flag= Str.rightTrim(aFlag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
    * 使用另外一个 PrpGroupSchema 对象给 Schema 赋值
    * @param: aPrpGroupSchema PrpGroupSchema
    **/
    public void setSchema(PrpGroupSchema aPrpGroupSchema)
    {
        // Values are copied through the source's getters, so a null argument throws
        // NullPointerException on this first line before any field changes.
        this.GroupNo = aPrpGroupSchema.getGroupNo();
        this.SubGroupNo = aPrpGroupSchema.getSubGroupNo();
        this.Flag = aPrpGroupSchema.getFlag();
    }
}
