/*
 * Holds a proposal's currency, print currency, exchange rate and flag as right-trimmed strings
 * that default to empty, with setSchema copying one instance into another.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTprintExchangeTgSchema implements Serializable {

	private String ProposalNo = "";

	private String Currency = "";

	private String CurrencyPrint = "";

	private String ExchangeRate = "";

	private String Flag = "";

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCurrencyPrint(String CurrencyPrint) {
		this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
	}

	public String getCurrencyPrint() {
		return Str.rightTrim(CurrencyPrint);
	}

	public void setExchangeRate(String ExchangeRate) {
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}

	public String getExchangeRate() {
		return Str.rightTrim(ExchangeRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies through the source getters, so every value arrives right-trimmed without going
	 * through this object's setters.
	 */
	public void setSchema(PrpTprintExchangeTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.Currency = iSchema.getCurrency();
		this.CurrencyPrint = iSchema.getCurrencyPrint();
		this.ExchangeRate = iSchema.getExchangeRate();
		this.Flag = iSchema.getFlag();
	}

}
