/*
 * Holds one demand-entry rule as a serializable bean of fourteen strings: risk, organisation,
 * entry type and description, start time, a comparison table, column, day count and expression,
 * car kind code and type, and status, flag and remark fields. Every field starts as an empty
 * string. Each setter passes its argument through Str.rightTrim, and each getter passes the stored
 * value through it again. setSchema overwrites all fields from another instance through that
 * instance's getters.
 */
package com.sylarix.ciplatform.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 说明：客户要求条目描述表
 */

public class PrpDdemandEntrySchema implements Serializable
{
	// @Field
    private String	RiskCode;	// 险种代码
    private String	ComCode;	// 机构代码
    private String	EntryType;	// 录入类别
    private String	EntryDescription;	// 内容描述
    private String	StartTime;	// 生效日期
    private String	CompareTable;	// 比较表
    private String	CompareColumn;	// 列名
    private String	CompareDay;	// 比较天数
    private String	ValidStatus;	// 生效状态
    private String	Flag;	// 业务标志
    private String	Remark;	// 备用字段
    private String	CarKindCode;	// 车辆种类代码
    private String	CarKindType;	// 车辆种类
    private String	CompareExpression;	// 比较表达式

	// @Constructor
	public PrpDdemandEntrySchema()
    {
        // These defaults mean the fields hold "" rather than null until a setter or setSchema
        // replaces them.
        RiskCode = "";
        ComCode = "";
        EntryType = "";
        EntryDescription = "";
        StartTime = "";
        CompareTable = "";
        CompareColumn = "";
        CompareDay = "";
        ValidStatus = "";
        Flag = "";
        Remark = "";
        CarKindCode = "";
        CarKindType = "";
        CompareExpression = "";
	}
	// @Method
    public void setRiskCode(String aRiskCode)
    {
    	// Each setter normalises on the way in, and the matching getter normalises again on the
    	// way out. A value written straight into the field inside this class is therefore still
    	// returned through Str.rightTrim.
    	RiskCode = Str.rightTrim(aRiskCode);
	}

    public String getRiskCode()
    {
    	return Str.rightTrim(RiskCode);
	}
    public void setComCode(String aComCode)
    {
    	ComCode = Str.rightTrim(aComCode);
	}

    public String getComCode()
    {
    	return Str.rightTrim(ComCode);
	}
    public void setEntryType(String aEntryType)
    {
    	EntryType = Str.rightTrim(aEntryType);
	}

    public String getEntryType()
    {
    	return Str.rightTrim(EntryType);
	}
    public void setEntryDescription(String aEntryDescription)
    {
    	EntryDescription = Str.rightTrim(aEntryDescription);
	}

    public String getEntryDescription()
    {
    	return Str.rightTrim(EntryDescription);
	}
    public void setStartTime(String aStartTime)
    {
    	StartTime = Str.rightTrim(aStartTime);
	}

    public String getStartTime()
    {
    	return Str.rightTrim(StartTime);
	}
    public void setCompareTable(String aCompareTable)
    {
    	CompareTable = Str.rightTrim(aCompareTable);
	}

    public String getCompareTable()
    {
    	return Str.rightTrim(CompareTable);
	}
    public void setCompareColumn(String aCompareColumn)
    {
    	CompareColumn = Str.rightTrim(aCompareColumn);
	}

    public String getCompareColumn()
    {
    	return Str.rightTrim(CompareColumn);
	}
    public void setCompareDay(String aCompareDay)
    {
    	CompareDay = Str.rightTrim(aCompareDay);
	}

    public String getCompareDay()
    {
    	return Str.rightTrim(CompareDay);
	}
    public void setValidStatus(String aValidStatus)
    {
    	ValidStatus = Str.rightTrim(aValidStatus);
	}

    public String getValidStatus()
    {
    	return Str.rightTrim(ValidStatus);
	}
    public void setFlag(String aFlag)
    {
    	Flag = Str.rightTrim(aFlag);
	}

    public String getFlag()
    {
    	return Str.rightTrim(Flag);
	}
    public void setRemark(String aRemark)
    {
    	Remark = Str.rightTrim(aRemark);
	}

    public String getRemark()
    {
    	return Str.rightTrim(Remark);
	}
    public void setCarKindCode(String aCarKindCode)
    {
    	CarKindCode = Str.rightTrim(aCarKindCode);
	}

    public String getCarKindCode()
    {
    	return Str.rightTrim(CarKindCode);
	}
    public void setCarKindType(String aCarKindType)
    {
    	CarKindType = Str.rightTrim(aCarKindType);
	}

    public String getCarKindType()
    {
    	return Str.rightTrim(CarKindType);
	}
    public void setCompareExpression(String aCompareExpression)
    {
    	CompareExpression = Str.rightTrim(aCompareExpression);
	}

    public String getCompareExpression()
    {
    	return Str.rightTrim(CompareExpression);
	}
	/**
	 * Copies all fourteen fields in one pass, with nothing merged from the old values. A null
	 * argument throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpDdemandEntrySchema aPrpDdemandEntrySchema)
    {
        // Reading through the source's getters rather than its fields means the copied values are
        // already passed through Str.rightTrim.
        this.RiskCode = aPrpDdemandEntrySchema.getRiskCode();
        this.ComCode = aPrpDdemandEntrySchema.getComCode();
        this.EntryType = aPrpDdemandEntrySchema.getEntryType();
        this.EntryDescription = aPrpDdemandEntrySchema.getEntryDescription();
        this.StartTime = aPrpDdemandEntrySchema.getStartTime();
        this.CompareTable = aPrpDdemandEntrySchema.getCompareTable();
        this.CompareColumn = aPrpDdemandEntrySchema.getCompareColumn();
        this.CompareDay = aPrpDdemandEntrySchema.getCompareDay();
        this.ValidStatus = aPrpDdemandEntrySchema.getValidStatus();
        this.Flag = aPrpDdemandEntrySchema.getFlag();
        this.Remark = aPrpDdemandEntrySchema.getRemark();
        this.CarKindCode = aPrpDdemandEntrySchema.getCarKindCode();
        this.CarKindType = aPrpDdemandEntrySchema.getCarKindType();
        this.CompareExpression = aPrpDdemandEntrySchema.getCompareExpression();
    }
}
