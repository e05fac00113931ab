/*
 * Holds one danger-unit row of a proposal in eighteen Strings. They cover risk and item-kind codes
 * with their descriptions, address, insured amount, premium, fees, share and retention. Every
 * setter stores and every getter returns its value through Str.rightTrim. setSchema overwrites all
 * eighteen fields from another instance through its getters. No field is parsed or cross-checked,
 * so amounts, percentages and currencies stay as the text they were given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTdangerUnitSchema implements Serializable {
	/** 保单号*/
	private String ProposalNo;
	/** 险种代码*/
	private String RiskCode;
	/** 险别序号*/
	private String DangerNo;
	/** 险别名称*/
	private String DangerDesc;
	/** 地址*/
	private String AddressName;
	/** 风险等级*/
	private String RiskLevel;
	/** 风险等级描述*/
	private String RiskLevelDesc;
	/** 保险标的代码*/
	private String ItemKind;
	/** 保险标的名称*/
	private String ItemKindDesc;
	/** 保额币别*/
	private String Currency;
	/** 保额（原币）*/
	private String Amount;
	/** 保费（原币）*/
	private String Premium;
	/** 已缴摊回费用*/
	private String DisFee;
	/** 险别份额（%）*/
	private String DangerShare;
	/** 自留额币别*/
	private String RetCurrency;
	/** 自留额（原币）*/
	private String RetentionValue;
	/** 备注*/
	private String ReMarks;
	/** FLAG*/
	private String Flag;

	/**
	 * Empty string, not null, is the starting value of each column, so reading an unset field
	 * yields an empty String.
	 */
	public PrpTdangerUnitSchema() {
		ProposalNo = "";
		RiskCode = "";
		DangerNo = "";
		DangerDesc = "";
		AddressName = "";
		RiskLevel = "";
		RiskLevelDesc = "";
		ItemKind = "";
		ItemKindDesc = "";
		Currency = "";
		Amount = "";
		Premium = "";
		DisFee = "";
		DangerShare = "";
		RetCurrency = "";
		RetentionValue = "";
		ReMarks = "";
		Flag = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		// Trims again on read, which also covers values placed in the field without a setter, such
		// as the constructor's defaults and setSchema's direct assignments.
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}
	public void setDangerDesc(String DangerDesc) {
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}
	public String getDangerDesc() {
		return Str.rightTrim(DangerDesc);
	}
	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}
	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}
	public void setRiskLevel(String RiskLevel) {
		this.RiskLevel = Str.rightTrim(RiskLevel);
	}
	public String getRiskLevel() {
		return Str.rightTrim(RiskLevel);
	}
	public void setRiskLevelDesc(String RiskLevelDesc) {
		this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
	}
	public String getRiskLevelDesc() {
		return Str.rightTrim(RiskLevelDesc);
	}
	public void setItemKind(String ItemKind) {
		this.ItemKind = Str.rightTrim(ItemKind);
	}
	public String getItemKind() {
		return Str.rightTrim(ItemKind);
	}
	public void setItemKindDesc(String ItemKindDesc) {
		this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
	}
	public String getItemKindDesc() {
		return Str.rightTrim(ItemKindDesc);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setAmount(String Amount) {
		// Amount pairs with Currency, while RetentionValue pairs with RetCurrency. The class keeps
		// the two currencies independent and never converts between them.
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount() {
		return Str.rightTrim(Amount);
	}
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium() {
		return Str.rightTrim(Premium);
	}
	public void setDisFee(String DisFee) {
		this.DisFee = Str.rightTrim(DisFee);
	}
	public String getDisFee() {
		return Str.rightTrim(DisFee);
	}
	public void setDangerShare(String DangerShare) {
		// DangerShare is text, so a share such as 50 is stored as the characters given, with no
		// range check against 0 to 100.
		this.DangerShare = Str.rightTrim(DangerShare);
	}
	public String getDangerShare() {
		return Str.rightTrim(DangerShare);
	}
	public void setRetCurrency(String RetCurrency) {
		this.RetCurrency = Str.rightTrim(RetCurrency);
	}
	public String getRetCurrency() {
		return Str.rightTrim(RetCurrency);
	}
	public void setRetentionValue(String RetentionValue) {
		this.RetentionValue = Str.rightTrim(RetentionValue);
	}
	public String getRetentionValue() {
		return Str.rightTrim(RetentionValue);
	}
	public void setReMarks(String ReMarks) {
		// Free-text remarks get the same Str.rightTrim treatment as the codes, and no length limit
		// is applied here.
		this.ReMarks = Str.rightTrim(ReMarks);
	}
	public String getReMarks() {
		return Str.rightTrim(ReMarks);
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
	public void setSchema(PrpTdangerUnitSchema iSchema) {
	    // Each value comes through the source's getter and so is trimmed once more. Only the field
	    // values are assigned, so later setter calls on the source do not reach this object.
	    ProposalNo = iSchema.getProposalNo();
	    RiskCode = iSchema.getRiskCode();
	    DangerNo = iSchema.getDangerNo();
	    DangerDesc = iSchema.getDangerDesc();
	    AddressName = iSchema.getAddressName();
	    RiskLevel = iSchema.getRiskLevel();
	    RiskLevelDesc = iSchema.getRiskLevelDesc();
	    ItemKind = iSchema.getItemKind();
	    ItemKindDesc = iSchema.getItemKindDesc();
	    Currency = iSchema.getCurrency();
	    Amount = iSchema.getAmount();
	    Premium = iSchema.getPremium();
	    DisFee = iSchema.getDisFee();
	    DangerShare = iSchema.getDangerShare();
	    RetCurrency = iSchema.getRetCurrency();
	    RetentionValue = iSchema.getRetentionValue();
	    ReMarks = iSchema.getReMarks();
	    // Flag is copied last. Since all eighteen fields are overwritten, none of this object's
	    // previous values survive the call.
	    Flag = iSchema.getFlag();
  	}
}
