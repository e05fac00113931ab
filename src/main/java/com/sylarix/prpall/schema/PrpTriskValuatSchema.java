/*
 * Holds one insured-value row for a proposal: a risk code, a value code, the value amount and
 * descriptive text. Every field is a string that defaults to empty and passes through
 * Str.rightTrim on both set and get. setSchema copies another instance field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTriskValuatSchema implements Serializable{

	/** 投保单号码*/
	private String ProposalNo = "";
	/** 险种代码*/
	private String RiskCode = "";
	/** 保险价值代码*/
	private String RiskValuatCode = "";
	/** 保险价值金额*/
	private String RiskValuatValue = "";
	/** 分户序号*/
	private String SerialNo = "";
	/** 保险价值说明*/
	private String ValuatDesc = "";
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

	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskValuatCode(String RiskValuatCode){
		this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
	}

	/**
	 * 保险价值代码
	 */
	public String getRiskValuatCode(){
		return Str.rightTrim(this.RiskValuatCode);
	}

	/**
	 * The value amount is kept as text, with no numeric parsing or range check in this class.
	 */
	public void setRiskValuatValue(String RiskValuatValue){
		this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
	}

	/**
	 * 保险价值金额
	 */
	public String getRiskValuatValue(){
		return Str.rightTrim(this.RiskValuatValue);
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

	public void setValuatDesc(String ValuatDesc){
		this.ValuatDesc = Str.rightTrim(ValuatDesc);
	}

	/**
	 * 保险价值说明
	 */
	public String getValuatDesc(){
		return Str.rightTrim(this.ValuatDesc);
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
	 * Copies all eight fields through iSchema's getters, so the copied values have passed through
	 * Str.rightTrim. A null iSchema causes a NullPointerException at the first getter call.
	 */
	public void setSchema(PrpTriskValuatSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskValuatCode = iSchema.getRiskValuatCode();
		this.RiskValuatValue = iSchema.getRiskValuatValue();
		this.SerialNo = iSchema.getSerialNo();
		this.ValuatDesc = iSchema.getValuatDesc();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
