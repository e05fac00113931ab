/*
 * Holds one group record as five String fields, each starting as an empty string, with one setter
 * and one getter per field. Every setter and getter passes its value through Str.rightTrim, and
 * setSchema fills all five fields at once by reading another instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are non-transient Strings, so default Java serialization writes all five values.
 */
public class PrpDcarGroupSchema implements Serializable {

    //分组编码
    private String GroupCode="";
    //分组名称
    private String GroupName="";
    //分组类型
    private String GroupType="";
    //有效状态
    private String ValidStatus="";
    //标志
    private String Flag="";

    //设置属性
    //分组编码
    public void setGroupCode(String pGroupCode){
        // The field holds whatever Str.rightTrim returns for the argument, and getGroupCode
        // applies the same call again on read.
        GroupCode=Str.rightTrim(pGroupCode);
    }
    //取得属性-分组编码
    public String getGroupCode(){
        return Str.rightTrim(GroupCode);
    }
    //设置属性
    //分组名称
    public void setGroupName(String pGroupName){
        GroupName=Str.rightTrim(pGroupName);
    }
    //取得属性-分组名称
    public String getGroupName(){
        return Str.rightTrim(GroupName);
    }
    //设置属性
    //分组类型
    public void setGroupType(String pGroupType){
        GroupType=Str.rightTrim(pGroupType);
    }
    //取得属性-分组类型
    public String getGroupType(){
        return Str.rightTrim(GroupType);
    }
    //设置属性
    //有效状态
    public void setValidStatus(String pValidStatus){
        ValidStatus=Str.rightTrim(pValidStatus);
    }
    //取得属性-有效状态
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }
    //设置属性
    //标志
    public void setFlag(String pFlag){
        Flag=Str.rightTrim(pFlag);
    }
    //取得属性-标志
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Assigns fields directly rather than through the setters; a null iSchema throws
     * NullPointerException at the first assignment, before any field changes.
     */
    public void setSchema(PrpDcarGroupSchema iSchema){
        GroupCode=iSchema.getGroupCode();
        GroupName=iSchema.getGroupName();
        GroupType=iSchema.getGroupType();
        ValidStatus=iSchema.getValidStatus();
        Flag=iSchema.getFlag();
    }
}
