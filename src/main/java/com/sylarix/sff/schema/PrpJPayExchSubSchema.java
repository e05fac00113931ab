package com.sylarix.sff.schema;

import java.io.Serializable;

/**
 * <p>Title: PrpJPayExchSubSchema</p>
 * <p>Description: 表 PrpJPayExchSub (交费交换单明细) 的一行: one fee item (certificate, serial number and
 * reason of its PrpJplanFee) gathered under a pay exchange number.</p>
 */
public class PrpJPayExchSubSchema implements Serializable {
	/**
	 * Fields start as "", but DBPrpJPayExchSub sets all five from getString, so a NULL column
	 * leaves null here.
	 */
	private String ExchangeNo = "";
	private String CertiType = "";
	private String CertiNo = "";
	private String SerialNo = "";
	private String PayRefReason = "";

	public String getExchangeNo() {
		return ExchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}

	public String getCertiType() {
		return CertiType;
	}

	public void setCertiType(String certiType) {
		CertiType = certiType;
	}

	public String getCertiNo() {
		return CertiNo;
	}

	public void setCertiNo(String certiNo) {
		CertiNo = certiNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	public String getPayRefReason() {
		return PayRefReason;
	}

	public void setPayRefReason(String payRefReason) {
		PayRefReason = payRefReason;
	}
}
