/*
 * Adds three currency text fields to AbstractTaskDto. Each starts as the empty string and is read
 * and written directly, so a new instance returns empty rather than null for them.
 */
package com.sylarix.report.platform.dto.custom;

public class ReinsTaskDto extends AbstractTaskDto{

    private String CurrencyType = "";

    private String  Currency = "";

    private String  CurrencyName = "";

	public ReinsTaskDto() {
	}

	public String getCurrency() {
	    return Currency;
	}

	public void setCurrency(String currency) {
	    Currency = currency;
	}

	public String getCurrencyName() {
	    return CurrencyName;
	}

	public void setCurrencyName(String currencyName) {
	    CurrencyName = currencyName;
	}

	public String getCurrencyType()
	{
	    return CurrencyType;
	}


	public void setCurrencyType(String currencyType)
	{
	    CurrencyType = currencyType;
	}


}
