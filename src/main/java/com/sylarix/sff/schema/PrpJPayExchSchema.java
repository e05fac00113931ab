package com.sylarix.sff.schema;

import java.io.Serializable;

/**
 * <p>Title: PrpJPayExchSchema</p>
 * <p>Description: 表 PrpJPayExch (交费交换单) 的一行: a pay exchange number, the POS record it was paid
 * through and its pay status ('1' paid).</p>
 */
public class PrpJPayExchSchema implements Serializable {
	/**
	 * Fields start as "", so a new object reads back empty strings; getInfo sets all three from
	 * the row found.
	 */
	private String ExchangeNo = "";
	private String PosRecordNo = "";
	private String PayStatus = "";

	public String getExchangeNo() {
		return ExchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}

	public String getPosRecordNo() {
		return PosRecordNo;
	}

	public void setPosRecordNo(String posRecordNo) {
		PosRecordNo = posRecordNo;
	}

	public String getPayStatus() {
		return PayStatus;
	}

	public void setPayStatus(String payStatus) {
		PayStatus = payStatus;
	}
}
