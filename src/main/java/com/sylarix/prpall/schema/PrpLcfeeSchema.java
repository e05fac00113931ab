/*
 * Holds one fee-summary record keyed by CompensateNo, with six String fields. Each setter stores
 * its argument after Str.rightTrim, and each getter returns the stored value through Str.rightTrim
 * again. The constructor starts all six fields at "".
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLcfeeSchema implements Serializable{

	// @Field
	/** 业务号 */
	private String CompensateNo; 
	/** 险类代码 */
	private String RiskCode; 
	/** 保单号码 */
	private String PolicyNo; 
	/** 币别 */
	private String Currency; 
	/** 总支付金额 */
	private String SumPaid; 
	/** 操作标志 */
	private String Flag; 

	public PrpLcfeeSchema()
	{
		CompensateNo = "";       
		RiskCode = "";           
		PolicyNo = "";           
		Currency = "";           
		SumPaid = "";            
		Flag = "";               
	}
	/**
	 * 业务号
	 */
	 public void setCompensateNo(String CompensateNo)
	 {
		this.CompensateNo=Str.rightTrim(CompensateNo);
	 }
	 
	public String getCompensateNo()
	{
		return Str.rightTrim(CompensateNo);
	}
	/**
	 * 险类代码
	 */
	 public void setRiskCode(String RiskCode)
	 {
		this.RiskCode=Str.rightTrim(RiskCode);
	 }
	 
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	/**
	 * 保单号码
	 */
	 public void setPolicyNo(String PolicyNo)
	 {
		this.PolicyNo=Str.rightTrim(PolicyNo);
	 }
	 
	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}
	/**
	 * 币别
	 */
	 public void setCurrency(String Currency)
	 {
		this.Currency=Str.rightTrim(Currency);
	 }
	 
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}
	/**
	 * 总支付金额
	 */
	 public void setSumPaid(String SumPaid)
	 {
		// The total is kept as text, exactly as Str.rightTrim returns it. It is not summed from
		// any other record in this class.
		this.SumPaid=Str.rightTrim(SumPaid);
	 }
	 
	public String getSumPaid()
	{
		return Str.rightTrim(SumPaid);
	}
	/**
	 * 操作标志
	 */
	 public void setFlag(String Flag)
	 {
		this.Flag=Str.rightTrim(Flag);
	 }
	 
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	/**
	 * 给 数据库表的字段赋值
	 */
	public void setSchema(PrpLcfeeSchema iSchema)
	{
		// setSchema assigns the source's six getter results directly, bypassing the setters. A
		// null iSchema throws NullPointerException on this first read, before any field changes.
		this.CompensateNo = iSchema.getCompensateNo();       				
		this.RiskCode = iSchema.getRiskCode();           					
		this.PolicyNo = iSchema.getPolicyNo();           					
		this.Currency = iSchema.getCurrency();          					
		this.SumPaid = iSchema.getSumPaid();            					
		this.Flag = iSchema.getFlag();               					

	}

}
