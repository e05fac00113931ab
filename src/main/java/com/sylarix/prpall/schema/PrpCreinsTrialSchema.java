/*
 * Holds the text fields of one reinsurance-trial record on top of PrpTreinsTrialSchema; each field
 * starts as an empty string and passes through Str.rightTrim on both store and read. Every
 * accessor except the PolicyNo pair overrides the parent's, so callers using the parent type work
 * on these fields. setSchema copies a full record from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCreinsTrialSchema
 * <p>
 * Description: PrpCreinsTrial表字段
 * <p>
 */

public class PrpCreinsTrialSchema extends PrpTreinsTrialSchema implements
		Serializable {

	/** 保单号码 */
	private String PolicyNo;

	/** 投保单号 */
	private String ProposalNo;

	/** 标的序号 */
	private String DangerNo;

	/** 险别序号 */
	private String SerialNo;

	/** 标的描述 */
	private String DangerDesc;

	/** 分保方式 */
	private String ReinsMode;

	/** 合同号码 */
	private String TreatyNo;

	/** 段号 */
	private String SectionNo;

	/** 分保比例 */
	private String ShareRate;

	/**
	 * 币别
	 */
	private String Currency;

	/**
	 * 对应币种保额
	 */
	private String Amount;

	/**
	 * 对应币种保费
	 */
	private String Premium;

	/** 佣金 */
	private String Commission;

	/**
	 * Unlike the other fields here, it has no description. Its setter and getter override the
	 * parent's like the rest.
	 */
	private String Flag;

	/**
	 * Starting all fourteen fields as empty strings means a getter called before its setter works
	 * on an empty string rather than null.
	 */
	public PrpCreinsTrialSchema() {
		PolicyNo = "";
		ProposalNo = "";
		DangerNo = "";
		SerialNo = "";
		DangerDesc = "";
		ReinsMode = "";
		TreatyNo = "";
		SectionNo = "";
		ShareRate = "";
		Currency = "";
		Amount = "";
		Premium = "";
		Commission = "";
		Flag = "";
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	@Override
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	@Override
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	@Override
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setDangerDesc(String DangerDesc) {
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}

	@Override
	public String getDangerDesc() {
		return Str.rightTrim(DangerDesc);
	}

	@Override
	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	@Override
	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}

	@Override
	public void setTreatyNo(String TreatyNo) {
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	@Override
	public String getTreatyNo() {
		return Str.rightTrim(TreatyNo);
	}

	@Override
	public void setSectionNo(String SectionNo) {
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	@Override
	public String getSectionNo() {
		return Str.rightTrim(SectionNo);
	}

	@Override
	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	@Override
	public String getShareRate() {
		return Str.rightTrim(ShareRate);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * Amount and Premium are kept as strings with no numeric parsing or check, so callers must
	 * convert them before any arithmetic.
	 */
	@Override
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	@Override
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	@Override
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	@Override
	public void setCommission(String Commission) {
		this.Commission = Str.rightTrim(Commission);
	}

	@Override
	public String getCommission() {
		return Str.rightTrim(Commission);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all fourteen fields of this class from iSchema through its getters, so iSchema has
	 * already trimmed each value. The fields are assigned directly, without calling this object's
	 * setters. State held by PrpTreinsTrialSchema itself is not touched, and a null iSchema fails
	 * with NullPointerException.
	 */
	public void setSchema(PrpCreinsTrialSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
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
