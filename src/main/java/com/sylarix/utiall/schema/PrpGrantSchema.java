/*
 * Holds one row of a grant record as ten strings and copies it between instances. Eight setters
 * pass the value through Str.rightTrim, and every getter does the same on read. The two date
 * setters instead reformat the value with ChgDate.toFormat and keep its first ten characters.
 * setSchema copies another instance field by field through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so all of the state takes part in Java serialization.
 */
public class PrpGrantSchema implements Serializable
{
    // @Field
    /** 用户代码 */
    private String UserCode;
    /** 用户组代码 */
    private String GroupCode;
    /** 作业代码 */
    private String TaskCode;
    /** 校验组件类 */
    private String CheckCode;
    /** 权限允许值 */
    private String Value;
    /** 授权起期 */
    private String GrantStartDate;
    /** 授权止期 */
    private String GrantEndDate;
    /** 条件 */
    private String Condition;
    /** 备注 */
    private String Remark;
    /** 标记 */
    private String Flag;


    /**
     * Every field starts as the empty string, so a getter on a fresh object hands Str.rightTrim an
     * empty value rather than null.
     */
    public PrpGrantSchema()
    {
        UserCode="";
        GroupCode="";
        TaskCode="";
        CheckCode="";
        Value="";
        GrantStartDate="";
        GrantEndDate="";
        Condition="";
        Remark="";
        Flag="";

    }

	//getter && setter
	

    public void setUserCode(String aUserCode)
    {
        UserCode= Str.rightTrim(aUserCode);
    }
    public String getUserCode()
    {
        return Str.rightTrim(UserCode);
    }
    public void setGroupCode(String aGroupCode)
    {
        GroupCode= Str.rightTrim(aGroupCode);
    }
    public String getGroupCode()
    {
        return Str.rightTrim(GroupCode);
    }
    public void setTaskCode(String aTaskCode)
    {
        TaskCode= Str.rightTrim(aTaskCode);
    }
    public String getTaskCode()
    {
        return Str.rightTrim(TaskCode);
    }
    public void setCheckCode(String aCheckCode)
    {
        CheckCode= Str.rightTrim(aCheckCode);
    }
    public String getCheckCode()
    {
        return Str.rightTrim(CheckCode);
    }
    public void setValue(String aValue)
    {
        Value= Str.rightTrim(aValue);
    }
    public String getValue()
    {
        return Str.rightTrim(Value);
    }
    public void setGrantStartDate(String aGrantStartDate)
    {
        ChgDate chgDate = new ChgDate();
        // The argument is replaced by the output of ChgDate.toFormat before the checks, so the
        // null and empty test below looks at the formatted text, not at what the caller passed.
        aGrantStartDate = chgDate.toFormat(aGrantStartDate);
        // A null or empty formatted value clears the date to the empty string. Otherwise the
        // trimmed text is cut to its first ten characters, so it must hold at least ten or
        // substring throws StringIndexOutOfBoundsException.
        if (aGrantStartDate==null||aGrantStartDate.length()==0) GrantStartDate ="";
        else GrantStartDate = aGrantStartDate.trim().substring( 0 , 10 ) ;
    }
    public String getGrantStartDate()
    {
        return Str.rightTrim(GrantStartDate);
    }
    public void setGrantEndDate(String aGrantEndDate)
    {
        ChgDate chgDate = new ChgDate();
        // Follows the same steps as setGrantStartDate: format the value, clear the date on null or
        // empty, and otherwise keep the first ten characters of the trimmed text.
        aGrantEndDate = chgDate.toFormat(aGrantEndDate);
        if (aGrantEndDate==null||aGrantEndDate.length()==0) GrantEndDate ="";
        else GrantEndDate = aGrantEndDate.trim().substring( 0 , 10 ) ;
    }
    public String getGrantEndDate()
    {
        return Str.rightTrim(GrantEndDate);
    }
    public void setCondition(String aCondition)
    {
        Condition= Str.rightTrim(aCondition);
    }
    public String getCondition()
    {
        return Str.rightTrim(Condition);
    }
    public void setRemark(String aRemark)
    {
        Remark= Str.rightTrim(aRemark);
    }
    public String getRemark()
    {
        return Str.rightTrim(Remark);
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
    * 使用另外一个 PrpGrantSchema 对象给 Schema 赋值
    * @param: aPrpGrantSchema PrpGrantSchema
    **/
    public void setSchema(PrpGrantSchema aPrpGrantSchema)
    {
        // A null argument throws NullPointerException here before any field changes. Values are
        // read through the source's getters, so each copy is a Str.rightTrim result, and the dates
        // skip ChgDate.toFormat because they bypass the date setters.
        this.UserCode = aPrpGrantSchema.getUserCode();
        this.GroupCode = aPrpGrantSchema.getGroupCode();
        this.TaskCode = aPrpGrantSchema.getTaskCode();
        this.CheckCode = aPrpGrantSchema.getCheckCode();
        this.Value = aPrpGrantSchema.getValue();
        this.GrantStartDate = aPrpGrantSchema.getGrantStartDate();
        this.GrantEndDate = aPrpGrantSchema.getGrantEndDate();
        this.Condition = aPrpGrantSchema.getCondition();
        this.Remark = aPrpGrantSchema.getRemark();
        this.Flag = aPrpGrantSchema.getFlag();
    }
}
