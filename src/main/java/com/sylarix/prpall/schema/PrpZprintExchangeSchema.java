/*
 * Holds one staged row of transaction currency, print currency and exchange rate as five String
 * fields, each starting empty. The overridden accessors keep values in this class's private fields
 * and pass them through Str.rightTrim on store and on read. setSchema copies all five fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZprintExchangeSchema extends PrpTprintExchangeSchema implements
        Serializable {
	/** 报案暂存号 */
	private String ProvisonalNo = "";

	/** 交易币别 */
	private String Currency = "";

	/** 打印币别 */
	private String CurrencyPrint = "";

	/** 当前汇率 */
	private String ExchangeRate = "";

	/** 标志 */
	private String Flag = "";

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	@Override
	public void setCurrencyPrint(String CurrencyPrint) {
		this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
	}

	@Override
	public String getCurrencyPrint() {
		return Str.rightTrim(this.CurrencyPrint);
	}

	/**
	 * ExchangeRate is kept as text and nothing here parses it, so a non-numeric rate is accepted
	 * unchanged apart from Str.rightTrim.
	 */
	@Override
	public void setExchangeRate(String ExchangeRate) {
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}

	@Override
	public String getExchangeRate() {
		return Str.rightTrim(this.ExchangeRate);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Bypasses this class's setters. A null iSchema throws NullPointerException before any field
	 * changes.
	 */
	public void setSchema(PrpZprintExchangeSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.Currency = iSchema.getCurrency();
		this.CurrencyPrint = iSchema.getCurrencyPrint();
		this.ExchangeRate = iSchema.getExchangeRate();
		this.Flag = iSchema.getFlag();
	}
}
