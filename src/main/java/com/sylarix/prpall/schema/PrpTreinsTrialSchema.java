/*
 * Holds one trial row of reinsurance share data for a proposal as string fields, each defaulting
 * to the empty string. Each setter stores its argument after Str.rightTrim, and each getter
 * returns the field through Str.rightTrim again. setSchema copies another instance field by field
 * through its getters. The class computes nothing, so callers decide what the values mean.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts, premiums and rates are all kept as text, and the class performs no parsing or
 * consistency check.
 */
public class PrpTreinsTrialSchema implements Serializable{

	/** 投保单号码*/
	private String ProposalNo = "";
	/** 险别/标的序号*/
	private String DangerNo = "";
	/** 序号*/
	private String SerialNo = "";
	/** 险别/标的描述*/
	private String DangerDesc = "";
	/** 再保分入方式*/
	private String ReinsMode = "";
	/** 合同号*/
	private String TreatyNo = "";
	/** 责任段号*/
	private String SectionNo = "";
	/** 分出份数(比例%)*/
	private String ShareRate = "";
	/** 币别*/
	private String Currency = "";
	/** 分出责任*/
	private String Amount = "";
	/** 分出保费*/
	private String Premium = "";
	/** 分保手续费*/
	private String Commission = "";
	/** 标志*/
	private String Flag = "";
	
	/**
	 * The setter passes its argument through Str.rightTrim before storing it. The other setters
	 * below repeat this pattern.
	 */
	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 投保单号码
	 */
	public String getProposalNo(){
		return Str.rightTrim(this.ProposalNo);
	}

	public void setDangerNo(String DangerNo){
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	/**
	 * 险别/标的序号
	 */
	public String getDangerNo(){
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 序号
	 */
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}

	public void setDangerDesc(String DangerDesc){
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}

	/**
	 * 险别/标的描述
	 */
	public String getDangerDesc(){
		return Str.rightTrim(this.DangerDesc);
	}

	public void setReinsMode(String ReinsMode){
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	/**
	 * 再保分入方式
	 */
	public String getReinsMode(){
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo){
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	/**
	 * 合同号
	 */
	public String getTreatyNo(){
		return Str.rightTrim(this.TreatyNo);
	}

	public void setSectionNo(String SectionNo){
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	/**
	 * 责任段号
	 */
	public String getSectionNo(){
		return Str.rightTrim(this.SectionNo);
	}

	public void setShareRate(String ShareRate){
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	/**
	 * 分出份数(比例%)
	 */
	public String getShareRate(){
		return Str.rightTrim(this.ShareRate);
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
	 * Amount, Premium and Commission are stored independently of ShareRate. None of them is
	 * recomputed from the others when one changes.
	 */
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	 * 分出责任
	 */
	public String getAmount(){
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	 * 分出保费
	 */
	public String getPremium(){
		return Str.rightTrim(this.Premium);
	}

	public void setCommission(String Commission){
		this.Commission = Str.rightTrim(Commission);
	}

	/**
	 * 分保手续费
	 */
	public String getCommission(){
		return Str.rightTrim(this.Commission);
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
	 * Copies all 13 fields from iSchema, reading each through its getter so the value has passed
	 * through Str.rightTrim. A null iSchema throws a NullPointerException at the first getter
	 * call.
	 */
	public void setSchema(PrpTreinsTrialSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Commission = iSchema.getCommission();
		this.Flag = iSchema.getFlag();
	}
}
