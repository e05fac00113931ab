/*
 * Extends PrpTbatchSchema into a serializable record holding a provisional number plus the batch
 * fields. Those fields include document code, start and end numbers, count, status, currency,
 * amount, premium and flag. They are redeclared privately here and reached through overriding
 * accessors, so callers using those methods see this class's values. Each setter and getter
 * applies Str.rightTrim. setSchema copies all twelve fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZbatchSchema extends PrpTbatchSchema implements Serializable{
	/** 投保单号 */
	private String ProvisonalNo = "";
	/** 险种 */
	private String RiskCode = "";
	/** 序号 */
	private String SerialNo = "";
	/** 单证号码 */
	private String VisaCode = ""; 
	/** 起始号码 */
	private String BillStartNo = "";
	/** 终止号码 */
	private String BillEndNo = "";
	/** 数量 */
	private String BillCount = "";
	/** 状态 */
	private String VisaStatus = "";
	/** 货币 */
	private String Currency = "";
	/** 保险金额/责任限额 */
	private String SumAmount = "";
	/** 保费 */
	private String SumPremium = "";
	/** 标志 */
	private String Flag = "";

	/**
	 * Unlike the other accessors here, the provisional-number pair is not marked as an override.
	 * Otherwise it follows the same trim-on-write, trim-on-read rule.
	 */
	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo(){
		return Str.rightTrim(this.ProvisonalNo);
	}
	/**
	 * The overriding accessors store into and read from the private fields of this class.
	 */
	@Override
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	@Override
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	@Override
	public void setVisaCode(String VisaCode){
		this.VisaCode = Str.rightTrim(VisaCode);
	}

	@Override
	public String getVisaCode(){
		return Str.rightTrim(this.VisaCode);
	}
	/**
	 * The start and end numbers are kept as text. Nothing here compares them or checks that the
	 * start is not after the end.
	 */
	@Override
	public void setBillStartNo(String BillStartNo){
		this.BillStartNo = Str.rightTrim(BillStartNo);
	}

	@Override
	public String getBillStartNo(){
		return Str.rightTrim(this.BillStartNo);
	}
	@Override
	public void setBillEndNo(String BillEndNo){
		this.BillEndNo = Str.rightTrim(BillEndNo);
	}

	@Override
	public String getBillEndNo(){
		return Str.rightTrim(this.BillEndNo);
	}
	/**
	 * The count is held as a string. No parsing happens, so non-numeric text is accepted and only
	 * trailing blanks are removed.
	 */
	@Override
	public void setBillCount(String BillCount){
		this.BillCount = Str.rightTrim(BillCount);
	}

	@Override
	public String getBillCount(){
		return Str.rightTrim(this.BillCount);
	}
	@Override
	public void setVisaStatus(String VisaStatus){
		this.VisaStatus = Str.rightTrim(VisaStatus);
	}

	@Override
	public String getVisaStatus(){
		return Str.rightTrim(this.VisaStatus);
	}
	@Override
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	/**
	 * The amount and premium are also stored as plain text. No numeric conversion, rounding or
	 * currency check is performed in this class.
	 */
	@Override
	public void setSumAmount(String SumAmount){
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	@Override
	public String getSumAmount(){
		return Str.rightTrim(this.SumAmount);
	}
	@Override
	public void setSumPremium(String SumPremium){
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	@Override
	public String getSumPremium(){
		return Str.rightTrim(this.SumPremium);
	}
	@Override
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

	/**
	 * The source's getters supply every value already right-trimmed, and the fields are assigned
	 * without going through this object's setters. A null argument throws NullPointerException.
	 */
	public void setSchema(PrpZbatchSchema iSchema){
		this.ProvisonalNo = iSchema.getProvisonalNo();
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
