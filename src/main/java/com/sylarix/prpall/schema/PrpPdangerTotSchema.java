/*
 * Holds the totals for one risk item under an endorsement as 14 String fields. These are the
 * amount, premium and their changed values under SCurrency, a TCurrency with an exchange rate, and
 * matching Ex-suffixed amounts. Every field starts empty, setters and getters pass values through
 * Str.rightTrim, and setSchema copies another instance through its getters. No conversion is
 * computed here: ExchRate, the plain amounts and the Ex amounts are all set separately, so keeping
 * them consistent with each other is up to the caller.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpPdangerTot
 * </p>
 * 
 */

public class PrpPdangerTotSchema implements Serializable {
	/** 批单号码 */
	private String EndorseNo;

	/** 标的顺序号 */
	private String DangerNo;

	/** 币别 */
	private String SCurrency;

	/** 保险金额/责任限额/赔偿限额/每人伤亡限额 */
	private String Amount;

	/** 保险费 */
	private String Premium;

	/** 变更保险金额/责任限额/赔偿限额/每人伤亡限额 */
	private String ChgAmount;

	/** 变更保险费 */
	private String ChgPremium;

	/** 目标币别 */
	private String TCurrency;

	/** 汇率 */
	private String ExchRate;

	/** 原币保险金额 */
	private String AmountEx;

	/** 原币保险费 */
	private String PremiumEx;

	/** 原币变更保险金额 */
	private String ChgAmountEx;

	/** 原币变更保险费 */
	private String ChgPremiumEx;

	/** 标志 */
	private String Flag;

	/**
	 * All 14 fields begin as empty strings, so an unset rate or total is "" rather than null or
	 * zero, and callers parsing these values must handle that case.
	 */
	public PrpPdangerTotSchema() {
		EndorseNo = "";
		DangerNo = "";
		SCurrency = "";
		Amount = "";
		Premium = "";
		ChgAmount = "";
		ChgPremium = "";
		TCurrency = "";
		ExchRate = "";
		AmountEx = "";
		PremiumEx = "";
		ChgAmountEx = "";
		ChgPremiumEx = "";
		Flag = "";
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	public void setDangerNo(String aDangerNo) {
		DangerNo = Str.rightTrim(aDangerNo);
	}

	public String getSCurrency() {
		return Str.rightTrim(SCurrency);
	}

	public void setSCurrency(String aSCurrency) {
		SCurrency = Str.rightTrim(aSCurrency);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setAmount(String aAmount) {
		Amount = Str.rightTrim(aAmount);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setPremium(String aPremium) {
		Premium = Str.rightTrim(aPremium);
	}

	public String getChgAmount() {
		return Str.rightTrim(ChgAmount);
	}

	public void setChgAmount(String aChgAmount) {
		ChgAmount = Str.rightTrim(aChgAmount);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	public void setChgPremium(String aChgPremium) {
		ChgPremium = Str.rightTrim(aChgPremium);
	}

	public String getTCurrency() {
		return Str.rightTrim(TCurrency);
	}

	public void setTCurrency(String aTCurrency) {
		TCurrency = Str.rightTrim(aTCurrency);
	}

	public String getExchRate() {
		return Str.rightTrim(ExchRate);
	}

	/**
	 * The rate is stored as text and never applied. Setting it does not recompute AmountEx,
	 * PremiumEx, ChgAmountEx or ChgPremiumEx, and setting those does not change Amount or Premium.
	 */
	public void setExchRate(String aExchRate) {
		ExchRate = Str.rightTrim(aExchRate);
	}

	public String getAmountEx() {
		return Str.rightTrim(AmountEx);
	}

	public void setAmountEx(String aAmountEx) {
		AmountEx = Str.rightTrim(aAmountEx);
	}

	public String getPremiumEx() {
		return Str.rightTrim(PremiumEx);
	}

	public void setPremiumEx(String aPremiumEx) {
		PremiumEx = Str.rightTrim(aPremiumEx);
	}

	public String getChgAmountEx() {
		return Str.rightTrim(ChgAmountEx);
	}

	public void setChgAmountEx(String aChgAmountEx) {
		ChgAmountEx = Str.rightTrim(aChgAmountEx);
	}

	public String getChgPremiumEx() {
		return Str.rightTrim(ChgPremiumEx);
	}

	public void setChgPremiumEx(String aChgPremiumEx) {
		ChgPremiumEx = Str.rightTrim(aChgPremiumEx);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * Copies all 14 fields from iSchema through its getters directly into this object's fields
	 * without calling its setters; a null iSchema throws NullPointerException before any field
	 * changes.
	 */
	public void setSchema(PrpPdangerTotSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SCurrency = iSchema.getSCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.TCurrency = iSchema.getTCurrency();
		this.ExchRate = iSchema.getExchRate();
		this.AmountEx = iSchema.getAmountEx();
		this.PremiumEx = iSchema.getPremiumEx();
		this.ChgAmountEx = iSchema.getChgAmountEx();
		this.ChgPremiumEx = iSchema.getChgPremiumEx();
		// Flag is copied last; a newly added field needs a line here and in the constructor to
		// survive copying.
		this.Flag = iSchema.getFlag();
	}

}
