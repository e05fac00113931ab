/*
 * Serializable row of a charge schedule: payment sequence and cause, start and end dates,
 * currency, amount due, amount paid and number of payment periods, plus two spare attributes.
 * Strings start empty and Dates start at the moment the object is built, and the setters for these
 * skip null; the numeric fields take any value, including negatives.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 承保赔付清单信息
 * 
 * 
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {

	private static final long serialVersionUID = 3016448086976726754L;

	/** 缴费次 */
	private String payTimes = "";
	/** 缴费原因 */
	private String paycause = "";
	/** 开始日期 */
	private Date startDate = new Date();
	/** 结束日期 */
	private Date endDate = new Date();
	/** 币种 */
	private String currencyType = "";
	/** 应缴金额 */
	private double payableAmounts = 0;
	/** 实际缴费金额 */
	private double paidupAmounts = 0;
	/** 缴费期数 */
	private int paycounts = 0;
	private String attributeA = "";
	private String attributeB = "";

	public String getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(String payTimes) {
		if (payTimes != null) {
			this.payTimes = payTimes;
		}
	}

	public String getPaycause() {
		return paycause;
	}

	public void setPaycause(String paycause) {
		if (paycause != null) {
			this.paycause = paycause;
		}
	}

	/**
	 * Returns the stored Date itself, so calling setTime on the result changes this object's start
	 * date.
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * A null date is ignored, so the field keeps its construction-time default rather than
	 * becoming null.
	 */
	public void setStartDate(Date startDate) {
		if (startDate != null) {
			this.startDate = startDate;
		}
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		if (endDate != null) {
			this.endDate = endDate;
		}
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		if (currencyType != null) {
			this.currencyType = currencyType;
		}
	}

	public double getPayableAmounts() {
		return payableAmounts;
	}

	/**
	 * Both amounts are doubles with no check relating them, so a paid amount larger than the
	 * payable amount is stored as given.
	 */
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}

	public double getPaidupAmounts() {
		return paidupAmounts;
	}

	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
	}

	public int getPaycounts() {
		return paycounts;
	}

	/**
	 * No range check is made; zero or negative period counts are stored unchanged.
	 */
	public void setPaycounts(int paycounts) {
		this.paycounts = paycounts;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
