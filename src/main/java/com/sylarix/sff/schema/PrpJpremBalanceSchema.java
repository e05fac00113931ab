package com.sylarix.sff.schema;

import java.io.Serializable;

/**
 * <p>Title: PrpJpremBalanceSchema</p>
 * <p>Description: 表 PrpJpremBalance (保费收入余额) 的一行, with the columns the reinsurance classes read: the
 * currency and the premium of the period.</p>
 */
public class PrpJpremBalanceSchema implements Serializable {
	/**
	 * Both fields start as "", so a row that is never filled reads as empty strings. The premium
	 * is stored as text and not parsed.
	 */
	private String Currency = "";
	private String ThisPremium = "";

	public void setCurrency(String iCurrency) {
		Currency = iCurrency;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setThisPremium(String iThisPremium) {
		ThisPremium = iThisPremium;
	}

	public String getThisPremium() {
		return ThisPremium;
	}
}
