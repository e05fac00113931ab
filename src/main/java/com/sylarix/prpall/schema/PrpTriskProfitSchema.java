/*
 * Holds one row of per-item risk data for a proposal as string fields, each defaulting to the
 * empty string. Every field is routed through Str.rightTrim on both set and get. setSchema copies
 * another instance field by field via its getters. The class derives nothing from its fields, and
 * their values are never cross-checked.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Quantities, amounts and premiums are all stored as text, with no parsing or validation.
 */
public class PrpTriskProfitSchema implements Serializable{
	
	/** 投保单号码*/
	private String ProposalNo = "";
	/** 险种代码（旧）*/
	private String RiskCode = "";
	/** 分户序号*/
	private String SerialNo = "";
	/** 险别代码*/
	private String KindCode = "";
	/** 标的代码*/
	private String ItemCode = "";
	/** 档次*/
	private String Grade = "";
	/** 档次描述*/
	private String GradeDesc = "";
	/** 币别*/
	private String Currency = "";
	/** 单位保额*/
	private String UnitAmount = "";
	/** 单位数量*/
	private String Quantity = "";
	/** 保额*/
	private String Amount = "";
	/** 保费*/
	private String Premium = "";
	/** 备注*/
	private String Remark = "";
	/** 标志*/
	private String Flag = "";
	


	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 投保单号码
	 */
	public String getProposalNo(){
		return Str.rightTrim(this.ProposalNo);
	}

	/**
	 * RiskCode is stored as given, with no lookup or check against KindCode or ItemCode.
	 */
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码（旧）
	 */
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 分户序号
	 */
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}

	public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 险别代码
	 */
	public String getKindCode(){
		return Str.rightTrim(this.KindCode);
	}

	public void setItemCode(String ItemCode){
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/**
	 * 标的代码
	 */
	public String getItemCode(){
		return Str.rightTrim(this.ItemCode);
	}

	public void setGrade(String Grade){
		this.Grade = Str.rightTrim(Grade);
	}

	/**
	 * 档次
	 */
	public String getGrade(){
		return Str.rightTrim(this.Grade);
	}

	public void setGradeDesc(String GradeDesc){
		this.GradeDesc = Str.rightTrim(GradeDesc);
	}

	/**
	 * 档次描述
	 */
	public String getGradeDesc(){
		return Str.rightTrim(this.GradeDesc);
	}

	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币别
	 */
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}

	/**
	 * UnitAmount, Quantity and Amount are independent fields. Amount is not computed here from
	 * UnitAmount times Quantity, so with a unit amount of 1000 and a quantity of 3, Amount stays
	 * whatever was last set, not 3000, unless the caller sets it.
	 */
	public void setUnitAmount(String UnitAmount){
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	/**
	 * 单位保额
	 */
	public String getUnitAmount(){
		return Str.rightTrim(this.UnitAmount);
	}

	public void setQuantity(String Quantity){
		this.Quantity = Str.rightTrim(Quantity);
	}

	/**
	 * 单位数量
	 */
	public String getQuantity(){
		return Str.rightTrim(this.Quantity);
	}

	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	 * 保额
	 */
	public String getAmount(){
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	 * 保费
	 */
	public String getPremium(){
		return Str.rightTrim(this.Premium);
	}

	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注
	 */
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志
	 */
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}


	/**
	 * Copies all 14 fields through iSchema's getters, so each value has passed through
	 * Str.rightTrim. iSchema must not be null, or the first getter call throws a
	 * NullPointerException.
	 */
	public void setSchema(PrpTriskProfitSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.Grade = iSchema.getGrade();
		this.GradeDesc = iSchema.getGradeDesc();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
