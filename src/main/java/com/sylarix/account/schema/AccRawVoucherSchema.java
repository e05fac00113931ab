package com.sylarix.account.schema;

import java.io.Serializable;

/**
 * <p>Title: AccRawVoucherSchema</p>
 * <p>Description: 表 AccRawVoucher (原始凭证) 的一行, with the columns the plan classes sum up: the business
 * number (PolicyNo1) and its amount (SumMoney).</p>
 */
public class AccRawVoucherSchema implements Serializable {
	private String PolicyNo1 = "";
	/**
	 * The amount is text, so summing needs each value parsed. An unset amount is "" rather than
	 * "0".
	 */
	private String SumMoney = "";

	public void setPolicyNo1(String iPolicyNo1) {
		PolicyNo1 = iPolicyNo1;
	}

	public String getPolicyNo1() {
		return PolicyNo1;
	}

	public void setSumMoney(String iSumMoney) {
		SumMoney = iSumMoney;
	}

	public String getSumMoney() {
		return SumMoney;
	}
}
