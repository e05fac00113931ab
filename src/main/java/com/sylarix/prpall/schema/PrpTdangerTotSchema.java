/*
 * Holds the totals for one danger entry of a proposal, all as Strings. They are an amount and
 * premium in a source currency, their converted counterparts in a target currency, and the
 * exchange rate between them. Each setter and getter passes its value through Str.rightTrim.
 * setSchema copies another instance field by field through the getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTdangerTotSchema implements Serializable {
	/** 保单号*/
	private String ProposalNo;
	/** 险别序号*/
	private String DangerNo;
	/** 币别*/
	private String SCurrency;
	/** 保险金额*/
	private String Amount;
	/** 保险总费用*/
	private String Premium;
	/** 折成目标货币*/
	private String TCurrency;
	/** 汇率*/
	private String ExchRate;
	/** 折后保险金额*/
	private String AmountEx;
	/** 折合保费*/
	private String PremiumEx;
	/** FLAG*/
	private String Flag;

	/**
	 * All ten columns start as the empty string, so an unset numeric column reads back as empty
	 * text rather than zero.
	 */
	public PrpTdangerTotSchema() {
		ProposalNo = "";
		DangerNo = "";
		SCurrency = "";
		Amount = "";
		Premium = "";
		TCurrency = "";
		ExchRate = "";
		AmountEx = "";
		PremiumEx = "";
		Flag = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}
	public void setSCurrency(String SCurrency) {
		this.SCurrency = Str.rightTrim(SCurrency);
	}
	public String getSCurrency() {
		return Str.rightTrim(SCurrency);
	}
	public void setAmount(String Amount) {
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
	public void setTCurrency(String TCurrency) {
		this.TCurrency = Str.rightTrim(TCurrency);
	}
	public String getTCurrency() {
		return Str.rightTrim(TCurrency);
	}
	public void setExchRate(String ExchRate) {
		// The rate is kept as text with no parsing, so its precision is whatever string the caller
		// supplies.
		this.ExchRate = Str.rightTrim(ExchRate);
	}
	public String getExchRate() {
		return Str.rightTrim(ExchRate);
	}
	public void setAmountEx(String AmountEx) {
		// AmountEx and PremiumEx are stored as given and never derived from Amount, Premium and
		// ExchRate here. Callers must keep these columns consistent themselves.
		this.AmountEx = Str.rightTrim(AmountEx);
	}
	public String getAmountEx() {
		return Str.rightTrim(AmountEx);
	}
	public void setPremiumEx(String PremiumEx) {
		this.PremiumEx = Str.rightTrim(PremiumEx);
	}
	public String getPremiumEx() {
		return Str.rightTrim(PremiumEx);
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
	public void setSchema(PrpTdangerTotSchema iSchema) {
	    // This getter call runs ahead of every assignment. A null iSchema therefore throws
	    // NullPointerException here, before any field changes.
	    ProposalNo = iSchema.getProposalNo();
	    DangerNo = iSchema.getDangerNo();
	    SCurrency = iSchema.getSCurrency();
	    Amount = iSchema.getAmount();
	    Premium = iSchema.getPremium();
	    TCurrency = iSchema.getTCurrency();
	    ExchRate = iSchema.getExchRate();
	    AmountEx = iSchema.getAmountEx();
	    PremiumEx = iSchema.getPremiumEx();
	    Flag = iSchema.getFlag();
  	}
}
