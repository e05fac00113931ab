package com.sylarix.account.schema;

import java.io.Serializable;

/**
 * <p>Title: AccExchRateSchema</p>
 * <p>Description: 表 AccExchRate (账务汇率) 的一行: the rate of a currency against the base currency of a rate
 * type (4: 中间汇率).</p>
 */
public class AccExchRateSchema implements Serializable {
	/**
	 * All columns are text and start as the empty string, so a column never set reads as "" rather
	 * than null.
	 */
	private String BaseCurrency = "";
	private String ExchCurrency = "";
	private String ExchType = "";
	/**
	 * The rate is stored as text, so any arithmetic with it needs it parsed first.
	 */
	private String ExchangeRate = "";

	public void setBaseCurrency(String iBaseCurrency) {
		BaseCurrency = iBaseCurrency;
	}

	public String getBaseCurrency() {
		return BaseCurrency;
	}

	public void setExchCurrency(String iExchCurrency) {
		ExchCurrency = iExchCurrency;
	}

	public String getExchCurrency() {
		return ExchCurrency;
	}

	public void setExchType(String iExchType) {
		ExchType = iExchType;
	}

	public String getExchType() {
		return ExchType;
	}

	public void setExchangeRate(String iExchangeRate) {
		ExchangeRate = iExchangeRate;
	}

	public String getExchangeRate() {
		return ExchangeRate;
	}
}
