/*
 * Holds one accounting-relation record that ties a group number and accounting table type to a
 * treaty and accounting period. It also carries a status flag, the operator and time, and a
 * validity flag. All eight fields are Strings that never become null. The constructor sets each
 * one to "", and each setter maps null or empty input to "". Non-empty input is stored untrimmed,
 * except the operation time, which keeps only its first ten characters. setSchema copies every
 * field from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
* <p>Title: Reins</p>
* <p>Description: 核算设置 </p>
*/
public class FhAccRelationSchema implements Serializable {
	/** 组单号*/
	private String GroupNo;
	/** 核算表类型 */
	private String AccType;
	/** 合同号*/
	private String TreatyNo;
	/** 核算期 */
	private String AccPeriod;
	/** 状态 */
	private String StatusFlag;
	/** 核算初始化  执行人员代码 */
	private String OperatorCode;
	/** 核算初始化  执行时间 */
	private String OperateDTime;
	/** 数据有效标志*/
	private String Flag;


    /**
     * All eight fields start as "" so the getters return non-null values before any setter is
     * called.
     */
    public FhAccRelationSchema() {
        GroupNo="";
        AccType="";
        TreatyNo="";
        AccPeriod="";
        StatusFlag="";
        OperatorCode="";
        OperateDTime = "";
        Flag = "";}

    /**
     * Null and "" both store "", and any other value is stored as given, including surrounding
     * spaces. The setters below share this rule, except setOperateDTime.
     */
    public void setGroupNo(String GroupNo)
    {
        if(GroupNo != null && !GroupNo.equals(""))
        {
            this.GroupNo = GroupNo;
        }
        else
            this.GroupNo = "";
    }
    public String getGroupNo()
    {
        return GroupNo;
    }
    public void setAccType(String AccType)
    {
        if(AccType != null && !AccType.equals(""))
        {
            this.AccType = AccType;
        }
        else
            this.AccType = "";
    }
    public String getAccType()
    {
        return AccType;
    }

    public void setTreatyNo(String TreatyNo)
    {
        if(TreatyNo != null && !TreatyNo.equals(""))
        {
            this.TreatyNo = TreatyNo;
        }
        else
            this.TreatyNo = "";
    }
    public String getTreatyNo()
    {
        return TreatyNo;
    }
    public void setAccPeriod(String AccPeriod)
    {
        if(AccPeriod != null && !AccPeriod.equals(""))
        {
            this.AccPeriod = AccPeriod;
        }
        else
            this.AccPeriod = "";
    }
    public String getAccPeriod()
    {
        return AccPeriod;
    }
    /**
     * The status is free text. Nothing here restricts it to particular values, so any non-empty
     * string is kept.
     */
    public void setStatusFlag(String StatusFlag)
    {
        if(StatusFlag != null && !StatusFlag.equals(""))
        {
            this.StatusFlag = StatusFlag;
        }
        else
            this.StatusFlag = "";
    }
    public String getStatusFlag()
    {
        return StatusFlag;
    }

    public void setOperatorCode(String OperatorCode)
    {
        if(OperatorCode != null && !OperatorCode.equals(""))
        {
            this.OperatorCode = OperatorCode;
        }
        else
            this.OperatorCode = "";
    }
    public String getOperatorCode()
    {
        return OperatorCode;
    }
    /**
     * The first ten characters are kept without trimming. For example, a 19-character date-time
     * keeps its 10-character date part. Input shorter than 10 characters throws
     * StringIndexOutOfBoundsException.
     */
    public void setOperateDTime(String OperateDTime)
    {
        if(OperateDTime != null && !OperateDTime.equals(""))
        {
            this.OperateDTime = OperateDTime.substring(0,10);
        }
        else
            this.OperateDTime = "";
    }
    public String getOperateDTime()
    {
        return OperateDTime;
    }
    public void setFlag(String Flag)
    {
        if(Flag != null && !Flag.equals(""))
        {
            this.Flag = Flag;
        }
        else
            this.Flag = "";
    }
    public String getFlag()
    {
        return Flag;
    }

    /**
    *使用另外一个 FhAccRelationSchema 对象给 Schema 赋值
    * @param iSchema FhAccRelationSchema
    **/
    public void setSchema(FhAccRelationSchema iSchema)
    {
        // This is a direct field-by-field copy that skips the setters, so values are not cut or
        // converted again. A null argument throws NullPointerException.
        this.GroupNo = iSchema.getGroupNo();
        this.AccType = iSchema.getAccType();
        this.TreatyNo = iSchema.getTreatyNo();
        this.AccPeriod = iSchema.getAccPeriod();
        this.StatusFlag = iSchema.getStatusFlag();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperateDTime = iSchema.getOperateDTime();
        this.Flag = iSchema.getFlag();
    }
}
