/*
 * Holds one fee-change record for an endorsed policy as plain string fields, with getters, setters
 * and a whole-record copy. The record has three parallel groups of before-change and change
 * figures: one unsuffixed and two with suffixes 1 and 2, each with its own currency and
 * exchange-rate field, plus a tax group for each. The 21 older fields pass through Str.rightTrim
 * both when set and when read. The 12 tax fields are stored and returned exactly as given.
 * setSchema overwrites every field of this object from another instance, and no call order is
 * required.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Because the class implements Serializable, every field takes part in default Java serialization,
 * including the tax strings that are never passed through Str.rightTrim.
 */
public class PrpPfeeTgSchema implements Serializable {
	/**
	 * Every field starts as an empty string, so a field holds null only if a setter stores null.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String Currency = "";

	/**
	 * Amounts, premiums and rates are all text, and nothing here parses or adds them, so any
	 * format or sign check is up to the caller.
	 */
	private String ChgAmount = "";

	private String ChgPremium = "";

	private String Flag = "";

	private String Amount = "";

	private String Premium = "";

	/**
	 * The fields ending in 1 and the fields ending in 2 form two sets parallel to the unsuffixed
	 * Currency, Amount and Premium fields, and each set carries its own exchange rate.
	 */
	private String Currency1 = "";

	private String ExchangeRate1 = "";

	private String Amount1 = "";

	private String Premium1 = "";

	private String Currency2 = "";

	private String ExchangeRate2 = "";

	private String Amount2 = "";

	private String Premium2 = "";

	private String ChgAmount1 = "";

	private String ChgPremium1 = "";

	private String ChgAmount2 = "";

	private String ChgPremium2 = "";

	/** 无税保费 */
	private String noTaxPremium = "";
	/** 变更保费税额 */
	private String chgTaxPremium = "";
	/** 保险合同凋整未到期 */
	private String taxFee = "";
	/** 变更未到期保费税额 */
	private String chgTaxFee = "";
	/** 无税保费(美元) */
	private String noTaxPremium1 = "";
	/** 变更保费美元税额 */
	private String chgTaxPremium1 = "";
	/** 保险合同凋整未到期(美元) */
	private String taxFee1 = "";
	/** 变更未到期保费税额(美元) */
	private String chgTaxFee1 = "";
	/** 无税保费(港币) */
	private String noTaxPremium2 = "";
	/** 变更保费港币税额 */
	private String chgTaxPremium2 = "";
	/** 保险合同凋整未到期(港币) */
	private String taxFee2 = "";
	/** 变更未到期保费税额(增额) */
	private String chgTaxFee2 = "";

	/**
	 * The no-argument constructor leaves every field at its empty-string default, and a caller can
	 * then fill the fields one by one or copy them all at once with setSchema.
	 */
	public PrpPfeeTgSchema() {
	}

	/**
	 * The tax accessors from here through setChgTaxFee2 store and return the argument unchanged,
	 * unlike the older fields below, so trailing characters or a null pass straight through.
	 */
	public String getChgTaxPremium() {
		return chgTaxPremium;
	}

	public void setChgTaxPremium(String chgTaxPremium) {
		this.chgTaxPremium = chgTaxPremium;
	}

	public String getChgTaxPremium1() {
		return chgTaxPremium1;
	}

	public void setChgTaxPremium1(String chgTaxPremium1) {
		this.chgTaxPremium1 = chgTaxPremium1;
	}

	public String getChgTaxPremium2() {
		return chgTaxPremium2;
	}

	public void setChgTaxPremium2(String chgTaxPremium2) {
		this.chgTaxPremium2 = chgTaxPremium2;
	}

	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getChgTaxFee() {
		return chgTaxFee;
	}

	public void setChgTaxFee(String chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}

	public String getNoTaxPremium1() {
		return noTaxPremium1;
	}

	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	public String getTaxFee1() {
		return taxFee1;
	}

	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	public String getChgTaxFee1() {
		return chgTaxFee1;
	}

	public void setChgTaxFee1(String chgTaxFee1) {
		this.chgTaxFee1 = chgTaxFee1;
	}

	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	public String getTaxFee2() {
		return taxFee2;
	}

	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	public String getChgTaxFee2() {
		return chgTaxFee2;
	}

	public void setChgTaxFee2(String chgTaxFee2) {
		this.chgTaxFee2 = chgTaxFee2;
	}

	/** 保单批改号 */
	public void setEndorseNo(String EndorseNo) {
		// The setter passes the value through Str.rightTrim when storing it, and the getter does
		// so again when reading it, so callers always see the same processed form.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/** 保单号 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/** 险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/** 币别 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/** 变动保额(+/-) */
	public void setChgAmount(String ChgAmount) {
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}

	public String getChgAmount() {
		return Str.rightTrim(ChgAmount);
	}

	/** 变动保费(+/-) */
	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	/** flag用于区分增保减保记录(PrpPget)和退取补收费(PrpPfee),1为补收,2为退费 */
	public void setFlag(String Flag) {
		// The field is stored as any text, and no check limits it to the values listed in the
		// comment above.
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/** 批改前保额 */
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/** 批改前保费 */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	/** 批改前外币币别 */
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}

	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}

	/** 批改前外币汇率 */
	public void setExchangeRate1(String ExchangeRate1) {
		// Nothing in this class links ExchangeRate1 to Amount1, Premium1 or Currency1, so any
		// conversion between the sets happens elsewhere.
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	public String getExchangeRate1() {
		return Str.rightTrim(ExchangeRate1);
	}

	/** 批改前外币保额 */
	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}

	public String getAmount1() {
		return Str.rightTrim(Amount1);
	}

	/** 批改前外币保费 */
	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}

	public String getPremium1() {
		return Str.rightTrim(Premium1);
	}

	/** 批改前外币币别 */
	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}

	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}

	/** 批改前外币汇率 */
	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	public String getExchangeRate2() {
		return Str.rightTrim(ExchangeRate2);
	}

	/** 批改前外币保额 */
	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}

	public String getAmount2() {
		return Str.rightTrim(Amount2);
	}

	/** 批改前外币保费 */
	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}

	public String getPremium2() {
		return Str.rightTrim(Premium2);
	}

	/**
	 * These are the change figures for the suffix-1 and suffix-2 sets, matching ChgAmount and
	 * ChgPremium for the unsuffixed set.
	 */
	public void setChgAmount1(String ChgAmount1) {
		this.ChgAmount1 = Str.rightTrim(ChgAmount1);
	}

	public String getChgAmount1() {
		return Str.rightTrim(ChgAmount1);
	}

	public void setChgPremium1(String ChgPremium1) {
		this.ChgPremium1 = Str.rightTrim(ChgPremium1);
	}

	public String getChgPremium1() {
		return Str.rightTrim(ChgPremium1);
	}

	public void setChgAmount2(String ChgAmount2) {
		this.ChgAmount2 = Str.rightTrim(ChgAmount2);
	}

	public String getChgAmount2() {
		return Str.rightTrim(ChgAmount2);
	}

	public void setChgPremium2(String ChgPremium2) {
		this.ChgPremium2 = Str.rightTrim(ChgPremium2);
	}

	public String getChgPremium2() {
		return Str.rightTrim(ChgPremium2);
	}

	/**
	 * Copies all 33 fields by reading the source's getters. The 21 older fields therefore receive
	 * each getter's Str.rightTrim output rather than the source's raw field values. If iSchema is
	 * null, the first getter call throws NullPointerException before any field changes. Strings
	 * are immutable, so sharing the references with the source is harmless.
	 */
	public void setSchema(PrpPfeeTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.Flag = iSchema.getFlag();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Currency1 = iSchema.getCurrency1();
		this.ExchangeRate1 = iSchema.getExchangeRate1();
		this.Amount1 = iSchema.getAmount1();
		this.Premium1 = iSchema.getPremium1();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate2 = iSchema.getExchangeRate2();
		this.Amount2 = iSchema.getAmount2();
		this.Premium2 = iSchema.getPremium2();
		this.ChgAmount1 = iSchema.getChgAmount1();
		this.ChgPremium1 = iSchema.getChgPremium1();
		this.ChgAmount2 = iSchema.getChgAmount2();
		this.ChgPremium2 = iSchema.getChgPremium2();

		// The tax fields are copied without Str.rightTrim, matching their own accessors, so their
		// values arrive exactly as the source holds them.
		this.noTaxPremium = iSchema.getNoTaxPremium();
		this.chgTaxPremium = iSchema.getChgTaxPremium();
		this.taxFee = iSchema.getTaxFee();
		this.chgTaxFee = iSchema.getChgTaxFee();

		this.noTaxPremium1 = iSchema.getNoTaxPremium1();
		this.chgTaxPremium1 = iSchema.getChgTaxPremium1();
		this.taxFee1 = iSchema.getTaxFee1();
		this.chgTaxFee1 = iSchema.getChgTaxFee1();

		this.noTaxPremium2 = iSchema.getNoTaxPremium2();
		this.chgTaxPremium2 = iSchema.getChgTaxPremium2();
		this.taxFee2 = iSchema.getTaxFee2();
		this.chgTaxFee2 = iSchema.getChgTaxFee2();
	}
}
