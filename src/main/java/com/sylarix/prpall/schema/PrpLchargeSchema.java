/*
 * Holds one claim-charge record as fourteen String fields, each with a getter and setter. Every
 * setter stores its argument after Str.rightTrim, and every getter returns the stored value
 * through Str.rightTrim again. setSchema copies all fourteen fields, including ClassCode,
 * StartDate and Itemkindno, from another instance's getters. StartDate here has no ten-character
 * cut: apart from Str.rightTrim, it is stored as given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLchargeSchema implements Serializable{

	// @Field
	/** 业务号 */
	private String CompensateNo; 
	/** 险种代码 */
	private String RiskCode; 
	/** 保单号码 */
	private String PolicyNo; 
	/** 序号 */
	private String SerialNo; 
	/** 险别 */
	private String KindCode; 
	/** 费用代码 */
	private String ChargeCode; 
	/** 费用名称 */
	private String ChargeName; 
	/** 币别 */
	private String Currency; 
	/** 费用金额 */
	private String ChargeAmount; 
	/** 合计实际核损金额 */
	private String SumRealPay; 
	/** 操作标志 */
	private String Flag; 
	
	/**
	 * ClassCode is set and read through setClassCode and getClassCode, with the same Str.rightTrim
	 * handling on both sides as the fields above.
	 */
	private String ClassCode; 
	
	/**
	 * StartDate keeps the caller's full text, apart from Str.rightTrim, so it may hold more than
	 * ten characters.
	 */
	private String StartDate; 
	/** 险别序号 */
	private String Itemkindno;

	/**
	 * All fourteen fields, including ClassCode, StartDate and Itemkindno, start as "".
	 */
	public PrpLchargeSchema()
	{
		CompensateNo = "";   
		RiskCode = "";       
		PolicyNo = "";      
		SerialNo = "";       
		KindCode = "";       
		ChargeCode = "";     
		ChargeName = "";     
		Currency = "";       
		ChargeAmount = "";   
		SumRealPay = "";     
		Flag = "";   
		ClassCode = "";
		StartDate = "";
		Itemkindno = "";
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
	 * 险种代码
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
	 * 序号
	 */
	 public void setSerialNo(String SerialNo)
	 {
		this.SerialNo=Str.rightTrim(SerialNo);
	 }
	 
	public String getSerialNo()
	{
		return Str.rightTrim(SerialNo);
	}
	/**
	 * 险别
	 */
	 public void setKindCode(String KindCode)
	 {
		this.KindCode=Str.rightTrim(KindCode);
	 }
	 
	public String getKindCode()
	{
		return Str.rightTrim(KindCode);
	}
	/**
	 * 费用代码
	 */
	 public void setChargeCode(String ChargeCode)
	 {
		this.ChargeCode=Str.rightTrim(ChargeCode);
	 }
	 
	public String getChargeCode()
	{
		return Str.rightTrim(ChargeCode);
	}
	/**
	 * 费用名称
	 */
	 public void setChargeName(String ChargeName)
	 {
		this.ChargeName=Str.rightTrim(ChargeName);
	 }
	 
	public String getChargeName()
	{
		return Str.rightTrim(ChargeName);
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
	 * 费用金额
	 */
	 public void setChargeAmount(String ChargeAmount)
	 {
		// Each charge amount is stored on its own as text. SumRealPay is set separately and is
		// never computed from ChargeAmount here.
		this.ChargeAmount=Str.rightTrim(ChargeAmount);
	 }
	 
	public String getChargeAmount()
	{
		return Str.rightTrim(ChargeAmount);
	}
	/**
	 * 合计实际核损金额
	 */
	 public void setSumRealPay(String SumRealPay)
	 {
		this.SumRealPay=Str.rightTrim(SumRealPay);
	 }
	 
	public String getSumRealPay()
	{
		return Str.rightTrim(SumRealPay);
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
	
	public void setClassCode(String ClassCode)
	 {
		this.ClassCode=Str.rightTrim(ClassCode);
	 }
	 
	public String getClassCode()
	{
		return Str.rightTrim(ClassCode);
	}
	
	public void setStartDate(String StartDate)
	 {
		this.StartDate=Str.rightTrim(StartDate);
	 }
	 
	public String getStartDate()
	{
		return Str.rightTrim(StartDate);
	}

	/**
	 * Itemkindno follows the same Str.rightTrim rule on store and read as every other field.
	 * setSchema copies it along with the rest.
	 */
	public void setItemkindno(String Itemkindno)
	{
		this.Itemkindno=Str.rightTrim(Itemkindno);
	}

	public String getItemkindno()
	{
		return Str.rightTrim(Itemkindno);
	}
	/**
	 * 给 数据库表的字段赋值
	 */
	public void setSchema(PrpLchargeSchema iSchema)
	{
		// Values come through the source's getters, so each has passed through Str.rightTrim, and
		// they are assigned without this object's setters. A null iSchema throws
		// NullPointerException here, before any field changes.
		this.CompensateNo = iSchema.getCompensateNo();
		this.RiskCode = iSchema.getRiskCode();           
		this.PolicyNo = iSchema.getPolicyNo();           
		this.SerialNo = iSchema.getSerialNo();          
		this.KindCode = iSchema.getKindCode();           
		this.ChargeCode = iSchema.getChargeCode();  
		this.ChargeName = iSchema.getChargeName();       
		this.Currency = iSchema.getCurrency();          
		this.ChargeAmount = iSchema.getChargeAmount();
		this.SumRealPay =  iSchema.getSumRealPay();     
		this.Flag = iSchema.getFlag();    
		this.ClassCode = iSchema.getClassCode();
		this.StartDate = iSchema.getStartDate();
		this.Itemkindno = iSchema.getItemkindno();

	}

}
