/*
 * Holds one coinsurance fee record as sixteen String fields, each with a getter and setter. Every
 * setter passes its argument through Str.rightTrim before storing it. Every getter passes the
 * stored value through Str.rightTrim again before returning it. The constructor starts all sixteen
 * fields at "". setSchema reads another instance through its getters and writes the results
 * straight into the fields, so each copied value has been through Str.rightTrim on the way out of
 * the source and goes through it again when read back.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLcfeeCoinsSchema implements Serializable{

	// @Field
	/** 业务号 */
	private String BusinessNo; 
	/** 费用类险费用代码 */
	private String SerialNo; 
	/** 险种代码 */
	private String RiskCode; 
	/** 保单号码 */
	private String PolicyNo; 
	/** 币别 */
	private String Currency; 
	/** 共保人代码 */
	private String CoinsCode; 
	/** 共保人名称 */
	private String CoinsName; 
	/** 共保类型 */
	private String CoinsType; 
	/** 共保比例 */
	private String CoinsRate; 
	/** 首席共保标志 */
	private String ChiefFlag; 
	/** 费用类别 */
	private String LossFeeType; 
	/** 费用代码 */
	private String ChargeCode; 
	/** 费用名称 */
	private String ChargeName; 
	/** 支付金额 */
	private String Sumpaid; 
	/** 共保赔款金额 */
	private String CoinsSumpaid; 
	/** 操作标志 */
	private String Flag; 

	/**
	 * Fields start as "" so that a getter called before its setter hands "" to Str.rightTrim, not
	 * an unset field.
	 */
	public PrpLcfeeCoinsSchema()
	{
		BusinessNo = "";     
		SerialNo = "";       
		RiskCode = "";       
		PolicyNo = "";       
		Currency = "";       
		CoinsCode = "";      
		CoinsName = "";      
		CoinsType = "";      
		CoinsRate = "";      
		ChiefFlag = "";      
		LossFeeType = "";    
		ChargeCode = "";     
		ChargeName = "";     
		Sumpaid = "";        
		CoinsSumpaid = "";   
		Flag = "";              
	}
	/**
	 * 业务号
	 */
	 public void setBusinessNo(String BusinessNo)
	 {
		 // The setter and getter for each field both apply Str.rightTrim. A value given to a
		 // setter and a value copied in by setSchema are therefore read back through the same
		 // call.
		 this.BusinessNo=Str.rightTrim(BusinessNo);
	 }
	 
	public String getBusinessNo()
	{
		// The stored value is passed through Str.rightTrim again on every read, rather than
		// returned as is. Every getter below follows the same pattern.
		return Str.rightTrim(BusinessNo);
	}
	/**
	 * 费用类险费用代码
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
	 * 共保人代码
	 */
	 public void setCoinsCode(String CoinsCode)
	 {
		this.CoinsCode=Str.rightTrim(CoinsCode);
	 }
	 
	public String getCoinsCode()
	{
		return Str.rightTrim(CoinsCode);
	}
	/**
	 * 共保人名称
	 */
	 public void setCoinsName(String CoinsName)
	 {
		this.CoinsName=Str.rightTrim(CoinsName);
	 }
	 
	public String getCoinsName()
	{
		return Str.rightTrim(CoinsName);
	}
	/**
	 * 共保类型
	 */
	 public void setCoinsType(String CoinsType)
	 {
		this.CoinsType=Str.rightTrim(CoinsType);
	 }
	 
	public String getCoinsType()
	{
		return Str.rightTrim(CoinsType);
	}
	/**
	 * 共保比例
	 */
	 public void setCoinsRate(String CoinsRate)
	 {
		// The share is kept as text, with no parsing or range check. Nothing here compares it with
		// other coinsurers' rates.
		this.CoinsRate=Str.rightTrim(CoinsRate);
	 }
	 
	public String getCoinsRate()
	{
		return Str.rightTrim(CoinsRate);
	}
	/**
	 * 首席共保标志
	 */
	 public void setChiefFlag(String ChiefFlag)
	 {
		this.ChiefFlag=Str.rightTrim(ChiefFlag);
	 }
	 
	public String getChiefFlag()
	{
		return Str.rightTrim(ChiefFlag);
	}
	/**
	 * 费用类别
	 */
	 public void setLossFeeType(String LossFeeType)
	 {
		this.LossFeeType=Str.rightTrim(LossFeeType);
	 }
	 
	public String getLossFeeType()
	{
		return Str.rightTrim(LossFeeType);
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
	 * 支付金额
	 */
	 public void setSumpaid(String Sumpaid)
	 {
		// Sumpaid and CoinsSumpaid are held as separate text fields. This class computes neither
		// one from the other or from CoinsRate.
		this.Sumpaid=Str.rightTrim(Sumpaid);
	 }
	 
	public String getSumpaid()
	{
		return Str.rightTrim(Sumpaid);
	}
	/**
	 * 共保赔款金额
	 */
	 public void setCoinsSumpaid(String CoinsSumpaid)
	 {
		this.CoinsSumpaid=Str.rightTrim(CoinsSumpaid);
	 }
	 
	public String getCoinsSumpaid()
	{
		return Str.rightTrim(CoinsSumpaid);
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
	public void setSchema(PrpLcfeeCoinsSchema iSchema)
	{
		// Each value is taken through the source's getter, so it passes through Str.rightTrim
		// before being assigned directly, without calling this object's setter. A null iSchema
		// throws NullPointerException here, before any field changes.
		this.BusinessNo = iSchema.getBusinessNo();      				
		this.SerialNo = iSchema.getSerialNo();        					
		this.RiskCode = iSchema.getRiskCode();       					
		this.PolicyNo = iSchema.getPolicyNo();       					
		this.Currency = iSchema.getCurrency();       					
		this.CoinsCode = iSchema.getCoinsCode();      				
		this.CoinsName = iSchema.getCoinsName();      				
		this.CoinsType = iSchema.getCoinsType();      				
		this.CoinsRate = iSchema.getCoinsRate();      				
		this.ChiefFlag = iSchema.getChiefFlag();      				
		this.LossFeeType =  iSchema.getLossFeeType();    				
		this.ChargeCode = iSchema.getChargeCode();     				
		this.ChargeName = iSchema.getChargeName();     				
		this.Sumpaid = iSchema.getSumpaid();        					
		this.CoinsSumpaid = iSchema.getCoinsSumpaid();   				
		this.Flag = iSchema.getFlag();              					

	}

}
