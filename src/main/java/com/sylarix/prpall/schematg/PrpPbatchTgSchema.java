/*
 * Holds one row of thirteen text fields as a serializable bean, each with a getter and setter,
 * plus a setSchema method that copies every field from another instance. Writes store
 * Str.rightTrim of the argument and reads return Str.rightTrim of the stored value, so a value
 * passes through that helper at both ends. Fields start as empty strings, and no setter checks
 * format or range.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;


public class PrpPbatchTgSchema implements  Serializable {
	private String EndorseNo;

	private String PolicyNo;
	
    private String RiskCode;
    
	private String SerialNo;

	private String VisaCode;

	/**
	 * BillStartNo, BillEndNo and BillCount are kept as separate strings. Nothing here derives the
	 * count from the two bounds or checks that they agree.
	 */
	private String BillStartNo;

	private String BillEndNo;
	
	private String BillCount;

	private String VisaStatus;
	
	private String Currency;
	
	/**
	 * SumAmount and SumPremium are text, not numbers, so any arithmetic on them needs the caller
	 * to parse them first.
	 */
	private String SumAmount;
	
	private String SumPremium;
	
	private String Flag;

	/**
	 * Gives all thirteen fields an empty string, so an untouched field reads as an empty string,
	 * not null.
	 */
	public PrpPbatchTgSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		VisaCode = "";
		BillStartNo = "";
		BillEndNo = "";
		BillCount = "";
		VisaStatus = "";
		Currency = "";
		SumAmount = "";
		SumPremium = "";
		Flag = "";
	}

	 
	public void setEndorseNo(String iEndorseNo) {
		EndorseNo = Str.rightTrim(iEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	
	public void setPolicyNo(String iPolicyNo)
	{
		PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String iRiskCode)
	{
		RiskCode = Str.rightTrim(iRiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setSerialNo(String iSerialNo)
	{
		SerialNo = Str.rightTrim(iSerialNo);
	}
	public String getSerialNo()
	{
		return Str.rightTrim(SerialNo);
	}

	public void setVisaCode(String iVisaCode)
	{
		VisaCode = Str.rightTrim(iVisaCode);
	}
	public String getVisaCode()
	{
		return Str.rightTrim(VisaCode);
	}

	public void setBillStartNo(String iBillStartNo)
	{
		BillStartNo = Str.rightTrim(iBillStartNo);
	}
	public String getBillStartNo()
	{
		return Str.rightTrim(BillStartNo);
	}

	public void setBillEndNo(String iBillEndNo)
	{
		BillEndNo = Str.rightTrim(iBillEndNo);
	}
	public String getBillEndNo()
	{
		return Str.rightTrim(BillEndNo);
	}

	/**
	 * Accepts any text, including values that are not numbers.
	 */
	public void setBillCount(String iBillCount)
	{
		BillCount = Str.rightTrim(iBillCount);
	}
	public String getBillCount()
	{
		return Str.rightTrim(BillCount);
	}

	public void setVisaStatus(String iVisaStatus)
	{
		VisaStatus = Str.rightTrim(iVisaStatus);
	}
	public String getVisaStatus()
	{
		return Str.rightTrim(VisaStatus);
	}
	
	
	public void setCurrency(String iCurrency)
	{
		Currency = Str.rightTrim(iCurrency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}

	public void setSumAmount(String iSumAmount)
	{
		SumAmount = Str.rightTrim(iSumAmount);
	}
	public String getSumAmount()
	{
		return Str.rightTrim(SumAmount);
	}

	public void setSumPremium(String iSumPremium)
	{
		SumPremium = Str.rightTrim(iSumPremium);
	}
	public String getSumPremium()
	{
		return Str.rightTrim(SumPremium);
	}

	public void setFlag(String iFlag)
	{
		Flag = Str.rightTrim(iFlag);
	}
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	  
	/**
	 * Copies all thirteen fields through the source getters, so each value is trimmed before
	 * assignment. A null argument throws NullPointerException.
	 */
	public void setSchema(PrpPbatchTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.VisaCode = iSchema.getVisaCode();
		this.BillStartNo = iSchema.getBillStartNo();
		this.BillEndNo = iSchema.getBillEndNo();
		this.BillCount = iSchema.getBillCount();
		this.VisaStatus = iSchema.getVisaStatus();
		this.Currency = iSchema.getCurrency();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.Flag = iSchema.getFlag();
	}
}
