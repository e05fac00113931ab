package com.sylarix.account.schema;

import java.io.Serializable;

/**
 * <p>Title: AccMonthTraceSchema</p>
 * <p>Description: 表 AccMonthTrace (会计期间) 的一行: a period (YearMonth, yyyyMM) of a center's account
 * book.</p>
 */
public class AccMonthTraceSchema implements Serializable {
	/**
	 * Starts as "", so a period never set reads as an empty string, not null.
	 */
	private String YearMonth = "";

	public void setYearMonth(String iYearMonth) {
		YearMonth = iYearMonth;
	}

	public String getYearMonth() {
		return YearMonth;
	}
}
