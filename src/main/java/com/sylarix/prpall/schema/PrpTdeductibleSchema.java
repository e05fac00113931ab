/*
 * Holds one deductible row of a proposal in thirteen Strings. They cover the deductible's sequence
 * number, period and damage codes with their names, the item it applies to, currency, the
 * rate-or-amount value and a remark. Each setter and getter routes its value through
 * Str.rightTrim. setSchema copies another instance's thirteen fields through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTdeductibleSchema implements Serializable {
	/** 保单号*/
	private String ProposalNo;
	/** 险种代码*/
	private String RiskCode;
	/** 免赔序号*/
	private String DeductibleNo;
	/** 免赔时限代码*/
	private String DeductiblePeriodCode;
	/** 免赔时间名称*/
	private String DeductiblePeriodName;
	/** 险别细目代码*/
	private String ItemCode;
	/** 险别细目名称*/
	private String ItemDetailName;
	/** 免赔件事代码*/
	private String DamageCode;
	/** 免赔事件名称*/
	private String DamageName;
	/** 货币名称*/
	private String Currency;
	/** 免赔率/额*/
	private String Deductible;
	/** 备注*/
	private String Remark;
	/** FLAG*/
	private String Flag;

	/**
	 * Columns start empty rather than null, so a freshly built row has every value present as an
	 * empty String.
	 */
	public PrpTdeductibleSchema() {
		ProposalNo = "";
		RiskCode = "";
		DeductibleNo = "";
		DeductiblePeriodCode = "";
		DeductiblePeriodName = "";
		ItemCode = "";
		ItemDetailName = "";
		DamageCode = "";
		DamageName = "";
		Currency = "";
		Deductible = "";
		Remark = "";
		Flag = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setDeductibleNo(String DeductibleNo) {
		this.DeductibleNo = Str.rightTrim(DeductibleNo);
	}
	public String getDeductibleNo() {
		return Str.rightTrim(DeductibleNo);
	}
	public void setDeductiblePeriodCode(String DeductiblePeriodCode) {
		// Code and name of the period are set separately and never checked against each other. The
		// same holds for DamageCode with DamageName and ItemCode with ItemDetailName.
		this.DeductiblePeriodCode = Str.rightTrim(DeductiblePeriodCode);
	}
	public String getDeductiblePeriodCode() {
		return Str.rightTrim(DeductiblePeriodCode);
	}
	public void setDeductiblePeriodName(String DeductiblePeriodName) {
		this.DeductiblePeriodName = Str.rightTrim(DeductiblePeriodName);
	}
	public String getDeductiblePeriodName() {
		return Str.rightTrim(DeductiblePeriodName);
	}
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}
	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}
	public void setDamageCode(String DamageCode) {
		this.DamageCode = Str.rightTrim(DamageCode);
	}
	public String getDamageCode() {
		return Str.rightTrim(DamageCode);
	}
	public void setDamageName(String DamageName) {
		this.DamageName = Str.rightTrim(DamageName);
	}
	public String getDamageName() {
		return Str.rightTrim(DamageName);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setDeductible(String Deductible) {
		// Deductible holds a rate or an amount as plain text. Nothing in this class records which
		// one it is, and nothing parses it.
		this.Deductible = Str.rightTrim(Deductible);
	}
	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark() {
		return Str.rightTrim(Remark);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	* 拷贝数据
	* @param iSchema 需要拷贝的 Schema
	**/
	public void setSchema(PrpTdeductibleSchema iSchema) {
	    // Copies run through the source getters, so the source must be non-null, and each copied
	    // value is trimmed once more.
	    ProposalNo = iSchema.getProposalNo();
	    RiskCode = iSchema.getRiskCode();
	    DeductibleNo = iSchema.getDeductibleNo();
	    DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();
	    DeductiblePeriodName = iSchema.getDeductiblePeriodName();
	    ItemCode = iSchema.getItemCode();
	    ItemDetailName = iSchema.getItemDetailName();
	    DamageCode = iSchema.getDamageCode();
	    DamageName = iSchema.getDamageName();
	    Currency = iSchema.getCurrency();
	    Deductible = iSchema.getDeductible();
	    Remark = iSchema.getRemark();
	    // After this line every field matches the source. Nothing else about the source object is
	    // kept.
	    Flag = iSchema.getFlag();
  	}
}
