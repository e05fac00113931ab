/*
 * Holds one row of limit data, keyed by proposal number and risk code, as ten serializable String
 * fields. Every field starts as an empty string. Each setter and getter passes its value through
 * Str.rightTrim, and setSchema fills this instance from another one by reading that instance's
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTlimitTgSchema implements Serializable
{
	private String ProposalNo;
	private String RiskCode;
	private String LimitGrade;
	private String LimitNo;
	private String LimitType;
	private String Currency;
	private String LimitFee;
	private String CalculateFlag;
	private String LimitFlag;
	private String Flag;
	/**
	 * Fields hold empty strings rather than null until a setter runs.
	 */
	public PrpTlimitTgSchema()
	{
		ProposalNo="";
		RiskCode="";
		LimitGrade="";
		LimitNo="";
		LimitType="";
		Currency="";
		LimitFee="";
		CalculateFlag="";
		LimitFlag="";
		Flag="";
	}
	/**
	 * Setters store the value after Str.rightTrim, and getters apply it again on read, so values
	 * set here and values copied by setSchema both go through the same call before a caller sees
	 * them.
	 */
	public void setProposalNo(String ProposalNo)
	{
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	/**
	 * 投保单号
	 * @return String
	 */
	public String getProposalNo()
	{
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	 * 险种代码
	 * @return String
	 */
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	public void setLimitGrade(String LimitGrade)
	{
		this.LimitGrade = Str.rightTrim(LimitGrade);
	}
	/**
	 * 赔偿限额级别
	 * @return String
	 */
	public String getLimitGrade()
	{
		return Str.rightTrim(LimitGrade);
	}
	public void setLimitNo(String LimitNo)
	{
		this.LimitNo = Str.rightTrim(LimitNo);
	}
	/**
	 * 赔偿限额排序
	 * @return String
	 */
	public String getLimitNo()
	{
		return Str.rightTrim(LimitNo);
	}
	public void setLimitType(String LimitType)
	{
		this.LimitType = Str.rightTrim(LimitType);
	}
	/**
	 * 赔偿限额类别
	 * @return String
	 */
	public String getLimitType()
	{
		return Str.rightTrim(LimitType);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * 投保币种
	 * @return String
	 */
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}
	/**
	 * The fee is kept as text like every other field; nothing here parses or range-checks it, so
	 * callers must convert it themselves.
	 */
	public void setLimitFee(String LimitFee)
	{
		this.LimitFee = Str.rightTrim(LimitFee);
	}
	/**
	 * 赔偿限额费率
	 * @return String
	 */
	public String getLimitFee()
	{
		return Str.rightTrim(LimitFee);
	}
	public void setCalculateFlag(String CalculateFlag)
	{
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	/**
	 * 是否作为费率计算基数标识
	 * @return String
	 */
	public String getCalculateFlag()
	{
		return Str.rightTrim(CalculateFlag);
	}
	public void setLimitFlag(String LimitFlag)
	{
		this.LimitFlag = Str.rightTrim(LimitFlag);
	}
	/**
	 * 限额及免赔额标识
	 * @return String
	 */
	public String getLimitFlag()
	{
		return Str.rightTrim(LimitFlag);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * 备用字段
	 * @return String
	 */
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	/**
	 * Copies all ten fields from iSchema through its getters, so each value arrives already passed
	 * through Str.rightTrim. A null iSchema throws NullPointerException at the first getter,
	 * before any field changes.
	 */
	public void setSchema(PrpTlimitTgSchema iSchema)
	{
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.LimitGrade = iSchema.getLimitGrade();
		this.LimitNo = iSchema.getLimitNo();
		this.LimitType = iSchema.getLimitType();
		this.Currency = iSchema.getCurrency();
		this.LimitFee = iSchema.getLimitFee();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.LimitFlag = iSchema.getLimitFlag();
		this.Flag = iSchema.getFlag();
	}
}
